/*
 * Styles the two buttons of the pick-share layout from an Integer type. The button whose code
 * matches gets the rect_radius_4dp_stroke_grey020_solid_grey000 background and grey100 text, while
 * a button that does not match gets no background and grey020 text. setType records the value,
 * sets bit 0x1 and schedules a rebind. executeBindings then takes and clears the mask under the
 * lock and, when bit 0x1 or the full-pass bit 0x2 is set, recomputes and applies both buttons
 * together. Nothing here writes to the empty text, the category root or the RecyclerView.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class HolderFreepickHomePickshareBindingImpl extends HolderFreepickHomePickshareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that have an id but no binding expression. Slots 1 and 2 (imminentHitBtn
        // and roundHitBtn) carry expressions and are cleared of their tags below; slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pickCategoryRoot, 3);
        sViewsWithIds.put(R.id.emptyTxt, 4);
        sViewsWithIds.put(R.id.pickRecycler, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HolderFreepickHomePickshareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HolderFreepickHomePickshareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.imminentHitBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.roundHitBtn.setTag(null);
        setRootTag(root);
        // Makes the first pass style both buttons even if setType is never called; with type null,
        // both get the unselected look.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask, so a full pass recomputes both buttons.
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
        // 31 is the id that setType passes to notifyPropertyChanged; a value that is not an
        // Integer throws ClassCastException.
        if (31 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is snapshotted and cleared under the lock, so setType calls made during the
        // pass set new bits for another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer type = mType;
        android.graphics.drawable.Drawable imminentHitBtnBackground = null;
        boolean typeIs1000 = false;
        android.graphics.drawable.Drawable roundHitBtnBackground = null;
        int imminentHitBtnTextColor = 0;
        boolean typeIs1100 = false;
        int roundHitBtnTextColor = 0;

        // Example: type 1100 makes typeIs1000 false and typeIs1100 true. imminentHitBtn then gets
        // no background and grey020 text, while roundHitBtn gets the drawable and grey100 text.
        // Any other value, or null, leaves both buttons unselected.
        if ((dirtyFlags & 0x3L) != 0) {



            // The null check keeps typeIs1000 false instead of throwing a NullPointerException on
            // unboxing. Comparing against an int literal unboxes the Integer, so the comparison is
            // by value.
            if (type != null) {
                // read type == 1000
                typeIs1000 = (((type)) == (1000));
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(typeIs1000) {
                        dirtyFlags |= 0x208L;
                }
                else {
                        dirtyFlags |= 0x104L;
                }
            }


            if (type != null) {
                // read type == 1100
                typeIs1100 = (((type)) == (1100));
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(typeIs1100) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }


            // read type == 1000 ? @drawable/rect_radius_4dp_stroke_grey020_solid_grey000 : null
            imminentHitBtnBackground = ((typeIs1000) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imminentHitBtn.getContext(), R.drawable.rect_radius_4dp_stroke_grey020_solid_grey000)) : (null));
            // read type == 1100 ? @drawable/rect_radius_4dp_stroke_grey020_solid_grey000 : null
            roundHitBtnBackground = ((typeIs1100) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(roundHitBtn.getContext(), R.drawable.rect_radius_4dp_stroke_grey020_solid_grey000)) : (null));
            // read type == 1000 ? @color/grey100 : @color/grey020
            imminentHitBtnTextColor = ((typeIs1000) ? (ViewDataBinding.getColorFromResource(imminentHitBtn, R.color.grey100)) : (ViewDataBinding.getColorFromResource(imminentHitBtn, R.color.grey020)));
            // read type == 1100 ? @color/grey100 : @color/grey020
            roundHitBtnTextColor = ((typeIs1100) ? (ViewDataBinding.getColorFromResource(roundHitBtn, R.color.grey100)) : (ViewDataBinding.getColorFromResource(roundHitBtn, R.color.grey020)));
        }
        // Both buttons are written in one block, so each pass also resets the button that is not
        // selected; a null background removes any earlier one.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imminentHitBtn.setTextColor(imminentHitBtnTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imminentHitBtn, imminentHitBtnBackground);
            this.roundHitBtn.setTextColor(roundHitBtnTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.roundHitBtn, roundHitBtnBackground);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): null
    flag mapping end*/
}
