/*
 * Makes the rolling banner and its background visible and passes the list to the banner. A null
 * list changes nothing, so the views keep their earlier state.
 */
package com.prinorio.ui.main.freepick.ai

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.prinorio.databinding.HolderRoundBannerBinding
import com.prinorio.model.ad.BannerInfo

class RoundBannerHolder(
    val binding: HolderRoundBannerBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(banners: List<BannerInfo>?) = banners?.let {
        binding.aiRollingBannerBgContainer.visibility = View.VISIBLE
        binding.aiRollingBanner.visibility = View.VISIBLE
        binding.aiRollingBanner.setBannerInfo(it)
    } ?: Unit
}
