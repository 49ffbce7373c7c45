package com.prinorio;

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
import com.prinorio.utill.Utills;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;

/**
 * Shows line-up data for one game. It picks a single endpoint from game type, state and league,
 * fetches it on a background task, and also fetches injury data when the state is "a".
 */
public class LineUpFragment extends Fragment {
    private ProgressBar indicator;
    private TextView lineUpTitle, benchTitle, injuredTitle;
    private TextView lineUpHelpText;
    private LinearLayout homeLineUpContain, awayLineUpContain;
    private LinearLayout homeBenchLineUpContain, awayBenchLineUpContain;
    private LinearLayout homeInjuredLineUpContain, awayInjuredLineUpContain;
    private LineUpAyncTask LineupTask;
    private InjuredAyncTask injuredTask;
    private SharedPreferences prfs;
    private String localLanguage;
    private String gameNumber, gameType, gameState, gameTime, gameLeague;
    private String gameDate, homeTeamName, awayTeamName, dataType;
    private TableLayout formationContain;
    private RelativeLayout soccerFormationContain;
    private LinearLayout homePitcherRecord, homeHitterRecord, awayPitcherRecord, awayHitterRecord;
    private TableLayout homePitcherRecordTalble, homeHitterRecordTalble;
    private TableLayout awayPitcherRecordTalble, awayHitterRecordTalble;
    private TextView homePitcherRecordTitle, homeHitterRecordTitle, awayPitcherRecordTitle, awayHitterRecordTitle;
    private TableLayout homeBasketRecordTalble, homeBasketRecordTalbleHeader;
    private TableLayout awayBasketRecordTalble, awayBasketRecordTalbleHeader;
    private TextView homeBasketRecordTitle, awayBasketRecordTitle;

    /**
     * No arguments are set here. The caller must supply a Bundle with the keys read in
     * onActivityCreated, because getArguments() returns null when none were set.
     */
    public static LineUpFragment newInstance() {
        LineUpFragment f = new LineUpFragment();
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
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
        // These keys must match the ones read back in onActivityCreated.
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
        // Saved state takes precedence over the arguments. Both use the same keys, so a key
        // renamed in one place must be renamed in onSaveInstanceState and in both branches here.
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

        prfs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // A language stored in preferences overrides the device locale.
        localLanguage = prfs.getString("local_language", getResources().getConfiguration().locale.getLanguage());

        // An AsyncTask can be executed only once, so a fresh task is created each time the
        // activity is created.
        LineupTask = new LineUpAyncTask();
        String url = "";
        // The order of branches matters. The "bs" and "bk" branches that test state "e" and the
        // league must stay ahead of the plain "bs" and "bk" branches, or those would catch them
        // first.
        if (gameType.equals("sc")) {
            benchTitle.setVisibility(View.GONE);
            url = "http://api.sportsdata.example/app/get_xml.php?seq=" + gameNumber + "&section=lineup";
            LineupTask.execute(url);
        } else if (gameType.equals("bs") && gameState.equals("e") && gameLeague.equals("CPBL")) {
            benchTitle.setVisibility(View.GONE);
            // Same fallback as the language: a stored country wins over the device locale country.
            String country = prfs.getString("local_country", getResources().getConfiguration().locale.getCountry());
            String lang = Utills.getAPILanguageCode(localLanguage, country);
            url = "http://api.sportsdata.example/app/get_bs_player_record.htm?seq=" + gameNumber + "&lang=" + lang;
            LineupTask.execute(url);
            // The title is the team name, a space, then the localized label, so "Lions" plus the
            // pitching string becomes "Lions " followed by that string.
            homePitcherRecordTitle.setText(homeTeamName + " " + getResources().getString(R.string.pitching));
            homeHitterRecordTitle.setText(homeTeamName + " " + getResources().getString(R.string.batting));
            awayPitcherRecordTitle.setText(awayTeamName + " " + getResources().getString(R.string.pitching));
            awayHitterRecordTitle.setText(awayTeamName + " " + getResources().getString(R.string.batting));
        } else if (gameType.equals("bs")) {
            benchTitle.setVisibility(View.GONE);
            // dataType is read only in the generic "bs" and "bk" branches. "s" adds stats_view=y,
            // and any other non-null value gets the plain line-up request.
            if(dataType.equals("s")) {
                url = "http://api.sportsdata.example/app/get_xml.php?seq=" + gameNumber + "&section=lineup&stats_view=y";
            } else {
                url = "http://api.sportsdata.example/app/get_xml.php?seq=" + gameNumber + "&section=lineup";
            }
            LineupTask.execute(url);
            homePitcherRecordTitle.setText(homeTeamName + " " + getResources().getString(R.string.pitching));
            homeHitterRecordTitle.setText(homeTeamName + " " + getResources().getString(R.string.batting));
            awayPitcherRecordTitle.setText(awayTeamName + " " + getResources().getString(R.string.pitching));
            awayHitterRecordTitle.setText(awayTeamName + " " + getResources().getString(R.string.batting));
        } else if (gameType.equals("bk") && gameState.equals("e") && (gameLeague.equals("KBL") || gameLeague.equals("WKBL"))) {
            benchTitle.setVisibility(View.GONE);
            url = "http://api.sportsdata.example/app/get_player_record.htm?seq=" + gameNumber;
            LineupTask.execute(url);
        } else if (gameType.equals("bk")) {
            benchTitle.setVisibility(View.GONE);
            if(dataType.equals("s")) {
                url = "http://api.sportsdata.example/app/get_xml.php?seq=" + gameNumber + "&section=lineup&stats_view=y";
            } else {
                url = "http://api.sportsdata.example/app/get_xml.php?seq=" + gameNumber + "&section=lineup";
            }
            LineupTask.execute(url);
        } else {
            benchTitle.setVisibility(View.GONE);
            url = "http://api.sportsdata.example/app/get_xml.php?seq=" + gameNumber + "&section=lineup";
            LineupTask.execute(url);
        }

        // Only state "a" loads injuries. Any other state hides the injury title and the parent of
        // the home injured container, and the cast requires that parent to be a LinearLayout.
        if (gameState.equals("a")) {
            injuredTask = new InjuredAyncTask();
            url = "http://api.sportsdata.example/app/get_injuries.htm?seq=" + gameNumber;
            injuredTask.execute(url);
        } else {
            injuredTitle.setVisibility(View.GONE);
            ((LinearLayout) homeInjuredLineUpContain.getParent()).setVisibility(View.GONE);
        }

    }

    /**
     * Both tasks are cancelled with interruption before super.onDestroy(). The line-up task's
     * onCancelled then hides the indicator.
     */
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
     * Returns the response body as a String. It returns null when cancelled before starting, on
     * any status other than 200, or on any exception, and in those last two cases message holds
     * the reason.
     */
    private class LineUpAyncTask extends AsyncTask<String, Integer, String> {
        String message = null;

        @Override
        protected String doInBackground(String... params) {
            String responseResult = null;
            URL dataDownloadURL;
            HttpURLConnection conn = null;
            InputStream instream = null;
            String url = params[0];

            // Cancellation is checked only once, before the request. A cancel during the download
            // relies on cancel(true) interrupting the thread.
            if (!isCancelled()) {
                try {
                    dataDownloadURL = new URL(url.trim());

                    // This is a process-wide system property, so keep-alive is off for every
                    // HttpURLConnection in the app, not just this request. It is set again after
                    // disconnect.
                    System.setProperty("http.keepAlive", "false");
                    conn = (HttpURLConnection) dataDownloadURL.openConnection();
                    conn.setDoInput(true);
                    conn.setUseCaches(false);
                    conn.setRequestMethod("GET");
                    conn.setRequestProperty("Cache-Control", "no-cache");
                    conn.setRequestProperty("Accept", "application/json");

                    int status = conn.getResponseCode();
                    // Only exactly 200 counts as success, so a 204 or 206 also sets message, for
                    // example "server error : 204".
                    if (status != 200) {
                        message = "server error : " + status;
                    } else {
                        instream = conn.getInputStream();

                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        byte[] byteBuffer = new byte[1024];
                        byte[] byteData = null;
                        int nLength = 0;
                        // Reads 1024 bytes at a time until read returns -1, so the whole body is
                        // held in memory before it is decoded.
                        while((nLength = instream.read(byteBuffer, 0, byteBuffer.length)) != -1) {
                            baos.write(byteBuffer, 0, nLength);
                        }
                        byteData = baos.toByteArray();
                        // Decodes with the platform default charset, which is UTF-8 on Android.
                        responseResult = new String(byteData);
                        if (instream != null) {
                            instream.close();
                        }
                    }
                } catch (SocketTimeoutException e) {
                    e.printStackTrace();
                    message = "Timeout Error";
                } catch (IOException e) {
                    e.printStackTrace();
                    message = "Network Error";
                } catch (Exception e) {
                    e.printStackTrace();
                    message = "Network Error";
                } finally {
                    // conn is still null if new URL fails, so disconnect sits in its own try and
                    // the resulting exception is only logged.
                    try {
                        conn.disconnect();
                        System.setProperty("http.keepAlive", "false");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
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
        
    }


}
