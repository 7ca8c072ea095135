/*
 * Binds ModelClassroom entries to classroom rows and makes each row open SubjectsClassrooms. The
 * list belongs to the caller and is read at bind time, so setArrayList only swaps the reference
 * and redraws everything. The click handler captures the model bound to that row, and the model
 * reaches the next screen as a serialized extra under Finals.MODEL_CLASS_ROOM.
 */
package com.albelio.shamschool.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.Models.ModelClassroom;
import com.albelio.shamschool.SubjectsClassrooms;
import com.albelio.shamschool.databinding.RowClassRoomBinding;

import java.util.ArrayList;

/**
 * Lists classrooms by name; a tap opens the classroom's subjects.
 */
public class AdapterClassrooms extends RecyclerView.Adapter<AdapterClassrooms.ViewHolder> {
    /**
     * Kept by reference, not copied, so the caller's later changes to the list show after the next
     * notifyDataSetChanged.
     */
    ArrayList<ModelClassroom> arrayList;
    private final Context context;

    public AdapterClassrooms(ArrayList<ModelClassroom> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    /**
     * Replaces the whole list and redraws every row, because the old and new lists are not
     * compared.
     */
    public void setArrayList(ArrayList<ModelClassroom> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        return new ViewHolder(RowClassRoomBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ModelClassroom modelClassroom = arrayList.get(position);
        holder.binding.txtViewClassRoomName.setText(modelClassroom.name);
        // Classrooms are only listed here; there is no delete for them.
        holder.binding.linearDeleteUser.setVisibility(View.GONE);
        // The listener is set again on every bind, so a recycled row always opens the classroom it
        // now shows.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, SubjectsClassrooms.class);
            intent.putExtra(Finals.MODEL_CLASS_ROOM, modelClassroom);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // The list must not be null, because its size is the row count.
        return arrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RowClassRoomBinding binding;

        public ViewHolder(RowClassRoomBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
