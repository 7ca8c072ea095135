package com.albelio.shamschool.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Pages of the staff's accounts (teachers 1, class teachers 3, managers 4), their subjects and
 * permissions, the teachers' points and the contact numbers. Tables are PagesAccount's and
 * PagesStructure's; the points (id, teacherId = the user who gave them, subjectId,
 * pointsQuantityId, studentId, date) are each worth their pointsQuantity row's pointsQuantity.
 */
final class PagesTeachers {

    /** ModelPermissions' flags: a new manager gets them all "0", to be enabled on PermissionsUpdate. */
    private static final String[] FLAGS = ("SchoolActivities TeachersPolicies ParentsPolicies SchoolChart ManagementsPolicies"
            + " PointsAdd Sections Classes Students Marks Reports MyStudentsShow ParentsMessagesReply TeachersMessagesReply"
            + " ManagementsMessagesReply Team QuizezNames SettingsShow TeachersPresent ClassesTeachersPresent ManagementsPresent"
            + " TeachersPresentsShow ClassesTeachersPresentsShow ManagementsPresentsShow TeachersSendNotifications"
            + " ParentsSendNotifications ManagementsSendNotifications AllSendNotifications PaymentsShow EditPermissionsPage"
            + " Subjects ShowSubjects ShowParents ShowTeachers").split(" ");

    private static final int TEACHERS_A_PAGE = 20;

    private PagesTeachers() {
    }

    static void register(StandInServer s) {
        // The reply is the new account's id; a login name already taken is refused.
        s.page("insertManagementAccount", a -> {
            if (!loginFree(s, a.get("loginName"), null)) {
                return "no";
            }
            Map<String, String> user = StandInServer.fields(a, "accountTypeId", "firstName", "lastName", "loginName", "password", "phoneNumber");
            user.put("sectionId", "0");
            String id = s.insert("users", "id", user).get("id");
            if ("4".equals(a.get("accountTypeId"))) {
                Map<String, String> permissions = new LinkedHashMap<>();
                permissions.put("Id", id);
                for (String flag : FLAGS) {
                    permissions.put(flag, "0");
                }
                permissions.put("DepartmentId", "0");
                s.insert("permissions", "Id", permissions);
            }
            return id;
        });
        s.page("updateTeacherInfo", a -> !loginFree(s, a.get("loginName"), a.get("userId")) ? "no" : StandInServer.yesNo(s.update("users", "id",
                a.get("userId"), StandInServer.fields(a, "accountTypeId", "firstName", "lastName", "loginName", "password", "phoneNumber"))));
        s.page("deleteAccount", a -> {
            Map<String, String> user = s.first("users", "id", a.get("userId"));
            if (user == null || !user.get("accountTypeId").equals(a.get("accountTypeId"))) {
                return "no";
            }
            s.table("users").remove(user);
            s.delete("permissions", "Id", user.get("id"));
            s.delete("teacherSubjects", "teacherId", user.get("id"));
            return "yes";
        });

        s.page("getTeacherSubjectsByTeacherId", a -> {
            List<Map<String, String>> rows = new ArrayList<>();
            for (Map<String, String> taught : s.where("teacherSubjects", "teacherId", a.get("teacherId"))) {
                Map<String, String> division = s.first("classes", "classId", taught.get("classId"));
                Map<String, String> grade = division == null ? null : s.first("classrooms", "classroomId", division.get("classroomId"));
                Map<String, String> subject = s.first("subjects", "id", taught.get("subjectId"));
                if (grade != null && subject != null) {
                    Map<String, String> section = s.first("sections", "id", grade.get("sectionId"));
                    rows.add(Map.of("id", taught.get("id"), "subjectName", subject.get("name"), "sectionName", section == null ? "" : section.get("title"),
                            "classroomName", grade.get("classroomTitle"), "className", division.get("classTitle")));
                }
            }
            return rows;
        });
        s.page("insertTeacherSubject", a -> {
            if (s.first("users", "id", a.get("userId")) == null || s.first("classes", "classId", a.get("classId")) == null
                    || s.first("subjects", "id", a.get("subjectId")) == null) {
                return "no";
            }
            if (!s.where("teacherSubjects", t -> t.get("teacherId").equals(a.get("userId")) && t.get("classId").equals(a.get("classId"))
                    && t.get("subjectId").equals(a.get("subjectId"))).isEmpty()) {
                return "dublicate";
            }
            s.insert("teacherSubjects", "id", Map.of("teacherId", a.get("userId"), "classId", a.get("classId"), "subjectId", a.get("subjectId")));
            return "yes";
        });
        s.page("deleteTeacherSubject", a -> StandInServer.yesNo(s.delete("teacherSubjects", "id", a.get("teacherSubjectId"))));

        s.page("updatePermissionsByUserId", a -> {
            Map<String, String> changes = new LinkedHashMap<>();
            for (String flag : FLAGS) {
                if (a.containsKey(flag)) {
                    changes.put(flag, a.get(flag));
                }
            }
            changes.put("DepartmentId", a.get("SectionId"));
            return StandInServer.yesNo(s.update("permissions", "Id", a.get("UserId"), changes));
        });

        // The staff of the section, a page at a time, each with the points he gave added up by
        // the class of the student who got them.
        s.page("getTeacherPoints", a -> {
            List<Map<String, String>> staff = PagesAccount.inSection(s, "users", "sectionId", a.get("sectionId")).stream()
                    .filter(u -> !"2".equals(u.get("accountTypeId"))).collect(Collectors.toList());
            int from = Math.min(staff.size(), StandInServer.number(a.get("paging")) * TEACHERS_A_PAGE);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, String> teacher : staff.subList(from, Math.min(staff.size(), from + TEACHERS_A_PAGE))) {
                Map<String, Integer> byClass = new LinkedHashMap<>();
                for (Map<String, String> given : s.where("points", "teacherId", teacher.get("id"))) {
                    Map<String, String> quantity = s.first("pointsQuantity", "id", given.get("pointsQuantityId"));
                    byClass.merge(classOf(s, given.get("studentId")), quantity == null ? 0 : StandInServer.number(quantity.get("pointsQuantity")), Integer::sum);
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("teacherId", teacher.get("id"));
                row.put("teacherName", teacher.get("firstName") + " " + teacher.get("lastName"));
                row.put("accountTypeId", teacher.get("accountTypeId"));
                row.put("totalPoints", String.valueOf(byClass.values().stream().mapToInt(Integer::intValue).sum()));
                row.put("listClassPoints", byClass.entrySet().stream().map(e -> Map.of("teacherId", teacher.get("id"),
                        "className", e.getKey(), "pointsClass", String.valueOf(e.getValue()))).collect(Collectors.toList()));
                rows.add(row);
            }
            return rows;
        });

        // The staff by account type, each group under a header row (id -5); a teacher's
        // specialization is what he teaches.
        s.page("getContactNumbers", a -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            String[][] groups = {{"4", "الكادر الإداري", "إداري"}, {"1", "الكادر التدريسي", "مدرس"}, {"3", "معلمو الصف", "معلم صف"}};
            for (String[] group : groups) {
                List<Map<String, String>> members = s.where("users", "accountTypeId", group[0]);
                if (!members.isEmpty()) {
                    rows.add(Map.of("id", -5, "name", group[1]));
                }
                for (Map<String, String> member : members) {
                    String subjects = s.where("teacherSubjects", "teacherId", member.get("id")).stream()
                            .map(t -> s.first("subjects", "id", t.get("subjectId"))).filter(subject -> subject != null)
                            .map(subject -> subject.get("name")).distinct().collect(Collectors.joining("، "));
                    rows.add(Map.of("id", StandInServer.number(member.get("id")), "name", member.get("firstName") + " " + member.get("lastName"),
                            "specialization", subjects.isEmpty() ? group[2] : subjects, "phoneNumber", member.get("phoneNumber")));
                }
            }
            return rows;
        });
    }

    private static boolean loginFree(StandInServer s, String loginName, String userId) {
        return loginName != null && s.where("users", u -> u.get("loginName").equals(loginName) && !u.get("id").equals(userId)).isEmpty();
    }

    /** A student's grade and class, as AddTeacher names them. */
    private static String classOf(StandInServer s, String studentId) {
        Map<String, String> student = s.first("students", "studentId", studentId);
        Map<String, String> division = student == null ? null : s.first("classes", "classId", student.get("classId"));
        Map<String, String> grade = division == null ? null : s.first("classrooms", "classroomId", division.get("classroomId"));
        return grade == null ? "" : grade.get("classroomTitle") + " " + division.get("classTitle");
    }
}
