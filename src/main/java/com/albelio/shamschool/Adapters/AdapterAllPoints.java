/*
 * Shows the locally stored points rows in a list, one row per EntityPoints, with the student's
 * name, the points quantity field and the date. The DAO is fetched once in the constructor and
 * queried for each student's name every time a row is bound.
 */
package com.albelio.shamschool.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albelio.shamschool.R;
import com.albelio.shamschool.room.AppDatabase;
import com.albelio.shamschool.room.DAO;
import com.albelio.shamschool.room.table.EntityPoints;

import java.util.List;

public class AdapterAllPoints extends RecyclerView.Adapter<AdapterAllPoints.ViewHolder> {

    private final List<EntityPoints> items;
    Context context;

    private DAO dao;

    public AdapterAllPoints(List<EntityPoints> items, Context context) {
        this.items = items;
        this.context = context;

        dao = AppDatabase.getDb(context).get();
    }


    @Override
    public AdapterAllPoints.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_all_points, parent, false);
        return new AdapterAllPoints.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(AdapterAllPoints.ViewHolder holder, final int position) {
        EntityPoints p = items.get(position);

        // This runs a database lookup on whatever thread binds the row, once per bind, so
        // scrolling back to a row repeats the query.
        String studentName = dao().studentName(p.studentId) ;
        holder.txtViewStudentName.setText(studentName);
        // Concatenating with a string makes the value text, so setText never treats a numeric
        // field as a string resource id.
        holder.txtViewPointsCount.setText(""+p.pointsQuantityId);
        holder.txtViewDate.setText(p.date);

    }

    public synchronized DAO dao() {
        return dao;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they identify rows only while the list keeps its order and
        // size.
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView txtViewStudentName, txtViewPointsCount,txtViewDate;


        public ViewHolder(View v) {
            super(v);
            txtViewStudentName = (TextView) v.findViewById(R.id.txtViewStudentName);
            txtViewPointsCount = (TextView) v.findViewById(R.id.txtViewPointsCount);
            txtViewDate= (TextView) v.findViewById(R.id.txtViewDate);
        }
    }
}
