/*
 * Lists users of a chosen account type in the current section and shows the signed-in user's own
 * presence for a month, switching between these views with three tabs. User lists come from
 * RequestDataRetrofit, which answers through onItemGetResponse and onItemGetError with the page
 * tag it was given. Those callbacks refill both the shown list and the copy that the search box
 * filters in memory. The month and year fields are shared: initComponent seeds them from the
 * current date, the month dialog overwrites them, and getMyPresence and the summary button read
 * them. initComponent must therefore run before the first getMyPresence call.
 */
package com.albelio.shamschool;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.albelio.shamschool.Adapters.AdapterPresenceClassTeacherNew;
import com.albelio.shamschool.Adapters.AdapterPresenceDates;
import com.albelio.shamschool.Adapters.AdapterUser;
import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.Global.RequestDataRetrofit;
import com.albelio.shamschool.Global.Tools;
import com.albelio.shamschool.Interfaces.OnItemClickListenerResponseGet;
import com.albelio.shamschool.Models.ModelPermissions;
import com.albelio.shamschool.Models.ModelPublic;
import com.albelio.shamschool.Models.ModelUser;
import com.albelio.shamschool.Models.PresenceDates;
import com.albelio.shamschool.Retrofit.ApiClient;
import com.albelio.shamschool.Retrofit.InterFaces.ApiInterFace;
import com.albelio.shamschool.databinding.ActivityPresentBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Present extends AppCompatActivity implements OnItemClickListenerResponseGet {
    ActivityPresentBinding binding;
    int nowWeek = 0;
    int month1;
    int weekNumber1;
    int year1;
    /**
     * Months offered by the selector dialog; stays null until requestDates gets a body.
     */
    List<PresenceDates> presenceDates;
    AdapterPresenceClassTeacherNew adapterPresenceClassTeacherNew;
    AdapterUser adapterUser;
    List<ModelUser> userList = new ArrayList<>();
    /**
     * Result of the last submitted search, rebuilt from allUsersListBySearch on each submit.
     */
    private final List<ModelUser> usersListBySearch = new ArrayList<>();
    /**
     * Every loaded user except the signed-in one, for the tab fetched last; the search filters
     * this copy, so a search only covers that tab.
     */
    private final List<ModelUser> allUsersListBySearch = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPresentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Finals.setRecycler(this, binding.recyclerTeachersAndAdmins, "vertical", 0);

        // Starts empty; onItemGetResponse fills it through setArrayList once the first user
        // request answers.
        adapterUser = new AdapterUser(new ArrayList<>(), this, false,null);
        binding.recyclerTeachersAndAdmins.setAdapter(adapterUser);
        // Also starts empty; getMyPresence replaces its items when the server answers.
        adapterPresenceClassTeacherNew = new AdapterPresenceClassTeacherNew(new ArrayList<>(), "admin",
                this, "1");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapterPresenceClassTeacherNew);

        // Must come before getMyPresence, which sends month and year as they stand; before
        // initComponent both are still 0.
        initComponent();
        //initial get presence info
        getMyPresence(Finals.getSharedPref(this, "userId", "string"));

        //request users of account type 1 for the first tab
        getUsersByAccountTypeId("1");

        binding.searchViewParents.setIconifiedByDefault(false);
        binding.searchViewParents.setQuery("", false);
        binding.searchViewParents.setQueryHint("ابحث هنا");
        binding.searchViewParents.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                binding.searchViewParents.clearFocus();
                // Each submit starts from an empty result, so matches never pile up across
                // searches.
                usersListBySearch.clear();

                // Matching is a case-sensitive substring test on the first name, the last name, or
                // both joined by a space. For example, the query "Ali Ha" matches first name "Ali"
                // and last name "Hassan" only through the joined name.
                for (ModelUser modelUser : allUsersListBySearch) {
                    String fullName = modelUser.firstName + " " + modelUser.lastName;
                    if (modelUser.firstName.contains(query) ||
                            modelUser.lastName.contains(query) ||
                            fullName.contains(query)) {
                        usersListBySearch.add(modelUser);
                    }
                }
                Finals.setRecycler(Present.this, binding.recyclerTeachersAndAdmins, "vertical", 0);

                // A new adapter is built over the filtered list instead of changing the current
                // one; onItemGetResponse later writes into whichever adapter this field holds.
                adapterUser = new AdapterUser(usersListBySearch, Present.this, false,null);
                binding.recyclerTeachersAndAdmins.setAdapter(adapterUser);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only a cleared box resets the list; typing does not filter until the query is
                // submitted.
                if (newText.equals("")) {
                    usersListBySearch.clear();
                    Finals.setRecycler(Present.this, binding.recyclerTeachersAndAdmins, "vertical", 0);
                    // Empties the list at once, then refetches the selected tab's users so the
                    // full list returns; on the third tab nothing is fetched.
                    adapterUser = new AdapterUser(new ArrayList<>(), Present.this, false,null);
                    binding.recyclerTeachersAndAdmins.setAdapter(adapterUser);

                    if (binding.tabLayoutUsers.getSelectedTabPosition() == 0) {
                        getUsersByAccountTypeId("1");
                    } else if (binding.tabLayoutUsers.getSelectedTabPosition() == 1) {
                        getUsersByAccountTypeId("4");
                    }
                }

                return true;
            }
        });

        binding.tabLayoutUsers.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Shown for every tab. onItemGetResponse hides it when the user request answers,
                // while the third tab hides it right away because it sends no request.
                binding.progressBar.setVisibility(View.VISIBLE);
                if (tab.getPosition() == 0) {
                    binding.linearMyPresence.setVisibility(View.GONE);
                    binding.linearSearchPresent.setVisibility(View.VISIBLE);
                    binding.recyclerTeachersAndAdmins.setVisibility(View.VISIBLE);
                    getUsersByAccountTypeId("1");
                } else if (tab.getPosition() == 1) {
                    binding.linearMyPresence.setVisibility(View.GONE);
                    binding.linearSearchPresent.setVisibility(View.VISIBLE);
                    binding.recyclerTeachersAndAdmins.setVisibility(View.VISIBLE);
                    getUsersByAccountTypeId("4");
                } else if (tab.getPosition() == 2) {
                    binding.progressBar.setVisibility(View.GONE);
                    // The third tab only swaps visibility; its rows were loaded by getMyPresence
                    // and are not refetched here.
                    binding.linearMyPresence.setVisibility(View.VISIBLE);
                    binding.recyclerTeachersAndAdmins.setVisibility(View.GONE);
                    binding.linearSearchPresent.setVisibility(View.GONE);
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
     * Builds the request for one account type in the section taken from the stored permissions;
     * Objects.requireNonNull throws NullPointerException if no permissions are returned. The tag
     * "getUsersByAccountTypeId" is the one both callbacks compare, so all three must change
     * together.
     */
    private void getUsersByAccountTypeId(final String accountTypeId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("page", "getUsers");
        hashMap.put("accountTypeId", accountTypeId);
        hashMap.put("sectionId", Objects.requireNonNull(Finals.getPermissions(this)).DepartmentId);

        new RequestDataRetrofit(this, this, null).getFromSqlWithMap(hashMap, "getUsersByAccountTypeId");
    }

    /**
     * Selected month and year, seeded with today's values and changed by the month dialog; read by
     * getMyPresence and passed as strings to PresentSum.
     */
    int month = 0, year = 0;

    private void initComponent() {
        // Hidden until requestDates answers, which shows it on a body or on failure.
        binding.scrollView.setVisibility(View.INVISIBLE);
        binding.month.setText(Tools.getCurrentMonth());
        // Integer.parseInt throws NumberFormatException if the tool returns text that is not a
        // number; a value such as "03" shows as "03" in the label but is held as 3.
        month = Integer.parseInt(Tools.getCurrentMonth());
        year = Integer.parseInt(Tools.getCurrentYear());

        binding.presenceCountImageButton.setOnClickListener(v -> {
            // PresentSum reads these extras by the keys "MONTH" and "YEAR", so the keys must match
            // there.
            startActivity(new Intent(this, PresentSum.class).putExtra("MONTH", String.valueOf(month)).putExtra("YEAR", String.valueOf(year)));
        });
        binding.lytMonths.setOnClickListener(v -> {
            showMonthSelector();
        });

        // Runs once per onCreate; the dialog lists whatever presenceDates holds at the moment it
        // is opened.
        requestDates();

    }

    /**
     * Loads the selectable months for the dialog. The scroll view stays invisible until the
     * request answers. On failure the progress bar is hidden and the scroll view shown.
     */
    private void requestDates() {
        binding.progressBar.setVisibility(View.VISIBLE);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("page", "GetLastMonth");
        ApiInterFace api = ApiClient.getApiClient().create(ApiInterFace.class);
        final Call<ModelPublic> call = api.SelectPresenceTableTeacher(hashMap);
        call.enqueue(new Callback<ModelPublic>() {
            @Override
            public void onResponse(@NonNull final Call<ModelPublic> call,
                                   @NonNull final Response<ModelPublic> response) {

                // A null body leaves the scroll view hidden and the progress bar showing, with no
                // message.
                if (response.body() != null) {
                    binding.scrollView.setVisibility(View.VISIBLE);
                    binding.progressBar.setVisibility(View.INVISIBLE);

                    // nowWeek is only read from a non-empty list; otherwise it keeps its value.
                    if (response.body().arrayListPresenceDates != null && !response.body().arrayListPresenceDates.isEmpty())
                        nowWeek = response.body().arrayListPresenceDates.get(0).week;
                    presenceDates = response.body().arrayListPresenceDates;
                }

            }

            @Override
            public void onFailure(@NonNull final Call<ModelPublic> call, @NonNull final Throwable t) {
                binding.scrollView.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.INVISIBLE);
                Toast.makeText(Present.this, "هناك مشكلة في الاتصال بالإنترنت", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Builds a fresh dialog on each tap, listing presenceDates; picking an entry closes it and
     * reloads the own-presence rows for that month.
     */
    private void showMonthSelector() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_city_list);
        dialog.setCancelable(true);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Tools.RTLMode(dialog.getWindow());

        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);
        recyclerView.setPadding(0, Tools.dpToPx(this, 12), 0, Tools.dpToPx(this, 8));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);

        AdapterPresenceDates mAdapter = new AdapterPresenceDates(presenceDates);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((view, obj) -> {
            dialog.dismiss();
            // These writes must happen before getMyPresence below, which reads the fields when it
            // builds its request.
            month = obj.month;
            year = obj.year;
            binding.month.setText(obj.month + "");
            // A new empty adapter clears the previous month's rows at once, so they are not shown
            // while the new request is pending.
            adapterPresenceClassTeacherNew = new AdapterPresenceClassTeacherNew(new ArrayList<>(), "admin",
                    this, "1");
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            binding.recyclerView.setAdapter(adapterPresenceClassTeacherNew);

            //get presence for the selected month
            getMyPresence(Finals.getSharedPref(this, "userId", "string"));
        });

        dialog.show();
        dialog.getWindow();
    }

    /**
     * Requests work-hour rows for the given id, using the month and year fields as they are at
     * call time. The answer replaces the items of whichever adapter the field holds when the
     * response arrives.
     */
    private void getMyPresence(String managmentId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("page", "getWorkHoursForManagmentNew");
        hashMap.put("managmentId", managmentId);
        hashMap.put("month", String.valueOf(month));
        hashMap.put("year", String.valueOf(year));
        ApiInterFace api = ApiClient.getApiClient().create(ApiInterFace.class);
        final Call<ModelPublic> call = api.get(hashMap);
        call.enqueue(new Callback<ModelPublic>() {
            @Override
            public void onResponse(@NonNull final Call<ModelPublic> call,
                                   @NonNull final Response<ModelPublic> response) {
                // A null body leaves the current rows in place, with no message.
                if (response.body() != null) {
                    adapterPresenceClassTeacherNew.setItems(response.body().listPresenceNew);
                }
            }

            @Override
            public void onFailure(@NonNull final Call<ModelPublic> call, @NonNull final Throwable t) {
                Toast.makeText(Present.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                // String.valueOf turns a missing message into the text "null" for the log.
                Log.d("Present", String.valueOf(t.getMessage()));
            }
        });
    }

    @Override
    public void onItemGetResponse(ModelPublic response, String page) {
        // Hides the progress bar for any answer, even one with no user list.
        binding.progressBar.setVisibility(View.GONE);
        // A null user list leaves both lists and the adapter as they were.
        if (response.arrayListUsers != null) {
            if (page.equals("getUsersByAccountTypeId")) {
                // Both lists are cleared first, so an answer for one tab replaces the other tab's
                // users rather than adding to them. For example, five returned users, one of them
                // the signed-in user, give four rows.
                userList.clear();
                allUsersListBySearch.clear();
                for (ModelUser user : response.arrayListUsers) {
                    if (!user.id.equals(Finals.getPrefFileUserId(this))) {
                        userList.add(user);
                        allUsersListBySearch.add(user);
                    }
                }
                adapterUser.setArrayList(userList);
            }
        }
    }

    @Override
    public void onItemGetError(String message, String page) {
        // Only the two page tags checked here produce a toast; errors for any other tag show
        // nothing.
        if (page.equals("requestDaysOfWeek"))
            Toast.makeText(this, "لا يوجد اتصال بلإنترنت، سيتم عرض اخر محتوى تم تحميله",
                    Toast.LENGTH_LONG).show();

        if (page.equals("getUsersByAccountTypeId"))
            Toast.makeText(this, "هناك مشكلة في الاتصال بالإنترنت", Toast.LENGTH_SHORT).show();
    }
}
