/*
 * Binds a MyPickHistoryViewModel to the views of a history screen and routes nine click targets
 * back to it. The constructor maps the inflated tree into a 50-slot array, hands the views to the
 * superclass, creates the click wrappers and marks everything dirty. When an observable field in
 * the view model changes, onFieldChange sets one bit in mDirtyFlags. executeBindings takes a copy
 * of those bits, re-reads only the matching fields, re-registers on them and pushes the values
 * into the views. Every click enters _internalCallbackOnClick with a source id from 1 to 9 and is
 * forwarded to viewModel.onClickListener together with the clicked view.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

/**
 * Implementing the Listener interface lets each OnClickListener wrapper created in the constructor
 * call back into _internalCallbackOnClick with its own source id, so one method serves all nine
 * clickable views.
 */
public class MyPickHistoryFragmentBindingImpl extends MyPickHistoryFragmentBinding implements com.prinorio.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout maps no included layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds the views that are reached by id rather than written to by a binding; they fill slots
     * 21 to 49 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 20 are not listed here; those 21 views are the ones the constructor resets
        // tags on and executeBindings writes to. A new entry must use a slot that no other entry
        // already uses and that is below the 50 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myPickTicketTitle, 21);
        sViewsWithIds.put(R.id.myPickTicketView, 22);
        sViewsWithIds.put(R.id.myPickHistoryHeaderContainer, 23);
        sViewsWithIds.put(R.id.recentGameTitleContainer, 24);
        sViewsWithIds.put(R.id.mTvGameResultTitle, 25);
        sViewsWithIds.put(R.id.gameHitContainer, 26);
        sViewsWithIds.put(R.id.mTvHit1, 27);
        sViewsWithIds.put(R.id.mTvHit2, 28);
        sViewsWithIds.put(R.id.mTvHit3, 29);
        sViewsWithIds.put(R.id.mTvHit4, 30);
        sViewsWithIds.put(R.id.mTvHit5, 31);
        sViewsWithIds.put(R.id.mTvHit6, 32);
        sViewsWithIds.put(R.id.mTvHit7, 33);
        sViewsWithIds.put(R.id.mTvHit8, 34);
        sViewsWithIds.put(R.id.mTvHit9, 35);
        sViewsWithIds.put(R.id.mTvHit10, 36);
        sViewsWithIds.put(R.id.dataRecordTitleContainer, 37);
        sViewsWithIds.put(R.id.mTvDataRecordTitle, 38);
        sViewsWithIds.put(R.id.dateManageContainer, 39);
        sViewsWithIds.put(R.id.linearLayout3, 40);
        sViewsWithIds.put(R.id.mImgRecordLeft, 41);
        sViewsWithIds.put(R.id.mImgRecordRight, 42);
        sViewsWithIds.put(R.id.betGameTitleContainer, 43);
        sViewsWithIds.put(R.id.textView28, 44);
        sViewsWithIds.put(R.id.textView29, 45);
        sViewsWithIds.put(R.id.betGameManageContainer, 46);
        sViewsWithIds.put(R.id.imageView9, 47);
        sViewsWithIds.put(R.id.mImgMatchLeft, 48);
        sViewsWithIds.put(R.id.mImgMatchRight, 49);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    /**
     * Each of the nine wrappers stores a source id equal to its name number minus 29, so
     * mCallback30 carries id 1 and mCallback38 carries id 9. This field is attached to weekBtn.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    /**
     * mapBindings walks the root view once and fills an array of 50 entries, since the highest
     * slot in sViewsWithIds is 49. The private constructor then takes its views from that array.
     */
    public MyPickHistoryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its expected widget type, so a layout whose view at a slot has a
     * different class fails here with a ClassCastException.
     */
    private MyPickHistoryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable fields this binding can track, matching local field
        // ids 0 to 9 in onFieldChange. The views follow the order of the superclass's parameters,
        // not slot order.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.github.mikephil.charting.charts.HorizontalBarChart) bindings[14]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Each of the 21 bound views has its tag reset to null once mapping is done, so no view
        // keeps a tag left over from the lookup.
        this.allBtn.setTag(null);
        this.hitRateGraph.setTag(null);
        this.mConstraintMatchLeft.setTag(null);
        this.mConstraintMatchRight.setTag(null);
        this.mConstraintRecordLeft.setTag(null);
        this.mConstraintRecordRight.setTag(null);
        this.mConstraintTypeFilter.setTag(null);
        this.mLinearHit.setTag(null);
        this.mTvDate.setTag(null);
        this.mTvGameHitTitle.setTag(null);
        this.mTvHitPercent.setTag(null);
        this.mTvMatchDate.setTag(null);
        this.mTvTypeFilter.setTag(null);
        // The root ConstraintLayout in slot 0 has no field in the superclass, so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.monthBtn.setTag(null);
        this.myPickRecyclerView.setTag(null);
        this.myPickTicketContainer.setTag(null);
        this.myPickTicketCount.setTag(null);
        this.myPickTicketMax.setTag(null);
        this.weekBtn.setTag(null);
        this.yearBtn.setTag(null);
        // setRootTag attaches this binding to the root view so it can be found again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback35 = new com.prinorio.generated.callback.OnClickListener(this, 6);
        // The wrappers are created before invalidateAll so that the first executeBindings, running
        // with bit 0x800, attaches them to their views. Weekmonth, month and year buttons get ids
        // 1 to 3, allBtn gets 4, the record arrows 5 and 6, the type filter 7, and the match
        // arrows 8 and 9.
        mCallback30 = new com.prinorio.generated.callback.OnClickListener(this, 1);
        mCallback36 = new com.prinorio.generated.callback.OnClickListener(this, 7);
        mCallback32 = new com.prinorio.generated.callback.OnClickListener(this, 3);
        mCallback31 = new com.prinorio.generated.callback.OnClickListener(this, 2);
        mCallback37 = new com.prinorio.generated.callback.OnClickListener(this, 8);
        mCallback33 = new com.prinorio.generated.callback.OnClickListener(this, 4);
        mCallback38 = new com.prinorio.generated.callback.OnClickListener(this, 9);
        mCallback34 = new com.prinorio.generated.callback.OnClickListener(this, 5);
        // Marks every binding dirty so the first pass reads all ten fields and attaches the click
        // listeners.
        invalidateAll();
    }

    /**
     * Writes 0x800 in place of the current bits rather than OR-ing them in. Every group mask in
     * executeBindings, from 0xc01 to 0xe00, contains 0x800, so a full refresh re-reads all ten
     * fields, and the click listener block runs only on this bit.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is only touched inside synchronized(this), so a field change setting a bit
        // cannot interleave with executeBindings copying and clearing the flags.
        synchronized(this) {
                // This also replaces the all-ones starting value of mDirtyFlags, so after
                // construction only 0x800 is set.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, whether from a field change, a new view model or
     * invalidateAll, until executeBindings clears them.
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
     * Accepts only the view model id; any other id leaves the binding unchanged and returns false,
     * so the caller can tell that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the id of the viewModel variable
        if (32 == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // under this id.
            setViewModel((com.prinorio.ui.user.mypick.MyPickHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x400, which every field group mask contains, so the next pass re-reads all ten
     * fields from the new view model and moves the registrations onto them. Bit 0x800 is not set,
     * so listeners are not attached again; the click wrappers read mViewModel when a click
     * happens.
     */
    @Override
    public void setViewModel(@Nullable com.prinorio.ui.user.mypick.MyPickHistoryViewModel ViewModel) {
        // The assignment happens outside the lock; only the dirty bit is set under it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells anything observing this binding that the variable with id 32 changed, before the
        // rebind is queued.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot used with updateRegistration in executeBindings, and each slot sets
     * bit 1 << localFieldId. For example, slot 2 (isClickWeek) sets 0x4 and slot 9 (graphValue)
     * sets 0x200. A return of true makes the library queue a rebind; an unknown slot returns false
     * and nothing is marked.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast relies on slot 0 only ever being registered with the
                // gameListDate field in executeBindings. The same holds for every other case: slot
                // and field must stay paired.
                return onChangeViewModelGameListDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsClickYear((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsClickWeek((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsClickAll((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSportsFilter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowTicket((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsClickMonth((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelDataModel((androidx.databinding.ObservableField<com.prinorio.network.respone.BetHistoryResponse.Data>) object, fieldId);
            case 8 :
                return onChangeViewModelBetGameList((androidx.databinding.ObservableField<java.util.ArrayList<com.prinorio.network.respone.BetHistoryResponse.BetGame>>) object, fieldId);
            case 9 :
                return onChangeViewModelGraphValue((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the id ObservableField uses when its whole value is set, so only that notice
     * marks 0x1. Any other property id is ignored and returns false.
     */
    private boolean onChangeViewModelGameListDate(androidx.databinding.ObservableField<java.lang.String> ViewModelGameListDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2. In executeBindings this reaches only the yearBtn selection, through mask 0xc02.
     */
    private boolean onChangeViewModelIsClickYear(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsClickYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4, which refreshes only the weekBtn selection. For example, isClickWeek.set(true)
     * arrives as slot 2, sets 0x4, and the next pass matches mask 0xc04 and calls
     * isSelected(weekBtn, true).
     */
    private boolean onChangeViewModelIsClickWeek(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsClickWeek, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x8, which refreshes only the allBtn selection through mask 0xc08.
     */
    private boolean onChangeViewModelIsClickAll(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsClickAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x10, which refreshes only the type filter text through mask 0xc10.
     */
    private boolean onChangeViewModelSportsFilter(androidx.databinding.ObservableField<java.lang.String> ViewModelSportsFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x20, which refreshes only the ticket container's visibility through mask 0xc20.
     */
    private boolean onChangeViewModelShowTicket(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowTicket, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x40, which refreshes only the monthBtn selection through mask 0xc40.
     */
    private boolean onChangeViewModelIsClickMonth(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsClickMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x80. Replacing the Data object refreshes six views together: the hit row, date,
     * summary, percent and both ticket texts. Changes inside the existing Data object are not
     * observed here.
     */
    private boolean onChangeViewModelDataModel(androidx.databinding.ObservableField<com.prinorio.network.respone.BetHistoryResponse.Data> ViewModelDataModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x100. Only a new list set on the field triggers this; changing the contents of the
     * same ArrayList does not.
     */
    private boolean onChangeViewModelBetGameList(androidx.databinding.ObservableField<java.util.ArrayList<com.prinorio.network.respone.BetHistoryResponse.BetGame>> ViewModelBetGameList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x200, which redraws only the bar chart through mask 0xe00.
     */
    private boolean onChangeViewModelGraphValue(androidx.databinding.ObservableFloat ViewModelGraphValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. It first reads the view-model values for each dirty group, then writes
     * the views. Both phases use the same masks, so a view is written only when its value was just
     * read; otherwise its local would still hold a default.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means any change that arrives during this pass sets a
        // fresh bit and leads to another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so the whole pass works on one view model even if setViewModel
        // runs in the meantime.
        com.prinorio.ui.user.mypick.MyPickHistoryViewModel viewModel = mViewModel;
        // The locals start at null, false or 0f, which is what the views receive when the view
        // model or a field is null. For example, with no view model, all buttons show as
        // unselected and all texts are set to null.
        java.lang.String viewModelGameListDateGet = null;
        boolean viewModelIsClickYearGet = false;
        java.util.ArrayList<java.lang.String> viewModelDataModelGetTenGameInfo = null;
        boolean viewModelIsClickWeekGet = false;
        boolean viewModelIsClickAllGet = false;
        java.lang.String viewModelSportsFilterGet = null;
        com.prinorio.network.respone.BetHistoryResponse.Ticket viewModelDataModelGetTicket = null;
        java.lang.String viewModelDataModelGetTicketCntToString = null;
        androidx.databinding.ObservableField<com.prinorio.network.respone.BetHistoryResponse.Data> viewModelDataModel = null;
        boolean viewModelShowTicketGet = false;
        boolean viewModelIsClickMonthGet = false;
        java.lang.Integer viewModelDataModelGetTicketCnt = null;
        java.util.ArrayList<com.prinorio.network.respone.BetHistoryResponse.BetGame> viewModelBetGameListGet = null;
        java.lang.String viewModelDataModelGetTicketMaxToString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGameListDate = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsClickYear = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsClickWeek = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsClickAll = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSportsFilter = null;
        androidx.databinding.ObservableField<java.util.ArrayList<com.prinorio.network.respone.BetHistoryResponse.BetGame>> viewModelBetGameList = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowTicket = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsClickMonth = null;
        androidx.databinding.ObservableFloat viewModelGraphValue = null;
        java.lang.Integer viewModelDataModelGetTicketMax = null;
        com.prinorio.network.respone.BetHistoryResponse.Data viewModelDataModelGet = null;
        float viewModelGraphValueGet = 0f;

        // 0xfff covers bits 0 to 11, meaning all ten field bits plus 0x400 and 0x800. If none is
        // set, the read phase is skipped.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each group mask is the field's own bit plus 0x400 (new view model) and 0x800 (full
            // refresh). For example, 0xc01 is 0x800 | 0x400 | 0x1.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gameListDate
                        viewModelGameListDate = viewModel.getGameListDate();
                    }
                    // Called even when the field is null. Registering slot 0 on the current field
                    // replaces any earlier registration, so a field the view model no longer
                    // returns stops marking this binding dirty.
                    updateRegistration(0, viewModelGameListDate);


                    if (viewModelGameListDate != null) {
                        // read viewModel.gameListDate.get()
                        viewModelGameListDateGet = viewModelGameListDate.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isClickYear
                        viewModelIsClickYear = viewModel.isClickYear();
                    }
                    updateRegistration(1, viewModelIsClickYear);


                    if (viewModelIsClickYear != null) {
                        // read viewModel.isClickYear.get()
                        viewModelIsClickYearGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsClickYear.get());
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isClickWeek
                        viewModelIsClickWeek = viewModel.isClickWeek();
                    }
                    updateRegistration(2, viewModelIsClickWeek);


                    if (viewModelIsClickWeek != null) {
                        // read viewModel.isClickWeek.get()
                        viewModelIsClickWeekGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsClickWeek.get());
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isClickAll
                        viewModelIsClickAll = viewModel.isClickAll();
                    }
                    updateRegistration(3, viewModelIsClickAll);


                    if (viewModelIsClickAll != null) {
                        // read viewModel.isClickAll.get()
                        viewModelIsClickAllGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsClickAll.get());
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sportsFilter
                        viewModelSportsFilter = viewModel.getSportsFilter();
                    }
                    updateRegistration(4, viewModelSportsFilter);


                    if (viewModelSportsFilter != null) {
                        // read viewModel.sportsFilter.get()
                        viewModelSportsFilterGet = viewModelSportsFilter.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showTicket
                        viewModelShowTicket = viewModel.getShowTicket();
                    }
                    updateRegistration(5, viewModelShowTicket);


                    if (viewModelShowTicket != null) {
                        // read viewModel.showTicket.get()
                        viewModelShowTicketGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTicket.get());
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isClickMonth
                        viewModelIsClickMonth = viewModel.isClickMonth();
                    }
                    updateRegistration(6, viewModelIsClickMonth);


                    if (viewModelIsClickMonth != null) {
                        // read viewModel.isClickMonth.get()
                        viewModelIsClickMonthGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsClickMonth.get());
                    }
            }
            // Follows dataModel, then ticket, then max and cnt. A null at any step leaves the rest
            // null, so the ticket texts are cleared. For example, a ticket with cnt 3 and max 5
            // yields the strings "3" and "5".
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataModel
                        viewModelDataModel = viewModel.getDataModel();
                    }
                    updateRegistration(7, viewModelDataModel);


                    if (viewModelDataModel != null) {
                        // read viewModel.dataModel.get()
                        viewModelDataModelGet = viewModelDataModel.get();
                    }


                    // tenGameInfo and ticket are read only from a non-null Data object; otherwise
                    // both stay null for setHitInfo and the ticket texts.
                    if (viewModelDataModelGet != null) {
                        // read viewModel.dataModel.get().ticket
                        viewModelDataModelGetTicket = viewModelDataModelGet.getTicket();
                        // read viewModel.dataModel.get().tenGameInfo
                        viewModelDataModelGetTenGameInfo = viewModelDataModelGet.getTenGameInfo();
                    }


                    if (viewModelDataModelGetTicket != null) {
                        // read viewModel.dataModel.get().ticket.max
                        viewModelDataModelGetTicketMax = viewModelDataModelGetTicket.getMax();
                        // read viewModel.dataModel.get().ticket.cnt
                        viewModelDataModelGetTicketCnt = viewModelDataModelGetTicket.getCnt();
                    }


                    // toString runs only on a non-null Integer, so a missing max gives a null text
                    // rather than the string "null".
                    if (viewModelDataModelGetTicketMax != null) {
                        // read viewModel.dataModel.get().ticket.max.toString()
                        viewModelDataModelGetTicketMaxToString = viewModelDataModelGetTicketMax.toString();
                    }
                    if (viewModelDataModelGetTicketCnt != null) {
                        // read viewModel.dataModel.get().ticket.cnt.toString()
                        viewModelDataModelGetTicketCntToString = viewModelDataModelGetTicketCnt.toString();
                    }
            }
            // 0xd00 is 0x800 | 0x400 | 0x100. The list is handed to the RecyclerView adapter as it
            // is, including null.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.betGameList
                        viewModelBetGameList = viewModel.getBetGameList();
                    }
                    updateRegistration(8, viewModelBetGameList);


                    if (viewModelBetGameList != null) {
                        // read viewModel.betGameList.get()
                        viewModelBetGameListGet = viewModelBetGameList.get();
                    }
            }
            // 0xe00 is 0x800 | 0x400 | 0x200. An ObservableFloat that is null leaves the value at
            // 0f, so the chart is drawn with 0.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.graphValue
                        viewModelGraphValue = viewModel.getGraphValue();
                    }
                    updateRegistration(9, viewModelGraphValue);


                    if (viewModelGraphValue != null) {
                        // read viewModel.graphValue.get()
                        viewModelGraphValueGet = viewModelGraphValue.get();
                    }
            }
        }
        // Listeners are attached only on a full refresh, which invalidateAll sets during
        // construction. The wrappers are final and resolve mViewModel when clicked, so they never
        // need to be set again.
        if ((dirtyFlags & 0x800L) != 0) {

            this.allBtn.setOnClickListener(mCallback33);
            this.mConstraintMatchLeft.setOnClickListener(mCallback37);
            this.mConstraintMatchRight.setOnClickListener(mCallback38);
            this.mConstraintRecordLeft.setOnClickListener(mCallback34);
            this.mConstraintRecordRight.setOnClickListener(mCallback35);
            this.mConstraintTypeFilter.setOnClickListener(mCallback36);
            this.monthBtn.setOnClickListener(mCallback31);
            this.weekBtn.setOnClickListener(mCallback30);
            this.yearBtn.setOnClickListener(mCallback32);
        }
        // Each write below checks the same mask as its read above, so it only ever uses a value
        // taken in this pass.
        if ((dirtyFlags & 0xc08L) != 0) {

            com.prinorio.custom.adapter.CommonBindingAdapter.isSelected(this.allBtn, viewModelIsClickAllGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // Receives 0f when the view model or graphValue is null.
            com.prinorio.ui.user.mypick.MyPickBindingAdapter.setBarChart(this.hitRateGraph, viewModelGraphValueGet);
        }
        // setRecordDate, setHitRateSummary and setHitRateInfo each get the whole Data object,
        // which may be null, and build their text from it.
        if ((dirtyFlags & 0xc80L) != 0) {

            com.prinorio.ui.user.mypick.MyPickBindingAdapter.setHitInfo(this.mLinearHit, viewModelDataModelGetTenGameInfo);
            com.prinorio.ui.user.mypick.MyPickBindingAdapter.setRecordDate(this.mTvDate, viewModelDataModelGet);
            com.prinorio.ui.user.mypick.MyPickBindingAdapter.setHitRateSummary(this.mTvGameHitTitle, viewModelDataModelGet);
            com.prinorio.ui.user.mypick.MyPickBindingAdapter.setHitRateInfo(this.mTvHitPercent, viewModelDataModelGet);
            // Null strings go to setText when the ticket, cnt or max is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myPickTicketCount, viewModelDataModelGetTicketCntToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myPickTicketMax, viewModelDataModelGetTicketMaxToString);
        }
        // Writes the match date text from gameListDate, which may be null.
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvMatchDate, viewModelGameListDateGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvTypeFilter, viewModelSportsFilterGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // Month, week, year and all buttons each take their selection from their own field, so
            // one field change updates one button.
            com.prinorio.custom.adapter.CommonBindingAdapter.isSelected(this.monthBtn, viewModelIsClickMonthGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // Receives null when the view model or betGameList is null.
            com.prinorio.ui.user.mypick.MyPickBindingAdapter.setBetGameList(this.myPickRecyclerView, viewModelBetGameListGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // The ticket container's visibility follows showTicket, and false when the field is
            // null or unset.
            com.prinorio.custom.adapter.CommonBindingAdapter.isVisible(this.myPickTicketContainer, viewModelShowTicketGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            com.prinorio.custom.adapter.CommonBindingAdapter.isSelected(this.weekBtn, viewModelIsClickWeekGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            com.prinorio.custom.adapter.CommonBindingAdapter.isSelected(this.yearBtn, viewModelIsClickYearGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id only tells which wrapper fired; every case makes the same call, so the
        // view model must tell targets apart by the View it receives. Ids map as follows: 1
        // weekBtn, 2 monthBtn, 3 yearBtn, 4 allBtn, 5 and 6 the record arrows, 7 the type filter,
        // and 8 and 9 the match arrows.
        switch (sourceId) {
            case 1: {
                // mViewModel is read at click time. After setViewModel(null), a click is dropped,
                // and after a swap it goes to the new view model.
                com.prinorio.ui.user.mypick.MyPickHistoryViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickListener(callbackArg_0);
                }
                return;
            }
            case 2: {
                com.prinorio.ui.user.mypick.MyPickHistoryViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickListener(callbackArg_0);
                }
                return;
            }
            case 3: {
                com.prinorio.ui.user.mypick.MyPickHistoryViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickListener(callbackArg_0);
                }
                return;
            }
            case 4: {
                com.prinorio.ui.user.mypick.MyPickHistoryViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickListener(callbackArg_0);
                }
                return;
            }
            case 5: {
                com.prinorio.ui.user.mypick.MyPickHistoryViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickListener(callbackArg_0);
                }
                return;
            }
            case 6: {
                com.prinorio.ui.user.mypick.MyPickHistoryViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickListener(callbackArg_0);
                }
                return;
            }
            case 7: {
                com.prinorio.ui.user.mypick.MyPickHistoryViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickListener(callbackArg_0);
                }
                return;
            }
            case 8: {
                com.prinorio.ui.user.mypick.MyPickHistoryViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickListener(callbackArg_0);
                }
                return;
            }
            case 9: {
                com.prinorio.ui.user.mypick.MyPickHistoryViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickListener(callbackArg_0);
                }
                return;
            }
            // No wrapper is created with an id outside 1 to 9, so this branch only guards against
            // unknown ids by ignoring them.
            default:
                return;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
