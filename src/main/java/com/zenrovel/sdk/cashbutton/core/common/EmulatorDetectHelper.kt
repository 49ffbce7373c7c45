/*
 * Runs emulator detection for a device-setting version, keeps its state in preferences and reports
 * the result to the server. startEmulatorDetect compares the given version with the stored one. If
 * they match and work is unfinished, it reuses the stored API raw value. Otherwise it clears the
 * stored state and getDeviceInfo fetches a new raw value. detect runs EmulatorDetector unless a
 * cached result exists, and postDeviceInfo sends four sections of that result, marking completion
 * on success. The in-memory isExecuted flag and the persisted isDetectCompleted flag together stop
 * repeated runs.
 */
package com.zenrovel.sdk.cashbutton.core.common

import android.content.Context
import com.zenrovel.detector.EmulatorDetector
import com.zenrovel.sdk.cashbutton.core.entity.network.response.ResVoid
import com.zenrovel.sdk.cashbutton.core.entity.network.response.device.ResDeviceInfo
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiDevice
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import org.json.JSONObject

internal class EmulatorDetectHelper {
    companion object {
        internal val NAME = EmulatorDetectHelper::class.simpleName
        /**
         * Shared by every instance and held only in memory, so it resets when the process
         * restarts, unlike the persisted isDetectCompleted.
         */
        private var isExecuted = false
    }

    internal fun detect(
        context: Context,
        rawValue: String,
        callback: (version: String, result: String) -> Unit
    ) {
        PrefRepository.EmulatorDetect.apply {
            val deviceInfo = detectDeviceInfo
            // An empty stored result means no detection has been cached yet, so the detector must
            // run.
            if (deviceInfo.isEmpty()) {
                LogTracer.i { "$NAME -> detect -> device info empty" }
                // Catches only exceptions thrown while this call runs; on such a failure nothing
                // is stored and the callback is not invoked here.
                runCatching {
                    EmulatorDetector.detect(context, rawValue) { version: String, result: String ->
                        LogTracer.i { "$NAME -> detect -> success" }
                        // Storing the result before the callback lets a later detect call return
                        // it from cache without running the detector again.
                        detectDeviceInfo = result
                        callback.invoke(version, result)
                    }
                }.onFailure { error: Throwable ->
                    LogTracer.e {
                        "$NAME -> detect -> error: ${error.message}"
                    }
                }
            } else {
                LogTracer.i { "$NAME -> detect -> device info not empty" }
                // The cached path passes the stored version rather than one from the caller; both
                // callers in this class ignore that argument.
                callback.invoke(deviceAppSettingResponseVersion, deviceInfo)
            }
        }
    }

    internal fun postDeviceInfo(version: String, result: String) {
        // The body becomes {"version": ..., "info": {four objects}}; getJSONObject throws if a key
        // is missing or not an object, and nothing here catches it.
        val mapBody = hashMapOf<String, Any>("version" to version)
        val resultJson = JSONObject(result)
        mapBody["info"] = JSONObject().apply {
            put("detectFiles", resultJson.getJSONObject("detectFiles"))
            put("detectQemuDrivers", resultJson.getJSONObject("detectQemuDrivers"))
            put("detectPackageNames", resultJson.getJSONObject("detectPackageNames"))
            put("detectSystemProperties", resultJson.getJSONObject("detectSystemProperties"))
        }
        ApiDevice.postDeviceInfo(mapBody, object : IEnvelopeCallback<ResVoid> {
            override fun onSuccess(success: ResVoid) {
                LogTracer.i { "$NAME -> postDeviceInfo -> onSuccess : ${success.rawValue}" }
                // Only a successful post marks completion. A failure leaves both flags unset, so
                // the next call with the same version detects again from the stored raw value.
                setCompleteDetect()
            }

            override fun onFailure(failure: EnvelopeFailure) {
                LogTracer.i { "$NAME -> postDeviceInfo -> onFailure: ${failure.rawValue}" }
            }
        })
    }

    private fun setCompleteDetect() {
        PrefRepository.EmulatorDetect.let {
            it.isDetectCompleted = true
            isExecuted = true
        }
    }

    fun startEmulatorDetect(context: Context, version: String) {
        LogTracer.i { "$NAME -> startEmulatorDetect -> version: $version" }
        // An empty version returns before any stored state is touched.
        if (version.isEmpty()) {
            LogTracer.i { "$NAME -> startEmulatorDetect -> device setting version empty return" }
            return
        }
        PrefRepository.EmulatorDetect.apply {
            // Example: with "3" stored, a call with "3" checks isExecuted, then isDetectCompleted,
            // then the raw value; a call with "4" goes straight to the reset.
            if (version == deviceAppSettingResponseVersion) {
                LogTracer.i { "$NAME -> startEmulatorDetect -> device setting response version" }
                if (isExecuted) {
                    LogTracer.i { "$NAME -> startEmulatorDetect -> execute once return" }
                    return
                }
                if (isDetectCompleted) {
                    LogTracer.i { "$NAME -> startEmulatorDetect -> detect completed return" }
                    // Setting this makes later calls in the same process stop at the first check
                    // without reading completion again.
                    isExecuted = true
                    return
                }
                val rawValue = deviceApiResponseRawValue
                if (rawValue.isNotEmpty()) {
                    LogTracer.i { "$NAME -> startEmulatorDetect -> api raw value not empty return" }
                    detect(context, rawValue) { _, result: String ->
                        postDeviceInfo(version, result)
                    }
                    return
                }
            }
            // Reached on a version change or a missing raw value. Clearing detectDeviceInfo
            // matters because detect would otherwise reuse the old result.
            isExecuted = false
            isDetectCompleted = false
            deviceApiResponseRawValue = ""
            detectDeviceInfo = ""
        }
        getDeviceInfo(context, version)
    }

    private fun getDeviceInfo(context: Context, version: String) {
        ApiDevice.getDeviceInfo(object : IEnvelopeCallback<ResDeviceInfo> {
            override fun onSuccess(success: ResDeviceInfo) {
                LogTracer.i { "$NAME -> getDeviceInfo -> success -> ${success.rawValue} " }
                PrefRepository.EmulatorDetect.let {
                    // The version is saved only after a successful fetch. After a failure, the
                    // cleared raw value makes the next call fetch again.
                    it.deviceAppSettingResponseVersion = version
                    it.deviceApiResponseRawValue = success.rawValue
                }
                detect(context, success.rawValue) { _, result: String ->
                    this@EmulatorDetectHelper.postDeviceInfo(version, result)
                }
            }

            override fun onFailure(failure: EnvelopeFailure) {
                LogTracer.i { "$NAME -> getDeviceInfo -> failure" }
            }
        })
    }
}
