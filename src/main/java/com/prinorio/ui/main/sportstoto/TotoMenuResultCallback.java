/*
 * Lets one class serve TotoFragment both as a PopupMenu item listener and as an activity-result
 * callback. Results are routed by selector, while menu clicks always go to the toto-type handler
 * whatever the selector is.
 */
package com.prinorio.ui.main.sportstoto;

import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.PopupMenu;

public final class TotoMenuResultCallback implements PopupMenu.OnMenuItemClickListener, ActivityResultCallback {
    public final int selector;
    public final TotoFragment fragment;

    public TotoMenuResultCallback(TotoFragment fragment, int i) {
        this.selector = i;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object p1) {
        switch (this.selector) {
            case 1:
                TotoFragment.onSelectorResult(this.fragment, (ActivityResult) p1);
                return;
            // Only selector 1 reaches the selector handler; 0 and every other value go to the
            // game-detail handler.
            default:
                TotoFragment.onGameDetailResult(this.fragment, (ActivityResult) p1);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem p1) {
        return TotoFragment.onTotoTypeMenuItemClick(this.fragment, p1);
    }
}
