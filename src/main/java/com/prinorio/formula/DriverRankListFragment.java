/*
 * Fetches the Formula 1 driver standings for the season named by the "year" argument, parses the
 * XML reply into F1Driver rows for a ListView, and reports the season and update date to a
 * listener. onActivityCreated wires the adapter and posts the fetch 200 ms later through mHandler.
 * LiveScoreAyncTask downloads on a background thread, and in onPostExecute it parses, records a
 * preference, refreshes the list and calls the listener; failures become a toast. The adapter
 * reads the liveData field on every call, so replacing that field and notifying is enough to show
 * new rows. onDestroy cancels the task and any fetch still waiting to be posted.
 */
package com.prinorio.formula;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.prinorio.R;
import com.prinorio.model.F1Driver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class DriverRankListFragment extends Fragment {

    /**
     * Set by init, or in onActivityCreated from a parent fragment that implements
     * OnLoadedListener.
     */
    private OnLoadedListener listener;
    /**
     * Created with the constructing thread's Looper; onDestroy removes its pending callbacks.
     */
    private final Handler mHandler = new Handler();
    private ListView mListView;
    private ProgressBar indicator;
    private String mParam;

    private LiveScoreAyncTask liveScoreTask = null;
    private ArrayList<F1Driver> liveData;
    private LiveListAdapter adapter;
    private SharedPreferences prfs;
    private Context mContext;

    /**
     * Both fields are filled by xmlF1DriverParsing and passed to onLoadComplete.
     */
    private String last_update;
    private String year;


    /**
     * The listener is held in a field set through init; only "year" travels in the bundle. A
     * fragment the system recreates takes its parent fragment as the listener instead.
     */
    public static DriverRankListFragment newInstance(OnLoadedListener listener, Bundle bundle) {
        DriverRankListFragment fragment = new DriverRankListFragment();
        fragment.init(listener);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void init(OnLoadedListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // With a null parent, the root's layout attributes from the XML are not applied as layout
        // params.
        View view = inflater.inflate(R.layout.driver_rank_list_fragment, null);
        mListView = (ListView) view.findViewById(R.id.list_view);
        indicator = (ProgressBar) view.findViewById(R.id.indicator);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle saveInstanceState) {
        super.onActivityCreated(saveInstanceState);

        mContext = getActivity();
        if (listener == null && getParentFragment() instanceof OnLoadedListener) {
            listener = (OnLoadedListener) getParentFragment();
        }
        if (this.getArguments() != null) {
            mParam = getArguments().getString("year");
        }
        prfs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // This empty list is replaced by the parsed result; the adapter reads the field, not this
        // instance.
        liveData = new ArrayList<F1Driver>();
        adapter = new LiveListAdapter(getActivity());
        mListView.setAdapter(adapter);
        // If onDestroy comes before the 200 ms pass, removeCallbacksAndMessages drops this
        // runnable and no fetch starts.
        mHandler.postDelayed(new Runnable() {
            public void run() {
                getLiveScoreData();
            }
        }, 200);
    }


    private void getLiveScoreData() {
        liveScoreTask = new LiveScoreAyncTask();
        if (!liveScoreTask.isCancelled()) {
            liveScoreTask.execute("http://api.scorefeed.example/app/get_f1rank.php?section=driver&season_year=" + mParam);
        }
    }

    @Override
    public void onDestroy() {
        // After cancel(true), AsyncTask calls onCancelled instead of onPostExecute, which hides
        // the indicator and clears this field.
        if (liveScoreTask != null) liveScoreTask.cancel(true);
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Downloads and parses the driver ranking.
     */
    private class LiveScoreAyncTask extends
            AsyncTask<String, Integer, String> {

        /**
         * Error text for the toast. An empty string means no error, and each failure branch below
         * overwrites it.
         */
        String message = "";

        public LiveScoreAyncTask() {
        }

        protected String doInBackground(String... params) {
            String responseResult = null;
            if (!isCancelled()) {
                HttpURLConnection conn = null;
                String url = params[0];
                String network_error = "";
                // The string is read up front; with no context it stays empty, and an IOException
                // then leaves message empty as well.
                if (mContext != null) {
                    network_error = mContext.getResources().getString(R.string.network_error);
                }
                try {
                    URL dataDownloadURL = new URL(url.trim());
                    // A process-wide system property that turns off HTTP keep-alive for
                    // HttpURLConnection; it is set again in the finally block.
                    System.setProperty("http.keepAlive", "false");

                    conn = (HttpURLConnection) dataDownloadURL.openConnection();
                    conn.setDoInput(true);
                    conn.setUseCaches(false);
                    conn.setRequestMethod("GET");
                    conn.setRequestProperty("Cache-Control", "no-cache");
                    conn.setRequestProperty("Accept", "application/json");

                    int status = conn.getResponseCode();
                    // Only status 200 reads a body. Any other status, for example 503, sets
                    // "server error : 503" and leaves the result null.
                    if (status == 200) {
                        InputStream instream = conn.getInputStream();
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();

                        byte[] byteBuffer = new byte[1024];
                        byte[] byteData = null;
                        int nLength = 0;
                        // Copies the stream in 1024-byte chunks until read returns -1, so the
                        // whole body ends up in memory.
                        while ((nLength = instream.read(byteBuffer, 0, byteBuffer.length)) != -1) {
                            baos.write(byteBuffer, 0, nLength);
                        }
                        byteData = baos.toByteArray();
                        // Decodes with the platform default charset.
                        responseResult = new String(byteData);
                        if (instream != null) {
                            instream.close();
                        }
                    } else {
                        message = "server error : " + status;
                    }

                } catch (SocketTimeoutException e) {
                    e.printStackTrace();
                    message = "Timeout Error";
                } catch (IOException e) {
                    e.printStackTrace();
                    message = network_error;
                } finally {
                    try {
                        // If new URL throws, conn is still null; the NullPointerException from
                        // disconnect is absorbed by the catch below.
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
        protected void onCancelled() {
            indicator.setVisibility(View.GONE);
            liveScoreTask = null;
            super.onCancelled();
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPreExecute() {
            indicator.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                // A null result (cancelled, network error or non-200) makes parsing throw. The
                // catch then keeps any earlier message, such as "server error : 404", and
                // otherwise sets "Data Parsing Error".
                liveData = xmlF1DriverParsing(result);
                // Copies the string stored under the key for the current background_position
                // (default 2) into "recent" plus that key. With position 3, the value under "3" is
                // written to "recent3".
                int menuKey = prfs.getInt("background_position", 2);
                SharedPreferences.Editor editor = prfs.edit();
                String menu = prfs.getString(String.valueOf(menuKey), "");
                editor.putString("recent" + String.valueOf(menuKey), menu);
                editor.commit();
                indicator.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
                // This call is inside the try, so an exception here or above falls to the catch
                // and reads as "Data Parsing Error" unless a message was already set.
                listener.onLoadComplete(year, last_update, 0);
            } catch(Exception e) {
                e.printStackTrace();
                indicator.setVisibility(View.GONE);
                if (message.length() == 0) {
                    message = "Data Parsing Error";
                }
            }
            try {
                if(message.length() > 0) {
                    // getActivity() returns null once the fragment is detached; the surrounding
                    // catch absorbs any resulting exception.
                    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                }
            } catch(Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Walks pull events and reacts only to start tags. The gsmrs tag sets last_update to the
         * first 10 characters of last_generated, and a parameter tag named "year" sets year. Each
         * ranking tag adds one driver.
         */
        private ArrayList<F1Driver> xmlF1DriverParsing(String input)
                throws Exception {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser xpp = factory.newPullParser();
            xpp.setInput(new StringReader(input));
            int eventType = xpp.getEventType();
            ArrayList<F1Driver> Players = new ArrayList();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        if(xpp.getName().equals("gsmrs")){
                            last_update = xpp.getAttributeValue(null, "last_generated").substring(0, 10);
                        } else if(xpp.getName().equals("parameter")){
                            if(xpp.getAttributeValue(null, "name").equals("year")){
                                year = xpp.getAttributeValue(null,"value");
                            }
                        } else if (xpp.getName().equals("ranking")) {
                            // points_total may have a decimal part; only the integer part is kept
                            int wins = Integer.parseInt(xpp.getAttributeValue(null, "wins"));
                            // The last constructor argument is the sum of wins, runnerup and
                            // third; 5, 3 and 2 give "10".
                            int runnerup = Integer.parseInt(xpp.getAttributeValue(null, "runnerup"));
                            int third = Integer.parseInt(xpp.getAttributeValue(null, "third"));
                            String[] points = new String(xpp.getAttributeValue(null, "points_total")).split("\\.",-1);
                            Players.add(new F1Driver(xpp.getAttributeValue(null, "position"), xpp.getAttributeValue(null, "name"),
                                    xpp.getAttributeValue(null, "teamname"), points[0], xpp.getAttributeValue(null, "wins"), String.valueOf(wins + runnerup + third)));
                        }
                        break;
                    case XmlPullParser.TEXT:
                        break;
                    case XmlPullParser.END_TAG:
                        if (xpp.getName().equals("competition")) {
                        }
                        break;
                    default:
                        break;
                }
                eventType = xpp.next();
            }
            return Players;
        }

    }

    public class LiveListAdapter extends BaseAdapter {

        private LayoutInflater mInflater;
        private Context mContext;

        public LiveListAdapter(Context context) {
            mContext = context;
            mInflater = LayoutInflater.from(mContext);
        }

        public int getCount() {
            return liveData.size();
        }

        public F1Driver getItem(int position) {
            return liveData.get(position);
        }

        public long getItemId(int position) {
            // The row position doubles as the id, since drivers carry no numeric id here.
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            // Rows are inflated only when there is no recycled view; the TextViews are cached in a
            // ViewHolder on the tag so later binds skip findViewById.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.driver_rank_list_row, null);
                holder.no = (TextView) convertView.findViewById(R.id.no);
                holder.name = (TextView) convertView.findViewById(R.id.name);
                holder.team = (TextView) convertView.findViewById(R.id.team);
                holder.points = (TextView) convertView.findViewById(R.id.points);
                holder.wins = (TextView) convertView.findViewById(R.id.wins);
                holder.award = (TextView) convertView.findViewById(R.id.award);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            try {
                holder.no.setText(getItem(position).getNo());
                holder.name.setText(getItem(position).getName());
                holder.team.setText("(" + getItem(position).getTeam() + ")");
                holder.points.setText(getItem(position).getPoints());
                // The R.string.counts text is appended directly after the number, with no
                // separator added.
                holder.wins.setText(getItem(position).getWinCount() + getResources().getString(R.string.counts));
                holder.award.setText(getItem(position).getAwardCount() + getResources().getString(R.string.counts));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return convertView;
        }

        class ViewHolder {
            TextView no;
            TextView name;
            TextView team;
            TextView points;
            TextView wins;
            TextView award;
        }

    }
}
