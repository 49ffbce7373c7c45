/*
 * Custom pop ad message view that shows a reward preview and a closing countdown. The base
 * PopAdMessageView drives it through updateView with the current reward and remaining seconds.
 * Each call stores the reward in PrefRepository, notifies Flower under NAME, then rewrites both
 * text views. The binding is inflated and attached to this view once, at construction.
 */
package com.zenrovel.sdk.cashbutton.ui.common.poppopbox.cashpop

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.zenvitec.BenefitBehavior
import com.zenrovel.sdk.cashbutton.core.extension.getInAppPointName
import com.zenrovel.sdk.cashbutton.core.flow.Flower
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyComponentCashpopCustomPopadMessageBinding
import com.zenrovel.sdk.cashbutton.support.CommonExtension
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenvitec.buzzad.benefit.pop.message.PopAdMessageView

internal class CashPopAdMessageView(context: Context) : PopAdMessageView(context) {

    /**
     * attachToParent is true, so the inflated layout becomes a child of this view right away and
     * needs no later addView.
     */
    private val binding: AvtcbLyComponentCashpopCustomPopadMessageBinding =
        AvtcbLyComponentCashpopCustomPopadMessageBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    init {
        binding.root.findViewById<TextView>(R.id.avt_cp_cccpml_tv_preview_message)
        binding.root.findViewById<TextView>(R.id.avt_cp_cccpml_tv_preview_time)
    }

    /**
     * Fixed display time reported to the base class: 3 seconds for every reward.
     */
    override fun getDurationInSeconds(): Int = 3

    override fun getMessage(): String = ""

    override fun updateView(reward: Int, remainSeconds: Int) {

        LogTracer.i {
            """
            CashPopAdMessageView -> updateView {
            |   reward: $reward,
            |   remainSeconds: $remainSeconds,
            |   exchangeCash: ${BenefitBehavior.getRewardExchangeCashToString(reward)}
            }
            """.trimIndent()
        }

        // Overwrites the stored total on every update rather than adding to it.
        // CashPopFeedHeaderViewAdapter.onBindView writes the same preference.
        PrefRepository.PopPopBox.cashPopFeedTotalReward = reward
        // Flower
        Flower.cashPopTotalReward(NAME)

        binding.avtCpCccpmlTvPreviewMessage.let {
            with(CommonExtension) {
                // The localized template goes through getInAppPointName first. String.format then
                // fills it with the converted cash amount, and CommonExtension's toHtml renders
                // the result as styled text.
                val previewMessage = it.context.getString(R.string.zenrovel_string_cashpop_preview_message).getInAppPointName()
                it.text = String.format(previewMessage, BenefitBehavior.getRewardExchangeCashToString(reward)).toHtml
            }
        }
        // remainSeconds
        binding.avtCpCccpmlTvPreviewTime.let {
            // Countdown text rebuilt on each call; a remainSeconds of 2 shows "2 초 후에 닫힙니다...".
            it.text = "$remainSeconds 초 후에 닫힙니다..."
        }

    }

    companion object {
        const val NAME = "CashPopAdMessageView"
    }

}
