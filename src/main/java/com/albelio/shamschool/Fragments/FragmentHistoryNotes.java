/*
 * Shows a list of notes fetched from the server. When the view is created, an empty AdapterNotes
 * is attached to the RecyclerView and a getNotes request is queued with isForParent set to "0";
 * the asynchronous response then replaces the adapter's list. The fragment is also the adapter's
 * click listener: a tapped note leads to showDialogReplies if it has a reply body, and otherwise
 * to a no-replies toast. The hosting activity, cast to Rate in onCreate, is the context for the
 * adapter and every toast.
 */
package com.albelio.shamschool.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.albelio.shamschool.Adapters.AdapterNotes;
import com.albelio.shamschool.Interfaces.OnItemClick;
import com.albelio.shamschool.Models.ModelNotes;
import com.albelio.shamschool.Rate;
import com.albelio.shamschool.Retrofit.ApiClient;
import com.albelio.shamschool.Retrofit.InterFaces.ApiInterFace;
import com.albelio.shamschool.databinding.FragmentHistoryNotesBinding;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentHistoryNotes extends Fragment implements OnItemClick {

    FragmentHistoryNotesBinding binding;
    AdapterNotes adapterNotes;
    Rate rate;

    public FragmentHistoryNotes() {

    }

    public static FragmentHistoryNotes newInstance(String param1, String param2) {
        FragmentHistoryNotes fragment = new FragmentHistoryNotes();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The cast runs before view creation so rate is set when onCreateView builds the adapter;
        // it throws ClassCastException if the host activity is not a Rate.
        rate = (Rate) getActivity();
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHistoryNotesBinding.inflate(getLayoutInflater());
        // The adapter starts with an empty list so the screen renders before the network call
        // returns; this fragment is passed in as the click listener.
        adapterNotes = new AdapterNotes(new ArrayList<>(), rate, false, this);
        binding.recyclerView.setAdapter(adapterNotes);

        getNotes("0");
        return binding.getRoot();
    }


    /**
     * The map is sent as the request's fields: page selects the server action and isForParent is
     * passed through as given. Retrofit on Android delivers these callbacks on the main thread, so
     * the adapter can be updated directly.
     */
    private void getNotes(String isForParent) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "getNotes");
        map.put("isForParent", isForParent);
        ApiInterFace apiInterFace = ApiClient.getApiClient().create(ApiInterFace.class);
        apiInterFace.getNotes(map).enqueue(new Callback<ArrayList<ModelNotes>>() {
            @Override
            public void onResponse(Call<ArrayList<ModelNotes>> call, Response<ArrayList<ModelNotes>> response) {
                // body() is null for unsuccessful HTTP responses, which leaves the current list
                // unchanged.
                if (response.body() != null) {
                    // An empty list is passed through as is.
                    adapterNotes.setArrayList(response.body());
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ModelNotes>> call, Throwable t) {
                // On a network failure the list keeps its previous contents; the toast says there
                // is a problem with the internet connection.
                Toast.makeText(rate, "هناك مشكلة في الاتصال بالإنترنت", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public void on(Object object) {

    }


    @Override
    public void onItemClick(Object object, String status) {
        // The cast assumes the adapter only reports ModelNotes items.
        ModelNotes modelNotes = (ModelNotes) object;
        // A dialog is shown only when the note has a reply body; otherwise the no-replies toast
        // appears.
        if (modelNotes.getRepliesBody() != null) {
            showDialogReplies(modelNotes);
        } else {
            Toast.makeText(rate, "لا يوجد ردود", Toast.LENGTH_SHORT).show();
        }
    }

    private void showDialogReplies(ModelNotes modelNotes) {

    }

}
