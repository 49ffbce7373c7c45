/*
 * Lists one round of games fetched as JSON, each with home, draw and away dividends, and turns the
 * user's picks plus a stake into a combined rate, payout and profit percentage. ProtoScoreAyncTask
 * downloads rows and filters them into games, and its onPostExecute carries earlier picks over by
 * game uid. ProtoListAdapter draws rows from games and writes picks into checkData; every pick
 * handler then calls Calculrate, which reads both plus the stake field and refreshes the summary
 * views. While the screen is resumed, a Timer refetches at a set interval. The menu saves picks to
 * a local database or edits a type and state filter kept in shared preferences.
 */
package com.prinorio;

import com.prinorio.ui.etc.GameDBAdapter;
import com.prinorio.custom.view.StrikeTextView;
import com.prinorio.util.CommonUtils;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.prinorio.library.EditTextBackEvent;
import com.prinorio.library.EditTextImeBackListener;
import com.prinorio.model.TotoItem;
import com.prinorio.model.TotoScoreItem;
import com.prinorio.utill.AnalyticsUtils;
import com.prinorio.utill.Utills;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements EditTextImeBackListener so that the stake field reports the back key closing the
 * keyboard to onImeBack, which commits the typed amount much as the Done action does.
 */
public class ProtoCalculateFragmentList extends Fragment implements EditTextImeBackListener {

    /**
     * Set from getActivity in onActivityCreated, and fetched again by the timer task and the stake
     * dialogs whenever it is still null; used for strings, resources and dialog builders.
     */
    private Context mContext;
    private ListView mListView;
    private ProgressBar indicator;
    /**
     * gameCount, estimatedDividendRate, successPrice and successPercent are the summary views that
     * only Calculrate writes; errorText shows either a load error message or the empty-round text.
     */
    private TextView errorText, gameCount, estimatedDividendRate, successPrice, successPercent;
    /**
     * Stake entry field. Its text may hold commas from formatting, and every reader strips them
     * before parsing.
     */
    private EditTextBackEvent battingPrice;
    private ImageView btnReset;
    private ProtoListAdapter adapter;
    private ProtoScoreAyncTask protoScoreTask;
    private onLoadDataListener mListener;
    /**
     * Current game list read by the adapter. It is created on the first successful load and
     * refilled in place afterwards. Positions in it are the keys of checkData, so the two must
     * always change together.
     */
    private ArrayList<TotoItem> games;
    /**
     * Picks keyed by the decimal string of a position in games. NONE entries stay in the map after
     * a reset or an unpick, so readers skip them rather than rely on key presence. The map is null
     * until the first load completes, which is why the reset, save and pick-remapping code test it
     * for null.
     */
    private HashMap<String, CheckThis> checkData;
    private View footerView, headerView;
    /**
     * preBattingPrice keeps the last committed stake text, so focusing the field, or closing the
     * keyboard with the field empty, brings that amount back.
     */
    private String gameYear, saveTitle, preBattingPrice;
    /**
     * Round sent to the server. After each load it is replaced by the round the server reports, so
     * later refreshes and saves use that value.
     */
    private String gameRoundData;
    /**
     * Page position from the arguments, handed back to the listener with each completed load.
     */
    private int mPosition;
    private GameDBAdapter dbHelper;
    /**
     * Static, so one copy is shared by every instance in the process. isFirstLoading lets only the
     * first completed load scroll to today's games. isTopScroll asks the next fetch to scroll to
     * the top before loading, and it is cleared once data arrives.
     */
    public static boolean isFirstLoading = true, isTopScroll = false;
    private TextView gameRate, gameSaleDate;
    private LinearLayout gameRateContain;
    private Calendar cal = Calendar.getInstance();
    private autoUpdate autoTimeTask;
    /**
     * Wall-clock milliseconds of setup and of each completed fetch; onResume uses it to shorten
     * the first timed refresh by the time already elapsed.
     */
    private long timeCheck;

    /**
     * Timer for periodic refreshes. onDestroy cancels it and sets it to null, and onResume creates
     * a new one if it finds null.
     */
    private Timer autoTimer = new Timer();
    /**
     * Refresh period in seconds; onActivityCreated replaces it with the refresh_time preference.
     */
    private int autoSeconds = 30;

    /**
     * Both are set to the default shared preferences, so prfs and pref read and write the same
     * store, including the filter string under key "23".
     */
    private SharedPreferences prfs, pref;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Filter dialog boxes, looked up again each time the dialog opens. filterListener and the
     * dialog's OK button read these fields, so they always refer to the dialog opened most
     * recently.
     */
    private CheckedTextView chkAll, chkBefore, chkIng, chkEnd, chkCancel, chkSc, chkBs, chkBk, chkVl, chkAllType;
    /**
     * Filter string captured on the main thread at the start of each fetch, so the background
     * parse uses the value that was current when the request was built.
     */
    private String filterData;

    /**
     * Builds the fragment with its listener held in a field and the bundle set as arguments;
     * onActivityCreated reads game_year, game_round and position from that bundle.
     */
    public static ProtoCalculateFragmentList newInstance(onLoadDataListener listener, Bundle bundle) {
        ProtoCalculateFragmentList f = new ProtoCalculateFragmentList();
        f.init(listener);
        f.setArguments(bundle);
        return f;
    }

    /**
     * Pick for one game. NONE marks a game with no pick while its key stays in checkData.
     */
    private enum CheckThis {
        HOME,
        DRAW,
        AWAY,
        NONE,
    }

    private void init(onLoadDataListener listener) {
        this.mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The header and footer are inflated against the list only to get layout params;
        // onActivityCreated attaches them. The header carries the sale period and the footer the
        // rate line.
        View v = inflater.inflate(R.layout.calculate_list, container, false);
        mListView = (ListView) v.findViewById(R.id.list_view);
        indicator = (ProgressBar) v.findViewById(R.id.indicator);
        errorText = (TextView) v.findViewById(R.id.error_text);
        gameCount = (TextView) v.findViewById(R.id.game_count);
        battingPrice = (EditTextBackEvent) v.findViewById(R.id.batting_price);
        estimatedDividendRate = (TextView) v.findViewById(R.id.estimated_dividend_rate);
        successPrice = (TextView) v.findViewById(R.id.success_price);
        successPercent = (TextView) v.findViewById(R.id.success_percent);
        btnReset = (ImageView) v.findViewById(R.id.btn_reset);
        footerView = inflater.inflate(R.layout.toto_footer, mListView, false);
        headerView = inflater.inflate(R.layout.toto_header, mListView, false);

        gameRateContain = (LinearLayout) footerView.findViewById(R.id.toto_rate_contain);
        gameRate = (TextView) footerView.findViewById(R.id.toto_rate);

        gameSaleDate = (TextView) headerView.findViewById(R.id.game_sale_date);

        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this fragment's menu; onCreateOptionsMenu then replaces any items the host
        // already put there.
        setHasOptionsMenu(true);

        // Analytics handle, used only by the save callback to log a successful save.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        pref = PreferenceManager.getDefaultSharedPreferences(getActivity());

        // All of the setup below runs inside one catch-all block. Any failure is only printed, and
        // the screen keeps whatever setup finished before it.
        try {
            timeCheck = System.currentTimeMillis();

            mContext = getActivity();
            // The arguments must carry these keys. A missing year or round is later sent to the
            // server as an empty query value.
            gameYear = getArguments().getString("game_year");
            gameRoundData = getArguments().getString("game_round");
            mPosition = getArguments().getInt("position");

            prfs = PreferenceManager.getDefaultSharedPreferences(getActivity());
            // onActivityCreated runs before onResume, so the first refresh schedule already uses
            // this stored interval.
            autoSeconds = prfs.getInt("refresh_time", 30);

            if(adapter == null)
                adapter = new ProtoListAdapter(getActivity());
            // The list stays hidden until a load succeeds with games. The header and footer are
            // added before setAdapter, as Android before API 19 requires. With the header at list
            // position 0, adapter position i sits at list position i + 1.
            mListView.setVisibility(View.GONE);
            mListView.addFooterView(footerView);
            mListView.addHeaderView(headerView);
            mListView.setAdapter(adapter);

            // Sets every existing pick to NONE instead of removing keys, clears the stake and its
            // saved copy, redraws the rows and recalculates, so the summary shows zero games.
            // Before the first load, while checkData is still null, it does nothing.
            btnReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(checkData != null){
                        Iterator<String> key = checkData.keySet().iterator();
                        while( key.hasNext() ){
                            String index = key.next();
                            checkData.put(index, CheckThis.NONE);
                        }
                        battingPrice.setText("");
                        preBattingPrice = "";
                        adapter.notifyDataSetChanged();
                        Calculrate();
                    }
                }
            });

            battingPrice.setOnEditTextImeBackListener(this);
            // On gaining focus, the field is refilled with the last committed stake, the cursor
            // goes to its end and the keyboard is shown; the empty setText first clears the
            // current text before the restore. On losing focus, the current text becomes the
            // committed value.
            battingPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (hasFocus) {
                        battingPrice.setText("");
                        battingPrice.setText(preBattingPrice);
                        battingPrice.setSelected(true);
                        if(preBattingPrice != null)
                            battingPrice.setSelection(preBattingPrice.length());
                        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(battingPrice, InputMethodManager.SHOW_IMPLICIT);

                    }else{
                        preBattingPrice = battingPrice.getText().toString();
                    }
                }
            });
            // The Done handler makes the field unfocusable to drop its focus, so a touch has to
            // make it focusable again before it can take focus. Returning false lets the normal
            // touch handling run, place the cursor and request focus.
            battingPrice.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if(motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        view.setFocusable(true);
                        view.setFocusableInTouchMode(true);
                    }

                    return false;
                }
            });

            // Commits the stake when Done is pressed. An empty field falls back to the last
            // committed text. Commas are stripped and the number is parsed, and an unparsable
            // value counts as 0. Above 100000, a dialog offers to set the stake to 100,000;
            // otherwise the field shows the comma-formatted text. In both cases focus and keyboard
            // are dropped and Calculrate runs. Returning false leaves the editor's default Done
            // handling in place.
            battingPrice.setOnEditorActionListener(new TextView.OnEditorActionListener() {

                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        if(((EditText) v).getText().toString().length() == 0)
                            ((EditText) v).setText(preBattingPrice);

                        String value = ((EditText) v).getText().toString().replace(",", "");

                        if (value.length() > 0) {
                            int price = 0;
                            try{
                                price = Integer.parseInt(value);
                            }catch (NumberFormatException e){
                                e.printStackTrace();
                            }
                            // Example: typing 150000 parses to 150000, which is over the limit, so
                            // the dialog appears. Its button writes "100,000" both to the field
                            // and to preBattingPrice, then recalculates.
                            if(price > 100000){
                                if(mContext == null)
                                    mContext = getActivity();

                                AlertDialog.Builder dialog;
                                if (Build.VERSION.SDK_INT >= 21) {
                                    dialog = new AlertDialog.Builder(mContext, R.style.myDialogStyle);
                                } else {
                                    dialog = new AlertDialog.Builder(mContext);
                                }

                                dialog.setMessage("베팅 금액은 10만원을 초과할수 없습니다.");
                                dialog.setTitle("스코어센터 LIVE");
                                dialog.setPositiveButton("확인", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        preBattingPrice = "100,000";
                                        battingPrice.setText("100,000");
                                        Calculrate();
                                    }
                                });

                                dialog.show();
                            }else{
                                // Under the limit, the typed text is shown in the comma-formatted
                                // form from CommonUtils.insertComma, so later readers must strip
                                // commas again.
                                String convert = CommonUtils.insertComma(((EditText) v).getText().toString());
                                ((EditText) v).setText(convert);
                            }

                            ((EditText) v).setFocusable(false);

                            InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(((EditText) v).getWindowToken(), 0);

                            // Runs right away in both branches, before any limit dialog is
                            // confirmed, using the field text as it stands at that moment.
                            Calculrate();
                        }
                    }
                    return false;
                }
            });

            // The first fetch is posted to the main thread 300 ms later instead of running during
            // setup.
            Handler h = new Handler();
            h.postDelayed(new Runnable()
            {
                @Override
                public void run() {
                    getProtoScoreData();
                }
            }, 300);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Drops whatever items the menu already holds before inflating this screen's save and
        // filter actions.
        menu.clear();
        inflater.inflate(R.menu.calculate_save, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Saves the current picks as one numbered entry for this round and year in the background,
     * then reports success and asks the listener to reload. price is stored exactly as given, with
     * commas if the field was formatted.
     */
    private void saveTask(final String price){
        // Copies taken on the UI thread, so the worker thread never reads the live picks or games.
        final HashMap<String, CheckThis> picks = new HashMap<String, CheckThis>(checkData);
        final ArrayList<TotoItem> items = new ArrayList<TotoItem>(games);
        new AsyncTask<Void, String, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {

                // The database adapter is created and opened on the worker thread, and the finally
                // block closes it once the data rows are written.
                dbHelper = new GameDBAdapter(getActivity());
                dbHelper.open();

                // The new entry's number is one more than the last number stored for this round
                // and year. With no row, or with a null or empty number, the count starts from 0,
                // so the first entry gets 1.
                String lastNumber = "0";
                Cursor mCursor = dbHelper.getCalculateLastNumber(gameRoundData, gameYear);
                mCursor.moveToFirst();
                if(mCursor.getCount() > 0){
                    lastNumber = mCursor.getString(mCursor.getColumnIndex("number"));
                    if(lastNumber == null || lastNumber.equals(""))
                        lastNumber = "0";
                }
                mCursor.close();

                int insertNumber = Integer.parseInt(lastNumber) + 1;

                // The title is the round followed by a suffix. A positive return from the insert
                // counts as success, and only then are the data rows written.
                boolean result = dbHelper.insertCalculateTitle(gameRoundData + "회", gameRoundData, price, String.valueOf(insertNumber), gameYear) > 0;

                try {
                    if(result) {
                        // Reads back the newest title for this round to get its idx, which links
                        // each data row to the title.
                        Cursor cur = dbHelper.getLastCalculateTitle(gameRoundData + "회", gameRoundData);
                        cur.moveToFirst();
                        int title_seq = cur.getInt(cur.getColumnIndex("idx"));
                        cur.close();
                        Iterator<String> key = picks.keySet().iterator();
                        while (key.hasNext()) {
                            String index = key.next();

                            // One data row for each real pick: h for HOME, a for AWAY and d for
                            // DRAW, stored with that game's game uid and interest uid.
                            if (picks.get(index) != CheckThis.NONE) {
                                int i = Integer.parseInt(index);
                                String game_check = "d";
                                if (picks.get(index) == CheckThis.AWAY)
                                    game_check = "a";
                                else if (picks.get(index) == CheckThis.HOME)
                                    game_check = "h";
                                // index is an index into the copy of games taken when the save
                                // started, so the stored uids belong to the game picked then.
                                String game_index = items.get(i).getGameUid();
                                String game_seq = items.get(i).getInterestUid();
                                dbHelper.insertCalculateData(String.valueOf(title_seq), game_check, game_index, game_seq);
                            }

                        }
                    }
                } finally {
                    dbHelper.close();
                }
                return result;
            }

            @Override
            protected void onPostExecute(Boolean result) {
                super.onPostExecute(result);

                if(!result)
                    return;

                Toast.makeText(getActivity(), "정상적으로 저장되었습니다.", Toast.LENGTH_SHORT).show();

                Bundle params = new Bundle();
                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, AnalyticsUtils.CALCULATOR_SAVE_CLICK);
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

                if(mListener != null)
                    mListener.onReLoad();
            }
        }.execute();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the hosting activity with no transition animation.
        if(item.getItemId() == android.R.id.home) {
            getActivity().finish();
            getActivity().overridePendingTransition(0, 0);
        }else if(item.getItemId() == R.id.calc_action){
            // Counts the picks that are not NONE, and saves only when there is at least one, using
            // "0" if the stake field is empty. Before the first load checkData is null and the
            // action does nothing at all.
            if(checkData != null){
                Iterator<String> key = checkData.keySet().iterator();
                int count = 0;
                while( key.hasNext() ){
                    String index = key.next();
                    if(checkData.get(index) != CheckThis.NONE){
                        count++;
                        Integer.parseInt(index);
                    }
                }
                if(count > 0){
                    String price = "0";
                    if( !battingPrice.getText().toString().equals("") )
                        price = battingPrice.getText().toString();
                    saveTask(price);
                }else{
                    Toast.makeText(getActivity(), "저장할 게임이 선택되지 않았습니다.", Toast.LENGTH_SHORT).show();
                }
            }
        }else if(item.getItemId() == R.id.submenu){
            // Opens the filter dialog. The stored filter has eight pipe-separated slots: four
            // sport types, then four game states. Each slot holds its token when on and is empty
            // when off, and the default turns every slot on.
            AlertDialog.Builder builder;
            if (Build.VERSION.SDK_INT >= 21) {
                builder = new AlertDialog.Builder(mContext, R.style.myDialogStyle);
            } else {
                builder = new AlertDialog.Builder(mContext);
            }
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            final View customView = inflater.inflate(R.layout.proto_filter, null);

            chkAllType = (CheckedTextView) customView.findViewById(R.id.chk_all_type);
            chkSc = (CheckedTextView) customView.findViewById(R.id.chk_sc);
            chkBs = (CheckedTextView) customView.findViewById(R.id.chk_bs);
            chkBk = (CheckedTextView) customView.findViewById(R.id.chk_bk);
            chkVl = (CheckedTextView) customView.findViewById(R.id.chk_vl);
            chkAll = (CheckedTextView) customView.findViewById(R.id.chk_all_state);
            chkBefore = (CheckedTextView) customView.findViewById(R.id.chk_before);
            chkIng = (CheckedTextView) customView.findViewById(R.id.chk_ing);
            chkEnd = (CheckedTextView) customView.findViewById(R.id.chk_end);
            chkCancel = (CheckedTextView) customView.findViewById(R.id.chk_cancel);

            String menu = pref.getString("23","sc|bs|bk|vl|a|i|e|c");

            // Splitting with limit -1 keeps empty trailing slots, so all eight positions survive
            // even when the last ones are off. A box is checked only when its own token sits in
            // its own slot.
            String[] filterData = new String(menu).split("\\|", -1);

            for(int z = 0; z < filterData.length; z++){
                if(filterData[z].equals("sc") && z == 0)
                    chkSc.setChecked(true);
                if(filterData[z].equals("bs") && z == 1)
                    chkBs.setChecked(true);
                if(filterData[z].equals("bk") && z == 2)
                    chkBk.setChecked(true);
                if(filterData[z].equals("vl") && z == 3)
                    chkVl.setChecked(true);

                if(filterData[z].equals("a") && z == 4)
                    chkBefore.setChecked(true);
                if(filterData[z].equals("i") && z == 5)
                    chkIng.setChecked(true);
                if(filterData[z].equals("e") && z == 6)
                    chkEnd.setChecked(true);
                if(filterData[z].equals("c") && z == 7)
                    chkCancel.setChecked(true);
            }

            // The all-types box starts checked only when all four type boxes are checked; the
            // all-states box below follows the same rule.
            if(chkSc.isChecked() && chkBs.isChecked() && chkBk.isChecked() && chkVl.isChecked())
                chkAllType.setChecked(true);
            else
                chkAllType.setChecked(false);

            // Every box shares filterListener, which flips the clicked box and keeps the two all
            // boxes consistent with their members.
            chkAllType.setOnClickListener(filterListener);
            chkSc.setOnClickListener(filterListener);
            chkBs.setOnClickListener(filterListener);
            chkBk.setOnClickListener(filterListener);
            chkVl.setOnClickListener(filterListener);

            if(chkBefore.isChecked() && chkIng.isChecked() && chkEnd.isChecked() && chkCancel.isChecked())
                chkAll.setChecked(true);
            else
                chkAll.setChecked(false);

            chkAll.setOnClickListener(filterListener);
            chkBefore.setOnClickListener(filterListener);
            chkIng.setOnClickListener(filterListener);
            chkEnd.setOnClickListener(filterListener);
            chkCancel.setOnClickListener(filterListener);

            builder.setTitle(getResources().getString(R.string.filter_state));

            builder.setView(customView);

            builder.setPositiveButton(getResources().getString(R.string.favorite_ok),
                    new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Rebuilds the eight-slot string from the boxes, with one separator
                            // kept for each slot that is off. Example: types sc, bs and vl with
                            // only state e gives "sc|bs||vl|||e|". The new string is committed,
                            // and a reload runs only when it differs from the stored one.
                            String preFilter = pref.getString("23", "sc|bs|bk|vl|a|i|e|c");
                            String filter = "";

                            filter = chkSc.isChecked() ? "sc|" : "|";
                            filter += chkBs.isChecked() ? "bs|" : "|";
                            filter += chkBk.isChecked() ? "bk|" : "|";
                            filter += chkVl.isChecked() ? "vl|" : "|";

                            filter += chkBefore.isChecked() ? "a|" : "|";
                            filter += chkIng.isChecked() ? "i|" : "|";
                            filter += chkEnd.isChecked() ? "e|" : "|";
                            filter += chkCancel.isChecked() ? "c" : "";

                            SharedPreferences.Editor editor = pref.edit();
                            editor.putString("23", filter);
                            editor.commit();

                            if(!preFilter.equals(filter))
                                getProtoScoreData();
                        }
                    });

            // Cancel, and a touch outside the dialog, both leave the stored filter as it was.
            builder.setNegativeButton(getResources().getString(R.string.favorite_cancel),null);

            AlertDialog mDialog = builder.create();
            mDialog.setCanceledOnTouchOutside(true);
            mDialog.show();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Multiplies the chosen dividends of all picks into a combined rate, truncates and rounds it,
     * and fills the four summary views from the rate and the stake. Returns the pick count, or
     * returns 100 at once when two picks share an interest uid. In that case, and when there are
     * more than 10 picks, the summary views are not touched, and the callers rely on this when
     * they undo a pick. A pick whose dividend text is empty counts as 1.0.
     */
    public int Calculrate(){
        int total = 0;
        double estimatedDividend = 0.0, cutDouble = 0.0;

        if(checkData != null){
            Iterator<String> key = checkData.keySet().iterator();
            // tempUid collects the interest uids of the picks seen so far; the clash test compares
            // interest uids, not game uids.
            ArrayList<String> tempUid = new ArrayList<>();
            while( key.hasNext() ){
                String index = key.next();
                if(!checkData.get(index).equals(CheckThis.NONE)){
                    // 같은 경기를 중복 선택하면 100 반환
                    for(int j = 0; j < tempUid.size(); j++){
                        if(games.get(Integer.parseInt(index)).getInterestUid().equals(tempUid.get(j)))
                            return 100;
                    }
                    tempUid.add(games.get(Integer.parseInt(index)).getInterestUid());
                    double temp = 1.0;
                    if(checkData.get(index).equals(CheckThis.HOME)){
                        if(games.get(Integer.parseInt(index)).getGameWinDividend().toString().length() > 0)
                            temp = Double.parseDouble(games.get(Integer.parseInt(index)).getGameWinDividend());
                    }else if(checkData.get(index).equals(CheckThis.DRAW)){
                        if(games.get(Integer.parseInt(index)).getGameDrawDividend().toString().length() > 0)
                            temp = Double.parseDouble(games.get(Integer.parseInt(index)).getGameDrawDividend());
                    }else if(checkData.get(index).equals(CheckThis.AWAY)){
                        if(games.get(Integer.parseInt(index)).getGameLoseDividend().toString().length() > 0)
                            temp = Double.parseDouble(games.get(Integer.parseInt(index)).getGameLoseDividend());
                    }

                    // The product starts from the first pick's dividend, and with no picks it
                    // stays 0.0. Example: picks at 1.25 and 2.0 give 2.5.
                    if(estimatedDividend == 0.0)
                        estimatedDividend = temp;
                    else
                        estimatedDividend = estimatedDividend * temp;

                    total++;
                }
            }
        }

        // Truncates to two decimals through the decimal string: 3.875 splits into "3" and "875"
        // and is rebuilt as 3.87. If the rebuilt string fails to parse, the untruncated product is
        // kept.
        cutDouble = estimatedDividend;

        try{
            String [] splitData = new String(String.valueOf(estimatedDividend)).split("\\.", -1);
            cutDouble = Double.parseDouble(splitData[0] + "." + (splitData[1].length() > 2 ? splitData[1].substring(0, 2) : splitData[1].substring(0, splitData[1].length())));
        }catch (Exception e){
            e.printStackTrace();
        }

        // The views are updated only with 10 or fewer picks. The rate is floored to hundredths and
        // then rounded up to tenths: 3.75 becomes 37.5, which rounds up to 38, giving 3.8.
        if(total < 11){
            int batting_price = 100000;
            int success_price = 0;
            double success_percent_value = 0.00;

            // Commas and dots are stripped from the stake, and an unparsable stake falls back to
            // 100000. The payout is stake times rate, rounded to whole units. The percentage is
            // profit over stake, times ten, rounded up, then times ten. Example: a stake of 1000
            // at rate 2.5 pays 2500, and the profit ratio of 1.5 becomes 15 and then 150 percent.
            if(battingPrice.getText().toString().replace(",", "").replace(".", "").length() > 0){
                try{
                    batting_price = Integer.parseInt(battingPrice.getText().toString().replace(",", "").replace(".", ""));
                }catch (Exception e){
                    e.printStackTrace();
                }
                estimatedDividend = (double)Math.ceil((double)Math.floor((double)(100 * cutDouble)) / 100 * 10) / 10;
                success_price = (int)Math.round(batting_price * estimatedDividend);
                double totalPrice = batting_price * estimatedDividend;
                double price = totalPrice - batting_price;
                double temp = price/(double)batting_price;
                success_percent_value = (double)Math.ceil((double)Math.ceil(temp*10) * 10) * 10 / 10;
            }else{
                // With no stake, only the rate is rounded; the payout and the percentage stay 0.
                estimatedDividend = (double)Math.ceil((double)Math.floor((double)(100 * cutDouble)) / 100 * 10) / 10;
            }

            gameCount.setText(mContext.getResources().getString(R.string.game_count_value, total));
            // A combined rate of exactly 1.0 is shown as 0, and its payout as "0".
            estimatedDividendRate.setText(mContext.getResources().getString(R.string.estimated_dividend_rate_value, estimatedDividend == 1.0 ? 0 : estimatedDividend));
            successPrice.setText(mContext.getResources().getString(R.string.success_price_value, estimatedDividend == 1.0 ? "0" : CommonUtils.insertComma(String.valueOf(success_price))));
            successPercent.setText(mContext.getResources().getString(R.string.success_percent_value, CommonUtils.insertComma(String.valueOf((int)success_percent_value))) + " %");
        }

        return total;
    }

    /**
     * Starts a fresh load, cancelling any running one first, and shows the spinner. The filter
     * string is read here on the main thread into filterData for the background parse. Year and
     * round are sent as query parameters, each empty when null.
     */
    private void getProtoScoreData(){
        if(protoScoreTask != null)
            protoScoreTask.cancel(true);

        indicator.setVisibility(View.VISIBLE);

        filterData = prfs.getString("23","sc|bs|bk|vl|a|i|e|c");

        protoScoreTask = new ProtoScoreAyncTask();

        final StringBuilder prm = new StringBuilder();
        if(gameYear != null)
            prm.append("&game_year="+gameYear);
        else
            prm.append("&game_year=");

        if(gameRoundData != null)
            prm.append("&game_round="+gameRoundData);
        else
            prm.append("&game_round=");

        final String url = "http://api.sportsdata.example/app/gameinfo_json.htm?game_category=pt1"+prm.toString();
        // Each call makes a new task, because an AsyncTask instance can run only once.
        protoScoreTask.execute(url);
    }

    /**
     * Downloads the round's JSON and parses it into a TotoScoreItem on a worker thread, then
     * applies it to the screen in onPostExecute. message carries an error text over to
     * onPostExecute, and an empty message means no error.
     */
    private class ProtoScoreAyncTask extends AsyncTask<String, Integer, TotoScoreItem> {
        String message = "";
        JSONObject json = null;
        TotoScoreItem parseData = null;

        public ProtoScoreAyncTask() {

        }

        @Override
        protected TotoScoreItem doInBackground(String... params) {

            // A task cancelled before it starts returns null without touching the network.
            if(!isCancelled()){
                String url = params[0];

                HttpURLConnection conn = null;

                // The localized error text is fetched before the request so that the catch blocks
                // can use it; it stays empty when mContext is null.
                String networkError = "";
                if(mContext != null)
                    networkError = mContext.getString(R.string.network_error);

                try {
                    URL dataDownloadURL = new URL(url.trim());
                    // Turns off HTTP keep-alive for this process before the request and again
                    // after it, so connections are not reused between refreshes.
                    System.setProperty("http.keepAlive", "false");
                    conn = (HttpURLConnection) dataDownloadURL.openConnection();
                    conn.setDoInput(true);
                    conn.setUseCaches(false);
                    conn.setRequestMethod("GET");
                    conn.setRequestProperty("Cache-Control", "no-cache");

                    conn.setRequestProperty("Accept", "application/json");

                    // Only status 200 is read; any other code becomes a server error message with
                    // that code.
                    final int status = conn.getResponseCode();
                    if(status == 200)
                    {
                        final InputStream instream = conn.getInputStream();
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        byte[] byteBuffer = new byte[1024];
                        // Reads the whole body into memory in 1 KB chunks until read returns -1,
                        // then decodes the bytes with the platform default charset.
                        while(true) {
                            int nLength = instream.read(byteBuffer, 0, byteBuffer.length);

                            if(nLength == -1)
                                break;

                            baos.write(byteBuffer, 0, nLength);
                        }
                        byte[] byteData = baos.toByteArray();
                        String responseResult = new String(byteData);

                        // A parse failure leaves parseData null and sets a fixed parse-error
                        // message, so onPostExecute shows the error text instead of a list.
                        try{
                            parseData = jsonParsing(responseResult);
                            message = "";
                        }catch (Exception e){
                            e.printStackTrace();
                            message = "Data Parsing Error";
                        }

                        if (instream != null)
                            instream.close();

                    }else{
                        message = "server error : "+status;
                    }
                }catch (SocketTimeoutException e){
                    e.printStackTrace();
                    message = "Timeout Error";
                }catch (IOException e){
                    e.printStackTrace();
                    message = networkError;
                }catch (Exception e){
                    e.printStackTrace();
                    message = networkError;
                }finally{
                    // The inner catch also absorbs the case where the URL failed before conn was
                    // assigned.
                    try{
                        conn.disconnect();
                        System.setProperty("http.keepAlive", "false");
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            // Null on every failure path, and then onPostExecute only shows the message.
            return parseData;
        }

        @Override
        protected void onCancelled() {
            indicator.setVisibility(View.GONE);
            super.onCancelled();
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(final TotoScoreItem result) {
            super.onPostExecute(result);

            try{
                timeCheck = System.currentTimeMillis();

                if(result != null){
                    SharedPreferences.Editor editor = prfs.edit();
                    String menu = prfs.getString("calc","");
                    editor.putString("recent_calc",menu);
                    editor.commit();

                    // The server's round becomes the round requested by later refreshes and used
                    // by saves.
                    gameRoundData = result.getGame_round();
                    if(mContext != null) {
                        String salePeriod = mContext.getString(R.string.sale_period);
                        gameSaleDate.setText(salePeriod + " : " + result.getS_date() + " ~ " + result.getE_date());
                    }
                    // The footer rate row is shown only for a non-empty rate.
                    if (result.getRate() != null && result.getRate().length() > 0) {
                        gameRateContain.setVisibility(View.VISIBLE);
                        gameRate.setVisibility(View.VISIBLE);
                        gameRate.setText(result.getRate());
                    }else{
                        gameRateContain.setVisibility(View.GONE);
                        gameRate.setVisibility(View.GONE);
                    }

                    // Picks are remembered by game uid so they can follow their games to new indexes.
                    HashMap<String, CheckThis> picksByUid = new HashMap<String, CheckThis>();
                    // Built from the old games list before that list is replaced, because
                    // checkData keys are indexes into the old list.
                    if (games != null && checkData != null) {
                        Iterator<String> pickKey = checkData.keySet().iterator();
                        while (pickKey.hasNext()) {
                            String index = pickKey.next();
                            if (checkData.get(index) != CheckThis.NONE)
                                picksByUid.put(games.get(Integer.parseInt(index)).getGameUid(), checkData.get(index));
                        }
                    }

                    // After the first load, games keeps the same list object and only its contents
                    // are swapped.
                    if (games == null)
                        games = new ArrayList<TotoItem>(result.getGames());
                    else {
                        games.clear();
                        games.addAll(result.getGames());
                    }

                    // Picks survive a reload. The map is created once and refilled here, keyed by
                    // the new index into games of each picked game; picks whose game is gone are dropped.
                    if(checkData == null)
                        checkData = new HashMap<String, CheckThis>();
                    checkData.clear();
                    // Example: a HOME pick at old position 4 whose game now sits at position 2 is
                    // stored again under "2". A game that is no longer present, for instance one
                    // dropped by the filter, loses its pick.
                    for (int i = 0; i < games.size(); i++) {
                        CheckThis pick = picksByUid.get(games.get(i).getGameUid());
                        if (pick != null)
                            checkData.put(String.valueOf(i), pick);
                    }

                    // The scroll to the top requested for this fetch has already happened in
                    // onPreExecute, so the flag is cleared.
                    if(isTopScroll)
                        isTopScroll = false;

                    // On the first load only, scrolls to the first game dated today. today uses
                    // yyyy.MM.dd, and a game's day is the result year, a dot and the first five
                    // characters of its date. selectedIndex is i + 1 because the header takes list
                    // position 0, and the selectedIndex == 0 test keeps only the first match. With
                    // no match the list stays at the top.
                    if(isFirstLoading){
                        int selectedIndex = 0;
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd", Locale.KOREAN);
                        String today = sdf.format(cal.getTime());

                        for(int i = 0; i < games.size(); i++){
                            TotoItem gameObj = games.get(i);
                            String gameDay = result.getGame_year() + "." + gameObj.getGameDate().substring(0, 5);
                            if(today.equals(gameDay)){
                                if(selectedIndex == 0){
                                    selectedIndex = i + 1;
                                }
                            }
                        }

                        mListView.setSelection(selectedIndex);
                        isFirstLoading = false;
                    }

                    // The list is shown, then hidden again when the round has no games, with the
                    // empty-round text in its place.
                    indicator.setVisibility(View.GONE);
                    mListView.setVisibility(View.VISIBLE);
                    if(games.size() == 0) {
                        mListView.setVisibility(View.GONE);
                        if(mContext != null) {
                            String empty = mContext.getResources().getString(R.string.empty_game);
                            errorText.setText(empty);
                        }
                        errorText.setVisibility(View.VISIBLE);
                    }

                    // Rows are redrawn only when there are games to show.
                    if(adapter != null && games.size() > 0) {
                        try{
                            adapter.notifyDataSetChanged();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    // The listener hears about every successful load, timed refreshes included.
                    if(mListener != null){
                        mListener.onLoadComplete(result, mPosition);
                    }
                }

                // An error message hides the list and the spinner and shows the message text; with
                // a null result this is the only branch that runs.
                if(message.length() > 0){
                    errorText.setText(message);
                    mListView.setVisibility(View.GONE);
                    errorText.setVisibility(View.VISIBLE);
                    indicator.setVisibility(View.GONE);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }

        @Override
        protected void onPreExecute() {
            indicator.setVisibility(View.VISIBLE);
            if(!isFirstLoading){
                if(isTopScroll)
                    mListView.setSelection(0);
            }
            errorText.setVisibility(View.GONE);

            super.onPreExecute();
        }

        /**
         * Reads optional top-level fields, each left empty when absent, and turns each game_info
         * entry, a pipe-separated string of at least 29 fields, into a TotoItem. Field 3 is the
         * sport type and field 13 the game state that the filter tests. Fields 9, 10 and 15 become
         * home score, away score and handicap, each 0 when empty. Fields 11 and 12 go into the
         * logo image addresses.
         */
        private TotoScoreItem jsonParsing(String data) throws JSONException {
            ArrayList<TotoItem> game = new ArrayList<TotoItem>();

            json = new JSONObject(data);

            String last_game_year = "", last_game_round = "", game_year = "", game_round = "", s_date = "", e_date = "", rate = "";
            if(json.has("last_game_year"))
                last_game_year = json.getString("last_game_year");
            if(json.has("last_game_round"))
                last_game_round = json.getString("last_game_round");
            if(json.has("game_year"))
                game_year = json.getString("game_year");
            if(json.has("game_round"))
                game_round = json.getString("game_round");
            if(json.has("s_date"))
                s_date = json.getString("s_date");
            if(json.has("e_date"))
                e_date = json.getString("e_date");
            if(json.has("rate"))
                rate = json.getString("rate");

            if(json.has("game_info")) {
                final JSONArray arr_results = json.getJSONArray("game_info");

                // 종목 4개 | 경기 상태 4개
                final String [] mFilterData = new String(filterData).split("\\|", -1);

                // One try spans the whole loop, so a row that throws, for example one with fewer
                // than 29 fields, ends the parse there and keeps the rows already added.
                try {
                    for (int i = 0; i < arr_results.length(); i++) {
                        final String[] splitData = new String(arr_results.getString(i)).split("\\|", -1);
                        float homeScore = 0, awayScore = 0, handiScore = 0;

                        final String homeLogo = "http://img.sportsdata.example/data/sports_db/team_" + splitData[11] + "_s.gif";
                        final String awayLogo = "http://img.sportsdata.example/data/sports_db/team_" + splitData[12] + "_s.gif";

                        // A malformed number stops the remaining score parses for that row, which
                        // keep 0, but the row itself is still added.
                        try{
                            if(splitData[9].length() > 0)
                                homeScore = Float.parseFloat(splitData[9]);
                            if(splitData[10].length() > 0)
                                awayScore = Float.parseFloat(splitData[10]);
                            if(splitData[15].length() > 0)
                                handiScore = Float.parseFloat(splitData[15]);

                        }catch (NumberFormatException e){
                            e.printStackTrace();
                        }

                        // An empty filter keeps every row. Otherwise a row is kept when its type
                        // matches one of the four type slots and its state matches one of the four
                        // state slots. Example: with "sc|bs||vl|||e|", a row of type bk is
                        // dropped, and an sc row is kept only in state e.
                        if( filterData.equals("") ){
                            game.add(new TotoItem(splitData[0], splitData[1], splitData[2], splitData[3], splitData[4], splitData[5],
                                    splitData[6], splitData[7], splitData[8], homeScore, awayScore, homeLogo, awayLogo, splitData[13],
                                    splitData[14], handiScore, splitData[16], splitData[17], splitData[18], splitData[19], splitData[20],
                                    splitData[21], splitData[22], splitData[23], splitData[24], splitData[25], splitData[26],
                                    splitData[27], splitData[28]));
                        }else{
                            for(int j = 0; j < 4; j++){
                                if(mFilterData[j].equals(splitData[3])){
                                    for(int z = 0; z < 4; z++){
                                        if(mFilterData[z+4].equals(splitData[13])){

                                            game.add(new TotoItem(splitData[0], splitData[1], splitData[2], splitData[3], splitData[4], splitData[5],
                                                    splitData[6], splitData[7], splitData[8], homeScore, awayScore, homeLogo, awayLogo, splitData[13],
                                                    splitData[14], handiScore, splitData[16], splitData[17], splitData[18], splitData[19], splitData[20],
                                                    splitData[21], splitData[22], splitData[23], splitData[24], splitData[25], splitData[26],
                                                    splitData[27], splitData[28]));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            // Returned even when game_info is missing, with an empty game list.
            TotoScoreItem returnData = new TotoScoreItem(last_game_year, last_game_round, game_year, game_round, s_date, e_date, rate, game);

            return returnData;
        }
    }

    /**
     * Adapter over the fragment's games field, which it reads on every call, so it holds no list
     * of its own. Its rows write picks straight into checkData under their position and call
     * Calculrate after each change.
     */
    public class ProtoListAdapter extends BaseAdapter{
        private Context mContext;
        private LayoutInflater mInflater;


        public ProtoListAdapter(Context c){
            mContext = c;
            mInflater = LayoutInflater.from(mContext);
        }

        /**
         * Zero before the first load, while games is still null.
         */
        @Override
        public int getCount() {

            int calCount = 0;
            if(games != null)
                calCount = games.size();

            return calCount;
        }

        @Override
        public TotoItem getItem(int position) {
            return games.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the id, matching the position keys used in checkData.
            return position;
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent){
            ViewHolder holder;
            if(view == null){
                holder = new ViewHolder();
                view = mInflater.inflate(R.layout.calculate_list_row, parent, false);

                holder.numberContain = (LinearLayout) view.findViewById(R.id.index_contain);
                holder.gameNumber_1 = (ImageView) view.findViewById(R.id.game_number_1);
                holder.gameNumber_2 = (ImageView) view.findViewById(R.id.game_number_2);
                holder.gameNumber_3 = (ImageView) view.findViewById(R.id.game_number_3);
                holder.dividendText = (ImageView) view.findViewById(R.id.dividend_text);

                holder.gameLeague = (TextView) view.findViewById(R.id.game_league);
                holder.gameDate = (TextView) view.findViewById(R.id.game_date);
                holder.homeTeamName = (TextView) view.findViewById(R.id.home_team_name);
                holder.awayTeamName = (TextView) view.findViewById(R.id.away_team_name);
                holder.gameHandiScore = (TextView) view.findViewById(R.id.game_handi_score);
                holder.gameWinDividend = (StrikeTextView) view.findViewById(R.id.game_win_dividend);
                holder.gameDrawDividend = (StrikeTextView) view.findViewById(R.id.game_draw_dividend);
                holder.gameLoseDividend = (StrikeTextView) view.findViewById(R.id.game_lose_dividend);

                holder.gameisWinDividendChange = (ImageView) view.findViewById(R.id.game_is_win_dividend_change);
                holder.gameisDrawDividendChange = (ImageView) view.findViewById(R.id.game_is_draw_dividend_change);
                holder.gameisLoseDividendChange = (ImageView) view.findViewById(R.id.game_is_lose_dividend_change);

                holder.win = (TextView) view.findViewById(R.id.win);
                holder.draw = (TextView) view.findViewById(R.id.draw);
                holder.lose = (TextView) view.findViewById(R.id.lose);

                holder.checkHome = (CheckBox) view.findViewById(R.id.chk_one);
                holder.checkDraw = (CheckBox) view.findViewById(R.id.chk_two);
                holder.checkAway = (CheckBox) view.findViewById(R.id.chk_three);

                holder.homeDividendArea = (LinearLayout) view.findViewById(R.id.bat_left);
                holder.drawDividendArea = (LinearLayout) view.findViewById(R.id.bat_center);
                holder.awayDividendArea = (LinearLayout) view.findViewById(R.id.bat_right);

                view.setTag(holder);
            }else{
                holder = (ViewHolder)view.getTag();
            }

            // Card backgrounds: the first row gets the top style, the last row the bottom style,
            // and rows in between the plain one. A single-game list gets the top style.
            if(position == 0)
                view.setBackgroundResource(R.drawable.card_bg_top);
            else if(position == getCount()-1)
                view.setBackgroundResource(R.drawable.card_bg_bottom);
            else
                view.setBackgroundResource(R.drawable.card_bg);

            // Cleared first so that a recycled row without dividend text does not keep the
            // previous game's popup listener; the icon is hidden for the same reason.
            holder.numberContain.setOnClickListener(null);
            holder.dividendText.setVisibility(View.GONE);

            // When a game has dividend text, both the info icon and the number area open the same
            // dialog showing that text.
            final String DividedndText = getItem(position).getGameDividedndText();
            if(DividedndText != null && DividedndText.length() > 0){
                holder.dividendText.setVisibility(View.VISIBLE);
                holder.dividendText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialog.Builder builder;
                        if(Build.VERSION.SDK_INT >= 21)
                            builder = new AlertDialog.Builder(mContext, R.style.myDialogStyle);
                        else
                            builder = new AlertDialog.Builder(mContext);

                        View customView = mInflater.inflate(R.layout.dividend_layout, null);

                        TextView dividend = (TextView)customView.findViewById(R.id.dividend_text);
                        dividend.setText(DividedndText);

                        builder.setView(customView);

                        builder.setNegativeButton("확인", new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });

                        AlertDialog mDialog = builder.create();
                        mDialog.setCanceledOnTouchOutside(true);
                        mDialog.show();
                    }
                });
                holder.numberContain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialog.Builder builder;
                        if(Build.VERSION.SDK_INT >= 21)
                            builder = new AlertDialog.Builder(mContext, R.style.myDialogStyle);
                        else
                            builder = new AlertDialog.Builder(mContext);

                        View customView = mInflater.inflate(R.layout.dividend_layout, null);

                        TextView dividend = (TextView)customView.findViewById(R.id.dividend_text);
                        dividend.setText(DividedndText);

                        builder.setView(customView);

                        builder.setNegativeButton("확인", new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });

                        AlertDialog mDialog = builder.create();
                        mDialog.setCanceledOnTouchOutside(true);
                        mDialog.show();
                    }
                });
            }

            // The game uid as a number drives the digit images below; an unparsable uid shows as
            // 0.
            int num = 0;
            try{
                num = Integer.parseInt(getItem(position).getGameUid());
            }catch (NumberFormatException e){
                e.printStackTrace();
            }

            // All three boxes are cleared and then set from checkData by position, so a recycled
            // row never shows another game's pick.
            holder.checkHome.setChecked(false);
            holder.checkDraw.setChecked(false);
            holder.checkAway.setChecked(false);

            holder.checkHome.setPadding(0, 0, 0, 0);
            holder.checkDraw.setPadding(0, 0, 0, 0);
            holder.checkAway.setPadding(0, 0, 0, 0);

            // pos is captured by every listener bound below. The listeners are bound again on each
            // bind, so they always write under this row's current position.
            final String pos = String.valueOf(position);
            if(checkData != null){
                if(checkData.get(pos) != null){
                    if(checkData.get(pos).equals(CheckThis.HOME)){
                        holder.checkHome.setChecked(true);
                        holder.checkDraw.setChecked(false);
                        holder.checkAway.setChecked(false);
                    }else if(checkData.get(pos).equals(CheckThis.DRAW)){
                        holder.checkHome.setChecked(false);
                        holder.checkDraw.setChecked(true);
                        holder.checkAway.setChecked(false);
                    }else if(checkData.get(pos).equals(CheckThis.AWAY)){
                        holder.checkHome.setChecked(false);
                        holder.checkDraw.setChecked(false);
                        holder.checkAway.setChecked(true);
                    }else{
                        holder.checkHome.setChecked(false);
                        holder.checkDraw.setChecked(false);
                        holder.checkAway.setChecked(false);
                    }
                }else{
                    holder.checkHome.setChecked(false);
                    holder.checkDraw.setChecked(false);
                    holder.checkAway.setChecked(false);
                }
            }else{
                holder.checkHome.setChecked(false);
                holder.checkDraw.setChecked(false);
                holder.checkAway.setChecked(false);
            }

            // A column with an empty dividend cannot be picked: its box is hidden and its area
            // stops reacting to taps. The draw and away columns below follow the same pattern.
            if(getItem(position).getGameWinDividend().length() == 0 ){
                holder.checkHome.setVisibility(View.GONE);
                holder.homeDividendArea.setOnClickListener(null);
            }else {
                holder.checkHome.setVisibility(View.VISIBLE);
                final ViewHolder boundHolder = holder;
                // The CheckBox has already flipped when onClick runs, so isChecked is the new
                // state. Writing one value under pos and unchecking the other two boxes keeps one
                // pick per game.
                holder.checkHome.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (((CheckBox) v).isChecked())
                            checkData.put(pos, CheckThis.HOME);
                        else
                            checkData.put(pos, CheckThis.NONE);

                        boundHolder.checkDraw.setChecked(false);
                        boundHolder.checkAway.setChecked(false);
                        // A result of 100 means a clash with another pick's interest uid, and a
                        // result above 10 means too many picks; both undo the pick and explain the
                        // reason in a dialog. No recalculation is needed after the undo, since
                        // Calculrate returned in both cases before touching the summary views.
                        int result = Calculrate();
                        if(result == 100){
                            ((CheckBox) v).setChecked(false);
                            checkData.put(pos, CheckThis.NONE);
                            AlertDialog.Builder dialog;
                            if (Build.VERSION.SDK_INT >= 21) {
                                dialog = new AlertDialog.Builder(mContext, R.style.myDialogStyle);
                            } else {
                                dialog = new AlertDialog.Builder(mContext);
                            }

                            dialog.setMessage("동일한 일반 승무패/핸디캡/언더오버 경기의 조합은 불가능합니다.");
                            dialog.setTitle("스코어센터 LIVE");
                            dialog.setPositiveButton("확인", null);

                            dialog.show();
                        }else if(result > 10){
                            ((CheckBox) v).setChecked(false);
                            checkData.put(pos, CheckThis.NONE);
                            AlertDialog.Builder dialog;
                            if (Build.VERSION.SDK_INT >= 21) {
                                dialog = new AlertDialog.Builder(mContext, R.style.myDialogStyle);
                            } else {
                                dialog = new AlertDialog.Builder(mContext);
                            }

                            dialog.setMessage("한 조합 당 최대 10경기까지만 선택 가능합니다.");
                            dialog.setTitle("스코어센터 LIVE");
                            dialog.setPositiveButton("확인", null);

                            dialog.show();
                        }
                    }
                });

                // Tapping the dividend area toggles the home pick by hand, mirroring the box
                // handler, and then applies the same checks and undo.
                holder.homeDividendArea.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(boundHolder.checkHome.isChecked()) {
                            checkData.put(pos, CheckThis.NONE);
                            boundHolder.checkHome.setChecked(false);
                        }else{
                            checkData.put(pos, CheckThis.HOME);
                            boundHolder.checkHome.setChecked(true);
                        }
                        boundHolder.checkDraw.setChecked(false);
                        boundHolder.checkAway.setChecked(false);

                        int result = Calculrate();
                        if(result == 100){
                            boundHolder.checkHome.setChecked(false);
                            checkData.put(pos, CheckThis.NONE);
                            AlertDialog.Builder dialog;

                            if (Build.VERSION.SDK_INT >= 21) {
                                dialog = new AlertDialog.Builder(mContext, R.style.myDialogStyle);
                            } else {
                                dialog = new AlertDialog.Builder(mContext);
                            }

                            dialog.setMessage("동일한 일반 승무패/핸디캡/언더오버 경기의 조합은 불가능합니다.");
                            dialog.setTitle("스코어센터 LIVE");
                            dialog.setPositiveButton("확인", null);

                            dialog.show();
                        }else if(result > 10){
                            boundHolder.checkHome.setChecked(false);
                            checkData.put(pos, CheckThis.NONE);
                            AlertDialog.Builder dialog;

                            if (Build.VERSION.SDK_INT >= 21) {
                                dialog = new AlertDialog.Builder(mContext, R.style.myDialogStyle);
                            } else {
                                dialog = new AlertDialog.Builder(mContext);
                            }

                            dialog.setMessage("한 조합 당 최대 10경기까지만 선택 가능합니다.");
                            dialog.setTitle("스코어센터 LIVE");
                            dialog.setPositiveButton("확인", null);

                            dialog.show();
                        }
                    }
                });
            }

            if(getItem(position).getGameDrawDividend().length() == 0 ){
                holder.checkDraw.setVisibility(View.GONE);
                holder.drawDividendArea.setOnClickListener(null);
            }else {
                holder.checkDraw.setVisibility(View.VISIBLE);
                final ViewHolder boundHolder = holder;
                // Same handling as the home box, for DRAW: the box's new state decides the pick,
                // and the other two boxes are cleared.
                holder.checkDraw.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (((CheckBox) v).isChecked())
                            checkData.put(pos, CheckThis.DRAW);
                        else
                            checkData.put(pos, CheckThis.NONE);

                        boundHolder.checkHome.setChecked(false);
                        boundHolder.checkAway.setChecked(false);

                        int result = Calculrate();
                        if(result == 100){
                            ((CheckBox) v).setChecked(false);
                            checkData.put(pos, CheckThis.NONE);
                            AlertDialog.Builder dialog;

                            if (Build.VERSION.SDK_INT >= 21) {
                                dialog = new AlertDialog.Builder(mContext, R.style.myDialogStyle);
                            } else {
                                dialog = new AlertDialog.Builder(mContext);
                            }

                            dialog.setMessage("동일한 일반 승무패/핸디캡/언더오버 경기의 조합은 불가능합니다.");
                            dialog.setTitle("스코어센터 LIVE");
                            dialog.setPositiveButton("확인", null);

                            dialog.show();
                        }else if(result > 10){
                            ((CheckBox) v).setChecked(false);
                            checkData.put(pos, CheckThis.NONE);
                            AlertDialog.Builder dialog;

                            if (Build.VERSION.SDK_INT >= 21) {
                                dialog = new AlertDialog.Builder(mContext, R.style.myDialogStyle);
                            } else {
                                dialog = new AlertDialog.Builder(mContext);
                            }

                            dialog.setMessage("한 조합 당 최대 10경기까지만 선택 가능합니다.");
                            dialog.setTitle("스코어센터 LIVE");
                            dialog.setPositiveButton("확인", null);

                            dialog.show();
                        }
                    }
                });

                // Area tap for the draw column: toggles by hand, then runs the same clash and
                // count checks.
                holder.drawDividendArea.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(boundHolder.checkDraw.isChecked()) {
                            checkData.put(pos, CheckThis.NONE);
                            boundHolder.checkDraw.setChecked(false);
                        }else{
                            checkData.put(pos, CheckThis.DRAW);
                            boundHolder.checkDraw.setChecked(true);
                        }
                        boundHolder.checkHome.setChecked(false);
                        boundHolder.checkAway.setChecked(false);

                        int result = Calculrate();
                        if(result == 100){
                            boundHolder.checkDraw.setChecked(false);
                            checkData.put(pos, CheckThis.NONE);
                            AlertDialog.Builder dialog;

                            if (Build.VERSION.SDK_INT >= 21) {
                                dialog = new AlertDialog.Builder(mContext, R.style.myDialogStyle);
                            } else {
                                dialog = new AlertDialog.Builder(mContext);
                            }

                            dialog.setMessage("동일한 일반 승무패/핸디캡/언더오버 경기의 조합은 불가능합니다.");
                            dialog.setTitle("스코어센터 LIVE");
                            dialog.setPositiveButton("확인", null);

                            dialog.show();
                        }else if(result > 10){
                            boundHolder.checkDraw.setChecked(false);
                            checkData.put(pos, CheckThis.NONE);
                            AlertDialog.Builder dialog;

                            if (Build.VERSION.SDK_INT >= 21) {
                                dialog = new AlertDialog.Builder(mContext, R.style.myDialogStyle);
                            } else {
                                dialog = new AlertDialog.Builder(mContext);
                            }

                            dialog.setMessage("한 조합 당 최대 10경기까지만 선택 가능합니다.");
                            dialog.setTitle("스코어센터 LIVE");
                            dialog.setPositiveButton("확인", null);

                            dialog.show();
                        }
                    }
                });
            }

            if(getItem(position).getGameLoseDividend().length() == 0 ){
                holder.checkAway.setVisibility(View.GONE);
                holder.awayDividendArea.setOnClickListener(null);
            }else {
                holder.checkAway.setVisibility(View.VISIBLE);
                final ViewHolder boundHolder = holder;
                // Same handling as the home box, for AWAY.
                holder.checkAway.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (((CheckBox) v).isChecked())
                            checkData.put(pos, CheckThis.AWAY);
                        else
                            checkData.put(pos, CheckThis.NONE);

                        boundHolder.checkHome.setChecked(false);
                        boundHolder.checkDraw.setChecked(false);
                        int result = Calculrate();
                        if(result == 100){
                            ((CheckBox) v).setChecked(false);
                            checkData.put(pos, CheckThis.NONE);
                            AlertDialog.Builder dialog;

                            if (Build.VERSION.SDK_INT >= 21) {
                                dialog = new AlertDialog.Builder(mContext, R.style.myDialogStyle);
                            } else {
                                dialog = new AlertDialog.Builder(mContext);
                            }

                            dialog.setMessage("동일한 일반 승무패/핸디캡/언더오버 경기의 조합은 불가능합니다.");
                            dialog.setTitle("스코어센터 LIVE");
                            dialog.setPositiveButton("확인", null);

                            dialog.show();
                        }else if(result > 10){
                            ((CheckBox) v).setChecked(false);
                            checkData.put(pos, CheckThis.NONE);
                            AlertDialog.Builder dialog;

                            if (Build.VERSION.SDK_INT >= 21) {
                                dialog = new AlertDialog.Builder(mContext, R.style.myDialogStyle);
                            } else {
                                dialog = new AlertDialog.Builder(mContext);
                            }

                            dialog.setMessage("한 조합 당 최대 10경기까지만 선택 가능합니다.");
                            dialog.setTitle("스코어센터 LIVE");
                            dialog.setPositiveButton("확인", null);

                            dialog.show();
                        }
                    }
                });

                // Area tap for the away column, with the same toggle, checks and undo as the other
                // two columns.
                holder.awayDividendArea.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(boundHolder.checkAway.isChecked()) {
                            checkData.put(pos, CheckThis.NONE);
                            boundHolder.checkAway.setChecked(false);
                        }else{
                            checkData.put(pos, CheckThis.AWAY);
                            boundHolder.checkAway.setChecked(true);
                        }
                        boundHolder.checkHome.setChecked(false);
                        boundHolder.checkDraw.setChecked(false);

                        int result = Calculrate();
                        if(result == 100){
                            boundHolder.checkAway.setChecked(false);
                            checkData.put(pos, CheckThis.NONE);
                            AlertDialog.Builder dialog;

                            if (Build.VERSION.SDK_INT >= 21) {
                                dialog = new AlertDialog.Builder(mContext, R.style.myDialogStyle);
                            } else {
                                dialog = new AlertDialog.Builder(mContext);
                            }

                            dialog.setMessage("동일한 일반 승무패/핸디캡/언더오버 경기의 조합은 불가능합니다.");
                            dialog.setTitle("스코어센터 LIVE");
                            dialog.setPositiveButton("확인", null);

                            dialog.show();
                        }else if(result > 10){
                            boundHolder.checkAway.setChecked(false);
                            checkData.put(pos, CheckThis.NONE);
                            AlertDialog.Builder dialog;

                            if (Build.VERSION.SDK_INT >= 21) {
                                dialog = new AlertDialog.Builder(mContext, R.style.myDialogStyle);
                            } else {
                                dialog = new AlertDialog.Builder(mContext);
                            }

                            dialog.setMessage("한 조합 당 최대 10경기까지만 선택 가능합니다.");
                            dialog.setTitle("스코어센터 LIVE");
                            dialog.setPositiveButton("확인", null);

                            dialog.show();
                        }
                    }
                });
            }

            // Splits the uid into ones, tens and hundreds digits for the digit images. Example:
            // 123 gives 3, 2 and 1. 105 gives 5, 0 and 1, and the tens image still shows because
            // num >= 100. 7 shows one image.
            int number1 = num % 10;
            int number2 = (num % 100) / 10;
            int number3 = num / 100;

            holder.gameNumber_1.setImageResource(Utills.Numbers[number1]);
            if(number2 > 0 || num >= 100){
                holder.gameNumber_2.setImageResource(Utills.Numbers[number2]);
                holder.gameNumber_2.setVisibility(View.VISIBLE);
            }else{
                holder.gameNumber_2.setVisibility(View.GONE);
            }
            if(number3 > 0){
                holder.gameNumber_3.setImageResource(Utills.Numbers[number3]);
                holder.gameNumber_3.setVisibility(View.VISIBLE);
            }else{
                holder.gameNumber_3.setVisibility(View.GONE);
            }
            holder.gameLeague.setText(getItem(position).getGameLeague());
            holder.gameLeague.setVisibility(View.VISIBLE);

            // Sport types sc, bk, bs and vl get a coloured marker beside the league name; any
            // other type hides the league line.
            if(getItem(position).getGameType().equals("sc")) {
                holder.gameLeague.setCompoundDrawablesWithIntrinsicBounds(R.drawable.color_sc, 0, 0, 0);
            }else if(getItem(position).getGameType().equals("bk")){
                holder.gameLeague.setCompoundDrawablesWithIntrinsicBounds(R.drawable.color_bk, 0, 0, 0);
            }else if(getItem(position).getGameType().equals("bs")){
                holder.gameLeague.setCompoundDrawablesWithIntrinsicBounds(R.drawable.color_bs, 0, 0, 0);
            }else if(getItem(position).getGameType().equals("vl")){
                holder.gameLeague.setCompoundDrawablesWithIntrinsicBounds(R.drawable.color_vl, 0, 0, 0);
            }else{
                holder.gameLeague.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                holder.gameLeague.setVisibility(View.GONE);
            }

            holder.gameDate.setText(getItem(position).getGameDate());
            holder.homeTeamName.setText(getItem(position).getHomeTeamName());
            // Bold is cleared here and set again only for the winner of a finished game, so
            // recycled rows lose any old highlighting.
            holder.homeTeamName.setPaintFlags(holder.homeTeamName.getPaintFlags() & ~Paint.FAKE_BOLD_TEXT_FLAG);
            holder.awayTeamName.setText(getItem(position).getAwayTeamName());
            holder.awayTeamName.setPaintFlags(holder.awayTeamName.getPaintFlags() & ~Paint.FAKE_BOLD_TEXT_FLAG);

            holder.win.setVisibility(View.VISIBLE);
            holder.draw.setVisibility(View.VISIBLE);
            holder.lose.setVisibility(View.VISIBLE);

            // Type u is an under/over line: the handicap is shown with U, and the outer columns
            // read U and O. Type y is a handicap game: a positive handicap gets a plus sign and
            // its own colour, while zero or a negative one gets the minus colour. For any other
            // type the handicap is hidden.
            if(getItem(position).getProtoType().equals("u")) {
                holder.gameHandiScore.setVisibility(View.VISIBLE);
                holder.gameHandiScore.setText("U "+String.valueOf(getItem(position).getGameHandiScore()));
                holder.gameHandiScore.setTextColor(mContext.getResources().getColor(R.color.nuder_over_number_color));
                holder.win.setText("U");
                holder.lose.setText("O");
            }else if(getItem(position).getProtoType().equals("y")){
                holder.gameHandiScore.setVisibility(View.VISIBLE);
                if(getItem(position).getGameHandiScore() > 0) {
                    holder.gameHandiScore.setText("H +"+String.valueOf(getItem(position).getGameHandiScore()));
                    holder.gameHandiScore.setTextColor(mContext.getResources().getColor(R.color.plus_number_color));
                }else if(getItem(position).getGameHandiScore() < 0){
                    holder.gameHandiScore.setText("H "+String.valueOf(getItem(position).getGameHandiScore()));
                    holder.gameHandiScore.setTextColor(mContext.getResources().getColor(R.color.minus_number_color));
                }else{
                    holder.gameHandiScore.setText("H "+String.valueOf(getItem(position).getGameHandiScore()));
                    holder.gameHandiScore.setTextColor(mContext.getResources().getColor(R.color.minus_number_color));
                }
                holder.win.setText("W");
                holder.lose.setText("L");
            }else{
                holder.win.setText("W");
                holder.lose.setText("L");
                holder.gameHandiScore.setVisibility(View.GONE);
            }

            // A dividend is struck through when its outcome is off sale or the game state is c, in
            // red for off sale and in black otherwise. An empty dividend shows "-" and hides its
            // column label.
            if(getItem(position).getGameWinDividend().length() > 0) {
                if(getItem(position).getIsWinSaleOff().equals("y") || getItem(position).getGameState().equals("c")){
                    holder.gameWinDividend.setText(getItem(position).getGameWinDividend());
                    holder.gameWinDividend.setStroke(true);
                    holder.gameWinDividend.setStrokeWidth(1.5f);
                    if(getItem(position).getIsWinSaleOff().equals("y")) {
                        holder.gameWinDividend.setStrokeColor(mContext.getResources().getColor(R.color.red));
                    }else{
                        holder.gameWinDividend.setStrokeColor(mContext.getResources().getColor(R.color.black));
                    }
                }else{
                    holder.gameWinDividend.setText(getItem(position).getGameWinDividend());
                    holder.gameWinDividend.setStroke(false);
                }
            }else{
                holder.win.setVisibility(View.GONE);
                holder.gameWinDividend.setText("-");
                holder.gameWinDividend.setStroke(false);
            }

            if(getItem(position).getGameDrawDividend().length() > 0) {
                // Draw is also struck when a bs game has equal scores, which includes a game with
                // no scores yet, since missing scores parse to 0.
                if(getItem(position).getIsDrawSaleOff().equals("y") || getItem(position).getGameState().equals("c") || (getItem(position).getHomeTeamScore() == getItem(position).getAwayTeamScore() && getItem(position).getGameType().equals("bs"))){
                    holder.gameDrawDividend.setText(getItem(position).getGameDrawDividend());
                    holder.gameDrawDividend.setStroke(true);
                    holder.gameDrawDividend.setStrokeWidth(1.5f);
                    if(getItem(position).getIsDrawSaleOff().equals("y")) {
                        holder.gameDrawDividend.setStrokeColor(mContext.getResources().getColor(R.color.red));
                    }else{
                        holder.gameDrawDividend.setStrokeColor(mContext.getResources().getColor(R.color.black));
                    }
                }else{
                    holder.gameDrawDividend.setText(getItem(position).getGameDrawDividend());
                    holder.gameDrawDividend.setStroke(false);
                }
            }else{
                holder.draw.setVisibility(View.GONE);
                holder.gameDrawDividend.setText("-");
                holder.gameDrawDividend.setStroke(false);
            }

            if(getItem(position).getGameLoseDividend().length() > 0) {
                if(getItem(position).getIsLoseSaleOff().equals("y") || getItem(position).getGameState().equals("c")){
                    holder.gameLoseDividend.setText(getItem(position).getGameLoseDividend());
                    holder.gameLoseDividend.setStroke(true);
                    holder.gameLoseDividend.setStrokeWidth(1.5f);
                    if(getItem(position).getIsLoseSaleOff().equals("y")) {
                        holder.gameLoseDividend.setStrokeColor(mContext.getResources().getColor(R.color.red));
                    }else{
                        holder.gameLoseDividend.setStrokeColor(mContext.getResources().getColor(R.color.black));
                    }
                }else{
                    holder.gameLoseDividend.setText(getItem(position).getGameLoseDividend());
                    holder.gameLoseDividend.setStroke(false);
                }
            }else{
                holder.lose.setVisibility(View.GONE);
                holder.gameLoseDividend.setText("-");
                holder.gameLoseDividend.setStroke(false);
            }

            // Arrows show whether each dividend went up (u) or down (d), and n clears the image.
            if(getItem(position).getIsWinDividendChange().equals("u"))
                holder.gameisWinDividendChange.setImageResource(R.drawable.arrow_up);
            else if(getItem(position).getIsWinDividendChange().equals("d"))
                holder.gameisWinDividendChange.setImageResource(R.drawable.arrow_down);
            else if(getItem(position).getIsWinDividendChange().equals("n"))
                holder.gameisWinDividendChange.setImageDrawable(null);

            if(getItem(position).getIsDrawDividendChange().equals("u"))
                holder.gameisDrawDividendChange.setImageResource(R.drawable.arrow_up);
            else if(getItem(position).getIsDrawDividendChange().equals("d"))
                holder.gameisDrawDividendChange.setImageResource(R.drawable.arrow_down);
            else if(getItem(position).getIsDrawDividendChange().equals("n"))
                holder.gameisDrawDividendChange.setImageDrawable(null);

            if(getItem(position).getIsLoseDividendChange().equals("u"))
                holder.gameisLoseDividendChange.setImageResource(R.drawable.arrow_up);
            else if(getItem(position).getIsLoseDividendChange().equals("d"))
                holder.gameisLoseDividendChange.setImageResource(R.drawable.arrow_down);
            else if(getItem(position).getIsLoseDividendChange().equals("n"))
                holder.gameisLoseDividendChange.setImageDrawable(null);

            // Every column starts in the non-winning colour, and the state branches below mark the
            // winners.
            holder.gameWinDividend.setBackgroundResource(R.color.lose_calc_dividend);
            holder.gameDrawDividend.setBackgroundResource(R.color.lose_calc_dividend);
            holder.gameLoseDividend.setBackgroundResource(R.color.lose_calc_dividend);

            // Finished games (state e) get larger team names on low to extra-high densities, and
            // their winning column is highlighted; other densities keep the current text size.
            if(getItem(position).getGameState().equals("e")){

                DisplayMetrics dm = new DisplayMetrics();
                if(getActivity() != null)
                    getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
                switch(dm.densityDpi) {
                    case DisplayMetrics.DENSITY_LOW:
                        holder.homeTeamName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                        holder.awayTeamName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                        break;
                    case DisplayMetrics.DENSITY_MEDIUM:
                        holder.homeTeamName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                        holder.awayTeamName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                        break;
                    case DisplayMetrics.DENSITY_HIGH:
                        holder.homeTeamName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        holder.awayTeamName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        break;
                    case DisplayMetrics.DENSITY_XHIGH:
                        holder.homeTeamName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        holder.awayTeamName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        break;
                }

                // For under/over, the summed score is compared with the line: above it highlights
                // the third column (O), otherwise the first (U). Example: scores 3 and 2 with a
                // line of 4.5 sum to 5, so O is highlighted.
                if(getItem(position).getProtoType().equals("u")) {
                    int sum = (int) (getItem(position).getHomeTeamScore() + getItem(position).getAwayTeamScore());
                    if(sum > getItem(position).getGameHandiScore()) {
                        holder.gameWinDividend.setBackgroundResource(R.color.lose_calc_dividend);
                        holder.gameDrawDividend.setBackgroundResource(R.color.lose_calc_dividend);
                        holder.gameLoseDividend.setBackgroundResource(R.color.win_calc_dividend);
                    }else{
                        holder.gameWinDividend.setBackgroundResource(R.color.win_calc_dividend);
                        holder.gameDrawDividend.setBackgroundResource(R.color.lose_calc_dividend);
                        holder.gameLoseDividend.setBackgroundResource(R.color.lose_calc_dividend);
                    }
                }else {
                    // For other games the higher score highlights its column and bolds that team.
                    // A tie highlights the draw column, or all three columns for bs.
                    if (getItem(position).getHomeTeamScore() > getItem(position).getAwayTeamScore()) {
                        holder.gameWinDividend.setBackgroundResource(R.color.win_calc_dividend);
                        holder.gameDrawDividend.setBackgroundResource(R.color.lose_calc_dividend);
                        holder.gameLoseDividend.setBackgroundResource(R.color.lose_calc_dividend);
                        holder.homeTeamName.setPaintFlags(holder.homeTeamName.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
                    } else if (getItem(position).getHomeTeamScore() < getItem(position).getAwayTeamScore()) {
                        holder.gameWinDividend.setBackgroundResource(R.color.lose_calc_dividend);
                        holder.gameDrawDividend.setBackgroundResource(R.color.lose_calc_dividend);
                        holder.gameLoseDividend.setBackgroundResource(R.color.win_calc_dividend);
                        holder.awayTeamName.setPaintFlags(holder.awayTeamName.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
                    } else if (getItem(position).getHomeTeamScore() == getItem(position).getAwayTeamScore()) {
                        if (getItem(position).getGameType().equals("bs")) {
                            holder.gameWinDividend.setBackgroundResource(R.color.win_calc_dividend);
                            holder.gameDrawDividend.setBackgroundResource(R.color.win_calc_dividend);
                            holder.gameLoseDividend.setBackgroundResource(R.color.win_calc_dividend);
                        } else {
                            holder.gameWinDividend.setBackgroundResource(R.color.lose_calc_dividend);
                            holder.gameDrawDividend.setBackgroundResource(R.color.win_calc_dividend);
                            holder.gameLoseDividend.setBackgroundResource(R.color.lose_calc_dividend);
                        }
                    }
                }
            }else if(getItem(position).getGameState().equals("a")){

            }else{
                // In-play games (state i) only get the density-based name size. Cancelled games
                // (state c) highlight all three columns.
                if(getItem(position).getGameState().equals("i")) {

                    DisplayMetrics dm = new DisplayMetrics();
                    if(getActivity() != null)
                        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
                    switch(dm.densityDpi) {
                        case DisplayMetrics.DENSITY_LOW:
                            holder.homeTeamName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                            holder.awayTeamName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                            break;
                        case DisplayMetrics.DENSITY_MEDIUM:
                            holder.homeTeamName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                            holder.awayTeamName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                            break;
                        case DisplayMetrics.DENSITY_HIGH:
                            holder.homeTeamName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                            holder.awayTeamName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                            break;
                        case DisplayMetrics.DENSITY_XHIGH:
                            holder.homeTeamName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                            holder.awayTeamName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                            break;
                    }
                }else if(getItem(position).getGameState().equals("c")) {
                    holder.gameWinDividend.setBackgroundResource(R.color.win_calc_dividend);
                    holder.gameDrawDividend.setBackgroundResource(R.color.win_calc_dividend);
                    holder.gameLoseDividend.setBackgroundResource(R.color.win_calc_dividend);
                } else {
                    // Any other state keeps every column in the non-winning colour.
                    holder.gameWinDividend.setBackgroundResource(R.color.lose_calc_dividend);
                    holder.gameDrawDividend.setBackgroundResource(R.color.lose_calc_dividend);
                    holder.gameLoseDividend.setBackgroundResource(R.color.lose_calc_dividend);
                }
            }


            return view;
        }

        /**
         * Holds one row's views so that findViewById runs only when a row is first inflated.
         */
        class ViewHolder{
            ImageView gameNumber_1, gameNumber_2, gameNumber_3, gameisWinDividendChange, gameisDrawDividendChange, gameisLoseDividendChange, dividendText;
            LinearLayout numberContain, homeDividendArea, drawDividendArea, awayDividendArea;
            TextView gameLeague, gameDate, homeTeamName, awayTeamName, gameHandiScore,win,draw,lose;
            StrikeTextView gameWinDividend, gameDrawDividend, gameLoseDividend;
            CheckBox checkHome, checkDraw, checkAway;
        }
    }

    /**
     * Click handler for every box in the filter dialog. CheckedTextView does not flip on a click
     * by itself, so each case calls toggle, and an all box then copies its new state to its four
     * members.
     */
    private View.OnClickListener filterListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            CheckedTextView get = (CheckedTextView) view;
            switch (view.getId()) {
                case R.id.chk_all_state:
                    get.toggle();
                    if (get.isChecked()) {
                        chkBefore.setChecked(true);
                        chkIng.setChecked(true);
                        chkEnd.setChecked(true);
                        chkCancel.setChecked(true);
                    } else {
                        chkBefore.setChecked(false);
                        chkIng.setChecked(false);
                        chkEnd.setChecked(false);
                        chkCancel.setChecked(false);
                    }
                    break;
                case R.id.chk_all_type:
                    get.toggle();
                    if (get.isChecked()) {
                        chkSc.setChecked(true);
                        chkBs.setChecked(true);
                        chkBk.setChecked(true);
                        chkVl.setChecked(true);
                    } else {
                        chkSc.setChecked(false);
                        chkBs.setChecked(false);
                        chkBk.setChecked(false);
                        chkVl.setChecked(false);
                    }
                    break;
                // A single type or state box only flips itself; the check below then brings its
                // all box into line.
                default:
                    get.toggle();
            }

            // Keeps both "all" boxes in step after any single click.
            if (chkSc.isChecked() && chkBs.isChecked() && chkBk.isChecked() && chkVl.isChecked())
                chkAllType.setChecked(true);
            else
                chkAllType.setChecked(false);

            if (chkBefore.isChecked() && chkIng.isChecked() && chkEnd.isChecked() && chkCancel.isChecked())
                chkAll.setChecked(true);
            else
                chkAll.setChecked(false);
        }
    };

    /**
     * Schedules a repeating refresh every autoSeconds, with the first run delayed by whatever
     * remains of the interval since the last load. Example: with 30 seconds and 12 already
     * elapsed, the first refresh runs in 18 seconds; past 30 it runs at once. A new TimerTask is
     * made each time because a cancelled one cannot be scheduled again.
     */
    @Override
    public void onResume() {
        int calSeconds = (int)((System.currentTimeMillis()-timeCheck)/(1000));

        if(autoTimeTask != null)
            autoTimeTask.cancel();
        // onDestroy sets the Timer to null, so a new one is created here if needed.
        if(autoTimer == null)
            autoTimer = new Timer();
        autoTimeTask = new autoUpdate();

        if((autoSeconds-calSeconds) < 0)
            autoTimer.schedule(autoTimeTask, 0, autoSeconds*1000);
        else
            autoTimer.schedule(autoTimeTask, (autoSeconds-calSeconds)*1000, autoSeconds*1000);

        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Cancels any in-flight fetch, the refresh task and the Timer before the views go away.
        if(protoScoreTask != null)
            protoScoreTask.cancel(true);
        if(autoTimeTask != null)
            autoTimeTask.cancel();
        if(autoTimer != null) {
            autoTimer.cancel();
            autoTimer = null;
        }

        // Releases these references as the fragment is destroyed.
        adapter = null;
        footerView = null;
        headerView = null;

        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Only the task is cancelled; the Timer itself stays alive for the next onResume.
        if(autoTimeTask != null)
            autoTimeTask.cancel();
        super.onPause();
    }

    /**
     * Runs on the Timer's thread, so the reload is posted to the main thread, where the views may
     * be touched.
     */
    private class autoUpdate extends TimerTask {
        @Override
        public void run() {
            if(mContext == null)
                mContext = getActivity();

            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try{
                        getProtoScoreData();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Commits the stake when the back key closes the keyboard, as the Done action does. The value
     * checked here comes from the text passed in by the field, and the field's focusability is
     * left unchanged.
     */
    @Override
    public void onImeBack(View view, String text) {
        if(((EditText) view).getText().toString().length() == 0)
            ((EditText) view).setText(preBattingPrice);

        String value = text.replace(",", "");

        // An empty value skips both the limit check and the recalculation.
        if (value.length() > 0) {
            int price = 0;
            try{
                price = Integer.parseInt(value);
            }catch (NumberFormatException e){
                e.printStackTrace();
            }
            if(price > 100000){
                if(mContext == null)
                    mContext = getActivity();

                AlertDialog.Builder dialog;
                if (Build.VERSION.SDK_INT >= 21) {
                    dialog = new AlertDialog.Builder(mContext, R.style.myDialogStyle);
                } else {
                    dialog = new AlertDialog.Builder(mContext);
                }

                dialog.setMessage("베팅 금액은 10만원을 초과할수 없습니다.");
                dialog.setTitle("스코어센터 LIVE");
                dialog.setPositiveButton("확인", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        preBattingPrice = "100,000";
                        battingPrice.setText("100,000");
                        Calculrate();
                    }
                });

                dialog.show();
            }else{
                String convert = CommonUtils.insertComma(((EditText) view).getText().toString());
                ((EditText) view).setText(convert);
            }

            // Runs in both branches, before any limit dialog is confirmed; the dialog's button
            // recalculates again with 100,000.
            Calculrate();
        }
    }

}
