/*
 * Thin unit lookup over MemoryCache, whose map is shared process-wide, so separate sources see the
 * same units.
 */
package com.zenvitec.lib.unit.data

import com.zenvitec.lib.unit.data.cache.MemoryCache
import com.zenvitec.lib.unit.domain.model.BenefitUnit

class UnitLocalDataSource(private val memoryCache: MemoryCache) {
    fun get(unitId: String): BenefitUnit? = memoryCache.get(unitId)
    fun put(unit: BenefitUnit) = memoryCache.put(unit)
}
