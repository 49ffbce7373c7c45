/*
 * onGroupsChanged takes a g80 and a List but has an empty body.
 */
package ads.video.internal;

import com.naver.ads.internal.video.g80;

import java.util.List;

public abstract class ListEvents {
    public static void onGroupsChanged(g80 notifier, List groups) {
    }
}
