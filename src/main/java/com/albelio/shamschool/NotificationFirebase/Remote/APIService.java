/*
 * Declares the push-send call. A Sender body is posted to fcm/send, relative to Common's base
 * address, with fixed JSON and authorization headers, and the reply is parsed into MyResponse.
 */
package com.albelio.shamschool.NotificationFirebase.Remote;

import com.albelio.shamschool.NotificationFirebase.Models.MyResponse;
import com.albelio.shamschool.NotificationFirebase.Models.Sender;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface APIService
{
    @Headers(
            {
                    "Content-Type:application/json",
                    "Authorization:key=YOUR_FCM_SERVER_KEY"
            }

    )

    @POST("fcm/send")
    Call<MyResponse> sendNotification(@Body Sender body);

}
