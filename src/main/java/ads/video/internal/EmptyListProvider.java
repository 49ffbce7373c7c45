/*
 * Returns rp.j() for any s3 source. The argument is not read, so a null source is accepted.
 */
package ads.video.internal;

import com.naver.ads.internal.video.rp;

import java.util.List;

public abstract class EmptyListProvider {

    public static List empty(com.naver.ads.internal.video.s3 source) {
        return rp.j();
    }
}
