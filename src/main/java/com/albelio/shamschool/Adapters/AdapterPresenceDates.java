/*
 * Shows PresenceDates entries as rows and passes a tapped entry to an optional
 * OnItemClickListener. The list is fixed at construction. The listener can be set at any time,
 * because it is read when the tap happens, not when the row is bound.
 */
package com.albelio.shamschool.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.albelio.shamschool.Models.PresenceDates;
import com.albelio.shamschool.databinding.RowPresenceDatesBinding;

import java.util.List;

/**
 * Lists the months that have presence records as month/year; a tap hands the month to the listener.
 */
public class AdapterPresenceDates extends RecyclerView.Adapter<AdapterPresenceDates.ViewHolder> {
    /**
     * Never replaced, so a caller that changes its contents must notify the adapter itself.
     */
    private final List<PresenceDates> items;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        /**
         * Gets the tapped row view and the PresenceDates entry that row shows.
         */
        void onItemClick(View view, PresenceDates obj);
    }

    public AdapterPresenceDates(List<PresenceDates> items) {
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RowPresenceDatesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PresenceDates presenceDates = items.get(position);
        // Month comes first, then year, joined by " / " exactly as stored, with no padding or
        // formatting.
        holder.binding.year.setText(presenceDates.month + " / " + presenceDates.year);
        holder.binding.lytParent.setOnClickListener(v -> {
            // With no listener set, a tap is ignored.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, presenceDates);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RowPresenceDatesBinding binding;

        public ViewHolder(RowPresenceDatesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
