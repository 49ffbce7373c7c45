/*
 * Opens private SharedPreferences by name and reads or writes single values. The runtime type of
 * the default or the value decides which typed SharedPreferences call is used. Five types are
 * supported: String, Int, Boolean, Float and Long. Any other type throws
 * UnsupportedOperationException.
 */
package com.zenvitec.buzzad.benefit.presentation

import android.content.Context
import android.content.SharedPreferences

object PreferenceHelper {
    /**
     *
     * @param context
     * @param name
     * @return SharedPreferences
     * @desc Return the SharedPreferences with the given name, opened in private mode.
     */
    @JvmStatic
    fun getPrefs(context: Context, name: String): SharedPreferences {

        return context.getSharedPreferences(name, Context.MODE_PRIVATE)

    }

    @JvmStatic
    inline fun <reified T : Any> getValue(preferences: SharedPreferences, key: String, defaultValue: T): T {

        // The type of defaultValue picks the getter, so getValue(prefs, "k", 0) reads with getInt;
        // a key stored under another type makes SharedPreferences throw ClassCastException.
        if (defaultValue is String) {
            val resultValue: T? = preferences.getString(key, defaultValue) as T
            // A null result from the preference call is turned into a NullPointerException rather
            // than returned.
            return resultValue ?: throw NullPointerException()
        } else if (defaultValue is Int) {
            val resultValue: T? = preferences.getInt(key, defaultValue) as T
            return resultValue ?: throw NullPointerException()
        } else if (defaultValue is Boolean) {
            val resultValue: T? = preferences.getBoolean(key, defaultValue) as T
            return resultValue ?: throw NullPointerException()
        } else if (defaultValue is Float) {
            val resultValue: T? = preferences.getFloat(key, defaultValue) as T
            return resultValue ?: throw NullPointerException()
        } else if (defaultValue is Long) {
            val resultValue: T? = preferences.getLong(key, defaultValue) as T
            return resultValue ?: throw NullPointerException()
        } else {
            // Any other type, such as Double, is rejected even when the key exists.
            throw java.lang.UnsupportedOperationException("Not yet implemented")
        }

    }

    // Stores the value under the key according to its type
    @JvmStatic
    fun setValue(preferences: SharedPreferences, key: String, value: Any) {

        // Each branch creates its own editor and writes only this one key.
        if (value is String) {
            val editor = preferences.edit()
            editor.putString(key, value)
            editor.apply()
            // The apply call queues the write, and the commit call then writes it synchronously on
            // the calling thread; its Boolean result is not checked.
            editor.commit()
        } else if (value is Int) {
            val editor = preferences.edit()
            editor.putInt(key, value)
            editor.apply()
            editor.commit()
        } else if (value is Boolean) {
            val editor = preferences.edit()
            editor.putBoolean(key, value)
            editor.apply()
            editor.commit()
        } else if (value is Float) {
            val editor = preferences.edit()
            editor.putFloat(key, value)
            editor.apply()
            editor.commit()
        } else if (value is Long) {
            val editor = preferences.edit()
            editor.putLong(key, value)
            editor.apply()
            editor.commit()
        } else {
            // Unsupported value types throw before anything is written.
            throw java.lang.UnsupportedOperationException("Not yet implemented")
        }
    }

}
