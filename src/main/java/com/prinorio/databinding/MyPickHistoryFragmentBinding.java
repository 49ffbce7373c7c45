/*
 * Declares the abstract binding for the my_pick_history_fragment layout. It holds forty-nine views
 * in public final fields, spread over TextViews, ConstraintLayouts, ImageViews, LinearLayouts, a
 * RecyclerView and an MPAndroidChart HorizontalBarChart, plus a bindable MyPickHistoryViewModel.
 * The constructor receives every view positionally and assigns each one once. The static inflate
 * and bind overloads all resolve through ViewDataBinding with R.layout.my_pick_history_fragment.
 * setViewModel is left to a subclass, and getViewModel returns mViewModel, which is null until
 * something stores a model.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.prinorio.R;
import com.prinorio.ui.user.mypick.MyPickHistoryViewModel;

public abstract class MyPickHistoryFragmentBinding extends ViewDataBinding {
  /**
   * allBtn, weekBtn, monthBtn and yearBtn are plain TextViews here; this class attaches no
   * listeners to them.
   */
  @NonNull
  public final TextView allBtn;

  @NonNull
  public final ConstraintLayout betGameManageContainer;

  @NonNull
  public final ConstraintLayout betGameTitleContainer;

  @NonNull
  public final ConstraintLayout dataRecordTitleContainer;

  @NonNull
  public final ConstraintLayout dateManageContainer;

  @NonNull
  public final ConstraintLayout gameHitContainer;

  /**
   * A chart view from the MPAndroidChart library. This class only exposes it and sets no data or
   * styling on it.
   */
  @NonNull
  public final HorizontalBarChart hitRateGraph;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ConstraintLayout mConstraintMatchLeft;

  @NonNull
  public final ConstraintLayout mConstraintMatchRight;

  @NonNull
  public final ConstraintLayout mConstraintRecordLeft;

  @NonNull
  public final ConstraintLayout mConstraintRecordRight;

  @NonNull
  public final ConstraintLayout mConstraintTypeFilter;

  @NonNull
  public final ImageView mImgMatchLeft;

  @NonNull
  public final ImageView mImgMatchRight;

  @NonNull
  public final ImageView mImgRecordLeft;

  @NonNull
  public final ImageView mImgRecordRight;

  @NonNull
  public final LinearLayout mLinearHit;

  @NonNull
  public final TextView mTvDataRecordTitle;

  @NonNull
  public final TextView mTvDate;

  @NonNull
  public final TextView mTvGameHitTitle;

  @NonNull
  public final TextView mTvGameResultTitle;

  /**
   * The ten hit TextViews are ordered by the string order of their names. mTvHit10 therefore sits
   * between mTvHit1 and mTvHit2, both among the fields and in the constructor's parameters.
   */
  @NonNull
  public final TextView mTvHit1;

  @NonNull
  public final TextView mTvHit10;

  @NonNull
  public final TextView mTvHit2;

  @NonNull
  public final TextView mTvHit3;

  @NonNull
  public final TextView mTvHit4;

  @NonNull
  public final TextView mTvHit5;

  @NonNull
  public final TextView mTvHit6;

  @NonNull
  public final TextView mTvHit7;

  @NonNull
  public final TextView mTvHit8;

  @NonNull
  public final TextView mTvHit9;

  @NonNull
  public final TextView mTvHitPercent;

  @NonNull
  public final TextView mTvMatchDate;

  @NonNull
  public final TextView mTvTypeFilter;

  @NonNull
  public final TextView monthBtn;

  @NonNull
  public final ConstraintLayout myPickHistoryHeaderContainer;

  @NonNull
  public final RecyclerView myPickRecyclerView;

  @NonNull
  public final ConstraintLayout myPickTicketContainer;

  @NonNull
  public final TextView myPickTicketCount;

  @NonNull
  public final TextView myPickTicketMax;

  @NonNull
  public final TextView myPickTicketTitle;

  @NonNull
  public final TextView myPickTicketView;

  @NonNull
  public final ConstraintLayout recentGameTitleContainer;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView weekBtn;

  @NonNull
  public final TextView yearBtn;

  @Bindable
  protected MyPickHistoryViewModel mViewModel;

  /**
   * All forty-nine views arrive positionally in the same name-sorted order as the fields. Swapping
   * two arguments of one type, say mImgMatchLeft and mImgMatchRight, still compiles and binds each
   * field to the other view.
   */
  public MyPickHistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allBtn, ConstraintLayout betGameManageContainer,
      ConstraintLayout betGameTitleContainer, ConstraintLayout dataRecordTitleContainer,
      ConstraintLayout dateManageContainer, ConstraintLayout gameHitContainer,
      HorizontalBarChart hitRateGraph, ImageView imageView9, LinearLayout linearLayout3,
      ConstraintLayout mConstraintMatchLeft, ConstraintLayout mConstraintMatchRight,
      ConstraintLayout mConstraintRecordLeft, ConstraintLayout mConstraintRecordRight,
      ConstraintLayout mConstraintTypeFilter, ImageView mImgMatchLeft, ImageView mImgMatchRight,
      ImageView mImgRecordLeft, ImageView mImgRecordRight, LinearLayout mLinearHit,
      TextView mTvDataRecordTitle, TextView mTvDate, TextView mTvGameHitTitle,
      TextView mTvGameResultTitle, TextView mTvHit1, TextView mTvHit10, TextView mTvHit2,
      TextView mTvHit3, TextView mTvHit4, TextView mTvHit5, TextView mTvHit6, TextView mTvHit7,
      TextView mTvHit8, TextView mTvHit9, TextView mTvHitPercent, TextView mTvMatchDate,
      TextView mTvTypeFilter, TextView monthBtn, ConstraintLayout myPickHistoryHeaderContainer,
      RecyclerView myPickRecyclerView, ConstraintLayout myPickTicketContainer,
      TextView myPickTicketCount, TextView myPickTicketMax, TextView myPickTicketTitle,
      TextView myPickTicketView, ConstraintLayout recentGameTitleContainer, TextView textView28,
      TextView textView29, TextView weekBtn, TextView yearBtn) {
    // The base ViewDataBinding setup runs before any view field is assigned. The fields are final,
    // so these assignments are their only ones.
    super(_bindingComponent, _root, _localFieldCount);
    this.allBtn = allBtn;
    this.betGameManageContainer = betGameManageContainer;
    this.betGameTitleContainer = betGameTitleContainer;
    this.dataRecordTitleContainer = dataRecordTitleContainer;
    this.dateManageContainer = dateManageContainer;
    this.gameHitContainer = gameHitContainer;
    this.hitRateGraph = hitRateGraph;
    this.imageView9 = imageView9;
    this.linearLayout3 = linearLayout3;
    this.mConstraintMatchLeft = mConstraintMatchLeft;
    this.mConstraintMatchRight = mConstraintMatchRight;
    this.mConstraintRecordLeft = mConstraintRecordLeft;
    this.mConstraintRecordRight = mConstraintRecordRight;
    this.mConstraintTypeFilter = mConstraintTypeFilter;
    this.mImgMatchLeft = mImgMatchLeft;
    this.mImgMatchRight = mImgMatchRight;
    this.mImgRecordLeft = mImgRecordLeft;
    this.mImgRecordRight = mImgRecordRight;
    this.mLinearHit = mLinearHit;
    this.mTvDataRecordTitle = mTvDataRecordTitle;
    this.mTvDate = mTvDate;
    this.mTvGameHitTitle = mTvGameHitTitle;
    this.mTvGameResultTitle = mTvGameResultTitle;
    this.mTvHit1 = mTvHit1;
    this.mTvHit10 = mTvHit10;
    this.mTvHit2 = mTvHit2;
    this.mTvHit3 = mTvHit3;
    this.mTvHit4 = mTvHit4;
    this.mTvHit5 = mTvHit5;
    this.mTvHit6 = mTvHit6;
    this.mTvHit7 = mTvHit7;
    this.mTvHit8 = mTvHit8;
    this.mTvHit9 = mTvHit9;
    this.mTvHitPercent = mTvHitPercent;
    this.mTvMatchDate = mTvMatchDate;
    this.mTvTypeFilter = mTvTypeFilter;
    this.monthBtn = monthBtn;
    this.myPickHistoryHeaderContainer = myPickHistoryHeaderContainer;
    this.myPickRecyclerView = myPickRecyclerView;
    this.myPickTicketContainer = myPickTicketContainer;
    this.myPickTicketCount = myPickTicketCount;
    this.myPickTicketMax = myPickTicketMax;
    this.myPickTicketTitle = myPickTicketTitle;
    this.myPickTicketView = myPickTicketView;
    this.recentGameTitleContainer = recentGameTitleContainer;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.weekBtn = weekBtn;
    this.yearBtn = yearBtn;
  }

  @NonNull
  public static MyPickHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A convenience overload that supplies the default DataBindingComponent from DataBindingUtil.
    // attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyPickHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated path takes the component as a plain Object and inflates
    // R.layout.my_pick_history_fragment through inflateInternal.
    return ViewDataBinding.<MyPickHistoryFragmentBinding>inflateInternal(inflater, R.layout.my_pick_history_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MyPickHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyPickHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout params from a container until it
    // is added to one.
    return ViewDataBinding.<MyPickHistoryFragmentBinding>inflateInternal(inflater, R.layout.my_pick_history_fragment, null, false, component);
  }

  public static MyPickHistoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyPickHistoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id, so the view must come from
    // my_pick_history_fragment.
    return (MyPickHistoryFragmentBinding)bind(component, view, R.layout.my_pick_history_fragment);
  }

  /**
   * Left abstract: the concrete binding supplies how a new view model is stored and applied to the
   * views.
   */
  public abstract void setViewModel(@Nullable MyPickHistoryViewModel ViewModel);

  @Nullable
  public MyPickHistoryViewModel getViewModel() {
    // Returns the stored reference, or null if no view model has been set.
    return mViewModel;
  }
}
