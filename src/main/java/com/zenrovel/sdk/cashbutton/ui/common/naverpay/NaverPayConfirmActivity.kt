/*
 * Shows the detail of one Naver Pay exchange product and lets the user start the exchange.
 * onCreate reads the product parcel, opens the loading dialog, wires the transfer button and
 * fetches the detail through ApiNaverPay.getExchangeDetail. The success callback fills the views
 * and copies the amounts and login URL into naverPayTransferEntity, which the transfer button
 * reads later. Confirming the transfer either shows a shortage popup that leads to the offerwall
 * tab, or opens the login URL in NaverLoginWebBrowserActivity. A cash-update event refreshes the
 * header balance while the screen is shown.
 */
package com.zenrovel.sdk.cashbutton.ui.common.naverpay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.common.MessageDialogHelper
import com.zenrovel.sdk.cashbutton.core.entity.base.ActivityTransitionType
import com.zenrovel.sdk.cashbutton.core.entity.base.BottomTabMenuType
import com.zenrovel.sdk.cashbutton.core.entity.naverpay.NaverPayTransferEntity
import com.zenrovel.sdk.cashbutton.core.entity.network.response.naverpay.ResNaverPayExchangeDetailEntity
import com.zenrovel.sdk.cashbutton.core.entity.parcel.MainParcel
import com.zenrovel.sdk.cashbutton.core.entity.parcel.NaverPayProductParcel
import com.zenrovel.sdk.cashbutton.core.entity.parcel.NaverWebBrowserParcel
import com.zenrovel.sdk.cashbutton.core.extension.extraParcel
import com.zenrovel.sdk.cashbutton.core.extension.getInAppPointName
import com.zenrovel.sdk.cashbutton.core.extension.setFillPointIcon
import com.zenrovel.sdk.cashbutton.core.extension.startResult
import com.zenrovel.sdk.cashbutton.core.flow.FlowerAction
import com.zenrovel.sdk.cashbutton.core.flow.FlowerEventListener
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiNaverPay
import com.zenrovel.sdk.cashbutton.core.widget.dialog.TransferPopupDialog
import com.zenrovel.sdk.cashbutton.support.CommonExtension.getToHtml
import com.zenrovel.sdk.cashbutton.support.CommonExtension.getToLocale
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseActivity
import com.zenrovel.sdk.cashbutton.ui.common.main.AvtDashBoardMainActivity
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyNaverPayConfirmActivityBinding

internal class NaverPayConfirmActivity : AppBaseActivity<AvtcbLyNaverPayConfirmActivityBinding>() {

    /**
     * Holds default values until a detail request succeeds; the transfer flow reads it at click
     * time, so it reflects the last successful fetch.
     */
    var naverPayTransferEntity = NaverPayTransferEntity()

    /**
     * Stays empty when no parcel arrives, and that empty id is still passed to getExchangeDetail.
     */
    private var exchangeItemId: String = ""

    /**
     * Reacts only to ACTION_NAME_CASH_UPDATE and ignores every other action.
     */
    override val eventObserver: FlowerEventListener = object : FlowerEventListener {
        override fun onAction(action: FlowerAction, extras: Bundle) {
            when (action) {
                FlowerAction.ACTION_NAME_CASH_UPDATE -> {
                    if (available) {
                        LogTracer.i { "$activityName -> Flower.ACTION_NAME_CASH_UPDATE" }
                        binding?.avtCpNpcaHeader?.refreshBalance()
                    }
                }
                else -> {}
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // supportFinishAfterTransition lets a pending shared-element return transition run before
        // the activity closes.
        binding?.avtCpNpcaHeader?.actionClose {
            supportFinishAfterTransition()
        }

        // The key must match the one start puts in the intent.
        val parcel = extraParcel<NaverPayProductParcel>("parcel:naver-pay-list")
        this.exchangeItemId = parcel?.exchangeItemId ?: ""

        // The dialog shown here is dismissed by the nextWorker lambda, which both the success and
        // failure callbacks invoke.
        loadingDialog?.show()
        this.bindViewClickEvent()
        this.requestProductList {
            loadingDialog?.dismiss()
        }
    }

    private fun bindViewClickEvent() {
        binding?.avtCpNpcaButtonTransfer?.setOnClickListener {
            // exchangeAmount goes into the message unformatted here. The shortage popup, by
            // contrast, formats its amounts with getToLocale.
            val dialogMessage = String.format(getString(R.string.zenrovel_string_naver_pay_transfer_message), naverPayTransferEntity.exchangeAmount)
            val messageHtml = dialogMessage.getToHtml()
            TransferPopupDialog.create(
                activity = this@NaverPayConfirmActivity,
                message = messageHtml,
                cancelText = getString(R.string.zenrovel_string_button_close),
                confirmText = getString(R.string.zenrovel_string_exchange_transfer_ok),
                popupAction = object : TransferPopupDialog.IPopupAction {
                    override fun onAction() {
                        if (available) {
                            // The comparison is strict, so an equal balance proceeds. For example,
                            // useAmount 5000 with balance 5000 goes to requestTransfer, while a
                            // balance of 4000 shows the shortage popup.
                            if (naverPayTransferEntity.useAmount > AppDataStore.Cash.balance) {
                                showLackOfCashPopup()
                            } else {
                                requestTransfer()
                            }
                        }
                    }

                    override fun onCancel() {
                        // no action
                    }
                },
            ).apply {
                setCancelable(true)
                show()
            }
        }

    }

    private fun requestTransfer() {
        // Does nothing while loginUrl is empty. That is the case before a successful detail fetch,
        // or when the server returned no URL.
        if (this.naverPayTransferEntity.loginUrl.isNotEmpty()) {
            NaverLoginWebBrowserActivity.start(
                activity = this@NaverPayConfirmActivity,
                parcel = NaverWebBrowserParcel(naverPayTransferEntity.loginUrl, exchangeItemId),
                isUpperSlide = true
            )
        }
    }

    /**
     * Loads the product detail for exchangeItemId. nextWorker runs after either outcome, but only
     * while the activity is still available.
     */
    private fun requestProductList(nextWorker: () -> Unit) {
        ApiNaverPay.getExchangeDetail(this.exchangeItemId, object : IEnvelopeCallback<ResNaverPayExchangeDetailEntity> {
            override fun onSuccess(success: ResNaverPayExchangeDetailEntity) {
                if (available) {
                    // The view updates are skipped when binding is null, but the entity fields
                    // below are still copied.
                    binding?.also { targetBinding ->
                        glider?.load(success.imageUrl)?.into(targetBinding.avtCpNpcaIvIcon)
                        targetBinding.avtCpNpcaTvExchangeAmount.text = success.title

                        targetBinding.avtCpNpcaTvUseAmount.setFillPointIcon(colorRes = R.color.avt_theme_0091EA, markColor = R.color.avt_theme_FFFFFF)
                        targetBinding.avtCpNpcaTvUseAmount.text = String.format(getString(R.string.zenrovel_string_banking_product_cash), success.useAmount)
                        // The button text combines useAmount and exchangeAmount, then passes
                        // through getInAppPointName and getToHtml.
                        targetBinding.avtCpNpcaButtonTransfer.text = String.format(getString(R.string.zenrovel_string_naver_pay_transfer_amount), success.useAmount, success.exchangeAmount).getInAppPointName().getToHtml()
                    }

                    // These copies make the later click handlers use the server's amounts and
                    // login URL instead of the entity defaults.
                    naverPayTransferEntity.useAmount = success.useAmount
                    naverPayTransferEntity.exchangeAmount = success.exchangeAmount
                    naverPayTransferEntity.loginUrl = success.loginUrl
                    naverPayTransferEntity.commission = success.commission

                    nextWorker()
                }
            }

            override fun onFailure(failure: EnvelopeFailure) {
                if (available) {
                    // Confirming the error dialog finishes the screen. nextWorker is still called
                    // so the loading dialog closes behind it.
                    MessageDialogHelper.confirm(
                        activity = this@NaverPayConfirmActivity,
                        message = R.string.zenrovel_string_message_error_common,
                        onConfirm = { finish() }
                    ).show()
                    nextWorker()
                }
            }
        })
    }

    private fun showLackOfCashPopup() {
        val balance = AppDataStore.Cash.balance
        // This popup is only reached when useAmount exceeds balance, so the result is positive.
        // For example, 5000 minus 3200 gives 1800.
        val shortCash = naverPayTransferEntity.useAmount - balance

        val dialogMessage = String.format(getString(R.string.zenrovel_string_naver_pay_product_lack_of_cash_description), naverPayTransferEntity.exchangeAmount.getToLocale(), naverPayTransferEntity.useAmount.getToLocale(), shortCash.getToLocale())
        val messageHtml = dialogMessage.getInAppPointName().getToHtml()
        TransferPopupDialog.create(
            activity = this@NaverPayConfirmActivity,
            message = messageHtml,
            cancelText = getString(R.string.zenrovel_string_button_close),
            confirmText = getString(R.string.zenrovel_string_button_move_offerwall),
            popupAction = object : TransferPopupDialog.IPopupAction {
                override fun onAction() {
                    // The result code is set before finishAffinity so that the caller receives it
                    // when this activity closes.
                    setResult(NaverPayMainActivity.REQUEST_CODE_FINISH)
                    AvtDashBoardMainActivity.start(
                        activity = this@NaverPayConfirmActivity,
                        parcel = MainParcel(bottomTabMenuType = BottomTabMenuType.OFFERWALL)
                    )
                    // Finishes this activity together with the activities below it in the task
                    // that share its affinity. The dashboard started just above is then left
                    // showing the offerwall tab.
                    finishAffinity()
                }

                override fun onCancel() {
                    // no action
                }
            },
        ).apply {
            setCancelable(true)
            show()
        }
    }

    companion object {

        val NAME = NaverPayConfirmActivity::class.java.simpleName
        const val CODE = "00000"

        /**
         * FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance in the task and clears the
         * activities above it. The parcel is stored under the same key that onCreate reads.
         */
        fun start(activity: Activity, parcel: NaverPayProductParcel, optionsCompat: ActivityOptionsCompat? = null) {
            Intent(activity, NaverPayConfirmActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra("parcel:naver-pay-list", parcel)
                activity.startResult(this, ActivityTransitionType.NONE.value, optionsCompat)
            }
        }
    }
}
