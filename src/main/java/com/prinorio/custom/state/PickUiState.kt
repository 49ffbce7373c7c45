/*
 * Sealed states for a pick list, where Success carries the picks plus flags telling refresh
 * results from load-more results.
 */
package com.prinorio.custom.state

import com.prinorio.R
import com.prinorio.extension.toResString
import com.prinorio.model.Picks

sealed class PickUiState {

    object Uninitialized : PickUiState()

    data class Success(val picks: Picks = Picks.EMPTY,
                       val isRefresh : Boolean = false,
                       val isMore : Boolean = false) : PickUiState()

    /**
     * When no message is given, the default is resolved from a string resource each time an Error
     * is built.
     */
    data class Error(val msg: String = toResString(R.string.msg_try_again)) : PickUiState()

    object Empty : PickUiState()

    object Loading : PickUiState()
}
