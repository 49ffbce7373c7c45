/*
 * Shows five checkboxes that choose which game states to include, and keeps the choice in default
 * shared preferences under the string passed as the "key" argument. onActivityCreated reads the
 * stored pipe-separated value and sets the boxes from it. Every click goes through onClick, which
 * keeps the "all" box in step with the four state boxes and, when the host is NewMainActivity,
 * writes the new value back. A missing or empty stored value means every state is shown, and
 * newInstance must receive a Bundle holding "key" before the fragment is attached.
 */
package com.prinorio;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

public class FilterFragment extends Fragment implements View.OnClickListener {

	private SharedPreferences prfs;
	private SharedPreferences.Editor editor;

	/**
	 * Preference key for this fragment's filter, taken from the arguments in onActivityCreated and
	 * reused by onClick when saving.
	 */
	private String currentCode;

	private CheckBox chkAllState,chkBefore, chkIng, chkEnd,chkCancel;

	public FilterFragment() {
	}

	public static FilterFragment newInstance(Bundle args) {
		FilterFragment f = new FilterFragment();

		f.setArguments(args);

		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.filter_list, null);

		chkAllState = (CheckBox) view.findViewById(R.id.chk_all_state);
		chkBefore = (CheckBox) view.findViewById(R.id.chk_before);
		chkIng = (CheckBox) view.findViewById(R.id.chk_ing);
		chkEnd = (CheckBox) view.findViewById(R.id.chk_end);
		chkCancel = (CheckBox) view.findViewById(R.id.chk_cancel);

		chkAllState.setOnClickListener(this);
		chkBefore.setOnClickListener(this);
		chkIng.setOnClickListener(this);
		chkEnd.setOnClickListener(this);
		chkCancel.setOnClickListener(this);

		// Below API 17 each box's left padding grows by 30 dp converted to pixels with rounding;
		// at density 1.5 that is 30 * 1.5 + 0.5 = 45.5, cast to 45 px.
		if (Build.VERSION.SDK_INT < 17){
			float scale = getResources().getDisplayMetrics().density;

			chkAllState.setPadding(chkAllState.getPaddingLeft() + (int) (30.0f * scale + 0.5f), 
					chkAllState.getPaddingTop(), chkAllState.getPaddingRight(), 
					chkAllState.getPaddingBottom());

			chkBefore.setPadding(chkBefore.getPaddingLeft() + (int) (30.0f * scale + 0.5f), 
					chkBefore.getPaddingTop(), chkBefore.getPaddingRight(), 
					chkBefore.getPaddingBottom());

			chkIng.setPadding(chkIng.getPaddingLeft() + (int) (30.0f * scale + 0.5f), 
					chkIng.getPaddingTop(), chkIng.getPaddingRight(), 
					chkIng.getPaddingBottom());

			chkEnd.setPadding(chkEnd.getPaddingLeft() + (int) (30.0f * scale + 0.5f), 
					chkEnd.getPaddingTop(), chkEnd.getPaddingRight(), 
					chkEnd.getPaddingBottom());

			chkCancel.setPadding(chkCancel.getPaddingLeft() + (int) (30.0f * scale + 0.5f), 
					chkCancel.getPaddingTop(), chkCancel.getPaddingRight(), 
					chkCancel.getPaddingBottom());
		}
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {

		super.onActivityCreated(savedInstanceState);

		prfs = PreferenceManager.getDefaultSharedPreferences(getActivity());		

		currentCode = getArguments().getString("key");

		String menu = prfs.getString(currentCode, "");

		// No saved value yet selects all four states and the "all" box.
		if (menu.equals("")) {
			chkAllState.setChecked(true);
			chkBefore.setChecked(true);			
			chkIng.setChecked(true);
			chkEnd.setChecked(true);
			chkCancel.setChecked(true);
		} else {

			// Stored as "before|ing|end|cancel" flags
			String[] splitData = new String(menu).split("\\|", -1);

			// The -1 limit keeps trailing empty fields, so "a||e|" splits into "a", "", "e", ""
			// and marks only before and end; fields past the fourth are ignored, and this loop
			// only turns boxes on, so an unmarked box keeps the state the layout gave it.
			for (int i = 0; i < splitData.length; i++) {
				switch (i) {
				case 0:
					if (splitData[i].equals("a")) {
						chkBefore.setChecked(true);						
					}
					break;
				case 1:
					if (splitData[i].equals("i")) {
						chkIng.setChecked(true);						
					}
					break;
				case 2:
					if (splitData[i].equals("e")) {
						chkEnd.setChecked(true);						
					}
					break;
				case 3:
					if (splitData[i].equals("c")) {
						chkCancel.setChecked(true);						
					}
					break;
				}
			}
			// "All" is checked only when all four state boxes are.
			if( chkBefore.isChecked() && chkIng.isChecked() && chkEnd.isChecked() && chkCancel.isChecked() ) {
				chkAllState.setChecked(true);
			}else {
				chkAllState.setChecked(false);
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// There is no break: after the four boxes are set to match "all", control falls into the
		// shared code below, which recomputes "all" and saves the result.
		case R.id.chk_all_state:
			if( ((CheckBox) v).isChecked()) {
				chkBefore.setChecked(true);	
				chkIng.setChecked(true);
				chkEnd.setChecked(true);
				chkCancel.setChecked(true);
			}else {
				chkBefore.setChecked(false);	
				chkIng.setChecked(false);
				chkEnd.setChecked(false);
				chkCancel.setChecked(false);
			}
		case R.id.chk_before:
		case R.id.chk_ing:
		case R.id.chk_end:
		case R.id.chk_cancel:

			// Once the fragment is detached the click is ignored and nothing is saved.
			if (getActivity() == null) {
				return;
			}

			if( chkBefore.isChecked() && chkIng.isChecked() && chkEnd.isChecked() && chkCancel.isChecked() ) {
				chkAllState.setChecked(true);
			}else {
				chkAllState.setChecked(false);
			}
			
			if (getActivity() instanceof NewMainActivity) {				
				// Builds the value in before, ing, end, cancel order; a checked cancel box ends it
				// with "c", otherwise it ends at the third pipe, so all boxes give "a|i|e|c" and
				// none gives "|||".
				String filter = "";
	             
				if (chkBefore.isChecked()) {
					filter += "a|";
				} else {
					filter += "|";
				}
	             
				if (chkIng.isChecked()) {
					filter += "i|";
				} else {
					filter += "|";
				}
	 
				if (chkEnd.isChecked()) {
					filter += "e|";
				} else {
					filter += "|";
				}
	             
				if (chkCancel.isChecked()) {
					filter += "c";
				} else {
					filter += "";
				}
	
				editor = prfs.edit();
				editor.putString(currentCode, filter);
				// commit writes synchronously, so the new filter is stored before the click
				// handler returns.
				editor.commit();
			}
			break;
		}
	}
}
