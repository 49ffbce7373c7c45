/*
 * Holds typed references to the views of the activity_font_size layout. Static entry points either
 * inflate that layout or attach to a tree already inflated from it. Each path ends in a
 * ViewDataBinding helper that builds the concrete binding, which is then cast to this type. The
 * public final fields are set once in the constructor, so a binding keeps pointing at the views of
 * the one tree it was made for.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.custom.view.FontSizeProtoView;
import com.prinorio.custom.view.FontSizeWinnerView;

public abstract class ActivityFontSizeBinding extends ViewDataBinding {
  /**
   * Every field below is annotated non-null, so the layout is expected to hold a view with each
   * matching id. A view of another type would fail the cast that fills the field.
   */
  @NonNull
  public final LinearLayout activityFontSizeExampleContainer;

  @NonNull
  public final LinearLayout activityFontSizeJapanContainer;

  @NonNull
  public final ConstraintLayout activityFontSizeKoreaContainer;

  @NonNull
  public final FontSizeWinnerView activityFontSizeWinner;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView fontSizeBig;

  @NonNull
  public final TextView fontSizeBigCnt;

  @NonNull
  public final TextView fontSizeSmall;

  @NonNull
  public final TextView fontSizeSmallCnt;

  @NonNull
  public final View fontSizeToolbar;

  @NonNull
  public final FontSizeProtoView handicapProto;

  @NonNull
  public final AppCompatImageView ivLineBack;

  @NonNull
  public final AppCompatImageView ivLineFront;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayout layoutState;

  @NonNull
  public final FontSizeProtoView normalProto;

  @NonNull
  public final ConstraintLayout protoTitle;

  /**
   * Only the reference is held here, with no listener or progress value set, so callers attach
   * their own.
   */
  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final AppCompatTextView tvLeague;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final FontSizeProtoView underOverProto;

  @NonNull
  public final View upLine;

  /**
   * Receives every view already resolved. _localFieldCount lets the base class size its table of
   * observed fields, and the implementation passes zero.
   */
  public ActivityFontSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityFontSizeExampleContainer, LinearLayout activityFontSizeJapanContainer,
      ConstraintLayout activityFontSizeKoreaContainer, FontSizeWinnerView activityFontSizeWinner,
      View bottomLine, TextView fontSizeBig, TextView fontSizeBigCnt, TextView fontSizeSmall,
      TextView fontSizeSmallCnt, View fontSizeToolbar, FontSizeProtoView handicapProto,
      AppCompatImageView ivLineBack, AppCompatImageView ivLineFront, AppCompatImageView ivLogo,
      LinearLayout layoutState, FontSizeProtoView normalProto, ConstraintLayout protoTitle,
      AppCompatSeekBar seekBar, AppCompatTextView tvLeague, TextView tvState,
      FontSizeProtoView underOverProto, View upLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityFontSizeExampleContainer = activityFontSizeExampleContainer;
    this.activityFontSizeJapanContainer = activityFontSizeJapanContainer;
    this.activityFontSizeKoreaContainer = activityFontSizeKoreaContainer;
    this.activityFontSizeWinner = activityFontSizeWinner;
    this.bottomLine = bottomLine;
    this.fontSizeBig = fontSizeBig;
    this.fontSizeBigCnt = fontSizeBigCnt;
    this.fontSizeSmall = fontSizeSmall;
    this.fontSizeSmallCnt = fontSizeSmallCnt;
    this.fontSizeToolbar = fontSizeToolbar;
    this.handicapProto = handicapProto;
    this.ivLineBack = ivLineBack;
    this.ivLineFront = ivLineFront;
    this.ivLogo = ivLogo;
    this.layoutState = layoutState;
    this.normalProto = normalProto;
    this.protoTitle = protoTitle;
    this.seekBar = seekBar;
    this.tvLeague = tvLeague;
    this.tvState = tvState;
    this.underOverProto = underOverProto;
    this.upLine = upLine;
  }

  /**
   * Attaches to a tree already inflated from activity_font_size using the default component, which
   * stays null unless one was set through DataBindingUtil.
   */
  public static ActivityFontSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base helper looks up the binding for the view under this layout id, and the cast narrows
   * it to this type.
   */
  @Deprecated
  public static ActivityFontSizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFontSizeBinding)bind(component, view, R.layout.activity_font_size);
  }

  /**
   * Inflates with no parent, so the new root is detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params for the new root view and, when attachToRoot is true, also takes
   * it as a child. With a null root the flag is ignored.
   */
  @NonNull
  public static ActivityFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload funnels into inflateInternal, which inflates activity_font_size through
   * DataBindingUtil.
   */
  @NonNull
  @Deprecated
  public static ActivityFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFontSizeBinding)inflateInternal(inflater, R.layout.activity_font_size, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityFontSizeBinding)inflateInternal(inflater, R.layout.activity_font_size, null, false, component);
  }
}
