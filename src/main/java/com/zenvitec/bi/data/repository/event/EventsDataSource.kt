/*
 * Declares the storage contract that the local and remote event sources both fill: reads of
 * pending and stale events, a per-query size limit, batch saves and deletions, and a
 * success-or-failure callback for saves.
 */
package com.zenvitec.bi.data.repository.event

import com.zenvitec.bi.data.model.EventData
import io.reactivex.Completable
import io.reactivex.Single

interface EventsDataSource {
    fun getEvents(): Single<List<EventData>>
    fun getEventsCount(): Single<Int>
    fun getStaleEventsCount(): Single<Int>
    fun getEventQueryLimit(): Int
    fun saveEvents(events: Collection<EventData>): Single<Collection<EventData>>
    fun deleteEvents(events: Collection<EventData>): Completable
    fun deleteStaleEvents(): Completable

    interface OnEventsSavedListener {
        fun onEventsSaved(events: Collection<EventData>)
        fun onFailure(throwable: Throwable)
    }
}
