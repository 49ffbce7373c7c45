package com.zenrovel.cashblock.business.data.usecase.block.session

/**
 * Outcome of SessionUseCase.checkSession: signed in and synchronized, or why not.
 */
interface IBlockLoginAction {
    fun onSuccess()
    fun onFailure(message: String)
}
