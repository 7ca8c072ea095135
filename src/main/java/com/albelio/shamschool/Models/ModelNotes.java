/*
 * Getters only; all eleven values are text set by deserialization. One object carries both the
 * note and its reply, so an unanswered note can be told apart only by what its replies fields
 * hold. userId and userName identify the sender, and date and time come as separate strings.
 */
package com.albelio.shamschool.Models;

/**
 * A note a user sent to the school and the reply to it, if any; isEmergency is "1" for an urgent
 * note and "0" otherwise.
 */
public class ModelNotes {
    private String id;
    private String userId;
    private String userName;
    private String title;
    private String body;
    private String date;
    private String time;
    private String isEmergency;
    private String repliesTitle;
    private String repliesBody;
    private String repliesDate;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getIsEmergency() {
        return isEmergency;
    }

    public String getRepliesTitle() {
        return repliesTitle;
    }

    public String getRepliesBody() {
        return repliesBody;
    }

    public String getRepliesDate() {
        return repliesDate;
    }
}
