/*
 * Sealed states for a list of ProtoUI items, moving from uninitialized through loading to success,
 * empty or error.
 */
package com.prinorio.custom.state

import com.prinorio.R
import com.prinorio.extension.toResString
import com.prinorio.model.ProtoUI

sealed class ProtoUiState {

    object Uninitialized : ProtoUiState()

    data class Success(val proto: List<ProtoUI> = emptyList(),
                       var isRefresh: Boolean = false): ProtoUiState()

    data class Error(val msg: String = toResString(R.string.msg_try_again)) : ProtoUiState()

    object Empty : ProtoUiState()

    object Loading : ProtoUiState()
}
