/*
 * Lets the user filter golf events by state with three checkboxes (before, in progress, ended)
 * plus an "all" box that mirrors them. onActivityCreated restores the boxes from a preference
 * whose key is the value of "current_code" (default "gf"). onClick keeps the "all" box consistent
 * and, when the host is NewMainActivity, saves the boxes back as a pipe-separated string such as
 * "a|i|e".
 */
package com.prinorio.golf;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.prinorio.NewMainActivity;
import com.prinorio.R;

public class GolfFilterFragment extends Fragment implements View.OnClickListener {

	private CheckBox chkAllState, chkBefore, chkIng, chkEnd;
	private String currentCode;

	private SharedPreferences prfs;
	private SharedPreferences.Editor editor;

	public static GolfFilterFragment newInstance() {
		return new GolfFilterFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.golf_filter_list, null);
		chkAllState = (CheckBox) view.findViewById(R.id.chk_all_state);
		chkBefore = (CheckBox) view.findViewById(R.id.chk_before);
		chkIng = (CheckBox) view.findViewById(R.id.chk_ing);
		chkEnd = (CheckBox) view.findViewById(R.id.chk_end);


		chkAllState.setOnClickListener(this);
		chkBefore.setOnClickListener(this);
		chkIng.setOnClickListener(this);
		chkEnd.setOnClickListener(this);

		// Android 4.2 미만 기종에서 체크 버튼 여백 보정
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
			final float scale = getResources().getDisplayMetrics().density;
			chkAllState.setPadding(chkAllState.getPaddingLeft() + (int)(30.0f * scale + 0.5f),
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
		}

		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		prfs = PreferenceManager.getDefaultSharedPreferences(getActivity());
		currentCode = prfs.getString("current_code", "gf");

		// An empty value means no filter has been saved yet, so every box starts checked; a saved
		// "||" (all cleared) is not empty and is parsed instead.
		String menu = prfs.getString(currentCode, "");
		if(menu.equals("")) {
			chkBefore.setChecked(true);
			chkIng.setChecked(true);
			chkEnd.setChecked(true);
			chkAllState.setChecked(true);
		}else{
			// The -1 limit keeps empty slots, so "a||e" splits into ["a", "", "e"] and each index
			// lines up with its box. A slot without its letter leaves that box untouched rather
			// than unchecking it.
			String[] splitData = new String(menu).split("\\|", -1);

			for(int i=0; i<splitData.length; i++){
				switch (i){
					case (0):
						if(splitData[i].equals("a"))
							chkBefore.setChecked(true);
						break;
					case (1):
						if(splitData[i].equals("i"))
							chkIng.setChecked(true);
						break;
					case (2):
						if(splitData[i].equals("e"))
							chkEnd.setChecked(true);
						break;
				}
			}

			// The "all" box reflects whether all three state boxes ended up checked.
			if(chkBefore.isChecked() && chkIng.isChecked() && chkEnd.isChecked())
				chkAllState.setChecked(true);
			else
				chkAllState.setChecked(false);
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

			// No break here: after all three boxes are set to match, control falls into the shared
			// case so the "all" state and the saved filter are updated too.
			case (R.id.chk_all_state):
				if(((CheckBox) v).isChecked()) {
					chkBefore.setChecked(true);
					chkIng.setChecked(true);
					chkEnd.setChecked(true);
				} else {
					chkBefore.setChecked(false);
					chkIng.setChecked(false);
					chkEnd.setChecked(false);
				}
			case (R.id.chk_before):
			case (R.id.chk_ing):
			case (R.id.chk_end):
			case (R.id.chk_cancel):
				if (getActivity() != null) {
					if (chkBefore.isChecked() && chkIng.isChecked() && chkEnd.isChecked()) {
						chkAllState.setChecked(true);
					} else {
						chkAllState.setChecked(false);
					}

					Log.i("YGYG", getActivity().getClass().toString());
					// The filter is saved only when the host is NewMainActivity; under any other
					// host the boxes change but nothing is stored.
					if (getActivity() instanceof NewMainActivity) {

						String filterStr = "";

						// Builds three slots with a letter per checked box; for example, before
						// and ended checked gives "a||e", and nothing checked gives "||".
						filterStr = (chkBefore.isChecked()) ? (filterStr + "a|") : (filterStr + "|");
						filterStr = (chkIng.isChecked()) ? (filterStr + "i|") : (filterStr + "|");
						filterStr = (chkEnd.isChecked()) ? (filterStr + "e") : (filterStr + "");

						editor = prfs.edit();
						editor.putString(currentCode, filterStr);
						// commit writes synchronously, so the new value is stored before onClick
						// returns.
						editor.commit();
					}
				}
				break;

		}
	}
}
