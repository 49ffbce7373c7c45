/*
 * Wraps a receiver object and an index into a Kotlin Function0 so that one class can stand for
 * many no-argument method references. The constructor fixes both fields, and each invoke() call
 * switches on the index, casts the receiver to the parameter type of the chosen static or
 * companion method and returns that method's result as an Object. The wrapper keeps no other
 * state, and its fields are final, so repeated invoke() calls always reach the same target with
 * the same receiver.
 */
package app.dispatch;

import android.webkit.WebChromeClient;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.room.SharedSQLiteStatement;
import androidx.room.coroutines.AndroidSQLiteDriverConnectionPool;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import com.moloco.sdk.internal.MolocoLogger;
import com.moloco.sdk.internal.ortb.model.c;
import com.moloco.sdk.internal.publisher.nativead.d;
import com.moloco.sdk.internal.services.i_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.e;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.E;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.F;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.I;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.b_2$a;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.c$a;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.y;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.z;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer$initWebView$2;
import com.prinorio.certified.CertifiedActivity;
import com.prinorio.custom.adapter.TotoExpectedCasesAdapter;
import com.prinorio.custom.keyboard.KeyboardObserver;
import com.prinorio.custom.view.RoundSelectorView;
import com.prinorio.ui.analyst.AnalystActivity;
import com.prinorio.ui.calculator.proto.CalculatorEditFragment;
import com.prinorio.ui.calculator.proto.CalculatorOfProtoActivity;

import kotlin.jvm.functions.Function0;

// Function0 that forwards to one static accessor, chosen by index, passing the stored receiver.
public final class MethodRefInvoker0 implements Function0 {
    /**
     * Selects the target in invoke(); 0 to 28 each map to one case and any other value goes to the
     * default.
     */
    public final int index;
    /**
     * Handed to the target after a cast, so its runtime type must match the case picked by index.
     */
    public final Object receiver;

    /**
     * Nothing is checked here; a mismatched receiver and index only fail when invoke() runs its
     * cast.
     */
    public MethodRefInvoker0(Object receiver, int index) {
        this.index = index;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        // Worked example: index 24 with a CertifiedActivity returns
        // CertifiedActivity.bindContentView(receiver), while index 24 with any other receiver type
        // throws ClassCastException at the cast before the target runs.
        switch (index) {
            case  0: return KeyboardObserver.computeKeyboardGoneHeight((KeyboardObserver) receiver);
            case  1: return SnapshotStateObserver.b((SnapshotStateObserver) receiver);
            case  2: return SharedSQLiteStatement.a((SharedSQLiteStatement) receiver);
            case  3: return AndroidSQLiteDriverConnectionPool.a((AndroidSQLiteDriverConnectionPool) receiver);
            case  4: return ((SavedStateRegistryController.Companion) null).a((SavedStateRegistryOwner) receiver);
            case  5: return FrameworkSQLiteOpenHelper.a((FrameworkSQLiteOpenHelper) receiver);
            case  6: return MolocoLogger.b_2.a((MolocoLogger.b_2) receiver);
            case  7: return com.moloco.sdk.internal.b_2.a((com.moloco.sdk.internal.b_2) receiver);
            case  8: return com.moloco.sdk.internal.ilrd.a_2.a((com.moloco.sdk.internal.ilrd.a_2) receiver);
            // Here and in cases 16, 19, 21 and 23 the receiver is cast to a type other than the
            // class that declares the called method, so the receiver must match the cast type, not
            // the method's owner.
            case  9: return com.moloco.sdk.internal.publisher.nativead.d.a((c) receiver);
            case 10: return d.a((d) receiver);
            case 11: return com.moloco.sdk.internal.publisher.nativead.model.d.a((com.moloco.sdk.internal.publisher.nativead.model.d) receiver);
            case 12: return i_2.a((i_2) receiver);
            case 13: return E.d((E) receiver);
            case 14: return F.f((F) receiver);
            case 15: return I.c((I) receiver);
            case 16: return b_2$a.a((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.b_2) receiver);
            case 17: return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.a_2.b((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.a_2) receiver);
            case 18: return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.d.a((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.d) receiver);
            case 19: return c$a.a((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.c) receiver);
            case 20: return y.c((y) receiver);
            case 21: return z.b((e) receiver);
            case 22: return com.moloco.sdk.xenoss.sdkdevkit.android.core.c.a((com.moloco.sdk.xenoss.sdkdevkit.android.core.c) receiver);
            case 23: return WebViewYouTubePlayer$initWebView$2.a((WebChromeClient.CustomViewCallback) receiver);
            case 24: return CertifiedActivity.bindContentView((CertifiedActivity) receiver);
            case 25: return TotoExpectedCasesAdapter.createLazyValue((TotoExpectedCasesAdapter) receiver);
            case 26: return RoundSelectorView.createViewModel((RoundSelectorView) receiver);
            case 27: return AnalystActivity.setContentBinding((AnalystActivity) receiver);
            case 28: return CalculatorEditFragment.onSportsLoaded((CalculatorEditFragment) receiver);
            // Reached for index 29 and for every value outside 0 to 28, including negatives, so an
            // unexpected index calls CalculatorOfProtoActivity.inflateBinding instead of failing
            // on the index; the cast still throws if the receiver is not a
            // CalculatorOfProtoActivity.
            default: return CalculatorOfProtoActivity.inflateBinding((CalculatorOfProtoActivity) receiver);
        }
    }
}
