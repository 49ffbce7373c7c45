/*
 * Text view that can stroke a line under each text line, a line above the baseline, or both,
 * drawing the strokes first so the text lands on top. setDrawMode picks the mode and triggers a
 * redraw. init converts the two-dp stroke width to pixels once and builds the red and black
 * paints. Mode 0 draws only the text; any value outside 1, 2 and 5 still walks the lines but draws
 * no stroke.
 */
package com.prinorio.custom.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;

import com.prinorio.util.ScreenUtils;

public class UnderlineTextView extends AppCompatTextView {

    public static final int MODE_DRAW_NORMAL = 0;

    /**
     * 텍스트 하단에 밑줄을 그리겠다는 것을 지정.
     */
    public static final int MODE_DRAW_UNDERLINE = 1;

    /**
     * 텍스트 상단에 윗줄을 그리겠다는 것을 지정. 밑줄은 그리지 않음.
     */
    public static final int MODE_DRAW_LINE_ABOVE_TEXT = 2;

    /**
     * 텍스트 상단과 하단, 모두 선을 그리겠다는 것을 지정.
     */
    public static final int MODE_DRAW_ALL_LINES = 5;

    private static final String TAG = "UnderlineTextView";
    /**
     * MODE_DRAW_UNDERLINE 모드에서 밑줄의 색을 정한다.
     */
    private static final int COLOR_UNDERLINE = Color.RED;
    /**
     * MODE_DRAW_LINE_ABOVE_TEXT 모드에서, 텍스트 상단에 위치할 선의 색.
     */
    private static final int COLOR_ABOVE_LINE = Color.BLACK;
    /**
     * 선의 두께를 dp 단위로 정한다. 픽셀 값으로 변환해서 사용한다.
     */
    private static final float STROKE_WIDTH_DP_UNIT = 2.0f;
    private Paint mPaintUnderline;
    private Paint mPaintAboveLine;
    private Rect mRect;
    /**
     * Holds the dp value until init replaces it with the pixel width; both paints and the line
     * offsets use it.
     */
    private float mStrokeWidthPixel = STROKE_WIDTH_DP_UNIT;
    private int mDrawMode = MODE_DRAW_NORMAL;

    public UnderlineTextView(Context context) {
        super(context);

        init();
    }

    public UnderlineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UnderlineTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mStrokeWidthPixel = ScreenUtils.Companion.getDynamicPixels(getContext(), STROKE_WIDTH_DP_UNIT);

        mRect = new Rect();
        mPaintUnderline = new Paint();
        mPaintUnderline.setStyle(Paint.Style.STROKE);
        mPaintUnderline.setColor(COLOR_UNDERLINE);
        mPaintUnderline.setStrokeWidth(mStrokeWidthPixel);

        mPaintAboveLine = new Paint();
        mPaintAboveLine.setStyle(Paint.Style.STROKE);
        mPaintAboveLine.setColor(COLOR_ABOVE_LINE);
        mPaintAboveLine.setStrokeWidth(mStrokeWidthPixel);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (mDrawMode == MODE_DRAW_NORMAL) {
            super.onDraw(canvas); // draw text
            return;
        }

        int count = getLineCount();

        Layout layout = getLayout();

        // Added to each x so that positions are in view coordinates rather than layout
        // coordinates.
        int firstPaddingLeft = getCompoundPaddingLeft();
        for (int i = 0; i < count; i++) {
            // Returns the line's baseline y in view coordinates; mRect receives the bounds but is
            // not read afterwards.
            int baseline = getLineBounds(i, mRect);

            int start = layout.getLineStart(i);
            int end = layout.getLineEnd(i);
            // text align는 left/top일 경우에만 처리한다.
            float startXPos = layout.getPrimaryHorizontal(start) + firstPaddingLeft;
            // The padding terms cancel, so this is the advance of the line's first character,
            // which stands in for the last character's width in endXPos. With padding 10, first
            // positions 0 and 20, and the last character at 180, the line runs from 10 to 210.
            float firstCharWidth = layout.getPrimaryHorizontal(start + 1) - startXPos + firstPaddingLeft;
            float endXPos = layout.getPrimaryHorizontal(end - 1) + firstCharWidth + firstPaddingLeft;

            if (mDrawMode == MODE_DRAW_ALL_LINES || mDrawMode == MODE_DRAW_UNDERLINE) {
                // The underline sits one stroke width below the baseline; for example, baseline 40
                // with a 4 px stroke draws at 44.
                canvas.drawLine(startXPos, baseline + mStrokeWidthPixel, endXPos, baseline + mStrokeWidthPixel, mPaintUnderline);
            }
            if (mDrawMode == MODE_DRAW_ALL_LINES || mDrawMode == MODE_DRAW_LINE_ABOVE_TEXT) {
                int lineTop = layout.getLineTop(i);
                // Roughly halfway between the line top and the baseline, pushed down by half a
                // stroke: top 0, baseline 40 and stroke 4 give 22.
                float aboveLineY = lineTop + (baseline - lineTop + mStrokeWidthPixel) / 2;
                canvas.drawLine(startXPos, aboveLineY, endXPos, aboveLineY, mPaintAboveLine);
            }
        }
        super.onDraw(canvas); // draw text -> 선 위에 글자가 그려진다.
    }

    /**
     * Only the above line's color can be changed; the underline stays red. The null check covers a
     * call made before init has built the paint.
     */
    public void setColorAboveLine(@ColorInt int color) {
        if (mPaintAboveLine == null) {
            return;
        }
        mPaintAboveLine.setColor(color);
    }

    /**
     * 텍스트 라인에 선을 그리는 모드를 지정한다.
     */
    public void setDrawMode(int mode) {
        // Any int is accepted; values other than the four constants draw no lines.
        mDrawMode = mode;
        invalidate();
    }
}
