/*
 * Downloads a list of games as JSON over HTTP, filters and sorts it, and shows it in a list under
 * a sticky header that names the league and date of the top visible row. onActivityCreated works
 * out a GMT offset query suffix and attaches the adapter, then calls getLiveScoreData after 200
 * ms. getLiveScoreData builds a URL from the "type" argument and the language and runs an
 * AsyncTask. Its onPostExecute replaces mFilterData, which the adapter reads directly, and
 * notifies the adapter. onResume schedules a Timer that reloads types "0" and "1" on the UI
 * thread, counting the first delay from the last successful load; onPause and onDestroy cancel it.
 * Tapping a row opens a detail screen chosen by the game type.
 */
package com.prinorio;

import com.prinorio.ui.detail.GameDetailActivity;
import com.prinorio.util.CommonUtils;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.prinorio.model.LiveScoreItem;
import com.prinorio.tennis.TennisDetailActivity;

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
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllLiveFragmentList extends Fragment implements AdapterView.OnItemClickListener, AbsListView.OnScrollListener{
	
	// UI Element
	private Context mContext;
	private LinearLayout listLeagueContain;
	private ImageView listLeagueIcon;
	private TextView listLeague;
	private TextView listDate;
	private ProgressBar indicator;
	private ListView mListView;
	private TextView resultText;
	
	/**
	 * Shared by the adapter, onScroll and onItemClick. onPostExecute replaces it with a new list
	 * and then calls notifyDataSetChanged, so readers always index into the list that was last
	 * assigned.
	 */
	private ArrayList<LiveScoreItem> mFilterData = new ArrayList<LiveScoreItem>();
	/**
	 * Query suffix "&gmt=" plus the computed offset, appended to every request URL.
	 */
	private String mParam;
	/**
	 * Read from the "type" argument. "0" requests the previous day, "2" the next day, and any
	 * other value the "live" date. Only "0" and "1" are refreshed by the timer.
	 */
	private String DataType;
	/**
	 * Reset to now and shifted by a day in getLiveScoreData. jsonParsing later reads "today" from
	 * it and onItemClick reads the year from it, so for type "2" both come from tomorrow.
	 */
	private Calendar cal = Calendar.getInstance();
	/**
	 * Time in milliseconds of fragment setup or of the last successful parse; onResume subtracts
	 * it from now to shorten the first refresh delay.
	 */
	private long timeCheck;
	/**
	 * One Timer per fragment. onDestroy cancels it and sets it to null because a cancelled Timer
	 * cannot schedule again; onResume creates a new one when it finds null.
	 */
	private Timer autoTimer = new Timer();
	private autoUpdateLive autoTimeTask;
	/**
	 * Holds only the most recently started download; onCancelled sets it back to null.
	 */
	private LiveScoreAyncTask liveScoreTask = null;
	private SharedPreferences prfs;
	private String localLanguage;
	/**
	 * Refresh period in seconds, from the "refresh_time" preference, 30 when unset.
	 */
	private int autoSeconds = 30;
	/**
	 * Result of CommonUtils.INSTANCE.getHoursDiff for the same instant formatted in GMT and in the
	 * default time zone.
	 */
	private String gmt ;

	/**
	 * Image options built in onCreate and passed to every logo load by the adapter.
	 */
	private DisplayImageOptions options;

	/**
	 * The bundle must carry a "type" string. onActivityCreated copies it into DataType, and
	 * getLiveScoreData calls equals on it, so a missing key fails there.
	 */
	public static AllLiveFragmentList newInstance(Bundle b) {
		AllLiveFragmentList f = new AllLiveFragmentList();
		f.setArguments(b);
		return f;

	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// White placeholder shown in a logo view while its image loads; loaded images are cached
		// in memory and on disk, and EXIF orientation is applied.
		ColorDrawable defaultColor = new ColorDrawable(Color.WHITE);

		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(defaultColor)
				.cacheInMemory(true).cacheOnDisk(true)
				.considerExifParams(true).build();
	}

	/**
	 * Only inflates the layout and binds views; onActivityCreated depends on these fields being
	 * set before it attaches the adapter and listeners.
	 */
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.all_live_score_list, container, false);

		listLeagueContain = (LinearLayout)view.findViewById(R.id.list_league_contain);
		listLeagueIcon = (ImageView)view.findViewById(R.id.list_league_icon);
		listLeague = (TextView)view.findViewById(R.id.list_league);
		listDate = (TextView)view.findViewById(R.id.list_date);

		indicator = (ProgressBar)view.findViewById(R.id.indicator);
		mListView = (ListView)view.findViewById(R.id.list_view);
		resultText = (TextView)view.findViewById(R.id.result_text);
		return view;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	
		// Keeps an existing context, so the activity seen on the first call stays in use.
		if(mContext == null)
			mContext = getActivity();

		DataType = getArguments().getString("type");
		
		// Set here so that the first onResume, which follows this method, sees calSeconds near 0.
		// With autoSeconds 30, the first scheduled refresh then comes 30 s later.
		timeCheck = System.currentTimeMillis(); 
		prfs = PreferenceManager.getDefaultSharedPreferences(getActivity());
		// Chooses the endpoint variant and whether the Korean-only fields are read in jsonParsing;
		// it falls back to the device locale language.
		localLanguage = prfs.getString("local_language", getResources().getConfiguration().locale.getLanguage());
		autoSeconds = prfs.getInt("refresh_time", 30);
		
		// The same instant is formatted twice, first in the default zone and then, after
		// setTimeZone, in GMT; swapping these steps would make both strings equal. On a device at
		// UTC+9, local "18:00:00" pairs with GMT "09:00:00".
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
		String sTodayDate = df.format(cal.getTime());
		
		TimeZone gmtTz = TimeZone.getTimeZone("GMT");
		df.setTimeZone(gmtTz); 
		
		String sTargetDate = df.format(cal.getTime());
		gmt = CommonUtils.INSTANCE.getHoursDiff(sTargetDate , sTodayDate);
		
		mParam = "&gmt=" + gmt;
		
		// Places the list below the sticky header container and lets it fill the parent.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.BELOW, R.id.list_league_contain);
        mListView.setLayoutParams(params);
		
		String lang =  prfs.getString("local_language", getResources().getConfiguration().locale.getLanguage());
		String country = prfs.getString("local_country", getResources().getConfiguration().locale.getCountry());
		// The adapter compares this API code with "kr" to decide how team names are laid out.
		String nation_code = CommonUtils.getAPILanguageCode(lang, country);
		
		adapter = new LiveListAdapter(getActivity(), nation_code);
		mListView.setAdapter(adapter);
		// The first fetch is posted to the main thread 200 ms later, after the adapter and
		// listeners below are in place; AsyncTask.execute must be called on the UI thread.
		Handler h = new Handler();
		h.postDelayed(new Runnable() { @Override public void run() { getLiveScoreData(); } }, 200);
		
		mListView.setOnScrollListener(this);
		mListView.setOnItemClickListener(this);
	}
	/**
	 * A new AsyncTask is created on every call because an AsyncTask instance can execute only
	 * once.
	 */
	private void getLiveScoreData() {
		liveScoreTask = new LiveScoreAyncTask();		
        String country = prfs.getString("local_country", mContext.getResources().getConfiguration().locale.getCountry());
		String lang = CommonUtils.getAPILanguageCode(localLanguage, country);
		
		if (!liveScoreTask.isCancelled()) {
			// Resets cal to the current moment before any day shift, so repeated refreshes do not
			// shift it further each time.
			cal = Calendar.getInstance();
			String url = "http://api.sportsdata.example/app/gameinfo_json.htm?game_category=live&date=live&lang="+lang+mParam;
			
			// Type "0" sends yesterday as "yyyy-MM-dd" and type "2" sends tomorrow; other types
			// keep date=live. When the language is not "ko", each branch switches to the en_
			// variant of the endpoint.
			if(DataType.equals("0")){
				cal.add(Calendar.DATE, -1);
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
				String date = sdf.format(cal.getTime());
				
				url = "http://api.sportsdata.example/app/gameinfo_json.htm?game_category=live&date="+date+"&lang="+lang+mParam;
				if (!localLanguage.equals("ko")) {
					url = "http://api.sportsdata.example/app/en_gameinfo_json.htm?game_category=live&date="+date+"&lang="+lang+mParam; 
				}
			}else if(DataType.equals("2")){
				cal.add(Calendar.DATE, 1);
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
				String date = sdf.format(cal.getTime());
				
				url = "http://api.sportsdata.example/app/gameinfo_json.htm?game_category=live&date="+date+"&lang="+lang+mParam;
				
				if (!localLanguage.equals("ko")) {
					url = "http://api.sportsdata.example/app/en_gameinfo_json.htm?game_category=live&date="+date+"&lang="+lang+mParam;
				}
			}
			else {
				if (!localLanguage.equals("ko")) {
					url = "http://api.sportsdata.example/app/en_gameinfo_json.htm?game_category=live&date=live&lang="+lang+mParam;
				}
			}

			liveScoreTask.execute(url );
		}
	}
	/**
	 * Timer callbacks run on the Timer's own thread, so the work is posted to the UI thread before
	 * it starts an AsyncTask or touches views. Type "2" is never reloaded here.
	 */
	private class autoUpdateLive extends TimerTask {
		public void run() {
			getActivity().runOnUiThread(new Runnable() {
				public void run() {
					if(DataType.equals("0")||DataType.equals("1")){
						getLiveScoreData();
					}
				}
			});
		}
	}
	
	/**
	 * A TimerTask cannot be scheduled twice, so the old one is cancelled and a new one is made.
	 * With autoSeconds 30 and a resume 12 s after the last load, the first run is in 18 s and then
	 * every 30 s. At 45 s the difference is negative and the run starts at once; at exactly 30 s
	 * the else branch uses a delay of 0.
	 */
	public void onResume() {
		int calSeconds = (int)((System.currentTimeMillis() - timeCheck)/1000);
		if( autoTimeTask != null ){
			autoTimeTask.cancel();
		}
		
		// onDestroy nulls the timer, so it is rebuilt here before scheduling.
		if( autoTimer == null ){
			autoTimer = new Timer();
		}
		
		autoTimeTask = new autoUpdateLive();
			
		if(autoSeconds-calSeconds < 0){
			autoTimer.schedule(autoTimeTask,  0, autoSeconds * 1000);
		}else {
			autoTimer.schedule(autoTimeTask,  (autoSeconds-calSeconds) * 1000, autoSeconds * 1000);
		}
		super.onResume();
	}
	
	/**
	 * Interrupts the running download and stops the timer thread, so no refresh fires after the
	 * fragment is gone.
	 */
	public void onDestroy() {
		if( liveScoreTask != null ){
			liveScoreTask.cancel(true);
		}
		if( autoTimeTask != null ){
			autoTimeTask.cancel();
		}
		
		if( autoTimer != null ){
			autoTimer.cancel();
			autoTimer = null;
		}
		super.onDestroy();
	}
	
	/**
	 * Stops only the task and keeps the Timer, so refreshes pause while hidden and onResume can
	 * schedule again on the same Timer.
	 */
	public void onPause() {
		if( autoTimeTask != null ){
			autoTimeTask.cancel();
		}
		super.onPause();
	}

	/**
	 * Builds a "yyyy-MM-dd" value from cal's year and the game date text before "(", with dots
	 * turned into dashes: "MM.dd(" becomes "MM-dd", which is prefixed with the year and a dash.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy", Locale.US);
			String day = sdf.format(cal.getTime());
			
			String[] date = mFilterData.get(position).getGameDate().split("\\(", -1);
			date[0] = date[0].replace(".", "-");
			
			day = day + "-" + date[0];
	
			// When either full name equals the escaped constant, the row opens nothing and a "no
			// schedule" toast is shown instead.
			if(!mFilterData.get(position).getHomeTeamFullName().equals("\ubbf8\uc815")&&!mFilterData.get(position).getAwayTeamFullName().equals("\ubbf8\uc815")){
				// "hk" and "ft" open GameDetailActivity without the analysis extra, "tn" opens
				// TennisDetailActivity, and every other type opens GameDetailActivity with
				// analysis_game. The item is passed as an extra, so LiveScoreItem must be
				// Serializable or Parcelable. overridePendingTransition(0, 0) turns off the
				// transition animation.
				if(mFilterData.get(position).getGameType().equals("hk") || mFilterData.get(position).getGameType().equals("ft")  ){
					Intent i = new Intent(getActivity(), GameDetailActivity.class);
					i.putExtra("game", mFilterData.get(position));
					i.putExtra("game_category", "live");
					i.putExtra("date", day);
					i.putExtra("game_no", mFilterData.get(position).getGameUid());
					
					startActivity(i);
					getActivity().overridePendingTransition(0, 0);
				}else if(mFilterData.get(position).getGameType().equals("tn") ) {
					Intent i = new Intent(getActivity(), TennisDetailActivity.class);
					i.putExtra("game", mFilterData.get(position));
					i.putExtra("game_category", "live");
					i.putExtra("date", day);
					i.putExtra("game_no", mFilterData.get(position).getGameUid());
					
					startActivity(i);
					getActivity().overridePendingTransition(0, 0);
				} else {
					Intent i = new Intent(getActivity(), GameDetailActivity.class);
					i.putExtra("game", mFilterData.get(position));
					i.putExtra("game_category", "live");
					i.putExtra("date", day);
					i.putExtra("game_no", mFilterData.get(position).getGameUid());
					i.putExtra("analysis_game",mFilterData.get(position).getAnalysisGame());
					
					startActivity(i);
					getActivity().overridePendingTransition(0, 0);
				}
			}else {
				String noSchedule = mContext.getResources().getString(R.string.no_schedule);
				Toast.makeText(this.getActivity(), noSchedule, Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Runs on every scroll change. It copies the league, the date and the sport icon of the first
	 * visible row into the sticky header; the size check skips this while the list is empty.
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		try {
			if(mFilterData.size() > 0 ){
				String groupName = mFilterData.get(firstVisibleItem).getGameLeague();
				String gameDate = mFilterData.get(firstVisibleItem).getGameDate();
				
				// Keeps the text before the first space, the "MM.dd(...)" date part, and drops the
				// time that follows it.
				String[] date = new String(gameDate).split("\\ ", -1);
				
				listLeague.setText(groupName);
				// Long league names are cut to one line ending in an ellipsis.
				listLeague.setMaxLines(1);
				listLeague.setEllipsize(TextUtils.TruncateAt.END);
				listDate.setText(date[0]);
				listLeagueIcon.setVisibility(View.VISIBLE);
				if(mFilterData.get(firstVisibleItem).getGameType().equals("sc")){
					listLeagueIcon.setImageResource(R.drawable.color_sc);
				}
				else if(mFilterData.get(firstVisibleItem).getGameType().equals("bk")){
					listLeagueIcon.setImageResource(R.drawable.color_bk);
				}
				else if(mFilterData.get(firstVisibleItem).getGameType().equals("bs")){
					listLeagueIcon.setImageResource(R.drawable.color_bs);
				}
				else if(mFilterData.get(firstVisibleItem).getGameType().equals("vl")){
					listLeagueIcon.setImageResource(R.drawable.color_vl);
				}
				else if(mFilterData.get(firstVisibleItem).getGameType().equals("gf")){
					listLeagueIcon.setImageResource(R.drawable.color_gf);
				}
				else if(mFilterData.get(firstVisibleItem).getGameType().equals("hk")){
					listLeagueIcon.setImageResource(R.drawable.color_hk);
				}
				else if(mFilterData.get(firstVisibleItem).getGameType().equals("ft")){
					listLeagueIcon.setImageResource(R.drawable.color_ft);
				} 
				else if(mFilterData.get(firstVisibleItem).getGameType().equals("tn")){
					listLeagueIcon.setImageResource(R.drawable.color_tn);
				}
				else {
					// Unknown types hide the icon; it is shown again above for known types.
					listLeagueIcon.setVisibility(View.GONE);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Required by OnScrollListener; scroll state changes need no action here.
	 */
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
	
	/**
	 * message collects the error text that onPostExecute shows as a toast, and json keeps the last
	 * parsed response object.
	 */
	private class LiveScoreAyncTask extends AsyncTask<String, Integer, String> {
		String message = "";
		JSONObject json = null;
		
		public LiveScoreAyncTask() {
			
		}
		@Override
		protected String doInBackground(String... params) {
			// Returns the whole body only for status 200. Any other outcome returns null and sets
			// message for the toast.
			String url = (String)params[0];
			HttpURLConnection conn = null;			
			String responseResult = null;
			
			String networkError = "";
			// The string is read before the request. If mContext were null, an IOException would
			// leave message empty, and onPostExecute would then fall back to "Data Parsing Error".
			if(mContext != null)
				networkError = mContext.getResources().getString(R.string.network_error);
			if (!this.isCancelled()) {
				try {
					URL dataDownloadURL = new URL(url.trim());
	
					// Turns off HTTP keep-alive for the whole process before connecting, and again
					// after disconnecting.
					System.setProperty("http.keepAlive", "false");
					
					conn = (HttpURLConnection)dataDownloadURL.openConnection();
					conn.setDoInput(true);
					conn.setUseCaches(false);
					conn.setRequestMethod("GET");
					// Disables caching so every refresh asks the server for current data.
					conn.setRequestProperty("Cache-Control", "no-cache");
					conn.setRequestProperty("Accept", "application/json");

					int status = -1;
					
					status = conn.getResponseCode();
					
					// Only exactly 200 reads the body; for example, 404 leaves a null result with
					// message "server error : 404".
					if (status == 200) {
						InputStream input = conn.getInputStream();
						ByteArrayOutputStream baos = new ByteArrayOutputStream();
						int nLength = 0;
						byte[] byteBuffer = new byte[1024];
						// Copies the stream into memory in chunks of 1024 bytes until read returns
						// -1.
						while ((nLength = input.read(byteBuffer, 0, byteBuffer.length)) != -1)
						{
							baos.write(byteBuffer, 0, nLength);
						}
						
						byte[] byteData = baos.toByteArray();
						// Decodes with the platform default charset.
						responseResult = new String(byteData);
						
						if(input != null)
							input.close();
					}else {
						message = "server error : " + status;
					}
				} catch (SocketTimeoutException e) {
					e.printStackTrace();
					message = "Timeout Error";
				}catch (IOException ioe) {
					ioe.printStackTrace();
					message = networkError;
				} finally {
					// conn is still null if the URL constructor threw; the inner catch absorbs the
					// resulting exception from disconnect.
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
				// A null result makes parsing throw. The toast then shows the download message,
				// the indicator is hidden and the list keeps its state.
				mFilterData = jsonParsing(result);
				
				// An empty result hides the list and shows the "empty game" text; the header
				// container is left as it was.
				if(mFilterData.size() ==0 ){
					mListView.setVisibility(View.GONE);
					resultText.setVisibility(View.VISIBLE);
					resultText.setText(getResources().getString(R.string.empty_game));
				}else {
					String groupName = mFilterData.get(0).getGameLeague();
					String gameDate = mFilterData.get(0).getGameDate();
					
					String[] date = new String(gameDate).split("\\ ", -1);
					
					listLeague.setText(groupName);
					listDate.setText(date[0]);
					
					// There is no else branch here, so an unknown type keeps whatever icon the
					// header showed before.
					if(mFilterData.get(0).getGameType().equals("sc"))
						listLeagueIcon.setImageResource(R.drawable.color_sc);
					else if(mFilterData.get(0).getGameType().equals("bk")) 
						listLeagueIcon.setImageResource(R.drawable.color_bk);
					else if(mFilterData.get(0).getGameType().equals("bs"))
						listLeagueIcon.setImageResource(R.drawable.color_bs);
					else if(mFilterData.get(0).getGameType().equals("vl"))
						listLeagueIcon.setImageResource(R.drawable.color_vl);
					else if(mFilterData.get(0).getGameType().equals("gf"))
						listLeagueIcon.setImageResource(R.drawable.color_gf);
					else if(mFilterData.get(0).getGameType().equals("ft"))
						listLeagueIcon.setImageResource(R.drawable.color_ft);
					else if(mFilterData.get(0).getGameType().equals("hk"))
						listLeagueIcon.setImageResource(R.drawable.color_hk);
					else if(mFilterData.get(0).getGameType().equals("tn"))
						listLeagueIcon.setImageResource(R.drawable.color_tn);
	
					listLeagueContain.setVisibility(View.VISIBLE);
					mListView.setVisibility(View.VISIBLE);
					resultText.setVisibility(View.GONE);
				}
				
				// Reached only after a successful parse, so onResume counts the next delay from
				// the last good load.
				timeCheck = System.currentTimeMillis(); 
				// Copies the filter string stored under the current code key into "recent" plus
				// that code. For "sc", the value is read from "sc" and written to "recentsc";
				// commit writes synchronously.
				String currentCode = prfs.getString("current_code", "sc");		
	 			String menu = prfs.getString(currentCode, "");
	 			
	 			SharedPreferences.Editor editor = prfs.edit();
				editor.putString("recent"+currentCode, menu);
				editor.commit();
				
				indicator.setVisibility(View.GONE);
				adapter.notifyDataSetChanged();
			}catch (Exception e) {
				e.printStackTrace();
				indicator.setVisibility(View.GONE);
				// The parse message is used only when the download left none, so network and
				// server errors keep their own text.
				if(message.length() == 0)
					message = "Data Parsing Error";
			}
			
			try{
				// message stays empty after a 200 response that parses, so only failures show a
				// toast.
				if(message.length() > 0 ){
					Toast.makeText(AllLiveFragmentList.this.getActivity(), message, Toast.LENGTH_SHORT).show();
				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		
		@Override
		protected void onPreExecute() {
			// Runs on the UI thread before doInBackground starts, showing the spinner for the
			// whole download.
			indicator.setVisibility(View.VISIBLE);
			super.onPreExecute();
		}
		
		/**
		 * Each "game_info" element is a pipe-separated string read by field index. For type "0",
		 * rows are kept when field 13 is not "i". For other types, rows whose field 2 starts with
		 * today's "MM.dd" are kept when the menu filter is empty or lists field 13, and rows from
		 * other days only when field 13 is "i". The filter is the menu preference stored under
		 * current_code.
		 */
		private ArrayList<LiveScoreItem> jsonParsing(String data) throws JSONException {
			ArrayList<LiveScoreItem> returnData = new ArrayList<LiveScoreItem>();
			
			json =  new JSONObject(data);
			
			String currentCode = prfs.getString("current_code", "sc");		
 			String menu = prfs.getString(currentCode, "");
 			
 			String[] filterData = new String(menu).split("\\|", -1);

			DateFormat df = new SimpleDateFormat("MM.dd", Locale.US);
			String today = df.format(cal.getTime());
			
			if(json.has("game_info")){
				JSONArray arr_results = json.getJSONArray("game_info");
				
				try{
					for (int i=0; i<arr_results.length();i++) {
										
						// The limit -1 keeps trailing empty fields, so indexes stay stable. A row
						// with 34 or fewer fields throws at the outer catch, which ends the loop
						// and returns the rows collected up to then.
						String[] splitData = new String(arr_results.getString(i)).split("\\|", -1);		
		    			float homeScore = 0;
		    			float awayScore = 0;
		    			
		    			// Logo URLs are built from fields 11 and 12.
		    			String homeLogo ="http://img.sportsdata.example/data/sports_db/team_"+splitData[11]+"_s.gif";
		    			String awayLogo ="http://img.sportsdata.example/data/sports_db/team_"+splitData[12]+"_s.gif";
		    			
		    			// An empty score stays 0. If the home score is not numeric, the catch is
		    			// reached before the away score is parsed, so both stay 0.
		    			try{
							if(splitData[9].length() > 0)
								homeScore = Float.parseFloat(splitData[9]);
			    			if(splitData[10].length() > 0)
			    				awayScore = Float.parseFloat(splitData[10]);
						}catch(NumberFormatException num){
							num.printStackTrace();
						}
		    			String isHomeKorean = "";		    			
		    			String isAwayKorean = "";
		    			String isAnalytics  = "" ;
		    			
		    			// The Korean flags and the analytics flag are read only for "ko"; other
		    			// languages pass empty strings, which the adapter never treats as "y".
		    			if(localLanguage.equals("ko")){
	    					isHomeKorean = splitData[25];		    			
			    			isAwayKorean = splitData[26];		    			
			    			isAnalytics  = splitData[29];	
			    			
		    			}

		    			
		    			
						if (menu.equals("")) {
							
							if(DataType.equals("0")){
	        					if(!splitData[13].equals("i")){
	        						returnData.add(new LiveScoreItem(splitData[1], splitData[1], splitData[2], 
	        								splitData[3], splitData[4], splitData[5], splitData[6], 
	        								splitData[7], splitData[8], homeScore, 
	        								awayScore, homeLogo, awayLogo,
	        								splitData[13], splitData[14], isHomeKorean, isAwayKorean, isAnalytics, splitData[30], splitData[34]));
	        					}
	        				}else {
	        					// Compares the first five characters of field 2 with cal formatted
	        					// as "MM.dd"; a field shorter than five characters throws and ends
	        					// the loop.
	        					String gameDate = splitData[2].substring(0, 5);
	        					if(gameDate.equals(today)){  //EQUAL TODAY
	        						returnData.add(new LiveScoreItem(splitData[1], splitData[1], splitData[2], 
	        								splitData[3], splitData[4], splitData[5], splitData[6], 
	        								splitData[7], splitData[8], homeScore, 
	        								awayScore, homeLogo, awayLogo,
	        								splitData[13], splitData[14], isHomeKorean, isAwayKorean, isAnalytics, splitData[30], splitData[34]));
	        					}else {
	        						if(splitData[13].equals("i")){  //DIFFERENT TODAY
	        							returnData.add(new LiveScoreItem(splitData[1], splitData[1], splitData[2], 
	        									splitData[3], splitData[4], splitData[5], splitData[6], 
	        									splitData[7], splitData[8], homeScore, 
	        									awayScore, homeLogo, awayLogo,
	        									splitData[13], splitData[14], isHomeKorean, isAwayKorean, isAnalytics, splitData[30], splitData[34]));
	        						}
	        					}
	        				}
				        }else { 
				                     				
				        	if(DataType.equals("0")){
	        					if(!splitData[13].equals("i")){
	    	    					returnData.add(new LiveScoreItem(splitData[1], splitData[1], splitData[2], 
	    	        						splitData[3], splitData[4], splitData[5], splitData[6], 
	    	        						splitData[7], splitData[8], homeScore, 
	    	        						awayScore, homeLogo, awayLogo,
	    	        						splitData[13], splitData[14], isHomeKorean, isAwayKorean, isAnalytics, splitData[30], splitData[34]));
	        					}
	        				}else {
	        					
	        					String gameDate = splitData[2].substring(0, 5);
	        					if(gameDate.equals(today)){  //EQUAL TODAY
		        					// The first matching menu entry adds the row, once.
		        					for(int z = 0; z < filterData.length; z++){
		    	    					if (filterData[z].equals(splitData[13])) {
		        							returnData.add(new LiveScoreItem(splitData[1], splitData[1], splitData[2], 
		        									splitData[3], splitData[4], splitData[5], splitData[6], 
		        									splitData[7], splitData[8], homeScore, 
		        									awayScore, homeLogo, awayLogo,
		        									splitData[13], splitData[14], isHomeKorean, isAwayKorean, isAnalytics, splitData[30], splitData[34]));
		        							break;
		        						}
		        					}
	        					}else {
	        						if(splitData[13].equals("i")){  //DIFFERENT TODAY
	    	        					returnData.add(new LiveScoreItem(splitData[1], splitData[1], splitData[2], 
	    	        							splitData[3], splitData[4], splitData[5], splitData[6], 
	    	        							splitData[7], splitData[8], homeScore, 
	    	        							awayScore, homeLogo, awayLogo,
	    	        							splitData[13], splitData[14], isHomeKorean, isAwayKorean, isAnalytics, splitData[30], splitData[34]));
	        						}
	        					}
	        				}
				        }
						
						// Inside the loop, so the list is re-sorted after every row; the returned
						// order is that of the final sort.
						Collections.sort(returnData, myComparator);
					}
				}catch (Exception e) {
					e.printStackTrace();
				}
			}
			
			return returnData;
		}
		/**
		 * Reverse natural order of getGameState. With "i", "e", "c" and "a" the result is i, e, c,
		 * a. Collections.sort is stable, so equal states keep the server's order, and a null state
		 * throws.
		 */
		private final Comparator<LiveScoreItem> myComparator = new Comparator<LiveScoreItem>() {
		    @Override
			public int compare(LiveScoreItem object1, LiveScoreItem object2) {
		        return object2.getGameState().compareTo(object1.getGameState());
		    }
		};
	}

	/**
	 * Reads the outer mFilterData on every call, so replacing that list and calling
	 * notifyDataSetChanged is enough to refresh the rows.
	 */
	public class LiveListAdapter extends BaseAdapter {
		private Context mContext;
		private LayoutInflater mInflater;
		private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
		private String lang;
		
		public LiveListAdapter(Context context, String lang){
			mContext = context;
			mInflater = LayoutInflater.from(mContext);
			this.lang = lang;
		}

		@Override
		public int getCount() {
			return mFilterData.size();
		}

		@Override
		public LiveScoreItem getItem(int position) {
			return mFilterData.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * Returns true when the per-row league label should be hidden: at row 0, which the sticky
		 * header already names, and when the league matches the row above. For leagues A, A, B,
		 * the results are true, true, false, so only the third row shows a label.
		 */
		public boolean isPreGameHeaderShow(int position) {
			if(position > 0){
				if(getItem(position).getGameLeague()
						.equals(getItem(position - 1).getGameLeague())) {
					return true;
				}
			} else if(position<=0){
				return true;
			}
			return false;
		}
		/**
		 * Returns true for the last row and whenever the next row has a different league; getView
		 * then uses the closing card background. For A, A, B the results are false, true, true.
		 */
		public boolean isNextGameHeaderShow(int position){
			if(position == getCount()-1){
				return true;
			} else {
				if(!getItem(position).getGameLeague()
						.equals(getItem(position + 1).getGameLeague())) {
					return true;
				}
			}
			return false;
		}
		
		/**
		 * Rows are recycled through ViewHolder, so every visibility, text, color, typeface and
		 * paint flag is set again on each bind; otherwise a reused row would keep the styling of
		 * the game shown in it before.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = mInflater.inflate(R.layout.live_score_row, parent,false);
				holder.gameLeague = (TextView) convertView.findViewById(R.id.game_league);
				holder.gameState = (TextView) convertView.findViewById(R.id.game_state);
				holder.homeTeamLogo = (ImageView) convertView.findViewById(R.id.home_team_logo);
				holder.homeTeamWin = (ImageView) convertView.findViewById(R.id.home_team_win);
				holder.homeTeamName = (TextView) convertView.findViewById(R.id.home_team_name);
				holder.homeTeamKorean = (ImageView) convertView.findViewById(R.id.home_team_korean);
				holder.homeTeamScore = (TextView) convertView.findViewById(R.id.home_team_score);
				holder.awayTeamLogo = (ImageView) convertView.findViewById(R.id.away_team_logo);
				holder.awayTeamWin = (ImageView) convertView.findViewById(R.id.away_team_win);
				holder.awayTeamScore = (TextView) convertView.findViewById(R.id.away_team_score);
				holder.awayTeamName = (TextView) convertView.findViewById(R.id.away_team_name);
				holder.awayTeamKorean = (ImageView) convertView.findViewById(R.id.away_team_korean);
				holder.analysisGame = (ImageView) convertView.findViewById(R.id.analysis_game);
				holder.betGame = (ImageView) convertView.findViewById(R.id.bet_game);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			
			try {

				if (isPreGameHeaderShow(position)) {
					holder.gameLeague.setVisibility(View.GONE);
				} else {
					holder.gameLeague.setVisibility(View.VISIBLE);
					holder.gameLeague.setText(getItem(position).getGameLeague());
					if(getItem(position).getGameType().equals("sc"))
						holder.gameLeague.setCompoundDrawablesWithIntrinsicBounds(R.drawable.color_sc, 0, 0, 0);
					else if(getItem(position).getGameType().equals("bk")) 
						holder.gameLeague.setCompoundDrawablesWithIntrinsicBounds(R.drawable.color_bk, 0, 0, 0);
					else if(getItem(position).getGameType().equals("bs"))
						holder.gameLeague.setCompoundDrawablesWithIntrinsicBounds(R.drawable.color_bs, 0, 0, 0);
					else if(getItem(position).getGameType().equals("vl"))
						holder.gameLeague.setCompoundDrawablesWithIntrinsicBounds(R.drawable.color_vl, 0, 0, 0);
					else if(getItem(position).getGameType().equals("gf"))
						holder.gameLeague.setCompoundDrawablesWithIntrinsicBounds(R.drawable.color_gf, 0, 0, 0);
					else if(getItem(position).getGameType().equals("ft"))
						holder.gameLeague.setCompoundDrawablesWithIntrinsicBounds(R.drawable.color_ft, 0, 0, 0);
					else if(getItem(position).getGameType().equals("hk"))
						holder.gameLeague.setCompoundDrawablesWithIntrinsicBounds(R.drawable.color_hk, 0, 0, 0);
					else if(getItem(position).getGameType().equals("tn"))
						holder.gameLeague.setCompoundDrawablesWithIntrinsicBounds(R.drawable.color_tn, 0, 0, 0);
					else 
						holder.gameLeague.setVisibility(View.GONE);
						
				}
				
				// The analysis and bet icons appear only when their flag is "y" and the state is
				// "a".
				if(getItem(position).getAnalysisGame().equals("y") && getItem(position).getGameState().equals("a")){
					holder.analysisGame.setVisibility(View.VISIBLE);
				}else {
					holder.analysisGame.setVisibility(View.GONE);
				}
				if(getItem(position).getBetLeague().equals("y") && getItem(position).getGameState().equals("a")){
					holder.betGame.setVisibility(View.VISIBLE);
				}else {
					holder.betGame.setVisibility(View.GONE);
				}
				
				if(isNextGameHeaderShow(position)){
					convertView.setBackgroundResource(R.drawable.card_bg3_live_padding);
				}else {
					convertView.setBackgroundResource(R.drawable.card_bg2_live_center);
				}

				// The shared ImageLoader loads logos asynchronously with the fragment's options;
				// the listener fades an image in only the first time it is shown.
				ImageLoader.getInstance().displayImage(getItem(position).getHomeTeamLogo(), holder.homeTeamLogo, options, animateFirstListener);
				ImageLoader.getInstance().displayImage(getItem(position).getAwayTeamLogo(), holder.awayTeamLogo, options, animateFirstListener);

				// Dimension pixels are truncated to int; the left margin of 10 below is in raw
				// pixels.
				int w = (int) mContext.getResources().getDimension(R.dimen.team_logo_width);
				int h = (int) mContext.getResources().getDimension(R.dimen.team_logo_height);

				RelativeLayout.LayoutParams homeParm = new RelativeLayout.LayoutParams(w, h);
				homeParm.setMargins(10, 0, 0, 0);
		        homeParm.addRule(RelativeLayout.BELOW, R.id.game_league_contain);
		        RelativeLayout.LayoutParams awayParm = new RelativeLayout.LayoutParams(w, h);
		        awayParm.setMargins(10, 0, 0, 0);
		        awayParm.addRule(RelativeLayout.BELOW, R.id.home_team_logo);
		        holder.homeTeamLogo.setLayoutParams(homeParm);
		        holder.awayTeamLogo.setLayoutParams(awayParm);
		        
		        holder.homeTeamName.setText(getItem(position).getHomeTeamFullName());
		        holder.homeTeamName.setMinHeight(h);
		        // Fake bold is cleared on each bind and set again only for the winner of a
		        // finished game.
		        holder.homeTeamName.setPaintFlags(holder.homeTeamName.getPaintFlags() & (~ Paint.FAKE_BOLD_TEXT_FLAG));
		        
		        
		        if(getItem(position).getHomeTeamIsKorean().equals("y")){
		        	holder.homeTeamKorean.setVisibility(View.VISIBLE);
		        }else {
		        	holder.homeTeamKorean.setVisibility(View.GONE);
		        }

		        holder.awayTeamName.setText(getItem(position).getAwayTeamFullName());
		        holder.awayTeamName.setMinHeight(h);
		        holder.awayTeamName.setPaintFlags(holder.awayTeamName.getPaintFlags() & ~Paint.FAKE_BOLD_TEXT_FLAG);
		        
		        // For any API language other than "kr", the name views are placed between the win
		        // arrow and the score, aligned with the logo's top and bottom, at 15sp. lang is
		        // fixed per adapter, so recycled rows get the same layout.
		        if (!lang.equals("kr")) { 
    				RelativeLayout.LayoutParams homeNameParm = new  RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    				
    		        homeNameParm.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.home_team_logo);
    		        homeNameParm.addRule(RelativeLayout.ALIGN_TOP, R.id.home_team_logo);
    		        homeNameParm.addRule(RelativeLayout.RIGHT_OF, R.id.home_team_win);
    		        homeNameParm.addRule(RelativeLayout.LEFT_OF, R.id.home_team_score);
    		        
    		        holder.homeTeamName.setLayoutParams(homeNameParm);
    		        holder.homeTeamName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
    			
    		        RelativeLayout.LayoutParams awayNameParm = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    		        
    		        awayNameParm.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.away_team_logo);
    		        awayNameParm.addRule(RelativeLayout.ALIGN_TOP, R.id.away_team_logo);
    		        awayNameParm.addRule(RelativeLayout.RIGHT_OF, R.id.away_team_win);
    		        awayNameParm.addRule(RelativeLayout.LEFT_OF, R.id.away_team_score);
    		        
    		        holder.awayTeamName.setLayoutParams(awayNameParm);
    		        holder.awayTeamName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
		        }
		        
		        if(getItem(position).getAwayTeamIsKorean().equals("y")){
		        	holder.awayTeamKorean.setVisibility(View.VISIBLE);
		        }else {
		        	holder.awayTeamKorean.setVisibility(View.GONE);
		        }

		        holder.homeTeamScore.setTypeface(Typeface.DEFAULT);
		        holder.awayTeamScore.setTypeface(Typeface.DEFAULT);
		        holder.gameState.setTypeface(Typeface.DEFAULT_BOLD);
		      		        
		        // Scores are cast to int, so 2.5 shows as "2".
		        holder.homeTeamScore.setText(String.valueOf((int)getItem(position).getHomeTeamScore()));
		        holder.awayTeamScore.setText(String.valueOf((int)getItem(position).getAwayTeamScore()));
		        
		        // Both arrows are reset to the neutral image; only the finished-game branch below
		        // can switch one to the win arrow.
		        holder.homeTeamWin.setImageResource(R.drawable.toto_arrow);
		        holder.awayTeamWin.setImageResource(R.drawable.toto_arrow);
		        
		        // In state "e", the higher score gets bold text, the win color, the win arrow and
		        // a bolded name. A draw shows both scores in the lose color with neutral arrows.
		        if (getItem(position).getGameState().equals("e")) {
		        	String endString = mContext.getResources().getString(R.string.game_end_short);
		        	
		        	holder.gameState.setBackgroundResource(R.drawable.game_end);
		        	holder.gameState.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		        	holder.gameState.setTextColor(Color.WHITE);
		        	
		        	holder.gameState.setText(endString);
		        	if (getItem(position).getHomeTeamScore() > getItem(position).getAwayTeamScore()) {
		        		holder.homeTeamScore.setTypeface(Typeface.DEFAULT_BOLD);
		        		holder.homeTeamScore.setTextColor(mContext.getResources().getColor(R.color.win_score_color));
		        		holder.homeTeamWin.setImageResource(R.drawable.win_arrow);
		        		
		        		holder.awayTeamScore.setTextColor(mContext.getResources().getColor(R.color.lose_score_color));
		        		holder.awayTeamWin.setImageResource(R.drawable.toto_arrow);
		        		
		        		holder.homeTeamName.setPaintFlags(holder.homeTeamName.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
		        	} else if (getItem(position).getHomeTeamScore() < getItem(position).getAwayTeamScore()) {
		        		holder.homeTeamScore.setTextColor(mContext.getResources().getColor(R.color.lose_score_color));
		        		holder.homeTeamWin.setImageResource(R.drawable.toto_arrow);
		        		
		        		holder.awayTeamScore.setTextColor(mContext.getResources().getColor(R.color.win_score_color));
		        		holder.awayTeamScore.setTypeface(Typeface.DEFAULT_BOLD);
		        		holder.awayTeamWin.setImageResource(R.drawable.win_arrow);
		        		
		        		holder.awayTeamName.setPaintFlags(holder.awayTeamName.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
		        	} else {
		        		holder.homeTeamScore.setTextColor(mContext.getResources().getColor(R.color.lose_score_color));
		        		holder.awayTeamScore.setTextColor(mContext.getResources().getColor(R.color.lose_score_color));
		        	}
		        	
		        } else if (getItem(position).getGameState().equals("a")) {
		        	holder.gameState.setBackgroundColor(Color.WHITE);
		        	holder.gameState.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
		        	holder.gameState.setTextColor(Color.BLACK);
		        	try {
						String[] time = new String(getItem(position).getGameDate()).split("\\ ", -1);
						holder.gameState.setText(time[1].trim());
					} catch (Exception e) {
						e.printStackTrace();
					}

		        	holder.homeTeamScore.setText("");
		        	holder.awayTeamScore.setText("");
		        	
		    	} else if (getItem(position).getGameState().equals("i")) {
		    		
		    		holder.gameState.setBackgroundResource(R.drawable.game_ing);
		    		holder.gameState.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		    		holder.gameState.setTextColor(Color.BLACK);
		    		holder.gameState.setText(getItem(position).getGameResult());
		    		
		    		holder.homeTeamScore.setTextColor(mContext.getResources().getColor(R.color.default_score_color));
		    		holder.awayTeamScore.setTextColor(mContext.getResources().getColor(R.color.default_score_color));
		    		
		    	} else if (getItem(position).getGameState().equals("c")) {
		    		String cancelString = mContext.getResources().getString(R.string.game_cancel);
		    	
		    		holder.gameState.setBackgroundResource(R.drawable.game_bf);
		    		holder.gameState.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		    		holder.gameState.setTextColor(Color.RED);
		    		
		    		holder.gameState.setText(cancelString);
		    		holder.homeTeamScore.setText("");
		        	holder.awayTeamScore.setText("");
		    	} else {
		    		// Any other state gets the same start-time styling as "a".
		    		holder.gameState.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
		    		holder.gameState.setBackgroundColor(Color.WHITE);
		        	holder.gameState.setTextColor(Color.BLACK);
		        	try {
						String[] time = new String(getItem(position).getGameDate()).split("\\ ", -1);
		    			holder.gameState.setText(time[1].trim());
					} catch (Exception e) {
						e.printStackTrace();
					}
		        	
		        	holder.homeTeamScore.setText("");
		        	holder.awayTeamScore.setText("");
		    	}
			} catch (Exception e) {
				// A failure leaves the row partly bound, but the view is still returned so the
				// list keeps its row count.
				e.printStackTrace();
			}
			return convertView;
		}
		
		/**
		 * Caches the findViewById results and is stored as the row's tag, so recycled rows skip
		 * the lookups.
		 */
		class ViewHolder {
			ImageView betGame;
			ImageView analysisGame;
			TextView gameLeague;
			TextView gameState;
			ImageView homeTeamLogo;
			ImageView homeTeamWin;
			TextView homeTeamName;
			ImageView homeTeamKorean;
			TextView homeTeamScore;
			ImageView awayTeamLogo;
			ImageView awayTeamWin;
			TextView awayTeamScore;
			TextView awayTeamName;
			ImageView awayTeamKorean;
		}
	}
	
	/**
	 * The static synchronized list is shared by every listener and fragment for the life of the
	 * process. An image URI fades in over 500 ms only the first time it loads, so later loads,
	 * such as cache hits while scrolling, appear at once; the list grows by one entry for each
	 * distinct URI.
	 */
	private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {
		final static List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 500);
					displayedImages.add(imageUri);
				}
			}
		}
	}


	/**
	 * Assigned in onActivityCreated before the first fetch is posted, so onPostExecute can always
	 * call notifyDataSetChanged on it.
	 */
	private LiveListAdapter adapter;
	
}
