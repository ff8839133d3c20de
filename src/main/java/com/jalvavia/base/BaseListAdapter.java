/*
 * Holds a RecyclerView's items. On each new list, it uses DiffUtil to work out the row changes
 * from the subclass's identity test and equals, then notifies the view of just those changes. The
 * subclass supplies one holder kind and binds an item into it.
 */
package com.jalvavia.base;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's RecyclerView adapters: each item is shown by the holder that createViewHolder
 * makes and bindViewHolder fills; setItems (or submitList) replaces the items, the rows changed as
 * areItemsTheSame tells.
 */
public abstract class BaseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Object> items = new ArrayList<>();

    public abstract RecyclerView.ViewHolder createViewHolder(RecyclerView recyclerView);

    public abstract boolean areItemsTheSame(Object oldItem, Object newItem);

    public abstract void bindViewHolder(RecyclerView.ViewHolder holder, Object item);

    public void setItems(List<?> newItems) {
        List<Object> oldItems = items;
        // Copied, so later changes to the caller's list cannot alter the shown items without a
        // notification.
        List<Object> next = new ArrayList<>(newItems);
        // Swapped before dispatch, so the positions that the notifications name already index the
        // new list.
        items = next;
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return next.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return BaseListAdapter.this.areItemsTheSame(oldItems.get(oldPosition), next.get(newPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                // Items the subclass calls the same but that are unequal are rebound in place;
                // example: old [A,B] and new [B,C] removes A, inserts C and keeps B.
                return oldItems.get(oldPosition).equals(next.get(newPosition));
            }
        }).dispatchUpdatesTo(this);
    }

    public void submitList(List<?> newItems) {
        setItems(newItems);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored: every row uses one holder kind.
        return createViewHolder((RecyclerView) parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder(holder, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
