/*
 * Holds typed references to the eight id-bearing views of layout_top_proto_section: a TabLayout,
 * two ImageViews, two TextViews and three LinearLayouts. Every static inflate and bind overload
 * resolves to ViewDataBinding with the layout_top_proto_section id. When the caller passes no
 * component, DataBindingUtil's default is used. The fields are public, final and assigned only in
 * the constructor, so callers read views through them for the life of the binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.prinorio.R;

public abstract class LayoutTopProtoSectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dateContainerMain;

  /**
   * The subclass fills this from slot 8, while mainFilter below comes from slot 7. The two are
   * easy to swap because both are ImageViews.
   */
  @NonNull
  public final ImageView mainCalcul;

  @NonNull
  public final ImageView mainFilter;

  @NonNull
  public final TabLayout tabMainProto;

  /**
   * Nothing in the binding writes this text; the owner must set it.
   */
  @NonNull
  public final TextView tvCurrentGameRoundProtoSectionMain;

  @NonNull
  public final TextView tvSubCategoryProtoSectionMain;

  @NonNull
  public final LinearLayout vNextRoundProtoSectionMain;

  @NonNull
  public final LinearLayout vPreviousRoundProtoSectionMain;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields. View arguments must
   * follow this parameter order, not the order of their binding slots.
   */
  public LayoutTopProtoSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dateContainerMain, ImageView mainCalcul,
      ImageView mainFilter, TabLayout tabMainProto, TextView tvCurrentGameRoundProtoSectionMain,
      TextView tvSubCategoryProtoSectionMain, LinearLayout vNextRoundProtoSectionMain,
      LinearLayout vPreviousRoundProtoSectionMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateContainerMain = dateContainerMain;
    this.mainCalcul = mainCalcul;
    this.mainFilter = mainFilter;
    this.tabMainProto = tabMainProto;
    this.tvCurrentGameRoundProtoSectionMain = tvCurrentGameRoundProtoSectionMain;
    this.tvSubCategoryProtoSectionMain = tvSubCategoryProtoSectionMain;
    this.vNextRoundProtoSectionMain = vNextRoundProtoSectionMain;
    this.vPreviousRoundProtoSectionMain = vPreviousRoundProtoSectionMain;
  }

  @NonNull
  public static LayoutTopProtoSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With only an inflater, the view gets no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTopProtoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers can choose the parent and attach behaviour without
    // naming one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTopProtoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root skips the parent's layout params. With attachToRoot true, the inflated view is
    // added to root right away.
    return ViewDataBinding.<LayoutTopProtoSectionBinding>inflateInternal(inflater, R.layout.layout_top_proto_section, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutTopProtoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root and attachToRoot false to the overload above.
    return ViewDataBinding.<LayoutTopProtoSectionBinding>inflateInternal(inflater, R.layout.layout_top_proto_section, null, false, component);
  }

  public static LayoutTopProtoSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTopProtoSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from layout_top_proto_section.
    return (LayoutTopProtoSectionBinding)bind(component, view, R.layout.layout_top_proto_section);
  }
}
