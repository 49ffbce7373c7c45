/*
 * Shows one season's golf events for the category passed in the arguments, with one tab per league
 * plus a leading tab for all leagues. The season year lives in cal. It is formatted into the
 * mParam query suffix, and getLiveScoreData starts a LiveScoreAyncTask with that suffix. The task
 * downloads the JSON, keeps only the rows whose status is allowed by the filter saved under
 * preference key "11", and rebuilds tabsTitle. It then refreshes the pager, whose adapter builds a
 * GolfListFragment per tab from liveData. The prev/next buttons and the filter dialog change cal
 * or the filter and call getLiveScoreData again.
 */
package com.prinorio.golf;

import com.prinorio.util.CommonUtils;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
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
import android.view.View.OnClickListener;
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
import com.prinorio.model.Golf;
import com.prinorio.utill.AnalyticsUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GolfFragment extends Fragment implements OnClickListener{
	private SharedPreferences prfs;
	private final Handler mHandler = new Handler();

	/**
	 * Year being shown. The prev/next buttons move it one year at a time, and the pager adapter
	 * also reads it for each page's "date" argument.
	 */
	private Calendar cal = Calendar.getInstance();
	/**
	 * Query suffix appended after the category in the request URL. It is rebuilt whenever cal
	 * changes.
	 */
	private String mParam;
	/**
	 * Rows kept by the last parse. onPreExecute replaces it with an empty list before each load,
	 * and every pager page receives the whole list.
	 */
	private ArrayList<Golf> liveData;
	private Context mContext;
	private ViewPager mViewPager;
	private NewPagerSlidingTabStrip tabs;

	private ArrayList<String> tabsTitle;
	private LiveScoreSectionsPagerAdapter mSectionsPagerAdapter;
	private TextView CurrentDate;
	private String mCategory;
	private ProgressBar indicator;
	private ImageButton prevGame;
	private ImageButton nextGame;
	private String gmt;

	/**
	 * These are bound each time the filter dialog is built, and filterListener and the OK button
	 * read them.
	 */
	private CheckedTextView chkAll, chkBefore, chkIng, chkEnd;

	/**
	 * The arguments must carry a "category" string, because onActivityCreated reads it without a
	 * null check.
	 */
	public static GolfFragment newInstance(Bundle args){
		GolfFragment f = new GolfFragment();
		f.setArguments(args);
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.golf_fragment, container, false);
		mViewPager = (ViewPager) view.findViewById(R.id.pager);
		tabs = (NewPagerSlidingTabStrip) view.findViewById(R.id.tabs);
		indicator = (ProgressBar) view.findViewById(R.id.indicator);
		prevGame = (ImageButton)view.findViewById(R.id.prev_game);
		prevGame.setOnClickListener(this);
		nextGame = (ImageButton)view.findViewById(R.id.next_game);
		nextGame.setOnClickListener(this);
		CurrentDate = (TextView)view.findViewById(R.id.current_date);
		return view;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onActivityCreated(Bundle saveInstanceState) {
		super.onActivityCreated(saveInstanceState);
		mContext = getActivity();
		mCategory = getArguments().getString("category");

		Tracker t = ((ScoreApp) getActivity().getApplication()).getTracker(ScoreApp.TrackerName.APP_TRACKER);
		t.setScreenName(AnalyticsUtils.PV_NAME_LIVE_GOLF);
		t.send(new HitBuilders.ScreenViewBuilder().build());

		prfs = PreferenceManager.getDefaultSharedPreferences(getActivity());
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy", Locale.KOREAN);
		String date = sdf.format(cal.getTime());
		if(CommonUtils.isKorea(getActivity()))
			CurrentDate.setText(date+"년 "+getResources().getString(R.string.date_no_number));
		else
			CurrentDate.setText(date+" "+getResources().getString(R.string.date_no_number));

		//gmt
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
		// The same instant is formatted twice: first in the device's default time zone, then,
		// after setTimeZone, in GMT. Both strings go to getHoursDiff, whose result is sent as the
		// gmt parameter.
		String sTodayDate = df.format(cal.getTime());
		TimeZone gmtTz = TimeZone.getTimeZone("GMT");
		df.setTimeZone(gmtTz);
		String sTargetDate = df.format(cal.getTime());
		gmt = CommonUtils.INSTANCE.getHoursDiff(sTargetDate, sTodayDate);

		// For example, a 2024 season with gmt "9" gives "&season_year=2024&gmt=9".
		mParam = "&season_year="+date+"&gmt="+gmt;
		tabsTitle = new ArrayList<String>();

		mSectionsPagerAdapter = new LiveScoreSectionsPagerAdapter(getChildFragmentManager());
		mViewPager.setAdapter(mSectionsPagerAdapter);
		tabs.setViewPager(mViewPager);

		// The first load runs 200 ms later on the main thread. onDestroy removes this callback if
		// the fragment goes away first.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				getLiveScoreData();
			}
		},200);
	}

	private LiveScoreAyncTask liveScoreTask = null;

	private void getLiveScoreData(){
		liveScoreTask = new LiveScoreAyncTask();
		if(!liveScoreTask.isCancelled()){
			// Saved language and country preferences take priority over the device locale. The
			// code returned by getAPILanguageCode chooses one of three endpoints: "kr", "jp", or
			// the default for any other value.
			String localLanguage = prfs.getString("local_language", getResources().getConfiguration().locale.getLanguage());
			String country = prfs.getString("local_country", getResources().getConfiguration().locale.getCountry());
			String lang = CommonUtils.getAPILanguageCode(localLanguage,country);

			String url = "";
			if(lang.equals("kr")){
				url = "http://api.sportsfeed.example/app/seasoninfo_json.htm?sports="+mCategory+mParam;
			}else if(lang.equals("jp")){
				url = "http://api.sportsfeed.example/app/jp_seasoninfo_json.htm?sports="+mCategory+mParam;
			}else{
				url = "http://api.sportsfeed.example/app/en_seasoninfo_json.htm?sports="+mCategory+mParam;
			}
			liveScoreTask.execute(new String[] {url});
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		menu.clear();
		inflater.inflate(R.menu.live_state, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	/**
	 * The filter dialog opens for whichever menu item is selected.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		AlertDialog.Builder builder;
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
			builder = new AlertDialog.Builder(getActivity(),R.style.myDialogStyle);
		}else{
			builder = new AlertDialog.Builder(getActivity());
		}

		LayoutInflater inflater = LayoutInflater.from(getActivity());
		View customView = inflater.inflate(R.layout.competition_filter, null);

		chkAll = (CheckedTextView) customView.findViewById(R.id.chk_all_state);
		chkBefore = (CheckedTextView) customView.findViewById(R.id.chk_before);
		chkIng = (CheckedTextView) customView.findViewById(R.id.chk_ing);
		chkEnd = (CheckedTextView) customView.findViewById(R.id.chk_end);

		// The filter string has three slots separated by "|". Default "a|i|e" means all three
		// statuses are shown.
		String menu = prfs.getString("11", "a|i|e");
		chkAll.setVisibility(View.VISIBLE);
		chkBefore.setVisibility(View.VISIBLE);
		chkIng.setVisibility(View.VISIBLE);
		chkEnd.setVisibility(View.VISIBLE);

		// A split limit of -1 keeps empty slots, so "|i|e" yields ["", "i", "e"]. Each box is
		// checked only when its own letter sits in its own slot, and chkAll is checked only when
		// all three boxes are.
		String [] filterData = new String(menu).split("\\|",-1);
		for (int z = 0; z < filterData.length; z++) {
			if(filterData[z].equals("a") && z == 0)	chkBefore.setChecked(true);
			if(filterData[z].equals("i") && z == 1)	chkIng.setChecked(true);
			if(filterData[z].equals("e") && z == 2)	chkEnd.setChecked(true);
		}
		//Apply check status
		if (chkBefore.isChecked() && chkIng.isChecked() && chkEnd.isChecked())
			chkAll.setChecked(true);
		else 
			chkAll.setChecked(false);
		
		chkAll.setOnClickListener(filterListener);
		chkBefore.setOnClickListener(filterListener);
		chkIng.setOnClickListener(filterListener);
		chkEnd.setOnClickListener(filterListener);

		builder.setTitle(getResources().getString(R.string.filter_state));
		builder.setView(customView);
		// Rebuilds the filter from the boxes, writing an empty slot for each unchecked box. For
		// example, with only chkEnd off the result is "a|i|". A reload happens only when the new
		// string differs from the saved one.
		builder.setPositiveButton(getResources().getString(R.string.favorite_ok), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				String filter= "";
				String preFilter = prfs.getString("11", "a|i|e");
				filter+= (chkBefore.isChecked()) ? "a|" : "|";
				filter+= (chkIng.isChecked()) ? "i|" : "|";
				filter+= (chkEnd.isChecked()) ? "e" : "";

				Editor editor = prfs.edit();
				editor.putString("11", filter);
				editor.commit();
				if(!preFilter.equals(filter)){
					getLiveScoreData();
				}
			}
		});
		builder.setNegativeButton(getResources().getString(R.string.favorite_cancel),null);
		AlertDialog mDialog = builder.create();
		mDialog.setCanceledOnTouchOutside(true);
		mDialog.show();

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onDestroy() {
		// Cancelling the running task and clearing pending callbacks stops a load from starting or
		// finishing against a destroyed view.
		if (liveScoreTask != null)
			liveScoreTask.cancel(true);
		mHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	public void notifyDataSetChanged(){
		getLiveScoreData();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("mCategory",mCategory);
	}

	/**
	 * Page 0 is always the all-leagues tab. Pages 1 and up map to league names in tabsTitle in
	 * order of first appearance.
	 */
	public class LiveScoreSectionsPagerAdapter extends FragmentStatePagerAdapter {
		public LiveScoreSectionsPagerAdapter(FragmentManager fm) {
			super(fm);
		}
		/**
		 * Returning POSITION_NONE makes notifyDataSetChanged rebuild every page, so the pages pick
		 * up the new liveData and tab list.
		 */
		@Override
		public int getItemPosition(Object object) {
			return POSITION_NONE;
		}
		@Override
		public Fragment getItem(int position) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",Locale.KOREAN);
			String day = sdf.format(cal.getTime());
			
			Bundle args = new Bundle();
			args.putString("category", mCategory);
			if(position == 0)
				args.putString("league","all");
			else
				args.putString("league", tabsTitle.get(position));
			args.putString("date", day);
			args.putParcelableArrayList("data", liveData);

			return GolfListFragment.newInstance(args);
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
	 * One instance is used per load, because AsyncTask can run only once. So message starts empty
	 * for each load.
	 */
	private class LiveScoreAyncTask extends AsyncTask<String, Integer, String> {
		String message = "";
		JSONObject json = null;
		@Override
		protected String doInBackground(String... params) {
			String url = params[0]; 
			HttpURLConnection conn = null;
			String responseResult = null;
			String networkError="";
			// Returns null on a non-200 status or an IO failure, with the reason left in message
			// for onPostExecute to toast.
			if(!isCancelled()){
				if(mContext != null)
					networkError = mContext.getResources().getString(R.string.network_error);
				try {
					URL dataDownloadURL = new URL(url.trim());
					System.setProperty("http.keepAlive", "false");
					conn = (HttpURLConnection) dataDownloadURL.openConnection();
					conn.setDoInput(true);
					conn.setUseCaches(false);
					conn.setRequestMethod("GET");
					conn.setRequestProperty("Cache-Control", "no-cache");
					conn.setRequestProperty("Accept", "application/json");
					int status = conn.getResponseCode();
					if (status == 200) {
						InputStream instream = conn.getInputStream();  
						ByteArrayOutputStream baos = new ByteArrayOutputStream();
						int nLength = 0;
						byte[] byteBuffer = new byte[1024];
						// Reads in 1 KB chunks until end of stream. The bytes are then decoded
						// with the platform default charset.
						while ( (nLength = instream.read(byteBuffer, 0, byteBuffer.length)) != -1){ 
							baos.write(byteBuffer,0, nLength);
						}
						byte[] byteData = baos.toByteArray();
						responseResult = new String(byteData);
						if(instream != null)
							instream.close();
					} else {
						message = "server error : " + status;
					}
				} catch (SocketTimeoutException e) {
					e.printStackTrace();
					message = "Timeout Error";
				} catch (IOException e) {
					e.printStackTrace();
					message = networkError;
				}finally {
					try {
						conn.disconnect();
						System.setProperty("http.keepAlive", "false");
					} catch (Exception e2) {
						e2.printStackTrace();
					}
				}
			}
			return responseResult;
		}

		/**
		 * Hides the spinner and clears the task reference. The prev/next buttons are not
		 * re-enabled on this path.
		 */
		@Override
		protected void onCancelled() {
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
				// A null or malformed body makes jsonParsing throw, and the outer catch handles
				// it. In that case the tabs and pager keep their previous contents.
				liveData = jsonParsing(result);
				// Copies the preference stored under the current code (default "gf") to the key
				// "recent" plus that code.
				String currentCode = prfs.getString("current_code", "gf");

				Editor editor = prfs.edit();
				String menu = prfs.getString(currentCode, "");
				editor.putString("recent"+currentCode, menu);
				editor.commit();

				indicator.setVisibility(View.GONE);
				// tabsTitle is rebuilt from scratch: first the localized "all" title, then each
				// league name once, in the order rows arrive.
				tabsTitle.clear();
				String all = mContext.getResources().getString(R.string.all);
				tabsTitle.add(all);
				
				//Show the current season year
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy", Locale.KOREAN);
				String date = sdf.format(cal.getTime());
				if(CommonUtils.isKorea(getActivity()))
					CurrentDate.setText(date+"년 "+getResources().getString(R.string.date_no_number));
				else
					CurrentDate.setText(date+" "+getResources().getString(R.string.date_no_number));
				
				for (int i = 0; i < liveData.size(); i++) {
					if(!tabsTitle.contains(liveData.get(i).getLeague())){
						tabsTitle.add(liveData.get(i).getLeague());					
					}
				}
				// Both the tab strip and the adapter must be told the data changed, or the tabs
				// and pages would fall out of step with tabsTitle.
				tabs.notifyDataSetChanged();
				if(mSectionsPagerAdapter != null){
					try {
						mSectionsPagerAdapter.notifyDataSetChanged();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				//Re-enable Next & Prev buttons
				prevGame.setClickable(true);
				nextGame.setClickable(true);
			} catch (Exception e) {
				// The download error, if any, takes priority. The parsing message is used only
				// when message is still empty. Either way, the spinner is hidden and both buttons
				// become clickable again.
				e.printStackTrace();
				if(message.length() == 0)
					message = "Data Parsing Error";
				indicator.setVisibility(View.GONE);
				prevGame.setClickable(true);
				nextGame.setClickable(true);
			}

			// getActivity can be null once the fragment is detached, so the toast is guarded.
			try {
				if(message.length() > 0)
					Toast.makeText(getActivity(),message,Toast.LENGTH_SHORT).show();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		protected void onPreExecute() {
			indicator.setVisibility(View.VISIBLE);
			liveData = new ArrayList<Golf>();
			super.onPreExecute();
		}

		/**
		 * Each element of "season_info" is a "|"-separated row with at least 17 fields. Field 4
		 * holds the league and field 6 the status that the filter tests.
		 */
		private ArrayList<Golf> jsonParsing(String data) throws JSONException {
			ArrayList<Golf> returnData = new ArrayList<Golf>();
			json = new JSONObject(data);

			//Filter Data Get
			String menu = prfs.getString("11", "a|i|e");
			String [] filterData = new String(menu).split("\\|",-1);
			if(json.has("season_info")){
				JSONArray arr_results = json.getJSONArray("season_info");
				try {
					for(int i=0; i<arr_results.length(); i++){
						String [] splitData = new String(arr_results.getString(i)).split("\\|",-1);
						// An empty filter keeps every row. The dialog itself always writes at
						// least "||", so it never produces an empty filter.
						if(menu.equals("")){
							// The flag stays true only for the first row of each league. For
							// example, with rows for leagues X, X, Y the flags are true, false,
							// true, because the second X finds the earlier flagged X row.
							boolean isHeaderShow = true;
							for (int j = 0; j < returnData.size(); j++) {
								if(isHeaderShow){
									if(returnData.get(j).getLeague().equals(splitData[4])){
										if(returnData.get(j).Is_header_show()){
											isHeaderShow = false;
										}
									}
								}
							}
							returnData.add(new Golf(splitData[0],splitData[1],
									splitData[2],splitData[3],splitData[4],
									splitData[5],splitData[6],splitData[7],
									splitData[8],splitData[9],splitData[10],
									splitData[11],splitData[12],splitData[13],
									splitData[14],splitData[15],splitData[16],isHeaderShow));
						}else{
							// A row is kept when its status equals any slot. With "a||e", that
							// includes the empty middle slot, which matches rows whose status
							// field is empty.
							for (int z = 0; z < filterData.length; z++) {
								if(filterData[z].equals(splitData[6])){
									boolean isHeaderShow = true;
									for (int j = 0; j < returnData.size(); j++) {
										if(isHeaderShow){
											if(returnData.get(j).getLeague().equals(splitData[4])){
												if(returnData.get(j).Is_header_show()){
													isHeaderShow = false;
												}
											}
										}
									}
									returnData.add(new Golf(splitData[0],splitData[1],
											splitData[2],splitData[3],splitData[4],
											splitData[5],splitData[6],splitData[7],
											splitData[8],splitData[9],splitData[10],
											splitData[11],splitData[12],splitData[13],
											splitData[14],splitData[15],splitData[16],isHeaderShow));
									// Stops after the first matching slot so a row is added at
									// most once.
									break;
								}
							}
						}
					}
				} catch (Exception e) {
					// A malformed row, such as one with fewer than 17 fields, ends the loop here.
					// The rows already added are still returned.
					e.printStackTrace();
				}
			}
			
			return returnData;
		}
	}

	@Override
	public void onClick(View v) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy",Locale.KOREAN);
		String date;
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.US);
		String sTodayDate;
		TimeZone gmtTz = TimeZone.getTimeZone("GMT");
		String gmt;
		switch (v.getId()) {
		case R.id.prev_game:
			// The button stays disabled until the load ends, so repeated taps can't step
			// several years before the data arrives.
			prevGame.setClickable(false);
			// Changing the shared cal also moves the "date" argument that the pager pages receive.
			// The GMT offset is recomputed for the new date before the reload.
			cal.add(Calendar.YEAR, -1);
			date = sdf.format(cal.getTime());
			//gmt 
			sTodayDate = df.format(cal.getTime());
			gmtTz = TimeZone.getTimeZone("GMT");
			df.setTimeZone(gmtTz);
			gmt = CommonUtils.INSTANCE.getHoursDiff(df.format(cal.getTime()), sTodayDate);
			mParam = "&season_year="+date+"&gmt="+gmt;
			getLiveScoreData();
			break;
		case R.id.next_game:
			nextGame.setClickable(false);
			cal.add(Calendar.YEAR, 1);
			date = sdf.format(cal.getTime());
			//gmt 
			sTodayDate = df.format(cal.getTime());
			gmtTz = TimeZone.getTimeZone("GMT");
			df.setTimeZone(gmtTz);
			gmt = CommonUtils.INSTANCE.getHoursDiff(df.format(cal.getTime()), sTodayDate);

			mParam = "&season_year="+date+"&gmt="+gmt;
			getLiveScoreData();
			break;
		}
	}
	
	//Check all
	private OnClickListener filterListener = new OnClickListener() {

		// Tapping chkAll sets all three boxes to its new state. Tapping any other box toggles only
		// that box. Afterwards, chkAll is checked exactly when all three are checked, so it always
		// matches them.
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
				} else {
					chkBefore.setChecked(false);
					chkIng.setChecked(false);
					chkEnd.setChecked(false);
				}
				break;
			default:
				view.toggle();
			}

			if (chkBefore.isChecked() && chkIng.isChecked()
					&& chkEnd.isChecked())
				chkAll.setChecked(true);
			else
				chkAll.setChecked(false);
		}
	};
}
