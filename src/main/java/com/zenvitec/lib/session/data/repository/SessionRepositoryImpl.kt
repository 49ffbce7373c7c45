/*
 * Serves the session cached for the requested user; otherwise fetches one from the server and
 * caches it before emitting.
 */
package com.zenvitec.lib.session.data.repository

import com.zenvitec.lib.session.data.source.SessionCacheDataSource
import com.zenvitec.lib.session.data.source.SessionRemoteDataSource
import com.zenvitec.lib.session.domain.SessionRepository
import com.zenvitec.lib.session.domain.model.Session
import com.zenvitec.lib.session.domain.model.SessionRequest
import io.reactivex.Single

class SessionRepositoryImpl(
    private val cacheDataSource: SessionCacheDataSource,
    private val remoteDataSource: SessionRemoteDataSource
) : SessionRepository {
    /**
     * The remote Single is subscribed only on a cache miss, and only a successful result is
     * written; a null userId matches as an empty string.
     */
    override fun getSession(request: SessionRequest): Single<Session> =
        cacheDataSource.get(request.userId.orEmpty())
            .switchIfEmpty(remoteDataSource.request(request).flatMap { cacheDataSource.put(it).toSingleDefault(it) })

    override fun cachedSession(): Session? = cacheDataSource.peek()

    override fun clear() = cacheDataSource.clear()
}
