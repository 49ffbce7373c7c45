/*
 * Builds a full-screen, non-cancelable confirmation popup that shows a styled message, an optional
 * description, either a remotely loaded icon or a fallback text label, and cancel and confirm
 * buttons. Instances come only from create, which builds the dialog and registers it with the host
 * activity. The init block fills the bound views and window attributes. Button listeners are
 * attached later, inside show, and only while PlatformExtension.isAlive accepts the activity. Each
 * button dismisses the popup first and then calls the matching IPopupAction method; exceptions in
 * show and click handling are printed, not thrown.
 */
package com.zenrovel.sdk.cashbutton.core.widget.dialog

import android.app.Activity
import android.text.Spanned
import android.view.View
import android.view.WindowManager
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.widget.base.BaseCustomDialog
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyComponentPopupBankingDialogBinding
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.support.PlatformExtension
import com.zenrovel.sdk.cashbutton.support.ViewExtension
import com.zenrovel.sdk.cashbutton.ui.common.base.AppRootActivity
import com.bumptech.glide.Glide
import java.lang.ref.WeakReference

/**
 * The constructor is private, so create is the only entry point; the default button labels are
 * read from the activity's string resources at construction time.
 */
class TransferPopupDialog private constructor(
    private val activity: Activity,
    private val message: Spanned,
    private val description: String = "",
    private val imageUrl: String = "",
    private val imageEmptyForText: String = "",
    private val cancelText: String = activity.getString(R.string.zenrovel_string_button_cancel),
    private val confirmText: String = activity.getString(R.string.zenrovel_string_button_bank_product_transfer),
    private val popupAction: IPopupAction,
) : BaseCustomDialog<AvtcbLyComponentPopupBankingDialogBinding>(activity, R.style.Zenrovel_Widget_Dialog_Popup), View.OnClickListener {
    /**
     * Callbacks run only after the popup has been dismissed, and only if the activity is still
     * alive at click time.
     */
    interface IPopupAction {
        fun onCancel()
        fun onAction()
    }

    private val sourceName = "BankingPopupDialog"

    /**
     * Every show and click path reads this reference and checks it with PlatformExtension.isAlive
     * before touching the dialog.
     */
    private val weakActivity = WeakReference(activity)
    init {
        // The existing window attributes are copied and then overridden, so unrelated attributes
        // are kept; a dim of 0.8 darkens most of the screen behind the full-size window.
        this.window?.apply {
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(attributes)
            layoutParams.dimAmount = 0.8f
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.windowAnimations = R.style.Zenrovel_Animation_Dialog
            attributes = layoutParams
        }

        // A non-empty imageUrl wins: the icon is made visible and loaded through Glide with the
        // application context, and nothing happens if that context is null. The text label is used
        // only when imageUrl is empty, for example imageUrl "" with imageEmptyForText "AB" shows
        // "AB".
        if (imageUrl.isNotEmpty()) {
            this.leakView?.avtCpCpdbIvIcon?.let { targetView ->
                CashButtonSetting.appContext?.let { context ->
                    with(targetView) {
                        visibility = View.VISIBLE
                        Glide.with(context).load(imageUrl).into(this)
                    }
                }
            }
        } else {
            if (imageEmptyForText.isNotEmpty()) {
                this.leakView?.avtCpCpdbIvName?.text = imageEmptyForText
                this.leakView?.avtCpCpdbIvName?.apply { ViewExtension.toVisible(this, true) }
            }
        }

        this.leakView?.avtCpCpbdIvMessage?.text = message
        this.leakView?.avtCpCpbdIvDescription?.text = description
        this.leakView?.avtCpCpbdTvPopupClose?.text = cancelText
        this.leakView?.avtCpCpbdTvPopupTransfer?.text = confirmText

        // An empty description is set to GONE, so it takes no layout space.
        this.leakView?.avtCpCpbdIvDescription?.apply {
            visibility = when (description.isNotEmpty()) {
                true -> View.VISIBLE
                else -> View.GONE
            }
        }
        // With cancel disabled, neither the back key nor a touch outside closes the popup, so the
        // buttons are the only way out.
        this.setCancelable(false)
    }

    /**
     * Runs from show just before super.show; if the activity is no longer alive, no listeners are
     * attached.
     */
    private fun onPreDialogShow() = runCatching {
        val target = this.weakActivity?.get()
        when {
            PlatformExtension.isAlive(target) -> {
                this.leakView?.avtCpCpbdTvPopupClose?.setOnClickListener(this)
                this.leakView?.avtCpCpbdTvPopupTransfer?.setOnClickListener(this)
            }
            else -> {
            }
        }
    }.onFailure { error ->
        error.printStackTrace()
    }

    /**
     * Both buttons share this handler and are told apart by view id; a click while the activity is
     * gone does nothing at all.
     */
    override fun onClick(view: View?) {
        if (view == null) return
        if (view.id == R.id.avt_cp_cpbd_tv_popup_close) {
            runCatching {
                val target = this.weakActivity?.get()
                when {
                    PlatformExtension.isAlive(target) -> {
                        this.dismiss()
                        this.popupAction.onCancel()
                    }
                    else -> {
                    }
                }
            }.onFailure { error ->
                error.printStackTrace()
            }
        }
        if (view.id == R.id.avt_cp_cpbd_tv_popup_transfer) {
            runCatching {
                val target = this.weakActivity?.get()
                when {
                    PlatformExtension.isAlive(target) -> {
                        this.dismiss()
                        this.popupAction.onAction()
                    }
                    else -> {
                    }
                }
            }.onFailure { error ->
                error.printStackTrace()
            }
        }
    }

    /**
     * If the activity is not alive, the call is a silent no-op and the popup never appears.
     */
    override fun show() {
        runCatching {
            val target = this.weakActivity?.get()
            when {
                PlatformExtension.isAlive(target) -> {
                    onPreDialogShow()
                    super.show()
                }
                else -> {
                }
            }
        }.onFailure { error ->
            error.printStackTrace()
        }
    }

    companion object {
        fun create(
            activity: Activity,
            message: Spanned,
            description: String = "",
            imageUrl: String = "",
            imageEmptyForText: String = "",
            cancelText: String = activity.getString(R.string.zenrovel_string_button_cancel),
            confirmText: String = activity.getString(R.string.zenrovel_string_button_bank_product_transfer),
            popupAction: IPopupAction,
        ): TransferPopupDialog {
            val dialog = TransferPopupDialog(
                activity = activity,
                message = message,
                description = description,
                imageUrl = imageUrl,
                imageEmptyForText = imageEmptyForText,
                cancelText = cancelText,
                confirmText = confirmText,
                popupAction = popupAction,
            )
            // AppRootActivity instances keep their own dialog list; any other activity is tracked
            // through AppConstants.DialogSet.
            when (activity) {
                is AppRootActivity -> activity.addDialogView(dialog = dialog)
                else -> {
                    AppConstants.DialogSet.add(activity, dialog)
                }
            }
            return dialog
        }
    }
}
