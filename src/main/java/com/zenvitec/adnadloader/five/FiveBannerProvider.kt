/*
 * Loads and shows a Five custom-layout banner. load initializes the SDK if needed, creates a
 * layout and emits it once the SDK reports it loaded, keeping it in customLayout. bind has to come
 * after a successful load, because it reads that field and reports a failure when it is null. bind
 * hides everything under the container, makes the media container and its ancestors visible, moves
 * the layout in, and forwards clicks and errors to the banner listener. Errors from either
 * listener, and onDestroy, clear the stored layout.
 */
package com.zenvitec.adnadloader.five

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.zenvitec.adnadloader.AdnAdLoadData
import com.zenvitec.adnadloader.AdnBannerViewBinder
import com.zenvitec.adnadloader.SdkBannerProvider
import com.zenvitec.lib.BuzzLog
import com.five_corp.ad.FiveAd
import com.five_corp.ad.FiveAdConfig
import com.five_corp.ad.FiveAdCustomLayout
import com.five_corp.ad.FiveAdFormat
import com.five_corp.ad.FiveAdInterface
import com.five_corp.ad.FiveAdListener
import com.five_corp.ad.FiveAdState
import io.reactivex.Single
import java.util.EnumSet

internal class FiveBannerProvider(val adnAdLoadData: AdnAdLoadData) : SdkBannerProvider {
    companion object

    /**
     * Set only by a successful load. Cleared on any SDK error and by onDestroy.
     */
    var customLayout: FiveAdCustomLayout? = null

    /**
     * Registers only the custom-layout format, with test mode off, keyed by the publisher id.
     */
    private fun initializeSdk(context: Context) {
        val config = FiveAdConfig(adnAdLoadData.publisherId)
        config.formats = EnumSet.of(FiveAdFormat.CUSTOM_LAYOUT)
        config.isTest = false
        FiveAd.initialize(context, config)
    }

    override fun bind(context: Context, viewBinder: AdnBannerViewBinder) {
        // The local copy pins one instance for the null check and for the listener below, even if
        // the field changes later.
        val customLayout = customLayout
        if (customLayout == null) {
            viewBinder.bannerAdEventListener?.onAdFailed(IllegalStateException("No fill"))
            return
        }

        // Hides every descendant of the container, recursively, so only the path made visible next
        // is shown.
        hideChildViews(viewBinder.containerView)

        // from mediaViewContainer to containerView, set parents as VISIBLE
        var parentView: View? = viewBinder.mediaViewContainer
        // The walk does not stop at containerView. It continues until a parent is not a View,
        // setting every ancestor visible.
        while (parentView != null) {
            parentView.visibility = View.VISIBLE
            val parent = parentView.parent
            parentView = if (parent is View) {
                parent
            } else {
                null
            }
        }

        // Reports onAdLoaded at once. If the SDK later fires onFiveAdLoad, the layout is attached
        // and reported again.
        attachAdView(customLayout, viewBinder)

        // Replaces the listener set in load, so from here on SDK events reach the banner listener
        // instead of the finished emitter.
        customLayout.setListener(object: FiveAdListener {
            override fun onFiveAdReplay(fiveAdInterface: FiveAdInterface) {

            }

            override fun onFiveAdClick(fiveAdInterface: FiveAdInterface) {
                viewBinder.bannerAdEventListener?.onAdClicked()
            }

            override fun onFiveAdViewThrough(fiveAdInterface: FiveAdInterface) {

            }

            override fun onFiveAdClose(fiveAdInterface: FiveAdInterface) {

            }

            override fun onFiveAdResume(fiveAdInterface: FiveAdInterface) {

            }

            // attachAdView detaches the layout first, so repeating this leaves one copy in the
            // container.
            override fun onFiveAdLoad(fiveAdInterface: FiveAdInterface) {
                attachAdView(customLayout, viewBinder)
            }

            override fun onFiveAdStall(fiveAdInterface: FiveAdInterface) {

            }

            override fun onFiveAdImpressionImage(fiveAdInterface: FiveAdInterface) {

            }

            override fun onFiveAdRecover(fiveAdInterface: FiveAdInterface) {

            }

            override fun onFiveAdStart(fiveAdInterface: FiveAdInterface) {

            }

            override fun onFiveAdError(
                fiveAdInterface: FiveAdInterface,
                errorCode: FiveAdListener.ErrorCode
            ) {
                // A later bind then reports no fill until load succeeds again.
                this@FiveBannerProvider.customLayout = null
                viewBinder.bannerAdEventListener?.onAdFailed(IllegalStateException("FiveBannerProvider ${errorCode.name}"))
            }

            override fun onFiveAdPause(fiveAdInterface: FiveAdInterface) {

            }

        })
    }

    /**
     * A view can have only one parent, so the layout is removed from its current one, such as an
     * earlier bind's container, before it is added. The container is emptied so it holds only the
     * ad.
     */
    private fun attachAdView(customLayout: FiveAdCustomLayout, viewBinder: AdnBannerViewBinder) {
        val parentView = customLayout.parent
        if (parentView is ViewGroup) {
            parentView.removeView(customLayout)
        }
        viewBinder.mediaViewContainer.removeAllViews()

        viewBinder.mediaViewContainer.addView(customLayout)
        // Runs on every attach, so one bind can deliver onAdLoaded more than once.
        viewBinder.bannerAdEventListener?.onAdLoaded()
    }

    /**
     * Recurses depth first, but the group passed in keeps its own visibility. For a container
     * holding a group with two views, all three become GONE.
     */
    private fun hideChildViews(viewGroup: ViewGroup) {
        for (i in 0 until viewGroup.childCount) {
            val childView = viewGroup.getChildAt(i)
            childView.visibility = View.GONE

            if (childView is ViewGroup) {
                hideChildViews(childView)
            }
        }
    }

    /**
     * Initialization runs on the calling thread when load is called. The layout is created only
     * when the Single is subscribed.
     */
    override fun load(context: Context): Single<View> {
        if (!FiveAd.isInitialized()) {
            initializeSdk(context)
        }
        return Single.create<View> { emitter ->
            val customLayout = FiveAdCustomLayout(context, adnAdLoadData.placementId)
            // Only the load and error callbacks act. tryOnError ignores an error that arrives
            // after the Single has already finished, instead of throwing.
            customLayout.setListener(object : FiveAdListener {
                override fun onFiveAdReplay(fiveAdInterface: FiveAdInterface) {
                }

                override fun onFiveAdClick(fiveAdInterface: FiveAdInterface) {
                }

                override fun onFiveAdViewThrough(fiveAdInterface: FiveAdInterface) {
                }

                override fun onFiveAdClose(fiveAdInterface: FiveAdInterface) {
                }

                override fun onFiveAdResume(fiveAdInterface: FiveAdInterface) {
                }

                override fun onFiveAdLoad(fiveAdInterface: FiveAdInterface) {
                    // A load callback whose state is not LOADED is logged and turned into an
                    // error.
                    if (fiveAdInterface.state == FiveAdState.LOADED) {
                        // The layout is stored before it is emitted, so a subscriber that calls
                        // bind from onSuccess finds it.
                        this@FiveBannerProvider.customLayout = customLayout
                        emitter.onSuccess(customLayout)
                    } else {
                        BuzzLog.e("FiveBannerProvider", "AD not loaded: ${fiveAdInterface.state}")
                        emitter.tryOnError(IllegalStateException("FiveBannerProvider AD not loaded: ${fiveAdInterface.state}"))
                    }
                }

                override fun onFiveAdStall(fiveAdInterface: FiveAdInterface) {

                }

                override fun onFiveAdImpressionImage(fiveAdInterface: FiveAdInterface) {
                }

                override fun onFiveAdRecover(fiveAdInterface: FiveAdInterface) {
                }

                override fun onFiveAdStart(fiveAdInterface: FiveAdInterface) {
                }

                override fun onFiveAdError(
                    fiveAdInterface: FiveAdInterface,
                    errorCode: FiveAdListener.ErrorCode
                ) {
                    BuzzLog.d("FiveBannerProvider", errorCode.name)
                    this@FiveBannerProvider.customLayout = null
                    emitter.tryOnError(IllegalStateException("FiveBannerProvider ${errorCode.name}"))
                }

                override fun onFiveAdPause(fiveAdInterface: FiveAdInterface) {
                }

            })
            // Every subscription builds and loads its own layout, and the last one to succeed sets
            // the field.
            customLayout.loadAdAsync()
        }
    }

    override fun onPause() {
    }

    override fun onResume() {
    }

    override fun onDestroy() {
        // Only the reference is dropped. The layout's listener and its place in the view tree are
        // left untouched.
        customLayout = null
    }
}
