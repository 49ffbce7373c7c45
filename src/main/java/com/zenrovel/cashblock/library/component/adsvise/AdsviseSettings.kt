/*
 * Shared state and helpers for the AdPopcornSSP ad component: a lazy logger, timeouts, a mutable
 * store URL and an interstitial background color. initSSP starts the SDK once before running the
 * caller's block, and release tears it down. The verify functions are stateless checks.
 */
package com.zenrovel.cashblock.library.component.adsvise

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.zenrovel.cashblock.library.pixel.Pixelog
import com.igaworks.ssp.AdPopcornSSP
import com.igaworks.ssp.SSPErrorCode

internal object AdsviseSettings {

    val pixel: Pixelog by lazy { Pixelog(className = "Library:Component:Adsvise") }

    const val NetworkScheduleTimeout: Int = 8
    const val VideoNetworkScheduleTimeout: Int = 8
    const val RefreshTime: Int = -1

    var storeUrl: String = ""

    private const val SourceName = "AdsviseSettings"

    /**
     * Translucent default, replaced from a color resource only inside the initSSP init callback.
     */
    private var innerInterstitialBackgroundColor: Int = Color.parseColor("#52000000")
    val interstitialBackgroundColor: Int
        get() = innerInterstitialBackgroundColor

    enum class MediationImportType(val importClassName: String) {
        APPLOVIN("com.applovin.sdk.AppLovinSdk"),
        FACEBOOK("com.facebook.ads.AdListener"),
        MEZZOMEDIA("com.mmc.man.AdListener"),
        FENNERA("com.fennera.sdk.FenneraSDK"),
        PANGLE("com.bytedance.sdk.openadsdk.TTAdSdk"),
        UNITY("com.unity3d.ads.UnityAds"),
        VUNGLE("com.vungle.warren.LoadAdCallback"),
        COUPANG("com.telvilia.ads.CoupangAds"),
        ADFIT("com.kakao.adfit.AdFitSdk"),
        CAULY("com.fsn.cauly.CaulyAdViewListener");
    }

    /**
     * Runs on first access. Only when logging is allowed, it prints each mediation SDK whose
     * marker class loads.
     */
    init {
        if (pixel.allowLog)
            MediationImportType.values().forEach { type ->
                val result = kotlin.runCatching {
                    Class.forName(type.importClassName)
                }
                if (result.isSuccess) {
                    val advTypeClass = result.getOrNull()
                    if (advTypeClass != null) {
                        println("########## ADN SDK [${type.name}: ${type.importClassName}] ##########")
                    }
                }
            }
    }

    fun initSSP(context: Context, appKey: String, block: () -> Unit) {
        // Checks the application context so init happens only once. If the SDK is already
        // initialized, block runs at once without reloading the color.
        if (AdPopcornSSP.isInitialized(context.applicationContext).not())
            AdPopcornSSP.init(context.applicationContext, appKey) {
                // A color lookup failure is logged and the default is kept; block still runs.
                try {
                    innerInterstitialBackgroundColor = ContextCompat.getColor(context, R.color.acb_library_component_adsvise_color_interstitial_background)
                } catch (error: Throwable) {
                    pixel.error(tr = error, source = SourceName) { "initSSP" + "" }
                }
                block.invoke()
            }
        else
            block.invoke()
    }

    fun release(context: Context) {
        // Destroy runs only if the SDK is initialized; any throw is logged, not propagated.
        if (AdPopcornSSP.isInitialized(context.applicationContext))
            try {
                AdPopcornSSP.destroy()
            } catch (error: Throwable) {
                pixel.error(tr = error, source = SourceName) { "release::destroy" + "" }
            }
    }

    /**
     * verify advertise import exists
     */
    fun verifyMediationImport(importType: MediationImportType): Boolean {
        // If the class cannot load, Class.forName throws and the result is false.
        return try {
            Class.forName(importType.importClassName)
            true
        } catch (exception: Exception) {
            pixel.info(source = SourceName) { "${importType.name}(${importType.importClassName}) is not imported !!!" }
            false
        }
    }

    /**
     * The elvis binds before ==, so a null error or null code becomes 0 and yields false. Only
     * errorCode 9999 yields true.
     */
    fun verifyBlocked(sspErrorCode: SSPErrorCode?) =
        sspErrorCode?.errorCode ?: 0 == 9999
}
