/*
 * Collects seven views of the fragment_reason_for_withdrawal layout into final fields and provides
 * the static inflate and bind entry points. The views are a button container, cancel and next
 * ConstraintLayouts, a load-failure ConstraintLayout with its refresh TextView, a next-title
 * TextView and a RecyclerView. The overloads that omit a component supply DataBindingUtil's
 * default component and forward to the deprecated overloads. Those pass
 * R.layout.fragment_reason_for_withdrawal to inflateInternal or to ViewDataBinding.bind. The
 * protected constructor fills all seven fields once.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;

/**
 * Abstract. The binding handed back by inflate or bind is the concrete subclass for this layout.
 */
public abstract class FragmentReasonForWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fragmentReasonForWithdrawalBtnContainer;

  @NonNull
  public final ConstraintLayout fragmentReasonForWithdrawalCancelBtn;

  @NonNull
  public final ConstraintLayout fragmentReasonForWithdrawalLoadFail;

  @NonNull
  public final TextView fragmentReasonForWithdrawalLoadFailRefreshBtn;

  @NonNull
  public final ConstraintLayout fragmentReasonForWithdrawalNextBtn;

  @NonNull
  public final TextView fragmentReasonForWithdrawalNextTitle;

  @NonNull
  public final RecyclerView fragmentReasonForWithdrawalRecyclerView;

  /**
   * After the base arguments, the seven view parameters arrive in the same order as the fields
   * above. The concrete subclass must pass them in that order, or the wrong view lands in a field
   * of the same type.
   */
  protected FragmentReasonForWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout fragmentReasonForWithdrawalBtnContainer, ConstraintLayout fragmentReasonForWithdrawalCancelBtn, ConstraintLayout fragmentReasonForWithdrawalLoadFail, TextView fragmentReasonForWithdrawalLoadFailRefreshBtn, ConstraintLayout fragmentReasonForWithdrawalNextBtn, TextView fragmentReasonForWithdrawalNextTitle, RecyclerView fragmentReasonForWithdrawalRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentReasonForWithdrawalBtnContainer = fragmentReasonForWithdrawalBtnContainer;
    this.fragmentReasonForWithdrawalCancelBtn = fragmentReasonForWithdrawalCancelBtn;
    this.fragmentReasonForWithdrawalLoadFail = fragmentReasonForWithdrawalLoadFail;
    this.fragmentReasonForWithdrawalLoadFailRefreshBtn = fragmentReasonForWithdrawalLoadFailRefreshBtn;
    this.fragmentReasonForWithdrawalNextBtn = fragmentReasonForWithdrawalNextBtn;
    this.fragmentReasonForWithdrawalNextTitle = fragmentReasonForWithdrawalNextTitle;
    this.fragmentReasonForWithdrawalRecyclerView = fragmentReasonForWithdrawalRecyclerView;
  }

  @NonNull
  public static FragmentReasonForWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is false, root only lends layout
    // parameters; when true, the inflated root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReasonForWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding, typed here as this
    // class.
    return ViewDataBinding.<FragmentReasonForWithdrawalBinding>inflateInternal(inflater, R.layout.fragment_reason_for_withdrawal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReasonForWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReasonForWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attach false return a detached root with no parent layout parameters. The
    // caller attaches it later.
    return ViewDataBinding.<FragmentReasonForWithdrawalBinding>inflateInternal(inflater, R.layout.fragment_reason_for_withdrawal, null, false, component);
  }

  public static FragmentReasonForWithdrawalBinding bind(@NonNull View view) {
    // Binds an existing view tree from this layout without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReasonForWithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up for this layout id and casts the result to this type.
    return (FragmentReasonForWithdrawalBinding)bind(component, view, R.layout.fragment_reason_for_withdrawal);
  }
}
