/*
 * Connects a deferred result to a VastParserListener. Success and failure both go to overloads of
 * f1_2.a together with the stored listener.
 */
package ads.video.internal;

import com.naver.ads.deferred.FailureCallback;
import com.naver.ads.deferred.SuccessCallback;
import com.naver.ads.internal.video.f1_2;
import com.naver.ads.video.vast.ResolvedVast;
import com.naver.ads.video.vast.VastParserListener;

public final class VastResolveCallback implements SuccessCallback, FailureCallback {
    public final VastParserListener listener;

    public VastResolveCallback(VastParserListener vastParserListener) {
        this.listener = vastParserListener;
    }

    @Override // com.naver.ads.deferred.FailureCallback
    public final void onFailure(Exception exc) {
        f1_2.a(this.listener, exc);
    }

    @Override // com.naver.ads.deferred.SuccessCallback
    public final void onSuccess(Object obj) {
        // The success value must be a ResolvedVast. Any other type throws ClassCastException
        // inside the callback.
        f1_2.a(this.listener, (ResolvedVast) obj);
    }
}
