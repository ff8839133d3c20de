/*
 * Helpers for SmartListView: one jumps the selection ten rows, the other fires an item click built
 * from the adapter's view.
 */
package com.jalvavia.extension;

import com.jalvavia.base.ItemAdapter;

import com.jalvavia.customview.smartlistview.SmartListView;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class ListViewExtensionsKt {
    /**
     * UP and DOWN move ten rows, clamped to 0 and count minus one; for example, count 25, position
     * 20 and DOWN give 24. Any other direction keeps the position.
     */
    public static final void moveSelection(SmartListView smartListView, int position, String direction) {
        int max = smartListView.getAdapter().getCount();
        if (Intrinsics.areEqual(direction, "UP")) {
            position = Math.max(position - 10, 0);
        } else if (Intrinsics.areEqual(direction, "DOWN")) {
            position = Math.min(position + 10, max - 1);
        }
        smartListView.setSelection(position);
    }

    /**
     * The position also serves as the row id, and the view is built fresh with no convertView or
     * parent.
     */
    public static final void clickItem(SmartListView smartListView, ItemAdapter itemAdapter, int position) {
        Intrinsics.checkNotNullParameter(smartListView, "listView");
        try {
            // Exceptions are logged and not rethrown.
            smartListView.performItemClick(itemAdapter.getView(position, null, null), position, position);
        } catch (Exception e) {
            Timber.e(e);
        }
    }
}
