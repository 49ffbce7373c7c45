/*
 * Shows a hockey game's lineup, or per-player statistics, plus injury lists, filling the views of
 * one inflated layout from two background downloads. onActivityCreated reads the game's codes,
 * date and team names from the fragment arguments and starts LineUpAyncTask. It starts
 * InjuredAyncTask only when game_state is "a", and otherwise hides the injury section. Each task
 * reads a response body over HTTP on a worker thread, then parses it and builds views on the UI
 * thread in onPostExecute. Both tasks share the progress indicator, and onDestroy cancels both.
 */
package com.prinorio;

import com.prinorio.util.CommonUtils;
import com.prinorio.util.ScreenUtils;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.prinorio.model.HockeyKeeperRecord;
import com.prinorio.model.HockeyPlayer;
import com.prinorio.model.HockeyPlayerRecord;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * When game_state is "e", the lineup response is read as skater and goalkeeper statistics for four
 * tables. In any other state it is read as a numbered lineup for each side.
 */
public class HockeyLineUpFragment extends Fragment{

	private LinearLayout homeLineUpContain;
	private LinearLayout awayLineUpContain;
	private LinearLayout homeInjuredLineUpContain;
	private LinearLayout awayInjuredLineUpContain;
	private TextView injuredTitle;
	private TextView homePlayerRecordTitle;
	private TableLayout homePlayerRecordTalble;
	private TextView awayPlayerRecordTitle;
	private TableLayout awayPlayerRecordTalble;
	private TextView homeKeeperRecordTitle;
	private TableLayout homeKeeperRecordTalble;
	private TextView awayKeeperRecordTitle;
	private TableLayout awayKeeperRecordTalble;
	private ProgressBar indicator;
	/**
	 * Kept so onDestroy can cancel the tasks. injuredTask stays null unless game_state is "a".
	 */
	private LineUpAyncTask LineupTask;
	private InjuredAyncTask injuredTask;
	/**
	 * Both XML parsers read this with the pattern yyyy-MM-dd HH:mm:ss. A value in another shape
	 * makes parse throw, and onPostExecute turns that into "Data Parsing Error".
	 */
	private String gameDate;
	/**
	 * Compared with "a" in onActivityCreated and with "e" in LineUpAyncTask.onPostExecute. It must
	 * be non-null, because equals is called on it directly.
	 */
	private String gameState;
	private TextView lineUpHelpText;
	private String homeTeamName;
	private String awayTeamName;
	/**
	 * Picks one of three help strings when no lineup data is found: one for "g", one for "x", and
	 * one for any other value. It must be non-null.
	 */
	private String dataType;
	
	/**
	 * Returns a fragment with no arguments. The caller must call setArguments with uid,
	 * game_state, game_date, home_name, away_name and data_type before onActivityCreated, which
	 * reads them directly from getArguments().
	 */
	public static HockeyLineUpFragment newInstance() {
		HockeyLineUpFragment f = new HockeyLineUpFragment();
		return f;
	}
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the layout and looks up views. Every field set here is later used by the
        // tasks' UI-thread callbacks, and the tasks start in onActivityCreated, which the fragment
        // lifecycle runs after this method.
        View  view = inflater.inflate(R.layout.hockey_line_up_fragment, container, false);  
        indicator = (ProgressBar)view.findViewById(R.id.indicator);
        lineUpHelpText = (TextView)view.findViewById(R.id.line_up_help);
        homeLineUpContain = (LinearLayout)view.findViewById(R.id.home_line_up_contain);
        awayLineUpContain = (LinearLayout)view.findViewById(R.id.away_line_up_contain);
        injuredTitle = (TextView)view.findViewById(R.id.injured_title);
        
        homeInjuredLineUpContain = (LinearLayout)view.findViewById(R.id.home_injured_line_up_contain);
        awayInjuredLineUpContain = (LinearLayout)view.findViewById(R.id.away_injured_line_up_contain);
        
        homePlayerRecordTitle = (TextView)view.findViewById(R.id.home_player_record_title);
        homePlayerRecordTalble = (TableLayout)view.findViewById(R.id.home_player_record_talble);
        
        homeKeeperRecordTitle = (TextView)view.findViewById(R.id.home_keeper_record_title);
        homeKeeperRecordTalble = (TableLayout)view.findViewById(R.id.home_keeper_record_talble);
        
        awayPlayerRecordTitle = (TextView)view.findViewById(R.id.away_player_record_title);
        awayPlayerRecordTalble = (TableLayout)view.findViewById(R.id.away_player_record_talble);
        
        awayKeeperRecordTitle = (TextView)view.findViewById(R.id.away_keeper_record_title);
        awayKeeperRecordTalble = (TableLayout)view.findViewById(R.id.away_keeper_record_talble);
        
        return view;
       
    }
    @Override
    public void onActivityCreated(Bundle saveInstanceState)
    {
    	super.onActivityCreated(saveInstanceState);
    	
    	// getArguments() must be non-null here. A missing game_state or data_type key yields null,
    	// and a later equals call on it throws.
    	gameState = this.getArguments().getString("game_state");
		gameDate = this.getArguments().getString("game_date");
		homeTeamName = this.getArguments().getString("home_name");
		awayTeamName = this.getArguments().getString("away_name");
		dataType = this.getArguments().getString("data_type");
		
		
        // The lineup request always runs, keyed by the uid argument. The injury request is started
        // only for state "a".
        LineupTask = new LineUpAyncTask();
        String url = "http://api.sportsfeed.example/app/get_xml.php?seq="+this.getArguments().getString("uid")+"&section=lineup";
        LineupTask.execute(url);
        if(gameState.equals("a"))
        {
           injuredTask = new InjuredAyncTask();
           url = "http://api.sportsfeed.example/app/get_injuries.htm?seq="+this.getArguments().getString("uid");
           injuredTask.execute(url);
        } else{
        	// Hides the injury title and the LinearLayout that wraps homeInjuredLineUpContain.
        	// This cast requires that parent to be a LinearLayout in hockey_line_up_fragment.
        	injuredTitle.setVisibility(View.GONE);
        	((LinearLayout)homeInjuredLineUpContain.getParent()).setVisibility(View.GONE);
        }
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
    
    @Override
    public void onDestroy() {
        // cancel(true) interrupts a worker that is still downloading. A cancelled task gets
        // onCancelled instead of onPostExecute, so it does not go on to build rows.
        if ( LineupTask != null ) {
        	LineupTask.cancel(true);
              }
        if ( injuredTask != null ) {
        	injuredTask.cancel(true);
              }
        super.onDestroy();
    }
	/**
     * 경기 팀 새부 정보 컨텐츠 데이터 
     */
	private class LineUpAyncTask extends AsyncTask<String, Integer, String>{
		
		/**
		 * Written on the worker thread when the download fails, and on the UI thread when parsing
		 * fails. AsyncTask runs onPostExecute after doInBackground, so the value set in the
		 * background is visible there and is shown as a Toast.
		 */
		String message = null;
		@Override
		protected String doInBackground(String... params) {
			// Returns the whole response body as a String. It returns null if the task was
			// cancelled before starting, if the status is not 200, or if any exception is thrown;
			// in the last two cases message records why.
			String url = params[0];
	        HttpURLConnection conn = null;
	        URL dataDownloadURL = null;
	        InputStream instream = null;
	        String responseResult = null;
			
	        if (!isCancelled() ) {
		        try{
		        	dataDownloadURL = new URL(url.trim());
		        	// System properties are process-wide, so this turns off HTTP keep-alive for
		        	// every connection in the app, not just this one. It is set again in finally.
		        	System.setProperty("http.keepAlive", "false");
			        conn = (HttpURLConnection)dataDownloadURL.openConnection();
			        conn.setDoInput(true);
			        conn.setUseCaches(false);
			        conn.setRequestMethod("GET");
			        conn.setRequestProperty("Cache-Control", "no-cache");
			        conn.setRequestProperty("Accept", "application/json");
			        
			        int status = conn.getResponseCode(); // 눈에 보이지 않지만 request를 보낸다
			        
			        // Only 200 counts as success. For a 500, for example, null is returned with
			        // message "server error : 500", and finally still runs and disconnects.
			        if ( status != 200 ) {
			        	message = "server error : " + status;
			        	return responseResult;
			        }
			        
			        instream = conn.getInputStream();
			        
			        ByteArrayOutputStream baos = new ByteArrayOutputStream();
					byte byteBuffer[] = new byte[1024];
					byte byteData[] = null;
					
					int nLength = 0;
					
					// Copies the stream in 1024-byte chunks until read returns -1, so a body of
					// any length is held in memory before it is decoded.
					while((nLength = instream.read(byteBuffer, 0, byteBuffer.length)) != -1) {
						baos.write(byteBuffer, 0, nLength);
					}
					byteData = baos.toByteArray();
					// Decoded with the platform default charset, so non-ASCII player names show
					// correctly only if the server's encoding matches it.
					responseResult = new String(byteData);
					
					if ( instream != null )
						instream.close();
			        
		        } catch(SocketTimeoutException e){
		        	// SocketTimeoutException is a subclass of IOException, so this catch must stay
		        	// before the IOException catch or timeouts would report "Network Error".
		        	e.printStackTrace();
		        	message = "Timeout Error";
		        } catch(IOException e) {
		        	e.printStackTrace();
		        	message = "Network Error";
		        } catch (Exception e) {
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
	        }
	        return responseResult;
		}
		
		@Override
		protected void onCancelled() {
			// Reached after onDestroy's cancel. Only the shared indicator is hidden; no rows or
			// messages are produced.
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
			// The indicator is shared with InjuredAyncTask, so whichever task finishes first hides
			// it while the other may still be loading.
			indicator.setVisibility(View.GONE);
			// A null result is a failed download. Only the help text is made visible, without
			// setting its text, and the Toast below shows the download's message.
			if(result != null)
			{
				// 종료 경기면....
				if(gameState.equals("e"))
				{
					// A parse exception leaves record null and sets a message. The else branch
					// below then shows the help text and no table is built.
					HashMap<String, ArrayList<?>> record = null;
			        try {
			        	record = xmlRecordParsing(result);
					} catch (Exception e) {
						e.printStackTrace();
						message = "Data Parsing Error";
					}
					
					// 데이터가 있는지 체크
					if(record != null)
					{
						// The record parser adds a key only when its list is non-empty, so both
						// player keys missing means no skater rows matched the game date. The
						// keeper keys are not checked here, so goalkeeper tables can still appear
						// under the help text.
						if(record.get("homePlayer") == null && record.get("awayPlayer") == null)
					    {
					    	lineUpHelpText.setVisibility(View.VISIBLE);
					    	
					    	if(dataType.equals("g"))
					        {
					        	lineUpHelpText.setText(getResources().getString(R.string.line_up_help_text));
					        } else if (dataType.equals("x")){
					        	lineUpHelpText.setText(getResources().getString(R.string.player_stats_no_message));
					        } else {
					    	    lineUpHelpText.setText(getResources().getString(R.string.line_up_tba));
					    	 }
					    }
					} else {
						// Parsing failed. Same three-way choice of help text as above, keyed on
						// dataType.
						if(dataType.equals("g"))
				        {
				        	lineUpHelpText.setText(getResources().getString(R.string.line_up_help_text));
				        } else if (dataType.equals("x")){
				        	lineUpHelpText.setText(getResources().getString(R.string.player_stats_no_message));
				        } else {
				    	    lineUpHelpText.setText(getResources().getString(R.string.line_up_tba));
				    	 }
					    lineUpHelpText.setVisibility(View.VISIBLE);
					}
					
					
					
					// Titles are always filled, but each title's parent becomes visible only in
					// the matching block below, when that list exists.
					homePlayerRecordTitle.setText(homeTeamName + " " + getResources().getString(R.string.player_stats));
					homeKeeperRecordTitle.setText(homeTeamName + " " + getResources().getString(R.string.goalkeepers));
					
					awayPlayerRecordTitle.setText(awayTeamName + " " + getResources().getString(R.string.player_stats));
					awayKeeperRecordTitle.setText(awayTeamName + " " + getResources().getString(R.string.goalkeepers));
					
					// Dynamic pixel paddings of 5 and 3 are computed once for all four tables and
					// truncated to int when applied.
					float namePaddingLeft = ScreenUtils.Companion.getDynamicPixels(getActivity(), 5);
					float rowPadding = ScreenUtils.Companion.getDynamicPixels(getActivity(), 3);
					if(record != null && record.get("homePlayer") != null)
			        {
						((LinearLayout)homePlayerRecordTitle.getParent()).setVisibility(View.VISIBLE);
						
						// One TableRow per skater, in parser order. Each cell is a 14sp black
						// TextView; the name cell is left-aligned with left padding, and the stat
						// cells are centred.
						for(int i = 0; i < record.get("homePlayer").size(); i++)
				        {
					       HockeyPlayerRecord player = (HockeyPlayerRecord) record.get("homePlayer").get(i);
					       TableRow row = new TableRow(getActivity());
						   TableLayout.LayoutParams lp = new TableLayout.LayoutParams(
						            LayoutParams.MATCH_PARENT,
						            LayoutParams.WRAP_CONTENT);
		    
						  row.setLayoutParams(lp);
						  row.setGravity(Gravity.CENTER_VERTICAL);
						  row.setPadding((int)rowPadding, (int)rowPadding, 0, (int)rowPadding);
						  
						  // Cells are added in the order name, G, A, P, PMI, PM, and that order
						  // fixes the table's columns.
						  TextView NAME = new TextView(getActivity());
						  NAME.setGravity(Gravity.LEFT);
						  NAME.setText(player.getName());
						  NAME.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
						  NAME.setPadding((int)namePaddingLeft, 0, 0, 0);
						  NAME.setTextColor(Color.BLACK);
						  row.addView(NAME);
						  
						  TextView G = new TextView(getActivity());
						  G.setGravity(Gravity.CENTER);
						  G.setText(player.getG());
						  G.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
						  G.setTextColor(Color.BLACK);
						  row.addView(G);
						  
						  TextView A = new TextView(getActivity());
						  A.setGravity(Gravity.CENTER);
						  A.setText(player.getA());
						  A.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
						  A.setTextColor(Color.BLACK);
						  row.addView(A);
						  
						  TextView P = new TextView(getActivity());
						  P.setGravity(Gravity.CENTER);
						  P.setText(player.getP());
						  P.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
						  P.setTextColor(Color.BLACK);
						  row.addView(P);
						  
						  TextView PMI = new TextView(getActivity());
						  PMI.setGravity(Gravity.CENTER);
						  PMI.setText(player.getPMI());
						  PMI.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
						  PMI.setTextColor(Color.BLACK);
						  row.addView(PMI);
						  
						  TextView PM = new TextView(getActivity());
						  PM.setGravity(Gravity.CENTER);
						  PM.setText(player.getPM());
						  PM.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
						  PM.setTextColor(Color.BLACK);
						  row.addView(PM);
						  
						  // Every row except the last gets the divider background. With 3 players,
						  // rows 0 and 1 get the line and row 2 does not.
						  if(i < record.get("homePlayer").size()-1)
					      {
					    	  row.setBackgroundResource(R.drawable.content_bottom_line_t);
					      }
				    	  homePlayerRecordTalble.addView(row);
				        }
			        }
					
					// Same row construction as the home skater table, filled from awayPlayer into
					// awayPlayerRecordTalble.
					if(record != null && record.get("awayPlayer") != null)
					{
						((LinearLayout)awayPlayerRecordTitle.getParent()).setVisibility(View.VISIBLE);
						for(int i = 0; i < record.get("awayPlayer").size(); i++)
						{
						   HockeyPlayerRecord player = (HockeyPlayerRecord) record.get("awayPlayer").get(i);
						   TableRow row = new TableRow(getActivity());
						   TableLayout.LayoutParams lp = new TableLayout.LayoutParams(
						            LayoutParams.MATCH_PARENT,
						            LayoutParams.WRAP_CONTENT);
			    
						   row.setLayoutParams(lp);
						   row.setGravity(Gravity.CENTER_VERTICAL);
						   row.setPadding((int)rowPadding, (int)rowPadding, 0, (int)rowPadding);
						  
						   TextView NAME = new TextView(getActivity());
						   NAME.setGravity(Gravity.LEFT);
						   NAME.setText(player.getName());
						   NAME.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
						   NAME.setPadding((int)namePaddingLeft, 0, 0, 0);
						   NAME.setTextColor(Color.BLACK);
						   row.addView(NAME);
						  
						   TextView G = new TextView(getActivity());
						   G.setGravity(Gravity.CENTER);
						   G.setText(player.getG());
						   G.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
						   G.setTextColor(Color.BLACK);
						   row.addView(G);
						  
						   TextView A = new TextView(getActivity());
						   A.setGravity(Gravity.CENTER);
						   A.setText(player.getA());
						   A.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
						   A.setTextColor(Color.BLACK);
						   row.addView(A);
						  
						   TextView P = new TextView(getActivity());
						   P.setGravity(Gravity.CENTER);
						   P.setText(player.getP());
						   P.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
						   P.setTextColor(Color.BLACK);
						   row.addView(P);
						  
						   TextView PMI = new TextView(getActivity());
						   PMI.setGravity(Gravity.CENTER);
						   PMI.setText(player.getPMI());
						   PMI.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
						   PMI.setTextColor(Color.BLACK);
						   row.addView(PMI);
						  
						   TextView PM = new TextView(getActivity());
						   PM.setGravity(Gravity.CENTER);
						   PM.setText(player.getPM());
						   PM.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
						   PM.setTextColor(Color.BLACK);
						   row.addView(PM);
						  
						   if(i < record.get("awayPlayer").size()-1)
						   {
							  row.setBackgroundResource(R.drawable.content_bottom_line_t);
						   }
						   awayPlayerRecordTalble.addView(row);
						}
					}
					
					// Goalkeeper rows use the columns name, TOTAL, SV, PP, SH, PEN. Every row but
					// the last gets the divider.
					if(record != null && record.get("homeKeeper") != null)
					{
						((LinearLayout)homeKeeperRecordTitle.getParent()).setVisibility(View.VISIBLE);
						for(int i = 0; i < record.get("homeKeeper").size(); i++)
						{
							HockeyKeeperRecord player = (HockeyKeeperRecord) record.get("homeKeeper").get(i);
							TableRow row = new TableRow(getActivity());
							TableLayout.LayoutParams lp = new TableLayout.LayoutParams(
						            LayoutParams.MATCH_PARENT,
						            LayoutParams.WRAP_CONTENT);
			    
							row.setLayoutParams(lp);
							row.setGravity(Gravity.CENTER_VERTICAL);
							row.setPadding((int)rowPadding, (int)rowPadding, 0, (int)rowPadding);
						  
							TextView NAME = new TextView(getActivity());
							NAME.setGravity(Gravity.LEFT);
							NAME.setText(player.getName());
							NAME.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
							NAME.setPadding((int)namePaddingLeft, 0, 0, 0);
							NAME.setTextColor(Color.BLACK);
							row.addView(NAME);
						  
							TextView TOTAL = new TextView(getActivity());
							TOTAL.setGravity(Gravity.CENTER);
							TOTAL.setText(player.getTOTAL());
							TOTAL.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
							TOTAL.setTextColor(Color.BLACK);
							row.addView(TOTAL);
						  
							TextView SV = new TextView(getActivity());
							SV.setGravity(Gravity.CENTER);
							SV.setText(player.getSV());
							SV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
							SV.setTextColor(Color.BLACK);
							row.addView(SV);
						  
							TextView PP = new TextView(getActivity());
							PP.setGravity(Gravity.CENTER);
							PP.setText(player.getPP());
							PP.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
							PP.setTextColor(Color.BLACK);
							row.addView(PP);
						  
							TextView SH = new TextView(getActivity());
							SH.setGravity(Gravity.CENTER);
							SH.setText(player.getSH());
							SH.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
							SH.setTextColor(Color.BLACK);
							row.addView(SH);
						  
							TextView PEN = new TextView(getActivity());
							PEN.setGravity(Gravity.CENTER);
							PEN.setText(player.getPEN());
							PEN.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
							PEN.setTextColor(Color.BLACK);
							row.addView(PEN);
						  
							if(i < record.get("homeKeeper").size()-1)
							{
							  row.setBackgroundResource(R.drawable.content_bottom_line_t);
							}
							homeKeeperRecordTalble.addView(row);
						}
					}
					
					// Same goalkeeper row construction, filled from awayKeeper into
					// awayKeeperRecordTalble.
					if(record != null && record.get("awayKeeper") != null)
					{
						((LinearLayout)awayKeeperRecordTitle.getParent()).setVisibility(View.VISIBLE);
						for(int i = 0; i < record.get("awayKeeper").size(); i++)
						{
							HockeyKeeperRecord player = (HockeyKeeperRecord) record.get("awayKeeper").get(i);
							TableRow row = new TableRow(getActivity());
							TableLayout.LayoutParams lp = new TableLayout.LayoutParams(
						            LayoutParams.MATCH_PARENT,
						            LayoutParams.WRAP_CONTENT);
			    
							row.setLayoutParams(lp);
							row.setGravity(Gravity.CENTER_VERTICAL);
							row.setPadding((int)rowPadding, (int)rowPadding, 0, (int)rowPadding);
						  
							TextView NAME = new TextView(getActivity());
							NAME.setGravity(Gravity.LEFT);
							NAME.setText(player.getName());
							NAME.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
							NAME.setPadding((int)namePaddingLeft, 0, 0, 0);
							NAME.setTextColor(Color.BLACK);
							row.addView(NAME);
						  
							TextView TOTAL = new TextView(getActivity());
							TOTAL.setGravity(Gravity.CENTER);
							TOTAL.setText(player.getTOTAL());
							TOTAL.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
							TOTAL.setTextColor(Color.BLACK);
							row.addView(TOTAL);
						  
							TextView SV = new TextView(getActivity());
							SV.setGravity(Gravity.CENTER);
							SV.setText(player.getSV());
							SV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
							SV.setTextColor(Color.BLACK);
							row.addView(SV);
						  
							TextView PP = new TextView(getActivity());
							PP.setGravity(Gravity.CENTER);
							PP.setText(player.getPP());
							PP.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
							PP.setTextColor(Color.BLACK);
							row.addView(PP);
						  
							TextView SH = new TextView(getActivity());
							SH.setGravity(Gravity.CENTER);
							SH.setText(player.getSH());
							SH.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
							SH.setTextColor(Color.BLACK);
							row.addView(SH);
						  
							TextView PEN = new TextView(getActivity());
							PEN.setGravity(Gravity.CENTER);
							PEN.setText(player.getPEN());
							PEN.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
							PEN.setTextColor(Color.BLACK);
							row.addView(PEN);
						  
							if(i < record.get("awayKeeper").size()-1)
							{
							  row.setBackgroundResource(R.drawable.content_bottom_line_t);
							}
							awayKeeperRecordTalble.addView(row);
						}
					}
					
				} else{
					// Any non-"e" state is treated as a lineup. Its parser either puts both home
					// and away lists or puts neither.
					HashMap<String, ArrayList<HockeyPlayer>> lineup = null;
				   try {
			            lineup = xmlLineUpParsing(result);
						
					} catch (Exception e) {
						e.printStackTrace();
						message = "Data Parsing Error";
					}
				    // This try also covers row inflation and setText calls, so a failure partway
				    // leaves the rows already added and reports "Data Parsing Error".
				    try{
				    	LayoutInflater mInflater = LayoutInflater.from(getActivity());
				    if(lineup != null)
				    {
					    // Both keys are absent when no lineups end tag was seen for a match on the
					    // converted game date.
					    if(lineup.get("home") == null && lineup.get("away") == null)
					    {
					    	lineUpHelpText.setVisibility(View.VISIBLE);
					    	
					    	if(dataType.equals("g"))
					        {
					        	lineUpHelpText.setText(getResources().getString(R.string.line_up_help_text));
					        } else if (dataType.equals("x")){
					        	lineUpHelpText.setText(getResources().getString(R.string.player_stats_no_message));
					        } else {
					    	    lineUpHelpText.setText(getResources().getString(R.string.line_up_tba));
					    	 }
					    }
						
				     } else {
				    	 if(dataType.equals("g"))
					        {
					        	lineUpHelpText.setText(getResources().getString(R.string.line_up_help_text));
					        } else if (dataType.equals("x")){
					        	lineUpHelpText.setText(getResources().getString(R.string.player_stats_no_message));
					        } else {
					    	    lineUpHelpText.setText(getResources().getString(R.string.line_up_tba));
					    	 }
					    lineUpHelpText.setVisibility(View.VISIBLE);
				     }
				    
				    
					if(lineup != null)
					{
						if(lineup.get("home") != null)
						{
							// An empty home list also makes the help text visible, without setting
							// its text. The away list gets no such check.
							if(lineup.get("home").size() == 0)
							{
								lineUpHelpText.setVisibility(View.VISIBLE);
							}
							for(int i = 0; i < lineup.get("home").size(); i++)
							{
								// Inflated with a null parent and then added to the container,
								// which gives the row the container's default layout params. The
								// number and name cells come from hockey_line_up_row.
								final View row = mInflater.inflate(R.layout.hockey_line_up_row, null);
								TextView num = (TextView)row.findViewById(R.id.line_up_num);
								TextView name = (TextView)row.findViewById(R.id.line_up_name);
								num.setText(lineup.get("home").get(i).getNumber());
								name.setText(lineup.get("home").get(i).getName());
								homeLineUpContain.addView(row);
							}
						}
						
						if(lineup.get("away") != null)
						{
							for(int i = 0; i < lineup.get("away").size(); i++)
							{
								final View row = mInflater.inflate(R.layout.hockey_line_up_row, null);
								TextView num = (TextView)row.findViewById(R.id.line_up_num);
								TextView name = (TextView)row.findViewById(R.id.line_up_name);
								num.setText(lineup.get("away").get(i).getNumber());
								name.setText(lineup.get("away").get(i).getName());
								awayLineUpContain.addView(row);
							}
						}
					}
				
				   } catch (Exception e) {
						e.printStackTrace();
						message = "Data Parsing Error";
					}
				}
			} else {
				lineUpHelpText.setVisibility(View.VISIBLE);
			}
			// The Toast is skipped when the fragment is detached, because getActivity() is then
			// null.
			if ( message != null && getActivity() != null) {
				Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
			}
		}
		
		@Override
        protected void onPreExecute() {
           // Runs on the UI thread before doInBackground. Both tasks call this, so the indicator
           // becomes visible as soon as either one starts.
           indicator.setVisibility(View.VISIBLE);
           super.onPreExecute();
        }
		
		// xml 기록 데이터 파싱 
		private HashMap<String, ArrayList<?>> xmlRecordParsing(String value) throws Exception{
			
		   // Walks the XML once, collecting stats only for match elements whose date_utc equals
		   // the converted game date. It returns a map that may be empty but is never null. Map
		   // keys appear only for non-empty lists: homePlayer, awayPlayer, homeKeeper and
		   // awayKeeper.
		   XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
		   factory.setNamespaceAware(true);
		   XmlPullParser xpp = factory.newPullParser();
		   xpp.setInput( new StringReader ( value ) );
		   int eventType = xpp.getEventType();
		   HashMap<String, ArrayList<?>> lineup = new HashMap<String, ArrayList<?>>();
		   ArrayList<HockeyPlayerRecord> homePlayerData = new ArrayList<HockeyPlayerRecord>();
		   ArrayList<HockeyKeeperRecord> homeKeeperData = new ArrayList<HockeyKeeperRecord>();
		   ArrayList<HockeyPlayerRecord> awayPlayerData = new ArrayList<HockeyPlayerRecord>();
		   ArrayList<HockeyKeeperRecord> awayKeeperData = new ArrayList<HockeyKeeperRecord>();
		   // team_A_id and date_utc come from the latest match start tag. name and team_a come
		   // from the latest matching person tag and are used by the statistics tags that follow
		   // it, so a statistics tag belongs to the person element before it.
		   String team_A_id = "";
		   String team_a = "";
		   String date_utc = "";
		   String name = "";
		   
		   // The calendar uses the device's default time zone. The nine-hour shift below can move
		   // the date: a game time of 08:30 becomes 23:30 of the previous day, while 09:00 or
		   // later keeps the same day.
		   GregorianCalendar cal = new GregorianCalendar();
		   SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREAN);
	       Date date = format.parse(gameDate);
	       cal.setTime(date);
	       
	       // 런던 표준 시각에 대한 우리나라 기준 시각대
	       cal.add(Calendar.HOUR, -9);
	       SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREAN);
	       String convert_london_time = sdf.format(cal.getTime());
		   
		   while (eventType != XmlPullParser.END_DOCUMENT) {
		         switch (eventType) {
		         case XmlPullParser.START_DOCUMENT:
		                break;
		                
		         case XmlPullParser.START_TAG:
		        	        // After reading the match attributes, this extra next() moves the
		        	        // parser on by one event. The loop's own next() then advances again,
		        	        // so the event right after the match start tag is never seen by the
		        	        // switch.
		        	        if(xpp.getName().equals("match"))
		        	        {
		        	           team_A_id = xpp.getAttributeValue(null, "team_A_id");
		        	           date_utc = xpp.getAttributeValue(null, "date_utc");
		        	           xpp.next();
		        	        } else if(xpp.getName().equals("person"))
		        	        {
		        	        	// A person under a match with another date is skipped. name and
		        	        	// team_a then keep the previous person's values.
		        	        	if(date_utc.equals(convert_london_time))
		        	        	{
		        	              name = xpp.getAttributeValue(null, "name");
		        	              team_a = xpp.getAttributeValue(null, "team_id");
		        	        	}
		        	        } else if(xpp.getName().equals("statistics"))
		        	        {
		        	        	if(date_utc.equals(convert_london_time))
		        	        	{
		        	        	   // The team whose id equals the match's team_A_id is treated as
		        	        	   // home; every other team id goes to the away lists.
		        	        	   if(team_a.equals(team_A_id))
		        	        	   {
		        	        		  // A statistics tag with no gk_saves attribute is a skater
		        	        		  // row. Any tag that has it becomes a goalkeeper row.
		        	        		  if(xpp.getAttributeValue(null, "gk_saves") == null)
		        	        		  {
		        	        		     homePlayerData.add(new HockeyPlayerRecord(name, "", xpp.getAttributeValue(null, "goals"), xpp.getAttributeValue(null, "assists"), xpp.getAttributeValue(null, "points"), xpp.getAttributeValue(null, "penalties"), xpp.getAttributeValue(null, "plus_minus")));
		        	        		  } else {
		        	        			// Save percentage is saves / shots * 100, passed to
		        	        			// CommonUtils.round with 1. For example, 28 saves on 30
		        	        			// shots gives 93.333…. Double division does not throw:
		        	        			// zero shots gives Infinity, or NaN when saves are also
		        	        			// zero. A missing gk_shots_against makes parseDouble
		        	        			// throw, which aborts the parse.
		        	        			double sv = Double.parseDouble(xpp.getAttributeValue(null, "gk_saves")) / Double.parseDouble(xpp.getAttributeValue(null, "gk_shots_against")) * 100;
		        	        			sv = CommonUtils.round(sv, 1);
		        	        			// Total, power-play and short-handed values are built as
		        	        			// "saves/shots" strings, such as "28/30". A missing
		        	        			// attribute is concatenated as the text "null".
		        	        			homeKeeperData.add(new HockeyKeeperRecord(name, "", xpp.getAttributeValue(null, "gk_saves") + "/" +  xpp.getAttributeValue(null, "gk_shots_against"), String.valueOf(sv), xpp.getAttributeValue(null, "gk_pp_saves") + "/" +  xpp.getAttributeValue(null, "gk_pp_shots_against"), xpp.getAttributeValue(null, "gk_sh_saves") + "/" +  xpp.getAttributeValue(null, "gk_sh_shots_against"), xpp.getAttributeValue(null, "gk_penalties")));
		        	        		  }
		        	        	   } else {
		        	        		   if(xpp.getAttributeValue(null, "gk_saves") == null)
		        	        		   {
		        	        			   awayPlayerData.add(new HockeyPlayerRecord(name, "", xpp.getAttributeValue(null, "goals"), xpp.getAttributeValue(null, "assists"), xpp.getAttributeValue(null, "points"), xpp.getAttributeValue(null, "penalties"), xpp.getAttributeValue(null, "plus_minus")));
		        	        		   } else {
		        	        			   double sv = Double.parseDouble(xpp.getAttributeValue(null, "gk_saves")) / Double.parseDouble(xpp.getAttributeValue(null, "gk_shots_against")) * 100;
		        	        			   sv = CommonUtils.round(sv, 1);
		        	        			   awayKeeperData.add(new HockeyKeeperRecord(name, "", xpp.getAttributeValue(null, "gk_saves") + "/" +  xpp.getAttributeValue(null, "gk_shots_against"), String.valueOf(sv), xpp.getAttributeValue(null, "gk_pp_saves") + "/" +  xpp.getAttributeValue(null, "gk_pp_shots_against"), xpp.getAttributeValue(null, "gk_sh_saves") + "/" +  xpp.getAttributeValue(null, "gk_sh_shots_against"), xpp.getAttributeValue(null, "gk_penalties")));
		        	        	           }
		        	        		   }
		        	        	}
		        	        }
		              
		        	    break;
		               
		                
		         case XmlPullParser.END_TAG:
		        	       // The four lists are never cleared. Every matchstatistics block for the
		        	       // converted date adds to the same lists, and each end tag puts the same
		        	       // list objects again.
		        	       if(xpp.getName().equals("matchstatistics"))
		        	       {
		        	    	   if(date_utc.equals(convert_london_time))
		       	        	   {
		        	    	       if(homePlayerData.size() > 0)
		        	    	       {
		        	    		      lineup.put("homePlayer", homePlayerData);
		        	    	       }
		        	    	   
		        	    	       if(awayPlayerData.size() > 0)
		        	    	       {
		        	    		      lineup.put("awayPlayer", awayPlayerData);
		        	    	       }
		        	    	   
		        	    	       if(homeKeeperData.size() > 0)
		        	    	       {
		        	    		      lineup.put("homeKeeper", homeKeeperData);
		        	    	       }
		        	    	   
		        	    	       if(awayKeeperData.size() > 0)
		        	    	       {
		        	    		      lineup.put("awayKeeper", awayKeeperData);
		        	    	       }
		        	    	   }
		        	       }
		              break;
		         }

		         eventType = xpp.next();
		                
		     }
		   // A successful parse never returns null, so in onPostExecute a null record always means
		   // an exception was thrown.
		   return lineup;
		}
		
		// 라인업 xml 파싱
		private HashMap<String, ArrayList<HockeyPlayer>> xmlLineUpParsing(String value) throws Exception{
			
		   // Collects lineup players, one for each event start tag whose code attribute is "L",
		   // under a match whose date matches the converted game date. The person and shirtnumber
		   // attributes become HockeyPlayer values, split into home and away by team_id.
		   XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
		   factory.setNamespaceAware(true);
		   XmlPullParser xpp = factory.newPullParser();
		   xpp.setInput( new StringReader ( value ) );
		   int eventType = xpp.getEventType();
		   HashMap<String, ArrayList<HockeyPlayer>> lineup = new HashMap<String, ArrayList<HockeyPlayer>>();
		   ArrayList<HockeyPlayer> homeData = new ArrayList<HockeyPlayer>();
		   ArrayList<HockeyPlayer> awayData = new ArrayList<HockeyPlayer>();
		   String team_A_id = "";
		   String date_utc = "";
		   
		   // Same nine-hour shift as in xmlRecordParsing, so both parsers select the same match
		   // date from gameDate.
		   GregorianCalendar cal = new GregorianCalendar();
		   SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREAN);
	       Date date = format.parse(gameDate);
	       cal.setTime(date);
	       
	       // 런던 표준 시각에 대한 우리나라 기준 시각대
	       cal.add(Calendar.HOUR, -9);
	       SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREAN);
	       String convert_london_time = sdf.format(cal.getTime());
		   
		   while (eventType != XmlPullParser.END_DOCUMENT) {
		         switch (eventType) {
		         case XmlPullParser.START_DOCUMENT:
		                break;
		                
		         case XmlPullParser.START_TAG:
		        	        if(xpp.getName().equals("match"))
		        	        {
		        	           team_A_id = xpp.getAttributeValue(null, "team_A_id");
		        	           date_utc = xpp.getAttributeValue(null, "date_utc");
		        	           // As in xmlRecordParsing, this extra next() means the event right
		        	           // after the match start tag is not examined.
		        	           xpp.next();
		        	        } else if(xpp.getName().equals("event"))
		        	        {
		        	        	if(date_utc.equals(convert_london_time))
		       	        	    {
			        	        	// An event tag without a code attribute makes equals throw
			        	        	// here, which ends the whole parse with "Data Parsing Error".
			        	        	if(xpp.getAttributeValue(null, "code").equals("L"))
			        	            {
			        	            	if(xpp.getAttributeValue(null, "team_id").equals(team_A_id))
			        	            	{
			        	            		homeData.add(new HockeyPlayer(xpp.getAttributeValue(null, "person"), xpp.getAttributeValue(null, "shirtnumber")));
			        	            	} else {
			        	            		awayData.add(new HockeyPlayer(xpp.getAttributeValue(null, "person"), xpp.getAttributeValue(null, "shirtnumber")));
			        	            	}
			        	            }
		       	        	    }
		        	        }
		              
		        	    break;
		               
		                
		         case XmlPullParser.END_TAG:
		        	       // Unlike the record parser, both keys are put at the lineups end tag
		        	       // even when the lists are empty. onPostExecute can therefore receive
		        	       // lists of size 0.
		        	       if(xpp.getName().equals("lineups"))
		        	       {
		        	    	   if(date_utc.equals(convert_london_time))
		       	        	   {
		        	    	       lineup.put("home", homeData);
		        	    	       lineup.put("away", awayData);
		        	    	   }
		        	       }
		                  break;
		         }

		         eventType = xpp.next();
		                
		     }
		   return lineup;
		}
		
	}
	
	/**
	 * Downloads injury data the same way as LineUpAyncTask. The body is expected to be JSON whose
	 * home and away values are XML strings that list persons.
	 */
	private class InjuredAyncTask extends AsyncTask<String, Integer, String>{
		
		String message = null;
		@Override
		protected String doInBackground(String... params) {
			String url = params[0];
	        HttpURLConnection conn = null;
	        URL dataDownloadURL = null;
	        InputStream instream = null;
	        String responseResult = null;
			
	        if (!isCancelled() ) {
		        try{
		        	dataDownloadURL = new URL(url.trim());
		        	System.setProperty("http.keepAlive", "false");
			        conn = (HttpURLConnection)dataDownloadURL.openConnection();
			        conn.setDoInput(true);
			        conn.setUseCaches(false);
			        conn.setRequestMethod("GET");
			        conn.setRequestProperty("Cache-Control", "no-cache");
			        conn.setRequestProperty("Accept", "application/json");
			        
			        int status = conn.getResponseCode(); // 눈에 보이지 않지만 request를 보낸다
			        
			        if ( status != 200 ) {
			        	message = "server error : " + status;
			        	return responseResult;
			        }
			        
			        instream = conn.getInputStream();
			        
			        ByteArrayOutputStream baos = new ByteArrayOutputStream();
					byte byteBuffer[] = new byte[1024];
					byte byteData[] = null;
					
					int nLength = 0;
					
					while((nLength = instream.read(byteBuffer, 0, byteBuffer.length)) != -1) {
						baos.write(byteBuffer, 0, nLength);
					}
					byteData = baos.toByteArray();
					// Decoded with the platform default charset before being parsed as JSON.
					responseResult = new String(byteData);
					
					if ( instream != null )
						instream.close();
			        
		        } catch(SocketTimeoutException e){
		        	e.printStackTrace();
		        	message = "Timeout Error";
		        } catch(IOException e) {
		        	e.printStackTrace();
		        	message = "Network Error";
		        } catch (Exception e) {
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
	        }
	        return responseResult;
		}
		
		@Override
		protected void onCancelled() {
			// Hides the indicator shared with LineUpAyncTask; nothing else is touched after
			// cancellation.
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
			// A null response hides the injury section and keeps the request's message. A
			// malformed response, or bad XML inside it, ends in one of the catches below. Any
			// names already added stay, and the parsing message is shown.
			if(result == null) {
				injuredTitle.setVisibility(View.GONE);
				((LinearLayout)homeInjuredLineUpContain.getParent()).setVisibility(View.GONE);
			} else
			try {
				// jsonParsing throws only when the body is not a JSON object. Otherwise it returns
				// a map holding whichever of home and away it could read.
				HashMap<String, String> injuredData = jsonParsing(result);
				ArrayList<String> home = null;
				ArrayList<String> away = null;
				if(injuredData.get("home") != null)
				{
				    // Each side's XML string is parsed separately, and each name becomes a
				    // left-aligned 14sp TextView in that side's container, in document order.
				    home = xmlInjuredParsing(injuredData.get("home"));
				
				    for(int i = 0; i < home.size(); i++)
				    {
				    	TextView person = new TextView(getActivity());
					    person.setGravity(Gravity.LEFT);
					    person.setText(home.get(i));
					    person.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
				    	homeInjuredLineUpContain.addView(person);
				    }
				}
					
				if(injuredData.get("away") != null)
			    {    
			     away = xmlInjuredParsing(injuredData.get("away"));
				      
			     for(int i = 0; i < away.size(); i++)
				 {
					TextView person = new TextView(getActivity());
					person.setGravity(Gravity.LEFT);
					person.setText(away.get(i));
					person.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
					awayInjuredLineUpContain.addView(person);
				 }
			    }
					
				// The section stays visible only when both sides were present and at least one has
				// a name. For example, a home list of two names with no away key still hides the
				// section, although the home views were added.
				if(home != null && away != null)
				{
					if(home.size() == 0 && away.size() == 0)
					{
						injuredTitle.setVisibility(View.GONE);
						((LinearLayout)homeInjuredLineUpContain.getParent()).setVisibility(View.GONE);
					}
				} else {
					injuredTitle.setVisibility(View.GONE);
					((LinearLayout)homeInjuredLineUpContain.getParent()).setVisibility(View.GONE);
				}
			   

			} catch (JSONException e) {
				e.printStackTrace();
				message = "Data Parsing Error";
			} catch (Exception e) {
				e.printStackTrace();
				message = "Data Parsing Error";
			}
			
			
			// Toasts either a download failure or a parsing failure, and only while the fragment
			// is attached.
			if ( message != null && getActivity() != null) {
				Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
			}
		}
		
		@Override
        protected void onPreExecute() {
           // Shows the shared indicator. LineUpAyncTask may already have made it visible.
           indicator.setVisibility(View.VISIBLE);
           super.onPreExecute();
        }
	
		// xml 파싱
		private ArrayList<String> xmlInjuredParsing(String value) throws Exception{
			
		   // Returns the name attribute of every person start tag in order. Duplicates are kept
		   // and persons without a name are skipped, and input with no persons gives an empty
		   // list.
		   XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
		   factory.setNamespaceAware(true);
		   XmlPullParser xpp = factory.newPullParser();
		   xpp.setInput( new StringReader ( value ) );
		   int eventType = xpp.getEventType();
		   ArrayList<String> injuredData = new ArrayList<String>();
		   
		   while (eventType != XmlPullParser.END_DOCUMENT) {
		         switch (eventType) {
		         case XmlPullParser.START_DOCUMENT:
		                break;
		                
		         case XmlPullParser.START_TAG:
		        	        if(xpp.getName().equals("person"))
		        	        {
		        	        	if(xpp.getAttributeValue(null, "name") != null)
		        	            {
		        	              injuredData.add(xpp.getAttributeValue(null, "name"));
		        	            }
		        	        } 
		                  break;
		         }

		         eventType = xpp.next();
		                
		     }
		   return injuredData;
		}
	
		/**
		 * Copies the home and away values as strings into a new map. A missing key is simply left
		 * out, so callers test for null.
		 */
		private HashMap<String, String> jsonParsing(String value) throws JSONException{
			
			
			// A body that is not a JSON object throws JSONException here, before the map exists.
			// onPostExecute reports that as "Data Parsing Error".
			JSONObject json = new JSONObject(value);
			HashMap<String, String> injured = new HashMap<String, String>();
			// A failure while reading either key is only logged. The map is returned with whatever
			// keys were added before the failure.
			try{
				if(json.has("home"))
				{
					injured.put("home", json.getString("home"));
				}
				
				if(json.has("away"))
				{
					injured.put("away", json.getString("away"));
				}
			} catch(Exception e){
				e.printStackTrace();
			}
			return injured;
		}
	
	} // -- asynctask
}
