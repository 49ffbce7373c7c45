/*
 * Session contract: an Rx fetch for a request, a synchronous cache read and a clear.
 */
package com.zenvitec.lib.session.domain

import com.zenvitec.lib.session.domain.model.Session
import com.zenvitec.lib.session.domain.model.SessionRequest
import io.reactivex.Single

interface SessionRepository {
    fun getSession(request: SessionRequest): Single<Session>
    fun cachedSession(): Session?
    fun clear()
}
