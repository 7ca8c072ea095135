/*
 * Shows the school's policies in a tabbed list and lets the user add, edit, delete or download
 * them. Each tab index is sent as the "isForParent" value of a "getPolicies" request through
 * RequestDataRetrofit. The result comes back to onItemGetResponse, which loads it into the adapter
 * and scrolls to the "positionPolicy" extra. Every tab change and every resume attaches a fresh
 * empty AdapterPolicies before fetching, so the old rows are cleared while the new request is in
 * flight. The adapter reports edit, delete and download taps back through the
 * OnItemClickEditAndDelete methods. Deletion first goes through a confirm dialog in Finals and
 * closes the screen on success.
 */
package com.albelio.shamschool;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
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
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.albelio.shamschool.Adapters.AdapterPolicies;
import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.Global.RequestDataRetrofit;
import com.albelio.shamschool.Interfaces.OnItemClickEditAndDelete;
import com.albelio.shamschool.Interfaces.OnItemClickListenerResponseGet;
import com.albelio.shamschool.Models.ModelPolicy;
import com.albelio.shamschool.Models.ModelPublic;
import com.albelio.shamschool.Retrofit.ApiClient;
import com.albelio.shamschool.Retrofit.InterFaces.ApiInterFace;
import com.albelio.shamschool.databinding.ActivityPolicyBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the listener for both the adapter's row actions and the data responses, so the same
 * instance is passed to AdapterPolicies and to RequestDataRetrofit.
 */
public class Policy extends AppCompatActivity implements OnItemClickEditAndDelete, OnItemClickListenerResponseGet {

    ActivityPolicyBinding binding;
    AdapterPolicies adapterPolicies;
    /**
     * Index of the tab the user last picked or the "from" extra opened, as a string; it is passed
     * on to the edit screen.
     */
    String isForParent = "0";
    /**
     * Holds the "from" extra exactly as received, which may be null or not a number; unlike
     * isForParent, it is not checked against the tabs.
     */
    String isForParent2 = "0";
    ProgressDialog dialogPro;


    /**
     * Link, extension and title of the policy most recently chosen for download, filled in by
     * onItemDownload.
     */
    String url;
    String extend;
    String fileName;
    /**
     * Row to scroll to after a load, taken from the "positionPolicy" extra (0 when absent). It is
     * applied again on every later load, including after tab changes.
     */
    int position;

    private final ActivityResultLauncher<String> requestPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
        if (!isGranted) {
            Toast.makeText(this, "لا يمكن تحميل صورة بسبب رفضك للصلاحية", Toast.LENGTH_LONG).show();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The add button stays visible when at least one of the three policy permissions is
        // anything other than "0"; it is hidden only when all three are "0".
        if (Finals.getPermissions(this).TeachersPolicies.equals("0") &&
                Finals.getPermissions(this).ParentsPolicies.equals("0")
                && Finals.getPermissions(this).ManagementsPolicies.equals("0")) {
            binding.floatingAddPolicy.setVisibility(View.GONE);
        } else {
            binding.floatingAddPolicy.setVisibility(View.VISIBLE);
        }

        // The first adapter is empty and bound to tab 0; its data arrives later through
        // onItemGetResponse.
        adapterPolicies = new AdapterPolicies(new ArrayList<>(), this, "second", 0, this);
        setRecycler(this, binding.recyclerPolicies, "vertical", 0, adapterPolicies);

        position = getIntent().getIntExtra("positionPolicy", 0);

        isForParent2 = getIntent().getStringExtra("from");

        // Selects the tab named by the "from" extra, e.g. "2" selects the third tab and sets
        // isForParent to "2". A missing or non-numeric extra makes parseInt throw. An index with
        // no tab makes getTabAt return null, so select throws. In each of these cases the
        // exception is swallowed, tab 0 stays selected and isForParent stays "0".
        try {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(Integer.parseInt(isForParent2));
            tab.select();
            isForParent = isForParent2;
        } catch (Exception ignored) {

        }
        // The first request sends the raw extra rather than isForParent, so it uses whatever
        // string the caller passed.
        getPolicies(isForParent2);


        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Stored as a string because it is forwarded as an intent extra and as a request
                // value; the third tab gives "2".
                isForParent = tab.getPosition() + "";
                // Resets the layout manager and attaches a fresh empty adapter tied to the new tab
                // before the request, so the previous tab's rows disappear while the new list
                // loads.
                Finals.setRecycler(Policy.this, binding.recyclerPolicies, "vertical", 0);
                adapterPolicies = new AdapterPolicies(new ArrayList<>(), Policy.this, "second", tab.getPosition(), Policy.this);
                binding.recyclerPolicies.setAdapter(adapterPolicies);
                getPolicies(tab.getPosition() + "");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.floatingAddPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When AddPolicy returns, onResume reloads the current tab, which is how a newly
                // added policy appears in the list.
                startActivity(new Intent(Policy.this, AddPolicy.class));
            }
        });
    }

    /**
     * Sets a layout manager chosen by style name, then the adapter. A null style returns before
     * the adapter is attached. An unknown style skips the layout manager but still attaches the
     * adapter. spanCount is read only for "grid".
     */
    private void setRecycler(Context context, RecyclerView
            recyclerView, String typeStyleRecycler, int spanCount, RecyclerView.Adapter adapter) {
        if (typeStyleRecycler == null) {
            return;
        }

        switch (typeStyleRecycler) {
            case "vertical":
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                break;
            case "horizontal":
                recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                break;
            case "grid":
                recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
                break;
        }

        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(50);

        recyclerView.setAdapter(adapter);
    }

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
                    startActivity(intent);
                } else {
                    Intent install = new Intent();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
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
        dialogPro.show();

        ApiClient.getApiClient().create(ApiInterFace.class)
                .downloadFile(url)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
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

                            if (!isInsideFolder(downloadsDir, new File(path))) {
                                dialogPro.dismiss();
                                Toast.makeText(Policy.this, "حدث خطأ ما", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            boolean writtenToDisk = writeResponseBody(response.body(), path);

                            if (writtenToDisk) {
                                Toast.makeText(Policy.this, "تم حفظ الملف في التنزيلات", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(Policy.this, "حدث خطأ ما", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Toast.makeText(Policy.this, "هناك مشكلة في الاتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void showDialogDeletePolicy(String policyId) {
        // Shows the confirm dialog, then registers the callback that Finals invokes; that callback
        // deletes the policy whose id was captured here.
        Finals.showConfirmDialog(this, "حذف سياسة", "هل تريد بالتأكيد حذف هذه السياسة ؟");
        Finals.setOnItemClickListener(new Finals.OnItemClickListener() {
            @Override
            public void onItemClicked(Object object) {
                deletePolicy(policyId);
            }
        });
    }

    /**
     * Sends a "deletePolicy" request with the id through Finals.insert and receives the text
     * answer through the listener registered next. Only "yes", after trimming surrounding
     * whitespace, counts as success and closes the screen. Any other text shows an error toast,
     * and a null answer shows nothing.
     */
    private void deletePolicy(String policyId) {
        HashMap<String, String> value = new HashMap<>();
        value.put("page", "deletePolicy");
        value.put("policyId", policyId);

        Finals.insert(this, value);

        Finals.onItemClickListenerResponse(new Finals.OnItemClickListenerResponse() {
            @Override
            public void onItemClickResponse(String response) {
                if (response != null) {
                    if (response.trim().equals("yes")) {
                        Toast.makeText(Policy.this, "تم حذف السياسة بنجاح", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(Policy.this, "عذرا حدث خطأ", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * The tag "getPolicies" passed here is what onItemGetResponse and onItemGetError match to
     * recognise this request.
     */
    private void getPolicies(String isForParent) {
        HashMap<String, String> value = new HashMap<>();
        value.put("page", "getPolicies");
        value.put("isForParent", isForParent);
        new RequestDataRetrofit(this, this, null).getFromSqlWithMap(value, "getPolicies");
    }

    @Override
    protected void onResume() {
        // Runs right after onCreate as well as on returning from other screens. Each time it
        // rebuilds an empty adapter for the selected tab and fetches again, so coming back from
        // the add or edit screens shows the server's current list.
        super.onResume();
        Finals.setRecycler(this, binding.recyclerPolicies, "vertical", 0);
        adapterPolicies = new AdapterPolicies(new ArrayList<>(), this, "second", binding.tabLayout.getSelectedTabPosition(), this);
        binding.recyclerPolicies.setAdapter(adapterPolicies);
        getPolicies(binding.tabLayout.getSelectedTabPosition() + "");
    }

    @Override
    public void onItemEdit(Object object) {
        // Passes the whole model and the current tab index to UpdatePolicy; the index comes from
        // isForParent, not from the model.
        ModelPolicy model = (ModelPolicy) object;
        Intent intent = new Intent(this, UpdatePolicy.class);
        intent.putExtra("modelPolicy", model);
        intent.putExtra("isForParent", isForParent);
        startActivity(intent);
    }

    @Override
    public void onItemDelete(Object object) {
        // Nothing is sent until the user confirms in the dialog opened by showDialogDeletePolicy.
        ModelPolicy model = (ModelPolicy) object;
        showDialogDeletePolicy(model.getId());
    }

    @Override
    public void onItemDownload(Object object) {
        ModelPolicy model = (ModelPolicy) object;

        // Takes the text after the last dot of the link as the extension, e.g. a link ending in
        // "plan.pdf" gives "pdf". With no dot, lastIndexOf returns -1, so the whole link becomes
        // the extension.
        String getExtend = model.getLink().substring(model.getLink().lastIndexOf(".") + 1);
        extend = getExtend;
        url = model.getLink();
        fileName = model.getTitle();

        // The download itself is handed to Finals.downloadFile with the parsed link, the extension
        // and the title as file name.
        Finals.downloadFile(this, Uri.parse(url), extend, fileName);
    }

    @Override
    public void onItemGetResponse(ModelPublic modelPublic, String whichGet) {
        // A null list is ignored and leaves the adapter as it was; after a tab change that adapter
        // is the empty one.
        if (modelPublic.arrayListPolicy != null) {
            if (whichGet.equals("getPolicies")) {
                adapterPolicies.setArrayList(modelPublic.arrayListPolicy);
                binding.recyclerPolicies.scrollToPosition(position);
            }
        }
    }

    @Override
    public void onItemGetError(String error, String whichGet) {
        // A failed list request leaves the current adapter unchanged.
        if (whichGet.equals("getPolicies")) {

        }
    }
}
