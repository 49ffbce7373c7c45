package com.prinorio.util

import android.content.Context
import android.content.Intent
import android.net.Uri

object NavigationUtils {
    /**
     * Opens a mail composer addressed to the help desk.
     */
    fun startEmailQnAActivity(context: Context) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:help@scoreapp.example"))
        context.startActivity(intent)
    }
}
