// Stand-in for the maker's emulator detector library: checks the files, qemu drivers, packages and system properties that the settings list.
package com.zenrovel.detector

import android.content.Context
import android.content.pm.PackageManager
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

object EmulatorDetector {

    fun detect(context: Context, rawValue: String, callback: (version: String, result: String) -> Unit) {
        val settings = JSONObject(rawValue)
        val drivers = runCatching { File("/proc/tty/drivers").readText() }.getOrDefault("")
        val result = JSONObject()
            .put("detectFiles", check(settings.optJSONArray("files")) { File(it).exists() })
            .put("detectQemuDrivers", check(settings.optJSONArray("qemuDrivers")) { drivers.contains(it) })
            .put("detectPackageNames", check(settings.optJSONArray("packageNames")) { installed(context, it) })
            .put("detectSystemProperties", check(settings.optJSONArray("systemProperties")) { System.getProperty(it) != null })
        callback(settings.optString("version"), result.toString())
    }

    private fun check(names: JSONArray?, found: (String) -> Boolean): JSONObject {
        val out = JSONObject()
        for (i in 0 until (names?.length() ?: 0)) {
            val name = names!!.optString(i)
            out.put(name, found(name))
        }
        return out
    }

    private fun installed(context: Context, packageName: String): Boolean =
        try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
}
