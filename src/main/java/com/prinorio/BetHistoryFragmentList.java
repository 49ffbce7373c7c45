/*
 * Shows a user's vote history as one screen. The list header holds hit-rate figures, a one-bar
 * chart, the latest game results and the period, date and sport controls; below it is a list of
 * voted games. Each control changes the shared query fields (mSort, mPeriod, mSports, mGameDate,
 * cal), disables the navigation buttons and calls one of three fetch methods. Each fetch cancels
 * the earlier task, and its reply is posted to handler, whose callback parses the JSON and
 * refreshes the header views and the adapter's list. When an other_user_key argument is present,
 * that key is queried, the options menu stays empty and rows ignore taps.
 */
package com.prinorio;

import com.prinorio.util.CommonUtils;
import com.prinorio.util.ScreenUtils;
import com.prinorio.ui.detail.GameDetailActivity;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.prinorio.model.BetHistoryGame;
import com.prinorio.task.BaseAsyncTask;
import com.prinorio.task.BetHistoryAsyncTask;
import com.prinorio.user.LoginFragment;
import com.prinorio.user.MyPageSNSModifyFragment;
import com.prinorio.user.RePasswordFragment;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own click listener, so every header control goes through onClick and each
 * row through onItemClick. The header and footer are added as non-selectable list items, which
 * shifts row positions by one.
 */
public class BetHistoryFragmentList extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    /** Navigation bar */
    private RelativeLayout navContain;
    /**
     * The four period tabs. onClick gives the chosen tab the bg_sort background and resets the
     * other three, and setButtonEnable switches all four together.
     */
    private TextView btnWeek;
    private TextView btnMonth;
    private TextView btnYear;
    private TextView btnAll;

    /** My Rate contain + last 10 game rate*/
    private LinearLayout lastRateContain;
    /**
     * Filled only by the all-history reply, from mb_data's hit and best_hit, and only when both
     * keys are present.
     */
    private TextView tvRateSummary;

    /** progress bar */
    private ProgressBar indicator;

    /** space of my rate, point */
    private TextView tvHitRateSummary;
    /**
     * Filled from game_rate's total_point and avg_point as sent; tvRatePoints shows rate_point
     * with a % suffix.
     */
    private TextView tvTotalPoints;
    private TextView tvAvgPoints;
    private TextView tvRatePoints;

    /** space of week and sort */
    private ImageButton btnPrevSummary;
    /**
     * The current period label. onViewCreated sets it from the local date, and it is later
     * rewritten from the reply's this_date according to mSort.
     */
    private TextView tvWeekOfMonth;
    private ImageButton btnNextSummary;
    /**
     * Opens an explanatory dialog; it is not part of setButtonEnable, so it stays usable while a
     * request is running.
     */
    private TextView btnInfo;
    /**
     * Shows game_rate's hit_rate string unchanged with a % appended, while the chart bar uses the
     * parsed float.
     */
    private TextView tvHitRateGraphPercent;

    /**
     * Opens the sortSports popup; its text is replaced by the label the user picks.
     */
    private TextView tvSortSports;
    private ImageButton btnPrevDate;
    /**
     * Shows the day held in cal. Tapping it opens the calendar selector, whose reply arrives in
     * onActivityResult under DATE_REQUEST_CODE.
     */
    private TextView CurrentDate;
    private ImageButton btnNextDate;

    /** Chart View */
    protected HorizontalBarChart mChart;

    /** list View */
    private ListView mListView;
    /**
     * Reads mHistorylistData directly, so notifyDataSetChanged must follow any change to that
     * list.
     */
    private BetHistoryListAdapter adapter;

    /** popup sort sports */
    private PopupWindow sortSports;

    /** ImageLoader */
    private DisplayImageOptions options;
    /**
     * One listener instance is shared by every logo load, but the set of shown URIs it checks is
     * static, so it is shared across instances as well.
     */
    private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();

    /**
     * Matched in onActivityResult to recognise the calendar selector's reply.
     */
    public static final int DATE_REQUEST_CODE = 1;
    /**
     * Written by the task's post listener and read by the handler callback. It holds only the most
     * recent reply, so each message parses whatever was stored last.
     */
    private String responseResult;
    /**
     * Set from the fragment arguments. When non-null, it replaces mUserKey and switches off the
     * row taps and the options menu.
     */
    private String mOtherUserKey;
    /**
     * Backing list for the adapter. The all-history reply appends to it, and the game-history
     * reply clears it and refills it.
     */
    private ArrayList<BetHistoryGame> mHistorylistData;
    /**
     * Results of the latest games, appended by the all-history reply and drawn into the
     * lastRateContain children.
     */
    private ArrayList<String> mLastlistData;
    /**
     * Holds the single request in flight. Each fetch cancels it before replacing it with a new
     * task.
     */
    private BetHistoryAsyncTask mBetHistoryTask;
    private Context mContext;
    private SharedPreferences prfs;
    /**
     * Message codes for handler. They only need to differ from each other, and each selects one
     * branch of IncomingHandlerCallback.
     */
    private final int PARSING_NONE = 1000;
    private final int PARSING_ALL_HISTORY = 2000;
    private final int PARSING_BET_HISTORY = 3000;
    private final int PARSING_GAME_HISTORY = 4000;
    /**
     * The selected day. It starts at the current time and is moved by the day buttons and the
     * calendar. It feeds mGameDate, the CurrentDate label and the date passed to the detail
     * screen.
     */
    private Calendar cal = Calendar.getInstance () ;
    /**
     * mSort is "a" for all, "" for week, "m" for month and "y" for year, as set in onClick.
     * mUserKey is the stored login_type followed by the stored user_key, or the other user's key.
     */
    private String mSort, mUserKey;
    /**
     * mPeriod is empty after a tab press, or a last_date/next_date value from the server after
     * prev/next. mSports is "" for all sports, or the code picked in the popup.
     */
    private String mPeriod, mSports;
    /**
     * Either "" or the selected day as yyyyMMdd; only getAllHistory and getGameHistory send it.
     */
    private String mGameDate;
    /**
     * Copied from the reply's last_date and next_date. Until a reply supplies them they stay "",
     * so prev/next then send an empty period, just as a tab press does.
     */
    private String mLastWeekDate, mNextWeekDate;
    private String mTotalVotes, mHitVote, mTotalPoints, mAvgPoints, mRatePoints;
    private String mThreeHit, mBestHit;
    private String mHitRate;
    /**
     * Computed once in onViewCreated by CommonUtils.getHoursDiff from the same instant printed in
     * GMT and in local time. On a device nine hours ahead of GMT the two strings read, for
     * example, 09:00 and 18:00. It is sent with the all-history and game-history requests.
     */
    private String gmt;
    /**
     * Language used to pick Korean or US date patterns, plus the API language code sent as ln.
     */
    private String localLanguage, mNationCode;

    // Instance method
    public static BetHistoryFragmentList newInstance(Bundle args) {
        // The arguments Bundle may carry other_user_key, which onCreate reads.
        BetHistoryFragmentList f = new BetHistoryFragmentList();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read here, before the view exists, so that onViewCreated and onCreateOptionsMenu both
        // see the same key.
        if(getArguments() != null){
            mOtherUserKey = getArguments().getString("other_user_key");
        }

        // Without this flag onCreateOptionsMenu and onOptionsItemSelected would not be called for
        // this fragment.
        setHasOptionsMenu(true);

        // The host activity, held as the Context. The options-menu code later casts it to
        // FragmentActivity to swap fragments.
        mContext = getActivity();
        prfs = PreferenceManager.getDefaultSharedPreferences(mContext);
        ColorDrawable defaultColor = new ColorDrawable(Color.WHITE);
        // Logo loads show a white placeholder while loading, are cached in memory and on disk, and
        // honour EXIF orientation.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(defaultColor)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.bet_history_fragment_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Init view
        mListView = (ListView) view.findViewById(R.id.list_view);
        // Shown by each fetch method and hidden at the end of every handler message.
        indicator = (ProgressBar) view.findViewById(R.id.indicator);

        // The header and footer are inflated separately from the fragment layout, because they
        // become list header and footer items.
        LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The list is passed only so layout params resolve. The header is attached later through
        // addHeaderView, not by the inflate call.
        View header = mInflater.inflate(R.layout.bet_history_header, mListView, false);
        tvRateSummary = (TextView) header.findViewById(R.id.rate_summary);
        tvHitRateGraphPercent = (TextView) header.findViewById(R.id.hit_rate_graph_percent);
        mChart = (HorizontalBarChart) header.findViewById(R.id.hit_rate_graph);

        // An empty no-data text keeps the chart blank until the first reply calls setChartData.
        mChart.setNoDataText("");
        navContain = (RelativeLayout)header.findViewById(R.id.nav_contain);    // hidden when the period is all
        btnWeek = (TextView) header.findViewById(R.id.btn_week);   // by week
        btnMonth = (TextView) header.findViewById(R.id.btn_month);  // by month
        btnYear = (TextView) header.findViewById(R.id.btn_year);   // by year
        btnAll = (TextView) header.findViewById(R.id.btn_all);    // all

        lastRateContain = (LinearLayout)header.findViewById(R.id.last_rate_contain);    // last games results

        tvHitRateSummary = (TextView) header.findViewById(R.id.hit_rate_summary);
        tvTotalPoints = (TextView) header.findViewById(R.id.total_point);
        tvAvgPoints = (TextView) header.findViewById(R.id.avg_point);
        tvRatePoints = (TextView) header.findViewById(R.id.rate_point);
        btnInfo = (TextView) header.findViewById(R.id.btn_info);

        btnPrevSummary = (ImageButton) header.findViewById(R.id.btn_prev_summarry);   // previous period
        tvWeekOfMonth = (TextView) header.findViewById(R.id.week_of_month);   // current period label
        btnNextSummary = (ImageButton) header.findViewById(R.id.btn_next_summarry);      // next period

        tvSortSports = (TextView) header.findViewById(R.id.btn_sort_sports);      // sport category
        btnPrevDate = (ImageButton) header.findViewById(R.id.btn_day_prev);      // -1 day
        CurrentDate = (TextView) header.findViewById(R.id.current_date);      // current date
        btnNextDate = (ImageButton) header.findViewById(R.id.btn_day_next);      // +1 day

        // Built once per view creation. Its row listener writes mSports and starts a game-history
        // fetch.
        sortSports = createSortSports();

        btnPrevSummary.setOnClickListener(this);
        btnNextSummary.setOnClickListener(this);
        btnWeek.setOnClickListener(this);
        btnMonth.setOnClickListener(this);
        btnYear.setOnClickListener(this);
        btnAll.setOnClickListener(this);
        btnInfo.setOnClickListener(this);

        tvSortSports.setOnClickListener(this);
        btnPrevDate.setOnClickListener(this);
        CurrentDate.setOnClickListener(this);
        btnNextDate.setOnClickListener(this);

        // Add footer
        View footer = mInflater.inflate(R.layout.bet_history_footer, mListView, false);
        TextView bottomTextLink = (TextView)footer.findViewById(R.id.bottom_text_link);
        String link = getResources().getString(R.string.bottom_text);
        // The string resource is parsed as HTML, and LinkMovementMethod makes its anchors tappable
        // inside the footer.
        bottomTextLink.setText(Html.fromHtml(link),TextView.BufferType.SPANNABLE);
        bottomTextLink.setClickable(true);
        bottomTextLink.setMovementMethod(LinkMovementMethod.getInstance());

        // The key is the login type (default "S") followed by the user key; login type "S" with
        // user key "123" gives "S123".
        mUserKey = prfs.getString("login_type", "S") + prfs.getString("user_key", "");
        // Stored language and country take priority, and the device locale is the fallback when
        // they were never saved.
        localLanguage = prfs.getString("local_language", getActivity().getResources().getConfiguration().locale.getLanguage());
        String localCountry = prfs.getString("local_country", getActivity().getResources().getConfiguration().locale.getCountry());

        SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy", Locale.US);
        // Korean readers get a year-month-day pattern; everyone else gets the US
        // weekday-day-month-year pattern.
        if(CommonUtils.isKorea(localLanguage)){
            sdf = new SimpleDateFormat("yyyy년 MM월 dd일", Locale.KOREAN);
        }

        String date = sdf.format(cal.getTime() );
        CurrentDate.setText(date);

        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy년 MM월", Locale.KOREAN);
        // The first label always uses the Korean year-month pattern, plus cal's WEEK_OF_MONTH
        // number, plus the week_of_month string. A reply that carries this_date overwrites it.
        tvWeekOfMonth.setText(sdf1.format(cal.getTime()) + cal.get(Calendar.WEEK_OF_MONTH) + getResources().getString(R.string.week_of_month));

        // Combines language and country into the ln value sent with every request.
        mNationCode = CommonUtils.getAPILanguageCode(localLanguage, localCountry);

        // Starting in "a" mode makes the first all-history reply show the all label instead of
        // parsing this_date into a period.
        mSort = "a";
        mPeriod = "";
        mSports = "";
        mGameDate = "";
        mLastWeekDate = "";
        mNextWeekDate = "";

        // Both lists must exist before the adapter is bound, because getCount reads
        // mHistorylistData straight away.
        mHistorylistData = new ArrayList<BetHistoryGame>();
        mLastlistData = new ArrayList<String>();
        adapter = new BetHistoryListAdapter(getActivity());

        // Header and footer are added before setAdapter, which older ListView versions require.
        // Passing false makes them non-selectable, so row 0 of the data sits at list position 1.
        mListView.addHeaderView(header, null, false);
        mListView.addFooterView(footer, null, false);
        mListView.setFooterDividersEnabled(false);
        mListView.setAdapter(adapter);

        if(mOtherUserKey == null) {
        // Only one's own history opens game details; another user's list gets no item listener.
        mListView.setOnItemClickListener(this);
        }
        else{
            // The other user's key replaces the logged-in key for every request from now on.
            mUserKey = mOtherUserKey;
        }

        // The same instant is formatted first in the local zone, then again after switching the
        // formatter to GMT. The two strings give getHoursDiff the offset.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        String sTodayDate = df.format(cal.getTime() );

        // Change Time zone
        TimeZone gmtTz = TimeZone.getTimeZone("GMT");
        df.setTimeZone(gmtTz);
        String sTargetDate = df.format(cal.getTime() );
        gmt = CommonUtils.INSTANCE.getHoursDiff(sTargetDate, sTodayDate);

        // Buttons stay off until the first reply; they come back through setChartData's delayed
        // callback, or at once on a null reply.
        setButtonEnable(false);
        // call task
        getAllHistory();

    }

    // Call task
    public void getAllHistory(){

        // Loads everything at once: summary, game rates, latest results and the game list, all
        // parsed under PARSING_ALL_HISTORY. The query sends user key, sort, period, sports, game
        // date, ln and gmt, and empty fields are still sent as key= with no value.
        indicator.setVisibility(View.VISIBLE);

        // Cancels the earlier request before a new task takes its place in mBetHistoryTask.
        if(mBetHistoryTask != null) mBetHistoryTask.cancel(true);

        String url = "https://api.votes.example/app/renew/vote_mypage.php";
        // A new task is built on every call, since an AsyncTask can be executed only once.
        mBetHistoryTask = new BetHistoryAsyncTask();

        mBetHistoryTask.setOnTapUpListener(new BaseAsyncTask.PostListener() {
            @Override
            public void onPost(String result) {
                // A null result means the request produced nothing and maps to PARSING_NONE. Any
                // other string goes to the matching parsing branch, even if it is not valid JSON.
                responseResult = result;

                if(responseResult != null){
                    handler.sendMessage(Message.obtain(handler, PARSING_ALL_HISTORY));
                }else{
                    handler.sendMessage(Message.obtain(handler, PARSING_NONE));
                }
            }
        });

        // Now execute the task
        mBetHistoryTask.execute(new String[]{url, "user_key=" + mUserKey
                + "&sort=" + mSort
                + "&period=" + mPeriod
                + "&sports=" + mSports
                + "&game_date=" + mGameDate
                + "&ln=" + mNationCode
                + "&gmt=" + gmt}
        );
    }

    // Call task
    public void getGameHistory(){

        // Loads the game list for one day and sport. It sends user key, sports, game date, ln and
        // gmt but no sort or period, and the reply is parsed under PARSING_GAME_HISTORY, which
        // replaces the list.
        indicator.setVisibility(View.VISIBLE);

        if(mBetHistoryTask != null) mBetHistoryTask.cancel(true);

        String url = "https://api.votes.example/app/renew/vote_mypage_gameinfo.php";
        mBetHistoryTask = new BetHistoryAsyncTask();

        mBetHistoryTask.setOnTapUpListener(new BaseAsyncTask.PostListener() {
            @Override
            public void onPost(String result) {
                responseResult = result;

                if(responseResult != null){
                    handler.sendMessage(Message.obtain(handler, PARSING_GAME_HISTORY));
                }else{
                    handler.sendMessage(Message.obtain(handler, PARSING_NONE));
                }
            }
        });

        // Now execute the task
        mBetHistoryTask.execute(new String[]{url, "user_key=" + mUserKey
                + "&sports=" + mSports
                + "&game_date=" + mGameDate
                + "&ln=" + mNationCode
                + "&gmt=" + gmt}
        );
    }


    // Call task
    public void getBetHistory(){

        // Loads only the rate summary for a sort and period. It sends user key, sort, period and
        // ln but no sports, game date or gmt, and the game list and latest results are left as
        // they are.
        indicator.setVisibility(View.VISIBLE);

        if(mBetHistoryTask != null) mBetHistoryTask.cancel(true);

        String url = "https://api.votes.example/app/renew/vote_mypage_rate.php";
        mBetHistoryTask = new BetHistoryAsyncTask();

        mBetHistoryTask.setOnTapUpListener(new BaseAsyncTask.PostListener() {
            @Override
            public void onPost(String result) {
                responseResult = result;

                if(responseResult != null){
                    handler.sendMessage(Message.obtain(handler, PARSING_BET_HISTORY));
                }else{
                    handler.sendMessage(Message.obtain(handler, PARSING_NONE));
                }
            }
        });

        // Now execute the task
        mBetHistoryTask.execute(new String[]{url, "user_key=" + mUserKey
                + "&sort=" + mSort
                + "&period=" + mPeriod
                + "&ln=" + mNationCode}
        );
    }

    /**
     * Runs on the looper of the thread that built handler, which happens when the fragment object
     * is constructed. Each message reads the shared responseResult and updates views directly.
     */
    private class IncomingHandlerCallback implements Handler.Callback {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {

                case PARSING_NONE:
                    // A null reply shows a generic error toast and re-enables the buttons right
                    // away, because no chart is drawn.
                    Toast.makeText(mContext, "error", Toast.LENGTH_SHORT).show();
                    setButtonEnable(true);
                    break;

                case PARSING_ALL_HISTORY:

                    try {
                        // In this branch the buttons come back only through setChartData at the
                        // end of the "00" path. A JSONException, or a non-"00" code, leaves them
                        // as they were.
                        JSONObject json = new JSONObject(responseResult);
                        if (json.has("code")) {
                            // Only code "00" takes the data path. Any other code shows the
                            // server's msg if it has one.
                            if (json.getString("code").equals("00")) {

                                if (json.has("mb_data")) {
                                    JSONObject mb_data = json.getJSONObject("mb_data");
                                    // Both keys must be present, or the summary keeps its earlier
                                    // text.
                                    if (mb_data.has("hit") && mb_data.has("best_hit")) {
                                        tvRateSummary.setText(mContext.getResources().getString(R.string.rate_summary
                                                , mb_data.getString("hit"), mb_data.getString("best_hit")));
                                    }
                                }

                                // Defaults to 0, so without a full game_rate object the chart
                                // draws an empty bar.
                                float hit_rate = 0;
                                if (json.has("game_rate")) {
                                    JSONObject game_rate = json.getJSONObject("game_rate");
                                    if (game_rate.has("hit_rate") && game_rate.has("hit_votes") && game_rate.has("total_votes")) {
                                        hit_rate = Float.parseFloat(game_rate.getString("hit_rate"));
                                        tvHitRateGraphPercent.setText(game_rate.getString("hit_rate") + "%");
                                        tvHitRateSummary.setText(mContext.getResources().getString(R.string.hit_rate_summary
                                                , game_rate.getString("hit_rate") + "%", game_rate.getString("hit_votes"), game_rate.getString("total_votes")));
                                    }

                                    if (game_rate.has("total_point")) tvTotalPoints.setText(game_rate.getString("total_point"));
                                    if (game_rate.has("avg_point")) tvAvgPoints.setText(game_rate.getString("avg_point"));
                                    if (game_rate.has("rate_point")) tvRatePoints.setText(game_rate.getString("rate_point") + "%");

                                    if (game_rate.has("this_date")) {

                                        if(!mSort.equals("a")){

                                            String thisWeek = game_rate.getString("this_date");
                                            // this_date is split on ':'. A value shaped like
                                            // <yyyyMM>:2 gives the month from the first part and
                                            // week 2 from the second. The -1 limit keeps a
                                            // trailing empty field, so "X:" still yields two
                                            // parts.
                                            String[] splitData = thisWeek.split("\\:", -1);

                                            // Calendar settings
                                            Date date = new Date();
                                            // If the first part fails to parse, date keeps the
                                            // current time and the label shows the present month.
                                            try {
                                                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM", Locale.US);
                                                date = sdf.parse(splitData[0]);
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }

                                            // change week of month date format
                                            if (mSort.equals("w") || mSort.equals("")) {
                                                SimpleDateFormat sdf = new SimpleDateFormat("MMM yyyy", Locale.US);    // default language code

                                                if(CommonUtils.isKorea(localLanguage)) {
                                                    sdf = new SimpleDateFormat("yyyy년 MM월", Locale.KOREAN);
                                                    tvWeekOfMonth.setText(sdf.format(date.getTime()) + " " + splitData[1] + mContext.getResources().getString(R.string.week_of_month));
                                                } else {
                                                    tvWeekOfMonth.setText(mContext.getResources().getString(R.string.week_of_month) + " " + splitData[1] + ", " + sdf.format(date.getTime()));
                                                }
                                            }
                                            else if (mSort.equals("m")) {
                                                SimpleDateFormat sdf = new SimpleDateFormat("MMM yyyy", Locale.US);    // default language code

                                                if(CommonUtils.isKorea(localLanguage)) {
                                                    sdf = new SimpleDateFormat("yyyy년 MM월", Locale.KOREAN);
                                                }
                                                tvWeekOfMonth.setText(sdf.format(date.getTime()));
                                            }
                                            else if (mSort.equals("y")) {
                                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy", Locale.US); // default language code

                                                if(CommonUtils.isKorea(localLanguage)) {
                                                    sdf = new SimpleDateFormat("yyyy년", Locale.KOREAN);
                                                }
                                                tvWeekOfMonth.setText(sdf.format(date.getTime()));
                                            }

                                        } else if (mSort.equals("a")) {
                                            // In all mode the period label becomes the localized
                                            // "all" string and this_date's value is ignored.
                                            tvWeekOfMonth.setText(mContext.getResources().getString(R.string.all));
                                        }
                                    }

                                    if (game_rate.has("last_date")) {
                                        // Kept for the prev/next summary buttons, which copy these
                                        // into mPeriod.
                                        mLastWeekDate = game_rate.getString("last_date");
                                    }

                                    if (game_rate.has("next_date")) {
                                        mNextWeekDate = game_rate.getString("next_date");
                                    }
                                }


                                if (json.has("last_ten_games")) {
                                    JSONArray last_ten_games = json.getJSONArray("last_ten_games");

                                    // Results are appended to mLastlistData, which is not cleared
                                    // here, so the drawing loop below starts reading from its
                                    // oldest entries.
                                    for (int i = 0; i < last_ten_games.length(); i++) {
                                        mLastlistData.add(last_ten_games.getString(i));
                                    }

                                }

                                // Every slot is blanked first, so slots past the received results
                                // do not keep letters from an earlier draw. Each child is cast to
                                // TextView, so the container may hold only TextViews.
                                int count = lastRateContain.getChildCount();
                                for (int i = 0; i < count; i++) {
                                    TextView child = (TextView) lastRateContain.getChildAt(i);
                                    child.setText("");
                                    child.setBackgroundResource(R.drawable.detail_blank_bg);
                                }

                                // Only as many results as there are slots are drawn. "W" gets the
                                // win background, "L" the lose background, and "-" or any other
                                // value the blank one.
                                for (int i = 0; i < mLastlistData.size(); i++) {
                                    if (i < count) {
                                        TextView child = (TextView) lastRateContain.getChildAt(i);
                                        child.setText(mLastlistData.get(i));

                                        if (mLastlistData.get(i).equals("W")) {
                                            child.setBackgroundResource(R.drawable.detail_win_bg);
                                        }
                                        else if (mLastlistData.get(i).equals("L")) {
                                            child.setBackgroundResource(R.drawable.detail_lose_bg);
                                        }
                                        else if (mLastlistData.get(i).equals("-")) {
                                            child.setBackgroundResource(R.drawable.detail_blank_bg);
                                        }
                                        else {
                                            child.setBackgroundResource(R.drawable.detail_blank_bg);
                                        }
                                    }
                                }

                                if (json.has("game_info")) {
                                    JSONArray arr_results = json.getJSONArray("game_info");

                                    for (int i = 0; i < arr_results.length(); i++) {

                                        // getString throws JSONException on any missing key, which
                                        // ends the whole branch: the remaining rows, the adapter
                                        // refresh and the chart are all skipped.
                                        JSONObject game = (JSONObject) arr_results.get(i);

                                        mHistorylistData.add(new BetHistoryGame
                                                (
                                                        game.getString("game_no")
                                                        , game.getString("sports")
                                                        , game.getString("league_name")
                                                        , game.getString("home_team_name")
                                                        , game.getString("away_team_name")
                                                        , game.getString("home_score")
                                                        , game.getString("away_score")
                                                        , game.getString("state")
                                                        , game.getString("game_result")
                                                        , game.getString("game_date")
                                                        , game.getString("point")
                                                        , game.getString("vote")
                                                        , game.getString("vote_result")
                                                        , game.getString("home_team_logo_url")
                                                        , game.getString("away_team_logo_url")
                                                        , game.getString("league_game_type")
                                                )
                                        );
                                    }

                                }

                                // Rows are appended to the existing list, and the adapter is told
                                // once after the loop.
                                adapter.notifyDataSetChanged();

                                // Draws the bar and schedules the buttons to come back.
                                setChartData(hit_rate);

                            } else {
                                if (json.has("msg")) {
                                    Toast.makeText(mContext, json.getString("msg"), Toast.LENGTH_SHORT).show();
                                }
                            }

                        }

                    } catch (JSONException e) {

                        e.printStackTrace();

                    }
                    break;

                // Updates only the rate figures, the period label and last/next dates; the list
                // and the latest results stay untouched.
                case PARSING_BET_HISTORY:

                    try {
                        JSONObject json = new JSONObject(responseResult);
                        if (json.has("code")) {
                            if (json.getString("code").equals("00")) {

                                float hit_rate = 0;
                                if (json.has("game_rate")) {
                                    JSONObject game_rate = json.getJSONObject("game_rate");

                                    if (game_rate.has("hit_rate") && game_rate.has("hit_votes") && game_rate.has("total_votes")) {
                                        hit_rate = Float.parseFloat(game_rate.getString("hit_rate"));
                                        tvHitRateGraphPercent.setText(game_rate.getString("hit_rate") + "%");
                                        tvHitRateSummary.setText(mContext.getResources().getString(R.string.hit_rate_summary
                                                , game_rate.getString("hit_rate") + "%", game_rate.getString("hit_votes"), game_rate.getString("total_votes")));
                                    }

                                    if (game_rate.has("total_point")) tvTotalPoints.setText(game_rate.getString("total_point"));
                                    if (game_rate.has("avg_point")) tvAvgPoints.setText(game_rate.getString("avg_point"));
                                    if (game_rate.has("rate_point")) tvRatePoints.setText(game_rate.getString("rate_point") + "%");

                                    // Here only week mode splits on ':'. Month mode parses the
                                    // whole this_date as yyyyMM and year mode as yyyy, and all
                                    // mode leaves the label unchanged.
                                    if (game_rate.has("this_date")) {
                                        String thisWeek = game_rate.getString("this_date");
                                        String[] splitData;

                                        Date date = new Date();
                                        if (mSort.equals("w") || mSort.equals("")) {
                                            splitData = thisWeek.split("\\:",-1);

                                            try {
                                                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM", Locale.US);
                                                date = sdf.parse(splitData[0]);
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }

                                            SimpleDateFormat sdf = new SimpleDateFormat("MMM yyyy", Locale.US);
                                            if(CommonUtils.isKorea(localLanguage)) {
                                                sdf = new SimpleDateFormat("yyyy년 MM월", Locale.KOREAN);
                                                tvWeekOfMonth.setText(sdf.format(date.getTime()) + " " + splitData[1] + mContext.getResources().getString(R.string.week_of_month));
                                            } else {
                                                tvWeekOfMonth.setText(mContext.getResources().getString(R.string.week_of_month) + " " + splitData[1] + ", " + sdf.format(date.getTime()));
                                            }

                                        }
                                        else {

                                            if(mSort.equals("m")) {
                                                try {
                                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM", Locale.US);
                                                    date = sdf.parse(thisWeek);
                                                } catch (ParseException e) {
                                                    e.printStackTrace();
                                                }

                                                SimpleDateFormat sdf = new SimpleDateFormat("MMM yyyy", Locale.US);

                                                if(CommonUtils.isKorea(localLanguage)) {
                                                    sdf = new SimpleDateFormat("yyyy년 MM월", Locale.KOREAN);
                                                }
                                                tvWeekOfMonth.setText(sdf.format(date.getTime()));
                                            }
                                            else if(mSort.equals("y")) {
                                                try {
                                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy", Locale.US);
                                                    date = sdf.parse(thisWeek);
                                                } catch (ParseException e) {
                                                    e.printStackTrace();
                                                }

                                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy", Locale.US);
                                                if(CommonUtils.isKorea(localLanguage)) {
                                                    sdf = new SimpleDateFormat("yyyy년", Locale.KOREAN);
                                                }
                                                tvWeekOfMonth.setText(sdf.format(date.getTime()));
                                            }
                                            else if(mSort.equals("a")) {

                                            }

                                        }

                                    }

                                    // Stores the neighbouring periods for the next prev/next
                                    // press.
                                    if (game_rate.has("last_date")) mLastWeekDate = game_rate.getString("last_date");
                                    if (game_rate.has("next_date")) mNextWeekDate = game_rate.getString("next_date");

                                    // When game_rate is present the buttons come back through
                                    // setChartData's delayed callback.
                                    setChartData(hit_rate);
                                } else {
                                    // Without game_rate no chart is drawn, so the buttons are
                                    // turned back on here instead.
                                    setButtonEnable(true);
                                }

                            } else {
                                // A non-"00" code still re-enables the buttons before showing the
                                // server's msg.
                                setButtonEnable(true);
                                if (json.has("msg")) {
                                    Toast.makeText(mContext, json.getString("msg"), Toast.LENGTH_SHORT).show();
                                }
                            }

                        }

                    } catch (JSONException e) {

                        e.printStackTrace();
                        // A parse error also re-enables the buttons, so the screen does not stay
                        // locked.
                        setButtonEnable(true);

                    }
                    break;

                // Replaces the list only when game_info is present. Then the date label is
                // refreshed from cal.
                case PARSING_GAME_HISTORY:

                    try {
                        JSONObject json = new JSONObject(responseResult);
                        if (json.has("code")) {
                            if (json.getString("code").equals("00")) {

                                if (json.has("game_info")) {

                                    // Cleared only once game_info is known to exist, so a reply
                                    // without it keeps the earlier rows.
                                    mHistorylistData.clear();

                                    JSONArray arr_results = json.getJSONArray("game_info");

                                    for (int i = 0; i < arr_results.length(); i++) {

                                        JSONObject game = (JSONObject) arr_results.get(i);

                                        mHistorylistData.add(new BetHistoryGame
                                                (
                                                        game.getString("game_no")
                                                        , game.getString("sports")
                                                        , game.getString("league_name")
                                                        , game.getString("home_team_name")
                                                        , game.getString("away_team_name")
                                                        , game.getString("home_score")
                                                        , game.getString("away_score")
                                                        , game.getString("state")
                                                        , game.getString("game_result")
                                                        , game.getString("game_date")
                                                        , game.getString("point")
                                                        , game.getString("vote")
                                                        , game.getString("vote_result")
                                                        , game.getString("home_team_logo_url")
                                                        , game.getString("away_team_logo_url")
                                                        , game.getString("league_game_type")
                                                )
                                        );
                                    }

                                    // The date label is refreshed only after a successful reply
                                    // with game_info, so it shows cal's day in the reader's
                                    // pattern.
                                    SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy", Locale.US);
                                    if(CommonUtils.isKorea(localLanguage)){
                                        sdf = new SimpleDateFormat("yyyy년 MM월 dd일", Locale.KOREAN);
                                    }

                                    String date = sdf.format(cal.getTime() );
                                    CurrentDate.setText(date);

                                    adapter.notifyDataSetChanged();
                                }

                            } else {
                                if (json.has("msg")) {
                                    Toast.makeText(mContext, json.getString("msg"), Toast.LENGTH_SHORT).show();
                                }
                            }

                        }

                    } catch (JSONException e) {

                        e.printStackTrace();

                    }
                    // In this branch the buttons come back on after every outcome: success, error
                    // code or parse failure.
                    setButtonEnable(true);

                    break;

            }
            // Runs after every branch, so one message always ends the loading spinner.
            indicator.setVisibility(View.GONE);

            // Returning true tells the Handler the message was fully handled.
            return true;
        }
    }

    /**
     * Built at field initialisation and shared by all three fetch methods' post listeners.
     */
    private Handler handler = new Handler(new BetHistoryFragmentList.IncomingHandlerCallback());

    /**
     * Fragments need a public no-argument constructor so the system can re-create them.
     */
    public BetHistoryFragmentList() {}

    private void setButtonEnable(final boolean onOff) {

        // Toggles only the eight navigation buttons. The info button, the sport label and the date
        // label stay tappable.
        btnWeek.setEnabled(onOff);
        btnMonth.setEnabled(onOff);
        btnYear.setEnabled(onOff);
        btnAll.setEnabled(onOff);
        btnPrevSummary.setEnabled(onOff);
        btnNextSummary.setEnabled(onOff);
        btnPrevDate.setEnabled(onOff);
        btnNextDate.setEnabled(onOff);

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

        // The date passed is the day selected in cal, not the game's own date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // Uses cal's day as yyyy-MM-dd.
        String day = sdf.format(cal.getTime() );

        // Position minus one skips the header row. Either sports value leads to the same intent:
        // category "live", the day above and the row's game number.
        if (mHistorylistData.get(position - 1).getSports().equals("hk") || mHistorylistData.get(position - 1).getSports().equals("ft")) {
            Intent i = new Intent(getActivity(), GameDetailActivity.class);
            i.putExtra("game_category", "live");
            i.putExtra("date", day);
            i.putExtra("game_no", mHistorylistData.get(position - 1).getGame_no());
            getActivity().startActivity(i);
            // Passing 0 for both animations opens the detail screen with no transition.
            getActivity().overridePendingTransition(0, 0);

        } else {
            Intent i = new Intent(getActivity(), GameDetailActivity.class);
            i.putExtra("game_category", "live");
            i.putExtra("date", day);
            i.putExtra("game_no", mHistorylistData.get(position - 1).getGame_no());
            getActivity().startActivity(i);
            getActivity().overridePendingTransition(0, 0);

        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first removes items other fragments left in the shared menu; only one's own
        // history inflates my_page.
        menu.clear();

        if(mOtherUserKey == null) {
        // Inflate the menu; this adds items to the action bar if it is present.
            inflater.inflate(R.menu.my_page, menu);
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // An empty default never applies here, since a missing login_type reads as "S". "S" leads
        // to the password screen and every other value to the SNS modify screen.
        String login_type = prfs.getString("login_type", "S");

        switch (item.getItemId()) {
            case R.id.btn_modify:

                if(login_type.equals("S")) {
                    // commitAllowingStateLoss lets the swap go through even if the activity has
                    // already saved its state.
                    if (mContext != null)
                        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction()
                                .replace(R.id.container, RePasswordFragment.newInstance(null))
                                .commitAllowingStateLoss();
                }
                else {
                    if (mContext != null)
                        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction()
                                .replace(R.id.container, MyPageSNSModifyFragment.newInstance(null))
                                .commitAllowingStateLoss();
                }
                break;


            case R.id.btn_logout:

                // Logout writes empty strings over the stored session values instead of removing
                // the keys, and commit writes them at once.
                SharedPreferences.Editor editor = prfs.edit();
                editor.putString("user_status", "");
                editor.putString("user_id", "");
                editor.putString("login_type", "");
                editor.putString("user_key", "");
                editor.putString("nick", "");
                editor.putString("photo", "");
                editor.putString("user_secret","");
                editor.putString("email_confirm", "");
                editor.commit();

                if (mContext != null) {
                    // The flag is raised before LoginFragment replaces this screen under the tag
                    // "0".
                    NewMainActivity.MENU_REFRESH = true;
                    ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction()
                                .replace(R.id.container, LoginFragment.newInstance(null), "0")
                                .commitAllowingStateLoss();
                }
                break;

        }

        return super.onOptionsItemSelected(item);
    }


    private void setChartData(float value) {

        // The chart is set up as one horizontal bar on a fixed 0 to 100 axis, then fed the value
        // and animated. A hit rate of 62.5 fills 62.5 of the 100 units.
        mChart.setNoDataText("");

        // drawing parent layer / child layer
        mChart.setDrawBarShadow(true);
        // With shadows on, the grey shadow fills the rest of the track behind the coloured bar.
        mChart.setDrawValueAboveBar(false);

        // disable interactive feature
        mChart.setTouchEnabled(false);

        // set desc label
        mChart.setDescription("");
        // Zero offsets let the bar fill the whole chart view with no margins.
        mChart.setExtraOffsets(0, 0, 0, 0);
        mChart.setViewPortOffsets(0, 0, 0, 0);

        // if more than 1 entry is displayed in the chart, no values will be drawn
        mChart.setMaxVisibleValueCount(1);

        // scaling can now only be done on x- and y-axis separately
        mChart.setPinchZoom(false);

        mChart.setDrawGridBackground(false);

        XAxis xl = mChart.getXAxis();
        // The X axis is kept but hidden entirely: no line, grid or labels.
        xl.setPosition(XAxis.XAxisPosition.TOP_INSIDE);
        xl.setDrawAxisLine(false);
        xl.setDrawGridLines(false);
        xl.setDrawLabels(false);

        // disable left y axis
        YAxis yl = mChart.getAxisLeft();
        yl.setDrawAxisLine(false);
        yl.setDrawGridLines(false);
        // A fixed 0 to 100 range on the left axis makes the bar length read directly as a
        // percentage.
        yl.setAxisMinValue(0f);
        yl.setDrawLabels(false);
        yl.setAxisMaxValue(100);
        yl.setEnabled(false);
        yl.setStartAtZero(true);

        // disable right y axis
        YAxis yr = mChart.getAxisRight();
        yr.setDrawAxisLine(false);
        yr.setDrawGridLines(false);
        yr.setAxisMinValue(0f);
        yr.setStartAtZero(true);
        yr.setDrawLabels(false);
        yr.setEnabled(false);

        setData(value);
        // The 400 ms growth animation finishes before setData's 500 ms button re-enable fires.
        mChart.animateY(400);

        // do not draw legend chart
        Legend l = mChart.getLegend();
        // One bar needs no legend.
        l.setEnabled(false);
    }

    private void setData(float value) {

        ArrayList<String> xVals = new ArrayList<String>();

        // The x label is the value cut to an int, so 62.5 becomes "62%".
        xVals.add((int)value + "%");

        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();
        // A single entry at x index 0 matches the single x label.
        yVals1.add(new BarEntry(value, 0));

        BarDataSet set1 = new BarDataSet(yVals1, "DataSet");
        // The mid-grey shadow shows the unused part of the 100 range, and the bar itself is dark
        // blue.
        set1.setBarShadowColor(Color.rgb(113, 113, 113));

        ArrayList<Integer> colors = new ArrayList<Integer>();
        colors.add(Color.rgb(29, 97, 133));

        set1.setColors(colors);

        ArrayList<BarDataSet> dataSets = new ArrayList<BarDataSet>();
        dataSets.add(set1);

        BarData data = new BarData(xVals, dataSets);

        data.setValueTextSize(13f);
        // Value text is 13 sp and red.
        data.setValueTextColor(Color.RED);
        data.setDrawValues(true);

        // set data
        mChart.setData(data);

        // The new Handler uses the calling thread's looper, the same one the parsing callback runs
        // on. After 500 ms it turns the buttons back on.
        Handler h = new Handler();

        h.postDelayed(new Runnable() {

            @Override
            public void run() {
                setButtonEnable(true);
            }
        }, 500);

    }


    /**
     * Turns a server game_date of the form yyyy-MM-dd HH:mm:ss into MM.dd(EEE) HH:mm, so a
     * 19:30:00 start prints as ...(Sat) 19:30. Both formatters use the default locale, and a parse
     * failure prints the current time instead.
     */
    public String generateDate(String source){
        Date date = new Date();
        try {
            // default language code
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            date = sdf.parse(source);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        SimpleDateFormat sdf = new SimpleDateFormat("MM.dd(EEE) HH:mm");
        return sdf.format(date.getTime());
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_week :
                // Week mode is the empty sort, which the handler treats the same as "w". The nav
                // row is shown and mPeriod is cleared, so the request carries no period.
                navContain.setVisibility(View.VISIBLE);
                setButtonEnable(false);
                v.setBackgroundResource(R.drawable.bg_sort);
                btnMonth.setBackgroundResource(R.drawable.btn_history_sort);
                btnYear.setBackgroundResource(R.drawable.btn_history_sort);
                btnAll.setBackgroundResource(R.drawable.btn_history_sort);

                mPeriod = "";
                mSort = "";
                getBetHistory();
                break;

            case R.id.btn_month :
                navContain.setVisibility(View.VISIBLE);
                setButtonEnable(false);
                v.setBackgroundResource(R.drawable.bg_sort);
                btnWeek.setBackgroundResource(R.drawable.btn_history_sort);
                btnYear.setBackgroundResource(R.drawable.btn_history_sort);
                btnAll.setBackgroundResource(R.drawable.btn_history_sort);

                mPeriod = "";
                // Month mode; the nav row stays visible for stepping through months.
                mSort = "m";
                getBetHistory();
                break;

            case R.id.btn_year :
                navContain.setVisibility(View.VISIBLE);
                setButtonEnable(false);
                v.setBackgroundResource(R.drawable.bg_sort);
                btnWeek.setBackgroundResource(R.drawable.btn_history_sort);
                btnMonth.setBackgroundResource(R.drawable.btn_history_sort);
                btnAll.setBackgroundResource(R.drawable.btn_history_sort);

                mPeriod = "";
                // Year mode; the handler labels the period with a year-only format.
                mSort = "y";
                getBetHistory();
                break;

            case R.id.btn_all :
                // All mode hides the prev/next row, because there is no period to step through.
                navContain.setVisibility(View.GONE);
                setButtonEnable(false);
                v.setBackgroundResource(R.drawable.bg_sort);
                btnWeek.setBackgroundResource(R.drawable.btn_history_sort);
                btnMonth.setBackgroundResource(R.drawable.btn_history_sort);
                btnYear.setBackgroundResource(R.drawable.btn_history_sort);

                mPeriod = "";
                mSort = "a";
                getBetHistory();
                break;

            case R.id.btn_prev_summarry :
                setButtonEnable(false);
                // Copies the previous period from the last reply. mGameDate is also cleared, so a
                // later sport change sends no game date until a day is picked again.
                mPeriod = mLastWeekDate;
                mGameDate = "";

                getBetHistory();
                break;

            case R.id.btn_next_summarry :
                setButtonEnable(false);
                // Same as the previous-period case, but with next_date from the last reply.
                mPeriod = mNextWeekDate;
                mGameDate = "";

                getBetHistory();
                break;

            case R.id.btn_info :
                AlertDialog.Builder alert;
                // From Lollipop on the dialog uses the app's myDialogStyle; older versions get the
                // default theme.
                if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    alert = new AlertDialog.Builder(mContext, R.style.myDialogStyle);
                } else {
                    alert = new AlertDialog.Builder(mContext);
                }

                alert.setTitle(getResources().getString(R.string.my_pick))
                        .setMessage(getResources().getString(R.string.winning_rate_message))
                        .setNegativeButton(mContext.getResources().getString(R.string.favorite_ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;


            case R.id.btn_sort_sports:
                // Opens the sport list under the label, shifted 5 px to the left.
                sortSports.showAsDropDown(v, -5, 0);
                break;

            case R.id.current_date:
                // The selector's chosen date arrives in onActivityResult; the push animations
                // cover the switch.
                startActivityForResult(new Intent(getActivity(), com.prinorio.custom.calendar.CalendarSelector.class), DATE_REQUEST_CODE);
                getActivity().overridePendingTransition(R.anim.push_in, R.anim.push_out);
                break;

            case R.id.btn_day_prev:
                setButtonEnable(false);
                // cal moves back one day and mGameDate follows as yyyyMMdd. The date label changes
                // only when the reply arrives.
                cal.add(Calendar.DATE, -1);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.US);
                mGameDate = sdf.format(cal.getTime() );

                getGameHistory();
                break;

            case R.id.btn_day_next:
                setButtonEnable(false);
                // Same as the previous-day case, but cal moves one day forward.
                cal.add(Calendar.DATE, 1);
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMdd", Locale.US);
                mGameDate = sdf1.format(cal.getTime() );

                getGameHistory();
                break;

        }

    }

    /**
     * Assigns the sortSports field and also returns it; the caller stores the result in the same
     * field again.
     */
    public PopupWindow createSortSports() {
        // initialize a pop up window type
        sortSports = new PopupWindow(getActivity());

        final ArrayList<String> data = new ArrayList<String>();
        // The order of these labels must match the position switch below. Position 0 is all, and
        // positions 1 to 7 map to sc, bs, bk, vl, ft, hk and tn.
        data.add(mContext.getString(R.string.all));
        data.add(mContext.getString(R.string.menu_3));
        data.add(mContext.getString(R.string.menu_4));
        data.add(mContext.getString(R.string.menu_5));
        data.add(mContext.getString(R.string.menu_6));
        data.add(mContext.getString(R.string.menu_25));
        data.add(mContext.getString(R.string.menu_20));
        data.add(mContext.getString(R.string.menu_22));

        ListView listViewDogs = new ListView(getActivity());

        // set our adapter and pass our pop up window contents
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.sort_list_row, data);
        listViewDogs.setAdapter(adapter);

        // set on item selected
        listViewDogs.setOnItemClickListener((new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Sets the label, then the sports code, then closes the popup and fetches the
                // current day's games for that sport.
                tvSortSports.setText(data.get(position));
                switch (position) {
                    case 0:
                        mSports = "";
                        break;

                    case 1:
                        mSports = "sc";
                        break;

                    case 2:
                        mSports = "bs";
                        break;

                    case 3:
                        mSports = "bk";
                        break;

                    case 4:
                        mSports = "vl";
                        break;
                    case 5:
                        mSports = "ft";
                        break;

                    case 6:
                        mSports = "hk";
                        break;

                    case 7:
                        mSports = "tn";
                        break;

                }

                sortSports.dismiss();
                setButtonEnable(false);
                getGameHistory();
            }

        }));

        // some other visual settings
        sortSports.setFocusable(true);
        // The width is 150 units converted by ScreenUtils.getDynamicPixels; the height fits the
        // list.
        int width = (int)ScreenUtils.Companion.getDynamicPixels(getActivity(), 150);
        sortSports.setWidth(width);
        sortSports.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        // set the list view as pop up window content
        sortSports.setContentView(listViewDogs);

        return sortSports;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {

            case DATE_REQUEST_CODE:
                    // Acts only on RESULT_OK with data; a cancelled selector leaves cal and the
                    // list alone.
                    if (resultCode == Activity.RESULT_OK && intent != null) {
                        String result = intent.getExtras().getString("resultSetting");
                        Date selected_date = null;

                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                        try {
                            // resultSetting must be yyyy-MM-dd. If parsing fails, selected_date
                            // stays null and is passed to cal.setTime as is.
                            selected_date = formatter.parse(result);

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        cal.setTime(selected_date);

                        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                        String sTodayDate = df.format(cal.getTime() );

                        // Change Time zone
                        TimeZone gmtTz = TimeZone.getTimeZone("GMT");
                        df.setTimeZone(gmtTz);
                        String sTargetDate = df.format(cal.getTime() );
                        // The hour difference is computed again here but not stored, so gmt keeps
                        // the value from onViewCreated.
                        CommonUtils.INSTANCE.getHoursDiff(sTargetDate, sTodayDate);

                        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.US);
                        // The chosen day becomes the next game date, and the game list is fetched
                        // for it with the current sport.
                        mGameDate = sdf.format(cal.getTime() );

                        setButtonEnable(false);
                        getGameHistory();

                    }
                break;
        }
    }

    // list of the user's voted games
    public class BetHistoryListAdapter extends BaseAdapter{

        /**
         * Built from the activity context passed in onViewCreated and used to inflate each
         * bet_history_row.
         */
        private LayoutInflater mInflater;

        public BetHistoryListAdapter(Context context){
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // Counts only data rows; ListView adds the header and footer around them itself.
            return mHistorylistData.size();
        }

        @Override
        public BetHistoryGame getItem(int position) {
            return mHistorylistData.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is its position in mHistorylistData.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // New rows cache their child views in a ViewHolder tag; recycled rows take that holder
            // back instead of looking views up again.
            if(convertView == null) {
                holder = new ViewHolder();

                convertView = mInflater.inflate(R.layout.bet_history_row, parent, false);
                holder.gameLeague = (TextView)convertView.findViewById(R.id.game_league);
                holder.gameState = (TextView)convertView.findViewById(R.id.game_state);
                holder.homeTeamLogo = (ImageView)convertView.findViewById(R.id.home_team_logo);
                holder.homeTeamName = (TextView)convertView.findViewById(R.id.home_team_name);
                holder.homeTeamScore = (TextView)convertView.findViewById(R.id.home_team_score);
                holder.awayTeamLogo = (ImageView)convertView.findViewById(R.id.away_team_logo);
                holder.awayTeamName = (TextView)convertView.findViewById(R.id.away_team_name);
                holder.awayTeamScore = (TextView)convertView.findViewById(R.id.away_team_score);
                holder.gameDate = (TextView)convertView.findViewById(R.id.game_date);

                holder.btnVoteWin = (TextView)convertView.findViewById(R.id.chk_home_win);
                holder.btnVoteDraw = (TextView)convertView.findViewById(R.id.chk_draw);
                holder.btnVoteLose = (TextView)convertView.findViewById(R.id.chk_away_win);

                holder.voteResult = (TextView)convertView.findViewById(R.id.vote_result);
                holder.betLeague = (ImageView) convertView.findViewById(R.id.bet_league);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Both logos load through the shared options and the fade-in listener.
            ImageLoader.getInstance().displayImage(getItem(position).getHome_team_logo(), holder.homeTeamLogo, options, animateFirstListener);
            ImageLoader.getInstance().displayImage(getItem(position).getAway_team_logo(), holder.awayTeamLogo, options, animateFirstListener);

            // Logo size comes from the dimens, with 30 px as a fallback when mContext is null, and
            // is applied on every bind.
            int w = 30, h = 30;
            if(mContext != null){
                w = (int)mContext.getResources().getDimension(R.dimen.team_logo_width);
                h = (int)mContext.getResources().getDimension(R.dimen.team_logo_height);
            }

            LinearLayout.LayoutParams homeParm = new LinearLayout.LayoutParams(w, h);
            LinearLayout.LayoutParams awayParm = new LinearLayout.LayoutParams(w, h);

            holder.homeTeamLogo.setLayoutParams(homeParm);
            holder.awayTeamLogo.setLayoutParams(awayParm);

            //홈팀, 원정팀 이름
            holder.homeTeamName.setText(getItem(position).getHome_team_name());
            holder.awayTeamName.setText(getItem(position).getAway_team_name());

            //홈, 원정팀 스코어
            holder.homeTeamScore.setText(String.valueOf(getItem(position).getHome_score()));
            holder.awayTeamScore.setText(String.valueOf(getItem(position).getAway_score()));

            //리그이름, 날짜
            holder.gameLeague.setText(getItem(position).getLeague_name());
            // game_date is reformatted through generateDate.
            holder.gameDate.setText(generateDate(getItem(position).getGame_date()));

            // show bet league icon only for bet league games that are not finished
            if(getItem(position).getBet_league().equals("y") && !getItem(position).getState().equals("e")) {
                holder.betLeague.setVisibility(View.VISIBLE);
            } else {
                holder.betLeague.setVisibility(View.GONE);
            }

            // if user's vote, show check icon
            if(getItem(position).getVote().equals("H")){
                holder.btnVoteWin.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_vote_on_s, 0, 0, 0);
                holder.btnVoteDraw.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_vote_off_s, 0, 0, 0);
                holder.btnVoteLose.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_vote_off_s, 0, 0, 0);

            }
            else if(getItem(position).getVote().equals("D")){
                holder.btnVoteWin.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_vote_off_s, 0, 0, 0);
                holder.btnVoteDraw.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_vote_on_s, 0, 0, 0);
                holder.btnVoteLose.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_vote_off_s, 0, 0, 0);
            }
            else if(getItem(position).getVote().equals("A")){
                holder.btnVoteWin.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_vote_off_s, 0, 0, 0);
                holder.btnVoteDraw.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_vote_off_s, 0, 0, 0);
                holder.btnVoteLose.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_vote_on_s, 0, 0, 0);
            }
            else{
                holder.btnVoteWin.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_vote_off_s, 0, 0, 0);
                holder.btnVoteDraw.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_vote_off_s, 0, 0, 0);
                holder.btnVoteLose.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_vote_off_s, 0, 0, 0);
            }

            // if user's betting finish
            if(getItem(position).getVote_result().equals("y")) {
                ((RelativeLayout) holder.voteResult.getParent()).setBackgroundColor(getResources().getColor(R.color.win_bg_color));

                // A win with positive points shows them on a second line: point "12" parses to
                // 12.0 and prints "WIN\n+12.0". Zero or less shows only "WIN".
                float point = Float.parseFloat(getItem(position).getPoint());
                if(point > 0) {
                    holder.voteResult.setText("WIN" + "\n+" + String.valueOf(point));
                } else {
                    holder.voteResult.setText("WIN");
                }
            }
            else if(getItem(position).getVote_result().equals("n")) {
                ((RelativeLayout)holder.voteResult.getParent()).setBackgroundColor(getResources().getColor(R.color.lose_bg_color));
                // A lost vote shows "LOSE" on the lose background.
                holder.voteResult.setText("LOSE");
            }
            else if(getItem(position).getVote_result().equals("c")) {
                ((RelativeLayout)holder.voteResult.getParent()).setBackgroundColor(getResources().getColor(R.color.cancel_bg_color));

                // Result "c" uses the cancel background. Positive points get a + sign, for example
                // "5" prints "+5.0"; otherwise the raw point string is shown, for example "0".
                float point = Float.parseFloat(getItem(position).getPoint());
                if(point > 0) {
                    holder.voteResult.setText("+" + String.valueOf(point));
                } else {
                    holder.voteResult.setText(getItem(position).getPoint());
                }
            }
            else {

                // Any other result gives a white background and empty text, and shows the
                // bet-league icon whenever bet_league is "y", whatever the game state.
                if (getItem(position).getBet_league().equals("y")) holder.betLeague.setVisibility(View.VISIBLE);
                ((RelativeLayout)holder.voteResult.getParent()).setBackgroundColor(Color.WHITE);
                holder.voteResult.setText("");
            }

            // league category
            holder.gameLeague.setVisibility(View.VISIBLE);
            // Each known sports code gets its colour marker. An unknown code removes the drawable
            // and hides the league name.
            if(getItem(position).getSports().equals("sc")) {
                holder.gameLeague.setCompoundDrawablesWithIntrinsicBounds(R.drawable.color_sc, 0, 0, 0);
            }
            else if(getItem(position).getSports().equals("bk")) {
                holder.gameLeague.setCompoundDrawablesWithIntrinsicBounds(R.drawable.color_bk, 0, 0, 0);
            }
            else if(getItem(position).getSports().equals("bs")) {
                holder.gameLeague.setCompoundDrawablesWithIntrinsicBounds(R.drawable.color_bs, 0, 0, 0);
            }
            else if(getItem(position).getSports().equals("vl")) {
                holder.gameLeague.setCompoundDrawablesWithIntrinsicBounds(R.drawable.color_vl, 0, 0, 0);
            }
            else if(getItem(position).getSports().equals("ft")) {
                holder.gameLeague.setCompoundDrawablesWithIntrinsicBounds(R.drawable.color_ft, 0, 0, 0);
            }
            else if(getItem(position).getSports().equals("hk")) {
                holder.gameLeague.setCompoundDrawablesWithIntrinsicBounds(R.drawable.color_hk, 0, 0, 0);
            }
            else if(getItem(position).getSports().equals("tn")) {
                holder.gameLeague.setCompoundDrawablesWithIntrinsicBounds(R.drawable.color_tn, 0, 0, 0);
            }
            else {
                holder.gameLeague.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                holder.gameLeague.setVisibility(View.GONE);
            }

            // Recycled rows may still carry a previous row's hidden scores, bold typeface or
            // fake-bold names, so all are reset before each state branch sets what differs.
            holder.homeTeamScore.setVisibility(View.VISIBLE);
            holder.awayTeamScore.setVisibility(View.VISIBLE);
            holder.homeTeamScore.setTypeface(Typeface.DEFAULT);
            holder.awayTeamScore.setTypeface(Typeface.DEFAULT);
            holder.homeTeamName.setPaintFlags(holder.homeTeamName.getPaintFlags() & ~Paint.FAKE_BOLD_TEXT_FLAG);
            holder.awayTeamName.setPaintFlags(holder.awayTeamName.getPaintFlags() & ~Paint.FAKE_BOLD_TEXT_FLAG);

            // State "e" compares the scores as numbers. The higher side gets bold text and the win
            // colour, and a draw paints both scores in the lose colour.
            if(getItem(position).getState().equals("e")) {
                String endString = mContext.getResources().getString(R.string.game_end_short);
                holder.gameState.setBackgroundResource(R.drawable.game_end);
                holder.gameState.setTextColor(Color.WHITE);
                holder.gameState.setText(endString);

                if(getItem(position).getHome_score() > getItem(position).getAway_score()){
                    holder.homeTeamScore.setTypeface(Typeface.DEFAULT_BOLD);
                    holder.homeTeamScore.setTextColor(mContext.getResources().getColor(R.color.win_score_color));
                    holder.awayTeamScore.setTextColor(mContext.getResources().getColor(R.color.lose_score_color));
                    holder.homeTeamName.setPaintFlags(holder.homeTeamName.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
                }
                else if(getItem(position).getHome_score() < getItem(position).getAway_score()){
                    holder.homeTeamScore.setTextColor(mContext.getResources().getColor(R.color.lose_score_color));
                    holder.awayTeamScore.setTextColor(mContext.getResources().getColor(R.color.win_score_color));
                    holder.awayTeamScore.setTypeface(Typeface.DEFAULT_BOLD);
                    holder.awayTeamName.setPaintFlags(holder.awayTeamName.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
                }
                else {
                    holder.homeTeamScore.setTextColor(mContext.getResources().getColor(R.color.lose_score_color));
                    holder.awayTeamScore.setTextColor(mContext.getResources().getColor(R.color.lose_score_color));
                }
            }
            else if(getItem(position).getState().equals("a")) {
                // State "a" shows the before-game string on white and hides both scores.
                holder.gameState.setBackgroundColor(Color.WHITE);
                holder.gameState.setTextColor(Color.BLACK);
                holder.gameState.setText(mContext.getResources().getString(R.string.game_before));
                holder.homeTeamScore.setText("");
                holder.awayTeamScore.setText("");
                holder.homeTeamScore.setVisibility(View.GONE);
                holder.awayTeamScore.setVisibility(View.GONE);
            }
            else if(getItem(position).getState().equals("i")) {
                // State "i" shows the game_result text as the state badge and paints both scores
                // in the default colour.
                holder.gameState.setBackgroundResource(R.drawable.game_ing);
                holder.gameState.setTextColor(Color.BLACK);
                holder.gameState.setText(getItem(position).getGame_result());
                holder.homeTeamScore.setTextColor(mContext.getResources().getColor(R.color.default_score_color));
                holder.awayTeamScore.setTextColor(mContext.getResources().getColor(R.color.default_score_color));
            }
            else if(getItem(position).getState().equals("c")) {

                // State "c" shows the cancel string in red and hides both scores.
                String cancelString = mContext.getResources().getString(R.string.game_cancel);
                holder.gameState.setBackgroundResource(R.drawable.game_bf);
                holder.gameState.setTextColor(Color.RED);
                holder.gameState.setText(cancelString);
                holder.homeTeamScore.setText("");
                holder.awayTeamScore.setText("");
                holder.homeTeamScore.setVisibility(View.GONE);
                holder.awayTeamScore.setVisibility(View.GONE);

            }
            else {
                // Any other state shows a white badge in black text and hides the scores.
                holder.gameState.setBackgroundColor(Color.WHITE);
                holder.gameState.setTextColor(Color.BLACK);
                holder.homeTeamScore.setText("");
                holder.awayTeamScore.setText("");
                holder.homeTeamScore.setVisibility(View.GONE);
                holder.awayTeamScore.setVisibility(View.GONE);
            }

            return convertView;
        }

        /**
         * Holds the child views found once per inflated row, so recycled rows can skip the
         * lookups.
         */
        class ViewHolder {
            TextView gameLeague;
            TextView gameState;
            ImageView homeTeamLogo;
            TextView homeTeamName;
            TextView homeTeamScore;
            ImageView awayTeamLogo;
            TextView awayTeamName;
            TextView awayTeamScore;
            TextView gameDate;
            TextView btnVoteWin;
            TextView btnVoteDraw;
            TextView btnVoteLose;
            TextView voteResult;
            ImageView betLeague;

        }
    }

    /**
     * Fades each logo in over 500 ms, but only the first time its URI finishes loading. The
     * static, synchronized list of shown URIs is shared by every instance of the listener.
     */
    private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

        static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            // A failed load gives no bitmap and is skipped, so that URI can still fade in on a
            // later successful load.
            if(loadedImage != null) {
                ImageView imageView = (ImageView) view;
                boolean firstDisplay = !displayedImages.contains(imageUri);
                if(firstDisplay) {
                    FadeInBitmapDisplayer.animate(imageView, 500);
                    displayedImages.add(imageUri);
                }
            }
        }
    }
}
