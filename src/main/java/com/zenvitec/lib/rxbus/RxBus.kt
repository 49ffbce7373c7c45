/*
 * Process-wide bus: publish reaches only current subscribers, without replay; register filters
 * events by class, subtypes included.
 */
package com.zenvitec.lib.rxbus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object RxBus {
    private val publisher = PublishSubject.create<Any>().toSerialized()

    @JvmStatic
    fun publish(event: Any) {
        publisher.onNext(event)
    }

    @JvmStatic
    fun <T : Any> register(eventType: Class<T>): Observable<T> = publisher.ofType(eventType)
}
