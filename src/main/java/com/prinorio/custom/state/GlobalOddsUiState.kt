/*
 * States for the global odds screen. Success carries the odds list and a mutable refresh flag.
 * Error defaults its message to the msg_try_again string.
 */
package com.prinorio.custom.state

import com.prinorio.R
import com.prinorio.extension.toResString
import com.prinorio.model.GlobalOddsUI

sealed class GlobalOddsUiState {
    object Loading : GlobalOddsUiState()
    object Uninitialized : GlobalOddsUiState()
    object Empty : GlobalOddsUiState()
    data class Success(val global: List<GlobalOddsUI> = emptyList(), var isRefresh: Boolean = false) : GlobalOddsUiState()
    data class Error(val msg: String = R.string.msg_try_again.toResString()) : GlobalOddsUiState()
}
