/*
 * Creates the record-row binding from an inflated tree. mapBindings fills a sixteen-slot array,
 * with the root at slot 0 and the fifteen views with ids at slots 1 to 15. The constructor casts
 * each slot onto the parent's fields, keeps the root privately in mboundView0, tags the root and
 * calls invalidateAll. There are no variables or observed fields, so the rebind cycle only sets
 * and clears mDirtyFlags.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class LayoutProtoRecordRowBindingImpl extends LayoutProtoRecordRowBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The keys are the layout's view ids and the values are their slots. Adding a view with an id
    // means adding a slot here, raising the array size below and adding its cast to the
    // constructor.
    sViewsWithIds.put(R.id.uo_number, 1);
    sViewsWithIds.put(R.id.protoListRowLeagueNameContainer, 2);
    sViewsWithIds.put(R.id.game_type, 3);
    sViewsWithIds.put(R.id.game_league, 4);
    sViewsWithIds.put(R.id.game_date, 5);
    sViewsWithIds.put(R.id.game_state, 6);
    sViewsWithIds.put(R.id.home_team_logo, 7);
    sViewsWithIds.put(R.id.away_team_logo, 8);
    sViewsWithIds.put(R.id.home_team_name, 9);
    sViewsWithIds.put(R.id.away_team_name, 10);
    sViewsWithIds.put(R.id.center_info, 11);
    sViewsWithIds.put(R.id.home_team_score, 12);
    sViewsWithIds.put(R.id.tv_vs, 13);
    sViewsWithIds.put(R.id.away_team_score, 14);
    sViewsWithIds.put(R.id.totoListLowOdds, 15);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public LayoutProtoRecordRowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is one more than the highest slot above, because slot 0 is reserved for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private LayoutProtoRecordRowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the parent's alphabetical parameter order: awayTeamLogo is read from slot
    // 8, awayTeamName from 10 and awayTeamScore from 14, through to uoNumber from slot 1.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[8]
        , (com.prinorio.custom.view.OutlinedTextView) bindings[10]
        , (com.prinorio.custom.view.ScoreTextView) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (com.prinorio.custom.view.GameStateView) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[7]
        , (com.prinorio.custom.view.OutlinedTextView) bindings[9]
        , (com.prinorio.custom.view.ScoreTextView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.prinorio.custom.view.OddsStateView) bindings[15]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[1]
        );
    mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the plain tag the root had when it was mapped. setRootTag then attaches this binding
    // to the root.
    mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
