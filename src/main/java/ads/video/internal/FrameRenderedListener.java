/*
 * Adapts MediaCodec frame-rendered callbacks, which carry a presentation time in microseconds and
 * a render time in nanoseconds, to an eu owner and its eu.c listener.
 */
package ads.video.internal;

import android.media.MediaCodec;

import com.naver.ads.internal.video.b5;
import com.naver.ads.internal.video.eu;
import com.naver.ads.internal.video.u70;

public final class FrameRenderedListener implements MediaCodec.OnFrameRenderedListener {

    public final eu.c listener;
    public final eu owner;
    // Selects which owner handles the callback.
    public final int type;

    public FrameRenderedListener(eu owner, eu.c listener, int type) {
        this.type = type;
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
        // Type 0 treats owner as b5 and calls its instance method. Any other code passes owner,
        // cast to u70, to the static u70.a. A mismatched owner throws ClassCastException when a
        // frame is rendered, not at construction.
        switch (type) {
            case 0: {
                ((b5) this.owner).a(this.listener, codec, presentationTimeUs, nanoTime);
                return;
            }
        }
        u70.a((u70) this.owner, this.listener, codec, presentationTimeUs, nanoTime);
    }
}
