/*
 * Finds the eight id-carrying views of the live row layout by slot index and passes them, with the
 * root as liveChildItemContainer, to the LiveListRowSkelletonBinding constructor. The dirty-flag
 * methods follow the usual pending-binding protocol. The layout has no variables, so a binding
 * pass binds no data.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

@SuppressWarnings("unchecked")
public class LiveListRowSkelletonBindingImpl extends LiveListRowSkelletonBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	
	static {
		// Slot numbers here must match the bindings[] indices read in the private constructor; the
		// root takes slot 0.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.home_team_logo, 1);
		sViewsWithIds.put(R.id.home_team_name, 2);
		sViewsWithIds.put(R.id.game_state, 3);
		sViewsWithIds.put(R.id.rl_middle_live_item, 4);
		sViewsWithIds.put(R.id.away_team_logo, 5);
		sViewsWithIds.put(R.id.away_team_name, 6);
		sViewsWithIds.put(R.id.list_item_live_child_body_odds_container, 7);
		sViewsWithIds.put(R.id.under_line, 8);
	}

	/**
	 * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x1.
	 */
	private long mDirtyFlags = 0xffffffffffffffffL;
	
	public LiveListRowSkelletonBindingImpl(
		@Nullable DataBindingComponent bindingComponent, 
		@NonNull
		View root) {
		this(bindingComponent, root
			, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
		}
	private LiveListRowSkelletonBindingImpl(DataBindingComponent bindingComponent, View root
		, Object[] bindings) {
		// Arguments follow the superclass parameter order, not slot order: awayTeamLogo comes
		// first, so it reads slot 5, and liveChildItemContainer reads slot 0, the root.
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[5]
			, (com.prinorio.custom.view.OutlinedTextView) bindings[6]
			, (android.view.View) bindings[3]
			, (android.widget.ImageView) bindings[1]
			, (com.prinorio.custom.view.OutlinedTextView) bindings[2]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
			, (android.view.View) bindings[8]
			);
		// initialize components
		this.liveChildItemContainer.setTag(null);
		setRootTag(root);
		// Forces one initial pass so hasPendingBindings reports true until executeBindings runs.
		invalidateAll();
		}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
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
		// Any id is reported as accepted even though nothing is stored.
		boolean variableSet = true;
		return variableSet;
		}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		return false;
		}
	
	@Override
	public void executeBindings() {
		synchronized(this) {
			// Resetting the flag ends the pass; there are no expressions to evaluate.
			mDirtyFlags = 0;
		}
		}
	}
