/*
 * Shows lineups, player statistics and injuries for one game inside a support-library Fragment,
 * for soccer ("sc"), baseball ("bs"), basketball ("bk") and any other game type code. onCreateView
 * binds every panel. onActivityCreated reads the game fields from saved state or from the
 * arguments, builds one feed URL from gameType, gameState, gameLeague and dataType, and starts
 * LineUpAyncTask; for state "a" it also starts InjuredAyncTask. Each task downloads text off the
 * main thread, then in onPostExecute picks a parser using the same codes that chose the URL and
 * builds rows into the bound containers. Both tasks drive the one shared indicator, and onDestroy
 * cancels them.
 */
package com.prinorio;

import com.prinorio.util.CommonUtils;
import com.prinorio.util.ScreenUtils;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TableLayout.LayoutParams;
import android.widget.TableRow;
import android.widget.Toast;
import com.prinorio.library.FormationView;
import com.prinorio.model.BasketBallPlayer;
import com.prinorio.model.Player;
import java.util.ArrayList;
import java.util.HashMap;
import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;
import org.json.JSONException;

/**
 * Holds the bound views and the game fields as plain instance state, and the two inner AsyncTask
 * subclasses read them directly. Any field used in onPostExecute must therefore be set in
 * onCreateView or onActivityCreated before a task is executed.
 */
public class LineUpFragment extends Fragment {

    /**
     * One progress bar shared by both tasks. Each onPreExecute shows it, and each onPostExecute or
     * onCancelled hides it, so the first task to finish hides it even if the other is still
     * loading.
     */
    private ProgressBar indicator;
    /**
     * benchTitle starts hidden in every URL branch and is shown again only by the bench loops.
     * injuredTitle is hidden whenever there is no injury data to list.
     */
    private TextView lineUpTitle, benchTitle, injuredTitle;
    /**
     * Serves as the empty-state banner together with lineUpTitle. Several branches give the title
     * a card background and make the help text's parent visible when no rows can be drawn; both
     * are hidden again once stat rows exist.
     */
    private TextView lineUpHelpText;
    /**
     * Starter-row containers. Rows are appended here, and the parent LinearLayout is made visible
     * only after a first row has been added, so an empty side shows nothing.
     */
    private LinearLayout homeLineUpContain, awayLineUpContain;
    private LinearLayout homeBenchLineUpContain, awayBenchLineUpContain;
    /**
     * The parent of homeInjuredLineUpContain is the view that is shown or hidden for the whole
     * injuries block. The away container's parent is shown separately, once away names arrive.
     */
    private LinearLayout homeInjuredLineUpContain, awayInjuredLineUpContain;
    /**
     * Kept so that onDestroy can cancel the task. onActivityCreated creates a new instance on each
     * call because an AsyncTask instance can be executed only once.
     */
    private LineUpAyncTask LineupTask;
    private InjuredAyncTask injuredTask;
    /**
     * Default shared preferences. They supply the "local_language" and "local_country" overrides
     * that decide the API language and the Korean-language parser choices.
     */
    private SharedPreferences prfs;
    /**
     * Language code taken from the "local_language" preference, or from the device locale when
     * that preference is unset. CommonUtils.isKorea(localLanguage) later chooses between parsers
     * and help texts.
     */
    private String localLanguage;
    /**
     * Game fields read in onActivityCreated and written in onSaveInstanceState under the same
     * keys. gameType, gameState, gameLeague and dataType are dereferenced with equals in
     * onActivityCreated and onPostExecute, so each one must be non-null.
     */
    private String gameNumber, gameType, gameState, gameTime, gameLeague;
    /**
     * gameDate is joined with the second space-separated token of gameTime and parsed as
     * "yyyy-MM-dd HH:mm" by the date-filtered parsers. The team names only label the record
     * titles.
     */
    private String gameDate, homeTeamName, awayTeamName, dataType;
    /**
     * Assigned only when a soccer formation is inflated in onPostExecute, and stays null
     * otherwise. onDestroy checks it for null before clearing its background.
     */
    private TableLayout formationContain;
    /**
     * The inflated formation layout is added here. Its child count then doubles as the "a
     * formation was drawn" check before the home starter rows are laid out.
     */
    private RelativeLayout soccerFormationContain;
    /**
     * Wrapper layouts for the baseball tables. Each is made visible inside its row loop, so a
     * wrapper whose list is empty stays hidden.
     */
    private LinearLayout homePitcherRecord, homeHitterRecord, awayPitcherRecord, awayHitterRecord;
    private TableLayout homePitcherRecordTalble, homeHitterRecordTalble;
    private TableLayout awayPitcherRecordTalble, awayHitterRecordTalble;
    /**
     * Set in onActivityCreated for both baseball URL branches, before any data arrives.
     * homePitcherRecordTitle may later be renamed to the player-stats text when there is nothing
     * to show.
     */
    private TextView homePitcherRecordTitle, homeHitterRecordTitle, awayPitcherRecordTitle, awayHitterRecordTitle;

    /**
     * Name tables for basketball. Each player gets one row here and one row at the same index in
     * the matching stats table, so both tables must receive the same number of rows for the rows
     * to line up.
     */
    private TableLayout homeBasketRecordTalbleHeader;
    private TableLayout awayBasketRecordTalble, awayBasketRecordTalbleHeader;
    private TextView homeBasketRecordTitle, awayBasketRecordTitle;

    /**
     * Returns a fragment with no arguments. When there is no saved state, onActivityCreated reads
     * "uid", "game_type", "game_state", "game_time", "game_league", "lineup_date", "home_name",
     * "away_name" and "data_type" from getArguments(), so the creator must call setArguments with
     * those keys before the fragment is attached.
     */
    public static LineUpFragment newInstance() {
        LineUpFragment f = new LineUpFragment();
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        view = inflater.inflate(R.layout.line_up_fragment, container, false);
        indicator = (ProgressBar) view.findViewById(R.id.indicator);
        lineUpTitle = (TextView) view.findViewById(R.id.line_up_title);
        lineUpHelpText = (TextView) view.findViewById(R.id.line_up_help);
        homeLineUpContain = (LinearLayout) view.findViewById(R.id.home_line_up_contain);
        awayLineUpContain = (LinearLayout) view.findViewById(R.id.away_line_up_contain);
        benchTitle = (TextView) view.findViewById(R.id.bench_title);
        homeBenchLineUpContain = (LinearLayout) view.findViewById(R.id.home_bench_line_up_contain);
        awayBenchLineUpContain = (LinearLayout) view.findViewById(R.id.away_bench_line_up_contain);
        injuredTitle = (TextView) view.findViewById(R.id.injured_title);
        homeInjuredLineUpContain = (LinearLayout) view.findViewById(R.id.home_injured_line_up_contain);
        awayInjuredLineUpContain = (LinearLayout) view.findViewById(R.id.away_injured_line_up_contain);

        // The soccer, baseball and basketball containers are bound for every sport. Which ones
        // appear is decided later by the visibility set on them or on their ancestors.
        soccerFormationContain = (RelativeLayout) view.findViewById(R.id.soccer_formation_contain);
        homePitcherRecord = (LinearLayout) view.findViewById(R.id.home_pitcher_record);
        homePitcherRecordTalble = (TableLayout) view.findViewById(R.id.home_pitcher_record_talble);
        homeHitterRecord = (LinearLayout) view.findViewById(R.id.home_hitter_record);
        homeHitterRecordTalble = (TableLayout) view.findViewById(R.id.home_hitter_record_talble);
        awayPitcherRecord = (LinearLayout) view.findViewById(R.id.away_pitcher_record);
        awayPitcherRecordTalble = (TableLayout) view.findViewById(R.id.away_pitcher_record_talble);
        awayHitterRecord = (LinearLayout) view.findViewById(R.id.away_hitter_record);
        awayHitterRecordTalble = (TableLayout) view.findViewById(R.id.away_hitter_record_talble);
        homePitcherRecordTitle = (TextView) view.findViewById(R.id.home_pitcher_record_title);
        homeHitterRecordTitle = (TextView) view.findViewById(R.id.home_hitter_record_title);
        awayPitcherRecordTitle = (TextView) view.findViewById(R.id.away_pitcher_record_title);
        awayHitterRecordTitle = (TextView) view.findViewById(R.id.away_hitter_record_title);

        // Basketball title and tables. onPostExecute reaches the wrapper that holds each table
        // three parent levels up from the stats table, so that nesting in the layout must stay.
        homeBasketRecordTitle = (TextView) view.findViewById(R.id.home_basket_record_title);
        homeBasketRecordTalbleHeader = (TableLayout) view.findViewById(R.id.home_basket_record_talble_header);
        homeBasketRecordTalble = (TableLayout) view.findViewById(R.id.home_basket_record_talble);
        awayBasketRecordTitle = (TextView) view.findViewById(R.id.away_basket_record_title);
        awayBasketRecordTalbleHeader = (TableLayout) view.findViewById(R.id.away_basket_record_talble_header);
        awayBasketRecordTalble = (TableLayout) view.findViewById(R.id.away_basket_record_talble);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("uid", gameNumber);
        outState.putString("game_type", gameType);
        outState.putString("game_state", gameState);
        outState.putString("game_time", gameTime);
        outState.putString("game_league", gameLeague);
        outState.putString("lineup_date", gameDate);
        outState.putString("home_name", homeTeamName);
        outState.putString("away_name", awayTeamName);
        outState.putString("data_type", dataType);
    }

    @Override
    public void onActivityCreated(Bundle saveInstanceState) {
        super.onActivityCreated(saveInstanceState);
        // Saved state takes precedence over the arguments. After a recreation the bundle passed
        // here is non-null, and the arguments are not read.
        if (saveInstanceState != null) {
            gameNumber = saveInstanceState.getString("uid");
            gameType = saveInstanceState.getString("game_type");
            gameState = saveInstanceState.getString("game_state");
            gameTime = saveInstanceState.getString("game_time");
            gameLeague = saveInstanceState.getString("game_league");
            gameDate = saveInstanceState.getString("lineup_date");
            homeTeamName = saveInstanceState.getString("home_name");
            awayTeamName = saveInstanceState.getString("away_name");
            dataType = saveInstanceState.getString("data_type");
        } else {
            // With no saved state, getArguments() must be non-null and hold these keys. A missing
            // key gives null, and a null code field throws at the first equals call below.
            gameNumber = getArguments().getString("uid");
            gameType = getArguments().getString("game_type");
            gameState = getArguments().getString("game_state");
            gameTime = getArguments().getString("game_time");
            gameLeague = getArguments().getString("game_league");
            gameDate = getArguments().getString("lineup_date");
            homeTeamName = getArguments().getString("home_name");
            awayTeamName = getArguments().getString("away_name");
            dataType = getArguments().getString("data_type");
        }

        // The preference lookups fall back to the current configuration's locale, so the user's
        // saved choice overrides the device language.
        prfs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        localLanguage = prfs.getString("local_language", getResources().getConfiguration().locale.getLanguage());

        // Created before the branch chain so every branch shares it, and exactly one branch calls
        // execute. onDestroy cancels the instance stored here.
        LineupTask = new LineUpAyncTask();
        String url = "";
        // Branch order matters. The narrower "bs"+"e"+"CPBL" case and the "bk"+"e"+KBL/WKBL case
        // are tested before the plain "bs" and "bk" cases. onPostExecute tests in the same order,
        // so the parser it picks matches the format fetched here.
        if (gameType.equals("sc")) {
            // Every branch hides benchTitle; only the bench loops in onPostExecute show it again,
            // once per bench row.
            benchTitle.setVisibility(View.GONE);
            // The plain lineup section of the feed, which onPostExecute reads with
            // xmlLineUpParsing.
            url = "http://api.sportsdata.example/app/get_xml.php?seq=" + gameNumber + "&section=lineup";
            LineupTask.execute(url);
        } else if (gameType.equals("bs") && gameState.equals("e") && gameLeague.equals("CPBL")) {
            benchTitle.setVisibility(View.GONE);
            // The API language code combines the preferred language with the "local_country"
            // preference or the device country. This is the only URL built here that carries a
            // lang parameter.
            String country = prfs.getString("local_country", getResources().getConfiguration().locale.getCountry());
            String lang = CommonUtils.getAPILanguageCode(localLanguage, country);
            url = "http://api.sportsdata.example/app/get_bs_player_record.htm?seq=" + gameNumber + "&lang=" + lang;
            LineupTask.execute(url);
            // Record titles are "<team> <pitching>" and "<team> <batting>" from string resources.
            // They are set now, while the record blocks stay hidden until rows arrive.
            homePitcherRecordTitle.setText(homeTeamName + " " + getResources().getString(R.string.pitching));
            homeHitterRecordTitle.setText(homeTeamName + " " + getResources().getString(R.string.batting));
            awayPitcherRecordTitle.setText(awayTeamName + " " + getResources().getString(R.string.pitching));
            awayHitterRecordTitle.setText(awayTeamName + " " + getResources().getString(R.string.batting));
        } else if (gameType.equals("bs")) {
            benchTitle.setVisibility(View.GONE);
            // dataType "s" adds stats_view=y. onPostExecute pairs that feed with
            // xmlBaseBallMLBLineUpParsing, whatever the language.
            if(dataType.equals("s")) {
                url = "http://api.sportsdata.example/app/get_xml.php?seq=" + gameNumber + "&section=lineup&stats_view=y";
            } else {
                url = "http://api.sportsdata.example/app/get_xml.php?seq=" + gameNumber + "&section=lineup";
            }
            LineupTask.execute(url);
            // The plain "bs" branch labels the record blocks the same way as the CPBL branch,
            // because the finished-game parsers fill the same four tables.
            homePitcherRecordTitle.setText(homeTeamName + " " + getResources().getString(R.string.pitching));
            homeHitterRecordTitle.setText(homeTeamName + " " + getResources().getString(R.string.batting));
            awayPitcherRecordTitle.setText(awayTeamName + " " + getResources().getString(R.string.pitching));
            awayHitterRecordTitle.setText(awayTeamName + " " + getResources().getString(R.string.batting));
        } else if (gameType.equals("bk") && gameState.equals("e") && (gameLeague.equals("KBL") || gameLeague.equals("WKBL"))) {
            benchTitle.setVisibility(View.GONE);
            // This feed is JSON, read by jsonKoreaBasketBallLineUpParsing only when the language
            // is Korean. For any other language, onPostExecute parses neither basketball map, so
            // no basketball rows are drawn.
            url = "http://api.sportsdata.example/app/get_player_record.htm?seq=" + gameNumber;
            LineupTask.execute(url);
        } else if (gameType.equals("bk")) {
            benchTitle.setVisibility(View.GONE);
            // As with baseball, "s" selects the stats_view feed, which
            // xmlBasketBallNBALineUpParsing reads. Other data types get the plain section.
            if(dataType.equals("s")) {
                url = "http://api.sportsdata.example/app/get_xml.php?seq=" + gameNumber + "&section=lineup&stats_view=y";
            } else {
                url = "http://api.sportsdata.example/app/get_xml.php?seq=" + gameNumber + "&section=lineup";
            }
            LineupTask.execute(url);
        } else {
            benchTitle.setVisibility(View.GONE);
            // Any other game type uses the plain lineup section, and onPostExecute reads it with
            // xmlLineUpParsing.
            url = "http://api.sportsdata.example/app/get_xml.php?seq=" + gameNumber + "&section=lineup";
            LineupTask.execute(url);
        }

        // Injury data is fetched only for state "a". For any other state the injuries title and
        // the parent of the home injured container are hidden at once, and injuredTask stays null.
        if (gameState.equals("a")) {
            injuredTask = new InjuredAyncTask();
            url = "http://api.sportsdata.example/app/get_injuries.htm?seq=" + gameNumber;
            injuredTask.execute(url);
        } else {
            injuredTitle.setVisibility(View.GONE);
            ((LinearLayout) homeInjuredLineUpContain.getParent()).setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroy() {
        if(formationContain != null) {
            formationContain.setBackgroundDrawable(null);
        }

        if(LineupTask != null) {
            LineupTask.cancel(true);
        }

        if(injuredTask != null) {
            injuredTask.cancel(true);
        }
        super.onDestroy();
    }


    /**
     * Downloads the lineup feed and draws it. doInBackground returns the body text or null.
     * onPostExecute parses that text according to the game codes and builds rows, and message
     * keeps the last error text from either phase for the closing toast.
     */
    private class LineUpAyncTask extends AsyncTask<String, Integer, String> {

        /**
         * Written on the background thread by doInBackground and on the main thread by
         * onPostExecute. The value left at the end of onPostExecute is the one shown.
         */
        String message = null;

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Hidden first, so the indicator goes away even if parsing or drawing throws later.
            indicator.setVisibility(View.GONE);

            if(result != null){
                HashMap<String, ArrayList<Player>> lineup = null;
                HashMap<String, ArrayList<BasketBallPlayer>> basketLineup = null;

                // This routing mirrors the URL choice in onActivityCreated; a parser run against
                // the wrong feed throws or yields an empty map.
                if(gameType.equals("sc")){
                    try {
                        lineup = xmlLineUpParsing(result);
                    } catch (Exception e) {
                        e.printStackTrace();
                        message = "Data Parsing Error";
                    }
                }else if(gameType.equals("bs") && gameState.equals("e") && gameLeague.equals("CPBL")){//CPBL
                    try {
                        lineup = xmlBaseBallCPBLLineUpParsing(result);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else if(gameType.equals("bs")){
                    try {
                        // Within baseball, "s" wins over the language check, and "h" selects the
                        // KBO parser only when the language is Korean. Every other case uses the
                        // date-filtered xmlBaseBallLineUpParsing.
                        if(dataType.equals("s")){
                            lineup = xmlBaseBallMLBLineUpParsing(result);
                        }else if(dataType.equals("h") && CommonUtils.isKorea(localLanguage)){
                            lineup = xmlBaseBallKBOLineUpParsing(result);
                        }else{
                            lineup = xmlBaseBallLineUpParsing(result);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        message = "Data Parsing Error";
                    }
                }else if(gameType.equals("bk")){
                    try {
                        // Outside "s" and the finished state, basketball uses the soccer-style
                        // xmlLineUpParsing and fills lineup rather than basketLineup. A finished
                        // game in a league other than "NBA", or a KBL/WKBL game without Korean
                        // language, leaves both maps null.
                        if(dataType.equals("s")){
                            basketLineup = xmlBasketBallNBALineUpParsing(result);
                        }else{
                            if(gameState.equals("e")){
                                if(gameLeague.equals("NBA")){
                                    basketLineup = xmlBasketBallLineUpParsing(result);
                                }else if(CommonUtils.isKorea(localLanguage) && (gameLeague.equals("KBL") || gameLeague.equals("WKBL"))){
                                    basketLineup = jsonKoreaBasketBallLineUpParsing(result);
                                }
                            }else{
                                lineup = xmlLineUpParsing(result);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        message = "Data Parsing Error";
                    }
                }else{
                    try {
                        lineup = xmlLineUpParsing(result);
                    } catch (Exception e) {
                        e.printStackTrace();
                        message = "Data Parsing Error";
                    }
                }
                // All drawing shares this one try. A failure on any row stops the remaining rows,
                // keeps the rows already added and replaces message with the parsing error.
                try {

                    // Computed once with ScreenUtils.getDynamicPixels(activity, 5) and reused as
                    // the vertical row padding, the name indent and the icon gap. Each use
                    // truncates it to int.
                    float namePaddingLeft = ScreenUtils.Companion.getDynamicPixels(getActivity(), 5);

                    // Inflater for the row layouts. getActivity() is also called for every view
                    // built below, so the fragment must still be attached when the result arrives.
                    LayoutInflater mInflater = LayoutInflater.from(getActivity());

                    // First choice of help text, by dataType alone. The league block below may
                    // overwrite it. For example, dataType "x" on a finished game also renames the
                    // title to player_stats and shows the no-stats message.
                    if(dataType.equals("g") || dataType.equals("s")){
                        lineUpHelpText.setText(getResources().getString(R.string.player_stats_ready_message));
                    }else if(dataType.equals("x")){
                        if(gameState.equals("e")){
                            lineUpTitle.setText(getResources().getString(R.string.player_stats));
                        }
                        lineUpHelpText.setText(getResources().getString(R.string.player_stats_no_message));
                    }else if(dataType.equals("h") && !CommonUtils.isKorea(localLanguage)){
                        lineUpHelpText.setText(getResources().getString(R.string.player_stats_no_message));
                    }else{
                        lineUpHelpText.setText(getResources().getString(R.string.line_up_tba));
                    }

                    // For these five league codes the banner depends on state. In "a" or "i" it is
                    // always shown, with a league-specific message. In any other state KBL, WKBL,
                    // KOVO and V-League show a no-stats banner, and NPB hides both title and help.
                    // The sport branches below handle every other league.
                    if(gameLeague.equals("NPB") || gameLeague.equals("KBL") || gameLeague.equals("WKBL") || gameLeague.equals("KOVO") || gameLeague.equals("V-League")){
                        if(gameState.equals("a") || gameState.equals("i")){
                            if(gameLeague.equals("KOVO") || gameLeague.equals("V-League")){
                                lineUpHelpText.setText(getResources().getString(R.string.player_stats_no_message));
                            }else if(gameLeague.equals("NPB") || gameLeague.equals("KBL") || gameLeague.equals("WKBL")){
                                // For NPB, KBL and WKBL in "a" or "i", only dataType "x" without
                                // Korean language gets the no-stats text; every other combination
                                // gets the end message.
                                if(dataType.equals("x") && !CommonUtils.isKorea(localLanguage)){
                                    lineUpHelpText.setText(getResources().getString(R.string.player_stats_no_message));
                                }else{
                                    lineUpHelpText.setText(getResources().getString(R.string.player_stats_end_message));
                                }
                            }

                            // setBackgroundResource can replace a view's padding with the
                            // drawable's own padding. The left, top and bottom values are
                            // therefore read first and put back afterwards, while the right
                            // padding is set to 0. The same three steps recur wherever the banner
                            // is shown below.
                            int lineUpTitleLeft = lineUpTitle.getPaddingLeft();
                            int lineUpTitleTop = lineUpTitle.getPaddingTop();
                            int lineUpTitleBottom = lineUpTitle.getPaddingBottom();
                            lineUpTitle.setBackgroundResource(R.drawable.card_bg_line);
                            lineUpTitle.setPadding(lineUpTitleLeft, lineUpTitleTop, 0, lineUpTitleBottom);

                            // The help text and its parent are both made visible, since either one
                            // may have been hidden by an earlier branch or by the layout.
                            lineUpHelpText.setVisibility(View.VISIBLE);
                            ((LinearLayout)lineUpHelpText.getParent()).setVisibility(View.VISIBLE);

                        }else{
                            if(gameLeague.equals("KBL") || gameLeague.equals("WKBL") || gameLeague.equals("KOVO") || gameLeague.equals("V-League")){
                                lineUpTitle.setText(getResources().getString(R.string.player_stats));
                                lineUpHelpText.setText(getResources().getString(R.string.player_stats_no_message));

                                int lineUpTitleLeft = lineUpTitle.getPaddingLeft();
                                int lineUpTitleTop = lineUpTitle.getPaddingTop();
                                int lineUpTitleBottom = lineUpTitle.getPaddingBottom();
                                lineUpTitle.setBackgroundResource(R.drawable.card_bg_line);
                                lineUpTitle.setPadding(lineUpTitleLeft, lineUpTitleTop, 0, lineUpTitleBottom);

                                lineUpHelpText.setVisibility(View.VISIBLE);
                                ((LinearLayout)lineUpHelpText.getParent()).setVisibility(View.VISIBLE);
                            }else{
                                // NPB outside "a" and "i" drops the banner entirely. Stat tables,
                                // if any, then stand alone.
                                lineUpTitle.setVisibility(View.GONE);
                                lineUpHelpText.setVisibility(View.GONE);
                            }
                        }

                    }else if(gameType.equals("bs")){
                        // In baseball, a finished game, or an in-progress one with "s" data, drops
                        // the title because stat tables replace the lineup. Otherwise the ready
                        // banner shows when the map is null or holds neither "home" nor "away".
                        if(gameState.equals("e") || (gameState.equals("i") && dataType.equals("s"))){
                            lineUpTitle.setVisibility(View.GONE);
                        }else{
                            if(lineup != null){
                                if(lineup.get("home") == null && lineup.get("away") == null){
                                    int lineUpTitleLeft = lineUpTitle.getPaddingLeft();
                                    int lineUpTitleTop = lineUpTitle.getPaddingTop();
                                    int lineUpTitleBottom = lineUpTitle.getPaddingBottom();
                                    lineUpTitle.setBackgroundResource(R.drawable.card_bg_line);
                                    lineUpTitle.setPadding(lineUpTitleLeft, lineUpTitleTop, 0, lineUpTitleBottom);
                                    lineUpHelpText.setText(getResources().getString(R.string.player_stats_ready_message));
                                    lineUpHelpText.setVisibility(View.VISIBLE);
                                    ((LinearLayout)lineUpHelpText.getParent()).setVisibility(View.VISIBLE);
                                }
                            }else{
                                int lineUpTitleLeft = lineUpTitle.getPaddingLeft();
                                int lineUpTitleTop = lineUpTitle.getPaddingTop();
                                int lineUpTitleBottom = lineUpTitle.getPaddingBottom();
                                lineUpTitle.setBackgroundResource(R.drawable.card_bg_line);
                                lineUpTitle.setPadding(lineUpTitleLeft, lineUpTitleTop, 0, lineUpTitleBottom);
                                lineUpHelpText.setText(getResources().getString(R.string.player_stats_ready_message));
                                lineUpHelpText.setVisibility(View.VISIBLE);
                                ((LinearLayout)lineUpHelpText.getParent()).setVisibility(View.VISIBLE);
                            }
                        }
                    }else{
                        // Other sports follow the same rule but do not change the text, so the
                        // message picked by the dataType chain stays.
                        if(lineup != null){
                            if(lineup.get("home") == null && lineup.get("away") == null){
                                int lineUpTitleLeft = lineUpTitle.getPaddingLeft();
                                int lineUpTitleTop = lineUpTitle.getPaddingTop();
                                int lineUpTitleBottom = lineUpTitle.getPaddingBottom();
                                lineUpTitle.setBackgroundResource(R.drawable.card_bg_line);
                                lineUpTitle.setPadding(lineUpTitleLeft, lineUpTitleTop, 0, lineUpTitleBottom);
                                lineUpHelpText.setVisibility(View.VISIBLE);
                                ((LinearLayout)lineUpHelpText.getParent()).setVisibility(View.VISIBLE);
                            }
                        }else{
                            int lineUpTitleLeft = lineUpTitle.getPaddingLeft();
                            int lineUpTitleTop = lineUpTitle.getPaddingTop();
                            int lineUpTitleBottom = lineUpTitle.getPaddingBottom();
                            lineUpTitle.setBackgroundResource(R.drawable.card_bg_line);
                            lineUpTitle.setPadding(lineUpTitleLeft, lineUpTitleTop, 0, lineUpTitleBottom);
                            lineUpHelpText.setVisibility(View.VISIBLE);
                            ((LinearLayout)lineUpHelpText.getParent()).setVisibility(View.VISIBLE);
                        }
                    }
////////////////////////////////////BasketBall/////////////////////////////////////
                    if(gameType.equals("bk") && gameState.equals("e") && (gameLeague.equals("KBL") || gameLeague.equals("WKBL")) || (gameType.equals("bk") && dataType.equals("s") && (gameState.equals("e") || gameState.equals("i"))) || (gameType.equals("bk") && dataType.equals("g") && gameState.equals("e"))){   //////NBA, 한국농구 flow
                        // && binds tighter than ||, so the test above has three alternatives: a
                        // finished KBL/WKBL game, "s" data in state "e" or "i", or "g" data in
                        // state "e". Any other basketball case falls to the lineup branch below.
                        // If basketLineup is null here, for example after a failed parse, nothing
                        // is drawn.
                        if(basketLineup != null){
                            /********************** home Basket Start **********************/

                            if(basketLineup.get("home") != null){
                                // A non-null home list hides the banner, even one the league block
                                // above just showed. The parsers put "home" only when the list is
                                // non-empty, so at least one row follows.
                                lineUpHelpText.setVisibility(View.GONE);
                                lineUpTitle.setVisibility(View.GONE);
                                ((LinearLayout)homeBasketRecordTalble.getParent().getParent().getParent()).setVisibility(View.VISIBLE);
                                // The title reads "<home team> <player_stats>" from the string
                                // resource.
                                homeBasketRecordTitle.setText(homeTeamName + " " + getResources().getString(R.string.player_stats));

                                // Each iteration adds one name row to the header table and one
                                // stats row to the stats table at the same index. Both rows get
                                // the same vertical padding and the same divider rule, so they
                                // line up.
                                for(int i=0;i<basketLineup.get("home").size();i++){

                                    TableRow row2 = new TableRow(getActivity());
                                    row2.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT , LayoutParams.WRAP_CONTENT));
                                    row2.setGravity(Gravity.CENTER_VERTICAL);
                                    // The last row gets no divider. With "s" data the row at index
                                    // 4, the fifth player, gets the 2px line instead of the thin
                                    // one. For twelve players, rows 0 to 3 and 5 to 10 get the
                                    // thin line, row 4 the thick one and row 11 none.
                                    if(i < basketLineup.get("home").size()-1){
                                        if(dataType.equals("s") && i == 4)
                                            row2.setBackgroundResource(R.drawable.content_bottom_line_t_2px);
                                        else
                                            row2.setBackgroundResource(R.drawable.content_bottom_line_t);
                                    }
                                    // Padding set after the background, so the divider drawable's
                                    // padding does not override it.
                                    row2.setPadding(0, (int) namePaddingLeft, 0, (int) namePaddingLeft);

                                    TextView NAME = new TextView(getActivity());
                                    NAME.setGravity(Gravity.LEFT);
                                    // Position "-" or empty gets no icon. C, F/SF/PF and G/SG/PG
                                    // map to three icons, and any other non-empty code shows the
                                    // name with icon padding but no icon.
                                    if(!basketLineup.get("home").get(i).getPosition().equals("-") && !basketLineup.get("home").get(i).getPosition().equals("")){
                                        NAME.setText(basketLineup.get("home").get(i).getName());
                                        NAME.setCompoundDrawablePadding((int) namePaddingLeft);
                                        if(basketLineup.get("home").get(i).getPosition().equals("C")){
                                            NAME.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bk_c, 0, 0, 0);
                                        }else if(basketLineup.get("home").get(i).getPosition().equals("F") || basketLineup.get("home").get(i).getPosition().equals("SF") || basketLineup.get("home").get(i).getPosition().equals("PF")){
                                            NAME.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bk_f, 0, 0, 0);
                                        }else if(basketLineup.get("home").get(i).getPosition().equals("G") || basketLineup.get("home").get(i).getPosition().equals("SG") || basketLineup.get("home").get(i).getPosition().equals("PG")){
                                            NAME.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bk_g, 0, 0, 0);
                                        }
                                    }else{
                                        NAME.setText(basketLineup.get("home").get(i).getName());
                                    }
                                    // Text size is in sp and the colour fixed black, matching
                                    // every stat cell built below.
                                    NAME.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    NAME.setTextColor(Color.BLACK);
                                    NAME.setPadding((int)namePaddingLeft, 0, 0, 0);
                                    // Only the exact string "true" bolds the name. The Korea and
                                    // date-filtered parsers always pass "false", so only the NBA
                                    // parser's on-court value can bold it.
                                    if(basketLineup.get("home").get(i).getRunning() != null && basketLineup.get("home").get(i).getRunning().equals("true"))
                                        NAME.setPaintFlags(NAME.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
                                    row2.addView(NAME);

                                    homeBasketRecordTalbleHeader.addView(row2);

                                    // The stats row spans the table width and centres its cells,
                                    // unlike the wrap-content name row.
                                    TableRow row = new TableRow(getActivity());
                                    row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT , LayoutParams.WRAP_CONTENT));
                                    row.setGravity(Gravity.CENTER);
                                    if(i < basketLineup.get("home").size()-1){
                                        if(dataType.equals("s") && i == 4)
                                            row.setBackgroundResource(R.drawable.content_bottom_line_t_2px);
                                        else
                                            row.setBackgroundResource(R.drawable.content_bottom_line_t);
                                    }
                                    row.setPadding(0, (int) namePaddingLeft, 0, (int) namePaddingLeft);


                                    // Columns follow the getter calls in this order: getMin,
                                    // getPts, getFg, getAst, getReb, getPf, getTp, getFt, getBs,
                                    // getTo, getSt, getOff, getDef, getPm. Any heading row in the
                                    // layout must use the same order.
                                    TextView MIN = new TextView(getActivity());
                                    MIN.setGravity(Gravity.CENTER);
                                    MIN.setText(basketLineup.get("home").get(i).getMin());
                                    MIN.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    MIN.setTextColor(Color.BLACK);
                                    row.addView(MIN);

                                    TextView PST = new TextView(getActivity());
                                    PST.setGravity(Gravity.CENTER);
                                    PST.setText(basketLineup.get("home").get(i).getPts());
                                    PST.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    PST.setTextColor(Color.BLACK);
                                    row.addView(PST);

                                    TextView FG = new TextView(getActivity());
                                    FG.setGravity(Gravity.CENTER);
                                    FG.setText(basketLineup.get("home").get(i).getFg());
                                    FG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    FG.setTextColor(Color.BLACK);
                                    row.addView(FG);

                                    TextView AST = new TextView(getActivity());
                                    AST.setGravity(Gravity.CENTER);
                                    AST.setText(basketLineup.get("home").get(i).getAst());
                                    AST.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    AST.setTextColor(Color.BLACK);
                                    row.addView(AST);

                                    TextView REB = new TextView(getActivity());
                                    REB.setGravity(Gravity.CENTER);
                                    REB.setText(basketLineup.get("home").get(i).getReb());
                                    REB.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    REB.setTextColor(Color.BLACK);
                                    row.addView(REB);

                                    TextView PF = new TextView(getActivity());
                                    PF.setGravity(Gravity.CENTER);
                                    PF.setText(basketLineup.get("home").get(i).getPf());
                                    PF.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    PF.setTextColor(Color.BLACK);
                                    row.addView(PF);

                                    TextView TP = new TextView(getActivity());
                                    TP.setGravity(Gravity.CENTER);
                                    TP.setText(basketLineup.get("home").get(i).getTp());
                                    TP.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    TP.setTextColor(Color.BLACK);
                                    row.addView(TP);

                                    TextView FT = new TextView(getActivity());
                                    FT.setGravity(Gravity.CENTER);
                                    FT.setText(basketLineup.get("home").get(i).getFt());
                                    FT.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    FT.setTextColor(Color.BLACK);
                                    row.addView(FT);

                                    TextView BS = new TextView(getActivity());
                                    BS.setGravity(Gravity.CENTER);
                                    BS.setText(basketLineup.get("home").get(i).getBs());
                                    BS.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    BS.setTextColor(Color.BLACK);
                                    row.addView(BS);

                                    TextView TO = new TextView(getActivity());
                                    TO.setGravity(Gravity.CENTER);
                                    TO.setText(basketLineup.get("home").get(i).getTo());
                                    TO.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    TO.setTextColor(Color.BLACK);
                                    row.addView(TO);

                                    TextView ST = new TextView(getActivity());
                                    ST.setGravity(Gravity.CENTER);
                                    ST.setText(basketLineup.get("home").get(i).getSt());
                                    ST.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    ST.setTextColor(Color.BLACK);
                                    row.addView(ST);

                                    TextView OFF = new TextView(getActivity());
                                    OFF.setGravity(Gravity.CENTER);
                                    OFF.setText(basketLineup.get("home").get(i).getOff());
                                    OFF.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    OFF.setTextColor(Color.BLACK);
                                    row.addView(OFF);

                                    TextView DEF = new TextView(getActivity());
                                    DEF.setGravity(Gravity.CENTER);
                                    DEF.setText(basketLineup.get("home").get(i).getDef());
                                    DEF.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    DEF.setTextColor(Color.BLACK);
                                    row.addView(DEF);


                                    TextView PM = new TextView(getActivity());
                                    PM.setGravity(Gravity.CENTER);
                                    PM.setText(basketLineup.get("home").get(i).getPm());
                                    PM.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    PM.setTextColor(Color.BLACK);
                                    row.addView(PM);


                                    // The stats row is added after the name row for the same
                                    // player, keeping the two tables at equal length.
                                    homeBasketRecordTalble.addView(row);

                                }
                            }

                            // The away side repeats the home steps against the away tables; a
                            // non-null away list also hides the banner.
                            if(basketLineup.get("away") != null){
                                lineUpHelpText.setVisibility(View.GONE);
                                lineUpTitle.setVisibility(View.GONE);
                                ((LinearLayout)awayBasketRecordTalble.getParent().getParent().getParent()).setVisibility(View.VISIBLE);
                                // The away title reads "<away team> <player_stats>".
                                awayBasketRecordTitle.setText(awayTeamName + " " + getResources().getString(R.string.player_stats));
                                for(int i=0;i<basketLineup.get("away").size();i++){

                                    TableRow row2 = new TableRow(getActivity());
                                    row2.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT , LayoutParams.WRAP_CONTENT));
                                    row2.setGravity(Gravity.CENTER_VERTICAL);
                                    // Same divider rule as home: nothing under the last row, and
                                    // the thick line under index 4 for "s" data.
                                    if(i < basketLineup.get("away").size()-1){
                                        if(dataType.equals("s") && i == 4)
                                            row2.setBackgroundResource(R.drawable.content_bottom_line_t_2px);
                                        else
                                            row2.setBackgroundResource(R.drawable.content_bottom_line_t);
                                    }
                                    row2.setPadding(0, (int) namePaddingLeft, 0, (int) namePaddingLeft);


                                    TextView NAME = new TextView(getActivity());
                                    NAME.setGravity(Gravity.LEFT);
                                    // Same position-to-icon mapping as home, with "-" and empty
                                    // giving a plain name.
                                    if(!basketLineup.get("away").get(i).getPosition().equals("-") && !basketLineup.get("away").get(i).getPosition().equals("")){
                                        NAME.setText(basketLineup.get("away").get(i).getName());
                                        NAME.setCompoundDrawablePadding((int) namePaddingLeft);
                                        if(basketLineup.get("away").get(i).getPosition().equals("C")){
                                            NAME.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bk_c, 0, 0, 0);
                                        }else if(basketLineup.get("away").get(i).getPosition().equals("F") || basketLineup.get("away").get(i).getPosition().equals("SF") || basketLineup.get("away").get(i).getPosition().equals("PF")){
                                            NAME.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bk_f, 0, 0, 0);
                                        }else if(basketLineup.get("away").get(i).getPosition().equals("G") || basketLineup.get("away").get(i).getPosition().equals("SG") || basketLineup.get("away").get(i).getPosition().equals("PG")){
                                            NAME.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bk_g, 0, 0, 0);
                                        }
                                    }else{
                                        NAME.setText(basketLineup.get("away").get(i).getName());
                                    }
                                    NAME.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    NAME.setTextColor(Color.BLACK);
                                    NAME.setPadding((int)namePaddingLeft, 0, 0, 0);
                                    if(basketLineup.get("away").get(i).getRunning() != null && basketLineup.get("away").get(i).getRunning().equals("true"))
                                        NAME.setPaintFlags(NAME.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
                                    row2.addView(NAME);

                                    // As for home, the name row goes into the header table before
                                    // the stats row, so index i of both tables is the same player.
                                    awayBasketRecordTalbleHeader.addView(row2);



                                    TableRow row = new TableRow(getActivity());
                                    row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT , LayoutParams.WRAP_CONTENT));
                                    row.setGravity(Gravity.CENTER);
                                    if(i < basketLineup.get("away").size()-1){
                                        if(dataType.equals("s") && i == 4)
                                            row.setBackgroundResource(R.drawable.content_bottom_line_t_2px);
                                        else
                                            row.setBackgroundResource(R.drawable.content_bottom_line_t);
                                    }
                                    row.setPadding(0, (int) namePaddingLeft, 0, (int) namePaddingLeft);


                                    // Same fourteen columns, in the same order as the home stats
                                    // table.
                                    TextView MIN = new TextView(getActivity());
                                    MIN.setGravity(Gravity.CENTER);
                                    MIN.setText(basketLineup.get("away").get(i).getMin());
                                    MIN.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    MIN.setTextColor(Color.BLACK);
                                    row.addView(MIN);

                                    TextView PST = new TextView(getActivity());
                                    PST.setGravity(Gravity.CENTER);
                                    PST.setText(basketLineup.get("away").get(i).getPts());
                                    PST.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    PST.setTextColor(Color.BLACK);
                                    row.addView(PST);

                                    TextView FG = new TextView(getActivity());
                                    FG.setGravity(Gravity.CENTER);
                                    FG.setText(basketLineup.get("away").get(i).getFg());
                                    FG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    FG.setTextColor(Color.BLACK);
                                    row.addView(FG);

                                    TextView AST = new TextView(getActivity());
                                    AST.setGravity(Gravity.CENTER);
                                    AST.setText(basketLineup.get("away").get(i).getAst());
                                    AST.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    AST.setTextColor(Color.BLACK);
                                    row.addView(AST);

                                    TextView REB = new TextView(getActivity());
                                    REB.setGravity(Gravity.CENTER);
                                    REB.setText(basketLineup.get("away").get(i).getReb());
                                    REB.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    REB.setTextColor(Color.BLACK);
                                    row.addView(REB);

                                    TextView PF = new TextView(getActivity());
                                    PF.setGravity(Gravity.CENTER);
                                    PF.setText(basketLineup.get("away").get(i).getPf());
                                    PF.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    PF.setTextColor(Color.BLACK);
                                    row.addView(PF);

                                    TextView TP = new TextView(getActivity());
                                    TP.setGravity(Gravity.CENTER);
                                    TP.setText(basketLineup.get("away").get(i).getTp());
                                    TP.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    TP.setTextColor(Color.BLACK);
                                    row.addView(TP);

                                    TextView FT = new TextView(getActivity());
                                    FT.setGravity(Gravity.CENTER);
                                    FT.setText(basketLineup.get("away").get(i).getFt());
                                    FT.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    FT.setTextColor(Color.BLACK);
                                    row.addView(FT);

                                    TextView BS = new TextView(getActivity());
                                    BS.setGravity(Gravity.CENTER);
                                    BS.setText(basketLineup.get("away").get(i).getBs());
                                    BS.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    BS.setTextColor(Color.BLACK);
                                    row.addView(BS);

                                    TextView TO = new TextView(getActivity());
                                    TO.setGravity(Gravity.CENTER);
                                    TO.setText(basketLineup.get("away").get(i).getTo());
                                    TO.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    TO.setTextColor(Color.BLACK);
                                    row.addView(TO);

                                    TextView ST = new TextView(getActivity());
                                    ST.setGravity(Gravity.CENTER);
                                    ST.setText(basketLineup.get("away").get(i).getSt());
                                    ST.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    ST.setTextColor(Color.BLACK);
                                    row.addView(ST);

                                    TextView OFF = new TextView(getActivity());
                                    OFF.setGravity(Gravity.CENTER);
                                    OFF.setText(basketLineup.get("away").get(i).getOff());
                                    OFF.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    OFF.setTextColor(Color.BLACK);
                                    row.addView(OFF);

                                    TextView DEF = new TextView(getActivity());
                                    DEF.setGravity(Gravity.CENTER);
                                    DEF.setText(basketLineup.get("away").get(i).getDef());
                                    DEF.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    DEF.setTextColor(Color.BLACK);
                                    row.addView(DEF);


                                    TextView PM = new TextView(getActivity());
                                    PM.setGravity(Gravity.CENTER);
                                    PM.setText(basketLineup.get("away").get(i).getPm());
                                    PM.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    PM.setTextColor(Color.BLACK);
                                    row.addView(PM);


                                    // Completes one away player; the loop runs once per entry, so
                                    // both away tables end up with list-size rows.
                                    awayBasketRecordTalble.addView(row);

                                }
                            }
                            /**********************away Basket End  **********************/
                        }
                    }/***********************************BaseBall ********************************************/
                    else if(lineup != null){

                        // Only xmlLineUpParsing puts "formation", and only after a home
                        // pitch_position with a non-empty key. The list is copied before the grid
                        // reads it.
                        if(lineup.get("formation") != null){
                            ArrayList<Player> datas = new ArrayList<Player>(lineup.get("formation"));
                            // Inflated with soccerFormationContain as parent for its layout params
                            // but not attached; addView after the loop attaches it.
                            View rowView = mInflater.inflate(R.layout.soccer_formation, soccerFormationContain, false);
                            formationContain = (TableLayout)rowView.findViewById(R.id.formation_contain);

                            // The layout's grid of TableRows holds FormationView cells at five per
                            // row, and each cell reads slot i*5+j of the 60-slot list. For
                            // example, row 11 column 2 reads slot 11*5+2 = 57, the away "GKC"
                            // slot. The grid must therefore stay within 60 cells.
                            for(int i=0; i < formationContain.getChildCount() ; i++){
                                TableRow child = (TableRow) formationContain.getChildAt(i);
                                for(int j=0; j < child.getChildCount(); j++){
                                    FormationView fomation = (FormationView) child.getChildAt(j);
                                    // five slots per row; the first 30 slots belong to the home side
                                    int position = i*5 + j;
                                    // The parser never fills slots 0, 1, 3, 4, 55, 56, 58 and 59,
                                    // and other positions stay null unless the feed placed a
                                    // player there. Cells for null slots are hidden.
                                    Player data = datas.get(position);

                                    if(data != null){

                                        if(position < 30)
                                            fomation.setHome(true);
                                        else
                                            fomation.setHome(false);

                                        fomation.setTxtPlyaerName(data.getName());
                                        fomation.setTxtBackNumber(data.getNumber());
                                        fomation.setVisibility(View.VISIBLE);

                                        // Cells (0,2) and (11,2) are slots 2 and 57, where the
                                        // parser puts the home and away "GKC" players, so these
                                        // two get the keeper style.
                                        if((i==0 && j==2) || (i==11 && j==2)){
                                            fomation.setKeeper();
                                        }

                                    }else{
                                        fomation.setVisibility(View.GONE);
                                    }
                                }
                            }
                            // Attached only after every cell is set. The child count checked in
                            // the home starter block depends on this happening first.
                            soccerFormationContain.addView(rowView);
                        }

                        // Non-null only from the soccer-style parser and from the non-finished
                        // path of xmlBaseBallLineUpParsing. The MLB, KBO and CPBL parsers never
                        // put "home".
                        if(lineup.get("home") != null){
                            boolean isPitcherFilter = false;
                            if(gameType.equals("bs")){
                                // In baseball a one-entry list is emptied and the banner shown
                                // instead, so a single name is not drawn and the loop below runs
                                // zero times.
                                if(lineup.get("home").size() == 1){
                                    lineup.get("home").clear();
                                    int lineUpTitleLeft = lineUpTitle.getPaddingLeft();
                                    int lineUpTitleTop = lineUpTitle.getPaddingTop();
                                    int lineUpTitleBottom = lineUpTitle.getPaddingBottom();
                                    lineUpTitle.setBackgroundResource(R.drawable.card_bg_line);
                                    lineUpTitle.setPadding(lineUpTitleLeft, lineUpTitleTop, 0, lineUpTitleBottom);
                                    lineUpHelpText.setVisibility(View.VISIBLE);
                                    ((LinearLayout)lineUpHelpText.getParent()).setVisibility(View.VISIBLE);
                                }else if(lineup.get("home").size() == 10){
                                    // a ten-entry list holds the pitcher too; rows with pitching stats are skipped
                                    isPitcherFilter = true;
                                }
                            }else{
                                // Outside baseball an empty list shows the banner. When the list
                                // has rows but no formation was added above, the title only gets
                                // its card background. This check depends on the formation step
                                // running first.
                                if(lineup.get("home").size() == 0){
                                    int lineUpTitleLeft = lineUpTitle.getPaddingLeft();
                                    int lineUpTitleTop = lineUpTitle.getPaddingTop();
                                    int lineUpTitleBottom = lineUpTitle.getPaddingBottom();
                                    lineUpTitle.setBackgroundResource(R.drawable.card_bg_line);
                                    lineUpTitle.setPadding(lineUpTitleLeft, lineUpTitleTop, 0, lineUpTitleBottom);
                                    lineUpHelpText.setVisibility(View.VISIBLE);
                                    ((LinearLayout)lineUpHelpText.getParent()).setVisibility(View.VISIBLE);
                                }else if(soccerFormationContain.getChildCount() == 0){
                                    int lineUpTitleLeft = lineUpTitle.getPaddingLeft();
                                    int lineUpTitleTop = lineUpTitle.getPaddingTop();
                                    int lineUpTitleBottom = lineUpTitle.getPaddingBottom();
                                    lineUpTitle.setBackgroundResource(R.drawable.card_bg_line);
                                    lineUpTitle.setPadding(lineUpTitleLeft, lineUpTitleTop, 0, lineUpTitleBottom);
                                }
                            }

                            // An entry is skipped only when the filter is on and its ER value is
                            // non-null. For xmlBaseBallLineUpParsing that means its statistics tag
                            // carried an "er" attribute.
                            for(int i=0;i<lineup.get("home").size();i++){
                                boolean flag = true;
                                if(isPitcherFilter){
                                    if(lineup.get("home").get(i).getER() != null){
                                        flag = false;
                                    }
                                }
                                if(flag){
                                    // Inflated against the container for its layout params and
                                    // attached by the explicit addView below. The code only ever
                                    // turns this row's event icons visible, never hides them.
                                    View rowView = mInflater.inflate(R.layout.line_up_row, homeLineUpContain, false);

                                    TextView num 						= (TextView) rowView.findViewById(R.id.line_up_num);
                                    TextView name 						= (TextView) rowView.findViewById(R.id.line_up_name);
                                    ImageView inOut 					= (ImageView) rowView.findViewById(R.id.line_up_in_out);
                                    ImageView goal 						= (ImageView) rowView.findViewById(R.id.line_up_goal);
                                    TextView goalTime 					= (TextView) rowView.findViewById(R.id.line_up_goal_time);
                                    ImageView own_goal 					= (ImageView) rowView.findViewById(R.id.line_up_own_goal);
                                    TextView own_goalTime 				= (TextView) rowView.findViewById(R.id.line_up_own_goal_time);
                                    ImageView pk_goal 					= (ImageView) rowView.findViewById(R.id.line_up_pk_goal);
                                    TextView pk_goalTime 				= (TextView) rowView.findViewById(R.id.line_up_pk_goal_time);
                                    ImageView yellow 					= (ImageView) rowView.findViewById(R.id.line_up_yellow);
                                    TextView yellowTime 				= (TextView) rowView.findViewById(R.id.line_up_yellow_time);
                                    ImageView yellow_double 			= (ImageView) rowView.findViewById(R.id.line_up_yellow_double);
                                    TextView yellow_doubleTime 			= (TextView) rowView.findViewById(R.id.line_up_yellow_double_time);
                                    ImageView red 						= (ImageView) rowView.findViewById(R.id.line_up_red);
                                    TextView redTime 					= (TextView) rowView.findViewById(R.id.line_up_red_time);

                                    // Number and name come from the entry: the shirt number for
                                    // the soccer-style and baseball roster lists.
                                    num.setText(lineup.get("home").get(i).getNumber());
                                    name.setText(lineup.get("home").get(i).getName());

                                    // The parent is made visible on every added row, so it appears
                                    // with the first row and stays hidden for an empty list.
                                    homeLineUpContain.addView(rowView);

                                    ((LinearLayout)homeLineUpContain.getParent()).setVisibility(View.VISIBLE);

                                    // Event lists mix both teams, so events are matched to this
                                    // player by person id alone. Only "sc" games get event icons;
                                    // for basketball through this parser the lists exist but are
                                    // not read here.
                                    if(gameType.equals("sc")){

                                        // Any "out" entry with this player's id shows the
                                        // player_out icon; several matches set the same icon
                                        // again.
                                        if(lineup.get("out") != null){
                                            for(int j=0; j < lineup.get("out").size();j++){
                                                if(lineup.get("home").get(i).getPersonId().equals(lineup.get("out").get(j).getPersonId())){
                                                    inOut.setImageResource(R.drawable.player_out);
                                                    inOut.setVisibility(View.VISIBLE);
                                                }
                                            }
                                        }

                                        // Each matching goal appends "<minute>', " and the label
                                        // is set with the final two characters cut off. For goals
                                        // at 23 and 67 the string builds to "23', 67', " and shows
                                        // "23', 67'".
                                        String timeText = "";

                                        if(lineup.get("goal") != null){
                                            for(int j=0; j < lineup.get("goal").size();j++){
                                                if(lineup.get("home").get(i).getPersonId().equals(lineup.get("goal").get(j).getPersonId())){
                                                    goal.setVisibility(View.VISIBLE);
                                                    goalTime.setVisibility(View.VISIBLE);
                                                    timeText = timeText + lineup.get("goal").get(j).getMinute() + "', ";
                                                    goalTime.setText(timeText.substring(0, timeText.length()-2));
                                                }
                                            }
                                        }

                                        if(lineup.get("own_goal") != null){
                                            // timeText is reset before own goals, penalty goals
                                            // and yellow cards so each label lists only its own
                                            // minutes.
                                            timeText = "";
                                            for(int j=0; j < lineup.get("own_goal").size();j++){
                                                if(lineup.get("home").get(i).getPersonId().equals(lineup.get("own_goal").get(j).getPersonId())){
                                                    own_goal.setVisibility(View.VISIBLE);
                                                    own_goalTime.setVisibility(View.VISIBLE);
                                                    timeText = timeText + lineup.get("own_goal").get(j).getMinute() + "', ";
                                                    own_goalTime.setText(timeText.substring(0, timeText.length()-2));
                                                }
                                            }
                                        }
                                        if(lineup.get("pk_goal") != null){
                                            timeText = "";
                                            for(int j=0; j < lineup.get("pk_goal").size();j++){
                                                if(lineup.get("home").get(i).getPersonId().equals(lineup.get("pk_goal").get(j).getPersonId())){
                                                    pk_goal.setVisibility(View.VISIBLE);
                                                    pk_goalTime.setVisibility(View.VISIBLE);
                                                    timeText = timeText + lineup.get("pk_goal").get(j).getMinute() + "', ";
                                                    pk_goalTime.setText(timeText.substring(0, timeText.length()-2));
                                                }
                                            }
                                        }

                                        if(lineup.get("yellow") != null){
                                            timeText = "";

                                            for(int j=0; j < lineup.get("yellow").size();j++){
                                                if(lineup.get("home").get(i).getPersonId().equals(lineup.get("yellow").get(j).getPersonId())){
                                                    yellow.setVisibility(View.VISIBLE);
                                                    yellowTime.setVisibility(View.VISIBLE);
                                                    timeText = timeText + lineup.get("yellow").get(j).getMinute() + "', ";
                                                    yellowTime.setText(timeText.substring(0, timeText.length()-2));
                                                }
                                            }
                                        }

                                        // Second-yellow and red labels are set, not appended, so
                                        // with several matches only the last minute stays.
                                        if(lineup.get("yellow_double") != null){
                                            for(int j=0; j < lineup.get("yellow_double").size();j++){
                                                if(lineup.get("home").get(i).getPersonId().equals(lineup.get("yellow_double").get(j).getPersonId())){
                                                    yellow_double.setVisibility(View.VISIBLE);
                                                    yellow_doubleTime.setVisibility(View.VISIBLE);
                                                    yellow_doubleTime.setText(lineup.get("yellow_double").get(j).getMinute() + "'");
                                                }
                                            }
                                        }

                                        if(lineup.get("red") != null){
                                            for(int j=0; j < lineup.get("red").size();j++){
                                                if(lineup.get("home").get(i).getPersonId().equals(lineup.get("red").get(j).getPersonId())){
                                                    red.setVisibility(View.VISIBLE);
                                                    redTime.setVisibility(View.VISIBLE);
                                                    // A single minute followed by an apostrophe, for
                                                    // example "81'".
                                                    redTime.setText(lineup.get("red").get(j).getMinute() + "'");
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Away starters follow the home rules, except that an empty non-baseball
                        // list shows no banner and the formation check is not repeated.
                        if(lineup.get("away") != null){
                            boolean isPitcherFilter = false;
                            if(gameType.equals("bs")){
                                // As for home, a one-entry baseball list is cleared and replaced
                                // by the banner.
                                if(lineup.get("away").size() == 1){
                                    lineup.get("away").clear();
                                    int lineUpTitleLeft = lineUpTitle.getPaddingLeft();
                                    int lineUpTitleTop = lineUpTitle.getPaddingTop();
                                    int lineUpTitleBottom = lineUpTitle.getPaddingBottom();
                                    lineUpTitle.setBackgroundResource(R.drawable.card_bg_line);
                                    lineUpTitle.setPadding(lineUpTitleLeft, lineUpTitleTop, 0, lineUpTitleBottom);
                                    lineUpHelpText.setVisibility(View.VISIBLE);
                                    ((LinearLayout)lineUpHelpText.getParent()).setVisibility(View.VISIBLE);
                                }else if(lineup.get("away").size() == 10){
                                    // A ten-entry away list turns on the same ER filter as home.
                                    isPitcherFilter = true;
                                }
                            }

                            for(int i=0;i<lineup.get("away").size();i++){
                                boolean flag = true;
                                if(isPitcherFilter){
                                    if(lineup.get("away").get(i).getER() != null){
                                        flag = false;
                                    }
                                }
                                if(flag){
                                    // Away rows go into awayLineUpContain, whose parent is shown
                                    // with the first row.
                                    View rowView = mInflater.inflate(R.layout.line_up_row, awayLineUpContain, false);

                                    TextView num 						= (TextView) rowView.findViewById(R.id.line_up_num);
                                    TextView name 						= (TextView) rowView.findViewById(R.id.line_up_name);
                                    ImageView inOut 					= (ImageView) rowView.findViewById(R.id.line_up_in_out);
                                    ImageView goal 						= (ImageView) rowView.findViewById(R.id.line_up_goal);
                                    TextView goalTime 					= (TextView) rowView.findViewById(R.id.line_up_goal_time);
                                    ImageView own_goal 					= (ImageView) rowView.findViewById(R.id.line_up_own_goal);
                                    TextView own_goalTime 				= (TextView) rowView.findViewById(R.id.line_up_own_goal_time);
                                    ImageView pk_goal 					= (ImageView) rowView.findViewById(R.id.line_up_pk_goal);
                                    TextView pk_goalTime 				= (TextView) rowView.findViewById(R.id.line_up_pk_goal_time);
                                    ImageView yellow 					= (ImageView) rowView.findViewById(R.id.line_up_yellow);
                                    TextView yellowTime 				= (TextView) rowView.findViewById(R.id.line_up_yellow_time);
                                    ImageView yellow_double 			= (ImageView) rowView.findViewById(R.id.line_up_yellow_double);
                                    TextView yellow_doubleTime 			= (TextView) rowView.findViewById(R.id.line_up_yellow_double_time);
                                    ImageView red 						= (ImageView) rowView.findViewById(R.id.line_up_red);
                                    TextView redTime 					= (TextView) rowView.findViewById(R.id.line_up_red_time);

                                    num.setText(lineup.get("away").get(i).getNumber());
                                    name.setText(lineup.get("away").get(i).getName());

                                    awayLineUpContain.addView(rowView);

                                    ((LinearLayout)awayLineUpContain.getParent()).setVisibility(View.VISIBLE);

                                    if(gameType.equals("sc")){

                                        if(lineup.get("out") != null){
                                            for(int j=0; j < lineup.get("out").size();j++){
                                                // Outgoing away players get the player_out icon,
                                                // matched by person id against the mixed list.
                                                if(lineup.get("away").get(i).getPersonId().equals(lineup.get("out").get(j).getPersonId())){
                                                    inOut.setImageResource(R.drawable.player_out);
                                                    inOut.setVisibility(View.VISIBLE);
                                                }
                                            }
                                        }

                                        String timeText = "";

                                        if(lineup.get("goal") != null){
                                            for(int j=0; j < lineup.get("goal").size();j++){
                                                if(lineup.get("away").get(i).getPersonId().equals(lineup.get("goal").get(j).getPersonId())){
                                                    goal.setVisibility(View.VISIBLE);
                                                    goalTime.setVisibility(View.VISIBLE);
                                                    // Same minute-joining as for home: each goal adds
                                                    // "<minute>', " and the trailing ", " is cut.
                                                    timeText = timeText + lineup.get("goal").get(j).getMinute() + "', ";
                                                    goalTime.setText(timeText.substring(0, timeText.length()-2));
                                                }
                                            }
                                        }

                                        if(lineup.get("own_goal") != null){
                                            timeText = "";
                                            for(int j=0; j < lineup.get("own_goal").size();j++){
                                                if(lineup.get("away").get(i).getPersonId().equals(lineup.get("own_goal").get(j).getPersonId())){
                                                    own_goal.setVisibility(View.VISIBLE);
                                                    own_goalTime.setVisibility(View.VISIBLE);
                                                    timeText = timeText + lineup.get("own_goal").get(j).getMinute() + "', ";
                                                    own_goalTime.setText(timeText.substring(0, timeText.length()-2));
                                                }
                                            }
                                        }
                                        if(lineup.get("pk_goal") != null){
                                            timeText = "";
                                            for(int j=0; j < lineup.get("pk_goal").size();j++){
                                                if(lineup.get("away").get(i).getPersonId().equals(lineup.get("pk_goal").get(j).getPersonId())){
                                                    pk_goal.setVisibility(View.VISIBLE);
                                                    pk_goalTime.setVisibility(View.VISIBLE);
                                                    timeText = timeText + lineup.get("pk_goal").get(j).getMinute() + "', ";
                                                    pk_goalTime.setText(timeText.substring(0, timeText.length()-2));
                                                }
                                            }
                                        }

                                        if(lineup.get("yellow") != null){
                                            timeText = "";

                                            for(int j=0; j < lineup.get("yellow").size();j++){
                                                if(lineup.get("away").get(i).getPersonId().equals(lineup.get("yellow").get(j).getPersonId())){
                                                    yellow.setVisibility(View.VISIBLE);
                                                    yellowTime.setVisibility(View.VISIBLE);
                                                    timeText = timeText + lineup.get("yellow").get(j).getMinute() + "', ";
                                                    yellowTime.setText(timeText.substring(0, timeText.length()-2));
                                                }
                                            }
                                        }

                                        if(lineup.get("yellow_double") != null){
                                            for(int j=0; j < lineup.get("yellow_double").size();j++){
                                                if(lineup.get("away").get(i).getPersonId().equals(lineup.get("yellow_double").get(j).getPersonId())){
                                                    yellow_double.setVisibility(View.VISIBLE);
                                                    yellow_doubleTime.setVisibility(View.VISIBLE);
                                                    // Shows only the last matching second-yellow minute.
                                                    yellow_doubleTime.setText(lineup.get("yellow_double").get(j).getMinute() + "'");
                                                }
                                            }
                                        }

                                        if(lineup.get("red") != null){
                                            for(int j=0; j < lineup.get("red").size();j++){
                                                if(lineup.get("away").get(i).getPersonId().equals(lineup.get("red").get(j).getPersonId())){
                                                    red.setVisibility(View.VISIBLE);
                                                    redTime.setVisibility(View.VISIBLE);
                                                    redTime.setText(lineup.get("red").get(j).getMinute() + "'");
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Only xmlLineUpParsing puts "home_bench", and it puts "in", "out",
                        // "goal", "own_goal", "pk_goal", "yellow", "yellow_double" and "red" in
                        // the same step, so these lists are read here without null checks.
                        if(lineup.get("home_bench") != null){
                            for(int i=0;i<lineup.get("home_bench").size();i++){
                                // Bench rows use the starter row layout, plus the assist label,
                                // which only bench rows fill.
                                View rowView = mInflater.inflate(R.layout.line_up_row, homeBenchLineUpContain, false);

                                TextView num 						= (TextView) rowView.findViewById(R.id.line_up_num);
                                TextView name 						= (TextView) rowView.findViewById(R.id.line_up_name);
                                ImageView inOut 					= (ImageView) rowView.findViewById(R.id.line_up_in_out);
                                TextView assistName 				= (TextView) rowView.findViewById(R.id.line_up_assist);
                                ImageView goal 						= (ImageView) rowView.findViewById(R.id.line_up_goal);
                                TextView goalTime 					= (TextView) rowView.findViewById(R.id.line_up_goal_time);
                                ImageView own_goal 					= (ImageView) rowView.findViewById(R.id.line_up_own_goal);
                                TextView own_goalTime 				= (TextView) rowView.findViewById(R.id.line_up_own_goal_time);
                                ImageView pk_goal 					= (ImageView) rowView.findViewById(R.id.line_up_pk_goal);
                                TextView pk_goalTime 				= (TextView) rowView.findViewById(R.id.line_up_pk_goal_time);
                                ImageView yellow 					= (ImageView) rowView.findViewById(R.id.line_up_yellow);
                                TextView yellowTime 				= (TextView) rowView.findViewById(R.id.line_up_yellow_time);
                                ImageView yellow_double 			= (ImageView) rowView.findViewById(R.id.line_up_yellow_double);
                                TextView yellow_doubleTime 			= (TextView) rowView.findViewById(R.id.line_up_yellow_double_time);
                                ImageView red 						= (ImageView) rowView.findViewById(R.id.line_up_red);
                                TextView redTime 					= (TextView) rowView.findViewById(R.id.line_up_red_time);

                                num.setText(lineup.get("home_bench").get(i).getNumber());
                                name.setText(lineup.get("home_bench").get(i).getName());

                                // The bench parent is made visible with each row, so an empty
                                // bench list leaves it hidden.
                                homeBenchLineUpContain.addView(rowView);
                                ((LinearLayout)homeBenchLineUpContain.getParent()).setVisibility(View.VISIBLE);

                                // Any bench player whose id appears in "in" gets the player_in
                                // icon.
                                for(int j=0; j < lineup.get("in").size();j++){
                                    if(lineup.get("home_bench").get(i).getPersonId().equals(lineup.get("in").get(j).getPersonId())){
                                        inOut.setImageResource(R.drawable.player_in);
                                        inOut.setVisibility(View.VISIBLE);
                                    }
                                }

                                // name the player this substitute came on for
                                for(int j=0; j < lineup.get("in").size();j++){
                                    // The parser stores on each "out" entry the id of the most
                                    // recent SI event before it. A bench player who came in is
                                    // paired with the out entry holding their id. For example, SI
                                    // for id 17 then SO for id 9 gives out entry 9 the temp id 17,
                                    // so bench player 17 shows "for <name of 9> <minute>'".
                                    if(lineup.get("home_bench").get(i).getPersonId().equals(lineup.get("in").get(j).getPersonId())){
                                        for(int k=0; k < lineup.get("out").size(); k++){
                                            if(lineup.get("in").get(j).getPersonId().equals(lineup.get("out").get(k).getTemp_person_id())){
                                                assistName.setTextColor(Color.GRAY);
                                                assistName.setVisibility(View.VISIBLE);
                                                assistName.setText("for " + lineup.get("out").get(k).getName() + " " + lineup.get("out").get(k).getMinute() + "'");
                                            }
                                        }
                                    }
                                }

                                // Goal, own-goal, penalty and yellow labels use the same
                                // append-and-trim joining as the starter rows.
                                String timeText = "";
                                for(int j=0; j < lineup.get("goal").size();j++){
                                    if(lineup.get("home_bench").get(i).getPersonId().equals(lineup.get("goal").get(j).getPersonId())){
                                        goal.setVisibility(View.VISIBLE);
                                        goalTime.setVisibility(View.VISIBLE);
                                        timeText = timeText + lineup.get("goal").get(j).getMinute() + "', ";
                                        goalTime.setText(timeText.substring(0, timeText.length()-2));
                                    }
                                }

                                timeText = "";
                                for(int j=0; j < lineup.get("own_goal").size();j++){
                                    if(lineup.get("home_bench").get(i).getPersonId().equals(lineup.get("own_goal").get(j).getPersonId())){
                                        own_goal.setVisibility(View.VISIBLE);
                                        own_goalTime.setVisibility(View.VISIBLE);
                                        timeText = timeText + lineup.get("own_goal").get(j).getMinute() + "', ";
                                        own_goalTime.setText(timeText.substring(0, timeText.length()-2));
                                    }
                                }

                                timeText = "";
                                for(int j=0; j < lineup.get("pk_goal").size();j++){
                                    if(lineup.get("home_bench").get(i).getPersonId().equals(lineup.get("pk_goal").get(j).getPersonId())){
                                        pk_goal.setVisibility(View.VISIBLE);
                                        pk_goalTime.setVisibility(View.VISIBLE);
                                        timeText = timeText + lineup.get("pk_goal").get(j).getMinute() + "', ";
                                        pk_goalTime.setText(timeText.substring(0, timeText.length()-2));
                                    }
                                }

                                timeText = "";

                                for(int j=0; j < lineup.get("yellow").size();j++){
                                    if(lineup.get("home_bench").get(i).getPersonId().equals(lineup.get("yellow").get(j).getPersonId())){
                                        yellow.setVisibility(View.VISIBLE);
                                        yellowTime.setVisibility(View.VISIBLE);
                                        timeText = timeText + lineup.get("yellow").get(j).getMinute() + "', ";
                                        yellowTime.setText(timeText.substring(0, timeText.length()-2));
                                    }
                                }

                                // The second-yellow and red labels keep only the last matching
                                // minute.
                                for(int j=0; j < lineup.get("yellow_double").size();j++){
                                    if(lineup.get("home_bench").get(i).getPersonId().equals(lineup.get("yellow_double").get(j).getPersonId())){
                                        yellow_double.setVisibility(View.VISIBLE);
                                        yellow_doubleTime.setVisibility(View.VISIBLE);
                                        yellow_doubleTime.setText(lineup.get("yellow_double").get(j).getMinute() + "'");
                                    }
                                }

                                for(int j=0; j < lineup.get("red").size();j++){
                                    if(lineup.get("home_bench").get(i).getPersonId().equals(lineup.get("red").get(j).getPersonId())){
                                        red.setVisibility(View.VISIBLE);
                                        redTime.setVisibility(View.VISIBLE);
                                        redTime.setText(lineup.get("red").get(j).getMinute() + "'");
                                    }
                                }

                                // Set visible once per bench row, which is enough to undo the hide
                                // done in onActivityCreated.
                                benchTitle.setVisibility(View.VISIBLE);
                            }

                        }

                        // The away bench repeats the home bench steps against the same shared
                        // event lists.
                        if(lineup.get("away_bench") != null){
                            for(int i=0;i<lineup.get("away_bench").size();i++){
                                View rowView = mInflater.inflate(R.layout.line_up_row, awayBenchLineUpContain, false);

                                TextView num 						= (TextView) rowView.findViewById(R.id.line_up_num);
                                TextView name 						= (TextView) rowView.findViewById(R.id.line_up_name);
                                ImageView inOut 					= (ImageView) rowView.findViewById(R.id.line_up_in_out);
                                TextView assistName 				= (TextView) rowView.findViewById(R.id.line_up_assist);
                                ImageView goal 						= (ImageView) rowView.findViewById(R.id.line_up_goal);
                                TextView goalTime 					= (TextView) rowView.findViewById(R.id.line_up_goal_time);
                                ImageView own_goal 					= (ImageView) rowView.findViewById(R.id.line_up_own_goal);
                                TextView own_goalTime 				= (TextView) rowView.findViewById(R.id.line_up_own_goal_time);
                                ImageView pk_goal 					= (ImageView) rowView.findViewById(R.id.line_up_pk_goal);
                                TextView pk_goalTime 				= (TextView) rowView.findViewById(R.id.line_up_pk_goal_time);
                                ImageView yellow 					= (ImageView) rowView.findViewById(R.id.line_up_yellow);
                                TextView yellowTime 				= (TextView) rowView.findViewById(R.id.line_up_yellow_time);
                                ImageView yellow_double 			= (ImageView) rowView.findViewById(R.id.line_up_yellow_double);
                                TextView yellow_doubleTime 			= (TextView) rowView.findViewById(R.id.line_up_yellow_double_time);
                                ImageView red 						= (ImageView) rowView.findViewById(R.id.line_up_red);
                                TextView redTime 					= (TextView) rowView.findViewById(R.id.line_up_red_time);

                                num.setText(lineup.get("away_bench").get(i).getNumber());
                                name.setText(lineup.get("away_bench").get(i).getName());

                                awayBenchLineUpContain.addView(rowView);

                                ((LinearLayout)awayBenchLineUpContain.getParent()).setVisibility(View.VISIBLE);

                                // The player_in icon is set by person id, so an id that appears in
                                // "in" for either team marks the row.
                                for(int j=0; j < lineup.get("in").size();j++){
                                    if(lineup.get("away_bench").get(i).getPersonId().equals(lineup.get("in").get(j).getPersonId())){
                                        inOut.setImageResource(R.drawable.player_in);
                                        inOut.setVisibility(View.VISIBLE);
                                    }
                                }

                                // Pairs the incoming away player with the out entry whose temp id
                                // matches, giving "for <name> <minute>'".
                                for(int j=0; j < lineup.get("in").size();j++){
                                    if(lineup.get("away_bench").get(i).getPersonId().equals(lineup.get("in").get(j).getPersonId())){
                                        for(int k=0; k < lineup.get("out").size(); k++){
                                            if(lineup.get("in").get(j).getPersonId().equals(lineup.get("out").get(k).getTemp_person_id())){
                                                assistName.setTextColor(Color.GRAY);
                                                assistName.setVisibility(View.VISIBLE);
                                                assistName.setText("for " + lineup.get("out").get(k).getName() + " " + lineup.get("out").get(k).getMinute() + "'");
                                            }
                                        }
                                    }
                                }

                                String timeText = "";
                                for(int j=0; j < lineup.get("goal").size();j++){
                                    if(lineup.get("away_bench").get(i).getPersonId().equals(lineup.get("goal").get(j).getPersonId())){
                                        goal.setVisibility(View.VISIBLE);
                                        goalTime.setVisibility(View.VISIBLE);
                                        timeText = timeText + lineup.get("goal").get(j).getMinute() + "', ";
                                        goalTime.setText(timeText.substring(0, timeText.length()-2));
                                    }
                                }

                                timeText = "";
                                for(int j=0; j < lineup.get("own_goal").size();j++){
                                    if(lineup.get("away_bench").get(i).getPersonId().equals(lineup.get("own_goal").get(j).getPersonId())){
                                        own_goal.setVisibility(View.VISIBLE);
                                        own_goalTime.setVisibility(View.VISIBLE);
                                        timeText = timeText + lineup.get("own_goal").get(j).getMinute() + "', ";
                                        own_goalTime.setText(timeText.substring(0, timeText.length()-2));
                                    }
                                }

                                timeText = "";
                                for(int j=0; j < lineup.get("pk_goal").size();j++){
                                    if(lineup.get("away_bench").get(i).getPersonId().equals(lineup.get("pk_goal").get(j).getPersonId())){
                                        pk_goal.setVisibility(View.VISIBLE);
                                        pk_goalTime.setVisibility(View.VISIBLE);
                                        timeText = timeText + lineup.get("pk_goal").get(j).getMinute() + "', ";
                                        pk_goalTime.setText(timeText.substring(0, timeText.length()-2));
                                    }
                                }

                                timeText = "";
                                for(int j=0; j < lineup.get("yellow").size();j++){
                                    if(lineup.get("away_bench").get(i).getPersonId().equals(lineup.get("yellow").get(j).getPersonId())){
                                        yellow.setVisibility(View.VISIBLE);
                                        yellowTime.setVisibility(View.VISIBLE);
                                        timeText = timeText + lineup.get("yellow").get(j).getMinute() + "', ";
                                        yellowTime.setText(timeText.substring(0, timeText.length()-2));
                                    }
                                }

                                for(int j=0; j < lineup.get("yellow_double").size();j++){
                                    if(lineup.get("away_bench").get(i).getPersonId().equals(lineup.get("yellow_double").get(j).getPersonId())){
                                        yellow_double.setVisibility(View.VISIBLE);
                                        yellow_doubleTime.setVisibility(View.VISIBLE);
                                        yellow_doubleTime.setText(lineup.get("yellow_double").get(j).getMinute() + "'");
                                    }
                                }

                                for(int j=0; j < lineup.get("red").size();j++){
                                    if(lineup.get("away_bench").get(i).getPersonId().equals(lineup.get("red").get(j).getPersonId())){
                                        red.setVisibility(View.VISIBLE);
                                        redTime.setVisibility(View.VISIBLE);
                                        redTime.setText(lineup.get("red").get(j).getMinute() + "'");
                                    }
                                }
                                // Shows the shared bench title for the away side; the same view
                                // serves both benches.
                                benchTitle.setVisibility(View.VISIBLE);
                            }
                        }
                        /********************** home Baseball Start **********************/

                        if(gameType.equals("bs") && gameState.equals("e") && (lineup.get("home_pitcher") == null && lineup.get("home_hitter") == null && lineup.get("away_pitcher") == null && lineup.get("away_hitter") == null)){/////////////MLB/KBO 데이터 다 없을때 TBA 처리
                            // Reached for a finished baseball game when none of the four stat
                            // lists was put: the parser never met its closing tag, the feed date
                            // did not match, or the CPBL JSON had no pitcher or batter keys. The
                            // notice goes into the cleared home pitching table, which serves as a
                            // single notice panel. "KBO" gets the no-stats text; other leagues get
                            // the TBA text.
                            TableRow row = null;

                            // The home pitching title is replaced by the generic player-stats text
                            // because the table now holds the notice, not pitching rows.
                            homePitcherRecordTitle.setText(getResources().getString(R.string.player_stats));

                            row = new TableRow(getActivity());
                            row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                            row.setGravity(Gravity.CENTER_VERTICAL);

                            TextView no = new TextView(getActivity());
                            no.setGravity(Gravity.CENTER);
                            if(gameLeague.equals("KBO"))
                                no.setText(getResources().getString(R.string.player_stats_no_message));
                            else
                                no.setText(getResources().getString(R.string.line_up_tba));
                            // Ten units from the same ScreenUtils helper above and below the
                            // notice text.
                            no.setPadding(0, (int)ScreenUtils.Companion.getDynamicPixels(getActivity(), 10), 0, (int)ScreenUtils.Companion.getDynamicPixels(getActivity(), 10));
                            no.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

                            row.addView(no);

                            // Cleared first so the notice is the table's only row.
                            homePitcherRecordTalble.removeAllViews();
                            homePitcherRecordTalble.addView(row);

                            homePitcherRecordTitle.setVisibility(View.VISIBLE);
                            homePitcherRecord.setVisibility(View.VISIBLE);

                        }else if(gameType.equals("bs") && gameState.equals("e") && (lineup.get("home_pitcher").size() == 0 && lineup.get("home_hitter").size() == 0 && lineup.get("away_pitcher").size() == 0 && lineup.get("away_hitter").size() == 0)){/////////////KBO 데이터 없을때 TBA 처리
                            // Second case: all four lists exist but are empty. This is what the
                            // KBO and MLB parsers, and xmlBaseBallLineUpParsing for "e", produce
                            // when their closing tag arrives with no entries.
                            TableRow row = null;

                            homePitcherRecordTitle.setText(getResources().getString(R.string.player_stats));

                            row = new TableRow(getActivity());
                            row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                            row.setGravity(Gravity.CENTER_VERTICAL);

                            TextView no = new TextView(getActivity());
                            no.setGravity(Gravity.CENTER);
                            if(gameLeague.equals("KBO"))
                                no.setText(getResources().getString(R.string.player_stats_no_message));
                            else
                                no.setText(getResources().getString(R.string.line_up_tba));
                            no.setPadding(0, (int)ScreenUtils.Companion.getDynamicPixels(getActivity(), 10), 0, (int)ScreenUtils.Companion.getDynamicPixels(getActivity(), 10));
                            no.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

                            row.addView(no);

                            // Same one-row notice, again in the home pitching table.
                            homePitcherRecordTalble.removeAllViews();
                            homePitcherRecordTalble.addView(row);

                            homePitcherRecordTitle.setVisibility(View.VISIBLE);
                            homePitcherRecord.setVisibility(View.VISIBLE);

                        }

                        // A non-null pitcher list hides the banner even when it is empty. Rows
                        // follow in feed order.
                        if(lineup.get("home_pitcher") != null){
                            lineUpTitle.setVisibility(View.GONE);
                            lineUpHelpText.setVisibility(View.GONE);

                            // Columns are the name, then getIP, getH, getR, getER, getBB, getSO,
                            // getBF, getHR and getERA. As in the basketball tables, the last row
                            // gets no divider.
                            for(int i  = 0; i < lineup.get("home_pitcher").size(); i++){
                                TableRow row = new TableRow(getActivity());
                                row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                                row.setGravity(Gravity.CENTER_VERTICAL);
                                if(i < lineup.get("home_pitcher").size()-1)
                                    row.setBackgroundResource(R.drawable.content_bottom_line_t);
                                row.setPadding(0, (int) namePaddingLeft, 0, (int) namePaddingLeft);

                                TextView PITCHER = new TextView(getActivity());
                                PITCHER.setGravity(Gravity.LEFT);
                                // For CPBL pitchers the name may carry a parenthesised suffix
                                // added by the parser, for example "Abc (W)".
                                PITCHER.setText(lineup.get("home_pitcher").get(i).getName());
                                PITCHER.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                PITCHER.setPadding((int) namePaddingLeft, 0 , 0, 0);
                                PITCHER.setTextColor(Color.BLACK);
                                row.addView(PITCHER);

                                TextView IP = new TextView(getActivity());
                                IP.setGravity(Gravity.CENTER);
                                IP.setText(lineup.get("home_pitcher").get(i).getIP());
                                IP.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                IP.setTextColor(Color.BLACK);
                                row.addView(IP);

                                TextView H = new TextView(getActivity());
                                H.setGravity(Gravity.CENTER);
                                H.setText(lineup.get("home_pitcher").get(i).getH());
                                H.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                H.setTextColor(Color.BLACK);
                                row.addView(H);

                                TextView R = new TextView(getActivity());
                                R.setGravity(Gravity.CENTER);
                                R.setText(lineup.get("home_pitcher").get(i).getR());
                                R.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                R.setTextColor(Color.BLACK);
                                row.addView(R);

                                TextView ER = new TextView(getActivity());
                                ER.setGravity(Gravity.CENTER);
                                ER.setText(lineup.get("home_pitcher").get(i).getER());
                                ER.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                ER.setTextColor(Color.BLACK);
                                row.addView(ER);

                                TextView BB = new TextView(getActivity());
                                BB.setGravity(Gravity.CENTER);
                                BB.setText(lineup.get("home_pitcher").get(i).getBB());
                                BB.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                BB.setTextColor(Color.BLACK);
                                row.addView(BB);

                                TextView SO = new TextView(getActivity());
                                SO.setGravity(Gravity.CENTER);
                                SO.setText(lineup.get("home_pitcher").get(i).getSO());
                                SO.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                SO.setTextColor(Color.BLACK);
                                row.addView(SO);

                                TextView BF = new TextView(getActivity());
                                BF.setGravity(Gravity.CENTER);
                                BF.setText(lineup.get("home_pitcher").get(i).getBF());
                                BF.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                BF.setTextColor(Color.BLACK);
                                row.addView(BF);

                                TextView HR = new TextView(getActivity());
                                HR.setGravity(Gravity.CENTER);
                                HR.setText(lineup.get("home_pitcher").get(i).getHR());
                                HR.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                HR.setTextColor(Color.BLACK);
                                row.addView(HR);

                                TextView ERA = new TextView(getActivity());
                                ERA.setGravity(Gravity.CENTER);
                                ERA.setText(lineup.get("home_pitcher").get(i).getERA());
                                ERA.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                ERA.setTextColor(Color.BLACK);
                                row.addView(ERA);

                                homePitcherRecordTalble.addView(row);

                                // Set inside the loop, so an empty list leaves the pitching block
                                // hidden.
                                homePitcherRecord.setVisibility(View.VISIBLE);

                            }
                        }

                        // The hitter block does not hide the banner; only the pitcher lists do.
                        if(lineup.get("home_hitter") != null){

                            for(int i  = 0; i < lineup.get("home_hitter").size(); i++){
                                TableRow row = new TableRow(getActivity());
                                row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                                row.setGravity(Gravity.CENTER_VERTICAL);
                                if(i < lineup.get("home_hitter").size()-1)
                                    row.setBackgroundResource(R.drawable.content_bottom_line_t);
                                row.setPadding(0, (int) namePaddingLeft, 0, (int) namePaddingLeft);

                                // The first hitter column is getNumber, which the CPBL and MLB
                                // parsers fill with a batting order or "-", and the KBO parser
                                // with its first field.
                                TextView NUM = new TextView(getActivity());
                                NUM.setGravity(Gravity.CENTER);
                                NUM.setText(lineup.get("home_hitter").get(i).getNumber());
                                NUM.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                NUM.setPadding((int) namePaddingLeft, 0, 0, 0);
                                NUM.setTextColor(Color.BLACK);
                                row.addView(NUM);

                                TextView HITTER = new TextView(getActivity());
                                HITTER.setGravity(Gravity.LEFT);
                                HITTER.setText(lineup.get("home_hitter").get(i).getName());
                                HITTER.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                HITTER.setPadding((int) namePaddingLeft, 0, 0, 0);
                                HITTER.setTextColor(Color.BLACK);
                                row.addView(HITTER);

                                // Columns after the name are getAB, getR, getH, getRBI, getBB,
                                // getSO and getAVG.
                                TextView AB = new TextView(getActivity());
                                AB.setGravity(Gravity.CENTER);
                                AB.setText(lineup.get("home_hitter").get(i).getAB());
                                AB.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                AB.setTextColor(Color.BLACK);
                                row.addView(AB);

                                TextView R = new TextView(getActivity());
                                R.setGravity(Gravity.CENTER);
                                R.setText(lineup.get("home_hitter").get(i).getR());
                                R.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                R.setTextColor(Color.BLACK);
                                row.addView(R);

                                TextView H = new TextView(getActivity());
                                H.setGravity(Gravity.CENTER);
                                H.setText(lineup.get("home_hitter").get(i).getH());
                                H.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                H.setTextColor(Color.BLACK);
                                row.addView(H);

                                TextView RBI = new TextView(getActivity());
                                RBI.setGravity(Gravity.CENTER);
                                RBI.setText(lineup.get("home_hitter").get(i).getRBI());
                                RBI.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                RBI.setTextColor(Color.BLACK);
                                row.addView(RBI);

                                TextView BB = new TextView(getActivity());
                                BB.setGravity(Gravity.CENTER);
                                BB.setText(lineup.get("home_hitter").get(i).getBB());
                                BB.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                BB.setTextColor(Color.BLACK);
                                row.addView(BB);

                                TextView SO = new TextView(getActivity());
                                SO.setGravity(Gravity.CENTER);
                                SO.setText(lineup.get("home_hitter").get(i).getSO());
                                SO.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                SO.setTextColor(Color.BLACK);
                                row.addView(SO);

                                TextView AVG = new TextView(getActivity());
                                AVG.setGravity(Gravity.CENTER);
                                AVG.setText(lineup.get("home_hitter").get(i).getAVG());
                                AVG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                AVG.setTextColor(Color.BLACK);
                                row.addView(AVG);

                                homeHitterRecordTalble.addView(row);

                                // As with pitchers, the wrapper appears only once a row exists.
                                homeHitterRecord.setVisibility(View.VISIBLE);

                            }
                        }

                        /**********************home Baseball End **********************/

                        /********************** away Baseball Start **********************/
                        if(lineup.get("away_pitcher") != null){
                            // The away pitcher list also hides the banner, so either side's
                            // pitchers are enough to remove it.
                            lineUpTitle.setVisibility(View.GONE);
                            lineUpHelpText.setVisibility(View.GONE);

                            // Same ten columns and divider rule as the home pitching table.
                            for(int i  = 0; i < lineup.get("away_pitcher").size(); i++){
                                TableRow row = new TableRow(getActivity());
                                row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                                row.setGravity(Gravity.CENTER_VERTICAL);
                                if(i < lineup.get("away_pitcher").size()-1)
                                    row.setBackgroundResource(R.drawable.content_bottom_line_t);
                                row.setPadding(0, (int) namePaddingLeft, 0, (int) namePaddingLeft);

                                TextView PITCHER = new TextView(getActivity());
                                PITCHER.setGravity(Gravity.LEFT);
                                PITCHER.setText(lineup.get("away_pitcher").get(i).getName());
                                PITCHER.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                PITCHER.setPadding((int) namePaddingLeft, 0, 0, 0);
                                PITCHER.setTextColor(Color.BLACK);
                                row.addView(PITCHER);

                                TextView IP = new TextView(getActivity());
                                IP.setGravity(Gravity.CENTER);
                                IP.setText(lineup.get("away_pitcher").get(i).getIP());
                                IP.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                IP.setTextColor(Color.BLACK);
                                row.addView(IP);

                                TextView H = new TextView(getActivity());
                                H.setGravity(Gravity.CENTER);
                                H.setText(lineup.get("away_pitcher").get(i).getH());
                                H.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                H.setTextColor(Color.BLACK);
                                row.addView(H);

                                TextView R = new TextView(getActivity());
                                R.setGravity(Gravity.CENTER);
                                R.setText(lineup.get("away_pitcher").get(i).getR());
                                R.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                R.setTextColor(Color.BLACK);
                                row.addView(R);

                                TextView ER = new TextView(getActivity());
                                ER.setGravity(Gravity.CENTER);
                                ER.setText(lineup.get("away_pitcher").get(i).getER());
                                ER.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                ER.setTextColor(Color.BLACK);
                                row.addView(ER);

                                TextView BB = new TextView(getActivity());
                                BB.setGravity(Gravity.CENTER);
                                BB.setText(lineup.get("away_pitcher").get(i).getBB());
                                BB.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                BB.setTextColor(Color.BLACK);
                                row.addView(BB);

                                TextView SO = new TextView(getActivity());
                                SO.setGravity(Gravity.CENTER);
                                SO.setText(lineup.get("away_pitcher").get(i).getSO());
                                SO.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                SO.setTextColor(Color.BLACK);
                                row.addView(SO);

                                TextView BF = new TextView(getActivity());
                                BF.setGravity(Gravity.CENTER);
                                BF.setText(lineup.get("away_pitcher").get(i).getBF());
                                BF.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                BF.setTextColor(Color.BLACK);
                                row.addView(BF);

                                TextView HR = new TextView(getActivity());
                                HR.setGravity(Gravity.CENTER);
                                HR.setText(lineup.get("away_pitcher").get(i).getHR());
                                HR.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                HR.setTextColor(Color.BLACK);
                                row.addView(HR);

                                TextView ERA = new TextView(getActivity());
                                ERA.setGravity(Gravity.CENTER);
                                ERA.setText(lineup.get("away_pitcher").get(i).getERA());
                                ERA.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                ERA.setTextColor(Color.BLACK);
                                row.addView(ERA);

                                // Each away pitcher row goes into awayPitcherRecordTalble, and the
                                // wrapper is shown with the first one.
                                awayPitcherRecordTalble.addView(row);

                                awayPitcherRecord.setVisibility(View.VISIBLE);

                            }
                        }

                        if(lineup.get("away_hitter") != null){
                            // Same nine columns as the home hitter table, starting with the order
                            // number.
                            for(int i  = 0; i < lineup.get("away_hitter").size(); i++){
                                TableRow row = new TableRow(getActivity());
                                row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                                row.setGravity(Gravity.CENTER_VERTICAL);
                                if(i < lineup.get("away_hitter").size()-1)
                                    row.setBackgroundResource(R.drawable.content_bottom_line_t);
                                row.setPadding(0, (int) namePaddingLeft, 0, (int) namePaddingLeft);

                                TextView NUM = new TextView(getActivity());
                                NUM.setGravity(Gravity.CENTER);
                                NUM.setText(lineup.get("away_hitter").get(i).getNumber());
                                NUM.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                NUM.setPadding((int) namePaddingLeft, 0, 0, 0);
                                NUM.setTextColor(Color.BLACK);
                                row.addView(NUM);

                                TextView HITTER = new TextView(getActivity());
                                HITTER.setGravity(Gravity.LEFT);
                                HITTER.setText(lineup.get("away_hitter").get(i).getName());
                                HITTER.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                HITTER.setPadding((int) namePaddingLeft, 0, 0, 0);
                                HITTER.setTextColor(Color.BLACK);
                                row.addView(HITTER);

                                TextView AB = new TextView(getActivity());
                                AB.setGravity(Gravity.CENTER);
                                AB.setText(lineup.get("away_hitter").get(i).getAB());
                                AB.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                AB.setTextColor(Color.BLACK);
                                row.addView(AB);

                                TextView R = new TextView(getActivity());
                                R.setGravity(Gravity.CENTER);
                                R.setText(lineup.get("away_hitter").get(i).getR());
                                R.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                R.setTextColor(Color.BLACK);
                                row.addView(R);

                                TextView H = new TextView(getActivity());
                                H.setGravity(Gravity.CENTER);
                                H.setText(lineup.get("away_hitter").get(i).getH());
                                H.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                H.setTextColor(Color.BLACK);
                                row.addView(H);

                                TextView RBI = new TextView(getActivity());
                                RBI.setGravity(Gravity.CENTER);
                                RBI.setText(lineup.get("away_hitter").get(i).getRBI());
                                RBI.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                RBI.setTextColor(Color.BLACK);
                                row.addView(RBI);

                                TextView BB = new TextView(getActivity());
                                BB.setGravity(Gravity.CENTER);
                                BB.setText(lineup.get("away_hitter").get(i).getBB());
                                BB.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                BB.setTextColor(Color.BLACK);
                                row.addView(BB);

                                TextView SO = new TextView(getActivity());
                                SO.setGravity(Gravity.CENTER);
                                SO.setText(lineup.get("away_hitter").get(i).getSO());
                                SO.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                SO.setTextColor(Color.BLACK);
                                row.addView(SO);

                                TextView AVG = new TextView(getActivity());
                                AVG.setGravity(Gravity.CENTER);
                                AVG.setText(lineup.get("away_hitter").get(i).getAVG());
                                AVG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                AVG.setTextColor(Color.BLACK);
                                row.addView(AVG);

                                // The away hitter wrapper is shown with its first row.
                                awayHitterRecordTalble.addView(row);

                                awayHitterRecord.setVisibility(View.VISIBLE);

                            }
                        }
                    }
                } catch (Exception e) {
                    // Drawing failures end here. The message set here replaces any network message
                    // already stored.
                    e.printStackTrace();
                    message = "Data Parsing Error";
                }

            }else{
                // Null result from the download: only the card-styled banner is shown, with
                // whatever help text the layout holds.
                int lineUpTitleLeft = lineUpTitle.getPaddingLeft();
                int lineUpTitleTop = lineUpTitle.getPaddingTop();
                int lineUpTitleBottom = lineUpTitle.getPaddingBottom();
                lineUpTitle.setBackgroundResource(R.drawable.card_bg_line);
                lineUpTitle.setPadding(lineUpTitleLeft, lineUpTitleTop, 0, lineUpTitleBottom);
                lineUpHelpText.setVisibility(View.VISIBLE);
                ((LinearLayout)lineUpHelpText.getParent()).setVisibility(View.VISIBLE);
            }

            // getActivity() is checked because the fragment may have been detached while the
            // download ran. The message may come from doInBackground or from parsing.
            if(message != null && getActivity() != null){
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            }

        }

        @Override
        protected String doInBackground(String... params) {
            String responseResult = null;
            URL dataDownloadURL;
            HttpURLConnection conn = null;
            InputStream instream = null;
            String url = params[0];

            if (!isCancelled()) {
                try {
                    // trim() removes surrounding whitespace. A malformed URL throws
                    // MalformedURLException, an IOException, which is reported as a network error.
                    dataDownloadURL = new URL(url.trim());

                    // "http.keepAlive" is a process-wide system property, not a per-connection
                    // setting, so it affects later connections too. It is written again in
                    // finally.
                    System.setProperty("http.keepAlive", "false");
                    conn = (HttpURLConnection) dataDownloadURL.openConnection();
                    conn.setDoInput(true);
                    // Caches are off and Cache-Control is "no-cache", so each run asks the server
                    // for fresh data.
                    conn.setUseCaches(false);
                    conn.setRequestMethod("GET");
                    conn.setRequestProperty("Cache-Control", "no-cache");
                    conn.setRequestProperty("Accept", "application/json");

                    // getResponseCode sends the request. Any status other than 200, for example
                    // 204 or 304, leaves responseResult null and records "server error : <code>".
                    int status = conn.getResponseCode();
                    if (status != 200) {
                        message = "server error : " + status;
                    } else {
                        instream = conn.getInputStream();

                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        byte[] byteBuffer = new byte[1024];
                        byte[] byteData = null;
                        int nLength = 0;
                        // Reads in 1024-byte chunks until read returns -1, then decodes all the
                        // bytes at once with the platform default charset, so a multi-byte
                        // character split across chunks still decodes correctly.
                        while((nLength = instream.read(byteBuffer, 0, byteBuffer.length)) != -1) {
                            baos.write(byteBuffer, 0, nLength);
                        }
                        byteData = baos.toByteArray();
                        responseResult = new String(byteData);
                        if (instream != null) {
                            instream.close();
                        }
                    }
                } catch (SocketTimeoutException e) {
                    e.printStackTrace();
                    // SocketTimeoutException is caught before IOException because it is a
                    // subclass; in the reverse order it would never reach its own handler.
                    message = "Timeout Error";
                } catch (IOException e) {
                    e.printStackTrace();
                    message = "Network Error";
                } catch (Exception e) {
                    e.printStackTrace();
                    message = "Network Error";
                } finally {
                    try {
                        // Runs on every path, including the non-200 one.
                        conn.disconnect();
                        System.setProperty("http.keepAlive", "false");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Null unless a 200 response was read completely.
            return responseResult;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onCancelled() {
            indicator.setVisibility(View.GONE);
            super.onCancelled();
        }
        @Override
        protected void onPreExecute() {
            indicator.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }

        /**
         * Pull-parses the stats_view feed into "home" and "away" BasketBallPlayer lists. Stat tags
         * only update local strings, and a player is emitted when its closing
         * visiting-player-stats or home-player-stats tag arrives, with whatever the strings hold
         * then. The lists are put when player-stats closes, each only if non-empty, so a side with
         * no players has no key.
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

            // These strings are not cleared between players; each holds the most recent matching
            // tag seen anywhere earlier in the document.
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

            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.END_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        if (xpp.getName().equals("name")) {
                            // The name is the first letter of first-name, a dot, then the last
                            // name: first-name "Abc" and last-name "Def" give "A.Def".
                            name = xpp.getAttributeValue(null, "first-name").substring(0, 1) + "." + xpp.getAttributeValue(null, "last-name");
                        } else if (xpp.getName().equals("games")) {
                            position = xpp.getAttributeValue(null, "position");
                            // The position feeds the icon choice in onPostExecute, and the
                            // on-court value bolds the name when it equals "true".
                            running = xpp.getAttributeValue(null, "on-court");
                        } else if (xpp.getName().equals("total-seconds")) {
                            // Missing or empty seconds count as 0. Minutes and seconds are
                            // zero-padded to two digits: 754 seconds gives "12:34", 65 gives
                            // "01:05" and 6000 gives "100:00". A non-numeric value throws
                            // NumberFormatException and fails the whole parse.
                            String seconds = xpp.getAttributeValue(null, "seconds");
                            if (seconds == null || seconds.equals("")) seconds = "0";
                            int allSec = Integer.parseInt(seconds);
                            int con_min = allSec / 60;
                            int con_sec = allSec % 60;

                            min = (con_min < 10 ? "0" + con_min : "" + con_min) + ":" + (con_sec < 10 ? "0" + con_sec : "" + con_sec);
                        } else if (xpp.getName().equals("points")) {
                            pst = xpp.getAttributeValue(null, "points");
                        } else if (xpp.getName().equals("field-goals")) {
                            // Shooting columns read "made/attempted", so 5 made of 11 attempted
                            // shows "5/11".
                            fg = xpp.getAttributeValue(null, "made") + "/" + xpp.getAttributeValue(null, "attempted");
                        } else if (xpp.getName().equals("three-point-field-goals")) {
                            tp = xpp.getAttributeValue(null, "made") + "/" + xpp.getAttributeValue(null, "attempted");
                        } else if (xpp.getName().equals("free-throws")) {
                            ft = xpp.getAttributeValue(null, "made") + "/" + xpp.getAttributeValue(null, "attempted");
                        } else if (xpp.getName().equals("assists")) {
                            ast = xpp.getAttributeValue(null, "assists");
                        } else if (xpp.getName().equals("rebounds")) {
                            // A single rebounds tag supplies the offensive, defensive and total
                            // columns.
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
                            // BasketBallPlayer's argument order here is name, min, pst, fg, ast,
                            // reb, pf, position, tp, ft, off, def, st, bs, pm, to, running. The
                            // two other basketball parsers fill the same positions.
                            awayPlayerData.add(new BasketBallPlayer(name, min, pst, fg, ast, reb, pf, position, tp, ft, off, def, st, bs, pm, to, running));
                        } else if (xpp.getName().equals("home-player-stats")) {
                            homePlayerData.add(new BasketBallPlayer(name, min, pst, fg, ast, reb, pf, position, tp, ft, off, def, st, bs, pm, to, running));
                        } else if (xpp.getName().equals("player-stats")) {
                            // Both lists are put when player-stats closes. If that tag is missing,
                            // the map stays empty and nothing is drawn.
                            if (homePlayerData.size() > 0) lineUpHashMap.put("home", homePlayerData);
                            if (awayPlayerData.size() > 0) lineUpHashMap.put("away", awayPlayerData);
                        }
                        break;
                }
                // Advances one event per loop pass; no case here calls next() itself.
                eventType = xpp.next(); //다음 Element 로 이동
            }

            return lineUpHashMap;
        }

        /**
         * Reads JSON with optional "home" and "away" arrays of pipe-separated strings, one per
         * player. Field 1 is a seconds count turned into mm:ss as in the NBA parser. Fields 0, 2,
         * 4, 7, 6, 9, 5, 3, 8 and 10 go into the name, pst, fg, ast, reb, pf, tp, ft, bs and to
         * positions of that parser's argument order. Position, off, def, st and pm are "-", so no
         * icon is drawn, and running is "false".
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
                    // A limit of -1 keeps trailing empty fields, so a record ending in "|" still
                    // reaches index 10. A record with fewer than eleven fields throws
                    // ArrayIndexOutOfBoundsException, which onPostExecute catches.
                    String[] splitData = strHome.split("\\|",-1);
                    // For example, field 1 of "612" gives 10 and 12, shown "10:12".
                    int allSec = Integer.parseInt(splitData[1]);
                    int min = allSec / 60;
                    int sec = allSec % 60;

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
            // The away array is read exactly like home.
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

            // Empty sides get no key, so onPostExecute's per-side null checks skip them.
            if (homePlayerData.size() > 0) lineUpHashMap.put("home", homePlayerData);
            if (awayPlayerData.size() > 0) lineUpHashMap.put("away", awayPlayerData);

            return lineUpHashMap;
        }

        /**
         * Reads a match feed that may hold several match elements, and keeps only players under
         * the match whose date_utc equals the game's date after the nine-hour shift. A player
         * whose team_id equals the match's team_A_id goes to "home"; every other player goes to
         * "away". Lists are put when matchstatistics closes under a matching date.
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
            // gameTime must contain a space with the HH:mm time as its second token, or time[1]
            // throws; the date part comes from gameDate.
            String[] time = gameTime.split(" ", -1);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.KOREAN);
            Date date = format.parse(gameDate + " " + time[1]);

            // Shift the game time back 9 hours to get the UTC date used by the feed
            cal.setTime(date);
            // An 08:30 start becomes 23:30 on the previous day, so the compared date is one day
            // earlier. A 19:00 start becomes 10:00 and keeps its date, and 09:00 exactly becomes
            // 00:00 on the same date.
            cal.add(Calendar.HOUR, -9);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREAN);
            String convert_london_time = sdf.format(cal.getTime());

            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        // A match tag replaces team_A_id and date_utc, so later person and
                        // statistics tags are judged against the most recent match.
                        if (xpp.getName().equals("match")) {
                            team_A_id = xpp.getAttributeValue(null, "team_A_id");
                            date_utc = xpp.getAttributeValue(null, "date_utc");
                            xpp.next();
                        } else if (xpp.getName().equals("person")) {
                            // Person tags under another date are ignored, leaving name and team_a
                            // from the last matching player.
                            if (date_utc.equals(convert_london_time)) {
                                name = xpp.getAttributeValue(null, "name");
                                team_a = xpp.getAttributeValue(null, "team_id");
                            }
                        } else if (xpp.getName().equals("statistics")) {
                            if (date_utc.equals(convert_london_time)) {
                                String minutes = xpp.getAttributeValue(null, "minutes");
                                String seconds = xpp.getAttributeValue(null, "seconds");

                                // Single-digit values are left-padded, so minutes "7" and seconds
                                // "5" give "07:05"; longer values pass unchanged.
                                if (minutes.length() < 2) minutes = "0" + minutes;
                                if (seconds.length() < 2) seconds = "0" + seconds;

                                String min = minutes + ":" + seconds;
                                // Each shooting pair is joined as "made/attempted" from two
                                // attributes.
                                String fg = xpp.getAttributeValue(null, "field_goals_made") + "/" + xpp.getAttributeValue(null, "field_goals_attempts");
                                String tg = xpp.getAttributeValue(null, "three_points_in") + "/" + xpp.getAttributeValue(null, "three_points_tries");
                                String ft = xpp.getAttributeValue(null, "free_throws_in") + "/" + xpp.getAttributeValue(null, "free_throws_tries");

                                // Compares the person's team with the match's team_A_id. team_a
                                // comes from the preceding person tag, so a statistics tag must
                                // follow its person tag.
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
                                    // Away players use the same argument order, with "-" for
                                    // position and "false" for the on-court flag.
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
                        // Lists are put only for a matching date and only when non-empty.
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
         * Parses JSON text: "home" and "away" objects, each with optional "pitcher" and "batter"
         * arrays of pipe-separated strings. A list key is put whenever its array key exists, even
         * if the array is empty, and an absent side or array leaves its key out.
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
                        // The split keeps trailing empty fields. Pitcher records need at least
                        // eleven fields, or indexing throws and the whole parse fails.
                        String[] pitcherData = strPitcher.split("\\|",-1);

                        String name = pitcherData[0];
                        // A non-empty field 1 is appended upper-cased in parentheses, using
                        // Locale.US so the case change does not depend on the device locale: "Abc"
                        // with "w" gives "Abc (W)". An empty field 1 leaves the name alone.
                        if (pitcherData[1].length() > 0) {
                            name = pitcherData[0] + " (" + pitcherData[1].toUpperCase(Locale.US) + ")";
                        }

                        // Fields 2 to 10 fill argument positions 5 to 13 in order, the positions
                        // where the other baseball parsers pass ip through era. The three string
                        // positions after the name and the last four are empty.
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
                    lineUpHashMap.put("home_pitcher", homePitcherData);
                }

                if (home.has("batter")) {
                    JSONArray batter = home.getJSONArray("batter");
                    String curNum = "";
                    String preNum = "";
                    // Order numbers 1, 1, 1 give "1", "-", "-" because preNum keeps the raw value;
                    // 1, 2, 1 keeps all three, since only the previous entry is compared.
                    for (int i = 0; i < batter.length(); i++) {
                        String strBatter = new String(batter.getString(i));
                        String[] hitterData = strBatter.split("\\|",-1);

                        // Repeated batting order numbers are shown as "-"
                        curNum = hitterData[1];
                        if (hitterData[1].equals(preNum)) {
                            curNum = "-";
                        }

                        // Argument positions 6, 7, 9, 10, 14, 15 and 16 take fields 4, 3, 6, 7, 2,
                        // 5 and 8. The name and order number take the first two positions, and
                        // every other position is empty.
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

                        preNum = hitterData[1];
                    }
                    // Put even when the array was empty, which onPostExecute's second notice check
                    // then sees as an empty list.
                    lineUpHashMap.put("home_hitter", homeHitterData);
                }
            }

            // Away
            if (jsonObject.has("away")) {
                // The variable is named home but holds the "away" object; the steps below repeat
                // the home block for the away lists.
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

            // The map can lack any of the four keys, which the first notice check in onPostExecute
            // tests for.
            return lineUpHashMap;
        }

        /**
         * Pull-parses XML in which <away> and <home> elements switch the target team, and each
         * <pitcher> or <hitter> element holds one pipe-separated text record. All four lists are
         * put when </stats> closes, even empty ones, which is what the second notice check in
         * onPostExecute relies on. Without that tag the map stays empty.
         */
        private HashMap<String ,ArrayList<Player>> xmlBaseBallKBOLineUpParsing(String xml) throws Exception{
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
            // Starts as away, so records before any <home> or <away> element count as away.
            boolean bHomeTeam = false;

            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        if (xpp.getName().equals("away")) {
                            bHomeTeam = false;
                            eventType = xpp.next();
                        } else if (xpp.getName().equals("home")) {
                            bHomeTeam = true;
                            eventType = xpp.next();
                        } else if(xpp.getName().equals("pitcher")) {
                            // Moves to the element's text; the loop's own next() then steps past
                            // it. An element with no text leaves the parser on its end tag, whose
                            // getText() is null, and new String(null) throws.
                            eventType = xpp.next();
                            String text = new String(xpp.getText());
                            String[] subText = text.split("\\|", -1);

                            String BF = "-";
                            String ERA = "-";

                            // Records with twelve or more fields supply BF at index 10 and ERA at
                            // index 11; shorter ones show "-" for both.
                            if (subText.length > 11) {
                                BF = subText[10];
                                ERA = subText[11];
                            }

                            // In the positions where the MLB parser passes ip, h, r, er, bb, so,
                            // bf, hr and era, this passes fields 1, 3, 7, 8, 5 and 6, then BF,
                            // field 4 and ERA.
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

                            // AVG comes from index 13 when the record has at least fourteen
                            // fields, otherwise "-". The name is field 1 and the number is field
                            // 0.
                            if (subText.length > 13) {
                                AVG = subText[13];
                            }

                            // The ER position gets "" rather than null, so these entries are never
                            // skipped by an ER null check.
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

            // Empty unless </stats> was reached.
            return hashMap;
        }

        /**
         * Pull-parses a box score in which four section tags decide whether the following pitching
         * or batting entries are home or visiting. Stat tags overwrite shared strings, and an
         * entry is emitted when its batting-lineup or pitching-lineup tag closes, with whatever
         * the strings hold at that point. All four lists are put when sports-statistics closes.
         */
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
            // Nothing clears these between entries, so a tag missing for one player leaves the
            // previous player's value in its position.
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

            // Per-team counters that supply the number shown for slot-index "1" entries; entries
            // in any other slot show "-". For example, home slots 1, 2, 1 give "1", "-", "2".
            int homeNo = 0;
            int awayNo = 0;

            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        // The section tags set only the side flags; the entries inside them are
                        // emitted at their own closing tags.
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
                            // The full name is first-name, a space and last-name.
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
                        // Batting entries go to the side chosen by bHitterHome. Pitching entries
                        // use bPitcherHome, so the two flags are tracked separately.
                        if (xpp.getName().equals("baseball-mlb-boxscore-batting-lineup"))
                        {
                            if (bHitterHome) {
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
                            eventType = xpp.next();


                        } else if (xpp.getName().equals("baseball-mlb-boxscore-pitching-lineup")) {
                            // Pitchers get an empty number position; only hitters carry an order
                            // number.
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

            // Empty unless sports-statistics closed.
            return hashMap;
        }

        /**
         * Reads the date-filtered match feed for baseball in one of two shapes, chosen by
         * gameState. For "e", each statistics tag becomes a pitcher when it has an "er" attribute
         * and a hitter otherwise, giving four stat lists. For any other state it builds plain
         * "home" and "away" rosters with shirt numbers. Lists are put only when matchstatistics
         * closes under a matching date.
         */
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
            // Filled from event tags and keyed by person_id. The roster path looks numbers up
            // here, so a player's event must come before that player's statistics tag or the
            // number is null.
            HashMap<String, String> shirtNumber = new HashMap<>();

            GregorianCalendar cal = new GregorianCalendar();
            String[] timeTable = gameTime.split(" ", -1);   // 두 번째 토큰이 HH:mm 시각
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.KOREAN);
            Date tempForDate = format.parse(gameDate + " " + timeTable[1]);
            cal.setTime(tempForDate);
            cal.add(Calendar.HOUR, -9);     // 한국 시각(GMT+9)을 GMT 기준으로 변환

            SimpleDateFormat convertDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREAN);
            // Same nine-hour shift and date comparison as the other date-filtered parsers.
            String convert_london_time = convertDateFormat.format(cal.getTime());

            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        // A match tag replaces the home team id and date that the later tags are
                        // compared with.
                        if (xpp.getName().equals("match")) {
                            team_A_id = xpp.getAttributeValue(null, "team_A_id");
                            date_utc = xpp.getAttributeValue(null, "date_utc");
                            eventType = xpp.next();
                        } else if (xpp.getName().equals("event")) {
                            if (date_utc.equals(convert_london_time))
                                shirtNumber.put(xpp.getAttributeValue(null, "person_id"), xpp.getAttributeValue(null, "shirtnumber"));
                        } else if(xpp.getName().equals("person")) {     // 로스터 제공
                            if (date_utc.equals(convert_london_time))
                            {
                                // name, team_a and person_id stay set until the next matching
                                // person tag, and the statistics tags that follow use them.
                                name = xpp.getAttributeValue(null, "name");
                                team_a = xpp.getAttributeValue(null, "team_id");
                                person_id = xpp.getAttributeValue(null, "person_id");
                            }

                        } else if (xpp.getName().equals("statistics")) {

                            if (date_utc.equals(convert_london_time)) {
                                if (gameState.equals("e")) {
                                    String er = xpp.getAttributeValue(null, "er");
                                    String ip = xpp.getAttributeValue(null, "ip");
                                    // The same statistics tag carries pitcher counts under "_pit"
                                    // names. When "er" is present, hits, runs, walks and
                                    // strikeouts are read from h_pit, r_pit, bb_pit and so_pit;
                                    // otherwise from h, r, bb and so.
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

                                    // A player whose team_id matches team_A_id counts as home.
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
                                    // The roster path keeps only the name, number, id and raw "er"
                                    // attribute, which is null for tags without one.
                                    // onPostExecute's ten-entry filter skips the rows whose ER is
                                    // non-null.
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
                        if (xpp.getName().equals("matchstatistics")) {

                            if (date_utc.equals(convert_london_time)) {

                                // Rosters go in only when non-empty, while the four stat lists go
                                // in for "e" even when empty.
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

        /**
         * Reads the soccer-style event feed for the match whose date_utc equals the shifted game
         * date. Each event's code picks its list: L starters, SUB bench, SI in, SO out, and YC,
         * Y2C, G, PG, OG and RC for cards and goals; home is the team_id equal to team_A_id.
         * pitch_position tags place the latest L player into one of 60 formation slots. All lists
         * are put when lineups closes, and the formation list only if a home position was seen.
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

            ArrayList<Player> formation = new ArrayList<>(); /* 2 ~ 29: 홈 팀 포지션, 30 ~ 57: 원정 팀 포지션 */

            // Turned on only by a home pitch_position with a non-empty key; away positions alone
            // never set it.
            boolean isFormaionShow = false;

            // Sixty null slots so set() can place any index up to 59, while unfilled positions
            // stay null for the view to hide.
            for (int i = 0; i < 60; i++) {
                formation.add(null);
            }

            String team_A_id = "";
            String date_utc = "";
            String temp_person_id = "";
            String person = "", number = "", team_id="";
            GregorianCalendar cal = new GregorianCalendar();

            String[] time = gameTime.split(" ", -1);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.KOREAN);
            Date date = format.parse(gameDate + " " + time[1]);
            cal.setTime(date);
            cal.add(Calendar.HOUR, -9);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREAN);
            String convert_london_time = sdf.format(cal.getTime());

            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        // A match tag replaces the home team id and date for every event that
                        // follows.
                        if (xpp.getName().equals("match")) {
                            team_A_id = xpp.getAttributeValue(null, "team_A_id");
                            date_utc = xpp.getAttributeValue(null, "date_utc");
                            xpp.next();

                        } else if (xpp.getName().equals("event")) {
                            if (date_utc.equals(convert_london_time)) {
                                // The language code is recomputed for every event; "kr" switches
                                // the name attribute to person_kr.
                                String country = prfs.getString("local_country", getResources().getConfiguration().locale.getCountry());
                                String lang = CommonUtils.getAPILanguageCode(localLanguage, country);

                                String person_key = "person";

                                if (lang.equals("kr")) {
                                    person_key = "person_kr";
                                }

                                person = xpp.getAttributeValue(null, person_key);
                                number = xpp.getAttributeValue(null, "shirtnumber");

                                // Falls back to the person attribute when the localised one is
                                // missing or empty.
                                if (person == null || person.equals("")) {
                                    person = xpp.getAttributeValue(null, "person");
                                }


                                // These code checks are separate ifs, but each compares the same
                                // attribute, so at most one list receives the event. An event with
                                // no code attribute makes equals throw and ends the parse.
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
                                    // the player it places. The name is re-read here with
                                    // person_key, with the same fallback applied above.
                                    team_id = xpp.getAttributeValue(null, "team_id");
                                    person = xpp.getAttributeValue(null, person_key);
                                    if (person == null || person.equals("")) {
                                        person = xpp.getAttributeValue(null, "person");
                                    }
                                    number = xpp.getAttributeValue(null, "shirtnumber");
                                }
                                // A person_id already on that team's bench list is not added
                                // again, so repeated SUB events for one player give one bench row.
                                if (xpp.getAttributeValue(null, "code").equals("SUB")) {
                                    if (xpp.getAttributeValue(null, "team_id").equals(team_A_id)) {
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
                                // temp_person_id remembers the last SI person, so the SO event
                                // that follows records who replaced the outgoing player. The bench
                                // drawing pairs them through getTemp_person_id.
                                if (xpp.getAttributeValue(null, "code").equals("SI")) {
                                    if (xpp.getAttributeValue(null, "team_id").equals(team_A_id)) {
                                        // Both branches add to the same list, so the team check
                                        // does not change the result; the drawing code finds each
                                        // player's events by person id.
                                        inData.add(new Player(person, xpp.getAttributeValue(null, "shirtnumber"), xpp.getAttributeValue(null, "person_id"),
                                                xpp.getAttributeValue(null, "minute"), "", "", "", "", "", "", "", "", "", "", "", "", ""));
                                    } else {
                                        inData.add(new Player(person, xpp.getAttributeValue(null, "shirtnumber"), xpp.getAttributeValue(null, "person_id"),
                                                xpp.getAttributeValue(null, "minute"), "", "", "", "", "", "", "", "", "", "", "", "", ""));
                                    }
                                    temp_person_id = xpp.getAttributeValue(null, "person_id");
                                }
                                if (xpp.getAttributeValue(null, "code").equals("SO")) {
                                    if (xpp.getAttributeValue(null, "team_id").equals(team_A_id)) {
                                        outData.add(new Player(person, xpp.getAttributeValue(null, "shirtnumber"), xpp.getAttributeValue(null, "person_id"),
                                                xpp.getAttributeValue(null, "minute"), "", "", "", "", "", "", "", "", "", "", "", "", temp_person_id));
                                    } else {
                                        outData.add(new Player(person, xpp.getAttributeValue(null, "shirtnumber"), xpp.getAttributeValue(null, "person_id"),
                                                xpp.getAttributeValue(null, "minute"), "", "", "", "", "", "", "", "", "", "", "", "", temp_person_id));
                                    }
                                }
                                // Cards, goals, penalty goals and own goals all go into lists
                                // shared by both teams, each entry carrying its minute.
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
                            // The key joins position_x and position_y, so an x of "GK" and a y of
                            // "C" give "GKC".
                            String key = xpp.getAttributeValue(null, "position_x") + xpp.getAttributeValue(null, "position_y");

                            if (team_id.equals(team_A_id)) {
                                if (!key.equals("")) {
                                    isFormaionShow = true;
                                }

                                // Home slots run in rows of five: 2 for GKC, 5 to 9 for the D1/D2
                                // keys, 10 to 14 for DM, 15 to 19 for M, 20 to 24 for AM and 25 to
                                // 29 for A. Each row goes from R at column 0 to L at column 4.
                                if (key.equals("GKC")) {
                                    formation.set(2, new Player(person, number, xpp.getAttributeValue(null, "position_x"), xpp.getAttributeValue(null, "position_y")));
                                }

                                // D1 and D2 keys with the same side share one slot, so if both
                                // appear the later tag wins.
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
                                // Away slots mirror home ones at 59 minus the home index: GKC goes
                                // to 57 instead of 2, and D1R to 54 instead of 5. That puts R at
                                // column 4 and the away keeper on grid row 11.
                                if (key.equals("GKC")) {
                                    formation.set(57, new Player(person, number, xpp.getAttributeValue(null, "position_x"), xpp.getAttributeValue(null, "position_y")));
                                }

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
                        // Both the closing tag and the date must match. A feed with no lineups end
                        // tag under the game date returns an empty map, which onPostExecute treats
                        // like no lineup.
                        if (xpp.getName().equals("lineups")&&date_utc.equals(convert_london_time)) {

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
                            // The formation key is added only once a home position was seen;
                            // without it the soccer view shows no formation grid.
                            if (isFormaionShow) {
                                lineup.put("formation", formation);
                            }
                        }
                        break;
                }

                eventType = xpp.next();
            }
            // Every list is present even when empty, except formation.
            return lineup;

        }
    }
    /**
     * Declared after LineUpAyncTask but assigned in onCreateView and read by that task; field
     * order has no effect on that use.
     */
    private TableLayout homeBasketRecordTalble;

	/**
	 * Fetches injury data, started only for state "a". The body is JSON whose "home" and "away"
	 * values are XML strings. Each is pull-parsed for person names, and every name becomes one
	 * TextView row under its team.
	 */
	private class InjuredAyncTask extends AsyncTask<String, Integer, String> {
		String message = null;

		@Override
		protected void onCancelled() {
			indicator.setVisibility(View.GONE);
			super.onCancelled();
		}

		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
		};

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			indicator.setVisibility(View.GONE);
			try {
                HashMap<String,String> injuredData=jsonParsing(result);
                TextView tv;
                ArrayList<String> home = null;
                ArrayList<String> away = null;

                // A side is parsed only when its key was present in the JSON; an absent side
                // leaves its list null.
                if(injuredData.get("home")!=null){
                    home = xmlInjuredParsing(injuredData.get("home"));
					for (int i = 0; i < home.size(); i++) {
						tv = new TextView(getActivity());
						// The padding here is raw pixels passed straight to setPadding, not the
						// ScreenUtils value used by the lineup rows.
						tv.setPadding(0, 10, 0, 10);
						tv.setGravity(Gravity.LEFT);
						tv.setText(home.get(i));
						tv.setTextColor(0xFF000000);
						tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
						homeInjuredLineUpContain.addView(tv);
						((LinearLayout) homeBenchLineUpContain.getParent())
								.setBackgroundResource(R.drawable.card_bg3_padding);
						((LinearLayout) homeInjuredLineUpContain.getParent())
								.setVisibility(View.VISIBLE);
					}
                }

                if(injuredData.get("away")!=null){
                    away = xmlInjuredParsing(injuredData.get("away"));
					for (int i = 0; i < away.size(); i++) {
						tv = new TextView(getActivity());
						tv.setPadding(0, 10, 0, 10);
						tv.setGravity(Gravity.LEFT);
						tv.setText(away.get(i));
						tv.setTextColor(0xFF000000);
						tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
						awayInjuredLineUpContain.addView(tv);
						((LinearLayout) awayBenchLineUpContain.getParent())
								.setBackgroundResource(R.drawable.card_bg3_padding);
						((LinearLayout) awayInjuredLineUpContain.getParent())
								.setVisibility(View.VISIBLE);
					}
                }

				// The injuries title and the home block's parent are hidden when either side's key
				// was missing, or when both sides parsed to no names. One side with names and the
				// other empty keeps them shown.
				if(home==null||away==null){
					injuredTitle.setVisibility(View.GONE);
					((LinearLayout) homeInjuredLineUpContain.getParent())
							.setVisibility(View.GONE);
				}
				else{
					if(home.size()==0&&away.size()==0){
						injuredTitle.setVisibility(View.GONE);
						((LinearLayout) homeInjuredLineUpContain.getParent())
								.setVisibility(View.GONE);
					}
				}

			} catch (JSONException e) {
				e.printStackTrace();
				// JSONException is caught before the general handler; both give the same toast
				// text.
				message = "Data Parsing Error";
			} catch (Exception e) {
                e.printStackTrace();
				message = "Data Parsing Error";
			}

			// The toast shows only while the fragment is attached.
			if (message != null && getActivity() != null) {
				Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT)
						.show();
			}

		}

        /**
         * Collects the name attribute of every person element anywhere in the XML, in document
         * order. Person tags without a name are skipped, and XML with no such tags gives an empty
         * list.
         */
        private ArrayList<String> xmlInjuredParsing(String json)throws Exception{
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser xpp = factory.newPullParser();

            xpp.setInput( new StringReader ( json ) );
            int eventType = xpp.getEventType();
            ArrayList<String> injuredData = new ArrayList<>();

            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:break;
                    case XmlPullParser.START_TAG:
                        if(xpp.getName().equals("person")){
                            String name = xpp.getAttributeValue(null, "name");
                            if(name!=null)
                                injuredData.add(name);
                        }
                        break;
                    case XmlPullParser.TEXT:break;
                    case XmlPullParser.END_TAG:break;
                }
                eventType = xpp.next();
            }
            return injuredData;
        }


        /**
         * The constructor throws JSONException for text that is not a JSON object, and
         * onPostExecute reports it. A failure while reading a key is only printed, and the map
         * keeps whatever was read before it.
         */
        private HashMap<String,String> jsonParsing(String s) throws JSONException {
            JSONObject totalData = new JSONObject(s);
            HashMap<String,String> injuredData = new HashMap<>();
            try{
                if(totalData.has("home")){
                    injuredData.put("home", totalData.getString("home"));
                }
                if(totalData.has("away")){
                    injuredData.put("away",totalData.getString("away"));
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            return injuredData;

        }


		@Override
		protected void onPreExecute() {
			indicator.setVisibility(View.VISIBLE);
			super.onPreExecute();
		}

		/**
		 * Same download as the lineup task, but a non-200 status returns from inside the try. The
		 * finally block still runs and disconnects, and the null check on conn covers a failure
		 * before openConnection.
		 */
		protected String doInBackground(String... params) {

			String result = null;
			final String downUrl = params[0];

            // A task cancelled before it starts returns null without opening a connection.
            if (isCancelled()) return result;
            URL dataDownloadURL = null;
            HttpURLConnection conn = null;
            InputStream is = null;
            try {
                dataDownloadURL = new URL(downUrl.trim());

                //응답데이터를 읽기
                System.setProperty("http.keepAlive", "false");
                conn = (HttpURLConnection) dataDownloadURL.openConnection();
                conn.setDoInput(true);
                conn.setUseCaches(false);
                conn.setRequestMethod("GET");
                conn.setRequestProperty("Cache-Control", "no-cache");
                conn.setRequestProperty("Accept", "application/json");
                int responseCode = conn.getResponseCode();

                // HTTP_OK is 200, the same test the lineup task makes with a literal.
                if(responseCode!=HttpURLConnection.HTTP_OK){
                    message = "server error : "+responseCode;
                    return result;
                }

                is = conn.getInputStream();
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                byte[] byteBuffer = new byte[1024];
                int nLength = 0;

                // Reads 1024-byte chunks and decodes the whole body once with the platform default
                // charset.
                while ((nLength = is.read(byteBuffer, 0, byteBuffer.length)) != -1) {
                    baos.write(byteBuffer, 0, nLength);
                }
                byte[] byteData = null;

                byteData = baos.toByteArray();
                result = new String(byteData);
                if (is != null) {
                    is.close();
                }
            }catch (SocketTimeoutException e){
                e.printStackTrace();
                message = "Timeout Error";
            }catch (IOException e){
                e.printStackTrace();
                message = "Network Error";
            }catch (Exception e){
                e.printStackTrace();
                message = "Network Error";
            }finally {
                try {
                    if (conn != null) {
                        conn.disconnect();
                        System.setProperty("http.keepAlive", "false");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            // Null after any error path; the matching text is in message.
            return result;
        }

	}


}
