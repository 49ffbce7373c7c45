/*
 * In-memory unit store keyed by unit id; the map lives in the companion, so every instance shares
 * it.
 */
package com.zenvitec.lib.unit.data.cache

import com.zenvitec.lib.unit.domain.model.BenefitUnit

class MemoryCache {
    fun get(unitId: String): BenefitUnit? = units[unitId]

    fun put(unit: BenefitUnit) {
        units[unit.id] = unit
    }

    companion object {
        private val units = java.util.concurrent.ConcurrentHashMap<String, BenefitUnit>()
    }
}
