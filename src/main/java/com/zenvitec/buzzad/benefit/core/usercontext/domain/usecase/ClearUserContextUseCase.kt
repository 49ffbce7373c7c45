/*
 * Erases the stored user context, after which observers receive the cleared state.
 */
package com.zenvitec.buzzad.benefit.core.usercontext.domain.usecase

import com.zenvitec.buzzad.benefit.core.usercontext.domain.UserContextRepository

class ClearUserContextUseCase(private val repository: UserContextRepository) {
    fun execute() = repository.clear()
}
