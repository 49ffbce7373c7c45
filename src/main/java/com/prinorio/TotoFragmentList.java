/*
 * Shows one category of toto games as a scrolling list of cards, refreshed on a timer.
 * onActivityCreated reads the fragment arguments and preferences, attaches a header (sale period)
 * and footer (rate) to the ListView and starts the first load after 200 ms. Each load runs
 * TotoScoreAyncTask: doInBackground downloads the JSON body off the UI thread, and onPostExecute
 * parses it, refills the shared games list, switches between the list, the progress indicator and
 * the error text, and reports to the onLoadDataListener. onResume schedules autoUpdate on a Timer
 * so loads repeat every autoSeconds; onPause and onDestroy cancel it. The games list is read both
 * by TotoListAdapter when binding rows and by onItemClick, whose positions are shifted by one
 * because of the header.
 */
package com.prinorio;

import com.prinorio.ui.detail.GameDetailActivity;
import android.app.Activity;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.prinorio.model.Analysis;
import com.prinorio.model.TotoItem;
import com.prinorio.model.TotoScoreItem;
import com.prinorio.utill.Utills;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the ListView's item-click listener in onActivityCreated, so clicks arrive in
 * onItemClick with positions that still count the header row.
 */
public class TotoFragmentList extends Fragment implements AdapterView.OnItemClickListener {
	
	/**
	 * Chooses how getView fills the three-cell result bar of a finished game: WIN compares the
	 * scores directly, ONE and FIVE put a margin under 2 or under 6 in the middle cell, and NONE
	 * hides the bar.
	 */
	public enum RowType {WIN, ONE, FIVE,NONE};
	/**
	 * Stays NONE until onActivityCreated maps the "param" argument; only "sc1", "bs1" and "bk1"
	 * select a bar style.
	 */
	private RowType rowType = RowType.NONE;
	
	private ListView mListView;
	private ProgressBar indicator;
	private TextView errorText;
	private View  footerView;
	private View headerView;
	
	/**
	 * Set through init before the fragment is attached; onPostExecute calls it after each
	 * successful parse and skips it when null.
	 */
	private onLoadDataListener mListener;
	/**
	 * Passed back unchanged to the listener so the caller can tell which page finished loading.
	 */
	private int mPosition;
	private String mParam;
	/**
	 * Optional; getTotoScoreData appends it straight after mParam with no separator, so it must
	 * carry any separator it needs.
	 */
	private String mEtcParam;
	/**
	 * Mixed list of TotoItem and Analysis objects, null until the first successful load; the
	 * adapter reads it by adapter position, while onItemClick must subtract one for the header.
	 */
	private ArrayList<Object> games;
	private TotoListAdapter adapter;
	private TextView gameRate;
	private TextView gameSaleDate;
	private LinearLayout gameRateContain;
	/**
	 * Replaced on every onResume because a TimerTask that has been scheduled cannot be scheduled
	 * again.
	 */
	private autoUpdate autoTimeTask;
	/**
	 * Its background thread lives until onDestroy cancels it and sets it to null; onResume creates
	 * a new Timer in that case.
	 */
	private Timer autoTimer = new Timer();
	private String currentGameYear;
	private String currentGameRound;
	
	/**
	 * Non-null while a load is in flight; cleared in onPostExecute and onCancelled, and replaced
	 * by every call to getTotoScoreData.
	 */
	private TotoScoreAyncTask totoScoreTask = null;
	/**
	 * Time of the last load start or finish; onResume subtracts it from now to shorten the first
	 * refresh delay.
	 */
	private long timeCheck;
	private Context   	   mContext;
	private SharedPreferences prfs;
	/**
	 * Pipe-separated list compared against field 13 of each game row; an empty string means every
	 * row is kept.
	 */
	private String filterData;
	/**
	 * Refresh period in seconds, read from the "refresh_time" preference with 30 as the default.
	 */
	private int autoSeconds = 30;
	
	/**
	 * Static, so it is shared by every instance: while true, onPreExecute jumps the list to its
	 * first row, and the first successful load in any instance sets it to false.
	 */
	public static boolean isTopScroll = true;
	
	/**
	 * Built in onCreate and used by the adapter for every team logo request.
	 */
	private DisplayImageOptions options;
	
	/**
	 * Expects the arguments "param" (required), "etcParam" (optional) and "position"; a missing
	 * "param" makes onActivityCreated throw on its first equals call, and the exception is only
	 * printed.
	 */
	public static TotoFragmentList newInstance(onLoadDataListener listener, Bundle args) {
		TotoFragmentList f = new TotoFragmentList();
		f.init(listener);
		f.setArguments(args);
		return f;
	}
	
	/**
	 * Stores the listener only; it has to be called before the first load completes or that result
	 * is not reported.
	 */
	public void init(onLoadDataListener listener){
		mListener = listener;
	}
	
	/**
	 * Image options are built once per fragment: a white placeholder while loading, memory and
	 * disk caching, and EXIF orientation applied to decoded bitmaps.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ColorDrawable defaultColor = new ColorDrawable(Color.WHITE);
		options = new DisplayImageOptions.Builder()
		.showImageOnLoading(defaultColor) // resource or drawable
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.considerExifParams(true)
		.build();
	}
	
	/**
	 * Inflates the list layout plus a separate header and footer, without attaching them;
	 * onActivityCreated adds them to the ListView, so it must run after this.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.toto_list, container, false);
		mListView = (ListView) view.findViewById(R.id.list_view);
		indicator = (ProgressBar) view.findViewById(R.id.indicator);
		errorText = (TextView) view.findViewById(R.id.error_text);
		// The ListView is given as parent only so layout parameters resolve; attachToRoot is false
		// because addFooterView does the attaching.
		footerView = inflater.inflate(R.layout.toto_footer, mListView, false);
		headerView = inflater.inflate(R.layout.toto_header, mListView, false);
		gameRateContain = (LinearLayout) footerView.findViewById(R.id.toto_rate_contain);
		gameRate = (TextView) footerView.findViewById(R.id.toto_rate);
		gameSaleDate = (TextView) headerView.findViewById(R.id.game_sale_date);
		return view;
	}
	
	/**
	 * Any failure in this setup, including a missing argument, is caught and printed, leaving the
	 * list hidden and no load scheduled.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		try {
			// Stamped before the first load so the first onResume waits roughly a full period
			// before the timer refreshes.
			timeCheck = System.currentTimeMillis();
			mContext = getActivity();
			mParam = getArguments().getString("param");
			mEtcParam = getArguments().getString("etcParam");
			mPosition = getArguments().getInt("position");
			// Only the first sub-category of each sport gets a result bar style: "sc1" WIN, "bk1"
			// FIVE, "bs1" ONE.
			if(mParam.equals("sc1")){
				rowType = RowType.WIN;
			}else if(mParam.equals("bk1")){
				rowType = RowType.FIVE;
			}else if(mParam.equals("bs1")){
				rowType = RowType.ONE;
			}else{
				rowType = RowType.NONE;
			}
			prfs = PreferenceManager.getDefaultSharedPreferences(getActivity());
			// Picks the preference key that holds the league filter from the category group; for
			// example "bk3" selects "21", and a value matching no group keeps "18".
			String code = "18";
			if(mParam.equals("sc1") || mParam.equals("sc2") || mParam.equals("sc3") || mParam.equals("sc4")){
				code = "19";
			}else if(mParam.equals("bs6") || mParam.equals("bs2") || mParam.equals("bs5") || mParam.equals("bs3") || mParam.equals("bs4") || mParam.equals("bs1")){
				code = "20";
			}else if(mParam.equals("bk1") || mParam.equals("bk2") || mParam.equals("bk5") || mParam.equals("bk6") || mParam.equals("bk3") || mParam.equals("bk4")){
				code = "21";
			}else if(mParam.equals("vl1") || mParam.equals("vl2")){
				code = "22";
			}else if(mParam.equals("pt2") || mParam.equals("pt2")){
				code = "18";
			}
			// Both preferences are read before the first load because jsonParsing filters rows
			// with filterData and onResume schedules with autoSeconds.
			autoSeconds = prfs.getInt("refresh_time", 30);
			filterData  = prfs.getString(code, "");
			
			// An adapter that already exists is reused, so it keeps reading the same games field.
			if(adapter == null){
				adapter = new TotoListAdapter(getActivity());
			}
			// Hidden until onPostExecute has data; the indicator and error text take its place in
			// the meantime.
			mListView.setVisibility(View.GONE);
			// Header and footer are added before setAdapter, which older Android versions require;
			// passing false makes them unselectable, so clicks on them never reach onItemClick.
			mListView.addFooterView(footerView, null, false);
			mListView.addHeaderView(headerView, null, false);
			mListView.setAdapter(adapter);
			mListView.setOnItemClickListener(this);
			// The Handler is bound to the main thread's looper, so the delayed getTotoScoreData
			// call runs on the UI thread as AsyncTask.execute requires.
			Handler h = new Handler();
			h.postDelayed(new Runnable() {
			    @Override
			    public void run() {
			    	getTotoScoreData();
			    }
			}, 200);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Builds the feed URL from the category and starts a new task; it must run on the UI thread,
	 * which is why autoUpdate goes through runOnUiThread.
	 */
	private void getTotoScoreData(){
		totoScoreTask = new TotoScoreAyncTask();
		String url;
		if(mEtcParam==null){
			url = "http://api.sportsfeed.example/app/gameinfo_json.htm?game_category=" + mParam;
		}else{
			url = "http://api.sportsfeed.example/app/gameinfo_json.htm?game_category=" + mParam + mEtcParam;
		}
		totoScoreTask.execute(url);
	}
	
	/**
	 * Schedules the repeating refresh so that the first run lands autoSeconds after the last load;
	 * for example with 30 s and 12 s elapsed the first run comes after 18 s, then every 30 s, and
	 * with 45 s elapsed the difference is negative and it runs at once.
	 */
	@Override
	public void onResume() {
		int calSeconds = (int) ((System.currentTimeMillis()-timeCheck)/1000);
		// The previous task is cancelled first so two refresh tasks never run on the same timer
		// after a pause and resume.
		if(autoTimeTask!=null){
			autoTimeTask.cancel();
		}
		if(autoTimer == null) autoTimer = new Timer();
		autoTimeTask = new autoUpdate();
		
		if(autoSeconds - calSeconds < 0) {
			autoTimer.schedule(autoTimeTask, 0, autoSeconds*1000);
		} else {
			autoTimer.schedule(autoTimeTask, (autoSeconds - calSeconds)*1000, autoSeconds*1000);
		}
		super.onResume();
	}
	
	/**
	 * Cancelling the in-flight task makes Android call onCancelled instead of onPostExecute; the
	 * timer thread is stopped and the view references are dropped.
	 */
	@Override
	public void onDestroy() {
		if(totoScoreTask!=null) totoScoreTask.cancel(true);
		if(autoTimeTask!=null) autoTimeTask.cancel();
		if(autoTimer!=null) { autoTimer.cancel(); autoTimer = null; }
		adapter = null;
		footerView = null;
		headerView = null;
		super.onDestroy();
	}
	
	/**
	 * Only the task is cancelled here; the Timer thread keeps running idle until onDestroy, and
	 * onResume schedules a fresh task on it.
	 */
	@Override
	public void onPause() {
		if(autoTimeTask!=null) autoTimeTask.cancel();
		super.onPause();
	}
	
	/**
	 * Runs on the Timer's background thread, so each tick posts the load to the UI thread;
	 * mContext falls back to getActivity when it has not been set yet.
	 */
	private class autoUpdate extends TimerTask {
		public void run() {
			if(mContext==null){
				mContext = getActivity();
			}
			((Activity) mContext).runOnUiThread(new Runnable() {
	            public void run() {
	                try {
	                	getTotoScoreData();
	                } catch (Exception e) {
	                    e.printStackTrace();
	                }
	            }
	        });
		}
	}
	
	/**
	 * Holds its error text in message, which stays empty on success; onPreExecute, onPostExecute
	 * and onCancelled run on the UI thread and doInBackground on a worker thread.
	 */
	private class TotoScoreAyncTask  extends AsyncTask<String, Integer, String> {
		/**
		 * Written by doInBackground and read by onPostExecute of the same task instance; a
		 * non-empty value makes onPostExecute show it as the error.
		 */
		String message = "";
		public TotoScoreAyncTask() {
		}
		/**
		 * Returns the raw response body, or null with message set when the task was already
		 * cancelled, the URL is malformed, the status is not 200, or the connection fails.
		 */
		@Override
		protected String doInBackground(String... params) {
			String url = params[0];
			HttpURLConnection conn = null;
			String responseResult = null;
			
			if(!isCancelled()){
				try {
					URL dataDownloadURL = new URL(url.trim());
					try {
						// Keep-alive is switched off process-wide before opening the connection
						// and again after disconnecting.
						System.setProperty("http.keepAlive", "false");
						conn = (HttpURLConnection) dataDownloadURL.openConnection();
						conn.setDoInput(true);
						conn.setUseCaches(false);
						conn.setRequestMethod("GET");
						conn.setRequestProperty("Cache-Control", "no-cache");
						conn.setRequestProperty("Accept", "application/json");
						
						// Only HTTP 200 reads the body; any other code is reported with its
						// number, for example 404 becomes "server error : 404".
						int status = conn.getResponseCode();
						if(status == HttpURLConnection.HTTP_OK){
							InputStream instream = conn.getInputStream();
							ByteArrayOutputStream baos = new ByteArrayOutputStream();
							byte[] byteBuffer = new byte[1024];
							// Copies the stream in 1024-byte chunks until read returns -1, so a
							// body of any length is collected before decoding.
							while(true) {
								int nLength = instream.read(byteBuffer, 0, byteBuffer.length);
								if (nLength == -1) {
									break;
								}
								baos.write(byteBuffer, 0, nLength);
							}
							byte[] byteData = baos.toByteArray();
							// Decodes with the platform default charset, which on Android is
							// UTF-8.
							responseResult =  new String(byteData);
							
							if(instream != null){
								instream.close();
							}
						} else {
							message = "server error : "+status;
						}
					} catch (SocketTimeoutException toe){
						// SocketTimeoutException is an IOException, so its handler has to come
						// before the IOException one for timeouts to get their own message.
						toe.printStackTrace();
						message = "Timeout Error";
					}  catch (IOException ioe) {
						ioe.printStackTrace();
						message = "Network Error";
					} catch (Exception e) {
						e.printStackTrace();
						message = "Network Error";
					} finally {
						try {
							// When openConnection itself fails, conn is still null and the
							// resulting exception is caught and printed here.
							conn.disconnect();
							System.setProperty("http.keepAlive", "false");
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				} catch (Exception e) {
					// Reached by errors outside the connection block, such as a malformed URL from
					// new URL.
					e.printStackTrace();
					message = "Network Error";
				}
			}
			return responseResult;
		}
		
		/**
		 * Not used for progress; no publishProgress call is made.
		 */
		@Override
		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
		}
		
		
		/**
		 * Hides the spinner and clears the task field so the fragment does not keep a reference to
		 * a cancelled task.
		 */
		@Override
		protected void onCancelled(){
			indicator.setVisibility(View.GONE);
			totoScoreTask = null;
			super.onCancelled();
		}
		
		/**
		 * A null result leaves parseData null, so only the error path at the end runs, showing the
		 * message set in doInBackground.
		 */
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			TotoScoreItem parseData = null;
			try {
				if(result != null) {
					parseData = jsonParsing(result);
					// Cleared only after a successful parse; a JSONException lands in the catch
					// below and replaces it with the parse error text.
					message = "";
				}
			} catch (Exception e) {
				e.printStackTrace();
				message = "Data Parsing Error";
			}
			try {
				// Restamped after every load so a later onResume counts its delay from here.
				timeCheck = System.currentTimeMillis();
				if(parseData!=null){
					// Copies the menu preference of the current code ("sc" by default, "toto" for
					// pt2) under the same key prefixed with "recent".
					String currentCode  = prfs.getString("current_code", "sc");
					if(mParam.equals("pt2")) currentCode = "toto";
					String menu = prfs.getString(currentCode,"");
					SharedPreferences.Editor editor = prfs.edit();
					editor.putString("recent"+currentCode, menu);
					editor.commit();
					
					// Stored for onItemClick, which builds the detail date and extras from them.
					currentGameYear  = parseData.getGame_year();
					currentGameRound = parseData.getGame_round();
					gameSaleDate.setText("발매기간 : " + parseData.getS_date() + " ~ " + parseData.getE_date());
					// When the feed carries a rate, the footer shows it and the list holds games
					// only; otherwise the footer is hidden and entries from jsonAnalysisParsing
					// are appended after the games.
					if(parseData.getRate()!=null && parseData.getRate().length()>0){
						gameRateContain.setVisibility(View.VISIBLE);
						gameRate.setVisibility(View.VISIBLE);
						gameRate.setText(parseData.getRate());
						
						// Created on the first load and refilled in place afterwards, so the
						// adapter keeps reading the same list object.
						if(games==null){
							games = new ArrayList<Object>(parseData.getGames());
						}else{
							games.clear();
							games.addAll(parseData.getGames());
						}

					}else{
						gameRateContain.setVisibility(View.GONE);
						gameRate.setVisibility(View.GONE);
						if(games==null){
							games = new ArrayList<Object>(parseData.getGames());
						}else{
							games.clear();
							games.addAll(parseData.getGames());
						}
						ArrayList<Analysis> aDatas = new ArrayList<Analysis>();
						// Parses the same response body a second time; the list created just above
						// is replaced by the returned one.
						aDatas = jsonAnalysisParsing(result);
						
						// 데이터 삽입~~~
						games.addAll(aDatas);
					}
					if(isTopScroll){
						isTopScroll = false;
					}
					
					indicator.setVisibility(View.GONE);
					mListView.setVisibility(View.VISIBLE);
					
					// An empty result swaps the list for the empty_game message; the string is set
					// only while mContext is available.
					if(games.size() == 0) {
						mListView.setVisibility(View.GONE);
						if(mContext!=null){
							errorText.setText(mContext.getResources().getString(R.string.empty_game));
						}
						mListView.setVisibility(View.GONE);
						errorText.setVisibility(View.VISIBLE);
					}

					// The adapter is notified only when there are rows; for an empty list the
					// ListView is already hidden.
					if(adapter != null) {
						if( games.size() > 0 ) {
							try {
								adapter.notifyDataSetChanged();
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
					
					// Called only when parsing succeeded, with the parsed item and the page
					// position from the arguments.
					if( mListener != null ) {
						mListener.onLoadComplete(parseData, mPosition);
					}
				}
				// Covers both failed downloads (parseData null) and failed parsing; the message
				// replaces the list.
				if(message.length()>0){
					errorText.setText(message);
					mListView.setVisibility(View.GONE);
					errorText.setVisibility(View.VISIBLE);
					indicator.setVisibility(View.GONE);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Cleared on every finish, successful or not, so the field again means "no load in
			// flight".
			totoScoreTask = null;
		}
		
		@Override
		protected void onPreExecute() {
			// display loading indicator
			indicator.setVisibility(View.VISIBLE);
			// Only until the first successful load anywhere; later refreshes keep the user's
			// scroll position.
			if(isTopScroll){
				mListView.setSelection(0);
			}
			errorText.setVisibility(View.GONE);
			super.onPreExecute();
		}
		
		/**
		 * Top-level fields default to "" when absent; each "game_info" entry is a pipe string
		 * split with limit -1 so empty trailing fields still count, and fields 0 to 34 are read,
		 * so a shorter row throws and the surrounding catch ends the loop while keeping rows
		 * already added.
		 */
		private TotoScoreItem jsonParsing(String data) throws JSONException {
			TotoScoreItem totoScoreData = null;
			ArrayList<TotoItem> game = new ArrayList<TotoItem>();
			
			JSONObject json = new JSONObject(data);
			String last_game_year  = "";
			String last_game_round = "";
			String  game_year = "";
			String  game_round = "";
			String  s_date = "";
			String  e_date = "";
			String  rate = "";
			if( json.has("last_game_year") ) {
				last_game_year = json.getString("last_game_year").toString();
			}
			if( json.has("last_game_round") ) {
				last_game_round = json.getString("last_game_round").toString();
			}
			if( json.has("game_year") ) {
				game_year = json.getString("game_year").toString();
			}
			if( json.has("game_round") ) {
				game_round = json.getString("game_round").toString();
			}
			if( json.has("s_date") ) {
				s_date = json.getString("s_date").toString();
			}
			if(json.has("e_date")) {
				e_date = json.getString("e_date").toString();
			}
			if(json.has("rate")) {
				rate = json.getString("rate").toString();
			}
			if(json.has("game_info")) {
				JSONArray arr_results = json.getJSONArray("game_info");
				// Split once per parse; the same limit -1 keeps empty entries, which can only
				// match an empty league field.
				String mFilterData[] = new String(filterData).split("\\|", -1);
				try {
					for(int i = 0; i < arr_results.length(); i++) {
						String[] splitData = new String(arr_results.getString(i)).split("\\|", -1);
						float homeScore=0, awayScore=0, handiScore=0;
						// Fields 11 and 12 are inserted into the logo URL pattern for the home and
						// away team.
						String homeLogo = "http://img.sportsfeed.example/data/sports_db/team_" + splitData[11] + "_s.gif";
						String awayLogo = "http://img.sportsfeed.example/data/sports_db/team_" + splitData[12] +  "_s.gif";
						// Fields 9, 10 and 15 become home, away and handicap scores; an empty
						// field stays 0, and a non-numeric one stops the remaining parses, so a
						// bad field 9 leaves all three at 0.
						try{
							if(splitData[9].length()>0){
								homeScore = Float.parseFloat(splitData[9]);
							}
							if(splitData[10].length()>0){
								awayScore = Float.parseFloat(splitData[10]);
							}
							if(splitData[15].length()>0){
								handiScore= Float.parseFloat(splitData[15]);
							}
						}catch(NumberFormatException e){
							e.printStackTrace();
						}
						// With no filter every row becomes a TotoItem in feed order.
						if(filterData.equals("")){ // 전체리그
							game.add(new TotoItem
									(splitData[0], splitData[1], splitData[2], splitData[3], 
											splitData[4], splitData[5], splitData[6], splitData[7], splitData[8], homeScore, 
											awayScore, homeLogo, awayLogo, splitData[13], splitData[14], handiScore, splitData[16],
											splitData[17], splitData[18], splitData[19], splitData[20], splitData[21], splitData[22],
											splitData[23], splitData[24], splitData[25], splitData[26], splitData[27], splitData[28],
											splitData[29],splitData[34]
											));
						}else{
							// A row is added once for each filter entry equal to its league field
							// 13, so a filter "A|B|A" adds an "A" row twice and drops a "C" row.
							for(int j=0;j<mFilterData.length;j++){
								if(mFilterData[j].equals(splitData[13])){
									game.add(new TotoItem
											(splitData[0], splitData[1], splitData[2], splitData[3],
													splitData[4], splitData[5], splitData[6], splitData[7], splitData[8], homeScore, 
													awayScore, homeLogo, awayLogo, splitData[13], splitData[14], handiScore, splitData[16],
													splitData[17], splitData[18], splitData[19], splitData[20], splitData[21], splitData[22],
													splitData[23], splitData[24], splitData[25], splitData[26], splitData[27], splitData[28],
													splitData[29], splitData[34]
													));
								}
							}
						}
					}
				} catch( Exception e ) {
					e.printStackTrace();
				}
			}
			// Always returned once the top-level JSON parses; a missing "game_info" gives an empty
			// game list.
			totoScoreData = new TotoScoreItem(last_game_year, last_game_round, game_year, game_round, s_date, e_date, rate, game);
			return totoScoreData;
		}
		
		// 데이터 파싱~~~
		private ArrayList<Analysis> jsonAnalysisParsing(String data) throws JSONException {
			ArrayList<Analysis> analysis = new ArrayList<Analysis>();
			JSONObject json = new JSONObject(data);
			if(json.has("analysis")) {
				JSONArray arr_results = json.getJSONArray("analysis");
				
				try {
					for(int i = 0; i < arr_results.length(); i++) {
						String[] splitData = new String(arr_results.getString(i)).split("\\|", -1);
					}
				} catch( Exception e ) {
					e.printStackTrace();
				}
			}
			return analysis;
		}
		
	}
	
	/**
	 * The clicked position includes the header, so games index is position minus one; the list is
	 * never null here because the header makes no clicks and rows exist only after a load, and any
	 * exception is printed.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		try {
			if(games.get(position-1) instanceof TotoItem){
				TotoItem totoObj = (TotoItem)games.get(position-1);
				// Opens the detail screen only when neither team name equals the fixed placeholder
				// name; otherwise it shows the no_schedule toast.
				if(!totoObj.getHomeTeamName().equals("미정") && !totoObj.getAwayTeamName().equals("미정")){
					// The game date's dots become dashes and the text is cut at the first "(", so
					// a date shaped "MM.DD(x)" becomes "MM-DD" and is then prefixed with the
					// current game year.
					String tempDate = totoObj.getGameDate().replace(".", "-");
					String mDate[] = new String(tempDate).split("\\(", -1);

					Intent i = new Intent(getActivity(), GameDetailActivity.class);
					// The putExtra overload used here needs TotoItem to be Serializable or
					// Parcelable.
					i.putExtra("game", totoObj);
					i.putExtra("game_category", mParam);
					i.putExtra("date", currentGameYear+"-"+mDate[0]);
					i.putExtra("game_year",currentGameYear); // 경기년도
					i.putExtra("game_round",currentGameRound); // 경기회차
					i.putExtra("game_no",totoObj.getGameUid()); // 경기번호
					i.putExtra("analysis_game",totoObj.getAnalysisGame());
					startActivity(i);
					// Passing 0 for both animations suppresses the activity transition;
					// getActivity is checked because the fragment may have been detached.
					if(getActivity() != null) {
						getActivity().overridePendingTransition(0, 0);
					}
				}else{
					String noSchedule = mContext.getResources().getString(R.string.no_schedule);
					Toast.makeText(getActivity(), noSchedule, Toast.LENGTH_SHORT).show();
				}
			}else if(games.get(position-1) instanceof Analysis){
				Analysis analysis = (Analysis) games.get(position-1);
				Intent link = new Intent(android.content.Intent.ACTION_VIEW);
				startActivity(link);
			}
		} catch ( Exception e) {
			e.printStackTrace();

		}
	}
	
	/**
	 * Reads the outer fragment's games, mParam, rowType and options directly, so its rows always
	 * reflect the last completed load.
	 */
	public class TotoListAdapter extends BaseAdapter {
		
		/**
		 * Shadows the fragment's mContext; getView uses this one for resources.
		 */
		private Context mContext;
		private LayoutInflater mInflater;
		/**
		 * One listener per adapter, but the set of already-shown image URIs it checks is static
		 * and shared.
		 */
		private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
		public TotoListAdapter(Context context) {
			mContext = context;
			mInflater = LayoutInflater.from(mContext);
		}
		
		@Override
		public int getCount() {
			// Zero while nothing has loaded, so the ListView shows only header and footer.
			return games != null ? games.size() : 0;
		}
		
		@Override
		public Object getItem(int position) {
			// Indexed by adapter position; the ListView translates list positions around the
			// header itself.
			return games.get(position);
		}
		
		@Override
		public long getItemId(int position) {
			return position;
		}
		
		/**
		 * Recycled rows keep whatever the last bind set, so each branch resets the properties it
		 * may change: typefaces, bold flags, result-bar colors and section visibility.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			
			ViewHolder holder;
			// Views are looked up once per inflated row and kept in a tagged ViewHolder for reuse.
			if( convertView == null ) {
				holder = new ViewHolder();
				
				convertView = mInflater.inflate(R.layout.toto_list_row, parent, false);
				holder.gameAlphabet = (ImageView) convertView.findViewById(R.id.game_alphabet);
				holder.gameNumber_1 = (ImageView) convertView.findViewById(R.id.game_number_1);
				holder.gameNumber_2 = (ImageView) convertView.findViewById(R.id.game_number_2);
				holder.gameNumber_3 = (ImageView) convertView.findViewById(R.id.game_number_3);
				holder.gameType     = (ImageView) convertView.findViewById(R.id.game_type);
				holder.gameLeague   = (TextView)  convertView.findViewById(R.id.game_league);
				holder.gameState    = (TextView)  convertView.findViewById(R.id.game_state);
				holder.gameDate     = (TextView)  convertView.findViewById(R.id.game_date);
				holder.homeTeamLogo = (ImageView) convertView.findViewById(R.id.home_team_logo);
				holder.homeTeamName = (TextView)  convertView.findViewById(R.id.home_team_name);
				holder.homeTeamScore= (TextView)  convertView.findViewById(R.id.home_team_score);
				holder.awayTeamScore= (TextView)  convertView.findViewById(R.id.away_team_score);
				holder.awayTeamName = (TextView)  convertView.findViewById(R.id.away_team_name);
				holder.awayTeamLogo = (ImageView) convertView.findViewById(R.id.away_team_logo);
				holder.gameResultBarContain = (LinearLayout) convertView.findViewById(R.id.win_lose_bar);
				holder.gameWin     = (TextView)  convertView.findViewById(R.id.game_win);
				holder.gameDraw    = (TextView)  convertView.findViewById(R.id.game_draw);
				holder.gameLose    = (TextView)  convertView.findViewById(R.id.game_lose);
				holder.Title    = (TextView)  convertView.findViewById(R.id.title);
				holder.Name    = (TextView)  convertView.findViewById(R.id.name);
				
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			
			if(getItem(position) instanceof TotoItem){
				// Picks the card background by place: a single row gets the full card, the first
				// the top edge, the last the bottom edge, others the middle; getCount includes
				// Analysis rows, so with three items 0 is top, 1 middle and 2 bottom.
				if(position == 0 && getCount() == 1) {
					convertView.setBackgroundResource(R.drawable.record_card_bg);
				}
				else if(position == 0) {
					convertView.setBackgroundResource(R.drawable.card_bg_top);
				}else if(position == getCount()-1) {
					convertView.setBackgroundResource(R.drawable.card_bg_bottom);
				} else {
					convertView.setBackgroundResource(R.drawable.card_bg);
				}
				// 경기번호
				((LinearLayout)holder.gameAlphabet.getParent()).setVisibility(View.VISIBLE);
				((RelativeLayout)holder.gameState.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout)holder.Title.getParent()).setVisibility(View.GONE);
				
				TotoItem totoObj = (TotoItem) games.get(position);
				
				// Stays 0 when the uid is not a number, which then shows as a single "0" digit.
				int num = 0;
				
				try {
					num = Integer.parseInt(totoObj.getGameUid());
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
				
				// The pt2 category shows a letter image chosen from the uid instead of digit
				// images.
				if(mParam.equals("pt2")) {
					int index = Integer.parseInt(totoObj.getGameUid());
					holder.gameAlphabet.setImageResource(Utills.getAlphabet(index));
					holder.gameAlphabet.setVisibility(View.VISIBLE);
					holder.gameNumber_1.setVisibility(View.GONE);
					holder.gameNumber_2.setVisibility(View.GONE);
					holder.gameNumber_3.setVisibility(View.GONE);
				}else{
					// Splits the uid into ones, tens and hundreds; for 105 that is 5, 0 and 1, and
					// the tens 0 is still shown because the hundreds digit is present.
					int num1 = num%10;
					int num2 = (num%100)/10;
					int num3 = num/100;
					
					holder.gameAlphabet.setVisibility(View.GONE);
					holder.gameNumber_1.setImageResource(Utills.Numbers[num1]);
					
					// A zero tens digit is hidden while the uid is below 100. So uid 7
					// shows only "7", and uid 42 shows "4" and "2".
					if(num2 <= 0 && num3 <= 0) {
						holder.gameNumber_2.setVisibility(View.GONE);
					} else {
						holder.gameNumber_2.setImageResource(Utills.Numbers[num2]);
						holder.gameNumber_2.setVisibility(View.VISIBLE);
					}
					
					// The hundreds image appears only for uids of 100 or more.
					if(num3 > 0) {
						holder.gameNumber_3.setImageResource(Utills.Numbers[num3]);
						holder.gameNumber_3.setVisibility(View.VISIBLE);
					} else {
						holder.gameNumber_3.setVisibility(View.GONE);
					}
				}
				// 타입
				holder.gameType.setVisibility(View.VISIBLE);
				// Only the four known type codes get a color marker; any other code hides it.
				if(totoObj.getGameType().equals("sc")) {
					holder.gameType.setImageResource(R.drawable.color_sc);
				}else if(totoObj.getGameType().equals("bk"))
				{
					holder.gameType.setImageResource(R.drawable.color_bk);
				}else if(totoObj.getGameType().equals("bs"))
				{
					holder.gameType.setImageResource(R.drawable.color_bs);
				}
				else if(totoObj.getGameType().equals("vl"))
				{
					holder.gameType.setImageResource(R.drawable.color_vl);
				}else{
					holder.gameType.setVisibility(View.GONE);
				}
				// 리그
				holder.gameLeague.setText(totoObj.getGameLeague());
				// 날짜
				holder.gameDate.setText(totoObj.getGameDate());
				// 팀 로고
				ImageLoader.getInstance().displayImage(totoObj.getHomeTeamLogo(), holder.homeTeamLogo, options, animateFirstListener);
				ImageLoader.getInstance().displayImage(totoObj.getAwayTeamLogo(), holder.awayTeamLogo, options, animateFirstListener);
				// Logo size comes from dimension resources, and new layout params are built on
				// every bind: home below the state badge, away aligned with the "vs" view and the
				// right edge.
				int w = (int)mContext.getResources().getDimension(R.dimen.team_logo_width);
				int h = (int)mContext.getResources().getDimension(R.dimen.team_logo_height);
				
				RelativeLayout.LayoutParams homeParm =  new RelativeLayout.LayoutParams(w, h);
				homeParm.addRule(RelativeLayout.BELOW, R.id.game_state);
				RelativeLayout.LayoutParams awayParm =  new RelativeLayout.LayoutParams(w, h);
				awayParm.addRule(RelativeLayout.ALIGN_TOP, R.id.vs);
				awayParm.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				
				holder.homeTeamLogo.setLayoutParams(homeParm);
				holder.awayTeamLogo.setLayoutParams(awayParm);
				// 팀명
				holder.homeTeamName.setText(totoObj.getHomeTeamName());
				// Fake-bold is cleared on both names for recycled rows; only the winner of a
				// finished game gets it back further down.
				holder.homeTeamName.setPaintFlags(holder.homeTeamName.getPaintFlags() & (~Paint.FAKE_BOLD_TEXT_FLAG));
				holder.awayTeamName.setText(totoObj.getAwayTeamName());
				holder.awayTeamName.setPaintFlags(holder.awayTeamName.getPaintFlags() & (~Paint.FAKE_BOLD_TEXT_FLAG));
				
				
				holder.homeTeamScore.setTypeface(Typeface.DEFAULT);
				holder.awayTeamScore.setTypeface(Typeface.DEFAULT);
				
				// Whole-number scores print without a decimal part, so 3.0 shows "3" and 2.5 shows
				// "2.5".
				if(totoObj.getHomeTeamScore()==(int)totoObj.getHomeTeamScore()){
					holder.homeTeamScore.setText(String.valueOf((int)totoObj.getHomeTeamScore()));
				}else{
					holder.homeTeamScore.setText(String.valueOf(totoObj.getHomeTeamScore()));
				}
				if(totoObj.getAwayTeamScore()==(int)totoObj.getAwayTeamScore()){
					holder.awayTeamScore.setText(String.valueOf((int)totoObj.getAwayTeamScore()));
				}else{
					holder.awayTeamScore.setText(String.valueOf(totoObj.getAwayTeamScore()));
				}
				
				// All three result cells are reset to the neutral background and text color before
				// any highlighting.
				holder.gameLose.setBackgroundResource(R.color.lose_dividend);
				holder.gameDraw.setBackgroundResource(R.color.lose_dividend);
				holder.gameWin.setBackgroundResource(R.color.lose_dividend);
				holder.gameWin.setTextColor(mContext.getResources().getColor(R.color.lose_score_color));
				holder.gameDraw.setTextColor(mContext.getResources().getColor(R.color.lose_score_color));
				holder.gameLose.setTextColor(mContext.getResources().getColor(R.color.lose_score_color));
				
				
				// The result bar is filled only for finished games, and its layout depends on
				// rowType.
				if(totoObj.getGameState().equals("e")){
					if(rowType == RowType.WIN){
						holder.gameResultBarContain.setVisibility(View.VISIBLE);
						holder.gameWin.setText("승");
						holder.gameDraw.setText("무");
						holder.gameLose.setText("패");
						if(totoObj.getHomeTeamScore()>totoObj.getAwayTeamScore()){
							holder.gameWin.setBackgroundResource(R.drawable.bet_rate_bg_l);
							holder.gameDraw.setBackgroundResource(R.color.lose_dividend);
							holder.gameLose.setBackgroundResource(R.color.lose_dividend);
							holder.gameWin.setTextColor(mContext.getResources().getColor(R.color.black));
							holder.gameDraw.setTextColor(mContext.getResources().getColor(R.color.lose_score_color));
							holder.gameLose.setTextColor(mContext.getResources().getColor(R.color.lose_score_color));
						}else if(totoObj.getHomeTeamScore()<totoObj.getAwayTeamScore()){
							holder.gameWin.setBackgroundResource(R.color.lose_dividend);
							holder.gameDraw.setBackgroundResource(R.color.lose_dividend);
							holder.gameLose.setBackgroundResource(R.drawable.bet_rate_bg_r);
							holder.gameWin.setTextColor(mContext.getResources().getColor(R.color.lose_score_color));
							holder.gameDraw.setTextColor(mContext.getResources().getColor(R.color.lose_score_color));
							holder.gameLose.setTextColor(mContext.getResources().getColor(R.color.black));
						}else{
							holder.gameWin.setBackgroundResource(R.color.lose_dividend);
							holder.gameDraw.setBackgroundResource(R.drawable.bet_rate_bg_c);
							holder.gameLose.setBackgroundResource(R.color.lose_dividend);
							holder.gameWin.setTextColor(mContext.getResources().getColor(R.color.lose_score_color));
							holder.gameDraw.setTextColor(mContext.getResources().getColor(R.color.black));
							holder.gameLose.setTextColor(mContext.getResources().getColor(R.color.lose_score_color));
						}
					}else if(rowType == RowType.ONE){
						// The middle cell wins when the margin is under 2; for example 3 to 2
						// highlights the middle, 5 to 2 the left cell and 2 to 5 the right.
						holder.gameResultBarContain.setVisibility(View.VISIBLE);
						holder.gameWin.setText("승");
						holder.gameDraw.setText("1");
						holder.gameLose.setText("패");
						if(Math.abs(totoObj.getHomeTeamScore()- totoObj.getAwayTeamScore())<2){
							holder.gameWin.setBackgroundResource(R.color.lose_dividend);
							holder.gameDraw.setBackgroundResource(R.drawable.bet_rate_bg_c);
							holder.gameLose.setBackgroundResource(R.color.lose_dividend);
							holder.gameWin.setTextColor(mContext.getResources().getColor(R.color.lose_score_color));
							holder.gameDraw.setTextColor(mContext.getResources().getColor(R.color.black));
							holder.gameLose.setTextColor(mContext.getResources().getColor(R.color.lose_score_color));
						}else if(totoObj.getHomeTeamScore()>totoObj.getAwayTeamScore()){
							holder.gameWin.setBackgroundResource(R.drawable.bet_rate_bg_l);
							holder.gameDraw.setBackgroundResource(R.color.lose_dividend);
							holder.gameLose.setBackgroundResource(R.color.lose_dividend);
							holder.gameWin.setTextColor(mContext.getResources().getColor(R.color.black));
							holder.gameDraw.setTextColor(mContext.getResources().getColor(R.color.lose_score_color));
							holder.gameLose.setTextColor(mContext.getResources().getColor(R.color.lose_score_color));
						}else if(totoObj.getHomeTeamScore()<totoObj.getAwayTeamScore()){
							holder.gameWin.setBackgroundResource(R.color.lose_dividend);
							holder.gameDraw.setBackgroundResource(R.color.lose_dividend);
							holder.gameLose.setBackgroundResource(R.drawable.bet_rate_bg_r);
							holder.gameWin.setTextColor(mContext.getResources().getColor(R.color.lose_score_color));
							holder.gameDraw.setTextColor(mContext.getResources().getColor(R.color.lose_score_color));
							holder.gameLose.setTextColor(mContext.getResources().getColor(R.color.black));
						}else{
							holder.gameWin.setBackgroundResource(R.color.lose_dividend);
							holder.gameDraw.setBackgroundResource(R.drawable.bet_rate_bg_c);
							holder.gameLose.setBackgroundResource(R.color.lose_dividend);
							holder.gameWin.setTextColor(mContext.getResources().getColor(R.color.lose_score_color));
							holder.gameDraw.setTextColor(mContext.getResources().getColor(R.color.black));
							holder.gameLose.setTextColor(mContext.getResources().getColor(R.color.lose_score_color));
						}
					}else if(rowType == RowType.FIVE){
						// Same scheme with a margin under 6; for example 80 to 76 highlights the
						// middle and 90 to 80 the left cell.
						holder.gameResultBarContain.setVisibility(View.VISIBLE);
						holder.gameWin.setText("승");
						holder.gameDraw.setText("5");
						holder.gameLose.setText("패");
						if(Math.abs(totoObj.getHomeTeamScore()- totoObj.getAwayTeamScore())<6){
							holder.gameWin.setBackgroundResource(R.color.lose_dividend);
							holder.gameDraw.setBackgroundResource(R.drawable.bet_rate_bg_c);
							holder.gameLose.setBackgroundResource(R.color.lose_dividend);
							holder.gameWin.setTextColor(mContext.getResources().getColor(R.color.lose_score_color));
							holder.gameDraw.setTextColor(mContext.getResources().getColor(R.color.black));
							holder.gameLose.setTextColor(mContext.getResources().getColor(R.color.lose_score_color));
						}else if(totoObj.getHomeTeamScore()>totoObj.getAwayTeamScore()){
							holder.gameWin.setBackgroundResource(R.drawable.bet_rate_bg_l);
							holder.gameDraw.setBackgroundResource(R.color.lose_dividend);
							holder.gameLose.setBackgroundResource(R.color.lose_dividend);
							holder.gameWin.setTextColor(mContext.getResources().getColor(R.color.black));
							holder.gameDraw.setTextColor(mContext.getResources().getColor(R.color.lose_score_color));
							holder.gameLose.setTextColor(mContext.getResources().getColor(R.color.lose_score_color));
						}else if(totoObj.getHomeTeamScore()<totoObj.getAwayTeamScore()){
							holder.gameWin.setBackgroundResource(R.color.lose_dividend);
							holder.gameDraw.setBackgroundResource(R.color.lose_dividend);
							holder.gameLose.setBackgroundResource(R.drawable.bet_rate_bg_r);
							holder.gameWin.setTextColor(mContext.getResources().getColor(R.color.lose_score_color));
							holder.gameDraw.setTextColor(mContext.getResources().getColor(R.color.lose_score_color));
							holder.gameLose.setTextColor(mContext.getResources().getColor(R.color.black));
						}else{
							holder.gameWin.setBackgroundResource(R.color.lose_dividend);
							holder.gameDraw.setBackgroundResource(R.drawable.bet_rate_bg_c);
							holder.gameLose.setBackgroundResource(R.color.lose_dividend);
							holder.gameWin.setTextColor(mContext.getResources().getColor(R.color.lose_score_color));
							holder.gameDraw.setTextColor(mContext.getResources().getColor(R.color.black));
							holder.gameLose.setTextColor(mContext.getResources().getColor(R.color.lose_score_color));
						}
					}else{
						// Categories without a bar style hide it and leave all cells neutral.
						holder.gameResultBarContain.setVisibility(View.GONE);
						holder.gameLose.setBackgroundResource(R.color.lose_dividend);
						holder.gameDraw.setBackgroundResource(R.color.lose_dividend);
						holder.gameWin.setBackgroundResource(R.color.lose_dividend);
					}
				}
				// 상태메시지
				if(totoObj.getGameState().equals("e")) {
					// A finished game shows the end badge; the higher score becomes bold in the
					// win color with its team name fake-bold, and a tie leaves both scores in the
					// lose color.
					holder.gameState.setBackgroundResource(R.drawable.game_end);
					holder.gameState.setTextColor(Color.WHITE);
					holder.gameState.setText("종료");
					if(totoObj.getHomeTeamScore()>totoObj.getAwayTeamScore()){
						holder.homeTeamScore.setTypeface(Typeface.DEFAULT_BOLD);
						holder.homeTeamScore.setTextColor(mContext.getResources().getColor(R.color.win_score_color));
						holder.awayTeamScore.setTypeface(Typeface.DEFAULT);
						holder.awayTeamScore.setTextColor(mContext.getResources().getColor(R.color.lose_score_color));
						holder.homeTeamName.setPaintFlags(holder.homeTeamName.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
					}else if(totoObj.getHomeTeamScore()<totoObj.getAwayTeamScore()){
						holder.homeTeamScore.setTextColor(mContext.getResources().getColor(R.color.lose_score_color));
						holder.homeTeamScore.setTypeface(Typeface.DEFAULT);
						holder.awayTeamScore.setTextColor(mContext.getResources().getColor(R.color.win_score_color));
						holder.awayTeamScore.setTypeface(Typeface.DEFAULT_BOLD);
						holder.awayTeamName.setPaintFlags(holder.awayTeamName.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
					}else{
						holder.homeTeamScore.setTextColor(mContext.getResources().getColor(R.color.lose_score_color));
						holder.awayTeamScore.setTextColor(mContext.getResources().getColor(R.color.lose_score_color));
					}
				} else if(totoObj.getGameState().equals("a")){
					// Before the game starts there is no score to show, so both score texts are
					// blanked.
					holder.gameState.setBackgroundResource(R.drawable.game_bf);
					holder.gameState.setTextColor(Color.BLACK);
					holder.gameState.setText("경기전");
					holder.homeTeamScore.setText("");
					holder.awayTeamScore.setText("");
				} else if(totoObj.getGameState().equals("i")){
					// An ongoing game shows the feed's result text in the badge and both scores in
					// the default color.
					holder.gameState.setBackgroundResource(R.drawable.game_ing);
					holder.gameState.setTextColor(Color.BLACK);
					holder.gameState.setText(totoObj.getGameResult());
					holder.homeTeamScore.setTextColor(mContext.getResources().getColor(R.color.default_score_color));
					holder.awayTeamScore.setTextColor(mContext.getResources().getColor(R.color.default_score_color));
					
				} else if(totoObj.getGameState().equals("c")){
					// Cancelled games get the pre-game badge with red text and blank scores.
					holder.gameState.setBackgroundResource(R.drawable.game_bf);
					holder.gameState.setTextColor(Color.RED);
					holder.gameState.setText("경기취소");
					holder.homeTeamScore.setText("");
					holder.awayTeamScore.setText("");
				} else {
					// Any other state code is shown like a game that has not started.
					holder.gameState.setBackgroundResource(R.drawable.game_bf);
					holder.gameState.setTextColor(Color.BLACK);
					holder.gameState.setText("경기전");
					holder.homeTeamScore.setText("");
					holder.awayTeamScore.setText("");
				}
				
			}else if(getItem(position) instanceof Analysis){
				// 분석시
				Analysis analysisObj =   (Analysis)games.get(position);
				
				// Only the last row gets the padded card background.
				if(position == getCount()-1) {
					convertView.setBackgroundResource(R.drawable.card_bg3_live_padding);
				}
				
				((LinearLayout)holder.gameAlphabet.getParent()).setVisibility(View.GONE);
				((RelativeLayout)holder.gameState.getParent()).setVisibility(View.GONE);
				((LinearLayout)holder.Title.getParent()).setVisibility(View.VISIBLE);

				// Analysis rows hide the number and score sections and show only the title block.
				holder.Title.setText(analysisObj.getTitle());
				holder.Name.setText(analysisObj.getName());
			}
			
			return convertView;
		}
		
		/**
		 * Caches each row's child views so scrolling does not repeat findViewById.
		 */
		class ViewHolder {
			ImageView gameAlphabet;
			ImageView gameNumber_1;
			ImageView gameNumber_2;
			ImageView gameNumber_3;
			ImageView gameType;
			TextView  gameLeague ;
			TextView  gameState;
			TextView  gameDate;
			ImageView homeTeamLogo;
			TextView  homeTeamName;
			TextView  homeTeamScore;
			TextView  awayTeamScore;
			TextView  awayTeamName;
			ImageView awayTeamLogo;
			LinearLayout gameResultBarContain;
			TextView  gameWin;
			TextView  gameDraw;
			TextView  gameLose;
			TextView Title;
			TextView Name;
		}
	}
	
	/**
	 * Fades in each image URI the first time it loads in this process and shows later loads of the
	 * same URI without animation.
	 */
	private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {
		/**
		 * Static and never cleared, so it grows by one entry per distinct logo URI; the
		 * synchronized wrapper allows calls from any thread.
		 */
		static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());
		
		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			// Failed loads deliver no bitmap and are skipped, so their URI is not recorded and can
			// still animate on a later successful load.
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				// contains is a linear scan of the linked list, so its cost grows with the number
				// of distinct logos shown.
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 500);
					displayedImages.add(imageUri);
				}
			}
		}
	}

}
