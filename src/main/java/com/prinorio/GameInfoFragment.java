package com.prinorio;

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

public class GameInfoFragment extends Fragment implements View.OnClickListener {


    private ProgressBar indicator;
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
	private RelativeLayout voteContain;

	private RelativeLayout possesionContain;
    private PieChart mChart;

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
	
	private RelativeLayout baseState;
    private TextView firstBaseName;
    private TextView secondBaseName;
    private TextView thirdBaseName;

    private TextView currentPitcher;
    private TextView currentBatterLeft;
    private TextView currentBatterRight;

    private LinearLayout ballCount;
    private LinearLayout strikeCount;
    private LinearLayout outCount;

    private TextView homePitcherTitle;
    private TextView awayPitcherTitle;
    private TextView savePitcherTitle;
    private TextView homePitcherStat;
    private TextView awayPitcherStat;
    private TextView savePitcherStat;

    private TextView nextUpBatter;

    private ImageView btnPreview;

	private GameInfoTable table;

    private LiveScoreDetailItem boxData;

	private PitcherAyncTask PitcherTask;
	private StatisticsAyncTask StatisticsTask;
	private GoalAyncTask goalTask;
	private KeyPlayerAyncTask keyPlayerTask;
	private NBATeamRecordAyncTask teamRecordTask;

	private BarChart mBarChart;

	private String responseResult;


	private final int PARSING_NONE = 1000;
	private final int PARSING_VOTE = 2000;
	private final int PARSING_VOTE_RESULT = 3000;

	private SharedPreferences prfs;

	private RadioButton btnVoteWin;
	private RadioButton btnVoteDraw;
	private RadioButton btnVoteLose;
	private TextView useTicket;
	private TextView awayWin;
	private TextView homeWin;
	private TextView draw;

	private String gameNumber;
	private String gameDate;
	private String gameVoteData;
	private String gameIndexNumber;
	private String gameCategory;
	private String leagueSeq;

	private WinDrawLoseVoteAsyncTask voteTask;

	private String Broadcasting;
	private String Stadium;

	private Context mContext;

	private int useTicketCount;

	private FirebaseAnalytics mFirebaseAnalytics;

	private String localLanguage;

    /**
     * The args go through setArguments so they survive the fragment being recreated by the system.
     */
    public static GameInfoFragment newInstance(Bundle args) {
    	GameInfoFragment f = new GameInfoFragment();
        f.setArguments(args);
        return f;
    }
    
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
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

        mChart = (PieChart) view.findViewById(R.id.chart1);
        // With empty no-data text, the pie chart shows nothing until data is set, rather than a
        // placeholder message.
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
		gameBroadcasting = (TextView) view.findViewById(R.id.broadcasting);
		gameStadium = (TextView) view.findViewById(R.id.stadium);

		return view;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
	}

	/**
	 * Every running task is cancelled so none of them writes into views that are being torn down.
	 * Each field is checked first because a task exists only if it was started.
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
		boxData = null;

		super.onDestroyView();
	}
	
	/**
	 * On restore these keys must be read back with the same names. The keys differ from the field
	 * names: uid holds gameNumber, game_no holds gameIndexNumber, and vote_date holds
	 * gameVoteData.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// If this runs after onDestroyView, boxData has been set to null and null is what gets
		// saved.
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
	 * Handler(Callback) binds to the Looper of the thread constructing the fragment. Messages are
	 * handled by IncomingHandlerCallback.
	 */
	private Handler handler = new Handler(new IncomingHandlerCallback());

	// Vote button handler: requires login, enough tickets, and a game time
	// within one week but more than ten minutes from now.
	private final View.OnClickListener voteOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			// A missing nick preference yields the default, which has length zero, and is treated
			// as not logged in.
			String nickNmae = prfs.getString("nick", "");
			// The tapped button's id is captured as final so the confirm callback can still tell
			// which outcome was chosen after the dialog closes.
			final int viewId = view.getId();
			if (nickNmae.length() == 0) {
				AlertDialog.Builder builder;
				// API 21 and later get the app's dialog style. Older versions use the default
				// theme.
				if (Build.VERSION.SDK_INT >= 21) {
					builder = new AlertDialog.Builder(mContext, R.style.myDialogStyle);
				} else {
					builder = new AlertDialog.Builder(mContext);
				}
				builder.setMessage(getResources().getString(R.string.login_question));
				// The negative button opens AccountActivity. The positive button only clears the
				// selection.
				builder.setNegativeButton(getResources().getString(R.string.menu_15),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								((RadioGroup) btnVoteWin.getParent()).clearCheck();
								Intent i = new Intent(mContext, AccountActivity.class);
								startActivity(i);
								// Passing zero for both animations shows AccountActivity without a
								// transition.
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
				// A touch outside cannot dismiss the dialog. This keeps a stray tap from leaving a
				// button checked with neither handler run.
				mDialog.setCanceledOnTouchOutside(false);
				mDialog.show();
			} else {
				// The usable tickets are the stored count plus whatever Utills.getConinCount
				// derives from the last use date. For example, 3 stored plus 2 gives 5, and if
				// useTicketCount is 5 the vote may go ahead.
				int current_ticket = prfs.getInt("last_ticket_count", 0);
				int plus_ticket = Utills.getConinCount(prfs.getString("last_use_ticket_date", ""));
				int total_ticket = current_ticket + plus_ticket;
				// The comparison is strict, so a total equal to useTicketCount is enough to vote.
				if (total_ticket < useTicketCount) {
					Toast.makeText(mContext,
							getResources().getString(R.string.ticket_empty, Integer.valueOf(total_ticket)),
							Toast.LENGTH_SHORT).show();
					// All three buttons are unchecked so the tapped one does not stay selected
					// when there are not enough tickets.
					btnVoteWin.setChecked(false);
					btnVoteDraw.setChecked(false);
					btnVoteLose.setChecked(false);
				} else {
					Date now = new Date();
					Calendar cal = Calendar.getInstance();
					// oneWeekAfter is taken from the same Calendar before it is reset to the game
					// time below.
					cal.add(Calendar.DATE, 7);
					Date oneWeekAfter = cal.getTime();
					cal.add(Calendar.DATE, -7);
					// Locale.US keeps the digits and field parsing of gameDate independent of the
					// device locale. gameDate must match yyyy-MM-dd HH:mm:ss.
					SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
					Date gameTime = null;
					try {
						gameTime = formatter.parse(gameDate);
					} catch (ParseException e) {
						e.printStackTrace();
					}
					cal.setTime(gameTime);
					// checkMin is gameTime minus ten minutes. It is the last moment at which a
					// vote is accepted.
					cal.add(Calendar.MINUTE, -10);
					Date checkMin = cal.getTime();
					AlertDialog.Builder builder;
					if (Build.VERSION.SDK_INT >= 21) {
						builder = new AlertDialog.Builder(mContext, R.style.myDialogStyle);
					} else {
						builder = new AlertDialog.Builder(mContext);
					}
					// Voting needs the current time to be strictly before the cutoff, which is ten
					// minutes before kickoff. For a game at 19:00 the cutoff is 18:50, so a tap at
					// exactly 18:50 or later gets the min_impossible_vote dialog.
					if (checkMin.after(now) && now.compareTo(checkMin) != 0) {
						// A game strictly later than now plus seven days is rejected. A game
						// exactly seven days out still reaches the ticket dialog.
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
							builder.setTitle(getResources().getString(R.string.ticket_popup_title,
									Integer.valueOf(useTicketCount)));
							builder.setMessage(getResources().getString(R.string.ticket_popup_message));
							// In this dialog the negative button confirms and sends the vote. The
							// positive button only cancels.
							builder.setNegativeButton(getResources().getString(R.string.notice_ok),
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											// Each radio button maps to a vote code: H for home
											// win, D for draw, A for away win. Any other id sends
											// nothing.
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
}
