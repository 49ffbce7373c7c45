package com.prinorio;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;

/**
 * Shows both teams' line-ups, the bench and injured players for one game, plus a row of six
 * buttons that select the record type.
 */
public class FootballLineUpFragment extends Fragment implements View.OnClickListener {

    private LinearLayout recordContain;
    private Button btnPass;
    private Button btnRush;
    private Button btnRec;
    private Button btnDef;
    private Button btnKick;
    private Button btnReturn;

    /**
     * Record categories, one per button in the record row.
     */
    private enum RecordType {PASS, RUSH, REC, DEF, KICK, RETURN}

    private String gameState;
    private String gameDate;
    private String homeTeamFullName;
    private String awayTeamFullName;
    private String dataType;
    //data view
    private ProgressBar indicator;
    private TextView lineUpTitle;
    private TextView lineUpHelpText;
    private LinearLayout homeLineUpContain;
    private LinearLayout awayLineUpContain;
    private TextView benchTitle;
    private LinearLayout homeBenchLineUpContain;
    private LinearLayout awayBenchLineUpContain;
    private TextView injuredTitle;
    private LinearLayout homeInjuredLineUpContain;
    private LinearLayout awayInjuredLineUpContain;
    //task
    private InjuredAyncTask injuredTask;
    private LineUpAyncTask LineupTask;
    /**
     * Kept in a field so the selected button survives a recreated view; PASS is selected first.
     */
    private RecordType currentRecordType = RecordType.PASS;

    /**
     * Sets no arguments, so the caller must supply a bundle before the fragment reaches
     * onActivityCreated.
     */
    public static FootballLineUpFragment newInstance()
    {
        FootballLineUpFragment f = new FootballLineUpFragment();
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.football_line_up_fragment, container, false);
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
        recordContain = (LinearLayout) view.findViewById(R.id.record_contain);
        btnPass = (Button) view.findViewById(R.id.btn_pass);
        btnRush = (Button) view.findViewById(R.id.btn_rush);
        btnRec = (Button) view.findViewById(R.id.btn_rec);
        btnDef = (Button) view.findViewById(R.id.btn_def);
        btnKick = (Button) view.findViewById(R.id.btn_kick);
        btnReturn = (Button) view.findViewById(R.id.btn_return);

        btnPass.setOnClickListener(this);
        btnRush.setOnClickListener(this);
        btnRec.setOnClickListener(this);
        btnDef.setOnClickListener(this);
        btnKick.setOnClickListener(this);
        btnReturn.setOnClickListener(this);

        // Restores the selection after the buttons are recreated, since they start unselected.
        setCurrentButton();

        return view;
    }

    /**
     * Keeps exactly one of the six buttons selected, matching currentRecordType; the default
     * branch falls back to PASS.
     */
    public void setCurrentButton()
    {
        switch (currentRecordType)
        {
            case PASS:
                btnPass.setSelected(true);
                btnRush.setSelected(false);
                btnRec.setSelected(false);
                btnDef.setSelected(false);
                btnKick.setSelected(false);
                btnReturn.setSelected(false);
                break;
            case RUSH:
                btnPass.setSelected(false);
                btnRush.setSelected(true);
                btnRec.setSelected(false);
                btnDef.setSelected(false);
                btnKick.setSelected(false);
                btnReturn.setSelected(false);
                break;
            case REC:
                btnPass.setSelected(false);
                btnRush.setSelected(false);
                btnRec.setSelected(true);
                btnDef.setSelected(false);
                btnKick.setSelected(false);
                btnReturn.setSelected(false);
                break;
            case DEF:
                btnPass.setSelected(false);
                btnRush.setSelected(false);
                btnRec.setSelected(false);
                btnDef.setSelected(true);
                btnKick.setSelected(false);
                btnReturn.setSelected(false);
                break;
            case KICK:
                btnPass.setSelected(false);
                btnRush.setSelected(false);
                btnRec.setSelected(false);
                btnDef.setSelected(false);
                btnKick.setSelected(true);
                btnReturn.setSelected(false);
                break;
            case RETURN:
                btnPass.setSelected(false);
                btnRush.setSelected(false);
                btnRec.setSelected(false);
                btnDef.setSelected(false);
                btnKick.setSelected(false);
                btnReturn.setSelected(true);
                break;
            default:
                btnPass.setSelected(true);
                btnRush.setSelected(false);
                btnRec.setSelected(false);
                btnDef.setSelected(false);
                btnKick.setSelected(false);
                btnReturn.setSelected(false);
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle saveInstanceState)
    {
        super.onActivityCreated(saveInstanceState);
        // Requires an arguments bundle; data_type and game_state must be present, because both are
        // compared with equals below.
        gameState = getArguments().getString("game_state");
        gameDate = getArguments().getString("game_date");
        homeTeamFullName = getArguments().getString("home_name");
        awayTeamFullName = getArguments().getString("away_name");

        dataType = getArguments().getString("data_type");
        LineupTask = new LineUpAyncTask();
        // The bench title starts hidden whatever the data type.
        benchTitle.setVisibility(View.GONE);
        String url = "";
        // Data type "s" adds stats_view=y to the same line-up request; any other value requests
        // the plain line-up.
        if (dataType.equals("s")) {
            url = "http://api.sportsdata.example/app/get_xml.php?seq=" + getArguments().getString("uid") + "&section=lineup&stats_view=y";
        } else {
            url = "http://api.sportsdata.example/app/get_xml.php?seq=" + getArguments().getString("uid") + "&section=lineup";
        }
        LineupTask.execute(url);

        // Injuries are fetched only for game state "a"; otherwise the injured title and the row
        // holding both injured lists are hidden.
        if (gameState.equals("a")) {
            injuredTask = new InjuredAyncTask();
            url = "http://api.sportsdata.example/app/get_injuries.htm?seq=" + getArguments().getString("uid");
            injuredTask.execute(url);
        } else {
            injuredTitle.setVisibility(View.GONE);
            ((LinearLayout) homeInjuredLineUpContain.getParent()).setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy()
    {
        // cancel(true) also interrupts a worker thread that is blocked in network I/O.
        if (LineupTask != null) LineupTask.cancel(true);
        if (injuredTask != null) injuredTask.cancel(true);
        super.onDestroy();
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.btn_pass:
                currentRecordType = RecordType.PASS;
                break;
            case R.id.btn_rush:
                currentRecordType = RecordType.RUSH;
                break;
            case R.id.btn_rec:
                currentRecordType = RecordType.REC;
                break;
            case R.id.btn_def:
                currentRecordType = RecordType.DEF;
                break;
            case R.id.btn_kick:
                currentRecordType = RecordType.KICK;
                break;
            case R.id.btn_return:
                currentRecordType = RecordType.RETURN;
                break;
            default:
                currentRecordType = RecordType.PASS;
                break;
        }

        // Cancelling before replacing the field keeps at most one line-up request in flight; the
        // old task then gets onCancelled, which hides the indicator, instead of onPostExecute.
        if (LineupTask != null) {
            LineupTask.cancel(true);
        }
        LineupTask = new LineUpAyncTask();
        String url = "http://api.sportsdata.example/app/get_xml.php?seq=" + getArguments().getString("uid") + "&section=lineup";
        if (dataType.equals("s")) {
            url = "http://api.sportsdata.example/app/get_xml.php?seq=" + getArguments().getString("uid") + "&section=lineup&stats_view=y";
        }
        LineupTask.execute(url);

        // Runs after the new request is started, so the highlight changes straight away rather
        // than when the data arrives.
        setCurrentButton();
    }


    /**
     * Loads the line-up data.
     */
    private class LineUpAyncTask extends AsyncTask<String, Integer, String>
    {
        /**
         * Holds the error text for a failed load; it stays null when the response was read
         * successfully.
         */
        String message = null;
        @Override
        protected String doInBackground(String... params)
        {
            HttpURLConnection conn = null;
            InputStream instream = null;
            String url = params[0];
            String responseResult = null;
            // A task cancelled before it starts makes no request and returns null.
            if (isCancelled() == false) {
                try {
                    URL dataDownloadURL = new URL(url.trim());

                    // Setting this property switches off connection reuse for every
                    // HttpURLConnection in the process, not only this one, and it stays set after
                    // the task ends.
                    System.setProperty("http.keepAlive", "false");
                    conn = (HttpURLConnection) dataDownloadURL.openConnection();
                    conn.setDoInput(true);
                    conn.setUseCaches(false);
                    conn.setRequestMethod("GET");
                    conn.setRequestProperty("Cache-Control", "no-cache");
                    conn.setRequestProperty("Accept", "application/json");
                    int status = conn.getResponseCode();
                    // Any status other than exactly 200, including other 2xx codes, counts as a
                    // failure: message is set and null is returned.
                    if (status != 200) {
                        message = "server error : " + status;
                    } else {
                        instream = conn.getInputStream();
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        // Reads in 1 KB chunks until read returns -1, so a 2,500-byte body takes
                        // three reads (1024 + 1024 + 452).
                        byte[] byteBuffer = new byte[1024];
                        byte[] byteData;
                        int nLength;
                        while ((nLength = instream.read(byteBuffer, 0, byteBuffer.length)) != -1) {
                            baos.write(byteBuffer, 0, nLength);
                        }
                        byteData = baos.toByteArray();
                        // Bytes are decoded with the platform default charset, since no charset is
                        // passed.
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
                    // Disconnect and the property reset run whether the request succeeded, failed
                    // or threw.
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

        /**
         * Runs on the UI thread in place of onPostExecute once cancel has been called.
         */
        @Override
        protected void onCancelled()
        {

            indicator.setVisibility(View.GONE);
            super.onCancelled();
        }

        @Override
        protected void onProgressUpdate(Integer... values)
        {
            super.onProgressUpdate(values);
        }

    }

}
