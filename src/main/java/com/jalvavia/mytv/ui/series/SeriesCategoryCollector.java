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

/**
 * Runs for every emitted category list and rebuilds the adapter each time.
 */
final class SeriesCategoryCollector<T> implements FlowCollector<T> {
    public final BaseSeriesFragment fragment;

    public SeriesCategoryCollector(BaseSeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(T value, Continuation<? super Unit> continuation) {
        List categoryList = (List) value;
        // Replaces any previous adapter, so the old adapter's state is dropped.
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
        ViewDataBinding binding2 = fragment.binding;
        Intrinsics.checkNotNull(binding2);
        ((GridBinding) binding2).categoryList.setup();
        ViewDataBinding binding3 = fragment.binding;
        Intrinsics.checkNotNull(binding3);
        ((GridBinding) binding3).categoryList.setItemClicked(fragment.getPageListener());
        ViewDataBinding binding4 = fragment.binding;
        Intrinsics.checkNotNull(binding4);
        // The preselection at index 3 happens only while nothing has been clicked (-1), so a
        // user's pick survives a new list.
        if (((GridBinding) binding4).categoryList.getClickedPosition() == -1) {
            ViewDataBinding binding5 = fragment.binding;
            Intrinsics.checkNotNull(binding5);
            ((GridBinding) binding5).categoryList.selectItem(3);
        }
        ViewDataBinding binding6 = fragment.binding;
        Intrinsics.checkNotNull(binding6);
        ((GridBinding) binding6).categoryList.refresh();
        return Unit.INSTANCE;
    }
}
