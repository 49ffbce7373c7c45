/*
 * Draws text with an optional outline by running TextView's own drawing twice per frame: first
 * with the paint in STROKE style and the text color swapped to the stroke color, then in FILL
 * style with the default text color on top. The swap writes TextView's private current-color field
 * through reflection, because super.onDraw takes the paint color from that field. The outline
 * flag, width and color come from the MyTextView attributes in init or from the setters, and apply
 * on the next draw. If the field cannot be reached, a single plain fill pass is drawn instead.
 */
package com.prinorio.ui.detail;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.prinorio.R;

import java.lang.reflect.Field;

public class StrokeTextView extends AppCompatTextView {
    public static final String TAG = StrokeTextView.class.getSimpleName();
    public static final int DEF_VALUE_COLOR = Color.WHITE;
    public static final float DEF_VALUE_WIDTH = 0f;

    /**
     * Name of the private TextView field that super.onDraw paints with; if no field by this name
     * exists, onDraw takes the NoSuchFieldException fallback.
     */
    public static final String TEXTVIEW_LOCAL_VARIABLE_CURTEXTCOLOR = "mCurTextColor";

    private float strokeWidth;
    private int strokeColor;

    private boolean isStroke;

    private Field mField;

    private ColorStateList states;
    /**
     * Only the color list is captured here, so without init the outline flag stays false and the
     * view draws like a plain TextView until setStroke(true).
     */
    public StrokeTextView(Context context) {
        super(context);
        states = this.getTextColors();
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * The text colors are captured once here, so colors set later with setTextColor are not used
     * by the fill pass.
     */
    public void init(Context context, AttributeSet attrs) {
        states = this.getTextColors();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyTextView);
        isStroke = typedArray.getBoolean(R.styleable.MyTextView_textStroke, false);
        strokeWidth = typedArray.getFloat(R.styleable.MyTextView_textStrokeWidth, DEF_VALUE_WIDTH);

        strokeColor = typedArray.getColor(R.styleable.MyTextView_textStrokeColor, DEF_VALUE_COLOR);
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Stroke is drawn first so the fill pass lands on top of the outline and the glyph
        // interiors keep the normal text color.
        if (isStroke) {
            try {
                getPaint().setStrokeWidth(strokeWidth);
                getPaint().setStyle(Paint.Style.STROKE);
                mField = TextView.class.getDeclaredField(TEXTVIEW_LOCAL_VARIABLE_CURTEXTCOLOR); //텍스트뷰의 내부 변수 mCurTextColor를 획득한다.
                mField.setAccessible(true);
                mField.set(this, strokeColor); // 내부 변수 mCurTextColor 를 strokeColor로 값을 변경한다.
                super.onDraw(canvas);

                getPaint().setStyle(Paint.Style.FILL); // 그리기
                // Uses the default color of the captured list, so state-dependent colors such as
                // pressed or disabled are not applied in this pass.
                mField.set(this, states.getDefaultColor());
                super.onDraw(canvas);

            } catch (NoSuchFieldException e) {
                // Fallback draws once in FILL style with the captured colors, so the text appears
                // without an outline.
                setBasicText();
                super.onDraw(canvas);
                Log.d(TAG, "NoSuchFieldException -> draw BasicText : " + e);
            } catch (IllegalAccessException e) {
                setBasicText();
                super.onDraw(canvas);
                Log.d(TAG, "IllegalAccessException -> draw BasicText : " + e);
            }
        } else {
            super.onDraw(canvas);
        }
    }

    private void setBasicText() {
        // 기본 그리기로 돌아간다.
        getPaint().setStrokeWidth(strokeWidth);
        getPaint().setStyle(Paint.Style.FILL);
        this.setTextColor(states);
    }

    public boolean isStroke() {
        return isStroke;
    }

    public void setStroke(boolean stroke) {
        isStroke = stroke;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }
}
