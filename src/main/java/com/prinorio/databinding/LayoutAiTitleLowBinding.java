/*
 * Holds references to the seven named views of layout_ai_title_low and offers static factories
 * that inflate that layout or bind a view already inflated from it. Short overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated ones. Those call
 * inflateInternal or bind with R.layout.layout_ai_title_low and cast the result. The fields are
 * final and set only by the constructor.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class LayoutAiTitleLowBinding extends ViewDataBinding {
  /**
   * Typed as plain View, like aiPickTopBlock and view, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View aiPickBottomBlock;

  @NonNull
  public final TextView aiPickGameCount;

  @NonNull
  public final TextView aiPickRate;

  @NonNull
  public final TextView aiPickRound;

  @NonNull
  public final TextView aiPickTitle;

  @NonNull
  public final View aiPickTopBlock;

  @NonNull
  public final View view;

  /**
   * Parameters are in alphabetical order of field name. LayoutAiTitleLowBindingImpl's super call
   * must pass views in this same order.
   */
  public LayoutAiTitleLowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View aiPickBottomBlock, TextView aiPickGameCount, TextView aiPickRate, TextView aiPickRound,
      TextView aiPickTitle, View aiPickTopBlock, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiPickBottomBlock = aiPickBottomBlock;
    this.aiPickGameCount = aiPickGameCount;
    this.aiPickRate = aiPickRate;
    this.aiPickRound = aiPickRound;
    this.aiPickTitle = aiPickTitle;
    this.aiPickTopBlock = aiPickTopBlock;
    this.view = view;
  }

  @NonNull
  public static LayoutAiTitleLowBinding inflate(@NonNull LayoutInflater inflater) {
    return LayoutAiTitleLowBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAiTitleLowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so callers that have none can still inflate.
    return LayoutAiTitleLowBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAiTitleLowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAiTitleLowBinding>inflateInternal(inflater, R.layout.layout_ai_title_low, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutAiTitleLowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root to a container.
    return ViewDataBinding.<LayoutAiTitleLowBinding>inflateInternal(inflater, R.layout.layout_ai_title_low, null, false, component);
  }

  public static LayoutAiTitleLowBinding bind(@NonNull View view) {
    return LayoutAiTitleLowBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAiTitleLowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which layout the view must come from, and the result is then cast
    // to this type.
    return (LayoutAiTitleLowBinding)bind(component, view, R.layout.layout_ai_title_low);
  }
}
