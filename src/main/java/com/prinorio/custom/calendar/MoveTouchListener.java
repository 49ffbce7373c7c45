package com.prinorio.custom.calendar;

import android.view.MotionEvent;
import android.view.View;

public final class MoveTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Consumes only events with action code 2; all others fall through, so item clicks still
        // reach the grid.
        return motionEvent.getAction() == 2;
    }
}
