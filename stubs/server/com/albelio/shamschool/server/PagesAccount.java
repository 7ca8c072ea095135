package com.albelio.shamschool.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Pages of sign-in, the start-up sync and my account. Tables: users (id, accountTypeId: 1 teacher,
 * 3 class teacher, 4 manager; names, loginName, password, phoneNumber, sectionId), permissions
 * (Id = the user's id, one "1"/"0" column per permission), mainMessage, pointsQuantity, students
 * with classrooms, classes and parents, and notifications.
 */
final class PagesAccount {

    private PagesAccount() {
    }

    static void register(StandInServer s) {
        s.page("checkAdminAccount", a -> s.where("users", u -> u.get("loginName").equals(a.get("loginName"))
                && u.get("password").equals(a.get("password"))
                && u.get("accountTypeId").equals(a.get("accountTypeId"))));
        s.page("getAdminInfo", a -> s.where("users", "id", a.get("adminId")));
        s.page("updateAdminLogin", a -> s.update("users", "id", a.get("adminId"),
                StandInServer.fields(a, "loginName", "password")) > 0 ? "yes" : "no");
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
                Map<String, String> classroom = s.first("classrooms", "classroomId", student.get("classroomId"));
                Map<String, String> schoolClass = s.first("classes", "classId", classroom.get("classId"));
                Map<String, String> parent = s.first("parents", "id", student.get("parentId"));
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
        s.page("SelectNotificationHistory", a -> s.where("notifications", "userId", a.get("userId")));
    }
}
