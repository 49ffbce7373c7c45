/*
 * Reads a unit straight from the repository with no waiting, and yields null when the repository
 * holds none.
 */
package com.zenvitec.lib.unit.domain

import com.zenvitec.lib.unit.domain.model.BenefitUnit

class GetBenefitUnitUseCase(private val repository: UnitRepository) {
    fun execute(unitId: String): BenefitUnit? = repository.get(unitId)
}
