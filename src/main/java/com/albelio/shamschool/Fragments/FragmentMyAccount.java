/*
 * Builds the account screen inside MainActivity: rows for settings, payments and branch change are
 * shown or hidden from the permission flags of Finals.getPermissions, the stored user name and
 * installed version are filled in, and each row opens another screen. Logout clears the stored
 * credentials, then needs storage access before it wipes the local Room database and returns to
 * SelectBranch; without access it asks for it, and the grant callbacks finish the wipe by deleting
 * the database file. Sharing writes the logo to the cache and sends it with text through a
 * chooser. onResume reads the notification count from the DAO to drive the badge.
 */
package com.albelio.shamschool.Fragments;

import static android.os.Build.VERSION.SDK_INT;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.room.Room;

import com.albelio.shamschool.AddFeedback;
import com.albelio.shamschool.ContactNumbers;
import com.albelio.shamschool.ContactUs;
import com.albelio.shamschool.EditProfile;
import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.MainActivity;
import com.albelio.shamschool.Models.ModelNotificationHistory;
import com.albelio.shamschool.Models.ModelUser;
import com.albelio.shamschool.NotificationHistory;
import com.albelio.shamschool.Present;
import com.albelio.shamschool.R;
import com.albelio.shamschool.Retrofit.ApiClient;
import com.albelio.shamschool.Retrofit.InterFaces.ApiInterFace;
import com.albelio.shamschool.SawaidCompany;
import com.albelio.shamschool.SelectBranch;
import com.albelio.shamschool.SelectBranchWitoutLogin;
import com.albelio.shamschool.Settings;
import com.albelio.shamschool.UploadDataToServer;
import com.albelio.shamschool.databinding.FragmentMyAccountBinding;
import com.albelio.shamschool.room.AppDatabase;
import com.albelio.shamschool.room.DAO;

import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentMyAccount extends Fragment {
    /**
     * Host activity, cast in onCreate; it serves as the context everywhere and is finished after
     * logout, so this fragment must live in a MainActivity.
     */
    MainActivity context;
    AlertDialog.Builder builder;
    /**
     * Created in logout and dismissed by both permission callbacks, so those callbacks rely on
     * logout having run first in this fragment instance.
     */
    ProgressDialog progressDialog;
    FragmentMyAccountBinding binding;
    private DAO dao;

    /**
     * Registered in a field initializer so it exists before the fragment is started, as the
     * Activity Result API requires.
     */
    private final ActivityResultLauncher<Intent> storageActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Handles the return from the all-files settings page, which is only launched
                    // on Android 11 and later. When access is granted the shared AppDatabase
                    // instance is dropped before its file is deleted, then the user goes to
                    // SelectBranch and this activity finishes.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (Environment.isExternalStorageManager()) {
                            AppDatabase.destroyInstance();
                            context.deleteDatabase(context.getString(R.string.app_name) + "_database");
                            progressDialog.dismiss();
                            startActivity(new Intent(context, SelectBranch.class));
                            context.finish();
                        } else {
                            // The toast says the app cannot be updated because the permissions
                            // were refused.
                            Toast.makeText(context, "لا يمكن تحديث التطبيق بسبب رفضك للصلاحيات", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            });


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Cast before super.onCreate; it throws if the host activity is not a MainActivity.
        context = (MainActivity) getActivity();
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }

    }


    @SuppressLint("Range")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyAccountBinding.inflate(getLayoutInflater());

        // Each flag is compared with "1" and "0"; any other value leaves the row with the
        // visibility set in the layout.
        if (Finals.getPermissions(context).SettingsShow.equals("1")) {
            binding.linearSettings.setVisibility(View.VISIBLE);
        } else if (Finals.getPermissions(context).SettingsShow.equals("0")) {
            binding.linearSettings.setVisibility(View.GONE);
        }
        if (Finals.getPermissions(context).PaymentsShow.equals("1")) {
            binding.linearPayments.setVisibility(View.VISIBLE);
        } else if (Finals.getPermissions(context).PaymentsShow.equals("0")) {
            binding.linearPayments.setVisibility(View.GONE);
        }
        // DepartmentId "0" shows the branch switcher; any other department hides the divider and
        // also hides payments, overriding the PaymentsShow check above, so this block must stay
        // after it.
        if (Finals.getPermissions(context).DepartmentId.equals("0")) {
            binding.linearChangeBranch.setVisibility(View.VISIBLE);
            binding.viewChangeBranch.setVisibility(View.VISIBLE);
        } else {
            binding.viewChangeBranch.setVisibility(View.GONE);
            binding.linearPayments.setVisibility(View.GONE);
        }

        // Fetched here and read in onResume, which runs after onCreateView.
        dao = AppDatabase.getDb(context).get();

        String userName = Finals.getSharedPref(context, "userName", "string");
        binding.autoFitTxtUserName.setText(userName);
        getPersonalNotificationsCount();
        binding.linearEditProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, EditProfile.class));
            }
        });
        binding.swaaidLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, SawaidCompany.class));
            }
        });
        binding.imgViewUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, EditProfile.class));
            }
        });
        binding.linearShareApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareApp();
            }
        });
        binding.linearContactNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, ContactNumbers.class));
            }
        });
        binding.linearUploadToServer.setOnClickListener(view -> {
            startActivity(new Intent(context, UploadDataToServer.class));

        });

        binding.linearChangeBranch.setOnClickListener(view -> {
            startActivity(new Intent(context, SelectBranchWitoutLogin.class));

        });
        binding.linearSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, Settings.class));
            }
        });
        binding.linearNotifications.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, NotificationHistory.class));
            }
        });
        binding.linearPayments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        binding.linearTeachersWorkHours.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, Present.class));

            }
        });
        binding.linearLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogLogout();
            }
        });
        binding.linearContactUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, ContactUs.class));
            }
        });
        binding.linearRateApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, AddFeedback.class));
            }
        });
        // Shows the app_version label followed by the installed versionName.
        binding.txtViewVersion.setText(getVersionName(context));
        return binding.getRoot();
    }


    /**
     * Reads this app's own PackageInfo; for a versionName of "2.1" the result is the app_version
     * string, a space, then "2.1". If the lookup throws NameNotFoundException, the version_unknown
     * string is returned instead.
     */
    private String getVersionName(Context ctx) {
        String versionName;
        try {
            PackageInfo pInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            versionName = ctx.getString(R.string.app_version) + " " + pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = ctx.getString(R.string.version_unknown);
        }
        return versionName;
    }

    /**
     * Static so the delayed Handler in shareApp can call it with only an activity. It builds an
     * ACTION_SEND intent with the share subject, the text and the logo as EXTRA_STREAM, then opens
     * a chooser. The progress bar and blocking dialog are cleared after the chooser starts, and
     * any exception is reported with a failure toast.
     */
    public static void methodShare(Activity act, ProgressBar progressBar, AlertDialog alertDialog) {

        try {

            Bitmap icon = BitmapFactory.decodeResource(act.getResources(), R.drawable.logo_sham_tran);
            // saveImage returns null when writing fails, and in that case EXTRA_STREAM carries
            // null.
            Uri bmpUri = saveImage(icon, act);
            String shareBody = act.getString(R.string.app_name_share) + "\n" + act.getString(R.string.share_text);
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, act.getString(R.string.app_name_share));
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            sharingIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
            sharingIntent.setType("image/*");
            // Lets the receiving app read the FileProvider content URI for the duration of the
            // share.
            sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            act.startActivity(Intent.createChooser(sharingIntent, "المشاركة باستخدام"));
            progressBar.setVisibility(View.INVISIBLE);
            alertDialog.dismiss();
        } catch (Exception e) {
            Toast.makeText(act, "فشل", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Writes the bitmap to images/avatar.jpg in the cache folder, replacing any earlier copy, and
     * returns a content URI for it from FileProvider. The authority string must match the provider
     * declared for the app. Any error is swallowed and null is returned.
     */
    private static Uri saveImage(Bitmap image, Context context) {
        Uri imageUri = null;
        File imagesFolder = new File(context.getCacheDir(), "images");

        try {
            //noinspection ResultOfMethodCallIgnored
            imagesFolder.mkdirs();
            File file = new File(imagesFolder, "avatar.jpg");

            FileOutputStream stream = new FileOutputStream(file);
            image.compress(Bitmap.CompressFormat.PNG, 100, stream);

            // The stream is flushed and closed before the URI is handed out, so a receiver reads
            // the complete image.
            stream.flush();
            stream.close();
            imageUri = FileProvider.getUriForFile(
                    Objects.requireNonNull(context.getApplicationContext()), "com.albelio.shamschool.provider", file);
        } catch (Throwable ignored) {

        }
        return imageUri;
    }

    private void getPersonalNotificationsCount() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "SelectNotificationHistory");
        map.put("userId", Finals.getPrefFileUserId(context));
        ApiInterFace apiInterFace = ApiClient.getApiClient().create(ApiInterFace.class);
        apiInterFace.getPersonalNotifications(map).enqueue(new Callback<ArrayList<ModelNotificationHistory>>() {
            @Override
            public void onResponse(Call<ArrayList<ModelNotificationHistory>> call, Response<ArrayList<ModelNotificationHistory>> response) {
                if (response.body() != null) {
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ModelNotificationHistory>> call, Throwable t) {

            }
        });
    }

    private void getUserInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "getAdminInfo");
        map.put("adminId", Finals.getPrefFileUserId(context));
        ApiInterFace apiInterFace = ApiClient.getApiClient().create(ApiInterFace.class);
        apiInterFace.getUser(map).enqueue(new Callback<ArrayList<ModelUser>>() {
            @Override
            public void onResponse(Call<ArrayList<ModelUser>> call, Response<ArrayList<ModelUser>> response) {
                if (response.body() != null) {
                    if (response.body().size() > 0) {
                        ModelUser modelUser = response.body().get(0);
                    }

                }
            }

            @Override
            public void onFailure(Call<ArrayList<ModelUser>> call, Throwable t) {

            }
        });
    }

    /**
     * Builds a confirmation dialog from the alert_dialog layout titled logout, with confirm and
     * cancel buttons. The dialog is created before the listeners so they can capture it: confirm
     * runs logout and then dismisses it, and cancel only dismisses it.
     */
    private void showDialogLogout() {
        builder = new AlertDialog.Builder(context);
        builder.setCancelable(true);
        // Inflated with a null parent because the AlertDialog supplies its own container; the lint
        // warning about that is suppressed.
        @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.alert_dialog, null);
        builder.setView(view);
        TextView positiveButton = view.findViewById(R.id.positive_button);
        TextView negativeButton = view.findViewById(R.id.negative_button);
        TextView title_text_view = view.findViewById(R.id.title_text_view);
        TextView message_text_view = view.findViewById(R.id.message_text_view);
        title_text_view.setText("تسجيل الخروج");
        message_text_view.setText("تأكيد تسجيل الخروج");
        positiveButton.setText("تأكيد");
        negativeButton.setText("الغاء");
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        positiveButton.setOnClickListener(view1 -> {

            logout(alertDialog);
            alertDialog.dismiss();
        });
        negativeButton.setOnClickListener(view1 -> alertDialog.dismiss());
    }

    /**
     * Resets the session first: userId becomes the string "false" and email and password become
     * empty, so these are cleared even if storage access is denied afterwards. With access, every
     * table is cleared through a freshly built Room instance and the user goes to SelectBranch;
     * without it, requestPermissionExternalStorage takes over and its callbacks delete the whole
     * database file instead.
     */
    private void logout(AlertDialog alertDialog) {
        progressDialog = new ProgressDialog(context);
        Finals.setProgressDialog(progressDialog, true);
        Finals.setSharedPref(context, "userId", "false", "string");
        Finals.setSharedPref(context, "email", "", "string");
        Finals.setSharedPref(context, "password", "", "string");
        boolean isPermissionExternalStorage = checkPermissionExternalStorage();
        if (isPermissionExternalStorage) {
            // allowMainThreadQueries lets clearAllTables run synchronously on the UI thread before
            // the activity is finished; the name must match the one deleted in the permission
            // callbacks.
            Room.databaseBuilder(context, AppDatabase.class, getString(R.string.app_name) + "_database")
                    .allowMainThreadQueries().build().clearAllTables();
            progressDialog.dismiss();
            startActivity(new Intent(context, SelectBranch.class));
            context.finish();
        } else {
            requestPermissionExternalStorage();
        }
    }


    /**
     * On Android 11 and later it opens the all-files-access settings page for this package,
     * falling back to the general all-files page if that intent cannot be launched; the result
     * comes back to storageActivityResultLauncher. Earlier versions use a runtime request with
     * code 100, answered in onRequestPermissionsResult.
     */
    private void requestPermissionExternalStorage() {
        if (SDK_INT >= Build.VERSION_CODES.R) {
            try {
                Intent intent = new Intent();
                intent.setAction(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                intent.setData(uri);
                storageActivityResultLauncher.launch(intent);
            } catch (Exception e) {
                Intent intent = new Intent();
                intent.setAction(android.provider.Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                storageActivityResultLauncher.launch(intent);
            }
        } else {
            // Order matters: onRequestPermissionsResult reads index 0 as write and index 1 as
            // read.
            String[] permissions = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
            requestPermissions(
                    permissions,
                    100);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 100 is the request code used in requestPermissionExternalStorage.
        if (requestCode == 100) {
            // An empty array means the request was interrupted, and then nothing happens.
            if (grantResults.length > 0) {
                // Permissions were requested as WRITE then READ, so index 0 is the write result
                // and index 1 the read result. Reading index 1 assumes both results came back.
                boolean writeExternal = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean readExternal = grantResults[1] == PackageManager.PERMISSION_GRANTED;

                // With both granted, the database file is deleted outright, the same as in the
                // settings-page callback, rather than cleared table by table as in logout.
                if (writeExternal && readExternal) {
                    AppDatabase.destroyInstance();
                    context.deleteDatabase(context.getString(R.string.app_name) + "_database");
                    progressDialog.dismiss();
                    startActivity(new Intent(context, SelectBranch.class));
                    context.finish();
                } else if (SDK_INT >= Build.VERSION_CODES.R) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        Uri uri = Uri.fromParts("package", context.getApplicationContext().getPackageName(), null);
                        intent.setData(uri);
                        storageActivityResultLauncher.launch(intent);
                    } catch (Exception e) {
                        Intent intent = new Intent();
                        intent.setAction(android.provider.Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                        storageActivityResultLauncher.launch(intent);
                    }
                }
            }
        }
    }


    /**
     * On Android 11 and later only all-files access counts; the two runtime permissions are not
     * checked there.
     */
    public boolean checkPermissionExternalStorage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        } else {
            // Both must be granted.
            int writeExternalStorage = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int readExternalStorage = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
            return writeExternalStorage == PackageManager.PERMISSION_GRANTED &&
                    readExternalStorage == PackageManager.PERMISSION_GRANTED;
        }
    }


    /**
     * Removes a SQLite database file and its side files: the -journal, -shm and -wal files beside
     * it, plus any file in the same folder whose name starts with the database name followed by
     * "-mj". A null file throws IllegalArgumentException. It returns true if at least one delete
     * succeeded and false if none did, for example when nothing existed.
     */
    public static boolean deleteDatabase(File file) {
        if (file == null) {
            throw new IllegalArgumentException("file must not be null");
        }

        boolean deleted = file.delete();
        // The |= keeps any earlier true. For example, if the main file is missing (false) but the
        // -wal file is deleted (true), the result is true.
        deleted |= new File(file.getPath() + "-journal").delete();
        deleted |= new File(file.getPath() + "-shm").delete();
        deleted |= new File(file.getPath() + "-wal").delete();

        final File dir = file.getParentFile();
        // A bare file name has no parent folder, so the master-journal scan is skipped.
        if (dir != null) {
            final String prefix = file.getName() + "-mj";
            final File[] files = dir.listFiles(new FileFilter() {
                @Override
                public boolean accept(File candidate) {
                    return candidate.getName().startsWith(prefix);
                }
            });
            // listFiles returns null when the folder cannot be listed, so the loop is skipped.
            if (files != null) {
                for (File masterJournal : files) {
                    deleted |= masterJournal.delete();
                }
            }
        }
        return deleted;
    }

    /**
     * Shows the progress bar and a non-cancelable empty dialog that blocks input, then calls
     * methodShare 1500 ms later on the main looper. methodShare receives both so it can hide them
     * once the chooser opens.
     */
    private void shareApp() {
        binding.progressBar.setVisibility(View.VISIBLE);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(null);
        builder.setCancelable(false);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        new Handler(Looper.getMainLooper()).postDelayed(() -> methodShare(getActivity(), binding.progressBar, alertDialog), 1500);
    }

    /**
     * Returns the DAO set in onCreateView, or null before that.
     */
    public synchronized DAO dao() {
        return dao;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The badge is hidden at 0 and otherwise shows the count; for example, 3 shows "3".
        // getNotificationCount is queried twice, once for the test and once for the text.
        if (dao().getNotificationCount() == 0) {
            binding.badgeTextview.setVisibility(View.GONE);
        } else {
            binding.badgeTextview.setVisibility(View.VISIBLE);
            // Concatenating with "" turns the int into text; passing the int itself to setText
            // would treat it as a string resource id.
            binding.badgeTextview.setText("" + dao().getNotificationCount());
        }
    }
}
