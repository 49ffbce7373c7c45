/*
 * Holds one final, typed reference to each view of the join_activity layout, plus a JoinViewModel
 * slot, and offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Every factory ends in ViewDataBinding with R.layout.join_activity. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and pass through to
 * the overloads that take one. The view references are fixed once in the constructor. The view
 * model is stored by a subclass through the abstract setViewModel and read back through
 * getViewModel.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.prinorio.ui.user.login.JoinViewModel;

public abstract class JoinActivityBinding extends ViewDataBinding {
  /**
   * The four agree checkboxes are independent fields, and this class keeps no relation between
   * their checked states.
   */
  @NonNull
  public final CheckBox agree1;

  @NonNull
  public final CheckBox agree2;

  @NonNull
  public final CheckBox agree3;

  @NonNull
  public final CheckBox agree4;

  @NonNull
  public final TextView btnAgree1;

  @NonNull
  public final TextView btnAgree2;

  @NonNull
  public final ConstraintLayout joinConfirmBtn;

  @NonNull
  public final CheckBox joinEmailCheck;

  @NonNull
  public final LinearLayout joinEmailParent;

  @NonNull
  public final CheckBox joinIdCheck;

  @NonNull
  public final LinearLayout joinIdParent;

  /**
   * joinIdUnder through joinIdUnder4 are declared as plain View, so without a cast only View
   * methods such as setVisibility are available on them.
   */
  @NonNull
  public final View joinIdUnder;

  @NonNull
  public final View joinIdUnder1;

  @NonNull
  public final View joinIdUnder2;

  @NonNull
  public final View joinIdUnder3;

  @NonNull
  public final View joinIdUnder4;

  @NonNull
  public final CheckBox joinNickCheck;

  @NonNull
  public final LinearLayout joinNickParent;

  @NonNull
  public final LinearLayout joinPassCheckParent;

  @NonNull
  public final LinearLayout joinPassParent;

  @NonNull
  public final CheckBox joinPasscheckCheck;

  @NonNull
  public final ImageView joinRecaptchaCheckBtn;

  @NonNull
  public final ConstraintLayout joinRecaptchaContainer;

  @NonNull
  public final ImageView joinRecaptchaImg;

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

  @NonNull
  public final ProgressBar recaptchaProgress;

  /**
   * toolbar is also a plain View, so any API specific to the concrete toolbar widget needs a cast
   * first.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final EditText userEmail;

  @NonNull
  public final TextView userEmailCheck;

  @NonNull
  public final EditText userId;

  @NonNull
  public final TextView userIdCheck;

  @NonNull
  public final EditText userNickName;

  @NonNull
  public final TextView userNickNameCheck;

  @NonNull
  public final EditText userPw;

  @NonNull
  public final TextView userPwCheck;

  @NonNull
  public final EditText userRePw;

  @Bindable
  protected JoinViewModel mViewModel;

  /**
   * The parameters follow the ASCII order of the field names, and callers pass the views by
   * position. Many share a type, so swapping two CheckBox or TextView arguments still compiles but
   * points a field at the wrong view. _localFieldCount goes straight to ViewDataBinding as the
   * number of observable fields it tracks.
   */
  public JoinActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agree1, CheckBox agree2, CheckBox agree3, CheckBox agree4, TextView btnAgree1,
      TextView btnAgree2, ConstraintLayout joinConfirmBtn, CheckBox joinEmailCheck,
      LinearLayout joinEmailParent, CheckBox joinIdCheck, LinearLayout joinIdParent, View joinIdUnder,
      View joinIdUnder1, View joinIdUnder2, View joinIdUnder3, View joinIdUnder4,
      CheckBox joinNickCheck, LinearLayout joinNickParent, LinearLayout joinPassCheckParent,
      LinearLayout joinPassParent, CheckBox joinPasscheckCheck, ImageView joinRecaptchaCheckBtn,
      ConstraintLayout joinRecaptchaContainer, ImageView joinRecaptchaImg, TextView optionalItem,
      TextView optionalItemTxt, TextView optionalNoticeTxt, TextView optionalPoint,
      TextView optionalPointTxt, TextView optionalPurpose, TextView optionalPurposeTxt,
      TextView optionalRetentionPeriod, TextView optionalRetentionPeriodTxt, TextView optionalTitle,
      TextView personalItem, TextView personalItemTxt, TextView personalNoticeTxt,
      TextView personalPurpose, TextView personalPurposeTxt, TextView personalRetentionPeriod,
      TextView personalRetentionPeriodTxt, TextView personalTitle, ProgressBar progressBar,
      ProgressBar recaptchaProgress, View toolbar, EditText userEmail, TextView userEmailCheck,
      EditText userId, TextView userIdCheck, EditText userNickName, TextView userNickNameCheck,
      EditText userPw, TextView userPwCheck, EditText userRePw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree1 = agree1;
    this.agree2 = agree2;
    this.agree3 = agree3;
    this.agree4 = agree4;
    this.btnAgree1 = btnAgree1;
    this.btnAgree2 = btnAgree2;
    this.joinConfirmBtn = joinConfirmBtn;
    this.joinEmailCheck = joinEmailCheck;
    this.joinEmailParent = joinEmailParent;
    this.joinIdCheck = joinIdCheck;
    this.joinIdParent = joinIdParent;
    this.joinIdUnder = joinIdUnder;
    this.joinIdUnder1 = joinIdUnder1;
    this.joinIdUnder2 = joinIdUnder2;
    this.joinIdUnder3 = joinIdUnder3;
    this.joinIdUnder4 = joinIdUnder4;
    this.joinNickCheck = joinNickCheck;
    this.joinNickParent = joinNickParent;
    this.joinPassCheckParent = joinPassCheckParent;
    this.joinPassParent = joinPassParent;
    this.joinPasscheckCheck = joinPasscheckCheck;
    this.joinRecaptchaCheckBtn = joinRecaptchaCheckBtn;
    this.joinRecaptchaContainer = joinRecaptchaContainer;
    this.joinRecaptchaImg = joinRecaptchaImg;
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
    this.recaptchaProgress = recaptchaProgress;
    this.toolbar = toolbar;
    this.userEmail = userEmail;
    this.userEmailCheck = userEmailCheck;
    this.userId = userId;
    this.userIdCheck = userIdCheck;
    this.userNickName = userNickName;
    this.userNickNameCheck = userNickNameCheck;
    this.userPw = userPw;
    this.userPwCheck = userPwCheck;
    this.userRePw = userRePw;
  }

  public abstract void setViewModel(@Nullable JoinViewModel viewModel);

  /**
   * Returns whatever was last stored in mViewModel, which is null if nothing has been set.
   */
  @Nullable
  public JoinViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot true, the inflated hierarchy is added to root;
   * with false, root only supplies layout parameters and may be null.
   */
  @NonNull
  public static JoinActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates join_activity and returns the binding that matches that layout, which
   * is typed here as JoinActivityBinding.
   */
  @Deprecated
  @NonNull
  public static JoinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JoinActivityBinding>inflateInternal(inflater, R.layout.join_activity, root, attachToRoot, component);
  }

  /**
   * Builds a detached hierarchy by delegating to the two-argument form, which passes a null root
   * and attachToRoot false.
   */
  @NonNull
  public static JoinActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JoinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JoinActivityBinding>inflateInternal(inflater, R.layout.join_activity, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from join_activity, instead of inflating a new
   * one.
   */
  public static JoinActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind to this type; the layout id passed along ties the
   * lookup to join_activity.
   */
  @Deprecated
  public static JoinActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (JoinActivityBinding)bind(component, view, R.layout.join_activity);
  }
}
