/*
 * Validates session requests and hands repository results to the main scheduler; the cache reads
 * pass straight through.
 */
package com.zenvitec.lib.session.domain

import com.zenvitec.lib.session.domain.model.Session
import com.zenvitec.lib.session.domain.model.SessionRequest
import com.zenvitec.lib.session.domain.model.isValid
import io.reactivex.Scheduler
import io.reactivex.Single

class SessionUseCase(
    private val repository: SessionRepository,
    private val mainScheduler: Scheduler
) {
    /**
     * An invalid request becomes an IllegalArgumentException error without touching the
     * repository; observeOn moves only delivery.
     */
    fun requestSession(request: SessionRequest): Single<Session> =
        if (!request.isValid()) Single.error(IllegalArgumentException("invalid session request: $request"))
        else repository.getSession(request).observeOn(mainScheduler)

    fun cachedSession(): Session? = repository.cachedSession()

    fun clearSession() = repository.clear()
}
