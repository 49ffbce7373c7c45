/*
 * Shows a cancelable message dialog whose single confirm button closes it.
 */
package com.prinorio.custom.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.prinorio.R
import com.prinorio.databinding.LayoutConfirmDialogBinding

class ConfirmDialog(context: Context, val message: String?) : Dialog(context, R.style.DialogFadeAnim) {
    private val TAG = "ConfirmDialog"
    private val binding = LayoutConfirmDialogBinding.inflate(LayoutInflater.from(context), null, false)
    init {
        setContentView(binding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    override fun show() {
        // A null or empty message leaves the text already in the layout in place.
        if (!message.isNullOrEmpty()) {
            binding.confirmDialogContent.text = message
        }
        binding.confirmDialogConfirm.setOnClickListener {
            dismiss()
        }
        super.show()
    }
}
