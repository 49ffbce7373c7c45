/*
 * Fills one odds row: a BookList drives an image and four rate text views through
 * RateBindingAdapters. setBook and setModel store their value, raise a dirty bit and request a
 * rebind. executeBindings later takes and clears the bits under the object's lock, and pushes the
 * book's fields into the views when the book bit or the full-invalidate bit is set. The model is
 * stored and announced, but no view reads it, so a model change alone leaves the views as they
 * were.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class OddsOverallRowBindingImpl extends OddsOverallRowBinding  {

    /**
     * sIncludes and sViewsWithIds are both null, so mapBindings finds each view only through its
     * binding tag in the layout and never by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public OddsOverallRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the image at 1 and the four rate views at 2 to 5, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OddsOverallRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Each mapped view's tag is cleared after lookup, and setRootTag then ties the root to
        // this binding so that bind() on the root returns this instance.
        this.mboundView1.setTag(null);
        this.homeDRate.setTag(null);
        this.homeHandiRate.setTag(null);
        this.homeLRate.setTag(null);
        this.homeWRate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Bit 0x4 stands for everything, and executeBindings tests the mask 0x5, so it refreshes all
     * views just as a book change does. The constructor's call replaces the all-ones starting
     * value with 0x4.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 7 and 18 are the only ones accepted, and any other id returns false so the caller
        // knows nothing was stored. A value of the wrong type fails the cast with
        // ClassCastException.
        if (7 == variableId) {
            setBook((com.prinorio.ui.globalodd.model.BookList) variable);
        }
        else if (18 == variableId) {
            setModel((com.prinorio.ui.globalodd.globalodds.RateInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBook(@Nullable com.prinorio.ui.globalodd.model.BookList Book) {
        this.mBook = Book;
        synchronized(this) {
            // The lock keeps this bit from being lost if executeBindings is reading and zeroing
            // the flags on another thread at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable com.prinorio.ui.globalodd.globalodds.RateInfoViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 lies outside the 0x5 mask, so this call alone makes the next executeBindings
            // update no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter that runs during the view
        // updates sets a fresh bit and triggers another pass instead of being swallowed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinorio.ui.globalodd.model.BookList book = mBook;
        com.prinorio.ui.globalodd.globalodds.RateInfoViewModel model = mModel;
        // Example: after setBook only, the flags are 0x1, and 0x1 & 0x5 is nonzero, so all five
        // adapters run. After setModel only, 0x2 & 0x5 is 0 and they are skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            // A null book passes null to every adapter, so RateBindingAdapters decides how the
            // views look when there is no book.
            com.prinorio.ui.globalodd.globalodds.RateBindingAdapters.oddsImg(this.mboundView1, book != null ? book.getBook_name() : null);
            com.prinorio.ui.globalodd.globalodds.RateBindingAdapters.bookRate(this.homeWRate, book != null ? book.getHome_w_rate() : null);
            com.prinorio.ui.globalodd.globalodds.RateBindingAdapters.bookRate(this.homeDRate, book != null ? book.getHome_d_rate() : null);
            com.prinorio.ui.globalodd.globalodds.RateBindingAdapters.bookRate(this.homeLRate, book != null ? book.getHome_l_rate() : null);
            // The handicap view takes two inputs, the flag and the score, and each is null when
            // there is no book.
            com.prinorio.ui.globalodd.globalodds.RateBindingAdapters.setBook(this.homeHandiRate, book != null ? book.getHandicap_yn() : null, book != null ? book.getHandicap_score() : null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): book
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
