/*
 * Shows a RecyclerView list that mixes sale-period header rows and game rows, both taken from one
 * list of TotoGameUI items. getItemViewType maps each item's subtype to a view-type constant,
 * onCreateViewHolder inflates the holder for that constant, and onBindViewHolder casts the item at
 * the same position back to that subtype. replaceAll is the only method that changes the list, and
 * DiffUtil reports the row-level changes. The OnConfirmListener from the constructor is passed to
 * every game-row holder.
 */
package com.prinorio.custom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.custom.listener.OnConfirmListener
import com.prinorio.databinding.ProtoListRowBinding
import com.prinorio.databinding.TotoHeaderBinding
import com.prinorio.model.TotoGameUI
import com.prinorio.network.respone.list.MainTotoListResponse
import com.prinorio.ui.sportstoto.holder.ProtoViewHolder

class TotoGameAdapter(
    val listener: OnConfirmListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemViewType returns these values and onCreateViewHolder matches on them, so the two must
     * stay in step.
     */
    companion object {
        const val TYPE_HEADER_SALE_PERIOD = 0
        const val TYPE_PROTO = 1
    }

    private val items = arrayListOf<TotoGameUI>()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is TotoGameUI.SalePeriod -> TYPE_HEADER_SALE_PERIOD
            is TotoGameUI.ProtoUI -> TYPE_PROTO
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            TYPE_HEADER_SALE_PERIOD -> {
                MainTotoHeaderViewHolder(
                    TotoHeaderBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            TYPE_PROTO -> {
                ProtoViewHolder(
                    ProtoListRowBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                    listener
                )
            }
            else -> super.createViewHolder(parent, viewType)
        }

    /**
     * These casts hold because each holder class is created only for the view type of its matching
     * item subtype.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MainTotoHeaderViewHolder -> holder.bind((items[position] as TotoGameUI.SalePeriod).responseData)
            is ProtoViewHolder -> {
                val proto = items[position] as TotoGameUI.ProtoUI
                // The row holder gets a Data object built only from this row's year and round,
                // with an empty contents list.
                holder.bind(
                    data = proto.item,
                    gameInfo = MainTotoListResponse.Data(
                        gameYear = proto.gameYear, gameRound = proto.gameRound,
                        contents = arrayListOf()
                    )
                )
            }
        }
    }

    fun replaceAll(list: ArrayList<TotoGameUI>) {
        // DiffUtil compares the old rows, which are still in items here, with the new list, so
        // this must run before clear().
        val diffResult = DiffUtil.calculateDiff(MainListItemDiff(items, list))
        items.clear()
        items.addAll(list)
        diffResult.dispatchUpdatesTo(this)
    }

    class MainTotoHeaderViewHolder(val binding: TotoHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: MainTotoListResponse.Data?) {
            // The text reads as "label : start ~ end". If data is null, both dates print as the
            // text null.
            binding.msg =
                String.format(
                    "%s : %s ~ %s", binding.root.context.getString(R.string.sale_period),
                    data?.s_date, data?.e_date
                )
        }
    }

    interface OnItemLongClickListener {
        fun onLongClick(isDelete: Boolean, position: Int)
    }
}
