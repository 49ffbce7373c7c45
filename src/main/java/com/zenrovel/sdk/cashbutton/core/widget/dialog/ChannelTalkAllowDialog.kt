/*
 * Shows a full-screen, dimmed consent popup. Its allow button stays disabled until the checkbox is
 * ticked, and accepting sets PrefRepository.Account.allowLocalUserInfo and starts
 * ChannelTalkWebViewActivity. Instances come only from the companion create functions, which
 * register each dialog with its host before it is shown. show() runs onPreDialogShow to set texts
 * and listeners, then the base show, but only while the weakly referenced activity is alive. Every
 * click goes through the single onClick, and dismissals through dismiss() report
 * PopupActionType.DISMISS to the optional callback.
 */
package com.zenrovel.sdk.cashbutton.core.widget.dialog

import android.app.Activity
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.view.WindowManager
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.entity.parcel.TermsParcel
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.widget.base.BaseCustomDialog
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyComponentChannelTalkAllowDialogBinding
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.base.AppRootActivity
import com.zenrovel.sdk.cashbutton.ui.common.base.AppRootFragment
import com.zenrovel.sdk.cashbutton.ui.common.channeltalk.ChannelTalkWebViewActivity
import com.zenrovel.sdk.cashbutton.ui.common.terms.CommonTermsViewActivity
import java.lang.ref.WeakReference

/**
 * The activity is kept both strongly and through weakActivity. When popupAction is null, dismiss
 * reports nothing.
 */
class ChannelTalkAllowDialog private constructor(
    private val activity: Activity,
    private var popupAction: IPopupAction? = null
) : BaseCustomDialog<AvtcbLyComponentChannelTalkAllowDialogBinding>(activity, R.style.Zenrovel_Widget_Dialog_Popup), View.OnClickListener {

    companion object {

        /**
         * An AppRootActivity registers the dialog through addDialogView. Any other activity has it
         * stored in AppConstants.DialogSet with the activity.
         */
        fun create(activity: Activity, popupAction: IPopupAction? = null): ChannelTalkAllowDialog {
            return ChannelTalkAllowDialog(activity, popupAction).also {
                if (activity is AppRootActivity) {
                    activity.addDialogView(it)
                } else {
                    AppConstants.DialogSet.add(activity, it)
                }
            }
        }

        /**
         * Returns null, creating and registering nothing, when the fragment is null or has no
         * attached activity.
         */
        fun create(rootFragment: AppRootFragment?, popupAction: IPopupAction? = null): ChannelTalkAllowDialog? {
            return rootFragment?.activity?.let {
                ChannelTalkAllowDialog(it, popupAction).also { dialog -> rootFragment.addDialogView(dialog) }
            }
        }
    }

    private val sourceName: String = "ChannelTalkAllowDialog"
    private val weakActivity: WeakReference<Activity> = WeakReference(activity)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copies the current window attributes before overriding a few, so other window settings
        // survive. The overrides are dim 0.8, full width and height, and the dialog animation.
        window?.let {
            it.setAttributes(
                WindowManager.LayoutParams().also { params ->
                    params.copyFrom(it.attributes)
                    params.dimAmount = 0.8f
                    params.width = WindowManager.LayoutParams.MATCH_PARENT
                    params.height = WindowManager.LayoutParams.MATCH_PARENT
                    params.windowAnimations = R.style.Zenrovel_Animation_Dialog
                }
            )
        }
        // With cancel allowed, back or an outside touch cancels the dialog, and Dialog.cancel ends
        // in the overridden dismiss, so the callback still fires.
        setCancelable(true)
    }

    override fun show() {
        try {
            // If the activity was collected or is no longer alive, nothing is set up or shown. A
            // failure while showing is printed, not thrown.
            weakActivity.get()?.takeIf { it.isAlive() }?.let {
                onPreDialogShow()
                super.show()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun onPreDialogShow() {
        LogTracer.i { "$sourceName -> onPreDialogShow" }

        // The underline spans the whole string, from 0 to its length, so an empty string gets a
        // zero-length span.
        activity.getString(R.string.zenrovel_string_detail).also { tableText ->
            leakView?.avtCpCctadTvReadAll?.let {
                val content = SpannableString(tableText)
                content.setSpan(UnderlineSpan(), 0, tableText.length, 0)
                it.text = content
            }
        }

        activity.getString(R.string.zenrovel_channel_talk_allow_dialog_7).also { questionText ->
            leakView?.avtCpCactTvTableText?.let {
                val content = SpannableString(questionText)
                content.setSpan(UnderlineSpan(), 0, questionText.length, 0)
                it.text = content
            }
        }
        leakView?.avtCpCctadIvClose?.setOnClickListener(this)
        leakView?.avtCpCctadCbAllowCheck?.setOnClickListener(this)
        leakView?.avtCpCctadTvReadAll?.setOnClickListener(this)
        leakView?.avtCpCctadBtAllow?.setOnClickListener(this)

        // The allow button is reset to disabled on every show, and only the checkbox click below
        // enables it again.
        leakView?.avtCpCctadBtAllow?.isEnabled = false
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.avtCpCctadIvClose -> {
                dismiss()
            }
            R.id.avtCpCctadCbAllowCheck -> {
                // Reads isChecked after the click has already toggled it, so the button tracks the
                // new checkbox state.
                try {
                    leakView?.avtCpCctadCbAllowCheck?.let {
                        leakView?.avtCpCctadBtAllow?.isEnabled = it.isChecked
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            R.id.avtCpCctadTvReadAll -> {
                try {
                    // Opens the terms screen over the popup, which stays open.
                    weakActivity.get()?.takeIf { it.isAlive() }?.let {
                        CommonTermsViewActivity.start(it, TermsParcel("privacy", true))
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            R.id.avtCpCctadBtAllow -> {
                // If the activity is gone, the click does nothing and the dialog stays open. If
                // the box is unchecked, the dialog just closes without saving consent.
                weakActivity.get()?.takeIf { it.isAlive() }?.let { activity ->
                    if (leakView?.avtCpCctadCbAllowCheck?.isChecked == true) {
                        window?.let {
                            it.setAttributes(
                                WindowManager.LayoutParams().also { params ->
                                    params.copyFrom(it.attributes)
                                    params.dimAmount = 0.8f
                                    params.width = WindowManager.LayoutParams.MATCH_PARENT
                                    params.height = WindowManager.LayoutParams.MATCH_PARENT
                                    // Clears the window animation before dismissing, so this
                                    // dismissal does not run the Zenrovel_Animation_Dialog exit set
                                    // in onCreate.
                                    params.windowAnimations = -1
                                }
                            )
                        }
                        // dismiss fires the DISMISS callback before the flag below is set, so a
                        // callback that reads allowLocalUserInfo still sees the old value.
                        dismiss()

                        PrefRepository.Account.allowLocalUserInfo = true
                        ChannelTalkWebViewActivity.start(activity)

                        LogTracer.i { "$sourceName@click 'channel talk open'" }
                    } else {
                        dismiss()
                    }
                }
            }
        }
    }

    override fun dismiss() {
        try {
            // The isShowing guard keeps repeated dismiss calls from sending DISMISS more than
            // once. The callback runs only after the base dismiss returns without throwing.
            if (isShowing) {
                super.dismiss()
                popupAction?.onAction(PopupActionType.DISMISS)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    // popup action callback
    enum class PopupActionType {
        DISMISS, LANDING
    }

    /**
     * Called on the dialog's own thread after dismissal, with the action type that occurred.
     */
    interface IPopupAction {
        fun onAction(type: PopupActionType)
    }
}
