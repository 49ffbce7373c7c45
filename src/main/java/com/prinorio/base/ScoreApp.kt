/*
 * Application class that stores itself and shared singletons in its companion, then starts the ad,
 * analytics, login and reward SDKs one after another inside onCreate. The companion's static
 * accessors give the context, preferences, lifecycle tracker and resources to code that has no
 * Context of its own. They work only after onCreate has assigned the lateinit fields.
 * Memory-pressure callbacks are passed on to Glide's caches. Analytics trackers are created on
 * first request and cached per enum value.
 */
package com.prinorio.base

import android.content.Context
import android.content.res.Resources
import android.util.Log
import com.talralin.ads.ADXConfiguration
import com.talralin.ads.ADXSdk
import com.talralin.ads.nativeads.AdxNativeAdFactory
import com.talralin.util.ADXLogUtil
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.zenrovel.pointhome.PointHomeSDK
import com.bumptech.glide.Glide
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.igaworks.ssp.AdPopcornSSP
import com.igaworks.ssp.SdkInitListener
import com.kakao.sdk.common.KakaoSdk
import com.navercorp.nid.NaverIdLoginSDK
import com.taboola.android.TBLPublisherInfo
import com.taboola.android.Taboola
import com.prinorio.R
import com.prinorio.SCConfig
import com.prinorio.ad.ADConstants
import com.prinorio.ad.AudienceNetworkInitializeHelper
import com.prinorio.ad.adx.AdxNativeModule
import com.prinorio.extension.toResString
import com.prinorio.util.ImageUtil
import com.prinorio.util.ScorePreference
import dagger.hilt.android.HiltAndroidApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltAndroidApp
class ScoreApp : Hilt_ScoreApp() {

    companion object {
        private const val AF_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY"
        const val TAG = "ScoreApp"

        @Volatile
        private lateinit var instance: ScoreApp

        /**
         * Throws UninitializedPropertyAccessException if called before ScoreApp.onCreate has run,
         * because instance is lateinit. The same holds for preference, lifeCycle and resources().
         */
        @JvmStatic
        fun applicationContext(): Context = instance.applicationContext

        private lateinit var pref: ScorePreference

        /**
         * The property and getPreference() return the same pref. Renaming the property's getter
         * keeps it from clashing on the JVM with the getPreference() method below.
         */
        val preference: ScorePreference
            @JvmName("preferenceProperty") get() = pref

        @JvmStatic
        fun getPreference(): ScorePreference = pref

        /**
         * Assigned in onCreate and registered there as the activity lifecycle callback.
         */
        private lateinit var appLifeCycle: AppLifecycle

        val lifeCycle: AppLifecycle
            get() = appLifeCycle

        @JvmStatic
        fun resources(): Resources = instance.applicationContext.resources
    }

    enum class TrackerName { APP_TRACKER }

    private val trackers = HashMap<TrackerName, Tracker>()

    /**
     * Synchronized so two threads asking for the same name cannot both create a tracker. getOrPut
     * builds one on first request, passing the enum constant's name to newTracker, and returns the
     * cached tracker afterwards.
     */
    @Synchronized
    fun getTracker(trackerId: TrackerName): Tracker =
        trackers.getOrPut(trackerId) { GoogleAnalytics.getInstance(this).newTracker(trackerId.name) }


    override fun onCreate() {
        super.onCreate()

        // These companion fields are set before any SDK setup, so code run during that setup or by
        // later activities can already read them.
        instance = this
        pref = ScorePreference(applicationContext)
        appLifeCycle = AppLifecycle()

        // The SDKs are initialised in this order on the calling thread. AdMob is the only one
        // moved to a coroutine, and ADX and AdPopcorn report completion through callbacks.
        initADX()
        initFacebookAD()
        KakaoSdk.init(this, R.string.kakao_app_key.toResString())
        initAppsflyer()
        initTaboola()
        initAdmob()
        // Registered only after appLifeCycle exists, so lifeCycle never hands out an unassigned
        // value to activities created later.
        registerActivityLifecycleCallbacks(appLifeCycle)
        NaverIdLoginSDK.initialize(
            applicationContext,
            "YOUR_NAVER_CLIENT_ID",
            "YOUR_NAVER_CLIENT_SECRET",
            "네이버 아이디로 로그인"
        )
        initAdPopcorn()
        initCashButton()
        ImageUtil.setTempFileFolder(applicationContext)

    }

    override fun onLowMemory() {
        super.onLowMemory()
        Log.e(TAG, "Application.onLowMemory")
        // Drops Glide's whole memory cache. onTrimMemory instead lets Glide trim according to the
        // level it receives.
        Glide.get(this).clearMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        Log.e(TAG, "Application.onTrimMemory")
        Glide.get(this).trimMemory(level)
    }

    /**
     * The native factory is set up and both native units are bound before the SDK itself is
     * initialised.
     */
    private fun initADX() {
        Log.d("ADX", "Application.initADX")
        ADXLogUtil.setLogEnable(SCConfig.ADxDebug)

        AdxNativeAdFactory.init(applicationContext)

        AdxNativeModule.bindNativeAd("YOUR_ADX_NATIVE_AD_UNIT_ID_1")
        AdxNativeModule.bindNativeAd("YOUR_ADX_NATIVE_AD_UNIT_ID_2")

        val config = ADXConfiguration.Builder()
            .setAppId(ADConstants.ADX_APP_ID)
            .setGdprType(ADXConfiguration.GdprType.DIRECT_NOT_REQUIRED)
            .build()
        ADXSdk.getInstance().initialize(this, config) { result, adxConsentState ->
            Log.d("ADX", "AD(X) SDK initialized, result : $result, adxConsentState : $adxConsentState")
            // Preloading waits for this callback, so it runs only after initialize has reported a
            // result.
            AdxNativeAdFactory.preloadAd("YOUR_ADX_NATIVE_AD_UNIT_ID_2")
        }
    }

    private fun initAppsflyer() {
        // The try/catch logs any exception from AppsFlyer setup instead of letting it crash
        // application start. The conversion callbacks are empty, so attribution results arrive but
        // are not used.
        try {
            val conversionDataListener = object : AppsFlyerConversionListener {
                override fun onConversionDataSuccess(conversionData: Map<String, Any>) {
                }

                override fun onConversionDataFail(error: String) {
                }

                override fun onAppOpenAttribution(attributionData: Map<String, String>) {
                }

                override fun onAttributionFailure(error: String) {
                }
            }

            // init registers the key and the listener, and start follows it to begin tracking.
            AppsFlyerLib.getInstance().init(AF_DEV_KEY, conversionDataListener, applicationContext)
            AppsFlyerLib.getInstance().start(this)
        } catch (e: Exception) {
            Log.e(TAG, "An unexpected error occurred during initialization", e)
        }

    }

    private fun initTaboola() {
        val publisherInfo = TBLPublisherInfo("YOUR_TABOOLA_PUBLISHER_NAME")
        // Debug logging is raised only when the Taboola debug flag is on, and before Taboola.init
        // runs.
        if (SCConfig.TaboolaDebug) {
            Taboola.setLogLevel(Log.DEBUG)
        }
        Taboola.init(publisherInfo)
    }

    private fun initAdPopcorn() {
        // Returns early when the SSP already reports itself initialised. The log setting is
        // applied only once onInitializationFinished fires.
        if (AdPopcornSSP.isInitialized(this)) {
            Log.d(TAG, "AdPopcornSSP.isInitialized")
            return
        }
        AdPopcornSSP.init(this, object : SdkInitListener {
            override fun onInitializationFinished() {
                AdPopcornSSP.setLogEnable(SCConfig.AdPopcornDebug)
            }
        })
    }

    private fun initCashButton() {
        // The SDK is initialised with its app and user keys before any listener is attached. The
        // listeners below only log what they receive.
        PointHomeSDK.initializer(
            this,
            "YOUR_POINTHOME_APP_KEY",
            "YOUR_POINTHOME_USER_KEY"
        )
        PointHomeSDK.setCashExchangeListener(object :
            PointHomeSDK.ICashExchangeListener {
            override fun onRequestExchange(
                transactionID: String,
                onCompleted: (result: String) -> Unit
            ) {
                // Only logs the transaction id and the callback object. onCompleted is not invoked
                // here.
                Log.d(TAG, "transactionID: $transactionID, " + "    onCompleted: $onCompleted")
            }
        })
        PointHomeSDK.setSystemEventListener(object : PointHomeSDK.ISystemEventListener {
            override fun onSystemEvent(
                event: String
            ) {
                Log.d(TAG, "event: $event")
            }
        })
        PointHomeSDK.setIFrameEventListener(object : PointHomeSDK.IFrameEventListener {
            override fun onIFrameEvent(
                event: String
            ) {
                Log.d(TAG, "event: $event")
            }
        })
        // IFrame / System Event 안드로이드 로그 유무
        PointHomeSDK.setLogTrace(SCConfig.CSBDebug)

        // 개발 모드 사용 안 함
        PointHomeSDK.setDevelopMode(false)
    }

    private fun initAdmob() {
        // MobileAds.initialize runs on an IO-dispatcher coroutine, so onCreate returns without
        // waiting for it. The scope is not stored, so nothing here can cancel it.
        CoroutineScope(Dispatchers.IO).launch {
            MobileAds.initialize(this@ScoreApp)
        }
    }

    private fun initFacebookAD() {
        Log.e(TAG, "initFacebookAD")
        // Skips the helper when Audience Network already reports itself initialised.
        if (AudienceNetworkAds.isInitialized(this)) {
            return
        }

        AudienceNetworkInitializeHelper.initialize(this)
    }
}
