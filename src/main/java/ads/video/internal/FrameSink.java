/*
 * Its one method, release, has an empty body and does nothing.
 */
package ads.video.internal;

import com.naver.ads.internal.video.w6;

public abstract class FrameSink {
    public static void release(w6.f_2 frame) {
    }
}
