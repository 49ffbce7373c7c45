package com.zenrovel.sdk.cashbutton.ui.common.feed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.zenvitec.BenefitBehavior
import com.zenrovel.sdk.cashbutton.ui.common.main.AvtDashBoardMainActivity
import com.zenvitec.buzzad.benefit.presentation.feed.header.FeedHeaderViewAdapter

class CustomFeedHeaderViewAdapter : FeedHeaderViewAdapter {

    /**
     * Set only when the header is created from an AvtDashBoardMainActivity; otherwise it stays
     * null.
     */
    internal var activityAvtDashBoard: AvtDashBoardMainActivity? = null

    /**
     * Inflates the feed header layout without attaching it to the parent. Along the way it records
     * the dashboard activity when the given context is one, which is what later lets onBindView
     * reach it.
     */
    override fun onCreateView(context: Context, parent: ViewGroup?): View {
        var view: View? = null
        if (context is AvtDashBoardMainActivity) {
            activityAvtDashBoard = context
        }
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        view = inflater.inflate(R.layout.avtcb_ly_component_feed_header, parent, false)
        return view!!
    }

    override fun onBindView(view: View, position: Int) {
        // Passes the bound position to BenefitBehavior.getRewardExchangeCashToString and forwards
        // the resulting string to the dashboard's feedTotalReward; when no dashboard was captured,
        // nothing happens.
        activityAvtDashBoard?.feedTotalReward(BenefitBehavior.getRewardExchangeCashToString(position))
    }

    /**
     * Does nothing, and the stored activity reference is not cleared here.
     */
    override fun onDestroyView() {

    }
}
