package com.zenrovel.sdk.cashbutton.support

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

object ContextExtension {

    /**
     * The callback runs on the main thread once the toast's short duration has passed.
     */
    fun Context.showToast(message: String, callback: () -> Unit = {}) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        Handler(Looper.getMainLooper()).postDelayed({ callback() }, 2000L)
    }
}
