/*
 * Adapts a WinnerFragment to the AndroidX popup-menu and activity-result listener interfaces. Each
 * event is forwarded to a static WinnerFragment method, with the held fragment first.
 */
package com.prinorio.ui.main.jp.sportslottery;

import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.PopupMenu;

public final class WinnerFragmentCallbacks implements ActivityResultCallback, PopupMenu.OnMenuItemClickListener {

    public final WinnerFragment fragment;

    public WinnerFragmentCallbacks(WinnerFragment winnerFragment) {
        this.fragment = winnerFragment;
    }

    @Override // androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener
    public boolean onMenuItemClick(MenuItem menuItem) {
        // The returned boolean goes straight back to PopupMenu as whether the click was consumed.
        return WinnerFragment.handleMenuItemClick(fragment, menuItem);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Casting the Object to ActivityResult means this fits only launchers whose contract
        // yields ActivityResult.
        WinnerFragment.handleActivityResult(fragment, (ActivityResult) obj);
    }
}
