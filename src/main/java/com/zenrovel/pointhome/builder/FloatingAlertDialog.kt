package com.zenrovel.pointhome.builder

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.zenrovel.pointhome.R
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData

/**
 * Shows the floating button's message in a dialog as soon as it is built.
 */
internal class FloatingAlertDialog(
    context: Context,
    val type: FloatingAlertDialogType,
    message: String,
    val serviceData: PointHomeServiceData
) {
    val dialog: AlertDialog = AlertDialog.Builder(context, R.style.MyDialogTheme)
        .setTitle("알림")
        .setMessage(message)
        .setPositiveButton("확인") { di, _ -> di.dismiss() }
        .show()
}
