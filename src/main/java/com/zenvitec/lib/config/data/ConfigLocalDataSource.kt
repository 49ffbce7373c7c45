/*
 * Persists each unit's whole config as one JSON string in SharedPreferences under the unit id and
 * rebuilds it on every read. Nothing is cached in memory, so each lookup re-parses the stored
 * JSON.
 */
package com.zenvitec.lib.config.data

import android.content.SharedPreferences
import com.zenvitec.lib.config.domain.model.Config
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import java.util.HashMap

class ConfigLocalDataSource(private val preferences: SharedPreferences) : ConfigDataSource {

    private fun loadConfig(unitId: String): Config {
        val json = preferences.getString(unitId, null)

        val type = object : TypeToken<Config>() {}.type

        // A missing entry and malformed JSON both yield an empty config instead of an error.
        return if (json != null) {
            try {
                Gson().fromJson<Config>(json, type)
            } catch (e: JsonParseException) {
                Config(HashMap())
            }
        } else {
            Config(HashMap())
        }
    }

    override fun getValue(unitId: String, key: String): String? {
        return loadConfig(unitId).getValue(key)
    }

    override fun updateConfig(unitId: String, config: Config) {
        val json = Gson().toJson(config)
        // apply() writes to disk asynchronously; the stored entry is replaced wholesale, so keys
        // absent from config are dropped.
        preferences.edit().putString(unitId, json).apply()
    }

    override fun getAllConfig(unitId: String): Single<Config> {
        return Single.create { emitter ->
            val config = loadConfig(unitId)
            emitter.onSuccess(config)
        }
    }
}
