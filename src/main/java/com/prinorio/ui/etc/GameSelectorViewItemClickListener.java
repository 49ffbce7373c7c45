/*
 * Adapts a GameSelectorView to Android's list item click listener, so one class can back two
 * lists. The selector chosen at construction names the handler that is called.
 */
package com.prinorio.ui.etc;

import android.view.View;
import android.widget.AdapterView;

// Routes to one of the view's item click handlers, picked by selector.
public final class GameSelectorViewItemClickListener implements AdapterView.OnItemClickListener {
    public final int selector;
    public final GameSelectorView view;

    @Override
    public final void onItemClick(AdapterView adapterView, View view2, int i, long j) {
        // All four click arguments pass through unchanged. Selector 0 picks the primary handler,
        // and any other value picks the secondary one.
        switch (this.selector) {
            case 0:
                GameSelectorView.onPrimaryItemClick(this.view, adapterView, view2, i, j);
                return;
            default:
                GameSelectorView.onSecondaryItemClick(this.view, adapterView, view2, i, j);
                return;
        }
    }

    public GameSelectorViewItemClickListener(GameSelectorView gameSelectorView, int i) {
        this.selector = i;
        this.view = gameSelectorView;
    }
}
