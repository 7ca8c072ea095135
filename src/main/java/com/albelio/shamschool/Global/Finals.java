/*
 * Gathers shared UI and network helpers: string keys for intent extras and preferences, centered
 * and confirm dialogs, recycler layout setup, shared preference reads and writes, file downloads
 * and multipart parts, image loading, and a permissions lookup. Its listener slots are static and
 * are shared by every caller, so the last listener registered is the one that gets results. Both
 * confirm dialogs report through onItemClickListener, and insert reports through
 * onItemClickListenerResponse. Callers must register the right listener before a button is pressed
 * or a response arrives, because each listener is read only at that moment. getFromSql is the one
 * instance path, and it reports to the listener given to the constructor.
 */
package com.albelio.shamschool.Global;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ortiz.touchview.TouchImageView;
import com.albelio.shamschool.Interfaces.OnItemClick;
import com.albelio.shamschool.Interfaces.OnItemClickListenerResponseGet;
import com.albelio.shamschool.Models.ModelPermissions;
import com.albelio.shamschool.Models.ModelPublic;
import com.albelio.shamschool.R;
import com.albelio.shamschool.Retrofit.ApiClient;
import com.albelio.shamschool.Retrofit.InterFaces.ApiInterFace;
import com.albelio.shamschool.room.AppDatabase;
import com.albelio.shamschool.room.DAO;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Finals {
    /**
     * Keys for intent extras, plus flags that describe layout types and actions; setRecycler
     * switches on GRID, HORIZONTAL and VERTICAL.
     */
    public static final String FOR = "for";
    public static final String DATE_NOW = "dateNow";
    public static final String USERS_ARRAY = "usersArray";
    public static final String USER_NAME = "userName";
    public static final String LIST_USERS = "listUsers";
    public static final String FOR_ADD_MARKS = "forAddMarks";
    public static final String IS_FOR_PARENT = "isForParent";
    public static final String TEACHERS = "teachers";
    public static final String STUDENTS = "student";
    public static final String USER_ID = "userId";
    public static final String FROM = "from";
    public static final String GRID = "grid";
    public static final String HORIZONTAL = "horizontal";
    public static final String VERTICAL = "vertical";
    public static final String EDIT = "edit";
    public static final String DELETE = "delete";
    public static final String MODEL_POLICY = "modelPolicy";
    public static final String CLASS_ID = "classId";
    public static final String NOTE_ID = "noteId";
    public static final String ARRAY_TEACHERS = "arrayTeachers";
    public static final String MODEL_TEACHER = "modelTeacher";
    public static final String MODEL_SUBJECT = "modelSubject";
    public static final String STUDENT_ID = "studentId";
    public static final String SECTION_ID = "sectionId";
    public static final String MODEL_STUDENT = "modelStudent";
    public static final String CLASS_ROOM_ID = "classRoomId";
    public static final String MODEL_CLASS_ROOM = "modelClassRoom";
    public static final String MODEL_MY_CHILDREN = "modelMyChildren";
    public static final String POSITION_POLICY = "positionPolicy";
    public static final String MODEL_LESSON_TIMES = "modelLessonsTimes";
    /**
     * Preference keys; PREF_FILE_USER_ID has the same value as USER_ID, so both read and write the
     * same stored entry.
     */
    public static final String PREF_FILE_EMAIL = "email";
    public static final String PREF_FILE_PASSWORD = "password";
    public static final String PREF_FILE_USER_ID = "userId";
    public static final String PREF_FILE_USER_NAME = "userName";
    public static final String MODEL_USER = "modelUser";
    /**
     * Static slots are shared across the whole process, and each setter replaces whatever listener
     * was there before.
     */
    private static OnItemClickListenerResponse onItemClickListenerResponse;
    private static OnItemClickListener onItemClickListener;
    private static OnItemClick onItemClick;
    private static DAO dao;
    /**
     * Per-instance listener, used only by getFromSql; a null here makes a successful response be
     * dropped without notice.
     */
    private final OnItemClickListenerResponseGet onItemClickListenerResponseGet;

    public Finals(OnItemClickListenerResponseGet onItemClickListenerResponseGet) {
        this.onItemClickListenerResponseGet = onItemClickListenerResponseGet;
    }

    /**
     * Registers the listener that insert calls with the raw response body.
     */
    public static void onItemClickListenerResponse(OnItemClickListenerResponse onItemClickListenerResponseGet) {
        Finals.onItemClickListenerResponse = onItemClickListenerResponseGet;
    }

    /**
     * Registers the listener that both showConfirmDialog overloads call when the user confirms.
     */
    public static void setOnItemClickListener(OnItemClickListener onItemClickListenerGet) {
        Finals.onItemClickListener = onItemClickListenerGet;
    }

    /**
     * Although this is an instance method, it writes the static slot, so every Finals instance
     * sees the item set last.
     */
    public void setOnItemClick(OnItemClick item) {
        Finals.onItemClick = item;
    }

    /**
     * Opens dialog_img through showDialogCenter as cancelable, loads the link into the zoomable
     * image view with Glide, and closes the dialog from its close icon.
     */
    public static void showDialogImageCenter(Context context, String link) {
        Dialog dialog = Finals.showDialogCenter(context, R.layout.dialog_img, true);
        TouchImageView imageSingle = dialog.findViewById(R.id.imageSingle);
        ImageView close = dialog.findViewById(R.id.imgViewDialogFinish);
        setGlide(context, link, imageSingle);
        close.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * The context is cast to Activity, so passing any other kind of context throws
     * ClassCastException; the toast is shown before the request is enqueued.
     */
    public static void downloadFile(Context context, Uri uri, String type, String name) {
        Activity activity = ((Activity) context);
        Toast.makeText(context, "جاري تنزيل الملف، قم بإنزال الستار للمشاهدة", Toast.LENGTH_LONG).show();
        DownloadManager.Request request = new DownloadManager.Request(uri); //Set Download Uri
        // The file is saved in the public Downloads folder under name and type joined by a dot;
        // for example, name "report" and type "pdf" give "report.pdf".
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name + "." + type);//Set File name and destination
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.allowScanningByMediaScanner();
        //Download the file
        DownloadManager manager = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        }
        // The download id that enqueue returns is not kept, so this helper cannot query or cancel
        // the download later.
        manager.enqueue(request);
    }

    /**
     * A null type leaves the RecyclerView untouched; columns is read only for GRID.
     */
    public static void setRecycler(Context context, RecyclerView rv, String type, int columns) {
        if (type != null) {
            switch (type) {
                case VERTICAL:
                    rv.setLayoutManager(new LinearLayoutManager(context));
                    break;
                case HORIZONTAL:
                    rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                    break;
                case GRID:
                    rv.setLayoutManager(new GridLayoutManager(context, columns));
                    break;
            }
            rv.setHasFixedSize(true);
            // Keeps up to 100 off-screen item views bound, so scrolling back over them does not
            // rebind them.
            rv.setItemViewCacheSize(100);
        }
    }

    public static void setSharedPref(Context context, String key, String value, String type) {
        /*
          key
          string
          int
         */
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        if (type != null) {
            if (type.equals("int")) {
                // For "int", value must parse as an integer, or parseInt throws
                // NumberFormatException; any type other than "int" or "string" is ignored without
                // notice.
                sharedPreferences.edit().putInt(key, Integer.parseInt(value)).apply();
            } else if (type.equals("string")) {
                sharedPreferences.edit().putString(key, value).apply();
            }
        }
    }

    /**
     * Reads a stored value back as a String, whatever type it was stored as.
     */
    public static String getSharedPref(Context context, String key, String type) {
        String result = null;
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        if (type != null) {
            if (type.equals("int")) {
                // A missing int key comes back as "0", because 0 is the default.
                result = String.valueOf(sharedPreferences.getInt(key, 0));
            } else if (type.equals("string")) {
                // A missing string key comes back as the literal "false", so callers must test for
                // that text rather than for null.
                result = sharedPreferences.getString(key, "false");
            }
        }
        // Stays null when type is null or is neither "int" nor "string".
        return result;
    }

    public static String getPrefFileUserId(Context context) {
        // Reads the "userId" key as a string, so it returns "false" if nothing was stored there.
        return getSharedPref(context, USER_ID, "string");
    }

    /**
     * The positive button passes object to the static onItemClickListener, so
     * setOnItemClickListener must have been called before the user confirms. The negative button
     * only closes the dialog.
     */
    public static void showConfirmDialog(Context context, String Title, String message, String positive, String negative, boolean cancel, Object object) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(Title);
        builder.setMessage(message);
        builder.setPositiveButton(positive, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onItemClickListener.onItemClicked(object);
            }
        });

        builder.setNegativeButton(negative, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });

        builder.setCancelable(cancel);
        builder.create().show();
    }

    /**
     * Variant that uses the custom dialog_custom_alert_dialog layout; it needs an Activity context
     * for its inflater and passes null to the listener on confirm.
     */
    public static void showConfirmDialog(Context context, String title, String message) {
        Activity activity = (Activity) context;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = activity.getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.dialog_custom_alert_dialog, null);
        dialogBuilder.setView(dialogView);

        final TextView btnYes = dialogView.findViewById(R.id.positive_button);
        final TextView btnNo = dialogView.findViewById(R.id.negative_button);
        final TextView mTitle = dialogView.findViewById(R.id.title_text_view);
        final TextView mMessage = dialogView.findViewById(R.id.message_text_view);

        mTitle.setText(title);
        mMessage.setText(message);

        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
        // The dialog is dismissed before the listener runs, so any UI the listener opens shows on
        // its own.
        btnYes.setOnClickListener(v -> {
            alertDialog.dismiss();
            onItemClickListener.onItemClicked(null);
        });
        btnNo.setOnClickListener(v -> {
            alertDialog.dismiss();
        });
    }

    public interface OnItemClickListener {
        void onItemClicked(Object object);
    }

    public interface OnItemClickListenerResponse {
        void onItemClickResponse(String result);
    }

    /**
     * Shows a blocking, non-cancelable progress dialog and posts the map to the insert endpoint.
     * Only a non-null body reaches the static response listener; a null body or a network failure
     * just hides the dialog and reports nothing.
     */
    public static void insert(Context context, HashMap<String, String> hashMap) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("انتظر قليلا");
        progressDialog.setCancelable(false);
        progressDialog.show();
        ApiClient.getApiClient().create(ApiInterFace.class).insert(hashMap).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Finals.hideProgressDialog(progressDialog);
                if (response.body() != null) {
                    onItemClickListenerResponse.onItemClickResponse(response.body());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Finals.hideProgressDialog(progressDialog);
            }
        });
    }

    /**
     * Hides a progress dialog only while it is showing, and skips the dismiss if its activity is
     * already finishing or destroyed.
     */
    public static void hideProgressDialog(ProgressDialog progressDialog) {
        //Hide Progress Dialog if showing
        if (progressDialog != null && progressDialog.isShowing()) {
            // The dialog's context is a wrapper, so it is unwrapped to find the Activity it
            // belongs to.
            Context context = ((ContextWrapper) progressDialog.getContext()).getBaseContext();
            if (context instanceof Activity) {
                if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                    progressDialog.dismiss();
                }
            } else
                progressDialog.dismiss();
        }
    }

    /**
     * Applies the same showing and activity-state checks as hideProgressDialog, but to any Dialog.
     */
    public static void hideDialog(Dialog progressDialog) {
        //Hide Dialog if showing
        if (progressDialog != null && progressDialog.isShowing()) {
            Context context = ((ContextWrapper) progressDialog.getContext()).getBaseContext();
            if (context instanceof Activity) {
                if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                    progressDialog.dismiss();
                }
            } else
                progressDialog.dismiss();
        }
    }

    /**
     * Glide loads url into imageView asynchronously, and the request is tied to the lifecycle of
     * context.
     */
    public static void setGlide(Context context, String url, ImageView imageView) {
        try {
            Glide.with(context).load(url).into(imageView);
        } catch (Exception e) {
            Glide.with(context).load(url).into(imageView);
        }
    }

    /**
     * Shows layout res id view at once, with the DialogDown animation, and returns the dialog so
     * the caller can look up its views.
     */
    public static Dialog showDialogCenter(Context context, int view, boolean cancel) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(view);
        // requireNonNull throws NullPointerException right here if the dialog has no window,
        // instead of failing later.
        Objects.requireNonNull(
                        Objects.requireNonNull(dialog.getWindow()).getAttributes())
                .windowAnimations = R.style.DialogDown;
        // A transparent window background lets the layout's own shape and corners show through.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(cancel);
        dialog.show();
        return dialog;
    }

    public static MultipartBody.Part prepareFile(Uri uri, String fileLabel) {
        File file = new File(uri.getPath());
        RequestBody fileReqBody = RequestBody.create(MediaType.parse("file/*"), file);
        return MultipartBody.Part.createFormData(fileLabel, file.getName(), fileReqBody);
    }

    /** Tells a spinner's ArrayAdapter that its list changed, so the spinner stops showing old rows. */
    public static void notifySpinner(Spinner spinner) {
        // Adapters that are not ArrayAdapters are left alone, and a null adapter fails the
        // instanceof test, so nothing happens.
        if (spinner.getAdapter() instanceof ArrayAdapter) {
            ((ArrayAdapter<?>) spinner.getAdapter()).notifyDataSetChanged();
        }
    }

    /**
     * Closes an open spinner popup by calling Spinner's onDetachedFromWindow through reflection.
     */
    public static void hideSpinnerDropDown(Spinner spinnerEg) {
        //Hide spinner drop down
        try {
            Method method = Spinner.class.getDeclaredMethod("onDetachedFromWindow");
            method.setAccessible(true);
            method.invoke(spinnerEg);
        } catch (Exception e) {
            // A reflection failure is only printed, so the popup may stay open.
            e.printStackTrace();
        }
    }

    /**
     * Sets the message and non-cancelable flag on every call; hiding dismisses only a dialog that
     * is currently showing.
     */
    public static void setProgressDialog(ProgressDialog progressDialog, boolean show) {
        progressDialog.setMessage("انتظر قليلا");
        progressDialog.setCancelable(false);
        if (show)
            progressDialog.show();
        else {
            if (progressDialog.isShowing())
                progressDialog.dismiss();
        }
    }

    public static void newIntentOneExtra(Context context, Class<?> argClass, String tag, Object value) {
        Intent intent = new Intent(context, argClass);
        // value must be Serializable, or the cast throws ClassCastException before the activity
        // starts.
        intent.putExtra(tag, (Serializable) value);
        context.startActivity(intent);
    }

    /**
     * Sends the map to the get endpoint and passes tag back, so one listener can tell apart
     * several requests. A null body is dropped, and a failure forwards the throwable's message.
     */
    public void getFromSql(Context context, HashMap<String, String> hashMap, String tag) {
        ApiClient.getApiClient().create(ApiInterFace.class).get(hashMap).enqueue(new Callback<ModelPublic>() {
            @Override
            public void onResponse(Call<ModelPublic> call, Response<ModelPublic> response) {
                if (response.body() != null) {
                    if (onItemClickListenerResponseGet != null) {
                        onItemClickListenerResponseGet.onItemGetResponse(response.body(), tag);
                    }
                }
            }

            @Override
            public void onFailure(Call<ModelPublic> call, Throwable t) {
                onItemClickListenerResponseGet.onItemGetError(t.getMessage(), tag);
            }
        });
    }

    /**
     * Compresses the bitmap as WEBP at quality 100 and Base64-encodes the bytes. DEFAULT encoding
     * inserts line breaks, and any Throwable, such as a null bitmap, returns null.
     */
    public static String ImageToString(Bitmap bitmap) {
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.WEBP, 100, stream);
            byte[] imageByteArray = stream.toByteArray();
            return Base64.encodeToString(imageByteArray, Base64.DEFAULT);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Stores the database accessor in the static dao, then returns the first permissions row, or
     * null when the list is null or empty.
     */
    public static ModelPermissions getPermissions(Context context) {
        dao = AppDatabase.getDb(context).get();
        if (dao().getPermissions() != null && dao().getPermissions().size() > 0) {
            return dao().getPermissions().get(0);
        }
        return null;
    }

    /**
     * Synchronized static accessor for the dao set by getPermissions.
     */
    private static synchronized DAO dao() {
        return dao;
    }

}
