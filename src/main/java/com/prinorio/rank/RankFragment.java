/*
 * Shows ranking tables for one sport category, taken from the "category" argument, as swipeable
 * tabs whose list is fetched from the server. onCreateView binds the views, reports a screen view,
 * resolves the API language and calls getRank. The task's result string is stored in
 * responseResult and a message is posted to the handler, which turns the JSON array into parallel
 * seq and title lists and installs a new pager adapter. Season and last-update text arrive per
 * page through onLoadRankDataComplete into naveData, and the header shows the entry for the
 * selected page.
 */
package com.prinorio.rank;

import com.prinorio.util.CommonUtils;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.prinorio.R;
import com.prinorio.base.ScoreApp;
import com.prinorio.library.NewPagerSlidingTabStrip;
import com.prinorio.task.BaseAsyncTask;
import com.prinorio.task.RankAsyncTask;
import com.prinorio.utill.AnalyticsUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RankFragment extends Fragment implements onLoadRankDataListener {
	public static final int GAME_REQUEST_CODE = 1;
	private TextView gameSelector;
	private TextView lastUpdate;
	private ViewPager mViewPager;
	private NewPagerSlidingTabStrip tabs;
	private Context mContext;
	private String mCategory;
	private SharedPreferences prfs;
	private String lang;
	/**
	 * Server seq values, one per tab. Index i pairs with tabsTitle at index i and becomes that
	 * page's "param" argument. Both lists stay null until the first successful parse.
	 */
	private ArrayList<String> pageCount;
	private ArrayList<String> tabsTitle;
	private RankSectionsPagerAdapter mSectionsPagerAdapter;
	/**
	 * Header text per page, keyed "<position>_season" and "<position>_last_update"; page 2 uses
	 * "2_season" and "2_last_update". It is recreated empty in each onCreateView.
	 */
	private HashMap<String, String> naveData;
	private RankAsyncTask rankTask;
	/**
	 * Written by the task callback and read by the handler when PARSING_RANK arrives, because the
	 * message itself carries only the what code.
	 */
	private String responseResult;
	/**
	 * Handler message codes: PARSING_NONE for a null response and PARSING_RANK for a body to
	 * parse.
	 */
	private final int PARSING_NONE = 1000;
	private final int PARSING_RANK = 2000;

	/**
	 * The bundle must hold a "category" string. onCreateView calls equals on it with no null
	 * check, so a missing key fails there.
	 */
	public static RankFragment newInstance(Bundle bundle) {
		RankFragment f = new RankFragment();
		f.setArguments(bundle);

		return f;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this, onCreateOptionsMenu is never called and the sport menu does not appear.
		setHasOptionsMenu(true);
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.rank_fragment, container, false);
		mViewPager = (ViewPager) view.findViewById(R.id.pager);
		tabs = (NewPagerSlidingTabStrip) view.findViewById(R.id.tabs);
		gameSelector = (TextView) view.findViewById(R.id.game_selector);
		lastUpdate = (TextView) view.findViewById(R.id.last_update);
		naveData = new HashMap<String, String>();

		tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// The header is filled only when the selected page's data has been reported.
				// Otherwise a placeholder stays until that page's data is reported.
				if (naveData.get(String.valueOf(position) + "_season") != null) {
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

		// Kept for the menu handler, which casts it to FragmentActivity, and for the error toast.
		mContext = getActivity();
		mCategory = getArguments().getString("category");

		Tracker t = ((ScoreApp) getActivity().getApplication())
				.getTracker(ScoreApp.TrackerName.APP_TRACKER);
		// Picks the analytics screen name by category code. An unlisted code keeps whatever screen
		// name the tracker already had, and the hit below is still sent.
		if (mCategory.equals("sc")) {
			t.setScreenName(AnalyticsUtils.PV_NAME_RANK_SOCCER);
		} else if (mCategory.equals("bs")) {
			t.setScreenName(AnalyticsUtils.PV_NAME_RANK_BASEBALL);
		} else if (mCategory.equals("bk")) {
			t.setScreenName(AnalyticsUtils.PV_NAME_RANK_BASKETBALL);
		} else if (mCategory.equals("vl")) {
			t.setScreenName(AnalyticsUtils.PV_NAME_RANK_VOLLEYBALL);
		} else if (mCategory.equals("gf")) {
			t.setScreenName(AnalyticsUtils.PV_NAME_RANK_GOLF);
		} else if (mCategory.equals("tn")) {
			t.setScreenName(AnalyticsUtils.PV_NAME_RANK_TENNIS);
		} else if (mCategory.equals("ms")) {
			t.setScreenName(AnalyticsUtils.PV_NAME_RANK_F1);
		} else if (mCategory.equals("hk")) {
			t.setScreenName(AnalyticsUtils.PV_NAME_RANK_NHL);
		} else if (mCategory.equals("ft")) {
			t.setScreenName(AnalyticsUtils.PV_NAME_RANK_NFL);
		}
		t.send(new HitBuilders.ScreenViewBuilder().build());

		prfs = PreferenceManager.getDefaultSharedPreferences(getActivity());
		// A saved language and country take precedence; the device locale is used only when no
		// preference is stored.
		String localLanguage = prfs.getString("local_language",
				getResources().getConfiguration().locale.getLanguage());

		String country = prfs.getString("local_country",
				getResources().getConfiguration().locale.getCountry());

		lang = CommonUtils.getAPILanguageCode(localLanguage, country);

		// Runs after the views are bound because the handler uses mViewPager and tabs once the
		// response is parsed.
		getRank();
		return view;
	}

	private void getRank() {
		// Cancels a request still running from an earlier call before a new one is started.
		if (rankTask != null) {
			rankTask.cancel(true);
		}
		String url = "http://api.sports-data.example/app/renew/get_rank_list.htm?sports=" + mCategory + "&lang="
				+ lang;
		rankTask = new RankAsyncTask();
		rankTask.setOnTapUpListener(new BaseAsyncTask.PostListener() {

			@Override
			public void onPost(String result) {

				responseResult = result;

				// Only a null result counts as a failure and shows the toast. An empty or
				// malformed body still goes to parsing, where the JSONException is only logged and
				// the tabs stay as they were.
				if (responseResult != null) {
					handler.sendMessage(Message.obtain(handler, PARSING_RANK));
				} else {
					handler.sendMessage(Message.obtain(handler, PARSING_NONE));
				}
			}
		});
		// Korean requests are sent with an empty lang parameter
		if (lang.equals("kr")) {
			url = "http://api.sports-data.example/app/renew/get_rank_list.htm?sports=" + mCategory + "&lang=";
			rankTask.execute(url, "");
		} else {
			rankTask.execute(url, "");
		}
		Log.i("YGYG", url);
	}

	public void onActivityCreated(Bundle saveInstanceState) {
		super.onActivityCreated(saveInstanceState);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Drops items already in the menu so the sport list is not added twice.
		menu.clear();
		inflater.inflate(R.menu.rank_option, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		// Each sport item replaces this fragment in R.id.container. Golf, tennis and motorsport
		// ("ms") get their own fragment classes, and the other sports reuse RankFragment with a
		// new category. Nothing happens while mContext is null, before onCreateView has run.
		Bundle bundle = new Bundle();
		switch (item.getItemId()) {
		case R.id.btn_sc:
			if (null != mContext) {
				bundle.putString("category", "sc");
				((FragmentActivity) mContext).getSupportFragmentManager()
						.beginTransaction()
						.replace(R.id.container, RankFragment.newInstance(bundle))
						.commit();
			}
			break;
		case R.id.btn_bs:
			if (null != mContext) {
				bundle.putString("category", "bs");
				((FragmentActivity) mContext).getSupportFragmentManager()
						.beginTransaction()
						.replace(R.id.container, RankFragment.newInstance(bundle))
						.commit();
			}
			break;
		case R.id.btn_bk:
			if (null != mContext) {
				bundle.putString("category", "bk");
				((FragmentActivity) mContext).getSupportFragmentManager()
						.beginTransaction()
						.replace(R.id.container, RankFragment.newInstance(bundle))
						.commit();
			}
			break;
		case R.id.btn_vl:
			if (null != mContext) {
				bundle.putString("category", "vl");
				((FragmentActivity) mContext).getSupportFragmentManager()
						.beginTransaction()
						.replace(R.id.container, RankFragment.newInstance(bundle))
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
						.replace(R.id.container, RankFragment.newInstance(bundle))
						.commit();
			}
			break;
		case R.id.btn_ft:
			if (null != mContext) {
				bundle.putString("category", "ft");
				((FragmentActivity) mContext).getSupportFragmentManager()
						.beginTransaction()
						.replace(R.id.container, RankFragment.newInstance(bundle))
						.commit();
			}
			break;
		}
		// The superclass result is returned even when an item was handled.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Before the first parse the adapter is null; the exception is caught and only logged.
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

	@Override
	public void onDestroy() {
		// Cancelling the task and dropping queued messages keeps handleMessage from touching views
		// or showing a toast after destruction.
		if (rankTask != null) {
			rankTask.cancel(true);
		}
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	/**
	 * Pages come from pageCount and tabsTitle, which must have the same length; getCount uses
	 * pageCount and getPageTitle indexes tabsTitle.
	 */
	public class RankSectionsPagerAdapter extends FragmentStatePagerAdapter {

		public RankSectionsPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getItemPosition(Object object) {
			// POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged,
			// so the pages follow a reparsed list.
			return POSITION_NONE;
		}

		@Override
		public Fragment getItem(int position) {
			Bundle bundle = new Bundle();
			bundle.putString("param", pageCount.get(position));
			bundle.putInt("position", position);
			bundle.putString("category", mCategory);
			return RankListFragment.newInstance(bundle);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return tabsTitle.get(position);
		}

		@Override
		public int getCount() {
			return pageCount.size();
		}

		public String getCurrentCode(int pos) {
			return pageCount.get(pos);
		}

	}

	@Override
	public void onLoadRankDataComplete(String season, String last_update,
			int position) {
		// Stored for every page, not just the visible one, so a later swipe to that page can fill
		// the header at once.
		naveData.put(String.valueOf(position) + "_season", season);
		naveData.put(String.valueOf(position) + "_last_update", last_update);
		// Only the visible page updates the header; the others wait for onPageSelected.
		if (position == mViewPager.getCurrentItem()) {
			setNavigationData(position);
		}
	}

	/**
	 * Each line is set only when its value is present, so a missing value leaves the previous
	 * text. The season gets the season_team_rank text appended. The last update keeps its first
	 * ten characters, so "abcdefghijklm" becomes "abcdefghij". A shorter value throws in
	 * substring, and the catch only logs it, leaving that line unchanged.
	 */
	public void setNavigationData(int position) {
		try {
			if (naveData != null) {
				if (naveData.get(String.valueOf(position) + "_season") != null) {
					gameSelector.setText(naveData.get(String.valueOf(position)
							+ "_season")
							+ " "
							+ getResources().getString(R.string.season_team_rank));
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

	/**
	 * Built with the looper of the thread that constructs the fragment. Task callbacks post here
	 * so parsing and view updates run on that thread.
	 */
	private Handler handler = new Handler(new IncomingHandlerCallback());

	private class IncomingHandlerCallback implements Handler.Callback {

		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
			case PARSING_NONE:
				Toast.makeText(mContext, "error", Toast.LENGTH_SHORT).show();
				break;

			case PARSING_RANK:
				try {
					// Expects an array of objects, each with "seq" and "league_simple_name". A
					// missing key throws, and the adapter is not rebuilt.
					JSONArray json = new JSONArray(responseResult);
					// Both lists are created on the first response and cleared on later ones, so
					// tabs never accumulate across reloads.
					if (null == pageCount) {
						pageCount = new ArrayList<String>();
					} else {
						pageCount.clear();
					}
					if (null == tabsTitle) {
						tabsTitle = new ArrayList<String>();
					} else {
						tabsTitle.clear();
					}

					for (int i = 0; i < json.length(); i++) {
						JSONObject obj = json.getJSONObject(i);
						pageCount.add(obj.getString("seq"));
						tabsTitle.add(obj.getString("league_simple_name"));
					}
					// A new adapter is built for each response. The child fragment manager makes
					// this fragment the owner of the pages.
					mSectionsPagerAdapter = new RankSectionsPagerAdapter(
							getChildFragmentManager());
					mViewPager.setAdapter(mSectionsPagerAdapter);
					tabs.setViewPager(mViewPager);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
			}
			// Returning true marks every message as handled, including unknown codes.
			return true;
		}

	}

}
