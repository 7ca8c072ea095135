/*
 * Binds the main screen's page names to handlers on the given StandInServer, each reading its
 * string arguments and the tables that s holds. The picture pages go through addPicture, which
 * stores the Base64 image with s.storeBase64 and inserts the returned URL into the row. The
 * best-students page sums every points row by its pointsQuantity (0 when none matches) and sorts
 * the totals highest first. It keeps ten and then looks up each student's class and classroom for
 * the reply.
 */
package com.albelio.shamschool.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Pages of the main screen and the policies. Tables: activities (id, pictureLink, title) and chart
 * (id, pictureLink), whose pictures arrive as Base64 and are stored as files; policies (id, title,
 * body, link = an uploaded file's URL or "0", isForParent: 0 teachers, 1 parents, 2 managers;
 * rating). The students with the most points add up points (id, teacherId, subjectId,
 * pointsQuantityId, studentId, date) by pointsQuantity.
 */
final class PagesMain {

    private static final int MOST_POINTS_SHOWN = 10;

    private PagesMain() {
    }

    static void register(StandInServer s) {
        s.page("getSchoolActivities", a -> s.table("activities"));
        s.page("addImgActivities", a -> addPicture(s, "activities", a, "title"));
        s.page("deleteActivitiesImg", a -> StandInServer.yesNo(s.delete("activities", "id", a.get("activitiesId"))));
        s.page("getChartPicture", a -> s.table("chart"));
        s.page("addImgChart", a -> addPicture(s, "chart", a));
        s.page("deleteChartImg", a -> StandInServer.yesNo(s.delete("chart", "id", a.get("chartId"))));
        s.page("getMostPointsStudent", a -> {
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("arrayListChildren", mostPoints(s));
            return reply;
        });
        // "3" (the main screen) asks for every policy, a tab for those of its audience.
        s.page("getPolicies", a -> {
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("arrayListPolicy", "3".equals(a.get("isForParent")) ? s.table("policies")
                    : s.where("policies", "isForParent", a.get("isForParent")));
            return reply;
        });
        s.page("insertPolicy", a -> {
            Map<String, String> policy = StandInServer.fields(a, "title", "body", "isForParent");
            policy.put("link", a.get("linkFile"));
            policy.put("rating", "0");
            s.insert("policies", "id", policy);
            return "yes";
        });
        s.page("updatePolicy", a -> StandInServer.yesNo(s.update("policies", "id", a.get("policyId"),
                StandInServer.fields(a, "title", "body", "isForParent"))));
        s.page("deletePolicy", a -> StandInServer.yesNo(s.delete("policies", "id", a.get("policyId"))));
    }

    /** Stores the Base64 picture as a file and keeps its URL with the other given fields. */
    private static String addPicture(StandInServer s, String table, Map<String, String> a, String... names) {
        Map<String, String> row = StandInServer.fields(a, names);
        row.put("pictureLink", s.storeBase64(a.get("img"), "webp"));
        s.insert(table, "id", row);
        return "yes";
    }

    /** The students whose points add up to the most, highest first, as ModelMyChildren. */
    private static List<Map<String, String>> mostPoints(StandInServer s) {
        Map<String, Integer> totals = new LinkedHashMap<>();
        for (Map<String, String> points : s.table("points")) {
            Map<String, String> quantity = s.first("pointsQuantity", "id", points.get("pointsQuantityId"));
            totals.merge(points.get("studentId"), quantity == null ? 0 : StandInServer.number(quantity.get("pointsQuantity")), Integer::sum);
        }
        List<Map<String, String>> rows = new ArrayList<>();
        totals.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue(Comparator.reverseOrder()))
                .limit(MOST_POINTS_SHOWN).forEach(total -> {
                    Map<String, String> student = s.first("students", "studentId", total.getKey());
                    if (student == null) {
                        return; // a student removed since
                    }
                    Map<String, String> schoolClass = s.first("classes", "classId", student.get("classId"));
                    Map<String, String> classroom = s.first("classrooms", "classroomId", schoolClass.get("classroomId"));
                    Map<String, String> row = new LinkedHashMap<>();
                    row.put("studentId", student.get("studentId"));
                    row.put("studentName", student.get("firstName") + " " + student.get("lastName"));
                    row.put("studentImg", student.get("img"));
                    row.put("classId", schoolClass.get("classId"));
                    row.put("classTitle", schoolClass.get("classTitle"));
                    row.put("classroomTitle", classroom.get("classroomTitle"));
                    row.put("studentPoint", String.valueOf(total.getValue()));
                    rows.add(row);
                });
        return rows;
    }
}
