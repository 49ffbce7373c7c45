/*
 * Relays player events into m1_2 for one e0_2.c session. It serves both as an a1_2.a_2 callback
 * for VideoAdEventType values and as a UiElementViewGroup listener for VastEventProvider events.
 */
package ads.video.internal;

import com.naver.ads.internal.video.a1_2;
import com.naver.ads.internal.video.e0_2;
import com.naver.ads.internal.video.m1_2;
import com.naver.ads.video.VideoAdEventType;
import com.naver.ads.video.player.UiElementViewGroup;
import com.naver.ads.video.player.VastEventProvider;

public final class VideoEventListener implements a1_2.a_2, UiElementViewGroup.EventListener {
    public final int type;
    public final m1_2 eventListener;
    public final e0_2.c videoSession;

    public VideoEventListener(m1_2 controller, e0_2.c creative, int i) {
        this.type = i;
        this.eventListener = controller;
        this.videoSession = creative;
    }

    @Override
    public final void a(VideoAdEventType videoAdEventType) {
        // The ad event path ignores type and always uses m1_2.a.
        m1_2.a(this.eventListener, this.videoSession, videoAdEventType);
    }

    @Override
    public final void onEvent(VastEventProvider vastEventProvider) {
        // Only type 1 routes VastEventProvider events to m1_2.a. Type 0 and every other value go
        // to m1_2.b.
        switch (this.type) {
            case 1:
                m1_2.a(this.eventListener, this.videoSession, vastEventProvider);
                return;
            default:
                m1_2.b(this.eventListener, this.videoSession, vastEventProvider);
                return;
        }
    }
}
