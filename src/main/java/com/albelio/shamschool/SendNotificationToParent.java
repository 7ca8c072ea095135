/*
 * Lets a staff user write a notification and send it to each parent in a list passed in by the
 * launching intent, and shows a tab with the history of such notifications. onCreate reads the
 * users into a recycler and wires the send button and the tab switching. The send button runs
 * checkStatusEditText, which validates the title and body and then calls sendNotificationToTopic
 * once per user. Selecting the history tab builds an empty adapter that
 * getSpecialParentsNotifications fills when its asynchronous request returns; the
 * adapterNotificationHistory field is shared between the tab listener and that callback.
 */
package com.albelio.shamschool;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;
import com.albelio.shamschool.Adapters.AdapterNotificationHistory;
import com.albelio.shamschool.Adapters.AdapterUser;
import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.Models.ModelNotificationHistory;
import com.albelio.shamschool.Models.ModelUser;
import com.albelio.shamschool.Retrofit.ApiClient;
import com.albelio.shamschool.Retrofit.InterFaces.ApiInterFace;
import com.albelio.shamschool.databinding.ActivitySendNotificationToParentBinding;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendNotificationToParent extends AppCompatActivity {

    ActivitySendNotificationToParentBinding binding;

    /**
     * Recipients for every send; onCreate replaces this empty list with the one carried by the
     * intent.
     */
    ArrayList<ModelUser> listUsers = new ArrayList<>();

    /**
     * Assigned only when the history tab is selected, just before the request whose callback fills
     * it.
     */
    AdapterNotificationHistory adapterNotificationHistory;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySendNotificationToParentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The caller must put a Bundle under "BUNDLE" that holds a serializable ArrayList of
        // ModelUser under "listUsers".
        Bundle bundle = getIntent().getBundleExtra("BUNDLE");
        listUsers = (ArrayList<ModelUser>) bundle.getSerializable("listUsers");

        Finals.setRecycler(SendNotificationToParent.this , binding.recyclerParents , "vertical" , 0);
        AdapterUser adapterUser = new AdapterUser(listUsers , SendNotificationToParent.this , false , null);
        binding.recyclerParents.setAdapter(adapterUser);


        binding.btnNotiSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkStatusEditText();
            }
        });

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 is the compose form and tab 1 the history list, and only one of the two
                // views is visible at a time.
                if (tab.getPosition() == 0){
                    binding.linearSendNotification.setVisibility(View.VISIBLE);
                    binding.recyclerNotificarionParentsHistory.setVisibility(View.GONE);
                }else if (tab.getPosition() == 1){
                    binding.linearSendNotification.setVisibility(View.GONE);
                    binding.recyclerNotificarionParentsHistory.setVisibility(View.VISIBLE);
                    // Each selection of the history tab builds a fresh empty adapter and requests
                    // the list again, so the history is reloaded rather than kept from the last
                    // visit.
                    Finals.setRecycler(SendNotificationToParent.this , binding.recyclerNotificarionParentsHistory ,"vertical" , 0);
                     adapterNotificationHistory = new AdapterNotificationHistory(new ArrayList<>() , null);
                    binding.recyclerNotificarionParentsHistory.setAdapter(adapterNotificationHistory);

                    getSpecialParentsNotifications();

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * Asks the server with page set to getSpecialParentsNotifications and hands the returned list
     * to the history adapter.
     */
    private void getSpecialParentsNotifications(){
        HashMap<String, String> data = new HashMap<>();
        data.put("page", "getSpecialParentsNotifications");

        ApiInterFace apiInterFace = ApiClient.getApiClient().create(ApiInterFace.class);
        Call<ArrayList<ModelNotificationHistory>> call = apiInterFace.getPersonalNotifications(data);
        call.enqueue(new Callback<ArrayList<ModelNotificationHistory>>() {
            @Override
            public void onResponse(Call<ArrayList<ModelNotificationHistory>> call, Response<ArrayList<ModelNotificationHistory>> response) {
                // A null body leaves the history empty, and onFailure does nothing, so a network
                // error shows no message.
                if (response.body() != null) {

                    adapterNotificationHistory.setItems( response.body());
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ModelNotificationHistory>> call, Throwable t) {

            }
        });
    }


    /**
     * Both fields are trimmed first, so text made only of spaces counts as empty; the title is
     * checked before the body, and a toast for the first missing field stops the send.
     */
    private void checkStatusEditText() {

        String title =  binding.editTxtNotiTitle.getEditableText().toString().trim();
        String body =  binding.editTxtNotiDisc.getEditableText().toString().trim();


        if (title.isEmpty()) {
            Toast.makeText(SendNotificationToParent.this, "من فضلك أدخل عنوان الاشعار", Toast.LENGTH_SHORT).show();
        } else if (body.isEmpty()) {
            Toast.makeText(SendNotificationToParent.this, "من فضلك أدخل محتوى الاشعار", Toast.LENGTH_SHORT).show();
        } else {
            // One request per user; an empty list sends nothing and shows no message.
            for (ModelUser modelUser : listUsers){
                sendNotificationToTopic(title , body , modelUser.id);
            }
        }
    }

    /**
     * Builds the form for one parent: activity is fixed at "special", isForParent at "1", and the
     * topic is "PARENT" followed by the id, so a userId of "42" gives the topic "PARENT42".
     */
    private void sendNotificationToTopic(String title , String body  , String userId) {


        HashMap<String, String> param = new HashMap<>();
        param.put("page", "sendNotificationAndInsert");
        param.put("title", title);
        param.put("body", body);
        param.put("activity", "special");
        param.put("userId", userId);
        param.put("isForParent", "1");
        param.put("topic", "PARENT" + userId);



        // Finals.insert posts the parameters, and the reply comes back through the listener
        // registered next.
        Finals.insert(SendNotificationToParent.this, param);

        Finals.onItemClickListenerResponse(new Finals.OnItemClickListenerResponse() {
            @Override
            public void onItemClickResponse(String response) {

                // "yes" is matched after trimming, while "no" must match exactly; any other reply,
                // or a null one, shows no toast.
                if (response != null) {
                    if (response.trim().equals("yes")) {
                        Toast.makeText(SendNotificationToParent.this, "تم إرسال الإشعار بنجاح", Toast.LENGTH_SHORT).show();
                    } else if (response.equals("no")) {
                        Toast.makeText(SendNotificationToParent.this, "عذرا هناك مشكلة", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

}
