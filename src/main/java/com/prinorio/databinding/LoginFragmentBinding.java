/*
 * Exposes the 28 id-carrying views of the login_fragment layout as public final fields. These
 * cover the id and password inputs, text actions and sign-in containers with their logos and
 * titles. The concrete subclass locates the views and hands them to the constructor in its fixed
 * parameter order. The static inflate and bind overloads delegate to ViewDataBinding with
 * R.layout.login_fragment. When no component is given, they use
 * DataBindingUtil.getDefaultComponent().
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class LoginFragmentBinding extends ViewDataBinding {
  /**
   * The sign-in entries are ConstraintLayout containers rather than Button views, so click
   * listeners go on these layouts; each pairs with a logo ImageView and a title TextView below.
   */
  @NonNull
  public final ConstraintLayout btnApple;

  @NonNull
  public final ConstraintLayout btnFacebook;

  @NonNull
  public final ConstraintLayout btnGooglePlus;

  /**
   * The id/password, join and login actions are plain TextViews, so any click handling must be
   * attached by the caller.
   */
  @NonNull
  public final TextView btnIdPw;

  @NonNull
  public final TextView btnJoin;

  @NonNull
  public final ConstraintLayout btnKakaotalk;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ConstraintLayout btnNaver;

  /**
   * The logo and title fields come in pairs, one pair per sign-in container, and sit inside it in
   * the layout.
   */
  @NonNull
  public final ImageView fragmentLoginAppleLogo;

  @NonNull
  public final TextView fragmentLoginAppleTitle;

  @NonNull
  public final ImageView fragmentLoginFacebookLogo;

  @NonNull
  public final TextView fragmentLoginFacebookTitle;

  @NonNull
  public final ImageView fragmentLoginGoogleLogo;

  @NonNull
  public final TextView fragmentLoginGoogleTitle;

  @NonNull
  public final ImageView fragmentLoginKakaoLogo;

  @NonNull
  public final TextView fragmentLoginKakaoTitle;

  @NonNull
  public final ImageView fragmentLoginNaverLogo;

  @NonNull
  public final TextView fragmentLoginNaverTitle;

  /**
   * Holds the id and password inputs and the login, join and id/password actions;
   * fragmentLoginSNSContainer holds the five sign-in containers.
   */
  @NonNull
  public final ConstraintLayout fragmentLoginOwnUserContainer;

  @NonNull
  public final TextView fragmentLoginPolicyMoreText;

  @NonNull
  public final ConstraintLayout fragmentLoginSNSContainer;

  @NonNull
  public final TextView fragmentLoginSubTitle;

  @NonNull
  public final ImageView fragmentLoginTitle;

  @NonNull
  public final TextView privacyPolicyBtn;

  /**
   * The ScrollView is slot 1, not the root, so the root ConstraintLayout stays private in the
   * subclass.
   */
  @NonNull
  public final ScrollView svFrgLogin;

  @NonNull
  public final TextView termsOfUseBtn;

  /**
   * userId and userPw are EditTexts; no text is bound into them here, so their contents come only
   * from user input or caller code.
   */
  @NonNull
  public final EditText userId;

  @NonNull
  public final EditText userPw;

  /**
   * Parameters run in alphabetical field order, and many share a type. Passing two TextViews or
   * two ConstraintLayouts in swapped positions still compiles but wires the wrong view to the
   * field.
   */
  public LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnApple, ConstraintLayout btnFacebook, ConstraintLayout btnGooglePlus,
      TextView btnIdPw, TextView btnJoin, ConstraintLayout btnKakaotalk, TextView btnLogin,
      ConstraintLayout btnNaver, ImageView fragmentLoginAppleLogo, TextView fragmentLoginAppleTitle,
      ImageView fragmentLoginFacebookLogo, TextView fragmentLoginFacebookTitle,
      ImageView fragmentLoginGoogleLogo, TextView fragmentLoginGoogleTitle,
      ImageView fragmentLoginKakaoLogo, TextView fragmentLoginKakaoTitle,
      ImageView fragmentLoginNaverLogo, TextView fragmentLoginNaverTitle,
      ConstraintLayout fragmentLoginOwnUserContainer, TextView fragmentLoginPolicyMoreText,
      ConstraintLayout fragmentLoginSNSContainer, TextView fragmentLoginSubTitle,
      ImageView fragmentLoginTitle, TextView privacyPolicyBtn, ScrollView svFrgLogin,
      TextView termsOfUseBtn, EditText userId, EditText userPw) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApple = btnApple;
    this.btnFacebook = btnFacebook;
    this.btnGooglePlus = btnGooglePlus;
    this.btnIdPw = btnIdPw;
    this.btnJoin = btnJoin;
    this.btnKakaotalk = btnKakaotalk;
    this.btnLogin = btnLogin;
    this.btnNaver = btnNaver;
    this.fragmentLoginAppleLogo = fragmentLoginAppleLogo;
    this.fragmentLoginAppleTitle = fragmentLoginAppleTitle;
    this.fragmentLoginFacebookLogo = fragmentLoginFacebookLogo;
    this.fragmentLoginFacebookTitle = fragmentLoginFacebookTitle;
    this.fragmentLoginGoogleLogo = fragmentLoginGoogleLogo;
    this.fragmentLoginGoogleTitle = fragmentLoginGoogleTitle;
    this.fragmentLoginKakaoLogo = fragmentLoginKakaoLogo;
    this.fragmentLoginKakaoTitle = fragmentLoginKakaoTitle;
    this.fragmentLoginNaverLogo = fragmentLoginNaverLogo;
    this.fragmentLoginNaverTitle = fragmentLoginNaverTitle;
    this.fragmentLoginOwnUserContainer = fragmentLoginOwnUserContainer;
    this.fragmentLoginPolicyMoreText = fragmentLoginPolicyMoreText;
    this.fragmentLoginSNSContainer = fragmentLoginSNSContainer;
    this.fragmentLoginSubTitle = fragmentLoginSubTitle;
    this.fragmentLoginTitle = fragmentLoginTitle;
    this.privacyPolicyBtn = privacyPolicyBtn;
    this.svFrgLogin = svFrgLogin;
    this.termsOfUseBtn = termsOfUseBtn;
    this.userId = userId;
    this.userPw = userPw;
  }

  /**
   * Non-deprecated entry point; attachToRoot decides whether the inflated layout is added to root
   * or only measured against it.
   */
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes inflateInternal builds the binding for R.layout.login_fragment.
    return (LoginFragmentBinding)ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the result has no parent and no parent layout parameters.
    return (LoginFragmentBinding)ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, null, false, component);
  }

  public static LoginFragmentBinding bind(@NonNull View view) {
    // Wraps an existing login_fragment root view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding type is created for the view.
    return (LoginFragmentBinding)bind(component, view, R.layout.login_fragment);
  }
}
