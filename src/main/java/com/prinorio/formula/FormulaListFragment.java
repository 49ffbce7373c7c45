/*
 * Shows one season's race list for the year passed in the arguments. Shortly after the activity is
 * created, a delayed call builds a language-specific season URL. An AsyncTask downloads the JSON
 * off the main thread, and onPostExecute parses it into liveData and refreshes the adapter.
 * liveData is the state shared by the task, the adapter and the click handler, and each successful
 * parse replaces the whole list rather than editing it. Rows are filtered by a pipe-separated
 * preference, and tapping a row opens the detail screen.
 */
package com.prinorio.formula;

import com.prinorio.util.CommonUtils;
import com.prinorio.util.ScreenUtils;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.prinorio.R;
import com.prinorio.model.F1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own item-click listener, so row taps arrive in onItemClick with the adapter
 * position.
 */
public class FormulaListFragment extends Fragment implements ListView.OnItemClickListener{

    /**
     * Set in onActivityCreated and null before then, which is why doInBackground checks it before
     * reading resources.
     */
    private Context mContext;
    /**
     * Bound to the looper of the thread that constructs the fragment; it is used only for the
     * delayed first load and is cleared in onDestroy.
     */
    private final Handler mHandler = new Handler();
    /**
     * Season year read from the "year" argument; getLiveScoreData does nothing while it is null.
     */
    private String mParam;
    private String gmt;
    /**
     * Most recently started task; onDestroy cancels it and onCancelled sets it back to null.
     */
    private LiveScoreAyncTask liveScoreTask = null;
    private ListView mListView;
    /**
     * Current rows, replaced by each parse that completes. The adapter and onItemClick read this
     * field directly, so it must be non-null before the adapter is attached.
     */
    private ArrayList<F1> liveData;
    private LiveListAdapter adapter;
    private ProgressBar indicator;
    private TextView resultText;
    private SharedPreferences prfs;
    /**
     * Receives onLoadComplete after each non-cancelled load; it may be null.
     */
    private OnLoadedListener listener;

    public FormulaListFragment() {
    }

    /**
     * The listener is held on the instance, not in the bundle, so a fragment the system recreates
     * through the empty constructor has no listener; onPostExecute null-checks it for that reason.
     */
    public static FormulaListFragment newInstance(OnLoadedListener listener, Bundle bundle) {
        FormulaListFragment f = new FormulaListFragment();
        f.init(listener);
        f.setArguments(bundle);
        return f;
    }

    private void init(OnLoadedListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.formula_list_fragment,container,false);

        mListView = (ListView)view.findViewById(R.id.list_view);
        indicator = (ProgressBar)view.findViewById(R.id.indicator);
        resultText = (TextView)view.findViewById(R.id.result_text);

        return view;
    }

    /**
     * Initialises state in the order the adapter needs: liveData exists before the adapter is
     * created and attached, and the list is empty until the first load finishes.
     */
    @Override
    public void onActivityCreated(Bundle saveInstanceState) {
        super.onActivityCreated(saveInstanceState);

        mContext = getActivity();
        prfs = PreferenceManager.getDefaultSharedPreferences( getActivity() );
        liveData = new ArrayList<F1>();

        if (getArguments() != null) {
            mParam = getArguments().getString("year");
            gmt = getArguments().getString("gmt");
        }

        adapter = new LiveListAdapter(getActivity());
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(this);

        // Defers the first request by 200 ms. removeCallbacksAndMessages in onDestroy drops this
        // runnable if the fragment is destroyed first.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getLiveScoreData();
            }
        }, 200);

    }

    /**
     * Starts a new download for the current year. A freshly constructed task is never cancelled,
     * so in practice only a null mParam stops the request.
     */
    private void getLiveScoreData() {
        liveScoreTask = new LiveScoreAyncTask();

        if (!liveScoreTask.isCancelled() && mParam != null) {

            // Stored language and country preferences fall back to the device locale when unset,
            // and CommonUtils maps the pair to the API code compared below.
            String localLanguage = prfs.getString("local_language",mContext.getResources().getConfiguration().locale.getLanguage());
            String country = prfs.getString("local_country",mContext.getResources().getConfiguration().locale.getCountry());
            String lang = CommonUtils.getAPILanguageCode(localLanguage, country);

            String url = "";

            // "kr" and "jp" each select their own endpoint, and every other code uses the English
            // one; all three take the same sports, season_year and gmt query parameters.
            if(lang.equals("kr")){
                url = "http://api.scoreboard.example/app/seasoninfo_json.htm" + "?sports=ms" + "&season_year=" + mParam + "&gmt=" + gmt;
            } else if(lang.equals("jp")){
                url = "http://api.scoreboard.example/app/jp_seasoninfo_json.htm" + "?sports=ms" + "&season_year=" + mParam + "&gmt=" + gmt;
            } else {
                url = "http://api.scoreboard.example/app/en_seasoninfo_json.htm" + "?sports=ms" + "&season_year=" + mParam + "&gmt=" + gmt;
            }

            liveScoreTask.execute(url);
        }
    }

    @Override
    public void onDestroy() {
        // Passing true requests interruption of the background work; after cancel, AsyncTask calls
        // onCancelled instead of onPostExecute.
        if(liveScoreTask != null) liveScoreTask.cancel(true);
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Public reload hook that starts a fresh request with the same year and gmt.
     */
    public void notifyDataSetChanged() {
        getLiveScoreData();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mParam", mParam);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

        Intent i = new Intent(getActivity(), FormulaDetailActivity.class);
        // The position indexes liveData directly, which matches the adapter's getItem and
        // getItemId.
        i.putExtra("seq", liveData.get(position).getUid());
        i.putExtra("tour_name", liveData.get(position).getLeague());
        startActivity(i);
        // Zero resource ids turn off the activity transition animation.
        getActivity().overridePendingTransition(0, 0);

    }

    /**
     * Performs a single GET on a background thread and hands the raw body to onPostExecute. A null
     * result means cancellation, a non-200 status or an I/O failure.
     */
    private class LiveScoreAyncTask extends AsyncTask<String, Integer, String> {

        /**
         * Error text shown as a toast after the load; an empty value means no toast is shown.
         */
        String message = "";
        JSONObject json = null;

        public LiveScoreAyncTask() {

        }

        @Override
        protected String doInBackground(String... params) {

            String url = params[0];
            HttpURLConnection conn = null;
            String responseResult = null;
            String networkError = "";
            InputStream instream = null;

            // Returns null without touching the network if cancel was called before the work
            // started.
            if(isCancelled()) return responseResult;

            if (mContext != null) {
                // The localised network-error text is resolved up front so the IOException handler
                // can use it.
                networkError = mContext.getResources().getString(R.string.network_error);
            }
            try {
                URL dataDownloadURL = null;

                dataDownloadURL = new URL(url.trim());

                // Turns off HTTP connection reuse for this process; finally sets the property
                // again after the request.
                System.setProperty("http.keepAlive", "false");
                conn = (HttpURLConnection) dataDownloadURL.openConnection();
                conn.setDoInput(true);
                conn.setUseCaches(false);
                conn.setRequestMethod("GET");
                conn.setRequestProperty("Cache-Control", "no-cache");
                conn.setRequestProperty("Accept", "application/json");

                int status = conn.getResponseCode();
                // Any status other than 200 leaves responseResult null and records the code, for
                // example 404 becomes "server error : 404".
                if (status != HttpURLConnection.HTTP_OK) {
                    message = "server error : " + status;
                } else {
                    instream = conn.getInputStream();
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    byte[] byteBuffer = new byte[1024];

                    byte[] byteData = null;
                    int nLength = 0;

                    // Copies the body in chunks of up to 1024 bytes, writing only the nLength
                    // bytes actually read each time, until read returns -1.
                    while( (nLength = instream.read(byteBuffer, 0, byteBuffer.length)) != -1) {
                        baos.write(byteBuffer, 0, nLength);
                    }
                    byteData = baos.toByteArray();
                    // Decodes the bytes with the platform default charset.
                    responseResult = new String(byteData);
                    if (instream != null) instream.close();
                }
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                message = "Timeout Error";
            } catch (IOException e) {
                e.printStackTrace();
                message = networkError;
            } finally {
                try {
                    if (conn != null)conn.disconnect();
                    System.setProperty("http.keepAlive", "false");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return responseResult;

        }

        /**
         * Runs on the UI thread in place of onPostExecute once the task is cancelled; it hides the
         * spinner and releases the task reference.
         */
        @Override
        protected void onCancelled() {
            indicator.setVisibility(View.GONE);
            liveScoreTask = null;
            super.onCancelled();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        /**
         * Runs on the UI thread with the downloaded body, or null.
         */
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            try {
                // The listener is told the load finished before parsing, with the year, an empty
                // name and status 0, so it is notified even when parsing then fails.
                if (listener != null) listener.onLoadComplete(mParam, "", 0);
                // A null or malformed body makes jsonParsing throw before the assignment, so
                // liveData keeps its previous rows.
                liveData = jsonParsing(result);

                // An empty parse, whether from a missing season_info key or from filtering, shows
                // the empty-match text instead of the list.
                if(liveData.size() == 0) {
                    resultText.setText(getResources().getString(R.string.empty_match));
                    resultText.setVisibility(View.VISIBLE);
                } else {
                    resultText.setVisibility(View.GONE);
                }

                indicator.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            } catch(Exception e) {
                e.printStackTrace();
                indicator.setVisibility(View.GONE);
                // The parsing message is set only for a non-null body; for a null body, any error
                // text set in doInBackground is kept.
                if (result != null) message = "Data Parsing Error";
            }

            try {
                // Wrapped in its own try because getActivity returns null once the fragment is
                // detached.
                if (message.length() > 0) {
                    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                }
            } catch(Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        protected void onPreExecute() {
            // The spinner stays visible until onPostExecute or onCancelled hides it.
            indicator.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }

        /**
         * Turns each season_info entry, a pipe-separated string, into an F1 object and keeps only
         * the rows whose field 6 matches a token of the filter preference.
         */
        private ArrayList<F1> jsonParsing(String data) throws JSONException {

            ArrayList<F1> returnData = new ArrayList<F1>();

            json = new JSONObject(data);

            // The filter preference under key "12" is split on "|". The -1 limit keeps empty
            // tokens, so a stored value ending in "|" yields a trailing empty token.
            String menu = prfs.getString("12","a|i|e");
            String[] filterData = new String(menu).split("\\|",-1);

            JSONArray arr_results = null;

            if(json.has("season_info")) {
                arr_results = json.getJSONArray("season_info");
                // One try wraps the whole loop, so a malformed entry ends parsing at that row
                // while earlier rows are still returned.
                try {
                    for(int i = 0; i < arr_results.length(); i++) {
                        // An entry needs at least 17 fields; fields 0 to 6 and 10 to 16 go to the
                        // constructor, and fields 7 to 9 are not used.
                        String[] splitData = new String (arr_results.getString(i)).split("\\|",-1);
                        // An empty stored filter disables filtering and admits every row.
                        if(menu.equals("")) {
                            returnData.add(new F1(splitData[0],splitData[1],splitData[2],splitData[3],splitData[4],splitData[5],splitData[6],splitData[10],splitData[11],splitData[12],splitData[13],splitData[14],splitData[15],splitData[16]));
                        } else {
                            // The first matching token adds the row once.
                            for(int z = 0; z < filterData.length; z++) {
                                if(filterData[z].equals(splitData[6])) {
                                    returnData.add(new F1(splitData[0],splitData[1],splitData[2],splitData[3],splitData[4],splitData[5],splitData[6],splitData[10],splitData[11],splitData[12],splitData[13],splitData[14],splitData[15],splitData[16]));
                                    break;
                                }
                            }
                        }
                    }
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }

            return returnData;
        }

    }

    /**
     * Binds liveData rows to recycled row views, reading the outer fragment's liveData field on
     * every call.
     */
    public class LiveListAdapter extends BaseAdapter {

        private LayoutInflater mInflater;
        private Context mContext;

        public LiveListAdapter(Context context) {
            mContext = context;
            mInflater = LayoutInflater.from(mContext);
        }

        @Override
        public int getCount() {
            return liveData.size();
        }

        @Override
        public F1 getItem(int position) {
            return liveData.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Uses the position as the id because the rows carry no separate stable id here.
            return position;
        }

        /**
         * Binds one row; the per-state styling below is wrapped in a try, so a bad row logs its
         * exception and keeps whatever the recycled view last showed.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new view caches its children in a ViewHolder tag; a recycled view reuses that tag
            // and skips the findViewById calls.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(
                        R.layout.formula_list_row,parent,false
                );
                holder.gameState = (TextView)convertView.findViewById(R.id.game_state);
                holder.gameName = (TextView)convertView.findViewById(R.id.game_name);
                holder.gold = (ImageView)convertView.findViewById(R.id.gold);
                holder.silver = (ImageView)convertView.findViewById(R.id.silver);
                holder.bronze = (ImageView)convertView.findViewById(R.id.bronze);
                holder.rankName1 = (TextView)convertView.findViewById(R.id.rank_name_1);
                holder.rankName2 = (TextView)convertView.findViewById(R.id.rank_name_2);
                holder.rankName3 = (TextView)convertView.findViewById(R.id.rank_name_3);
                holder.rankRecord1 = (TextView)convertView.findViewById(R.id.rank_record_1);
                holder.rankRecord2 = (TextView)convertView.findViewById(R.id.rank_record_2);
                holder.rankRecord3 = (TextView)convertView.findViewById(R.id.rank_record_3);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // The first row gets the top card background and the last row the bottom one; a
            // single-row list gets the top background because position 0 is checked first.
            if(position == 0){
                convertView.setBackgroundResource(R.drawable.card_bg_top);
            } else if(position == getCount()-1){
                convertView.setBackgroundResource(R.drawable.card_bg_bottom);
            } else {
                convertView.setBackgroundResource(R.drawable.card_bg);
            }

            float padding = ScreenUtils.Companion.getDynamicPixels(getActivity(), 10f);
            // The cast binds before the division, so a padding of 27.5 becomes 27 and then 13 for
            // top and bottom.
            convertView.setPadding((int) padding, (int) padding/2, 0, (int) padding/2);


            try {

                if(getItem(position).getState().equals("e")){ // 종료
                    holder.gameState.setBackgroundResource(R.drawable.game_end);
                    holder.gameState.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    holder.gameState.setTextColor(Color.WHITE);
                    holder.gameState.setText(getResources().getString(R.string.season_end));

                    // Medal icons appear only for state "e"; every other branch hides them,
                    // because recycled views keep their old visibility.
                    holder.gold.setVisibility(View.VISIBLE);
                    holder.silver.setVisibility(View.VISIBLE);
                    holder.bronze.setVisibility(View.VISIBLE);


                } else if(getItem(position).getState().equals("a")){ // 예정
                    // The date is split on "-", then the third piece is split on a space. A value
                    // shaped "YYYY-MM-DD hh:mm" gives "MM/DD" when CommonUtils.isKorea is true and
                    // "YYYY/MM" otherwise.
                    String[] filterData = new String(getItem(position).getDate()).split("\\-",-1);
                    String[] filterDate = new String(filterData[2]).split("\\ ",-1);

                    holder.gameState.setBackgroundResource(R.drawable.game_bf);
                    holder.gameState.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    holder.gameState.setTextColor(Color.BLACK);
                    
                    if(CommonUtils.isKorea(mContext)){
                        holder.gameState.setText(filterData[1] + "/" +filterDate[0]);
                    } else {
                        holder.gameState.setText(filterData[0] + "/" +filterData[1]);
                    }

                    holder.gold.setVisibility(View.GONE);
                    holder.silver.setVisibility(View.GONE);
                    holder.bronze.setVisibility(View.GONE);

                } else if(getItem(position).getState().equals("i")){ // 진행중
                    holder.gameState.setBackgroundResource(R.drawable.game_ing);
                    holder.gameState.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    holder.gameState.setTextColor(Color.BLACK);
                    holder.gameState.setText(getResources().getString(R.string.game_ing));

                    holder.gold.setVisibility(View.GONE);
                    holder.silver.setVisibility(View.GONE);
                    holder.bronze.setVisibility(View.GONE);

                } else if(getItem(position).getState().equals("c")){ // 취소
                    holder.gameState.setBackgroundResource(R.drawable.game_bf);
                    holder.gameState.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    holder.gameState.setTextColor(Color.RED);
                    holder.gameState.setText(getResources().getString(R.string.game_cancel));

                    holder.gold.setVisibility(View.GONE);
                    holder.silver.setVisibility(View.GONE);
                    holder.bronze.setVisibility(View.GONE);


                }else {
                    holder.gameState.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    holder.gameState.setBackgroundColor(Color.WHITE);
                    holder.gameState.setTextColor(Color.BLACK);
                    // For states other than "e", "a", "i" and "c", characters 8 to 13 are shown. A
                    // state shorter than 14 characters throws here, and the catch skips the rest
                    // of the binding.
                    holder.gameState.setText(getItem(position).getState().substring(8,14).trim());

                    holder.gold.setVisibility(View.GONE);
                    holder.silver.setVisibility(View.GONE);
                    holder.bronze.setVisibility(View.GONE);

                }

                holder.gameName.setText(getItem(position).getGame_name());

                // Rows in state "a" show the start date and circuit in the first two name fields
                // and hide the third name and all records.
                if(getItem(position).getState().equals("a")) {

                    holder.rankName1.setText(getResources().getString(R.string.start_date_no_number) + " " + getItem(position).getDate());
                    holder.rankName2.setText(getResources().getString(R.string.circuit_no_number) + " " + getItem(position).getF1_load_name());

                    holder.rankName3.setVisibility(View.GONE);
                    holder.rankRecord1.setVisibility(View.GONE);
                    holder.rankRecord2.setVisibility(View.GONE);
                    holder.rankRecord3.setVisibility(View.GONE);

                }else {

                    // These views are made visible again explicitly, because a recycled view may
                    // have been hidden by an "a" row.
                    holder.rankName3.setVisibility(View.VISIBLE);
                    holder.rankRecord1.setVisibility(View.VISIBLE);
                    holder.rankRecord2.setVisibility(View.VISIBLE);
                    holder.rankRecord3.setVisibility(View.VISIBLE);

                    if(getItem(position).getState().equals("e")) {

                        holder.rankName1.setText(getItem(position).getRank_name_1());
                        holder.rankName2.setText(getItem(position).getRank_name_2());
                        holder.rankName3.setText(getItem(position).getRank_name_3());

                    } else {
                        holder.rankName1.setText(getItem(position).getRank_name_1());
                        holder.rankName2.setText(getItem(position).getRank_name_2());
                        holder.rankName3.setText(getItem(position).getRank_name_3());
                    }

                    holder.rankRecord1.setText(getItem(position).getRank_record_1());
                    holder.rankRecord2.setText(getItem(position).getRank_record_2());
                    holder.rankRecord3.setText(getItem(position).getRank_record_3());

                }

            } catch(Exception e) {
                e.printStackTrace();
            }

            return convertView;
        }

        /**
         * Caches one row's child views so recycled rows skip repeated lookups.
         */
        class ViewHolder {
            TextView gameState;
            TextView gameName;
            ImageView gold;
            ImageView silver;
            ImageView bronze;
            TextView rankName1;
            TextView rankName2;
            TextView rankName3;
            TextView rankRecord1;
            TextView rankRecord2;
            TextView rankRecord3;
        }
    }
}
