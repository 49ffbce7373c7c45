package com.prinorio;

import android.os.AsyncTask;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ProgressBar;
import com.prinorio.model.statisticsSoccer;
import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class GameInfoFragment extends Fragment implements View.OnClickListener {

	private ProgressBar indicator;
	private String gameDate;

	/**
	 * Fetch task. Each parse method reads one XML layout into key/value pairs wrapped in a
	 * statisticsSoccer.
	 */
	private class StatisticsAyncTask extends AsyncTask<String, Integer, String>{

		@Override
		protected void onPreExecute() {
			// onPreExecute runs on the UI thread, so the indicator shows before the background
			// work starts.
			indicator.setVisibility(View.VISIBLE);
			super.onPreExecute();
		}

		/**
		 * Reads win, lose and save elements, each holding one pipe-separated pitcher row, into
		 * keys prefixed w_, l_ and s_.
		 */
		private statisticsSoccer xmlBaseBallKBOResultParsing(String input) throws Exception {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser xpp = factory.newPullParser();
			xpp.setInput( new StringReader( input ) );
			int eventType = xpp.getEventType();

			HashMap<String, String> statistics = new HashMap<String, String>();
			statisticsSoccer returnData;

			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch(eventType){
				case XmlPullParser.START_TAG:
					if(xpp.getName().equals("win")) {
						// Steps onto the element's text. If the element is empty, this is its end
						// tag and getText returns null, so the row is skipped.
						eventType = xpp.next();
						if(xpp.getText() != null) {
							/**
							 * 0 이름, 6 ERA, 7 승수, 8 패수, 9 세이브
							 */
							String[] pitcherData = new String(xpp.getText()).split("\\|", -1);
							// split with limit -1 keeps trailing empty fields, so a row like
							// "Name|||||||||" still has 10 entries and reaches index 9. Rows with
							// a blank name or fewer than 10 fields are dropped. Blank counts
							// become "0" and a blank ERA becomes "0.00".
							if(pitcherData[0].length() > 0 && pitcherData.length > 9) {
								statistics.put("w_name", pitcherData[0]);
								statistics.put("w_wins", pitcherData[7].length() == 0 ? "0" : pitcherData[7]);
								statistics.put("w_losses", pitcherData[8].length() == 0 ? "0" : pitcherData[8]);
								statistics.put("w_saves", pitcherData[9].length() == 0 ? "0" : pitcherData[9]);
								statistics.put("w_era", pitcherData[6].length() > 0 ? pitcherData[6] : "0.00"); 
							}
						}
					} else if(xpp.getName().equals("lose")) {
						eventType = xpp.next();
						if(xpp.getText() != null) {
							/**
							 * 0 이름, 6 ERA, 7 승수, 8 패수, 9 세이브
							 */
							String[] pitcherData = new String(xpp.getText()).split("\\|", -1);
							if(pitcherData[0].length() > 0 && pitcherData.length > 9) {
								statistics.put("l_name", pitcherData[0]);
								statistics.put("l_wins", pitcherData[7].length() == 0 ? "0" : pitcherData[7]);
								statistics.put("l_losses", pitcherData[8].length() == 0 ? "0" : pitcherData[8]);
								statistics.put("l_saves", pitcherData[9].length() == 0 ? "0" : pitcherData[9]);
								statistics.put("l_era", pitcherData[6].length() > 0 ? pitcherData[6] : "0.00");
							}
						}
					} else if(xpp.getName().equals("save")) {
						eventType = xpp.next();
						if(xpp.getText() != null) {
							/**
							 * 0 이름, 6 ERA, 7 승수, 8 패수, 9 세이브
							 */
							String[] pitcherData = new String(xpp.getText()).split("\\|", -1);
							if(pitcherData[0].length() > 0 && pitcherData.length > 9) {
								statistics.put("s_name", pitcherData[0]);
								statistics.put("s_wins", pitcherData[7].length() == 0 ? "0" : pitcherData[7]);
								statistics.put("s_losses", pitcherData[8].length() == 0 ? "0" : pitcherData[8]);
								statistics.put("s_saves", pitcherData[9].length() == 0 ? "0" : pitcherData[9]);
								statistics.put("s_era", pitcherData[6].length() > 0 ? pitcherData[6] : "0.00");
							}
						}
					}
					break;
				}
				eventType = xpp.next();
			}

			// An object is returned even when no tag matched and the map is empty.
			returnData = new statisticsSoccer(statistics);

			return returnData;
		}

		/**
		 * Reads pitcher name, wins, losses, saves and ERA from attributes, then assigns them by
		 * the winning, losing and saving flags.
		 */
		private statisticsSoccer xmlBaseBallResultParsing(String input) throws Exception {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser xpp = factory.newPullParser();
			xpp.setInput( new StringReader( input ) );
			int eventType = xpp.getEventType();

			HashMap<String, String> statistics = new HashMap<String, String>();
			statisticsSoccer returnData;

			boolean isWin = false;
			boolean isLoss = false;
			boolean isSave = false;

			String name = "";
			String wins = "";
			String losses = "";
			String saves = "";
			String earned_run_average = "";

			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch(eventType){
				case XmlPullParser.START_TAG:
					if(xpp.getName().equals("name")) {
						name = xpp.getAttributeValue(null, "first-name") + " " +  xpp.getAttributeValue(null, "last-name");
					} else if(xpp.getName().equals("wins")) {
						wins = xpp.getAttributeValue(null, "number");
						// This extra next() and the loop's own next() together skip two events
						// after the tag.
						eventType = xpp.next();
					} else if(xpp.getName().equals("losses")) {
						losses = xpp.getAttributeValue(null, "number");
						eventType = xpp.next();
					} else if(xpp.getName().equals("saves")) {
						saves = xpp.getAttributeValue(null, "saves");
						eventType = xpp.next();
					} else if(xpp.getName().equals("earned-run-average")) {
						earned_run_average = xpp.getAttributeValue(null, "average");
						eventType = xpp.next();
					} else if(xpp.getName().equals("winning-pitcher")) {
						String result = xpp.getAttributeValue(null, "winning-pitcher");
						if(result.equals("true")) isWin = true;
						else isWin = false;
						eventType = xpp.next();
					} else if(xpp.getName().equals("losing-pitcher")) {
						String result = xpp.getAttributeValue(null, "losing-pitcher");
						if(result.equals("true")) isLoss = true;
						else isLoss = false;
						eventType = xpp.next();
					} else if(xpp.getName().equals("saving-pitcher")) {
						String result = xpp.getAttributeValue(null, "saving-pitcher");
						if(result.equals("true")) isSave = true;
						else isSave = false;
						eventType = xpp.next();
					}
					break;
				case XmlPullParser.END_TAG:
					// At the end of each pitching lineup, the values read so far are copied under
					// w_, l_ or s_ as the flags say. Nothing is reset between lineups, so a tag
					// missing from a later lineup keeps the earlier lineup's value.
					if(xpp.getName().equals("baseball-mlb-boxscore-pitching-lineup")) {
						if(isWin) {
							statistics.put("w_name", name);
							statistics.put("w_wins", wins);
							statistics.put("w_losses", losses);
							statistics.put("w_saves", saves);
							statistics.put("w_era", earned_run_average);	
						} 
						if(isLoss) {
							statistics.put("l_name", name);
							statistics.put("l_wins", wins);
							statistics.put("l_losses", losses);
							statistics.put("l_saves", saves);
							statistics.put("l_era", earned_run_average);	
						}
						if(isSave) {
							statistics.put("s_name", name);
							statistics.put("s_wins", wins);
							statistics.put("s_losses", losses);
							statistics.put("s_saves", saves);
							statistics.put("s_era", earned_run_average);
						}
						eventType = xpp.next();
					}
					break;
				}
				eventType = xpp.next();
			}

			returnData = new statisticsSoccer(statistics);

			return returnData;
		}

		/**
		 * Reads count, base and current-player elements from XML text into the same keys that
		 * jsonBaseBallParsing produces.
		 */
		private statisticsSoccer jsonBaseBallKBOParsing(String data) throws Exception {
			HashMap<String, String> statistics = new HashMap<String, String>();
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser xpp = factory.newPullParser();
			xpp.setInput( new StringReader( data ) );
			int eventType = xpp.getEventType();

			// 기본 변수
			statisticsSoccer returnData;
			boolean isPitcher = false;

			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch(eventType){
				case XmlPullParser.START_TAG:
					if(xpp.getName().equals("out")) {
						eventType = xpp.next();
						// Holds the element's text, or null if the element is empty.
						statistics.put("outs", xpp.getText());
					} else if(xpp.getName().equals("strike")) {
						eventType = xpp.next();
						statistics.put("strikes", xpp.getText());
					} else if(xpp.getName().equals("ball")) {
						eventType = xpp.next();
						statistics.put("balls", xpp.getText());
					} else if(xpp.getName().equals("base1")) {
						eventType = xpp.next();
						// Only the text "0" marks an empty base and stores null. Any other value
						// stores a single space as an occupied marker.
						if(xpp.getText().equals("0")) statistics.put("first-base", null);
						else statistics.put("first-base", " ");
					} else if(xpp.getName().equals("base2")) {
						eventType = xpp.next();
						if(xpp.getText().equals("0")) statistics.put("second-base", null);
						else statistics.put("second-base", " ");
					} else if(xpp.getName().equals("base3")) {
						eventType = xpp.next();
						if(xpp.getText().equals("0")) statistics.put("third-base", null);
						else statistics.put("third-base", " ");
					} else if(xpp.getName().equals("pitcher")) {
						// pitcher and hitter tags decide whose data the following data elements
						// describe.
						isPitcher = true;
					} else if(xpp.getName().equals("hitter")) {
						isPitcher = false;
					} else if(xpp.getName().equals("data")) {
						eventType = xpp.next();
						if(xpp.getText() != null) {
							if(isPitcher) {
								/**
								 * 0 이름
								 **/
								String[] currentPitcherData = new String(xpp.getText()).split("\\|", -1);
								statistics.put("current-pitcher", currentPitcherData[0].length() > 0 ? currentPitcherData[0] : "-");
								// TODO: XML에 손정보가 없어서 수작업으로 진행!
								statistics.put("current-pitcher-hand", "R");
							} else {
								String[] currentHitterData = new String(xpp.getText()).split("\\|", -1);
								// Hitter rows carry the name in field 1, so they need at least two
								// fields. Pitcher rows use field 0.
								statistics.put("current-batter", currentHitterData[1].length() > 0 ? currentHitterData[1] : "-");
								// TODO: XML에 손정보가 없어서 수작업으로 진행!
								statistics.put("current-batter-hand", "R");
							}
						}
					} else if (xpp.getName().equals("next_hitter")) {
						eventType = xpp.next();
						statistics.put("next-up-batter", xpp.getText());
					}
					break;
				}
				eventType = xpp.next();
			}

			returnData = new statisticsSoccer(statistics);

			return returnData;
		}


		/**
		 * Reads gamestate counts, base runners and current and next players from attributes of the
		 * XML.
		 */
		private statisticsSoccer jsonBaseBallParsing(String data) throws Exception {
			HashMap<String, String> statistics = new HashMap<String, String>();
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser xpp = factory.newPullParser();
			xpp.setInput( new StringReader( data ) );
			int eventType = xpp.getEventType();

			// 기본 변수
			statisticsSoccer returnData;
			boolean isHomeAttack = false; // XML 데이터 상 segment-division=='Top'은 원정팀 공격, 'Bottom'은 홈팀 공격
			boolean isHome = false; // 해당 태그의 팀정보가 홈팀인지, 어웨이팀인지 판단할 변수

			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch(eventType){
				case XmlPullParser.START_TAG:
					if(xpp.getName().equals("gamestate")) {
						// 해당 정보값을 적용할 팀을 설정
						String segment_division = xpp.getAttributeValue(null, "segment-division");
						String balls = xpp.getAttributeValue(null, "balls");
						String strikes = xpp.getAttributeValue(null, "strikes");
						String outs = xpp.getAttributeValue(null, "outs");
						
						// 볼, 스트라이크, 아웃 적용
						statistics.put("balls", balls);
						statistics.put("strikes", strikes);
						statistics.put("outs", outs);

						if(segment_division.equals("Top")) isHomeAttack = false;
						else isHomeAttack = true;

						eventType = xpp.next(); 
					} else if(xpp.getName().equals("first-base")) {
						String name = xpp.getAttributeValue(null, "name");
						statistics.put("first-base", name);
						eventType = xpp.next();
					} else if(xpp.getName().equals("second-base")) {
						String name = xpp.getAttributeValue(null, "name");
						statistics.put("second-base", name);
						eventType = xpp.next();
					} else if(xpp.getName().equals("third-base")) {
						String name = xpp.getAttributeValue(null, "name");
						statistics.put("third-base", name);
						eventType = xpp.next();
					} else if(xpp.getName().equals("current-batter")) {
						String name = xpp.getAttributeValue(null, "last-name");
						String hand = xpp.getAttributeValue(null, "hand");
						
						statistics.put("current-batter-hand", hand);
						statistics.put("current-batter", name);
						
						eventType = xpp.next();
					} else if(xpp.getName().equals("visiting-team")) {
						isHome = false;
						eventType = xpp.next();
					} else if (xpp.getName().equals("home-team")) {
						isHome = true;
						eventType = xpp.next();
					} else if (xpp.getName().equals("current-pitcher")) {
						String name = xpp.getAttributeValue(null, "last-name");
						String hand = xpp.getAttributeValue(null, "hand");
						// 현재 공격팀 정보에 맞춰서 정보 할당
						if(isHomeAttack) { 
							// The pitcher's name is kept only from the fielding team: the visitors
							// when the home side bats, and the home side otherwise.
							if(!isHome) statistics.put("current-pitcher", name);
						} else {
							if(isHome) statistics.put("current-pitcher", name);
						}
						// The hand is stored for every current-pitcher tag, whichever team it
						// belongs to, so the last tag seen sets it.
						statistics.put("current-pitcher-hand", hand);
						
						eventType = xpp.next();
					} else if (xpp.getName().equals("next-up-batter")) {
						String name = xpp.getAttributeValue(null, "last-name");
						
						// 현재 공격팀 정보에 맞춰서 정보 할당
						if(isHomeAttack) { 
							// Upcoming batters are kept only from the batting team.
							if(isHome) statistics.put("next-up-batter", name);
						} else {
							if(!isHome) statistics.put("next-up-batter", name);
						}
						
						eventType = xpp.next();
					} else if(xpp.getName().equals("next-up-batter-two")) {
						String name = xpp.getAttributeValue(null, "last-name");
						// 현재 공격팀 정보에 맞춰서 정보 할당
						if(isHomeAttack) { 
							if(isHome) statistics.put("next-up-batter-two", name);
						} else {
							if(!isHome) statistics.put("next-up-batter-two", name);
						}
						
						eventType = xpp.next();
					} else if(xpp.getName().equals("next-up-batter-three")) {
						String name = xpp.getAttributeValue(null, "last-name");
						// 현재 공격팀 정보에 맞춰서 정보 할당
						if(isHomeAttack) { 
							if(isHome) statistics.put("next-up-batter-three", name);
						} else {
							if(!isHome) statistics.put("next-up-batter-three", name);
						}
						eventType = xpp.next(); 
					}
					break;
				case XmlPullParser.END_TAG:
					if(xpp.getName().equals("baseball-mlb-boxscore-batting-lineup")) {
						eventType = xpp.next();
					}
					break;
				}
				eventType = xpp.next();
			}

			returnData = new statisticsSoccer(statistics);

			return returnData;
		}

		/**
		 * Collects type_a and type_b values from data elements, but only within the match played
		 * on the game's UTC date.
		 */
		private statisticsSoccer xmlSoccerParsing(String input) throws Exception {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser xpp = factory.newPullParser();
			xpp.setInput( new StringReader( input ) );
			int eventType = xpp.getEventType();

			HashMap<String, String> statistics = new HashMap<String, String>();
			statisticsSoccer data = null;
			String date_utc = "";

			GregorianCalendar cal = new GregorianCalendar();
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREAN);
			// gameDate must be "yyyy-MM-dd HH:mm:ss" in Korean time. Going back 9 hours can change
			// the day: a game at 08:00 has the previous UTC date, while one at 10:00 keeps the
			// same date.
			Date date = format.parse(gameDate);
			cal.setTime(date);
			cal.add(Calendar.HOUR, -9); // 한국시간을 UTC로 변환

			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREAN);
			String convert_utc_time = sdf.format(cal.getTime());


			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch(eventType){
				case XmlPullParser.START_TAG:
					if (xpp.getName().equals("match")) {
						date_utc = xpp.getAttributeValue(null, "date_utc");
					} else if(xpp.getName().equals("data")) {
						// date_utc keeps the value of the last match tag, so data rows are kept
						// only inside a match whose UTC date equals the game's converted date.
						if(date_utc.equals(convert_utc_time)) { // 같을 경우에만 데이터를 가져옴
							String type = xpp.getAttributeValue(null, "type");
							String value_team_a = xpp.getAttributeValue(null, "value_team_A");
							String value_team_b = xpp.getAttributeValue(null, "value_team_B");
							try {
								statistics.put(type+"_a", value_team_a);
								statistics.put(type+"_b", value_team_b);
							} catch(NumberFormatException nfe) {
								nfe.printStackTrace();
							}
						}
					}
					break;
				case XmlPullParser.END_TAG:
					if (xpp.getName().equals("match") && date_utc.equals(convert_utc_time)) {
						// Every matching match wraps the same map, so a second match on that date
						// adds to and overwrites its entries. If no match date matches, the method
						// returns null.
						data = new statisticsSoccer(statistics);
					}
					break;
				}
				eventType = xpp.next();
			}

			return data;
		}
	}
}
