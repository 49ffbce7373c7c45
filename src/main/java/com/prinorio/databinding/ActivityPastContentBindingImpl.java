/*
 * Binds the past-content layout to PastContentViewModel. It watches the view model's isLoading
 * observable, uses it to drive the progress bar, the overlay, the close button and the ad button,
 * and routes clicks on the three buttons back to the view model. A bitmask in mDirtyFlags records
 * what changed: setViewModel, invalidateAll and the isLoading change callback set bits and request
 * a rebind. executeBindings then takes and clears the mask under the object lock and reapplies
 * only the affected views. The click listeners are created once in the constructor and report back
 * through _internalCallbackOnClick with a numeric source id.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;
import com.prinorio.generated.callback.OnClickListener;

public class ActivityPastContentBindingImpl extends ActivityPastContentBinding implements com.prinorio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id. The stored value is
        // their slot in the bindings array, so 6 to 8 follow the tagged views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout21, 6);
        sViewsWithIds.put(R.id.pastContentTitle, 7);
        sViewsWithIds.put(R.id.activity_past_content_img, 8);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback41;
    @Nullable
    private final View.OnClickListener mCallback42;
    @Nullable
    private final View.OnClickListener mCallback40;

    public ActivityPastContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root for nine views, fills a nine-slot array by binding tag or by the ids in
        // sViewsWithIds, and hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPastContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for isLoading. Each array index here must agree
        // with the slots in sViewsWithIds and the layout tags, or the casts pick the wrong view.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[4]
            );
        // Clears the binding tags on the views that carry expressions, now that each has been
        // placed in its array slot.
        this.btnPastContent.setTag(null);
        this.btnPastContentAddFree.setTag(null);
        this.btnPastContentClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pastContentEnableFalse.setTag(null);
        this.progressBar.setTag(null);
        // Tags the root with this binding so DataBindingUtil can find the binding again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback41 = new OnClickListener(this, 2);
        mCallback42 = new OnClickListener(this, 3);
        mCallback40 = new OnClickListener(this, 1);
        // Must run after the listeners exist, because the first executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0x4 alone. executeBindings still
                // refreshes everything, because its isLoading block tests 0x7 and its listener
                // block tests 0x4. Bit 0x1 marks an isLoading change and 0x2 a new view model.
                mDirtyFlags = 0x4L;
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
        // 32 is the same id setViewModel reports through notifyPropertyChanged. Any other id is
        // ignored and reported as not set.
        if (32 == variableId) {
            setViewModel((com.prinorio.ui.adfree.PastContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prinorio.ui.adfree.PastContentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the change to the binding's own observers, then schedules the rebind that
        // reads the new model.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the isLoading observable registered in executeBindings.
                return onChangeViewModelIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // fieldId 0 means the observable's value changed. Setting bit 0x1 makes the next pass
        // reread isLoading without reattaching listeners, and returning true lets the base class
        // schedule that pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask in one locked step means any change that arrives
            // during the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoadingBoolean = false;
        boolean box = false;
        java.lang.Boolean viewModelIsLoadingGet = null;
        com.prinorio.ui.adfree.PastContentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoading = null;
        boolean serialzedBox = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Puts the current observable in slot 0, replacing any earlier one, so that a
                // later set() on it reaches onFieldChange. With no view model, null is registered.
                updateRegistration(0, viewModelIsLoading);


                // A missing view model or field leaves the value null, which safeUnbox turns into
                // false. With no view model, for example, the ad button, overlay and progress bar
                // get false and the close button gets true.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }


                // read safeUnbox(viewModel.isLoading.get())
                viewModelIsLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGet);
            // read !safeUnbox(viewModel.isLoading.get())
            box = !(viewModelIsLoadingBoolean);
            // read safeUnbox(!safeUnbox(viewModel.isLoading.get()))
            serialzedBox = androidx.databinding.ViewDataBinding.safeUnbox(box);
        }
        // Only a full invalidation, as in the constructor, reattaches the click listeners; a view
        // model or isLoading change alone skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnPastContent.setOnClickListener(mCallback41);
            this.btnPastContentAddFree.setOnClickListener(mCallback42);
            this.btnPastContentClose.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.prinorio.ui.adfree.PastContentBindingAdapter.isLoadingPastContentAd(this.btnPastContent, viewModelIsLoadingBoolean);
            // The close button receives the negated flag, so its state is always the opposite of
            // the value the overlay and progress bar receive.
            com.prinorio.custom.adapter.CommonBindingAdapter.isVisible(this.btnPastContentClose, serialzedBox);
            com.prinorio.custom.adapter.CommonBindingAdapter.isVisible(this.pastContentEnableFalse, viewModelIsLoadingBoolean);
            com.prinorio.custom.adapter.CommonBindingAdapter.isVisible(this.progressBar, viewModelIsLoadingBoolean);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel into a local once, so the null check and the call see the
        // same object even if setViewModel runs in between. All three call the same view model
        // method with the clicked view, which is how the buttons are told apart.
        switch(sourceId) {
            // Source 1 is btnPastContentClose.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.prinorio.ui.adfree.PastContentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickListener(callbackArg_0);
                }
                break;
            }
            // Source 2 is btnPastContent.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.prinorio.ui.adfree.PastContentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickListener(callbackArg_0);
                }
                break;
            }
            // Source 3 is btnPastContentAddFree.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.prinorio.ui.adfree.PastContentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickListener(callbackArg_0);
                }
                break;
            }
        }
    }
}
