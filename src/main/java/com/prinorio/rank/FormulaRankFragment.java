/*
 * Hosts a two-tab pager of driver and team ranking lists for the current year, and lets the
 * options menu jump to other sports' ranking screens. onCreateView only looks up the views.
 * onActivityCreated then builds the tab titles, the year parameter and the pager adapter, and logs
 * one analytics screen view. Each page is created with this fragment and the year. When a page
 * calls onLoadComplete, its season and last-update strings are cached in naveData under
 * position-prefixed keys and written to the header if that page is showing. Selecting a tab
 * redraws the header from that cache.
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
import com.prinorio.formula.DriverRankListFragment;
import com.prinorio.formula.OnLoadedListener;
import com.prinorio.formula.TeamRankListFragment;
import com.prinorio.library.NewPagerSlidingTabStrip;
import com.prinorio.utill.AnalyticsUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

public class FormulaRankFragment extends Fragment implements OnLoadedListener{


	/**
	 * Set to the host activity in onActivityCreated. The menu handlers check it for null and cast
	 * it to FragmentActivity to swap fragments.
	 */
	private Context mContext;
	private NewPagerSlidingTabStrip tabs;
	/**
	 * Created with the fragment, so mParam holds the year at creation time rather than at each
	 * page load.
	 */
	private Calendar cal = Calendar.getInstance();
	private SimpleDateFormat sdf;
	private ArrayList<String> tabsTitle;
	/**
	 * Four-digit year from the "yyyy" pattern, passed as "year" to every page.
	 */
	private String mParam;

	private LiveScoreSectionsPagerAdapter mSectionsPagerAdapter;
	private ViewPager mViewPager;
	private TextView CurrentDate;
	private TextView lastUpdate;
	private String mCategory; // 종목
	/**
	 * Header text cached per page, keyed by position plus a suffix: page 1 stores "1_season" and
	 * "1_last_update".
	 */
	private HashMap<String,String> naveData;

	/**
	 * The arguments must contain a "category" string, because onActivityCreated reads it without a
	 * null check on the Bundle.
	 */
	public static FormulaRankFragment newInstance(Bundle args){
		FormulaRankFragment f = new FormulaRankFragment();
		f.setArguments(args);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this, onCreateOptionsMenu is never called and the rank menu does not appear.
		setHasOptionsMenu(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.formula_rank_fragment, container, false);

		mViewPager = (ViewPager) view.findViewById(R.id.pager);
		tabs = (NewPagerSlidingTabStrip) view.findViewById(R.id.tabs);
		CurrentDate = (TextView) view.findViewById(R.id.current_date);
		lastUpdate = (TextView) view.findViewById(R.id.last_update);

		return view;
	}

	@Override
	public void onActivityCreated(Bundle saveInstanceState){
		super.onActivityCreated(saveInstanceState);

		mContext = getActivity();

		// getArguments() must be non-null here, so the fragment has to be created through
		// newInstance.
		mCategory = getArguments().getString("category");

		naveData = new HashMap<String,String>();
		sdf = new SimpleDateFormat("yyyy",Locale.KOREAN);

		String date = sdf.format(cal.getTime());
		mParam = date;
		// Placeholder until a page reports its season through onLoadComplete.
		CurrentDate.setText("Loading..");

		//리스트 데이터 생성
		tabsTitle = new ArrayList<String>();
		// The order of titles fixes the page order: index 0 is driver and index 1 is team. This
		// matches getItem and the label chosen in setNavigationData.
		tabsTitle.add(getResources().getString(R.string.driver));
		tabsTitle.add(getResources().getString(R.string.team));

		// The child fragment manager nests the pages in this fragment's lifecycle.
		mSectionsPagerAdapter = new LiveScoreSectionsPagerAdapter(getChildFragmentManager());
		mViewPager.setAdapter(mSectionsPagerAdapter);
		tabs.setViewPager(mViewPager);

		// A page change refreshes the header from cached data. A page that has not yet reported
		// leaves the previous text in place, because setNavigationData skips null entries.
		tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener(){

			@Override
			public void onPageSelected(int position) {
				setNavigationData(position);
			}
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}
			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});


		// Assumes the application class is ScoreApp, and sends one screen-view hit each time
		// onActivityCreated runs.
		ScoreApp application = (ScoreApp)getActivity().getApplication();
		Tracker t = application.getTracker(ScoreApp.TrackerName.APP_TRACKER);
		t.setScreenName(AnalyticsUtils.PV_NAME_RANK_F1);
		t.send(new HitBuilders.ScreenViewBuilder().build());


	}

	@Override
	public void onCreateOptionsMenu(Menu Menu, MenuInflater inflater) 
	{
		// Drops items added by the activity or earlier fragments, so only the rank menu is shown.
		Menu.clear();
		inflater.inflate(R.menu.rank_option, Menu);
		super.onCreateOptionsMenu(Menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Bundle args;
		// Every branch builds a Bundle with a category code and replaces whatever is in
		// R.id.container. Golf, tennis and f1 use their own fragment types; the rest share
		// RankListFragment.
		switch (item.getItemId()) {
		case R.id.btn_sc://축구
			// mContext is null before onActivityCreated, and in that case the tap does nothing.
			if(mContext != null){
				args = new Bundle();
				args.putString("category","sc");
				((FragmentActivity)mContext).getSupportFragmentManager().beginTransaction()
				.replace(R.id.container, RankListFragment.newInstance(args)).commit();
			}
			
			break;
		case R.id.btn_bs://야구
			if(mContext != null){
				args = new Bundle();
				args.putString("category","bs");
				((FragmentActivity)mContext).getSupportFragmentManager().beginTransaction()
				.replace(R.id.container, RankListFragment.newInstance(args)).commit();
			}
			break;
		case R.id.btn_bk://농구
			if(mContext != null){
				args = new Bundle();
				args.putString("category","bk");
				((FragmentActivity)mContext).getSupportFragmentManager().beginTransaction()
				.replace(R.id.container, RankListFragment.newInstance(args)).commit();
			}
			break;
		case R.id.btn_vl://배구
			if(mContext != null){
				args = new Bundle();
				args.putString("category","vl");
				((FragmentActivity)mContext).getSupportFragmentManager().beginTransaction()
				.replace(R.id.container, RankListFragment.newInstance(args)).commit();
			}
			break;
		case R.id.btn_gf://골프
			if(mContext != null){
				args = new Bundle();
				args.putString("category","gf");
				((FragmentActivity)mContext).getSupportFragmentManager().beginTransaction()
				.replace(R.id.container, GolfRankFragment.newInstance(args)).commit();
			}
			break;
		case R.id.btn_tn://테니스
			if(mContext != null){
				args = new Bundle();
				args.putString("category","tn");
				((FragmentActivity)mContext).getSupportFragmentManager().beginTransaction()
				.replace(R.id.container, TennisRankFragment.newInstance(args)).commit();
			}
			break;
		case R.id.btn_f1://f1
			if(mContext != null){
				args = new Bundle();
				// The f1 entry passes "ms" and replaces this screen with a fresh instance of the
				// same class.
				args.putString("category","ms");
				((FragmentActivity)mContext).getSupportFragmentManager().beginTransaction()
				.replace(R.id.container, FormulaRankFragment.newInstance(args)).commit();
			}
			break;
		case R.id.btn_hk://아이스하키
			if(mContext != null){
				args = new Bundle();
				args.putString("category","hk");
				((FragmentActivity)mContext).getSupportFragmentManager().beginTransaction()
				.replace(R.id.container, RankListFragment.newInstance(args)).commit();
			}
			break;
		case R.id.btn_ft:
			if(mContext != null){
				args = new Bundle();
				args.putString("category","ft");
				((FragmentActivity)mContext).getSupportFragmentManager().beginTransaction()
				.replace(R.id.container, RankListFragment.newInstance(args)).commit();
			}
			break;
		default:
			break;
		}
		// Runs after any replacement and returns the superclass result.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Because getItemPosition returns POSITION_NONE, this rebuilds every page through getItem.
	 */
	public void notifyDataSetChanged(){
		mSectionsPagerAdapter.notifyDataSetChanged();
	}

	@Override
	public void onSaveInstanceState(Bundle outState){
		super.onSaveInstanceState(outState);
		outState.putString("mCategory", mCategory);
	}

	/**
	 * Count and titles come from tabsTitle, which must be filled before setAdapter is called.
	 */
	public class LiveScoreSectionsPagerAdapter extends FragmentStatePagerAdapter {

		public LiveScoreSectionsPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getItemPosition(Object object) {
			// Reports every existing page as gone, so notifyDataSetChanged recreates all of them
			// instead of keeping cached instances.
			return POSITION_NONE;
		}

		@Override
		public Fragment getItem(int position) {
			Bundle args;
			// Every page receives the same "year". Positions above 1 fall back to the driver list,
			// although getCount limits positions to the two titles.
			switch(position){
			case 0:
				args = new Bundle();
				args.putString("year", mParam);
				return DriverRankListFragment.newInstance(FormulaRankFragment.this,args);
			case 1:
				args = new Bundle();
				args.putString("year", mParam);
				return TeamRankListFragment.newInstance(FormulaRankFragment.this,args);
			default:
				args = new Bundle();
				args.putString("year", mParam);
				return DriverRankListFragment.newInstance(FormulaRankFragment.this,args);
			}
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// The position must lie within tabsTitle, so this is valid only for 0 and 1.
			return tabsTitle.get(position);
		}

		@Override
		public int getCount() {
			return tabsTitle.size();
		}
	}




	@Override
	public void onLoadComplete(String year, String last_update, int position) {
		naveData.put(position+"_season",year); 
		naveData.put(position+"_last_update",last_update);
		if(position == mViewPager.getCurrentItem()){
			setNavigationData(position);
		}
	}	
	
	/**
	 * Season text gets the driver_rank label for position 0 and the team_rank label for any other
	 * position. For example, position 1 with season "S" shows "S " followed by the team_rank
	 * string.
	 */
	public void setNavigationData(int position) {
		try {
			if(naveData != null){
				if(naveData.get(position+"_season") != null){
					if(position == 0){
						CurrentDate.setText(naveData.get(position+"_season") + " "+getResources().getString(R.string.driver_rank));
					}else{
						CurrentDate.setText(naveData.get(position+"_season") + " "+getResources().getString(R.string.team_rank));
					}
					
				}
				if(naveData.get(position+"_last_update") != null){
					// Keeps only the first ten characters of the last-update value. A value
					// shorter than ten characters throws here, and the catch below handles it.
					lastUpdate.setText(getResources().getString(R.string.last_update)+" "+naveData.get(position+"_last_update").substring(0, 10));
				}
			}
		}catch (Exception e) {
			// Any exception, such as from substring or from getResources after detaching, is only
			// logged, and the header keeps its previous text.
			e.printStackTrace();
		}
	}

}
