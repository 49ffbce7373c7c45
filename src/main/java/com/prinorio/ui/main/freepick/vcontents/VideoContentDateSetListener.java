/*
 * Turns Android's date-set callback into a static handler call on one of three screens, so one
 * listener class serves them all. The constructor's index fixes the route, and owner is cast to
 * the matching type only when a date arrives.
 */
package com.prinorio.ui.main.freepick.vcontents;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.prinorio.ui.main.globalodds.GlobalOddsFragment;
import com.prinorio.ui.videocontent.VideoContentActivity;

// Forwards a picked date to the owner's handler chosen by index.
public final class VideoContentDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int index;
    public final Object owner;

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

        switch (index) {
            case  0: {
                VideoContentsFragment.onDatePicked(
            (VideoContentsFragment) owner, view,year,month,dayOfMonth
        );
    break;
            }
            case  1: {
                GlobalOddsFragment.onDatePicked(
            (GlobalOddsFragment) owner, view,year,month,dayOfMonth
        );
    break;
            }
            // Every index other than 0 and 1 lands here, so owner must be a VideoContentActivity
            // or the cast throws ClassCastException.
            default: {
                VideoContentActivity.onDatePicked(
            (VideoContentActivity) owner, view,year,month,dayOfMonth
        );
    break;
            }
        }

     }

    public VideoContentDateSetListener(Object owner, int index) {
    
        this.index = index;
        this.owner = owner;
    }
}
