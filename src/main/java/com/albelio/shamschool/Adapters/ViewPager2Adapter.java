/*
 * Feeds a ViewPager2 with school activity images, one page per ModelSchoolActivities. The
 * constructor gets the Room DAO and loads the stored permissions once. The first permissions row's
 * SchoolActivities flag then decides each page's mode. With the flag "1", a page whose picture
 * link is the literal "add" becomes an add tile that calls the click listener, and any other page
 * shows its image with a delete area that calls the delete listener; otherwise pages only show
 * images. Both listeners are AdapterSchoolActivities types and must be set before the matching
 * tap.
 */
package com.albelio.shamschool.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.Models.ModelPermissions;
import com.albelio.shamschool.Models.ModelSchoolActivities;
import com.albelio.shamschool.R;
import com.albelio.shamschool.room.AppDatabase;
import com.albelio.shamschool.room.DAO;

import java.util.ArrayList;
import java.util.List;

public class ViewPager2Adapter extends RecyclerView.Adapter<ViewPager2Adapter.viewHolder> {

    Context context;

    /**
     * Filled once in the constructor, so later permission changes in the database are not seen by
     * this adapter.
     */
    List<ModelPermissions> permissions = new ArrayList<>();
    private final List<ModelSchoolActivities> adsList;

    private final DAO dao;

    private AdapterSchoolActivities.OnItemClickListener onItemClickListener;
    private AdapterSchoolActivities.OnItemClickListenerDelete onItemClickListenerDelete;

    public ViewPager2Adapter(Context context, List<ModelSchoolActivities> adsList) {
        this.context = context;
        this.adsList = adsList;

        // Runs the permissions query synchronously in the constructor, on whatever thread builds
        // the adapter.
        dao = AppDatabase.getDb(context).get();


        permissions.addAll(dao().getPermissions());
    }

    public void setOnItemClickListener(AdapterSchoolActivities.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemClickListenerDelete(AdapterSchoolActivities.OnItemClickListenerDelete onItemClickListenerDelete) {
        this.onItemClickListenerDelete = onItemClickListenerDelete;
    }

    /**
     * Synchronized accessor over the final DAO field; the constructor reads through it.
     */
    public synchronized DAO dao() {
        return dao;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_school_activities, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        ModelSchoolActivities modelSchoolActivities = adsList.get(position);

        // Loads the link through Finals.setGlide first; the branches below may then hide controls,
        // clear the image for the add tile, or load the same link again with Glide.
        holder.setImage(adsList.get(position));

        // Needs at least one permissions row, since get(0) on an empty list throws
        // IndexOutOfBoundsException; only the first row is consulted.
        if (permissions.get(0).SchoolActivities.equals("1")) {

            // A null link in permission mode leaves the recycled holder's previous visibility and
            // image state.
            if (modelSchoolActivities.getPictureLink() != null) {
                if (modelSchoolActivities.getPictureLink().equals("add")) {
                    holder.linearDeleteActivitiesImg.setVisibility(View.GONE);
                    holder.imgViewAdd.setVisibility(View.VISIBLE);
                    // Resource id 0 clears the image so the add tile shows only the add icon.
                    holder.imgViewPagerMain.setImageResource(0);
                } else {
                    holder.imgViewAdd.setVisibility(View.GONE);
                    holder.linearDeleteActivitiesImg.setVisibility(View.VISIBLE);
                    Glide.with(context).load(modelSchoolActivities.getPictureLink()).into(holder.imgViewPagerMain);
                }
            }

        } else {
            holder.linearDeleteActivitiesImg.setVisibility(View.GONE);
            holder.imgViewAdd.setVisibility(View.GONE);
            Glide.with(context).load(modelSchoolActivities.getPictureLink()).into(holder.imgViewPagerMain);
        }


        // Only the add tile reacts to a row tap; the position passed on is the one captured at
        // bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (permissions.get(0).SchoolActivities.equals("1"))
                {
                    if (modelSchoolActivities.getPictureLink() != null) {
                        if (modelSchoolActivities.getPictureLink().equals("add")) {
                            onItemClickListener.onItemClick(modelSchoolActivities, position);
                        }
                    }
                }
            }
        });

        // The delete area is visible only on non-add pages in permission mode, but the listener
        // repeats the permission check before calling the delete callback.
        holder.linearDeleteActivitiesImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (permissions.get(0).SchoolActivities.equals("1")) {
                    onItemClickListenerDelete.onItemClickDelete(modelSchoolActivities, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return adsList.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {

        LinearLayout linearDeleteActivitiesImg;
        ImageView imgViewPagerMain, imgViewAdd;

        public viewHolder(@NonNull View itemView) {
            super(itemView);

            linearDeleteActivitiesImg = itemView.findViewById(R.id.linearDeleteActivitiesImg);
            imgViewPagerMain = itemView.findViewById(R.id.imgViewPagerMain);
            imgViewAdd = itemView.findViewById(R.id.imgViewAdd);

        }

        /**
         * Delegates loading to Finals.setGlide with this holder's main image view.
         */
        void setImage(ModelSchoolActivities ads) {
            Finals.setGlide(context, ads.getPictureLink(), imgViewPagerMain);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(ModelSchoolActivities modelSchoolActivities, int position);
    }

    public interface OnItemClickListenerDelete {
        void onItemClickDelete(ModelSchoolActivities modelSchoolActivities, int position);
    }
}
