// Stand-in for the hover overlay library's dock position: a screen side and a vertical percentage.
package io.eldavik.hover.t;

import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;

public class a {
    public final int side;
    public final float verticalPercentage;

    public a(int side, float verticalPercentage) {
        this.side = side;
        this.verticalPercentage = verticalPercentage;
    }

    public Point a() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return new Point(side == 1 ? metrics.widthPixels : 0, (int) (metrics.heightPixels * verticalPercentage));
    }
}
