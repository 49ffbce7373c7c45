/*
 * One class that serves many factory interfaces. Each overridden method hands its arguments to a
 * static creator and returns what that creator gives back. The int kind chosen at construction
 * picks the branch only in the methods that switch on it, and the other methods act the same for
 * every kind.
 */
package ads.video.internal;

import android.net.Uri;
import android.os.Bundle;

import com.naver.ads.deferred.Continuation;
import com.naver.ads.deferred.Deferred;
import com.naver.ads.internal.video.d90;
import com.naver.ads.internal.video.do_;
import com.naver.ads.internal.video.e00;
import com.naver.ads.internal.video.gk;
import com.naver.ads.internal.video.ki;
import com.naver.ads.internal.video.l7;
import com.naver.ads.internal.video.li;
import com.naver.ads.internal.video.oi;
import com.naver.ads.internal.video.qd;
import com.naver.ads.internal.video.qu;
import com.naver.ads.internal.video.r3;
import com.naver.ads.internal.video.r9;
import com.naver.ads.internal.video.s80;
import com.naver.ads.internal.video.sj;
import com.naver.ads.internal.video.su;
import com.naver.ads.internal.video.tc0;
import com.naver.ads.internal.video.tx;
import com.naver.ads.internal.video.un;
import com.naver.ads.internal.video.uu;
import com.naver.ads.internal.video.v00;
import com.naver.ads.internal.video.vu;
import com.naver.ads.internal.video.w3;
import com.naver.ads.internal.video.wu;
import com.naver.ads.internal.video.xz;
import com.naver.ads.internal.video.yb;
import com.naver.ads.internal.video.yh;
import com.naver.ads.internal.video.zn;
import com.naver.ads.internal.video.zt;
import com.naver.ads.internal.video.zz;
import com.naver.gfpsdk.GfpNativeSimpleAdOptions;
import com.naver.gfpsdk.internal.k0;
import com.naver.gfpsdk.internal.provider.n0;
import com.naver.gfpsdk.internal.z0;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public final class ComponentFactory implements qd.a_2.a_3, l7.a_2, oi, r9.a_2, v00.a_2, zn, k0, Continuation, GfpNativeSimpleAdOptions.MaxHeightProvider {
    /**
     * Selects the branch in the ki-array factory and the Bundle factory. Their case values do not
     * overlap (7, 9, 10 and 14 against 1-6, 8, 11 and 16-18), and any value not listed goes to
     * each switch's default.
     */
    public final int kind;

    public ComponentFactory(int i) {
        this.kind = i;
    }

    /**
     * Kinds 7, 9, 10 and 14 each get their own creator. Every other value, including Bundle-only
     * kinds such as 1, gets zt.i().
     */
    @Override
    public final ki[] a() {
        switch (this.kind) {
            case 7:
                return sj.d();
            case 9:
                return tc0.d();
            case 10:
                return tx.c();
            case 14:
                return w3.c();
            default:
                return zt.i();
        }
    }

    @Override
    public final r9 a(int i, gk format, boolean enabled, List list, d90 source, e00 session) {
        return uu.b(i, format, enabled, list, source, session);
    }

    /**
     * The switch has only a default, so every kind passes this instance, the uri and the map on to
     * ExtractorsFactory2.createExtractors.
     */
    @Override
    public final ki[] a(Uri uri, Map map) {
        switch (this.kind) {
            default:
                return ExtractorsFactory2.createExtractors(this, uri, map);
        }
    }

    @Override
    public final int getMaxHeight() {
        return n0.a();
    }

    @Override
    public final do_ a(Uri uri, gk format, List list, s80 adjuster, Map map, li input, e00 session) throws IOException {
        return wu.a(uri, format, list, adjuster, map, input, session);
    }

    /**
     * Casts the argument to Class and returns its simple name, so String.class gives "String". An
     * argument that is not a Class throws ClassCastException.
     */
    @Override
    public final Object a_6(Object obj) {
        return ((Class) obj).getSimpleName();
    }

    @Override
    public final Constructor a_7() throws ClassNotFoundException, NoSuchMethodException {
        return qd.d();
    }

    /**
     * Passes the finished Deferred to z0.a, and a JSONException from that call goes out to the
     * caller.
     */
    @Override
    public final Object then(Deferred deferred) throws JSONException {
        return z0.a(deferred);
    }

    @Override
    public final v00 a(e00 session) {
        return new vu(session);
    }

    /**
     * Kinds 1-6, 8, 11, 17 and 18 each have their own creator, and 16 and 18 call a constructor
     * directly. Every other kind, including 0, uses zz.a.
     */
    @Override
    public final l7 a(Bundle bundle) {
        switch (this.kind) {
            case 1:
                return qu.a(bundle);
            case 2:
                return qu.d.a(bundle);
            case 3:
                return qu.g.a(bundle);
            case 4:
                return qu.j.a(bundle);
            case 5:
                return r3.a(bundle);
            case 6:
                return r3.b_2.a(bundle);
            case 8:
                return su.a(bundle);
            case 11:
                return un.b(bundle);
            case 16:
                return new xz(bundle);
            case 17:
                return yb.a(bundle);
            case 18:
                return new yh(bundle);
            default:
                return zz.a(bundle);
        }
    }
}
