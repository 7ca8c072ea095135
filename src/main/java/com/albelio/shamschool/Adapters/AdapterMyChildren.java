/*
 * Lists ModelMyChildren entries as rows with a name and a photo, loading the photo with Glide over
 * a student placeholder. A tap on a row's add-image view is passed, with the bound model and
 * position, to the OnItemClickListener set through setOnItemClickListener.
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

import com.bumptech.glide.Glide;
import com.albelio.shamschool.Models.ModelMyChildren;
import com.albelio.shamschool.R;

import java.util.ArrayList;

public class AdapterMyChildren extends RecyclerView.Adapter<AdapterMyChildren.ViewHolder> {
    ArrayList<ModelMyChildren> arrayList;
    private final Context context;
    /**
     * Must be set through setOnItemClickListener before the user taps an add-image view, because
     * the click handler calls it directly.
     */
    private AdapterMyChildren.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(AdapterMyChildren.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public AdapterMyChildren(ArrayList<ModelMyChildren> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    public ArrayList<ModelMyChildren> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<ModelMyChildren> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_my_children, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ModelMyChildren modelMyChildren = arrayList.get(position);
        if (modelMyChildren.getStudentName() != null) {
            holder.txtViewChildName.setText(modelMyChildren.getStudentName());
        }

        // Glide loads with the adapter's context and shows the placeholder until the image
        // arrives. When the image value is null no request is made, so the view keeps whatever it
        // showed before.
        if (modelMyChildren.getStudentImg() != null) {
            Glide.with(context).
                    load(modelMyChildren.getStudentImg()).
                    placeholder(R.drawable.student)
                    .into(holder.imgViewChild);
        }

        // The handler captures the model and position of this bind, and each new bind of the
        // holder replaces it.
        holder.imgViewAddImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(modelMyChildren, position);
            }
        });


    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Callback for add-image taps; position is the adapter position at the time the row was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(ModelMyChildren modelMyChildren, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtViewChildName;
        ImageView imgViewAddImg, imgViewChild;

        public ViewHolder(View itemView) {
            super(itemView);
            txtViewChildName = itemView.findViewById(R.id.txtViewChildName);
            imgViewAddImg = itemView.findViewById(R.id.imgViewAddImg);
            imgViewChild = itemView.findViewById(R.id.imgViewChild);
        }
    }
}
