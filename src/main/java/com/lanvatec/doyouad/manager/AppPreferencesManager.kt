/*
 * Wraps one private SharedPreferences file with typed get overloads and a single set that picks
 * the put method from the value's runtime type.
 */
package com.lanvatec.doyouad.manager

import android.content.Context
import android.content.SharedPreferences

class AppPreferencesManager(context: Context) {
    /**
     * The file name is the package name plus "_dyad_prefs", so each host app has its own file.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences(context.packageName + "_dyad_prefs", Context.MODE_PRIVATE)

    fun get(key: String, defVal: String): String {
        return prefs.getString(key, defVal).toString()
    }

    fun set(key: String, value: Any) {
        // Each branch opens its own editor and calls apply, so the write is queued to disk
        // asynchronously; any other type, such as Double, throws UnsupportedOperationException.
        when (value) {
            is String -> prefs.edit().putString(key, value).apply()
            is Int -> prefs.edit().putInt(key, value).apply()
            is Boolean -> prefs.edit().putBoolean(key, value).apply()
            is Float -> prefs.edit().putFloat(key, value).apply()
            is Long -> prefs.edit().putLong(key, value).apply()
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }


    /**
     * SharedPreferences throws ClassCastException if the key holds another type, so read each key
     * with the type it was set with.
     */
    fun get(key: String, defVal: Int): Int {
        return prefs.getInt(key, defVal)
    }

    fun get(key: String, defVal: Boolean): Boolean {
        return prefs.getBoolean(key, defVal)
    }

    fun get(key: String, defVal: Float): Float {
        return prefs.getFloat(key, defVal)
    }

    fun get(key: String, defVal: Long): Long {
        return prefs.getLong(key, defVal)
    }


}
