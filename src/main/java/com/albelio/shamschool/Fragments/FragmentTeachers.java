/*
 * Shows and manages a school's teachers screen: a horizontal strip of sections, the teachers of
 * the chosen section, and a team picture on a second tab. When the view is created it fetches the
 * sections and the team picture. The sections reply rebuilds the strip and loads the teachers of
 * the first section. Tapping a section loads its teachers; a section with id "0" opens an add
 * dialog, and edit and delete actions open their own dialogs. Picked images go through a
 * permission step on older Android, a content picker and Base64 encoding, and are then passed with
 * a "page" action key to the shared insert helper, whose reply reaches a listener registered right
 * after the call. The section dialog's views and the picked section image live in fields that the
 * dialog, the picker callback and the save methods share.
 */
package com.albelio.shamschool.Fragments;

import static com.albelio.shamschool.Global.Finals.insert;
import static com.albelio.shamschool.Global.Finals.onItemClickListenerResponse;
import static com.albelio.shamschool.Global.Finals.setGlide;
import static com.albelio.shamschool.Global.Finals.setOnItemClickListener;
import static com.albelio.shamschool.Global.Finals.setRecycler;
import static com.albelio.shamschool.Global.Finals.showConfirmDialog;
import static com.albelio.shamschool.Global.Finals.showDialogCenter;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.albelio.shamschool.Adapters.AdapterAllTeachers;
import com.albelio.shamschool.Adapters.AdapterSections;
import com.albelio.shamschool.Global.Finals.OnItemClickListener;
import com.albelio.shamschool.Global.Finals.OnItemClickListenerResponse;
import com.albelio.shamschool.Interfaces.OnItemClickEditAndDelete;
import com.albelio.shamschool.MainActivity;
import com.albelio.shamschool.Models.ModelSection;
import com.albelio.shamschool.Models.ModelTeachersAll;
import com.albelio.shamschool.R;
import com.albelio.shamschool.Retrofit.ApiClient;
import com.albelio.shamschool.Retrofit.InterFaces.ApiInterFace;
import com.albelio.shamschool.databinding.FragmentTeachersBinding;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentTeachers extends Fragment {
    FragmentTeachersBinding binding;
    AdapterSections adapterSections;
    AdapterAllTeachers adapterAllTeachers;
    MainActivity mainActivity;
    /**
     * Public static flag shared by every instance; this class sets it back to true each time the
     * fragment resumes.
     */
    public static boolean isFirstTime1 = true;
    /**
     * Views of the section dialog opened most recently; they are rebound on each open, so
     * checkStatusAddSection and the section picker always work on the latest dialog.
     */
    ImageView imgViewSectionDialog;
    EditText editTxSectionTitle;
    Spinner spinnerGender;
    /**
     * Registered in a field initializer, so it exists before the fragment is created. On grant it
     * opens the section picker through resultLauncherSection, which is assigned only in
     * onCreateView; on refusal it shows a long toast explaining why no image can be loaded.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncherSection =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    this.resultLauncherSection.launch("image/*");
                } else {
                    Toast.makeText(mainActivity, "لا يمكن تحميل صورة بسبب رفضك للصلاحية", Toast.LENGTH_LONG).show();
                }
            });
    ActivityResultLauncher<String> resultLauncherSection;
    /**
     * Same permission flow as the section launcher, but on grant it opens the team picture picker.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    this.resultLauncher.launch("image/*");
                } else {
                    Toast.makeText(mainActivity, "لا يمكن تحميل صورة بسبب رفضك للصلاحية", Toast.LENGTH_LONG).show();
                }
            });
    ActivityResultLauncher<String> resultLauncher;
    /**
     * Base64 text of the last picked team image and section image. imageSection is cleared
     * whenever a section dialog opens and after a successful save.
     */
    private String image,imageSection;
    /**
     * Decoded pictures behind image and imageSection. A non-null bitmapSection is how
     * updateSection knows a new section image was picked.
     */
    private Bitmap bitmap,bitmapSection;

    /**
     * Returns a fragment with an empty arguments bundle; neither parameter is put into it.
     */
    public static FragmentTeachers newInstance(String param1, String param2) {
        FragmentTeachers fragment = new FragmentTeachers();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Taken before super.onCreate and used by every toast, dialog and request below; the cast
        // throws ClassCastException if the host activity is not a MainActivity.
        mainActivity = (MainActivity) getActivity();
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentTeachersBinding.inflate(getLayoutInflater());
        // The request is asynchronous, so its reply arrives after the empty placeholder adapter
        // below is set, and addRecyclerWithAdapterSections then replaces that adapter.
        getSections();
        setRecycler(mainActivity,binding.departmentsRecyclerView ,"horizontal",0);
        adapterSections = new AdapterSections(mainActivity, new ArrayList<>(),"teachers");
        binding.departmentsRecyclerView.setAdapter(adapterSections);
        // Starting visibility matches tab 0, so the screen is consistent before any tab event
        // fires.
        binding.linearTeachers.setVisibility(View.VISIBLE);
        binding.cardds.setVisibility(View.GONE);
        getSchoolTeamImg();
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                 // Position 0 shows the teachers list and position 1 shows cardds; any other
                 // position leaves the visibility as it is.
                 if (tab.getPosition() == 0) {
                    binding.linearTeachers.setVisibility(View.VISIBLE);
                    binding.cardds.setVisibility(View.GONE);
                } else if (tab.getPosition() == 1) {
                    binding.linearTeachers.setVisibility(View.GONE);
                    binding.cardds.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Tapping the edit icon starts the team picture flow, which ends with an immediate upload.
        binding.imgViewEditPictureTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseImg();
            }
        });
        resultLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ActivityResultCallback<Uri>() {
            @Override
            public void onActivityResult(Uri result) {
                // The picked Uri is shown at once. A cancelled pick gives a null Uri and changes
                // nothing.
                if (result == null) {
                    return;
                }
                // The picture is shown from the Uri before decoding, so it appears even if
                // decoding fails.
                binding.imgTeam.setImageURI(result);
                try {
                    // If decoding throws, bitmap keeps its earlier value (null on the first pick),
                    // and that value is what gets encoded and uploaded.
                    bitmap = MediaStore.Images.Media.getBitmap(mainActivity.getContentResolver(), result);
                } catch (NullPointerException | IOException e) {
                    e.printStackTrace();
                }
                image = ImageToString(bitmap);
                // The upload starts as soon as a picture is chosen; there is no separate confirm
                // step for the team picture.
                insertTeamImg();
            }
        });
        // Unlike the team picker, this callback only stores the encoded section image. It is
        // uploaded later, when the dialog's button calls insertSection or updateSection.
        resultLauncherSection = registerForActivityResult(new ActivityResultContracts.GetContent(), new ActivityResultCallback<Uri>() {
            @Override
            public void onActivityResult(Uri result) {
                imgViewSectionDialog.setImageURI(result);
                try {
                    // Setting bitmapSection is what makes a later updateSection send isImgUpdate
                    // "1" with the new image.
                    bitmapSection = MediaStore.Images.Media.getBitmap(mainActivity.getContentResolver(), result);
                } catch (NullPointerException | IOException e) {
                    e.printStackTrace();
                }
                imageSection = ImageToString(bitmapSection);
            }
        });
        return binding.getRoot();
    }

    /**
     * The "page" key selects the server action, and "img" carries the Base64 picture. A "yes"
     * reply gives a success toast, any other text an error toast, and a null reply shows nothing.
     */
    private void insertTeamImg() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("page", "insertTeamImg");
        hashMap.put("img", image);
        insert(mainActivity, hashMap);
        onItemClickListenerResponse(new OnItemClickListenerResponse() {
            @Override
            public void onItemClickResponse(String response) {
                if (response != null) {
                    if (response.equals("yes")) {
                        Toast.makeText(mainActivity, "تمت إضافة الصورة بنجاح", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mainActivity, "حدثت مشكلة اثناء إضافة صورة.. حاول مجددا", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Encodes the bitmap as lossless-quality WEBP bytes, then as Base64 text. Any failure,
     * including the NullPointerException from a null bitmap, returns null instead of throwing.
     */
    private String ImageToString(Bitmap bitmap) {
        String returnValue;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.WEBP, 100, byteArrayOutputStream);
            byte[] imagebyteArray = byteArrayOutputStream.toByteArray();
            // DEFAULT flags wrap the output into lines. Every 3 bytes become 4 characters, so a
            // 30,000-byte image becomes 40,000 characters plus line breaks.
            returnValue = Base64.encodeToString(imagebyteArray, Base64.DEFAULT);

        } catch (Throwable e) {
            returnValue = null;
        }
        return returnValue;
    }

    private void chooseImg() {
        // On older versions storage permission is checked before the picker opens. If it is
        // missing, the request launcher opens the picker once permission is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(mainActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // You can use the API that requires the permission.
            resultLauncher.launch("image/*");
        } else {
            // You can directly ask for the permission.
            requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Same permission check as chooseImg, but it drives the section launchers, so the result goes
     * to the open section dialog.
     */
    private void chooseImgSection() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(mainActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // You can use the API that requires the permission.
            resultLauncherSection.launch("image/*");
        } else {
            // You can directly ask for the permission.
            requestPermissionLauncherSection.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Runs on every sections reply. It builds a new adapter with fresh click and edit listeners,
     * replacing the previous adapter completely.
     */
    private void addRecyclerWithAdapterSections(ArrayList<ModelSection> modelDepartments, RecyclerView recycler) {
        adapterSections = new AdapterSections(mainActivity, modelDepartments, "teachers");
        recycler.setLayoutManager(new LinearLayoutManager(mainActivity, RecyclerView.HORIZONTAL, false));
        recycler.setAdapter(adapterSections);
        // A SnapHelper refuses to attach while a fling listener is already set; clearing it here
        // leaves the recycler free for one.
        recycler.setOnFlingListener(null);
        adapterSections.setOnItemClickListener((view, model, pos) -> {
            // An id of "0" marks the add tile rather than a real section, so tapping it opens the
            // add dialog instead of loading teachers.
            if (model.getId().equals("0")) {
                showDialogAddSection();
            } else {
                getAllTeachers(String.valueOf(model.getId()));
            }
        });
        adapterSections.setOnItemClickEdit(new OnItemClickEditAndDelete() {
            @Override
            public void onItemEdit(Object object) {
                ModelSection section = (ModelSection) object;
                // The section's current values are passed in so the edit dialog opens pre-filled.
                showDialogEditSection(section.getId(),section.getTitle(),section.getGender(),section.getImg());
            }

            @Override
            public void onItemDelete(Object object) {
                ModelSection section = (ModelSection) object;
                showDialogDeleteSection(section.getId());
            }

            // The download action has no behaviour on this screen.
            @Override
            public void onItemDownload(Object object) {

            }
        });
    }

    /**
     * Two-step confirmation. The first dialog's listener shows a second, shorter confirmation and
     * replaces itself with a listener that calls deleteSection, so the delete request comes only
     * from that second listener.
     */
    private void showDialogDeleteSection(String sectionId) {
        showConfirmDialog(mainActivity, "حذف قسم", "أنت على وشك حذف هذا القسم", "موافق", "إلغاء",
                true, null);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClicked(Object object) {
                showConfirmDialog(mainActivity, "حذف قسم", "هل تريد بالتأكيد حذف هذا القسم ؟");
                setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClicked(Object object) {
                        deleteSection(sectionId);
                    }
                });
            }
        });

    }

    /**
     * A "yes" reply fetches the sections again, which also reloads the teachers of the first
     * section in the new list.
     */
    private void deleteSection(String sectionId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("page", "deleteSection");
        hashMap.put("sectionId", sectionId);
        insert(mainActivity, hashMap);
        onItemClickListenerResponse(new OnItemClickListenerResponse() {
            @Override
            public void onItemClickResponse(String response) {
                if (response != null) {
                    if (response.equals("yes")) {
                        getSections();
                        Toast.makeText(mainActivity, "تم حذف القسم بنجاح", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mainActivity, "حدثت مشكلة.. حاول مجددا", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Clears any image picked in an earlier dialog, so insertSection sends only an image picked in
     * this one, or null if none was picked.
     */
    private void showDialogAddSection() {
        bitmapSection = null;
        imageSection = null;
        Dialog dialog = showDialogCenter(mainActivity, R.layout.dialog_add_section, true);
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
                // "insert" routes to insertSection; the empty id is not used on that path.
                checkStatusAddSection(dialog, "insert", "");
            }
        });
    }
    /**
     * Opens the same layout as the add dialog, pre-filled with the section's title, gender and
     * current image.
     */
    private void showDialogEditSection(String id,String title,String gender,String img) {
        bitmapSection = null;
        imageSection = null;
        Dialog dialog = showDialogCenter(mainActivity, R.layout.dialog_add_section, true);
        imgViewSectionDialog = dialog.findViewById(R.id.imgViewSectionDialog);
        editTxSectionTitle = dialog.findViewById(R.id.editTxSectionTitle);
        spinnerGender = dialog.findViewById(R.id.spinnerGender);
        Button btnAddSectionImg = dialog.findViewById(R.id.btnAddSectionImg);
        btnAddSectionImg.setText("حفظ");
        editTxSectionTitle.setText(title);
        // Spinner positions 1 to 3 match the mapping in checkStatusAddSection. Any other gender
        // value leaves the spinner's default selection, which validation then rejects.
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
        // Shows the stored image only. bitmapSection stays null until a new pick, so saving
        // without picking keeps the server's image.
        setGlide(mainActivity,img,imgViewSectionDialog);

        imgViewSectionDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseImgSection();
            }
        });
        btnAddSectionImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkStatusAddSection(dialog, "edit", id);
            }
        });
    }

    /**
     * Checks the title first and then the spinner, with one toast per failure and no request sent.
     * For example, position 2 maps go to "Female". Position 0 counts as nothing chosen and is
     * rejected.
     */
    private void checkStatusAddSection(Dialog dialogShowDialogCenter, String status, String sectionId) {
        String title = editTxSectionTitle.getText().toString().trim();
        int gender = spinnerGender.getSelectedItemPosition();
        String go = null;
        if (gender == 1) {
            go = "Male";
        } else if (gender == 2) {
            go = "Female";
        } else if (gender == 3) {
            go = "Mix";
        }
        if (title.isEmpty()) {
            Toast.makeText(mainActivity, "من فضلك أدخل عنوان القسم", Toast.LENGTH_SHORT).show();
        } else if (spinnerGender.getSelectedItemPosition() == 0) {
            Toast.makeText(mainActivity, "من فضلك اختر نوع القسم", Toast.LENGTH_SHORT).show();
        } else {
            // status decides which request is sent; any value other than "edit" or "insert" does
            // nothing.
            if (status.equals("edit")) {
                updateSection(dialogShowDialogCenter, title, go, sectionId);
            } else if (status.equals("insert")) {
                insertSection(dialogShowDialogCenter, title, go);
            }
        }
    }

    /**
     * The dialog is dismissed on any reply, including a null one. The picked image fields are
     * cleared only on "yes", and then the strip is refreshed.
     */
    private void insertSection(Dialog dialogDialog, String title, String gender) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("page", "insertSection");
        hashMap.put("img", imageSection);
        hashMap.put("title", title);
        hashMap.put("gender", gender);
        insert(mainActivity, hashMap);
        onItemClickListenerResponse(new OnItemClickListenerResponse() {
            @Override
            public void onItemClickResponse(String response) {
                dialogDialog.dismiss();
                if (response != null) {
                    if (response.equals("yes")) {
                        bitmapSection = null;
                        imageSection = null;
                        getSections();
                        Toast.makeText(mainActivity, "تمت إضافة القسم بنجاح", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mainActivity, "حدثت مشكلة اثناء إضافة صورة.. حاول مجددا", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }
    /**
     * Unlike insertSection, the dialog stays open unless the reply is "yes", so the user can save
     * again with the same picked image.
     */
    private void updateSection(Dialog dialogDialog, String title, String gender,String sectionId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("page", "updateSection");
        hashMap.put("title", title);
        hashMap.put("gender", gender);
        hashMap.put("sectionId", sectionId);
        // A null bitmapSection means no new image was picked since this dialog opened. The
        // server is then told not to touch the image, and "img" is left out.
        if (bitmapSection == null) {
            hashMap.put("isImgUpdate","0");
        } else {
            hashMap.put("isImgUpdate","1");
            hashMap.put("img", imageSection);
        }
        insert(mainActivity, hashMap);
        onItemClickListenerResponse(new OnItemClickListenerResponse() {
            @Override
            public void onItemClickResponse(String response) {
                if (response != null) {
                    if (response.equals("yes")) {
                        dialogDialog.dismiss();
                        bitmapSection = null;
                        imageSection = null;
                        getSections();
                        Toast.makeText(mainActivity, "تم تعديل القسم بنجاح", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mainActivity, "حدثت مشكلة اثناء إضافة صورة.. حاول مجددا", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * A one-span grid where every item takes one span behaves as a single-column list. The adapter
     * always gets teachersRecyclerView, whichever recycler is passed.
     */
    private void addRecyclerWithAdapter(List<ModelTeachersAll> items, RecyclerView recycler) {
        adapterAllTeachers = new AdapterAllTeachers(mainActivity, items, binding.teachersRecyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapterAllTeachers);
    }

    /**
     * The "SelectDepartments" reply drives both lists. A null body changes nothing and shows no
     * toast; only a transport failure shows the connection toast.
     */
    private void getSections() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("page", "SelectDepartments");

        ApiInterFace apiInterFace = ApiClient.getApiClient().create(ApiInterFace.class);
        Call<ArrayList<ModelSection>> call = apiInterFace.getSections(hashMap);
        call.enqueue(new Callback<ArrayList<ModelSection>>() {
            @Override
            public void onResponse(Call<ArrayList<ModelSection>> call, Response<ArrayList<ModelSection>> response) {
                if (response.body() != null) {
                    addRecyclerWithAdapterSections(response.body(), binding.departmentsRecyclerView);
                    // The first section in the reply decides which teachers are shown, so every
                    // refresh after an add, edit or delete returns the list to that section.
                    getAllTeachers(String.valueOf(response.body().get(0).getId()));
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ModelSection>> call, Throwable t) {
                Toast.makeText(mainActivity, "هناك مشكلة في الاتصال بالإنترنت", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The reply body is handed to Glide as the image source string. The isDestroyed check avoids
     * starting a Glide load on a destroyed activity, which Glide rejects.
     */
    private void getSchoolTeamImg() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("page", "getSchoolTeamImg");
        ApiInterFace apiInterFace = ApiClient.getApiClient().create(ApiInterFace.class);
        Call<String> call = apiInterFace.insert(hashMap);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.body() != null && !mainActivity.isDestroyed()) {
                    Glide.with(mainActivity).load(response.body()).into(binding.imgTeam);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(mainActivity, "هناك مشكلة في الاتصال بالإنترنت", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Each reply builds a new teachers adapter. The progress bar is hidden on a body or on a
     * failure; a null body leaves it showing.
     */
    private void getAllTeachers(String departmentId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("page", "SelectTeacherBasedOnClass");
        hashMap.put("departmentId", departmentId);

        ApiInterFace apiInterFace = ApiClient.getApiClient().create(ApiInterFace.class);
        Call<ArrayList<ModelTeachersAll>> call = apiInterFace.getAllTeachers(hashMap);
        call.enqueue(new Callback<ArrayList<ModelTeachersAll>>() {
            @Override
            public void onResponse(Call<ArrayList<ModelTeachersAll>> call, Response<ArrayList<ModelTeachersAll>> response) {
                if (response.body() != null) {
                    binding.progressBar3.setVisibility(View.GONE);
                    addRecyclerWithAdapter(response.body(), binding.teachersRecyclerView);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ModelTeachersAll>> call, Throwable t) {
                binding.progressBar3.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs every time the fragment comes back to the foreground, not only the first time.
        isFirstTime1 = true;
    }
}
