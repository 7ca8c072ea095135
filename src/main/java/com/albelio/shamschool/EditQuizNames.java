/*
 * Lists quiz names from the server, adds one through a dialog, deletes one after confirmation, and
 * opens the Classes screen for entering marks. Adding and deleting pass a map with a "page" entry
 * to Finals.insert. The outcome reaches the Finals.OnItemClickListenerResponse registered right
 * after that call, as a string compared with "yes" and "no". After an add the whole list is
 * fetched again, while after a delete the quiz is only removed from the adapter's list. Row
 * actions come from the adapter as a status string, and only "delete" is acted on.
 */
package com.albelio.shamschool;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.albelio.shamschool.Adapters.AdapterQuizes;
import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.Interfaces.OnItemClick;
import com.albelio.shamschool.Models.ModelQuizes;
import com.albelio.shamschool.Retrofit.ApiClient;
import com.albelio.shamschool.Retrofit.InterFaces.ApiInterFace;
import com.albelio.shamschool.databinding.ActivityEditQuizNamesBinding;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditQuizNames extends AppCompatActivity {

    ActivityEditQuizNamesBinding binding;

    /**
     * Shared by getQuizes, which replaces its list, and deleteQuiz, which removes items from that
     * list in place.
     */
    AdapterQuizes adapterQuizes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditQuizNamesBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        Finals.setRecycler(this, binding.recyclerQuizes, "vertical", 2);
        adapterQuizes = new AdapterQuizes(new ArrayList<>(), this);
        binding.recyclerQuizes.setAdapter(adapterQuizes);
        getQuizes();

        binding.btnAddQuiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogAddQuiz();
            }
        });

        binding.btnAddMarks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(EditQuizNames.this, Classes.class));
            }
        });

        // Must run after the adapter is created, since it calls setOnItemClick on adapterQuizes.
        onClickAdapter();
    }

    private void showDialogAddQuiz() {
        // The dialog comes from Finals.showDialogCenter with the add-quiz layout, so its views are
        // looked up on the dialog rather than the activity.
        Dialog dialog = Finals.showDialogCenter(this, R.layout.dialog_add_quiz, true);
        TextInputEditText textInputTxtViewQuizName = dialog.findViewById(R.id.textInputTxtViewQuizName);
        Button btnDialogConfirm = dialog.findViewById(R.id.btnDialogConfirm);

        btnDialogConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String quizName = textInputTxtViewQuizName.getEditableText().toString().trim();
                // The text is trimmed, so an all-space name is rejected and the dialog stays open.
                if (quizName.isEmpty()) {
                    Toast.makeText(EditQuizNames.this, "من فضلك أدخل اسم الامتحان", Toast.LENGTH_SHORT).show();
                } else {
                    insertQuiz(quizName, textInputTxtViewQuizName, dialog);
                }
            }
        });
    }

    private void insertQuiz(String quizNameNew, TextInputEditText textInputTxtViewQuizName, Dialog dialog) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "insertQuiz");
        map.put("quizName", quizNameNew);
        Finals.insert(this, map);
        // Registered right after Finals.insert; the string passed to this callback decides what
        // happens next.
        Finals.onItemClickListenerResponse(new Finals.OnItemClickListenerResponse() {
            @Override
            public void onItemClickResponse(String string) {
                if (string != null) {
                    // On "yes", the dialog closes, the list is fetched again so the new quiz
                    // appears, and the field is cleared. A null reply, or any reply other than
                    // "yes" or "no", does nothing and leaves the dialog open.
                    if (string.equals("yes")) {
                        dialog.dismiss();
                        getQuizes();
                        textInputTxtViewQuizName.setText("");
                        Toast.makeText(EditQuizNames.this, "تمت إضافة الامتحان بنجاح", Toast.LENGTH_SHORT).show();
                    } else if (string.equals("no")) {
                        Toast.makeText(EditQuizNames.this, "عذرا هناك مشكلة", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    private void onClickAdapter() {
        adapterQuizes.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(Object object, String status) {
                ModelQuizes modelQuizes = (ModelQuizes) object;
                if (status.equals("delete")) {
                    // The delete runs only when the confirm dialog reports a click through the
                    // listener set on the next line. The object passed to that listener is not
                    // used.
                    Finals.showConfirmDialog(EditQuizNames.this, "حذف امتحان", "هل تريد بالتأكيد حذف هذا الامتحان ؟");
                    Finals.setOnItemClickListener(new Finals.OnItemClickListener() {
                        @Override
                        public void onItemClicked(Object o) {
                            deleteQuiz(modelQuizes);
                        }
                    });
                }
            }

            @Override
            public void on(Object object) {

            }
        });
    }

    private void deleteQuiz(ModelQuizes modelQuizes) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "deleteQuiz");
        map.put("quizId", modelQuizes.getId());
        Finals.insert(this, map);
        Finals.onItemClickListenerResponse(new Finals.OnItemClickListenerResponse() {
            @Override
            public void onItemClickResponse(String string) {
                if (string != null) {
                    if (string.equals("yes")) {
                        // The quiz is removed from the adapter's own list and the whole list is
                        // redrawn instead of fetched again. remove matches the entry using
                        // ModelQuizes equals.
                        adapterQuizes.getArrayList().remove(modelQuizes);
                        adapterQuizes.notifyDataSetChanged();
                        Toast.makeText(EditQuizNames.this, "تم حذف الامتحان بنجاح", Toast.LENGTH_SHORT).show();
                    } else if (string.equals("no")) {
                        Toast.makeText(EditQuizNames.this, "عذرا هناك مشكلة", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    private void getQuizes() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "getQuizes");
        ApiInterFace inter = ApiClient.getApiClient().create(ApiInterFace.class);
        Call<ArrayList<ModelQuizes>> call = inter.getQuizes(map);
        call.enqueue(new Callback<ArrayList<ModelQuizes>>() {
            @Override
            public void onResponse(Call<ArrayList<ModelQuizes>> call, Response<ArrayList<ModelQuizes>> response) {
                // A null body keeps the current list. onFailure shows no message.
                if (response.body() != null) {
                    adapterQuizes.setArrayList(response.body());
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ModelQuizes>> call, Throwable t) {

            }
        });
    }
}
