/*
 * Copies the unit library's BenefitSettings into this SDK's model field by field, mapping null to
 * null.
 */
package com.zenvitec.buzzad.benefit.core.unit

import com.zenvitec.buzzad.benefit.core.unit.model.BenefitSettings

class BenefitSettingsMapper {
    fun transform(settings: com.zenvitec.lib.unit.domain.model.BenefitSettings?): BenefitSettings? = settings?.let {
        BenefitSettings(it.isBannerActive, it.bannerFirstPosition, it.bannerRatio, it.baseReward)
    }
}
