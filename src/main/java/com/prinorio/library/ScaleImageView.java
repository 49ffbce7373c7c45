package com.prinorio.library;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * View that displays an image scaled to the available width or height.
 */
public class ScaleImageView extends ImageView {
    /**
     * If <code>true</code>, the width of the view is constrained (match-parent or a specific dimension). Otherwise the height is.
     */
    public boolean matchParent = false;

    /**
     * Creates a new instance of this class given the specified context and attributes
     *
     * @param context the application environment
     * @param attrs   a collection of attributes
     */
    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_INSIDE);
    }

    /**
     * Measures the view so that the drawable keeps its aspect ratio within the constrained dimension.
     *
     * @param widthMeasureSpec  horizontal space requirements imposed by the parent
     * @param heightMeasureSpec vertical space requirements imposed by the parent
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Width wins when both dimensions are constrained; UNSPECIFIED in both throws.
        if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) {
            matchParent = true;
        } else if (heightMode == MeasureSpec.EXACTLY || heightMode == MeasureSpec.AT_MOST) {
            matchParent = false;
        } else {
            throw new IllegalStateException("width or height needs to be set to match_parent or a specific dimension");
        }

        // A missing drawable or zero intrinsic width falls back to default measuring, which also
        // keeps the divisor at 551 nonzero.
        if (getDrawable() == null || getDrawable().getIntrinsicWidth() == 0) {
            // Drawable not loaded yet.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            if (matchParent) {
                // If width is specified as match-parent, then calculate the height
                int realWidth = getDrawable().getIntrinsicWidth();
                int realHeight = getDrawable().getIntrinsicHeight();
                int newWidth = widthSize;
                // Example: width 1080, drawable 400x300 gives height 810; with heightSize 600 it
                // becomes 800x600.
                int newHeight = widthSize * realHeight / realWidth;
                if (heightSize > 0 && newHeight > heightSize) {
                    newHeight = heightSize;
                    newWidth = newHeight * realWidth / realHeight;
                }

                // Crop scaling replaces CENTER_INSIDE only in the width-constrained branch.
                setScaleType(ScaleType.CENTER_CROP);
                setMeasuredDimension(newWidth, newHeight);
            } else {
                // If height is specified as match-parent, then calculate the width
                int newWidth = heightSize * getDrawable().getIntrinsicWidth() / getDrawable().getIntrinsicHeight();
                int newHeight = heightSize;
                
                if(getParent() != null && getParent().getParent() != null) {
                	// The grandparent must be a RelativeLayout; its vertical padding shrinks only
                	// the height, not the width computed above.
                	newHeight = heightSize - ((RelativeLayout)getParent().getParent()).getPaddingTop() - ((RelativeLayout)getParent().getParent()).getPaddingBottom();
                }
               
                setMeasuredDimension(newWidth, newHeight);
            }
        }
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        // Notified after the new image is set, on every call.
        if (imageChangeListener != null) {
            imageChangeListener.onImageChanged();
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (imageChangeListener != null) {
            imageChangeListener.onImageChanged();
        }
    }

    public ImageChangeListener imageChangeListener;

    public ImageChangeListener getImageChangeListener() {
        return imageChangeListener;
    }

    public void setImageChangeListener(ImageChangeListener imageChangeListener) {
        this.imageChangeListener = imageChangeListener;
    }

    /**
     * Called after setImageBitmap or setImageDrawable; the setImageResource override adds no
     * listener call.
     */
    public static interface ImageChangeListener {

        public void onImageChanged();

    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
    }

}
