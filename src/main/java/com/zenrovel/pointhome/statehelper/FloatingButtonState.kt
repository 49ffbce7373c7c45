/*
 * Holds the floating button's coin state and starts the request that fills it.
 * buttonProfileRequest resets the state to Loading on an IO coroutine, then collects validation
 * results into CoinResultCollector, which writes Success or Error back into _coinState. Observers
 * read the read-only coinState.
 */
package com.zenrovel.pointhome.statehelper

import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class FloatingButtonState {

    // StateFlow for coin state handling
    internal val _coinState = MutableStateFlow<CoinState>(CoinState.Loading)
    /**
     * This is the same flow seen read-only. As a StateFlow it keeps only the latest value, and an
     * equal value set again is not re-emitted.
     */
    internal val coinState: StateFlow<CoinState> get() = _coinState

    // Sealed class to represent the different states of coin data
    sealed class CoinState {
        object Loading : CoinState()
        /**
         * colorRes and iconRes default to empty when not supplied.
         */
        data class Success(val coinValue: String, val colorRes: String = "", val iconRes: String = "") : CoinState()
        data class Error(val error: PointHomeError) : CoinState()
    }

    // Request coin data asynchronously
    internal fun buttonProfileRequest(serviceData: PointHomeServiceData) {
        LogTracer.d { "$TAG buttonProfileRequest called" }

        // Each call makes a new scope that nothing here keeps or cancels. Repeated calls run side
        // by side, and whichever writes last decides the state.
        CoroutineScope(Dispatchers.IO).launch {
            // Set the state to Loading at the start
            _coinState.value = CoinState.Loading
            LogTracer.d { "$TAG CoinState set to Loading" }

            // collect suspends until the flow completes. Each emitted result overwrites the state,
            // so the last one wins.
            PointHomeDataValidate.handleResultRequests(serviceData).collect(CoinResultCollector(serviceData, this@FloatingButtonState))
        }
    }

    companion object {
        private const val TAG = "[FloatingButtonState]"
    }

}
