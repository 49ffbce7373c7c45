/*
 * Abstract binding for a layout holding two match blocks, named first and second. Each block has a
 * league title, a date title, home and away names and ranks, a vs label, an unplanned-game label
 * and an info container, and the layout also has three guidelines. The class keeps a public final
 * reference to every view, so callers reach them without findViewById. Its static inflate and bind
 * methods resolve R.layout.view_holder_next_game_schedule_jp and return the binding for it, cast
 * to this type. The overloads without a component fill in DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated variants that take one.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class ViewHolderNextGameScheduleJpBinding extends ViewDataBinding {
    /**
     * Holds the layout's top-level view. The concrete class fills it from slot 0 of the mapped
     * array, which mapBindings reserves for the root, so it is not a nested container.
     */
    @NonNull
    public final ConstraintLayout nextGameThreeOneContainer;
    @NonNull
    public final TextView viewHolderNextGameScheduleFirstMatchAwayName;
    @NonNull
    public final TextView viewHolderNextGameScheduleFirstMatchAwayRank;
    @NonNull
    public final TextView viewHolderNextGameScheduleFirstMatchDateTitle;
    @NonNull
    public final TextView viewHolderNextGameScheduleFirstMatchHomeName;
    @NonNull
    public final TextView viewHolderNextGameScheduleFirstMatchHomeRank;
    /**
     * Like the other per-match fields, this has a twin for the second match below, so any change
     * to one block usually needs the same change to the other.
     */
    @NonNull
    public final ConstraintLayout viewHolderNextGameScheduleFirstMatchInfoContainer;
    @NonNull
    public final TextView viewHolderNextGameScheduleFirstMatchLeagueTitle;
    @NonNull
    public final TextView viewHolderNextGameScheduleFirstMatchUnplannedGame;
    @NonNull
    public final TextView viewHolderNextGameScheduleFirstMatchVs;
    /**
     * Guidelines draw nothing and only anchor constraints. Keeping them as fields lets calling
     * code reposition them through Guideline's own setters, such as setGuidelinePercent.
     */
    @NonNull
    public final Guideline viewHolderNextGameScheduleOneFirstMatchRankGuideline;
    /**
     * This is the single shared guideline, the only view field not tied to the first or second
     * match.
     */
    @NonNull
    public final Guideline viewHolderNextGameScheduleOneGuideline;
    @NonNull
    public final Guideline viewHolderNextGameScheduleOneSecondMatchRankGuideline;
    @NonNull
    public final TextView viewHolderNextGameScheduleSecondMatchAwayName;
    @NonNull
    public final TextView viewHolderNextGameScheduleSecondMatchAwayRank;
    @NonNull
    public final TextView viewHolderNextGameScheduleSecondMatchDateTitle;
    @NonNull
    public final TextView viewHolderNextGameScheduleSecondMatchHomeName;
    @NonNull
    public final TextView viewHolderNextGameScheduleSecondMatchHomeRank;
    @NonNull
    public final ConstraintLayout viewHolderNextGameScheduleSecondMatchInfoContainer;
    @NonNull
    public final TextView viewHolderNextGameScheduleSecondMatchLeagueTitle;
    @NonNull
    public final TextView viewHolderNextGameScheduleSecondMatchUnplannedGame;
    @NonNull
    public final TextView viewHolderNextGameScheduleSecondMatchVs;

    /**
     * Parameters follow the alphabetical order of the field names, not the layout order: First
     * sorts before One, and One before Second. The concrete class casts each argument from a
     * numbered slot, so adding, removing or renaming a view shifts this list, and every caller
     * must shift with it.
     */
    public ViewHolderNextGameScheduleJpBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout nextGameThreeOneContainer,
        TextView viewHolderNextGameScheduleFirstMatchAwayName,
        TextView viewHolderNextGameScheduleFirstMatchAwayRank,
        TextView viewHolderNextGameScheduleFirstMatchDateTitle,
        TextView viewHolderNextGameScheduleFirstMatchHomeName,
        TextView viewHolderNextGameScheduleFirstMatchHomeRank,
        ConstraintLayout viewHolderNextGameScheduleFirstMatchInfoContainer,
        TextView viewHolderNextGameScheduleFirstMatchLeagueTitle,
        TextView viewHolderNextGameScheduleFirstMatchUnplannedGame,
        TextView viewHolderNextGameScheduleFirstMatchVs,
        Guideline viewHolderNextGameScheduleOneFirstMatchRankGuideline,
        Guideline viewHolderNextGameScheduleOneGuideline,
        Guideline viewHolderNextGameScheduleOneSecondMatchRankGuideline,
        TextView viewHolderNextGameScheduleSecondMatchAwayName,
        TextView viewHolderNextGameScheduleSecondMatchAwayRank,
        TextView viewHolderNextGameScheduleSecondMatchDateTitle,
        TextView viewHolderNextGameScheduleSecondMatchHomeName,
        TextView viewHolderNextGameScheduleSecondMatchHomeRank,
        ConstraintLayout viewHolderNextGameScheduleSecondMatchInfoContainer,
        TextView viewHolderNextGameScheduleSecondMatchLeagueTitle,
        TextView viewHolderNextGameScheduleSecondMatchUnplannedGame,
        TextView viewHolderNextGameScheduleSecondMatchVs) {
        // ViewDataBinding sizes its observer storage from the local field count. A caller with no
        // observed fields passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is stored exactly as passed in, with no null check. The @NonNull fields rely
        // on the caller finding every id in the inflated tree.
        this.nextGameThreeOneContainer = nextGameThreeOneContainer;
        this.viewHolderNextGameScheduleFirstMatchAwayName = viewHolderNextGameScheduleFirstMatchAwayName;
        this.viewHolderNextGameScheduleFirstMatchAwayRank = viewHolderNextGameScheduleFirstMatchAwayRank;
        this.viewHolderNextGameScheduleFirstMatchDateTitle = viewHolderNextGameScheduleFirstMatchDateTitle;
        this.viewHolderNextGameScheduleFirstMatchHomeName = viewHolderNextGameScheduleFirstMatchHomeName;
        this.viewHolderNextGameScheduleFirstMatchHomeRank = viewHolderNextGameScheduleFirstMatchHomeRank;
        this.viewHolderNextGameScheduleFirstMatchInfoContainer = viewHolderNextGameScheduleFirstMatchInfoContainer;
        this.viewHolderNextGameScheduleFirstMatchLeagueTitle = viewHolderNextGameScheduleFirstMatchLeagueTitle;
        this.viewHolderNextGameScheduleFirstMatchUnplannedGame = viewHolderNextGameScheduleFirstMatchUnplannedGame;
        this.viewHolderNextGameScheduleFirstMatchVs = viewHolderNextGameScheduleFirstMatchVs;
        this.viewHolderNextGameScheduleOneFirstMatchRankGuideline = viewHolderNextGameScheduleOneFirstMatchRankGuideline;
        this.viewHolderNextGameScheduleOneGuideline = viewHolderNextGameScheduleOneGuideline;
        this.viewHolderNextGameScheduleOneSecondMatchRankGuideline = viewHolderNextGameScheduleOneSecondMatchRankGuideline;
        this.viewHolderNextGameScheduleSecondMatchAwayName = viewHolderNextGameScheduleSecondMatchAwayName;
        this.viewHolderNextGameScheduleSecondMatchAwayRank = viewHolderNextGameScheduleSecondMatchAwayRank;
        this.viewHolderNextGameScheduleSecondMatchDateTitle = viewHolderNextGameScheduleSecondMatchDateTitle;
        this.viewHolderNextGameScheduleSecondMatchHomeName = viewHolderNextGameScheduleSecondMatchHomeName;
        this.viewHolderNextGameScheduleSecondMatchHomeRank = viewHolderNextGameScheduleSecondMatchHomeRank;
        this.viewHolderNextGameScheduleSecondMatchInfoContainer = viewHolderNextGameScheduleSecondMatchInfoContainer;
        this.viewHolderNextGameScheduleSecondMatchLeagueTitle = viewHolderNextGameScheduleSecondMatchLeagueTitle;
        this.viewHolderNextGameScheduleSecondMatchUnplannedGame = viewHolderNextGameScheduleSecondMatchUnplannedGame;
        this.viewHolderNextGameScheduleSecondMatchVs = viewHolderNextGameScheduleSecondMatchVs;
    }

    /**
     * When attachToParent is false, LayoutInflater still uses the parent to resolve the root's
     * layout_ attributes, which list items need before being added.
     */
    @NonNull
    public static ViewHolderNextGameScheduleJpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHolderNextGameScheduleJpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding registered for it.
        // The type argument only sets the static return type, so the cast is not checked here.
        return ViewDataBinding.<ViewHolderNextGameScheduleJpBinding>inflateInternal(inflater, R.layout.view_holder_next_game_schedule_jp, parent, attachToParent, component);
    }
    /**
     * With no parent, LayoutInflater drops the root's layout_ attributes, so the caller must give
     * the view layout params when adding it.
     */
    @NonNull
    public static ViewHolderNextGameScheduleJpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHolderNextGameScheduleJpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false together, so the view is neither attached nor sized
        // against a container.
        return ViewDataBinding.<ViewHolderNextGameScheduleJpBinding>inflateInternal(inflater, R.layout.view_holder_next_game_schedule_jp, null, false, component);
    }
    /**
     * Use this on a view that was already inflated from this layout, to get its binding without
     * inflating again.
     */
    public static ViewHolderNextGameScheduleJpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewHolderNextGameScheduleJpBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The static ViewDataBinding.bind returns a plain ViewDataBinding, so this cast assumes
        // the view came from view_holder_next_game_schedule_jp.
        return (ViewHolderNextGameScheduleJpBinding)bind(component, view, R.layout.view_holder_next_game_schedule_jp);
    }
}
