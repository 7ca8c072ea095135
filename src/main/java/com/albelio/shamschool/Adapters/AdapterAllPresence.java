/*
 * Lists locally stored work-hours rows, showing each row's day and start time taken from its begin
 * string, and its end time from its end string. Both strings must match "yyyy-MM-dd HH:mm:ss" or
 * binding throws a DateTimeParseException. An end of "0" marks a row without an end yet, and that
 * value is shown unchanged. The DAO obtained in the constructor is exposed through a synchronized
 * getter.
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
import com.albelio.shamschool.room.table.EntityWorkHours;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

public class AdapterAllPresence extends RecyclerView.Adapter<AdapterAllPresence.ViewHolder> {

    private final List<EntityWorkHours> items;
    private Context context;
    private DAO dao;

    public AdapterAllPresence(List<EntityWorkHours> items, Context context) {
        this.items = items;
        this.context = context;
        dao = AppDatabase.getDb(context).get();
    }

    public synchronized DAO dao() {
        return dao;
    }

    @Override
    public AdapterAllPresence.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_all_presence, parent, false);
        return new AdapterAllPresence.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(AdapterAllPresence.ViewHolder holder, final int position) {
        // Each bind parses the stored strings afresh, so a malformed begin or end value fails only
        // when that row scrolls into view.
        EntityWorkHours p = items.get(position);


        LocalDateTime datetime = LocalDateTime.parse(p.begin,
                DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));

         // Convert it into a String
        DateTimeFormatter formatterObj = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        // Only the calendar part is kept here; the clock part is formatted separately below.
        String formattedDate = formatterObj.format(datetime);
        holder.txtViewDate.setText(formattedDate);


        LocalDateTime datetimeStart = LocalDateTime.parse(p.begin,
                DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));

        // Convert it into a String

        formatterObj = DateTimeFormatter.ofPattern("H:mm");
        // "H:mm" drops the leading zero of the hour and the seconds, so a begin of 09:05:30 shows
        // as 9:05 and 14:30:00 as 14:30.
        formattedDate = formatterObj.format(datetimeStart);
        holder.txtViewStartDate.setText(formattedDate);


        // "0" is tested before parsing because it cannot be parsed with the pattern. A null end
        // would throw a NullPointerException here.
        if(!p.end.equals("0")) {

            LocalDateTime datetimeEnd = LocalDateTime.parse(p.end,
                    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));

            // Convert it into a String

            formatterObj = DateTimeFormatter.ofPattern("H:mm");
            formattedDate = formatterObj.format(datetimeEnd);
            holder.txtViewEndDate.setText(formattedDate);
        }else {
            // The end field is set in both branches, so a recycled view never keeps another row's
            // end time.
            holder.txtViewEndDate.setText(p.end);
        }


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they stay valid only while the list is unchanged.
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView txtViewEndDate, txtViewStartDate, txtViewDate;


        public ViewHolder(View v) {
            super(v);
            txtViewStartDate = (TextView) v.findViewById(R.id.txtViewStartDate);
            txtViewEndDate = (TextView) v.findViewById(R.id.txtViewEndDate);
            txtViewDate= (TextView) v.findViewById(R.id.txtViewDate);
        }
    }
}
