/*
 * Shows a golf tournament's details and either a match-play list or a leaderboard, all loaded over
 * HTTP on AsyncTasks. onActivityCreated builds a language-specific season URL from the "seq"
 * argument and the local GMT offset, then runs GameInfoTask. That task's onPostExecute parses a
 * JSON envelope: a pipe-separated detail string fills the header cards, and an embedded XML
 * document becomes either match rows or a table of up to 50 players. Tapping a player row starts
 * HoleDataTask for that player's latest played round, which puts a hole table into the row's
 * detail row and keeps it in holeView. MoreHoleDataTask then appends earlier rounds to that same
 * view, one task per round.
 */
package com.prinorio.golf;

import com.prinorio.util.CommonUtils;
import com.prinorio.util.ScreenUtils;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableLayout.LayoutParams;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.prinorio.R;
import com.prinorio.model.GolfMatch;
import com.prinorio.model.GolfPlayer;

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
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class GolfGameInfo extends Fragment {
	private ProgressBar indicator;
	private GameInfoTask gameInfoTask;
	private SharedPreferences prfs;
	/**
	 * Season key read from the "seq" argument and concatenated into every request URL, so a
	 * missing argument puts the literal text null into them.
	 */
	private String seq;
	private TextView tourTitle;
	private TextView tourName;
	private TextView tourCountry;
	private TextView tourDate;
	private TextView tourPrizeMoney;
	private TextView round1Info;
	private TextView round2Info;
	private TextView round3Info;
	private TextView round4Info;
	private TextView round5Info;
	/**
	 * Leaderboard table; each player adds two children here, the visible row and an empty detail
	 * row whose view id is the player index.
	 */
	private TableLayout leaderBaordTalble;
	/**
	 * Receives round titles, match rows and score rows when the detail string marks the tournament
	 * as type "m".
	 */
	private LinearLayout matchContain;
	/**
	 * Latest task loading a tapped player's first hole table; a new tap cancels it and, if it
	 * belonged to another player, clears that player's detail row.
	 */
	private HoleDataTask holeDataTask;
	/**
	 * Latest link in the chain that loads earlier rounds; each finished link replaces this field
	 * with the next one.
	 */
	private MoreHoleDataTask moreHoleDataTask;
	private TextView subTitle;
	/**
	 * Hole table inflated by the latest HoleDataTask; MoreHoleDataTask appends its rows here, so
	 * it depends on a HoleDataTask having set this first.
	 */
	private View holeView;
	/**
	 * Sets no arguments, so "seq" has to be supplied through setArguments for the URLs to carry a
	 * season key.
	 */
	public static GolfGameInfo newInstance() {
		GolfGameInfo f = new GolfGameInfo();
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Only binds views; loading waits for onActivityCreated, which needs the activity for
		// preferences and resources.
		View view = inflater.inflate(R.layout.golf_game_info, container, false);
		indicator = (ProgressBar) view.findViewById(R.id.indicator);
		tourTitle = (TextView) view.findViewById(R.id.tour_title);
		tourName = (TextView) view.findViewById(R.id.tour_name);
		tourCountry = (TextView) view.findViewById(R.id.tour_country);
		tourDate = (TextView) view.findViewById(R.id.tour_date);
		tourPrizeMoney = (TextView) view.findViewById(R.id.tour_prize_money);
		subTitle = (TextView) view.findViewById(R.id.sub_title);
		round1Info = (TextView) view.findViewById(R.id.round1_info);
		round2Info = (TextView) view.findViewById(R.id.round2_info);
		round3Info = (TextView) view.findViewById(R.id.round3_info);
		round4Info = (TextView) view.findViewById(R.id.round4_info);
		round5Info = (TextView) view.findViewById(R.id.round5_info);
		leaderBaordTalble = (TableLayout) view.findViewById(R.id.leader_baord_talble);
		matchContain = (LinearLayout) view.findViewById(R.id.match_contain);

		return view;
	}

	@Override
	public void onActivityCreated(Bundle saveInstanceState) {
		super.onActivityCreated(saveInstanceState);

		Bundle bundle = getArguments();
		if (bundle != null) {
			seq = (String) bundle.get("seq");
		}

		prfs = PreferenceManager.getDefaultSharedPreferences(getActivity());

		// Stays empty if the offset cannot be computed, and the gmt parameter is then sent with no
		// value.
		String gmt = "";
		try {
			// hour offset between local time and GMT
			DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
			// The same instant is formatted twice, first in the default time zone and then in GMT,
			// so the two strings differ only by the zone offset; in a zone nine hours ahead of
			// GMT, 18:00:00 local pairs with 09:00:00 GMT.
			Date converDate = new Date();
			String sTodayDate = df.format(converDate);
			TimeZone gmtTz = TimeZone.getTimeZone("GMT");
			df.setTimeZone(gmtTz);
			String sTargetDate = df.format(converDate);
			gmt = CommonUtils.INSTANCE.getHoursDiff(sTargetDate, sTodayDate);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Stored language and country override the device locale, which is used only when the
		// preferences hold no value.
		String localLanguage = prfs.getString("local_language", getResources().getConfiguration().locale.getLanguage());
		String country = prfs.getString("local_country", getResources().getConfiguration().locale.getCountry());
		String lang = CommonUtils.getAPILanguageCode(localLanguage, country);

		// The English endpoint is the default; the "kr" endpoint is called without a gmt
		// parameter, while the English and "jp" ones carry it.
		String url = "http://data.scoreboard.example/app/en_seasoninfo_json.htm?seq=" + seq + "&gmt=" + gmt;

		if (lang.equals("kr")) {
			url = "http://data.scoreboard.example/app/seasoninfo_json.htm?seq=" + seq;
		} else if (lang.equals("jp")) {
			url = "http://data.scoreboard.example/app/jp_seasoninfo_json.htm?seq=" + seq + "&gmt=" + gmt;
		}
		// Created fresh each time because an AsyncTask instance can execute only once; the
		// reference lets onDestroy cancel it.
		gameInfoTask = new GameInfoTask();
		gameInfoTask.execute(url);

	}

	@Override
	public void onDestroy() {
		// Only the season download is cancelled here; hole tasks started from row taps are
		// cancelled only by later row taps.
		if (gameInfoTask != null) {
			gameInfoTask.cancel(true);
		}
		super.onDestroy();
	}

	/**
	 * Downloads the season JSON, then builds the match list or the leaderboard on the UI thread.
	 * message holds the first error text and is shown as a toast at the end of onPostExecute.
	 */
	private class GameInfoTask extends AsyncTask<String, Integer, String> {
		String message = null;

		@Override
		protected String doInBackground(String... params) {
			String url = params[0];

			String responseResult = null;
			HttpURLConnection conn = null;

			// A task cancelled before it starts skips the request and returns null.
			if (!isCancelled()) {
				try {
					URL dataDownloadURL = new URL(url.trim());
					// Turns off HTTP connection reuse for the whole process, both before
					// connecting and again after disconnecting.
					System.setProperty("http.keepAlive", "false");
					conn = (HttpURLConnection) dataDownloadURL.openConnection();
					conn.setDoInput(true);
					conn.setUseCaches(false);
					conn.setRequestMethod("GET");
					conn.setRequestProperty("Cache-Control", "no-cache");
					conn.setRequestProperty("Accept", "application/json");

					int status = conn.getResponseCode();
					// Any status other than 200 ends the task with a null body and a message
					// naming the status, for example "server error : 404".
					if (status != HttpURLConnection.HTTP_OK) {
						message = "server error : " + status;
						return responseResult = null;
					}

					InputStream instream = conn.getInputStream();

					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					byte[] byteBuffer = new byte[1024];

					int nLength;
					// Reads the whole body in 1024-byte chunks until read returns -1; the bytes
					// are then decoded with the platform default charset.
					while ((nLength = instream.read(byteBuffer, 0, byteBuffer.length)) != -1) {
						baos.write(byteBuffer, 0, nLength);
					}

					byte[] byteData = baos.toByteArray();
					responseResult = new String(byteData);

					if (instream != null) {
						instream.close();
					}
				} catch (SocketTimeoutException ste) {
					ste.printStackTrace();
					message = "Timeout Error";
				} catch (IOException ioe) {
					ioe.printStackTrace();
					message = "Network Error";
				} catch (Exception e) {
					e.printStackTrace();
					message = "Network Error";
				} finally {
					// Has its own try because conn is still null when URL creation or
					// openConnection fails, and disconnect would then throw.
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
			// Hides the spinner shown in onPreExecute, since onPostExecute is not called for a
			// cancelled task.
			indicator.setVisibility(View.GONE);
			super.onCancelled();
		}

		@Override
		protected void onProgressUpdate(Integer... progress) {
			super.onProgressUpdate(progress);
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			indicator.setVisibility(View.GONE);
			try {
				// Each header field is set only when jsonParsing put its key, so missing fields
				// keep the layout's default text.
				HashMap<String, String> wiseData = new HashMap<String, String>();
				wiseData = jsonParsing(result);
				// tour data
				if (wiseData.get("game_name") != null) {
					tourTitle.setText(wiseData.get("game_name"));
				}
				if (wiseData.get("league") != null) {
					tourName.setText(getResources().getString(R.string.tour) + " " + wiseData.get("league"));
				}
				if (wiseData.get("nation") != null) {
					tourCountry.setText(getResources().getString(R.string.country) + " " + wiseData.get("nation"));
				}
				if (wiseData.get("date") != null) {
					tourDate.setText(getResources().getString(R.string.date) + " " + wiseData.get("date"));
				}
				if (wiseData.get("golf_money") != null) {
					tourPrizeMoney.setText(getResources().getString(R.string.prize_money) + " " + wiseData.get("golf_money"));
				}

				// tour info
				if (wiseData.get("round1") != null) {
					// The round string resource is used as a format with the round number as its
					// argument, and the round text from the detail string is appended after it.
					round1Info.setText(String.format(getResources().getString(R.string.round), "1") + " " + wiseData.get("round1"));
					round1Info.setVisibility(View.VISIBLE);
				}
				if (wiseData.get("round2") != null) {
					round2Info.setText(String.format(getResources().getString(R.string.round), "2") + " " + wiseData.get("round2"));
					round2Info.setVisibility(View.VISIBLE);
				}
				if (wiseData.get("round3") != null) {
					round3Info.setText(String.format(getResources().getString(R.string.round), "3") + " " + wiseData.get("round3"));
					round3Info.setVisibility(View.VISIBLE);
				}
				if (wiseData.get("round4") != null) {
					round4Info.setText(String.format(getResources().getString(R.string.round), "4") + " " + wiseData.get("round4"));
					round4Info.setVisibility(View.VISIBLE);
				}
				// When a fifth round exists, the fourth card's background is changed as well as
				// the fifth card's.
				if (wiseData.get("round5") != null) {
					round5Info.setText(String.format(getResources().getString(R.string.round), "5") + " " + wiseData.get("round5"));
					round4Info.setBackgroundResource(R.drawable.card_bg2);
					round5Info.setBackgroundResource(R.drawable.card_bg3);
					round5Info.setVisibility(View.VISIBLE);
				}

				// jsonParsing seeds golf_type with "s", so only an explicit "m" in the detail
				// string selects the match layout and hides the leaderboard.
				if (wiseData.get("golf_type").equals("m")) {
					leaderBaordTalble.setVisibility(View.GONE);
					subTitle.setText("MATCHES");
					ArrayList<HashMap<String, Object>> data = new ArrayList<HashMap<String, Object>>();
					data = xmlGolfMatchParsing(wiseData.get("gsm"));

					// Each round map can add up to four kinds of views, in this order: a title,
					// its match rows, a session score row and an overall score row; each is
					// skipped when its keys are missing.
					for (int i = 0; i < data.size(); i++) {

						HashMap<String, Object> round = data.get(i);

						// name is only put when a playoff tag was seen inside the round, so a
						// round without one gets no title.
						if (round.get("name") != null) {
							TextView roundTitle = new TextView(getActivity());
							roundTitle.setGravity(Gravity.CENTER_VERTICAL);
							roundTitle.setBackgroundResource(R.drawable.boxscore_top);
							roundTitle.setText(String.valueOf(round.get("name")));
							roundTitle.setTextColor(Color.WHITE);
							roundTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
							matchContain.addView(roundTitle);
						}

						if (round.get("matches") != null) {
							ArrayList<GolfMatch> matches = (ArrayList<GolfMatch>) round.get("matches");

							for (int j = 0; j < matches.size(); j++) {
								View matchView = View.inflate(getActivity(), R.layout.golf_match_row, null);
								TextView matchResult = (TextView) matchView.findViewById(R.id.match_result);

								matchResult.setText(matches.get(j).getResult());

								TextView matchATeamName1 = (TextView) matchView.findViewById(R.id.match_a_team_name1);
								matchATeamName1.setText(matches.get(j).getA_team_name1());

								TextView matchATeamName2 = (TextView) matchView.findViewById(R.id.match_a_team_name2);

								// Singles matches carry an empty second name, so the single name
								// is centered vertically instead of showing a second line.
								if (matches.get(j).getA_team_name2().length() > 0) {
									matchATeamName2.setText(matches.get(j).getA_team_name2());
									matchATeamName2.setVisibility(View.VISIBLE);
								} else {
									RelativeLayout.LayoutParams aprm = (RelativeLayout.LayoutParams) matchATeamName1.getLayoutParams();
									aprm.addRule(RelativeLayout.CENTER_VERTICAL);
									matchATeamName1.setLayoutParams(aprm);
								}

								TextView matchBTeamName1 = (TextView) matchView.findViewById(R.id.match_b_team_name1);
								matchBTeamName1.setText(matches.get(j).getB_team_name1());

								TextView matchBTeamName2 = (TextView) matchView.findViewById(R.id.match_b_team_name2);

								if (matches.get(j).getB_team_name2().length() > 0) {
									matchBTeamName2.setText(matches.get(j).getB_team_name2());
									matchBTeamName2.setVisibility(View.VISIBLE);
								} else {
									RelativeLayout.LayoutParams bprm = (RelativeLayout.LayoutParams) matchBTeamName1.getLayoutParams();
									bprm.addRule(RelativeLayout.CENTER_VERTICAL);
									matchBTeamName1.setLayoutParams(bprm);
								}

								// Winner "A" or "B" bolds both name views of that side with the
								// fake-bold paint flag; any other value leaves both sides plain.
								if (matches.get(j).getWinner().equals("A")) {
									matchATeamName1.setPaintFlags(matchATeamName1.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
									matchATeamName2.setPaintFlags(matchATeamName2.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
								} else if (matches.get(j).getWinner().equals("B")) {
									matchBTeamName1.setPaintFlags(matchBTeamName1.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
									matchBTeamName2.setPaintFlags(matchBTeamName2.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
								}

								matchContain.addView(matchView);
							}
						}
						// Reuses the match row layout for the session score: the A and B scores
						// sit centered in the name slots, with a fixed label in the middle.
						if (round.get("score_A") != null && round.get("score_B") != null) {
							View matchView = View.inflate(getActivity(), R.layout.golf_match_row, null);

							TextView matchATeamName1 = (TextView) matchView.findViewById(R.id.match_a_team_name1);
							matchATeamName1.setText(round.get("score_A").toString());
							RelativeLayout.LayoutParams aprm = (RelativeLayout.LayoutParams) matchATeamName1.getLayoutParams();
							aprm.addRule(RelativeLayout.CENTER_VERTICAL);
							matchATeamName1.setLayoutParams(aprm);

							TextView matchResult = (TextView) matchView.findViewById(R.id.match_result);
							matchResult.setText("session");

							TextView matchBTeamName1 = (TextView) matchView.findViewById(R.id.match_b_team_name1);
							matchBTeamName1.setText(round.get("score_B").toString());
							RelativeLayout.LayoutParams bprm = (RelativeLayout.LayoutParams) matchBTeamName1.getLayoutParams();
							bprm.addRule(RelativeLayout.CENTER_VERTICAL);
							matchBTeamName1.setLayoutParams(bprm);
							matchContain.addView(matchView);
						}

						// The same layout again for the overall score, placed after the session
						// row when both overall attributes are present.
						if (round.get("score_A_overall") != null && round.get("score_B_overall") != null) {
							View matchView = View.inflate(getActivity(), R.layout.golf_match_row, null);

							TextView matchATeamName1 = (TextView) matchView.findViewById(R.id.match_a_team_name1);
							matchATeamName1.setText(round.get("score_A_overall").toString());
							RelativeLayout.LayoutParams aprm = (RelativeLayout.LayoutParams) matchATeamName1.getLayoutParams();
							aprm.addRule(RelativeLayout.CENTER_VERTICAL);
							matchATeamName1.setLayoutParams(aprm);

							TextView matchResult = (TextView) matchView.findViewById(R.id.match_result);
							matchResult.setText("overall");

							TextView matchBTeamName1 = (TextView) matchView.findViewById(R.id.match_b_team_name1);
							matchBTeamName1.setText(round.get("score_B_overall").toString());
							RelativeLayout.LayoutParams bprm = (RelativeLayout.LayoutParams) matchBTeamName1.getLayoutParams();
							bprm.addRule(RelativeLayout.CENTER_VERTICAL);
							matchBTeamName1.setLayoutParams(bprm);
							matchContain.addView(matchView);
						}
					}

				} else {
					// getString returns a JSON null as the text "null", so both forms mean there
					// is no leaderboard, and a help text is added to the table's parent in its
					// place.
					if (wiseData.get("gsm") == null || wiseData.get("gsm").equals("null")) {
						leaderBaordTalble.setVisibility(View.GONE);
						TextView helpText = new TextView(getActivity());
						helpText.setGravity(Gravity.CENTER);
						helpText.setText(getResources().getString(R.string.no_results_available));
						helpText.setBackgroundResource(R.drawable.card_bg3_live_padding);
						helpText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
						helpText.setPadding(0, 40, 0, 50);
						((LinearLayout) leaderBaordTalble.getParent()).addView(helpText);
					} else {
						leaderBaordTalble.setVisibility(View.VISIBLE);
						HashMap<String, Object> data = new HashMap<String, Object>();
						data = xmlGolfParsing(wiseData.get("gsm"));
						// player
						if (data.get("players") != null) {
							// Holds at most 50 entries because xmlGolfParsing stops adding at 50,
							// which keeps detail row ids 0 to 49 apart from arrow ids 50 to 99.
							final ArrayList<GolfPlayer> players = (ArrayList<GolfPlayer>) data.get("players");
							int size = players.size();
							for (int i = 0; i < size; i++) {
								// Final copy of the index, so the click listener still has it
								// after the loop moves on.
								final int j = i;
								final TableRow row = new TableRow(getActivity());
								row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
								row.setGravity(Gravity.CENTER_VERTICAL);
								row.setBackgroundResource(R.drawable.content_bottom_line_t);
								TextView RANK = new TextView(getActivity());
								RANK.setGravity(Gravity.CENTER);
								RANK.setText(players.get(i).getRank());
								RANK.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								row.addView(RANK);
								TextView NAME = new TextView(getActivity());
								NAME.setGravity(Gravity.LEFT);
								NAME.setText(players.get(i).getName());
								NAME.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								// Name width is capped through ScreenUtils with the value 100, and
								// long names are cut with an ellipsis on a single line.
								NAME.setMaxWidth((int) ScreenUtils.Companion.getDynamicPixels(getActivity(), 100));
								NAME.setEllipsize(TextUtils.TruncateAt.END);
								NAME.setSingleLine(true);
								NAME.setSelected(true);
								row.addView(NAME);
								TextView SCORE = new TextView(getActivity());
								SCORE.setGravity(Gravity.CENTER);
								SCORE.setText(players.get(i).getScore());
								SCORE.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								row.addView(SCORE);
								TextView R1 = new TextView(getActivity());
								R1.setGravity(Gravity.CENTER);
								R1.setText(players.get(i).getR1());
								R1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								row.addView(R1);
								TextView R2 = new TextView(getActivity());
								R2.setGravity(Gravity.CENTER);
								R2.setText(players.get(i).getR2());
								R2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								row.addView(R2);
								TextView R3 = new TextView(getActivity());
								R3.setGravity(Gravity.CENTER);
								R3.setText(players.get(i).getR3());
								R3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								row.addView(R3);
								TextView R4 = new TextView(getActivity());
								R4.setGravity(Gravity.CENTER);
								R4.setText(players.get(i).getR4());
								R4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								row.addView(R4);
								TextView TOTAL = new TextView(getActivity());
								TOTAL.setGravity(Gravity.CENTER);
								TOTAL.setText(players.get(i).getTotal());
								TOTAL.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								row.addView(TOTAL);

								// The arrow's id is the player index plus 50, so the click handler
								// can find and flip it from the index alone; player 3 has arrow 53
								// and detail row 3.
								ImageView MORE = new ImageView(getActivity());
								MORE.setImageResource(R.drawable.golf_arrow_down);
								MORE.setId(j + 50);
								row.addView(MORE);

								// Rows are added through post, so they attach after this callback
								// returns and in the order posted, which puts each player row
								// directly above its own detail row.
								leaderBaordTalble.post(new Runnable() {
									@Override
									public void run() {
										leaderBaordTalble.addView(row);
									}
								});
								final TableRow moreRow = new TableRow(getActivity());
								moreRow.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
								// The detail row's id equals the player index; the click handler
								// finds it by that id and casts it to LinearLayout, which TableRow
								// extends.
								moreRow.setId(j);
								leaderBaordTalble.post(new Runnable() {
									@Override
									public void run() {
										leaderBaordTalble.addView(moreRow);
									}
								});
								// A tap toggles the detail row: with no children it gets a spinner
								// and a load starts; otherwise all its children are removed and
								// the arrow points down again.
								row.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {

										if (((LinearLayout) getActivity().findViewById(j)).getChildCount() == 0) {
											((ImageView) getActivity().findViewById(j + 50)).setImageResource(R.drawable.golf_arrow_up);
											// The spinner spans all 9 cells of a player row: rank,
											// name, score, four rounds, total and the arrow.
											ProgressBar prog = new ProgressBar(getActivity(), null, android.R.attr.progressBarStyle);
											TableRow.LayoutParams params = new TableRow.LayoutParams(
													TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT, 1.0f);
											params.span = 9;

											prog.setLayoutParams(params);
											((LinearLayout) getActivity().findViewById(j)).addView(prog);
											// cancel returns true only for a task that had not yet
											// completed; only then, and only if that task belonged
											// to another player, its detail row is cleared and its
											// arrow reset. A row whose task already finished stays
											// expanded.
											if (holeDataTask != null) {
												if (holeDataTask.cancel(true) && holeDataTask.j != j) {
													((LinearLayout) getActivity().findViewById(holeDataTask.j)).removeAllViews();
													((ImageView) getActivity().findViewById(holeDataTask.j + 50))
															.setImageResource(R.drawable.golf_arrow_down);
												}
											}
											// Cancelling stops its onPostExecute, which would
											// append rows to holeView, from running.
											if (moreHoleDataTask != null) {
												moreHoleDataTask.cancel(true);
											}

											// Loads the latest round whose status is not
											// "Fixture"; the last argument is that round's
											// zero-based index, so round 3 passes 2, which
											// HoleDataTask shows as header "R3".
											if (players.get(j).isRound_4()) {
												holeDataTask = new HoleDataTask();
												holeDataTask.j = j;
												holeDataTask.execute(
														"http://data.scoreboard.example/app/get_xml.php?seq=" + seq + "&section=round4", j,
														players.get(j), 3);
											} else if (players.get(j).isRound_3()) {
												holeDataTask = new HoleDataTask();
												holeDataTask.j = j;
												holeDataTask.execute(
														"http://data.scoreboard.example/app/get_xml.php?seq=" + seq + "&section=round3", j,
														players.get(j), 2);
											} else if (players.get(j).isRound_2()) {
												holeDataTask = new HoleDataTask();
												holeDataTask.j = j;
												holeDataTask.execute(
														"http://data.scoreboard.example/app/get_xml.php?seq=" + seq + "&section=round2", j,
														players.get(j), 1);
											} else if (players.get(j).isRound_1()) {
												holeDataTask = new HoleDataTask();
												holeDataTask.j = j;
												holeDataTask.execute(
														"http://data.scoreboard.example/app/get_xml.php?seq=" + seq + "&section=round1", j,
														players.get(j), 0);
											} else {
												// None of the player's rounds has a status other
												// than "Fixture", so no task is started.
												Toast.makeText(getActivity(), "no data", Toast.LENGTH_SHORT).show();
											}
										} else {
											((LinearLayout) getActivity().findViewById(j)).removeAllViews();
											((ImageView) getActivity().findViewById(j + 50))
													.setImageResource(R.drawable.golf_arrow_down);
										}
									}
								});
							}
						}
					}
				}
			} catch (Exception e) {
				// message is only set when still empty, so an error text already set by
				// doInBackground is the one shown.
				e.printStackTrace();
				if (message == null)
					message = "Data Parsing Error";
			}
			// getActivity returns null once the fragment is detached, and the toast is then
			// skipped.
			if (message != null && getActivity() != null) {
				Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
			}

		}

		@Override
		protected void onPreExecute() {
			indicator.setVisibility(View.VISIBLE);
			super.onPreExecute();
		}

		/**
		 * Turns match-play XML into one map per round element, with name and the four score
		 * attributes taken from its playoff element and matches holding GolfMatch objects. Names
		 * are shortened to first initial plus last name, so first name "Anna" and last name "Lee"
		 * give "A. Lee"; an empty or absent first name throws, which onPostExecute reports as a
		 * parsing error.
		 */
		private ArrayList<HashMap<String, Object>> xmlGolfMatchParsing(String input) throws Exception {

			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser xpp = factory.newPullParser();

			xpp.setInput(new StringReader(input));
			int eventType = xpp.getEventType();
			ArrayList<HashMap<String, Object>> Data = new ArrayList<HashMap<String, Object>>();
			// Replaced at each round start tag and appended to the result at the round end tag, so
			// the list keeps document order.
			HashMap<String, Object> roundData = new HashMap<String, Object>();
			ArrayList<GolfMatch> Matches = new ArrayList<GolfMatch>();
			String roundTitle = "";
			String roundFormat = "";

			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
					case XmlPullParser.START_DOCUMENT:
						break;

					case XmlPullParser.START_TAG:
						if (xpp.getName().equals("round")) {
							roundTitle = xpp.getAttributeValue(null, "title");
							roundFormat = xpp.getAttributeValue(null, "format");
							roundData = new HashMap<String, Object>();
						} else if (xpp.getName().equals("playoff")) {
							// The match list is replaced only at a playoff tag, not at a round
							// tag, so matches go into the list started by the most recent playoff.
							Matches = new ArrayList<GolfMatch>();
							roundData.put("name", " " + roundTitle + " (" + roundFormat + ")");
							roundData.put("score_A", xpp.getAttributeValue(null, "score_A"));
							roundData.put("score_B", xpp.getAttributeValue(null, "score_B"));
							roundData.put("score_A_overall", xpp.getAttributeValue(null, "score_A_overall"));
							roundData.put("score_B_overall", xpp.getAttributeValue(null, "score_B_overall"));
						} else if (xpp.getName().equals("match")) {
							// The round format decides which attributes form the names: Foursomes
							// uses both players of each side's first entry, Fourball the first
							// player of each side's two entries, and Singles one name per side
							// with empty second names. Any other format adds no match.
							if (roundFormat.equals("Foursomes")) {
								Matches.add(new GolfMatch(
										xpp.getAttributeValue(null, "ca1_p1_firstname").substring(0, 1).toString() + ". "
												+ xpp.getAttributeValue(null, "ca1_p1_lastname"),
										xpp.getAttributeValue(null, "ca1_p2_firstname").substring(0, 1).toString() + ". "
												+ xpp.getAttributeValue(null, "ca1_p2_lastname"),
										xpp.getAttributeValue(null, "cb1_p1_firstname").substring(0, 1).toString() + ". "
												+ xpp.getAttributeValue(null, "cb1_p1_lastname"),
										xpp.getAttributeValue(null, "cb1_p2_firstname").substring(0, 1).toString() + ". "
												+ xpp.getAttributeValue(null, "cb1_p2_lastname"),
										xpp.getAttributeValue(null, "winner"), xpp.getAttributeValue(null, "result")));
							} else if (roundFormat.equals("Fourball")) {
								Matches.add(new GolfMatch(
										xpp.getAttributeValue(null, "ca1_p1_firstname").substring(0, 1).toString() + ". "
												+ xpp.getAttributeValue(null, "ca1_p1_lastname"),
										xpp.getAttributeValue(null, "ca2_p1_firstname").substring(0, 1).toString() + ". "
												+ xpp.getAttributeValue(null, "ca2_p1_lastname"),
										xpp.getAttributeValue(null, "cb1_p1_firstname").substring(0, 1).toString() + ". "
												+ xpp.getAttributeValue(null, "cb1_p1_lastname"),
										xpp.getAttributeValue(null, "cb2_p1_firstname").substring(0, 1).toString() + ". "
												+ xpp.getAttributeValue(null, "cb2_p1_lastname"),
										xpp.getAttributeValue(null, "winner"), xpp.getAttributeValue(null, "result")));
							} else if (roundFormat.equals("Singles")) {
								Matches.add(new GolfMatch(
										xpp.getAttributeValue(null, "ca1_p1_firstname").substring(0, 1).toString() + ". "
												+ xpp.getAttributeValue(null, "ca1_p1_lastname"),
										"",
										xpp.getAttributeValue(null, "cb1_p1_firstname").substring(0, 1).toString() + ". "
												+ xpp.getAttributeValue(null, "cb1_p1_lastname"),
										"",
										xpp.getAttributeValue(null, "winner"), xpp.getAttributeValue(null, "result")));
							}
						}
						break;

					case XmlPullParser.TEXT:
						break;

					case XmlPullParser.END_TAG:
						if (xpp.getName().equals("round")) {
							roundData.put("matches", Matches);
							Data.add(roundData);
						}
						break;
				}
				eventType = xpp.next();
			}

			return Data;
		}

		/**
		 * Flattens the JSON envelope into string fields; golf_type starts as "s", so the caller's
		 * equals check has a value even when detail_info is missing or too short.
		 */
		private HashMap<String, String> jsonParsing(String data) throws JSONException {
			HashMap<String, String> returnData = new HashMap<String, String>();
			returnData.put("golf_type", "s");

			JSONObject json = new JSONObject(data);

			if (json.has("detail_info")) {
				try {
					// A split limit of -1 keeps trailing empty fields, so the positional indices
					// stay valid when the last rounds are blank. A string with too few fields
					// throws at the first missing index, and the catch keeps what was already put:
					// 15 fields give everything up to round2.
					String[] splitData = new String(json.getString("detail_info")).split("\\|", -1);
					returnData.put("game_name", splitData[6]);
					returnData.put("league", splitData[5]);
					returnData.put("nation", splitData[1]);
					returnData.put("date", splitData[2] + " ~ " + splitData[3]);
					returnData.put("golf_money", splitData[10]);
					// type
					returnData.put("golf_type", splitData[9]);
					// info
					if (splitData[13] != null && splitData[13].length() > 0) {
						returnData.put("round1", splitData[13]);
					}
					if (splitData[14] != null && splitData[14].length() > 0) {
						returnData.put("round2", splitData[14]);
					}
					if (splitData[15] != null && splitData[15].length() > 0) {
						returnData.put("round3", splitData[15]);
					}
					if (splitData[16] != null && splitData[16].length() > 0) {
						returnData.put("round4", splitData[16]);
					}
					if (splitData[17] != null && splitData[17].length() > 0) {
						returnData.put("round5", splitData[17]);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			// The embedded XML is passed on as a raw string under gsm and parsed later according
			// to golf_type.
			if (json.has("gsm_main_xml")) {
				try {
					String xml = new String(json.getString("gsm_main_xml"));
					returnData.put("gsm", xml);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			return returnData;
		}

		/**
		 * Reads the leaderboard XML: the season element gives round ids and prize money, and each
		 * season_people element yields one GolfPlayer plus round flags. The player list is put
		 * under "players" only when a competition element closes, so a document without one gives
		 * no players.
		 */
		private HashMap<String, Object> xmlGolfParsing(String input) throws Exception {

			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser xpp = factory.newPullParser();

			xpp.setInput(new StringReader(input));
			int eventType = xpp.getEventType();

			HashMap<String, Object> Data = new HashMap<String, Object>();
			ArrayList<GolfPlayer> Players = new ArrayList<GolfPlayer>();
			String round_1_id = null;
			String round_2_id = null;
			String round_3_id = null;
			String round_4_id = null;
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
					case XmlPullParser.START_DOCUMENT:
						break;

					case XmlPullParser.START_TAG:
						if (xpp.getName().equals("tour")) {
							Data.put("tour", xpp.getAttributeValue(null, "name"));
						} else if (xpp.getName().equals("competition")) {
							Data.put("name", xpp.getAttributeValue(null, "name"));
							Data.put("area_name", xpp.getAttributeValue(null, "area_name"));
						} else if (xpp.getName().equals("season")) {
							Data.put("tour_date",
									xpp.getAttributeValue(null, "start_date") + " ~ " + xpp.getAttributeValue(null, "end_date"));
							// Prize money is comma-formatted through CommonUtils when present and
							// non-empty; absent or empty values both get the same fixed
							// placeholder text.
							if (xpp.getAttributeValue(null, "prize_money") != null) {
								if (xpp.getAttributeValue(null, "prize_money").length() > 0) {
									Data.put("prize_money", CommonUtils.insertComma(xpp.getAttributeValue(null, "prize_money")));
								} else {
									Data.put("prize_money", "미정");
								}
							} else {
								Data.put("prize_money", "미정");
							}

							// Kept from the season element so later season_people elements can
							// copy them into the map.
							round_1_id = xpp.getAttributeValue(null, "round_1_id");
							round_2_id = xpp.getAttributeValue(null, "round_2_id");
							round_3_id = xpp.getAttributeValue(null, "round_3_id");
							round_4_id = xpp.getAttributeValue(null, "round_4_id");
						} else if (xpp.getName().equals("season_people")) {

							// A round counts as played when its status attribute exists and is
							// anything but "Fixture"; a missing attribute leaves the flag false.
							// These flags decide which round a row tap loads.
							boolean round_1 = false, round_2 = false, round_3 = false, round_4 = false;
							if (xpp.getAttributeValue(null, "status_round_1") != null) {

								if (xpp.getAttributeValue(null, "status_round_1").equals("Fixture")) {
									round_1 = false;
								} else {
									round_1 = true;
								}
							}

							if (xpp.getAttributeValue(null, "status_round_2") != null) {
								if (xpp.getAttributeValue(null, "status_round_2").equals("Fixture")) {
									round_2 = false;
								} else {
									round_2 = true;
								}
							}

							if (xpp.getAttributeValue(null, "status_round_3") != null) {
								if (xpp.getAttributeValue(null, "status_round_3").equals("Fixture")) {
									round_3 = false;
								} else {
									round_3 = true;
								}
							}

							if (xpp.getAttributeValue(null, "status_round_4") != null) {
								if (xpp.getAttributeValue(null, "status_round_4").equals("Fixture")) {
									round_4 = false;
								} else {
									round_4 = true;
								}
							}

							// A round id is put whenever any player element has that round
							// flagged, including players past the 50 that are kept.
							if (round_1) {
								Data.put("round_1_id", round_1_id);
							}
							if (round_2) {
								Data.put("round_2_id", round_2_id);
							}
							if (round_3) {
								Data.put("round_3_id", round_3_id);
							}

							if (round_4) {
								Data.put("round_4_id", round_4_id);
							}

							// Only the first 50 players are stored; later elements still update
							// the round ids above.
							if (Players.size() < 50) {
								Players.add(new GolfPlayer(xpp.getAttributeValue(null, "position"),
										xpp.getAttributeValue(null, "name"), xpp.getAttributeValue(null, "score"),
										xpp.getAttributeValue(null, "strokes_round_1"),
										xpp.getAttributeValue(null, "strokes_round_2"),
										xpp.getAttributeValue(null, "strokes_round_3"),
										xpp.getAttributeValue(null, "strokes_round_4"),
										xpp.getAttributeValue(null, "strokes_total"),
										xpp.getAttributeValue(null, "people_id"), round_1, round_2, round_3, round_4));
							}
						}
						break;

					case XmlPullParser.TEXT:
						break;

					case XmlPullParser.END_TAG:

						if (xpp.getName().equals("competition")) {
							Data.put("players", Players);
						}
						break;
				}
				eventType = xpp.next();
			}

			return Data;
		}
	}

	/**
	 * Loads one round's hole XML for a tapped player, replaces the spinner in that player's detail
	 * row with a fresh hole table, then starts the chain for earlier rounds. Its parameters are
	 * the URL, the player index, the GolfPlayer and the zero-based round index, in that order.
	 */
	private class HoleDataTask extends AsyncTask<Object, Integer, String> {
		String message = null;
		/**
		 * Player index, also set by the click handler before execute, so a later tap can tell
		 * which row this task belongs to before doInBackground runs.
		 */
		int j;
		GolfPlayer player;
		/**
		 * Zero-based index of the round being loaded; the header text and score keys use nextRound
		 * + 1.
		 */
		int nextRound;

		@Override
		protected String doInBackground(Object... params) {
			String url = (String) params[0];
			j = (int) params[1];
			player = (GolfPlayer) params[2];
			nextRound = (int) params[3];
			String responseResult = null;
			HttpURLConnection conn = null;

			if (!isCancelled()) {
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

					if (status != HttpURLConnection.HTTP_OK) {
						message = "server error : " + status;
						return responseResult = null;
					}

					InputStream instream = conn.getInputStream();

					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					byte[] byteBuffer = new byte[1024];

					int nLength;
					while ((nLength = instream.read(byteBuffer, 0, byteBuffer.length)) != -1) {
						baos.write(byteBuffer, 0, nLength);
					}

					byte[] byteData = baos.toByteArray();
					responseResult = new String(byteData);

					if (instream != null) {
						instream.close();
					}
				} catch (SocketTimeoutException ste) {
					ste.printStackTrace();
					message = "Timeout Error";
				} catch (IOException ioe) {
					ioe.printStackTrace();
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
			super.onCancelled();
		}

		@Override
		protected void onProgressUpdate(Integer... progress) {
			super.onProgressUpdate(progress);
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			try {
				HashMap<String, Object> rounds = new HashMap<String, Object>();
				// Parsing comes before the detail row is cleared, so a parse failure leaves the
				// spinner in place and shows a toast.
				rounds = xmlRoundParsing(result);

				((LinearLayout) getActivity().findViewById(j)).removeAllViews();

				// Kept in the fragment field so the following MoreHoleDataTask appends its rows to
				// this same table.
				holeView = View.inflate(getActivity(), R.layout.golf_hole_table, null);
				TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT,
						TableRow.LayoutParams.WRAP_CONTENT);
				// Spans the same 9 cells as the player row.
				params.span = 9;
				holeView.setLayoutParams(params);

				TableLayout header = (TableLayout) holeView.findViewById(R.id.header);

				TableRow headerRow = new TableRow(getActivity());
				headerRow.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
				headerRow.setGravity(Gravity.CENTER_VERTICAL);
				headerRow.setBackgroundResource(R.drawable.content_bottom_line_t);
				TextView ROUND = new TextView(getActivity());
				ROUND.setGravity(Gravity.CENTER);
				// Header shows the one-based round, so nextRound 3 gives "R4".
				ROUND.setText("R" + (nextRound + 1));
				ROUND.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
				ROUND.setTextColor(getResources().getColor(R.color.table_header_title));
				headerRow.addView(ROUND);
				header.addView(headerRow);

				TableLayout body = (TableLayout) holeView.findViewById(R.id.body);

				// Inside this loop j is the row index and hides the player index field. Rows from
				// index 1 on get the par of hole k + 1 in cell k; a hole number missing from the
				// XML makes get return null and toString throw, which is reported as a parsing
				// error.
				for (int j = 1; j < body.getChildCount(); j++) {

					TableRow row = (TableRow) body.getChildAt(j);

					for (int k = 0; k < row.getChildCount(); k++) {

						TextView field = (TextView) row.getChildAt(k);
						field.setText(rounds.get(String.valueOf(k + 1)).toString());
						field.setTextColor(getResources().getColor(R.color.table_header_title));
					}
				}

				TableRow bodyRow = new TableRow(getActivity());
				bodyRow.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
				bodyRow.setGravity(Gravity.CENTER_VERTICAL);
				bodyRow.setBackgroundResource(R.drawable.content_bottom_line_t);

				// Always 18 cells, looked up by keys of the form round_hole; round index 3 and i 0
				// look up "4_1", and holes with no stored value show "-".
				for (int i = 0; i < 18; i++) {

					TextView SCORE = new TextView(getActivity());
					SCORE.setGravity(Gravity.CENTER);
					if (rounds.get(String.valueOf(nextRound + 1 + "_" + (i + 1))) != null) {
						SCORE.setText(rounds.get(String.valueOf(nextRound + 1 + "_" + (i + 1))).toString());
					} else {
						SCORE.setText("-");
					}
					SCORE.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
					bodyRow.addView(SCORE);
				}
				body.addView(bodyRow);

				// Chains to the round below: the check pairs nextRound with the flag of that same
				// round number. From round 4 (nextRound 3) with round 3 played, it loads round 3
				// with index 2; a round that is not flagged ends the chain even if earlier rounds
				// are, and index 0 matches no branch. j here is the player index field again.
				if (player.isRound_4() && nextRound == 4) {

					moreHoleDataTask = new MoreHoleDataTask();
					moreHoleDataTask.execute("http://data.scoreboard.example/app/get_xml.php?seq=" + seq + "&section=round4", j, player,
							3);
				} else if (player.isRound_3() && nextRound == 3) {

					moreHoleDataTask = new MoreHoleDataTask();
					moreHoleDataTask.execute("http://data.scoreboard.example/app/get_xml.php?seq=" + seq + "&section=round3", j, player,
							2);
				} else if (player.isRound_2() && nextRound == 2) {

					moreHoleDataTask = new MoreHoleDataTask();
					moreHoleDataTask.execute("http://data.scoreboard.example/app/get_xml.php?seq=" + seq + "&section=round2", j, player,
							1);
				} else if (player.isRound_1() && nextRound == 1) {

					moreHoleDataTask = new MoreHoleDataTask();
					moreHoleDataTask.execute("http://data.scoreboard.example/app/get_xml.php?seq=" + seq + "&section=round1", j, player,
							0);
				}
				HorizontalScrollView sc = (HorizontalScrollView) holeView.findViewById(R.id.mScrollView);

				// Keeps sideways drags on the hole table from being taken by its parent: a move
				// more horizontal than vertical stops the parent from intercepting, a more
				// vertical one allows it, and lifting the finger allows it again. A drag from
				// (100, 200) to (160, 215) has dX 60 and dY 15, so the parent is kept out.
				// Returning false leaves the scroll view's own handling in place.
				sc.setOnTouchListener(new View.OnTouchListener() {
					private float firstTouchX = 0.0f;
					private float firstTouchY = 0.0f;
					private float lastTouchX = 0.0f;
					private float lastTouchY = 0.0f;
					private int activePointerID;

					@Override
					public boolean onTouch(View v, MotionEvent event) {
						switch (event.getAction()) {
							case MotionEvent.ACTION_DOWN:
								final float x = event.getX();
								final float y = event.getY();

								firstTouchX = x;
								firstTouchY = y;

								// Save the ID of this pointer.
								activePointerID = event.getPointerId(0);
								break;

							case MotionEvent.ACTION_MOVE:

								// An index of -1 means the pointer saved at ACTION_DOWN is not in
								// this event, so the move is ignored.
								final int pointerIndex = event.findPointerIndex(activePointerID);
								if (pointerIndex == -1) {
									break;
								}

								lastTouchX = event.getX(pointerIndex);
								lastTouchY = event.getY(pointerIndex);

								float dX = lastTouchX - firstTouchX;
								float dY = lastTouchY - firstTouchY;

								if ((firstTouchX + 10 != event.getX(pointerIndex)) || (firstTouchY + 10 != event.getY(pointerIndex))) {
									if (Math.abs(dX) > Math.abs(dY)) {

										v.getParent().requestDisallowInterceptTouchEvent(true);
									} else {

										v.getParent().requestDisallowInterceptTouchEvent(false);
									}
								}
								break;

							case MotionEvent.ACTION_UP:
								v.getParent().requestDisallowInterceptTouchEvent(false);
								break;

							case MotionEvent.ACTION_CANCEL:
								break;

							case MotionEvent.ACTION_OUTSIDE:
								break;

							case MotionEvent.ACTION_POINTER_DOWN:
								break;

							case MotionEvent.ACTION_POINTER_UP:
								break;
						}
						return false;
					}
				});
				((LinearLayout) getActivity().findViewById(j)).addView(holeView);
			} catch (Exception e) {
				e.printStackTrace();
				if (message == null)
					message = "Data Parsing Error";
			}
			if (message != null && getActivity() != null) {
				Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
			}
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		/**
		 * Builds one map with two kinds of keys: the bare hole number holds that hole's par, and
		 * round_hole holds the tapped player's score, such as "4_7". Scores attach to the hole
		 * element read most recently, starting at hole 1 if none has been seen yet.
		 */
		private HashMap<String, Object> xmlRoundParsing(String input) throws Exception {

			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser xpp = factory.newPullParser();

			xpp.setInput(new StringReader(input));
			int eventType = xpp.getEventType();
			HashMap<String, Object> Data = new HashMap<String, Object>();
			String hole_nr = "1";
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
					case XmlPullParser.START_DOCUMENT:
						break;

					case XmlPullParser.START_TAG:
						if (xpp.getName().equals("hole")) {
							hole_nr = xpp.getAttributeValue(null, "hole_nr");
							// par of the hole, keyed by hole number
							Data.put(hole_nr, xpp.getAttributeValue(null, "par"));
						} else if (xpp.getName().equals("competitor_hole")) {

							// An element without people_id stores "-" for the current hole; a
							// later element of the tapped player for the same hole overwrites it.
							if (xpp.getAttributeValue(null, "people_id") == null) {
								Data.put((nextRound + 1) + "_" + hole_nr, "-");
							} else if (player.getPeople_id().equals(xpp.getAttributeValue(null, "people_id"))) {

								// An empty or missing score is stored as "-", the same text shown
								// for holes with no entry.
								if (xpp.getAttributeValue(null, "score") != null
										&& !xpp.getAttributeValue(null, "score").equals("")) {
									Data.put((nextRound + 1) + "_" + hole_nr, xpp.getAttributeValue(null, "score"));
								} else {
									Data.put((nextRound + 1) + "_" + hole_nr, "-");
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
			return Data;
		}

	}

	/**
	 * Loads an earlier round for the same player and appends a header row and an 18-hole score row
	 * to holeView, then starts the next earlier round by the same rule HoleDataTask uses. It does
	 * not touch the detail row or the par rows.
	 */
	private class MoreHoleDataTask extends AsyncTask<Object, Integer, String> {
		String message = null;
		int j;
		GolfPlayer player;
		int nextRound;

		@Override
		protected String doInBackground(Object... params) {
			String url = (String) params[0];

			j = (int) params[1];
			player = (GolfPlayer) params[2];
			nextRound = (int) params[3];

			String responseResult = null;
			HttpURLConnection conn = null;

			if (!isCancelled()) {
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
					if (status != HttpURLConnection.HTTP_OK) {
						message = "server error : " + status;
						return responseResult = null;
					}

					InputStream instream = conn.getInputStream();

					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					byte[] byteBuffer = new byte[1024];

					int nLength;
					while ((nLength = instream.read(byteBuffer, 0, byteBuffer.length)) != -1) {
						baos.write(byteBuffer, 0, nLength);
					}

					byte[] byteData = baos.toByteArray();
					responseResult = new String(byteData);

					if (instream != null) {
						instream.close();
					}
				} catch (SocketTimeoutException ste) {
					ste.printStackTrace();
					message = "Timeout Error";
				} catch (IOException ioe) {
					ioe.printStackTrace();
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
			super.onCancelled();
		}

		@Override
		protected void onProgressUpdate(Integer... progress) {
			super.onProgressUpdate(progress);
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			try {
				HashMap<String, Object> rounds = new HashMap<String, Object>();
				rounds = xmlRoundParsing(result);

				// Uses holeView from the HoleDataTask that started this chain, so both tables grow
				// by one row per round, in descending round order.
				TableLayout header = (TableLayout) holeView.findViewById(R.id.header);

				TableRow headerRow = new TableRow(getActivity());
				headerRow.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
				headerRow.setGravity(Gravity.CENTER_VERTICAL);
				headerRow.setBackgroundResource(R.drawable.content_bottom_line_t);
				TextView ROUND = new TextView(getActivity());
				ROUND.setGravity(Gravity.CENTER);
				ROUND.setText("R" + (nextRound + 1));
				ROUND.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
				ROUND.setTextColor(getResources().getColor(R.color.table_header_title));
				headerRow.addView(ROUND);
				header.addView(headerRow);

				TableLayout body = (TableLayout) holeView.findViewById(R.id.body);

				TableRow bodyRow = new TableRow(getActivity());
				bodyRow.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
				bodyRow.setGravity(Gravity.CENTER_VERTICAL);
				bodyRow.setBackgroundResource(R.drawable.content_bottom_line_t);

				for (int i = 0; i < 18; i++) {

					TextView SCORE = new TextView(getActivity());
					SCORE.setGravity(Gravity.CENTER);
					if (rounds.get(String.valueOf(nextRound + 1 + "_" + (i + 1))) != null) {
						SCORE.setText(String.valueOf(rounds.get(nextRound + 1 + "_" + (i + 1)).toString()));
					} else {
						SCORE.setText("-");
					}
					SCORE.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
					bodyRow.addView(SCORE);
				}
				body.addView(bodyRow);

				// Each link creates and runs the next one itself, so the field names the newest
				// link, which is the one a row tap cancels.
				if (player.isRound_4() && nextRound == 4) {

					moreHoleDataTask = new MoreHoleDataTask();
					moreHoleDataTask.execute("http://data.scoreboard.example/app/get_xml.php?seq=" + seq + "&section=round4", j, player,
							3);
				} else if (player.isRound_3() && nextRound == 3) {

					moreHoleDataTask = new MoreHoleDataTask();
					moreHoleDataTask.execute("http://data.scoreboard.example/app/get_xml.php?seq=" + seq + "&section=round3", j, player,
							2);
				} else if (player.isRound_2() && nextRound == 2) {

					moreHoleDataTask = new MoreHoleDataTask();
					moreHoleDataTask.execute("http://data.scoreboard.example/app/get_xml.php?seq=" + seq + "&section=round2", j, player,
							1);
				} else if (player.isRound_1() && nextRound == 1) {

					moreHoleDataTask = new MoreHoleDataTask();
					moreHoleDataTask.execute("http://data.scoreboard.example/app/get_xml.php?seq=" + seq + "&section=round1", j, player,
							0);
				}

			} catch (Exception e) {
				e.printStackTrace();
				if (message == null)
					message = "Data Parsing Error";
			}
			if (message != null && getActivity() != null) {
				Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
			}
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		/**
		 * Same as HoleDataTask's parser but stores no par values, and competitor_hole elements
		 * without people_id are skipped, because equals with null returns false.
		 */
		private HashMap<String, Object> xmlRoundParsing(String input) throws Exception {

			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser xpp = factory.newPullParser();

			xpp.setInput(new StringReader(input));
			int eventType = xpp.getEventType();
			HashMap<String, Object> Data = new HashMap<String, Object>();
			String hole_nr = "1";
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
					case XmlPullParser.START_DOCUMENT:
						break;

					case XmlPullParser.START_TAG:
						if (xpp.getName().equals("hole")) {
							hole_nr = xpp.getAttributeValue(null, "hole_nr");
						} else if (xpp.getName().equals("competitor_hole")) {
							if (player.getPeople_id().equals(xpp.getAttributeValue(null, "people_id"))) {
								if (xpp.getAttributeValue(null, "score") != null
										&& !xpp.getAttributeValue(null, "score").equals("")) {
									Data.put((nextRound + 1) + "_" + hole_nr, xpp.getAttributeValue(null, "score"));
								} else {
									Data.put((nextRound + 1) + "_" + hole_nr, "-");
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
			return Data;
		}

	}

}
