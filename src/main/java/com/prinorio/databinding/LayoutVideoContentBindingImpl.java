/*
 * Concrete binding for layout_video_content that finds its views once, at construction, and never
 * writes to them afterwards, because it binds no variables. The public constructor uses
 * mapBindings to build an eight-slot array, with slot 0 for the root ConstraintLayout and the
 * other slots placed by sViewsWithIds. The private constructor then casts each slot into the
 * parent's typed fields. The dirty flag only records whether a rebind is pending, and
 * executeBindings clears it without touching any view.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class LayoutVideoContentBindingImpl extends LayoutVideoContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each index here must match the bindings[...] cast in the private constructor; for
        // example, videoContentImg is stored at 1 and read back as the ImageView argument.
        sViewsWithIds.put(R.id.videoContentImg, 1);
        sViewsWithIds.put(R.id.videoContentCategory, 2);
        sViewsWithIds.put(R.id.videoContentDivider, 3);
        sViewsWithIds.put(R.id.videoContentDate, 4);
        sViewsWithIds.put(R.id.videoContentTitle, 5);
        sViewsWithIds.put(R.id.videoContentReplyImg, 6);
        sViewsWithIds.put(R.id.videoContentReplyCount, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutVideoContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: slot 0 for the root plus the seven ids mapped above, which use 1
        // through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutVideoContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is reset once mapping has found it, and setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag bit and schedules a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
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
        boolean variableSet = true;
        // Returns true for any id, although this layout has no variable to store the value in.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observable is registered and
        // nothing can report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; with no expressions, there are no view updates to apply.
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
