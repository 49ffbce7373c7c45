/*
 * Builds the login screen binding. mapBindings fills a 29-slot array from the root and the id
 * table. The constructor casts each slot into the LoginFragmentBinding field order and keeps the
 * root ConstraintLayout in rootLayout. The layout declares no variables, so invalidateAll,
 * hasPendingBindings and executeBindings only set, read and clear a single dirty bit.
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
public class LoginFragmentBindingImpl extends LoginFragmentBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	
	static {
		// Slots 1 to 28 come from this table and slot 0 is the root; the constructor's bindings[]
		// indices must use the same numbers.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.sv_frg_login, 1);
		sViewsWithIds.put(R.id.fragmentLoginSubTitle, 2);
		sViewsWithIds.put(R.id.fragmentLoginTitle, 3);
		sViewsWithIds.put(R.id.fragmentLoginOwnUserContainer, 4);
		sViewsWithIds.put(R.id.user_id, 5);
		sViewsWithIds.put(R.id.user_pw, 6);
		sViewsWithIds.put(R.id.btn_login, 7);
		sViewsWithIds.put(R.id.btn_join, 8);
		sViewsWithIds.put(R.id.btn_id_pw, 9);
		sViewsWithIds.put(R.id.fragmentLoginSNSContainer, 10);
		sViewsWithIds.put(R.id.btn_google_plus, 11);
		sViewsWithIds.put(R.id.fragmentLoginGoogleLogo, 12);
		sViewsWithIds.put(R.id.fragmentLoginGoogleTitle, 13);
		sViewsWithIds.put(R.id.btn_kakaotalk, 14);
		sViewsWithIds.put(R.id.fragmentLoginKakaoLogo, 15);
		sViewsWithIds.put(R.id.fragmentLoginKakaoTitle, 16);
		sViewsWithIds.put(R.id.btn_naver, 17);
		sViewsWithIds.put(R.id.fragmentLoginNaverLogo, 18);
		sViewsWithIds.put(R.id.fragmentLoginNaverTitle, 19);
		sViewsWithIds.put(R.id.btn_facebook, 20);
		sViewsWithIds.put(R.id.fragmentLoginFacebookLogo, 21);
		sViewsWithIds.put(R.id.fragmentLoginFacebookTitle, 22);
		sViewsWithIds.put(R.id.btnApple, 23);
		sViewsWithIds.put(R.id.fragmentLoginAppleLogo, 24);
		sViewsWithIds.put(R.id.fragmentLoginAppleTitle, 25);
		sViewsWithIds.put(R.id.privacyPolicyBtn, 26);
		sViewsWithIds.put(R.id.fragmentLoginPolicyMoreText, 27);
		sViewsWithIds.put(R.id.termsOfUseBtn, 28);
	}
	/**
	 * Slot 0 is the root view; it is kept here because the superclass has no field for it.
	 */
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	/**
	 * All bits set at first; invalidateAll in the constructor narrows it to 0x1.
	 */
	private long mDirtyFlags = 0xffffffffffffffffL;
	
	public LoginFragmentBindingImpl(
		@Nullable DataBindingComponent bindingComponent, 
		@NonNull
		View root) {
		this(bindingComponent, root
			, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
		}
	private LoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root
		, Object[] bindings) {
		// Casts follow the superclass parameter order: btnApple is first and reads slot 23, while
		// userPw is last and reads slot 6.
		super(bindingComponent, root, 0
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
			, (android.widget.TextView) bindings[9]
			, (android.widget.TextView) bindings[8]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
			, (android.widget.TextView) bindings[7]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
			, (android.widget.ImageView) bindings[24]
			, (android.widget.TextView) bindings[25]
			, (android.widget.ImageView) bindings[21]
			, (android.widget.TextView) bindings[22]
			, (android.widget.ImageView) bindings[12]
			, (android.widget.TextView) bindings[13]
			, (android.widget.ImageView) bindings[15]
			, (android.widget.TextView) bindings[16]
			, (android.widget.ImageView) bindings[18]
			, (android.widget.TextView) bindings[19]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
			, (android.widget.TextView) bindings[27]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
			, (android.widget.TextView) bindings[2]
			, (android.widget.ImageView) bindings[3]
			, (android.widget.TextView) bindings[26]
			, (android.widget.ScrollView) bindings[1]
			, (android.widget.TextView) bindings[28]
			, (android.widget.EditText) bindings[5]
			, (android.widget.EditText) bindings[6]
			);
		// initialize components
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		// Clears the root's tag after mapping, then setRootTag links the root view to this
		// binding.
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Schedules the first pass so pending-binding checks are true until it runs.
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
		// Returns true for every id without storing the value.
		boolean variableSet = true;
		return variableSet;
		}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The empty switch means no observed field change ever triggers a rebind.
		switch (localFieldId) {
		}
		return false;
		}
	
	@Override
	public void executeBindings() {
		synchronized(this) {
			// Clearing the dirty bit completes the pass; no view is updated.
			mDirtyFlags = 0;
		}
		}
	}
