/*
 * Shows one day's live scores for the user's favorite leagues as a tab per league, plus a first
 * "all" tab. onActivityCreated builds the date label and the mParam query suffix from cal.
 * onResume starts a Timer that reloads every autoSeconds. Each load runs LiveScoreAyncTask: it
 * downloads pipe-delimited game rows, rebuilds the tab lists from the local favorites table,
 * filters and groups the rows into liveData, then refreshes the pager. The day buttons and the
 * calendar picker change cal and mParam and reload. The state filter chosen in the options dialog
 * is stored in SharedPreferences under the "num" argument.
 */
package com.prinorio.favorite;

import com.prinorio.ui.etc.GameDBAdapter;
import com.prinorio.custom.calendar.CalendarSelector;
import com.prinorio.util.CommonUtils;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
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
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FavoriteLeague extends Fragment implements View.OnClickListener{


	
	/**
	 * Pager whose pages are nested FavoriteLeagueList fragments, one per entry in tabsTitle.
	 */
	private ViewPager					mViewPager;
	private LiveScoreSectionsPagerAdapter		mSectionsPagerAdapter;
	private ProgressBar					indicator;
	private Context						mContext;
	/**
	 * Default SharedPreferences, read for the language, country, refresh period and the per-item
	 * filter string.
	 */
	private SharedPreferences			prfs;
	private String localLanguage;
	/**
	 * The day being displayed. onClick, onActivityResult and the adapter's getItem all read or
	 * move this same Calendar.
	 */
	private Calendar					cal = Calendar.getInstance(); 
	private ImageButton					prevGame;
	private ImageButton					nextGame;
	/**
	 * League keys for each tab, kept the same length as tabsTitle. Index 0 holds the localized
	 * "all" label instead of a key, which is why jsonParsing starts at index 1.
	 */
	private ArrayList<String>			tabsSeq;
	private ArrayList<String>			tabsTitle;
	/**
	 * Parsed rows for the current day. onPreExecute replaces it with an empty list, and
	 * onPostExecute fills it, before every page is rebuilt with it.
	 */
	private ArrayList<LiveScoreItem> 	liveData;
	private GameDBAdapter 				dbHelper;
	private TextView 					CurrentDate;
	/**
	 * Request code matched in onActivityResult to pick up the date chosen in CalendarSelector.
	 */
	public  static 	final int 			DATE_REQUEST_CODE = 1;
	/**
	 * Offset string from CommonUtils.getHoursDiff, computed by formatting the same instant in GMT
	 * and in the default zone.
	 */
	private String 						gmt;
	/**
	 * Query suffix appended to the API URL, in the form "&date=yyyy-MM-dd&gmt=<offset>". It is
	 * rebuilt whenever cal changes.
	 */
	private String 						mParam;
	
    private CheckedTextView 			chkAll;
    private CheckedTextView 			chkBefore;
    private CheckedTextView 			chkIng;
    private CheckedTextView 			chkEnd;
    private CheckedTextView 			chkCancel;
    /**
     * Time of the last completed load, or of onActivityCreated before the first load. onResume
     * uses it to delay the first timer tick.
     */
    private long 						timeCheck;
    /**
     * onDestroy cancels this and sets it to null, and onResume creates it again, because a
     * cancelled Timer accepts no more tasks.
     */
    private Timer 						autoTimer = new Timer();
	private LiveScoreAyncTask 			liveScoreTask = null;	
    private int							autoSeconds = 30;
    private autoUpdateLive 				autoTimeTask;
    /**
     * Set true in onActivityCreated and consumed by the one-shot reload that onResume posts. Being
     * public and static, it is shared by all instances.
     */
    public  static boolean				newLeagueAdded = false;
    /**
     * Value of the "num" argument. It is used as the preference key for this screen's state
     * filter.
     */
    private String 						itemNumber;

    private NewPagerSlidingTabStrip	tabs;
   
	
	/**
	 * Wraps the bundle as the fragment's arguments. It must hold a "num" string, which
	 * onActivityCreated reads.
	 */
	public static FavoriteLeague newInstance(Bundle bundle) {
		FavoriteLeague f = new FavoriteLeague();
		f.setArguments(bundle);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Without this call the fragment would never get onCreateOptionsMenu or
        // onOptionsItemSelected.
        setHasOptionsMenu(true);
	}

		
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflates the layout and binds the pager, tab strip, spinner and date controls. The
		// previous and next buttons and the date text route their clicks to this fragment's
		// onClick.
		View view = inflater.inflate(R.layout.favorite_league, container, false);
		
		mViewPager			= (ViewPager) view.findViewById(R.id.pager);
		tabs				= (NewPagerSlidingTabStrip) view.findViewById(R.id.tabs);
		indicator			= (ProgressBar) view.findViewById(R.id.indicator);
		prevGame            = (ImageButton) view.findViewById(R.id.prev_game);
		prevGame.setOnClickListener(this);
		nextGame            = (ImageButton) view.findViewById(R.id.next_game);
		nextGame.setOnClickListener(this);
		CurrentDate         = (TextView) view.findViewById(R.id.current_date);
		CurrentDate.setOnClickListener(this);
		
		return view;
	}
	
    @Override
    public void onActivityCreated(Bundle saveInstanceState) {
        super.onActivityCreated(saveInstanceState);
                    
        // Starts the refresh clock so that onResume counts elapsed seconds from here until the
        // first load finishes.
        timeCheck					= System.currentTimeMillis();
		mContext					= getActivity();
		itemNumber					= getArguments().getString("num");
		newLeagueAdded				= true;
		prfs						= PreferenceManager.getDefaultSharedPreferences(getActivity());
		localLanguage				= prfs.getString("local_language", getResources().getConfiguration().locale.getLanguage());
		// Refresh period in seconds, 30 when unset. onResume multiplies it by 1000 for the Timer.
		autoSeconds					= prfs.getInt("refresh_time", 30);
		

		SimpleDateFormat  sdf = new SimpleDateFormat("EEE, dd MMM yyyy", Locale.US);	 
		// Korean locales get a Korean date pattern. All others get an English "EEE, dd MMM yyyy"
		// label.
		if(CommonUtils.isKorea(localLanguage)){
			sdf = new SimpleDateFormat("yyyy년 MM월 dd일 (EEE)", Locale.KOREAN);	
		}				
		String date = sdf.format(cal.getTime());
		CurrentDate.setText(date);				
		
		
		// The same instant is formatted twice, first in the default zone and then, after
		// setTimeZone, in GMT. getHoursDiff compares the two strings to get the gmt offset sent
		// with the request.
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);		
		String sTodayDate=df.format(cal.getTime());  
		
		
		TimeZone gmtTz = TimeZone.getTimeZone("GMT");
		df.setTimeZone(gmtTz);

		String sTargetDate = df.format(cal.getTime());		

		gmt = CommonUtils.INSTANCE.getHoursDiff(sTargetDate, sTodayDate);		
		DateFormat prmDf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
		// Only the date part of cal goes into the query. The time of day is carried only through
		// the gmt value.
		mParam = "&date="+prmDf.format(cal.getTime())+"&gmt="+gmt;		


		// Starts with no titles, so the adapter reports zero pages until the first load fills
		// tabsTitle.
		tabsTitle = new ArrayList<String>();

		// The child fragment manager is used because the pages are fragments nested inside this
		// one.
		mSectionsPagerAdapter = new LiveScoreSectionsPagerAdapter(getChildFragmentManager());
		mViewPager.setAdapter(mSectionsPagerAdapter);
		tabs.setViewPager(mViewPager);

		// Sends one screen-view hit to the app tracker each time the view is set up.
		Tracker t = ((ScoreApp) getActivity().getApplication()).getTracker(ScoreApp.TrackerName.APP_TRACKER);
		t.setScreenName(AnalyticsUtils.PV_NAME_LIVE_FAVORITE_LEAGUE);		
		t.send(new HitBuilders.ScreenViewBuilder().build());
    }

	/**
	 * Builds a new task on every call, since an AsyncTask can be executed only once. The request
	 * uses the current mParam, so callers must update cal and mParam first.
	 */
	private void getLiveScoreData(){
		
		liveScoreTask = new LiveScoreAyncTask();		
		String country = prfs.getString("local_country", mContext.getResources().getConfiguration().locale.getCountry());		
		
		String lang = CommonUtils.getAPILanguageCode(localLanguage, country);
		if (!liveScoreTask.isCancelled()) {
			String url = "http://api.scoreapp.example/app/gameinfo_json.htm?game_category=live&lang=" + lang + mParam;
			// Only the exact code "ko" uses the first endpoint. Every other language uses the en_
			// variant with the same parameters.
			if(!localLanguage.equals("ko")){
				url = "http://api.scoreapp.example/app/en_gameinfo_json.htm?game_category=live&lang=" + lang + mParam;	
			}
			liveScoreTask.execute(url);
		}			
	}
	
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
                 	
            // Clears the items already in the menu, so only the favorite-league menu is shown.
            menu.clear();
        	inflater.inflate(R.menu.favorite_league_menu, menu);
         
        super.onCreateOptionsMenu(menu, inflater);
    }	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {	
		// Opens the state-filter dialog. The four boxes are loaded from the stored filter string
		// and saved back only when OK is pressed.
		case R.id.submenu:
			AlertDialog.Builder builder;
            // The custom dialog theme is applied only on API 21 and above.
            if (Build.VERSION.SDK_INT >= 21) {
                   builder = new AlertDialog.Builder(getActivity(), R.style.myDialogStyle);
            } else {
                   builder = new AlertDialog.Builder(getActivity());
            }
  
			
	        final View customView 						= LayoutInflater.from(getActivity()).inflate(R.layout.normal_filter, null);
	        
	        chkAll										= (CheckedTextView)customView.findViewById(R.id.chk_all_state);
	        chkBefore									= (CheckedTextView)customView.findViewById(R.id.chk_before);    
	        chkIng										= (CheckedTextView)customView.findViewById(R.id.chk_ing);
	        chkEnd										= (CheckedTextView)customView.findViewById(R.id.chk_end);   
	        chkCancel									= (CheckedTextView)customView.findViewById(R.id.chk_cancel);
	        // The filter has four "|"-separated slots: a before, i in progress, e ended, c
	        // cancelled. An empty slot means unchecked. When nothing is stored, all four are on.
	        final String menu                   		= prfs.getString(itemNumber, "a|i|e|c");

			chkAll.setVisibility(View.VISIBLE);
			chkBefore.setVisibility(View.VISIBLE);
			chkIng.setVisibility(View.VISIBLE);
			chkEnd.setVisibility(View.VISIBLE);
			chkCancel.setVisibility(View.VISIBLE);
			
			// The -1 limit keeps trailing empty slots, so "a|i|e|" still gives four entries and
			// the cancel slot reads as unchecked.
			String[] filterData = new String(menu).split("\\|",-1);

			// A box is checked only when its letter appears in its own slot. For example, "a||e|"
			// checks only before and ended.
			for(int z=0; z < filterData.length; z++) {
				if(filterData[z].equals("a") && z==0) {
					chkBefore.setChecked(true);
				}
			
				if(filterData[z].equals("i") && z==1) {
					chkIng.setChecked(true);
				}	
				
				if(filterData[z].equals("e") && z==2) {
					chkEnd.setChecked(true);
				}	

				if(filterData[z].equals("c") && z==3) {
					chkCancel.setChecked(true);
				}	
			}

			// The "all" box reflects whether all four state boxes are checked, and it is never
			// read from the stored string.
			if(chkBefore.isChecked() && chkIng.isChecked() && chkEnd.isChecked() && chkCancel.isChecked()) {
				chkAll.setChecked(true);
			}else {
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
		
				@Override
				public void onClick(DialogInterface dialog, int which) {
					        
					String filter = "";
					String preFilter = prfs.getString(itemNumber, "a|i|e|c");
					// Rebuilds the string slot by slot. Before and ended checked gives "a|" then
					// "a||" then "a||e|" then "a||e|". All four unchecked gives "|||".
					filter  = filter + (chkBefore.isChecked()?"a|":"|");
					filter  = filter + (chkIng.isChecked()?"i|":"|");
					filter  = filter + (chkEnd.isChecked()?"e|":"|");
					filter  = filter + (chkCancel.isChecked()?"c":"");
										         
					final SharedPreferences.Editor edit = prfs.edit();
					edit.putString(itemNumber, filter);
					// commit writes synchronously, so the reload below sees the new filter when
					// jsonParsing reads it.
					edit.commit();			
					
					// Reloads only when the string changed. Pressing OK with no change keeps the
					// current pages.
					if (!preFilter.equals(filter)) {
						getLiveScoreData();
					}
					}
				});
		        
		        // A null listener makes Cancel just dismiss the dialog, leaving the stored filter
		        // as it was.
		        builder.setNegativeButton(getResources().getString(R.string.favorite_cancel), null);
			
			AlertDialog mDialog = builder.create();
			mDialog.setCanceledOnTouchOutside(true);
			mDialog.show();			
        	
        	break;	
        	
		case R.id.modify_league:
			
			// Opens the league editor with no transition animation. Both cases still fall through
			// to the superclass result.
			Intent i = new Intent(getActivity(), FavoriteLeagueActivity.class);
			startActivity(i);
            getActivity().overridePendingTransition(0, 0);  
		
			break;						
		}
		return super.onOptionsItemSelected(item);
	}	
	
	/**
	 * CheckedTextView does not toggle on click by itself, so each click toggles the box here.
	 * "All" copies its new state to the four boxes. After any click the "all" box is re-derived,
	 * so unchecking ended also clears "all".
	 */
	private View.OnClickListener filterListener = new View.OnClickListener() {
	    @Override
	    public void onClick(View v) {
	        
	    	CheckedTextView c = (CheckedTextView)v;
	        switch (v.getId()) {
	            case R.id.chk_all_state:
	            	c.toggle();
	            	if(c.isChecked()) {
	            		chkBefore.setChecked(true);
	            		chkIng.setChecked(true);
	            		chkEnd.setChecked(true);
	            		chkCancel.setChecked(true);
	            	}else {
	            		chkBefore.setChecked(false);
	            		chkIng.setChecked(false);
	            		chkEnd.setChecked(false);
	            		chkCancel.setChecked(false);
	            	}
	                break;
	            default:
	            	c.toggle();
	        }
	                
	        if(chkBefore.isChecked() && chkIng.isChecked() && chkEnd.isChecked() && chkCancel.isChecked()) {
	        	chkAll.setChecked(true);
	        }else {
	        	chkAll.setChecked(false);	    			
	        }                
	   }
	};		

	    
	@Override
	public void onResume() {
			
		// Seconds since the last load. With autoSeconds 30 and 10 seconds elapsed, the first tick
		// comes after 20 seconds and then every 30.
		int calSeconds = (int) ((System.currentTimeMillis() - timeCheck)/1000);
			// A cancelled TimerTask cannot be scheduled again, so any old task is cancelled and a
			// new one is made.
			if (autoTimeTask != null) {
				autoTimeTask.cancel();					
			}
			if (autoTimer == null) {
				autoTimer = new Timer();
			}		
			autoTimeTask = new autoUpdateLive();	

			// When more than a full period has passed, the refresh runs at once. The one-shot
			// reload below is posted only on the other branch.
			if ((autoSeconds - calSeconds) < 0) {
				autoTimer.schedule(autoTimeTask, 0, autoSeconds*1000);
			} else {
				autoTimer.schedule(autoTimeTask, (autoSeconds - calSeconds)*1000, autoSeconds*1000);
					
				// The Handler is created on the main thread, so the Runnable runs there one second
				// later. It loads once if newLeagueAdded is set, then clears the flag.
				Handler h = new Handler();
				h.postDelayed(new Runnable() {
					

					@Override
					public void run() {
						if (newLeagueAdded) {
							getLiveScoreData();
							newLeagueAdded = false;	
						}						
					}
				}, 1000);					
			}

        super.onResume();
    }

    @Override
    public void onDestroy() {

    	if (liveScoreTask != null) {
    		// Cancels any running download with interrupt, and then stops the Timer so no tick can
    		// start a new load.
    		liveScoreTask.cancel(true);
    	}
		if (autoTimeTask != null) {
			autoTimeTask.cancel();					
		}		
		if (autoTimer != null) {
			autoTimer.cancel();
			autoTimer = null;
		}
		
 		super.onDestroy();
    }

    @Override
    public void onPause() {

		// Stops only the periodic task, so no reload happens while paused. The Timer is kept for
		// onResume to reschedule.
		if (autoTimeTask != null) {
			autoTimeTask.cancel();					
		}		

		super.onPause();
    	
    }

	
	/**
	 * Public entry point that simply reloads the current day.
	 */
	public void notifyDataSetChanged(){		
		getLiveScoreData();
	}


	@Override
	public void onSaveInstanceState(Bundle outState) {
		
		super.onSaveInstanceState(outState);
	}
	
    /**
     * Each page is built from the fields tabsSeq, tabsTitle, liveData and cal as they are when the
     * page is created.
     */
    public class LiveScoreSectionsPagerAdapter extends FragmentStatePagerAdapter {
    	
    	public LiveScoreSectionsPagerAdapter(FragmentManager fm) {
			super(fm);
		
		}
    	@Override
        public int getItemPosition(Object object) { 
            // POSITION_NONE makes notifyDataSetChanged drop and recreate every page, so pages pick
            // up the new liveData and the new tab list.
            return POSITION_NONE;
        }

		@Override
		public Fragment getItem(int position) {
			// Date string passed to the page, taken from cal at the moment the page is built.
			String day;
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
			day = sdf.format(cal.getTime());			
			FavoriteLeagueList list;
			switch (position) {
			case 0:				
                Bundle args = new Bundle();
                // Page 0 gets the key "all", and every other page gets the league key at the same
                // index in tabsSeq. Both kinds receive the whole liveData list.
                args.putString("league", "all");
                args.putString("date", day);
                args.putParcelableArrayList("data", liveData);              
                list = FavoriteLeagueList.newInstance(args);				
				break;				
			default:
                Bundle args2 = new Bundle();
	            args2.putString("league", tabsSeq.get(position));
	            args2.putString("date", day);
	            args2.putParcelableArrayList("data", liveData);
	            list = FavoriteLeagueList.newInstance(args2);							
				break;
			}
			
			return list;
			
		}
		
		@Override
		public CharSequence getPageTitle(int position) {
			return tabsTitle.get(position);
		}

		@Override
		public int getCount() {
			// The page count follows tabsTitle, which is filled in step with tabsSeq, so the
			// tabsSeq.get(position) call stays in range.
			return tabsTitle.size();
		}
		
     }
    
	/**
	 * Runs on the Timer's background thread and posts the load to the UI thread, where the
	 * AsyncTask must be started and the views touched.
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
	};	
	
	
	/**
	 * Downloads the day's rows in the background. On the UI thread it rebuilds the tabs, parses
	 * and filters the rows, and refreshes the pager.
	 */
	private class LiveScoreAyncTask extends AsyncTask<String, Integer, String> {
		/**
		 * Error text collected during the download or parse. If it is non-empty, onPostExecute
		 * shows it as a Toast.
		 */
		String message="";
		JSONObject json = null;
		

		@Override
		protected void onCancelled() {
			// Hides the spinner and clears the field, so a cancelled load leaves no indicator
			// behind.
			indicator.setVisibility(View.GONE);
			liveScoreTask = null;	
			super.onCancelled();	
		}
		
		@Override
		protected void onProgressUpdate(Integer... progress) {
			super.onProgressUpdate(progress);
		}
		@Override
		protected String doInBackground(String... strings) {			
			// Returns null whenever no HTTP 200 body is read. In that case message explains why.
			String url = strings[0];
			HttpURLConnection conn = null;
			String responseResult = null;       	
			String networkError = "";		
			
			
			if (isCancelled()) return responseResult;

			// The network error text is resolved up front because the catch block below only
			// assigns it.
			if (mContext != null) {
				networkError = mContext.getResources().getString(R.string.network_error);
			}
			
			try {
				URL dataDownloadURL;
				dataDownloadURL = new URL(url.trim());
                // Keep-alive is turned off for the whole process, both before connecting and again
                // after disconnecting.
                System.setProperty("http.keepAlive", "false");
				conn = (HttpURLConnection) dataDownloadURL.openConnection();
				conn.setDoInput(true);
				conn.setUseCaches(false);
				conn.setRequestMethod("GET");
				conn.setRequestProperty("Cache-Control", "no-cache");
				conn.setRequestProperty("Accept", "application/json");
				// Any status other than 200 skips reading and records "server error : " followed
				// by the code.
				int serverResponseCode = conn.getResponseCode();					
				if(serverResponseCode == HttpURLConnection.HTTP_OK){
					InputStream instream = conn.getInputStream();
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					byte[] byteBuffer = new byte[1024];			
					byte[] byteData = null;
					int nLength = 0;
					
					// Copies the body in 1024-byte chunks until end of stream. The bytes are
					// decoded with the platform default charset.
					while((nLength = instream.read(byteBuffer, 0, byteBuffer.length)) != -1) {
						baos.write(byteBuffer, 0, nLength);
					}
					byteData = baos.toByteArray();
					responseResult = new String(byteData);
					
					if(instream != null) instream.close();
				} else {
					message = "server error : "+serverResponseCode;
				}					
				
			} catch (SocketTimeoutException e) {
				e.printStackTrace();
				message ="Timeout Error";
			} catch(IOException e) {
				e.printStackTrace();
				message = networkError;
			}	finally {
				try{ 				
					// conn is still null if creating the URL or opening the connection threw, so
					// this call sits in its own try.
					conn.disconnect(); 
	                System.setProperty("http.keepAlive", "false");
				} catch (Exception e) { 
					e.printStackTrace(); 
					} 
			}
			
			return responseResult;
		}

		@Override
		protected void onPreExecute() {
			indicator.setVisibility(View.VISIBLE);
			// The old rows are dropped before the request starts, so a failed load ends with empty
			// pages and not stale ones.
			liveData = new ArrayList<LiveScoreItem>();
			super.onPreExecute();
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			
			try {						
				
				// The tab lists are rebuilt on every load. Index 0 is the localized "all" label,
				// and the favorites follow in cursor order.
				if (tabsSeq == null) {
					tabsSeq = new ArrayList<String>();
				} else {
					tabsSeq.clear();
				}
				
				if (tabsTitle == null) {
					tabsTitle = new ArrayList<String>();
				} else {
					tabsTitle.clear();
				}
				
				
				String all = mContext.getResources().getString(R.string.all);
				tabsSeq.add(all);
				tabsTitle.add(all);
				
				String country = prfs.getString("local_country", mContext.getResources().getConfiguration().locale.getCountry());
				String lang = CommonUtils.getAPILanguageCode(localLanguage, country);
				
				// Reads the favorites for the API language code. The finally block closes the
				// cursor and the database even if a read fails.
				dbHelper = new GameDBAdapter(getActivity());
				dbHelper.open();
				Cursor mCursor = null;
				try {
					mCursor = dbHelper.getMyFavoriteData(lang);
		
					while (mCursor.moveToNext()) {
						tabsSeq.add(mCursor.getString(mCursor.getColumnIndex("league_seq")));
						tabsTitle.add(mCursor.getString(mCursor.getColumnIndex("league_name")));
					}
				} finally {
					if (mCursor != null) {
						mCursor.close();
					}
					dbHelper.close();	
				}
				
					try {
						// a failed download leaves result null; keep the empty list so the UI still recovers
						if (result != null) {
							// Parsing must come after the tab rebuild, because jsonParsing orders
							// and keeps rows by the keys now in tabsSeq.
							liveData = jsonParsing(result);
						}
					} catch (JSONException e) {
						e.printStackTrace();
						message = "Data Parsing Error";
					}
				
				// Restarts the refresh clock that onResume measures from.
				timeCheck					= System.currentTimeMillis();
				indicator.setVisibility(View.GONE);
				
				SimpleDateFormat  sdf = new SimpleDateFormat("EEE, dd MMM yyyy", Locale.US);	 
				if(CommonUtils.isKorea(localLanguage)){
					sdf = new SimpleDateFormat("yyyy년 MM월 dd일 (EEE)", Locale.KOREAN);	
				}			
				String date = sdf.format(cal.getTime());
				CurrentDate.setText(date);					
				if (mSectionsPagerAdapter != null) {
					try {
						mSectionsPagerAdapter.notifyDataSetChanged();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// Re-enables the day buttons, which onClick and onActivityResult disable to block
				// repeated taps during a load.
				prevGame.setClickable(true);
				nextGame.setClickable(true);					
				
				if (message.length() > 0) {
					Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		/**
		 * Expects a "game_info" array of "|"-delimited strings. Field 13 is the state code checked
		 * against the filter, field 30 is the league key, fields 9 and 10 are the scores, and
		 * fields 11 and 12 build the logo URLs.
		 */
		private ArrayList<LiveScoreItem> jsonParsing(String data) throws JSONException {
			ArrayList<LiveScoreItem> returnData 		= new ArrayList<LiveScoreItem>();
            String menu                       			= prfs.getString(itemNumber, "a|i|e|c");            
            String[] filterData							= new String(menu).split("\\|",-1);
            json 										= new JSONObject(data);

            
            if(json.has("game_info")) {
            	JSONArray arr_results = json.getJSONArray("game_info");

                try {
					HashMap<String, ArrayList<LiveScoreItem>> sortData = new HashMap<String, ArrayList<LiveScoreItem>>();                		
                	for (int i = 0; i < arr_results.length(); i++) {           
                	    String[] splitData							= new String(arr_results.getString(i)).split("\\|",-1);
                	    float homeScore								= 0;
                	    float awayScore								= 0;
                		String homeLogo								= "http://img.scoreapp.example/data/sports_db/team_"+splitData[11]+"_s.gif";
                	    String awayLogo 							= "http://img.scoreapp.example/data/sports_db/team_"+splitData[12]+"_s.gif";
                	    
                	    try {
                	    	// An empty score field leaves the score at 0. A non-numeric one is
                	    	// logged and also leaves 0.
                	    	if (splitData[9].length() > 0) { 
                	    		homeScore = Float.parseFloat(splitData[9]);
                	    	}
                	   
	                	    if (splitData[10].length() > 0) {
	                	    	awayScore = Float.parseFloat(splitData[10]);
	                	    }
                	    } catch (NumberFormatException e) { e.printStackTrace(); }                	    

                	    String isHomeKorean = "";
                	    String isAwayKorean = "";
                	    String isAnalytics = "";
                	    // Fields 25, 26 and 29 are read only for the exact language "ko".
                	    // Otherwise they stay empty strings.
                	    if (localLanguage.equals("ko")) {
                	    	isHomeKorean = splitData[25];
                	    	isAwayKorean = splitData[26];
                	    	isAnalytics = splitData[29];
                	    }
                	    
    					// Rows are grouped by league key. A group list is created even when the
    					// row is then filtered out.
    					if (sortData.get(splitData[30]) == null) {
    						sortData.put(splitData[30], new ArrayList<LiveScoreItem>());
    					}	                	    
    					
	                	    // An empty stored filter lets every row through. A filter saved by the
	                	    // dialog always has four slots, and "|||" matches only rows whose
	                	    // state code is empty.
	                	    if (menu.equals("")) 
	                		{
	                	    	sortData.get(splitData[30]).add(new LiveScoreItem(splitData[1], splitData[1],  splitData[2], splitData[3], splitData[4], splitData[5], 
	                 								 splitData[6], splitData[7], splitData[8], homeScore, awayScore, homeLogo, awayLogo, 
	                 								 splitData[13],splitData[14], isHomeKorean, isAwayKorean, isAnalytics,splitData[30], splitData[34]));
	    			}  else {
	                		// Each filter slot is compared with the state code. With the default
	                		// "a|i|e|c", states a, i, e and c all pass. A row is added once, at
	                		// the first slot that matches.
	                		for(int z=0; z < filterData.length; z++) 
	                		{		
	                			if(filterData[z].equals(splitData[13])) 
	                			{
	                				sortData.get(splitData[30]).add(new LiveScoreItem(splitData[1],  splitData[1],  splitData[2], splitData[3], splitData[4], splitData[5], 
	                						 					 splitData[6], splitData[7], splitData[8], homeScore, awayScore, homeLogo, awayLogo, 
	                							                 splitData[13],splitData[14], isHomeKorean,isAwayKorean, isAnalytics, splitData[30], splitData[34]));
	                				break;
	                			} 
	                 		}
	                	}                		
                	}
                	

                	
                	// Merges the groups in tab order and skips index 0. With tabsSeq
                	// ["All","12","7"], all league 12 rows come first, then league 7. Keys that
                	// are not favorites are left out.
                	for (int i = 1; i < tabsSeq.size(); i++) {
                		if (sortData.get(tabsSeq.get(i)) != null) {
                			returnData.addAll(sortData.get(tabsSeq.get(i)));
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
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
		DateFormat df ;
		TimeZone gmtTz;
		String sTodayDate;
		String date;
		String gmt;
		
		switch (v.getId()) {
		case R.id.current_date:				
			// Opens the date picker for a result. The chosen day arrives in onActivityResult.
			startActivityForResult(new Intent(getActivity(),CalendarSelector.class), DATE_REQUEST_CODE);
			//setting move in, move out anim
			getActivity().overridePendingTransition(R.anim.push_in, R.anim.push_out);
			break;
			
		case R.id.prev_game:
			// The button stays disabled until onPostExecute runs, so each tap moves exactly one
			// day per load.
			prevGame.setClickable(false);
			cal.add(Calendar.DATE, -1);				
			date = sdf.format(cal.getTime());
			
			df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);		
			// The offset is recomputed for the new day because it is derived from cal's own
			// instant and can differ from the previous day. The local gmt hides the field, which
			// is left unchanged here.
			sTodayDate=df.format(cal.getTime());	
						
			gmtTz = TimeZone.getTimeZone("GMT");
			df.setTimeZone(gmtTz);

			gmt = CommonUtils.INSTANCE.getHoursDiff(df.format(cal.getTime()), sTodayDate);		
			mParam = "&date="+date+"&gmt="+gmt;		
			getLiveScoreData();
			

			break;
		case R.id.next_game:
			nextGame.setClickable(false);
			cal.add(Calendar.DATE, 1);				
			date = sdf.format(cal.getTime());
			
			df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);		
			sTodayDate=df.format(cal.getTime());	
						
			gmtTz = TimeZone.getTimeZone("GMT");
			df.setTimeZone(gmtTz);

			gmt = CommonUtils.INSTANCE.getHoursDiff(df.format(cal.getTime()), sTodayDate);		
			mParam = "&date="+date+"&gmt="+gmt;		
			getLiveScoreData();
			break;
		}
		
	}
	
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		switch (requestCode) {			
			case FavoriteLeague.DATE_REQUEST_CODE:
				if (resultCode == Activity.RESULT_OK && intent != null) {
					prevGame.setClickable(false);
					nextGame.setClickable(false);
					// Goes back to the first page, since the tabs and their data are about to be
					// rebuilt.
					mViewPager.setCurrentItem(0);
					// CalendarSelector returns the day as "yyyy-MM-dd" under "resultSetting". The
					// same string goes straight into mParam.
					String date = intent.getExtras().getString("resultSetting");
					SimpleDateFormat  formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
					Date selected_date = null;
					try {
						selected_date = formatter.parse(date);
					} catch (ParseException e) {
						e.printStackTrace();
					}
					// Parsing gives local midnight of that day, so cal drops its previous time of
					// day before the offset is computed.
					cal.setTime(selected_date);
					
					DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);		
					String sTodayDate=df.format(cal.getTime());  
					
					TimeZone gmtTz = TimeZone.getTimeZone("GMT");
					df.setTimeZone(gmtTz);

					String sTargetDate = df.format(cal.getTime());		
					gmt = CommonUtils.INSTANCE.getHoursDiff(sTargetDate, sTodayDate);		
					mParam = "&date="+date+"&gmt="+gmt;		
					getLiveScoreData();
				}
		}
		
	}	
	
	
}
