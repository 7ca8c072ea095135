/*
 * Shows one row per TeacherPresence with six lesson slots, each showing class, classroom, time in
 * and time out from lessonArray entries 0 to 5. Binding fills the slots, restores each text view's
 * layout color, then recolors every slot whose lesson has isFromAdmin equal to 1. The from value
 * changes the row: "admin" hides the class and classroom names and gates slot taps on the
 * ManagementsPresent permission, and any other value gates them on ClassesTeachersPresent. When
 * allowed, a tap on slot layout N calls onItemClickN of the listener with the row's model.
 */
package com.albelio.shamschool.Adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.Interfaces.onItemClickLinears;
import com.albelio.shamschool.Models.TeacherPresence;
import com.albelio.shamschool.R;

import java.util.List;

import me.grantland.widget.AutofitTextView;

/**
 * Declared with the generic RecyclerView.ViewHolder, so onBindViewHolder checks and casts to the
 * inner ViewHolder itself.
 */
public class AdapterClassTeacherPresence extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<TeacherPresence> items;
    private final Context context;
    private final String from;
    private final String isManagement;
    private final com.albelio.shamschool.Interfaces.onItemClickLinears onItemClickLinears;

    public AdapterClassTeacherPresence(List<TeacherPresence> items, onItemClickLinears onItemClickLinears, String from, Context context, String isManagement) {
        this.from = from;
        this.items = items;
        this.context = context;
        this.isManagement = isManagement;
        this.onItemClickLinears = onItemClickLinears;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public AutofitTextView classroom_name_1;
        public AutofitTextView classroom_name_2;
        public AutofitTextView classroom_name_3;
        public AutofitTextView classroom_name_4;
        public AutofitTextView classroom_name_5;

        public AutofitTextView class_name_1;
        public AutofitTextView class_name_2;
        public AutofitTextView class_name_3;
        public AutofitTextView class_name_4;
        public AutofitTextView class_name_5;

        public AutofitTextView time_text_1;
        public AutofitTextView time_text_2;
        public AutofitTextView time_text_3;
        public AutofitTextView time_text_4;
        public AutofitTextView time_text_5;


        public AutofitTextView time_text_out_1;
        public AutofitTextView time_text_out_2;
        public AutofitTextView time_text_out_3;
        public AutofitTextView time_text_out_4;
        public AutofitTextView time_text_out_5;
        public LinearLayout lytParent;
        public LinearLayout linear1, linear2, linear3, linear4, linear5, linear6;

        public AutofitTextView class_name_6;
        public AutofitTextView time_text_out_6;
        public AutofitTextView time_text_6;
        public AutofitTextView classroom_name_6;

        /**
         * Twenty-four slot text views, four per slot in the order class, classroom, time, time
         * out, for slots 1 to 6. For example, index 5 is classroom_name_2.
         */
        public AutofitTextView[] slotViews;
        /**
         * Holds each view's text colors as inflated, at the same index as slotViews, so
         * slotColors[i] always belongs to slotViews[i].
         */
        public ColorStateList[] slotColors;

        public ViewHolder(View v) {
            super(v);


            classroom_name_1 = (AutofitTextView) v.findViewById(R.id.classroom_name_1);
            classroom_name_2 = (AutofitTextView) v.findViewById(R.id.classroom_name_2);
            classroom_name_3 = (AutofitTextView) v.findViewById(R.id.classroom_name_3);
            classroom_name_4 = (AutofitTextView) v.findViewById(R.id.classroom_name_4);




            classroom_name_5 = (AutofitTextView) v.findViewById(R.id.classroom_name_5);
            class_name_1 = (AutofitTextView) v.findViewById(R.id.class_name_1);
            class_name_2 = (AutofitTextView) v.findViewById(R.id.class_name_2);
            class_name_3 = (AutofitTextView) v.findViewById(R.id.class_name_3);
            class_name_4 = (AutofitTextView) v.findViewById(R.id.class_name_4);

            class_name_5 = (AutofitTextView) v.findViewById(R.id.class_name_5);
            time_text_1 = (AutofitTextView) v.findViewById(R.id.time_text_1);
             time_text_2 = (AutofitTextView) v.findViewById(R.id.time_text_2);
            time_text_3 = (AutofitTextView) v.findViewById(R.id.time_text_3);
            time_text_4= (AutofitTextView) v.findViewById(R.id.time_text_4);
            time_text_5 = (AutofitTextView) v.findViewById(R.id.time_text_5);

            time_text_out_1= (AutofitTextView) v.findViewById(R.id.time_text_out_1);
             time_text_out_2= (AutofitTextView) v.findViewById(R.id.time_text_out_2);
            time_text_out_3 = (AutofitTextView) v.findViewById(R.id.time_text_out_3);
            time_text_out_4 = (AutofitTextView) v.findViewById(R.id.time_text_out_4);
            time_text_out_5= (AutofitTextView) v.findViewById(R.id.time_text_out_5);
            linear1 = (LinearLayout) v.findViewById(R.id.linear1);
            linear2 = (LinearLayout) v.findViewById(R.id.linear2);
            linear3 = (LinearLayout) v.findViewById(R.id.linear3);
            linear4 = (LinearLayout) v.findViewById(R.id.linear4);
            linear5 = (LinearLayout) v.findViewById(R.id.linear5);
            linear6 = (LinearLayout) v.findViewById(R.id.linear6);

            class_name_6 = (AutofitTextView) v.findViewById(R.id.class_name_6);
            time_text_out_6 = (AutofitTextView) v.findViewById(R.id.time_text_out_6);
            time_text_6 = (AutofitTextView) v.findViewById(R.id.time_text_6);
            classroom_name_6 = (AutofitTextView) v.findViewById(R.id.classroom_name_6);

            // Built only after every findViewById above, so no entry is captured as null before
            // its lookup. Reordering this array would pair views with the wrong saved colors.
            slotViews = new AutofitTextView[]{
                    class_name_1, classroom_name_1, time_text_1, time_text_out_1,
                    class_name_2, classroom_name_2, time_text_2, time_text_out_2,
                    class_name_3, classroom_name_3, time_text_3, time_text_out_3,
                    class_name_4, classroom_name_4, time_text_4, time_text_out_4,
                    class_name_5, classroom_name_5, time_text_5, time_text_out_5,
                    class_name_6, classroom_name_6, time_text_6, time_text_out_6};
            // Colors are read once per holder, right after inflation, so they are the layout's own
            // colors and never a highlight left by an earlier bind.
            slotColors = new ColorStateList[slotViews.length];
            for (int i = 0; i < slotViews.length; i++) {
                slotColors[i] = slotViews[i].getTextColors();
            }
        }
    }

    /**
     * Wires the six slot layouts to onItemClick1 through onItemClick6, all with the same model.
     * With a null listener it sets nothing, so the layouts keep any listeners they already had.
     */
    private void onClick(LinearLayout linear1, LinearLayout linear2, LinearLayout linear3, LinearLayout linear4, LinearLayout linear5, LinearLayout linear6, TeacherPresence model) {
        if (onItemClickLinears != null) {
            // Each anonymous listener captures model, so a recycled row reports the model of its
            // most recent wiring.
            linear1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickLinears.onItemClick1(model);
                }
            });

            linear2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickLinears.onItemClick2(model);
                }
            });

            linear3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickLinears.onItemClick3(model);
                }
            });

            linear4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickLinears.onItemClick4(model);
                }
            });

            linear5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickLinears.onItemClick5(model);
                }
            });
            linear6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickLinears.onItemClick6(model);
                }
            });
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Every row uses the same six-slot layout, and the type argument is ignored.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_presence_class_teacher, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // onCreateViewHolder only ever returns this ViewHolder, so the check always passes for
        // holders made by this adapter.
        if (holder instanceof ViewHolder) {
            ViewHolder view = (ViewHolder) holder;
            final TeacherPresence model = items.get(position);


            // All binding runs in one try. Any exception, such as from a missing list entry or
            // permission value, stops the rest of this row's binding and is discarded by the catch
            // below.
            try {


                // equals is called on from, so a null from throws into the catch and the row is
                // left unbound.
                if (from.equals("admin")) {
                    // Only the value "1" wires slot taps. Any other value leaves the layouts'
                    // listeners as they are.
                    if ((Finals.getPermissions(context).ManagementsPresent).equals("1")){
                    onClick(view.linear1, view.linear2, view.linear3, view.linear4, view.linear5,view.linear6, model);}
                    // Admin rows show only the times, so both name views of all six slots are
                    // hidden.
                    view.class_name_1.setVisibility(View.GONE);
                    view.class_name_2.setVisibility(View.GONE);
                    view.class_name_3.setVisibility(View.GONE);
                    view.class_name_4.setVisibility(View.GONE);
                    view.class_name_5.setVisibility(View.GONE);
                    view.class_name_6.setVisibility(View.GONE);
                    view.classroom_name_1.setVisibility(View.GONE);
                    view.classroom_name_2.setVisibility(View.GONE);
                    view.classroom_name_3.setVisibility(View.GONE);
                    view.classroom_name_4.setVisibility(View.GONE);
                    view.classroom_name_5.setVisibility(View.GONE);
                    view.classroom_name_6.setVisibility(View.GONE);
                }
                else {

                           // Non-admin rows check the class teachers' presence permission instead
                           // and leave name visibility untouched.
                           if ((Finals.getPermissions(context).ClassesTeachersPresent).equals("1")){
                    onClick(view.linear1, view.linear2, view.linear3, view.linear4, view.linear5,view.linear6, model);}


                }

                // Slot 6 is read first, so lessonArray needs at least six entries. With five
                // entries, get(5) throws here and none of slots 1 to 5 are filled either.
                view.time_text_out_6.setText(model.lessonArray.get(5).timeOut);
                view.time_text_6.setText(model.lessonArray.get(5).time);
                view.classroom_name_6.setText(model.lessonArray.get(5).classroomTitle);
                view.class_name_6.setText(model.lessonArray.get(5).classesTitle);



                // Entries 0 to 4 feed slots 1 to 5: lessonArray.get(k) goes to the views whose
                // names end in k+1.
                view.class_name_1.setText(model.lessonArray.get(0).classesTitle);
                view.class_name_2.setText(model.lessonArray.get(1).classesTitle);
                view.class_name_3.setText(model.lessonArray.get(2).classesTitle);
                view.class_name_4.setText(model.lessonArray.get(3).classesTitle);
                view.class_name_5.setText(model.lessonArray.get(4).classesTitle);
                view.classroom_name_1.setText(model.lessonArray.get(0).classroomTitle);
                view.classroom_name_2.setText(model.lessonArray.get(1).classroomTitle);
                view.classroom_name_3.setText(model.lessonArray.get(2).classroomTitle);
                view.classroom_name_4.setText(model.lessonArray.get(3).classroomTitle);
                view.classroom_name_5.setText(model.lessonArray.get(4).classroomTitle);


                    // Start times for slots 1 to 5, from the same entries as the names above.
                    view.time_text_1.setText(model.lessonArray.get(0).time);
                    view.time_text_2.setText(model.lessonArray.get(1).time);
                    view.time_text_3.setText(model.lessonArray.get(2).time);
                    view.time_text_4.setText(model.lessonArray.get(3).time);

                    view.time_text_5.setText(model.lessonArray.get(4).time);

                            // End times for slots 1 to 5; slot 6's end time was already set from
                            // entry 5.
                            view.time_text_out_1.setText(model.lessonArray.get(0).timeOut);
                    view.time_text_out_2.setText(model.lessonArray.get(1).timeOut);
                    view.time_text_out_3.setText(model.lessonArray.get(2).timeOut);
                    view.time_text_out_4.setText(model.lessonArray.get(3).timeOut);

                    view.time_text_out_5.setText(model.lessonArray.get(4).timeOut);




                    // Walks all 24 views by index, so the restore covers every slot, including
                    // slot 6 and the name views hidden for admin rows.
                    for (int i = 0; i < view.slotViews.length; i++) {
                        view.slotViews[i].setTextColor(view.slotColors[i]);
                    }

                    // each lesson set by the administration is highlighted
                    if (model.lessonArray.get(0).isFromAdmin == 1) {

                        // Each slot marked as set by the administration gets the colored text;
                        // colors are reset to the layout's own before this, so a recycled row
                        // keeps no earlier highlight.
                        view.class_name_1.setTextColor(Color.parseColor("#8E010C"));
                        view.classroom_name_1.setTextColor(Color.parseColor("#8E010C"));
                        view.time_text_1.setTextColor(Color.parseColor("#8E010C"));
                        view.time_text_out_1.setTextColor(Color.parseColor("#8E010C"));
                    }
                        // Each slot gets the same test: entry k with isFromAdmin equal to 1 colors
                        // the four views of slot k+1. For example, entry 3 colors class_name_4,
                        // classroom_name_4, time_text_4 and time_text_out_4, and any other value
                        // keeps the restored color.
                        if (model.lessonArray.get(1).isFromAdmin == 1) {
                            view.class_name_2.setTextColor(Color.parseColor("#8E010C"));
                            view.classroom_name_2.setTextColor(Color.parseColor("#8E010C"));
                            view.time_text_2.setTextColor(Color.parseColor("#8E010C"));
                            view.time_text_out_2.setTextColor(Color.parseColor("#8E010C"));
                        }
                        if (model.lessonArray.get(2).isFromAdmin == 1) {
                            view.class_name_3.setTextColor(Color.parseColor("#8E010C"));
                            view.classroom_name_3.setTextColor(Color.parseColor("#8E010C"));
                            view.time_text_3.setTextColor(Color.parseColor("#8E010C"));
                            view.time_text_out_3.setTextColor(Color.parseColor("#8E010C"));
                        }
                        if (model.lessonArray.get(3).isFromAdmin == 1) {
                            view.class_name_4.setTextColor(Color.parseColor("#8E010C"));
                            view.classroom_name_4.setTextColor(Color.parseColor("#8E010C"));
                            view.time_text_4.setTextColor(Color.parseColor("#8E010C"));
                            view.time_text_out_4.setTextColor(Color.parseColor("#8E010C"));
                        }
                        if (model.lessonArray.get(4).isFromAdmin == 1) {
                            view.class_name_5.setTextColor(Color.parseColor("#8E010C"));
                            view.classroom_name_5.setTextColor(Color.parseColor("#8E010C"));
                            view.time_text_5.setTextColor(Color.parseColor("#8E010C"));
                            view.time_text_out_5.setTextColor(Color.parseColor("#8E010C"));
                        }
                        // Entry 5 drives slot 6, the last of the six slots this row shows.
                        if (model.lessonArray.get(5).isFromAdmin == 1) {
                            view.class_name_6.setTextColor(Color.parseColor("#8E010C"));
                            view.classroom_name_6.setTextColor(Color.parseColor("#8E010C"));
                            view.time_text_6.setTextColor(Color.parseColor("#8E010C"));
                            view.time_text_out_6.setTextColor(Color.parseColor("#8E010C"));
                        }


            } catch (Throwable e) {
            }

        }
    }

    @Override
    public int getItemCount() {
        // One row per TeacherPresence; each row reads six lessons from its own model.
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the adapter position, so an item's id changes whenever the items before it
        // shift.
        return position;
    }
}
