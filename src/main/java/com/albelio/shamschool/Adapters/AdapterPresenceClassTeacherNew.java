/*
 * Lists attendance records for a class teacher, each with day, date, check-in and check-out times,
 * and lets the user delete one. A delete tap opens a confirm dialog through Finals. On
 * confirmation, deletePresence posts a deletePresence request with the record's Id. If the
 * server's reply is anything other than "no", the record is removed from the list and its row is
 * animated out. A reply of "no" shows a failure toast instead.
 */
package com.albelio.shamschool.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.Models.ModelPresenceTeacherClassNew;
import com.albelio.shamschool.R;

import java.util.HashMap;
import java.util.List;

public class AdapterPresenceClassTeacherNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ModelPresenceTeacherClassNew> items;
    private final Context context;
    private final String from, isManagement;

    /**
     * Replaces the list and redraws all rows. Deletions later act on this same list object.
     */
    public void setItems(List<ModelPresenceTeacherClassNew> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public AdapterPresenceClassTeacherNew(List<ModelPresenceTeacherClassNew> items, String from, Context context, String isManagement) {
        this.from = from;
        this.items = items;
        this.context = context;
        this.isManagement = isManagement;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_presence_class_teacher_new, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            final ViewHolder mvh = (ViewHolder) holder;
            final ModelPresenceTeacherClassNew model = items.get(position);

            // Each text is written only when the record has a value for it.
            if (model.Begin != null)
                mvh.txtViewLogin.setText(model.Begin);


            if (model.End != null)
                mvh.txtViewLogout.setText(model.End);


            if (model.Day != null)
                mvh.txtViewDay.setText(model.Day);


            if (model.Date != null)
                mvh.txtViewDate.setText(model.Date);

            mvh.linearDelete.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Showing the dialog and registering its listener are separate calls
                            // on Finals. The listener registered here is the one that runs
                            // deletePresence for this row's model.
                            Finals.showConfirmDialog(context, "حذف دوام", "هل تريد بالتأكيد حذف هذا الدوام ؟");
                            Finals.setOnItemClickListener(
                                    new Finals.OnItemClickListener() {
                                        @Override
                                        public void onItemClicked(Object object) {
                                            // position is the index from bind time. deletePresence
                                            // finds the record's current index itself rather than
                                            // relying on it.
                                            deletePresence(model, position);
                                        }
                                    }
                            );
                        }
                    }
            );
        }
    }

    private void deletePresence(ModelPresenceTeacherClassNew model, int position) {
        // Request parameters as key-value pairs: page names the server action and id names the
        // record to delete.
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "deletePresence");
        map.put("id", model.Id);
        Finals.insert(context, map);
        // The reply arrives through this listener after insert has been called, and the list is
        // changed only inside it.
        Finals.onItemClickListenerResponse(
                new Finals.OnItemClickListenerResponse() {
                    @Override
                    public void onItemClickResponse(String response) {
                        // A null response ends here, with no toast and no change to the list.
                        if (response != null) {
                            // Any reply other than "no" counts as success.
                            if (!response.equals("no")) {
                                // The item is looked up in the current list, so the right model
                                // goes and the notify call uses its present index even if position
                                // is stale.
                                int index = items.indexOf(model);
                                // A negative index means the record is no longer in the list, for
                                // example after a second confirmed delete. The list is then left
                                // alone, but the success toast still shows.
                                if (index >= 0) {
                                    items.remove(index);
                                    notifyItemRemoved(index);
                                }
                                Toast.makeText(context, "تم حذف الدوام بنجاح", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(context, "هناك مشكلة.. حاول من جديد", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
        );
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions, so they change whenever a record above is removed.
        return position;
    }

    /**
     * A static class, so it holds no adapter reference. Deletion goes through listeners that
     * onBindViewHolder attaches.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtViewDay, txtViewDate, txtViewLogin, txtViewLogout;
        LinearLayout linearDelete;

        public ViewHolder(View v) {
            super(v);
            txtViewDay = v.findViewById(R.id.txtViewDay);
            txtViewDate = v.findViewById(R.id.txtViewDate);
            txtViewLogin = v.findViewById(R.id.txtViewLogin);
            txtViewLogout = v.findViewById(R.id.txtViewLogout);
            linearDelete = v.findViewById(R.id.linearDelete);

        }
    }
}
