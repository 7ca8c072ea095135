/*
 * Shows a list of point types, and each row shows the type's name and its points value. The list
 * is held by reference, and setArrayList replaces it and redraws every row. Each row's two text
 * views are looked up once when its layout is inflated and then filled on every bind.
 */
package com.albelio.shamschool.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albelio.shamschool.Models.ModelPointsType;
import com.albelio.shamschool.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class AdapterPointsType extends RecyclerView.Adapter<AdapterPointsType.ViewHolder> {

    List<ModelPointsType> arrayList;
    private final Context context;


    public AdapterPointsType(List<ModelPointsType> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    public List<ModelPointsType> getArrayList() {
        return arrayList;
    }

    /**
     * Replaces the list and redraws all rows. The list is stored by reference, so later edits by
     * the caller appear on the next bind.
     */
    public void setArrayList(List<ModelPointsType> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    @SuppressLint("NonConstantResourceId")
    @NotNull
    @Override
    public AdapterPointsType.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_students_type_points, parent, false);
        return new AdapterPointsType.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull AdapterPointsType.ViewHolder holder, int position) {
        // position indexes arrayList directly, so the list must agree with the count from
        // getItemCount.
        final ModelPointsType modelPointsType = arrayList.get(position);

        // Each value is written only when it is non-null, so a missing name or points value leaves
        // that text view untouched.
        if (modelPointsType.pointsType != null)
            holder.txtViewPointsType.setText(modelPointsType.pointsType);

        if (modelPointsType.points != null)
            holder.txtViewPoints.setText(modelPointsType.points);

        holder.itemView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }
        );

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Holds the two text views for one row, looked up once when the row layout is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtViewPointsType;
        TextView txtViewPoints;

        public ViewHolder(View itemView) {
            super(itemView);
            txtViewPoints = itemView.findViewById(R.id.txtViewPoints);
            txtViewPointsType = itemView.findViewById(R.id.txtViewPointsType);
        }
    }
}
