/*
 * Exposes the one identified TextView of R.layout.layout_toto_guide_footer and the static
 * factories for that layout. Calls without a component fill in
 * DataBindingUtil.getDefaultComponent(). They then reach inflateInternal or the base class bind
 * with the layout id, and the constructor stores the view it receives.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class LayoutTotoGuideFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView totoGuideText;

  /**
   * Stores the single TextView after the base class has taken the component, root and
   * observed-field count.
   */
  public LayoutTotoGuideFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView totoGuideText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.totoGuideText = totoGuideText;
  }

  @NonNull
  public static LayoutTotoGuideFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, under the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTotoGuideFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTotoGuideFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the footer layout and returns its binding typed as this class.
    return ViewDataBinding.<LayoutTotoGuideFooterBinding>inflateInternal(inflater, R.layout.layout_toto_guide_footer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutTotoGuideFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTotoGuideFooterBinding>inflateInternal(inflater, R.layout.layout_toto_guide_footer, null, false, component);
  }

  public static LayoutTotoGuideFooterBinding bind(@NonNull View view) {
    // Expects the root view of an inflated footer layout.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTotoGuideFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind mapping this layout id to this binding type.
    return (LayoutTotoGuideFooterBinding)bind(component, view, R.layout.layout_toto_guide_footer);
  }
}
