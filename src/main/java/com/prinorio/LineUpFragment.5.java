package com.prinorio;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.support.v4.app.Fragment;
import com.prinorio.model.Player;
import com.prinorio.utill.Utills;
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
    private SharedPreferences prfs;
    private String localLanguage;
    private String gameTime;
    private String gameDate;

    private class LineUpAyncTask extends AsyncTask<String, Integer, String> {

        /**
         * Builds the lineup map from the XML string. Events are counted only when the match's
         * date_utc equals the game date computed below, and the lists are published only when a
         * closing lineups tag is reached under the same condition. Any other input returns an
         * empty map. A bad gameTime or gameDate, or an event lacking a code or team_id attribute,
         * throws instead of being skipped.
         */
        private HashMap<String, ArrayList<Player>> xmlLineUpParsing(String xmlString) throws Exception {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser xpp = factory.newPullParser();
            xpp.setInput(new StringReader(xmlString));
            int eventType = xpp.getEventType();


            HashMap<String, ArrayList<Player>> lineup = new HashMap<>();
            ArrayList<Player> homeData = new ArrayList<>();
            ArrayList<Player> homebench = new ArrayList<>();
            ArrayList<Player> awayData = new ArrayList<>();
            ArrayList<Player> awaybench = new ArrayList<>();
            ArrayList<Player> inData = new ArrayList<>();
            ArrayList<Player> outData = new ArrayList<>();
            ArrayList<Player> yellowCardData = new ArrayList<>();
            ArrayList<Player> goalData = new ArrayList<>();
            ArrayList<Player> redData = new ArrayList<>();
            ArrayList<Player> yellowDoubleData = new ArrayList<>();
            ArrayList<Player> ownGoalData = new ArrayList<>();
            ArrayList<Player> pkGoalData = new ArrayList<>();

            // Only slots 2 and 5 through 57 are ever written. Slots 0, 1, 3, 4, 58 and 59 always
            // stay null, so readers of this list must handle null entries.
            ArrayList<Player> formation = new ArrayList<>(); /* 2 ~ 29: 홈 팀 포지션, 30 ~ 57: 원정 팀 포지션 */

            boolean isFormaionShow = false;

            // The list is filled with nulls first because set() on an empty ArrayList throws
            // IndexOutOfBoundsException. Every slot index used below must stay under 60.
            for (int i = 0; i < 60; i++) {
                formation.add(null);
            }

            String team_A_id = "";
            String date_utc = "";
            String temp_person_id = "";
            String person = "", number = "", team_id="";
            GregorianCalendar cal = new GregorianCalendar();

            // gameTime must contain a space, because only the part after the first space is used.
            // Without one, time[1] throws ArrayIndexOutOfBoundsException. The split limit of -1
            // keeps trailing empty parts, so "X " still yields an empty time[1], which the parse
            // then rejects.
            String[] time = gameTime.split(" ", -1);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.KOREAN);
            // The combined string must match "yyyy-MM-dd HH:mm", or parse throws and the whole
            // method fails.
            Date date = format.parse(gameDate + " " + time[1]);
            cal.setTime(date);
            // The nine-hour shift can move the date back a day. For example, gameDate "2016-03-05"
            // with time "07:30" becomes 2016-03-04 22:30, so the value compared below is
            // "2016-03-04". At "10:00" or later the date stays the same.
            cal.add(Calendar.HOUR, -9);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREAN);
            // Only the date is kept, because this value is compared with the match's date_utc
            // attribute as an exact string.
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
                            // tag, and the loop's own next() then advances again. Whatever
                            // immediately follows the match start tag is therefore never examined.
                            xpp.next();

                        } else if (xpp.getName().equals("event")) {
                            // A match whose date_utc differs from the computed date contributes no
                            // events. A match tag without date_utc leaves this null and makes the
                            // equals call throw.
                            if (date_utc.equals(convert_london_time)) {
                                // The country comes from the saved "local_country" preference and
                                // falls back to the device locale's country.
                                String country = prfs.getString("local_country", getResources().getConfiguration().locale.getCountry());
                                String lang = Utills.getAPILanguageCode(localLanguage, country);

                                String person_key = "person";

                                if (lang.equals("kr")) {
                                    person_key = "person_kr";
                                }

                                person = xpp.getAttributeValue(null, person_key);
                                number = xpp.getAttributeValue(null, "shirtnumber");

                                // When the localized name attribute is absent or empty, the plain
                                // "person" attribute is used instead. The event lists below all
                                // take this resolved name.
                                if (person == null || person.equals("")) {
                                    person = xpp.getAttributeValue(null, "person");
                                }


                                // The code checks are independent ifs, but a single code value
                                // matches at most one of them. Codes not listed here are ignored.
                                if (xpp.getAttributeValue(null, "code").equals("L")) {
                                    if (xpp.getAttributeValue(null, "team_id").equals(team_A_id)) {
                                        homeData.add(new Player(person, xpp.getAttributeValue(null, "shirtnumber"), xpp.getAttributeValue(null, "person_id"),
                                                "", "", "", "", "", "", "", "", "", "", "", "", "", ""));
                                    } else {
                                        awayData.add(new Player(person, xpp.getAttributeValue(null, "shirtnumber"), xpp.getAttributeValue(null, "person_id"),
                                                "", "", "", "", "", "", "", "", "", "", "", "", "", ""));
                                    }

                                    // These three values stay set until the next L event and are
                                    // what every following pitch_position tag uses. A
                                    // pitch_position therefore has to come after the L event of
                                    // the player it places. Note that the name is re-read here
                                    // with person_key alone, without the fallback applied above.
                                    team_id = xpp.getAttributeValue(null, "team_id");
                                    person = xpp.getAttributeValue(null, person_key);
                                    number = xpp.getAttributeValue(null, "shirtnumber");
                                }
                                if (xpp.getAttributeValue(null, "code").equals("SUB")) {
                                    if (xpp.getAttributeValue(null, "team_id").equals(team_A_id)) {
                                        // A bench player is added once per team, keyed by
                                        // person_id. A repeated SUB event for the same person_id
                                        // is dropped.
                                        boolean isAdd = true;
                                        for (int i = 0; i < homebench.size(); i++) {
                                            if (homebench.get(i).getPersonId().equals(xpp.getAttributeValue(null, "person_id"))) {
                                                isAdd = false;
                                            }
                                        }
                                        if (isAdd) {
                                            homebench.add(new Player(person, xpp.getAttributeValue(null, "shirtnumber"), xpp.getAttributeValue(null, "person_id"),
                                                    "", "", "", "", "", "", "", "", "", "", "", "", "", ""));
                                        }
                                    } else {
                                        boolean isAdd = true;
                                        for (int i = 0; i < awaybench.size(); i++) {
                                            if (awaybench.get(i).getPersonId().equals(xpp.getAttributeValue(null, "person_id"))) {
                                                isAdd = false;
                                            }
                                        }
                                        if (isAdd) {
                                            awaybench.add(new Player(person, xpp.getAttributeValue(null, "shirtnumber"), xpp.getAttributeValue(null, "person_id"),
                                                    "", "", "", "", "", "", "", "", "", "", "", "", "", ""));
                                        }
                                    }
                                }
                                // Incoming players of both teams share one list, since both
                                // branches build the same entry. The minute goes in the fourth
                                // argument.
                                if (xpp.getAttributeValue(null, "code").equals("SI")) {
                                    if (xpp.getAttributeValue(null, "team_id").equals(team_A_id)) {
                                        inData.add(new Player(person, xpp.getAttributeValue(null, "shirtnumber"), xpp.getAttributeValue(null, "person_id"),
                                                xpp.getAttributeValue(null, "minute"), "", "", "", "", "", "", "", "", "", "", "", "", ""));
                                    } else {
                                        inData.add(new Player(person, xpp.getAttributeValue(null, "shirtnumber"), xpp.getAttributeValue(null, "person_id"),
                                                xpp.getAttributeValue(null, "minute"), "", "", "", "", "", "", "", "", "", "", "", "", ""));
                                    }
                                    // Remembered so the next SO event can be paired with this SI.
                                    // The pairing depends on document order: an SO before any SI
                                    // gets "", and two SIs in a row leave only the later id.
                                    temp_person_id = xpp.getAttributeValue(null, "person_id");
                                }
                                // Outgoing players of both teams also share one list. The last
                                // argument carries the person_id of the most recent SI.
                                if (xpp.getAttributeValue(null, "code").equals("SO")) {
                                    if (xpp.getAttributeValue(null, "team_id").equals(team_A_id)) {
                                        outData.add(new Player(person, xpp.getAttributeValue(null, "shirtnumber"), xpp.getAttributeValue(null, "person_id"),
                                                xpp.getAttributeValue(null, "minute"), "", "", "", "", "", "", "", "", "", "", "", "", temp_person_id));
                                    } else {
                                        outData.add(new Player(person, xpp.getAttributeValue(null, "shirtnumber"), xpp.getAttributeValue(null, "person_id"),
                                                xpp.getAttributeValue(null, "minute"), "", "", "", "", "", "", "", "", "", "", "", "", temp_person_id));
                                    }
                                }
                                if (xpp.getAttributeValue(null, "code").equals("YC")) {
                                    if (xpp.getAttributeValue(null, "team_id").equals(team_A_id)) {
                                        yellowCardData.add(new Player(person, xpp.getAttributeValue(null, "shirtnumber"), xpp.getAttributeValue(null, "person_id"),
                                                xpp.getAttributeValue(null, "minute"), "", "", "", "", "", "", "", "", "", "", "", "", ""));
                                    } else {
                                        yellowCardData.add(new Player(person, xpp.getAttributeValue(null, "shirtnumber"), xpp.getAttributeValue(null, "person_id"),
                                                xpp.getAttributeValue(null, "minute"), "", "", "", "", "", "", "", "", "", "", "", "", ""));
                                    }
                                }
                                if (xpp.getAttributeValue(null, "code").equals("Y2C")) {
                                    if (xpp.getAttributeValue(null, "team_id").equals(team_A_id)) {
                                        yellowDoubleData.add(new Player(person, xpp.getAttributeValue(null, "shirtnumber"), xpp.getAttributeValue(null, "person_id"),
                                                xpp.getAttributeValue(null, "minute"), "", "", "", "", "", "", "", "", "", "", "", "", ""));
                                    } else {
                                        yellowDoubleData.add(new Player(person, xpp.getAttributeValue(null, "shirtnumber"), xpp.getAttributeValue(null, "person_id"),
                                                xpp.getAttributeValue(null, "minute"), "", "", "", "", "", "", "", "", "", "", "", "", ""));
                                    }
                                }
                                if (xpp.getAttributeValue(null, "code").equals("G")) {
                                    if (xpp.getAttributeValue(null, "team_id").equals(team_A_id)) {
                                        goalData.add(new Player(person, xpp.getAttributeValue(null, "shirtnumber"), xpp.getAttributeValue(null, "person_id"),
                                                xpp.getAttributeValue(null, "minute"), "", "", "", "", "", "", "", "", "", "", "", "", ""));
                                    } else {
                                        goalData.add(new Player(person, xpp.getAttributeValue(null, "shirtnumber"), xpp.getAttributeValue(null, "person_id"),
                                                xpp.getAttributeValue(null, "minute"), "", "", "", "", "", "", "", "", "", "", "", "", ""));
                                    }
                                }
                                if (xpp.getAttributeValue(null, "code").equals("PG")) {
                                    if (xpp.getAttributeValue(null, "team_id").equals(team_A_id)) {
                                        pkGoalData.add(new Player(person, xpp.getAttributeValue(null, "shirtnumber"), xpp.getAttributeValue(null, "person_id"),
                                                xpp.getAttributeValue(null, "minute"), "", "", "", "", "", "", "", "", "", "", "", "", ""));
                                    } else {
                                        pkGoalData.add(new Player(person, xpp.getAttributeValue(null, "shirtnumber"), xpp.getAttributeValue(null, "person_id"),
                                                xpp.getAttributeValue(null, "minute"), "", "", "", "", "", "", "", "", "", "", "", "", ""));
                                    }
                                }

                                if (xpp.getAttributeValue(null, "code").equals("OG")) {
                                    if (xpp.getAttributeValue(null, "team_id").equals(team_A_id)) {
                                        ownGoalData.add(new Player(person, xpp.getAttributeValue(null, "shirtnumber"), xpp.getAttributeValue(null, "person_id"),
                                                xpp.getAttributeValue(null, "minute"), "", "", "", "", "", "", "", "", "", "", "", "", ""));
                                    } else {
                                        ownGoalData.add(new Player(person, xpp.getAttributeValue(null, "shirtnumber"), xpp.getAttributeValue(null, "person_id"),
                                                xpp.getAttributeValue(null, "minute"), "", "", "", "", "", "", "", "", "", "", "", "", ""));
                                    }
                                }

                                if (xpp.getAttributeValue(null, "code").equals("RC")) {
                                    if (xpp.getAttributeValue(null, "team_id").equals(team_A_id)) {
                                        redData.add(new Player(person, xpp.getAttributeValue(null, "shirtnumber"), xpp.getAttributeValue(null, "person_id"),
                                                xpp.getAttributeValue(null, "minute"), "", "", "", "", "", "", "", "", "", "", "", "", ""));
                                    } else {
                                        redData.add(new Player(person, xpp.getAttributeValue(null, "shirtnumber"), xpp.getAttributeValue(null, "person_id"),
                                                xpp.getAttributeValue(null, "minute"), "", "", "", "", "", "", "", "", "", "", "", "", ""));
                                    }
                                }

                            }

                        } else if (xpp.getName().equals("pitch_position")) {
                            // Java concatenation turns a missing attribute into the text "null",
                            // so a missing position_y gives keys like "MCnull". That matches no
                            // slot, but it is still non-empty.
                            String key = xpp.getAttributeValue(null, "position_x") + xpp.getAttributeValue(null, "position_y");

                            // Which side is filled depends on team_id from the last L event, not
                            // on any attribute of this tag. Before any L event, team_id is "".
                            if (team_id.equals(team_A_id)) {
                                // The formation is published only if some home-team pitch_position
                                // has a non-empty key. Away positions never set this flag.
                                if (!key.equals("")) {
                                    isFormaionShow = true;
                                }

                                // Goalkeeper slot. The away goalkeeper goes in slot 57.
                                if (key.equals("GKC")) {
                                    formation.set(2, new Player(person, number, xpp.getAttributeValue(null, "position_x"), xpp.getAttributeValue(null, "position_y")));
                                }

                                // D1 and D2 keys share a slot. When both appear for one side, the
                                // later tag overwrites the earlier one.
                                if (key.equals("D1R") || key.equals("D2R")) {
                                    formation.set(5, new Player(person, number, xpp.getAttributeValue(null, "position_x"), xpp.getAttributeValue(null, "position_y")));
                                } else if (key.equals("D1CR") || key.equals("D2CR")) {
                                    formation.set(6, new Player(person, number, xpp.getAttributeValue(null, "position_x"), xpp.getAttributeValue(null, "position_y")));
                                } else if (key.equals("D1C") || key.equals("D2C")) {
                                    formation.set(7, new Player(person, number, xpp.getAttributeValue(null, "position_x"), xpp.getAttributeValue(null, "position_y")));
                                } else if (key.equals("D1CL") || key.equals("D2CL")) {
                                    formation.set(8, new Player(person, number, xpp.getAttributeValue(null, "position_x"), xpp.getAttributeValue(null, "position_y")));
                                } else if (key.equals("D1L") || key.equals("D2L")) {
                                    formation.set(9, new Player(person, number, xpp.getAttributeValue(null, "position_x"), xpp.getAttributeValue(null, "position_y")));
                                }

                                // Each row below (DM, M, AM, A) takes five consecutive slots in
                                // right, centre-right, centre, centre-left, left order: 10-14,
                                // 15-19, 20-24, 25-29.
                                if (key.equals("DMR")) {
                                    formation.set(10, new Player(person, number, xpp.getAttributeValue(null, "position_x"), xpp.getAttributeValue(null, "position_y")));
                                } else if (key.equals("DMCR")) {
                                    formation.set(11, new Player(person, number, xpp.getAttributeValue(null, "position_x"), xpp.getAttributeValue(null, "position_y")));
                                } else if (key.equals("DMC")) {
                                    formation.set(12, new Player(person, number, xpp.getAttributeValue(null, "position_x"), xpp.getAttributeValue(null, "position_y")));
                                } else if (key.equals("DMCL")) {
                                    formation.set(13, new Player(person, number, xpp.getAttributeValue(null, "position_x"), xpp.getAttributeValue(null, "position_y")));
                                } else if (key.equals("DML")) {
                                    formation.set(14, new Player(person, number, xpp.getAttributeValue(null, "position_x"), xpp.getAttributeValue(null, "position_y")));
                                }

                                if (key.equals("MR")) {
                                    formation.set(15, new Player(person, number, xpp.getAttributeValue(null, "position_x"), xpp.getAttributeValue(null, "position_y")));
                                } else if (key.equals("MCR")) {
                                    formation.set(16, new Player(person, number, xpp.getAttributeValue(null, "position_x"), xpp.getAttributeValue(null, "position_y")));
                                } else if (key.equals("MC")) {
                                    formation.set(17, new Player(person, number, xpp.getAttributeValue(null, "position_x"), xpp.getAttributeValue(null, "position_y")));
                                } else if (key.equals("MCL")) {
                                    formation.set(18, new Player(person, number, xpp.getAttributeValue(null, "position_x"), xpp.getAttributeValue(null, "position_y")));
                                } else if (key.equals("ML")) {
                                    formation.set(19, new Player(person, number, xpp.getAttributeValue(null, "position_x"), xpp.getAttributeValue(null, "position_y")));
                                }

                                if (key.equals("AMR")) {
                                    formation.set(20, new Player(person, number, xpp.getAttributeValue(null, "position_x"), xpp.getAttributeValue(null, "position_y")));
                                } else if (key.equals("AMCR")) {
                                    formation.set(21, new Player(person, number, xpp.getAttributeValue(null, "position_x"), xpp.getAttributeValue(null, "position_y")));
                                } else if (key.equals("AMC")) {
                                    formation.set(22, new Player(person, number, xpp.getAttributeValue(null, "position_x"), xpp.getAttributeValue(null, "position_y")));
                                } else if (key.equals("AMCL")) {
                                    formation.set(23, new Player(person, number, xpp.getAttributeValue(null, "position_x"), xpp.getAttributeValue(null, "position_y")));
                                } else if (key.equals("AML")) {
                                    formation.set(24, new Player(person, number, xpp.getAttributeValue(null, "position_x"), xpp.getAttributeValue(null, "position_y")));
                                }

                                if (key.equals("AR")) {
                                    formation.set(25, new Player(person, number, xpp.getAttributeValue(null, "position_x"), xpp.getAttributeValue(null, "position_y")));
                                } else if (key.equals("ACR")) {
                                    formation.set(26, new Player(person, number, xpp.getAttributeValue(null, "position_x"), xpp.getAttributeValue(null, "position_y")));
                                } else if (key.equals("AC")) {
                                    formation.set(27, new Player(person, number, xpp.getAttributeValue(null, "position_x"), xpp.getAttributeValue(null, "position_y")));
                                } else if (key.equals("ACL")) {
                                    formation.set(28, new Player(person, number, xpp.getAttributeValue(null, "position_x"), xpp.getAttributeValue(null, "position_y")));
                                } else if (key.equals("AL")) {
                                    formation.set(29, new Player(person, number, xpp.getAttributeValue(null, "position_x"), xpp.getAttributeValue(null, "position_y")));
                                }
                            } else{
                                // Away slots mirror home slots as 59 minus the home index. For
                                // example, home GKC 2 becomes 57, home D1R 5 becomes 54, and home
                                // AL 29 becomes 30. Keep the two halves in step when adding a key.
                                if (key.equals("GKC")) {
                                    formation.set(57, new Player(person, number, xpp.getAttributeValue(null, "position_x"), xpp.getAttributeValue(null, "position_y")));
                                }

                                // As on the home side, a D2 key overwrites a D1 key that maps to
                                // the same slot.
                                if (key.equals("D1R") || key.equals("D2R")) {
                                    formation.set(54, new Player(person, number, xpp.getAttributeValue(null, "position_x"), xpp.getAttributeValue(null, "position_y")));
                                } else if (key.equals("D1CR") || key.equals("D2CR")) {
                                    formation.set(53, new Player(person, number, xpp.getAttributeValue(null, "position_x"), xpp.getAttributeValue(null, "position_y")));
                                } else if (key.equals("D1C") || key.equals("D2C")) {
                                    formation.set(52, new Player(person, number, xpp.getAttributeValue(null, "position_x"), xpp.getAttributeValue(null, "position_y")));
                                } else if (key.equals("D1CL") || key.equals("D2CL")) {
                                    formation.set(51, new Player(person, number, xpp.getAttributeValue(null, "position_x"), xpp.getAttributeValue(null, "position_y")));
                                } else if (key.equals("D1L") || key.equals("D2L")) {
                                    formation.set(50, new Player(person, number, xpp.getAttributeValue(null, "position_x"), xpp.getAttributeValue(null, "position_y")));
                                }

                                if (key.equals("DMR")) {
                                    formation.set(49, new Player(person, number, xpp.getAttributeValue(null, "position_x"), xpp.getAttributeValue(null, "position_y")));
                                } else if (key.equals("DMCR")) {
                                    formation.set(48, new Player(person, number, xpp.getAttributeValue(null, "position_x"), xpp.getAttributeValue(null, "position_y")));
                                } else if (key.equals("DMC")) {
                                    formation.set(47, new Player(person, number, xpp.getAttributeValue(null, "position_x"), xpp.getAttributeValue(null, "position_y")));
                                } else if (key.equals("DMCL")) {
                                    formation.set(46, new Player(person, number, xpp.getAttributeValue(null, "position_x"), xpp.getAttributeValue(null, "position_y")));
                                } else if (key.equals("DML")) {
                                    formation.set(45, new Player(person, number, xpp.getAttributeValue(null, "position_x"), xpp.getAttributeValue(null, "position_y")));
                                }

                                if (key.equals("MR")) {
                                    formation.set(44, new Player(person, number, xpp.getAttributeValue(null, "position_x"), xpp.getAttributeValue(null, "position_y")));
                                } else if (key.equals("MCR")) {
                                    formation.set(43, new Player(person, number, xpp.getAttributeValue(null, "position_x"), xpp.getAttributeValue(null, "position_y")));
                                } else if (key.equals("MC")) {
                                    formation.set(42, new Player(person, number, xpp.getAttributeValue(null, "position_x"), xpp.getAttributeValue(null, "position_y")));
                                } else if (key.equals("MCL")) {
                                    formation.set(41, new Player(person, number, xpp.getAttributeValue(null, "position_x"), xpp.getAttributeValue(null, "position_y")));
                                } else if (key.equals("ML")) {
                                    formation.set(40, new Player(person, number, xpp.getAttributeValue(null, "position_x"), xpp.getAttributeValue(null, "position_y")));
                                }

                                if (key.equals("AMR")) {
                                    formation.set(39, new Player(person, number, xpp.getAttributeValue(null, "position_x"), xpp.getAttributeValue(null, "position_y")));
                                } else if (key.equals("AMCR")) {
                                    formation.set(38, new Player(person, number, xpp.getAttributeValue(null, "position_x"), xpp.getAttributeValue(null, "position_y")));
                                } else if (key.equals("AMC")) {
                                    formation.set(37, new Player(person, number, xpp.getAttributeValue(null, "position_x"), xpp.getAttributeValue(null, "position_y")));
                                } else if (key.equals("AMCL")) {
                                    formation.set(36, new Player(person, number, xpp.getAttributeValue(null, "position_x"), xpp.getAttributeValue(null, "position_y")));
                                } else if (key.equals("AML")) {
                                    formation.set(35, new Player(person, number, xpp.getAttributeValue(null, "position_x"), xpp.getAttributeValue(null, "position_y")));
                                }

                                if (key.equals("AR")) {
                                    formation.set(34, new Player(person, number, xpp.getAttributeValue(null, "position_x"), xpp.getAttributeValue(null, "position_y")));
                                } else if (key.equals("ACR")) {
                                    formation.set(33, new Player(person, number, xpp.getAttributeValue(null, "position_x"), xpp.getAttributeValue(null, "position_y")));
                                } else if (key.equals("AC")) {
                                    formation.set(32, new Player(person, number, xpp.getAttributeValue(null, "position_x"), xpp.getAttributeValue(null, "position_y")));
                                } else if (key.equals("ACL")) {
                                    formation.set(31, new Player(person, number, xpp.getAttributeValue(null, "position_x"), xpp.getAttributeValue(null, "position_y")));
                                } else if (key.equals("AL")) {
                                    formation.set(30, new Player(person, number, xpp.getAttributeValue(null, "position_x"), xpp.getAttributeValue(null, "position_y")));
                                }
                            }
                        }
                        break;
                    case XmlPullParser.TEXT:
                        break;
                    case XmlPullParser.END_TAG:
                        // Results are put into the map only here. A document with no closing
                        // lineups tag, or with a date_utc that does not match, returns an empty
                        // map even if events were seen.
                        if (xpp.getName().equals("lineups")&&date_utc.equals(convert_london_time)) {

                            // If several lineups blocks close, the same list objects are put
                            // again. Each list then holds events from every matching block.
                            lineup.put("home", homeData);
                            lineup.put("away", awayData);
                            lineup.put("home_bench", homebench);
                            lineup.put("away_bench", awaybench);
                            lineup.put("in", inData);
                            lineup.put("out", outData);
                            lineup.put("yellow", yellowCardData);
                            lineup.put("goal", goalData);
                            lineup.put("red", redData);
                            lineup.put("yellow_double", yellowDoubleData);
                            lineup.put("own_goal", ownGoalData);
                            lineup.put("pk_goal", pkGoalData);
                            // The "formation" key is absent rather than empty when no home
                            // position was found, so callers must check containsKey or handle
                            // null.
                            if (isFormaionShow) {
                                lineup.put("formation", formation);
                            }
                        }
                        break;
                }

                // The loop ends at END_DOCUMENT. Malformed XML makes next() throw out of this
                // method.
                eventType = xpp.next();
            }
            return lineup;

        }

    }
}
