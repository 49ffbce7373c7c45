/*
 * Spinner dialog with no title and a transparent window; the caller shows and dismisses it.
 */
package com.prinorio.custom.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.ProgressBar

class LoadingDialog(context: Context) : Dialog(context) {
    init {
        // The window feature has to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(ProgressBar(context))
        // Back press and outside taps cannot dismiss it; only a dismiss call closes it.
        setCancelable(false)
    }
}
