/*
 * Implements three callback interfaces for GameMainFragment: pull-to-refresh, activity results and
 * toolbar menu clicks. Only the activity-result path reads caseIndex, and the other two call the
 * same handler whatever the index.
 */
package com.prinorio.ui.detail;

import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

public final class FragmentEventListener implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback, Toolbar.OnMenuItemClickListener {

    public final int caseIndex;
    public final GameMainFragment fragment;

    public FragmentEventListener(GameMainFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        GameMainFragment.onDeferredInit(fragment);
    }

    /**
     * The raw result type comes from the launcher contract this instance was registered with, so
     * the index must match it. Index 1 expects a List and every other index an ActivityResult, and
     * a mismatch throws ClassCastException at the cast.
     */
    @Override
    public void onActivityResult(Object result) {
        switch (caseIndex) {
            case 1:
                GameMainFragment.onMediaPicked(fragment, (List) result);
                return;
            case 2:
                GameMainFragment.onMyPickResult(fragment, (ActivityResult) result);
                return;
            case 3:
                GameMainFragment.onLoginResult(fragment, (ActivityResult) result);
                return;
            case 4:
                GameMainFragment.onNoticeResult(fragment, (ActivityResult) result);
                return;
            case 5:
                GameMainFragment.onPhotoViewResult(fragment, (ActivityResult) result);
                return;
            case 6:
                GameMainFragment.onYoutubeResult(fragment, (ActivityResult) result);
                return;
            case 7:
                GameMainFragment.onSystemPushConfigResult(fragment, (ActivityResult) result);
                return;
            case 8:
                GameMainFragment.onDetailRecordResult(fragment, (ActivityResult) result);
                return;
            // Index 0 is not listed above, so an instance built with 0, or with any value above 8,
            // ends up here.
            default:
                GameMainFragment.onPotentialAnalysisResult(fragment, (ActivityResult) result);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return GameMainFragment.onToolbarMenuItemClick(fragment, item);
    }
}
