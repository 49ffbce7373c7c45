/*
 * Acts for PickListFragment as both the swipe-to-refresh listener and an activity-result callback.
 * onRefresh ignores the selector and always calls onRefreshRequested. onActivityResult uses the
 * selector to send the result to onPickDetailResult or onPickWriteResult.
 */
package com.prinorio.ui.main.freepick.pickshare;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class PickListRefreshListener implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback {
    public final int selector;
    public final PickListFragment fragment;

    public PickListRefreshListener(PickListFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object result) {
        // Only selector 1 reaches onPickDetailResult; 0 and every other value go to
        // onPickWriteResult.
        switch (this.selector) {
            case 1:
                PickListFragment.onPickDetailResult(this.fragment, (ActivityResult) result);
                return;
            default:
                PickListFragment.onPickWriteResult(this.fragment, (ActivityResult) result);
        }
    }

    @Override
    public void onRefresh() {
        PickListFragment.onRefreshRequested(this.fragment);
    }
}
