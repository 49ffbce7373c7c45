/*
 * Front end for remote config. The constructor has Dagger inject a ConfigUseCase built from the
 * application context and the params. Each getter and fetch forwards to that use case with the
 * unitId from those params. update returns a Completable that runs the use case's update. When
 * that Completable completes, fails or is disposed, the instance is marked activated and the
 * queued onActivate callbacks run. Nothing runs until the caller subscribes.
 */
package com.zenvitec.lib.config

import android.annotation.SuppressLint
import android.content.Context
import com.zenvitec.lib.BuzzLog
import com.zenvitec.lib.config.domain.ConfigModule
import com.zenvitec.lib.config.domain.ConfigUseCase
import com.zenvitec.lib.config.domain.DaggerConfigComponent
import com.zenvitec.lib.config.domain.model.Config
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

@SuppressLint("CheckResult")
class RemoteConfig(context: Context, private val configParams: ConfigParams) {

    @Inject
    internal lateinit var useCase: ConfigUseCase

    private val unitId: String
        get() = configParams.unitId

    /**
     * Injection has to finish here, before any method touches the lateinit useCase.
     */
    init {
        DaggerConfigComponent.builder()
            .configModule(ConfigModule(context.applicationContext, configParams))
            .build()
            .inject(this)
    }

    /**
     * A fixed string, not read from ConfigParams.sdkVersion.
     */
    val sdkVersion: String
        get() = "2.38.0"

    /** True once an update has finished, with or without an answer from the config server. */
    @Volatile
    var isActivated: Boolean = false
        private set

    private val activateCallbacks = mutableListOf<() -> Unit>()

    /** Runs callback once the config is activated: at once if it already is. */
    fun onActivate(callback: () -> Unit) {
        // The check and the add share a lock with activate. A callback registered while activation
        // runs is either queued before the list is taken or run directly, so it is never lost.
        synchronized(activateCallbacks) {
            if (!isActivated) {
                activateCallbacks.add(callback)
                return
            }
        }
        callback()
    }

    private fun activate() {
        // Callbacks are copied and the list is cleared inside the lock, but they run outside it. A
        // callback that calls onActivate therefore runs at once instead of changing the list while
        // it is iterated.
        val callbacks = synchronized(activateCallbacks) {
            isActivated = true
            activateCallbacks.toList().also { activateCallbacks.clear() }
        }
        callbacks.forEach { it() }
    }

    fun update(): Completable {
        return useCase
            .update(configParams = configParams)
            .doFinally { activate() }
            .doOnComplete { logUpdateSuccess() }
            .doOnError { logUpdateError(it) }
    }

    fun fetchConfigs(): Single<Config> {
        return useCase.fetchConfigs(unitId)
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return useCase.getBoolean(unitId = unitId, key = key, defaultValue = defaultValue)
    }

    fun getString(key: String, defaultValue: String): String {
        return useCase.getString(unitId = unitId, key = key, defaultValue = defaultValue)
    }

    fun getLong(
        key: String,
        defaultValue: Long
    ): Long {
        return useCase.getLong(unitId = unitId, key = key, defaultValue = defaultValue)
    }

    fun getDouble(key: String, defaultValue: Double): Double {
        return useCase.getDouble(
            unitId = unitId,
            key = key,
            defaultValue = defaultValue
        )
    }

    fun isUpdateRequired(): Boolean {
        return useCase.isUpdateRequired(configParams = configParams)
    }

    companion object {
        private const val TAG = "RemoteConfig"

        @JvmStatic
        private fun logUpdateSuccess() {
            BuzzLog.i(TAG, "update remote config successfully")
        }

        @JvmStatic
        private fun logUpdateError(it: Throwable) {
            BuzzLog.e(TAG, "error", it)
        }
    }
}
