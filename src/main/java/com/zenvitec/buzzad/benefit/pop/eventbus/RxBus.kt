package com.zenvitec.buzzad.benefit.pop.eventbus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** The bus between the pop hover view and its content activity. */
object RxBus {
    private val publisher = PublishSubject.create<Any>().toSerialized()

    fun publish(event: Any) {
        publisher.onNext(event)
    }

    fun <T : Any> listen(eventType: Class<T>): Observable<T> = publisher.ofType(eventType)
}
