/*
 * Answers, for one unit ID, whether native ad auto-refresh is on, as a Single that first runs the
 * unit's remote config update and then reads the flag.
 */
package com.zenvitec.buzzad.benefit.nativead.infrastructure

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.nativead2.internal.domain.repository.RemoteConfigRepository
import com.zenvitec.dagger.base.qualifier.UnitId
import io.reactivex.Single

class NativeRemoteConfig(@UnitId private val unitId: String) : RemoteConfigRepository {
    // A failed remote config update is ignored and the current value is read anyway.
    override fun isAutoRefreshEnabled(): Single<Boolean> =
        BuzzAdBenefitBase.instance.getRemoteConfig(unitId).update()
            .onErrorComplete()
            .andThen(Single.fromCallable {
                // fromCallable defers this read until update() has finished or failed, so a
                // successful update is seen by the read.
                BuzzAdBenefitBase.instance.getRemoteConfig(unitId).isNativeAdAutoRefreshEnabled()
            })

    companion object
}
