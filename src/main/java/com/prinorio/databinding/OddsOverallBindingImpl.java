/*
 * Binds a layout to a RateInfoViewModel and a RateInfo. The layout has a LinearLayout root, three
 * header TextViews and a container holding eight copies of an included row layout. The view
 * model's sports and rateType LiveData feed the header views through RateBindingAdapters, and the
 * view model itself is passed to every row. The first eight entries of the RateInfo list go to the
 * rows in order, and a row is hidden when its entry is null or missing. Setters, LiveData
 * callbacks and invalidateAll only set bits in the shared mDirtyFlags mask and request a rebind;
 * executeBindings later takes and clears that mask under the lock, applies only the sections whose
 * bits are set, and then runs each row's own pending bindings.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OddsOverallBindingImpl extends OddsOverallBinding {

    /**
     * Describes the 13 binding slots: slot 4 is the container, and slots 5 to 12 hold inflated
     * odds_overall_row bindings rather than plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots in all, the same count the public constructor passes to mapBindings, so
        // the two numbers must change together.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Declares that the view in slot 4 contains eight includes of odds_overall_row, stored in
        // slots 5 to 12, which lets the private constructor cast those slots to
        // OddsOverallRowBinding.
        sIncludes.setIncludes(4, 
            new String[] {"odds_overall_row", "odds_overall_row", "odds_overall_row", "odds_overall_row", "odds_overall_row", "odds_overall_row", "odds_overall_row", "odds_overall_row"},
            new int[] {5, 6, 7, 8, 9, 10, 11, 12},
            new int[] {com.prinorio.R.layout.odds_overall_row, com.prinorio.R.layout.odds_overall_row,
                    com.prinorio.R.layout.odds_overall_row, com.prinorio.R.layout.odds_overall_row,
                    com.prinorio.R.layout.odds_overall_row, com.prinorio.R.layout.odds_overall_row,
                    com.prinorio.R.layout.odds_overall_row, com.prinorio.R.layout.odds_overall_row});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 and mboundView3 receive the rate-type name; mboundView2 receives the rate-type
     * visibility and the sports title, as set in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Collects the views and row bindings under root into a 13-slot array and hands it to the
     * private constructor, which does all the wiring.
     */
    public OddsOverallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private OddsOverallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten local fields are observed, numbered 0 to 9 as in onFieldChange: the eight row
        // bindings and the two LiveData objects. Slot 4 becomes bookListRoot and slots 5 to 12
        // become bookTest through bookTest8 in that order.
        super(bindingComponent, root, 10
            , (android.widget.LinearLayout) bindings[4]
            , (com.prinorio.databinding.OddsOverallRowBinding) bindings[5]
            , (com.prinorio.databinding.OddsOverallRowBinding) bindings[6]
            , (com.prinorio.databinding.OddsOverallRowBinding) bindings[7]
            , (com.prinorio.databinding.OddsOverallRowBinding) bindings[8]
            , (com.prinorio.databinding.OddsOverallRowBinding) bindings[9]
            , (com.prinorio.databinding.OddsOverallRowBinding) bindings[10]
            , (com.prinorio.databinding.OddsOverallRowBinding) bindings[11]
            , (com.prinorio.databinding.OddsOverallRowBinding) bindings[12]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.bookListRoot.setTag(null);
        // Registers each row as a contained binding, so a rebind requested by a row is routed
        // through this binding.
        setContainedBinding(this.bookTest);
        setContainedBinding(this.bookTest2);
        setContainedBinding(this.bookTest3);
        setContainedBinding(this.bookTest4);
        setContainedBinding(this.bookTest5);
        setContainedBinding(this.bookTest6);
        setContainedBinding(this.bookTest7);
        setContainedBinding(this.bookTest8);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links this binding to the root view so the root can be mapped back to it.
        setRootTag(root);
        // Must come last, after every field is assigned, because it marks everything dirty so the
        // first pass applies all variables and rows from scratch.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 0x1000 rather than OR-ing it in. Every mask tested in
     * executeBindings includes that bit, so the next pass redoes every section. Each row is
     * invalidated as well, and then one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        bookTest.invalidateAll();
        bookTest2.invalidateAll();
        bookTest3.invalidateAll();
        bookTest4.invalidateAll();
        bookTest5.invalidateAll();
        bookTest6.invalidateAll();
        bookTest7.invalidateAll();
        bookTest8.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if any dirty bit is set here or if any of the eight rows still has pending
     * work. The check stops at the first row that does.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the mask under the same lock the setters use, so a bit set concurrently is not
            // half-seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bookTest.hasPendingBindings()) {
            return true;
        }
        if (bookTest2.hasPendingBindings()) {
            return true;
        }
        if (bookTest3.hasPendingBindings()) {
            return true;
        }
        if (bookTest4.hasPendingBindings()) {
            return true;
        }
        if (bookTest5.hasPendingBindings()) {
            return true;
        }
        if (bookTest6.hasPendingBindings()) {
            return true;
        }
        if (bookTest7.hasPendingBindings()) {
            return true;
        }
        if (bookTest8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps a variable id to its setter: 18 goes to setModel and 7 to setBook, the same ids those
     * setters pass to notifyPropertyChanged. Any other id leaves both variables untouched and
     * returns false. A value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setModel((com.prinorio.ui.globalodd.globalodds.RateInfoViewModel) variable);
        }
        else if (7 == variableId) {
            setBook((com.prinorio.ui.globalodd.model.RateInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, sets bit 0x400 and schedules a rebind; the LiveData reads and the
     * hand-off to the rows wait for executeBindings. Example: a pending mask of 0x400 matches the
     * 0x1430, 0x1410, 0x1420 and 0x1400 tests but not 0x1800, so only the header and the rows'
     * models are refreshed.
     */
    @Override
    public void setModel(@Nullable com.prinorio.ui.globalodd.globalodds.RateInfoViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Stores the RateInfo and sets bit 0x800, which only the 0x1800 test matches. A new book
     * therefore refreshes the rows' entries and visibility without re-reading the view model's
     * LiveData.
     */
    @Override
    public void setBook(@Nullable com.prinorio.ui.globalodd.model.RateInfo Book) {
        this.mBook = Book;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Forwards the owner to all eight rows too, so LiveData observed here and in the rows follows
     * the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bookTest.setLifecycleOwner(lifecycleOwner);
        bookTest2.setLifecycleOwner(lifecycleOwner);
        bookTest3.setLifecycleOwner(lifecycleOwner);
        bookTest4.setLifecycleOwner(lifecycleOwner);
        bookTest5.setLifecycleOwner(lifecycleOwner);
        bookTest6.setLifecycleOwner(lifecycleOwner);
        bookTest7.setLifecycleOwner(lifecycleOwner);
        bookTest8.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change by local field id. The ids are not in row order (0 is bookTest3, 6 is
     * bookTest), and each id equals the bit position its handler sets, as in the flag mapping
     * below. Unknown ids return false.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBookTest3((com.prinorio.databinding.OddsOverallRowBinding) object, fieldId);
            case 1 :
                return onChangeBookTest7((com.prinorio.databinding.OddsOverallRowBinding) object, fieldId);
            case 2 :
                return onChangeBookTest2((com.prinorio.databinding.OddsOverallRowBinding) object, fieldId);
            case 3 :
                return onChangeBookTest6((com.prinorio.databinding.OddsOverallRowBinding) object, fieldId);
            case 4 :
                return onChangeModelSports((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.lang.String>>) object, fieldId);
            case 5 :
                return onChangeModelRateType((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeBookTest((com.prinorio.databinding.OddsOverallRowBinding) object, fieldId);
            case 7 :
                return onChangeBookTest5((com.prinorio.databinding.OddsOverallRowBinding) object, fieldId);
            case 8 :
                return onChangeBookTest4((com.prinorio.databinding.OddsOverallRowBinding) object, fieldId);
            case 9 :
                return onChangeBookTest8((com.prinorio.databinding.OddsOverallRowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 from the row counts: it sets bit 0x1 and returns true, which makes the base
     * class schedule a rebind. Other field ids return false and set nothing.
     */
    private boolean onChangeBookTest3(com.prinorio.databinding.OddsOverallRowBinding BookTest3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for bookTest7, using bit 0x2.
     */
    private boolean onChangeBookTest7(com.prinorio.databinding.OddsOverallRowBinding BookTest7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for bookTest2, using bit 0x4.
     */
    private boolean onChangeBookTest2(com.prinorio.databinding.OddsOverallRowBinding BookTest2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for bookTest6, using bit 0x8.
     */
    private boolean onChangeBookTest6(com.prinorio.databinding.OddsOverallRowBinding BookTest6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called when the sports LiveData registered under local field 4 emits. Bit 0x10 is part of
     * the 0x1410 mask, so the next pass re-reads the pair and sets the title of mboundView2 again.
     */
    private boolean onChangeModelSports(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.lang.String>> ModelSports, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called when the rateType LiveData registered under local field 5 emits. Bit 0x20 is part of
     * the 0x1420 mask, so the three header views are updated again.
     */
    private boolean onChangeModelRateType(androidx.lifecycle.LiveData<java.lang.String> ModelRateType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for bookTest, using bit 0x40.
     */
    private boolean onChangeBookTest(com.prinorio.databinding.OddsOverallRowBinding BookTest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for bookTest5, using bit 0x80.
     */
    private boolean onChangeBookTest5(com.prinorio.databinding.OddsOverallRowBinding BookTest5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for bookTest4, using bit 0x100.
     */
    private boolean onChangeBookTest4(com.prinorio.databinding.OddsOverallRowBinding BookTest4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for bookTest8, using bit 0x200.
     */
    private boolean onChangeBookTest8(com.prinorio.databinding.OddsOverallRowBinding BookTest8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the dirty mask and clears it inside the lock, so a change arriving during this pass
     * sets fresh bits for another pass instead of being lost. Every later step reads only this
     * snapshot and the local copies of mModel and mBook.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinorio.ui.globalodd.globalodds.RateInfoViewModel model = mModel;
        com.prinorio.ui.globalodd.model.RateInfo book = mBook;
        androidx.lifecycle.LiveData<java.lang.String> modelRateType = null;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.lang.String>> modelSports = null;
        kotlin.Pair<java.lang.String, java.lang.String> modelSportsGetValue = null;
        java.lang.String modelRateTypeGetValue = null;
        java.util.ArrayList<com.prinorio.ui.globalodd.model.BookList> bookGetList = null;
        com.prinorio.ui.globalodd.model.BookList bookNull0 = null;
        com.prinorio.ui.globalodd.model.BookList bookNull1 = null;
        com.prinorio.ui.globalodd.model.BookList bookNull2 = null;
        com.prinorio.ui.globalodd.model.BookList bookNull3 = null;
        com.prinorio.ui.globalodd.model.BookList bookNull4 = null;
        com.prinorio.ui.globalodd.model.BookList bookNull5 = null;
        com.prinorio.ui.globalodd.model.BookList bookNull6 = null;
        com.prinorio.ui.globalodd.model.BookList bookNull7 = null;
        int BookTestRootVISIBLEBookTestRootGONE = 0;
        int BookTest2RootVISIBLEBookTest2RootGONE = 0;
        int BookTest3RootVISIBLEBookTest3RootGONE = 0;
        int BookTest4RootVISIBLEBookTest4RootGONE = 0;
        int BookTest5RootVISIBLEBookTest5RootGONE = 0;
        int BookTest6RootVISIBLEBookTest6RootGONE = 0;
        int BookTest7RootVISIBLEBookTest7RootGONE = 0;
        int BookTest8RootVISIBLEBookTest8RootGONE = 0;

        // 0x1430 is the reset bit, the model bit and the two LiveData bits; any one of them means
        // at least one LiveData must be read again.
        if (((dirtyFlags & 0x1430L) != 0)) {

                if ((dirtyFlags & 0x1410L) != 0) {
                    if (model != null) {
                        // read model.sports
                        modelSports = model.getSports();
                    }
                    // Re-registers local field 4 on whichever LiveData the model now returns. With
                    // a null model the earlier registration is dropped and the value stays null.
                    updateLiveDataRegistration(4, modelSports);

                    if (modelSports != null) {
                        // read model.sports.getValue()
                        modelSportsGetValue = modelSports.getValue();
                    }
                }
                if ((dirtyFlags & 0x1420L) != 0) {
                    if (model != null) {
                        // read model.rateType
                        modelRateType = model.getRateType();
                    }
                    // Same as for sports, under local field 5, so a later rateType emission sets
                    // bit 0x20.
                    updateLiveDataRegistration(5, modelRateType);

                    if (modelRateType != null) {
                        // read model.rateType.getValue()
                        modelRateTypeGetValue = modelRateType.getValue();
                    }
                }
        }
        // Runs on the reset bit or the book bit. A null book or a null list leaves all eight
        // entries null, which hides every row.
        if (((dirtyFlags & 0x1800L) != 0)) {

                if (book != null) {
                    // read book.list
                    bookGetList = book.getList();
                }

                // getFromList returns null for an index at or past the list's size. For example, a
                // three-entry list fills bookNull0 to bookNull2 and leaves bookNull3 to bookNull7
                // null.
                if (bookGetList != null) {
                    // read book.list[6]
                    bookNull6 = androidx.databinding.ViewDataBinding.<com.prinorio.ui.globalodd.model.BookList>getFromList(bookGetList, 6);
                    // read book.list[2]
                    bookNull2 = androidx.databinding.ViewDataBinding.<com.prinorio.ui.globalodd.model.BookList>getFromList(bookGetList, 2);
                    // read book.list[7]
                    bookNull7 = androidx.databinding.ViewDataBinding.<com.prinorio.ui.globalodd.model.BookList>getFromList(bookGetList, 7);
                    // read book.list[3]
                    bookNull3 = androidx.databinding.ViewDataBinding.<com.prinorio.ui.globalodd.model.BookList>getFromList(bookGetList, 3);
                    // read book.list[4]
                    bookNull4 = androidx.databinding.ViewDataBinding.<com.prinorio.ui.globalodd.model.BookList>getFromList(bookGetList, 4);
                    // read book.list[0]
                    bookNull0 = androidx.databinding.ViewDataBinding.<com.prinorio.ui.globalodd.model.BookList>getFromList(bookGetList, 0);
                    // read book.list[5]
                    bookNull5 = androidx.databinding.ViewDataBinding.<com.prinorio.ui.globalodd.model.BookList>getFromList(bookGetList, 5);
                    // read book.list[1]
                    bookNull1 = androidx.databinding.ViewDataBinding.<com.prinorio.ui.globalodd.model.BookList>getFromList(bookGetList, 1);
                }
                if((dirtyFlags & 0x1800L) != 0) {
                        if(bookNull6 == null) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                }
                if((dirtyFlags & 0x1800L) != 0) {
                        if(bookNull2 == null) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                }
                if((dirtyFlags & 0x1800L) != 0) {
                        if(bookNull7 == null) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                }
                if((dirtyFlags & 0x1800L) != 0) {
                        if(bookNull3 == null) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                }
                if((dirtyFlags & 0x1800L) != 0) {
                        if(bookNull4 == null) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                }
                if((dirtyFlags & 0x1800L) != 0) {
                        if(bookNull0 == null) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                }
                if((dirtyFlags & 0x1800L) != 0) {
                        if(bookNull5 == null) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                }
                if((dirtyFlags & 0x1800L) != 0) {
                        if(bookNull1 == null) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                }


                // read book.list[6] == null ? View.GONE : View.VISIBLE
                BookTest7RootVISIBLEBookTest7RootGONE = ((bookNull6) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read book.list[2] == null ? View.GONE : View.VISIBLE
                BookTest3RootVISIBLEBookTest3RootGONE = ((bookNull2) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read book.list[7] == null ? View.GONE : View.VISIBLE
                BookTest8RootVISIBLEBookTest8RootGONE = ((bookNull7) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read book.list[3] == null ? View.GONE : View.VISIBLE
                BookTest4RootVISIBLEBookTest4RootGONE = ((bookNull3) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read book.list[4] == null ? View.GONE : View.VISIBLE
                BookTest5RootVISIBLEBookTest5RootGONE = ((bookNull4) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read book.list[0] == null ? View.GONE : View.VISIBLE
                BookTestRootVISIBLEBookTestRootGONE = ((bookNull0) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read book.list[5] == null ? View.GONE : View.VISIBLE
                BookTest6RootVISIBLEBookTest6RootGONE = ((bookNull5) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read book.list[1] == null ? View.GONE : View.VISIBLE
                BookTest2RootVISIBLEBookTest2RootGONE = ((bookNull1) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // On the reset or model bit, every row receives the same view model, including null when
        // the model has been cleared.
        if ((dirtyFlags & 0x1400L) != 0) {

                this.bookTest.setModel((com.prinorio.ui.globalodd.globalodds.RateInfoViewModel) model);
                this.bookTest2.setModel((com.prinorio.ui.globalodd.globalodds.RateInfoViewModel) model);
                this.bookTest3.setModel((com.prinorio.ui.globalodd.globalodds.RateInfoViewModel) model);
                this.bookTest4.setModel((com.prinorio.ui.globalodd.globalodds.RateInfoViewModel) model);
                this.bookTest5.setModel((com.prinorio.ui.globalodd.globalodds.RateInfoViewModel) model);
                this.bookTest6.setModel((com.prinorio.ui.globalodd.globalodds.RateInfoViewModel) model);
                this.bookTest7.setModel((com.prinorio.ui.globalodd.globalodds.RateInfoViewModel) model);
                this.bookTest8.setModel((com.prinorio.ui.globalodd.globalodds.RateInfoViewModel) model);
        }
        // Pairs list index n with row n+1 (index 0 with bookTest, index 7 with bookTest8) and sets
        // both its entry and its visibility; a null entry gives View.GONE. With a three-entry
        // list, bookTest to bookTest3 show, while bookTest4 to bookTest8 are gone and still
        // receive a null book.
        if ((dirtyFlags & 0x1800L) != 0) {

                this.bookTest.setBook((com.prinorio.ui.globalodd.model.BookList) bookNull0);
                this.bookTest.getRoot().setVisibility(BookTestRootVISIBLEBookTestRootGONE);
                this.bookTest2.setBook((com.prinorio.ui.globalodd.model.BookList) bookNull1);
                this.bookTest2.getRoot().setVisibility(BookTest2RootVISIBLEBookTest2RootGONE);
                this.bookTest3.setBook((com.prinorio.ui.globalodd.model.BookList) bookNull2);
                this.bookTest3.getRoot().setVisibility(BookTest3RootVISIBLEBookTest3RootGONE);
                this.bookTest4.setBook((com.prinorio.ui.globalodd.model.BookList) bookNull3);
                this.bookTest4.getRoot().setVisibility(BookTest4RootVISIBLEBookTest4RootGONE);
                this.bookTest5.setBook((com.prinorio.ui.globalodd.model.BookList) bookNull4);
                this.bookTest5.getRoot().setVisibility(BookTest5RootVISIBLEBookTest5RootGONE);
                this.bookTest6.setBook((com.prinorio.ui.globalodd.model.BookList) bookNull5);
                this.bookTest6.getRoot().setVisibility(BookTest6RootVISIBLEBookTest6RootGONE);
                this.bookTest7.setBook((com.prinorio.ui.globalodd.model.BookList) bookNull6);
                this.bookTest7.getRoot().setVisibility(BookTest7RootVISIBLEBookTest7RootGONE);
                this.bookTest8.setBook((com.prinorio.ui.globalodd.model.BookList) bookNull7);
                this.bookTest8.getRoot().setVisibility(BookTest8RootVISIBLEBookTest8RootGONE);
        }
        // The rate-type value drives mboundView1 and mboundView3 through underName with arguments
        // 1 and 2, and the visibility of mboundView2. A null model or a null LiveData value is
        // passed on as null.
        if ((dirtyFlags & 0x1420L) != 0) {

                com.prinorio.ui.globalodd.globalodds.RateBindingAdapters.underName(this.mboundView1, modelRateTypeGetValue, 1);
                com.prinorio.ui.globalodd.globalodds.RateBindingAdapters.underVisible(this.mboundView2, modelRateTypeGetValue);
                com.prinorio.ui.globalodd.globalodds.RateBindingAdapters.underName(this.mboundView3, modelRateTypeGetValue, 2);
        }
        // mboundView2 also gets its title from the sports pair. When both bits are set, this call
        // runs after the visibility call above.
        if ((dirtyFlags & 0x1410L) != 0) {

                com.prinorio.ui.globalodd.globalodds.RateBindingAdapters.oddsTitle(this.mboundView2, modelSportsGetValue);
        }
        // Rows apply their own pending changes last, after receiving their new model and book
        // earlier in this pass, so those values are shown in the same pass.
        executeBindingsOn(bookTest);
        executeBindingsOn(bookTest2);
        executeBindingsOn(bookTest3);
        executeBindingsOn(bookTest4);
        executeBindingsOn(bookTest5);
        executeBindingsOn(bookTest6);
        executeBindingsOn(bookTest7);
        executeBindingsOn(bookTest8);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookTest3
        flag 1 (0x2L): bookTest7
        flag 2 (0x4L): bookTest2
        flag 3 (0x8L): bookTest6
        flag 4 (0x10L): model.sports
        flag 5 (0x20L): model.rateType
        flag 6 (0x40L): bookTest
        flag 7 (0x80L): bookTest5
        flag 8 (0x100L): bookTest4
        flag 9 (0x200L): bookTest8
        flag 10 (0x400L): model
        flag 11 (0x800L): book
        flag 12 (0x1000L): null
        flag 13 (0x2000L): book.list[2] == null ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): book.list[2] == null ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): book.list[6] == null ? View.GONE : View.VISIBLE
        flag 16 (0x10000L): book.list[6] == null ? View.GONE : View.VISIBLE
        flag 17 (0x20000L): book.list[7] == null ? View.GONE : View.VISIBLE
        flag 18 (0x40000L): book.list[7] == null ? View.GONE : View.VISIBLE
        flag 19 (0x80000L): book.list[1] == null ? View.GONE : View.VISIBLE
        flag 20 (0x100000L): book.list[1] == null ? View.GONE : View.VISIBLE
        flag 21 (0x200000L): book.list[5] == null ? View.GONE : View.VISIBLE
        flag 22 (0x400000L): book.list[5] == null ? View.GONE : View.VISIBLE
        flag 23 (0x800000L): book.list[0] == null ? View.GONE : View.VISIBLE
        flag 24 (0x1000000L): book.list[0] == null ? View.GONE : View.VISIBLE
        flag 25 (0x2000000L): book.list[4] == null ? View.GONE : View.VISIBLE
        flag 26 (0x4000000L): book.list[4] == null ? View.GONE : View.VISIBLE
        flag 27 (0x8000000L): book.list[3] == null ? View.GONE : View.VISIBLE
        flag 28 (0x10000000L): book.list[3] == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
