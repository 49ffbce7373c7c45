/*
 * Shows saved calculator groups as a single row type, each row wrapping a
 * `TotoMatchExpectedGroup`. Rows are diffed with `CalculatorSaveListDiffCallback`. The listener
 * stored by `setOnActionListener` is passed to each holder at bind time, so rows bound before it
 * is set receive null. `selectAll` and `unselectAll` change `isSelected` on the existing objects
 * rather than submitting a new list, so it is `notifyDataSetChanged` that makes the rows rebind
 * with the new state.
 */
package com.prinorio.custom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.custom.diff.CalculatorSaveListDiffCallback
import com.prinorio.custom.viewholder.CalculatorDefaultViewHolder
import com.prinorio.databinding.LayoutCalculatorDefaultBinding
import com.prinorio.model.CalculatorSaveListUI
import com.prinorio.room.TotoMatchExpectedGroup

class CalculatorSaveListAdapter : ListAdapter<CalculatorSaveListUI, RecyclerView.ViewHolder>(CalculatorSaveListDiffCallback) {

    /**
     * Null until `setOnActionListener` runs. Setting it later does not reach holders that are
     * already bound until they bind again.
     */
    private var listener: OnActionListener? = null

    override fun getItemViewType(position: Int): Int {
        // `DefaultLow` is the only subtype handled here. This else-less `when` must stay
        // exhaustive, so a new subtype also needs branches in `onCreateViewHolder` and
        // `onBindViewHolder`.
        return when (getItem(position)) {
            is CalculatorSaveListUI.DefaultLow -> R.layout.layout_calculator_default
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CalculatorDefaultViewHolder -> {
                val item = getItem(position) as CalculatorSaveListUI.DefaultLow
                holder.bind(item.totoMatchExpectedGroup, listener)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.layout_calculator_default -> {
                CalculatorDefaultViewHolder(
                    LayoutCalculatorDefaultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            else -> throw IllegalStateException()
        }
    }

    fun setOnActionListener(listener: OnActionListener) {
        this.listener = listener
    }

    /**
     * Returns the groups in display order and includes only `DefaultLow` rows. The returned
     * objects are the same ones the rows show, so a change to their flags also affects the list.
     */
    fun getItemsOfTotoMatchExpectedGroup(): List<TotoMatchExpectedGroup> {
        return currentList.filterIsInstance<CalculatorSaveListUI.DefaultLow>().map { it.totoMatchExpectedGroup }
    }

    fun selectAll() {
        currentList.filterIsInstance<CalculatorSaveListUI.DefaultLow>().forEach {
            it.totoMatchExpectedGroup.isSelected = true
        }
        notifyDataSetChanged()
    }

    fun unselectAll() {
        currentList.filterIsInstance<CalculatorSaveListUI.DefaultLow>().forEach {
            it.totoMatchExpectedGroup.isSelected = false
        }
        notifyDataSetChanged()
    }

    /**
     * Callbacks handed to the holder. The adapter only passes this listener along and never calls
     * these methods itself.
     */
    interface OnActionListener {
        fun onClick(totoMatchExpectedGroup: TotoMatchExpectedGroup)
        fun onCheck(totoMatchExpectedGroup: TotoMatchExpectedGroup, isCheck: Boolean)
    }
}
