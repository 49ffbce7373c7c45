/*
 * Holds the OS, device and SDK details fixed at construction, plus the host app version, package
 * name and environment, which start at defaults and change only through updateProperty.
 */
package com.zenrovel.cashblock.business.data.behavior.basement

import android.os.Build

internal data class BehaviorProperty(
    val osName: String = "android",
    val osVersionCode: String = Build.VERSION.SDK_INT.toString(),
    val deviceModel: String = (Build.MODEL + ":" + Build.MANUFACTURER),
    val sdkVersionCode: String = "230920",
    val sdkVersionName: String = "2.0.0.13",
    val sdkUnitName: String = "cashblock",
    val isDeveloperMode: Boolean = false,
    val isMaintenanceMode: Boolean = false
) {
    /**
     * These body properties lie outside the data class constructor, so equals, hashCode, toString
     * and copy ignore them, and a copy starts back at these defaults.
     */
    var appVersionCode: String = "0"
        private set
    var appVersionName: String = "0"
        private set
    var appPackageName: String = ""
        private set
    var environmentType: BehaviorEnvironmentType = BehaviorEnvironmentType.LIVE
        private set

    fun updateProperty(
        environmentType: BehaviorEnvironmentType? = null,
        appVersionCode: String? = null,
        appVersionName: String? = null,
        appPackageName: String? = null
    ) {
        // A null argument leaves that field as it was.
        environmentType?.let { this.environmentType = it }
        appVersionCode?.let { this.appVersionCode = it }
        appVersionName?.let { this.appVersionName = it }
        appPackageName?.let { this.appPackageName = it }
    }
}
