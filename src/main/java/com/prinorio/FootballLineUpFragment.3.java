package com.prinorio;

import android.os.AsyncTask;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ProgressBar;
import com.prinorio.model.FootballPlayerKick;
import com.prinorio.model.FootballPlayerPunch;
import com.prinorio.model.FootballPlayerReturn;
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

	private ProgressBar indicator;

	// 기록 종류
	private enum RecordType {
		PASS, RUSH, REC, DEF, KICK, RETURN
	}

	// 현재 레코드 타입
	private RecordType currentRecordType = RecordType.PASS;

	// 날짜
	private String gameDate;

	private class LineUpAyncTask extends AsyncTask<String, Integer, String> {

		@Override
		protected void onPreExecute() {
			// onPreExecute runs on the UI thread, so the progress bar is shown before any
			// background parsing starts.
			indicator.setVisibility(View.VISIBLE);
			super.onPreExecute();
		}

		/**
		 * Builds per-player kick or return rows for currentRecordType from the sports-statistics
		 * feed. It returns them as home and away lists keyed by name.
		 */
		private HashMap<String, ArrayList<?>> xmlStatsDoubleRecordParsing(
				String res) throws Exception {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser xpp = factory.newPullParser();

			xpp.setInput(new StringReader(res));
			int eventType = xpp.getEventType();

			HashMap<String, ArrayList<?>> record = new HashMap<String, ArrayList<?>>();

			// 킥 기록
			ArrayList<FootballPlayerKick> homeKick = null;
			ArrayList<FootballPlayerPunch> homePunch = null;
			ArrayList<FootballPlayerKick> awayKick = null;
			ArrayList<FootballPlayerPunch> awayPunch = null;

			// 리턴 기록
			ArrayList<FootballPlayerReturn> homeKickReturn = null;
			ArrayList<FootballPlayerReturn> homePunchReturn = null;
			ArrayList<FootballPlayerReturn> awayKickReturn = null;
			ArrayList<FootballPlayerReturn> awayPunchReturn = null;

			// Only the lists for the current record type are created. The other four stay null and
			// are touched only under checks for that same type.
			switch (currentRecordType) {
			case KICK:
				homeKick = new ArrayList<FootballPlayerKick>();
				homePunch = new ArrayList<FootballPlayerPunch>();
				awayKick = new ArrayList<FootballPlayerKick>();
				awayPunch = new ArrayList<FootballPlayerPunch>();
				break;
			case RETURN:
				homeKickReturn = new ArrayList<FootballPlayerReturn>();
				homePunchReturn = new ArrayList<FootballPlayerReturn>();
				awayKickReturn = new ArrayList<FootballPlayerReturn>();
				awayPunchReturn = new ArrayList<FootballPlayerReturn>();
				break;
			default:
				break;
			}

			boolean isHome = false;
			String name = "";
			
			// 필드골
			int FG = 0;
			String FGT = "";

			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {

				case XmlPullParser.START_TAG:
					String startTag = xpp.getName();

					// isHome holds until the other team's wrapper starts, so every player record
					// after it belongs to that side.
					if ("visiting-player-stats".equals(startTag)) {
						isHome = false;
					} else if ("home-player-stats".equals(startTag)) {
						isHome = true;
					} else if ("field-goals".equals(startTag)) {
						if (currentRecordType == RecordType.KICK) {
							// A field-goals tag that carries percent is skipped, so FG and FGT
							// come only from a tag without it. They stay pending until the next
							// PAT tag for the same player.
							if (xpp.getAttributeValue(null, "percent") != null)
								break;
							// A missing or non-numeric made value throws NumberFormatException
							// here, which is not caught and ends the parse.
							FG = Integer.parseInt(xpp.getAttributeValue(null,
									"made"));
							FGT = xpp.getAttributeValue(null, "attempted");
						}
					} else if ("PAT".equals(startTag)) {
						if (currentRecordType == RecordType.KICK) {
							int XP = 0;
							try {
								String made = xpp.getAttributeValue(null,
										"made");
								XP = made != null ? Integer.parseInt(made) : 0;
							} catch (NumberFormatException e) {
								XP = 0;
								e.printStackTrace();
							}
							// Points are three per field goal plus one per extra point, e.g. FG 2
							// and XP 3 give 9.
							int PTS = FG * 3 + XP;

							// The name is taken from the tag right after PAT. If that tag is not
							// name, the previous name value is kept.
							int visitEvent = xpp.nextTag();
							switch (visitEvent) {
							case XmlPullParser.START_TAG:
								String visitTag = xpp.getName();
								if ("name".equals(visitTag)) {
									name = xpp.getAttributeValue(null,
											"first-name")
											+ " "
											+ xpp.getAttributeValue(null,
													"last-name");
								}
								break;
							}

							// A missing or empty attempted value is shown as "0".
							if (FGT == null || "".equals(FGT))
								FGT = "0";

							// 기록 추가 후 다음 레코드를 위한 초기화
							if (!"".equals(name)) {
								if (isHome) {
									homeKick.add(new FootballPlayerKick(name,
											"", String.valueOf(FG), FGT,
											String.valueOf(XP), String
													.valueOf(PTS)));
									name = "";
									FG = 0;
									FGT = "0";
								} else {
									awayKick.add(new FootballPlayerKick(name,
											"", String.valueOf(FG), FGT,
											String.valueOf(XP), String
													.valueOf(PTS)));
									name = "";
									FG = 0;
									FGT = "0";
								}
							}
						}
					} else if ("punting".equals(startTag)) {
						if (currentRecordType == RecordType.KICK) {

							String TOT = xpp.getAttributeValue(null, "punts");
							String AVG = xpp.getAttributeValue(null,
									"net-average");
							String TW = xpp.getAttributeValue(null, "in20");
							String LG = xpp.getAttributeValue(null, "long");

							int visitEvent = xpp.nextTag();
							switch (visitEvent) {
							case XmlPullParser.START_TAG:
								String visitTag = xpp.getName();
								if ("name".equals(visitTag)) {
									name = xpp.getAttributeValue(null,
											"first-name")
											+ " "
											+ xpp.getAttributeValue(null,
													"last-name");
								}
								break;
							}
							
							if (!"".equals(name)) {
								if (isHome) {
									homePunch.add(new FootballPlayerPunch(name, "",
											TOT, AVG, TW, LG));
									name = "";
								} else {
									awayPunch.add(new FootballPlayerPunch(name, "",
											TOT, AVG, TW, LG));
									name = "";
								}
							}
						}
					} else if ("kick-returning".equals(startTag)) {
						if (currentRecordType == RecordType.RETURN) {
							
							int NO = 0, YDS = 0, AVG = 0;
							try {
								String NO_TEMP = xpp.getAttributeValue(null, "returns");
								String YDS_TEMP = xpp.getAttributeValue(null, "yards");
								
								NO_TEMP = NO_TEMP != null && !"".equals(NO_TEMP) ? NO_TEMP : "0";
								YDS_TEMP = YDS_TEMP != null && !"".equals(YDS_TEMP) ? YDS_TEMP : "0";

								NO = Integer.parseInt(NO_TEMP);
								YDS = Integer.parseInt(YDS_TEMP);
							} catch (NumberFormatException e) {
								NO = 0;
								YDS = 0;
								e.printStackTrace();
							}
							// Integer division truncates, e.g. 95 yards on 4 returns gives 23.
							// Zero returns gives 0 instead of dividing by zero.
							AVG = NO > 0 ? YDS / NO : 0;
							
							String TD = xpp.getAttributeValue(null, "tds");
							TD = TD != null && !"".equals(TD) ? TD : "0";

							int visitEvent = xpp.nextTag();
							switch (visitEvent) {
							case XmlPullParser.START_TAG:
								String visitTag = xpp.getName();
								if ("name".equals(visitTag)) {
									name = xpp.getAttributeValue(null,
											"first-name")
											+ " "
											+ xpp.getAttributeValue(null,
													"last-name");
								}
								break;
							}
							
							if (!"".equals(name)) {
								if (isHome) {
									homeKickReturn.add(new FootballPlayerReturn(name, "",
											String.valueOf(NO), String.valueOf(AVG), TD));
									name = "";
								} else {
									awayKickReturn.add(new FootballPlayerReturn(name, "",
											String.valueOf(NO), String.valueOf(AVG), TD));
									name = "";
								}
							}
						}
					} else if ("punt-returning".equals(startTag)) {
						if (currentRecordType == RecordType.RETURN) {
							
							int NO = 0, YDS = 0, AVG = 0;
							try {
								String NO_TEMP = xpp.getAttributeValue(null, "returns");
								String YDS_TEMP = xpp.getAttributeValue(null, "yards");
								
								NO_TEMP = NO_TEMP != null && !"".equals(NO_TEMP) ? NO_TEMP : "0";
								YDS_TEMP = YDS_TEMP != null && !"".equals(YDS_TEMP) ? YDS_TEMP : "0";

								NO = Integer.parseInt(NO_TEMP);
								YDS = Integer.parseInt(YDS_TEMP);
							} catch (NumberFormatException e) {
								NO = 0;
								YDS = 0;
								e.printStackTrace();
							}
							AVG = NO > 0 ? YDS / NO : 0;
							
							String TD = xpp.getAttributeValue(null, "tds");
							TD = TD != null && !"".equals(TD) ? TD : "0";

							int visitEvent = xpp.nextTag();
							switch (visitEvent) {
							case XmlPullParser.START_TAG:
								String visitTag = xpp.getName();
								if ("name".equals(visitTag)) {
									name = xpp.getAttributeValue(null,
											"first-name")
											+ " "
											+ xpp.getAttributeValue(null,
													"last-name");
								}
								break;
							}
							
							if (!"".equals(name)) {
								if (isHome) {
									homePunchReturn.add(new FootballPlayerReturn(name, "",
											String.valueOf(NO), String.valueOf(AVG), TD));
									name = "";
								} else {
									awayPunchReturn.add(new FootballPlayerReturn(name, "",
											String.valueOf(NO), String.valueOf(AVG), TD));
									name = "";
								}
							}
						}
					}
					break;

				case XmlPullParser.END_TAG:
					String endTag = xpp.getName();
					// Lists go into the map only when this closing tag is reached and only when
					// non-empty. Callers read the fixed keys such as "homeKick".
					if ("sports-statistics".equals(endTag)) {
						
						switch (currentRecordType) {
						case KICK:
							if (homeKick.size() > 0)
								record.put("homeKick", homeKick);
							if (awayKick.size() > 0)
								record.put("awayKick", awayKick);
							if (homePunch.size() > 0)
								record.put("homePunch", homePunch);
							if (awayPunch.size() > 0)
								record.put("awayPunch", awayPunch);
							break;
						case RETURN:
							if (homeKickReturn.size() > 0)
								record.put("homeKickReturn", homeKickReturn);
							if (awayKickReturn.size() > 0)
								record.put("awayKickReturn", awayKickReturn);
							if (homePunchReturn.size() > 0)
								record.put("homePunchReturn", homePunchReturn);
							if (awayPunchReturn.size() > 0)
								record.put("awayPunchReturn", awayPunchReturn);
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
		 * Builds per-player kick or return rows from the matchstatistics feed. Only the match
		 * whose date_utc matches gameDate shifted back nine hours is used.
		 */
		private HashMap<String, ArrayList<?>> xmlDoubleRecordParsing(String res)
				throws Exception {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser xpp = factory.newPullParser();

			xpp.setInput(new StringReader(res));
			int eventType = xpp.getEventType();

			HashMap<String, ArrayList<?>> record = new HashMap<String, ArrayList<?>>();

			// 킥 기록
			ArrayList<FootballPlayerKick> homeKick = null;
			ArrayList<FootballPlayerPunch> homePunch = null;
			ArrayList<FootballPlayerKick> awayKick = null;
			ArrayList<FootballPlayerPunch> awayPunch = null;

			// 리턴 기록
			ArrayList<FootballPlayerReturn> homeKickReturn = null;
			ArrayList<FootballPlayerReturn> homePunchReturn = null;
			ArrayList<FootballPlayerReturn> awayKickReturn = null;
			ArrayList<FootballPlayerReturn> awayPunchReturn = null;

			switch (currentRecordType) {
			case KICK:
				homeKick = new ArrayList<FootballPlayerKick>();
				homePunch = new ArrayList<FootballPlayerPunch>();
				awayKick = new ArrayList<FootballPlayerKick>();
				awayPunch = new ArrayList<FootballPlayerPunch>();
				break;
			case RETURN:
				homeKickReturn = new ArrayList<FootballPlayerReturn>();
				homePunchReturn = new ArrayList<FootballPlayerReturn>();
				awayKickReturn = new ArrayList<FootballPlayerReturn>();
				awayPunchReturn = new ArrayList<FootballPlayerReturn>();
				break;
			default:
				break;
			}

			String team_A_id = "";
			String date_utc = "";
			String team_a = "";
			String name = "";

			// 경기 날짜를 9시간 앞당겨 피드의 date_utc 와 비교
			GregorianCalendar cal = new GregorianCalendar();
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREAN);
			// gameDate must match "yyyy-MM-dd HH:mm:ss"; otherwise parse throws ParseException and
			// the whole method fails before any parsing.
			Date date = format.parse(gameDate);
			
			cal.setTime(date);
			// Calendar.HOUR still shifts the instant by a full nine hours. Only the date part is
			// kept, so a game at 05:00 compares against the previous day while one at 10:00 or
			// later keeps its own day.
			cal.add(Calendar.HOUR, -9);
			
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREAN);
			// This yyyy-MM-dd text is compared with date_utc by exact string equality, so the feed
			// must use the same format.
			String convert_london_time = sdf.format(cal.getTime());

			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_TAG:
					if (xpp.getName().equals("match")) {
						team_A_id = xpp.getAttributeValue(null, "team_A_id");
						date_utc = xpp.getAttributeValue(null, "date_utc");
						// The event right after the match start tag is consumed here, and the loop
						// then advances past it without examining it.
						xpp.next();
					} else if (xpp.getName().equals("person")) {
						// Player rows are read only while the latest match tag's date_utc equals
						// the shifted date, so other matches in the feed add nothing.
						if (date_utc.equals(convert_london_time)) {
							name = xpp.getAttributeValue(null, "name");
							team_a = xpp.getAttributeValue(null, "team_id");
						}
					} else if (xpp.getName().equals("statistics")) {
						if (date_utc.equals(convert_london_time)) {
							switch (currentRecordType) {
							case KICK:
								// Kick and punt checks are separate, so one statistics tag can add
								// the same player to both a kick list and a punt list.
								if (xpp.getAttributeValue(null, "kick_fg") != null) {
									// A player is home when their team_id equals the current
									// match's team_A_id. Every other player goes to the away
									// lists.
									if (team_a.equals(team_A_id)) {
										homeKick.add(new FootballPlayerKick(name, "",
												xpp.getAttributeValue(null, "kick_fg"),
												xpp.getAttributeValue(null, "kick_fgt"),
												xpp.getAttributeValue(null, "kick_xp"), 
												xpp.getAttributeValue(null, "kick_pts")));
									} else {
										awayKick.add(new FootballPlayerKick(name, "",
												xpp.getAttributeValue(null, "kick_fg"),
												xpp.getAttributeValue(null, "kick_fgt"),
												xpp.getAttributeValue(null, "kick_xp"), 
												xpp.getAttributeValue(null, "kick_pts")));
									}
								}

								if (xpp.getAttributeValue(null, "punt_tot") != null) {
									if (team_a.equals(team_A_id)) {
										homePunch.add(new FootballPlayerPunch(name, "",
												xpp.getAttributeValue(null, "punt_tot"),
												xpp.getAttributeValue(null, "punt_avg"), 
												xpp.getAttributeValue(null, "punt_20"),
												xpp.getAttributeValue(null, "punt_lg")));
									} else {
										awayPunch.add(new FootballPlayerPunch(name, "",
												xpp.getAttributeValue(null, "punt_tot"),
												xpp.getAttributeValue(null, "punt_avg"),
												xpp.getAttributeValue(null, "punt_20"), 
												xpp.getAttributeValue(null, "punt_lg")));
									}
								}
								break;

							case RETURN:
								if (xpp.getAttributeValue(null, "kret_no") != null) {
									if (team_a.equals(team_A_id)) {
										homeKickReturn.add(new FootballPlayerReturn(name, "",
												xpp.getAttributeValue(null, "kret_no"),
												xpp.getAttributeValue(null, "kret_avg"),
												xpp.getAttributeValue(null, "kret_td")));
									} else {
										awayKickReturn.add(new FootballPlayerReturn(name, "",
												xpp.getAttributeValue(null, "kret_no"),
												xpp.getAttributeValue(null, "kret_avg"),
												xpp.getAttributeValue(null, "kret_td")));
									}
								}

								if (xpp.getAttributeValue(null, "pret_no") != null) {
									if (team_a.equals(team_A_id)) {
										homePunchReturn.add(new FootballPlayerReturn(name, "",
												xpp.getAttributeValue(null, "pret_no"),
												xpp.getAttributeValue(null, "pret_avg"),
												xpp.getAttributeValue(null, "pret_td")));
									} else {
										awayPunchReturn.add(new FootballPlayerReturn(name, "",
												xpp.getAttributeValue(null, "pret_no"),
												xpp.getAttributeValue(null, "pret_avg"),
												xpp.getAttributeValue(null, "pret_td")));
									}
								}
								break;
							}

						}
					}
					break;

				case XmlPullParser.END_TAG:

					// Lists are published only at the end of a matching matchstatistics, and only
					// when non-empty. A missing map key means that side had no rows.
					if (xpp.getName().equals("matchstatistics")) {
						if (date_utc.equals(convert_london_time)) {
							switch (currentRecordType) {
							case KICK:
								if (homeKick.size() > 0)
									record.put("homeKick", homeKick);
								if (awayKick.size() > 0)
									record.put("awayKick", awayKick);
								if (homePunch.size() > 0)
									record.put("homePunch", homePunch);
								if (awayPunch.size() > 0)
									record.put("awayPunch", awayPunch);
								break;
							case RETURN:
								if (homeKickReturn.size() > 0)
									record.put("homeKickReturn", homeKickReturn);
								if (awayKickReturn.size() > 0)
									record.put("awayKickReturn", awayKickReturn);
								if (homePunchReturn.size() > 0)
									record.put("homePunchReturn", homePunchReturn);
								if (awayPunchReturn.size() > 0)
									record.put("awayPunchReturn", awayPunchReturn);
								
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
