/*
 * Judges whether the device looks rooted from three signals: a test-keys build tag, any existing
 * path from a fixed list of su-related paths, and whether running which su prints output.
 * isRootingDevice checks them in that order and stops at the first true result, so the external
 * process is launched only when both cheaper checks fail.
 */
package com.prinorio.util

import android.os.Build
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.nio.charset.Charset

class RootDetection {
    private val rootFiles = arrayOf(
        "/sbin/su",
        "/system/su",
        "/system/bin/su",
        "/system/sbin/su",
        "/system/xbin/su",
        "/system/xbin/mu",
        "/system/bin/.ext/.su",
        "/system/usr/su-backup",
        "/system/usr/we-need-root/",
        "/data/data/com.noshufou.android.su",
        "/system/app/Superuser.apk",
        "/system/app/su.apk",
        "/system/bin/.ext",
        "/system/xbin/.ext",
        "/data/local/xbin/su",
        "/data/local/bin/su",
        "/system/sd/xbin/su",
        "/system/bin/failsafe/su",
        "/data/local/su",
        "/su/bin",
        "/su/bin/su",
        "/system/xbin/daemonsu"
    )

    private fun checkRootedFile(): Boolean {
        for (s in rootFiles) {
            // One existing path is enough, whether it is a file or a directory.
            if (File(s).exists()) return true
        }
        return false
    }

    private fun checkSUPermission(): Boolean {
        var process: Process? = null
        return try {
            val ss = arrayOf("/system/xbin/which", "su")
            process = Runtime.getRuntime().exec(ss)
            val bufferedReader = BufferedReader(
                InputStreamReader(process.inputStream, Charset.forName("UTF-8"))
            )
            // Any first line of output means su was found. No output, a missing which binary or
            // any other exception gives false, and finally destroys the process either way.
            bufferedReader.use { it.readLine() } != null
        } catch (e: Exception) {
            false
        } finally {
            process?.destroy()
        }
    }

    private fun checkTestKeys(): Boolean {
        return Build.TAGS != null && Build.TAGS.contains("test-keys")
    }


    fun isRootingDevice(): Boolean {
        return checkTestKeys() || checkRootedFile() || checkSUPermission()
    }
}
