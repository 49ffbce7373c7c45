/*
 * Abstract binding for a dialog layout that holds a BaseWebView, a ProgressBar, a LinearLayout
 * button row and two TextView buttons, each exposed as a public final field. The static inflate
 * overloads inflate R.layout.layout_notice_dialog, and bind wraps a view that already exists. Both
 * paths hand off to ViewDataBinding, which creates the concrete subclass and supplies the views to
 * this constructor. Overloads without a component argument fill in DataBindingUtil's default
 * component.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.base.BaseWebView;

public abstract class LayoutNoticeDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnTimeClose;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final BaseWebView mWebView;

  @NonNull
  public final LinearLayout noticeBtnContainer;

  /**
   * The parameter order must match the order in which the subclass casts its slots; adding a view
   * means changing both places.
   */
  public LayoutNoticeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose, TextView btnTimeClose, ProgressBar mProgressBar, BaseWebView mWebView,
      LinearLayout noticeBtnContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnTimeClose = btnTimeClose;
    this.mProgressBar = mProgressBar;
    this.mWebView = mWebView;
    this.noticeBtnContainer = noticeBtnContainer;
  }

  @NonNull
  public static LayoutNoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by delegating to the component overload using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the dialog view unattached, ready to be handed
    // to a dialog.
    return ViewDataBinding.<LayoutNoticeDialogBinding>inflateInternal(inflater, R.layout.layout_notice_dialog, null, false, component);
  }

  @NonNull
  public static LayoutNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root before the binding is
    // returned.
    return ViewDataBinding.<LayoutNoticeDialogBinding>inflateInternal(inflater, R.layout.layout_notice_dialog, root, attachToRoot, component);
  }

  public static LayoutNoticeDialogBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives @Nullable Object component parameter.
   * 
   * @param view The view elements.
   * @param component The binding component (or null).
   * @return The binding.
   */
  @Deprecated
  public static LayoutNoticeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class that is built; the cast succeeds only when that
    // class is a LayoutNoticeDialogBinding.
    return (LayoutNoticeDialogBinding)bind(component, view, R.layout.layout_notice_dialog);
  }
}
