/*
 * Builds the Retrofit APIService aimed at the FCM base address, so callers get the push-send call
 * without setting up a client themselves.
 */
package com.albelio.shamschool.NotificationFirebase.Common;

import com.albelio.shamschool.NotificationFirebase.Remote.APIService;
import com.albelio.shamschool.NotificationFirebase.Remote.RetrofitClient;

public class Common
{


    private static final String fcmUrl="https://fcm.googleapis.com";

    public static APIService getFCMService()
    {
        return RetrofitClient.getClient(fcmUrl).create(APIService.class);
    }

}
