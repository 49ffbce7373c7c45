/*
 * Holds applyScale, whose empty body ignores the view and both scale factors.
 */
package ads.video.internal;

import com.naver.ads.internal.video.i20;

public abstract class ScaleHelper {
    public static void applyScale(i20 view, float scaleX, float scaleY) {
    }
}
