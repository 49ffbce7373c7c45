/*
 * Shows one season's team ranking as a list. After the fragment's activity is created, a short
 * delay starts a background HTTP GET, and the response body is parsed as XML into F1Driver rows.
 * The requested season comes from the "year" argument. The parser also captures the response's own
 * year and its last-generated stamp, which go to an OnLoadedListener once the rows are shown. The
 * adapter reads the fragment's liveData field on every call, so replacing that field and calling
 * notifyDataSetChanged is what refreshes the list; a failed request or parse ends in a short
 * toast.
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

public class TeamRankListFragment extends Fragment {
    private Context mContext;
    /**
     * Created with the fragment, so it posts to the looper of the thread that built it; onDestroy
     * clears all its pending callbacks.
     */
    private final Handler mHandler = new Handler();
    private ListView mListView;
    private ProgressBar indicator;

    /**
     * Kept so onDestroy can cancel the running request; onCancelled sets it back to null.
     */
    private LiveScoreAyncTask liveScoreTask = null;
    /**
     * Replaced as a whole by each successful parse; the adapter reads whatever list this field
     * holds at the time.
     */
    private ArrayList<F1Driver> liveData;
    private LiveListAdapter adapter;
    private SharedPreferences prfs;

    /**
     * Both this and year are filled while parsing and passed to the listener; year is the season
     * the response reports, which can differ from the requested mParam.
     */
    private String last_update;
    private String year;
    /**
     * Season requested, taken from the "year" argument and appended to the request URL.
     */
    private String mParam;

    private OnLoadedListener listener;

    /**
     * The listener is held only in a field set here and is not part of the arguments bundle; a
     * fragment the system recreates takes its parent fragment as the listener instead.
     */
    public static TeamRankListFragment newInstance(OnLoadedListener listener, Bundle bundle) {
        TeamRankListFragment fragment = new TeamRankListFragment();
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
        // With a null root, layout_ attributes on the layout's root element are not resolved
        // against a parent.
        View view = inflater.inflate(R.layout.team_rank_list_fragment, null);
        mListView = (ListView) view.findViewById(R.id.list_view);
        indicator = (ProgressBar) view.findViewById(R.id.indicator);
        return view;
    }

    @Override
    public void onActivityCreated(final Bundle saveInstanceState) {
        super.onActivityCreated(saveInstanceState);
        mContext = getActivity();
        // A fragment recreated by the system gets no listener from newInstance, so the parent
        // fragment is used when it implements OnLoadedListener; otherwise the field stays null.
        if (listener == null && getParentFragment() instanceof OnLoadedListener)
            listener = (OnLoadedListener) getParentFragment();
        if (getArguments() != null) {
            mParam = getArguments().getString("year");
        }
        prfs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Starts empty so the adapter reports zero rows until the first response is parsed.
        liveData = new ArrayList<>();
        adapter = new LiveListAdapter(getActivity());
        mListView.setAdapter(adapter);

        // The request is deferred by 200 ms through mHandler rather than started inline.
        mHandler.postDelayed(new Runnable() {
            public void run() {
                getLiveScoreData();
            }
        }, 200);
    }

    /**
     * A new task is made on each call, since an AsyncTask can be executed only once; the reference
     * is stored so onDestroy can cancel it.
     */
    private void getLiveScoreData() {
        liveScoreTask = new LiveScoreAyncTask();

        if (!liveScoreTask.isCancelled()) {
            liveScoreTask.execute("http://api.rankings.example/app/get_f1rank.php?section=team&season_year=" + mParam);
        }
    }

    @Override
    public void onDestroy() {
        // cancel(true) may interrupt the background thread blocked in the network read. If the
        // delayed Runnable has not run yet, it is removed, so no task starts.
        if (liveScoreTask != null)
            liveScoreTask.cancel(true);
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private class LiveScoreAyncTask extends AsyncTask<String, Integer, String> {
        /**
         * Error text for the user, set on the background thread and read in onPostExecute; it
         * stays empty when the request and the parse both succeed.
         */
        String message = "";

        public LiveScoreAyncTask() {
        }

        @Override
        protected String doInBackground(String... params) {
            String url = params[0];
            HttpURLConnection conn = null;
            InputStream is = null;
            String responseResult = null;

            // Resolved before the request so the IOException handler has the localized text; it
            // stays empty when mContext is null or the task is already cancelled.
            String networkError = "";
            if (!isCancelled() && mContext != null)
                networkError = mContext.getResources().getString(R.string.network_error);

            // When the task is already cancelled, no request is made and null is returned;
            // AsyncTask then calls onCancelled instead of onPostExecute.
            if (!isCancelled())
                try {
                    URL dataDownloadURL = new URL(url.trim());
                    // This system property is process-wide, so it turns off connection reuse for
                    // HttpURLConnection across the app, not only for this request.
                    System.setProperty("http.keepAlive", "false");
                    conn = (HttpURLConnection) dataDownloadURL.openConnection();
                    conn.setDoInput(true);
                    conn.setUseCaches(false);
                    conn.setRequestMethod("GET");

                    conn.setRequestProperty("Cache-Control", "no-cache");
                    conn.setRequestProperty("Accept", "application/json");

                    // getResponseCode performs the request; any status other than 200 leaves
                    // responseResult null and records the code, e.g. "server error : 404".
                    int status = conn.getResponseCode();
                    if (status != HttpURLConnection.HTTP_OK) {
                        message = "server error : " + status;
                    } else {
                        is = conn.getInputStream();
                        // The body is copied in chunks of up to 1024 bytes until read returns -1,
                        // then decoded with the platform default charset.
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        byte[] byteBuffer = new byte[1024];

                        int nLength;
                        while ((nLength = is.read(byteBuffer, 0, byteBuffer.length)) != -1) {
                            baos.write(byteBuffer, 0, nLength);
                        }

                        byte[] byteData = baos.toByteArray();
                        responseResult = new String(byteData);
                    }
                } catch (SocketTimeoutException e) {
                    e.printStackTrace();
                    message = "Timeout Error";
                } catch (IOException e) {
                    e.printStackTrace();
                    message = networkError;
                } finally {
                    // If new URL throws, conn is still null and disconnect throws; this inner
                    // catch absorbs that so the null result is still returned.
                    try {
                        if (is != null) {
                            is.close();
                        }
                        conn.disconnect();
                        System.setProperty("http.keepAlive", "false");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            return responseResult;
        }

        @Override
        protected void onCancelled() {
            // Runs on the main thread after cancellation; the indicator is hidden and the task
            // reference dropped.
            indicator.setVisibility(View.GONE);
            liveScoreTask = null;
            super.onCancelled();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                // A null result (non-200 status or a network failure) makes the StringReader
                // constructor throw. The catch then keeps any message set in doInBackground and
                // otherwise sets "Data Parsing Error". The indicator is hidden and the listener is
                // not called.
                liveData = xmlF1DriverParsing(result);

                // Copies the string stored under the key named by background_position (default 2)
                // to the same key prefixed with "recent": for position 2, the value of "2" is
                // written to "recent2", or "" if none exists. commit writes synchronously on the
                // main thread.
                int menuKey = prfs.getInt("background_position", 2);
                SharedPreferences.Editor editor = prfs.edit();
                String menu = prfs.getString(String.valueOf(menuKey), "");
                editor.putString("recent" + String.valueOf(menuKey), menu);
                editor.commit();

                indicator.setVisibility(View.GONE);
                // liveData has just been replaced, and the adapter reads that field, so this
                // notification is enough to show the new rows.
                adapter.notifyDataSetChanged();

                // The last argument is always 1 here; an exception thrown by the listener also
                // lands in the catch below.
                listener.onLoadComplete(year, last_update, 1);
            } catch (Exception e) {
                e.printStackTrace();
                indicator.setVisibility(View.GONE);
                if (message.length() == 0) {
                    message = "Data Parsing Error";
                }
            }

            try {
                // Wrapped because getActivity returns null once the fragment is detached, and
                // Toast.makeText needs a context.
                if (message.length() > 0)
                    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Walks the pull-parser events once and acts only on start tags: gsmrs gives last_update,
         * a parameter named year gives year, and each ranking tag adds one row. Rows keep document
         * order. A missing attribute that the code dereferences throws and fails the whole parse.
         */
        private ArrayList<F1Driver> xmlF1DriverParsing(String input) throws Exception {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser xpp = factory.newPullParser();
            xpp.setInput(new StringReader(input));

            int eventType = xpp.getEventType();
            ArrayList<F1Driver> players = new ArrayList<F1Driver>();

            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.END_TAG:
                        if (xpp.getName().equals("competition"))
                            ;
                        break;
                    case XmlPullParser.START_TAG:
                        if (xpp.getName().equals("gsmrs")) {
                            // Keeps only the first ten characters of last_generated; a shorter
                            // value throws StringIndexOutOfBoundsException.
                            last_update = xpp.getAttributeValue(null, "last_generated").substring(0, 10);
                        } else if (xpp.getName().equals("parameter")) {
                            if (xpp.getAttributeValue(null, "name").equals("year"))
                                year = xpp.getAttributeValue(null, "value");
                        } else if (xpp.getName().equals("ranking")) {
                            // A limit of -1 keeps trailing empty parts, and only the part before
                            // the first dot is used, so "123.5" shows as "123" and a value with no
                            // dot is kept whole.
                            String[] points = new String(xpp.getAttributeValue(null, "points_total")).split("\\.", -1);

                            players.add(
                                    new F1Driver(
                                            xpp.getAttributeValue(null, "position"),
                                            "",
                                            xpp.getAttributeValue(null, "short_name"),
                                            points[0],
                                            xpp.getAttributeValue(null, "wins"),
                                            xpp.getAttributeValue(null, "podiums"))
                            );
                        }
                        break;
                }
                eventType = xpp.next();
            }
            return players;
        }

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before doInBackground; the indicator stays visible until
            // onPostExecute or onCancelled hides it.
            indicator.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }
    }

    public class LiveListAdapter extends BaseAdapter {
        private Context mContext;
        private LayoutInflater mInflater;

        public LiveListAdapter(Context context) {
            mContext = context;
            mInflater = LayoutInflater.from(mContext);
        }

        @Override
        public int getCount() {
            // Counts the outer fragment's liveData, so it follows the list swapped in by
            // onPostExecute.
            return liveData.size();
        }

        @Override
        public F1Driver getItem(int position) {
            return liveData.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids do not follow a row across reloads.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled: a new row is inflated and its TextViews are cached in a
            // ViewHolder tag only when no convertView is offered.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.team_rank_list_row, null);
                holder.no = (TextView) convertView.findViewById(R.id.no);
                holder.team = (TextView) convertView.findViewById(R.id.team);
                holder.points = (TextView) convertView.findViewById(R.id.points);
                holder.wins = (TextView) convertView.findViewById(R.id.wins);
                holder.award = (TextView) convertView.findViewById(R.id.award);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // getResources throws once the fragment is detached; the catch leaves the row with
            // whatever text it had. The win and award counts get the counts string appended as a
            // suffix.
            try {
                holder.no.setText(getItem(position).getNo());
                holder.team.setText(getItem(position).getTeam());
                holder.points.setText(getItem(position).getPoints());
                holder.wins.setText(getItem(position).getWinCount() + getResources().getString(R.string.counts));
                holder.award.setText(getItem(position).getAwardCount() + getResources().getString(R.string.counts));
            } catch (Exception e) {
                e.printStackTrace();
            }

            return convertView;
        }

        /**
         * Caches the row's five TextViews so recycled rows skip findViewById.
         */
        class ViewHolder {
            TextView no;
            TextView team;
            TextView points;
            TextView wins;
            TextView award;
        }
    }
}
