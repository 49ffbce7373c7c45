/*
 * Shows a toast whose content is a custom inflated layout. One overload takes a literal message
 * and the other a string resource; both build the toast the same way and differ only in how the
 * text is set. A null context makes either call return without doing anything.
 */
package com.zenrovel.sdk.cashbutton.core.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.support.PlatformExtension

object InnerToastView {

    fun show(
        context: Context?,
        message: String,
        length: Boolean = false
    ) {
        if (context == null) {
            return
        }

        PlatformExtension.run {
            // The application context is used for both the toast and the inflater, so the toast
            // holds no reference to the caller's own context.
            val appContext = context.applicationContext
            val toast = Toast(appContext)
            // length true gives LENGTH_LONG; false, the default, gives LENGTH_SHORT.
            toast.duration = when (length) {
                true -> Toast.LENGTH_LONG
                else -> Toast.LENGTH_SHORT
            }
            val toastView = LayoutInflater
                .from(appContext)
                .inflate(R.layout.avtcb_ly_toast_view, null)
            toastView.findViewById<TextView>(R.id.toast_text).text = message
            toast.view = toastView
            toast.show()
        }
    }

    fun show(
        context: Context?,
        @StringRes textRes: Int,
        length: Boolean = false
    ) {
        if (context == null) {
            return
        }

        PlatformExtension.run {
            val appContext = context.applicationContext
            val toast = Toast(appContext)
            toast.duration = when (length) {
                true -> Toast.LENGTH_LONG
                else -> Toast.LENGTH_SHORT
            }
            val toastView = LayoutInflater
                .from(appContext)
                .inflate(R.layout.avtcb_ly_toast_view, null)
            // setText with an id resolves the string through the TextView's own context, which
            // here is the application context.
            toastView.findViewById<TextView>(R.id.toast_text).setText(textRes)
            toast.view = toastView
            toast.show()
        }
    }
}
