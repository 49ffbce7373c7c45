/*
 * Shows a dialog listing filter options as checkable rows and reports the chosen title and type to
 * an OnFilterListener. On each show it builds the adapter once, attaches a divider, and loads the
 * constructor's list into the adapter. The adapter holds the same model objects, so a row click
 * changes isCheck on the models the dialog owns. After a click, every checked row of another type
 * is cleared. Confirm passes the first checked model's title and type to the listener and then
 * dismisses, while cancel only dismisses.
 */
package com.prinorio.custom.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.custom.listener.OnFilterListener
import com.prinorio.databinding.LayoutCheckBoxDialogBinding

class CheckBoxDialog(
    context: Context,
    val items: ArrayList<CheckBoxDialog.FilterModel>,
    val listener: OnFilterListener
) : Dialog(context, R.style.FilterDialog) {
    /**
     * Stays null until the first show(), and later shows reuse it.
     */
    var adapter: FilterAdapter? = null
    /**
     * Inflated with no parent, so setContentView in init supplies the layout's root.
     */
    private val binding: LayoutCheckBoxDialogBinding = LayoutCheckBoxDialogBinding.inflate(
        LayoutInflater.from(context), null, false
    )

    /**
     * isCheck is written in place by row clicks and keeps its value across shows because the same
     * objects are reloaded.
     */
    data class FilterModel(
        var title: String,
        var type: String,
        var isCheck: Boolean = false
    )

    init {
        setContentView(binding.root)
    }


    class FilterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val items = ArrayList<FilterModel>()

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is LowViewHolder -> {
                    val item = items[position]
                    holder.bind(item, object : OnResetListener {
                        // For example, with rows A (type x, checked) and B (type y), clicking B
                        // checks it and clears A; a checked row of type y would stay checked.
                        override fun onRefresh(position: Int) {
                            // Uncheck every checked item whose type differs from the clicked one
                            val targetItem = items[position]
                            items.indices.filter { items[it].type != targetItem.type && items[it].isCheck }
                                .forEach {
                                    items[it].isCheck = false
                                    // Positions are used directly, so two models with equal
                                    // fields each resolve to their own row.
                                    notifyItemChanged(it)
                                }

                        }
                    })
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_preview_filter, parent, false)
            val holder = LowViewHolder(view)
            return holder
        }

        @SuppressLint("NotifyDataSetChanged")
        fun replaceAll(list: ArrayList<FilterModel>) {
            this.items.clear()
            this.items.addAll(list)
            notifyDataSetChanged()
        }

        fun getCheckTitle(): String? {
            // Returns the first checked model in list order, or null when none is checked;
            // getCheckType uses the same search, so both name the same model.
            return items.find { it.isCheck }?.title
        }

        fun getCheckType(): String? {
            return items.find { it.isCheck }?.type
        }

        class LowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val checkedTextView: CheckedTextView =
                itemView.findViewById(R.id.chk_list_item_preview_filter)

            fun bind(
                item: FilterModel,
                listener: OnResetListener
            ) {
                with(checkedTextView) {
                    text = item.title
                    isChecked = item.isCheck
                    setOnClickListener {
                        // The view's check state is flipped here by hand and then copied into the
                        // model before neighbours are cleared.
                        isChecked = !(it as CheckedTextView).isChecked
                        item.isCheck = checkedTextView.isChecked
                        listener.onRefresh(adapterPosition)
                    }
                }
            }
        }

        interface OnResetListener {
            fun onRefresh(position: Int)
        }
    }

    override fun show() {
        // The null check means the decoration is added once, so repeated shows don't stack
        // dividers.
        if (adapter == null) {
            adapter = FilterAdapter().apply {
                val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                ContextCompat.getDrawable(context, R.drawable.divider_f1f1f1)?.let {
                    decoration.setDrawable(it)
                }
                binding.checkBoxDialogRecyclerView.addItemDecoration(decoration)
                binding.checkBoxDialogRecyclerView.adapter = this
            }
        }
        // Reloads the rows from items on every show, so checks from a cancelled session still
        // appear.
        adapter?.replaceAll(items)
        // Listeners are set again on each show, replacing the earlier ones rather than adding
        // more.
        binding.checkBoxDialogConfirm.setOnClickListener {
            onConfirmClick()
        }
        binding.checkBoxDialogCancel.setOnClickListener {
            onCancelClick()
        }
        super.show()
    }

    private fun onConfirmClick() {
        with(listener) {
            // When nothing is checked, the first item is used; with an empty list, first() throws
            // NoSuchElementException.
            val checkTitle = adapter?.getCheckTitle() ?: items.first().title
            // Falls back to the same first item as the title, so the title and type always come
            // from one model.
            val checkType = adapter?.getCheckType() ?: items.first().type
            onResultFilter(checkTitle, checkType)
        }
        dismiss()
    }

    private fun onCancelClick() {
        dismiss()
    }

}
