/*
 * Binds an ad row: a null item is logged and ignored, and so is any item that is not
 * AiPickUI.AdxNative. An AdxNative item gets a native ad view built by AdxNativeAdFactory inside
 * nativeAdView.
 */
package com.prinorio.custom.viewholder

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.talralin.ads.nativeads.AdxNativeAdFactory
import com.prinorio.databinding.LayoutNativeAdAiBinding
import com.prinorio.model.AiPickUI

class NativeAdAiViewHolder(val binding: LayoutNativeAdAiBinding) : RecyclerView.ViewHolder(binding.root){
    fun bind(ad: Any?) {
        Log.e("NativeAdAiViewHolder", "NativeAdEtcContainerViewHolder.bind")
        if (ad == null){
            Log.e("NativeAdAiViewHolder", "ad is null")
            return
        }

        if(ad is AiPickUI.AdxNative) {
            val view = AdxNativeAdFactory.getNativeAdView(binding.root.context, "YOUR_ADX_AD_UNIT_ID", binding.nativeAdView, null)
            view?.apply {
                // Earlier children are removed first, so a recycled holder does not stack a second
                // ad view under the new one.
                binding.nativeAdView.removeAllViews()
                binding.nativeAdView.addView(this)
                Log.e("NativeAdAiViewHolder", "nativeAdView.addView")
            }
        }
    }
}
