/*
 * Answers the presence pages from the work_hours rows that s holds, every date going through
 * parse, which accepts the app's loose y-M-d forms with or without a time and gives null
 * otherwise. Weeks count from Saturday: days() steps back from the month's 1st to its Saturday and
 * adds whole weeks, and week() does the reverse. So if the 1st is a Monday (2 days past Saturday),
 * the 10th is in week (2 + 9) / 7 + 1 = 2. record refuses Fridays, listed holidays and a second
 * row for the same teacher, lesson number and day; otherwise it stores the shift with isFromAdmin
 * "1". The monthly sum adds each row's hours by classId and multiplies them by the first matching
 * hourFares entry, or 0 when none matches, putting the grand total on the last line only.
 */
package com.albelio.shamschool.server;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.TemporalAccessor;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.stream.Collectors;

/**
 * Pages of the staff's presence: a teacher's lessons week by week, a manager's or class
 * teacher's shifts by month, and a month's dues.
 *
 * Every presence is a row of work_hours (id, teacherId = a user's id, classId, isPresent, begin,
 * end as yyyy-MM-dd HH:mm:ss), the table that InsertWorkHoursTeacherArray.php fills with the
 * shifts scanned by QR code (end "0" while open, "" for a lesson). Rows recorded by a manager
 * also carry lessonNumber (a lesson of lessonsTimes; "0", as for scanned rows, is a whole shift) and
 * isFromAdmin "1". The school works Saturday to Thursday: a week of a month is a week from
 * Saturday, the first being the one holding the 1st, and its six days are a timetable's columns.
 * Friday is the day off, as is every date of holidays (id, date yyyy-MM-dd, title); no screen of
 * the app fills that table. hourFares (id, teacherId, classId, hourFare) is what an hour in a
 * class is paid to a member of the staff; no screen fills it either.
 */
final class PagesPresence {

    private static final DateTimeFormatter STORED = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter SENT = DateTimeFormatter.ofPattern("y-M-d[ H:m[:s]]");
    private static final String[] DAYS = {"الاثنين", "الثلاثاء", "الأربعاء", "الخميس", "الجمعة", "السبت", "الأحد"};

    private PagesPresence() {
    }

    static void register(StandInServer s) {
        // The months that have presence, newest first, and always the current one, each with
        // today's week of the month.
        s.page("GetLastMonth", a -> {
            TreeSet<YearMonth> months = new TreeSet<>(Comparator.reverseOrder());
            months.add(YearMonth.now());
            for (Map<String, String> row : s.table("work_hours")) {
                LocalDateTime begin = parse(row.get("begin"));
                if (begin != null) {
                    months.add(YearMonth.from(begin));
                }
            }
            List<Map<String, Object>> dates = new ArrayList<>();
            for (YearMonth month : months) {
                Map<String, Object> date = new LinkedHashMap<>();
                date.put("id", dates.size() + 1);
                date.put("year", month.getYear());
                date.put("month", month.getMonthValue());
                date.put("week", week(LocalDate.now()));
                dates.add(date);
            }
            return Map.of("arrayListPresenceDates", dates);
        });
        s.page("GetDaysOfWeek", a -> days(a).stream().map(day -> day.format(DateTimeFormatter.ofPattern("MM-dd"))).collect(Collectors.toList()));

        // One row a lesson of the teacher's section, with what he taught at it on each day of the week.
        s.page("SelectPresenceTableTeacher", a -> {
            Map<String, String> teacher = s.first("users", "id", a.get("teacherId"));
            List<LocalDate> days = days(a);
            TreeSet<Integer> lessons = new TreeSet<>();
            PagesAccount.inSection(s, "lessonsTimes", "sectionId", teacher == null ? null : teacher.get("sectionId"))
                    .forEach(lesson -> lessons.add(StandInServer.number(lesson.get("lessonNumber"))));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int lesson : lessons) {
                List<Map<String, Object>> taught = new ArrayList<>();
                for (LocalDate day : days) {
                    List<Map<String, String>> found = s.where("work_hours", w -> w.get("teacherId").equals(a.get("teacherId"))
                            && lesson(w) == lesson && day.equals(day(w)));
                    taught.add(found.isEmpty() ? slot(0, "-", "-", "", "", "", 0) : slot(s, found.get(0)));
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("lessonArray", taught);
                row.put("lessonNumber", lesson);
                row.put("week", a.get("weekNumber"));
                row.put("year", a.get("year"));
                row.put("month", a.get("month"));
                rows.add(row);
            }
            return Map.of("arrayListTeacherPresence", rows);
        });
        s.page("InsertWorkHoursTeacherFromManagement", a -> record(s, a.get("teacherId"), a.get("classId"), a.get("lessonNumber"), a.get("date"), ""));
        s.page("InsertWorkHoursClassTeacherFromManagement", a -> record(s, a.get("teacherId"), "0", a.get("lessonNumber"), a.get("dateStart"), a.get("dateEnd")));
        s.page("deletePresence", a -> StandInServer.yesNo(s.delete("work_hours", "id", a.get("id"))));

        s.page("getWorkHoursForManagmentNew", a -> {
            List<Map<String, String>> shifts = new ArrayList<>();
            for (Map<String, String> row : inMonth(s, a.get("managmentId"), a)) {
                LocalDateTime begin = parse(row.get("begin"));
                LocalDateTime end = parse(row.get("end"));
                shifts.add(Map.of("Id", row.get("id"), "Day", DAYS[begin.getDayOfWeek().ordinal()], "Date", begin.toLocalDate().toString(),
                        "Begin", time(begin), "End", end == null ? "" : time(end)));
            }
            return Map.of("listPresenceNew", shifts);
        });

        // The month's hours by class, each paid at its hour fare; the last line holds the grand total.
        s.page("TeacherWorkHoursCount", a -> {
            Map<String, Double> hours = new LinkedHashMap<>();
            for (Map<String, String> row : inMonth(s, a.get("teacherId"), a)) {
                LocalDateTime begin = parse(row.get("begin"));
                LocalDateTime end = parse(row.get("end"));
                double worked = end == null ? 0 : Duration.between(begin, end).toMinutes() / 60.0;
                hours.merge(row.get("classId"), worked, Double::sum);
            }
            List<Map<String, Object>> sums = new ArrayList<>();
            double all = 0;
            for (Map.Entry<String, Double> byClass : hours.entrySet()) {
                Map<String, String> division = s.first("classes", "classId", byClass.getKey());
                Map<String, String> grade = division == null ? null : s.first("classrooms", "classroomId", division.get("classroomId"));
                List<Map<String, String>> fares = s.where("hourFares", f -> f.get("teacherId").equals(a.get("teacherId")) && f.get("classId").equals(byClass.getKey()));
                double fare = fares.isEmpty() ? 0 : Double.parseDouble(fares.get(0).get("hourFare"));
                all += fare * byClass.getValue();
                Map<String, Object> sum = new LinkedHashMap<>();
                sum.put("className", grade == null ? "-" : grade.get("classroomTitle") + " " + division.get("classTitle"));
                sum.put("hourFare", plain(fare));
                sum.put("totalHours", plain(byClass.getValue()));
                sum.put("totalSum", plain(fare * byClass.getValue()));
                sums.add(sum);
            }
            if (!sums.isEmpty()) {
                sums.get(sums.size() - 1).put("totalAll", all);
            }
            return Map.of("presentSums", sums);
        });
    }

    /** Keeps a presence unless its day is a day off or the teacher has one at that lesson that day. */
    private static String record(StandInServer s, String teacherId, String classId, String lessonNumber, String begin, String end) {
        LocalDateTime start = parse(begin);
        if (start.getDayOfWeek() == DayOfWeek.FRIDAY || s.first("holidays", "date", start.toLocalDate().toString()) != null) {
            return "HOLIDAY";
        }
        if (!s.where("work_hours", w -> w.get("teacherId").equals(teacherId) && lesson(w) == StandInServer.number(lessonNumber)
                && start.toLocalDate().equals(day(w))).isEmpty()) {
            return "DUPLICATE";
        }
        Map<String, String> row = new LinkedHashMap<>();
        row.put("teacherId", teacherId);
        row.put("classId", classId);
        row.put("isPresent", "1");
        row.put("begin", start.format(STORED));
        row.put("end", parse(end) == null ? "" : parse(end).format(STORED));
        row.put("lessonNumber", lessonNumber);
        row.put("isFromAdmin", "1");
        s.insert("work_hours", "id", row);
        return "SUCCESS";
    }

    /** The six school days of the asked week of the month, Saturday to Thursday. */
    private static List<LocalDate> days(Map<String, String> a) {
        LocalDate first = LocalDate.of(StandInServer.number(a.get("year")), StandInServer.number(a.get("month")), 1);
        LocalDate saturday = first.minusDays(sinceSaturday(first)).plusWeeks(StandInServer.number(a.get("weekNumber")) - 1);
        List<LocalDate> days = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            days.add(saturday.plusDays(i));
        }
        return days;
    }

    private static int week(LocalDate day) {
        return (sinceSaturday(day.withDayOfMonth(1)) + day.getDayOfMonth() - 1) / 7 + 1;
    }

    private static int sinceSaturday(LocalDate day) {
        return (day.getDayOfWeek().getValue() - DayOfWeek.SATURDAY.getValue() + 7) % 7;
    }

    /** A user's presence rows that begin in the asked month, in time order. */
    private static List<Map<String, String>> inMonth(StandInServer s, String userId, Map<String, String> a) {
        YearMonth month = YearMonth.of(StandInServer.number(a.get("year")), StandInServer.number(a.get("month")));
        return s.where("work_hours", w -> w.get("teacherId").equals(userId) && parse(w.get("begin")) != null
                && YearMonth.from(parse(w.get("begin"))).equals(month)).stream()
                .sorted(Comparator.comparing(w -> parse(w.get("begin")))).collect(Collectors.toList());
    }

    private static Map<String, Object> slot(StandInServer s, Map<String, String> row) {
        Map<String, String> division = s.first("classes", "classId", row.get("classId"));
        Map<String, String> grade = division == null ? null : s.first("classrooms", "classroomId", division.get("classroomId"));
        LocalDateTime end = parse(row.get("end"));
        return slot(StandInServer.number(row.get("id")), division == null ? "" : division.get("classTitle"), grade == null ? "" : grade.get("classroomTitle"),
                time(parse(row.get("begin"))), end == null ? "" : time(end), row.get("isPresent"), StandInServer.number(row.get("isFromAdmin")));
    }

    /** A lesson of a day as Presence: an empty one has the class "-". */
    private static Map<String, Object> slot(int id, String classTitle, String classroomTitle, String time, String timeOut, String isPresent, int isFromAdmin) {
        Map<String, Object> slot = new LinkedHashMap<>();
        slot.put("id", id);
        slot.put("classesTitle", classTitle);
        slot.put("classroomTitle", classroomTitle);
        slot.put("time", time);
        slot.put("timeOut", timeOut);
        slot.put("isPresent", isPresent);
        slot.put("isFromAdmin", isFromAdmin);
        return slot;
    }

    private static int lesson(Map<String, String> row) {
        return StandInServer.number(row.getOrDefault("lessonNumber", "0"));
    }

    private static LocalDate day(Map<String, String> row) {
        LocalDateTime begin = parse(row.get("begin"));
        return begin == null ? null : begin.toLocalDate();
    }

    /** A date as the app writes it ("2026-3-5", "2026-03-05 09:05:00"...); null for "0", "" or none. */
    private static LocalDateTime parse(String text) {
        try {
            TemporalAccessor at = SENT.parseBest(text.trim(), LocalDateTime::from, LocalDate::from);
            return at instanceof LocalDate ? ((LocalDate) at).atStartOfDay() : (LocalDateTime) at;
        } catch (DateTimeParseException | NullPointerException e) {
            return null;
        }
    }

    private static String time(LocalDateTime at) {
        return at.format(DateTimeFormatter.ofPattern("HH:mm"));
    }

    /** A number as the app shows it: 150 rather than 150.0. */
    private static String plain(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }
}
