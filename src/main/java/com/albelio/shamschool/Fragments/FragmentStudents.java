/*
 * Shows the school's sections in a horizontal list and, under them, a vertical list of the items
 * the server returns from "SelectTeacherBasedOnClass" for the selected section. From this screen
 * the user can add, edit and delete sections, attach a classroom to the selected section, and add
 * a class under a classroom. onCreateView starts the chain: getSections loads the sections, makes
 * the first one current in the sectionId field, and calls getAllTeachers, which rebuilds the lower
 * list; tapping a section repeats that step. Each write request reloads the affected list when the
 * reply is "yes". The section dialogs share bitmapSection and imageSection with the image picker
 * callback, and the classroom dialog shares the two spinner lists with getClassRooms.
 */
package com.albelio.shamschool.Fragments;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.albelio.shamschool.Adapters.AdapterSections;
import com.albelio.shamschool.Adapters.AdapterStudents;
import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.Interfaces.OnItemClick;
import com.albelio.shamschool.Interfaces.OnItemClickEditAndDelete;
import com.albelio.shamschool.Models.ModelPublic;
import com.albelio.shamschool.Models.ModelSection;
import com.albelio.shamschool.Models.ModelTeachersAll;
import com.albelio.shamschool.R;
import com.albelio.shamschool.Retrofit.ApiClient;
import com.albelio.shamschool.Retrofit.InterFaces.ApiInterFace;
import com.albelio.shamschool.databinding.FragmentStudentsBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentStudents extends Fragment
{

    /**
     * Parallel lists that getClassRooms fills in the same order, so index i of arraySpinnerNames
     * (what the spinner shows) names the classroom whose id is at index i of arraySpinnerIds. Both
     * are cleared on each reload, and the spinner's ArrayAdapter is built on arraySpinnerNames
     * itself.
     */
    List<String> arraySpinnerIds = new ArrayList<>();
    List<String> arraySpinnerNames = new ArrayList<>();
    /**
     * Views of whichever section dialog was opened last. checkStatusAddSection reads the title and
     * gender from them, and the picker callback writes the chosen image into imgViewSectionDialog.
     */
    Spinner spinnerGender;
    EditText editTxSectionTitle;
    ImageView imgViewSectionDialog;
    /**
     * Id of the current section. getSections sets it to the first loaded item, and a tap on a real
     * section replaces it; insertClassroom, insertClass and addRecyclerWithAdapter read it.
     */
    String sectionId;
    /**
     * The host activity, taken in onCreate and used as the Context for the dialogs, toasts,
     * adapters and permission checks here.
     */
    Context mainActivity;
    FragmentStudentsBinding binding;
    /**
     * Image picked in the add or edit section dialog. updateSection treats a non-null bitmap as "a
     * new image was picked", and imageSection, made from it by Finals.ImageToString, is the value
     * sent as "img". Both are cleared when either dialog opens and after a successful save.
     */
    private Bitmap bitmapSection;
    private String imageSection;
    ActivityResultLauncher<String> resultLauncherSection;
    AdapterSections adapterSections;
    AdapterStudents adapterStudents;

    public FragmentStudents() {
        // Required empty public constructor
    }

    @SuppressWarnings("unused")
    public static FragmentStudents newInstance(String param1, String param2) {
        FragmentStudents fragment = new FragmentStudents();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // getActivity() already returns the host here, because a fragment is attached before its
        // onCreate runs.
        mainActivity = getActivity();
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentStudentsBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        // Loads the sections for the DepartmentId stored in the permissions; both branches send
        // that same value, "0" included.
        if (Finals.getPermissions(mainActivity).DepartmentId.equals("0")) {
            getSections("0");
        } else {
            getSections(Finals.getPermissions(mainActivity).DepartmentId);
        }

        // The sections list gets an empty adapter first so something is attached before the
        // request answers; getSections later swaps in a new adapter and a horizontal layout
        // manager.
        Finals.setRecycler(mainActivity, binding.departmentsRecyclerView, "horizontal", 0);
        adapterSections = new AdapterSections(mainActivity, new ArrayList<>(), "student");
        binding.departmentsRecyclerView.setAdapter(adapterSections);

        // Picker for the section image. If loading the bitmap fails, the NullPointerException or
        // IOException is caught and bitmapSection keeps its earlier value, which is null if
        // nothing was picked since the dialog opened.
        resultLauncherSection = registerForActivityResult(new ActivityResultContracts.GetContent(),

                new ActivityResultCallback<Uri>() {
                    @Override
                    public void onActivityResult(Uri result) {
                        // Handle the returned Uri
                        imgViewSectionDialog.setImageURI(result);
                        try {
                            bitmapSection = MediaStore.Images.Media.getBitmap(mainActivity.getContentResolver(), result);
                        } catch (NullPointerException | IOException npe) {
                            npe.printStackTrace();
                        }
                        // imageSection is rebuilt from bitmapSection even after a failed load, so
                        // it stays in step with the bitmap that updateSection tests.
                        imageSection = Finals.ImageToString(bitmapSection);
                    }
                });

        // Opens the dialog that attaches a classroom to the current section.
        binding.btnAddClassroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogAddClassroom();
            }
        });
        return view;
    }

    /**
     * Dialog for attaching a classroom to the current section. getClassRooms fills the spinner
     * asynchronously, and confirm passes the chosen classroom id to insertClassroom.
     */
    private void showDialogAddClassroom() {
        Dialog dialog = Finals.showDialogCenter(mainActivity, R.layout.dialog_add_classroom, true);
        Spinner spinnerClassrooms = dialog.findViewById(R.id.spinnerClassrooms);
        Button btnDialogConfirm = dialog.findViewById(R.id.btnDialogConfirm);
        getClassRooms(spinnerClassrooms);
        btnDialogConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selected position indexes arraySpinnerIds, which is filled together with
                // arraySpinnerNames in the same order. Pressing confirm before the classrooms
                // load, or with an empty list, gives position -1, and nothing is sent.
                int position = spinnerClassrooms.getSelectedItemPosition();
                if (position >= 0) {
                    insertClassroom(arraySpinnerIds.get(position), dialog);
                }
            }
        });
    }

    /**
     * Fetches all classrooms ("getClassrooms") and rebuilds both spinner lists together. A null
     * body leaves the lists and the spinner as they were; a failure only shows a connection toast.
     */
    private void getClassRooms(Spinner spinnerClassroom) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "getClassrooms");
        ApiClient.getApiClient().create(ApiInterFace.class).get(map).enqueue(new Callback<ModelPublic>() {
            @Override
            public void onResponse(Call<ModelPublic> call, Response<ModelPublic> response) {
                if (response.body() != null) {
                    arraySpinnerNames.clear();
                    arraySpinnerIds.clear();
                    for (int i = 0; i < response.body().listClassrooms.size(); i++) {
                        arraySpinnerNames.add(response.body().listClassrooms.get(i).name);
                        arraySpinnerIds.add(response.body().listClassrooms.get(i).id);
                    }
                    // simple_list_item_1 shows each name on one line, and the adapter holds
                    // arraySpinnerNames itself rather than a copy.
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(mainActivity,
                            android.R.layout.simple_list_item_1, arraySpinnerNames);
                    spinnerClassroom.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(Call<ModelPublic> call, Throwable t) {
                Toast.makeText(mainActivity, "هناك مشكلة في الاتصال بالإنترنت", Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**
     * Sends "addClassroomForDepartment" with the current sectionId and the chosen classroom id
     * while a progress dialog covers the screen. A "yes" reply reloads the current section's list
     * and closes the dialog; any other non-null reply keeps it open with an "already exists"
     * toast.
     */
    private void insertClassroom(String roomId, Dialog dialog) {
        ProgressDialog progressDialog = new ProgressDialog(mainActivity);
        Finals.setProgressDialog(progressDialog, true);
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "addClassroomForDepartment");
        map.put("sectionId", sectionId);
        map.put("classroomId", roomId);
        ApiClient.getApiClient().create(ApiInterFace.class).insert(map).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // The progress dialog is hidden first on every reply, including a null body, which
                // leaves the classroom dialog open with no message.
                Finals.setProgressDialog(progressDialog, false);
                if (response.body() != null) {
                    if (response.body().equals("yes")) {
                        getAllTeachers(sectionId);
                        dialog.dismiss();
                        Toast.makeText(mainActivity, "تم إضافة الصف بنجاح", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mainActivity, "الصف موجود بالفعل", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Finals.setProgressDialog(progressDialog, false);
                Toast.makeText(mainActivity, "هناك مشكلة في الاتصال بالإنترنت", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Deletes only after two confirmations. The handler of the first dialog opens the second and
     * registers a new handler, and only that second handler calls deleteSection with this
     * sectionId parameter, which shadows the field.
     */
    private void showDialogDeleteSection(String sectionId) {
        Finals.showConfirmDialog(mainActivity, "حذف قسم", "أنت على وشك حذف هذا القسم", "موافق", "إلغاء", true, null);
        Finals.setOnItemClickListener(new Finals.OnItemClickListener() {
            @Override
            public void onItemClicked(Object object) {
                Finals.showConfirmDialog(mainActivity, "حذف قسم", "هل تريد بالتأكيد حذف هذا القسم ؟");
                Finals.setOnItemClickListener(new Finals.OnItemClickListener() {
                    @Override
                    public void onItemClicked(Object object) {
                        deleteSection(sectionId);
                    }
                });
            }
        });

    }

    /**
     * Sends "deleteSection" through Finals.insert and waits for the reply through the response
     * listener registered right after. On "yes" the sections are reloaded, which also makes the
     * first remaining section current and reloads its list; any other non-null reply shows an
     * error toast.
     */
    private void deleteSection(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "deleteSection");
        map.put("sectionId", id);
        Finals.insert(mainActivity, map);
        Finals.onItemClickListenerResponse(new Finals.OnItemClickListenerResponse() {
            @Override
            public void onItemClickResponse(String response) {
                if (response != null) {
                    if (response.equals("yes")) {
                        if (Finals.getPermissions(mainActivity).DepartmentId.equals("0")) {
                            getSections("0");
                        } else {
                            getSections(Finals.getPermissions(mainActivity).DepartmentId);
                        }
                        Toast.makeText(mainActivity, "تم حذف القسم بنجاح", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mainActivity, "حدثت مشكلة.. حاول مجددا", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Opens the section dialog in add mode. The image state is cleared first so an image picked
     * for an earlier dialog is not sent with this one. Tapping the image opens the picker, and the
     * button validates the input and calls insertSection.
     */
    private void showDialogAddSection() {
        bitmapSection = null;
        imageSection = null;
        Dialog dialog = Finals.showDialogCenter(mainActivity, R.layout.dialog_add_section, true);
        imgViewSectionDialog = dialog.findViewById(R.id.imgViewSectionDialog);
        editTxSectionTitle = dialog.findViewById(R.id.editTxSectionTitle);
        spinnerGender = dialog.findViewById(R.id.spinnerGender);
        Button btnAddSectionImg = dialog.findViewById(R.id.btnAddSectionImg);

        imgViewSectionDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseImgSection();
            }
        });

        btnAddSectionImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkStatusAddSection(dialog, "insert", "");
            }
        });
    }

    /**
     * Reuses the add-section layout in edit mode. The title, gender and current image are
     * prefilled, and the relabelled button saves through updateSection with the given id.
     */
    private void showDialogEditSection(String sectionId, String title, String gender, String img) {
        Dialog dialog = Finals.showDialogCenter(mainActivity, R.layout.dialog_add_section, true);
        imgViewSectionDialog = dialog.findViewById(R.id.imgViewSectionDialog);
        editTxSectionTitle = dialog.findViewById(R.id.editTxSectionTitle);
        spinnerGender = dialog.findViewById(R.id.spinnerGender);
        Button btnAddSectionImg = dialog.findViewById(R.id.btnAddSectionImg);
        btnAddSectionImg.setText("حفظ");
        bitmapSection = null;
        imageSection = null;

        editTxSectionTitle.setText(title);
        // Positions 1 to 3 match the ones checkStatusAddSection maps back, so "Female" selects 2
        // and is saved again as "Female". Any other value leaves the selection unchanged.
        switch (gender) {
            case "Male":
                spinnerGender.setSelection(1);
                break;
            case "Female":
                spinnerGender.setSelection(2);
                break;
            case "Mix":
                spinnerGender.setSelection(3);
                break;
        }

        // Shows the stored image. bitmapSection stays null, so saving without picking a new image
        // sends isImgUpdate "0" and keeps the stored one.
        Finals.setGlide(mainActivity, img, imgViewSectionDialog);

        imgViewSectionDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseImgSection();
            }
        });

        btnAddSectionImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkStatusAddSection(dialog, "edit", sectionId);
            }
        });
    }

    /**
     * On Android 10 (API 29, Q) and later the picker opens at once. On older versions it opens
     * only if WRITE_EXTERNAL_STORAGE is granted; otherwise the permission is requested, and
     * requestPermissionLauncherSection opens the picker if the user grants it.
     */
    private void chooseImgSection() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(mainActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // You can use the API that requires the permission.
            resultLauncherSection.launch("image/*");
        } else {
            // You can directly ask for the permission.
            // The registered ActivityResultCallback gets the result of this request.
            requestPermissionLauncherSection.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Validates the open section dialog and dispatches by status: "edit" calls updateSection with
     * sectionId, "insert" calls insertSection, and any other status does nothing. Spinner position
     * 0 counts as no choice. For example, position 3 gives "Mix", while a title of only spaces
     * trims to empty and stops with a toast.
     */
    private void checkStatusAddSection(Dialog dialog, String status, String sectionId) {
        String title = editTxSectionTitle.getText().toString().trim();
        int selectedItemPosition = spinnerGender.getSelectedItemPosition();
        String gender = null;
        if (selectedItemPosition == 1) {
            gender = "Male";
        } else if (selectedItemPosition == 2) {
            gender = "Female";
        } else if (selectedItemPosition == 3) {
            gender = "Mix";
        }
        if (title.isEmpty()) {
            Toast.makeText(mainActivity, "من فضلك أدخل عنوان القسم", Toast.LENGTH_SHORT).show();
        } else if (spinnerGender.getSelectedItemPosition() == 0) {
            Toast.makeText(mainActivity, "من فضلك اختر نوع القسم", Toast.LENGTH_SHORT).show();
        } else {
            if (status.equals("edit")) {
                updateSection(dialog, title, gender, sectionId);
            } else if (status.equals("insert")) {
                insertSection(dialog, title, gender);
            }
        }
    }

    /**
     * Sends "insertSection" with the title, gender and imageSection, which is null when no image
     * was picked. The dialog closes as soon as any reply arrives, and a "yes" reloads the
     * sections, making the first one current again.
     */
    private void insertSection(Dialog dialogDialog, String title, String gender) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "insertSection");
        map.put("img", imageSection);
        map.put("title", title);
        map.put("gender", gender);
        Finals.insert(mainActivity, map);
        Finals.onItemClickListenerResponse(new Finals.OnItemClickListenerResponse() {
            @Override
            public void onItemClickResponse(String response) {
                dialogDialog.dismiss();
                if (response != null) {
                    if (response.equals("yes")) {
                        // The picked image is cleared so the next add or edit dialog does not
                        // reuse it. Each dialog also clears it when it opens, after a failure too.
                        bitmapSection = null;
                        imageSection = null;
                        if (Finals.getPermissions(mainActivity).DepartmentId.equals("0")) {
                            getSections("0");
                        } else {
                            getSections(Finals.getPermissions(mainActivity).DepartmentId);
                        }
                        Toast.makeText(mainActivity, "تمت إضافة القسم بنجاح", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mainActivity, "حدثت مشكلة اثناء إضافة صورة.. حاول مجددا", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    /**
     * Edits a section. Unlike insertSection, the dialog closes only on "yes", so after a failed
     * reply the user can retry with the same inputs.
     */
    private void updateSection(Dialog dialogDialog, String title, String gender, String sectionId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "updateSection");
        map.put("title", title);
        map.put("gender", gender);
        map.put("sectionId", sectionId);
        // An image is sent only when a new one was picked in this session. "isImgUpdate" = "0"
        // tells the server to keep the stored image. bitmapSection is cleared when the edit dialog
        // opens, so a picture chosen in a dialog that was cancelled is not sent by a later update.
        if (bitmapSection == null) {
            map.put("isImgUpdate", "0");
        } else {
            map.put("isImgUpdate", "1");
            map.put("img", imageSection);
        }
        Finals.insert(mainActivity, map);
        Finals.onItemClickListenerResponse(new Finals.OnItemClickListenerResponse() {
            @Override
            public void onItemClickResponse(String response) {
                if (response != null) {
                    if (response.equals("yes")) {
                        dialogDialog.dismiss();
                        bitmapSection = null;
                        imageSection = null;
                        if (Finals.getPermissions(mainActivity).DepartmentId.equals("0")) {
                            getSections("0");
                        } else {
                            getSections(Finals.getPermissions(mainActivity).DepartmentId);
                        }
                        Toast.makeText(mainActivity, "تم تعديل القسم بنجاح", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mainActivity, "حدثت مشكلة اثناء إضافة صورة.. حاول مجددا", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    /**
     * Sends "insertClass" for the given classroom under the current sectionId, with the capacity
     * as given. On "yes" the list reloads and the name field is cleared while its dialog stays
     * open for another entry. "no" shows an error, and any other reply is ignored.
     */
    private void insertClass(String className, String classRoomId, String capacity, TextInputEditText textInputTxtViewQuizName) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "insertClass");
        map.put("title", className);
        map.put("classRoomId", classRoomId);
        map.put("capicity", capacity);
        map.put("departmantId", sectionId);
        Finals.insert(mainActivity, map);
        Finals.onItemClickListenerResponse(new Finals.OnItemClickListenerResponse() {
            @Override
            public void onItemClickResponse(String response) {
                if (response != null) {
                    if (response.equals("yes")) {
                        getAllTeachers(sectionId);
                        textInputTxtViewQuizName.setText("");
                        Toast.makeText(mainActivity, "تمت إضافة الشعبة بنجاح", Toast.LENGTH_SHORT).show();
                    } else if (response.equals("no")) {
                        Toast.makeText(mainActivity, "عذرا هناك مشكلة", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    /**
     * Registered in a field initializer, so registration happens while the fragment is being
     * constructed, before onCreate. A grant launches the image picker used by both section
     * dialogs.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncherSection =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    resultLauncherSection.launch("image/*");
                } else {
                    // Explain to the user that the feature is unavailable because the
                    // feature requires a permission that the user has denied. At the
                    // same time, respect the user's decision. Don't link to system
                    // settings in an effort to convince the user to change their
                    // decision.
                    Toast.makeText(mainActivity, "لا يمكن تحميل صورة بسبب رفضك للصلاحية", Toast.LENGTH_LONG).show();
                }
            });


    /**
     * Builds a new sections adapter over the loaded list on every call, replacing the one from
     * onCreateView, and wires its callbacks. A tap chooses or adds a section, edit opens the edit
     * dialog, and delete starts the two-step confirmation.
     */
    private void addRecyclerWithAdapterSections(ArrayList<ModelSection> list, RecyclerView recyclerView) {
        adapterSections = new AdapterSections(mainActivity, list, "student");
        LinearLayoutManager layoutManager = new LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapterSections);
        // Clears any fling listener already set on this RecyclerView.
        recyclerView.setOnFlingListener(null);
        adapterSections.setOnItemClickListener((view, o, position) -> {
            // This handler sets sectionId only for real sections, so tapping "add section" keeps
            // the section that was selected before.
            if (o.getId().equals("0")) {
                showDialogAddSection();
            } else {
                sectionId = o.getId();
                getAllTeachers(String.valueOf(o.getId()));
            }

        });
        adapterSections.setOnItemClickEdit(new OnItemClickEditAndDelete() {
            @Override
            public void onItemEdit(Object o) {
                ModelSection modelSection = (ModelSection) o;
                showDialogEditSection(modelSection.getId(), modelSection.getTitle(), modelSection.getGender(), modelSection.getImg());
            }

            @Override
            public void onItemDelete(Object o) {
                ModelSection modelSection = (ModelSection) o;
                showDialogDeleteSection(modelSection.getId());
            }

            @Override
            public void onItemDownload(Object o) {

            }
        });
    }

    /**
     * Rebuilds the lower list with a new AdapterStudents, handing it the sectionId that is current
     * at this moment. A tap on an item shows its classroom id in a toast and opens the add-class
     * dialog for that classroom.
     */
    private void addRecyclerWithAdapter(List<ModelTeachersAll> list, RecyclerView recyclerView) {
        adapterStudents = new AdapterStudents(mainActivity, list, binding.studentsRecyclerView, false, sectionId);
        // One span, with every item spanning 1, gives one item per row.
        GridLayoutManager gridLayout = new GridLayoutManager(getContext(), 1);
        gridLayout.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        recyclerView.setLayoutManager(gridLayout);
        recyclerView.setAdapter(adapterStudents);
        adapterStudents.setOnItemClick(new OnItemClick() {
            @Override
            public void on(Object o) {
            }

            @Override
            public void onItemClick(Object o, String an) {
                ModelTeachersAll modelTeachersAll = (ModelTeachersAll) o;
                Toast.makeText(mainActivity, ""+modelTeachersAll.getClassroomId(), Toast.LENGTH_SHORT).show();
                showDialogAddClass(modelTeachersAll.getClassroomId());
            }
        });
    }

    /**
     * Dialog for adding a class to the given classroom. An empty trimmed name is rejected;
     * otherwise insertClass runs with an empty capacity, and this dialog stays open for more
     * entries.
     */
    private void showDialogAddClass(String classroomId) {
        Dialog dialog = Finals.showDialogCenter(mainActivity, R.layout.dialog_add_class, true);
        TextInputEditText textInputTxtViewClassName = dialog.findViewById(R.id.textInputTxtViewClassName);
        Button btnDialogConfirm = dialog.findViewById(R.id.btnDialogConfirm);
        btnDialogConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String className = textInputTxtViewClassName.getEditableText().toString().trim();
                if (className.isEmpty()) {
                    Toast.makeText(mainActivity, "من فضلك أدخل اسم الشعبة", Toast.LENGTH_SHORT).show();
                } else {
                    insertClass(className,classroomId,"",textInputTxtViewClassName);
                }
            }
        });
    }

    /**
     * Loads the sections ("SelectDepartments") for the given department id, which is sent under
     * the key "sectionId". A null body changes nothing, and a failure shows a connection toast.
     */
    private void getSections(String departmentId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "SelectDepartments");
        map.put("sectionId", departmentId);
        ApiClient.getApiClient().create(ApiInterFace.class).getSections(map).enqueue(new Callback<ArrayList<ModelSection>>() {
            @Override
            public void onResponse(Call<ArrayList<ModelSection>> call, Response<ArrayList<ModelSection>> response) {
                if (response.body() != null) {
                    if (Finals.getPermissions(mainActivity).Sections.equals("1")) {
                        ModelSection modelSection = new ModelSection("0", "إضافة قسم", "ggg", String.valueOf(R.drawable.ic_plus));
                        response.body().add(modelSection);
                    }
                    // Whatever the API returns is added at the end, and then the first item
                    // becomes the selected section. An empty server list with the Sections
                    // permission set therefore selects the "0" add placeholder and asks the server
                    // for its teachers. An empty list without that permission selects nothing.
                    if (!response.body().isEmpty()) {
                        sectionId = response.body().get(0).getId();
                    }
                    // The adapter is rebuilt before the item request, so the sections are on
                    // screen while the items for the first one load.
                    addRecyclerWithAdapterSections(response.body(), binding.departmentsRecyclerView);
                    if (!response.body().isEmpty()) {
                        getAllTeachers(response.body().get(0).getId());
                    }
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ModelSection>> call, Throwable t) {
                Toast.makeText(mainActivity, "هناك مشكلة في الاتصال بالإنترنت", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Loads the items for one section ("SelectTeacherBasedOnClass") and rebuilds the lower list.
     * The progress bar hides on a failure or on a reply with a body, but stays shown for a null
     * body; after a failure the previous list stays on screen.
     */
    private void getAllTeachers(String departmentId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "SelectTeacherBasedOnClass");
        map.put("departmentId", departmentId);
        ApiClient.getApiClient().create(ApiInterFace.class).getAllTeachers(map).enqueue(new Callback<ArrayList<ModelTeachersAll>>() {
            @Override
            public void onResponse(Call<ArrayList<ModelTeachersAll>> call, Response<ArrayList<ModelTeachersAll>> response) {
                if (response.body() != null) {
                    binding.progressBar2.setVisibility(View.GONE);
                    addRecyclerWithAdapter(response.body(), binding.studentsRecyclerView);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ModelTeachersAll>> call, Throwable t) {
                binding.progressBar2.setVisibility(View.GONE);
            }
        });
    }
}
