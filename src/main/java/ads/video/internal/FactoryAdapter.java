/*
 * Implements several factory and callback interfaces in one class, where the kind given to the
 * constructor selects which static helper each interface method calls. A switch with no case for
 * the current kind falls to its default branch instead of failing. Methods without a switch, such
 * as the r9 factory, the mc description, the qd constructor lookup and a_8, behave the same for
 * every kind. The Uri-based extractor method loops back through ExtractorsFactory2 into the
 * no-argument a(), so both return the same array for a given kind.
 */
package ads.video.internal;

import android.net.Uri;
import android.os.Bundle;

import com.naver.ads.internal.video.d90;
import com.naver.ads.internal.video.e00;
import com.naver.ads.internal.video.gk;
import com.naver.ads.internal.video.h90;
import com.naver.ads.internal.video.hu;
import com.naver.ads.internal.video.i4;
import com.naver.ads.internal.video.i90;
import com.naver.ads.internal.video.ib;
import com.naver.ads.internal.video.k80;
import com.naver.ads.internal.video.ka;
import com.naver.ads.internal.video.kc0;
import com.naver.ads.internal.video.ki;
import com.naver.ads.internal.video.ku;
import com.naver.ads.internal.video.kz;
import com.naver.ads.internal.video.l5;
import com.naver.ads.internal.video.l7;
import com.naver.ads.internal.video.l8;
import com.naver.ads.internal.video.ld;
import com.naver.ads.internal.video.m60;
import com.naver.ads.internal.video.m90;
import com.naver.ads.internal.video.mc;
import com.naver.ads.internal.video.n7;
import com.naver.ads.internal.video.oe;
import com.naver.ads.internal.video.of;
import com.naver.ads.internal.video.oi;
import com.naver.ads.internal.video.p10;
import com.naver.ads.internal.video.p50;
import com.naver.ads.internal.video.pf;
import com.naver.ads.internal.video.q80;
import com.naver.ads.internal.video.qd;
import com.naver.ads.internal.video.r9;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;

public final class FactoryAdapter implements l7.a_2, oi, ku.g, l8, ib, r9.a_2, pf.b_2, qd.a_2.a_3 {
    /**
     * Fixed at construction; each switch below maps its own subset of values, and values outside
     * that subset take that switch's default.
     */
    public final int kind;

    @Override
    public int a_6(Object obj) {
        int i = this.kind;
        hu streamInput = (hu) obj;
        // Kind 7 reads with ku.a; every other kind, including ones used by other methods here,
        // uses ku.b.
        switch (i) {
            case 7:
                return ku.a(streamInput);
            default:
                return ku.b(streamInput);
        }
    }

    @Override
    public l7 a(Bundle bundle) {
        // Maps a Bundle to an l7 by kind; for example kind 18 calls m90.a_2.a, while any kind
        // without a case, such as 1 or 28, lands on q80.d.a.
        switch (this.kind) {
            case 0:
                return h90.a(bundle);
            case 2:
                return i90.a(bundle);
            case 4:
                return k80.b(bundle);
            case 5:
                return ka.a(bundle);
            case 6:
                return kc0.a(bundle);
            case 9:
                return kz.b(bundle);
            case 10:
                return l5.a(bundle);
            case 16:
                return m60.b(bundle);
            case 17:
                return m90.a(bundle);
            case 18:
                return m90.a_2.a(bundle);
            case 21:
                return oe.a(bundle);
            case 23:
                return p10.a(bundle);
            case 26:
                return q80.a(bundle);
            case 27:
                return q80.b_2.a(bundle);
            default:
                return q80.d.a(bundle);
        }
    }

    @Override
    public r9 a(int i, gk parser, boolean z, List list, d90 extractorInput, e00 extractorOutput) {
        // Passes every argument straight to n7.a, whatever the kind.
        return n7.a(i, parser, z, list, extractorInput, extractorOutput);
    }

    @Override
    public String a(mc descriptor) {
        return DescriptionFormatter.describe(descriptor);
    }

    @Override
    public Constructor a_7() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return qd.c();
    }

    @Override
    public void a_8() {
        Defaults.initialize();
    }

    @Override
    public void a(Object obj) {
        // Kinds 12 to 14 call c, b and a on an of.a_2 listener, kind 15 hands it to ld.a with a
        // fixed 3, and any other kind passes the object to p50.a without a cast.
        switch (this.kind) {
            case 12:
                ((of.a_2) obj).c();
                return;
            case 13:
                ((of.a_2) obj).b();
                return;
            case 14:
                ((of.a_2) obj).a();
                return;
            case 15:
                ld.a(3, (of.a_2) obj);
                return;
            default:
                p50.a(obj);
                return;
        }
    }

    @Override
    public ki[] a() {
        // Kinds 1, 3 and 19 each return their own extractor set; every other kind gets a new empty
        // array, so callers must handle length zero.
        switch (this.kind) {
            case 1:
                return i4.g();
            case 3:
                return com.naver.ads.internal.video.k3.c();
            case 19:
                return com.naver.ads.internal.video.n3.c();
            default:
                return ExtractorsFactory2.createEmptyExtractors();
        }
    }

    @Override
    public ki[] a(Uri uri, Map map) {
        int i = this.kind;
        // Example: with kind 19 this goes to ExtractorsFactory2.createExtractors, which calls
        // this.a() and returns n3.c(); uri and map are never read.
        return ExtractorsFactory2.createExtractors(this, uri, map);
    }

    public FactoryAdapter(int i) {
        this.kind = i;
    }
}
