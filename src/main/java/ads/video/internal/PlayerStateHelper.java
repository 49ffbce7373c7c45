/*
 * Static helpers around pf. getDefault returns the shared pf.a, and resolveState always returns
 * pf.b_2.a whatever it is given. stop and start have empty bodies.
 */
package ads.video.internal;

import com.naver.ads.internal.video.gk;
import com.naver.ads.internal.video.of;
import com.naver.ads.internal.video.pf;

public abstract class PlayerStateHelper {
    static {
        // Reading the default instance makes sure its class is initialized.
        pf defaultInstance = pf.a;
    }

    public static pf.b_2 resolveState(pf passed, of.a_2 event, gk format) {
        return pf.b_2.a;
    }

    public static void stop(pf player) {
    }

    public static void start(pf wrapper) {
    }

    public static pf getDefault() {
        return pf.a;
    }
}
