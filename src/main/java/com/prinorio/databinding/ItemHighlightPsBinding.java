/*
 * Declares the typed views of the highlight PS layout: two ConstraintLayouts, six ImageViews and
 * five TextViews. It also provides static methods that inflate R.layout.item_highlight_ps or bind
 * an existing view of it. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind and cast the result. A subclass resolves each view and
 * hands it to the constructor, which stores it in a final field.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class ItemHighlightPsBinding extends ViewDataBinding {
  /**
   * ItemHighlightPsBindingImpl fills this with bindings[0], the layout's root view.
   */
  @NonNull
  public final ConstraintLayout containerParentPS;

  @NonNull
  public final ImageView highlightPsSportImgL;

  @NonNull
  public final ImageView highlightPsSportImgR;

  @NonNull
  public final ConstraintLayout mContainerPS;

  @NonNull
  public final ImageView mImgHomeOX;

  @NonNull
  public final ImageView mImgHomeP;

  @NonNull
  public final ImageView mImgVisitOX;

  @NonNull
  public final ImageView mImgVisitP;

  @NonNull
  public final TextView mTvHomeName;

  @NonNull
  public final TextView mTvHomeScore;

  @NonNull
  public final TextView mTvVisitName;

  @NonNull
  public final TextView mTvVisitScore;

  @NonNull
  public final TextView textView2;

  /**
   * Order matters because several parameters share a type; passing mImgHomeOX and mImgHomeP
   * swapped would compile and mix up the two fields.
   */
  public ItemHighlightPsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerParentPS, ImageView highlightPsSportImgL,
      ImageView highlightPsSportImgR, ConstraintLayout mContainerPS, ImageView mImgHomeOX,
      ImageView mImgHomeP, ImageView mImgVisitOX, ImageView mImgVisitP, TextView mTvHomeName,
      TextView mTvHomeScore, TextView mTvVisitName, TextView mTvVisitScore, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerParentPS = containerParentPS;
    this.highlightPsSportImgL = highlightPsSportImgL;
    this.highlightPsSportImgR = highlightPsSportImgR;
    this.mContainerPS = mContainerPS;
    this.mImgHomeOX = mImgHomeOX;
    this.mImgHomeP = mImgHomeP;
    this.mImgVisitOX = mImgVisitOX;
    this.mImgVisitP = mImgVisitP;
    this.mTvHomeName = mTvHomeName;
    this.mTvHomeScore = mTvHomeScore;
    this.mTvVisitName = mTvVisitName;
    this.mTvVisitScore = mTvVisitScore;
    this.textView2 = textView2;
  }

  @NonNull
  public static ItemHighlightPsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component; with attachToParent true the inflated root is also
    // added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHighlightPsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemHighlightPsBinding>inflateInternal(inflater, R.layout.item_highlight_ps, parent, attachToParent, component);
  }

  @NonNull
  public static ItemHighlightPsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHighlightPsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHighlightPsBinding>inflateInternal(inflater, R.layout.item_highlight_ps, null, false, component);
  }

  public static ItemHighlightPsBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from item_highlight_ps, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHighlightPsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the result is cast to
    // this type.
    return (ItemHighlightPsBinding)bind(component, view, R.layout.item_highlight_ps);
  }
}
