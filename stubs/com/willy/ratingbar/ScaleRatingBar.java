// Stand-in for SimpleRatingBar's ScaleRatingBar.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Has no scale animation when the rating changes, unlike the library's ScaleRatingBar.
 */
public class ScaleRatingBar extends BaseRatingBar {
    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
