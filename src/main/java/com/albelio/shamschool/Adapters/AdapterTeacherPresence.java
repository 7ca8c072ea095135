/*
 * Shows a teacher's timetable with one row per TeacherPresence. Each row has a lesson number and
 * six lesson slots, and each slot shows the class title, classroom title and time from lessonArray
 * entries 0 to 5. A slot whose entry has isFromAdmin equal to 1 is drawn in a fixed highlight
 * colour. Before that, every slot's text colour is reset to the colour saved when the ViewHolder
 * was built, so highlights do not carry over to recycled rows. When the TeachersPresent permission
 * from Finals.getPermissions is "1", taps on the first five slot containers go to
 * onItemClickLinears through onItemClick1 to onItemClick5, each with the row's model.
 */
package com.albelio.shamschool.Adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.Interfaces.onItemClickLinears;
import com.albelio.shamschool.Models.TeacherPresence;
import com.albelio.shamschool.R;

import java.util.List;

import me.grantland.widget.AutofitTextView;

public class AdapterTeacherPresence extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Final and set only in the constructor; the adapter has no method that swaps it for another
     * list.
     */
    private final List<TeacherPresence> items;
    /**
     * Used only to look up permissions through Finals.getPermissions during binding.
     */
    private Context context;
    /**
     * May be null; in that case onClick attaches no listeners.
     */
    private final onItemClickLinears onItemClickLinears;

    /**
     * Caches the lesson-number view, the five tappable containers linear1 to linear5, and the
     * eighteen slot text views, which are class, classroom and time for each of six slots.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout lytParent;
        public TextView lesson_number;

        public AutofitTextView classroom_name_1;
        public AutofitTextView classroom_name_2;
        public AutofitTextView classroom_name_3 , classroom_name_4 , classroom_name_5 ;
        public AutofitTextView class_name_1;
        public AutofitTextView class_name_2 ;
        public AutofitTextView class_name_3 , class_name_4 , class_name_5 , class_name_6;
        public AutofitTextView time_text_1 ;
        public AutofitTextView time_text_2 , time_text_3 , time_text_4 , time_text_5 , time_text_6;
        public LinearLayout linear1 , linear2 ,  linear3 , linear4, linear5;
        public AutofitTextView classroom_name_6;

        public AutofitTextView[] slotViews;
        public ColorStateList[] slotColors;

        public ViewHolder(View v) {
            super(v);
            lesson_number = v.findViewById(R.id.lesson_number);
            classroom_name_1 = v.findViewById(R.id.classroom_name_1);
            classroom_name_2 = v.findViewById(R.id.classroom_name_2);
            classroom_name_3 = v.findViewById(R.id.classroom_name_3);
            classroom_name_4 = v.findViewById(R.id.classroom_name_4);
            classroom_name_5 = v.findViewById(R.id.classroom_name_5);
            class_name_1 = v.findViewById(R.id.class_name_1);
            class_name_2 = v.findViewById(R.id.class_name_2);
            class_name_3 = v.findViewById(R.id.class_name_3);
            class_name_4 = v.findViewById(R.id.class_name_4);
            class_name_5 = v.findViewById(R.id.class_name_5);
            time_text_1 = v.findViewById(R.id.time_text_1);
            time_text_2 = v.findViewById(R.id.time_text_2);
            time_text_3 = v.findViewById(R.id.time_text_3);
            time_text_4 = v.findViewById(R.id.time_text_4);
            time_text_5 = v.findViewById(R.id.time_text_5);
            linear1 = v.findViewById(R.id.linear1);
            linear2 = v.findViewById(R.id.linear2);
            linear3 = v.findViewById(R.id.linear3);
            linear4 = v.findViewById(R.id.linear4);
            linear5 = v.findViewById(R.id.linear5);
            class_name_6 = v.findViewById(R.id.class_name_6);
            time_text_6 = v.findViewById(R.id.time_text_6);
            classroom_name_6 = v.findViewById(R.id.classroom_name_6);

            // slotViews lists the eighteen slot views in slot order, as class, classroom and time
            // for slots 1 to 6. slotColors[i] stores the text colours of slotViews[i], read right
            // after inflation, so onBindViewHolder can undo a highlight left by an earlier bind.
            slotViews = new AutofitTextView[]{
                    class_name_1, classroom_name_1, time_text_1, class_name_2, classroom_name_2, time_text_2,
                    class_name_3, classroom_name_3, time_text_3, class_name_4, classroom_name_4, time_text_4,
                    class_name_5, classroom_name_5, time_text_5, class_name_6, classroom_name_6, time_text_6};
            slotColors = new ColorStateList[slotViews.length];
            for (int i = 0; i < slotViews.length; i++) {
                slotColors[i] = slotViews[i].getTextColors();
            }
        }
    }

    public AdapterTeacherPresence(List<TeacherPresence> items, onItemClickLinears onItemClickLinears, Context context) {
        this.items = items;
        this.context = context;
        this.onItemClickLinears = onItemClickLinears;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every holder is created as this adapter's own ViewHolder, which is why the instanceof
        // check in onBindViewHolder passes for holders made here.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_presence, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            final ViewHolder holder1 = (ViewHolder) holder;
            final TeacherPresence presence = items.get(position);

            // New listeners are attached only when TeachersPresent is "1"; with any other value
            // this bind sets none.
            if(Finals.getPermissions(context).TeachersPresent.equals("1"))
                onClick(holder1.linear1,holder1.linear2,holder1.linear3,holder1.linear4,holder1.linear5,presence);

            // Appending an empty string makes the argument a String whatever lessonNumber's type,
            // so setText shows the value itself.
            holder1.lesson_number.setText(presence.lessonNumber + "");
            // Slot 6 is read first, so a lessonArray with fewer than six entries throws at get(5)
            // before any slot text is written. The empty catch below swallows that exception, and
            // the slot views keep what they showed before. Any exception later in this block
            // likewise skips every step after it, including the colour reset and highlights.
            try {
                    holder1.time_text_6.setText(presence.lessonArray.get(5).time);
                    holder1.classroom_name_6.setText(presence.lessonArray.get(5).classroomTitle);
                    holder1.class_name_6.setText(presence.lessonArray.get(5).classesTitle);
                    holder1.class_name_1.setText(presence.lessonArray.get(0).classesTitle);
                    holder1.class_name_2.setText(presence.lessonArray.get(1).classesTitle);
                    holder1.class_name_3.setText(presence.lessonArray.get(2).classesTitle);
                    holder1.class_name_4.setText(presence.lessonArray.get(3).classesTitle);
                    holder1.class_name_5.setText(presence.lessonArray.get(4).classesTitle);
                    holder1.classroom_name_1.setText(presence.lessonArray.get(0).classroomTitle);
                    holder1.classroom_name_2.setText(presence.lessonArray.get(1).classroomTitle);
                    holder1.classroom_name_3.setText(presence.lessonArray.get(2).classroomTitle);
                    holder1.classroom_name_4.setText(presence.lessonArray.get(3).classroomTitle);
                    holder1.classroom_name_5.setText(presence.lessonArray.get(4).classroomTitle);
                    holder1.time_text_1.setText(presence.lessonArray.get(0).time);
                    holder1.time_text_2.setText(presence.lessonArray.get(1).time);
                    holder1.time_text_3.setText(presence.lessonArray.get(2).time);
                    holder1.time_text_4.setText(presence.lessonArray.get(3).time);
                    holder1.time_text_5.setText(presence.lessonArray.get(4).time);



                    // The reset must come before the isFromAdmin checks: it returns all eighteen
                    // views to their layout colours, and the checks then recolour only the admin
                    // slots. For example, a view reused from a row whose slot 2 was admin-set and
                    // bound to data where only slot 4 is admin-set ends with slot 2 at its default
                    // colour and slot 4 highlighted.
                    for (int i = 0; i < holder1.slotViews.length; i++) {
                        holder1.slotViews[i].setTextColor(holder1.slotColors[i]);
                    }

                    // each lesson set by an admin is highlighted
                    if(presence.lessonArray.get(0).isFromAdmin == 1)
                    {
                        holder1.class_name_1.setTextColor(Color.parseColor("#8E010C"));
                        holder1.classroom_name_1.setTextColor(Color.parseColor("#8E010C"));
                        holder1.time_text_1.setTextColor(Color.parseColor("#8E010C"));
                    }
                    // The same three-view highlight is repeated for each of the six slots, using
                    // lessonArray index n minus one for slot n.
                    if(presence.lessonArray.get(1).isFromAdmin == 1)
                    {
                        holder1.class_name_2.setTextColor(Color.parseColor("#8E010C"));
                        holder1.classroom_name_2.setTextColor(Color.parseColor("#8E010C"));
                        holder1.time_text_2.setTextColor(Color.parseColor("#8E010C"));
                    }
                    if(presence.lessonArray.get(2).isFromAdmin == 1)
                    {
                        holder1.class_name_3.setTextColor(Color.parseColor("#8E010C"));
                        holder1.classroom_name_3.setTextColor(Color.parseColor("#8E010C"));
                        holder1.time_text_3.setTextColor(Color.parseColor("#8E010C"));
                    }
                    if(presence.lessonArray.get(3).isFromAdmin == 1)
                    {
                        holder1.class_name_4.setTextColor(Color.parseColor("#8E010C"));
                        holder1.classroom_name_4.setTextColor(Color.parseColor("#8E010C"));
                        holder1.time_text_4.setTextColor(Color.parseColor("#8E010C"));
                    }
                    if(presence.lessonArray.get(4).isFromAdmin == 1)
                    {
                        holder1.class_name_5.setTextColor(Color.parseColor("#8E010C"));
                        holder1.classroom_name_5.setTextColor(Color.parseColor("#8E010C"));
                        holder1.time_text_5.setTextColor(Color.parseColor("#8E010C"));
                    }
                    if(presence.lessonArray.get(5).isFromAdmin == 1)
                    {
                        holder1.class_name_6.setTextColor(Color.parseColor("#8E010C"));
                        holder1.classroom_name_6.setTextColor(Color.parseColor("#8E010C"));
                        holder1.time_text_6.setTextColor(Color.parseColor("#8E010C"));
                    }




            } catch (Throwable throwable) {
            }
        }
    }

    /**
     * Sets one listener on each of the five containers. Each listener captures the model and calls
     * the matching onItemClickN, so the callback learns both the row and which slot was tapped. It
     * runs on each bind, so the captured model follows the view through recycling.
     */
    private void onClick ( LinearLayout linear1, LinearLayout linear2 ,  LinearLayout linear3 , LinearLayout linear4, LinearLayout linear5 , final TeacherPresence model)
    {
        if (onItemClickLinears != null) {
            linear1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        onItemClickLinears.onItemClick1(model);
                }
            });

            linear2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        onItemClickLinears.onItemClick2(model);
                }
            });

            linear3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        onItemClickLinears.onItemClick3(model);
                }
            });

            linear4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        onItemClickLinears.onItemClick4(model);
                }
            });

            linear5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        onItemClickLinears.onItemClick5(model);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from items, one row per TeacherPresence with no filtering.
        return items.size();
    }


    @Override
    public long getItemId(int position) {
        // Uses the position as the row id, so an id names a place in the list rather than a
        // particular TeacherPresence.
        return position;
    }
}
