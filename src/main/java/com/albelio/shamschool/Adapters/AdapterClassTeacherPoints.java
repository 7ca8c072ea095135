/*
 * Lists class names with their point totals, one row per ModelClassPoints, with no selection or
 * tap behavior. setArrayList replaces the list and redraws every row, and getItemCount follows
 * whichever list is current.
 */
package com.albelio.shamschool.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albelio.shamschool.Models.ModelClassPoints;
import com.albelio.shamschool.R;

import java.util.List;

public class AdapterClassTeacherPoints extends RecyclerView.Adapter<AdapterClassTeacherPoints.ViewHolder> {
    private final Context context;
    List<ModelClassPoints> arrayList;

    public AdapterClassTeacherPoints(List<ModelClassPoints> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;


    }

    public List<ModelClassPoints> getArrayList() {
        return arrayList;
    }

    public void setArrayList(List<ModelClassPoints> arrayList) {

        this.arrayList = arrayList;
        // notifyDataSetChanged rebinds all rows from the new list. Without it RecyclerView would
        // keep the old item count and bind stale positions.
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_teacher_class_points, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Name and total are set only when non-null, so a null field leaves the reused row's
        // current text in place.
        final ModelClassPoints modelMyChildren = arrayList.get(position);
        if (modelMyChildren.className != null) {
            holder.txtViewClassName.setText(modelMyChildren.className);
        }
        if (modelMyChildren.pointsClass != null) {
            holder.txtViewTeacherClassTotalPoints.setText(modelMyChildren.pointsClass);
        }

        // The listener is empty: the row accepts taps but nothing follows from them.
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

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtViewClassName, txtViewTeacherClassTotalPoints;

        public ViewHolder(View itemView) {
            super(itemView);
            // Both text views are looked up once per holder and reused on every bind.
            txtViewClassName = itemView.findViewById(R.id.txtViewClassName);
            txtViewTeacherClassTotalPoints = itemView.findViewById(R.id.txtViewTeacherClassTotalPoints);


        }

    }
}
