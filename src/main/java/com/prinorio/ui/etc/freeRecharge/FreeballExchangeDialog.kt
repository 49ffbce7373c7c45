/*
 * Shows a cancelable dialog previewing how reward points turn into balls at 100 points per ball,
 * and runs a caller-supplied action when the exchange button is tapped. The caller chains
 * setRewardPoint and setPositiveButton, each returning the dialog, before showing it; onCreate
 * then wires the cancel button and the window animation.
 */
package com.prinorio.ui.etc.freeRecharge

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.prinorio.R
import com.prinorio.databinding.LayoutFreeballExchangeBinding

class FreeballExchangeDialog(context: Context) : Dialog(context, R.style.DialogAnimation) {

    private val binding =
        LayoutFreeballExchangeBinding.inflate(LayoutInflater.from(context)).apply {
            setContentView(root)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }

    /**
     * The listener runs before dismiss, so it receives the still-open dialog; calling this again
     * replaces the earlier click handler.
     */
    fun setPositiveButton(listener: (FreeballExchangeDialog) -> Unit): FreeballExchangeDialog {
        binding.btnExchange.setOnClickListener {
            listener(this@FreeballExchangeDialog)
            dismiss()
        }
        return this
    }

    fun setRewardPoint(rewardPoint: Int): FreeballExchangeDialog {

        // Integer division floors to a whole hundred: 350 points gives 300 spent, 3 balls and 50
        // remaining.
        val exchangePoint = rewardPoint / 100 * 100

        val exchangeBall = (rewardPoint / 100)
        binding.tvHavePoint.text = rewardPoint.toString() // 소유포인트
        binding.tvExchagePoint.text = "-$exchangePoint" // 소진포인트
        binding.tvExchageBall.text = "(${exchangeBall}볼)" // 획득볼
        binding.tvRemainPoint.text = (rewardPoint - exchangePoint).toString() // 남은포인트

        // With fewer than 100 points nothing can be exchanged, so the exchange button is hidden;
        // nothing here makes it visible again.
        when (exchangePoint) {
            0 -> {
                binding.btnExchange.visibility = View.GONE
            }
        }

        return this
    }

    override fun onBackPressed() {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        window?.attributes?.windowAnimations = R.style.DialogAnimation
    }
}
