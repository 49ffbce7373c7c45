package com.zenvitec.buzzad.benefit.extauth.presentation.view

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.Observer
import com.zenvitec.buzzad.benefit.presentation.feed.R

/**
 * Watches the feed's total reward and tells the user with a toast when it could not be read (no
 * value).
 */
class ToastStateObserver(private val context: Context) : Observer<Int?> {
    override fun onChanged(value: Int?) {
        if (value == null) {
            Toast.makeText(context, R.string.bz_feed_error_server_description, Toast.LENGTH_SHORT).show()
        }
    }
}
