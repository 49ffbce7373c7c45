/*
 * Adapts a TotoJPFragment to the AndroidX activity-result and popup-menu listener interfaces. Each
 * event is forwarded to a static TotoJPFragment method, with the held fragment as the first
 * argument.
 */
package com.prinorio.ui.main.jp.sportslottery;

import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.PopupMenu;

public final class TotoJPFragmentCallbacks implements PopupMenu.OnMenuItemClickListener, ActivityResultCallback {

    public final TotoJPFragment fragment;

    public TotoJPFragmentCallbacks(TotoJPFragment totoJPFragment) {
        this.fragment = totoJPFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The Object argument is cast to ActivityResult, so this fits only a launcher whose
        // contract yields that type.
        TotoJPFragment.handleActivityResult(this.fragment, (ActivityResult) obj);
    }

    @Override // androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener
    public boolean onMenuItemClick(MenuItem menuItem) {
        // The boolean from handleMenuItemClick is returned unchanged, and PopupMenu reads it as
        // whether the click was consumed.
        return TotoJPFragment.handleMenuItemClick(this.fragment, menuItem);
    }
}
