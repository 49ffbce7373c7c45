/*
 * Converts unit DTOs into domain objects and maps failures to UnitException categories; UnitMapper
 * delegates type, benefit settings and lock screen settings to the three smaller mappers.
 */
package com.zenvitec.lib.unit.data.mapper

import com.zenvitec.lib.unit.data.model.BenefitSettingsDto
import com.zenvitec.lib.unit.data.model.UnitDto
import com.zenvitec.lib.unit.domain.model.BenefitSettings
import com.zenvitec.lib.unit.domain.model.BenefitUnit
import com.zenvitec.lib.unit.domain.model.LockScreenSettings
import com.zenvitec.lib.unit.domain.model.UnitErrorType
import com.zenvitec.lib.unit.domain.model.UnitException
import com.zenvitec.lib.unit.domain.model.UnitType
import retrofit2.HttpException
import java.io.IOException

class BenefitSettingsMapper {
    /**
     * Missing fields default to false or 0, so a null bannerRatio becomes 0; a null dto gives null
     * settings.
     */
    fun transform(dto: BenefitSettingsDto?): BenefitSettings? = dto?.let {
        BenefitSettings(it.bannerActive ?: false, it.bannerFirstPosition ?: 0, it.bannerRatio ?: 0, it.baseReward ?: 0)
    }
}

class LockScreenSettingsMapper {
    fun transform(values: Map<String, Any>?): LockScreenSettings? = values?.let { LockScreenSettings(it) }
}

class UnitTypeMapper {
    /**
     * The name match ignores case, so "unknown" resolves to UNKNOWN; null or unmatched text also
     * falls back to UNKNOWN.
     */
    fun transform(type: String?): UnitType =
        UnitType.values().firstOrNull { it.name.equals(type, ignoreCase = true) } ?: UnitType.UNKNOWN
}

class UnitMapper(
    private val benefitSettingsMapper: BenefitSettingsMapper,
    private val lockScreenSettingsMapper: LockScreenSettingsMapper,
    private val unitTypeMapper: UnitTypeMapper,
) {
    /**
     * A null dto id falls back to the requested unitId.
     */
    fun transform(unitId: String, dto: UnitDto): BenefitUnit = BenefitUnit(
        dto.id ?: unitId,
        unitTypeMapper.transform(dto.type),
        benefitSettingsMapper.transform(dto.benefitSettings),
        lockScreenSettingsMapper.transform(dto.lockScreenSettings),
    )
}

class ErrorTypeMapper {
    /**
     * Order matters: UnitException passes through unwrapped, and the 404 case comes before the
     * general HttpException branch, so 404 gives NOT_FOUND and 500 gives SERVER_ERROR.
     */
    fun transform(throwable: Throwable): UnitException = when {
        throwable is UnitException -> throwable
        throwable is HttpException && throwable.code() == 404 -> UnitException(UnitErrorType.NOT_FOUND, throwable)
        throwable is HttpException -> UnitException(UnitErrorType.SERVER_ERROR, throwable)
        throwable is IOException -> UnitException(UnitErrorType.NETWORK_ERROR, throwable)
        else -> UnitException(UnitErrorType.UNKNOWN, throwable)
    }
}
