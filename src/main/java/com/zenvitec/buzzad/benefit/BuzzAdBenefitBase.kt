/*
 * Keeps one process-wide BuzzAdBenefitBase whose config, core, remote config and
 * notification-permission helper are assigned by the component passed to init. Callers must call
 * init before getInstance or instance, because both throw IllegalStateException until then. Remote
 * config lookups per unit go through the injected BuzzAdBenefitRemoteConfig.
 */
package com.zenvitec.buzzad.benefit

import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitRemoteConfig
import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitBaseComponent
import com.zenvitec.buzzad.benefit.permission.notification.PostNotificationPermissionHelper
import com.zenvitec.buzzad.benefit.presentation.DefaultLauncher
import com.zenvitec.buzzad.benefit.presentation.Launcher
import com.zenvitec.lib.config.RemoteConfig

class BuzzAdBenefitBase(
    val benefitBaseComponent: BuzzAdBenefitBaseComponent
) {
    /**
     * The lateinit fields are left for benefitBaseComponent.inject to assign; reading one that the
     * component did not set throws UninitializedPropertyAccessException.
     */
    lateinit var config: BuzzAdBenefitBaseConfig

    lateinit var core: BuzzAdBenefitCore

    internal lateinit var buzzAdBenefitRemoteConfig: BuzzAdBenefitRemoteConfig

    lateinit var postNotificationPermissionHelper: PostNotificationPermissionHelper

    /**
     * Not injected: it starts as a DefaultLauncher and can be reassigned.
     */
    var launcher: Launcher = DefaultLauncher()

    init {
        // Injection runs in the init block, so the fields are set before the constructor returns.
        benefitBaseComponent.inject(this)
    }

    fun getRemoteConfig(unitId: String?): RemoteConfig {
        // A null unitId is passed on unchanged, and getUnitConfig decides what it returns.
        return buzzAdBenefitRemoteConfig.getUnitConfig(unitId)
    }

    companion object {
        private var current: BuzzAdBenefitBase? = null

        @get:JvmName("requireInstance")
        val instance: BuzzAdBenefitBase
            get() = getInstance()

        @JvmStatic
        fun getInstance(): BuzzAdBenefitBase {
            current?.let {
                return it
            }

            throw IllegalStateException("BuzzAdBenefitBase is not initialized")
        }

        @JvmStatic
        fun init(
            buzzAdBenefitBaseComponent: BuzzAdBenefitBaseComponent
        ) {
            // Only the first call builds an instance; later calls are ignored, even with a
            // different component.
            if (current == null) {
                current =
                    BuzzAdBenefitBase(
                        benefitBaseComponent = buzzAdBenefitBaseComponent
                    )
            }
        }
    }
}
