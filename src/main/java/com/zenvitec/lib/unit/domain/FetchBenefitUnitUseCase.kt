/*
 * Fetches a benefit unit from the repository; observeOn moves only the delivery of the result or
 * error onto mainScheduler, not the fetch itself.
 */
package com.zenvitec.lib.unit.domain

import com.zenvitec.lib.unit.domain.model.BenefitUnit
import io.reactivex.Scheduler
import io.reactivex.Single

class FetchBenefitUnitUseCase(private val repository: UnitRepository, private val mainScheduler: Scheduler) {
    fun execute(appId: String?, unitId: String): Single<BenefitUnit> = repository.fetch(appId, unitId).observeOn(mainScheduler)
}
