/*
 * Shows a list of ModelMyChildren as rows of name, classroom, class and points, each in an
 * AutofitTextView from row_student_name_delete_edit. onBindViewHolder writes all four fields on
 * every bind and uses an empty string in place of null, so a recycled row never shows the previous
 * student's values.
 */
package com.albelio.shamschool.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.albelio.shamschool.Models.ModelMyChildren;
import com.albelio.shamschool.R;

import java.util.List;

import me.grantland.widget.AutofitTextView;

public class AdapterMostPointsStudent extends RecyclerView.Adapter<AdapterMostPointsStudent.ViewHolder> {
    /**
     * Backing list, typed as List so any implementation can be passed; read by position and sized
     * for getItemCount.
     */
    List<ModelMyChildren> arrayList;
    private final Context context;

    public AdapterMostPointsStudent(List<ModelMyChildren> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    public List<ModelMyChildren> getArrayList() {
        return arrayList;
    }

    /**
     * Replaces the list and calls notifyDataSetChanged, so all visible rows are bound again
     * against the new data.
     */
    public void setArrayList(List<ModelMyChildren> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_student_name_delete_edit, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null field clears the recycled view's earlier text.
        ModelMyChildren modelMyChildren = arrayList.get(position);
        if (modelMyChildren.getStudentName() != null) {
            holder.txtViewStudentName.setText(modelMyChildren.getStudentName());
        } else {
            holder.txtViewStudentName.setText("");
        }
        if (modelMyChildren.getClassroomTitle() != null) {
            holder.txtViewStudentClassRoom.setText(modelMyChildren.getClassroomTitle());
        } else {
            holder.txtViewStudentClassRoom.setText("");
        }
        if (modelMyChildren.getClassTitle() != null) {
            holder.txtViewStudentClass.setText(modelMyChildren.getClassTitle());
        } else {
            holder.txtViewStudentClass.setText("");
        }
        if (modelMyChildren.getStudentPoint() != null) {
            holder.txtViewStudentPoints.setText(modelMyChildren.getStudentPoint());
        } else {
            holder.txtViewStudentPoints.setText("");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Looks up the four text views once per inflated row, so binding needs no view lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        AutofitTextView txtViewStudentName, txtViewStudentClassRoom, txtViewStudentClass, txtViewStudentPoints;

        public ViewHolder(View itemView) {
            super(itemView);
            txtViewStudentName = itemView.findViewById(R.id.txtViewStudentName);
            txtViewStudentClassRoom = itemView.findViewById(R.id.txtViewStudentClassRoom);
            txtViewStudentClass = itemView.findViewById(R.id.txtViewStudentClass);
            txtViewStudentPoints = itemView.findViewById(R.id.txtViewStudentPoints);
        }
    }
}
