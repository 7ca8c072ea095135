/*
 * Shows parents as a checkable list for choosing who receives a notification. The adapter keeps
 * its own set of checked users. That set is updated on each checkbox tap and read back on bind, so
 * recycled rows show the right state. Each tap also reports the user to the OnItemClick callback
 * with "select" or "unSelect", which lets the caller keep its own recipient list in step with the
 * checkboxes.
 */
package com.albelio.shamschool.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.albelio.shamschool.Interfaces.OnItemClick;
import com.albelio.shamschool.Models.ModelUser;
import com.albelio.shamschool.R;

import org.jetbrains.annotations.NotNull;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AdapterParentsForSendNotification extends RecyclerView.Adapter<AdapterParentsForSendNotification.ViewHolder> {

    List<ModelUser> arrayList;
    Context context;
    OnItemClick onItemClick;

    boolean withEdit;

    /**
     * Membership follows ModelUser's equals and hashCode. The set is not cleared by setArrayList,
     * so a checked user stays checked when an equal user appears in the new list.
     */
    private final Set<ModelUser> checkedUsers = new HashSet<>();

    public AdapterParentsForSendNotification(List<ModelUser> arrayList, Context context, OnItemClick onItemClick) {
        this.arrayList = arrayList;
        this.context = context;
        this.onItemClick = onItemClick;

    }

    public List<ModelUser> getArrayList() {
        return arrayList;
    }

    /**
     * Replaces the list and redraws every row. The checked set is kept as it is.
     */
    public void setArrayList(List<ModelUser> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    @SuppressLint("NonConstantResourceId")
    @NotNull
    @Override
    public AdapterParentsForSendNotification.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_parent_for_send_notifiaction, parent, false);
        return new AdapterParentsForSendNotification.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull AdapterParentsForSendNotification.ViewHolder holder, int position) {
        // The checked state is restored on bind from the users toggled in this adapter.
        final ModelUser modelUser = arrayList.get(position);
        holder.checkBoxParentName.setChecked(checkedUsers.contains(modelUser));

        // The label is set only when firstName is present, as the first and last name joined by
        // one space.
        if (modelUser.firstName != null)
            holder.checkBoxParentName.setText(modelUser.firstName + " " + modelUser.lastName);

        // A click listener is used rather than a checked-change listener. As a result, the
        // setChecked call during binding neither adds nor removes users, and only real taps do.
        holder.checkBoxParentName.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // By the time onClick runs, the CheckBox has already toggled, so isChecked
                        // gives the new state the user chose.
                        if (holder.checkBoxParentName.isChecked()) {
                            checkedUsers.add(modelUser);
                        } else {
                            checkedUsers.remove(modelUser);
                        }
                        // The set has already been updated above, so the checked state is kept
                        // even when no callback is given.
                        if (onItemClick != null) {
                            if (holder.checkBoxParentName.isChecked()) {
                                onItemClick.onItemClick(modelUser, "select");
                            } else {
                                onItemClick.onItemClick(modelUser, "unSelect");
                            }
                        }
                    }
                }
        );
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBoxParentName;

        public ViewHolder(View itemView) {
            super(itemView);
            checkBoxParentName = itemView.findViewById(R.id.checkBoxParentName);
        }

    }
}
