package com.zenrovel.sdk.cashbutton.core.extension

import android.content.Context
import android.content.pm.PackageManager

/**
 * The manifest meta-data value under key, as text; null when the app declares none.
 */
fun Context.metaValue(key: String): String? = runCatching {
    packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData?.get(key)?.toString()
}.getOrNull()

/**
 * Hands a declared, non-empty meta-data value to block; a missing one throws.
 */
fun Context.verifyMetaValue(key: String, block: (String) -> Unit) {
    val value = metaValue(key)
    if (value.isNullOrEmpty()) {
        throw IllegalStateException("meta-data '$key' is not declared")
    }
    block(value)
}
