/*
 * Loads a dynamic-size banner into each bound row: bind creates a BuzzBannerAdLoader for the
 * shared placementId, requests an ad, and on success swaps the loaded view into the row's
 * container. Failures and clicks are only logged. placementId has to be set before rows are bound,
 * because bind does nothing while it is empty.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.ad

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.BzViewFeedDynamicBannerBinding
import com.zenvitec.buzzbanner.AdError
import com.zenvitec.buzzbanner.BuzzBanner
import com.zenvitec.buzzbanner.BuzzBannerAdLoader
import com.zenvitec.lib.BuzzLog

class DynamicBuzzBannerAdapter : RecyclerView.Adapter<DynamicBuzzBannerAdapter.ViewHolder>() {

    /**
     * Read by every holder through the inner class. An empty value turns loading off.
     */
    var placementId: String = ""

    inner class ViewHolder(val binding: BzViewFeedDynamicBannerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            if (placementId.isEmpty()) {
                return
            }

            val context = binding.root.context

            // A fresh loader is built and a new request is sent on every bind, including rebinds
            // of a recycled holder.
            val buzzBannerAdLoader = BuzzBannerAdLoader(
                context = context,
                placementId = placementId,
                bannerSize = BuzzBanner.BannerSize.DYNAMIC,
                listener = object : BuzzBannerAdLoader.BuzzBannerAdLoaderListener {
                    override fun onLoaded(adView: View, size: BuzzBanner.BannerSize) {
                        BuzzLog.d(TAG, "onLoaded")
                        // Earlier views are removed first, so a rebind replaces the banner instead
                        // of stacking a second one in the container.
                        binding.feedDynamicBannerContainer.removeAllViews()
                        binding.feedDynamicBannerContainer.addView(adView)
                    }

                    override fun onFailed(error: AdError) {
                        BuzzLog.d(TAG, "onFailed: $error")
                    }

                    override fun onClicked() {
                        BuzzLog.d(TAG, "onClicked")
                    }
                },
            )

            buzzBannerAdLoader.requestAd()
        }
    }

    companion object {
        private const val TAG = "DynamicBuzzBannerAdapter"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = BzViewFeedDynamicBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
    }
}
