/*
 * getUnsetTimeUs ignores timeSource and returns Long.MIN_VALUE plus one.
 */
package ads.video.internal;

import com.naver.ads.internal.video.c6;

public abstract class UnsetTimes {
    public static long getUnsetTimeUs(c6 timeSource) {
        return -9223372036854775807L;
    }
}
