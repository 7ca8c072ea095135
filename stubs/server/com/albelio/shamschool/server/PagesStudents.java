package com.albelio.shamschool.server;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Pages of the students: a class's students, their marks, reports and points, new and edited
 * students and their parents, and the points report.
 *
 * Tables besides PagesAccount's and PagesStructure's: marks (id, studentId, subjectId, quizId,
 * mark): one mark of a student in a subject's quiz; reports (id, studentId, title, body, date,
 * link = an uploaded file's URL or "0"). Points are PagesMain's points rows (id, teacherId,
 * subjectId "0" here, pointsQuantityId, studentId, date).
 *
 * The marks file: Students uploads a picked CSV file to uploadFile.php (the only caller of that
 * endpoint) and sends nothing else, so the file names everything: a header line
 * "studentId,subjectId,quizId,mark" and one mark a line. StandInServer stores it and hands its
 * URL to the page named after the endpoint, which stores the marks (a mark given again replaces
 * the earlier one).
 */
final class PagesStudents {

    private PagesStudents() {
    }

    static void register(StandInServer s) {
        s.page("getStudentsByClassId", a -> children(s, s.where("students", "classId", a.get("classId"))));
        s.page("searchStudents", a -> children(s, s.where("students", st -> st.get("classId").equals(a.get("classId"))
                && (st.get("firstName") + " " + st.get("lastName")).contains(a.get("value")))));
        s.page("deleteStudent", a -> StandInServer.yesNo(s.delete("students", "studentId", a.get("studentId"))));
        s.page("getStudentById", a -> {
            List<Map<String, String>> rows = new ArrayList<>();
            for (Map<String, String> student : s.where("students", "studentId", a.get("studentId"))) {
                Map<String, String> row = StandInServer.fields(student, "firstName", "lastName", "birthDate");
                row.put("parentName", name(s.first("users", "id", student.get("parentId"))));
                rows.add(row);
            }
            return rows;
        });
        s.page("getParentsByLastName", a -> {
            List<Map<String, String>> rows = new ArrayList<>();
            for (Map<String, String> parent : s.where("users", u -> "2".equals(u.get("accountTypeId")) && u.get("lastName").equals(a.get("lastName")))) {
                rows.add(StandInServer.fields(parent, "id", "firstName", "lastName"));
            }
            return rows;
        });
        s.page("insertStudentAndParent", a -> {
            Map<String, String> grade = gradeOf(s, a.get("classId"));
            String parentId = a.get("studentParentId");
            if (grade == null) {
                return "no";
            }
            if ("1".equals(a.get("withParent"))) {
                // A new parent carries the student's last name and signs in with the phone number.
                Map<String, String> parent = new LinkedHashMap<>();
                parent.put("accountTypeId", "2");
                parent.put("firstName", a.get("parentFirstName"));
                parent.put("lastName", a.get("studentLastName"));
                parent.put("loginName", a.get("parentPhoneNumber"));
                parent.put("password", a.get("parentPassword"));
                parent.put("phoneNumber", a.get("parentPhoneNumber"));
                parent.put("sectionId", grade.get("sectionId"));
                parentId = s.insert("users", "id", parent).get("id");
            } else if (s.where("users", u -> u.get("id").equals(a.get("studentParentId")) && "2".equals(u.get("accountTypeId"))).isEmpty()) {
                return "no";
            }
            Map<String, String> student = new LinkedHashMap<>();
            student.put("firstName", a.get("studentFirstName"));
            student.put("lastName", a.get("studentLastName"));
            student.put("birthDate", a.get("studentBirthDate"));
            student.put("gender", a.get("studentGender"));
            student.put("parentId", parentId);
            student.put("img", "");
            student.put("classId", a.get("classId"));
            s.insert("students", "studentId", student);
            return "yes";
        });
        s.page("updateStudent", a -> {
            if (gradeOf(s, a.get("classId")) == null) {
                return "no";
            }
            return StandInServer.yesNo(s.update("students", "studentId", a.get("studentId"), Map.of("firstName", a.get("studentFirstName"),
                    "lastName", a.get("studentLastName"), "gender", a.get("studentGender"),
                    "birthDate", a.get("studentBirthDate"), "classId", a.get("classId"))));
        });

        s.page("getStatsMarksByStudentId", a -> marks(s, a.get("StudentId"), a.get("classId")));
        s.page("deleteMarks", a -> {
            List<Map<String, String>> rows = s.where("marks", m -> m.get("quizId").equals(a.get("quizId"))
                    && s.first("students", "studentId", m.get("studentId")) != null
                    && s.first("students", "studentId", m.get("studentId")).get("classId").equals(a.get("classId")));
            s.table("marks").removeAll(rows);
            return StandInServer.yesNo(rows.size());
        });
        s.page("uploadFile.php", a -> {
            String[] lines = new String(s.file(a.get("link")), StandardCharsets.UTF_8).trim().split("\\r?\\n");
            List<String> columns = List.of(lines[0].trim().split(","));
            for (int i = 1; i < lines.length; i++) {
                String[] values = lines[i].trim().split(",");
                Map<String, String> mark = new LinkedHashMap<>();
                for (String column : List.of("studentId", "subjectId", "quizId", "mark")) {
                    mark.put(column, values[columns.indexOf(column)].trim());
                }
                s.table("marks").removeIf(m -> m.get("studentId").equals(mark.get("studentId"))
                        && m.get("subjectId").equals(mark.get("subjectId")) && m.get("quizId").equals(mark.get("quizId")));
                s.insert("marks", "id", mark);
            }
            return a.get("link");
        });

        s.page("getManagerNotesToStudent", a -> s.where("reports", "studentId", a.get("studentId")));
        s.page("insertReport", a -> {
            if (s.first("students", "studentId", a.get("studentId")) == null) {
                return "no";
            }
            Map<String, String> report = StandInServer.fields(a, "studentId", "title", "body");
            report.put("date", now("yyyy-MM-dd"));
            report.put("link", a.get("fileLink"));
            s.insert("reports", "id", report);
            return "yes";
        });
        // "0" tells that no new file came with the edit: the report keeps its file.
        s.page("updateReport", a -> {
            Map<String, String> changes = StandInServer.fields(a, "title", "body");
            if (!"0".equals(a.get("fileLink"))) {
                changes.put("link", a.get("fileLink"));
            }
            return StandInServer.yesNo(s.update("reports", "id", a.get("reportId"), changes));
        });
        s.page("deleteReport", a -> StandInServer.yesNo(s.delete("reports", "id", a.get("reportId"))));

        s.page("getPointsStatsStudent", a -> {
            List<Map<String, String>> rows = new ArrayList<>();
            for (Map<String, String> points : s.where("points", "studentId", a.get("studentId"))) {
                Map<String, String> kind = s.first("pointsQuantity", "id", points.get("pointsQuantityId"));
                Map<String, String> row = new LinkedHashMap<>();
                row.put("id", points.get("id"));
                row.put("quantity", kind == null ? "" : kind.get("pointsQuantity"));
                row.put("date", points.get("date"));
                row.put("teacherName", name(s.first("users", "id", points.get("teacherId"))));
                row.put("pointType", kind == null ? "" : kind.get("title"));
                rows.add(row);
            }
            return Map.of("arrayListChildPoint", rows);
        });
        s.page("insertPoints", a -> {
            if (s.first("students", "studentId", a.get("studentId")) == null || s.first("pointsQuantity", "id", a.get("pointsQuantityId")) == null) {
                return "no";
            }
            Map<String, String> points = StandInServer.fields(a, "teacherId", "pointsQuantityId", "studentId");
            points.put("subjectId", "0");
            points.put("date", now("yyyy-MM-dd HH:mm:ss"));
            s.insert("points", "id", points);
            return "yes";
        });
        s.page("deletePoints", a -> StandInServer.yesNo(s.delete("points", "id", a.get("pointsId"))));
        s.page("getStudentsPoints", a -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, String> section : PagesAccount.inSection(s, "sections", "id", a.get("sectionId"))) {
                for (Map<String, String> grade : s.where("classrooms", "sectionId", section.get("id"))) {
                    for (Map<String, String> division : s.where("classes", "classroomId", grade.get("classroomId"))) {
                        for (Map<String, String> student : s.where("students", "classId", division.get("classId"))) {
                            rows.add(pointsOf(s, student, grade.get("classroomTitle") + " " + division.get("classTitle"), section.get("title")));
                        }
                    }
                }
            }
            return rows;
        });
    }

    /** A student's points by type (one "0" entry when there are none) and in all, as ModelStudentsPoints. */
    private static Map<String, Object> pointsOf(StandInServer s, Map<String, String> student, String className, String sectionName) {
        Map<String, Integer> byType = new LinkedHashMap<>();
        for (Map<String, String> points : s.where("points", "studentId", student.get("studentId"))) {
            Map<String, String> kind = s.first("pointsQuantity", "id", points.get("pointsQuantityId"));
            if (kind != null) {
                byType.merge(kind.get("title"), StandInServer.number(kind.get("pointsQuantity")), Integer::sum);
            }
        }
        List<Map<String, String>> types = new ArrayList<>();
        byType.forEach((type, sum) -> types.add(Map.of("studentId", student.get("studentId"), "pointsType", type, "points", String.valueOf(sum))));
        if (types.isEmpty()) {
            types.add(Map.of("studentId", student.get("studentId"), "pointsType", "", "points", "0"));
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("studentId", student.get("studentId"));
        row.put("studentName", student.get("firstName") + " " + student.get("lastName"));
        row.put("className", className);
        row.put("sectionName", sectionName);
        row.put("points", String.valueOf(byType.values().stream().mapToInt(Integer::intValue).sum()));
        row.put("pointsTypeList", types);
        return row;
    }

    /** The students as ModelMyChildren: names, class and grade, and their points added up. */
    private static List<Map<String, String>> children(StandInServer s, List<Map<String, String>> students) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> student : students) {
            Map<String, String> division = s.first("classes", "classId", student.get("classId"));
            int total = 0;
            for (Map<String, String> points : s.where("points", "studentId", student.get("studentId"))) {
                Map<String, String> kind = s.first("pointsQuantity", "id", points.get("pointsQuantityId"));
                total += kind == null ? 0 : StandInServer.number(kind.get("pointsQuantity"));
            }
            Map<String, String> row = new LinkedHashMap<>();
            row.put("studentId", student.get("studentId"));
            row.put("studentName", student.get("firstName") + " " + student.get("lastName"));
            row.put("studentImg", student.get("img"));
            row.put("classId", student.get("classId"));
            row.put("classTitle", division.get("classTitle"));
            row.put("classroomTitle", gradeOf(s, student.get("classId")).get("classroomTitle"));
            row.put("studentPoint", String.valueOf(total));
            rows.add(row);
        }
        return rows;
    }

    /**
     * A student's marks as ModelMarks: a first row of the column titles with the quiz names, then
     * one row a subject of the class's grade with its teacher in the class and the marks by quiz.
     */
    private static List<Map<String, Object>> marks(StandInServer s, String studentId, String classId) {
        List<Map<String, String>> quizzes = s.table("quizes");
        List<String> names = new ArrayList<>();
        quizzes.forEach(q -> names.add(q.get("quizName")));
        List<Map<String, Object>> rows = new ArrayList<>();
        rows.add(Map.of("subjectName", "المادة", "teacherName", "المدرس", "maxMark", "العظمى", "marks", names));
        Map<String, String> grade = gradeOf(s, classId);
        for (Map<String, String> detail : grade == null ? List.<Map<String, String>>of() : s.where("subjectDetails", "classroomId", grade.get("classroomId"))) {
            List<String> given = new ArrayList<>();
            for (Map<String, String> quiz : quizzes) {
                List<Map<String, String>> mark = s.where("marks", m -> m.get("studentId").equals(studentId)
                        && m.get("subjectId").equals(detail.get("subjectId")) && m.get("quizId").equals(quiz.get("id")));
                given.add(mark.isEmpty() ? "" : mark.get(0).get("mark"));
            }
            List<Map<String, String>> taught = s.where("teacherSubjects", t -> t.get("classId").equals(classId) && t.get("subjectId").equals(detail.get("subjectId")));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("subjectName", s.first("subjects", "id", detail.get("subjectId")).get("name"));
            row.put("teacherName", taught.isEmpty() ? "" : name(s.first("users", "id", taught.get(0).get("teacherId"))));
            row.put("maxMark", detail.get("maxMark"));
            row.put("minMark", detail.get("minMark"));
            row.put("marks", given);
            rows.add(row);
        }
        return rows;
    }

    /** The grade (classrooms row) of a class, or null for an unknown class. */
    private static Map<String, String> gradeOf(StandInServer s, String classId) {
        Map<String, String> division = s.first("classes", "classId", classId);
        return division == null ? null : s.first("classrooms", "classroomId", division.get("classroomId"));
    }

    private static String name(Map<String, String> user) {
        return user == null ? "" : user.get("firstName") + " " + user.get("lastName");
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date());
    }
}
