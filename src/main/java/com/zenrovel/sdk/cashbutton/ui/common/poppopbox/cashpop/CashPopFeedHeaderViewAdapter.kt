/*
 * Header adapter for the cash pop feed that shows how much cash the user can set aside. The feed
 * calls onCreateView to inflate the header, which also sends an EventLogger event. It then calls
 * onBindView with the reward, which persists it, notifies Flower and fills three text views.
 * onDestroyView only logs. onBindView expects the view created by onCreateView, because it looks
 * up IDs from that layout.
 */
package com.zenrovel.sdk.cashbutton.ui.common.poppopbox.cashpop

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.zenvitec.BenefitBehavior
import com.zenrovel.sdk.cashbutton.core.extension.getInAppPointName
import com.zenrovel.sdk.cashbutton.core.extension.setFillPointIcon
import com.zenrovel.sdk.cashbutton.core.flow.Flower
import com.zenrovel.sdk.cashbutton.core.platform.EventLogger
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenvitec.buzzad.benefit.presentation.feed.header.FeedHeaderViewAdapter

internal class CashPopFeedHeaderViewAdapter : FeedHeaderViewAdapter {
    private val sourceName: String = "CashPopFeedHeaderViewAdapter"

    override fun onCreateView(context: Context, parent: ViewGroup?): View {
        LogTracer.i { "$sourceName -> onCreateView" }

        // EventLogger
        EventLogger.sendEvent(CashPopFeedHeaderViewAdapter::class.java)

        // The inflater comes from the given context's system service, not from parent, so a null
        // parent still inflates. attachToRoot false leaves attaching to the caller.
        return (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.avtcb_ly_component_pop_feed_header,
            parent,
            false,
        )
    }

    override fun onBindView(view: View, reward: Int) {
        LogTracer.i { "$sourceName -> onBindView { reward: $reward }" }

        // Same preference that CashPopAdMessageView.updateView writes, so the stored total is
        // whichever of the two ran last.
        PrefRepository.PopPopBox.cashPopFeedTotalReward = reward
        // Flower
        Flower.cashPopTotalReward("CashPopFeedHeaderViewAdapter")

        with(view) {
            // BenefitBehavior converts the raw reward into the displayed cash string, the same
            // conversion the ad message preview uses.
            findViewById<AppCompatTextView>(R.id.avt_cp_cpfhl_tv_total_reward).text = BenefitBehavior.getRewardExchangeCashToString(reward)
            findViewById<AppCompatTextView>(R.id.avt_cp_cpfhl_tv_reward_aside).apply {
                // Applies icon and colour styling only; the text for this same view is assigned
                // separately just below.
                setFillPointIcon(
                    colorRes = R.color.avt_theme_0091EA,  // 텍스트 색상
                    markColor = R.color.avt_theme_FFFFFF,  // 포인트 아이콘 배경색
                )
                isAllCaps = true       // 대문자 변환 여부
            }
            findViewById<AppCompatTextView>(R.id.avt_cp_cpfhl_tv_reward_aside).text =
                context.getString(R.string.zenrovel_string_can_be_set_aside_cash)

            findViewById<TextView>(R.id.avt_cp_cpfhl_tv_plain).let {
                // Template passes through getInAppPointName and is shown without format arguments.
                it.text = context.getString(R.string.zenrovel_string_participate_in_feed_and_set_aside_cash).getInAppPointName()
            }
        }
    }

    override fun onDestroyView() {
        LogTracer.i { "$sourceName -> onDestroyView" }
    }
}
