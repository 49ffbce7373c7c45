package com.zenvitec.lib.config.domain

import com.zenvitec.lib.BuzzLog
import com.zenvitec.lib.config.ConfigParams
import com.zenvitec.lib.config.domain.model.Config
import io.reactivex.Completable
import io.reactivex.Single

/**
 * A layer between caller and Repository. This layer can be used for merging/filtering/ordering multiple data sources.
 */
class ConfigUseCase(private val repository: ConfigRepository) {

    /**
     * Update config files with the given contents which are specified in [configParams]. If no update is required, this won't do anything.
     */
    fun update(configParams: ConfigParams): Completable {
        // No repository update happens here; the returned Completable completes immediately.
        if (repository.isUpdateRequired(configParams).not()) {
            return Completable.complete()
        }
        return repository.update(configParams)
    }

    fun isUpdateRequired(configParams: ConfigParams): Boolean {
        return repository.isUpdateRequired(configParams)
    }

    fun fetchConfigs(unitId: String): Single<Config> {
        return repository.fetchConfigs(unitId)
    }

    /**
     * Get a double configuration string by given [key].
     * @param key - Configuration parameter key
     * @param defaultValue - return default value when there's no parameter found corresponding to the given [key]
     */
    fun getDouble(unitId: String, key: String, defaultValue: Double): Double {
        // A missing key gives default. An unparsable value is logged and also gives default, e.g.
        // "1.5" -> 1.5, "abc" -> default.
        try {
            return repository.getConfig(unitId, key)?.let {
                // This return exits getDouble directly from inside the inline let.
                return it.toDouble()
            } ?: defaultValue
        } catch (e: NumberFormatException) {
            BuzzLog.e(TAG, "Failed to parse double", e)
            return defaultValue
        }
    }

    /**
     * Get a Long configuration string by given [key].
     * @param key - Configuration parameter key
     * @param defaultValue - return default value when there's no parameter found corresponding to the given [key]
     */
    fun getLong(unitId: String, key: String, defaultValue: Long): Long {
        // Same rules as getDouble: "12" -> 12, while "12.0" or "abc" fail toLong and give default.
        try {
            return repository.getConfig(unitId, key)?.let {
                return it.toLong()
            } ?: defaultValue
        } catch (e: NumberFormatException) {
            BuzzLog.e(TAG, "Failed to parse long", e)
            return defaultValue
        }
    }

    /**
     * Get a String configuration string by given [key].
     * @param key - Configuration parameter key
     * @param defaultValue - return default value when there's no parameter found corresponding to the given [key]
     */
    fun getString(unitId: String, key: String, defaultValue: String): String {
        return repository.getConfig(unitId, key) ?: defaultValue
    }

    /**
     * Get a Boolean configuration string by given [key].
     * @param key - Configuration parameter key
     * @param defaultValue - return default value when there's no parameter found corresponding to the given [key]
     */
    fun getBoolean(unitId: String, key: String, defaultValue: Boolean): Boolean {
        // toBoolean is true only for "true", ignoring case. Any other present value, such as "1"
        // or "yes", gives false, not default.
        return repository.getConfig(unitId, key)?.toBoolean() ?: defaultValue
    }

    companion object {
        private const val TAG = "ConfigUseCase"
    }
}
