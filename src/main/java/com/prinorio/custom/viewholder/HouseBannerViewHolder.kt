/*
 * Fills one recycler row with a banner view: every bind clears the row's banner layout, builds a
 * new MainBanner from the row's context, gives it the whole banner list and adds it as the
 * layout's only child.
 */
package com.prinorio.custom.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.prinorio.databinding.ListItemBannerContainerBinding
import com.prinorio.model.ad.BannerInfo
import com.prinorio.ui.housebanner.MainBanner

class HouseBannerViewHolder(val binding: ListItemBannerContainerBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(banner: List<BannerInfo>) {
        // A recycled holder still holds the banner of its last row.
        binding.bannerItemLayout.removeAllViews()
        val mainBanner = MainBanner(binding.root.context)
        mainBanner.setBannerInfo(banner)
        binding.bannerItemLayout.addView(mainBanner)
    }
}
