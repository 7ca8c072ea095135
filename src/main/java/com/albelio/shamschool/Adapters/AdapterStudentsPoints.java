/*
 * Shows one row per student points entry in a RecyclerView. Each row's name, total points, class
 * and section come from one ModelStudentsPoints, and a tap on the row is passed to OnItemClick
 * with that model and an empty string. The list is held by reference: setArrayList swaps it and
 * rebinds all rows, while getItemCount and onBindViewHolder always read whichever list is current.
 */
package com.albelio.shamschool.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.albelio.shamschool.Interfaces.OnItemClick;
import com.albelio.shamschool.Models.ModelStudentsPoints;
import com.albelio.shamschool.R;

import java.util.List;

public class AdapterStudentsPoints extends RecyclerView.Adapter<AdapterStudentsPoints.ViewHolder> {

    /**
     * The list being displayed; setArrayList replaces it, and getArrayList returns this same
     * object rather than a copy.
     */
    List<ModelStudentsPoints> arrayList;
    private final Context context;
    private OnItemClick onItemClick;
    /**
     * Keeps the four TextViews of one row so the findViewById lookups run once per inflated view
     * instead of on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtViewStudentName, txtViewStudentTotalPoints, txtViewStudentClass, txtViewStudentSection;

        public ViewHolder(final View itemView) {
            super(itemView);
            txtViewStudentName = itemView.findViewById(R.id.txtViewStudentName);
            txtViewStudentTotalPoints = itemView.findViewById(R.id.txtViewStudentTotalPoints);
            txtViewStudentClass = itemView.findViewById(R.id.txtViewStudentClass);
            txtViewStudentSection = itemView.findViewById(R.id.txtViewStudentSection);
        }
    }

    /**
     * The callback may be null, because the click handler checks it before forwarding.
     */
    public AdapterStudentsPoints(List<ModelStudentsPoints> arrayList, Context context, OnItemClick onItemClick) {
        this.arrayList = arrayList;
        this.context = context;
        this.onItemClick = onItemClick;
    }
    public List<ModelStudentsPoints> getArrayList() {
        return arrayList;
    }
    /**
     * Replaces the list and calls notifyDataSetChanged, so every visible row is rebound from the
     * new data. The list must be non-null, since getItemCount calls size on it.
     */
    public void setArrayList(List<ModelStudentsPoints> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_students_points, parent, false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Each field is written only when it is non-null; a null field leaves the text its
        // TextView already had.
        final ModelStudentsPoints modelStudentsPoints = arrayList.get(position);
        if(modelStudentsPoints.studentName!=null)
            holder.txtViewStudentName.setText(modelStudentsPoints.studentName);
        if(modelStudentsPoints.points!=null)
            holder.txtViewStudentTotalPoints.setText(modelStudentsPoints.points);
        if(modelStudentsPoints.className!=null)
            holder.txtViewStudentClass.setText(modelStudentsPoints.className);
        if(modelStudentsPoints.sectionName!=null)
            holder.txtViewStudentSection.setText(modelStudentsPoints.sectionName);
        // A new listener is set on every bind and replaces the one from the row's earlier
        // position, so the captured model always matches what the row shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is forwarded only when the first entry of pointsTypeList is not "0"; an
                // empty or null list is not forwarded.
                if(modelStudentsPoints.pointsTypeList != null && !modelStudentsPoints.pointsTypeList.isEmpty()
                        && !modelStudentsPoints.pointsTypeList.get(0).points.equals("0"))
                    if(onItemClick != null)
                        onItemClick.onItemClick(modelStudentsPoints,"");
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }
}
