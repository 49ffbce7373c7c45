package com.zenvitec.buzzad.benefit.core.unit

import com.zenvitec.buzzad.benefit.core.unit.model.BenefitSettings
import com.zenvitec.lib.unit.domain.FetchBenefitUnitUseCase
import com.zenvitec.lib.unit.domain.GetBenefitUnitUseCase
import io.reactivex.Single

/**
 * The units' settings as the server gives them. getBenefitSettings answers from what an earlier
 * fetch stored, and null for a unit not fetched yet.
 */
class UnitManager(
    private val benefitSettingsMapper: BenefitSettingsMapper,
    private val fetchBenefitUnitUseCase: FetchBenefitUnitUseCase,
    private val getBenefitUnitUseCase: GetBenefitUnitUseCase,
) {
    fun fetchBenefitSettings(appId: String?, unitId: String): Single<BenefitSettings> =
        fetchBenefitUnitUseCase.execute(appId, unitId).map { unit ->
            benefitSettingsMapper.transform(unit.benefitSettings) ?: BenefitSettings(false, 0, 0, 0)
        }

    fun getBenefitSettings(unitId: String): BenefitSettings? =
        benefitSettingsMapper.transform(getBenefitUnitUseCase.execute(unitId)?.benefitSettings)
}
