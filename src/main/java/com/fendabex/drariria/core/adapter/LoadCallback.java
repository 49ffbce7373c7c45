/*
 * Handles the first network response of a rewarded-video load. It resets the manager's regular
 * unit info and its login-based identity flag, then chains a preload unit fetch whose reply goes
 * to a ResponseCallback wrapping this instance.
 */
package com.fendabex.drariria.core.adapter;

import com.fendabex.drariria.core.DraririaCore;
import com.fendabex.drariria.core.model.UnitInfo;
import com.fendabex.drariria.util.nrest.Callback;
import com.fendabex.drariria.util.nrest.Executor;
import com.fendabex.drariria.util.nrest.Response;

class LoadCallback implements Callback {

    final RewardedVideoManager manager;
    final String unitName;

    public LoadCallback(RewardedVideoManager manager, String unitName) {
        this.manager = manager;
        this.unitName = unitName;
    }

    @Override
    public void onResponse(Executor executor, Response response) {
        RewardedVideoManager.setRegularUnitInfo(manager, (UnitInfo) null);
        RewardedVideoManager.setUserIdentified(manager, !DraririaCore.getSession().isLoggedIn());
        // The ResponseCallback reads manager and unitName back from this object, so both fields
        // must stay set.
        RewardedVideoManager.fetchPreloadUnitInfoFromStatic(manager, unitName, new ResponseCallback(this));
    }

    @Override
    public void onFailure(Executor executor, Throwable error) {
        // 실패는 무시합니다.
    }
}
