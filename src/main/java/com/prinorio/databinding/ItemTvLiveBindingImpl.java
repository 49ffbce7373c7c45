/*
 * Implements the TV live binding. setItem stores a TvLive, sets a dirty bit and requests a rebind.
 * executeBindings then reads the item's banner and channel and passes both, with the image view,
 * to BaseBindingAdapter.tvBanner. Bit 0x1 marks a new item and 0x2 a full invalidation; either
 * leads to the same call.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinorio.base.BaseBindingAdapter;
import com.prinorio.model.gamedetail.TvLive;

public class ItemTvLiveBindingImpl extends ItemTvLiveBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No ids are mapped, so mapBindings places both views by their layout tags: the root in slot 0
    // and the image view in slot 1.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ImageView mboundView1;

    public ItemTvLiveBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTvLiveBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
      // The root itself becomes liveBanner, so there is no separate root field.
      super(bindingComponent, root, 0
          , (ConstraintLayout) bindings[0]
          );
      this.liveBanner.setTag(null);
      this.mboundView1 = (ImageView) bindings[1];
      this.mboundView1.setTag(null);
      setRootTag(root);
      invalidateAll();
    }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Accepts only the id that setItem announces; any other id returns false.
    if (14 == variableId) {
      setItem((TvLive) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable TvLive Item) {
    this.mItem = Item;
    synchronized(this) {
      // ORed so that a pending 0x2 invalidation is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TvLive item = mItem;
    java.lang.String itemBannerItemChannel = null;
    java.lang.String itemBanner = null;

    if ((dirtyFlags & 0x3L) != 0) {
            // With a null item both strings stay null, and tvBanner is still called with them.
            if (item != null) {
              // read item.banner
              itemBanner = item.getBanner();
              // read item.channel
              itemBannerItemChannel = item.getChannel();
            }
    }
    // Same mask as above: after setItem alone, 0x1 & 0x3 = 1, so the banner is rebound.
    if ((dirtyFlags & 0x3L) != 0) {
      BaseBindingAdapter.tvBanner(this.mboundView1, itemBanner, itemBannerItemChannel);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
