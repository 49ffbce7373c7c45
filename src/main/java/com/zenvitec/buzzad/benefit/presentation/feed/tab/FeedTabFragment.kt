/*
 * Base fragment for one feed tab. It reads its tab index from the arguments in onCreate, keeps the
 * loading listeners and the session id for subclasses, and passes each native-ad event on to a
 * single listener set from outside. Subclasses supply init, refresh, tab selection and scroll
 * handling.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.tab

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zenvitec.buzzad.benefit.presentation.bi.FeedEventTracker
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedFragment.FeedPrivacyPolicyListener
import com.zenvitec.buzzad.benefit.presentation.feed.FeedFragment.FeedScrollListener
import com.zenvitec.buzzad.benefit.presentation.feed.FeedViewModelFactory
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult
import kotlin.properties.Delegates

internal abstract class FeedTabFragment : Fragment(), NativeAdEventListener {
    /**
     * Being a set, it registers a listener added twice only once, and it does not keep the order
     * of registration.
     */
    protected val loadingListeners: HashSet<OnLoadingListener> = HashSet()

    /**
     * Reading this before onCreate has assigned it throws IllegalStateException.
     */
    var tabIndex: Int by Delegates.notNull()
        private set
    var eventTracker: FeedEventTracker? = null
    private var nativeAdEventListener: NativeAdEventListener? = null
    protected var sessionId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to 0 when the arguments are missing or have no tab index.
        tabIndex = arguments?.getInt(TAB_INDEX, 0) ?: 0
    }

    abstract fun init(
        feedConfig: FeedConfig?,
        feedScrollListener: FeedScrollListener?,
        feedPrivacyPolicyListener: FeedPrivacyPolicyListener?,
        feedViewModelFactory: FeedViewModelFactory,
        sessionId: String?,
    )

    abstract fun onTabSelected()

    abstract fun refresh()

    abstract fun setFeedScrollListener(feedScrollListener: FeedScrollListener)

    abstract fun notifyAppBarOffsetChanged()

    /**
     * Each callback here does nothing until setOnNativeAdEventListener has been called; subclasses
     * that override one call super first.
     */
    override fun onClicked(nativeAd: NativeAd) {
        nativeAdEventListener?.onClicked(nativeAd)
    }

    override fun onImpressed(nativeAd: NativeAd) {
        nativeAdEventListener?.onImpressed(nativeAd)
    }

    override fun onParticipated(nativeAd: NativeAd) {
        nativeAdEventListener?.onParticipated(nativeAd)
    }

    override fun onRewarded(
        nativeAd: NativeAd,
        nativeAdRewardResult: RewardResult?,
    ) {
        nativeAdEventListener?.onRewarded(nativeAd, nativeAdRewardResult)
    }

    override fun onRewardRequested(nativeAd: NativeAd) {
        nativeAdEventListener?.onRewardRequested(nativeAd)
    }

    fun setOnNativeAdEventListener(listener: NativeAdEventListener) {
        // Replaces any earlier listener, since only one is held.
        nativeAdEventListener = listener
    }

    interface OnLoadingListener {
        fun onLoadingStarted()

        fun onLoadingFinished()
    }

    companion object {
        /**
         * Argument keys: the tab index is read in onCreate, and the container tag is set on the
         * tab container of the subclass.
         */
        internal const val TAB_INDEX = "com.zenvitec.buzzad.benefit.presentation.feed.tab.TAB_INDEX"
        internal const val CONTAINER_TAG = "com.zenvitec.buzzad.benefit.presentation.feed.tab.CONTAINER_TAG"
    }
}
