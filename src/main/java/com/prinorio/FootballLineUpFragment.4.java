package com.prinorio;

import android.os.AsyncTask;
import android.support.v4.app.Fragment;
import android.view.View;
import com.prinorio.model.FootballPlayerDef;
import com.prinorio.model.FootballPlayerPass;
import com.prinorio.model.FootballPlayerRec;
import com.prinorio.model.FootballPlayerRush;
import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class FootballLineUpFragment extends Fragment implements View.OnClickListener {
	private String gameDate;
	
	
	private RecordType currentRecordType = RecordType.PASS;

	/**
	 * Selects which stat table the parsers fill; KICK and RETURN have no parsing branch in either
	 * parser.
	 */
	private enum RecordType {
		PASS, RUSH, REC, DEF, KICK, RETURN
	}

	private class LineUpAyncTask extends AsyncTask<String, Integer, String> {

		/**
		 * Parses the stats feed for currentRecordType only. Only that type's home and visit lists
		 * are created; the rest stay null, and every branch that touches them is gated on the same
		 * type. KICK and RETURN get no lists and yield an empty map.
		 */
		private HashMap<String, ArrayList<?>> xmlStatsRecordParsing(String from_stats_record) throws Exception {
			XmlPullParserFactory parserCreator = XmlPullParserFactory.newInstance();
			parserCreator.setNamespaceAware(true);
			XmlPullParser xpp = parserCreator.newPullParser();
			xpp.setInput(new StringReader(from_stats_record));
			int eventType = xpp.getEventType();
			String tag = "";
			HashMap<String, ArrayList<?>> record = new HashMap<String, ArrayList<?>>();
			boolean isHome = false;
			ArrayList<FootballPlayerPass> pass_home = null;
			ArrayList<FootballPlayerPass> pass_visit = null;
			ArrayList<FootballPlayerRush> rush_home = null;
			ArrayList<FootballPlayerRush> rush_visit = null;
			ArrayList<FootballPlayerRec> rec_home = null;
			ArrayList<FootballPlayerRec> rec_visit = null;
			ArrayList<FootballPlayerDef> def_home = null;
			ArrayList<FootballPlayerDef> def_visit = null;
			switch (currentRecordType) {
			case PASS:
				pass_home = new ArrayList<FootballPlayerPass>();
				pass_visit = new ArrayList<FootballPlayerPass>();
				break;
			case RUSH:
				rush_home = new ArrayList<FootballPlayerRush>();
				rush_visit = new ArrayList<FootballPlayerRush>();
				break;
			case REC:
				rec_home = new ArrayList<FootballPlayerRec>();
				rec_visit = new ArrayList<FootballPlayerRec>();
				break;
			case DEF:
				def_home = new ArrayList<FootballPlayerDef>();
				def_visit = new ArrayList<FootballPlayerDef>();
				break;
			}
			
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_TAG:
					tag = xpp.getName();
					// A section tag decides which side the following rows go to, until the next
					// section tag.
					if ("visiting-player-stats".equals(tag)) {
						isHome = false;
					} else if ("home-player-stats".equals(tag)) {
						isHome = true;
					}else if ("passing".equals(tag) && currentRecordType == RecordType.PASS) {
						String from_stats_record_player_name = "";
						String player_code = "";
						String C = xpp.getAttributeValue(null, "completions");
						String ATT = xpp.getAttributeValue(null, "attempts");
						String YDS = xpp.getAttributeValue(null, "yards");
						String TD = xpp.getAttributeValue(null, "tds");
						String INT = xpp.getAttributeValue(null, "interceptions");
						// nextTag moves to the first child element, and it throws if text comes
						// before the next tag. The name is read only when that child is name;
						// otherwise the row keeps an empty name.
						int event = xpp.nextTag();
						switch (event) {
						case XmlPullParser.START_TAG:
							tag = xpp.getName();
							if ("name".equals(tag)) {
								from_stats_record_player_name = xpp.getAttributeValue(null, "first-name") + " "
										+ xpp.getAttributeValue(null, "last-name");
							}
							break;
						case XmlPullParser.END_TAG:
							break;
						}
						// Passing rows without a yards attribute are skipped.
						if (YDS != null) {
							if (isHome) {
								pass_home.add(new FootballPlayerPass(from_stats_record_player_name, player_code, C, ATT, YDS, TD, INT));
							} else {
								pass_visit.add(new FootballPlayerPass(from_stats_record_player_name, player_code, C, ATT, YDS, TD, INT));
							}
						}
					} else if ("rushing".equals(tag) && currentRecordType == RecordType.RUSH) {
						String from_stats_record_player_name = "";
						String player_code = "";
						String ATT = xpp.getAttributeValue(null, "attempts");
						String YDS = xpp.getAttributeValue(null, "yards");
						String TD = xpp.getAttributeValue(null, "tds");
						String LG = xpp.getAttributeValue(null, "long");
						int event = xpp.nextTag();
						switch (event) {
						case XmlPullParser.START_TAG:
							tag = xpp.getName();
							if ("name".equals(tag)) {
								from_stats_record_player_name = xpp.getAttributeValue(null, "first-name") + " "
										+ xpp.getAttributeValue(null, "last-name");
							}
							break;
						case XmlPullParser.END_TAG:
							break;
						}
						// Rushing rows without a long attribute are skipped.
						if (LG != null) {
							if (isHome) {
								rush_home.add(new FootballPlayerRush(from_stats_record_player_name, player_code, ATT, YDS, TD, LG));
							} else {
								rush_visit.add(new FootballPlayerRush(from_stats_record_player_name, player_code, ATT, YDS, TD, LG));
							}
						}
					} else if ("receiving".equals(tag) && currentRecordType == RecordType.REC) {
						String from_stats_record_player_name = "";
						String player_code = "";
						String REC = xpp.getAttributeValue(null, "receptions");
						String YDS = xpp.getAttributeValue(null, "yards");
						String TD = xpp.getAttributeValue(null, "tds");
						String LG = xpp.getAttributeValue(null, "long");
						int event = xpp.nextTag();
						switch (event) {
						case XmlPullParser.START_TAG:
							tag = xpp.getName();
							if ("name".equals(tag)) {
								from_stats_record_player_name = xpp.getAttributeValue(null, "first-name") + " "
										+ xpp.getAttributeValue(null, "last-name");
							}
							break;
						case XmlPullParser.END_TAG:
							break;
						}
						// A missing or empty long becomes "0", so receiving rows are always kept,
						// unlike passing and rushing rows.
						if (LG == null || LG.equals("")) {
							LG = "0";
						}
						if (isHome) {
							rec_home.add(new FootballPlayerRec(from_stats_record_player_name, player_code, REC, YDS, TD, LG));
						} else {
							rec_visit.add(new FootballPlayerRec(from_stats_record_player_name, player_code, REC, YDS, TD, LG));
						}
					} else if ("defense".equals(tag) && currentRecordType == RecordType.DEF) {
						String from_stats_record_player_name = "";
						String number = "";
						String TACKLES = xpp.getAttributeValue(null, "tackles");
						String SACKS = xpp.getAttributeValue(null, "sacks");
						int event = xpp.nextTag();
						switch (event) {
						case XmlPullParser.START_TAG:
							String visitTag = xpp.getName();
							if ("name".equals(visitTag)) {
								from_stats_record_player_name = xpp.getAttributeValue(null, "first-name") + " "
										+ xpp.getAttributeValue(null, "last-name");
							}
							// The two nextTag calls step past the end of name to the next start
							// tag, which is expected to be player-code. Its id becomes the row's
							// number, the key the interceptions step matches on.
							xpp.nextTag();
							xpp.nextTag();
							visitTag = xpp.getName();
							if ("player-code".equals(visitTag)) {
								number = xpp.getAttributeValue(null, "id");
							}
							break;
						case XmlPullParser.END_TAG:
							break;
						}
						// Sacks may arrive as a bare fraction; ".5" becomes "0.5".
						if(SACKS.startsWith(".")) {
							SACKS = "0" + SACKS;
						}
						// A defender whose first child is not a name element is left out.
						if (!"".equals(from_stats_record_player_name)) {
							if (isHome) {
								def_home.add(new FootballPlayerDef(from_stats_record_player_name, number, TACKLES, SACKS, "0"));
							} else {
								def_visit.add(new FootballPlayerDef(from_stats_record_player_name, number, TACKLES, SACKS, "0"));
							}
						}
					} 
					// This is a separate if, not part of the chain above, and it tests tag. Under
					// DEF the defense branch reads its child name into visitTag, so tag still
					// holds the current start tag here.
					if ("interceptions".equals(tag) && currentRecordType == RecordType.DEF) {
						String id = "";
						String INT = xpp.getAttributeValue(null, "number");
						int temp = xpp.nextTag();
						switch(temp){
						case XmlPullParser.START_TAG:
							tag = xpp.getName();
							// This is the same walk as in the defense branch: past the first
							// child's end tag to reach player-code.
							xpp.nextTag();
							xpp.nextTag();
							tag = xpp.getName();
							if ("player-code".equals(tag)) {
								id = xpp.getAttributeValue(null, "id");
							}
							break;
						case XmlPullParser.END_TAG:
							xpp.next();
							break;
						}
						String name;
						String number;
						String TACKLES;
						String SACKS;
						// Interceptions are merged into defender rows already collected, matched
						// on the player-code id. A defense element must therefore come before its
						// interceptions element, and an id with no matching row is dropped. Both
						// team lists are searched whatever isHome says.
						for (int i = 0; i < def_home.size(); i++) {
							if (id.equals(def_home.get(i).getNumber())) {
								name = def_home.get(i).getName();
								number = def_home.get(i).getNumber();
								TACKLES = def_home.get(i).getTACKLES();
								SACKS = def_home.get(i).getSACKS();
								def_home.set(i, new FootballPlayerDef(name, number, TACKLES, SACKS, INT));
							}
						}
						for (int i = 0; i < def_visit.size(); i++) {
							if (id.equals(def_visit.get(i).getNumber())) {
								name = def_visit.get(i).getName();
								number = def_visit.get(i).getNumber();
								TACKLES = def_visit.get(i).getTACKLES();
								SACKS = def_visit.get(i).getSACKS();
								def_visit.set(i, new FootballPlayerDef(name, number, TACKLES, SACKS, INT));
							}
						}
					}
					break;
				case XmlPullParser.END_TAG:
					tag = xpp.getName();
					// Lists are published only when sports-statistics closes, and only if
					// non-empty. A side with no rows has no key in the returned map.
					if ("sports-statistics".equals(tag)) {
						switch (currentRecordType) {
						case PASS:
							if (pass_home.size() > 0) {
								record.put("homePass", pass_home);
							}
							if (pass_visit.size() > 0) {
								record.put("awayPass", pass_visit);
							}
							break;
						case RUSH:
							if (rush_home.size() > 0) {
								record.put("homeRush", rush_home);
							}
							if (rush_visit.size() > 0) {
								record.put("awayRush", rush_visit);
							}
							break;
						case REC:
							if (rec_home.size() > 0) {
								record.put("homeRec", rec_home);
							}
							if (rec_visit.size() > 0) {
								record.put("awayRec", rec_visit);
							}
							break;
						case DEF:
							if (def_home.size() > 0) {
								record.put("homeDef", def_home);
							}
							if (def_visit.size() > 0) {
								record.put("awayDef", def_visit);
							}
							break;
						}
					}
					break;
				}
				eventType = xpp.next();
			}
			return record;
		}

		/**
		 * Parses the match feed for currentRecordType. Rows are kept only from match elements
		 * whose date_utc equals the game's date after the nine-hour shift.
		 */
		private HashMap<String, ArrayList<?>> xmlRecordParsing(String from_g_data) throws Exception {
			XmlPullParserFactory parserCreator = XmlPullParserFactory.newInstance();
			parserCreator.setNamespaceAware(true);
			XmlPullParser xpp = parserCreator.newPullParser();
			xpp.setInput(new StringReader(from_g_data));

			int eventType = xpp.getEventType();
			HashMap<String, ArrayList<?>> record = new HashMap<String, ArrayList<?>>();
			ArrayList<FootballPlayerPass> pass_home = null;
			ArrayList<FootballPlayerPass> pass_visit = null;
			ArrayList<FootballPlayerRush> rush_home = null;
			ArrayList<FootballPlayerRush> rush_visit = null;
			ArrayList<FootballPlayerRec> rec_home = null;
			ArrayList<FootballPlayerRec> rec_visit = null;
			ArrayList<FootballPlayerDef> def_home = null;
			ArrayList<FootballPlayerDef> def_visit = null;

			switch (currentRecordType) {
			case PASS:
				pass_home = new ArrayList<FootballPlayerPass>();
				pass_visit = new ArrayList<FootballPlayerPass>();
				break;
			case RUSH:
				rush_home = new ArrayList<FootballPlayerRush>();
				rush_visit = new ArrayList<FootballPlayerRush>();
				break;
			case REC:
				rec_home = new ArrayList<FootballPlayerRec>();
				rec_visit = new ArrayList<FootballPlayerRec>();
				break;
			case DEF:
				def_home = new ArrayList<FootballPlayerDef>();
				def_visit = new ArrayList<FootballPlayerDef>();
				break;
			}
			String team_A_id = "";
			String date_utc = "";
			String team_ID = "";
			String name = "";
			
			// Shift the game time back nine hours to compare it with the feed's match date
			GregorianCalendar cal = new GregorianCalendar();
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREAN);
			// gameDate must match yyyy-MM-dd HH:mm:ss, or parse throws ParseException out of this
			// method.
			Date date = formatter.parse(gameDate);
			cal.setTime(date);
			// For example, a game at 08:30 lands on the previous calendar day, while one at 09:00
			// or later keeps its own day.
			cal.add(Calendar.HOUR, -9);
			SimpleDateFormat sdfNow = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREAN);
			String convert_london_time = sdfNow.format(cal.getTime());
			
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_TAG:
					// The most recent match start tag sets the team and date used by every
					// following person and statistics element.
					if (xpp.getName().equals("match")) {
						team_A_id = xpp.getAttributeValue(null, "team_A_id");
						date_utc = xpp.getAttributeValue(null, "date_utc");
						xpp.next();
						
					} else if (xpp.getName().equals("person")) {
						// A person must come before its statistics element. name and team_ID carry
						// over until the next person in a matching match.
						if (date_utc.equals(convert_london_time)) {
							name = xpp.getAttributeValue(null, "name");
							team_ID = xpp.getAttributeValue(null, "team_id");
						}
					} else if (xpp.getName().equals("statistics")) {
						if (date_utc.equals(convert_london_time)) {
							switch (currentRecordType) {
							case PASS:
								// Only statistics elements carrying c_pass are taken as passing
								// rows; the other types gate on rush_att, rec and tot the same
								// way.
								if (xpp.getAttributeValue(null, "c_pass") != null) {
									// A player whose team equals team_A_id counts as home; any
									// other team id goes to visit.
									if (team_ID.equals(team_A_id)) {
										pass_home.add(new FootballPlayerPass(name, "", xpp
												.getAttributeValue(null, "c_pass"), xpp.getAttributeValue(null,
												"att_pass"), xpp.getAttributeValue(null, "pass_yds"), xpp
												.getAttributeValue(null, "pass_td"), xpp.getAttributeValue(null,
												"pass_int")));
									} else {
										pass_visit.add(new FootballPlayerPass(name, "", xpp.getAttributeValue(null,
												"c_pass"), xpp.getAttributeValue(null, "att_pass"), xpp
												.getAttributeValue(null, "pass_yds"), xpp.getAttributeValue(null,
												"pass_td"), xpp.getAttributeValue(null, "pass_int")));
									}
								}
								break;
							case RUSH:
								if (xpp.getAttributeValue(null, "rush_att") != null) {
									if (team_ID.equals(team_A_id)) {
										rush_home.add(new FootballPlayerRush(name, "", xpp.getAttributeValue(null,
												"rush_att"), xpp.getAttributeValue(null, "rush_yds"), xpp
												.getAttributeValue(null, "rush_td"), xpp.getAttributeValue(null,
												"rush_lg")));
									} else {
										rush_visit.add(new FootballPlayerRush(name, "", xpp.getAttributeValue(null,
												"rush_att"), xpp.getAttributeValue(null, "rush_yds"), xpp
												.getAttributeValue(null, "rush_td"), xpp.getAttributeValue(null,
												"rush_lg")));
									}
								}
								break;
							case REC:
								if (xpp.getAttributeValue(null, "rec") != null) {
									if (team_ID.equals(team_A_id)) {
										rec_home.add(new FootballPlayerRec(name, "", xpp.getAttributeValue(null, "rec"),
												xpp.getAttributeValue(null, "rec_yds"), xpp.getAttributeValue(null, "rec_td"), xpp
														.getAttributeValue(null, "rec_lg")));
									} else {
										rec_visit.add(new FootballPlayerRec(name, "", xpp.getAttributeValue(null, "rec"), xpp
												.getAttributeValue(null, "rec_yds"), xpp.getAttributeValue(null, "rec_td"), xpp
												.getAttributeValue(null, "rec_lg")));
									}
								} 
								break;
							case DEF:
								if (xpp.getAttributeValue(null, "tot") != null) {
									int tot = 0;
									int def_a = 0;
									// The tackles shown are tot plus def_a; tot 5 and def_a 3 give
									// "8". def_a must be present and an integer whenever tot is,
									// or parseInt throws NumberFormatException.
									tot = Integer.parseInt(xpp.getAttributeValue(null, 
											"tot"));
									def_a = Integer.parseInt(xpp.getAttributeValue(null, 
											"def_a"));
									if (team_ID.equals(team_A_id)) {
										def_home.add(new FootballPlayerDef(name, "", String.valueOf(tot+def_a), xpp
												.getAttributeValue(null, "sacks"), xpp.getAttributeValue(null, "int")));
									} else {
										def_visit.add(new FootballPlayerDef(name, "", String.valueOf(tot+def_a), xpp
												.getAttributeValue(null, "sacks"), xpp.getAttributeValue(null, "int")));
									}
								}
								break;
							}
						}
					}
					break;
				case XmlPullParser.END_TAG:
					// Lists are not reset per match. If several match elements share the date,
					// their rows pile up, and each closing matchstatistics puts the same lists
					// again.
					if (xpp.getName().equals("matchstatistics")) {
						if (date_utc.equals(convert_london_time)) {
							switch (currentRecordType) {
							case PASS:
								if (pass_home.size() > 0) {
									record.put("homePass", pass_home);
								}
								if (pass_visit.size() > 0) {
									record.put("awayPass", pass_visit);
								}
								break;
							case RUSH:
								if (rush_home.size() > 0) {
									record.put("homeRush", rush_home);
								}
								if (rush_visit.size() > 0) {
									record.put("awayRush", rush_visit);
								}
								break;
							case REC:
								if (rec_home.size() > 0) {
									record.put("homeRec", rec_home);
								}
								if (rec_visit.size() > 0) {
									record.put("awayRec", rec_visit);
								}
								break;
							case DEF:
								if (def_home.size() > 0) {
									record.put("homeDef", def_home);
								}
								if (def_visit.size() > 0) {
									record.put("awayDef", def_visit);
								}
								break;
							}
						}
					}
					break;
				}
				eventType = xpp.next();
			}
			return record;
		}
	}
}
