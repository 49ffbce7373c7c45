package runnable.dispatch;

/**
 * Runs one of several static tasks on up to four captured values, chosen by index.
 */
public final class MultiArgTaskRunnable implements Runnable {

    /**
     * These fields are slots, not parameter positions. Each case reads them in its own order; for
     * example, case 0 passes first, second, fourth, third.
     */
    public final int index;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Stores the values as given. The caller must put each value in the slot its case casts from.
     * Indices without a dedicated constructor below are reachable only through this one.
     */
    public MultiArgTaskRunnable(final int index, final java.lang.Object first, final java.lang.Object second, final java.lang.Object third, final java.lang.Object fourth) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes index 0. The listener goes into fourth and otherText into third because case 0 reads
     * them from those slots.
     */
    public MultiArgTaskRunnable(final org.json.JSONObject json, final java.lang.String text, final com.facebook.appevents.suggestedevents.ViewOnClickListener listener, final java.lang.String otherText) {
        this.index = 0;
        this.first = json;
        this.second = text;
        this.fourth = listener;
        this.third = otherText;
    }

    /**
     * Fixes index 1. owner goes into third and json into first, matching the slots case 1 reads.
     */
    public MultiArgTaskRunnable(final com.applovin.impl.e2_2 owner, final java.lang.String text, final com.applovin.impl.d2_2 target, final org.json.JSONObject json) {
        this.index = 1;
        this.third = owner;
        this.second = text;
        this.fourth = target;
        this.first = json;
    }

    /**
     * Fixes index 4. callback goes into fourth, matching the slot case 4 reads.
     */
    public MultiArgTaskRunnable(final com.applovin.impl.j owner, final com.applovin.impl.j.b_2 callback, final java.lang.String text, final java.lang.String otherText) {
        this.index = 4;
        this.first = owner;
        this.fourth = callback;
        this.second = text;
        this.third = otherText;
    }

    /**
     * Fixes index 12. sdk goes into first and text into second, even though text is the first
     * argument of both this constructor and the task.
     */
    public MultiArgTaskRunnable(final java.lang.String text, final com.applovin.impl.sdk.k sdk, final android.widget.ImageView view, final android.net.Uri uri) {
        this.index = 12;
        this.second = text;
        this.first = sdk;
        this.third = view;
        this.fourth = uri;
    }

    @Override
    public void run() {
        // Casts happen only here. A value in the wrong slot throws ClassCastException when run,
        // and null passes every cast. Any index outside 0 to 23 runs the default scheduler task.
        switch (index) {
            case 0: com.facebook.appevents.suggestedevents.ViewOnClickListener.a((org.json.JSONObject) first, (String) second, (com.facebook.appevents.suggestedevents.ViewOnClickListener) fourth, (String) third); return;
            case 1: com.applovin.impl.e2_2.b((com.applovin.impl.e2_2) third, (String) second, (com.applovin.impl.d2_2) fourth, (org.json.JSONObject) first); return;
            case 2: com.applovin.impl.f1_2.c((com.applovin.impl.f1_2) first, (com.applovin.impl.adview.a_2) second, (android.app.Activity) third, (android.net.Uri) fourth); return;
            case 3: com.applovin.impl.f1_2.d((com.applovin.impl.f1_2) first, (com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl) second, (android.app.Activity) third, (android.net.Uri) fourth); return;
            case 4: com.applovin.impl.j.a((com.applovin.impl.j) first, (com.applovin.impl.j.b_2) fourth, (java.lang.String) second, (java.lang.String) third); return;
            case 5: com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.p((com.applovin.impl.mediation.ads.MaxFullscreenAdImpl) first, (android.app.Activity) second, (android.content.Context) third, (com.applovin.impl.i_2) fourth); return;
            case 6: com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.d((com.applovin.impl.mediation.ads.MaxFullscreenAdImpl) first, (java.lang.String) second, (java.lang.String) third, (android.app.Activity) fourth); return;
            // Case 7 passes second as the last argument.
            case 7: com.applovin.impl.n2_2.c((com.applovin.impl.n2_2) first, (android.app.Activity) third, (com.applovin.adview.AppLovinFullscreenAdViewObserver) fourth, (android.view.ViewGroup) second); return;
            // Case 8 reads third, fourth, first, second in that order.
            case 8: com.applovin.impl.privacy.cmp.a_2.d((com.applovin.impl.k0) third, (com.applovin.impl.privacy.cmp.a_2.a_3) fourth, (com.applovin.impl.privacy.cmp.a_2) first, (com.google.android.ump.FormError) second); return;
            case 9: com.applovin.impl.r1_2.e((com.applovin.impl.r1_2) first, (java.lang.String) second, (java.lang.String) third, (java.lang.Throwable) fourth); return;
            case 10: com.applovin.impl.sdk.EventServiceImpl.b((com.applovin.impl.sdk.EventServiceImpl) first, (java.lang.String) second, (java.util.Map) third, (java.util.Map) fourth); return;
            case 11: com.applovin.impl.sdk.c.b((com.applovin.impl.sdk.c) first, (java.io.File) second, (com.applovin.impl.sdk.c.c_2) third, (com.applovin.impl.sdk.c.a_2) fourth); return;
            case 12: com.applovin.impl.sdk.utils.ImageViewUtils.e((java.lang.String) second, (com.applovin.impl.sdk.k) first, (android.widget.ImageView) third, (android.net.Uri) fourth); return;
            case 13: com.applovin.impl.t2.C((com.applovin.adview.AppLovinAdViewEventListener) first, (com.applovin.sdk.AppLovinAd) second, (com.applovin.adview.AppLovinAdView) third, (com.applovin.adview.AppLovinAdViewDisplayErrorCode) fourth); return;
            case 14: com.telvilia.ads.coupangapp.AdTokenRequester.a((com.telvilia.ads.coupangapp.AdTokenRequester) first, (java.util.concurrent.Executor) second, (android.os.Handler) third, (kotlin.jvm.functions.Function1) fourth); return;
            case 15: com.google.ads.mediation.mintegral.MintegralMediationAdapter.a((com.google.ads.mediation.mintegral.MintegralMediationAdapter) first, (java.util.Map) second, (android.content.Context) third, (com.google.android.gms.ads.mediation.InitializationCompleteCallback) fourth); return;
            case 16: com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher.d((com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher) first, (com.google.android.exoplayer2.source.MediaSourceEventListener) second, (com.google.android.exoplayer2.source.MediaSource.MediaPeriodId) third, (com.google.android.exoplayer2.source.MediaLoadData) fourth); return;
            case 17: com.google.firebase.crashlytics.internal.metadata.UserMetadata.c((com.google.firebase.crashlytics.internal.metadata.UserMetadata) first, (java.lang.String) second, (java.util.Map) third, (java.util.List) fourth); return;
            case 18: com.kakao.adfit.m.k.b((java.util.concurrent.atomic.AtomicReference) first, (android.content.Context) second, (android.webkit.WebView) third, (java.util.concurrent.CountDownLatch) fourth); return;
            case 19: com.vungle.ads.internal.VungleInitializer.a((android.content.Context) first, (java.lang.String) second, (com.vungle.ads.internal.VungleInitializer) third, (kotlin.Lazy) fourth); return;
            case 20: com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1.a((java.io.File) first, (com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1) second, (com.vungle.ads.internal.downloader.DownloadRequest) third, (com.vungle.ads.internal.load.BaseAdLoader) fourth); return;
            case 21: com.vungle.ads.internal.load.MraidJsLoader$downloadJs$1$2.b((java.io.File) first, (java.io.File) second, (com.vungle.ads.internal.model.AdPayload) third, (java.io.File) fourth); return;
            case 22: com.vungle.ads.internal.load.MraidJsLoader$downloadJs$1$2.a((com.vungle.ads.internal.downloader.AssetDownloadListener.DownloadError) first, (com.vungle.ads.internal.downloader.DownloadRequest) second, (com.vungle.ads.internal.model.AdPayload) third, (java.io.File) fourth); return;
            // This is the only instance call. A null first throws NullPointerException here,
            // whereas the static cases pass null on.
            case 23: ((com.naver.ads.internal.video.ev.a_2) first).a((com.naver.ads.internal.video.ev) second, (com.naver.ads.internal.video.dv.b_2) third, (com.naver.ads.internal.video.ru) fourth); return;
            default: com.google.android.datatransport.runtime.scheduling.DefaultScheduler.b((com.google.android.datatransport.runtime.scheduling.DefaultScheduler) first, (com.google.android.datatransport.runtime.TransportContext) second, (com.google.android.datatransport.runtime.TransportScheduleCallback) third, (com.google.android.datatransport.runtime.EventInternal) fourth); return;
        }
    }
}
