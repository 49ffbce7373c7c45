/*
 * Implements xh.g by creating an xh for a UUID through em.c.
 */
package ads.video.internal;

import com.naver.ads.internal.video.em;
import com.naver.ads.internal.video.xh;

import java.util.UUID;

public final class UuidDrmFactory implements xh.g {

    @Override
    public final xh a(UUID uuid) {
        return em.c(uuid);
    }
}
