/*
 * Lists notification history inside the NotificationHistory activity under three tabs, each
 * fetched from the server with its own isForParent value and without="all", and turns taps on rows
 * into confirmation dialogs that open a related screen. onCreate keeps the host activity,
 * onCreateView sets up the DAO, recycler and first load, and every tab selection swaps in a fresh
 * adapter and fetches again. The fragment hands itself to each adapter as its OnItemClick
 * listener, so row taps return to onItemClick. The current adapter field is shared with the async
 * callbacks, which compare against it to ignore results for a tab no longer shown.
 */
package com.albelio.shamschool.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.albelio.shamschool.Adapters.AdapterNotificationHistory;
import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.Interfaces.OnItemClick;
import com.albelio.shamschool.Models.ModelNotificationHistory;
import com.albelio.shamschool.NotificationHistory;
import com.albelio.shamschool.Policy;
import com.albelio.shamschool.R;
import com.albelio.shamschool.Rate;
import com.albelio.shamschool.Retrofit.ApiClient;
import com.albelio.shamschool.Retrofit.InterFaces.ApiInterFace;
import com.albelio.shamschool.Students;
import com.albelio.shamschool.databinding.FragmentPersonalNotificationsBinding;
import com.albelio.shamschool.room.AppDatabase;
import com.albelio.shamschool.room.DAO;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonalNotificationsFragment extends Fragment implements OnItemClick {

    FragmentPersonalNotificationsBinding binding;
    NotificationHistory context;
    AdapterNotificationHistory adapterNotificationHistory;
    private DAO dao;

    public PersonalNotificationsFragment() {
    }

    
    /**
     * Builds the fragment with an empty arguments Bundle; neither string parameter is put into it.
     */
    public static PersonalNotificationsFragment newInstance(String param1, String param2) {
        PersonalNotificationsFragment fragment = new PersonalNotificationsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The cast requires the host to be a NotificationHistory activity; any other host throws
        // ClassCastException here. The typed field later supplies the layout inflater for dialogs
        // and starts the target activities.
        context = (NotificationHistory) getActivity();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentPersonalNotificationsBinding.inflate(getLayoutInflater());
        // The DAO is fetched once per view creation and read back through the synchronized dao()
        // getter when a response clears the local table.
        dao  = AppDatabase.getDb(context).get();
        Finals.setRecycler(context,binding.recyclerNotificationHistory,"vertical",0);
        // Passing this as the listener routes row taps from the adapter to onItemClick below.
        adapterNotificationHistory = new AdapterNotificationHistory(
                new ArrayList<>(),
                this
        );
        binding.recyclerNotificationHistory.setAdapter(adapterNotificationHistory);
        // Loads isForParent "1" first, the same value the tab 0 branch requests.
        getPersonalNotifications("1");


        // Tab positions map to isForParent out of order: 0 sends "1", 1 sends "0", 2 sends "2". A
        // new adapter per selection gives each request a distinct object to compare against, so
        // results for a tab the user already left are dropped. Reselecting a tab does nothing.
        binding.tabLayoutIsForParents.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0){
                    Finals.setRecycler(context,binding.recyclerNotificationHistory,"vertical",0);
                    adapterNotificationHistory = new AdapterNotificationHistory(
                            new ArrayList<>(),
                            PersonalNotificationsFragment.this
                    );
                    binding.recyclerNotificationHistory.setAdapter(adapterNotificationHistory);
                    getPersonalNotifications("1");
                }else if (tab.getPosition() == 1) {
                    Finals.setRecycler(context,binding.recyclerNotificationHistory,"vertical",0);
                    adapterNotificationHistory = new AdapterNotificationHistory(
                            new ArrayList<>(),
                            PersonalNotificationsFragment.this
                    );
                    binding.recyclerNotificationHistory.setAdapter(adapterNotificationHistory);
                    getPersonalNotifications("0");
                }else if (tab.getPosition() == 2) {
                    Finals.setRecycler(context,binding.recyclerNotificationHistory,"vertical",0);
                    adapterNotificationHistory = new AdapterNotificationHistory(
                            new ArrayList<>(),
                            PersonalNotificationsFragment.this
                    );
                    binding.recyclerNotificationHistory.setAdapter(adapterNotificationHistory);
                    getPersonalNotifications("2");
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        return binding.getRoot();
    }


    /**
     * Synchronized getter for the DAO assigned in onCreateView; it returns null before that view
     * is created.
     */
    public synchronized DAO dao(){
        return this.dao;
    }

    /**
     * Posts the query asynchronously with page, isForParent and without="all"; results are applied
     * on the callback only if the user has not switched tabs meanwhile.
     */
    private void getPersonalNotifications(String isForParent){
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "getPersonalNotificationHistoryForAdmin");
        map.put("isForParent",isForParent);
        map.put("without","all");
        // Snapshot of the adapter this request fills. Switching from tab 0 to tab 1 before tab 0's
        // reply arrives replaces the field, so both callbacks return early for tab 0's reply.
        final AdapterNotificationHistory requestAdapter = adapterNotificationHistory;
        ApiClient.getApiClient().create(ApiInterFace.class).getPersonalNotifications(map).enqueue(new Callback<ArrayList<ModelNotificationHistory>>() {
            @Override
            public void onResponse(Call<ArrayList<ModelNotificationHistory>> call, Response<ArrayList<ModelNotificationHistory>> response) {
                if (requestAdapter != adapterNotificationHistory) return;
                // A null body, as Retrofit gives for a non-2xx response, leaves the list and the
                // no-data label unchanged.
                if (response.body() != null){
                    if (response.body().size() == 0){
                        binding.noDataTextview.setVisibility(View.VISIBLE);
                    }else {
                        // Only a non-empty result clears the local notification history table; an
                        // empty one leaves it. INVISIBLE hides the label while keeping its layout
                        // space.
                        dao().deleteNotificationHistory();
                        binding.noDataTextview.setVisibility(View.INVISIBLE);
                    }
                    // Also runs for an empty list, so an empty response shows an empty list.
                    adapterNotificationHistory.setItems(response.body());
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ModelNotificationHistory>> call, Throwable t) {
                // Stale failures are dropped too, so a failed request for an earlier tab does not
                // show the no-data label and toast over the current tab's list.
                if (requestAdapter != adapterNotificationHistory) return;
                binding.noDataTextview.setVisibility(View.VISIBLE);
                Toast.makeText(context, "هناك مشكلة في الاتصال بالإنترنت", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onItemClick(Object object, String status) {
        // Assumes the adapter passes a ModelNotificationHistory; status is not read. A null
        // activity, or any value other than policy, report or message, does nothing.
        ModelNotificationHistory modelNotificationHistory = (ModelNotificationHistory) object;
        if (modelNotificationHistory.activity != null){
            switch (modelNotificationHistory.activity) {
                case "policy": {
                    NotificationHistory notificationHistory = context;

                    // Each case builds the same custom dialog layout and differs only in its
                    // title, message, target activity and extras.
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    View view = notificationHistory.getLayoutInflater()
                            .inflate(R.layout.dialog_custom_alert_dialog, null);

                    builder.setView(view);
                    TextView positiveButton = view.findViewById(R.id.positive_button);
                    TextView negativeButton = view.findViewById(R.id.negative_button);
                    TextView titleTextView = view.findViewById(R.id.title_text_view);
                    TextView messageTextView = view.findViewById(R.id.message_text_view);

                    titleTextView.setText("الانتقال الى سجل السياسات");
                    messageTextView.setText("هل تريد الانتقال الى سجل السياسات ؟");
                    positiveButton.setText("تأكيد");
                    negativeButton.setText("إلغاء");
                    AlertDialog alertDialog = builder.create();
                    // The button listeners are attached after show; this works because they are
                    // set on views inside the already inflated dialog layout.
                    alertDialog.show();

                    // Dismisses before starting the activity so the dialog is not left open over
                    // the host when the user comes back.
                    positiveButton.setOnClickListener(view15 -> {
                        alertDialog.dismiss();
                        // The policy branch starts Policy without extras.
                        Intent intent =new Intent(context, Policy.class);
                        context.startActivity(intent);
                    });

                    // Cancelling only closes the dialog and stays on this list.
                    negativeButton.setOnClickListener(view16 -> alertDialog.dismiss());
                    break;
                }
                case "report": {

                    NotificationHistory notificationHistory = context;

                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    View view = notificationHistory.getLayoutInflater()
                            .inflate(R.layout.dialog_custom_alert_dialog, null);

                    builder.setView(view);
                    TextView positiveButton = view.findViewById(R.id.positive_button);
                    TextView negativeButton = view.findViewById(R.id.negative_button);
                    TextView titleTextView = view.findViewById(R.id.title_text_view);
                    TextView messageTextView = view.findViewById(R.id.message_text_view);

                    titleTextView.setText("الانتقال الى سجل التقارير");
                    messageTextView.setText("هل تريد الانتقال الى سجل التقارير ؟");
                    positiveButton.setText("تأكيد");
                    negativeButton.setText("إلغاء");
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();

                    positiveButton.setOnClickListener(view15 -> {
                        alertDialog.dismiss();
                        Intent intent =new Intent(context, Students.class);
                        // Adds the boolean extra from_notification set to true, which the policy
                        // branch does not send.
                        intent.putExtra("from_notification",true);
                        context.startActivity(intent);
                    });

                    negativeButton.setOnClickListener(view16 -> alertDialog.dismiss());
                    break;
                }
                case "message": {
                    NotificationHistory notificationHistory = context;

                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    View view = notificationHistory.getLayoutInflater()
                            .inflate(R.layout.dialog_custom_alert_dialog, null);

                    builder.setView(view);
                    TextView positiveButton = view.findViewById(R.id.positive_button);
                    TextView negativeButton = view.findViewById(R.id.negative_button);
                    TextView titleTextView = view.findViewById(R.id.title_text_view);
                    TextView messageTextView = view.findViewById(R.id.message_text_view);

                    titleTextView.setText("الانتقال إلى سجل الرسائل");
                    messageTextView.setText("هل تريد الانتقال إلى سجل الرسائل ؟");
                    positiveButton.setText("تأكيد");
                    negativeButton.setText("إلغاء");
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();

                    positiveButton.setOnClickListener(view15 -> {
                        alertDialog.dismiss();
                        // The message branch opens Rate with the same from_notification flag as
                        // the report branch.
                        Intent intent =new Intent(context, Rate.class);
                        intent.putExtra("from_notification",true);
                        context.startActivity(intent);
                    });

                    negativeButton.setOnClickListener(view16 -> alertDialog.dismiss());
                    break;
                }
            }
        }
    }

    /**
     * Second OnItemClick callback, left empty, so this fragment reacts only to onItemClick.
     */
    @Override
    public void on(Object object) {

    }
}
