/*
 * Lists subjects in a RecyclerView, each row showing a subject name with two controls. A tap on
 * llll goes to onItemDelete and a tap on llllEdit goes to onItemEdit, both with that row's
 * ModelSubject. Whether the controls are visible depends on the Subjects value from
 * Finals.getPermissions, which is read during each bind, so a permission change appears on the
 * next rebind.
 */
package com.albelio.shamschool.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.Interfaces.OnItemClickEditAndDelete;
import com.albelio.shamschool.Models.ModelSubject;
import com.albelio.shamschool.R;

import java.util.List;

public class AdapterSubject extends RecyclerView.Adapter<AdapterSubject.ViewHolder> {

    List<ModelSubject> arrayList;
    private final Context context;
    /**
     * Both click listeners call this without a null check, so it must be non-null when the adapter
     * is built.
     */
    OnItemClickEditAndDelete onItemClickEditAndDelete;

    /**
     * Caches the name view and the two control containers that onBindViewHolder shows, hides and
     * wires.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtViewSubjectName;
        LinearLayout llll,llllEdit;

        public ViewHolder(final View itemView) {
            super(itemView);
            txtViewSubjectName = itemView.findViewById(R.id.txtViewSubjectName);
            llll = itemView.findViewById(R.id.llll);
            llllEdit = itemView.findViewById(R.id.llllEdit);
        }
    }

    public AdapterSubject(List<ModelSubject> arrayList, Context context, OnItemClickEditAndDelete onItemClickEditAndDelete) {
        this.arrayList = arrayList;
        this.context = context;
        this.onItemClickEditAndDelete = onItemClickEditAndDelete;
    }

    public List<ModelSubject> getArrayList() {
        return arrayList;
    }

    /**
     * Replaces the list and rebinds every row; getItemCount calls size on it, so it must not be
     * null.
     */
    public void setArrayList(List<ModelSubject> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_subject, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final ModelSubject modelSubject = arrayList.get(position);
        
        // A Subjects value of "0" hides both controls and "1" shows them. Any other value leaves
        // each control with the visibility the recycled row already had.
        if(Finals.getPermissions(context).Subjects.equals("0")){
            holder.llllEdit.setVisibility(View.GONE);
            holder.llll.setVisibility(View.GONE);
        }
        else  if(Finals.getPermissions(context).Subjects.equals("1")){
            holder.llllEdit.setVisibility(View.VISIBLE);
            holder.llll.setVisibility(View.VISIBLE);
        }

        // A null name leaves the TextView's current text unchanged.
        if(modelSubject.name!=null)
            holder.txtViewSubjectName.setText(modelSubject.name);

        // Listeners are set again on each bind so the captured modelSubject follows the row to its
        // current position.
        holder.llll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickEditAndDelete.onItemDelete(modelSubject);
            }
        });
        holder.llllEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickEditAndDelete.onItemEdit(modelSubject);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }
}
