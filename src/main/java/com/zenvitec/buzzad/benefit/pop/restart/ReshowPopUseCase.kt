/*
 * Shows the pop again for the configured pop unit, but only when the opt-in manager reports pop as
 * enabled with permission granted.
 */
package com.zenvitec.buzzad.benefit.pop.restart

import android.content.Context
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.pop.PopConfig
import com.zenvitec.buzzad.benefit.pop.di.PopComponentProvider
import com.zenvitec.dagger.base.Injection
import com.zenvitec.lib.BuzzLog

internal class ReshowPopUseCase {
    private val tag = "ReshowPopUseCase"

    fun execute(context: Context) {
        try {
            // If there is no PopConfig, the method returns without showing anything or logging.
            val popConfig = BuzzAdBenefitBase.getInstance().config.getUnitConfig(PopConfig::class.java) ?: return

            // A missing provider throws here, and the catch below turns that into an error log
            // instead of letting it reach the caller.
            val provider = Injection.providerMap["BuzzAdBenefit-pop"] as PopComponentProvider?
                ?: throw IllegalStateException("BuzzAdBenefit must be initialized first")
            val component = provider.getPopComponent(context, popConfig.unitId)
            if (component.popOptInManager().isPopEnabledAndHasPermission(context)) {
                component.showPopUseCase().showPop()
            }
        } catch (e: IllegalStateException) {
            BuzzLog.e(tag, e)
        }

    }
}
