package com.albelio.shamschool.NotificationFirebase.Models;

/**
 * The JSON body that APIService posts to FCM's send endpoint. Nothing in the app builds one yet,
 * so it carries no fields.
 */
public class Sender {
}
