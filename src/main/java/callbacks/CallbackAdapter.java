/*
 * Forwards callbacks from four interfaces, with their arguments, to static methods. The target is
 * passed to each of those methods after being cast to that method's own type. One instance
 * therefore serves only the interface whose cast its target passes. A call through another
 * interface throws ClassCastException unless the target is null.
 */
package callbacks;

import com.applovin.shadow.okhttp3.Call;
import com.applovin.shadow.okhttp3.EventListener;
import com.applovin.shadow.okhttp3.internal.Util;
import com.naver.ads.deferred.Continuation;
import com.naver.ads.deferred.Deferred;
import com.naver.ads.visibility.DefaultViewObserverEntry;
import com.naver.ads.visibility.ViewObserverCallback;
import com.naver.ads.visibility.ViewObserverEntry;
import com.naver.gfpsdk.internal.g;
import com.naver.gfpsdk.internal.g$c;
import com.naver.gfpsdk.internal.provider.q0;
import com.fendabex.drariria.listener.DraririaInitializeListener;
import com.prinorio.ad.drariria.DraririaModule;

public final class CallbackAdapter implements Continuation, ViewObserverCallback, EventListener.Factory, DraririaInitializeListener {
    /**
     * Shared by all four callbacks; its runtime class decides which of them can run.
     */
    public final Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }

    @Override // com.fendabex.drariria.listener.DraririaInitializeListener
    public void onInitialized(boolean result) {
        DraririaModule.handleInitResult((DraririaModule) this.target, result);
    }

    @Override
    public final Object then(Deferred deferred) {
        return g$c.a((g) this.target, deferred);
    }

    @Override
    public final void onFulfilled(ViewObserverEntry entry, ViewObserverEntry otherEntry) {
        q0.a((q0) this.target, (DefaultViewObserverEntry) entry, (DefaultViewObserverEntry) otherEntry);
    }

    @Override
    public final EventListener create(Call call) {
        return Util.a((EventListener) this.target, call);
    }
}
