/*
 * Gives fixed references to the views of the bottom_sheet_analyst_rating layout, plus one bindable
 * Float named rating. It also provides static inflate and bind entry points for that layout.
 * Overloads without a component argument pass DataBindingUtil's default component on to the
 * overload that takes one, which hands the layout id to the superclass. The view fields are set
 * once in the constructor. The rating value is read back through getRating, and its setter is left
 * abstract for the concrete binding to supply.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

/**
 * Abstract for two reasons: setRating has no body here, and the views are passed in already found
 * rather than looked up by this class.
 */
public abstract class BottomSheetAnalystRatingBinding extends ViewDataBinding {

    /**
     * Holds the bindable rating. It is nullable, so getRating can return null, for example before
     * any rating has been set.
     */
    @Bindable
    protected Float mRating;

    /**
     * The star bar where the rating is shown or entered. This class only holds the reference and
     * never reads the bar's value into mRating.
     */
    @NonNull
    public final com.willy.ratingbar.ScaleRatingBar analysisRatingStarBar;
    @NonNull
    public final android.widget.TextView analysisRatingStartContent;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView analystRatingBadRecyclerView;
    @NonNull
    public final android.widget.TextView analystRatingBadTitle;
    @NonNull
    public final android.widget.ImageView analystRatingCloseBtn;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout analystRatingLikeBadContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView analystRatingLikeRecyclerView;
    @NonNull
    public final android.widget.TextView analystRatingLikeTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout analystRatingRateContainer;
    @NonNull
    public final android.widget.TextView analystRatingRecommendBtn;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout analystRatingSubmitContainer;
    @NonNull
    public final android.widget.ImageView analystRatingTopIcon;

    /**
     * The view parameters are ordered alphabetically by field name, so each argument must match
     * the field of the same name. Two swapped views of the same type, such as the two
     * RecyclerViews, still compile.
     */
    public BottomSheetAnalystRatingBinding(Object _bindingComponent, View _root, int localFieldCount, com.willy.ratingbar.ScaleRatingBar analysisRatingStarBar, android.widget.TextView analysisRatingStartContent, androidx.recyclerview.widget.RecyclerView analystRatingBadRecyclerView, android.widget.TextView analystRatingBadTitle, android.widget.ImageView analystRatingCloseBtn, androidx.constraintlayout.widget.ConstraintLayout analystRatingLikeBadContainer, androidx.recyclerview.widget.RecyclerView analystRatingLikeRecyclerView, android.widget.TextView analystRatingLikeTitle, androidx.constraintlayout.widget.ConstraintLayout analystRatingRateContainer, android.widget.TextView analystRatingRecommendBtn, androidx.constraintlayout.widget.ConstraintLayout analystRatingSubmitContainer, android.widget.ImageView analystRatingTopIcon) {
        // localFieldCount tells the superclass how many observable fields the concrete binding
        // watches.
        super(_bindingComponent, _root, localFieldCount);
        this.analysisRatingStarBar = analysisRatingStarBar;
        this.analysisRatingStartContent = analysisRatingStartContent;
        this.analystRatingBadRecyclerView = analystRatingBadRecyclerView;
        this.analystRatingBadTitle = analystRatingBadTitle;
        this.analystRatingCloseBtn = analystRatingCloseBtn;
        this.analystRatingLikeBadContainer = analystRatingLikeBadContainer;
        this.analystRatingLikeRecyclerView = analystRatingLikeRecyclerView;
        this.analystRatingLikeTitle = analystRatingLikeTitle;
        this.analystRatingRateContainer = analystRatingRateContainer;
        this.analystRatingRecommendBtn = analystRatingRecommendBtn;
        this.analystRatingSubmitContainer = analystRatingSubmitContainer;
        this.analystRatingTopIcon = analystRatingTopIcon;
    }

    /**
     * Implemented by the concrete binding. This class gives no body for it.
     */
    public abstract void setRating(@Nullable Float rating);
    @Nullable
    public Float getRating() {
        // Returns the stored value as is, with no default, so callers must handle null.
        return mRating;
    }

    @NonNull
    public static BottomSheetAnalystRatingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the two-argument overload with the default component. The returned root has no
        // parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetAnalystRatingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the top view comes back detached, and its
        // declared layout params take effect only once it is added to a container.
        return androidx.databinding.ViewDataBinding.<BottomSheetAnalystRatingBinding>inflateInternal(inflater, R.layout.bottom_sheet_analyst_rating, null, false, component);
    }

    @NonNull
    public static BottomSheetAnalystRatingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetAnalystRatingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false only supplies layout params. With attachToRoot
        // true, the top view is also added to root.
        return androidx.databinding.ViewDataBinding.<BottomSheetAnalystRatingBinding>inflateInternal(inflater, R.layout.bottom_sheet_analyst_rating, root, attachToRoot, component);
    }

    public static BottomSheetAnalystRatingBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from bottom_sheet_analyst_rating, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetAnalystRatingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id picks which binding class the superclass creates. The cast requires it to
        // be this type, so the view must come from this layout.
        return (BottomSheetAnalystRatingBinding)bind(component, view, R.layout.bottom_sheet_analyst_rating);
    }
}
