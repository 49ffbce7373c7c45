/*
 * Shows one game's detail page: a box-score table, sport-specific statistics fetched over HTTP,
 * and a home/draw/away fan vote. onActivityCreated restores the game from arguments or saved
 * state, builds a GameInfoTable for the game type, and starts the download tasks that suit the
 * sport, data source, game state and language. Each task downloads on a background thread and then
 * parses XML or JSON in onPostExecute on the main thread, filling the views bound in onCreateView.
 * The vote area runs through one Handler: getVoteCheck and sendMyVote store the server reply in
 * responseResult and post a what code, and IncomingHandlerCallback parses that reply and rebuilds
 * the vote view through addVoteResultView and setData. The five download tasks share the single
 * indicator spinner, and login, ticket and language values come from the default
 * SharedPreferences.
 */
package com.prinorio;

import com.prinorio.ui.detail.analysis.AnalysisInGameDetailActivity;
import com.prinorio.ui.user.login.LoginActivity;
import com.prinorio.util.CommonUtils;
import com.prinorio.util.ScreenUtils;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.prinorio.model.LiveScoreDetailItem;
import com.prinorio.task.WinDrawLoseVoteAsyncTask;
import com.prinorio.utill.Utills;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import android.os.Message;
import android.preference.PreferenceManager;
import com.prinorio.task.BaseAsyncTask;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import java.util.ArrayList;
import android.os.AsyncTask;
import com.prinorio.utill.AnalyticsUtils;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import android.text.Html;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.prinorio.model.statisticsSoccer;
import java.io.StringReader;
import java.util.GregorianCalendar;
import java.util.HashMap;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;
import com.prinorio.model.Player;
import java.util.Collections;
import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import android.widget.TableRow;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for btnPreview, which onActivityCreated registers with this. The vote
 * radio buttons use the separate voteOnClickListener field instead.
 */
public class GameInfoFragment extends Fragment implements View.OnClickListener {


    /**
     * Shared spinner. Every download task shows it in onPreExecute and hides it in onPostExecute
     * or onCancelled, so the first task to finish hides it even while other tasks are still
     * running.
     */
    private ProgressBar indicator;
	/**
	 * Section containers for each sport. onActivityCreated and the task callbacks switch their
	 * visibility depending on the game type and on which data actually arrived, so a section with
	 * no data stays hidden or collapsed.
	 */
	private FrameLayout gameBoxScoreContain;
	private LinearLayout soccerGoalContain;
	private LinearLayout soccerContain;
    private TextView soccerHelpText;
    private LinearLayout baseballResultContain;
	private RelativeLayout baseballContain;
	private LinearLayout basketballContain;
	private TableLayout keyPlayerContain;
	private LinearLayout basketballTeamContain;
	private TableLayout teamStatsContain;
    private RelativeLayout possesionContain, voteContain;
    /**
     * Possession pie chart. It is filled 300 ms after soccer statistics arrive, and only when both
     * possession keys are present.
     */
    private PieChart mChart;

    /**
     * Soccer statistic labels and bar images. Each pair of ImageViews is resized to the home and
     * away share of one statistic, placed left or right of a center view from the layout.
     */
    private TextView homePossesion;
    private TextView awayPossesion;
    private TextView homeCorners;
    private TextView awayCorners;
    private ImageView homeCornersGraph;
    private ImageView awayCornersGraph;

    private TextView homeShotsOnTarget;
    private TextView awayShotsOnTarget;
    private ImageView homeShotsOnTargetGraph;
    private ImageView awayShotsOnTargetGraph;

    private TextView homeShotsWide;
    private TextView awayShotsWide;
    private ImageView homeShotsWideGraph;
    private ImageView awayShotsWideGraph;

    private TextView homeFouls;
    private TextView awayFouls;
    private ImageView homeFoulsGraph;
    private ImageView awayFoulsGraph;

    private TextView homeOffsides;
    private TextView awayOffsides;
    private ImageView homeOffsidesGraph;
    private ImageView awayOffsidesGraph;
	
	/**
	 * Diamond background whose drawable depends on which of first and third base are occupied.
	 * Second base is drawn through the compound drawable on secondBaseName instead.
	 */
	private RelativeLayout baseState;
    private TextView firstBaseName;
    private TextView secondBaseName;
    private TextView thirdBaseName;

    private TextView currentPitcher;
    private TextView currentBatterLeft;
    private TextView currentBatterRight;

    /**
     * Rows that receive one ImageView per ball, strike or out. They are emptied before each
     * refill, so repeated updates do not pile up images.
     */
    private LinearLayout ballCount;
    private LinearLayout strikeCount;
    private LinearLayout outCount;
	/**
	 * After a finished game these show the winning pitcher (home views) and the losing pitcher
	 * (away views). Before a game, PitcherAyncTask reuses them for the home and away starters.
	 */
	private TextView awayPitcherTitle, homePitcherTitle;
    private TextView savePitcherTitle;
	private TextView awayPitcherStat, homePitcherStat;
    private TextView savePitcherStat;

    private TextView nextUpBatter;

    /**
     * Visible only when the game's analysis flag is "y" and its state is "a". Taps go to this
     * fragment's onClick.
     */
    private ImageView btnPreview;

	/**
	 * Box-score table built in onActivityCreated, with a layout resource chosen from the game
	 * type.
	 */
	private GameInfoTable table;

	/**
	 * Game data read from arguments or saved state. onDestroyView sets it to null, which makes
	 * onActivityCreated read the arguments again the next time a view is created.
	 */
	private LiveScoreDetailItem boxData;

	/**
	 * Handles to the started tasks so that onDestroyView can cancel them. A new task object is
	 * created for each run, as an AsyncTask can be executed only once.
	 */
	private PitcherAyncTask PitcherTask;
	private StatisticsAyncTask StatisticsTask;
	private GoalAyncTask goalTask;
	private KeyPlayerAyncTask keyPlayerTask;
	private NBATeamRecordAyncTask teamRecordTask;

	/**
	 * Bar chart from the inflated vote result layout. It is looked up again each time
	 * addVoteResultView rebuilds the view.
	 */
	private BarChart mBarChart;

	/**
	 * Last vote server reply. The vote listeners write it and IncomingHandlerCallback parses it
	 * when the posted message runs, so the handler reads the reply stored most recently, not one
	 * carried inside the Message.
	 */
	private String responseResult;


	/**
	 * Same values as the what codes 1000, 2000 and 3000 that the vote listeners post and
	 * IncomingHandlerCallback switches on. The posting and handling code use the number literals.
	 */
	private final int PARSING_NONE = 1000;
	private final int PARSING_VOTE = 2000;
	private final int PARSING_VOTE_RESULT = 3000;

	/**
	 * Default SharedPreferences, assigned in onActivityCreated. The delayed vote runnables assign
	 * it again if it is still null when they run.
	 */
	private SharedPreferences prfs;

	/**
	 * Radio buttons of the current vote result view, rebound on every addVoteResultView call.
	 * Dialog buttons clear the whole RadioGroup through btnVoteWin's parent.
	 */
	private RadioButton btnVoteWin;
	private RadioButton btnVoteDraw;
    private RadioButton btnVoteLose;
	/**
	 * Label that shows the ticket cost of one vote, such as "x3".
	 */
	private TextView useTicket;

    /** View references */
    private TextView homeWin, draw, awayWin;

	/**
	 * Game key sent in every request as seq or game_key. It is saved and restored under the key
	 * "uid".
	 */
	private String gameNumber;
	/**
	 * Start time text in yyyy-MM-dd HH:mm:ss. The vote time checks and xmlSoccerParsing both parse
	 * it with that pattern.
	 */
	private String gameDate;
	private String gameVoteData;
	private String gameIndexNumber;
	/**
	 * Compared with "live" in onClick to pick which analytics content type a preview click logs.
	 */
	private String gameCategory; //prfs 선언
    /**
     * Checked against "40" to treat a non-MLB baseball league as having no draw.
     */
    private String leagueSeq;

	/**
	 * Current vote request. sendMyVote cancels the previous one before it creates a replacement.
	 */
	private WinDrawLoseVoteAsyncTask voteTask;

	/**
	 * Shown in their text views only when non-empty; otherwise those views are hidden.
	 */
	private String Broadcasting;
    private String Stadium;

	/**
	 * Activity context set in onActivityCreated. Dialogs, toasts and the delayed vote runnables
	 * use it.
	 */
	private Context mContext;

	/**
	 * Tickets one vote costs: 3 by default, 4 when the game's bet league flag is "y".
	 * voteOnClickListener compares the user's ticket total with it before showing the
	 * confirmation.
	 */
	private int useTicketCount;

	/**
	 * Analytics instance created in onCreate and used to log preview clicks.
	 */
	private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Language code from the "local_language" preference, falling back to the device locale. It
     * decides the Korean-only requests and feeds CommonUtils.getAPILanguageCode.
     */
    private String localLanguage;

    /**
     * Stores the bundle unchanged as arguments. onActivityCreated expects the keys box,
     * broadcasting, stadium, uid, date, vote_date, game_no, game_category and league_seq.
     */
    public static GameInfoFragment newInstance(Bundle args) {
    	GameInfoFragment f = new GameInfoFragment();
        f.setArguments(args);
        return f;
    }
    
	/**
	 * Only inflates the layout and binds views. No game data is applied until onActivityCreated,
	 * which runs after this returns.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.game_info_fragment, container,
				false);

        indicator = (ProgressBar) view.findViewById(R.id.indicator);
		gameBoxScoreContain = (FrameLayout) view.findViewById(R.id.box_score_contain);
		soccerGoalContain = (LinearLayout) view.findViewById(R.id.sc_goal_contain);
		soccerContain = (LinearLayout) view.findViewById(R.id.sc_statistics);
        soccerHelpText = (TextView) view.findViewById(R.id.sc_help_text);
        baseballContain = (RelativeLayout) view.findViewById(R.id.bs_statistics);
		baseballResultContain = (LinearLayout) view.findViewById(R.id.bs_result);
		basketballContain = (LinearLayout) view.findViewById(R.id.bk_key_player);
		keyPlayerContain = (TableLayout) view.findViewById(R.id.key_player_contain);
		basketballTeamContain = (LinearLayout) view.findViewById(R.id.bk_team_stats);
		teamStatsContain = (TableLayout) view.findViewById(R.id.team_stats_contain);
		voteContain = (RelativeLayout) view.findViewById(R.id.vote_contain);

        // An empty no-data text keeps the pie chart blank until the delayed fill sets its data.
        mChart = (PieChart) view.findViewById(R.id.chart1);
        mChart.setNoDataText("");

		possesionContain = (RelativeLayout) view.findViewById(R.id.possesion_contain);
        homePossesion = (TextView) view.findViewById(R.id.home_possesion);
        awayPossesion = (TextView) view.findViewById(R.id.away_possesion);
        homeCorners = (TextView) view.findViewById(R.id.home_corners);
        awayCorners = (TextView) view.findViewById(R.id.away_corners);
        homeCornersGraph = (ImageView) view .findViewById(R.id.home_corners_graph);
        awayCornersGraph = (ImageView) view.findViewById(R.id.away_corners_graph);

        homeShotsOnTarget = (TextView) view.findViewById(R.id.home_shots_on_target);
        awayShotsOnTarget = (TextView) view.findViewById(R.id.away_shots_on_target);
        homeShotsOnTargetGraph = (ImageView) view.findViewById(R.id.home_shots_on_target_graph);
        awayShotsOnTargetGraph = (ImageView) view.findViewById(R.id.away_shots_on_target_graph);

        homeShotsWide = (TextView) view.findViewById(R.id.home_shots_wide);
        awayShotsWide = (TextView) view.findViewById(R.id.away_shots_wide);
        homeShotsWideGraph = (ImageView) view .findViewById(R.id.home_shots_wide_graph);
        awayShotsWideGraph = (ImageView) view.findViewById(R.id.away_shots_wide_graph);

        homeFouls = (TextView) view.findViewById(R.id.home_fouls);
        awayFouls = (TextView) view.findViewById(R.id.away_fouls);
        homeFoulsGraph = (ImageView) view .findViewById(R.id.home_fouls_graph);
        awayFoulsGraph = (ImageView) view.findViewById(R.id.away_fouls_graph);

        homeOffsides = (TextView) view.findViewById(R.id.home_offsides);
        awayOffsides = (TextView) view.findViewById(R.id.away_offsides);
        homeOffsidesGraph = (ImageView) view .findViewById(R.id.home_offsides_graph);
        awayOffsidesGraph = (ImageView) view.findViewById(R.id.away_offsides_graph);
		
		// Base and count views for the live baseball block, filled by StatisticsAyncTask when the
		// state is "i".
		baseState = (RelativeLayout) view.findViewById(R.id.base_2);
        firstBaseName = (TextView) view.findViewById(R.id.first_base_name);
        secondBaseName = (TextView) view.findViewById(R.id.second_base_name);
        thirdBaseName = (TextView) view.findViewById(R.id.third_base_name);
        currentBatterLeft = (TextView) view.findViewById(R.id.current_batter_left);
        currentBatterRight = (TextView) view.findViewById(R.id.current_batter_right);
        currentPitcher = (TextView) view.findViewById(R.id.current_pitcher);
        ballCount = (LinearLayout) view.findViewById(R.id.ball_count);
        strikeCount = (LinearLayout) view.findViewById(R.id.strike_count);
        outCount = (LinearLayout) view.findViewById(R.id.out_count);
        nextUpBatter = (TextView) view.findViewById(R.id.next_up_batter);
        homePitcherTitle = (TextView) view.findViewById(R.id.home_pitcher_title);
        awayPitcherTitle = (TextView) view.findViewById(R.id.away_pitcher_title);
        savePitcherTitle = (TextView) view.findViewById(R.id.save_pitcher_title);
        homePitcherStat = (TextView) view.findViewById(R.id.home_pitcher_stat);
        awayPitcherStat = (TextView) view.findViewById(R.id.away_pitcher_stat);
        savePitcherStat = (TextView) view.findViewById(R.id.save_pitcher_stat);
        btnPreview = (ImageView) view.findViewById(R.id.btn_preview);
		// gameBroadcasting and gameStadium are declared further down next to the Handler field.
		// onActivityCreated and the soccer help-text path replace their layout params to anchor
		// them under the visible section.
		gameBroadcasting = (TextView) view.findViewById(R.id.broadcasting);
		gameStadium = (TextView) view.findViewById(R.id.stadium);

		return view;
	}

	/**
	 * Creates the analytics instance once per fragment, before any view exists.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
	}

	/**
	 * cancel(true) interrupts running downloads, and a cancelled AsyncTask runs onCancelled
	 * instead of onPostExecute, so no task fills views that are being destroyed. Each onCancelled
	 * here only hides indicator.
	 */
	@Override
	public void onDestroyView() {
		if (StatisticsTask != null) {
			StatisticsTask.cancel(true);
		}
		if (goalTask != null) {
			goalTask.cancel(true);
		}
		if (keyPlayerTask != null) {
			keyPlayerTask.cancel(true);
		}
		if (PitcherTask != null) {
			PitcherTask.cancel(true);
		}
		if (teamRecordTask != null) {
			teamRecordTask.cancel(true);
		}
		if (voteTask != null) {
			voteTask.cancel(true);
		}
		// Clearing boxData makes the next onActivityCreated reload from arguments rather than keep
		// this object.
		boxData = null;

		super.onDestroyView();
	}
	
	/**
	 * Writes the same keys onActivityCreated reads. Those saved values are used only when the
	 * arguments carry no box.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The box object goes in as a Parcelable, matching getParcelable in onActivityCreated.
		outState.putParcelable("box", boxData);

		outState.putString("broadcasting", Broadcasting);
		outState.putString("stadium", Stadium);
		outState.putString("uid", gameNumber);
		outState.putString("date", gameDate);
		outState.putString("vote_date", gameVoteData);
		outState.putString("game_no", gameIndexNumber);
		outState.putString("game_category", gameCategory);
		outState.putString("league_seq", leagueSeq);
	}



	private TextView gameBroadcasting, gameStadium;


	/**
	 * Created at construction with the constructing thread's looper. Vote replies are posted here
	 * so IncomingHandlerCallback updates the views on that thread.
	 */
	private Handler handler = new Handler(new IncomingHandlerCallback());

	// Vote button handler: requires login, enough tickets, and a game time
	// within one week but more than ten minutes from now.
	private final View.OnClickListener voteOnClickListener = new View.OnClickListener() {
		// Checks run in a fixed order: login, then ticket total, then game time. Only the last
		// path, the ticket confirmation, can reach sendMyVote, and viewId is captured first so the
		// dialog callback knows which button was tapped.
		@Override
		public void onClick(View view) {
			// An empty nick counts as not logged in. Both dialog buttons clear the selection; the
			// negative one also opens LoginActivity.
			String nickNmae = prfs.getString("nick", "");
			final int viewId = view.getId();
			if (nickNmae.length() == 0) {
				AlertDialog.Builder builder;
				if (Build.VERSION.SDK_INT >= 21) {
					builder = new AlertDialog.Builder(mContext, R.style.myDialogStyle);
				} else {
					builder = new AlertDialog.Builder(mContext);
				}
				builder.setMessage(getResources().getString(R.string.login_question));
				builder.setNegativeButton(getResources().getString(R.string.menu_15),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								((RadioGroup) btnVoteWin.getParent()).clearCheck();
								Intent i = new Intent(mContext, LoginActivity.class);
								startActivity(i);
								getActivity().overridePendingTransition(0, 0);
							}
						});
				builder.setPositiveButton(getResources().getString(R.string.favorite_cancel),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialogInterface, int i) {
								((RadioGroup) btnVoteWin.getParent()).clearCheck();
							}
						});
				AlertDialog mDialog = builder.create();
				mDialog.setCanceledOnTouchOutside(false);
				mDialog.show();
			} else {
				// Total tickets are the stored last_ticket_count plus what Utills.getConinCount
				// derives from last_use_ticket_date. Example: 2 stored and 1 derived gives 3,
				// enough for a normal game but below the 4 of a bet league.
				int current_ticket = prfs.getInt("last_ticket_count", 0);
				int plus_ticket = Utills.getConinCount(prfs.getString("last_use_ticket_date", ""));
				int total_ticket = current_ticket + plus_ticket;
				// Too few tickets shows the total in a toast and unchecks all three buttons, so no
				// choice stays selected.
				if (total_ticket < useTicketCount) {
					Toast.makeText(mContext,
							getResources().getString(R.string.ticket_empty, Integer.valueOf(total_ticket)),
							Toast.LENGTH_SHORT).show();
					btnVoteWin.setChecked(false);
					btnVoteDraw.setChecked(false);
					btnVoteLose.setChecked(false);
				} else {
					// oneWeekAfter is taken as now plus seven days. The -7 applied right after is
					// overwritten when setTime loads gameTime.
					Date now = new Date();
					Calendar cal = Calendar.getInstance();
					cal.add(Calendar.DATE, 7);
					Date oneWeekAfter = cal.getTime();
					cal.add(Calendar.DATE, -7);
					SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
					Date gameTime = null;
					try {
						// On a ParseException gameTime stays null, and cal.setTime(null) then
						// throws NullPointerException.
						gameTime = formatter.parse(gameDate);
					} catch (ParseException e) {
						e.printStackTrace();
					}
					cal.setTime(gameTime);
					// checkMin is ten minutes before the game time; a vote is offered only while
					// now is strictly before it.
					cal.add(Calendar.MINUTE, -10);
					Date checkMin = cal.getTime();
					AlertDialog.Builder builder;
					if (Build.VERSION.SDK_INT >= 21) {
						builder = new AlertDialog.Builder(mContext, R.style.myDialogStyle);
					} else {
						builder = new AlertDialog.Builder(mContext);
					}
					// Example: a game 5 minutes away gives a checkMin 5 minutes in the past, so
					// the else branch shows min_impossible_vote. A game 8 days away passes this
					// test but lies after oneWeekAfter and shows week_impossible_vote. A game 2
					// hours away reaches the ticket confirmation.
					if (checkMin.after(now) && now.compareTo(checkMin) != 0) {
						if (gameTime.after(oneWeekAfter) && oneWeekAfter.compareTo(gameTime) != 0) {
							builder.setTitle(getResources().getString(R.string.app_name));
							builder.setMessage(getResources().getString(R.string.week_impossible_vote));
							builder.setNegativeButton(getResources().getString(R.string.notice_ok),
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											((RadioGroup) btnVoteWin.getParent()).clearCheck();
										}
									});
							AlertDialog mDialog = builder.create();
							mDialog.setCanceledOnTouchOutside(false);
							mDialog.show();
						} else {
							// Title carries the ticket cost, e.g. 4 for a bet league.
							builder.setTitle(getResources().getString(R.string.ticket_popup_title,
									Integer.valueOf(useTicketCount)));
							builder.setMessage(getResources().getString(R.string.ticket_popup_message));
							// The confirming action sits on the negative button labeled notice_ok;
							// the positive button is the cancel, which only clears the selection.
							builder.setNegativeButton(getResources().getString(R.string.notice_ok),
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											// Each radio id maps to a vote code: home win H, draw
											// D, away win A. The 1 becomes arg1 of the 3000
											// message.
											switch (viewId) {
											case R.id.rdb_home_win:
												sendMyVote("H", 1);
												break;
											case R.id.rdb_draw:
												sendMyVote("D", 1);
												break;
											case R.id.rdb_away_win:
												sendMyVote("A", 1);
												break;
											default:
												break;
											}
										}
									});
							builder.setPositiveButton(getResources().getString(R.string.favorite_cancel),
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialogInterface, int i) {
											((RadioGroup) btnVoteWin.getParent()).clearCheck();
										}
									});
							AlertDialog mDialog = builder.create();
							mDialog.setCanceledOnTouchOutside(false);
							mDialog.show();
						}
					} else {
						// Too close to the game: the dialog only clears the selection.
						builder.setTitle(getResources().getString(R.string.app_name));
						builder.setMessage(getResources().getString(R.string.min_impossible_vote));
						builder.setNegativeButton(getResources().getString(R.string.notice_ok),
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										((RadioGroup) btnVoteWin.getParent()).clearCheck();
									}
								});
						AlertDialog mDialog = builder.create();
						mDialog.setCanceledOnTouchOutside(false);
						mDialog.show();
					}
				}
			}
		}
	};

    /**
     * Restores state, sets up the static parts of the page, then picks which downloads to start
     * from game type, data source, state and language. The vote lookup is started last for every
     * game.
     */
    @Override
    public void onActivityCreated(Bundle saveInstanceState) {
        super.onActivityCreated(saveInstanceState);
        // mContext must be set here because the vote runnables and dialogs use it after this
        // method returns.
        mContext = getActivity();

        possesionContain.setDrawingCacheEnabled(true);

        // Arguments win over saved state: saved values are read only when the arguments hold no
        // box, and then every field comes from the saved bundle.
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

        // The preview button needs both analysis "y" and state "a"; any other combination hides
        // it. A null boxData also hides it.
        if (boxData != null && boxData.getAnalysisGame().equals("y") && boxData.getGameState().equals("a")) {
            btnPreview.setVisibility(View.VISIBLE);
        } else {
            btnPreview.setVisibility(View.GONE);
        }

        // The listener is set even when the button is hidden, so a later visibility change needs
        // no extra wiring.
        btnPreview.setOnClickListener(this);

        // 로컬에서 Shared- Preference를 불러옴.
        prfs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // The stored language, or the device locale when none is stored, is read before the
        // downloads, which use it to pick Korean-only requests.
        localLanguage = prfs.getString("local_language", getResources().getConfiguration().locale.getLanguage());

        // Broadcasting and stadium texts are shown only when non-null and non-empty.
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

        // Default cost 3, raised to 4 below when the bet league flag is "y".
        useTicketCount = 3;
        if (boxData != null) {
            if (boxData.getBetLeague().equals("y")) {
                useTicketCount = 4;
            }

            gameBoxScoreContain.removeAllViews();

            // Each game type picks its table layout and anchors gameBroadcasting below that
            // sport's section. Unknown types fall back to the soccer layout and keep
            // gameBroadcasting's existing layout params.
            if (boxData.getGameType().equals("sc")) {
                table = new GameInfoTable(getActivity(), R.layout.box_score_soccer, boxData);
                RelativeLayout.LayoutParams prms = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                prms.addRule(RelativeLayout.BELOW, R.id.sc_statistics);
                gameBroadcasting.setLayoutParams(prms);
            } else if (boxData.getGameType().equals("bs")) {
                table = new GameInfoTable(getActivity(), R.layout.box_score_baseball, boxData);
                RelativeLayout.LayoutParams prms = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                // A finished baseball game, state "e", shows the result block, so broadcasting
                // goes below bs_result instead of bs_statistics.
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

            // The table is set to box-score mode before its view is added to the frame.
            table.setTableType(GameInfoTable.DataType.BoxScore);
            gameBoxScoreContain.addView(table.getView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            String url;
            // StatisticsTask is created for every game type but started only on some paths below.
            // cancel in onDestroyView works whether or not it was started.
            StatisticsTask = new StatisticsAyncTask();
            // Soccer starts two downloads against the same get_xml endpoint, one for section
            // statistics and one for section goals, and hides the baseball block.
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

                // Baseball statistics are fetched only for states "i" and "e": from stats.com for
                // any language, or from happyrising.com only with a Korean language. State "a"
                // hides the block and shows line_up_tba in currentPitcher.
                String dataType = boxData.getDataType();
                if (dataType.equals("stats.com")) {
                    if (boxData.getGameState().equals("i") || boxData.getGameState().equals("e")) {
                        StatisticsTask.execute(url);
                    } else if (boxData.getGameState().equals("a")) {
                        baseballContain.setVisibility(View.GONE);
                        currentPitcher.setText(getResources().getString(R.string.line_up_tba));
                    }
                } else if (dataType.equals("happyrising.com") && CommonUtils.isKorea(localLanguage)) {

                    if (boxData.getGameState().equals("i") || boxData.getGameState().equals("e")) {
                        StatisticsTask.execute(url);
                    } else if (boxData.getGameState().equals("a")) {
                        baseballContain.setVisibility(View.GONE);
                        currentPitcher.setText(getResources().getString(R.string.line_up_tba));
                    }
                }

                // Before the game, state "a", the starting pitchers are requested. lang is empty
                // for Korean and "en" otherwise, and PitcherAyncTask parses those two text formats
                // differently.
                if (boxData.getGameState().equals("a")) {
                    PitcherTask = new PitcherAyncTask();
                    if (CommonUtils.isKorea(localLanguage))
                        PitcherTask.execute("http://api.sports-app.example/app/get_starting_picher.htm?lang=&seq=" + gameNumber);
                    else
                        PitcherTask.execute("http://api.sports-app.example/app/get_starting_picher.htm?lang=en&seq=" + gameNumber);
                }

            } else if (boxData.getGameType().equals("bk")) {
                // Basketball key players are requested only with a Korean language; team
                // statistics come from the lineup section with stats_view=y for every language.
                if (CommonUtils.isKorea(localLanguage)) {
                    url = "http://api.sports-app.example/app/get_keyplayer.htm?seq=" + gameNumber;
                    keyPlayerTask = new KeyPlayerAyncTask();
                    keyPlayerTask.execute(url);
                }
                teamRecordTask = new NBATeamRecordAyncTask();
                url = "http://api.sports-app.example/app/get_xml.php?seq=" + gameNumber + "&section=lineup&stats_view=y";
                teamRecordTask.execute(url);
            }
        }

        // The vote lookup runs for every game type, even when boxData is null.
        getVoteCheck();
    }

    /**
     * Fetches vote_list after a 200 ms delay on a new Handler of the calling thread. A non-null
     * reply posts what 2000 to handler and a null reply posts 1000.
     */
    private void getVoteCheck() {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Cleared before each request; the listener stores the new body before posting.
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

                // The request sends user_key as the login_type prefix, default "S", followed by
                // the stored user_key, plus the device id, the game key and the API language code
                // built from language and country.
                String device_id = Utills.getDevIdFromMD5(mContext);
                String country = prfs.getString("local_country", mContext.getResources().getConfiguration().locale.getCountry());
                String nation_code = CommonUtils.getAPILanguageCode(localLanguage, country);
                String user_key = prfs.getString("login_type", "S") + prfs.getString("user_key", "");
                voteTask.execute("https://api.sports-app.example/app/renew/vote_list.php?user_key=" + user_key + "&device_id=" + device_id + "&game_key=" + gameNumber + "&ln=" + nation_code, "");
            }
        }, 200);
    }

    // Shows a loading spinner in the vote area, then sends the vote after a short delay.
    private void sendMyVote(String vote, int scroll) {

        // The spinner replaces the whole vote view. It stays until a 3000 reply rebuilds the view,
        // since the 1000 path only shows a toast.
        voteContain.removeAllViews();
        ProgressBar loadingProgressBar = new ProgressBar(mContext, null, android.R.attr.progressBarStyle);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        voteContain.addView(loadingProgressBar, params);

        // After 1500 ms any earlier vote request is cancelled, then vote_proc is called with
        // vote_type H, D or A.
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
                            // scroll travels in arg1. The 3000 handler calls addVoteResultView the
                            // same way for either value.
                            msg.arg1 = scroll;
                            handler.sendMessage(msg);
                        } else {
                            // A null reply posts 1000, which shows a generic error toast.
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
                String nation_code = CommonUtils.getAPILanguageCode(localLanguage, country);
                String user_key = prfs.getString("login_type", "S") + prfs.getString("user_key", "");
                voteTask.execute("https://api.sports-app.example/app/renew/vote_proc.php?user_key=" + user_key + "&device_id=" + device_id + "&game_key=" + gameNumber + "&vote_type=" + vote + "&ln=" + nation_code, "");
            }
        }, 1500);

    }

    /**
     * Cancels the statistics, goal, key-player and vote tasks once more. AsyncTask.cancel on a
     * task that has finished or is already cancelled has no further effect.
     */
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



    /**
     * Parameters come shares first, then per-outcome values: the handler passes A, D, H as the
     * three percents and A_R, D_R, H_R as the values drawn with digit images. The whole vote view
     * is rebuilt, and the fields now point at the new radio buttons.
     */
    private void addVoteResultView(final double awayBetPercent, final double drawBetPercent, final double homeBetPercent, final String my_vote, final double awayBet, final double drawBet, final double homeBet) {
        voteContain.removeAllViews();
        // inflate vote result contain
        LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without attaching; it is added to voteContain only after setup, before setData
        // runs.
        final View view = mInflater.inflate(R.layout.vote_result_contain, voteContain, false);

        // Shows the ticket cost, e.g. "x3" or "x4".
        useTicket = (TextView) view.findViewById(R.id.use_ticket);
        useTicket.setText("x" + String.valueOf(useTicketCount));

        btnVoteWin = (RadioButton) view.findViewById(R.id.rdb_home_win);
        btnVoteDraw = (RadioButton) view.findViewById(R.id.rdb_draw);
        btnVoteLose = (RadioButton) view.findViewById(R.id.rdb_away_win);

        homeWin = (TextView) view.findViewById(R.id.home_win);
        draw = (TextView) view.findViewById(R.id.draw);
        awayWin = (TextView) view.findViewById(R.id.away_win);

        // All three buttons share one listener, which tells them apart by view id.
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


        // The info button opens a dialog holding a WebView with a centered spinner. The spinner
        // follows onPageStarted and onPageFinished, and the page is loaded 500 ms after the dialog
        // is shown, with the API language code as ln.
        ImageView btnInfo = (ImageView) view.findViewById(R.id.btn_info);
        btnInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                android.app.AlertDialog.Builder alert;
                if (Build.VERSION.SDK_INT >= 21) {
                    alert = new android.app.AlertDialog.Builder(mContext, R.style.myDialogStyle);
                } else {
                    alert = new android.app.AlertDialog.Builder(mContext);
                }
                alert.setTitle(getResources().getString(R.string.my_pick));
                final RelativeLayout layout = new RelativeLayout(mContext);
                final ProgressBar loadingProgressBar = new ProgressBar(mContext,null,android.R.attr.progressBarStyle);
                final WebView mWebview = new WebView(mContext);
                // JavaScript is enabled for the info page loaded below.
                mWebview.getSettings().setJavaScriptEnabled(true);

                // Returning true consumes long presses, so the WebView's own long-press handling
                // does not run.
                mWebview.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return true;
                    }
                });

                mWebview.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Returns the default decision of WebViewClient, letting the WebView load
                        // links itself.
                        boolean b = super.shouldOverrideUrlLoading(view, url);
                        return b;
                    }

                    // HTML load된 후 호출
                    @Override
                    public void onPageFinished(WebView view, String url){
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
                // This local Handler shadows the field of the same name; it only delays the page
                // load.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        /** 언어정보 서버에 넘기기. */
                        String country = prfs.getString("local_country", mContext.getResources().getConfiguration().locale.getCountry());
                        String nation_code = CommonUtils.getAPILanguageCode(localLanguage, country);
                        mWebview.loadUrl("http://api.scoreapp.example/app/renew/bookmark_info.htm?ln=" + nation_code);

                    }
                }, 500);

            }
        });


        // An existing vote H, D or A is pre-checked and all three buttons are disabled. An empty
        // vote leaves them unchecked and enabled, subject to the checks below.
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

        // After a finished game a stored vote gets a result image: H wins with a higher home
        // score, A with a higher away score, D with equal scores, and any mismatch shows img_lose.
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
            // Values of 10 or more use three digit images: 12.5 gives 10 times the value = 125, so
            // temp1 = 1, temp2 = 25 / 10 = 2 and temp3 = 5. The first image is made visible only
            // in this branch.
            if (homeBet >= 10.0) {
                int temp1 = (int) (10 * homeBet / 100.0);
                int temp2 = (int) (10 * homeBet % 100.0) / 10;
                int temp3 = (int) (10 * homeBet % 10);

                homeBetFirst.setImageResource(Utills.getNumberId(temp1));
                homeBetMiddle.setImageResource(Utills.getNumberId(temp2));
                homeBetLast.setImageResource(Utills.getNumberId(temp3));

                homeBetFirst.setVisibility(View.VISIBLE);
            } else {
                // Below 10 only the middle and last digits are set: 5.5 gives 5 and 5. A value of
                // 0 skips the block, so the row keeps the visibility from the layout.
                int temp2 = (int) homeBet;
                int temp3 = (int) (10 * homeBet % 10);

                homeBetMiddle.setImageResource(Utills.getNumberId(temp2));
                homeBetLast.setImageResource(Utills.getNumberId(temp3));
            }
            ((LinearLayout) homeBetFirst.getParent()).setVisibility(View.VISIBLE);
        }

        // Same digit split as the home value, for the draw value and the center images.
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

        // Same digit split again, for the away value and the away images.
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

        // The bar chart is display-only: no touch, no description, no axis labels, lines or grid,
        // and no legend. Bar shadows draw the empty track behind each bar, colored in setData.
        mBarChart.setNoDataText("");
        mBarChart.setDescription("");

        mBarChart.setTouchEnabled(false);

        mBarChart.setDrawBarShadow(true);
        mBarChart.setDrawGridBackground(false);

            /* Draw values above each bar */
        mBarChart.setDrawValueAboveBar(true);
        // Zero viewport offsets let the bars fill the whole chart view.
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

        // The view must be attached before setData, which writes into homeWin, draw and awayWin
        // found in it.
        voteContain.addView(view);

        setData(awayBetPercent, drawBetPercent, homeBetPercent);
    }

    /**
     * Labels show the real percents while the bars use them as heights. Example: 60, 0 and 40 give
     * bars 60, 2 and 40 with labels "60.0%", "0.0%" and "40.0%".
     */
    private void setData(final double awayBetPercent, final double drawBetPercent, final double homeBetPercent) {
        ArrayList<String> xVals = new ArrayList<String>();
        xVals.add(mContext.getResources().getString(R.string.vote_home_win));
        xVals.add(mContext.getResources().getString(R.string.vote_draw));
        xVals.add(mContext.getResources().getString(R.string.vote_away_win));
        homeWin.setText(homeBetPercent + "%");
        draw.setText(drawBetPercent + "%");
        awayWin.setText(awayBetPercent + "%");

        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();

        double home = homeBetPercent;
        double drawValue = drawBetPercent;
        double away = awayBetPercent;

        // A zero share is drawn as height 2 so a short stub still appears above the shadow.
        if (home == 0) {
            home = 2;
        }
        if (drawValue == 0) {
            drawValue = 2;
        }
        if (away == 0) {
            away = 2;
        }

        // Entries are in home, draw, away order, so color index 0 belongs to home and index 2 to
        // away.
        yVals1.add(new BarEntry((float) home, 0));
        yVals1.add(new BarEntry((float) drawValue, 1));
        yVals1.add(new BarEntry((float) away, 2));

        BarDataSet set1 = new BarDataSet(yVals1, "DataSet");
        // 35 percent of each slot is left as space between bars.
        set1.setBarSpacePercent(35f);
        set1.setBarShadowColor(Color.rgb(247, 247, 247));

        ArrayList<Integer> colors = new ArrayList<Integer>();
        // Only a finished game, state "e", highlights the outcome that happened, in blue with
        // black label text. All other states gray out all three bars and labels.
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
            // Not finished, or no boxData: every bar and label is gray.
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

        // The x labels are passed to the data but not drawn, since the x axis has labels turned
        // off.
        BarData data = new BarData(xVals, dataSets);
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        // Values are not drawn on the bars; the three percent text views show them instead.
        data.setDrawValues(false);

        mBarChart.setData(data);
        // A 500 ms vertical animation grows the bars from zero each time the view is rebuilt.
        mBarChart.animateY(500);
    } // 받아온 데이터를 저장할 변수

    /**
     * Handles the preview button and three direct vote ids; any other id does nothing.
     */
    @Override
    public void onClick(View v) {
        final Intent intent;
        switch (v.getId()) {
            case R.id.btn_preview:
                // user_status 02, 03 or 04 blocks the preview with a prompt whose OK button opens
                // LoginActivity. Any other status, including none, opens
                // AnalysisInGameDetailActivity with the game ids, date, title and category.
                final String userStatus = prfs.getString("user_status", "");

                if (userStatus.equals("02") || userStatus.equals("03") || userStatus.equals("04")) {
                    AlertDialog.Builder builder = null;

                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
                        builder = new AlertDialog.Builder(getActivity(), R.style.myDialogStyle);
                    else
                        builder = new AlertDialog.Builder(getActivity());

                    // 02 and 03 share the join agreement message; 04 gets the SNS agreement
                    // message.
                    if (userStatus.equals("03") || userStatus.equals("02"))
                        builder.setMessage(getResources().getString(R.string.join_agree_top));
                    else if (userStatus.equals("04"))
                        builder.setMessage(getResources().getString(R.string.agreement_sns_text));

                    builder.setNegativeButton(getResources().getString(R.string.favorite_ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            final Intent intent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent);
                            getActivity().overridePendingTransition(0, 0);
                        }
                    });

                    // Cancel has no listener, so it only closes the dialog.
                    builder.setPositiveButton(getResources().getString(R.string.favorite_cancel), null);
                    builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {

                        }
                    });

                    final AlertDialog mDialog = builder.create();
                    mDialog.setCanceledOnTouchOutside(false);
                    mDialog.show();
                } else {
                    // The title is built as "home vs away" from the full team names.
                    intent = new Intent(getActivity(), AnalysisInGameDetailActivity.class);
                    intent.putExtra("seq", gameNumber);
                    intent.putExtra("game_no", gameIndexNumber);
                    intent.putExtra("game_date", boxData.getGameDate());
                    intent.putExtra("game_title", boxData.getHomeTeamFullName() + " vs " + boxData.getAwayTeamFullName());
                    intent.putExtra("game_category", gameCategory);
                    startActivity(intent);
                    getActivity().overridePendingTransition(0, 0);
                }
                // The analytics event is logged after either branch, so a blocked preview click is
                // counted too.
                Bundle params = new Bundle();
                if (gameCategory.equals("live"))
                    params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, AnalyticsUtils.PREVIEW_LIVE_FIXED_CLICK);
                else
                    params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, AnalyticsUtils.PREVIEW_PROTO_FIXED_CLICK);
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

                break;
            // These ids send a vote directly with arg1 1, without the login, ticket and time
            // checks of voteOnClickListener.
            case R.id.btn_vote_win:
                sendMyVote("H", 1);
                break;
            case R.id.btn_vote_draw:
                sendMyVote("D", 1);
                break;
            case R.id.btn_vote_lose:
                sendMyVote("A", 1);
                break;
        }
    }
	
	/**
	 * Downloads one statistics URL and, on the main thread, parses it with the parser matching
	 * game type, data source and state, then fills the soccer or baseball section.
	 */
	private class StatisticsAyncTask extends AsyncTask<String, Integer, String> {

        /**
         * Error text set by doInBackground or by parsing. onPostExecute shows it as a toast while
         * the activity is still attached.
         */
        String message = null;
		
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			indicator.setVisibility(View.GONE);
			statisticsSoccer statistics = null;
			// A null result skips all parsing and view updates; only the toast for message
			// remains.
			if(result != null) {
				try {
					// Parser choice: soccer uses xmlSoccerParsing; baseball picks by data source,
					// the result parser for state "e" and the live-state parser otherwise. Any
					// other source leaves statistics null.
					if(boxData.getGameType().equals("sc")) {
						statistics = xmlSoccerParsing(result);
					}else if(boxData.getGameType().equals("bs")) {
						String dataType = boxData.getDataType();
						if(dataType.equals("stats.com")) {
							if(boxData.getGameState().equals("e")) {
								statistics = xmlBaseBallResultParsing(result);
							}else {
								statistics = jsonBaseBallParsing(result);
							}
						}else if(dataType.equals("happyrising.com")) {
							if(boxData.getGameState().equals("e")) {
								statistics = xmlBaseBallKBOResultParsing(result);
							}else {
								statistics = jsonBaseBallKBOParsing(result);
							}
						}
					}
				} catch (Exception e) {
					// A parse failure sets the toast text; the soccer null branch below then still
					// shows the help text.
					e.printStackTrace();
					message = "Data Parsing Error";
				}
				// Soccer fill: possession pie, five bar pairs, then the help text when no
				// statistics matched.
				if(boxData.getGameType().equals("sc")) {
					try {
						if(statistics != null) {
							// 20 dp in pixels, used as side padding when possession is missing and
							// subtracted twice from the bar length in that case.
							int padding = (int)ScreenUtils.Companion.getDynamicPixels(getActivity(), 20);
							// The pie needs both possession keys. Then the section is shown at
							// once and the chart is filled 300 ms later.
							if(statistics.getStatistics().get("possession_a") != null && statistics.getStatistics().get("possession_b") != null) {
								soccerContain.setVisibility(View.VISIBLE);
								final statisticsSoccer mStatistics = statistics;
								Handler h = new Handler();
								h.postDelayed(new Runnable(){
									public void run() {
										if(mChart != null) {
											mChart.setHoleColor(Color.WHITE);
											mChart.setUsePercentValues(true);
											mChart.setDescription("");

											mChart.setDrawHoleEnabled(true);
											mChart.setHoleColorTransparent(true);

											mChart.setHoleRadius(70);
											mChart.setTransparentCircleRadius(61);

											mChart.setRotationAngle(270);
											mChart.setRotationEnabled(false);
											mChart.setNoDataText("");
											mChart.setDrawSliceText(false);

											mChart.setTouchEnabled(false);

											// set data
											ArrayList<Entry> yVals1 = new ArrayList<Entry>();
											// Away is entry 0 and home entry 1, so the first color
											// goes to away and the second to home. The third color
											// is appended but the set holds two entries.
											float homePosession = Float.parseFloat(mStatistics.getStatistics().get("possession_a"));
											float awayPosession = Float.parseFloat(mStatistics.getStatistics().get("possession_b"));
									    
											yVals1.add(new Entry(awayPosession, 0));
											yVals1.add(new Entry(homePosession, 1));
									
									        ArrayList<String> xVals = new ArrayList<String>();
									
									        // Slice text and legend are both off, so these x
									        // labels are not drawn.
									        xVals.add("Home");
									        xVals.add("Away");
					
											PieDataSet set1 = new PieDataSet(yVals1, "");
											set1.setSliceSpace(3f);
											set1.setDrawValues(false);
					
									        ArrayList<Integer> colors = new ArrayList<Integer>();
									        colors.add(Color.rgb(0xDE, 0x47, 0x4D));
									        colors.add(Color.rgb(54, 150, 183));
					
									        colors.add(ColorTemplate.getHoloBlue());
									
									        set1.setColors(colors);
									
									        PieData data = new PieData(xVals, set1);
									        mChart.setData(data);
									
									        // undo all highlights
									        mChart.highlightValues(null);
					
									        Legend l = mChart.getLegend();
											l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART);
											l.setEnabled(false);
											
											l.setXEntrySpace(7f);
											l.setYEntrySpace(5f);

											mChart.animateY(1000, Easing.EasingOption.EaseInOutQuad);
											homePossesion.setText(mStatistics.getStatistics().get("possession_a") + "%");
											awayPossesion.setText(mStatistics.getStatistics().get("possession_b") + "%");
										}
									}
								}, 300);
							
							}else {
								soccerContain.setPadding(padding, 0, padding, 0);
							}
							// Bar length per side is half the width of the corners graph's parent,
							// read when this runs. Without both possession keys it becomes half of
							// soccerContain's width minus two paddings; all five statistics share
							// this length.
							int hCornersGrarphWidth = ((RelativeLayout)homeCornersGraph.getParent()).getWidth();
							int hCornersLength = hCornersGrarphWidth / 2;
							if(statistics.getStatistics().get("possession_a") == null && statistics.getStatistics().get("possession_b") == null) {
								hCornersLength =  (soccerContain.getWidth() / 2) - (padding*2);
							}
							int homeCornersNum = 0;
							if(statistics.getStatistics().get("corners_a") != null) {
								String homeCornerText =	statistics.getStatistics().get("corners_a");
								homeCorners.setText(homeCornerText);
								homeCornersNum = Integer.parseInt(homeCornerText);
								soccerContain.setVisibility(View.VISIBLE);
							}
							int awayCornersNum = 0;
							if(statistics.getStatistics().get("corners_b") != null) {
								String awayCornerText = statistics.getStatistics().get("corners_b");
								awayCorners.setText(awayCornerText);
								awayCornersNum = Integer.parseInt(awayCornerText);
								soccerContain.setVisibility(View.VISIBLE);
							}
							// Each bar is its share of the pair: corners 6 and 2 with a length of
							// 200 px give one unit 200 / 8 = 25, so widths 150 and 50. Both 0
							// gives a unit of Infinity, 0 times Infinity is NaN, and the int cast
							// gives 0.
							float CornersMaxNum = homeCornersNum + awayCornersNum;
							float CornersOneNum = (float)hCornersLength / CornersMaxNum;
							final int homeCornersWidth = (int)(homeCornersNum * CornersOneNum);
							final int awayCornersWidth = (int)(awayCornersNum * CornersOneNum);
							
							int homeShotsOnTargetNum = 0;
							if(statistics.getStatistics().get("shots_target_a") != null) {
								String homeShotsOnTargetText = statistics.getStatistics().get("shots_target_a");
								homeShotsOnTargetNum = Integer.parseInt(homeShotsOnTargetText);
								// Shots on target add the team's goals to the feed value: 3 from
								// the feed and a home score of 2 display 5, and the bar uses that
								// sum too.
								homeShotsOnTargetNum += (int)boxData.getHomeTeamScore();
								homeShotsOnTarget.setText(String.valueOf(homeShotsOnTargetNum));
								soccerContain.setVisibility(View.VISIBLE);
							}
							int awayShotsOnTargetNum = 0;
							if(statistics.getStatistics().get("shots_target_b") != null) {
								String awayShotsOnTargetText = statistics.getStatistics().get("shots_target_b");
								awayShotsOnTargetNum = Integer.parseInt(awayShotsOnTargetText);
								awayShotsOnTargetNum += (int)boxData.getAwayTeamScore();
								awayShotsOnTarget.setText(String.valueOf(awayShotsOnTargetNum));
								soccerContain.setVisibility(View.VISIBLE);
							}
							// Shots on target, wide, fouls and offsides use the same share formula
							// as corners.
							float ShotsOnTargetMaxNum = homeShotsOnTargetNum + awayShotsOnTargetNum;
							float ShotsOnTargetOneNum = (float)hCornersLength / ShotsOnTargetMaxNum;
							final int homeShotsOnTargetWidth = (int)(homeShotsOnTargetNum * ShotsOnTargetOneNum);
							final int awayShotsOnTargetWidth = (int)(awayShotsOnTargetNum * ShotsOnTargetOneNum);
							
							int homeShotsWideNum = 0;
							if(statistics.getStatistics().get("shots_wide_a") != null) {
								String homeShotsWideText = statistics.getStatistics().get("shots_wide_a");
								homeShotsWide.setText(homeShotsWideText);
								homeShotsWideNum = Integer.parseInt(homeShotsWideText);
								soccerContain.setVisibility(View.VISIBLE);
							}
							int awayShotsWideNum = 0;
							if(statistics.getStatistics().get("shots_wide_b") != null) {
								String awayShotsWideText = statistics.getStatistics().get("shots_wide_b");
								awayShotsWide.setText(awayShotsWideText);
								awayShotsWideNum = Integer.parseInt(awayShotsWideText);
								soccerContain.setVisibility(View.VISIBLE);
							}
							float ShotsWideMaxNum = homeShotsWideNum + awayShotsWideNum;
							float ShotsWideOneNum = (float)hCornersLength / ShotsWideMaxNum;
							final int homeShotsWideWidth = (int)(homeShotsWideNum * ShotsWideOneNum);
							final int awayShotsWideWidth = (int)(awayShotsWideNum * ShotsWideOneNum);
							
							int homeFoulsNum = 0;
							if(statistics.getStatistics().get("fouls_a") != null) {
								String homeFoulsText = statistics.getStatistics().get("fouls_a");
								homeFouls.setText(homeFoulsText);
								homeFoulsNum = Integer.parseInt(homeFoulsText);
								soccerContain.setVisibility(View.VISIBLE);
							}
							int awayFoulsNum = 0;
							if(statistics.getStatistics().get("fouls_b") != null) {
								String awayFoulsText = statistics.getStatistics().get("fouls_b");
								awayFouls.setText(awayFoulsText);
								awayFoulsNum = Integer.parseInt(awayFoulsText);
								soccerContain.setVisibility(View.VISIBLE);
							}
							float FoulsMaxNum = homeFoulsNum + awayFoulsNum;
							float FoulsOneNum = (float)hCornersLength / FoulsMaxNum;
							final int homeFoulsWidth = (int)(homeFoulsNum * FoulsOneNum);
							final int awayFoulsWidth = (int)(awayFoulsNum * FoulsOneNum);
							
							int homeOffsidesNum = 0;
							if(statistics.getStatistics().get("offsides_a") != null) {
								String homeOffsidesText = statistics.getStatistics().get("offsides_a");
								homeOffsides.setText(homeOffsidesText);
								homeOffsidesNum = Integer.parseInt(homeOffsidesText);
								soccerContain.setVisibility(View.VISIBLE);
							}
							int awayOffsidesNum = 0;
							if(statistics.getStatistics().get("offsides_b") != null) {
								String awayOffsidesText = statistics.getStatistics().get("offsides_b");
								awayOffsides.setText(awayOffsidesText);
								awayOffsidesNum = Integer.parseInt(awayOffsidesText);
								soccerContain.setVisibility(View.VISIBLE);
							}
							float OffsidesMaxNum = homeOffsidesNum + awayOffsidesNum;
							float OffsidesOneNum = (float)hCornersLength / OffsidesMaxNum;
							final int homeOffsidesWidth = (int)(homeOffsidesNum * OffsidesOneNum);
							final int awayOffsidesWidth = (int)(awayOffsidesNum * OffsidesOneNum);
							
							// After 1500 ms the home bars are resized, each loop setting a fresh
							// LayoutParams per step. The last step leaves the width at one less,
							// e.g. 149 for 150, and a width of 0 leaves the params as they were.
							Handler h = new Handler();
							h.postDelayed(new Runnable(){
								public void run() {
									RelativeLayout.LayoutParams param;
									
									for(int i = 0 ; i < homeCornersWidth ; i++) {
										param = new RelativeLayout.LayoutParams(i, RelativeLayout.LayoutParams.WRAP_CONTENT);
										param.addRule(RelativeLayout.LEFT_OF, R.id.corners_center);
										homeCornersGraph.setLayoutParams(param);
									}
									for(int i = 0 ; i < homeShotsOnTargetWidth ; i++) {
										param = new RelativeLayout.LayoutParams(i, RelativeLayout.LayoutParams.WRAP_CONTENT);
										param.addRule(RelativeLayout.LEFT_OF, R.id.shots_on_target_center);
										homeShotsOnTargetGraph.setLayoutParams(param);
									}
									for(int i = 0 ; i < homeShotsWideWidth ; i++) {
										param = new RelativeLayout.LayoutParams(i, RelativeLayout.LayoutParams.WRAP_CONTENT);
										param.addRule(RelativeLayout.LEFT_OF, R.id.shots_wide_center);
										homeShotsWideGraph.setLayoutParams(param);
									}
									for(int i = 0 ; i < homeFoulsWidth ; i++) {
										param = new RelativeLayout.LayoutParams(i, RelativeLayout.LayoutParams.WRAP_CONTENT);
										param.addRule(RelativeLayout.LEFT_OF, R.id.fouls_center);
										homeFoulsGraph.setLayoutParams(param);
									}
									for(int i = 0 ; i < homeOffsidesWidth ; i++) {
										param = new RelativeLayout.LayoutParams(i, RelativeLayout.LayoutParams.WRAP_CONTENT);
										param.addRule(RelativeLayout.LEFT_OF, R.id.offsides_center);
										homeOffsidesGraph.setLayoutParams(param);
									}
								}
							}, 1500);
							
							// The away bars get the same treatment, anchored right of the same
							// center views.
							h.postDelayed(new Runnable(){
								public void run() {
									RelativeLayout.LayoutParams param;
									for(int i = 0 ; i < awayCornersWidth ; i++) {
										param = new RelativeLayout.LayoutParams(i, RelativeLayout.LayoutParams.WRAP_CONTENT);
										param.addRule(RelativeLayout.RIGHT_OF, R.id.corners_center);
										awayCornersGraph.setLayoutParams(param);
									}
									for(int i = 0 ; i < awayShotsOnTargetWidth ; i++) {
										param = new RelativeLayout.LayoutParams(i, RelativeLayout.LayoutParams.WRAP_CONTENT);
										param.addRule(RelativeLayout.RIGHT_OF, R.id.shots_on_target_center);
										awayShotsOnTargetGraph.setLayoutParams(param);
									}
									for(int i = 0 ; i < awayShotsWideWidth ; i++) {
										param = new RelativeLayout.LayoutParams(i, RelativeLayout.LayoutParams.WRAP_CONTENT);
										param.addRule(RelativeLayout.RIGHT_OF, R.id.shots_wide_center);
										awayShotsWideGraph.setLayoutParams(param);
									}
									for(int i = 0 ; i < awayFoulsWidth ; i++) {
										param = new RelativeLayout.LayoutParams(i, RelativeLayout.LayoutParams.WRAP_CONTENT);
										param.addRule(RelativeLayout.RIGHT_OF, R.id.fouls_center);
										awayFoulsGraph.setLayoutParams(param);
									}
									for(int i = 0 ; i < awayOffsidesWidth ; i++) {
										param = new RelativeLayout.LayoutParams(i, RelativeLayout.LayoutParams.WRAP_CONTENT);
										param.addRule(RelativeLayout.RIGHT_OF, R.id.offsides_center);
										awayOffsidesGraph.setLayoutParams(param);
									}
								}
							}, 1500);
							
							
							// If all ten bar keys are missing the section is hidden, even when
							// possession was present and the pie is scheduled.
							boolean soccerDataEmpty = statistics.getStatistics().get("corners_a") == null 
									&& statistics.getStatistics().get("corners_b") == null
									&& statistics.getStatistics().get("shots_target_a") == null
									&& statistics.getStatistics().get("shots_target_b") == null
									&& statistics.getStatistics().get("shots_wide_a") == null
									&& statistics.getStatistics().get("shots_wide_b") == null
									&& statistics.getStatistics().get("fouls_a") == null
									&& statistics.getStatistics().get("fouls_b") == null
									&& statistics.getStatistics().get("offsides_a") == null
									&& statistics.getStatistics().get("offsides_b") == null;
							
							if(soccerDataEmpty) {
								soccerContain.setVisibility(View.GONE);
							}
							
						}else {
							// statistics is null when no match date matched or parsing failed. The
							// help text depends on the data source, and broadcasting moves below
							// it.
							String dataType = boxData.getDataType();
							if(dataType.equals("globalsportsmedia.com")) {
								soccerHelpText.setText(getResources().getString(R.string.sc_preparing_text));
							}else if(dataType.equals("xscores.com")) {
								soccerHelpText.setText(getResources().getString(R.string.sc_unavailable_text));
							}else {
								soccerHelpText.setText(getResources().getString(R.string.line_up_tba));
							}
							
							soccerHelpText.setVisibility(View.VISIBLE);
							
							RelativeLayout.LayoutParams prms = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
							prms.addRule(RelativeLayout.BELOW, R.id.sc_help_text);
							gameBroadcasting.setLayoutParams(prms);
							
						}
						
					} catch (Exception e) {
						// Any failure in the soccer fill, such as a non-numeric count, hides the
						// section; values already set stay in their views.
						e.printStackTrace();
						soccerContain.setVisibility(View.GONE);
					}
				}else if(boxData.getGameType().equals("bs")) {
					try {
						// Live state: fills bases, batter, pitcher, next batters and counts, then
						// shows the block.
						if(boxData.getGameState().equals("i")) {
							// First base sets 1, third sets 2, both set 3; second base does not
							// count here. Example: runners on first and third give 3 and base2_13;
							// a runner only on second gives 0 and the plain base2.
							int baseburnNum = 0;
							if(statistics.getStatistics().get("first-base") != null) {
								firstBaseName.setText(statistics.getStatistics().get("first-base"));
								baseburnNum = 1;
							}else {
								firstBaseName.setText("");
							}
							if(statistics.getStatistics().get("second-base") != null) {
								secondBaseName.setText(statistics.getStatistics().get("second-base"));
								secondBaseName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getResources().getDrawable(R.drawable.base_on));
							}else {
								// With no runner on second the value is null, so the text is
								// cleared and the empty base drawable is set.
								secondBaseName.setText(statistics.getStatistics().get("second-base"));
								secondBaseName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getResources().getDrawable(R.drawable.base));
							}
							if(statistics.getStatistics().get("third-base") != null) {
								baseburnNum = 2;
								thirdBaseName.setText(statistics.getStatistics().get("third-base"));
							}else {
								thirdBaseName.setText("");
							}
							if(statistics.getStatistics().get("first-base") != null && statistics.getStatistics().get("third-base") != null) {
								baseburnNum = 3;
							}
							if(baseburnNum == 1) {
								baseState.setBackgroundResource(R.drawable.base2_1);
							}else if(baseburnNum == 2) {
								baseState.setBackgroundResource(R.drawable.base2_3);
							}else if(baseburnNum == 3) {
								baseState.setBackgroundResource(R.drawable.base2_13);
							}else {
								baseState.setBackgroundResource(R.drawable.base2);
							}
							
							// A batter hand of L puts the name in the right-side view and R in the
							// left. Any other hand adds "(s)" and sides by the pitcher's hand:
							// right when the pitcher is L, left otherwise. No hand at all leaves
							// both views unchanged.
							String currentBatterHand = statistics.getStatistics().get("current-batter-hand");
							if(currentBatterHand != null) {
								if(currentBatterHand.equals("L")) {
									currentBatterRight.setText(statistics.getStatistics().get("current-batter"));
									currentBatterLeft.setText("");
								}else if(currentBatterHand.equals("R")) {
									currentBatterLeft.setText(statistics.getStatistics().get("current-batter"));
									currentBatterRight.setText("");
								}else {
									String currentPitcherHand = statistics.getStatistics().get("current-pitcher-hand");
									if(currentPitcherHand != null) {
										if(currentPitcherHand.equals("L")) {
											currentBatterRight.setText(statistics.getStatistics().get("current-batter") + "(s)");
											currentBatterLeft.setText("");
										}else {
											currentBatterLeft.setText(statistics.getStatistics().get("current-batter") + "(s)");
											currentBatterRight.setText("");
										}
									}
								}
							}
							currentPitcher.setText(statistics.getStatistics().get("current-pitcher"));
							
							// Up to three next batters are joined with line breaks; a missing
							// first one makes the text start with a newline.
							String upBatter = "";
							if(statistics.getStatistics().get("next-up-batter") != null) {
								upBatter = statistics.getStatistics().get("next-up-batter");
							}
							if(statistics.getStatistics().get("next-up-batter-two") != null) {
								upBatter += "\n" + statistics.getStatistics().get("next-up-batter-two");
							}
							if(statistics.getStatistics().get("next-up-batter-three") != null) {
								upBatter += "\n" + statistics.getStatistics().get("next-up-batter-three");
							}
							nextUpBatter.setText(upBatter);
							
							// Integer.parseInt throws on a missing count; the catch below only
							// logs, and the block is not made visible.
							int ballCNum = Integer.parseInt(statistics.getStatistics().get("balls"));
							int strikeCNum = Integer.parseInt(statistics.getStatistics().get("strikes"));
							int outCNum = Integer.parseInt(statistics.getStatistics().get("outs"));
							
							// Old count images are removed before refilling, so updates do not add
							// up.
							if(ballCount.getChildCount() > 0) {
								ballCount.removeAllViews();
							}
							if(strikeCount.getChildCount() > 0) {
								strikeCount.removeAllViews();
							}
							if(outCount.getChildCount() > 0) {
								outCount.removeAllViews();
							}
							
							ImageView ballBall;
							ImageView strikeBall;
							ImageView outBall;
							// In range, one image is added per unit; above 3 balls or 2 strikes or
							// 2 outs no images are drawn at all.
							if(ballCNum <= 3) {
								for(int i=0 ; i<ballCNum ; i++) {
									ballBall = new ImageView(getActivity());
									ballBall.setImageResource(R.drawable.ball_count);
									ballBall.setPadding(5,0,0,0);
									ballCount.addView(ballBall);
								}
							}
							if(strikeCNum <= 2) {
								for(int i=0 ; i<strikeCNum ; i++) {
									strikeBall = new ImageView(getActivity());
									strikeBall.setImageResource(R.drawable.strike_count);
									strikeBall.setPadding(5,0,0,0);
									strikeCount.addView(strikeBall);
								}
							}
							if(outCNum <= 2) {
								for(int i=0 ; i<outCNum ; i++) {
									outBall = new ImageView(getActivity());
									outBall.setImageResource(R.drawable.out_count);
									outBall.setPadding(5,0,0,0);
									outCount.addView(outBall);
								}
							}
							baseballContain.setVisibility(View.VISIBLE);
							
						}else if(boxData.getGameState().equals("e")) {
							// Finished game: the winning, losing and saving pitchers each get a
							// title and a record line when their name key exists; otherwise both
							// views are hidden.
							if(statistics.getStatistics().get("w_name") != null){
								homePitcherTitle.setVisibility(View.VISIBLE);
								homePitcherStat.setVisibility(View.VISIBLE);
								homePitcherTitle.setText(Html.fromHtml(String.format(getResources().getString(R.string.win_pitcher), "<b>" + statistics.getStatistics().get("w_name") + "</b>")));
								// Record reads wins-losses-saves, then ERA after a comma, each
								// through its own format string.
								String winRecord = String.format(getResources().getString(R.string.pitcher_record_win), statistics.getStatistics().get("w_wins")) + "-" +
								String.format(getResources().getString(R.string.pitcher_record_lose), statistics.getStatistics().get("w_losses")) + "-" +
								String.format(getResources().getString(R.string.pitcher_record_save), statistics.getStatistics().get("w_saves")) + ", " +
								String.format(getResources().getString(R.string.pitcher_record_era), statistics.getStatistics().get("w_era"));
								homePitcherStat.setText(winRecord);
							}else {
								homePitcherTitle.setVisibility(View.GONE);
								homePitcherStat.setVisibility(View.GONE);
							}
							
							if(statistics.getStatistics().get("l_name") != null){
								awayPitcherTitle.setVisibility(View.VISIBLE);
								awayPitcherStat.setVisibility(View.VISIBLE);
								awayPitcherTitle.setText(Html.fromHtml(String.format(getResources().getString(R.string.lose_pitcher), "<b>" + statistics.getStatistics().get("l_name") + "</b>")));
								String winRecord = String.format(getResources().getString(R.string.pitcher_record_win), statistics.getStatistics().get("l_wins")) + "-" +
								String.format(getResources().getString(R.string.pitcher_record_lose), statistics.getStatistics().get("l_losses")) + "-" +
								String.format(getResources().getString(R.string.pitcher_record_save), statistics.getStatistics().get("l_saves")) + ", " +
								String.format(getResources().getString(R.string.pitcher_record_era), statistics.getStatistics().get("l_era"));
								awayPitcherStat.setText(winRecord);
							}else {
								awayPitcherTitle.setVisibility(View.GONE);
								awayPitcherStat.setVisibility(View.GONE);
							}
							
							if(statistics.getStatistics().get("s_name") != null){
								savePitcherTitle.setVisibility(View.VISIBLE);
								savePitcherStat.setVisibility(View.VISIBLE);
								savePitcherTitle.setText(Html.fromHtml(String.format(getResources().getString(R.string.save_pitcher), "<b>" + statistics.getStatistics().get("s_name") + "</b>")));
								String winRecord = String.format(getResources().getString(R.string.pitcher_record_win), statistics.getStatistics().get("s_wins")) + "-" +
								String.format(getResources().getString(R.string.pitcher_record_lose), statistics.getStatistics().get("s_losses")) + "-" +
								String.format(getResources().getString(R.string.pitcher_record_save), statistics.getStatistics().get("s_saves")) + ", " +
								String.format(getResources().getString(R.string.pitcher_record_era), statistics.getStatistics().get("s_era"));
								savePitcherStat.setText(winRecord);
							}else {
								savePitcherTitle.setVisibility(View.GONE);
								savePitcherStat.setVisibility(View.GONE);
							}
							baseballResultContain.setVisibility(View.VISIBLE);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			// getActivity() is null once the fragment is detached, and the toast is skipped then.
			if(message != null) {
				if(getActivity() != null) {
					Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
				}
			}
		}

        /**
         * Reads the whole body with a 1 KB buffer and decodes it with the platform default
         * charset. A non-200 code or an exception returns null with message set.
         */
        @Override
        protected String doInBackground(String... aurl) {
            HttpURLConnection conn = null;

            String url = aurl[0];

            String responseResult = null;

            // A task cancelled before it starts skips the request and returns null.
            if (!isCancelled()) {

                try {

                    URL dataDownloadURL = new URL(url.trim());

                    // http.keepAlive is a JVM-wide system property, so this affects every later
                    // HttpURLConnection in the process, not just this one.
                    System.setProperty("http.keepAlive", "false");

                    conn = (HttpURLConnection) dataDownloadURL.openConnection();

                    conn.setDoInput(true);

                    // 서버의 최신 데이터를 받도록 캐시를 사용하지 않습니다.
                    conn.setUseCaches(false);

                    conn.setRequestMethod("GET");
                    conn.setRequestProperty("Cache-Control", "no-cache");
                    conn.setRequestProperty("Accept", "application/json");

                    // 실제 서버와 통신을 합니다.
                    //
                    // 정상적인 경우에는 http 코드 200으로 인식합니다.
                    int responseCode = conn.getResponseCode();

                    // Only 200 reads the body; any other code leaves the result null and sets a
                    // server error with the code.
                    if (responseCode == 200) {

                        // 연결에 성공됐을 때 연결된 곳의 스트림을 가져옵니다.
                        //
                        // 스트림은 서버가 보내주는 data입니다.
                        InputStream instream = conn.getInputStream();

                        ByteArrayOutputStream baos = new ByteArrayOutputStream();

                        byte[] byteBuffer = new byte[1024];

                        byte[] byteData = null;

                        int nLength = 0;

                        // 연결된 스트림에서 데이터를 모두 읽습니다.
                        while ((nLength = instream.read(byteBuffer, 0, byteBuffer.length)) != -1) {
                            baos.write(byteBuffer, 0, nLength);
                        }

                        byteData = baos.toByteArray();

                        responseResult = new String(byteData);

                        if (instream != null) {
                            instream.close();
                        }

                    } else {

                        message = "server error : " + responseCode;

                    }

                } catch (SocketTimeoutException e) {

                    e.printStackTrace();

                    message = "Timeout Error";

                } catch (IOException e) {

                    message = "Network Error";

                } catch (Exception e) {

                    message = "Network Error";

                } finally {

                    // If the URL or connection failed before conn was assigned, disconnect throws
                    // NullPointerException, which this inner catch logs.
                    try {

                        // finally 문에서는 항상 connection이 끊어지도록 해야 합니다.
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
        protected void onProgressUpdate(Integer... values) {

            super.onProgressUpdate(values);

        }

        @Override
        protected void onCancelled() {

            // Cancellation hides the shared spinner; onPostExecute does not run after a cancel.
            indicator.setVisibility(View.GONE);

            super.onCancelled();
        }

		@Override
		protected void onPreExecute() {
			// Shown before the download starts, on the main thread.
			indicator.setVisibility(View.VISIBLE);
			super.onPreExecute();
		}

		/**
		 * Reads win, lose and save elements whose text is a pipe-separated pitcher record and maps
		 * them to w_, l_ and s_ keys. Missing wins, losses or saves become "0" and a missing ERA
		 * "0.00".
		 */
		private statisticsSoccer xmlBaseBallKBOResultParsing(String input) throws Exception {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser xpp = factory.newPullParser();
			xpp.setInput( new StringReader( input ) );
			int eventType = xpp.getEventType();

			HashMap<String, String> statistics = new HashMap<String, String>();
			statisticsSoccer returnData;

			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch(eventType){
				case XmlPullParser.START_TAG:
					if(xpp.getName().equals("win")) {
						// next() moves to the element's text; the loop's own next() then advances
						// past it.
						eventType = xpp.next();
						if(xpp.getText() != null) {
							/**
							 * 0 이름, 6 ERA, 7 승수, 8 패수, 9 세이브
							 */
							String[] pitcherData = new String(xpp.getText()).split("\\|", -1);
							// The -1 limit keeps trailing empty fields, so a record needs a
							// non-empty name and at least 10 fields to be used.
							if(pitcherData[0].length() > 0 && pitcherData.length > 9) {
								statistics.put("w_name", pitcherData[0]);
								statistics.put("w_wins", pitcherData[7].length() == 0 ? "0" : pitcherData[7]);
								statistics.put("w_losses", pitcherData[8].length() == 0 ? "0" : pitcherData[8]);
								statistics.put("w_saves", pitcherData[9].length() == 0 ? "0" : pitcherData[9]);
								statistics.put("w_era", pitcherData[6].length() > 0 ? pitcherData[6] : "0.00"); 
							}
						}
					} else if(xpp.getName().equals("lose")) {
						eventType = xpp.next();
						if(xpp.getText() != null) {
							/**
							 * 0 이름, 6 ERA, 7 승수, 8 패수, 9 세이브
							 */
							String[] pitcherData = new String(xpp.getText()).split("\\|", -1);
							if(pitcherData[0].length() > 0 && pitcherData.length > 9) {
								statistics.put("l_name", pitcherData[0]);
								statistics.put("l_wins", pitcherData[7].length() == 0 ? "0" : pitcherData[7]);
								statistics.put("l_losses", pitcherData[8].length() == 0 ? "0" : pitcherData[8]);
								statistics.put("l_saves", pitcherData[9].length() == 0 ? "0" : pitcherData[9]);
								statistics.put("l_era", pitcherData[6].length() > 0 ? pitcherData[6] : "0.00");
							}
						}
					} else if(xpp.getName().equals("save")) {
						eventType = xpp.next();
						if(xpp.getText() != null) {
							/**
							 * 0 이름, 6 ERA, 7 승수, 8 패수, 9 세이브
							 */
							String[] pitcherData = new String(xpp.getText()).split("\\|", -1);
							if(pitcherData[0].length() > 0 && pitcherData.length > 9) {
								statistics.put("s_name", pitcherData[0]);
								statistics.put("s_wins", pitcherData[7].length() == 0 ? "0" : pitcherData[7]);
								statistics.put("s_losses", pitcherData[8].length() == 0 ? "0" : pitcherData[8]);
								statistics.put("s_saves", pitcherData[9].length() == 0 ? "0" : pitcherData[9]);
								statistics.put("s_era", pitcherData[6].length() > 0 ? pitcherData[6] : "0.00");
							}
						}
					}
					break;
				}
				eventType = xpp.next();
			}

			returnData = new statisticsSoccer(statistics);

			return returnData;
		}

		/**
		 * Collects name, wins, losses, saves and ERA from each pitcher's tags and, at the end of
		 * each pitching-lineup element, copies them to w_, l_ or s_ keys by the pitcher flags.
		 */
		private statisticsSoccer xmlBaseBallResultParsing(String input) throws Exception {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser xpp = factory.newPullParser();
			xpp.setInput( new StringReader( input ) );
			int eventType = xpp.getEventType();

			HashMap<String, String> statistics = new HashMap<String, String>();
			statisticsSoccer returnData;

			// Flags and values are not reset between lineups; a flag keeps its value until the
			// next tag of its kind sets it again.
			boolean isWin = false;
			boolean isLoss = false;
			boolean isSave = false;

			String name = "";
			String wins = "";
			String losses = "";
			String saves = "";
			String earned_run_average = "";

			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch(eventType){
				case XmlPullParser.START_TAG:
					if(xpp.getName().equals("name")) {
						name = xpp.getAttributeValue(null, "first-name") + " " +  xpp.getAttributeValue(null, "last-name");
					} else if(xpp.getName().equals("wins")) {
						wins = xpp.getAttributeValue(null, "number");
						eventType = xpp.next();
					} else if(xpp.getName().equals("losses")) {
						losses = xpp.getAttributeValue(null, "number");
						eventType = xpp.next();
					} else if(xpp.getName().equals("saves")) {
						// saves reads the attribute named saves, while wins and losses read
						// number.
						saves = xpp.getAttributeValue(null, "saves");
						eventType = xpp.next();
					} else if(xpp.getName().equals("earned-run-average")) {
						earned_run_average = xpp.getAttributeValue(null, "average");
						eventType = xpp.next();
					} else if(xpp.getName().equals("winning-pitcher")) {
						String result = xpp.getAttributeValue(null, "winning-pitcher");
						// A missing flag attribute makes equals throw; onPostExecute's catch turns
						// that into the Data Parsing Error toast.
						if(result.equals("true")) isWin = true;
						else isWin = false;
						eventType = xpp.next();
					} else if(xpp.getName().equals("losing-pitcher")) {
						String result = xpp.getAttributeValue(null, "losing-pitcher");
						if(result.equals("true")) isLoss = true;
						else isLoss = false;
						eventType = xpp.next();
					} else if(xpp.getName().equals("saving-pitcher")) {
						String result = xpp.getAttributeValue(null, "saving-pitcher");
						if(result.equals("true")) isSave = true;
						else isSave = false;
						eventType = xpp.next();
					}
					break;
				case XmlPullParser.END_TAG:
					// Each matched tag calls next() once more before the loop's own next(), so two
					// events are consumed per match.
					if(xpp.getName().equals("baseball-mlb-boxscore-pitching-lineup")) {
						if(isWin) {
							statistics.put("w_name", name);
							statistics.put("w_wins", wins);
							statistics.put("w_losses", losses);
							statistics.put("w_saves", saves);
							statistics.put("w_era", earned_run_average);	
						} 
						if(isLoss) {
							statistics.put("l_name", name);
							statistics.put("l_wins", wins);
							statistics.put("l_losses", losses);
							statistics.put("l_saves", saves);
							statistics.put("l_era", earned_run_average);	
						}
						if(isSave) {
							statistics.put("s_name", name);
							statistics.put("s_wins", wins);
							statistics.put("s_losses", losses);
							statistics.put("s_saves", saves);
							statistics.put("s_era", earned_run_average);
						}
						eventType = xpp.next();
					}
					break;
				}
				eventType = xpp.next();
			}

			returnData = new statisticsSoccer(statistics);

			return returnData;
		}

		/**
		 * Parses the XML live feed into the same keys as jsonBaseBallParsing, so onPostExecute
		 * renders both sources with one code path.
		 */
		private statisticsSoccer jsonBaseBallKBOParsing(String data) throws Exception {
			HashMap<String, String> statistics = new HashMap<String, String>();
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser xpp = factory.newPullParser();
			xpp.setInput( new StringReader( data ) );
			int eventType = xpp.getEventType();

			// 기본 변수
			statisticsSoccer returnData;
			// Tells the next data element whether it holds the pitcher or the batter.
			boolean isPitcher = false;

			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch(eventType){
				case XmlPullParser.START_TAG:
					if(xpp.getName().equals("out")) {
						eventType = xpp.next();
						statistics.put("outs", xpp.getText());
					} else if(xpp.getName().equals("strike")) {
						eventType = xpp.next();
						statistics.put("strikes", xpp.getText());
					} else if(xpp.getName().equals("ball")) {
						eventType = xpp.next();
						statistics.put("balls", xpp.getText());
					} else if(xpp.getName().equals("base1")) {
						eventType = xpp.next();
						// A base value "0" stores null, so get returns null; any other value
						// stores one space, which marks the runner while leaving the name blank.
						if(xpp.getText().equals("0")) statistics.put("first-base", null);
						else statistics.put("first-base", " ");
					} else if(xpp.getName().equals("base2")) {
						eventType = xpp.next();
						if(xpp.getText().equals("0")) statistics.put("second-base", null);
						else statistics.put("second-base", " ");
					} else if(xpp.getName().equals("base3")) {
						eventType = xpp.next();
						if(xpp.getText().equals("0")) statistics.put("third-base", null);
						else statistics.put("third-base", " ");
					} else if(xpp.getName().equals("pitcher")) {
						// pitcher and hitter elements set which side the following data element
						// belongs to.
						isPitcher = true;
					} else if(xpp.getName().equals("hitter")) {
						isPitcher = false;
					} else if(xpp.getName().equals("data")) {
						eventType = xpp.next();
						if(xpp.getText() != null) {
							if(isPitcher) {
								/**
								 * 0 이름
								 **/
								String[] currentPitcherData = new String(xpp.getText()).split("\\|", -1);
								// The pitcher name is field 0 and the batter name field 1 of the
								// pipe-separated text; empty names become "-".
								statistics.put("current-pitcher", currentPitcherData[0].length() > 0 ? currentPitcherData[0] : "-");
								// TODO: XML에 손정보가 없어서 수작업으로 진행!
								statistics.put("current-pitcher-hand", "R");
							} else {
								String[] currentHitterData = new String(xpp.getText()).split("\\|", -1);
								statistics.put("current-batter", currentHitterData[1].length() > 0 ? currentHitterData[1] : "-");
								// TODO: XML에 손정보가 없어서 수작업으로 진행!
								statistics.put("current-batter-hand", "R");
							}
						}
					} else if (xpp.getName().equals("next_hitter")) {
						eventType = xpp.next();
						statistics.put("next-up-batter", xpp.getText());
					}
					break;
				}
				eventType = xpp.next();
			}

			returnData = new statisticsSoccer(statistics);

			return returnData;
		}


		/**
		 * Reads the stats.com XML live state: counts and half-inning from gamestate, runner names,
		 * current batter and pitcher, and up to three next batters. The pitcher comes from the
		 * fielding team and the next batters from the batting team.
		 */
		private statisticsSoccer jsonBaseBallParsing(String data) throws Exception {
			HashMap<String, String> statistics = new HashMap<String, String>();
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser xpp = factory.newPullParser();
			xpp.setInput( new StringReader( data ) );
			int eventType = xpp.getEventType();

			// 기본 변수
			statisticsSoccer returnData;
			boolean isHomeAttack = false; // XML 데이터 상 segment-division=='Top'은 원정팀 공격, 'Bottom'은 홈팀 공격
			boolean isHome = false; // 해당 태그의 팀정보가 홈팀인지, 어웨이팀인지 판단할 변수

			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch(eventType){
				case XmlPullParser.START_TAG:
					if(xpp.getName().equals("gamestate")) {
						// 해당 정보값을 적용할 팀을 설정
						String segment_division = xpp.getAttributeValue(null, "segment-division");
						String balls = xpp.getAttributeValue(null, "balls");
						String strikes = xpp.getAttributeValue(null, "strikes");
						String outs = xpp.getAttributeValue(null, "outs");
						
						// 볼, 스트라이크, 아웃 적용
						statistics.put("balls", balls);
						statistics.put("strikes", strikes);
						statistics.put("outs", outs);

						// Any segment-division other than "Top", including "Bottom", counts as a
						// home attack.
						if(segment_division.equals("Top")) isHomeAttack = false;
						else isHomeAttack = true;

						eventType = xpp.next(); 
					} else if(xpp.getName().equals("first-base")) {
						String name = xpp.getAttributeValue(null, "name");
						statistics.put("first-base", name);
						eventType = xpp.next();
					} else if(xpp.getName().equals("second-base")) {
						String name = xpp.getAttributeValue(null, "name");
						statistics.put("second-base", name);
						eventType = xpp.next();
					} else if(xpp.getName().equals("third-base")) {
						String name = xpp.getAttributeValue(null, "name");
						statistics.put("third-base", name);
						eventType = xpp.next();
					} else if(xpp.getName().equals("current-batter")) {
						String name = xpp.getAttributeValue(null, "last-name");
						String hand = xpp.getAttributeValue(null, "hand");
						
						statistics.put("current-batter-hand", hand);
						statistics.put("current-batter", name);
						
						eventType = xpp.next();
					} else if(xpp.getName().equals("visiting-team")) {
						isHome = false;
						eventType = xpp.next();
					} else if (xpp.getName().equals("home-team")) {
						isHome = true;
						eventType = xpp.next();
					} else if (xpp.getName().equals("current-pitcher")) {
						String name = xpp.getAttributeValue(null, "last-name");
						String hand = xpp.getAttributeValue(null, "hand");
						// 현재 공격팀 정보에 맞춰서 정보 할당
						if(isHomeAttack) { 
							if(!isHome) statistics.put("current-pitcher", name);
						} else {
							if(isHome) statistics.put("current-pitcher", name);
						}
						// The hand is stored for every current-pitcher tag, so the last one read
						// wins even if its name was skipped.
						statistics.put("current-pitcher-hand", hand);
						
						eventType = xpp.next();
					} else if (xpp.getName().equals("next-up-batter")) {
						String name = xpp.getAttributeValue(null, "last-name");
						
						// 현재 공격팀 정보에 맞춰서 정보 할당
						if(isHomeAttack) { 
							// Next batters are kept only from the attacking team, the mirror of
							// the pitcher rule.
							if(isHome) statistics.put("next-up-batter", name);
						} else {
							if(!isHome) statistics.put("next-up-batter", name);
						}
						
						eventType = xpp.next();
					} else if(xpp.getName().equals("next-up-batter-two")) {
						String name = xpp.getAttributeValue(null, "last-name");
						// 현재 공격팀 정보에 맞춰서 정보 할당
						if(isHomeAttack) { 
							if(isHome) statistics.put("next-up-batter-two", name);
						} else {
							if(!isHome) statistics.put("next-up-batter-two", name);
						}
						
						eventType = xpp.next();
					} else if(xpp.getName().equals("next-up-batter-three")) {
						String name = xpp.getAttributeValue(null, "last-name");
						// 현재 공격팀 정보에 맞춰서 정보 할당
						if(isHomeAttack) { 
							if(isHome) statistics.put("next-up-batter-three", name);
						} else {
							if(!isHome) statistics.put("next-up-batter-three", name);
						}
						eventType = xpp.next(); 
					}
					break;
				case XmlPullParser.END_TAG:
					// At the end of the batting lineup one more event is skipped before the loop
					// advances.
					if(xpp.getName().equals("baseball-mlb-boxscore-batting-lineup")) {
						eventType = xpp.next();
					}
					break;
				}
				eventType = xpp.next();
			}

			returnData = new statisticsSoccer(statistics);

			return returnData;
		}

		/**
		 * Keeps only statistics from match elements whose date_utc equals the game's date shifted
		 * by -9 hours, storing each data element as type_a and type_b. Returns null when no match
		 * date is equal.
		 */
		private statisticsSoccer xmlSoccerParsing(String input) throws Exception {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser xpp = factory.newPullParser();
			xpp.setInput( new StringReader( input ) );
			int eventType = xpp.getEventType();

			HashMap<String, String> statistics = new HashMap<String, String>();
			statisticsSoccer data = null;
			String date_utc = "";

			GregorianCalendar cal = new GregorianCalendar();
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREAN);
			Date date = format.parse(gameDate);
			cal.setTime(date);
			// Example: a game at 05:00 becomes 20:00 on the previous day, so the previous day's
			// date string is compared.
			cal.add(Calendar.HOUR, -9); // 한국시간을 UTC로 변환

			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREAN);
			String convert_utc_time = sdf.format(cal.getTime());


			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch(eventType){
				case XmlPullParser.START_TAG:
					if (xpp.getName().equals("match")) {
						date_utc = xpp.getAttributeValue(null, "date_utc");
					} else if(xpp.getName().equals("data")) {
						// date_utc comes from the last match start tag, so each data element is
						// filtered by its enclosing match.
						if(date_utc.equals(convert_utc_time)) { // 같을 경우에만 데이터를 가져옴
							String type = xpp.getAttributeValue(null, "type");
							String value_team_a = xpp.getAttributeValue(null, "value_team_A");
							String value_team_b = xpp.getAttributeValue(null, "value_team_B");
							try {
								statistics.put(type+"_a", value_team_a);
								statistics.put(type+"_b", value_team_b);
							} catch(NumberFormatException nfe) {
								nfe.printStackTrace();
							}
						}
					}
					break;
				case XmlPullParser.END_TAG:
					// The map is shared across matches, so every match with an equal date adds its
					// values to it.
					if (xpp.getName().equals("match") && date_utc.equals(convert_utc_time)) {
						data = new statisticsSoccer(statistics);
					}
					break;
				}
				eventType = xpp.next();
			}

			return data;
		}
		
	}

	/**
	 * Downloads the goals feed and adds one goal_row per goal with a running score. When the feed
	 * has no goals it parses boxData.getSoccerScore() text instead.
	 */
	private class GoalAyncTask extends AsyncTask<String, Integer, String> {
		String message = null;

		/**
		 * Same GET as StatisticsAyncTask, but a non-200 code and every exception return from
		 * inside the try; the finally block still disconnects before the return completes.
		 */
		@Override
		protected String doInBackground(String... strings) {
			
			String urlString = strings[0];   
			String responseResult = null;
			 HttpURLConnection conn = null;
			if(!isCancelled()){
				try {

				    		URL dataDownloadURL;

				            	dataDownloadURL = new URL(urlString.trim());

				                System.setProperty( "http.keepAlive", "false" );

				                conn = (HttpURLConnection) dataDownloadURL.openConnection();

				                conn.setDoInput(true);

				                conn.setUseCaches(false);

				                conn.setRequestMethod("GET");
				                
				                conn.setRequestProperty( "Cache-Control", "no-cache" );

				                conn.setRequestProperty( "Accept", "application/json" );

				            int status = conn.getResponseCode();

				            if ( status != HttpURLConnection.HTTP_OK) {

				            	 message = "server error : " + status;
				            	return responseResult;

				            }
				            InputStream instream = conn.getInputStream();

				            ByteArrayOutputStream baos = new ByteArrayOutputStream();

				            byte[] byteBuffer = new byte[1024];

				            byte[] byteData = null;

				            int nLength = 0;

				            while((nLength = instream.read(byteBuffer, 0, byteBuffer.length)) != -1) {

				                baos.write(byteBuffer, 0, nLength);

				            }

				            byteData = baos.toByteArray();

				            responseResult = new String(byteData);

				                if (instream != null) {
				                	
				                	instream.close();

				                }

				        } 
				            catch (SocketTimeoutException e) {
    	            	
				            e.printStackTrace();
				            message = "Timeout Error";
				            return  responseResult;
				            }
				            
				            catch (IOException e) {

								e.printStackTrace();
								message = "Network Error";
								return  responseResult;
				            }
				            
				            catch (Exception e) {

								e.printStackTrace();
								message = "Network Error";
								return  responseResult;
				            	
				            }
				            finally {
				                try {
				                    
				                    conn.disconnect(); 
				                    
				                    System.setProperty( "http.keepAlive", "false" );
				                    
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
			super.onCancelled();
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
		}
 
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			indicator.setVisibility(View.GONE);
				// result is null after a failed download. The parsers then throw, and the catch
				// replaces the download message with Data Parsing Error.
				try {
					 ArrayList<Player> goal = new ArrayList<Player>();
					 HashMap<String,Player> assist = new HashMap<String,Player>();
					
					 	goal = xmlGoalParsing(result);
					 	assist = xmlAssistParsing(result);	
					
						// Rows are inflated against soccerGoalContain for layout params, then
						// added one by one.
						LayoutInflater mInflater = LayoutInflater.from(getActivity());
						int homeScore = 0;
						int awayScore = 0;
						
						for(int i=0; i<goal.size(); i++){
							
							View row = mInflater.inflate(R.layout.goal_row, soccerGoalContain, false);
							
							TextView homeGoalName = (TextView)row.findViewById(R.id.home_goal_name);
							TextView awayGoalName = (TextView)row.findViewById(R.id.away_goal_name);
							TextView homeGoalTime = (TextView)row.findViewById(R.id.home_goal_time);
							TextView awayGoalTime = (TextView)row.findViewById(R.id.away_goal_time);
							TextView homeAssist = (TextView)row.findViewById(R.id.home_assist);
							TextView awayAssist = (TextView)row.findViewById(R.id.away_assist);
							TextView Score = (TextView)row.findViewById(R.id.score);
							
							
							String name = goal.get(i).getName();
							String minute = goal.get(i).getMinute();
							
							// The side comes from getTemp_person_id, which xmlGoalParsing sets to
							// home or away. Example: home goals at 12 and 55 and an away goal at
							// 30, in feed order, show 1 - 0, 1 - 1, 2 - 1.
							if(goal.get(i).getTemp_person_id().equals("home")){
								homeGoalName.setText(name+" ");
								homeGoalTime.setText(minute+"'");
								homeAssist.setTextColor(Color.GRAY);
								// Assists are matched only by minute, so an assist in the same
								// minute attaches to this goal whatever its team.
								if (assist.get(minute) != null) {
									homeAssist.setVisibility(View.VISIBLE);
									homeAssist.setText(getResources().getString(R.string.assist_by)+" "+assist.get(minute).getName());
								}
								homeScore++;								
							}else{
								awayGoalName.setText(name+" ");
								awayGoalTime.setText(minute+"'");
								awayAssist.setTextColor(Color.GRAY);
								if (assist.get(minute) != null) {
									awayAssist.setVisibility(View.VISIBLE);
									awayAssist.setText(getResources().getString(R.string.assist_by)+" "+assist.get(minute).getName());
								}
								awayScore++;		
							}
							
							// Every row but the last gets a bottom line.
							if(i<goal.size()-1){
								row.setBackgroundResource(R.drawable.content_bottom_line_t);
							}
							
							Score.setText(String.valueOf(homeScore)+" - "+String.valueOf(awayScore));
							soccerGoalContain.addView(row);
							soccerGoalContain.setVisibility(View.VISIBLE);

						}
		
						// No goal events in the feed: fall back to the score summary text
						if(goal.size() == 0){
							// An empty score text adds no rows.
							if(boxData.getSoccerScore().length() > 0){
								ArrayList<Player> xscoreGoal = new ArrayList<Player>();
								
								String scoreContaint = new String(boxData.getSoccerScore());
								// The text is split on "- " into home and away halves, each half
								// on ")" into players and each player on "(" into name and a comma
								// list of minutes. Example: "A(12), C(30) - B(77)" gives home A at
								// 12, home C at 30, away B at 77.
								String [] goalData = scoreContaint.split("\\- ",-1);
								String [] personTokens = new String(goalData[0]).split("\\)", -1);

								for(int k=0; k<personTokens.length; k++){
									if(personTokens[k] != null &&  personTokens[k].trim().length() > 0){
									String [] personToken = new String(personTokens[k]).split("\\(", -1);
									String [] minuteTokens = new String(personToken[1]).split("\\,", -1);
									
									for(int j=0; j<minuteTokens.length; j++){
										
										String min = null;
										String red = null;
										// min is the first run of one to three digits in the
										// token; a token with no digit adds no entry. The letter
										// match becomes the last Player argument and is read back
										// as the row's event.
										Pattern p = Pattern.compile("[0-9]{1,3}");
										Matcher m = p.matcher(minuteTokens[j]);
										
										Pattern pe = Pattern.compile("[a-zA-Z]*");
										Matcher me = pe.matcher(minuteTokens[j]);
										if(m.find()){
											min = m.group(0);
										}
										if(min != null){
											if(me.find()){
												red = me.group(0);
											}
											xscoreGoal.add(new Player(personToken[0].replace(",", ""), "", "home", min, "", "", "","", "", "", "", "", "", "", "", "", red));
										}
									}

									}
								}
								
								// A score text without "- " has no second half; reading it throws
								// into the Data Parsing Error catch before any fallback row is
								// added.
								String [] personTokens1 = new String(goalData[1]).split("\\)", -1);

								for(int k=0; k<personTokens1.length; k++){
									if(personTokens1[k] != null && personTokens1[k].trim().length() > 0){
									String [] personToken = new String(personTokens1[k]).split("\\(", -1);
										String [] minuteTokens = new String(personToken[1]).split("\\,", -1);	
									
									for(int j=0; j<minuteTokens.length; j++){
										String min = null;
										String red = null;
										Pattern p = Pattern.compile("[0-9]{1,3}");
										Matcher m = p.matcher(minuteTokens[j]);
										
										Pattern pe = Pattern.compile("[a-zA-Z]*");
										Matcher me = pe.matcher(minuteTokens[j]);
										if(m.find()){
											min = m.group(0);
										}
										
										if(min != null){
											if(me.find()){
												red = me.group(0);
											}
											xscoreGoal.add(new Player(personToken[0].replace(",", ""), "", "away", min, "", "", "","", "", "", "", "", "", "", "", "", red));
										}
									}
									}
								}
								
								// Sorting by numeric minute interleaves both halves.
								// Collections.sort is stable, so home entries stay before away
								// entries in the same minute.
								Collections.sort(xscoreGoal, myComparator);
								
								for(int i=0; i<xscoreGoal.size(); i++){
										
									View row = mInflater.inflate(R.layout.goal_row, soccerGoalContain, false);
									
									TextView homeGoalName = (TextView)row.findViewById(R.id.home_goal_name);
									TextView awayGoalName = (TextView)row.findViewById(R.id.away_goal_name);
									TextView homeGoalTime = (TextView)row.findViewById(R.id.home_goal_time);
									TextView awayGoalTime = (TextView)row.findViewById(R.id.away_goal_time);
									// The variable names cross the ids: homeEventType is bound to
									// away_event_type and awayEventType to home_event_type, so a
									// home red card appears in the home_event_type view.
									ImageView homeEventType = (ImageView)row.findViewById(R.id.away_event_type);
									ImageView awayEventType = (ImageView)row.findViewById(R.id.home_event_type);
									TextView Score = (TextView)row.findViewById(R.id.score);
									
									
									String name = xscoreGoal.get(i).getName();
									String minute = xscoreGoal.get(i).getMinute();
									String event = xscoreGoal.get(i).getTemp_person_id();

									
									Score.setVisibility(View.VISIBLE);
									
									// A Red event shows the card, hides the score and counts no
									// goal. Pk, any other event, or no event counts as a goal for
									// that side.
									if(xscoreGoal.get(i).getPersonId().equals("home")){
										homeGoalName.setText(name.trim()+" ");
										homeGoalTime.setText(minute+"'");
										if(event != null){
											if(event.trim().equals("Red")){
												awayEventType.setImageResource(R.drawable.red_card);
												awayEventType.setVisibility(View.VISIBLE);
												Score.setVisibility(View.INVISIBLE);
											}else if(event.trim().equals("Pk")){
												awayEventType.setVisibility(View.GONE);
												homeScore++;	
											}else{
												awayEventType.setVisibility(View.GONE);
												homeScore++;	
											}
										}else{
											awayEventType.setVisibility(View.GONE);
											homeScore++;	
										}
									}else{
										awayGoalName.setText(name.trim()+" ");
										awayGoalTime.setText(minute+"'");
										
										if(event != null){
											if(event.trim().equals("Red")){
												homeEventType.setImageResource(R.drawable.red_card);
												homeEventType.setVisibility(View.VISIBLE);
												Score.setVisibility(View.INVISIBLE);
											}else if(event.trim().equals("Pk")){
												homeEventType.setVisibility(View.GONE);
												awayScore++;	
											}else{
												homeEventType.setVisibility(View.GONE);
												awayScore++;	
											}
										}else{
											homeEventType.setVisibility(View.GONE);
											awayScore++;	
										}
									}
									
									
									Score.setText(String.valueOf(homeScore)+" - "+String.valueOf(awayScore));
									soccerGoalContain.addView(row);
									soccerGoalContain.setVisibility(View.VISIBLE);
									
								}
							
						}
					}
				 }
				catch(Exception ex)
				{
					ex.printStackTrace();
					message = "Data Parsing Error";
				}
				
				// Toast only while attached; the message is either a download or a parsing error.
				if(message!=null)
			if(getActivity() != null)
				{
					Toast.makeText(getActivity(),message,Toast.LENGTH_SHORT).show();	
				}
		}
		
		@Override
		protected void onPreExecute() {
			indicator.setVisibility(View.VISIBLE);
			super.onPreExecute();
		}
		
		/**
		 * Compares parsed minutes; a non-numeric minute throws NumberFormatException. It is used
		 * only on fallback entries, whose minutes are digit runs.
		 */
		private final Comparator<Player> myComparator = new Comparator<Player>() {
		    @Override
		    public int compare(Player object1, Player object2) {
		    	int object1Uid = Integer.parseInt(object1.getMinute());
		        int object2Uid = Integer.parseInt(object2.getMinute());
		        return (object1Uid > object2Uid) ? 1 : (object1Uid < object2Uid) ? -1 : 0 ;
		    }
		};
		
		/**
		 * Builds goals in feed order from event elements with code G or PG for the scoring team,
		 * plus OG for the other side with " (OG)" added to the name. A team_id equal to the
		 * match's team_A_id counts as home.
		 */
		private ArrayList<Player> xmlGoalParsing(String respond) throws Exception {

			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();

			factory.setNamespaceAware(true);

			XmlPullParser xpp = factory.newPullParser();

			xpp.setInput( new StringReader(respond));

			int eventType = xpp.getEventType();
			
			ArrayList<Player> goalData = new ArrayList<Player>();
			String team_A_id = new String("");
			while (eventType != XmlPullParser.END_DOCUMENT) {

				switch(eventType){

					case XmlPullParser.START_DOCUMENT:

						break;

					case XmlPullParser.START_TAG:
					
						 if ( xpp.getName().equals("match"))
						 {
							 team_A_id = xpp.getAttributeValue(null, "team_A_id");
						 }
						 else if(xpp.getName().equals("event")){

							 // With API language code "kr", person_kr is read first, and person is
							 // the fallback when it is missing or empty.
							 String country = prfs.getString("local_country",getResources().getConfiguration().locale.getCountry());
								String lang = CommonUtils.getAPILanguageCode(localLanguage,country);
								String person;
								String person_key = "person";
								if ( lang.equals("kr"))
								{
									person_key = "person_kr";
								}
								
								person = xpp.getAttributeValue(null, person_key);
								if ( person == null || person.equals(""))
								{
									person = xpp.getAttributeValue(null, "person");
								}
								 
							// A missing code attribute makes equals throw, which ends parsing
							// through the caller's catch.
							if(xpp.getAttributeValue(null, "code").equals("G")  || xpp.getAttributeValue(null, "code").equals("PG") ){
								if(xpp.getAttributeValue(null, "team_id").equals(team_A_id)){
									
									goalData.add(new Player(person,
										xpp.getAttributeValue(null, "shirtnumber"),
										xpp.getAttributeValue(null, "person_id"),
										xpp.getAttributeValue(null, "minute"),
										"", "", "", "", "", "", "", "", "", "", "", "", "home"));
								}
								else{
									
									goalData.add(new Player(person,
											xpp.getAttributeValue(null, "shirtnumber"),
											xpp.getAttributeValue(null, "person_id"),
											xpp.getAttributeValue(null, "minute"),
											"", "", "", "", "", "", "", "", "", "", "", "", "away"));
								}
							}
							
							// An own goal counts for the opposing team
							if(xpp.getAttributeValue(null, "code").equals("OG")){
								if(xpp.getAttributeValue(null, "team_id").equals(team_A_id)){
									
									goalData.add(new Player(person+" (OG)",
											xpp.getAttributeValue(null, "shirtnumber"),
											xpp.getAttributeValue(null, "person_id"),
											xpp.getAttributeValue(null, "minute"),
											"", "", "", "", "", "", "", "", "", "", "", "", "away"));
								}
								else{
									
									goalData.add(new Player(person+" (OG)",
											xpp.getAttributeValue(null, "shirtnumber"),
											xpp.getAttributeValue(null, "person_id"),
											xpp.getAttributeValue(null, "minute"),
											"", "", "", "", "", "", "", "", "", "", "", "", "home"));
								}
							}
							
						 }
						

				}

				eventType = xpp.next();

			}
			
			return goalData;

		}
		
		/**
		 * Maps minute to assisting player for events with code AS; a second assist in the same
		 * minute replaces the first.
		 */
		private HashMap<String,Player> xmlAssistParsing(String respond) throws Exception {

			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();

			factory.setNamespaceAware(true);

			XmlPullParser xpp = factory.newPullParser();

			xpp.setInput( new StringReader(respond));

			int eventType = xpp.getEventType();
			
			HashMap<String,Player> assistData = new HashMap<String,Player>();
			String team_A_id = new String("");
			while (eventType != XmlPullParser.END_DOCUMENT) {

				switch(eventType){

					case XmlPullParser.START_DOCUMENT:

						break;

					case XmlPullParser.START_TAG:
					
						 if ( xpp.getName().equals("match"))
						 {
							 team_A_id = xpp.getAttributeValue(null, "team_A_id");
						 }
						 else if(xpp.getName().equals("event")){
							 String country = prfs.getString("local_country",getResources().getConfiguration().locale.getCountry());
								String lang = CommonUtils.getAPILanguageCode(localLanguage,country);
								String person;
								String person_key = "person";
								if ( lang.equals("kr"))
								{
									person_key = "person_kr";
								}
								
								person = xpp.getAttributeValue(null, person_key);
								if ( person == null || person.equals(""))
								{
									person = xpp.getAttributeValue(null, "person");
								}
							if(xpp.getAttributeValue(null, "code").equals("AS")){
								if(xpp.getAttributeValue(null, "team_id").equals(team_A_id)){
									
									assistData.put(xpp.getAttributeValue(null, "minute"),
											new Player(person, 
													xpp.getAttributeValue(null, "shirtnumber"),
													xpp.getAttributeValue(null, "person_id"), 
													xpp.getAttributeValue(null, "minute"),
													"", "", "", "", "", "", "", "", "", "", "", "", "home"));
								}
								else {
									
									assistData.put(xpp.getAttributeValue(null, "minute"), 
											new Player(person, 
													xpp.getAttributeValue(null, "shirtnumber"),
														xpp.getAttributeValue(null, "person_id"), 
														xpp.getAttributeValue(null, "minute"),
														"", "", "", "", "", "", "", "", "", "", "", "", "away"));
								}
							}

						 }
						

				}

				eventType = xpp.next();

			}
			
			return assistData;

		}
		
	}


    /**
     * Downloads basketball key players as JSON and fills four table rows of keyPlayerContain.
     */
    private class KeyPlayerAyncTask extends AsyncTask<String, Integer, String> {

        String message = null;

        @Override
        protected String doInBackground(String... args) {

            // Same GET and error handling as the other tasks; non-200 returns null with a server
            // error message.
            String strUrl_parm = args[0];

            HttpURLConnection conn = null;

            byte[] byteData = null; // 결과값 담을 바이트배열

            String result = null;

            InputStream inputStream = null;

            ByteArrayOutputStream baos = null;

            int nLength = 0; // 리턴 길이

            if (!isCancelled()) {
                try {
                    URL url = new URL(strUrl_parm.trim());
                    System.setProperty("http.keepAlive", "false");
                    conn = (HttpURLConnection) url.openConnection();
                    conn.setDoInput(true);
                    conn.setUseCaches(false);
                    conn.setRequestMethod("GET");
                    conn.setRequestProperty("Cache-Control", "no-cache");
                    conn.setRequestProperty("Accept", "application/json");
                    int response = conn.getResponseCode();
                    if (response == HttpURLConnection.HTTP_OK) {
                        inputStream = conn.getInputStream();
                        baos = new ByteArrayOutputStream();
                        byte[] byteBuffer = new byte[1024];
                        while ((nLength = inputStream.read(byteBuffer, 0, byteBuffer.length)) != -1) {
                            baos.write(byteBuffer, 0, nLength);
                        }
                        byteData = baos.toByteArray();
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
                        // A null conn after an early failure makes disconnect throw; the inner
                        // catch logs it.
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
         * Hides the shared spinner on cancel.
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

            indicator.setVisibility(View.GONE);

            try {

                HashMap<String, String> keyPlayerMap = new HashMap<String, String>();

                keyPlayerMap = jsonBasketBallParsing(result);

                // The table shows only when home_pk1 exists. Rows 0 to 3 get team names and key
                // players 1 to 3, column 0 for home and column 2 for away; other columns keep
                // their inflated text.
                if (keyPlayerMap.get("home_pk1") != null) {

                    basketballContain.setVisibility(View.VISIBLE);

                    for (int i = 0; i < keyPlayerContain.getChildCount(); i++) {

                        TableRow row = (TableRow) keyPlayerContain.getChildAt(i);

                        for (int j = 0; j < row.getChildCount(); j++) {

                            TextView tv = (TextView) row.getChildAt(j);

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

            if (message != null && getActivity() != null) {

                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected void onPreExecute() {

            indicator.setVisibility(View.VISIBLE);

            super.onPreExecute();
        }

        /**
         * Copies home_kp1..3 and away_kp1..3 into keys named home_pk and away_pk, which
         * onPostExecute reads; missing keys are left out. A body that is not a JSON object throws
         * from the constructor before the inner try.
         */
        private HashMap<String, String> jsonBasketBallParsing(String str) throws JSONException {

            JSONObject json = new JSONObject(str);

            HashMap<String, String> keyPlayerMap = new HashMap<>();

            try {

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
	/**
	 * Downloads the lineup section with stats_view=y and fills rows 0 to 12 of teamStatsContain
	 * with home and away team totals.
	 */
	private class NBATeamRecordAyncTask extends AsyncTask<String, Integer, String> {
    	String message=null;
    	/**
    	 * Non-200 and every exception return null early with message set; finally still
    	 * disconnects.
    	 */
    	protected String doInBackground(String... url) {
    		String responseResult=null;
            if (!isCancelled()) {
            	HttpURLConnection  conn = null; 
            	InputStream instream=null;
            	try {
	        		URL dataDownloadURL = new URL(url[0].trim());
	        		System.setProperty("http.keepAlive", "false");
	        		conn =(HttpURLConnection) dataDownloadURL.openConnection();
	        		conn.setDoInput(true);
	        		conn.setUseCaches(false);
					conn.setRequestMethod("GET");
					conn.setRequestProperty("Cache-Control", "no-cache");
					conn.setRequestProperty("Accept", "application/json");
					int resCode = conn.getResponseCode();
					if(resCode==HttpURLConnection.HTTP_OK) {
						instream = conn.getInputStream();
						ByteArrayOutputStream baos = new ByteArrayOutputStream();
	                    final byte[] byteBuffer = new byte[1024];
	                    int nLength;
	                    while ((nLength = instream.read(byteBuffer, 0, byteBuffer.length)) != -1)
	                    {
	                        baos.write(byteBuffer, 0, nLength);
	                    }
	                    final byte[] byteData = baos.toByteArray();
	                    responseResult =new String(byteData);
	                    if(instream!=null)
	                    	instream.close();
					}
					else {
						message="server error : "+resCode;
						return responseResult;
					}
            	} catch (SocketTimeoutException e) {
            		e.printStackTrace();
            		message="Timeout Error";
            		return responseResult;
	    		}catch (IOException e) {
	    			e.printStackTrace();
	    			message="Network Error";
	    			return responseResult;
	    		}catch (Exception e) {
	    	    	e.printStackTrace();
	    	    	message="Network Error";
	    	    	return responseResult;
	    	    }
            	finally {
            		try {
	                    conn.disconnect();
	                    System.setProperty("http.keepAlive", "false");
	                } catch (Exception e) {
	                	e.printStackTrace();
	                }
            	}
            	
            }
            return responseResult;
    	}
    	
    	protected void onCancelled () {
    		indicator.setVisibility(View.GONE);
    		super.onCancelled();
    	}
        protected void onProgressUpdate(Integer... progress) {
        	super.onProgressUpdate(progress);
        	return;
        }
        protected void onPostExecute(String result) {
        	super.onPostExecute(result);
        	indicator.setVisibility(View.GONE);
        	
        	HashMap<String, String> teamRecords=new HashMap<String, String>();
        	try{
	        	teamRecords = xmlBasketBallNBALineUpParsing(result);
	        	// The table appears only when a home field-goal line was parsed.
	        	if(teamRecords.get("home-field-goals")!=null) {
	        		basketballTeamContain.setVisibility(View.VISIBLE);
	        		//1경기 기록 데이터 초기화
	        		for(int i=0;i<teamStatsContain.getChildCount();i++) {
	        			// Each row is read as a TableRow of TextViews; column 0 takes home values,
	        			// column 2 away values.
	        			TableRow row=(TableRow)teamStatsContain.getChildAt(i);
	        			for(int j=0;j<row.getChildCount();j++) {
	        				TextView field=(TextView)row.getChildAt(j);
	        				switch(i) {
	        					case 0:
	        						switch(j) {
	        						case 0:
	        							field.setText(boxData.getHomeTeamFullName());
	        							break;
	        						case 2:
	        							field.setText(boxData.getAwayTeamFullName());
	        							break;
	        						}
	        						break;
	        					case 1:
	        						switch(j) {
	        						case 0:
	        							field.setText(teamRecords.get("home-field-goals"));
	        							break;
	        						case 2:
	        							field.setText(teamRecords.get("away-field-goals"));
	        							break;
	        						}
	        						break;
	        					case 2:
	        						switch(j) {
	        						case 0:
	        							field.setText(teamRecords.get("home-three-point-field-goals"));
	        							break;
	        						case 2:
	        							field.setText(teamRecords.get("away-three-point-field-goals"));
	        							break;
	        						}
	        						break;
	        					case 3:
	        						switch(j) {
	        						case 0:
	        							field.setText(teamRecords.get("home-free-throws"));
	        							break;
	        						case 2:
	        							field.setText(teamRecords.get("away-free-throws"));
	        							break;
	        						}
	        						break;
	        					case 4:
	        						switch(j) {
	        						case 0:
	        							field.setText(teamRecords.get("home-assists"));
	        							break;
	        						case 2:
	        							field.setText(teamRecords.get("away-assists"));
	        							break;
	        						}
	        						break;
	        					case 5:
	        						switch(j) {
	        						case 0:
	        							field.setText(teamRecords.get("home-rebounds-total"));
	        							break;
	        						case 2:
	        							field.setText(teamRecords.get("away-rebounds-total"));
	        							break;
	        						}
	        						break;
	        					case 6:
	        						switch(j) {
	        						case 0:
	        							field.setText(teamRecords.get("home-rebounds-offensive"));
	        							break;
	        						case 2:
	        							field.setText(teamRecords.get("away-rebounds-offensive"));
	        							break;
	        						}
	        						break;
	        					case 7:
	        						switch(j) {
	        						case 0:
	        							field.setText(teamRecords.get("home-rebounds-defensive"));
	        							break;
	        						case 2:
	        							field.setText(teamRecords.get("away-rebounds-defensive"));
	        							break;
	        						}
	        						break;
	        					case 8:
	        						// Row 8 is made visible only when home-rebounds-team is
	        						// non-empty; its texts are set either way.
	        						if(teamRecords.get("home-rebounds-team")!=null&&!teamRecords.get("home-rebounds-team").equals("")) {
	        							row.setVisibility(View.VISIBLE);
	        						}
        							switch(j) {
        	        				case 0:
        	        					field.setText(teamRecords.get("home-rebounds-team"));
        	        					break;
        	        				case 2:
        	        					field.setText(teamRecords.get("away-rebounds-team"));
        	        					break;
        	            			}
        	        				break;
	        					case 9:
	        						switch(j) {
	        						case 0:
	        							field.setText(teamRecords.get("home-steals"));
	        							break;
	        						case 2:
	        							field.setText(teamRecords.get("away-steals"));
	        							break;
	        						}
	        						break;
	        					case 10:
	        						switch(j) {
	        						case 0:
	        							field.setText(teamRecords.get("home-blocked-shots"));
	        							break;
	        						case 2:
	        							field.setText(teamRecords.get("away-blocked-shots"));
	        							break;
	        						}
	        						break;
	        					case 11:
	        						switch(j) {
	        						case 0:
	        							field.setText(teamRecords.get("home-fouls"));
	        							break;
	        						case 2:
	        							field.setText(teamRecords.get("away-fouls"));
	        							break;
	        						}
	        						break;
	        					case 12:
	        						switch(j) {
	        						case 0:
	        							field.setText(teamRecords.get("home-turnovers"));
	        							break;
	        						case 2:
	        							field.setText(teamRecords.get("away-turnovers"));
	        							break;
	        						}
	        						break;
        					}
	        			}
	        		}
	        	}
        	}catch(Exception e) {
        		e.printStackTrace();
        		// keep the download error, if any, for the toast
        		if(message==null)
        			message="Data Parsing Error";
        	}
        	if(message!=null&&getActivity()!=null)
        		Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        	return;
        }
        protected void onPreExecute() {
        	indicator.setVisibility(View.VISIBLE);
        	super.onPreExecute();
        }
        /**
         * currentTeam starts as away- and switches to home- at home-team-stats. For each stat the
         * first element seen per team is kept, because later ones are skipped once the key exists.
         */
        private HashMap<String, String> xmlBasketBallNBALineUpParsing(String xml) throws Exception{
			XmlPullParserFactory factory;
	    	XmlPullParser xpp;
	    	int eventType;
	    	factory = XmlPullParserFactory.newInstance();
	       	factory.setNamespaceAware(true);
	       	xpp = factory.newPullParser();
	       	xpp.setInput( new StringReader(xml ) );
	       	eventType = xpp.getEventType();
	       	HashMap<String, String> records=new HashMap<String, String>();
	       	String currentTeam="away-";
	       	// Foul and turnover counters for the current team; they are reset when the home team
	       	// starts.
	       	int personal=0,technical_team=0,technical_coach=0,technical_bench=0,flagrant=0,turnovers=0,turnovers_team=0;
	       	while (eventType != XmlPullParser.END_DOCUMENT) {
	       		 switch(eventType) {
	             	case XmlPullParser.START_DOCUMENT:
	                   break;
	             	case XmlPullParser.START_TAG:
	                   if(xpp.getName().equals("visiting-team-stats")) {
	                	   currentTeam="away-";
	                   }
	                   else if(xpp.getName().equals("home-team-stats")) {
	                	   currentTeam="home-";
	                	   //홈 구단이 시작하기 전 전 팀원 기록 중 파울에 해당하는 얘들만 파싱 했으니 뒤 처리위해 데이터 클
	                	   personal=0;technical_team=0;technical_coach=0;technical_bench=0;flagrant=0;turnovers=0;turnovers_team=0;
	                   }
	                   else if(xpp.getName().equals("field-goals")) {
	                	   if(records.get(currentTeam+xpp.getName())==null) {
		                	   // Example: made 20, attempted 44 and percentage 0.456 give
		                	   // "20/44(46%)", since 45.6 is rounded up by Math.ceil. A missing or
		                	   // empty percentage gives 0%.
		                	   records.put(currentTeam+xpp.getName(), xpp.getAttributeValue(null, "made")+"/"+xpp.getAttributeValue(null, "attempted")+"("+(xpp.getAttributeValue(null, "percentage")!=null&&!xpp.getAttributeValue(null, "percentage").equals("")?(int)Math.ceil(Double.parseDouble(xpp.getAttributeValue(null, "percentage"))*100):0)+"%)");
	                	   }
	                   }
	                   else if(xpp.getName().equals("three-point-field-goals")) {
	                	   if(records.get(currentTeam+xpp.getName())==null) {
		                	   records.put(currentTeam+xpp.getName(), xpp.getAttributeValue(null, "made")+"/"+xpp.getAttributeValue(null, "attempted")+"("+(xpp.getAttributeValue(null, "percentage")!=null&&!xpp.getAttributeValue(null, "percentage").equals("")?(int)Math.ceil(Double.parseDouble(xpp.getAttributeValue(null, "percentage"))*100):0)+"%)");
	                	   }
	                   }
	                   else if(xpp.getName().equals("free-throws")) {
	                	   if(records.get(currentTeam+xpp.getName())==null) {
		                	   records.put(currentTeam+xpp.getName(), xpp.getAttributeValue(null, "made")+"/"+xpp.getAttributeValue(null, "attempted")+"("+(xpp.getAttributeValue(null, "percentage")!=null&&!xpp.getAttributeValue(null, "percentage").equals("")?(int)Math.ceil(Double.parseDouble(xpp.getAttributeValue(null, "percentage"))*100):0)+"%)");
	                	   }
	                   }
	                   else if(xpp.getName().equals("assists")) {
	                	   if(records.get(currentTeam+xpp.getName())==null) {
		                	   records.put(currentTeam+xpp.getName(), xpp.getAttributeValue(null, "assists"));
	                	   }
	                   }
	                   else if(xpp.getName().equals("rebounds")) {
	                	   // Rebounds fill four keys from one element: total, offensive, defensive
	                	   // and team.
	                	   if(records.get(currentTeam+xpp.getName()+"-total")==null) {
		                	   records.put(currentTeam+xpp.getName()+"-total", xpp.getAttributeValue(null, "total"));
	                	   }
	                	   if(records.get(currentTeam+xpp.getName()+"-offensive")==null) {
		                	   records.put(currentTeam+xpp.getName()+"-offensive", xpp.getAttributeValue(null, "offensive"));
	                	   }
	                	   if(records.get(currentTeam+xpp.getName()+"-defensive")==null) {
		                	   records.put(currentTeam+xpp.getName()+"-defensive", xpp.getAttributeValue(null, "defensive"));
	                	   }
	                	   if(records.get(currentTeam+xpp.getName()+"-team")==null) {
		                	   records.put(currentTeam+xpp.getName()+"-team", xpp.getAttributeValue(null, "team"));
	                	   }
	                   }
	                   else if(xpp.getName().equals("steals")) {
	                	   if(records.get(currentTeam+xpp.getName())==null) {
		                	   records.put(currentTeam+xpp.getName(), xpp.getAttributeValue(null, "steals"));
	                	   }
	                   }
	                   else if(xpp.getName().equals("blocked-shots")) {
	                	   if(records.get(currentTeam+xpp.getName())==null) {
		                	   records.put(currentTeam+xpp.getName(), xpp.getAttributeValue(null, "blocked-shots"));
	                	   }
	                   }
	                   else if(xpp.getName().equals("personal-fouls")) {
	                	   // Each foul attribute overwrites its counter, so the last value read
	                	   // before the team's end tag is used.
	                	   if(xpp.getAttributeValue(null, "fouls")!=null)
	                		   personal=Integer.parseInt(xpp.getAttributeValue(null, "fouls"));
	                   }
	                   else if(xpp.getName().equals("flagrant-fouls")) {
	                	   if(xpp.getAttributeValue(null, "flagrant-fouls")!=null)
	                		   flagrant=Integer.parseInt(xpp.getAttributeValue(null, "flagrant-fouls"));
	                   }
	                   else if(xpp.getName().equals("technical-fouls")) {
	                	   if(xpp.getAttributeValue(null, "team")!=null)
	                		   technical_team=Integer.parseInt(xpp.getAttributeValue(null, "team"));
	                	   if(xpp.getAttributeValue(null, "coach")!=null)
	                		   technical_coach=Integer.parseInt(xpp.getAttributeValue(null, "coach"));
	                	   if(xpp.getAttributeValue(null, "bench")!=null)
	                		   technical_bench=Integer.parseInt(xpp.getAttributeValue(null, "bench"));
	                   }
	                   else if(xpp.getName().equals("turnovers")) {
	                	   if(xpp.getAttributeValue(null, "team")!=null)
	                		   turnovers_team=Integer.parseInt(xpp.getAttributeValue(null, "team"));
	                	   if(xpp.getAttributeValue(null, "turnovers")!=null)
	                		   turnovers=Integer.parseInt(xpp.getAttributeValue(null, "turnovers"));
	                	   if(records.get(currentTeam+xpp.getName())==null) {
		                	   // Turnovers shown are player plus team turnovers from the first
		                	   // turnovers element of that team, e.g. 13 and 1 give "14".
		                	   records.put(currentTeam+xpp.getName(), String.valueOf(turnovers+turnovers_team));
	                	   }
	                   }
	                   break;
	             	case XmlPullParser.TEXT:
	             		break;
	             	case XmlPullParser.END_TAG:
	             		// At each team's end tag the foul total is stored: personal 18, flagrant 0
	             		// and technical team 1, coach 1, bench 0 give "20".
	             		if(xpp.getName().equals("visiting-team-stats")||xpp.getName().equals("home-team-stats"))
	             			records.put(currentTeam+"fouls", String.valueOf(personal+flagrant+technical_team+technical_coach+technical_bench));
	             		break;
	             }
	             eventType = xpp.next();
	         }
	       	return records;
        }
	}

	/**
	 * Downloads the starting pitchers as JSON home and away strings and shows them in the pitcher
	 * views, in one of two text formats chosen by language.
	 */
	private class PitcherAyncTask extends AsyncTask<String, Integer, String> {
		String message = null;

		@Override
		protected String doInBackground(String... params) {

			int responseCode = 0;
			String responseResult = null;

			String URL = params[0];

			if (!isCancelled()) {

				HttpURLConnection conn = null;

				try {
					URL dataDownloadURL = new URL(URL.trim());
					System.setProperty("http.keepAlive", "false");

					conn = (HttpURLConnection) dataDownloadURL.openConnection();
					conn.setDoInput(true);
					conn.setUseCaches(false);
					conn.setRequestMethod("GET");
					conn.setRequestProperty("Cache-Control", "no-cache");
					conn.setRequestProperty("Accept", "application/json");

					// Any code other than 200 returns null with a server error message.
					if((responseCode = conn.getResponseCode()) != HttpURLConnection.HTTP_OK)
					{
						message = "server error : "+responseCode;
						return responseResult;
					}
					InputStream instream = conn.getInputStream();

					ByteArrayOutputStream baos = new ByteArrayOutputStream();

					byte[] byteBuffer = new byte[1024];
					byte[] byteData = null;
					int nLength;

					while ((nLength = instream.read(byteBuffer, 0, byteBuffer.length)) != -1) {
						baos.write(byteBuffer, 0, nLength);
					}

					byteData = baos.toByteArray();

					responseResult = new String(byteData);

					if (instream != null) {
						instream.close();
					}

				} catch (SocketTimeoutException e) {
					message = "Timeout Error";
					e.printStackTrace();

				} catch (IOException e) {
					message = "Network Error";
					e.printStackTrace();

				} catch (Exception e) {
					message = "Network Error";
					e.printStackTrace();

				} finally {
					try {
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
			super.onCancelled();
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			
			indicator.setVisibility(View.GONE);

			// A null body skips parsing; any download message still shows below.
			if (result != null) {           

				try {
					statisticsSoccer parseData = jsonBaseBallParsing(result);

					if(CommonUtils.isKorea(localLanguage))
					{
						// Each side found moves the baseball block below bs_result and shows the
						// result block with that side's views.
						if(parseData.getStatistics().get("home") != null)
						{
							baseballContain.setPadding(0, 0, 0, 0);
							RelativeLayout.LayoutParams prms = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
							prms.addRule(RelativeLayout.BELOW, R.id.bs_result);
							baseballContain.setLayoutParams(prms);

							baseballResultContain.setVisibility(View.VISIBLE);
							homePitcherTitle.setVisibility(View.VISIBLE);
							homePitcherStat.setVisibility(View.VISIBLE);

							// Korean format: split on U+25CE. Part 0 is the title with U+25B6
							// removed, part 1 the stat text with newlines turned into HTML breaks.
							String [] home = new String((String) parseData.getStatistics().get("home")).split("\\\u25ce", -1);

							if(home.length > 0)
							{
								homePitcherTitle.setText(Html.fromHtml(home[0].replace("\u25b6", "")));
							}

							if(home.length > 1)
							{
								homePitcherStat.setText(Html.fromHtml(home[1].replace("\n", "<br />")));
							}
							
						}

						if(parseData.getStatistics().get("away") != null)
						{
							baseballContain.setPadding(0, 0, 0, 0);
							RelativeLayout.LayoutParams prms = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
							prms.addRule(RelativeLayout.BELOW, R.id.bs_result);
							baseballContain.setLayoutParams(prms);

							baseballResultContain.setVisibility(View.VISIBLE);

							awayPitcherTitle.setVisibility(View.VISIBLE);
							awayPitcherStat.setVisibility(View.VISIBLE);

							String[] away = new String((String) parseData.getStatistics().get("away")).split("\\\u25ce", -1);
							
							if(away.length > 0)
							{
								awayPitcherTitle.setText(Html.fromHtml(away[0].replace("\u25b6", "")));
							}

							if(away.length > 1)
							{
								awayPitcherStat.setText(Html.fromHtml(away[1].replace("\n", "<br />")));
							}
						}

					}
					else
					{
						if(parseData.getStatistics().get("home") != null)
						{
							baseballContain.setPadding(0, 0, 0, 0);
							RelativeLayout.LayoutParams prms = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
							prms.addRule(RelativeLayout.BELOW, R.id.bs_result);
							baseballContain.setLayoutParams(prms);

							baseballResultContain.setVisibility(View.VISIBLE);
							homePitcherTitle.setVisibility(View.VISIBLE);
							homePitcherStat.setVisibility(View.VISIBLE);

							// Other languages use space-separated tokens: 0 and 1 the name, 2 a
							// W-L pair, 3 the ERA. Example: "A B 5-3 3.21" gives a bold "A B"
							// after the team name and stats win 5, lose 3, ERA 3.21.
							String [] home = new String((String) parseData.getStatistics().get("home")).split("\\ ", -1);

							String record = "";

							if(home.length > 2)
							{
								// Empty W or L parts become "0"; a pair without "-" has no second
								// part and throws.
								String [] r_w_l = new String(home[2]).split("\\-", -1);

								if(!r_w_l[0].equals(""))
								{
									record = String.format(getResources().getString(R.string.pitcher_record_win), r_w_l[0]) + "-";
								}
								else
								{
									record = String.format(getResources().getString(R.string.pitcher_record_win), "0") + "-";
								}

								if(!r_w_l[1].equals(""))
								{
									record += String.format(getResources().getString(R.string.pitcher_record_lose), r_w_l[1]) + ", ";
								}
								else
								{
									record += String.format(getResources().getString(R.string.pitcher_record_lose), "0") + ", ";
								}
							}

							// A missing ERA token falls back to "0.00"; a missing W-L token leaves
							// only the ERA.
							if(home.length > 3)
							{
								record += String.format(getResources().getString(R.string.pitcher_record_era), home[3]);
							}
							else
							{
								record += String.format(getResources().getString(R.string.pitcher_record_era), "0.00");
							}

							// Fewer than two tokens make home[1] throw; the generic catch logs it
							// and sets no message.
							homePitcherTitle.setText(Html.fromHtml(boxData.getHomeTeamFullName() + " : <b>"+home[0] + " " + home[1] + "</b>"));
							homePitcherStat.setText(record);
						}

						if(parseData.getStatistics().get("away") != null)
						{
							baseballContain.setPadding(0, 0, 0, 0);
							RelativeLayout.LayoutParams prms = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
							prms.addRule(RelativeLayout.BELOW, R.id.bs_result);
							baseballContain.setLayoutParams(prms);

							baseballResultContain.setVisibility(View.VISIBLE);
							awayPitcherTitle.setVisibility(View.VISIBLE);
							awayPitcherStat.setVisibility(View.VISIBLE);

							String [] away = new String((String) parseData.getStatistics().get("away")).split("\\ ", -1);

							String record = "";

							if(away.length > 2)
							{
								String [] r_w_l = new String(away[2]).split("\\-", -1);

								if(!r_w_l[0].equals(""))
								{
									record = String.format(getResources().getString(R.string.pitcher_record_win), r_w_l[0]) + "-";
								}
								else
								{
									record = String.format(getResources().getString(R.string.pitcher_record_win), "0") + "-";
								}

								if(!r_w_l[1].equals(""))
								{
									record += String.format(getResources().getString(R.string.pitcher_record_lose), r_w_l[1]) + ", ";
								}
								else
								{
									record += String.format(getResources().getString(R.string.pitcher_record_lose), "0") + ", ";
								}
							}

							if(away.length > 3)
							{
								record += String.format(getResources().getString(R.string.pitcher_record_era), away[3]);
							}
							else
							{
								record += String.format(getResources().getString(R.string.pitcher_record_era), "0.00");
							}

							awayPitcherTitle.setText(Html.fromHtml(boxData.getAwayTeamFullName() + " : <b>"+away[0] + " " + away[1] + "</b>"));

							awayPitcherStat.setText(record);
						}
					}

				} catch (JSONException e) {
					// A body that is not a JSON object lands here and sets the parse toast; other
					// exceptions only log.
					message = "Data Parsing Error";
					e.printStackTrace();

				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			if(message != null && message.length() > 0)
			{
				if(getActivity() != null){

					Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();

				}
			}
		}

		@Override
		protected void onPreExecute() {
			indicator.setVisibility(View.VISIBLE);
			super.onPreExecute();
		}

		/**
		 * Copies home and away strings when present; either may be absent, and the caller checks
		 * each.
		 */
		private statisticsSoccer jsonBaseBallParsing(String data)
				throws JSONException {
			JSONObject json = new JSONObject(data);

			HashMap<String, String> statistics = new HashMap<>();

			try {
				if(json.has("home"))
					statistics.put("home", json.getString("home"));

				if(json.has("away"))
					statistics.put("away", json.getString("away"));

			} catch (Exception e) {
				e.printStackTrace();
			}

			statisticsSoccer returnData = new statisticsSoccer(statistics);
			return returnData;
		}
	}

	/**
	 * Runs on the handler's looper and reads responseResult, not the Message, so it parses
	 * whichever reply was stored last.
	 */
	private class IncomingHandlerCallback implements Handler.Callback {

		@Override
		public boolean handleMessage(Message msg) {

				switch (msg.what) {

				// vote result
				case 2000:

					// What 2000 comes from getVoteCheck's vote_list reply. Code "00" builds the
					// vote view from the A, D, H shares, the A_R, D_R, H_R values and the user's
					// vote; missing keys default to 0 or an empty vote.
					try {
						JSONObject json = new JSONObject(responseResult);
						
						if(json.has("code"))
						{
							if(json.getString("code").equals("00"))
							{
								double away = 0, draw = 0, home = 0, away_r = 0, draw_r = 0, home_r = 0;
								String my_vote = "";
								
								
								if(json.has("A"))
									away = json.getDouble("A");
								
								if(json.has("D"))
									draw = json.getDouble("D");
								
								if(json.has("H"))
									home = json.getDouble("H");
								
								if(json.has("A_R"))
									away_r = json.getDouble("A_R");
								
								if(json.has("D_R"))
									draw_r = json.getDouble("D_R");
								
								if(json.has("H_R"))
									home_r = json.getDouble("H_R");
								
								if(json.has("vote"))
									my_vote = json.getString("vote");
								
								addVoteResultView(away, draw, home, my_vote, away_r, draw_r, home_r);
							}
							else
							{
								// Any other code only toasts msg when present; the vote view is
								// not rebuilt.
								if(json.has("msg"))
								{
									Toast.makeText(mContext, "" + json.getString("msg"),
											Toast.LENGTH_SHORT).show();
								}
							}
						}
						
					} catch (JSONException e) {
						e.printStackTrace();
						Toast.makeText(mContext, "error", Toast.LENGTH_SHORT).show();
					}

					break;

				// vote check
				case 3000:
					// What 3000 comes from sendMyVote's vote_proc reply. On "00" the ticket and
					// level data are saved before the view is rebuilt.
					try {
						JSONObject json = new JSONObject(responseResult);
						
						if(json.has("code"))
						{
							if(json.getString("code").equals("00"))
							{
								if(json.has("data"))
								{
									// If "data" is present but any of these keys is missing,
									// getInt throws. The catch below then skips addVoteResultView
									// for this message, shows an error and asks for the votes again.
									SharedPreferences.Editor editor = prfs.edit();
									editor.putInt("last_ticket_count", json.getJSONObject("data").getInt("last_ticket_count"));
									editor.putInt("level", json.getJSONObject("data").getInt("level"));
									editor.putInt("exp", json.getJSONObject("data").getInt("exp"));
									editor.putInt("max_exp", json.getJSONObject("data").getInt("max_exp"));
									editor.putString("last_use_ticket_date", json.getJSONObject("data").getString("last_use_ticket_date"));

									// commit writes synchronously, so voteOnClickListener reads
									// the new ticket count on the next tap.
									editor.commit();
								}

								double away = 0, draw = 0, home = 0, away_r = 0, draw_r = 0, home_r = 0;
								String my_vote = "";


								if(json.has("A"))
									away = json.getDouble("A");

								if(json.has("D"))
									draw = json.getDouble("D");

								if(json.has("H"))
									home = json.getDouble("H");

								if(json.has("A_R"))
									away_r = json.getDouble("A_R");

								if(json.has("D_R"))
									draw_r = json.getDouble("D_R");

								if(json.has("H_R"))
									home_r = json.getDouble("H_R");

								if(json.has("vote"))
									my_vote = json.getString("vote");

								// Both arg1 branches make the same call, so scroll does not change
								// the outcome.
								if(msg.arg1 == 1)
								{
									addVoteResultView(away, draw, home, my_vote, away_r, draw_r, home_r);
								}
								else
								{
									addVoteResultView(away, draw, home, my_vote, away_r, draw_r, home_r);
								}

							}
							else
							{
								if(json.has("msg"))
									Toast.makeText(mContext, "" + json.getString("msg"),
											Toast.LENGTH_SHORT).show();
								
								// A non-"00" code reloads the vote list, which replaces the
								// spinner left by sendMyVote.
								getVoteCheck();
							}
						}
						
						
					} catch (JSONException e) {
						// Malformed JSON shows a generic toast and also reloads the vote list.
						e.printStackTrace();
						Toast.makeText(mContext, "error", Toast.LENGTH_SHORT).show();
						getVoteCheck();
					}

					break;

					// server error
					case 1000:
						// What 1000 means the task returned no body; only a toast is shown, so a
						// spinner left by sendMyVote stays.
						Toast.makeText(mContext, "error", Toast.LENGTH_SHORT).show();

						break;
				}

			// Returning true marks every message as handled, including unknown what codes.
			return true;
		}

	}
}
