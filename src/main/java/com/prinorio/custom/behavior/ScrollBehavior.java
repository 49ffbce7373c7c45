/*
 * A CoordinatorLayout behavior that fades its child in as the AppBarLayout it depends on
 * collapses. Each time the app bar moves, it takes the distance between the bar's bottom and the
 * child's top, relative to the bar's scroll range, and uses that as the child's alpha.
 */
package com.prinorio.custom.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.prinorio.widget.ViewOffsetBehavior;

public class ScrollBehavior extends ViewOffsetBehavior<View> {
    private static final String TAG = "ScrollBehavior";

    public ScrollBehavior() {
        super();
    }

    public ScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (dependency instanceof AppBarLayout) {
            // The ratio is clamped to 0..1 and then inverted twice, so the child's alpha equals
            // the clamped ratio. With a current value of 50 and a range of 100, 50*1.2/100 = 0.6,
            // alpha = 0.4, and the child gets 0.6.
            float alpha = 1 - Math.min(Math.max(getCurrentScrollValue(child, dependency) * 1.2f / getTotalScrollRange(child, dependency), 0), 1);
            child.setAlpha(1 - alpha);
        }

        // Returning false tells CoordinatorLayout that the child's size and position were not
        // changed; only its alpha was.
        return false;
    }

    private float getTotalScrollRange(View child, View dependency) {
        // child.getTop()/20 is integer division done before the float conversion. With a range of
        // 200 and a top of 100, the result is 200 - 5 = 195.
        return ((AppBarLayout)dependency).getTotalScrollRange() - child.getTop() / 20;
    }

    private int getCurrentScrollValue(View child, View dependency) {
        return dependency.getBottom() - child.getTop();
    }
}
