package com.prinorio;

import android.os.AsyncTask;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.prinorio.model.FootballPlayer;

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

public class FootballLineUpFragment extends Fragment implements View.OnClickListener{
	private ProgressBar indicator;
	private LinearLayout homeInjuredLineUpContain;
	private LinearLayout awayInjuredLineUpContain;
	private String gameDate;
	private TextView injuredTitle;

	private class LineUpAyncTask extends AsyncTask<String, Integer, String>
	{
		/**
		 * The four lists are created once, so events from every match on the same UTC day
		 * accumulate in them; the map stays empty unless a lineups end tag follows such a match.
		 */
		private HashMap<String, ArrayList<FootballPlayer>> xmlLineUpParsing(String result) throws Exception {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser xpp = factory.newPullParser();
			xpp.setInput(new StringReader(result));
			int eventType = xpp.getEventType();

			HashMap<String, ArrayList<FootballPlayer>> lineup = new HashMap<String, ArrayList<FootballPlayer>>();
			ArrayList<FootballPlayer> homeData = new ArrayList<FootballPlayer>();
			ArrayList<FootballPlayer> homebench = new ArrayList<FootballPlayer>();
			ArrayList<FootballPlayer> awayData = new ArrayList<FootballPlayer>();
			ArrayList<FootballPlayer> awaybench = new ArrayList<FootballPlayer>();

			String team_A_id = "";
			String date_utc = "";
			// The game date is stored in Korean time; shift it back 9 hours to compare with the feed's UTC date
			GregorianCalendar cal = new GregorianCalendar();
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREAN);
			// A gameDate not in this pattern throws a ParseException out of the method.
			Date date = format.parse(gameDate);
			cal.setTime(date);
			// A kickoff at 02:30 becomes 17:30 of the previous day, so the compared day changes
			// for early games.
			cal.add(Calendar.HOUR, -9);
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREAN);
			String convert_london_time = sdf.format(cal.getTime());

			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
					case XmlPullParser.END_DOCUMENT:
						break;
					case XmlPullParser.START_TAG:
						if (xpp.getName().equals("match")) {
							team_A_id = xpp.getAttributeValue(null, "team_A_id");
							date_utc = xpp.getAttributeValue(null, "date_utc");
							// The loop calls next() again at the bottom, so the event right after
							// the match start tag is never examined.
							xpp.next();
						} else if (xpp.getName().equals("event")) {
							if(date_utc.equals(convert_london_time)){
								// A missing code or team_id attribute makes getAttributeValue
								// return null and this throws. Code L goes to the lineup lists,
								// SUB to the bench lists; any team_id other than team_A_id counts
								// as away.
								if(xpp.getAttributeValue(null, "code").equals("L")){
									if(xpp.getAttributeValue(null, "team_id").equals(team_A_id)){
										homeData.add(new FootballPlayer(xpp.getAttributeValue(null, "person"), xpp.getAttributeValue(null, "shirtnumber")));
									}else{
										awayData.add(new FootballPlayer(xpp.getAttributeValue(null, "person"), xpp.getAttributeValue(null, "shirtnumber")));
									}
								}

								if(xpp.getAttributeValue(null, "code").equals("SUB")){
									if(xpp.getAttributeValue(null, "team_id").equals(team_A_id)){
										homebench.add(new FootballPlayer(xpp.getAttributeValue(null, "person"), xpp.getAttributeValue(null, "shirtnumber")));
									}else{
										awaybench.add(new FootballPlayer(xpp.getAttributeValue(null, "person"), xpp.getAttributeValue(null, "shirtnumber")));
									}
								}
							}
						}
						break;
					case XmlPullParser.TEXT:
						break;
					case XmlPullParser.END_TAG:
						// Each later lineups end tag puts the same list objects again, so the keys
						// never hold separate copies.
						if(xpp.getName().equals("lineups")){
							if(date_utc.equals(convert_london_time)){
								lineup.put("home",homeData);
								lineup.put("away", awayData);
								lineup.put("home_bench",homebench);
								lineup.put("away_bench", awaybench);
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
	 * Fetches JSON whose home and away values are XML strings listing person elements.
	 */
	private class InjuredAyncTask extends AsyncTask<String, Integer, String>
	{
		String message=null;

		@Override
		protected String doInBackground(String... urls) {
			String data = urls[0];
			String result = null;
			URL url = null;
			HttpURLConnection con = null;

			// Once cancelled, AsyncTask calls onCancelled instead of onPostExecute.
			if(isCancelled()) return result;

			try{

				final String serviceUrl = data.trim();
				url = new URL(serviceUrl);
				// Set before opening so this connection is not pooled for reuse.
				System.setProperty("http.keepAlive", "false");
				con = (HttpURLConnection) url.openConnection();

				con.setDoInput(true);

				con.setUseCaches(false);

				con.setRequestMethod("GET");
				con.setRequestProperty("Cache-Control", "no-cache");
				con.setRequestProperty("Accept", "application/json");

				// This sends the request; a non-200 status leaves result null and only sets the
				// message.
				int status = con.getResponseCode();

				if(status!=200){
					message = "server error : " + String.valueOf(status);
				}else{
					InputStream instream = con.getInputStream();

					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					byte[] byteBuffer = new byte[1024];
					byte[] byteData = null;
					int nLength = 0;
					// The whole body is kept in memory, read in 1024-byte chunks until end of
					// stream.
					while((nLength = instream.read(byteBuffer, 0, byteBuffer.length)) != -1) {
						baos.write(byteBuffer, 0, nLength);
					}
					byteData = baos.toByteArray();

					result = new String(byteData);
					if(instream != null){
						instream.close();
					}
				}

			}catch (SocketTimeoutException e) {
				e.printStackTrace();
				message = "Timeout Error";
			}catch (IOException e) {
				e.printStackTrace();
				message = "Network Error";
			}catch(Exception e){
				e.printStackTrace();
				message = "Network Error";
			}finally{
				try{
					con.disconnect();
					System.setProperty("http.keepAlive", "false");
				}catch(Exception e){
					e.printStackTrace();
				}
			}

			// Null on any failure, with message holding the reason shown later as a toast.
			return result;
		}

		/**
		 * Collects the name of every person start tag at any depth, in document order; a person
		 * without a name is skipped.
		 */
		private ArrayList<String> xmlInjuredParsing(String result) throws Exception {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser xpp = factory.newPullParser();
			xpp.setInput(new StringReader(result));
			int eventType = xpp.getEventType();

			ArrayList<String> injuredData = new ArrayList<String>();

			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
					case XmlPullParser.START_TAG:
						if(xpp.getName().equals("person") && xpp.getAttributeValue(null, "name")!=null){
							injuredData.add(xpp.getAttributeValue(null, "name"));
						}
						break;
					default:
						break;
				}
				eventType = xpp.next();
			}
			return injuredData;
		}

		/**
		 * Malformed JSON throws; a missing key is simply left out of the map.
		 */
		private HashMap<String,String>  jsonParsing(String result) throws JSONException {

			JSONObject json = new JSONObject(result);

			HashMap<String,String> injured = new HashMap<String,String>();
			try{
				if(json.has("home")){
					injured.put("home",json.getString("home"));
				}
				if(json.has("away")){
					injured.put("away",json.getString("away"));
				}

			}catch(Exception ex){
				ex.printStackTrace();
			}
			return injured;
		}

		@Override
		protected void onCancelled() {
			indicator.setVisibility(View.GONE);
			super.onCancelled();
		}
		@Override
		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
		}
		@Override
		protected void onPreExecute() {
			indicator.setVisibility(View.VISIBLE);
			super.onPreExecute();
		}
		@Override
		protected void onPostExecute(String result)
		{
			super.onPostExecute(result);
			indicator.setVisibility(View.GONE);
			try {
				HashMap<String, String> injuredData = jsonParsing(result);
				ArrayList<String> home = null;
				ArrayList<String> away = null;


				if(injuredData.get("home")!=null){
					home = xmlInjuredParsing(injuredData.get("home"));
					for (int i=0; i<home.size();i++) {
						TextView person = new TextView(getActivity());
						person.setGravity(Gravity.LEFT);
						person.setText(home.get(i));
						person.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
						homeInjuredLineUpContain.addView(person);

					}
				}

				if(injuredData.get("away")!=null){
					away = xmlInjuredParsing(injuredData.get("away"));
					for (int i=0; i<away.size();i++) {
						TextView person = new TextView(getActivity());
						person.setGravity(Gravity.LEFT);
						person.setText(away.get(i));
						person.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
						awayInjuredLineUpContain.addView(person);
					}
				}

				// The section is hidden when either key is absent from the JSON, even if the other
				// side has players, or when both lists are empty.
				if (home != null && away != null) {
					if(home.size()==0 && away.size()==0){
						injuredTitle.setVisibility(View.GONE);
						((LinearLayout)homeInjuredLineUpContain.getParent()).setVisibility(View.GONE);
					}
				}else{
					injuredTitle.setVisibility(View.GONE);
					((LinearLayout)homeInjuredLineUpContain.getParent()).setVisibility(View.GONE);
				}



			}catch (JSONException e){
				e.printStackTrace();
				message="Data Parsing Error";

			}catch(Exception e){
				e.printStackTrace();
				message="Data Parsing Error";
			}

			// The toast is skipped when the fragment is no longer attached.
			if(message!=null && getActivity()!=null){
				Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
			}


		}
	}

	private enum RecordType {
		PASS,
		RUSH,
		REC,
		DEF,
		KICK,
		RETURN
	}
}
