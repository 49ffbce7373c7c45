/*
 * Shows the content view in a full-screen, cancelable dialog; a negative click on the content
 * dismisses the dialog, and the content fades in from full transparency each time the dialog is
 * shown.
 */
package com.naver.gfpsdk.internal.provider

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.naver.gfpsdk.ext.nda.R

internal class FullscreenAdDialog(context: Context) : Dialog(context, R.style.FullscreenDialogTheme) {

    private val contentView: PreventLeaveView = PreventLeaveView(context)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(contentView)
        setCancelable(true)
        contentView.setNegativeClickListener { dismiss() }
        contentView.alpha = 0f
    }

    override fun show() {
        // On the first show, super.show() runs onCreate, so alpha is already 0 when the fade-in
        // starts.
        super.show()
        contentView.startFadeInAnimation()
    }

    fun setContentClickListener(listener: View.OnClickListener) {
        contentView.setOnClickListener(listener)
    }
}
