/*
 * Exposes the ten child views of the receipt-low layout, nine TextViews and one plain View, as
 * typed public fields. It also provides the ways to get a binding: inflating
 * R.layout.layout_proto_receipt_low, or attaching to a view inflated from it. The overloads
 * without a component get DataBindingUtil's default component and forward to the deprecated
 * overloads, which call ViewDataBinding's inflateInternal or bind. The concrete subclass decides
 * which view goes into which field.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class LayoutProtoReceiptLowBinding extends ViewDataBinding {
  @NonNull
  public final TextView awayTeam;

  /**
   * This field is typed as View, not TextView, so only general View methods such as setVisibility
   * are available through it.
   */
  @NonNull
  public final View cancelLine;

  @NonNull
  public final TextView dot1;

  @NonNull
  public final TextView halfGame;

  @NonNull
  public final TextView homeTeam;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView seq;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView typeData;

  /**
   * The parameters follow the alphabetical order of the field names, not the slot order used by
   * the subclass. A subclass must pass each view in exactly this position.
   */
  public LayoutProtoReceiptLowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView awayTeam, View cancelLine, TextView dot1, TextView halfGame, TextView homeTeam,
      TextView rate, TextView result, TextView seq, TextView type, TextView typeData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayTeam = awayTeam;
    this.cancelLine = cancelLine;
    this.dot1 = dot1;
    this.halfGame = halfGame;
    this.homeTeam = homeTeam;
    this.rate = rate;
    this.result = result;
    this.seq = seq;
    this.type = type;
    this.typeData = typeData;
  }

  @NonNull
  public static LayoutProtoReceiptLowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProtoReceiptLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProtoReceiptLowBinding>inflateInternal(inflater, R.layout.layout_proto_receipt_low, null, false, component);
  }

  @NonNull
  public static LayoutProtoReceiptLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProtoReceiptLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProtoReceiptLowBinding>inflateInternal(inflater, R.layout.layout_proto_receipt_low, root, attachToRoot, component);
  }

  public static LayoutProtoReceiptLowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProtoReceiptLowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from layout_proto_receipt_low.
    return (LayoutProtoReceiptLowBinding)bind(component, view, R.layout.layout_proto_receipt_low);
  }
}
