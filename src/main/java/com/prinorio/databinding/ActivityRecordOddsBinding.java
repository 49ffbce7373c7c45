/*
 * Holds the record-odds layout's banner, recycler view and toolbar plus a bindable
 * RecordOddsViewModel. Static factories inflate activity_record_odds or bind to an inflated root.
 * The model is read back through getViewModel and written through the abstract setViewModel. In
 * the concrete binding that setter also schedules the rebind that pushes the model's data into the
 * recycler view.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;
import com.prinorio.ad.admob.AdmobBannerView;
import com.prinorio.ui.detail.oddsStatistics.recordOdds.RecordOddsViewModel;

public abstract class ActivityRecordOddsBinding extends ViewDataBinding {
  @NonNull
  public final AdmobBannerView adMobBanner;

  @NonNull
  public final RecyclerView recordOddsRecyclerView;

  @NonNull
  public final Toolbar recordOddsToolbar;

  /**
   * Protected and written by the subclass's setter; null until a model is set.
   */
  @Bindable
  protected RecordOddsViewModel mViewModel;

  public ActivityRecordOddsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdmobBannerView adMobBanner, RecyclerView recordOddsRecyclerView, Toolbar recordOddsToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adMobBanner = adMobBanner;
    this.recordOddsRecyclerView = recordOddsRecyclerView;
    this.recordOddsToolbar = recordOddsToolbar;
  }

  /**
   * Callers must use this setter rather than the field so the change is flagged and the views are
   * refreshed.
   */
  public abstract void setViewModel(@Nullable RecordOddsViewModel viewModel);

  @Nullable
  public RecordOddsViewModel getViewModel() {
    // Returns whatever was last set, which may be null.
    return mViewModel;
  }

  @NonNull
  public static ActivityRecordOddsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecordOddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordOddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class returns the binding created for this layout id, cast to this type.
    return ViewDataBinding.<ActivityRecordOddsBinding>inflateInternal(inflater, R.layout.activity_record_odds, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRecordOddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordOddsBinding>inflateInternal(inflater, R.layout.activity_record_odds, null, false, component);
  }

  public static ActivityRecordOddsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordOddsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's id.
    return (ActivityRecordOddsBinding)bind(component, view, R.layout.activity_record_odds);
  }
}
