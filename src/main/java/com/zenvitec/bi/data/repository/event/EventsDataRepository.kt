/*
 * Stores each incoming event locally, forwards stored events to a remote source from time to time,
 * and deletes them locally once the remote source accepts them. saveEvent writes on a
 * single-thread executor and, on success, pushes a signal into a serialized processor. The
 * pipeline built in init buffers those signals by time or count, reads the local backlog, uploads
 * it in chunks sized by the remote query limit and deletes each accepted chunk. Each stage turns
 * its failures into empty results, and every chunk is followed by a stale-event cleanup pass.
 */
package com.zenvitec.bi.data.repository.event

import android.annotation.SuppressLint
import androidx.annotation.VisibleForTesting
import com.zenvitec.bi.data.model.EventData
import com.zenvitec.bi.data.model.mapper.EventDataEntityMapper
import com.zenvitec.bi.data.repository.app.AppInfoHolder
import com.zenvitec.bi.domain.EventsRepository
import com.zenvitec.bi.entity.Event
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class EventsDataRepository(
        private val localDataSource: EventsDataSource,
        private val remoteDataSource: EventsDataSource,
        private val mapper: EventDataEntityMapper,
        private val appInfoHolder: AppInfoHolder,
        instanceName: String,
) : EventsRepository {

    /**
     * A single worker thread orders the local writes from saveEvent and also runs the subscription
     * of the transfer pipeline.
     */
    private val executor = Executors.newFixedThreadPool(1)
    enum class EventType {
        SaveEvent
    }

    /**
     * toSerialized lets save callbacks signal from any thread; the emitted value is only a trigger
     * and is never inspected.
     */
    private val eventProcessor: FlowableProcessor<EventType> = PublishProcessor.create<EventType>().toSerialized()
    private var disposable: Disposable

    init {
        // Transfer event to a remote server in 10 min interval or 500 events reached
        val transferIntervalMillis = appInfoHolder.appInfo?.let {
            // The configured period is in seconds and is clamped to between 10 minutes and 3
            // hours. For example, a period of 60 gives 60_000 ms, which is raised to 600_000, and
            // a missing appInfo also falls back to 600_000.
            it.period.toLong().times(1000).coerceAtLeast(TRANSFER_MIN_INTERVAL).coerceAtMost(TRANSFER_MAX_INTERVAL)
        } ?: TRANSFER_MIN_INTERVAL

        // The buffer emits on every interval, even when no new signals arrived, or as soon as 500
        // signals arrive, so stored events are retried on each tick.
        disposable = eventProcessor
                .buffer(transferIntervalMillis, TimeUnit.MILLISECONDS, Schedulers.computation(), TRANSFER_EVENTS_THRESHOLD)
                .flatMapSingle {
                    localDataSource.getEventsCount().onErrorReturn { 0 }
                }
                .filter {
                    it > 0
                }
                .flatMapSingle {
                    localDataSource.getEvents().onErrorReturn { emptyList() }
                }
                .onErrorReturn {
                    emptyList()
                }
                .flatMap {
                    // transfer remote server & separate by event count
                    Flowable.fromIterable(it).buffer(remoteDataSource.getEventQueryLimit())
                }
                .flatMapSingle { eachEvents ->
                    remoteDataSource.saveEvents(eachEvents)
                            .map { eachEvents }
                            .onErrorReturn {
                                // A failed upload yields an empty chunk, so those events stay
                                // stored for a later round.
                                emptyList()
                            }
                }
                .flatMapSingle {
                    deleteEvents(it).onErrorReturn { emptyList<EventData>() }
                }
                .subscribeOn(Schedulers.from(executor))
                .flatMapCompletable {
                    // clean up stale events once a transfer round is done
                    localDataSource.getStaleEventsCount()
                            .doOnSuccess { deleteStaleEvent(it) }
                            .ignoreElement()
                            .onErrorComplete()
                }
                .subscribe(
                    {
                    },
                    {
                    }
                )
    }

    private fun deleteEvents(events: Collection<EventData>): Single<Collection<EventData>> {
        // Empty chunks from failed uploads skip storage entirely; otherwise the same chunk is
        // passed on once the local delete completes.
        return if (events.isEmpty()) {
            Single.just(events)
        } else {
            localDataSource.deleteEvents(events).toSingleDefault(events)
        }
    }

    @VisibleForTesting
    fun deleteStaleEvent(staleEventsCount: Int) {
        // Makes one deleteStaleEvents call per page, rounding up. For example, 250 stale events
        // with a limit of 100 give 2 full pages plus a remainder, so 3 calls; a count of 0 gives
        // none.
        val pages = staleEventsCount / localDataSource.getEventQueryLimit()
        Flowable.range(0, if (staleEventsCount % localDataSource.getEventQueryLimit() == 0) pages else pages + 1)
                .flatMapCompletable {
                    localDataSource.deleteStaleEvents()
                }
                .subscribe(
                    {
                    },
                    {
                    }
                )
    }

    override fun saveEvent(event: Event) {
        mapper.transform(event)?.let {
            localDataSource
                .saveEvents(listOf(it))
                .subscribeOn(Schedulers.from(executor))
                .subscribe(
                    {
                        eventProcessor.onNext(EventType.SaveEvent)
                    },
                    {
                        // do nothing
                    }
                )
        }
    }

    companion object {
        private const val TRANSFER_MIN_INTERVAL = 600_000L
        private const val TRANSFER_MAX_INTERVAL = 10_800_000L
        private const val TRANSFER_EVENTS_THRESHOLD = 500
    }

}
