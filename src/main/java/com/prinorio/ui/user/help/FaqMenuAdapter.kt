/*
 * Renders FAQ categories as tappable titles whose selected look follows each category's isSelect
 * flag, and reports taps through the FaqFragment.ActionListener given at construction. The
 * fragment calls replaceAll for a new category list and updateItem after changing one flag.
 */
package com.prinorio.ui.user.help

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.network.respone.FaqResponse

class FaqMenuAdapter(var listener: FaqFragment.ActionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val list = arrayListOf<FaqResponse.FaqCategory>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is FaqViewHolder -> holder.bind(list[position], listener)
        }
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FaqViewHolder(LayoutInflater.from(parent.context).inflate(
            R.layout.layout_faq_menu, parent, false))
    }

    fun replaceAll(menuList: ArrayList<FaqResponse.FaqCategory>) {
        list.clear()
        list.addAll(menuList)
        notifyDataSetChanged()
    }

    /**
     * Copies the whole list again but redraws only the row at index, so the passed list must keep
     * the current order.
     */
    fun updateItem(menuList: ArrayList<FaqResponse.FaqCategory>, index: Int) {
        list.clear()
        list.addAll(menuList)
        notifyItemChanged(index)
    }

    class FaqViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val menuTitle = itemView.findViewById<TextView>(R.id.title)

        fun bind(item: FaqResponse.FaqCategory, listener: FaqFragment.ActionListener) {
            menuTitle.text = item.title
            menuTitle.isSelected = item.isSelect

            itemView.setOnClickListener {
                // Reads the position at click time, not bind time; NO_POSITION, seen while the row
                // is removed or rebound, drops the tap.
                val pos = adapterPosition
                if (pos != RecyclerView.NO_POSITION) listener.onClick(item.title ?: "", pos)
            }
        }
    }
}
