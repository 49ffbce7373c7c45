/*
 * Accepts an s5 sink and an e00 value and does nothing with either.
 */
package ads.video.internal;

import com.naver.ads.internal.video.e00;
import com.naver.ads.internal.video.s5;

public abstract class NoopSinkHandler {

    public static void handle(s5 sink, e00 value) {
    }
}
