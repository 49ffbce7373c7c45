/*
 * Holds typed references to the views of the fragment_preview_recommend_match layout, which has
 * two sections of the same shape, one prefixed recommendMatchBettingLine and one prefixed
 * recommendMatchSiteInfo. Each section has a container, a title row, three content views, a list
 * container, a skeleton container, and a next control with an image, four numbered texts and page
 * and max-page texts. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated ones, which call ViewDataBinding.inflateInternal or bind with this layout id.
 * A concrete subclass supplies every view to the constructor, and the final fields are set once.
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
import com.prinorio.custom.view.SiteInfoContentView;

/**
 * There are 32 final view fields, 16 per section. The two sections differ in type only in their
 * content views, BettingLineContentView versus SiteInfoContentView.
 */
public abstract class FragmentPreviewRecommendMatchBinding extends ViewDataBinding {
    /**
     * Outer container of the betting-line section. Hiding it hides every betting-line view listed
     * below that sits inside it.
     */
    @NonNull
    public final ConstraintLayout recommendMatchBettingLineContainer;
    /**
     * First of three BettingLineContentView slots. Second and Third follow as separate fields, not
     * a list, so code that fills them handles each one by name.
     */
    @NonNull
    public final BettingLineContentView recommendMatchBettingLineFirstContent;
    /**
     * The next control is a ConstraintLayout, not a Button, so a click listener goes on this
     * container. Its image and text views are separate fields.
     */
    @NonNull
    public final ConstraintLayout recommendMatchBettingLineNextBtn;
    @NonNull
    public final ImageView recommendMatchBettingLineNextImg;
    /**
     * The max-page and page TextViews are separate views. Setting one does not update the other.
     */
    @NonNull
    public final TextView recommendMatchBettingLineNextMaxPage;
    @NonNull
    public final TextView recommendMatchBettingLineNextPage;
    /**
     * NextText1 to NextText4 are four distinct TextViews with no shared array, so each is reached
     * by its own field.
     */
    @NonNull
    public final TextView recommendMatchBettingLineNextText1;
    @NonNull
    public final TextView recommendMatchBettingLineNextText2;
    @NonNull
    public final TextView recommendMatchBettingLineNextText3;
    @NonNull
    public final TextView recommendMatchBettingLineNextText4;
    /**
     * Typed as LinearLayout despite its name, so only LinearLayout and ViewGroup methods apply.
     * RecyclerView calls such as setAdapter are not available on it.
     */
    @NonNull
    public final LinearLayout recommendMatchBettingLineRecyclerView;
    @NonNull
    public final BettingLineContentView recommendMatchBettingLineSecondContent;
    /**
     * LinearLayout for this section's skeleton views. It is a separate field from the list
     * container above.
     */
    @NonNull
    public final LinearLayout recommendMatchBettingLineSkeletonContainer;
    @NonNull
    public final BettingLineContentView recommendMatchBettingLineThirdContent;
    /**
     * Title TextView. It is distinct from the ConstraintLayout title container declared next, so a
     * caller can change the text and the row's visibility on their own.
     */
    @NonNull
    public final TextView recommendMatchBettingLineTitle;
    @NonNull
    public final ConstraintLayout recommendMatchBettingLineTitleContainer;
    /**
     * Outer container of the site-info section, mirroring the betting-line container above.
     */
    @NonNull
    public final ConstraintLayout recommendMatchSiteInfoContainer;
    /**
     * Same three-slot pattern as the betting-line section, but typed SiteInfoContentView, so the
     * two sections' content views cannot be swapped.
     */
    @NonNull
    public final SiteInfoContentView recommendMatchSiteInfoFirstContent;
    /**
     * Site-info next control, also a ConstraintLayout that takes the click listener itself.
     */
    @NonNull
    public final ConstraintLayout recommendMatchSiteInfoNextBtn;
    @NonNull
    public final ImageView recommendMatchSiteInfoNextImg;
    @NonNull
    public final TextView recommendMatchSiteInfoNextMaxPage;
    @NonNull
    public final TextView recommendMatchSiteInfoNextPage;
    @NonNull
    public final TextView recommendMatchSiteInfoNextText1;
    @NonNull
    public final TextView recommendMatchSiteInfoNextText2;
    @NonNull
    public final TextView recommendMatchSiteInfoNextText3;
    @NonNull
    public final TextView recommendMatchSiteInfoNextText4;
    /**
     * Like its betting-line twin, typed LinearLayout, so only LinearLayout and ViewGroup methods
     * apply.
     */
    @NonNull
    public final LinearLayout recommendMatchSiteInfoRecyclerView;
    @NonNull
    public final SiteInfoContentView recommendMatchSiteInfoSecondContent;
    /**
     * Skeleton LinearLayout for the site-info section, separate from the betting-line one.
     */
    @NonNull
    public final LinearLayout recommendMatchSiteInfoSkeletonContainer;
    @NonNull
    public final SiteInfoContentView recommendMatchSiteInfoThirdContent;
    @NonNull
    public final TextView recommendMatchSiteInfoTitle;
    @NonNull
    public final ConstraintLayout recommendMatchSiteInfoTitleContainer;

    /**
     * Parameters follow the fields: 16 betting-line views, then 16 site-info views. Fourteen are
     * TextView, six ConstraintLayout and four LinearLayout, so passing two of the same type in
     * swapped order compiles but wires the wrong views. _localFieldCount sizes ViewDataBinding's
     * table of observed fields.
     */
    public FragmentPreviewRecommendMatchBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout recommendMatchBettingLineContainer,
            BettingLineContentView recommendMatchBettingLineFirstContent,
            ConstraintLayout recommendMatchBettingLineNextBtn,
            ImageView recommendMatchBettingLineNextImg,
            TextView recommendMatchBettingLineNextMaxPage,
            TextView recommendMatchBettingLineNextPage,
            TextView recommendMatchBettingLineNextText1,
            TextView recommendMatchBettingLineNextText2,
            TextView recommendMatchBettingLineNextText3,
            TextView recommendMatchBettingLineNextText4,
            LinearLayout recommendMatchBettingLineRecyclerView,
            BettingLineContentView recommendMatchBettingLineSecondContent,
            LinearLayout recommendMatchBettingLineSkeletonContainer,
            BettingLineContentView recommendMatchBettingLineThirdContent,
            TextView recommendMatchBettingLineTitle,
            ConstraintLayout recommendMatchBettingLineTitleContainer,
            ConstraintLayout recommendMatchSiteInfoContainer,
            SiteInfoContentView recommendMatchSiteInfoFirstContent,
            ConstraintLayout recommendMatchSiteInfoNextBtn,
            ImageView recommendMatchSiteInfoNextImg,
            TextView recommendMatchSiteInfoNextMaxPage,
            TextView recommendMatchSiteInfoNextPage,
            TextView recommendMatchSiteInfoNextText1,
            TextView recommendMatchSiteInfoNextText2,
            TextView recommendMatchSiteInfoNextText3,
            TextView recommendMatchSiteInfoNextText4,
            LinearLayout recommendMatchSiteInfoRecyclerView,
            SiteInfoContentView recommendMatchSiteInfoSecondContent,
            LinearLayout recommendMatchSiteInfoSkeletonContainer,
            SiteInfoContentView recommendMatchSiteInfoThirdContent,
            TextView recommendMatchSiteInfoTitle,
            ConstraintLayout recommendMatchSiteInfoTitleContainer) {
        // The superclass stores the component and root, and it must run before any field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Betting-line fields are assigned by name, one to one, from the matching parameters.
        this.recommendMatchBettingLineContainer = recommendMatchBettingLineContainer;
        this.recommendMatchBettingLineFirstContent = recommendMatchBettingLineFirstContent;
        this.recommendMatchBettingLineNextBtn = recommendMatchBettingLineNextBtn;
        this.recommendMatchBettingLineNextImg = recommendMatchBettingLineNextImg;
        this.recommendMatchBettingLineNextMaxPage = recommendMatchBettingLineNextMaxPage;
        this.recommendMatchBettingLineNextPage = recommendMatchBettingLineNextPage;
        this.recommendMatchBettingLineNextText1 = recommendMatchBettingLineNextText1;
        this.recommendMatchBettingLineNextText2 = recommendMatchBettingLineNextText2;
        this.recommendMatchBettingLineNextText3 = recommendMatchBettingLineNextText3;
        this.recommendMatchBettingLineNextText4 = recommendMatchBettingLineNextText4;
        this.recommendMatchBettingLineRecyclerView = recommendMatchBettingLineRecyclerView;
        this.recommendMatchBettingLineSecondContent = recommendMatchBettingLineSecondContent;
        this.recommendMatchBettingLineSkeletonContainer = recommendMatchBettingLineSkeletonContainer;
        this.recommendMatchBettingLineThirdContent = recommendMatchBettingLineThirdContent;
        this.recommendMatchBettingLineTitle = recommendMatchBettingLineTitle;
        this.recommendMatchBettingLineTitleContainer = recommendMatchBettingLineTitleContainer;
        // Site-info fields start here, assigned the same way.
        this.recommendMatchSiteInfoContainer = recommendMatchSiteInfoContainer;
        this.recommendMatchSiteInfoFirstContent = recommendMatchSiteInfoFirstContent;
        this.recommendMatchSiteInfoNextBtn = recommendMatchSiteInfoNextBtn;
        this.recommendMatchSiteInfoNextImg = recommendMatchSiteInfoNextImg;
        this.recommendMatchSiteInfoNextMaxPage = recommendMatchSiteInfoNextMaxPage;
        this.recommendMatchSiteInfoNextPage = recommendMatchSiteInfoNextPage;
        this.recommendMatchSiteInfoNextText1 = recommendMatchSiteInfoNextText1;
        this.recommendMatchSiteInfoNextText2 = recommendMatchSiteInfoNextText2;
        this.recommendMatchSiteInfoNextText3 = recommendMatchSiteInfoNextText3;
        this.recommendMatchSiteInfoNextText4 = recommendMatchSiteInfoNextText4;
        this.recommendMatchSiteInfoRecyclerView = recommendMatchSiteInfoRecyclerView;
        this.recommendMatchSiteInfoSecondContent = recommendMatchSiteInfoSecondContent;
        this.recommendMatchSiteInfoSkeletonContainer = recommendMatchSiteInfoSkeletonContainer;
        this.recommendMatchSiteInfoThirdContent = recommendMatchSiteInfoThirdContent;
        this.recommendMatchSiteInfoTitle = recommendMatchSiteInfoTitle;
        this.recommendMatchSiteInfoTitleContainer = recommendMatchSiteInfoTitleContainer;
    }

    @Deprecated
    @NonNull
    public static FragmentPreviewRecommendMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching only when attachToRoot is true,
        // and returns the binding for the new tree. The component is kept for custom binding
        // adapters.
        return ViewDataBinding.<FragmentPreviewRecommendMatchBinding>inflateInternal(inflater, R.layout.fragment_preview_recommend_match, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPreviewRecommendMatchBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the two-argument overload, so the view is inflated with no parent and
        // container layout params are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPreviewRecommendMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false gives a detached tree, which the caller must add to
        // a parent.
        return ViewDataBinding.<FragmentPreviewRecommendMatchBinding>inflateInternal(inflater, R.layout.fragment_preview_recommend_match, null, false, component);
    }

    @NonNull
    public static FragmentPreviewRecommendMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Only the component differs from the four-argument form. It is the default one, or null
        // if none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPreviewRecommendMatchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the binding returned for this view was made for this layout.
        return (FragmentPreviewRecommendMatchBinding)bind(component, view, R.layout.fragment_preview_recommend_match);
    }

    public static FragmentPreviewRecommendMatchBinding bind(@NonNull View view) {
        // Wraps a view tree inflated elsewhere, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
