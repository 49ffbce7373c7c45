/*
 * Exposes three calls to JavaScript in a WebView under the name BuzzAd: loading a URL in that same
 * WebView, asking whether a package is installed, and starting a package's launch activity. The
 * two package calls return false rather than throwing when the name is null or the package can't
 * be found or started.
 */
package com.zenvitec.buzzad.browser.js

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.webkit.JavascriptInterface
import android.webkit.WebView

import com.zenvitec.buzzad.browser.BuzzAdJavascriptInterface

class InstallCheckJavascriptInterface(webView: WebView) : BuzzAdJavascriptInterface(webView) {
    private val context = webView.context

    companion object {
        const val TAG = "InstallCheckJavascriptInterface"
        const val INTERFACE_NAME = "BuzzAd"
    }

    override fun getInterfaceName(): String {
        return INTERFACE_NAME
    }

    @JavascriptInterface
    fun openLink(url: String?) {
        // JavaScript interface calls arrive off the UI thread, so loadUrl is posted to the
        // WebView's thread. A null url does nothing.
        url?.let { webView.post { webView.loadUrl(it) } }
    }

    @JavascriptInterface
    fun checkInstall(packageName: String?): Boolean {
        return try {
            packageName?.let {
                val pm = context.packageManager
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    pm.getPackageInfo(
                        it,
                        PackageManager.PackageInfoFlags.of(0),
                    )
                } else {
                    pm.getPackageInfo(it, 0)
                }
                // This return is reached only when getPackageInfo finds the package. A missing
                // package throws NameNotFoundException, which the catch turns into false.
                return true
            }
            false
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    @JavascriptInterface
    fun launchPackage(packageName: String?): Boolean {
        return try {
            val pm = context.packageManager
            // A null name, or a package with no launch intent, throws through !! here, and the
            // catch below turns that into false.
            val intent = pm.getLaunchIntentForPackage(packageName!!)
            intent!!.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }
}
