/*
 * Abstract data binding for a category screen holding a list, a grid, a horizontal scroller and an
 * included header binding, plus a Category filter that subclasses apply through setFilter.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;

import androidx.databinding.ViewDataBinding;

import app.category.Category;
import com.jalvavia.customview.smartlistview.SmartListView;

public abstract class CategoryGridBinding extends ViewDataBinding {

    public final SmartListView categoryList;
    public final VodHeaderBinding header;
    public final GridView gridView;
    public final HorizontalScrollView scrollView;

    public Category filter;

    public CategoryGridBinding(Object component, View root, VodHeaderBinding header, SmartListView listView, GridView gridView, HorizontalScrollView scroll) {
        // The 1 is ViewDataBinding's local field count, so one observable slot is reserved for
        // this layout.
        super(component, root, 1);

        this.header = header;
        this.categoryList = listView;
        this.gridView = gridView;
        this.scrollView = scroll;
    }

    public abstract void setFilter(Category filter);
}
