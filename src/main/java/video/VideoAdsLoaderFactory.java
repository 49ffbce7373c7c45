package video;

import android.content.Context;

import com.naver.ads.video.VideoAdsLoader;
import com.naver.ads.video.player.VideoAdDisplayContainer;

public abstract class VideoAdsLoaderFactory {

    static {
        // Reads the companion once when this class loads; the value is unused.
        VideoAdsLoader.Companion companion = VideoAdsLoader.Companion_2;
    }

    /**
     * Passes the context and display container unchanged to the companion's create and returns its
     * result.
     */
    public static VideoAdsLoader createVideoAdsLoader(Context context, VideoAdDisplayContainer videoAdDisplayContainer) {
        return VideoAdsLoader.Companion_2.create(context, videoAdDisplayContainer);
    }
}
