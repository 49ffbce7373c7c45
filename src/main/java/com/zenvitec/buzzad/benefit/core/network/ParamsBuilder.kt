/*
 * Collects request parameters into an ordered map of nullable strings, then turns it into the
 * non-null map that form posts need. Calls can be chained in any order, and a later write to the
 * same key replaces the earlier value. Call compact() before build() when absent values must be
 * left out, because build() otherwise sends them as empty strings.
 */
package com.zenvitec.buzzad.benefit.core.network

import android.content.Context
import android.os.Build
import com.zenvitec.buzzad.benefit.core.models.UserProfile
import java.util.Locale
import java.util.TimeZone

/**
 * Builds the form parameters of the ad and article requests. add(key) without a value fills the
 * value from the device.
 */
class ParamsBuilder(private val context: Context) {
    /**
     * LinkedHashMap keeps the first-insertion order, so the built map lists parameters in the
     * order they were first added.
     */
    private val params = LinkedHashMap<String, String?>()

    /**
     * Keys with no device default, such as AppId, UnitId or Types, get null here, and compact()
     * removes them.
     */
    fun add(key: Key): ParamsBuilder = add(key, defaultValue(key))

    fun add(key: Key, value: String?): ParamsBuilder {
        params[key.value] = value
        return this
    }

    fun categories(categories: String?): ParamsBuilder {
        params["categories"] = categories
        return this
    }

    /**
     * A null profile adds nothing. Otherwise all six keys are written even when their values are
     * null, which overwrites earlier values.
     */
    fun userProfile(userProfile: UserProfile?): ParamsBuilder {
        if (userProfile != null) {
            params["user_id"] = userProfile.userId
            params["ifa"] = userProfile.adId
            params["device_id"] = userProfile.userDeviceId
            params["session_key"] = userProfile.sessionKey
            params["gender"] = userProfile.gender
            // A birth year of 0 or below counts as unset. For example, 1990 gives "1990", but 0
            // gives null, which compact() then drops.
            params["birth_year"] = if (userProfile.birthYear > 0) userProfile.birthYear.toString() else null
        }
        return this
    }

    fun queryKey(queryKey: String?): ParamsBuilder {
        params["query_key"] = queryKey
        return this
    }

    /** Drops the keys whose value is null or empty. */
    fun compact(): ParamsBuilder {
        params.entries.removeAll { it.value.isNullOrEmpty() }
        return this
    }

    /**
     * Example: {os_version="33", app_id=null} builds to {os_version="33", app_id=""}, or to
     * {os_version="33"} after compact().
     */
    fun build(): Map<String, String> = params.mapValues { it.value ?: "" }

    private fun defaultValue(key: Key): String? = when (key) {
        Key.OsVersion -> Build.VERSION.SDK_INT.toString()
        Key.UserAgent -> System.getProperty("http.agent")
        Key.SdkVersion -> SDK_VERSION_CODE.toString()
        Key.AppVersionCode -> packageInfo()?.versionCode?.toString()
        Key.AppVersionName -> packageInfo()?.versionName
        Key.Locale -> Locale.getDefault().toString()
        Key.TimeZone -> TimeZone.getDefault().id
        Key.DeviceName -> Build.MODEL
        else -> null
    }

    @Suppress("DEPRECATION")
    private fun packageInfo() = try {
        context.packageManager.getPackageInfo(context.packageName, 0)
    } catch (e: Exception) {
        null
    }

    enum class Key(val value: String) {
        Anonymous("anonymous"),
        OsVersion("os_version"),
        UserAgent("user_agent"),
        AppId("app_id"),
        UnitId("unit_id"),
        SdkVersion("sdk_version"),
        AppVersionCode("app_version_code"),
        AppVersionName("app_version_name"),
        Locale("locale"),
        TimeZone("timezone"),
        DeviceName("device_name"),
        PlaceType("place_type"),
        Types("types"),
        Size("size"),
        Revenue("revenue_types"),
        CpsCategory("cps_category"),
        TargetFill("target_fill")
    }

    companion object {
        const val SDK_VERSION_CODE = 44502
    }
}
