/*
 * Provides a helper that keeps a context and a response listener and enqueues an asynchronous get
 * request built from a string map. The request goes through the shared API client, the same way as
 * in Finals. Its callbacks take no action on the response or on a failure.
 */
package com.albelio.shamschool.Global;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.albelio.shamschool.Interfaces.OnItemClickListenerResponseGet;
import com.albelio.shamschool.Models.ModelPublic;
import com.albelio.shamschool.Retrofit.ApiClient;
import com.albelio.shamschool.Retrofit.InterFaces.ApiInterFace;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Global extends AppCompatActivity {
    private OnItemClickListenerResponseGet onItemClickListenerResponseGet;
    private final Context context;

    public Global(Context context,OnItemClickListenerResponseGet onItemClickListenerResponseGet) {
        this.onItemClickListenerResponseGet = onItemClickListenerResponseGet;
        this.context = context;
    }
    /*
     * Send Hash Map
     * Get Response
     * */
    public void getFromSql(Context context, HashMap<String, String> hashMap){
        ApiClient.getApiClient().create(ApiInterFace.class).get(hashMap).enqueue(new Callback<ModelPublic>() {
            @Override
            public void onResponse(Call<ModelPublic> call, Response<ModelPublic> response) {

            }

            @Override
            public void onFailure(Call<ModelPublic> call, Throwable t) {

            }
        });
    }
}
