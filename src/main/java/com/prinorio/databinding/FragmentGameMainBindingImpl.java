/*
 * Wires the game main screen's inflated layout to typed view references and keeps its included
 * sub-layouts in step. Two static tables tell mapBindings which slot of a 90-entry array each
 * tagged view, id-bearing view or included binding lands in. The public constructor runs that
 * mapping, and the private one casts the slots into fields and registers the four observed
 * includes and six skeleton rows as child bindings. A long bit set records which include changed:
 * onFieldChange sets it, invalidateAll resets it, and executeBindings clears it. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass the same call on to all ten
 * children, because the layout has no variables or expressions of its own.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

/**
 * Holds the root's inner LinearLayout and the six skeleton row bindings in private fields. Every
 * other view and include reference is handed to the FragmentGameMainBinding constructor.
 */
public class FragmentGameMainBindingImpl extends FragmentGameMainBinding {

    /**
     * Describes the include tags for each parent slot. It is static because the layout structure
     * is the same for every instance.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views that carry an android:id but no binding tag.
     * mapBindings uses it to place them while walking the hierarchy.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 90 matches the array size passed to mapBindings, so every slot used in
        // these tables, up to 89, must stay below it.
        sIncludes = new ViewDataBinding.IncludedLayouts(90);
        // Includes placed directly in the root view, slot 0. The cheer input field layout goes to
        // slot 12. The name, slot and layout arrays must stay the same length and in the same
        // order.
        sIncludes.setIncludes(0, 
            new String[] {"layout_input_field_cheer"},
            new int[] {12},
            new int[] {R.layout.layout_input_field_cheer});
        // Includes inside the view at slot 1, the LinearLayout kept as mboundView1. The info,
        // proto rate and jp rate layouts fill slots 3, 4 and 5 in that order.
        sIncludes.setIncludes(1, 
            new String[] {"game_etc_info_layout", "proto_rate_layout", "jp_rate_layout"},
            new int[] {3, 4, 5},
            new int[] {R.layout.game_etc_info_layout,
                R.layout.proto_rate_layout,
                R.layout.jp_rate_layout});
        // The same skeleton row layout is included six times inside slot 2, one binding per slot
        // from 6 to 11. Six separate bindings result, one for each copy.
        sIncludes.setIncludes(2, 
            new String[] {"skeleton_cheer_list_low", "skeleton_cheer_list_low", "skeleton_cheer_list_low", "skeleton_cheer_list_low", "skeleton_cheer_list_low", "skeleton_cheer_list_low"},
            new int[] {6, 7, 8, 9, 10, 11},
            new int[] {R.layout.skeleton_cheer_list_low,
                R.layout.skeleton_cheer_list_low,
                R.layout.skeleton_cheer_list_low,
                R.layout.skeleton_cheer_list_low,
                R.layout.skeleton_cheer_list_low,
                R.layout.skeleton_cheer_list_low});
        // The values continue after the include slots and run from 13 to 89 without gaps or
        // repeats. Two ids sharing a slot would overwrite each other in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.game_appbar, 13);
        sViewsWithIds.put(R.id.htab_collapse_toolbar, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.toolbarTitle, 16);
        sViewsWithIds.put(R.id.layoutAppBarVote, 17);
        sViewsWithIds.put(R.id.topMargin, 18);
        sViewsWithIds.put(R.id.voteUnderLine, 19);
        sViewsWithIds.put(R.id.vote_root, 20);
        sViewsWithIds.put(R.id.win_vote, 21);
        sViewsWithIds.put(R.id.draw_vote, 22);
        sViewsWithIds.put(R.id.lose_vote, 23);
        sViewsWithIds.put(R.id.mImgVoteInfo, 24);
        sViewsWithIds.put(R.id.boxscore_view, 25);
        sViewsWithIds.put(R.id.layoutAppBarVs, 26);
        sViewsWithIds.put(R.id.home_logo, 27);
        sViewsWithIds.put(R.id.logo_guide1, 28);
        sViewsWithIds.put(R.id.logo_guide2, 29);
        sViewsWithIds.put(R.id.away_logo, 30);
        sViewsWithIds.put(R.id.topView2, 31);
        sViewsWithIds.put(R.id.gameMainInfoSkeleton, 32);
        sViewsWithIds.put(R.id.skeletonGameDetailHomeName, 33);
        sViewsWithIds.put(R.id.skeletonGameDetailHomeHistory, 34);
        sViewsWithIds.put(R.id.skeletonGameDetailAwayName, 35);
        sViewsWithIds.put(R.id.skeletonGameDetailAwayHistory, 36);
        sViewsWithIds.put(R.id.home, 37);
        sViewsWithIds.put(R.id.baseBallHalf, 38);
        sViewsWithIds.put(R.id.game_info_btn, 39);
        sViewsWithIds.put(R.id.game_info_img, 40);
        sViewsWithIds.put(R.id.layoutAppBarScore, 41);
        sViewsWithIds.put(R.id.guideline1, 42);
        sViewsWithIds.put(R.id.score_home_team_name, 43);
        sViewsWithIds.put(R.id.gameDetailScoreContainer, 44);
        sViewsWithIds.put(R.id.home_score, 45);
        sViewsWithIds.put(R.id.vs, 46);
        sViewsWithIds.put(R.id.away_score, 47);
        sViewsWithIds.put(R.id.ps_data, 48);
        sViewsWithIds.put(R.id.score_away_team_name, 49);
        sViewsWithIds.put(R.id.guideline2, 50);
        sViewsWithIds.put(R.id.youtubeLayout, 51);
        sViewsWithIds.put(R.id.youtubeRoot, 52);
        sViewsWithIds.put(R.id.youtubePlayerView, 53);
        sViewsWithIds.put(R.id.youtubeCloseBtn, 54);
        sViewsWithIds.put(R.id.fullBtn, 55);
        sViewsWithIds.put(R.id.soundBtn, 56);
        sViewsWithIds.put(R.id.soundImg, 57);
        sViewsWithIds.put(R.id.liveCastView, 58);
        sViewsWithIds.put(R.id.layoutStateView, 59);
        sViewsWithIds.put(R.id.score_time, 60);
        sViewsWithIds.put(R.id.highlightBtn, 61);
        sViewsWithIds.put(R.id.layoutUnderTv, 62);
        sViewsWithIds.put(R.id.billboard_root, 63);
        sViewsWithIds.put(R.id.billboard_flipper, 64);
        sViewsWithIds.put(R.id.menuScroll, 65);
        sViewsWithIds.put(R.id.tab_root, 66);
        sViewsWithIds.put(R.id.tab_item_power, 67);
        sViewsWithIds.put(R.id.tab_item_record, 68);
        sViewsWithIds.put(R.id.tab_item_lineup, 69);
        sViewsWithIds.put(R.id.tab_item_analysis, 70);
        sViewsWithIds.put(R.id.tab_item_pick_sharing, 71);
        sViewsWithIds.put(R.id.tab_item_odds, 72);
        sViewsWithIds.put(R.id.tab_item_live, 73);
        sViewsWithIds.put(R.id.tab_item_mypick, 74);
        sViewsWithIds.put(R.id.tab_item_rank, 75);
        sViewsWithIds.put(R.id.tab_item_news, 76);
        sViewsWithIds.put(R.id.leftAlpha, 77);
        sViewsWithIds.put(R.id.rightAlpha, 78);
        sViewsWithIds.put(R.id.swipe_container, 79);
        sViewsWithIds.put(R.id.recycler, 80);
        sViewsWithIds.put(R.id.emptyView, 81);
        sViewsWithIds.put(R.id.mTopMove, 82);
        sViewsWithIds.put(R.id.btnCastLayout, 83);
        sViewsWithIds.put(R.id.btnCast, 84);
        sViewsWithIds.put(R.id.videoContentBtn, 85);
        sViewsWithIds.put(R.id.btn_user_comment, 86);
        sViewsWithIds.put(R.id.user_comment_img, 87);
        sViewsWithIds.put(R.id.new_badge, 88);
        sViewsWithIds.put(R.id.attachImageView, 89);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The six skeleton row bindings are used without null checks by invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings. The layout therefore has to keep
     * all six includes so that slots 6 to 11 get filled.
     */
    @Nullable
    private final com.prinorio.databinding.SkeletonCheerListLowBinding mboundView2;
    @Nullable
    private final com.prinorio.databinding.SkeletonCheerListLowBinding mboundView21;
    @Nullable
    private final com.prinorio.databinding.SkeletonCheerListLowBinding mboundView22;
    @Nullable
    private final com.prinorio.databinding.SkeletonCheerListLowBinding mboundView23;
    @Nullable
    private final com.prinorio.databinding.SkeletonCheerListLowBinding mboundView24;
    @Nullable
    private final com.prinorio.databinding.SkeletonCheerListLowBinding mboundView25;

    /**
     * mapBindings walks the root once, filling a 90-slot array from the tag and id tables above.
     * That array goes to the private constructor, which does the field assignment.
     */
    public FragmentGameMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 90, sIncludes, sViewsWithIds));
    }
    private FragmentGameMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local field ids, matching cases 0 to 3 in onFieldChange. The cast
        // arguments must follow the base constructor's parameter order. Two views of the same type
        // swapped here would compile and silently land in each other's fields.
        super(bindingComponent, root, 4
            , (com.prinorio.custom.view.AttachImageView) bindings[89]
            , (android.widget.ImageView) bindings[30]
            , (com.prinorio.custom.view.ScoreTextView) bindings[47]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ViewFlipper) bindings[64]
            , (android.widget.LinearLayout) bindings[63]
            , (com.prinorio.ui.detail.view.BoxScoreView) bindings[25]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.FrameLayout) bindings[83]
            , (android.widget.RelativeLayout) bindings[86]
            , (com.prinorio.ui.detail.view.VoteView) bindings[22]
            , (android.widget.TextView) bindings[81]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (com.prinorio.databinding.GameEtcInfoLayoutBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[42]
            , (androidx.constraintlayout.widget.Guideline) bindings[50]
            , (android.widget.TextView) bindings[61]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[27]
            , (com.prinorio.custom.view.ScoreTextView) bindings[45]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[14]
            , (com.prinorio.databinding.JpRateLayoutBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.prinorio.databinding.LayoutInputFieldCheerBinding) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[62]
            , (android.view.View) bindings[77]
            , (com.prinorio.custom.view.LiveCastView) bindings[58]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (com.prinorio.ui.detail.view.VoteView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.view.View) bindings[82]
            , (android.widget.HorizontalScrollView) bindings[65]
            , (android.widget.ImageView) bindings[88]
            , (com.prinorio.databinding.ProtoRateLayoutBinding) bindings[4]
            , (android.widget.TextView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[80]
            , (android.view.View) bindings[78]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.prinorio.custom.view.StrokeTextView) bindings[49]
            , (com.prinorio.custom.view.StrokeTextView) bindings[43]
            , (com.prinorio.custom.view.GameStateView) bindings[60]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (android.widget.ImageView) bindings[57]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[79]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[68]
            , (android.widget.LinearLayout) bindings[66]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[31]
            , (android.widget.ImageView) bindings[87]
            , (android.widget.ImageView) bindings[85]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[46]
            , (com.prinorio.ui.detail.view.VoteView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            );
        // Marking each include as contained links it to this parent binding. Its changes then
        // arrive in onFieldChange here, and its rebinds are routed through this binding.
        setContainedBinding(this.gameEtcView);
        // Clears the tag that mapBindings used to locate this view, so the tag is free for other
        // use. The slot-1 view and the root view get the same treatment below.
        this.gameMainCheerSkeleton.setTag(null);
        setContainedBinding(this.jpLayoutRoot);
        setContainedBinding(this.layoutInputFieldCheer);
        // Slot 1 is the LinearLayout that parents the three rate and info includes. It is not
        // passed to the base constructor, so only this class references it.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The skeleton fields are filled from slots 6 to 11 in order. Their name suffixes (none,
        // then 1 to 5) do not match the slot numbers.
        this.mboundView2 = (com.prinorio.databinding.SkeletonCheerListLowBinding) bindings[6];
        setContainedBinding(this.mboundView2);
        this.mboundView21 = (com.prinorio.databinding.SkeletonCheerListLowBinding) bindings[7];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.prinorio.databinding.SkeletonCheerListLowBinding) bindings[8];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.prinorio.databinding.SkeletonCheerListLowBinding) bindings[9];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (com.prinorio.databinding.SkeletonCheerListLowBinding) bindings[10];
        setContainedBinding(this.mboundView24);
        this.mboundView25 = (com.prinorio.databinding.SkeletonCheerListLowBinding) bindings[11];
        setContainedBinding(this.mboundView25);
        setContainedBinding(this.protoRateView);
        this.rootGameDetail.setTag(null);
        // Stores this binding in the root view's tag, so a lookup starting from the view can
        // return this binding.
        setRootTag(root);
        // Starting with a full invalidation makes the first executeBindings pass cover every
        // child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag 4 (0x10) stands for the whole layout. It is assigned rather than ORed, which drops
        // any per-include bits, since every child is invalidated right after anyway.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated outside this object's lock, so the monitor is not held
        // while each child updates its own state.
        gameEtcView.invalidateAll();
        protoRateView.invalidateAll();
        jpLayoutRoot.invalidateAll();
        mboundView2.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        mboundView25.invalidateAll();
        layoutInputFieldCheer.invalidateAll();
        // Asks the framework to schedule a rebind instead of running executeBindings immediately.
        requestRebind();
    }

    /**
     * Reports pending work if either this binding's flags or any child says so. Example: flags are
     * 0 and protoRateView is dirty, so the method returns true at the second child check and skips
     * the other eight.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it is the 0x10 full-invalidation bit or one
            // of the per-include bits 0x1 to 0x8.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (gameEtcView.hasPendingBindings()) {
            return true;
        }
        if (protoRateView.hasPendingBindings()) {
            return true;
        }
        if (jpLayoutRoot.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        if (mboundView25.hasPendingBindings()) {
            return true;
        }
        if (layoutInputFieldCheer.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * The layout declares no variables, so nothing is stored. Every id, known or not, is reported
     * as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class keeps the owner for this binding, and the ten children below each receive
        // the same owner. A null owner is passed down to all of them alike.
        super.setLifecycleOwner(lifecycleOwner);
        gameEtcView.setLifecycleOwner(lifecycleOwner);
        protoRateView.setLifecycleOwner(lifecycleOwner);
        jpLayoutRoot.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
        mboundView25.setLifecycleOwner(lifecycleOwner);
        layoutInputFieldCheer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the index each include is observed under: 0 for jpLayoutRoot, 1 for the
     * input field, 2 for the etc info and 3 for proto rate. A true result reports that the change
     * was recorded and a rebind is needed. False reports that the change was ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeJpLayoutRoot((com.prinorio.databinding.JpRateLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutInputFieldCheer((com.prinorio.databinding.LayoutInputFieldCheerBinding) object, fieldId);
            case 2 :
                return onChangeGameEtcView((com.prinorio.databinding.GameEtcInfoLayoutBinding) object, fieldId);
            case 3 :
                return onChangeProtoRateView((com.prinorio.databinding.ProtoRateLayoutBinding) object, fieldId);
        }
        // Any other local id has no include behind it in this layout, so the change is not
        // recorded.
        return false;
    }
    // field id 0 means any property of the included binding changed
    private boolean onChangeJpLayoutRoot(com.prinorio.databinding.JpRateLayoutBinding JpLayoutRoot, int fieldId) {
        // Sets bit 0 under the same lock that executeBindings and invalidateAll use to write the
        // flags, so this update and those writes never interleave.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the cheer input include, recording bit 1 (0x2) when the whole included
     * binding changed.
     */
    private boolean onChangeLayoutInputFieldCheer(com.prinorio.databinding.LayoutInputFieldCheerBinding LayoutInputFieldCheer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the etc info include, recording bit 2 (0x4).
     */
    private boolean onChangeGameEtcView(com.prinorio.databinding.GameEtcInfoLayoutBinding GameEtcView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the proto rate include, recording bit 3 (0x8).
     */
    private boolean onChangeProtoRateView(com.prinorio.databinding.ProtoRateLayoutBinding ProtoRateView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Which bits are set does not matter here, because the layout has no expressions of its own.
     * Example: flags of 0x8 from protoRateView alone still lead to executeBindingsOn for all ten
     * children, and each child runs its own pending bindings.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run. A change reported while a child executes
            // therefore sets a new bit after this reset instead of being wiped.
            mDirtyFlags = 0;
        }
        // The children are processed in slot order: 3, 4 and 5, then the skeleton rows in slots 6
        // to 11, then the input field in slot 12.
        executeBindingsOn(gameEtcView);
        executeBindingsOn(protoRateView);
        executeBindingsOn(jpLayoutRoot);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
        executeBindingsOn(mboundView25);
        executeBindingsOn(layoutInputFieldCheer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): jpLayoutRoot
        flag 1 (0x2L): layoutInputFieldCheer
        flag 2 (0x4L): gameEtcView
        flag 3 (0x8L): protoRateView
        flag 4 (0x10L): null
    flag mapping end*/
}
