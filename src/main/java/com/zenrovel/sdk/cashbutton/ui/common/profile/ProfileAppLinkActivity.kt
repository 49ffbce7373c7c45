/*
 * Fetches the user's linked apps from the server, lists them, and lets the user switch the SDK to
 * a chosen app after a password check. onCreate sets up the list, then requests the app list. On
 * success the items go to the adapter, and on failure a toast is shown. Tapping an item opens a
 * password dialog. A successful result installs a global channeling callback that closes this
 * screen, then replaces the shared CashButtonConfig app data before calling its start. The adapter
 * is a property initializer, so it is built during construction and already exists when the
 * response arrives.
 */
package com.zenrovel.sdk.cashbutton.ui.common.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrovel.sdk.cashbutton.CashButtonConfig
import com.zenrovel.sdk.cashbutton.ICashButtonChannelingCallback
import com.zenrovel.sdk.cashbutton.core.entity.base.ActivityTransitionType
import com.zenrovel.sdk.cashbutton.core.entity.cashmore.ZenrovelAppData
import com.zenrovel.sdk.cashbutton.core.entity.network.response.app.ResUserApps
import com.zenrovel.sdk.cashbutton.core.extension.isAvailable
import com.zenrovel.sdk.cashbutton.core.extension.safeFinish
import com.zenrovel.sdk.cashbutton.core.extension.start
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.network.showToast
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiAccount
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyProfileAppLinkActivityBinding
import com.zenrovel.sdk.cashbutton.support.PlatformExtension.isAlive
import com.zenrovel.sdk.cashbutton.ui.cashmore.CashMorePasswordInputDialog
import com.zenrovel.sdk.cashbutton.ui.cashmore.account.adapter.AccountListAdapter
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseActivity

class ProfileAppLinkActivity : AppBaseActivity<AvtcbLyProfileAppLinkActivityBinding>() {

    companion object {

        const val NAME = "ProfileAppLinkActivity"

        /**
         * The intent carries FLAG_ACTIVITY_CLEAR_TOP. If an instance already sits in the task, the
         * activities above it are cleared instead of a second copy being stacked. The screen opens
         * with no transition animation.
         */
        fun start(activity: Activity) {
            activity.start(
                Intent(activity, ProfileAppLinkActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                },
                ActivityTransitionType.NONE.value,
                false
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.avtCpPalaHeader?.actionBack { safeFinish() }

        binding?.avtCpPalaWrapList?.setListLayoutManager(LinearLayoutManager(this@ProfileAppLinkActivity))
        binding?.avtCpPalaWrapList?.setListHasFixedSize(true)
        // The request is sent on every onCreate, including recreation. Both callbacks check
        // available first, so a response that arrives after the screen is gone is dropped.
        ApiAccount.postSwitchAppList(object : IEnvelopeCallback<ResUserApps> {
            override fun onSuccess(success: ResUserApps) {
                if (available.not()) return
                // The adapter is attached only after its list is filled, so the list stays empty
                // until the request succeeds.
                accountListAdapter.setList(success.linkAppItems)
                binding?.avtCpPalaWrapList?.setListAdapter(accountListAdapter)
            }

            override fun onFailure(failure: EnvelopeFailure) {
                if (available.not()) return
                weakActivity?.get()?.isAlive(block = {
                    failure.showToast(it)
                })
            }
        })
    }

    /**
     * The click handler runs only while the weakly held activity is alive. It passes the item's
     * authCode to the password dialog, and the dialog's result decides whether the app switch
     * happens.
     */
    private val accountListAdapter: AccountListAdapter = AccountListAdapter(this) { item ->
        weakActivity?.get()?.isAlive(block = { activity ->
            val inputDialog = CashMorePasswordInputDialog(activity, item.authCode) { result ->
                if (available && result.success) {
                    // The callback is stored globally and replaces any earlier one. It is set
                    // before CashButtonConfig.start, so a success reported for this switch
                    // finishes this screen. onFailure deliberately does nothing.
                    CashButtonConfig.cashButtonChannelingCallback = object :
                        ICashButtonChannelingCallback {
                        override fun onSuccess() {
                            if (available) {
                                finish()
                            }
                        }

                        override fun onFailure() {}
                    }
                    activity.isAvailable {
                        // appData becomes a new object that holds only this item's authCode. The
                        // next line then attaches the account data built from the dialog result,
                        // so the two lines must stay in this order.
                        CashButtonConfig.appData = ZenrovelAppData(authCode = item.authCode)
                        CashButtonConfig.appData?.accountData = result.makeAccountData()
                        CashButtonConfig.start(it)
                    }
                }
            }
            inputDialog.show()
        })
    }
}
