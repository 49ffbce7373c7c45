/*
 * Runnable that passes a floating button layout and a point to one of two static placeButton
 * methods, chosen by mode.
 */
package com.zenrovel.pointhome.builder;

import android.graphics.PointF;

import com.zenrovel.pointhome.button.FloatingButtonLayout;

public final class FloatingButtonTask implements Runnable {
  public final int mode;

  public final FloatingButtonLayout target;

  /**
   * Only the reference is stored, so changes made to this PointF before run executes are seen by
   * the placement method.
   */
  public final PointF point;

  public FloatingButtonTask(FloatingButtonLayout target, PointF point, int mode) {
    this.mode=mode;
    this.target=target;
    this.point=point;
  }

  // mode 0 routes to the manager, any other mode to the service
  @Override
  public final void run() {
    switch (mode) {
      case 0:FloatingButtonManager.placeButton(target,point);
      return;
      default:PointHomeService.placeButton(target,point);
      return;
    }
  }
}
