/*
 * Draws a circle in a back colour and fills its lower segment up to a level set by an integer
 * value kept within 0 to 100. onSizeChanged fixes the centre, radius and bounding square. setPaths
 * turns the value into a closed arc path cached in segment, and onDraw paints the full circle and
 * then that path. Any change to size or value must rebuild the path before the view redraws.
 */
package com.prinorio.ui.detail.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.prinorio.R;

public class CircleFillView extends View {
    private static final String TAG = "CircleFillView";
    public static final int MIN_VALUE = 0;
    public static final int MAX_VALUE = 100;

    private int fillColor;
    private int backColor;
    private int value;
    private int radius;

    private PointF center = new PointF();
    private RectF circleRect = new RectF();

    private Path segment = new Path();

    private Paint backPaint = new Paint();
    private Paint fillPaint = new Paint();

    public CircleFillView(Context context) {
        this(context, null);
    }

    public CircleFillView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircleFillView, 0, 0);
        try {
            backColor = typedArray.getColor(R.styleable.CircleFillView_backColor, Color.parseColor("#9b9b9b"));
            fillColor = typedArray.getColor(R.styleable.CircleFillView_fillColor, Color.parseColor("#4f4f50"));
            // Stores the attribute, then clamps it, so 150 becomes 100 and -5 becomes 0.
            adjustValue(value = typedArray.getInteger(R.styleable.CircleFillView_value, MIN_VALUE));
        } finally {
            typedArray.recycle();
        }

        fillPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(fillColor);

        backPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        backPaint.setColor(backColor);
        backPaint.setStyle(Paint.Style.FILL);
    }

    private void adjustValue(int value) {
        this.value = Math.min(MAX_VALUE, Math.max(MIN_VALUE, value));
    }

    private void setPaths() {
        // Integer math sets the fill line's height; with radius 100 and value 50, 2*100*50/100 - 1
        // = 99, so y_axis = center.y + 1.
        float y_axis = center.y + radius - ((2 * radius * value) / MAX_VALUE - 1);

        // Left point where that horizontal line meets the circle, here about center.x - 99.995.
        float x_axis = (float) (center.x - Math.sqrt(Math.pow(radius, 2) - Math.pow(y_axis - center.y, 2)));

        // Angle of that point from the centre, about 0.57 degrees here; arcs run clockwise from 3
        // o'clock with y pointing down, so the arc starts at 179.43 (the left point) and sweeps
        // -178.85 through the bottom to the right point.
        float swipe_angle = (float) Math.toDegrees(Math.atan((center.y - y_axis) / (x_axis - center.x)));
        float start_angle = 180 - swipe_angle;
        float end_angle = 2 * swipe_angle - 180;

        segment.rewind();
        // Skipped when the start angle is exactly 270, where x_axis equals center.x at the top
        // point.
        if (start_angle != 270) {
            segment.addArc(circleRect, start_angle, end_angle);
        }
        // close adds the chord along the fill line, which encloses the lower segment.
        segment.close();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        center.x = getWidth() / 2;
        center.y = getHeight() / 2;

        // Integer halves; the radius fits the smaller side so the circle stays inside a non-square
        // view.
        radius = Math.min(getWidth(), getHeight()) / 2;
        circleRect.set(center.x - radius, center.y - radius, center.x + radius, center.y + radius);

        setPaths();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawCircle(center.x, center.y, radius, backPaint);
        canvas.drawPath(segment, fillPaint);
    }

    //// 아래 부터는 접근 및 설정 method
    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int color) {
        fillColor = color;
        fillPaint.setColor(color);
        invalidate();
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        adjustValue(value);
        // onDraw paints only the cached path, so it must be rebuilt before invalidate.
        setPaths();
        invalidate();
    }


}
