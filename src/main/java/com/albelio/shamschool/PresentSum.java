/*
 * Shows a per-row breakdown of the signed-in user's work hours for one month, plus the overall
 * total. The month and year arrive as string extras from the launching screen. One request with
 * page "TeacherWorkHoursCount" is sent for the stored user id. The answer fills a list adapter and
 * the total label, which is taken from the last row.
 */
package com.albelio.shamschool;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.albelio.shamschool.Adapters.AdapterPresentSum;
import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.Models.ModelPresentSum;
import com.albelio.shamschool.Models.ModelPublic;
import com.albelio.shamschool.Retrofit.ApiClient;
import com.albelio.shamschool.Retrofit.InterFaces.ApiInterFace;
import com.albelio.shamschool.databinding.ActivityPresentSumBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PresentSum extends AppCompatActivity {
    ActivityPresentSumBinding binding;
    AdapterPresentSum adapterPresentSum;
    String month, year;
    List<ModelPresentSum> respPresentSums = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPresentSumBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // Either extra is null if the activity was started without it; String.format then shows
        // "null" in the title, and null is put into the request map.
        month = getIntent().getStringExtra("MONTH");
        year = getIntent().getStringExtra("YEAR");

        initComponent();
    }

    private void initComponent() {
        binding.monthTextview.setText(String.format("مستحقاتي لشهر %s", month));

        requestPresentSum(month, year);
    }

    private void requestPresentSum(String month, String year) {
        binding.progressBar.setVisibility(View.VISIBLE);
        // The content stays hidden until a non-null body arrives; a null body or a failure leaves
        // the progress bar showing.
        binding.mainLinear.setVisibility(View.INVISIBLE);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("page", "TeacherWorkHoursCount");
        hashMap.put("teacherId", Finals.getPrefFileUserId(this));
        hashMap.put("month", month);
        hashMap.put("year", year);
        ApiInterFace api = ApiClient.getApiClient().create(ApiInterFace.class);
        final Call<ModelPublic> call = api.get(hashMap);
        call.enqueue(new Callback<ModelPublic>() {
            @Override
            public void onResponse(@NonNull final Call<ModelPublic> call,
                                   @NonNull final Response<ModelPublic> response) {
                if (response.body() != null) {
                    binding.progressBar.setVisibility(View.INVISIBLE);
                    binding.mainLinear.setVisibility(View.VISIBLE);
                    respPresentSums = response.body().presentSums;
                    // A new adapter is set on every answer rather than updating an older one.
                    addRecyclerWithAdapter(response.body().presentSums);

                    try {
                        // The total is the totalAll of the last row. Its text loses a trailing
                        // ".0", so 150.0 shows as "150" while 150.5 stays "150.5". An empty or
                        // null row list, or a null totalAll, throws here, and the catch shows the
                        // label without a number.
                        String totalAll = response.body().presentSums.get(response.body().presentSums.size() - 1).totalAll.toString();
                        if (totalAll.endsWith(".0")) {
                            totalAll = totalAll.substring(0, totalAll.length() - 2);
                            binding.totalTextview.setText(String.format("المجموع الكلي: %s $", totalAll));
                        } else
                            binding.totalTextview.setText(String.format("المجموع الكلي: %s $", response.body().presentSums.get(response.body().presentSums.size() - 1).totalAll));
                    } catch (Throwable e) {
                        binding.totalTextview.setText("المجموع الكلي: ");
                    }
                }
            }

            @Override
            public void onFailure(@NonNull final Call<ModelPublic> call, @NonNull final Throwable t) {
                Toast.makeText(PresentSum.this, "هناك مشكلة في الاتصال بالإنترنت", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Binds the given rows to a new adapter with a vertical layout; called once per answer with a
     * body.
     */
    private void addRecyclerWithAdapter(List<ModelPresentSum> respPresentSums) {
        adapterPresentSum = new AdapterPresentSum(respPresentSums);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapterPresentSum);
    }
}
