/*
 * Holds typed references to the eight id-bearing views of the layout_top_live_section layout,
 * among them a RecyclerView, a TabLayout inside a RelativeLayout and an ImageView. Every static
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with that layout id.
 * When the caller gives no component, DataBindingUtil's default one is used. Callers then reach
 * the views through the public final fields, which are set once in the constructor.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.prinorio.R;

public abstract class LayoutTopLiveSectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dateContainerMain;

  @NonNull
  public final ImageView layoutTopLiveSectionFilter;

  @NonNull
  public final RelativeLayout layoutTopLiveSectionTabContainer;

  /**
   * Nothing here attaches an adapter or layout manager, so the owner of the binding must supply
   * them before any rows appear.
   */
  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final TabLayout tabMainLive;

  @NonNull
  public final LinearLayout vCalendar;

  @NonNull
  public final LinearLayout vNextDate;

  @NonNull
  public final LinearLayout vPreviousDate;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The view arguments
   * must arrive in this parameter order, which differs from the order of their slots in the
   * subclass.
   */
  public LayoutTopLiveSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dateContainerMain, ImageView layoutTopLiveSectionFilter,
      RelativeLayout layoutTopLiveSectionTabContainer, RecyclerView rvDate, TabLayout tabMainLive,
      LinearLayout vCalendar, LinearLayout vNextDate, LinearLayout vPreviousDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateContainerMain = dateContainerMain;
    this.layoutTopLiveSectionFilter = layoutTopLiveSectionFilter;
    this.layoutTopLiveSectionTabContainer = layoutTopLiveSectionTabContainer;
    this.rvDate = rvDate;
    this.tabMainLive = tabMainLive;
    this.vCalendar = vCalendar;
    this.vNextDate = vNextDate;
    this.vPreviousDate = vPreviousDate;
  }

  @NonNull
  public static LayoutTopLiveSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, so the view is inflated with no parent and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTopLiveSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lets the inflater apply the parent's layout params
    // while the caller still adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTopLiveSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTopLiveSectionBinding>inflateInternal(inflater, R.layout.layout_top_live_section, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutTopLiveSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<LayoutTopLiveSectionBinding>inflateInternal(inflater, R.layout.layout_top_live_section, null, false, component);
  }

  public static LayoutTopLiveSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTopLiveSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout_top_live_section inflation.
    return (LayoutTopLiveSectionBinding)bind(component, view, R.layout.layout_top_live_section);
  }
}
