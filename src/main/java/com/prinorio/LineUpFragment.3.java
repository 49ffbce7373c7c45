package com.prinorio;
import android.os.AsyncTask;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ProgressBar;
import com.prinorio.model.BasketBallPlayer;
import com.prinorio.model.Player;
import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Fragment for a game lineup. gameDate and gameTime must be set before the basketball XML parser
 * runs, because that parser derives its match date from them.
 */
public class LineUpFragment extends Fragment {

    private ProgressBar indicator;

    private String gameTime; // 0000-00-00 00:00
    private String gameDate; // 0000-00-00

    // Background task that parses lineup data in several formats (XML and JSON for basketball
    // and baseball) into home and away player lists.
    private class LineUpAyncTask extends AsyncTask<String, Integer, String> {
        @Override
        protected void onPreExecute() {
            // onPreExecute runs on the UI thread before the background work, so the indicator can
            // be shown here.
            indicator.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }

        /**
         * Parses NBA-style box score XML. A "home" or "away" entry appears only if that side has
         * players when a player-stats element closes.
         */
        private HashMap<String, ArrayList<BasketBallPlayer>> xmlBasketBallNBALineUpParsing(String data) throws Exception {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser xpp = factory.newPullParser();
            xpp.setInput(new StringReader(data));
            int eventType = xpp.getEventType();

            HashMap<String, ArrayList<BasketBallPlayer>> lineUpHashMap = new HashMap<>();

            ArrayList<BasketBallPlayer> homePlayerData = new ArrayList<>();
            ArrayList<BasketBallPlayer> awayPlayerData = new ArrayList<>();

            String name = "";
            String position = "";
            String min = "";
            String pst = "";
            String fg = "";
            String tp = "";
            String ft = "";
            String ast = "";
            String off = "";
            String def = "";
            String reb = "";
            String st = "";
            String bs = "";
            String pf = "";
            String pm = "";
            String to = "";
            String running = "";

            // Stat variables are overwritten tag by tag but never reset between players. A player
            // whose block lacks a tag keeps the previous player's value for it. A player is
            // emitted only when its visiting-player-stats or home-player-stats element closes,
            // using whatever was read up to then.
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.END_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        if (xpp.getName().equals("name")) {
                            // first-name must be non-empty. Its first letter, a dot and last-name
                            // form the name, so "Abc" and "Def" give "A.Def".
                            name = xpp.getAttributeValue(null, "first-name").substring(0, 1) + "." + xpp.getAttributeValue(null, "last-name");
                        } else if (xpp.getName().equals("games")) {
                            position = xpp.getAttributeValue(null, "position");
                            running = xpp.getAttributeValue(null, "on-court");
                        } else if (xpp.getName().equals("total-seconds")) {
                            String seconds = xpp.getAttributeValue(null, "seconds");
                            // A missing or empty attribute counts as zero, shown as "00:00".
                            if (seconds == null || seconds.equals("")) seconds = "0";
                            int allSec = Integer.parseInt(seconds);
                            int con_min = allSec / 60;
                            int con_sec = allSec % 60;

                            // 754 seconds shows as "12:34" and 65 as "01:05". There is no cap, so
                            // 6000 seconds shows as "100:00".
                            min = (con_min < 10 ? "0" + con_min : "" + con_min) + ":" + (con_sec < 10 ? "0" + con_sec : "" + con_sec);
                        } else if (xpp.getName().equals("points")) {
                            pst = xpp.getAttributeValue(null, "points");
                        } else if (xpp.getName().equals("field-goals")) {
                            fg = xpp.getAttributeValue(null, "made") + "/" + xpp.getAttributeValue(null, "attempted");
                        } else if (xpp.getName().equals("three-point-field-goals")) {
                            tp = xpp.getAttributeValue(null, "made") + "/" + xpp.getAttributeValue(null, "attempted");
                        } else if (xpp.getName().equals("free-throws")) {
                            ft = xpp.getAttributeValue(null, "made") + "/" + xpp.getAttributeValue(null, "attempted");
                        } else if (xpp.getName().equals("assists")) {
                            ast = xpp.getAttributeValue(null, "assists");
                        } else if (xpp.getName().equals("rebounds")) {
                            off = xpp.getAttributeValue(null, "offensive");
                            def = xpp.getAttributeValue(null, "defensive");
                            reb = xpp.getAttributeValue(null, "total");
                        } else if (xpp.getName().equals("steals")) {
                            st = xpp.getAttributeValue(null, "steals");
                        } else if (xpp.getName().equals("blocked-shots")) {
                            bs = xpp.getAttributeValue(null, "blocked-shots");
                        } else if (xpp.getName().equals("personal-fouls")) {
                            pf = xpp.getAttributeValue(null, "fouls");
                        } else if (xpp.getName().equals("plus-minus")) {
                            pm = xpp.getAttributeValue(null, "number");
                        } else if (xpp.getName().equals("turnovers")) {
                            to = xpp.getAttributeValue(null, "turnovers");
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        if (xpp.getName().equals("visiting-player-stats")) {
                            awayPlayerData.add(new BasketBallPlayer(name, min, pst, fg, ast, reb, pf, position, tp, ft, off, def, st, bs, pm, to, running));
                        } else if (xpp.getName().equals("home-player-stats")) {
                            homePlayerData.add(new BasketBallPlayer(name, min, pst, fg, ast, reb, pf, position, tp, ft, off, def, st, bs, pm, to, running));
                        } else if (xpp.getName().equals("player-stats")) {
                            // The same list objects are put again at every closing player-stats,
                            // which only replaces an entry with itself. An empty side leaves its
                            // key absent.
                            if (homePlayerData.size() > 0) lineUpHashMap.put("home", homePlayerData);
                            if (awayPlayerData.size() > 0) lineUpHashMap.put("away", awayPlayerData);
                        }
                        break;
                }
                eventType = xpp.next(); //다음 Element 로 이동
            }

            return lineUpHashMap;
        }

        /**
         * Input is a JSON object with optional home and away arrays of pipe-delimited rows, one
         * per player.
         */
        private HashMap<String, ArrayList<BasketBallPlayer>> jsonKoreaBasketBallLineUpParsing(String data) throws Exception {
            JSONObject jsonObject = new JSONObject(data);
            HashMap<String, ArrayList<BasketBallPlayer>> lineUpHashMap = new HashMap<>();
            ArrayList<BasketBallPlayer> homePlayerData = new ArrayList<>();
            ArrayList<BasketBallPlayer> awayPlayerData = new ArrayList<>();

            if (jsonObject.has("home")) {
                JSONArray home = jsonObject.getJSONArray("home");

                for (int i = 0; i < home.length(); i++) {
                    String strHome = new String(home.getString(i));
                    // A limit of -1 keeps trailing empty fields, so a row with blank final stats
                    // still has index 10. Every row needs at least 11 fields.
                    String[] splitData = strHome.split("\\|",-1);
                    // Seconds must be an integer string. Anything else throws
                    // NumberFormatException and discards both teams.
                    int allSec = Integer.parseInt(splitData[1]);
                    // For example, 754 seconds gives 12 and 34, shown as "12:34"; 65 gives
                    // "01:05".
                    int min = allSec / 60;
                    int sec = allSec % 60;

                    // Feed fields are not in constructor order. Index 0 is the name, 1 seconds, 2
                    // points, 3 free throws, 4 field goals, 5 three-pointers, 6 rebounds, 7
                    // assists, 8 blocks, 9 fouls and 10 turnovers, matching the slots the NBA
                    // parser fills. Position, offensive and defensive rebounds, steals and
                    // plus-minus have no source here and show "-".
                    homePlayerData.add(
                            new BasketBallPlayer(
                                    splitData[0],
                                    (min < 10 ? "0" + min : "" + min) +
                                            ":" +
                                            (sec < 10 ? "0" + sec : "" + sec),
                                    splitData[2],
                                    splitData[4],
                                    splitData[7],
                                    splitData[6],
                                    splitData[9],
                                    "-",
                                    splitData[5],
                                    splitData[3],
                                    "-",
                                    "-",
                                    "-",
                                    splitData[8],
                                    "-",
                                    splitData[10],
                                    "false"
                            ));
                }
            }
            if (jsonObject.has("away")) {
                JSONArray away = jsonObject.getJSONArray("away");

                for (int i = 0; i < away.length(); i++) {
                    String strAway = new String(away.getString(i));
                    String[] splitData = strAway.split("\\|",-1);
                    int allSec = Integer.parseInt(splitData[1]);
                    int min = allSec / 60;
                    int sec = allSec % 60;

                    awayPlayerData.add(
                            new BasketBallPlayer(
                                    splitData[0],
                                    (min < 10 ? "0" + min : "" + min) +
                                            ":" +
                                            (sec < 10 ? "0" + sec : "" + sec),
                                    splitData[2],
                                    splitData[4],
                                    splitData[7],
                                    splitData[6],
                                    splitData[9],
                                    "-",
                                    splitData[5],
                                    splitData[3],
                                    "-",
                                    "-",
                                    "-",
                                    splitData[8],
                                    "-",
                                    splitData[10],
                                    "false"
                            ));
                }
            }

            // A side with no rows gets no key, not an empty list.
            if (homePlayerData.size() > 0) lineUpHashMap.put("home", homePlayerData);
            if (awayPlayerData.size() > 0) lineUpHashMap.put("away", awayPlayerData);

            return lineUpHashMap;
        }

        /**
         * Parses the per-match XML feed into home and away players, using only matches whose
         * date_utc equals the game date shifted back 9 hours.
         */
        private HashMap<String, ArrayList<BasketBallPlayer>> xmlBasketBallLineUpParsing(String data) throws Exception {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser xpp = factory.newPullParser();
            xpp.setInput(new StringReader(data));
            int eventType = xpp.getEventType();

            HashMap<String, ArrayList<BasketBallPlayer>> lineUpHashMap = new HashMap<>();
            ArrayList<BasketBallPlayer> homePlayerData = new ArrayList<>();
            ArrayList<BasketBallPlayer> awayPlayerData = new ArrayList<>();

            String team_A_id = "";
            String team_a = "";
            String name = "";
            String date_utc = "";

            GregorianCalendar cal = new GregorianCalendar();
            // gameTime must contain a space. Only the token after it (HH:mm) is used; the date
            // comes from gameDate.
            String[] time = gameTime.split(" ", -1);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.KOREAN);
            // This throws ParseException, ending the whole parse, unless the joined text matches
            // yyyy-MM-dd HH:mm.
            Date date = format.parse(gameDate + " " + time[1]);

            // Shift the game time back 9 hours to get the UTC date used by the feed
            cal.setTime(date);
            // add() with Calendar.HOUR moves the time and rolls the date over. A game at 08:30
            // becomes 23:30 of the previous day, so the date string is the day before. From 09:00
            // on, the date stays the same. Only the date part is kept and compared with date_utc.
            cal.add(Calendar.HOUR, -9);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREAN);
            String convert_london_time = sdf.format(cal.getTime());

            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        if (xpp.getName().equals("match")) {
                            team_A_id = xpp.getAttributeValue(null, "team_A_id");
                            date_utc = xpp.getAttributeValue(null, "date_utc");
                            // This extra next() consumes the event right after the match start
                            // tag. The loop's own next() then moves one event further, so whatever
                            // directly follows the match tag is never examined.
                            xpp.next();
                        } else if (xpp.getName().equals("person")) {
                            // Attributes are read only while the current match's date_utc equals
                            // the shifted date. Persons of other matches leave name and team_a at
                            // earlier values, and their statistics are skipped by the same check.
                            if (date_utc.equals(convert_london_time)) {
                                name = xpp.getAttributeValue(null, "name");
                                team_a = xpp.getAttributeValue(null, "team_id");
                            }
                        } else if (xpp.getName().equals("statistics")) {
                            if (date_utc.equals(convert_london_time)) {
                                String minutes = xpp.getAttributeValue(null, "minutes");
                                String seconds = xpp.getAttributeValue(null, "seconds");

                                // Both attributes must be present. Single-digit values are
                                // zero-padded, so "5" and "7" give "05:07".
                                if (minutes.length() < 2) minutes = "0" + minutes;
                                if (seconds.length() < 2) seconds = "0" + seconds;

                                String min = minutes + ":" + seconds;
                                String fg = xpp.getAttributeValue(null, "field_goals_made") + "/" + xpp.getAttributeValue(null, "field_goals_attempts");
                                String tg = xpp.getAttributeValue(null, "three_points_in") + "/" + xpp.getAttributeValue(null, "three_points_tries");
                                String ft = xpp.getAttributeValue(null, "free_throws_in") + "/" + xpp.getAttributeValue(null, "free_throws_tries");

                                // Players whose team_id equals the match's team_A_id go to home.
                                // Every other team_id goes to away.
                                if (team_a.equals(team_A_id)) {
                                    homePlayerData.add(
                                            new BasketBallPlayer(
                                                    name,
                                                    min,
                                                    xpp.getAttributeValue(null, "total_points"),
                                                    fg,
                                                    xpp.getAttributeValue(null, "assists"),
                                                    xpp.getAttributeValue(null, "total_rebounds"),
                                                    xpp.getAttributeValue(null, "personal_fouls"),
                                                    "-", // 포지션
                                                    tg,
                                                    ft,
                                                    xpp.getAttributeValue(null, "offense_rebounds"),
                                                    xpp.getAttributeValue(null, "defense_rebounds"),
                                                    xpp.getAttributeValue(null, "steals"),
                                                    xpp.getAttributeValue(null, "blocks"),
                                                    xpp.getAttributeValue(null, "plus_minus"),
                                                    xpp.getAttributeValue(null, "turnover"),
                                                    "false" // 경기 출전 상태
                                            ));
                                } else {
                                    awayPlayerData.add(
                                            new BasketBallPlayer(
                                                    name,
                                                    min,
                                                    xpp.getAttributeValue(null, "total_points"),
                                                    fg,
                                                    xpp.getAttributeValue(null, "assists"),
                                                    xpp.getAttributeValue(null, "total_rebounds"),
                                                    xpp.getAttributeValue(null, "personal_fouls"),
                                                    "-", // 포지션
                                                    tg,
                                                    ft,
                                                    xpp.getAttributeValue(null, "offense_rebounds"),
                                                    xpp.getAttributeValue(null, "defense_rebounds"),
                                                    xpp.getAttributeValue(null, "steals"),
                                                    xpp.getAttributeValue(null, "blocks"),
                                                    xpp.getAttributeValue(null, "plus_minus"),
                                                    xpp.getAttributeValue(null, "turnover"),
                                                    "false" // 경기 출전 상태
                                            ));
                                }
                            }
                        }
                        break;
                    case XmlPullParser.TEXT:
                        break;
                    case XmlPullParser.END_TAG:
                        // Lists are published only when a matchstatistics element closes for a
                        // match on the shifted date. Players of every match sharing that date end
                        // up in the same two lists.
                        if (xpp.getName().equals("matchstatistics")) {
                            if (date_utc.equals(convert_london_time)) {
                                if (homePlayerData.size() > 0) lineUpHashMap.put("home", homePlayerData);
                                if (awayPlayerData.size() > 0) lineUpHashMap.put("away", awayPlayerData);
                            }
                        }
                        break;
                    case XmlPullParser.END_DOCUMENT:
                        break;
                    default:
                        break;
                }
                eventType = xpp.next();
            }
            return lineUpHashMap;
        }

        /**
         * Input is a JSON object with optional home and away objects, each with optional pitcher
         * and batter arrays of pipe-delimited rows. Keys are home_pitcher, home_hitter,
         * away_pitcher and away_hitter. Unlike the basketball parsers, a key is put whenever its
         * array exists, even if the array is empty.
         */
        private HashMap<String, ArrayList<Player>> xmlBaseBallCPBLLineUpParsing(String data) throws Exception {
            JSONObject jsonObject = new JSONObject(data);
            HashMap<String, ArrayList<Player>> lineUpHashMap = new HashMap<>();
            ArrayList<Player> homePitcherData = new ArrayList<>();
            ArrayList<Player> homeHitterData = new ArrayList<>();
            ArrayList<Player> awayPitcherData = new ArrayList<>();
            ArrayList<Player> awayHitterData = new ArrayList<>();

            // Home
            if (jsonObject.has("home")) {
                JSONObject home = jsonObject.getJSONObject("home");
                // 투져 조회
                if (home.has("pitcher")) {
                    JSONArray pitcher = home.getJSONArray("pitcher");
                    for (int i = 0; i < pitcher.length(); i++) {
                        String strPitcher = new String(pitcher.getString(i));
                        // Rows need at least 11 fields. A limit of -1 keeps trailing empties so
                        // indexes stay fixed.
                        String[] pitcherData = strPitcher.split("\\|",-1);

                        String name = pitcherData[0];
                        // A non-empty second field is appended upper-cased in parentheses, so
                        // "name" and "w" give "name (W)".
                        if (pitcherData[1].length() > 0) {
                            name = pitcherData[0] + " (" + pitcherData[1].toUpperCase(Locale.US) + ")";
                        }

                        homePitcherData.add(
                                new Player(
                                        name, // 이름
                                        "",
                                        "",
                                        "",
                                        pitcherData[2], // 승
                                        pitcherData[3], // 패
                                        pitcherData[4], // S
                                        pitcherData[5], // 이닝
                                        pitcherData[6], // 타자
                                        pitcherData[7], // 피안타
                                        pitcherData[8], // 볼넷
                                        pitcherData[9], // 삼진
                                        pitcherData[10], // 실점
                                        "",
                                        "",
                                        "",
                                        ""
                                ));
                    }
                    // Put even when the array is empty.
                    lineUpHashMap.put("home_pitcher", homePitcherData);
                }

                if (home.has("batter")) {
                    JSONArray batter = home.getJSONArray("batter");
                    String curNum = "";
                    String preNum = "";
                    for (int i = 0; i < batter.length(); i++) {
                        String strBatter = new String(batter.getString(i));
                        // Rows need at least 9 fields. A limit of -1 keeps trailing empties.
                        String[] hitterData = strBatter.split("\\|",-1);

                        // Repeated batting order numbers are shown as "-"
                        curNum = hitterData[1];
                        // This compares against the previous row's raw number, not curNum, so only
                        // consecutive repeats collapse. Orders 1, 1, 1, 2 show as 1, -, -, 2, and
                        // a number that reappears later is shown again. The first row compares
                        // against "", so only an empty number there becomes "-".
                        if (hitterData[1].equals(preNum)) {
                            curNum = "-";
                        }

                        homeHitterData.add(
                                new Player(
                                        hitterData[0], // 이름
                                        curNum,
                                        "", // 빈항목
                                        "", // 빈항목
                                        "", // 빈항목
                                        hitterData[4], // 타석
                                        hitterData[3], // 타율
                                        "", // 빈항목
                                        hitterData[6], // 삼진
                                        hitterData[7], // 도루
                                        "", // 빈항목
                                        "", // 빈항목
                                        "", // 빈항목
                                        hitterData[2], // 타수
                                        hitterData[5], // 안타
                                        hitterData[8], // 타점
                                        ""  // 빈항목
                                ));

                        // This must follow the add so the next row compares against this row's raw
                        // number.
                        preNum = hitterData[1];
                    }
                    lineUpHashMap.put("home_hitter", homeHitterData);
                }
            }

            // Away
            if (jsonObject.has("away")) {
                JSONObject home = jsonObject.getJSONObject("away");
                // 투져 조회
                if (home.has("pitcher")) {
                    JSONArray pitcher = home.getJSONArray("pitcher");
                    for (int i = 0; i < pitcher.length(); i++) {
                        String strPitcher = new String(pitcher.getString(i));
                        String[] pitcherData = strPitcher.split("\\|",-1);

                        String name = pitcherData[0];
                        if (pitcherData[1].length() > 0) {
                            name = pitcherData[0] + " (" + pitcherData[1].toUpperCase(Locale.US) + ")";
                        }

                        awayPitcherData.add(
                                new Player(
                                        name, // 이름
                                        "",
                                        "",
                                        "",
                                        pitcherData[2], // 승
                                        pitcherData[3], // 패
                                        pitcherData[4], // S
                                        pitcherData[5], // 이닝
                                        pitcherData[6], // 타자
                                        pitcherData[7], // 피안타
                                        pitcherData[8], // 볼넷
                                        pitcherData[9], // 삼진
                                        pitcherData[10], // 실점
                                        "",
                                        "",
                                        "",
                                        ""
                                ));
                    }
                    lineUpHashMap.put("away_pitcher", awayPitcherData);
                }

                if (home.has("batter")) {
                    JSONArray batter = home.getJSONArray("batter");
                    String curNum = "";
                    String preNum = "";
                    for (int i = 0; i < batter.length(); i++) {
                        String strBatter = new String(batter.getString(i));
                        String[] hitterData = strBatter.split("\\|",-1);

                        // Repeated batting order numbers are shown as "-"
                        curNum = hitterData[1];
                        // Same consecutive-repeat rule as for home batters.
                        if (hitterData[1].equals(preNum)) {
                            curNum = "-";
                        }

                        awayHitterData.add(
                                new Player(
                                        hitterData[0], // 이름
                                        curNum,
                                        "", // 빈항목
                                        "", // 빈항목
                                        "", // 빈항목
                                        hitterData[4], // 타석
                                        hitterData[3], // 타율
                                        "", // 빈항목
                                        hitterData[6], // 삼진
                                        hitterData[7], // 도루
                                        "", // 빈항목
                                        "", // 빈항목
                                        "", // 빈항목
                                        hitterData[2], // 타수
                                        hitterData[5], // 안타
                                        hitterData[8], // 타점
                                        ""  // 빈항목
                                ));
                        preNum = hitterData[1];
                    }
                    lineUpHashMap.put("away_hitter", awayHitterData);
                }
            }

            return lineUpHashMap;
        }
    }
}
