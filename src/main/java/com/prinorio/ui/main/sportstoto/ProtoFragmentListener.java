/*
 * Routes three listener interfaces to static ProtoFragment handlers through one class that holds a
 * fragment and an action code. Date clicks and popup menu clicks always reach the same handler
 * whatever the code is. Activity results are routed by the code.
 */
package com.prinorio.ui.main.sportstoto;

import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.PopupMenu;

import com.prinorio.custom.adapter.DateAdapter;

import java.util.Date;

/**
 * 프로토 관련 리스너
 */
public final class ProtoFragmentListener implements PopupMenu.OnMenuItemClickListener, DateAdapter.OnDateClickListener, ActivityResultCallback {
    public final int action;
    public final ProtoFragment fragment;

    public ProtoFragmentListener(ProtoFragment protoFragment, int i) {
        this.action = i;
        this.fragment = protoFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Only codes 2 and 3 have their own branches, so any other code, including 0 or 1, is
        // handled as a game detail result. The raw result object is cast to ActivityResult.
        switch (this.action) {
            case 2:
                ProtoFragment.onSelectorResult(this.fragment, (ActivityResult) obj);
                return;
            case 3:
                ProtoFragment.onStartForResult(this.fragment, (ActivityResult) obj);
                return;
            default:
                ProtoFragment.onGameDetailResult(this.fragment, (ActivityResult) obj);
                return;
        }
    }

    @Override
    public final void onDateClicked(Date date) {
        ProtoFragment.onDateSelected(this.fragment, date);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // The handler's boolean is returned unchanged, so the handler decides whether the popup
        // menu counts the click as handled.
        return ProtoFragment.onGameTypeMenuItemClick(this.fragment, menuItem);
    }
}
