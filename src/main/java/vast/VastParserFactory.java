package vast;

import com.naver.ads.video.VideoAdsOptimizationOptions;
import com.naver.ads.video.vast.VastParser;

public abstract class VastParserFactory {

    static {
        // Reads the companion once when this class loads; the value is unused.
        VastParser.Companion companion = VastParser.Companion_2;
    }

    /**
     * The optimization options go straight to the companion's create; nothing is checked or
     * defaulted here.
     */
    public static VastParser createVastParser(VideoAdsOptimizationOptions videoAdsOptimizationOptions) {
        return VastParser.Companion_2.create(videoAdsOptimizationOptions);
    }
}
