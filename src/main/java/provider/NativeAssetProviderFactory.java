package provider;

import com.naver.gfpsdk.internal.provider.w1;
import com.naver.gfpsdk.provider.NativeAssetProvider;

public abstract class NativeAssetProviderFactory {

    static {
        // Reads the companion once when this class loads; the value is unused.
        w1.a_2 companion = w1.a;
    }

    /**
     * Delegates to the companion w1.a, passing the ad as given.
     */
    public static NativeAssetProvider createAssetProvider(w1 ad) {
        return w1.a.a(ad);
    }
}
