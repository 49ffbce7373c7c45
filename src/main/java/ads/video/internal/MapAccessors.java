/*
 * Static shortcuts that each return one of four Maps from a j50, through d_4, a_6, c_4 or b_5,
 * with no processing in between.
 */
package ads.video.internal;

import com.naver.ads.internal.video.j50;

import java.util.Map;

public abstract class MapAccessors {
    public static Map getState(j50 info) {
        return info.d_4();
    }

    public static Map getMetadata(j50 info) {
        return info.a_6();
    }

    public static Map getExtras(j50 info) {
        return info.c_4();
    }

    public static Map getOptions(j50 info) {
        return info.b_5();
    }
}
