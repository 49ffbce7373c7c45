/*
 * Reads, writes and clears plain-text files in the app's cache directory, each call finding the
 * file by name under context.cacheDir. Every failure is logged and swallowed, so callers never see
 * an exception.
 */
package com.zenvitec.buzzad.benefit.core.utils

import android.content.Context
import com.zenvitec.lib.BuzzLog
import java.io.File
import java.io.FileWriter

/**
 * FileUtils Object to make file processing easier.
 * Collection of methods to handle with files.
 */
internal object FileUtils {

    fun clearCacheDir(context: Context) {
        try {
            context.cacheDir.deleteRecursively()
        } catch (e: Exception) {
            BuzzLog.d(TAG, "clearCacheDir failed: $e")
        }
    }

    fun readCache(context: Context, filename: String): String {
        return try {
            val cacheFile = File(context.cacheDir, filename)
            // A missing file and a failed read both return an empty string, so callers cannot tell
            // them apart from a file that is empty.
            if (cacheFile.exists()) {
                cacheFile.readText()
            } else ""
        } catch (e: Exception) {
            BuzzLog.d(TAG, "Failed to read cache: $e")
            ""
        }
    }

    fun writeCache(context: Context, filename: String, content: String) {
        try {
            File(context.cacheDir, filename).run {
                if (!exists()) {
                    createNewFile()
                }
                // FileWriter opens without append, so each write replaces the whole previous
                // content.
                FileWriter(this).apply {
                    write(content)
                    flush()
                }.close()
            }
        } catch (e: Exception) {
            BuzzLog.d(TAG, "Failed to save cache: $e")
        }
    }

    private const val TAG = "FileUtils"
}
