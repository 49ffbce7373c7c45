/*
 * JavaScript bridge exposed to a WebView under the name from getInterfaceName. It lets page script
 * check whether a package is installed, launch an installed app, or load a link in the same
 * WebView.
 */
package com.zenvitec.buzzad.benefit.core.js

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.zenvitec.buzzad.browser.BuzzAdJavascriptInterface

class OfferWallJavascriptInterface(webView: WebView) : BuzzAdJavascriptInterface(webView) {
    val context: Context = webView.context

    @JavascriptInterface
    fun checkInstall(packageName: String?): Boolean {
        if (packageName == null) {
            return false
        }
        return try {
            // Only whether the lookup succeeds matters; an unknown package throws
            // NameNotFoundException, which maps to false, as a null name does.
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    @JavascriptInterface
    fun launchPackage(packageName: String?): Boolean {
        return try {
            val packageManager = context.packageManager
            // A null name, or a package with no launch intent, throws at the !! operator, and the
            // catch turns that into false.
            val intent = packageManager.getLaunchIntentForPackage(packageName!!)
            // Replaces the intent's flags with NEW_TASK, which startActivity needs when the
            // context is not an activity.
            intent!!.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }

    @JavascriptInterface
    fun openLink(link: String?) {
        if (link == null) {
            return
        }
        // JavaScript interface calls arrive off the UI thread, so the load is posted to the
        // WebView's thread.
        webView.post { webView.loadUrl(link) }
    }

    override fun getInterfaceName(): String {
        return INTERFACE_NAME
    }

    companion object {
        const val TAG = "OfferWallJavascriptInterface"
        const val INTERFACE_NAME = "BuzzAd"
    }
}
