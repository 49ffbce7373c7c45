/*
 * Unit lookup contract: fetch loads as a Single that finishes later, while get answers at once
 * with a unit or null.
 */
package com.zenvitec.lib.unit.domain

import com.zenvitec.lib.unit.domain.model.BenefitUnit
import io.reactivex.Single

interface UnitRepository {
    fun fetch(appId: String?, unitId: String): Single<BenefitUnit>
    fun get(unitId: String): BenefitUnit?
}
