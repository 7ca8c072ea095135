/*
 * Fetches one contact record from the server and wires tap handlers that open its links and phone
 * numbers in outside apps. onCreate inflates the layout and starts the request. On a non-null
 * response, getSawaidInfo registers the handlers, stores the first record in companyInfo, and
 * shows or hides the contact section. The handlers read companyInfo only when tapped, so
 * registering them before the field is assigned still works. A failed request leaves the screen
 * with no handlers at all.
 */
package com.albelio.shamschool;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.albelio.shamschool.Models.ModelPublic;
import com.albelio.shamschool.Models.ModelSawaidCompanyInfo;
import com.albelio.shamschool.Retrofit.ApiClient;
import com.albelio.shamschool.Retrofit.InterFaces.ApiInterFace;
import com.albelio.shamschool.databinding.ActivitySawaidCompanyBinding;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SawaidCompany extends AppCompatActivity {
    ActivitySawaidCompanyBinding binding;
    /**
     * First entry of the server's list. It stays null until a non-null response arrives, and every
     * handler dereferences it.
     */
    ModelSawaidCompanyInfo companyInfo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySawaidCompanyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getSawaidInfo();
    }

    /**
     * Each handler builds an ACTION_VIEW intent from a companyInfo field. Most pin a target
     * package first, and they differ in what they do when that app is missing.
     */
    private void initComponent(){
        binding.facebookRelative.setOnClickListener(view -> {
            try {
                Uri uri = Uri.parse(companyInfo.FacebookPage);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // Pinning the package targets one app. If that app is not installed, startActivity
                // throws ActivityNotFoundException, and the inner catch retries the same URI
                // without a package so the system can pick any handler.
                intent.setPackage("com.facebook.orca");

                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }

            }catch (Throwable e){
                // The outer catch takes any other throwable, such as a null companyInfo or a null
                // link, and only shows a short toast.
                Toast.makeText(this, "تفقد الاتصال بالإنترنت",Toast.LENGTH_SHORT).show();
            }

        });

        binding.websiteRelative.setOnClickListener(view -> {
            // No package is pinned and nothing is caught here, so the site opens in whichever app
            // handles the URI.
            String companyWebsite = companyInfo.Website;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(companyWebsite));
            startActivity(intent);
        });

        binding.telegramRelative.setOnClickListener(view -> {
            String telegramChanel = companyInfo.TelegramChanel;
            try {
                Uri uri = Uri.parse(telegramChanel);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setPackage("org.telegram.messenger");

                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    // Unlike the Facebook and phone entries, there is no unpinned retry here; a
                    // missing app only produces the toast.
                    Toast.makeText(this, "تفقد الاتصال بالإنترنت",Toast.LENGTH_SHORT).show();
                }

            }catch (Throwable e){
                Toast.makeText(this, "تفقد الاتصال بالإنترنت",Toast.LENGTH_SHORT).show();
            }
        });

        binding.companyManagerLinear.setOnClickListener(view -> {
            try {
                // The phone is appended as the phone query value of a web send link with no
                // encoding or formatting. For example, a ManagerPhone of 123 ends the URI with
                // phone=123.
                Uri uri = Uri.parse("https://api.whatsapp.com/send?phone="+companyInfo.ManagerPhone);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                intent.setPackage("com.whatsapp");
                try {
                    // NEW_TASK opens the chat in its own task. On failure, the retry launches a
                    // fresh unpinned intent with the same URI.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }
            }catch (Throwable e){
                Toast.makeText(this, "تفقد الاتصال بالإنترنت",Toast.LENGTH_SHORT).show();
            }
        });

        // Same flow as the manager entry, using TechLeadPhone instead.
        binding.techLeadLinear.setOnClickListener(view -> {
            try {
                Uri uri = Uri.parse("https://api.whatsapp.com/send?phone="+companyInfo.TechLeadPhone);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                intent.setPackage("com.whatsapp");
                try {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }
            }catch (Throwable e){
                Toast.makeText(this, "تفقد الاتصال بالإنترنت",Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getSawaidInfo(){
        HashMap<String, String> map = new HashMap<>();

        map.put("page","getSawaidInfo");
        ApiInterFace apiInterFace = ApiClient.getApiClient().create(ApiInterFace.class);
        Call<ModelPublic> arrayListCall = apiInterFace.get(map);
        arrayListCall.enqueue(new Callback<ModelPublic>() {
            @Override
            public void onResponse(Call<ModelPublic> call, Response<ModelPublic> response) {
                // Only a parsed body goes on; a response without a body leaves the screen
                // unchanged.
                if (response.body()!=null){
                    initComponent();
                    // Assumes listSawaidCompanyInfo holds at least one record; only the first one
                    // is used.
                    companyInfo = response.body().listSawaidCompanyInfo.get(0);
                    // "0" acts as an unset marker. If any one of the three links is "0", the title
                    // and the whole contact block are hidden. For example, Website "0" hides both
                    // even when the other two links are set.
                    if (companyInfo.Website.equals("0")
                        || companyInfo.TelegramChanel.equals("0")
                            || companyInfo.FacebookPage.equals("0")){
                        binding.autoFitTxtTitle.setVisibility(View.GONE);
                        binding.linearContact.setVisibility(View.GONE);
                    }else {
                        binding.autoFitTxtTitle.setVisibility(View.VISIBLE);
                        binding.linearContact.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Failures are ignored, so no handlers are registered and the layout keeps its default
            // visibility.
            @Override
            public void onFailure(Call<ModelPublic> call, Throwable t) {}
        });

    }
}
