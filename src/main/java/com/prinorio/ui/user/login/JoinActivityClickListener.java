/*
 * Sends clicks on the join screen's views to JoinActivity's close, join or duplicate-check
 * handler, selected by the type code given at construction.
 */
package com.prinorio.ui.user.login;

import android.view.View;

public final class JoinActivityClickListener implements View.OnClickListener {
    public final int type;
    public final JoinActivity activity;

    public JoinActivityClickListener(JoinActivity joinActivity, int i) {
        this.type = i;
        this.activity = joinActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Code 0 closes and 1 joins; 2 and any other code run the duplicate check.
        switch (this.type) {
            case 0:
                JoinActivity.onCloseClick(this.activity, view);
                return;
            case 1:
                JoinActivity.onJoinClick(this.activity, view);
                return;
            default:
                JoinActivity.onDuplicateCheckClick(this.activity, view);
                return;
        }
    }
}
