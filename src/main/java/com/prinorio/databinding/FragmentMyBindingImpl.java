/*
 * Builds the concrete binding for fragment_my by locating the layout's views and handing them to
 * FragmentMyBinding. The public constructor calls mapBindings, which walks the view tree and fills
 * a 43-slot array, using sViewsWithIds to place views that have ids and sIncludes to place the
 * included layout_my_info binding. The private constructor then casts each slot to its field. The
 * only state kept is mDirtyFlags, read and written inside synchronized blocks. There are no
 * expressions of its own, so invalidation, pending checks, the lifecycle owner and binding
 * execution are forwarded to the nested layoutMyInfoContainer binding.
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
import androidx.lifecycle.LifecycleOwner;

import com.prinorio.R;

public class FragmentMyBindingImpl extends FragmentMyBinding {

    /**
     * Describes the included layouts for mapBindings, with one entry per slot, 43 in all, matching
     * the array size passed in the public constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        // The view in slot 1 contains an include tagged layout_my_info, and that include's binding
        // goes to slot 2. The private constructor casts slot 2 to LayoutMyInfoBinding for
        // layoutMyInfoContainer.
        sIncludes.setIncludes(1, 
            new String[] {"layout_my_info"},
            new int[] {2},
            new int[] {R.layout.layout_my_info});
        // Maps each view id to its slot, 3 through 42. Slots 0, 1 and 2 hold the root,
        // containerLoginCheck and the included binding, and none of them appear in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutLogin, 3);
        sViewsWithIds.put(R.id.tvLoginLayout, 4);
        sViewsWithIds.put(R.id.fragmentMySignInAndSignUp, 5);
        sViewsWithIds.put(R.id.fragmentMyMenuContainer, 6);
        sViewsWithIds.put(R.id.fragmentMyKoreaMenuTopContainer, 7);
        sViewsWithIds.put(R.id.menuNotice, 8);
        sViewsWithIds.put(R.id.menuAdBlock, 9);
        sViewsWithIds.put(R.id.menuCash, 10);
        sViewsWithIds.put(R.id.menuRecahrge, 11);
        sViewsWithIds.put(R.id.ivMenuNotice, 12);
        sViewsWithIds.put(R.id.fragmentMyKoreaMenuBottomContainer, 13);
        sViewsWithIds.put(R.id.menuRanking, 14);
        sViewsWithIds.put(R.id.menuCs, 15);
        sViewsWithIds.put(R.id.menuSurvey, 16);
        sViewsWithIds.put(R.id.menuSurveyImage, 17);
        sViewsWithIds.put(R.id.menuSurveyText, 18);
        sViewsWithIds.put(R.id.menuEvent, 19);
        sViewsWithIds.put(R.id.menuEventName, 20);
        sViewsWithIds.put(R.id.menuEventNamePoint, 21);
        sViewsWithIds.put(R.id.menuFindToto, 22);
        sViewsWithIds.put(R.id.fragmentMyForeignMenuContainer, 23);
        sViewsWithIds.put(R.id.myForeignMenu, 24);
        sViewsWithIds.put(R.id.myForeignMenuRanking, 25);
        sViewsWithIds.put(R.id.myForeignMenuCs, 26);
        sViewsWithIds.put(R.id.myForeignMenuEvent, 27);
        sViewsWithIds.put(R.id.myForeignMenuEventName, 28);
        sViewsWithIds.put(R.id.myForeignMenuEventNamePoint, 29);
        sViewsWithIds.put(R.id.myJapanMenuTemp, 30);
        sViewsWithIds.put(R.id.fragmentMyJapanMenuContainer, 31);
        sViewsWithIds.put(R.id.myJapanMenu, 32);
        sViewsWithIds.put(R.id.myJapanMenuComment, 33);
        sViewsWithIds.put(R.id.myJapanMenuCs, 34);
        sViewsWithIds.put(R.id.myJapanMenuTempOne, 35);
        sViewsWithIds.put(R.id.myJapanMenuTempTwo, 36);
        sViewsWithIds.put(R.id.myJapanMenuTempThree, 37);
        sViewsWithIds.put(R.id.divider, 38);
        sViewsWithIds.put(R.id.layoutService, 39);
        sViewsWithIds.put(R.id.tvRecommend, 40);
        sViewsWithIds.put(R.id.layoutServicePrinoRio, 41);
        sViewsWithIds.put(R.id.layoutServiceBaseBall, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Builds the binding from an inflated fragment_my root. mapBindings returns the 43-slot array
     * that the private constructor reads.
     */
    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the super constructor's parameter order, not slot order: slot 1 becomes
        // containerLoginCheck, slot 38 becomes divider and slot 2 becomes layoutMyInfoContainer.
        // The literal 1 is the local field count for the one observed field, the included binding.
        // If the layout's ids or includes change, these indexes, sIncludes and sViewsWithIds must
        // change together.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.prinorio.databinding.LayoutMyInfoBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[40]
            );
        // Clears the tag that let mapBindings find this view, so the tag does not stay on it; the
        // root view gets the same treatment below.
        this.containerLoginCheck.setTag(null);
        // Registers the included binding as a child of this one, so the two are tied together when
        // rebinding.
        setContainedBinding(this.layoutMyInfoContainer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so that a later lookup of the binding for that
        // view finds this instance.
        setRootTag(root);
        // Schedules the first binding pass. The flags start at all ones, and this call replaces
        // them with 0x2.
        invalidateAll();
    }

    /**
     * Overwrites every earlier flag with bit 0x2, then invalidates the included binding too, so
     * the next pass covers both; requestRebind schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutMyInfoContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when any of this binding's dirty bits is set or the included binding reports
     * pending work. The flag read is synchronized, but the child check runs outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutMyInfoContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared for this layout, so the id and value are ignored and every call
     * returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Local field id 0 is the included binding, the one field counted in the constructor; any
     * other local id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMyInfoContainer((com.prinorio.databinding.LayoutMyInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMyInfoContainer(com.prinorio.databinding.LayoutMyInfoBinding LayoutMyInfoContainer, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, reporting the change. Any other id leaves
        // the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the same owner to the included binding, so the child's observations follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutMyInfoContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Clears all flags first, then runs the included binding's pending work through
     * executeBindingsOn; this binding has no expressions of its own to evaluate.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutMyInfoContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutMyInfoContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
