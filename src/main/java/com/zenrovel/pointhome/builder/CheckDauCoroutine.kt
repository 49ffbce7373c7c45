/*
 * Suspends while requesting DAU settings for the given service data, logging before and after the
 * request; failures are logged and not rethrown.
 */
package com.zenrovel.pointhome.builder

import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.network.entity.DAUFunction
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData

internal suspend fun checkDau(data: PointHomeServiceData) {
    try {
        LogTracer.d { "[PointHomeService] checkDAU: Requesting DAU settings" }
        DAUFunction.requestDAUSettings(data)
        LogTracer.d { "[PointHomeService] checkDAU: DAU settings request completed" }
    } catch (e: PointHomeError) {
        LogTracer.e { "[PointHomeService] checkDAU: PointHomeError occurred - ${e.errorType}" }
    } catch (e: Exception) {
        // A null exception message falls back to fixed text.
        LogTracer.e { "[PointHomeService] checkDAU: Exception occurred - ${e.message ?: "Unknown error"}" }
    }
}
