package com.zenrovel.sdk.cashbutton.support

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes

object ContextExtension {

    /**
     * The callback runs on the main thread once the toast's short duration has passed.
     */
    fun Context.showToast(message: String, callback: () -> Unit = {}) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        Handler(Looper.getMainLooper()).postDelayed({ callback() }, 2000L)
    }

    /**
     * durationType is Toast.LENGTH_SHORT (0) or LENGTH_LONG (1); the callback runs once that
     * duration has passed.
     */
    fun Context.showToast(@StringRes messageId: Int, durationType: Int = Toast.LENGTH_SHORT, callback: () -> Unit = {}) {
        Toast.makeText(this, messageId, durationType).show()
        Handler(Looper.getMainLooper()).postDelayed({ callback() }, if (durationType == Toast.LENGTH_LONG) 3500L else 2000L)
    }
}
