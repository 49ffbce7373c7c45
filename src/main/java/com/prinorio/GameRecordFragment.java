/*
 * Shows a match's season record. The fragment reads the match record, sport type and sequence
 * number from its arguments or saved state, then fills three recent and history game lists
 * directly. It also starts two downloads keyed by the sequence number. The first download returns
 * a JSON array of slash-separated stat strings; it drives the proportional bar graphs, the
 * head-to-head table and the goals table. The second returns XML; its ranking entries for the team
 * named in the head-to-head element fill the overall season table. Both downloads share one
 * progress indicator, report failures through a toast and hide their sections when rendering
 * throws.
 */
package com.prinorio;

import com.prinorio.util.CommonUtils;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.prinorio.model.LiveScoreDetailItem;
import com.prinorio.model.SeasonData;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * onCreateView must bind every view field before onActivityCreated runs, because that method adds
 * tables into the containers and both download callbacks later write into them.
 */
public class GameRecordFragment extends Fragment {
	
	/**
	 * Shared by both downloads: each onPreExecute shows it, and each onPostExecute or onCancelled
	 * hides it. It therefore disappears as soon as the first of the two tasks finishes, even if
	 * the other is still running.
	 */
	private ProgressBar indicator;
	/**
	 * Restored from the saved state bundle when one exists, otherwise from the arguments. It is
	 * written back under the same keys in onSaveInstanceState.
	 */
	private LiveScoreDetailItem recordData;
	/**
	 * Compared with the literals "tn", "bk", "vl", "sc" and "hk" to choose which rows, labels and
	 * attributes appear.
	 */
	private String gameType;
	/**
	 * Sent as the seq query value of both download URLs and saved under the key "uid".
	 */
	private String gameNumber;
	/**
	 * Used only to read the "local_language" preference in onActivityCreated.
	 */
	private SharedPreferences prfs;
	/**
	 * Kept so onDestroy can cancel the download. It stays null when there is no record, and
	 * onDestroy checks for that.
	 */
	private SeasonDataAyncTask seasonTask;
	/**
	 * Kept for cancellation in onDestroy, like seasonTask.
	 */
	private SeasonDataGSMAyncTask seasonGSMTask;
	
	
	/**
	 * Wraps the bar graphs filled by the JSON download. It is hidden together with the
	 * head-to-head and goals sections whenever that download yields no usable data.
	 */
	private LinearLayout seasonContain;
	private TextView seasonYear;
	private ImageView graphIndex;
	private ImageView graphIndex2;
	/**
	 * Each of these two containers receives three bar rows, one per loop pass. The container's
	 * current width is the pixel budget the segments are sized against.
	 */
	private LinearLayout seasonHomeContain;
	private LinearLayout seasonAwayContain;
	/**
	 * Receive the scored and conceded bars. Their parent is hidden for "vl".
	 */
	private LinearLayout seasonHomeScoreContain;
	private LinearLayout seasonAwayScoreContain;
	/**
	 * Filled only by the XML download, and hidden on its own when that download fails.
	 */
	private RelativeLayout seasonContainAll;
	private TableLayout seasonContainAllTable;
	/**
	 * Cleared and rebuilt by the JSON download.
	 */
	private RelativeLayout seasonContainVS;
	private TableLayout seasonContainVsTable;
	/**
	 * Holds the goals table, which is skipped and hidden for "vl".
	 */
	private LinearLayout seasonContainGoal;
	private TableLayout seasonContainGoalTable;
	
	/**
	 * Each of these containers gets exactly one table view in onActivityCreated.
	 */
	private LinearLayout recentGameContain;
	private LinearLayout homeHistoryGameContain;
	private LinearLayout awayHistoryGameContain;
	
	/**
	 * Texts combine a team's full name with the recent-five string. The word order depends on the
	 * language check.
	 */
	private TextView homeHistoryTitle;
	private TextView awayHistoryTitle;
	
	/**
	 * Reassigned for each of the three lists, so afterwards it refers only to the last table
	 * built. Only one of the two fields is set, depending on the language branch.
	 */
	private GameInfoTable table;
	private GlobalGameInfoTable globalTable;
	
	/**
	 * Sets no arguments. The caller must call setArguments with a "record" parcelable and
	 * "game_type" and "uid" strings before attaching, because onActivityCreated reads that bundle
	 * when there is no saved state.
	 */
	public static GameRecordFragment newInstance() {
		GameRecordFragment f = new GameRecordFragment();
	    return f;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// attachToRoot is false because the fragment manager attaches the returned view to the
		// container itself.
		View v = inflater.inflate(R.layout.game_record_fragment, container, false);
		
		indicator = (ProgressBar)v.findViewById(R.id.indicator);
		
		seasonContain = (LinearLayout)v.findViewById(R.id.season_contain);
		seasonYear = (TextView)v.findViewById(R.id.season_year);
		graphIndex = (ImageView)v.findViewById(R.id.graph_index);
		graphIndex2 = (ImageView)v.findViewById(R.id.graph_index2);
		seasonHomeContain = (LinearLayout)v.findViewById(R.id.season_home);
		seasonAwayContain = (LinearLayout)v.findViewById(R.id.season_away);
		seasonHomeScoreContain = (LinearLayout)v.findViewById(R.id.season_score_home);
		seasonAwayScoreContain = (LinearLayout)v.findViewById(R.id.season_score_away);
		
		seasonContainAll = (RelativeLayout)v.findViewById(R.id.season_contain_all);
		seasonContainAllTable = (TableLayout)v.findViewById(R.id.season_contain_all_table);
		
		seasonContainVS = (RelativeLayout)v.findViewById(R.id.season_contain_vs);
		seasonContainVsTable = (TableLayout)v.findViewById(R.id.season_contain_vs_table);
		
		seasonContainGoal = (LinearLayout)v.findViewById(R.id.season_contain_goal);
		seasonContainGoalTable = (TableLayout)v.findViewById(R.id.season_contain_goal_table);
		
		recentGameContain = (LinearLayout)v.findViewById(R.id.recent_game_contain);
		homeHistoryGameContain = (LinearLayout)v.findViewById(R.id.home_history_game_contain);
		awayHistoryGameContain = (LinearLayout)v.findViewById(R.id.away_history_game_contain);
		
		homeHistoryTitle = (TextView)v.findViewById(R.id.home_team_recent_title);
		awayHistoryTitle = (TextView)v.findViewById(R.id.away_team_recent_title);
		
		return v;
	}
	
	@Override 
    public void onViewCreated (View view, Bundle savedInstanceState) { 
       super.onViewCreated(view, savedInstanceState);
    }
	
	@Override
	public void onSaveInstanceState(Bundle outState) {

		super.onSaveInstanceState(outState);
		// These keys must match the ones read in onActivityCreated, so a recreated fragment gets
		// its values from here instead of from the arguments.
		outState.putParcelable("record", recordData); 
		outState.putString("game_type", gameType); 
		outState.putString("uid", gameNumber);   

	}

	@Override
	public void onActivityCreated(Bundle saveInstanceState) {
		super.onActivityCreated(saveInstanceState);
		
		// Saved state takes precedence over the arguments. After a rotation, the values come from
		// the bundle written in onSaveInstanceState.
		if(saveInstanceState != null) { 
			recordData = (LiveScoreDetailItem) saveInstanceState.getParcelable("record");
			gameType = saveInstanceState.getString("game_type"); 
			gameNumber = saveInstanceState.getString("uid");
		} else {
			recordData = (LiveScoreDetailItem) getArguments().getParcelable("record"); 
			gameType = (String)getArguments().getString("game_type");
			gameNumber = (String)getArguments().getString("uid");
		}
		
		// The default shared preferences hold the user's chosen language.
		prfs = PreferenceManager.getDefaultSharedPreferences(getActivity());
		
		// Without a record, neither download starts and no tables are added. The sections keep
		// whatever their layout shows by default.
		if(recordData != null) {
			
			// The first download returns the JSON array that feeds the graphs, the head-to-head
			// table and the goals table.
			seasonTask = new SeasonDataAyncTask();
			String url = "http://api.scoreboard.example/app/get_record.htm?seq="+gameNumber;
			seasonTask.execute(url);
			
			// The second download asks for the h2h section as XML for the overall season table. On
			// Android 3.0 and later, execute() runs tasks one at a time on a shared serial
			// executor, so this request waits until the first task's background work ends.
			seasonGSMTask = new SeasonDataGSMAyncTask();
			url = "http://api.scoreboard.example/app/get_xml.php?seq="+gameNumber+"&section=h2h";
			seasonGSMTask.execute(url);
			
			// Draw columns are shown for every sport except "tn". A null gameType keeps the
			// default of true.
			boolean isDrawShow = true;
			
			if(gameType != null) {
				
				if(gameType.equals("tn")){
					isDrawShow = false;
				}
			}
			
			// Uses the stored language code and falls back to the device locale's language when
			// the preference is absent. The result selects GameInfoTable or GlobalGameInfoTable
			// for all three lists.
			String lang = prfs.getString("local_language", getResources().getConfiguration().locale.getLanguage());
			
			//국문
			if(CommonUtils.isKorea(lang)) {
				
				// Each list gets its own table instance. The layout resource and setTableType
				// decide which rows appear, and getView() supplies the view added to the
				// container.
				table = new GameInfoTable(getActivity(), R.layout.recent_game_item, recordData, isDrawShow);
				table.setTableType(GameInfoTable.DataType.Recent);
				recentGameContain.addView(table.getView());
				
				// When isKorea holds, the team name comes before the recent-five label; otherwise
				// the label comes first and the name after it.
				if(CommonUtils.isKorea(lang)) {
					homeHistoryTitle.setText(recordData.getHomeTeamFullName()+" "+this.getResources().getString(R.string.detail_activity_recent_five));
				} else {
					homeHistoryTitle.setText(this.getResources().getString(R.string.detail_activity_recent_five)+" "+recordData.getHomeTeamFullName());
				}
				
				// The home team's history uses the history item layout instead of the recent one.
				table = new GameInfoTable(getActivity(), R.layout.history_game_item, recordData, isDrawShow);
				table.setTableType(GameInfoTable.DataType.HomeHistory);
				homeHistoryGameContain.addView(table.getView());
				
				if(CommonUtils.isKorea(lang)) {
					awayHistoryTitle.setText(recordData.getAwayTeamFullName()+" "+this.getResources().getString(R.string.detail_activity_recent_five));
				} else {
					awayHistoryTitle.setText(this.getResources().getString(R.string.detail_activity_recent_five)+" "+recordData.getAwayTeamFullName());
				}
				
				// The away team's history is built the same way as the home one, with only the
				// table type changed.
				table = new GameInfoTable(getActivity(), R.layout.history_game_item, recordData, isDrawShow);
				table.setTableType(GameInfoTable.DataType.AwayHistory);
				awayHistoryGameContain.addView(table.getView());
			
			//영문
			} else {
				
				// Same three lists as the other branch, but built with GlobalGameInfoTable and the
				// global item layouts.
				globalTable = new GlobalGameInfoTable(getActivity(), R.layout.global_recent_game_item, recordData, isDrawShow);
				globalTable.setTableType(GlobalGameInfoTable.DataType.Recent);
				recentGameContain.addView(globalTable.getView());
				
				// The title ordering rule matches the other branch.
				if(CommonUtils.isKorea(lang)) {
					homeHistoryTitle.setText(recordData.getHomeTeamFullName()+" "+this.getResources().getString(R.string.detail_activity_recent_five));
				} else {
					homeHistoryTitle.setText(this.getResources().getString(R.string.detail_activity_recent_five)+" "+recordData.getHomeTeamFullName());
				}
				
				// Home history in the global layout.
				globalTable = new GlobalGameInfoTable(getActivity(), R.layout.global_history_game_item, recordData, isDrawShow);
				globalTable.setTableType(GlobalGameInfoTable.DataType.HomeHistory);
				homeHistoryGameContain.addView(globalTable.getView());
				
				if(CommonUtils.isKorea(lang)) {
					awayHistoryTitle.setText(recordData.getAwayTeamFullName()+" "+this.getResources().getString(R.string.detail_activity_recent_five));
				} else {
					awayHistoryTitle.setText(this.getResources().getString(R.string.detail_activity_recent_five)+" "+recordData.getAwayTeamFullName());
				}
				
				// Away history in the global layout.
				globalTable = new GlobalGameInfoTable(getActivity(), R.layout.global_history_game_item, recordData, isDrawShow);
				globalTable.setTableType(GlobalGameInfoTable.DataType.AwayHistory);
				awayHistoryGameContain.addView(globalTable.getView());
			
			}
		}
	}
	
	@Override
	public void onDestroy() {

		// cancel(true) may interrupt the worker thread. After cancellation, AsyncTask calls
		// onCancelled instead of onPostExecute, so no view is built from a late response.
		if(seasonTask != null)
			seasonTask.cancel(true);
		
		if(seasonGSMTask != null)
			seasonGSMTask.cancel(true);
		
		super.onDestroy();
	}
	
	
	/**
	 * 백그라운드 작업 - 시즌 통계
	 */
	private class SeasonDataAyncTask extends AsyncTask<String, Integer, String> {
		
		/**
		 * Written on the background thread when a request fails and read in onPostExecute on the
		 * UI thread. AsyncTask makes doInBackground's writes visible to onPostExecute. It stays
		 * null on success, which suppresses the toast.
		 */
		String message = null;

	    @Override
		protected String doInBackground(String... params) {
	 
	    	// Only the first parameter is used. onActivityCreated passes exactly one URL.
	    	final String url = params[0];
			URL dataDownloadURL = null;
			HttpURLConnection conn = null;
	 
			String responseResult = null;
	 
			// A task cancelled before it starts returns null at once. Its onPostExecute is not
			// called in that case.
			if (isCancelled())
				return responseResult;
	 
			// SocketTimeoutException is a subclass of IOException, so its catch must come first or
			// the more specific handler would be unreachable. The final Exception catch reports
			// any other failure, such as a malformed URL, as a network error.
			try {
	 
				dataDownloadURL = new URL(url.trim());
				// Setting the http.keepAlive system property to false disables connection reuse
				// for HttpURLConnection across the whole process. The property is set again in
				// finally.
				System.setProperty("http.keepAlive", "false");
				conn = (HttpURLConnection) dataDownloadURL.openConnection();
	 
				conn.setDoInput(true);
				// Caching is disabled on the client, and no-cache is requested from the server, so
				// each visit fetches fresh statistics.
				conn.setUseCaches(false);
				conn.setRequestMethod("GET");
				conn.setRequestProperty("Cache-Control", "no-cache");
				conn.setRequestProperty("Accept", "application/json");
	 
				int status = conn.getResponseCode();
				
				// For any status other than 200, the message carries the code (for example "server
				// error : 500") and the result is null. onPostExecute then hides the season
				// sections.
				if(status != HttpURLConnection.HTTP_OK) {
					message = "server error : "+status;
					return responseResult;
				}
				
				// 실제 데이터를 읽어들이기 위한 스트림을 가져옴...
				InputStream instream = conn.getInputStream();
				// The body is read in 1024-byte chunks until read() returns -1, whatever the
				// response size.
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				byte[] byteBuffer = new byte[1024];
				int nLength;
	 
				while ((nLength = instream.read(byteBuffer, 0, byteBuffer.length)) != -1) {
					baos.write(byteBuffer, 0, nLength);
				}
	 
				byte[] byteData = baos.toByteArray();
				// Decoded with the platform default charset, because no charset is passed.
				responseResult = new String(byteData);
				
				if(instream != null) {
					instream.close();
				}
	 
			} catch(SocketTimeoutException e) {
				e.printStackTrace();
				message = "Timeout Error";
			} catch(IOException e) {
				e.printStackTrace();
				message = "Network Error";
			}  catch (Exception e) {
				e.printStackTrace();
				message = "Network Error";
			} finally {
				// Disconnect errors are only printed, so they never replace the result or the
				// message.
				try {
					conn.disconnect();
					System.setProperty("http.keepAlive", "false");
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
	 
			// Returns null for a non-200 status, for any caught exception and for cancellation
			// before start. Otherwise it returns the full body text.
			return responseResult;
		}
	    

		@Override
		protected void onCancelled() {
			// Only the indicator is reset here. The section views stay as they are.
			indicator.setVisibility(View.GONE);
			super.onCancelled();
		}
	
		// Called when there is any progress...
		protected void onProgressUpdate(Integer... progress) {
		    // Passes the values straight to the superclass. This task never calls publishProgress.
		    super.onProgressUpdate(progress);
		}
		
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			
			// Hidden before any parsing, so the indicator is gone even if building the views
			// throws below.
			indicator.setVisibility(View.GONE);
			
			try {
				if(result != null) {
					
					// Stays null for a "{}" body or a JSON parse failure, and both cases take the
					// branch that hides the sections. Only the parse failure sets a toast message.
					ArrayList<String> data = null;
					try {
						// A "{}" body is taken to mean no season data and is never parsed.
						if(!result.equals("{}")){
							data = jsonSeasonDataParsing(result);
						}
						
					} catch (JSONException e) {
						e.printStackTrace();
						message = "Data Parsing Error";
					}
					
					if(data != null) {

						// Inflates the per-row graph layouts into the containers without attaching
						// them, so the code can set their widths before addView.
						LayoutInflater mInflater = LayoutInflater.from(getActivity());
						
						// These totals persist across the three loop passes, because each total is
						// set only on the first pass.
						float HomeOne = 0;
						float HomeTotal = 0;
						float AwayOne = 0;
						float AwayTotal = 0;
						float graphTotalWidth = 0;
						int winHomeWidth=0;
						int drawHomeWidth=0;
						int loseHomeWidth=0;
						int winAwayWidth=0;
						int drawAwayWidth=0;
						int loseAwayWidth=0;
						
						float HomeScoreOne = 0;
						float scoreHomeTotal = 0;
						float AwayScoreOne = 0;
						float scoreAwayTotal = 0;
						
						// Element 11 is the season label shown before the regular-season string.
						// The array needs at least 12 elements, or an index error reaches the
						// outer catch.
						seasonYear.setText(data.get(11)+" "+getResources().getString(R.string.regular_season));
						
						// Builds one bar row per side on each of three passes. Pass i reads
						// element i for the home side and element i+3 for the away side.
						for(int i=0; i<3; i++) {
							// Reads the container's width at callback time. If layout has not
							// happened yet, this is 0, and the segments then fall back to their
							// minimum widths.
							graphTotalWidth = seasonHomeContain.getWidth();
							
							
							// The limit of -1 keeps trailing empty fields, so "10/6/2/2//" still
							// yields six entries. The code reads [0] as games, [1] wins, [2]
							// draws, [3] losses, [4] scored and [5] conceded.
							String[] splitSeasonHome = new String(data.get(i)).split("\\/", -1);
							String[] splitSeasonAway = new String(data.get(i+3)).split("\\/", -1);
							
							// "bk" and "vl" draw two-segment win and loss bars with no draw
							// segment and swap in a different legend image.
							if(recordData.getGameType().equals("bk") || recordData.getGameType().equals("vl")) {
								graphIndex.setImageResource(R.drawable.graph_index3);
								
								View hView = mInflater.inflate(R.layout.season_score_graph, seasonHomeContain, false);
								
								TextView plusNumber = (TextView)hView.findViewById(R.id.score_left);
								TextView minusNumber = (TextView)hView.findViewById(R.id.score_right);
								
								
								// On the home row, the left text shows losses from [3] on red, and
								// the right text shows wins from [1] on blue.
								plusNumber.setText(splitSeasonHome[3]+getResources().getString(R.string.lose));
								plusNumber.setBackgroundResource(R.drawable.graph_red2_1);
								minusNumber.setText(splitSeasonHome[1]+getResources().getString(R.string.win));
								minusNumber.setBackgroundResource(R.drawable.graph_blue2_1);
								
								int plusMinWidth = 0;
								int minusMinWidth = 0;
								int plusMinWidthTotal = 0;
								int minusTemp = 0;
								
								// measure(0, 0) gives an UNSPECIFIED spec, so getMeasuredWidth
								// returns the text's natural width. Adding 10 px makes that the
								// smallest width a segment may take.
								plusNumber.measure(0, 0);
								plusMinWidth = plusNumber.getMeasuredWidth()+10;
								minusNumber.measure(0, 0);
								minusMinWidth = minusNumber.getMeasuredWidth()+10;
								
								// The games count of the first row is the scale for all three home
								// rows. Later passes reuse it instead of reading their own [0].
								if(i == 0)
									HomeTotal = Float.parseFloat(splitSeasonHome[0]);
								
								// Each segment's first width is ceil(count × pixels per game).
								// Example: width 300, 10 games, 2 losses and 8 wins with a 70 px
								// minimum give 30 px per game, so losses get 60 and wins 240.
								HomeScoreOne = graphTotalWidth / HomeTotal;
								int HomePlusWidth = (int) Math.ceil(Float.parseFloat(splitSeasonHome[3]) * HomeScoreOne);
								int HomeMinusWidth = (int) Math.ceil(Float.parseFloat(splitSeasonHome[1]) * HomeScoreOne);
								
								// A segment narrower than its text is raised to the minimum. Its
								// pixels and its games are then removed from the budget: in the
								// example, losses go to 70, leaving 230 px for 8 games.
								if(HomePlusWidth < plusMinWidth) {
									HomePlusWidth = plusMinWidth;
									plusMinWidthTotal += plusMinWidth;
									minusTemp += Float.parseFloat(splitSeasonHome[3]);
								}
								
								if(HomeMinusWidth < minusMinWidth) {
									HomeMinusWidth = minusMinWidth;
									plusMinWidthTotal += minusMinWidth;
									minusTemp += Float.parseFloat(splitSeasonHome[1]);
								}
								
								// The rate is recomputed for the unclamped segments only. In the
								// example it is (300 − 70) / (10 − 2) = 28.75, so wins become
								// ceil(8 × 28.75) = 230 and the row totals exactly 300.
								HomeScoreOne = (graphTotalWidth - plusMinWidthTotal) / (HomeTotal - minusTemp);
								
								// Only segments strictly wider than their minimum are rescaled. A
								// segment that lands exactly on its minimum is neither counted as
								// clamped nor rescaled.
								if(HomePlusWidth > plusMinWidth) {
									HomePlusWidth = (int) Math.ceil(Float.parseFloat(splitSeasonHome[3]) * HomeScoreOne);
								}
								
								if(HomeMinusWidth > minusMinWidth) {
									HomeMinusWidth = (int) Math.ceil(Float.parseFloat(splitSeasonHome[1]) * HomeScoreOne);
								}
								
								// Fixed pixel widths with wrap-content height override the sizes
								// from the inflated layout.
								LinearLayout.LayoutParams pParam = new LinearLayout.LayoutParams(HomePlusWidth, LayoutParams.WRAP_CONTENT);
								plusNumber.setLayoutParams(pParam);
								
								LinearLayout.LayoutParams mParam = new LinearLayout.LayoutParams(HomeMinusWidth, LayoutParams.WRAP_CONTENT);
								minusNumber.setLayoutParams(mParam);
								seasonHomeContain.addView(hView);
								
								
								
								// The away side takes its width from the last measure pass instead
								// of getWidth.
								graphTotalWidth = seasonAwayContain.getMeasuredWidth();
								
								
								View aView = mInflater.inflate(R.layout.season_score_graph, seasonAwayContain, false);
								
								// The away row swaps the views: score_left shows wins on blue and
								// score_right shows losses on red. Left gravity puts the bar at
								// the start of the container.
								minusNumber = (TextView)aView.findViewById(R.id.score_left);
								plusNumber = (TextView)aView.findViewById(R.id.score_right);
								((LinearLayout) aView).setGravity(Gravity.LEFT);
								
								minusNumber.setText(splitSeasonAway[1]+getResources().getString(R.string.win));
								minusNumber.setBackgroundResource(R.drawable.graph_blue2);
								
								plusNumber.setText(splitSeasonAway[3]+getResources().getString(R.string.lose));
								plusNumber.setBackgroundResource(R.drawable.graph_red2);
								
								plusMinWidth = 0;
								minusMinWidth = 0;
								plusMinWidthTotal = 0;
								minusTemp = 0;
								
								minusNumber.measure(0, 0);
								minusMinWidth = minusNumber.getMeasuredWidth()+10;
								plusNumber.measure(0, 0);
								plusMinWidth = plusNumber.getMeasuredWidth()+10;
								
								// Like the home side, all three away rows are scaled against the
								// first away row's games count.
								if(i == 0)
									AwayTotal = Float.parseFloat(splitSeasonAway[0]);
								
								AwayScoreOne = graphTotalWidth / AwayTotal;
								
								int AwayPlusWidth = (int) Math.ceil(Float.parseFloat(splitSeasonAway[3]) * AwayScoreOne);
								int AwayMinusWidth = (int) Math.ceil(Float.parseFloat(splitSeasonAway[1]) * AwayScoreOne);
								
								
								// The away side uses the same clamp-then-rescale steps as the home
								// side, with its own budget and counters reset above.
								if(AwayPlusWidth < plusMinWidth) {
									AwayPlusWidth = plusMinWidth;
									plusMinWidthTotal += plusMinWidth;
									minusTemp += Float.parseFloat(splitSeasonAway[3]);
								}
								
								if(AwayMinusWidth < minusMinWidth) {
									AwayMinusWidth = minusMinWidth;
									plusMinWidthTotal += minusMinWidth;
									minusTemp += Float.parseFloat(splitSeasonAway[1]);
								}
								
								AwayScoreOne = (graphTotalWidth - plusMinWidthTotal) / (AwayTotal - minusTemp);
								
								if(AwayPlusWidth > plusMinWidth) {
									AwayPlusWidth = (int) Math.ceil(Float.parseFloat(splitSeasonAway[3]) * AwayScoreOne);
								}
								
								if(AwayMinusWidth > minusMinWidth) {
									AwayMinusWidth = (int) Math.ceil(Float.parseFloat(splitSeasonAway[1]) * AwayScoreOne);
								}
								
								LinearLayout.LayoutParams mAParam = new LinearLayout.LayoutParams(AwayMinusWidth, LayoutParams.WRAP_CONTENT);
								minusNumber.setLayoutParams(mAParam);
								
								LinearLayout.LayoutParams pAParam = new LinearLayout.LayoutParams(AwayPlusWidth, LayoutParams.WRAP_CONTENT);
								plusNumber.setLayoutParams(pAParam);
								seasonAwayContain.addView(aView);
								
								
							} else {
								
								// Other sports get three segments. On the home row, winHome
								// (number_right) shows losses from [3] on red, drawHome the draws,
								// and loseHome (number_left) the wins from [1] on blue.
								View hView = mInflater.inflate(R.layout.season_graph, seasonHomeContain, false);
								
								TextView winHome = (TextView)hView.findViewById(R.id.number_right);
								TextView drawHome = (TextView)hView.findViewById(R.id.number_center);
								TextView loseHome = (TextView)hView.findViewById(R.id.number_left);
								
								int winHomeMinWidth = 0;
								int drawHomeMinWidth = 0;
								int loseHomeMinWidth = 0;
								int winHomeMinWidthTotal = 0;
								int loseTemp = 0;
								
								if(i == 0)
									HomeTotal = Float.parseFloat(splitSeasonHome[0]);
								
								// Example: width 400, 20 games, 15 wins, 4 draws and 1 loss, with
								// a 58 px minimum each. The rate is 20 px per game, giving losses
								// 20, draws 80 and wins 300.
								HomeOne = graphTotalWidth / HomeTotal;
								
								winHomeWidth = (int) Math.ceil(Float.parseFloat(splitSeasonHome[3]) * HomeOne);
								drawHomeWidth = (int) Math.ceil(Float.parseFloat(splitSeasonHome[2]) * HomeOne);
								loseHomeWidth = (int) Math.ceil(Float.parseFloat(splitSeasonHome[1]) * HomeOne);
								
								winHome.setText(splitSeasonHome[3]+getResources().getString(R.string.lose));
								winHome.setBackgroundResource(R.drawable.graph_red_l);
								
								drawHome.setText(splitSeasonHome[2]+getResources().getString(R.string.draw));
								drawHome.setBackgroundResource(R.drawable.graph_org_l);
								
								loseHome.setText(splitSeasonHome[1]+getResources().getString(R.string.win));
								loseHome.setBackgroundResource(R.drawable.graph_blue_l);
								
								winHome.measure(0, 0);
								winHomeMinWidth = winHome.getMeasuredWidth()+10;
								drawHome.measure(0, 0);
								drawHomeMinWidth = drawHome.getMeasuredWidth()+10;
								loseHome.measure(0, 0);
								loseHomeMinWidth = loseHome.getMeasuredWidth()+10;
								
								
								// Each of the three segments is checked on its own. In the
								// example, only losses fall below 58, so they take 58, and one
								// game leaves the divisor.
								if(winHomeWidth < winHomeMinWidth) {
									winHomeWidth = winHomeMinWidth;
									winHomeMinWidthTotal += winHomeMinWidth;
									loseTemp += Float.parseFloat(splitSeasonHome[3]);
								}
								
								if(drawHomeWidth < drawHomeMinWidth) {
									drawHomeWidth = drawHomeMinWidth;
									winHomeMinWidthTotal += drawHomeMinWidth;
									loseTemp += Float.parseFloat(splitSeasonHome[2]);
								}
								
								if(loseHomeWidth < loseHomeMinWidth) {
									loseHomeWidth = loseHomeMinWidth;
									winHomeMinWidthTotal += loseHomeMinWidth;
									loseTemp += Float.parseFloat(splitSeasonHome[1]);
								}
								
								// The example becomes (400 − 58) / (20 − 1) = 18 px per game, so
								// draws are ceil(4 × 18) = 72 and wins ceil(15 × 18) = 270. The
								// segments sum to 400.
								HomeOne = (graphTotalWidth - winHomeMinWidthTotal) / (HomeTotal - loseTemp);
								
								
								if(winHomeWidth > winHomeMinWidth) {
									winHomeWidth = (int) Math.ceil(Float.parseFloat(splitSeasonHome[3]) * HomeOne);
								} 
								
								if(drawHomeWidth > drawHomeMinWidth) {
									drawHomeWidth = (int) Math.ceil(Float.parseFloat(splitSeasonHome[2]) * HomeOne);
								}
								
								if(loseHomeWidth > loseHomeMinWidth) {
									loseHomeWidth = (int) Math.ceil(Float.parseFloat(splitSeasonHome[1]) * HomeOne);
								}
								
								// Each segment's computed width is applied as a fixed layout
								// width.
								LinearLayout.LayoutParams wParam = new LinearLayout.LayoutParams(winHomeWidth, LayoutParams.WRAP_CONTENT);
								winHome.setLayoutParams(wParam);
								
								LinearLayout.LayoutParams dParam = new LinearLayout.LayoutParams(drawHomeWidth, LayoutParams.WRAP_CONTENT);
								drawHome.setLayoutParams(dParam);
								
								LinearLayout.LayoutParams lParam = new LinearLayout.LayoutParams(loseHomeWidth, LayoutParams.WRAP_CONTENT);
								loseHome.setLayoutParams(lParam);
								
								seasonHomeContain.addView(hView);
								
								
								// The away width is read after the home row has been added, but it
								// comes from this separate container.
								graphTotalWidth = seasonAwayContain.getWidth();
								
								View aView = mInflater.inflate(R.layout.season_graph, seasonAwayContain, false);
								
								// On the away row, winAway (number_left) shows losses from [3] on
								// red and loseAway (number_right) shows wins from [1] on blue.
								// Left gravity puts the bar at the start.
								TextView winAway = (TextView)aView.findViewById(R.id.number_left);
								TextView drawAway = (TextView)aView.findViewById(R.id.number_center);
								TextView loseAway = (TextView)aView.findViewById(R.id.number_right);
								((LinearLayout)aView).setGravity(Gravity.LEFT);
								
								int winAwayMinWidth = 0;
								int drawAwayMinWidth = 0;
								int loseAwayMinWidth = 0;
								int winAwayMinWidthTotal = 0;
								int loseAwayTemp = 0;
								
								if(i == 0)
									AwayTotal = Float.parseFloat(splitSeasonAway[0]);
								
								AwayOne = graphTotalWidth / AwayTotal;
								
								winAwayWidth = (int) Math.ceil(Float.parseFloat(splitSeasonAway[3]) * AwayOne);
								drawAwayWidth = (int) Math.ceil(Float.parseFloat(splitSeasonAway[2]) * AwayOne);
								loseAwayWidth = (int) Math.ceil(Float.parseFloat(splitSeasonAway[1]) * AwayOne);
								
								loseAway.setText(splitSeasonAway[1]+getResources().getString(R.string.win));
								loseAway.setBackgroundResource(R.drawable.graph_blue);
								
								drawAway.setText(splitSeasonAway[2]+getResources().getString(R.string.draw));
								drawAway.setBackgroundResource(R.drawable.graph_org);
								
								winAway.setText(splitSeasonAway[3]+getResources().getString(R.string.lose));
								winAway.setBackgroundResource(R.drawable.graph_red);
								
								loseAway.measure(0, 0);
								loseAwayMinWidth = loseAway.getMeasuredWidth()+10;
								drawAway.measure(0, 0);
								drawAwayMinWidth = drawAway.getMeasuredWidth()+10;
								winAway.measure(0, 0);
								winAwayMinWidth = winAway.getMeasuredWidth()+10;
								
								
								// The away side applies the same three-segment clamping and
								// rescaling as the home side.
								if(winAwayWidth < winAwayMinWidth) {
									winAwayWidth = winAwayMinWidth;
									winAwayMinWidthTotal += winAwayMinWidth;
									loseAwayTemp += Float.parseFloat(splitSeasonAway[3]);
								}
								
								if(drawAwayWidth < drawAwayMinWidth) {
									drawAwayWidth = drawAwayMinWidth;
									winAwayMinWidthTotal += drawAwayMinWidth;
									loseAwayTemp += Float.parseFloat(splitSeasonAway[2]);
								}
								
								if(loseAwayWidth < loseAwayMinWidth) {
									loseAwayWidth = loseAwayMinWidth;
									winAwayMinWidthTotal += loseAwayMinWidth;
									loseAwayTemp += Float.parseFloat(splitSeasonAway[1]);
								}
								
								AwayOne = (graphTotalWidth - winAwayMinWidthTotal) / (AwayTotal - loseAwayTemp);
								
								
								if(winAwayWidth > winAwayMinWidth) {
									winAwayWidth = (int) Math.ceil(Float.parseFloat(splitSeasonAway[3]) * AwayOne);
								} 
								
								if(drawAwayWidth > drawAwayMinWidth) {
									drawAwayWidth = (int) Math.ceil(Float.parseFloat(splitSeasonAway[2]) * AwayOne);
								}
								
								if(loseAwayWidth > loseAwayMinWidth) {
									loseAwayWidth = (int) Math.ceil(Float.parseFloat(splitSeasonAway[1]) * AwayOne);
								}
								
								LinearLayout.LayoutParams lAParam = new LinearLayout.LayoutParams(loseAwayWidth, LayoutParams.WRAP_CONTENT);
								loseAway.setLayoutParams(lAParam);
								
								LinearLayout.LayoutParams dAParam = new LinearLayout.LayoutParams(drawAwayWidth, LayoutParams.WRAP_CONTENT);
								drawAway.setLayoutParams(dAParam);
								
								LinearLayout.LayoutParams wAParam = new LinearLayout.LayoutParams(winAwayWidth, LayoutParams.WRAP_CONTENT);
								winAway.setLayoutParams(wAParam);
								
								seasonAwayContain.addView(aView);
							}
							
							// Every sport except "vl" also gets scored and conceded bars per pass.
							// For "vl", the second legend and the score container's parent are
							// hidden instead.
							if(!recordData.getGameType().equals("vl")) {
							
								// Reads the home score container's width at callback time.
								graphTotalWidth = seasonHomeScoreContain.getWidth();
								
								View hView = mInflater.inflate(R.layout.season_score_graph, seasonHomeScoreContain, false);
								
								TextView plusNumber = (TextView)hView.findViewById(R.id.score_left);
								TextView minusNumber = (TextView)hView.findViewById(R.id.score_right);
								
								// Left shows conceded from [5] on red, and right shows scored from
								// [4] on blue.
								plusNumber.setText(splitSeasonHome[5]+getResources().getString(R.string.sa));
								plusNumber.setBackgroundResource(R.drawable.graph_red2_1);
								
								minusNumber.setText(splitSeasonHome[4]+getResources().getString(R.string.sf));
								minusNumber.setBackgroundResource(R.drawable.graph_blue2_1);
								
								int plusMinWidth = 0;
								int minusMinWidth = 0;
								int plusMinWidthTotal = 0;
								int minusTemp = 0;
								
								plusNumber.measure(0, 0);
								plusMinWidth = plusNumber.getMeasuredWidth()+10;
								minusNumber.measure(0, 0);
								minusMinWidth = minusNumber.getMeasuredWidth()+10;
								
								// The scale total is scored plus conceded from the first row. For
								// example, 50 scored and 30 conceded give 80, and that 80 scales
								// all three home score rows.
								if(i == 0)
									scoreHomeTotal = Float.parseFloat(splitSeasonHome[4]) +  Float.parseFloat(splitSeasonHome[5]);
								
								HomeScoreOne = graphTotalWidth / scoreHomeTotal;
								
								int HomePlusWidth = (int) Math.ceil(Float.parseFloat(splitSeasonHome[5]) * HomeScoreOne);
								int HomeMinusWidth = (int) Math.ceil(Float.parseFloat(splitSeasonHome[4]) * HomeScoreOne);
								
								// Score segments use the same clamp-then-rescale method as the win
								// and loss bars, with [4] and [5] in place of the match counts.
								if(HomePlusWidth < plusMinWidth) {
									HomePlusWidth = plusMinWidth;
									plusMinWidthTotal += plusMinWidth;
									minusTemp += Float.parseFloat(splitSeasonHome[5]);
								}
								
								if(HomeMinusWidth < minusMinWidth) {
									HomeMinusWidth = minusMinWidth;
									plusMinWidthTotal += minusMinWidth;
									minusTemp += Float.parseFloat(splitSeasonHome[4]);
								}
								
								HomeScoreOne = (graphTotalWidth - plusMinWidthTotal) / (scoreHomeTotal - minusTemp);
								
								if(HomePlusWidth > plusMinWidth) {
									HomePlusWidth = (int) Math.ceil(Float.parseFloat(splitSeasonHome[5]) * HomeScoreOne);
								}
								
								if(HomeMinusWidth > minusMinWidth) {
									HomeMinusWidth = (int) Math.ceil(Float.parseFloat(splitSeasonHome[4]) * HomeScoreOne);
								}
								
								LinearLayout.LayoutParams pParam = new LinearLayout.LayoutParams(HomePlusWidth, LayoutParams.WRAP_CONTENT);
								plusNumber.setLayoutParams(pParam);
								
								LinearLayout.LayoutParams mParam = new LinearLayout.LayoutParams(HomeMinusWidth, LayoutParams.WRAP_CONTENT);
								minusNumber.setLayoutParams(mParam);
								seasonHomeScoreContain.addView(hView);
								
								
								
								// The away score width comes from the last measure pass.
								graphTotalWidth = seasonAwayScoreContain.getMeasuredWidth();
								
								
								// The away score row is mirrored: scored on blue at the left,
								// conceded on red at the right.
								View aView = mInflater.inflate(R.layout.season_score_graph, seasonAwayScoreContain, false);
								
								minusNumber = (TextView)aView.findViewById(R.id.score_left);
								plusNumber = (TextView)aView.findViewById(R.id.score_right);
								((LinearLayout) aView).setGravity(Gravity.LEFT);
								
								minusNumber.setText(splitSeasonAway[4]+getResources().getString(R.string.sf));
								minusNumber.setBackgroundResource(R.drawable.graph_blue2);
								
								plusNumber.setText(splitSeasonAway[5]+getResources().getString(R.string.sa));
								plusNumber.setBackgroundResource(R.drawable.graph_red2);
								
								plusMinWidth = 0;
								minusMinWidth = 0;
								plusMinWidthTotal = 0;
								minusTemp = 0;
								
								minusNumber.measure(0, 0);
								minusMinWidth = minusNumber.getMeasuredWidth()+10;
								plusNumber.measure(0, 0);
								plusMinWidth = plusNumber.getMeasuredWidth()+10;
								
								// The away score rows are scaled against the first away row's
								// scored-plus-conceded total.
								if(i == 0)
									scoreAwayTotal = Float.parseFloat(splitSeasonAway[4]) +  Float.parseFloat(splitSeasonAway[5]);
								
								AwayScoreOne = graphTotalWidth / scoreAwayTotal;
								
								int AwayPlusWidth = (int) Math.ceil(Float.parseFloat(splitSeasonAway[5]) * AwayScoreOne);
								int AwayMinusWidth = (int) Math.ceil(Float.parseFloat(splitSeasonAway[4]) * AwayScoreOne);
								
								
								if(AwayPlusWidth < plusMinWidth) {
									AwayPlusWidth = plusMinWidth;
									plusMinWidthTotal += plusMinWidth;
									minusTemp += Float.parseFloat(splitSeasonAway[5]);
								}
								
								if(AwayMinusWidth < minusMinWidth) {
									AwayMinusWidth = minusMinWidth;
									plusMinWidthTotal += minusMinWidth;
									minusTemp += Float.parseFloat(splitSeasonAway[4]);
								}
								
								AwayScoreOne = (graphTotalWidth - plusMinWidthTotal) / (scoreAwayTotal - minusTemp);
								
								if(AwayPlusWidth > plusMinWidth) {
									AwayPlusWidth = (int) Math.ceil(Float.parseFloat(splitSeasonAway[5]) * AwayScoreOne);
								}
								
								if(AwayMinusWidth > minusMinWidth) {
									AwayMinusWidth = (int) Math.ceil(Float.parseFloat(splitSeasonAway[4]) * AwayScoreOne);
								}
								
								LinearLayout.LayoutParams pAParam = new LinearLayout.LayoutParams(AwayPlusWidth, LayoutParams.WRAP_CONTENT);
								plusNumber.setLayoutParams(pAParam);
								
								LinearLayout.LayoutParams mAParam = new LinearLayout.LayoutParams(AwayMinusWidth, LayoutParams.WRAP_CONTENT);
								minusNumber.setLayoutParams(mAParam);
								
								
								seasonAwayScoreContain.addView(aView);
							
							} else {
								// Runs on each of the three passes for "vl". Hiding the same views
								// again has no further effect.
								graphIndex2.setVisibility(View.GONE);
								((RelativeLayout)seasonHomeScoreContain.getParent()).setVisibility(View.GONE);
							}
						}
						
						// Cleared first so a rebuild never stacks a second copy of the rows under
						// the old ones.
						seasonContainVsTable.removeAllViews();
						// An empty row whose top padding exposes its background color, drawn as a
						// header rule of the table_header_bottom_line thickness.
						TableRow topLine = new TableRow(getActivity());
						topLine.setBackgroundColor(getResources().getColor(R.color.table_header_line));
						topLine.setPadding(0, (int) getResources().getDimension(R.dimen.table_header_bottom_line), 0, 0);
						seasonContainVsTable.addView(topLine);
						
						// The header row's background and bottom padding form a separator line.
						// Its cells are blank, total, home and away, divided by thin views at
						// least table_line wide.
						TableRow hearder = new TableRow(getActivity());
						hearder.setBackgroundColor(getResources().getColor(R.color.table_line));
						hearder.setPadding(0, 0, 0, (int) getResources().getDimension (R.dimen.table_line));
						
						
						TextView hearder1 = new TextView(getActivity());
						hearder1.setGravity(Gravity.CENTER);
						hearder1.setText("");
						hearder1.setTextColor(Color.BLACK);
						hearder1.setPadding(0, 15, 0, 15);
						hearder1.setBackgroundColor(getResources().getColor(R.color.table_header_bg));
						hearder.addView(hearder1);
						
						
						// A thin column separator: a plain View colored like the grid lines, with
						// a minimum width of one line.
						View v = new View(getActivity());
						v.setBackgroundColor(getResources().getColor(R.color.table_line));
				        v.setMinimumWidth((int) getResources().getDimension (R.dimen.table_line));
						hearder.addView(v);
						
						
						
						TextView hearder2 = new TextView(getActivity());
						hearder2.setGravity(Gravity.CENTER);
						hearder2.setText(getResources().getString(R.string.total));
						hearder2.setTextColor(Color.BLACK);
						hearder2.setPadding(0, 15, 0, 15);
						hearder2.setBackgroundColor(getResources().getColor(R.color.table_header_bg));
						hearder.addView(hearder2);
						
						
						View v1 = new View(getActivity());
						v1.setBackgroundColor(getResources().getColor(R.color.table_line));
				        v1.setMinimumWidth((int) getResources().getDimension (R.dimen.table_line));
						hearder.addView(v1);
						
						
						TextView hearder3 = new TextView(getActivity());
						hearder3.setGravity(Gravity.CENTER);
						hearder3.setText(getResources().getString(R.string.home));
						hearder3.setTextColor(Color.BLACK);
						hearder3.setPadding(0, 15, 0, 15);
						hearder3.setBackgroundColor(getResources().getColor(R.color.table_header_bg));
						hearder.addView(hearder3);
						
						View v2 = new View(getActivity());
						v2.setBackgroundColor(getResources().getColor(R.color.table_line));
				        v2.setMinimumWidth((int) getResources().getDimension (R.dimen.table_line));
						hearder.addView(v2);
						
						
						TextView hearder4 = new TextView(getActivity());
						hearder4.setGravity(Gravity.CENTER);
						hearder4.setText(getResources().getString(R.string.away));
						hearder4.setTextColor(Color.BLACK);
						hearder4.setPadding(0, 15, 0, 15);
						hearder4.setBackgroundColor(getResources().getColor(R.color.table_header_bg));
						hearder.addView(hearder4);
						
						seasonContainVsTable.addView(hearder);
						
						// Elements 6, 7 and 8 hold the total, home and away columns as slash
						// strings, in the same field order as the graph rows.
						String total = new String(data.get(6));
						String home = new String(data.get(7));
						String away = new String(data.get(8));
						
						String[] splitTotal = total.split("\\/", -1);
						String[] splitHome = home.split("\\/", -1);
						String[] splitAway = away.split("\\/", -1);
						
						// One row per slash field, with the field count taken from the total
						// column. The home and away strings need at least as many fields, or an
						// index error hides the sections.
						for(int i=0; i<splitTotal.length; i++) {
							
							// The draw row is skipped for "bk" and "vl", which matches their
							// two-segment graphs.
							if(!((recordData.getGameType().equals("bk") || recordData.getGameType().equals("vl")) && i == 2)) {
								
								String title = "";
								
								// Rows past index 5 would get an empty title.
								switch(i) {
									case 0 :
										title = getResources().getString(R.string.mp);
										break;		
									case 1 :
										title = getResources().getString(R.string.w);
										break;
									case 2 :
										title = getResources().getString(R.string.d);
										break;		
									case 3 :
										title = getResources().getString(R.string.l);
										break;
									case 4 :
										// For "sc" on a Korean locale, the scored row uses a fixed
										// literal title instead of the sf resource.
										if(recordData.getGameType().equals("sc") && CommonUtils.isKorea(getActivity())) {
											title = "골";
										} else {
											title = getResources().getString(R.string.sf);
										}
										break;		
									case 5 :
										title = getResources().getString(R.string.sa);
										break;
								}
								
								
								TableRow row = new TableRow(getActivity());
								row.setBackgroundColor(getResources().getColor(R.color.table_line));
								row.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.table_line));
								
								
								TextView totalTitle = new TextView(getActivity());
								totalTitle.setText(title);
								totalTitle.setTextColor(Color.BLACK);
								totalTitle.setPadding(0, 15, 0, 15);
								totalTitle.setBackgroundColor(getResources().getColor(R.color.table_header_bg));
								totalTitle.setGravity(Gravity.CENTER);
								row.addView(totalTitle);
								
								View v10 = new View(getActivity());
								v10.setBackgroundColor(getResources().getColor(R.color.table_line));
						        v10.setMinimumWidth((int) getResources().getDimension (R.dimen.table_line));
								row.addView(v10);
								
								TextView totalGame = new TextView(getActivity());
								// Each value passes through CommonUtils.insertComma before
								// display.
								totalGame.setText(CommonUtils.insertComma(splitTotal[i]));
								totalGame.setTextColor(Color.BLACK);
								totalGame.setBackgroundColor(Color.WHITE);
								totalGame.setPadding(0, 15, 0, 15);
								totalGame.setGravity(Gravity.CENTER);
								row.addView(totalGame);
								
								View v11 = new View(getActivity());
								v11.setBackgroundColor(getResources().getColor(R.color.table_line));
						        v11.setMinimumWidth((int) getResources().getDimension (R.dimen.table_line));
								row.addView(v11);
								
								TextView homeTitle = new TextView(getActivity());
								homeTitle.setText(CommonUtils.insertComma(splitHome[i]));
								homeTitle.setTextColor(Color.BLACK);
								homeTitle.setBackgroundColor(Color.WHITE);
								homeTitle.setPadding(0, 15, 0, 15);
								homeTitle.setGravity(Gravity.CENTER);
								row.addView(homeTitle);
								
								
								View v12 = new View(getActivity());
								v12.setBackgroundColor(getResources().getColor(R.color.table_line));
						        v12.setMinimumWidth((int) getResources().getDimension (R.dimen.table_line));
								row.addView(v12);
								
								
								
								TextView awayTitle = new TextView(getActivity());
								awayTitle.setText(CommonUtils.insertComma(splitAway[i]));
								awayTitle.setTextColor(Color.BLACK);
								awayTitle.setBackgroundColor(Color.WHITE);
								awayTitle.setGravity(Gravity.CENTER);
								awayTitle.setPadding(0, 15, 0, 15);
								row.addView(awayTitle);
								
								
								seasonContainVsTable.addView(row);
							
							}
								
						}
						
						// The win-percentage row appears only when the home wins field is
						// non-empty.
						if(splitHome[1].length() > 0) {
							
							TableRow row2 = new TableRow(getActivity());
							
							TextView pctTile = new TextView(getActivity());
							pctTile.setText(getResources().getString(R.string.pct));
							pctTile.setTextColor(Color.BLACK);
							pctTile.setBackgroundResource(R.drawable.card_bg3_lb_1);
							pctTile.setPadding(0, 15, 0, 15);
							pctTile.setGravity(Gravity.CENTER);
							// The first and last cells use the rounded-corner drawables and fill
							// the row height. The middle cells are white with grid-colored spacers
							// between them.
							row2.addView(pctTile, new TableRow.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
							
							TextView tvv1 = new TextView(getActivity());
							tvv1.setPadding(0, 15, 0, 15);
							tvv1.setBackgroundColor(getResources().getColor(R.color.table_line));
							row2.addView(tvv1);
							
							// Win percentage is wins divided by games, passed to CommonUtils.round
							// with 3. For example, 12 wins in 20 games is 0.6 before rounding.
							// Because this is double division, 0 games gives NaN or Infinity
							// rather than an exception.
							double totalWin = Double.parseDouble(splitTotal[1]) / Double.parseDouble(splitTotal[0]);
							
							TextView pctTotal = new TextView(getActivity());
							pctTotal.setText(String.valueOf(CommonUtils.round(totalWin, 3)));
							pctTotal.setTextColor(Color.BLACK);
							pctTotal.setPadding(0, 15, 0, 15);
							pctTotal.setBackgroundColor(Color.WHITE);
							pctTotal.setGravity(Gravity.CENTER);
							row2.addView(pctTotal);
							
							TextView tvv2 = new TextView(getActivity());
							tvv2.setPadding(0, 15, 0, 15);
							tvv2.setBackgroundColor(getResources().getColor(R.color.table_line));
							row2.addView(tvv2);
							
							double homeWin = Double.parseDouble(splitHome[1]) / Double.parseDouble(splitHome[0]);
							
							TextView pctHome = new TextView(getActivity());
							pctHome.setText(String.valueOf(CommonUtils.round(homeWin, 3)));
							pctHome.setTextColor(Color.BLACK);
							pctHome.setPadding(0, 15, 0, 15);
							pctHome.setBackgroundColor(Color.WHITE);
							pctHome.setGravity(Gravity.CENTER);
							row2.addView(pctHome);
							
							TextView tvv3 = new TextView(getActivity());
							tvv3.setPadding(0, 15, 0, 15);
							tvv3.setBackgroundColor(getResources().getColor(R.color.table_line));
							row2.addView(tvv3);
							
							double awayWin = Double.parseDouble(splitAway[1]) / Double.parseDouble(splitAway[0]);
							
							TextView pctAway = new TextView(getActivity());
							pctAway.setText(String.valueOf(CommonUtils.round(awayWin, 3)));
							pctAway.setTextColor(Color.BLACK);
							pctAway.setPadding(0, 15, 0, 15);
							pctAway.setBackgroundResource(R.drawable.card_bg3_rb_1);
							pctAway.setGravity(Gravity.CENTER);
							row2.addView(pctAway, new TableRow.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
							
							seasonContainVsTable.addView(row2);
						}
						
						//시즌기록골
						seasonContainGoalTable.removeAllViews();
						
						// The goals table is built for every sport except "vl", and its section is
						// hidden otherwise.
						if(!recordData.getGameType().equals("vl")) {
							
							// The same header rule as the head-to-head table, added before the
							// rows.
							TableRow topLine1 = new TableRow(getActivity());
							topLine1.setBackgroundColor(getResources().getColor(R.color.table_header_line));
							topLine1.setPadding(0, (int) getResources().getDimension(R.dimen.table_header_bottom_line), 0, 0);
							seasonContainGoalTable.addView(topLine1);
							
							// Elements 9 and 10 hold the home and away goal figures as slash
							// strings.
							String homeGoal = new String(data.get(9));
							String awayGoal = new String(data.get(10));
							
							String[] splitHomeGoal = homeGoal.split("\\/", -1);
							String[] splitAwayGoal = awayGoal.split("\\/", -1);
							
							int startIndex = 0;
							
							// "bk" starts at index 2, so it shows only the biggest scored and
							// conceded rows.
							if(recordData.getGameType().equals("bk")){
								startIndex = 2;
							} else {
								startIndex = 0;
							}
							
							// The number of rows follows the home string. The away string must
							// have at least as many fields.
							for(int i=startIndex; i<splitHomeGoal.length; i++) {
								
								TableRow row = new TableRow(getActivity());
								
								// Every row but the last gets a bottom separator. The last row
								// instead uses rounded-corner backgrounds on its outer cells.
								if(i < splitHomeGoal.length-1) {
									row.setBackgroundColor(getResources().getColor(R.color.table_line));
									row.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.table_line));
								}
								
								
								TextView homeGoalTile = new TextView(getActivity());
								// The left cell holds the home value, so the label sits in the
								// middle between the two teams' figures.
								homeGoalTile.setText(splitHomeGoal[i]);
								homeGoalTile.setTextColor(Color.BLACK);
								
								if(i < splitHomeGoal.length-1) {
									homeGoalTile.setBackgroundColor(Color.WHITE);
								} else {
									homeGoalTile.setBackgroundResource(R.drawable.card_bg3_lb_wh);
								}
								homeGoalTile.setPadding(0, 15, 0, 15);
								homeGoalTile.setGravity(Gravity.CENTER);
								row.addView(homeGoalTile);
								
								
								TextView tvv4= new TextView(getActivity());
								tvv4.setPadding(0, 15, 0, 15);
								tvv4.setBackgroundColor(getResources().getColor(R.color.table_line));
								tvv4.setMinimumWidth((int) getResources().getDimension (R.dimen.table_line));
								row.addView(tvv4);
								
								String initText = "";
								
								// Labels for indices 0 to 3. Any further index gets an empty
								// label.
								switch(i) {
									case 0 :
										initText = getResources().getString(R.string.failed_to_score);
										break;		
									case 1 :
										initText = getResources().getString(R.string.clean_sheets);
										break;
									case 2 :
										initText = getResources().getString(R.string.biggest_sf);
										break;		
									case 3 :
										initText = getResources().getString(R.string.biggest_sa);
										break;
								}
								
								// Despite its name, this cell shows the row label, not an away
								// value.
								TextView awayGoalTitle = new TextView(getActivity());
								awayGoalTitle.setText(initText);
								awayGoalTitle.setTextColor(Color.BLACK);
								awayGoalTitle.setPadding(0, 15, 0, 15);
								awayGoalTitle.setBackgroundColor(getResources().getColor(R.color.table_header_bg));
								awayGoalTitle.setGravity(Gravity.CENTER);
								row.addView(awayGoalTitle);
								
								
								TextView tvv5 = new TextView(getActivity());
								tvv5.setPadding(0, 15, 0, 15);
								tvv5.setBackgroundColor(getResources().getColor(R.color.table_line));
								tvv5.setMinimumWidth((int) getResources().getDimension (R.dimen.table_line));
								row.addView(tvv5);
								
								
								TextView awayGoalTile = new TextView(getActivity());
								// The right cell holds the away value for the same index.
								awayGoalTile.setText(splitAwayGoal[i]);
								awayGoalTile.setTextColor(Color.BLACK);
								awayGoalTile.setPadding(0, 15, 0, 15);
								
								if(i < splitHomeGoal.length-1) {
									awayGoalTile.setBackgroundColor(Color.WHITE);
								} else {
									awayGoalTile.setBackgroundResource(R.drawable.card_bg3_rb_1);
								}
								
								awayGoalTile.setGravity(Gravity.CENTER);
								row.addView(awayGoalTile, new TableRow.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
								
								
								seasonContainGoalTable.addView(row);
								
							}
						
						} else {
							seasonContainGoal.setVisibility(View.GONE);
						}
						
					} else {
						// The data is null here: either the body was "{}" or it could not be
						// parsed. All three JSON-driven sections are hidden.
						seasonContain.setVisibility(View.GONE);
						seasonContainVS.setVisibility(View.GONE);
						seasonContainGoal.setVisibility(View.GONE);
					}
					
				} else {
					// The download failed or was refused, so all three JSON-driven sections are
					// hidden.
					seasonContain.setVisibility(View.GONE);
					seasonContainVS.setVisibility(View.GONE);
					seasonContainGoal.setVisibility(View.GONE);
				}
			} catch(Exception e) {
				// Any error while building, such as a short slash string, a non-numeric count or a
				// view cast, hides the same three sections. Partly built rows stay inside the
				// hidden views.
				e.printStackTrace();
				seasonContain.setVisibility(View.GONE);
				seasonContainVS.setVisibility(View.GONE);
				seasonContainGoal.setVisibility(View.GONE);
			}
			
			// The toast appears only when a failure set the message, and only while the fragment
			// is still attached to an activity. The silent "{}" case never toasts.
			if(message != null && getActivity() != null) {
				Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
			}
		}
	    
	    @Override
		protected void onPreExecute() {
			// Runs on the UI thread before the request starts.
			indicator.setVisibility(View.VISIBLE);
			super.onPreExecute();
	    }
	    
	    /**
	     * Turns each element of the top-level JSON array into its string form. If reading fails
	     * partway, the elements read so far are still returned, and the loop's catch only prints
	     * the error.
	     */
	    private ArrayList<String> jsonSeasonDataParsing(String data) throws JSONException {
	    	
	    	ArrayList<String> returnData = new ArrayList<String>();
	    	JSONArray json = new JSONArray(data);
	    	
	    	try {
	    		
	    		for(int i=0; i<json.length(); i++) {
	    			returnData.add(json.getString(i));
		    	}
	    		
	    	} catch(Exception e) {
	    		e.printStackTrace();
	    	}
	    	
	    	return returnData;
	    	
	    }
	}
	
	/**
	 * Downloads the h2h section as XML and fills the overall season table with the total, home and
	 * away rankings of the team the head-to-head element names first.
	 */
	private class SeasonDataGSMAyncTask extends AsyncTask<String, Integer, String> {
		
		/**
		 * Starts as null, becomes an error text on failure, and is set to "" after a successful
		 * parse. The toast check skips both null and "".
		 */
		String message;

	    @Override
		protected String doInBackground(String... params) {
	 
	    	final String url = params[0];
			URL dataDownloadURL = null;
			HttpURLConnection conn = null;
	 
			String responseResult = null;
	 
			if (isCancelled())
				return responseResult;
	 
			try {
	 
				dataDownloadURL = new URL(url.trim());
				System.setProperty("http.keepAlive", "false");
				conn = (HttpURLConnection) dataDownloadURL.openConnection();
	 
				conn.setDoInput(true);
				conn.setUseCaches(false);
				conn.setRequestMethod("GET");
				conn.setRequestProperty("Cache-Control", "no-cache");
				conn.setRequestProperty("Accept", "application/json");
	 
				int status = conn.getResponseCode();
				
				// A non-200 status leaves the result null, and onPostExecute then hides the
				// overall season section.
				if(status != HttpURLConnection.HTTP_OK) {
					message = "server error : "+status;
					return responseResult;
				}
				
				// Reads the body with the same chunked loop as the first task.
				InputStream instream = conn.getInputStream();
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				byte[] byteBuffer = new byte[1024];
				int nLength;
	 
				while ((nLength = instream.read(byteBuffer, 0, byteBuffer.length)) != -1) {
					baos.write(byteBuffer, 0, nLength);
				}
	 
				byte[] byteData = baos.toByteArray();
				responseResult = new String(byteData);
				
				if(instream != null) {
					instream.close();
				}
	 
			} catch(SocketTimeoutException e) {
				e.printStackTrace();
				message = "Timeout Error";
			} catch(IOException e) {
				e.printStackTrace();
				message = "Network Error";
			}  catch (Exception e) {
				e.printStackTrace();
				message = "Network Error";
			} finally {
				try {
					conn.disconnect();
					System.setProperty("http.keepAlive", "false");
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Returns the XML text, or null on failure.
			return responseResult;
		}
	    

		@Override
		protected void onCancelled() {
			// Only the shared indicator is reset.
			indicator.setVisibility(View.GONE);
			super.onCancelled();
		}
	
		// Called when there is any progress...
		protected void onProgressUpdate(Integer... progress) {
		    // No progress is published by this task.
		    super.onProgressUpdate(progress);
		}
		
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			
			// Hidden before parsing, as in the first task.
			indicator.setVisibility(View.GONE);
			
			try {
				
				if(result != null) 
				{
					HashMap<String, SeasonData> seasonData = null;
					
					// XML errors are not JSONException. They go to the outer catch, which hides
					// the section and reports a parsing error.
					try {
						seasonData = xmlSeasonDataParsing(result);
						// The empty string marks success, so a later check shows no toast unless
						// the outer catch replaces it.
						message = "";
					} catch (JSONException e) {
						e.printStackTrace();
						message = "Data Parsing Error";
					}
					
					// The parser returns a map even when it finds nothing. The three lookups below
					// decide whether the table can be built.
					if(seasonData != null) {
						
						// The keys "total", "home" and "away" come from the type attribute of the
						// resultstable element in which a matching ranking appeared.
						SeasonData totalSeasonData = seasonData.get("total");
						SeasonData homeSeasonData = seasonData.get("home");
						SeasonData awaySeasonData = seasonData.get("away");
						
						// All three rankings must be present. If any is missing, the whole overall
						// season section is hidden.
						if(totalSeasonData != null && homeSeasonData != null && awaySeasonData != null) 
						{
							// Unlike the head-to-head table, this table is not cleared first. The
							// rows are appended to whatever it already holds.
							TableRow topLine = new TableRow(getActivity());
							topLine.setBackgroundColor(getResources().getColor(R.color.table_header_line));
							topLine.setPadding(0, (int) getResources().getDimension(R.dimen.table_header_bottom_line), 0, 0);
							seasonContainAllTable.addView(topLine);
							
							// The header has the same blank, total, home and away cells as the
							// head-to-head table.
							TableRow hearder = new TableRow(getActivity());
							hearder.setBackgroundColor(getResources().getColor(R.color.table_line));
							hearder.setPadding(0, 0, 0, (int) getResources().getDimension (R.dimen.table_line));
							
							
							TextView hearder1 = new TextView(getActivity());
							hearder1.setGravity(Gravity.CENTER);
							hearder1.setBackgroundColor(getResources().getColor(R.color.table_header_bg));
							hearder1.setPadding(0, 15, 0, 15);
							hearder1.setTextColor(Color.BLACK);
							hearder1.setText("");
							hearder.addView(hearder1);
							
							
							View v = new View(getActivity());
							v.setBackgroundColor(getResources().getColor(R.color.table_line));
					        v.setMinimumWidth((int) getResources().getDimension (R.dimen.table_line));
							hearder.addView(v);
							
							
							
							TextView hearder2 = new TextView(getActivity());
							hearder2.setGravity(Gravity.CENTER);
							hearder2.setBackgroundColor(getResources().getColor(R.color.table_header_bg));
							hearder2.setPadding(0, 15, 0, 15);
							hearder2.setTextColor(Color.BLACK);
							hearder2.setText(getResources().getString(R.string.total));
							hearder.addView(hearder2);
							
							
							View v1 = new View(getActivity());
							v1.setBackgroundColor(getResources().getColor(R.color.table_line));
					        v1.setMinimumWidth((int) getResources().getDimension (R.dimen.table_line));
							hearder.addView(v1);
							
							
							TextView hearder3 = new TextView(getActivity());
							hearder3.setGravity(Gravity.CENTER);
							hearder3.setBackgroundColor(getResources().getColor(R.color.table_header_bg));
							hearder3.setPadding(0, 15, 0, 15);
							hearder3.setTextColor(Color.BLACK);
							hearder3.setText(getResources().getString(R.string.home));
							hearder.addView(hearder3);
							
							View v2 = new View(getActivity());
							v2.setBackgroundColor(getResources().getColor(R.color.table_line));
					        v2.setMinimumWidth((int) getResources().getDimension (R.dimen.table_line));
							hearder.addView(v2);
							
							
							TextView hearder4 = new TextView(getActivity());
							hearder4.setGravity(Gravity.CENTER);
							hearder4.setBackgroundColor(getResources().getColor(R.color.table_header_bg));
							hearder4.setPadding(0, 15, 0, 15);
							hearder4.setTextColor(Color.BLACK);
							hearder4.setText(getResources().getString(R.string.away));
							hearder.addView(hearder4);
							
							seasonContainAllTable.addView(hearder);
							
							// Rebuilds slash strings from the parsed values, so the rows below use
							// the same field order as the JSON path: games, wins, draws, losses,
							// scored, conceded. A missing attribute becomes the text "null" here.
							String total = new String(totalSeasonData.getTotal()+"/"+totalSeasonData.getWin()+"/"+totalSeasonData.getDraw()+"/"+totalSeasonData.getLose()+"/"+totalSeasonData.getGoal()+"/"+totalSeasonData.getLose_score());
							String home = new String(homeSeasonData.getTotal()+"/"+homeSeasonData.getWin()+"/"+homeSeasonData.getDraw()+"/"+homeSeasonData.getLose()+"/"+homeSeasonData.getGoal()+"/"+homeSeasonData.getLose_score());
							String away = new String(awaySeasonData.getTotal()+"/"+awaySeasonData.getWin()+"/"+awaySeasonData.getDraw()+"/"+awaySeasonData.getLose()+"/"+awaySeasonData.getGoal()+"/"+awaySeasonData.getLose_score());
							
							String[] splitTotal = total.split("\\/", -1);
							String[] splitHome = home.split("\\/", -1);
							String[] splitAway = away.split("\\/", -1);
							
							// Always six rows. The draw row is skipped only for "bk" here, so "vl"
							// keeps it, unlike the head-to-head table.
							for(int i=0; i<6; i++) {
								
								if(!(recordData.getGameType().equals("bk") && i == 2)) {
								
									String title = "";
									
									switch(i) {
										case 0 :
											title = getResources().getString(R.string.mp);
											break;		
										case 1 :
											title = getResources().getString(R.string.w);
											break;
										case 2 :
											title = getResources().getString(R.string.d);
											break;		
										case 3 :
											title = getResources().getString(R.string.l);
											break;
										case 4 :
											// The same fixed literal title for "sc" on a Korean
											// locale as in the head-to-head table.
											if(recordData.getGameType().equals("sc") && CommonUtils.isKorea(getActivity())) {
												title = "골";
											} else {
												title = getResources().getString(R.string.sf);
											}
											break;		
										case 5 :
											title = getResources().getString(R.string.sa);
											break;
									}
									
									TableRow row = new TableRow(getActivity());
									row.setBackgroundColor(getResources().getColor(R.color.table_line));
									row.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.table_line));
									
									TextView totalTitle = new TextView(getActivity());
									totalTitle.setText(title);
									totalTitle.setTextColor(Color.BLACK);
									totalTitle.setPadding(0, 15, 0, 15);
									totalTitle.setBackgroundColor(getResources().getColor(R.color.table_header_bg));
									totalTitle.setGravity(Gravity.CENTER);
									row.addView(totalTitle);
									
									
									View v10 = new View(getActivity());
									v10.setBackgroundColor(getResources().getColor(R.color.table_line));
							        v10.setMinimumWidth((int) getResources().getDimension (R.dimen.table_line));
									row.addView(v10);
									
									TextView totalGame = new TextView(getActivity());
									// Values are formatted with insertComma, as in the
									// head-to-head table.
									totalGame.setText(CommonUtils.insertComma(splitTotal[i]));
									totalGame.setTextColor(Color.BLACK);
									totalGame.setBackgroundColor(Color.WHITE);
									totalGame.setPadding(0, 15, 0, 15);
									totalGame.setGravity(Gravity.CENTER);
									row.addView(totalGame);
									
									View v11 = new View(getActivity());
									v11.setBackgroundColor(getResources().getColor(R.color.table_line));
							        v11.setMinimumWidth((int) getResources().getDimension (R.dimen.table_line));
									row.addView(v11);
									
									TextView homeTitle = new TextView(getActivity());
									homeTitle.setText(CommonUtils.insertComma(splitHome[i]));
									homeTitle.setTextColor(Color.BLACK);
									homeTitle.setBackgroundColor(Color.WHITE);
									homeTitle.setPadding(0, 15, 0, 15);
									homeTitle.setGravity(Gravity.CENTER);
									row.addView(homeTitle);
									
									
									View v12 = new View(getActivity());
									v12.setBackgroundColor(getResources().getColor(R.color.table_line));
							        v12.setMinimumWidth((int) getResources().getDimension (R.dimen.table_line));
									row.addView(v12);
									
									
									TextView awayTitle = new TextView(getActivity());
									awayTitle.setText(CommonUtils.insertComma(splitAway[i]));
									awayTitle.setTextColor(Color.BLACK);
									awayTitle.setBackgroundColor(Color.WHITE);
									awayTitle.setPadding(0, 15, 0, 15);
									awayTitle.setGravity(Gravity.CENTER);
									row.addView(awayTitle);
									
									
									seasonContainAllTable.addView(row);
								
								}
							}
							
							// This percentage row is added without the non-empty check the
							// head-to-head table uses. A "null" or empty field makes parseDouble
							// throw, and the section is then hidden.
							TableRow row2 = new TableRow(getActivity());
							TextView pctTile = new TextView(getActivity());
							pctTile.setText(getResources().getString(R.string.pct));
							pctTile.setTextColor(Color.BLACK);
							pctTile.setBackgroundResource(R.drawable.card_bg3_lb_1);
							pctTile.setPadding(0, 15, 0, 15);
							pctTile.setGravity(Gravity.CENTER);
							// Added with default row parameters, while pctAway below fills the row
							// height.
							row2.addView(pctTile);
							
							
							TextView tvv1 = new TextView(getActivity());
							tvv1.setPadding(0, 15, 0, 15);
							tvv1.setBackgroundColor(getResources().getColor(R.color.table_line));
							row2.addView(tvv1);
							
							// Win percentage is wins divided by games, passed to CommonUtils.round
							// with 3, with the same NaN or Infinity result for zero games as the
							// head-to-head table.
							double totalWin = Double.parseDouble(splitTotal[1]) / Double.parseDouble(splitTotal[0]);
							
							TextView pctTotal = new TextView(getActivity());
							pctTotal.setText(String.valueOf(CommonUtils.round(totalWin, 3)));
							pctTotal.setTextColor(Color.BLACK);
							pctTotal.setBackgroundColor(Color.WHITE);
							pctTotal.setPadding(0, 15, 0, 15);
							pctTotal.setGravity(Gravity.CENTER);
							row2.addView(pctTotal);
							
							
							TextView tvv2 = new TextView(getActivity());
							tvv2.setPadding(0, 15, 0, 15);
							tvv2.setBackgroundColor(getResources().getColor(R.color.table_line));
							row2.addView(tvv2);
							
							
							// Home percentage is computed the same way from the home ranking.
							double homeWin = Double.parseDouble(splitHome[1]) / Double.parseDouble(splitHome[0]);
							
							TextView pctHome = new TextView(getActivity());
							pctHome.setText(String.valueOf(CommonUtils.round(homeWin, 3)));
							pctHome.setTextColor(Color.BLACK);
							pctHome.setBackgroundColor(Color.WHITE);
							pctHome.setPadding(0, 15, 0, 15);
							pctHome.setGravity(Gravity.CENTER);
							row2.addView(pctHome);
							
							
							TextView tvv3 = new TextView(getActivity());
							tvv3.setPadding(0, 15, 0, 15);
							tvv3.setBackgroundColor(getResources().getColor(R.color.table_line));
							row2.addView(tvv3);
							
								
							
							// Away percentage is computed the same way from the away ranking.
							double awayWin = Double.parseDouble(splitAway[1]) / Double.parseDouble(splitAway[0]);
							
							TextView pctAway = new TextView(getActivity());
							pctAway.setText(String.valueOf(CommonUtils.round(awayWin, 3)));
							pctAway.setTextColor(Color.BLACK);
							pctAway.setPadding(0, 15, 0, 15);
							pctAway.setBackgroundResource(R.drawable.card_bg3_rb_1);
							pctAway.setGravity(Gravity.CENTER);
							row2.addView(pctAway, new TableRow.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
							
							seasonContainAllTable.addView(row2);
						} else {
							// At least one of the three rankings was missing.
							seasonContainAll.setVisibility(View.GONE);
						}
						
					} else {
						// The parse threw a JSONException, so there is no map to read.
						seasonContainAll.setVisibility(View.GONE);
					}
					
				} else {
					// The download returned nothing.
					seasonContainAll.setVisibility(View.GONE);
				}
				
			} catch(Exception e) {
				// XML errors, null attributes and number-format errors all end here. The section
				// is hidden and a parsing message is shown.
				e.printStackTrace();
				message = "Data Parsing Error";
				seasonContainAll.setVisibility(View.GONE);
			}
			
			// The toast requires a non-empty message and an attached activity.
			if(message != null && message.length() > 0 && getActivity() != null) {
				Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
			}
		}
	    
	    @Override
		protected void onPreExecute() {
			// Shown on the UI thread before the request.
			indicator.setVisibility(View.VISIBLE);
			super.onPreExecute();
	    }
	    
	    /**
	     * Walks the XML with a pull parser and returns a map holding up to three entries: "total",
	     * "home" and "away". It does not add a key for which no matching ranking element is seen.
	     */
	    private HashMap<String, SeasonData> xmlSeasonDataParsing(String data) throws Exception {
	    	
	    	XmlPullParserFactory  factory      = XmlPullParserFactory.newInstance();
	        // With namespace awareness on, the null namespace passed to getAttributeValue below
	        // matches attributes regardless of namespace.
	        factory.setNamespaceAware(true);
	        XmlPullParser xpp = factory.newPullParser();
	        xpp.setInput(new StringReader(data));
	        
	        int eventType = xpp.getEventType();
	        
	        HashMap<String, SeasonData> seasonData = new HashMap<String, SeasonData>();
	        // Both values carry over across events. Each ranking element is judged against the
	        // latest head2head and resultstable start tags seen before it.
	        String homeTeamId = "";
	        String resultstableType = "";
	        
	        while(eventType != XmlPullParser.END_DOCUMENT) {
	        	
	        	switch(eventType) {
	        		case XmlPullParser.START_TAG:
	        			
	        			if (xpp.getName().equals("head2head")) {
	        				// team_A_id is taken as the home team's id, and later rankings are
	        				// kept only for this team.
	        				homeTeamId = xpp.getAttributeValue(null, "team_A_id");
	        			} else if(xpp.getName().equals("resultstable")) {
	        				resultstableType = xpp.getAttributeValue(null, "type");
	        			} else if(xpp.getName().equals("ranking")) {
	        				
	        				// A ranking without a team_id attribute throws a NullPointerException
	        				// here. That exception leaves the parser and ends in onPostExecute's
	        				// outer catch.
	        				if(resultstableType.equals("total") && xpp.getAttributeValue(null, "team_id").equals(homeTeamId)) {
	        					String total = xpp.getAttributeValue(null, "matches_total");
	        					String win = xpp.getAttributeValue(null, "matches_won");
	        					String draw = xpp.getAttributeValue(null, "matches_draw");
	        					String lose = xpp.getAttributeValue(null, "matches_lost");
	        					String goal = null;
	        					String lose_score = null;
	        					
	        					// "sc" and "hk" read the goals_pro and goals_against attributes.
	        					// Every other sport reads score_pro and score_against.
	        					if(recordData.getGameType().equals("sc") || recordData.getGameType().equals("hk")) {
	        						goal = xpp.getAttributeValue(null, "goals_pro");
	        						lose_score = xpp.getAttributeValue(null, "goals_against");
	        					} else {
	        						goal = xpp.getAttributeValue(null, "score_pro");
	        						lose_score = xpp.getAttributeValue(null, "score_against");
	        					}
	        					
	        					// A later matching ranking in another table of the same type
	        					// overwrites this entry.
	        					seasonData.put("total", new SeasonData(total, win, draw, lose, goal, lose_score));
	        				}
	        				
	        				if(resultstableType.equals("home") && xpp.getAttributeValue(null, "team_id").equals(homeTeamId)) {
	        					
	        					String total = xpp.getAttributeValue(null, "matches_total");
	        					String win = xpp.getAttributeValue(null, "matches_won");
	        					String draw = xpp.getAttributeValue(null, "matches_draw");
	        					String lose = xpp.getAttributeValue(null, "matches_lost");
	        					String goal = null;
	        					String lose_score = null;
	        					if(recordData.getGameType().equals("sc") || recordData.getGameType().equals("hk")) {
	        						goal = xpp.getAttributeValue(null, "goals_pro");
	        						lose_score = xpp.getAttributeValue(null, "goals_against");
	        					} else {
	        						goal = xpp.getAttributeValue(null, "score_pro");
	        						lose_score = xpp.getAttributeValue(null, "score_against");
	        					}
	        					
	        					// Stored under "home" when the enclosing results table has type
	        					// home.
	        					seasonData.put("home", new SeasonData(total, win, draw, lose, goal, lose_score));
	        				}
	        				
	        				if(resultstableType.equals("away") && xpp.getAttributeValue(null, "team_id").equals(homeTeamId)) {
	        					String total = xpp.getAttributeValue(null, "matches_total");
	        					String win = xpp.getAttributeValue(null, "matches_won");
	        					String draw = xpp.getAttributeValue(null, "matches_draw");
	        					String lose = xpp.getAttributeValue(null, "matches_lost");
	        					String goal = null;
	        					String lose_score = null;
	        					if(recordData.getGameType().equals("sc") || recordData.getGameType().equals("hk")) {
	        						goal = xpp.getAttributeValue(null, "goals_pro");
	        						lose_score = xpp.getAttributeValue(null, "goals_against");
	        					} else {
	        						goal = xpp.getAttributeValue(null, "score_pro");
	        						lose_score = xpp.getAttributeValue(null, "score_against");
	        					}
	        					
	        					// Stored under "away" when the enclosing results table has type
	        					// away.
	        					seasonData.put("away", new SeasonData(total, win, draw, lose, goal, lose_score));
	        				}
	        			}
	        			
	        		// START_TAG falls through to here. Every other event type is ignored.
	        		default:
	        			break;
	        	}
	        	
	        	// next() advances to the following event and throws on malformed XML. That
	        	// exception propagates to the caller.
	        	eventType = xpp.next();
	        	
	        }
	    	
	    	// Returns the map even when it is empty or partly filled. onPostExecute checks each
	    	// key.
	    	return seasonData;
	    	
	    }
	}
	
	
}
