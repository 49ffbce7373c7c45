/*
 * Reads facts about the host app from its own PackageManager entries. Each lookup runs inside
 * runCatching, so a missing package or a failed lookup gives a fallback ("" or "0") instead of an
 * exception.
 */
package com.zenrovel.cashblock.domain.support.extension

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat

/**
 * The host app's manifest meta-data value as text, or null when it is absent or empty.
 */
fun Context.metaDataValue(name: String): String? = runCatching {
    packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData?.get(name)?.toString()
}.getOrNull()?.takeIf { it.isNotEmpty() }

fun Context.getHostPackageName(): String = packageName

fun Context.getHostAppName(): String = runCatching {
    packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString()
}.getOrDefault("")

fun Context.getHostAppVersionCode(): String = runCatching {
    // PackageInfoCompat gives the long version code on every API level; for example, 42 becomes
    // "42".
    PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0)).toString()
}.getOrDefault("0")

fun Context.getHostAppVersionName(): String = runCatching {
    // A null versionName also gives "0", the same as a failed lookup.
    packageManager.getPackageInfo(packageName, 0).versionName ?: "0"
}.getOrDefault("0")
