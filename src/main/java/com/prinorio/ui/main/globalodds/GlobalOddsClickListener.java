/*
 * Lets one View.OnClickListener class stand in for five click handlers of GlobalOddsFragment. The
 * index fixed at construction decides which static handler receives the fragment and the clicked
 * view.
 */
package com.prinorio.ui.main.globalodds;

import android.view.View;

// Forwards a view click to the fragment handler chosen by index.
public final class GlobalOddsClickListener implements View.OnClickListener {
    public final int index;
    /**
     * Passed to the handler as its first argument; the listener keeps no other state.
     */
    public final GlobalOddsFragment fragment;

    @Override
    public final void onClick(View view) {

        switch (index) {
            case  0: {
                GlobalOddsFragment.onFirstButtonClick(fragment, view);
    break;
            }
            case  1: {
                GlobalOddsFragment.onSecondButtonClick(fragment, view);
    break;
            }
            case  2: {
                GlobalOddsFragment.onThirdButtonClick(fragment, view);
    break;
            }
            case  3: {
                GlobalOddsFragment.onFourthButtonClick(fragment, view);
    break;
            }
            // Any index outside 0 to 3, negative ones included, reaches onFifthButtonClick.
            default: {
                GlobalOddsFragment.onFifthButtonClick(fragment, view);
    break;
            }
        }

     }

    public GlobalOddsClickListener(GlobalOddsFragment fragment, int index) {
    
        this.index = index;
        this.fragment = fragment;
    }
}
