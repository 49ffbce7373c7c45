package com.prinorio;
import android.os.AsyncTask;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import com.prinorio.model.LiveScoreDetailItem;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.HashMap;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class GameInfoFragment extends Fragment implements View.OnClickListener {
	private LiveScoreDetailItem boxData;
	private String responseResult;
	private ProgressBar indicator;
	private LinearLayout basketballTeamContain;
	private TableLayout teamStatsContain;
	/**
	 * Downloads one game's team box score on a worker thread and fills the two-column team stats
	 * table on the UI thread. The message field carries any download or parse error from the
	 * background step to onPostExecute.
	 */
	private class NBATeamRecordAyncTask extends AsyncTask<String, Integer, String> {
    	String message=null;
    	/**
    	 * Returns null on any failure and sets message, so the caller must treat a null result as
    	 * already reported. The local responseResult shadows the fragment field of the same name.
    	 */
    	protected String doInBackground(String... url) {
    		String responseResult=null;
            if (!isCancelled()) {
            	HttpURLConnection  conn = null; 
            	InputStream instream=null;
            	try {
	        		URL dataDownloadURL = new URL(url[0].trim());
	        		// Process-wide property, so it affects every HttpURLConnection opened
	        		// afterwards, not just this one.
	        		System.setProperty("http.keepAlive", "false");
	        		conn =(HttpURLConnection) dataDownloadURL.openConnection();
	        		conn.setDoInput(true);
	        		conn.setUseCaches(false);
					conn.setRequestMethod("GET");
					conn.setRequestProperty("Cache-Control", "no-cache");
					conn.setRequestProperty("Accept", "application/json");
					int resCode = conn.getResponseCode();
					if(resCode==HttpURLConnection.HTTP_OK) {
						instream = conn.getInputStream();
						ByteArrayOutputStream baos = new ByteArrayOutputStream();
	                    final byte[] byteBuffer = new byte[1024];
	                    int nLength;
	                    while ((nLength = instream.read(byteBuffer, 0, byteBuffer.length)) != -1)
	                    {
	                        baos.write(byteBuffer, 0, nLength);
	                    }
	                    final byte[] byteData = baos.toByteArray();
	                    // Decodes with the platform default charset, which is UTF-8 on Android.
	                    responseResult =new String(byteData);
	                    if(instream!=null)
	                    	instream.close();
					}
					else {
						// A non-200 response yields a null result. The finally block still runs
						// and disconnects, even though this returns from inside the try.
						message="server error : "+resCode;
						return responseResult;
					}
            	} catch (SocketTimeoutException e) {
            		e.printStackTrace();
            		message="Timeout Error";
            		return responseResult;
	    		}catch (IOException e) {
	    			e.printStackTrace();
	    			message="Network Error";
	    			return responseResult;
	    		}catch (Exception e) {
	    	    	e.printStackTrace();
	    	    	message="Network Error";
	    	    	return responseResult;
	    	    }
            	finally {
            		try {
	                    // conn is still null when the URL is malformed. The resulting
	                    // NullPointerException is swallowed by this inner catch.
	                    conn.disconnect();
	                    System.setProperty("http.keepAlive", "false");
	                } catch (Exception e) {
	                	e.printStackTrace();
	                }
            	}
            	
            }
            return responseResult;
    	}
    	
    	/**
    	 * When the task is cancelled, onPostExecute is not called, so the indicator has to be
    	 * hidden here as well.
    	 */
    	protected void onCancelled () {
    		indicator.setVisibility(View.GONE);
    		super.onCancelled();
    	}
        protected void onProgressUpdate(Integer... progress) {
        	super.onProgressUpdate(progress);
        	return;
        }
        protected void onPostExecute(String result) {
        	super.onPostExecute(result);
        	indicator.setVisibility(View.GONE);
        	
        	HashMap<String, String> teamRecords=new HashMap<String, String>();
        	// A null result makes StringReader throw. A missing attribute or non-numeric number
        	// makes parsing throw. The catch below turns either case into a toast.
        	try{
	        	teamRecords = xmlBasketBallNBALineUpParsing(result);
	        	// The table is revealed only when the home field-goal entry exists. Otherwise the
	        	// layout keeps its current visibility.
	        	if(teamRecords.get("home-field-goals")!=null) {
	        		basketballTeamContain.setVisibility(View.VISIBLE);
	        		//1경기 기록 데이터 초기화
	        		for(int i=0;i<teamStatsContain.getChildCount();i++) {
	        			TableRow row=(TableRow)teamStatsContain.getChildAt(i);
	        			for(int j=0;j<row.getChildCount();j++) {
	        				TextView field=(TextView)row.getChildAt(j);
	        				// Row index selects the stat and column index selects the side: 0 is
	        				// home and 2 is away. Column 1 is never written, and rows above 12 are
	        				// ignored. Every child must be a TableRow of TextViews, or the casts
	        				// throw into the catch.
	        				switch(i) {
	        					case 0:
	        						switch(j) {
	        						case 0:
	        							field.setText(boxData.getHomeTeamFullName());
	        							break;
	        						case 2:
	        							field.setText(boxData.getAwayTeamFullName());
	        							break;
	        						}
	        						break;
	        					case 1:
	        						switch(j) {
	        						case 0:
	        							field.setText(teamRecords.get("home-field-goals"));
	        							break;
	        						case 2:
	        							field.setText(teamRecords.get("away-field-goals"));
	        							break;
	        						}
	        						break;
	        					case 2:
	        						switch(j) {
	        						case 0:
	        							field.setText(teamRecords.get("home-three-point-field-goals"));
	        							break;
	        						case 2:
	        							field.setText(teamRecords.get("away-three-point-field-goals"));
	        							break;
	        						}
	        						break;
	        					case 3:
	        						switch(j) {
	        						case 0:
	        							field.setText(teamRecords.get("home-free-throws"));
	        							break;
	        						case 2:
	        							field.setText(teamRecords.get("away-free-throws"));
	        							break;
	        						}
	        						break;
	        					case 4:
	        						switch(j) {
	        						case 0:
	        							field.setText(teamRecords.get("home-assists"));
	        							break;
	        						case 2:
	        							field.setText(teamRecords.get("away-assists"));
	        							break;
	        						}
	        						break;
	        					case 5:
	        						switch(j) {
	        						case 0:
	        							field.setText(teamRecords.get("home-rebounds-total"));
	        							break;
	        						case 2:
	        							field.setText(teamRecords.get("away-rebounds-total"));
	        							break;
	        						}
	        						break;
	        					case 6:
	        						switch(j) {
	        						case 0:
	        							field.setText(teamRecords.get("home-rebounds-offensive"));
	        							break;
	        						case 2:
	        							field.setText(teamRecords.get("away-rebounds-offensive"));
	        							break;
	        						}
	        						break;
	        					case 7:
	        						switch(j) {
	        						case 0:
	        							field.setText(teamRecords.get("home-rebounds-defensive"));
	        							break;
	        						case 2:
	        							field.setText(teamRecords.get("away-rebounds-defensive"));
	        							break;
	        						}
	        						break;
	        					case 8:
	        						// Row 8 is only ever made visible, never hidden, and only when
	        						// the home team value is non-empty. Its text is still set
	        						// either way.
	        						if(teamRecords.get("home-rebounds-team")!=null&&!teamRecords.get("home-rebounds-team").equals("")) {
	        							row.setVisibility(View.VISIBLE);
	        						}
        							switch(j) {
        	        				case 0:
        	        					field.setText(teamRecords.get("home-rebounds-team"));
        	        					break;
        	        				case 2:
        	        					field.setText(teamRecords.get("away-rebounds-team"));
        	        					break;
        	            			}
        	        				break;
	        					case 9:
	        						switch(j) {
	        						case 0:
	        							field.setText(teamRecords.get("home-steals"));
	        							break;
	        						case 2:
	        							field.setText(teamRecords.get("away-steals"));
	        							break;
	        						}
	        						break;
	        					case 10:
	        						switch(j) {
	        						case 0:
	        							field.setText(teamRecords.get("home-blocked-shots"));
	        							break;
	        						case 2:
	        							field.setText(teamRecords.get("away-blocked-shots"));
	        							break;
	        						}
	        						break;
	        					case 11:
	        						switch(j) {
	        						case 0:
	        							field.setText(teamRecords.get("home-fouls"));
	        							break;
	        						case 2:
	        							field.setText(teamRecords.get("away-fouls"));
	        							break;
	        						}
	        						break;
	        					case 12:
	        						switch(j) {
	        						case 0:
	        							field.setText(teamRecords.get("home-turnovers"));
	        							break;
	        						case 2:
	        							field.setText(teamRecords.get("away-turnovers"));
	        							break;
	        						}
	        						break;
        					}
	        			}
	        		}
	        	}
        	}catch(Exception e) {
        		e.printStackTrace();
        		// keep the download error, if any, for the toast
        		if(message==null)
        			message="Data Parsing Error";
        	}
        	// The fragment may already be detached when the task finishes, so there is no Activity
        	// for the toast.
        	if(message!=null&&getActivity()!=null)
        		Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        	return;
        }
        protected void onPreExecute() {
        	indicator.setVisibility(View.VISIBLE);
        	super.onPreExecute();
        }
        /**
         * Builds keys of the form side + stat, e.g. "home-steals". Only the first value seen for a
         * key is kept, so later tags with the same name under the same side do not overwrite it.
         */
        private HashMap<String, String> xmlBasketBallNBALineUpParsing(String xml) throws Exception{
			XmlPullParserFactory factory;
	    	XmlPullParser xpp;
	    	int eventType;
	    	factory = XmlPullParserFactory.newInstance();
	       	factory.setNamespaceAware(true);
	       	xpp = factory.newPullParser();
	       	xpp.setInput( new StringReader(xml ) );
	       	eventType = xpp.getEventType();
	       	HashMap<String, String> records=new HashMap<String, String>();
	       	// Stats seen before any team element count as away.
	       	String currentTeam="away-";
	       	int personal=0,technical_team=0,technical_coach=0,technical_bench=0,flagrant=0,turnovers=0,turnovers_team=0;
	       	while (eventType != XmlPullParser.END_DOCUMENT) {
	       		 switch(eventType) {
	             	case XmlPullParser.START_DOCUMENT:
	                   break;
	             	case XmlPullParser.START_TAG:
	                   if(xpp.getName().equals("visiting-team-stats")) {
	                	   currentTeam="away-";
	                   }
	                   else if(xpp.getName().equals("home-team-stats")) {
	                	   // The foul and turnover counters hold away values at this point.
	                	   // Resetting them keeps those values out of the home totals.
	                	   currentTeam="home-";
	                	   //홈 구단이 시작하기 전 전 팀원 기록 중 파울에 해당하는 얘들만 파싱 했으니 뒤 처리위해 데이터 클
	                	   personal=0;technical_team=0;technical_coach=0;technical_bench=0;flagrant=0;turnovers=0;turnovers_team=0;
	                   }
	                   else if(xpp.getName().equals("field-goals")) {
	                	   if(records.get(currentTeam+xpp.getName())==null) {
		                	   // Formats as made/attempted(percent). The percentage attribute is a
		                	   // fraction rounded up, e.g. made=20, attempted=44, percentage=0.456
		                	   // gives "20/44(46%)". A missing or empty percentage shows 0%.
		                	   records.put(currentTeam+xpp.getName(), xpp.getAttributeValue(null, "made")+"/"+xpp.getAttributeValue(null, "attempted")+"("+(xpp.getAttributeValue(null, "percentage")!=null&&!xpp.getAttributeValue(null, "percentage").equals("")?(int)Math.ceil(Double.parseDouble(xpp.getAttributeValue(null, "percentage"))*100):0)+"%)");
	                	   }
	                   }
	                   else if(xpp.getName().equals("three-point-field-goals")) {
	                	   if(records.get(currentTeam+xpp.getName())==null) {
		                	   records.put(currentTeam+xpp.getName(), xpp.getAttributeValue(null, "made")+"/"+xpp.getAttributeValue(null, "attempted")+"("+(xpp.getAttributeValue(null, "percentage")!=null&&!xpp.getAttributeValue(null, "percentage").equals("")?(int)Math.ceil(Double.parseDouble(xpp.getAttributeValue(null, "percentage"))*100):0)+"%)");
	                	   }
	                   }
	                   else if(xpp.getName().equals("free-throws")) {
	                	   if(records.get(currentTeam+xpp.getName())==null) {
		                	   records.put(currentTeam+xpp.getName(), xpp.getAttributeValue(null, "made")+"/"+xpp.getAttributeValue(null, "attempted")+"("+(xpp.getAttributeValue(null, "percentage")!=null&&!xpp.getAttributeValue(null, "percentage").equals("")?(int)Math.ceil(Double.parseDouble(xpp.getAttributeValue(null, "percentage"))*100):0)+"%)");
	                	   }
	                   }
	                   else if(xpp.getName().equals("assists")) {
	                	   if(records.get(currentTeam+xpp.getName())==null) {
		                	   records.put(currentTeam+xpp.getName(), xpp.getAttributeValue(null, "assists"));
	                	   }
	                   }
	                   else if(xpp.getName().equals("rebounds")) {
	                	   if(records.get(currentTeam+xpp.getName()+"-total")==null) {
		                	   records.put(currentTeam+xpp.getName()+"-total", xpp.getAttributeValue(null, "total"));
	                	   }
	                	   if(records.get(currentTeam+xpp.getName()+"-offensive")==null) {
		                	   records.put(currentTeam+xpp.getName()+"-offensive", xpp.getAttributeValue(null, "offensive"));
	                	   }
	                	   if(records.get(currentTeam+xpp.getName()+"-defensive")==null) {
		                	   records.put(currentTeam+xpp.getName()+"-defensive", xpp.getAttributeValue(null, "defensive"));
	                	   }
	                	   if(records.get(currentTeam+xpp.getName()+"-team")==null) {
		                	   records.put(currentTeam+xpp.getName()+"-team", xpp.getAttributeValue(null, "team"));
	                	   }
	                   }
	                   else if(xpp.getName().equals("steals")) {
	                	   if(records.get(currentTeam+xpp.getName())==null) {
		                	   records.put(currentTeam+xpp.getName(), xpp.getAttributeValue(null, "steals"));
	                	   }
	                   }
	                   else if(xpp.getName().equals("blocked-shots")) {
	                	   if(records.get(currentTeam+xpp.getName())==null) {
		                	   records.put(currentTeam+xpp.getName(), xpp.getAttributeValue(null, "blocked-shots"));
	                	   }
	                   }
	                   else if(xpp.getName().equals("personal-fouls")) {
	                	   // These counters are assigned, not added. If the tag repeats within a
	                	   // side, only the last value counts toward the fouls total.
	                	   if(xpp.getAttributeValue(null, "fouls")!=null)
	                		   personal=Integer.parseInt(xpp.getAttributeValue(null, "fouls"));
	                   }
	                   else if(xpp.getName().equals("flagrant-fouls")) {
	                	   if(xpp.getAttributeValue(null, "flagrant-fouls")!=null)
	                		   flagrant=Integer.parseInt(xpp.getAttributeValue(null, "flagrant-fouls"));
	                   }
	                   else if(xpp.getName().equals("technical-fouls")) {
	                	   if(xpp.getAttributeValue(null, "team")!=null)
	                		   technical_team=Integer.parseInt(xpp.getAttributeValue(null, "team"));
	                	   if(xpp.getAttributeValue(null, "coach")!=null)
	                		   technical_coach=Integer.parseInt(xpp.getAttributeValue(null, "coach"));
	                	   if(xpp.getAttributeValue(null, "bench")!=null)
	                		   technical_bench=Integer.parseInt(xpp.getAttributeValue(null, "bench"));
	                   }
	                   else if(xpp.getName().equals("turnovers")) {
	                	   // If this tag lacks an attribute, that counter keeps its earlier value
	                	   // within the same side.
	                	   if(xpp.getAttributeValue(null, "team")!=null)
	                		   turnovers_team=Integer.parseInt(xpp.getAttributeValue(null, "team"));
	                	   if(xpp.getAttributeValue(null, "turnovers")!=null)
	                		   turnovers=Integer.parseInt(xpp.getAttributeValue(null, "turnovers"));
	                	   // The stored turnovers are player plus team turnovers, taken from the
	                	   // first turnovers tag of each side. For example, turnovers=12 and
	                	   // team=2 gives "14".
	                	   if(records.get(currentTeam+xpp.getName())==null) {
		                	   records.put(currentTeam+xpp.getName(), String.valueOf(turnovers+turnovers_team));
	                	   }
	                   }
	                   break;
	             	case XmlPullParser.TEXT:
	             		break;
	             	case XmlPullParser.END_TAG:
	             		// Fouls are written when each team element closes, and they overwrite any
	             		// earlier entry. The total is personal + flagrant + team, coach and bench
	             		// technicals, e.g. 18+0+1+0+0 = "19".
	             		if(xpp.getName().equals("visiting-team-stats")||xpp.getName().equals("home-team-stats"))
	             			records.put(currentTeam+"fouls", String.valueOf(personal+flagrant+technical_team+technical_coach+technical_bench));
	             		break;
	             }
	             eventType = xpp.next();
	         }
	       	return records;
        }
	}
}
