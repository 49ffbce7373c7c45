/*
 * Shows a list of ItemCheckBox entries as checkable text rows, taking each row's label and check
 * state from the item at that position whenever the row is drawn.
 */
package com.prinorio.ui.detail.potential.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckedTextView
import com.prinorio.R
import com.prinorio.ui.allpreview.item.ItemCheckBox

/**
 * Single-choice rows of the power analysis filter dialogs; a row shows its item's check state.
 */
class FilterAdapter(private val context: Context?, private val data: ArrayList<ItemCheckBox>) : BaseAdapter() {

    override fun getCount() = data.size

    override fun getItem(position: Int): Any = data[position]

    /**
     * The id is just the position, so ids shift when entries are inserted or removed.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled row is reused as is, but its text and check state are both rewritten below,
        // so it shows no state from its previous item.
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.list_item_preview_filter, parent, false)
        view.findViewById<CheckedTextView>(R.id.chk_list_item_preview_filter).apply {
            text = data[position].getmName()
            isChecked = data[position].ismIsCheck()
        }
        return view
    }
}
