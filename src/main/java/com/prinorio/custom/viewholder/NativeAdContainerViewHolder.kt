/*
 * Fills an ad container at most once per holder: once nativeAdView has a child, bind does nothing,
 * so a recycled holder keeps its first ad and its underline state. A NativeAd item adds the
 * factory's view and shows the underline; any other item hides the underline.
 */
package com.prinorio.custom.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talralin.ads.nativeads.AdxNativeAdFactory
import com.talralin.ads.nativeads.NativeAd
import com.prinorio.databinding.LayoutNativeAdviewRootBinding

class NativeAdContainerViewHolder(val binding: LayoutNativeAdviewRootBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(ad: Any?) {
        if (binding.nativeAdView.childCount <= 0) {
            if (ad is NativeAd) {
                val view = AdxNativeAdFactory.getNativeAdView(binding.root.context, "YOUR_ADX_AD_UNIT_ID", binding.nativeAdView, null)
                // If the factory returns null, nothing is added and the underline is left
                // unchanged, so the next bind tries again.
                view?.apply {
                    binding.nativeAdView.addView(this)
                    binding.underLine.setVisibility(View.VISIBLE)
                }
            } else {
                binding.underLine.setVisibility(View.GONE)
            }
        }
    }
}
