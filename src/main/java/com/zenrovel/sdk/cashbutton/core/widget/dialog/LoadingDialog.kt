/*
 * Wraps a plain Dialog that shows a loading layout on a transparent, undimmed window over an
 * activity. The dialog is built only if the activity is alive at construction; otherwise it stays
 * null, and show and dismiss do nothing. Both methods log any exception instead of throwing it.
 */
package com.zenrovel.sdk.cashbutton.core.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import java.lang.ref.WeakReference

class LoadingDialog(private val activity: Activity) {

    private var dialog: Dialog? = null

    private val weakActivity = WeakReference(activity)

    init {
        this.weakActivity.get()?.run {
            if (this.isAlive) {
                this@LoadingDialog.dialog = Dialog(this)
                this@LoadingDialog.dialog?.apply {
                    this.setContentView(R.layout.avtcb_ly_component_loading_dialog)
                    this.ownerActivity = this@run
                    this.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
            }
        }
    }

    fun dismiss() {
        try {
            this.dialog?.run {
                // Dismissing only while showing skips a dialog that was never shown or is already
                // closed.
                if (this@run.isShowing) {
                    this@run.dismiss()
                }
            }
        } catch (e: Throwable) {
            LogTracer.e { "LoadingDialog@dismiss::exception '${e}'" }
        }
    }

    fun show(cancelable: Boolean = false) {
        try {
            this.weakActivity.get()?.run {
                // Liveness is checked again because the activity may have finished after
                // construction; a cleared weak reference also skips showing.
                if (!this.isAlive) return
                this@LoadingDialog.dialog?.apply {
                    // cancelable only controls whether a touch outside the dialog closes it.
                    this.setCanceledOnTouchOutside(cancelable)
                    this.show()
                }
            }
        } catch (e: Throwable) {
            LogTracer.e { "LoadingDialog@show::exception '${e}'" }
        }
    }
}
