/*
 * Gives typed access to the ten id-bearing views of the fragment_withdrawal_infomation layout,
 * four ConstraintLayouts and six TextViews. It also offers static factories that inflate that
 * layout or attach to a view already inflated from it. Each overload without a component argument
 * supplies DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. That
 * overload passes R.layout.fragment_withdrawal_infomation to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The fields are final and are set once by the protected constructor, so a
 * subclass must look the views up and pass them in the parameter order shown.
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

import com.prinorio.R;

/**
 * Abstract: it declares the views and factories, while finding the views in a hierarchy is left to
 * a subclass.
 */
public abstract class FragmentWithdrawalInfomationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fragmentWithdrawalInformationBtnContainer;

  /**
   * The cancel control is typed as ConstraintLayout rather than TextView, so only ViewGroup and
   * View methods such as click listeners apply to it without a cast.
   */
  @NonNull
  public final ConstraintLayout fragmentWithdrawalInformationCancelBtn;

  @NonNull
  public final TextView fragmentWithdrawalInformationDate;

  /**
   * The next control is also a ConstraintLayout, and its title is the separate TextView declared
   * below.
   */
  @NonNull
  public final ConstraintLayout fragmentWithdrawalInformationNextBtn;

  @NonNull
  public final TextView fragmentWithdrawalInformationNextTitle;

  @NonNull
  public final TextView fragmentWithdrawalInformationQuestion;

  @NonNull
  public final TextView fragmentWithdrawalInformationSighUpDate;

  /**
   * A container ConstraintLayout alongside the TextViews that share its name prefix.
   */
  @NonNull
  public final ConstraintLayout fragmentWithdrawalInformationSighUpDateContainer;

  @NonNull
  public final TextView fragmentWithdrawalInformationSighUpDateTitle;

  @NonNull
  public final TextView fragmentWithdrawalInformationTitle;

  /**
   * Ten view parameters are assigned one-to-one; four share the ConstraintLayout type and six the
   * TextView type, so two arguments of the same type could be swapped without a compile error.
   */
  protected FragmentWithdrawalInfomationBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout fragmentWithdrawalInformationBtnContainer, ConstraintLayout fragmentWithdrawalInformationCancelBtn, TextView fragmentWithdrawalInformationDate, ConstraintLayout fragmentWithdrawalInformationNextBtn, TextView fragmentWithdrawalInformationNextTitle, TextView fragmentWithdrawalInformationQuestion, TextView fragmentWithdrawalInformationSighUpDate, ConstraintLayout fragmentWithdrawalInformationSighUpDateContainer, TextView fragmentWithdrawalInformationSighUpDateTitle, TextView fragmentWithdrawalInformationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentWithdrawalInformationBtnContainer = fragmentWithdrawalInformationBtnContainer;
    this.fragmentWithdrawalInformationCancelBtn = fragmentWithdrawalInformationCancelBtn;
    this.fragmentWithdrawalInformationDate = fragmentWithdrawalInformationDate;
    this.fragmentWithdrawalInformationNextBtn = fragmentWithdrawalInformationNextBtn;
    this.fragmentWithdrawalInformationNextTitle = fragmentWithdrawalInformationNextTitle;
    this.fragmentWithdrawalInformationQuestion = fragmentWithdrawalInformationQuestion;
    this.fragmentWithdrawalInformationSighUpDate = fragmentWithdrawalInformationSighUpDate;
    this.fragmentWithdrawalInformationSighUpDateContainer = fragmentWithdrawalInformationSighUpDateContainer;
    this.fragmentWithdrawalInformationSighUpDateTitle = fragmentWithdrawalInformationSighUpDateTitle;
    this.fragmentWithdrawalInformationTitle = fragmentWithdrawalInformationTitle;
  }

  /**
   * With attachToRoot false, a non-null root only lends layout parameters to the new hierarchy.
   */
  @NonNull
  public static FragmentWithdrawalInfomationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawalInfomationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWithdrawalInfomationBinding>inflateInternal(inflater, R.layout.fragment_withdrawal_infomation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static FragmentWithdrawalInfomationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawalInfomationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWithdrawalInfomationBinding>inflateInternal(inflater, R.layout.fragment_withdrawal_infomation, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_withdrawal_infomation, using the default
   * component.
   */
  public static FragmentWithdrawalInfomationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawalInfomationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for this layout id being of this type.
    return (FragmentWithdrawalInfomationBinding)bind(component, view, R.layout.fragment_withdrawal_infomation);
  }
}
