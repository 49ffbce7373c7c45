/*
 * Shows the user's analyst list followed by one footer row, and forwards taps on a profile or on
 * the footer's add button to one shared listener. getItemCount adds one row for the footer, and
 * getItemViewType marks the position equal to the list size as the footer. onCreateViewHolder then
 * inflates the footer or profile layout by that type. Before each bind the adapter passes its
 * listener to the holder, so setListener must be called before the list is shown, or the lateinit
 * access throws.
 */
package com.prinorio.ui.main.analysis.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.base.function.OnRecyclerItemClick
import com.prinorio.custom.adapter.viewholder.EmptyViewHolder
import com.prinorio.databinding.ItemAnalystProfileBinding
import com.prinorio.databinding.ItemFooterBinding
import com.prinorio.model.MyAnalystList

class MyAnalystAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var analystItems : List<MyAnalystList> = ArrayList()
    lateinit var clickListener : OnRecyclerItemClick

    companion object {
        const val TYPE_MY_ANALYST = 1000
        const val TYPE_FOOTER = 1001
    }

    // 전체 간수 + footer
    override fun getItemCount(): Int {
        // An empty list still gives one row: the footer at position 0.
        return analystItems.size + 1
    }

    // 마지막은 footer
    override fun getItemViewType(position: Int): Int {
        return if(position == analystItems.size) {
            TYPE_FOOTER
        } else {
            // Other positions get the default type 0. That is not TYPE_MY_ANALYST, so it reaches
            // the else branch of onCreateViewHolder, which also inflates the profile layout.
            super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MyAnalstViewHolder -> {
                holder.setListener(clickListener)
                // Here the position is always below analystItems.size, because the last position
                // is held by the footer.
                holder.bind(analystItems[position], position)
            }
            is FooterViewHolder -> {
                holder.setListener(clickListener)
                holder.bind()
            }
            else -> EmptyViewHolder(holder.itemView)
         }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_MY_ANALYST -> {
                val binder = ItemAnalystProfileBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                MyAnalstViewHolder(binder)
            }
            TYPE_FOOTER -> {
                val binder = ItemFooterBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                FooterViewHolder(binder)
            }
            else -> {
                val binder = ItemAnalystProfileBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                MyAnalstViewHolder(binder)
            }
        }
    }

    // 데이터 셋 설정
    fun setItem(items: List<MyAnalystList>) {
        analystItems = items
    }

    // 클릭 리스너 설정
    fun setListener(item: OnRecyclerItemClick) {
        clickListener = item
    }

    class MyAnalstViewHolder(val binding: ItemAnalystProfileBinding) : RecyclerView.ViewHolder(binding.root) {
        lateinit var clickListener : OnRecyclerItemClick

        fun bind(item: MyAnalystList?, position: Int) {
            item?.let {
                binding.item = item
                binding.analystRoot.setOnClickListener { v-> clickListener.onItemClick(v, position, item) }
            }
        }

        fun setListener(item: OnRecyclerItemClick) {
            clickListener = item
        }
    }

    class FooterViewHolder(val binding: ItemFooterBinding) : RecyclerView.ViewHolder(binding.root) {
        lateinit var clickListener : OnRecyclerItemClick

        fun bind() {
            // The listener receives position 0 and a new plain Any rather than a list item, so it
            // can tell this tap apart only by the view or the argument type.
            binding.addBtnRoot.setOnClickListener{ v -> clickListener.onItemClick(v, 0, Any() )  }
        }

        fun setListener(item: OnRecyclerItemClick) {
            clickListener = item
        }
    }
}
