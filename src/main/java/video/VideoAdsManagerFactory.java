/*
 * Creates a VideoAdsManager through the companion's create method, passing the context, request,
 * resolved VAST and display container straight through.
 */
package video;

import android.content.Context;

import com.naver.ads.video.VideoAdsManager;
import com.naver.ads.video.VideoAdsRequest;
import com.naver.ads.video.player.VideoAdDisplayContainer;
import com.naver.ads.video.vast.ResolvedVast;

public abstract class VideoAdsManagerFactory {

    static {
        // Reads the companion once when this class loads; the value is unused.
        VideoAdsManager.Companion companion = VideoAdsManager.Companion_2;
    }

    public static VideoAdsManager createVideoAdsManager(Context context, VideoAdsRequest videoAdsRequest, ResolvedVast resolvedVast, VideoAdDisplayContainer videoAdDisplayContainer) {
        // The companion is read again on each call; the static block's earlier read has no effect
        // on the result.
        return VideoAdsManager.Companion_2.create(context, videoAdsRequest, resolvedVast, videoAdDisplayContainer);
    }
}
