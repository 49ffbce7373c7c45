/*
 * Handles ad clicks by starting a view intent for the target URI.
 */
package com.naver.ads.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the click target in the app that handles its URI.
 */
class DefaultClickHandler : ClickHandler {
    override fun handleClick(context: Context, uri: String): Boolean {
        if (uri.isBlank()) return false
        return try {
            // NEW_TASK lets a context that is not an activity start the activity.
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            true
        } catch (e: ActivityNotFoundException) {
            // No installed app can open the URI, so the click counts as not handled.
            false
        }
    }
}
