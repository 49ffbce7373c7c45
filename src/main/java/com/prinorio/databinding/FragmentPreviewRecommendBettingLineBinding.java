/*
 * Holds typed references to the views of the fragment_preview_recommend_betting_line layout and
 * offers static factories that either inflate that layout or wrap a view tree that is already
 * inflated. Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout
 * id, and both bind overloads end in ViewDataBinding's bind with that id. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). The class is abstract: a
 * concrete subclass maps the inflated tree and passes each view to the constructor, which stores
 * them in final fields that are set once.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.custom.view.BettingLineContentView;

/**
 * Sixteen final view fields, each set once in the constructor, let callers reach parts of the
 * screen without findViewById.
 */
public abstract class FragmentPreviewRecommendBettingLineBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout recommendBettingLineAnalystContainer;
    @NonNull
    public final BettingLineContentView recommendBettingLineAnalystFirstContent;
    @NonNull
    public final LinearLayout recommendBettingLineAnalystListContainer;
    @NonNull
    public final ConstraintLayout recommendBettingLineAnalystNextBtn;
    @NonNull
    public final ImageView recommendBettingLineAnalystNextImg;
    @NonNull
    public final TextView recommendBettingLineAnalystNextMaxPage;
    @NonNull
    public final TextView recommendBettingLineAnalystNextPage;
    @NonNull
    public final TextView recommendBettingLineAnalystNextText1;
    @NonNull
    public final TextView recommendBettingLineAnalystNextText2;
    @NonNull
    public final TextView recommendBettingLineAnalystNextText3;
    @NonNull
    public final TextView recommendBettingLineAnalystNextText4;
    @NonNull
    public final BettingLineContentView recommendBettingLineAnalystSecondContent;
    @NonNull
    public final LinearLayout recommendBettingLineAnalystSkeletonContainer;
    @NonNull
    public final BettingLineContentView recommendBettingLineAnalystThirdContent;
    @NonNull
    public final TextView recommendBettingLineAnalystTitle;
    @NonNull
    public final ConstraintLayout recommendBettingLineAnalystTitleContainer;

    /**
     * _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed
     * fields. Several parameters share a type: seven TextView, three ConstraintLayout, three
     * BettingLineContentView and two LinearLayout. A caller that passes two of them in the wrong
     * order still compiles but wires the wrong views.
     */
    public FragmentPreviewRecommendBettingLineBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout recommendBettingLineAnalystContainer,
            BettingLineContentView recommendBettingLineAnalystFirstContent,
            LinearLayout recommendBettingLineAnalystListContainer,
            ConstraintLayout recommendBettingLineAnalystNextBtn,
            ImageView recommendBettingLineAnalystNextImg,
            TextView recommendBettingLineAnalystNextMaxPage,
            TextView recommendBettingLineAnalystNextPage,
            TextView recommendBettingLineAnalystNextText1,
            TextView recommendBettingLineAnalystNextText2,
            TextView recommendBettingLineAnalystNextText3,
            TextView recommendBettingLineAnalystNextText4,
            BettingLineContentView recommendBettingLineAnalystSecondContent,
            LinearLayout recommendBettingLineAnalystSkeletonContainer,
            BettingLineContentView recommendBettingLineAnalystThirdContent,
            TextView recommendBettingLineAnalystTitle,
            ConstraintLayout recommendBettingLineAnalystTitleContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recommendBettingLineAnalystContainer = recommendBettingLineAnalystContainer;
        this.recommendBettingLineAnalystFirstContent = recommendBettingLineAnalystFirstContent;
        this.recommendBettingLineAnalystListContainer = recommendBettingLineAnalystListContainer;
        this.recommendBettingLineAnalystNextBtn = recommendBettingLineAnalystNextBtn;
        this.recommendBettingLineAnalystNextImg = recommendBettingLineAnalystNextImg;
        this.recommendBettingLineAnalystNextMaxPage = recommendBettingLineAnalystNextMaxPage;
        this.recommendBettingLineAnalystNextPage = recommendBettingLineAnalystNextPage;
        this.recommendBettingLineAnalystNextText1 = recommendBettingLineAnalystNextText1;
        this.recommendBettingLineAnalystNextText2 = recommendBettingLineAnalystNextText2;
        this.recommendBettingLineAnalystNextText3 = recommendBettingLineAnalystNextText3;
        this.recommendBettingLineAnalystNextText4 = recommendBettingLineAnalystNextText4;
        this.recommendBettingLineAnalystSecondContent = recommendBettingLineAnalystSecondContent;
        this.recommendBettingLineAnalystSkeletonContainer = recommendBettingLineAnalystSkeletonContainer;
        this.recommendBettingLineAnalystThirdContent = recommendBettingLineAnalystThirdContent;
        this.recommendBettingLineAnalystTitle = recommendBettingLineAnalystTitle;
        this.recommendBettingLineAnalystTitleContainer = recommendBettingLineAnalystTitleContainer;
    }

    /**
     * inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
     * and returns the binding for the new tree. The component is kept for custom binding adapters.
     */
    @Deprecated
    @NonNull
    public static FragmentPreviewRecommendBettingLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPreviewRecommendBettingLineBinding>inflateInternal(inflater, R.layout.fragment_preview_recommend_betting_line, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPreviewRecommendBettingLineBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the two-argument overload, so the view is inflated with no parent and any
        // layout params a container would supply are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPreviewRecommendBettingLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false gives a detached view tree, which the caller must
        // add to a parent itself.
        return ViewDataBinding.<FragmentPreviewRecommendBettingLineBinding>inflateInternal(inflater, R.layout.fragment_preview_recommend_betting_line, null, false, component);
    }

    @NonNull
    public static FragmentPreviewRecommendBettingLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Only the component differs from the four-argument form. It is the default one, or null
        // if none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPreviewRecommendBettingLineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the binding returned for this view was made for this layout.
        return (FragmentPreviewRecommendBettingLineBinding)bind(component, view, R.layout.fragment_preview_recommend_betting_line);
    }

    public static FragmentPreviewRecommendBettingLineBinding bind(@NonNull View view) {
        // Lets existing code, for example a fragment's onViewCreated, wrap a view it inflated
        // elsewhere.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
