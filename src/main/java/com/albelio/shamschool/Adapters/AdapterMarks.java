/*
 * Fills a RecyclerView of mark rows from a list of ModelMarks, each row showing a subject, a
 * teacher, a maximum and up to seven quiz marks. onBindViewHolder first returns every cell to the
 * look recorded when its ViewHolder was built. It then paints the row at position 0 as a header,
 * with a primary-colour card and white text, writes the model's fields, and turns any quiz mark
 * below the row's minimum red. The ViewHolder holds both the cell references and their recorded
 * defaults, and resetToDefaults walks the two in matching index order. Exceptions while reading a
 * model are swallowed, so a malformed row is shown partly filled and the rest of the list still
 * binds.
 */
package com.albelio.shamschool.Adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.albelio.shamschool.Models.ModelMarks;
import com.albelio.shamschool.R;

import java.util.ArrayList;

public class AdapterMarks extends RecyclerView.Adapter<AdapterMarks.ViewHolder> {
    LinearLayout linearLa, linearLa2;
    LinearLayout.LayoutParams paramWrapWiehgt = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            120,
            1.0f);
    LinearLayout.LayoutParams paramWrapWiehgtWrapZero = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            120,
            1.0f);
    LinearLayout.LayoutParams paramWrapWiehgtWrap = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            100,
            1.0f);
    /**
     * Backing list, indexed directly by adapter position, and its size is the item count; it is
     * replaced as a whole through setArrayList.
     */
    ArrayList<ModelMarks> arrayList;
    /**
     * Used only to look up colour resources while binding.
     */
    private final Context context;


    /**
     * The list reference is stored as given, so whatever the caller later does to that list shows
     * once the adapter is notified.
     */
    public AdapterMarks(ArrayList<ModelMarks> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    public ArrayList<ModelMarks> getArrayList() {
        return arrayList;
    }

    /**
     * Swaps in a new list and calls notifyDataSetChanged, so every visible row is bound again
     * through the reset-then-fill sequence in onBindViewHolder.
     */
    public void setArrayList(ArrayList<ModelMarks> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row's layout params resolve against the
        // RecyclerView while leaving the attaching to the RecyclerView itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_marks, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Order matters: resetToDefaults must run before any styling, or a holder recycled from
        // the header row would carry its primary background and white text into an ordinary row.
        ModelMarks modelMarks = arrayList.get(position);
        resetToDefaults(holder);
        // the first row is styled as the header
        if (position == 0) {
            // Everything in this block is swallowed by the catch. If getMarks() holds fewer than
            // seven entries, get() throws part way through, and the cells after that point keep
            // their layout defaults.
            try {
                // The header gets white text on all ten cells; its quiz texts are written here and
                // again by the general block below, so they end up the same either way.
                holder.cardMarks.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                holder.txtViewSubjectName.setTextColor(context.getResources().getColor(R.color.textWhite));
                holder.txtViewTeacherName.setTextColor(context.getResources().getColor(R.color.textWhite));
                holder.txtViewMax.setTextColor(context.getResources().getColor(R.color.textWhite));
                holder.txtViewQuiz1.setTextColor(context.getResources().getColor(R.color.textWhite));
                holder.txtViewQuiz2.setTextColor(context.getResources().getColor(R.color.textWhite));
                holder.txtViewQuiz3.setTextColor(context.getResources().getColor(R.color.textWhite));
                holder.txtViewQuiz4.setTextColor(context.getResources().getColor(R.color.textWhite));
                holder.txtViewQuiz5.setTextColor(context.getResources().getColor(R.color.textWhite));
                holder.txtViewQuiz6.setTextColor(context.getResources().getColor(R.color.textWhite));
                holder.txtViewQuiz7.setTextColor(context.getResources().getColor(R.color.textWhite));
                // Text is set only for non-null entries. A null entry leaves the cell with the
                // text and visibility given in the layout.
                if (modelMarks.getMarks().get(0) != null) {
                    holder.txtViewQuiz1.setText(modelMarks.getMarks().get(0));
                    holder.txtViewQuiz1.setVisibility(View.VISIBLE);

                }
                if (modelMarks.getMarks().get(1) != null) {
                    holder.txtViewQuiz2.setText(modelMarks.getMarks().get(1));
                    holder.txtViewQuiz2.setVisibility(View.VISIBLE);

                }
                if (modelMarks.getMarks().get(2) != null) {
                    holder.txtViewQuiz3.setText(modelMarks.getMarks().get(2));
                    holder.txtViewQuiz3.setVisibility(View.VISIBLE);

                }
                if (modelMarks.getMarks().get(3) != null) {
                    holder.txtViewQuiz4.setText(modelMarks.getMarks().get(3));
                    holder.txtViewQuiz4.setVisibility(View.VISIBLE);

                }
                if (modelMarks.getMarks().get(4) != null) {
                    holder.txtViewQuiz5.setText(modelMarks.getMarks().get(4));
                    holder.txtViewQuiz5.setVisibility(View.VISIBLE);

                }
                if (modelMarks.getMarks().get(5) != null) {
                    holder.txtViewQuiz6.setText(modelMarks.getMarks().get(5));
                    holder.txtViewQuiz6.setVisibility(View.VISIBLE);

                }
                if (modelMarks.getMarks().get(6) != null) {
                    holder.txtViewQuiz7.setText(modelMarks.getMarks().get(6));
                    holder.txtViewQuiz7.setVisibility(View.VISIBLE);

                }


            } catch (Throwable ignored) {

            }
        }

        // This block runs for every row, the header included. Subject, teacher and maximum are
        // written only when non-null, and resetToDefaults restores only the colour of these three
        // cells, not their text, so a null here leaves the text the view already shows.
        try {
            if (modelMarks.getSubjectName() != null) {

                holder.txtViewSubjectName.setText(modelMarks.getSubjectName());

            }
            if (modelMarks.getTeacherName() != null) {

                holder.txtViewTeacherName.setText(modelMarks.getTeacherName());

            }
            if (modelMarks.getMaxMark() != null) {

                holder.txtViewMax.setText(modelMarks.getMaxMark());

            }
            // minMark falls back to 0 when getMinMark is not a number or is null (parseDouble
            // throws on null), and with a minimum of 0 only a negative mark turns red.
            double minMark = 0;
            try {
                minMark = Double.parseDouble(modelMarks.getMinMark());
            } catch (Exception e) {
                minMark = 0;
            }
            if (modelMarks.getMarks().get(0) != null) {
                holder.txtViewQuiz1.setText(modelMarks.getMarks().get(0));
                holder.txtViewQuiz1.setVisibility(View.VISIBLE);
                // A mark that does not parse counts as 100.0, so it is treated as passing unless
                // the minimum is above 100. Example: minMark 50 with mark "42.5" gives 42.5 < 50
                // and a red cell, while mark "-" falls back to 100.0 and keeps its reset colour.
                // The same test runs on the header row, whose white cells stay white unless their
                // text parses below the minimum.
                double quiz1 = 100.0;
                try {
                    quiz1 = Double.parseDouble(modelMarks.getMarks().get(0));
                } catch (Exception e) {
                    quiz1 = 100.0;
                }
                // Cells are only switched to red here; colours are set back to the layout's
                // defaults at the start of each bind.
                if (quiz1 < minMark) {
                    holder.txtViewQuiz1.setTextColor(context.getResources().getColor(R.color.red));

                }
            }
            // Quiz cells 2 to 7 repeat the quiz-1 steps for indexes 1 to 6. An index the list
            // doesn't have throws, the outer catch ends the bind, and the later cells keep what
            // resetToDefaults gave them.
            if (modelMarks.getMarks().get(1) != null) {
                holder.txtViewQuiz2.setText(modelMarks.getMarks().get(1));
                holder.txtViewQuiz2.setVisibility(View.VISIBLE);
                double quiz2 = 100.0;
                try {
                    quiz2 = Double.parseDouble(modelMarks.getMarks().get(1));
                } catch (Exception e) {
                    quiz2 = 100.0;
                }
                if (quiz2 < minMark) {
                    holder.txtViewQuiz2.setTextColor(context.getResources().getColor(R.color.red));

                }
            }
            if (modelMarks.getMarks().get(2) != null) {
                holder.txtViewQuiz3.setText(modelMarks.getMarks().get(2));
                holder.txtViewQuiz3.setVisibility(View.VISIBLE);
                double quiz3 = 100.0;
                try {
                    quiz3 = Double.parseDouble(modelMarks.getMarks().get(2));
                } catch (Exception e) {
                    quiz3 = 100.0;
                }
                if (quiz3 < minMark) {
                    holder.txtViewQuiz3.setTextColor(context.getResources().getColor(R.color.red));

                }
            }
            if (modelMarks.getMarks().get(3) != null) {
                holder.txtViewQuiz4.setText(modelMarks.getMarks().get(3));
                holder.txtViewQuiz4.setVisibility(View.VISIBLE);
                double quiz4 = 100.0;
                try {
                    quiz4 = Double.parseDouble(modelMarks.getMarks().get(3));
                } catch (Exception e) {
                    quiz4 = 100.0;
                }
                if (quiz4 < minMark) {
                    holder.txtViewQuiz4.setTextColor(context.getResources().getColor(R.color.red));

                }
            }
            if (modelMarks.getMarks().get(4) != null) {
                holder.txtViewQuiz5.setText(modelMarks.getMarks().get(4));
                holder.txtViewQuiz5.setVisibility(View.VISIBLE);

                double quiz5 = 100.0;
                try {
                    quiz5 = Double.parseDouble(modelMarks.getMarks().get(4));
                } catch (Exception e) {

                    quiz5 = 100.0;

                }
                if (quiz5 < minMark) {
                    holder.txtViewQuiz5.setTextColor(context.getResources().getColor(R.color.red));

                }
            }
            if (modelMarks.getMarks().get(5) != null) {
                holder.txtViewQuiz6.setText(modelMarks.getMarks().get(5));
                holder.txtViewQuiz6.setVisibility(View.VISIBLE);
                double quiz6 = 100.0;
                try {
                    quiz6 = Double.parseDouble(modelMarks.getMarks().get(5));
                } catch (Exception e) {

                    quiz6 = 100.0;

                }
                if (quiz6 < minMark) {
                    holder.txtViewQuiz6.setTextColor(context.getResources().getColor(R.color.red));

                }
            }
            if (modelMarks.getMarks().get(6) != null) {
                holder.txtViewQuiz7.setText(modelMarks.getMarks().get(6));
                holder.txtViewQuiz7.setVisibility(View.VISIBLE);

                double quiz7 = 100.0;
                try {
                    quiz7 = Double.parseDouble(modelMarks.getMarks().get(6));
                } catch (Exception e) {

                    quiz7 = 100.0;

                }
                if (quiz7 < minMark) {
                    holder.txtViewQuiz7.setTextColor(context.getResources().getColor(R.color.red));

                }
            }

        } catch (Throwable ignored) {
        }


    }

    /**
     * Returns the holder to the state recorded in its constructor. The card background and the
     * text colour of all ten cells are restored, while text and visibility are restored only from
     * index 3 up, which are the seven quiz cells. The threshold depends on the order of textViews
     * in the ViewHolder, so reordering that array changes which cells get their text reset.
     */
    private void resetToDefaults(ViewHolder holder) {
        holder.cardMarks.setBackground(holder.defaultCardBackground);
        for (int i = 0; i < holder.textViews.length; i++) {
            holder.textViews[i].setTextColor(holder.defaultTextColors[i]);
            if (i >= 3) {
                holder.textViews[i].setText(holder.defaultTexts[i]);
                holder.textViews[i].setVisibility(holder.defaultVisibilities[i]);
            }
        }
    }

    /**
     * The count follows the list most recently given through the constructor or setArrayList.
     */
    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Holds the row's views together with records of their layout-defined state. textViews and the
     * three default arrays share indexes, so entry i of each describes the same cell.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtViewSubjectName, txtViewTeacherName, txtViewMax, txtViewQuiz1, txtViewQuiz2, txtViewQuiz3, txtViewQuiz4,
                txtViewQuiz5, txtViewQuiz6, txtViewQuiz7;
        RelativeLayout reltiveMarks;
        CardView cardMarks;
        Drawable defaultCardBackground;
        TextView[] textViews;
        ColorStateList[] defaultTextColors;
        CharSequence[] defaultTexts;
        int[] defaultVisibilities;

        public ViewHolder(View itemView) {
            super(itemView);
            txtViewSubjectName = itemView.findViewById(R.id.txtViewSubjectName);
            txtViewTeacherName = itemView.findViewById(R.id.txtViewTeacherName);
            txtViewMax = itemView.findViewById(R.id.txtViewMax);
            txtViewQuiz1 = itemView.findViewById(R.id.txtViewQuiz1);
            txtViewQuiz2 = itemView.findViewById(R.id.txtViewQuiz2);
            txtViewQuiz3 = itemView.findViewById(R.id.txtViewQuiz3);
            txtViewQuiz4 = itemView.findViewById(R.id.txtViewQuiz4);
            txtViewQuiz5 = itemView.findViewById(R.id.txtViewQuiz5);
            txtViewQuiz6 = itemView.findViewById(R.id.txtViewQuiz6);
            txtViewQuiz7 = itemView.findViewById(R.id.txtViewQuiz7);
            reltiveMarks = itemView.findViewById(R.id.reltiveMarks);
            cardMarks = itemView.findViewById(R.id.cardMarks);
            // These values are recorded right after inflation, before any bind, so they hold the
            // values from row_marks; resetToDefaults brings every recycled holder back to them.
            defaultCardBackground = cardMarks.getBackground();
            // The order here is fixed: subject, teacher and max at 0 to 2, then quiz 1 to 7 at 3
            // to 9. The i >= 3 test in resetToDefaults relies on this order.
            textViews = new TextView[]{txtViewSubjectName, txtViewTeacherName, txtViewMax, txtViewQuiz1,
                    txtViewQuiz2, txtViewQuiz3, txtViewQuiz4, txtViewQuiz5, txtViewQuiz6, txtViewQuiz7};
            defaultTextColors = new ColorStateList[textViews.length];
            defaultTexts = new CharSequence[textViews.length];
            defaultVisibilities = new int[textViews.length];
            for (int i = 0; i < textViews.length; i++) {
                defaultTextColors[i] = textViews[i].getTextColors();
                defaultTexts[i] = textViews[i].getText();
                defaultVisibilities[i] = textViews[i].getVisibility();
            }
        }
    }
}
