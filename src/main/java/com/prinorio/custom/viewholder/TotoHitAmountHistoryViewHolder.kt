/*
 * Shows one line of hit-amount history text and toggles the underline beneath it. The underline is
 * hidden when CommonUtils.isJapan reports true for the context, and shown otherwise.
 */
package com.prinorio.custom.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.databinding.LayoutTotoHitAmountHistoryBinding
import com.prinorio.util.CommonUtils

class TotoHitAmountHistoryViewHolder(
    val binding: LayoutTotoHitAmountHistoryBinding,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(rate: String?) {
        // A null rate is passed straight to the view's text.
        binding.totoHitAmountHistoryInfo.text = rate
        binding.underLine.visibility = if (CommonUtils.isJapan(binding.root.context)) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }
}
