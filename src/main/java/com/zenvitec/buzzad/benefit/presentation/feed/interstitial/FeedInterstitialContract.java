package com.zenvitec.buzzad.benefit.presentation.feed.interstitial;

import android.content.Context;

import com.zenvitec.adnadloader.SdkRenderer;
import com.zenvitec.buzzad.benefit.core.models.Ad;
import com.zenvitec.buzzad.benefit.presentation.Launcher;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;

/**
 * The feed's interstitial ad screen split into the screen and the presenter that loads its ad.
 */
public interface FeedInterstitialContract {
    interface View {
        Context getInterstitialContext();

        android.view.View getInterstitialView();

        /** An ad rendered by an ad network SDK. */
        void showAd(SdkRenderer sdkRenderer, Ad ad);

        void showAd(NativeAd nativeAd);

        void showLoading();

        void showError();

        void hideLoading();
    }

    interface Presenter {
        /** True once the ad was impressed or the error was shown. */
        boolean canCloseDialog();

        void init(String unitId, Launcher launcher);

        void load();

        void onClicked(Ad ad);

        boolean isInitialized();

        void onDestroy();
    }
}
