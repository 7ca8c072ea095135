/*
 * One flat row of string flags, each field a column named as written, so a flag is tested by
 * comparing it to "1". DepartmentId is the one field that holds a section id instead of a flag.
 */
package com.albelio.shamschool.Models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The signed-in manager's permissions, as the server sends them and as the permissions table
 * keeps them: each flag is "1" (allowed) or "0"; DepartmentId is the manager's section, "0" for
 * all sections.
 */
@Entity(tableName = "permissions")
public class ModelPermissions {
    @PrimaryKey
    public int Id;
    public String SchoolActivities;
    public String TeachersPolicies;
    public String ParentsPolicies;
    public String SchoolChart;
    public String ManagementsPolicies;
    public String PointsAdd;
    public String Sections;
    public String Classes;
    public String Students;
    public String Marks;
    public String Reports;
    public String MyStudentsShow;
    public String ParentsMessagesReply;
    public String TeachersMessagesReply;
    public String ManagementsMessagesReply;
    public String Team;
    public String QuizezNames;
    public String SettingsShow;
    public String TeachersPresent;
    public String ClassesTeachersPresent;
    public String ManagementsPresent;
    public String TeachersPresentsShow;
    public String ClassesTeachersPresentsShow;
    public String ManagementsPresentsShow;
    public String TeachersSendNotifications;
    public String ParentsSendNotifications;
    public String ManagementsSendNotifications;
    public String AllSendNotifications;
    public String PaymentsShow;
    public String DepartmentId;
    public String EditPermissionsPage;
    public String Subjects;
    public String ShowSubjects;
    public String ShowParents;
    public String ShowTeachers;
}
