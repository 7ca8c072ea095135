/*
 * Lists teachers with their subject, two text lines per row, plus edit and delete icons. The
 * adapter takes no action itself: both icons hand the bound TeacherSubjectsClasses to the
 * OnItemClickEditAndDelete callback given to the constructor, which onCreateViewHolder also passes
 * into each holder. A null callback turns both icons into no-ops.
 */
package com.albelio.shamschool.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.albelio.shamschool.Interfaces.OnItemClickEditAndDelete;
import com.albelio.shamschool.Models.TeacherSubjectsClasses;
import com.albelio.shamschool.R;

import java.util.List;

public class AdapterTeachers extends RecyclerView.Adapter<AdapterTeachers.ViewHolder> {

    List<TeacherSubjectsClasses> arrayList;
    Context context;
    /**
     * May be null; every icon click checks for that before calling it.
     */
    private OnItemClickEditAndDelete onItemClickEditAndDelete;


    //constructor
    public AdapterTeachers(List<TeacherSubjectsClasses> arrayList, Context context, OnItemClickEditAndDelete onItemClickEditAndDelete) {
        this.arrayList = arrayList;
        this.context = context;
        this.onItemClickEditAndDelete = onItemClickEditAndDelete;
    }

    public List<TeacherSubjectsClasses> getArrayList() {
        return arrayList;
    }

    /**
     * Swaps in a new list without copying and refreshes all rows.
     */
    public void setArrayList(List<TeacherSubjectsClasses> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_teachers, parent, false);
        return new ViewHolder(view, onItemClickEditAndDelete);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TeacherSubjectsClasses modelTeachers = arrayList.get(position);



        // A null name or subject leaves the recycled view's previous text in place.
        if (modelTeachers.teacherName != null) {
            holder.txtViewTeacherName.setText(modelTeachers.teacherName);
        }

        if (modelTeachers.subjectName != null){
            holder.txtViewTeacherSubject.setText(modelTeachers.subjectName);
        }

        // The null check reads the holder's copy but the call goes through the adapter's field;
        // both hold the same reference, set in onCreateViewHolder.
        holder.imgViewDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.onItemClickEditAndDelete != null){
                    onItemClickEditAndDelete.onItemDelete(modelTeachers);
                }
            }
        });


        // Same pattern as delete, routed to onItemEdit with this row's model.
        holder.imgViewEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.onItemClickEditAndDelete != null){
                    onItemClickEditAndDelete.onItemEdit(modelTeachers);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count follows the current list, so items the callback's owner removes appear gone
        // only after a notify.
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtViewTeacherName, txtViewTeacherSubject;
        ImageView imgViewDelete;
        ImageView imgViewEdit;
        /**
         * Copy of the adapter's callback kept per holder, read only by the null checks in the
         * click listeners.
         */
        OnItemClickEditAndDelete onItemClickEditAndDelete;

        public ViewHolder(@NonNull View itemView, OnItemClickEditAndDelete onItemClickEditAndDelete) {
            super(itemView);

            txtViewTeacherName = itemView.findViewById(R.id.txtViewTeacherName);
            txtViewTeacherSubject = itemView.findViewById(R.id.txtViewTeacherSubject);
            imgViewDelete = itemView.findViewById(R.id.imgViewDelete);
            imgViewEdit = itemView.findViewById(R.id.imgViewEdit);

            this.onItemClickEditAndDelete = onItemClickEditAndDelete;
        }
    }
}
