/*
 * Abstract binding for the odds_chart_info layout that exposes its three pie charts as final
 * fields and holds three bindable variables: the hosting GlobalOddsActivity, a RateInfoViewModel
 * and a RateInfo. The getters return the stored variables, while the setters are abstract, so the
 * subclass both stores each value and schedules the affected views to refresh. The static bind and
 * inflate methods pass R.layout.odds_chart_info to the framework and cast the result. The
 * component-free overloads use DataBindingUtil.getDefaultComponent().
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.prinorio.R;
import com.prinorio.ui.globalodd.globalodds.GlobalOddsActivity;
import com.prinorio.ui.globalodd.globalodds.RateInfoViewModel;
import com.prinorio.ui.globalodd.model.RateInfo;

public abstract class OddsChartInfoBinding extends ViewDataBinding {
  @Bindable
  protected GlobalOddsActivity mActivity;

  @Bindable
  protected RateInfoViewModel mModel;

  @Bindable
  protected RateInfo mRate1x2;

  @NonNull
  public final PieChart pieChartDraw;

  @NonNull
  public final PieChart pieChartLoss;

  @NonNull
  public final PieChart pieChartWin;

  /**
   * The subclass passes the charts in the order draw, loss, win.
   */
  public OddsChartInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PieChart pieChartDraw, PieChart pieChartLoss, PieChart pieChartWin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pieChartDraw = pieChartDraw;
    this.pieChartLoss = pieChartLoss;
    this.pieChartWin = pieChartWin;
  }

  @Nullable
  public GlobalOddsActivity getActivity() {
    return mActivity;
  }

  /**
   * Abstract so the implementation can mark its dependent views dirty before requesting a rebind;
   * null is accepted and clears the value.
   */
  public abstract void setActivity(@Nullable GlobalOddsActivity activity);

  @Nullable
  public RateInfoViewModel getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable RateInfoViewModel model);

  @Nullable
  public RateInfo getRate1x2() {
    return mRate1x2;
  }

  /**
   * The implementation reads this value for the rate texts, summaries, charts and click handling.
   */
  public abstract void setRate1x2(@Nullable RateInfo rate1x2);

  public static OddsChartInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OddsChartInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OddsChartInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (OddsChartInfoBinding)bind(bindingComponent, view, R.layout.odds_chart_info);
  }

  @Deprecated
  @NonNull
  public static OddsChartInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (OddsChartInfoBinding)inflateInternal(inflater, R.layout.odds_chart_info, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the result is neither attached nor given parent layout
   * parameters.
   */
  @NonNull
  public static OddsChartInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OddsChartInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (OddsChartInfoBinding)inflateInternal(inflater, R.layout.odds_chart_info, null, false, bindingComponent);
  }
}
