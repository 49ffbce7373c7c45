/*
 * Exposes the repository's user-context stream, which hands each new subscriber the latest state
 * and then every later change.
 */
package com.zenvitec.buzzad.benefit.core.usercontext.domain.usecase

import com.zenvitec.buzzad.benefit.core.usercontext.domain.UserContextRepository
import com.zenvitec.buzzad.benefit.core.usercontext.domain.model.UserContext
import io.reactivex.Observable

class GetUserContextUsecase(private val repository: UserContextRepository) {
    fun execute(): Observable<UserContext> = repository.observe()
}
