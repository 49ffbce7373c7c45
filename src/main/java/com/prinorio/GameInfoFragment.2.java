package com.prinorio;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.prinorio.model.LiveScoreDetailItem;
import com.prinorio.task.BaseAsyncTask;
import com.prinorio.task.WinDrawLoseVoteAsyncTask;
import com.prinorio.utill.Utills;

public class GameInfoFragment extends Fragment implements View.OnClickListener {


    private Context mContext;
    private SharedPreferences prfs;
    private Handler handler;
    private String gameCategory, gameIndexNumber, gameVoteData, gameDate, gameNumber, leagueSeq, localLanguage;
    private TextView currentPitcher, gameBroadcasting;

    private String responseResult;
    private String Broadcasting, Stadium;

    private TextView gameStadium;

    private PitcherAyncTask PitcherTask;
    private StatisticsAyncTask StatisticsTask;
    private GoalAyncTask goalTask;
    private NBATeamRecordAyncTask teamRecordTask;
    private KeyPlayerAyncTask keyPlayerTask;
    private WinDrawLoseVoteAsyncTask voteTask;
    private int useTicketCount;
    private LiveScoreDetailItem boxData;
    private ImageView btnPreview;

    private FrameLayout gameBoxScoreContain;
    private GameInfoTable table;
    private LinearLayout soccerContain;
    private RelativeLayout possesionContain, baseballContain, voteContain;

    @Override
    public void onActivityCreated(Bundle saveInstanceState) {
        super.onActivityCreated(saveInstanceState);
        mContext = getActivity();

        possesionContain.setDrawingCacheEnabled(true);

        if (boxData == null) {
            boxData = getArguments().getParcelable("box");
            Broadcasting = getArguments().getString("broadcasting");
            Stadium = getArguments().getString("stadium");
            gameNumber = getArguments().getString("uid");

            gameDate = getArguments().getString("date");
            gameVoteData = getArguments().getString("vote_date");
            gameIndexNumber = getArguments().getString("game_no");
            gameCategory = getArguments().getString("game_category");
            leagueSeq = getArguments().getString("league_seq");

            if (boxData == null && saveInstanceState != null) {
                boxData = saveInstanceState.getParcelable("box");
                Broadcasting = saveInstanceState.getString("broadcasting");
                Stadium = saveInstanceState.getString("stadium");
                gameNumber = saveInstanceState.getString("uid");

                gameDate = saveInstanceState.getString("date");
                gameVoteData = saveInstanceState.getString("vote_date");
                gameIndexNumber = saveInstanceState.getString("game_no");
                gameCategory = saveInstanceState.getString("game_category");
                leagueSeq = saveInstanceState.getString("league_seq");
            }
        }

        if (boxData != null && boxData.getAnalysisGame().equals("y") && boxData.getGameState().equals("a")) {
            btnPreview.setVisibility(View.VISIBLE);
        } else {
            btnPreview.setVisibility(View.GONE);
        }

        btnPreview.setOnClickListener(this);

        // 로컬에서 Shared- Preference를 불러옴.
        prfs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        localLanguage = prfs.getString("local_language", getResources().getConfiguration().locale.getLanguage());

        if (Broadcasting != null && Broadcasting.length() > 0) {
            gameBroadcasting.setText(Broadcasting);
            gameBroadcasting.setVisibility(View.VISIBLE);
        } else {
            gameBroadcasting.setVisibility(View.GONE);
        }

        if (Stadium != null && Stadium.length() > 0) {
            gameStadium.setText(Stadium);
            gameStadium.setVisibility(View.VISIBLE);
        } else {
            gameStadium.setVisibility(View.GONE);
        }

        useTicketCount = 3;
        if (boxData != null) {
            if (boxData.getBetLeague().equals("y")) {
                useTicketCount = 4;
            }

            gameBoxScoreContain.removeAllViews();

            if (boxData.getGameType().equals("sc")) {
                table = new GameInfoTable(getActivity(), R.layout.box_score_soccer, boxData);
                RelativeLayout.LayoutParams prms = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                prms.addRule(RelativeLayout.BELOW, R.id.sc_statistics);
                gameBroadcasting.setLayoutParams(prms);
            } else if (boxData.getGameType().equals("bs")) {
                table = new GameInfoTable(getActivity(), R.layout.box_score_baseball, boxData);
                RelativeLayout.LayoutParams prms = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                if (boxData.getGameState().equals("e")) {
                    prms.addRule(RelativeLayout.BELOW, R.id.bs_result);
                } else {
                    prms.addRule(RelativeLayout.BELOW, R.id.bs_statistics);
                }
                gameBroadcasting.setLayoutParams(prms);
            } else if (boxData.getGameType().equals("bk")) {
                table = new GameInfoTable(getActivity(), R.layout.box_score_basketball, boxData);
                RelativeLayout.LayoutParams prms = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                prms.addRule(RelativeLayout.BELOW, R.id.bk_key_player);
                gameBroadcasting.setLayoutParams(prms);
            } else if (boxData.getGameType().equals("vl")) {
                table = new GameInfoTable(getActivity(), R.layout.box_score_volleyball, boxData);
                RelativeLayout.LayoutParams prms = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                prms.addRule(RelativeLayout.BELOW, R.id.btn_preview);
                gameBroadcasting.setLayoutParams(prms);
            } else {
                table = new GameInfoTable(getActivity(), R.layout.box_score_soccer, boxData);
            }

            table.setTableType(GameInfoTable.DataType.BoxScore);
            gameBoxScoreContain.addView(table.getView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            String url;
            StatisticsTask = new StatisticsAyncTask();
            if (boxData.getGameType().equals("sc")) {
                baseballContain.setVisibility(View.GONE);
                url = "http://api.sports-app.example/app/get_xml.php?seq=" + gameNumber + "&section=statistics";
                StatisticsTask.execute(url);
                goalTask = new GoalAyncTask();
                url = "http://api.sports-app.example/app/get_xml.php?seq=" + gameNumber + "&section=goals";
                goalTask.execute(url);
            } else if (boxData.getGameType().equals("bs")) {
                soccerContain.setVisibility(View.GONE);
                url = "http://api.sports-app.example/app/get_xml.php?seq=" + gameNumber + "&section=base";

                String dataType = boxData.getDataType();
                if (dataType.equals("stats.com")) {
                    if (boxData.getGameState().equals("i") || boxData.getGameState().equals("e")) {
                        StatisticsTask.execute(url);
                    } else if (boxData.getGameState().equals("a")) {
                        baseballContain.setVisibility(View.GONE);
                        currentPitcher.setText(getResources().getString(R.string.line_up_tba));
                    }
                } else if (dataType.equals("happyrising.com") && Utills.isKorea(localLanguage)) {

                    if (boxData.getGameState().equals("i") || boxData.getGameState().equals("e")) {
                        StatisticsTask.execute(url);
                    } else if (boxData.getGameState().equals("a")) {
                        baseballContain.setVisibility(View.GONE);
                        currentPitcher.setText(getResources().getString(R.string.line_up_tba));
                    }
                }

                if (boxData.getGameState().equals("a")) {
                    PitcherTask = new PitcherAyncTask();
                    if (Utills.isKorea(localLanguage))
                        PitcherTask.execute("http://api.sports-app.example/app/get_starting_picher.htm?lang=&seq=" + gameNumber);
                    else
                        PitcherTask.execute("http://api.sports-app.example/app/get_starting_picher.htm?lang=en&seq=" + gameNumber);
                }

            } else if (boxData.getGameType().equals("bk")) {
                if (Utills.isKorea(localLanguage)) {
                    url = "http://api.sports-app.example/app/get_keyplayer.htm?seq=" + gameNumber;
                    keyPlayerTask = new KeyPlayerAyncTask();
                    keyPlayerTask.execute(url);
                }
                teamRecordTask = new NBATeamRecordAyncTask();
                url = "http://api.sports-app.example/app/get_xml.php?seq=" + gameNumber + "&section=lineup&stats_view=y";
                teamRecordTask.execute(url);
            }
        }

        getVoteCheck();
    }

    private void getVoteCheck() {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                responseResult = "";

                voteTask = new WinDrawLoseVoteAsyncTask();
                voteTask.setOnTapUpListener(new BaseAsyncTask.PostListener() {
                    @Override
                    public void onPost(String result) {
                        responseResult = result;
                        if (responseResult != null) {
                            handler.sendMessage(Message.obtain(handler, 2000));
                        } else {
                            handler.sendMessage(Message.obtain(handler, 1000));
                        }
                    }
                });

                if (prfs == null) {
                    prfs = PreferenceManager.getDefaultSharedPreferences(mContext);
                }

                String device_id = Utills.getDevIdFromMD5(mContext);
                String country = prfs.getString("local_country", mContext.getResources().getConfiguration().locale.getCountry());
                String nation_code = Utills.getAPILanguageCode(localLanguage, country);
                String user_key = prfs.getString("login_type", "S") + prfs.getString("user_key", "");
                voteTask.execute("http://api.sports-app.example/app/renew/vote_list.php?user_key=" + user_key + "&device_id=" + device_id + "&game_key=" + gameNumber + "&ln=" + nation_code, "");
            }
        }, 200);
    }

    // Shows a loading spinner in the vote area, then sends the vote after a short delay.
    private void sendMyVote(String vote, int scroll) {

        voteContain.removeAllViews();
        ProgressBar loadingProgressBar = new ProgressBar(mContext, null, android.R.attr.progressBarStyle);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        voteContain.addView(loadingProgressBar, params);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {


                if (voteTask != null) {
                    voteTask.cancel(true);
                }

                voteTask = new WinDrawLoseVoteAsyncTask();
                voteTask.setOnTapUpListener(new BaseAsyncTask.PostListener() {
                    @Override
                    public void onPost(String result) {

                        responseResult = result;

                        if (responseResult != null) {
                            Message msg = handler.obtainMessage();
                            msg.what = 3000;
                            msg.arg1 = scroll;
                            handler.sendMessage(msg);
                        } else {
                            Message msg = handler.obtainMessage();
                            msg.what = 1000;
                            msg.arg1 = 0;
                            handler.sendMessage(msg);
                        }
                    }
                });

                if (prfs == null) {
                    prfs = PreferenceManager.getDefaultSharedPreferences(mContext);
                }

                String device_id = Utills.getDevIdFromMD5(mContext);
                String country = prfs.getString("local_country", mContext.getResources().getConfiguration().locale.getCountry());
                String nation_code = Utills.getAPILanguageCode(localLanguage, country);
                String user_key = prfs.getString("login_type", "S") + prfs.getString("user_key", "");
                voteTask.execute("http://api.sports-app.example/app/renew/vote_proc.php?user_key=" + user_key + "&device_id=" + device_id + "&game_key=" + gameNumber + "&vote_type=" + vote + "&ln=" + nation_code, "");
            }
        }, 1500);

    }

    @Override
    public void onDestroy() {

        if (StatisticsTask != null) {
            StatisticsTask.cancel(true);
        }
        if (goalTask != null) {
            goalTask.cancel(true);
        }
        if (keyPlayerTask != null) {
            keyPlayerTask.cancel(true);
        }
        if (voteTask != null) {
            voteTask.cancel(true);
        }
        super.onDestroy();
    }
}
