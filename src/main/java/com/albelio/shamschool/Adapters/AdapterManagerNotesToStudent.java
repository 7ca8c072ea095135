/*
 * Shows a student's reports with title, body and date, plus a link card and update and delete
 * controls whose visibility follows the Reports permission from Finals. Taps on the link card and
 * on update go out through the OnItemClick callback given at construction, so the hosting screen
 * decides what they do; delete is handled inside the adapter. ViewHolder.showDialogDeleteReport
 * confirms through Finals, then deleteReport sends the report id and the adapter's studentId with
 * Finals.insert. It reads the string reply through a response listener and removes the report from
 * the shared list on success.
 */
package com.albelio.shamschool.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.Interfaces.OnItemClick;
import com.albelio.shamschool.Models.ModelManagerNotesToStudent;
import com.albelio.shamschool.R;

import java.util.ArrayList;
import java.util.HashMap;

import me.grantland.widget.AutofitTextView;

public class AdapterManagerNotesToStudent extends RecyclerView.Adapter<AdapterManagerNotesToStudent.ViewHolder> {
    /**
     * The same list object the caller passed; a successful delete removes from it in place.
     */
    ArrayList<ModelManagerNotesToStudent> arrayList;
    private final Context context;
    /**
     * Receives both the link-card tap, through onItemClick, and the update tap, through on.
     */
    private final OnItemClick onItemClick;
    /**
     * Student the reports belong to; sent with every delete request.
     */
    String studentId;

    public AdapterManagerNotesToStudent(ArrayList<ModelManagerNotesToStudent> arrayList,
                                        Context context,
                                        OnItemClick onItemClick,String studentId) {
        this.studentId = studentId;
        this.arrayList = arrayList;
        this.context = context;
        this.onItemClick = onItemClick;
    }
//getter and setter

    public ArrayList<ModelManagerNotesToStudent> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<ModelManagerNotesToStudent> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tap_register_my_children_recommendations,parent,false);
        return new ViewHolder(view,onItemClick);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ModelManagerNotesToStudent modelManagerNotesToStudent = arrayList.get(position);
        // Reports "0" hides update and delete and "1" shows them; any other value keeps the
        // recycled row's state.
        if(Finals.getPermissions(context).Reports.equals("0")){
            holder.imgViewUpdate.setVisibility(View.GONE);
            holder.imgViewDelete.setVisibility(View.GONE);
        }else if(Finals.getPermissions(context).Reports.equals("1")){
            holder.imgViewUpdate.setVisibility(View.VISIBLE);
            holder.imgViewDelete.setVisibility(View.VISIBLE);
        }

        if(modelManagerNotesToStudent.getTitle() != null){
            holder.autoFitTxtNoteTitle.setText(modelManagerNotesToStudent.getTitle());
        }
        if(modelManagerNotesToStudent.getBody() != null){
            holder.autoFitTxtNoteBody.setText(modelManagerNotesToStudent.getBody());
        }
        if(modelManagerNotesToStudent.getDate() != null){
            holder.autoFitTxtNoteDate.setText(modelManagerNotesToStudent.getDate());
        }
        // The link card is shown only when the link is non-null and not "0"; every other string
        // makes it visible.
        if(modelManagerNotesToStudent.getLink() == null){
            holder.cardViewLinkPolicy.setVisibility(View.GONE);
        }else {
            if(modelManagerNotesToStudent.getLink().equals("0")){
                holder.cardViewLinkPolicy.setVisibility(View.GONE);
            }else {
                holder.cardViewLinkPolicy.setVisibility(View.VISIBLE);
            }

        }

        holder.cardViewLinkPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the model with an empty string as the second argument.
                onItemClick.onItemClick(modelManagerNotesToStudent,"");
            }
        });
        holder.imgViewDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.showDialogDeleteReport(modelManagerNotesToStudent);
            }
        });
        holder.imgViewUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Update is handed to the callback's on method and is not handled here.
                onItemClick.on(modelManagerNotesToStudent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AutofitTextView autoFitTxtNoteTitle,autoFitTxtNoteBody,autoFitTxtNoteDate;
        ImageView imgViewDelete,imgViewUpdate;
        CardView cardViewLinkPolicy;
        /**
         * Set from the adapter's callback in onCreateViewHolder, so it is the same instance the
         * adapter holds.
         */
        private final OnItemClick onItemClick;
        public ViewHolder(@NonNull View itemView, OnItemClick onItemClick) {
            super(itemView);
            autoFitTxtNoteTitle = itemView.findViewById(R.id.autoFitTxtNoteTitle);
            autoFitTxtNoteBody = itemView.findViewById(R.id.autoFitTxtNoteBody);
            autoFitTxtNoteDate = itemView.findViewById(R.id.autoFitTxtNoteDate);
            imgViewDelete = itemView.findViewById(R.id.imgViewDelete);
            imgViewUpdate = itemView.findViewById(R.id.imgViewUpdate);
            cardViewLinkPolicy = itemView.findViewById(R.id.cardViewLinkPolicy);
            this.onItemClick = onItemClick;

        }

        /**
         * No progress dialog is shown; the row stays in place until a reply arrives.
         */
        public void deleteReport(ModelManagerNotesToStudent modelManagerNotesToStudent){
            //insert value to api...
            HashMap<String,String> map =  new HashMap<>();
            map.put("page","deleteReport");
            map.put("reportId",modelManagerNotesToStudent.getId());
            map.put("studentId",studentId);
            // The request is sent through Finals.insert, and the reply arrives through the
            // listener registered next rather than as a return value.
            Finals.insert(context,map);
            Finals.onItemClickListenerResponse(new Finals.OnItemClickListenerResponse() {
                @Override
                public void onItemClickResponse(String response) {
                    // "yes" is matched after trimming whitespace, while "no" is matched only as an
                    // exact string; any other reply leaves both the list and the screen unchanged.
                    if(response.trim().equals("yes")){
                        Toast.makeText(context, "تم حذف التقرير بنجاح", Toast.LENGTH_SHORT).show();
                        // Removes by object and then redraws every row, so the row is found even
                        // if its position changed.
                        arrayList.remove(modelManagerNotesToStudent);
                        notifyDataSetChanged();
                    }else if(response.equals("no")){
                        Toast.makeText(context, "هناك مشكلة.. حاول من جديد", Toast.LENGTH_SHORT).show();
                    }
                }
            });

        }


        /**
         * Shows the confirmation first and then registers the listener; confirming calls
         * deleteReport.
         */
        public void showDialogDeleteReport(ModelManagerNotesToStudent modelManagerNotesToStudent){
            Finals.showConfirmDialog(context,
                    "حذف تقرير",
                    "هل تريد بالتأكيد حذف هذا التقرير ؟");
            Finals.setOnItemClickListener(new Finals.OnItemClickListener() {
                @Override
                public void onItemClicked(Object object) {
                    deleteReport(modelManagerNotesToStudent);
                }
            });
        }
    }
}
