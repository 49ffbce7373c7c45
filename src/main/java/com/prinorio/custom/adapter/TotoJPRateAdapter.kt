/*
 * Binds each TotoRateSel to a rate row, passing the row position and the isGoalType flag fixed at
 * construction.
 */
package com.prinorio.custom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.databinding.HolderTotoJpRateBinding
import com.prinorio.network.respone.TotoRateSel

class TotoJPRateAdapter(private val isGoalType: Boolean = false) : RecyclerView.Adapter<TotoJPRateHolder>() {
    private var items: List<TotoRateSel> = emptyList()

    fun setItem(list: List<TotoRateSel>) {
        // No notify call follows, so rows already on screen change only after the caller notifies
        // the adapter or the list lays out again.
        items = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TotoJPRateHolder =
        TotoJPRateHolder(HolderTotoJpRateBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TotoJPRateHolder, position: Int) {
        holder.bind(items[position], position, isGoalType)
    }

    override fun getItemCount(): Int = items.size
}
