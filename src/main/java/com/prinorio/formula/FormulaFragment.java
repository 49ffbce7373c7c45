/*
 * Shows yearly Formula 1 results in a one-tab pager under a year label, with buttons that step the
 * year back or forward and a menu dialog that filters by race state. The year lives in cal and is
 * formatted into mParam. The pager adapter hands mParam and gmt to each FormulaListFragment page,
 * with this fragment as its listener. Prev/next and a changed filter call notifyDataSetChanged,
 * which rebuilds the pages. onLoadComplete then updates the label and re-enables the buttons. The
 * filter is saved in default shared preferences under key "12".
 */
package com.prinorio.formula;

import com.prinorio.util.CommonUtils;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.prinorio.R;
import com.prinorio.base.ScoreApp;
import com.prinorio.base.ScoreApp.TrackerName;
import com.prinorio.library.NewPagerSlidingTabStrip;
import com.prinorio.utill.AnalyticsUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class FormulaFragment extends Fragment implements OnClickListener, OnLoadedListener {
	private String mCategory;
	private LiveScoreSectionsPagerAdapter mSectionsPagerAdapter;
	private ViewPager mViewPager;
	private NewPagerSlidingTabStrip tabs;
	private SharedPreferences prfs;
	private ImageButton prevGame;
	private ImageButton nextGame;
	private TextView CurrentDate;
	/**
	 * Starts at the current moment; prev/next only move it by whole years, so it is both the
	 * displayed year and the source of mParam.
	 */
	private Calendar cal = Calendar.getInstance();
	/**
	 * Formats the year only, and is created in onActivityCreated, so onClick and the page listener
	 * depend on that call having run first.
	 */
	private SimpleDateFormat sdf;
	/**
	 * Year string sent as the "year" argument to every page; it is replaced before each adapter
	 * refresh so new pages pick it up.
	 */
	private String mParam;
	private ArrayList<String> tabsTitle;
	/**
	 * Computed once in onActivityCreated and passed unchanged to every page as the "gmt" argument.
	 */
	private String gmt;

	private CheckedTextView chkAll;
	private CheckedTextView chkBefore;
	private CheckedTextView chkIng;
	private CheckedTextView chkEnd;

	public static FormulaFragment newInstance(Bundle bundle) {
		FormulaFragment fragment = new FormulaFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.formula_fragment, container, false);
		mViewPager = (ViewPager) view.findViewById(R.id.pager);
		tabs = (NewPagerSlidingTabStrip) view.findViewById(R.id.tabs);

		prevGame = (ImageButton) view.findViewById(R.id.prev_game);
		prevGame.setOnClickListener(this);
		nextGame = (ImageButton) view.findViewById(R.id.next_game);
		nextGame.setOnClickListener(this);
		CurrentDate = (TextView) view.findViewById(R.id.current_date);

		return view;
	}

	@Override
	public void onActivityCreated(Bundle saveInstanceState) {
		super.onActivityCreated(saveInstanceState);
		prfs = PreferenceManager.getDefaultSharedPreferences(getActivity());

		// Throws if the fragment was built without arguments, so newInstance must be given a
		// non-null bundle.
		mCategory = getArguments().getString("category");
		
		Tracker t = ((ScoreApp) getActivity().getApplication()).getTracker(TrackerName.APP_TRACKER);
		t.setScreenName(AnalyticsUtils.PV_NAME_LIVE_F1);
		t.send(new HitBuilders.ScreenViewBuilder().build());
		
		// Korean locale here only fixes digit formatting; a pattern of "yyyy" yields e.g. "2024"
		// (this is not a date from the code, only the pattern's shape).
		sdf = new SimpleDateFormat("yyyy", Locale.KOREAN);
		String date = sdf.format(cal.getTime());

		// Korean users get the 년 suffix right after the year; others get a plain space before the
		// shared resource text.
		if (CommonUtils.isKorea(getActivity())) {
			CurrentDate.setText(date + "년 " + getResources().getString(R.string.date_no_number));
		} else {
			CurrentDate.setText(date + " " + getResources().getString(R.string.date_no_number));
		}

		// Offset between local time and GMT
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
		// Formats the same instant twice, once in the device zone and once after switching df to
		// GMT, so the two strings differ by the local offset, e.g. nine hours apart in a UTC+9
		// zone.
		String sTodayDate = df.format(cal.getTime());
		TimeZone gmtTz = TimeZone.getTimeZone("GMT");
		df.setTimeZone(gmtTz);
		String sTargetDate = df.format(cal.getTime());

		gmt = CommonUtils.INSTANCE.getHoursDiff(sTargetDate, sTodayDate);
		
		mParam = date;
		
		// The single "F1" entry sets both getCount and the tab title.
		tabsTitle = new ArrayList<String>();
		tabsTitle.add("F1");

		mSectionsPagerAdapter = new LiveScoreSectionsPagerAdapter(getChildFragmentManager());
		mViewPager.setAdapter(mSectionsPagerAdapter);
		tabs.setViewPager(mViewPager);
		
		tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position) {
				String date = sdf.format(cal.getTime());
				if (CommonUtils.isKorea(getActivity())) {
					CurrentDate.setText(date + "년 " + getResources().getString(R.string.date_no_number));
				} else {
					CurrentDate.setText(date + " " + getResources().getString(R.string.date_no_number));
				}
				
				prevGame.setClickable(true);
				nextGame.setClickable(true);
			}
			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {				
			}
			
			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Clearing first keeps entries from the host activity or earlier inflations from showing
		// beside live_state.
		menu.clear();
		inflater.inflate(R.menu.live_state, menu);
		super.onCreateOptionsMenu(menu, inflater);
	};

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		AlertDialog.Builder builder;
		// The custom dialog style is applied only on Lollipop and later; older versions use the
		// default theme.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			builder = new AlertDialog.Builder(getActivity(),R.style.myDialogStyle);
		} else {
			builder = new AlertDialog.Builder(getActivity());
		}
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		View customView = inflater.inflate(R.layout.competition_filter, null);

		chkAll = (CheckedTextView) customView.findViewById(R.id.chk_all_state);
		chkBefore = (CheckedTextView) customView.findViewById(R.id.chk_before);
		chkIng = (CheckedTextView) customView.findViewById(R.id.chk_ing);
		chkEnd = (CheckedTextView) customView.findViewById(R.id.chk_end);

		// Stored filter: "before|ing|end" flags, an empty slot means unchecked
		String menu = prfs.getString("12", "a|i|e");

		chkAll.setVisibility(View.VISIBLE);
		chkBefore.setVisibility(View.VISIBLE);
		chkIng.setVisibility(View.VISIBLE);
		chkEnd.setVisibility(View.VISIBLE);
		
		// The limit of -1 keeps trailing empty slots, so "a|i|" splits into three parts and the
		// end flag reads as unchecked.
		String[] filterData = new String(menu).split("\\|",-1);
		for (int z = 0; z < filterData.length; z++) {
			// Each flag only counts in its own slot, e.g. an "i" in slot 0 checks nothing.
			if (filterData[z].equals("a") && z == 0) {
				chkBefore.setChecked(true);
			}
			if (filterData[z].equals("i") && z == 1) {
				chkIng.setChecked(true);
			}
			if (filterData[z].equals("e") && z == 2) {
				chkEnd.setChecked(true);
			}
		}
		
		// "All" is derived and is checked only when all three state boxes are checked.
		if(chkBefore.isChecked() && chkIng.isChecked() && chkEnd.isChecked()){
			chkAll.setChecked(true);
		}else{
			chkAll.setChecked(false);
		}
		
		chkAll.setOnClickListener(filterListener);
		chkBefore.setOnClickListener(filterListener);
		chkIng.setOnClickListener(filterListener);
		chkEnd.setOnClickListener(filterListener);

		builder.setTitle(getResources().getString(R.string.filter_state));
		builder.setView(customView);

		builder.setPositiveButton(getResources().getString(R.string.favorite_ok), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						String filter = "";
						String preFilter = prfs.getString("12", "a|i|e");

						// Rebuilds the same three-slot format, e.g. only before and end checked
						// gives "a||e", and nothing checked gives "||".
						filter += chkBefore.isChecked() ? "a|" : "|";
						filter += chkIng.isChecked() ? "i|" : "|";
						filter += chkEnd.isChecked() ? "e" : "";

						SharedPreferences.Editor editor = prfs.edit();
						editor.putString("12", filter);
						editor.commit();

						// Pages are rebuilt only when the stored string actually changed, so OK
						// with no edits causes no reload.
						if (!preFilter.equals(filter)) {
							mSectionsPagerAdapter.notifyDataSetChanged();
						}
					}
				});
		builder.setNegativeButton(getResources().getString(R.string.favorite_cancel), null);
		AlertDialog mDialog = builder.create();
		mDialog.setCanceledOnTouchOutside(true);
		mDialog.show();

		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Lets other code force every page to be rebuilt with the current year and gmt.
	 */
	public void notifyDataSetChanged() {
		mSectionsPagerAdapter.notifyDataSetChanged();
	}

	public class LiveScoreSectionsPagerAdapter extends FragmentStatePagerAdapter {
		public LiveScoreSectionsPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getItemPosition(Object object) {
			// Returning POSITION_NONE makes the pager discard and recreate each page on
			// notifyDataSetChanged; without it a new year or filter would not reach the existing
			// page.
			return FragmentStatePagerAdapter.POSITION_NONE;
		}

		@Override
		public Fragment getItem(int position) {
			Bundle args = new Bundle();
			args.putString("year", mParam);
			args.putString("gmt", gmt);
			// Each call builds a fresh page from the current mParam and gmt, so the values at
			// refresh time decide what is loaded.
			return FormulaListFragment.newInstance(FormulaFragment.this, args);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return tabsTitle.get(position);
		}
		
		@Override
		public int getCount() {
			return tabsTitle.size();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stored under "mCategory", while onActivityCreated reads the category from the arguments
		// key "category".
		outState.putString("mCategory", mCategory);
	}
	
	private OnClickListener filterListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			final CheckedTextView view = (CheckedTextView) v;

			switch (v.getId()) {
			// "All" toggles first, then pushes its new state to the three boxes, so checking it
			// checks everything and unchecking it clears everything.
			case R.id.chk_all_state:
				view.toggle();
				
				if(view.isChecked()){
					chkBefore.setChecked(true);
					chkIng.setChecked(true);
					chkEnd.setChecked(true);
				}else{
					chkBefore.setChecked(false);
					chkIng.setChecked(false);
					chkEnd.setChecked(false);
				}
				
				break;
			default:
				// Any other box only flips itself; "All" is then recomputed below, e.g. unchecking
				// "ing" while all were on leaves "All" unchecked.
				view.toggle();
				break;
			}
			
			if(chkBefore.isChecked() && chkIng.isChecked() && chkEnd.isChecked()){
				chkAll.setChecked(true);
			}else{
				chkAll.setChecked(false);
			}
		}
	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.prev_game:
			// The pressed button stays disabled until onLoadComplete or a page change re-enables
			// it, so further presses cannot move the year again before the new page reports back.
			prevGame.setClickable(false);
			// Calendar rolls the year back by one, e.g. from 2024 to 2023; the new year is then
			// formatted into mParam before the pages are rebuilt.
			cal.add(Calendar.YEAR, -1);
			String date = sdf.format(cal.getTime());
			mParam = date;
			mSectionsPagerAdapter.notifyDataSetChanged();
			break;
		case R.id.next_game:
			nextGame.setClickable(false);
			cal.add(Calendar.YEAR, 1);
			date = sdf.format(cal.getTime());
			mParam = date;
			mSectionsPagerAdapter.notifyDataSetChanged();
			break;
		}
	}

	@Override
	public void onLoadComplete(String year, String last_update, int pos) {
		if (CommonUtils.isKorea(getActivity())) {
			CurrentDate.setText(year + "년 " + getResources().getString(R.string.date_no_number));
		} else {
			CurrentDate.setText(year + " " + getResources().getString(R.string.date_no_number));
		}
		prevGame.setClickable(true);
		nextGame.setClickable(true);		
	}
}
