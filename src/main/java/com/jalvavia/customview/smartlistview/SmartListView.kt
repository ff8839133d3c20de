/*
 * Extends ListView to track which row is selected and which was clicked, and to pass those
 * positions to callbacks. A click updates both indexes and the adapter's highlight before calling
 * the click callback; a selection change from the keys updates only currentIndex. setup fills in
 * the adapter and callbacks piecemeal, and selectItem runs the same click path from code.
 */
package com.jalvavia.customview.smartlistview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ListView
import com.jalvavia.base.ItemAdapter

/**
 * The app's list (categories, channels, guide, settings, tracks). It keeps the selected row
 * (currentIndex) and the last clicked one (clickedPosition), and reports clicks, selections and
 * focus changes by row index to the listeners that setup gives it.
 */
open class SmartListView(context: Context, attrs: AttributeSet?) : ListView(context, attrs) {

    private var itemAdapter: ItemAdapter<*, *>? = null
    private var itemClicked: ((Int) -> Unit)? = null
    private var itemSelected: ((Int) -> Unit)? = null

    /** The adapter whose items the screens read back. */
    val baseAdapter: ItemAdapter<*, *>? get() = itemAdapter
    var currentIndex = 0
    var clickedPosition = -1
    var profileId: String? = null

    init {
        onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            clickedPosition = position
            currentIndex = position
            // Only an ItemAdapter gets the highlight; with any other adapter, itemAdapter is null
            // here.
            itemAdapter?.setSelectedPosition(position)
            itemClicked?.invoke(position)
        }
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                currentIndex = position
                itemSelected?.invoke(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    fun setBaseAdapter(adapter: ItemAdapter<*, *>?) {
        // Leaves the ListView's adapter unchanged; it sets only what baseAdapter, the highlight
        // and refresh use.
        itemAdapter = adapter
    }

    /** Sets what is given and keeps the rest. */
    @JvmOverloads
    fun setup(
        adapter: BaseAdapter? = null,
        onItemClick: ((Int) -> Unit)? = null,
        onItemSelected: ((Int) -> Unit)? = null,
        onFocusChange: ((Boolean) -> Unit)? = null,
        profileId: String? = null,
    ) {
        if (adapter != null) {
            setAdapter(adapter)
            // A plain BaseAdapter leaves itemAdapter null, so clicks do not highlight rows.
            itemAdapter = adapter as? ItemAdapter<*, *>
        }
        // Null arguments keep earlier values, so setup cannot clear a callback.
        if (onItemClick != null) itemClicked = onItemClick
        if (onItemSelected != null) itemSelected = onItemSelected
        if (onFocusChange != null) setOnFocusChangeListener { _, hasFocus -> onFocusChange(hasFocus) }
        if (profileId != null) this.profileId = profileId
    }

    fun setItemClicked(onItemClick: (Int) -> Unit) {
        itemClicked = onItemClick
    }

    /** Selects the row and clicks it, as the user does with the centre key. */
    fun selectItem(position: Int) {
        setSelection(position)
        // A null view still fires the click listener above, so clickedPosition, currentIndex and
        // the highlight update as for a real click.
        performItemClick(null, position, position.toLong())
    }

    /**
     * Example: with rows 5 to 12 on screen, clickedPosition 3 gives false; -1, meaning nothing
     * clicked, is never in range.
     */
    fun isClickedViewVisible(): Boolean = clickedPosition in firstVisiblePosition..lastVisiblePosition

    fun refresh() {
        (itemAdapter ?: adapter as? BaseAdapter)?.notifyDataSetChanged()
    }
}
