/*
 * Supplies a feed header that inflates a profile banner layout and, when the banner is tapped,
 * asks the supplied refresher to reload the feed once the user profile no longer needs more
 * information. onCreateView must run before onBindView, because binding looks up the banner inside
 * the inflated view and attaches the click handler there. The refresher is the adapter's only link
 * back to the feed.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.header

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenvitec.buzzad.benefit.presentation.bi.FeedEventTracker
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.profile.util.BuzzUserProfileUtil
import com.zenvitec.lib.BuzzLog
import io.reactivex.disposables.Disposable

class ProfileFeedHeaderViewAdapter(private val unitId: String, private val refresher: FeedRefresher) :
        FeedHeaderViewAdapter {

    private var context: Context? = null
    private var bannerView: ViewGroup? = null
    private var disposable: Disposable? = null
    private val eventTracker = FeedEventTracker(unitId)

    override fun onCreateView(context: Context, parent: ViewGroup?): View {
        // The context passed in is kept; the layout is inflated with attachToRoot false, so the
        // caller adds the returned view to its parent.
        this.context = context

        val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return li.inflate(R.layout.bz_view_feed_profile_header, parent, false)
    }

    override fun onBindView(view: View, reward: Int) {
        bannerView = view.findViewById(R.id.profileBanner)
        val profileBannerText = view.findViewById<TextView>(R.id.profileBannerText)
        val profileBannerDescription = view.findViewById<TextView>(R.id.profileBannerDescription)

        // Each tap checks the profile again, and nothing happens while more information is still
        // needed, so a later tap can trigger the refresh.
        bannerView?.setOnClickListener {
            resetWhenProfileIsSufficient() }
    }

    override fun onDestroyView() {
    }

    private fun resetWhenProfileIsSufficient() {
        if (!BuzzUserProfileUtil().needMoreInformation()) {
            // Any held subscription is disposed and cleared before the feed is asked to refresh.
            disposable?.dispose()
            disposable = null

            BuzzLog.d("ProfileFeedHeaderViewAdapter", "refreshFeed()")
            refresher.refresh()
        }
    }

    companion object

    /**
     * Implemented by the feed owner; refresh is called from the banner's click listener, which
     * Android runs on the main thread.
     */
    interface FeedRefresher {
        fun refresh()
    }
}
