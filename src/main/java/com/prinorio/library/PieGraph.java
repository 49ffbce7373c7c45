/*
 * Draws one pie slice that grows by a fixed step each frame until it reaches its target sweep,
 * then stacks offset copies of it to give depth. onDraw drives the animation by invalidating until
 * the target is reached. The setters do not redraw.
 */
package com.prinorio.library;

import com.prinorio.util.ScreenUtils;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;


public class PieGraph extends View {
	
	private Context ctx;
	private Paint mPaint;
	private RectF mOval;

	private float mStartAngle; // angle at where to begin drawing
	private float mSweep; // sweep angle size
	/**
	 * This value is compared with the sweep, so it sets the final sweep size, not an absolute end
	 * angle.
	 */
	private float mEndAngle;
	private int mHeight; // higher than 2 shows more pseudo 3D

	private final static float SWEEP_INC = 5; // sweep added per animation frame

	public PieGraph(Context context) {
		super(context);
		ctx = context;
		mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mPaint.setStrokeWidth(1);
		mPaint.setStyle(Paint.Style.FILL);
		// boundaries don't really matter
		mOval = new RectF();
	}

	public void setStartAngle(float start) {
		mStartAngle = start;
	}
	
	public void setEndAngle(float end) {
		mEndAngle = end;
	}
	
	private int graphColor;
	private int shadowColor;

	public void setGraphColor(int back) {
		graphColor = back;
	}
	
	public void setShadowColor(int shadow) {
		shadowColor = shadow;
	}
	
	public void setHeight(int height) {
		mHeight = height;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.drawColor(Color.TRANSPARENT);
		float radius;
		float width = (float) this.getWidth();
		float height = (float) this.getHeight();
		// The radius is a quarter of the shorter side: a 400x300 view gives 75 around the centre
		// (200,150).
		if(width > height){
			radius = height/4;
		} else{
			radius = width/4;
		}
		float center_x = width / 2;
		float center_y = height / 2;
		// This margin on each side widens the oval, stretching the pie into an ellipse.
		int plus = (int) ScreenUtils.Companion.getDynamicPixels(ctx, (float)30);
		mOval.set(center_x - radius - plus, center_y - radius,
				center_x + radius + plus, center_y + radius);
		mPaint.setColor(graphColor);
		canvas.drawArc(mOval, mStartAngle, mSweep, true, mPaint);
		// The sweep grows in steps of 5, so it can overshoot: a target of 92 stops at 95.
		if(mSweep < mEndAngle){
			mSweep += SWEEP_INC;
			invalidate();
		}
		if (mSweep >= mEndAngle) {
			// draw height of pie before smooth curve look
			for (int i = 0; i < mHeight; i++) {
				mOval.set(center_x - radius - plus, center_y - i - radius,
						center_x + radius + plus, center_y - i + radius);
				if (i == mHeight - 1) {
					mPaint.setColor(graphColor);
					canvas.drawArc(mOval, mStartAngle, mSweep, true, mPaint);
				} else {
					mPaint.setColor(shadowColor);
					canvas.drawArc(mOval, mStartAngle, mSweep, true, mPaint);
				}
			}
		}
	} // end onDraw

}
