/*
 * Builds and caches one feed object graph per unit id on top of the base graph, and hands out a
 * minimal native graph. Each feed graph is created under a lock on the cache. It is wired from the
 * feed config, the shared config and Retrofit, and the base graph's unit manager, reward, profile
 * and privacy-policy use cases. It also gets the core's auth manager and data store. Every feed
 * graph receives the same feed game object.
 */
package com.zenvitec.buzzad.benefit.di

import android.content.Context
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.BuzzAdBenefitConfig
import com.zenvitec.buzzad.benefit.interactor.UnintegratedFeedGame
import com.zenvitec.buzzad.benefit.presentation.di.NativeComponent
import com.zenvitec.buzzad.benefit.presentation.di.NativeComponentProvider
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.di.DaggerFeedComponent
import com.zenvitec.buzzad.benefit.presentation.feed.di.FeedComponent
import com.zenvitec.buzzad.benefit.presentation.feed.di.FeedComponentProvider
import com.zenvitec.buzzad.benefit.presentation.feed.game.SdkFeedGame
import com.zenvitec.buzzad.benefit.presentation.media.TickerView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdTickerManager
import retrofit2.Retrofit

/**
 * What the SDK's screens ask Injection for under "BuzzAdBenefit": the object graphs built on the
 * base component, one per feed unit.
 */
class BuzzAdBenefitProvider(
    private val context: Context,
    val config: BuzzAdBenefitConfig,
    val baseComponent: BuzzAdBenefitBaseComponent,
    val retrofit: Retrofit,
) : FeedComponentProvider, NativeComponentProvider {
    /**
     * One feed game object serves every feed graph; the pop provider reads it too.
     */
    val sdkFeedGame: SdkFeedGame = UnintegratedFeedGame()
    /**
     * Keyed by unit id. The shown code never removes entries, so each graph is reused for the life
     * of this provider.
     */
    private val feedComponents = HashMap<String, FeedComponent>()

    override fun getFeedComponent(feedConfig: FeedConfig): FeedComponent = synchronized(feedComponents) {
        // The key is the unit id alone. A second FeedConfig with the same unit id but other
        // settings gets the graph built from the first config.
        feedComponents.getOrPut(feedConfig.unitId) {
            val privacyPolicyManager = baseComponent.privacyPolicyManager()
            val core = BuzzAdBenefitBase.getInstance().core
            DaggerFeedComponent.factory().create(
                context,
                config.appId,
                feedConfig.unitId,
                feedConfig,
                config,
                privacyPolicyManager.privacyPolicyGrantUseCase,
                privacyPolicyManager.privacyPolicyUiUseCase,
                retrofit,
                baseComponent.unitManager(),
                null,
                core.authManager,
                baseComponent.baseRewardUseCase(),
                baseComponent.getExternalProfileUseCase(),
                sdkFeedGame,
                core.dataStore,
            )
        }
    }

    /**
     * A unit with no registered FeedConfig gets a default one built from the unit id alone; "u1"
     * becomes FeedConfig.Builder("u1").build(). Either way the request then goes through the
     * cached path above.
     */
    override fun getFeedComponent(unitId: String): FeedComponent =
        getFeedComponent(config.getUnitConfig(unitId, FeedConfig::class.java) ?: FeedConfig.Builder(unitId).build())

    /**
     * Returns a graph only if one was already built, otherwise null; it never creates one.
     */
    override fun getLastFeedComponent(unitId: String): FeedComponent? = synchronized(feedComponents) { feedComponents[unitId] }

    /**
     * Each call returns a new native graph. Its only job is to give a TickerView a new
     * NativeAdTickerManager, and the unit id is not used.
     */
    override fun getNativeComponent(unitId: String): NativeComponent = object : NativeComponent {
        override fun inject(tickerView: TickerView) {
            tickerView.nativeAdTickerManager = NativeAdTickerManager()
        }
    }
}
