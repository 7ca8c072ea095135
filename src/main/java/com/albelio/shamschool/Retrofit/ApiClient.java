/*
 * HttpUrl.get parses BASE_URL and the property and throws IllegalArgumentException on a malformed
 * one, before Retrofit sees either.
 */
package com.albelio.shamschool.Retrofit;

import android.os.Handler;
import android.os.Looper;

import com.albelio.shamschool.Global.Constant;
import com.google.gson.GsonBuilder;

import okhttp3.HttpUrl;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds Retrofit on the branch's Constant.BASE_URL at each call, so a branch switch takes effect
 * on the next request. Plain-text replies go to the scalars converter, JSON to Gson. Where the JVM
 * property shamschool.api.url is set (tests, the start run), its scheme, host and port replace
 * those of BASE_URL and the path stays; on a device it is absent and BASE_URL is used as is.
 */
public class ApiClient {
    public static Retrofit getApiClient() {
        HttpUrl baseUrl = HttpUrl.get(Constant.BASE_URL);
        String apiUrl = System.getProperty("shamschool.api.url");
        if (apiUrl != null) {
            HttpUrl host = HttpUrl.get(apiUrl);
            // Only scheme, host and port are copied, so the property's own path is dropped;
            // HttpUrl.port() gives the scheme's default when none is written, so a plain http
            // property lands on port 80.
            baseUrl = baseUrl.newBuilder().scheme(host.scheme()).host(host.host()).port(host.port()).build();
        }
        // Retrofit tries converters in the order they were added: scalars takes String and
        // primitive bodies, and the lenient Gson takes everything else, including loosely formed
        // JSON.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                // Callbacks run on the main thread, as Retrofit does by itself on a device.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
