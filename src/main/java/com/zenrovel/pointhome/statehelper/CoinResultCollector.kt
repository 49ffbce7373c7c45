/*
 * Turns each validation result from the request flow into the coin state of a FloatingButtonState.
 * A successful result picks one of two coin fetches based on channeling settings and the login
 * payload, then stores cash, color and icon as Success. A failed result, or a PointHomeError
 * thrown during the fetch, is stored as Error. The state's mutable flow is written directly, so
 * the collector must get the same instance whose coinState is observed.
 */
package com.zenrovel.pointhome.statehelper

import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.core.utils.error.PointHomeErrorUnit
import com.zenrovel.pointhome.core.utils.toBooleanValue
import com.zenrovel.pointhome.network.entity.ButtonFunctions
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class CoinResultCollector(
    private val serviceData: PointHomeServiceData,
    private val state: FloatingButtonState
) : FlowCollector<PointHomeDataValidate.RequestResult> {

    override suspend fun emit(value: PointHomeDataValidate.RequestResult) {
        if (value.isSuccess) {
            try {
                // The channeling fetch runs only when isChanneling is true (null settings count as
                // false) and the login JSON has needAgreement true. A missing key reads as false.
                // Because of short-circuiting, loginRaw is parsed only when channeling is on.
                val coinResult = if (
                    serviceData.appSettingData?.isChanneling == true &&
                    JSONObject(serviceData.loginRaw).toBooleanValue("needAgreement", false)
                ) {
                    LogTracer.d { "[FloatingButtonState] Using getCoinWithChanneling" }
                    ButtonFunctions.getCoinWithChanneling(serviceData)
                } else {
                    LogTracer.d { "[FloatingButtonState] Using getCoin" }
                    ButtonFunctions.getCoin(serviceData)
                }
                // Success is set only after the fetch returns, so a throw leaves the earlier state
                // for the catch to replace.
                state._coinState.value = FloatingButtonState.CoinState.Success(coinResult.cash, coinResult.colorRes, coinResult.iconRes)
                LogTracer.d { "[FloatingButtonState] CoinState set to Success with value ${coinResult.cash}" }
            } catch (error: PointHomeError) {
                // The stored error comes from the result, or is the caught error when the
                // result carries none. The caught error is also logged.
                state._coinState.value = value.error?.let { FloatingButtonState.CoinState.Error(it) } ?: FloatingButtonState.CoinState.Error(error)
                LogTracer.e { "[FloatingButtonState] PointHomeError in Success block: ${error.message}" }
            }
        } else {
            // A failed result with no error of its own falls back to a generic EXCEPTION error, so
            // every failure ends in Error.
            state._coinState.value = value.error?.let { FloatingButtonState.CoinState.Error(it) } ?: FloatingButtonState.CoinState.Error(PointHomeError.of(PointHomeErrorUnit.EXCEPTION))
            LogTracer.e { "[FloatingButtonState] CoinState set to Error due to failure result: ${value.error}" }
        }
    }
}
