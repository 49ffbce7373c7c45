/*
 * Binds one statistics row layout to an ItemPotentialAnalysisStatisticsLOL model, showing a title
 * and home/away averages for seven categories: kill, death, gold, dragon, baron, tower and
 * inhibitor. The constructor collects the layout's views into a 68-slot array, hands them to the
 * base binding class, and then marks everything dirty. setItem or setVariable stores the model,
 * sets a dirty bit and asks for a rebind. executeBindings later reads the model, turns each
 * average into text and writes it into 15 TextViews. The dirty-flag field is shared by all these
 * methods and is only touched inside synchronized blocks.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class ItemPotentialAnalysisStatisticsLolBindingImpl extends ItemPotentialAnalysisStatisticsLolBinding {

    /**
     * Stays null because this layout embeds no included layouts, so mapBindings has nothing extra
     * to inflate or bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array. These are views found by id rather than
     * by binding tag. Slots 0 to 15 hold the tagged root and TextViews, and this table fills slots
     * 16 to 67.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds 52 entries: seven per statistic (home container, bar and max line, away container,
        // bar and max line, and a title) plus one line and two guidelines. Each slot number must
        // be below the 68 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statisticsKillHomeContainer, 16);
        sViewsWithIds.put(R.id.statisticsKillHomeBar, 17);
        sViewsWithIds.put(R.id.statisticsKillHomeMaxLine, 18);
        sViewsWithIds.put(R.id.statisticsKillAwayContainer, 19);
        sViewsWithIds.put(R.id.statisticsKillAwayBar, 20);
        sViewsWithIds.put(R.id.statisticsKillAwayMaxLine, 21);
        sViewsWithIds.put(R.id.statisticsKillTitle, 22);
        sViewsWithIds.put(R.id.statisticsDeathHomeContainer, 23);
        sViewsWithIds.put(R.id.statisticsDeathHomeBar, 24);
        sViewsWithIds.put(R.id.statisticsDeathHomeMaxLine, 25);
        sViewsWithIds.put(R.id.statisticsDeathAwayContainer, 26);
        sViewsWithIds.put(R.id.statisticsDeathAwayBar, 27);
        sViewsWithIds.put(R.id.statisticsDeathAwayMaxLine, 28);
        sViewsWithIds.put(R.id.statisticsDeathTitle, 29);
        sViewsWithIds.put(R.id.statisticsGoldHomeContainer, 30);
        sViewsWithIds.put(R.id.statisticsGoldHomeBar, 31);
        sViewsWithIds.put(R.id.statisticsGoldHomeMaxLine, 32);
        sViewsWithIds.put(R.id.statisticsGoldAwayContainer, 33);
        sViewsWithIds.put(R.id.statisticsGoldAwayBar, 34);
        sViewsWithIds.put(R.id.statisticsGoldAwayMaxLine, 35);
        sViewsWithIds.put(R.id.statisticsGoldTitle, 36);
        sViewsWithIds.put(R.id.statisticsDragonHomeContainer, 37);
        sViewsWithIds.put(R.id.statisticsDragonHomeBar, 38);
        sViewsWithIds.put(R.id.statisticsDragonHomeMaxLine, 39);
        sViewsWithIds.put(R.id.statisticsDragonAwayContainer, 40);
        sViewsWithIds.put(R.id.statisticsDragonAwayBar, 41);
        sViewsWithIds.put(R.id.statisticsDragonAwayMaxLine, 42);
        sViewsWithIds.put(R.id.statisticsDragonTitle, 43);
        sViewsWithIds.put(R.id.statisticsBaronHomeContainer, 44);
        sViewsWithIds.put(R.id.statisticsBaronHomeBar, 45);
        sViewsWithIds.put(R.id.statisticsBaronHomeMaxLine, 46);
        sViewsWithIds.put(R.id.statisticsBaronAwayContainer, 47);
        sViewsWithIds.put(R.id.statisticsBaronAwayBar, 48);
        sViewsWithIds.put(R.id.statisticsBaronAwayMaxLine, 49);
        sViewsWithIds.put(R.id.statisticsBaronTitle, 50);
        sViewsWithIds.put(R.id.statisticsTowerHomeContainer, 51);
        sViewsWithIds.put(R.id.statisticsTowerHomeBar, 52);
        sViewsWithIds.put(R.id.statisticsTowerHomeMaxLine, 53);
        sViewsWithIds.put(R.id.statisticsTowerAwayContainer, 54);
        sViewsWithIds.put(R.id.statisticsTowerAwayBar, 55);
        sViewsWithIds.put(R.id.statisticsTowerAwayMaxLine, 56);
        sViewsWithIds.put(R.id.statisticsTowerTitle, 57);
        sViewsWithIds.put(R.id.statisticsInhibitorHomeContainer, 58);
        sViewsWithIds.put(R.id.statisticsInhibitorHomeBar, 59);
        sViewsWithIds.put(R.id.statisticsInhibitorHomeMaxLine, 60);
        sViewsWithIds.put(R.id.statisticsInhibitorAwayContainer, 61);
        sViewsWithIds.put(R.id.statisticsInhibitorAwayBar, 62);
        sViewsWithIds.put(R.id.statisticsInhibitorAwayMaxLine, 63);
        sViewsWithIds.put(R.id.statisticsInhibitorTitle, 64);
        // The last three slots, 65 to 67, are not tied to a statistic. They are passed to the base
        // constructor as a plain View and two Guidelines.
        sViewsWithIds.put(R.id.line, 65);
        sViewsWithIds.put(R.id.statisticsLeftGuideLine, 66);
        sViewsWithIds.put(R.id.statisticsRightGuideLine, 67);
    }
    /**
     * Root ConstraintLayout from slot 0. The base class takes no field for it, so it is kept here
     * only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPotentialAnalysisStatisticsLolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an Object array of 68 slots. It places
        // tagged views by their tag index and id-mapped views through sViewsWithIds. The array
        // size must cover the highest slot used, which is 67.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the filled bindings array into the typed view fields of the base class, then clears
     * binding tags and schedules the first full bind.
     */
    private ItemPotentialAnalysisStatisticsLolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // handle. The arguments after it must follow the base constructor's parameter order
        // exactly. A swapped index would pass the wrong view or fail the cast with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[65]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[47]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[44]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[50]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[40]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[37]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[43]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[61]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[58]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[64]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[66]
            , (androidx.constraintlayout.widget.Guideline) bindings[67]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[54]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[51]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[57]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Binding tags are cleared once the views are mapped. The same happens for each tagged
        // TextView below.
        this.mboundView0.setTag(null);
        this.statisticsBaronAwayTitle.setTag(null);
        this.statisticsBaronHomeTitle.setTag(null);
        this.statisticsDeathAwayTitle.setTag(null);
        this.statisticsDeathHomeTitle.setTag(null);
        this.statisticsDragonAwayTitle.setTag(null);
        this.statisticsDragonHomeTitle.setTag(null);
        this.statisticsGoldAwayTitle.setTag(null);
        this.statisticsGoldHomeTitle.setTag(null);
        this.statisticsInhibitorAwayTitle.setTag(null);
        this.statisticsInhibitorHomeTitle.setTag(null);
        this.statisticsKillAwayTitle.setTag(null);
        this.statisticsKillHomeTitle.setTag(null);
        this.statisticsTitle.setTag(null);
        this.statisticsTowerAwayTitle.setTag(null);
        this.statisticsTowerHomeTitle.setTag(null);
        // Records this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Starts with a full bind so the TextViews get values, or their empty-model defaults, even
        // if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (14 == variableId) {
            setItem((com.prinorio.model.potential.ItemPotentialAnalysisStatisticsLOL) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prinorio.model.potential.ItemPotentialAnalysisStatisticsLOL Item) {
        this.mItem = Item;
        synchronized(this) {
            // Several setItem calls before the rebind runs merge into one bind, because they all
            // set the same bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fallbacks below matter when the model or one of its parts is null. Each average then
        // stays 0f and its text becomes "0.0". The title and both gold texts stay null, which
        // leaves those TextViews empty.
        float itemHomeGoldAvg = 0f;
        float itemHomeDeathAvg = 0f;
        java.lang.String itemHomeBaronAvgJavaLangString = null;
        float itemAwayInhibitorAvg = 0f;
        float itemAwayBaronAvg = 0f;
        java.lang.String itemHomeInhibitorAvgJavaLangString = null;
        java.lang.String itemAwayKillAvgJavaLangString = null;
        java.lang.String itemGoldFormat = null;
        float itemHomeBaronAvg = 0f;
        float itemAwayGoldAvg = 0f;
        float itemAwayGoldAvg1000f = 0f;
        java.lang.String itemHomeDeathAvgJavaLangString = null;
        float itemHomeTowerAvg = 0f;
        float itemHomeKillAvg = 0f;
        float itemAwayKillAvg = 0f;
        float itemAwayDeathAvg = 0f;
        java.lang.String itemHomeTowerAvgJavaLangString = null;
        float itemHomeInhibitorAvg = 0f;
        float itemHomeGoldAvg1000f = 0f;
        java.lang.String itemHomeKillAvgJavaLangString = null;
        com.prinorio.model.potential.ItemPotentialAnalysisStatisticsLOL.AwayAvg itemAway = null;
        java.lang.String itemAwayGoldAvg1000fItemGoldFormat = null;
        com.prinorio.model.potential.ItemPotentialAnalysisStatisticsLOL.HomeAvg itemHome = null;
        float itemAwayTowerAvg = 0f;
        java.lang.String itemTitle = null;
        java.lang.String itemAwayInhibitorAvgJavaLangString = null;
        java.lang.String itemHomeGoldAvg1000fItemGoldFormat = null;
        java.lang.String itemAwayDeathAvgJavaLangString = null;
        float itemHomeDragonAvg = 0f;
        float itemAwayDragonAvg = 0f;
        java.lang.String itemAwayTowerAvgJavaLangString = null;
        java.lang.String itemHomeDragonAvgJavaLangString = null;
        java.lang.String itemAwayBaronAvgJavaLangString = null;
        java.lang.String itemAwayDragonAvgJavaLangString = null;
        // mItem is read once into a local so that the whole pass uses the same model even if
        // setItem replaces it meanwhile.
        com.prinorio.model.potential.ItemPotentialAnalysisStatisticsLOL item = mItem;

        // Both defined bits, item changed (0x1) and invalidate all (0x2), lead to the same full
        // recompute.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, away and home stay null too. The two blocks below are then
                // skipped, and every average keeps its 0f default.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.away
                    itemAway = item.getAway();
                    // read item.GoldFormat
                    itemGoldFormat = item.getGoldFormat();
                    // read item.home
                    itemHome = item.getHome();
                }


                // The seven away averages are read as floats. If the away part is null, only these
                // stay 0f, and the home values are still read.
                if (itemAway != null) {
                    // read item.Away.inhibitorAvg
                    itemAwayInhibitorAvg = itemAway.getInhibitorAvg();
                    // read item.Away.dragonAvg
                    itemAwayDragonAvg = itemAway.getDragonAvg();
                    // read item.Away.towerAvg
                    itemAwayTowerAvg = itemAway.getTowerAvg();
                    // read item.Away.killAvg
                    itemAwayKillAvg = itemAway.getKillAvg();
                    // read item.Away.deathAvg
                    itemAwayDeathAvg = itemAway.getDeathAvg();
                    // read item.Away.goldAvg
                    itemAwayGoldAvg = itemAway.getGoldAvg();
                    // read item.Away.baronAvg
                    itemAwayBaronAvg = itemAway.getBaronAvg();
                }


                // Home averages are read the same way, independently of the away part.
                if (itemHome != null) {
                    // read item.Home.towerAvg
                    itemHomeTowerAvg = itemHome.getTowerAvg();
                    // read item.Home.goldAvg
                    itemHomeGoldAvg = itemHome.getGoldAvg();
                    // read item.Home.inhibitorAvg
                    itemHomeInhibitorAvg = itemHome.getInhibitorAvg();
                    // read item.Home.baronAvg
                    itemHomeBaronAvg = itemHome.getBaronAvg();
                    // read item.Home.deathAvg
                    itemHomeDeathAvg = itemHome.getDeathAvg();
                    // read item.Home.killAvg
                    itemHomeKillAvg = itemHome.getKillAvg();
                    // read item.Home.dragonAvg
                    itemHomeDragonAvg = itemHome.getDragonAvg();
                }
                // String.valueOf on a float gives the shortest decimal form, so 3f becomes "3.0"
                // and 2.5f becomes "2.5". Gold is handled separately: the value is divided by 1000
                // and passed through the model's own format pattern. For example, a goldAvg of
                // 15300 becomes 15.3f, and a pattern such as "%.1f" gives "15.3". String.format
                // uses the default locale, so the decimal separator can differ by device. If the
                // pattern is null, both gold texts stay null instead of throwing.
                if((dirtyFlags & 0x3L) != 0) {
                        // read String.valueOf(item.Away.inhibitorAvg)
                        itemAwayInhibitorAvgJavaLangString = java.lang.String.valueOf(itemAwayInhibitorAvg);
                        // read String.valueOf(item.Away.dragonAvg)
                        itemAwayDragonAvgJavaLangString = java.lang.String.valueOf(itemAwayDragonAvg);
                        // read String.valueOf(item.Away.towerAvg)
                        itemAwayTowerAvgJavaLangString = java.lang.String.valueOf(itemAwayTowerAvg);
                        // read String.valueOf(item.Away.killAvg)
                        itemAwayKillAvgJavaLangString = java.lang.String.valueOf(itemAwayKillAvg);
                        // read String.valueOf(item.Away.deathAvg)
                        itemAwayDeathAvgJavaLangString = java.lang.String.valueOf(itemAwayDeathAvg);
                        // read String.valueOf(item.Away.baronAvg)
                        itemAwayBaronAvgJavaLangString = java.lang.String.valueOf(itemAwayBaronAvg);
                        // read String.valueOf(item.Home.towerAvg)
                        itemHomeTowerAvgJavaLangString = java.lang.String.valueOf(itemHomeTowerAvg);
                        // read String.valueOf(item.Home.inhibitorAvg)
                        itemHomeInhibitorAvgJavaLangString = java.lang.String.valueOf(itemHomeInhibitorAvg);
                        // read String.valueOf(item.Home.baronAvg)
                        itemHomeBaronAvgJavaLangString = java.lang.String.valueOf(itemHomeBaronAvg);
                        // read String.valueOf(item.Home.deathAvg)
                        itemHomeDeathAvgJavaLangString = java.lang.String.valueOf(itemHomeDeathAvg);
                        // read String.valueOf(item.Home.killAvg)
                        itemHomeKillAvgJavaLangString = java.lang.String.valueOf(itemHomeKillAvg);
                        // read String.valueOf(item.Home.dragonAvg)
                        itemHomeDragonAvgJavaLangString = java.lang.String.valueOf(itemHomeDragonAvg);


                        // read item.Away.goldAvg / 1000f
                        itemAwayGoldAvg1000f = (itemAwayGoldAvg) / (1000f);
                        // read String.format(item.GoldFormat, (item.Away.goldAvg / 1000f))
                        itemAwayGoldAvg1000fItemGoldFormat = itemGoldFormat == null ? null : java.lang.String.format(itemGoldFormat, (itemAwayGoldAvg1000f));


                        // read item.Home.goldAvg / 1000f
                        itemHomeGoldAvg1000f = (itemHomeGoldAvg) / (1000f);
                        // read String.format(item.GoldFormat, (item.Home.goldAvg / 1000f))
                        itemHomeGoldAvg1000fItemGoldFormat = itemGoldFormat == null ? null : java.lang.String.format(itemGoldFormat, (itemHomeGoldAvg1000f));
                }
        }
        // Only the 15 TextViews get new text here. The bar, max-line and container views are held
        // by the base class but are not changed by this binding. A null text is passed through to
        // the adapter unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statisticsBaronAwayTitle, itemAwayBaronAvgJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statisticsBaronHomeTitle, itemHomeBaronAvgJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statisticsDeathAwayTitle, itemAwayDeathAvgJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statisticsDeathHomeTitle, itemHomeDeathAvgJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statisticsDragonAwayTitle, itemAwayDragonAvgJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statisticsDragonHomeTitle, itemHomeDragonAvgJavaLangString);
            // The gold TextViews show the formatted thousands value, not the raw average, unlike
            // the other six statistics.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statisticsGoldAwayTitle, itemAwayGoldAvg1000fItemGoldFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statisticsGoldHomeTitle, itemHomeGoldAvg1000fItemGoldFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statisticsInhibitorAwayTitle, itemAwayInhibitorAvgJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statisticsInhibitorHomeTitle, itemHomeInhibitorAvgJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statisticsKillAwayTitle, itemAwayKillAvgJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statisticsKillHomeTitle, itemHomeKillAvgJavaLangString);
            // The title comes straight from the model and is not converted, so a null title is
            // passed on as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statisticsTitle, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statisticsTowerAwayTitle, itemAwayTowerAvgJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statisticsTowerHomeTitle, itemHomeTowerAvgJavaLangString);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x2 before the
     * first bind. Only bits 0x1 (item) and 0x2 (invalidate all) are used, and executeBindings
     * resets the field to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
