/*
 * Lets the user pick which categories are hidden: each selection flips a category's hide flag in
 * place, and every changed category is collected until the caller reads the set and then clears
 * it.
 */
package editcategory

import android.content.Context
import android.widget.CheckedTextView
import android.widget.ListView
import app.category.Category
import com.jalvavia.base.ItemAdapter
import com.jalvavia.mytv.databinding.ItemEditCategoryBinding
import com.mytv.plustv.R

/**
 * The categories of a hide-categories list: a row is checked while its category is shown (hide not
 * set); clicking it (the list selects it) flips that. The categories changed since the last save
 * are kept for it.
 */
class CategoryEditAdapter(context: Context, data: List<Category>) :
    ItemAdapter<Category, ItemEditCategoryBinding>(context, R.layout.item_edit_category, R.drawable.category_selected, false, data) {

    /**
     * The set keeps insertion order, so getEditedData lists categories in the order they were
     * first changed, and editing one again does not move it.
     */
    private val editedData = linkedSetOf<Category>()

    override fun bindItem(position: Int) {
        val row = binding.root.findViewById<CheckedTextView>(R.id.category_check)
        row.text = items[position].name
        row.isChecked = items[position].hide != true
    }

    /**
     * The flag flips first: a null or false hide becomes true, and a true one becomes false.
     */
    override fun setSelectedPosition(position: Int) {
        setHidden(items[position], items[position].hide != true)
        super.setSelectedPosition(position)
    }

    private fun setHidden(category: Category, hide: Boolean) {
        category.hide = hide
        editedData.add(category)
    }

    fun toggleAllItems() = setAll(false)

    fun deselectAllItems() = setAll(true)

    fun selectAll(list: ListView) = setAll(false, list)

    fun unselectAll(list: ListView) = setAll(true, list)

    /**
     * Sets every category at once and marks each as edited; invalidateViews redraws the rows
     * already on screen.
     */
    private fun setAll(hide: Boolean, list: ListView? = null) {
        items.forEach { setHidden(it, hide) }
        notifyDataSetChanged()
        list?.invalidateViews()
    }

    /**
     * Returns a copy, so clearing the set later leaves a returned list intact.
     */
    fun getEditedData(): List<Category> = editedData.toList()

    fun resetEditedData() = editedData.clear()
}
