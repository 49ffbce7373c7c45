/*
 * onSeek takes a vs and a position and has an empty body.
 */
package ads.video.internal;

import com.naver.ads.internal.video.vs;

public abstract class SeekEvents {
    public static void onSeek(vs seeker, long position) {
    }
}
