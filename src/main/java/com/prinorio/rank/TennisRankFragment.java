/*
 * Shows tennis rankings as two fixed tabs for the codes "atp" and "wta", with a header above the
 * pager for the selected tab. onCreateView only binds the views and the page listener.
 * onActivityCreated then fills the code and title lists, installs the adapter and reports the
 * screen view, so the pager has no adapter until that second callback. Season and last-update text
 * arrive per page through onLoadRankDataComplete into naveData, and the header is drawn from it.
 */
package com.prinorio.rank;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.prinorio.R;
import com.prinorio.base.ScoreApp;
import com.prinorio.library.NewPagerSlidingTabStrip;
import com.prinorio.utill.AnalyticsUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class TennisRankFragment extends Fragment implements onLoadRankDataListener {
	public static final int GAME_REQUEST_CODE = 1;
	private TextView gameSelector;
	private TextView lastUpdate;
	private ViewPager mViewPager;
	private NewPagerSlidingTabStrip tabs;
	private Context mContext;
	private String mCategory;
	/**
	 * Page codes, set in onActivityCreated. Index i matches tabsTitle at index i, and the array
	 * stays null until then.
	 */
	private String[] pageCount = null;
	private ArrayList<String> tabsTitle;
	private RankSectionsPagerAdapter mSectionsPagerAdapter;
	/**
	 * Header text per page under "<position>_season" and "<position>_last_update", so the second
	 * tab, at index 1, uses "1_season".
	 */
	private HashMap<String, String> naveData;

	public static TennisRankFragment newInstance(Bundle bundle) {
		TennisRankFragment f = new TennisRankFragment();
		f.setArguments(bundle);

		return f;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.tennis_rank_fragment, container, false);
		mViewPager = (ViewPager) view.findViewById(R.id.pager);
		tabs = (NewPagerSlidingTabStrip) view.findViewById(R.id.tabs);
		gameSelector = (TextView) view.findViewById(R.id.game_selector);
		lastUpdate = (TextView) view.findViewById(R.id.last_update);
		naveData = new HashMap<String, String>();

		tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// The header is refreshed only for a page whose data has arrived. Other pages show
				// the placeholder until their data arrives.
				if (naveData.containsKey(String.valueOf(position) + "_season")) {
					// containsKey also accepts a key stored with a null value. In that case
					// setNavigationData skips the null, and the header keeps its old text instead
					// of the placeholder.
					setNavigationData(position);
				} else {
					gameSelector.setText("Loading..");
					lastUpdate.setText("");
				}
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});

		// The adapter is not set here; onActivityCreated does that after this method has bound
		// mViewPager and tabs.
		return view;
	}

	public void onActivityCreated(Bundle saveInstanceState) {
		super.onActivityCreated(saveInstanceState);
		// Runs after onCreateView, so the views used below are already bound. The "category"
		// argument is read and passed on to the pages, but the page codes stay fixed.
		mContext = getActivity();
		mCategory = getArguments().getString("category");
		pageCount = new String[]{"atp", "wta"};
		tabsTitle = new ArrayList<String>();
		tabsTitle.add(getResources().getString(R.string.atp));
		tabsTitle.add(getResources().getString(R.string.wta));
		// The child fragment manager makes this fragment the owner of the pages.
		mSectionsPagerAdapter = new RankSectionsPagerAdapter(
				getChildFragmentManager());
		mViewPager.setAdapter(mSectionsPagerAdapter);
		tabs.setViewPager(mViewPager);
		Tracker t = ((ScoreApp) getActivity().getApplication())
				.getTracker(ScoreApp.TrackerName.APP_TRACKER);
		t.setScreenName(AnalyticsUtils.PV_NAME_RANK_TENNIS);
		t.send(new HitBuilders.ScreenViewBuilder().build());
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		menu.clear();
		inflater.inflate(R.menu.rank_option, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	/**
	 * Each item replaces this fragment in R.id.container. Golf, tennis and motorsport open their
	 * own fragment classes, and the other sports open RankListFragment with only a "category" in
	 * its bundle. Nothing happens while mContext is null, before onActivityCreated has run.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		Bundle bundle = new Bundle();
		switch (item.getItemId()) {
		case R.id.btn_sc:
			if (null != mContext) {
				bundle.putString("category", "sc");
				((FragmentActivity) mContext).getSupportFragmentManager()
						.beginTransaction()
						.replace(R.id.container, RankListFragment.newInstance(bundle))
						.commit();
			}
			break;
		case R.id.btn_bs:
			if (null != mContext) {
				bundle.putString("category", "bs");
				((FragmentActivity) mContext).getSupportFragmentManager()
						.beginTransaction()
						.replace(R.id.container, RankListFragment.newInstance(bundle))
						.commit();
			}
			break;
		case R.id.btn_bk:
			if (null != mContext) {
				bundle.putString("category", "bk");
				((FragmentActivity) mContext).getSupportFragmentManager()
						.beginTransaction()
						.replace(R.id.container, RankListFragment.newInstance(bundle))
						.commit();
			}
			break;
		case R.id.btn_vl:
			if (null != mContext) {
				bundle.putString("category", "vl");
				((FragmentActivity) mContext).getSupportFragmentManager()
						.beginTransaction()
						.replace(R.id.container, RankListFragment.newInstance(bundle))
						.commit();
			}
			break;
		case R.id.btn_gf:
			if (null != mContext) {
				bundle.putString("category", "gf");
				((FragmentActivity) mContext).getSupportFragmentManager()
						.beginTransaction()
						.replace(R.id.container, GolfRankFragment.newInstance(bundle))
						.commit();
			}
			break;
		case R.id.btn_tn:
			if (null != mContext) {
				bundle.putString("category", "tn");
				((FragmentActivity) mContext).getSupportFragmentManager()
						.beginTransaction()
						.replace(R.id.container, TennisRankFragment.newInstance(bundle))
						.commit();
			}
			break;
		case R.id.btn_f1:
			if (null != mContext) {
				bundle.putString("category", "ms");
				((FragmentActivity) mContext).getSupportFragmentManager()
						.beginTransaction()
						.replace(R.id.container, FormulaRankFragment.newInstance(bundle))
						.commit();
			}
			break;
		case R.id.btn_hk:
			if (null != mContext) {
				bundle.putString("category", "hk");
				((FragmentActivity) mContext).getSupportFragmentManager()
						.beginTransaction()
						.replace(R.id.container, RankListFragment.newInstance(bundle))
						.commit();
			}
			break;
		case R.id.btn_ft:
			if (null != mContext) {
				bundle.putString("category", "ft");
				((FragmentActivity) mContext).getSupportFragmentManager()
						.beginTransaction()
						.replace(R.id.container, RankListFragment.newInstance(bundle))
						.commit();
			}
			break;
		}
		// The superclass result is returned even when an item was handled.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Before onActivityCreated sets the adapter this call throws, and the exception is only
	 * logged.
	 */
	public void notifyDataSetChanged() {
		try {
			mSectionsPagerAdapter.notifyDataSetChanged();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	public class RankSectionsPagerAdapter extends FragmentStatePagerAdapter {

		public RankSectionsPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getItemPosition(Object object) {
			// POSITION_NONE makes the pager recreate every page on notifyDataSetChanged.
			return POSITION_NONE;
		}

		@Override
		public Fragment getItem(int position) {
			Bundle bundle = new Bundle();
			bundle.putString("param", pageCount[position]);
			bundle.putInt("position", position);
			bundle.putString("category", mCategory);
			// Each page gets its code as "param", its index as "position" and the category, and
			// this fragment is passed along with the bundle.
			return TennisRankListFragment.newInstance(TennisRankFragment.this, bundle);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return tabsTitle.get(position);
		}

		@Override
		public int getCount() {
			// Two once onActivityCreated has run.
			return pageCount.length;
		}

		public String getCurrentCode(int pos) {
			return pageCount[pos];
		}

	}

	@Override
	public void onLoadRankDataComplete(String season, String last_update,
			int position) {
		// Stored for every page, not just the visible one, so a later swipe to that tab fills the
		// header at once.
		naveData.put(String.valueOf(position) + "_season", season);
		naveData.put(String.valueOf(position) + "_last_update", last_update);
		// Only the visible page updates the header; the other tab waits for onPageSelected.
		if (position == mViewPager.getCurrentItem()) {
			setNavigationData(position);
		}
	}

	/**
	 * The season is shown exactly as stored, with no suffix. The last update keeps its first ten
	 * characters, and a shorter value throws in substring; the catch only logs it, so that line
	 * keeps its previous text.
	 */
	public void setNavigationData(int position) {
		try {
			if (naveData != null) {
				if (naveData.get(String.valueOf(position) + "_season") != null) {
					gameSelector.setText(naveData.get(String.valueOf(position)
							+ "_season"));
				}
				if (naveData.get(String.valueOf(position) + "_last_update") != null) {
					lastUpdate.setText(getResources().getString(
							R.string.last_update)
							+ " "
							+ naveData
									.get(String.valueOf(position)
											+ "_last_update").substring(0, 10));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
