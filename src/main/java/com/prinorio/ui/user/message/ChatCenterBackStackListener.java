/*
 * Listens to a FragmentManager's back stack for a ChatCenterFragment. Only the plain change
 * notification reaches the fragment, through one of its static methods. The four per-transaction
 * callbacks pass themselves and their arguments to static methods of j and never touch the
 * fragment.
 */
package com.prinorio.ui.user.message;

import androidx.activity.BackEventCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.j;

public final class ChatCenterBackStackListener implements FragmentManager.OnBackStackChangedListener {
    /**
     * The fragment that back stack changes are reported to; set once and never replaced.
     */
    public final ChatCenterFragment f$0;

    public ChatCenterBackStackListener(ChatCenterFragment chatCenterFragment) {
        this.f$0 = chatCenterFragment;
    }

    /**
     * Receives no fragment reference, so nothing here affects ChatCenterFragment.
     */
    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChangeCancelled() {
        j.a(this);
    }

    /**
     * The committed fragment and the boolean go to j unchanged, and the held fragment is not
     * consulted.
     */
    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChangeCommitted(Fragment fragment, boolean z) {
        j.b(this, fragment, z);
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChangeProgressed(BackEventCompat backEventCompat) {
        j.c(this, backEventCompat);
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChangeStarted(Fragment fragment, boolean z) {
        j.d(this, fragment, z);
    }

    /**
     * Called once per back stack change. Only the held fragment is passed on, so the handler must
     * read the current back stack itself to know what changed.
     */
    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChanged() {
        ChatCenterFragment.onBackStackChanged$lambda$17$lambda$16(this.f$0);
    }
}
