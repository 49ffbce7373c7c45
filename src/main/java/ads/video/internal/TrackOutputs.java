/*
 * Static fi hooks whose void methods are empty and whose readSample always returns false.
 */
package ads.video.internal;

import com.naver.ads.internal.video.fi;
import com.naver.ads.internal.video.q9;

import java.util.List;

public abstract class TrackOutputs {
    public static void onTrackChanged(fi output, boolean flag) {
    }

    /**
     * position, readBuffer and recycleBuffer are never read.
     */
    public static boolean readSample(fi output, long position, q9 readBuffer, List recycleBuffer) {
        return false;
    }

    public static void onReset(fi output) {
    }

    public static void onRelease(fi output) {
    }
}
