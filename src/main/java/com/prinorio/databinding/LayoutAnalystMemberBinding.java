/*
 * Holds typed references to the nine views of the analyst member layout and offers static ways to
 * get a binding for it. The inflate overloads inflate R.layout.layout_analyst_member through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil's default component to their
 * deprecated counterparts. The concrete subclass finds the views and hands them to the protected
 * constructor, which only stores them.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class LayoutAnalystMemberBinding extends ViewDataBinding {
  @NonNull
  public final TextView analystMemberBadge1;

  @NonNull
  public final TextView analystMemberBadge2;

  @NonNull
  public final TextView analystMemberFeedback;

  /**
   * Typed as a plain View, like analystMemberSalesRnk, so callers get no TextView or ImageView
   * methods on it.
   */
  @NonNull
  public final View analystMemberHitRank;

  @NonNull
  public final TextView analystMemberName;

  @NonNull
  public final ImageView analystMemberProfile;

  @NonNull
  public final ImageView analystMemberPush;

  @NonNull
  public final View analystMemberSalesRnk;

  @NonNull
  public final TextView analystMemberSports;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * 0. The subclass supplies the views by position, so reordering parameters of the same type,
   * such as the five TextViews, would still compile but store the wrong view in a field.
   */
  protected LayoutAnalystMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView analystMemberBadge1, TextView analystMemberBadge2, TextView analystMemberFeedback, View analystMemberHitRank, TextView analystMemberName, ImageView analystMemberProfile, ImageView analystMemberPush, View analystMemberSalesRnk, TextView analystMemberSports) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analystMemberBadge1 = analystMemberBadge1;
    this.analystMemberBadge2 = analystMemberBadge2;
    this.analystMemberFeedback = analystMemberFeedback;
    this.analystMemberHitRank = analystMemberHitRank;
    this.analystMemberName = analystMemberName;
    this.analystMemberProfile = analystMemberProfile;
    this.analystMemberPush = analystMemberPush;
    this.analystMemberSalesRnk = analystMemberSalesRnk;
    this.analystMemberSports = analystMemberSports;
  }

  @NonNull
  public static LayoutAnalystMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. false uses root only to size the view's
    // layout parameters, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAnalystMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAnalystMemberBinding>inflateInternal(inflater, R.layout.layout_analyst_member, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAnalystMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAnalystMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as calling the four-argument inflate with a null parent and attachToRoot false.
    return ViewDataBinding.<LayoutAnalystMemberBinding>inflateInternal(inflater, R.layout.layout_analyst_member, null, false, component);
  }

  public static LayoutAnalystMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAnalystMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_analyst_member.
    return (LayoutAnalystMemberBinding)bind(component, view, R.layout.layout_analyst_member);
  }
}
