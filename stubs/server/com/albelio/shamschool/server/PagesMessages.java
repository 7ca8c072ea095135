/*
 * Binds the notification, note, feedback and information pages to handlers on the given
 * StandInServer, stamping new rows with today's date and, for notifications, the local HH:mm time.
 * The list pages share withUserName, which filters a table and copies each row so the stored one
 * stays unchanged. It adds the user's first and last name, or "" when no user matches, and
 * reverses the order so that the last inserted row comes first.
 */
package com.albelio.shamschool.server;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Pages of the notifications, the parents' and teachers' notes, feedback and the information
 * screens. Tables: notifications (id, title, body, activity: "news" for what goes to a group,
 * "special" for one parent, or the screen it names such as "policy", "report", "message"; userId:
 * the addressee, "0" for a group; isForParent: "0" staff, "1" parents, "2" everyone; topic, date,
 * time), notes (id, userId = the sender, title, body, date, time, isEmergency, isForParent: "0"
 * from a teacher, "1" from a parent; repliesTitle, repliesBody, repliesDate, "" until the manager
 * replies), feedback (id, parentId = the sender, title, body, img: "0" or the stored image's URL,
 * date), schoolInfo (message, logo) and sawaidInfo (Website, FacebookPage, TelegramChanel,
 * ManagerPhone, TechLeadPhone). Lists come newest first, each row with the userName of its user.
 * FCM's servers are not here: a sent notification is only stored.
 */
final class PagesMessages {

    private PagesMessages() {
    }

    static void register(StandInServer s) {
        s.page("sendNotificationAndInsert", a -> {
            Map<String, String> row = StandInServer.fields(a, "title", "body", "activity", "userId", "isForParent", "topic");
            row.put("date", LocalDate.now().toString());
            row.put("time", LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm")));
            s.insert("notifications", "id", row);
            return "yes";
        });
        // "without" says which kind the list is of: "news" the news sent to a group, "all" every other kind.
        s.page("getPersonalNotificationHistoryForAdmin", a -> withUserName(s, "notifications", n -> n.get("isForParent").equals(a.get("isForParent"))
                && "news".equals(n.get("activity")) == "news".equals(a.get("without"))));
        s.page("getSpecialParentsNotifications", a -> withUserName(s, "notifications", n -> "special".equals(n.get("activity"))));
        s.page("getNotes", a -> withUserName(s, "notes", n -> n.get("isForParent").equals(a.get("isForParent"))));
        s.page("insertNoteReplies", a -> {
            Map<String, String> reply = new LinkedHashMap<>();
            reply.put("repliesTitle", a.get("title"));
            reply.put("repliesBody", a.get("body"));
            reply.put("repliesDate", LocalDate.now().toString());
            return StandInServer.yesNo(s.update("notes", "id", a.get("notId"), reply));
        });
        s.page("insertFeedback", a -> {
            Map<String, String> row = StandInServer.fields(a, "parentId", "title", "body", "img");
            if (!"0".equals(row.get("img"))) {
                row.put("img", s.storeBase64(row.get("img"), "webp"));
            }
            row.put("date", LocalDate.now().toString());
            s.insert("feedback", "id", row);
            return "yes";
        });
        s.page("getSchoolInfo", a -> s.table("schoolInfo"));
        s.page("getSawaidInfo", a -> {
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("listSawaidCompanyInfo", s.table("sawaidInfo"));
            return reply;
        });
    }

    /** The rows that pass, newest first, each with the name of the user in its userId. */
    private static List<Map<String, String>> withUserName(StandInServer s, String table, Predicate<Map<String, String>> test) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> row : s.where(table, test)) {
            Map<String, String> copy = new LinkedHashMap<>(row);
            Map<String, String> user = s.first("users", "id", row.get("userId"));
            copy.put("userName", user == null ? "" : user.get("firstName") + " " + user.get("lastName"));
            rows.add(copy);
        }
        Collections.reverse(rows);
        return rows;
    }
}
