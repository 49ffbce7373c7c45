/*
 * Binds one ItemPotentialAnalysisTotalScore to a three-section layout (top, middle, bottom), each
 * showing home and visit score and runs values as a percentage view paired with a record text. The
 * public constructor collects the views into a 90-slot array, hands them to the superclass, clears
 * their lookup tags and schedules a first bind through invalidateAll. setItem stores the item,
 * marks it dirty and asks for a rebind. executeBindings takes and clears the dirty bits under the
 * lock, reads every value from the item once, and pushes them to the views. The per-game views and
 * both title views follow the item's isNotESports flag.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinorio.R;
import com.prinorio.custom.adapter.CommonBindingAdapter;
import com.prinorio.model.potential.ItemPotentialAnalysisTotalScore;
import com.prinorio.ui.detail.potential.PotentialAnalysisBindingAdapter;

/**
 * The mDirtyFlags field tracks two bits: 0x1 means the item changed and 0x2 means everything must
 * be refreshed. executeBindings acts whenever either bit is set.
 */
public class ItemPotentialAnalysisHeadMidBindingImpl extends ItemPotentialAnalysisHeadMidBinding {

    /**
     * Null because this layout embeds no included layouts, so mapBindings has no nested bindings
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that have an id but no bound
        // expression; these take slots 39 to 89. Slots 1 to 38 are views found by their binding
        // tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mContainerTop, 39);
        sViewsWithIds.put(R.id.mTvTitleTop, 40);
        sViewsWithIds.put(R.id.itemPotentialAnalysisHeadMidTopSubTitle, 41);
        sViewsWithIds.put(R.id.mViewTopHomeScore, 42);
        sViewsWithIds.put(R.id.mViewTopHomeScoreBar, 43);
        sViewsWithIds.put(R.id.mViewTopVisitScore, 44);
        sViewsWithIds.put(R.id.mViewTopVisitScoreBar, 45);
        sViewsWithIds.put(R.id.mViewTopHomeRuns, 46);
        sViewsWithIds.put(R.id.mViewTopHomeRunsBar, 47);
        sViewsWithIds.put(R.id.mViewTopVisitRuns, 48);
        sViewsWithIds.put(R.id.mViewTopVisitRunsBar, 49);
        sViewsWithIds.put(R.id.mHomeScoreMax, 50);
        sViewsWithIds.put(R.id.mVisitScoreMax, 51);
        sViewsWithIds.put(R.id.mHomeRunsMax, 52);
        sViewsWithIds.put(R.id.mVisitRunsMax, 53);
        sViewsWithIds.put(R.id.mGlTopL, 54);
        sViewsWithIds.put(R.id.mGlTopR, 55);
        sViewsWithIds.put(R.id.mViewTopLine, 56);
        sViewsWithIds.put(R.id.mContainerMid, 57);
        sViewsWithIds.put(R.id.itemPotentialAnalysisHeadMidMidSubTitle, 58);
        sViewsWithIds.put(R.id.mViewMidHomeScore, 59);
        sViewsWithIds.put(R.id.mViewMidHomeScoreBar, 60);
        sViewsWithIds.put(R.id.mViewMidVisitScore, 61);
        sViewsWithIds.put(R.id.mViewMidVisitScoreBar, 62);
        sViewsWithIds.put(R.id.mViewMidHomeRuns, 63);
        sViewsWithIds.put(R.id.mViewMidHomeRunsBar, 64);
        sViewsWithIds.put(R.id.mViewMidVisitRuns, 65);
        sViewsWithIds.put(R.id.mViewMidVisitRunsBar, 66);
        sViewsWithIds.put(R.id.mHomeScoreMaxMid, 67);
        sViewsWithIds.put(R.id.mVisitScoreMaxMid, 68);
        sViewsWithIds.put(R.id.mHomeRunsMaxMid, 69);
        sViewsWithIds.put(R.id.mVisitRunsMaxMid, 70);
        sViewsWithIds.put(R.id.mGlTopLMid, 71);
        sViewsWithIds.put(R.id.mGlTopRMid, 72);
        sViewsWithIds.put(R.id.mViewMidLine, 73);
        sViewsWithIds.put(R.id.mContainerBot, 74);
        sViewsWithIds.put(R.id.itemPotentialAnalysisHeadMidBottomSubTitle, 75);
        sViewsWithIds.put(R.id.mViewBotHomeScore, 76);
        sViewsWithIds.put(R.id.mViewBotHomeScoreBar, 77);
        sViewsWithIds.put(R.id.mViewBotVisitScore, 78);
        sViewsWithIds.put(R.id.mViewBotVisitScoreBar, 79);
        sViewsWithIds.put(R.id.mViewBotHomeRuns, 80);
        sViewsWithIds.put(R.id.mViewBotHomeRunsBar, 81);
        sViewsWithIds.put(R.id.mViewBotVisitRuns, 82);
        sViewsWithIds.put(R.id.mViewBotVisitRunsBar, 83);
        sViewsWithIds.put(R.id.mHomeScoreMaxBot, 84);
        sViewsWithIds.put(R.id.mVisitScoreMaxBot, 85);
        sViewsWithIds.put(R.id.mHomeRunsMaxBot, 86);
        sViewsWithIds.put(R.id.mVisitRunsMaxBot, 87);
        sViewsWithIds.put(R.id.mGlTopLBot, 88);
        sViewsWithIds.put(R.id.mGlTopRBot, 89);
    }
    /**
     * Root view in slot 0, held only so its binding tag can be cleared in the constructor.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * The array size of 90 must cover the highest slot used. mGlTopRBot sits at slot 89, so slots
     * 0 through 89 need 90 entries.
     */
    public ItemPotentialAnalysisHeadMidBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 90, sIncludes, sViewsWithIds));
    }
    /**
     * The order of the casts must match the superclass constructor's parameter order exactly, and
     * each slot's view type must match its cast or a ClassCastException follows. The 0 passed
     * first is the count of observed local fields, which agrees with onFieldChange never reporting
     * a change.
     */
    private ItemPotentialAnalysisHeadMidBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[75]
            , (TextView) bindings[58]
            , (TextView) bindings[41]
            , (ConstraintLayout) bindings[74]
            , (ConstraintLayout) bindings[57]
            , (ConstraintLayout) bindings[39]
            , (Guideline) bindings[54]
            , (Guideline) bindings[88]
            , (Guideline) bindings[71]
            , (Guideline) bindings[55]
            , (Guideline) bindings[89]
            , (Guideline) bindings[72]
            , (ImageView) bindings[52]
            , (ImageView) bindings[86]
            , (ImageView) bindings[69]
            , (ImageView) bindings[50]
            , (ImageView) bindings[84]
            , (ImageView) bindings[67]
            , (TextView) bindings[1]
            , (TextView) bindings[27]
            , (TextView) bindings[14]
            , (TextView) bindings[2]
            , (TextView) bindings[28]
            , (TextView) bindings[15]
            , (TextView) bindings[3]
            , (TextView) bindings[29]
            , (TextView) bindings[16]
            , (TextView) bindings[4]
            , (TextView) bindings[30]
            , (TextView) bindings[17]
            , (TextView) bindings[33]
            , (TextView) bindings[37]
            , (TextView) bindings[31]
            , (TextView) bindings[35]
            , (TextView) bindings[34]
            , (TextView) bindings[38]
            , (TextView) bindings[32]
            , (TextView) bindings[36]
            , (TextView) bindings[20]
            , (TextView) bindings[24]
            , (TextView) bindings[18]
            , (TextView) bindings[22]
            , (TextView) bindings[21]
            , (TextView) bindings[25]
            , (TextView) bindings[19]
            , (TextView) bindings[23]
            , (TextView) bindings[26]
            , (TextView) bindings[13]
            , (TextView) bindings[40]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (View) bindings[80]
            , (View) bindings[81]
            , (View) bindings[76]
            , (View) bindings[77]
            , (View) bindings[82]
            , (View) bindings[83]
            , (View) bindings[78]
            , (View) bindings[79]
            , (View) bindings[63]
            , (View) bindings[64]
            , (View) bindings[59]
            , (View) bindings[60]
            , (View) bindings[73]
            , (View) bindings[65]
            , (View) bindings[66]
            , (View) bindings[61]
            , (View) bindings[62]
            , (View) bindings[46]
            , (View) bindings[47]
            , (View) bindings[42]
            , (View) bindings[43]
            , (View) bindings[56]
            , (View) bindings[48]
            , (View) bindings[49]
            , (View) bindings[44]
            , (View) bindings[45]
            , (ImageView) bindings[53]
            , (ImageView) bindings[87]
            , (ImageView) bindings[70]
            , (ImageView) bindings[51]
            , (ImageView) bindings[85]
            , (ImageView) bindings[68]
            );
        // Once mapBindings has found these views by their tags, the tags are reset to null so the
        // lookup markers do not stay on the views.
        this.mPerGame1.setTag(null);
        this.mPerGame1Bot.setTag(null);
        this.mPerGame1Mid.setTag(null);
        this.mPerGame2.setTag(null);
        this.mPerGame2Bot.setTag(null);
        this.mPerGame2Mid.setTag(null);
        this.mPerGame3.setTag(null);
        this.mPerGame3Bot.setTag(null);
        this.mPerGame3Mid.setTag(null);
        this.mPerGame4.setTag(null);
        this.mPerGame4Bot.setTag(null);
        this.mPerGame4Mid.setTag(null);
        this.mTvBotHomeRuns.setTag(null);
        this.mTvBotHomeRunsTotal.setTag(null);
        this.mTvBotHomeScore.setTag(null);
        this.mTvBotHomeScoreTotal.setTag(null);
        this.mTvBotVisitRuns.setTag(null);
        this.mTvBotVisitRunsTotal.setTag(null);
        this.mTvBotVisitScore.setTag(null);
        this.mTvBotVisitScoreTotal.setTag(null);
        this.mTvMidHomeRuns.setTag(null);
        this.mTvMidHomeRunsTotal.setTag(null);
        this.mTvMidHomeScore.setTag(null);
        this.mTvMidHomeScoreTotal.setTag(null);
        this.mTvMidVisitRuns.setTag(null);
        this.mTvMidVisitRunsTotal.setTag(null);
        this.mTvMidVisitScore.setTag(null);
        this.mTvMidVisitScoreTotal.setTag(null);
        this.mTvTitleBot.setTag(null);
        this.mTvTitleMid.setTag(null);
        this.mTvTopHomeRuns.setTag(null);
        this.mTvTopHomeRunsTotal.setTag(null);
        this.mTvTopHomeScore.setTag(null);
        this.mTvTopHomeScoreTotal.setTag(null);
        this.mTvTopVisitRuns.setTag(null);
        this.mTvTopVisitRunsTotal.setTag(null);
        this.mTvTopVisitScore.setTag(null);
        this.mTvTopVisitScoreTotal.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even if setItem is
        // never called.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in, so a pending 0x1 bit is dropped. That is harmless
     * because the mask 0x3 in executeBindings matches 0x2 alone and rebinds every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, meaning a change has not yet reached the views.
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
     * Only variable id 14 is accepted, and it is routed to setItem. Any other id leaves state
     * untouched and returns false, so callers can tell the variable does not belong to this
     * layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the binding id of the "item" variable
        if (14 == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // for id 14; null passes through.
            setItem((ItemPotentialAnalysisTotalScore) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed. The next executeBindings then keeps its defaults: null record texts, 0.0f
     * percentages and false for isVisible and setConvertType.
     */
    @Override
    public void setItem(@Nullable ItemPotentialAnalysisTotalScore Item) {
        // The assignment happens outside the lock. executeBindings reads mItem into a local, so
        // one pass works on a single item reference.
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 full-refresh bit set alongside the new item bit.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that variable 14 changed.
        notifyPropertyChanged(14);
        // Schedules executeBindings instead of running it here, so several setItem calls before
        // the next pass collapse into one bind.
        super.requestRebind();
    }

    /**
     * Always false because no observable fields are registered, so no field change ever forces a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setItem that arrives during this
        // pass sets a fresh bit and triggers another pass, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when item is null, so a null item clears every text and
        // passes 0.0f to every percentage view.
        String awayHomeWRecord = null;
        String sports = null;
        String awayHomeLRecord = null;
        boolean notESports = false;
        String totalHomeLRecord = null;
        String totalHomeWRecord = null;
        String totalAwayWRecord = null;
        float totalAwayLPercent = 0.0f;
        float homeAwayLPercent = 0.0f;
        float awayHomeWPercent = 0.0f;
        float totalHomeWPercent = 0.0f;
        String totalAwayLRecord = null;
        float awayAwayWPercent = 0.0f;
        float homeHomeLPercent = 0.0f;
        String homeAwayLRecord = null;
        float totalHomeLPercent = 0.0f;
        String homeAwayWRecord = null;
        String awayAwayLRecord = null;
        float totalAwayWPercent = 0.0f;
        float homeAwayWPercent = 0.0f;
        float homeHomeWPercent = 0.0f;
        float awayAwayLPercent = 0.0f;
        String awayAwayWRecord = null;
        String homeHomeWRecord = null;
        String homeHomeLRecord = null;
        float awayHomeLPercent = 0.0f;
        ItemPotentialAnalysisTotalScore item = mItem;

        // Both masks test 0x3, so values are read and views written whenever the item changed
        // (0x1) or a full refresh was asked for (0x2). With flags 0x2 after invalidateAll, 0x2 &
        // 0x3 = 0x2, which is non-zero, so the views bind.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    awayHomeWRecord = item.getAwayHomeWRecord();
                    sports = item.getSports();
                    awayHomeLRecord = item.getAwayHomeLRecord();
                    // isNotESports drives the per-game views and is also passed to both title
                    // adapters below.
                    notESports = item.isNotESports();
                    totalHomeLRecord = item.getTotalHomeLRecord();
                    totalHomeWRecord = item.getTotalHomeWRecord();
                    totalAwayWRecord = item.getTotalAwayWRecord();
                    totalAwayLPercent = item.getTotalAwayLPercent();
                    homeAwayLPercent = item.getHomeAwayLPercent();
                    awayHomeWPercent = item.getAwayHomeWPercent();
                    totalHomeWPercent = item.getTotalHomeWPercent();
                    totalAwayLRecord = item.getTotalAwayLRecord();
                    awayAwayWPercent = item.getAwayAwayWPercent();
                    homeHomeLPercent = item.getHomeHomeLPercent();
                    homeAwayLRecord = item.getHomeAwayLRecord();
                    totalHomeLPercent = item.getTotalHomeLPercent();
                    homeAwayWRecord = item.getHomeAwayWRecord();
                    awayAwayLRecord = item.getAwayAwayLRecord();
                    totalAwayWPercent = item.getTotalAwayWPercent();
                    homeAwayWPercent = item.getHomeAwayWPercent();
                    homeHomeWPercent = item.getHomeHomeWPercent();
                    awayAwayLPercent = item.getAwayAwayLPercent();
                    awayAwayWRecord = item.getAwayAwayWRecord();
                    homeHomeWRecord = item.getHomeHomeWRecord();
                    homeHomeLRecord = item.getHomeHomeLRecord();
                    awayHomeLPercent = item.getAwayHomeLPercent();
                }
        }

        // Every bound view is written on each pass. There is no per-field dirty bit, so any change
        // to the item rewrites all of them.
        if ((dirtyFlags & 0x3L) != 0) {
            // All twelve per-game views, four in each section, get the same notESports flag, so
            // they are all shown or all hidden together.
            CommonBindingAdapter.isVisible(this.mPerGame1, notESports);
            CommonBindingAdapter.isVisible(this.mPerGame1Bot, notESports);
            CommonBindingAdapter.isVisible(this.mPerGame1Mid, notESports);
            CommonBindingAdapter.isVisible(this.mPerGame2, notESports);
            CommonBindingAdapter.isVisible(this.mPerGame2Bot, notESports);
            CommonBindingAdapter.isVisible(this.mPerGame2Mid, notESports);
            CommonBindingAdapter.isVisible(this.mPerGame3, notESports);
            CommonBindingAdapter.isVisible(this.mPerGame3Bot, notESports);
            CommonBindingAdapter.isVisible(this.mPerGame3Mid, notESports);
            CommonBindingAdapter.isVisible(this.mPerGame4, notESports);
            CommonBindingAdapter.isVisible(this.mPerGame4Bot, notESports);
            CommonBindingAdapter.isVisible(this.mPerGame4Mid, notESports);
            // The bottom section reads the away-prefixed getters. Each Runs view takes an L
            // percent and record, and each Score view takes a W percent and record. For example,
            // the bottom home runs view gets awayHomeLPercent and its total text gets
            // awayHomeLRecord.
            PotentialAnalysisBindingAdapter.setHeadMidRecord(this.mTvBotHomeRuns, sports, awayHomeLPercent);
            TextViewBindingAdapter.setText(this.mTvBotHomeRunsTotal, awayHomeLRecord);
            // Each percentage goes through setHeadMidRecord together with the sports value, so the
            // same number can be shown differently per sport. Each record string is set directly
            // as text.
            PotentialAnalysisBindingAdapter.setHeadMidRecord(this.mTvBotHomeScore, sports, awayHomeWPercent);
            TextViewBindingAdapter.setText(this.mTvBotHomeScoreTotal, awayHomeWRecord);
            PotentialAnalysisBindingAdapter.setHeadMidRecord(this.mTvBotVisitRuns, sports, awayAwayLPercent);
            TextViewBindingAdapter.setText(this.mTvBotVisitRunsTotal, awayAwayLRecord);
            PotentialAnalysisBindingAdapter.setHeadMidRecord(this.mTvBotVisitScore, sports, awayAwayWPercent);
            TextViewBindingAdapter.setText(this.mTvBotVisitScoreTotal, awayAwayWRecord);
            // The middle section follows the same pattern using the home-prefixed getters:
            // homeHomeL and homeHomeW for the home column, homeAwayL and homeAwayW for the visit
            // column.
            PotentialAnalysisBindingAdapter.setHeadMidRecord(this.mTvMidHomeRuns, sports, homeHomeLPercent);
            TextViewBindingAdapter.setText(this.mTvMidHomeRunsTotal, homeHomeLRecord);
            PotentialAnalysisBindingAdapter.setHeadMidRecord(this.mTvMidHomeScore, sports, homeHomeWPercent);
            TextViewBindingAdapter.setText(this.mTvMidHomeScoreTotal, homeHomeWRecord);
            PotentialAnalysisBindingAdapter.setHeadMidRecord(this.mTvMidVisitRuns, sports, homeAwayLPercent);
            TextViewBindingAdapter.setText(this.mTvMidVisitRunsTotal, homeAwayLRecord);
            PotentialAnalysisBindingAdapter.setHeadMidRecord(this.mTvMidVisitScore, sports, homeAwayWPercent);
            TextViewBindingAdapter.setText(this.mTvMidVisitScoreTotal, homeAwayWRecord);
            // The bottom title passes 2 and the middle title passes 1, each with notESports. The
            // top title at slot 40 has no bound expression and is not written here.
            PotentialAnalysisBindingAdapter.setConvertType(this.mTvTitleBot, 2, notESports);
            PotentialAnalysisBindingAdapter.setConvertType(this.mTvTitleMid, 1, notESports);
            // The top section uses the total-prefixed getters: totalHomeL and totalHomeW for the
            // home column, totalAwayL and totalAwayW for the visit column.
            PotentialAnalysisBindingAdapter.setHeadMidRecord(this.mTvTopHomeRuns, sports, totalHomeLPercent);
            TextViewBindingAdapter.setText(this.mTvTopHomeRunsTotal, totalHomeLRecord);
            PotentialAnalysisBindingAdapter.setHeadMidRecord(this.mTvTopHomeScore, sports, totalHomeWPercent);
            TextViewBindingAdapter.setText(this.mTvTopHomeScoreTotal, totalHomeWRecord);
            PotentialAnalysisBindingAdapter.setHeadMidRecord(this.mTvTopVisitRuns, sports, totalAwayLPercent);
            TextViewBindingAdapter.setText(this.mTvTopVisitRunsTotal, totalAwayLRecord);
            PotentialAnalysisBindingAdapter.setHeadMidRecord(this.mTvTopVisitScore, sports, totalAwayWPercent);
            TextViewBindingAdapter.setText(this.mTvTopVisitScoreTotal, totalAwayWRecord);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then overwrites it with 0x2, so
     * the first pass sees a full refresh.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
