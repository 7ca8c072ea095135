/*
 * Binds the pages for sections, grades, divisions, subjects, quizzes, lesson times and team
 * pictures to handlers on the given StandInServer, storing any image through s.storeBase64.
 * Inserts look for a matching row first and answer "no", or code 409 for a lesson time, instead of
 * adding a duplicate. addClassroomForDepartment changes the stored grade map in place and gives it
 * a section only while it has none. SelectTeacherBasedOnClass puts a header row with id -5 and an
 * empty subject list before each grade's divisions. Each division row copies that header and adds
 * its teachers with their subjects, skipping pairs whose teacher or subject is missing.
 * deleteSubject removes the subject's subjectDetails rows before the subject itself.
 */
package com.albelio.shamschool.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Pages of the school's structure: sections, their classes and classrooms, subjects, quiz names,
 * lesson times and the team's pictures.
 *
 * As in the app, a classroom is a grade ("الصف") and a class a division of it ("الشعبة").
 *
 * Tables besides PagesAccount's: subjects (id, name); subjectDetails (id, classroomId, subjectId,
 * minMark, maxMark): the subjects of a grade; teacherSubjects (id, teacherId = a user's id,
 * classId, subjectId): who teaches what where; quizes (id, quizName); lessonsTimes (id, sectionId,
 * lessonNumber, begin, end); teamImages (id, img = the picture's URL), the last one shown.
 */
final class PagesStructure {

    private PagesStructure() {
    }

    static void register(StandInServer s) {
        s.page("insertSection", a -> {
            Map<String, String> row = StandInServer.fields(a, "title", "gender");
            row.put("img", a.get("img") == null ? "" : s.storeBase64(a.get("img"), "webp"));
            s.insert("sections", "id", row);
            return "yes";
        });
        s.page("updateSection", a -> {
            Map<String, String> changes = StandInServer.fields(a, "title", "gender");
            if ("1".equals(a.get("isImgUpdate"))) {
                changes.put("img", s.storeBase64(a.get("img"), "webp"));
            }
            return StandInServer.yesNo(s.update("sections", "id", a.get("sectionId"), changes));
        });
        s.page("deleteSection", a -> StandInServer.yesNo(s.delete("sections", "id", a.get("sectionId"))));

        s.page("getClassrooms", a -> {
            List<Map<String, String>> grades = new ArrayList<>();
            for (Map<String, String> grade : s.table("classrooms")) {
                grades.add(Map.of("id", grade.get("classroomId"), "name", grade.get("classroomTitle")));
            }
            return Map.of("listClassrooms", grades);
        });
        s.page("addClassroomForDepartment", a -> {
            Map<String, String> grade = s.first("classrooms", "classroomId", a.get("classroomId"));
            if (grade == null || !grade.getOrDefault("sectionId", "").isEmpty() || s.first("sections", "id", a.get("sectionId")) == null) {
                return "no";
            }
            grade.put("sectionId", a.get("sectionId"));
            return "yes";
        });
        s.page("insertClass", a -> {
            if (s.first("classrooms", "classroomId", a.get("classRoomId")) == null || !s.where("classes", c -> c.get("classroomId").equals(a.get("classRoomId"))
                    && c.get("classTitle").equals(a.get("title"))).isEmpty()) {
                return "no";
            }
            s.insert("classes", "classId", Map.of("classTitle", a.get("title"), "classroomId", a.get("classRoomId")));
            return "yes";
        });
        s.page("getClassesBySectionId", a -> {
            List<Map<String, String>> rows = new ArrayList<>();
            for (Map<String, String> grade : PagesAccount.inSection(s, "classrooms", "sectionId", a.get("sectionId"))) {
                for (Map<String, String> division : s.where("classes", "classroomId", grade.get("classroomId"))) {
                    rows.add(Map.of("classId", division.get("classId"), "classTitle", division.get("classTitle"),
                            "classroomId", grade.get("classroomId"), "classroomTitle", grade.get("classroomTitle")));
                }
            }
            return rows;
        });
        s.page("SelectTeacherBasedOnClass", a -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, String> grade : PagesAccount.inSection(s, "classrooms", "sectionId", a.get("departmentId"))) {
                Map<String, Object> header = new LinkedHashMap<>();
                header.put("id", -5);
                header.put("classroomTitle", grade.get("classroomTitle"));
                header.put("classroomId", grade.get("classroomId"));
                header.put("subject", List.of());
                rows.add(header);
                for (Map<String, String> division : s.where("classes", "classroomId", grade.get("classroomId"))) {
                    List<Map<String, String>> teachers = new ArrayList<>();
                    for (Map<String, String> taught : s.where("teacherSubjects", "classId", division.get("classId"))) {
                        Map<String, String> teacher = s.first("users", "id", taught.get("teacherId"));
                        Map<String, String> subject = s.first("subjects", "id", taught.get("subjectId"));
                        if (teacher == null || subject == null) {
                            continue;
                        }
                        teachers.add(Map.of("teacherId", taught.get("teacherId"),
                                "teacherName", teacher.get("firstName") + " " + teacher.get("lastName"),
                                "subjectName", subject.get("name")));
                    }
                    Map<String, Object> row = new LinkedHashMap<>(header);
                    row.put("id", StandInServer.number(division.get("classId")));
                    row.put("classId", division.get("classId"));
                    row.put("classTitle", division.get("classTitle"));
                    row.put("subject", teachers);
                    rows.add(row);
                }
            }
            return rows;
        });

        s.page("getSchoolTeamImg", a -> {
            List<Map<String, String>> images = s.table("teamImages");
            return images.isEmpty() ? "" : images.get(images.size() - 1).get("img");
        });
        s.page("insertTeamImg", a -> {
            s.insert("teamImages", "id", Map.of("img", s.storeBase64(a.get("img"), "webp")));
            return "yes";
        });

        s.page("getSubjects", a -> Map.of("listSubjects", s.table("subjects")));
        s.page("insertSubject", a -> {
            if (s.first("subjects", "name", a.get("subjectName")) != null) {
                return "no";
            }
            s.insert("subjects", "id", Map.of("name", a.get("subjectName")));
            return "yes";
        });
        s.page("updateSubject", a -> StandInServer.yesNo(s.update("subjects", "id", a.get("subjectId"), Map.of("name", a.get("subjectName")))));
        s.page("deleteSubject", a -> {
            s.delete("subjectDetails", "subjectId", a.get("subjectId"));
            return StandInServer.yesNo(s.delete("subjects", "id", a.get("subjectId")));
        });
        s.page("getSubjectsByClassroomId", a -> {
            List<Map<String, String>> subjects = new ArrayList<>();
            for (Map<String, String> detail : s.where("subjectDetails", "classroomId", a.get("classroomId"))) {
                subjects.add(s.first("subjects", "id", detail.get("subjectId")));
            }
            return subjects;
        });
        s.page("insertDetailsSubject", a -> {
            if (s.first("subjects", "id", a.get("subjectId")) == null || s.first("classrooms", "classroomId", a.get("classroomId")) == null
                    || !detailsOf(s, a).isEmpty()) {
                return "no";
            }
            s.insert("subjectDetails", "id", StandInServer.fields(a, "classroomId", "subjectId", "minMark", "maxMark"));
            return "yes";
        });
        s.page("deleteDetailsSubjects", a -> {
            List<Map<String, String>> rows = detailsOf(s, a);
            s.table("subjectDetails").removeAll(rows);
            return StandInServer.yesNo(rows.size());
        });

        s.page("getQuizes", a -> s.table("quizes"));
        s.page("insertQuiz", a -> {
            if (s.first("quizes", "quizName", a.get("quizName")) != null) {
                return "no";
            }
            s.insert("quizes", "id", StandInServer.fields(a, "quizName"));
            return "yes";
        });
        s.page("updateQuiz", a -> StandInServer.yesNo(s.update("quizes", "id", a.get("quizId"), StandInServer.fields(a, "quizName"))));
        s.page("deleteQuiz", a -> StandInServer.yesNo(s.delete("quizes", "id", a.get("quizId"))));

        s.page("getLessonsTimes", a -> {
            List<Map<String, String>> rows = new ArrayList<>();
            for (Map<String, String> lesson : s.table("lessonsTimes")) {
                Map<String, String> section = s.first("sections", "id", lesson.get("sectionId"));
                Map<String, String> row = new LinkedHashMap<>(lesson);
                row.put("sectionName", section == null ? "" : section.get("title"));
                rows.add(row);
            }
            return rows;
        });
        s.page("addLeseeonTime", a -> {
            if (!s.where("lessonsTimes", l -> l.get("sectionId").equals(a.get("sectionId")) && l.get("lessonNumber").equals(a.get("LessonNumber"))).isEmpty()) {
                return result(409, "هذه الحصة موجودة في القسم");
            }
            s.insert("lessonsTimes", "id", Map.of("sectionId", a.get("sectionId"), "lessonNumber", a.get("LessonNumber"),
                    "begin", a.get("Begin"), "end", a.get("End")));
            return result(200, "تمت إضافة الحصة بنجاح");
        });
        s.page("updateLessonsTimes", a -> StandInServer.yesNo(s.update("lessonsTimes", "id", a.get("id"), Map.of("begin", a.get("startTime"), "end", a.get("endTime")))));
        s.page("deleteLessonTimes", a -> s.delete("lessonsTimes", "id", a.get("Id")) > 0
                ? result(200, "تم حذف الحصة") : result(404, "الحصة غير موجودة"));
    }

    /** The rows that put the given subject in the given grade (classroomId). */
    private static List<Map<String, String>> detailsOf(StandInServer s, Map<String, String> a) {
        return s.where("subjectDetails", d -> d.get("subjectId").equals(a.get("subjectId")) && d.get("classroomId").equals(a.get("classroomId")));
    }

    /** ModelPublic's code and message. */
    private static Map<String, Object> result(int code, String message) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("message", message);
        return reply;
    }
}
