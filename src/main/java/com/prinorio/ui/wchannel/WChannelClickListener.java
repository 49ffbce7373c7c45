/*
 * Serves as one click listener for five unrelated targets. The case number picks both the static
 * handler that runs and the class the stored target is cast to: case 0 goes to
 * WChannelListFragment and the other cases go to handlers on imported classes.
 */
package com.prinorio.ui.wchannel;

import android.view.View;

import com.naver.gfpsdk.internal.provider.fullscreen.d;
import com.naver.gfpsdk.internal.provider.s1_2;
import com.navercorp.nid.oauth.view.NidOAuthLoginButton;

public final class WChannelClickListener implements android.view.View.OnClickListener {
    // Shared dispatcher: the target's type depends on caseId
    public final int caseId;
    /**
     * Typed as Object because its class varies by case, so the caller must pair each case number
     * with an instance of the matching class; otherwise the cast in onClick throws
     * ClassCastException on the first click.
     */
    public final Object target;

    public WChannelClickListener(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Case 4 and any other unmatched value cast the target to NidOAuthLoginButton.
        switch (this.caseId) {
            case 0:
                WChannelListFragment.onLiveClick((WChannelListFragment) this.target, view);
                return;
            case 1:
                com.naver.ads.internal.webview.c.a((com.naver.ads.internal.webview.c) this.target, view);
                return;
            case 2:
                s1_2.a((s1_2) this.target, view);
                return;
            case 3:
                d.a((d) this.target, view);
                return;
            default:
                NidOAuthLoginButton.a((NidOAuthLoginButton) this.target, view);
                return;
        }

    }
}
