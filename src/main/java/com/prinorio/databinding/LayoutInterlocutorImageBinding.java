/*
 * Gives typed access to the image and date views of the interlocutor image layout. The inflate
 * overloads build the layout, and bind wraps a view that was already inflated from it. Every path
 * passes R.layout.layout_interlocutor_image to ViewDataBinding. Overloads without a component use
 * DataBindingUtil's default one.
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

public abstract class LayoutInterlocutorImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView interlocutorImageCommentContainer;

  @NonNull
  public final TextView interlocutorImageDate;

  /**
   * The subclass passes the two views already located. The ImageView comes before the TextView.
   */
  protected LayoutInterlocutorImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView interlocutorImageCommentContainer, TextView interlocutorImageDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interlocutorImageCommentContainer = interlocutorImageCommentContainer;
    this.interlocutorImageDate = interlocutorImageDate;
  }

  @NonNull
  public static LayoutInterlocutorImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInterlocutorImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent supplies layout parameters but does not receive the
    // root.
    return ViewDataBinding.<LayoutInterlocutorImageBinding>inflateInternal(inflater, R.layout.layout_interlocutor_image, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInterlocutorImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInterlocutorImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and nothing is attached, so the caller must add the root itself.
    return ViewDataBinding.<LayoutInterlocutorImageBinding>inflateInternal(inflater, R.layout.layout_interlocutor_image, null, false, component);
  }

  public static LayoutInterlocutorImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInterlocutorImageBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding class from this layout id, so the cast succeeds only for a view
    // from this layout.
    return (LayoutInterlocutorImageBinding)bind(component, view, R.layout.layout_interlocutor_image);
  }
}
