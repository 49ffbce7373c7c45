/*
 * Holds typed references to the views of the layout_proto_title layout, and offers static ways to
 * get them either by inflating that layout or by wrapping a view tree already inflated from it.
 * The overloads that take no component add DataBindingUtil's default component and forward to the
 * overloads that take one. Those pass the layout id to ViewDataBinding, whose call creates the
 * binding object; its constructor then fills these fields.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

@SuppressWarnings("unused")
public abstract class LayoutProtoTitleBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final AppCompatImageView ivLineBack;

  @NonNull
  public final AppCompatImageView ivLineFront;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayout layoutState;

  @NonNull
  public final ConstraintLayout protoTitle;

  @NonNull
  public final AppCompatTextView tvHighlight;

  @NonNull
  public final AppCompatTextView tvLeague;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final View upLine;

  /**
   * Views arrive in alphabetical order of field name, not in their order in the layout. Several
   * parameters share a type, so a subclass passing them in another order would still compile but
   * would attach fields to the wrong views.
   */
  public LayoutProtoTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, AppCompatImageView ivLineBack, AppCompatImageView ivLineFront,
      ImageView ivLive, AppCompatImageView ivLogo, LinearLayout layoutState,
      ConstraintLayout protoTitle, AppCompatTextView tvHighlight, AppCompatTextView tvLeague,
      TextView tvState, View upLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.ivLineBack = ivLineBack;
    this.ivLineFront = ivLineFront;
    this.ivLive = ivLive;
    this.ivLogo = ivLogo;
    this.layoutState = layoutState;
    this.protoTitle = protoTitle;
    this.tvHighlight = tvHighlight;
    this.tvLeague = tvLeague;
    this.tvState = tvState;
    this.upLine = upLine;
  }

  @NonNull
  public static LayoutProtoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument Object overload, so the layout is inflated without a parent and
    // left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutProtoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProtoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both parent-taking overloads end here, with the layout id fixed to
    // R.layout.layout_proto_title.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_proto_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutProtoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_proto_title, null, false, component);
  }

  public static LayoutProtoTitleBinding bind(@NonNull View view) {
    // Binds to an existing tree instead of inflating; the view passed in should be the root
    // inflated from layout_proto_title.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProtoTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutProtoTitleBinding)bind(component, view, R.layout.layout_proto_title);
  }
}
