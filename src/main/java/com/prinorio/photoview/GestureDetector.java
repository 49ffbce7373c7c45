/*
 * Defines the gesture detector contract: feed touch events, query scaling, attach a listener.
 */
package com.prinorio.photoview;

import android.view.MotionEvent;

public interface GestureDetector {
	public boolean onTouchEvent(MotionEvent ev);
	public boolean isScaling();
	public void setOnGestureListener(OnGestureListener listener);
}
