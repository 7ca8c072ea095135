/*
 * Shows notes fetched from the server in two tabs and lets the user read or send a reply to each
 * one. The selected tab index is sent as the isForParent value, both when loading notes and when
 * sending a reply. Tapping a note reaches onItemClick, which opens a dialog: the dialog shows the
 * existing reply, or a form when the reply body is empty. A successful reply reloads the current
 * tab through getNotes. That reload fills whichever adapter is installed when the response
 * arrives.
 */
package com.albelio.shamschool;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.albelio.shamschool.Adapters.AdapterNotes;
import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.Interfaces.OnItemClick;
import com.albelio.shamschool.Models.ModelNotes;
import com.albelio.shamschool.Retrofit.ApiClient;
import com.albelio.shamschool.Retrofit.InterFaces.ApiInterFace;
import com.albelio.shamschool.databinding.ActivityRateBinding;

import java.util.ArrayList;
import java.util.HashMap;

import me.grantland.widget.AutofitTextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The adapter reports taps through OnItemClick; only onItemClick does anything.
 */
public class Rate extends AppCompatActivity implements OnItemClick {

    ActivityRateBinding binding;
    LinearLayout linearRepliesText,linearRepliesReplies;
    AutofitTextView autoFitTxtNoteTitle, autoFitTxtNoteBody, autoFitTxtNoteDate;
    TextInputEditText textInputTxtViewRepliesTitle, textInputTxtViewRepliesBody;
    AdapterNotes adapterNotes;
    /**
     * Index of the selected tab as a string, kept so a successful reply reloads the same list.
     */
    String tabPosition = "0";
    boolean from_notification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Opening from a notification switches to tab 1 once the tab listener below is in place,
        // which loads that tab's notes; otherwise tab 0's notes are loaded.
        from_notification = getIntent().getBooleanExtra("from_notification", false);

        Finals.setRecycler(this, binding.recyclerView, "vertical", 0);
        // Tab 0 starts selected, so the initial adapter uses tab 0's false flag.
        adapterNotes = new AdapterNotes(new ArrayList<>(), this, false, this);
        binding.recyclerView.setAdapter(adapterNotes);

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab index becomes the isForParent value: tab 0 sends "0" and tab 1 sends
                // "1".
                tabPosition = tab.getPosition() + "";
                // A fresh, empty adapter is installed on every tab change, so the previous tab's
                // notes disappear until the new response arrives. Tab 1's adapter gets true as its
                // third argument.
                if (tab.getPosition() == 0) {
                    Finals.setRecycler(Rate.this, binding.recyclerView, "vertical", 0);
                    adapterNotes = new AdapterNotes(new ArrayList<>(), Rate.this, false, Rate.this);
                    binding.recyclerView.setAdapter(adapterNotes);
                } else if (tab.getPosition() == 1) {
                    Finals.setRecycler(Rate.this, binding.recyclerView, "vertical", 0);
                    adapterNotes = new AdapterNotes(new ArrayList<>(), Rate.this, true, Rate.this);
                    binding.recyclerView.setAdapter(adapterNotes);
                }
                getNotes(tab.getPosition() + "");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        if (from_notification) {
            binding.viewPager.setCurrentItem(1);
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1));
        } else {
            // Tab 0 is already selected at startup, so no selection event fires for it and its
            // notes are loaded directly.
            getNotes("0");
        }

    }

    private void showDialogReplies(ModelNotes modelNotes) {
        Dialog dialog = Finals.showDialogCenter(Rate.this, R.layout.dialog_note_replies, true);
        autoFitTxtNoteTitle = dialog.findViewById(R.id.autoFitTxtNoteTitle);
        autoFitTxtNoteBody = dialog.findViewById(R.id.autoFitTxtNoteBody);
        autoFitTxtNoteDate = dialog.findViewById(R.id.autoFitTxtNoteDate);
        textInputTxtViewRepliesTitle = dialog.findViewById(R.id.textInputTxtViewRepliesTitle);
        textInputTxtViewRepliesBody = dialog.findViewById(R.id.textInputTxtViewRepliesBody);

        linearRepliesText = dialog.findViewById(R.id.linearRepliesText);
        linearRepliesReplies = dialog.findViewById(R.id.linearRepliesReplies);

        Button btnDialogConfirm = dialog.findViewById(R.id.btnDialogConfirm);
        TextView txtViewTitleDialog = dialog.findViewById(R.id.txtViewTitleDialog);

        // An empty reply body means the note has no reply yet, so the input form is shown;
        // otherwise the stored reply title, body and date are shown read-only.
        if (modelNotes.getRepliesBody().equals("")){
            linearRepliesText.setVisibility(View.GONE);
            linearRepliesReplies.setVisibility(View.VISIBLE);
            txtViewTitleDialog.setText("قم بالرد على هذه الرسالة");
        }else{
            linearRepliesText.setVisibility(View.VISIBLE);
            linearRepliesReplies.setVisibility(View.GONE);
            autoFitTxtNoteTitle.setText(modelNotes.getRepliesTitle());
            autoFitTxtNoteBody.setText(modelNotes.getRepliesBody());
            autoFitTxtNoteDate.setText(modelNotes.getRepliesDate());
        }

        btnDialogConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The reply is tagged with the currently selected tab index as isForParent, the
                // same value used to load the list the note came from.
                int pos = binding.tabLayout.getSelectedTabPosition();

                if (modelNotes.getRepliesBody().equals("")) {
                    String title = textInputTxtViewRepliesTitle.getEditableText().toString().trim();
                    String body = textInputTxtViewRepliesBody.getEditableText().toString().trim();
                    // The title is checked before the body, so only the first missing field is
                    // reported.
                    if (title.isEmpty()) {
                        Toast.makeText(Rate.this, "من فضلك أدخل عنوان الرد", Toast.LENGTH_SHORT).show();
                    } else if (body.isEmpty()) {
                        Toast.makeText(Rate.this, "من فضلك أدخل الرد", Toast.LENGTH_SHORT).show();
                    } else {
                        insertReplies(title, body, modelNotes.getId(), pos + "", modelNotes.getUserId(), dialog);
                    }
                } else {
                    // When a reply already exists, the button only closes the dialog.
                    dialog.dismiss();
                }
            }
        });

    }

    private void insertReplies(String title, String body, String notId, String isForParent, String userId, Dialog dialog) {

        HashMap<String, String> map = new HashMap<>();
        map.put("page", "insertNoteReplies");
        map.put("title", title);
        map.put("body", body);
        map.put("notId", notId);
        map.put("isForParent", isForParent);
        map.put("userId", userId);

        Finals.insert(Rate.this, map);
        Finals.onItemClickListenerResponse(new Finals.OnItemClickListenerResponse() {
            @Override
            public void onItemClickResponse(String response) {

                // The reply is trimmed so surrounding whitespace around "yes" still counts as
                // success. A null reply shows nothing and leaves the dialog open.
                if (response != null) {
                    if (response.trim().equals("yes")) {
                        getNotes(tabPosition);
                        dialog.dismiss();
                        Toast.makeText(Rate.this, "تم ارسال الرد بنجاح", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(Rate.this, "عذرا حدث خطأ", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    /**
     * Loads notes for one isForParent value and hands them to the current adapter.
     */
    private void getNotes(String isForParent) {

        HashMap<String, String> map = new HashMap<>();
        map.put("page", "getNotes");
        map.put("isForParent", isForParent);

        Call<ArrayList<ModelNotes>> call = ApiClient.getApiClient().create(ApiInterFace.class).getNotes(map);

        call.enqueue(new Callback<ArrayList<ModelNotes>>() {
            @Override
            public void onResponse(@NonNull Call<ArrayList<ModelNotes>> call, @NonNull Response<ArrayList<ModelNotes>> response) {

                // A response without a body, such as an error status, leaves the list unchanged.
                // Only a network failure shows a toast.
                if (response.body() != null) {
                    adapterNotes.setArrayList(response.body());
                }

            }

            @Override
            public void onFailure(@NonNull Call<ArrayList<ModelNotes>> call, @NonNull Throwable t) {
                Toast.makeText(Rate.this, "هناك مشكلة في الاتصال بالإنترنت", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void onItemClick(Object object, String status) {
        // The adapter is expected to pass a ModelNotes. The status argument is not used.
        showDialogReplies((ModelNotes) object);
    }

    @Override
    public void on(Object object) {

    }
}
