/*
 * Shows school activity pictures in a ViewPager2, reading permissions from the local Room database
 * once in the constructor. When the first permissions row has SchoolActivities set to "1", items
 * whose link is "add" show an add tile that reports taps to one listener, and other items show a
 * delete strip that reports to a second listener. Otherwise only the picture is shown. Binding the
 * item before last posts a task that appends the whole list to itself, so the pager keeps finding
 * items ahead.
 */
package com.albelio.shamschool.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.albelio.shamschool.Image;
import com.albelio.shamschool.Models.ModelPermissions;
import com.albelio.shamschool.Models.ModelSchoolActivities;
import com.albelio.shamschool.R;
import com.albelio.shamschool.room.AppDatabase;
import com.albelio.shamschool.room.DAO;

import java.util.ArrayList;
import java.util.List;

public class AdapterSchoolActivities extends RecyclerView.Adapter<AdapterSchoolActivities.ViewPagerHolder> {

    ViewPager2 viewPager2;
    ArrayList<ModelSchoolActivities> arrayList;
    Context context;

    private DAO dao;


    List<ModelPermissions> permissions = new ArrayList<>();

    public AdapterSchoolActivities(ArrayList<ModelSchoolActivities> arrayList, Context context, ViewPager2 viewPager2){
        this.viewPager2 = viewPager2;
        this.arrayList = arrayList;
        this.context = context;
        this.dao = AppDatabase.getDb(context).get();
        // Permissions are copied once here, so later database changes are not seen by an existing
        // adapter. Binding needs at least one row, because every check reads index 0.
        permissions.addAll(dao().getPermissions());
    }

    private OnItemClickListener onItemClickListener;
    private OnItemClickListenerDelete onItemClickListenerDelete;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemClickListenerDelete(OnItemClickListenerDelete onItemClickListenerDelete){
        this.onItemClickListenerDelete = onItemClickListenerDelete;
    }

    public synchronized DAO dao() {
        return dao;
    }

    public ArrayList<ModelSchoolActivities> getArrayList() {
        return arrayList;
    }

    /**
     * Swaps in a new list without notifying, so rows are redrawn only when the caller or the
     * slider task notifies the adapter.
     */
    public void setArrayList(ArrayList<ModelSchoolActivities> arrayList) {
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public ViewPagerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_school_activities, parent, false);
        return new ViewPagerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewPagerHolder holder, int position) {
        ModelSchoolActivities modelSchoolActivities = arrayList.get(position);
        // Example: with 5 items, binding position 3 posts the task. After it runs the list holds
        // 10 items, and binding position 8 later doubles it to 20.
        if (position == arrayList.size() - 2){
            // Posting to the pager runs the append after the current bind instead of changing the
            // list while RecyclerView is binding it.
            viewPager2.post(holder.sliderRunnable);
        }
        // Only "1" gives the editable view; any other value, including "0", takes the view-only
        // branch.
        if (permissions.get(0).SchoolActivities.equals("1") ) {
            if (modelSchoolActivities.getPictureLink() != null) {
                if (modelSchoolActivities.getPictureLink().equals("add")) {
                    holder.linearDeleteActivitiesImg.setVisibility(View.GONE);
                    holder.imgViewAdd.setVisibility(View.VISIBLE);
                    // Clears the main image so a recycled holder shows no earlier picture behind
                    // the add icon.
                    holder.imgViewPagerMain.setImageResource(0);
                } else {
                    holder.imgViewAdd.setVisibility(View.GONE);
                    holder.linearDeleteActivitiesImg.setVisibility(View.VISIBLE);
                    Glide.with(context).load(modelSchoolActivities.getPictureLink()).into(holder.imgViewPagerMain);
                }
            }
        }else {
            holder.linearDeleteActivitiesImg.setVisibility(View.GONE);
            holder.imgViewAdd.setVisibility(View.GONE);
            Glide.with(context).load(modelSchoolActivities.getPictureLink()).into(holder.imgViewPagerMain);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Add tiles go to the add listener; every other item with a link opens the
                // full-screen image viewer with its link.
                if (permissions.get(0).SchoolActivities.equals("1") ) {
                    if (modelSchoolActivities.getPictureLink() != null) {
                        if (modelSchoolActivities.getPictureLink().equals("add")) {
                            onItemClickListener.onItemClick(modelSchoolActivities, position);
                        }
                    }
                }
                // Items without a picture link open nothing on tap.
                if (modelSchoolActivities.getPictureLink() != null && !modelSchoolActivities.getPictureLink().equals("add")){
                    Intent intent = new Intent(context, Image.class);
                    intent.putExtra("image", modelSchoolActivities.getPictureLink());
                    context.startActivity(intent);
                }
            }
        });

        holder.linearDeleteActivitiesImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The permission is checked again at tap time, so the delete listener is called
                // only while the first permissions row grants it. That listener must be set before
                // such a tap.
                if (permissions.get(0).SchoolActivities.equals("1")) {
                    onItemClickListenerDelete.onItemClickDelete(modelSchoolActivities, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    public class ViewPagerHolder extends RecyclerView.ViewHolder{

        ImageView imgViewPagerMain, imgViewAdd;
        LinearLayout linearDeleteActivitiesImg;

        private final Runnable sliderRunnable = new Runnable() {
            @Override
            public void run() {
                // Adding the list to itself appends one copy of each current item, so the same
                // model objects appear twice and positions passed to listeners refer to the longer
                // list.
                arrayList.addAll(arrayList);
                notifyDataSetChanged();
            }
        };

        public ViewPagerHolder(@NonNull View itemView) {
            super(itemView);
            imgViewPagerMain = itemView.findViewById(R.id.imgViewPagerMain);
            linearDeleteActivitiesImg = itemView.findViewById(R.id.linearDeleteActivitiesImg);
            imgViewAdd = itemView.findViewById(R.id.imgViewAdd);
        }
    }

    /**
     * Receives taps on add tiles, with the position captured when the row was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(ModelSchoolActivities modelSchoolActivities, int position);
    }

    /**
     * Receives taps on the delete strip of picture items, with the position captured at bind time.
     */
    public interface OnItemClickListenerDelete {
        void onItemClickDelete(ModelSchoolActivities modelSchoolActivities, int position);
    }

}
