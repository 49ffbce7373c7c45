/*
 * Lets one View.OnClickListener class serve five ProtoFragment click handlers. The action code
 * given at construction decides which static handler onClick passes the stored fragment and the
 * clicked view to.
 */
package com.prinorio.ui.main.sportstoto;

import android.view.View;

/**
 * 프로토 관련 클릭 리스너
 */
public final class ProtoFragmentClickListener implements View.OnClickListener {
    public final int action;
    public final ProtoFragment fragment;

    public ProtoFragmentClickListener(ProtoFragment protoFragment, int i) {
        this.action = i;
        this.fragment = protoFragment;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 3 map to fixed handlers, and any other code, such as 4 or -1, goes to
        // onSearchCancelClick.
        switch (this.action) {
            case 0:
                ProtoFragment.onGameTypeButtonClick(this.fragment, view);
                return;
            case 1:
                ProtoFragment.onScrollToTopClick(this.fragment, view);
                return;
            case 2:
                ProtoFragment.onScrollToBottomClick(this.fragment, view);
                return;
            case 3:
                ProtoFragment.onDetailColumnToggleClick(this.fragment, view);
                return;
            default:
                ProtoFragment.onSearchCancelClick(this.fragment, view);
                return;
        }
    }
}
