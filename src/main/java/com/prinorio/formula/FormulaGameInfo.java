/*
 * Shows one race's details and its finishing order in a fragment, fetched over HTTP from a
 * season-info endpoint. 200 ms after the activity is created, a handler computes the device's
 * offset from GMT, picks a language-specific URL, and starts GameInfoTask. The task downloads JSON
 * off the main thread. On the main thread it splits the pipe-delimited detail_info into header
 * fields and parses the embedded XML into sorted F1Player rows for the table, or shows a "no
 * results" text when no XML came back. Errors become one toast, and onDestroy drops the pending
 * request and cancels the task.
 */
package com.prinorio.formula;

import com.prinorio.util.CommonUtils;
import com.prinorio.util.ScreenUtils;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.prinorio.R;
import com.prinorio.model.F1Player;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class FormulaGameInfo extends Fragment{
	private ProgressBar indicator;		     				// 데이터 읽음 표시

	/**
	 * Read from the arguments entry "seq" and appended to every request URL.
	 */
	private String seq;
	private TextView tourTitle;
	private TextView streetName;
	private TextView tourStartTime;
	private TextView tourEndTime;
	private TextView tourTotalCount;
	/**
	 * Receives two rows per driver, each added through a posted Runnable rather than directly.
	 */
	private TableLayout leaderBaordTalble;

	/**
	 * Assigned only inside the delayed Runnable, so it is still null if the fragment is destroyed
	 * within the first 200 ms.
	 */
	private GameInfoTask gameInfoTask;
	/**
	 * Used only to delay the request; onDestroy clears every callback queued on it.
	 */
	private Handler h;

	/**
	 * Supplies local_language and local_country, which take precedence over the device locale when
	 * building the URL.
	 */
	private SharedPreferences prfs;

	/**
	 * Returns a fragment with no arguments bundle, so seq is only set if the caller attaches one
	 * holding "seq".
	 */
	public static FormulaGameInfo newInstance(){
		FormulaGameInfo f = new FormulaGameInfo();
		return f;
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Caches the header and table views that GameInfoTask fills later on the main thread.
		View view =  inflater.inflate(R.layout.formula_game_info, container, false);
		indicator = (ProgressBar)view.findViewById(R.id.indicator);
		tourTitle = (TextView) view.findViewById(R.id.tour_title);
		streetName = (TextView) view.findViewById(R.id.street_name);
		tourStartTime = (TextView) view.findViewById(R.id.tour_start_time);
		tourEndTime = (TextView) view.findViewById(R.id.tour_end_time);
		tourTotalCount = (TextView) view.findViewById(R.id.tour_total_count);
		leaderBaordTalble = (TableLayout) view.findViewById(R.id.leader_baord_talble);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle saveInstanceState)
	{
		super.onActivityCreated(saveInstanceState);
		// seq is read here, before the delayed Runnable is posted, so the URL built later sees it.
		Bundle bundle = getArguments();
		if(bundle != null){
			seq =(String)bundle.get("seq");
		}

		prfs = PreferenceManager.getDefaultSharedPreferences(this.getActivity());
		h = new Handler();
		// The request starts 200 ms later on the main thread's queue; if onDestroy runs first it
		// removes this Runnable and no task is created.
		h.postDelayed(new Runnable() {

			public void run() {

				// Stays empty if the offset computation throws, in which case the jp and en URLs
				// end with an empty gmt parameter.
				String gmt="";
				try{
					// One Date is formatted twice with the same formatter, first in the device
					// zone and then in GMT, so the two strings differ only by the zone offset;
					// e.g. 18:00 local at UTC+9 gives "…18:00:00" and "…09:00:00".
					DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
					Date converDate = new Date();

					String sTodayDate = df.format(converDate);

					TimeZone gmtTz = TimeZone.getTimeZone("GMT");
					// The zone must change only after sTodayDate is formatted, or both strings
					// would be GMT and the difference would vanish.
					df.setTimeZone(gmtTz);

					String sTargetDate = df.format(converDate);

					gmt = CommonUtils.INSTANCE.getHoursDiff(sTargetDate, sTodayDate);
				}catch(Exception e){
					e.printStackTrace();
				}
				// Saved preferences win; the device locale's language and country are used only
				// when those keys are absent.
				String localLanguage = prfs.getString("local_language", getResources().getConfiguration().locale.getLanguage());
				String country = prfs.getString("local_country", getResources().getConfiguration().locale.getCountry());
				String lang = CommonUtils.getAPILanguageCode(localLanguage, country);

				String url = "";
				// Only "kr" and "jp" get their own endpoints; any other code falls through to the
				// English one. The kr URL carries no gmt value.
				if(lang.equals("kr")){
					url = "http://api.scoreboard.example/app/seasoninfo_json.htm?seq="+seq;
				}else if(lang.equals("jp")){
					url = "http://api.scoreboard.example/app/jp_seasoninfo_json.htm?lang=en&seq="+seq+"&gmt="+gmt;
				}else{
					url = "http://api.scoreboard.example/app/en_seasoninfo_json.htm?lang=en&seq="+seq+"&gmt="+gmt;
				}
				// A new task is built for each request because an AsyncTask instance can be
				// executed only once.
				gameInfoTask = new GameInfoTask();
				gameInfoTask.execute(new String[] {url});
			}

		}, 200);
	}


	  @Override
	  public void onDestroy() {
	    if (h != null) {
	    	// Passing null removes every pending callback and message on h, including the delayed
	    	// request.
	    	h.removeCallbacksAndMessages(null);
	    }
	    if (gameInfoTask!=null) {
	    	// cancel(true) may interrupt the download thread; afterwards onCancelled runs instead
	    	// of onPostExecute.
	    	gameInfoTask.cancel(true);
	    }
	    super.onDestroy();
	  }

	  /**
	   * Takes the URL as its only parameter and returns the response body, or null on any failure.
	   * message carries the first error from either phase to the toast.
	   */
	  private class GameInfoTask extends AsyncTask<String, Integer, String> {
			String message = null;
			@Override
			protected String doInBackground(String... params) {
				String requestURLText = params[0];
				String responseResult = null;
				// A task cancelled before it starts returns null without a request and with
				// message still null.
				if(!isCancelled()) {
					HttpURLConnection conn = null;
					try {
						URL dataDownloadURL = new URL(requestURLText.trim());
						// Keep-alive is switched off process-wide before connecting and again
						// after disconnecting, so connections are not pooled.
						System.setProperty("http.keepAlive", "false");
						conn = (HttpURLConnection) dataDownloadURL.openConnection();
					     conn.setDoInput(true);
					     conn.setUseCaches(false);
					     conn.setRequestMethod("GET");
					     conn.setRequestProperty("Cache-Control", "no-cache");
					     conn.setRequestProperty("Accept", "application/json");
					     // getResponseCode sends the request. Only exactly 200 is read; any other
					     // status, such as 404, leaves the result null and sets "server error :
					     // 404".
					     int status = conn.getResponseCode();
					     if(status == 200) {
					    	 	InputStream instream = conn.getInputStream();
								ByteArrayOutputStream baos = new ByteArrayOutputStream();
								byte[] byteBuffer = new byte[1024];
								byte[] byteData = null;
								int nLength = 0;
								// Copies the stream into memory in 1024-byte chunks until read
								// reports -1.
								while((nLength = instream.read(byteBuffer, 0, byteBuffer.length)) != -1) {
								    baos.write(byteBuffer, 0, nLength);
								}
								byteData = baos.toByteArray();
								// new String(byte[]) decodes with the platform default charset.
								responseResult = new String(byteData);
								if (instream != null) {
							       instream.close();
								}
					     }else{
					    	 message ="server error : "+status;
					     }
					} catch(SocketTimeoutException e) {
						e.printStackTrace();
						message ="Timeout Error";
					} catch(IOException e) {
						e.printStackTrace();
						message ="Network Error";
					} catch(Exception e) {
						e.printStackTrace();
						message ="Network Error";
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
				// Only the spinner is reset on cancel; no views are filled and no toast is shown.
				indicator.setVisibility(View.GONE);
				super.onCancelled();
			}

			@Override
			protected void onProgressUpdate(Integer... values) {
				super.onProgressUpdate(values);
			}

			@SuppressWarnings("unchecked")
			@Override
			protected void onPostExecute(String result) {
				super.onPostExecute(result);
				// The spinner is hidden before parsing, so it is gone even when parsing fails.
				indicator.setVisibility(View.GONE);
				try {
					HashMap<String, String> wiseData = new HashMap<String, String>();
					// Any exception from parsing or view building is caught below and sets
					// message to "Data Parsing Error" unless a request error is already set.
					wiseData = jsonParsing(result);
					// Each header view is set only when its key exists, so the layout's own text
					// stays for any field the split could not reach.
					if(wiseData.get("game_name") != null){
						tourTitle.setText(wiseData.get("game_name"));
					}
					if(wiseData.get("street_name") != null){
						// Every label is a string resource followed by a space and the value.
						streetName.setText(getResources().getString(R.string.circuit) + " " + wiseData.get("street_name"));
					}
					if(wiseData.get("tour_start_time") != null){
						tourStartTime.setText(getResources().getString(R.string.start_date) + " " + wiseData.get("tour_start_time"));
					}
					if(wiseData.get("tour_end_time") != null){
						tourEndTime.setText(getResources().getString(R.string.end_date) + " " +wiseData.get("tour_end_time"));
					}
					if(wiseData.get("tour_total_count") !=null){
						tourTotalCount.setText(getResources().getString(R.string.laps) + " " +wiseData.get("tour_total_count"));
					}
					// The literal "null" is also rejected because JSONObject.getString returns
					// that text for a JSON null.
					if(wiseData.get("gsm") !=null && !wiseData.get("gsm").equals("null")){
						HashMap<String, Object> data = new HashMap<String, Object>();
						//데이터 XML 파싱
						data = xmlF1Parsing(wiseData.get("gsm"));
						ArrayList<F1Player> players;
						// "players" exists only when the XML reached a closing competition tag;
						// otherwise no rows are added.
						if(data.get("players") !=null){
							players = (ArrayList<F1Player>)data.get("players");
							for(int i=0, size =players.size();i<size;i++){
								final int j = i;
								final TableRow row =new TableRow(getActivity());
								row.setLayoutParams(new TableLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT));
								row.setGravity(Gravity.CENTER_VERTICAL);
								// Every row except the last gets the divider background, so no
								// line follows the last driver.
								if(i < size-1){
									row.setBackgroundResource(R.drawable.content_bottom_line_t);
								}

								LinearLayout bundleRank = new LinearLayout(getActivity());
								bundleRank.setOrientation(LinearLayout.HORIZONTAL);
								bundleRank.setGravity(Gravity.CENTER);
								TextView RANK = new TextView(getActivity());
								RANK.setGravity(Gravity.CENTER);
								// 999 is the rank xmlF1Parsing assigns when position is missing or
								// not a number; such a row shows "-" and an empty change cell with
								// no arrow.
								if(players.get(i).getRank() == 999){
									RANK.setText("-");
								}else{
									RANK.setText(String.valueOf(players.get(i).getRank()));
								}

								RANK.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
								RANK.setMinWidth((int)ScreenUtils.Companion.getDynamicPixels(getActivity(), 20.0f));
								bundleRank.addView(RANK);
								TextView GD = new TextView(getActivity());
								GD.setGravity(Gravity.CENTER);
								if(players.get(i).getRank() == 999){
									GD.setText("");
								}else{
									String gd;
									// gd is grid position minus finishing position, so a positive
									// value means places gained. Grid 5 to finish 2 gives 3, an up
									// arrow and blue "3"; grid 2 to finish 5 gives -3, a down
									// arrow and red "3" via Math.abs.
									if(players.get(i).getGd() >0){
										ImageView UPDOWN = new ImageView(getActivity());
										UPDOWN.setImageResource(R.drawable.arrow_up);
										bundleRank.addView(UPDOWN);
										gd = "<font color=\"#0000ff\">"+players.get(i).getGd()+"</font>";
									}else if(players.get(i).getGd() <0){
										ImageView UPDOWN = new ImageView(getActivity());
										UPDOWN.setImageResource(R.drawable.arrow_down);
										bundleRank.addView(UPDOWN);
										gd = "<font color=\"#ff0000\">"+Math.abs(players.get(i).getGd())+"</font>";
									}else{
										// For zero change an invisible arrow still takes its
										// space, keeping this cell the same width as rows that
										// show one.
										ImageView UPDOWN = new ImageView(getActivity());
										UPDOWN.setImageResource(R.drawable.arrow_down);
										UPDOWN.setVisibility(View.INVISIBLE);
										bundleRank.addView(UPDOWN);
										gd = "<font color=\"black\"> - </font>";
									}
									GD.setText(Html.fromHtml(gd));
								}
								GD.setTextSize(TypedValue.COMPLEX_UNIT_SP,11);
								bundleRank.addView(GD);
								row.addView(bundleRank);

								LinearLayout bundle = new LinearLayout(getActivity());
								bundle.setOrientation(LinearLayout.VERTICAL);
								TextView NAME = new TextView(getActivity());
								NAME.setGravity(Gravity.LEFT);
								NAME.setText(players.get(i).getName());
								NAME.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
								NAME.setMaxWidth((int)ScreenUtils.Companion.getDynamicPixels(getActivity(), 100.0f));

								bundle.addView(NAME);
								TextView TEAM = new TextView(getActivity());
								TEAM.setGravity(Gravity.LEFT);
								TEAM.setText("("+players.get(i).getTeam()+")");
								TEAM.setTextSize(TypedValue.COMPLEX_UNIT_SP,11);
								TEAM.setTextColor(getResources().getColor(R.color.team_text_color));
								bundle.addView(TEAM);
								row.addView(bundle);
								TextView TIME = new TextView(getActivity());
								TIME.setGravity(Gravity.LEFT);
								TIME.setText(players.get(i).getTime());
								TIME.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
								row.addView(TIME);

								TextView LAPS = new TextView(getActivity());
								LAPS.setGravity(Gravity.CENTER);
								LAPS.setText(String.valueOf(players.get(i).getLaps()));
								LAPS.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
								row.addView(LAPS);

								TextView PITSTOP = new TextView(getActivity());
								PITSTOP.setGravity(Gravity.CENTER);
								// Pit stops and points are passed as raw strings; points is null
								// when the XML had no points attribute.
								PITSTOP.setText(players.get(i).getPitstops());
								PITSTOP.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
								row.addView(PITSTOP);

								TextView POINT = new TextView(getActivity());
								POINT.setGravity(Gravity.CENTER);
								POINT.setText(players.get(i).getPoints());
								POINT.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
								row.addView(POINT);

								// Rows are posted to the table's queue, so they attach after this
								// method returns, in posting order.
								leaderBaordTalble.post(new Runnable() {
									public void run() {
										leaderBaordTalble.addView(row);
									}
								});
								// Each driver row is followed by an empty TableRow whose id is the
								// driver's index j.
								final TableRow board = new TableRow(getActivity());
								board.setLayoutParams(new TableLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT));
								board.setId(j);
								leaderBaordTalble.post(new Runnable() {
									public void run() {
										leaderBaordTalble.addView(board);
									}
								});
							}
						}
					}else{
						// With no XML, the table is hidden and a message is added to its parent,
						// which this cast requires to be a LinearLayout.
						leaderBaordTalble.setVisibility(View.GONE);
						TextView helpText = new TextView(getActivity());
						helpText.setGravity(Gravity.CENTER);
						helpText.setText(getResources().getString(R.string.no_results_available));
						helpText.setBackgroundResource(R.drawable.card_bg3_live_padding);
						helpText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
						helpText.setPadding(0, 40, 0, 50);
						((LinearLayout)leaderBaordTalble.getParent()).addView(helpText);
					}
				} catch(Exception e) {
					e.printStackTrace();
					// A parsing error is reported only when the download set no message, so a
					// network error is not replaced.
					if (message == null)
						message = "Data Parsing Error";
				}
				// The fragment may have been detached by the time the task finishes, so the toast
				// is skipped without an activity.
				if(message != null && getActivity() != null) {
					Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			protected void onPreExecute() {
				// Runs on the main thread before the download starts.
				indicator.setVisibility(View.VISIBLE);
				super.onPreExecute();
			}

			/**
			 * Only the JSONObject constructor can throw out of here; errors reading either field
			 * are caught locally.
			 */
			private HashMap<String, String> jsonParsing(String data) throws JSONException {
				HashMap<String, String> returnData = new HashMap<String, String>();
				returnData.put("golf_type", "s");
				JSONObject json = new JSONObject(data);
				if(json.has("detail_info")){
					try {
						// The -1 limit keeps trailing empty fields, so indices stay fixed: "a|b||"
						// splits into 4 parts, not 2. Used fields are 2 start, 3 end, 6 name, 11
						// circuit, 12 laps and 13–17 rounds.
						String[] splitData = new String(json.getString("detail_info")).split("\\|", -1);
						// A line with too few fields throws partway; keys put before the failing
						// index remain in the map.
						returnData.put("game_name", splitData[6]);
						returnData.put("street_name",splitData[11]);
						returnData.put("tour_start_time",splitData[2]);
						returnData.put("tour_end_time",splitData[3]);
						returnData.put("tour_total_count",splitData[12]);
						// Round entries are added only when their field is non-empty.
						if(splitData[13] !=null && splitData[13].length()>0){
							returnData.put("round1", splitData[13]);
						}
						if(splitData[14] !=null && splitData[14].length()>0){
							returnData.put("round2", splitData[14]);
						}
						if(splitData[15] !=null && splitData[15].length()>0){
							returnData.put("round3", splitData[15]);
						}
						if(splitData[16] !=null && splitData[16].length()>0){
							returnData.put("round4", splitData[16]);
						}
						if(splitData[17] !=null && splitData[17].length()>0){
							returnData.put("round5", splitData[17]);
						}
					} catch(Exception e) {
						e.printStackTrace();
					}
				}
				// The raw XML is kept as a string under "gsm" for xmlF1Parsing.
				if(json.has("gsm_main_xml")){
					try {
						String xml = new String(json.getString("gsm_main_xml"));
						returnData.put("gsm", xml);
					} catch(Exception e) {
						e.printStackTrace();
					}
				}
				return returnData;
			}

			/**
			 * Walks pull-parser events and remembers the latest session name, team name and person
			 * lastname. Each session_result_person inside a session named "Race" becomes a player
			 * with that team and name, so the XML must give team and person before each result.
			 * The list is sorted and stored only at a closing competition tag.
			 */
			private HashMap<String, Object> xmlF1Parsing(String input) throws Exception{
				XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
		        factory.setNamespaceAware(true);
		        XmlPullParser xpp = factory.newPullParser();
		        xpp.setInput(new StringReader(input));
		        int eventType = xpp.getEventType();
		        HashMap<String, Object> Data = new HashMap<String, Object>();
		        ArrayList<F1Player> Players = new ArrayList<F1Player>();
		        String session_name = "", team = "", name = "";
		        String[] points;
		        String time;

		        int rank, laps, gd;
		        while (eventType != XmlPullParser.END_DOCUMENT) {
		   			switch (eventType) {
			   			case XmlPullParser.START_DOCUMENT:
			   				break;
			   			case XmlPullParser.START_TAG:
			   				 if(xpp.getName().equals("session")){
			   					session_name = xpp.getAttributeValue(null,"name");
							}else if(xpp.getName().equals("team")){
								team = xpp.getAttributeValue(null,"name");
							}else if(xpp.getName().equals("person")){
								name = xpp.getAttributeValue(null,"lastname");
							}else if(xpp.getName().equals("session_result_person")){
								// Results from sessions with any other name are skipped.
								if(session_name.equals("Race")){
									// Defaults apply when attributes are missing. Because one try
									// covers all three parses, a non-numeric position such as
									// "DNF" leaves rank 999 and laps and gd at 0.
									rank = 999;
									gd =0;
									laps =0;
									try{
										if(xpp.getAttributeValue(null,"position") !=null && xpp.getAttributeValue(null,"position").length()>0){
											rank = Integer.parseInt(xpp.getAttributeValue(null,"position"));
										}
										if(xpp.getAttributeValue(null,"laps") !=null && xpp.getAttributeValue(null,"laps").length()>0){
											laps = Integer.parseInt(xpp.getAttributeValue(null,"laps"));
										}
										if(xpp.getAttributeValue(null,"grid_position") !=null && xpp.getAttributeValue(null,"position") !=null && xpp.getAttributeValue(null,"grid_position").length()>0 && xpp.getAttributeValue(null,"position").length()>0){
											// The change is computed only when both grid_position
											// and position are present and non-empty.
											gd = Integer.parseInt(xpp.getAttributeValue(null,"grid_position")) - Integer.parseInt(xpp.getAttributeValue(null,"position"));
										}
									}catch(Exception e){
										e.printStackTrace();
									}
									time = "0:00:00.000";
									points = null;
									try{
										if(xpp.getAttributeValue(null,"points") != null){
											// Only the part before the first dot is kept, so
											// "12.5" becomes "12"; with no attribute, points stays
											// null.
											points = new String(xpp.getAttributeValue(null,"points")).split("\\.",-1);
										}
										// The default time is replaced by the four attributes
										// joined, e.g. 1, 32, 15 and 250 give "1:32:15.250".
										time = xpp.getAttributeValue(null,"time_hours")
												+ ":"
												+ xpp.getAttributeValue(null,"time_minutes")
												+ ":"
												+ xpp.getAttributeValue(null,"time_seconds")
												+ "."
												+ xpp.getAttributeValue(null,"time_milliseconds");
									}catch(Exception e){
										e.printStackTrace();
									}
									Players.add(new F1Player(rank,
											gd,
											name,
											team,
											time,
											xpp.getAttributeValue(null,"num_pitstops"),
											points != null ? points[0] : null,
											laps));
								}
							}
			   				 break;
			   			case XmlPullParser.END_TAG:
			   				if(xpp.getName().equals("competition")){
			   					// If several competition elements close, the same growing list is
			   					// re-sorted and stored again.
			   					Collections.sort(Players); // 정렬(player/CompareTo 참조)
			   					Data.put("players",Players);
			   				}
		                   	break;
		   			}
		   			// Advancing here for every event type lets the loop end on END_DOCUMENT.
		   			eventType = xpp.next();
		        }
		        return Data;
			}
	  }
}
