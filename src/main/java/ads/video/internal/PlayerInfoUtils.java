/*
 * Static accessor returning the ic value a to.c source provides through a_6.
 */
package ads.video.internal;

import com.naver.ads.internal.video.ic;
import com.naver.ads.internal.video.to;

public abstract class PlayerInfoUtils {
    public static ic getPlayerInfo(to.c source) {
        return source.a_6();
    }
}
