package com.prinorio;
import android.os.AsyncTask;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import com.prinorio.model.LiveScoreDetailItem;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GameInfoFragment extends Fragment implements View.OnClickListener {

    private LinearLayout basketballContain;
    private TableLayout keyPlayerContain;
    private LiveScoreDetailItem boxData;

    private String responseResult;

    private ProgressBar indicator;


    /**
     * Downloads key-player JSON from the URL in args[0] and fills keyPlayerContain with team names
     * and three key players per side.
     */
    private class KeyPlayerAyncTask extends AsyncTask<String, Integer, String> {

        /**
         * Set on the background thread and read in onPostExecute. When it stays null, no toast is
         * shown.
         */
        String message = null;

        @Override
        protected String doInBackground(String... args) {

            String strUrl_parm = args[0];

            HttpURLConnection conn = null;

            byte[] byteData = null; // 결과값 담을 바이트배열

            String result = null;

            InputStream inputStream = null;

            ByteArrayOutputStream baos = null;

            int nLength = 0; // 리턴 길이

            // A task cancelled before it starts returns null without connecting.
            if (!isCancelled()) {
                try {
                    URL url = new URL(strUrl_parm.trim());
                    // Keep-alive is turned off before opening, so each request uses a fresh
                    // connection.
                    System.setProperty("http.keepAlive", "false");
                    conn = (HttpURLConnection) url.openConnection();
                    conn.setDoInput(true);
                    conn.setUseCaches(false);
                    conn.setRequestMethod("GET");
                    conn.setRequestProperty("Cache-Control", "no-cache");
                    conn.setRequestProperty("Accept", "application/json");
                    // Only an HTTP 200 body is read. Any other code leaves result null and records
                    // the code in message.
                    int response = conn.getResponseCode();
                    if (response == HttpURLConnection.HTTP_OK) {
                        inputStream = conn.getInputStream();
                        baos = new ByteArrayOutputStream();
                        byte[] byteBuffer = new byte[1024];
                        // Reads 1 KB at a time until -1, copying exactly nLength bytes per pass.
                        while ((nLength = inputStream.read(byteBuffer, 0, byteBuffer.length)) != -1) {
                            baos.write(byteBuffer, 0, nLength);
                        }
                        byteData = baos.toByteArray();
                        // Decodes with the platform default charset.
                        result = new String(byteData);
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    } else {
                        result = null;
                        message = "server error : " + response;
                    }
                } catch (SocketTimeoutException se) {
                    se.printStackTrace();
                    message = "Timeout Error";
                } catch (IOException ie) {
                    ie.printStackTrace();
                    message = "Network Error";
                } catch (Exception e) {
                    e.printStackTrace();
                    message = "Network Error";
                } finally {
                    try {
                        conn.disconnect();
                        System.setProperty("http.keepAlive", "false");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return result;
        }


        /**
         * On cancellation onPostExecute does not run, so the indicator is hidden here instead.
         */
        protected void onCancelled() {
            indicator.setVisibility(View.GONE);
            super.onCancelled();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {

            super.onPostExecute(result);

            // The indicator is hidden before parsing, so it clears even when parsing throws.
            indicator.setVisibility(View.GONE);

            try {

                HashMap<String, String> keyPlayerMap = new HashMap<String, String>();

                keyPlayerMap = jsonBasketBallParsing(result);

                // Only home_pk1 decides whether the section is shown. Any other key the server
                // left out reaches Html.fromHtml as null.
                if (keyPlayerMap.get("home_pk1") != null) {

                    basketballContain.setVisibility(View.VISIBLE);

                    for (int i = 0; i < keyPlayerContain.getChildCount(); i++) {

                        TableRow row = (TableRow) keyPlayerContain.getChildAt(i);

                        for (int j = 0; j < row.getChildCount(); j++) {

                            TextView tv = (TextView) row.getChildAt(j);

                            // Row i picks the data: row 0 holds team names and rows 1 to 3 hold
                            // key players 1 to 3. Column 0 is home and column 2 is away, so row 2,
                            // column 2 gets away_pk2. Other columns are left untouched.
                            switch (i) {

                                case 0:

                                    switch (j) {

                                        case 0:

                                            tv.setText(boxData.getHomeTeamFullName());

                                            break;

                                        case 2:

                                            tv.setText(boxData.getAwayTeamFullName());

                                            break;

                                    }

                                    break;

                                case 1:

                                    switch (j) {

                                        case 0:

                                            tv.setText(Html.fromHtml(keyPlayerMap.get("home_pk1")));

                                            break;

                                        case 2:

                                            tv.setText(Html.fromHtml(keyPlayerMap.get("away_pk1")));

                                            break;

                                    }

                                    break;

                                case 2:

                                    switch (j) {

                                        case 0:

                                            tv.setText(Html.fromHtml(keyPlayerMap.get("home_pk2")));

                                            break;

                                        case 2:

                                            tv.setText(Html.fromHtml(keyPlayerMap.get("away_pk2")));

                                            break;

                                    }

                                    break;

                                case 3:

                                    switch (j) {

                                        case 0:

                                            tv.setText(Html.fromHtml(keyPlayerMap.get("home_pk3")));

                                            break;

                                        case 2:

                                            tv.setText(Html.fromHtml(keyPlayerMap.get("away_pk3")));

                                            break;

                                    }

                                    break;
                            }
                        }
                    }
                }
            } catch (Exception e) {

                e.printStackTrace();

                message = "Data Parsing Error";
            }

            // getActivity() is null once the fragment is detached, and then the toast is skipped.
            if (message != null && getActivity() != null) {

                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected void onPreExecute() {

            indicator.setVisibility(View.VISIBLE);

            super.onPreExecute();
        }

        private HashMap<String, String> jsonBasketBallParsing(String str) throws JSONException {

            // A null result, from a non-200 reply or a network failure, cannot parse and lands in
            // onPostExecute's catch. That catch then replaces the earlier network message with the
            // parsing one.
            JSONObject json = new JSONObject(str);

            HashMap<String, String> keyPlayerMap = new HashMap<>();

            try {

                // The JSON keys read "kp" but are stored under the "pk" names onPostExecute looks
                // up. A key absent from the JSON is simply absent from the map.
                if (json.has("home_kp1"))
                    keyPlayerMap.put("home_pk1", json.getString("home_kp1"));

                if (json.has("home_kp2"))
                    keyPlayerMap.put("home_pk2", json.getString("home_kp2"));

                if (json.has("home_kp3"))
                    keyPlayerMap.put("home_pk3", json.getString("home_kp3"));

                if (json.has("away_kp1"))
                    keyPlayerMap.put("away_pk1", json.getString("away_kp1"));

                if (json.has("away_kp2"))
                    keyPlayerMap.put("away_pk2", json.getString("away_kp2"));

                if (json.has("away_kp3"))
                    keyPlayerMap.put("away_pk3", json.getString("away_kp3"));
            } catch (Exception e) {
                e.printStackTrace();
            }

            return keyPlayerMap;
        }
    }
}
