/*
 * Static shortcut that returns the xz given by calling c_4() on the passed zh.
 */
package ads.video.internal;

import com.naver.ads.internal.video.xz;
import com.naver.ads.internal.video.zh;

public abstract class ExtractorHelper {
    public static xz createExtractor(zh player) {
        return player.c_4();
    }
}
