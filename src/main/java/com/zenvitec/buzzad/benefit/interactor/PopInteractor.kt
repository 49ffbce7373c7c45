/*
 * Checks at runtime whether the pop module's classes can be loaded. Only if they can does it
 * create a pop DI provider and register it in the shared injection map under a fixed key.
 * Registration and lookup both check integration first, so without the module nothing is stored
 * and getPopProvider returns null. getPopProvider only finds a provider after initPopProvider has
 * stored one under the same key.
 */
package com.zenvitec.buzzad.benefit.interactor

import com.zenvitec.buzzad.benefit.BuzzAdBenefitConfig
import com.zenvitec.buzzad.benefit.config.UnitConfig
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitPopProvider
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitProvider
import com.zenvitec.buzzad.benefit.pop.BuildConfig
import com.zenvitec.buzzad.benefit.pop.BuzzAdPop
import com.zenvitec.buzzad.benefit.pop.PopConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.dagger.base.Injection
import com.zenvitec.lib.BuzzLog

object PopInteractor {
    const val TAG = "PopInteractor"

    @JvmStatic
    fun initPopProvider(buzzAdBenefitProvider: BuzzAdBenefitProvider) {
        if (!isPopIntegrated()) {
            return
        }

        val popProvider = BuzzAdBenefitPopProvider(buzzAdBenefitProvider)
        Injection.providerMap.put("BuzzAdBenefit-pop", popProvider)
    }

    @JvmStatic
    fun getPopProvider(): BuzzAdBenefitPopProvider? {
        if (!isPopIntegrated()) {
            return null
        }

        // The cast is to a nullable type, so a null entry yields null rather than an exception.
        return Injection.providerMap.get("BuzzAdBenefit-pop") as BuzzAdBenefitPopProvider?
    }

    @JvmStatic
    fun isPopIntegrated(): Boolean {
        // Class.forName throws if either class cannot be loaded. Any Throwable, including linkage
        // errors from referencing a missing class, is caught and treated as not integrated.
        try {
            Class.forName(BuildConfig::class.java.name)
            Class.forName(BuzzAdPop::class.java.name)
            return true
        } catch (throwable: Throwable) {
            BuzzLog.d(TAG, "Pop is not integrated.")
            return false
        }
    }

    @JvmStatic
    fun hasPopConfig(config: BuzzAdBenefitConfig) =
        config.getUnitConfig(PopConfig::class.java) != null

    @JvmStatic
    fun makeDefaultPopConfig(feedConfig: FeedConfig): UnitConfig = PopConfig.defaultPopConfig(feedConfig)
}
