/*
 * Two static setters for a zh.b_2 with empty bodies, so neither call changes any state.
 */
package ads.video.internal;

import com.naver.ads.internal.video.zh;

public abstract class StateHelper {
    public static void setActive(zh.b_2 interactionState, boolean event) {
    }

    public static void setPaused(zh.b_2 interactionState, boolean event) {
    }
}
