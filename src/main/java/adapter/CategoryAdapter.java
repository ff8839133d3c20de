/*
 * Binds Category rows whose text is the category's name; only a hide of TRUE dims the row to half
 * opacity, while FALSE or null shows it fully.
 */
package adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.category.Category;

import com.jalvavia.base.ItemAdapter;

import java.util.List;

/** The category list of every screen: a row shows the category's name, dimmed while it is hidden. */
public final class CategoryAdapter extends ItemAdapter<Category, ViewDataBinding> {

    public CategoryAdapter(Context context, int layoutId, int selectedDrawable, List<Category> items) {
        super(context, layoutId, selectedDrawable, false, items);
    }

    @Override
    public void bindItem(int position) {
        Category category = getItem(position);
        // The row layout's root must itself be a TextView, or the cast throws.
        TextView row = (TextView) binding.getRoot();
        row.setText(category.name);
        row.setAlpha(Boolean.TRUE.equals(category.hide) ? 0.5f : 1f);
    }
}
