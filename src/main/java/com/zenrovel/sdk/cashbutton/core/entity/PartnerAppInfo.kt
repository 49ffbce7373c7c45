/*
 * Holds a partner app's package name, version name and version code as strings, each defaulting to
 * empty.
 */
package com.zenrovel.sdk.cashbutton.core.entity

data class PartnerAppInfo(
    val appPackageName: String = "",
    val appVersionName: String = "",
    val appVersionCode: String = ""
)
