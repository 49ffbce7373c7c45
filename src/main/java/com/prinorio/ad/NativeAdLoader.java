/*
 * Requests one native ad for a screen placement by trying ad networks in a fixed order until one
 * of them fills. The order comes from a comma list stored in the app preferences, or from
 * NETWORKLIST when that list is empty. sortNativeList maps that order once, in the constructor,
 * onto the position keys in SORTLIST. loadNativeAds calls the loader for the network at
 * mNetworkIndex, and each loader's failure listener calls increseIndex and then loadNativeAds
 * again, so the chain moves one network per failure. Successes and reported failures are posted
 * through mHandler to the CallBack, and every success path fills the one shared NativeAdModel in
 * mResult.
 */
package com.prinorio.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.appsflyer.AppsFlyerLib;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.ViewBinder;
import com.tnkfactory.ad.AdItem;
import com.tnkfactory.ad.NativeAdItem;
import com.prinorio.R;
import com.prinorio.base.ScoreApp;

import java.util.HashMap;
import java.util.Map;

/**
 * <pre>
 *      NativeAdLoader 각 지면별 네이티브 광고 요청 하기 위한 helper 클래스.
 * 광고 요청, 광고 callback 처리.
 *
 * </pre>
 *
 */

public class NativeAdLoader {

    private static final String TAG = NativeAdLoader.class.getSimpleName();

    public static final boolean AD_TEST_TOAST = false;

    private static final String ADMOB_NATIVE_TEST_UNIT_ID = "YOUR_ADMOB_NATIVE_TEST_UNIT_ID"; // Admob Test ID
    // AdMob 실서버 id
    private static final String ADMOB_AD_UNIT_ID = "YOUR_ADMOB_AD_UNIT_ID";
    private static final String ADMOB_AD_UNIT_ID_CHEER = "YOUR_ADMOB_AD_UNIT_ID_CHEER";
    private static final String ADMOB_APP_ID = "YOUR_ADMOB_APP_ID";

    /**
     * Placement codes passed to the constructor; the Facebook, AdMob, TNK and MoPub loaders each
     * map them to their own unit id and to the content type label.
     */
    public static final int PLACEMENT_LIVE = 1;
    public static final int PLACEMENT_CHEER = 2;
    public static final int PLACEMENT_TEAM_RECORD = 3;
    public static final int PLACEMENT_DIVIDEND_STATISTICS = 4;
    public static final int PLACEMENT_DETAIL_PROFILE = 5;
    public static final int PLACEMENT_DETAIL_RECORD = 6;
    public static final int PLACEMENT_POTENTIAL = 7;
    public static final int PLACEMENT_GLOBAL = 8;
    public static final int PLACEMENT_LIVE_BROADCAST = 9;

    /**
     * Position keys for mSortList: NATIVE_SORT_FIRST is the network tried first, and each
     * following key is one step further down the fallback order; SORTLIST holds the keys in that
     * order.
     */
    private final int NATIVE_SORT_FIRST = 1000;
    private final int NATIVE_SORT_SECOND = 1001;
    private final int NATIVE_SORT_THIRD = 1002;
    private final int NATIVE_SORT_FORTH = 1003;
    private final int NATIVE_SORT_FIFTH = 1004;

    /**
     * Network keys that loadNativeAds matches case-insensitively against the entries of the stored
     * order list.
     */
    private final String NETWORK_TYPE_ADMOB = "ad";
    private final String NETWORK_TYPE_FACEBOOK = "fa";
    private final String NETWORK_TYPE_TNK = "tnk";
    private final String NETWORK_TYPE_MOPUB = "mo";
    private final String NETWORK_TYPE_ZENVITEC = "buzz";

    private final int[] SORTLIST = {NATIVE_SORT_FIRST, NATIVE_SORT_SECOND, NATIVE_SORT_THIRD, NATIVE_SORT_FORTH, NATIVE_SORT_FIFTH};
    /**
     * Default fallback order used when the stored preference is empty; sortNativeList joins it
     * into "buzz,fa,ad,tnk,mo".
     */
    private final String[] NETWORKLIST = {NETWORK_TYPE_ZENVITEC, NETWORK_TYPE_FACEBOOK, NETWORK_TYPE_ADMOB, NETWORK_TYPE_TNK, NETWORK_TYPE_MOPUB};

    /**
     * Number of networks tried before increseIndex gives up; with five entries in NETWORKLIST it
     * equals the length of SORTLIST, so every index below the limit has a key.
     */
    private final int RELOAD_LIMIT = NETWORKLIST.length;
    /**
     * Content type labels; the loaders overwrite them from mPlacement before a request, and
     * mContentType is the value sent with the AppsFlyer click events.
     */
    private String mFBContentType = "LIVE";
    private String mContentType = "LIVE";

    /**
     * 받아온 네이티브광고를 담아서 전달하기 위한 model
     */
    public static class NativeAdModel {
        /**
         * One slot per network; each success path fills only its own slot before the model is
         * passed on, and the Facebook, TNK and MoPub loaders clear their slot before requesting.
         */
        private NativeAd facebookAd = null;
        private NativeAdItem tnkAd = null;
        private com.mopub.nativeads.NativeAd moPubAd = null;
        private com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd zenvitecAd = null;

        private UnifiedNativeAd unifiedNativeAd;

        public void setFacebookAd(NativeAd nativeAd) {
            facebookAd = nativeAd;
        }

        public NativeAd getFacebookAd() {
            return facebookAd;
        }

        public UnifiedNativeAd getAdmobAd() {
            return unifiedNativeAd;
        }


        public void setAdmobAd(UnifiedNativeAd nativeAppInstallAd) {
            unifiedNativeAd = nativeAppInstallAd;
        }

        public void setTnkAd(NativeAdItem nativeAd) {
            tnkAd = nativeAd;
        }

        public NativeAdItem getTnkAd() {
            return tnkAd;
        }

        public void setMoPubAd(com.mopub.nativeads.NativeAd nativeAd) {
            moPubAd = nativeAd;
        }

        public com.mopub.nativeads.NativeAd getMoPubAd() {
            return moPubAd;
        }

        public com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd getZenvitecAd() {
            return zenvitecAd;
        }

        public void setZenvitecAd(com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd nativeAd) {
            zenvitecAd = nativeAd;
        }

    }

    /**
     * loadNativeAds() 메소드를 통해 네이티브 광고 load 하고 결과를 callback 처리하기 위한 interface
     * 광고 실패시, 성공시 해당 callback 을 통해 광고 결과 받기.
     */
    public interface CallBack {
        /**
         * errorCode is the AdMob SDK's code on an AdMob failure, MSG_LOAD_FAILED (-1) when the
         * context or model is missing in most loaders, or -2 from the Zenvitec and AdMob
         * null-model checks and from a malformed success message.
         */
        void onAdFailedToLoad(int errorCode);

        /**
         * Receives the shared mResult model and runs on the thread of mHandler's Looper, not on
         * the ad SDK's listener thread.
         */
        void onAdLoaded(NativeAdModel result);
    }

    /**
     * Created once in init and reused for every request, so each onAdLoaded call receives this
     * same instance.
     */
    private NativeAdModel mResult = null;
    private CallBack mCallBack;

    private Context mContext = null;

    private int mPlacement = PLACEMENT_LIVE;

    /**
     * Key into mSortList for the network now being tried; it starts at the first key and
     * increseIndex moves it in step with mNetworkIndex.
     */
    private int mCurrentNetwork = NATIVE_SORT_FIRST;

    /**
     * Message codes for mHandler; the value of MSG_LOAD_FAILED is also passed as the error code by
     * several dispatchCallbackToFailed calls.
     */
    private static final int MSG_LOAD_SUCCESS = 1;
    private static final int MSG_LOAD_FAILED = -1;

    /**
     * Position key to network key, filled by sortNativeList; tempAdList holds the comma list that
     * was actually used.
     */
    private HashMap<Integer, String> mSortList = new HashMap<>();
    private String tempAdList = "";

    /**
     * 광고 load 완료 콜백된 후, 결과를 handler 의 thread 로 전달하기 위한 handler
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            // A Handler built with only a Callback binds to the Looper of the thread that
            // constructs this loader, so both callbacks are delivered there whichever thread the
            // SDK listener ran on.
            switch (msg.what) {
                case MSG_LOAD_SUCCESS:
                    // A success message whose obj is missing or not a NativeAdModel is turned into
                    // failure code -2 instead.
                    if (msg.obj != null && msg.obj instanceof NativeAdModel) {
                        NativeAdModel result = (NativeAdModel) msg.obj;

                        // 혹시 모를 상황에 대비해 별도의 변수를 만들어서 타입 체크와 형변환 수행.
                        if (mCallBack != null) {
                            mCallBack.onAdLoaded(result);
                        }
                    } else {
                        if (mCallBack != null) {
                            mCallBack.onAdFailedToLoad(-2);
                        }
                    }
                    break;

                case MSG_LOAD_FAILED:
                    // dispatchCallbackToFailed is the only sender of this code and always stores a
                    // boxed Integer, so this check passes for the class's own messages.
                    if (msg.obj != null && msg.obj instanceof Integer) {
                        int errorCode = (int) msg.obj;
                        if (mCallBack != null) {
                            mCallBack.onAdFailedToLoad(errorCode);
                        }
                    }
                    break;
            }
            // Returning false lets the Handler's own handleMessage run afterwards; the base
            // Handler's version does nothing.
            return false;
        }
    });

    /**
     * 네이티브 광고 로딩을 체크하기 위한 인덱스 값
     */
    int mNetworkIndex = 0;

    /**
     * init builds the model and the network order once; since nothing in this class resets
     * mNetworkIndex, an instance walks the chain a single time and a new instance is needed to
     * start again from the first network.
     */
    public NativeAdLoader(Context context, int placement, CallBack callback) {
        mCallBack = callback;
        mContext = context;
        mPlacement = placement;
        init();
    }

    private void init() {
        mResult = new NativeAdModel();
        sortNativeList();
    }

    /**
     * Example trace: an empty preference gives "buzz,fa,ad,tnk,mo", so key 1000 maps to buzz, 1001
     * to fa and so on up to 1004 to mo; a stored "fa,ad" maps only 1000 to fa and 1001 to ad.
     */
    private void sortNativeList() {
        try {
            Log.e(TAG, "sortNativeList");
            StringBuilder temp = new StringBuilder();

            // Joins the defaults with a comma only between entries, so the result splits back into
            // exactly five items.
            for (int i = 0; i < NETWORKLIST.length; i++) {
                if (i == 0) {
                    temp.append(NETWORKLIST[i]);
                } else {
                    temp.append(",");
                    temp.append(NETWORKLIST[i]);
                }
            }
            Log.e(TAG, "defNetwork : " + temp.toString());

            String nativeAdList = ScoreApp.getPreference().getNativeAdSortToComment();
            // A non-empty stored list replaces the default order as a whole; it is not merged with
            // NETWORKLIST.
            if (nativeAdList.isEmpty()) {
                tempAdList = temp.toString();
            } else {
                tempAdList = nativeAdList;
            }
            Log.e(TAG, "nativeAdList.value : " + tempAdList);


            // Entries are stored under the key at the same position and are not trimmed, so " fa"
            // does not match any network key; a list longer than five throws at SORTLIST[5] after
            // the first five entries are stored.
            String[] sortNetwork = tempAdList.split(",");
            for (int i = 0; i < sortNetwork.length; i++) {
                mSortList.put(SORTLIST[i], sortNetwork[i]);
                Log.e(TAG, "mSortList : " + mSortList.get(SORTLIST[i]));
            }
        } catch (Exception e) {
            // After any exception mSortList keeps whatever was stored before it; keys with no
            // entry return null, and loadNativeAds sends null to its final branch.
            e.printStackTrace();
        }
    }

    /**
     * 현재 순서의 네트워크로 네이티브 광고를 요청하고 결과를 callback 처리하기 위한 함수.
     * 요청이 실패하면 다음 순서의 네트워크로 다시 요청한다.
     *
     * @see CallBack
     */
    public void loadNativeAds() {
        Log.e(TAG, "loadNativeAds");
        // -1 means increseIndex has run past the last network; the method then returns without
        // calling the callback.
        if (getNetworkIndex() < 0) {
            Log.e(TAG, "All network load failed.");
            return;
        }

        // The lookup returns null when the stored list is shorter than five. For example, with
        // "fa,ad", after Facebook and AdMob both fail the key NATIVE_SORT_THIRD has no entry, so
        // the final else requests Facebook again.
        String network = getCurrentNetwork();
        if (NETWORK_TYPE_ADMOB.equalsIgnoreCase(network)) {
            Log.e(TAG, "doLoadAdmobNative");
            doLoadAdmobNative();
        } else if (NETWORK_TYPE_FACEBOOK.equalsIgnoreCase(network)) {
            Log.e(TAG, "doLoadFacebookNative");
            doLoadFacebookNative();
        } else if (NETWORK_TYPE_TNK.equalsIgnoreCase(network)) {
            Log.e(TAG, "doLoadTnkNative");
            doLoadTnkNative();
        } else if (NETWORK_TYPE_MOPUB.equalsIgnoreCase(network)) {
            Log.e(TAG, "doLoadMoPubNative");
            doLoadMoPubNative();
        } else if (NETWORK_TYPE_ZENVITEC.equalsIgnoreCase(network)) {
            Log.e(TAG, "doLoadZenvitecNative");
            doLoadZenvitecNative();
        } else {
            Log.e(TAG, "defNetwork");
            doLoadFacebookNative();
        }
        nativeAdToast("네이티브 광고 로드 " + tempAdList + ":" + network);
    }

    private int getNetworkIndex() {
        Log.e(TAG, "mNetworkIndex : " + mNetworkIndex);
        return mNetworkIndex;
    }

    /**
     * Example: with five networks, the fifth failure raises the index from 4 to 5, which is at
     * least RELOAD_LIMIT, so it becomes -1 and mCurrentNetwork stays on the last key.
     */
    private void increseIndex() {
        ++mNetworkIndex;
        Log.e(TAG, "increseIndex : " + mNetworkIndex);
        if (mNetworkIndex >= RELOAD_LIMIT) {
            Log.e(TAG, "NetworkIndex is Limit");
            mNetworkIndex = -1;
            return;
        }
        // Keeps mCurrentNetwork aligned with the index so getCurrentNetwork reads the next entry
        // of the order.
        mCurrentNetwork = SORTLIST[mNetworkIndex];
        Log.e(TAG, "mCurrentNetwork : " + mCurrentNetwork);
    }

    private String getCurrentNetwork() {
        return mSortList.get(mCurrentNetwork);
    }

    /**
     * Facebook 네이티브 광고 요청하기 위한 function
     */
    private void doLoadFacebookNative() {

        // A missing context reports -1 to the callback and does not move on to the next network.
        if (mContext == null) {
            Log.e(TAG, "doLoadFacebookNative() : nullpointerException");
            dispatchCallbackToFailed(MSG_LOAD_FAILED);
            return;
        }
        // Clears the slot so the model does not carry an earlier Facebook ad while this request is
        // pending.
        mResult.setFacebookAd(null);
        String placementID = "YOUR_FACEBOOK_PLACEMENT_ID_LIVE";

        // Placements without a case here, such as PLACEMENT_DETAIL_PROFILE, keep the LIVE
        // placement id set above.
        switch (mPlacement) {
            case PLACEMENT_LIVE:
                mFBContentType = "LIVE";
                placementID = "YOUR_FACEBOOK_PLACEMENT_ID_LIVE";
                break;
            case PLACEMENT_CHEER:
                mFBContentType = "CHEER";
                placementID = "YOUR_FACEBOOK_PLACEMENT_ID_CHEER";
                break;
            case PLACEMENT_TEAM_RECORD:
                mFBContentType = "TEAM_RECORD";
                placementID = "YOUR_FACEBOOK_PLACEMENT_ID_TEAM_RECORD";
                break;

            case PLACEMENT_DIVIDEND_STATISTICS:
                mContentType = "DIVIDEND_STATISTICS";
                placementID = "YOUR_FACEBOOK_PLACEMENT_ID_DIVIDEND_STATISTICS";
                break;
            case PLACEMENT_DETAIL_RECORD:
                mFBContentType = "DETAIL_RECORD";
                placementID = "YOUR_FACEBOOK_PLACEMENT_ID_DETAIL_RECORD";
                break;
            case PLACEMENT_POTENTIAL:
                mFBContentType = "POTENTIAL";
                placementID = "YOUR_FACEBOOK_PLACEMENT_ID_POTENTIAL";
                break;
            case PLACEMENT_GLOBAL:
                mFBContentType = "GLOBAL";
                placementID = "YOUR_FACEBOOK_PLACEMENT_ID_GLOBAL";
                break;

            case PLACEMENT_LIVE_BROADCAST:
                mFBContentType = "LIVE_BROADCAST";
                placementID = "YOUR_FACEBOOK_PLACEMENT_ID_LIVE_BROADCAST";
                break;
        }

        // 페이스북 native ad load 요청
        final NativeAd nativeAd = new NativeAd(mContext, placementID);

        NativeAdListener nativeAdListener = new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.d(TAG, "onMediaDownloaded()");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Log.e(TAG, "onError() : facebook error : " + adError.getErrorMessage());
                // Moves to the next network and starts its request from inside this listener; the
                // toast call runs after that request has been issued.
                increseIndex();
                loadNativeAds();

                nativeAdToast("페이스북 네이티브 로딩실패");
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                Log.d(TAG, "facebook.onAdLoaded()");
                // Ignores load callbacks for any Ad other than the one created for this request.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }

                if (mResult == null) {
                    Log.e(TAG, "facebook.onAdLoaded() : result is null");
                    dispatchCallbackToFailed(MSG_LOAD_FAILED);
                    return;
                }

                // Detaches any views registered on this ad before it is handed to the caller, who
                // registers its own views.
                nativeAd.unregisterView();
                mResult.setFacebookAd(nativeAd);
                dispatchCallbackToSuccess(mResult);

                nativeAdToast("페이스북 네이티브 로딩");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
                Log.d(TAG, "onAdClicked()");
                // AppsFlyer event
                Map<String, Object> eventValue = new HashMap<String, Object>();
                // The click event carries mContentType, which the loaders set from the placement
                // before their requests.
                eventValue.put("af_content_type", mContentType);
                eventValue.put("af_param_1", "NATIVE");
                eventValue.put("af_param_2", "admob");
                AppsFlyerLib.getInstance().logEvent(mContext, "af_ad_click", eventValue);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.d(TAG, "onLoggingImpression()");
            }
        };

        // 광고 request
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }

    /**
     * 버즈광고 요청하기 위한 function
     */
    private void doLoadZenvitecNative() {
        if (mContext == null) {
            Log.e(TAG, "doLoadZenvitecNative() : nullpointerException");
            dispatchCallbackToFailed(MSG_LOAD_FAILED);
            return;
        }

        // One unit id serves every placement, and this loader does not touch the content type
        // labels.
        String placementID = "YOUR_ZENVITEC_UNIT_ID";

        com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoader nativeAdLoader =
                new com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoader(placementID);

        nativeAdLoader.loadAd(new com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoader.OnAdLoadedListener() {
            @Override
            public void onLoadError(com.zenvitec.buzzad.benefit.core.ad.AdError adError) {
                Log.e(TAG, "Zenvitec.onLoadError() : " + adError.getMessage());
                increseIndex();
                loadNativeAds();

                nativeAdToast("버즈빌 네이티브 로딩실패");
            }

            @Override
            public void onAdLoaded(com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd nativeAd) {
                if (mResult == null) {
                    Log.e(TAG, "Zenvitec.onAdLoaded() : result is null");
                    // A missing model reports -2 here, where the Facebook, TNK and MoPub paths
                    // report -1.
                    dispatchCallbackToFailed(-2);
                    return;
                }
                Log.v(TAG, "Zenvitec.onAdLoaded()");
                mResult.setZenvitecAd(nativeAd);
                dispatchCallbackToSuccess(mResult);

                nativeAdToast("버즈빌 네이티브 로딩");
            }
        });
    }

    /**
     * Admob 의 네이티브 광고 요청하기 위한 function
     */
    private void doLoadAdmobNative() {
        if (mContext == null) {
            Log.e(TAG, "doLoadAdmobNative() : nullpointerException");
            dispatchCallbackToFailed(MSG_LOAD_FAILED);
            return;
        }

        String placementID = ADMOB_AD_UNIT_ID;
        switch (mPlacement) {
            case PLACEMENT_LIVE:
                mContentType = "LIVE";
                placementID = ADMOB_AD_UNIT_ID;
                break;
            case PLACEMENT_CHEER:
                mContentType = "CHEER";
                placementID = ADMOB_AD_UNIT_ID_CHEER;
                break;
            case PLACEMENT_TEAM_RECORD:
                mContentType = "TEAM_RECORD";
                placementID = "YOUR_ADMOB_AD_UNIT_ID_TEAM_RECORD";
                break;
            case PLACEMENT_DIVIDEND_STATISTICS:
                mContentType = "DIVIDEND_STATISTICS";
                placementID = "YOUR_ADMOB_AD_UNIT_ID_DIVIDEND_STATISTICS";
                break;
            case PLACEMENT_DETAIL_PROFILE:
                mContentType = "DETAIL_PROFILE";
                placementID = "YOUR_ADMOB_AD_UNIT_ID_DETAIL_PROFILE";
                break;
            case PLACEMENT_DETAIL_RECORD:
                mContentType = "DETAIL_RECORD";
                placementID = "YOUR_ADMOB_AD_UNIT_ID_DETAIL_RECORD";
                break;
            case PLACEMENT_POTENTIAL:
                mContentType = "POTENTIAL";
                placementID = "YOUR_ADMOB_AD_UNIT_ID_POTENTIAL";
                break;
            case PLACEMENT_GLOBAL:
                mContentType = "GLOBAL";
                placementID = "YOUR_ADMOB_AD_UNIT_ID_GLOBAL";
                break;
            case PLACEMENT_LIVE_BROADCAST:
                mFBContentType = "LIVE_BROADCAST";
                placementID = "YOUR_ADMOB_AD_UNIT_ID_LIVE_BROADCAST";
                break;
        }

        // Video assets in the returned ad start muted.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        AdLoader adLoader = new AdLoader.Builder(mContext, placementID)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAppInstallAd) {
                        if (mResult == null) {
                            Log.e(TAG, "onUnifiedNativeAdLoaded() : result is null");
                            dispatchCallbackToFailed(-2);
                            return;
                        }

                        Log.v(TAG, "Admob.onUnifiedNativeAdLoaded()");
                        mResult.setAdmobAd(nativeAppInstallAd);
                        dispatchCallbackToSuccess(mResult);

                        nativeAdToast("애드몹 네이티브 로딩");
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        Log.e(TAG, "Admob.onAdFailedToLoad() : " + errorCode);
                        // The SDK's code is sent to the callback before the next network is tried,
                        // so one loader can deliver onAdFailedToLoad and later onAdLoaded.
                        dispatchCallbackToFailed(errorCode);
                        increseIndex();
                        loadNativeAds();

                        nativeAdToast("애드몹 네이티브 로딩실패");
                    }

                    // 광고 클릭 시 AppsFlyer 이벤트 전송
                    @Override
                    public void onAdOpened() {
                        // onAdOpened serves as the click signal and logs the same af_ad_click
                        // event as the Facebook path.
                        super.onAdOpened();
                        Log.e(TAG, "onAdOpened()");

                        // AppsFlyer event
                        Map<String, Object> eventValue = new HashMap<String, Object>();
                        eventValue.put("af_content_type", mContentType);
                        eventValue.put("af_param_1", "NATIVE");
                        eventValue.put("af_param_2", "admob");
                        AppsFlyerLib.getInstance().logEvent(mContext, "af_ad_click", eventValue);
                    }


                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build())
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * TNK 의 네이티브 광고 요청하기 위한 function
     */
    private void doLoadTnkNative() {

        if (mContext == null) {
            Log.e(TAG, "doLoadTnkNative() : nullpointerException");
            dispatchCallbackToFailed(MSG_LOAD_FAILED);
            return;
        }

        // Clears the TNK slot before the new request, as the Facebook and MoPub loaders do for
        // theirs.
        mResult.setTnkAd(null);
        String placementID = "sc_native_large";

        // LIVE and LIVE_BROADCAST share the large unit, and PLACEMENT_GLOBAL has no case, so it
        // keeps the default set above.
        switch (mPlacement) {
            case PLACEMENT_LIVE:
            case PLACEMENT_LIVE_BROADCAST:
                mContentType = "LIVE";
                placementID = "sc_native_large";
                break;
            case PLACEMENT_CHEER:
                mContentType = "CHEER";
                placementID = "sc_native_AllCheer";
                break;
            case PLACEMENT_TEAM_RECORD:
                mContentType = "TEAM_RECORD";
                placementID = "sc_native_small";
                break;
            case PLACEMENT_DIVIDEND_STATISTICS:
                mContentType = "DIVIDEND_STATISTICS";
                placementID = "sc_native_small";
                break;
            case PLACEMENT_DETAIL_PROFILE:
                mContentType = "DETAIL_PROFILE";
                placementID = "sc_native_small";
                break;
            case PLACEMENT_DETAIL_RECORD:
                mContentType = "DETAIL_RECORD";
                placementID = "sc_native_small";
                break;
            case PLACEMENT_POTENTIAL:
                mContentType = "POTENTIAL";
                placementID = "sc_native_small";
                break;
        }

        final NativeAdItem nativeAd = new NativeAdItem(mContext, placementID);
        nativeAd.setListener(new com.tnkfactory.ad.AdListener() {
            // A null item returns without a callback or a retry; a loaded item is cast to
            // NativeAdItem for the model.
            public void onLoad(AdItem ad) {
                super.onLoad(ad);
                if (ad == null) {
                    return;
                }

                if (mResult == null) {
                    Log.e(TAG, "onAdLoaded() : result is null");
                    dispatchCallbackToFailed(MSG_LOAD_FAILED);
                    return;
                }

                mResult.setTnkAd((NativeAdItem) ad);
                dispatchCallbackToSuccess(mResult);
                nativeAdToast("TNK 네이티브 로딩");
            }

            @Override
            public void onError(AdItem ad, com.tnkfactory.ad.AdError adError) {
                // Ad failed to load

                super.onError(ad, adError);
                Log.d(TAG, "Tnk.onError : " + adError.toString());

                // Moves to the next network and retries, as the other failure listeners do.
                increseIndex();
                loadNativeAds();

                nativeAdToast("TNK 네이티브 로딩실패");
            }
        });

        nativeAd.load();
    }

    /**
     * MoPub 의 네이티브 광고 요청하기 위한 function
     */
    private void doLoadMoPubNative() {

        if (mContext == null) {
            Log.e(TAG, "doLoadMoPubNative() : nullpointerException");
            dispatchCallbackToFailed(MSG_LOAD_FAILED);
            return;
        }

        mResult.setMoPubAd(null);
        // PLACEMENT_CHEER sets no id in its case and, like PLACEMENT_GLOBAL, uses this default.
        String placementID = "YOUR_MOPUB_AD_UNIT_ID_CHEER";

        switch (mPlacement) {
            case PLACEMENT_LIVE:
            case PLACEMENT_LIVE_BROADCAST:
                mContentType = "LIVE";
                placementID = "YOUR_MOPUB_AD_UNIT_ID_LIVE";
                break;
            case PLACEMENT_CHEER:
                mContentType = "CHEER";
                break;
            case PLACEMENT_TEAM_RECORD:
                mContentType = "TEAM_RECORD";
                placementID = "YOUR_MOPUB_AD_UNIT_ID_SMALL";
                break;
            case PLACEMENT_DIVIDEND_STATISTICS:
                mContentType = "DIVIDEND_STATISTICS";
                placementID = "YOUR_MOPUB_AD_UNIT_ID_SMALL";
                break;
            case PLACEMENT_DETAIL_PROFILE:
                mContentType = "DETAIL_PROFILE";
                placementID = "YOUR_MOPUB_AD_UNIT_ID_SMALL";
                break;
            case PLACEMENT_DETAIL_RECORD:
                mContentType = "DETAIL_RECORD";
                placementID = "YOUR_MOPUB_AD_UNIT_ID_SMALL";
                break;
            case PLACEMENT_POTENTIAL:
                mContentType = "POTENTIAL";
                placementID = "YOUR_MOPUB_AD_UNIT_ID_SMALL";
                break;
        }

        MoPubNative mMoPubNative = new MoPubNative(mContext, placementID, new MoPubNative.MoPubNativeNetworkListener() {

            @Override
            public void onNativeLoad(com.mopub.nativeads.NativeAd nativeAd) {
                Log.d(TAG, "MoPub.onAdLoaded");
                // A null ad returns without notifying the callback and without trying the next
                // network.
                if (nativeAd == null) return;

                if (mResult == null) {
                    Log.e(TAG, "onAdLoaded() : result is null");
                    dispatchCallbackToFailed(MSG_LOAD_FAILED);
                    return;
                }

                mResult.setMoPubAd(nativeAd);
                dispatchCallbackToSuccess(mResult);
                nativeAdToast("모펍 네이티브 로딩");
            }

            @Override
            public void onNativeFail(NativeErrorCode errorCode) {
                Log.d(TAG, "MoPub.onError : " + errorCode.toString());

                // Moves to the next network and retries from inside this listener.
                increseIndex();
                loadNativeAds();

                nativeAdToast("모펍 네이티브 로딩실패");
            }
        });

        // UI Customize
        final ViewBinder viewBinder = new ViewBinder.Builder(R.layout.layout_mopub_ad_item)
                .mainImageId(R.id.native_main_image)
                .iconImageId(R.id.native_icon_image)
                .titleId(R.id.native_title)
                .textId(R.id.native_text)
                .privacyInformationIconImageId(R.id.native_privacy_information_icon_image)
                .build();

        // The ViewBinder maps the views of layout_mopub_ad_item to the ad's main image, icon,
        // title, text and privacy icon; the renderer is registered before makeRequest so the
        // loaded ad can be drawn into that layout.
        final MoPubStaticNativeAdRenderer moPubStaticNativeAdRenderer = new MoPubStaticNativeAdRenderer(viewBinder);
        mMoPubNative.registerAdRenderer(moPubStaticNativeAdRenderer);

        // Request a native ad
        mMoPubNative.makeRequest();
    }

    /**
     * 네이티브 광고 실패 callback 메소드
     *
     * @param errorCode 에러코드
     */
    private void dispatchCallbackToFailed(int errorCode) {
        // obtainMessage takes a pooled Message that already targets mHandler; the int is boxed
        // into obj, which matches the handler's Integer check.
        Message msg = mHandler.obtainMessage(MSG_LOAD_FAILED);
        msg.obj = errorCode;
        mHandler.sendMessage(msg);
    }

    /**
     * 네이티브 광고 성공 callback 메소드
     *
     * @param adData 받아온 광고를 담은 model
     */
    private void dispatchCallbackToSuccess(NativeAdModel adData) {
        // Passes the model by reference, so a later load that changes mResult changes the object
        // the caller already holds.
        Message msg = mHandler.obtainMessage(MSG_LOAD_SUCCESS);
        msg.obj = adData;
        mHandler.sendMessage(msg);
    }

    private void nativeAdToast(String txt) {
    }

}
