/*
 * Lists the states a screen can be in: idle, loading, content or error.
 */
package com.fendabex.drariria.core.types

internal sealed class ViewState {
    object Idle : ViewState()
    object Loading : ViewState()
    object Content2 : ViewState()
    object Error : ViewState()
}
