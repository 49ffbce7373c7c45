/*
 * Adapts a BigFragment to two AndroidX callback interfaces, so one object can serve as both a
 * popup-menu click listener and an activity-result callback. Each callback forwards to a static
 * BigFragment method and passes the held fragment first.
 */
package com.prinorio.ui.main.jp.sportslottery;

import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.PopupMenu;

public final class BigFragmentCallbacks implements ActivityResultCallback, PopupMenu.OnMenuItemClickListener {

    public final BigFragment fragment;

    public BigFragmentCallbacks(BigFragment bigFragment) {
        this.fragment = bigFragment;
    }

    @Override // androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener
    public boolean onMenuItemClick(MenuItem menuItem) {
        return BigFragment.handleMenuItemClick(fragment, menuItem);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        BigFragment.handleActivityResult(fragment, (ActivityResult) obj);
    }
}
