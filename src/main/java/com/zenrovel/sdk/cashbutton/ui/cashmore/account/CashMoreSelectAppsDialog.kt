/*
 * Shows a full-screen dialog that lists the user's apps and cannot be cancelled. Picking an entry
 * hands that entry's authCode to the caller's callback and then dismisses the dialog. The
 * factories register the dialog with the root activity or fragment that hosts it, or else with the
 * shared dialog set. show() goes on only while the activity is alive, and it fills the adapter and
 * attaches the list to the bound view before the base show.
 */
package com.zenrovel.sdk.cashbutton.ui.cashmore.account

import android.app.Activity
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.entity.network.response.app.item.UserAppItemEntity
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.widget.base.BaseCustomDialog
import com.zenrovel.sdk.cashbutton.databinding.AvtCmSelectAppsDialogBinding
import com.zenrovel.sdk.cashbutton.ui.cashmore.account.adapter.AccountListAdapter
import com.zenrovel.sdk.cashbutton.ui.common.base.AppRootActivity
import com.zenrovel.sdk.cashbutton.ui.common.base.AppRootFragment
import java.lang.ref.WeakReference

public class CashMoreSelectAppsDialog internal constructor(
    activity: Activity,
    private val apps: List<UserAppItemEntity>,
    callback: (authCode: String) -> Unit
) : BaseCustomDialog<AvtCmSelectAppsDialogBinding>(activity, R.style.Zenrovel_Widget_Dialog_Popup) {

    private val sourceName: String = CashMoreSelectAppsDialog::class.java.simpleName
    private val weakActivity = WeakReference(activity)

    init {
        window?.apply {
            attributes = WindowManager.LayoutParams().apply {
                copyFrom(window?.attributes)
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }
        }
    }

    public companion object {
        public fun create(
            activity: Activity,
            apps: List<UserAppItemEntity>,
            callback: (authCode: String) -> Unit
        ): CashMoreSelectAppsDialog {
            val dialog = CashMoreSelectAppsDialog(activity, apps, callback)
            // A root activity tracks the dialog itself, while the dialog of any other activity
            // goes into the shared AppConstants.DialogSet.
            when (activity) {
                is AppRootActivity -> activity.addDialogView(dialog = dialog)
                else -> AppConstants.DialogSet.add(activity, dialog)
            }
            return dialog
        }

        public fun create(
            fragment: AppRootFragment?,
            apps: List<UserAppItemEntity>,
            callback: (authCode: String) -> Unit
        ): CashMoreSelectAppsDialog? {
            // Returns null and builds no dialog when the fragment is null or is not attached to an
            // activity.
            return fragment?.activity?.let {
                CashMoreSelectAppsDialog(it, apps, callback).apply {
                    fragment.addDialogView(this)
                }
            }
        }
    }

    /**
     * The callback runs before dismiss(), so the caller receives the authCode while the dialog is
     * still showing.
     */
    private val accountListAdapter = AccountListAdapter(activity) { entity: UserAppItemEntity ->
        callback(entity.authCode)
        dismiss()
    }

    /**
     * Init blocks and property initializers run in the order they are declared, so this block runs
     * after the adapter has been built.
     */
    init {
        this.setCancelable(false)
    }

    private fun onPreDialogShow() {
        weakActivity.get()?.let {
            if (isAlive(it)) {
                // The apps are handed to the adapter again on each show, and the layout manager
                // and adapter are set each time as well.
                accountListAdapter.setList(apps)
                leakView?.avtCmSadWrapList?.setListLayoutManager(LinearLayoutManager(context))
                leakView?.avtCmSadWrapList?.setListHasFixedSize(true)
                leakView?.avtCmSadWrapList?.setListAdapter(accountListAdapter)
            }
        }
    }

    override fun show() {
        weakActivity.get()?.let {
            if (isAlive(it)) {
                // The list is filled before super.show(), so the dialog first appears with its
                // entries already in place.
                onPreDialogShow()
                super.show()
            }
        }
    }
}
