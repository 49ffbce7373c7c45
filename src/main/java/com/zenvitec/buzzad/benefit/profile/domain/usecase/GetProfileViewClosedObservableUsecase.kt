/*
 * Exposes the stream of profile-view-closed events by registering for that event type on the bus;
 * each invocation registers again.
 */
package com.zenvitec.buzzad.benefit.profile.domain.usecase

import com.zenvitec.buzzad.benefit.profile.domain.model.RxBusEventProfileViewClosed
import com.zenvitec.lib.rxbus.RxBus
import io.reactivex.Observable

internal class GetProfileViewClosedObservableUsecase (
    private val rxBus: RxBus
) {
    operator fun invoke(): Observable<RxBusEventProfileViewClosed> {
        return rxBus.register(RxBusEventProfileViewClosed::class.java)
    }
}
