/*
 * Observer whose selector decides both the target's type and the handler. Selector 0 feeds a
 * TotoUiState to a TotoFragment, 1 feeds an Integer to a JoinActivity, and any other value feeds a
 * String to RankFragment.loadWebUrl.
 */
package com.prinorio.ui.main.sportstoto;

import androidx.lifecycle.Observer;

import com.prinorio.custom.state.TotoUiState;
import com.prinorio.ui.league.rank.RankFragment;
import com.prinorio.ui.user.login.JoinActivity;

public final class TotoObserverDispatcher implements Observer {
    public final int selector;
    /**
     * Stored as Object because the three cases hold unrelated classes; it must match the cast made
     * for the selector.
     */
    public final Object target;

    public TotoObserverDispatcher(Object object, int i) {
        this.selector = i;
        this.target = object;
    }

    @Override
    public final void onChanged(Object p1) {
        switch (this.selector) {
            case 0:
                TotoFragment.onStateChanged((TotoFragment) this.target, (TotoUiState) p1);
                return;
            case 1:
                JoinActivity.onFocusRequested((JoinActivity) this.target, (Integer) p1);
                return;
            default:
                RankFragment.loadWebUrl((RankFragment) this.target, (String) p1);
        }
    }
}
