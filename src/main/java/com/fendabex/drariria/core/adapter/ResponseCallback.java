/*
 * Finishes a rewarded-video load once preload unit info arrives. It arms the load timeout on the
 * manager's handler, stamps every bidding and waterfall instance with the unit name, trace id and
 * offerwall flag, appends them to the manager's queues, and then notifies the manager. All state
 * lives in the RewardedVideoManager reached through the wrapped LoadCallback, and this class reads
 * and writes it only through the manager's static accessors.
 */
package com.fendabex.drariria.core.adapter;

import com.fendabex.drariria.core.model.UnitInfo;
import com.fendabex.drariria.util.nrest.Callback;
import com.fendabex.drariria.util.nrest.Executor;
import com.fendabex.drariria.util.nrest.Response;

class ResponseCallback implements Callback {

    final LoadCallback loadCallback;

    public ResponseCallback(LoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onResponse(Executor executor, Response response) {
        RewardedVideoManager.setMaxShowRetries(loadCallback.manager, RewardedVideoManager.getMediaInfo(loadCallback.manager).getRvLoadTimeoutSecond());
        RewardedVideoManager.setResurrection(loadCallback.manager, false);

        // The timeout is armed before the queues are filled. With a stored value of 30, the
        // runnable is posted to fire after 30 * 1000 = 30000 ms.
        RewardedVideoManager.getHandler(loadCallback.manager).postDelayed(RewardedVideoManager.getTimeoutRunnable(loadCallback.manager), RewardedVideoManager.getMaxShowRetries(loadCallback.manager) * 1000L);

        int size = RewardedVideoManager.getUnitInfo2(loadCallback.manager).getWaterfallInstances().size();
        // The total counts both lists, so 2 bidding plus 3 waterfall instances gives 5.
        RewardedVideoManager.setTotalInstanceCount(loadCallback.manager, RewardedVideoManager.getUnitInfo2(loadCallback.manager).getBiddingInstances().size() + size);

        if (!RewardedVideoManager.getUnitInfo2(loadCallback.manager).getBiddingInstances().isEmpty()) {
            for (final UnitInfo.NetworkMeta meta : RewardedVideoManager.getUnitInfo2(loadCallback.manager).getBiddingInstances()) {
                meta.setLoadOrder(RewardedVideoManager.getTotalInstanceCount(loadCallback.manager));
                meta.setUnitName(loadCallback.unitName);
                meta.setXb3TraceId(RewardedVideoManager.getUnitInfo2(loadCallback.manager).getXb3TraceId());
                meta.setOfferwallRVUnit(RewardedVideoManager.isOfferwallUnitFromStatic(loadCallback.manager, loadCallback.unitName));
            }
            // The bidding-fallback flag is set only when at least one bidding instance exists.
            RewardedVideoManager.setBiddingFallback(loadCallback.manager, Boolean.TRUE);
        }

        if (!RewardedVideoManager.getUnitInfo2(loadCallback.manager).getWaterfallInstances().isEmpty()) {
            for (final UnitInfo.NetworkMeta meta : RewardedVideoManager.getUnitInfo2(loadCallback.manager).getWaterfallInstances()) {
                meta.setLoadOrder(RewardedVideoManager.getTotalInstanceCount(loadCallback.manager));
                meta.setUnitName(loadCallback.unitName);
                meta.setXb3TraceId(RewardedVideoManager.getUnitInfo2(loadCallback.manager).getXb3TraceId());
                meta.setOfferwallRVUnit(RewardedVideoManager.isOfferwallUnitFromStatic(loadCallback.manager, loadCallback.unitName));
            }
        }

        // Instances are queued only after being stamped, so every entry added here already carries
        // the unit name and trace id.
        RewardedVideoManager.getWaterfallQueue(loadCallback.manager).addAll(RewardedVideoManager.getUnitInfo2(loadCallback.manager).getWaterfallInstances());
        RewardedVideoManager.getBiddingQueue(loadCallback.manager).addAll(RewardedVideoManager.getUnitInfo2(loadCallback.manager).getBiddingInstances());

        // The manager is notified last, once the queues hold this unit's instances.
        RewardedVideoManager.notifyAdClosedFromStatic(loadCallback.manager, loadCallback.unitName);
    }

    /**
     * On failure the timeout runs at once and the queues stay untouched.
     */
    @Override
    public void onFailure(Executor executor, Throwable throwable) {
        // 실패 시 타임아웃을 즉시 실행합니다.
        RewardedVideoManager.getHandler(loadCallback.manager).postDelayed(RewardedVideoManager.getTimeoutRunnable(loadCallback.manager), 0L);
    }
}
