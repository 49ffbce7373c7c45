// Stand-in for SimpleRatingBar's BaseRatingBar: holds a rating and draws it as filled and empty stars.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Always draws five stars as text glyphs, with no way to set the star count or the star images,
 * unlike SimpleRatingBar, where both can be set.
 */
public class BaseRatingBar extends View {
    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private static final int STARS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float rating;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float rating, boolean fromUser) {
        this.rating = Math.max(0f, Math.min(STARS, rating));
        invalidate();
        if (listener != null) listener.onRatingChange(this, this.rating, fromUser);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            setRating((float) Math.ceil(event.getX() / (getWidth() / (float) STARS)), true);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getWidth() / (float) STARS;
        paint.setTextSize(Math.min(cell, getHeight()) * 0.9f);
        for (int i = 0; i < STARS; i++) {
            // A fractional rating is rounded to whole stars here, so 2.5 draws three full stars,
            // where SimpleRatingBar fills part of a star.
            paint.setColor(i < Math.round(rating) ? Color.rgb(255, 193, 7) : Color.LTGRAY);
            canvas.drawText("\u2605", cell * (i + 0.5f), getHeight() * 0.8f, paint);
        }
    }
}
