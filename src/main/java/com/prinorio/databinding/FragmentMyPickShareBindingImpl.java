/*
 * Connects the pick-share fragment layout to a MyPickShareViewModel, turning four of its LiveData
 * values into text, text colors and tab backgrounds. The constructor finds all 58 views through
 * mapBindings, passes most of them to the parent as fields, and asks for a first full bind.
 * setViewModel and the LiveData callbacks in onFieldChange only set bits in the shared mDirtyFlags
 * and request a rebind. executeBindings later snapshots those bits and rewrites only the views
 * whose inputs changed: 0x1 history tab, 0x2 top contents, 0x4 rate tab, 0x8 class counts, 0x10
 * new view model, 0x20 full invalidate.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class FragmentMyPickShareBindingImpl extends FragmentMyPickShareBinding  {

    /**
     * No included layouts are bound here, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout view id to its slot in the bindings array. Slots 11 to 57 are views reached
     * by id, and slots 0 to 10 are the expression-bound views found by their binding tags, which
     * is why 58 is the array size passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 11);
        sViewsWithIds.put(R.id.container, 12);
        sViewsWithIds.put(R.id.cvUserProfile, 13);
        sViewsWithIds.put(R.id.pickDetailHitDividendRoot, 14);
        sViewsWithIds.put(R.id.pickDetailHitDividend, 15);
        sViewsWithIds.put(R.id.pickSharingLowProfileContainer, 16);
        sViewsWithIds.put(R.id.tvProfileNickName, 17);
        sViewsWithIds.put(R.id.revenueRateTxt, 18);
        sViewsWithIds.put(R.id.revenueRateRoot, 19);
        sViewsWithIds.put(R.id.revenueRate, 20);
        sViewsWithIds.put(R.id.revenueRatePer, 21);
        sViewsWithIds.put(R.id.line, 22);
        sViewsWithIds.put(R.id.hitRateTxt, 23);
        sViewsWithIds.put(R.id.hitRateRoot, 24);
        sViewsWithIds.put(R.id.hitRate, 25);
        sViewsWithIds.put(R.id.hitRatePer, 26);
        sViewsWithIds.put(R.id.upLine, 27);
        sViewsWithIds.put(R.id.bottomLine, 28);
        sViewsWithIds.put(R.id.layoutChart, 29);
        sViewsWithIds.put(R.id.statisticsTitle, 30);
        sViewsWithIds.put(R.id.pickCategoryRoot, 31);
        sViewsWithIds.put(R.id.graphRoot, 32);
        sViewsWithIds.put(R.id.graphWeekTitle, 33);
        sViewsWithIds.put(R.id.revenueChart, 34);
        sViewsWithIds.put(R.id.revenueTxt, 35);
        sViewsWithIds.put(R.id.hitChart, 36);
        sViewsWithIds.put(R.id.hitTxt, 37);
        sViewsWithIds.put(R.id.liveUp, 38);
        sViewsWithIds.put(R.id.liveDown, 39);
        sViewsWithIds.put(R.id.historyTitle, 40);
        sViewsWithIds.put(R.id.pickHistoryCategoryRoot, 41);
        sViewsWithIds.put(R.id.roundRoot, 42);
        sViewsWithIds.put(R.id.weekTitle, 43);
        sViewsWithIds.put(R.id.classTitle, 44);
        sViewsWithIds.put(R.id.classSTRoot, 45);
        sViewsWithIds.put(R.id.classSTTitle, 46);
        sViewsWithIds.put(R.id.rvMyPickShare, 47);
        sViewsWithIds.put(R.id.classRoot, 48);
        sViewsWithIds.put(R.id.class1, 49);
        sViewsWithIds.put(R.id.class1Txt, 50);
        sViewsWithIds.put(R.id.class2, 51);
        sViewsWithIds.put(R.id.class2Txt, 52);
        sViewsWithIds.put(R.id.class3, 53);
        sViewsWithIds.put(R.id.class3Txt, 54);
        sViewsWithIds.put(R.id.class4, 55);
        sViewsWithIds.put(R.id.class4Txt, 56);
        sViewsWithIds.put(R.id.writingPickEmptyView, 57);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree under root and fills a 58-slot array, with slot 0
     * holding the root ConstraintLayout; the private constructor then unpacks that array.
     */
    public FragmentMyPickShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed to the parent is the number of observed LiveData slots, matching ids 0 to 3 in
     * onFieldChange. Each argument is cast from a fixed slot, so the slot numbers in sViewsWithIds
     * and the cast types must stay in step with the layout, or the wrong view lands in a field or
     * the cast throws.
     */
    private FragmentMyPickShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (android.view.View) bindings[28]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[50]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[52]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[54]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[56]
            , (androidx.core.widget.NestedScrollView) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[5]
            , (com.github.mikephil.charting.charts.PieChart) bindings[36]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (com.prinorio.custom.view.CheerProfileView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (com.github.mikephil.charting.charts.PieChart) bindings[34]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[57]
            );
        // Clears the tags that mapBindings used to locate the eleven expression-bound views,
        // including the root below.
        this.class1Num.setTag(null);
        this.class2Num.setTag(null);
        this.class3Num.setTag(null);
        this.class4Num.setTag(null);
        this.gradeBtn.setTag(null);
        this.hitBtn.setTag(null);
        this.hitGame.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recentBtn.setTag(null);
        this.weekBtn.setTag(null);
        this.writeBtn.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then queues the first
        // pass, so every bound view is written once even before any view model is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x20 alone instead of OR-ing, which also discards the all-ones
     * starting value. Every mask tested in executeBindings (0x31, 0x32, 0x34, 0x38) contains 0x20,
     * so one pass recomputes all four groups.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set. executeBindings clears all bits when it takes its
     * snapshot, so this turns false once a pass starts.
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
     * Only variable id 32, the same id that setViewModel announces, is accepted. The object is
     * cast to MyPickShareViewModel, so a value of another type throws ClassCastException. Any
     * other id changes nothing and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((com.prinorio.ui.user.myPickShare.MyPickShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then sets 0x10. Every group mask contains 0x10, so the next pass
     * re-reads all four LiveData values and moves the observers to the new model's LiveData. A
     * null model is accepted and resets the bound views to their unselected or empty state.
     */
    public void setViewModel(@Nullable com.prinorio.ui.user.myPickShare.MyPickShareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged alerts listeners watching this variable, and requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData fires. localFieldId is the slot given to
     * updateLiveDataRegistration: 0 history tab, 1 top contents, 2 rate tab, 3 user class.
     * Returning true makes the base class schedule a rebind; an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHistoryTabType((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTopContents((androidx.lifecycle.LiveData<com.prinorio.network.respone.picksharing.MyPickShareResponse.Content>) object, fieldId);
            case 2 :
                return onChangeViewModelRateTabType((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserClass((androidx.lifecycle.LiveData<com.prinorio.network.respone.picksharing.MyPickShareResponse.UserClassData>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, marks bit 0x1. The three handlers below follow
     * the same rule with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelHistoryTabType(androidx.lifecycle.LiveData<java.lang.String> ViewModelHistoryTabType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopContents(androidx.lifecycle.LiveData<com.prinorio.network.respone.picksharing.MyPickShareResponse.Content> ViewModelTopContents, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRateTabType(androidx.lifecycle.LiveData<java.lang.String> ViewModelRateTabType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserClass(androidx.lifecycle.LiveData<com.prinorio.network.respone.picksharing.MyPickShareResponse.UserClassData> ViewModelUserClass, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so a change arriving during this pass sets
     * fresh bits and causes another pass instead of being lost. Each block below recomputes one
     * group only when its own bit, 0x10 or 0x20 is set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinorio.ui.user.myPickShare.MyPickShareViewModel viewModel = mViewModel;
        // These defaults only stand for skipped groups. Each view write below is guarded by the
        // same mask as the block that computes its value, so only values from a block that ran
        // reach a view.
        java.lang.String viewModelUserClassClass1 = null;
        java.lang.String viewModelUserClassClass2 = null;
        java.lang.String viewModelUserClassClass3 = null;
        java.lang.String viewModelUserClassClass4 = null;
        int gradeBtnTextColor = 0;
        android.graphics.drawable.Drawable gradeBtnBackground = null;
        int hitBtnTextColor = 0;
        android.graphics.drawable.Drawable hitBtnBackground = null;
        int writeBtnTextColor = 0;
        android.graphics.drawable.Drawable writeBtnBackground = null;
        android.text.Spanned hitGameText = null;
        int recentBtnTextColor = 0;
        android.graphics.drawable.Drawable recentBtnBackground = null;
        int weekBtnTextColor = 0;
        android.graphics.drawable.Drawable weekBtnBackground = null;

        // 0x3f is the union of the six input bits; with none of them set, nothing is recomputed or
        // written.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelHistoryTabType = null;
                java.lang.String viewModelHistoryTabTypeGetValue = null;
                if(viewModel!=null) {
                    viewModelHistoryTabType = viewModel.getHistoryTabType();
                }
                // Registering under slot 0 routes this LiveData's changes to onFieldChange and
                // drops the observer on whatever LiveData that slot held before; with a null model
                // it only drops it. Updates arrive only if a lifecycle owner has been set on this
                // binding.
                updateLiveDataRegistration(0, viewModelHistoryTabType);

                if (viewModelHistoryTabType != null) {
                    viewModelHistoryTabTypeGetValue = viewModelHistoryTabType.getValue();
                }
                // equalsIgnoreCase returns false for null, so an unset tab leaves all three
                // history buttons unselected. Example: "MY" gives only writeBtn grey100 text and
                // the framed drawable, while gradeBtn and hitBtn get grey020 text and a null
                // background.
                boolean viewModelHistoryTabTypeEqualsClass = "class".equalsIgnoreCase(viewModelHistoryTabTypeGetValue);
                boolean viewModelHistoryTabTypeEqualsMy = "my".equalsIgnoreCase(viewModelHistoryTabTypeGetValue);
                boolean viewModelHistoryTabTypeEqualsReturn = "return".equalsIgnoreCase(viewModelHistoryTabTypeGetValue);
                // These bits go only into the local copy and mark which outcome each comparison
                // took; mDirtyFlags never receives them.
                if((dirtyFlags & 0x31L) != 0) {
                    dirtyFlags |= viewModelHistoryTabTypeEqualsClass ? 0x200200L : 0x100100L;
                }
                if((dirtyFlags & 0x31L) != 0) {
                    dirtyFlags |= viewModelHistoryTabTypeEqualsMy ? 0x20080L : 0x10040L;
                }
                if((dirtyFlags & 0x31L) != 0) {
                    dirtyFlags |= viewModelHistoryTabTypeEqualsReturn ? 0x2002000L : 0x1001000L;
                }
                // the selected history tab gets the dark text and the framed background
                gradeBtnTextColor = ((viewModelHistoryTabTypeEqualsClass) ? (getColorFromResource(gradeBtn, R.color.grey100)) : (getColorFromResource(gradeBtn, R.color.grey020)));
                // The unselected background is null, and setBackground with null removes any frame
                // left from an earlier selection.
                gradeBtnBackground = ((viewModelHistoryTabTypeEqualsClass) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(gradeBtn.getContext(), R.drawable.rect_radius_4dp_stroke_grey020_solid_grey000)) : null);
                writeBtnBackground = ((viewModelHistoryTabTypeEqualsMy) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(writeBtn.getContext(), R.drawable.rect_radius_4dp_stroke_grey020_solid_grey000)) : null);
                writeBtnTextColor = ((viewModelHistoryTabTypeEqualsMy) ? (getColorFromResource(writeBtn, R.color.grey100)) : (getColorFromResource(writeBtn, R.color.grey020)));
                hitBtnBackground = ((viewModelHistoryTabTypeEqualsReturn) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(hitBtn.getContext(), R.drawable.rect_radius_4dp_stroke_grey020_solid_grey000)) : null);
                hitBtnTextColor = ((viewModelHistoryTabTypeEqualsReturn) ? (getColorFromResource(hitBtn, R.color.grey100)) : (getColorFromResource(hitBtn, R.color.grey020)));
            }

            if ((dirtyFlags & 0x32L) != 0) {
                    androidx.lifecycle.LiveData<com.prinorio.network.respone.picksharing.MyPickShareResponse.Content> viewModelTopContents = null;
                    com.prinorio.network.respone.picksharing.MyPickShareResponse.Content viewModelTopContentsValue = null;
                    java.lang.String viewModelTopContentsGameCnt = null;
                if(viewModel!=null) {
                    viewModelTopContents = viewModel.getTopContents();
                }
                // Slot 1 watches the top contents. If the LiveData or its value is null, a null
                // game count is passed to the format.
                updateLiveDataRegistration(1, viewModelTopContents);

                if (viewModelTopContents != null) {
                    viewModelTopContentsValue = viewModelTopContents.getValue();
                }

                if (viewModelTopContentsValue != null) {
                    viewModelTopContentsGameCnt = viewModelTopContentsValue.getGameCnt();
                }
                // The count is inserted into the hit_game_value string and the result is parsed as
                // HTML, so markup in that resource styles the text.
                hitGameText = android.text.Html.fromHtml(hitGame.getResources().getString(R.string.hit_game_value, viewModelTopContentsGameCnt));
            }

            if ((dirtyFlags & 0x34L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelRateTabType = null;
                java.lang.String viewModelRateTabTypeGetValue = null;
                if(viewModel!=null) {
                    viewModelRateTabType = viewModel.getRateTabType();
                }
                // Slot 2 watches the rate tab. "w" selects weekBtn and "m" selects recentBtn, both
                // compared without case; any other value, including null, leaves both unselected.
                updateLiveDataRegistration(2, viewModelRateTabType);

                if (viewModelRateTabType != null) {
                    viewModelRateTabTypeGetValue = viewModelRateTabType.getValue();
                }
                boolean viewModelRateTabTypeEqualsWeek = "w".equalsIgnoreCase(viewModelRateTabTypeGetValue);
                boolean viewModelRateTabTypeEqualsMonth = "m".equalsIgnoreCase(viewModelRateTabTypeGetValue);
                if((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= viewModelRateTabTypeEqualsWeek ? 0x88000L : 0x44000L;
                }
                if((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= viewModelRateTabTypeEqualsMonth ? 0x800800L : 0x400400L;
                }
                weekBtnBackground = ((viewModelRateTabTypeEqualsWeek) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(weekBtn.getContext(), R.drawable.rect_radius_4dp_stroke_grey020_solid_grey000)) : null);
                weekBtnTextColor = ((viewModelRateTabTypeEqualsWeek) ? (getColorFromResource(weekBtn, R.color.grey100)) : (getColorFromResource(weekBtn, R.color.grey020)));
                recentBtnTextColor = ((viewModelRateTabTypeEqualsMonth) ? (getColorFromResource(recentBtn, R.color.grey100)) : (getColorFromResource(recentBtn, R.color.grey020)));
                recentBtnBackground = ((viewModelRateTabTypeEqualsMonth) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(recentBtn.getContext(), R.drawable.rect_radius_4dp_stroke_grey020_solid_grey000)) : null);
            }

            if ((dirtyFlags & 0x38L) != 0) {
                    androidx.lifecycle.LiveData<com.prinorio.network.respone.picksharing.MyPickShareResponse.UserClassData> viewModelUserClass = null;
                    com.prinorio.network.respone.picksharing.MyPickShareResponse.UserClassData viewModelUserClassValue = null;
                if(viewModel!=null) {
                    viewModelUserClass = viewModel.getUserClass();
                }
                // Slot 3 watches the class counts. When the value is null, the four strings stay
                // null and the text views below are cleared.
                updateLiveDataRegistration(3, viewModelUserClass);

                if (viewModelUserClass != null) {
                    viewModelUserClassValue = viewModelUserClass.getValue();
                }

                if (viewModelUserClassValue != null) {
                    viewModelUserClassClass2 = viewModelUserClassValue.getClass2();
                    viewModelUserClassClass1 = viewModelUserClassValue.getClass1();
                    viewModelUserClassClass3 = viewModelUserClassValue.getClass3();
                    // class4Num shows the value of getClassLike.
                    viewModelUserClassClass4 = viewModelUserClassValue.getClassLike();
                }
            }
        }

        // All view writes happen after all computing. TextViewBindingAdapter.setText skips text
        // that has not changed.
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.class1Num, viewModelUserClassClass1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.class2Num, viewModelUserClassClass2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.class3Num, viewModelUserClassClass3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.class4Num, viewModelUserClassClass4);
        }
        // Color and background are written together for each button, so a button that leaves the
        // selected state also loses its framed drawable.
        if ((dirtyFlags & 0x31L) != 0) {
            this.gradeBtn.setTextColor(gradeBtnTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.gradeBtn, gradeBtnBackground);
            this.hitBtn.setTextColor(hitBtnTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.hitBtn, hitBtnBackground);
            this.writeBtn.setTextColor(writeBtnTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.writeBtn, writeBtnBackground);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hitGame, hitGameText);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.recentBtn.setTextColor(recentBtnTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.recentBtn, recentBtnBackground);
            this.weekBtn.setTextColor(weekBtnTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.weekBtn, weekBtnBackground);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
