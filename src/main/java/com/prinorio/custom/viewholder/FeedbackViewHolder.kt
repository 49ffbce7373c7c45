/*
 * Shows one selectable feedback word and reports each tap on it to an AnalystRatingFlexboxAdapter
 * listener.
 */
package com.prinorio.custom.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.custom.adapter.AnalystRatingFlexboxAdapter
import com.prinorio.databinding.LayoutFeedbackRatingLowBinding
import com.prinorio.network.respone.AnalystFeedbackWord

class FeedbackViewHolder(val binding: LayoutFeedbackRatingLowBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: AnalystFeedbackWord, listener: AnalystRatingFlexboxAdapter.OnActionListener) {
        binding.title.text = item.title
        // Selection is reset on every bind so that a reused holder does not keep the previous
        // word's state.
        binding.title.isSelected = false
        binding.root.setOnClickListener { onFeedbackClick(this, listener, item, it) }
    }

    companion object {

        private fun onFeedbackClick(holder:FeedbackViewHolder,listener: AnalystRatingFlexboxAdapter.OnActionListener, item: AnalystFeedbackWord, view: View){
            // The tap flips the selection locally and then calls onContentClick with the item
            // whatever the new state is. The listener must therefore track the selection itself.
            val isSelected = !holder.binding.title.isSelected
            holder.binding.title.isSelected = isSelected
            listener.onContentClick(item)
        }
    }
}
