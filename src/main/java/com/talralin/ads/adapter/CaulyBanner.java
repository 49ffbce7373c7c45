/*
 * Turns one ad from a Cauly custom ad request into a banner view for the mediation layer. loadAd
 * checks the API level, reads the extras and the context, then requestAd sets up a CaulyCustomAd,
 * attaches a listener and asks for ad data. The first load-or-fail callback of each request either
 * reports an error or builds a WebView or ImageView banner from the first ad entry. It then
 * reports onAdLoaded and sends the impression notice. The mediation layer later reads the view
 * through getAdView, calls impression() to report the impression and eCPM, and calls destroy to
 * cancel the SDK object and drop the listener.
 */
package com.talralin.ads.adapter;

import format.EventLogger;
import app.ads.AdUtils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.talralin.ads.common.AdConstants;
import com.talralin.ads.common.BCustomEventListener;
import com.talralin.ads.common.BannerCustomEvent;
import com.talralin.util.ADXLogUtil;
import com.fsn.cauly.CaulyAdInfo;
import com.fsn.cauly.CaulyBrowserUtil;
import com.fsn.cauly.CaulyCustomAd;
import com.fsn.cauly.CaulyCustomAdListener;
import com.fsn.cauly.CaulyNativeAdInfoBuilder;
import com.fsn.cauly.ImageCacheManager;
import com.fsn.cauly.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CaulyBanner extends BannerCustomEvent {
    private static final String TAG = CaulyBanner.class.getSimpleName();

    /**
     * Set in loadAd and used later to inflate the banner layouts, load images and open the
     * browser.
     */
    private Context mContext;
    /**
     * Stays null until onLoadedAd builds a view, so getAdView returns null before a successful
     * load.
     */
    private View mAdView;

    private String mAdUnitId;
    /**
     * Parsed from the "ecpm" extra and reported by impression(). It keeps its old value, 0.0 at
     * first, when the extra is missing or not a number.
     */
    private double mEcpm;
    private AdConstants.BANNER_AD_SIZE mBannerAdSize;

    /**
     * Cleared in destroy, so every callback checks it for null before using it.
     */
    private BCustomEventListener mCustomEventListener;

    /**
     * Created once on the first request and reused by later requests until destroy sets it to
     * null.
     */
    private CaulyCustomAd mCaulyCustomAd;

    /**
     * Reset to false just before each request. The first onFailedAd or onLoadedAd sets it to true,
     * so any later load or fail callback for the same request is ignored.
     */
    private boolean mIsLoaded;
    /**
     * When true, non-chargeable ads are accepted instead of being treated as failures.
     */
    private boolean mTestMode;

    public class AdItem {
        public String id, title, subtitle, icon, image, linkUrl, image_l, image_r, image_content_type, description;

        private AdItem() {}
    }

    /**
     * Missing keys just leave fields null. A value that is not a String makes the cast throw,
     * which is caught, and null is returned so onLoadedAd reports invalid data.
     */
    private AdItem convertToAdItem(HashMap<String, Object> temp) {

        try {
            AdItem ret = new AdItem();
            ret.id = (String)temp.get("id");
            ret.title = (String)temp.get("title");
            ret.subtitle = (String)temp.get("subtitle");
            ret.icon = (String)temp.get("icon");
            ret.image = (String)temp.get("image");
            ret.linkUrl = (String)temp.get("linkUrl");
            ret.image_l = (String)temp.get("image_l");
            ret.image_r = (String)temp.get("image_r");
            ret.image_content_type = (String)temp.get("image_content_type");
            return ret;
        } catch(Exception exp) {
            return null;
        }
    }

    /**
     * The listener and ad info are set on each call, and the request is sent only after mIsLoaded
     * is reset. Any callback from this request therefore sees the fresh flag.
     */
    private void requestAd() {
        ADXLogUtil.logAdapterEvent("Cauly", "Banner", "Load");
        if (mCaulyCustomAd == null) {
            mCaulyCustomAd = new CaulyCustomAd(mContext);
        }
        CaulyAdInfo adInfo = new CaulyNativeAdInfoBuilder(mAdUnitId).build();
        mCaulyCustomAd.setAdInfo(adInfo);

        mCaulyCustomAd.setCustomAdListener(new CaulyCustomAdListener() {
            @Override
            public void onFailedAd(int i, String s) {
                if (mIsLoaded) {
                    return;
                }

                mIsLoaded = true;

                // The log reads "Failure, 200 (NO FILL)" for code 200 or -200. For other codes the
                // SDK message s is wrapped in parentheses instead.
                ADXLogUtil.logAdapterEvent("Cauly", "Banner",
                        "Failure, " + i + ((i == 200 || i == -200) ?
                                " (NO FILL)" : EventLogger.wrapWithParentheses("(", s, ")")));

                if (mCustomEventListener != null) {
                    mCustomEventListener.onAdError();
                }
            }

            @Override
            public void onLoadedAd(boolean isChargeableAd) {
                if (mIsLoaded) {
                    return;
                }

                mIsLoaded = true;

                // Only an ad that is not chargeable and arrives outside test mode is rejected. For
                // example, with isChargeableAd false and mTestMode true, the ad is still shown.
                if (!(isChargeableAd || mTestMode)) {
                    ADXLogUtil.logAdapterEvent("Cauly", "Banner", "Failure, This Ad is not charged.");

                    if (mCustomEventListener != null) {
                        mCustomEventListener.onAdError();
                    }

                    return;
                }

                final List<HashMap<String, Object>> adsList = mCaulyCustomAd.getAdsList();
                if (adsList == null || adsList.size() <= 0) {
                    ADXLogUtil.logAdapterEvent("Cauly", "Banner", "Failure, Ad List is Empty");

                    if (mCustomEventListener != null) {
                        mCustomEventListener.onAdError();
                    }

                    return;
                }

                // Only the first entry of the list is used, even if more were returned.
                final AdItem adItem = convertToAdItem(adsList.get(0));
                if (adItem == null) {
                    ADXLogUtil.logAdapterEvent("Cauly", "Banner", "Failure, Ad Data is invalid");

                    if (mCustomEventListener != null) {
                        mCustomEventListener.onAdError();
                    }

                    return;
                }

                // "html" builds a WebView that loads the image field as a URL. Any other content
                // type, including null, shows that field as a bitmap.
                if ("html".equals(adItem.image_content_type)) {

                    mAdView = View.inflate(mContext, R.layout.cauly_banner_webview, null);

                    WebView webView = mAdView.findViewById(R.id.webbanner);
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.setVerticalScrollBarEnabled(false);
                    webView.setHorizontalScrollBarEnabled(false);
                    webView.getSettings().setUseWideViewPort(true);
                    webView.loadUrl(adItem.image);

                    // Returning true consumes every touch, so the WebView never handles taps or
                    // scrolls itself. Each ACTION_UP opens linkUrl and is reported as a click.
                    webView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                ADXLogUtil.logAdapterEvent("Cauly", "Banner", "Click");
                                CaulyBrowserUtil.openBrowser(mContext, adItem.linkUrl);

                                if (mCustomEventListener != null) {
                                    mCustomEventListener.onAdClicked();
                                }
                            }
                            return true;
                        }
                    });

                } else {

                    mAdView = View.inflate(mContext, R.layout.cauly_banner_view, null);

                    ImageView banner = mAdView.findViewById(R.id.image);
                    // Appending "" turns a null image URL into the text "null" instead of passing
                    // null.
                    ImageCacheManager.getInstance(mContext).setImageBitmap(adItem.image + "", banner);

                    mAdView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ADXLogUtil.logAdapterEvent("Cauly", "Banner", "Click");
                            CaulyBrowserUtil.openBrowser(mContext, adItem.linkUrl);

                            if (mCustomEventListener != null) {
                                mCustomEventListener.onAdClicked();
                            }
                        }
                    });
                }

                // Both layouts must contain an imagePrivacy view, or this lookup returns null and
                // the call throws.
                mAdView.findViewById(R.id.imagePrivacy).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The SDK builds the opt-out URL from the ad unit id and the ad's id.
                        CaulyBrowserUtil.openBrowser(mContext, mCaulyCustomAd.getOptoutUrl(mAdUnitId, adItem.id));
                    }
                });

                ADXLogUtil.logAdapterEvent("Cauly", "Banner", "Success");

                if (mCustomEventListener != null) {
                    mCustomEventListener.onAdLoaded();
                }

                // The SDK is told of the impression only after the mediation listener has received
                // onAdLoaded.
                mCaulyCustomAd.sendImpressInform(adItem.id);
            }

            @Override
            public void onShowedAd() {
            }

            // This reports clicks that the SDK detects itself. Clicks on the views built above are
            // reported by their own listeners.
            @Override
            public void onClikedAd() {
                ADXLogUtil.logAdapterEvent("Cauly", "Banner", "Click");

                if (mCustomEventListener != null) {
                    mCustomEventListener.onAdClicked();
                }
            }
        });

        mIsLoaded = false;
        mCaulyCustomAd.requestAdData(4, 1);
    }

    /**
     * Only the SDK object and the listener are released. mAdView stays set, so getAdView still
     * returns the last banner.
     */
    @Override
    public void destroy() {
        super.destroy();
        ADXLogUtil.d(TAG, ":::destroy:::");

        mCustomEventListener = null;

        if (mCaulyCustomAd != null) {
            mCaulyCustomAd.removeAllViews();
            mCaulyCustomAd.cancel();
            mCaulyCustomAd = null;
        }
    }

    @Override
    public View getAdView() {
        return mAdView;
    }

    /**
     * Reports the impression first, then a paid event carrying the parsed eCPM.
     */
    @Override
    public void impression() {
        ADXLogUtil.logAdapterEvent("Cauly", "Banner", "Impression");

        if (mCustomEventListener != null) {
            mCustomEventListener.onAdImpression();
            mCustomEventListener.onPaidEvent(mEcpm);
        }

    }

    /**
     * The listener is stored first so that every early failure below can report onAdError.
     */
    @Override
    public void loadAd(Context context, Map<String, String> localExtras, BCustomEventListener listener)
    {
        AdUtils.logMapMessage(":::loadAd:::", localExtras, TAG);

        mCustomEventListener = listener;
        mContext = context;

        // Below API level N (24), the load fails at once without reading the extras.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {
            String msg = "Minimum supported API level is " + android.os.Build.VERSION_CODES.N + ".";
            Log.d(TAG, msg);

            if (mCustomEventListener != null) {
                mCustomEventListener.onAdError();
            }

            return;
        }

        mAdUnitId = localExtras.get("app_code");
        try {
            // A missing "ecpm" extra makes parseDouble throw, which is caught and leaves mEcpm
            // unchanged.
            mEcpm = Double.parseDouble(localExtras.get("ecpm"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        mTestMode = false;
        if (localExtras.containsKey("test_mode")) {
            // Only the text "true", in any letter case, turns test mode on. Any other value turns
            // it off.
            mTestMode = Boolean.parseBoolean(localExtras.get("test_mode"));
        }

        if (TextUtils.isEmpty(mAdUnitId)) {
            String msg = "The AdUnitId cannot be null.";
            Log.d(TAG, msg);

            if (mCustomEventListener != null) {
                mCustomEventListener.onAdError();
            }

            return;
        }

        if (TextUtils.isEmpty(mAdUnitId)) {
            String msg = "The adunit id cannot be null.";
            Log.d(TAG, msg);
            if (mCustomEventListener != null) {
                mCustomEventListener.onAdError();
            }

            return;
        }

        // The context is checked only after the extras are read, but before any SDK object is
        // created.
        if (mContext == null) {
            String msg = "Context cannot be null.";
            Log.d(TAG, msg);
            if (mCustomEventListener != null) {
                mCustomEventListener.onAdError();
            }

            return;
        }

        requestAd();
    }


    @Override
    public void setBannerAdSize(AdConstants.BANNER_AD_SIZE bannerAdSize) {
        mBannerAdSize = bannerAdSize;
    }
}
