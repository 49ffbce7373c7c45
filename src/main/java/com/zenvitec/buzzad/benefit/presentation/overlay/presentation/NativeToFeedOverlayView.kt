/*
 * A custom layout stays hidden until its native ad qualifies for the native-to-feed overlay, then
 * shows a text-and-badge prompt that switches to the feed when tapped. updateNativeAd injects
 * dependencies whenever a new unit id arrives, subscribes to the view model's reward stream and
 * wires the click. onWindowFocusChanged asks the view model for a reward refresh when focus
 * returns and the ad qualifies; otherwise it clears the view model and hides the view. Each
 * emission from the stream fills the texts, makes the view visible and records the show time.
 */
package com.zenvitec.buzzad.benefit.presentation.overlay.presentation

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.zenvitec.buzzad.benefit.nativead.R
import com.zenvitec.buzzad.benefit.nativead.domain.NativeType
import com.zenvitec.buzzad.benefit.presentation.BuzzAdTheme
import com.zenvitec.buzzad.benefit.presentation.di.NativeComponentProvider
import com.zenvitec.buzzad.benefit.presentation.di.NativeUnitId
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator
import com.zenvitec.dagger.base.Injection
import com.zenvitec.lib.BuzzLog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * The injected fields are set only by updateNativeAd, so they stay uninitialized until a non-null
 * ad arrives.
 */
internal class NativeToFeedOverlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr) {
    @Inject
    @NativeUnitId
    internal lateinit var nativeUnitId: String

    /**
     * Passed to changeFeedFromOverlay on click; may be null, and is set through setFeedLink.
     */
    internal var buzzAdNavigator: BuzzAdNavigator? = null
    @Inject
    internal lateinit var viewModel: NativeToFeedOverlayViewModel

    /**
     * Holds at most one reward subscription, which is cleared before a new one is added when the
     * unit changes.
     */
    private val compositeDisposable = CompositeDisposable()

    private val view = inflate(context, R.layout.bzv_view_native_to_feed_overlay, this)

    private val rippleView: View = view.findViewById(R.id.nativeToFeedOverlayRippleView)
    private val popIconLayout: FrameLayout = view.findViewById(R.id.nativeToFeedOverlayPopIconLayout)

    private val assistiveText: TextView = view.findViewById(R.id.nativeToFeedOverlayAssistiveText)
    private val emphasizedText: TextView = view.findViewById(R.id.nativeToFeedOverlayEmphasizedText)

    private val notificationBadge: FrameLayout = view.findViewById(R.id.nativeToFeedOverlayNotificationBadge)
    private val notificationBadgeText: TextView = view.findViewById(R.id.nativeToFeedOverlayNotificationBadgeText)

    private var nativeType: NativeType = NativeType.STANDARD
    private var nativeAd: NativeAd? = null
    /**
     * Starts from the global theme; setBuzzAdTheme replaces it and also repaints the icon.
     */
    private var buzzAdTheme: BuzzAdTheme = BuzzAdTheme.globalTheme

    init {
        updatePopIconBackground()
        // Hidden until the reward stream emits.
        visibility = View.GONE
    }

    /**
     * Paints the pop icon container as an oval filled with the theme's primary color; called at
     * init and whenever the theme changes.
     */
    private fun updatePopIconBackground() {
        val colorPrimary = buzzAdTheme.colorPrimary(context)
        popIconLayout.background = GradientDrawable().apply {
            this.shape = GradientDrawable.OVAL
            this.setColor(colorPrimary)
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // Focus events can arrive before updateNativeAd has injected the view model; those are
        // ignored so that the lateinit property is never read uninitialized.
        if (!this::viewModel.isInitialized) return
        // Losing focus and the ad becoming ineligible both lead to the else branch.
        if (hasWindowFocus && viewModel.canUseNativeToFeedOverlay(nativeAd)) {
            // The view is made visible only in the subscription callback set up in updateNativeAd,
            // not here.
            viewModel.updateBaseRewardAmount()
        } else {
            viewModel.clear()
            // Fades out only when the view is currently visible, so hiding an already hidden view
            // plays no animation.
            if (this.visibility == View.VISIBLE) {
                this.startAnimation(AnimationUtils.loadAnimation(context, R.anim.zenvitec_fade_out_medium))
            }
            this.visibility = View.GONE
        }
    }

    fun updateNativeAd(nativeAd: NativeAd?) {
        // Setup runs only for a non-null ad whose unit id differs from the current one. For
        // example, ads from unit A and then A again skip setup the second time, and a later ad
        // from B repeats it.
        if (nativeAd != null && nativeAd.unitId != this.nativeAd?.unitId) {
            (Injection.providerMap["BuzzAdBenefit"] as NativeComponentProvider)
                    .getNativeComponent(nativeAd.unitId).inject(this)

            // Drops the previous unit's subscription so that its emissions no longer update this
            // view.
            compositeDisposable.clear()
            // Stream work runs on an io thread and results are applied on the main thread, where
            // view updates must happen.
            val disposable = viewModel.baseRewardAmount
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // A null emission still shows the view and records the timestamp but
                        // leaves the texts unchanged.
                        it?.run {
                            assistiveText.text = title
                            emphasizedText.text = description

                            // Hides the badge when there is no notification text.
                            notificationBadge.isVisible = !notificationText.isNullOrEmpty()
                            notificationBadgeText.text = notificationText
                        }
                        visibility = View.VISIBLE
                        // Recording on each emission makes the minimum interval count from when
                        // the overlay was actually shown.
                        viewModel.updateLastShownTimestamp()
                    }, {
                        BuzzLog.d("NativeToFeedOverlayView", it)
                    })
            compositeDisposable.add(disposable)

            // The listener captures this ad but reads nativeType and buzzAdNavigator at click
            // time, so later setter calls still apply.
            rippleView.setOnClickListener {
                viewModel.changeFeedFromOverlay(nativeAd, nativeType, buzzAdNavigator)
            }
        }
        // Stored even when setup was skipped, so focus checks use the newest ad, or null.
        this.nativeAd = nativeAd
    }

    internal fun hasNotificationBadgeText(): Boolean {
        // True only when the badge is shown and its text has at least one non-whitespace
        // character.
        return notificationBadge.isVisible && notificationBadgeText.text.isNotBlank()
    }

    fun setNativeType(nativeType: NativeType) {
        this.nativeType = nativeType
    }

    fun setBuzzAdTheme(buzzAdTheme: BuzzAdTheme) {
        this.buzzAdTheme = buzzAdTheme
        updatePopIconBackground()
    }

    fun setFeedLink(buzzAdNavigator: BuzzAdNavigator?) {
        this.buzzAdNavigator = buzzAdNavigator
    }
}
