/*
 * Shows a row of section cards where one card at a time is highlighted, with edit and delete icons
 * on real sections. Two static lists collect card views and name views from the first binds.
 * setViewColor uses them to reset every card to the unpressed style before it highlights the
 * tapped one. An item with id "0" is an add tile: it loads a fixed plus image, hides edit and
 * delete, and does not move the highlight when tapped. The from value and the Sections permission
 * decide whether the updates area shows.
 */
package com.albelio.shamschool.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.Interfaces.OnItemClickEditAndDelete;
import com.albelio.shamschool.Models.ModelSection;
import com.albelio.shamschool.R;

import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

public class AdapterSections extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context ctx;
    private List<ModelSection> items;
    private String from;
    /**
     * These lists are static and shared by every instance. The constructor clears them, so only
     * views bound by the most recently created adapter are tracked.
     */
    public static ArrayList<View> viewArrayList = new ArrayList<>();
    public static ArrayList<TextView> viewArrayList1 = new ArrayList<>();

    /**
     * Replaces the items and redraws; the static view lists are not cleared here.
     */
    public void setArrayList(List<ModelSection> arrayList){
        this.items = arrayList;
        notifyDataSetChanged();
    }
    public interface OnItemClickListener {
        void onItemClick(View view, ModelSection obj, int position);
    }

    private OnItemClickListener onItemClickListener;
    private OnItemClickEditAndDelete onItemClickEditAndDelete;

    public void setOnItemClickEdit(OnItemClickEditAndDelete onItemClickEdit) {
        this.onItemClickEditAndDelete = onItemClickEdit;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public AdapterSections(Context ctx, List<ModelSection> items,String from) {
        this.ctx = ctx;
        this.items = items;
        this.from = from;
        viewArrayList.clear();
        viewArrayList1.clear();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //inflate the layout
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_section,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        if (holder instanceof ViewHolder) {
            ViewHolder vItem = (ViewHolder) holder;
            final ModelSection section = items.get(pos);

            //style of sections for teachers and student
            if (from != null) {
                // "teachers" uses INVISIBLE rather than GONE, so the updates area still takes its
                // space in the layout.
                if (from.equals("teachers")) {
                    vItem.linearUpdates.setVisibility(View.INVISIBLE);
                } else if (from.equals("student")) {
                    vItem.linearUpdates.setVisibility(View.VISIBLE);
                    // For "student" the area is shown first and hidden only when the Sections
                    // permission is "0"; any value other than "0" leaves it visible.
                    if (Finals.getPermissions(ctx).Sections.equals("0")) {
                        vItem.linearUpdates.setVisibility(View.INVISIBLE);
                    } else if (Finals.getPermissions(ctx).Sections.equals("1")) {
                        vItem.linearUpdates.setVisibility(View.VISIBLE);
                    }
                } }

            // Each list is filled only until it holds items.size() entries. Example: with 4
            // sections, the first four binds each record a card and a name view, and later binds
            // add nothing.
            if (viewArrayList.size()<items.size()){
                viewArrayList.add(vItem.cardvvvv);
            }
            if (viewArrayList1.size()<items.size()){
                viewArrayList1.add(vItem.department_name);
            }

                // Id "0" marks the add tile, whose title is shown as given; every other section
                // gets a fixed prefix word before its title.
                if (section.getId().equals("0")) {
                    Glide.with(ctx).load("https://school-app.example/app/management/uploads/plus2.png").into(vItem.imgViewSection);
                    vItem.imgViewEditSections.setVisibility(View.GONE);
                    vItem.imgViewDeleteSections.setVisibility(View.GONE);
                    vItem.department_name.setText(section.getTitle());
                } else {
                    Glide.with(ctx).load(section.getImg()).into(vItem.imgViewSection);
                    vItem.department_name.setText("قسم "+section.getTitle());

                    vItem.imgViewEditSections.setVisibility(View.VISIBLE);
                    vItem.imgViewDeleteSections.setVisibility(View.VISIBLE);
                }
            // Position 0 is drawn highlighted on bind, which gives the starting selection before
            // any tap.
            if (pos == 0) {
                vItem.cardvvvv.setBackground(ctx.getResources().getDrawable(R.drawable.button_tab1));
                vItem.department_name.setTextColor(Color.parseColor("#FFFFFF"));
            }

            vItem.imgViewEditSections.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Called without a null check, so setOnItemClickEdit must run before an edit
                    // or delete icon is tapped.
                    onItemClickEditAndDelete.onItemEdit(section);
                }
            });


            vItem.imgViewDeleteSections.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickEditAndDelete.onItemDelete(section);
                }
            });


            vItem.cardvvvv.setOnClickListener(view -> {
                if (onItemClickListener == null) return;
                onItemClickListener.onItemClick(view, section, pos);
                // The listener hears every tap, but the highlight moves only for real sections,
                // never for the add tile.
                if (!section.getId().equals("0")) {
                    setViewColor(vItem);
                }
            });

        }
    }

    /**
     * Resets every recorded card to the unpressed background and every recorded name to black,
     * then paints the given holder's card and name as selected. Views that were never recorded in
     * the static lists are not reset.
     */
    public void setViewColor(ViewHolder vItem){
        for(View view : viewArrayList){
            view.setBackground(ctx.getResources().getDrawable(R.drawable.btn_un_pressec));
        }
        for(TextView textView : viewArrayList1){
            textView.setTextColor(ctx.getResources().getColor(R.color.black));
        }
        vItem.cardvvvv.setBackground(ctx.getResources().getDrawable(R.drawable.button_tab1));
        vItem.department_name.setTextColor(Color.parseColor("#ffffff"));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position)
    {
        // The position serves as the item id.
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public AutofitTextView department_name;
        public RelativeLayout lytParent;
        CardView cardvvvv;
        ImageView imgViewSection, imgViewEditSections, imgViewDeleteSections;
        LinearLayout linearUpdates;

        public ViewHolder(View v) {
            super(v);
            department_name = (AutofitTextView) v.findViewById(R.id.department_name);
            lytParent = (RelativeLayout) v.findViewById(R.id.lytParent);
            cardvvvv = v.findViewById(R.id.cardvvvv);
            imgViewSection = v.findViewById(R.id.imgViewSection);
            imgViewEditSections = v.findViewById(R.id.imgViewEditSections);
            imgViewDeleteSections = v.findViewById(R.id.imgViewDeleteSections);
            linearUpdates = v.findViewById(R.id.linearUpdates);
        }
    }

}
