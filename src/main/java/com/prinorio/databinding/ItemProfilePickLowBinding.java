/*
 * Exposes the twelve id-carrying views of the item_profile_pick_low layout as public final fields
 * and provides static factories that produce such a binding. Callers inflate the layout, with or
 * without a parent, or bind a view that is already that layout's root. Every path ends in
 * ViewDataBinding, which builds the concrete binding for R.layout.item_profile_pick_low. Each
 * field is set once by the protected constructor, so a binding always refers to the view tree it
 * was made for.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class ItemProfilePickLowBinding extends ViewDataBinding {
  public final androidx.constraintlayout.widget.ConstraintLayout chargeBallContainer;

  public final android.widget.TextView chargeBallText;

  public final android.view.View cover;

  public final android.widget.LinearLayout itemProfilePickLowLinearContainer;

  public final androidx.constraintlayout.widget.ConstraintLayout itemProfilePickLowTextContainer;

  public final android.widget.TextView itemProfilePickLowTitle;

  public final android.widget.TextView mTvAwatName;

  public final android.widget.TextView mTvContent;

  public final android.widget.TextView mTvDate;

  public final android.widget.TextView mTvHomeName;

  public final androidx.constraintlayout.widget.ConstraintLayout profilePickLowTitleContainer;

  public final android.widget.TextView textView17;

  /**
   * Only subclasses call this; each view argument is stored as given in the field of the same
   * name, and the first three arguments go to ViewDataBinding.
   */
  protected ItemProfilePickLowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout chargeBallContainer,
      android.widget.TextView chargeBallText, android.view.View cover,
      android.widget.LinearLayout itemProfilePickLowLinearContainer,
      androidx.constraintlayout.widget.ConstraintLayout itemProfilePickLowTextContainer,
      android.widget.TextView itemProfilePickLowTitle, android.widget.TextView mTvAwatName,
      android.widget.TextView mTvContent, android.widget.TextView mTvDate,
      android.widget.TextView mTvHomeName,
      androidx.constraintlayout.widget.ConstraintLayout profilePickLowTitleContainer,
      android.widget.TextView textView17) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chargeBallContainer = chargeBallContainer;
    this.chargeBallText = chargeBallText;
    this.cover = cover;
    this.itemProfilePickLowLinearContainer = itemProfilePickLowLinearContainer;
    this.itemProfilePickLowTextContainer = itemProfilePickLowTextContainer;
    this.itemProfilePickLowTitle = itemProfilePickLowTitle;
    this.mTvAwatName = mTvAwatName;
    this.mTvContent = mTvContent;
    this.mTvDate = mTvDate;
    this.mTvHomeName = mTvHomeName;
    this.profilePickLowTitleContainer = profilePickLowTitleContainer;
    this.textView17 = textView17;
  }

  @NonNull
  public static ItemProfilePickLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Delegates with the default DataBindingComponent; with attachToParent true the new root is
    // added to root, with false root only supplies layout parameters.
    return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfilePickLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // The layout id here decides which layout is inflated, and the generic argument gives the
    // return type.
    return androidx.databinding.ViewDataBinding.<ItemProfilePickLowBinding>inflateInternal(inflater, R.layout.item_profile_pick_low, root, attachToParent, component);
  }

  @NonNull
  public static ItemProfilePickLowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfilePickLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false mean the returned root is detached and has no parent layout
    // parameters yet.
    return androidx.databinding.ViewDataBinding.<ItemProfilePickLowBinding>inflateInternal(inflater, R.layout.item_profile_pick_low, null, false, component);
  }

  public static ItemProfilePickLowBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfilePickLowBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding type, hence the cast; view should come from
    // item_profile_pick_low.
    return (ItemProfilePickLowBinding)bind(component, view, R.layout.item_profile_pick_low);
  }
}
