/*
 * Shows one tab's offer wall items as a list of text rows. createInstance stores the tab position
 * in the arguments, and onCompleteViewBinding attaches offerWallAdapter to the list widget.
 * setOfferWalls only swaps the data held by the adapter. The rows change on screen once refresh,
 * or checkAdvertiseID with true, notifies the adapter, so data is set first and refresh is called
 * after it.
 */
package com.zenrovel.sdk.cashbutton.ui.common.offerwall

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrovel.sdk.cashbutton.core.entity.network.response.advertising.item.OfferWallItemEntity
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyOfferwallListFragmentBinding
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseFragment

/**
 * One page of the offer wall pager: the items of one tab, set and refreshed by OfferWallMainFragment.
 */
internal class OfferWallListFragment : AppBaseFragment<AvtcbLyOfferwallListFragmentBinding>() {

    companion object {
        private const val POSITION = "offerwall:position"

        fun createInstance(position: Int) = OfferWallListFragment().apply {
            arguments = Bundle().apply { putInt(POSITION, position) }
        }
    }

    /**
     * Built with the fragment rather than with its view, so data can be set on it before the list
     * is bound.
     */
    val offerWallAdapter = OfferWallAdapter()

    override fun onCompleteViewBinding() {
        binding?.avtCpOlfWrapList?.apply {
            setListLayoutManager(LinearLayoutManager(context))
            setListAdapter(offerWallAdapter)
        }
    }

    inner class OfferWallAdapter : RecyclerView.Adapter<OfferWallAdapter.ItemViewHolder>() {
        private var offerWalls: List<OfferWallItemEntity> = listOf()

        fun setOfferWalls(offerWalls: List<OfferWallItemEntity>) {
            this.offerWalls = offerWalls
        }

        fun refresh(position: Int, immediate: Boolean) {
            // The full notify comes before the scroll so the scroll targets the new data. With
            // immediate the list jumps to the position; otherwise it scrolls there smoothly.
            notifyDataSetChanged()
            if (immediate) {
                binding?.avtCpOlfWrapList?.setListScrollToPosition(position)
            } else {
                binding?.avtCpOlfWrapList?.setListSmoothScrollToPosition(position)
            }
        }

        /** A reset advertising ID makes every row's state stale, so the rows are bound again. */
        fun checkAdvertiseID(advertiseReset: Boolean) {
            if (advertiseReset) {
                notifyDataSetChanged()
            }
        }

        override fun getItemCount(): Int = offerWalls.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemViewHolder(TextView(parent.context))

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val entity = offerWalls[position]
            // Takes the first non-empty value from displayTitle, then title, then sectionName.
            // With displayTitle empty and title set, the title is shown.
            holder.textView.text = entity.displayTitle.ifEmpty { entity.title.ifEmpty { entity.sectionName } }
        }

        inner class ItemViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
    }
}
