/*
 * Fetches notification history from the server and lists it under three tabs, where each tab sends
 * a different isForParent value and every request sends without="news". onCreateView inflates the
 * layout, opens the Room DAO, installs an empty adapter and loads the first tab's data. Each later
 * tab selection installs a fresh adapter and fetches again. A floating button opens
 * SendNotificationToAll. The adapter field is shared between the tab listener and the async
 * callback, which compares against it to tell whether a response still belongs to the list on
 * screen.
 */
package com.albelio.shamschool.Fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.albelio.shamschool.Adapters.AdapterNotificationHistory;
import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.Models.ModelNotificationHistory;
import com.albelio.shamschool.Retrofit.ApiClient;
import com.albelio.shamschool.Retrofit.InterFaces.ApiInterFace;
import com.albelio.shamschool.SendNotificationToAll;
import com.albelio.shamschool.databinding.FragmentGeneralNotificationsBinding;
import com.albelio.shamschool.room.AppDatabase;
import com.albelio.shamschool.room.DAO;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GeneralNotificationsFragment extends Fragment {

    FragmentGeneralNotificationsBinding binding;
    Context context;
    AdapterNotificationHistory adapterNotificationHistory;
    private DAO dao;

    public GeneralNotificationsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Takes the host activity before super.onCreate, so the Context is ready for the DAO,
        // recycler setup, the send-button intent and the failure toast in onCreateView and later.
        context = getActivity();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentGeneralNotificationsBinding.inflate(getLayoutInflater());
        dao  = AppDatabase.getDb(context).get();
        Finals.setRecycler(context,binding.recyclerNotificationHistory,"vertical",0);
        // The adapter starts empty and gets a null click listener; rows arrive later through
        // setItems in the response callback.
        adapterNotificationHistory = new AdapterNotificationHistory(
                new ArrayList<>(),
                null
        );
        binding.recyclerNotificationHistory.setAdapter(adapterNotificationHistory);
        // Loads isForParent "1" first, the same value the tab 0 branch below requests.
        getPersonalNotifications("1");

        binding.floatingActionBtnSendNotificationToAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, SendNotificationToAll.class));
            }
        });
        // Tab positions map to isForParent out of order: 0 sends "1", 1 sends "0", 2 sends "2".
        // Each branch builds a new adapter instead of clearing the old one, and that new object is
        // what lets a late response for the previous tab be recognised and dropped. Reselecting
        // the current tab does nothing.
        binding.tabLayoutIsForParents.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0){
                    Finals.setRecycler(context,binding.recyclerNotificationHistory,"vertical",0);
                    adapterNotificationHistory = new AdapterNotificationHistory(
                            new ArrayList<>(),
                            null
                    );
                    binding.recyclerNotificationHistory.setAdapter(adapterNotificationHistory);
                    getPersonalNotifications("1");
                }else if (tab.getPosition() == 1) {
                    Finals.setRecycler(context,binding.recyclerNotificationHistory,"vertical",0);
                    adapterNotificationHistory = new AdapterNotificationHistory(
                            new ArrayList<>(),
                            null
                    );
                    binding.recyclerNotificationHistory.setAdapter(adapterNotificationHistory);
                    getPersonalNotifications("0");
                }else if (tab.getPosition() == 2) {
                    Finals.setRecycler(context,binding.recyclerNotificationHistory,"vertical",0);
                    adapterNotificationHistory = new AdapterNotificationHistory(
                            new ArrayList<>(),
                            null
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
    private void getPersonalNotifications(String isForParent){
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "getPersonalNotificationHistoryForAdmin");
        map.put("isForParent",isForParent);
        map.put("without","news");
        // Snapshots the adapter this request fills. If the user switches from tab 1 to tab 2
        // before tab 1's response arrives, the field now holds tab 2's adapter, so the check in
        // onResponse discards tab 1's rows.
        final AdapterNotificationHistory requestAdapter = adapterNotificationHistory;
        ApiClient.getApiClient().create(ApiInterFace.class).getPersonalNotifications(map).enqueue(new Callback<ArrayList<ModelNotificationHistory>>() {
            @Override
            public void onResponse(Call<ArrayList<ModelNotificationHistory>> call, Response<ArrayList<ModelNotificationHistory>> response) {
                if (requestAdapter != adapterNotificationHistory) {
                    return;
                }
                // A null body, as Retrofit gives for a non-2xx response, leaves the list and the
                // no-data label unchanged.
                if (response.body() != null){
                    if (response.body().size() == 0){
                        binding.noDataTextview.setVisibility(View.VISIBLE);
                    }else {
                        // Only a non-empty result clears the local notification history table; an
                        // empty result keeps it. INVISIBLE hides the label but keeps its space in
                        // the layout.
                        dao().deleteNotificationHistory();
                        binding.noDataTextview.setVisibility(View.INVISIBLE);
                    }
                    // Also runs for an empty list, so an empty response replaces whatever the
                    // adapter showed.
                    adapterNotificationHistory.setItems(response.body());
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ModelNotificationHistory>> call, Throwable t) {
                // Any network or parsing failure shows the no-data label and a short toast about
                // the connection problem.
                binding.noDataTextview.setVisibility(View.VISIBLE);
                Toast.makeText(context, "هناك مشكلة في الاتصال بالإنترنت", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Synchronized getter for the DAO assigned in onCreateView; it returns null if called before
     * that view is created.
     */
    public synchronized DAO dao(){
        return this.dao;
    }
}
