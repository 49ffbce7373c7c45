/*
 * Shows live scores for the user's favourite games on one chosen day, split into seven sport tabs.
 * The flow is: the date controls set `cal` and `mParam`, then `getLiveScoreData` starts a
 * `LiveScoreAyncTask`. That task downloads the pipe-delimited game list and fills `liveData` and
 * `tabsTitle`, then rebuilds the pager. `LiveScoreSectionsPagerAdapter` rebuilds every page and
 * keeps only games of the tab's sport whose interest uid `GameDBAdapter` reports as stored. A
 * `Timer` repeats the fetch every `autoSeconds`, and is cancelled in `onPause` and rescheduled in
 * `onResume`. A status filter dialog saves its choice in SharedPreferences under key "3".
 */
package com.prinorio;

import com.prinorio.ui.etc.GameDBAdapter;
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
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as click listener for the date controls and as `onLoadFavoriteListener`, through which
 * the child list pages report their checked state back via `onChecked`.
 */
public class FavoriteFragment extends Fragment implements View.OnClickListener, onLoadFavoriteListener {

	public static final int DATE_REQUEST_CODE = 1;
	/**
	 * Static flag read in `onResume`: when true, an immediate fetch runs besides the timer;
	 * `onActivityCreated` resets it to false.
	 */
	public static boolean IS_REFRESH = false;

	private SharedPreferences prfs;
	private String localLanguage;
	private Context mContext;

	private ImageButton prevGame, nextGame;
	private TextView CurrentDate;
	private ViewPager mViewPager;
	private NewPagerSlidingTabStrip tabs;
	private ProgressBar indicator;
	private ArrayList<String> tabsTitle;
	private LiveScoreSectionsPagerAdapter mSectionsPagerAdapter;
	/**
	 * Per-sport checked state keyed by the same seven codes the pager uses; each page gets its
	 * category's map in its arguments and returns updates through `onChecked`, so the state
	 * outlives page rebuilds.
	 */
	private HashMap<String, HashMap<String, Boolean>> Checked;
	/**
	 * Holds every game of the fetched day across all sports; it is emptied in `onPreExecute` and
	 * replaced in `onPostExecute`, and the adapter filters it per tab.
	 */
	private ArrayList<LiveScoreItem> liveData;

	private CheckedTextView chkAll, chkBefore, chkIng, chkEnd, chkCancel;
	private Calendar cal = Calendar.getInstance();

	// Auto Reflash
	private int autoSeconds = 30;
	/**
	 * Recreated on each `onResume`, because a `TimerTask` that has been cancelled cannot be
	 * scheduled again.
	 */
	private autoUpdate autoTimeTask;
	/**
	 * Time of the last finished fetch, in milliseconds; `onResume` uses it to delay the next timed
	 * refresh so the interval counts from that fetch.
	 */
	private long timeCheck;
	/**
	 * Set to null in `onDestroy` after being cancelled; `onResume` creates a new one when it finds
	 * null.
	 */
	private Timer autoTimer = new Timer();

	/**
	 * Query suffix with the selected day and the GMT offset; it is rebuilt whenever `cal` changes
	 * and appended to the request URL.
	 */
	private String mParam;
	private String gmt;
	/**
	 * The fetch in flight, or null once it has finished or been cancelled; `doInBackground` checks
	 * this field before doing any network work.
	 */
	private LiveScoreAyncTask liveScoreTask = null;

	private GameDBAdapter dbHelper;

	public enum EDIT_TYPE {
		EDIT, NO_EDIT
	};

	public static EDIT_TYPE editType;

	/**
	 * Returns a new instance of this fragment.
	 */
	public static FavoriteFragment newInstance() {

		FavoriteFragment f = new FavoriteFragment();

		return f;

	}

	public FavoriteFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setHasOptionsMenu(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.favorite_frame, container, false);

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

		// Clears the refresh flag so the first `onResume` after creation does not start a second
		// fetch besides the delayed one below.
		IS_REFRESH = false;
		timeCheck = System.currentTimeMillis();
		mContext = getActivity();
		prfs = PreferenceManager.getDefaultSharedPreferences(getActivity());
		localLanguage = prfs.getString("local_language", getResources().getConfiguration().locale.getLanguage());
		autoSeconds = prfs.getInt("refresh_time", 30);

		// One map for each of the seven sport codes, in the same order as the tab titles and
		// `getItem` positions 0 to 6.
		Checked = new HashMap<String, HashMap<String, Boolean>>();
		Checked.put("sc", new HashMap<String, Boolean>());
		Checked.put("bs", new HashMap<String, Boolean>());
		Checked.put("bk", new HashMap<String, Boolean>());
		Checked.put("vl", new HashMap<String, Boolean>());
		Checked.put("tn", new HashMap<String, Boolean>());
		Checked.put("hk", new HashMap<String, Boolean>());
		Checked.put("ft", new HashMap<String, Boolean>());

		SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy", Locale.US);

		// Korean users get a Korean-style long date with Korean weekday names; everyone else gets
		// the US English format.
		if (CommonUtils.isKorea(localLanguage)) {
			sdf = new SimpleDateFormat("yyyy년 MM월 dd일 (EEE)", Locale.KOREAN);
		}

		String date = sdf.format(cal.getTime());
		CurrentDate.setText(date);

		// Timezone 구하기
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
		String sTodayDate = df.format(cal.getTime());
		TimeZone gmtTz = TimeZone.getTimeZone("GMT");
		df.setTimeZone(gmtTz);
		String sTargetDate = df.format(cal.getTime());
		// Formats the same instant once in the device zone and once in GMT, and passes both
		// strings to `getHoursDiff`; its result is sent as the `gmt` query parameter.
		gmt = CommonUtils.INSTANCE.getHoursDiff(sTargetDate, sTodayDate);

		// APIParam set
		DateFormat prmDf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
		// Produces a suffix shaped like "&date=yyyy-MM-dd&gmt=<offset>", which `getLiveScoreData`
		// appends after the language parameter.
		mParam = "&date=" + prmDf.format(cal.getTime()) + "&gmt=" + gmt;

		dbHelper = new GameDBAdapter(getActivity().getApplicationContext());

		tabsTitle = new ArrayList<String>();

		// `tabsTitle` is still empty here, so `getCount` returns 0 and no pages exist until the
		// first fetch fills the titles.
		mSectionsPagerAdapter = new LiveScoreSectionsPagerAdapter(getChildFragmentManager());
		mViewPager.setAdapter(mSectionsPagerAdapter);
		tabs.setViewPager(mViewPager);

		tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageSelected(int position) {
				// Remembers the last viewed sport tab; `onPostExecute` restores it after every
				// refresh because the pages are rebuilt.
				SharedPreferences.Editor ePref = prfs.edit();
				ePref.putInt("fv_position", position);
				ePref.commit();
			}
		});

		Handler h = new Handler();

		// Starts the first fetch 200 ms later on the main thread instead of running it inside this
		// lifecycle callback.
		h.postDelayed(new Runnable() {
			public void run() {
				getLiveScoreData();
			}
		}, 200);

		// Sends one screen-view hit to Google Analytics for this screen each time the activity is
		// created.
		Tracker t = ((ScoreApp) getActivity().getApplication()).getTracker(ScoreApp.TrackerName.APP_TRACKER);
		t.setScreenName(AnalyticsUtils.PV_NAME_LIVE_FAVORITE);
		t.send(new HitBuilders.ScreenViewBuilder().build());
	}

	/**
	 * AsyncTask 에서 데이터 가져오기
	 * */
	private void getLiveScoreData() {

		// A new `AsyncTask` is built on every call because an `AsyncTask` instance can only be
		// executed once; the field is replaced before `execute`, so `doInBackground` finds it
		// non-null.
		liveScoreTask = new LiveScoreAyncTask();

		String country = prfs.getString("local_country", mContext.getResources().getConfiguration().locale.getCountry());
		String lang = CommonUtils.getAPILanguageCode(localLanguage, country);

		// A task that was just constructed is not cancelled, so this check passes and the request
		// is sent.
		if (!liveScoreTask.isCancelled()) {
			String url = "http://api.sportsapp.example/app/gameinfo_json.htm?game_category=live&lang=" + lang + mParam;

			// Only the "ko" language uses the first endpoint; any other language switches to the
			// English endpoint, with the same query string.
			if (!localLanguage.equals("ko")) {
				url = "http://api.sportsapp.example/app/en_gameinfo_json.htm?game_category=live&lang=" + lang + mParam;
			}

			liveScoreTask.execute(url);
		}

	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Clears the menu first so that the items of other fragments do not stay next to this
		// one's.
		menu.clear();

		inflater.inflate(R.menu.live_state, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		AlertDialog.Builder builder;

		// From Lollipop on the dialog uses the app's custom dialog style; older versions use the
		// default theme.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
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

		// The filter string holds four pipe-separated slots: before, in progress, ended and
		// cancelled. A slot holds its letter when shown and is empty when hidden; the default
		// shows all four.
		String menu = prfs.getString("3", "a|i|e|c");

		chkAll.setVisibility(View.VISIBLE);
		chkBefore.setVisibility(View.VISIBLE);
		chkIng.setVisibility(View.VISIBLE);
		chkEnd.setVisibility(View.VISIBLE);
		chkCancel.setVisibility(View.VISIBLE);

		// The -1 limit keeps trailing empty slots. For example "a||e|" splits into
		// ["a","","e",""], so only Before (index 0) and End (index 2) get checked. A letter counts
		// only at its own index.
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

		// "All" is shown as checked only when all four status boxes are checked.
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
		builder.setPositiveButton(getResources().getString(R.string.favorite_ok), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Rebuilds the string slot by slot, with the last slot having no trailing pipe.
				// With Before and End checked it gives "a|" + "|" + "e|" + "" = "a||e|".
				String filter = "";
				String preFilter = prfs.getString("3", "a|i|e|c");

				filter += chkBefore.isChecked() ? "a|" : "|";
				filter += chkIng.isChecked() ? "i|" : "|";
				filter += chkEnd.isChecked() ? "e|" : "|";
				filter += chkCancel.isChecked() ? "c" : "";

				SharedPreferences.Editor editor = prfs.edit();

				editor.putString("3", filter);
				editor.commit();

				// Pages are rebuilt only when the saved filter actually changed, which avoids a
				// needless rebuild when OK is pressed with no change.
				if (!preFilter.equals(filter)) {
					mSectionsPagerAdapter.notifyDataSetChanged();
				}

			}
		});

		builder.setNegativeButton(getResources().getString(R.string.favorite_cancel), null);

		final AlertDialog mDialog = builder.create();

		mDialog.setCanceledOnTouchOutside(true);
		mDialog.show();

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Keeps the "All" box consistent with the four status boxes: "All" sets or clears all of them,
	 * and toggling any single one recomputes "All".
	 */
	private android.view.View.OnClickListener filterListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			CheckedTextView view = (CheckedTextView) v;

			switch (v.getId()) {
				case R.id.chk_all_state:
					// `CheckedTextView` does not change its checked state on a click by itself, so
					// each branch toggles it explicitly.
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
			} else {
				chkAll.setChecked(false);
			}
		}
	};

	@Override
	public void onResume() {
		// Whole seconds since the last finished fetch. With `autoSeconds` 30 and 12 seconds
		// elapsed, the next timed fetch runs in 18 s and then every 30 s.
		int calSeconds = (int) ((System.currentTimeMillis() - timeCheck) / 1000);

		if (autoTimeTask != null) {
			// Stops the task scheduled by an earlier resume, so that only one repeating refresh
			// stays active.
			autoTimeTask.cancel();
		}

		if (autoTimer == null) {
			autoTimer = new Timer();
		}

		autoTimeTask = new autoUpdate();

		// If the interval has already passed, for example 40 s elapsed against 30, the refresh
		// runs at once. Otherwise it waits for the rest of the interval, and an exact match gives
		// a 0 ms delay.
		if (((autoSeconds - calSeconds) < 0)) {
			autoTimer.schedule(autoTimeTask, 0, autoSeconds * 1000);
		} else {
			// When the flag is set, the data is fetched right away instead of waiting for the
			// remaining delay.
			if (IS_REFRESH) {
				getLiveScoreData();
			}

			autoTimer.schedule(autoTimeTask, (autoSeconds - calSeconds) * 1000, autoSeconds * 1000);
		}

		super.onResume();
	}

	@Override
	public void onDestroy() {

		// Stops timed refreshes, interrupts a download in flight, and discards the timer;
		// `onResume` creates a new timer if the fragment comes back.
		if (autoTimeTask != null) {
			autoTimeTask.cancel();
		}

		if (liveScoreTask != null) {
			liveScoreTask.cancel(true);
		}

		if (autoTimer != null) {
			autoTimer.cancel();
			autoTimer = null;
		}

		super.onDestroy();
	}

	@Override
	public void onPause() {

		// Only the task is cancelled here; the timer is kept so that `onResume` can schedule a
		// fresh task on it.
		if (autoTimeTask != null) {
			autoTimeTask.cancel();
		}

		super.onPause();
	}

	@Override
	public void onClick(View v) {
		// Formats the `date` query value as yyyy-MM-dd, the same shape that `onActivityCreated`
		// sends.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREAN);
		String date;

		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
		String sTodayDate;
		TimeZone gmtTz;
		String gmt;

		switch (v.getId()) {
			case R.id.current_date:

				Intent i = new Intent(getActivity(), CalendarSelector.class);

				startActivityForResult(i, DATE_REQUEST_CODE);

				getActivity().overridePendingTransition(R.anim.push_in, R.anim.push_out);

				break;
			case R.id.prev_game:
				// The arrow stays disabled until `onPostExecute` re-enables both arrows, so
				// repeated taps cannot stack fetches for shifting days.
				prevGame.setClickable(false);

				// Moves the shared calendar back one day; `getItem` and the date label read `cal`
				// later, so they follow this change.
				cal.add(Calendar.DATE, -1);

				date = sdf.format(cal.getTime());

				// APIParam set
				sTodayDate = df.format(cal.getTime());
				gmtTz = TimeZone.getTimeZone("GMT");
				df.setTimeZone(gmtTz);
				// The offset is recomputed for the new day, because the zone offset can differ
				// from day to day when daylight saving changes.
				gmt = CommonUtils.INSTANCE.getHoursDiff(df.format(cal.getTime()), sTodayDate);

				mParam = "&date=" + date + "&gmt=" + gmt;

				getLiveScoreData();

				break;
			case R.id.next_game:
				nextGame.setClickable(false);

				cal.add(Calendar.DATE, 1);

				date = sdf.format(cal.getTime());

				// APIParam set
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

	/**
	 * CalendarSelector 로 부터 데이터 받기
	 * */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		switch (requestCode) {
			case DATE_REQUEST_CODE:
				// Only an OK result with data changes the day; a cancelled picker leaves `cal` and
				// `mParam` unchanged.
				if (resultCode == Activity.RESULT_OK) {
					if (intent != null) {
						prevGame.setClickable(false);
						nextGame.setClickable(false);

						// Jumps to the first tab before the refresh; `onPostExecute` then restores
						// the saved tab position.
						mViewPager.setCurrentItem(0);

						String date = intent.getExtras().getString("resultSetting");

						SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
						Date selected_date = null;

						try {
							selected_date = formatter.parse(date);
						} catch (ParseException e) {
							e.printStackTrace();
						}

						cal.setTime(selected_date);

						// APIParam set
						DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
						String sTodayDate = df.format(cal.getTime());
						TimeZone gmtTz = TimeZone.getTimeZone("GMT");
						df.setTimeZone(gmtTz);
						String sTargetDate = df.format(cal.getTime());
						gmt = CommonUtils.INSTANCE.getHoursDiff(sTargetDate, sTodayDate);

						// Sends the picker's "resultSetting" string as received, which is expected
						// in yyyy-MM-dd form because it was parsed with that pattern above.
						mParam = "&date=" + date + "&gmt=" + gmt;

						getLiveScoreData();
					}
				}
				break;
		}
	}

	/**
	 * AsyncTask 실행
	 * */
	private class LiveScoreAyncTask extends AsyncTask<String, Integer, ArrayList<LiveScoreItem>> {
		String message = "";
		JSONObject json = null;
		ArrayList<LiveScoreItem> parseData = new ArrayList<LiveScoreItem>();

		public LiveScoreAyncTask() {

		}

		@Override
		protected ArrayList<LiveScoreItem> doInBackground(String... params) {

			// A task that has been cancelled, or whose reference was cleared, skips the network
			// call and returns its empty list.
			if (liveScoreTask != null && !liveScoreTask.isCancelled()) {
				String strURL = params[0];

				HttpURLConnection conn = null;

				String networkError = "";

				if (mContext != null) {
					networkError = mContext.getResources().getString(R.string.network_error);
				}
				try {
					URL dataDownloadURL;
					dataDownloadURL = new URL(strURL.trim());

					// Turns off HTTP keep-alive for the whole process before and after the
					// request, so each fetch opens a new connection.
					System.setProperty("http.keepAlive", "false");
					conn = (HttpURLConnection) dataDownloadURL.openConnection();
					conn.setDoInput(true);
					conn.setUseCaches(false);
					conn.setRequestMethod("GET");
					conn.setRequestProperty("Cache-Control", "no-cache");
					conn.setRequestProperty("Accept", "application/json");

					// Only HTTP 200 is read; any other status returns the empty list and sets a
					// message with the code, which is shown as a toast.
					int status = conn.getResponseCode();
					if (status == HttpURLConnection.HTTP_OK) {
						InputStream instream = conn.getInputStream();

						ByteArrayOutputStream baos = new ByteArrayOutputStream();
						byte[] byteBuffer = new byte[1024];
						byte[] byteData = null;
						int nLength = 0;
						// Copies the body in 1024-byte chunks until `read` returns -1 at the end
						// of the stream.
						while ((nLength = instream.read(byteBuffer, 0, byteBuffer.length)) != -1) {
							baos.write(byteBuffer, 0, nLength);
						}
						byteData = baos.toByteArray();
						// Decodes the bytes with the platform default charset.
						String responseResult = new String(byteData);
						try {
							// Any exception while parsing leaves `parseData` as the empty list and
							// gives a parse-error toast. This includes malformed JSON and rows
							// with too few pipe fields, which throw index errors.
							parseData = jsonParsing(responseResult);
							message = "";
						} catch (Exception e) {
							e.printStackTrace();
							message = "Data Parsing Error";
						}
						if (instream != null) {
							instream.close();
						}
					} else {
						// The body of a non-200 response is never read.
						message = "server error : " + status;
					}
				} catch (SocketTimeoutException e) {
					e.printStackTrace();
					message = "Timeout Error";
				} catch (IOException e) {
					e.printStackTrace();
					message = networkError;
				} finally {
					try {
						conn.disconnect();
						System.setProperty("http.keepAlive", "false");
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			// On every failure path this is the empty list created with the task, so the tabs show
			// no games and the error toast explains why.
			return parseData;
		}

		@Override
		protected void onCancelled() {
			// Runs on the main thread instead of `onPostExecute`; it hides the spinner and
			// releases the reference, and leaves the data and the arrow buttons as they were.
			indicator.setVisibility(View.GONE);

			liveScoreTask = null;
			super.onCancelled();
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(ArrayList<LiveScoreItem> result) {
			super.onPostExecute(result);

			indicator.setVisibility(View.GONE);

			// Titles are rebuilt on every result, so `getCount` stays at the seven sports added
			// below.
			tabsTitle.clear();

			try {

				// Restarts the refresh countdown from this fetch, which `onResume` relies on.
				timeCheck = System.currentTimeMillis();

				// Copies the value stored under the current code key into a "recent"-prefixed key
				// of the same code.
				String currentCode = prfs.getString("current_code", "sc");
				String menu = prfs.getString(currentCode, "");

				SharedPreferences.Editor editor = prfs.edit();

				editor.putString("recent" + currentCode, menu);
				editor.commit();

				// The seven titles are added in the same order as the `getItem` cases and the
				// `Checked` codes; changing one order without the others would put games under the
				// wrong tab.
				String sports = mContext.getResources().getString(R.string.soccer);
				tabsTitle.add(sports);
				sports = mContext.getResources().getString(R.string.baseball);
				tabsTitle.add(sports);
				sports = mContext.getResources().getString(R.string.basketball);
				tabsTitle.add(sports);
				sports = mContext.getResources().getString(R.string.volleyball);
				tabsTitle.add(sports);
				sports = mContext.getResources().getString(R.string.tennis);
				tabsTitle.add(sports);
				sports = mContext.getResources().getString(R.string.nhl);
				tabsTitle.add(sports);
				sports = mContext.getResources().getString(R.string.nfl);
				tabsTitle.add(sports);

				SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy", Locale.US);

				if (CommonUtils.isKorea(localLanguage)) {
					sdf = new SimpleDateFormat("yyyy년 MM월 dd일 (EEE)", Locale.KOREAN);
				}

				String date = sdf.format(cal.getTime());

				CurrentDate.setText(date);

				// Replaced whole by this task's own result.
				liveData = new ArrayList<LiveScoreItem>(result);

				// The tab strip is refreshed before the adapter so that it reads the new titles.
				tabs.notifyDataSetChanged();

				if (mSectionsPagerAdapter != null) {
					mSectionsPagerAdapter.notifyDataSetChanged();
				}

				// Restores the tab saved by `onPageSelected`, without animation, because the
				// rebuild otherwise leaves the pager at its reset page.
				int defaultPosition = prfs.getInt("fv_position", 0);
				mViewPager.setCurrentItem(defaultPosition, false);

				// The message is empty after a successful parse, so a toast appears only on
				// failure.
				if (message.length() > 0) {
					Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
				}

				// Re-enables the day arrows that the date handlers disabled.
				prevGame.setClickable(true);
				nextGame.setClickable(true);

			} catch (Exception e) {
				e.printStackTrace();
			}

			// Clears the reference so that a later cancel in `onDestroy` finds nothing left to
			// stop.
			liveScoreTask = null;
		}

		@Override
		protected void onPreExecute() {
			indicator.setVisibility(View.VISIBLE);

			// Empties the data at start, so pages rebuilt during the download, such as by a filter
			// change, show no games instead of the previous day's.
			liveData = new ArrayList<LiveScoreItem>();

			super.onPreExecute();
		}

		private ArrayList<LiveScoreItem> jsonParsing(String data) throws JSONException {
			ArrayList<LiveScoreItem> returnData = new ArrayList<LiveScoreItem>();

			// The parsed object is also kept in the task's `json` field.
			json = new JSONObject(data);

			// A response without "game_info" gives an empty list and no error message.
			if (json.has("game_info")) {

				JSONArray arr_results = json.getJSONArray("game_info");

				for (int i = 0; i < arr_results.length(); i++) {
					// Each array element is one game as a pipe-delimited string; the -1 limit
					// keeps trailing empty fields so that every index below refers to the same
					// field. Index 34 is the highest one read.
					String[] splitData = new String(arr_results.getString(i)).split("\\|", -1);

					float homeScore = 0, awayScore = 0;

					String homeLogo = "", awayLogo = "";

					// Team logo URLs are built from the team ids in fields 11 and 12.
					homeLogo = "http://img.sportsapp.example/data/sports_db/team_" + splitData[11] + "_s.gif";
					awayLogo = "http://img.sportsapp.example/data/sports_db/team_" + splitData[12] + "_s.gif";

					// An empty score stays at 0. If the home score fails to parse, the away score
					// is skipped as well and stays 0, because both share one try block.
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

					String isHomeKorean = "", isAwayKorean = "", isAnalytics = "";

					// The Korean team-name and analysis fields (25, 26, 29) are read only for
					// "ko"; other languages pass empty strings.
					if (localLanguage.equals("ko")) {
						isHomeKorean = splitData[25];
						isAwayKorean = splitData[26];
						isAnalytics = splitData[29];
					}

					// Field 1 fills both of the first two constructor arguments; the remaining
					// fields go in by fixed position, so the server's field order must not change.
					returnData.add(new LiveScoreItem(splitData[1], splitData[1], splitData[2], splitData[3], splitData[4], splitData[5], splitData[6], splitData[7], splitData[8], homeScore, awayScore, homeLogo,
							awayLogo, splitData[13], splitData[14], isHomeKorean, isAwayKorean, isAnalytics, splitData[30], splitData[34]));

				}
			}
			return returnData;
		}
	}

	/**
	 * 종목별 탭 Page Adapter
	 * */
	public class LiveScoreSectionsPagerAdapter extends FragmentStatePagerAdapter {

		public LiveScoreSectionsPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getItemPosition(Object object) {
			// Returning `POSITION_NONE` makes `notifyDataSetChanged` destroy and recreate every
			// page, so each refresh or filter change builds new lists from `liveData`.
			return POSITION_NONE;
		}

		@Override
		public Fragment getItem(int position) {

			Fragment f = null;

			// Every page receives the selected day as yyyy-MM-dd in its "date" argument.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREAN);
			String day = sdf.format(cal.getTime());

			Bundle args = new Bundle();

			ArrayList<LiveScoreItem> tempData = new ArrayList<LiveScoreItem>();

			switch (position) {
				case 0: // Soccer
				{
					try {
						// Keeps games of this tab's sport whose interest uid the local favourites
						// database reports as inserted. The database is opened and closed per
						// page, and an exception leaves whatever was gathered so far.
						dbHelper.open();
						for (int j = 0; j < liveData.size(); j++) {
							if (liveData.get(j).getGameType().equals("sc")) {
								if (dbHelper.isInserted(liveData.get(j).getInterestUid())) {
									tempData.add(liveData.get(j));
								}
							}
						}
						dbHelper.close();
					} catch (Exception e) {
						e.printStackTrace();
					}

					args.putString("category", "sc");
					// Passes the category's own checked map, which the page updates through
					// `onChecked`.
					args.putSerializable("checked", Checked.get("sc"));
					args.putString("date", day);
					args.putParcelableArrayList("tempdata", tempData);

					// The parent fragment is handed to the page so that the page can call back
					// into this fragment.
					f = FavoriteFragmentList.newInstance(FavoriteFragment.this, args);
					break;
				}
				case 1: // Baseball
				{
					try {
						dbHelper.open();
						for (int j = 0; j < liveData.size(); j++) {
							if (liveData.get(j).getGameType().equals("bs")) {
								if (dbHelper.isInserted(liveData.get(j).getInterestUid())) {
									tempData.add(liveData.get(j));
								}
							}
						}
						dbHelper.close();
					} catch (Exception e) {
						e.printStackTrace();
					}

					args.putString("category", "bs");
					args.putSerializable("checked", Checked.get("bs"));
					args.putString("date", day);
					args.putParcelableArrayList("tempdata", tempData);

					f = FavoriteFragmentList.newInstance(FavoriteFragment.this, args);
					break;
				}
				case 2: // Basketball
				{
					try {
						dbHelper.open();
						for (int j = 0; j < liveData.size(); j++) {
							if (liveData.get(j).getGameType().equals("bk")) {
								if (dbHelper.isInserted(liveData.get(j).getInterestUid())) {
									tempData.add(liveData.get(j));
								}
							}
						}
						dbHelper.close();
					} catch (Exception e) {
						e.printStackTrace();
					}

					args.putString("category", "bk");
					args.putSerializable("checked", Checked.get("bk"));
					args.putString("date", day);
					args.putParcelableArrayList("tempdata", tempData);

					f = FavoriteFragmentList.newInstance(FavoriteFragment.this, args);
					break;
				}
				case 3: // Volleyball
				{
					try {
						dbHelper.open();
						for (int j = 0; j < liveData.size(); j++) {
							if (liveData.get(j).getGameType().equals("vl")) {
								if (dbHelper.isInserted(liveData.get(j).getInterestUid())) {
									tempData.add(liveData.get(j));
								}
							}
						}
						dbHelper.close();
					} catch (Exception e) {
						e.printStackTrace();
					}

					args.putString("category", "vl");
					args.putSerializable("checked", Checked.get("vl"));
					args.putString("date", day);
					args.putParcelableArrayList("tempdata", tempData);

					f = FavoriteFragmentList.newInstance(FavoriteFragment.this, args);
					break;
				}

				case 4: // Tennis
				{
					try {
						dbHelper.open();
						for (int j = 0; j < liveData.size(); j++) {
							if (liveData.get(j).getGameType().equals("tn")) {
								if (dbHelper.isInserted(liveData.get(j).getInterestUid())) {
									tempData.add(liveData.get(j));
								}
							}
						}
						dbHelper.close();
					} catch (Exception e) {
						e.printStackTrace();
					}

					args.putString("category", "tn");
					args.putSerializable("checked", Checked.get("tn"));
					args.putString("date", day);
					args.putParcelableArrayList("tempdata", tempData);

					f = FavoriteFragmentList.newInstance(FavoriteFragment.this, args);
					break;
				}
				case 5: // NHL
				{
					try {
						dbHelper.open();
						for (int j = 0; j < liveData.size(); j++) {
							if (liveData.get(j).getGameType().equals("hk")) {
								if (dbHelper.isInserted(liveData.get(j).getInterestUid())) {
									tempData.add(liveData.get(j));
								}
							}
						}
						dbHelper.close();
					} catch (Exception e) {
						e.printStackTrace();
					}

					args.putString("category", "hk");
					args.putSerializable("checked", Checked.get("hk"));
					args.putString("date", day);
					args.putParcelableArrayList("tempdata", tempData);

					f = FavoriteFragmentList.newInstance(FavoriteFragment.this, args);
					break;
				}
				case 6: // FootBall
				{
					try {
						dbHelper.open();
						for (int j = 0; j < liveData.size(); j++) {
							if (liveData.get(j).getGameType().equals("ft")) {
								if (dbHelper.isInserted(liveData.get(j).getInterestUid())) {
									tempData.add(liveData.get(j));
								}
							}
						}
						dbHelper.close();
					} catch (Exception e) {
						e.printStackTrace();
					}

					args.putString("category", "ft");
					args.putSerializable("checked", Checked.get("ft"));
					args.putString("date", day);
					args.putParcelableArrayList("tempdata", tempData);

					f = FavoriteFragmentList.newInstance(FavoriteFragment.this, args);
					break;
				}

				// Positions beyond six are never requested, because `getCount` is seven at most;
				// this branch builds a soccer page.
				default: {
					try {
						dbHelper.open();
						for (int j = 0; j < liveData.size(); j++) {
							if (liveData.get(j).getGameType().equals("sc")) {
								if (dbHelper.isInserted(liveData.get(j).getInterestUid())) {
									tempData.add(liveData.get(j));
								}
							}
						}
						dbHelper.close();
					} catch (Exception e) {
						e.printStackTrace();
					}

					args.putString("category", "sc");
					args.putSerializable("checked", Checked.get("sc"));
					args.putString("date", day);
					args.putParcelableArrayList("tempdata", tempData);

					f = FavoriteFragmentList.newInstance(FavoriteFragment.this, args);
					break;
				}
			}
			return f;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// Titles come from the last finished fetch; until the first one finishes the list is
			// empty and no titles are asked for.
			return tabsTitle.get(position);
		}

		@Override
		public int getCount() {
			return tabsTitle.size();
		}
	}

	/**
	 * Auto Reflash
	 * */
	private class autoUpdate extends TimerTask {
		@Override
		public void run() {
			// The timer thread posts the refresh to the UI thread, because the task must be
			// started there and it touches views.
			getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					getLiveScoreData();
				}
			});
		}
	}

	/**
	 * Lets other components force a refetch of the current day with the current parameters.
	 */
	public void notifyDataSetChanged() {
		getLiveScoreData();
	}

	@Override
	public void onChecked(String category, HashMap<String, Boolean> checked) {
		// Replaces the whole map for the category, so the next page rebuild hands the page back
		// its latest checked state.
		Checked.put(category, checked);
	}
}
