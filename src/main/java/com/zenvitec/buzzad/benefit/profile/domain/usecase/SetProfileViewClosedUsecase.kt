/*
 * Announces that the profile view has closed by posting the close event on the bus and then
 * completing.
 */
package com.zenvitec.buzzad.benefit.profile.domain.usecase

import com.zenvitec.buzzad.benefit.profile.domain.model.RxBusEventProfileViewClosed
import com.zenvitec.lib.rxbus.RxBus
import io.reactivex.Completable

internal class SetProfileViewClosedUsecase(
    private val rxBus: RxBus
) {
    operator fun invoke(): Completable {
        // Deferring means nothing is posted until the Completable is subscribed, and each new
        // subscription posts the event once more.
        return Completable.defer {
            rxBus.post(RxBusEventProfileViewClosed)
            return@defer Completable.complete()
        }
    }
}
