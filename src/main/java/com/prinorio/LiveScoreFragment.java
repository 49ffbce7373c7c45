/*
 * Shows one sport's live games for a chosen day as swipeable tabs: an "all" tab, then one tab per
 * league. Setup builds a query suffix from the day and its hour offset from GMT, then starts a
 * background fetch 200 ms later. The same fetch runs again when the day is stepped, a date comes
 * back from the calendar screen, the state filter changes, or the repeating timer fires. Each
 * parsed result replaces the shared game list and tab titles, and the pager then rebuilds every
 * page from them. The filter dialog saves a pipe-separated state string in preferences under the
 * "num" argument, and parsing reads that string back to drop rows.
 */
package com.prinorio;

import com.prinorio.custom.calendar.CalendarSelector;
import com.prinorio.base.ScoreApp;
import com.prinorio.util.CommonUtils;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.prinorio.library.NewPagerSlidingTabStrip;
import com.prinorio.model.LiveScoreItem;
import com.prinorio.utill.AnalyticsUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles clicks on the two day-step buttons and the date label. The arguments bundle must hold
 * the sport code under "category" and the filter preference key under "num".
 */
public class LiveScoreFragment extends Fragment implements View.OnClickListener {
	/**
	 * Passed to the calendar screen and matched again in onActivityResult.
	 */
	public final static int DATE_REQUEST_CODE = 1;
	/**
	 * The day being shown. Day stepping, the calendar result, the page builder and the date label
	 * all read or change this one instance, which starts at the current time.
	 */
	private Calendar cal = Calendar.getInstance();
	/**
	 * mParam is the query suffix added to every fetch URL and is rebuilt whenever cal changes; gmt
	 * is the offset string inside it; itemNumber is the preference key of the state filter.
	 */
	private String mCategory, itemNumber, localLanguage, mParam, gmt;
	/**
	 * Games kept from the latest parse. It is replaced with an empty list as each fetch starts,
	 * and every page the adapter builds receives it.
	 */
	private ArrayList<LiveScoreItem> liveData;
	private SharedPreferences prfs;
	/**
	 * Tab labels in page order. Index 0 is the localized "all" label, and the adapter's page count
	 * is this list's size.
	 */
	private ArrayList<String> tabsTitle;
	private TextView CurrentDate;
	private NewPagerSlidingTabStrip tabs;
	private ViewPager mViewPager;
	private LiveScoreSectionsPagerAdapter mSectionsPagerAdapter;
	/**
	 * Set at setup and again after each successful parse; onResume measures from it to shorten the
	 * first timer delay.
	 */
	private long timeCheck;
	/**
	 * Nulled in onDestroy; onResume creates a new one when it finds null.
	 */
	private Timer autoTimer = new Timer();
	private autoUpdateLive autoTimeTask;
	private ImageButton prevGame, nextGame;
	private ProgressBar indicator;
	private LiveScoreAyncTask liveScoreTask = null;
	private CheckedTextView chkAll, chkBefore, chkIng, chkEnd, chkCancel;
	/**
	 * Refresh period in seconds, replaced in onActivityCreated by the "refresh_time" preference,
	 * which also defaults to 30.
	 */
	private int autoSeconds = 30;
	private Context mContext;

	public static LiveScoreFragment newInstance(Bundle bundle) {
		LiveScoreFragment f = new LiveScoreFragment();
		f.setArguments(bundle);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this, the fragment's options menu callbacks are not called.
		setHasOptionsMenu(true);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Views are only looked up and wired here. Their content is filled in onActivityCreated,
		// once the arguments and preferences have been read.
		View v = inflater.inflate(R.layout.live_score_frame, container, false);
		mViewPager = (ViewPager) v.findViewById(R.id.pager);
		tabs = (NewPagerSlidingTabStrip) v.findViewById(R.id.tabs);
		indicator = (ProgressBar) v.findViewById(R.id.indicator);
		prevGame = (ImageButton) v.findViewById(R.id.prev_game);
		prevGame.setOnClickListener(this);
		nextGame = (ImageButton) v.findViewById(R.id.next_game);
		nextGame.setOnClickListener(this);
		CurrentDate = (TextView) v.findViewById(R.id.current_date);
		CurrentDate.setOnClickListener(this);
		return v;
	}

	@Override
	public void onActivityCreated(Bundle saveInstanceState) {
		super.onActivityCreated(saveInstanceState);
		// onResume measures from this, so the first automatic refresh comes about autoSeconds
		// after setup rather than at resume.
		timeCheck = System.currentTimeMillis();

		mContext = getActivity();
		mCategory = getArguments().getString("category");
		itemNumber = getArguments().getString("num");
		prfs = PreferenceManager.getDefaultSharedPreferences(getActivity());
		// The stored language falls back to the device locale's language. It picks the date label
		// pattern, the endpoint and whether the Korean-only row fields are read.
		localLanguage = prfs.getString("local_language", getResources()
				.getConfiguration().locale.getLanguage());
		autoSeconds = prfs.getInt("refresh_time", 30);

		SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy",
				Locale.US);
		if (CommonUtils.isKorea(localLanguage)) {
			sdf = new SimpleDateFormat("yyyy년 MM월 dd일 (EEE)", Locale.KOREAN);
		}
		String date = sdf.format(cal.getTime());
		CurrentDate.setText(date);

		// The same instant is formatted twice, first in the default zone and then in GMT, and
		// getHoursDiff receives both strings. For a device nine hours ahead of GMT, the local
		// string reads nine hours later than the GMT one.
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
		String sTodayDate = df.format(cal.getTime());
		TimeZone gmtTz = TimeZone.getTimeZone("GMT");
		df.setTimeZone(gmtTz);
		String sTargetDate = df.format(cal.getTime());
		gmt = CommonUtils.INSTANCE.getHoursDiff(sTargetDate, sTodayDate);

		DateFormat prmDf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
		// Starts with "&" because the base URLs built in getLiveScoreData already carry a query
		// string.
		mParam = "&date=" + prmDf.format(cal.getTime()) + "&gmt=" + gmt;

		// Empty until the first fetch finishes, so the pager starts with zero pages.
		tabsTitle = new ArrayList<String>();
		mSectionsPagerAdapter = new LiveScoreSectionsPagerAdapter(
				getChildFragmentManager());

		mViewPager.setAdapter(mSectionsPagerAdapter);
		tabs.setViewPager(mViewPager);

		// Analytics Tracker
		Tracker t = ((ScoreApp) getActivity().getApplication())
				.getTracker(ScoreApp.TrackerName.APP_TRACKER);
		// The category code picks the analytics screen name. For any other code the name is left
		// as it was, and the hit is still sent.
		if (mCategory.equals("sc")) {
			t.setScreenName(AnalyticsUtils.PV_NAME_LIVE_SOCCER);
		} else if (mCategory.equals("bs")) {
			t.setScreenName(AnalyticsUtils.PV_NAME_LIVE_BASEBALL);
		} else if (mCategory.equals("bk")) {
			t.setScreenName(AnalyticsUtils.PV_NAME_LIVE_BASKETBALL);
		} else if (mCategory.equals("vl")) {
			t.setScreenName(AnalyticsUtils.PV_NAME_LIVE_VOLLEYBALL);
		} else if (mCategory.equals("hk")) {
			t.setScreenName(AnalyticsUtils.PV_NAME_LIVE_NHL);
		} else if (mCategory.equals("ft")) {
			t.setScreenName(AnalyticsUtils.PV_NAME_LIVE_NFL);
		}
		t.send(new HitBuilders.ScreenViewBuilder().build());

		final Handler h = new Handler();
		// Runs the first fetch on the main thread's queue 200 ms after setup, not inside this
		// callback.
		h.postDelayed(new Runnable() {

			@Override
			public void run() {
				getLiveScoreData();
			}
		}, 200);

	}

	/**
	 * Each call makes a new task and overwrites liveScoreTask. A task that is already running
	 * keeps running, and each one that finishes applies its own result. It must be called on the
	 * main thread, because AsyncTask.execute needs it.
	 */
	private void getLiveScoreData() {
		liveScoreTask = new LiveScoreAyncTask();
		// The stored country falls back to the device locale's country. Together with the language
		// it gives the API language code.
		String country = prfs.getString("local_country", mContext
				.getResources().getConfiguration().locale.getCountry());
		String lang = CommonUtils.getAPILanguageCode(localLanguage, country);
		if (!liveScoreTask.isCancelled()) {
			String url = "http://api.livescore.example/app/gameinfo_json.htm?game_category=live"
					+ "&sports=" + mCategory + "&lang=" + lang + mParam;
			// Only the exact language "ko" keeps the first endpoint; every other language uses the
			// en_ endpoint with the same parameters.
			if (!localLanguage.equals("ko")) {
				url = "http://api.livescore.example/app/en_gameinfo_json.htm?game_category=live"
						+ "&sports=" + mCategory + "&lang=" + lang + mParam;
			}

			liveScoreTask.execute(url);
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Clears whatever items were already in the menu before inflating the state-filter menu.
		menu.clear();
		inflater.inflate(R.menu.live_state, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		AlertDialog.Builder builder;
		// On API 21 and above the dialog gets the custom style.
		if (Build.VERSION.SDK_INT >= 21) {
			builder = new AlertDialog.Builder(getActivity(),
					R.style.myDialogStyle);
		} else {
			builder = new AlertDialog.Builder(getActivity());
		}
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		View customView = inflater.inflate(R.layout.normal_filter, null);
		chkAll = (CheckedTextView) customView.findViewById(R.id.chk_all_state);
		chkBefore = (CheckedTextView) customView
				.findViewById(R.id.chk_before);
		chkIng = (CheckedTextView) customView.findViewById(R.id.chk_ing);
		chkEnd = (CheckedTextView) customView.findViewById(R.id.chk_end);
		chkCancel = (CheckedTextView) customView.findViewById(R.id.chk_cancel);
		// The default "a|i|e|c" means every state is on.
		String menu = prfs.getString(itemNumber, "a|i|e|c");

		chkAll.setVisibility(View.VISIBLE);
		chkBefore.setVisibility(View.VISIBLE);
		chkIng.setVisibility(View.VISIBLE);
		chkEnd.setVisibility(View.VISIBLE);
		chkCancel.setVisibility(View.VISIBLE);

		// A limit of -1 keeps trailing empty slots, so "a||e|" splits into "a", "", "e", "". Each
		// box is tied to one fixed slot: before to 0 with "a", in progress to 1 with "i", end to 2
		// with "e", cancel to 3 with "c". So "a||e|" checks before and end only.
		String[] filterData = new String(menu).split("\\|", -1);
		for (int z = 0; z < filterData.length; z++) {
			if (filterData[z].equals("a") && z == 0) {
				chkBefore.setChecked(true);
			}
			if (filterData[z].equals("i") && z == 1) {
				chkIng.setChecked(true);
			}
			if (filterData[z].equals("e") && z == 2) {
				chkEnd.setChecked(true);
			}
			if (filterData[z].equals("c") && z == 3) {
				chkCancel.setChecked(true);
			}
		}
		// The all box is checked only when all four state boxes are checked.
		if (chkBefore.isChecked() && chkIng.isChecked()
				&& chkEnd.isChecked() && chkCancel.isChecked()) {
			chkAll.setChecked(true);
		} else {
			chkAll.setChecked(false);
		}

		// A shared listener keeps the all box in step with the four state boxes.
		chkAll.setOnClickListener(filterListener);
		chkBefore.setOnClickListener(filterListener);
		chkIng.setOnClickListener(filterListener);
		chkEnd.setOnClickListener(filterListener);
		chkCancel.setOnClickListener(filterListener);

		builder.setTitle(getResources().getString(R.string.filter_state));
		builder.setView(customView);
		DialogInterface.OnClickListener onClickListener1 = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				final String PrmName = itemNumber;
				String filter = "";
				String preFilter = prfs.getString(PrmName, "a|i|e|c");

				// Rebuilds the same four-slot layout. With before and end checked this gives "a|"
				// + "|" + "e|" + "" = "a||e|". The last slot has no trailing pipe, so all checked
				// gives "a|i|e|c", equal to the default.
				filter = filter + (chkBefore.isChecked() ? "a|" : "|");
				filter = filter + (chkIng.isChecked() ? "i|" : "|");
				filter = filter + (chkEnd.isChecked() ? "e|" : "|");
				filter = filter + (chkCancel.isChecked() ? "c" : "");

				SharedPreferences.Editor editor = prfs.edit();
				editor.putString(PrmName, filter);
				// commit writes synchronously, so the fetch started just below reads the new
				// filter in jsonParsing.
				editor.commit();
				if (!preFilter.equals(filter)) {
					getLiveScoreData();
				}
			}
		};
		builder.setPositiveButton(
				getResources().getString(R.string.favorite_ok),
				onClickListener1);
		builder.setNegativeButton(
				getResources().getString(R.string.favorite_cancel), null);
		// The negative button has no listener. Dismissing the dialog leaves the stored filter as
		// it was, and the box states are lost with the dialog.
		AlertDialog mDialog = builder.create();
		mDialog.setCanceledOnTouchOutside(true);
		mDialog.show();
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onResume() {
		// Counts the seconds since the last load. With autoSeconds 30 and a resume 12 s after a
		// load, the first run comes 18 s later and then every 30 s. If more than 30 s have passed,
		// it runs at once.
		int calSeconds = (int) ((System.currentTimeMillis() - timeCheck) / 1000);
		// A TimerTask cannot be scheduled twice, so the old one is cancelled and a fresh one is
		// made on every resume.
		if (autoTimeTask != null) {
			autoTimeTask.cancel();
		}

		if (autoTimer == null) {
			autoTimer = new Timer();
		}

		autoTimeTask = new autoUpdateLive();
		// Timer.schedule rejects a negative delay, so an overdue refresh is scheduled with zero
		// delay. An exact match already gives zero in the else branch.
		if ((autoSeconds - calSeconds) < 0) {
			autoTimer.schedule(autoTimeTask, 0, autoSeconds * 1000);
		} else {
			autoTimer.schedule(autoTimeTask, (autoSeconds - calSeconds) * 1000,
					autoSeconds * 1000);
		}
		super.onResume();
	}

	@Override
	public void onDestroy() {

		// Cancelling makes onCancelled run on the main thread instead of onPostExecute. The true
		// argument interrupts a fetch that is in progress.
		if (liveScoreTask != null) {
			liveScoreTask.cancel(true);
		}

		if (autoTimeTask != null) {
			autoTimeTask.cancel();
		}
		if (autoTimer != null) {
			// Cancelling ends the timer's thread. The field is nulled so onResume makes a new
			// timer.
			autoTimer.cancel();
			autoTimer = null;
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		// Only the task is stopped here; the timer and its thread survive until onDestroy.
		if (autoTimeTask != null) {
			autoTimeTask.cancel();
		}

		super.onPause();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("mCategory", mCategory);
	}

	@Override
	public void onClick(View v) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
		TimeZone gmtTz = TimeZone.getTimeZone("GMT");
		switch (v.getId()) {
		// The picked date comes back in onActivityResult under DATE_REQUEST_CODE.
		case R.id.current_date:
			Intent i = new Intent(getActivity(), CalendarSelector.class);
			startActivityForResult(i, DATE_REQUEST_CODE);
			getActivity().overridePendingTransition(R.anim.push_in,
					R.anim.push_out);
			break;
		case R.id.prev_game:
			// Stays unclickable until the fetch's onPostExecute turns it back on.
			prevGame.setClickable(false);
			// Calendar.add rolls across month and year ends, so stepping back from the first of a
			// month lands on the last day of the month before.
			cal.add(Calendar.DAY_OF_MONTH, -1);
			String date = sdf.format(cal.getTime());

			// The offset is worked out again for the new day, because a zone's offset from GMT can
			// change between days, for example across a daylight-saving change.
			String sTodayDate = df.format(cal.getTime());
			gmtTz = TimeZone.getTimeZone("GMT");
			df.setTimeZone(gmtTz);
			gmt = CommonUtils.INSTANCE.getHoursDiff(df.format(cal.getTime()), sTodayDate);

			mParam = "&date=" + date + "&gmt=" + gmt;
			getLiveScoreData();
			break;
		case R.id.next_game:
			nextGame.setClickable(false);
			cal.add(Calendar.DAY_OF_MONTH, 1);
			date = sdf.format(cal.getTime());

			sTodayDate = df.format(cal.getTime());
			gmtTz = TimeZone.getTimeZone("GMT");
			df.setTimeZone(gmtTz);
			gmt = CommonUtils.INSTANCE.getHoursDiff(df.format(cal.getTime()), sTodayDate);

			mParam = "&date=" + date + "&gmt=" + gmt;
			getLiveScoreData();
			break;
		default:
			break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case DATE_REQUEST_CODE:
			// Acts only on an OK result with data. The picked day arrives as a "yyyy-MM-dd" string
			// in the "resultSetting" extra.
			if (resultCode == Activity.RESULT_OK && data != null) {
				prevGame.setClickable(false);
				nextGame.setClickable(false);
				// Goes back to the first tab, the "all" page, before the new day's data loads.
				mViewPager.setCurrentItem(0);
				String date = data.getExtras().getString("resultSetting");
				SimpleDateFormat formatter = new SimpleDateFormat(
						"yyyy-MM-dd", Locale.US);
				Date selected_date = null;
				try {
					// Parsed in the default zone, so cal is set to local midnight at the start of
					// that day.
					selected_date = formatter.parse(date);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				cal.setTime(selected_date);

				DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
						Locale.US);
				String sTodayDate = df.format(cal.getTime());
				TimeZone gmtTz = TimeZone.getTimeZone("GMT");
				df.setTimeZone(gmtTz);
				String sTargetDate = df.format(cal.getTime());
				gmt = CommonUtils.INSTANCE.getHoursDiff(sTargetDate, sTodayDate);

				// The picked string is used as the date parameter just as it came back.
				mParam = "&date=" + date + "&gmt=" + gmt;
				getLiveScoreData();
			}
			break;
		}
	}

	/**
	 * Builds every page from tabsTitle and liveData, which the fetch fills in; it holds no data of
	 * its own.
	 */
	public class LiveScoreSectionsPagerAdapter extends
			FragmentStatePagerAdapter {

		public LiveScoreSectionsPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getItemPosition(Object object) {
			// POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged,
			// so pages pick up the new list and labels.
			return POSITION_NONE;
		}

		@Override
		public Fragment getItem(int position) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",
					Locale.US);
			// Each page takes the day from cal at the moment it is built.
			String day = sdf.format(cal.getTime());
			Bundle args = new Bundle();
			LiveScoreFragmentList list;
			switch (position) {
			// Page 0 is labelled "all"; every other page gets its tab title as the league. Each
			// page receives the same full game list and the same day.
			case 0:
				args.putString("league", "all");
				args.putString("date", day);
				args.putParcelableArrayList("data", liveData);
				list = LiveScoreFragmentList.newInstance(args);
				break;
			default:
				args.putString("league", tabsTitle.get(position));
				args.putString("date", day);
				args.putParcelableArrayList("data", liveData);
				list = LiveScoreFragmentList.newInstance(args);
			}
			return list;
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
	 * Lets other code force a new fetch for the current day and filter.
	 */
	public void notifyDataSetChanged() {
		getLiveScoreData();
	}

	/**
	 * Runs on the timer's own thread and posts the fetch to the main thread, where AsyncTask must
	 * be started.
	 */
	private class autoUpdateLive extends TimerTask {

		@Override
		public void run() {
			getActivity().runOnUiThread(new Runnable() {

				@Override
				public void run() {
					getLiveScoreData();
				}
			});

		}

	}

	/**
	 * Downloads the response text in the background and parses it on the main thread. message
	 * holds error text that onPostExecute shows as a toast.
	 */
	private class LiveScoreAyncTask extends AsyncTask<String, Integer, String> {
		String message = "";
		JSONObject json = null;

		@Override
		protected String doInBackground(String... params) {
			int readBytes = 0;
			String allResponse = null;
			String urlString = params[0];
			HttpURLConnection conn = null;
			String networkError = "";

			// A task cancelled before it starts skips the network and returns null.
			if (!isCancelled()) {
				if (mContext != null) {
					networkError = mContext.getResources().getString(
							R.string.network_error);
				}
				try {
					URL reqUrl = new URL(urlString.trim());
					// Sets a process-wide system property, and sets it again after disconnecting.
					System.setProperty("http.keepAlive", "false");
					conn = (HttpURLConnection) reqUrl.openConnection();
					conn.setDoInput(true);
					conn.setUseCaches(false);
					conn.setRequestMethod("GET");
					conn.setRequestProperty("Cache-Control", "no-cache");
					conn.setRequestProperty("Accept", "application/json");

					// A status other than 200 records "server error : " and the code, and returns
					// null.
					int status = conn.getResponseCode();
					if (status != HttpURLConnection.HTTP_OK) {
						message = "server error : " + status;
					} else {
						InputStream instream = conn.getInputStream();
						ByteArrayOutputStream baos = new ByteArrayOutputStream();
						byte[] byteBuffer = new byte[1024];
						byte[] byteData = null;

						// Reads 1 KB chunks into memory until read returns -1 at the end of the
						// stream.
						while (true) {
							readBytes = instream.read(byteBuffer, 0,
									byteBuffer.length);
							if (readBytes == -1) {
								break;
							}
							baos.write(byteBuffer, 0, readBytes);
						}
						byteData = baos.toByteArray();
						// Decoded with the platform's default charset.
						allResponse = new String(byteData);

						if (instream != null)
							instream.close();
					}

				} catch (SocketTimeoutException e) {
					// SocketTimeoutException is a subclass of IOException, so it must be caught
					// first to get its own message.
					message = "Timeout Error";
					e.printStackTrace();
				} catch (IOException e) {
					message = networkError;
					e.printStackTrace();
				} finally {
					try {
						conn.disconnect();
						System.setProperty("http.keepAlive", "false");
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}

			// Returns null after any error or a non-200 status.
			return allResponse;
		}

		@Override
		protected void onCancelled() {
			// Hides the spinner and clears the task reference.
			indicator.setVisibility(View.GONE);
			liveScoreTask = null;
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
				// A null or malformed result throws JSONException, which the catch below turns
				// into "Data Parsing Error" unless a network message was already set.
				liveData = jsonParsing(result);
				// Set only after a successful parse, so a failed load does not delay the next
				// timed refresh.
				timeCheck = System.currentTimeMillis();

				indicator.setVisibility(View.GONE);
				// Tabs are rebuilt as "all" first, then each league with a row whose game type
				// equals the category, in first-seen order and without repeats. Rows with leagues
				// X, Y, X give all, X, Y.
				tabsTitle.clear();
				String all = mContext.getResources()
						.getString(R.string.all);
				tabsTitle.add(all);
				SimpleDateFormat sdf = new SimpleDateFormat(
						"EEE, dd MMM yyyy", Locale.US);
				if (CommonUtils.isKorea(localLanguage))
					sdf = new SimpleDateFormat("yyyy년 MM월 dd일 (EEE)",
							Locale.KOREAN);
				String date = sdf.format(cal.getTime());
				CurrentDate.setText(date);

				for (int i = 0; i < liveData.size(); i++) {
					boolean isadd = false;
					for (int j = 0; j < tabsTitle.size(); j++) {
						if (tabsTitle.get(j).equals(
								liveData.get(i).getGameLeague())) {
							if (!isadd) {
								isadd = true;
							}
						}
					}

					if (!isadd) {
						if (mCategory
								.equals(liveData.get(i).getGameType())) {
							tabsTitle.add(liveData.get(i).getGameLeague());
						}
					}
				}

				// Coverage leagues that have no kept games are added after the leagues that do.
				tabsTitle.addAll(jsonCoverageParsing(result));

				tabs.notifyDataSetChanged();
				if (mSectionsPagerAdapter != null) {
					try {
						mSectionsPagerAdapter.notifyDataSetChanged();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// The day-step buttons are re-enabled here, or in the catch below when the load fails.
				prevGame.setClickable(true);
				nextGame.setClickable(true);
			} catch (Exception e) {
				e.printStackTrace();
				// A network or server message already set is kept instead of the parse message.
				if (message.length() == 0) {
					message = "Data Parsing Error";
				}
				indicator.setVisibility(View.GONE);
				prevGame.setClickable(true);
				nextGame.setClickable(true);
			}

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
			indicator.setVisibility(View.VISIBLE);
			// Until the fetch finishes, pages built in the meantime get an empty list.
			liveData = new ArrayList<LiveScoreItem>();
			super.onPreExecute();
		}

		/**
		 * Reads "game_info", an array of pipe-separated rows, by field index, up to field 34. A
		 * row too short for those indexes throws into the catch at the end of the loop, which
		 * stops the loop and keeps the rows already added.
		 */
		private ArrayList<LiveScoreItem> jsonParsing(String data)
				throws JSONException {
			ArrayList<LiveScoreItem> returnData = new ArrayList<LiveScoreItem>();
			String[] splitData;
			json = new JSONObject(data);
			// The filter is read again at parse time, so a filter committed before this runs
			// applies to it.
			String menu = prfs.getString(itemNumber, "a|i|e|c");
			String[] filterData = new String(menu).split("\\|", -1);
			if (json.has("game_info")) {
				JSONArray arr_results = json.getJSONArray("game_info");
				try {
					for (int i = 0; i < arr_results.length(); i++) {
						splitData = new String(arr_results.getString(i))
								.split("\\|", -1);
						// A score stays 0 when its field is empty or not a number.
						float homeScore = 0, awayScore = 0;
						String homeLogo = "http://img.livescore.example/data/sports_db/team_"
								+ splitData[11] + "_s.gif";
						String awayLogo = "http://img.livescore.example/data/sports_db/team_"
								+ splitData[12] + "_s.gif";
						try {
							if (splitData[9].length() > 0)
								homeScore = (float) Float
										.parseFloat(splitData[9]);
							if (splitData[10].length() > 0)
								awayScore = (float) Float
										.parseFloat(splitData[10]);
						} catch (NumberFormatException e) {
							e.printStackTrace();
						}
						String isHomeKorean = "", isAwayKorean = "", isAnalytics = "";
						// The three Korean-only fields are read only for the exact language "ko";
						// for all other languages they stay empty.
						if (localLanguage.equals("ko")) {
							isHomeKorean = splitData[25];
							isAwayKorean = splitData[26];
							isAnalytics = splitData[29];
						}

						// An empty stored filter keeps every row. Field 1 is passed for both of
						// the first two arguments.
						if (menu.equals("")) {
							returnData.add(new LiveScoreItem(splitData[1],
									splitData[1], splitData[2], splitData[3],
									splitData[4], splitData[5], splitData[6],
									splitData[7], splitData[8], homeScore,
									awayScore, homeLogo, awayLogo,
									splitData[13], splitData[14], isHomeKorean,
									isAwayKorean, isAnalytics, splitData[30],
									splitData[34]));
						} else {
							// Keeps a row when its state letter in field 13 equals any filter
							// slot, once. An all-unchecked filter "|||" is not empty, so it keeps
							// only rows whose field 13 is itself empty.
							for (int z = 0; z < filterData.length; z++) {
								if (filterData[z].equals(splitData[13])) {
									returnData.add(new LiveScoreItem(
											splitData[1], splitData[1],
											splitData[2], splitData[3],
											splitData[4], splitData[5],
											splitData[6], splitData[7],
											splitData[8], homeScore, awayScore,
											homeLogo, awayLogo, splitData[13],
											splitData[14], isHomeKorean,
											isAwayKorean, isAnalytics,
											splitData[30], splitData[34]));
									break;
								}
							}
						}

					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			return returnData;
		}

		/**
		 * Splits the "league_coverage" string on pipes and returns, in order, each league name
		 * that has no game in liveData. With "X|Z" and kept games only in X, it returns Z. Leagues
		 * whose games were all dropped by the state filter therefore come back here.
		 */
		private ArrayList<String> jsonCoverageParsing(String data)
				throws JSONException {
			ArrayList<String> returnData = new ArrayList<String>();
			String[] splitData;
			json = new JSONObject(data);
			if (json.has("league_coverage")) {
				try {
					splitData = new String(json.getString("league_coverage"))
							.split("\\|", -1);
					for (int i = 0; i < splitData.length; i++) {
						// Is checked for each name. liveData is the list jsonParsing just
						// returned, so the check matches only kept games.
						if (liveData != null) {
							boolean isAdd = true;
							for (int j = 0; j < liveData.size(); j++) {
								if (liveData.get(j).getGameLeague()
										.equals(splitData[i])) {
									if (isAdd) {
										isAdd = false;
									}
								}
							}
							if (isAdd)
								returnData.add(splitData[i]);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			return returnData;
		}

	}

	/**
	 * Keeps the filter boxes consistent while the dialog is open. Nothing is saved until the
	 * dialog's positive button is pressed.
	 */
	private View.OnClickListener filterListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// CheckedTextView does not toggle itself when clicked, so each branch toggles it. The
			// all box copies its new state to the four state boxes; any other box flips only
			// itself. The all box is then recomputed from the four.
			CheckedTextView view = (CheckedTextView) v;
			switch (v.getId()) {
			case R.id.chk_all_state:
				view.toggle();
				if (view.isChecked()) {
					chkBefore.setChecked(true);
					chkIng.setChecked(true);
					chkEnd.setChecked(true);
					chkCancel.setChecked(true);
				} else {
					chkBefore.setChecked(false);
					chkIng.setChecked(false);
					chkEnd.setChecked(false);
					chkCancel.setChecked(false);
				}
				break;
			default:
				view.toggle();
				break;
			}
			if (chkBefore.isChecked() && chkIng.isChecked()
					&& chkEnd.isChecked() && chkCancel.isChecked()) {
				chkAll.setChecked(true);
			} else {
				chkAll.setChecked(false);
			}
		}
	};

}
