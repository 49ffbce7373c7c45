/*
 * Lists leagues grouped by nation in an expandable list and lets the user mark each league as a
 * favorite in a local database. The sport type comes from the fragment arguments and the optional
 * search text from the options-menu search box. Each request goes to an async task whose callback
 * stores the raw body in a shared field and posts a message to the handler. A worker thread then
 * parses the JSON, checks each league's favorite state in the database, and posts the groups back
 * to be appended on the main thread. searchGeneration ties each parsed result to the request that
 * produced it, so late results from an older search are dropped.
 */
package com.prinorio.favorite;

import com.prinorio.ui.etc.GameDBAdapter;
import com.prinorio.util.CommonUtils;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.prinorio.R;
import com.prinorio.model.League;
import com.prinorio.task.BaseAsyncTask;
import com.prinorio.task.SupportLeagueAsyncTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LeagueList extends Fragment{

    private ExpandableListView mListView;
    private ProgressBar indicator;

    private String sports;
    private FavoriteGroupAdapter adapter;
    private ArrayList<HashMap<String, Object>> mData;
    private SharedPreferences prfs;
    private Context mContext;
    private SupportLeagueAsyncTask SupportLeagueTask;

    private String responseResult;
    /**
     * Values used as Message.what for the handler below; only their distinctness matters.
     */
    private final int PARSING_NONE = 1000;
    private final int PARSING_LEAGUE = 2000;
    private final int PARSING_LEAGUE_COMPLETE = 3000;
    private GameDBAdapter dbHelper;
    /**
     * Incremented by every getSupportLeague call and carried in arg1 of the completion message.
     * For example, if search "a" is generation 1 and "b" starts as generation 2 before "a"
     * finishes parsing, the result tagged 1 no longer matches and is discarded.
     */
    private int searchGeneration;

    /**
     * The bundle must hold a "type" string; onActivityCreated reads it through getArguments()
     * without a null check.
     */
    public static LeagueList newInstance(Bundle args) {
        LeagueList fragment = new LeagueList();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Without this the host never calls onCreateOptionsMenu, and the search box is never
        // installed.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.league_list, container, false);

        mListView = (ExpandableListView) view.findViewById(R.id.list_view);
        indicator = (ProgressBar) view.findViewById(R.id.indicator);

        return view;
    }



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mContext == null) {
            mContext = getActivity();
        }
        sports = getArguments().getString("type");
        mListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, final int groupPosition, final int childPosition, long id) {
                // Captured from the clicked row so onPostExecute can flip the same checkbox once
                // the database write finishes.
                final CheckBox menuCheck = (CheckBox) v.findViewById(R.id.chk_league);


                prfs.getString("local_language", getResources().getConfiguration().locale.getLanguage());


                // The database toggle runs off the main thread. The result is true when an
                // existing favorite was deleted, or when a new one was inserted with a positive
                // row id.
                new AsyncTask<Void, String, Boolean>() {
                    @Override
                    protected Boolean doInBackground(Void... voids) {

                        League obj = (League) adapter.getChild(groupPosition, childPosition);

                        String lang = prfs.getString("local_language",getResources().getConfiguration().locale.getLanguage());
                        String country = prfs.getString("local_country",getResources().getConfiguration().locale.getCountry());
                        String nation_code = CommonUtils.getAPILanguageCode(lang, country);

                        // This local adapter hides the field of the same name and is opened and
                        // closed within this one background call.
                        GameDBAdapter dbHelper = new GameDBAdapter(getActivity());
                        dbHelper.open();

                        boolean result = false;
                        // Presence is checked for this league's seq under the current language
                        // code. When present, the row is removed by seq alone; otherwise a new row
                        // is inserted with the language code, title and seq.
                        if(dbHelper.isFavoriteInserted(obj.getSeq(),nation_code))
                        {
                            result = dbHelper.deleteFavoriteData(obj.getSeq());
                        }
                        else
                        {
                            long inserteIDD = dbHelper.insertFavoriteData(nation_code, obj.getTitle(), obj.getSeq());
                            if(inserteIDD>0)
                            {
                                result = true;
                            }
                        }
                        dbHelper.close();

                        return result;
                    }

                    @Override
                    protected void onPostExecute(Boolean result) {
                        super.onPostExecute(result);
                        if(result)
                        {
                            League obj = (League) adapter.getChild(groupPosition, childPosition);
                            // Both the stored League and the checkbox take the negation of the
                            // pre-click state. The adapter update reads isChecked() before
                            // setChecked flips it, so the two agree, and the toast below reads the
                            // new state.
                            adapter.updateDataLeague(new League(obj.getSeq(), obj.getTitle(), !menuCheck.isChecked()), groupPosition, childPosition);
                            menuCheck.setChecked(!menuCheck.isChecked());
                            if (menuCheck.isChecked()) {
                                Toast.makeText(mContext, mContext.getResources().getString(R.string.selected), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(mContext, mContext.getResources().getString(R.string.unselected), Toast.LENGTH_SHORT).show();
                            }
                        }
                        else
                        {
                            Toast.makeText(mContext, "failed", Toast.LENGTH_SHORT).show();
                        }
                    }
                }.execute();

                // Returning false leaves the click unconsumed, so the list's default child-click
                // handling still runs.
                return false;
            }
        });

        // The adapter holds this same list; later results are appended with addAll and announced
        // through notifyDataSetChanged.
        mData = new ArrayList<HashMap<String, Object>>();
        adapter = new FavoriteGroupAdapter(getActivity(), mData);
        mListView.setAdapter(adapter);

        // The first load uses an empty search value, which still goes into the query string as
        // "search=".
        getSupportLeague("");

    }

    private void getSupportLeague( String search_value) {
        // Cancelling stops a running download. The generation bump also makes any parse already in
        // flight for the old request ignored when it completes.
        if (SupportLeagueTask != null)
            SupportLeagueTask.cancel(true);
        searchGeneration++;

        // prfs is first assigned here, and both the child-click task and the parsing thread read
        // it afterwards. They rely on this call having run from onActivityCreated.
        if (prfs == null) {
            prfs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        }
        String lang = prfs.getString("local_language",getResources().getConfiguration().locale.getLanguage());
        String country = prfs.getString("local_country",getResources().getConfiguration().locale.getCountry());
        // The stored language and country override the device locale; CommonUtils maps the pair to
        // the code sent as "lang".
        String nation_code = CommonUtils.getAPILanguageCode(lang, country);
        String url = "http://api.scorefeed.example/app/get_cm_league.htm";

        SupportLeagueTask = new SupportLeagueAsyncTask();
        SupportLeagueTask.setOnTapUpListener(new BaseAsyncTask.PostListener() {
            @Override
            public void onPost(String result) {
                // The body is handed over through a field because a Message carries only the code.
                // A null body is reported as PARSING_NONE.
                responseResult = result;
                if (responseResult != null) {
                    handler.sendMessage(Message.obtain(handler, PARSING_LEAGUE));
                } else {
                    handler.sendMessage(Message.obtain(handler, PARSING_NONE));
                }
            }
        });

        try {
            // URL-encodes the query, so "la liga" becomes "la+liga". UTF-8 support is required on
            // every Java platform, so the catch leaves the raw value only in theory.
            search_value = URLEncoder.encode(search_value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Hidden again by PARSING_NONE or by a PARSING_LEAGUE_COMPLETE whose generation matches.
        indicator.setVisibility(View.VISIBLE);

        SupportLeagueTask.execute(url+"?sports="+sports+"&lang="+nation_code+"&search="+search_value, "");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // Removes items already placed by the host before this fragment's own search menu is
        // inflated.
        menu.clear();
        inflater.inflate(R.menu.favorite_league_search, menu);
        final MenuItem searchItem = menu.findItem(R.id.action_search);

        SearchView searchView = (SearchView) MenuItemCompat
                .getActionView(searchItem);
        searchView.setQueryHint("League Search");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The list is cleared first because completion appends with addAll; without this,
                // new results would pile onto the old groups.
                mData.clear();
                adapter.notifyDataSetChanged();
                getSupportLeague(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves typing to the default behavior, so a fetch starts only on
                // submit.
                return false;
            }
        });

        super.onCreateOptionsMenu(menu, inflater);
    }

    private class IncomingHandlerCallback implements Handler.Callback {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {

                // Reached for a null network body or for a JSONException during parsing.
                case PARSING_NONE:
                    Toast.makeText(getActivity(), "error", Toast.LENGTH_SHORT).show();
                    indicator.setVisibility(View.GONE);
                    break;

                case PARSING_LEAGUE:
                    // Both values are copied on the main thread at dispatch, so the worker parses
                    // this body and tags it with this generation even if a newer request
                    // overwrites the fields meanwhile.
                    final String body = responseResult;
                    final int generation = searchGeneration;
                    new Thread(new Runnable() {
                        public void run() {
                            final ArrayList<HashMap<String, Object>> parsed = new ArrayList<HashMap<String, Object>>();
                            try {
                                // The expected shape is an array of nation objects with
                                // "national", "img" and an "arr" array of "seq|title" strings.
                                JSONArray json = new JSONArray(body);
                                for (int i = 0; i < json.length(); i++) {
                                    HashMap<String, Object> data = new HashMap<String, Object>();
                                    JSONObject nation = (JSONObject) json.get(i);
                                    data.put("title", nation.getString("national"));
                                    data.put("img", nation.getString("img"));

                                    JSONArray leagues = (JSONArray) nation.get("arr");

                                        // One database connection is opened and closed per nation
                                        // object.
                                        GameDBAdapter dbHelper = new GameDBAdapter(mContext);
                                        dbHelper.open();
                                        //지역변수들
                                        String lang = prfs.getString("local_language",mContext.getResources().getConfiguration().locale.getLanguage());
                                        String country = prfs.getString("local_country",mContext.getResources().getConfiguration().locale.getCountry());
                                        String nation_code = CommonUtils.getAPILanguageCode(lang, country);

                                        ArrayList<League> arr = new ArrayList<League>();
                                        for (int j = 0; j < leagues.length(); j++) {
                                            // The -1 limit keeps trailing empty fields, so "123|"
                                            // yields ["123", ""]; "123|Premier" yields seq "123"
                                            // and title "Premier".
                                            String[] splitData = new String(String.valueOf(leagues.get(j))).split("\\|", -1);
                                            if (dbHelper.isFavoriteInserted(splitData[0], nation_code)) {
                                                arr.add(new League(splitData[0], splitData[1], true));
                                            } else {
                                                arr.add(new League(splitData[0], splitData[1], false));
                                            }
                                        }
                                        dbHelper.close();
                                        data.put("leagues", arr);

                                    parsed.add(data);

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // Any JSON error discards every group parsed so far and reports a
                                // single PARSING_NONE instead.
                                handler.sendMessage(Message.obtain(handler, PARSING_NONE));
                                return;
                            }

                            // arg1 carries the generation captured before parsing, and obj carries
                            // the parsed groups.
                            handler.sendMessage(Message.obtain(handler, PARSING_LEAGUE_COMPLETE, generation, 0, parsed));
                        }
                    }).start();
                    break;

                case PARSING_LEAGUE_COMPLETE:
                    // Stale results are dropped without touching the indicator, which the current
                    // request will hide.
                    if (msg.arg1 != searchGeneration) {
                        break;
                    }
                    mData.addAll((ArrayList<HashMap<String, Object>>) msg.obj);
                    adapter.notifyDataSetChanged();
                    // Every group is expanded, so all leagues show without tapping each nation.
                    for (int i = 0; i < adapter.getGroupCount(); i++) {
                        mListView.expandGroup(i);
                    }
                    indicator.setVisibility(View.GONE);
                    break;
            }
            return true;
        }
    }

    /**
     * Handler(Callback) binds to the Looper of the thread that constructs the fragment, so every
     * handleMessage branch runs there.
     */
    private Handler handler = new Handler(new IncomingHandlerCallback());

}
