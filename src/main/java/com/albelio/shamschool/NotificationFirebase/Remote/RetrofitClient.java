/*
 * One Retrofit is built lazily and kept in a static field, so every caller shares it for the life
 * of the process.
 */
package com.albelio.shamschool.NotificationFirebase.Remote;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the FCM server: JSON bodies and replies through Gson, built once for the first URL
 * asked for.
 */
public class RetrofitClient {
    /**
     * Null until getClient is first called.
     */
    private static Retrofit retrofit;

    public static Retrofit getClient(String baseUrl) {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
