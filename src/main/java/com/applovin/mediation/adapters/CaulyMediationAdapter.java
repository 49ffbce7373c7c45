/*
 * Connects AppLovin MAX mediation to the Cauly ad SDK for ad-view (banner) ads and interstitials.
 * loadAdViewAd asks a reused CaulyCustomAd for one ad on the UI thread and turns the first entry
 * of its ad list into an AdItem through convertToAdItem. From that item it inflates either a
 * WebView or an ImageView layout and reports load, display and clicks to the MAX listener.
 * loadInterstitialAd stores a fresh CaulyInterstitialAd in mInterstitial, and showInterstitialAd
 * later shows it, so a load must come before a show. In both flows a non-chargeable response
 * counts as no fill unless the server's custom_parameters set test_mode, and onDestroy releases
 * both Cauly objects.
 */
package com.applovin.mediation.adapters;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.talralin.util.ADXLogUtil;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.MaxAdViewAdapter;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.MaxInterstitialAdapter;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;
import com.fsn.cauly.CaulyAdInfo;
import com.fsn.cauly.CaulyBrowserUtil;
import com.fsn.cauly.CaulyCustomAd;
import com.fsn.cauly.CaulyCustomAdListener;
import com.fsn.cauly.CaulyInterstitialAd;
import com.fsn.cauly.CaulyInterstitialAdListener;
import com.fsn.cauly.CaulyNativeAdInfoBuilder;
import com.fsn.cauly.ImageCacheManager;
import com.fsn.cauly.R;

import java.util.HashMap;
import java.util.List;

/**
 * Serves both ad-view and interstitial requests; each field holds a single Cauly object, so one
 * adapter instance tracks one banner request object and one interstitial at a time.
 */
public class CaulyMediationAdapter
    extends MediationAdapterBase
    implements MaxAdViewAdapter, MaxInterstitialAdapter
{
    /**
     * Tag passed to ADXLogUtil for this adapter's debug and error logs.
     */
    private static final String    TAG = "CaulyMediationAdapter";
    /**
     * Replaced on every successful banner load; it holds the view last handed to onAdViewAdLoaded.
     */
    View mAdView;
    /**
     * Created on the first banner load and reused by later loads until onDestroy cancels it and
     * sets it to null.
     */
    CaulyCustomAd mCaulyCustomAd;
    /**
     * Overwritten by every interstitial load, so showInterstitialAd always acts on the most recent
     * request.
     */
    private CaulyInterstitialAd    mInterstitial;


    public CaulyMediationAdapter(final AppLovinSdk sdk)
    {
        super( sdk );
    }

    @Override
    public String getAdapterVersion()
    {
        return "3.5.41.0";
    }

    @Override
    public String getSdkVersion()
    {
        return "3.5.41";
    }

    @Override
    public void initialize(final MaxAdapterInitializationParameters parameters, final Activity activity, final OnCompletionListener onCompletionListener)
    {
        // Reports DOES_NOT_APPLY with no message because nothing is set up here; each Cauly ad
        // object is configured per request in the load methods.
        onCompletionListener.onCompletion( InitializationStatus.DOES_NOT_APPLY, null );
    }

    @Override
    public void loadAdViewAd(final MaxAdapterResponseParameters parameters, final MaxAdFormat adFormat, final Activity activity, final MaxAdViewAdapterListener listener)
    {
        // The placement id serves as the Cauly ad code for CaulyNativeAdInfoBuilder and, later,
        // for building the opt-out URL.
        final String thirdPartyAdPlacementId = parameters.getThirdPartyAdPlacementId();
        d( "Loading " + adFormat.getLabel() + " AdView ad for placement: " + thirdPartyAdPlacementId + "..." );
        ADXLogUtil.logAppLovinEvent("Cauly", "Banner", "Load");


        final Bundle serverParameters = parameters.getServerParameters();
        ADXLogUtil.d(TAG,"loadAdViewAd - "+ serverParameters );

        try {
            // View inflation and every Cauly call run inside this Runnable on the UI thread; the
            // outcome reaches MAX later through listener callbacks, not as a return value.
            AppLovinSdkUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Stays false unless the server bundle has a custom_parameters bundle that
                    // contains a test_mode boolean.
                    boolean test_mode = false;
                    if(serverParameters.containsKey("custom_parameters")) {
                        if (serverParameters.getBundle("custom_parameters").containsKey("test_mode")) {
                            test_mode = serverParameters.getBundle("custom_parameters").getBoolean("test_mode");
                        }
                    }
                    // The object is reused, so setAdInfo and setCustomAdListener below overwrite
                    // the settings of any earlier banner request.
                    if(mCaulyCustomAd == null){
                      mCaulyCustomAd = new CaulyCustomAd(activity);
                    }
                    CaulyAdInfo adInfo = new CaulyNativeAdInfoBuilder(thirdPartyAdPlacementId).build();
                    mCaulyCustomAd.setAdInfo(adInfo);

                    // An effectively final copy is required because the anonymous listener
                    // captures it.
                    final boolean finalTest_mode = test_mode;
                    CaulyCustomAdListener nativeAdListener = new CaulyCustomAdListener(){
                        @Override
                        public void onClikedAd() {
                            ADXLogUtil.logAppLovinEvent("Cauly", "Banner", "Click");
                            if(listener != null){
                                listener.onAdViewAdClicked();
                            }
                        }

                        @Override
                        public void onFailedAd(int errorCode, String about) {
                            // Codes 200 and -200 are logged as no fill and any other code with its
                            // message, but MAX receives NO_FILL for every code.
                            ADXLogUtil.logAppLovinEvent("Cauly", "Banner", "Failure, " + errorCode + ((errorCode == 200 || errorCode == -200) ? " (NO FILL)" : "(" + about +")"));
                            if(listener != null){
                                listener.onAdViewAdLoadFailed(MaxAdapterError.NO_FILL);
                            }
                        }

                        @Override
                        public void onLoadedAd(boolean isChargeableAd) {
                            // AdResonse 오류 or 타 플랫폼 Ad Response
                            if(!isChargeableAd && !finalTest_mode){
                                // A response that is not chargeable is rejected unless test_mode
                                // is set. For example, isChargeableAd=false with test_mode=false
                                // yields NO_FILL and no view, while the same response with
                                // test_mode=true is shown.
                                ADXLogUtil.logAppLovinEvent("Cauly", "Banner", "Failure, This Ad is not charged.");
                                if(listener != null){
                                  listener.onAdViewAdLoadFailed(MaxAdapterError.NO_FILL);
                                }
                                return;
                            }

                            // Only the first entry is used, which matches the serving count of 1
                            // in the request below; a null or empty list ends as NO_FILL.
                            List<HashMap<String, Object>> adList = mCaulyCustomAd.getAdsList();
                            if (adList == null || adList.size() < 1) {
                                ADXLogUtil.logAppLovinEvent("Cauly", "Banner", "Failure, Ad List is Empty");
                                if(listener != null){
                                  listener.onAdViewAdLoadFailed(MaxAdapterError.NO_FILL);
                                }
                                return;
                            }
                            // 광고정보 초기화
                            final AdItem item = convertToAdItem(adList.get(0));
                            // convertToAdItem returns null only when reading the map throws, such
                            // as a non-String value; keys that are absent just leave fields null.
                            if (item == null) {
                                ADXLogUtil.logAppLovinEvent("Cauly", "Banner", "Failure, Ad Data is invalid");
                                if(listener != null){
                                  listener.onAdViewAdLoadFailed(MaxAdapterError.INTERNAL_ERROR);
                                }
                                return;
                            }

                            // Only the exact content type "html" selects the web layout; any other
                            // value, including null, falls through to the image layout without a
                            // null-pointer risk.
                            if ("html".equals(item.image_content_type)) {
                                mAdView = View.inflate(activity, R.layout.cauly_banner_webview, null);
                                WebView webBanner = (WebView) mAdView.findViewById(R.id.webbanner);
                                // JavaScript is on, scrollbars are off and the wide viewport is
                                // used so the page at item.image is laid out to fit the banner.
                                webBanner.getSettings().setJavaScriptEnabled(true);
                                webBanner.setVerticalScrollBarEnabled(false);
                                webBanner.setHorizontalScrollBarEnabled(false);
                                webBanner.getSettings().setUseWideViewPort(true);
                                webBanner.loadUrl(item.image);
                                // Returning true consumes every touch, so the WebView never
                                // handles taps itself; a click is counted only on ACTION_UP, which
                                // opens linkUrl in the browser.
                                webBanner.setOnTouchListener(new View.OnTouchListener() {
                                    @Override
                                    public boolean onTouch(View view, MotionEvent motionEvent) {
                                        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                                            ADXLogUtil.logAppLovinEvent("Cauly", "Banner", "Click");
                                            CaulyBrowserUtil.openBrowser(activity, item.linkUrl);
                                            if(listener != null){
                                                listener.onAdViewAdClicked();
                                            }
                                        }
                                        return true;
                                    }
                                });
                            } else {
                                mAdView = View.inflate(activity, R.layout.cauly_banner_view, null);
                                ImageView image = (ImageView) mAdView.findViewById(R.id.image);
                                // Concatenating with "" turns a null image into the string "null"
                                // instead of passing null to the cache manager.
                                ImageCacheManager.getInstance(activity).setImageBitmap("" + item.image, image);
                                // A tap anywhere on the image banner opens the ad link and reports
                                // a click to MAX.
                                mAdView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ADXLogUtil.logAppLovinEvent("Cauly", "Banner", "Click");
                                        CaulyBrowserUtil.openBrowser(activity, item.linkUrl);
                                        if(listener != null){
                                            listener.onAdViewAdClicked();
                                        }
                                    }
                                });
                            }

                            // Both layouts must contain an imagePrivacy view, since findViewById
                            // returning null would make this call throw.
                            mAdView.findViewById(R.id.imagePrivacy).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The opt-out URL is built from the placement id and the ad
                                    // item id when the privacy icon is tapped.
                                    CaulyBrowserUtil.openBrowser(activity, mCaulyCustomAd.getOptoutUrl(thirdPartyAdPlacementId, item.id));
                                }
                            });

                            // Success is logged whether or not a listener exists, but Impression
                            // is logged only with one. Loaded and displayed are reported together
                            // because the view is complete when handed over, and the impression is
                            // then sent to Cauly for the item id.
                            ADXLogUtil.logAppLovinEvent("Cauly", "Banner", "Success");
                            if(listener != null){
                                ADXLogUtil.logAppLovinEvent("Cauly", "Banner", "Impression");
                                listener.onAdViewAdLoaded(mAdView);
                                listener.onAdViewAdDisplayed();
                            }

                            // 네이티브 노출 Total 집계
                            mCaulyCustomAd.sendImpressInform(item.id);
                        }

                        // No MAX callback is tied to this event; display is already reported in
                        // onLoadedAd.
                        @Override
                        public void onShowedAd() {
                        }
                    };
                    // The listener must be registered before requestAdData so the result callbacks
                    // reach it.
                    mCaulyCustomAd.setCustomAdListener( nativeAdListener );
                    // Asks Cauly for a single ad; the outcome arrives through onLoadedAd or
                    // onFailedAd above.
                    mCaulyCustomAd.requestAdData(4, /**AdServing count*.*/1);
                }

            });
        }catch (Exception e){
            // Reached only if an exception surfaces to this call, in which case MAX gets
            // INTERNAL_ERROR instead of NO_FILL.
            ADXLogUtil.e(TAG, e);
            if (listener != null) {
                listener.onAdViewAdLoadFailed( MaxAdapterError.INTERNAL_ERROR );
            }
        }
    }

    @Override
    public void loadInterstitialAd(final MaxAdapterResponseParameters parameters, final Activity finalActivity, final MaxInterstitialAdapterListener listener)
    {
        ADXLogUtil.logAppLovinEvent("Cauly", "InterstitialAd", "Load");

        // Used as the Cauly ad code for the interstitial request.
        final String adId = parameters.getThirdPartyAdPlacementId();
        d( "Loading interstitial ad for ad id: " + adId + "..." );
        final Bundle bundle = parameters.getServerParameters();
        ADXLogUtil.d(TAG,"loadInterstitialAd - "+ bundle );

        try {
            AppLovinSdkUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Same rule as the banner path: only custom_parameters.test_mode can enable
                    // test mode.
                    boolean test_mode = false;
                    if(bundle.containsKey("custom_parameters")) {
                        if (bundle.getBundle("custom_parameters").containsKey("test_mode")) {
                            test_mode = bundle.getBundle("custom_parameters").getBoolean("test_mode");
                        }
                    }

                    CaulyAdInfo adInfo = new CaulyNativeAdInfoBuilder(adId).build();
                    // A new instance on each load means show always uses the latest request's ad.
                    mInterstitial = new CaulyInterstitialAd();
                    mInterstitial.setAdInfo(adInfo);

                    // 3. 전면 광고 수신을 위한 Listener 등록
                    final boolean finalTest_mode = test_mode;
                    // The listener is set before requestInterstitialAd at the end of this
                    // Runnable, so no callback can be missed.
                    mInterstitial.setInterstialAdListener(new CaulyInterstitialAdListener() {

                        @Override
                        public void onReceiveInterstitialAd(CaulyInterstitialAd caulyInterstitialAd, boolean isChargeableAd) {
                            // AdResonse 오류 or 타 플랫폼 Ad Response
                            if(!isChargeableAd && !finalTest_mode){
                                // With test_mode off, a non-chargeable interstitial is reported as
                                // NO_FILL and onInterstitialAdLoaded is never called.
                                ADXLogUtil.logAppLovinEvent("Cauly", "InterstitialAd", "Failure, (This Ad is not charged.)");
                                if (listener != null) {
                                  listener.onInterstitialAdLoadFailed(MaxAdapterError.NO_FILL);
                                }
                                return;
                            }
                            ADXLogUtil.logAppLovinEvent("Cauly", "InterstitialAd", "Success");
                            if (listener != null) {
                                listener.onInterstitialAdLoaded();
                            }
                        }

                        @Override
                        public void onFailedToReceiveInterstitialAd(CaulyInterstitialAd caulyInterstitialAd, int errorCode, String errorMsg) {
                            // As in the banner path, codes 200 and -200 are labelled no fill in
                            // the log, and MAX gets NO_FILL for any code.
                            ADXLogUtil.logAppLovinEvent("Cauly", "InterstitialAd", "Failure, "+ errorCode + ((errorCode == 200 || errorCode == -200) ? " (NO FILL)" : "("+errorMsg+")"));
                            if (listener != null) {
                              listener.onInterstitialAdLoadFailed(MaxAdapterError.NO_FILL);
                            }
                        }

                        @Override
                        public void onClosedInterstitialAd(CaulyInterstitialAd caulyInterstitialAd) {
                            // Closing the Cauly interstitial maps to MAX's hidden event.
                            ADXLogUtil.logAppLovinEvent("Cauly", "InterstitialAd", "Closed");
                            if (listener != null) {
                              listener.onInterstitialAdHidden();
                            }
                        }

                        @Override
                        public void onLeaveInterstitialAd(CaulyInterstitialAd caulyInterstitialAd) {
                            // Nothing to do here.
                        }

                        @Override
                        public void onClickInterstitialAd(CaulyInterstitialAd caulyInterstitialAd) {
                            ADXLogUtil.logAppLovinEvent("Cauly", "InterstitialAd", "Click");
                            if (listener != null) {
                              listener.onInterstitialAdClicked();
                            }
                        }
                    });

                    // 4. 전면 광고 요청
                    mInterstitial.requestInterstitialAd(finalActivity);
                }
            });
        }catch (Exception e){
            // Any exception that reaches this catch is reported as INTERNAL_ERROR.
            ADXLogUtil.e(TAG, e);
            if (listener != null) {
                listener.onInterstitialAdLoadFailed( MaxAdapterError.INTERNAL_ERROR );
            }
        }


    }

    @Override
    public void onDestroy()
    {
        // Tears down both ad types; a banner load after this creates a new CaulyCustomAd because
        // the field is null again.
        log( "Destroy called for adapter " + this );

        // Views are removed and the pending request is cancelled before the reference is dropped.
        if(mCaulyCustomAd != null){
            mCaulyCustomAd.removeAllViews();
            mCaulyCustomAd.cancel();
            mCaulyCustomAd = null;
        }
        if(mInterstitial !=null){
            // Clearing the listener keeps any late Cauly callback from reaching the MAX listener
            // after destroy.
            mInterstitial.setInterstialAdListener(null);
            mInterstitial = null;
        }
    }
    /**
     * Depends on loadInterstitialAd having set mInterstitial. Display is reported as soon as
     * show() returns, not from a Cauly callback, and a Cauly object that cannot show gives
     * AD_NOT_READY.
     */
    @Override
    public void showInterstitialAd(final MaxAdapterResponseParameters parameters, final Activity activity, final MaxInterstitialAdapterListener listener)
    {
        // Return with a failure immediately if the third-party SDK
        // is unable to present a full-screen ad.
        if ( mInterstitial.canShow() )
        {
            mInterstitial.show();
            ADXLogUtil.logAppLovinEvent("Cauly", "InterstitialAd", "Impression");
            if(listener != null) {
                listener.onInterstitialAdDisplayed();
            }
        }
        else
        {
            log( "Interstitial ad not ready" );
            ADXLogUtil.d(TAG, "Interstitial ad not ready");
            listener.onInterstitialAdDisplayFailed(MaxAdapterError.AD_NOT_READY);
        }
    }
    /**
     * Copies nine String values by key into a new AdItem and leaves description unset. Any
     * exception while reading or casting, including a null map, makes the result null, which the
     * banner path treats as INTERNAL_ERROR.
     */
    final AdItem convertToAdItem(HashMap<String, Object> adData) {
        try {
            AdItem item = new AdItem();
            item.id = (String) adData.get("id");
            item.title = (String) adData.get("title");
            item.subtitle = (String) adData.get("subtitle");
            item.icon = (String) adData.get("icon");
            item.image = (String) adData.get("image");
            item.linkUrl = (String) adData.get("linkUrl");
            item.image_l = (String) adData.get("image_l");
            item.image_r = (String) adData.get("image_r");
            item.image_content_type = (String) adData.get("image_content_type");
            return item;
        } catch (Exception e) {
            return null;
        }
    }

    // One entry of the Cauly custom ad list.
    public class AdItem {
        public String description;
        public String icon;
        /**
         * Identifies the ad for the opt-out URL and for the impression report sent to Cauly.
         */
        public String id;
        /**
         * Used as the WebView URL for html ads and as the image source for the cache manager
         * otherwise.
         */
        public String image;
        /**
         * The value "html" selects the WebView layout; anything else selects the image layout.
         */
        public String image_content_type;
        public String image_l;
        public String image_r;
        /**
         * Opened in the browser on every banner click, whether from the WebView or the image view.
         */
        public String linkUrl;
        public String subtitle;
        public String title;

        /**
         * The private constructor together with the inner-class form means only code in this
         * adapter, here convertToAdItem, creates items.
         */
        private AdItem() {}
    }

}
