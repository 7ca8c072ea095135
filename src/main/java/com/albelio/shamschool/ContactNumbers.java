/*
 * Shows a contact screen with two lists that share one RecyclerView. The first list holds contact
 * numbers fetched from the server. The second, on a tab shown when the stored permissions have
 * ShowParents "1", lists users of the permitted department. Selecting a tab installs a fresh
 * adapter and fetches that tab's list again, so every tab switch costs one network call. On the
 * parents tab, allUsersListBySearch holds the full fetched list and usersListBySearch holds the
 * subset that a search submit fills. Clearing or closing the search reloads the list from the
 * server, and each reply is pushed into whichever adapter the field holds when it arrives.
 */
package com.albelio.shamschool;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import com.google.android.material.tabs.TabLayout;
import com.albelio.shamschool.Adapters.AdapterContactNumbers;
import com.albelio.shamschool.Adapters.AdapterParentsContact;
import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.Models.ModelContactNumbers;
import com.albelio.shamschool.Models.ModelPermissions;
import com.albelio.shamschool.Models.ModelPublic;
import com.albelio.shamschool.Models.ModelUser;
import com.albelio.shamschool.Retrofit.ApiClient;
import com.albelio.shamschool.Retrofit.InterFaces.ApiInterFace;
import com.albelio.shamschool.databinding.ActivityContactNumbersBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactNumbers extends AppCompatActivity {

    ActivityContactNumbersBinding binding;

    AdapterContactNumbers adapterContactNumbers;
    AdapterParentsContact adapterParentsContact;

    /**
     * Filtered subset shown after a search submit. It is cleared and refilled on every submit, and
     * it is also the list handed to the new adapter on close or on an emptied query.
     */
    private final List<ModelUser> usersListBySearch = new ArrayList<>();
    /**
     * Full parents list from the last non-null getParentsContact reply. Searches filter this list
     * and never change it.
     */
    private final List<ModelUser> allUsersListBySearch = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContactNumbersBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // Tab 0 (contact numbers) is the starting view, so it is set up here the same way the
        // tab-0 branch does, without waiting for a tab event.
        Finals.setRecycler(this, binding.recyclerView, "vertical", 0);
        adapterContactNumbers = new AdapterContactNumbers(new ArrayList<>(), ContactNumbers.this);
        binding.recyclerView.setAdapter(adapterContactNumbers);
        getContactNumbers();

        // A ShowParents value other than "0" or "1" matches neither branch and leaves the tab
        // layout at the visibility set in its layout file.
        if (Finals.getPermissions(this).ShowParents.equals("0")) {
            binding.tabLayout.setVisibility(View.GONE);
            binding.tabLayout.setVisibility(View.GONE);
        } else if (Finals.getPermissions(this).ShowParents.equals("1")) {
            binding.tabLayout.setVisibility(View.VISIBLE);
            binding.tabLayout.setVisibility(View.VISIBLE);
        }

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A new adapter with an empty list goes in before the fetch. The previous tab's
                // rows vanish at once, and the reply fills the new adapter.
                if (tab.getPosition() == 0) {
                    binding.linearSearch.setVisibility(View.GONE);
                    Finals.setRecycler(ContactNumbers.this, binding.recyclerView, "vertical", 0);
                    adapterContactNumbers = new AdapterContactNumbers(new ArrayList<>(), ContactNumbers.this);
                    binding.recyclerView.setAdapter(adapterContactNumbers);
                    getContactNumbers();
                } else if (tab.getPosition() == 1) {
                    binding.linearSearch.setVisibility(View.VISIBLE);
                    Finals.setRecycler(ContactNumbers.this, binding.recyclerView, "vertical", 0);
                    adapterParentsContact = new AdapterParentsContact(new ArrayList<>(), ContactNumbers.this);
                    binding.recyclerView.setAdapter(adapterParentsContact);
                    getParentsContact();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.searchViewStudents.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                Finals.setRecycler(ContactNumbers.this, binding.recyclerView, "vertical", 0);
                // Closing the search installs an adapter on usersListBySearch, then
                // getParentsContact passes the full server list to its setArrayList when the reply
                // arrives.
                adapterParentsContact = new AdapterParentsContact(usersListBySearch, ContactNumbers.this);
                binding.recyclerView.setAdapter(adapterParentsContact);
                getParentsContact();
                return true;
            }
        });

        binding.searchViewStudents.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Matching is a case-sensitive substring test on first or last name. For example,
                // "Ali" matches "Alia" but not "ali". An empty submit matches every user, because
                // contains("") is true.
                usersListBySearch.clear();
                for (ModelUser modelUser : allUsersListBySearch) {
                    if (modelUser.firstName.contains(s) || modelUser.lastName.contains(s)) {
                        usersListBySearch.add(modelUser);
                    }
                }

                // A new adapter is built on every submit rather than refreshing the current one.
                Finals.setRecycler(ContactNumbers.this, binding.recyclerView, "vertical", 0);
                adapterParentsContact = new AdapterParentsContact(usersListBySearch, ContactNumbers.this);
                binding.recyclerView.setAdapter(adapterParentsContact);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Only an emptied query reloads the list. Typed text does not filter until it is
                // submitted.
                if (s.equals("")) {
                    Finals.setRecycler(ContactNumbers.this, binding.recyclerView, "vertical", 0);
                    adapterParentsContact = new AdapterParentsContact(usersListBySearch, ContactNumbers.this);
                    binding.recyclerView.setAdapter(adapterParentsContact);
                    getParentsContact();
                }
                return true;
            }
        });


    }

    private void getParentsContact() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "getUsersByAccountTypeId");
        map.put("accountTypeId", "2");
        // requireNonNull throws NullPointerException at once if Finals.getPermissions returns
        // null, before any request is made.
        map.put("sectionId", Objects.requireNonNull(Finals.getPermissions(this)).DepartmentId);
        ApiInterFace inter = ApiClient.getApiClient().create(ApiInterFace.class);
        Call<ModelPublic> call = inter.get(map);
        call.enqueue(new Callback<ModelPublic>() {
            @Override
            public void onResponse(Call<ModelPublic> call, Response<ModelPublic> response) {
                // Retrofit gives a null body for a non-2xx reply. In that case both lists stay
                // unchanged and no message is shown.
                if (response.body() != null) {
                    // Replace the previous fetch so the search list holds no duplicates
                    allUsersListBySearch.clear();
                    allUsersListBySearch.addAll(response.body().arrayListUsers);
                    adapterParentsContact.setArrayList(response.body().arrayListUsers);
                }
            }

            @Override
            public void onFailure(Call<ModelPublic> call, Throwable t) {
                // The toast reports an internet connection problem. Neither list is changed.
                Toast.makeText(ContactNumbers.this, "هناك مشكلة في الاتصال بالإنترنت", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getContactNumbers() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "getContactNumbers");
        ApiInterFace inter = ApiClient.getApiClient().create(ApiInterFace.class);
        Call<ArrayList<ModelContactNumbers>> call = inter.getContactNumbers(map);
        call.enqueue(new Callback<ArrayList<ModelContactNumbers>>() {
            @Override
            public void onResponse(Call<ArrayList<ModelContactNumbers>> call, Response<ArrayList<ModelContactNumbers>> response) {
                if (response.body() != null) {
                    // A null body leaves the adapter with whatever list it already holds.
                    adapterContactNumbers.setArrayList(response.body());
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ModelContactNumbers>> call, Throwable t) {
                Toast.makeText(ContactNumbers.this, "هناك مشكلة في الاتصال بالإنترنت", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
