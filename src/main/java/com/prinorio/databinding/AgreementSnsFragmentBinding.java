/*
 * Abstract binding for the agreement_sns_fragment layout. It exposes four checkboxes, agree,
 * cancel and ok buttons, a nickname field with its check text, a progress bar, and two parallel
 * groups of title, item, purpose, retention period and notice text views, with the optional group
 * also having a point pair. Unlike the activity bindings in this package, it declares an
 * AgreementSNSViewModel binding variable. getViewModel reads that variable directly, while
 * setViewModel is abstract, so the concrete subclass decides how a new model reaches the views.
 * The static bind and inflate overloads follow the same layout-id and default-component pattern as
 * the other bindings.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.ui.user.login.AgreementSNSViewModel;

public abstract class AgreementSnsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agree1;

  @NonNull
  public final CheckBox agree2;

  @NonNull
  public final CheckBox agree3;

  @NonNull
  public final CheckBox agree4;

  /**
   * A LinearLayout, unlike the ConstraintLayout buttons, so children placed in it are arranged
   * linearly.
   */
  @NonNull
  public final LinearLayout agreeRoot;

  @NonNull
  public final TextView agreementSnsIdCheckBtn;

  @NonNull
  public final TextView agreementSnsText;

  @NonNull
  public final TextView agreementSnsTitle;

  @NonNull
  public final TextView btnAgree1;

  @NonNull
  public final TextView btnAgree2;

  /**
   * Cancel and ok are ConstraintLayout containers rather than Button widgets, so click handling
   * attaches to the container view.
   */
  @NonNull
  public final ConstraintLayout btnCancel;

  @NonNull
  public final ConstraintLayout btnOk;

  @NonNull
  public final TextView optionalItem;

  @NonNull
  public final TextView optionalItemTxt;

  @NonNull
  public final TextView optionalNoticeTxt;

  @NonNull
  public final TextView optionalPoint;

  @NonNull
  public final TextView optionalPointTxt;

  @NonNull
  public final TextView optionalPurpose;

  @NonNull
  public final TextView optionalPurposeTxt;

  @NonNull
  public final TextView optionalRetentionPeriod;

  @NonNull
  public final TextView optionalRetentionPeriodTxt;

  @NonNull
  public final TextView optionalTitle;

  @NonNull
  public final TextView personalItem;

  @NonNull
  public final TextView personalItemTxt;

  @NonNull
  public final TextView personalNoticeTxt;

  @NonNull
  public final TextView personalPurpose;

  @NonNull
  public final TextView personalPurposeTxt;

  @NonNull
  public final TextView personalRetentionPeriod;

  @NonNull
  public final TextView personalRetentionPeriodTxt;

  @NonNull
  public final TextView personalTitle;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The only editable view in this binding, and it sits alongside userNickNameCheck.
   */
  @NonNull
  public final EditText userNickName;

  @NonNull
  public final TextView userNickNameCheck;

  @Bindable
  protected AgreementSNSViewModel mViewModel;

  /**
   * The view parameters follow alphabetical field order, and a subclass must supply each view in
   * that order.
   */
  public AgreementSnsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agree1, CheckBox agree2, CheckBox agree3, CheckBox agree4, LinearLayout agreeRoot,
      TextView agreementSnsIdCheckBtn, TextView agreementSnsText, TextView agreementSnsTitle,
      TextView btnAgree1, TextView btnAgree2, ConstraintLayout btnCancel, ConstraintLayout btnOk,
      TextView optionalItem, TextView optionalItemTxt, TextView optionalNoticeTxt,
      TextView optionalPoint, TextView optionalPointTxt, TextView optionalPurpose,
      TextView optionalPurposeTxt, TextView optionalRetentionPeriod,
      TextView optionalRetentionPeriodTxt, TextView optionalTitle, TextView personalItem,
      TextView personalItemTxt, TextView personalNoticeTxt, TextView personalPurpose,
      TextView personalPurposeTxt, TextView personalRetentionPeriod,
      TextView personalRetentionPeriodTxt, TextView personalTitle, ProgressBar progressBar,
      EditText userNickName, TextView userNickNameCheck) {
    // Only the views are assigned here; mViewModel is left null until setViewModel runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.agree1 = agree1;
    this.agree2 = agree2;
    this.agree3 = agree3;
    this.agree4 = agree4;
    this.agreeRoot = agreeRoot;
    this.agreementSnsIdCheckBtn = agreementSnsIdCheckBtn;
    this.agreementSnsText = agreementSnsText;
    this.agreementSnsTitle = agreementSnsTitle;
    this.btnAgree1 = btnAgree1;
    this.btnAgree2 = btnAgree2;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.optionalItem = optionalItem;
    this.optionalItemTxt = optionalItemTxt;
    this.optionalNoticeTxt = optionalNoticeTxt;
    this.optionalPoint = optionalPoint;
    this.optionalPointTxt = optionalPointTxt;
    this.optionalPurpose = optionalPurpose;
    this.optionalPurposeTxt = optionalPurposeTxt;
    this.optionalRetentionPeriod = optionalRetentionPeriod;
    this.optionalRetentionPeriodTxt = optionalRetentionPeriodTxt;
    this.optionalTitle = optionalTitle;
    this.personalItem = personalItem;
    this.personalItemTxt = personalItemTxt;
    this.personalNoticeTxt = personalNoticeTxt;
    this.personalPurpose = personalPurpose;
    this.personalPurposeTxt = personalPurposeTxt;
    this.personalRetentionPeriod = personalRetentionPeriod;
    this.personalRetentionPeriodTxt = personalRetentionPeriodTxt;
    this.personalTitle = personalTitle;
    this.progressBar = progressBar;
    this.userNickName = userNickName;
    this.userNickNameCheck = userNickNameCheck;
  }

  public static AgreementSnsFragmentBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgreementSnsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the given view tree.
    return (AgreementSnsFragmentBinding)bind(component, view, R.layout.agreement_sns_fragment);
  }

  @NonNull
  public static AgreementSnsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AgreementSnsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload but with the default component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AgreementSnsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, also becomes the parent of the
    // inflated tree.
    return (AgreementSnsFragmentBinding)inflateInternal(inflater, R.layout.agreement_sns_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AgreementSnsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent view, so the root's XML layout params are not applied at
    // this point.
    return (AgreementSnsFragmentBinding)inflateInternal(inflater, R.layout.agreement_sns_fragment, null, false, component);
  }

  @Nullable
  public AgreementSNSViewModel getViewModel() {
    // Returns null when no model has been set yet.
    return mViewModel;
  }

  /**
   * Left abstract so the concrete subclass decides how the new model is stored and applied to the
   * views.
   */
  public abstract void setViewModel(@Nullable AgreementSNSViewModel viewModel);
}
