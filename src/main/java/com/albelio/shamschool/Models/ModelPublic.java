/*
 * Plain data shared by every page's reply, so each reader checks code and message and then takes
 * just the list that concerns it.
 */
package com.albelio.shamschool.Models;

import java.util.ArrayList;

/**
 * The reply of the generic "get" request: a result code and message, and whichever lists the
 * requested page fills; the others stay null.
 */
public class ModelPublic {
    /**
     * A primitive int, so unlike every other field here it is never null.
     */
    public int code;
    public String message;
    public ArrayList<ModelUser> arrayListUsers;
    public ArrayList<ModelMyChildren> arrayListChildren;
    public ArrayList<ModelChildPoints> arrayListChildPoint;
    public ArrayList<ModelPolicy> arrayListPolicy;
    public ArrayList<PresenceDates> arrayListPresenceDates;
    public ArrayList<TeacherPresence> arrayListTeacherPresence;
    public ArrayList<ModelPresenceTeacherClassNew> listPresenceNew;
    public ArrayList<ModelPresentSum> presentSums;
    public ArrayList<ModelPermissions> listPermissions;
    public ArrayList<ModelClassroom> listClassrooms;
    public ArrayList<ModelSubject> listSubjects;
    public ArrayList<ModelSawaidCompanyInfo> listSawaidCompanyInfo;
}
