/*
 * Shows an interstitial ad inside a Dialog, fed by a server ad request, by a cached list for a
 * second unit id (baconUnitId), or by a mediation adapter. Callers chain setType, setUnitId and
 * the other setters, call build(), then loadAd() or loadBaconAd(), and later show(). These steps
 * share state through the preference key Key.INTERSTITIAL_CACHE_DATA and through the baconLoaded,
 * finished and loadedNotified fields. show() uses the adapter when it reports a loaded ad;
 * otherwise it parses the cached JSON and hands it to renderAd, which picks a layout, loads images
 * with Glide and wires the close, mark and click handlers. Most failure reports are gated by
 * finished, so after setClosed(true) later ones are dropped until loadAd resets it.
 */
package com.fennera.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fennera.db.BaconDB;
import com.fennera.manager.AdapterObject;
import com.fennera.manager.BlurTransformation;
import com.fennera.manager.LogPrint;
import com.fennera.manager.MediationManager;
import com.fennera.manager.FenneraHttpService;
import com.fennera.manager.SpManager;
import com.fennera.manager.Utils;
import com.fennera.sdk.callback.iFenneraInterstitialAdCallback;

import java.net.URLDecoder;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The dialog is its own View.OnClickListener, so the close button in every layout can route to
 * onClick below.
 */
public class InterstitialDialog extends Dialog implements View.OnClickListener{
    public static final int DEFAULT_FLAG = 0;
    public final Context context;
    public LinearLayout containerLayout;
    public RelativeLayout fullImageLayout;
    public WebView webView;
    public iFenneraInterstitialAdCallback adCallback = null;
    public boolean fullType;
    /**
     * Counts loadAd retries made while unitId is empty; it feeds the growing retry delay and the
     * give-up check.
     */
    public final AtomicInteger retryCount = new AtomicInteger(0);
    public String unitId = null;
    public String baconUnitId = null;
    /**
     * Passed unchanged to CommonUtils.requestAd; -1 is the value used when setImageSizeLimit is
     * never called.
     */
    public int imageSizeLimit = -1;
    /**
     * Makes sure onLoadedAdInfo(true, ...) fires at most once per load; loadAd clears it and the
     * cache branch and loadWebScript set it.
     */
    public boolean loadedNotified = false;
    /**
     * Once true, the guarded failure callbacks are skipped, so a caller hears about at most one of
     * those failures per load cycle.
     */
    public boolean finished = false;
    public String currentCode = "";
    /**
     * Read only by onBackPressed; while false, the back key leaves the dialog open.
     */
    public boolean backCancelable = false;
    /**
     * Picks the window size and the small-layout path; the constructors read it from preferences
     * and setType overwrites it.
     */
    public String popupType;
    /**
     * Set by requestBaconList and cleared by the delayed task in loadAd; while true, isLoaded
     * reports true without looking at the cache.
     */
    public boolean baconLoaded;
    public AdapterObject adapter;
    public MediationManager mediationManager;
    public boolean pendingShow = false;
    /**
     * Filled from client[0] in renderAd and used by the mark's click handler to open a page.
     */
    public String fenneraInfo;

    public InterstitialDialog(Context context) {
        super(context, R.style.ThemeDim);
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // popupType has to be assigned before applyWindowSize, because that method compares it
        // against SMALL whenever isFullType is false.
        popupType = SpManager.getString(context, "Key.INTERSTITIAL_POPUP_TYPE");
        boolean isFullType = popupType.equals(Key.INTERSTITIAL_TYPE.FULL.toString());
        applyWindowSize(isFullType);
    }

    /**
     * Same setup as the one-argument constructor, with the callback attached up front instead of
     * through setAdListener.
     */
    public InterstitialDialog(Context context, iFenneraInterstitialAdCallback adCallback) {
        super(context, R.style.ThemeDim);
        this.adCallback = adCallback;
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        popupType = SpManager.getString(context, "Key.INTERSTITIAL_POPUP_TYPE");
        boolean isFullType = popupType.equals(Key.INTERSTITIAL_TYPE.FULL.toString());
        applyWindowSize(isFullType);
    }

    // Static access to Dialog's own show()/hide(), bypassing this class's override of show()
    public static void showForMediation(InterstitialDialog dialog) {
        dialog.superShow();
    }

    /**
     * Dialog.hide() keeps the window and its views, and it skips this class's dismiss(), so the
     * WebView is neither paused nor released and a later superShow brings back the same content.
     */
    public static void hideForBaconImage(InterstitialDialog dialog) {
        dialog.superHide();
    }

    public static void showDeferred(InterstitialDialog dialog) {
        dialog.superShow();
    }

    public static void hideForNativeImage(InterstitialDialog dialog) {
        dialog.superHide();
    }

    public static void showAfterImageCheck(InterstitialDialog dialog) {
        dialog.superShow();
    }

    /**
     * Entry point of the builder chain: it runs prepareDialog, which may defer its work, and
     * returns this so loadAd or show can follow.
     */
    public InterstitialDialog build() {
        prepareDialog();
        return this;
    }

    /**
     * Dismisses only while showing and only when the context is an Activity that is not finishing;
     * with any other context the dialog stays up. Exceptions from dismiss are printed and
     * swallowed.
     */
    public void close() {
        if (isShowing() && context != null && context instanceof Activity) {
            try {
                if (!((Activity)context).isFinishing())
                    dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void dismiss() {
        // The WebView is paused and its reference dropped before the window goes away. A null
        // webView is the signal that sends loadWebScript and loadSplitScript down their no-fill or
        // next-mediation path.
        if (webView != null) {
            webView.onPause();
            webView = null;
        }

        super.dismiss();
    }

    /**
     * This re-posts itself every 1000 ms until FenneraSDK.get returns non-null. There is no retry
     * limit.
     */
    public final void prepareDialog() {
        // new Handler() binds to the calling thread's looper, so the retry runs on whichever
        // thread first called prepareDialog.
        if (FenneraSDK.get(context) == null) {
            new Handler().postDelayed(() -> prepareDialog(), 1000);
            return;
        }

        // Clearing the cached ad makes isLoaded report false and show report "Empty Ad data" until
        // a new load stores fresh data, unless baconLoaded is set or the adapter has loaded an ad.
        SpManager.setString(context, "Key.INTERSTITIAL_CACHE_DATA", "");

        // Re-applies the size with fullType, which is true only if setType(FULL) ran before
        // build().
        applyWindowSize(fullType);
    }

    /**
     * Returns false only when all three sources are empty: baconLoaded is false, the cache string
     * is empty, and there is no adapter or it has not loaded. For example, with no cache and an
     * adapter whose isAdLoad() is true, the result is true.
     */
    public boolean isLoaded() {
        if(!baconLoaded && TextUtils.isEmpty(SpManager.getString(context, "Key.INTERSTITIAL_CACHE_DATA")))
            if(adapter==null || !adapter.isAdLoad())
                return false;
        return true;
    }

    /**
     * Three sizes: FULL is 360 dp wide by the full screen height, SMALL is a 300 by 300 dp square,
     * and any other type is 320 dp wide by 80% of the screen height with a floor of 560 dp. For a
     * 1920 px tall screen the default height starts at 1536 px; if 560 dp comes to more than that,
     * the floor wins.
     */
    public final void applyWindowSize(boolean isFullType) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        if (getWindow() != null) {
            WindowManager.LayoutParams lpWindow = getWindow().getAttributes();
            if (isFullType) {
                lpWindow.width = Utils.convertDpToPx(context, 360);
                lpWindow.height = metrics.heightPixels;
            } else if (popupType.equals(Key.INTERSTITIAL_TYPE.SMALL.toString())) {
                lpWindow.width = Utils.convertDpToPx(context, 300);
                lpWindow.height = Utils.convertDpToPx(context, 300);
            } else {
                lpWindow.width = Utils.convertDpToPx(context, 320);
                lpWindow.height = (int) (metrics.heightPixels * .8f);
                if (lpWindow.width < Utils.convertDpToPx(context, 320))
                    lpWindow.width = Utils.convertDpToPx(context, 320);
                if (lpWindow.height < Utils.convertDpToPx(context, 560))
                    lpWindow.height = Utils.convertDpToPx(context, 560);
            }

            int height = lpWindow.height;

            // A stored dim value below zero falls back to 0.6.
            float offset = SpManager.getFloat(context);
            if (offset < 0) offset = .6f;
            lpWindow.dimAmount = offset;

            // FULL windows get FLAG_FULLSCREEN and every other type gets FLAG_DIM_BEHIND, so only
            // the non-full types dim the activity behind them.
            getWindow().addFlags(isFullType ? WindowManager.LayoutParams.FLAG_FULLSCREEN : WindowManager.LayoutParams.FLAG_DIM_BEHIND);

            getWindow().setAttributes(lpWindow);
            getWindow().setGravity(Gravity.CENTER);
        }
    }

    /**
     * Passing true both marks the cycle finished and closes the window; passing false only re-arms
     * the failure callbacks.
     */
    public final void setClosed(boolean value) {
        finished = value;

        if (finished == true) {
            close();
        }
    }

    public void loadAd() {
        // The kids flag ends the load at once with "No fill". This check comes before finished is
        // reset, so the dialog's state is left as it was.
        if (SpManager.getBoolean(context, "Key.AGE_LEVEL_KIDS")) {
            if (adCallback != null) {
                adCallback.onLoadedAdInfo(false, "No fill");
            }

            return;
        }

        // Each load starts a new cycle: failure callbacks are re-armed and the one-shot loaded
        // notice can fire again.
        setClosed(false);
        loadedNotified = false;

        // Gives up after the empty-unitId retries run out. Counts 0 through 5 each schedule
        // another try, with delays of 300, 600, up to 1800 ms (6300 ms in all); the call that sees
        // 6 resets the counter and reports "Empty UnitId".
        if (retryCount.get() > 5) {
            retryCount.getAndSet(0);
            if (adCallback != null) {
                adCallback.onLoadedAdInfo(false, "Empty UnitId");
                setClosed(true);
            }
            return;
        }

        if (!TextUtils.isEmpty(unitId)) {
            // The 10 ms post moves the cache check and request off the current call stack, onto
            // this thread's looper.
            new Handler().postDelayed(() -> {
                baconLoaded = false;
                // The cache expires 3600000/10 = 360000 ms (six minutes) after
                // Key.INTERSTITIAL_CACHE_DATA_TIME. For example, data stored at time T is cleared
                // by any load that runs after T + 360000.
                if(System.currentTimeMillis() > SpManager.getLong(context, "Key.INTERSTITIAL_CACHE_DATA_TIME") + (3600000/10)) {
                    SpManager.setString(context, "Key.INTERSTITIAL_CACHE_DATA", "");
                }
                // Fresh cached data counts as a successful load without a network request.
                // dismiss() then releases any WebView and window left from a previous show, so
                // show() starts from a clean dialog.
                if (!TextUtils.isEmpty(SpManager.getString(context, "Key.INTERSTITIAL_CACHE_DATA"))) {
                    if (adCallback != null && loadedNotified == false) {
                        LogPrint.d("Interstitial loadAd onLoadedAdInfo");
                        loadedNotified = true;
                        adCallback.onLoadedAdInfo(true, "");
                    }

                    dismiss();
                } else {
                    // Offline: with a callback and an open cycle the failure is reported and the
                    // dialog closed; otherwise it is only dismissed. No request is sent in either
                    // case.
                    if (Utils.isConnectNetwork(context) == false) {
                        if (adCallback != null && finished == false) {
                            LogPrint.d("Interstitial loadAd noConnectNetwork");
                            adCallback.onLoadedAdInfo(false, "noConnectNetwork");
                            setClosed(true);
                        } else {
                            dismiss();
                        }
                        return;
                    }

                    // The default request parameters get the unit id as "s". The response goes to
                    // AdResponseListener, which holds this dialog.
                    Map<String, String> params = CommonUtils.getDefaultParams(context);
                    params.put("s", unitId);
                    CommonUtils.requestAd(context, unitId, params, false, imageSizeLimit, false, new AdResponseListener(this));
                }
            }, 10);
        } else {
            // With no unit id yet, loadAd calls itself later. Each retry waits 300 ms times the
            // new counter value, so the wait grows with every attempt until the check above stops
            // it.
            new Handler().postDelayed(() -> loadAd(), 300 * retryCount.incrementAndGet());
        }
    }

    /**
     * FULL sets fullType, which only prepareDialog reads; nothing here sets it back to false. Only
     * SHORTCUT is written to preferences, so only that type reaches dialogs built later. popupType
     * is updated for every type.
     */
    public InterstitialDialog setType(Key.INTERSTITIAL_TYPE type) {
        if (type == Key.INTERSTITIAL_TYPE.FULL) {
            this.fullType = true;
        } else if (type == Key.INTERSTITIAL_TYPE.SHORTCUT) {
            SpManager.setString(context, "Key.INTERSTITIAL_POPUP_TYPE", type.toString());
        }

        popupType = type.toString();

        return this;
    }

    public InterstitialDialog setUnitId(String unitId) {
        this.unitId = unitId;
        return this;
    }

    public InterstitialDialog setImageSizeLimit(int imageSizeLimit) {
        this.imageSizeLimit = imageSizeLimit;
        return this;
    }

    public void setAdListener(iFenneraInterstitialAdCallback adCallback) {
        this.adCallback = adCallback;
    }

    public InterstitialDialog setBackCancel(boolean b){
        this.backCancelable = b;
        return this;
    }

    /**
     * Starts the cached-list path for baconUnitId instead of the unitId request that loadAd makes.
     */
    public void loadBaconAd() {
        requestBaconList();
    }

    public final void requestBaconList() {
        // This is set before any check, so isLoaded reports true from this point on, even when one
        // of the early returns below fires, until loadAd's task clears it.
        baconLoaded = true;
        if (TextUtils.isEmpty(baconUnitId)) {
            if (adCallback != null && finished == false) {
                adCallback.onLoadedAdInfo(false, "Empty bacon UnitId");
                setClosed(true);
            }

            return;
        }

        // When the fixed package named here is not installed, the path ends with "No fill".
        if (!Utils.isPackageInstalled("com.nhn.android.search", context)) {
            if (adCallback != null && finished == false) {
                adCallback.onLoadedAdInfo(false, "No fill");
                setClosed(true);
            }

            return;
        }

        boolean isLoad = false;
        long saveTime = SpManager.getLong(context, "Key.BACON_LIST_DOWNLOAD_SAVE_TIME");
        // A list saved more than 3600000 ms (one hour) ago is fetched again. In that branch isLoad
        // stays false and BaconListCallback receives the response, so nothing is written to the
        // cache here.
        if (System.currentTimeMillis() > saveTime + 3600000 ) {

            String url = Url.DOMAIN_PROTOCOL + "www.ad-api.example/servlet/API/ver2.0/JSON/sNo/" + baconUnitId + "/BACON?type=availableUrlList";
            FenneraHttpService.get(context, url, null).enqueue(new BaconListCallback(this));

        } else {
            isLoad = true;
        }

        if (isLoad) {
            // Within the hour, the stored available-URL list from CommonUtils becomes the cached
            // ad data that show() later parses.
            String aviableUrlList = CommonUtils.getAvailableUrlList(context);

            if (TextUtils.isEmpty(aviableUrlList)) {
                // cashData something is wrong.
                if (adCallback != null && finished == false) {
                    adCallback.onLoadedAdInfo(false, "wrong bacon Unit or No fill");
                    setClosed(true);
                }

                return;
            }

            SpManager.setString(context, "Key.INTERSTITIAL_CACHE_DATA", aviableUrlList);
            // This timestamp is the one loadAd compares against, so the six-minute cache expiry
            // counts from this store.
            SpManager.setLong(context, "Key.INTERSTITIAL_CACHE_DATA_TIME", System.currentTimeMillis());
        }
    }

    /**
     * Renders the SMALL type: it checks client[0].data, shows the dialog, then places a 300x250
     * RectBannerView in the container.
     */
    public final void showSmallAd(JSONObject ad) {
        try {
            // A missing "client" array, an empty client array or a missing "data" array throws,
            // and the catch below reports "No fill".
            JSONArray clientAry = ad.getJSONArray("client");
            JSONObject client = clientAry.getJSONObject(0);
            JSONArray data = client.getJSONArray("data");

            if (data == null || data.length() == 0) {
                if (adCallback != null && finished == false) {
                    setClosed(true);
                    adCallback.onLoadedAdInfo(false, "No fill");
                }

                return;
            }

            // When the activity is not visible, the method returns with no callback, so the caller
            // hears neither success nor failure.
            if (!CommonUtils.isActivityVisible(context))
                return;

            // The dialog is shown and onOpened fires before the content view is set; everything
            // after this fills a window that is already on screen.
            super.show();
            if (adCallback != null) {
                adCallback.onOpened();
            }

            setContentView(R.layout.interstitial_fennera_small_layout);
            containerLayout = findViewById(R.id.container);

            RelativeLayout mBtnLayout = findViewById(R.id.btn_layout);
            if (mBtnLayout != null) {
                mBtnLayout.bringToFront();
                mBtnLayout.setOnClickListener(this);
                // FULL windows push the close button 14 dp in from the top and right edges.
                if (popupType.equals(Key.INTERSTITIAL_TYPE.FULL.toString())) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBtnLayout.getLayoutParams();
                    int margin14 = Utils.convertDpToPx(context, 14);
                    params.setMargins(0, margin14, margin14, 0);
                    mBtnLayout.setLayoutParams(params);
                }
            }

            RectBannerView banner =  new RectBannerView(context, "BANNER_300x250").setBannerUnitId(unitId);
            // The banner is added and rendered after a 10 ms post, on the same thread's looper,
            // once the content view is in place. Both calls get the full ad JSON as a string.
            new Handler().postDelayed(() -> {
                containerLayout.addView(banner);
                banner.setMainLayout(ad.toString());
                banner.renderAdData(ad.toString(), false);
            }, 10);
        } catch (Exception e) {
            e.printStackTrace();
            if (adCallback != null && finished == false) {
                setClosed(true);
                adCallback.onLoadedAdInfo(false, "No fill");
            }
        }
    }

    /**
     * The adapter comes first. Otherwise the cached JSON is consumed and rendered; with neither,
     * "Empty Ad data.. please load() first" is reported.
     */
    @Override
    public void show() {
        LogPrint.d("Intersitial show");
        if(adapter != null && adapter.isAdLoad()) {
            // adapter.show() runs 10 ms later. A false result closes the dialog and reports "No
            // fill", even though onOpened below has already fired.
            new Handler().postDelayed(() -> {
                if (!adapter.show()) {
                    if (adCallback != null && finished == false) {
                        setClosed(true);
                        LogPrint.d("Intersitial onLoadedAdInfo no fill");
                        adCallback.onLoadedAdInfo(false, "No fill");
                    }
                }
            }, 10);
            if (adCallback != null) {
                adCallback.onOpened();
            }
        } else {
            String cashData = SpManager.getString(context, "Key.INTERSTITIAL_CACHE_DATA");
            if (!TextUtils.isEmpty(cashData)) {
                // Posting to the main looper keeps every view and window call on the UI thread,
                // whatever thread called show().
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> {
                    try {
                        // The cache is cleared before rendering, so each load supports a single
                        // show. A second show() on the same data finds it empty and reports the
                        // error branch.
                        SpManager.setString(context, "Key.INTERSTITIAL_CACHE_DATA", "");
                        if(mediationManager != null) {
                            String curMediationName = mediationManager.getCurMediationName();
                            // For these two mediation names nothing is rendered from the cache;
                            // the dialog is shown as it stands and the WebView is resumed and
                            // given focus on the next message. A finished cycle skips this.
                            if(TextUtils.equals(curMediationName, "mbadapter") || TextUtils.equals(curMediationName, "mbmixadapter")) {
                                if(finished == true)
                                    return;
                                LogPrint.d(curMediationName + " call");
                                if (CommonUtils.isActivityVisible(context)) {
                                    if(!isShowing())
                                        super.show();
                                    new Handler().post(() -> {
                                        if(webView != null) {
                                            webView.onResume();
                                            webView.setFocusable(true);
                                        }
                                    });
                                }
                                return;
                            } else if(TextUtils.equals(curMediationName, "appbacon")){
                                LogPrint.d("appbacon call");
                                renderAd(new JSONObject(cashData), true);
                            } else {
                                LogPrint.d("mediationManager not null call");
                                renderAd(new JSONObject(cashData), false);
                            }
                        } else {
                            LogPrint.d("mediationManager null call");
                            renderAd(new JSONObject(cashData), false);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
            } else {
                LogPrint.d("Intersitial cashData Null");
                if (adCallback != null && finished == false) {
                    LogPrint.d("Interstitial onLoadedAdInfo Empty Ad data.. please load() first");
                    setClosed(true);
                    adCallback.onLoadedAdInfo(false, "Empty Ad data.. please load() first");
                }
            }
        }
    }

    /**
     * Loads an ad script into the dialog's WebView. Without a WebView it asks mediationManager for
     * the next source and reports "No fill" only when there is no manager or next() returns false.
     */
    public static void loadWebScript(InterstitialDialog dialog, String code) {
        if (dialog.webView == null) {
            if (dialog.mediationManager == null || dialog.mediationManager.next() == false) {
                dialog.containerLayout.removeAllViews();
                if (dialog.adCallback != null && dialog.finished == false) {
                    if (dialog.finished == false) {
                        dialog.adCallback.onLoadedAdInfo(false, "No fill");
                    }
                    dialog.setClosed(true);
                }
            }

            return;
        }

        // The HTML is built for a 320_480 slot and loaded against a fixed https base URL, so
        // relative resources and same-origin rules resolve against that origin.
        String data = SciptSource.buildScriptHtml(dialog.context, code, "320_480");
        dialog.currentCode = code;

        if (dialog.webView != null) {
            dialog.webView.onResume();
            dialog.webView.loadDataWithBaseURL("https://ad-api.example", data, "text/html; charset=utf-8", "UTF-8", null);
        }

        // The loaded notice is posted 500 ms later through LoadedNotifyTask, and only once per
        // load because loadedNotified is set first.
        if (dialog.adCallback != null && dialog.loadedNotified == false) {
            dialog.loadedNotified = true;
            new Handler().postDelayed(new LoadedNotifyTask(dialog), 500);
        }
    }

    /**
     * Like loadWebScript, but the script must contain "_": the part before the first underscore
     * becomes currentCode, and the whole split is handed to SciptSource.buildSplitScriptHtml.
     */
    public static void loadSplitScript(InterstitialDialog dialog, String script) {
        if (dialog.webView == null) {
            if (dialog.mediationManager == null || dialog.mediationManager.next() == false) {
                dialog.containerLayout.removeAllViews();
                if (dialog.adCallback != null && dialog.finished == false) {
                    if (dialog.finished == false) {
                        dialog.adCallback.onLoadedAdInfo(false, "No fill");
                    }
                    dialog.setClosed(true);
                }
            }

            return;
        }

        // For example, "abc_def" splits into ["abc", "def"] and sets code "abc". "abc" yields one
        // element and goes to the fallback branch below.
        String[] split = script.split("_");

        if (split.length >= 2) {
            String code = split[0];
            dialog.currentCode = code;

            String data = SciptSource.buildSplitScriptHtml(dialog.context, script, split);

            try {
                if (dialog.webView != null) {
                    dialog.webView.onResume();
                    dialog.webView.loadDataWithBaseURL("https://ad-api.example", data, "text/html; charset=utf-8", "UTF-8", null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A script without an underscore is handled like a missing WebView: the next mediation
            // source is tried before "No fill" is reported.
            if (dialog.mediationManager == null || dialog.mediationManager.next() == false) {
                dialog.containerLayout.removeAllViews();
                if (dialog.adCallback != null && dialog.finished == false) {
                    if (dialog.finished == false) {
                        dialog.adCallback.onLoadedAdInfo(false, "No fill");
                    }
                    dialog.setClosed(true);
                }
            }

            return;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Dialog's default back handling is never called. With backCancelable false the key does
     * nothing; with it true, onClosed is reported even if the dialog was not showing.
     */
    @Override
    public void onBackPressed() {
        try {
            if (backCancelable) {
                if (isShowing()) {
                    dismiss();
                }
                if(adCallback != null) {
                    adCallback.onClosed();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_layout) {
            if (adCallback != null) {
                adCallback.onClickEvent(Key.INTERSTITIAL_KEYCODE.CLOSE);
                adCallback.onClosed();
            }

            if (containerLayout != null) {
                containerLayout.removeAllViews();
            }

            if (fullImageLayout != null) {
                fullImageLayout.removeAllViews();
            }

            dismiss();
        }
    }

    /**
     * Builds the full interstitial from one ad object: it parses the payload, shows the dialog,
     * picks one of three background layouts, fills either a native or a product layout, and then
     * attaches the impression, mark and click behavior.
     */
    public final void renderAd(JSONObject ad, boolean isBacon) {
        try {
            LogPrint.d("Intersitial AdData : " + ad.toString());

            // SMALL always goes to showSmallAd, with the same payload and no isBacon handling.
            if (popupType.equals(Key.INTERSTITIAL_TYPE.SMALL.toString())) {
                showSmallAd(ad);
                return;
            }

            JSONArray data = null;
            JSONObject adData = ad;
            String target;

            // A non-bacon payload is shaped as client[0] holding fenneraInfo, target and a data
            // array, and only data[0] is rendered. A bacon payload is itself the ad object and has
            // an empty target.
            if (!isBacon) {
                JSONArray clientAry = ad.getJSONArray("client");
                JSONObject client = clientAry.getJSONObject(0);

                fenneraInfo = client.optString("fenneraInfo");
                data = client.getJSONArray("data");
                target = client.optString("target");
                // An empty data array closes the dialog before "No fill" is reported, so the
                // callback sees finished already true.
                if (data.length() == 0) {
                    if (adCallback != null && finished == false) {
                        setClosed(true);
                        adCallback.onLoadedAdInfo(false, "No fill");
                    }

                    return;
                }
            } else {
                target = "";
            }

            // An invisible activity ends rendering silently, with no callback, the same way
            // showSmallAd does.
            if (!CommonUtils.isActivityVisible(context))
            {
                LogPrint.d("Intersitial isActivityVisible  false");
                return;
            }
            // The dialog is shown and onOpened fires before any layout is chosen, so failures from
            // here on close a dialog that was already opened.
            super.show();
            LogPrint.d("Intersitial updateUI !!!!!!");
            if (adCallback != null) {
                adCallback.onOpened();
            }

            if (!isBacon) {
                adData = data.getJSONObject(0);
            }

            String pcode = adData.optString("pcode");
            String adUnitId;
            // The ad's own "s" value wins; this dialog's unitId is used only when "s" is empty.
            // The result builds the impression URL below.
            if (TextUtils.isEmpty(adData.optString("s"))) {
                adUnitId = this.unitId;
            } else {
                adUnitId = adData.optString("s");
            }
            String siteUrl = adData.optString("site_url");
            String user_id = adData.optString("user_id");
            String drc_Link = adData.optString("drc_link", "");

            String link;
            // For the bacon path, drc_link is replaced by its slink query parameter, URL-decoded,
            // whenever that parameter is present. Other ads use drcUrl, or purl when drcUrl is
            // empty.
            if (isBacon) {
                link = drc_Link;
                String slink = Uri.parse(link).getQueryParameter("slink");
                if (!TextUtils.isEmpty(slink)) {
                    link = URLDecoder.decode(slink, "UTF-8");
                }
            } else {
                link = adData.optString(TextUtils.isEmpty(adData.optString("drcUrl")) ? "purl" : "drcUrl");
            }

            String baconName;
            String site_code;
            // Bacon ads carry site_title and site_code URL-encoded, so both are decoded. Other ads
            // take the site name as is and read the site code from the link's "sc" parameter.
            if (isBacon) {
                baconName = URLDecoder.decode(adData.optString("site_title"), "UTF-8");
                site_code = URLDecoder.decode(adData.optString("site_code"), "UTF-8");
            } else {
                baconName = adData.optString("site_name");
                site_code = CommonUtils.getParameter(link, "sc");
            }

            String advrtsReplcCode = adData.optString("advrtsReplcCode", "");
            String ctaText = adData.optString("cta_text", "");
            String increaseViewKey = adData.optString("increaseViewKey");

            int[] backgrounds = {R.layout.fennera_interstitial_bg, R.layout.fennera_interstitial_bg2, R.layout.fennera_interstitial_bg3};
            int index;
            if (!isBacon && TextUtils.isEmpty(pcode)
                    && adData.optString("mimg_720_1230").lastIndexOf(".") < 30
                    && adData.optString("mimg_800_1500").lastIndexOf(".") < 30) {
                index = new Random().nextInt(2) + 1;
            } else {
                index = 0;
            }

            // The chosen background defines fullimg_layout, t_layout and btn_layout, which are
            // looked up next. Setting the content view replaces whatever an earlier render left.
            setContentView(backgrounds[index]);

            fullImageLayout = findViewById(R.id.fullimg_layout);

            containerLayout = findViewById(R.id.t_layout);

            RelativeLayout mBtnLayout = (RelativeLayout) findViewById(R.id.btn_layout);
            if (mBtnLayout != null) {
                mBtnLayout.setOnClickListener(this);
                if (popupType.equals(Key.INTERSTITIAL_TYPE.FULL.toString())) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBtnLayout.getLayoutParams();
                    int margin14 = Utils.convertDpToPx(context, 14);
                    params.setMargins(0, margin14, margin14, 0);
                    mBtnLayout.setLayoutParams(params);
                }
            }

            // An empty pcode selects the native layouts. A non-empty pcode always arrives with
            // index 0 and uses the product layout in the else branch.
            boolean isNativeAd = TextUtils.isEmpty(pcode);
            if (isNativeAd) {
                switch (index) {
                    case 0: {
                        findViewById(R.id.fennera_light).setVisibility(View.INVISIBLE);
                        View.inflate(context, R.layout.interstitial_fennera_ad_layout2, containerLayout);

                        ImageView blurImg = containerLayout.findViewById(R.id.blur_img);
                        ImageView tImg = containerLayout.findViewById(R.id.t_img);

                        TextView t_title = containerLayout.findViewById(R.id.t_title);
                        LinearLayout fennera_layout = containerLayout.findViewById(R.id.desc_fennera_layout);
                        TextView t_desc = containerLayout.findViewById(R.id.t_desc);

                        if (fullImageLayout != null)
                            fullImageLayout.setBackgroundColor(Color.parseColor("#ffffff"));

                        // The title prefers pnm and falls back to the site name worked out above.
                        // The description prefers desc and falls back to site_desc1, URL-decoded
                        // on the bacon path.
                        if (TextUtils.isEmpty(adData.optString("pnm"))) {
                            t_title.setText(baconName);
                        } else {
                            t_title.setText(adData.optString("pnm"));
                        }

                        String descText = adData.optString("desc");
                        if (TextUtils.isEmpty(descText)) {
                            if(isBacon)
                                descText = URLDecoder.decode(adData.optString("site_desc1"));
                            else
                                descText = adData.optString("site_desc1");
                        }
                        t_desc.setText(descText);

                        // Candidates in order of preference: the two full-screen sizes first
                        // (indexes 0 and 1), then three inline sizes, then the generic img.
                        String[] images = new String[]{
                                adData.optString("mimg_720_1230"),
                                adData.optString("mimg_800_1500"),
                                adData.optString("mimg_640_350"),
                                adData.optString("mimg_850_800"),
                                adData.optString("mimg_250_250"),
                                adData.optString("img")
                        };

                        // The first URL whose text after the last dot is exactly jpg, png or gif
                        // is used, and the loop stops there. For example, "x.jpg?w=1" gives
                        // "jpg?w=1" and is skipped in this layout.
                        for (int i = 0; i < images.length; ++i) {
                            String url = images[i];
                            String extension = url.substring(url.lastIndexOf(".") + 1);
                            if (extension.equals("jpg") || extension.equals("png") || extension.equals("gif")) {
                                // A full-screen image fills a new ImageView added to
                                // fullImageLayout, and that layout and the close button are
                                // brought forward so the image covers the card and the button
                                // stays clickable.
                                if (i < 2) {
                                    if (fullImageLayout != null)
                                        fullImageLayout.bringToFront();
                                    if (mBtnLayout != null) {
                                        mBtnLayout.bringToFront();
                                    }

                                    blurImg = new ImageView(context);
                                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                    blurImg.setLayoutParams(lp);
                                    fullImageLayout.addView(blurImg);

                                    String image2 = images[i];
                                    LogPrint.d("!!!!!!!!!!!!!! fullImage : " +  blurImg.getWidth() + ":" + blurImg.getHeight());

                                    Glide
                                            .with(context)
                                            .load(image2)
                                            .fitCenter()
                                            .dontAnimate()
                                            .listener(new InterstitialDialog$ImageLoadListener())
                                            .into(blurImg);

                                    // On the bacon path the dialog is hidden while the logo
                                    // ("img") loads into the same view. A failed logo closes the
                                    // dialog, reports "No Image" and records the icon through
                                    // BaconDB; success hands off to BaconIconReadyTask.
                                    if (isBacon) {
                                        super.hide();

                                        String logoUrl = adData.optString("img");
                                        Glide.with(context)
                                                .load(logoUrl)
                                                .fitCenter()
                                                .dontAnimate()
                                                .listener(new RequestListener<Drawable>() {
                                                    @Override
                                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                        if (adCallback != null && finished == false) {
                                                            setClosed(true);
                                                            adCallback.onLoadedAdInfo(false, "No Image");
                                                        }
                                                        dismiss();
                                                        if (isBacon)
                                                            new BaconDB(context).insertInstallIcon(baconName, siteUrl);
                                                        return false;
                                                    }

                                                    @Override
                                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                        try {
                                                            new Handler().post(new BaconIconReadyTask(this));
                                                        } catch (Exception e2) {
                                                            e2.printStackTrace();
                                                            if (adCallback != null && finished == false) {
                                                                setClosed(true);
                                                                adCallback.onLoadedAdInfo(false, "No Image");
                                                            }
                                                        }

                                                        return false;
                                                    }
                                                }).into(blurImg);
                                    }
                                } else {
                                    // The fennera_layout is shown only when the 640_350 image is the
                                    // one used.
                                    if (i == 2)
                                        fennera_layout.setVisibility(View.VISIBLE);
                                    // The inline branch needs blur_img from the inflated layout;
                                    // if it is missing, the loop ends with nothing loaded.
                                    if (blurImg == null)
                                        break;

                                    Glide.with(context).load(images[i]).fitCenter().dontAnimate().into(tImg);
                                    // Bacon dialogs stay hidden until the blurred copy is ready
                                    // and passes the checks below.
                                    if (isBacon)
                                        super.hide();

                                    // The half-transparent blurred copy sits behind the sharp
                                    // image as its backdrop.
                                    blurImg.setAlpha(0.5f);

                                    int imageIndex = i;
                                    // BlurTransformation with radius 5 makes the backdrop. Whether
                                    // it loads or fails, the sharp image is then reloaded
                                    // center-cropped into tImg; on failure tImg is first stretched
                                    // to MATCH_PARENT.
                                    Glide.with(context)
                                            .load(images[i])
                                            .transform(new BlurTransformation(context, 5))
                                            .fitCenter()
                                            .dontAnimate()
                                            .listener(new RequestListener<Drawable>() {
                                                @Override
                                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)tImg.getLayoutParams();
                                                    lp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                                                    tImg.setLayoutParams(lp);

                                                    Glide.with(context).load(images[imageIndex]).fitCenter().centerCrop().dontAnimate().into(tImg);
                                                    return false;
                                                }

                                                @Override
                                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                    try {
                                                        if (isBacon) {
                                                            // On the bacon path an image whose palette value
                                                            // from CommonUtils.setPalette equals 0x00FFFFFF is
                                                            // rejected with "No Image" and the dialog stays
                                                            // hidden. Any exception here, such as a drawable
                                                            // that is not a BitmapDrawable, ends in the catch
                                                            // below with the same report.
                                                            if (tImg.getDrawable() != null
                                                                    && CommonUtils.setPalette(((BitmapDrawable) tImg.getDrawable()).getBitmap()) == 0x00FFFFFF) {
                                                                if (adCallback != null && finished == false) {
                                                                    setClosed(true);
                                                                    adCallback.onLoadedAdInfo(false, "No Image");
                                                                }

                                                                return false;
                                                            }

                                                            if (!CommonUtils.isActivityVisible(context)) {
                                                                return false;
                                                            }

                                                            // Re-shows the hidden bacon dialog only when the
                                                            // activity is still visible, through the outer
                                                            // class's Dialog.show rather than the override.
                                                            InterstitialDialog.super.show();
                                                        }

                                                        Glide.with(context).load(images[imageIndex]).fitCenter().centerCrop().dontAnimate().into(tImg);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                        if (adCallback != null && finished == false) {
                                                            setClosed(true);
                                                            adCallback.onLoadedAdInfo(false, "No Image");
                                                        }
                                                    }

                                                    return false;
                                                }
                                            }).into(blurImg);
                                }
                                break;
                            }
                        }
                        break;
                    }
                    // Layouts 1 and 2 share one filling routine and differ only in the inflated
                    // layout and in the click-button drawable chosen later by index.
                    case 1:
                    case 2: {
                        if (index == 1) {
                            View.inflate(context, R.layout.interstitial_fennera_ad_layout2, containerLayout);
                        } else {
                            View.inflate(context, R.layout.interstitial_fennera_ad_layout3, containerLayout);
                        }

                        ImageView logo1Img = containerLayout.findViewById(R.id.logo1_img);
                        ImageView logo2Img = containerLayout.findViewById(R.id.logo2_img);
                        ImageView tImg = (ImageView) containerLayout.findViewById(R.id.t_img);
                        ImageView btnImg = (ImageView) containerLayout.findViewById(R.id.t_btn);

                        TextView t_title = (TextView) containerLayout.findViewById(R.id.t_title);
                        TextView t_desc = (TextView) containerLayout.findViewById(R.id.t_desc);

                        String logo2 = adData.optString("logo2");
                        String logo3 = adData.optString("schon_logo");

                        String[] mediumImages = new String[]{
                                adData.optString("mimg_850_800"),
                                adData.optString("mimg_250_250"),
                                adData.optString("img")
                        };

                        // This check uses contains, not equals, so "x.jpg?w=1" is accepted here
                        // although case 0 would skip it. Only the first match is loaded.
                        for (int i = 0; i < mediumImages.length; ++i) {
                            String img = mediumImages[i];
                            String extension = img.substring(img.lastIndexOf(".") + 1);
                            if (extension.contains("jpg") || extension.contains("png") || extension.contains("gif")) {
                                Glide
                                        .with(context)
                                        .load(mediumImages[i])
                                        .fitCenter()
                                        .centerCrop()
                                        .dontAnimate()
                                        .into(tImg);
                                break;
                            }
                        }

                        if(!TextUtils.isEmpty(logo2)) {
                            Glide.with(context).load(logo2).into(logo1Img);
                        }
                        if(!TextUtils.isEmpty(logo3)) {
                            Glide.with(context).load(logo3).into(logo2Img);
                        }

                        Glide.with(context).load(index == 1 ? R.drawable.interstitial_click_2 : R.drawable.interstitial_click_3).fitCenter().into(btnImg);

                        // Here desc is the title, with pnm as its fallback, and site_desc1 or else
                        // site_desc2 is the body text. This is the reverse of case 0, where pnm is
                        // the title.
                        String adTitle = adData.optString("desc");
                        if (TextUtils.isEmpty(adTitle)) {
                            adTitle = adData.optString("pnm");
                        }

                        String adDesc = adData.optString("site_desc1");
                        if (TextUtils.isEmpty(adDesc)) {
                            adDesc = adData.optString("site_desc2");
                        }

                        t_title.setText(adTitle);
                        t_desc.setText(adDesc);

                        break;
                    }
                }
            } else {
                //소재광고
                View baconBg = findViewById(R.id.bacon_bg);
                // The product layout hides bacon_bg and shows fennera_light when the chosen
                // background has them.
                if(baconBg != null)
                    baconBg.setVisibility(View.GONE);
                ImageView fennera_light = findViewById(R.id.fennera_light);
                if(fennera_light != null)
                    fennera_light.setVisibility(View.VISIBLE);

                View.inflate(context, R.layout.interstitial_sr_layout, containerLayout);

                fullImageLayout.setBackgroundColor(Color.parseColor("#eaeaea"));

                ImageView logoImg = containerLayout.findViewById(R.id.t_logo);

                ImageView tImg = containerLayout.findViewById(R.id.t_img);
                TextView titleT = containerLayout.findViewById(R.id.t_title);
                TextView priceT = containerLayout.findViewById(R.id.t_price);
                TextView siteName = containerLayout.findViewById(R.id.t_title1);
                TextView siteDesc = containerLayout.findViewById(R.id.t_title2);
                ImageView blurImg = containerLayout.findViewById(R.id.blur_img);
                RelativeLayout imageLayout = containerLayout.findViewById(R.id.image_layout);

                String site_Logo = adData.optString("logo2");
                if(!TextUtils.isEmpty(site_Logo)) {
                    Glide.with(context).load(site_Logo).into(logoImg);
                }

                // The product title falls back to site_desc1. FULL windows allow two lines for it.
                String title = adData.optString("pnm");
                String site_price = adData.optString("price");
                if (TextUtils.isEmpty(title)) {
                    title = adData.optString("site_desc1");
                }

                siteName.setText(adData.optString("site_name"));
                siteDesc.setText(adData.optString("site_desc"));

                if (popupType.equals(Key.INTERSTITIAL_TYPE.FULL.toString())) {
                    titleT.setMaxLines(2);
                }

                titleT.setText(title);

                // A replacement code of "02" or "2" turns the price field into a call-to-action
                // pill showing cta_text: 36 dp tall, at least 200 dp wide, white text on
                // round_banner_text. setTextSize reads the value returned by
                // Utils.convertDpToPx(context, 6) as sp.
                if(TextUtils.equals(advrtsReplcCode, "02") || TextUtils.equals(advrtsReplcCode, "2")) {
                    ViewGroup.LayoutParams lp = priceT.getLayoutParams();
                    lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    lp.height = Utils.convertDpToPx(context,36);
                    priceT.setLayoutParams(lp);
                    priceT.setGravity(Gravity.CENTER);
                    priceT.setMinWidth(Utils.convertDpToPx(context,200));
                    priceT.setTextColor(Color.WHITE);
                    priceT.setPadding(Utils.convertDpToPx(context,20),2,Utils.convertDpToPx(context,20),2);
                    priceT.setText(ctaText);
                    priceT.setTextSize(Utils.convertDpToPx(context,6));
                    priceT.setBackground(context.getResources().getDrawable(R.drawable.round_banner_text));
                } else {
                    // Otherwise a non-empty price is shown in the comma format from
                    // CommonUtils.getCommaNumeric.
                    if (!TextUtils.isEmpty(site_price) && priceT != null) {
                        priceT.setText(CommonUtils.getCommaNumeric(site_price));
                    }
                }

                String image = adData.optString("img");
                if (!TextUtils.isEmpty(image)) {
                    // The image box is made square and as wide as the window minus its side
                    // margins. For example, a 960 px window with 30 px margins on each side gives
                    // a 900 by 900 box.
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)imageLayout.getLayoutParams();
                    lp.width = getWindow().getAttributes().width - lp.leftMargin - lp.rightMargin;
                    lp.height = lp.width;
                    imageLayout.setLayoutParams(lp);

                    final RequestBuilder<Drawable> builder;
                    // When the layout has blur_img, the blurred copy goes there and its listener
                    // then loads the sharp center-cropped image into tImg, whether the blur
                    // succeeded or not. Without it, the sharp image is loaded straight into tImg.
                    if (blurImg != null) {
                        builder = Glide.with(context)
                                .load(image)
                                .transform(new BlurTransformation(context, 5))
                                .dontAnimate()
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        Glide.with(context).load(image).fitCenter().centerCrop().dontAnimate().into(tImg);
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        Glide.with(context).load(image).fitCenter().centerCrop().dontAnimate().into(tImg);
                                        return false;
                                    }
                                });
                    } else {
                        blurImg = tImg;
                        builder = Glide.with(context)
                                .load(image)
                                .fitCenter()
                                .centerCrop()
                                .dontAnimate();
                    }
                    builder.into(blurImg);
                }

            }

            String finalLink = link;
            // Links marked adgubun=AT with a known site code update the per-site frequency record
            // kept by CommonUtils.
            if (finalLink.contains("adgubun=AT") && !TextUtils.isEmpty(site_code)) {
                CommonUtils.setApFrequency(context, site_code);
            }

            // 촉진 노출
            if (!TextUtils.isEmpty(increaseViewKey)) {
                Utils.sendAdImpression(context, "www.ad-api.example/servlet/API/ver3.0/JSON/sNo/" + adUnitId + "/VIEW", increaseViewKey, target, 1);
            }

            // The mark is always brought above the ad, but it opens fenneraInfo only when that value
            // is non-empty.
            View mediaoniIcon = findViewById(R.id.fennera_mark);
            if (mediaoniIcon != null) {
                mediaoniIcon.bringToFront();
                if (!TextUtils.isEmpty(fenneraInfo)) {
                    mediaoniIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Utils.getBrowserPackageName(context, fenneraInfo, false);
                        }
                    });
                }
            }

            // Effectively final copies so the click listener can capture them.
            JSONObject finalAdData = adData;
            fullImageLayout.setOnClickListener(new View.OnClickListener() {
                                                   @Override
                                                   public void onClick(View v) {
                                                       if (adCallback != null) {
                                                           adCallback.onClickEvent(Key.INTERSTITIAL_KEYCODE.ADCLICK);
                                                       }

                                                       // A bacon click makes a home-screen shortcut named
                                                       // baconName pointing at drc_link, records it in
                                                       // BaconDB, then opens the resolved link. The icon is
                                                       // site_icon if it contains ".png", else
                                                       // mimg_250_250, else img.
                                                       if (isBacon) {
                                                           try {
                                                               String imgLink = finalAdData.optString("site_icon");
                                                               if (!imgLink.contains(".png")) {
                                                                   imgLink = finalAdData.optString("mimg_250_250");
                                                                   if (TextUtils.isEmpty(imgLink)) {
                                                                       imgLink = finalAdData.optString("img");
                                                                   }
                                                               }
                                                               Utils.makeShortCutAndShow(context, baconName, imgLink, drc_Link);
                                                               new BaconDB(context).insertInstallIcon(baconName, siteUrl);

                                                               Utils.getBrowserPackageName(context, finalLink, true);
                                                           } catch (Exception e) {
                                                               e.printStackTrace();
                                                           }
                                                       } else {
                                                           // Non-bacon clicks only open the resolved link,
                                                           // passing false where the bacon path passes true.
                                                           Utils.getBrowserPackageName(context, finalLink, false);
                                                       }
                                                   }
                                               }
            );

        } catch (Exception e) {
            e.printStackTrace();
            // Any exception after parsing starts (bad JSON, a missing view, a failed cast) closes
            // the dialog and reports "No fill", even when the dialog has already been shown.
            if (adCallback != null && finished == false) {
                setClosed(true);
                adCallback.onLoadedAdInfo(false, "No fill");
            }
            System.gc();
        }
    }

    /**
     * Calls Dialog.show() directly, skipping this class's show() and its adapter or cache logic.
     * The static wrappers near the top use it.
     */
    private void superShow() {
        super.show();
    }

    /**
     * Calls Dialog.hide() directly; reached only through the static hide wrappers.
     */
    private void superHide() {
        super.hide();
    }
}
