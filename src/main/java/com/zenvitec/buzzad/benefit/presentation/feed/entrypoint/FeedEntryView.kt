/*
 * Provides a layout that opens the feed on a tap and reports one show event the first time it is
 * drawn in view. Init reads an optional name from XML attributes, requires a FeedConfig from
 * BuzzAdBenefitBase and builds an event tracker for that unit. Taps reach openFeed through the
 * click listener or through the gesture detector, which sees touches before child views take them.
 * A pre-draw listener checks visibility on each frame until the show event is sent, then removes
 * itself. Attach and detach add and remove that listener so it never outlives the window.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.entrypoint

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.ViewCompat
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.presentation.bi.FeedEventTracker
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeed
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint

/**
 * A custom view that opens the feed when tapped.
 */
public class FeedEntryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * One instance is kept so every add and remove on the ViewTreeObserver targets the same
     * listener.
     */
    private val preDrawListener = PreDrawListener(this)

    /**
     * Set once the show event is sent; after that the listener is not registered again on
     * reattach.
     */
    private var showTracked = false

    var feedEntryViewName: String?
    private val feedConfig: FeedConfig

    private val eventTracker: FeedEventTracker

    private val gestureDetector: GestureDetectorCompat

    init {
        val tapGestureListener = object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                openFeed()
                return super.onSingleTapConfirmed(e)
            }
        }
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ZenvitecFeedEntryView,
            0,
            0
        )
        // The finally block recycles the TypedArray even if reading fails; the name is null when
        // the attribute is not set.
        feedEntryViewName = try {
            typedArray.getString(R.styleable.ZenvitecFeedEntryView_zenvitecFeedEntryViewName)
        } finally {
            typedArray.recycle()
        }

        // Inflating this view throws unless a FeedConfig has already been set in the SDK config.
        feedConfig = BuzzAdBenefitBase.getInstance().config.feedConfig as FeedConfig?
            ?: throw IllegalStateException("Default feed config is not set. Please set feed config using BuzzAdBenefitConfig.Builder")

        eventTracker = FeedEventTracker(feedConfig.unitId)

        viewTreeObserver.addOnPreDrawListener(preDrawListener)

        setOnClickListener { openFeed() }

        gestureDetector = GestureDetectorCompat(context, tapGestureListener)
    }

    /**
     * Feeds the gesture detector every touch passing down to children, while returning the normal
     * result keeps child dispatch unchanged.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        return super.onInterceptTouchEvent(event)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing before adding leaves at most one registration, since init has already added the
        // listener.
        viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        if (!showTracked) viewTreeObserver.addOnPreDrawListener(preDrawListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        super.onDetachedFromWindow()
    }

    private fun getCustomEntryPointName(): String? {
        // Returns the entry point name only when feedEntryViewName is non-empty; otherwise the
        // events carry null.
        return entryPoint.name.takeIf { feedEntryViewName.isNullOrEmpty().not() }
    }

    /**
     * Sends the click event, then opens a navigator for the same config with this view's custom
     * entry point.
     */
    private fun openFeed() {
        eventTracker.sendCustomClickFeedEntryCustomViewEvent(getCustomEntryPointName())
        BuzzAdFeed.createFeedNavigator(feedConfig).apply {
            this.entryPoint = this@FeedEntryView.entryPoint
        }.open(context)
    }

    /**
     * Built on each access, so it always uses the current feedEntryViewName.
     */
    private val entryPoint: EntryPoint
        get() = EntryPoint(EntryPoint.Type.CUSTOM_ENTRY_POINT, namePostfix = feedEntryViewName)

    private class PreDrawListener(val feedEntryView: FeedEntryView) :
        ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            checkVisibilityAndTrack(feedEntryView)
            // Returning true lets the frame draw as usual.
            return true
        }
    }

    public companion object {
        const val TAG = "FeedEntryView"

        /**
         * All four checks must pass: attached, shown with visible ancestors, partly on screen, and
         * in a focused window.
         */
        private fun checkVisibilityAndTrack(feedEntryView: FeedEntryView) {
            if (ViewCompat.isAttachedToWindow(feedEntryView) &&
                feedEntryView.isShown &&
                feedEntryView.getGlobalVisibleRect(Rect()) &&
                feedEntryView.hasWindowFocus()
            ) {
                feedEntryView.eventTracker.sendCustomShowFeedEntryCustomViewEvent(feedEntryView.getCustomEntryPointName())
                feedEntryView.showTracked = true
                feedEntryView.viewTreeObserver.removeOnPreDrawListener(feedEntryView.preDrawListener)
            }
        }
    }
}
