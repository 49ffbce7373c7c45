/*
 * Declares the typed view holder for the pick-share fragment layout. It holds fifty-seven views as
 * public final fields plus one bindable view-model reference. The static inflate and bind methods
 * fill in DataBindingUtil's default component when none is given, and hand
 * R.layout.fragment_my_pick_share to ViewDataBinding. The view model is read through getViewModel,
 * while storing it and refreshing views is left to the concrete subclass through the abstract
 * setViewModel.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.AppBarLayout;
import com.prinorio.R;
import com.prinorio.custom.view.CheerProfileView;
import com.prinorio.ui.user.myPickShare.MyPickShareViewModel;

/**
 * Holds only references and the model field; it sets no text, chart data or adapter itself.
 */
public abstract class FragmentMyPickShareBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View bottomLine;

  /**
   * class1 through class4 each come as an image, a number text and a label text, forming four
   * parallel sets with the same naming pattern.
   */
  @NonNull
  public final ImageView class1;

  @NonNull
  public final TextView class1Num;

  @NonNull
  public final TextView class1Txt;

  @NonNull
  public final ImageView class2;

  @NonNull
  public final TextView class2Num;

  @NonNull
  public final TextView class2Txt;

  @NonNull
  public final ImageView class3;

  @NonNull
  public final TextView class3Num;

  @NonNull
  public final TextView class3Txt;

  @NonNull
  public final ImageView class4;

  @NonNull
  public final TextView class4Num;

  @NonNull
  public final TextView class4Txt;

  /**
   * classRoot is a NestedScrollView, so its content can scroll inside a parent that also scrolls,
   * such as a layout with an app bar.
   */
  @NonNull
  public final NestedScrollView classRoot;

  @NonNull
  public final ConstraintLayout classSTRoot;

  @NonNull
  public final TextView classSTTitle;

  @NonNull
  public final TextView classTitle;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout cvUserProfile;

  @NonNull
  public final TextView gradeBtn;

  @NonNull
  public final ConstraintLayout graphRoot;

  @NonNull
  public final TextView graphWeekTitle;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final TextView hitBtn;

  /**
   * hitChart and revenueChart are PieChart views from MPAndroidChart. The binding only holds them,
   * and chart data is set nowhere in this class.
   */
  @NonNull
  public final PieChart hitChart;

  @NonNull
  public final TextView hitGame;

  @NonNull
  public final TextView hitRate;

  @NonNull
  public final TextView hitRatePer;

  @NonNull
  public final LinearLayout hitRateRoot;

  @NonNull
  public final TextView hitRateTxt;

  @NonNull
  public final TextView hitTxt;

  @NonNull
  public final ConstraintLayout layoutChart;

  @NonNull
  public final View line;

  @NonNull
  public final View liveDown;

  @NonNull
  public final View liveUp;

  @NonNull
  public final ConstraintLayout pickCategoryRoot;

  @NonNull
  public final TextView pickDetailHitDividend;

  @NonNull
  public final LinearLayout pickDetailHitDividendRoot;

  @NonNull
  public final ConstraintLayout pickHistoryCategoryRoot;

  /**
   * A CheerProfileView from the app's own view package, exposed like any other view.
   */
  @NonNull
  public final CheerProfileView pickSharingLowProfileContainer;

  @NonNull
  public final TextView recentBtn;

  @NonNull
  public final PieChart revenueChart;

  @NonNull
  public final TextView revenueRate;

  @NonNull
  public final TextView revenueRatePer;

  @NonNull
  public final LinearLayout revenueRateRoot;

  @NonNull
  public final TextView revenueRateTxt;

  @NonNull
  public final TextView revenueTxt;

  @NonNull
  public final ConstraintLayout roundRoot;

  /**
   * Only the list view is held here; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView rvMyPickShare;

  @NonNull
  public final TextView statisticsTitle;

  @NonNull
  public final TextView tvProfileNickName;

  @NonNull
  public final View upLine;

  @NonNull
  public final TextView weekBtn;

  @NonNull
  public final TextView weekTitle;

  @NonNull
  public final TextView writeBtn;

  @NonNull
  public final TextView writingPickEmptyView;

  @Bindable
  protected MyPickShareViewModel mViewModel;

  /**
   * Many parameters share a type, such as the many TextViews, so a swap in the caller still
   * compiles but puts views in the wrong fields. The caller must pass views in exactly this order.
   */
  public FragmentMyPickShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, View bottomLine, ImageView class1, TextView class1Num, TextView class1Txt,
      ImageView class2, TextView class2Num, TextView class2Txt, ImageView class3, TextView class3Num,
      TextView class3Txt, ImageView class4, TextView class4Num, TextView class4Txt,
      NestedScrollView classRoot, ConstraintLayout classSTRoot, TextView classSTTitle,
      TextView classTitle, ConstraintLayout container, ConstraintLayout cvUserProfile,
      TextView gradeBtn, ConstraintLayout graphRoot, TextView graphWeekTitle,
      TextView historyTitle, TextView hitBtn, PieChart hitChart, TextView hitGame, TextView hitRate,
      TextView hitRatePer, LinearLayout hitRateRoot, TextView hitRateTxt, TextView hitTxt,
      ConstraintLayout layoutChart, View line, View liveDown, View liveUp,
      ConstraintLayout pickCategoryRoot, TextView pickDetailHitDividend,
      LinearLayout pickDetailHitDividendRoot, ConstraintLayout pickHistoryCategoryRoot,
      CheerProfileView pickSharingLowProfileContainer, TextView recentBtn, PieChart revenueChart,
      TextView revenueRate, TextView revenueRatePer, LinearLayout revenueRateRoot,
      TextView revenueRateTxt, TextView revenueTxt, ConstraintLayout roundRoot,
      RecyclerView rvMyPickShare, TextView statisticsTitle, TextView tvProfileNickName,
      View upLine, TextView weekBtn, TextView weekTitle, TextView writeBtn,
      TextView writingPickEmptyView) {
    // The base class receives the component, the root and the local field count before any of the
    // fifty-seven fields is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomLine = bottomLine;
    this.class1 = class1;
    this.class1Num = class1Num;
    this.class1Txt = class1Txt;
    this.class2 = class2;
    this.class2Num = class2Num;
    this.class2Txt = class2Txt;
    this.class3 = class3;
    this.class3Num = class3Num;
    this.class3Txt = class3Txt;
    this.class4 = class4;
    this.class4Num = class4Num;
    this.class4Txt = class4Txt;
    this.classRoot = classRoot;
    this.classSTRoot = classSTRoot;
    this.classSTTitle = classSTTitle;
    this.classTitle = classTitle;
    this.container = container;
    this.cvUserProfile = cvUserProfile;
    this.gradeBtn = gradeBtn;
    this.graphRoot = graphRoot;
    this.graphWeekTitle = graphWeekTitle;
    this.historyTitle = historyTitle;
    this.hitBtn = hitBtn;
    this.hitChart = hitChart;
    this.hitGame = hitGame;
    this.hitRate = hitRate;
    this.hitRatePer = hitRatePer;
    this.hitRateRoot = hitRateRoot;
    this.hitRateTxt = hitRateTxt;
    this.hitTxt = hitTxt;
    this.layoutChart = layoutChart;
    this.line = line;
    this.liveDown = liveDown;
    this.liveUp = liveUp;
    this.pickCategoryRoot = pickCategoryRoot;
    this.pickDetailHitDividend = pickDetailHitDividend;
    this.pickDetailHitDividendRoot = pickDetailHitDividendRoot;
    this.pickHistoryCategoryRoot = pickHistoryCategoryRoot;
    this.pickSharingLowProfileContainer = pickSharingLowProfileContainer;
    this.recentBtn = recentBtn;
    this.revenueChart = revenueChart;
    this.revenueRate = revenueRate;
    this.revenueRatePer = revenueRatePer;
    this.revenueRateRoot = revenueRateRoot;
    this.revenueRateTxt = revenueRateTxt;
    this.revenueTxt = revenueTxt;
    this.roundRoot = roundRoot;
    this.rvMyPickShare = rvMyPickShare;
    this.statisticsTitle = statisticsTitle;
    this.tvProfileNickName = tvProfileNickName;
    this.upLine = upLine;
    this.weekBtn = weekBtn;
    this.weekTitle = weekTitle;
    this.writeBtn = writeBtn;
    this.writingPickEmptyView = writingPickEmptyView;
  }

  @NonNull
  public static FragmentMyPickShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the library's default component; that overload
    // inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyPickShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent; with false, parent only
    // supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPickShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The generic argument fixes the returned type, and the layout id selects the binding class
    // the library builds.
    return ViewDataBinding.<FragmentMyPickShareBinding>inflateInternal(inflater, R.layout.fragment_my_pick_share, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyPickShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the root detached, with no layout parameters taken from a
    // container.
    return ViewDataBinding.<FragmentMyPickShareBinding>inflateInternal(inflater, R.layout.fragment_my_pick_share, null, false, component);
  }

  public static FragmentMyPickShareBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyPickShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, hence the cast to this type.
    return (FragmentMyPickShareBinding)bind(component, view, R.layout.fragment_my_pick_share);
  }

  @Nullable
  public MyPickShareViewModel getViewModel() {
    // Returns null until a view model has been assigned, since the field has no initial value.
    return mViewModel;
  }

  /**
   * Left abstract, so the concrete binding decides how the model is stored and which views
   * refresh. The annotation allows null, which callers can pass to clear the model.
   */
  public abstract void setViewModel(@Nullable MyPickShareViewModel viewModel);
}
