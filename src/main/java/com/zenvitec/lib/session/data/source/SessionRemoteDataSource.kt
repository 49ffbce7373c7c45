/*
 * Performs the network half of session creation: builds form parameters from the request, calls
 * the session API on the io scheduler and maps the reply to a Session.
 */
package com.zenvitec.lib.session.data.source

import com.zenvitec.lib.session.data.SessionMapper
import com.zenvitec.lib.session.data.SessionParamsBuilder
import com.zenvitec.lib.session.data.SessionRequestMapper
import com.zenvitec.lib.session.data.SessionServiceApi
import com.zenvitec.lib.session.domain.model.Session
import com.zenvitec.lib.session.domain.model.SessionRequest
import io.reactivex.Scheduler
import io.reactivex.Single

class SessionRemoteDataSource(
    private val sessionServiceApi: SessionServiceApi,
    private val ioScheduler: Scheduler,
    private val sessionMapper: SessionMapper,
    private val sessionRequestMapper: SessionRequestMapper,
    private val paramsBuilder: SessionParamsBuilder
) {
    /**
     * Parameters are built when request is called, before subscription; a refused reply makes
     * SessionMapper throw, which turns the Single into an error.
     */
    fun request(request: SessionRequest): Single<Session> =
        sessionServiceApi.requestSession(sessionRequestMapper.transform(request, paramsBuilder))
            .subscribeOn(ioScheduler)
            .map { sessionMapper.transform(request.userId.orEmpty(), it) }
}
