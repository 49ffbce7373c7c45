/*
 * Shows the news screen as five swipeable tabs: one daily tab followed by four category lists.
 * onCreateView only inflates the layout and finds the pager and tab strip. onActivityCreated then
 * attaches the adapter, fills the tab titles and binds the strip, so the titles exist before the
 * strip asks for them, and it also logs a screen view. The inner adapter creates the page
 * fragments through the child fragment manager, and notifyDataSetChanged lets callers rebuild
 * every page.
 */
package com.prinorio;

import com.prinorio.base.ScoreApp;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.prinorio.library.NewPagerSlidingTabStrip;
import com.prinorio.utill.AnalyticsUtils;

import java.util.ArrayList;

public class NewsFragment extends Fragment {

	private NewsSectionsPagerAdapter mSectionsPagerAdapter;
	private ViewPager mViewPager;

	private NewPagerSlidingTabStrip tabs;
	/**
	 * Titles in page order. getPageTitle indexes this list directly, so its five entries must
	 * match getCount and the order used in getItem.
	 */
	private ArrayList<String> tabsTitle;

	private FirebaseAnalytics mFirebaseAnalytics = null;

	public static NewsFragment newInstance(Bundle args) {
		NewsFragment f = new NewsFragment();

        f.setArguments(args);

        return f;
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for menu callbacks so that onCreateOptionsMenu can clear the host's menu items
        // while this screen is shown.
        setHasOptionsMenu(true);

		mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
    }
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.news_fragment, container, false);
		
		mViewPager = (ViewPager) v.findViewById(R.id.pager);
		tabs = (NewPagerSlidingTabStrip) v.findViewById(R.id.tabs);
		
		return v;
	}
	
	@Override
	public void onActivityCreated(Bundle saveInstanceState) {
		super.onActivityCreated(saveInstanceState);

		// The child fragment manager ties the page fragments to this fragment rather than to the
		// activity.
		mSectionsPagerAdapter = new NewsSectionsPagerAdapter(getChildFragmentManager());
		mViewPager.setAdapter(mSectionsPagerAdapter);

		tabsTitle = new ArrayList<String>();		
		tabsTitle.add(getResources().getString(R.string.daily));
		tabsTitle.add(getResources().getString(R.string.soccer));
		tabsTitle.add(getResources().getString(R.string.baseball));
		tabsTitle.add(getResources().getString(R.string.basketball));
		tabsTitle.add(getResources().getString(R.string.etc));

		tabs.setViewPager(mViewPager);
		
        Tracker t = ((ScoreApp) getActivity().getApplication()).getTracker(ScoreApp.TrackerName.APP_TRACKER);
        t.setScreenName(AnalyticsUtils.PV_NAME_NEWS);
        t.send(new HitBuilders.ScreenViewBuilder().build());
	}
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

	public class NewsSectionsPagerAdapter extends FragmentStatePagerAdapter {

        public NewsSectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        
        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE for every page makes notifyDataSetChanged drop and recreate
            // all pages instead of keeping the old ones.
            return POSITION_NONE;
        }
        
		@Override
		public Fragment getItem(int i) {
			Fragment f = null;
			Bundle bundle = new Bundle();
			// Positions 1 to 4 become category lists with cate "1" to "4". Position 0, and any
			// other index, gets the daily list with an empty cate, which matches the title order.
			if (i == 1) {
				bundle.putString("cate", "1");
				f = NewsFragmentList.newInstance(bundle);
			}else if (i == 2) {
				bundle.putString("cate", "2");
				f = NewsFragmentList.newInstance(bundle);
			}else if (i == 3) {
				bundle.putString("cate", "3");
				f = NewsFragmentList.newInstance(bundle);
			}else if (i == 4) {
				bundle.putString("cate", "4");
				f = NewsFragmentList.newInstance(bundle);
			}else {
				bundle.putString("cate", "");
				f = DailyNewsFragmentList.newInstance(bundle);
			}
			return f;
		}
		
		@Override
		public CharSequence getPageTitle(int position) {
			return tabsTitle.get(position);
		}

		@Override
		public int getCount() {
			// Show 5 total pages.
			return 5;
		}
	}
	
	/**
	 * Reloads every page through POSITION_NONE. Before onActivityCreated the adapter is still
	 * null, and the resulting exception is only printed.
	 */
	public void notifyDataSetChanged() {
		try {
			mSectionsPagerAdapter.notifyDataSetChanged();
		}catch(Exception e) {
			e.printStackTrace();
		}
	}
	
    @Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

}
