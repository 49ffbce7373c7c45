/*
 * Gives read-only access to PointHomeSDK's global settings for testing, behind a package-name
 * check made once at construction. The constructor is internal, so only this module can create
 * instances. Every getter reads PointHomeSDK or Settings at the moment it is called, so values
 * reflect current SDK state rather than state at construction.
 */
package com.zenrovel.pointhome

import android.content.Context
import android.util.Log
import com.zenrovel.pointhome.core.network.Settings
import com.zenrovel.pointhome.core.utils.deviceAndroidID

class SDKTestHarness internal constructor(val context: Context) {
    private val TAG = "MyRestrictedClass"
    private val ALLOWED_PACKAGE = "com.zenrovel"

    /**
     * Construction throws SecurityException unless the package name contains "com.zenrovel" anywhere
     * in it, since the check is a substring match.
     */
    init {
        if (!isAllowedPackage(context)) {
            throw SecurityException("Unauthorized attempt to create MyRestrictedClass")
        }
        Log.i(TAG, "MyRestrictedClass instantiated successfully.")
    }

    /**
     * Called only from init, so an instance whose package fails this check is never returned to
     * the caller.
     */
    private fun isAllowedPackage(context: Context): Boolean {
        return context.packageName.contains(ALLOWED_PACKAGE)
    }

    val appID: String
        get() = PointHomeSDK.appID

    val appSecret: String
        get() = PointHomeSDK.appSecret

    /**
     * Rebuilt on every read; trimIndent drops the blank first and last lines and the shared
     * leading spaces, leaving one label per line.
     */
    val SDKInfo: String
        get() = """
                    AppID : ${PointHomeSDK.appID} 
                    TestMode : ${PointHomeSDK.setDevelopMode}
                    AppSecret : ${PointHomeSDK.appSecret}
                    LogOutput : ${PointHomeSDK.logTraceValue}
                    VersionCode : 1
                    VersionName : 2.0.0
                    EnvironmentType : ${Settings.property.environmentType}
                    ValueAndroidID : ${PointHomeSDK.appContext.deviceAndroidID()}
                    """.trimIndent()

    /**
     * Fixed literal that duplicates the VersionName line in SDKInfo, so both must change together.
     */
    val SDKVersion: String
        get() = "2.0.0"
}
