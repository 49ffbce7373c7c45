/*
 * Frame that holds one ImageView spanning its width; adjustViewBounds keeps the image's aspect
 * ratio. The image comes either from a creative's image URL, loaded through BuzzImageLoader, or
 * from a drawable resource. The two setters reset each other, so getCreative returns a creative
 * only after setCreative and before any later setDrawable.
 */
package com.zenvitec.buzzad.benefit.presentation.media;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.buzzad.benefit.core.models.Creative;
import com.zenvitec.buzzad.benefit.presentation.BuzzImageLoader;
import com.zenvitec.buzzad.benefit.presentation.video.VideoEventListener;

/** Shows an ad's creative: its image, fitted to the view's width. */
public class MediaView extends FrameLayout {
    @Nullable
    private Creative creative;
    /**
     * Auto-play starts enabled; only its setter changes it.
     */
    private boolean autoPlayEnabled = true;
    @Nullable
    private VideoEventListener videoEventListener;
    private final ImageView imageView;

    public MediaView(@NonNull Context context) {
        this(context, null);
    }

    public MediaView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Nullable
    public Creative getCreative() {
        return creative;
    }

    public void setCreative(@Nullable Creative creative) {
        this.creative = creative;
        // The old image is cleared first, so it doesn't linger while the new one loads or when the
        // creative has no image URL.
        imageView.setImageDrawable(null);
        if (creative != null && creative.getImageUrl() != null) {
            new BuzzImageLoader(getContext()).displayImage(creative.getImageUrl(), imageView, null);
        }
    }

    public void setDrawable(@Nullable @DrawableRes Integer drawableRes) {
        // Clearing the creative keeps getCreative from returning one whose image is no longer
        // shown.
        creative = null;
        // A null resource clears the image instead of calling setImageResource.
        if (drawableRes == null) {
            imageView.setImageDrawable(null);
        } else {
            imageView.setImageResource(drawableRes);
        }
    }

    public boolean isAutoPlayEnabled() {
        return autoPlayEnabled;
    }

    public void setAutoPlayEnabled(boolean autoPlayEnabled) {
        this.autoPlayEnabled = autoPlayEnabled;
    }

    public void setVideoEventListener(@Nullable VideoEventListener videoEventListener) {
        this.videoEventListener = videoEventListener;
    }
}
