/*
 * Gives typed access to the thirty-five views of the layout_preview_match layout and the static
 * ways to obtain them. The views fall into groups by name prefix: analysisGrade views, including
 * three parallel Earning, Favor and Hit sets, chargeBall views, m-prefixed views, and Handi,
 * Normal and UnderOver image and text pairs. Inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout, and bind overloads wrap an existing tree;
 * those without a component use DataBindingUtil.getDefaultComponent(). A subclass locates every
 * view and the constructor stores each once in a final field.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

/**
 * Abstract: a subclass must resolve the views and pass them in, so callers obtain instances
 * through inflate or bind.
 */
public abstract class LayoutPreviewMatchBinding extends ViewDataBinding {

    /**
     * Both bars are typed as plain View, so only View methods are available on them without a
     * cast.
     */
    @NonNull
    public final View analysisGradeBarLeft;
    @NonNull
    public final View analysisGradeBarRight;
    /**
     * Some ConstraintLayout fields are fully qualified and some use the imported simple name; both
     * refer to the same androidx class.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout analysisGradeContainer;
    /**
     * Earning, Favor and Hit each have the same five views: an empty message, an image, a
     * ConstraintLayout named Rate, a StarRate text and a title.
     */
    @NonNull
    public final TextView analysisGradeEarningEmptyMsg;
    @NonNull
    public final ImageView analysisGradeEarningImg;
    @NonNull
    public final ConstraintLayout analysisGradeEarningRate;
    @NonNull
    public final TextView analysisGradeEarningStarRate;
    @NonNull
    public final TextView analysisGradeEarningTitle;
    /**
     * A separate empty message for the whole analysis grade area, apart from the three per-set
     * empty messages.
     */
    @NonNull
    public final TextView analysisGradeEmptyMsg;
    @NonNull
    public final TextView analysisGradeFavorEmptyMsg;
    @NonNull
    public final ImageView analysisGradeFavorImg;
    @NonNull
    public final ConstraintLayout analysisGradeFavorRate;
    @NonNull
    public final TextView analysisGradeFavorStarRate;
    @NonNull
    public final TextView analysisGradeFavorTitle;
    @NonNull
    public final TextView analysisGradeHitEmptyMsg;
    @NonNull
    public final ImageView analysisGradeHitImg;
    @NonNull
    public final ConstraintLayout analysisGradeHitRate;
    @NonNull
    public final TextView analysisGradeHitStarRate;
    @NonNull
    public final TextView analysisGradeHitTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout chargeBallContainer;
    @NonNull
    public final TextView chargeBallText;
    /**
     * Typed as a plain View like the two bars.
     */
    @NonNull
    public final View cover;
    /**
     * Handi, Normal and UnderOver each have an ImageView here and a matching TextView further
     * down.
     */
    @NonNull
    public final ImageView ivHandi;
    @NonNull
    public final ImageView ivNormal;
    @NonNull
    public final ImageView ivUnderOver;
    /**
     * Despite the m prefix, these six are public final fields like the rest.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mConstraintSpotInfo;
    @NonNull
    public final ImageView mImgProfile;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mLinearBubble;
    @NonNull
    public final TextView mTvContent;
    @NonNull
    public final TextView mTvMore;
    @NonNull
    public final TextView mTvName;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout pickTypeContainer;
    @NonNull
    public final TextView tvHandi;
    @NonNull
    public final TextView tvNormal;
    @NonNull
    public final TextView tvUnderOver;

    /**
     * Thirty-five view parameters follow field order; the three Rate ConstraintLayouts sit between
     * TextViews and ImageViews, so a subclass that shifts one argument can still compile while
     * wiring the wrong view wherever the types happen to line up.
     */
    public LayoutPreviewMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View analysisGradeBarLeft, View analysisGradeBarRight,
            androidx.constraintlayout.widget.ConstraintLayout analysisGradeContainer,
            TextView analysisGradeEarningEmptyMsg, ImageView analysisGradeEarningImg,
            ConstraintLayout analysisGradeEarningRate,
            TextView analysisGradeEarningStarRate, TextView analysisGradeEarningTitle,
            TextView analysisGradeEmptyMsg, TextView analysisGradeFavorEmptyMsg,
            ImageView analysisGradeFavorImg, ConstraintLayout analysisGradeFavorRate,
            TextView analysisGradeFavorStarRate, TextView analysisGradeFavorTitle,
            TextView analysisGradeHitEmptyMsg, ImageView analysisGradeHitImg,
            ConstraintLayout analysisGradeHitRate, TextView analysisGradeHitStarRate,
            TextView analysisGradeHitTitle,
            androidx.constraintlayout.widget.ConstraintLayout chargeBallContainer,
            TextView chargeBallText, View cover, ImageView ivHandi, ImageView ivNormal,
            ImageView ivUnderOver,
            androidx.constraintlayout.widget.ConstraintLayout mConstraintSpotInfo,
            ImageView mImgProfile,
            androidx.constraintlayout.widget.ConstraintLayout mLinearBubble, TextView mTvContent,
            TextView mTvMore, TextView mTvName,
            androidx.constraintlayout.widget.ConstraintLayout pickTypeContainer, TextView tvHandi,
            TextView tvNormal, TextView tvUnderOver) {
        // Runs first, as Java requires, before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.analysisGradeBarLeft = analysisGradeBarLeft;
        this.analysisGradeBarRight = analysisGradeBarRight;
        this.analysisGradeContainer = analysisGradeContainer;
        this.analysisGradeEarningEmptyMsg = analysisGradeEarningEmptyMsg;
        this.analysisGradeEarningImg = analysisGradeEarningImg;
        this.analysisGradeEarningRate = analysisGradeEarningRate;
        this.analysisGradeEarningStarRate = analysisGradeEarningStarRate;
        this.analysisGradeEarningTitle = analysisGradeEarningTitle;
        this.analysisGradeEmptyMsg = analysisGradeEmptyMsg;
        this.analysisGradeFavorEmptyMsg = analysisGradeFavorEmptyMsg;
        this.analysisGradeFavorImg = analysisGradeFavorImg;
        this.analysisGradeFavorRate = analysisGradeFavorRate;
        this.analysisGradeFavorStarRate = analysisGradeFavorStarRate;
        this.analysisGradeFavorTitle = analysisGradeFavorTitle;
        this.analysisGradeHitEmptyMsg = analysisGradeHitEmptyMsg;
        this.analysisGradeHitImg = analysisGradeHitImg;
        this.analysisGradeHitRate = analysisGradeHitRate;
        this.analysisGradeHitStarRate = analysisGradeHitStarRate;
        this.analysisGradeHitTitle = analysisGradeHitTitle;
        this.chargeBallContainer = chargeBallContainer;
        this.chargeBallText = chargeBallText;
        this.cover = cover;
        this.ivHandi = ivHandi;
        this.ivNormal = ivNormal;
        this.ivUnderOver = ivUnderOver;
        this.mConstraintSpotInfo = mConstraintSpotInfo;
        this.mImgProfile = mImgProfile;
        this.mLinearBubble = mLinearBubble;
        this.mTvContent = mTvContent;
        this.mTvMore = mTvMore;
        this.mTvName = mTvName;
        this.pickTypeContainer = pickTypeContainer;
        this.tvHandi = tvHandi;
        this.tvNormal = tvNormal;
        this.tvUnderOver = tvUnderOver;
    }

    @NonNull
    public static LayoutPreviewMatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree joins root; with false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPreviewMatchBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the caller must add the returned root view to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPreviewMatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths reach this call or the one below, so both name the same layout
        // resource.
        return ViewDataBinding.<LayoutPreviewMatchBinding>inflateInternal(inflater, R.layout.layout_preview_match, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutPreviewMatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as above with root fixed to null and attachToRoot to false.
        return ViewDataBinding.<LayoutPreviewMatchBinding>inflateInternal(inflater, R.layout.layout_preview_match, null, false, component);
    }

    public static LayoutPreviewMatchBinding bind(@NonNull View view) {
        // Wraps an already inflated layout_preview_match tree rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPreviewMatchBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the general binding returned for this layout id; another binding type would
        // throw ClassCastException.
        return (LayoutPreviewMatchBinding)bind(component, view, R.layout.layout_preview_match);
    }
}
