/*
 * Drives mediation for an AdManView: it reads a candidate config from the md field, builds banner
 * SDK adapters by reflection, loads them one at a time and reports the outcome to the host
 * AdListener. isValidMd comes first because it stores config; prepare then builds the ordered
 * candidates and loadNext starts the first load. Later steps are driven by AdListenerProxyHandler
 * as the SDK reports events. candidates, candidateCount and nextIndex act as a cursor, shown and
 * guaranteed shape the outcome, and both reporting paths reset them. listener and adView are not
 * assigned in this class and must be set before any callback.
 */
package com.fenravan.sdk.j;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.kakao.adfit.ads.ba.BannerAdView;
import com.fenravan.sdk.k.AdapterInstance;
import com.mmc.common.MzLog;
import com.mmc.man.AdListener;
import com.mmc.man.view.AdManView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * 광고 렌더링을 수행하는 메인 로직이 구현되어 있는 클래스입니다.
 */
public final class MediationLoader {
    public final Context context;
    public JSONObject config;
    public AdListener listener;
    /**
     * Position of the next candidate to load; loadNext advances it after starting each load.
     */
    public int nextIndex = 0;
    /**
     * When true, running out of candidates is reported as a house success instead of a 404
     * failure.
     */
    public boolean guaranteed = false;
    public ArrayList candidates;
    /**
     * Set once a mediated view is placed, so later loaded events do not add it again.
     */
    public boolean shown = false;
    public AdapterInstance adapter;
    public AdManView adView;
    public int candidateCount = 0;
    public static String lastTag = "";

    public MediationLoader(Context context) {
        this.context = context;
    }

    /**
     * md 설정이 유효한지 확인하는 메소드입니다.
     */
    public final boolean isValidMd(String adType, String tag, JSONObject json) {
        // A missing or JSON-null md means no mediation.
        if (!json.has("md") || json.isNull("md")) {
            return false;
        } else {
            // house로 진행
            if ("200".equals(tag)) {
                if (!"house".equals(adType)) {
                    return false;
                }
            }

            int len = 0;
            String mdString;

            try {
                // md holds a JSON object encoded as a string, so it is read as a string and parsed
                // again; config is replaced only when parsing succeeds.
                mdString = json.getString("md");
                JSONObject toMdObject = new JSONObject(mdString);
                len = toMdObject.length();
                this.config = toMdObject;
            } catch (Exception e) {
                return false;
            }

            // Example: md of "{}" parses with length 0, so false is returned even though config
            // now holds that empty object.
            boolean mdSetting = len != 0;
            return mdSetting;
        }
    }

    /**
     * 광고 로드 결과를 알리고 모든 상태를 초기화합니다.
     */
    public final void notifyFailure() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        shown = false;
        // Without guarantee the host gets a noad/404 failure; with it, the house ad counts as
        // shown and gets a 200 success plus an imp event, then the cursor is cleared and the
        // adapter destroyed.
        if (!this.guaranteed) {
            this.listener.onAdFailCode(adView, this.adView.getAdData().getId(), "noad", "404", "");
            guaranteed = false;
            candidates = null;
            candidateCount = 0;
            nextIndex = 0;
            shown = false;
            if (adapter != null) {
                adapter.invokeMethod("destroy", null);
                adapter = null;
            }
        } else {
            this.listener.onAdSuccessCode(this.adView, this.adView.getAdData().getId(), "house", "200", "");
            this.listener.onAdEvent(this.adView, this.adView.getAdData().getId(), "imp", "imp", "");
            guaranteed = false;
            candidates = null;
            candidateCount = 0;
            nextIndex = 0;
            shown = false;
            if (adapter != null) {
                adapter.invokeMethod("destroy", null);
                adapter = null;
            }
        }
    }

    /**
     * config에 설정되어 있는 SDK 중 현재 번들에 포함되어 있는 AdapterInstance 타입의 광고 SDK를 생성합니다.
     */
    public final AdapterInstance createAdapter(JSONObject config) throws Exception {
        AdapterInstance newAdInstance = null;
        Iterator<String> keys = config.keys();
        Context adContext;

        // Only key "2" with a non-null value yields an adapter, its value serving as the client
        // id; other keys are ignored and null is returned when key 2 is absent.
        while (keys.hasNext()) {
            String key = keys.next();
            if (key.equals("2")) {
                if (!config.isNull(key)) {
                    newAdInstance = new AdapterInstance(this);

                    adContext = this.context;
                    Class[] parameterTypes = new Class[]{Context.class};
                    Object[] parameters = new Object[]{adContext};
                    newAdInstance.adClass = BannerAdView.class;
                    // The banner view is built through its Context constructor, then setClientId
                    // and a proxy listener are applied by reflection.
                    newAdInstance.adInstance = BannerAdView.class.getConstructor(parameterTypes).newInstance(parameters);
                    MzLog.d("Mediation_" + 2 + " Class_com.kakao.adfit.ads.ba.BannerAdView");

                    if (newAdInstance.adClass != null) {
                        if (newAdInstance.adInstance != null) {
                            parameterTypes = new Class[]{String.class};
                            parameters = new String[]{config.getString(key)};
                            newAdInstance.invokeMethod("setClientId", parameterTypes, parameters);
                            Object listenerProxy = Proxy.newProxyInstance(com.kakao.adfit.ads.AdListener.class.getClassLoader(), new Class[]{com.kakao.adfit.ads.AdListener.class}, new AdListenerProxyHandler(newAdInstance));
                            newAdInstance.adClass.getMethod("setAdListener", com.kakao.adfit.ads.AdListener.class).invoke(newAdInstance.adInstance, listenerProxy);
                            MzLog.d("Mediation_" + 2 + " Listener_setAdListener");
                            // continue skips the throw below.
                            continue;
                        }

                        MzLog.devLog("ERROR adInstance " + 2);
                    } else {
                        MzLog.devLog("ERROR adClass " + 2);
                    }

                    // Reached only when the class or instance is null; prepare catches and logs
                    // this.
                    throw new Exception("not support");
                }
            }
        }

        return newAdInstance;
    }


    /**
     * 다음 인덱스의 광고 SDK 정보를 불러옵니다.
     */
    public final void loadNext() throws Exception {
        // Throws once the cursor has passed the last candidate; the proxy handler treats that as
        // no more ads.
        if (this.candidateCount <= this.nextIndex) {
            throw new Exception("Do not Next");
        } else {
            // The previous adapter is destroyed before switching, but the field keeps it until it
            // is replaced.
            if (this.adapter != null) {
                this.adapter.invokeMethod("destroy", null);
            }

            if (this.candidates.get(this.nextIndex) == null) {
                this.loadNext();
            } else {
                this.adapter = (AdapterInstance) this.candidates.get(this.nextIndex);
                MzLog.d("MD 2 " + this.nextIndex + "/" + this.candidateCount);
                this.adapter.invokeMethod("loadAd", null);
                // Example: with 2 candidates and nextIndex 0, candidate 0 loads and nextIndex
                // becomes 1; a failure loads candidate 1, and a second failure finds 2 <= 2 and
                // reports failure.
                ++this.nextIndex;
            }
        }
    }

    /**
     * 광고 SDK 인스턴스를 통해 불러온 광고를 렌더링합니다.
     */
    public final void showGuarantee(View adView) {
        // Only the first loaded event places the view: the container is centred, its destroy is
        // called with "MD", and the SDK view is added at full width.
        if (!shown) {
            // Full width, natural height; the view is centred.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            this.adView.setGravity(Gravity.CENTER);
            adView.setLayoutParams(layoutParams);

            this.adView.destroy("MD", true);
            this.adView.addView(adView);
        }

        shown = true;

        // Every call, repeats included, reports a guarantee success and an imp event.
        listener.onAdSuccessCode(this.adView, this.adView.getAdData().getId(), "guarantee", "200", "{'ad_info':'md_2'}");
        listener.onAdEvent(this.adView, this.adView.getAdData().getId(), "imp", "imp", "");
    }

    /**
     * Resets the cursor and rebuilds candidates from config, where each key is a decimal position
     * and each value a per-SDK object passed to createAdapter.
     */
    public final MediationLoader prepare(boolean guarantee) {
        candidates = null;
        candidateCount = 0;
        nextIndex = 0;
        shown = false;

        this.guaranteed = guarantee;
        Iterator keys = this.config.keys();
        candidates = new ArrayList();

        // 모든 요청을 만들어놓는다.
        int keysLength = this.config.length();
        // Slots are indexed by the key's number, so keys must run from 0 to length minus 1; a
        // non-number or out-of-range key throws inside the try and that entry is dropped.
        AdapterInstance[] items = new AdapterInstance[keysLength];

        // The outer loop runs once, returning after the first pass.
        while (true) {
            while (keys.hasNext()) {
                String key = (String) keys.next();

                try {
                    JSONObject json = this.config.getJSONObject(key);
                    AdapterInstance newAdInstance = this.createAdapter(json);
                    if (newAdInstance != null) {
                        items[Integer.parseInt(key)] = newAdInstance;
                    }
                } catch (Exception e) {
                    MzLog.e(key + " " + e.getMessage());
                }
            }

            // 마지막에 한번 정렬한다.
            for (int i = 0; i < keysLength; ++i) {
                AdapterInstance obj = items[i];
                if (obj != null) {
                    candidates.add(obj);
                }
            }
            candidateCount = candidates.size();
            // With no candidates the log line is the only signal, and loadNext will throw at once.
            if (candidateCount == 0) {
                MzLog.logView("NEED_TO_MD_SETTING!");
            }
            return this;
        }
    }
}
