/*
 * Passes a tap on a league header's overflow control to the holder's button listener with the
 * row's root view and item; this is a no-op when no listener is set.
 */
package com.prinorio.custom.adapter

import android.view.View
import com.prinorio.databinding.ListItemLiveChildIndexBinding
import com.prinorio.model.live.LiveChildIndexItem

internal class ChildIndexOverflowClickListener(
    private val binding: ListItemLiveChildIndexBinding,
    private val item: LiveChildIndexItem,
    private val holder: LiveRecyclerViewAdapter.ChildIndexViewHolder,
    private val data: Any?,
): View.OnClickListener {

    override fun onClick(view: View) {
        holder.onButtonClickListener?.onLeagueOverflowClicked(binding.root, item)
    }
}
