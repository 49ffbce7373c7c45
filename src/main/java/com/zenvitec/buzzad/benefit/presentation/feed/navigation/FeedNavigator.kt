/*
 * Sends the user from the feed to outside pages: a fixed point-history web page opened with a view
 * intent, and the inquiry page, which InquiryManager opens for a unit id. SettingsFragment gets an
 * instance injected and calls both methods from its row click listeners.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.util.InquiryManager
import com.zenvitec.lib.BuzzLog

class FeedNavigator {
    private val logTag = FeedNavigator::class.java.simpleName

    fun openNaverpayPointHistoryPage(context: Context) {
        val uri = Uri.parse("https://m.pay.naver.com/o/point?tabMenu=POINT_TOTAL")

        val intent = Intent(Intent.ACTION_VIEW).apply {
            this.data = uri
        }

        try {
            // If no installed app can handle the view intent, the exception is caught here. It is
            // logged and a short browser-error toast is shown instead of reaching the caller.
            context.startActivity(intent)
        }  catch (e: ActivityNotFoundException) {
            BuzzLog.e(logTag, "openNaverpayPointHistoryPage", e)
            Toast.makeText(
                context,
                context.getString(R.string.bz_launcher_error_browser),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    fun showInquiryPage(context: Context, unitId: String) {
        InquiryManager.showInquiryPage(context, unitId)
    }
}
