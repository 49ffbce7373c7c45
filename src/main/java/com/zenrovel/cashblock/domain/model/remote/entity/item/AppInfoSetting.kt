/*
 * Holds the app name, store link and an age-verification flag, which defaults to off.
 */
package com.zenrovel.cashblock.domain.model.remote.entity.item

data class AppInfoSetting(
    val appName: String = "\uce90\uc2dc\ube14\ub85d",
    val appStoreUrl: String = "",
    val allowAgeVerification: Boolean = false
)
