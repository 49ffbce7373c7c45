/*
 * Builds and caches one pop object graph per unit id. Each graph is wired from the unit's
 * PopConfig and from the feed graph for that config's feed settings. It also takes the base
 * graph's privacy-policy use cases and the core's app id and auth manager. Lookup and creation
 * both run under a lock on the cache, so two threads asking for the same unit get the same graph.
 */
package com.zenvitec.buzzad.benefit.di

import android.content.Context
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.pop.PopConfig
import com.zenvitec.buzzad.benefit.pop.di.DaggerPopComponent
import com.zenvitec.buzzad.benefit.pop.di.PopComponent
import com.zenvitec.buzzad.benefit.pop.di.PopComponentProvider

/** What the pop asks Injection for under "BuzzAdBenefit-pop": one object graph per pop unit. */
class BuzzAdBenefitPopProvider(private val buzzAdBenefitProvider: BuzzAdBenefitProvider) : PopComponentProvider {
    /**
     * Keyed by unit id. This class never removes an entry, so a graph lasts as long as this
     * provider does.
     */
    private val popComponents = HashMap<String, PopComponent>()

    override fun getPopComponent(context: Context, unitId: String): PopComponent = synchronized(popComponents) {
        popComponents.getOrPut(unitId) {
            val config = buzzAdBenefitProvider.config
            // A unit without a PopConfig throws IllegalStateException. getOrPut then stores
            // nothing, so a later call tries again.
            val popConfig = config.getUnitConfig(unitId, PopConfig::class.java)
                ?: throw IllegalStateException("PopConfig of $unitId is not set")
            val feedConfig = popConfig.feedConfig
            // The feed graph comes from the shared feed provider, which caches by unit id, so a
            // pop and a feed that share a feed unit also share one feed graph.
            val feedComponent = buzzAdBenefitProvider.getFeedComponent(feedConfig)
            val privacyPolicyManager = buzzAdBenefitProvider.baseComponent.privacyPolicyManager()
            val core = BuzzAdBenefitBase.getInstance().core
            // Only the application context is stored in the graph, never the context passed in.
            DaggerPopComponent.factory().create(
                context.applicationContext,
                unitId,
                core.appId,
                core.authManager,
                popConfig,
                config,
                privacyPolicyManager.privacyPolicyGrantUseCase,
                privacyPolicyManager.privacyPolicyUiUseCase,
                feedConfig,
                feedComponent.feedHandler(),
                buzzAdBenefitProvider.retrofit,
                feedComponent.feedViewModelFactory(),
                buzzAdBenefitProvider.sdkFeedGame,
            )
        }
    }
}
