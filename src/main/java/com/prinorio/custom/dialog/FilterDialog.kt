/*
 * Shows a cancelable list dialog of title/type pairs and reports the tapped row to the caller. The
 * RecyclerView, its divider and its adapter are built on the first show and reused on later shows.
 * Every show copies the dialog's current items into the adapter before the dialog appears. A row
 * tap sends its title and type to the ActionFilter and then dismisses the dialog. A tap on the
 * container cancels it.
 */
package com.prinorio.custom.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.databinding.LayoutFilterDialogBinding

/**
 * items is read on every show, so changes made to this list between shows appear the next time the
 * dialog opens.
 */
class FilterDialog(context: Context, val items: ArrayList<FilterModel>, val listener: ActionFilter) :
    Dialog(context, R.style.DialogFadeAnim) {
    data class FilterModel(
        var title: String,
        var type: String
    )

    interface ActionFilter {
        fun clickFilter(title: String, type: String)
    }

    private val binding = context.binding<LayoutFilterDialogBinding>(R.layout.layout_filter_dialog)

    init {
        setContentView(binding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    override fun show() {
        // A null adapter marks the first show, so the layout manager, decoration and container
        // listener are attached once rather than stacked on each reopen.
        val adapter = if (binding.filterDialogRecyclerView.adapter == null) {
            val newAdapter = FilterAdapter(object: FilterAdapter.ActionListener {
                override fun onClick(title: String, type: String) {
                    // The caller's callback runs before dismiss, while the dialog is still
                    // showing.
                    listener.clickFilter(title, type)
                    dismiss()
                }
            })

            binding.filterDialogRecyclerView.apply {
                layoutManager = LinearLayoutManager(this@FilterDialog.context).also {
                    it.orientation = RecyclerView.VERTICAL
                }
                // If the drawable lookup returns null, the decoration keeps its default divider.
                val divider = DividerItemDecoration(this@FilterDialog.context, RecyclerView.VERTICAL).also {
                    divider-> this@FilterDialog.context.getDrawable(R.drawable.divider_f1f1f1)?.let { divider.setDrawable(it) }
                }
                addItemDecoration(divider)
                this.adapter = newAdapter
            }

            binding.filterDialogContainer.setOnClickListener {
                // cancel() notifies any cancel listener and then dismisses, whereas a row tap only
                // dismisses.
                cancel()
            }

            newAdapter
        } else {
            // This cast holds because only this method assigns an adapter to the list.
            binding.filterDialogRecyclerView.adapter as FilterAdapter
        }
        // The items are copied into the adapter's own list, so the adapter never holds the
        // caller's list object.
        adapter.replaceAll(items)
        super.show()
    }




    class FilterAdapter constructor(val listener: ActionListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        val items = ArrayList<FilterModel>()
        interface ActionListener {
            fun onClick(title: String, type: String)
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // onCreateViewHolder only creates LoewViewHolder, so this branch covers every holder.
            when(holder) {
                is LoewViewHolder -> holder.bind(items[position],listener)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return LoewViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.layout_filter_low, parent, false)
            )
        }

        class LoewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val title: TextView = itemView.findViewById(R.id.title)
            fun bind(item: FilterModel, listener: ActionListener) = with(itemView) {
                title.text = item.title
                // The listener is set again on each bind, so a recycled row reports the item it
                // currently shows.
                setOnClickListener {
                    listener.onClick(item.title, item.type)
                }
            }
        }
        /**
         * The argument must be a different list from items, because clear() would empty it before
         * addAll copies it. notifyDataSetChanged then redraws every row.
         */
        fun replaceAll(list: ArrayList<FilterModel>) = with(this.items) {
            clear()
            addAll(list)
            notifyDataSetChanged()
        }
    }
}
