/*
 * Applies the type string to the analysis holder views. Whichever of the three buttons matches the
 * type, ignoring case, gets grey100 text and the rounded outline background, and the others get
 * grey020 text and no background. A long of dirty bits records what changed: setType sets bit 0x1
 * and invalidateAll sets bit 0x2. executeBindings takes and clears these bits under a lock before
 * it touches any view, and it applies the recycler divider only on a full invalidation.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.base.BaseBindingAdapter;

public class PreviewHomeAnalysisHolderBindingImpl extends PreviewHomeAnalysisHolderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have ids but no binding expressions are found by id and go into slots 5 to 7 of
    // the eight-slot array. Slots 1 to 4 hold the views with expressions, and slot 0 holds the
    // root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.analysisTitle, 5);
    sViewsWithIds.put(R.id.analysisCategoryRoot, 6);
    sViewsWithIds.put(R.id.underLine, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * mapBindings walks the root and fills an eight-element array, which the private constructor
   * then unpacks.
   */
  public PreviewHomeAnalysisHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  /**
   * Unpacks the array in the order the base constructor expects. For example, analysisTitle comes
   * from slot 5 and analysisBtn from slot 1.
   */
  private PreviewHomeAnalysisHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[7]
        );
    // The tags used to locate the bound views are cleared once each view is stored in its field.
    this.analysisBtn.setTag(null);
    this.analystRecycler.setTag(null);
    this.bettingBtn.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.totoBtn.setTag(null);
    // Links the root to this binding so that later lookups from the view find it.
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2 and requests a pass. The first executeBindings
    // therefore styles the buttons and sets the divider even if setType is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * Returns true while any dirty bit is set, from a setType or invalidateAll until the next
   * executeBindings clears the bits.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Only variable id 31 is recognised, and its value is cast to String, so a non-String object
   * throws ClassCastException. Any other id stores nothing and returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (31 == variableId) {
      setType((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setType(@Nullable String Type) {
    this.mType = Type;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  /**
   * No observable fields are bound, so no field change triggers a rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Copies and resets the flags under the lock. A setType that arrives after the copy sets its
    // bit again and causes another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String type = mType;
    boolean typeIsMatch = false;
    boolean typeIsToto = false;
    android.graphics.drawable.Drawable analysisBtnAndroidDrawableRectRadius4dpStrokeGrey020SolidGrey000 = null;
    int analysisBtnAndroidColorGrey100 = 0;
    int totoBtnAndroidColorGrey100 = 0;
    android.graphics.drawable.Drawable bettingBtnAndroidDrawableRectRadius4dpStrokeGrey020SolidGrey000 = null;
    android.graphics.drawable.Drawable totoBtnAndroidDrawableRectRadius4dpStrokeGrey020SolidGrey000 = null;
    boolean typeIsBettingline = false;
    int bettingBtnAndroidColorGrey100 = 0;

    // Example: setType("Toto") makes typeIsToto true, so totoBtn gets grey100 text and the outline
    // drawable, while analysisBtn and bettingBtn get grey020 and a null background. A null type
    // matches none of the three and leaves all of them in the grey020 state.
    if ((dirtyFlags & 0x3L) != 0) {

          typeIsMatch = ("match").equalsIgnoreCase(type);
          typeIsToto = ("toto").equalsIgnoreCase(type);
          typeIsBettingline = ("bettingline").equalsIgnoreCase(type);
      if((dirtyFlags & 0x3L) != 0) {
        if(typeIsMatch) {
                dirtyFlags |= 0x808L;
        }
        else {
                dirtyFlags |= 0x404L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(typeIsToto) {
                dirtyFlags |= 0x220L;
        }
        else {
                dirtyFlags |= 0x110L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(typeIsBettingline) {
                dirtyFlags |= 0x2080L;
        }
        else {
                dirtyFlags |= 0x1040L;
        }
      }
          analysisBtnAndroidDrawableRectRadius4dpStrokeGrey020SolidGrey000 = typeIsMatch ? androidx.appcompat.content.res.AppCompatResources.getDrawable(analysisBtn.getContext(), R.drawable.rect_radius_4dp_stroke_grey020_solid_grey000) : null;
          analysisBtnAndroidColorGrey100 = typeIsMatch ? getColorFromResource(analysisBtn, R.color.grey100) : getColorFromResource(analysisBtn, R.color.grey020);
          totoBtnAndroidDrawableRectRadius4dpStrokeGrey020SolidGrey000 = typeIsToto ? androidx.appcompat.content.res.AppCompatResources.getDrawable(totoBtn.getContext(), R.drawable.rect_radius_4dp_stroke_grey020_solid_grey000) : null;
          totoBtnAndroidColorGrey100 = typeIsToto ? getColorFromResource(totoBtn, R.color.grey100) : getColorFromResource(totoBtn, R.color.grey020);
          bettingBtnAndroidColorGrey100 = typeIsBettingline ? getColorFromResource(bettingBtn, R.color.grey100) : getColorFromResource(bettingBtn, R.color.grey020);
          bettingBtnAndroidDrawableRectRadius4dpStrokeGrey020SolidGrey000 = typeIsBettingline ? androidx.appcompat.content.res.AppCompatResources.getDrawable(bettingBtn.getContext(), R.drawable.rect_radius_4dp_stroke_grey020_solid_grey000) : null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.analysisBtn.setTextColor(analysisBtnAndroidColorGrey100);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.analysisBtn, analysisBtnAndroidDrawableRectRadius4dpStrokeGrey020SolidGrey000);
      this.bettingBtn.setTextColor(bettingBtnAndroidColorGrey100);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bettingBtn, bettingBtnAndroidDrawableRectRadius4dpStrokeGrey020SolidGrey000);
      this.totoBtn.setTextColor(totoBtnAndroidColorGrey100);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.totoBtn, totoBtnAndroidDrawableRectRadius4dpStrokeGrey020SolidGrey000);
    }
    // Only invalidateAll sets bit 0x2, so a setType on its own restyles the buttons without
    // running setDivider again.
    if ((dirtyFlags & 0x2L) != 0) {
      androidx.recyclerview.widget.RecyclerView analystRecycler = this.analystRecycler;
      // Passes two dimensions read from resources, and a colour resolved against the recycler, to
      // the app's divider adapter.
      BaseBindingAdapter.setDivider(analystRecycler, analystRecycler.getResources().getDimension(R.dimen.dp_1), this.analystRecycler.getResources().getDimension(R.dimen.dp_10), getColorFromResource(this.analystRecycler, R.color.grey010));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
