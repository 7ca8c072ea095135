/*
 * Sends map-based requests through the shared API client and reports each outcome with a
 * caller-chosen tag. getFromSqlWithMap reports reads to the get-response listener, and
 * insertWithMap reports writes to the click-response listener, with a blocking progress dialog
 * while the write runs. The context supplies that dialog and the failure toast.
 */
package com.albelio.shamschool.Global;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.albelio.shamschool.Interfaces.OnClickListenerResponse;
import com.albelio.shamschool.Interfaces.OnItemClickListenerResponseGet;
import com.albelio.shamschool.Models.ModelPublic;
import com.albelio.shamschool.Retrofit.ApiClient;
import com.albelio.shamschool.Retrofit.InterFaces.ApiInterFace;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The two listeners are fixed at construction, and the tag given to each request is echoed back to
 * tell responses apart.
 */
public class RequestDataRetrofit {
    private final OnItemClickListenerResponseGet onItemClickListenerResponseGet;
    private final OnClickListenerResponse onClickListenerResponse;
    private final Context context;

    public RequestDataRetrofit(Context context, OnItemClickListenerResponseGet onItemClickListenerResponseGet, OnClickListenerResponse onClickListenerResponse) {
        this.onItemClickListenerResponseGet = onItemClickListenerResponseGet;
        this.onClickListenerResponse = onClickListenerResponse;
        this.context = context;
    }

    /**
     * Send HashMap
     * Get Response
     */
    public void getFromSqlWithMap(HashMap<String, String> hashMap, String tag) {
        ApiClient.getApiClient().create(ApiInterFace.class).get(hashMap).enqueue(new Callback<ModelPublic>() {
            @Override
            public void onResponse(Call<ModelPublic> call, Response<ModelPublic> response) {
                if (response.body() != null) {
                    if (onItemClickListenerResponseGet != null) {
                        onItemClickListenerResponseGet.onItemGetResponse(response.body(), tag);
                    }
                } else if (onItemClickListenerResponseGet != null) {
                    onItemClickListenerResponseGet.onItemGetError(response.message(), tag);
                }
            }

            @Override
            public void onFailure(Call<ModelPublic> call, Throwable t) {
                onItemClickListenerResponseGet.onItemGetError(t.getMessage(), tag);
            }
        });
    }

    /**
     * The progress dialog is non-cancelable until a reply arrives. A null body hides it and
     * reports nothing to the listener.
     */
    public void insertWithMap(HashMap<String, String> hashMap, String tag) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("انتظر قليلا");
        progressDialog.setCancelable(false);
        progressDialog.show();
        ApiClient.getApiClient().create(ApiInterFace.class).insert(hashMap).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Finals.hideProgressDialog(progressDialog);
                if (response.body() != null) {
                    onClickListenerResponse.onResponse(response.body(), tag);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // On failure the error callback runs first, then the dialog is hidden and a fixed
                // connection-problem toast is shown.
                onClickListenerResponse.onError(t.getMessage(), tag);
                Finals.hideProgressDialog(progressDialog);
                Toast.makeText(context, "هناك مشكلة في الاتصال بالإنترنت", Toast.LENGTH_SHORT).show();

            }
        });
    }
}
