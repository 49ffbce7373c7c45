/*
 * Turns a banking product into a bank transfer through two server calls. onCreate reads the
 * product parcel, shows its name and cash, and loads the active banks into the spinner. The
 * confirm button checks the account holder with getRealName and, on success, posts the transfer
 * with the returned details. A successful transfer opens BankingCompleteActivity and closes this
 * screen, while every failure shows a toast and leaves the screen open.
 */
package com.zenrovel.sdk.cashbutton.ui.common.banking

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.entity.network.request.banking.ReqRealName
import com.zenrovel.sdk.cashbutton.core.entity.network.request.banking.ReqTransfer
import com.zenrovel.sdk.cashbutton.core.entity.network.response.banking.ResBanksEntity
import com.zenrovel.sdk.cashbutton.core.entity.network.response.banking.ResRealNameEntity
import com.zenrovel.sdk.cashbutton.core.entity.network.response.banking.ResTransferEntity
import com.zenrovel.sdk.cashbutton.core.entity.network.response.banking.item.BankItemEntity
import com.zenrovel.sdk.cashbutton.core.entity.parcel.BankingProductParcel
import com.zenrovel.sdk.cashbutton.core.extension.extraParcel
import com.zenrovel.sdk.cashbutton.core.flow.FlowerAction
import com.zenrovel.sdk.cashbutton.core.flow.FlowerEventListener
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.network.showToast
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiBanking
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyBankingConfirmActivityBinding
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseActivity

/**
 * Sends the chosen banking product to an account: the account holder is checked first, then the
 * transfer is made and BankingCompleteActivity follows.
 */
internal class BankingConfirmActivity : AppBaseActivity<AvtcbLyBankingConfirmActivityBinding>() {

    companion object {
        const val NAME: String = "BankingConfirmActivity"

        fun start(activity: Activity, parcel: BankingProductParcel, options: Bundle?) {
            val intent = Intent(activity, BankingConfirmActivity::class.java)
            // onCreate reads the parcel back with extraParcel under the same key.
            intent.putExtra(BankingProductParcel.NAME, parcel)
            // BankingMainActivity closes when this request ends with a result other than cancel.
            activity.startActivityForResult(intent, 30001, options)
        }
    }

    /**
     * Null when the parcel is missing; then no labels are set and confirm does nothing.
     */
    private var product: BankingProductParcel? = null
    /**
     * Holds only banks with status true, in spinner order, so a spinner position indexes it
     * directly. For example, from [A true, B false, C true] it holds [A, C], and position 1 is C.
     */
    private var banks: List<BankItemEntity> = emptyList()

    override val eventObserver: FlowerEventListener = object : FlowerEventListener {
        override fun onAction(action: FlowerAction, extras: Bundle) {
            when (action) {
                // Only the header's balance is refreshed, and only while the screen is available.
                FlowerAction.ACTION_NAME_CASH_UPDATE -> if (available) binding?.avtCpBcaHeader?.refreshBalance()
                else -> Unit
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        product = extraParcel(BankingProductParcel.NAME)
        binding?.avtCpBcaHeader?.actionBack { this.finish() }
        product?.let {
            binding?.avtCpBcaTvWon?.text = it.name
            binding?.avtCpBcaTvCash?.text = String.format(getString(R.string.zenrovel_string_banking_product_cash), it.cash)
        }
        // Until this answer arrives, banks is empty, so confirm returns at once.
        ApiBanking.getBanks(object : IEnvelopeCallback<ResBanksEntity> {
            override fun onFailure(failure: EnvelopeFailure) {
                if (available) failure.showToast(this@BankingConfirmActivity)
            }

            override fun onSuccess(success: ResBanksEntity) {
                if (!available) return
                banks = success.bankList.filter { it.status }
                binding?.avtCpBcaSpinnerBank?.adapter = ArrayAdapter(
                    this@BankingConfirmActivity, android.R.layout.simple_spinner_dropdown_item, banks.map { it.name }
                )
            }
        })
        binding?.avtCpBcaButtonConfirm?.setOnClickListener { confirm() }
    }

    private fun confirm() {
        val product = this.product ?: return
        // No selection gives position -1, which getOrNull turns into null.
        val bank = banks.getOrNull(binding?.avtCpBcaSpinnerBank?.selectedItemPosition ?: -1) ?: return
        val accountNumber = binding?.avtCpBcaEtAccountNumber?.text?.toString()?.trim().orEmpty()
        // Every guard returns silently, with no message to the user.
        if (accountNumber.isEmpty()) return
        // The dialog stays up across both calls and is dismissed only by a failure here or in the
        // transfer callbacks.
        loadingDialog?.show()
        ApiBanking.getRealName(ReqRealName(bank.bankCode, accountNumber), object : IEnvelopeCallback<ResRealNameEntity> {
            override fun onFailure(failure: EnvelopeFailure) {
                if (!available) return
                loadingDialog?.dismiss()
                failure.showToast(this@BankingConfirmActivity)
            }

            override fun onSuccess(success: ResRealNameEntity) {
                if (!available) return
                binding?.avtCpBcaTvAccountName?.text = success.accountName
                // The transfer uses the bank code, account number and name the server returned,
                // not the typed ones, with won and cash from the product.
                transfer(ReqTransfer(success.bankCode, success.accountNumber, success.accountName, product.won, product.cash))
            }
        })
    }

    private fun transfer(request: ReqTransfer) {
        ApiBanking.postTransfer(request, object : IEnvelopeCallback<ResTransferEntity> {
            override fun onFailure(failure: EnvelopeFailure) {
                if (!available) return
                loadingDialog?.dismiss()
                failure.showToast(this@BankingConfirmActivity)
            }

            override fun onSuccess(success: ResTransferEntity) {
                if (!available) return
                loadingDialog?.dismiss()
                // When success is false, the dialog closes and the screen stays as it is, without
                // a message.
                if (success.success) {
                    BankingCompleteActivity.start(this@BankingConfirmActivity)
                    // finish runs after the next activity is started, so the complete screen
                    // replaces this one.
                    finish()
                }
            }
        })
    }
}
