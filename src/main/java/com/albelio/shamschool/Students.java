/*
 * Shows the students of one class in a horizontal list, and shows one of three tabs for the
 * selected student: point history, marks statistics, or reports and notes. Each tab is filled by
 * its own network request into a recycler adapter. The selected student is held in
 * modelMyChildren. It is set by the first class load, by a search, or by a list click, and both
 * tab changes and student clicks read positionTabLayout to decide which request to send. Dialogs
 * add points, add or edit a report with an optional uploaded attachment, upload or delete a
 * class's marks, and delete the student. File picking goes through permission launchers and two
 * result launchers registered during onCreate, and the upload state is shared through filePath and
 * fileLinkUploaded.
 */
package com.albelio.shamschool;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.albelio.shamschool.Adapters.AdapterChildPoint;
import com.albelio.shamschool.Adapters.AdapterChildren;
import com.albelio.shamschool.Adapters.AdapterManagerNotesToStudent;
import com.albelio.shamschool.Adapters.AdapterMarks;
import com.albelio.shamschool.Adapters.AdapterSpinner;
import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.Interfaces.OnItemClick;
import com.albelio.shamschool.Models.ModelChildPoints;
import com.albelio.shamschool.Models.ModelManagerNotesToStudent;
import com.albelio.shamschool.Models.ModelMarks;
import com.albelio.shamschool.Models.ModelMyChildren;
import com.albelio.shamschool.Models.ModelPointsQuantity;
import com.albelio.shamschool.Models.ModelPublic;
import com.albelio.shamschool.Models.ModelQuizes;
import com.albelio.shamschool.Models.ModelUser;
import com.albelio.shamschool.Retrofit.ApiClient;
import com.albelio.shamschool.Retrofit.InterFaces.ApiInterFace;
import com.albelio.shamschool.UploadFile.FileUtil;
import com.albelio.shamschool.databinding.ActivityStudentsBinding;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnItemClick so the student and report adapters, which receive this activity when they
 * are built, can call back into onItemClick and on.
 */
public class Students extends AppCompatActivity implements OnItemClick {
    ActivityStudentsBinding binding;
    private RelativeLayout relativeLayout = null;
    AdapterChildren adapterChildren;
    AdapterChildPoint adapterChildPoint;
    AdapterMarks adapterMarks;
    /**
     * Index of the last selected tab: 0 for points, 1 for marks, 2 for reports. It is stored
     * before the null-student check, so a student clicked later loads the tab the user already
     * chose.
     */
    int positionTabLayout = 0;
    /**
     * Read from the launching intent and only forwarded to UpdateStudent.
     */
    String sectionId;
    /**
     * Starts as the intent extra, then is replaced by the class id of the first loaded student or
     * of a clicked student. Search, marks statistics and marks deletion send whatever value it
     * holds.
     */
    String classId;
    /**
     * Id of the chosen point type. It stays null until getPointsQuantity answers, which is why the
     * add-points confirm button checks it before sending.
     */
    String pointsQuantityId;
    /**
     * Currently selected student, null until the class load or a search returns at least one
     * entry. Tab handling returns early while it is null, but the delete, update, report and
     * points paths read it directly.
     */
    ModelMyChildren modelMyChildren;
    /**
     * Spinner labels for point types. Like the teacher and quiz lists below, it is cleared before
     * each refill so reopening a dialog does not stack duplicate entries.
     */
    ArrayList<String> arrayList = new ArrayList<>();
    ArrayList<String> arrayListTeachers = new ArrayList<>();
    ArrayList<String> arrayListQuizes = new ArrayList<>();
    /**
     * Teacher sent with points when the first point type is chosen. It defaults to the first
     * teacher returned and changes with the teacher spinner.
     */
    String teacherId;
    boolean forAddMarks;
    static ProgressDialog dialogPro;
    Dialog dialog;
    /**
     * Quiz whose marks are deleted. It is set from the quiz spinner and reset each time the delete
     * dialog opens.
     */
    String quizId;
    ImageView imgViewUploadFileReport;
    ImageView imgViewUploadFile;
    Bitmap bitmap;
    /**
     * Local path of the CSV picked through launcherCsv. A non-null value means a marks file is
     * ready, and it is cleared after a successful upload or report.
     */
    String filePath;
    /**
     * Static so any caller of showFileChooser can reach the launchers. forAddMark reassigns both
     * during each onCreate, so they belong to the most recently created Students activity.
     */
    public static ActivityResultLauncher<Intent> launcherCsv;
    public static ActivityResultLauncher<Intent> launcherFile;
    AdapterManagerNotesToStudent adapterManagerNotesToStudent;
    String fileName;
    String extend;
    String url;
    /**
     * Server reply from the last successful upload. Reports send it as fileLink, or "0" when it is
     * null, and a successful report resets it.
     */
    String fileLinkUploaded;
    /**
     * Registered as a field initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. A grant opens a chooser for any file type, and a refusal
     * shows a long toast.
     */
    ActivityResultLauncher<String> requestPermissionLauncherFile =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    showFileChooser("*/*");
                } else {
                    Toast.makeText(this, "لا يمكن تحميل صورة بسبب رفضك للصلاحية", Toast.LENGTH_LONG).show();
                }
            });
    /**
     * Same as the launcher above, but a grant opens the chooser restricted to CSV files.
     */
    ActivityResultLauncher<String> requestPermissionLauncherFileCsv =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    showFileChooser("text/comma-separated-values");
                } else {
                    Toast.makeText(this, "لا يمكن تحميل صورة بسبب رفضك للصلاحية", Toast.LENGTH_LONG).show();
                }
            });

    /**
     * Reads the class, section and marks flags from the intent. It then attaches empty adapters to
     * the three recyclers, starts the class load, registers the marks and points handlers and the
     * file launchers, and wires the tabs, search, delete and update controls.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStudentsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Permission values are compared as strings. "0" hides the edit and delete icons, "1"
        // shows them, and any other value leaves the visibility set by the layout.
        if (Finals.getPermissions(Students.this).Students.equals("0")) {
            binding.imgViewUpdate.setVisibility(View.GONE);
            binding.imgViewDelete.setVisibility(View.GONE);
        } else if (Finals.getPermissions(Students.this).Students.equals("1")) {
            binding.imgViewUpdate.setVisibility(View.VISIBLE);
            binding.imgViewDelete.setVisibility(View.VISIBLE);
        }
        classId = getIntent().getStringExtra("classId");
        sectionId = getIntent().getStringExtra("sectionId");
        forAddMarks = getIntent().getBooleanExtra("forAddMarks", false);
        Finals.setRecycler(Students.this, binding.recyclerChildren, "horizontal", 0);
        adapterChildren = new AdapterChildren(new ArrayList<ModelMyChildren>(), Students.this, Students.this);
        binding.recyclerChildren.setAdapter(adapterChildren);
        Finals.setRecycler(Students.this, binding.recyclerPointHistory, "vertical", 0);
        adapterChildPoint = new AdapterChildPoint(new ArrayList<ModelChildPoints>(), Students.this);
        binding.recyclerPointHistory.setAdapter(adapterChildPoint);
        Finals.setRecycler(Students.this, binding.recyclerMarks, "vertical", 0);
        adapterMarks = new AdapterMarks(new ArrayList<ModelMarks>(), Students.this);
        binding.recyclerMarks.setAdapter(adapterMarks);
        // The class load is asynchronous and its callback runs later, so forAddMark registers its
        // launchers while the activity is still in onCreate. Registering after the activity has
        // started throws an IllegalStateException.
        getStudentsByClassId();
        forAddMark();
        forAddPoints();
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                positionTabLayout = tab.getPosition();
                // No student is selected yet, so there is nothing to load. The position saved
                // above is used by onItemClick once a student is chosen.
                if (modelMyChildren == null) {
                    return;
                }
                // Shown here and hidden by the success or failure callback of the request this tab
                // sends.
                binding.progressBarMyChildren.setVisibility(View.VISIBLE);
                // The points tab shows recyclerPointHistory with tableLayoutMarks and hides the
                // marks list and the other add buttons. The add-points button again follows the
                // PointsAdd permission string.
                if (tab.getPosition() == 0) {
                    if (Finals.getPermissions(Students.this).PointsAdd.equals("0")) {
                        binding.btnAddPoints.setVisibility(View.GONE);
                    } else if (Finals.getPermissions(Students.this).PointsAdd.equals("1")) {
                        binding.btnAddPoints.setVisibility(View.VISIBLE);
                    }
                    binding.recyclerPointHistory.setVisibility(View.VISIBLE);
                    binding.recyclerMarks.setVisibility(View.GONE);
                    binding.tableLayoutMarks.setVisibility(View.VISIBLE);
                    binding.btnAddReport.setVisibility(View.GONE);
                    binding.btnAddMarks.setVisibility(View.GONE);
                    Finals.setRecycler(Students.this, binding.recyclerPointHistory, "vertical", 0);
                    // A fresh point adapter is needed because the reports tab attaches a different
                    // adapter to the same recyclerPointHistory.
                    adapterChildPoint = new AdapterChildPoint(new ArrayList<ModelChildPoints>(), Students.this);
                    binding.recyclerPointHistory.setAdapter(adapterChildPoint);
                    getPointHistory(modelMyChildren.getStudentId());
                } else if (tab.getPosition() == 1) {
                    if (Finals.getPermissions(Students.this).Marks.equals("0")) {
                        binding.btnAddMarks.setVisibility(View.GONE);
                        binding.btnAddMarks.setVisibility(View.GONE);
                    } else if (Finals.getPermissions(Students.this).Marks.equals("1")) {
                        binding.btnAddMarks.setVisibility(View.VISIBLE);
                        binding.btnAddMarks.setVisibility(View.VISIBLE);
                    }
                    binding.recyclerPointHistory.setVisibility(View.GONE);
                    binding.recyclerMarks.setVisibility(View.VISIBLE);
                    binding.tableLayoutMarks.setVisibility(View.GONE);
                    binding.btnAddReport.setVisibility(View.GONE);
                    binding.btnAddPoints.setVisibility(View.GONE);
                    Finals.setRecycler(Students.this, binding.recyclerMarks, "vertical", 10);
                    adapterMarks = new AdapterMarks(new ArrayList<ModelMarks>(), Students.this);
                    binding.recyclerMarks.setAdapter(adapterMarks);
                    getStatsMarksByStudentId(modelMyChildren.getStudentId());
                } else if (tab.getPosition() == 2) {
                    if (Finals.getPermissions(Students.this).Reports.equals("0")) {
                        binding.btnAddReport.setVisibility(View.GONE);
                        binding.btnAddReport.setVisibility(View.GONE);
                    } else if (Finals.getPermissions(Students.this).Reports.equals("1")) {
                        binding.btnAddReport.setVisibility(View.VISIBLE);
                        binding.btnAddReport.setVisibility(View.VISIBLE);
                    }
                    binding.recyclerPointHistory.setVisibility(View.VISIBLE);
                    binding.recyclerMarks.setVisibility(View.GONE);
                    binding.tableLayoutMarks.setVisibility(View.GONE);
                    binding.btnAddMarks.setVisibility(View.GONE);
                    binding.btnAddPoints.setVisibility(View.GONE);
                    Finals.setRecycler(Students.this, binding.recyclerPointHistory, "vertical", 0);
                    // The notes adapter gets the student id and this activity, which receives its
                    // clicks through onItemClick and on.
                    adapterManagerNotesToStudent = new AdapterManagerNotesToStudent(new ArrayList<ModelManagerNotesToStudent>(), Students.this, Students.this, modelMyChildren.getStudentId());
                    binding.recyclerPointHistory.setAdapter(adapterManagerNotesToStudent);
                    getManagerNotesToStudent(modelMyChildren.getStudentId());
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.btnAddReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogAddReport();
            }
        });
        // The search box starts expanded with an empty query, and a search is sent only on submit.
        binding.searchViewStudents.setIconifiedByDefault(false);
        binding.searchViewStudents.setQuery("", false);
        binding.searchViewStudents.setQueryHint("ابحث هنا");
        binding.searchViewStudents.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                binding.progressBarSearchStudents.setVisibility(View.VISIBLE);
                searchStudents(s);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Returning false leaves typing to the default SearchView handling, so no request
                // is sent per keystroke.
                return false;
            }
        });
        binding.imgViewDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogDeleteStudent();
            }
        });
        binding.imgViewUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens UpdateStudent with the selected student object and its ids. This needs
                // modelMyChildren to have been set by a load, search or click.
                Intent intent = new Intent(Students.this, UpdateStudent.class);
                intent.putExtra("studentId", modelMyChildren.getStudentId());
                intent.putExtra("modelStudent", modelMyChildren);
                intent.putExtra("sectionId", sectionId);
                intent.putExtra("classId", classId);
                startActivity(intent);
            }
        });
    }

    /**
     * Shows a confirmation dialog and registers a Finals listener that deletes the student. The
     * status object passed to the listener is not inspected.
     */
    private void showDialogDeleteStudent() {
        Finals.showConfirmDialog(Students.this, "حذف طالب", "هل تريد بالتأكيد حذف هذا الطالب ؟");
        Finals.setOnItemClickListener(new Finals.OnItemClickListener() {
            @Override
            public void onItemClicked(Object status) {
                deleteStudent();
            }
        });
    }

    /**
     * Sends a deleteStudent request for the selected student. An exact reply of yes closes this
     * activity with finish, and anything else, including null, shows an error toast.
     */
    private void deleteStudent() {
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("page", "deleteStudent");
        param.put("studentId", modelMyChildren.getStudentId());
        Finals.insert(Students.this, param);
        Finals.onItemClickListenerResponse(new Finals.OnItemClickListenerResponse() {
            @Override
            public void onItemClickResponse(String response) {
                if (response != null && response.equals("yes")) {
                    Toast.makeText(Students.this, "تم حذف الطالب بنجاح", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(Students.this, "عذرا حدث خطأ", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Routes by MIME type. A CSV pick goes to launcherCsv, which only stores a path for a later
     * upload. Any other type goes to launcherFile, which uploads the file as soon as it is picked.
     */
    public void showFileChooser(String myType) {
        Intent intent = new Intent();

        //sets the MIME type of the files to select
        intent.setType(myType);

        //allows to select data and return it
        intent.setAction(Intent.ACTION_GET_CONTENT);

        //starts new activity to select file and return data
        if (myType.equals("text/comma-separated-values")) {
            launcherCsv.launch(Intent.createChooser(intent, "اختر صورة"));
        } else {
            launcherFile.launch(Intent.createChooser(intent, "اختر صورة"));
        }
    }

    /**
     * Sends a new report for the selected student with the uploaded link, or "0" when nothing is
     * attached. A trimmed reply of yes closes the dialog, reloads the notes list and clears both
     * upload fields so the next report does not carry the same file.
     */
    private void insertReport(String title, String body, Dialog d) {
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("page", "insertReport");
        param.put("title", title);
        param.put("body", body);
        param.put("studentId", modelMyChildren.getStudentId());
        if (fileLinkUploaded != null) {
            param.put("fileLink", fileLinkUploaded);
        } else {
            param.put("fileLink", "0");
        }
        Finals.insert(Students.this, param);
        Finals.onItemClickListenerResponse(new Finals.OnItemClickListenerResponse() {
            @Override
            public void onItemClickResponse(String response) {
                // A null reply leaves the dialog and upload state as they are and shows no
                // message.
                if (response != null) {
                    if (response.trim().equals("yes")) {
                        Finals.hideDialog(d);
                        getManagerNotesToStudent(modelMyChildren.getStudentId());
                        fileLinkUploaded = null;
                        filePath = null;
                        Toast.makeText(Students.this, "تم ارسال التقرير بنجاح", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(Students.this, "عذرا حدث خطأ", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Opens the same layout as the add-report dialog, prefilled with the report's title and body
     * and with the button relabelled. A valid save passes the report id on to updateReport.
     */
    public void showDialogUpdateReport(String title, String body, String id, String studentId) {
        Dialog dialog = Finals.showDialogCenter(Students.this, R.layout.dialog_add_report, true);
        TextInputEditText textInputTxtViewReportTitle = dialog.findViewById(R.id.textInputTxtViewReportTitle);
        TextInputEditText textInputTxtViewReportBody = dialog.findViewById(R.id.textInputTxtViewReportBody);
        Button btnDialogAdd = dialog.findViewById(R.id.btnDialogAdd);
        ImageView imgViewUploadFile = dialog.findViewById(R.id.imgViewUploadFile);
        textInputTxtViewReportTitle.setText(title);
        textInputTxtViewReportBody.setText(body);
        btnDialogAdd.setText("حفظ");
        btnDialogAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String titleEntered = textInputTxtViewReportTitle.getEditableText().toString().trim();
                String bodyEntered = textInputTxtViewReportBody.getEditableText().toString().trim();
                // Both fields are trimmed, and the title is checked first. With both fields empty,
                // only the title message appears.
                if (titleEntered.isEmpty()) {
                    Toast.makeText(Students.this, "من فضلك أدخل عنوان التقرير", Toast.LENGTH_SHORT).show();
                } else {
                    if (bodyEntered.isEmpty()) {
                        Toast.makeText(Students.this, "من فضلك أدخل محتوى التقرير", Toast.LENGTH_SHORT).show();
                    } else {
                        updateReport(titleEntered, bodyEntered, id, dialog);
                    }
                }
                dialog.dismiss();
            }
        });
        imgViewUploadFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Students students = new Students();
                // From Android 11 on, no runtime storage permission is checked here. On older
                // versions, a missing WRITE_EXTERNAL_STORAGE grant is requested through
                // requestPermissionLauncherFile, which opens the chooser once it is granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || ContextCompat.checkSelfPermission(Students.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    students.showFileChooser("*/*");
                } else {
                    // You can directly ask for the permission.
                    requestPermissionLauncherFile.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
        });
    }

    /**
     * Same request shape as insertReport with page updateReport and the reportId added. A trimmed
     * reply of yes closes the dialog, reloads the notes and clears the upload fields.
     */
    private void updateReport(String title, String body, String idReport, Dialog d) {
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("page", "updateReport");
        param.put("title", title);
        param.put("body", body);
        param.put("reportId", idReport);
        param.put("studentId", modelMyChildren.getStudentId());
        if (fileLinkUploaded != null) {
            param.put("fileLink", fileLinkUploaded);
        } else {
            param.put("fileLink", "0");
        }
        Finals.insert(Students.this, param);
        Finals.onItemClickListenerResponse(new Finals.OnItemClickListenerResponse() {
            @Override
            public void onItemClickResponse(String response) {
                Log.d("Students", response);
                if (response.trim().equals("yes")) {
                    Finals.hideDialog(d);
                    getManagerNotesToStudent(modelMyChildren.getStudentId());
                    fileLinkUploaded = null;
                    filePath = null;
                    Toast.makeText(Students.this, "تم تعديل التقرير بنجاح", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(Students.this, "عذرا حدث خطأ", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Makes the add-marks button open a dialog that asks whether to add or delete marks, then
     * registers the two file-result launchers used by showFileChooser.
     */
    private void forAddMark() {
        binding.btnAddMarks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogEditMarks(Students.this, "تحرير علامات الشعبة", "هل تريد الإضافة ام الحذف ؟", "إضافة علامات", "حذف علامات", true, null);
            }
        });
        launcherCsv = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // A cancelled chooser does not return RESULT_OK, so the previous filePath
                        // is kept unchanged.
                        if (result != null) {
                            if (result.getResultCode() == Activity.RESULT_OK) {
                                if (result.getData() != null) {
                                    Uri uri = result.getData().getData();

                                    try {
                                        // Only the resolved path is stored here. The marks upload
                                        // waits until the confirm button in
                                        // showDialogUploadFileMarks calls uploadFile1.
                                        filePath = FileUtils.getPath(Students.this, uri);
                                    } catch (URISyntaxException | NullPointerException e) {
                                        // A lookup failure clears the path and shows a message.
                                        filePath = null;
                                        Toast.makeText(Students.this, "عذرا حدث خطأ", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }
                    }
                });
        launcherFile = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result != null) {
                            if (result.getResultCode() == Activity.RESULT_OK) {
                                if (result.getData() != null) {
                                    Uri uri = result.getData().getData();
                                    try {
                                        // The picked content Uri is turned into a path and parsed
                                        // back into a Uri. The attachment is uploaded immediately,
                                        // and its link ends up in fileLinkUploaded.
                                        String path = FileUtil.getPath(Students.this, uri);
                                        Uri imageUri = Uri.parse(path);
                                        uploadFile2(imageUri);
                                    } catch (NullPointerException e) {
                                        // A failed path lookup shows a message, as for the CSV file.
                                        Toast.makeText(Students.this, "عذرا حدث خطأ", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }
                    }
                });

    }

    /**
     * mContext is cast to Activity to get its inflater, so it must be an Activity. The positive
     * button closes this dialog before opening the upload dialog, while the negative button opens
     * the delete dialog on top of it.
     */
    private void showDialogEditMarks(Context mContext, String title, String text, String positiveText, String negativeText, boolean dismiss, Object object) {
        Activity activity = (Activity) mContext;
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_custom_alert_dialog_marks, null);
        builder.setView(view);
        TextView positive = view.findViewById(R.id.positive_button);
        TextView negative = view.findViewById(R.id.negative_button);
        TextView tV_title = view.findViewById(R.id.title_text_view);
        TextView tv_text = view.findViewById(R.id.message_text_view);
        tV_title.setText(title);
        tv_text.setText(text);
        AlertDialog alert = builder.create();
        alert.show();
        positive.setOnClickListener(view1 -> {
            alert.dismiss();
            showDialogUploadFileMarks();
        });
        negative.setOnClickListener(view1 -> {
            showDialogDeleteMarks();
        });

    }

    /**
     * Sets the add-points button from the PointsAdd permission string, as the points tab does, and
     * wires it to the add-points dialog.
     */
    private void forAddPoints() {
        if (Finals.getPermissions(Students.this).PointsAdd.equals("0")) {
            binding.btnAddPoints.setVisibility(View.GONE);
        } else if (Finals.getPermissions(Students.this).PointsAdd.equals("1")) {
            binding.btnAddPoints.setVisibility(View.VISIBLE);
        }
        binding.btnAddPoints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogAddPoints();
            }
        });
    }

    /**
     * Loads the point types into the given spinner and preselects the first one's id. Choosing
     * entry 0 shows the teacher picker and any other entry hides it. For example, picking position
     * 2 sets pointsQuantityId to the id of the third returned item.
     */
    private void getPointsQuantity(Spinner spinnerPoints, RelativeLayout relativeTeachers) {
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("page", "getPointsQuantity");
        Call<ArrayList<ModelPointsQuantity>> ca = ApiClient.getApiClient().create(ApiInterFace.class).getPointsQuantity(param);
        ca.enqueue(new Callback<ArrayList<ModelPointsQuantity>>() {
            @Override
            public void onResponse(Call<ArrayList<ModelPointsQuantity>> call, Response<ArrayList<ModelPointsQuantity>> response) {
                if (response.body() != null) {
                    pointsQuantityId = String.valueOf(response.body().get(0).getId());
                    arrayList.clear();
                    for (ModelPointsQuantity modelPointsQuantity : response.body()) {
                        arrayList.add(modelPointsQuantity.getTitle());
                    }
                    AdapterSpinner adapter = new AdapterSpinner(Students.this, arrayList);
                    spinnerPoints.setAdapter(adapter);
                    adapter.setOnCustomItemSelectedListener(new AdapterSpinner.OnCustomItemSelectedListener() {
                        @Override
                        public void onItemSelected(int position, String selectedValue) {
                            if (position == 0) {
                                relativeTeachers.setVisibility(View.VISIBLE);
                            } else {
                                relativeTeachers.setVisibility(View.GONE);
                            }
                            // The labels were added in response order, so a spinner position is
                            // also an index into response.body().
                            pointsQuantityId = String.valueOf(response.body().get(position).getId());
                            spinnerPoints.setSelection(position);
                            Finals.hideSpinnerDropDown(spinnerPoints);
                        }
                    });

                }
            }

            @Override
            public void onFailure(Call<ArrayList<ModelPointsQuantity>> call, Throwable t) {
                // On failure only the main progress bar is hidden, and pointsQuantityId keeps its
                // previous value.
                binding.progressBarMyChildren.setVisibility(View.GONE);

            }
        });

    }

    /**
     * quizId is filled asynchronously by getQuizes. Pressing delete before a quiz has loaded
     * shows a message instead of sending a request.
     */
    private void showDialogDeleteMarks() {
        Dialog dialog = Finals.showDialogCenter(Students.this, R.layout.dialog_quizes, true);
        Spinner spinnerQuizes = dialog.findViewById(R.id.spinnerQuizes);
        Button btnDialogConfirmDelete = dialog.findViewById(R.id.btnDialogConfirmDelete);
        // Cleared on every opening so the null check below reflects only this dialog's load, not a
        // quiz chosen in an earlier dialog.
        quizId = null;
        getQuizes(spinnerQuizes);
        btnDialogConfirmDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (quizId == null) {
                    Toast.makeText(Students.this, "من فضلك اختر الاختبار", Toast.LENGTH_SHORT).show();
                } else {
                    deleteMarksQuiz();
                }
            }
        });
    }

    /**
     * Deletes the marks of the current classId for the chosen quiz. The quiz dialog stays open,
     * and a reply of yes only shows a success toast.
     */
    private void deleteMarksQuiz() {
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("page", "deleteMarks");
        param.put("classId", classId);
        param.put("quizId", quizId);
        Finals.insert(Students.this, param);
        Finals.onItemClickListenerResponse(new Finals.OnItemClickListenerResponse() {
            @Override
            public void onItemClickResponse(String response) {
                if (response != null && response.equals("yes")) {
                    Toast.makeText(Students.this, "تم حذف العلامات بنجاح", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(Students.this, "عذرا حدث خطأ", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Fills the quiz spinner with quiz names in response order, so the selected position indexes
     * straight into the body to find the quiz id.
     */
    private void getQuizes(Spinner spinnerQuizes) {
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("page", "getQuizes");
        Call<ArrayList<ModelQuizes>> ca = ApiClient.getApiClient().create(ApiInterFace.class).getQuizes(param);
        ca.enqueue(new Callback<ArrayList<ModelQuizes>>() {
            @Override
            public void onResponse(Call<ArrayList<ModelQuizes>> call, Response<ArrayList<ModelQuizes>> response) {
                if (response.body() != null) {
                    // The first quiz is the default selection; an empty list leaves none.
                    if (!response.body().isEmpty()) {
                        quizId = String.valueOf(response.body().get(0).getId());
                    }
                    arrayListQuizes.clear();
                    for (ModelQuizes modelQuizes : response.body()) {
                        arrayListQuizes.add(modelQuizes.getQuizName());
                    }
                    AdapterSpinner adapter = new AdapterSpinner(Students.this, arrayListQuizes);
                    spinnerQuizes.setAdapter(adapter);
                    adapter.setOnCustomItemSelectedListener(new AdapterSpinner.OnCustomItemSelectedListener() {
                        @Override
                        public void onItemSelected(int position, String selectedValue) {
                            quizId = String.valueOf(response.body().get(position).getId());
                            spinnerQuizes.setSelection(position);
                            Finals.hideSpinnerDropDown(spinnerQuizes);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ModelQuizes>> call, Throwable t) {
                Toast.makeText(Students.this, "هناك مشكلة في الاتصال بالإنترنت", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Starts both spinner loads at once; they may finish in either order. On confirm, point type 0
     * sends the selected teacherId and any other type sends the logged-in user's id from
     * Finals.getPrefFileUserId.
     */
    private void showDialogAddPoints() {
        Dialog dialog = Finals.showDialogCenter(Students.this, R.layout.dialog_add_points, true);
        Spinner spinnerPoints = dialog.findViewById(R.id.spinnerPoints);
        Spinner spinnerTeachers = dialog.findViewById(R.id.spinnerTeachers);
        RelativeLayout relativeTeachers = dialog.findViewById(R.id.relativeTeachers);
        Button btnDialogConfirm = dialog.findViewById(R.id.btnDialogConfirm);
        getPointsQuantity(spinnerPoints, relativeTeachers);
        getTeachers(spinnerTeachers, relativeTeachers);
        btnDialogConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pointsQuantityId != null) {
                    if (spinnerPoints.getSelectedItemPosition() == 0) {
                        insertPoints(dialog, teacherId);
                    } else {
                        insertPoints(dialog, Finals.getPrefFileUserId(Students.this));
                    }
                } else {
                    Toast.makeText(Students.this, "من فضلك اختر نوع البطاقة", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    /**
     * Fills the spinner it receives (the teacher spinner from showDialogAddPoints) with "first
     * last" names of users requested with accountTypeId 1, and preselects the first user's id.
     */
    private void getTeachers(Spinner spinnerPoints, RelativeLayout relativeTeachers) {
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("page", "getUsers");
        param.put("accountTypeId", "1");
        Call<ModelPublic> ca = ApiClient.getApiClient().create(ApiInterFace.class).get(param);
        ca.enqueue(new Callback<ModelPublic>() {
            @Override
            public void onResponse(Call<ModelPublic> call, Response<ModelPublic> response) {
                if (response.body() != null) {
                    teacherId = String.valueOf(response.body().arrayListUsers.get(0).id);
                    arrayListTeachers.clear();
                    for (ModelUser modelTeachers : response.body().arrayListUsers) {
                        arrayListTeachers.add(modelTeachers.firstName + " " + modelTeachers.lastName);
                    }
                    AdapterSpinner adapter = new AdapterSpinner(Students.this, arrayListTeachers);
                    spinnerPoints.setAdapter(adapter);
                    adapter.setOnCustomItemSelectedListener(new AdapterSpinner.OnCustomItemSelectedListener() {
                        @Override
                        public void onItemSelected(int position, String selectedValue) {
                            teacherId = String.valueOf(response.body().arrayListUsers.get(position).id);
                            spinnerPoints.setSelection(position);
                            Finals.hideSpinnerDropDown(spinnerPoints);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<ModelPublic> call, Throwable t) {

            }
        });

    }

    /**
     * Sends the chosen point type for the selected student, with the from argument as teacherId. A
     * reply of yes reloads the point history into the current point adapter and closes the dialog.
     */
    private void insertPoints(Dialog dialog, String from) {
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("page", "insertPoints");
        param.put("pointsQuantityId", pointsQuantityId);
        param.put("studentId", modelMyChildren.getStudentId());
        param.put("teacherId", from);
        Finals.insert(Students.this, param);
        Finals.onItemClickListenerResponse(new Finals.OnItemClickListenerResponse() {
            @Override
            public void onItemClickResponse(String response) {
                if (response != null) {
                    if (response.equals("yes")) {
                        getPointHistory(modelMyChildren.getStudentId());
                        dialog.dismiss();
                        Toast.makeText(Students.this, "تمت إضافة النقاط بنجاح", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(Students.this, "عذرا حدث خطأ", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Two-step marks upload. The image button picks a CSV once storage access is confirmed, and
     * the confirm button uploads the stored filePath. Confirming before a pick only shows a
     * reminder.
     */
    private void showDialogUploadFileMarks() {
        Dialog dialog = Finals.showDialogCenter(Students.this, R.layout.dialog_upload_file, true);
        imgViewUploadFile = dialog.findViewById(R.id.imgViewUploadFile);
        Button btnDialogConfirm = dialog.findViewById(R.id.btnDialogConfirm);
        imgViewUploadFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkPermissionExternalStorage()) {
                    showFileChooser("text/comma-separated-values");
                } else {
                    requestPermissionExternalStorage();
                }
            }
        });
        btnDialogConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (filePath == null) {
                    Toast.makeText(Students.this, "قم برفع الملف أولا", Toast.LENGTH_SHORT).show();
                } else {
                    uploadFile1(Uri.parse(filePath));
                }
            }
        });
    }

    /**
     * On Android 11 and later, it opens the all-files-access settings page for this package, and
     * the result arrives in storageActivityResultLauncher. Older versions request read and write
     * permissions with code 100, handled in onRequestPermissionsResult.
     */
    private void requestPermissionExternalStorage() {
        int MY_REQUEST_CODE_PERMISSION = 100;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
                intent.setData(uri);
                storageActivityResultLauncher.launch(intent);
            } catch (Exception e) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                storageActivityResultLauncher.launch(intent);
            }
        } else {
            //below android 11
            ActivityCompat.requestPermissions(Students.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, MY_REQUEST_CODE_PERMISSION);
        }


    }

    /**
     * Shows a long toast when the permission is refused; a grant does nothing further.
     */
    private final ActivityResultLauncher<String> requestPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
        if (!isGranted) {
            Toast.makeText(Students.this, "لا يمكن تحميل صورة بسبب رفضك للصلاحية", Toast.LENGTH_LONG).show();
        }
    });
    /**
     * The settings screen returns no meaningful result code, so the callback checks
     * isExternalStorageManager directly. It opens the CSV chooser once all-files access is
     * granted.
     */
    private final ActivityResultLauncher<Intent> storageActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult o) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    showFileChooser("text/comma-separated-values");
                } else {
                    Toast.makeText(Students.this, "لا يمكنك رفع ملف بسبب رفضك للصلاحيات", Toast.LENGTH_SHORT).show();
                }
            }
        }
    });

    /**
     * The request code 100 must match the value in requestPermissionExternalStorage. grantResults
     * follows the order of the requested array, write then read, and it is empty when the
     * permission prompt is cancelled.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        int MY_REQUEST_CODE_PERMISSION = 100;
        if (requestCode == MY_REQUEST_CODE_PERMISSION) {
            if (grantResults.length > 0) {
                boolean WRITE_EXTERNAL_STORAGE = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean READ_EXTERNAL_STORAGE = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                if (WRITE_EXTERNAL_STORAGE && READ_EXTERNAL_STORAGE) {
                    showFileChooser("text/comma-separated-values");
                } else {
                    Toast.makeText(this, "لا يمكنك رفع ملف بسبب رفضك للصلاحيات", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * On Android 11 and later, this checks all-files access. Older versions need both the read and
     * write storage permissions to be granted.
     */
    public boolean checkPermissionExternalStorage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        } else {
            int result = ContextCompat.checkSelfPermission(Students.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int result1 = ContextCompat.checkSelfPermission(Students.this, Manifest.permission.READ_EXTERNAL_STORAGE);
            return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * Shows a non-cancelable progress dialog and sends the file as a multipart part named file. A
     * non-null reply becomes fileLinkUploaded and clears filePath. A null body only closes the
     * dialog, which keeps filePath so the user can confirm again.
     */
    private void uploadFile1(final Uri fileUri) {
        final ProgressDialog progressDoalog = new ProgressDialog(Students.this);
        progressDoalog.setMessage("انتظر من فضلك..");
        progressDoalog.setCancelable(false);
        progressDoalog.show();
        //creating request body for file
        MultipartBody.Part part;
        part = Finals.prepareFile(fileUri, "file");
        Call<String> ca = ApiClient.getApiClient().create(ApiInterFace.class).uploadFile(part);
        ca.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                progressDoalog.dismiss();
                if (response.body() != null) {
                    filePath = null;
                    fileLinkUploaded = response.body();
                    Toast.makeText(Students.this, "تم رفع الملف بنجاح", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(Students.this, "حدث خطأ", Toast.LENGTH_SHORT).show();
                progressDoalog.dismiss();
            }
        });

    }

    /**
     * Same flow as uploadFile1, but the part is named file[] and it goes through uploadFile2. It
     * runs straight from launcherFile, and its reply replaces any earlier fileLinkUploaded.
     */
    private void uploadFile2(final Uri fileUri) {
        final ProgressDialog progressDoalog = new ProgressDialog(Students.this);
        progressDoalog.setMessage("انتظر من فضلك..");
        progressDoalog.setCancelable(false);
        progressDoalog.show();
        //creating request body for file
        MultipartBody.Part part;
        part = Finals.prepareFile(fileUri, "file[]");
        Call<String> ca = ApiClient.getApiClient().create(ApiInterFace.class).uploadFile2(part);
        ca.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                progressDoalog.dismiss();
                if (response.body() != null) {
                    filePath = null;
                    fileLinkUploaded = response.body();
                    Toast.makeText(Students.this, "تم رفع الملف بنجاح", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(Students.this, "حدث خطأ", Toast.LENGTH_SHORT).show();
                progressDoalog.dismiss();
            }
        });

    }

    /**
     * Requests the reports for the selected student, reading the id from modelMyChildren, and puts
     * a non-null body into the notes adapter that is currently held in
     * adapterManagerNotesToStudent.
     */
    private void getManagerNotesToStudent(String studentId) {
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("page", "getManagerNotesToStudent");
        param.put("studentId", modelMyChildren.getStudentId());
        Call<ArrayList<ModelManagerNotesToStudent>> ca = ApiClient.getApiClient().create(ApiInterFace.class).getManagerNotesToStudent(param);
        ca.enqueue(new Callback<ArrayList<ModelManagerNotesToStudent>>() {
            @Override
            public void onResponse(Call<ArrayList<ModelManagerNotesToStudent>> call, Response<ArrayList<ModelManagerNotesToStudent>> response) {
                // With a null body the progress bar stays visible, because it is hidden only here
                // and in onFailure.
                if (response.body() != null) {
                    binding.progressBarMyChildren.setVisibility(View.GONE);
                    adapterManagerNotesToStudent.setArrayList(response.body());

                }
            }

            @Override
            public void onFailure(Call<ArrayList<ModelManagerNotesToStudent>> call, Throwable t) {
                Toast.makeText(Students.this, "هناك مشكلة في الاتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                binding.progressBarMyChildren.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Requests marks statistics for the selected student within the current classId. The student
     * key is spelled StudentId here, unlike the studentId key used by the other requests.
     */
    private void getStatsMarksByStudentId(String studentId) {
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("page", "getStatsMarksByStudentId");
        param.put("StudentId", modelMyChildren.getStudentId());
        param.put("classId", classId);
        Call<ArrayList<ModelMarks>> ca = ApiClient.getApiClient().create(ApiInterFace.class).getStatsMarksByStudentId(param);
        ca.enqueue(new Callback<ArrayList<ModelMarks>>() {
            @Override
            public void onResponse(Call<ArrayList<ModelMarks>> call, Response<ArrayList<ModelMarks>> response) {
                if (response.body() != null) {
                    binding.progressBarMyChildren.setVisibility(View.GONE);
                    adapterMarks.setArrayList(response.body());
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ModelMarks>> call, Throwable t) {
                binding.progressBarMyChildren.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Loads the selected student's point records through the generic get call and passes
     * ModelPublic.arrayListChildPoint to whichever point adapter the field holds at that moment.
     */
    private void getPointHistory(String studentId) {
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("page", "getPointsStatsStudent");
        param.put("studentId", modelMyChildren.getStudentId());
        Call<ModelPublic> ca = ApiClient.getApiClient().create(ApiInterFace.class).get(param);
        ca.enqueue(new Callback<ModelPublic>() {
            @Override
            public void onResponse(Call<ModelPublic> call, Response<ModelPublic> response) {
                if (response.body() != null) {
                    binding.progressBarMyChildren.setVisibility(View.GONE);
                    adapterChildPoint.setArrayList(response.body().arrayListChildPoint);
                }
            }

            @Override
            public void onFailure(Call<ModelPublic> call, Throwable t) {
                binding.progressBarMyChildren.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Loads the class's students into the horizontal list. With at least one student, the first
     * becomes the selected one, classId is replaced by that student's class, and that student's
     * point history is loaded.
     */
    private void getStudentsByClassId() {
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("page", "getStudentsByClassId");
        param.put("classId", classId);
        Call<ArrayList<ModelMyChildren>> ca = ApiClient.getApiClient().create(ApiInterFace.class).getMostPointsStudent(param);
        ca.enqueue(new Callback<ArrayList<ModelMyChildren>>() {
            @Override
            public void onResponse(Call<ArrayList<ModelMyChildren>> call, Response<ArrayList<ModelMyChildren>> response) {
                if (response.body() != null) {
                    // The selection is taken before the adapter reset below, because
                    // getPointHistory later reads modelMyChildren for the request.
                    if (response.body().size() > 0) {
                        modelMyChildren = response.body().get(0);
                    }
                    binding.progressBarMyChildren.setVisibility(View.GONE);
                    // The point adapter is replaced even for an empty class, so the history list
                    // shows nothing rather than stale rows.
                    Finals.setRecycler(Students.this, binding.recyclerPointHistory, "vertical", 0);
                    adapterChildPoint = new AdapterChildPoint(new ArrayList<ModelChildPoints>(), Students.this);
                    binding.recyclerPointHistory.setAdapter(adapterChildPoint);
                    if (response.body().size() > 0) {
                        classId = response.body().get(0).getClassId();
                        adapterChildren.setArrayList(response.body());
                        getPointHistory(modelMyChildren.getStudentId());
                    }
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ModelMyChildren>> call, Throwable t) {
                binding.progressBarMyChildren.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Searches within the current classId using the submitted text. Any non-null result list, even
     * an empty one, replaces the student list through a new adapter.
     */
    private void searchStudents(String word) {
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("page", "searchStudents");
        param.put("classId", classId);
        param.put("value", word);
        Call<ArrayList<ModelMyChildren>> ca = ApiClient.getApiClient().create(ApiInterFace.class).getMostPointsStudent(param);
        ca.enqueue(new Callback<ArrayList<ModelMyChildren>>() {
            @Override
            public void onResponse(Call<ArrayList<ModelMyChildren>> call, Response<ArrayList<ModelMyChildren>> response) {
                if (response.body() != null) {
                    if (!response.body().isEmpty()) {
                        Log.d("TAG", String.valueOf(response.body().get(0)));
                    }
                    binding.progressBarMyChildren.setVisibility(View.GONE);
                    binding.progressBarSearchStudents.setVisibility(View.GONE);
                    // The first non-null match becomes the selected student, and its point history
                    // is loaded into a fresh adapter. Selecting tab 0 fires onTabSelected only
                    // when another tab was active, which then loads the history a second time.
                    if (response.body().size() > 0) {
                        if (response.body().get(0) != null) {
                            Finals.setRecycler(Students.this, binding.recyclerPointHistory, "vertical", 0);
                            adapterChildPoint = new AdapterChildPoint(new ArrayList<ModelChildPoints>(), Students.this);
                            binding.recyclerPointHistory.setAdapter(adapterChildPoint);
                            modelMyChildren = response.body().get(0);
                            getPointHistory(response.body().get(0).getStudentId());
                            TabLayout.Tab tab = binding.tabLayout.getTabAt(0);
                            Objects.requireNonNull(tab).select();
                        }
                    }
                    Finals.setRecycler(Students.this, binding.recyclerChildren, "horizontal", 0);
                    adapterChildren = new AdapterChildren(response.body(), Students.this, Students.this);
                    binding.recyclerChildren.setAdapter(adapterChildren);
                }

            }

            @Override
            public void onFailure(Call<ArrayList<ModelMyChildren>> call, Throwable t) {
                binding.progressBarMyChildren.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Opens the report form for the selected student. The attachment icon uploads a picked file
     * before the report is sent, so fileLinkUploaded is included if the upload finished first.
     */
    public void showDialogAddReport() {
        Dialog dialog = Finals.showDialogCenter(Students.this, R.layout.dialog_add_report, true);
        TextInputEditText textInputTxtViewReportTitle = dialog.findViewById(R.id.textInputTxtViewReportTitle);
        TextInputEditText textInputTxtViewReportBody = dialog.findViewById(R.id.textInputTxtViewReportBody);
        Button btnDialogAdd = dialog.findViewById(R.id.btnDialogAdd);
        ImageView imgViewUploadFile = dialog.findViewById(R.id.imgViewUploadFile);
        btnDialogAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String titleEntered = textInputTxtViewReportTitle.getEditableText().toString().trim();
                String bodyEntered = textInputTxtViewReportBody.getEditableText().toString().trim();
                // Same validation as the update dialog: trimmed fields with the title checked
                // first, and insertReport runs only when both fields are filled.
                if (titleEntered.isEmpty()) {
                    Toast.makeText(Students.this, "من فضلك أدخل عنوان التقرير", Toast.LENGTH_SHORT).show();
                } else {
                    if (bodyEntered.isEmpty()) {
                        Toast.makeText(Students.this, "من فضلك أدخل محتوى التقرير", Toast.LENGTH_SHORT).show();
                    } else {
                        insertReport(titleEntered, bodyEntered, dialog);
                    }
                }
                dialog.dismiss();
            }
        });
        imgViewUploadFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Students students = new Students();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || ContextCompat.checkSelfPermission(Students.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    students.showFileChooser("*/*");
                } else {
                    // You can directly ask for the permission.
                    requestPermissionLauncherFile.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
        });
    }

    /**
     * Dispatches by the clicked object's exact runtime class, so a subclass of either model
     * matches neither branch. A student click reloads the active tab's data, and a report click
     * downloads its attachment.
     */
    @Override
    public void onItemClick(Object object, String s) {
        if ((ModelMyChildren.class.equals(object.getClass()))) {
            modelMyChildren = (ModelMyChildren) object;

            binding.progressBarMyChildren.setVisibility(View.VISIBLE);
            // The clicked student's class replaces classId, so marks statistics and later searches
            // use that student's class.
            classId = modelMyChildren.getClassId();
            if (positionTabLayout == 0) {
                Finals.setRecycler(Students.this, binding.recyclerPointHistory, "vertical", 0);
                adapterChildPoint = new AdapterChildPoint(new ArrayList<ModelChildPoints>(), Students.this);
                binding.recyclerPointHistory.setAdapter(adapterChildPoint);

                getPointHistory(modelMyChildren.getStudentId());
            } else if (positionTabLayout == 1) {
                Finals.setRecycler(Students.this, binding.recyclerMarks, "vertical", 10);
                adapterMarks = new AdapterMarks(new ArrayList<ModelMarks>(), Students.this);
                binding.recyclerMarks.setAdapter(adapterMarks);

                getStatsMarksByStudentId(modelMyChildren.getStudentId());
            } else if (positionTabLayout == 2) {
                Finals.setRecycler(Students.this, binding.recyclerPointHistory, "vertical", 0);
                adapterManagerNotesToStudent = new AdapterManagerNotesToStudent(new ArrayList<ModelManagerNotesToStudent>(), Students.this, Students.this, modelMyChildren.getStudentId());
                binding.recyclerPointHistory.setAdapter(adapterManagerNotesToStudent);

                getManagerNotesToStudent(modelMyChildren.getStudentId());
            }
        } else if ((ModelManagerNotesToStudent.class.equals(object.getClass()))) {
            ModelManagerNotesToStudent modelManagerNotesToStudent = (ModelManagerNotesToStudent) object;
            String link = modelManagerNotesToStudent.getLink();
            // The extension is the text after the last dot, for example "file.pdf" gives "pdf". A
            // link with no dot gives lastIndexOf -1, so the whole link is used.
            extend = link.substring(link.lastIndexOf(".") + 1);
            url = link;
            fileName = modelManagerNotesToStudent.getTitle();
            Finals.downloadFile(Students.this, Uri.parse(url), extend, fileName);
        }
    }

    /**
     * Called with a report from the notes adapter. It casts the object to
     * ModelManagerNotesToStudent and opens the edit dialog with its title, body and id.
     */
    @Override
    public void on(Object object) {
        ModelManagerNotesToStudent modelManagerNotesToStudent = (ModelManagerNotesToStudent) object;
        showDialogUpdateReport(modelManagerNotesToStudent.getTitle(), modelManagerNotesToStudent.getBody(), modelManagerNotesToStudent.getId(), modelMyChildren.getStudentId());
    }
}
