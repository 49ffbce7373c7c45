/*
 * Holds the view handles for the item_lounge_home_news_list layout and the static entry points
 * that produce a binding for it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads. Those call the base
 * class's bind or inflateInternal with R.layout.item_lounge_home_news_list and cast the result to
 * this type. The constructor only stores the five views it is handed, and locating them in the
 * tree is left to the subclass that calls it.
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

public abstract class ItemLoungeHomeNewsListBinding extends ViewDataBinding {
  @NonNull
  public final TextView newsDate;

  /**
   * Root ConstraintLayout of the item; the subclass takes it from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout newsRootBtn;

  @NonNull
  public final ImageView newsThumb;

  @NonNull
  public final ConstraintLayout newsThumbRoot;

  @NonNull
  public final TextView titleTxt;

  /**
   * The view parameters run in alphabetical order of field name, not layout order, so a subclass
   * must pass its views in exactly this sequence or the fields receive the wrong views.
   */
  public ItemLoungeHomeNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView newsDate, ConstraintLayout newsRootBtn, ImageView newsThumb,
      ConstraintLayout newsThumbRoot, TextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsDate = newsDate;
    this.newsRootBtn = newsRootBtn;
    this.newsThumb = newsThumb;
    this.newsThumbRoot = newsThumbRoot;
    this.titleTxt = titleTxt;
  }

  public static ItemLoungeHomeNewsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLoungeHomeNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLoungeHomeNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoungeHomeNewsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind checks the view against R.layout.item_lounge_home_news_list, and the cast
    // assumes that layout maps to this binding class.
    return (ItemLoungeHomeNewsListBinding)bind(component, view, R.layout.item_lounge_home_news_list);
  }

  @Deprecated
  @NonNull
  public static ItemLoungeHomeNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params when given, and attachToRoot decides whether the new view is
    // also added to it.
    return (ItemLoungeHomeNewsListBinding)inflateInternal(inflater, R.layout.item_lounge_home_news_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLoungeHomeNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return (ItemLoungeHomeNewsListBinding)inflateInternal(inflater, R.layout.item_lounge_home_news_list, null, false, component);
  }
}
