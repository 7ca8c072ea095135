/*
 * Backs a Spinner with a list of strings, using one layout for the closed spinner and another for
 * each drop-down row. Item ids are simply positions. Each drop-down row gets its own click
 * listener, which takes the tap before the drop-down list sees it. The row's position and text
 * therefore go to OnCustomItemSelectedListener instead of the spinner's normal selection.
 */
package com.albelio.shamschool.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.albelio.shamschool.databinding.ItemDropDownBinding;
import com.albelio.shamschool.databinding.SpinnerLayoutBinding;

import java.util.ArrayList;

/**
 * Spinner adapter over plain texts; a tap on a drop-down row goes to the custom listener, which
 * sets the selection itself.
 */
public class AdapterSpinner extends BaseAdapter {
    private final Context context;
    /**
     * Every method indexes into this list, so a position must stay below its size.
     */
    private final ArrayList<String> arrayList;
    private OnCustomItemSelectedListener onCustomItemSelectedListener;

    public interface OnCustomItemSelectedListener {
        void onItemSelected(int position, String selectedValue);
    }

    public AdapterSpinner(Context context, ArrayList<String> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    public void setOnCustomItemSelectedListener(OnCustomItemSelectedListener onCustomItemSelectedListener) {
        this.onCustomItemSelectedListener = onCustomItemSelectedListener;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids; the list has no stable ids.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call; convertView is not reused.
        SpinnerLayoutBinding binding = SpinnerLayoutBinding.inflate(LayoutInflater.from(context), parent, false);
        binding.textView.setText(arrayList.get(position));
        return binding.getRoot();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ItemDropDownBinding binding = ItemDropDownBinding.inflate(LayoutInflater.from(context), parent, false);
        binding.tv.setText(arrayList.get(position));
        // The value is read from the list when the row is tapped, not when the row is drawn.
        binding.getRoot().setOnClickListener(v -> {
            // With no listener set, a tap on a drop-down row does nothing.
            if (onCustomItemSelectedListener != null) {
                onCustomItemSelectedListener.onItemSelected(position, arrayList.get(position));
            }
        });
        return binding.getRoot();
    }
}
