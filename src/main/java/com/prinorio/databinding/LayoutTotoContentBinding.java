/*
 * Abstract binding base for a content card layout. It exposes the layout's views as public final
 * fields set once in the constructor: badge texts, a bubble with ball-count and content texts, a
 * grade block with three lines and an empty message, rank, sport, name and sales texts, profile
 * and result images, and cover and gap-line views. Its static bind and inflate helpers delegate to
 * ViewDataBinding with this layout's resource id and cast the result to this type. It holds no
 * binding logic itself; a subclass supplies executeBindings and the rest.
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

public abstract class LayoutTotoContentBinding extends ViewDataBinding {
    @NonNull
    public final TextView totoContentBadge1;
    @NonNull
    public final TextView totoContentBadge2;
    @NonNull
    public final ConstraintLayout totoContentBubble;
    @NonNull
    public final TextView totoContentBubbleBallCount;
    @NonNull
    public final TextView totoContentBubbleContent;
    @NonNull
    public final ConstraintLayout totoContentContainer;
    @NonNull
    public final View totoContentCover;
    @NonNull
    public final View totoContentGapLine;
    @NonNull
    public final ConstraintLayout totoContentGradeContainer;
    @NonNull
    public final TextView totoContentGradeContentOne;
    @NonNull
    public final TextView totoContentGradeContentThree;
    @NonNull
    public final TextView totoContentGradeContentTwo;
    @NonNull
    public final TextView totoContentGradeEmptyMsg;
    @NonNull
    public final TextView totoContentHitRank;
    @NonNull
    public final TextView totoContentMainSports;
    @NonNull
    public final TextView totoContentName;
    @NonNull
    public final ImageView totoContentProfile;
    @NonNull
    public final ImageView totoContentResult;
    @NonNull
    public final TextView totoContentSalesRnk;

    /**
     * The subclass must pass the resolved views in this exact parameter order. Swapping two views
     * of the same type still compiles but wires the wrong view to the field.
     */
    public LayoutTotoContentBinding(Object obj, View view, int localFieldCount, TextView totoContentBadge1, TextView totoContentBadge2, ConstraintLayout totoContentBubble, TextView totoContentBubbleBallCount, TextView totoContentBubbleContent, ConstraintLayout totoContentContainer, View totoContentCover, View totoContentGapLine, ConstraintLayout totoContentGradeContainer, TextView totoContentGradeContentOne, TextView totoContentGradeContentThree, TextView totoContentGradeContentTwo, TextView totoContentGradeEmptyMsg, TextView totoContentHitRank, TextView totoContentMainSports, TextView totoContentName, ImageView totoContentProfile, ImageView totoContentResult, TextView totoContentSalesRnk) {
        super(obj, view, localFieldCount);
        this.totoContentBadge1 = totoContentBadge1;
        this.totoContentBadge2 = totoContentBadge2;
        this.totoContentBubble = totoContentBubble;
        this.totoContentBubbleBallCount = totoContentBubbleBallCount;
        this.totoContentBubbleContent = totoContentBubbleContent;
        this.totoContentContainer = totoContentContainer;
        this.totoContentCover = totoContentCover;
        this.totoContentGapLine = totoContentGapLine;
        this.totoContentGradeContainer = totoContentGradeContainer;
        this.totoContentGradeContentOne = totoContentGradeContentOne;
        this.totoContentGradeContentThree = totoContentGradeContentThree;
        this.totoContentGradeContentTwo = totoContentGradeContentTwo;
        this.totoContentGradeEmptyMsg = totoContentGradeEmptyMsg;
        this.totoContentHitRank = totoContentHitRank;
        this.totoContentMainSports = totoContentMainSports;
        this.totoContentName = totoContentName;
        this.totoContentProfile = totoContentProfile;
        this.totoContentResult = totoContentResult;
        this.totoContentSalesRnk = totoContentSalesRnk;
    }

    /**
     * Uses the default DataBindingComponent, which is null when none has been set.
     */
    public static LayoutTotoContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTotoContentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes this layout's id so the binding is created for R.layout.layout_toto_content.
     */
    @Deprecated
    public static LayoutTotoContentBinding bind(@NonNull View view, @Nullable Object obj) {
        return (LayoutTotoContentBinding) ViewDataBinding.bind(obj, view, R.layout.layout_toto_content);
    }

    @Deprecated
    @NonNull
    public static LayoutTotoContentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // inflateInternal inflates the layout under viewGroup, attaching it when attachToParent is
        // true, and returns the binding cast to this type.
        return (LayoutTotoContentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_toto_content, viewGroup, attachToParent, obj);
    }

    /**
     * Convenience form with the default component and no parent.
     */
    @NonNull
    public static LayoutTotoContentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutTotoContentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With a null parent the layout params in the root's XML have no container to resolve
        // against, and the caller must add the root view itself.
        return (LayoutTotoContentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_toto_content, null, false, obj);
    }
}
