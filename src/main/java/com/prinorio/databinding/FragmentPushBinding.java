/*
 * Binds the fragment_push layout to Java. It keeps typed, final references to the layout's section
 * containers, title rows, spacer views and toggle switches, plus a bindable PushViewModel. Callers
 * get an instance from the static inflate or bind factories. Each factory ends in ViewDataBinding
 * with R.layout.fragment_push and either a supplied binding component or the default one from
 * DataBindingUtil. The class is abstract: a concrete subclass hands the layout's views to the
 * constructor and implements setViewModel.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.ui.user.settings.PushViewModel;

public abstract class FragmentPushBinding extends ViewDataBinding {
  /**
   * Feature rows pair a ConstraintLayout container with a SwitchCompat of the same prefix, for
   * example aiContainer with aiSwitch and chatContainer with chatSwitch, so adding or removing a
   * row touches both fields.
   */
  @NonNull
  public final ConstraintLayout aiContainer;

  @NonNull
  public final SwitchCompat aiSwitch;

  /**
   * Sections use three fields that share a prefix: a container, a title container and a title gap
   * View. analysisCenterPush, matchEventPush, normalPush, pickPush, protoPush and scoreCenterTack
   * follow this pattern.
   */
  @NonNull
  public final ConstraintLayout analysisCenterPushContainer;

  @NonNull
  public final ConstraintLayout analysisCenterPushTitleContainer;

  /**
   * Typed as plain View, so only View-level operations such as visibility changes apply without a
   * cast.
   */
  @NonNull
  public final View analysisCenterPushTitleGap;

  @NonNull
  public final ConstraintLayout analystContainer;

  @NonNull
  public final SwitchCompat analystSwitch;

  @NonNull
  public final ConstraintLayout chatContainer;

  @NonNull
  public final SwitchCompat chatSwitch;

  @NonNull
  public final ConstraintLayout gameContainer;

  @NonNull
  public final SwitchCompat gameSwitch;

  @NonNull
  public final ConstraintLayout matchEventPushContainer;

  @NonNull
  public final ConstraintLayout matchEventPushTitleContainer;

  @NonNull
  public final View matchEventPushTitleGap;

  @NonNull
  public final ConstraintLayout normalPushContainer;

  @NonNull
  public final ConstraintLayout normalPushTitleContainer;

  @NonNull
  public final View normalPushTitleGap;

  @NonNull
  public final ConstraintLayout noticeContainer;

  @NonNull
  public final SwitchCompat noticeSwitch;

  @NonNull
  public final ConstraintLayout notificationContainer;

  @NonNull
  public final SwitchCompat notificationSwitch;

  @NonNull
  public final ConstraintLayout oddsRegistrationContainer;

  @NonNull
  public final SwitchCompat oddsRegistrationSwitch;

  @NonNull
  public final ConstraintLayout pickPushContainer;

  @NonNull
  public final ConstraintLayout pickPushTitleContainer;

  @NonNull
  public final View pickPushTitleGap;

  @NonNull
  public final ConstraintLayout pickSharingContainer;

  @NonNull
  public final SwitchCompat pickSharingSwitch;

  /**
   * protoContainer and protoPushContainer are separate views. The first is paired with
   * protoSwitch; the second heads a section with its own title container and gap.
   */
  @NonNull
  public final ConstraintLayout protoContainer;

  @NonNull
  public final ConstraintLayout protoPushContainer;

  @NonNull
  public final ConstraintLayout protoPushTitleContainer;

  @NonNull
  public final View protoPushTitleGap;

  @NonNull
  public final SwitchCompat protoSwitch;

  @NonNull
  public final ConstraintLayout scoreCenterTackContainer;

  @NonNull
  public final ConstraintLayout scoreCenterTackTitleContainer;

  @NonNull
  public final View scoreCenterTackTitleGap;

  /**
   * Fields are listed in alphabetical order of their names, so their order says nothing about
   * where the views sit on screen.
   */
  @NonNull
  public final View totalPushBottomGapLine;

  @NonNull
  public final ConstraintLayout totalPushContainer;

  @NonNull
  public final SwitchCompat totalPushSwitch;

  @NonNull
  public final View totalPushTopGapLine;

  @NonNull
  public final ConstraintLayout videoContentContainer;

  @NonNull
  public final SwitchCompat videoContentSwitch;

  @Bindable
  protected PushViewModel mViewModel;

  /**
   * The constructor forwards the binding component, the root view and the count of observed local
   * fields to ViewDataBinding, then stores each view. The view parameters are positional, so a
   * subclass must pass them in exactly this order. Swapping two neighbours of the same type, such
   * as two ConstraintLayouts, still compiles but leaves fields holding the wrong views.
   */
  public FragmentPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout aiContainer, SwitchCompat aiSwitch,
      ConstraintLayout analysisCenterPushContainer,
      ConstraintLayout analysisCenterPushTitleContainer, View analysisCenterPushTitleGap,
      ConstraintLayout analystContainer, SwitchCompat analystSwitch, ConstraintLayout chatContainer,
      SwitchCompat chatSwitch, ConstraintLayout gameContainer, SwitchCompat gameSwitch,
      ConstraintLayout matchEventPushContainer,
      ConstraintLayout matchEventPushTitleContainer, View matchEventPushTitleGap,
      ConstraintLayout normalPushContainer, ConstraintLayout normalPushTitleContainer,
      View normalPushTitleGap, ConstraintLayout noticeContainer, SwitchCompat noticeSwitch,
      ConstraintLayout notificationContainer, SwitchCompat notificationSwitch,
      ConstraintLayout oddsRegistrationContainer, SwitchCompat oddsRegistrationSwitch,
      ConstraintLayout pickPushContainer, ConstraintLayout pickPushTitleContainer,
      View pickPushTitleGap, ConstraintLayout pickSharingContainer, SwitchCompat pickSharingSwitch,
      ConstraintLayout protoContainer, ConstraintLayout protoPushContainer,
      ConstraintLayout protoPushTitleContainer, View protoPushTitleGap, SwitchCompat protoSwitch,
      ConstraintLayout scoreCenterTackContainer,
      ConstraintLayout scoreCenterTackTitleContainer, View scoreCenterTackTitleGap,
      View totalPushBottomGapLine, ConstraintLayout totalPushContainer,
      SwitchCompat totalPushSwitch, View totalPushTopGapLine,
      ConstraintLayout videoContentContainer, SwitchCompat videoContentSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiContainer = aiContainer;
    this.aiSwitch = aiSwitch;
    this.analysisCenterPushContainer = analysisCenterPushContainer;
    this.analysisCenterPushTitleContainer = analysisCenterPushTitleContainer;
    this.analysisCenterPushTitleGap = analysisCenterPushTitleGap;
    this.analystContainer = analystContainer;
    this.analystSwitch = analystSwitch;
    this.chatContainer = chatContainer;
    this.chatSwitch = chatSwitch;
    this.gameContainer = gameContainer;
    this.gameSwitch = gameSwitch;
    this.matchEventPushContainer = matchEventPushContainer;
    this.matchEventPushTitleContainer = matchEventPushTitleContainer;
    this.matchEventPushTitleGap = matchEventPushTitleGap;
    this.normalPushContainer = normalPushContainer;
    this.normalPushTitleContainer = normalPushTitleContainer;
    this.normalPushTitleGap = normalPushTitleGap;
    this.noticeContainer = noticeContainer;
    this.noticeSwitch = noticeSwitch;
    this.notificationContainer = notificationContainer;
    this.notificationSwitch = notificationSwitch;
    this.oddsRegistrationContainer = oddsRegistrationContainer;
    this.oddsRegistrationSwitch = oddsRegistrationSwitch;
    this.pickPushContainer = pickPushContainer;
    this.pickPushTitleContainer = pickPushTitleContainer;
    this.pickPushTitleGap = pickPushTitleGap;
    this.pickSharingContainer = pickSharingContainer;
    this.pickSharingSwitch = pickSharingSwitch;
    this.protoContainer = protoContainer;
    this.protoPushContainer = protoPushContainer;
    this.protoPushTitleContainer = protoPushTitleContainer;
    this.protoPushTitleGap = protoPushTitleGap;
    this.protoSwitch = protoSwitch;
    this.scoreCenterTackContainer = scoreCenterTackContainer;
    this.scoreCenterTackTitleContainer = scoreCenterTackTitleContainer;
    this.scoreCenterTackTitleGap = scoreCenterTackTitleGap;
    this.totalPushBottomGapLine = totalPushBottomGapLine;
    this.totalPushContainer = totalPushContainer;
    this.totalPushSwitch = totalPushSwitch;
    this.totalPushTopGapLine = totalPushTopGapLine;
    this.videoContentContainer = videoContentContainer;
    this.videoContentSwitch = videoContentSwitch;
  }

  /**
   * Abstract because storing the model and scheduling the rebind belong to the concrete binding.
   * The parameter may be null.
   */
  public abstract void setViewModel(@Nullable PushViewModel viewModel);

  /**
   * Returns the stored model without triggering any binding work, so it is null before
   * setViewModel runs or after null is set.
   */
  @Nullable
  public PushViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app registered one, and
   * then delegates to the four-argument form.
   */
  @NonNull
  public static FragmentPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates fragment_push and attaches it to root only when attachToRoot is true.
   * Otherwise root, which may be null, only supplies layout parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPushBinding>inflateInternal(inflater, R.layout.fragment_push, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view has no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static FragmentPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPushBinding>inflateInternal(inflater, R.layout.fragment_push, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; the view is expected to be the root of the
   * fragment_push layout.
   */
  public static FragmentPushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPushBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the result is
    // cast to this type.
    return (FragmentPushBinding)bind(component, view, R.layout.fragment_push);
  }
}
