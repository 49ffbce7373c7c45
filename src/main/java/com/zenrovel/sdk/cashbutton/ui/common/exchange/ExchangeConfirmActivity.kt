/*
 * Reads an exchange product from the launching intent, shows its amounts and icon, and posts the
 * exchange when the transfer button is tapped. The companion start puts the parcel under
 * ExchangeProductParcel.NAME, and onCreate reads it back from that key; without it the screen
 * closes at once. A successful post starts a cash synchronization and opens
 * ExchangeCompleteActivity. A failure turns the button back on and shows the error dialog. The
 * header balance also refreshes whenever a cash update event arrives.
 */
package com.zenrovel.sdk.cashbutton.ui.common.exchange

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.entity.base.ActivityTransitionType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.exchange.ResExchangeTransferEntity
import com.zenrovel.sdk.cashbutton.core.entity.parcel.ExchangeProductParcel
import com.zenrovel.sdk.cashbutton.core.extension.extraParcel
import com.zenrovel.sdk.cashbutton.core.extension.start
import com.zenrovel.sdk.cashbutton.core.flow.FlowerAction
import com.zenrovel.sdk.cashbutton.core.flow.FlowerEventListener
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.network.showDialog
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiExchange
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyExchangeConfirmActivityBinding
import com.zenrovel.sdk.cashbutton.support.CommonExtension.getToLocale
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseActivity

/**
 * Shows the chosen exchange product and exchanges cash for it on the transfer button.
 */
class ExchangeConfirmActivity : AppBaseActivity<AvtcbLyExchangeConfirmActivityBinding>() {

    companion object {
        /**
         * The parcel must go under ExchangeProductParcel.NAME, the key onCreate reads, and options
         * is handed on as the start bundle.
         */
        fun start(activity: Activity, parcel: ExchangeProductParcel, options: Bundle? = null) {
            activity.start(
                Intent(activity, ExchangeConfirmActivity::class.java).putExtra(ExchangeProductParcel.NAME, parcel),
                ActivityTransitionType.NONE.value,
                bundle = options
            )
        }
    }

    private var parcel: ExchangeProductParcel? = null

    override val eventObserver: FlowerEventListener = object : FlowerEventListener {
        override fun onAction(action: FlowerAction, extras: Bundle) {
            // Events are ignored once available is false, so a cash update arriving after the
            // screen is gone leaves the header alone.
            if (action == FlowerAction.ACTION_NAME_CASH_UPDATE && available) {
                binding?.avtCpEcaHeader?.refreshBalance()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra finishes the activity and returns before any view is filled or listener
        // is set.
        val product = extraParcel<ExchangeProductParcel>(ExchangeProductParcel.NAME) ?: run {
            finish()
            return
        }
        parcel = product
        binding?.avtCpEcaHeader?.actionClose { _: View -> finish() }
        binding?.avtCpEcaTvWon?.text = product.exchangeAmount.getToLocale()
        binding?.avtCpEcaTvCash?.text = product.useAmount.getToLocale()
        binding?.avtCpEcaIvIcon?.let { icon ->
            if (product.iconBgResId != 0) icon.setBackgroundResource(product.iconBgResId)
            glider?.load(product.imageUrl)?.into(icon)
        }
        binding?.avtCpEcaButtonTransfer?.setOnClickListener { requestExchange(product) }
    }

    private fun requestExchange(product: ExchangeProductParcel) {
        // Disabling first keeps a second tap from posting the same exchange twice. Only onFailure
        // turns the button back on, so after a success it stays off.
        binding?.avtCpEcaButtonTransfer?.isEnabled = false
        ApiExchange.postExchange(product.id, object : IEnvelopeCallback<ResExchangeTransferEntity> {
            override fun onSuccess(success: ResExchangeTransferEntity) {
                if (!available) return
                // Starts a cash resync whose result is ignored; the completion screen opens
                // without waiting for it.
                AppDataStore.Cash.synchronization { _: Int, _: Boolean -> }
                ExchangeCompleteActivity.start(this@ExchangeConfirmActivity, true)
            }

            override fun onFailure(failure: EnvelopeFailure) {
                if (!available) return
                binding?.avtCpEcaButtonTransfer?.isEnabled = true
                failure.showDialog(this@ExchangeConfirmActivity)
            }
        })
    }
}
