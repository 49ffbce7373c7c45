/*
 * Opens the feed through a default-built BuzzAdFeed and then closes itself at once. Any exception
 * during opening is logged instead of crashing, and finish runs either way.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenvitec.lib.BuzzLog

class FeedDeepLinkActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            BuzzAdFeed.Builder().build().show(this)
        } catch (e: Exception) {
            BuzzLog.e(TAG, "Failed to open feed deep link.")
        } finally {
            finish()
        }
    }

    companion object {
        private const val TAG = "FeedDeepLinkActivity"
    }
}
