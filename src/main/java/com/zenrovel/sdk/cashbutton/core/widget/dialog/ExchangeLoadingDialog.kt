/*
 * Shows a loading dialog with a rotating icon and the exchange-transfer message. show() sets the
 * cancel rules, fills in the text, starts an endlessly repeating rotation and then shows the
 * dialog. dismiss() stops that rotation before closing. show() does nothing once the activity is
 * gone or not alive.
 */
package com.zenrovel.sdk.cashbutton.core.widget.dialog

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.extension.getInAppPointName
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.widget.base.BaseCustomDialog
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyComponentLoadingMessageDialogBinding
import com.zenrovel.sdk.cashbutton.ui.common.base.AppRootActivity
import java.lang.ref.WeakReference

class ExchangeLoadingDialog(private val rootActivity: AppRootActivity) :
    BaseCustomDialog<AvtcbLyComponentLoadingMessageDialogBinding>(rootActivity, R.style.Zenrovel_Widget_Dialog_Popup) {

    /**
     * Acts only while the dialog is showing, so extra calls are ignored. Any exception is
     * swallowed without logging.
     */
    override fun dismiss() {
        runCatching {
            if (isShowing) {
                // The rotation repeats forever, so it is cleared here before the dialog closes.
                leakView?.avtLyClmdImgIcon?.clearAnimation()
                super.dismiss()
            }
        }
    }

    private val sourceName = "LoadingMessageDialog"
    private val weakActivity = WeakReference(rootActivity)

    fun show(cancelable: Boolean = false) {
        this.weakActivity.get()?.let { activity ->
            if (activity.isAlive()) {
                // Both flags get the same value. With the default false, neither the back key nor
                // a tap outside closes the dialog.
                setCancelable(cancelable)
                setCanceledOnTouchOutside(cancelable)
                leakView?.avtLyClmdTvDescription?.text = context.getString(R.string.zenrovel_string_exchange_transfer_loading).getInAppPointName()
                // A new animation instance is loaded on every show().
                val ani: Animation = AnimationUtils.loadAnimation(this.rootActivity, R.anim.avtcb_ani_rotate_infinite)
                leakView?.avtLyClmdImgIcon?.startAnimation(ani)
                super.show()
            }
        }
    }
}
