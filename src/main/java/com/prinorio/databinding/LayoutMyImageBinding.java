/*
 * Typed holder for the image layout, exposing an ImageView named myImageCommentContainer and a
 * TextView named myImageDate. The subclass constructor passes both views in, and each inflate or
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_my_image, taking DataBindingUtil's default component when the caller gives none.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class LayoutMyImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView myImageCommentContainer;

  @NonNull
  public final TextView myImageDate;

  /**
   * The two views are fixed at construction and never reassigned, so they stay the same objects
   * for the binding's lifetime.
   */
  protected LayoutMyImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView myImageCommentContainer, TextView myImageDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myImageCommentContainer = myImageCommentContainer;
    this.myImageDate = myImageDate;
  }

  @NonNull
  public static LayoutMyImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMyImageBinding>inflateInternal(inflater, R.layout.layout_my_image, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMyImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller places the returned root
    // itself.
    return ViewDataBinding.<LayoutMyImageBinding>inflateInternal(inflater, R.layout.layout_my_image, null, false, component);
  }

  public static LayoutMyImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMyImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from layout_my_image, because ViewDataBinding.bind
    // chooses the binding class from the layout id.
    return (LayoutMyImageBinding)bind(component, view, R.layout.layout_my_image);
  }
}
