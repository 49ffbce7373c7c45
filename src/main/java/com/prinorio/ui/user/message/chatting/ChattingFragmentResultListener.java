/*
 * Serves ChattingFragment as both a toolbar menu listener and an image pick result callback, with
 * one object and two static targets. No id is needed because each interface method has its own
 * target.
 */
package com.prinorio.ui.user.message.chatting;

import android.net.Uri;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;

public final class ChattingFragmentResultListener implements Toolbar.OnMenuItemClickListener, ActivityResultCallback {
    public final ChattingFragment f$0;

    public ChattingFragmentResultListener(ChattingFragment chattingFragment) {
        this.f$0 = chattingFragment;
    }

    @Override // androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        return ChattingFragment.initToolbar$lambda$31(this.f$0, menuItem);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        ChattingFragment.pickImageLauncher$lambda$27(this.f$0, (Uri) obj);
    }
}
