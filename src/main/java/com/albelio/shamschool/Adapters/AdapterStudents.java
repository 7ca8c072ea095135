/*
 * Lists classes grouped under header rows. Items with id -5 are headers that show a class-level
 * title and an add-class icon; the icon's visibility follows the Classes permission. All other
 * items are class cards. Tapping a header's icon reports the item with "click" through
 * OnItemClick. Tapping a class card starts the Students activity with the class id, the
 * forAddMarks flag and the section id given to the constructor.
 */
package com.albelio.shamschool.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.Interfaces.OnItemClick;
import com.albelio.shamschool.Models.ModelTeachersAll;
import com.albelio.shamschool.R;
import com.albelio.shamschool.Students;

import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

public class AdapterStudents extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context ctx;
    private List<ModelTeachersAll> items;
    private final List<String>
            subjectNameList = new ArrayList<>(),
            teacherNameList = new ArrayList<>();
    private final ArrayList<View> viewArrayList = new ArrayList<>();
    int selected = -1;
    private View selectedView = null;
    private RecyclerView recyclerView;
    /**
     * Passed unchanged to the Students activity from every class card.
     */
    boolean forAddMarks;
    String sectionId;

    public AdapterStudents(Context ctx, List<ModelTeachersAll> items,
                           RecyclerView recyclerView, boolean forAddMarks, String sectionId) {
        this.forAddMarks = forAddMarks;
        this.ctx = ctx;
        this.items = items;
        this.recyclerView = recyclerView;
        this.sectionId = sectionId;
    }

    public List<ModelTeachersAll> getItems() {
        return items;
    }

    /**
     * Swaps the list without notifying, so the caller has to refresh the view.
     */
    public void setItems(List<ModelTeachersAll> items) {
        this.items = items;
    }

    private OnItemClick onItemClick;
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ModelTeachersAll obj, int position);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // Type 0 inflates the header layout and type 1 the class card; getItemViewType returns
        // only these two values.
        switch (viewType) {
            case 0:
                 v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_teachers_title, parent, false);
            return new typeViewHolder(v);
            case 1:
                 v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_students_body,parent,false);
            return new ViewHolder(v);
            default:
                throw new IllegalStateException("Unexpected value: " + viewType);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // An id of -5 marks a header item, and any other id makes a class row.
        if (items.get(position).id == -5){
            return 0;
        }else{
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final ModelTeachersAll item = items.get(position);
            if (item != null) {
                if (item.id == -5){
                    // Titles that contain a fixed Arabic word are shown unchanged, and all others
                    // get a fixed prefix word.
                    if(item.classroomTitle.contains("الفئة")){
                        ((typeViewHolder) holder).title.setText(item.classroomTitle);
                    }else{
                        ((typeViewHolder) holder).title.setText("الصف "+item.classroomTitle);
                    }

                    // "0" hides the add-class icon and "1" shows it.
                    if (Finals.getPermissions(ctx).Classes.equals("0")) {
                        ((typeViewHolder) holder).imgViewAddClass.setVisibility(View.GONE);
                    }else if (Finals.getPermissions(ctx).Classes.equals("1")){
                        ((typeViewHolder) holder).imgViewAddClass.setVisibility(View.VISIBLE);
                    }

                    ((typeViewHolder) holder).imgViewAddClass.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Needs setOnItemClick to run before the icon is tapped, since the
                            // call has no null check.
                            onItemClick.onItemClick(item, "click");
                        }
                    });
                }else{
                    ViewHolder vItem = (ViewHolder) holder;
                    vItem.class_name.setText(item.classTitle);
                    // add(i, …) inserts at the front, so the subjects of the most recently bound
                    // class come first. Example: binding a class with subjects A and B, then one
                    // with C and D, gives the list C, D, A, B.
                    for (int i = 0; i < item.subject.size(); i++) {
                        subjectNameList.add(i, item.subject.get(i).subjectName);
                        teacherNameList.add(i, item.subject.get(i).teacherName);
                    }
                    vItem.cardView.setOnClickListener(view -> {
                        Intent intent = new Intent(ctx, Students.class);
                        // forAddMarks and sectionId are the same for every card of this adapter;
                        // only classId differs per row.
                        intent.putExtra("classId", item.classId);
                        intent.putExtra("forAddMarks", forAddMarks);
                        intent.putExtra("sectionId", sectionId);
                        ctx.startActivity(intent);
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
        // Uses the model's getId value as the item id.
        return items.get(position).getId();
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

    public class typeViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        ImageView imgViewAddClass;
        public typeViewHolder(View fileView) {
            super(fileView);
            title = (TextView)fileView.findViewById(R.id.title);
            imgViewAddClass = fileView.findViewById(R.id.imgViewAddClass);
        }
    }
}
