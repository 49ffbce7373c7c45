/*
 * Lets one object serve as the fragment's toolbar menu listener, activity-result callback and tab
 * configurer. Each callback is forwarded with its arguments to a static handler on
 * OtherUserFragment, and menu clicks return that handler's boolean.
 */
package com.prinorio.ui.user.otherUser;

import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class OtherUserFragmentCallbacks implements Toolbar.OnMenuItemClickListener, ActivityResultCallback,
        TabLayoutMediator.TabConfigurationStrategy {
    public final OtherUserFragment fragment;

    public OtherUserFragmentCallbacks(OtherUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(
            MenuItem menuItem) {
        return OtherUserFragment.onToolbarMenuItemClick(fragment, menuItem);
    }

    @Override
    public void onActivityResult(
            Object result) {
        // The raw callback type delivers an Object. The cast assumes a launcher that yields
        // ActivityResult; any other result type throws ClassCastException.
        OtherUserFragment.onLoginActivityResult(fragment, (ActivityResult) result);
    }

    @Override
    public void onConfigureTab(
            TabLayout.Tab tab, int position) {
        OtherUserFragment.onTabConfigure(fragment, tab, position);
    }
}
