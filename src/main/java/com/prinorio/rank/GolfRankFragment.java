/*
 * Shows golf rankings in a one-tab ViewPager whose page is filled from an XML ranking feed. After
 * the activity is created, the fragment builds a season-year query from the current year and sets
 * up the pager and tabs. Then, 200 ms later, it starts an AsyncTask that downloads the feed for
 * the category given in the arguments. The task parses ranking elements into rankData and the
 * gsmrs last_generated attribute into lastGenerated, fields shared with the adapter and the update
 * label, then refreshes the adapter so the page is rebuilt. Menu items replace this fragment with
 * another category's ranking fragment, and onDestroy cancels the download and any pending start.
 */
package com.prinorio.rank;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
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
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.prinorio.R;
import com.prinorio.base.ScoreApp;
import com.prinorio.golf.GolfRankListFragment;
import com.prinorio.library.NewPagerSlidingTabStrip;
import com.prinorio.model.GolfRank;
import com.prinorio.utill.AnalyticsUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class GolfRankFragment extends Fragment {
	private LiveScoreSectionsPagerAdapter mSectionsPagerAdapter;
	/**
	 * Created on the thread that constructs the fragment; used only for the delayed first
	 * download, and all its callbacks are removed in onDestroy.
	 */
	private final Handler mHandler = new Handler();
	private ViewPager mViewPager;
	private NewPagerSlidingTabStrip tabs;
	/**
	 * Tab titles; the adapter's page count is the size of this list, which holds one entry.
	 */
	private ArrayList<String> tabsTitle;
	/**
	 * Suffix appended to the request URL, holding the current year formatted as four digits.
	 */
	private String mParam;
	/**
	 * Replaced with an empty list in onPreExecute and with the parse result in onPostExecute; each
	 * page built by the adapter receives the list current at that moment.
	 */
	private ArrayList<GolfRank> rankData;
	/**
	 * Captured when the fragment object is constructed, so the season year reflects that moment.
	 */
	private Calendar cal = Calendar.getInstance();
	private Context mContext;
	private String mCategory;
	/**
	 * Stays null if the feed has no gsmrs element or that attribute, which makes the substring in
	 * onPostExecute throw.
	 */
	private String lastGenerated;

	private TextView CurrentDate, lastUpdate;

	private SharedPreferences prfs;
	private ProgressBar indicator;
	/**
	 * Latest download task; null until the first start and reset to null in onCancelled.
	 */
	private prizeMoneyRankAyncTask prizeMoneyRankTask = null;

	/**
	 * Only attaches the bundle; it must carry a "category" string, which onActivityCreated reads
	 * from the arguments.
	 */
	public static GolfRankFragment newInstance(Bundle bundle) {
		GolfRankFragment f = new GolfRankFragment();
		f.setArguments(bundle);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
		// called.
		setHasOptionsMenu(true);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.golf_rank_fragment, container,
				false);

		mViewPager = (ViewPager) view.findViewById(R.id.pager);
		tabs = (NewPagerSlidingTabStrip) view.findViewById(R.id.tabs);
		indicator = (ProgressBar) view.findViewById(R.id.indicator);
		CurrentDate = (TextView) view.findViewById(R.id.current_date);
		lastUpdate = (TextView) view.findViewById(R.id.last_update);

		return view;
	}

	@Override
	public void onActivityCreated(Bundle saveInstanceState) {
		super.onActivityCreated(saveInstanceState);
		// Kept as the hosting activity; the menu handler casts it to FragmentActivity to replace
		// fragments.
		mContext = getActivity();
		mCategory = getArguments().getString("category");
		prfs = PreferenceManager.getDefaultSharedPreferences(getActivity());
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy", Locale.KOREAN);
		String date = sdf.format(cal.getTime());
		CurrentDate.setText(getResources().getString(R.string.pga_rank_title));

		mParam = "&season_year=" + date;
		tabsTitle = new ArrayList<String>();
		tabsTitle.add(getResources().getString(R.string.pga_tour));

		mSectionsPagerAdapter = new LiveScoreSectionsPagerAdapter(
				getChildFragmentManager());
		mViewPager.setAdapter(mSectionsPagerAdapter);
		tabs.setViewPager(mViewPager);

		// Starts the download after a 200 ms delay; onDestroy removes this runnable if it has not
		// run yet.
		mHandler.postDelayed(new Runnable() {

			@Override
			public void run() {
				getprizeMoneyRankData();

			}
		}, 200);

		// Assumes the application object is a ScoreApp and records one screen view per activity
		// creation.
		Tracker t = ((ScoreApp) getActivity().getApplication())
				.getTracker(ScoreApp.TrackerName.APP_TRACKER);
		t.setScreenName(AnalyticsUtils.PV_NAME_RANK_GOLF);
		t.send(new HitBuilders.ScreenViewBuilder().build());
	}

	/**
	 * Builds a new task on each call, since an AsyncTask instance can execute only once; the field
	 * keeps only the latest, which is the one onDestroy cancels.
	 */
	private void getprizeMoneyRankData() {
		prizeMoneyRankTask = new prizeMoneyRankAyncTask();
		if (!prizeMoneyRankTask.isCancelled()) {
			// For category "gf" the URL ends in "?sports=gf&season_year=" followed by the year.
			prizeMoneyRankTask.execute("http://api.sports-data.example/"
					+ "app/get_gfrank.php?sports=" + mCategory + mParam);
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Clearing first drops items already in the menu so only the rank menu's items remain.
		menu.clear();
		inflater.inflate(R.menu.rank_option, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Bundle args;
		// Each item replaces this fragment in R.id.container with a fresh fragment for that
		// category; golf, tennis and the F1 item, which passes "ms", get dedicated fragments, and
		// the rest use RankListFragment.
		switch (item.getItemId()) {
		case R.id.btn_sc:
			if (mContext != null) {
				args = new Bundle();
				args.putString("category", "sc");
				((FragmentActivity) mContext)
						.getSupportFragmentManager()
						.beginTransaction()
						.replace(R.id.container,
								RankListFragment.newInstance(args)).commit();
			}
			break;
		case R.id.btn_bs:
			if (mContext != null) {
				args = new Bundle();
				args.putString("category", "bs");
				((FragmentActivity) mContext)
						.getSupportFragmentManager()
						.beginTransaction()
						.replace(R.id.container,
								RankListFragment.newInstance(args)).commit();
			}
			break;
		case R.id.btn_bk:
			if (mContext != null) {
				args = new Bundle();
				args.putString("category", "bk");
				((FragmentActivity) mContext)
						.getSupportFragmentManager()
						.beginTransaction()
						.replace(R.id.container,
								RankListFragment.newInstance(args)).commit();
			}
			break;
		case R.id.btn_vl:
			if (mContext != null) {
				args = new Bundle();
				args.putString("category", "vl");
				((FragmentActivity) mContext)
						.getSupportFragmentManager()
						.beginTransaction()
						.replace(R.id.container,
								RankListFragment.newInstance(args)).commit();
			}
			break;
		case R.id.btn_gf:
			if (mContext != null) {
				args = new Bundle();
				args.putString("category", "gf");
				((FragmentActivity) mContext)
						.getSupportFragmentManager()
						.beginTransaction()
						.replace(R.id.container,
								GolfRankFragment.newInstance(args)).commit();
			}
			break;
		case R.id.btn_tn:
			if (mContext != null) {
				args = new Bundle();
				args.putString("category", "tn");
				((FragmentActivity) mContext)
						.getSupportFragmentManager()
						.beginTransaction()
						.replace(R.id.container,
								TennisRankFragment.newInstance(args)).commit();
			}
			break;
		case R.id.btn_f1:
			if (mContext != null) {
				args = new Bundle();
				args.putString("category", "ms");
				((FragmentActivity) mContext)
						.getSupportFragmentManager()
						.beginTransaction()
						.replace(R.id.container,
								FormulaRankFragment.newInstance(args)).commit();
			}
			break;
		case R.id.btn_hk:
			if (mContext != null) {
				args = new Bundle();
				args.putString("category", "hk");
				((FragmentActivity) mContext)
						.getSupportFragmentManager()
						.beginTransaction()
						.replace(R.id.container,
								RankListFragment.newInstance(args)).commit();
			}
			break;
		case R.id.btn_ft:
			if (mContext != null) {
				args = new Bundle();
				args.putString("category", "ft");
				((FragmentActivity) mContext)
						.getSupportFragmentManager()
						.beginTransaction()
						.replace(R.id.container,
								RankListFragment.newInstance(args)).commit();
			}
			break;
		}
		// Returns the superclass result rather than true, even for items handled above.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onDestroy() {
		// cancel(true) lets the running download be interrupted; onCancelled then hides the
		// indicator instead of onPostExecute running.
		if (prizeMoneyRankTask != null)
			prizeMoneyRankTask.cancel(true);
		mHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	/**
	 * Only restarts the download; the pager is refreshed when that task finishes.
	 */
	public void notifyDataSetChanged() {
		getprizeMoneyRankData();
	}

	public class LiveScoreSectionsPagerAdapter extends FragmentStatePagerAdapter {

		public LiveScoreSectionsPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		// Recreate every page on notifyDataSetChanged so new data is shown
		@Override
		public int getItemPosition(Object object) {
			return POSITION_NONE;
		}

		@Override
		public Fragment getItem(int position) {
			// Passes the rankData reference as it is now; after a completed download the adapter
			// refresh rebuilds this page with the newly parsed list.
			Bundle args = new Bundle();
			args.putParcelableArrayList("data", rankData);

			return GolfRankListFragment.newInstance(args);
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

	/**
	 * Takes the URL as its single parameter and yields the response body, or null when the request
	 * fails.
	 */
	private class prizeMoneyRankAyncTask extends
			AsyncTask<String, Integer, String> {
		/**
		 * Error text shown as a toast in onPostExecute; an empty string means no error was
		 * recorded.
		 */
		String message = "";

		@Override
		protected String doInBackground(String... params) {
			String url = params[0];
			String responseResult = null;
			String networkError = "";
			if (!isCancelled()) {
				HttpURLConnection conn = null;
				// Without a context networkError stays empty, so an IOException leaves message
				// empty and the later parsing failure sets "Data Parsing Error" instead.
				if (mContext != null){
					
					networkError = mContext.getResources().getString(
							R.string.network_error);
				}
					
				try {
					URL dataDownloadURL = new URL(url.trim());
					// Disables HTTP keep-alive for the whole process before the connection is
					// opened.
					System.setProperty("http.keepAlive", "false");
					conn = (HttpURLConnection) dataDownloadURL
							.openConnection();
					conn.setDoInput(true);
					conn.setUseCaches(false);
					conn.setRequestMethod("GET");
					conn.setRequestProperty("Cache-Control", "no-cache");
					conn.setRequestProperty("Accept", "application/json");
					int serverResponseCode = conn.getResponseCode();
					// On a non-200 response, responseResult stays null. Parsing null then throws
					// in onPostExecute, and the toast shows this server error text.
					if (serverResponseCode != HttpURLConnection.HTTP_OK) {
						message = "server error : " + serverResponseCode;
					} else {
						InputStream instream = conn.getInputStream();
						ByteArrayOutputStream baos = new ByteArrayOutputStream();
						byte[] byteBuffer = new byte[1024];
						int nLength = 0;

						// Reads in 1024-byte chunks until read returns -1, collecting every byte
						// before decoding.
						while ((nLength = instream.read(byteBuffer, 0,
								byteBuffer.length)) != -1) {
							baos.write(byteBuffer, 0, nLength);
						}

						byte[] byteData = baos.toByteArray();

						// Decodes with the platform default charset.
						responseResult = new String(byteData);

						if (instream != null) {
							instream.close();
						}
					}

				} catch (SocketTimeoutException e) {
					e.printStackTrace();
					message = "Timeout Error";

				} catch (IOException e) {
					e.printStackTrace();
					message = networkError;

				} finally {
					// conn is null if the URL or openConnection failed; the exception from
					// disconnect is then caught here.
					try{
						conn.disconnect();
					System.setProperty("http.keepAlive", "false");
					}catch(Exception e){
						e.printStackTrace();
					}
				}
			}
			return responseResult;
		}

		@Override
		protected void onCancelled() {
			indicator.setVisibility(View.GONE);
			// Clearing the field lets onDestroy skip cancelling a task that has already ended.
			prizeMoneyRankTask = null;
			super.onCancelled();
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			try {
				// A null result makes xmlRankParsing throw, which is how a failed request reaches
				// the catch below with its message kept.
				rankData = xmlRankParsing(result);
				// Requires a gsmrs element whose last_generated value is at least 10 characters
				// long. Otherwise this throws, the catch below hides the indicator, sets "Data
				// Parsing Error" unless a request error is already set, and the adapter is not
				// refreshed.
				lastUpdate.setText(getResources().getString(
						R.string.last_update)
						+ " "
						+ lastGenerated.substring(0, 10));

				// Runs only after a successful parse: with background_position 4, the value stored
				// under key "4" is copied to "recent4".
				int menuKey = prfs.getInt("background_position", 4);
				SharedPreferences.Editor editor = prfs.edit();
				String menu = prfs.getString(String.valueOf(menuKey), "");
				String recentKey = "recent" + String.valueOf(menuKey);
				editor.putString(recentKey, menu);
				editor.commit();

				indicator.setVisibility(View.GONE);
				if (mSectionsPagerAdapter != null) {
					try {
						mSectionsPagerAdapter.notifyDataSetChanged();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
				indicator.setVisibility(View.GONE);
				// An error already set by doInBackground takes precedence over the parsing
				// message.
				if (message.length() == 0)
					message = "Data Parsing Error";
			}
			// Failures while showing the toast, such as a detached fragment, are caught and
			// printed.
			try {
				if (message.length() > 0) {
					Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT)
							.show();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		protected void onPreExecute() {
			// Runs on the main thread before the download; resetting rankData means pages built
			// before completion get an empty list.
			indicator.setVisibility(View.VISIBLE);
			rankData = new ArrayList<GolfRank>();
			super.onPreExecute();
		}

		/**
		 * Handles only START_TAG events: gsmrs sets lastGenerated, and each ranking element adds a
		 * GolfRank from position, an empty string, name and money_earned, with missing attributes
		 * read as null. A null argument fails at the StringReader constructor, and the caller
		 * catches it.
		 */
		private ArrayList<GolfRank> xmlRankParsing(String xml) throws Exception {

			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser xpp = factory.newPullParser();

			xpp.setInput(new StringReader(xml));
			int eventType = xpp.getEventType();

			ArrayList<GolfRank> Data = new ArrayList<GolfRank>();

			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_TAG:

					// With several gsmrs elements, the last one's last_generated wins.
					if (xpp.getName().equals("gsmrs")) {

						lastGenerated = xpp.getAttributeValue(null,
								"last_generated");

					} else if (xpp.getName().equals("ranking")) {
						Data.add(new GolfRank(xpp.getAttributeValue(null,
								"position"), "", xpp.getAttributeValue(null,
								"name"), (xpp.getAttributeValue(null,
								"money_earned"))));
					}

					break;
				}

				eventType = xpp.next();
			}

			return Data;
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saved under "mCategory", while onActivityCreated reads the category from the arguments
		// bundle instead.
		outState.putString("mCategory", mCategory);
	}
}
