/*
 * Formats a Google Play services availability code as a log line, showing the raw code and whether
 * it equals ConnectionResult.SUCCESS.
 */
package com.zenrovel.sdk.cashbutton

import com.google.android.gms.common.ConnectionResult

internal class GooglePlayServiceStatusLog(private val googlePlayServiceStatus: Int) : () -> String {
    override fun invoke(): String {
        return "ZenrovelSDK -> isGooglePlayServicesAvailable -> { success:${googlePlayServiceStatus == ConnectionResult.SUCCESS}, value:$googlePlayServiceStatus }"
    }
}
