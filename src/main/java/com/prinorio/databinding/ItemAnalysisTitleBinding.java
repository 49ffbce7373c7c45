/*
 * Binds item_analysis_title, whose only exposed view is the pastTypeBtn TextView, to a
 * PopularAnalysis item held in mItem. Callers inflate or bind through the static factories and
 * then pass an item to setItem. The subclass stores the item, marks it dirty, and lets the next
 * bind pass write its values into pastTypeBtn.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.model.PopularAnalysis;

public abstract class ItemAnalysisTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView pastTypeBtn;

  @Bindable
  protected PopularAnalysis mItem;

  protected ItemAnalysisTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView pastTypeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pastTypeBtn = pastTypeBtn;
  }

  /**
   * Declared abstract so the subclass can store the item, mark its bindings dirty and request a
   * rebind in one call. A null item is accepted.
   */
  public abstract void setItem(@Nullable PopularAnalysis item);

  @Nullable
  public PopularAnalysis getItem() {
    // Returns the last item passed to setItem, or null if none has been set.
    return mItem;
  }

  @NonNull
  public static ItemAnalysisTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnalysisTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAnalysisTitleBinding>inflateInternal(inflater, R.layout.item_analysis_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnalysisTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnalysisTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAnalysisTitleBinding>inflateInternal(inflater, R.layout.item_analysis_title, null, false, component);
  }

  public static ItemAnalysisTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnalysisTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAnalysisTitleBinding)bind(component, view, R.layout.item_analysis_title);
  }
}
