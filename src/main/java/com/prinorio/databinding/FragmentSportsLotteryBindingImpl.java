/*
 * Concrete binding for the sports lottery layout. Its constructor maps the inflated view tree into
 * an array, passes the id-bearing views to the parent's fields and keeps the root ConstraintLayout
 * itself. The layout has no variables or observed fields, so the dirty flags are the only state,
 * and executeBindings just clears them.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.prinorio.R;
import com.prinorio.custom.view.ProfileImageView;

public class FragmentSportsLotteryBindingImpl extends FragmentSportsLotteryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.lotteryTopContainer, 2);
    sViewsWithIds.put(R.id.winnerTitle, 3);
    sViewsWithIds.put(R.id.totoJPTitle, 4);
    sViewsWithIds.put(R.id.bigJPTitle, 5);
    sViewsWithIds.put(R.id.lotteryMenuContainer, 6);
    sViewsWithIds.put(R.id.lotteryMenuMyPageContainer, 7);
    sViewsWithIds.put(R.id.lotteryMenuMyPage, 8);
    sViewsWithIds.put(R.id.lotteryMenuMyPageNewPoint, 9);
    sViewsWithIds.put(R.id.lotteryFragmentContainer, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentSportsLotteryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the array size: the root plus the ten ids above. Slots are then read by number; for
    // example, R.id.bigJPTitle was put at 5, so bindings[5] becomes the bigJPTitle argument.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentSportsLotteryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are passed because no observables are watched, which is also why
    // onFieldChange returns false.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (androidx.fragment.app.FragmentContainerView) bindings[10]
        , (android.widget.LinearLayout) bindings[6]
        , (com.prinorio.custom.view.ProfileImageView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root view's tag after mapping. setRootTag then stores this binding on root, and
    // invalidateAll schedules the first rebind.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Nonzero flags mean a rebind is pending, and 0x1 is the only bit this class sets. The
        // lock keeps this write consistent with hasPendingBindings and executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // No expressions are bound, so running the bindings only resets the flags, after which
        // hasPendingBindings reports false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
