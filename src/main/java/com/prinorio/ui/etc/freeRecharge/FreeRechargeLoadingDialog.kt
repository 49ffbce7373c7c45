package com.prinorio.ui.etc.freeRecharge

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar
import com.prinorio.R

/**
 * Shown while a rewarded video loads; the ad callbacks dismiss it.
 */
class FreeRechargeLoadingDialog(context: Context) : Dialog(context, R.style.DialogAnimation) {
    init {
        setContentView(ProgressBar(context))
        setCancelable(false)
    }
}
