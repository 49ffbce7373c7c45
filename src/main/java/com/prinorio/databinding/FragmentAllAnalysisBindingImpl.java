/*
 * Binds a four-tab selector to an AnalysisCenterViewModel. Each tab TextView gets white or
 * renew_primary_color text and a selected state, depending on which string the model's
 * analysisType LiveData holds. Clicking a tab writes that tab's string back through
 * setAnalysisType. setModel and the LiveData observer only set bits in mDirtyFlags and ask for a
 * rebind, and executeBindings later reads and clears those bits under the lock and pushes the
 * results to the views. The click listeners are built once in the constructor and attached only on
 * a pass where the invalidateAll bit 0x4 is set.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class FragmentAllAnalysisBindingImpl extends FragmentAllAnalysisBinding implements com.prinorio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the ids of tabRoot and tabContainer to slots 5 and 6 of the bindings array, so
        // mapBindings can place those two views by id; the tabs and the root take slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabRoot, 5);
        sViewsWithIds.put(R.id.tabContainer, 6);
    }

    /**
     * Starts with all bits set, and the constructor's invalidateAll then replaces this with 0x4.
     * Bit 0x1 marks a change in the analysisType LiveData, 0x2 a new model and 0x4 a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Each callback wraps this binding with a source id that _internalCallbackOnClick switches on:
     * mCallback3 is id 1 (oneTab, "siteinfo"), mCallback4 is id 2 (twoTab, "match"), mCallback5 is
     * id 3 (threeTab, "bettingline") and mCallback6 is id 4 (fourTab, "toto").
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentAllAnalysisBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // 7 is the size of the bindings array, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentAllAnalysisBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 1 is the number of observed local fields; slot 0 is the analysisType LiveData registered
        // in executeBindings.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.FrameLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the tag on each bound view once mapBindings has located it.
        this.fourTab.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.oneTab.setTag(null);
        this.threeTab.setTag(null);
        this.twoTab.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.prinorio.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.prinorio.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.prinorio.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.prinorio.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits collapse into 0x4. Because 0x4 lies
            // inside the 0x7 mask, the next pass recomputes every tab and also attaches the
            // listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any change has been recorded but executeBindings has not yet
            // applied it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the id of the model variable; any other id leaves the binding unchanged and
        // returns false, so the caller can tell the variable was not taken.
        if (18 == variableId) {
            setModel((com.prinorio.ui.main.analysis.AnalysisCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.prinorio.ui.main.analysis.AnalysisCenterViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Sets the 0x2 bit so the next pass re-reads analysisType from the new model and moves
            // the observer to it; requestRebind schedules that pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...); no other
        // slot exists in this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeModelAnalysisType((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelAnalysisType(androidx.lifecycle.LiveData<java.lang.String> ModelAnalysisType, int fieldId) {
        // Only field id 0 sets the 0x1 bit and reports the change as handled; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a change flagged while this pass runs
        // stays set and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> ModelAnalysisType = null;
        com.prinorio.ui.main.analysis.AnalysisCenterViewModel Model = mModel;
        java.lang.String ModelAnalysisTypeGetValue = null;
        boolean isSiteInfo = false;
        boolean isMatch = false;
        boolean isBettingLine = false;
        boolean isToto = false;
        int oneTabTextColor = 0;
        int twoTabTextColor = 0;
        int threeTabTextColor = 0;
        int fourTabTextColor = 0;

        // 0x7 covers all three bits, so a LiveData change, a model swap or a full invalidation
        // each recompute all four tabs together.
        if ((dirtyFlags & 0x7L) != 0) {

            if (Model != null) {
                // read Model.analysisType
                ModelAnalysisType = Model.getAnalysisType();
            }
            // Runs on every pass, so the observer follows the current model's LiveData, and it is
            // given null when there is no model.
            updateLiveDataRegistration(0, ModelAnalysisType);

            // With no model or no LiveData the value stays null, so all four flags are false and
            // every tab is unselected with renew_primary_color text.
            if (ModelAnalysisType != null) {
                // read Model.analysisType.getValue()
                ModelAnalysisTypeGetValue = ModelAnalysisType.getValue();
            }

            // reference comparison against the literals passed to setAnalysisType
            isMatch = ModelAnalysisTypeGetValue == "match";
            isBettingLine = ModelAnalysisTypeGetValue == "bettingline";
            isToto = ModelAnalysisTypeGetValue == "toto";
            isSiteInfo = ModelAnalysisTypeGetValue == "siteinfo";
            if((dirtyFlags & 0x7L) != 0) {
                if(isMatch) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(isBettingLine) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(isToto) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(isSiteInfo) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // The tab-to-value pairing is twoTab with match, threeTab with bettingline, fourTab
            // with toto and oneTab with siteinfo. For example, when isMatch is true twoTab turns
            // white, and the other three tabs, whose flags are false, get renew_primary_color.
            twoTabTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(twoTab,
                                        isMatch ? R.color.white : R.color.renew_primary_color);
            threeTabTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(threeTab,
                                        isBettingLine ? R.color.white : R.color.renew_primary_color);
            fourTabTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(fourTab,
                                        isToto ? R.color.white : R.color.renew_primary_color);
            oneTabTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(oneTab,
                                        isSiteInfo ? R.color.white : R.color.renew_primary_color);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            this.fourTab.setTextColor(fourTabTextColor);
            com.prinorio.custom.adapter.CommonBindingAdapter.isSelected(this.fourTab, isToto);
            this.oneTab.setTextColor(oneTabTextColor);
            com.prinorio.custom.adapter.CommonBindingAdapter.isSelected(this.oneTab, isSiteInfo);
            this.threeTab.setTextColor(threeTabTextColor);
            com.prinorio.custom.adapter.CommonBindingAdapter.isSelected(this.threeTab, isBettingLine);
            this.twoTab.setTextColor(twoTabTextColor);
            com.prinorio.custom.adapter.CommonBindingAdapter.isSelected(this.twoTab, isMatch);
        }
        // Listeners are attached only when the 0x4 bit is set. A later model swap does not need to
        // attach them again, because each click reads mModel at the moment it happens.
        if ((dirtyFlags & 0x4L) != 0) {
            this.fourTab.setOnClickListener(mCallback6);
            this.oneTab.setOnClickListener(mCallback3);
            this.threeTab.setOnClickListener(mCallback5);
            this.twoTab.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor. Every case copies mModel
        // into a local once, so the null check and the call see the same model, and a click with
        // no model set does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.prinorio.ui.main.analysis.AnalysisCenterViewModel Model = mModel;
                if (Model != null) {
                    Model.setAnalysisType("siteinfo");
                }
                break;
            }
            case 2: {
                com.prinorio.ui.main.analysis.AnalysisCenterViewModel Model = mModel;
                if (Model != null) {
                    Model.setAnalysisType("match");
                }
                break;
            }
            case 3: {
                com.prinorio.ui.main.analysis.AnalysisCenterViewModel Model = mModel;
                if (Model != null) {
                    Model.setAnalysisType("bettingline");
                }
                break;
            }
            case 4: {
                com.prinorio.ui.main.analysis.AnalysisCenterViewModel Model = mModel;
                if (Model != null) {
                    Model.setAnalysisType("toto");
                }
                break;
            }
        }
    }
}
