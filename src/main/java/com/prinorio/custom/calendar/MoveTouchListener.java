package com.prinorio.custom.calendar;

import android.view.MotionEvent;
import android.view.View;

public final class MoveTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Consumes only move events; all others fall through, so item clicks still
        // reach the grid.
        return motionEvent.getAction() == MotionEvent.ACTION_MOVE;
    }
}
