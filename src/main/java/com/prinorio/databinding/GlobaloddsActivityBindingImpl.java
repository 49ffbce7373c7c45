/*
 * Drives the odds screen: maps the inflated layout into 21 view slots, five of them nested
 * bindings from included layouts, and keeps their visibility and data in step with a rate view
 * model and an activity. Setters and change callbacks only OR bits into mDirtyFlags and request a
 * rebind. Later, executeBindings takes and clears those bits under the lock, recomputes only the
 * parts whose mask overlaps them, pushes the results into the nested bindings and then runs their
 * bindings. invalidateAll sets bit 0x400, which every mask in executeBindings includes, so it
 * forces a full pass.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class GlobaloddsActivityBindingImpl extends GlobaloddsActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 21 slots that mapBindings fills. setIncludes(1, …) places the
        // odds_header include inside the view at slot 1 and stores its binding at slot 5, which
        // the constructor casts to OddsHeaderBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"odds_header"},
            new int[] {5},
            new int[] {R.layout.odds_header});
        // The four includes inside slot 2 land at slots 6 to 9 in the listed order. Each slot
        // number must agree with the cast at the same index in the constructor, or construction
        // fails with a ClassCastException.
        sIncludes.setIncludes(2, 
            new String[] {"odds_info1x2", "layout_odds_purchase_status", "odds_chart_info", "odds_overall"},
            new int[] {6, 7, 8, 9},
            new int[] {R.layout.odds_info1x2, R.layout.layout_odds_purchase_status,
                R.layout.odds_chart_info, R.layout.odds_overall});
        // Views found by id take slots 10 to 20. For example, adMobBanner is stored at 20 and read
        // back as bindings[20], the first view argument of the super call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.oddsToolbar, 10);
        sViewsWithIds.put(R.id.analysisCategoryRoot, 11);
        sViewsWithIds.put(R.id.mTvNorType, 12);
        sViewsWithIds.put(R.id.mTvhalfType, 13);
        sViewsWithIds.put(R.id.norChipScroll, 14);
        sViewsWithIds.put(R.id.norChipGroup, 15);
        sViewsWithIds.put(R.id.halfChipScroll, 16);
        sViewsWithIds.put(R.id.halfChipGroup, 17);
        sViewsWithIds.put(R.id.under_line, 18);
        sViewsWithIds.put(R.id.nativeAdView, 19);
        sViewsWithIds.put(R.id.adMobBanner, 20);
    }
    /**
     * Slots 0, 1, 3 and 4 are views without ids. Of these, only mboundView3 and mboundView4 change
     * later, through visibility in executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public GlobaloddsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns an array of 21 entries, laid out
        // as sIncludes and sViewsWithIds describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private GlobaloddsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed local fields, matching cases 0 to 7 in onFieldChange. The
        // casts follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 8
            , (com.prinorio.ad.admob.AdmobBannerView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.chip.ChipGroup) bindings[17]
            , (android.widget.HorizontalScrollView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[19]
            , (com.google.android.material.chip.ChipGroup) bindings[15]
            , (android.widget.HorizontalScrollView) bindings[14]
            , (com.prinorio.databinding.OddsChartInfoBinding) bindings[8]
            , (com.prinorio.databinding.OddsInfo1x2Binding) bindings[6]
            , (com.prinorio.databinding.LayoutOddsPurchaseStatusBinding) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (com.prinorio.databinding.OddsOverallBinding) bindings[9]
            , (com.prinorio.databinding.OddsHeaderBinding) bindings[5]
            , (android.view.View) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Registers each nested binding as contained by this one, so a rebind requested by a child
        // is routed through this binding.
        setContainedBinding(this.oddsChartInfo);
        setContainedBinding(this.oddsInfo1x2);
        setContainedBinding(this.oddsPurchaseStatusInfo);
        // oddsTop is the plain LinearLayout at slot 2 that hosts four includes, so it only has its
        // tag cleared.
        this.oddsTop.setTag(null);
        setContainedBinding(this.overall);
        setContainedBinding(this.stubHeader);
        // Links the root view to this binding, so DataBindingUtil.getBinding on the root returns
        // this object.
        setRootTag(root);
        // Schedules the first bind with every part dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the initial all-ones value. The nested
                // bindings are invalidated as well, so their own full pass also runs.
                mDirtyFlags = 0x400L;
        }
        stubHeader.invalidateAll();
        oddsInfo1x2.invalidateAll();
        oddsPurchaseStatusInfo.invalidateAll();
        oddsChartInfo.invalidateAll();
        overall.invalidateAll();
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this binding or any of the five nested bindings still has work. The lock only
        // covers the read of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stubHeader.hasPendingBindings()) {
            return true;
        }
        if (oddsInfo1x2.hasPendingBindings()) {
            return true;
        }
        if (oddsPurchaseStatusInfo.hasPendingBindings()) {
            return true;
        }
        if (oddsChartInfo.hasPendingBindings()) {
            return true;
        }
        if (overall.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setRate((com.prinorio.ui.globalodd.globalodds.RateInfoViewModel) variable);
        }
        else if (1 == variableId) {
            setActivity((com.prinorio.ui.globalodd.globalodds.GlobalOddsActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRate(@Nullable com.prinorio.ui.globalodd.globalodds.RateInfoViewModel Rate) {
        this.mRate = Rate;
        synchronized(this) {
            // Bit 0x100 is in masks 0x501, 0x502 and 0x520, so a new view model makes
            // executeBindings re-read and re-register all three of its LiveData fields and pass
            // the model on.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.prinorio.ui.globalodd.globalodds.GlobalOddsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x200 appears only in mask 0x600, so a new activity reaches
            // oddsChartInfo.setActivity and nothing else.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is handed to every nested binding. The LiveData registrations made in
        // executeBindings observe through it.
        super.setLifecycleOwner(lifecycleOwner);
        stubHeader.setLifecycleOwner(lifecycleOwner);
        oddsInfo1x2.setLifecycleOwner(lifecycleOwner);
        oddsPurchaseStatusInfo.setLifecycleOwner(lifecycleOwner);
        oddsChartInfo.setLifecycleOwner(lifecycleOwner);
        overall.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id n sets bit 1 << n; for example, 5 (isShowVSOdds) sets 0x20. A true return
        // tells the base class to request a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeRateRepos((androidx.lifecycle.LiveData<com.prinorio.network.respone.RateInfoResponse>) object, fieldId);
            case 1 :
                return onChangeRateIsShowGlobalOdds((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeOverall((com.prinorio.databinding.OddsOverallBinding) object, fieldId);
            case 3 :
                return onChangeOddsPurchaseStatusInfo((com.prinorio.databinding.LayoutOddsPurchaseStatusBinding) object, fieldId);
            case 4 :
                return onChangeOddsChartInfo((com.prinorio.databinding.OddsChartInfoBinding) object, fieldId);
            case 5 :
                return onChangeRateIsShowVSOdds((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeStubHeader((com.prinorio.databinding.OddsHeaderBinding) object, fieldId);
            case 7 :
                return onChangeOddsInfo1x2((com.prinorio.databinding.OddsInfo1x2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRateRepos(androidx.lifecycle.LiveData<com.prinorio.network.respone.RateInfoResponse> RateRepos, int fieldId) {
        // Only fieldId 0 counts as a change of the observed object; other ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRateIsShowGlobalOdds(androidx.lifecycle.LiveData<java.lang.Boolean> RateIsShowGlobalOdds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOverall(com.prinorio.databinding.OddsOverallBinding Overall, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOddsPurchaseStatusInfo(com.prinorio.databinding.LayoutOddsPurchaseStatusBinding OddsPurchaseStatusInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOddsChartInfo(com.prinorio.databinding.OddsChartInfoBinding OddsChartInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRateIsShowVSOdds(androidx.lifecycle.LiveData<java.lang.Boolean> RateIsShowVSOdds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStubHeader(com.prinorio.databinding.OddsHeaderBinding StubHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOddsInfo1x2(com.prinorio.databinding.OddsInfo1x2Binding OddsInfo1x2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean rateIsShowVSOddsDataGetValue = null;
        androidx.lifecycle.LiveData<com.prinorio.network.respone.RateInfoResponse> rateRepos = null;
        int rateRateMatchCntEqualsNullViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> rateIsShowVSOdds = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> rateIsShowGlobalOdds = null;
        com.prinorio.network.respone.RateInfoResponse rateReposDataGetValue = null;
        com.prinorio.ui.globalodd.model.RateInfo rateReposDataRate_info = null;
        int rateIsShowVSOddsViewVISIBLEViewGONE = 0;
        com.prinorio.ui.globalodd.model.TopInfo rateReposDataTop_info = null;
        com.prinorio.network.respone.RateInfoResponse.RateInfoData rateReposDataData = null;
        int rateIsShowGlobalOddsViewVISIBLEViewGONE = 0;
        // Read once, so the whole pass uses one view model and one activity even if a setter runs
        // meanwhile.
        com.prinorio.ui.globalodd.globalodds.RateInfoViewModel rate = mRate;
        com.prinorio.ui.globalodd.globalodds.GlobalOddsActivity activity = mActivity;
        java.lang.Boolean rateIsShowGlobalOddsDataGetValue = null;
        com.prinorio.ui.globalodd.model.RateMatchCnt rateReposDataRateInfoRate_match_cnt = null;

        // 0x523 is the union of the three LiveData masks below. When only the activity changed
        // (0x200), nothing of the view model is read.
        if ((dirtyFlags & 0x523L) != 0) {


            // 0x501 covers a full rebind (0x400), a new view model (0x100) and a change of the
            // repos LiveData (0x1).
            if ((dirtyFlags & 0x501L) != 0) {

                    if (rate != null) {
                        // read Rate.Repos
                        rateRepos = rate.getRepos();
                    }
                    // Moves the observer in slot 0 to the current LiveData. With a null rate the
                    // argument is null, and the old registration is dropped.
                    updateLiveDataRegistration(0, rateRepos);


                if ((dirtyFlags & 0x501L) != 0) {
                    if (rateRepos != null) {
                        // read Rate.Repos.getValue()
                        rateReposDataGetValue = rateRepos.getValue();
                    }


                    // Each step of the chain guards against null, so a missing link leaves every
                    // later value null. Before the repos LiveData holds a response, rate info, top
                    // info and match count all stay null.
                    if (rateReposDataGetValue != null) {
                        // read Rate.Repos.getValue().getData()
                        rateReposDataData = rateReposDataGetValue.getData();
                    }


                    if (rateReposDataData != null) {
                        // read Rate.Repos.getValue().getData().getTop_info()
                        rateReposDataTop_info = rateReposDataData.getTop_info();
                        // read Rate.Repos.getValue().getData().getRate_info()
                        rateReposDataRate_info = rateReposDataData.getRate_info();
                    }


                    // A null match count, including one caused by any earlier null, later hides
                    // oddsChartInfo (GONE); a present one shows it.
                    if (rateReposDataRate_info != null) {
                        // read Rate.Repos.getValue().getData().getRate_info().getRate_match_cnt()
                        rateReposDataRateInfoRate_match_cnt = rateReposDataRate_info.getRate_match_cnt();
                    }


                    // read Rate.Repos.getValue().getData().getRate_info().getRate_match_cnt() == null
                    boolean rateRateMatchCntEqualsNull = (rateReposDataRateInfoRate_match_cnt) == (null);
                    if((dirtyFlags & 0x501L) != 0) {
                        if(rateRateMatchCntEqualsNull) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                    // read Rate.Repos.getValue().getData().getRate_info().getRate_match_cnt() == null ? View.GONE : View.VISIBLE
                    rateRateMatchCntEqualsNullViewGONEViewVISIBLE = ((rateRateMatchCntEqualsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }

            // 0x502 covers a full rebind, a new view model and a change of isShowGlobalOdds (0x2),
            // whose observer uses slot 1.
            if ((dirtyFlags & 0x502L) != 0) {

                    if (rate != null) {
                        // read Rate.IsShowGlobalOdds
                        rateIsShowGlobalOdds = rate.isShowGlobalOdds();
                    }
                    updateLiveDataRegistration(1, rateIsShowGlobalOdds);


                if ((dirtyFlags & 0x502L) != 0) {
                    if (rateIsShowGlobalOdds != null) {
                        // read Rate.IsShowGlobalOdds.getValue()
                        rateIsShowGlobalOddsDataGetValue = rateIsShowGlobalOdds.getValue();
                    }


                    // a null value counts as false
                    boolean rateIsShowGlobalOddsDataGetValueSafeUnbox = ViewDataBinding.safeUnbox(rateIsShowGlobalOddsDataGetValue);
                    if((dirtyFlags & 0x502L) != 0) {
                        if(rateIsShowGlobalOddsDataGetValueSafeUnbox) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read Rate.IsShowGlobalOdds.getValue() ? View.VISIBLE : View.GONE
                    rateIsShowGlobalOddsViewVISIBLEViewGONE = ((rateIsShowGlobalOddsDataGetValueSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }

            // 0x520 covers a full rebind, a new view model and a change of isShowVSOdds (0x20),
            // registered in slot 5. A null or false value yields GONE.
            if ((dirtyFlags & 0x520L) != 0) {

                    if (rate != null) {
                        // read Rate.IsShowVSOdds
                        rateIsShowVSOdds = rate.isShowVSOdds();
                    }
                    updateLiveDataRegistration(5, rateIsShowVSOdds);


                if ((dirtyFlags & 0x520L) != 0) {
                    if (rateIsShowVSOdds != null) {
                        // read Rate.IsShowVSOdds.getValue()
                        rateIsShowVSOddsDataGetValue = rateIsShowVSOdds.getValue();
                    }


                    // a null value counts as false
                    boolean rateIsShowVSOddsDataGetValueSafeUnbox = ViewDataBinding.safeUnbox(rateIsShowVSOddsDataGetValue);
                    if((dirtyFlags & 0x520L) != 0) {
                        if(rateIsShowVSOddsDataGetValueSafeUnbox) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read Rate.IsShowVSOdds.getValue() ? View.VISIBLE : View.GONE
                    rateIsShowVSOddsViewVISIBLEViewGONE = ((rateIsShowVSOddsDataGetValueSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
        }
        // Each apply block runs only under its mask. A change of isShowVSOdds alone (0x20) updates
        // only mboundView3 and the oddsInfo1x2 root, and leaves the other blocks' views untouched.
        if ((dirtyFlags & 0x520L) != 0) {

            this.mboundView3.setVisibility(rateIsShowVSOddsViewVISIBLEViewGONE);
            this.oddsInfo1x2.getRoot().setVisibility(rateIsShowVSOddsViewVISIBLEViewGONE);
        }
        // The global odds flag shows or hides mboundView4 and the overall section together.
        if ((dirtyFlags & 0x502L) != 0) {

            this.mboundView4.setVisibility(rateIsShowGlobalOddsViewVISIBLEViewGONE);
            this.overall.getRoot().setVisibility(rateIsShowGlobalOddsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            this.oddsChartInfo.getRoot().setVisibility(rateRateMatchCntEqualsNullViewGONEViewVISIBLE);
            // All five nested bindings get the same rate info or top info, including null while no
            // response is loaded.
            this.oddsChartInfo.setRate1x2(rateReposDataRate_info);
            this.oddsInfo1x2.setRate1x2(rateReposDataRate_info);
            this.oddsPurchaseStatusInfo.setResponse(rateReposDataRate_info);
            this.overall.setBook(rateReposDataRate_info);
            this.stubHeader.setTopInfo(rateReposDataTop_info);
        }
        // 0x500 leaves out the LiveData bits, so the model is passed down only on a full rebind or
        // a new view model.
        if ((dirtyFlags & 0x500L) != 0) {

            this.oddsChartInfo.setModel(rate);
            this.oddsInfo1x2.setModel(rate);
            this.oddsPurchaseStatusInfo.setViewModel(rate);
            this.overall.setModel(rate);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            this.oddsChartInfo.setActivity(activity);
        }
        // Runs the nested bindings now, after their variables were set above, so they show this
        // pass's values without waiting for a separate scheduled rebind.
        executeBindingsOn(stubHeader);
        executeBindingsOn(oddsInfo1x2);
        executeBindingsOn(oddsPurchaseStatusInfo);
        executeBindingsOn(oddsChartInfo);
        executeBindingsOn(overall);
    }
    // one bit per observed field and variable; all bits set until the first bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
