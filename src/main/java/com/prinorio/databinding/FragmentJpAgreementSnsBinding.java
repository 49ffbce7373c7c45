/*
 * Holds the nine views of the fragment_jp_agreement_sns layout: three CheckBoxes for age limit,
 * privacy and terms of use; five TextViews for the id check, join, the two more-buttons and the
 * nickname check; and one EditText for the nickname. The protected constructor stores them in
 * final fields. The inflate overloads without a component look up DataBindingUtil's default
 * component and delegate to the component-taking overloads, which call inflateInternal with this
 * layout's id. bind wraps existing views and casts the general binding to this type.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class FragmentJpAgreementSnsBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementSnsIdCheckBtn;

  @NonNull
  public final CheckBox fragmentJpAgreementSnsAgeLimitCheckBox;

  @NonNull
  public final TextView fragmentJpAgreementSnsJoinBtn;

  @NonNull
  public final CheckBox fragmentJpAgreementSnsPrivacyCheckBox;

  @NonNull
  public final TextView fragmentJpAgreementSnsPrivacyCheckBoxMoreBtn;

  @NonNull
  public final CheckBox fragmentJpAgreementSnsTermsOfUseCheckBox;

  @NonNull
  public final TextView fragmentJpAgreementSnsTermsOfUseCheckBoxMoreBtn;

  @NonNull
  public final EditText userNickName;

  @NonNull
  public final TextView userNickNameCheck;

  /**
   * The subclass passes views by position, so this parameter order must match its casts exactly.
   * Several parameters share the TextView or CheckBox type, so a reorder could compile and still
   * put a view in the wrong field, such as the privacy box where the terms-of-use box belongs.
   */
  protected FragmentJpAgreementSnsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView agreementSnsIdCheckBtn, CheckBox fragmentJpAgreementSnsAgeLimitCheckBox, TextView fragmentJpAgreementSnsJoinBtn, CheckBox fragmentJpAgreementSnsPrivacyCheckBox, TextView fragmentJpAgreementSnsPrivacyCheckBoxMoreBtn, CheckBox fragmentJpAgreementSnsTermsOfUseCheckBox, TextView fragmentJpAgreementSnsTermsOfUseCheckBoxMoreBtn, EditText userNickName, TextView userNickNameCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementSnsIdCheckBtn = agreementSnsIdCheckBtn;
    this.fragmentJpAgreementSnsAgeLimitCheckBox = fragmentJpAgreementSnsAgeLimitCheckBox;
    this.fragmentJpAgreementSnsJoinBtn = fragmentJpAgreementSnsJoinBtn;
    this.fragmentJpAgreementSnsPrivacyCheckBox = fragmentJpAgreementSnsPrivacyCheckBox;
    this.fragmentJpAgreementSnsPrivacyCheckBoxMoreBtn = fragmentJpAgreementSnsPrivacyCheckBoxMoreBtn;
    this.fragmentJpAgreementSnsTermsOfUseCheckBox = fragmentJpAgreementSnsTermsOfUseCheckBox;
    this.fragmentJpAgreementSnsTermsOfUseCheckBoxMoreBtn = fragmentJpAgreementSnsTermsOfUseCheckBoxMoreBtn;
    this.userNickName = userNickName;
    this.userNickNameCheck = userNickNameCheck;
  }

  @NonNull
  public static FragmentJpAgreementSnsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is fetched here rather than stored, so each call uses whatever
    // DataBindingUtil returns at that moment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJpAgreementSnsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJpAgreementSnsBinding>inflateInternal(inflater, R.layout.fragment_jp_agreement_sns, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJpAgreementSnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJpAgreementSnsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree whose root gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentJpAgreementSnsBinding>inflateInternal(inflater, R.layout.fragment_jp_agreement_sns, null, false, component);
  }

  public static FragmentJpAgreementSnsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJpAgreementSnsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentJpAgreementSnsBinding)bind(component, view, R.layout.fragment_jp_agreement_sns);
  }
}
