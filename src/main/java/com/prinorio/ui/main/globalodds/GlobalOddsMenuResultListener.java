/*
 * One instance can be registered either for an activity result or for a popup menu. Only the
 * result path reads index, so menu clicks reach onPopupMenuItemClick whatever index was given.
 */
package com.prinorio.ui.main.globalodds;

import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.PopupMenu;

// Forwards activity results (by index) and popup menu clicks to the fragment.
public final class GlobalOddsMenuResultListener implements PopupMenu.OnMenuItemClickListener, ActivityResultCallback {
    public final int index;
    public final GlobalOddsFragment fragment;

    @Override
    public final void onActivityResult(Object obj) {

        // The result arrives untyped and is cast to ActivityResult, so the launcher using this
        // callback must produce ActivityResult values.
        switch (index) {
            case  1: {
                GlobalOddsFragment.onFirstActivityResult(fragment, (ActivityResult) obj);
    break;
            }
            case  2: {
                GlobalOddsFragment.onSecondActivityResult(fragment, (ActivityResult) obj);
    break;
            }
            case  3: {
                GlobalOddsFragment.onThirdActivityResult(fragment, (ActivityResult) obj);
    break;
            }
            case  4: {
                GlobalOddsFragment.onFourthActivityResult(fragment, (ActivityResult) obj);
    break;
            }
            // Index 0 has no case of its own and, like any index above 4, falls through to
            // onFifthActivityResult.
            default: {
                GlobalOddsFragment.onFifthActivityResult(fragment, (ActivityResult) obj);
    break;
            }
        }

     }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // The handler's boolean becomes the popup's answer to whether the click was handled.
        return GlobalOddsFragment.onPopupMenuItemClick(
            fragment, menuItem
        );
    }

    public GlobalOddsMenuResultListener(GlobalOddsFragment fragment, int index) {
    
        this.index = index;
        this.fragment = fragment;
    }
}
