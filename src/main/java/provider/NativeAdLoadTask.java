/*
 * Packages the inputs of a native ad load into a Callable, so the load runs only when call is
 * invoked. The constructor used fixes the kind: the GfpNativeSimpleAdOptions constructor sets 0
 * and the GfpNativeAdOptions constructor sets 1. call passes the stored loader, context, t value
 * and index to a1_2.a_2.a or w0.a_2.a and may throw v0.
 */
package provider;

import android.content.Context;

import com.naver.gfpsdk.GfpNativeAdOptions;
import com.naver.gfpsdk.GfpNativeSimpleAdOptions;
import com.naver.gfpsdk.internal.j;
import com.naver.gfpsdk.internal.provider.a1_2;
import com.naver.gfpsdk.internal.provider.v0;
import com.naver.gfpsdk.internal.provider.w0;
import com.naver.gfpsdk.internal.t;

import java.util.concurrent.Callable;

public final class NativeAdLoadTask implements Callable {
    public final int kind;
    /**
     * Holds either GfpNativeSimpleAdOptions or GfpNativeAdOptions; call casts it back according to
     * kind, and each constructor sets the two together.
     */
    public final Object options;
    public final j loader;
    public final Context context;
    public final t autoPlayConfig;
    public final int index;

    public NativeAdLoadTask(GfpNativeSimpleAdOptions options, j loader, Context context, t autoPlayConfig, int index) {
        this.kind = 0;
        this.options = options;
        this.loader = loader;
        this.context = context;
        this.autoPlayConfig = autoPlayConfig;
        this.index = index;
    }

    public NativeAdLoadTask(j loader, int index, GfpNativeAdOptions options, Context context, t autoPlayConfig) {
        this.kind = 1;
        this.loader = loader;
        this.index = index;
        this.options = options;
        this.context = context;
        this.autoPlayConfig = autoPlayConfig;
    }

    @Override
    public final Object call() throws v0 {
        // Any kind other than 0 takes the full-options path; since only 0 and 1 are ever set, that
        // means kind 1.
        switch (this.kind) {
            case 0:
                t autoPlayConfig = this.autoPlayConfig;
                int index = this.index;
                return a1_2.a_2.a((GfpNativeSimpleAdOptions) this.options, this.loader, this.context, autoPlayConfig, index);
            default:
                Context context = this.context;
                t autoPlayConfig2 = this.autoPlayConfig;
                return w0.a_2.a(this.loader, this.index, (GfpNativeAdOptions) this.options, context, autoPlayConfig2);
        }
    }
}
