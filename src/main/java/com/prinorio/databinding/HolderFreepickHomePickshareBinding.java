/*
 * Typed handle for the holder_freepick_home_pickshare layout, which holds two text buttons, a
 * category container, an empty-state text and a RecyclerView. The only bound value is an Integer
 * type, which the subclass implementation turns into button colors and backgrounds. Instances come
 * from the static inflate or bind methods, and all of them pass this layout id to ViewDataBinding.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;

public abstract class HolderFreepickHomePickshareBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyTxt;

  @NonNull
  public final TextView imminentHitBtn;

  @NonNull
  public final ConstraintLayout pickCategoryRoot;

  @NonNull
  public final RecyclerView pickRecycler;

  @NonNull
  public final TextView roundHitBtn;

  /**
   * A nullable boxed value that the implementation compares with specific codes; null matches none
   * of them.
   */
  @Bindable
  protected Integer mType;

  /**
   * Only keeps the view references; no view is configured here.
   */
  public HolderFreepickHomePickshareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyTxt, TextView imminentHitBtn,
      ConstraintLayout pickCategoryRoot, RecyclerView pickRecycler, TextView roundHitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTxt = emptyTxt;
    this.imminentHitBtn = imminentHitBtn;
    this.pickCategoryRoot = pickCategoryRoot;
    this.pickRecycler = pickRecycler;
    this.roundHitBtn = roundHitBtn;
  }

  /**
   * Setting a type only schedules a rebind, so the button styles change on the next binding pass.
   */
  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  /**
   * With attachToRoot false, root is used only for layout params and the returned view is not
   * added to it.
   */
  @NonNull
  public static HolderFreepickHomePickshareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderFreepickHomePickshareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderFreepickHomePickshareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderFreepickHomePickshareBinding>inflateInternal(inflater, R.layout.holder_freepick_home_pickshare, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  @Deprecated
  public static HolderFreepickHomePickshareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HolderFreepickHomePickshareBinding>inflateInternal(inflater, R.layout.holder_freepick_home_pickshare, null, false, component);
  }

  /**
   * Binds an existing root view of this layout instead of inflating a new one.
   */
  public static HolderFreepickHomePickshareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderFreepickHomePickshareBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HolderFreepickHomePickshareBinding)bind(component, view, R.layout.holder_freepick_home_pickshare);
  }
}
