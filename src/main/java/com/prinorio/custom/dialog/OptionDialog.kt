/*
 * Shows a cancelable list of text options and reports the tapped one, together with the dialog, to
 * the caller's ActionFilter; dismissing after a choice is left to the caller. The first show()
 * builds the adapter, the vertical layout manager, the divider and the container tap listener.
 * Later calls to show() reuse that adapter, so these are added only once. Each show copies the
 * current items into the adapter, whose view holders pass taps through
 * OptionAdapter.ActionListener to clickOption.
 */
package com.prinorio.custom.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.databinding.LayoutFilterDialogBinding

class OptionDialog(
    context: Context,
    val items: ArrayList<OptionModel>,
    val listener: ActionFilter
) : Dialog(context, R.style.DialogFadeAnim) {

    private val binding: LayoutFilterDialogBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_filter_dialog,
            null,
            false
        )

    init {
        setContentView(binding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    /**
     * A tap on the container closes the dialog without reporting any option.
     */
    private fun onContainerClick(v: View) {
        this.dismiss()
    }

    override fun show() {

        // The null check keeps setup to one run per dialog; adding the divider on every show would
        // stack duplicate dividers.
        val optionAdapter =
            if (binding.filterDialogRecyclerView.adapter == null) {
                val mAdapter =
                    OptionAdapter(object : OptionAdapter.ActionListener {
                        override fun onClick(title: String, type: String) {
                            // The dialog is passed on so the callback can dismiss it; nothing here
                            // closes the dialog after a choice.
                            listener.clickOption(this@OptionDialog, title, type)

                        }

                    })

                val llManager = LinearLayoutManager(context)
                llManager.orientation = LinearLayoutManager.VERTICAL

                val dividerItemDecoration =
                    DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
                // If the drawable is not found, the decoration keeps its default divider.
                context.getDrawable(R.drawable.divider_f1f1f1)?.let {
                    dividerItemDecoration.setDrawable(it)
                }
                binding.filterDialogRecyclerView.addItemDecoration(dividerItemDecoration)
                binding.filterDialogRecyclerView.layoutManager = llManager
                binding.filterDialogRecyclerView.adapter = mAdapter

                binding.filterDialogContainer.setOnClickListener {
                    onContainerClick(it)
                }

                mAdapter
            } else {
                // The cast holds because only this method assigns the adapter.
                binding.filterDialogRecyclerView.adapter as OptionAdapter
            }

        // Re-reading items on each show means changes the caller makes to the list between shows
        // appear the next time.
        optionAdapter.replaceAll(items)

        super.show()
    }

    class OptionAdapter(val listener: ActionListener) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        interface ActionListener {
            fun onClick(title: String, type: String)
        }

        val items = ArrayList<OptionModel>()

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_option_low, parent, false)
            return LoewViewHolder(view)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * Only LoewViewHolder is ever created, so this single branch binds every row.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is LoewViewHolder -> {
                    holder.bind(items[position], listener)
                }
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        fun replaceAll(list: ArrayList<OptionModel>) {
            // The rows are copied rather than the caller's list kept, so later edits to that list
            // appear only after the next replaceAll.
            items.clear()
            items.addAll(list)

            notifyDataSetChanged()
        }

        class LoewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            val title: TextView = itemView.findViewById(R.id.optionTitle)

            fun bind(item: OptionModel, listener: ActionListener) {
                title.text = item.title

                // The click listener is set again on every bind so that a recycled row reports its
                // current item.
                itemView.setOnClickListener {
                    listener.onClick(item.title, item.type)
                }
            }
        }
    }

    /**
     * title is shown in the row, and both title and type are handed back when the row is tapped.
     */
    data class OptionModel(
        var title: String,
        var type: String,
    )

    interface ActionFilter {
        fun clickOption(dialog: Dialog, title: String, type: String)
    }
}
