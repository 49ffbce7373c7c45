/*
 * Listener that passes a single bc to df.a, and passes a list together with itself to
 * ListEvents.onGroupsChanged.
 */
package ads.video.internal;

import com.naver.ads.internal.video.bc;
import com.naver.ads.internal.video.df;
import com.naver.ads.internal.video.g80;

import java.util.List;

public final class EventListenerAdapter implements g80 {
    @Override
    public final void a(bc value) {
        df.a(value);
    }

    @Override
    public final void a(List list) {
        ListEvents.onGroupsChanged(this, list);
    }
}
