package vast;

import com.naver.ads.video.vast.SelectedAd;

public abstract class SelectedAdAspectRatio {

    static {
        // Reads the companion once when this class loads; the value is unused.
        SelectedAd.Companion companion = SelectedAd.Companion_2;
    }

    /**
     * Each getter delegates to its own companion method; neither ratio is derived from the other
     * here.
     */
    public static float getLinearAspectRatio(SelectedAd selectedAd) {
        return SelectedAd.Companion_2.getLinearAspectRatio(selectedAd);
    }

    public static float getNonLinearAspectRatio(SelectedAd selectedAd) {
        return SelectedAd.Companion_2.getNonLinearAspectRatio(selectedAd);
    }
}
