/*
 * One recipient's entry in a MyResponse, carrying its message_id.
 */
package com.albelio.shamschool.NotificationFirebase.Models;

public class Result
{

    public String message_id;

    public Result()
    {}

}
