/*
 * Backs an AdapterView list with one data-binding row per item and highlights a single selected
 * row. getView inflates or reuses the row's binding and points the shared binding field at it. The
 * subclass then fills it by position, and the row's background is set from selectedPosition.
 * Changing the selection redraws every row.
 */
package com.jalvavia.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's list adapters (the lists of SmartListView): each row is the data-binding layout
 * layoutId, bound by the subclass in bindItem while {@link #binding} holds that row's binding; the
 * row at selectedPosition gets the drawable selectedDrawable as its background.
 */
public abstract class ItemAdapter<T, B extends ViewDataBinding> extends BaseAdapter {
    public final Context context;
    public final int layoutId;
    public final int selectedDrawable;
    /** Every caller passes false; nothing reads it. */
    public final boolean option;
    public final List<T> items;
    /**
     * Valid only during bindItem: each getView call points it at the row being built.
     */
    public B binding;
    public int selectedPosition = -1;

    public ItemAdapter(Context context, int layoutId, int selectedDrawable, boolean option, List<T> items) {
        this.context = context;
        this.layoutId = layoutId;
        this.selectedDrawable = selectedDrawable;
        this.option = option;
        // A null list becomes an empty one, so getCount returns 0 instead of failing.
        this.items = items == null ? new ArrayList<>() : items;
    }

    public abstract void bindItem(int position);

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row's position serves as its id, so ids follow order, not item identity.
        return position;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        binding = convertView == null
                ? DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false)
                : DataBindingUtil.getBinding(convertView);
        // The layout's own bindings run first, so that what bindItem sets stays.
        binding.executePendingBindings();
        bindItem(position);
        binding.executePendingBindings();
        View row = binding.getRoot();
        // Example: with selectedPosition 3, row 3 gets selectedDrawable and every other row gets
        // 0, which clears a highlight a recycled row still carries; -1 highlights no row.
        row.setBackgroundResource(position == selectedPosition ? selectedDrawable : 0);
        return row;
    }
}
