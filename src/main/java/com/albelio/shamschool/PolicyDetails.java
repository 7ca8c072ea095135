/*
 * Shows one policy's title and body, and on tap downloads its attached file into the public
 * Downloads folder. The card click stores the link, extension and title in fields, then checks
 * WRITE_EXTERNAL_STORAGE. If the permission is granted it downloads at once; otherwise it asks for
 * it, and the permission callback reads the same fields once granted. requestDownloadFile fetches
 * the file with Retrofit and checks that the built path stays inside Downloads. It then hands the
 * body to writeResponseBody, which saves the file and opens a viewer.
 */
package com.albelio.shamschool;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.albelio.shamschool.Models.ModelPolicy;
import com.albelio.shamschool.Retrofit.ApiClient;
import com.albelio.shamschool.Retrofit.InterFaces.ApiInterFace;
import com.albelio.shamschool.databinding.ActivityPolicyDetailsBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PolicyDetails extends AppCompatActivity {
    ActivityPolicyDetailsBinding binding;

    ProgressDialog dialogPro;

    /**
     * Set on each tap before the permission check, because the permission callback receives no
     * arguments and reads them from here.
     */
    String url;
    String extend;
    String fileName;

    /**
     * On grant this starts the download with the fields stored by the last tap; on denial it only
     * shows a toast.
     */
    private final ActivityResultLauncher<String> requestPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
        if (isGranted) {
            requestDownloadFile(url, extend, fileName);
        } else {
            Toast.makeText(this, "لا يمكن تحميل صورة بسبب رفضك للصلاحية", Toast.LENGTH_LONG).show();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPolicyDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The caller must put a ModelPolicy under "modelPolicy"; its title, body and link are read
        // directly.
        ModelPolicy modelPolicy = (ModelPolicy) getIntent().getSerializableExtra("modelPolicy");

        binding.autoFitTxtTitle.setText(modelPolicy.getTitle());
        binding.autoFitTxtBody.setText(modelPolicy.getBody());

        binding.cardViewLinkPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extension is the text after the last dot of the link, and the title becomes
                // the file name. For example, a link ending in "plan.pdf" with title "Plan" is
                // saved as Plan.pdf.
                String getExtend = modelPolicy.getLink().substring(modelPolicy.getLink().lastIndexOf(".") + 1);
                extend = getExtend;
                url = modelPolicy.getLink();
                fileName = modelPolicy.getTitle();
                if (ContextCompat.checkSelfPermission(PolicyDetails.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    requestDownloadFile(url, extend, fileName);
                } else {
                    requestPermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
        });
    }
    /**
     * Streams the body into the file in 4096-byte chunks until read returns -1, then flushes,
     * dismisses the progress dialog and tries to open the file. It returns true only after those
     * steps. An IOException while writing returns false before the dialog is touched, so the
     * caller dismisses it. A failure while closing the streams also returns false.
     */
    private boolean writeResponseBody(ResponseBody body, String path) {
        try {
            File futureStudioIconFile = new File(path);

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                }

                outputStream.flush();

                dialogPro.dismiss();

                // Open the saved file; newer versions need a content URI from the FileProvider
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Intent install = new Intent();
                    Uri contentUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", futureStudioIconFile);
                    Intent intent = new Intent(Intent.ACTION_VIEW);

                    intent.setData(contentUri);
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No app can open this file type; the file is still saved.
                    }
                } else {
                    Intent install = new Intent();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // Before Android N the raw path is passed with the MIME type "application/"
                    // plus the extension, e.g. "application/pdf", and shown through a chooser.
                    intent.setDataAndType(Uri.parse(path), "application/" + extend);

                    Intent chooser = Intent.createChooser(intent, "Open File");
                    chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(chooser);
                }
                return true;
            } catch (IOException e) {
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * True when the file's resolved path starts with the folder's resolved path plus a separator.
     * A title like "../x" gives Downloads/../x.pdf, which resolves outside Downloads and is
     * rejected. The added separator also stops a sibling folder whose name merely begins with the
     * same letters from matching. Any IOException counts as outside.
     */
    private static boolean isInsideFolder(File folder, File file) {
        try {
            String base = folder.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    private void requestDownloadFile(String url, String extend, String fileName) {
        dialogPro = new ProgressDialog(this);
        dialogPro.setMessage("انتظر قليلا");
        dialogPro.setCancelable(false);
        // The user cannot cancel the dialog, so each branch of the callback below dismisses it,
        // either directly or inside writeResponseBody.
        dialogPro.show();

        ApiClient.getApiClient().create(ApiInterFace.class)
                .downloadFile(url)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Retrofit gives a null body for an unsuccessful HTTP response, which
                        // falls to the else branch with an error toast.
                        if (response.body() != null) {
                            if (android.os.Build.VERSION.SDK_INT > 8)
                            {
                                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                                        .permitAll().build();
                                StrictMode.setThreadPolicy(policy);

                            }
                            File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                            String path = downloadsDir.toString()
                                    + "/" + fileName + "." + extend;

                            // Checked before anything is written; on rejection the dialog closes
                            // and a generic error is shown.
                            if (!isInsideFolder(downloadsDir, new File(path))) {
                                dialogPro.dismiss();
                                Toast.makeText(PolicyDetails.this, "حدث خطأ ما", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            boolean writtenToDisk = writeResponseBody(response.body(), path);

                            if (writtenToDisk) {
                                Toast.makeText(PolicyDetails.this, "تم حفظ الملف في التنزيلات", Toast.LENGTH_SHORT).show();
                            } else {
                                dialogPro.dismiss();
                                Toast.makeText(PolicyDetails.this, "حدث خطأ ما", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            dialogPro.dismiss();
                            Toast.makeText(PolicyDetails.this, "حدث خطأ ما", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Network failures and failures to convert the response arrive here
                        // instead of in onResponse.
                        dialogPro.dismiss();
                        Toast.makeText(PolicyDetails.this, "هناك مشكلة في الاتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                    }
                });
    }

}
