/*
 * Forwards each VideoAdError reported to this listener to one of two static f0 methods, chosen by
 * the type fixed at construction.
 */
package ads.video.internal;

import com.naver.ads.internal.video.f0;
import com.naver.ads.video.VideoAdError;
import com.naver.ads.video.VideoAdErrorListener;

public final class AdErrorCallback implements VideoAdErrorListener {
    public final int type;

    public AdErrorCallback(int i) {
        this.type = i;
    }

    @Override // com.naver.ads.video.VideoAdErrorListener
    public final void onAdError(VideoAdError videoAdError) {
        switch (this.type) {
            case 0:
                f0.b(videoAdError);
                return;
            // Every type other than 0 goes to f0.a.
            default:
                f0.a(videoAdError);
                return;
        }
    }
}
