/*
 * Models the states of a TotoUI list screen; Success holds the list and a mutable refresh flag,
 * and Error defaults to a retry message from resources.
 */
package com.prinorio.custom.state

import com.prinorio.R
import com.prinorio.extension.toResString
import com.prinorio.model.TotoUI

sealed class TotoUiState {
    data class Success(
        val toto: List<TotoUI> = listOf(),
        var isRefresh: Boolean = false
    ) : TotoUiState()

    data class Error(val msg: String = R.string.msg_try_again.toResString()) : TotoUiState()
    object Loading : TotoUiState()
    object Uninitialized : TotoUiState()
    object Empty : TotoUiState()
}
