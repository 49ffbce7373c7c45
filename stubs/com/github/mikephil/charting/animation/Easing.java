// Stand-in for MPAndroidChart: easing curves of chart animations.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {
    public enum EasingOption {
        /**
         * Only three of the library's many easing options exist here.
         */
        Linear, EaseInQuad, EaseInOutQuad;

        TimeInterpolator interpolator() {
            switch (this) {
                case EaseInQuad:
                    return t -> t * t;
                case EaseInOutQuad:
                    return t -> t < 0.5f ? 2 * t * t : 1 - (float) Math.pow(-2 * t + 2, 2) / 2;
                default:
                    return t -> t;
            }
        }
    }
}
