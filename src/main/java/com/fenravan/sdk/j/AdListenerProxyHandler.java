/*
 * Serves as the invocation handler behind a dynamic proxy of the banner SDK's ad listener, turning
 * its callbacks into MediationLoader steps. A loaded ad is placed through showGuarantee. A failure
 * tries the next candidate, falling back to notifyFailure when none remain or the next load
 * throws. A click reports an adclick event and resets the loader, destroying its current adapter.
 * Other method names do nothing, and every call returns null to the proxy.
 */
package com.fenravan.sdk.j;

import android.view.View;

import com.fenravan.sdk.k.AdapterInstance;
import com.mmc.common.MzLog;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class AdListenerProxyHandler implements InvocationHandler {
    public final AdapterInstance owner;

    public AdListenerProxyHandler(AdapterInstance owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        MzLog.d("Mediation_2 EVENT_" + method.getName() + " " + ((args != null) ? args[0] : ""));
        ReflectionAdapter adapter = this.owner;
        try {
            String methodName = method.getName();
            int n = -1;
            // The hash picks a branch and equals confirms it: onAdLoaded maps to 0, onAdFailed to
            // 1, onAdClicked to 2, and any other name leaves n at -1 for the default branch.
            switch (methodName.hashCode()) {
                case 1452342117:
                    if (methodName.equals("onAdClicked")) {
                        n = 2;
                    }
                    break;
                case 861234439:
                    if (methodName.equals("onAdLoaded")) {
                        n = 0;
                    }
                    break;
                case 676776255:
                    if (methodName.equals("onAdFailed")) {
                        n = 1;
                    }
                    break;
            }

            switch (n) {
                case 0:
                    Object adapterView = adapter.adInstance;
                    View adView = (View) adapterView;
                    adapter.owner.showGuarantee(adView);
                    break;
                case 1:
                    MediationLoader owner = adapter.owner;
                    // Example: with 3 candidates and nextIndex 1, loadNext is tried; with
                    // nextIndex 3 the failure goes straight to notifyFailure.
                    if (owner.candidateCount > owner.nextIndex) {
                        try {
                            owner.loadNext();
                        } catch (Exception e) {
                            owner.notifyFailure();
                        }
                    } else {
                        owner.notifyFailure();
                    }
                    break;
                case 2:
                    MediationLoader loader = adapter.owner;
                    // The click is reported first, because its id is read from the loader's
                    // adView; the reset that follows matches notifyFailure's but sends no success
                    // or failure report.
                    loader.listener.onAdEvent(loader.adView, loader.adView.getAdData().getId(), "adclick", "adclick", "");
                    if (loader.adapter != null) {
                        loader.adapter.invokeMethod("destroy", null);
                        loader.adapter = null;
                    }
                    loader.guaranteed = false;
                    loader.candidates = null;
                    loader.candidateCount = 0;
                    loader.nextIndex = 0;
                    loader.shown = false;
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // Exceptions from any branch, including reflection failures, are caught and only
            // logged, so the SDK's callback returns normally.
            MzLog.logView("MD_E_NOT_CATCH");
        }
        return null;
    }
}
