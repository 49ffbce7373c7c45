/*
 * Shows another user's profile: photo, level, hit summary, last game results and a single hit-rate
 * bar. onCreate reads the photo url, title and other user's key from the intent, builds the
 * viewer's key and API language code from preferences, then getBetHistory sends both keys to the
 * server on a BetHistoryAsyncTask. The task's listener stores the reply in responseResult and
 * posts a message to handler, and IncomingHandlerCallback parses the JSON and fills the views on
 * the main thread. The parsed enter flag and message decide whether the more-profile button opens
 * OtherUserActivity or shows a toast.
 */
package com.prinorio;

import com.prinorio.ui.user.otherUser.OtherUserActivity;
import com.prinorio.util.CommonUtils;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.prinorio.library.ScaleImageView;
import com.prinorio.task.BaseAsyncTask;
import com.prinorio.task.BetHistoryAsyncTask;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("deprecation")
public class SimpleProfileActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Message codes for handler: PARSING_NONE when the task returned null, PARSING_BET_HISTORY
	 * when a reply is waiting in responseResult.
	 */
	private final int PARSING_NONE = 1000;
	private final int PARSING_BET_HISTORY = 2000;
	protected  HorizontalBarChart mChart;
	private BetHistoryAsyncTask mBetHistoryTask;
	
	private ScaleImageView profileImage;
	private ProgressBar indicator;
	private LinearLayout lastRateContain;
	private TextView tvHitRateGraphPercent, tvExpLevel, tvHitRateSummary, tvRateSummary;
	private TextView btnMoreProfile;
	/**
	 * Written by the task listener just before the message is sent and read by the handler,
	 * because the message itself carries only the code.
	 */
	private String responseResult;
	private Handler handler = new Handler(new IncomingHandlerCallback());
	private SharedPreferences prfs;
	/**
	 * mUserKey identifies the viewer, e.g. login type "S" plus stored key "abc" gives "Sabc";
	 * mOtherUserKey is the user whose profile is shown.
	 */
	private String mUserKey, mOtherUserKey, mUrl, mTitle, mNationCode;
	private String localLanguage;
	/**
	 * mEnter equal to "y" allows opening the full profile; otherwise a click shows mEnterMsg as a
	 * toast.
	 */
	private String mEnter, mEnterMsg;
	/**
	 * Last game results as short strings such as "W", "L" or "-", one per result cell.
	 */
	private ArrayList<String> mLastlistData;	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_simple_profile);
		
		mToolbar = (Toolbar) findViewById(R.id.toolbar);	
		indicator = (ProgressBar)findViewById(R.id.progress_bar);
		profileImage = (ScaleImageView) findViewById(R.id.profile_image);
		tvExpLevel = (TextView) findViewById(R.id.exp_level);
		lastRateContain = (LinearLayout) findViewById(R.id.last_rate_contain);
		tvHitRateSummary = (TextView) findViewById(R.id.hit_rate_summary);
		tvRateSummary = (TextView) findViewById(R.id.rate_summary);
		tvHitRateGraphPercent = (TextView) findViewById(R.id.hit_rate_graph_percent);
		mChart = (HorizontalBarChart)findViewById(R.id.hit_rate_graph);
		btnMoreProfile = (TextView)findViewById(R.id.btn_more_profile);
		
		btnMoreProfile.setOnClickListener(this);
		mChart.setNoDataText("");
		prfs = PreferenceManager.getDefaultSharedPreferences(this);

			// The toolbar becomes the action bar before getSupportActionBar is used for the up
			// button and title.
			if ( mToolbar != null){
				setSupportActionBar(mToolbar);
			}
			
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		Intent i = getIntent();
		// Start empty so onClick can compare mEnter before any reply has arrived.
		mEnter = "";
		mEnterMsg = "";
		mUserKey = "";
		mOtherUserKey = "";
		mNationCode = "";
		mLastlistData = new ArrayList<String>();
		if (i != null) {
			mUrl = i.getStringExtra("url");
			mTitle = i.getStringExtra("title");
			mOtherUserKey = i.getStringExtra("user_key");
			
			getSupportActionBar().setTitle(mTitle);
		
		}
		Bundle args = new Bundle();
		args.putString("url", mUrl);

		// Loads the profile photo from the url passed in the intent, using the display options
		// held by the base activity.
		ImageLoader.getInstance().displayImage(mUrl, profileImage,
				options);
		// The login type defaults to "S" when none is stored.
		mUserKey = prfs.getString("login_type", "S")
				+ prfs.getString("user_key", "");
		// Stored language and country override the device locale; CommonUtils turns the pair into
		// the code sent as ln.
		localLanguage = prfs.getString(
				"local_language",
				getResources().getConfiguration().locale.getLanguage());
		String localCountry = prfs.getString("local_country", getResources()
				.getConfiguration().locale.getCountry());
		mNationCode = CommonUtils.getAPILanguageCode(localLanguage, localCountry);
		
	
		getBetHistory();
	}
	
	/**
	 * Shows the spinner and cancels any request still running, so only the latest reply reaches
	 * the handler.
	 */
	public void getBetHistory() {
		indicator.setVisibility(View.VISIBLE);
		if (mBetHistoryTask != null) {
			mBetHistoryTask.cancel(true);
		}			
		
		String url = "http://api.sportsdata.example/app/renew/vote_other_mypage_rate.php";
		
		mBetHistoryTask = new BetHistoryAsyncTask();
		mBetHistoryTask.setOnTapUpListener(new BaseAsyncTask.PostListener() {
					@Override
					public void onPost(String result) {
						responseResult = result;
						// A null result is treated as a failed request and ends in the error
						// toast.
						if (responseResult != null) {
							handler.sendMessage(Message.obtain(handler,
									PARSING_BET_HISTORY));
						} else {							
							handler.sendMessage(Message.obtain(handler,
									PARSING_NONE));
						}
					}
				});
		
		// The task gets the url and a query string, e.g. user_key=Sabc&other_user_key=xyz&ln=
		// followed by the language code.
		mBetHistoryTask.execute(new String[] {
				url, 
				"user_key=" + mUserKey + "&other_user_key=" + mOtherUserKey
							+ "&ln=" + mNationCode });
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		
		case R.id.btn_more_profile:
			// mEnter is only set from a parsed reply; any value other than "y" shows the server's
			// message instead.
			if (mEnter.equals("y")) {
				Intent i = new Intent(getApplicationContext(), OtherUserActivity.class);
				i.putExtra("title", mTitle);
				i.putExtra("other_user_key", mOtherUserKey);
				startActivity(i);
				overridePendingTransition(
						R.anim.push_in,
						R.anim.push_out);
			} else {
				Toast.makeText(getApplicationContext(), mEnterMsg, Toast.LENGTH_SHORT).show();
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * Sets the chart up as one bare horizontal bar, with touch, axis lines, grid, labels and
	 * legend turned off. The left axis runs from 0 to 100, so the value reads as a percentage of
	 * the full width. The data is set before animateY so the animation plays over it.
	 */
	private void setChartData(float mData)   {
		  mChart.setNoDataText("");

        mChart.setDrawBarShadow(true);

        mChart.setDrawValueAboveBar(false);

        mChart.setTouchEnabled(false);

        mChart.setDescription("");
        mChart.setExtraOffsets(0, 0, 0, 0);
        mChart.setViewPortOffsets(0,0,0,0);

        // Only one value label is drawn, matching the single entry built in setData.
        mChart.setMaxVisibleValueCount(1);

        

        // scaling can now only be done on x- and y-axis separately

        mChart.setPinchZoom(false);

        mChart.setDrawGridBackground(false);

        XAxis xl = mChart.getXAxis();
        xl.setPosition(XAxis.XAxisPosition.TOP_INSIDE);     
        xl.setDrawAxisLine(false);
        xl.setDrawGridLines(false);
        xl.setDrawLabels(false);

        YAxis yl = mChart.getAxisLeft();

        yl.setDrawAxisLine(false);
        yl.setDrawGridLines(false);

        yl.setAxisMinValue(0);

        yl.setDrawLabels(false);
        yl.setAxisMaxValue(100);
        yl.setEnabled(false);
        yl.setStartAtZero(true);

        YAxis yr = mChart.getAxisRight();

        yr.setDrawAxisLine(false);
        yr.setDrawGridLines(false);

        yr.setAxisMinValue(0);

        yr.setStartAtZero(true);

        yr.setDrawLabels(false);
        yr.setEnabled(false);

        setData(mData);
        
        mChart.animateY(400);

        Legend l = mChart.getLegend();
        l.setEnabled(false);

    }
	
	/**
	 * Builds a one-entry data set whose x label is the value cut to an integer percent, e.g. 67.8
	 * gives "67%", while the bar itself uses 67.8.
	 */
	private void setData(float mData) {

		ArrayList<String> xVals = new ArrayList<String>();
		xVals.add(String.valueOf((int)mData)+"%");

        

        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();

        yVals1.add(new BarEntry(mData, 0));

        BarDataSet set1 = new BarDataSet(yVals1, "DataSet");

        
        
        // With bar shadow on, this grey fills the rest of the track behind the coloured bar.
        set1.setBarShadowColor(Color.rgb(113, 113, 113));

        ArrayList<Integer> ModelColor = new ArrayList<Integer>();
        ModelColor.add(Color.rgb(29, 97, 133));
        
      set1.setColors(ModelColor);
        
        ArrayList<BarDataSet> dataSets = new ArrayList<BarDataSet>();

        dataSets.add(set1);

        BarData data = new BarData(xVals, dataSets);
        data.setValueTextSize(13f);
        data.setValueTextColor(Color.RED);
        data.setDrawValues(true);

        mChart.setData(data);

    }

	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result;
		switch (item.getItemId()) {
		case android.R.id.home:
			// Up and back both finish with RESULT_OK and no transition animation.
			setResult(RESULT_OK, null);
			finish();
			overridePendingTransition(0, 0);
			result = true;
			break;

		default:
			result = super.onOptionsItemSelected(item);
			break;
		}

		return result;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		boolean result;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			setResult(RESULT_OK, null);
			finish();
			overridePendingTransition(0, 0);
			result = false;
			break;

		default:
			result = super.onKeyDown(keyCode, event);
			break;
		}

		return result;
	}

	private class IncomingHandlerCallback implements Handler.Callback {
		@Override
		public boolean handleMessage(Message msg) {
			JSONArray last_ten_games;
			JSONObject json, game_rate, mb_data;
			float hit_rate;
			
			switch (msg.what) {
			
			case PARSING_NONE:				
				Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_SHORT).show();
				break;
			case PARSING_BET_HISTORY:				
				try {
					// Only code "00" counts as success; any other code shows the server's msg if
					// present, and a reply without code changes nothing.
					json = new JSONObject(responseResult);		
					if (json.has("code")) {
						if (json.getString("code").equals("00")) {
							if (json.has("mb_data")) {
								mb_data = json.getJSONObject("mb_data");
								if (mb_data.has("lv")) {
									tvExpLevel.setText(getString(R.string.level)+" "+mb_data.getString("lv"));
								}
								if (mb_data.has("hit") && mb_data.has("best_hit")) {
									tvRateSummary.setText(getApplicationContext().getResources().getString(R.string.rate_summary, 
											mb_data.getString("hit"), mb_data.getString("best_hit")));
								}
								if (mb_data.has("enter")) {
									mEnter = mb_data.getString("enter");
									// The button only gets a disabled-looking background and stays
									// clickable; onClick then shows mEnterMsg.
									if (!mEnter.equals("y")) {
										btnMoreProfile.setBackgroundResource(R.drawable.btn_noneclick);
									}
								} else {
									mEnter = "";
								}
								if (mb_data.has("enter_msg")) {
									mEnterMsg = mb_data.getString("enter_msg");
								} else {
									mEnterMsg = "";
								}
							} 
							if (json.has("last_ten_games")) {
								last_ten_games = json.getJSONArray("last_ten_games");
								for (int i = 0 ; i < last_ten_games.length() ; i++) {
									mLastlistData.add(last_ten_games.getString(i));
								}
							}

							// Every result cell is reset to blank first, so fewer results than
							// cells leave the remaining cells empty.
							int count = lastRateContain.getChildCount();
							TextView child;
							
							for ( int i = 0; i < count; i++){
								child = (TextView) lastRateContain.getChildAt(i);
								child.setText("");
								child.setBackgroundResource(R.drawable.detail_blank_bg);
							}
							
							// Results beyond the number of cells are skipped; "W" and "L" get win
							// and lose backgrounds, and any other value keeps its text on the
							// blank background.
							for (int i = 0 ; i < mLastlistData.size() ; i++) {
								if (i < count) {
									child = (TextView) lastRateContain.getChildAt(i);
									child.setText(mLastlistData.get(i));
									if (mLastlistData.get(i).equals("W")) {
										child.setBackgroundResource(R.drawable.detail_win_bg);
									} else if (mLastlistData.get(i).equals("L")) {
										child.setBackgroundResource(R.drawable.detail_lose_bg);
									} else if (mLastlistData.get(i).equals("-")) {
										child.setBackgroundResource(R.drawable.detail_blank_bg);
									} else {
										child.setBackgroundResource(R.drawable.detail_blank_bg);
									}
								}
							}
							
							if (json.has("game_rate")) {
								game_rate = json.getJSONObject("game_rate");
								
								// hit_rate stays 0 unless hit_rate, hit_votes and total_votes are
								// all present, so the bar is then drawn empty; without game_rate
								// the chart is not set at all.
								hit_rate = 0;
								if (game_rate.has("hit_rate") && game_rate.has("hit_votes") && game_rate.has("total_votes")) {
									// The rate arrives as a string, e.g. "62.5" gives the text
									// "62.5%" and a bar labelled "62%".
									hit_rate = Float.parseFloat(game_rate.getString("hit_rate")) ; 
									tvHitRateGraphPercent.setText(game_rate.getString("hit_rate")+"%");
									tvHitRateSummary.setText(getApplicationContext().getResources().getString(R.string.hit_rate_summary, 
											game_rate.getString("hit_rate")+"%", game_rate.getString("hit_votes"), game_rate.getString("total_votes")));
								}			
								setChartData(hit_rate);
							}													
						} else {		
							if (json.has("msg")) {
								Toast.makeText(getApplicationContext(), json.getString("msg"), Toast.LENGTH_SHORT).show();
							}							
						}
					} 
					
				} catch (JSONException e) {
					// On a JSON error, views already updated from earlier fields keep their new
					// values.
					e.printStackTrace();
				}			
				break;
			default:
				break;

			}
			// Hidden for every message code, including the error case.
			indicator.setVisibility(View.GONE);
			return true;
		}
	}
	
}
