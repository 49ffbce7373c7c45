/*
 * Static helpers around a dv runner. isEnabled always returns true, handleEvent passes the item
 * and the optional value to runner.a with e00.b as the third argument, and getFallback always
 * returns null.
 */
package ads.video.internal;

import com.naver.ads.internal.video.dv;
import com.naver.ads.internal.video.e00;
import com.naver.ads.internal.video.n90;
import com.naver.ads.internal.video.q80;

public abstract class EventHelper {
    public static boolean isEnabled(dv runner) {
        return true;
    }

    public static void handleEvent(dv runner, dv.c item, n90 optional) {
        runner.a(item, optional, e00.b);
    }

    public static q80 getFallback(dv event) {
        return null;
    }
}
