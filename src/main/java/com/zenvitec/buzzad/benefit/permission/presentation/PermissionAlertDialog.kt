/*
 * Shows a permission explanation dialog built from a view binding: it fills in the title, message
 * and allow-permission text and tints the switch image and both buttons with colorPrimary. Button
 * taps and cancellation are reported to the DialogEventListener. Each button notifies the listener
 * first and then dismisses the dialog, and because the dialog is cancelable, a back press reaches
 * onCancel.
 */
package com.zenvitec.buzzad.benefit.permission.presentation

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater

import androidx.annotation.ColorInt
import androidx.core.widget.ImageViewCompat

import com.zenvitec.buzzad.benefit.base.R
import com.zenvitec.buzzad.benefit.base.databinding.BzViewPermissionDialogBinding

data class PermissionAlertDialog(
    private val textTitle: String,
    private val textMessage: String,
    private val textMessageAllowPermission: String,
    @ColorInt private val colorPrimary: Int,
) {
    /**
     * Each call inflates a new binding and builds a new dialog, so calling it twice shows two
     * dialogs; dismissing through a button does not trigger the cancel listener, so a tap never
     * also reports onCancel.
     */
    fun show(context: Context, dialogEventListener: DialogEventListener) {
        val binding =
            BzViewPermissionDialogBinding.inflate(LayoutInflater.from(context))
        val dialog: Dialog = AlertDialog.Builder(context, R.style.Theme_Zenvitec_PermissionDialog)
            .setView(binding.root)
            .setCancelable(true)
            .setOnCancelListener {
                dialogEventListener.onCancel()
            }
            .create()

        binding.textTitle.text = textTitle
        binding.textMessage.text = textMessage
        binding.textMessageAllowPermission.text = textMessageAllowPermission


        // The tint goes through ImageViewCompat so that it works on older API levels too.
        ImageViewCompat.setImageTintList(
            binding.allowPermissionSwitch,
            ColorStateList.valueOf(colorPrimary)
        )
        binding.positiveButton.setTextColor(colorPrimary)
        binding.positiveButton.setOnClickListener {
            dialogEventListener.onPositiveButtonClick()
            dialog.dismiss()
        }

        binding.negativeButton.setTextColor(colorPrimary)
        binding.negativeButton.setOnClickListener {
            dialogEventListener.onNegativeButtonClick()
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * onCancel comes only from cancelling the dialog, never from the button taps.
     */
    interface DialogEventListener {
        fun onPositiveButtonClick()
        fun onNegativeButtonClick()
        fun onCancel()
    }
}
