/*
 * Builds the school's home screen. It points the shared API base URL at the server of the branch
 * saved in preferences, reads the user's permission rows from the local Room database, and then
 * fires four network requests. Those requests fill a policies list, a top-students list and two
 * image carousels, one for school activities and one for building charts. Policies and top
 * students come back through onItemGetResponse, which Finals calls on this fragment. The carousels
 * are rebuilt inside Retrofit callbacks and get an extra "add" page when the first permission row
 * allows it. Adding an image goes through a dialog, a permission-gated content picker and Base64
 * upload. Deleting goes through a confirmation dialog and then a reload, and two Handlers
 * auto-advance the carousels five seconds after each page selection.
 */
package com.albelio.shamschool.Fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.albelio.shamschool.Adapters.AdapterMostPointsStudent;
import com.albelio.shamschool.Adapters.AdapterPolicies;
import com.albelio.shamschool.Adapters.AdapterSchoolActivities;
import com.albelio.shamschool.Adapters.ViewPager2Adapter;
import com.albelio.shamschool.Global.Constant;
import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.Interfaces.OnItemClickListenerResponseGet;
import com.albelio.shamschool.MainActivity;
import com.albelio.shamschool.Models.ModelPermissions;
import com.albelio.shamschool.Models.ModelPublic;
import com.albelio.shamschool.Models.ModelSchoolActivities;
import com.albelio.shamschool.Policy;
import com.albelio.shamschool.R;
import com.albelio.shamschool.Retrofit.ApiClient;
import com.albelio.shamschool.Retrofit.InterFaces.ApiInterFace;
import com.albelio.shamschool.databinding.FragmentMainBinding;
import com.albelio.shamschool.room.AppDatabase;
import com.albelio.shamschool.room.DAO;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FragmentMain extends Fragment implements OnItemClickListenerResponseGet {

    FragmentMainBinding binding;
    /**
     * Indicator views for the activities carousel, one per page including the add page, recreated
     * by setDots on every page selection.
     */
    private ImageView[] dots;
    ViewPager2Adapter adapterSchoolActivities;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment; it
     * only ever holds sliderRunnable, and handlerChart below only holds sliderRunnableChart.
     */
    private final Handler handler = new Handler();
    private final Handler handlerChart = new Handler();
    /**
     * Fixed at 0; setDots marks this index before resetting every dot, so it never decides the
     * final look.
     */
    private final int pos = 0;
    AdapterSchoolActivities adapterSchoolChart;
    ActivityResultLauncher<String> resultLauncher;
    /**
     * Base64 WebP text of the last picked image, sent as the "img" field by both upload paths;
     * null when encoding failed.
     */
    private String image;

    ProgressDialog dialog;
    /**
     * Last decoded picked image; both dialogs refuse to upload while it is null, and it survives
     * across dialogs, so a later dialog can submit an earlier pick.
     */
    private Bitmap bitmap;
    private DAO dao;
    /**
     * Preview view of the most recently shown add dialog; each dialog reassigns it and the picker
     * callback writes the chosen URI into it.
     */
    ImageView imgViewActivitiesDialog;
    /**
     * Backing list for the activities pager: server items first, then the optional add page at the
     * end.
     */
    ArrayList<ModelSchoolActivities> arrayListPager = new ArrayList<>();
    /**
     * Backing list for the chart pager: the optional add page first, then server items.
     */
    ArrayList<ModelSchoolActivities> arrayListPagerChart = new ArrayList<>();
    /**
     * Loaded from Room in onCreateView; only index 0 is ever read, so both carousel callbacks
     * require at least one row.
     */
    List<ModelPermissions> permissions = new ArrayList<>();

    LinearLayout.LayoutParams params20 = new LinearLayout.LayoutParams(15, 15);
    LinearLayout.LayoutParams params30 = new LinearLayout.LayoutParams(20, 20);


    /**
     * Set to the hosting MainActivity in onCreate and again in onResume; every toast, dialog,
     * preference read and DAO lookup goes through it.
     */
    Context context;
    /**
     * Registered during field initialization, which places the registration before the fragment is
     * created, as registerForActivityResult requires. On grant it opens the picker right away; on
     * refusal it shows a long toast saying the image cannot be loaded.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
            granted -> {
                if (granted) {
                    resultLauncher.launch("image/*");
                } else {
                    Toast.makeText(context, "لا يمكن تحميل صورة بسبب رفضك للصلاحية", Toast.LENGTH_LONG).show();
                }
            });


    /**
     * Both parameters are ignored; the fragment only receives an empty arguments Bundle.
     */
    public static FragmentMain newInstance(String param1, String param2) {
        FragmentMain fragment = new FragmentMain();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // getActivity is available here because onAttach precedes onCreate; the cast throws
        // ClassCastException if another activity hosts this fragment.
        context = (MainActivity) getActivity();
        super.onCreate(savedInstanceState);
        getArguments();
    }


    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the fragment's own inflater and no parent, rather than the inflater and
        // container passed in.
        binding = FragmentMainBinding.inflate(getLayoutInflater());
        // Pick the server of the selected branch
        SharedPreferences sharedPreferences = context.getSharedPreferences("SHARED_PREFS", Context.MODE_PRIVATE);
        // Defaults to 0 when no branch is saved; for 0 or any id other than 1 and 2,
        // Constant.BASE_URL keeps whatever value it already held. The assignment happens before
        // any request in this method is issued.
        int branchId = sharedPreferences.getInt("branchId", 0);
        Log.d("branch100", branchId + "");

        if (branchId == 1) {
            Constant.BASE_URL = "https://branch-one.example//ShamApp/management/";
        } else if (branchId == 2) {
            Constant.BASE_URL = "https://branch-two.example//ShamApp/management/";
        }

        // Needed right away, because the next lines read permissions synchronously on the calling
        // thread.
        dao = AppDatabase.getDb(context).get();

        // The shimmer keeps running until the first non-null activities response stops it and
        // reveals linearMain.
        binding.ShimmerView.startShimmerAnimation();
        params30.setMargins(8, 0, 8, 4);
        // addAll appends, so a view recreated on the same fragment instance adds the rows again;
        // index 0 stays the same row.
        permissions.addAll(dao().getPermissions());

        Finals.setRecycler(context, binding.recyclerPolicy, "horizontal", 0);
        // Both adapters start empty and are filled later by onItemGetResponse.
        adapterPolicies = new AdapterPolicies(new ArrayList<>(), context, "main", 0, null);
        binding.recyclerPolicy.setAdapter(adapterPolicies);


        Finals.setRecycler(context, binding.recyclerMostPointsStudent, "horizontal", 0);
        adapterMostPointsStudent = new AdapterMostPointsStudent(new ArrayList<>(), context);
        binding.recyclerMostPointsStudent.setAdapter(adapterMostPointsStudent);

        // The pager's transformer and page callback are installed once here; getSchoolActivities
        // later only swaps its adapter.
        setViewpager();
        // The four requests run concurrently and their responses may arrive in any order.
        getPolicies();
        getSchoolActivities();
        getChartPicture();
        getMostPointsStudent();

        binding.linearAllPolicies.setOnClickListener(view -> {
            startActivity(new Intent(context, Policy.class));
        });

        resultLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(),
                new ActivityResultCallback<Uri>() {
                    @Override
                    public void onActivityResult(Uri uri) {
                        // The null check covers a picker result that arrives before any add dialog
                        // has been shown.
                        if (imgViewActivitiesDialog != null)
                            imgViewActivitiesDialog.setImageURI(uri);
                        // A failed decode is caught and only printed, so bitmap keeps its previous
                        // value and image is re-encoded from that value.
                        try {
                            bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
                        } catch (NullPointerException | IOException e) {
                            e.printStackTrace();
                        }
                        // If bitmap is still null, ImageToString catches the failure and returns
                        // null.
                        image = ImageToString(bitmap);
                    }
                });

        return binding.getRoot();
    }

    private void setViewpager() {
        // Turning off clipping together with the offscreen limit of three keeps neighbouring pages
        // laid out and visible beside the current one.
        binding.viewPager2.setClipToPadding(false);
        binding.viewPager2.setClipChildren(false);
        binding.viewPager2.setOffscreenPageLimit(3);
        // Child 0 of a ViewPager2 is its internal RecyclerView; disabling its overscroll removes
        // the edge glow.
        binding.viewPager2.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);

        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        compositePageTransformer.addTransformer(new MarginPageTransformer(40));
        // Scales height by distance from the centre. Position 0 gives r 1 and scale 1.0; position
        // ±0.5 gives 0.925; position ±1 gives 0.85; position 2 gives r -1 and scale 0.7.
        compositePageTransformer.addTransformer((page, position) -> {
            float r = 1 - Math.abs(position);
            page.setScaleY(0.85f + r * 0.15f);
        });
        binding.viewPager2.setPageTransformer(compositePageTransformer);

        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The dot count includes the add page when one is present.
                setDots(arrayListPager.size(), position);
                // Removing before posting keeps at most one advance pending, so any selection,
                // manual or automatic, restarts the five-second countdown.
                handler.removeCallbacks(sliderRunnable);
                handler.postDelayed(sliderRunnable, 5000);
            }
        });


    }


    /**
     * Synchronized getter for the DAO; onCreateView reads permissions through it.
     */
    public synchronized DAO dao() {
        return dao;
    }

    private void setDots(int size, int position) {
        // removeAllViewsInLayout clears the old dots without requesting a layout pass; the addView
        // calls below do request one.
        binding.layoutDots.removeAllViewsInLayout();
        if (size == 0)
            return;
        dots = new ImageView[size];

        // Every step is wrapped in a catch-all. The last two steps decide the look: all dots get
        // active_dot, then the selected one gets nonactive_dot. With size 4 and position 2, dots
        // 0, 1 and 3 show active_dot and dot 2 shows nonactive_dot; a position of 4 or more leaves
        // every dot as active_dot.
        for (int i = 0; i < size; i++) {
            try {
                dots[i] = new ImageView(getContext());
                dots[i].setImageDrawable(ContextCompat.getDrawable(context, R.drawable.active_dot));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                params.setMargins(8, 0, 8, 0);
                binding.layoutDots.addView(dots[i], params);
            } catch (Throwable ignored) {
            }
        }

        try {
            dots[pos].setImageDrawable(ContextCompat.getDrawable(context, R.drawable.nonactive_dot));
        } catch (Throwable ignored) {
        }

        for (int i = 0; i < size; i++) {
            try {
                dots[i].setImageDrawable(ContextCompat.getDrawable(context, R.drawable.active_dot));
            } catch (Throwable ignored) {
            }
        }
        try {
            dots[position].setImageDrawable(ContextCompat.getDrawable(context, R.drawable.nonactive_dot));
        } catch (Throwable ignored) {
        }

    }

    /**
     * The status selects the endpoint and the id key: "chart" sends chartId, "activities" sends
     * activitiesId. Any other value, or null, sends a map without a page key.
     */
    private void deleteActivitiesImg(ModelSchoolActivities obj, String status) {
        HashMap<String, String> map = new HashMap<>();
        if (status != null) {
            if (status.equals("chart")) {
                map.put("page", "deleteChartImg");
                map.put("chartId", obj.getId());
            } else if (status.equals("activities")) {
                map.put("page", "deleteActivitiesImg");
                map.put("activitiesId", obj.getId());
            }
        }

        Finals.insert(context, map);
        // Reply handling: on "yes" the item is removed locally, the matching adapter is notified
        // and the list is fetched again from the server. Any other non-null state shows a failure
        // toast; a null state shows nothing.
        Finals.onItemClickListenerResponse(new Finals.OnItemClickListenerResponse() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemClickResponse(String state) {
                if (state != null) {
                    if (state.equals("yes")) {
                        if (status != null) {
                            if (status.equals("chart")) {
                                arrayListPagerChart.remove(obj);
                                adapterSchoolChart.notifyDataSetChanged();
                                getChartPicture();
                            } else if (status.equals("activities")) {
                                arrayListPager.remove(obj);
                                adapterSchoolActivities.notifyDataSetChanged();
                                getSchoolActivities();
                            }
                        }
                        Toast.makeText(context, "تم حذف الصورة بنجاح", Toast.LENGTH_SHORT).show();
                    } else
                        Toast.makeText(context, "هناك مشكلة.. حاول مجددا", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    private void chooseImg() {
        // From Android 10 the content picker opens directly. On older versions it only opens once
        // WRITE_EXTERNAL_STORAGE is granted; otherwise the request launcher asks for it and opens
        // the picker on consent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            resultLauncher.launch("image/*");
        } else {
            requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }


    /**
     * Returns null on any Throwable, including a null bitmap. Base64.DEFAULT inserts line breaks
     * into the output.
     */
    private String ImageToString(Bitmap bmp) {
        try {
            @SuppressLint("NewApi") ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.WEBP, 100, stream);
            byte[] imgBytes = stream.toByteArray();
            return Base64.encodeToString(imgBytes, Base64.DEFAULT);
        } catch (Throwable throwable) {
            return null;
        }
    }

    /**
     * A new dialog is built on every call, and it reassigns imgViewActivitiesDialog so picker
     * results land in the newest preview.
     */
    private void showDialogAddActivities() {

        Dialog dialogDialog = new Dialog(context);
        dialogDialog.setContentView(R.layout.dialog_add_img_activities);
        Button btnAddActivitiesImg = dialogDialog.findViewById(R.id.btnAddActivitiesImg);
        EditText editTxtActivitiesTitle = dialogDialog.findViewById(R.id.editTxtActivitiesTitle);
        imgViewActivitiesDialog = dialogDialog.findViewById(R.id.imgViewActivitiesDialog);

        // getWindow is non-null for a Dialog constructed from a Context, so these style calls run
        // before show.
        dialogDialog.getWindow().getAttributes().windowAnimations = R.style.DialogDown;
        dialogDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        // The trimmed title is checked before the image; for example, a title of only spaces
        // triggers the title toast even when an image is chosen.
        btnAddActivitiesImg.setOnClickListener(view -> {
            String title = editTxtActivitiesTitle.getEditableText().toString().trim();
            if (title.isEmpty()) {
                Toast.makeText(context, "من فضلك أدخل عنوان", Toast.LENGTH_SHORT).show();
            } else if (bitmap == null) {
                Toast.makeText(context, "من فضلك اختر صورة", Toast.LENGTH_SHORT).show();
            } else addImgActivities(title, dialogDialog);
        });

        imgViewActivitiesDialog.setOnClickListener(view -> {
            chooseImg();
        });

        dialogDialog.show();

    }

    /**
     * Reuses the activities dialog layout: it retitles it and hides the title field, so only an
     * image is required.
     */
    private void showDialogAddChartImg() {

        Dialog dialogDialog = new Dialog(context);
        dialogDialog.setContentView(R.layout.dialog_add_img_activities);
        Button btnAddActivitiesImg = dialogDialog.findViewById(R.id.btnAddActivitiesImg);
        EditText editTxtActivitiesTitle = dialogDialog.findViewById(R.id.editTxtActivitiesTitle);
        TextView txtViewTitleDialog = dialogDialog.findViewById(R.id.txtViewTitleDialog);
        TextView txtViewBodyDialog = dialogDialog.findViewById(R.id.txtViewBodyDialog);
        imgViewActivitiesDialog = dialogDialog.findViewById(R.id.imgViewActivitiesDialog);


        txtViewTitleDialog.setText("إضافة مخطط جديد");
        txtViewBodyDialog.setText("قم بإضافة مخطط جديد لمبنى المدرسة");
        editTxtActivitiesTitle.setVisibility(View.GONE);

        dialogDialog.getWindow().getAttributes().windowAnimations = R.style.DialogDown;
        dialogDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        btnAddActivitiesImg.setOnClickListener(view -> {
            if (bitmap == null) {
                Toast.makeText(context, "من فضلك اختر صورة", Toast.LENGTH_SHORT).show();
            } else addImgChart(dialogDialog);
        });

        imgViewActivitiesDialog.setOnClickListener(view -> {
            chooseImg();
        });

        dialogDialog.show();

    }

    /**
     * Shows a non-cancelable progress dialog until Retrofit answers. Both dialogs close on success
     * and on failure. A null body closes them without a toast; "yes" reloads the activities list;
     * any other body shows an error toast.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void addImgActivities(String title, Dialog dialogDialog) {
        dialog = new ProgressDialog(context);
        dialog.setMessage("انتظر قليلا");
        dialog.setCancelable(false);
        dialog.show();

        HashMap<String, String> map = new HashMap<>();
        map.put("page", "addImgActivities");
        map.put("img", image);
        map.put("title", title);

        // Retrofit delivers these callbacks on the Android main thread, so the views and toasts
        // can be touched directly.
        ApiClient.getApiClient().create(ApiInterFace.class).insert(map).enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                dialog.dismiss();
                dialogDialog.dismiss();
                if (response.body() != null) {
                    if (response.body().equals("yes")) {
                        getSchoolActivities();
                        Toast.makeText(context, "تمت إضافة الصورة بنجاح!", Toast.LENGTH_SHORT).show();
                    } else
                        Toast.makeText(context, "حدثت مشكلة اثناء إضافة صورة.. حاول مجددا", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(context, "هناك مشكلة في الاتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                dialogDialog.dismiss();
                dialog.dismiss();
            }
        });
    }

    /**
     * Goes through Finals instead of Retrofit and shows no progress dialog. The add dialog closes
     * on any reply, including a null state.
     */
    private void addImgChart(Dialog dialogDialog) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "addImgChart");
        map.put("img", image);

        Finals.insert(context, map);
        Finals.onItemClickListenerResponse(new Finals.OnItemClickListenerResponse() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemClickResponse(String state) {
                dialogDialog.dismiss();
                if (state != null) {
                    if (state.equals("yes")) {
                        getChartPicture();
                        Toast.makeText(context, "تمت إضافة الصورة بنجاح!", Toast.LENGTH_SHORT).show();
                    } else
                        Toast.makeText(context, "حدثت مشكلة اثناء إضافة صورة.. حاول مجددا", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * On a non-null body, hides the shimmer, replaces the list and appends the add page when the
     * first permission row has SchoolActivities equal to "1". For example, 3 server items give 4
     * pages, with the add page at index 3. A new adapter is created on every response.
     */
    private void getSchoolActivities() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "getSchoolActivities");
        ApiClient.getApiClient().create(ApiInterFace.class).getSchoolActivities(map).enqueue(new retrofit2.Callback<ArrayList<ModelSchoolActivities>>() {
            @Override
            public void onResponse(@NonNull Call<ArrayList<ModelSchoolActivities>> call, @NonNull Response<ArrayList<ModelSchoolActivities>> response) {
                if (response.body() != null) {
                    ModelSchoolActivities obj;
                    binding.ShimmerView.stopShimmerAnimation();
                    binding.ShimmerView.setVisibility(View.GONE);
                    binding.linearMain.setVisibility(View.VISIBLE);
                    arrayListPager.clear();
                    arrayListPager.addAll(response.body());
                    // permissions.get(0) throws if Room returned no rows.
                    if (permissions.get(0).SchoolActivities.equals("1")) {
                        obj = new ModelSchoolActivities("0", "add", "أضف صورة جديدة");
                        arrayListPager.add(obj);
                    }

                    // Built before the adapter swap; the runnable keeps a reference to
                    // arrayListPager itself, so it sees later changes to the list.
                    setTimerRunnable(arrayListPager);
                    adapterSchoolActivities = new ViewPager2Adapter(context, arrayListPager);
                    binding.viewPager2.setAdapter(adapterSchoolActivities);
                    adapterSchoolActivities.setOnItemClickListener(new AdapterSchoolActivities.OnItemClickListener() {
                        @Override
                        public void onItemClick(ModelSchoolActivities obj, int position) {
                            showDialogAddActivities();
                        }
                    });

                    adapterSchoolActivities.setOnItemClickListenerDelete(new AdapterSchoolActivities.OnItemClickListenerDelete() {
                        @Override
                        public void onItemClickDelete(ModelSchoolActivities obj, int position) {
                            // The confirmation dialog is shown first, and the delete only runs
                            // from the listener Finals calls when it is confirmed.
                            Finals.showConfirmDialog(context, "حذف صورة", "هل تريد بالتأكيد حذف هذه الصورة ؟");
                            Finals.setOnItemClickListener(new Finals.OnItemClickListener() {
                                @Override
                                public void onItemClicked(Object object) {
                                    deleteActivitiesImg(obj, "activities");
                                }
                            });
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ModelSchoolActivities>> call, Throwable t) {

            }
        });
    }

    /**
     * Uses the same Retrofit method as the activities list and differs only in the page field. For
     * example, 2 charts and the permission give the add page at index 0 and the charts at 1 and 2.
     */
    private void getChartPicture() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "getChartPicture");
        ApiClient.getApiClient().create(ApiInterFace.class).getSchoolActivities(map).enqueue(new retrofit2.Callback<ArrayList<ModelSchoolActivities>>() {
            @Override
            public void onResponse(@NonNull Call<ArrayList<ModelSchoolActivities>> call, @NonNull Response<ArrayList<ModelSchoolActivities>> response) {
                if (response.body() != null) {
                    ModelSchoolActivities obj;

                    arrayListPagerChart.clear();
                    if (permissions.get(0).SchoolActivities.equals("1")) {
                        obj = new ModelSchoolActivities("0", "add", "أضف صورة جديدة");
                        arrayListPagerChart.add(obj);
                    }
                    arrayListPagerChart.addAll(response.body());

                    // This adapter is also handed the pager itself, unlike the ViewPager2Adapter
                    // used for activities.
                    adapterSchoolChart = new AdapterSchoolActivities(arrayListPagerChart, context, binding.viewPager2Chart);
                    binding.viewPager2Chart.setAdapter(adapterSchoolChart);
                    binding.viewPager2Chart.setClipToPadding(false);
                    binding.viewPager2Chart.setClipChildren(false);
                    binding.viewPager2Chart.setOffscreenPageLimit(3);
                    binding.viewPager2Chart.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);

                    CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
                    compositePageTransformer.addTransformer(new MarginPageTransformer(40));
                    compositePageTransformer.addTransformer(new ViewPager2.PageTransformer() {
                        @Override
                        public void transformPage(@NonNull View page, float position) {
                            float r = 1 - Math.abs(position);
                            page.setScaleY(0.85f + r * 0.15f);
                        }
                    });
                    binding.viewPager2Chart.setPageTransformer(compositePageTransformer);

                    // Each response registers one more callback; each callback removes and reposts
                    // the same runnable, so one advance stays pending.
                    binding.viewPager2Chart.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                        @Override
                        public void onPageSelected(int position) {
                            super.onPageSelected(position);
                            handlerChart.removeCallbacks(sliderRunnableChart);
                            handlerChart.postDelayed(sliderRunnableChart, 5000);
                        }
                    });

                    adapterSchoolChart.setOnItemClickListener(new AdapterSchoolActivities.OnItemClickListener() {
                        @Override
                        public void onItemClick(ModelSchoolActivities obj, int position) {
                            showDialogAddChartImg();
                        }
                    });

                    adapterSchoolChart.setOnItemClickListenerDelete(new AdapterSchoolActivities.OnItemClickListenerDelete() {
                        @Override
                        public void onItemClickDelete(ModelSchoolActivities obj, int position) {
                            Finals.showConfirmDialog(context, "حذف صورة", "هل تريد بالتأكيد حذف هذه الصورة ؟");
                            Finals.setOnItemClickListener(new Finals.OnItemClickListener() {
                                @Override
                                public void onItemClicked(Object object) {
                                    deleteActivitiesImg(obj, "chart");
                                }
                            });
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ModelSchoolActivities>> call, Throwable t) {

            }
        });


    }

    /**
     * Moves one page forward from the current one and has no wrap back to page 0, unlike
     * sliderRunnable.
     */
    private final Runnable sliderRunnableChart = new Runnable() {
        @Override
        public void run() {
            binding.viewPager2Chart.setCurrentItem(binding.viewPager2Chart.getCurrentItem() + 1);
        }
    };

    /**
     * getIdentifier looks the name up among this app package's drawables and returns 0 when none
     * matches.
     */
    public int getImage(String imageName) {

        int drawableResourceId = context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());
        return drawableResourceId;
    }


    /**
     * Finals is given this fragment as its response listener, so the result arrives in
     * onItemGetResponse; the empty third argument is the state passed through.
     */
    private void getMostPointsStudent() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "getMostPointsStudent");
        new Finals(FragmentMain.this).getFromSql(context, map, "");
    }

    private void getPolicies() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "getPolicies");
        map.put("isForParent", "3");
        new Finals(FragmentMain.this).getFromSql(context, map, "");
    }

    AdapterMostPointsStudent adapterMostPointsStudent;
    AdapterPolicies adapterPolicies;

    /**
     * Stops only the chart slider; the activities slider is removed in onDetach.
     */
    @Override
    public void onPause() {
        super.onPause();
        handlerChart.removeCallbacks(sliderRunnableChart);
    }

    Runnable sliderRunnable;

    /**
     * Wraps to the first page after the last one. With 4 pages, current page 3 goes to 0 and
     * current page 1 goes to 2.
     */
    private void setTimerRunnable(List<ModelSchoolActivities> respAds) {
        sliderRunnable = () -> {
            if (binding.viewPager2.getCurrentItem() == respAds.size() - 1) {
                binding.viewPager2.setCurrentItem(0);
            } else {
                binding.viewPager2.setCurrentItem(binding.viewPager2.getCurrentItem() + 1);
            }
        };
    }

    /**
     * Removes the pending activities advance once the fragment leaves its activity.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        handler.removeCallbacks(sliderRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes context in case the hosting activity instance changed.
        context = (MainActivity) getActivity();
    }

    /**
     * Policies and top students share this callback and are told apart only by which list is
     * non-null; state is ignored, and a response carrying both lists updates both adapters.
     */
    @Override
    public void onItemGetResponse(ModelPublic modelPublic, String state) {
        if (modelPublic.arrayListPolicy != null)
            adapterPolicies.setArrayList(modelPublic.arrayListPolicy);

        if (modelPublic.arrayListChildren != null)
            adapterMostPointsStudent.setArrayList(modelPublic.arrayListChildren);
    }

    @Override
    public void onItemGetError(String response, String state) {

    }
}
