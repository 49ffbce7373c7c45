/*
 * Holds writeBytes, whose empty body writes nothing and ignores all three arguments.
 */
package ads.video.internal;

import com.naver.ads.internal.video.e00;
import com.naver.ads.internal.video.xh;

public abstract class SinkHelper {
    public static void writeBytes(xh sink, byte[] bytes, e00 offset) {
    }
}
