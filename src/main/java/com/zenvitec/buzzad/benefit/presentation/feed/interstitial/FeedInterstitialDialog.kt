/*
 * Shows an ad in a full-screen activity and reports through its result whether the user chose to
 * exit. onCreate reads the unit id, launcher and exit flag from the intent, wires the close, stay,
 * backdrop and icon taps, then initialises the presenter and calls show, which starts loading. The
 * presenter answers through one of two showAd overloads, one rendering a network SDK ad through an
 * SdkRenderer and the other binding a NativeAd, or through showError. Each of these switches
 * between the progress bar, ad layout and error layout. Most ways of closing wait until the
 * presenter's canCloseDialog allows it.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.interstitial

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.zenvitec.adnadloader.AdnViewBinder
import com.zenvitec.adnadloader.SdkAdClickListener
import com.zenvitec.adnadloader.SdkRenderer
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.presentation.BuzzAdTheme
import com.zenvitec.buzzad.benefit.presentation.BuzzImageLoader
import com.zenvitec.buzzad.benefit.presentation.Launcher
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.BzFeedExitInterstitialDialogBinding
import com.zenvitec.buzzad.benefit.presentation.media.MediaView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewBinder
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult

import java.util.Locale

class FeedInterstitialDialog : AppCompatActivity(), FeedInterstitialContract.View {

    /**
     * Built with the activity itself as its view; the view callbacks it uses read binding, so they
     * only work once onCreate has inflated it.
     */
    private val presenter = FeedInterstitialPresenter(this)

    private lateinit var unitId: String
    private lateinit var launcher: Launcher
    /**
     * Defaults to exit mode, matching the default passed to getBooleanExtra in onCreate.
     */
    private var isExitAd: Boolean = true
    private lateinit var binding: BzFeedExitInterstitialDialogBinding

    /**
     * Becomes true once presenter.init has stored a unit id, which happens in onCreate.
     */
    val isInitialized: Boolean
        get() = presenter.isInitialized()

    /**
     * Intent extra names read in onCreate; a caller launching this activity must put its extras
     * under these exact constants.
     */
    companion object {
        const val KEY_UNIT_ID =
            "com.zenvitec.buzzad.benefit.presentation.feed.adninterstitial.FeedInterstitialDialog.unitId"
        const val KEY_LAUNCHER =
            "com.zenvitec.buzzad.benefit.presentation.feed.adninterstitial.FeedInterstitialDialog.launcher"
        const val KEY_IS_EXIT_AD =
            "com.zenvitec.buzzad.benefit.presentation.feed.adninterstitial.FeedInterstitialDialog.isExitAd"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = BzFeedExitInterstitialDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // An absent extra becomes an empty string rather than null, so the presenter still gets a
        // unit id and isInitialized reports true.
        unitId = intent.getStringExtra(KEY_UNIT_ID) ?: ""
        // Falls back to the global launcher when none was passed; if both are null, or the extra
        // is not a Launcher, the cast throws.
        launcher = (intent.getSerializableExtra(KEY_LAUNCHER)
            ?: BuzzAdBenefitBase.getInstance().launcher) as Launcher
        isExitAd = intent.getBooleanExtra(KEY_IS_EXIT_AD, true)

        // In exit mode closing returns RESULT_OK, so the caller can treat it as confirmation to
        // exit; otherwise it returns RESULT_CANCELED. The tap does nothing while closing is not
        // yet allowed.
        binding.closeButton.setOnClickListener {
            if (canCloseDialog()) {
                if (isExitAd) {
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    finishCancelled()
                }
            }
        }

        // Stay always cancels and, unlike the other taps, does not ask canCloseDialog first.
        binding.stayButton.setOnClickListener { finishCancelled() }

        // The container is also the view whose impression the presenter tracks; tapping it
        // dismisses only once closing is allowed.
        binding.container.setOnClickListener {
            if (canCloseDialog()) {
                finishCancelled()
            }
        }

        binding.closeIcon.setOnClickListener {
            if (canCloseDialog()) {
                finishCancelled()
            }
        }

        binding.progressBar.indeterminateDrawable.setTint(
            ContextCompat.getColor(
                this,
                R.color.bzv_gray_darker,
            ),
        )

        // Exit mode shows the exit button row and hides the corner close icon; the other mode does
        // the reverse.
        if (isExitAd) {
            binding.exitContainer.visibility = View.VISIBLE
            binding.closeIcon.visibility = View.GONE
        } else {
            binding.exitContainer.visibility = View.GONE
            binding.closeIcon.visibility = View.VISIBLE
        }

        // init must come before show because load needs the unit id stored by init; with no unit
        // id and no cached ad, load does nothing.
        presenter.init(unitId, launcher)
        show()
    }

    /**
     * Mirrors the close button; while closing is not allowed the back press is swallowed, because
     * super is never called.
     */
    override fun onBackPressed() {
        if (canCloseDialog()) {
            if (isExitAd) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                finishCancelled()
            }
        }
    }

    /**
     * Lets the presenter release its impression tracker and SDK renderer before the activity is
     * torn down.
     */
    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun getInterstitialContext(): Context = this

    /**
     * Handed by the presenter to ImpressionTracker to decide when the ad counts as impressed.
     */
    override fun getInterstitialView(): View = binding.container

    fun canCloseDialog() = presenter.canCloseDialog()

    fun finishCancelled() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * The spinner is hidden again by whichever showAd or showError callback the presenter ends
     * with.
     */
    fun show() {
        binding.progressBar.visibility = View.VISIBLE
        presenter.load()
    }

    /**
     * SDK path: the SDK renderer fills the bound views, and its click callback goes to
     * presenter.onClicked, which fires the ad's click beacons for SDK creatives.
     */
    override fun showAd(sdkRenderer: SdkRenderer, ad: Ad) {
        sdkRenderer.render(
            AdnViewBinder.Builder(
                binding.nativeAdView,
                binding.descriptionTextView,
                binding.mediaViewContainer,
            ).setProfileIconView(binding.iconView)
                .setProfileNameTextView(binding.titleTextView)
                .setCtaView(binding.ctaViewContainer)
                .setSponsoredLayout(binding.sponsoredLayout)
                .setSdkAdClickListener(object : SdkAdClickListener {
                    override fun onAdClicked(view: View) {
                        presenter.onClicked(ad)
                    }
                })
                .build(),
            BuzzImageLoader(this),
        )

        binding.ctaTextView.text = ad.callToAction
        binding.ctaTextView.setTextColor(BuzzAdTheme.getGlobalTheme().colorPrimary(baseContext))
        binding.errorLayout.visibility = View.GONE
        binding.adLayout.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Native path: a new MediaView replaces whatever the container held, so calling this again
     * does not stack media views. Only the CTA text view is registered as clickable.
     */
    override fun showAd(nativeAd: NativeAd) {
        val ad: Ad = nativeAd.ad
        val mediaView = MediaView(interstitialContext)
        mediaView.setCreative(ad.creative)

        binding.mediaViewContainer.removeAllViews()
        binding.mediaViewContainer.addView(mediaView)

        NativeAdViewBinder.Builder(
            binding.nativeAdView,
            mediaView,
        )
            .titleTextView(binding.titleTextView)
            .descriptionTextView(binding.descriptionTextView)
            .iconImageView(binding.iconView)
            .addClickableView(binding.ctaTextView)
            .build()
            .bind(nativeAd)

        updateCtaText(nativeAd)

        // Keeps the CTA label in step with the ad's state after a participation or a click; the
        // other events are ignored here.
        nativeAd.addNativeAdEventListener(object : NativeAdEventListener {
            override fun onImpressed(ad: NativeAd) {}
            override fun onRewardRequested(ad: NativeAd) {}
            override fun onRewarded(ad: NativeAd, result: RewardResult?) {}
            override fun onParticipated(ad: NativeAd) {
                updateCtaText(ad)
            }

            override fun onClicked(ad: NativeAd) {
                updateCtaText(ad)
            }
        })

        binding.errorLayout.visibility = View.GONE
        binding.adLayout.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
    }

    override fun showLoading() {
        binding.adLayout.visibility = View.GONE
        binding.errorLayout.visibility = View.VISIBLE
    }

    /**
     * Swaps in the error placeholder image and hides the spinner and ad.
     */
    override fun showError() {
        binding.mediaImagePlaceHolder.setImageResource(R.drawable.bz_error_creative_state)
        binding.errorLayout.visibility = View.VISIBLE
        binding.adLayout.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
    }

    override fun hideLoading() {
        binding.errorLayout.visibility = View.GONE
        binding.adLayout.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Chooses the CTA label in order of precedence: a clicked client-action ad that has not yet
     * participated shows the participating text; a participated ad with a positive reward shows
     * done; otherwise a positive available reward is prefixed. For example, an available reward of
     * 1500 with CTA "Install" gives "+1,500 Install", grouped with commas through Locale.US.
     */
    fun updateCtaText(nativeAd: NativeAd) {
        val ctaText = nativeAd.ad.callToAction

        val availableReward = nativeAd.availableReward
        val reward = nativeAd.ad.reward

        val isParticipated = nativeAd.isParticipated
        val isClicked = nativeAd.isClicked

        val isActionTypeForClient = nativeAd.ad.isActionTypeForClient

        if (isClicked && isActionTypeForClient && !isParticipated) {
            binding.ctaTextView.text =
                getString(com.zenvitec.buzzad.benefit.nativead.R.string.bz_action_ad_participating)
        } else {
            if (reward > 0 && isParticipated) {
                binding.ctaTextView.text =
                    getString(com.zenvitec.buzzad.benefit.nativead.R.string.bz_cta_done)
            } else {
                if (availableReward > 0) {
                    binding.ctaTextView.text =
                        String.format(Locale.US, "+%,d %s", availableReward, ctaText)
                } else {
                    binding.ctaTextView.text = ctaText
                }
            }
        }
    }
}
