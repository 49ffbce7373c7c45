/*
 * Maps the fourteen views of the permission layout into the binding and does nothing else at bind
 * time, because the layout has no expressions or variables. The constructor finds every view once.
 * The dirty-flag methods still follow the usual rebind cycle: invalidateAll sets a single bit,
 * hasPendingBindings reports it, and executeBindings clears it.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class ActivityPermissionBindingImpl extends ActivityPermissionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Every view except the root is found by id, and the values 1 to 13 are their array slots;
        // the root takes slot 0.
        sViewsWithIds.put(R.id.top_scroll, 1);
        sViewsWithIds.put(R.id.top_logo, 2);
        sViewsWithIds.put(R.id.top_subscript, 3);
        sViewsWithIds.put(R.id.top_subscript2, 4);
        sViewsWithIds.put(R.id.permission_subscript, 5);
        sViewsWithIds.put(R.id.imageRoot, 6);
        sViewsWithIds.put(R.id.chekStoragePermission, 7);
        sViewsWithIds.put(R.id.chekCameraPermission, 8);
        sViewsWithIds.put(R.id.recordPermission, 9);
        sViewsWithIds.put(R.id.permissionNotificationContainer, 10);
        sViewsWithIds.put(R.id.notificationPermission, 11);
        sViewsWithIds.put(R.id.agreeBtn, 12);
        sViewsWithIds.put(R.id.test, 13);
    }

    public ActivityPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover the root plus the thirteen ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved, since there is no variable to watch. Each index cast
        // here must match that view's type in the layout, or the cast throws while the binding is
        // built.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Only the root carries a binding tag, so it is the only view whose tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit stands for a full refresh; with nothing to apply, its only effect
                // is to keep hasPendingBindings true until the next pass.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass, and afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
