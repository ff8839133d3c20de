/*
 * Collects each category list from a flow and rebuilds the fragment's category list around it.
 * emit() installs a fresh CategoryAdapter, attaches it to the list view, runs setup and wires the
 * fragment's page listener for clicks. It selects a default item only when nothing has been
 * clicked, then refreshes. Every step reads fragment.binding, which must be a non-null
 * GridBinding, so values must arrive while the view exists.
 */
package com.jalvavia.mytv.ui.series;

import android.widget.AbsListView;

import androidx.databinding.ViewDataBinding;

import adapter.CategoryAdapter;

import com.mytv.plustv.R;
import com.jalvavia.customview.smartlistview.SmartListView;
import com.jalvavia.mytv.databinding.GridBinding;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

final class SeriesCategoryCollector<T> implements FlowCollector<T> {
    public final BaseSeriesFragment fragment;

    public SeriesCategoryCollector(BaseSeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(T value, Continuation<? super Unit> continuation) {
        // Unchecked cast: an emitted value that is not a List throws ClassCastException here.
        List categoryList = (List) value;
        // A new adapter replaces any previous one on every emission.
        fragment.categoryAdapter = new CategoryAdapter(fragment.requireContext(), R.layout.item_category, R.drawable.category_selected, categoryList);
        ViewDataBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        AbsListView listView = ((GridBinding) binding).categoryList;
        CategoryAdapter categoryAdapter = fragment.categoryAdapter;
        if (categoryAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("categoryAdapter");
            throw null;
        }
        listView.setAdapter(categoryAdapter);
        ViewDataBinding setupBinding = fragment.binding;
        Intrinsics.checkNotNull(setupBinding);
        ((GridBinding) setupBinding).categoryList.setup();
        ViewDataBinding clickBinding = fragment.binding;
        Intrinsics.checkNotNull(clickBinding);
        ((GridBinding) clickBinding).categoryList.setItemClicked(fragment.getPageListener());
        ViewDataBinding positionBinding = fragment.binding;
        Intrinsics.checkNotNull(positionBinding);
        // -1 means no item has been clicked, so index 3 (the fourth category) is selected. Once a
        // click is recorded, later emissions skip this default.
        if (((GridBinding) positionBinding).categoryList.getClickedPosition() == -1) {
            ViewDataBinding selectBinding = fragment.binding;
            Intrinsics.checkNotNull(selectBinding);
            ((GridBinding) selectBinding).categoryList.selectItem(3);
        }
        ViewDataBinding refreshBinding = fragment.binding;
        Intrinsics.checkNotNull(refreshBinding);
        ((GridBinding) refreshBinding).categoryList.refresh();
        return Unit.INSTANCE;
    }
}
