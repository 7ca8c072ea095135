/*
 * Builds a two-type list of classes for choosing teachers. Rows whose id is -5 are section headers
 * showing a classroom title; every other row is a class button that opens the Teachers activity
 * with that row's model. getItemViewType maps -5 to type 0 (title layout) and anything else to
 * type 1 (body layout). onCreateViewHolder inflates by that type, and onBindViewHolder casts the
 * holder using the same -5 test, so all three must stay in step. A body row whose position equals
 * the selected field is drawn highlighted.
 */
package com.albelio.shamschool.Adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.albelio.shamschool.Models.ModelTeachersAll;
import com.albelio.shamschool.R;
import com.albelio.shamschool.Teachers;

import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

public class AdapterAllTeachers extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private final RecyclerView recyclerView;
    private Context ctx;
    private OnItemClickListener onItemClickListener;
    private List<ModelTeachersAll> items;
    private int mExpandedPosition = -1;
    private List<String> itemsTitles;
    private final List<String> subjectNameList = new ArrayList<>();
    private final List<String> teacherNameList = new ArrayList<>();
    /**
     * Collects the lytParent views of bound body rows, growing by one per bind until its size
     * reaches the item count.
     */
    private final ArrayList<View> viewArrayList = new ArrayList<>();
    /**
     * -1 matches no position, so no body row is highlighted until this changes.
     */
    int selected = -1;
    private View v1 = null;

    public AdapterAllTeachers(Context ctx, List<ModelTeachersAll> items, RecyclerView recyclerView) {
        this.ctx = ctx;
        this.items = items;
        this.recyclerView = recyclerView;
    }

    public List<ModelTeachersAll> getItems() {
        return items;
    }

    /**
     * Only swaps the reference without notifying, so the caller must call a notify method for the
     * list to redraw.
     */
    public void setItems(List<ModelTeachersAll> items) {
        this.items = items;
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.onItemClickListener = mItemClickListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        switch (i) {
            case 0:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_teachers_title, parent, false);
                return new typeViewHolder(view);
            case 1:
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_teachers_body, parent, false);
                return new ViewHolder(view2);
            default:
                // getItemViewType only returns 0 or 1, so this is reached only if the two methods
                // stop agreeing.
                throw new IllegalStateException("Unexpected value: " + i);
        }

    }

    @Override
    public int getItemViewType(int i) {
        // -5 is the sentinel id for header rows; the same test in onBindViewHolder decides the
        // cast.
        if (items.get(i).id == -5) {
            return 0;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder1, final int position) {



        final ModelTeachersAll c = items.get(position);
        if (c != null) {
            if (c.id == -5) {
                //title
                final typeViewHolder holder = (typeViewHolder) holder1;
                // The add button in the shared title layout is always hidden in this list.
                holder.imgViewAddClass.setVisibility(View.GONE);

                // A title already containing "الفئة" (category) is shown unchanged; any other
                // title gets the prefix "الصف " (class). For example, a title of 5 is shown as
                // "الصف 5".
                if (c.classroomTitle.contains("الفئة")) {
                    holder.title.setText(c.classroomTitle);
                } else {
                    holder.title.setText("الصف " + c.classroomTitle);
                }

            } else {
                //classes

                if (viewArrayList.size() < items.size())
                    viewArrayList.add(((ViewHolder) holder1).lytParent);
                // Both branches set both the background and the text colour, so a recycled holder
                // never keeps the highlight of the row it showed before.
                if (selected == position) {
                    ((ViewHolder) holder1).cardView.setBackgroundResource(R.drawable.button_tab1);
                    ((ViewHolder) holder1).class_name.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    ((ViewHolder) holder1).cardView.setBackgroundResource(R.drawable.btn_un_pressec);
                    ((ViewHolder) holder1).class_name.setTextColor(Color.parseColor("#000000"));

                }
                ((ViewHolder) holder1).class_name.setText(c.classTitle);

                ((ViewHolder) holder1).cardView.setOnClickListener(view -> {


                    // The whole model is passed under the extra "arrayTeachers", so
                    // ModelTeachersAll must be Serializable or Parcelable for putExtra to accept
                    // it. Starting the activity from ctx needs an Activity context; any other
                    // context would need FLAG_ACTIVITY_NEW_TASK.
                    Intent i = new Intent(ctx, Teachers.class);
                    i.putExtra("arrayTeachers", c);
                    ctx.startActivity(i);


                });



            }


        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the model, so all header rows report the same id, -5.
        return items.get(position).getId();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ModelTeachersAll obj, int pos);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public AutofitTextView class_name;
        public CardView cardView;
        public RelativeLayout lytParent;

        public ViewHolder(View v) {
            super(v);
            class_name = (AutofitTextView) v.findViewById(R.id.class_name);

            cardView = (CardView) v.findViewById(R.id.card_view);
            lytParent = (RelativeLayout) v.findViewById(R.id.lytParent);
        }
    }

    /**
     * Being an inner class, each title holder keeps a reference to its adapter.
     */
    public class typeViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        ImageView imgViewAddClass;

        public typeViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            imgViewAddClass = (ImageView) view.findViewById(R.id.imgViewAddClass);
        }
    }
}
