/*
 * Holds the app name, initial and an optional store URL, with every field defaulting to empty.
 */
package com.zenrovel.sdk.cashbutton.core.entity.settings

data class AppInfoSetting(
    val name: String = "",
    val initial: String = "",
    val store: StoreSetting? = null
) {
    data class StoreSetting(
        val url: String = ""
    )
}
