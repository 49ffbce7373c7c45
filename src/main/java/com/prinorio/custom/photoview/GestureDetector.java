/*
 * Takes motion events, reports whether scaling is under way, and notifies a gesture listener.
 */
package com.prinorio.custom.photoview;

import android.view.MotionEvent;

public interface GestureDetector {

    boolean onTouchEvent(MotionEvent ev);

    boolean isScaling();

    void setOnGestureListener(OnGestureListener listener);

}
