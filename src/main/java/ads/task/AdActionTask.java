/*
 * Holds up to six argument objects and a mode number, so that one Runnable can later forward them
 * to one of nine ad-SDK entry points. Each constructor sets the mode and stores its arguments in
 * the six shared Object fields in a fixed slot order. run() casts those fields back to the types
 * the chosen target expects and makes one call. The slot a value is stored in must match the cast
 * in run() for that mode. A mismatch throws ClassCastException when the task runs, not when it is
 * built.
 */
package ads.task;

import android.app.Activity;
import android.os.Handler;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;

import com.applovin.impl.e5;
import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.mediation.h;
import com.applovin.impl.sdk.k;
import com.applovin.impl.t4;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.MaxSignalProvider;
import com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters;
import com.zenrovel.pointhome.builder.IBuilderCallback;
import com.zenrovel.pointhome.builder.IViewCallback;
import com.zenrovel.pointhome.builder.PointHomeService;
import com.zenrovel.pointhome.builder.PointHomeSlider;
import com.fenravan.sdk.mraid.q;
import com.mmc.man.data.AdData;
import com.mmc.man.view.AdManView;
import com.vungle.ads.internal.ui.VungleWebClient;
import com.vungle.ads.internal.ui.view.WebViewAPI;

import kotlinx.serialization.json.JsonObject;

public final class AdActionTask implements Runnable {
    /**
     * A generic argument slot whose content depends on mode. For modes 2, 3, 5 and 6 it holds the
     * second String. For mode 8 it holds the VungleWebClient, and for modes 1 and 4 it holds an
     * e5.
     */
    public final Object second;
    public final Object adUnitId;
    public final Object creativeId;
    public final Object placement;
    public final Object first;
    public final Object token;
    // Selects which of the bundled calls run() makes.
    public final int mode;
    /**
     * Builds a mode-2 task. run() passes these values to MaxFullscreenAdImpl.o in the same order:
     * adImpl, the two strings, activity, viewGroup and lifecycle.
     */
    public AdActionTask(MaxFullscreenAdImpl adImpl, String firstString, String secondString, Activity activity, ViewGroup viewGroup, Lifecycle lifecycle) {
        this.mode = 2;
        this.first = adImpl;
        this.token = firstString;
        this.second = secondString;
        this.placement = activity;
        this.creativeId = viewGroup;
        this.adUnitId = lifecycle;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // No mode is rejected. Mode 8, and any value outside 0 to 7, falls to the default branch
        // and is treated as the Vungle MRAID call.
        switch (this.mode) {
            // No typed constructor sets mode 0, so it comes through the (Object..., int)
            // constructor. The receiver is firstArg, and the remaining arguments go in constructor
            // order. placement is passed uncast, and the other three slots must hold an AdData and
            // Strings.
            case 0:
                ((q) this.first).a(this.placement, (AdData) this.creativeId, (String) this.token, (String) this.second, (String) this.adUnitId);
                return;
            // Mode 1 also comes through the generic constructor. The service is firstArg, then t4,
            // h, MaxAdapterParametersImpl, e5 and Activity follow in constructor order.
            case 1:
                MediationServiceImpl.h((MediationServiceImpl) this.first, (t4) this.placement, (h) this.creativeId, (MaxAdapterParametersImpl) this.token, (e5) this.second, (Activity) this.adUnitId);
                return;
            case 2:
                MaxFullscreenAdImpl.o((MaxFullscreenAdImpl) this.first, (String) this.token, (String) this.second, (Activity) this.placement, (ViewGroup) this.creativeId, (Lifecycle) this.adUnitId);
                return;
            // Mode 3 passes the values in the order the mode-3 constructor received them: two
            // strings, the MaxAdFormat, a string, the k instance and a final string.
            case 3:
                com.applovin.impl.mediation.ads.a_2.b((String) this.token, (String) this.second, (MaxAdFormat) this.first, (String) this.adUnitId, (k) this.placement, (String) this.creativeId);
                return;
            // Mode 4 comes through the generic constructor. Here the fourth slot (token) must hold
            // the Activity, not a String.
            case 4:
                h.q((h) this.first, (MaxSignalProvider) this.placement, (MaxAdapterSignalCollectionParameters) this.creativeId, (Activity) this.token, (e5) this.second, (t4) this.adUnitId);
                return;
            // Modes 5 and 6 share the (String, String, String, Activity, Object, Object, int)
            // constructor. The three strings and the Activity line up the same way for both modes.
            // Only the cast of the last two objects differs.
            case 5:
                PointHomeService.b((String) this.token, (String) this.second, (String) this.adUnitId, (Activity) this.first, (PointHomeSlider.SlideHeight) this.placement, (IBuilderCallback) this.creativeId);
                return;
            case 6:
                PointHomeService.e((String) this.token, (String) this.second, (String) this.adUnitId, (Activity) this.first, (ViewGroup) this.placement, (IViewCallback) this.creativeId);
                return;
            // Mode 7 uses the first AdManView as the receiver and passes the second one as an
            // argument, after the AdData.
            case 7:
                ((AdManView) this.first).d((AdData) this.creativeId, (AdManView) this.placement, (String) this.token, (String) this.second, (String) this.adUnitId);
                return;
            // The locals only unpack the slots filled by the mode-8 constructor, then pass them on
            // in that constructor's order.
            default:
                WebViewAPI.MraidDelegate mraidDelegate = (WebViewAPI.MraidDelegate) this.first;
                String text = (String) this.token;
                JsonObject jsonObject = (JsonObject) this.placement;
                Handler handler = (Handler) this.creativeId;
                VungleWebClient.b(mraidDelegate, text, jsonObject, handler, (VungleWebClient) this.second, (WebView) this.adUnitId);
                return;
        }
    }
    public AdActionTask(String firstString, String secondString, MaxAdFormat maxAdFormat, String thirdString, k sdk, String fourthString) {
        this.mode = 3;
        this.token = firstString;
        this.second = secondString;
        this.first = maxAdFormat;
        this.adUnitId = thirdString;
        this.placement = sdk;
        this.creativeId = fourthString;
    }

    public AdActionTask(AdManView adManView, AdData adData, AdManView otherView, String firstString, String secondString, String thirdString) {
        this.mode = 7;
        this.first = adManView;
        this.creativeId = adData;
        this.placement = otherView;
        this.token = firstString;
        this.second = secondString;
        this.adUnitId = thirdString;
    }

    public AdActionTask(WebViewAPI.MraidDelegate mraidDelegate, String text, JsonObject jsonObject, Handler handler, VungleWebClient vungleWebClient, WebView webView) {
        this.mode = 8;
        this.first = mraidDelegate;
        this.token = text;
        this.placement = jsonObject;
        this.creativeId = handler;
        this.second = vungleWebClient;
        this.adUnitId = webView;
    }

    /**
     * Stores the six objects in the order run() passes them for modes 0, 1 and 4. firstArg is the
     * receiver or the first argument, and secondArg through sixthArg follow. Nothing here checks
     * that the types fit the given mode.
     */
    public AdActionTask(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Object fifthArg, Object sixthArg, int mode) {
        this.mode = mode;
        this.first = firstArg;
        this.placement = secondArg;
        this.creativeId = thirdArg;
        this.token = fourthArg;
        this.second = fifthArg;
        this.adUnitId = sixthArg;
    }

    /**
     * For mode 5 the last two objects are cast in run() to SlideHeight and IBuilderCallback. For
     * mode 6 they are cast to ViewGroup and IViewCallback. So building mode 5 with a ViewGroup
     * only fails once the task runs.
     */
    public AdActionTask(String firstString, String secondString, String thirdString, Activity activity, Object firstArg, Object secondArg, int mode) {
        this.mode = mode;
        this.token = firstString;
        this.second = secondString;
        this.adUnitId = thirdString;
        this.first = activity;
        this.placement = firstArg;
        this.creativeId = secondArg;
    }
}
