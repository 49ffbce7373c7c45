/*
 * Builds and shows alert dialogs: a titled one-button dialog whose message comes from either a
 * string resource or a plain string, a two-button variant, and an untitled dialog that shows text
 * in a custom layout. Each method creates and shows its dialog at once and keeps no reference to
 * it. Every dialog stays open when the user taps outside it.
 */
package com.prinorio.util

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.prinorio.R
import kotlin.jvm.JvmStatic

object DialogUtils {
    /**
     * These hold resource ids, which the builder resolves to text, not the strings themselves.
     */
    private val DIALOG_TITLE = R.string.app_name
    private val DIALOG_POSITIVE_BUTTON_TITLE = R.string.confirm
    private val DIALOG_NEGATIVE_BUTTON_TITLE = R.string.favorite_cancel

    @JvmStatic
    fun showDialog(context: Context, msgRes: Int, positiveLis: DialogInterface.OnClickListener) {
        val builder = AlertDialog.Builder(context, R.style.myDialogStyle)
        builder.setTitle(DIALOG_TITLE)
        builder.setMessage(msgRes)
        builder.setPositiveButton(DIALOG_POSITIVE_BUTTON_TITLE, positiveLis)
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    @JvmStatic
    fun showDialogTwoButton(
        context: Context,
        msgRes: Int,
        listener: DialogInterface.OnClickListener
    ) {
        val builder = AlertDialog.Builder(context, R.style.myDialogStyle)
        builder.setTitle(DIALOG_TITLE)
        builder.setMessage(msgRes)
        builder.setPositiveButton(DIALOG_POSITIVE_BUTTON_TITLE, listener)
        // One listener serves both buttons, so it must tell them apart by its which argument,
        // DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE.
        builder.setNegativeButton(DIALOG_NEGATIVE_BUTTON_TITLE, listener)
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    @JvmStatic
    fun showRateDialog(context: Context, msg: String) {
        val builder = AlertDialog.Builder(context, R.style.BaseAlertDialog)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with a null parent because setView places the view inside the dialog's own
        // container.
        val view: View = inflater.inflate(R.layout.dividend_layout, null)
        val textView: TextView = view.findViewById(R.id.dividend_text) as TextView
        textView.text = msg
        builder.setView(view)
        // This button only dismisses the dialog, and no caller code runs on confirm.
        builder.setPositiveButton(DIALOG_POSITIVE_BUTTON_TITLE) { di, _ -> di.dismiss() }
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    @JvmStatic
    fun showDialog(context: Context, msg: String, positiveLis: DialogInterface.OnClickListener) {
        val builder = AlertDialog.Builder(context, R.style.myDialogStyle)
        builder.setTitle(DIALOG_TITLE)
        builder.setMessage(msg)
        builder.setPositiveButton(DIALOG_POSITIVE_BUTTON_TITLE, positiveLis)
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }
}
