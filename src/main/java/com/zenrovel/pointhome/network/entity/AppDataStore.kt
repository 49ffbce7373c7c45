/*
 * Fetches the app's settings from the server, fills the shared service data, and saves the raw
 * JSON to preferences. requestAppSettings suspends until the ApiAdmin.getSettings callback fires.
 * On success it calls parseSetting, stores the JSON under the account for serviceData.appID, then
 * resumes. A missing settings object, an exception thrown while handling the response, or a
 * network failure each resume the caller with an exception instead.
 */
package com.zenrovel.pointhome.network.entity

import com.zenrovel.pointhome.core.network.EnvelopeFailure
import com.zenrovel.pointhome.core.network.IEnvelopeCallback
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.core.utils.error.PointHomeErrorUnit
import com.zenrovel.pointhome.core.utils.toBooleanValue
import com.zenrovel.pointhome.core.utils.toJSONObjectValue
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.network.reomte.ApiAdmin
import com.zenrovel.pointhome.network.response.ResSettings
import com.zenrovel.pointhome.repository.PrefRepository
import com.zenrovel.pointhome.repository.settings.AppData
import com.zenrovel.pointhome.repository.settings.AppSettingData
import com.zenrovel.pointhome.repository.settings.OpenPage
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONException
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal object AppDataStore {

    /**
     * Used as the prefix of the failure log line.
     */
    private const val NAME = "AppDataStore#AppSettings"

    /**
     * Replaces appSettingData as a whole. A missing "app" or "openPage" object falls back to a
     * default AppData() or OpenPage(), missing strings become "", and isChanneling defaults to
     * false. OpenPage keeps the raw JSON text beside its "pointhome" entry.
     */
    @Throws(JSONException::class)
    fun parseSetting(
        serviceData: PointHomeServiceData,
        success: JSONObject
    ) {
        LogTracer.i { "settingData:$success" }
        val appData = success.toJSONObjectValue("app")
        val openPage = success.toJSONObjectValue("openPage")
        serviceData.appSettingData = AppSettingData(
            app = when (appData != null) {
                true -> AppData(
                    name = appData.toStringValue("name", ""),
                    vendor = appData.toStringValue("vendor", ""),
                    storeUrl = appData.toStringValue("storeUrl", "")
                )

                else -> AppData()
            },
            isChanneling = success.toBooleanValue("isChanneling", false),
            openPage = when (openPage != null) {
                true -> OpenPage(
                    raw = openPage.toString(),
                    pointhome = openPage.toStringValue("pointhome", "")
                )

                else -> OpenPage()
            }
        )
    }

    suspend fun requestAppSettings(serviceData: PointHomeServiceData) {
        // The caller stays suspended until one of the two callbacks below resumes this
        // continuation, and each path resumes it exactly once.
        suspendCancellableCoroutine { continuation ->
            ApiAdmin.getSettings(
                serviceData = serviceData,
                response = object : IEnvelopeCallback<ResSettings> {
                    override fun onSuccess(success: ResSettings) {
                        try {
                            when (success.settingData != null) {
                                true -> {
                                    // Parsing runs before the preference write, so if it throws,
                                    // the catch below resumes with that exception and nothing is
                                    // persisted.
                                    parseSetting(
                                        serviceData = serviceData,
                                        success = success.settingData!!
                                    )
                                    // The whole settings object is saved as a string in the
                                    // account preferences keyed by the app ID.
                                    PrefRepository.Account(serviceData.appID).appSetting =
                                        success.settingData.toString()
                                    continuation.resume(Unit)
                                }

                                else -> continuation.resumeWithException(
                                    PointHomeError.of(
                                        errorUnit = PointHomeErrorUnit.SERVER_ERROR
                                    )
                                )
                            }
                        } catch (exception: Exception) {
                            // This also catches exceptions from the preference write, so the
                            // caller gets every error through the continuation.
                            continuation.resumeWithException(exception)
                        }
                    }

                    override fun onFailure(failure: EnvelopeFailure) {
                        LogTracer.e { "$NAME -> synchronization::onFailure -> ${failure.rawValue}" }
                        // The failure is mapped by server status; for example, 503 becomes
                        // IN_MAINTENANCE with the server message appended.
                        continuation.resumeWithException(PointHomeError.of(failure))
                    }
                }
            )
        }
    }
}
