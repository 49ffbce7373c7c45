/*
 * Shows the vote results of one game as a ranked list of percentage bars. onCreate reads the game
 * and team names from the launching intent and picks a language value for the request. 200 ms
 * later, getVoteResultData starts ResultVoteAyncTask, which sends a form POST through post on a
 * background thread. onPostExecute parses the JSON reply into voteResultData and voteTotalCount,
 * which the activity shares with VoteResultListAdapter, and then refreshes the list. The adapter
 * draws each row's bar as a share of the measured track width, and grows it pixel by pixel the
 * first time a position's animation runs.
 */
package com.prinorio.ui.etc;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.prinorio.R;
import com.prinorio.base.ScoreApp;
import com.prinorio.model.Vote;
import com.prinorio.network.APIClient;
import com.prinorio.util.CommonUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VoteResultActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView selfClose;
    private TextView txtHomeName, txtAwayName;
    private String gameType, gameNumber, voteLang;
    private ListView mListView;
    /**
     * Rows in the order the server lists them; the adapter reads them by position and numbers them
     * from 1.
     */
    private ArrayList<Vote> voteResultData;
    /**
     * Denominator for every row's percent and bar width; stays 0 until a successful reply carries
     * total_vote_count.
     */
    private int voteTotalCount;
    private VoteResultListAdapter adapter;
    private ProgressBar indicator;
    private SharedPreferences prfs;
    private boolean running;
    private ResultVoteAyncTask resultVoteTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vote_result_activity);
        txtHomeName = findViewById(R.id.txt_home_name);
        txtAwayName = findViewById(R.id.txt_away_name);

        Intent intent = getIntent();

        prfs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        String localLanguage = ScoreApp.getPreference().getLocalLanguage();
        String localCountry = ScoreApp.getPreference().getLocalCountry();

        if (intent != null) {
            gameType = intent.getStringExtra("game_type");
            gameNumber = intent.getStringExtra("game_number");
            txtHomeName.setText(intent.getStringExtra("home_team_name"));
            txtAwayName.setText(intent.getStringExtra("away_team_name"));

            // The API code decides the lang value sent with the request: "kr" sends an empty
            // value, "jp" sends "jp" and every other code sends "en".
            String lang2 = CommonUtils.getAPILanguageCode(localLanguage, localCountry);
            if (lang2.equals("kr")) {    // 한국어
                voteLang = "";
            } else if (lang2.equals("jp")) {   // 일본어
                voteLang = "jp";
            } else {  // 중국어, 영어 + 기타
                voteLang = "en";
            }
        } else {
            // finish does not return from onCreate, so the views, adapter and delayed request
            // below are still set up.
            finish();
        }

        mListView = findViewById(R.id.list_view);
        selfClose = findViewById(R.id.notice_close);
        selfClose.setOnClickListener(this);
        indicator = findViewById(R.id.indicator_progress_bar);
        // The list starts empty, so the adapter reports no rows until a reply is parsed.
        voteResultData = new ArrayList<Vote>();
        adapter = new VoteResultListAdapter(getApplicationContext());
        mListView.setAdapter(adapter);

        // The handler runs on the main looper. The request starts 200 ms after creation, unless the
        // screen has been destroyed by then.
        new android.os.Handler().postDelayed(new Runnable() { // API요청에 대한 딜레이
            @Override
            public void run() {
                getVoteResultData();
            }
        }, 200);
    }

    public synchronized void setRunning(boolean running) {
        this.running = running;
    }

    /**
     * A task is started only while running is false and the screen is not destroyed, so the retry
     * after a failed request stops once the screen closes. setRunning is the only shown writer, and
     * both methods lock on the activity.
     */
    public synchronized void getVoteResultData() {
        if (!running && !isDestroyed()) {
            resultVoteTask = new ResultVoteAyncTask();
            resultVoteTask.execute(APIClient.GET_SERVER_SCCOMMENT_URL + "/app/query/score_vote_result.php");
        }
    }

    /**
     * Sends the parameters as a form-encoded POST and returns the whole response body as text; any
     * status other than 200 is raised as an IOException.
     */
    private String post(final String endPointUrl, final Map<String, String> param) throws IOException {
        URL url = null;
        try {
            url = new URL(endPointUrl);
        } catch (MalformedURLException e) {
            // IllegalArgumentException is not an IOException, so the retry path in doInBackground
            // does not catch it.
            throw new IllegalArgumentException("invalid url: " + endPointUrl);
        }

        StringBuilder bodyBuilder = new StringBuilder();
        // Entries follow the map's iteration order, which is unspecified for the HashMap built in
        // doInBackground. '&' goes only between entries, so {a=1, b=2} gives "a=1&b=2" and an
        // empty map gives an empty body; keys and values are appended as given.
        Iterator<Map.Entry<String, String>> iterator = param.entrySet().iterator();

        // constructs the POST body using the parameters
        while (iterator.hasNext()) {
            Map.Entry<String, String> param2 = iterator.next();
            bodyBuilder.append(param2.getKey()).append('=')
                    .append(param2.getValue());
            if (iterator.hasNext()) {
                bodyBuilder.append('&');
            }
        }

        String body = bodyBuilder.toString();
        // Encoded with the platform default charset; the fixed streaming length below must equal
        // the number of bytes written, or the request fails.
        byte[] bytes = body.getBytes();
        HttpURLConnection conn = null;
        try {
            // A system property, so it turns off keep-alive for every HttpURLConnection in the
            // process, not just this one.
            System.setProperty("http.keepAlive", "false");

            conn = (HttpURLConnection) url.openConnection();
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setFixedLengthStreamingMode(bytes.length);

            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");

            OutputStream out = conn.getOutputStream();
            out.write(bytes);
            out.flush();
            out.close();

            // Reading the status sends the request; a 201 or any redirect status also ends in the
            // IOException.
            int status = conn.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("Post failed with error code " + status);
            } else {
                InputStream input = conn.getInputStream();
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();

                // read characters/bytes from the input stream
                int data;
                byte[] byteBuffer = new byte[1024];// buffer for read data
                // Only the count returned by each read is copied, so a final partial chunk of,
                // say, 300 bytes adds just those 300 bytes.
                while ((data = input.read(byteBuffer, 0, byteBuffer.length)) != -1) {
                    buffer.write(byteBuffer, 0, data);
                }

                byte[] byteArray = buffer.toByteArray();
                // Decoded with the platform default charset, not the UTF-8 named in the request
                // header.
                String text = new String(byteArray);

                return text;

            }
        } finally {
            // Runs whether the body was read or an exception was thrown, so the connection is
            // released on both paths.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the close view is handled; it ends the activity.
        switch (v.getId()) {
            case R.id.notice_close:
                finish();
                break;
        }
    }

    /**
     * Binds voteResultData rows to bar-graph views; it reads the activity's voteResultData and
     * voteTotalCount directly, so it must be refreshed after either changes.
     */
    public class VoteResultListAdapter extends BaseAdapter {
        private int width;
        private LayoutInflater mInflater;
        private Context mContext;
        /**
         * Positions whose grow animation has already run; later binds of those positions draw the
         * final bar at once.
         */
        private SparseBooleanArray isAnimation;

        class ViewHolder {
            RelativeLayout graphContain;
            TextView voteNumber;
            TextView voteValue;
            TextView voteCount;
            TextView votePercent;
            ImageView graphStart;
            ImageView graphEnd;
        }

        public VoteResultListAdapter(Context c) {
            mContext = c;
            mInflater = LayoutInflater.from(mContext);
            isAnimation = new SparseBooleanArray();
        }

        @Override
        public int getCount() {
            // The null check keeps the list empty rather than failing if the data list is absent.
            return (voteResultData != null) ? voteResultData.size() : 0;
        }

        @Override
        public Vote getItem(int position) {
            return voteResultData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int index, View v, ViewGroup parent) {
            final ViewHolder viewHolder;
            View view = v;

            if (v == null) {
                viewHolder = new ViewHolder();
                view = mInflater.inflate(R.layout.vote_result_list_row, null);
                viewHolder.graphContain = view.findViewById(R.id.graph_contain);
                viewHolder.voteNumber = view.findViewById(R.id.vote_number);
                viewHolder.voteValue = view.findViewById(R.id.vote_value);
                viewHolder.voteCount = view.findViewById(R.id.vote_count);
                viewHolder.graphStart = view.findViewById(R.id.graph_start);
                viewHolder.graphEnd = view.findViewById(R.id.graph_end);
                viewHolder.votePercent = view.findViewById(R.id.vote_percent);
                // The bar view stays hidden on a new row until it is sized, either by the
                // animation or by the direct path below.
                viewHolder.voteCount.setVisibility(View.GONE);

                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }

            // width is shared by all rows and only changes once a row has been measured, so rows
            // bound before the first layout pass use the previous value, which starts at 0; the
            // grow animation below reads it again once its row has been laid out.
            if (viewHolder.graphContain.getMeasuredWidth() > 0) {
                width = viewHolder.graphContain.getMeasuredWidth() - (viewHolder.graphStart.getMeasuredWidth() + viewHolder.graphEnd.getMeasuredWidth());
            }

            viewHolder.voteNumber.setText(String.valueOf(index + 1));
            viewHolder.voteValue.setText(getItem(index).getVoteValue());
            // The bar is reset to zero width right of graph_start, so a recycled row never shows
            // the previous row's bar before this row's size is set.
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.RIGHT_OF, R.id.graph_start);
            viewHolder.voteCount.setLayoutParams(params);

            // calc graph percent
            final double percent = CommonUtils.round((Double.parseDouble(String.valueOf(getItem(index).getVoteCount())) / Double.parseDouble(String.valueOf(voteTotalCount)) * 100), 1);
            // The long cast keeps width times count from overflowing int before the division; for
            // example, width 800, count 3 and total 12 give a bar of 200 pixels. A voteTotalCount
            // of 0 draws no bar.
            final int aniWidth = voteTotalCount > 0 ? (int) ((long) width * getItem(index).getVoteCount() / voteTotalCount) : 0;

            // After 800 ms, a row above 80 percent, such as 85.0, gets its percent label aligned
            // to the bar's right edge and vertical span; smaller values keep the label's current
            // parameters.
            new android.os.Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (percent > 80) {
                        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                        params.addRule(RelativeLayout.ALIGN_RIGHT, R.id.vote_count);
                        params.addRule(RelativeLayout.ALIGN_TOP, R.id.vote_count);
                        params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.vote_count);
                        viewHolder.votePercent.setLayoutParams(params);
                    }
                }
            }, 800);

            viewHolder.votePercent.setText(String.valueOf(percent) + "%");

            // Animates the first bind of a position; isAnimation is set only when the 300 ms step
            // below runs, so a rebind before then schedules another animation.
            if (!isAnimation.get(index)) {
                // The 300 ms wait gives the row time to be laid out, so the track width is
                // measured again here instead of relying on the value taken during binding.
                new android.os.Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (viewHolder.graphContain.getMeasuredWidth() > 0) {
                            width = viewHolder.graphContain.getMeasuredWidth() - (viewHolder.graphStart.getMeasuredWidth() + viewHolder.graphEnd.getMeasuredWidth());
                        }
                        final int barWidth = voteTotalCount > 0 ? (int) ((long) width * getItem(index).getVoteCount() / voteTotalCount) : 0;
                        // Drops the RIGHT_OF rule and shows the bar at zero width just before the
                        // growth steps replace the parameters.
                        viewHolder.voteCount.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT));
                        viewHolder.voteCount.setVisibility(View.VISIBLE);
                        // Every step is posted with the same 20 ms delay, so they run one after
                        // another in posting order and the bar grows one pixel at a time up to
                        // barWidth - 1.
                        for (int i = 0; i < barWidth; i++) {
                            final LayoutParams param = new LayoutParams(i, LayoutParams.WRAP_CONTENT);
                            param.addRule(RelativeLayout.RIGHT_OF, R.id.graph_start);
                            new android.os.Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    viewHolder.voteCount.setLayoutParams(param);
                                }
                            }, 20);
                        }
                        isAnimation.put(index, true);
                    }
                }, 300);
            } else {
                // Already animated: the bar is set straight to the width computed from the current
                // data and made visible.
                LayoutParams params2 = new LayoutParams(aniWidth, LayoutParams.WRAP_CONTENT);
                params2.addRule(RelativeLayout.RIGHT_OF, R.id.graph_start);
                viewHolder.voteCount.setLayoutParams(params2);
                viewHolder.voteCount.setVisibility(View.VISIBLE);
            }

            return view;
        }
    }

    private class ResultVoteAyncTask extends AsyncTask<String, Integer, String> {
        /**
         * Holds the last parsed reply; set only in onPostExecute.
         */
        JSONObject json = null;

        public ResultVoteAyncTask() {
        }

        @Override
        protected String doInBackground(String... url) {
            String url2 = url[0];
            Map<String, String> param = new HashMap<String, String>();
            param.put("game_type", gameType);
            param.put("game_num", gameNumber);
            param.put("lang", voteLang);
            param.put("ext", "json");

            try {
                String response = post(url2, param);
                return response;
            } catch (IOException ex) {
                // On failure the thread waits 2 seconds and returns the exception message as the
                // result. onPostExecute fails to parse it as JSON and calls getVoteResultData
                // again, so failed requests repeat about every 2 seconds while the screen is
                // alive.
                ex.printStackTrace();
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // Restores the interrupt flag that catching InterruptedException cleared.
                    Thread.currentThread().interrupt();
                }
                return ex.getMessage();
            }
        }

        @Override
        protected void onCancelled() {
            // Hides the spinner, since onPostExecute does not run for a cancelled task.
            indicator.setVisibility(View.GONE);
            super.onCancelled();
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The spinner is hidden on every outcome, including a null result.
            indicator.setVisibility(View.GONE);

            // A null result, for example an exception without a message, skips parsing entirely,
            // so no toast is shown and no retry starts.
            if (result != null) { // 정상적으로 api 수행
                try {
                    json = new JSONObject(result);
                    if (json.has("result")) {
                        // A reply without a "result" key falls through with nothing shown and no
                        // retry.
                        if (json.getString("result").equals("success")) {
                            if (json.has("total_vote_count")) {
                                // getString also returns numeric JSON values as text, so the count
                                // parses whether the server sends it as a number or a string.
                                voteTotalCount = Integer.parseInt(json.getString("total_vote_count"));
                            }

                            if (json.has("votes")) {
                                JSONArray jArray = json.getJSONArray("votes");

                                // Rows are appended without clearing the list, so a second
                                // successful reply adds its votes after the existing ones.
                                for (int i = 0; i < jArray.length(); i++) {
                                    if (voteResultData == null) {
                                        voteResultData = new ArrayList<Vote>();
                                    }

                                    JSONObject json2 = jArray.getJSONObject(i);
                                    Vote intemp = new Vote(json2.getString("vote_value"), Integer.parseInt(json2.getString("vote_count")));

                                    voteResultData.add(intemp);
                                }
                            }
                            adapter.notifyDataSetChanged();

                        } else {
                            // If "message" is missing, getString throws, and the JSONException
                            // path below shows the raw reply and retries.
                            Toast.makeText(getApplicationContext(), json.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (org.json.JSONException ex) { // 응답은 왔으나 json데이터가 아닌것
                    ex.printStackTrace();
                    Toast.makeText(getApplicationContext(), result, Toast.LENGTH_SHORT).show();
                    getVoteResultData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        protected void onPreExecute() {
            // Shows the spinner on the main thread before the background request starts.
            indicator.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }
    } // Socre vote task

}
