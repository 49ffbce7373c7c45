package com.prinorio;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import com.prinorio.model.LiveScoreDetailItem;
import com.prinorio.model.Player;
import com.prinorio.utill.Utills;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Shows the goal list of one soccer match in soccerGoalContain, built from the event feed or,
 * failing that, from boxData's score summary.
 */
public class GameInfoFragment extends Fragment implements View.OnClickListener {

	private LiveScoreDetailItem boxData;
	private LinearLayout soccerGoalContain;
	
	private String localLanguage;
	private ProgressBar indicator;
	private SharedPreferences prfs;
	private String responseResult;

	/**
	 * Downloads the URL in strings[0] on a background thread, then fills soccerGoalContain on the
	 * UI thread. message carries the error text between the two.
	 */
	private class GoalAyncTask extends AsyncTask<String, Integer, String> {
		String message = null;

		@Override
		protected String doInBackground(String... strings) {
			
			String urlString = strings[0];   
			String responseResult = null;
			 HttpURLConnection conn = null;
			if(!isCancelled()){
				try {

				    		URL dataDownloadURL;

				            	dataDownloadURL = new URL(urlString.trim());

				                // This is a JVM-wide property, so every HttpURLConnection in the
				                // process stops reusing connections, not just this one.
				                System.setProperty( "http.keepAlive", "false" );

				                conn = (HttpURLConnection) dataDownloadURL.openConnection();

				                conn.setDoInput(true);

				                conn.setUseCaches(false);

				                conn.setRequestMethod("GET");
				                
				                conn.setRequestProperty( "Cache-Control", "no-cache" );

				                conn.setRequestProperty( "Accept", "application/json" );

				            int status = conn.getResponseCode();

				            // A non-200 status returns null and leaves the text in message, which
				            // onPostExecute shows as a toast.
				            if ( status != HttpURLConnection.HTTP_OK) {

				            	 message = "server error : " + status;
				            	return responseResult;

				            }
				            InputStream instream = conn.getInputStream();

				            ByteArrayOutputStream baos = new ByteArrayOutputStream();

				            byte[] byteBuffer = new byte[1024];

				            byte[] byteData = null;

				            int nLength = 0;

				            while((nLength = instream.read(byteBuffer, 0, byteBuffer.length)) != -1) {

				                baos.write(byteBuffer, 0, nLength);

				            }

				            byteData = baos.toByteArray();

				            // The body is decoded with the platform default charset.
				            responseResult = new String(byteData);

				                if (instream != null) {
				                	
				                	instream.close();

				                }

				        } 
				            catch (SocketTimeoutException e) {
    	            	
				            e.printStackTrace();
				            message = "Timeout Error";
				            return  responseResult;
				            }
				            
				            catch (IOException e) {

								e.printStackTrace();
								message = "Network Error";
								return  responseResult;
				            }
				            
				            catch (Exception e) {

								e.printStackTrace();
								message = "Network Error";
								return  responseResult;
				            	
				            }
				            finally {
				                try {
				                    
				                    // conn is still null if the URL could not be built. The
				                    // resulting exception is swallowed by this inner catch.
				                    conn.disconnect(); 
				                    
				                    System.setProperty( "http.keepAlive", "false" );
				                    
				                } catch (Exception e) {

				                    e.printStackTrace();

				                }
				            }
			}
			return responseResult;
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
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			indicator.setVisibility(View.GONE);
				try {
					 ArrayList<Player> goal = new ArrayList<Player>();
					 HashMap<String,Player> assist = new HashMap<String,Player>();
					
					 	// The response is parsed twice: once for goals, once for assists keyed by
					 	// minute. A null result, as after a network failure, makes the parse throw
					 	// into the catch below.
					 	goal = xmlGoalParsing(result);
					 	assist = xmlAssistParsing(result);	
					
						LayoutInflater mInflater = LayoutInflater.from(getActivity());
						int homeScore = 0;
						int awayScore = 0;
						
						for(int i=0; i<goal.size(); i++){
							
							View row = mInflater.inflate(R.layout.goal_row, soccerGoalContain, false);
							
							TextView homeGoalName = (TextView)row.findViewById(R.id.home_goal_name);
							TextView awayGoalName = (TextView)row.findViewById(R.id.away_goal_name);
							TextView homeGoalTime = (TextView)row.findViewById(R.id.home_goal_time);
							TextView awayGoalTime = (TextView)row.findViewById(R.id.away_goal_time);
							TextView homeAssist = (TextView)row.findViewById(R.id.home_assist);
							TextView awayAssist = (TextView)row.findViewById(R.id.away_assist);
							TextView Score = (TextView)row.findViewById(R.id.score);
							
							
							String name = goal.get(i).getName();
							String minute = goal.get(i).getMinute();
							
							// The side was passed as the last constructor argument in
							// xmlGoalParsing and is read back here through getTemp_person_id().
							if(goal.get(i).getTemp_person_id().equals("home")){
								homeGoalName.setText(name+" ");
								homeGoalTime.setText(minute+"'");
								homeAssist.setTextColor(Color.GRAY);
								// Assists are matched to goals by minute string only, not by team.
								// If two AS events share a minute, the later one has replaced the
								// earlier in the map.
								if (assist.get(minute) != null) {
									homeAssist.setVisibility(View.VISIBLE);
									homeAssist.setText(getResources().getString(R.string.assist_by)+" "+assist.get(minute).getName());
								}
								homeScore++;								
							}else{
								awayGoalName.setText(name+" ");
								awayGoalTime.setText(minute+"'");
								awayAssist.setTextColor(Color.GRAY);
								if (assist.get(minute) != null) {
									awayAssist.setVisibility(View.VISIBLE);
									awayAssist.setText(getResources().getString(R.string.assist_by)+" "+assist.get(minute).getName());
								}
								awayScore++;		
							}
							
							// Every row but the last gets the bottom divider.
							if(i<goal.size()-1){
								row.setBackgroundResource(R.drawable.content_bottom_line_t);
							}
							
							// This is the running score after this row's goal. Home, away, home
							// gives "1 - 0", "1 - 1", "2 - 1".
							Score.setText(String.valueOf(homeScore)+" - "+String.valueOf(awayScore));
							soccerGoalContain.addView(row);
							soccerGoalContain.setVisibility(View.VISIBLE);

						}
		
						// No goal events in the feed: fall back to the score summary text
						if(goal.size() == 0){
							if(boxData.getSoccerScore().length() > 0){
								ArrayList<Player> xscoreGoal = new ArrayList<Player>();
								
								String scoreContaint = new String(boxData.getSoccerScore());
								// The expected form is "home part- away part". With limit -1, a
								// text without "- " yields one element, and goalData[1] then
								// throws. That is caught below as "Data Parsing Error".
								String [] goalData = scoreContaint.split("\\- ",-1);
								String [] personTokens = new String(goalData[0]).split("\\)", -1);

								for(int k=0; k<personTokens.length; k++){
									if(personTokens[k] != null &&  personTokens[k].trim().length() > 0){
									// Each non-blank token must contain "(", or personToken[1]
									// throws. For example, "A(10), B(20)" splits on ")" into
									// "A(10", ", B(20" and "". The name ", B" loses its comma here
									// and its space at display.
									String [] personToken = new String(personTokens[k]).split("\\(", -1);
									String [] minuteTokens = new String(personToken[1]).split("\\,", -1);
									
									for(int j=0; j<minuteTokens.length; j++){
										
										String min = null;
										String red = null;
										Pattern p = Pattern.compile("[0-9]{1,3}");
										Matcher m = p.matcher(minuteTokens[j]);
										
										// The first match of [a-zA-Z]* may be empty. A token that
										// starts with a digit or a space, such as "67Red" or "
										// 80", gives red = "". Only leading letters are captured:
										// "Red 80" gives "Red".
										Pattern pe = Pattern.compile("[a-zA-Z]*");
										Matcher me = pe.matcher(minuteTokens[j]);
										if(m.find()){
											min = m.group(0);
										}
										if(min != null){
											if(me.find()){
												red = me.group(0);
											}
											xscoreGoal.add(new Player(personToken[0].replace(",", ""), "", "home", min, "", "", "","", "", "", "", "", "", "", "", "", red));
										}
									}

									}
								}
								
								String [] personTokens1 = new String(goalData[1]).split("\\)", -1);

								for(int k=0; k<personTokens1.length; k++){
									if(personTokens1[k] != null && personTokens1[k].trim().length() > 0){
									String [] personToken = new String(personTokens1[k]).split("\\(", -1);
										String [] minuteTokens = new String(personToken[1]).split("\\,", -1);	
									
									for(int j=0; j<minuteTokens.length; j++){
										String min = null;
										String red = null;
										Pattern p = Pattern.compile("[0-9]{1,3}");
										Matcher m = p.matcher(minuteTokens[j]);
										
										Pattern pe = Pattern.compile("[a-zA-Z]*");
										Matcher me = pe.matcher(minuteTokens[j]);
										if(m.find()){
											min = m.group(0);
										}
										
										if(min != null){
											if(me.find()){
												red = me.group(0);
											}
											xscoreGoal.add(new Player(personToken[0].replace(",", ""), "", "away", min, "", "", "","", "", "", "", "", "", "", "", "", red));
										}
									}
									}
								}
								
								// Collections.sort is stable, so for equal minutes home entries
								// stay ahead of away ones. parseInt cannot fail, because min
								// always holds 1–3 digits.
								Collections.sort(xscoreGoal, myComparator);
								
								for(int i=0; i<xscoreGoal.size(); i++){
										
									View row = mInflater.inflate(R.layout.goal_row, soccerGoalContain, false);
									
									TextView homeGoalName = (TextView)row.findViewById(R.id.home_goal_name);
									TextView awayGoalName = (TextView)row.findViewById(R.id.away_goal_name);
									TextView homeGoalTime = (TextView)row.findViewById(R.id.home_goal_time);
									TextView awayGoalTime = (TextView)row.findViewById(R.id.away_goal_time);
									// The variable names are crossed with the ids. A home-side
									// event is drawn through awayEventType, which is
									// R.id.home_event_type.
									ImageView homeEventType = (ImageView)row.findViewById(R.id.away_event_type);
									ImageView awayEventType = (ImageView)row.findViewById(R.id.home_event_type);
									TextView Score = (TextView)row.findViewById(R.id.score);
									
									
									String name = xscoreGoal.get(i).getName();
									String minute = xscoreGoal.get(i).getMinute();
									String event = xscoreGoal.get(i).getTemp_person_id();

									
									Score.setVisibility(View.VISIBLE);
									
									// On this path the side travels in the third constructor
									// argument and is read back with getPersonId(). The event
									// letters ride in the last argument and come back as
									// getTemp_person_id().
									if(xscoreGoal.get(i).getPersonId().equals("home")){
										homeGoalName.setText(name.trim()+" ");
										homeGoalTime.setText(minute+"'");
										if(event != null){
											// A red card gets a row with its icon and the score
											// hidden, but it does not change the tally. "Pk" and
											// any other letters count as a goal.
											if(event.trim().equals("Red")){
												awayEventType.setImageResource(R.drawable.red_card);
												awayEventType.setVisibility(View.VISIBLE);
												Score.setVisibility(View.INVISIBLE);
											}else if(event.trim().equals("Pk")){
												awayEventType.setVisibility(View.GONE);
												homeScore++;	
											}else{
												awayEventType.setVisibility(View.GONE);
												homeScore++;	
											}
										}else{
											awayEventType.setVisibility(View.GONE);
											homeScore++;	
										}
									}else{
										awayGoalName.setText(name.trim()+" ");
										awayGoalTime.setText(minute+"'");
										
										if(event != null){
											if(event.trim().equals("Red")){
												homeEventType.setImageResource(R.drawable.red_card);
												homeEventType.setVisibility(View.VISIBLE);
												Score.setVisibility(View.INVISIBLE);
											}else if(event.trim().equals("Pk")){
												homeEventType.setVisibility(View.GONE);
												awayScore++;	
											}else{
												homeEventType.setVisibility(View.GONE);
												awayScore++;	
											}
										}else{
											homeEventType.setVisibility(View.GONE);
											awayScore++;	
										}
									}
									
									
									Score.setText(String.valueOf(homeScore)+" - "+String.valueOf(awayScore));
									soccerGoalContain.addView(row);
									soccerGoalContain.setVisibility(View.VISIBLE);
									
								}
							
						}
					}
				 }
				catch(Exception ex)
				{
					ex.printStackTrace();
					message = "Data Parsing Error";
				}
				
				// A toast is shown only while the fragment is still attached to an activity.
				if(message!=null)
			if(getActivity() != null)
				{
					Toast.makeText(getActivity(),message,Toast.LENGTH_SHORT).show();	
				}
		}
		
		@Override
		protected void onPreExecute() {
			indicator.setVisibility(View.VISIBLE);
			super.onPreExecute();
		}
		
		/**
		 * Orders Player entries by numeric minute, ascending.
		 */
		private final Comparator<Player> myComparator = new Comparator<Player>() {
		    @Override
		    public int compare(Player object1, Player object2) {
		    	int object1Uid = Integer.parseInt(object1.getMinute());
		        int object2Uid = Integer.parseInt(object2.getMinute());
		        return (object1Uid > object2Uid) ? 1 : (object1Uid < object2Uid) ? -1 : 0 ;
		    }
		};
		
		private ArrayList<Player> xmlGoalParsing(String respond) throws Exception {

			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();

			factory.setNamespaceAware(true);

			XmlPullParser xpp = factory.newPullParser();

			xpp.setInput( new StringReader(respond));

			int eventType = xpp.getEventType();
			
			ArrayList<Player> goalData = new ArrayList<Player>();
			String team_A_id = new String("");
			while (eventType != XmlPullParser.END_DOCUMENT) {

				switch(eventType){

					case XmlPullParser.START_DOCUMENT:

						break;

					case XmlPullParser.START_TAG:
					
						 if ( xpp.getName().equals("match"))
						 {
							 // Events are compared with team_A_id as set by the last match tag
							 // seen. Events before any match tag compare against "" and fall to
							 // away.
							 team_A_id = xpp.getAttributeValue(null, "team_A_id");
						 }
						 else if(xpp.getName().equals("event")){

							 String country = prfs.getString("local_country",getResources().getConfiguration().locale.getCountry());
								String lang = Utills.getAPILanguageCode(localLanguage,country);
								String person;
								String person_key = "person";
								// With the "kr" API language the localized name is preferred,
								// falling back to "person" when it is absent or empty.
								if ( lang.equals("kr"))
								{
									person_key = "person_kr";
								}
								
								person = xpp.getAttributeValue(null, person_key);
								if ( person == null || person.equals(""))
								{
									person = xpp.getAttributeValue(null, "person");
								}
								 
							// An event with no code or team_id attribute throws here. That aborts
							// the whole parse before any row is added.
							if(xpp.getAttributeValue(null, "code").equals("G")  || xpp.getAttributeValue(null, "code").equals("PG") ){
								if(xpp.getAttributeValue(null, "team_id").equals(team_A_id)){
									
									goalData.add(new Player(person,
										xpp.getAttributeValue(null, "shirtnumber"),
										xpp.getAttributeValue(null, "person_id"),
										xpp.getAttributeValue(null, "minute"),
										"", "", "", "", "", "", "", "", "", "", "", "", "home"));
								}
								else{
									
									goalData.add(new Player(person,
											xpp.getAttributeValue(null, "shirtnumber"),
											xpp.getAttributeValue(null, "person_id"),
											xpp.getAttributeValue(null, "minute"),
											"", "", "", "", "", "", "", "", "", "", "", "", "away"));
								}
							}
							
							// An own goal counts for the opposing team
							if(xpp.getAttributeValue(null, "code").equals("OG")){
								if(xpp.getAttributeValue(null, "team_id").equals(team_A_id)){
									
									goalData.add(new Player(person+" (OG)",
											xpp.getAttributeValue(null, "shirtnumber"),
											xpp.getAttributeValue(null, "person_id"),
											xpp.getAttributeValue(null, "minute"),
											"", "", "", "", "", "", "", "", "", "", "", "", "away"));
								}
								else{
									
									goalData.add(new Player(person+" (OG)",
											xpp.getAttributeValue(null, "shirtnumber"),
											xpp.getAttributeValue(null, "person_id"),
											xpp.getAttributeValue(null, "minute"),
											"", "", "", "", "", "", "", "", "", "", "", "", "home"));
								}
							}
							
						 }
						

				}

				eventType = xpp.next();

			}
			
			return goalData;

		}
		
		private HashMap<String,Player> xmlAssistParsing(String respond) throws Exception {

			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();

			factory.setNamespaceAware(true);

			XmlPullParser xpp = factory.newPullParser();

			xpp.setInput( new StringReader(respond));

			int eventType = xpp.getEventType();
			
			HashMap<String,Player> assistData = new HashMap<String,Player>();
			String team_A_id = new String("");
			while (eventType != XmlPullParser.END_DOCUMENT) {

				switch(eventType){

					case XmlPullParser.START_DOCUMENT:

						break;

					case XmlPullParser.START_TAG:
					
						 if ( xpp.getName().equals("match"))
						 {
							 team_A_id = xpp.getAttributeValue(null, "team_A_id");
						 }
						 else if(xpp.getName().equals("event")){
							 String country = prfs.getString("local_country",getResources().getConfiguration().locale.getCountry());
								String lang = Utills.getAPILanguageCode(localLanguage,country);
								String person;
								String person_key = "person";
								if ( lang.equals("kr"))
								{
									person_key = "person_kr";
								}
								
								person = xpp.getAttributeValue(null, person_key);
								if ( person == null || person.equals(""))
								{
									person = xpp.getAttributeValue(null, "person");
								}
							if(xpp.getAttributeValue(null, "code").equals("AS")){
								if(xpp.getAttributeValue(null, "team_id").equals(team_A_id)){
									
									assistData.put(xpp.getAttributeValue(null, "minute"),
											new Player(person, 
													xpp.getAttributeValue(null, "shirtnumber"),
													xpp.getAttributeValue(null, "person_id"), 
													xpp.getAttributeValue(null, "minute"),
													"", "", "", "", "", "", "", "", "", "", "", "", "home"));
								}
								else {
									
									assistData.put(xpp.getAttributeValue(null, "minute"), 
											new Player(person, 
													xpp.getAttributeValue(null, "shirtnumber"),
														xpp.getAttributeValue(null, "person_id"), 
														xpp.getAttributeValue(null, "minute"),
														"", "", "", "", "", "", "", "", "", "", "", "", "away"));
								}
							}

						 }
						

				}

				eventType = xpp.next();

			}
			
			return assistData;

		}
		
	}
}
