/*
 * Exposes the host app's label, package name and version name, each computed once on first read
 * from the app context.
 */
package com.telvilia.ads.tools

import com.telvilia.ads.AdsContext

class AppInfo {
    companion object {
        const val TAG = "AppInfo"
    }

    val name: String by lazy {
        // The label is a CharSequence, so the String cast can fail inside runCatching; when check
        // gives null, the name becomes "unknown".
        runCatching {
            with(AdsContext.context.requireAppContext) {
                packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)) as String
            }
        }.check(TAG) ?: "unknown"
    }

    val packageName: String by lazy { AdsContext.context.requireAppContext.packageName }

    val version: String by lazy {
        runCatching {
            with(AdsContext.context.requireAppContext) {
                packageManager.getPackageInfo(packageName, 0).versionName
            }
        }.check(TAG) ?: "unknown"
    }
}
