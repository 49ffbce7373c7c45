package com.prinorio;

import android.os.AsyncTask;
import android.support.v4.app.Fragment;
import com.prinorio.model.Player;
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

public class LineUpFragment extends Fragment {

    private String gameDate;
    private String gameState;
    private String gameTime;

    /**
     * Holds three parsers for lineup XML. Each returns a map keyed "home_pitcher", "home_hitter",
     * "away_pitcher" and "away_hitter". The third parser can also return "home" and "away".
     */
    private class LineUpAyncTask extends AsyncTask<String, Integer, String> {

        private HashMap<String ,ArrayList<Player>> xmlBaseBallKBOLineUpParsing(String xml) throws Exception{
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            // With namespace awareness, getName() gives the local name without any prefix, which
            // the comparisons below rely on.
            factory.setNamespaceAware(true);

            XmlPullParser xpp = factory.newPullParser();

            xpp.setInput(new StringReader(xml));
            int eventType = xpp.getEventType();

            HashMap<String, ArrayList<Player> > hashMap = new HashMap<>();
            ArrayList<Player> homePitcherArr = new ArrayList<>();
            ArrayList<Player> homeHitterArr = new ArrayList<>();
            ArrayList<Player> awayPitcherArr = new ArrayList<>();
            ArrayList<Player> awayHitterArr = new ArrayList<>();
            // Set by the most recent away or home start tag and never reset at their end tags.
            // Players seen before either tag count as away.
            boolean bHomeTeam = false;

            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        if (xpp.getName().equals("away")) {
                            bHomeTeam = false;
                            // Advancing here and again at the loop end skips the event right after
                            // this tag. Only tag names matter in this parser.
                            eventType = xpp.next();
                        } else if (xpp.getName().equals("home")) {
                            bHomeTeam = true;
                            eventType = xpp.next();
                        } else if(xpp.getName().equals("pitcher")) {
                            // The pitcher record must be text directly after the start tag. The
                            // loop's own next() then moves past that text.
                            eventType = xpp.next();
                            String text = new String(xpp.getText());
                            // The -1 limit keeps trailing empty fields, so the field count stays
                            // fixed. For example, "a|b|" splits into 3 fields, not 2.
                            String[] subText = text.split("\\|", -1);

                            String BF = "-";
                            String ERA = "-";

                            // Records with 12 or more fields carry BF and ERA at indexes 10 and
                            // 11. Shorter records show "-". At least 9 fields are always read.
                            if (subText.length > 11) {
                                BF = subText[10];
                                ERA = subText[11];
                            }

                            if (bHomeTeam)
                                homePitcherArr.add(new Player(subText[0], "", "", "", subText[1], subText[3],
                                        subText[7], subText[8], subText[5], subText[6], BF,
                                        subText[4], ERA, "", "", "", ""));
                            else
                                awayPitcherArr.add(new Player(subText[0], "", "", "", subText[1], subText[3],
                                        subText[7], subText[8], subText[5], subText[6], BF,
                                        subText[4], ERA, "", "", "", ""));

                        } else if(xpp.getName().equals("hitter")) {
                            eventType = xpp.next();
                            String text = new String(xpp.getText());
                            String[] subText = text.split("\\|", -1);

                            String AVG = "-";

                            // Records with 14 or more fields carry AVG at index 13. At least 10
                            // fields are always read. Field 1 becomes the first Player argument
                            // and field 0 the second.
                            if (subText.length > 13) {
                                AVG = subText[13];
                            }

                            if (bHomeTeam)
                                homeHitterArr.add(new Player(subText[1], subText[0], "", "", "", subText[5],
                                        subText[4], "", subText[8], subText[9], "",
                                        "", "", subText[3],subText[6], AVG, ""));
                            else
                                awayHitterArr.add(new Player(subText[1], subText[0], "", "", "", subText[5],
                                        subText[4], "", subText[8], subText[9], "",
                                        "", "", subText[3],subText[6], AVG, ""));
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        // The lists are put into the map only at </stats>. Without that end tag
                        // the returned map is empty.
                        if (xpp.getName().equals("stats"))
                        {
                            // put home P
                            hashMap.put("home_pitcher", (ArrayList<Player>)homePitcherArr);
                            // put home B
                            hashMap.put("home_hitter", (ArrayList<Player>)homeHitterArr);
                            // put away P
                            hashMap.put("away_pitcher", (ArrayList<Player>)awayPitcherArr);
                            // put away B
                            hashMap.put("away_hitter", (ArrayList<Player>)awayHitterArr);

                        }
                        break;
                }
                eventType = xpp.next();
            }

            return hashMap;
        }

        private HashMap<String ,ArrayList<Player>> xmlBaseBallMLBLineUpParsing(String xml) throws Exception{
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);

            XmlPullParser xpp = factory.newPullParser();

            xpp.setInput(new StringReader(xml));
            int eventType = xpp.getEventType();

            HashMap<String, ArrayList<Player> > hashMap = new HashMap<>();
            ArrayList<Player> homePitcherArr = new ArrayList<>();
            ArrayList<Player> homeHitterArr = new ArrayList<>();
            ArrayList<Player> awayPitcherArr = new ArrayList<>();
            ArrayList<Player> awayHitterArr = new ArrayList<>();
            // These values are not cleared between players. A player record takes whatever the
            // most recent element of each kind set, including the pitching fields on hitters and
            // the batting fields on pitchers.
            String first_name = "";
            String last_name = "";
            String slot_index = "";
            boolean bPitcherHome = false;
            boolean bHitterHome = false;
            String er = "";
            String ip = "";
            String h = "";
            String r = "";
            String bb = "";
            String so = "";
            String bf = "";
            String hr = "";
            String era = "";
            String ab = "";
            String rbi = "";
            String avg = "";

            int homeNo = 0;
            int awayNo = 0;

            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        if (xpp.getName().equals("baseball-mlb-boxscore-visiting-team-pitching-lineup")) {
                            bPitcherHome = false;
                            eventType = xpp.next();
                        } else if (xpp.getName().equals("baseball-mlb-boxscore-home-team-pitching-lineup")) {
                            bPitcherHome = true;
                            eventType = xpp.next();
                        } else if (xpp.getName().equals("baseball-mlb-boxscore-visiting-team-batting-lineup")) {
                            bHitterHome = false;
                            eventType = xpp.next();
                        } else if(xpp.getName().equals("baseball-mlb-boxscore-home-team-batting-lineup")) {
                            bHitterHome = true;
                            eventType = xpp.next();
                        } else if (xpp.getName().equals("name")) {
                            first_name = xpp.getAttributeValue(null, "first-name");
                            last_name = xpp.getAttributeValue(null, "last-name");
                        } else if (xpp.getName().equals("slot-index")) {
                            slot_index = xpp.getAttributeValue(null, "number");
                        } else if (xpp.getName().equals("at-bats")) {
                            ab = xpp.getAttributeValue(null, "at-bats");
                        } else if (xpp.getName().equals("runs")) {
                            r = xpp.getAttributeValue(null, "runs");
                        } else if (xpp.getName().equals("hits")) {
                            h = xpp.getAttributeValue(null, "hits");
                        } else if (xpp.getName().equals("runs-batted-in")) {
                            rbi = xpp.getAttributeValue(null, "runs-batted-in");
                        } else if (xpp.getName().equals("walks")) {
                            bb = xpp.getAttributeValue(null, "walks");
                        } else if (xpp.getName().equals("strike-outs")) {
                            so = xpp.getAttributeValue(null, "strike-outs");
                        } else if (xpp.getName().equals("batting-average")) {
                            avg = xpp.getAttributeValue(null, "average");
                        } else if (xpp.getName().equals("innings-pitched")) {
                            ip = xpp.getAttributeValue(null, "innings");
                        } else if (xpp.getName().equals("earned-runs")) {
                            er = xpp.getAttributeValue(null, "earned-runs");
                        } else if (xpp.getName().equals("batters-faced")) {
                            bf = xpp.getAttributeValue(null,"batters-faced");
                        } else if (xpp.getName().equals("home-runs-allowed")) {
                            hr = xpp.getAttributeValue(null, "home-runs");
                        } else if (xpp.getName().equals("earned-run-average")) {
                            era = xpp.getAttributeValue(null, "average");
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        // The team comes from the last home or visiting batting-lineup start tag
                        // seen.
                        if (xpp.getName().equals("baseball-mlb-boxscore-batting-lineup"))
                        {
                            if (bHitterHome) {
                                // Only batters whose slot index is "1" get a running number per
                                // team, for example "1", "2", "3" in order of appearance. Any
                                // other slot shows "-".
                                if (!slot_index.equals("1"))
                                    homeHitterArr.add(new Player(first_name + " " + last_name, "-",
                                            "", "", ip, h, r, er, bb, so, bf, hr, era,
                                            ab, rbi, avg, ""));
                                else {
                                    homeNo++;

                                    homeHitterArr.add(new Player(first_name + " " + last_name, String.valueOf(homeNo),
                                            "", "", ip, h, r, er, bb, so, bf, hr, era,
                                            ab, rbi, avg, ""));
                                }

                            }
                            else {
                                if (!slot_index.equals("1"))
                                    awayHitterArr.add(new Player(first_name + " " + last_name, "-",
                                            "", "", ip, h, r, er, bb, so, bf, hr, era,
                                            ab, rbi, avg, ""));
                                else {
                                    awayNo++;
                                    awayHitterArr.add(new Player(first_name + " " + last_name, String.valueOf(awayNo),
                                            "", "", ip, h, r, er, bb, so, bf, hr, era,
                                            ab, rbi, avg, ""));
                                }

                            }
                            // Together with the loop's next(), this skips the event after the end
                            // tag.
                            eventType = xpp.next();


                        } else if (xpp.getName().equals("baseball-mlb-boxscore-pitching-lineup")) {
                            // The team comes from the last home or visiting pitching-lineup start
                            // tag seen.
                            if (bPitcherHome)
                                homePitcherArr.add(new Player(first_name + " " + last_name, "",
                                        "", "", ip, h, r, er, bb, so, bf, hr, era,
                                        ab, rbi, avg, ""));
                            else
                                awayPitcherArr.add(new Player(first_name + " " + last_name, "",
                                        "", "", ip, h, r, er, bb, so, bf, hr, era,
                                        ab, rbi, avg, ""));

                            eventType = xpp.next();

                        } else if (xpp.getName().equals("sports-statistics")){
                            // put home P
                            hashMap.put("home_pitcher", (ArrayList<Player>)homePitcherArr);
                            // put home B
                            hashMap.put("home_hitter", (ArrayList<Player>)homeHitterArr);
                            // put away P
                            hashMap.put("away_pitcher", (ArrayList<Player>)awayPitcherArr);
                            // put away B
                            hashMap.put("away_hitter", (ArrayList<Player>)awayHitterArr);

                        }
                        break;
                }
                eventType = xpp.next();
            }

            return hashMap;
        }

        private HashMap<String ,ArrayList<Player>> xmlBaseBallLineUpParsing(String xml) throws Exception{
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);

            XmlPullParser xpp = factory.newPullParser();

            xpp.setInput(new StringReader(xml));
            int eventType = xpp.getEventType();

            HashMap<String, ArrayList<Player> > hashMap = new HashMap<>();
            ArrayList<Player> homeArr = new ArrayList<>();
            ArrayList<Player> awayArr = new ArrayList<>();

            ArrayList<Player> homePitcherArr = new ArrayList<>();
            ArrayList<Player> homeHitterArr = new ArrayList<>();
            ArrayList<Player> awayPitcherArr = new ArrayList<>();
            ArrayList<Player> awayHitterArr = new ArrayList<>();
            String team_A_id = "";
            String team_a = "";
            String name = "";
            String person_id = "";
            String date_utc = "";
            HashMap<String, String> shirtNumber = new HashMap<>();

            GregorianCalendar cal = new GregorianCalendar();
            // gameTime must hold at least two space-separated tokens, and gameDate must be
            // yyyy-MM-dd, or the parse below throws.
            String[] timeTable = gameTime.split(" ", -1);   // 두 번째 토큰이 HH:mm 시각
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.KOREAN);
            Date tempForDate = format.parse(gameDate + " " + timeTable[1]);
            cal.setTime(tempForDate);
            // The shift works on wall-clock fields, so the compared date changes only for early
            // starts. For example, a 03:00 start becomes 18:00 of the previous day, so
            // convert_london_time is the day before gameDate. A start at 09:00 or later keeps
            // gameDate.
            cal.add(Calendar.HOUR, -9);     // 한국 시각(GMT+9)을 GMT 기준으로 변환

            SimpleDateFormat convertDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREAN);
            String convert_london_time = convertDateFormat.format(cal.getTime());

            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        if (xpp.getName().equals("match")) {
                            // team_A_id marks the home side. A player whose team_id equals it goes
                            // into a home list, and every other player goes into an away list.
                            team_A_id = xpp.getAttributeValue(null, "team_A_id");
                            date_utc = xpp.getAttributeValue(null, "date_utc");
                            eventType = xpp.next();
                        } else if (xpp.getName().equals("event")) {
                            // Data from a match is collected only when its date_utc equals
                            // convert_london_time. Other matches in the document are passed over.
                            if (date_utc.equals(convert_london_time))
                                shirtNumber.put(xpp.getAttributeValue(null, "person_id"), xpp.getAttributeValue(null, "shirtnumber"));
                        } else if(xpp.getName().equals("person")) {     // 로스터 제공
                            if (date_utc.equals(convert_london_time))
                            {
                                // These values carry over until the next person tag. Each
                                // statistics element is filed under the most recent person.
                                name = xpp.getAttributeValue(null, "name");
                                team_a = xpp.getAttributeValue(null, "team_id");
                                person_id = xpp.getAttributeValue(null, "person_id");
                            }

                        } else if (xpp.getName().equals("statistics")) {

                            if (date_utc.equals(convert_london_time)) {
                                // Only state "e" builds full stat rows. Any other state keeps just
                                // the name, shirt number, id and the er attribute.
                                if (gameState.equals("e")) {
                                    String er = xpp.getAttributeValue(null, "er");
                                    String ip = xpp.getAttributeValue(null, "ip");
                                    // The presence of "er" decides pitcher against hitter.
                                    // Pitchers read the "_pit" variants of hits, runs, walks and
                                    // strikeouts.
                                    String h = xpp.getAttributeValue(null, (er == null ? "h" : "h_pit"));
                                    String r = xpp.getAttributeValue(null, (er == null ? "r" : "r_pit"));
                                    String bb = xpp.getAttributeValue(null, (er == null ? "bb" : "bb_pit"));
                                    String so = xpp.getAttributeValue(null, (er == null ? "so" : "so_pit"));
                                    String bf = xpp.getAttributeValue(null, "bf");
                                    String hr = xpp.getAttributeValue(null, "hr");
                                    String era = xpp.getAttributeValue(null, "era");
                                    String ab = xpp.getAttributeValue(null, "ab");
                                    String rbi = xpp.getAttributeValue(null, "rbi");
                                    String avg = xpp.getAttributeValue(null, "avg");

                                    if (team_a.equals(team_A_id)) {
                                        if (er != null)
                                            homePitcherArr.add(new Player(name, "", person_id, "", ip, h,
                                                    r, er, bb, so, bf, hr, era, ab, rbi, avg, ""));
                                        else
                                            homeHitterArr.add(new Player(name, "", person_id, "", ip, h,
                                                    r, er, bb, so, bf, hr, era, ab, rbi, avg, ""));
                                    } else {
                                        if (er != null)
                                            awayPitcherArr.add(new Player(name, "", person_id, "", ip, h,
                                                    r, er, bb, so, bf, hr, era, ab, rbi, avg, ""));
                                        else
                                            awayHitterArr.add(new Player(name, "", person_id, "", ip, h,
                                                    r, er, bb, so, bf, hr, era, ab, rbi, avg, ""));
                                    }
                                } else {
                                    if (team_a.equals(team_A_id))
                                        homeArr.add(new Player(name, shirtNumber.get(person_id), person_id, "", "", "", "",
                                                xpp.getAttributeValue(null, "er"),
                                                "", "", "", "", "", "", "", "", ""));
                                    else
                                        awayArr.add(new Player(name, shirtNumber.get(person_id), person_id, "", "", "", "",
                                                xpp.getAttributeValue(null, "er"),
                                                "", "", "", "", "", "", "", "", ""));
                                }
                            }
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        // If several matches share the date, their players build up in the same
                        // lists.
                        if (xpp.getName().equals("matchstatistics")) {

                            if (date_utc.equals(convert_london_time)) {

                                // "home" and "away" are added only when non-empty. The four
                                // pitcher and hitter keys are added even when empty, but only for
                                // state "e".
                                if (homeArr.size() > 0)
                                    hashMap.put("home", (ArrayList<Player>) homeArr);

                                if (awayArr.size() > 0)
                                    hashMap.put("away", (ArrayList<Player>) awayArr);

                                if (gameState.equals("e")) {
                                    // put home P
                                    hashMap.put("home_pitcher", (ArrayList<Player>) homePitcherArr);
                                    // put home B
                                    hashMap.put("home_hitter", (ArrayList<Player>) homeHitterArr);
                                    // put away P
                                    hashMap.put("away_pitcher", (ArrayList<Player>) awayPitcherArr);
                                    // put away B
                                    hashMap.put("away_hitter", (ArrayList<Player>) awayHitterArr);
                                }
                            }
                        }
                        break;
                }
                eventType = xpp.next();
            }

            return hashMap;
        }

    }

}
