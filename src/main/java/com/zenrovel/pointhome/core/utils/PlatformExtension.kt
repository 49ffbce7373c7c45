/*
 * Context extension helpers that read the host app's environment: an asset file as text, whether
 * the active network uses cellular or Wi-Fi, the Android ID, a manifest meta-data value, and the
 * app's label, package name and version. Each helper wraps its platform calls in try/catch and
 * returns a fallback instead of throwing. The fallback is null, an empty string, true or the text
 * "NONE", depending on the helper. Branches on Build.VERSION.SDK_INT pick the flag type or field
 * that the running API level supports.
 */
package com.zenrovel.pointhome.core.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import java.nio.charset.Charset

/**
 * AssetText
 */

internal fun Context.assetText(fileName: String): String? {
    try {
        val inputStream = assets.open(fileName)
        // The buffer is sized from available() and filled by one read call, then decoded as UTF-8.
        val byteArray = ByteArray(inputStream.available())
        inputStream.read(byteArray)
        inputStream.close()
        return String(bytes = byteArray, charset = Charset.forName("UTF-8"))
    } catch (e: Exception) {
        LogTracer.e {
            "Context.assetText -> Exception -> { e:${e.message} }"
        }
        return null
    }
}

/**
 * NetworkCheck
 */

internal fun Context.checkNetworkState(): Boolean {
    try {
        val connectivityManager: ConnectivityManager = getSystemService(ConnectivityManager::class.java)
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        // Only cellular and Wi-Fi transports count as connected, so a network offering only
        // another transport, such as Ethernet, gives false.
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    } catch (e: Exception) {
        LogTracer.e {
            "Context.checkNetworkState -> Exception -> { e:${e.message} }"
        }
        // A failure while querying is treated as connected, unlike a null active network or null
        // capabilities, which return false above.
        return true
    }
}

/**
 * DeviceAndroidID
 */

@SuppressLint("HardwareIds")
internal fun Context.deviceAndroidID(): String {
    try {
        // The !! turns a null ID into an exception, so the catch below returns an empty string in
        // that case too.
        return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)!!
    } catch (e: Exception) {
        LogTracer.e {
            "Context.deviceAndroidID -> Exception -> { e:${e.message} }"
        }
        return ""
    }
}

/**
 * MetadataValue
 */

internal fun Context.metaDataValue(keyName: String): String? {
    try {
        val partnerMetadata = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData
        // Any meta-data value is converted with toString, and a missing key becomes an empty
        // string. The next line maps an empty result to null, and an exception also ends in null.
        val valueData = partnerMetadata[keyName]?.toString() ?: ""
        valueData.ifEmpty { return null }
        return valueData
    } catch (e: Exception) {
    }
    return null
}

/**
 * PartnerApplicationInfo
 */

internal fun Context.partnerAppName(): String {
    try {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(0))).toString()
            else -> packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString()
        }
    } catch (e: Exception) {
        return "NONE"
    }
}

/**
 * PartnerApplicationVersion
 */
internal fun Context.partnerAppPackageName(): String {
    try {
        return packageName!!
    } catch (e: Exception) {
        return "NONE"
    }
}

internal fun Context.partnerAppVersionCode(): String {
    try {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0)).longVersionCode.toString()
            // Below API 28 only the int versionCode is read; from API 28 through 32
            // longVersionCode is read using the int flags overload.
            Build.VERSION.SDK_INT < Build.VERSION_CODES.P ->
                packageManager.getPackageInfo(packageName, 0).versionCode.toString()
            else ->
                packageManager.getPackageInfo(packageName, 0).longVersionCode.toString()
        }
    } catch (e: Exception) {
        return "NONE"
    }
}

internal fun Context.partnerAppVersionName(): String {
    try {
        val versionName: String? = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0)).versionName
            else ->
                packageManager.getPackageInfo(packageName, 0).versionName
        }
        // A null versionName falls through to "NONE", the same result as a failed lookup.
        if (versionName != null) {
            return versionName
        }
    } catch (e: Exception) {
    }
    return "NONE"
}
