/*
 * Reacts to the device being unlocked by trying to preload the pop feed and then showing the pop.
 * The constructor builds an interval policy from the preference store, remote config and the
 * unit's PopConfig, and takes the feed handler and show use case from BuzzAdPopInternal's
 * component. On ACTION_USER_PRESENT it refreshes remote config, asks the policy whether preloading
 * is allowed now, and if so preloads the feed. After the preload succeeds or fails, ShowPopUseCase
 * decides from the ad and article counts, or the error, whether to show the pop.
 */
package com.zenvitec.buzzad.benefit.pop;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.VisibleForTesting;

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase;
import com.zenvitec.buzzad.benefit.core.ad.AdError;
import com.zenvitec.buzzad.benefit.core.io.PreferenceStore;
import com.zenvitec.buzzad.benefit.pop.application.BuzzAdPopInternal;
import com.zenvitec.buzzad.benefit.pop.application.ShowPopUseCase;
import com.zenvitec.buzzad.benefit.pop.policy.PopIntervalPolicy;
import com.zenvitec.buzzad.benefit.pop.util.PopRemoteConfig;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedHandler;
import com.zenvitec.lib.BuzzLog;

public class PopReceiver extends BroadcastReceiver {
    public static final String KEY_DATA_LAST_TIMESTAMP = "last-timestamp";
    @VisibleForTesting
    public final PopIntervalPolicy intervalPolicy;
    public final FeedHandler feedHandler;
    public final ShowPopUseCase showPopUseCase;

    public static final String TAG = "PopReceiver";

    public PopReceiver(Context context, String unitId) {
        Context applicationContext = context.getApplicationContext();
        PreferenceStore preferenceStore = new PreferenceStore(context,
                BuzzAdBenefitBase.getInstance().getCore().getAppId());
        FeedHandler feedHandler = BuzzAdPopInternal.getComponent().feedHandler();
        // The policy reads stored state from the preference store and limits from remote config,
        // so it can deny preloading on an unlock that comes too soon after an earlier one.
        PopIntervalPolicy intervalPolicy = new PopIntervalPolicy(
                preferenceStore,
                PopRemoteConfig.getInstance(),
                BuzzAdBenefitBase.getInstance().config.getUnitConfig(unitId, PopConfig.class)
        );
        // The component must be set up before this receiver is built, since the feed handler and
        // the use case both come from it.
        ShowPopUseCase showPopUseCase = BuzzAdPopInternal.getComponent().showPopUseCase();
        this.feedHandler = feedHandler;
        this.intervalPolicy = intervalPolicy;
        this.showPopUseCase = showPopUseCase;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions are ignored, even though PopControlService registers this receiver only
        // for ACTION_USER_PRESENT.
        if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
            PopRemoteConfig.getInstance().update();
            // The policy is given the current wall-clock time in milliseconds for its interval
            // check.
            if (intervalPolicy.canPreload(System.currentTimeMillis())) {
                BuzzLog.d(TAG, "Pop is trying to preload");
                feedHandler.preload(new FeedHandler.FeedPreloadListener() {
                    @Override
                    public void onPreloaded() {
                        // A null error together with the loaded ad and article counts lets
                        // canShowPop decide whether there is enough content to show.
                        ShowPopUseCase.Condition.Preload condition = new ShowPopUseCase.Condition.Preload(
                                null,
                                feedHandler.getAdsSize(),
                                feedHandler.getArticlesSize()
                        );
                        if (showPopUseCase.canShowPop(condition)) {
                            showPopUseCase.showPop();
                        }
                    }

                    @Override
                    public void onError(AdError error) {
                        // A failed preload still asks canShowPop, with the error and zero counts,
                        // so the use case, not this receiver, decides whether to show anyway.
                        ShowPopUseCase.Condition.Preload condition = new ShowPopUseCase.Condition.Preload(
                                error,
                                0,
                                0
                        );
                        if (showPopUseCase.canShowPop(condition)) {
                            showPopUseCase.showPop();
                        }
                        BuzzLog.d(TAG, "Pop preloading has an error:" + error);
                    }
                });
            } else {
                BuzzLog.d(TAG, "Pop isn't preloading and showing because of pop interval policy(policy is set by remote config)");
            }
        }
    }
}
