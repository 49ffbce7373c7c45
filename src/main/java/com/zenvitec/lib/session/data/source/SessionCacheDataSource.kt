/*
 * Rx view of the preference cache: get and put run on the io scheduler, while peek and clear run
 * at once on the caller's thread.
 */
package com.zenvitec.lib.session.data.source

import com.zenvitec.lib.session.data.cache.SessionSharedPreferenceCache
import com.zenvitec.lib.session.domain.model.Session
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Scheduler

class SessionCacheDataSource(
    private val cache: SessionSharedPreferenceCache,
    private val ioScheduler: Scheduler
) {
    /**
     * A null result, as for a session cached for another user, completes the Maybe empty.
     */
    fun get(userId: String): Maybe<Session> =
        Maybe.fromCallable<Session> { cache.get()?.takeIf { it.userId == userId } }.subscribeOn(ioScheduler)

    fun peek(): Session? = cache.get()

    fun put(session: Session): Completable = Completable.fromAction { cache.put(session) }.subscribeOn(ioScheduler)

    fun clear() = cache.clear()
}
