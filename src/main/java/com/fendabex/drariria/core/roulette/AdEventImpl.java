/*
 * Drives one AdEvent showing at a time. show records the activity and unit id, sets the running
 * flag and posts a validation request. A successful, valid response stores the session id and
 * launches AdEventActivity, while any failure clears the flag, logs adEventFail and tells the
 * listener. Open and close notifications reach the listener through AdEventRunnable on the UI
 * thread. The close path is triggered when an AdEventActivity is destroyed, seen through lifecycle
 * callbacks registered on the application, and the singleton is obtained from DraririaCore once it
 * is initialized.
 */
package com.fendabex.drariria.core.roulette;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendabex.drariria.DraririaError;
import com.fendabex.drariria.adevent.AdEvent;
import com.fendabex.drariria.adevent.AdEventListener;
import com.fendabex.drariria.core.DraririaCore;
import com.fendabex.drariria.core.adevent.act.AdEventActivity;
import com.fendabex.drariria.core.common.CrashReporter;
import com.fendabex.drariria.core.common.DeviceInfo2;
import com.fendabex.drariria.core.common.Logger;
import com.fendabex.drariria.core.listeners.DraririaSessionManager;
import com.fendabex.drariria.core.model.AdEventInfo;
import com.fendabex.drariria.core.model.request.AdEventValidationRequest;
import com.fendabex.drariria.core.report.InstantReportQueue;
import com.fendabex.drariria.util.Utils;
import com.fendabex.drariria.util.nrest.Callback;
import com.fendabex.drariria.util.nrest.Executor;
import com.fendabex.drariria.util.nrest.Response;

import java.lang.ref.WeakReference;
import java.util.Locale;

/**
 * The delegation class of Roulette
 */
public class AdEventImpl implements AdEvent {

    /**
     * May be null, and the notify methods call it without checking, so every caller checks first.
     */
    private AdEventListener listener;
    /**
     * Response of the latest validation, cleared when a new one starts. startAdEventActivity reads
     * it for the session id, rewarded unit id and landing URL.
     */
    private AdEventInfo eventInfo;
    private static AdEventImpl instance = null;
    /**
     * Set by startShow and cleared by failEvent, closeAdEvent and the destruction of an
     * AdEventActivity. While it is true, every show call is rejected and reported as adEventFail.
     */
    private boolean running = false;

    /**
     * Weak so a pending request does not keep the caller's activity alive. It supplies the context
     * for the request, later starts the AdEvent activity and hosts the UI-thread callbacks.
     */
    private WeakReference activityRef;
    /**
     * Unit of the current show; the lifecycle close and addUnitAndUserIds read this field rather
     * than a parameter.
     */
    private String unitId;

    public AdEventImpl(Activity activity) {

        Application application = activity.getApplication();
        // The callback watches every activity of the application. Only an AdEventActivity being
        // destroyed resets the running flag and, when a listener is set, reports the close.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {

            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                try {
                    // Comparing the exact class excludes subclasses of AdEventActivity.
                    if (null != activity
                            && activity.getClass() == AdEventActivity.class) {

                        running = false;
                        if (null != listener) {
                            closeAdEvent(unitId);
                        }
                    }

                } catch (Throwable ignored) {
                    Logger.error("Error occurred when call adapter.onDestroy : " + ignored);
                }

            }
        });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setAdEventListener(AdEventListener listener) {
        Logger.debug("input.setRouletteAdListener");
        this.listener = listener;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean show(Activity activity, String unitId) {
        Logger.debug("input.show : " + unitId);

        if (null == activity) {
            Logger.warn("activity is null");
            CrashReporter.with(Thread.getDefaultUncaughtExceptionHandler())
                    .report(Thread.currentThread(), new Exception("AdEvent.show : activity is null"));
            return false;
        }

        // True means only that validation was started; a later failure arrives through
        // onAdEventFailedToShow, not through this return value.
        return startShow(activity, unitId);
    }

    /**
     * Execute Roulette activity by show api request
     */
    private boolean startShow(Activity activity, String unitId) {

        Bundle params = new Bundle();

        // A second call while one is in progress is refused. It is logged with the current unitId
        // field, which still belongs to the running show.
        if (running) {
            params.putString("desc", "AdEvent process is running");
            InstantReportQueue reportQueue = InstantReportQueue.getInstance();
            reportQueue.logEvent("adEventFail", addUnitAndUserIds(params));
            return false;
        }

        activityRef = new WeakReference<>(activity);

        // The flag and unit id are set before the request, so the async callbacks and the
        // lifecycle close see this show.
        running = true;
        this.unitId = unitId;

        validateEvent(unitId);

        return true;
    }

    private void validateEvent(String unitId) {
        // Clearing it keeps a response from an earlier show from being used.
        eventInfo = null;

        AdEventValidationRequest request = new AdEventValidationRequest(DraririaCore.getInstance().getUnitToken(unitId),
                unitId,
                Integer.parseInt(DraririaCore.getInstance().getMediaId()),
                DeviceInfo2.collect((Context) activityRef.get()),
                DraririaSessionManager.getInstance().getAdid(),
                DraririaSessionManager.getInstance().getOfferwallGuid(),
                Utils.getPackageName((Context) activityRef.get()),
                DraririaSessionManager.getInstance().getSessionKey2());

        Executor<AdEventInfo> executor = DraririaSessionManager.getAdEventServiceInstance().postRouletteValidation(request);

        // The callback checks, in order, HTTP success, a non-null body and data, result code 200,
        // the server's isValid flag and a non-empty session id. The first check that fails ends
        // the show through failEvent.
        DraririaSessionManager.getInstance().executeAsync(executor, new Callback<AdEventInfo>() {
            @Override
            public void onResponse(Executor<AdEventInfo> executor, Response<AdEventInfo> response) {
                Bundle bundle = new Bundle();
                if (!response.isSuccessful()) {
                    // For example, an HTTP 404 gives the description "AdEvent validation response
                    // failure(404)".
                    bundle.putString("desc", String.format(Locale.getDefault(), "AdEvent validation response failure(%d)", response.code()));

                    failEvent(unitId, DraririaError.INTERNAL_ERROR, addUnitAndUserIds(bundle));
                    return;
                }

                if (null == response.body() || null == response.body().getData()) {
                    bundle.putString("desc", "AdEvent validation server error");

                    failEvent(unitId, DraririaError.INTERNAL_ERROR, addUnitAndUserIds(bundle));
                    return;
                }

                eventInfo = response.body();
                if (eventInfo.getResultCode() != 200) {

                    bundle.putString("desc", String.format(Locale.getDefault(), "AdEvent validation response failure(%d)", eventInfo.getResultCode()));

                    failEvent(unitId, DraririaError.INTERNAL_ERROR, addUnitAndUserIds(bundle));
                    return;
                }

                if (!eventInfo.getData().isValid()) {
                    bundle.putString("desc", "AdEvent validation server isValid is false");

                    // An invalid setting reported by the server maps to SERVER_SETTING_ERROR
                    // rather than INTERNAL_ERROR.
                    failEvent(unitId, DraririaError.SERVER_SETTING_ERROR, bundle);
                    return;
                }

                if (TextUtils.isEmpty(eventInfo.getData().getSessionId())) {
                    bundle.putString("desc", "Not found session key");

                    failEvent(unitId, DraririaError.INTERNAL_ERROR, bundle);
                    return;
                }

                // The session id is stored as the AdEvent auth before the activity launches, and
                // it is also passed to the activity as the sid extra.
                DraririaSessionManager.getInstance().setAdEventAuth(eventInfo.getData().getSessionId());

                startAdEventActivity(unitId);
            }

            @Override
            public void onFailure(Executor<AdEventInfo> executor, Throwable tr) {
                Bundle bundle = new Bundle();
                bundle.putString("desc", "AdEvent validation response failure - " + tr.getLocalizedMessage());
                // Failures with no response at all map to NETWORK_ERROR, with the throwable's
                // message in the description.
                failEvent(unitId, DraririaError.NETWORK_ERROR, bundle);
            }
        });
    }

    /**
     * Reports the failure and notifies the listener that the AdEvent could not be shown.
     */
    private void failEvent(final String unitId, final DraririaError error, Bundle params) {

        // Clearing the flag first lets the next show start even before the listener is told.
        running = false;
        InstantReportQueue reportQueue = InstantReportQueue.getInstance();
        reportQueue.logEvent("adEventFail", params);

        if (null != listener) {
            // Posting to the main looper delivers the failure on the main thread, whatever thread
            // the network callback uses.
            new Handler(Looper.getMainLooper()).post(() -> notifyAdEventFailedToShow(unitId, error));
        }
    }

    private void startAdEventActivity(String unitId) {

        Activity activity = (Activity) activityRef.get();
        // The caller's activity may have been collected while the request was pending, and that is
        // reported as an internal error.
        if (null == activity) {
            Bundle bundle = new Bundle();
            bundle.putString("desc", "AdEvent activity is not available");
            failEvent(unitId, DraririaError.INTERNAL_ERROR, addUnitAndUserIds(bundle));
            return;
        }

        Intent intent = new Intent(activity, AdEventActivity.class);
        // The session id, unit id, rewarded unit id and landing URL travel to the activity under
        // these four keys.
        intent.putExtra("sid", eventInfo.getData().getSessionId());
        intent.putExtra("aei", unitId);
        intent.putExtra("rui", eventInfo.getData().getRvUnitId());
        intent.putExtra("landingUrl", eventInfo.getData().getLandingUrl());
        activity.startActivity(intent);

        // Shown is reported right after startActivity returns, without waiting for the new
        // activity to appear.
        notifyEventShown(unitId);
    }

    private void closeAdEvent(final String unitId) {
        running = false;
        InstantReportQueue reportQueue = InstantReportQueue.getInstance();
        // Passing null lets addUnitAndUserIds create the bundle, so the close event carries only
        // the unit and user ids.
        reportQueue.logEvent("adEventClose", addUnitAndUserIds(null));

        if (null != listener) {
            ((Activity) activityRef.get()).runOnUiThread(new AdEventRunnable(this, unitId, 0));
        }
    }

    private void notifyAdEventFailedToShow(String unitId, DraririaError error) {
        listener.onAdEventFailedToShow(unitId, error);
    }

    /* package */ void notifyAdEventOpened(String unitId) {
        listener.onAdEventOpened(unitId);
    }

    /* package */ void notifyAdEventClosed(String unitId) {
        listener.onAdEventClosed(unitId);
    }

    private void notifyEventShown(String unitId) {
        Bundle bundle = new Bundle();
        bundle.putInt("result", 1);
        InstantReportQueue reportQueue = InstantReportQueue.getInstance();
        reportQueue.logEvent("adEventShow", addUnitAndUserIds(bundle));

        if (null != listener) {
            ((Activity)activityRef.get()).runOnUiThread(new AdEventRunnable(this, unitId, 1));
        }
    }

    /**
     * 싱글톤 인스턴스 확인
     * @return AdEventImpl
     */
    public static AdEventImpl getInstance() {
        // Returns null until DraririaCore is initialized, so callers must handle a null instance.
        if (!DraririaCore.getInstance().isInitialized()) {
            return null;
        }

        if (null == instance) {
            // The first call fetches the object from DraririaCore for its current activity and
            // caches it; later calls return the cached one.
            instance = (AdEventImpl) DraririaCore.getInstance().getAdEvent(DraririaCore.getInstance().getActivity());
        }
        return instance;
    }

    /**
     * Mutates and returns the given bundle, or a new one when null is passed.
     */
    private Bundle addUnitAndUserIds(Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("unitId", unitId);
        bundle.putString("userId", DraririaCore.getInstance().getUserId());
        return bundle;
    }

}
