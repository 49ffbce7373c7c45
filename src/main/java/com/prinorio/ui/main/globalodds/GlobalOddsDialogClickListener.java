/*
 * Lets one DialogInterface.OnClickListener class route dialog button presses to one of two static
 * handlers. It passes along the fragment, the dialog and the button code which.
 */
package com.prinorio.ui.main.globalodds;

import android.content.DialogInterface;

// Forwards a dialog button click to the handler chosen by index.
public final class GlobalOddsDialogClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final GlobalOddsFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        switch (index) {
            case  0: {
                GlobalOddsFragment.onDialogClick(fragment, dialog, which);
    break;
            }
            // Every index except 0 goes to the handler on
            // GlobalOddsFragment$initRecyclerView$adapter$1, still with this fragment as its first
            // argument.
            default: {
                GlobalOddsFragment$initRecyclerView$adapter$1.onDialogClick(fragment, dialog, which);
    break;
            }
        }

     }

    public GlobalOddsDialogClickListener(GlobalOddsFragment fragment, int index) {
    
        this.index = index;
        this.fragment = fragment;
    }
}
