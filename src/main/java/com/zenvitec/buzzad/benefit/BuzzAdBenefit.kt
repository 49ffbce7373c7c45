/*
 * init is synchronized and does its work only once per process. It builds the network client and
 * the SDK's base component, registers the provider for injection and for the pop, and creates the
 * instance. Then it informs each unit config and starts fetching each unit's settings. The
 * companion's calls then read or write the core's user profile, and the throwing ones fail with
 * IllegalStateException before init. Each SessionReadyEvent on the bus refreshes the remote config
 * of the app and of every unit.
 */
package com.zenvitec.buzzad.benefit

import android.content.BroadcastReceiver
import android.content.Context
import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore
import com.zenvitec.buzzad.benefit.core.models.UserProfile
import com.zenvitec.buzzad.benefit.core.network.RetrofitFactory
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitModule
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitProvider
import com.zenvitec.buzzad.benefit.interactor.PopInteractor
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager
import com.zenvitec.buzzad.benefit.util.InquiryManager
import com.zenvitec.buzzad.benefit.util.SessionEventBroadcastManager
import com.zenvitec.buzzad.benefit.event.SessionReadyEvent
import com.zenvitec.dagger.base.Injection
import com.zenvitec.lib.rxbus.RxBus
import com.zenvitec.lib.BuzzLog
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrlSettings

/**
 * The host app's entry to the SDK. init builds the SDK's object graph once per process; setting a
 * user profile then opens a session with the ad server, and SessionReady receivers hear of it.
 */
class BuzzAdBenefit private constructor(val config: BuzzAdBenefitConfig) {
    val core: BuzzAdBenefitCore
        get() = BuzzAdBenefitBase.getInstance().core

    fun showInquiryPage(context: Context, unitId: String) = InquiryManager.showInquiryPage(context, unitId)

    companion object {
        private const val TAG = "BuzzAdBenefit"
        // Written only inside the synchronized init; the other companion methods read it without
        // the lock.
        private var instance: BuzzAdBenefit? = null

        @JvmStatic
        @Synchronized
        fun init(context: Context, config: BuzzAdBenefitConfig) {
            // A second call only logs a warning and ignores its context and config, so calling
            // init again cannot change the settings.
            if (instance != null) {
                BuzzLog.w(TAG, "BuzzAdBenefit is already initialized")
                return
            }
            val appContext = context.applicationContext
            val retrofit = RetrofitFactory.create(appContext, ServerUrlSettings.get(ServerDomain.BASE).url)
            val component = BuzzAdBenefitModule.provideBaseComponent(appContext, config.appId, config, retrofit)
            // Must come before the instance is created, since core reads through
            // BuzzAdBenefitBase.getInstance().
            BuzzAdBenefitBase.init(component)
            val provider = BuzzAdBenefitProvider(appContext, config, component, retrofit)
            Injection.providerMap["BuzzAdBenefit"] = provider
            PopInteractor.initPopProvider(provider)
            // Set before the unit callbacks and fetches run, so code inside onInitialized already
            // sees isInitialized as true.
            instance = BuzzAdBenefit(config)
            config.unitConfigMap.values.forEach { it.onInitialized(appContext) }
            // Results are ignored and failures only logged; init returns without waiting for any
            // unit.
            fetchUnitSettings(component, config)
            // The subscription lasts for the life of the process, and every SessionReadyEvent runs
            // updateRemoteConfigs again.
            RxBus.register(SessionReadyEvent::class.java).subscribe { updateRemoteConfigs(config) }
        }

        /** Loads the remote settings of the app and of each unit once a session is ready. */
        private fun updateRemoteConfigs(config: BuzzAdBenefitConfig) {
            (listOf<String?>(null) + config.unitConfigMap.keys).forEach { unitId ->
                BuzzAdBenefitBase.getInstance().getRemoteConfig(unitId).update()
                    .subscribe({}, { BuzzLog.d(TAG, "remote config of $unitId not loaded", it) })
            }
        }

        private fun fetchUnitSettings(component: com.zenvitec.buzzad.benefit.di.BuzzAdBenefitBaseComponent, config: BuzzAdBenefitConfig) {
            val unitManager = component.unitManager()
            // One request per registered unit id, in registration order. Each has its own
            // subscription, so one failed unit does not stop the others.
            config.unitConfigMap.keys.forEach { unitId ->
                unitManager.fetchBenefitSettings(config.appId, unitId)
                    .subscribe({}, { BuzzLog.d(TAG, "unit $unitId settings not loaded", it) })
            }
        }

        // Throws IllegalStateException before init; isInitialized checks first without throwing.
        @JvmStatic
        fun getInstance(): BuzzAdBenefit = instance ?: throw IllegalStateException("BuzzAdBenefit is not initialized")

        @JvmStatic
        fun isInitialized(): Boolean = instance != null

        // Returns null before init instead of throwing.
        @JvmStatic
        fun getUserProfile(): UserProfile? = instance?.core?.userProfile

        @JvmStatic
        fun setUserProfile(userProfile: UserProfile?) {
            // Unlike the getter, this throws before init.
            val core = instance?.core ?: throw IllegalStateException("BuzzAdBenefit is not initialized")
            // Null stores a profile from an untouched builder, so the core's profile is never set
            // to null here.
            core.userProfile = userProfile ?: UserProfile.Builder().build()
        }

        // Returns null before init.
        @JvmStatic
        fun getPrivacyPolicyManager(): PrivacyPolicyManager? =
            if (isInitialized()) BuzzAdBenefitBase.getInstance().benefitBaseComponent.privacyPolicyManager() else null

        // Passes the current profile, which is null before init.
        @JvmStatic
        fun registerSessionReadyBroadcastReceiver(context: Context, receiver: BroadcastReceiver) =
            SessionEventBroadcastManager.registerSessionReadyBroadcastReceiver(context, receiver, getUserProfile())

        @JvmStatic
        fun unregisterSessionReadyBroadcastReceiver(receiver: BroadcastReceiver) =
            SessionEventBroadcastManager.unregisterSessionReadyBroadcastReceiver(receiver)
    }
}
