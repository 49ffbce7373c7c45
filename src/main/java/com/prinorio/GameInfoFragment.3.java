package com.prinorio;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.prinorio.model.LiveScoreDetailItem;
import com.prinorio.utill.Utills;
import java.util.ArrayList;

/**
 * Fragment that shows the home/draw/away vote for one game: the user's pick, the bet figures as
 * digit images, and a bar chart of how the vote split.
 */
public class GameInfoFragment extends Fragment implements View.OnClickListener {

    /** View references */
    private TextView useTicket, homeWin, draw, awayWin;

    private BarChart mBarChart;
    private RelativeLayout voteContain;
    private RadioButton btnVoteWin, btnVoteDraw, btnVoteLose;

    private final View.OnClickListener voteOnClickListener;



    /**
     * Variables
     */
    private LiveScoreDetailItem boxData;
    private Context mContext;
    private SharedPreferences prfs; //prfs 선언
    private String leagueSeq;
    private int useTicketCount;
    private String localLanguage;



    /**
     * Rebuilds the vote result panel from scratch on every call. my_vote must not be null, since
     * equals is called on it directly. "H", "D" or "A" marks a pick; any other value, including
     * "", counts as no vote.
     */
    private void addVoteResultView(final double awayBetPercent, final double drawBetPercent, final double homeBetPercent, final String my_vote, final double awayBet, final double drawBet, final double homeBet) {
        // Clears the previous panel so repeated calls replace it rather than stacking copies.
        voteContain.removeAllViews();
        // inflate vote result contain
        LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = mInflater.inflate(R.layout.vote_result_contain, voteContain, false);

        // These fields are reassigned to the newly inflated views, and setData writes into them.
        // That is why setData runs only at the end of this method.
        useTicket = (TextView) view.findViewById(R.id.use_ticket);
        useTicket.setText("x" + String.valueOf(useTicketCount));

        btnVoteWin = (RadioButton) view.findViewById(R.id.rdb_home_win);
        btnVoteDraw = (RadioButton) view.findViewById(R.id.rdb_draw);
        btnVoteLose = (RadioButton) view.findViewById(R.id.rdb_away_win);

        homeWin = (TextView) view.findViewById(R.id.home_win);
        draw = (TextView) view.findViewById(R.id.draw);
        awayWin = (TextView) view.findViewById(R.id.away_win);

        btnVoteWin.setOnClickListener(voteOnClickListener);
        btnVoteDraw.setOnClickListener(voteOnClickListener);
        btnVoteLose.setOnClickListener(voteOnClickListener);


        mBarChart = (BarChart) view.findViewById(R.id.bar_chart);

        final ImageView homeBetFirst = (ImageView) view.findViewById(R.id.home_bet_first);
        final ImageView homeBetMiddle = (ImageView) view.findViewById(R.id.home_bet_middle);
        final ImageView homeBetLast = (ImageView) view.findViewById(R.id.home_bet_last);

        final ImageView centerBetFirst = (ImageView) view.findViewById(R.id.center_bet_first);
        final ImageView centerBetMiddle = (ImageView) view.findViewById(R.id.center_bet_middle);
        final ImageView centerBetLast = (ImageView) view.findViewById(R.id.center_bet_last);

        final ImageView awayBetFirst = (ImageView) view.findViewById(R.id.away_bet_first);
        final ImageView awayBetMiddle = (ImageView) view.findViewById(R.id.away_bet_middle);
        final ImageView awayBetLast = (ImageView) view.findViewById(R.id.away_bet_last);


        ImageView btnInfo = (ImageView) view.findViewById(R.id.btn_info);
        btnInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                android.app.AlertDialog.Builder alert;
                // The custom dialog style is applied only from API 21; older devices use the
                // default builder.
                if (Build.VERSION.SDK_INT >= 21) {
                    alert = new android.app.AlertDialog.Builder(mContext, R.style.myDialogStyle);
                } else {
                    alert = new android.app.AlertDialog.Builder(mContext);
                }
                alert.setTitle(getResources().getString(R.string.my_pick));
                final RelativeLayout layout = new RelativeLayout(mContext);
                final ProgressBar loadingProgressBar = new ProgressBar(mContext,null,android.R.attr.progressBarStyle);
                final WebView mWebview = new WebView(mContext);
                mWebview.getSettings().setJavaScriptEnabled(true);

                // Returning true consumes the long press, so the page gets no long-press handling
                // of its own.
                mWebview.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return true;
                    }
                });

                mWebview.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Returns the default result, so links open inside this WebView rather
                        // than being handed off elsewhere.
                        boolean b = super.shouldOverrideUrlLoading(view, url);
                        return b;
                    }

                    // HTML load된 후 호출
                    @Override
                    public void onPageFinished(WebView view, String url){
                        // The spinner sits centered over the WebView and is shown only while a
                        // page is loading.
                        loadingProgressBar.setVisibility(View.GONE);
                    }

                    // HTML load 전 호출
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon){
                        super.onPageStarted(view, url, favicon);
                        loadingProgressBar.setVisibility(View.VISIBLE);
                    }
                });

                layout.addView(mWebview);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                layout.addView(loadingProgressBar,params);

                alert.setView(layout);

                alert.setNegativeButton(mContext.getResources().getString(R.string.favorite_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
                alert.show();

                // 다이얼로그 표시 후 잠시 뒤 페이지 로드
                Handler handler = new Handler();
                // The page is loaded 500 ms after the dialog is shown, not before.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        /** 언어정보 서버에 넘기기. */
                        String country = prfs.getString("local_country", mContext.getResources().getConfiguration().locale.getCountry());
                        String nation_code = Utills.getAPILanguageCode(localLanguage, country);
                        mWebview.loadUrl("http://api.scoreapp.example/app/renew/bookmark_info.htm?ln=" + nation_code);

                    }
                }, 500);

            }
        });


        // Once a vote exists, all three buttons are locked so the pick cannot be changed.
        if (my_vote.equals("H")) {
            btnVoteWin.setChecked(true);
            btnVoteWin.setEnabled(false);
            btnVoteDraw.setEnabled(false);
            btnVoteLose.setEnabled(false);
        } else if (my_vote.equals("D")) {
            btnVoteDraw.setChecked(true);
            btnVoteWin.setEnabled(false);
            btnVoteDraw.setEnabled(false);
            btnVoteLose.setEnabled(false);
        } else if (my_vote.equals("A")) {
            btnVoteLose.setChecked(true);
            btnVoteWin.setEnabled(false);
            btnVoteDraw.setEnabled(false);
            btnVoteLose.setEnabled(false);
        } else {
            btnVoteWin.setChecked(false);
            btnVoteDraw.setChecked(false);
            btnVoteLose.setChecked(false);
        }

        // 게임 상태가 "a"가 아닌 경우 라디오버튼 선택 불가
        if (boxData != null && !boxData.getGameState().equals("a")) {
            btnVoteWin.setEnabled(false);
            btnVoteDraw.setEnabled(false);
            btnVoteLose.setEnabled(false);
        }

        // 게임이 무승부가 없는경우 무 선택 불가
        if (boxData != null && (boxData.getGameType().equals("bk") || boxData.getGameType().equals("vl")
                || (boxData.getGameType().equals("bs") && (boxData.getGameLeague().equals("MLB") || leagueSeq.equals("40"))))) {
            btnVoteDraw.setEnabled(false);
        }

        // The win/lose mark appears only for state "e" and only when the user voted. A draw pick
        // wins only on equal scores.
        if (boxData != null && (boxData.getGameState().equals("e"))) {
            if (!my_vote.equals("")) {
                final ImageView gameResult = (ImageView) view.findViewById(R.id.game_result);
                if (boxData.getHomeTeamScore() > boxData.getAwayTeamScore() && my_vote.equals("H")) {
                    gameResult.setImageResource(R.drawable.img_win);
                } else if (boxData.getHomeTeamScore() < boxData.getAwayTeamScore() && my_vote.equals("A")) {
                    gameResult.setImageResource(R.drawable.img_win);
                } else if (boxData.getHomeTeamScore() == boxData.getAwayTeamScore() && my_vote.equals("D")) {
                    gameResult.setImageResource(R.drawable.img_win);
                } else {
                    gameResult.setImageResource(R.drawable.img_lose);
                }
                gameResult.setVisibility(View.VISIBLE);
            }
        }

        // 홈/무/원정 수치를 숫자 이미지로 표시
        if (homeBet > 0) {
            // Splits the value into three digit images, truncating rather than rounding. For 45.6:
            // 10 * 45.6 = 456, giving digits 4, 5, 6. A value of 100 or more would give a first
            // digit of 10 or more.
            if (homeBet >= 10.0) {
                int temp1 = (int) (10 * homeBet / 100.0);
                int temp2 = (int) (10 * homeBet % 100.0) / 10;
                int temp3 = (int) (10 * homeBet % 10);

                homeBetFirst.setImageResource(Utills.getNumberId(temp1));
                homeBetMiddle.setImageResource(Utills.getNumberId(temp2));
                homeBetLast.setImageResource(Utills.getNumberId(temp3));

                homeBetFirst.setVisibility(View.VISIBLE);
            } else {
                // Below 10 only two digits are set: 3.7 gives 3 and 7. The first-digit image is
                // left as the layout inflated it.
                int temp2 = (int) homeBet;
                int temp3 = (int) (10 * homeBet % 10);

                homeBetMiddle.setImageResource(Utills.getNumberId(temp2));
                homeBetLast.setImageResource(Utills.getNumberId(temp3));
            }
            ((LinearLayout) homeBetFirst.getParent()).setVisibility(View.VISIBLE);
        }

        // Same digit split as the home figure. A value of 0 or less leaves the whole group
        // unshown.
        if (drawBet > 0) {
            if (drawBet >= 10.0) {
                int temp1 = (int) (10 * drawBet / 100.0);
                int temp2 = (int) (10 * drawBet % 100.0) / 10;
                int temp3 = (int) (10 * drawBet % 10);

                centerBetFirst.setImageResource(Utills.getNumberId(temp1));
                centerBetMiddle.setImageResource(Utills.getNumberId(temp2));
                centerBetLast.setImageResource(Utills.getNumberId(temp3));

                centerBetFirst.setVisibility(View.VISIBLE);
            } else {
                int temp2 = (int) drawBet;
                int temp3 = (int) (10 * drawBet % 10);

                centerBetMiddle.setImageResource(Utills.getNumberId(temp2));
                centerBetLast.setImageResource(Utills.getNumberId(temp3));
            }
            ((LinearLayout) centerBetFirst.getParent()).setVisibility(View.VISIBLE);
        }

        // Same digit split as the home figure.
        if (awayBet > 0) {
            if (awayBet >= 10.0) {
                int temp1 = (int) (10 * awayBet / 100.0);
                int temp2 = (int) (10 * awayBet % 100.0) / 10;
                int temp3 = (int) (10 * awayBet % 10);

                awayBetFirst.setImageResource(Utills.getNumberId(temp1));
                awayBetMiddle.setImageResource(Utills.getNumberId(temp2));
                awayBetLast.setImageResource(Utills.getNumberId(temp3));

                awayBetFirst.setVisibility(View.VISIBLE);
            } else {
                int temp2 = (int) awayBet;
                int temp3 = (int) (10 * awayBet % 10);

                awayBetMiddle.setImageResource(Utills.getNumberId(temp2));
                awayBetLast.setImageResource(Utills.getNumberId(temp3));
            }
            ((LinearLayout) awayBetFirst.getParent()).setVisibility(View.VISIBLE);
        }

        // 게임이 무승부가 없는경우 무 표시 안함
        if (boxData != null && (boxData.getGameType().equals("bk") || boxData.getGameType().equals("vl")
                || (boxData.getGameType().equals("bs") && (boxData.getGameLeague().equals("MLB") || leagueSeq.equals("40"))))) {
            ((LinearLayout) centerBetFirst.getParent()).setVisibility(View.INVISIBLE);
        }

        mBarChart.setNoDataText("");
        mBarChart.setDescription("");

        mBarChart.setTouchEnabled(false);

        mBarChart.setDrawBarShadow(true);
        mBarChart.setDrawGridBackground(false);

            /* Draw values above each bar */
        mBarChart.setDrawValueAboveBar(true);
        // Zero offsets let the bars fill the chart view edge to edge.
        mBarChart.setViewPortOffsets(0.f, 0.f, 0.f, 0.f);

            /* Hide axis labels, lines and grid */
        XAxis xl = mBarChart.getXAxis();
        xl.setPosition(XAxis.XAxisPosition.TOP);
        xl.setDrawLabels(false);
        xl.setTextSize(12f);
        xl.setDrawGridLines(false);
        xl.setDrawAxisLine(false);

        YAxis yl = mBarChart.getAxisLeft();
        yl.setDrawLabels(false);
        yl.setDrawGridLines(false);
        yl.setDrawAxisLine(false);

        YAxis yr = mBarChart.getAxisRight();
        yr.setDrawLabels(false);
        yr.setDrawGridLines(false);
        yr.setDrawAxisLine(false);

        Legend l = mBarChart.getLegend();
        l.setEnabled(false);

        voteContain.addView(view);

        setData(awayBetPercent, drawBetPercent, homeBetPercent);
    }

    /**
     * Bar order is home, draw, away at x 0, 1, 2. The labels, entries and colors must all keep
     * this order.
     */
    private void setData(final double awayBetPercent, final double drawBetPercent, final double homeBetPercent) {
        ArrayList<String> xVals = new ArrayList<String>();
        xVals.add(mContext.getResources().getString(R.string.vote_home_win));
        xVals.add(mContext.getResources().getString(R.string.vote_draw));
        xVals.add(mContext.getResources().getString(R.string.vote_away_win));
        // The labels show the real percentages. Only the bar heights below are adjusted.
        homeWin.setText(homeBetPercent + "%");
        draw.setText(drawBetPercent + "%");
        awayWin.setText(awayBetPercent + "%");

        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();

        double home = homeBetPercent;
        double drawValue = drawBetPercent;
        double away = awayBetPercent;

        // A zero share is drawn as 2 so that a small stub bar still appears. Its label still reads
        // the real 0.0%.
        if (home == 0) {
            home = 2;
        }
        if (drawValue == 0) {
            drawValue = 2;
        }
        if (away == 0) {
            away = 2;
        }

        yVals1.add(new BarEntry((float) home, 0));
        yVals1.add(new BarEntry((float) drawValue, 1));
        yVals1.add(new BarEntry((float) away, 2));

        BarDataSet set1 = new BarDataSet(yVals1, "DataSet");
        set1.setBarSpacePercent(35f);
        set1.setBarShadowColor(Color.rgb(247, 247, 247));

        ArrayList<Integer> colors = new ArrayList<Integer>();
        // After the game ends (state "e"), the outcome that happened is drawn in blue with black
        // text. Otherwise, including when boxData is null, all three stay grey.
        if (boxData != null && boxData.getHomeTeamScore() > boxData.getAwayTeamScore() && boxData.getGameState().equals("e")) {
            homeWin.setTextColor(Color.BLACK);
            draw.setTextColor(Color.rgb(200, 200, 200));
            awayWin.setTextColor(Color.rgb(200, 200, 200));
            colors.add(Color.rgb(65, 166, 196));
            colors.add(Color.rgb(200, 200, 200));
            colors.add(Color.rgb(200, 200, 200));
        } else if (boxData != null && boxData.getHomeTeamScore() == boxData.getAwayTeamScore() && boxData.getGameState().equals("e")) {
            homeWin.setTextColor(Color.rgb(200, 200, 200));
            draw.setTextColor(Color.BLACK);
            awayWin.setTextColor(Color.rgb(200, 200, 200));
            colors.add(Color.rgb(200, 200, 200));
            colors.add(Color.rgb(65, 166, 196));
            colors.add(Color.rgb(200, 200, 200));
        } else if (boxData != null && boxData.getHomeTeamScore() < boxData.getAwayTeamScore() && boxData.getGameState().equals("e")) {
            homeWin.setTextColor(Color.rgb(200, 200, 200));
            draw.setTextColor(Color.rgb(200, 200, 200));
            awayWin.setTextColor(Color.BLACK);
            colors.add(Color.rgb(200, 200, 200));
            colors.add(Color.rgb(200, 200, 200));
            colors.add(Color.rgb(65, 166, 196));
        } else {
            homeWin.setTextColor(Color.rgb(200, 200, 200));
            draw.setTextColor(Color.rgb(200, 200, 200));
            awayWin.setTextColor(Color.rgb(200, 200, 200));
            colors.add(Color.rgb(200, 200, 200));
            colors.add(Color.rgb(200, 200, 200));
            colors.add(Color.rgb(200, 200, 200));
        }

        set1.setColors(colors);

        ArrayList<BarDataSet> dataSets = new ArrayList<BarDataSet>();
        dataSets.add(set1);

        BarData data = new BarData(xVals, dataSets);
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        // Values are not drawn on the bars, even though they are set to appear above them; the
        // percentages come from the text views instead.
        data.setDrawValues(false);

        mBarChart.setData(data);
        mBarChart.animateY(500);
    }
}
