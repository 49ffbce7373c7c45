/*
 * Every value is written as Gson JSON text under its key. Records use the class name and id as the
 * key, and a read that fails to parse gives null instead of throwing.
 */
package com.zenvitec.buzzad.benefit.core.io

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import kotlin.reflect.KClass

/**
 * A DataStore over one SharedPreferences file per app id. Values are kept as JSON text.
 */
class PreferenceStore(context: Context, appId: String) : DataStore {
    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(preferenceName(appId), Context.MODE_PRIVATE)
    private val gson = Gson()

    override fun <T> get(key: String, type: Class<T>): T? {
        // A missing key gives null without touching Gson.
        val json = preferences.getString(key, null) ?: return null
        return try {
            // Boxing lets primitive classes work: asking with Int::class.java parses into Integer
            // instead of failing.
            gson.fromJson(json, boxed(type))
        } catch (e: Exception) {
            null
        }
    }

    override fun set(key: String, value: Any?) {
        // A null value deletes the key, so a later get returns null. apply writes to disk in the
        // background.
        if (value == null) delete(key) else preferences.edit().putString(key, gson.toJson(value)).apply()
    }

    override fun delete(key: String) {
        preferences.edit().remove(key).apply()
    }

    override fun <T : Any> find(type: KClass<T>, id: String): T? = get(recordKey(type, id), type.java)

    /**
     * The key uses the value's runtime class, so a subclass saved under id "42" is keyed by that
     * subclass and is not found through its base class.
     */
    override fun save(id: String, value: Any) = set(recordKey(value::class, id), value)

    private fun recordKey(type: KClass<*>, id: String) = "${type.java.name}:$id"

    @Suppress("UNCHECKED_CAST")
    private fun <T> boxed(type: Class<T>): Class<T> = ((type as Class<*>).kotlin.javaObjectType as Class<T>)

    companion object {
        // App id "abc" gives the file name "buzzad-benefit-abc", so each app id keeps its own
        // preferences.
        @JvmStatic
        fun preferenceName(appId: String) = "buzzad-benefit-$appId"

    }
}
