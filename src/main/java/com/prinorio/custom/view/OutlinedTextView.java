/*
 * Draws an optional outline behind a text view's text. The constructor reads three XML attributes:
 * on/off, stroke width and color. onDraw then paints the text twice: first as a stroke in the
 * outline color, then as normal filled text on top.
 */
package com.prinorio.custom.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.prinorio.R;

/**
 * Text view that can draw a stroke in outlineColor behind its normal text.
 */
public class OutlinedTextView extends AppCompatTextView {

    public boolean outlineEnabled = false;
    public float outlineWidth = 0.0f;
    public int outlineColor;

    /**
     * Missing attributes fall back to off, zero width and white, and the typed array is recycled
     * once it has been read.
     */
    public OutlinedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.OutlinedTextView);
        outlineEnabled = ta.getBoolean(R.styleable.OutlinedTextView_outlineEnabled, false);
        outlineWidth = ta.getDimension(R.styleable.OutlinedTextView_outLineWidth, 0.0f);
        outlineColor = ta.getColor(R.styleable.OutlinedTextView_outLineColor, android.graphics.Color.WHITE);
        ta.recycle();

    }


    /**
     * The stroke pass switches the paint to STROKE and the text color to outlineColor. It then
     * restores FILL and the saved color list, so the final pass draws the usual text over the
     * outline.
     */
    @Override
    public final void onDraw(Canvas canvas) {

        if (outlineEnabled) {
            ColorStateList textColor = getTextColors();
            getPaint().setStyle(Paint.Style.STROKE);
            getPaint().setStrokeWidth(outlineWidth);
            setTextColor(outlineColor);
            super.onDraw(canvas);

            getPaint().setStyle(Paint.Style.FILL);
            setTextColor(textColor);
        }

        super.onDraw(canvas);
    }

}
