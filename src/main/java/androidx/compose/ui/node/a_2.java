/*
 * One Comparator class serves 29 unrelated sort orders. The id N passed at construction picks a
 * case, which casts both arguments to that case's element type and returns the sign-bearing result
 * of a compare helper. Arguments of the wrong type fail with ClassCastException at the cast, and
 * the class keeps no state beyond N.
 */
package androidx.compose.ui.node;

import androidx.compose.ui.text.android.LayoutIntrinsicsKt;

import com.applovin.impl.c8;
import com.applovin.impl.d8;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.facebook.internal.instrument.crashreport.CrashHandler;
import com.facebook.internal.instrument.errorreport.ErrorReportData;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;
import com.google.android.exoplayer2.metadata.mp4.SlowMotionData;
import com.google.android.exoplayer2.upstream.cache.CacheSpan;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.g;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.l;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.y;
import com.naver.ads.internal.video.ad0;
import com.naver.ads.internal.video.af;
import com.naver.ads.internal.video.bd0;
import com.naver.ads.internal.video.fd0;
import com.naver.ads.internal.video.ff;
import com.naver.ads.internal.video.ge;
import com.naver.ads.internal.video.gk;
import com.naver.ads.internal.video.n8;
import com.naver.ads.internal.video.o6;
import com.naver.ads.internal.video.vr;
import com.naver.ads.internal.video.w40;
import com.naver.ads.internal.video.x40;
import com.naver.ads.internal.video.z8;

import java.io.File;
import java.util.Comparator;
import java.util.List;

import kotlin.Pair;

public final class a_2 implements Comparator {
    /**
     * Case selector. Ids 0 through 27 map to their own case, and every other value, not only 28,
     * falls to the default.
     */
    public final int N;

    public a_2(int id) {
        this.N = id;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        switch (this.N) {
            case 0:
                return LayoutNode.a((LayoutNode) left, (LayoutNode) right);
            case 1:
                return LayoutIntrinsicsKt.a((Pair) left, (Pair) right);
            case 2:
                return c8.b((d8) left, (d8) right);
            case 3:
                return SlowMotionData.Segment.a((SlowMotionData.Segment) left, (SlowMotionData.Segment) right);
            case 4:
                return LeastRecentlyUsedCacheEvictor.a((CacheSpan) left, (CacheSpan) right);
            case 5:
                // Id 5 uses Double.compareTo, which orders NaN above positive infinity and -0.0
                // below 0.0, unlike the < operator.
                return ((Double) left).compareTo((Double) right);
            case 6:
                // Ids 6 and 7 both order File instances but through different helpers, d and c, so
                // the two ids are not interchangeable.
                return CrashlyticsReportPersistence.d((File) left, (File) right);
            case 7:
                return CrashlyticsReportPersistence.c((File) left, (File) right);
            case 8:
                // Ids 8 and 9 call same-named helpers, and the cast to y or to l selects which
                // overload runs.
                return g.a((y) left, (y) right);
            case 9:
                return g.a((l) left, (l) right);
            case 10:
                return ANRHandler.a((InstrumentData) left, (InstrumentData) right);
            case 11:
                return ((CrashHandler.Companion) null).b((InstrumentData) left, (InstrumentData) right);
            case 12:
                return ErrorReportHandler.c((ErrorReportData) left, (ErrorReportData) right);
            case 13:
                return bd0.b_2.a((bd0.b_2) left, (bd0.b_2) right);
            case 14:
                return fd0.a((ad0) left, (ad0) right);
            case 15:
                return ((ff.c) null).a((af) left, (af) right);
            case 16:
                // Ids 16 and 21 both reach ge.j.a, but the cast chooses the List overload for 16
                // and the ge.j overload for 21.
                return ge.j.a((List) left, (List) right);
            case 17:
                // Ids 17 and 18 both take Integer pairs yet use separate helpers, so each id can
                // give its own order.
                return ge.a((Integer) left, (Integer) right);
            case 18:
                return ge.b((Integer) left, (Integer) right);
            case 19:
                return ge.b_2.a((List) left, (List) right);
            case 20:
                return ge.h.a((List) left, (List) right);
            case 21:
                return ge.j.a((ge.j) left, (ge.j) right);
            case 22:
                return ge.j.b((ge.j) left, (ge.j) right);
            case 23:
                return o6.a((gk) left, (gk) right);
            case 24:
                return vr.a((n8) left, (n8) right);
            case 25:
                // Ids 25 and 26 compare the same w40.b_2 type through two different helpers.
                return w40.a((w40.b_2) left, (w40.b_2) right);
            case 26:
                return w40.b((w40.b_2) left, (w40.b_2) right);
            case 27:
                return x40.b_2.a((x40.b_2) left, (x40.b_2) right);
            default:
                // Default branch: any id outside 0..27 casts to z8.a_2, so an unexpected id fails
                // with ClassCastException on other element types.
                return z8.a_2.a((z8.a_2) left, (z8.a_2) right);
        }
    }
}
