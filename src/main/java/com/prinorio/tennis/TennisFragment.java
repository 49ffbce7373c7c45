/*
 * Shows one sport's live scores for a chosen day, split into pager tabs by league, and reloads
 * them on a timer, on date changes and on filter changes. Every load goes through
 * getLiveScoreData, which starts a LiveScoreAyncTask. The task downloads JSON off the main thread,
 * and its onPostExecute parses it into liveData, rebuilds tabsTitle and tells the tab strip and
 * pager adapter to redraw. The adapter reads cal, mCategory, tabsTitle and liveData whenever it
 * builds a page, so these fields are state shared between the loader and the pages. The status
 * filter lives in preference key "10" as pipe-separated slots, written by the options dialog and
 * read again during parsing.
 */
package com.prinorio.tennis;

import com.prinorio.custom.calendar.CalendarSelector;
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
import com.prinorio.R;
import com.prinorio.base.ScoreApp;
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

public class TennisFragment extends Fragment implements View.OnClickListener {
	private LiveScoreSectionsPagerAdapter mSectionsPagerAdapter;
	private final Handler mHandler = new Handler();
	private ViewPager mViewPager;
	private ProgressBar indicator;
	private autoUpdateLive autoTimeTask;
	private Timer autoTimer;
	/**
	 * Seconds between automatic refreshes; this 30 is replaced in onActivityCreated by the
	 * "refresh_time" preference, which also defaults to 30.
	 */
	private int autoSeconds = 30;
	private SharedPreferences prfs;
	private Context mContext;
	private String localLanguage;
	private String mCategory;

	private NewPagerSlidingTabStrip tabs;
	private ImageButton prevGame;
	private ImageButton nextGame;
	private TextView CurrentDate;
	private Calendar cal;
	/**
	 * Wall-clock millis of the last successful parse, first set in onActivityCreated; onResume
	 * measures from it to decide when the next timed refresh is due.
	 */
	private long timeCheck;

	/**
	 * Tab titles in pager order: index 0 is the localized "all" label and each later entry is a
	 * league name; the adapter takes its page count and each page's league argument from this
	 * list.
	 */
	private ArrayList<String> tabsTitle;
	private ArrayList<LiveScoreItem> liveData;

	private LiveScoreAyncTask liveScoreTask = null;
	private String gmt;
	/**
	 * Query suffix appended to every request URL; it starts as date plus gmt and is replaced with
	 * a date-only suffix whenever the user picks another day.
	 */
	private String mParam;
	
	private CheckedTextView chkAll;
	private CheckedTextView chkBefore;
	private CheckedTextView chkIng;
	private CheckedTextView chkEnd;
	private CheckedTextView chkCancel;

	public static final int DATE_REQUEST_CODE = 1;

	public static TennisFragment newInstance(Bundle bundle) {
		TennisFragment f = new TennisFragment();
		f.setArguments(bundle);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		cal = Calendar.getInstance();
		autoTimer = new Timer();
		setHasOptionsMenu(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.tennis_list_frame, container, false);

		mViewPager = (ViewPager) view.findViewById(R.id.pager);
		tabs = (NewPagerSlidingTabStrip) view.findViewById(R.id.tabs);
		indicator = (ProgressBar) view.findViewById(R.id.indicator);
		prevGame = (ImageButton) view.findViewById(R.id.prev_game);
		prevGame.setOnClickListener(this);
		nextGame = (ImageButton) view.findViewById(R.id.next_game);
		nextGame.setOnClickListener(this);
		CurrentDate = (TextView) view.findViewById(R.id.current_date);
		CurrentDate.setOnClickListener(this);

		return view;
	}

	@Override
	public void onActivityCreated(Bundle saveInstanceState) {
		super.onActivityCreated(saveInstanceState);
		// Starting the clock here means the first timer set in onResume fires about autoSeconds
		// after the view is created, while the posted load below handles the first fetch.
		timeCheck = System.currentTimeMillis();
		mContext = getActivity();
		mCategory = getArguments().getString("category");
		prfs = PreferenceManager.getDefaultSharedPreferences(getActivity());
		localLanguage = prfs.getString("local_language", getResources().getConfiguration().locale.getLanguage());
		autoSeconds = prfs.getInt("refresh_time", 30);

		// Header date uses the US pattern unless CommonUtils.isKorea accepts the stored language,
		// which switches to the Korean pattern.
		SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy", Locale.US);
		if (CommonUtils.isKorea(localLanguage)) {
			sdf = new SimpleDateFormat("yyyy년 MM월 dd일 (EEE)", Locale.KOREAN);
		}
		String date = sdf.format(cal.getTime());
		CurrentDate.setText(date);

		// 로컬 시간과 GMT 시간의 차이를 계산
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
		// The same instant is formatted twice, once in the device zone and once in GMT, and the
		// two wall-clock strings are handed to getHoursDiff; on a device at GMT+9 they differ by
		// nine hours.
		String sTodayDate = df.format(cal.getTime());

		TimeZone gmtTz = TimeZone.getTimeZone("GMT");
		df.setTimeZone(gmtTz);
		String sTargetDate = df.format(cal.getTime());
		gmt = CommonUtils.INSTANCE.getHoursDiff(sTargetDate, sTodayDate);

		DateFormat prmDf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
		mParam = "&date=" + prmDf.format(cal.getTime()) + "&gmt=" + gmt;

		tabsTitle = new ArrayList<String>();

		// The child fragment manager ties the list pages to this fragment's lifecycle rather than
		// the activity's.
		mSectionsPagerAdapter = new LiveScoreSectionsPagerAdapter(getChildFragmentManager());
		mViewPager.setAdapter(mSectionsPagerAdapter);

		tabs.setViewPager(mViewPager);

		// The first load is posted 200 ms later on the main thread; onDestroy removes it with
		// removeCallbacksAndMessages if the fragment is destroyed first.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				getLiveScoreData();
			}
		}, 200);

		// Google Analytics
		Tracker t = ((ScoreApp) getActivity().getApplication()).getTracker(ScoreApp.TrackerName.APP_TRACKER);
		t.setScreenName(AnalyticsUtils.PV_NAME_LIVE_TENNIS);
		t.send(new HitBuilders.ScreenViewBuilder().build());
	}

	/**
	 * Builds the request URL and starts a fresh task on each call. It runs for the first load,
	 * each timer tick, a changed filter, the day buttons, the calendar result and
	 * notifyDataSetChanged. liveScoreTask holds only the most recent task, which is the one
	 * onDestroy cancels.
	 */
	private void getLiveScoreData() {
		String country = prfs.getString("local_country", mContext.getResources().getConfiguration().locale.getCountry());
		String lang = CommonUtils.getAPILanguageCode(localLanguage, country);

		// LiveScore 정보 가져오기 AsyncTasks
		liveScoreTask = new LiveScoreAyncTask();	
		if (!liveScoreTask.isCancelled()) {
			String url = "http://api.scoreboard.example/app/gameinfo_json.htm?game_category=live&sports=" + mCategory + "&lang=" + lang +mParam;
			// Only language "ko" keeps the first endpoint; every other language switches to the
			// en_ endpoint with the same parameters.
			if (!localLanguage.equals("ko")) {
				url = "http://api.scoreboard.example/app/en_gameinfo_json.htm?game_category=live&sports=" + mCategory + "&lang=" + lang +mParam;
			}
			liveScoreTask.execute(url);
		}

	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Clearing first stops items from the host activity or an earlier inflate from doubling up
		// with live_state.
		menu.clear();
		inflater.inflate(R.menu.live_state, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		AlertDialog.Builder builder;
		if (Build.VERSION.SDK_INT >= 21) {
			builder = new AlertDialog.Builder(getActivity(), R.style.myDialogStyle);
		} else {
			builder = new AlertDialog.Builder(getActivity());
		}

		LayoutInflater inflater = LayoutInflater.from(getActivity());
		View customView = inflater.inflate(R.layout.normal_filter, null);

		chkAll = (CheckedTextView) customView.findViewById(R.id.chk_all_state);
		chkBefore = (CheckedTextView) customView.findViewById(R.id.chk_before);
		chkIng = (CheckedTextView) customView.findViewById(R.id.chk_ing);
		chkEnd = (CheckedTextView) customView.findViewById(R.id.chk_end);
		chkCancel = (CheckedTextView) customView.findViewById(R.id.chk_cancel);

		// Preference "10" holds four pipe-separated slots for the Before, Ing, End and Cancel
		// boxes in that order: a checked box stores its letter and an unchecked one leaves its
		// slot empty, so the default "a|i|e|c" means all four checked.
		String menu = prfs.getString("10", "a|i|e|c");
		chkAll.setVisibility(View.VISIBLE);
		chkBefore.setVisibility(View.VISIBLE);
		chkIng.setVisibility(View.VISIBLE);
		chkEnd.setVisibility(View.VISIBLE);
		chkCancel.setVisibility(View.VISIBLE);
		// The -1 limit keeps trailing empty slots, so "a|||" splits into four entries. A letter
		// checks its box only in its own slot: "a||e|" checks Before and End and leaves All
		// unchecked.
		String[] filterData = new String(menu).split("\\|", -1);
		for (int z=0; z<filterData.length; z++) {
			if (filterData[z].equals("a") && z==0) {
				chkBefore.setChecked(true);
			}
			if (filterData[z].equals("i") && z==1) {
				chkIng.setChecked(true);
			}
			if (filterData[z].equals("e") && z==2) {
				chkEnd.setChecked(true);
			}
			if (filterData[z].equals("c") && z==3) {
				chkCancel.setChecked(true);
			}			
		}
		if (chkBefore.isChecked() && chkIng.isChecked() && chkEnd.isChecked() && chkCancel.isChecked()) {
			chkAll.setChecked(true);
		} else {
			chkAll.setChecked(false);
		}

		chkAll.setOnClickListener(filterListener);
		chkBefore.setOnClickListener(filterListener);
		chkIng.setOnClickListener(filterListener);
		chkEnd.setOnClickListener(filterListener);
		chkCancel.setOnClickListener(filterListener);
				
		builder.setTitle(getResources().getString(R.string.filter_state));
		builder.setView(customView);
		// Rebuilds the filter string from the boxes in slot order: Before and Ing checked gives
		// "a|i||", none gives "|||". commit writes synchronously before the reload, and the reload
		// is skipped when the string is unchanged.
		builder.setPositiveButton(getResources().getString(R.string.favorite_ok), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				String filter = "";
				String preFilter = prfs.getString("10", "a|i|e|c");
				filter += chkBefore.isChecked() ? "a|" : "|";
				filter += chkIng.isChecked() ? "i|" : "|";
				filter += chkEnd.isChecked() ? "e|" : "|";
				filter += chkCancel.isChecked() ? "c" : "";

				SharedPreferences.Editor editor = prfs.edit();
				editor.putString("10", filter);
				editor.commit();
				if (!preFilter.equals(filter)) {
					getLiveScoreData();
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
	 * Shared by all five boxes. Clicking All toggles it and copies its new state to the other
	 * four; clicking any other box toggles only that box. Afterwards All is recomputed so it is
	 * checked exactly when all four are.
	 */
	private View.OnClickListener filterListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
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
			if (chkBefore.isChecked() && chkIng.isChecked() && chkEnd.isChecked() && chkCancel.isChecked()) {
				chkAll.setChecked(true);
			}else{
				chkAll.setChecked(false);
			}
		}
	};

	@Override
	public void onResume() {
		/*
		 * 마지막 갱신 후 남은 시간이 지나면 첫 갱신, 이후 autoSeconds 간격으로 갱신
		 */
		int calSeconds = (int) ((System.currentTimeMillis() - timeCheck) / (long) 1000);

		// A cancelled TimerTask cannot be scheduled again, so a new autoUpdateLive is made here
		// after onPause cancelled the old one; the Timer itself is rebuilt only when onDestroy has
		// nulled it.
		if (autoTimeTask != null) {
			autoTimeTask.cancel();
		}
		if (autoTimer == null) {
			autoTimer = new Timer();
		}
		autoTimeTask = new autoUpdateLive();
		if (autoSeconds - calSeconds < 0) {
			autoTimer.schedule(autoTimeTask, 0, autoSeconds * 1000);
		} else {
			autoTimer.schedule(autoTimeTask, (autoSeconds - calSeconds) * 1000, autoSeconds * 1000);
		}
		super.onResume();
	}

	@Override
	public void onDestroy() {
		if (liveScoreTask != null) {
			// Once cancelled, AsyncTask calls onCancelled instead of onPostExecute, so no parsed
			// data reaches the views.
			liveScoreTask.cancel(true);
		}
		if (autoTimeTask != null) {
			autoTimeTask.cancel();
		}
		if (autoTimer != null) {
			// Timer.cancel ends the timer's background thread; nulling the field tells onResume to
			// build a new Timer.
			autoTimer.cancel();
			autoTimer = null;
		}
		mHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	public void onPause() {
		// Stops automatic refresh while the fragment is paused; the Timer stays alive so onResume
		// can schedule a new task.
		if (autoTimeTask != null) {
			autoTimeTask.cancel();
		}
		super.onPause();
	}

	public void notifyDataSetChanged() {
		getLiveScoreData();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The category is saved under "mCategory", while onActivityCreated reads it from the
		// "category" argument.
		outState.putString("mCategory", mCategory);
	}

	public class LiveScoreSectionsPagerAdapter extends FragmentStatePagerAdapter {
		public LiveScoreSectionsPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		/**
		 * Returning POSITION_NONE makes the pager drop and rebuild every page on
		 * notifyDataSetChanged, so each page is recreated with the new liveData and tab list.
		 */
		@Override
		public int getItemPosition(Object object) {
			return POSITION_NONE;
		}

		@Override
		public Fragment getItem(int position) {
			// Every page gets the same liveData list and the selected day; only the league
			// argument tells pages apart, "all" for page 0 and the tab title for the rest.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREAN);
			String day = sdf.format(cal.getTime());
			Bundle args = new Bundle();
			switch (position) {
				case 0:
					args.putString("category", mCategory);
					args.putString("league", "all");
					args.putString("date", day);
					args.putParcelableArrayList("data", liveData);
					return TennisFragmentList.newInstance(args);
				default:
					args.putString("category", mCategory);
					args.putString("league", tabsTitle.get(position));
					args.putString("date", day);
					args.putParcelableArrayList("data", liveData);
					return TennisFragmentList.newInstance(args);
			}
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
	 * Runs on the Timer's background thread and hops to the UI thread, because executing the
	 * AsyncTask runs onPreExecute, which touches the progress bar, on the calling thread.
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

	private class LiveScoreAyncTask extends AsyncTask<String, Integer, String> {
		/**
		 * Per-task error text, empty on success. doInBackground sets it on HTTP or network failure
		 * and onPostExecute on parse failure; any non-empty value ends up in a toast.
		 */
		String message = "";
		JSONObject json = null;

		public LiveScoreAyncTask() {
		}

		@Override
		protected String doInBackground(String... params) {
			String url = params[0];
			HttpURLConnection conn = null;
			InputStream is = null;
			// Stays null unless the server answers 200 and the whole body is read; every other
			// path returns null.
			String file_data = null;
			String error_message = "";
			if (!isCancelled()) {
				if (mContext != null) {
					// The localized network error is fetched up front for the IOException handler;
					// it stays empty when mContext is null.
					error_message = mContext.getResources().getString(R.string.network_error);
				}
				try {
					URL dataDownloadURL = new URL(url.trim());
					// Turns off HTTP keep-alive for the whole process, so each request opens a new
					// connection.
					System.setProperty("http.keepAlive", "false");
					conn = (HttpURLConnection) dataDownloadURL.openConnection();
					conn.setDoInput(true);
					conn.setUseCaches(false);

					conn.setRequestMethod("GET");
					conn.setRequestProperty("Cache-Control", "no-cache");
					conn.setRequestProperty("Accept", "application/json");

					int responseCode = conn.getResponseCode();
					if (responseCode != HttpURLConnection.HTTP_OK) {
						message = "server error : " + responseCode;
					} else {
						is = conn.getInputStream();

						// Reads the body in 1024-byte chunks until read returns -1, then decodes
						// it with the platform default charset.
						ByteArrayOutputStream baos = new ByteArrayOutputStream();
						byte[] byteBuffer = new byte[1024];
						while (true) {
							int nLength = is.read(byteBuffer, 0, byteBuffer.length);
							if (nLength == -1) {
								break;
							}
							baos.write(byteBuffer, 0, nLength);
						}
						byte[] byteData = baos.toByteArray();
						file_data = new String(byteData);
						if (is != null) {
							is.close();
						}
					}
				} catch (SocketTimeoutException e) {
					e.printStackTrace();
					message = "Timeout Error";
				} catch (IOException e) {
					e.printStackTrace();
					message = error_message;
				} finally {
					try {
						conn.disconnect();
						System.setProperty("http.keepAlive", "false");
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}
			}
			return file_data;
		}

		@Override
		protected void onCancelled() {
			// Hides the spinner and clears the field, since onPostExecute will not run for a
			// cancelled task.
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
				// A null result from a failed download also throws here. The catch below keeps the
				// network message for the toast.
				liveData = jsonParsing(result);
				// Updated only after parsing succeeds, so onResume counts from the last good load.
				timeCheck = System.currentTimeMillis();
				indicator.setVisibility(View.GONE);
				// Tabs are rebuilt from scratch: "all" first, then each league once, in order of
				// first appearance, among items whose game type equals mCategory; leagues A, B, A
				// give tabs all, A, B.
				tabsTitle.clear();
				String all = mContext.getResources().getString(R.string.all);
				tabsTitle.add(all);

				SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy", Locale.US);
				if (CommonUtils.isKorea(localLanguage)) {
					sdf = new SimpleDateFormat("yyyy년 MM월 dd일 (EEE)", Locale.KOREAN);
				}
				String date = sdf.format(cal.getTime());
				CurrentDate.setText(date);

				for (int i = 0; i < liveData.size(); i++) {
					boolean isadd = false;
					for (int j = 0; j < tabsTitle.size(); j++) {
						if (tabsTitle.get(j).equals(liveData.get(i).getGameLeague()) && !isadd) {
							isadd = true;
						}
					}
					if (!isadd && mCategory.equals(liveData.get(i).getGameType())){
						tabsTitle.add(liveData.get(i).getGameLeague());
					}
				}
				tabs.notifyDataSetChanged();

				if (mSectionsPagerAdapter != null) {
					try{
						mSectionsPagerAdapter.notifyDataSetChanged();
					}catch(Exception e){
						e.printStackTrace();
					}
				}
				// This re-enables the buttons disabled in onClick and onActivityResult, or the
				// catch below does when the load fails.
				prevGame.setClickable(true);
				nextGame.setClickable(true);
			} catch (Exception e) {
				e.printStackTrace();
				// A download error already in message wins over the generic parse text, so the
				// toast names the first failure.
				if (message.length() == 0) {
					message = "Data Parsing Error";
				}
				indicator.setVisibility(View.GONE);
				prevGame.setClickable(true);
				nextGame.setClickable(true);
			}
			try {
				// The catch covers a failure while showing the toast, for example when the
				// fragment has been detached and getActivity returns null.
				if (message.length() > 0) {
					Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		protected void onPreExecute() {
			indicator.setVisibility(View.VISIBLE);
			// liveData is emptied before the download, so a page built while loading gets an empty
			// list rather than the previous day's games.
			liveData = new ArrayList<LiveScoreItem>();
			super.onPreExecute();
		}

		/**
		 * Each game_info entry is one pipe-delimited row. Fields 1 to 8, 13 and 14 pass straight
		 * through, 9 and 10 become scores, 11 and 12 build the team logo URLs, and 25, 26, 29 and
		 * 30 are extra fields. Rows are kept according to the stored status filter.
		 */
		private ArrayList<LiveScoreItem> jsonParsing(String data) throws JSONException {
			ArrayList<LiveScoreItem> returnData = new ArrayList<LiveScoreItem>();
			json = new JSONObject(data);
			String menu = prfs.getString("10", "a|i|e|c");
			String[] filterData = new String(menu).split("\\|", -1);
			if (json.has("game_info")) {
				JSONArray arr_results = json.getJSONArray("game_info");
				try {
					for (int i = 0; i < arr_results.length(); i++) {
						// The -1 limit keeps empty trailing fields, so the field indexes stay
						// aligned with the row layout.
						String[] splitData = new String(arr_results.getString(i)).split("\\|", -1);
						float homeScore = 0, awayScore = 0;
						String homeLogo = "http://img.scoreboard.example/data/sports_db/team_" + splitData[11] + "_s.gif";
						String awayLogo = "http://img.scoreboard.example/data/sports_db/team_" + splitData[12] + "_s.gif";
						// An empty or non-numeric score stays 0; a bad score is logged and does
						// not drop the row.
						try {
							if (splitData[9].length() > 0) {
								homeScore = Float.parseFloat(splitData[9]);
							}
							if (splitData[10].length() > 0) {
								awayScore = Float.parseFloat(splitData[10]);
							}
						} catch (NumberFormatException e) {
							e.printStackTrace();
						}
						String isHomeKorean = "";
						String isAwayKorean = "";
						String isAnalytics = "";
						// Fields 25, 26 and 29 are read only for language "ko"; other languages
						// pass empty strings for those arguments.
						if (localLanguage.equals("ko")) {
							isHomeKorean = splitData[25];
							isAwayKorean = splitData[26];
							isAnalytics = splitData[29];
						}
						// The dialog always writes at least three separators, so this branch needs
						// an empty string stored some other way. Otherwise a row is kept when
						// field 13 equals any slot; unchecked boxes leave empty slots, so a row
						// whose field 13 is empty also matches while any box is unchecked.
						if (menu.equals("")) {
							returnData.add(new LiveScoreItem(splitData[1], splitData[1], splitData[2], splitData[3], splitData[4], splitData[5], splitData[6], splitData[7], splitData[8], homeScore, awayScore, homeLogo, awayLogo, splitData[13], splitData[14], isHomeKorean, isAwayKorean, splitData[29], splitData[30], splitData[30]));
						} else {
							for (int z = 0; z < filterData.length; z++) {
								if (filterData[z].equals(splitData[13])) {
									returnData.add(new LiveScoreItem(splitData[1], splitData[1], splitData[2], splitData[3], splitData[4], splitData[5], splitData[6], splitData[7], splitData[8], homeScore, awayScore, homeLogo, awayLogo, splitData[13], splitData[14], isHomeKorean, isAwayKorean, isAnalytics, splitData[30], splitData[30]));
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
	}

	@Override
	public void onClick(View v) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREAN);
		switch (v.getId()) {
			case R.id.current_date:
				Intent intent = new Intent(getActivity(), CalendarSelector.class);
				startActivityForResult(intent, DATE_REQUEST_CODE);
				getActivity().overridePendingTransition(R.anim.push_in, R.anim.push_out);
				break;
			case R.id.prev_game:
				prevGame.setClickable(false);
				// Calendar.add rolls over months and years, so stepping back from the first day of
				// a month lands on the last day of the previous month.
				cal.add(Calendar.DATE, -1);
				String date = sdf.format(cal.getTime());
				mParam = "&date=" + date;
				getLiveScoreData();
				break;
			case R.id.next_game:
				nextGame.setClickable(false);
				cal.add(Calendar.DATE, 1);
				date = sdf.format(cal.getTime());
				mParam = "&date=" + date;
				getLiveScoreData();
				break;

		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		switch (requestCode) {
			case DATE_REQUEST_CODE:
				if (resultCode == Activity.RESULT_OK && intent != null) {
					prevGame.setClickable(false);
					nextGame.setClickable(false);
					mViewPager.setCurrentItem(0);
					String date = intent.getExtras().getString("resultSetting");
					SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREAN);
					Date selected_date = null;
					try {
						selected_date = formatter.parse(date);
					} catch (ParseException e) {
						e.printStackTrace();
					}
					cal.setTime(selected_date);
					mParam = "&date=" + date;
					getLiveScoreData();
				}
				break;
		}
	}
}
