/*
 * Helpers for Android platform checks: whether an activity is still usable, dp-to-pixel
 * conversion, developer and battery settings, asset text, manifest meta-data, and the host app's
 * package and version. Lookups that can throw are wrapped in runCatching and fall back to null, an
 * empty string or a caller default.
 */
package com.zenrovel.sdk.cashbutton.support

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import java.lang.ref.WeakReference

object PlatformExtension {

    operator fun <T> invoke(block: () -> T): T = block()

    /**
     * Alive means non-null, not finishing and not destroyed. The block variants and
     * getAliveActivityBy repeat the same three checks.
     */
    val Activity?.isAlive: Boolean
        get() = this != null && !isFinishing && !isDestroyed

    inline fun <T : Activity> T?.isAlive(block: (T) -> Unit) {
        if (this != null && !isFinishing && !isDestroyed) block(this)
    }

    /**
     * The isAlive getter already compiles to isAlive(Activity), so this function needs another JVM
     * name.
     */
    @JvmName("isAliveOf")
    fun isAlive(activity: Activity?): Boolean = activity.isAlive

    inline fun <T : Activity> T?.runIsAlive(block: T.() -> Unit) {
        if (this != null && !isFinishing && !isDestroyed) block()
    }

    /**
     * The reified type lets the cast check the referent at runtime, so a cleared reference or an
     * activity of another type gives null.
     */
    inline fun <reified T : Activity> WeakReference<*>.getAliveActivityBy(): T? =
        (get() as? T)?.takeIf { !it.isFinishing && !it.isDestroyed }

    /**
     * This uses the system display density: 16 at density 2.75 gives 44.0.
     */
    val Number.toPX: Float
        get() = this.toFloat() * Resources.getSystem().displayMetrics.density

    @JvmName("pxOf")
    fun getToPX(value: Number): Float = value.toPX

    /** "Don't keep activities" in the developer options. */
    fun isAlwaysFinishActivitiesEnabled(context: Context): Boolean =
        Settings.Global.getInt(context.contentResolver, Settings.Global.ALWAYS_FINISH_ACTIVITIES, 0) != 0

    /**
     * The getter would compile to isAlwaysFinishActivitiesEnabled(Context) and clash with the
     * function above, so it is renamed.
     */
    @get:JvmName("alwaysFinishActivitiesEnabled")
    val Context.isAlwaysFinishActivitiesEnabled: Boolean
        get() = isAlwaysFinishActivitiesEnabled(this)

    fun Context.isIgnoringBatteryOptimizations(): Boolean =
        (getSystemService(Context.POWER_SERVICE) as? PowerManager)?.isIgnoringBatteryOptimizations(packageName) ?: false

    @JvmName("ignoringBatteryOptimizationsOf")
    fun isIgnoringBatteryOptimizations(context: Context): Boolean = context.isIgnoringBatteryOptimizations()

    fun assetText(context: Context, fileName: String): String? =
        runCatching { context.assets.open(fileName).bufferedReader().use { it.readText() } }.getOrNull()

    /**
     * GET_META_DATA is needed for metaData to be filled. The Bundle is null when the manifest has
     * no meta-data, and the callers then return their default.
     */
    private fun metaData(application: Context) = runCatching {
        application.packageManager.getApplicationInfo(application.packageName, PackageManager.GET_META_DATA).metaData
    }.getOrNull()

    fun metaValueString(application: Application, key: String, default: String): String =
        metaData(application)?.get(key)?.toString() ?: default

    fun metaValueBoolean(application: Application, key: String, default: Boolean): Boolean =
        metaData(application)?.getBoolean(key, default) ?: default

    fun Context.partnerAppPackageName(): String = packageName

    fun Context.partnerAppVersionName(): String =
        runCatching { packageManager.getPackageInfo(packageName, 0).versionName }.getOrNull() ?: ""

    /**
     * longVersionCode is used from API 28 on and the int versionCode before that. Any lookup
     * failure gives an empty string.
     */
    fun Context.partnerAppVersionCode(): String = runCatching {
        val info = packageManager.getPackageInfo(packageName, 0)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode.toString() else @Suppress("DEPRECATION") info.versionCode.toString()
    }.getOrNull() ?: ""
}
