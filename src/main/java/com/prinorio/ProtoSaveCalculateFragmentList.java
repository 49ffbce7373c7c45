/*
 * Shows one saved combination of game picks and recalculates its payout against live odds.
 * `onActivityCreated` loads the saved stake and the per-game picks for `saveSeq` from the local
 * database into `checkData`. It then starts `getProtoScoreData`, whose background task downloads
 * the current game list and keeps only games stored in that combination that pass the type/state
 * filter kept in preferences. `ProtoListAdapter` draws each game from the shared `games` list and
 * lets the user switch the home/draw/away pick, writing into `checkData`. Every change, stake edit
 * and reload runs `Calculrate`, which multiplies the chosen dividends and fills in the summary
 * views. A `Timer` repeats the download every `autoSeconds`; the fragment must be built through
 * `newInstance` so that `mListener` and the arguments are set before `onActivityCreated` runs.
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
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnTouchListener;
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
import android.widget.TextView.OnEditorActionListener;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements `EditTextImeBackListener` so that `onImeBack` receives the stake field's text when
 * the keyboard is closed with the back key, handling it like the Done action.
 */
public class ProtoSaveCalculateFragmentList extends Fragment implements EditTextImeBackListener {

    /**
     * Set only by `newInstance` through `init`; `removeTask` calls `onReLoad` on it without a null
     * check, so a fragment built with the bare constructor would fail after a delete.
     */
    private onLoadDataListener mListener;
    private GameDBAdapter dbHelper;
    private Context mContext;
    private ArrayList<TotoItem> games;
    private ProgressBar indicator;
    private View footerView;
    private View headerView;
    private LinearLayout gameRateContain;
    private TextView gameCount;
    private TextView gameRate;
    private TextView gameSaleDate;
    private EditTextBackEvent battingPrice;
    private TextView estimatedDividendRate;
    private TextView successPrice;
    private TextView successPercent;
    private ImageView btnReset;
    /**
     * Wall-clock time of the last load or finished download; `onResume` subtracts it from the
     * current time to decide how long to wait before the next automatic refresh.
     */
    private long timeCheck;
    private ProtoListAdapter adapter;
    private ListView mListView;
    /**
     * Holds the most recent download task only; each `getProtoScoreData` call replaces it, and
     * `onDestroy` cancels whichever one is stored here.
     */
    private ProtoScoreAyncTask protoScoreTask;
    private TextView errorText;

    private int mPosition;
    private String gameYear;
    private String gameRound;
    /**
     * `prfs` and `pref` both come from the default shared preferences, so they read and write the
     * same store. Key "23" holds the filter string written by the filter dialog and read back by
     * `getProtoScoreData`.
     */
    private SharedPreferences prfs;
    private SharedPreferences pref;

    /**
     * Snapshot of the filter string, taken in `getProtoScoreData` before the task starts and read
     * by `jsonParsing` on the background thread. It has eight pipe-separated slots, four sport
     * types then four game states, and an unchecked slot is left empty.
     */
    private String filterData;

    /**
     * The timer thread outlives individual tasks: `onPause` cancels only `autoTimeTask`, while
     * `onDestroy` also cancels the timer itself.
     */
    private Timer autoTimer = new Timer();
    private autoUpdate autoTimeTask;
    /**
     * Default refresh period in seconds; `onActivityCreated` overwrites it with the "refresh_time"
     * preference, which also defaults to 30.
     */
    private int autoSeconds = 30; // 새로고침하는 시간을 초로 지정

    private String saveTitle;
    /**
     * Key of the saved combination taken from the "save_seq" argument; it selects the stored stake
     * and picks, the rows kept by `jsonParsing`, and the record that `removeTask` deletes.
     */
    private int saveSeq;
    /**
     * Last committed text of the stake field. It is restored when the field gets focus or is
     * confirmed empty. It stays null until the field first loses focus or the reset button runs,
     * which is why the focus handler checks it for null.
     */
    private String preBattingPrice;
    /**
     * Pick per game uid, shared by the adapter, the reset button and `Calculrate`. `Calculrate`
     * calls `equals` on the entry of every uid in `games`, so every listed game needs a key here.
     * Clearing a pick therefore stores `NONE` instead of removing the key.
     */
    private HashMap<String, CheckThis> checkData;

    /**
     * Attaches the reload listener and the argument bundle. The bundle is expected to hold
     * "game_year", "game_round", "position" and "save_seq", which `onActivityCreated` reads.
     */
    public static ProtoSaveCalculateFragmentList newInstance(onLoadDataListener listener, Bundle arguments) {
        ProtoSaveCalculateFragmentList f = new ProtoSaveCalculateFragmentList();
        f.init(listener);
        f.setArguments(arguments);

        return f;
    }

    private void init(onLoadDataListener listener) {
        mListener = listener;
    }

    /**
     * Checkboxes of the filter dialog. They are looked up again each time the dialog opens, and
     * `filterListener` and the OK handler read whichever set was created last.
     */
    private CheckedTextView chkAllType;
    private CheckedTextView chkSc;
    private CheckedTextView chkBs;
    private CheckedTextView chkBk;
    private CheckedTextView chkVl;

    private CheckedTextView chkAll;
    private CheckedTextView chkBefore;
    private CheckedTextView chkIng;
    private CheckedTextView chkEnd;
    private CheckedTextView chkCancel;

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Only finds views here. The header (sale period) and footer (rate) are inflated against the
     * list for layout parameters but not attached; `onActivityCreated` adds them.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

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

        //Sales Date
        footerView = inflater.inflate(R.layout.toto_footer, mListView, false);
        headerView = inflater.inflate(R.layout.toto_header, mListView, false);
        gameRateContain = (LinearLayout) footerView.findViewById(R.id.toto_rate_contain);
        gameRate = (TextView) footerView.findViewById(R.id.toto_rate);
        gameSaleDate = (TextView) headerView.findViewById(R.id.game_sale_date);

        return v;
    }

    /**
     * `setHasOptionsMenu(true)` is what makes `onCreateOptionsMenu` and `onOptionsItemSelected`
     * run for this fragment; the analytics instance is used only when a combination is deleted.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
    }

    /**
     * Runs after `onCreateView`, so every view field is already bound. The whole setup sits in one
     * try block: an exception at any step, for example a missing argument bundle or an empty
     * database cursor, is printed and every later step is skipped, including the first download.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        pref = PreferenceManager.getDefaultSharedPreferences(getActivity());

        try {

            // Marks the start of the refresh period so that `onResume`, which runs right after,
            // waits the full `autoSeconds` before the first timed refresh.
            timeCheck = System.currentTimeMillis();

            mContext = getActivity();
            gameYear = getArguments().getString("game_year");
            gameRound = getArguments().getString("game_round");
            mPosition = getArguments().getInt("position");
            saveSeq = getArguments().getInt("save_seq");

            prfs = PreferenceManager.getDefaultSharedPreferences(getActivity());
            autoSeconds = prfs.getInt("refresh_time", 30);

            // The adapter is kept if it already exists, so `games` and `checkData` stay attached
            // to the same instance across calls.
            if (adapter == null) {
                adapter = new ProtoListAdapter(getActivity());
            }

            // The list stays hidden until a download returns at least one game; `onPostExecute`
            // makes it visible.
            mListView.setVisibility(View.GONE);
            // Header and footer are added before `setAdapter`, which older Android versions
            // require for `ListView`. Passing `false` makes them non-selectable rows outside the
            // adapter's positions.
            mListView.addFooterView(footerView, null, false);
            mListView.addHeaderView(headerView, null, false);
            mListView.setAdapter(adapter);

            // Reset keeps every key in `checkData` and only sets it to `NONE`, so `Calculrate`
            // still finds an entry for each listed game. It also empties the stake and its saved
            // copy, then redraws and recalculates. It does nothing before `checkData` exists.
            btnReset.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkData != null) {
                        Iterator<String> key = checkData.keySet().iterator();
                        while (key.hasNext()) {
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


            //배팅금액 편집
            battingPrice.setOnFocusChangeListener(new OnFocusChangeListener() {

                // On gaining focus the field is refilled with the last committed stake and the
                // cursor moved to its end, so editing resumes from that value. On losing focus the
                // current text becomes the committed value.
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus == true) {
                        battingPrice.setText("");
                        battingPrice.setText(preBattingPrice);
                        battingPrice.setSelected(true);
                        // `preBattingPrice` is null until the first focus loss or reset, so the
                        // cursor is placed only when there is a saved text.
                        if (preBattingPrice != null)
                            battingPrice.setSelection(preBattingPrice.length());
                        //Keyboard show
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(battingPrice, InputMethodManager.SHOW_IMPLICIT);
                    } else {
                        preBattingPrice = battingPrice.getText().toString();
                    }
                }

            });

            // The Done handler makes the field unfocusable; a new touch makes it focusable again
            // before the touch is handled. Returning false lets the normal touch handling still
            // place the cursor and raise focus.
            battingPrice.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        v.setFocusable(true);
                        v.setFocusableInTouchMode(true);
                    }
                    return false;
                }
            });
            // On Done, an empty field is refilled with the previous stake. The digits are then
            // parsed, and text that does not parse as an int, including values past
            // `Integer.MAX_VALUE`, counts as 0. A stake above 100000 opens a warning whose OK
            // button sets it to "100,000". A smaller stake is reformatted with thousands
            // separators. The field is then made unfocusable, the keyboard hidden and the totals
            // recalculated.
            battingPrice.setOnEditorActionListener(new OnEditorActionListener() {

                @Override
                public boolean onEditorAction(TextView v, int actionId,
                                              KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        if (((EditText) v).getText().toString().length() == 0) {
                            ((EditText) v).setText(preBattingPrice);
                        }
                        // Separators are removed before parsing, so "50,000" is read as 50000.
                        String value = ((EditText) v).getText().toString().replace(",", "");
                        if (value.length() > 0) {

                            int price = 0;
                            try {
                                price = Integer.parseInt(value);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }

                            // Example: "150000" parses to 150000, which is above the limit, so the
                            // dialog opens. `Calculrate` below still runs at once with 150000;
                            // only pressing OK replaces it with 100,000 and recalculates.
                            if (price > 100000) {
                                if (mContext == null) {
                                    mContext = getActivity();
                                }
                                AlertDialog.Builder dialog;
                                if (android.os.Build.VERSION.SDK_INT >= 21) {
                                    dialog = new AlertDialog.Builder(mContext, R.style.myDialogStyle);
                                } else {
                                    dialog = new AlertDialog.Builder(mContext);
                                }
                                dialog.setMessage("배팅 금액은 10만원을 초과할수 없습니다.");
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
                            } else {
                                String convert = CommonUtils.insertComma(((EditText) v).getText().toString());
                                ((EditText) v).setText(convert);
                            }
                            ((EditText) v).setFocusable(false);
                            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(((EditText) v).getWindowToken(), 0);
                            Calculrate();
                        }
                    }
                    // Returning false leaves the IME's own Done handling in place.
                    return false;
                }
            });

            if (checkData == null) {
                checkData = new HashMap<>();
            }

            dbHelper = new GameDBAdapter(getActivity());
            dbHelper.open();

            // The title row of the combination holds the saved stake. `moveToFirst` is not
            // checked, so a missing row makes `getString` throw into the outer catch and the
            // screen never loads.
            Cursor cur = dbHelper.getCalculateTitleInfo(String.valueOf(saveSeq));
            cur.moveToFirst();
            String calPrice = cur.getString(cur.getColumnIndex("price"));
            cur.close();

            // Each stored game row maps "h", "d" and "a" to `HOME`, `DRAW` and `AWAY`. Any other
            // value adds no key for that game.
            cur = dbHelper.getCalculateData(String.valueOf(saveSeq));

            while (cur.moveToNext()) {
                String index = cur.getString(cur.getColumnIndex("game_index"));
                String check = cur.getString(cur.getColumnIndex("game_check"));
                if (check.equals("h")) {
                    checkData.put(index, CheckThis.HOME);
                } else if (check.equals("d")) {
                    checkData.put(index, CheckThis.DRAW);
                } else if (check.equals("a")) {
                    checkData.put(index, CheckThis.AWAY);
                }
            }
            cur.close();

            // The database is closed here; `jsonParsing` and `removeTask` open their own adapter
            // instances later.
            dbHelper.close();

            // The stored stake goes into the field but not into `preBattingPrice`, which stays
            // unset until the field first loses focus.
            battingPrice.setText(calPrice);

            // The `Handler` is created on the main thread, so the delayed first download starts
            // there after 300 ms, which `AsyncTask.execute` requires.
            Handler h = new Handler();
            h.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getProtoScoreData();
                }
            }, 300);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Clearing the menu first drops any items added by the host activity, leaving only the delete
     * action and filter submenu from `calculate_remove`.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        inflater.inflate(R.menu.calculate_remove, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Deletes the saved combination off the main thread, then on the main thread shows the outcome
     * and logs a select-content event. `onReLoad` is called whether or not the delete succeeded,
     * leaving the refresh to the listener.
     */
    private void removeTask() {
        new AsyncTask<Void, String, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {
                boolean result = false;

                // `dbHelper` is the same field the rest of the fragment uses. Here it is replaced
                // from the background thread with a fresh adapter that is opened and closed inside
                // this method.
                dbHelper = new GameDBAdapter(getActivity());
                dbHelper.open();

                result = dbHelper.deleteCalculateTitle(String.valueOf(saveSeq));

                dbHelper.close();

                return result;
            }

            @Override
            protected void onPostExecute(Boolean result) {
                super.onPostExecute(result);

                if (result) {

                    Toast.makeText(getActivity(), "삭제되었습니다.", Toast.LENGTH_SHORT).show();

                } else {

                    Toast.makeText(getActivity(), "failed!", Toast.LENGTH_SHORT).show();

                }
                // Sends an analytics event
                Bundle params = new Bundle();
                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, AnalyticsUtils.CALCULATOR_DELETE_CLICK);
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

                mListener.onReLoad();

            }

        }.execute();
    }

    /**
     * The home button closes the activity with no transition animation, the delete action starts
     * `removeTask`, and the submenu opens the filter dialog. Every branch still falls through to
     * the superclass result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // 제목 액션 아래로
        if (item.getItemId() == android.R.id.home) {
            getActivity().finish();
            getActivity().overridePendingTransition(0, 0);
            // 삭제
        } else if (item.getItemId() == R.id.calc_action) {
            removeTask();
        } else if (item.getItemId() == R.id.submenu) {

            // On API 21 and above the dialog gets the app's dialog theme; older versions use the
            // default builder.
            AlertDialog.Builder builder;
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                builder = new AlertDialog.Builder(getActivity(), R.style.myDialogStyle);
            } else {
                builder = new AlertDialog.Builder(getActivity());
            }
            View customView = LayoutInflater.from(getActivity()).inflate(R.layout.proto_filter, null);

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

            //데이터 불러오기
            String menu = pref.getString("23", "sc|bs|bk|vl|a|i|e|c");
            // The limit of -1 keeps trailing empty slots, so a filter with cancelled games turned
            // off, "sc|bs|bk|vl|a|i|e|", still gives eight entries. A box is checked only when its
            // own code sits at its own fixed index.
            String[] filterData = new String(menu).split("\\|", -1);

            for (int z = 0; z < filterData.length; z++) {

                if (filterData[z].equals("sc") && z == 0) {
                    chkSc.setChecked(true);
                }
                if (filterData[z].equals("bs") && z == 1) {
                    chkBs.setChecked(true);
                }
                if (filterData[z].equals("bk") && z == 2) {
                    chkBk.setChecked(true);
                }
                if (filterData[z].equals("vl") && z == 3) {
                    chkVl.setChecked(true);
                }

                if (filterData[z].equals("a") && z == 4) {
                    chkBefore.setChecked(true);
                }
                if (filterData[z].equals("i") && z == 5) {
                    chkIng.setChecked(true);
                }
                if (filterData[z].equals("e") && z == 6) {
                    chkEnd.setChecked(true);
                }
                if (filterData[z].equals("c") && z == 7) {
                    chkCancel.setChecked(true);
                }

            }

            // The "all types" box starts checked only when all four sport types are checked.
            if (chkSc.isChecked() && chkBs.isChecked() && chkBk.isChecked() && chkVl.isChecked()) {
                chkAllType.setChecked(true);
            } else {
                chkAllType.setChecked(false);
            }
            chkAllType.setOnClickListener(filterListener);
            chkSc.setOnClickListener(filterListener);
            chkBs.setOnClickListener(filterListener);
            chkBk.setOnClickListener(filterListener);
            chkVl.setOnClickListener(filterListener);


            // Likewise, "all states" starts checked only when all four state boxes are.
            if (chkBefore.isChecked() && chkIng.isChecked() && chkEnd.isChecked() && chkCancel.isChecked()) {
                chkAll.setChecked(true);
            } else {
                chkAll.setChecked(false);
            }
            chkAll.setOnClickListener(filterListener);
            chkBefore.setOnClickListener(filterListener);
            chkIng.setOnClickListener(filterListener);
            chkEnd.setOnClickListener(filterListener);
            chkCancel.setOnClickListener(filterListener);

            builder.setTitle(this.getResources().getString(R.string.filter_state));
            builder.setView(customView);
            // Builds the eight-slot string, writing each checked code with its separator or only
            // the separator when unchecked, with no separator after the last slot. Example: every
            // box except soccer gives "|bs|bk|vl|a|i|e|c". `commit` writes synchronously, and a
            // new download starts only when the string differs from the stored one.
            builder.setPositiveButton(this.getResources().getString(R.string.favorite_ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    String preFilter = pref.getString("23", "sc|bs|bk|vl|a|i|e|c");
                    String filter = chkSc.isChecked() ? "sc|" : "|";
                    filter += chkBs.isChecked() ? "bs|" : "|";
                    filter += chkBk.isChecked() ? "bk|" : "|";
                    filter += chkVl.isChecked() ? "vl|" : "|";
                    filter += chkBefore.isChecked() ? "a|" : "|";
                    filter += chkIng.isChecked() ? "i|" : "|";
                    filter += chkEnd.isChecked() ? "e|" : "|";
                    filter += chkCancel.isChecked() ? "c" : "";
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putString("23", filter).commit();
                    if (!preFilter.equals(filter))
                        getProtoScoreData();
                }
            });
            // Cancel closes the dialog without saving; any box changes are lost.
            builder.setNegativeButton(this.getResources().getString(R.string.favorite_cancel), null);

            final AlertDialog mDialog = builder.create();

            mDialog.setCanceledOnTouchOutside(true);
            mDialog.show();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * A `CheckedTextView` does not toggle itself on click, so each branch calls `toggle`. The two
     * "all" boxes push their new state to their four members. After any click "all states" is
     * recomputed from its members; "all types" is not recomputed here.
     */
    private OnClickListener filterListener = new OnClickListener() {
        public void onClick(View v) {

            CheckedTextView view = (CheckedTextView) v;

            switch (v.getId()) {
                case R.id.chk_all_type:
                    view.toggle();
                    if (view.isChecked()) {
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

                case R.id.chk_all_state:
                    view.toggle();
                    if (view.isChecked()) {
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
                default:
                    view.toggle();
                    break;
            }

            if (chkBefore.isChecked() && chkIng.isChecked() && chkEnd.isChecked() && chkCancel.isChecked()) {
                chkAll.setChecked(true);
            } else {
                chkAll.setChecked(false);
            }

        }

    };

    /**
     * `NONE` marks a cleared pick while keeping the game's key in `checkData`.
     */
    private enum CheckThis {
        HOME, DRAW, AWAY, NONE
    }

    /**
     * Reads the fragment's `games` list and `checkData` map directly instead of holding copies, so
     * `notifyDataSetChanged` shows any change made to them elsewhere.
     */
    public class ProtoListAdapter extends BaseAdapter {

        private Context mContext;
        private LayoutInflater mInflater;

        public ProtoListAdapter(Context context) {
            mContext = context;
            mInflater = LayoutInflater.from(mContext);
        }

        @Override
        public int getCount() {
            // A null list counts as empty, so the adapter can be attached before the first
            // download completes.
            return games != null ? games.size() : 0;
        }

        @Override
        public TotoItem getItem(int position) {
            // Indexes `games` without a null check; only `getCount` guards against a missing list,
            // so the list view asks for items only after games exist.
            return games.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses rows through a `ViewHolder`. Because a recycled row keeps the previous game's
         * checks, listeners, colours and flags, every such property is set or reset below for each
         * position.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.calculate_list_row, parent, false);

                holder.numberContain = (LinearLayout) convertView.findViewById(R.id.index_contain);
                holder.gameNumber_1 = (ImageView) convertView.findViewById(R.id.game_number_1);
                holder.gameNumber_2 = (ImageView) convertView.findViewById(R.id.game_number_2);
                holder.gameNumber_3 = (ImageView) convertView.findViewById(R.id.game_number_3);
                holder.dividendText = (ImageView) convertView.findViewById(R.id.dividend_text);

                holder.gameLeague = (TextView) convertView.findViewById(R.id.game_league);
                holder.gameDate = (TextView) convertView.findViewById(R.id.game_date);
                holder.homeTeamName = (TextView) convertView.findViewById(R.id.home_team_name);
                holder.awayTeamName = (TextView) convertView.findViewById(R.id.away_team_name);
                holder.gameHandiScore = (TextView) convertView.findViewById(R.id.game_handi_score);
                holder.gameWinDividend = (StrikeTextView) convertView.findViewById(R.id.game_win_dividend);
                holder.gameDrawDividend = (StrikeTextView) convertView.findViewById(R.id.game_draw_dividend);
                holder.gameLoseDividend = (StrikeTextView) convertView.findViewById(R.id.game_lose_dividend);

                holder.gameisWinDividendChange = (ImageView) convertView.findViewById(R.id.game_is_win_dividend_change);
                holder.gameisDrawDividendChange = (ImageView) convertView.findViewById(R.id.game_is_draw_dividend_change);
                holder.gameisLoseDividendChange = (ImageView) convertView.findViewById(R.id.game_is_lose_dividend_change);

                holder.win = (TextView) convertView.findViewById(R.id.win);
                holder.draw = (TextView) convertView.findViewById(R.id.draw);
                holder.lose = (TextView) convertView.findViewById(R.id.lose);

                holder.checkHome = (CheckBox) convertView.findViewById(R.id.chk_one);
                holder.checkDraw = (CheckBox) convertView.findViewById(R.id.chk_two);
                holder.checkAway = (CheckBox) convertView.findViewById(R.id.chk_three);

                holder.homeDividendArea = (LinearLayout) convertView.findViewById(R.id.bat_left);
                holder.drawDividendArea = (LinearLayout) convertView.findViewById(R.id.bat_center);
                holder.awayDividendArea = (LinearLayout) convertView.findViewById(R.id.bat_right);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // The first row gets the top card background and the last row the bottom one; a single
            // row is position 0 and gets the top background.
            if (position == 0) {
                convertView.setBackgroundResource(R.drawable.card_bg_top);
            } else if (position == getCount() - 1) {
                convertView.setBackgroundResource(R.drawable.card_bg_bottom);
            } else {
                convertView.setBackgroundResource(R.drawable.card_bg);
            }


            // The number area's listener is cleared first so a recycled row does not keep the
            // rate-dialog action of a game that has no rate text.
            holder.numberContain.setOnClickListener(null);

            //투표율 보기
            holder.dividendText.setVisibility(View.GONE);
            // The dialog icon appears only when the game has non-empty rate text; both the icon
            // and the game number open the same dialog with that text.
            final String DividedndText = getItem(position).getGameDividedndText();
            if (DividedndText != null && DividedndText.length() > 0) {
                holder.dividendText.setVisibility(View.VISIBLE);
                holder.dividendText.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        android.app.AlertDialog.Builder builder;
                        if (android.os.Build.VERSION.SDK_INT >= 21) {
                            builder = new android.app.AlertDialog.Builder(getActivity(), R.style.myDialogStyle);
                        } else {
                            builder = new android.app.AlertDialog.Builder(getActivity());
                        }
                        View customView = mInflater.inflate(R.layout.dividend_layout, null);
                        TextView dividend = (TextView) customView.findViewById(R.id.dividend_text);
                        dividend.setText(DividedndText);
                        builder.setView(customView);
                        builder.setNegativeButton("확인", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {

                            }
                        });
                        final android.app.AlertDialog mDialog = builder.create();
                        mDialog.setCanceledOnTouchOutside(true);
                        mDialog.show();

                    }
                });

                holder.numberContain.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        android.app.AlertDialog.Builder builder;
                        if (android.os.Build.VERSION.SDK_INT >= 21) {
                            builder = new android.app.AlertDialog.Builder(getActivity(), R.style.myDialogStyle);
                        } else {
                            builder = new android.app.AlertDialog.Builder(getActivity());
                        }
                        View customView = mInflater.inflate(R.layout.dividend_layout, null);
                        TextView dividend = (TextView) customView.findViewById(R.id.dividend_text);
                        dividend.setText(DividedndText);
                        builder.setView(customView);
                        builder.setNegativeButton("확인", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {

                            }
                        });
                        final android.app.AlertDialog mDialog = builder.create();
                        mDialog.setCanceledOnTouchOutside(true);
                        mDialog.show();

                    }
                });
            }

            // The game number comes from the uid; a non-numeric uid is printed and shown as 0.
            int num = 0;
            try {
                num = Integer.parseInt(getItem(position).getGameUid());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // Checks and padding are reset before the saved pick is applied, because the view may
            // be recycled from another game.
            holder.checkHome.setChecked(false);
            holder.checkDraw.setChecked(false);
            holder.checkAway.setChecked(false);

            holder.checkHome.setPadding(0, 0, 0, 0);
            holder.checkDraw.setPadding(0, 0, 0, 0);
            holder.checkAway.setPadding(0, 0, 0, 0);

            //공통 pos
            final String pos = getItem(position).getGameUid();

            // Exactly one box is checked for `HOME`, `DRAW` or `AWAY`; a missing key or `NONE`
            // leaves all three clear.
            if (checkData != null) {
                if (checkData.get(pos) != null) {
                    if (checkData.get(pos).equals(CheckThis.HOME)) {
                        holder.checkHome.setChecked(true);
                        holder.checkDraw.setChecked(false);
                        holder.checkAway.setChecked(false);
                    } else if (checkData.get(pos).equals(CheckThis.DRAW)) {
                        holder.checkHome.setChecked(false);
                        holder.checkDraw.setChecked(true);
                        holder.checkAway.setChecked(false);
                    } else if (checkData.get(pos).equals(CheckThis.AWAY)) {
                        holder.checkHome.setChecked(false);
                        holder.checkDraw.setChecked(false);
                        holder.checkAway.setChecked(true);
                    } else {
                        holder.checkHome.setChecked(false);
                        holder.checkDraw.setChecked(false);
                        holder.checkAway.setChecked(false);
                    }
                } else {
                    holder.checkHome.setChecked(false);
                    holder.checkDraw.setChecked(false);
                    holder.checkAway.setChecked(false);
                }
            } else {
                holder.checkHome.setChecked(false);
                holder.checkDraw.setChecked(false);
                holder.checkAway.setChecked(false);
            }

            //배당이 없을 경우 처리
            if (getItem(position).getGameWinDividend().length() == 0) {
                holder.checkHome.setVisibility(View.GONE);
                holder.homeDividendArea.setOnClickListener(null);
            } else {
                holder.checkHome.setVisibility(View.VISIBLE);
                // A `CheckBox` toggles itself before `onClick`, so `isChecked` is already the new
                // state. The map entry is overwritten, so the other two boxes only need clearing
                // on screen. `Calculrate` returns the number of games in the list, not the number
                // of picks. If that count is exactly 100 or above 10, the pick is cleared and a
                // warning shown; 100 is tested first because it would also pass the second test.
                holder.checkHome.setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {

                        if (((CheckBox) v).isChecked()) {
                            checkData.put(pos, CheckThis.HOME);
                        } else {
                            checkData.put(pos, CheckThis.NONE);
                        }
                        holder.checkDraw.setChecked(false);
                        holder.checkAway.setChecked(false);

                        int result = Calculrate();
                        // Example: with 12 games listed the result is 12, so the 10-game-limit
                        // branch runs and this pick is undone. With 8 games listed the pick stays.
                        if (result == 100) {
                            ((CheckBox) v).setChecked(false);
                            checkData.put(pos, CheckThis.NONE);
                            android.app.AlertDialog.Builder dialog;
                            if (android.os.Build.VERSION.SDK_INT >= 21) {
                                dialog = new android.app.AlertDialog.Builder(mContext, R.style.myDialogStyle);
                            } else {
                                dialog = new android.app.AlertDialog.Builder(mContext);
                            }
                            dialog.setMessage("동일한 일반 승무패/핸디캡/언더오버 경기의 조합은 불가능합니다.");
                            dialog.setTitle("스코어센터 LIVE");
                            dialog.setPositiveButton("확인", null);
                            dialog.show();
                        } else if (result > 10) {
                            ((CheckBox) v).setChecked(false);
                            checkData.put(pos, CheckThis.NONE);
                            android.app.AlertDialog.Builder dialog;
                            if (android.os.Build.VERSION.SDK_INT >= 21) {
                                dialog = new android.app.AlertDialog.Builder(mContext, R.style.myDialogStyle);
                            } else {
                                dialog = new android.app.AlertDialog.Builder(mContext);
                            }
                            dialog.setMessage("한 조합 당 최대 10경기까지만 선택 가능합니다.");
                            dialog.setTitle("스코어센터 LIVE");
                            dialog.setPositiveButton("확인", null);
                            dialog.show();
                        }
                    }
                });
                // The dividend area is not a checkbox, so a tap flips the home box by hand from
                // its current state. It then applies the same map update and count checks as the
                // box's own click handler.
                holder.homeDividendArea.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (holder.checkHome.isChecked()) {
                            checkData.put(pos, CheckThis.NONE);
                            holder.checkHome.setChecked(false);
                        } else {
                            checkData.put(pos, CheckThis.HOME);
                            holder.checkHome.setChecked(true);
                        }
                        holder.checkDraw.setChecked(false);
                        holder.checkAway.setChecked(false);

                        int result = Calculrate();
                        if (result == 100) {
                            holder.checkHome.setChecked(false);
                            checkData.put(pos, CheckThis.NONE);
                            android.app.AlertDialog.Builder dialog;
                            if (android.os.Build.VERSION.SDK_INT >= 21) {
                                dialog = new android.app.AlertDialog.Builder(mContext, R.style.myDialogStyle);
                            } else {
                                dialog = new android.app.AlertDialog.Builder(mContext);
                            }
                            dialog.setMessage("동일한 일반 승무패/핸디캡/언더오버 경기의 조합은 불가능합니다.");
                            dialog.setTitle("스코어센터 LIVE");
                            dialog.setPositiveButton("확인", null);
                            dialog.show();
                        } else if (result > 10) {
                            holder.checkHome.setChecked(false);
                            checkData.put(pos, CheckThis.NONE);
                            android.app.AlertDialog.Builder dialog;
                            if (android.os.Build.VERSION.SDK_INT >= 21) {
                                dialog = new android.app.AlertDialog.Builder(mContext, R.style.myDialogStyle);
                            } else {
                                dialog = new android.app.AlertDialog.Builder(mContext);
                            }
                            dialog.setMessage("한 조합 당 최대 10경기까지만 선택 가능합니다.");
                            dialog.setTitle("스코어센터 LIVE");
                            dialog.setPositiveButton("확인", null);
                            dialog.show();
                        }
                    }
                });
            }

            //배당이 없을 경우 처리
            if (getItem(position).getGameDrawDividend().length() == 0) {
                holder.checkDraw.setVisibility(View.GONE);
                holder.drawDividendArea.setOnClickListener(null);
            } else {
                holder.checkDraw.setVisibility(View.VISIBLE);
                holder.checkDraw.setOnClickListener(new OnClickListener() {

                    // Same flow as the home box: the box already holds its new state, the other
                    // two are cleared, and the pick is undone when `Calculrate` returns 100 or
                    // more than 10.
                    public void onClick(View v) {

                        if (((CheckBox) v).isChecked()) {
                            checkData.put(pos, CheckThis.DRAW);
                        } else {
                            checkData.put(pos, CheckThis.NONE);
                        }
                        holder.checkHome.setChecked(false);
                        holder.checkAway.setChecked(false);

                        int result = Calculrate();
                        if (result == 100) {
                            ((CheckBox) v).setChecked(false);
                            checkData.put(pos, CheckThis.NONE);
                            android.app.AlertDialog.Builder dialog;
                            if (android.os.Build.VERSION.SDK_INT >= 21) {
                                dialog = new android.app.AlertDialog.Builder(mContext, R.style.myDialogStyle);
                            } else {
                                dialog = new android.app.AlertDialog.Builder(mContext);
                            }
                            dialog.setMessage("동일한 일반 승무패/핸디캡/언더오버 경기의 조합은 불가능합니다.");
                            dialog.setTitle("스코어센터 LIVE");
                            dialog.setPositiveButton("확인", null);
                            dialog.show();
                        } else if (result > 10) {
                            ((CheckBox) v).setChecked(false);
                            checkData.put(pos, CheckThis.NONE);
                            android.app.AlertDialog.Builder dialog;
                            if (android.os.Build.VERSION.SDK_INT >= 21) {
                                dialog = new android.app.AlertDialog.Builder(mContext, R.style.myDialogStyle);
                            } else {
                                dialog = new android.app.AlertDialog.Builder(mContext);
                            }
                            dialog.setMessage("한 조합 당 최대 10경기까지만 선택 가능합니다.");
                            dialog.setTitle("스코어센터 LIVE");
                            dialog.setPositiveButton("확인", null);
                            dialog.show();
                        }
                    }
                });
                // A tap on the draw area flips the draw box by hand, then runs the same update and
                // count checks.
                holder.drawDividendArea.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (holder.checkDraw.isChecked()) {
                            checkData.put(pos, CheckThis.NONE);
                            holder.checkDraw.setChecked(false);
                        } else {
                            checkData.put(pos, CheckThis.DRAW);
                            holder.checkDraw.setChecked(true);
                        }
                        holder.checkHome.setChecked(false);
                        holder.checkAway.setChecked(false);

                        int result = Calculrate();
                        if (result == 100) {
                            holder.checkDraw.setChecked(false);
                            checkData.put(pos, CheckThis.NONE);
                            android.app.AlertDialog.Builder dialog;
                            if (android.os.Build.VERSION.SDK_INT >= 21) {
                                dialog = new android.app.AlertDialog.Builder(mContext, R.style.myDialogStyle);
                            } else {
                                dialog = new android.app.AlertDialog.Builder(mContext);
                            }
                            dialog.setMessage("동일한 일반 승무패/핸디캡/언더오버 경기의 조합은 불가능합니다.");
                            dialog.setTitle("스코어센터 LIVE");
                            dialog.setPositiveButton("확인", null);
                            dialog.show();
                        } else if (result > 10) {
                            holder.checkDraw.setChecked(false);
                            checkData.put(pos, CheckThis.NONE);
                            android.app.AlertDialog.Builder dialog;
                            if (android.os.Build.VERSION.SDK_INT >= 21) {
                                dialog = new android.app.AlertDialog.Builder(mContext, R.style.myDialogStyle);
                            } else {
                                dialog = new android.app.AlertDialog.Builder(mContext);
                            }
                            dialog.setMessage("한 조합 당 최대 10경기까지만 선택 가능합니다.");
                            dialog.setTitle("스코어센터 LIVE");
                            dialog.setPositiveButton("확인", null);
                            dialog.show();
                        }
                    }
                });
            }

            //배당이 없을 경우 처리
            if (getItem(position).getGameLoseDividend().length() == 0) {
                holder.checkAway.setVisibility(View.GONE);
                holder.awayDividendArea.setOnClickListener(null);
            } else {
                holder.checkAway.setVisibility(View.VISIBLE);
                // Writes `AWAY` or `NONE` from the box's new state, clears the home and draw
                // boxes, and undoes the pick under the same count checks.
                holder.checkAway.setOnClickListener(new OnClickListener() {

                    public void onClick(View v) {
                        if (((CheckBox) v).isChecked()) {
                            checkData.put(pos, CheckThis.AWAY);
                        } else {
                            checkData.put(pos, CheckThis.NONE);
                        }
                        holder.checkHome.setChecked(false);
                        holder.checkDraw.setChecked(false);

                        int result = Calculrate();
                        if (result == 100) {
                            ((CheckBox) v).setChecked(false);
                            checkData.put(pos, CheckThis.NONE);
                            android.app.AlertDialog.Builder dialog;
                            if (android.os.Build.VERSION.SDK_INT >= 21) {
                                dialog = new android.app.AlertDialog.Builder(mContext, R.style.myDialogStyle);
                            } else {
                                dialog = new android.app.AlertDialog.Builder(mContext);
                            }
                            dialog.setMessage("동일한 일반 승무패/핸디캡/언더오버 경기의 조합은 불가능합니다.");
                            dialog.setTitle("스코어센터 LIVE");
                            dialog.setPositiveButton("확인", null);
                            dialog.show();
                        } else if (result > 10) {
                            ((CheckBox) v).setChecked(false);
                            checkData.put(pos, CheckThis.NONE);
                            android.app.AlertDialog.Builder dialog;
                            if (android.os.Build.VERSION.SDK_INT >= 21) {
                                dialog = new android.app.AlertDialog.Builder(mContext, R.style.myDialogStyle);
                            } else {
                                dialog = new android.app.AlertDialog.Builder(mContext);
                            }
                            dialog.setMessage("한 조합 당 최대 10경기까지만 선택 가능합니다.");
                            dialog.setTitle("스코어센터 LIVE");
                            dialog.setPositiveButton("확인", null);
                            dialog.show();
                        }

                    }
                });
                // A tap on the away area flips the away box by hand, then runs the same update and
                // count checks.
                holder.awayDividendArea.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (holder.checkAway.isChecked()) {
                            checkData.put(pos, CheckThis.NONE);
                            holder.checkAway.setChecked(false);
                        } else {
                            checkData.put(pos, CheckThis.AWAY);
                            holder.checkAway.setChecked(true);
                        }
                        holder.checkHome.setChecked(false);
                        holder.checkDraw.setChecked(false);

                        int result = Calculrate();
                        if (result == 100) {
                            holder.checkAway.setChecked(false);
                            checkData.put(pos, CheckThis.NONE);
                            android.app.AlertDialog.Builder dialog;
                            if (android.os.Build.VERSION.SDK_INT >= 21) {
                                dialog = new android.app.AlertDialog.Builder(mContext, R.style.myDialogStyle);
                            } else {
                                dialog = new android.app.AlertDialog.Builder(mContext);
                            }
                            dialog.setMessage("동일한 일반 승무패/핸디캡/언더오버 경기의 조합은 불가능합니다.");
                            dialog.setTitle("스코어센터 LIVE");
                            dialog.setPositiveButton("확인", null);
                            dialog.show();
                        } else if (result > 10) {
                            holder.checkAway.setChecked(false);
                            checkData.put(pos, CheckThis.NONE);
                            android.app.AlertDialog.Builder dialog;
                            if (android.os.Build.VERSION.SDK_INT >= 21) {
                                dialog = new android.app.AlertDialog.Builder(mContext, R.style.myDialogStyle);
                            } else {
                                dialog = new android.app.AlertDialog.Builder(mContext);
                            }
                            dialog.setMessage("한 조합 당 최대 10경기까지만 선택 가능합니다.");
                            dialog.setTitle("스코어센터 LIVE");
                            dialog.setPositiveButton("확인", null);
                            dialog.show();
                        }
                    }
                });
            }


            // Splits the game number into ones, tens and hundreds images. Example: 7 shows only
            // the ones digit. 45 shows 5 and 4. 105 shows 5, 0 and 1, because the tens image is
            // kept whenever the number is 100 or more even when that digit is 0.
            int num1 = num % 10;
            int num2 = (num % 100) / 10;
            int num3 = num / 100;

            holder.gameNumber_1.setImageResource(Utills.Numbers[num1]);
            if (num2 <= 0 && num < 100) {
                holder.gameNumber_2.setVisibility(View.GONE);
            } else {
                holder.gameNumber_2.setImageResource(Utills.Numbers[num2]);
                holder.gameNumber_2.setVisibility(View.VISIBLE);
            }
            if (num3 > 0) {
                holder.gameNumber_3.setImageResource(Utills.Numbers[num3]);
                holder.gameNumber_3.setVisibility(View.VISIBLE);
            } else {
                holder.gameNumber_3.setVisibility(View.GONE);
            }

            holder.gameLeague.setText(getItem(position).getGameLeague());
            holder.gameLeague.setVisibility(View.VISIBLE);

            // A coloured marker is set for the four known sport codes; any other type hides the
            // league label entirely.
            if (getItem(position).getGameType().equals("sc")) {
                holder.gameLeague.setCompoundDrawablesWithIntrinsicBounds(R.drawable.color_sc, 0, 0, 0);
            } else if (getItem(position).getGameType().equals("bk")) {
                holder.gameLeague.setCompoundDrawablesWithIntrinsicBounds(R.drawable.color_bk, 0, 0, 0);
            } else if (getItem(position).getGameType().equals("bs")) {
                holder.gameLeague.setCompoundDrawablesWithIntrinsicBounds(R.drawable.color_bs, 0, 0, 0);
            } else if (getItem(position).getGameType().equals("vl")) {
                holder.gameLeague.setCompoundDrawablesWithIntrinsicBounds(R.drawable.color_vl, 0, 0, 0);
            } else {
                holder.gameLeague.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                holder.gameLeague.setVisibility(View.GONE);
            }

            holder.gameDate.setText(getItem(position).getGameDate());

            holder.homeTeamName.setText(getItem(position).getHomeTeamName());
            // Fake bold is cleared on both team names because only a finished game sets it below,
            // and a recycled row may still carry it.
            holder.homeTeamName.setPaintFlags(holder.homeTeamName.getPaintFlags() & ~(Paint.FAKE_BOLD_TEXT_FLAG));
            holder.awayTeamName.setText(getItem(position).getAwayTeamName());
            holder.awayTeamName.setPaintFlags(holder.awayTeamName.getPaintFlags() & ~(Paint.FAKE_BOLD_TEXT_FLAG));

            holder.win.setVisibility(View.VISIBLE);
            holder.draw.setVisibility(View.VISIBLE);
            holder.lose.setVisibility(View.VISIBLE);

            // Type "u" shows the line as "U n" and labels the outer columns U and O. Type "y"
            // shows a signed handicap, with positive values in the plus colour and zero or
            // negative values in the minus colour. Any other type uses W/L and hides the handicap.
            if (getItem(position).getProtoType().equals("u")) {

                holder.gameHandiScore.setVisibility(View.VISIBLE);
                holder.gameHandiScore.setText("U " + String.valueOf(getItem(position).getGameHandiScore()));
                holder.gameHandiScore.setTextColor(mContext.getResources().getColor(R.color.nuder_over_number_color));

                holder.win.setText("U");
                holder.lose.setText("O");

            } else if (getItem(position).getProtoType().equals("y")) {

                holder.gameHandiScore.setVisibility(View.VISIBLE);

                if (getItem(position).getGameHandiScore() > 0) {
                    holder.gameHandiScore.setText("H +" + String.valueOf(getItem(position).getGameHandiScore()));
                    holder.gameHandiScore.setTextColor(mContext.getResources().getColor(R.color.plus_number_color));
                } else if (getItem(position).getGameHandiScore() < 0) {
                    holder.gameHandiScore.setText("H " + String.valueOf(getItem(position).getGameHandiScore()));
                    holder.gameHandiScore.setTextColor(mContext.getResources().getColor(R.color.minus_number_color));
                } else {
                    holder.gameHandiScore.setText("H " + String.valueOf(getItem(position).getGameHandiScore()));
                    holder.gameHandiScore.setTextColor(mContext.getResources().getColor(R.color.minus_number_color));
                }

                holder.win.setText("W");
                holder.lose.setText("L");
            } else {
                holder.win.setText("W");
                holder.lose.setText("L");

                holder.gameHandiScore.setVisibility(View.GONE);
            }

            // A dividend is struck through when that outcome's sale is off ("y") or the game is in
            // state "c"; the stroke is red for a sale-off and black otherwise. A missing dividend
            // shows "-" and hides its column label.
            if (getItem(position).getGameWinDividend().length() > 0) {
                if (getItem(position).getIsWinSaleOff().equals("y") == true || getItem(position).getGameState().equals("c") == true) {
                    holder.gameWinDividend.setText(getItem(position).getGameWinDividend());
                    holder.gameWinDividend.setStroke(true);
                    holder.gameWinDividend.setStrokeWidth(1.5f);
                    if (getItem(position).getIsWinSaleOff().equals("y") == true) {
                        holder.gameWinDividend.setStrokeColor(mContext.getResources().getColor(R.color.red));
                    } else {
                        holder.gameWinDividend.setStrokeColor(mContext.getResources().getColor(R.color.black));
                    }
                } else {
                    holder.gameWinDividend.setText(getItem(position).getGameWinDividend());
                    holder.gameWinDividend.setStroke(false);
                }
            } else {
                holder.win.setVisibility(View.GONE);
                holder.gameWinDividend.setText("-");
                holder.gameWinDividend.setStroke(false);
            }
            if (getItem(position).getGameDrawDividend().length() > 0) {
                // The draw dividend is also struck through for a "bs" game whose two scores are
                // equal.
                if (getItem(position).getIsDrawSaleOff().equals("y") == true || getItem(position).getGameState().equals("c") == true || (getItem(position).getHomeTeamScore() == getItem(position).getAwayTeamScore() && getItem(position).getGameType().equals("bs")) == true) {
                    holder.gameDrawDividend.setText(getItem(position).getGameDrawDividend());
                    holder.gameDrawDividend.setStroke(true);
                    holder.gameDrawDividend.setStrokeWidth(1.5f);
                    if (getItem(position).getIsDrawSaleOff().equals("y") == true) {
                        holder.gameDrawDividend.setStrokeColor(mContext.getResources().getColor(R.color.red));
                    } else {
                        holder.gameDrawDividend.setStrokeColor(mContext.getResources().getColor(R.color.black));
                    }
                } else {
                    holder.gameDrawDividend.setText(getItem(position).getGameDrawDividend());
                    holder.gameDrawDividend.setStroke(false);
                }
            } else {
                holder.draw.setVisibility(View.GONE);
                holder.gameDrawDividend.setText("-");
                holder.gameDrawDividend.setStroke(false);
            }
            if (getItem(position).getGameLoseDividend().length() > 0) {
                if (getItem(position).getIsLoseSaleOff().equals("y") == true || getItem(position).getGameState().equals("c") == true) {
                    holder.gameLoseDividend.setText(getItem(position).getGameLoseDividend());
                    holder.gameLoseDividend.setStroke(true);
                    holder.gameLoseDividend.setStrokeWidth(1.5f);
                    if (getItem(position).getIsLoseSaleOff().equals("y") == true) {
                        holder.gameLoseDividend.setStrokeColor(mContext.getResources().getColor(R.color.red));
                    } else {
                        holder.gameLoseDividend.setStrokeColor(mContext.getResources().getColor(R.color.black));
                    }
                } else {
                    holder.gameLoseDividend.setText(getItem(position).getGameLoseDividend());
                    holder.gameLoseDividend.setStroke(false);
                }
            } else {
                holder.lose.setVisibility(View.GONE);
                holder.gameLoseDividend.setText("-");
                holder.gameLoseDividend.setStroke(false);
            }

            // Arrows show "u" and "d" changes and "n" clears the image. Any other value leaves
            // whatever image the recycled row already had.
            if (getItem(position).getIsWinDividendChange().equals("u")) {
                holder.gameisWinDividendChange.setImageResource(R.drawable.arrow_up);
            } else if (getItem(position).getIsWinDividendChange().equals("d")) {
                holder.gameisWinDividendChange.setImageResource(R.drawable.arrow_down);
            } else if (getItem(position).getIsWinDividendChange().equals("n")) {
                holder.gameisWinDividendChange.setImageDrawable(null);
            }

            if (getItem(position).getIsDrawDividendChange().equals("u")) {
                holder.gameisDrawDividendChange.setImageResource(R.drawable.arrow_up);
            } else if (getItem(position).getIsDrawDividendChange().equals("d")) {
                holder.gameisDrawDividendChange.setImageResource(R.drawable.arrow_down);
            } else if (getItem(position).getIsDrawDividendChange().equals("n")) {
                holder.gameisDrawDividendChange.setImageDrawable(null);
            }

            if (getItem(position).getIsLoseDividendChange().equals("u")) {
                holder.gameisLoseDividendChange.setImageResource(R.drawable.arrow_up);
            } else if (getItem(position).getIsLoseDividendChange().equals("d")) {
                holder.gameisLoseDividendChange.setImageResource(R.drawable.arrow_down);
            } else if (getItem(position).getIsLoseDividendChange().equals("n")) {
                holder.gameisLoseDividendChange.setImageDrawable(null);
            }

            //배경 초기화
            holder.gameWinDividend.setBackgroundResource(R.color.lose_calc_dividend);
            holder.gameDrawDividend.setBackgroundResource(R.color.lose_calc_dividend);
            holder.gameLoseDividend.setBackgroundResource(R.color.lose_calc_dividend);

            // A finished game ("e") gets a larger team-name size on low to extra-high densities;
            // other densities keep the current size. The winning outcome is then highlighted.
            if (getItem(position).getGameState().equals("e") == true) { //경기종료

                DisplayMetrics dm = new DisplayMetrics();
                if (getActivity() != null) {
                    getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
                }
                switch (dm.densityDpi) {
                    case DisplayMetrics.DENSITY_LOW:
                        holder.homeTeamName.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 13);
                        holder.awayTeamName.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 13);
                        break;

                    case DisplayMetrics.DENSITY_MEDIUM:
                        holder.homeTeamName.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 13);
                        holder.awayTeamName.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 13);
                        break;

                    case DisplayMetrics.DENSITY_HIGH:
                        holder.homeTeamName.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 14);
                        holder.awayTeamName.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 14);
                        break;

                    case DisplayMetrics.DENSITY_XHIGH:
                        holder.homeTeamName.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 16);
                        holder.awayTeamName.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 16);
                        break;
                }


                if (getItem(position).getProtoType().equals("u")) { //언더오버


                    // The total is truncated to an int before it is compared with the line, and a
                    // total equal to the line counts as under. Example: 3 and 2 give 5, which is
                    // above a line of 4.5, so the third column (over) is highlighted.
                    int sum = (int) (getItem(position).getHomeTeamScore() + getItem(position).getAwayTeamScore());

                    if (sum > getItem(position).getGameHandiScore()) { // over win

                        holder.gameWinDividend.setBackgroundResource(R.color.lose_calc_dividend);
                        holder.gameDrawDividend.setBackgroundResource(R.color.lose_calc_dividend);
                        holder.gameLoseDividend.setBackgroundResource(R.color.win_calc_dividend);

                    } else { // under win

                        holder.gameWinDividend.setBackgroundResource(R.color.win_calc_dividend);
                        holder.gameDrawDividend.setBackgroundResource(R.color.lose_calc_dividend);
                        holder.gameLoseDividend.setBackgroundResource(R.color.lose_calc_dividend);
                    }

                } else { //승무패 / 핸디캡

                    // Compares the raw scores; the handicap value is not added here, for handicap
                    // games as well. The winning side's name is also drawn in fake bold.
                    if (getItem(position).getHomeTeamScore() > getItem(position).getAwayTeamScore()) { // home win

                        holder.gameWinDividend.setBackgroundResource(R.color.win_calc_dividend);
                        holder.gameDrawDividend.setBackgroundResource(R.color.lose_calc_dividend);
                        holder.gameLoseDividend.setBackgroundResource(R.color.lose_calc_dividend);
                        holder.homeTeamName.setPaintFlags(holder.homeTeamName.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
                    } else if (getItem(position).getHomeTeamScore() < getItem(position).getAwayTeamScore()) { // away win

                        holder.gameWinDividend.setBackgroundResource(R.color.lose_calc_dividend);
                        holder.gameDrawDividend.setBackgroundResource(R.color.lose_calc_dividend);
                        holder.gameLoseDividend.setBackgroundResource(R.color.win_calc_dividend);
                        holder.awayTeamName.setPaintFlags(holder.awayTeamName.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);

                    } else if (getItem(position).getHomeTeamScore() == getItem(position).getAwayTeamScore()) { //draw win

                        // A tied "bs" game highlights all three dividends; for other types only
                        // the draw is highlighted.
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
            } else if (getItem(position).getGameState().equals("a") == true) { //경기전

                //아무것도 안함

            } else if (getItem(position).getGameState().equals("i") == true) { // 경기중

                // A game in progress ("i") only gets the density-based name size; no dividend is
                // highlighted yet.
                DisplayMetrics dm = new DisplayMetrics();
                if (getActivity() != null) {
                    getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
                }
                switch (dm.densityDpi) {
                    case DisplayMetrics.DENSITY_LOW:
                        holder.homeTeamName.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 13);
                        holder.awayTeamName.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 13);
                        break;

                    case DisplayMetrics.DENSITY_MEDIUM:
                        holder.homeTeamName.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 13);
                        holder.awayTeamName.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 13);
                        break;

                    case DisplayMetrics.DENSITY_HIGH:
                        holder.homeTeamName.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 14);
                        holder.awayTeamName.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 14);
                        break;

                    case DisplayMetrics.DENSITY_XHIGH:
                        holder.homeTeamName.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 16);
                        holder.awayTeamName.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 16);
                        break;
                }


            } else { //경기취소or실효

                // A game in state "c" highlights all three dividends. Any other unlisted state
                // leaves all three in the losing colour.
                if (getItem(position).getGameState().equals("c") == true) {

                    holder.gameWinDividend.setBackgroundResource(R.color.win_calc_dividend);
                    holder.gameDrawDividend.setBackgroundResource(R.color.win_calc_dividend);
                    holder.gameLoseDividend.setBackgroundResource(R.color.win_calc_dividend);

                } else {

                    holder.gameWinDividend.setBackgroundResource(R.color.lose_calc_dividend);
                    holder.gameDrawDividend.setBackgroundResource(R.color.lose_calc_dividend);
                    holder.gameLoseDividend.setBackgroundResource(R.color.lose_calc_dividend);

                }

            }

            return convertView;
        }

        /**
         * Caches the row's child views so recycled rows skip the `findViewById` lookups.
         */
        class ViewHolder {
            LinearLayout numberContain;
            ImageView gameNumber_1;
            ImageView gameNumber_2;
            ImageView gameNumber_3;
            ImageView dividendText;

            TextView gameLeague;
            TextView gameDate;
            TextView homeTeamName;
            TextView awayTeamName;
            TextView gameHandiScore;
            StrikeTextView gameWinDividend;
            StrikeTextView gameDrawDividend;
            StrikeTextView gameLoseDividend;

            ImageView gameisWinDividendChange;
            ImageView gameisDrawDividendChange;
            ImageView gameisLoseDividendChange;

            TextView win;
            TextView draw;
            TextView lose;

            CheckBox checkHome;
            CheckBox checkDraw;
            CheckBox checkAway;

            LinearLayout homeDividendArea;
            LinearLayout drawDividendArea;
            LinearLayout awayDividendArea;
        }

    }

    /**
     * The refresh is rescheduled to keep pace with the last download. Example: with 30 s and 12 s
     * elapsed, the first run comes after 18 s and then every 30 s; if more than 30 s have passed
     * it runs at once. A new `TimerTask` is made each time because a cancelled task cannot be
     * scheduled again.
     */
    @Override
    public void onResume() {

        int calSeconds = (int) ((System.currentTimeMillis() - timeCheck) / 1000);

        if (autoTimeTask != null) {
            autoTimeTask.cancel();
        }
        if (autoTimer == null) autoTimer = new Timer();

        // 스케쥴 작업 생성
        autoTimeTask = new autoUpdate();

        // autoSeconds 주기로 자동 갱신
        if (autoSeconds - calSeconds < 0) {
            autoTimer.schedule(autoTimeTask, 0, autoSeconds * 1000);
        } else {
            autoTimer.schedule(autoTimeTask, (autoSeconds - calSeconds) * 1000, autoSeconds * 1000);
        }
        super.onResume();
    }

    /**
     * Stops the running download and the refresh timer so neither posts to this fragment after it
     * is gone, then drops the adapter and the header and footer views.
     */
    @Override
    public void onDestroy() {
        if (protoScoreTask != null) {
            protoScoreTask.cancel(true);
        }

        if (autoTimeTask != null)
            autoTimeTask.cancel();
        if (autoTimer != null)
            autoTimer.cancel();

        adapter = null;
        footerView = null;
        headerView = null;

        super.onDestroy();
    }

    /**
     * Cancelling only the task stops refreshes while paused; `onResume` schedules a new task on
     * the same timer.
     */
    @Override
    public void onPause() {
        if (autoTimeTask != null)
            autoTimeTask.cancel();
        super.onPause();
    }

    /**
     * Runs on the timer's thread, so the download is started on the UI thread, where
     * `getProtoScoreData` touches views and `AsyncTask.execute` must be called. Exceptions from it
     * are printed, not rethrown.
     */
    private class autoUpdate extends TimerTask {
        @Override
        public void run() {
            // View를 변경하기 위해서는
            if (mContext == null) {
                mContext = getActivity();
            }
            // UI 작업 쓰레드를 얻어와야 한다.
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        getProtoScoreData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        }
    }

    /**
     * Downloads the game feed in the background, builds a `TotoScoreItem` from it, and on the main
     * thread updates the shared `games` list, the header and footer, and the totals.
     */
    private class ProtoScoreAyncTask extends AsyncTask<String, Integer, TotoScoreItem> {

        /**
         * An empty `message` means success; any text here is shown in place of the list by
         * `onPostExecute`.
         */
        String message = "";
        JSONObject json = null;
        TotoScoreItem parseData = null;

        @Override
        protected TotoScoreItem doInBackground(String... params) {
            // A task cancelled before it starts skips the request and returns null.
            if (!isCancelled()) {

                String networkError = "";

                // The error text is resolved up front, because the catch blocks below use it after
                // the request fails.
                if (mContext != null) {
                    networkError = mContext.getString(R.string.network_error);
                }

                String dataURL = params[0];

                HttpURLConnection conn = null;

                try {
                    URL dataDownloadURL = new URL(dataURL.trim());

                    // Keep-alive is switched off for the whole process, both before and after the
                    // request.
                    System.setProperty("http.keepAlive", "false");

                    conn = (HttpURLConnection) dataDownloadURL.openConnection();
                    conn.setDoInput(true);
                    conn.setUseCaches(false);
                    conn.setRequestMethod("GET");
                    conn.setRequestProperty("Cache-Control", "no-cache");
                    conn.setRequestProperty("Accept", "application/json");

                    // Only HTTP 200 reads the body; any other code becomes "server error : "
                    // followed by the code, with a null result.
                    int status = conn.getResponseCode();

                    if (status == HttpURLConnection.HTTP_OK) {
                        InputStream instream = conn.getInputStream();
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        byte[] byteBuffer = new byte[1024];
                        byte[] byteData = null;
                        int nLength = 0;
                        // The body is collected in 1024-byte chunks until the stream reports -1.
                        while ((nLength = instream.read(byteBuffer, 0, byteBuffer.length)) != -1) {
                            baos.write(byteBuffer, 0, nLength);
                        }
                        byteData = baos.toByteArray();

                        // The bytes are decoded with the platform default charset, which is UTF-8
                        // on Android.
                        String responseResult = new String(byteData);

                        // A parse failure leaves `parseData` null and sets the parsing message.
                        try {
                            parseData = jsonParsing(responseResult);
                            message = "";
                        } catch (Exception e) {
                            e.printStackTrace();
                            message = "Data Parsing Error";
                        }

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
                    message = networkError;
                } catch (Exception e) {
                    e.printStackTrace();
                    message = networkError;
                } finally {

                    // When the URL cannot even be built, `conn` is still null here; the inner
                    // catch absorbs that.
                    try {
                        conn.disconnect();
                        System.setProperty("http.keepAlive", "false");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            return parseData;
        }

        public ProtoScoreAyncTask() {

        }

        /**
         * Hides the spinner so a cancelled download does not leave it showing.
         */
        @Override
        protected void onCancelled() {
            indicator.setVisibility(View.GONE);
            super.onCancelled();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        /**
         * Resets the refresh clock and, on a parsed result, updates the header, footer and list.
         * `games` is cleared and refilled in place, so the adapter keeps the same list object. Any
         * error message then replaces the list on screen. `Calculrate` runs in every case, using
         * the previous games when the download failed.
         */
        @Override
        protected void onPostExecute(TotoScoreItem result) {
            super.onPostExecute(result);

            try {

                timeCheck = System.currentTimeMillis();

                if (result != null) {

                    // The stored "calc" value is copied to "recent_calc" on every successful
                    // download.
                    SharedPreferences.Editor editor = prfs.edit();
                    String menu = prfs.getString("calc", "");
                    editor.putString("recent_calc", menu);
                    editor.commit();

                    // The round from the response replaces the requested one, so later refreshes
                    // ask for the round the server returned.
                    gameRound = result.getGame_round();

                    if (mContext != null) {
                        String salePeriod = mContext.getString(R.string.sale_period);
                        gameSaleDate.setText(salePeriod + " : " + result.getS_date() + " ~ " + result.getE_date());
                    }
                    // The footer rate appears only when the server sends a non-empty rate.
                    if (result.getRate() != null && result.getRate().length() > 0) {
                        gameRateContain.setVisibility(View.VISIBLE);
                        gameRate.setVisibility(View.VISIBLE);
                        gameRate.setText(result.getRate());
                    } else {
                        gameRateContain.setVisibility(View.GONE);
                        gameRate.setVisibility(View.GONE);
                    }

                    if (games == null) {
                        games = new ArrayList<>(result.getGames());
                    } else {
                        games.clear();
                        games.addAll(result.getGames());
                    }

                    indicator.setVisibility(View.GONE);
                    mListView.setVisibility(View.VISIBLE);

                    // A result with no matching games hides the list and shows the empty-game text
                    // instead.
                    if (games.size() == 0) {
                        mListView.setVisibility(View.GONE);
                        if (mContext != null) {
                            errorText.setText(mContext.getResources().getString(R.string.empty_game));
                        }
                        errorText.setVisibility(View.VISIBLE);
                    }

                    // The adapter is notified only when games exist; with none, the list is
                    // already hidden.
                    if (adapter != null) {
                        if (games.size() > 0) {
                            try {
                                adapter.notifyDataSetChanged();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                // Runs after the result handling, so an error message hides the list even if older
                // games are still held.
                if (message.length() > 0) {
                    errorText.setText(message);
                    mListView.setVisibility(View.GONE);
                    errorText.setVisibility(View.VISIBLE);
                    indicator.setVisibility(View.GONE);
                }

                Calculrate();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * Shows the spinner and hides any earlier error before the request starts.
         */
        @Override
        protected void onPreExecute() {
            indicator.setVisibility(View.VISIBLE);
            errorText.setVisibility(View.GONE);
            super.onPreExecute();
        }

        /**
         * Top-level fields are optional and default to "". Each `game_info` entry is one
         * pipe-delimited string with at least 29 fields: uid at 0, sport type at 3, scores at 9
         * and 10, team ids at 11 and 12, state at 13 and line at 15. A short entry throws into the
         * outer catch, which ends the loop but keeps the games already collected.
         */
        private TotoScoreItem jsonParsing(String response) throws JSONException {

            ArrayList<TotoItem> game = new ArrayList<>();
            JSONArray arr_results = null;

            json = new JSONObject(response);
            String last_game_year = "";
            String last_game_round = "";
            String game_year = "";
            String game_round = "";
            String s_date = "";
            String e_date = "";
            String rate = "";

            if (json.has("last_game_year")) {
                last_game_year = json.getString("last_game_year");
            }
            if (json.has("last_game_round")) {
                last_game_round = json.getString("last_game_round");
            }
            if (json.has("game_year")) {
                game_year = json.getString("game_year");
            }
            if (json.has("game_round")) {
                game_round = json.getString("game_round");
            }
            if (json.has("s_date")) {
                s_date = json.getString("s_date");
            }
            if (json.has("e_date")) {
                e_date = json.getString("e_date");
            }
            if (json.has("rate")) {
                rate = json.getString("rate");
            }

            if (json.has("game_info")) {
                arr_results = json.getJSONArray("game_info");

                TotoItem data;

                // Split with -1 so unchecked trailing slots survive. The filter loops below read
                // slots 0 to 7, so a non-empty filter must have all eight.
                String[] mFilterData = new String(filterData).split("\\|", -1);

                try {
                    for (int i = 0; i < arr_results.length(); i++) {
                        String[] splitData = new String(arr_results.getString(i)).split("\\|", -1);
                        float homeScore = 0;
                        float awayScore = 0;
                        float handiScore = 0;

                        String homeLogo = "http://img.sportsfeed.example/data/sports_db/team_" + splitData[11] + "_s.gif";
                        String awayLogo = "http://img.sportsfeed.example/data/sports_db/team_" + splitData[12] + "_s.gif";

                        // The scores and line are parsed in one try. Example: "abc" at field 9
                        // leaves the home score at 0, and the away score and line are not parsed
                        // either, so they also stay 0.
                        try {
                            if (splitData[9].length() > 0)
                                homeScore = Float.parseFloat(splitData[9]);
                            if (splitData[10].length() > 0)
                                awayScore = Float.parseFloat(splitData[10]);
                            if (splitData[15].length() > 0)
                                handiScore = Float.parseFloat(splitData[15]);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                        // Only games stored in this combination are kept. The database is opened
                        // and closed once per row, on the background thread.
                        boolean isSaved = false;
                        dbHelper = new GameDBAdapter(getActivity());
                        dbHelper.open();
                        isSaved = dbHelper.isCalculateInserted(String.valueOf(saveSeq), splitData[0]);
                        dbHelper.close();

                        if (isSaved) {
                            // An empty filter keeps every saved game. Otherwise the sport type
                            // must equal one of slots 0 to 3 and the state one of slots 4 to 7;
                            // each matching pair of slots adds the game once.
                            if (filterData.equals("")) {
                                data = new TotoItem(splitData[0], splitData[1], splitData[2], splitData[3], splitData[4], splitData[5], splitData[6], splitData[7], splitData[8], homeScore, awayScore, homeLogo, awayLogo, splitData[13], splitData[14], handiScore, splitData[16], splitData[17], splitData[18], splitData[19], splitData[20], splitData[21], splitData[22], splitData[23], splitData[24], splitData[25], splitData[26], splitData[27], splitData[28]);
                                game.add(data);
                            } else {
                                for (int j = 0; j < 4; j++) {
                                    if (mFilterData[j].equals(splitData[3])) {
                                        for (int z = 0; z < 4; z++) {
                                            if (mFilterData[z + 4].equals(splitData[13])) {
                                                data = new TotoItem(splitData[0], splitData[1], splitData[2], splitData[3], splitData[4], splitData[5], splitData[6], splitData[7], splitData[8], homeScore, awayScore, homeLogo, awayLogo, splitData[13], splitData[14], handiScore, splitData[16], splitData[17], splitData[18], splitData[19], splitData[20], splitData[21], splitData[22], splitData[23], splitData[24], splitData[25], splitData[26], splitData[27], splitData[28]);
                                                game.add(data);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A result is returned even when `game_info` is missing or nothing matched; the game
            // list is then empty.
            TotoScoreItem returnData = new TotoScoreItem(last_game_year, last_game_round, game_year, game_round, s_date, e_date, rate, game);

            return returnData;
        }

    }

    /**
     * Handles the keyboard back key like the Done action, but parses the `text` argument instead
     * of the field. The field stays focusable and the keyboard is not hidden here. `Calculrate`
     * runs in both branches; above the limit it runs before the OK button lowers the stake to
     * 100,000.
     */
    @Override
    public void onImeBack(View v, String text) {
        if (((EditText) v).getText().toString().length() == 0) {
            ((EditText) v).setText(preBattingPrice);
        }
        String value = text.replace(",", "");
        if (value.length() > 0) {
            int price = 0;
            try {
                price = Integer.parseInt(value);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if (price > 100000) {
                if (mContext == null) {
                    mContext = getActivity();
                }
                android.app.AlertDialog.Builder dialog;

                if (Build.VERSION.SDK_INT >= 21) {
                    dialog = new android.app.AlertDialog.Builder(mContext, R.style.myDialogStyle);
                } else {
                    dialog = new android.app.AlertDialog.Builder(mContext);
                }

                dialog.setMessage("배팅 금액은 10만원을 초과할수 없습니다.");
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
            } else {
                String convert = CommonUtils.insertComma(((EditText) v).getText().toString());
                ((EditText) v).setText(convert);
            }
            Calculrate();
        }
    }

    /**
     * Multiplies the chosen dividend of every listed game; a game with `NONE` or an empty dividend
     * contributes 1. The first factor is assigned instead of multiplied because the product starts
     * at 0. Example: picks of 1.5 and 2.0 plus one unpicked game give 3.0. Returns the number of
     * listed games, and updates the summary views only when that number is 10 or less.
     */
    public int Calculrate() {

        double estimateddividendrate = 0;
        int total = 0;

        if (checkData != null && games != null) {
            for (int i = 0; i < games.size(); i++) {
                double temp = 1;

                String index = games.get(i).getGameUid();

                if (checkData.get(index).equals(CheckThis.HOME)) {
                    if (games.get(i).getGameWinDividend().toString().length() > 0) {
                        temp = Double.parseDouble(games.get(i).getGameWinDividend());
                    }
                } else if (checkData.get(index).equals(CheckThis.DRAW)) {
                    if (games.get(i).getGameDrawDividend().toString().length() > 0) {
                        temp = Double.parseDouble(games.get(i).getGameDrawDividend());
                    }
                } else if (checkData.get(index).equals(CheckThis.AWAY)) {
                    if (games.get(i).getGameLoseDividend().toString().length() > 0) {
                        temp = Double.parseDouble(games.get(i).getGameLoseDividend());
                    }
                }

                // With no games the product stays 0. With games but no picks it becomes 1, which
                // the summary shows as 0.
                if (estimateddividendrate == 0) {
                    estimateddividendrate = temp;
                } else {
                    estimateddividendrate *= temp;
                }
                total++;
            }
        }

        double cutDouble = estimateddividendrate;

        try {
            // Cuts the decimal text to two places without rounding, so 3.525 becomes 3.52; if the
            // text cannot be split and parsed, the uncut product is kept.
            String[] splitData = new String(String.valueOf(estimateddividendrate)).split("\\.", -1);
            cutDouble = Double.parseDouble(splitData[0] + "." + (splitData[1].length() > 2 ? splitData[1].substring(0, 2) : splitData[1].substring(0, splitData[1].length())));
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (total < 11) {

            int batting_price = 100000;
            int success_price = 0;
            double success_percent_value = 0;

            // Commas and dots are removed before parsing, so "50,000" is read as 50000. Example:
            // rate 3.0 and stake 10000 give a return of 30000, a profit of 20000 and a ratio of
            // 2.0, shown as 200 %.
            if (battingPrice.getText().toString().replace(",", "").replace(".", "").length() > 0) {
                try {
                    batting_price = Integer.parseInt(battingPrice.getText().toString().replace(",", "").replace(".", ""));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Rounds up to one decimal place: a cut rate of 3.52 gives 35.2 after the multiply
                // by 10, which ceils to 36, shown as 3.6. The return and profit use this rounded
                // rate.
                estimateddividendrate = (double) Math.ceil((Math.floor(cutDouble * 100) / 100) * 10) / 10;
                success_price = (int) Math.round(batting_price * estimateddividendrate);

                double profit = batting_price * estimateddividendrate - batting_price;
                double temp = (double) profit / batting_price;
                success_percent_value = (double) Math.ceil(Math.ceil(temp * 10) * 10) * 10 / 10;
            } else {
                // With an empty stake only the rate is rounded; the return and percentage stay 0.
                estimateddividendrate = (double) Math.ceil((Math.floor(cutDouble * 100) / 100) * 10) / 10;
            }
            // `mContext` must already be set; it is assigned in `onActivityCreated` before any
            // call here.
            gameCount.setText(mContext.getResources().getString(R.string.game_count_value, total));
            estimatedDividendRate.setText(mContext.getResources().getString(R.string.estimated_dividend_rate_value, estimateddividendrate == 1 ? 0 : estimateddividendrate));
            successPrice.setText(mContext.getResources().getString(R.string.success_price_value, estimateddividendrate == 1 ? "0" : CommonUtils.insertComma(String.valueOf(success_price))));
            successPercent.setText(mContext.getResources().getString(R.string.success_percent_value, CommonUtils.insertComma(String.valueOf((int) success_percent_value))) + " %");
        }
        return total;
    }

    /**
     * Snapshots the filter into `filterData` and starts a new download; an earlier task still
     * running is not cancelled. A null year or round is sent as an empty parameter.
     */
    private void getProtoScoreData() {

        indicator.setVisibility(View.VISIBLE);

        filterData = prfs.getString("23", "sc|bs|bk|vl|a|i|e|c");

        protoScoreTask = new ProtoScoreAyncTask();
        StringBuilder prm = new StringBuilder();
        if (gameYear != null) {
            prm.append("&game_year=" + gameYear);
        } else {
            prm.append("&game_year=");
        }
        if (gameRound != null) {
            prm.append("&game_round=" + gameRound);
        } else {
            prm.append("&game_round=");
        }
        String url = "http://api.sportsfeed.example/app/gameinfo_json.htm?game_category=pt1" + prm.toString();
        protoScoreTask.execute(url);
    }
}
