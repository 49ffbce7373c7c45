/*
 * Models a data screen's states; Success carries data of T with refresh and more flags, while the
 * other states use Nothing, so covariant T lets them fit any UiState<T>.
 */
package com.prinorio.custom.state

import com.prinorio.R
import com.prinorio.extension.toResString

sealed class UiState<out T> {
    data class Success<out T>(
        val data: T,
        var isRefresh: Boolean = false,
        var isMore : Boolean = false
    ) : UiState<T>()

    data class Error(
        val msg: String = R.string.msg_try_again.toResString(),
        val code: Int? = null
    ) : UiState<Nothing>()

    object Loading : UiState<Nothing>()
    object Uninitialized : UiState<Nothing>()
    object Empty : UiState<Nothing>()
    data class Block(val msg: String = R.string.block_user_msg.toResString()) : UiState<Nothing>()
}
