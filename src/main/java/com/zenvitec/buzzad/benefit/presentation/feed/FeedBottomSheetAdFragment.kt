/*
 * Shows a bottom-sheet page built around a browser fragment for a given URL, together with an
 * optional banner view. The creator sets unitId and url on the instance. Setting url loads the
 * browser straight away if the fragment is already added, and onViewCreated loads it again to
 * cover a url set before attachment. onViewCreated also creates an event tracker for the unit and
 * reads the feed session id. It configures the banner only when a stored banner config and a
 * non-empty placement id both exist, and banner events are sent only when both the tracker and the
 * session id are present.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.zenvitec.buzzad.benefit.presentation.bi.FeedEventTracker
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.BzFragmentBottomSheetBinding
import com.zenvitec.buzzad.browser.BuzzAdBrowser
import com.zenvitec.buzzbanner.AdError
import com.zenvitec.buzzbanner.BuzzBannerViewListener

internal class FeedBottomSheetAdFragment: Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the lifecycle overrides use !! on it,
     * while the banner listener checks it for null first.
     */
    private var binding: BzFragmentBottomSheetBinding? = null

    private lateinit var feedBannerConfigRepository: FeedBannerConfigRepository

    var feedEventTracker: FeedEventTracker? = null

    var unitId: String? = null
    private var feedSessionId: String? = null
    /**
     * The setter reloads the browser; before the fragment is added that load is skipped and
     * happens later in onViewCreated.
     */
    var url: String? = null
        set(value) {
            field = value
            loadBrowserFragment()
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BzFragmentBottomSheetBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // The banner is destroyed while the binding still exists, then the reference is dropped.
        binding!!.buzzBannerView.onDestroy()
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        binding!!.buzzBannerView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding!!.buzzBannerView.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadBrowserFragment()

        // Without a unitId no tracker is created, so every banner event below is skipped.
        unitId?.let {
            feedEventTracker = FeedEventTracker(it)
        }

        val sessionId = FeedSessionIdRepository(requireContext()).getFeedSessionId()
        // An empty id counts as none: feedSessionId stays null, which suppresses all banner
        // events.
        if (sessionId.isNotEmpty()) {
            feedSessionId = sessionId
        }

        feedBannerConfigRepository = FeedBannerConfigRepository(requireContext())

        feedBannerConfigRepository.getBannerConfig()?.let {
            val bannerPlacementId = feedBannerConfigRepository.getBannerPlacementId()
            // This return leaves onViewCreated itself, not just the let block, so the banner stays
            // unconfigured and without a listener.
            if (bannerPlacementId.isEmpty()) {
                return
            }

            binding!!.buzzBannerView.setBuzzBannerConfig(it)

            binding!!.buzzBannerView.setBuzzBannerViewListener(object : BuzzBannerViewListener {
                override fun onLoaded() {
                    if(binding == null) {
                        return
                    }
                    binding!!.buzzBannerView.visibility = View.VISIBLE
                    if (feedEventTracker != null && feedSessionId != null) {
                        feedEventTracker?.sendBridgePageShowBannerEvent(bannerPlacementId, feedSessionId!!)
                    }
                }

                override fun onFailed(adError: AdError) {
                    if(binding == null) {
                        return
                    }
                    binding!!.buzzBannerView.visibility = View.GONE
                    // Only no-fill errors are reported; other failures simply hide the banner.
                    if (adError.isNoAdError()) {
                        if (feedEventTracker != null && feedSessionId != null) {
                            feedEventTracker?.sendNoAdBannerEvent(bannerPlacementId, true, feedSessionId!!)
                        }
                    }
                }

                override fun onClicked() {
                    if (feedEventTracker != null && feedSessionId != null) {
                        feedEventTracker?.sendBridgePageClickBannerEvent(bannerPlacementId, feedSessionId!!)
                    }
                }
            })
        }
    }

    private fun loadBrowserFragment() {
        // Calling let on the mutable property captures a single value, so the null check and the
        // load both see the same url.
        url.let { url ->
            if(isAdded && url != null) {
                val fragment = BuzzAdBrowser.getInstance(context).getFragment(
                    url
                )
                // Replace is used so that a second url swaps out the existing browser fragment
                // instead of stacking another one.
                childFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment)
                    .commit()
            }
        }
    }
}
