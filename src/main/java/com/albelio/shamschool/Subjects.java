/*
 * Runs a screen for listing, adding, renaming and deleting subjects, where each server call is a
 * string map whose "page" entry names the action, sent through RequestDataRetrofit. The list loads
 * once in onCreate. Results come back through callbacks: the list arrives in onItemGetResponse,
 * while add, rename and delete results arrive in onResponse, matched by the tag string passed with
 * each request. The dialog field holds the add/rename dialog so a successful reply can close it,
 * and modelSubject holds the row chosen for deletion so a "yes" reply can remove that row locally.
 */
package com.albelio.shamschool;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.albelio.shamschool.Adapters.AdapterSubject;
import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.Global.RequestDataRetrofit;
import com.albelio.shamschool.Interfaces.OnClickListenerResponse;
import com.albelio.shamschool.Interfaces.OnItemClickEditAndDelete;
import com.albelio.shamschool.Interfaces.OnItemClickListenerResponseGet;
import com.albelio.shamschool.Models.ModelPublic;
import com.albelio.shamschool.Models.ModelSubject;
import com.albelio.shamschool.databinding.ActivitySubjectsBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class Subjects extends AppCompatActivity implements OnItemClickListenerResponseGet, OnItemClickEditAndDelete, OnClickListenerResponse {

    ActivitySubjectsBinding binding;
    AdapterSubject adapterSubject;
    /**
     * Reassigned by each showDialogAddSubject call; onResponse dismisses whatever this points to,
     * so only the most recently opened add/rename dialog is closed on success.
     */
    Dialog dialog;
    /**
     * Row picked in onItemDelete; the delete reply carries only "yes" or "no", so this field is
     * what tells onResponse which row to drop.
     */
    ModelSubject modelSubject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySubjectsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Finals.setRecycler(this, binding.recyclerSubjects, "vertical", 0);
        // Starts empty and is filled when the getSubjects reply reaches onItemGetResponse.
        adapterSubject = new AdapterSubject(new ArrayList<>(), this, this);
        binding.recyclerSubjects.setAdapter(adapterSubject);

        getSubjects();

        binding.floatingActionButtonAddSubject.setOnClickListener(v -> {
            // A null model is fine in "add" mode because showDialogAddSubject reads modelSubject
            // only when the type is "update".
            showDialogAddSubject(null, "add");
        });
    }

    /**
     * deleteSubject runs only from the innermost listener registered through Finals, after the
     * confirm dialog with this title and text has been shown a second time from the first
     * listener.
     */
    private void showDialogDeleteSubject(ModelSubject modelSubject) {
        Finals.showConfirmDialog(this, "حذف مادة", "انت على وشك حذف هذه المادة");
        Finals.setOnItemClickListener(o -> {
            Finals.showConfirmDialog(Subjects.this, "حذف مادة", "انت على وشك حذف هذه المادة");
            Finals.setOnItemClickListener(o1 -> {
                deleteSubject(modelSubject.id);
            });
        });
    }

    private void deleteSubject(String subjectId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "deleteSubject");
        map.put("subjectId", subjectId);
        // This activity is passed as the third argument, as in updateSubject and insertSubject,
        // and the "deleteSubject" tag is what onResponse and onError match on; getSubjects passes
        // null there and its reply is read in onItemGetResponse.
        RequestDataRetrofit requestDataRetrofit = new RequestDataRetrofit(this, this, this);
        requestDataRetrofit.insertWithMap(map, "deleteSubject");
    }

    private void getSubjects() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "getSubjects");
        RequestDataRetrofit requestDataRetrofit = new RequestDataRetrofit(this, this, null);
        requestDataRetrofit.getFromSqlWithMap(map, "getSubjects");
    }

    @Override
    public void onItemDownload(Object object) {
    }

    @Override
    public void onItemGetResponse(ModelPublic modelPublic, String msg) {
        // Replies without a subject list, or tagged with anything other than "getSubjects", leave
        // the adapter unchanged.
        if (modelPublic.listSubjects != null) {
            if (msg.equals("getSubjects")) {
                adapterSubject.setArrayList(modelPublic.listSubjects);
            }
        }
    }

    @Override
    public void onItemGetError(String error, String msg) {

    }

    @Override
    public void onItemEdit(Object object) {
        showDialogAddSubject((ModelSubject) object, "update");
    }

    /**
     * type chooses the action: "update" prefills the name from modelSubject and sends
     * updateSubject with its id, "add" sends insertSubject, and any other value opens the dialog
     * but the button sends nothing.
     */
    private void showDialogAddSubject(ModelSubject modelSubject, String type) {
        dialog = Finals.showDialogCenter(this, R.layout.dialog_add_subject, true);
        EditText editTxSubjectName = dialog.findViewById(R.id.editTxSubjectName);
        Button btnAddSectionImg = dialog.findViewById(R.id.btnAddSectionImg);

        if (type.equals("update")) {
            editTxSubjectName.setText(modelSubject.name);
        }

        btnAddSectionImg.setOnClickListener(v -> {
            // Trimming means "  Math " is sent as "Math", and a name made only of spaces counts as
            // empty and just shows the toast.
            String subjectName = editTxSubjectName.getText().toString().trim();
            if (subjectName.isEmpty()) {
                Toast.makeText(this, "من فضلك أدخل اسم المادة", Toast.LENGTH_SHORT).show();
            } else {
                if (type.equals("update")) {
                    updateSubject(subjectName, modelSubject.id);
                } else if (type.equals("add")) {
                    insertSubject(subjectName);
                }
            }
        });
    }

    private void updateSubject(String subjectName, String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "updateSubject");
        map.put("subjectName", subjectName);
        map.put("subjectId", id);
        RequestDataRetrofit requestDataRetrofit = new RequestDataRetrofit(this, this, this);
        requestDataRetrofit.insertWithMap(map, "updateSubject");
    }

    private void insertSubject(String subjectName) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "insertSubject");
        map.put("subjectName", subjectName);
        RequestDataRetrofit requestDataRetrofit = new RequestDataRetrofit(this, this, this);
        requestDataRetrofit.insertWithMap(map, "insertSubject");
    }

    @Override
    public void onItemDelete(Object object) {
        modelSubject = (ModelSubject) object;
        showDialogDeleteSubject((ModelSubject) object);
    }

    @Override
    public void onResponse(String msg, String dataType) {
        // Each tag is checked on its own; a null reply, or one that is neither "yes" nor "no",
        // changes nothing and shows no message.
        if (dataType.equals("deleteSubject")) {
            if (msg != null) {
                if (msg.equals("yes")) {
                    // Removing the object from the adapter's own list and redrawing avoids a
                    // refetch; it depends on modelSubject still being the row chosen in
                    // onItemDelete.
                    adapterSubject.getArrayList().remove(modelSubject);
                    adapterSubject.notifyDataSetChanged();
                    Toast.makeText(this, "تم حذف المادة بنجاح", Toast.LENGTH_SHORT).show();
                } else if (msg.equals("no")) {
                    Toast.makeText(this, "حدث خطأ حاول مجددا", Toast.LENGTH_SHORT).show();
                }
            }
        }

        if (dataType.equals("insertSubject")) {
            if (msg != null) {
                if (msg.equals("yes")) {
                    // The add reply contains no new row, so the whole list is fetched again to
                    // show it.
                    getSubjects();
                    // isShowing keeps this from dismissing a dialog the user has already closed.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    Toast.makeText(this, "تم إضافة المادة بنجاح", Toast.LENGTH_SHORT).show();
                } else if (msg.equals("no")) {
                    Toast.makeText(this, "حدث خطأ حاول مجددا", Toast.LENGTH_SHORT).show();
                }
            }
        }

        if (dataType.equals("updateSubject")) {
            if (msg != null) {
                if (msg.equals("yes")) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    getSubjects();
                    Toast.makeText(this, "تم تعديل المادة بنجاح", Toast.LENGTH_SHORT).show();
                } else if (msg.equals("no")) {
                    Toast.makeText(this, "حدث خطأ حاول مجددا", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onError(String error, String dataType) {
        // Only delete failures show a message; failed add or rename requests end here silently.
        if (dataType.equals("deleteSubject")) {
            Toast.makeText(this, "حدث خطأ حاول مجددا", Toast.LENGTH_SHORT).show();
        }
    }
}
