/*
 * Gives typed access to the views of the fragment_my layout, and creates instances either by
 * inflating that layout or by binding a view already inflated from it. Each public field holds one
 * view from the layout, set once in the constructor and never changed afterwards. The inflate and
 * bind methods without a component argument fetch DataBindingUtil's default component and pass it
 * to the deprecated overloads. Those overloads call into ViewDataBinding with R.layout.fragment_my
 * and return a concrete subclass, such as FragmentMyBindingImpl, which finds the views and passes
 * them to this constructor.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerLoginCheck;

  /**
   * Typed as a plain View rather than a widget class, so only View methods can be called on it
   * without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout fragmentMyForeignMenuContainer;

  @NonNull
  public final ConstraintLayout fragmentMyJapanMenuContainer;

  @NonNull
  public final ConstraintLayout fragmentMyKoreaMenuBottomContainer;

  @NonNull
  public final ConstraintLayout fragmentMyKoreaMenuTopContainer;

  @NonNull
  public final LinearLayout fragmentMyMenuContainer;

  @NonNull
  public final TextView fragmentMySignInAndSignUp;

  @NonNull
  public final ImageView ivMenuNotice;

  @NonNull
  public final ConstraintLayout layoutLogin;

  /**
   * Unlike the other fields, this is not a view but the binding of an included layout, so the
   * included views are reached through it, and its top view comes from its getRoot().
   */
  @NonNull
  public final LayoutMyInfoBinding layoutMyInfoContainer;

  @NonNull
  public final ConstraintLayout layoutService;

  @NonNull
  public final LinearLayout layoutServiceBaseBall;

  @NonNull
  public final LinearLayout layoutServicePrinoRio;

  @NonNull
  public final LinearLayout menuAdBlock;

  @NonNull
  public final LinearLayout menuCash;

  @NonNull
  public final LinearLayout menuCs;

  @NonNull
  public final ConstraintLayout menuEvent;

  @NonNull
  public final TextView menuEventName;

  @NonNull
  public final ImageView menuEventNamePoint;

  @NonNull
  public final LinearLayout menuFindToto;

  @NonNull
  public final LinearLayout menuNotice;

  @NonNull
  public final LinearLayout menuRanking;

  @NonNull
  public final LinearLayout menuRecahrge;

  @NonNull
  public final LinearLayout menuSurvey;

  @NonNull
  public final ImageView menuSurveyImage;

  @NonNull
  public final TextView menuSurveyText;

  @NonNull
  public final ConstraintLayout myForeignMenu;

  @NonNull
  public final LinearLayout myForeignMenuCs;

  @NonNull
  public final ConstraintLayout myForeignMenuEvent;

  @NonNull
  public final TextView myForeignMenuEventName;

  @NonNull
  public final ImageView myForeignMenuEventNamePoint;

  @NonNull
  public final LinearLayout myForeignMenuRanking;

  @NonNull
  public final ConstraintLayout myJapanMenu;

  @NonNull
  public final LinearLayout myJapanMenuComment;

  @NonNull
  public final LinearLayout myJapanMenuCs;

  @NonNull
  public final LinearLayout myJapanMenuTemp;

  @NonNull
  public final LinearLayout myJapanMenuTempOne;

  @NonNull
  public final LinearLayout myJapanMenuTempThree;

  @NonNull
  public final LinearLayout myJapanMenuTempTwo;

  @NonNull
  public final TextView tvLoginLayout;

  @NonNull
  public final TextView tvRecommend;

  /**
   * Each argument is stored unchanged in the field of the same name, so the parameter order after
   * _localFieldCount must match the order in which a subclass passes the views it found.
   * _localFieldCount goes to ViewDataBinding and sets how many observed local fields the binding
   * tracks; FragmentMyBindingImpl passes 1, for the included info binding.
   */
  public FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerLoginCheck, View divider,
      ConstraintLayout fragmentMyForeignMenuContainer,
      ConstraintLayout fragmentMyJapanMenuContainer,
      ConstraintLayout fragmentMyKoreaMenuBottomContainer,
      ConstraintLayout fragmentMyKoreaMenuTopContainer,
      LinearLayout fragmentMyMenuContainer, TextView fragmentMySignInAndSignUp,
      ImageView ivMenuNotice, ConstraintLayout layoutLogin,
      LayoutMyInfoBinding layoutMyInfoContainer, ConstraintLayout layoutService,
      LinearLayout layoutServiceBaseBall, LinearLayout layoutServicePrinoRio,
      LinearLayout menuAdBlock, LinearLayout menuCash, LinearLayout menuCs,
      ConstraintLayout menuEvent, TextView menuEventName, ImageView menuEventNamePoint,
      LinearLayout menuFindToto, LinearLayout menuNotice, LinearLayout menuRanking,
      LinearLayout menuRecahrge, LinearLayout menuSurvey, ImageView menuSurveyImage,
      TextView menuSurveyText, ConstraintLayout myForeignMenu, LinearLayout myForeignMenuCs,
      ConstraintLayout myForeignMenuEvent, TextView myForeignMenuEventName,
      ImageView myForeignMenuEventNamePoint, LinearLayout myForeignMenuRanking,
      ConstraintLayout myJapanMenu, LinearLayout myJapanMenuComment, LinearLayout myJapanMenuCs,
      LinearLayout myJapanMenuTemp, LinearLayout myJapanMenuTempOne,
      LinearLayout myJapanMenuTempThree, LinearLayout myJapanMenuTempTwo, TextView tvLoginLayout,
      TextView tvRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLoginCheck = containerLoginCheck;
    this.divider = divider;
    this.fragmentMyForeignMenuContainer = fragmentMyForeignMenuContainer;
    this.fragmentMyJapanMenuContainer = fragmentMyJapanMenuContainer;
    this.fragmentMyKoreaMenuBottomContainer = fragmentMyKoreaMenuBottomContainer;
    this.fragmentMyKoreaMenuTopContainer = fragmentMyKoreaMenuTopContainer;
    this.fragmentMyMenuContainer = fragmentMyMenuContainer;
    this.fragmentMySignInAndSignUp = fragmentMySignInAndSignUp;
    this.ivMenuNotice = ivMenuNotice;
    this.layoutLogin = layoutLogin;
    this.layoutMyInfoContainer = layoutMyInfoContainer;
    this.layoutService = layoutService;
    this.layoutServiceBaseBall = layoutServiceBaseBall;
    this.layoutServicePrinoRio = layoutServicePrinoRio;
    this.menuAdBlock = menuAdBlock;
    this.menuCash = menuCash;
    this.menuCs = menuCs;
    this.menuEvent = menuEvent;
    this.menuEventName = menuEventName;
    this.menuEventNamePoint = menuEventNamePoint;
    this.menuFindToto = menuFindToto;
    this.menuNotice = menuNotice;
    this.menuRanking = menuRanking;
    this.menuRecahrge = menuRecahrge;
    this.menuSurvey = menuSurvey;
    this.menuSurveyImage = menuSurveyImage;
    this.menuSurveyText = menuSurveyText;
    this.myForeignMenu = myForeignMenu;
    this.myForeignMenuCs = myForeignMenuCs;
    this.myForeignMenuEvent = myForeignMenuEvent;
    this.myForeignMenuEventName = myForeignMenuEventName;
    this.myForeignMenuEventNamePoint = myForeignMenuEventNamePoint;
    this.myForeignMenuRanking = myForeignMenuRanking;
    this.myJapanMenu = myJapanMenu;
    this.myJapanMenuComment = myJapanMenuComment;
    this.myJapanMenuCs = myJapanMenuCs;
    this.myJapanMenuTemp = myJapanMenuTemp;
    this.myJapanMenuTempOne = myJapanMenuTempOne;
    this.myJapanMenuTempThree = myJapanMenuTempThree;
    this.myJapanMenuTempTwo = myJapanMenuTempTwo;
    this.tvLoginLayout = tvLoginLayout;
    this.tvRecommend = tvRecommend;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot true the inflated layout is added to root; with false,
    // root only supplies layout parameters and the caller attaches the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMyBinding bind(@NonNull View view) {
    // Meant for a view that was already inflated from fragment_my, because the deprecated overload
    // casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so the library builds the binding that matches fragment_my. component
    // may be null, as it is when no default component has been set.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false, so the
    // returned root is not added to any view group.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind takes the component first and the layout id last; its
    // untyped result is cast to this class.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
