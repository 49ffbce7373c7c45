/*
 * Shows a login prompt dialog whose extra subtitle and contents rows appear only when isBall is
 * true. The layout is loaded in init. Each call to show() looks up the views and attaches the
 * listeners again.
 */
package com.prinorio.custom.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.prinorio.R
import com.prinorio.extension.getActivity
import com.prinorio.util.ActivityUtil

class MergeLoginDialog(context: Context, private val isBall: Boolean) : Dialog(context, R.style.DialogFadeAnim) {

    init {
        setContentView(R.layout.dialog_only_login)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    override fun show() {
        if (isBall) {
            // The subtitle string is rendered as HTML in legacy mode before it is shown.
            findViewById<TextView>(R.id.dialogOnlyLoginBallSubTitle).text =
                HtmlCompat.fromHtml(context.getString(R.string.only_login_ball_comment), HtmlCompat.FROM_HTML_MODE_LEGACY)
            findViewById<TextView>(R.id.dialogOnlyLoginBallSubTitle).visibility = View.VISIBLE
            findViewById<TextView>(R.id.dialogOnlyLoginBallContents).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.dialogOnlyLoginBallSubTitle).visibility = View.GONE
            findViewById<TextView>(R.id.dialogOnlyLoginBallContents).visibility = View.GONE
        }

        findViewById<TextView>(R.id.dialogOnlyLoginLoginBtn).setOnClickListener {
            // Starts the login activity from the activity behind this dialog's context, then
            // closes the dialog.
            ActivityUtil.startLoginActivity(context.getActivity())
            dismiss()
        }

        findViewById<TextView>(R.id.dialogOnlyLoginCancelBtn).setOnClickListener {
            dismiss()
        }

        super.show()
    }
}
