package runnable.dispatch;

/**
 * Runs one of several static tasks on a single captured value, chosen by index.
 */
public final class ObjectTaskRunnable implements Runnable {

    public final int index;
    public final Object target;

    /**
     * Note the order: target first, index second. target is kept as Object, and its type is
     * checked only when run() casts it.
     */
    public ObjectTaskRunnable(final java.lang.Object target, final int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void run() {
        // Each case casts target to the type its task expects. A mismatched value fails with
        // ClassCastException on the running thread, not at construction. A null target passes the
        // cast and reaches the task unchanged. Indices outside 0 to 28 fall to the default, which
        // expects a TaskCompletionSource.
        switch (index) {
            case 0: com.facebook.appevents.suggestedevents.ViewObserver.a(( com.facebook.appevents.suggestedevents.ViewObserver) target); return;
            case 1: androidx.compose.material.ripple.RippleHostView.a((androidx.compose.material.ripple.RippleHostView) target); return;
            case 2: androidx.constraintlayout.helper.widget.Carousel.a((androidx.constraintlayout.helper.widget.Carousel) target); return;
            case 3: androidx.room.RoomTrackingLiveData$observer$1.a((androidx.room.RoomTrackingLiveData) target); return;
            case 4: androidx.work.CoroutineWorker.a((androidx.work.CoroutineWorker) target); return;
            case 5: com.applovin.adview.AppLovinFullscreenActivity.b((com.applovin.adview.AppLovinFullscreenActivity) target); return;
            // Here and in cases 14, 24, 25 and 26, the cast type differs from the class whose
            // method runs. The value to pass is of the cast type.
            case 6: com.applovin.impl.communicator.MessagingServiceImpl.d((com.applovin.impl.communicator.CommunicatorMessageImpl) target); return;
            case 7: com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.m((com.applovin.impl.mediation.ads.MaxFullscreenAdImpl) target); return;
            case 8: com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b_2.d((com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b_2) target); return;
            case 9: com.applovin.impl.sdk.b_2.a((com.applovin.impl.sdk.b_2) target); return;
            case 10: com.applovin.impl.sdk.f_2.a((com.applovin.impl.sdk.f_2) target); return;
            case 11: com.applovin.impl.sdk.network.b_2.d((com.applovin.impl.sdk.network.b_2) target); return;
            case 12: com.applovin.mediation.nativeAds.MaxNativeAdView.c((com.applovin.mediation.nativeAds.MaxNativeAdView) target); return;
            case 13: com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer.c((com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer) target); return;
            case 14: com.appsflyer.AFLogger.c((kotlin.jvm.functions.Function1) target); return;
            case 15: com.zenrovel.adcash.platform.provider.adhouse.bannerad.AHsspBannerHouse.a((com.zenrovel.adcash.platform.provider.adhouse.bannerad.AHsspBannerHouse) target); return;
            case 16: com.zenrovel.adcash.platform.provider.adhouse.interstitialad.AHsspInterstitialHouse.a((com.zenrovel.adcash.platform.provider.adhouse.interstitialad.AHsspInterstitialHouse) target); return;
            case 17: com.zenrovel.adcash.platform.provider.admixer.bannerad.AMsspBanner.a((com.zenrovel.adcash.platform.provider.admixer.bannerad.AMsspBanner) target); return;
            case 18: com.zenrovel.adcash.platform.provider.admixer.interstitialad.AMsspInterstitial.a((com.zenrovel.adcash.platform.provider.admixer.interstitialad.AMsspInterstitial) target); return;
            case 19: com.zenrovel.adcash.platform.provider.adpopcorn.bannerad.APsspBanner.a((com.zenrovel.adcash.platform.provider.adpopcorn.bannerad.APsspBanner) target); return;
            case 20: com.zenrovel.adcash.platform.provider.adpopcorn.interstitialad.APsspInterstitial.a((com.zenrovel.adcash.platform.provider.adpopcorn.interstitialad.APsspInterstitial) target); return;
            case 21: com.zenrovel.adcash.platform.provider.doyouad.bannerad.DoYouAdBanner.a((com.zenrovel.adcash.platform.provider.doyouad.bannerad.DoYouAdBanner) target); return;
            case 22: com.zenrovel.adcash.platform.provider.mezzo.bannerad.MsspBannerMezzo.a((com.zenrovel.adcash.platform.provider.mezzo.bannerad.MsspBannerMezzo) target); return;
            case 23: com.zenrovel.pointhome.view.base.BasePointHomePresenter$registerConnectivityManager$2.a((com.zenrovel.pointhome.view.base.BasePointHomePresenter) target); return;
            case 24: com.facebook.appevents.AppEventQueue.c((com.facebook.appevents.FlushReason) target); return;
            case 25: com.facebook.appevents.UserDataStore.b((android.os.Bundle) target); return;
            case 26: com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests.a((com.facebook.GraphRequest) target); return;
            case 27: com.facebook.appevents.codeless.CodelessMatcher.a((com.facebook.appevents.codeless.CodelessMatcher) target); return;
            case 28: com.facebook.bolts.CancellationTokenSource.a((com.facebook.bolts.CancellationTokenSource) target); return;
            default: com.facebook.bolts.Task.Companion.g((com.facebook.bolts.TaskCompletionSource) target); return;
        }
    }

}
