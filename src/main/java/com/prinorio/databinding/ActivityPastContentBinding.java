/*
 * Holds direct references to the eight views of the past-content layout and the bound
 * PastContentViewModel, and offers the entry points that create it. The inflate overloads load
 * R.layout.activity_past_content, and bind wraps a view that is already inflated. The overloads
 * without a component forward to the deprecated ones, passing DataBindingUtil's default component,
 * and those in turn call into ViewDataBinding. The concrete subclass fills the view fields in its
 * constructor and implements setViewModel, so callers hold this abstract type.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.ui.adfree.PastContentViewModel;

public abstract class ActivityPastContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activityPastContentImg;

  @NonNull
  public final TextView btnPastContent;

  @NonNull
  public final TextView btnPastContentAddFree;

  @NonNull
  public final ImageView btnPastContentClose;

  @NonNull
  public final ConstraintLayout constraintLayout21;

  @NonNull
  public final ConstraintLayout pastContentEnableFalse;

  @NonNull
  public final TextView pastContentTitle;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Assigned only through the subclass's setViewModel and null until then, so getViewModel and
   * every reader must handle null.
   */
  @Bindable
  protected PastContentViewModel mViewModel;

  /**
   * localFieldCount sizes the table of observables the binding can watch. Each view argument must
   * be the matching view from the layout, because the fields are final and cannot be swapped
   * later.
   */
  public ActivityPastContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activityPastContentImg, TextView btnPastContent, TextView btnPastContentAddFree,
      ImageView btnPastContentClose, ConstraintLayout constraintLayout21,
      ConstraintLayout pastContentEnableFalse, TextView pastContentTitle, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPastContentImg = activityPastContentImg;
    this.btnPastContent = btnPastContent;
    this.btnPastContentAddFree = btnPastContentAddFree;
    this.btnPastContentClose = btnPastContentClose;
    this.constraintLayout21 = constraintLayout21;
    this.pastContentEnableFalse = pastContentEnableFalse;
    this.pastContentTitle = pastContentTitle;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable PastContentViewModel viewModel);

  @Nullable
  public PastContentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPastContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPastContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of loading a new one, and unlike
   * inflate it carries no NonNull annotation.
   */
  public static ActivityPastContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPastContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; root may be null, in which
    // case nothing is attached.
    return ViewDataBinding.<ActivityPastContentBinding>inflateInternal(inflater, R.layout.activity_past_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPastContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is left unattached
    // for the caller to place.
    return ViewDataBinding.<ActivityPastContentBinding>inflateInternal(inflater, R.layout.activity_past_content, null, false, component);
  }

  @Deprecated
  public static ActivityPastContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPastContentBinding)bind(component, view, R.layout.activity_past_content);
  }
}
