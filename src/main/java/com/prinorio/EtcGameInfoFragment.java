/*
 * Shows the detail screen for one game: broadcaster and stadium labels, a box score table, goal
 * and penalty rows parsed from a lineup XML feed, and a home/draw/away fan vote with a bar chart.
 * onActivityCreated reads the game from its arguments or from saved state, starts GoalAyncTask for
 * the XML and schedules getVoteCheck. Each vote network task stores its reply in the shared
 * responseResult field and posts a message to handler. The handler's callback parses that JSON on
 * the main thread and rebuilds the vote area through addVoteResultView and setData. Tapping a vote
 * radio button runs the login, ticket and time checks in voteOnClickListener before sendMyVote
 * submits the choice.
 */
package com.prinorio;

import com.prinorio.ui.user.login.LoginActivity;
import com.prinorio.util.CommonUtils;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.prinorio.model.FootBallScore;
import com.prinorio.model.HockeyScore;
import com.prinorio.model.LiveScoreDetailItem;
import com.prinorio.model.Penalty;
import com.prinorio.task.BaseAsyncTask;
import com.prinorio.task.WinDrawLoseVoteAsyncTask;
import com.prinorio.utill.Utills;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Implements View.OnClickListener for the three btn_vote_* ids handled in onClick; the radio
 * buttons inside the vote card use voteOnClickListener instead.
 */
public class EtcGameInfoFragment extends Fragment implements View.OnClickListener {
	private FrameLayout gameBoxScoreContain;
	private LinearLayout gameHistoryContain;
	private LinearLayout gamePenaltyContain;
	private RelativeLayout voteContain;
	private TextView gameBroadcasting;
	private TextView gameStadium;
	private BarChart mBarChart;
	private ProgressBar indicator;
	private Context mContext;
	/**
	 * Box score holder built only for "hk" and "ft" games; it stays null for any other game type.
	 */
	private GameInfoTable table;
	/**
	 * Game being shown. It is read from arguments or saved state in onActivityCreated and set to
	 * null in onDestroyView. addVoteResultView and setData test it for null before use.
	 */
	private LiveScoreDetailItem boxData;
	private String broadcasting;
	private String stadium;
	private GoalAyncTask goalTask;
	private KeyPlayerAyncTask keyPlayerTask;
	private WinDrawLoseVoteAsyncTask voteTask;
	/**
	 * Game key sent to every endpoint as seq or game_key; both saved state and arguments keep it
	 * under "uid".
	 */
	private String gameNumber;
	/**
	 * Start time text in yyyy-MM-dd HH:mm:ss form; voteOnClickListener parses it to decide whether
	 * voting is still open.
	 */
	private String gameVoteData;
	/**
	 * Message codes for handler: PARSING_NONE for a null reply, PARSING_VOTE for the vote list
	 * reply, and PARSING_VOTE_RESULT for the reply to a submitted vote.
	 */
	private final int PARSING_NONE = 1000;
	private final int PARSING_VOTE = 2000;
	private final int PARSING_VOTE_RESULT = 3000;
	/**
	 * Latest vote reply. It is written in a PostListener and read by IncomingHandlerCallback when
	 * the posted message is handled.
	 */
	private String responseResult;
	/**
	 * Language code from the "local_language" preference, falling back to the device locale; it is
	 * combined with a country to build the ln request parameter.
	 */
	private String localLanguage;
	private SharedPreferences prfs;
	private TextView useTicket;
	private TextView homeWin;
	private TextView draw;
	private TextView awayWin;
	/**
	 * Tickets one vote costs: 3, or 4 when the game's bet league flag is "y". It is shown on the
	 * vote card and compared with the user's balance.
	 */
	private int useTicketCount;
	/**
	 * Returns a fragment with no arguments. On first creation onActivityCreated reads
	 * getArguments(), so callers must set a Bundle with the "box", "uid", "vote_date",
	 * "broadcasting" and "stadium" keys before the fragment attaches.
	 */
	public static EtcGameInfoFragment newInstance() {
		EtcGameInfoFragment fragment = new EtcGameInfoFragment();
		return fragment;
	}

	/**
	 * Public no-argument constructor, which the framework needs to recreate the fragment after a
	 * configuration change or process restart.
	 */
	public EtcGameInfoFragment() {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Only finds and stores the views; data binding waits for onActivityCreated, which needs
		// the activity and the arguments.
		View view = inflater.inflate(R.layout.etc_game_info_fragment, container, false);
		indicator = (ProgressBar)view.findViewById(R.id.indicator);
		gameBoxScoreContain = (FrameLayout)view.findViewById(R.id.box_score_contain);
		gameHistoryContain = (LinearLayout)view.findViewById(R.id.game_history_contain);
		gamePenaltyContain = (LinearLayout)view.findViewById(R.id.game_penalty_contain);
		voteContain = (RelativeLayout)view.findViewById(R.id.vote_contain);
		gameBroadcasting = (TextView)view.findViewById(R.id.broadcasting);
		gameStadium = (TextView)view.findViewById(R.id.stadium);
		return view;
	}
	
	@Override
	public void onDestroyView() {
		// cancel(true) makes AsyncTask call onCancelled instead of onPostExecute, so goal rows are
		// not built into a view hierarchy that is going away.
		if (goalTask != null) goalTask.cancel(true);
		if (keyPlayerTask != null) keyPlayerTask.cancel(true);
		if (voteTask != null) voteTask.cancel(true);
		boxData = null;
		
		super.onDestroyView();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Uses the same keys as the arguments, so onActivityCreated can restore from either source
		// with identical reads.
		outState.putParcelable("box", boxData);
		outState.putString("uid", gameNumber);
		outState.putString("vote_date", gameVoteData);
		outState.putString("broadcasting", broadcasting);
		outState.putString("stadium", stadium);

	}
	
	
	@Override
	public void onActivityCreated(Bundle saveInstanceState) {
		super.onActivityCreated(saveInstanceState);
		// mContext and prfs are set here, before any vote code runs, because getVoteCheck, the
		// handler and the click listeners all use both.
		mContext = getActivity();
		prfs = PreferenceManager.getDefaultSharedPreferences(getActivity());
		localLanguage = prfs.getString("local_language", getResources().getConfiguration().locale.getLanguage());
		// Saved state wins over arguments, so a recreated fragment shows the same game it showed
		// before. On first creation getArguments() must not be null.
		if(saveInstanceState != null) {
        	boxData = (LiveScoreDetailItem) saveInstanceState.getParcelable("box");
        	broadcasting = saveInstanceState.getString("broadcasting");
        	stadium = saveInstanceState.getString("stadium");
        	gameNumber = saveInstanceState.getString("uid");
        	gameVoteData = saveInstanceState.getString("vote_date");
		} else {
			boxData = (LiveScoreDetailItem) getArguments().getParcelable("box");
			broadcasting = getArguments().getString("broadcasting");
			stadium = getArguments().getString("stadium");
			gameNumber = getArguments().getString("uid");
			gameVoteData = getArguments().getString("vote_date");
		}
		
		// Missing or empty labels are hidden with GONE so they take no space in the layout.
		if (broadcasting != null && broadcasting.length() > 0) {
			gameBroadcasting.setText(broadcasting);
			gameBroadcasting.setVisibility(View.VISIBLE);
		} else {
			gameBroadcasting.setVisibility(View.GONE);
		}
		
		if (stadium != null && stadium.length() > 0) {
			gameStadium.setText(stadium);
			gameStadium.setVisibility(View.VISIBLE);
		} else {
			gameStadium.setVisibility(View.GONE);
		}
		
		// Reset before the check so that a recreated fragment starts again from the normal cost of
		// 3.
		useTicketCount = 3;
		if (boxData != null) {
			// A value of "y" raises the cost to 4; any other value keeps 3.
			if (boxData.getBetLeague().equals("y")) {
				useTicketCount = 4;
			}
			
			// Cleared first so that a second run does not stack two tables in the frame.
			gameBoxScoreContain.removeAllViews();
			// Only "hk" and "ft" get a box score, each with its own layout; any other game type
			// hides the whole frame.
			if (boxData.getGameType().equals("hk")) {
				//Hockey
				table = new GameInfoTable(getActivity(), R.layout.box_score_hockey, boxData);
				table.setTableType(GameInfoTable.DataType.BoxScore);
				gameBoxScoreContain.addView(table.getView(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
						FrameLayout.LayoutParams.WRAP_CONTENT));
			} else if (boxData.getGameType().equals("ft")) {
				//FootBall
				table = new GameInfoTable(getActivity(), R.layout.box_score_football, boxData);
				table.setTableType(GameInfoTable.DataType.BoxScore);
				gameBoxScoreContain.addView(table.getView(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
						FrameLayout.LayoutParams.WRAP_CONTENT));
			} else {
				gameBoxScoreContain.setVisibility(View.GONE);
			}
			
			// The goal task starts only when game data exists; the vote check below runs either
			// way.
			goalTask = new GoalAyncTask();
			String url;
			// This data type adds stats_view=y to the same lineup request. For "ft" games
			// onPostExecute repeats the same getDataType() test to choose
			// xmlStatsFootBallGoalParsing for that reply.
			if (boxData.getDataType().equals("stats.com")) {
				url = "http://api.matchcenter.example/app/get_xml.php?seq="+gameNumber
					+"&section=lineup&stats_view=y";
			} else {
				url = "http://api.matchcenter.example/app/get_xml.php?seq="+gameNumber
						+"&section=lineup";
			}
			// Runs on the default AsyncTask executor; the result arrives in
			// GoalAyncTask.onPostExecute on the main thread.
			goalTask.execute(new String[]{url});
		}
		// Starts loading the vote card even for games with no box data.
		getVoteCheck();
	}
	
	/**
	 * Loads the current vote shares and this user's choice. A Handler on the calling thread sends
	 * the request 200 ms later. A reply goes through PARSING_VOTE to addVoteResultView; a null
	 * reply goes through PARSING_NONE to an error toast with no retry, because Message.obtain
	 * leaves arg1 at 0.
	 */
	private void getVoteCheck() {
		Handler h = new Handler();
		h.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				// The fragment may lose its view during the delay; in that case the request is
				// skipped so nothing is drawn into views that no longer show.
				if (getView() == null) return;
				responseResult = "";
				voteTask = new WinDrawLoseVoteAsyncTask();
				voteTask.setOnTapUpListener(new BaseAsyncTask.PostListener() {
					
					@Override
					public void onPost(String result) {
						responseResult = result;
						if(responseResult!=null) {
							handler.sendMessage(Message.obtain(handler, PARSING_VOTE));
						} else {
							handler.sendMessage(Message.obtain(handler, PARSING_NONE));
						}
					}
				});
		
				// prfs is normally set in onActivityCreated; this line refills it from mContext if
				// it is still null.
				if(prfs==null)prfs = PreferenceManager.getDefaultSharedPreferences(mContext);
				String device_id = Utills.getDevIdFromMD5(mContext);
				String country = prfs.getString("local_country", mContext.getResources().getConfiguration().locale.getCountry());
				String nation_code = CommonUtils.getAPILanguageCode(localLanguage, country);
				// The user key is the login type letter followed by the stored user key; with
				// neither stored it is just "S".
				String user_key = prfs.getString("login_type", "S") + prfs.getString("user_key", "");
				// The query names the game with game_key and the language with ln, built from
				// localLanguage and the stored or locale country.
				voteTask.execute(new String[]{"https://api.matchcenter.example/app/renew/vote_list.php?user_key="+user_key+"&device_id="+device_id+"&game_key="+gameNumber+"&ln="+nation_code, ""});
			}
		}, 200);
	}
	
	/**
	 * Submits vote "H", "D" or "A" for the game. The vote area becomes a centered spinner at once,
	 * and the request goes out 1500 ms later. scroll travels as arg1 of the PARSING_VOTE_RESULT
	 * message. A null reply sends PARSING_NONE with arg1 1, so the handler reloads the card
	 * through getVoteCheck.
	 */
	private void sendMyVote(final String vote, final int scroll) {
		// Removing the old card also removes its radio buttons, so no second vote can be tapped
		// while this one is pending.
		voteContain.removeAllViews();
		ProgressBar loadingProgressBar = new ProgressBar(mContext, null, android.R.attr.progressBarStyle);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		voteContain.addView(loadingProgressBar, params);
		Handler h = new Handler();
		h.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				if (getView() == null) return;
				// Cancels any earlier vote task before this field is replaced; onDestroy and
				// onDestroyView only cancel the task this field holds.
				if(voteTask!=null)voteTask.cancel(true);
				voteTask = new WinDrawLoseVoteAsyncTask();
				voteTask.setOnTapUpListener(new BaseAsyncTask.PostListener() {
					
					@Override
					public void onPost(String result) {
						responseResult = result;
						
						if(responseResult!=null) {
							// obtainMessage ties the message to handler, and arg1 carries scroll
							// to the result case.
							Message msg = handler.obtainMessage();
							msg.what = PARSING_VOTE_RESULT;
							msg.arg1 = scroll;
							handler.sendMessage(msg);
						} else {
							Message msg = handler.obtainMessage();
							msg.what = PARSING_NONE;
							// arg1 set to 1 marks this failure as one that reloads the vote card.
							msg.arg1 = 1;
							handler.sendMessage(msg);
						}
					}
				});
		
				if(prfs==null)prfs = PreferenceManager.getDefaultSharedPreferences(mContext);
				String device_id = Utills.getDevIdFromMD5(mContext);
				String country = prfs.getString("local_country", mContext.getResources().getConfiguration().locale.getCountry());
				String nation_code = CommonUtils.getAPILanguageCode(localLanguage, country);
				String user_key = prfs.getString("login_type", "S") + prfs.getString("user_key", "");
				// vote_type carries the chosen letter; the other parameters are the same as in the
				// vote list request.
				voteTask.execute(new String[]{"https://api.matchcenter.example/app/renew/vote_proc.php?user_key="+user_key+"&device_id="+device_id+"&game_key="+gameNumber+"&vote_type="+vote+"&ln="+nation_code, ""});
			}
		}, 1500);
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

	}

	@Override
	public void onDestroy() {
		// Repeats the cancels from onDestroyView; calling cancel on a task that has finished or
		// was already cancelled has no effect.
		if (goalTask != null) goalTask.cancel(true);
		if (keyPlayerTask != null) keyPlayerTask.cancel(true);
		if (voteTask != null) voteTask.cancel(true);
		
		super.onDestroy();
	}
	
	/**
	 * Downloads the lineup XML for the game and, on the main thread, turns it into goal rows, plus
	 * penalty rows for "hk" games. message holds the latest error text from either step. It is
	 * shown as a toast at the end of onPostExecute.
	 */
	private class GoalAyncTask extends AsyncTask<String, Integer, String> {
		String message = null;

		@Override
		protected String doInBackground(String... params) {
			// Only the first parameter is read, and the URL is trimmed before parsing.
			String url = params[0];
			HttpURLConnection conn = null;
			String responseResult = null;
			if ( !isCancelled() ) {
				try {
					URL dataDownloadURL = new URL(url.trim());
					// Turns off HTTP keep-alive for the whole process, both before and after the
					// request, so each request opens a new connection.
					System.setProperty("http.keepAlive", "false");
					conn = (HttpURLConnection) dataDownloadURL.openConnection();
					conn.setDoInput(true);
					conn.setUseCaches(false);
					conn.setRequestMethod("GET");
					conn.setRequestProperty("Cache-Control", "no-cache");
					conn.setRequestProperty("Accept", "application/json"); 
					int status = conn.getResponseCode();
					// Only status 200 yields a body. Any other status leaves responseResult null
					// and records the status code in message.
					if ( status == HttpURLConnection.HTTP_OK ) {
						InputStream inputStream = conn.getInputStream();
						ByteArrayOutputStream baos = new ByteArrayOutputStream();
						int nLength = 0;
						byte[] byteBuffer = new byte[1024];
						// Copies the stream in 1024-byte chunks until read returns -1 at the end
						// of the stream.
						while( (nLength = inputStream.read(byteBuffer, 0, byteBuffer.length)) != -1) {
							baos.write(byteBuffer, 0, nLength);
						}
						byte[] byteData = baos.toByteArray();
						// Decodes with the platform default charset, which is UTF-8 on Android.
						responseResult = new String( byteData );
						if (inputStream != null) inputStream.close();
					} else {
						message = "server error : "+status;
					}
				} catch ( SocketTimeoutException e ) {
					e.printStackTrace();
					message = "Timeout Error";
				} catch ( IOException e ) {
					e.printStackTrace();
					message = "Network Error";
				} catch ( Exception e ) {
					e.printStackTrace();
					message = "Network Error";
				} finally {
					// Disconnect runs on every path, and its own exception is caught so it cannot
					// replace the result.
					try {
						conn.disconnect();
						System.setProperty("http.keepAlive", "false");
					} catch ( Exception e ) {
						e.printStackTrace();
					}
				}
			}
			
			// Null on any failure, or when the task was cancelled before it started.
			return responseResult;
		}
		
		@Override
		protected void onCancelled() {
			// Hides the spinner shown in onPreExecute, since onPostExecute does not run for a
			// cancelled task.
			indicator.setVisibility(View.GONE);
			super.onCancelled();
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
		}
		
		
		/**
		 * Builds the rows from the XML text. All parsing and view building sits in one try. Any
		 * exception stops adding rows at that point and sets the parsing error text; rows already
		 * added stay.
		 */
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			indicator.setVisibility(View.GONE);
			try {
				// Picks parsers by game type. The same XML text is parsed once per list, and each
				// pass starts from the beginning of the document.
				if (boxData.getGameType().equals("hk")) {
					ArrayList<HockeyScore> hockeyGoalData = new ArrayList<HockeyScore>();
					HashMap<String, HockeyScore> hockeyAssistData = new HashMap<String, HockeyScore>();
					// Goals keep document order. Assists come back in a map keyed by time and
					// code, so each goal row can look up its own.
					hockeyGoalData = xmlHockeyGoalParsing(result);
					hockeyAssistData = xmlHockeyAssistParsing(result);
					int hScore = 0;
					int aScore = 0;
					LayoutInflater mInflater = LayoutInflater.from(getActivity());
					// hScore and aScore count the goals so far, so each row shows the score after
					// that goal; for example home, away, home gives 1-0, 1-1, 2-1.
					for (int i=0; i<hockeyGoalData.size(); i++) {
						// The section becomes visible only once a row exists; with no goals it
						// keeps the visibility set in the layout.
						gameHistoryContain.setVisibility(View.VISIBLE);
						View row = mInflater.inflate(R.layout.hockey_goal_row, null);
						TextView homeGoal = (TextView)row.findViewById(R.id.home_name);
						TextView awayGoal = (TextView)row.findViewById(R.id.away_name);
						TextView homeTime = (TextView)row.findViewById(R.id.home_time);
						TextView awayTime = (TextView)row.findViewById(R.id.away_time);
						TextView homeAssist = (TextView)row.findViewById(R.id.home_assist);
						TextView awayAssist = (TextView)row.findViewById(R.id.away_assist);
						TextView homeSecondAssist = (TextView)row.findViewById(R.id.home_assist2);
						TextView awaySecondAssist = (TextView)row.findViewById(R.id.away_assist2);
						TextView homeScore = (TextView)row.findViewById(R.id.home_score);
						TextView awayScore = (TextView)row.findViewById(R.id.away_score);
						// Time key without a separator, built the same way xmlHockeyAssistParsing
						// builds its keys. Minute "12" and second "05" give "1205", and this
						// goal's assists are looked up as "1205AS" and "1205AS2".
						String key = hockeyGoalData.get(i).getMinute()+hockeyGoalData.get(i).getSecond();
						if (hockeyGoalData.get(i).getHome_away().equals("home")) {
							homeGoal.setText(hockeyGoalData.get(i).getName()+"("+hockeyGoalData.get(i).getType()+")");
							homeTime.setText(hockeyGoalData.get(i).getMinute()+":"+hockeyGoalData.get(i).getSecond());
							
							// Assist lines keep the visibility set in the layout unless an assist
							// is found for this goal.
							homeAssist.setTextColor(Color.GRAY);
							homeSecondAssist.setTextColor(Color.GRAY);
							if (hockeyAssistData.get(key+"AS") != null) {
								homeAssist.setVisibility(View.VISIBLE);
								homeAssist.setText(getResources().getString(R.string.assist_by)+"1 "+hockeyAssistData.get(key+"AS").getName());
							}
							if (hockeyAssistData.get(key+"AS2") != null) {
								homeSecondAssist.setVisibility(View.VISIBLE);
								homeSecondAssist.setText(getResources().getString(R.string.assist_by)+"2 "+hockeyAssistData.get(key+"AS2").getName());
							}
							hScore++;
						} else {
							awayGoal.setText(hockeyGoalData.get(i).getName()+"("+hockeyGoalData.get(i).getType()+")");
							awayTime.setText(hockeyGoalData.get(i).getMinute()+":"+hockeyGoalData.get(i).getSecond());
							
							awayAssist.setTextColor(Color.GRAY);
							awaySecondAssist.setTextColor(Color.GRAY);
							if (hockeyAssistData.get(key+"AS") != null) {
								awayAssist.setVisibility(View.VISIBLE);
								awayAssist.setText(getResources().getString(R.string.assist_by)+"1 "+hockeyAssistData.get(key+"AS").getName());
							}
							if (hockeyAssistData.get(key+"AS2") != null) {
								awaySecondAssist.setVisibility(View.VISIBLE);
								awaySecondAssist.setText(getResources().getString(R.string.assist_by)+"2 "+hockeyAssistData.get(key+"AS2").getName());
							}
							aScore++;
						
						}
						
						homeScore.setText(String.valueOf(hScore));
						awayScore.setText(String.valueOf(aScore));
						
						// Every row except the last gets the joined card background; the last row
						// closes the card with the padded background.
						if (i < hockeyGoalData.size()-1) {
							row.setBackgroundResource(R.drawable.card_bg2_t_l);
						} else {
							row.setBackgroundResource(R.drawable.card_bg3_padding);
						}

						gameHistoryContain.addView(row);
					}
					
					// Penalties come from a third pass over the same XML and keep document order.
					ArrayList<Penalty> penaltyData = new ArrayList<Penalty>();
					penaltyData = xmlHockeyPenaltyParsing(result);
					for (int i=0; i<penaltyData.size(); i++) {
						gamePenaltyContain.setVisibility(View.VISIBLE);
						View row = mInflater.inflate(R.layout.penalty_row, null);
						TextView penaltyMinute = (TextView)row.findViewById(R.id.penalty_minute);
						TextView homeTime = (TextView)row.findViewById(R.id.home_time);
						TextView awayTime = (TextView)row.findViewById(R.id.away_time);
						TextView homeName = (TextView)row.findViewById(R.id.home_name);
						TextView awayName = (TextView)row.findViewById(R.id.away_name);
						
						// The penalty code, such as "2min", is shown as it is in the minute
						// column; time and name go on the side of the penalized team.
						penaltyMinute.setText(penaltyData.get(i).getPenalty_minute());
						if (penaltyData.get(i).getHome_away().equals("home")) {
							homeTime.setText(penaltyData.get(i).getTime());
							homeName.setText(penaltyData.get(i).getName());
						} else {
							awayTime.setText(penaltyData.get(i).getTime());
							awayName.setText(penaltyData.get(i).getName());
						}
						
						if (i < penaltyData.size()-1) {
							row.setBackgroundResource(R.drawable.card_bg2_t_l);
						} else {
							row.setBackgroundResource(R.drawable.card_bg3_padding);
						}

						gamePenaltyContain.addView(row);
					}
					
					
				} else if (boxData.getGameType().equals("ft")) {
					// For the stats_view data type no assist map is built, so every assist lookup
					// below misses and each score comes from the goal entry alone.
					ArrayList<FootBallScore> footballGoalData = new ArrayList<FootBallScore>();
					HashMap<String, FootBallScore> footballAssistData = new HashMap<String, FootBallScore>();
					if (boxData.getDataType().equals("stats.com")) {
						footballGoalData = xmlStatsFootBallGoalParsing(result);
					} else {
						footballAssistData = xmlFootBallAssistParsing(result);
						footballGoalData = xmlFootBallGoalParsing(result);
					}
					int hScore = 0;
					int aScore = 0;
					LayoutInflater mInflater = LayoutInflater.from(getActivity());
					for (int i=0; i<footballGoalData.size(); i++) {
						gameHistoryContain.setVisibility(View.VISIBLE);
						View row = mInflater.inflate(R.layout.football_goal_row, null);
						TextView homeGoal = (TextView)row.findViewById(R.id.home_name);
						TextView awayGoal = (TextView)row.findViewById(R.id.away_name);
						TextView goalTime = (TextView)row.findViewById(R.id.goal_time);
						TextView homeAssist = (TextView)row.findViewById(R.id.home_assist);
						TextView awayAssist = (TextView)row.findViewById(R.id.away_assist);
						TextView homeScore = (TextView)row.findViewById(R.id.home_score);;
						TextView awayScore = (TextView)row.findViewById(R.id.away_score);;
						String assistes ="";
						// Uses the same minute+second key as xmlFootBallAssistParsing; minute "45"
						// and second "07" give "4507". An extra point or conversion at that exact
						// time is paired with this goal.
						String key = footballGoalData.get(i).getMinute()+footballGoalData.get(i).getSecond();
						if (footballGoalData.get(i).getHome_away().equals("home")) {
							// The name is shown plainly for "TSAF", parsed as HTML when the type
							// is empty (entries from the stats parser carry markup), and otherwise
							// followed by the code in brackets.
							if (footballGoalData.get(i).getType().equals("TSAF")) {
								homeGoal.setText(footballGoalData.get(i).getName());
							} else if (footballGoalData.get(i).getType().equals("")) {
								homeGoal.setText(Html.fromHtml(footballGoalData.get(i).getName()));
							} else {
								homeGoal.setText(footballGoalData.get(i).getName()+"("+footballGoalData.get(i).getType()+")");
							}
							
							goalTime.setText(footballGoalData.get(i).getMinute()+":"+footballGoalData.get(i).getSecond());
							
							homeAssist.setTextColor(Color.GRAY);
							if (footballAssistData.get(key)!=null) {
								assistes = footballAssistData.get(key).getName();
							}
							
							// assistes starts as "" for each row, so a non-empty value means a
							// paired kick was found at this time.
							if (assistes.length() > 0) {
								homeAssist.setVisibility(View.VISIBLE);
								if (footballAssistData.get(key).getType().equals("CON")) {
									homeAssist.setText("(Con: "+assistes+")");
								} else {
									homeAssist.setText("(Kick: "+assistes+")");
								}
								
								// A paired goal adds the goal points plus the kick points. A "TD"
								// worth 6 with an "XP" worth 1 raises the home total by 7; with a
								// "CON" worth 2, by 8.
								int game_score = footballGoalData.get(i).getGame_score();
								hScore += game_score+footballAssistData.get(key).getGame_score();
							} else {
								// Entries from the stats parser already hold the team's total
								// after the play, so the value is assigned. Entries from other
								// sources hold the points for this play only, so they are added.
								if (boxData.getDataType().equals("stats.com")) {
									hScore = footballGoalData.get(i).getGame_score();
								} else {
									hScore += footballGoalData.get(i).getGame_score();
								}
							}
						} else {
							if (footballGoalData.get(i).getType().equals("TSAF")) {
								awayGoal.setText(footballGoalData.get(i).getName());
							} else if (footballGoalData.get(i).getType().equals("")) {
								awayGoal.setText(Html.fromHtml(footballGoalData.get(i).getName()));
							} else {
								awayGoal.setText(footballGoalData.get(i).getName()+"("+footballGoalData.get(i).getType()+")");
							}
							
							goalTime.setText(footballGoalData.get(i).getMinute()+":"+footballGoalData.get(i).getSecond());
							
							awayAssist.setTextColor(Color.GRAY);
							if (footballAssistData.get(key)!=null) {
								assistes = footballAssistData.get(key).getName();
							}
							if (assistes.length() > 0) {
								awayAssist.setVisibility(View.VISIBLE);
								if (footballAssistData.get(key).getType().equals("CON")) {
									awayAssist.setText("(Con: "+assistes+")");
								} else {
									awayAssist.setText("(Kick: "+assistes+")");
								}
								
								if (!boxData.getDataType().equals("stats.com")) {
									int game_score = footballGoalData.get(i).getGame_score();
									aScore += game_score+footballAssistData.get(key).getGame_score();
								}
								
							} else {
								if (boxData.getDataType().equals("stats.com")) {
									aScore = footballGoalData.get(i).getGame_score();
								} else {
									aScore += footballGoalData.get(i).getGame_score();
								}
							}
						}
						
						// Both totals are written on every row, so the last row shows the final
						// tally from these events.
						homeScore.setText(String.valueOf(hScore));
						awayScore.setText(String.valueOf(aScore));
						
						
						if (i < footballGoalData.size()-1) {
							row.setBackgroundResource(R.drawable.card_bg2_t_l);
						} else {
							row.setBackgroundResource(R.drawable.card_bg3_padding);
						}

						gameHistoryContain.addView(row);
					}
				}
			} catch ( Exception e ) {
				e.printStackTrace();
				message = "Data Parsing Error";
			}
			// Download and parsing errors share message. The toast is shown only while the
			// fragment is attached to an activity.
			if ( message != null ) {
				if(getActivity() != null)Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
			}
		}

		@Override
		protected void onPreExecute() {
			// Shows the shared spinner; onPostExecute and onCancelled both hide it.
			indicator.setVisibility(View.VISIBLE);
			super.onPreExecute();
		}

		/**
		 * Builds goal entries from the stats_view XML. Start tags update running state: quarter,
		 * clock, summary text, leader and trailer. Each closing score-summary tag then emits one
		 * entry with the elapsed game time and the scoring team's total after the play.
		 */
		private ArrayList<FootBallScore> xmlStatsFootBallGoalParsing(String input) throws Exception {

			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser xpp = factory.newPullParser();
			xpp.setInput( new StringReader( input ) );

			int eventType = xpp.getEventType();
			ArrayList<FootBallScore> goalData = new ArrayList<FootBallScore>();
			// The first team-code tag in the document fixes visiting_team_code. Every later one
			// sets code, the team of the play being read.
			String visiting_team_code = "";
			String code = "";
			String name = "";
			int game_score;
			int minute = 0;
			int second = 0;
			// quarter, minute and second fall back to 1, 0 and 0 when an attribute is missing or
			// not a number; parseInt throws NumberFormatException for null as well as for bad
			// text.
			int quarter = 1;
			String leader_code = "";
			int leader_score = 0;
			int trailer_score = 0;
			while (eventType != XmlPullParser.END_DOCUMENT) {
			        switch (eventType) {
			        case XmlPullParser.START_DOCUMENT:
			        	break;
			        case XmlPullParser.END_DOCUMENT:
			        	break;
			        case XmlPullParser.START_TAG:
			        	if (xpp.getName().equals("team-code")) {
			        		if (visiting_team_code.equals("")) {
			        			visiting_team_code = xpp.getAttributeValue(null, "global-id");
			        		} else {
			        			code = xpp.getAttributeValue(null, "global-id");
			        		}
			        	} else if (xpp.getName().equals("scoring-summary")) {
			        		quarter = 1;
			        		try {
				        		quarter = Integer.parseInt(xpp.getAttributeValue(null, "quarter"));
								
							} catch (NumberFormatException e) {
								
							}
			        	}
			        	// A plain if rather than else-if, so this chain is also checked on every
			        	// start tag; its tag names never overlap with the chain above.
			        	if (xpp.getName().equals("score-summary")) {
			        		minute = 0;
			        		try {
				        		minute = Integer.parseInt(xpp.getAttributeValue(null, "minutes"));
								
							} catch (NumberFormatException e) {
								
							}
			        		second = 0;
			        		try {
			        			second = Integer.parseInt(xpp.getAttributeValue(null, "seconds"));
								
							} catch (NumberFormatException e) {
								
							}
			        	} else if (xpp.getName().equals("summary-text")) {
			        		// Moves any bracketed part onto its own grey line. "Kim (kick)"
			        		// becomes "Kim <br /><font color=\"#888888\">(kick)</font>", which the
			        		// goal row renders with Html.fromHtml because the type is empty.
			        		name = xpp.getAttributeValue(null, "text");
			        		name = name.replace("(", "<br /><font color=\"#888888\">(");
			        		name = name.replace(")", ")</font>");
			        	} else if (xpp.getName().equals("leader-code")) {
			        		leader_code = xpp.getAttributeValue(null, "global-id");
			        	} else if (xpp.getName().equals("leader")) {
			        		// Unlike the clock values, the leader and trailer scores have no
			        		// fallback, so a bad score attribute ends the whole parse with an
			        		// exception.
			        		leader_score = Integer.parseInt(xpp.getAttributeValue(null, "score"));
			        	} else if (xpp.getName().equals("trailer")) {
			        		trailer_score = Integer.parseInt(xpp.getAttributeValue(null, "score"));
			        	}
			        	break;
			        case XmlPullParser.TEXT:
			        	break;
			        case XmlPullParser.END_TAG:
			        	if (xpp.getName().equals("score-summary")) {
			        		// The clock counts down within 15-minute quarters, so elapsed time is
			        		// the quarter's end minus the remaining clock. Quarter 2 with 3:05
			        		// left gives 1800 - 185 = 1615 seconds, shown as "26" and "55".
			        		int all_seconds = quarter*15*60;
			        		int current_seconds = minute*60+second;
			        		int time = all_seconds-current_seconds;
			        		int nMins = time/60;
			        		int nSecs = time%60;
			        		String min = String.valueOf(nMins);
			        		String sec = String.valueOf(nSecs);
			        		// Pads single digits, so 7 becomes "07"; longer values keep all their
			        		// digits.
			        		if (min.length()==1) min = "0"+min;
			        		if (sec.length()==1) sec = "0"+sec;
			        		// A play by the visiting team becomes an away entry. Its score is the
			        		// leader's when that team's id matches leader_code, otherwise the
			        		// trailer's.
			        		if (visiting_team_code.equals(code)) {
			        			if (leader_code.equals(code)) {
			        				game_score = leader_score;
			        			} else {
			        				game_score = trailer_score;
			        			}
			        			goalData.add(new FootBallScore(name, "", min, sec, game_score,
		        					"away", "", ""));
			        		} else {
			        			if (leader_code.equals(code)) {
			        				game_score = leader_score;
			        			} else {
			        				game_score = trailer_score;
			        			}
			        			goalData.add(new FootBallScore(name, "", min, sec, game_score,
			        					"home", "", ""));
			        		}
			        	}
			        	break;
			        }
			        
			        eventType = xpp.next();
			}
			
			return goalData;
		}
		
		/**
		 * Collects "XP" events (1 point) and "CON" events (2 points) into a map keyed by minute
		 * plus zero-padded second. Each event's side is decided against the match's team_A_id. Two
		 * such events at the same minute and second share one key, so the later replaces the
		 * earlier.
		 */
		private HashMap<String, FootBallScore> xmlFootBallAssistParsing(String input) throws Exception {

			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser xpp = factory.newPullParser();
			xpp.setInput( new StringReader( input ) );

			int eventType = xpp.getEventType();
			HashMap<String, FootBallScore> assistData = new HashMap<String, FootBallScore>();
			
			String team_A_id = "";
			while (eventType != XmlPullParser.END_DOCUMENT) {
			        switch (eventType) {
			        case XmlPullParser.START_DOCUMENT:
			        	break;
			        case XmlPullParser.END_DOCUMENT:
			        	break;
			        case XmlPullParser.START_TAG:
			        	if (xpp.getName().equals("match")) {
			        		// The home side is whichever team the match tag names as team_A_id;
			        		// every other team_id counts as away.
			        		team_A_id = xpp.getAttributeValue(null, "team_A_id");
			        	} else if (xpp.getName().equals("event")) {
			        		if (xpp.getAttributeValue(null, "code").equals("XP")
									|| xpp.getAttributeValue(null, "code").equals("CON")) {
			        			String second = xpp.getAttributeValue(null, "second");
			        			int score = 0;
			        			if (xpp.getAttributeValue(null, "code").equals("CON")) {
			        				score = 2;
			        			} else if (xpp.getAttributeValue(null, "code").equals("XP")) {
			        				score = 1;
			        			}
			        			
			        			// Pads one-digit seconds, so minute "3" with second "7" keys as
			        			// "307", the same key the goal row builds.
			        			if (second.length() < 2) {
				        			second = "0"+second;
				        		}
			        			
			        			if (xpp.getAttributeValue(null, "team_id").equals(team_A_id)) {
				        			
				        			assistData.put(xpp.getAttributeValue(null, "minute")+second,
				        					new FootBallScore(xpp.getAttributeValue(null, "person"),
				        							xpp.getAttributeValue(null, "person_id"),
				        							xpp.getAttributeValue(null, "minute"),
				        							second, score, "home", xpp.getAttributeValue(null, "code"), ""));
				        		}else {
				        			assistData.put(xpp.getAttributeValue(null, "minute")+second,
				        					new FootBallScore(xpp.getAttributeValue(null, "person"),
				        							xpp.getAttributeValue(null, "person_id"),
				        							xpp.getAttributeValue(null, "minute"),
				        							second, score, "away", xpp.getAttributeValue(null, "code"), ""));
				        		}
			        		}
			        	}
			        	break;
			        case XmlPullParser.TEXT:
			        	break;
			        case XmlPullParser.END_TAG:
			        	break;
			        }
			        
			        eventType = xpp.next();
			}
			
			return assistData;
		}
		
		/**
		 * Collects the scoring events "FG", "TD", "SAF" and "TSAF" with their point values, then
		 * sorts them by event id. "TSAF" events read name, game_minute and game_second and have no
		 * person id. The others read person, person_id, minute and second.
		 */
		private ArrayList<FootBallScore> xmlFootBallGoalParsing(String input) throws Exception {

			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser xpp = factory.newPullParser();
			xpp.setInput( new StringReader( input ) );

			int eventType = xpp.getEventType();
			ArrayList<FootBallScore> goalData = new ArrayList<FootBallScore>();
			
			String team_A_id = "";
			while (eventType != XmlPullParser.END_DOCUMENT) {
			        switch (eventType) {
			        case XmlPullParser.START_DOCUMENT:
			        	break;
			        case XmlPullParser.END_DOCUMENT:
			        	break;
			        case XmlPullParser.START_TAG:
			        	if (xpp.getName().equals("match")) {
			        		team_A_id = xpp.getAttributeValue(null, "team_A_id");
			        	} else if (xpp.getName().equals("event")) {
			        		if (xpp.getAttributeValue(null, "code").equals("FG")
									|| xpp.getAttributeValue(null, "code").equals("TD")
									|| xpp.getAttributeValue(null, "code").equals("TSAF")
									|| xpp.getAttributeValue(null, "code").equals("SAF")) {
			        			// Points per code: "FG" 3, "TD" 6, "SAF" and "TSAF" 2 each.
			        			int score = 0;
			        			if (xpp.getAttributeValue(null, "code").equals("FG")) {
			        				score = 3;
			        			} else if (xpp.getAttributeValue(null, "code").equals("TD")) {
			        				score = 6;
			        			} else if (xpp.getAttributeValue(null, "code").equals("SAF")) {
			        				score = 2;
			        			} else if (xpp.getAttributeValue(null, "code").equals("TSAF")) {
			        				score = 2;
			        			}
			        			
			        			if (xpp.getAttributeValue(null, "code").equals("TSAF")) {
			        				String second = xpp.getAttributeValue(null, "game_second");
				        			// Pads one-digit seconds so the row shows "12:05" rather than
				        			// "12:5".
				        			if (second.length() < 2) {
					        			second = "0"+second;
					        		}
			        				if (xpp.getAttributeValue(null, "team_id").equals(team_A_id)) {
					        			
						        		goalData.add(new FootBallScore(xpp.getAttributeValue(null, "name"), "",
				        					xpp.getAttributeValue(null, "game_minute"),
				        					second, score, "home", xpp.getAttributeValue(null, "code"), xpp.getAttributeValue(null, "event_id")));
				        			}else {
				        				goalData.add(new FootBallScore(xpp.getAttributeValue(null, "name"), "",
						        					xpp.getAttributeValue(null, "game_minute"),
						        					second, score, "away", xpp.getAttributeValue(null, "code"), xpp.getAttributeValue(null, "event_id")));
				        			}
			        			} else {
			        				String second = xpp.getAttributeValue(null, "second");
				        			if (second.length() < 2) {
					        			second = "0"+second;
					        		}
				        			if (xpp.getAttributeValue(null, "team_id").equals(team_A_id)) {
					        			
						        		goalData.add(new FootBallScore(xpp.getAttributeValue(null, "person"),
				        							xpp.getAttributeValue(null, "person_id"),
				        							xpp.getAttributeValue(null, "minute"),
				        							second, score, "home", xpp.getAttributeValue(null, "code"), xpp.getAttributeValue(null, "event_id")));
				        			}else {
				        				goalData.add(new FootBallScore(xpp.getAttributeValue(null, "person"),
				        							xpp.getAttributeValue(null, "person_id"),
				        							xpp.getAttributeValue(null, "minute"),
				        							second, score, "away", xpp.getAttributeValue(null, "code"), xpp.getAttributeValue(null, "event_id")));
				        			}
			        			}
			        		}
			        	}
			        	break;
			        case XmlPullParser.TEXT:
			        	break;
			        case XmlPullParser.END_TAG:
			        	break;
			        }
			        
			        eventType = xpp.next();
			}
			
			// Event ids are compared by length first and then as strings, so "9" sorts before
			// "10".
			Collections.sort(goalData, myComparator);
			return goalData;
		}
		
		/**
		 * Ids of equal length compare character by character, so "105" sorts before "120". The
		 * sort is stable, so equal ids keep their document order.
		 */
		private final Comparator<FootBallScore> myComparator = new Comparator<FootBallScore>() {
	        @Override
	        public int compare(FootBallScore object1, FootBallScore object2) {
	            if (object1.getEventId().length() != object2.getEventId().length()) {
	                return object1.getEventId().length() - object2.getEventId().length();
	            }
	            return object1.getEventId().compareTo(object2.getEventId());
	        }
	    };
		
		
		/**
		 * Collects "2min", "5min" and "10min" events as Penalty entries in document order, with
		 * time text "minute:ss" and the side taken from team_A_id.
		 */
		private ArrayList<Penalty> xmlHockeyPenaltyParsing(String input) throws Exception {

			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser xpp = factory.newPullParser();
			xpp.setInput( new StringReader( input ) );

			int eventType = xpp.getEventType();
			ArrayList<Penalty> penaltyData = new ArrayList<Penalty>();
			
			String team_A_id = "";
			while (eventType != XmlPullParser.END_DOCUMENT) {
			        switch (eventType) {
			        case XmlPullParser.START_DOCUMENT:
			        	break;
			        case XmlPullParser.END_DOCUMENT:
			        	break;
			        case XmlPullParser.START_TAG:
			        	if (xpp.getName().equals("match")) {
			        		team_A_id = xpp.getAttributeValue(null, "team_A_id");
			        	} else if (xpp.getName().equals("event")) {
			        		if (xpp.getAttributeValue(null, "code").equals("2min")
									|| xpp.getAttributeValue(null, "code").equals("5min")
									|| xpp.getAttributeValue(null, "code").equals("10min")) {
			        			
			        			String second = xpp.getAttributeValue(null, "second");
			        			if (second.length() < 2) {
				        			second = "0"+second;
				        		}
			        			if (xpp.getAttributeValue(null, "team_id").equals(team_A_id)) {
				        			penaltyData.add(new Penalty(xpp.getAttributeValue(null, "person"),
				        					xpp.getAttributeValue(null, "person_id"),
				        					xpp.getAttributeValue(null, "minute")+":"+second,
				        					xpp.getAttributeValue(null, "code"),
				        					"home"));
				        		}else {
				        			penaltyData.add(new Penalty(xpp.getAttributeValue(null, "person"),
				        					xpp.getAttributeValue(null, "person_id"),
				        					xpp.getAttributeValue(null, "minute")+":"+second,
				        					xpp.getAttributeValue(null, "code"),
				        					"away"));
				        		}
			        		}
			        	}
			        	break;
			        case XmlPullParser.TEXT:
			        	break;
			        case XmlPullParser.END_TAG:
			        	break;
			        }
			        
			        eventType = xpp.next();
			}
			
			return penaltyData;
		}

		/**
		 * Collects "G", "PPG", "SG" and "SHG" events as goal entries in document order. The game
		 * score is always 0 here because the goal row counts goals itself.
		 */
		private ArrayList<HockeyScore> xmlHockeyGoalParsing(String input) throws Exception {

			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser xpp = factory.newPullParser();
			xpp.setInput( new StringReader( input ) );

			int eventType = xpp.getEventType();
			ArrayList<HockeyScore> goalData = new ArrayList<HockeyScore>();
			
			String team_A_id = "";
			while (eventType != XmlPullParser.END_DOCUMENT) {
			        switch (eventType) {
			        case XmlPullParser.START_DOCUMENT:
			        	break;
			        case XmlPullParser.END_DOCUMENT:
			        	break;
			        case XmlPullParser.START_TAG:
			        	if (xpp.getName().equals("match")) {
			        		team_A_id = xpp.getAttributeValue(null, "team_A_id");
			        	} else if (xpp.getName().equals("event")) {
			        		if (xpp.getAttributeValue(null, "code").equals("G")
									|| xpp.getAttributeValue(null, "code").equals("PPG")
									|| xpp.getAttributeValue(null, "code").equals("SG")
									|| xpp.getAttributeValue(null, "code").equals("SHG")) {
			        			String second = xpp.getAttributeValue(null, "second");
			        			if (second.length() < 2) {
				        			second = "0"+second;
				        		}
			        			
			        			if (xpp.getAttributeValue(null, "team_id").equals(team_A_id)) {
				        			goalData.add(new HockeyScore(xpp.getAttributeValue(null, "person"),
				        					xpp.getAttributeValue(null, "person_id"),
				        					xpp.getAttributeValue(null, "minute"),
				        					second, 0, "home", xpp.getAttributeValue(null, "code")));
				        		}else {
				        			goalData.add(new HockeyScore(xpp.getAttributeValue(null, "person"),
				        					xpp.getAttributeValue(null, "person_id"),
				        					xpp.getAttributeValue(null, "minute"),
				        					second, 0, "away", xpp.getAttributeValue(null, "code")));
				        		}
			        		}
			        	}
			        	break;
			        case XmlPullParser.TEXT:
			        	break;
			        case XmlPullParser.END_TAG:
			        	break;
			        }
			        
			        eventType = xpp.next();
			}
			
			return goalData;
		}
		
		/**
		 * Collects "AS" and "AS2" events keyed by minute, padded second and code, so a goal can
		 * carry both a first and a second assist at the same time without the keys clashing.
		 */
		private HashMap<String, HockeyScore> xmlHockeyAssistParsing(String input) throws Exception {

			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser xpp = factory.newPullParser();
			xpp.setInput( new StringReader( input ) );

			int eventType = xpp.getEventType();
			HashMap<String, HockeyScore> assistData = new HashMap<String, HockeyScore>();
			
			String team_A_id = "";
			while (eventType != XmlPullParser.END_DOCUMENT) {
			        switch (eventType) {
			        case XmlPullParser.START_DOCUMENT:
			        	break;
			        case XmlPullParser.END_DOCUMENT:
			        	break;
			        case XmlPullParser.START_TAG:
			        	if (xpp.getName().equals("match")) {
			        		team_A_id = xpp.getAttributeValue(null, "team_A_id");
			        	} else if (xpp.getName().equals("event")) {
			        		if (xpp.getAttributeValue(null, "code").equals("AS")
									|| xpp.getAttributeValue(null, "code").equals("AS2")) {
			        			String second = xpp.getAttributeValue(null, "second");
			        			if (second.length() < 2) {
				        			second = "0"+second;
				        		}
			        			if (xpp.getAttributeValue(null, "team_id").equals(team_A_id)) {
				        			
				        			assistData.put(xpp.getAttributeValue(null, "minute")+second+xpp.getAttributeValue(null, "code"),
				        					new HockeyScore(xpp.getAttributeValue(null, "person"),
				        							xpp.getAttributeValue(null, "person_id"),
				        							xpp.getAttributeValue(null, "minute"),
				        							second, 0, "home", xpp.getAttributeValue(null, "code")));
				        		}else {
				        			assistData.put(xpp.getAttributeValue(null, "minute")+second+xpp.getAttributeValue(null, "code"),
				        					new HockeyScore(xpp.getAttributeValue(null, "person"),
				        							xpp.getAttributeValue(null, "person_id"),
				        							xpp.getAttributeValue(null, "minute"),
				        							second, 0, "away", xpp.getAttributeValue(null, "code")));
				        		}
			        		}
			        	}
			        	break;

			        case XmlPullParser.TEXT:
			        	break;
			        case XmlPullParser.END_TAG:
			        	break;
			        }
			        
			        eventType = xpp.next();
			}
			
			return assistData;
		}
		
	}
	
	/**
	 * Downloads like GoalAyncTask and parses the reply as JSON with jsonBasketBallParsing.
	 * Download and parse errors end in a toast while the fragment is attached.
	 */
	private class KeyPlayerAyncTask extends AsyncTask<String, Integer, String> {
		String message = null;

		@Override
		protected String doInBackground(String... params) {
			// Same request steps, keep-alive handling and error texts as
			// GoalAyncTask.doInBackground.
			String url = params[0];
			HttpURLConnection conn = null;
			String responseResult = null;
			if ( !isCancelled() ) {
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
					if ( status == HttpURLConnection.HTTP_OK ) {
						InputStream inputStream = conn.getInputStream();
						ByteArrayOutputStream baos = new ByteArrayOutputStream();
						int nLength = 0;
						byte[] byteBuffer = new byte[1024];
						while( (nLength = inputStream.read(byteBuffer, 0, byteBuffer.length)) != -1) {
							baos.write(byteBuffer, 0, nLength);
						}
						byte[] byteData = baos.toByteArray();
						responseResult = new String( byteData );
						if (inputStream != null) inputStream.close();
					} else {
						message = "server error : "+status;
					}
				} catch ( SocketTimeoutException e ) {
					e.printStackTrace();
					message = "Timeout Error";
				} catch ( IOException e ) {
					e.printStackTrace();
					message = "Network Error";
				} catch ( Exception e ) {
					e.printStackTrace();
					message = "Network Error";
				} finally {
					try {
						conn.disconnect();
						System.setProperty("http.keepAlive", "false");
					} catch ( Exception e ) {
						e.printStackTrace();
					}
				}
			}
			
			return responseResult;
		}
		
		@Override
		protected void onCancelled() {
			// Hides the shared spinner, since onPostExecute is skipped once the task is cancelled.
			indicator.setVisibility(View.GONE);
			super.onCancelled();
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
		}
		
		
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			indicator.setVisibility(View.GONE);
			try {
					HashMap<String, String> player = new HashMap<String, String>();
					player = jsonBasketBallParsing(result);
			} catch ( Exception e ) {
				e.printStackTrace();
				message = "Data Parsing Error";
			}
			if ( message != null ) {
				if(getActivity() != null)Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
			}
		}

		@Override
		protected void onPreExecute() {
			indicator.setVisibility(View.VISIBLE);
			super.onPreExecute();
		}

		/**
		 * Stores JSON keys home_kp1 to away_kp3 under home_pk1 to away_pk3. An invalid document
		 * throws JSONException to the caller. A missing key is caught inside, so entries before it
		 * are kept and the rest are left out.
		 */
		private HashMap<String, String> jsonBasketBallParsing(String data) throws JSONException {
	    	JSONObject json = new JSONObject(data);
	    	HashMap<String, String> player = new HashMap<String, String>();
	    	try {
				player.put("home_pk1", json.getString("home_kp1"));
				player.put("home_pk2", json.getString("home_kp2"));
				player.put("home_pk3", json.getString("home_kp3"));
				player.put("away_pk1", json.getString("away_kp1"));
				player.put("away_pk2", json.getString("away_kp2"));
				player.put("away_pk3", json.getString("away_kp3"));
	    	} catch (Exception e) {
	    		e.printStackTrace();
	    	}
	    	
	    	return player;
		}

	}
	
	/**
	 * Bound to the looper of the thread that creates the fragment, the main thread, so vote
	 * replies are handled where views can be changed.
	 */
	private Handler handler = new Handler(new IncomingHandlerCallback());
  	/**
  	 * Turns the vote reply in responseResult into the vote card. PARSING_NONE shows a toast and
  	 * reloads only when arg1 is 1. PARSING_VOTE and PARSING_VOTE_RESULT need code "00" to redraw;
  	 * otherwise they show the server's msg, and they treat invalid JSON as an error.
  	 */
  	@SuppressWarnings("deprecation")
  	private class IncomingHandlerCallback implements Handler.Callback {
		public boolean handleMessage(Message msg) {
  			switch(msg.what) {
	  			case PARSING_NONE:
	  				Toast.makeText(mContext, "error", Toast.LENGTH_SHORT).show();
	  				// Only a failed vote submission sets arg1 to 1, so a failing list load is not
	  				// retried in a loop.
	  				if(msg.arg1 == 1) getVoteCheck();
	  				break;
	  			case PARSING_VOTE:
	  				try {
	  					JSONObject json = new JSONObject(responseResult);
	  					// A reply without a code key is ignored and leaves the current card as it
	  					// is.
	  					if(json.has("code")) {
	  						if(json.getString("code").equals("00")) {
	  								double awayBetValue = 0.0;
	  								double drawBetValue = 0.0;
	  								double homeBetValue = 0.0;
	  								
	  								double awayPercent = 0.0;
	  								double  drawPercent = 0.0;
	  								double homePercent = 0.0;
	  								String vote = "";
	  								
	  								// Missing shares and bet values stay 0.0, and a missing vote
	  								// stays "", so no button is checked.
	  								if(json.has("A"))awayPercent = Double.valueOf(json.getDouble("A"));
	  								if(json.has("D"))drawPercent = Double.valueOf(json.getDouble("D"));
	  								if(json.has("H"))homePercent = Double.valueOf(json.getDouble("H"));
	  								
	  								if(json.has("A_R"))awayBetValue = Double.valueOf(json.getDouble("A_R"));
	  								if(json.has("D_R"))drawBetValue = Double.valueOf(json.getDouble("D_R"));
	  								if(json.has("H_R"))homeBetValue = Double.valueOf(json.getDouble("H_R"));
	  								
	  								if(json.has("vote"))vote = json.getString("vote");
	  								
	  			  					// The argument order is away, draw, home, matching the
	  			  					// parameters of addVoteResultView.
	  			  					addVoteResultView(awayPercent, drawPercent, homePercent, vote, awayBetValue, drawBetValue, homeBetValue);
	  			  				} else {
	  			  					if(json.has("msg"))Toast.makeText(mContext, ""+json.getString("msg"), Toast.LENGTH_SHORT).show();
	  			  				}
	  					}
	  				} catch (JSONException e) {
	  					e.printStackTrace();
	  					Toast.makeText(mContext, "error", Toast.LENGTH_SHORT).show();
	  				}
	  				break;
	  			case PARSING_VOTE_RESULT:
	  				try {
	  					JSONObject json = new JSONObject(responseResult);
	  					if(json.has("code")) {
	  						if(json.getString("code").equals("00")) {
	  								// The data block is optional; without it the stored balance
	  								// and level stay as they were.
	  								if(json.has("data")) {
			  								// Saves the server's ticket balance and last use date,
			  								// which the ticket check reads before the next vote.
			  								// If any data field is missing, a JSONException skips
			  								// the redraw, shows an error and asks for the votes again.
			  								SharedPreferences.Editor editor = prfs.edit();
			  								editor.putInt("last_ticket_count", json.getJSONObject("data").getInt("last_ticket_count"));
			  								editor.putInt("level", json.getJSONObject("data").getInt("level"));
			  								editor.putInt("exp", json.getJSONObject("data").getInt("exp"));
			  								editor.putInt("max_exp", json.getJSONObject("data").getInt("max_exp"));
			  								editor.putString("last_use_ticket_date", json.getJSONObject("data").getString("last_use_ticket_date"));
			  								editor.commit();
			  							}
	  								
	  								double awayPercent = 0.0;
	  								double  drawPercent = 0.0;
	  								double homePercent = 0.0;
	  								double awayBetValue = 0.0;
	  								double drawBetValue = 0.0;
	  								double homeBetValue = 0.0;
	  								String vote = "";
	  								
	  								if(json.has("A"))awayPercent = Double.valueOf(json.getDouble("A"));
	  								if(json.has("D"))drawPercent = Double.valueOf(json.getDouble("D"));
	  								if(json.has("H"))homePercent = Double.valueOf(json.getDouble("H"));
	  								
	  								if(json.has("A_R"))awayBetValue = Double.valueOf(json.getDouble("A_R"));
	  								if(json.has("D_R"))drawBetValue = Double.valueOf(json.getDouble("D_R"));
	  								if(json.has("H_R"))homeBetValue = Double.valueOf(json.getDouble("H_R"));
	  								
	  								if(json.has("vote"))vote = json.getString("vote");
	  								if(msg.arg1 == 1) {
	  									addVoteResultView(awayPercent, drawPercent, homePercent, vote, awayBetValue, drawBetValue, homeBetValue);
	  			  					} else {
	  			  						addVoteResultView(awayPercent, drawPercent, homePercent, vote, awayBetValue, drawBetValue, homeBetValue);
	  			  					}
	  			  				} else {
	  			  					// The card was replaced by sendMyVote's spinner, so a rejected
	  			  					// vote reloads it to restore the buttons and shares from the
	  			  					// server.
	  			  					if(json.has("msg"))Toast.makeText(mContext, ""+json.getString("msg"), Toast.LENGTH_SHORT).show();
	  			  					getVoteCheck();
	  			  				}
	  					}
	  				} catch (JSONException e) {
	  					e.printStackTrace();
	  					Toast.makeText(mContext, "error", Toast.LENGTH_SHORT).show();
	  					// sendMyVote's spinner is still showing here, so the card is reloaded
	  					// after the error toast.
	  					getVoteCheck();
	  				}
	  				break;
  			}
  			return true;
  		} 
  	}
  	
  	/**
  	 * Radio buttons of the current card; each call to addVoteResultView replaces them with those
  	 * of a newly inflated card.
  	 */
  	private RadioButton btnVoteWin;
	private RadioButton btnVoteDraw;
	private RadioButton btnVoteLose;
	
	/**
	 * Handles a tap on a vote radio button in three steps. Without a stored nickname it offers
	 * login. With fewer tickets than useTicketCount it unchecks all buttons. Otherwise it checks
	 * the start time and either confirms the ticket cost and calls sendMyVote, or explains why
	 * voting is closed. Every cancel path clears the radio group.
	 */
	private final View.OnClickListener voteOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			
			String nickNmae = prfs.getString("nick", "");
			final int viewId = v.getId();
			// An empty "nick" preference counts as logged out.
			if(nickNmae.length()==0) {
				AlertDialog.Builder builder  ;
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
    				builder = new AlertDialog.Builder(mContext, R.style.myDialogStyle);   
    			} else {
    				builder = new AlertDialog.Builder(mContext);  
    			}
		        builder.setMessage(getResources().getString(R.string.login_question));
		        // The negative button leads to login and the positive one only cancels. The group
		        // is cleared in both cases so the tapped button does not stay checked.
		        builder.setNegativeButton(getResources().getString(R.string.menu_15), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						((RadioGroup)btnVoteWin.getParent()).clearCheck();
						Intent i = new Intent(mContext, LoginActivity.class);
				    	startActivity(i);
				    	// Zero resource ids remove the activity switch animation.
				    	getActivity().overridePendingTransition(0, 0);
					}
				});
		        
		        builder.setPositiveButton(getResources().getString(R.string.favorite_cancel), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialogInterface, int i) {
						((RadioGroup)btnVoteWin.getParent()).clearCheck();
					}
				});
		        AlertDialog mDialog = builder.create();
		        mDialog.setCanceledOnTouchOutside(false); 
		        mDialog.show();
			} else {
				// The balance is the stored ticket count plus what Utills.getConinCount returns
				// for the stored last use date. For example 2 stored plus 1 returned gives 3:
				// enough for a normal game, but not for a bet league game that costs 4.
				final int current_ticket = prfs.getInt("last_ticket_count", 0);
			    final int plus_ticket = Utills.getConinCount(prfs.getString("last_use_ticket_date", ""));
			    final int total_ticket = current_ticket+plus_ticket;
			    if(total_ticket < useTicketCount) {
			    	Toast.makeText(mContext, getResources().getString(R.string.ticket_empty), Toast.LENGTH_SHORT).show();
			    	btnVoteWin.setChecked(false);
			    	btnVoteDraw.setChecked(false);
			    	btnVoteLose.setChecked(false);
			    } else {
			    	// oneWeekAfter is read from the calendar while it is set to now plus seven
			    	// days.
			    	Date now = new Date();
			    	Calendar cal = Calendar.getInstance();
					cal.add(Calendar.DATE, 7);
					Date oneWeekAfter = cal.getTime();
					cal.add(Calendar.DATE, -7);
					SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
				    Date gameTime = null;
				    Date checkMin = null;
					try {
						// gameVoteData must match yyyy-MM-dd HH:mm:ss. Parsing in Locale.US keeps
						// digit handling the same on every device.
						gameTime = formatter.parse(gameVoteData);
					} catch (ParseException e) {
						e.printStackTrace();
					}
				
					cal.setTime(gameTime);
					// checkMin is ten minutes before the start; a 20:00 start gives 19:50.
					cal.add(Calendar.MINUTE, -10);
					checkMin = cal.getTime();
					
					AlertDialog.Builder builder;     
					if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					    builder = new AlertDialog.Builder(mContext, R.style.myDialogStyle);   
					} else {
					    builder = new AlertDialog.Builder(mContext);  
					} 
					// Voting stays open only while now is before checkMin. For a 20:00 start a tap
					// at 19:45 passes, but a tap at 19:52 shows the min_impossible_vote dialog.
					if(checkMin.after(now) && now.compareTo(checkMin) != 0) {
						// A game more than seven days ahead is refused with week_impossible_vote;
						// a start exactly at now plus seven days is still allowed.
						if(gameTime.after(oneWeekAfter) && oneWeekAfter.compareTo(gameTime) != 0) {
							builder.setTitle(getResources().getString(R.string.app_name));
							builder.setMessage(getResources().getString(R.string.week_impossible_vote));
							builder.setNegativeButton(getResources().getString(R.string.notice_ok), new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									((RadioGroup)btnVoteWin.getParent()).clearCheck();
								}
							});
							
							AlertDialog mDialog = builder.create();
					        mDialog.setCanceledOnTouchOutside(false); 
					        mDialog.show();
						} else {
							// The title string is formatted with the ticket cost, 3 or 4.
							builder.setTitle(getResources().getString(R.string.ticket_popup_title, useTicketCount));  
					        builder.setMessage(getResources().getString(R.string.ticket_popup_message));
					        builder.setNegativeButton(getResources().getString(R.string.notice_ok), new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									// viewId was captured as final before the dialog and maps the
									// three radio ids to "H", "D" and "A"; scroll is always 1 on
									// this path.
									switch(viewId) {
										case R.id.rdb_home_win :
											sendMyVote("H", 1);
											break;
										case R.id.rdb_draw :
											sendMyVote("D", 1);
											break;
										case R.id.rdb_away_win :
											sendMyVote("A", 1);
											break;
									}
								}
							});
					        builder.setPositiveButton(getResources().getString(R.string.favorite_cancel), new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialogInterface, int i) {
									((RadioGroup)btnVoteWin.getParent()).clearCheck();
								}
							});
							
					        AlertDialog mDialog = builder.create();
					        mDialog.setCanceledOnTouchOutside(false); 
					        mDialog.show();
						}
					} else {
						builder.setTitle(getResources().getString(R.string.app_name));
						builder.setMessage(getResources().getString(R.string.min_impossible_vote));
						builder.setNegativeButton(getResources().getString(R.string.notice_ok), new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								((RadioGroup)btnVoteWin.getParent()).clearCheck();
							}
						});
						
						AlertDialog mDialog = builder.create();
				        mDialog.setCanceledOnTouchOutside(false); 
				        mDialog.show();
					}
			    }
			}
		}
	};
	
	/**
	 * Replaces the vote area with a new card. The card has radio buttons that reflect my_vote and
	 * the game state, and an info button. It adds a win or lose badge once the game state is "e",
	 * and bet values drawn as digit images. The bar chart is styled here and filled by setData
	 * last.
	 */
	private void addVoteResultView(double awayPercent, double drawPercent, double homePercent, final String my_vote,
			final double awayBetValue, final double drawBetValue, final double homeBetValue) {
		voteContain.removeAllViews();
		LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = mInflater.inflate(R.layout.vote_result_contain, voteContain, false);
		useTicket = (TextView)view.findViewById(R.id.use_ticket);
		// Shows the cost, for example "x4" for a bet league game.
		useTicket.setText("x"+String.valueOf(useTicketCount));
		btnVoteWin = (RadioButton)view.findViewById(R.id.rdb_home_win);
		btnVoteDraw = (RadioButton)view.findViewById(R.id.rdb_draw);
		btnVoteLose = (RadioButton)view.findViewById(R.id.rdb_away_win);
		homeWin = (TextView)view.findViewById(R.id.home_win);
		draw = (TextView)view.findViewById(R.id.draw);
		awayWin = (TextView)view.findViewById(R.id.away_win);
		btnVoteWin.setOnClickListener(voteOnClickListener);
		btnVoteDraw.setOnClickListener(voteOnClickListener);
		btnVoteLose.setOnClickListener(voteOnClickListener);
		mBarChart = (BarChart)view.findViewById(R.id.bar_chart);
		ImageView homeBetFirst = (ImageView)view.findViewById(R.id.home_bet_first);
		ImageView homeBetMiddle = (ImageView)view.findViewById(R.id.home_bet_middle);
		ImageView homeBetLast = (ImageView)view.findViewById(R.id.home_bet_last);
		ImageView centerBetFirst = (ImageView)view.findViewById(R.id.center_bet_first);
		ImageView centerBetMiddle = (ImageView)view.findViewById(R.id.center_bet_middle);
		ImageView centerBetLast = (ImageView)view.findViewById(R.id.center_bet_last);
		ImageView awayBetFirst = (ImageView)view.findViewById(R.id.away_bet_first);
		ImageView awayBetMiddle = (ImageView)view.findViewById(R.id.away_bet_middle);
		ImageView awayBetLast = (ImageView)view.findViewById(R.id.away_bet_last);
		
		ImageView btnInfo = (ImageView)view.findViewById(R.id.btn_info);
		// The info button opens a dialog that holds a WebView help page. The page loads 500 ms
		// after the dialog shows, with an ln code built from the stored language and country.
		btnInfo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				AlertDialog.Builder alert = new AlertDialog.Builder(mContext);         
		        alert.setTitle(getResources().getString(R.string.app_name));
		        RelativeLayout layout = new RelativeLayout(mContext);
		        final ProgressBar loadingProgressBar;
		        final WebView mWebview;
		        loadingProgressBar  = new ProgressBar(mContext, null, android.R.attr.progressBarStyle);
		        mWebview = new WebView(mContext);
		        mWebview.getSettings().setJavaScriptEnabled(true);
		        // Returning true consumes long presses, so the WebView does not start text
		        // selection or show a context menu.
		        mWebview.setOnLongClickListener(new View.OnLongClickListener() {
					
					@Override
					public boolean onLongClick(View v) {
						return true;
					}
				});
		      
		        mWebview.setWebViewClient(new WebViewClient() {
					@Override
					public boolean shouldOverrideUrlLoading(WebView view, String url)
					{
						// Defers to the default, which keeps navigation inside this WebView once a
						// client is set.
						return super.shouldOverrideUrlLoading(view, url);
					}
					@Override
					public void onPageFinished(WebView view, String url)
					{
						// The spinner sits centered over the WebView and shows only between page
						// start and page finish.
						loadingProgressBar.setVisibility(View.GONE);
					}
					@Override
					public void onPageStarted(WebView view, String url, Bitmap favicon)
					{
						super.onPageStarted(view, url, favicon);
						loadingProgressBar.setVisibility(View.VISIBLE);
					}
					
				});
		        layout.addView(mWebview);
		        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				params.addRule(RelativeLayout.CENTER_IN_PARENT);
				layout.addView(loadingProgressBar, params);
			    alert.setView(layout);
		        alert.setNegativeButton(mContext.getResources().getString(R.string.favorite_ok),
		        		new DialogInterface.OnClickListener() {
		        			
		        			@Override
		        			public void onClick(DialogInterface dialog, int id) {
		        				dialog.dismiss();
		        			}
		        		});
		      
		        alert.show();
		        Handler h = new Handler();
		        h.postDelayed(new Runnable() {
		              
					@Override
					public void run() {
						String country = prfs.getString("local_country", mContext.getResources().getConfiguration().locale.getCountry());
		        		String nation_code = CommonUtils.getAPILanguageCode(localLanguage, country);
		        		mWebview.loadUrl("http://api.matchcenter.example/app/renew/bookmark_info.htm?ln="+nation_code);
					}
				}, 500);
			}});
		
		// A stored vote checks its button and locks all three, so a second vote cannot be made.
		// With no stored vote all buttons are unchecked and stay enabled unless the rules below
		// lock them.
		if(my_vote.equals("H")) {
			btnVoteWin.setChecked(true);
			btnVoteWin.setEnabled(false);
			btnVoteDraw.setEnabled(false);
			btnVoteLose.setEnabled(false);
		} else if(my_vote.equals("D")) {
			btnVoteDraw.setChecked(true);
			btnVoteWin.setEnabled(false);
			btnVoteDraw.setEnabled(false);
			btnVoteLose.setEnabled(false);
		} else if(my_vote.equals("A")) {
			btnVoteLose.setChecked(true);
			btnVoteWin.setEnabled(false);
			btnVoteDraw.setEnabled(false);
			btnVoteLose.setEnabled(false);
		} else {
			btnVoteWin.setChecked(false);
			btnVoteDraw.setChecked(false);
			btnVoteLose.setChecked(false);
		}
		
		// Voting is allowed only while the game state is "a"; any other state locks the buttons
		// even when no vote exists.
		if(boxData!=null && !boxData.getGameState().equals("a")) {
			btnVoteWin.setEnabled(false);
			btnVoteDraw.setEnabled(false);
			btnVoteLose.setEnabled(false);
		}
		
		// The draw button is always disabled for "hk" games.
		if(boxData!=null && boxData.getGameType().equals("hk")) {
			btnVoteDraw.setEnabled(false);
		}

		// The badge shows img_win when the vote matches the final score: home higher with "H",
		// away higher with "A", or equal with "D". Every other case shows img_lose.
		if(boxData!=null && boxData.getGameState().equals("e") && !my_vote.equals("")) {
			ImageView gameResult = (ImageView)view.findViewById(R.id.game_result);
			if(boxData.getHomeTeamScore() > boxData.getAwayTeamScore() && my_vote.equals("H")) {
				gameResult.setImageResource(R.drawable.img_win);
			} else if(boxData.getHomeTeamScore() < boxData.getAwayTeamScore() && my_vote.equals("A")) {
				gameResult.setImageResource(R.drawable.img_win);
			} else if(boxData.getHomeTeamScore() == boxData.getAwayTeamScore() && my_vote.equals("D")) {
				gameResult.setImageResource(R.drawable.img_win);
			} else {
				gameResult.setImageResource(R.drawable.img_lose);
			}
			gameResult.setVisibility(View.VISIBLE);
		}
		
		// Bet values are drawn as up to three digit images, with tenths in the last slot. At 10 or
		// more, the value times ten is split, so 12.5 gives 125 and digits 1, 2, 5. Below 10 the
		// first slot stays hidden, and 2.5 shows 2 and 5. A value of 0 leaves the group hidden.
		if(homeBetValue > 0) {
			int firstDigit = 0;
			int middleDigit = 0;
			int lastDigit = 0;
			if(homeBetValue >= 10) {
				firstDigit = (int)((10*homeBetValue)/100);
				middleDigit = (int)((10*homeBetValue)%100)/10;
				lastDigit = (int)((10*homeBetValue)%10);
				homeBetFirst.setImageResource(Utills.getNumberId(firstDigit));
				homeBetMiddle.setImageResource(Utills.getNumberId(middleDigit));
				homeBetLast.setImageResource(Utills.getNumberId(lastDigit));
				homeBetFirst.setVisibility(View.VISIBLE);
			}  else {
				firstDigit = (int)(homeBetValue);
				lastDigit = (int)((10*homeBetValue)%10);
				homeBetMiddle.setImageResource(Utills.getNumberId(firstDigit));
				homeBetLast.setImageResource(Utills.getNumberId(lastDigit));
			}
			((LinearLayout)homeBetFirst.getParent()).setVisibility(View.VISIBLE);
		}
		
		// The same digit split as the home value, drawn into the center slots.
		if(drawBetValue > 0) {
			int firstDigit = 0;
			int middleDigit = 0;
			int lastDigit = 0;
			if(drawBetValue >= 10) {
				firstDigit = (int)((10*drawBetValue)/100);
				middleDigit = (int)((10*drawBetValue)%100)/10;
				lastDigit = (int)((10*drawBetValue)%10);
				centerBetFirst.setImageResource(Utills.getNumberId(firstDigit));
				centerBetMiddle.setImageResource(Utills.getNumberId(middleDigit));
				centerBetLast.setImageResource(Utills.getNumberId(lastDigit));
				centerBetFirst.setVisibility(View.VISIBLE);
			} else {
				firstDigit = (int)(drawBetValue);
				lastDigit = (int)((10*drawBetValue)%10);
				centerBetMiddle.setImageResource(Utills.getNumberId(firstDigit));
				centerBetLast.setImageResource(Utills.getNumberId(lastDigit));
			}
			((LinearLayout)centerBetFirst.getParent()).setVisibility(View.VISIBLE);
		}
		
		// The same digit split as the home value, drawn into the away slots.
		if(awayBetValue > 0) {
			int firstDigit = 0;
			int middleDigit = 0;
			int lastDigit = 0;
			if(awayBetValue >= 10) {
				firstDigit = (int)((10*awayBetValue)/100);
				middleDigit = (int)((10*awayBetValue)%100)/10;
				lastDigit = (int)((10*awayBetValue)%10);
				awayBetFirst.setImageResource(Utills.getNumberId(firstDigit));
				awayBetMiddle.setImageResource(Utills.getNumberId(middleDigit));
				awayBetLast.setImageResource(Utills.getNumberId(lastDigit));
				awayBetFirst.setVisibility(View.VISIBLE);
			} else {
				firstDigit = (int)(awayBetValue);
				lastDigit = (int)((10*awayBetValue)%10);
				awayBetMiddle.setImageResource(Utills.getNumberId(firstDigit));
				awayBetLast.setImageResource(Utills.getNumberId(lastDigit));
			}
			((LinearLayout)awayBetFirst.getParent()).setVisibility(View.VISIBLE);
		}
		
		// The chart is static, with no touch, labels, axes, grid lines or legend. Bars are drawn
		// over a shadow so each track shows at full height behind its bar.
		mBarChart.setNoDataText("");		
		mBarChart.setDescription("");
		mBarChart.setTouchEnabled(false);
		mBarChart.setDrawBarShadow(true);
		mBarChart.setDrawGridBackground(false);
		mBarChart.setDrawValueAboveBar(true);
		// Zero offsets let the bars fill the chart view from edge to edge.
		mBarChart.setViewPortOffsets(0, 0, 0, 0);
		XAxis xAxis = mBarChart.getXAxis();
		xAxis.setPosition(XAxis.XAxisPosition.TOP);
		xAxis.setDrawLabels(false);
		xAxis.setTextSize(12f);
		xAxis.setDrawGridLines(false);
		xAxis.setDrawAxisLine(false);
		
		YAxis leftAxis = mBarChart.getAxisLeft();
		leftAxis.setDrawLabels(false);
		leftAxis.setDrawGridLines(false);
		leftAxis.setDrawAxisLine(false);
		YAxis rightAxis = mBarChart.getAxisRight();
		rightAxis.setDrawLabels(false);
		rightAxis.setDrawGridLines(false);
		rightAxis.setDrawAxisLine(false);
		Legend l = mBarChart.getLegend();
		l.setEnabled(false);
		
		// setData runs after the card is attached and after homeWin, draw and awayWin are found,
		// because it writes their texts and colors.
		voteContain.addView(view);
		setData(awayPercent, drawPercent, homePercent);
	}
	
	/**
	 * Fills the three labels and the bar chart in home, draw, away order. Labels show the raw
	 * shares, while bars use 2 in place of 0 so an empty choice still shows a sliver. When the
	 * game state is "e", the winning side's label turns black and its bar gets the highlight
	 * color; otherwise all stay grey.
	 */
	private void setData(double awayPercent, double drawPercent, double homePercent) {
		
		// Axis labels for home win, draw and away win; their positions 0, 1 and 2 must match the
		// BarEntry indexes below.
		ArrayList<String> years = new ArrayList<String>();
		years.add(mContext.getResources().getString(R.string.vote_home_win));
		years.add(mContext.getResources().getString(R.string.vote_draw));
		years.add(mContext.getResources().getString(R.string.vote_away_win));
		
		// Doubles print with their decimals, so 45.0 shows as "45.0%".
		homeWin.setText(homePercent+"%");
		draw.setText(drawPercent+"%");
		awayWin.setText(awayPercent+"%");
		
		ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();
		// Applied after the labels, so a 0.0 share still reads "0.0%" while its bar is 2 high.
		awayPercent = (awayPercent==0.0) ? 2 : awayPercent;
		drawPercent = (drawPercent==0.0) ? 2 : drawPercent;
		homePercent = (homePercent==0.0) ? 2 : homePercent;
        yVals1.add(new BarEntry((float)homePercent, 0));
        yVals1.add(new BarEntry((float)drawPercent, 1));
        yVals1.add(new BarEntry((float)awayPercent, 2));
        
		BarDataSet set1 = new BarDataSet(yVals1, "DataSet");           
		set1.setBarSpacePercent(35f);   
		set1.setBarShadowColor(Color.rgb(247, 247, 247));
		 
		// Colors are applied by position, so this list must stay in home, draw, away order like
		// the entries.
		ArrayList<Integer> colors = new ArrayList<Integer>();
        if(boxData != null && boxData.getHomeTeamScore() > boxData.getAwayTeamScore() && boxData.getGameState().equals("e")) {
        	homeWin.setTextColor(Color.BLACK);
        	draw.setTextColor(Color.rgb(200, 200, 200));
        	awayWin.setTextColor(Color.rgb(200, 200, 200));
        	colors.add(Color.rgb(65, 166, 196));
        	colors.add(Color.rgb(200, 200, 200));
        	colors.add(Color.rgb(200, 200, 200));
        } else if(boxData != null && boxData.getHomeTeamScore() == boxData.getAwayTeamScore() && boxData.getGameState().equals("e")) {
        	homeWin.setTextColor(Color.rgb(200, 200, 200));
        	draw.setTextColor(Color.BLACK);
        	awayWin.setTextColor(Color.rgb(200, 200, 200));
        	colors.add(Color.rgb(200, 200, 200));
        	colors.add(Color.rgb(65, 166, 196));
        	colors.add(Color.rgb(200, 200, 200));
        } else if(boxData != null && boxData.getHomeTeamScore() < boxData.getAwayTeamScore() && boxData.getGameState().equals("e")) {
        	homeWin.setTextColor(Color.rgb(200, 200, 200));
        	draw.setTextColor(Color.rgb(200, 200, 200));
        	awayWin.setTextColor(Color.BLACK);
        	colors.add(Color.rgb(200, 200, 200));
        	colors.add(Color.rgb(200, 200, 200));
        	colors.add(Color.rgb(65, 166, 196));
        } else {
        	homeWin.setTextColor(Color.rgb(200, 200, 200));
        	draw.setTextColor(Color.rgb(200, 200, 200));
        	awayWin.setTextColor(Color.rgb(200, 200, 200));
        	colors.add(Color.rgb(200, 200, 200));
        	colors.add(Color.rgb(200, 200, 200));
        	colors.add(Color.rgb(200, 200, 200));
        }
        
        set1.setColors(colors);          
		ArrayList<BarDataSet> dataSets = new ArrayList<BarDataSet>();
		dataSets.add(set1);                  
		BarData data = new BarData(years, dataSets);
		// With setDrawValues false the value text size and color have no visible effect.
		data.setValueTextSize(11f);
		data.setValueTextColor(Color.WHITE);
		data.setDrawValues(false);
		
		mBarChart.setData(data);             
		// Bars grow in over 500 ms each time the card is redrawn.
		mBarChart.animateY(500);
	}
	
	/**
	 * Sends btn_vote_win, btn_vote_draw and btn_vote_lose taps straight to sendMyVote, without the
	 * login, ticket and time checks in voteOnClickListener.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_vote_win :
				sendMyVote("H", 1);
				break;
			case R.id.btn_vote_draw :
				sendMyVote("D", 1);
				break;
			case R.id.btn_vote_lose :
				sendMyVote("A", 1);
				break;
		}
	}
}
