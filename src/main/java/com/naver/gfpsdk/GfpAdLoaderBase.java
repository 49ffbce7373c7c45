package com.naver.gfpsdk;

import android.content.Context;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

/**
 * Thin wrapper that delegates requests and cancellation to a UnifiedAdApi.
 */
public class GfpAdLoaderBase {

    /**
     * Self-typed builder, so chained with* calls keep returning the concrete subclass type through
     * getBuilder.
     */
    public static abstract class BuilderBase<T extends BuilderBase<T>> {

        protected final UnifiedAdApi unifiedAdApi;

        /**
         * The builder creates one UnifiedAdApi, and every with* call configures it directly. Each
         * build() wraps this same instance, so loaders built from one builder share its settings
         * and request state.
         */
        public BuilderBase(@NonNull Context context, @NonNull AdParam adParam) {
            this.unifiedAdApi = new UnifiedAdApi(context, adParam);
        }

        /**
         * AdLoader 빌더 설정, 빌더 타입의 제네릭을 반환한다. 빌더의 메서드는 빌더 타입의 제네릭을 return 하게 정의된다.
         * @return 빌더 타입의 제네릭
         */
        public abstract T getBuilder();

        /**
         * GfpAdLoader 객체를 생성한다.
         * @return GfpAdLoader 객체
         */
        public GfpAdLoader build() {
            // A new loader is created on each call, but it does not get a copy of the api.
            return new GfpAdLoader(unifiedAdApi);
        }

        /**
         * 광고 상태 전달을 위한 리스너를 등록한다.
         *
         * @param adListener {@link AdEventListener} 광고 상태 전달을 위한 listener
         * @return  빌더 타입의 제네릭, 빌더 메서드 체이닝을 위해 필요하다.
         */
        public T withAdListener(@NonNull AdEventListener adListener) {
            unifiedAdApi.setAdEventListener(adListener);
            return getBuilder();
        }

        /**
         * GfpBannerAd 광고를 요청할 때 필요한 콜백을 등록한다.
         *
         * @param onBannerAdViewLoadedListener {@link GfpBannerAd.OnBannerAdViewLoadedListener} 광고 수신을 위한 콜백
         * @return 빌더 타입의 제네릭, 빌더 메서드 체이닝을 위해 필요하다.
         *
         * @see GfpAdLoaderBase.BuilderBase#withBannerAd(GfpBannerAdOptions, GfpBannerAd.OnBannerAdViewLoadedListener)
         * @see GfpBannerAdOptions
         */
        public T withBannerAd(@NonNull GfpBannerAd.OnBannerAdViewLoadedListener onBannerAdViewLoadedListener) {
            // Fresh default options are built on each call.
            return withBannerAd(new GfpBannerAdOptions.Builder().build(), onBannerAdViewLoadedListener);
        }

        /**
         * GfpBannerAd 광고를 요청할 때 필요한 콜백을 등록한다.
         *
         * @param bannerAdOptions {@link GfpBannerAdOptions} 옵션
         * @param onBannerAdViewLoadedListener {@link GfpBannerAd.OnBannerAdViewLoadedListener} 광고 수신을 위한 콜백
         * @return 빌더 타입의 제네릭, 빌더 메서드 체이닝을 위해 필요하다.
         *
         * @see GfpAdLoaderBase.BuilderBase#withBannerAd(GfpBannerAd.OnBannerAdViewLoadedListener)
         * @see GfpBannerAdOptions
         */
        public T withBannerAd(@NonNull GfpBannerAdOptions bannerAdOptions, @NonNull GfpBannerAd.OnBannerAdViewLoadedListener onBannerAdViewLoadedListener) {
            // Banner and native listeners can both be set on the same builder, because each setter
            // only configures the shared UnifiedAdApi.
            unifiedAdApi.setBannerAdOptions(bannerAdOptions, onBannerAdViewLoadedListener);
            return getBuilder();
        }

        /**
         * GfpNativeAd 광고를 요청할 때 필요한 콜백을 등록한다.
         *
         * @param onNativeAdLoadedListener {@link GfpNativeAd.OnNativeAdLoadedListener} 콜백
         * @return 빌더 타입의 제네릭, 빌더 메서드 체이닝을 위해 필요하다.
         *
         * @see GfpAdLoaderBase.BuilderBase#withNativeAd(GfpNativeAdOptions, GfpNativeAd.OnNativeAdLoadedListener)
         * @see GfpNativeAdOptions
         */
        public T withNativeAd(@NonNull GfpNativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener) {
            return withNativeAd(new GfpNativeAdOptions.Builder().build(), onNativeAdLoadedListener);
        }

        /**
         * GfpNativeAd 광고를 요청할 때 필요한 콜백을 등록한다.
         *
         * @param nativeAdOptions {@link GfpNativeAdOptions} 옵션
         * @param onNativeAdLoadedListener {@link GfpNativeAd.OnNativeAdLoadedListener} 콜백
         * @return 빌더 타입의 제네릭, 빌더 메서드 체이닝을 위해 필요하다.
         *
         * @see GfpAdLoaderBase.BuilderBase#withNativeAd(GfpNativeAd.OnNativeAdLoadedListener)
         * @see GfpNativeAdOptions
         */
        public T withNativeAd(@NonNull GfpNativeAdOptions nativeAdOptions, @NonNull GfpNativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener) {
            unifiedAdApi.setNativeAdOptions(nativeAdOptions, onNativeAdLoadedListener);
            return getBuilder();
        }

        public T withNativeSimpleAd(@NonNull GfpNativeSimpleAd.OnNativeSimpleAdLoadedListener onNativeSimpleAdLoadedListener) {
            return withNativeSimpleAd(new GfpNativeSimpleAdOptions.Builder().build(), onNativeSimpleAdLoadedListener);
        }

        public T withNativeSimpleAd(@NonNull GfpNativeSimpleAdOptions nativeSimpleAdOptions, @NonNull GfpNativeSimpleAd.OnNativeSimpleAdLoadedListener onNativeSimpleAdLoadedListener) {
            unifiedAdApi.setNativeSimpleAdOptions(nativeSimpleAdOptions, onNativeSimpleAdLoadedListener);
            return getBuilder();
        }

        /**
         * 광고 요청 API 중 timeout 을 설정한다.
         *
         * @param timeoutMillis 광고 요청 timeout 설정
         * @return 빌더 타입의 제네릭, 빌더 메서드 체이닝을 위해 필요하다.
         */
        public T withTimeoutMillis(@IntRange(from = 0L) long timeoutMillis) {
            // IntRange is only a lint check. A negative value still reaches setTimeoutMillis
            // unchanged.
            unifiedAdApi.setTimeoutMillis(timeoutMillis);
            return getBuilder();
        }

        public T withUserShowInterestListener(@NonNull UserShowInterestListener listener) {
            unifiedAdApi.setUserShowInterestListener(listener);
            return getBuilder();
        }
    }

    public final UnifiedAdApi unifiedAdApi;

    /**
     * Stays null until setAdCallListener is called, and both loadAd overloads pass it through as
     * it is.
     */
    public GfpDedupeManager.AdCallListener adCallListener;

    public GfpAdLoaderBase(@NonNull UnifiedAdApi unifiedAdApi) {
        this.unifiedAdApi = unifiedAdApi;
    }

    /**
     * 현재 GfpAdLoader 에 설정된 {@link AdParam} 정보를 전달한다.
     *
     * @return 현재 GfpAdLoader 에 설정된 {@link AdParam} 정보
     */
    public AdParam getAdParam() {
        return unifiedAdApi.getAdParam();
    }

    /**
     * 광고 요청 api를 취소하기 위해 이 메서드를 사용할 수 있다.
     */
    public void cancel() {
        unifiedAdApi.cancel();
    }

    /**
     * 광고 요청 api를 통해 광고를 요청할 때 사용한다.
     *
     * @see GfpAdLoader#loadAd(AdParam)
     */
    public void loadAd() {
        // Uses the AdParam given when the UnifiedAdApi was built.
        unifiedAdApi.loadAd(adCallListener);
    }

    /**
     * 광고 요청에 사용할 AdCallListener 를 설정한다.
     *
     * @param adCallListener 광고 요청에 전달할 AdCallListener
     */
    public void setAdCallListener(@NonNull GfpDedupeManager.AdCallListener adCallListener) {
        this.adCallListener = adCallListener;
    }

    /**
     * 주어진 AdParam 으로 광고를 요청한다.
     *
     * @param adParam 광고 요청에 사용할 {@link AdParam}
     */
    public void loadAd(@NonNull AdParam adParam) {
        // Requests with the given AdParam instead of the one fixed at construction.
        unifiedAdApi.loadAd(adParam, adCallListener);
    }
}
