/*
 * Typed view holder for the bottom_sheet_content_payment layout: it keeps thirty of the layout's
 * views as final fields. Those are plain views, text and image views, containers and four custom
 * content views from com.prinorio.custom.view. BottomSheetContentPaymentBindingImpl below takes
 * each view from a slot in its mapBindings array and passes it to this constructor, which stores
 * each field once. The static inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.bottom_sheet_content_payment. The bind overloads end in ViewDataBinding.bind with the
 * same id, so construction always goes through the data binding library.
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
import com.prinorio.custom.view.MatchAnalysisContentView;
import com.prinorio.custom.view.SiteInfoContentView;
import com.prinorio.custom.view.TotoContentView;

public abstract class BottomSheetContentPaymentBinding extends ViewDataBinding {

    /**
     * Kept as plain View, so only View methods are available without a cast; the Impl passes
     * bindings[19] here.
     */
    @NonNull
    public final View contentPaymentBaseBottomLine;

    /**
     * Filled from bindings[18] in the Impl.
     */
    @NonNull
    public final View contentPaymentBaseCenterLine;

    /**
     * Filled from bindings[17] in the Impl; the three View-typed fields share a type, so their
     * order must match the Impl's super call.
     */
    @NonNull
    public final View contentPaymentBaseTopLine;

    /**
     * Filled from bindings[30], the highest slot of the Impl's 31-slot array.
     */
    @NonNull
    public final TextView contentPaymentBuyBtn;

    /**
     * Filled from bindings[4]; the only other ImageView field is the sport image from bindings[7].
     */
    @NonNull
    public final ImageView contentPaymentCloseBtn;

    /**
     * The Impl casts its slot straight to BettingLineContentView, so the layout must have this
     * type or a subclass at this id, or construction throws ClassCastException.
     */
    @NonNull
    public final BettingLineContentView contentPaymentContentBettingLine;

    /**
     * A LinearLayout, filled from bindings[5].
     */
    @NonNull
    public final LinearLayout contentPaymentContentContainer;

    /**
     * Same cast rule as the betting line view: the view at this id must be a
     * MatchAnalysisContentView, taken from bindings[13].
     */
    @NonNull
    public final MatchAnalysisContentView contentPaymentContentMatchAnalysis;

    /**
     * Same cast rule: the view at this id must be a SiteInfoContentView, taken from bindings[12].
     */
    @NonNull
    public final SiteInfoContentView contentPaymentContentSiteInfo;

    @NonNull
    public final TextView contentPaymentContentSiteInfoAwayName;

    @NonNull
    public final TextView contentPaymentContentSiteInfoDate;

    /**
     * One of three ConstraintLayout fields, with slots 6, 16 and 2; any swap between them would
     * still compile.
     */
    @NonNull
    public final ConstraintLayout contentPaymentContentSiteInfoGameInfoConstraint;

    @NonNull
    public final TextView contentPaymentContentSiteInfoHomeName;

    @NonNull
    public final ImageView contentPaymentContentSiteInfoSportImg;

    @NonNull
    public final TextView contentPaymentContentSiteInfoVs;

    /**
     * Same cast rule: the view at this id must be a TotoContentView, taken from bindings[15].
     */
    @NonNull
    public final TotoContentView contentPaymentContentToto;

    /**
     * The six ball title and count TextViews come from slots 20 to 25 in the Impl's id map.
     */
    @NonNull
    public final TextView contentPaymentFreeBallCount;

    @NonNull
    public final TextView contentPaymentFreeBallCountTitle;

    @NonNull
    public final TextView contentPaymentFreeBallTitle;

    @NonNull
    public final TextView contentPaymentMyBallCount;

    @NonNull
    public final TextView contentPaymentMyBallCountTitle;

    @NonNull
    public final TextView contentPaymentMyBallTitle;

    @NonNull
    public final ConstraintLayout contentPaymentPurchasePolicyContainer;

    /**
     * The four policy TextViews come from slots 26 to 29. Their field order (Four, One, Three,
     * Two) is by name, not by slot.
     */
    @NonNull
    public final TextView contentPaymentPurchasePolicyFour;

    @NonNull
    public final TextView contentPaymentPurchasePolicyOne;

    @NonNull
    public final TextView contentPaymentPurchasePolicyThree;

    @NonNull
    public final TextView contentPaymentPurchasePolicyTwo;

    /**
     * This is the only field with no entry in the Impl's id map. mapBindings finds it as slot 1 by
     * its binding tag, and it is the only view whose state the Impl sets, in executeBindings.
     */
    @NonNull
    public final TextView contentPaymentSampleBtn;

    @NonNull
    public final TextView contentPaymentText;

    @NonNull
    public final ConstraintLayout contentPaymentTitleContainer;

    /**
     * Parameters and assignments follow field-name order, not slot order. Many parameters share
     * TextView, View or ConstraintLayout types, so a misordered argument in a subclass still
     * compiles and puts the wrong view in a field.
     */
    public BottomSheetContentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               View contentPaymentBaseBottomLine,
                                               View contentPaymentBaseCenterLine,
                                               View contentPaymentBaseTopLine,
                                               TextView contentPaymentBuyBtn,
                                               ImageView contentPaymentCloseBtn,
                                               BettingLineContentView contentPaymentContentBettingLine,
                                               LinearLayout contentPaymentContentContainer,
                                               MatchAnalysisContentView contentPaymentContentMatchAnalysis,
                                               SiteInfoContentView contentPaymentContentSiteInfo,
                                               TextView contentPaymentContentSiteInfoAwayName,
                                               TextView contentPaymentContentSiteInfoDate,
                                               ConstraintLayout contentPaymentContentSiteInfoGameInfoConstraint,
                                               TextView contentPaymentContentSiteInfoHomeName,
                                               ImageView contentPaymentContentSiteInfoSportImg,
                                               TextView contentPaymentContentSiteInfoVs,
                                               TotoContentView contentPaymentContentToto,
                                               TextView contentPaymentFreeBallCount,
                                               TextView contentPaymentFreeBallCountTitle,
                                               TextView contentPaymentFreeBallTitle,
                                               TextView contentPaymentMyBallCount,
                                               TextView contentPaymentMyBallCountTitle,
                                               TextView contentPaymentMyBallTitle,
                                               ConstraintLayout contentPaymentPurchasePolicyContainer,
                                               TextView contentPaymentPurchasePolicyFour,
                                               TextView contentPaymentPurchasePolicyOne,
                                               TextView contentPaymentPurchasePolicyThree,
                                               TextView contentPaymentPurchasePolicyTwo,
                                               TextView contentPaymentSampleBtn,
                                               TextView contentPaymentText,
                                               ConstraintLayout contentPaymentTitleContainer) {
        // _localFieldCount goes to ViewDataBinding; the Impl passes 0 because it observes no
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentPaymentBaseBottomLine = contentPaymentBaseBottomLine;
        this.contentPaymentBaseCenterLine = contentPaymentBaseCenterLine;
        this.contentPaymentBaseTopLine = contentPaymentBaseTopLine;
        this.contentPaymentBuyBtn = contentPaymentBuyBtn;
        this.contentPaymentCloseBtn = contentPaymentCloseBtn;
        this.contentPaymentContentBettingLine = contentPaymentContentBettingLine;
        this.contentPaymentContentContainer = contentPaymentContentContainer;
        this.contentPaymentContentMatchAnalysis = contentPaymentContentMatchAnalysis;
        this.contentPaymentContentSiteInfo = contentPaymentContentSiteInfo;
        this.contentPaymentContentSiteInfoAwayName = contentPaymentContentSiteInfoAwayName;
        this.contentPaymentContentSiteInfoDate = contentPaymentContentSiteInfoDate;
        this.contentPaymentContentSiteInfoGameInfoConstraint = contentPaymentContentSiteInfoGameInfoConstraint;
        this.contentPaymentContentSiteInfoHomeName = contentPaymentContentSiteInfoHomeName;
        this.contentPaymentContentSiteInfoSportImg = contentPaymentContentSiteInfoSportImg;
        this.contentPaymentContentSiteInfoVs = contentPaymentContentSiteInfoVs;
        this.contentPaymentContentToto = contentPaymentContentToto;
        this.contentPaymentFreeBallCount = contentPaymentFreeBallCount;
        this.contentPaymentFreeBallCountTitle = contentPaymentFreeBallCountTitle;
        this.contentPaymentFreeBallTitle = contentPaymentFreeBallTitle;
        this.contentPaymentMyBallCount = contentPaymentMyBallCount;
        this.contentPaymentMyBallCountTitle = contentPaymentMyBallCountTitle;
        this.contentPaymentMyBallTitle = contentPaymentMyBallTitle;
        this.contentPaymentPurchasePolicyContainer = contentPaymentPurchasePolicyContainer;
        this.contentPaymentPurchasePolicyFour = contentPaymentPurchasePolicyFour;
        this.contentPaymentPurchasePolicyOne = contentPaymentPurchasePolicyOne;
        this.contentPaymentPurchasePolicyThree = contentPaymentPurchasePolicyThree;
        this.contentPaymentPurchasePolicyTwo = contentPaymentPurchasePolicyTwo;
        this.contentPaymentSampleBtn = contentPaymentSampleBtn;
        this.contentPaymentText = contentPaymentText;
        this.contentPaymentTitleContainer = contentPaymentTitleContainer;
    }

    @NonNull
    public static BottomSheetContentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent and no parent, so the returned root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetContentPaymentBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetContentPaymentBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BottomSheetContentPaymentBinding>inflateInternal(inflater, R.layout.bottom_sheet_content_payment, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BottomSheetContentPaymentBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        // A null parent with false means the caller must attach getRoot() to a container before it
        // is shown.
        return ViewDataBinding.<BottomSheetContentPaymentBinding>inflateInternal(inflater, R.layout.bottom_sheet_content_payment, null, false, component);
    }

    public static BottomSheetContentPaymentBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetContentPaymentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the base ViewDataBinding type.
        return (BottomSheetContentPaymentBinding)bind(component, view, R.layout.bottom_sheet_content_payment);
    }
}
