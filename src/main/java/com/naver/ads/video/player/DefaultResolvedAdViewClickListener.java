/*
 * Routes button clicks from a DefaultResolvedAdViewGroup to that group's static handlers. The kind
 * fixed at construction decides which handler receives the stored group and the clicked view on
 * every click.
 */
package com.naver.ads.video.player;

import android.view.View;

public final class DefaultResolvedAdViewClickListener implements View.OnClickListener {
    public final int kind;
    public final DefaultResolvedAdViewGroup group;

    public DefaultResolvedAdViewClickListener(DefaultResolvedAdViewGroup defaultResolvedAdViewGroup, int kind) {
        this.kind = kind;
        this.group = defaultResolvedAdViewGroup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // Kinds 0, 1 and 2 map to the close, CTA and mute-control handlers. Any other value, such
        // as 3 or -1, reaches onPlaybackControlButtonClick.
        switch (this.kind) {
            case 0:
                DefaultResolvedAdViewGroup.onCloseButtonClick(this.group, it);
                return;
            case 1:
                DefaultResolvedAdViewGroup.onCtaButtonClick(this.group, it);
                return;
            case 2:
                DefaultResolvedAdViewGroup.onMuteControlButtonClick(this.group, it);
                return;
            default:
                DefaultResolvedAdViewGroup.onPlaybackControlButtonClick(this.group, it);
                return;
        }
    }
}
