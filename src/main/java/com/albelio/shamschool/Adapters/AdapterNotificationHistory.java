/*
 * Shows notification history entries as cards, each with a title, body, date, time and a source
 * label. The list is held by reference and replaced as a whole through setItems, which redraws
 * every row. onBindViewHolder picks the label from the entry's activity string. It also wires the
 * card so that a tap hands the entry to the OnItemClick callback, with null as the second
 * argument.
 */
package com.albelio.shamschool.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.albelio.shamschool.Interfaces.OnItemClick;
import com.albelio.shamschool.Models.ModelNotificationHistory;
import com.albelio.shamschool.R;

import java.util.List;

import me.grantland.widget.AutofitTextView;

public class AdapterNotificationHistory extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ModelNotificationHistory> items;
    /**
     * Optional tap callback. When it is null, card taps do nothing.
     */
    private OnItemClick OnItemClick;

    /**
     * Swaps in the given list and redraws all rows. The list is stored by reference, not copied,
     * so later changes the caller makes to it appear on the next bind.
     */
    public void setItems(List<ModelNotificationHistory> myItems) {
        this.items = myItems;
        notifyDataSetChanged();
    }

    public AdapterNotificationHistory(List<ModelNotificationHistory> data, OnItemClick OnItemClick) {
        this.items = data;
        this.OnItemClick = OnItemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notification_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {

            final ViewHolder mvh = (ViewHolder) holder;
            // position indexes items directly, so items must be non-null and must agree with the
            // count from getItemCount.
            final ModelNotificationHistory model = items.get(position);
            mvh.autoFitTxtNoteTitle.setText(model.title);
            mvh.autoFitTxtNoteBody.setText(model.body);
            mvh.autoFitTxtNoteDate.setText(model.date);
            mvh.autoFitTxtTime.setText(model.time);

            // A switch on a String throws NullPointerException when activity is null. The three
            // known kinds get fixed Arabic headings, "special" shows the sender's userName, and
            // any other value hides the label.
            switch (model.activity) {
                case "message":
                    mvh.activityNameAutoText.setText("سجل الرسائل");
                    break;
                case "policy":
                    mvh.activityNameAutoText.setText("سجل السياسات");
                    break;
                case "report":
                    mvh.activityNameAutoText.setText("سجل التقارير");
                    break;
                case "special":
                    mvh.activityNameAutoText.setText(model.userName);
                    break;
                default:
                    mvh.activityNameAutoText.setVisibility(View.GONE);
                    break;
            }

            // The lambda captures this bind's model, so a recycled card reports the entry it
            // currently shows, not an earlier one.
            mvh.cardNavMain.setOnClickListener(view -> {
                        if (OnItemClick != null)
                            OnItemClick.onItemClick(model, null);
                    }
            );
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, so an id follows a row only while the list order stays
        // the same.
        return position;
    }

    /**
     * Looks up the row's views once per inflated layout, so binding does not search the view tree
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public AutofitTextView activityNameAutoText;
        public AutofitTextView autoFitTxtNoteTitle;
        public AutofitTextView autoFitTxtNoteBody;
        public AutofitTextView autoFitTxtNoteDate;
        public AutofitTextView autoFitTxtTime;
        public CardView cardNavMain;

        public ViewHolder(View v) {
            super(v);
            autoFitTxtNoteTitle = v.findViewById(R.id.autoFitTxtNoteTitle);
            autoFitTxtNoteBody = v.findViewById(R.id.autoFitTxtNoteBody);
            autoFitTxtNoteDate = v.findViewById(R.id.date_textview);
            autoFitTxtTime = v.findViewById(R.id.time_textview);
            activityNameAutoText = v.findViewById(R.id.activityNameAutoText);
            cardNavMain = v.findViewById(R.id.cardNavMain);
        }
    }
}
