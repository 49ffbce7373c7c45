/*
 * Builds the rank holder binding from an inflated layout. mapBindings places the root and nine
 * tagged TextViews into a ten-slot array. The constructor hands those views to the base class,
 * clears the root tag, tags the root with this binding and requests a first rebind. setVariable
 * routes variable id 14 to setItem, which only stores the item. executeBindings writes nothing to
 * the views and just clears mDirtyFlags.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.network.respone.RankResponse;

public class LoungeHomeRankHolderBindingImpl extends LoungeHomeRankHolderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots follow layout order, from title at 1 to esportsRankBtn at 9. Slot 0 is the root, which
    // is why mapBindings is asked for 10 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.soccerRankBtn, 2);
    sViewsWithIds.put(R.id.baseballRankBtn, 3);
    sViewsWithIds.put(R.id.basketballRankBtn, 4);
    sViewsWithIds.put(R.id.volleyballRankBtn, 5);
    sViewsWithIds.put(R.id.icehockeyRankBtn, 6);
    sViewsWithIds.put(R.id.footballRankBtn, 7);
    sViewsWithIds.put(R.id.tenisRankBtn, 8);
    sViewsWithIds.put(R.id.esportsRankBtn, 9);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public LoungeHomeRankHolderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private LoungeHomeRankHolderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reorders the slots into the base constructor's alphabetical order. For example,
    // soccerRankBtn sits in slot 2 but is the sixth view argument, and title in slot 1 is the
    // eighth.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[9]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[8]
        , (TextView) bindings[1]
        , (TextView) bindings[5]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0x2 in place of the all-ones start value. Any nonzero value keeps
        // hasPendingBindings true until executeBindings runs.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    if (14 == variableId) {
      setItem((com.prinorio.network.respone.RankResponse.RankItem) variable);
    }
    else {
      // Any id other than 14 is reported back as not handled.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable RankResponse.RankItem Item) {
    // No dirty bit is set here, so this call on its own schedules no rebind. The stored item is
    // what getItem returns.
    this.mItem = Item;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The base class was given zero local fields, so the empty switch reports no change for every
    // id.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
