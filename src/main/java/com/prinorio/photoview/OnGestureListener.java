/*
 * Callbacks a gesture detector sends for drag, fling and scale gestures.
 */
package com.prinorio.photoview;

public interface OnGestureListener {
	public void onDrag(float dx, float dy);
	public void onFling(float startX, float startY, float velocityX, float velocityY);
	public void onScale(float scaleFactor, float focusX, float focusY);
}
