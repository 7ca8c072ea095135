/*
 * Shows one row per child from a list of ModelMyChildren (name, photo, class, classroom and
 * points) and keeps one row highlighted as the selected child. Each bound row layout is collected
 * in viewArrayList. ViewHolder.setViewColor walks that list to clear every highlight before
 * coloring the tapped row. A tap also hands the row's model to the OnItemClick given at
 * construction, and setArrayList swaps the whole list and redraws the rows.
 */
package com.albelio.shamschool.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.albelio.shamschool.Interfaces.OnItemClick;
import com.albelio.shamschool.Models.ModelMyChildren;
import com.albelio.shamschool.R;

import java.util.ArrayList;

public class AdapterChildren extends RecyclerView.Adapter<AdapterChildren.ViewHolder> {
    private final Context context;
    /**
     * Backing list. getItemCount and onBindViewHolder read it by position, so a change to it must
     * be followed by a notify call before RecyclerView draws again.
     */
    ArrayList<ModelMyChildren> arrayList;
    private final OnItemClick onItemClick;
    /**
     * Row layouts in bind order, which setViewColor resets to the plain color. An entry is added
     * only while the list is shorter than arrayList, so it never grows past the item count at the
     * moment of adding.
     */
    private ArrayList<View> viewArrayList = new ArrayList<View>();
    private boolean isFirstTime = true;

    public AdapterChildren(ArrayList<ModelMyChildren> arrayList, Context context, OnItemClick onItemClick) {
        this.arrayList = arrayList;
        this.context = context;
        this.onItemClick = onItemClick;

        viewArrayList.clear();
    }

    public ArrayList<ModelMyChildren> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<ModelMyChildren> arrayList) {

        this.arrayList = arrayList;
        // notifyDataSetChanged rebinds every visible row, so the row at position 0 takes the
        // highlight again and the others are reset.
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The holder looks up
        // its child views once here, not on every bind.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_register_my_children_top_recycler, parent, false);
        ViewHolder viewHolder = new ViewHolder(v, onItemClick);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        ModelMyChildren modelMyChildren = arrayList.get(position);


        // The first row starts highlighted, so the first child is shown as selected before any
        // tap; every other row is reset to the plain color when bound.
        if (position == 0) {
            holder.rowLayout.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));

        } else {
            holder.rowLayout.setBackgroundColor(context.getResources().getColor(R.color.textWhite));
        }

        // remember each row layout so its highlight can be cleared later
        if (viewArrayList.size() < arrayList.size()) {
            viewArrayList.add(holder.rowLayout);
        }


        // Each field is set only when it is non-null, so a null field leaves whatever text or
        // image the reused view already shows.
        if (modelMyChildren.getStudentName() != null) {
            holder.txtViewStudentName.setText(modelMyChildren.getStudentName());
        }
        if (modelMyChildren.getStudentImg() != null) {
            // Glide loads the image asynchronously into imgViewStudent and shows the student
            // drawable until it arrives.
            Glide.with(context)
                    .load(modelMyChildren.getStudentImg())
                    .placeholder(R.drawable.student)
                    .into(holder.imgViewStudent);
        }
        if (modelMyChildren.getClassroomTitle() != null) {
            holder.txtViewStudentClassRoom.setText(modelMyChildren.getClassroomTitle());
        }
        if (modelMyChildren.getClassTitle() != null) {
            holder.txtViewStudentClass.setText(modelMyChildren.getClassTitle());
        }

        if (modelMyChildren.getStudentPoint() != null) {
            holder.txtViewStudentPoints.setText(modelMyChildren.getStudentPoint());
        }

        // A new listener is set on every bind so it captures this position's model and this
        // holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The highlight is applied before the callback, so the color changes even when no
                // listener is attached. onItemClick2 is the same object the constructor passed in,
                // so the null check covers the call on the adapter's field.
                holder.setViewColor();
                if (holder.onItemClick2 != null) {
                    onItemClick.onItemClick(modelMyChildren, "");
                }


            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Non-static inner class, so setViewColor can reach the adapter's viewArrayList and context.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        CardView cardViewChildren;
        ImageView imgViewStudent;

        TextView txtViewStudentName, txtViewStudentClassRoom, txtViewStudentClass, txtViewStudentPoints;
        OnItemClick onItemClick2;
         RelativeLayout rowLayout;
         View view1,view2,view3;

        public ViewHolder(View itemView, OnItemClick onItemClick2) {
            super(itemView);
            txtViewStudentName = (TextView) itemView.findViewById(R.id.txtViewStudentName);
            txtViewStudentClassRoom = (TextView) itemView.findViewById(R.id.txtViewStudentClassRoom);
            txtViewStudentClass = (TextView) itemView.findViewById(R.id.txtViewStudentClass);
            txtViewStudentPoints = (TextView) itemView.findViewById(R.id.txtViewStudentPoints);
            cardViewChildren = (CardView) itemView.findViewById(R.id.cardViewChildren);
            rowLayout = (RelativeLayout) itemView.findViewById(R.id.d);
            imgViewStudent = (ImageView) itemView.findViewById(R.id.imgViewStudent);
            view1 = itemView.findViewById(R.id.view1);
            view2 = itemView.findViewById(R.id.view2);
            view3 = itemView.findViewById(R.id.view3);

            this.onItemClick2 = onItemClick2;


        }

        /**
         * Sets every remembered row layout to the plain color, then sets this holder's row layout
         * to the highlight color.
         */
        public void setViewColor() {
            for (View v : viewArrayList) {
                v.setBackgroundColor(context.getResources().getColor(R.color.textWhite));
            }
            rowLayout.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        }
    }

}
