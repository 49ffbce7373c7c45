/*
 * Shows the detail screen for one tennis match: a header with players, scores, rankings and match
 * state, and a three-page pager below it. The header is first filled from the LiveScoreItem in the
 * launching intent. onCreate then builds a query URL and starts DetailDataAyncTask, whose
 * background step downloads JSON and splits its "detail_info" field into a LiveScoreDetailItem.
 * When that item reaches the UI thread it is stored in recordData, the tab titles and
 * DetailSectionsPagerAdapter are created, and the header is redrawn from the fresh data. The
 * pager's pages read recordData, date and liveObj when they are built, so the adapter is only
 * created after a successful download. The screen also carries a banner, a delayed interstitial
 * and a cheer button that leads to login or to LiveCommentActivity depending on stored
 * preferences.
 */
package com.prinorio.tennis;

import com.prinorio.ui.etc.GameDBAdapter;
import com.prinorio.ui.detail.liveComment.LiveCommentActivity;
import com.prinorio.ui.user.login.LoginActivity;
import com.prinorio.util.CommonUtils;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.admixer.AdInfo;
import com.admixer.AdView;
import com.admixer.AdViewListener;
import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.prinorio.BaseActivity;
import com.prinorio.CheerFragment;
import com.prinorio.GameRecordFragment;
import com.prinorio.R;
import com.prinorio.base.ScoreApp;
import com.prinorio.library.NewPagerSlidingTabStrip;
import com.prinorio.model.HistoryGameItem;
import com.prinorio.model.LiveScoreDetailItem;
import com.prinorio.model.LiveScoreItem;
import com.prinorio.model.RecentGameItem;
import com.prinorio.utill.AnalyticsUtils;
import com.prinorio.utill.ImageDownloader;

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
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Owns the whole screen. The header views, the parsed data and the pager adapter are shared by
 * onCreate, the inner AsyncTask and the inner adapter, which all run on the UI thread except
 * doInBackground.
 */
public class TennisDetailActivity extends BaseActivity implements View.OnClickListener, AdViewListener{
	
	/**
	 * Request code checked in onActivityResult; a RESULT_OK answer carrying it shows the
	 * interstitial if one has finished loading.
	 */
	public static final int INTERSTITIAL_VIEW = 9000; 

	/**
	 * Request code for LiveCommentActivity; when that activity returns RESULT_OK with isRefresh
	 * set, the pager is told to rebuild its pages.
	 */
	private final int CHEER_WRITE_REFRESH = 8000;
	
	private SharedPreferences pref;
	private TextView gameDate, gameBroadcasting, gameState;
	private TextView homeTeamName, homeTeamRank, homeTeamKorean;
	private TextView awayTeamName, awayTeamRank, awayTeamKorean;
	private TextView homeTeamScore, awayTeamScore;
	private ImageView homeTeamLogo, awayTeamLogo;
	private ImageView btnCheer;
	/**
	 * running gates the download and is toggled by the task through setRunning. isCheerToastShow
	 * starts true in onCreate and flips to false after the first long-press hint, so the hint
	 * appears once per activity instance.
	 */
	private boolean running, isCheerToastShow;
	private Intent intent;
	/**
	 * game_date comes from liveObj and is copied into the parsed item. date and game_no are raw
	 * intent extras used in the request URL. gameNumber and gameType go to the cheer page and
	 * LiveCommentActivity. lang is the API language code built from the stored or device locale.
	 */
	private String game_date, game_no, date, gameNumber, gameType, lang;
	private ImageDownloader logoDownloader = new ImageDownloader();
	/**
	 * Match summary parcelled in the "game" extra; onCreate dereferences it at once, so the extra
	 * is required.
	 */
	private LiveScoreItem liveObj;
	private GameDBAdapter dbHelper;
	
	private ViewPager mViewPager;
	private NewPagerSlidingTabStrip tabs;
	private DetailSectionsPagerAdapter mSectionsPagerAdapter;
	/**
	 * Stays null until the task returns a result. onPageSelected and the adapter's getCount and
	 * getPageTitle depend on it, which is why the adapter is created only after it is filled.
	 */
	private ArrayList<String> tabsTitle;
	
	/**
	 * Parsed detail handed to the info and record pages as a Parcelable argument.
	 */
	private LiveScoreDetailItem recordData;
	private DetailDataAyncTask detailAyncTask;
	
	/**
	 * Draws the header from the intent's summary, starts the download and schedules the ads. The
	 * header is drawn a second time when the download returns.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tennis_detail_activity);
		
		mToolbar = (Toolbar) findViewById(R.id.toolbar);
		mToolbar.setTitle("");

		if (mToolbar != null) {
			setSupportActionBar(mToolbar);
		}

		getSupportActionBar().setTitle(R.string.menu_22);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		mToolbar.setNavigationIcon(R.drawable.ic_action_back);
		mToolbar.setTitleTextColor(getResources().getColor(R.color.toolbar_bg_color));
		
		// Set here so the cheer-page hint can show once for this instance.
		isCheerToastShow = true;
		
		// The intent supplies both the parcelled summary and separate date and game_no strings.
		// The URL below uses the strings, while the header uses the summary.
		intent = getIntent();
		liveObj = intent.getParcelableExtra("game");
		game_date = liveObj.getGameDate();
		date = intent.getStringExtra("date");
		game_no = intent.getStringExtra("game_no");
		gameNumber = liveObj.getGameUid();
		gameType = liveObj.getGameType();

		btnCheer = (ImageView) findViewById(R.id.btn_send);
		btnCheer.setOnClickListener(this);
		gameDate = (TextView) findViewById(R.id.detail_game_date);
		gameBroadcasting = (TextView) findViewById(R.id.detail_game_broadcasting);
		gameState = (TextView) findViewById(R.id.detail_game_state);
		
		homeTeamLogo = (ImageView) findViewById(R.id.detail_home_team_logo);
		homeTeamName = (TextView) findViewById(R.id.detail_home_team_name);
		homeTeamRank = (TextView) findViewById(R.id.detail_home_team_rank);
		homeTeamKorean = (TextView) findViewById(R.id.detail_home_team_korean);
		homeTeamScore = (TextView) findViewById(R.id.detail_home_team_score);
		
		awayTeamLogo = (ImageView) findViewById(R.id.detail_away_team_logo);
		awayTeamName = (TextView) findViewById(R.id.detail_away_team_name);
		awayTeamRank = (TextView) findViewById(R.id.detail_away_team_rank);
		awayTeamKorean = (TextView) findViewById(R.id.detail_away_team_korean);
		awayTeamScore = (TextView) findViewById(R.id.detail_away_team_score);
		
		mViewPager = (ViewPager) findViewById(R.id.pager);
		tabs = (NewPagerSlidingTabStrip) findViewById(R.id.tabs);
		
		homeTeamName.setText(liveObj.getHomeTeamFullName());
		// Clears fake bold so both names start plain; the finished-match branch below adds it back
		// to the winner.
		homeTeamName.setPaintFlags(homeTeamName.getPaintFlags() & ~Paint.FAKE_BOLD_TEXT_FLAG);
		
		awayTeamName.setText(liveObj.getAwayTeamFullName());
		awayTeamName.setPaintFlags(awayTeamName.getPaintFlags() & ~Paint.FAKE_BOLD_TEXT_FLAG);
		
		// The cast truncates fractional scores, so 6.5 shows as 6; the task later redraws the
		// scores and keeps fractions.
		homeTeamScore.setText(String.valueOf((int)liveObj.getHomeTeamScore()));
		awayTeamScore.setText(String.valueOf((int)liveObj.getAwayTeamScore()));
		
		// Every dot becomes a slash. getItem later splits this displayed text on a space and takes
		// the second piece, so the text must contain a space.
		gameDate.setText(liveObj.getGameDate().replace(".", "/"));
		
		pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// The stored local_language and local_country preferences take priority over the device
		// locale. Their pair becomes the API language code, and localLanguage alone picks the
		// endpoint further down.
		String localLanguage = pref.getString("local_language", getResources().getConfiguration().locale.getLanguage()).toString();
		String country = pref.getString("local_country", getResources().getConfiguration().locale.getCountry()).toString();
		lang = CommonUtils.getAPILanguageCode(localLanguage, country);
		
		// State codes from the summary work as follows. "e" draws the end badge and colours the
		// scores. "a" and any unknown code draw the before badge. "i" shows the result text on the
		// in-progress badge. "c" draws the cancel text in red.
		if(liveObj.getGameState().equals("e")) {
			
			String endString = getApplicationContext().getResources().getString(R.string.game_end_short);
			
			gameState.setBackgroundResource(R.drawable.game_end);
			gameState.setTextColor(Color.WHITE);
			gameState.setText(endString);
			
			// The higher score gets bold text in the win colour and a bold name, and the other
			// score gets the lose colour. On a tie both scores take the lose colour and neither
			// name is bolded here.
			if(liveObj.getHomeTeamScore() > liveObj.getAwayTeamScore()) {
				homeTeamScore.setTypeface(Typeface.DEFAULT_BOLD);
				homeTeamScore.setTextColor(getApplicationContext().getResources().getColor(R.color.win_score_color));
				awayTeamScore.setTypeface(Typeface.DEFAULT);
				awayTeamScore.setTextColor(getApplicationContext().getResources().getColor(R.color.lose_score_color));
				
				homeTeamName.setText(liveObj.getHomeTeamFullName());
				homeTeamName.setPaintFlags(homeTeamName.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
				
				awayTeamName.setText(liveObj.getAwayTeamFullName());
				
			} else if(liveObj.getHomeTeamScore() < liveObj.getAwayTeamScore()) {
				homeTeamScore.setTextColor(getApplicationContext().getResources().getColor(R.color.lose_score_color));
				homeTeamScore.setTypeface(Typeface.DEFAULT);
				awayTeamScore.setTextColor(getApplicationContext().getResources().getColor(R.color.win_score_color));
				awayTeamScore.setTypeface(Typeface.DEFAULT_BOLD);
				
				awayTeamName.setText(liveObj.getAwayTeamFullName());
				awayTeamName.setPaintFlags(awayTeamName.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
				
				homeTeamName.setText(liveObj.getHomeTeamFullName());
				
			} else {
				homeTeamScore.setTextColor(getApplicationContext().getResources().getColor(R.color.lose_score_color));
				awayTeamScore.setTextColor(getApplicationContext().getResources().getColor(R.color.lose_score_color));
				
				homeTeamName.setText(liveObj.getHomeTeamFullName());
				awayTeamName.setText(liveObj.getAwayTeamFullName());
			}
			
			// This check is separate from the score comparison: a result of "w" bolds the home
			// name and "l" bolds the away name, so a name can be bolded by either rule.
			if(liveObj.getGameResult().equals("w")){
				homeTeamName.setPaintFlags(homeTeamName.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
			}else if(liveObj.getGameResult().equals("l")){
				awayTeamName.setPaintFlags(awayTeamName.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
			}
			
		} else if(liveObj.getGameState().equals("a")) {
			String beforeString = getApplicationContext().getResources().getString(R.string.game_before);
			gameState.setBackgroundResource(R.drawable.game_bf);
			gameState.setTextColor(Color.BLACK);
			gameState.setText(beforeString);
			
		} else if(liveObj.getGameState().equals("i")) {
			gameState.setBackgroundResource(R.drawable.game_ing);
			gameState.setTextColor(Color.BLACK);
			// For a game in progress the badge text is the result string itself, not a fixed
			// label.
			gameState.setText(liveObj.getGameResult());
		} else if(liveObj.getGameState().equals("c")) {
			String cancelString = getApplicationContext().getResources().getString(R.string.game_cancel);
			gameState.setBackgroundResource(R.drawable.game_bf);
			gameState.setTextColor(Color.RED);
			gameState.setText(cancelString);
		} else {
			String beforeString = getApplicationContext().getResources().getString(R.string.game_before);
			gameState.setBackgroundResource(R.drawable.game_bf);
			gameState.setTextColor(Color.BLACK);
			gameState.setText(beforeString);
		}
		
		// gmt stays empty if anything below throws, and the request is still sent with an empty
		// gmt parameter.
		String gmt = "";
		try {
			// The text after the first ")" in the game date is taken as the clock time. For a
			// value ending in ") 19:30", time[1].trim() is "19:30" and the parsed string becomes
			// date + " 19:30:00". A date without ")" leaves time with one element, and the outer
			// catch absorbs the index error.
			String[] time = new String(liveObj.getGameDate()).split("\\)", -1);
			
			DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
			
			// If parsing fails, converDate keeps the current instant, so the offset is still
			// computed from now.
			Date converDate = new Date();
			try {
				converDate = df.parse(date + " " + time[1].trim() + ":00");
			} catch (ParseException e) {
				e.printStackTrace();
			}
			
			// The same instant is formatted twice, first in the device zone and then in GMT. With
			// the device at GMT+9, 19:30:00 local becomes 10:30:00 in GMT, and getHoursDiff
			// receives both strings.
			String sTodayDate = df.format(converDate);
			
			TimeZone gmtTz = TimeZone.getTimeZone("GMT");
			df.setTimeZone(gmtTz);
			
			String sTargetDate = df.format(converDate);
			
			gmt = CommonUtils.INSTANCE.getHoursDiff(sTargetDate, sTodayDate);
			
		} catch(Exception e) {
			e.printStackTrace();
		}
		
		// Query for the detail endpoint; non-Korean locales switch to the en_ variant with the
		// same parameters.
		String url = "http://api.scoreboard.example/app/gameinfo_json.htm?game_category=live&date="+date+"&game_no="+game_no+"&lang="+lang+"&gmt="+gmt+"&team_name=simple";
		
		if(!localLanguage.equals("ko")) {
			url = "http://api.scoreboard.example/app/en_gameinfo_json.htm?game_category=live&date="+date+"&game_no="+game_no+"&lang="+lang+"&gmt="+gmt+"&team_name=simple";
		}
		// The task reference is kept so onDestroy can cancel it.
		detailAyncTask = new DetailDataAyncTask();
		detailAyncTask.execute(url);
		
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int state) {
				
			}
			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				
			}
			
			@Override
			public void onPageSelected(int position) {
				
				// A page can be selected before the download succeeds; with no titles there is
				// nothing to check.
				if(tabsTitle == null) return;
				
				// The last page is the cheer page that getItem builds at position 2. The hint
				// shows only for the "kr" language code and only on the first visit.
				if(position == tabsTitle.size()-1 && lang.equals("kr")) {
					if(isCheerToastShow) {
						Toast.makeText(getApplicationContext(), getResources().getString(R.string.long_press_message), Toast.LENGTH_SHORT).show();
						isCheerToastShow = false;
					}
				}
			}
		});
		
		// initInterestBtn reads liveObj, so it must run after the intent has been read above.
		initInterestBtn();
		addBannerView();
		
		// The first interstitial is requested 1.5 seconds after creation through mHandler.
		// onDestroy clears that handler, so the load does not run after the activity is gone.
		final Runnable mRunnable = new Runnable() {

			@Override
			public void run() {
				
				getAdmobAd();
			}
		};
		mHandler.postDelayed(mRunnable, 1500);
		
		
		// [START screen_view_hit]
		Tracker t = ((ScoreApp) getApplication()).getTracker(ScoreApp.TrackerName.APP_TRACKER);
		// Reports a screen view under the tennis detail name to the app's analytics tracker.
		t.setScreenName(AnalyticsUtils.PV_NAME_DETAIL_TENNIS);
		t.send(new HitBuilders.ScreenViewBuilder().build());
		// [END screen_view_hit]
		
		
	}
	
	/**
	 * Replaced by a new instance on every call of getAdmobAd, including after each close, so the
	 * field holds the most recent ad.
	 */
	private InterstitialAd mInterstitialAdmob;
	private final Handler mHandler = new Handler();
	
	/**
	 * Creates an interstitial, wires its listener and starts a load. The ad is only shown from
	 * onActivityResult, not here.
	 */
	private void getAdmobAd() {
		
		mInterstitialAdmob = new InterstitialAd(this);
		mInterstitialAdmob.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
		mInterstitialAdmob.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				
			}
			
			@Override
			public void onAdOpened() {
				
			}
			
			// A click that leaves the app is reported to AppsFlyer as af_ad_click with
			// interstitial and admob parameters.
			@Override
			public void onAdLeftApplication() {
				
				Map<String, Object> eventValue = new HashMap<String, Object>();
				eventValue.put("af_content_type", "PHOTO_VIEW");
				eventValue.put("af_param_1", "INTERSTITIAL");
				eventValue.put("af_param_2", "admob");
				eventValue.put("af_param_3", "CPC");
				
				AppsFlyerLib.trackEvent(TennisDetailActivity.this, "af_ad_click", eventValue);
			}
			
			@Override
			public void onAdFailedToLoad(int errorCode) {
				
			}
			
			// Closing an ad at once builds and loads a fresh one, so a later show request finds
			// one ready.
			@Override
			public void onAdClosed() {
				getAdmobAd();
			}
		});
		
		// On a brand-new instance neither flag is set yet, so the load starts right away.
		if(!mInterstitialAdmob.isLoading() && !mInterstitialAdmob.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().build();
			mInterstitialAdmob.loadAd(adRequest);
		}
		
	}
		
	@Override
    protected void onResume() {
        super.onResume();
        
        // AppsFlyer session tracking is paired with onActivityPause in onPause below.
        AppsFlyerLib.onActivityResume(this);

    }
    
    @Override
    protected void onPause() {
        super.onPause();
        AppsFlyerLib.onActivityPause(this);
    }	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {		
		switch (item.getItemId()) {
			// Respond to the action bar's Up/Home button
			case android.R.id.home:
				// Up closes the screen with no exit animation; the call still falls through to
				// super.
				finish();
				overridePendingTransition(0,0);
				
				break;
				
			default :
				break;
		}
		
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Binds the AdMixer banner declared in the layout, with test mode off. This activity is the
	 * listener, so onClickedAd, onReceivedAd and onFailedToReceiveAd receive its events.
	 */
	void addBannerView() {
        AdInfo adInfo = new AdInfo("YOUR_ADMIXER_MEDIA_KEY");
        adInfo.setTestMode(false);

        AdView adView = (AdView) findViewById(R.id.ad_view);
        adView.setAdInfo(adInfo, this);
        adView.setAdViewListener(this);
        adView.setAdAnimation(AdView.AdAnimation.TopSlide);
        
    }
	
	@Override
	public void onDestroy() {
		// Cancelling triggers onCancelled, which clears running. Pending handler posts are removed
		// so getAdmobAd cannot run after destruction.
		if(detailAyncTask != null) {
			detailAyncTask.cancel(true);
		}
		mHandler.removeCallbacksAndMessages(null);
		// Exceptions from the base onDestroy are printed instead of propagated.
		try {
			super.onDestroy();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Downloads and parses the match detail off the UI thread, then redraws the header and builds
	 * the pager. message carries the error text from doInBackground to onPostExecute; json and
	 * parseData hold the last parse.
	 */
	private class DetailDataAyncTask extends AsyncTask<String, Integer, LiveScoreDetailItem> {
		
		String message = "";
		JSONObject json = null;
		LiveScoreDetailItem parseData = null;
		
		@Override
		protected LiveScoreDetailItem doInBackground(String... params) {

			// running is set true in onPreExecute before this runs. If it has been cleared, no
			// request is made and null comes back, which onPostExecute treats as a failure.
			if (running) {
				String urlString = params[0];
				String resultStr = "";
				InputStream instream = null;
				ByteArrayOutputStream baos = null;
				HttpURLConnection conn = null;
				String network_error = getApplicationContext().getResources().getString(R.string.network_error);
				// Error text depends on the failure: a timeout gets its own text, and every other
				// I/O or runtime failure shows the localised network_error string.
				try {
					URL url = new URL(urlString.trim());
					
					// Keep-alive is switched off globally before connecting and again after
					// disconnecting.
					System.setProperty("http.keepAlive", "false");
					conn = (HttpURLConnection) url.openConnection();
					conn.setDoInput(true);
					conn.setUseCaches(false);
					conn.setRequestMethod("GET");
					conn.setRequestProperty("Cache-Control", "no-cache");
					conn.setRequestProperty("Accept", "application/json");
					
					// Only HTTP 200 reads a body. Any other code leaves parseData null and sets
					// message, for example "server error : 404".
					int response = conn.getResponseCode();					
					if (response == HttpURLConnection.HTTP_OK) {
						instream = conn.getInputStream();
						baos = new ByteArrayOutputStream();
						// The body is copied in 1024-byte chunks until read returns -1, then
						// decoded with the platform default charset.
						byte[] byteBuffer = new byte[1024];
						byte[] byteData = null;
						int nLength = 0;
						while ((nLength = instream.read(byteBuffer, 0,
								byteBuffer.length)) != -1) {
							baos.write(byteBuffer, 0, nLength);
						}
						byteData = baos.toByteArray();
						resultStr = new String(byteData);
						
						// Any parse failure, such as a short field list or an empty numeric field,
						// is caught here. parseData stays null and the toast reads "Data Parsing
						// Error".
						try {
							parseData = jsonParsing(resultStr);
							message = "";
						} catch (Exception e) {
							e.printStackTrace();
							message = "Data Parsing Error";
						}

						if (instream != null) {
							instream.close();
						}

					} else {
						resultStr = "";
						message = "server error : " + response;
					}
				} catch (SocketTimeoutException e) {
					e.printStackTrace();
					message = "Timeout Error";
				} 
				catch (IOException e) {
					e.printStackTrace();
					message = network_error;
				} catch (Exception e) {
					e.printStackTrace();
					message = network_error;
				} finally {
					
					// conn is still null if the URL or openConnection failed; the exception this
					// raises here is caught and printed.
					try {
						conn.disconnect();
						System.setProperty("http.keepAlive", "false");
					} catch(Exception e) {
						e.printStackTrace();
					}
				}

			}
			return parseData;
		}
		
		@Override
		protected void onCancelled() {
			// Clears running so a cancelled task is not treated as active.
			setRunning(false);
			super.onCancelled();
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
			
		}

		@Override
		protected void onPostExecute(LiveScoreDetailItem result) {
			super.onPostExecute(result);
			
			// running is cleared before the result is inspected, whether the download succeeded or
			// not.
			setRunning(false);
			
			if(result != null) {
				
				recordData = result;
				// The three titles fix the page count at three, and their order matches getItem:
				// info, record, cheer.
				tabsTitle = new ArrayList<String>();
				tabsTitle.add(getResources().getString(R.string.detail_title_1));
				tabsTitle.add(getResources().getString(R.string.detail_title_3));
				tabsTitle.add(getResources().getString(R.string.detail_title_4));

				// Each success creates a new adapter, and the pager and tab strip are bound to it.
				mSectionsPagerAdapter = new DetailSectionsPagerAdapter(getSupportFragmentManager());
				
				mViewPager.setAdapter(mSectionsPagerAdapter);
				tabs.setViewPager(mViewPager);

				gameBroadcasting.setText(result.getGameBroadcasting());
				
				// A ranking is split at the first "(". For "5(120)", home[0] is "5" and home[1] is
				// "120)". Outside kr this shows as a bold orange "5th" followed by " (120)"; for
				// kr it shows "5" followed by " (120)".
				String[] home = new String(result.getHomeRanking()).split("\\(", -1);
				if(home.length > 1) {
					if(!lang.equals("kr")) {
						String convert = home[0];
						// Only exactly "1", "2" and "3" get st, nd and rd; every other number gets
						// th, so "11" becomes "11th".
						if(home[0].equals("1")) {
							convert = home[0] + "st";
						} else if(home[0].equals("2")) {
							convert = home[0] + "nd";
						} else if(home[0].equals("3")) {
							convert = home[0] + "rd";
						} else {
							convert = home[0] + "th";
						}
						
						homeTeamRank.setText(Html.fromHtml("<font color=\"#f26522\"><b>" + convert + "</b></font> (" + home[1]));
					} else {
						homeTeamRank.setText(Html.fromHtml("<font color=\"#f26522\"><b>" + home[0] + "</b></font> (" + home[1]));
					}
					
				}else {
					// A ranking without "(" is shown as it is, and an empty ranking hides the
					// view.
					if(result.getHomeRanking().length() > 0) {
						homeTeamRank.setText(result.getHomeRanking());
					} else {
						homeTeamRank.setVisibility(View.GONE);
					}
				}
				
				// Same rule as the home ranking, applied to the away player.
				String[] away = new String(result.getAwayRanking()).split("\\(", -1);
				if(away.length > 1) {
					
					if(!lang.equals("kr")) {
						String convert = away[0];
						if(away[0].equals("1")) {
							convert = away[0] + "st";
						} else if(away[0].equals("2")) {
							convert = away[0] + "nd";
						} else if(away[0].equals("3")) {
							convert = away[0] + "rd";
						} else {
							convert = away[0] + "th";
						}
						awayTeamRank.setText(Html.fromHtml("<font color=\"#f26522\"><b>" + convert + "</b></font> (" + away[1]));
					} else {
						awayTeamRank.setText(Html.fromHtml("<font color=\"#f26522\"><b>" + away[0] + "</b></font> (" + away[1]));
					}
					
				}else {
					if(result.getAwayRanking().length() > 0) {
						awayTeamRank.setText(result.getAwayRanking());
					} else {
						awayTeamRank.setVisibility(View.GONE);
					}
				}	
							
				// An empty value hides the label; a non-empty one is shown as it is.
				if(result.getHomeTeamIsKorean().length() > 0) {
					homeTeamKorean.setText(result.getHomeTeamIsKorean());
				} else {
					homeTeamKorean.setText("");
					homeTeamKorean.setVisibility(View.GONE);
				}
				if(result.getAwayTeamIsKorean().length() > 0) {
					awayTeamKorean.setText(result.getAwayTeamIsKorean());
				} else {
					awayTeamKorean.setText("");
					awayTeamKorean.setVisibility(View.GONE);
				}
				
				
				// Uses the same state codes as onCreate, but reads them from the downloaded item.
				// States "a", "c" and unknown codes also blank both scores.
				if(result.getGameState().equals("e")) {
					String endString = getApplicationContext().getResources().getString(R.string.game_end_short);
					
					gameState.setBackgroundResource(R.drawable.game_end);
					gameState.setTextColor(Color.WHITE);
					gameState.setText(endString);
					
					// Whole scores drop the decimal, so 6.0 shows "6", while 6.5 keeps "6.5".
					if(result.getHomeTeamScore() == (int)result.getHomeTeamScore()) {
						homeTeamScore.setText(String.valueOf((int)result.getHomeTeamScore()));
						homeTeamScore.setTypeface(Typeface.DEFAULT_BOLD);
					} else {
						homeTeamScore.setText(String.valueOf(result.getHomeTeamScore()));
						homeTeamScore.setTypeface(Typeface.DEFAULT_BOLD);
					}
					
					if(result.getAwayTeamScore() == (int)result.getAwayTeamScore()) {
						awayTeamScore.setText(String.valueOf((int)result.getAwayTeamScore()));
						awayTeamScore.setTypeface(Typeface.DEFAULT_BOLD);
					} else {
						awayTeamScore.setText(String.valueOf(result.getAwayTeamScore()));
						awayTeamScore.setTypeface(Typeface.DEFAULT_BOLD);
					}
					
					// Colours and bolding follow the same win, lose and tie rule as onCreate.
					// Unlike onCreate, the result string's "w" and "l" are not checked here.
					if(result.getHomeTeamScore() > result.getAwayTeamScore()) {
						
						homeTeamScore.setTypeface(Typeface.DEFAULT_BOLD);
						homeTeamScore.setTextColor(getApplicationContext().getResources().getColor(R.color.win_score_color));
						awayTeamScore.setTypeface(Typeface.DEFAULT);
						awayTeamScore.setTextColor(getApplicationContext().getResources().getColor(R.color.lose_score_color));
						
						homeTeamName.setText(result.getHomeTeamFullName());
						homeTeamName.setPaintFlags(homeTeamName.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
						
						awayTeamName.setText(result.getAwayTeamFullName());
						
					} else if(result.getHomeTeamScore() < result.getAwayTeamScore()) {
						
						homeTeamScore.setTextColor(getApplicationContext().getResources().getColor(R.color.lose_score_color));
						homeTeamScore.setTypeface(Typeface.DEFAULT);
						awayTeamScore.setTextColor(getApplicationContext().getResources().getColor(R.color.win_score_color));
						awayTeamScore.setTypeface(Typeface.DEFAULT_BOLD);
						
						awayTeamName.setText(result.getAwayTeamFullName());
						awayTeamName.setPaintFlags(awayTeamName.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
						
						homeTeamName.setText(result.getHomeTeamFullName());
					} else {
						homeTeamScore.setTextColor(getApplicationContext().getResources().getColor(R.color.lose_score_color));
						awayTeamScore.setTextColor(getApplicationContext().getResources().getColor(R.color.lose_score_color));					
						
						homeTeamName.setText(result.getHomeTeamFullName());
						awayTeamName.setText(result.getAwayTeamFullName());
					}
					
					
				} else if(result.getGameState().equals("a")) {
					String beforeString = getApplicationContext().getResources().getString(R.string.game_before);
					gameState.setBackgroundResource(R.drawable.game_bf);
					gameState.setTextColor(Color.BLACK);
					gameState.setText(beforeString);
					
					awayTeamScore.setText("");
					homeTeamScore.setText("");
					
				} else if(result.getGameState().equals("i")) {
					// While in progress, both scores keep bold text in the default colour and the
					// badge shows the result string.
					gameState.setBackgroundResource(R.drawable.game_ing);
					gameState.setTextColor(Color.BLACK);
					
					if(result.getHomeTeamScore() == (int)result.getHomeTeamScore()) {
						homeTeamScore.setText(String.valueOf((int)result.getHomeTeamScore()));
						homeTeamScore.setTypeface(Typeface.DEFAULT_BOLD);
					} else {
						homeTeamScore.setText(String.valueOf(result.getHomeTeamScore()));
						homeTeamScore.setTypeface(Typeface.DEFAULT_BOLD);
					}
					
					if(result.getAwayTeamScore() == (int)result.getAwayTeamScore()) {
						awayTeamScore.setText(String.valueOf((int)result.getAwayTeamScore()));
						awayTeamScore.setTypeface(Typeface.DEFAULT_BOLD);
					} else {
						awayTeamScore.setText(String.valueOf(result.getAwayTeamScore()));
						awayTeamScore.setTypeface(Typeface.DEFAULT_BOLD);
					}
					
					homeTeamScore.setTextColor(getResources().getColor(R.color.default_score_color));
					awayTeamScore.setTextColor(getResources().getColor(R.color.default_score_color));
					
					gameState.setText(result.getGameResult());
				}else if(result.getGameState().equals("c")) {
					String cancelString = getApplicationContext().getResources().getString(R.string.game_cancel);
					gameState.setBackgroundResource(R.drawable.game_bf);
					gameState.setTextColor(Color.RED);
					gameState.setText(cancelString);
					
					awayTeamScore.setText("");
					homeTeamScore.setText("");
					
				}else {
					String beforeString = getApplicationContext().getResources().getString(R.string.game_before);
					gameState.setBackgroundResource(R.drawable.game_bf);
					gameState.setTextColor(Color.BLACK);
					gameState.setText(beforeString);
					
					awayTeamScore.setText("");
					homeTeamScore.setText("");
				}
				
			} else {
				// On failure this call builds no pager and only the error text is shown.
				if(message != null) {
					Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
				}
			}
			
			// Logos come from the parcelled summary, not the download, whatever the outcome.
			// Removing "_s" turns a name like team_12_s.gif into team_12.gif.
			logoDownloader.download(liveObj.getHomeTeamLogo().replace("_s", "").toString(), homeTeamLogo);
			logoDownloader.download(liveObj.getAwayTeamLogo().replace("_s", "").toString(), awayTeamLogo);
		
		}

		@Override
		protected void onPreExecute() {
			// Marks the task active before doInBackground starts, so the gate there passes.
			setRunning(true);
			super.onPreExecute();
		}

		
		/**
		 * Turns the response into a LiveScoreDetailItem. Without a "detail_info" key it returns
		 * null, so onPostExecute takes the failure branch.
		 */
		private LiveScoreDetailItem jsonParsing(String str) throws JSONException {
			
			LiveScoreDetailItem returnData = null;
			
			ArrayList<RecentGameItem> recentData = new ArrayList<RecentGameItem>();
			ArrayList<HistoryGameItem> historyHome = new ArrayList<HistoryGameItem>();
			ArrayList<HistoryGameItem> historyAway = new ArrayList<HistoryGameItem>();
			
			json = new JSONObject(str);
			
			if(json.has("detail_info")) {
				// The field is split on "|" with limit -1, so trailing empty fields are kept and
				// positions stay fixed. At least 112 fields are needed because index 111 is read;
				// fewer cause an index error that the caller reports as a parse error.
				String[] splitData = new String(json.getString("detail_info")).split("\\|", -1);				
				for(int i=0;i<splitData.length;i++) {
					if(splitData[i] == null) {
						splitData[i] = "";
					}
				}
				
				// Fields 8 and 9 become the two scores. Empty or unparsable text leaves 0.0 here,
				// while parse errors in the other numeric fields abort the whole parse.
				float tempFloat_0 = 0.0f;
				float tempFloat_1 = 0.0f;
				try {
					if(splitData[8].length() > 0) {
						tempFloat_0 = Float.parseFloat(splitData[8]);
					}
					if(splitData[9].length() > 0) {
						tempFloat_1 = Float.parseFloat(splitData[9]);
					}
				} catch(NumberFormatException e) {
					e.printStackTrace();
				}
				
				
				// Logo URLs are built from fields 10 and 11 with an _s suffix.
				String homeLOGO = "http://img.scoreboard.example/data/sports_db/team_"+splitData[10]+"_s.gif";
				String awayLOGO = "http://img.scoreboard.example/data/sports_db/team_"+splitData[11]+"_s.gif";
				
				// Two recent-game records take six fields each, from 44 to 55. The constructor's
				// argument order differs from field order, with fields 48, 49, 54 and 55 parsed as
				// floats.
				recentData.add(new RecentGameItem(splitData[44], splitData[45], splitData[46], Float.parseFloat(splitData[48]), splitData[47], Float.parseFloat(splitData[49])));
				recentData.add(new RecentGameItem(splitData[50], splitData[51], splitData[52], Float.parseFloat(splitData[54]), splitData[53], Float.parseFloat(splitData[55])));
				
				// Home history takes five records of five fields each, 56 through 80, and away
				// history takes 81 through 105. In each group the fourth and fifth fields are
				// floats passed before the third.
				historyHome.add(new HistoryGameItem(splitData[56], splitData[57], Float.parseFloat(splitData[59]), Float.parseFloat(splitData[60]), splitData[58]));
				historyHome.add(new HistoryGameItem(splitData[61], splitData[62], Float.parseFloat(splitData[64]), Float.parseFloat(splitData[65]), splitData[63]));
				historyHome.add(new HistoryGameItem(splitData[66], splitData[67], Float.parseFloat(splitData[69]), Float.parseFloat(splitData[70]), splitData[68]));
				historyHome.add(new HistoryGameItem(splitData[71], splitData[72], Float.parseFloat(splitData[74]), Float.parseFloat(splitData[75]), splitData[73]));
				historyHome.add(new HistoryGameItem(splitData[76], splitData[77], Float.parseFloat(splitData[79]), Float.parseFloat(splitData[80]), splitData[78]));
				
				historyAway.add(new HistoryGameItem(splitData[81], splitData[82], Float.parseFloat(splitData[84]), Float.parseFloat(splitData[85]), splitData[83]));
				historyAway.add(new HistoryGameItem(splitData[86], splitData[87], Float.parseFloat(splitData[89]), Float.parseFloat(splitData[90]), splitData[88]));
				historyAway.add(new HistoryGameItem(splitData[91], splitData[92], Float.parseFloat(splitData[94]), Float.parseFloat(splitData[95]), splitData[93]));
				historyAway.add(new HistoryGameItem(splitData[96], splitData[97], Float.parseFloat(splitData[99]), Float.parseFloat(splitData[100]), splitData[98]));
				historyAway.add(new HistoryGameItem(splitData[101], splitData[102], Float.parseFloat(splitData[104]), Float.parseFloat(splitData[105]), splitData[103]));
				
				// Field 1 fills the first two arguments, and game_date comes from the activity,
				// not the response. Field 18 moves to after field 30, fields 106 and 107 follow
				// field 13, and field 44 is reused after the lists. The last slots take fixed
				// values and field 111.
				returnData = new LiveScoreDetailItem(splitData[1], splitData[1], game_date, splitData[2], splitData[3], splitData[4], splitData[5], splitData[6], splitData[7],
						tempFloat_0, tempFloat_1, homeLOGO, awayLOGO, 
						splitData[12], splitData[13], splitData[106], splitData[107], splitData[14], 
						splitData[15], splitData[16], splitData[17], splitData[19], splitData[20], splitData[21], splitData[22], splitData[23],
						splitData[24], splitData[25], splitData[26], splitData[27], splitData[28], splitData[29], splitData[30], splitData[18],
						splitData[31], splitData[32], splitData[33], splitData[34], splitData[35], splitData[36], splitData[37], 
						splitData[38], splitData[39], splitData[40], splitData[41], splitData[42], 
						splitData[43],
						recentData, historyHome, historyAway, splitData[44], "", "", "n", "", splitData[111]); 
				
			}
			
			return returnData;
		}
	}

	/**
	 * Serves the three pages. Its methods read tabsTitle, recordData and the header text, so it is
	 * created only after a successful download.
	 */
	public class DetailSectionsPagerAdapter extends FragmentStatePagerAdapter implements NewPagerSlidingTabStrip.CustomTabProvider {

		public DetailSectionsPagerAdapter(FragmentManager fm) {
			super(fm);
		}

        @Override
        public int getItemPosition(Object object) {
           // POSITION_NONE makes notifyDataSetChanged discard and recreate every page, which is
           // how a new cheer appears after LiveCommentActivity returns.
           return POSITION_NONE;
        }

		@Override
		public CharSequence getPageTitle(int position) {
			return tabsTitle.get(position);
		}

		/**
		 * Builds an image tab by creating a throwaway page through getItem and checking its class.
		 * Position 0 gets the game info icon, 1 the status icon and 2 the community icon.
		 */
		@Override
		public View getCustomTabView(ViewGroup parent, int position) {	        
	        
			int resId = R.drawable.btn_gameinfo;
	        
	        if(getItem(position) instanceof TennisGameInfo) {
	        	resId = R.drawable.btn_gameinfo;
	        } else if(getItem(position) instanceof CheerFragment) {
	        	resId = R.drawable.btn_community;
	        } else if(getItem(position) instanceof GameRecordFragment) {
	        	resId = R.drawable.btn_status;
	        }
	        
	        ImageButton tab = new ImageButton(getApplicationContext());
	        tab.setImageResource(resId);

	        return tab;
		}
		
		@Override
		public Fragment getItem(int position) {
			
			Fragment fragment;
			
			switch(position) {
				case 0:
					// vote_date joins the intent date, the second space-separated piece of the
					// displayed game date and ":00". A displayed date without a space would make
					// time[1] throw.
					String[] time = gameDate.getText().toString().split(" ");
					fragment = new TennisGameInfo();
					Bundle infobundle = new Bundle();
					infobundle.putParcelable("box", recordData);
					infobundle.putString("date", date);
					infobundle.putString("vote_date", date + " " + time[1] + ":00");
					infobundle.putString("uid", liveObj.getInterestUid());
					fragment.setArguments(infobundle);
					break;
				case 1:
					// The record page gets the parsed item under "record", along with gameType and
					// the interest uid.
					fragment = new GameRecordFragment();
					Bundle recordbundle = new Bundle();
					recordbundle.putParcelable("record", recordData);
					recordbundle.putString("game_type", gameType);
					recordbundle.putString("uid", liveObj.getInterestUid());
					fragment.setArguments(recordbundle);
					break;					
				case 2:
					
					String[] time2 = gameDate.getText().toString().split(" ");
					// The cheer page loads by game number and type and needs no parsed data.
					fragment = new CheerFragment();
					Bundle bundle = new Bundle();
					bundle.putString("game_number", gameNumber);
					bundle.putString("game_type", gameType);
					bundle.putString("uid", liveObj.getInterestUid());
					fragment.setArguments(bundle);
					break;
				// Any position beyond 2 falls back to the game info page, built the same way as
				// position 0.
				default:	
					String[] time3 = gameDate.getText().toString().split(" ");
					fragment = new TennisGameInfo();
					Bundle infobundle3 = new Bundle();
					infobundle3.putParcelable("box", recordData);
					infobundle3.putString("date", date);
					infobundle3.putString("vote_date", date + " " + time3[1] + ":00");
					infobundle3.putString("uid", liveObj.getInterestUid());
					fragment.setArguments(infobundle3);
					break;
						
			}
			
			return fragment;
		}

		@Override
		public int getCount() {
			return tabsTitle.size();
		}
	}
	
	/**
	 * Synchronised setter used by the task's callbacks to raise and clear the download gate.
	 */
	public synchronized void setRunning(boolean isRunning) {
		running = isRunning;
	}

	/**
	 * Only the cheer button is handled.
	 */
	@Override
	public void onClick(View v) {
		switch(v.getId()) {
			case R.id.btn_send:
				
				// An empty stored nick leads to a login prompt. The dialog's negative button opens
				// LoginActivity and the positive one only closes it.
				String nickNmae = pref.getString("nick", "");
		        if (nickNmae.length() == 0) {
		        	
		        	AlertDialog.Builder builder;
		        	// From Lollipop on, the dialog uses myDialogStyle.
		        	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
		        		builder = new AlertDialog.Builder(this, R.style.myDialogStyle);
		        	} else {
		        		builder = new AlertDialog.Builder(this);
		        	}
	        		builder.setMessage(getResources().getString(R.string.login_question));	        		
	        		builder.setNegativeButton(getResources().getString(R.string.menu_15), new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							Intent i = new Intent(TennisDetailActivity.this, LoginActivity.class);	
							startActivity(i);
						}
	        		});
	        		builder.setPositiveButton(getResources().getString(R.string.favorite_cancel), null );
	        		
	        		builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
						public void onCancel(DialogInterface dialog) {
							
						} 
					});
	        		
	        		AlertDialog mDialog = builder.create();
					// Touching outside does not dismiss the dialog, and the cancel listener does
					// nothing.
					mDialog.setCanceledOnTouchOutside(false);
					mDialog.show();
		        	
		        	
		        	
		        } else {
		        	String userStatus = pref.getString("user_status", "");
		        	// Only status "00" goes on to write a cheer. Other statuses get a prompt whose
		        	// OK button opens LoginActivity.
		        	if(userStatus.equals("00")) {
		        		
		        		Intent i = new Intent(this, LiveCommentActivity.class);
		        		i.putExtra("game_num", gameNumber);
		        		i.putExtra("game_type", gameType);
		        		startActivityForResult(i, CHEER_WRITE_REFRESH);
		        		
		        	} else {
		        		
		        		AlertDialog.Builder builder;
		        		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
		        			builder = new AlertDialog.Builder(this, R.style.myDialogStyle);
		        		} else {
		        			builder = new AlertDialog.Builder(this);
		        		}
		        		
	        			// Statuses other than "02", "03" and "04" get a dialog with buttons but no
	        			// message.
	        			if(userStatus.equals("03") || userStatus.equals("02")) {//회원가입 동의가 안된 경우 
	        				builder.setMessage(getResources().getString(R.string.join_agree_top));
	        			} else if(userStatus.equals("04")) { //sns 최초 회원 동의가 안된 경우 
	        				builder.setMessage(getResources().getString(R.string.agreement_sns_text));
	        			}
	        			
	        			builder.setNegativeButton(getResources().getString(R.string.favorite_ok), new DialogInterface.OnClickListener() {
	        				public void onClick(DialogInterface dialog, int which) {
	        					Intent i = new Intent(TennisDetailActivity.this, LoginActivity.class);	
	        					startActivity(i);
	        				}
	        			});
	        			builder.setPositiveButton(getResources().getString(R.string.favorite_cancel), null );	        		
	        			
	        			builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
	        				public void onCancel(DialogInterface dialog) {
	        					
	        				} 
	        			});
	        			
	        			AlertDialog mDialog = builder.create();
	        			mDialog.setCanceledOnTouchOutside(false);
	        			mDialog.show();
		        	
		        	}
		        }

				
				break;
		}
	}
	
	/**
	 * Opens the game database adapter, checks whether the summary's interest uid is stored, and
	 * closes it. An empty uid skips the lookup, and any error is printed.
	 */
	public void initInterestBtn() {		
		//즐겨찾기 데이터 테이블 열기
		try {
			dbHelper = new GameDBAdapter(getApplicationContext());
			dbHelper.open();
			
			String uid = liveObj.getInterestUid();
			
			if (uid.length() > 0) {			
				boolean checkResult = dbHelper.isInserted(uid);
				
		    	if (checkResult) { //등록되어 있을경우
		    		
					
		    	}
			}
			dbHelper.close();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		
		// Calls finish after super and sets no transition, so leaving skips the exit animation.
		finish();
		overridePendingTransition(0,0);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK answers are handled. The cheer code refreshes pages only if the adapter
		// already exists.
		if (resultCode == Activity.RESULT_OK) {
			if(requestCode == CHEER_WRITE_REFRESH) {
				// isRefresh defaults to false, so a result without the extra changes nothing.
				boolean isRefresh = data.getBooleanExtra("isRefresh", false);
				if(isRefresh && mSectionsPagerAdapter != null) {
					mSectionsPagerAdapter.notifyDataSetChanged();					
				}
			}
			
			else if(requestCode == INTERSTITIAL_VIEW) {
				// The interstitial is shown only if getAdmobAd has already run and its load has
				// finished; otherwise the request is ignored.
				if(mInterstitialAdmob != null) {
					if (mInterstitialAdmob.isLoaded()) {
						mInterstitialAdmob.show();
					}
				}
			}
		}
	}

	/**
	 * Banner load results need no handling here.
	 */
	@Override
	public void onFailedToReceiveAd(int d, String str, AdView adView) {
		
	}

	@Override
	public void onReceivedAd(String str, AdView adView) {
		
	}

	/**
	 * Banner clicks are sent to AppsFlyer as af_ad_click, with the ad network's string as the
	 * second parameter.
	 */
	@Override
	public void onClickedAd(String str, AdView adView) {
		
		Map<String, Object> eventValue = new HashMap<String, Object>();
		eventValue.put("af_content_type", "DETAIL");
		eventValue.put("af_param_1", "BANNER");
		eventValue.put("af_param_2", str);
		eventValue.put("af_param_3", "CPC");
		
		AppsFlyerLib.trackEvent(this, "af_ad_click", eventValue);
	}
}
