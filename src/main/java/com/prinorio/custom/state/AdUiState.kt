/*
 * Two ad display states, Load and Show, as singleton objects.
 */
package com.prinorio.custom.state

sealed class AdUiState {
    object Load : AdUiState()
    object Show : AdUiState()
}
