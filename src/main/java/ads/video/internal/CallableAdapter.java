/*
 * Wraps a DefaultCaller as a Callable so it can be submitted for later execution. call() hands the
 * caller to one of two static helpers, chosen by the type code.
 */
package ads.video.internal;

import com.naver.ads.network.DefaultCaller;

import java.util.concurrent.Callable;

public final class CallableAdapter implements Callable {

    public final DefaultCaller caller;
    // Selects which call call() makes.
    public final int type;

    public CallableAdapter(DefaultCaller caller, int type) {
        this.type = type;
        this.caller = caller;
    }

    @Override
    public final Object call() {
        // Only 0 picks the b1 helper. Any other code, negative ones included, reaches i2.
        switch (type) {
            case 0: {
                return com.naver.ads.internal.video.b1.a(this.caller);
            }
        }
        return com.naver.gfpsdk.internal.i2.a(this.caller);
    }
}
