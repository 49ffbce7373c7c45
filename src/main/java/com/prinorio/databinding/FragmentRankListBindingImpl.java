/*
 * Connects fragment_rank_list to a RankListViewModel. It pushes the model's league, season and
 * sports lists and selections into three spinners, and routes each spinner's item-selected events
 * back to the model. Changes are tracked in the bit mask mDirtyFlags, whose layout is recorded in
 * the flag mapping at the end of the class. The two setters and the six observed model fields each
 * OR in their own bit and request a rebind; the constructor starts with only the initial-binding
 * bit. executeBindings then snapshots and clears the mask, re-reads and re-observes only the
 * properties whose bits are set, and calls RankListBindingAdapter for the affected spinners.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

/**
 * Implementing the Listener interface lets the three callback objects report back here with their
 * source id, which _internalCallbackOnSpinnerItemSelected handles.
 */
public class FragmentRankListBindingImpl extends FragmentRankListBinding implements com.prinorio.generated.callback.ItemSelectedListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id: layoutLeague goes to
     * slot 4 and wvRankList to slot 5. Slot 0 is the root, and slots 1 to 3 are the spinners,
     * which are located through their layout tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutLeague, 4);
        sViewsWithIds.put(R.id.wvRankList, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Selection listener for spinnerLeague (source id 2). mCallback26 serves spinnerSeason (3) and
     * mCallback24 serves spinnerSports (1), as executeBindings attaches them.
     */
    @Nullable
    private final com.prinorio.custom.spinner.SpinnerExtension.ItemSelectedListener mCallback25;
    @Nullable
    private final com.prinorio.custom.spinner.SpinnerExtension.ItemSelectedListener mCallback26;
    @Nullable
    private final com.prinorio.custom.spinner.SpinnerExtension.ItemSelectedListener mCallback24;

    /**
     * mapBindings walks the root's view tree and fills a six-entry array, one entry per slot 0 to
     * 5, which the private constructor unpacks.
     */
    public FragmentRankListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRankListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observer slots, matching localFieldId 0 to 5 in onFieldChange.
        // The array indices below decide which view each field gets, so spinnerSports comes from
        // slot 1 even though it is the fourth view argument.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[1]
            , (com.prinorio.custom.view.ExtendedWebView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that marked these views for lookup leaves the tag free for other use.
        this.mboundView0.setTag(null);
        this.spinnerLeague.setTag(null);
        this.spinnerSeason.setTag(null);
        this.spinnerSports.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback25 = new com.prinorio.generated.callback.ItemSelectedListener(this, 2);
        mCallback26 = new com.prinorio.generated.callback.ItemSelectedListener(this, 3);
        mCallback24 = new com.prinorio.generated.callback.ItemSelectedListener(this, 1);
        // Runs last so that every field above is set before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops any pending bits. Nothing is lost, because
                // 0x100 is part of every mask tested in executeBindings and the next pass
                // refreshes everything. This also replaces the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x100L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several changes in
        // a row are handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit is set, including the initial-binding bit before the
        // first pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids other than 1 and 32, so callers can tell that the variable does not
     * belong to this layout. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: activity, 32: viewModel
        if (1 == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.prinorio.ui.league.rank.RankListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x40 is part of the three list masks (0x1c1, 0x1d0, 0x1e0) but of none of the
            // selection masks. A new activity therefore re-sends all three item lists and leaves
            // the selections untouched.
            mDirtyFlags |= 0x40L;
        }
        // Notifies property listeners registered on this binding before the rebind is scheduled.
        // There is no equality check, so setting the same activity again still refreshes all three
        // lists.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.prinorio.ui.league.rank.RankListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 appears in every section mask, so a new model causes all six of its fields
            // to be re-read and re-observed.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings. Only fieldId 0, the
     * whole-object notification, marks a bit, and a true result makes the binding request a
     * rebind. Example: leagueSelection.set(2) arrives on slot 1 and sets 0x2. The next pass then
     * runs only the 0x182 branches and calls setSelection on spinnerLeague with 2.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSeasonList((androidx.databinding.ObservableArrayList<com.prinorio.network.respone.rank.RankList.SeasonList>) object, fieldId);
            case 1 :
                return onChangeViewModelLeagueSelection((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelSeasonSelection((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelSportsSelection((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelSportsList((androidx.databinding.ObservableArrayList<com.prinorio.ui.league.rank.RankListViewModel.SportsItem>) object, fieldId);
            case 5 :
                return onChangeViewModelLeagueList((androidx.databinding.ObservableArrayList<com.prinorio.network.respone.rank.RankList.LeagueList>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSeasonList(androidx.databinding.ObservableArrayList<com.prinorio.network.respone.rank.RankList.SeasonList> ViewModelSeasonList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeagueSelection(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLeagueSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeasonSelection(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSeasonSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSportsSelection(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSportsSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSportsList(androidx.databinding.ObservableArrayList<com.prinorio.ui.league.rank.RankListViewModel.SportsItem> ViewModelSportsList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeagueList(androidx.databinding.ObservableArrayList<com.prinorio.network.respone.rank.RankList.LeagueList> ViewModelLeagueList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means a change that arrives during this pass
        // sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so a setter running mid-pass cannot mix two
        // models in one update.
        android.app.Activity activity = mActivity;
        androidx.databinding.ObservableArrayList<com.prinorio.network.respone.rank.RankList.SeasonList> viewModelSeasonList = null;
        com.prinorio.ui.league.rank.RankListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLeagueSelection = null;
        androidx.databinding.ObservableArrayList<com.prinorio.network.respone.rank.RankList.LeagueList> viewModelLeagueList = null;
        int viewModelSeasonSelectionInt = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSeasonSelection = null;
        int viewModelSportsSelectionInt = 0;
        androidx.databinding.ObservableArrayList<com.prinorio.ui.league.rank.RankListViewModel.SportsItem> viewModelSportsList = null;
        int viewModelLeagueSelectionInt = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSportsSelection = null;
        int viewModelSeasonSelectionGetInt = 0;
        int viewModelLeagueSelectionGetInt = 0;
        int viewModelSportsSelectionGetInt = 0;

        // 0x1ff covers all nine bits; when none is set, no model reads or registrations happen.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Runs for bits 0 (seasonList), 6 (activity), 7 (viewModel) or 8 (initial binding).
            // The activity bit is included because setSeasonItems also takes the activity.
            if ((dirtyFlags & 0x1c1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.seasonList
                        viewModelSeasonList = viewModel.getSeasonList();
                    }

                    // Moves observer slot 0 to the current list. When the model is null the list
                    // stays null, which drops the observer on any previous list.
                    updateRegistration(0, viewModelSeasonList);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.leagueSelection
                        viewModelLeagueSelection = viewModel.getLeagueSelection();
                    }

                    updateRegistration(1, viewModelLeagueSelection);


                    // safeUnbox turns a null Integer into 0, and a null field keeps the default of
                    // 0, so a missing selection reaches setSelection as position 0.
                    if (viewModelLeagueSelection != null) {
                        // read viewModel.leagueSelection.get()
                        viewModelLeagueSelectionGetInt = safeUnbox(viewModelLeagueSelection.get());
                    }

                    viewModelLeagueSelectionInt = viewModelLeagueSelectionGetInt;
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.seasonSelection
                        viewModelSeasonSelection = viewModel.getSeasonSelection();
                    }

                    updateRegistration(2, viewModelSeasonSelection);


                    if (viewModelSeasonSelection != null) {
                        // read viewModel.seasonSelection.get()
                        viewModelSeasonSelectionGetInt = safeUnbox(viewModelSeasonSelection.get());
                    }

                    viewModelSeasonSelectionInt = viewModelSeasonSelectionGetInt;
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sportsSelection
                        viewModelSportsSelection = viewModel.getSportsSelection();
                    }

                    updateRegistration(3, viewModelSportsSelection);


                    if (viewModelSportsSelection != null) {
                        // read viewModel.sportsSelection.get()
                        viewModelSportsSelectionGetInt = safeUnbox(viewModelSportsSelection.get());
                    }

                    viewModelSportsSelectionInt = viewModelSportsSelectionGetInt;
            }
            if ((dirtyFlags & 0x1d0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sportsList
                        viewModelSportsList = viewModel.getSportsList();
                    }

                    updateRegistration(4, viewModelSportsList);
            }
            if ((dirtyFlags & 0x1e0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.leagueList
                        viewModelLeagueList = viewModel.getLeagueList();
                    }

                    updateRegistration(5, viewModelLeagueList);
            }
        }

        // Listeners are attached only in the initial pass. They read mViewModel when an event
        // fires, so replacing the model needs no reattachment.
        if ((dirtyFlags & 0x100L) != 0) {

            com.prinorio.ui.league.rank.RankListBindingAdapter.setOnItemSelectedListener(this.spinnerLeague, mCallback25);
            com.prinorio.ui.league.rank.RankListBindingAdapter.setOnItemSelectedListener(this.spinnerSeason, mCallback26);
            com.prinorio.ui.league.rank.RankListBindingAdapter.setOnItemSelectedListener(this.spinnerSports, mCallback24);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // For each spinner, the selection is pushed before its item list when both run in the
            // same pass.
            com.prinorio.ui.league.rank.RankListBindingAdapter.setSelection(this.spinnerLeague, viewModelLeagueSelectionInt);
        }
        if ((dirtyFlags & 0x1e0L) != 0) {

            // activity and the list may both be null here, for example before a model or an
            // activity has been set; the adapter receives them unchanged.
            com.prinorio.ui.league.rank.RankListBindingAdapter.setLeagueItems(this.spinnerLeague, activity, viewModelLeagueList);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.prinorio.ui.league.rank.RankListBindingAdapter.setSelection(this.spinnerSeason, viewModelSeasonSelectionInt);
        }
        if ((dirtyFlags & 0x1c1L) != 0) {

            com.prinorio.ui.league.rank.RankListBindingAdapter.setSeasonItems(this.spinnerSeason, activity, viewModelSeasonList);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.prinorio.ui.league.rank.RankListBindingAdapter.setSelection(this.spinnerSports, viewModelSportsSelectionInt);
        }
        if ((dirtyFlags & 0x1d0L) != 0) {

            com.prinorio.ui.league.rank.RankListBindingAdapter.setSportsItems(this.spinnerSports, activity, viewModelSportsList);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnSpinnerItemSelected(int sourceId , android.widget.AdapterView parent, int position) {
        // localize variables for thread safety
        com.prinorio.ui.league.rank.RankListViewModel viewModel = mViewModel;

        // Handles events from the three callbacks. Source ids 1, 2 and 3 all forward parent and
        // position to onSpinnerItemSelected. An event that arrives while no model is set is
        // dropped, and an unknown source id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSpinnerItemSelected(parent, position);
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSpinnerItemSelected(parent, position);
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSpinnerItemSelected(parent, position);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.seasonList
        flag 1 (0x2L): viewModel.leagueSelection
        flag 2 (0x4L): viewModel.seasonSelection
        flag 3 (0x8L): viewModel.sportsSelection
        flag 4 (0x10L): viewModel.sportsList
        flag 5 (0x20L): viewModel.leagueList
        flag 6 (0x40L): activity
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): initial binding
    flag mapping end*/
}
