/*
 * One class serves as both an activity result callback and a bottom navigation listener for
 * MainActivity. The type chosen at construction picks the result handler, while item selection
 * always goes to onBottomNavItemSelected.
 */
package com.prinorio.ui.main;

import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.navigation.NavigationBarView;

public final class MainActivityCallbacks implements ActivityResultCallback, NavigationBarView.OnItemSelectedListener {
    public final int type;
    public final MainActivity activity;

    public MainActivityCallbacks(MainActivity mainActivity, int i) {
        this.type = i;
        this.activity = mainActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Type 0 handles the permission result, 1 the tutorial result, and any other value
        // onMyActivityResult. Each casts its argument to ActivityResult.
        switch (this.type) {
            case 0:
                MainActivity.onPermissionResult(this.activity, (ActivityResult) obj);
                break;
            case 1:
                MainActivity.onTutorialResult(this.activity, (ActivityResult) obj);
                break;
            default:
                MainActivity.onMyActivityResult(this.activity, (ActivityResult) obj);
                break;
        }
    }

    @Override // com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // Ignores type. The returned boolean tells the navigation bar whether to show the item as
        // selected.
        return MainActivity.onBottomNavItemSelected(this.activity, menuItem);
    }
}
