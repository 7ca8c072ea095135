package com.albelio.shamschool.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Pages of sign-in, the start-up sync and my account, and the lists of sections and users that
 * many screens ask for. Tables: users (id, accountTypeId: 1 teacher, 2 parent, 3 class teacher,
 * 4 manager; firstName, lastName, loginName, password, phoneNumber, sectionId), permissions (Id =
 * the user's id, one "1"/"0" column per permission, DepartmentId "0" for every section),
 * sections (id, title, gender, img), classrooms (classroomId, classroomTitle, sectionId: a grade,
 * "الصف", in a section; sectionId "" while in none), classes (classId, classTitle, classroomId: a
 * division of a grade, "الشعبة"), students (studentId, firstName, lastName, birthDate, gender,
 * parentId = a parent's user id, classId, img), mainMessage, pointsQuantity, notifications. A
 * sectionId of "0" means every section.
 */
final class PagesAccount {

    private PagesAccount() {
    }

    static void register(StandInServer s) {
        s.page("checkAdminAccount", a -> s.where("users", u -> u.get("loginName").equals(a.get("loginName"))
                && u.get("password").equals(a.get("password"))
                && u.get("accountTypeId").equals(a.get("accountTypeId"))));
        s.page("getAdminInfo", a -> s.where("users", "id", a.get("adminId")));
        s.page("updateAdminLogin", a -> StandInServer.yesNo(s.update("users", "id", a.get("adminId"),
                StandInServer.fields(a, "loginName", "password"))));
        s.page("getPermissionsByUserId", a -> {
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("listPermissions", s.where("permissions", "Id", a.get("userId")));
            return reply;
        });
        s.page("getMainMessage", a -> s.table("mainMessage"));
        s.page("getPointsQuantity", a -> s.table("pointsQuantity"));
        s.page("SelectStudentTable", a -> {
            List<Map<String, String>> rows = new ArrayList<>();
            for (Map<String, String> student : s.table("students")) {
                Map<String, String> schoolClass = s.first("classes", "classId", student.get("classId"));
                Map<String, String> classroom = s.first("classrooms", "classroomId", schoolClass.get("classroomId"));
                Map<String, String> parent = s.first("users", "id", student.get("parentId"));
                Map<String, String> row = new LinkedHashMap<>();
                row.put("studentId", student.get("studentId"));
                row.put("parentName", parent == null ? "" : parent.get("firstName") + " " + parent.get("lastName"));
                row.put("studentFirstName", student.get("firstName"));
                row.put("studentLastName", student.get("lastName"));
                row.put("classroomTitle", classroom.get("classroomTitle"));
                row.put("classTitle", schoolClass.get("classTitle"));
                row.put("classId", schoolClass.get("classId"));
                row.put("classroomId", classroom.get("classroomId"));
                rows.add(row);
            }
            return rows;
        });
        s.page("SelectDepartments", a -> inSection(s, "sections", "id", a.get("sectionId")));
        s.page("getUsersByAccountTypeId", a -> users(s, a));
        s.page("getUsers", a -> users(s, a));
        s.page("SelectNotificationHistory", a -> s.where("notifications", "userId", a.get("userId")));
    }

    /** The rows of a table in the given section, or all of them for "0" or no section. */
    static List<Map<String, String>> inSection(StandInServer s, String table, String column, String sectionId) {
        return sectionId == null || sectionId.equals("0") ? s.table(table) : s.where(table, column, sectionId);
    }

    /** The users of an account type (in a section, where one is given), as ModelPublic.arrayListUsers. */
    private static Map<String, Object> users(StandInServer s, Map<String, String> a) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("arrayListUsers", inSection(s, "users", "sectionId", a.get("sectionId")).stream()
                .filter(u -> u.get("accountTypeId").equals(a.get("accountTypeId"))).collect(Collectors.toList()));
        return reply;
    }
}
