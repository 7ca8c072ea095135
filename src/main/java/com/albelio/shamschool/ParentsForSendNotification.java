/*
 * Lists the users of account type id "2" in the current user's department, lets the user pick some
 * of them, and passes the picks to SendNotificationToParent. onCreate installs an empty adapter
 * and calls getUsersByAccountTypeId. Its reply comes back through onItemGetResponse, which fills
 * both the adapter and allUsersListBySearch. Submitting a search filters allUsersListBySearch into
 * usersListBySearch and swaps in a new adapter. Closing or emptying the search installs an empty
 * adapter and fetches again. The adapter reports row picks through onItemClick, which updates
 * listUsers, and the next button sends that list on.
 */
package com.albelio.shamschool;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import com.albelio.shamschool.Adapters.AdapterParentsForSendNotification;
import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.Global.RequestDataRetrofit;
import com.albelio.shamschool.Interfaces.OnItemClick;
import com.albelio.shamschool.Interfaces.OnItemClickListenerResponseGet;
import com.albelio.shamschool.Models.ModelPermissions;
import com.albelio.shamschool.Models.ModelPublic;
import com.albelio.shamschool.Models.ModelUser;
import com.albelio.shamschool.databinding.ActivityParentsForSendNotificationBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class ParentsForSendNotification extends AppCompatActivity implements OnItemClickListenerResponseGet, OnItemClick {

    AdapterParentsForSendNotification adapterUser;
    ActivityParentsForSendNotificationBinding binding;
    /**
     * Users picked so far. No path here clears it, so picks survive searches and reloads. The
     * whole list is serialized into the next screen's bundle.
     */
    ArrayList<ModelUser> listUsers = new ArrayList<>();

    /**
     * Result of the last submitted query, handed straight to the adapter built in
     * onQueryTextSubmit.
     */
    private final List<ModelUser> usersListBySearch = new ArrayList<>();
    /**
     * Copy of the last server result and the source every search filters from; it is replaced on
     * each successful fetch.
     */
    private final List<ModelUser> allUsersListBySearch = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityParentsForSendNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Finals.setRecycler(this, binding.recyclerParents, "vertical", 0);
        // Starts empty; rows arrive later through setArrayList in onItemGetResponse.
        adapterUser = new AdapterParentsForSendNotification(new ArrayList<>(), this, this);
        binding.recyclerParents.setAdapter(adapterUser);
        getUsersByAccountTypeId("2");


        binding.searchViewStudents.setIconifiedByDefault(false);
        binding.searchViewStudents.setQuery("", false);
        binding.searchViewStudents.setQueryHint("ابحث هنا");

        binding.searchViewStudents.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Restores the full list by fetching again rather than reusing
                // allUsersListBySearch. A fresh empty adapter goes in first, so filtered rows
                // disappear until the reply arrives.
                usersListBySearch.clear();
                binding.searchViewStudents.clearFocus();
                Finals.setRecycler(ParentsForSendNotification.this, binding.recyclerParents, "vertical", 0);
                adapterUser = new AdapterParentsForSendNotification(new ArrayList<ModelUser>(), ParentsForSendNotification.this, ParentsForSendNotification.this);
                binding.recyclerParents.setAdapter(adapterUser);
                getUsersByAccountTypeId("2");
                return true;
            }
        });

        binding.searchViewStudents.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                usersListBySearch.clear();
                // Case-sensitive substring match on first or last name; for example, the query
                // "Ali" keeps "Alia" but not "ali".
                for (ModelUser modelUser : allUsersListBySearch) {
                    if (modelUser.firstName.contains(query) || modelUser.lastName.contains(query)) {
                        usersListBySearch.add(modelUser);
                    }
                }
                Finals.setRecycler(ParentsForSendNotification.this, binding.recyclerParents, "vertical", 0);
                adapterUser = new AdapterParentsForSendNotification(usersListBySearch, ParentsForSendNotification.this, ParentsForSendNotification.this);
                binding.recyclerParents.setAdapter(adapterUser);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only an emptied query triggers a reload; other keystrokes leave the list
                // unchanged until the query is submitted.
                if (newText.equals("")) {
                    usersListBySearch.clear();
                    Finals.setRecycler(ParentsForSendNotification.this, binding.recyclerParents, "vertical", 0);
                    adapterUser = new AdapterParentsForSendNotification(new ArrayList<ModelUser>(), ParentsForSendNotification.this, ParentsForSendNotification.this);
                    binding.recyclerParents.setAdapter(adapterUser);
                    getUsersByAccountTypeId("2");
                }
                return true;
            }
        });


        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ParentsForSendNotification.this, SendNotificationToParent.class);
                Bundle b = new Bundle();
                // Sends the picks as a Serializable list under "listUsers", inside a nested bundle
                // keyed "BUNDLE". An empty list is sent if nothing was picked.
                b.putSerializable("listUsers", listUsers);
                intent.putExtra("BUNDLE", b);
                startActivity(intent);
            }
        });

    }

    /**
     * Sends the page name, the account type and the department id from the stored permissions.
     * requireNonNull throws if no permissions are stored. The tag "getUsersByAccountTypeId" lets
     * onItemGetResponse and onItemGetError recognise the reply.
     */
    private void getUsersByAccountTypeId(String accountTypeId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "getUsersByAccountTypeId");
        map.put("accountTypeId", accountTypeId);
        ModelPermissions perms = Finals.getPermissions(this);
        map.put("sectionId", Objects.requireNonNull(perms).DepartmentId);
        new RequestDataRetrofit(this, this, null).getFromSqlWithMap(map, "getUsersByAccountTypeId");
    }


    @Override
    public void onItemGetResponse(ModelPublic modelAppendix, String from) {
        // A reply without a user list is ignored, and the previous rows stay.
        if (modelAppendix.arrayListUsers != null) {
            if (from.equals("getUsersByAccountTypeId")) {
                allUsersListBySearch.clear();
                allUsersListBySearch.addAll(modelAppendix.arrayListUsers);
                adapterUser.setArrayList(modelAppendix.arrayListUsers);
            }
        }
    }

    @Override
    public void onItemGetError(String error, String from) {
        if (from.equals("getUsersByAccountTypeId")) {
            Toast.makeText(this, "هناك مشكلة في الاتصال بالإنترنت", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onItemClick(Object item, String from) {
        // The adapter tags each click "select" or "unSelect", and other tags are ignored. A select
        // is added without any duplicate check.
        ModelUser modelUser = (ModelUser) item;
        if (from.equals("select")) {
            listUsers.add(modelUser);
        } else if (from.equals("unSelect")) {
            listUsers.remove(modelUser);
        }
    }

    @Override
    public void on(Object item) {

    }
}
