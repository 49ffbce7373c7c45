/*
 * Fetches a unit from the server, maps it to the domain model and caches it in memory.
 */
package com.zenvitec.lib.unit.data

import com.zenvitec.lib.unit.data.mapper.ErrorTypeMapper
import com.zenvitec.lib.unit.data.mapper.UnitMapper
import com.zenvitec.lib.unit.domain.UnitRepository
import com.zenvitec.lib.unit.domain.model.BenefitUnit
import com.zenvitec.lib.unit.domain.model.UnitErrorType
import com.zenvitec.lib.unit.domain.model.UnitException
import io.reactivex.Scheduler
import io.reactivex.Single

class UnitRepositoryImpl(
    private val unitServiceApi: UnitServiceApi,
    private val localDataSource: UnitLocalDataSource,
    private val ioScheduler: Scheduler,
    private val unitMapper: UnitMapper,
    private val errorTypeMapper: ErrorTypeMapper,
) : UnitRepository {
    /**
     * Caching happens only on success and before the error mapping, so every failure, including
     * the not-found thrown in map, leaves as a UnitException via ErrorTypeMapper.
     */
    override fun fetch(appId: String?, unitId: String): Single<BenefitUnit> =
        unitServiceApi.getUnit(unitId, appId)
            .subscribeOn(ioScheduler)
            .map { response ->
                val dto = response.result
                // A nonzero code or a missing result counts as not found even on HTTP success.
                if (response.code != 0 || dto == null) throw UnitException(UnitErrorType.NOT_FOUND, null)
                unitMapper.transform(unitId, dto)
            }
            .doOnSuccess { localDataSource.put(it) }
            .onErrorResumeNext { Single.error(errorTypeMapper.transform(it)) }

    /**
     * Units are stored under the mapped id, so a reply carrying a different id is not found by the
     * requested one.
     */
    override fun get(unitId: String): BenefitUnit? = localDataSource.get(unitId)
}
