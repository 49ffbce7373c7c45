/*
 * A cancelable dialog with an animation style, closed by its confirm button, the back key or a
 * touch outside it. setPositiveButton returns the dialog, so the caller can chain it into show().
 */
package com.prinorio.ui.etc.freeRecharge

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.os.Bundle
import android.view.Window
import com.prinorio.R
import com.prinorio.databinding.LayoutNoAdBinding

class FreeRechargeNoAdDialog(context: Context) : Dialog(context, R.style.DialogAnimation) {
    private val binding: LayoutNoAdBinding = LayoutNoAdBinding.inflate(LayoutInflater.from(context), null, false)

    init {
        setContentView(binding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    /**
     * On a click, the caller's listener runs first and receives this dialog; the dialog is
     * dismissed afterwards.
     */
    fun setPositiveButton(listener: (FreeRechargeNoAdDialog) -> Unit): FreeRechargeNoAdDialog {
        binding.btnConfirm.setOnClickListener {
            listener(this)
            dismiss()
        }
        return this
    }

    /**
     * Back calls dismiss directly instead of super, so the dialog closes without a cancel and any
     * cancel listener is not called.
     */
    override fun onBackPressed() {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val nWindow: Window? = window // get window of dialog
        // Applies the same animation style to the window that the constructor already passed as
        // the theme.
        nWindow?.attributes?.windowAnimations = R.style.DialogAnimation
    }
}
