/*
 * Lists teachers with their total points in a RecyclerView. A tap on a row is sent to OnItemClick
 * with that row's ModelTeacherPoints and an empty string. Rows whose accountTypeId is "4" get the
 * primary-colour card and white text. Every other row is reset to the background and text colours
 * the ViewHolder saved from the inflated layout, so styling does not carry over when a view is
 * recycled. setArrayList replaces the list and rebinds all rows.
 */
package com.albelio.shamschool.Adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.albelio.shamschool.Interfaces.OnItemClick;
import com.albelio.shamschool.Models.ModelTeacherPoints;
import com.albelio.shamschool.R;

import java.util.List;

public class AdapterTeacherPoints extends RecyclerView.Adapter<AdapterTeacherPoints.ViewHolder> {

    List<ModelTeacherPoints> arrayList;
    private final Context context;
    private final OnItemClick onItemClick;
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtViewTeacherName, txtViewTeacherTotalPoints;
        CardView cardTeacher;
        /**
         * Snapshots of the layout's own card background and text colours, taken once in the
         * constructor before any bind changes them. The else branch of onBindViewHolder restores
         * the row from these.
         */
        Drawable defaultCardBackground;
        ColorStateList defaultNameColors, defaultPointsColors;

        public ViewHolder(final View itemView) {
            super(itemView);
            txtViewTeacherName = itemView.findViewById(R.id.txtViewTeacherName);
            txtViewTeacherTotalPoints = itemView.findViewById(R.id.txtViewTeacherTotalPoints);
            cardTeacher = itemView.findViewById(R.id.cardTeacher);
            // This has to run at construction, because after a bind the view may already carry the
            // highlight colours and those would be saved as the defaults.
            defaultCardBackground = cardTeacher.getBackground();
            defaultNameColors = txtViewTeacherName.getTextColors();
            defaultPointsColors = txtViewTeacherTotalPoints.getTextColors();
        }
    }

    public AdapterTeacherPoints(List<ModelTeacherPoints> arrayList, Context context, OnItemClick onItemClick) {
        this.arrayList = arrayList;
        this.context = context;
        this.onItemClick = onItemClick;
    }
    public List<ModelTeacherPoints> getArrayList() {
        return arrayList;
    }
    /**
     * Swaps the list and rebinds every visible row; the new list must be non-null for
     * getItemCount.
     */
    public void setArrayList(List<ModelTeacherPoints> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_teacher_points, parent, false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final ModelTeacherPoints modelTeacherPoints = arrayList.get(position);
        // Colours are set for "4" and restored to the layout defaults for other teachers.
        if(modelTeacherPoints.accountTypeId.equals("4")) {
            holder.cardTeacher.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            holder.txtViewTeacherName.setTextColor(context.getResources().getColor(R.color.White));
            holder.txtViewTeacherTotalPoints.setTextColor(context.getResources().getColor(R.color.White));
        } else {
            holder.cardTeacher.setBackground(holder.defaultCardBackground);
            holder.txtViewTeacherName.setTextColor(holder.defaultNameColors);
            holder.txtViewTeacherTotalPoints.setTextColor(holder.defaultPointsColors);
        }
        // A null name or total leaves the text the recycled view already had.
        if(modelTeacherPoints.teacherName!=null)
            holder.txtViewTeacherName.setText(modelTeacherPoints.teacherName);
        if(modelTeacherPoints.totalPoints!=null)
            holder.txtViewTeacherTotalPoints.setText(modelTeacherPoints.totalPoints);


        // The listener is replaced on every bind so it always captures the model at this position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is forwarded only when totalPoints is present and not "0".
                if(modelTeacherPoints.totalPoints!=null && !modelTeacherPoints.totalPoints.equals("0"))
                    if(onItemClick != null)
                        onItemClick.onItemClick(modelTeacherPoints,"");
            }
        });
    }
    @Override
    public int getItemCount() {
        return arrayList.size();
    }
}
