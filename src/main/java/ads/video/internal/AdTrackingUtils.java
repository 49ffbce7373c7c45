/*
 * Static start, error, progress and completion hooks taking a u3.a_2 callback plus r3, v3.a_2 or
 * mc values. Every body is empty, so calls have no effect.
 */
package ads.video.internal;

import com.naver.ads.internal.video.mc;
import com.naver.ads.internal.video.r3;
import com.naver.ads.internal.video.u3;
import com.naver.ads.internal.video.v3;

public abstract class AdTrackingUtils {
    public static void onStart(u3.a_2 callback) {
    }

    public static void onError(u3.a_2 callback, r3 error) {
    }

    public static void onProgress(u3.a_2 callback, v3.a_2 progress, mc media) {
    }

    public static void onComplete(u3.a_2 callback) {
    }
}
