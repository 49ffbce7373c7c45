/*
 * Adapts a banner view of type c to the Google Mobile Ads custom-event banner contract.
 * requestBannerAd builds the view, stores the listener and starts the request; the onAd* callbacks
 * from b then turn outcomes into CustomEventBannerListener calls, and only the success branch of
 * onAdSuccessCode hands the view over. Error, failure, close and click paths release the view
 * through onDestoryBanner, while a click or onPause sets adClosePending so that the next onResume
 * reports onAdClosed. Until requestBannerAd has run with an Activity, both fields stay null and no
 * callback reaches a listener.
 */
package com.prinorio.ad.mediation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.exoplayer2.source.f;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.mmc.common.d;
import com.mmc.common.g;
import com.mmc.man.b;
import com.mmc.man.data.AdData;
import com.mmc.man.view.c;
import com.prinorio.extension.ExtensionKt;
import com.prinorio.util.ViewUtil;

public final class BannerMezzoInfo implements CustomEventBanner, b {
    public static final Companion Companion = new Companion();
    /**
     * Set by a click event and by onPause, and cleared only in onResume after onAdClosed is
     * reported, so several leaves before one resume yield a single onAdClosed.
     */
    public boolean adClosePending;
    /**
     * Assigned only in requestBannerAd's Activity branch and never cleared, so every use reads it
     * into a local and null-checks it first.
     */
    public CustomEventBannerListener bannerListener;
    /**
     * Non-null from requestBannerAd until onDestoryBanner or a click clears it; onResume and
     * onAdSuccessCode act on it only while it is set.
     */
    public c bannerView;

    /**
     * Treats any error as a failed load: the converted code is logged by name, then the view is
     * released and the listener gets 0, the internal-error code, whatever the error was.
     */
    @Override
    public final void onAdErrorCode(Object source, String id, String errorCode, String status, String detail) {
        f.E(status, "status");
        Log.e("BannerMezzoInfo", "onAdErrorCode() status : " + status);
        // The labels match Android's WebViewClient ERROR_* constants, -1 through -15; a converted
        // code outside that range falls through with no extra log line.
        switch(ExtensionKt.toErrorCode(errorCode)) {
            case -15:
                Log.e("BannerMezzoInfo", "ERROR_TOO_MANY_REQUESTS");
                break;
            case -14:
                Log.e("BannerMezzoInfo", "ERROR_FILE_NOT_FOUND");
                break;
            case -13:
                Log.e("BannerMezzoInfo", "ERROR_FILE");
                break;
            case -12:
                Log.e("BannerMezzoInfo", "ERROR_BAD_URL");
                break;
            case -11:
                Log.e("BannerMezzoInfo", "ERROR_FAILED_SSL_HANDSHAKE");
                break;
            case -10:
                Log.e("BannerMezzoInfo", "ERROR_UNSUPPORTED_SCHEME");
                break;
            case -9:
                Log.e("BannerMezzoInfo", "ERROR_REDIRECT_LOOP");
                break;
            case -8:
                Log.e("BannerMezzoInfo", "ERROR_TIMEOUT");
                break;
            case -7:
                Log.e("BannerMezzoInfo", "ERROR_IO");
                break;
            case -6:
                Log.e("BannerMezzoInfo", "ERROR_CONNECT");
                break;
            case -5:
                Log.e("BannerMezzoInfo", "ERROR_PROXY_AUTHENTICATION");
                break;
            case -4:
                Log.e("BannerMezzoInfo", "ERROR_AUTHENTICATION");
                break;
            case -3:
                Log.e("BannerMezzoInfo", "ERROR_UNSUPPORTED_AUTH_SCHEME");
                break;
            case -2:
                Log.e("BannerMezzoInfo", "ERROR_HOST_LOOKUP");
                break;
            case -1:
                Log.e("BannerMezzoInfo", "ERROR_UNKNOWN");
        }

        // The view is released before the failure is reported, the reverse of onAdFailCode, which
        // reports first and releases afterwards.
        this.onDestoryBanner();
        CustomEventBannerListener listener = this.bannerListener;
        if (listener != null) {
            listener.onAdFailedToLoad(0);
        }

    }

    /**
     * Only "click" and "close" change state or reach the listener; every other type, listed or
     * not, is just logged. Dispatch switches on type.hashCode() and then confirms with equals, so
     * a different string that shares a listed hash does nothing.
     */
    @Override
    public final void onAdEvent(Object source, String id, String type, String value, String detail) {
        f.E(type, "type");
        Log.e("BannerMezzoInfo", "onAdEvent() type : " + type);
        CustomEventBannerListener listener;
        switch(type.hashCode()) {
            case -1659554119:
                type.equals("objhide");
                break;
            case -1659227020:
                type.equals("objshow");
                break;
            case -1274313823:
                type.equals("firstQ");
                break;
            case -874698806:
                type.equals("thirdQ");
                break;
            case -599445191:
                type.equals("complete");
                break;
            case 104396:
                type.equals("imp");
                break;
            case 3351305:
                type.equals("midQ");
                break;
            case 3532159:
                type.equals("skip");
                break;
            case 94750088:
                // A click reports clicked, opened and left-application in that order, sets
                // adClosePending so the next onResume reports onAdClosed, then releases the view;
                // a later onAdSuccessCode then finds no view and stays silent.
                if (type.equals("click")) {
                    this.adClosePending = true;
                    listener = this.bannerListener;
                    if (listener != null) {
                        listener.onAdClicked();
                    }

                    listener = this.bannerListener;
                    if (listener != null) {
                        listener.onAdOpened();
                    }

                    listener = this.bannerListener;
                    if (listener != null) {
                        listener.onAdLeftApplication();
                    }

                    // onDestoryBanner releases the view with v.g() and clears bannerView.
                    this.onDestoryBanner();
                    this.bannerView = null;
                }
                break;
            case 94756344:
                // Close releases the view without telling the listener and leaves adClosePending
                // untouched.
                if (type.equals("close")) {
                    this.onDestoryBanner();
                }
                break;
            case 109757538:
                type.equals("start");
        }

    }

    /**
     * Status is matched as exact text: "404" maps to 3, but " 404" or "404.0" falls to the default
     * branch and maps to 0.
     */
    @Override
    public final void onAdFailCode(Object source, String id, String code, String status, String detail) {
        f.E(status, "status");
        Log.e("BannerMezzoInfo", "onAdFailCode() status : " + status);
        CustomEventBannerListener listener;
        // The mapping follows AdRequest error codes: 404 gives 3 (no fill); 408 and 1000 give 2
        // (network); 2000 gives 1 (invalid request); the other listed statuses give 0 (internal).
        // An unlisted status also gives 0 (internal), and the view is destroyed in every case.
        switch(status) {
            case "404":
                listener = this.bannerListener;
                if (listener != null) {
                    listener.onAdFailedToLoad(3);
                }
                break;
            case "405":
                listener = this.bannerListener;
                if (listener != null) {
                    listener.onAdFailedToLoad(0);
                }
                break;
            case "408":
                listener = this.bannerListener;
                if (listener != null) {
                    listener.onAdFailedToLoad(2);
                }
                break;
            case "415":
                listener = this.bannerListener;
                if (listener != null) {
                    listener.onAdFailedToLoad(0);
                }
                break;
            case "498":
                listener = this.bannerListener;
                if (listener != null) {
                    listener.onAdFailedToLoad(0);
                }
                break;
            case "499":
                listener = this.bannerListener;
                if (listener != null) {
                    listener.onAdFailedToLoad(0);
                }
                break;
            case "501":
                listener = this.bannerListener;
                if (listener != null) {
                    listener.onAdFailedToLoad(0);
                }
                break;
            case "502":
                listener = this.bannerListener;
                if (listener != null) {
                    listener.onAdFailedToLoad(0);
                }
                break;
            case "503":
                listener = this.bannerListener;
                if (listener != null) {
                    listener.onAdFailedToLoad(0);
                }
                break;
            case "1000":
                listener = this.bannerListener;
                if (listener != null) {
                    listener.onAdFailedToLoad(2);
                }
                break;
            case "2000":
                listener = this.bannerListener;
                if (listener != null) {
                    listener.onAdFailedToLoad(1);
                }
                break;
            case "3000":
                listener = this.bannerListener;
                if (listener != null) {
                    listener.onAdFailedToLoad(0);
                }
                break;
            default:
                listener = this.bannerListener;
                if (listener != null) {
                    listener.onAdFailedToLoad(0);
                }
        }

        this.onDestoryBanner();
    }

    /**
     * Only the success branch reports anything to the listener: onAdLoaded receives the current
     * view, and ViewUtil.updateBanner runs on it afterwards. With any other status, or with
     * bannerView already released, the listener is never told that the load ended.
     */
    @Override
    public void onAdSuccessCode(Object source, String id, String type, String status, String detail) {
        f.E(type, "type");
        f.E(status, "status");
        Log.e("BannerMezzoInfo", "onAdSuccessCode");
        // The house/normal distinction only picks the log line; both kinds go through the same
        // status check below.
        if (f.x("house", type)) {
            Log.i("BannerMezzoInfo", "free banner AD received.");
        } else {
            Log.i("BannerMezzoInfo", "normal banner AD received.");
        }
        if (f.x("200", status)) {
            Log.e("BannerMezzoInfo", "AdResponseCode.Status.SUCCESS");
            c v = this.bannerView;
            if (v != null) {
                CustomEventBannerListener listener = this.bannerListener;
                if (listener != null) {
                    listener.onAdLoaded(v);
                }

                ViewUtil.updateBanner(v, 7);
            }
        }
    }

    /**
     * Calls g() on the view when there is one and always clears the field, so any call after the
     * first only reassigns null. Each path in this class that releases the view goes through here.
     */
    public final void onDestoryBanner() {
        c v = this.bannerView;
        if (v != null) {
            v.g();
        }
        this.bannerView = null;
    }

    @Override
    public void onDestroy() {
        Log.e("BannerMezzoInfo", "onDestroy");
        this.onDestoryBanner();
    }

    /**
     * Pausing drops the view outright rather than suspending it. Trace: onPause clears bannerView
     * and sets adClosePending; the following onResume finds no view, skips the resume calls,
     * reports onAdClosed once and clears the flag.
     */
    @Override
    public void onPause() {
        Log.e("BannerMezzoInfo", "onPause");
        this.onDestoryBanner();
        // onAdClosed is reported on the next resume
        this.adClosePending = true;
    }

    public void onPermissionSetting(Object source, String id) {
        Log.e("BannerMezzoInfo", "onPermissionSetting()");
    }

    /**
     * Because onPause releases the view, the resume block below only runs if a new request built a
     * view in between; the close report after it runs either way.
     */
    @Override
    public void onResume() {
        Log.e("BannerMezzoInfo", "onResume");
        c v = this.bannerView;
        if (v != null) {
            g viewTask = v.i;
            if (viewTask != null) {
                viewTask.b();
            }

            d adTask = v.j;
            if (adTask != null) {
                adTask.a();
            }

            com.mmc.common.webview.b webViewHolder = v.a_4;
            if (webViewHolder != null) {
                WebView webView = webViewHolder.a_4;
                if (webView != null) {
                    // WebView.resumeTimers is process-wide: it restarts layout, parsing and
                    // JavaScript timers for every WebView in the app, not just this one.
                    webView.onResume();
                    webViewHolder.a_4.resumeTimers();
                }
            }
        }

        // Turns any pending leave, from a click or a pause, into one onAdClosed; the flag is
        // cleared even when no listener is set, so that leave is never reported later.
        if (this.adClosePending) {
            CustomEventBannerListener listener = this.bannerListener;
            if (listener != null) {
                listener.onAdClosed();
            }

            this.adClosePending = false;
        }

    }

    /**
     * On a non-Activity context, bannerListener and bannerView keep whatever an earlier call left
     * in them.
     */
    @Override
    public void requestBannerAd(Context context, CustomEventBannerListener listener, String serverParameter, AdSize adSize, MediationAdRequest mediationAdRequest, Bundle customEventExtras) {
        f.E(listener, "listener");
        f.E(adSize, "adSize");
        f.E(mediationAdRequest, "mediationAdRequest");
        Log.e("BannerMezzoInfo", "Mezzo banner requestBannerAd");
        // For a non-Activity context nothing is requested and the listener is told of an invalid
        // request (1).
        if (!(context instanceof Activity)) {
            Log.e("BannerMezzoInfo", "!(context instanceof Activity)");
            listener.onAdFailedToLoad(1);
        } else {
            HandlerThread handlerThread = new HandlerThread("MezzoHandlerThread");
            handlerThread.start();
            new Handler(handlerThread.getLooper());
            handlerThread.quit();
            int ignored = c.m;
            // The listener is stored before the view exists, so any callback arriving during
            // i(adData, this) or h() already finds it.
            this.bannerListener = listener;
            AdData adData = new AdData();
            adData.a(serverParameter, 1069, 30426, 805948, "https://play.google.com/store/apps/details?id=com.prinorio", "com.prinorio", "ScoreCenter", 320, 50);
            adData.k = -1;
            adData.p = "0";
            adData.q = "1";
            // this is passed to i as the callback target; the onAd* overrides exist because this
            // class implements b.
            this.bannerView = new c(context);
            this.bannerView.i(adData, this);

            View view = this.bannerView;
            if (view != null) {
                // Width -1 is ViewGroup.LayoutParams.MATCH_PARENT and the height comes from
                // ExtensionKt.dpToPx(50.0F), so the banner fills its parent's width at a fixed
                // height.
                view.setLayoutParams(new ViewGroup.LayoutParams(-1, ExtensionKt.dpToPx(50.0F)));
            }

            HandlerThread requestThread = new HandlerThread("MezzoRequestHandlerThread");
            requestThread.start();
            c v = this.bannerView;
            if (v != null) {
                new Handler(requestThread.getLooper());
                v.h();
            }
            requestThread.quit();
        }
    }

    public static final class Companion {
    }
}
