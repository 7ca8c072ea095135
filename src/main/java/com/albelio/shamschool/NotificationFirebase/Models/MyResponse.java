/*
 * Parsed FCM send reply: success and failure counts plus one Result per recipient.
 */
package com.albelio.shamschool.NotificationFirebase.Models;

import java.util.List;

public class MyResponse
{

    public long multicast_id;
    public int success;
    public int failure;
    public int canonical_ids;
    public List<Result> results;

}
