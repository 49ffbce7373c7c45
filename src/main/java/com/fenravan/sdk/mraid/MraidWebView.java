/*
 * Hosts an ad page in a WebView and relays what the page reports to an AdListener. requestAd
 * stores the caller's handler as eventHandler, builds requestParams and baseUrl through
 * buildRequestParams, and then posts loadAdUrl onto that handler. The Loader callback set in the
 * constructor can also load the page, or it can report a failure. Page events enter through
 * handleVideoEvent, which drives the video tracker and the ad view's viewability checks before
 * forwarding each event. The post methods run listener callbacks on eventHandler's thread.
 * pauseAd, resume and destroy pass lifecycle calls to the WebView, and to the mediation adapter
 * once that adapter is shown.
 */
package com.fenravan.sdk.mraid;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.mmc.common.MzLog;
import com.mmc.man.AdListener;
import com.mmc.man.data.AdData;
import com.mmc.man.view.AdManView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdUtils;
import com.fenravan.sdk.common.BrowserLauncher;
import com.fenravan.sdk.common.Loader;
import com.fenravan.sdk.j.MediationLoader;
import com.fenravan.sdk.omsdk.VideoEventTracker;

public final class MraidWebView {

    /**
     * Timeout in milliseconds.
     */
    public static int timeoutMillis = 10 * 1000;
    
    /**
     * webview
     */
    public WebView webView = null;
    
    /**
     * current context
     */
    public Context context = null;
    
    /**
     * adListener
     */
    public AdListener adListener = null;

    /**
     * adview
     */
    public AdManView adView = null;
    
    /**
     * Main handler
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Mediation loader. Its adapter receives "pause", "resume" and "destroy" only while the shown
     * flag is set and the adapter is non-null, and destroy also resets the loader's fields.
     */
    public final MediationLoader mraidBridge;

    /**
     * enabled staus
     */
    public boolean enabled = true;

    /**
     * work thread
     */
    public final Handler workHandler = new Handler();

    /**
     * request params
     */
    public JSONObject requestParams = null;

    /**
     * event thread
     */
    public Handler eventHandler = null;

    /**
     * Base URL
     */
    public String baseUrl = "https://advimg.ad-mapps.com/sdk/js/ver/200/contents.html";

    /**
     * Remover thread
     */
    public Runnable timeoutTask;

    /**
     * Bridge call handler
     */
    public CallbackConsumer bridge;

    /**
     * ad data
     */
    public final AdData adData;

    /**
     * ad loader
     */
    public Loader loader = null;

    /**
     * Passed to adView.checkViewability on each "imp" event. Nothing in this class changes it from
     * 0.
     */
    public int viewabilityTime = 0;

    /**
     * Set from the used_mraid field of an "endcard_start" message in mode "4". A value of "1"
     * starts the end card and marks the viewability and scroll checks as MRAID.
     */
    public String mraidUsed = "0"; // mraid 신호를 정상적으로 보냈는지.. 1:성공, 0:실패

    /**
     * Video measurement tracker. It may be null, and every use checks for that. destroy finishes
     * it and clears it.
     */
    public VideoEventTracker videoTracker;

    /**
     * Type of the last event forwarded by the non-mraid branch of handleVideoEvent. An immediate
     * repeat of the same type is dropped. The constructor resets it to "".
     */
    public String lastEventType = "";

    public ArrayList eventQueue = new ArrayList<>();
    
    /**
     * Creates the mediation loader, a transparent full-size WebView and a Loader. The WebView
     * exists from this point, so the later null checks on webView only fail after destroyWebView
     * has run.
     */
    public MraidWebView(Context _context, AdData _adData) {
       MzLog.d("MZWebview");

        mraidBridge = new MediationLoader(_context);
        
        this.context = _context;
        this.adData = _adData;
        lastEventType = "";

        // web view
        RelativeLayout.LayoutParams webParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.FILL_PARENT,
                RelativeLayout.LayoutParams.FILL_PARENT);
        webView = new WebView(_context);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setLayoutParams(webParams);
        loader = new Loader(_context);
        // The lambda's enabled parameter shadows the field and is not stored. When it is true,
        // only "ad_plus" server ads load baseUrl here. When it is false, a "close" failure with
        // code "-100" is reported, which reaches the listener only if eventHandler and adListener
        // are already set.
        loader.callback = enabled -> {
            if(enabled) {
                if(_adData.getServerType().equals("ad_plus")) {
                    loadAdUrl(_adData);
                }
            } else {
                reportErrorAsync(adView, _adData, "close", "-100", "");
            }
        };
    }

    /**
     * Handles a command that the page sends through the MRAID bridge. The payload is parsed only
     * when it is non-empty, and a missing or null "url" leaves url as "". For "open" and "close",
     * viewability tracking is stopped and a matching listener event is sent, but only when adView
     * is set. Every command is then forwarded, even when parsing failed.
     */
    public final void onMraidCommand(Object _mAdView, AdData _aAdData, String _aType, String _aJsonDataString) {

        MzLog.d("MZWebview : mAdMraid type : " + _aType +" status :  jsonDataString : " + _aJsonDataString);

        if (_aJsonDataString != null && !"".equals(_aJsonDataString)) {
            try {
                JSONObject jObject = new JSONObject(_aJsonDataString);
                String url = "";
                if(jObject.has("url") && !jObject.isNull("url")) {
                    url = jObject.getString("url");
                }
                if("open".equals(_aType)) {

                    if(adView != null) {
                        adView.destroyViewability();
                        sendAdEventAsync(adView, _aAdData, "adclick", "", "");
                    }

                    // The browser is opened even when adView is null. With no url in the payload,
                    // the launcher receives "".
                    BrowserLauncher.open(context, url);

                } else if("close".equals(_aType)) {

                    if(adView != null) {
                        adView.destroyViewability();
                        sendAdEventAsync(adView, _aAdData, "close", "", "");
                    }

                } else if("playVideo".equals(_aType)) {

                } else if("storePicture".equals(_aType)) {

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Forwarded with code "mraid" and the raw JSON as the message. For example, the listener's
        // onAdEvent gets type "open", code "mraid" and the payload string.
        if(eventHandler != null) {
            postAdEvent(_mAdView, _aAdData, _aType, "mraid", _aJsonDataString);

        } else {
            MzLog.d("MZWebview : eventHandler is null");
        }
        
    }
    
    /**
     *
     * @param _myadView
     * @param _aAdData
     * @param _aType
     * @param _aCode
     * @param _aMessage
     *
     * Notify Ad fail code and message
     */
	public final void notifyAdFail(Object _myadView, AdData _aAdData, final String _aType, final String _aCode, final String _aMessage) {

    	// Passes the ad's id, or "" when there is no ad data, to onAdFailCode on the calling
    	// thread. Nothing happens without a listener.
    	if (adListener != null) {
    	    String adNo = "";
    	    if(_aAdData != null) {
    	        adNo = _aAdData.getId();
            }

    		adListener.onAdFailCode(_myadView, adNo, _aType, _aCode, _aMessage);
    	}

    }

    /**
     *
     * @param _myadView
     * @param _aAdData
     * @param _aType
     * @param _aData1
     * @param _aData2
     *
     * WebView Event Send
     * eventHandler Post
     */
    public final void postAdFailCode(Object _myadView, AdData _aAdData, final String _aType, final String _aData1, final String _aData2) {
        // eventHandler must be non-null here. reportErrorAsync, the only caller in this class,
        // checks that before starting the thread that calls this method.
        eventHandler.post(() -> notifyAdFail(_myadView, _aAdData, _aType, _aData1, _aData2));
    }

    /**
     *
     * @param _myadView
     * @param _aAdData
     * @param _aType
     * @param _aCode
     * @param _aMessage
     *
     * notify ad events
     */
    public final void notifyAdEvent(Object _myadView, AdData _aAdData, final String _aType, final String _aCode, final String _aMessage) {
    	// Runs the listener on the calling thread, and postAdEvent moves it onto eventHandler.
    	// Without a listener the event is only logged.
    	if (adListener != null) {
    	    String adNo = "";
    	    if(_aAdData != null) {
    	        adNo = _aAdData.getId();
            }

            adListener.onAdEvent(_myadView, adNo, _aType, _aCode, _aMessage);

    	} else {
    	    MzLog.d("MZWebview : adListener미적용");
        }

    }

    /**
     *
     * @param _myadView
     * @param _aAdData
     * @param _aType
     * @param _aData1
     * @param _aData2
     *
     * WebView Event Send
     * eventHandler Post
     */
    public final void postAdEvent(Object _myadView, AdData _aAdData, final String _aType, final String _aData1, final String _aData2) {
        // Requires eventHandler to be non-null. onMraidCommand checks it before posting.
        eventHandler.post(() -> notifyAdEvent(_myadView, _aAdData, _aType, _aData1, _aData2));
    }

    /**
     *
     * @param _myadView
     * @param _aAdData
     * @param _aType
     * @param _aCode
     * @param _aMessage
     *
     * notify ad success to listener
     */
    public final void notifyAdSuccess(Object _myadView, AdData _aAdData, final String _aType, final String _aCode, final String _aMessage) {
        // Success is reported through onAdSuccessCode with the ad's id, or "" when there is no ad
        // data. In this class it is reached only from disposeAd through postAdSuccess.
        if (adListener != null) {
            String adNo = "";
            if(_aAdData != null) {
                adNo = _aAdData.getId();
            }

            adListener.onAdSuccessCode(_myadView, adNo, _aType, _aCode, _aMessage);

        } else {
            MzLog.d("MZWebview : adListener미적용");
        }
    }

    /**
     *
     * @param _myadView
     * @param _aAdData
     * @param _aType
     * @param _aData1
     * @param _aData2
     *
     * WebView Event Send
     * eventHandler Post
     */
    public final void postAdSuccess(Object _myadView, AdData _aAdData, final String _aType, final String _aData1, final String _aData2) {
        // eventHandler must be non-null here. disposeAd checks it before starting the thread that
        // calls this method.
        eventHandler.post(() -> notifyAdSuccess(_myadView, _aAdData, _aType, _aData1, _aData2));
    }

    /**
     *
     * @param _myadView
     * @param _aAdData
     * @param _aType
     * @param _aCode
     * @param _aMessage
     *
     * ad loader event callback
     * mraid, webevent handler
     */
    public final void handleVideoEvent(Object _myadView, AdData _aAdData, final String _aType, final String _aCode, final String _aMessage) {

        // Entry point for events from the ad page. Code "mraid" routes to onMraidCommand. Any
        // other code first updates the tracker or view by type, then forwards the event through
        // sendAdEventAsync and records its type. _aAdData must be non-null because its api mode is
        // read.
        MzLog.d("MZWebview : type " + _aType);

        // For example, "midQ" twice in a row logs the second as "DU_midQ" and drops it, while
        // "midQ", "thirdQ", "midQ" all pass. Only the non-mraid branch records types, so an mraid
        // "close" after an "imp" still passes.
        if(lastEventType != "" && lastEventType.equals(_aType)) {
            MzLog.devLog("DU_" + _aType);
            return;
        }

        // Volume is parsed only in mode "4" and only from a non-empty message. For example,
        // {"volume":"0.5"} gives 0.5, and any other case leaves it at 0.
        float volume = 0;
        if("4".equals(_aAdData.getApiMode()) && (_aMessage != null && !"".equals(_aMessage))) {
            // volume
            try {
                JSONObject jObject = new JSONObject(_aMessage);
                if(jObject.has("volume") && !jObject.isNull("volume")) {
                    volume = Float.parseFloat(jObject.getString("volume"));
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if("mraid".equals(_aCode)) {
            onMraidCommand(_myadView, _aAdData, _aType, _aMessage);

        } else {
            if("imp".equals(_aType)) {
                if(adView != null) {
                    boolean isMraid = false;
                    // isMraid is true only outside mode "4" and only when mraidUsed is "1".
                    if(!"4".equals(_aAdData.getApiMode())){
                        if("1".equals(mraidUsed)) {
                            isMraid = true;
                        }
                    }
                    adView.checkViewability(viewabilityTime, isMraid);
                }

            } else if("start".equals(_aType)) {

            } else if("firstQ".equals(_aType)) {
                // The tracker is started at the first quartile, with the parsed volume and the
                // script duration. A "start" event therefore changes nothing here apart from being
                // forwarded.
                if(videoTracker != null) {
                    videoTracker.start(volume, _aAdData.getDurationForScript());
                    videoTracker.firstQuartile();
                }

            } else if("midQ".equals(_aType)) {
                if(videoTracker != null) {
                    videoTracker.midpoint();
                }

            } else if("thirdQ".equals(_aType)) {
                if(videoTracker != null) {
                    videoTracker.thirdQuartile();
                }

            } else if("complete".equals(_aType)) {
                if(videoTracker != null) { videoTracker.complete(); }

                if(adView != null) {
                    adView.destroyViewability();
                }

            } else if("skip".equals(_aType)) {
                if(videoTracker != null) { videoTracker.skipped(); }

                if(adView != null) {
                    adView.destroyViewability();
                }

            } else if("adclick".equals(_aType)) {
                if(videoTracker != null) { videoTracker.click(); }

            } else if("close".equals(_aType)) {

                if(adView != null) {
                    adView.destroyViewability();
                }

            } else if("endcard_start".equals(_aType)) {

                // End-card handling applies only when this event's ad data is in mode "4". In
                // other modes the event is just forwarded.
                if("4".equals(_aAdData.getApiMode())) {

                    if(_aMessage != null && !"".equals(_aMessage)) {
                        try {
                            JSONObject jObject = new JSONObject(_aMessage);
                            // used_mraid overwrites mraidUsed. If the field is absent, the
                            // previous value stays, which starts as "0".
                            if(jObject.has("used_mraid") && !jObject.isNull("used_mraid")) {
                                mraidUsed = jObject.getString("used_mraid");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    if("1".equals(mraidUsed)) {
                        // startEndCard checks the mode of the adData field, not of _aAdData, and
                        // sends supports only for modes "1", "2" and "3".
                        startEndCard();
                    }

                    if(adView != null) {
                        adView.destroyViewability();

                        boolean isMraid = false;
                        if("1".equals(mraidUsed)) {
                            isMraid = true;
                        }
                        adView.checkMraidScroll(isMraid);
                    }
                }

            } else if("endcard_close".equals(_aType)) {

                if(adView != null) {
                    adView.destroyMraidScroll();
                }

            } else if("ended".equals(_aType)) {

                if(adView != null) {
                    adView.destroyMraidScroll();
                }

            } else if("volume_change".equals(_aType)) {
                if(videoTracker != null) { videoTracker.volumeChange(volume); }

            } else if("video_pause".equals(_aType)) {
                if(videoTracker != null) { videoTracker.pause(); }

            } else if("video_resume".equals(_aType)) {
                if(videoTracker != null) { videoTracker.resume(); }

            }

            // Every non-mraid event is forwarded, recognised or not. sendAdEventAsync drops it
            // when eventHandler or adListener is missing.
            sendAdEventAsync(_myadView, _aAdData, _aType, _aCode, _aMessage);

            lastEventType = _aType;
        }

    }

    /**
     *
     * @param _myadView
     * @param _aAdData
     * @param _aCode
     * @param _aReason
     * @param _aNull
     *
     * Notify Ad fail event to listener
     */
	public final void reportErrorAsync(final Object _myadView, final AdData _aAdData, final String _aCode, final String _aReason, final String _aNull) {
        // Both eventHandler and adListener must be set, otherwise the failure is only logged. The
        // arguments shift into the listener's slots: for example, ("error", "499", "webview is
        // null") reaches onAdFailCode as type "error", code "499", message "webview is null", on
        // eventHandler's thread.
        if (eventHandler == null) {
        	MzLog.d("MZWebview : eventHandler is null");
            return;
        }
        
        if (adListener == null) {
        	MzLog.d("MZWebview : adListener미적용");
        	return;
        }
        
 		new Thread(() -> postAdFailCode(_myadView, _aAdData, _aCode, _aReason, _aNull)).start();

    }
    
    /**
     * @param _myadView
     *
     * @param _aAdData
     * @param _aCode
     * @param _aData1
     * @param _aData2
     *
     * start ad dispose
     */
	public final void disposeAd(Object _myadView, AdData _aAdData, final String _aCode, final String _aData1, final String _aData2) {
       // Stops viewability and resets the WebView's layer type, then reports success with the
       // given type and data on eventHandler's thread. It does not destroy the WebView. With no
       // WebView it reports failure "error"/"499" instead. Any exception is only logged.
       try {

            if(adView != null) {
                adView.destroyViewability();
            }
    		if (webView != null) {
                webView.setLayerType(View.LAYER_TYPE_NONE, null);
                if (eventHandler != null) {
                    new Thread(() -> postAdSuccess(_myadView, _aAdData, _aCode, _aData1, _aData2)).start();
                } else {
                    MzLog.d("MZWebview : eventHandler is null");
                }
            } else {
    			MzLog.d("MZWebview is null");

                if (eventHandler != null && adListener != null) {
                    reportErrorAsync(adView, _aAdData, "error", "499", "webview is null");
                }
    		}
    	} catch (Exception e) {
    		MzLog.d("MZWebview : mAdSuccessCode " +e.getMessage());
    	}
    }

    /**
     * Destroy WebView
     */
	public final void destroyWebView() {
		
        // Destroys the WebView and nulls it, so later null checks skip it and a second call does
        // nothing. destroy schedules this 300 ms after detaching the view.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }

	}

    /**
     * Pause webview and mediation ad
     */
	public final void pauseAd() {

	    // WebView.pauseTimers pauses JavaScript timers for every WebView in the process, not just
	    // this one. The adapter is paused only while shown, and any exception from it is rethrown
	    // unchecked.
	    if (webView != null) {
            webView.onPause();

            webView.pauseTimers();
        }

        if (mraidBridge != null) {
            try {
                if (mraidBridge.shown && mraidBridge.adapter != null) {
                    mraidBridge.adapter.invoke("pause", null);
                }

            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

	}

    /**
     * Takes AdData before the view, unlike the other post methods, and keeps that order into
     * notifyAdEventDataFirst.
     */
    public final void postAdEventDataFirst(AdData _aAdData, Object _myadView, final String _aType, final String _aData1, final String _aData2) {
        // Requires eventHandler to be non-null. sendAdEventAsync checks it before posting.
        eventHandler.post(() -> notifyAdEventDataFirst(_aAdData, _myadView, _aType, _aData1, _aData2));
    }

    /**
     * Send mraid supports
     */
    public final void sendMraidSupports() {
        // Each capability becomes "false" only when its flag is exactly "0"; any other value,
        // including null, gives "true". For example, sms "0" with the other flags "1" sends
        // "false", "true", "true", "true", "true". bridge must be set.
        String sms = "true";
        if("0".equals(adData.getSms())) {
            sms = "false";
        }

        String tel = "true";
        if("0".equals(adData.getTel())) {
            tel = "false";
        }

        String calendar = "true";
        if("0".equals(adData.getCalendar())) {
            calendar = "false";
        }

        String storePicture = "true";
        if("0".equals(adData.getStorePicture())) {
            storePicture = "false";
        }

        String inlineVideo = "true";
        if("0".equals(adData.getInlineVideo())) {
            inlineVideo = "false";
        }

        // The built string is only logged. The bridge receives the five values separately, in the
        // fixed order sms, tel, calendar, storePicture, inlineVideo.
        StringBuilder s = new StringBuilder("mraid Support = {");
        s.append("sms : " + sms + ", ");
        s.append("tel : " + tel + ", ");
        s.append("calendar : " + calendar + ", ");
        s.append("storePicture : " + storePicture + ", ");
        s.append("inlineVideo : " + inlineVideo + " ");
        s.append("}");

        MzLog.d(s.toString());

        bridge.javascriptCall(mainHandler, webView, "setSupports", sms, tel, calendar, storePicture, inlineVideo);
    }

    /**
     * Dispose webview and mediation ad
     */
	public final void destroy() {
		
        // Finishes tracking first, then tears down the WebView only when both webView and bridge
        // are set. Every exception is swallowed, so a failure partway silently skips the remaining
        // steps.
        try {

            if (videoTracker != null) {
                MzLog.e("omsdk : omsdk is alive ");
                videoTracker.finish();
                MzLog.e("omsdk : omsdk is finish ");
                videoTracker = null;
            } else {
                MzLog.e("omsdk : omsdk is gone ");
            }

            if (webView != null && bridge != null) {


                MzLog.d("MZWebview: onDestroy");

                // Removes a pending timeout task so that it cannot run after teardown.
                if(timeoutTask != null) {
                    workHandler.removeCallbacks(timeoutTask);
                    timeoutTask = null;
                }

                if(webView.getParent() != null) {
                    ViewGroup parentView = (ViewGroup) webView.getParent();
                    parentView.removeView(webView);
                }

                webView.setLayerType(View.LAYER_TYPE_NONE, null);
                webView.removeAllViews();

                // The WebView is destroyed 300 ms later on the main thread. Until then, webView
                // stays non-null and other methods still act on it.
                Handler h = new Handler(Looper.getMainLooper());
                h.postDelayed(() -> destroyWebView(), 300L);

            }

            if (mraidBridge != null) {
                // The adapter is reset only when it has been shown. An adapter that is loaded but
                // not shown keeps its state.
                if (mraidBridge.shown && mraidBridge.adapter != null) {
                    mraidBridge.adapter.invoke("destroy", null);
                    mraidBridge.adapter = null;
                    mraidBridge.initialized = false;
                    mraidBridge.loadedAd = null;
                    mraidBridge.width = 0;
                    mraidBridge.height = 0;
                    mraidBridge.shown = false;
                }
            }

        } catch (Exception ignored) {
        }
		
	}

    /**
     * Resume media
     */
	public final void resume() {

	    // WebView.resumeTimers resumes timers for every WebView in the process. The adapter is
	    // resumed only while shown, and any exception from it is rethrown unchecked.
	    if (webView != null) {
            webView.onResume();

            webView.resumeTimers();
        }

        if (mraidBridge != null) {
            try {
                if (mraidBridge.shown && mraidBridge.adapter != null) {
                    mraidBridge.adapter.invoke("resume", null);
                }

            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

	}

    /**
     * Returning true consumes the long press, so the WebView's default long-press handling does
     * not run.
     */
    public static boolean onWebViewLongPress(View v) {
        MzLog.d("On Long Press Web View");
        return true;
    }

    //-- Additional tools

    /**
     *
     * @param _myAdView
     * @param _aAdData
     * @param _aCode
     * @param _aData1
     * @param _aData2
     *
     * WebView Event Send
     * Check eventHandler
     * Post in call order
     */
    public final void sendAdEventAsync(Object _myAdView, AdData _aAdData, final String _aCode, final String _aData1, final String _aData2) {

        // Posts to eventHandler rather than starting a thread. Both eventHandler and adListener
        // must be set, otherwise the event is only logged and dropped.
        if (eventHandler == null) {
            MzLog.d("MZWebview : eventHandler is null");
            return;
        }

        if (adListener == null) {
            MzLog.d("MZWebview : adListener미적용");
            return;
        }

        postAdEventDataFirst(_aAdData, _myAdView, _aCode, _aData1, _aData2);

    }

    /**
     *
     * @param _myAdView
     * @param _aAdData
     * @param _aCode
     * @param _aData1
     * @param _aData2
     *
     * notify ad event to listener
     */
    public final void notifyAdEventDataFirst(AdData _aAdData, Object _myAdView, final String _aCode, final String _aData1, final String _aData2) {
        // Passes the ad's id, or "" without ad data. Nothing happens without a listener.
        if (adListener != null) {
            if(_aAdData != null) {
                adListener.onAdEvent(_myAdView, _aAdData.getId(), _aCode, _aData1, _aData2);

            } else {
                adListener.onAdEvent(_myAdView, "", _aCode, _aData1, _aData2);
            }
        }
    }

    /**
     * Start endcard
     */
    public final void startEndCard() {

        // Sends capabilities only in modes "1", "2" and "3", and only with a WebView and bridge
        // present. The send starts on a new thread, and the bridge is handed mainHandler for the
        // JavaScript call.
        if(adData != null) {
            if ("2".equals(adData.getApiMode()) || "1".equals(adData.getApiMode()) || "3".equals(adData.getApiMode())) {
                if(webView != null && bridge != null && mainHandler != null) {

                    new Thread(() -> sendMraidSupports()).start();
                }
            }
        }

    }

    /**
     * Set viewability
     * @param _aViewable true or false
     */
    public final void setViewable(boolean _aViewable) {

        // Only modes "1", "2" and "3" receive setIsViewable; mode "4", for example, is logged and
        // returns. The boolean is passed as the string "true" or "false".
        if(adData == null) {
            MzLog.e("bridgeMraidSetViewable : adData is null");
            return;
        }

        if(!"2".equals(adData.getApiMode()) && !"1".equals(adData.getApiMode()) && !"3".equals(adData.getApiMode())) {
            MzLog.e("bridgeMraidSetViewable : AdConfig.API is " + adData.getApiMode());
            return;
        }

        if ((webView != null) && (bridge != null) && (mainHandler != null)) {
            String isViewable = "false";
            if(_aViewable) {
                isViewable = "true";
            }

            bridge.javascriptCall(mainHandler, webView, "setIsViewable", isViewable);

        } else {
            MzLog.e("bridgeMraidSetViewable : webviewArea is " + webView);
            MzLog.e("bridgeMraidSetViewable : bridgeCall is " + bridge);
        }

    }

    /**
     *
     * @param _aJavascriptKeyValue javascript item name
     * @param _aServerKeyValue server item name
     * @param _aAdview ad div ID
     * @param _aInstallId install ID
     * @throws UnsupportedEncodingException message
     * @throws JSONException message
     *
     * Set request paramenter for server
     */
    public final void buildRequestParams(String _aJavascriptKeyValue[], String _aServerKeyValue[], String _aAdview, String _aInstallId)
            throws UnsupportedEncodingException, JSONException {

        // Replaces requestParams and sets baseUrl. adData must be non-null. Both key/value arrays
        // need at least two entries: index 0 is the parameter name and index 1 its value.
        String showClose = "";
        // "-1" means choose by mode: "2" gives "1", "1" and "3" give "0", and any other mode gives
        // "1". Any other stored value passes through unchanged, so "-1" with mode "3" yields "0".
        if("-1".equals(adData.getIsCloseShow())) {
            if("2".equals(adData.getApiMode())) {
                showClose = "1";

            } else if("3".equals(adData.getApiMode()) || "1".equals(adData.getApiMode())) {
                showClose = "0";

            } else {
                showClose = "1";
            }

        } else {
            showClose = adData.getIsCloseShow();
        }

        String appName = adData.getAppName();

        String sdkVersion = "3.1.1";

        requestParams = new JSONObject();

        requestParams.put("requestmode", adData.getRequestmode());
        requestParams.put("apimodule", adData.getApiModule());

        // The api mode is sent under the key "adno".
        requestParams.put("adno", adData.getApiMode());        // 광고형태
        requestParams.put("sdktype", adData.getSdkType());
        requestParams.put("bridgetype", "and");
        requestParams.put("adid", _aAdview);                         // 광고 표출할 div ID
        requestParams.put("installID", _aInstallId);                 // install ID
        requestParams.put("w", adData.getAdAreaWidth());      // 광고영역 가로 폭
        requestParams.put("h", adData.getAdAreaHeight());     // 광고영역 세로 폭
        requestParams.put("sdk_v", sdkVersion);
        requestParams.put("appId", adData.getAppId());
        requestParams.put("appName", appName);
        requestParams.put("showclose", showClose);    // 닫기버튼 Hide(0), show(1)
        // Sends "1" when MzLog.ISLOG is true, otherwise "0".
        requestParams.put("logtype", MzLog.ISLOG == true ? "1" : "0");        // log mode


        // getServerType is dereferenced directly here, so it must be non-null.
        if(adData.getServerType().equals("ad_plus")) {
            baseUrl = "https://bridge.mman.kr/sdk/3.1.0/contents.html";
        } else {
            baseUrl = "https://advimg.ad-mapps.com/sdk/js/ver/200/contents.html";
        }

        String[] baseUrlArr = baseUrl.split("://");
        if (baseUrlArr.length > 1) {
            String protocol = "http://";
            if ("real".equals(adData.getRequestmode())) {
                protocol = "https://";
            }

            baseUrl = protocol + baseUrlArr[1];

        } else {
            String protocol = "http://";
            if ("real".equals(adData.getRequestmode())) {
                protocol = "https://";
            }

            baseUrl = protocol + baseUrl;
        }

        // Mode "4" adds the video options, fixes viewability at "0" and swaps the page. It then
        // repeats the scheme rewrite, because baseUrl was reassigned.
        if("4".equals(adData.getApiMode())) {
            requestParams.put("auto_play", adData.getAutoPlay());
            requestParams.put("auto_replay", adData.getAutoReplay());
            requestParams.put("click_full_area", adData.getClickFullArea());
            requestParams.put("muted", adData.getMuted());
            requestParams.put("viewability", "0");
            requestParams.put("sound_btn_show", adData.getSoundBtnShow());
            requestParams.put("click_btn_show", adData.getClickBtnShow());
            requestParams.put("skip_btn_show", adData.getSkipBtnShow());
            requestParams.put("elementMode", adData.getElementMode());

            if(adData.getServerType().equals("ad_plus")) {
                baseUrl = "https://bridge.mman.kr/sdk/3.1.0/contents.html";
            } else {
                baseUrl = "https://advimg.ad-mapps.com/sdk/js/ver/200/contents_movie.html";
            }

            baseUrlArr = baseUrl.split("://");
            if (baseUrlArr.length > 1) {
                String protocol = "http://";
                if ("real".equals(adData.getRequestmode())) {
                    protocol = "https://";
                }

                baseUrl = protocol + baseUrlArr[1];

            } else {
                String protocol = "http://";
                if ("real".equals(adData.getRequestmode())) {
                    protocol = "https://";
                }

                baseUrl = protocol + baseUrl;
            }
        }

        // Element 1 of each array is the value to send. Element 0, used below, is the key it is
        // stored under.
        String keywords = _aJavascriptKeyValue[1];
        String zipcode = _aServerKeyValue[1];

        // Non-empty values are URL-encoded as UTF-8, and for "ad_plus" they are encoded twice. For
        // example, "a b" becomes "a+b" and then "a%2Bb".
        if(keywords != null && !("").equals(keywords)) {
            keywords = URLEncoder.encode(keywords, "UTF-8");

            if ("ad_plus".equals(adData.getServerType())) {
                keywords = URLEncoder.encode(keywords, "UTF-8");
            }
        }

        if(zipcode != null && !("").equals(zipcode)) {
            zipcode = URLEncoder.encode(zipcode, "UTF-8");

            if ("ad_plus".equals(adData.getServerType())) {
                zipcode = URLEncoder.encode(zipcode, "UTF-8");
            }
        }

        // With org.json, putting a null value removes the key, so a null keyword or zipcode leaves
        // its key out.
        requestParams.put(_aJavascriptKeyValue[0], keywords);
        requestParams.put(_aServerKeyValue[0], zipcode);

    }

    /**
     *
     * @param _aJavascriptKeyValue javascript key
     * @param _aServerKeyValue ad server key
     * @param _aAdArea ad data
     * @param _aAdview ad div ID
     * @param _aInstallId install ID
     * @param _handler handler
     *
     * request to wedview
     */
    public final void requestAd(String _aJavascriptKeyValue[], String _aServerKeyValue[], AdData _aAdArea,
                          String _aAdview, String _aInstallId, Handler _handler) {
        // Stores the handler as eventHandler first, so a failure later in this call can reach the
        // listener. If webView is null, it returns silently after building the params. Any
        // exception is reported as "error"/"499" with the stack trace as the message.
        MzLog.d("MZWebview: request");

        try {
            // Replaced on every request, so later listener callbacks run on the newest handler's
            // thread.
            eventHandler = _handler;

            // Cancel previous timeout task if leftover
            if(timeoutTask != null) {
                workHandler.removeCallbacks(timeoutTask);
                timeoutTask = null;
            }

            buildRequestParams(_aJavascriptKeyValue, _aServerKeyValue, _aAdview, _aInstallId);

            if (webView == null) {
                return;
            }

            // The page loads on _handler's thread after this method returns. baseUrl has already
            // been set by buildRequestParams at that point.
            _handler.post(() -> loadAdUrl(_aAdArea));

            MzLog.d("\u26e4\u26e5\u26e6\u26e7\u2606\u2605\u2729\u272b\u272c webview version : " + webView.getSettings().getUserAgentString());
            // Set background to transparent
            webView.setBackgroundColor(Color.TRANSPARENT);
            webView.setOnLongClickListener(MraidWebView::onWebViewLongPress);

        } catch (Exception _ex) {
            AdUtils.logException("MZWebview request : ", _ex);
            reportErrorAsync(adView, _aAdArea, "error", "499", Log.getStackTraceString(_ex));
        }

    }

    /**
     * Load url of the ad
     * @param _baseUrl ad data
     */
    public final void loadAdUrl(AdData _baseUrl) {

        // Loads the baseUrl field. The argument is only used when reporting a failure, so its id
        // reaches the listener. A null WebView or an exception reports "error"/"499".
        try {

            if (webView != null) {
                webView.loadUrl(baseUrl);

            } else {
                MzLog.e("MZWebview request : webview is null");
                reportErrorAsync(adView, _baseUrl, "error", "499", "webview is null");
            }

        } catch (Exception _ex) {
            AdUtils.logException("MZWebview request : ", _ex);
            reportErrorAsync(adView, _baseUrl, "error", "499", Log.getStackTraceString(_ex));
        }

    }
    
}
