/*
 * Read-only adapter that binds each ModelPresentSum to one row of four text views and handles no
 * clicks. The list is taken by reference at construction and never replaced. Fare, hours and sum
 * must arrive already worked out, because this adapter only shows them.
 */
package com.albelio.shamschool.Adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.albelio.shamschool.Models.ModelPresentSum;
import com.albelio.shamschool.databinding.RowPresentSumBinding;

import java.util.List;

/**
 * Lists a month's work per class: the hour fare, the hours and their sum.
 */
public class AdapterPresentSum extends RecyclerView.Adapter<AdapterPresentSum.ViewHolder> {
    /**
     * Read on every bind; its size is the row count.
     */
    private final List<ModelPresentSum> items;

    public AdapterPresentSum(List<ModelPresentSum> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RowPresentSumBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ModelPresentSum modelPresentSum = items.get(position);
        holder.binding.className.setText(modelPresentSum.className);
        // The values go to setText as they are; nothing is formatted or computed here.
        holder.binding.hourFareTextview.setText(modelPresentSum.hourFare);
        holder.binding.totalHoursTextview.setText(modelPresentSum.totalHours);
        holder.binding.totalSumTextview.setText(modelPresentSum.totalSum);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RowPresentSumBinding binding;

        public ViewHolder(RowPresentSumBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
