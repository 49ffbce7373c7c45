package com.prinorio;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.prinorio.model.LiveScoreDetailItem;
import com.prinorio.model.statisticsSoccer;
import com.prinorio.utill.Utills;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GameInfoFragment extends Fragment implements View.OnClickListener {
	private TextView awayPitcherTitle, homePitcherTitle;
	private TextView awayPitcherStat, homePitcherStat;

	private Context mContext;
	
	private LiveScoreDetailItem boxData;

	private ProgressBar indicator;
	
	private SharedPreferences prfs;
	
	private LinearLayout baseballResultContain;
	private RelativeLayout baseballContain;
	
	private String localLanguage;

	private String responseResult;

	private class PitcherAyncTask extends AsyncTask<String, Integer, String> {
		String message = null;

		@Override
		protected String doInBackground(String... params) {

			int responseCode = 0;
			String responseResult = null;

			String URL = params[0];

			// A task cancelled before it starts returns null without opening a connection.
			if (!isCancelled()) {

				HttpURLConnection conn = null;

				try {
					URL dataDownloadURL = new URL(URL.trim());
					// http.keepAlive is a JVM-wide property, so setting it affects every later
					// HttpURLConnection in the process.
					System.setProperty("http.keepAlive", "false");

					conn = (HttpURLConnection) dataDownloadURL.openConnection();
					conn.setDoInput(true);
					conn.setUseCaches(false);
					conn.setRequestMethod("GET");
					conn.setRequestProperty("Cache-Control", "no-cache");
					conn.setRequestProperty("Accept", "application/json");

					// A non-200 status returns null with a message, so onPostExecute only shows
					// the toast.
					if((responseCode = conn.getResponseCode()) != HttpURLConnection.HTTP_OK)
					{
						message = "server error : "+responseCode;
						return responseResult;
					}
					InputStream instream = conn.getInputStream();

					ByteArrayOutputStream baos = new ByteArrayOutputStream();

					byte[] byteBuffer = new byte[1024];
					byte[] byteData = null;
					int nLength;

					while ((nLength = instream.read(byteBuffer, 0, byteBuffer.length)) != -1) {
						baos.write(byteBuffer, 0, nLength);
					}

					byteData = baos.toByteArray();

					// Bytes are decoded with the platform default charset.
					responseResult = new String(byteData);

					if (instream != null) {
						instream.close();
					}

				} catch (SocketTimeoutException e) {
					message = "Timeout Error";
					e.printStackTrace();

				} catch (IOException e) {
					message = "Network Error";
					e.printStackTrace();

				} catch (Exception e) {
					message = "Network Error";
					e.printStackTrace();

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
			// onPostExecute does not run after cancellation, so the indicator is hidden here
			// instead.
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

			// A null result means a network error or cancellation, and the pitcher views keep
			// their previous visibility.
			if (result != null) {           

				try {
					statisticsSoccer parseData = jsonBaseBallParsing(result);

					if(Utills.isKorea(localLanguage))
					{
						if(parseData.getStatistics().get("home") != null)
						{
							// Either side alone having data is enough to move the container below
							// bs_result and show the result area. That is why this block repeats
							// in the away branch.
							baseballContain.setPadding(0, 0, 0, 0);
							RelativeLayout.LayoutParams prms = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
							prms.addRule(RelativeLayout.BELOW, R.id.bs_result);
							baseballContain.setLayoutParams(prms);

							baseballResultContain.setVisibility(View.VISIBLE);
							homePitcherTitle.setVisibility(View.VISIBLE);
							homePitcherStat.setVisibility(View.VISIBLE);

							// The Korean format splits on the ◎ marker with limit -1, so trailing
							// empty parts are kept. Part 0 is the title with ▶ removed. Part 1 is
							// the stat text, whose newlines become <br /> because Html.fromHtml
							// collapses them. For example, "▶Kim◎3 IP\n2 K" gives the title "Kim"
							// and the stat "3 IP<br />2 K".
							String [] home = new String((String) parseData.getStatistics().get("home")).split("\\\u25ce", -1);

							if(home.length > 0)
							{
								homePitcherTitle.setText(Html.fromHtml(home[0].replace("\u25b6", "")));
							}

							if(home.length > 1)
							{
								homePitcherStat.setText(Html.fromHtml(home[1].replace("\n", "<br />")));
							}
							
						}

						if(parseData.getStatistics().get("away") != null)
						{
							baseballContain.setPadding(0, 0, 0, 0);
							RelativeLayout.LayoutParams prms = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
							prms.addRule(RelativeLayout.BELOW, R.id.bs_result);
							baseballContain.setLayoutParams(prms);

							baseballResultContain.setVisibility(View.VISIBLE);

							awayPitcherTitle.setVisibility(View.VISIBLE);
							awayPitcherStat.setVisibility(View.VISIBLE);

							String[] away = new String((String) parseData.getStatistics().get("away")).split("\\\u25ce", -1);
							
							if(away.length > 0)
							{
								awayPitcherTitle.setText(Html.fromHtml(away[0].replace("\u25b6", "")));
							}

							if(away.length > 1)
							{
								awayPitcherStat.setText(Html.fromHtml(away[1].replace("\n", "<br />")));
							}
						}

					}
					else
					{
						if(parseData.getStatistics().get("home") != null)
						{
							baseballContain.setPadding(0, 0, 0, 0);
							RelativeLayout.LayoutParams prms = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
							prms.addRule(RelativeLayout.BELOW, R.id.bs_result);
							baseballContain.setLayoutParams(prms);

							baseballResultContain.setVisibility(View.VISIBLE);
							homePitcherTitle.setVisibility(View.VISIBLE);
							homePitcherStat.setVisibility(View.VISIBLE);

							// Other locales split on single spaces. Parts 0 and 1 form the bold
							// name, part 2 is "wins-losses" and part 3 is the ERA. For example,
							// "John Smith 5-3 2.45" yields the formatted win 5, loss 3 and ERA
							// 2.45.
							String [] home = new String((String) parseData.getStatistics().get("home")).split("\\ ", -1);

							String record = "";

							if(home.length > 2)
							{
								// Limit -1 keeps empty fields, so "-3" splits into ["", "3"] and
								// the win count falls back to "0".
								String [] r_w_l = new String(home[2]).split("\\-", -1);

								if(!r_w_l[0].equals(""))
								{
									record = String.format(getResources().getString(R.string.pitcher_record_win), r_w_l[0]) + "-";
								}
								else
								{
									record = String.format(getResources().getString(R.string.pitcher_record_win), "0") + "-";
								}

								if(!r_w_l[1].equals(""))
								{
									record += String.format(getResources().getString(R.string.pitcher_record_lose), r_w_l[1]) + ", ";
								}
								else
								{
									record += String.format(getResources().getString(R.string.pitcher_record_lose), "0") + ", ";
								}
							}

							if(home.length > 3)
							{
								record += String.format(getResources().getString(R.string.pitcher_record_era), home[3]);
							}
							else
							{
								// Without a fourth part the ERA shows as "0.00". With two parts or
								// fewer the record holds only the ERA text.
								record += String.format(getResources().getString(R.string.pitcher_record_era), "0.00");
							}

							homePitcherTitle.setText(Html.fromHtml(boxData.getHomeTeamFullName() + " : <b>"+home[0] + " " + home[1] + "</b>"));
							homePitcherStat.setText(record);
						}

						if(parseData.getStatistics().get("away") != null)
						{
							baseballContain.setPadding(0, 0, 0, 0);
							RelativeLayout.LayoutParams prms = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
							prms.addRule(RelativeLayout.BELOW, R.id.bs_result);
							baseballContain.setLayoutParams(prms);

							baseballResultContain.setVisibility(View.VISIBLE);
							awayPitcherTitle.setVisibility(View.VISIBLE);
							awayPitcherStat.setVisibility(View.VISIBLE);

							String [] away = new String((String) parseData.getStatistics().get("away")).split("\\ ", -1);

							String record = "";

							if(away.length > 2)
							{
								String [] r_w_l = new String(away[2]).split("\\-", -1);

								if(!r_w_l[0].equals(""))
								{
									record = String.format(getResources().getString(R.string.pitcher_record_win), r_w_l[0]) + "-";
								}
								else
								{
									record = String.format(getResources().getString(R.string.pitcher_record_win), "0") + "-";
								}

								if(!r_w_l[1].equals(""))
								{
									record += String.format(getResources().getString(R.string.pitcher_record_lose), r_w_l[1]) + ", ";
								}
								else
								{
									record += String.format(getResources().getString(R.string.pitcher_record_lose), "0") + ", ";
								}
							}

							if(away.length > 3)
							{
								record += String.format(getResources().getString(R.string.pitcher_record_era), away[3]);
							}
							else
							{
								record += String.format(getResources().getString(R.string.pitcher_record_era), "0.00");
							}

							awayPitcherTitle.setText(Html.fromHtml(boxData.getAwayTeamFullName() + " : <b>"+away[0] + " " + away[1] + "</b>"));

							awayPitcherStat.setText(record);
						}
					}

				} catch (JSONException e) {
					message = "Data Parsing Error";
					e.printStackTrace();

				} catch (Exception e) {
					// Other exceptions leave message unset, so no toast appears for them.
					e.printStackTrace();
				}
			}

			if(message != null && message.length() > 0)
			{
				// getActivity() is null once the fragment is detached, and Toast needs a context.
				if(getActivity() != null){

					Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();

				}
			}
		}

		@Override
		protected void onPreExecute() {
			indicator.setVisibility(View.VISIBLE);
			super.onPreExecute();
		}

		/**
		 * Only "home" and "away" are copied. A missing key stays absent, so get() returns null and
		 * that side is skipped.
		 */
		private statisticsSoccer jsonBaseBallParsing(String data)
				throws JSONException {
			JSONObject json = new JSONObject(data);

			HashMap<String, String> statistics = new HashMap<>();

			try {
				if(json.has("home"))
					statistics.put("home", json.getString("home"));

				if(json.has("away"))
					statistics.put("away", json.getString("away"));

			} catch (Exception e) {
				e.printStackTrace();
			}

			statisticsSoccer returnData = new statisticsSoccer(statistics);
			return returnData;
		}
	}

	/**
	 * what 2000 carries a vote result, 3000 a vote check and 1000 a server error.
	 */
	private class IncomingHandlerCallback implements Handler.Callback {

		@Override
		public boolean handleMessage(Message msg) {

				switch (msg.what) {

				// vote result
				case 2000:

					try {
						// This reads the fragment's responseResult field, not the task's local
						// variable of the same name.
						JSONObject json = new JSONObject(responseResult);
						
						if(json.has("code"))
						{
							// "00" marks success. Any other code only shows "msg" when present.
							if(json.getString("code").equals("00"))
							{
								// Counts and ratios missing from the response stay 0, and a
								// missing vote stays an empty string.
								double away = 0, draw = 0, home = 0, away_r = 0, draw_r = 0, home_r = 0;
								String my_vote = "";
								
								
								if(json.has("A"))
									away = json.getDouble("A");
								
								if(json.has("D"))
									draw = json.getDouble("D");
								
								if(json.has("H"))
									home = json.getDouble("H");
								
								if(json.has("A_R"))
									away_r = json.getDouble("A_R");
								
								if(json.has("D_R"))
									draw_r = json.getDouble("D_R");
								
								if(json.has("H_R"))
									home_r = json.getDouble("H_R");
								
								if(json.has("vote"))
									my_vote = json.getString("vote");
								
								addVoteResultView(away, draw, home, my_vote, away_r, draw_r, home_r);
							}
							else
							{
								if(json.has("msg"))
								{
									Toast.makeText(mContext, "" + json.getString("msg"),
											Toast.LENGTH_SHORT).show();
								}
							}
						}
						
					} catch (JSONException e) {
						e.printStackTrace();
					}

					break;

				// vote check
				case 3000:
					try {
						JSONObject json = new JSONObject(responseResult);
						
						if(json.has("code"))
						{
							if(json.getString("code").equals("00"))
							{
								if(json.has("data"))
								{
									// If "data" is present but any of these keys is missing,
									// getInt throws. The catch below then skips addVoteResultView
									// for this message.
									SharedPreferences.Editor editor = prfs.edit();
									editor.putInt("last_ticket_count", json.getJSONObject("data").getInt("last_ticket_count"));
									editor.putInt("level", json.getJSONObject("data").getInt("level"));
									editor.putInt("exp", json.getJSONObject("data").getInt("exp"));
									editor.putInt("max_exp", json.getJSONObject("data").getInt("max_exp"));
									editor.putString("last_use_ticket_date", json.getJSONObject("data").getString("last_use_ticket_date"));

									// commit() writes synchronously on the handler's thread.
									editor.commit();
								}

								double away = 0, draw = 0, home = 0, away_r = 0, draw_r = 0, home_r = 0;
								String my_vote = "";


								if(json.has("A"))
									away = json.getDouble("A");

								if(json.has("D"))
									draw = json.getDouble("D");

								if(json.has("H"))
									home = json.getDouble("H");

								if(json.has("A_R"))
									away_r = json.getDouble("A_R");

								if(json.has("D_R"))
									draw_r = json.getDouble("D_R");

								if(json.has("H_R"))
									home_r = json.getDouble("H_R");

								if(json.has("vote"))
									my_vote = json.getString("vote");

								if(msg.arg1 == 1)
								{
									addVoteResultView(away, draw, home, my_vote, away_r, draw_r, home_r);
								}
								else
								{
									addVoteResultView(away, draw, home, my_vote, away_r, draw_r, home_r);
								}

							}
							else
							{
								if(json.has("msg"))
									Toast.makeText(mContext, "" + json.getString("msg"),
											Toast.LENGTH_SHORT).show();
								
								// On a non-"00" code, any server msg is shown and the vote check
								// is requested again.
								getVoteCheck();
							}
						}
						
						
					} catch (JSONException e) {
						e.printStackTrace();
					}

					break;

					// server error
					case 1000:
						Toast.makeText(mContext, "error", Toast.LENGTH_SHORT).show();

						break;
				}

			// Returns true for every what value, unknown ones included, so the message counts as
			// handled.
			return true;
		}

	}
	
}
