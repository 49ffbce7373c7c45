/*
 * Static shortcut that returns the mw given by d_4() on the passed ej.
 */
package ads.video.internal;

import com.naver.ads.internal.video.ej;
import com.naver.ads.internal.video.mw;

public abstract class OptionsHelper {
    public static mw getOptions(ej bandwidthMeter) {
        return bandwidthMeter.d_4();
    }
}
