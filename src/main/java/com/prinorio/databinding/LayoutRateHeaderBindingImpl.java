/*
 * Fills the rate header binding in three steps: a static table maps view ids to slots,
 * ViewDataBinding.mapBindings collects the views under root into an array, and each slot is cast
 * into the parent's fields. Nothing is bound into views, so rebinding reduces to a dirty flag that
 * invalidateAll sets, executeBindings clears and hasPendingBindings tests.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class LayoutRateHeaderBindingImpl extends LayoutRateHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root, so the ten ids take slots 1 to 10 and the array passed to mapBindings
    // below needs 11 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rateHeaderGameInfoConstraint, 1);
    sViewsWithIds.put(R.id.rateHeaderSportImg, 2);
    sViewsWithIds.put(R.id.rateHeaderHomeName, 3);
    sViewsWithIds.put(R.id.rateHeaderVs, 4);
    sViewsWithIds.put(R.id.rateHeaderAwayName, 5);
    sViewsWithIds.put(R.id.rateHeaderDate, 6);
    sViewsWithIds.put(R.id.rateHeaderRoundInfoConstraint, 7);
    sViewsWithIds.put(R.id.rateHeaderRoundImg, 8);
    sViewsWithIds.put(R.id.mTvLowTitle, 9);
    sViewsWithIds.put(R.id.mLinearContainer, 10);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutRateHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private LayoutRateHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: R.id.mLinearContainer sits in
    // slot 10, so bindings[10] comes first.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root view's plain tag, then setRootTag records this binding on root so later
    // lookups from that view return it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The field initializer set the flags to -1 after super() returned; this call lowers them to 1
    // and schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // There are no variables to keep, so any id returns true without effect.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields were registered in the constructor, so no field change asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing is written to views, so clearing the flags completes the rebind.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
