/*
 * Shows a tennis match's info tab: a box-score table, broadcast and venue text, and a
 * win/draw/lose vote panel with a bar chart and digit images for the returned figures. After the
 * host activity is created, getVoteCheck fetches the current vote state in the background, and the
 * handler parses the reply into addVoteResultView, which rebuilds the panel and then calls setData
 * for the chart. Tapping a vote button checks login, ticket balance and the voting time window
 * through dialogs before sendMyVote posts the choice. Network replies reach the UI only through
 * the shared responseResult field and the handler, which reads it after each callback posts a
 * message.
 */
package com.prinorio.tennis;

import com.prinorio.ui.user.login.LoginActivity;
import com.prinorio.util.CommonUtils;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.prinorio.GameInfoTable;
import com.prinorio.R;
import com.prinorio.model.LiveScoreDetailItem;
import com.prinorio.task.BaseAsyncTask;
import com.prinorio.task.WinDrawLoseVoteAsyncTask;
import com.prinorio.utill.Utills;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment's own click listener is registered on the vote container, while the vote radio
 * buttons use voteOnClickListener instead.
 */
public class TennisGameInfo extends Fragment implements View.OnClickListener {
	/**
	 * Match data taken from the "box" argument; it is null-checked before use in onActivityCreated
	 * and addVoteResultView.
	 */
	private LiveScoreDetailItem boxData;
	private FrameLayout gameBoxScoreContain;
	private GameInfoTable table;
	private WinDrawLoseVoteAsyncTask voteTask;
	private SharedPreferences prfs;
	private TextView gameBroadcasting;
	private TextView gameStadium;
	
	/**
	 * Game key sent as game_key in both vote requests, read from the "uid" argument.
	 */
	private String gameNumber;
	/**
	 * Game start time in "yyyy-MM-dd HH:mm:ss" form, read from the "vote_date" argument and parsed
	 * to decide whether voting is still open.
	 */
	private String gameVoteData;
	/**
	 * Last raw reply from a vote task, written in onPost and read by the handler when it processes
	 * the matching message.
	 */
	private String responseResult;
	/**
	 * Tickets one vote costs: 3 by default, or 4 when the match's bet-league flag is "y".
	 */
	private int useTicketCount;
	/**
	 * Language used to build the API language code, taken from the "local_language" preference or
	 * else the device locale.
	 */
	private String localLanguage;
	private Context mContext;
	private RelativeLayout voteContain;
	private RadioButton btnVoteWin;
	private RadioButton btnVoteDraw;
	private RadioButton btnVoteLose;
	private TextView homeWin;
	private TextView draw;
	private TextView awayWin;
	private TextView useTicket;
	/**
	 * Message codes for the handler: PARSING_NONE for a null reply, PARSING_VOTE for the initial
	 * vote list, PARSING_VOTE_RESULT for the reply to a cast vote.
	 */
	private final int PARSING_NONE = 1000;
	private final int PARSING_VOTE = 2000;
	private final int PARSING_VOTE_RESULT = 3000;
	private BarChart mBarChart;

	/**
	 * Passes no arguments, so callers must set the "box", "uid" and "vote_date" arguments before
	 * the fragment reaches onActivityCreated.
	 */
	public static TennisGameInfo newInstance() {

		TennisGameInfo f = new TennisGameInfo();

		return f;
	}

	/**
	 * Handles a tap on one of the three vote radio buttons, which exist only after
	 * addVoteResultView has inflated them; each refusal path clears the check so no choice stays
	 * selected.
	 */
	private final View.OnClickListener voteOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			String nickNmae = prfs.getString("nick", "");
			final int viewId = v.getId();
			// An empty "nick" preference counts as not logged in, so the user is offered the login
			// screen instead of a vote.
			if (nickNmae.length() == 0) {
				final AlertDialog mDialog;
				AlertDialog.Builder builder;
				if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
					builder=new AlertDialog.Builder(mContext, R.style.myDialogStyle);
				} else {
					builder=new AlertDialog.Builder(mContext);
				}
				builder.setMessage(getResources().getString(R.string.login_question));
				// The negative button leads to login; the selection is cleared first because no
				// vote is sent on this path.
				builder.setNegativeButton(getResources().getString(R.string.menu_15), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						((RadioGroup) btnVoteWin.getParent()).clearCheck();
						Intent i = new Intent(mContext, LoginActivity.class);
						startActivity(i);
						getActivity().overridePendingTransition(0, 0);
					}
				});
				// Cancel only clears the radio selection and sends nothing.
				builder.setPositiveButton(getResources().getString(R.string.favorite_cancel), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						((RadioGroup) btnVoteWin.getParent()).clearCheck();
					}
				});
				mDialog = builder.create();
				mDialog.setCanceledOnTouchOutside(false);
				mDialog.show();
			} else {
				// The stored count comes from the last vote reply saved in preferences, and
				// Utills.getConinCount adds an amount computed from the stored last-use date.
				int current_ticket = prfs.getInt("last_ticket_count", 0);
				int plus_ticket = Utills.getConinCount(prfs.getString("last_use_ticket_date", ""));
				
				// For example, with a stored count of 2, an added amount of 1 and a cost of 4, the
				// total is 3, so the vote is refused and all three buttons are unchecked.
				int total_ticket = current_ticket+plus_ticket;
				// 보유한 티켓수가 부족할때 보팅이 안되도록 막아야 한다.
				if (total_ticket < useTicketCount) {
					Toast.makeText(mContext, getResources().getString(R.string.ticket_empty), Toast.LENGTH_SHORT).show();
					btnVoteWin.setChecked(false);
					btnVoteDraw.setChecked(false);
					btnVoteLose.setChecked(false);
				} else {
					// oneWeekAfter marks the latest start time that may still be voted on: now
					// plus seven days.
					Date now = new Date();
					Calendar cal = Calendar.getInstance();
					cal.add(Calendar.DATE, 7);
					Date oneWeekAfter = cal.getTime();
					cal.add(Calendar.DATE, -7);
					
					SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
					Date gameTime = null;
					try {
						gameTime = formatter.parse(gameVoteData);
					} catch (ParseException e) {
						e.printStackTrace();
					}
					
					// checkMin is ten minutes before the game start; voting is open only while
					// that moment is still in the future.
					cal.setTime(gameTime);
					cal.add(Calendar.MINUTE, -10);
					Date checkMin = cal.getTime();
					
					final AlertDialog mDialog;
					AlertDialog.Builder builder;
					if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
						builder=new AlertDialog.Builder(mContext, R.style.myDialogStyle);
					} else {
						builder=new AlertDialog.Builder(mContext);
					}
					// For example, for a game at 20:00, at 19:45 checkMin (19:50) is after now and
					// the next check runs; at 19:55 the "too late" dialog is shown instead.
					if (checkMin.after(now) && now.compareTo(checkMin) != 0) {
						// A game starting more than seven days after now is refused; a game
						// exactly seven days ahead passes, because equality is excluded here.
						if (gameTime.after(oneWeekAfter) && oneWeekAfter.compareTo(gameTime) != 0) {
							builder.setTitle(getResources().getString(R.string.app_name));
							builder.setMessage(getResources().getString(R.string.week_impossible_vote));
							builder.setNegativeButton(getResources().getString(R.string.notice_ok), new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									((RadioGroup) btnVoteWin.getParent()).clearCheck();
								}
							});
							mDialog = builder.create();
							mDialog.setCanceledOnTouchOutside(false);
							mDialog.show();
						} else {
							// The title gets the ticket cost; confirming sends the vote matching
							// the tapped button's id.
							builder.setTitle(getResources().getString(R.string.ticket_popup_title, useTicketCount));
							builder.setMessage(getResources().getString(R.string.ticket_popup_message));
							// viewId was captured as final when the tap happened, so the dialog
							// callback still knows which of the three buttons was pressed.
							builder.setNegativeButton(getResources().getString(R.string.notice_ok), new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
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
							// Cancelling the confirmation leaves no choice selected.
							builder.setPositiveButton(getResources().getString(R.string.favorite_cancel), new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialogInterface, int i) {
									((RadioGroup) btnVoteWin.getParent()).clearCheck();
								}
							});
							mDialog = builder.create();
							mDialog.setCanceledOnTouchOutside(false);
							mDialog.show();
						}
					} else {
						// Reached when the game starts in ten minutes or less, or has already
						// started.
						builder.setTitle(getResources().getString(R.string.app_name));
						builder.setMessage(getResources().getString(R.string.min_impossible_vote));
						builder.setNegativeButton(getResources().getString(R.string.notice_ok), new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								((RadioGroup) btnVoteWin.getParent()).clearCheck();
							}
						});
						mDialog = builder.create();
						mDialog.setCanceledOnTouchOutside(false);
						mDialog.show();
					}
				}
			}
		}
	};

	/**
	 * Inflates the layout and keeps the views that onActivityCreated fills; the vote container
	 * also receives this fragment's clicks.
	 */
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.tennis_game_info, container, false);

		gameBoxScoreContain = (FrameLayout) view.findViewById(R.id.box_score_contain);
		gameBroadcasting = (TextView) view.findViewById(R.id.broadcasting);
		gameStadium = (TextView) view.findViewById(R.id.stadium);
		voteContain = (RelativeLayout) view.findViewById(R.id.vote_contain);
		voteContain.setOnClickListener(this);

		return view;
	}

	/**
	 * Reads the arguments and preferences, draws the box score, and then starts the delayed vote
	 * fetch; mContext and prfs are set here before any vote request uses them.
	 */
	public void onActivityCreated(Bundle saveInstanceState) {
		super.onActivityCreated(saveInstanceState);

		boxData = getArguments().getParcelable("box");
		
		mContext = getActivity();
		prfs = PreferenceManager.getDefaultSharedPreferences(mContext);
		localLanguage = prfs.getString("local_language", getResources().getConfiguration().locale.getLanguage());
		// The default cost is set before the null check, so a missing "box" argument leaves the
		// cost at 3.
		useTicketCount = 3;

		if (boxData != null) {
			if (boxData.getBetLeague().equals("y")) {
				useTicketCount = 4;
			}
			gameNumber = getArguments().getString("uid");
			gameVoteData = getArguments().getString("vote_date");
			gameBoxScoreContain.removeAllViews();
			// Any earlier table is removed first so the container holds only this box score,
			// stretched to full width.
			table = new GameInfoTable(getActivity(), R.layout.box_score_tennis, boxData);
			table.setTableType(GameInfoTable.DataType.BoxScore);
			gameBoxScoreContain.addView(table.getView(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
			
			// Broadcast and venue text are shown only when non-empty; otherwise the layout's own
			// visibility is kept.
			if (boxData.getGameBroadcasting().length() > 0) {
				gameBroadcasting.setText(boxData.getGameBroadcasting());
				gameBroadcasting.setVisibility(View.VISIBLE);
			}
			if (boxData.getGameStadium().length() > 0) {
				gameStadium.setText(boxData.getGameStadium());
				gameStadium.setVisibility(View.VISIBLE);
			}
		}
		
		// Always called, even without box data, so the vote panel is requested in every case.
		getVoteCheck();
	}


	/**
	 * Posts the chosen vote code ("H", "D" or "A") after showing a spinner; the scroll value
	 * travels to the handler as msg.arg1.
	 */
	private void sendMyVote(final String vote, final int scroll) {
		// The whole vote area is replaced by a centered spinner until the reply is drawn again by
		// addVoteResultView.
		voteContain.removeAllViews();
		ProgressBar loadingProgressBar = new ProgressBar(mContext, null, android.R.attr.progressBarStyle);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		voteContain.addView(loadingProgressBar, params);
		
		// The request starts 200 ms later on the thread that created this Handler.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// Any earlier vote task is cancelled so a stale reply cannot overwrite
				// responseResult after this one.
				if (null != voteTask)
					voteTask.cancel(true);
				voteTask = new WinDrawLoseVoteAsyncTask();
				voteTask.setOnTapUpListener(new BaseAsyncTask.PostListener() {
					@Override
					public void onPost(String result) {
						// The reply is stored in the shared field and a message is posted, so
						// parsing and view work happen in the handler rather than in this
						// callback.
						responseResult = result;
						if (responseResult != null) {
							Message msg = handler.obtainMessage();
							msg.what = PARSING_VOTE_RESULT;
							msg.arg1 = scroll;
							handler.sendMessage(msg);
						} else {
							Message msg = handler.obtainMessage();
							msg.what = PARSING_NONE;
							msg.arg1 = 0;
							handler.sendMessage(msg);
						}
					}
				});
				// Preferences may still be unset if this runs before onActivityCreated, so they
				// are loaded on demand.
				if (null == prfs) {
					prfs = PreferenceManager.getDefaultSharedPreferences(mContext);
				}
				String device_id = Utills.getDevIdFromMD5(mContext);
				String country = prfs.getString("local_country", mContext.getResources().getConfiguration().locale.getCountry());
				String nation_code = CommonUtils.getAPILanguageCode(localLanguage, country);
				
				// The user key is the login type (default "S") joined to the stored user key, for
				// example "S" plus "abc" gives "Sabc".
				String user_key = prfs.getString("login_type", "S")+prfs.getString("user_key", "");

				// Calls the vote-processing endpoint with the user key, device id, game key, vote
				// code and language code.
				voteTask.execute("https://api.scoreapp.example/app/renew/vote_proc.php?user_key="+user_key+"&device_id="+device_id+"&game_key="+gameNumber+"&vote_type="+vote+"&ln="+nation_code, "");
			}
		}, 200);
	}

	/**
	 * Fetches the current vote figures and the user's own vote for this game, then hands the reply
	 * to the handler as PARSING_VOTE.
	 */
	private void getVoteCheck() {
		// Runs 1500 ms after being called, both on first display and again when a vote reply
		// cannot be parsed.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// Reset before the request so a reply from an earlier request is not parsed again.
				responseResult = "";
				voteTask = new WinDrawLoseVoteAsyncTask();
				voteTask.setOnTapUpListener(new BaseAsyncTask.PostListener() {
					@Override
					public void onPost(String result) {
						responseResult = result;
						if (responseResult != null) {
							handler.sendMessage(Message.obtain(handler, PARSING_VOTE));
						} else {
							handler.sendMessage(Message.obtain(handler, PARSING_NONE));
						}
					}
				});
				if (null == prfs) {
					prfs = PreferenceManager.getDefaultSharedPreferences(mContext);
				}
				String device_id = Utills.getDevIdFromMD5(mContext);
				String country = prfs.getString("local_country", mContext.getResources().getConfiguration().locale.getCountry());
				String nation_code = CommonUtils.getAPILanguageCode(localLanguage, country);
				
				String user_key = prfs.getString("login_type", "S")+prfs.getString("user_key", "");

				voteTask.execute("https://api.scoreapp.example/app/renew/vote_list.php?user_key="+user_key+"&device_id="+device_id+"&game_key="+gameNumber+"&ln="+nation_code, "");
			}
		}, 1500);
	}

	/**
	 * Rebuilds the vote panel: a, d and h are the away, draw and home percentages for the labels
	 * and chart, a_r, d_r and h_r are drawn as digit images, and my_vote is the user's earlier
	 * choice or "".
	 */
	private void addVoteResultView(double a, double d, double h, String my_vote, double a_r, double d_r, double h_r) {
		voteContain.removeAllViews();

		LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = mInflater.inflate(R.layout.vote_result_contain, voteContain, false);

		// The cost label shows the ticket count prefixed with "x", for example "x4" for a
		// bet-league match.
		useTicket = (TextView) view.findViewById(R.id.use_ticket);
		useTicket.setText("x"+String.valueOf(useTicketCount));
		btnVoteWin = (RadioButton) view.findViewById(R.id.rdb_home_win);
		btnVoteDraw = (RadioButton) view.findViewById(R.id.rdb_draw);
		btnVoteLose = (RadioButton) view.findViewById(R.id.rdb_away_win);

		homeWin = (TextView) view.findViewById(R.id.home_win);
		draw = (TextView) view.findViewById(R.id.draw);
		awayWin = (TextView) view.findViewById(R.id.away_win);

		// The buttons and labels are fields, so each rebuild points the vote listener and setData
		// at the newly inflated views.
		btnVoteWin.setOnClickListener(voteOnClickListener);
		btnVoteDraw.setOnClickListener(voteOnClickListener);
		btnVoteLose.setOnClickListener(voteOnClickListener);

		mBarChart = (BarChart) view.findViewById(R.id.bar_chart);
		
		// Each outcome has three digit images: first, middle and last.
		ImageView homeBetFirst = (ImageView) view.findViewById(R.id.home_bet_first);
		ImageView homeBetMiddle = (ImageView) view.findViewById(R.id.home_bet_middle);
		ImageView homeBetLast = (ImageView) view.findViewById(R.id.home_bet_last);
		
		ImageView centerBetFirst = (ImageView) view.findViewById(R.id.center_bet_first);
		ImageView centerBetMiddle = (ImageView) view.findViewById(R.id.center_bet_middle);
		ImageView centerBetLast = (ImageView) view.findViewById(R.id.center_bet_last);
		
		ImageView awayBetFirst = (ImageView) view.findViewById(R.id.away_bet_first);
		ImageView awayBetMiddle = (ImageView) view.findViewById(R.id.away_bet_middle);
		ImageView awayBetLast = (ImageView) view.findViewById(R.id.away_bet_last);
		
		// The info button opens a dialog with a WebView that loads a localized help page.
		ImageView btnInfo = (ImageView) view.findViewById(R.id.btn_info);
		btnInfo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
				alert.setTitle(getResources().getString(R.string.app_name));

				RelativeLayout layout = new RelativeLayout(mContext);

				final ProgressBar loadingProgressBar = new ProgressBar(mContext, null, android.R.attr.progressBarStyle);
				// JavaScript is enabled for the help page; its own spinner is shown while a page
				// loads and hidden when it finishes.
				final WebView mWebview = new WebView(mContext);
				mWebview.getSettings().setJavaScriptEnabled(true);

				// 코드적으로 롱클릭을 막아버리자
				mWebview.setOnLongClickListener(new View.OnLongClickListener() {
					@Override
					public boolean onLongClick(View v) {
						return true;
					}
				});

				// shouldOverrideUrlLoading defers to the default, while the page start and finish
				// hooks only toggle the spinner.
				mWebview.setWebViewClient(new WebViewClient() {
					public boolean shouldOverrideUrlLoading(WebView view, String url) {
						return super.shouldOverrideUrlLoading(view, url);
					}

					@Override
					public void onPageFinished(WebView view, String url) {
						loadingProgressBar.setVisibility(View.GONE);
					}

					@Override
					public void onPageStarted(WebView view, String url, Bitmap favicon) {
						super.onPageStarted(view, url, favicon);
						loadingProgressBar.setVisibility(View.VISIBLE);
					}
				});

				layout.addView(mWebview);

				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				params.addRule(RelativeLayout.CENTER_IN_PARENT);
				layout.addView(loadingProgressBar, params);

				alert.setView(layout);
				alert.setNegativeButton(mContext.getResources().getString(R.string.favorite_ok), new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
				alert.show();
				
				// The page loads 500 ms after the dialog is shown, with the language code built
				// from the stored country and language.
				Handler h = new Handler();
        		h.postDelayed(new Runnable() {
     				public void run() {
     					String country = prfs.getString("local_country", mContext.getResources().getConfiguration().locale.getCountry());
     					String nation_code = CommonUtils.getAPILanguageCode(localLanguage, country);
     					mWebview.loadUrl("http://api.scoreapp.example/app/renew/bookmark_info.htm?ln="+nation_code);
     				}
     			}, 500);
			}
		});
		
		
		// An earlier vote checks the matching button and disables all three, so a user can vote
		// only once per game.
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

		// State "a" is the only state in which buttons stay enabled; state "e" with a recorded
		// vote also shows a win or lose badge.
		if (boxData != null) {
			// 경기 상태가 "a" 가 아니면 투표 버튼을 모두 disable 시켜버리자...
			if (!boxData.getGameState().equals("a")) {
				btnVoteWin.setEnabled(false);
				btnVoteDraw.setEnabled(false);
				btnVoteLose.setEnabled(false);
			}

			// 게임 결과가 나온후이고 보팅을 한 사람일 경우
			if (boxData.getGameState().equals("e") && !my_vote.equals("")) {
				// The badge compares the final scores with the vote: a higher home score matches
				// "H", a higher away score "A", equal scores "D"; any other pairing shows the lose
				// image.
				ImageView gameResult = (ImageView) view.findViewById(R.id.game_result);

				// 게임결과가 홈승이고 보팅도 홈승일 경우
				if (boxData.getHomeTeamScore() > boxData.getAwayTeamScore() && my_vote.equals("H")) {
					gameResult.setImageResource(R.drawable.img_win);
				}
				// 게임결과가 어웨이승이고 보팅도 어웨이 경우
				else if (boxData.getHomeTeamScore() < boxData.getAwayTeamScore() && my_vote.equals("A")) {
					gameResult.setImageResource(R.drawable.img_win);
				}
				// 게임결과가 무승부이고 보팅도 무승부 경우
				else if (boxData.getHomeTeamScore() == boxData.getAwayTeamScore() && my_vote.equals("D")) {
					gameResult.setImageResource(R.drawable.img_win);
				} else {
					gameResult.setImageResource(R.drawable.img_lose);
				}
				gameResult.setVisibility(View.VISIBLE);
			}
		}

		// The digits come from ten times the value. For 12.5: 125 gives first 1, middle 2 (25 /
		// 10), last 5; for 7.5: 75 gives middle 7 (the whole part) and last 5, and the first image
		// is not made visible.
		if (h_r > 0) {
			int f, m, l;
			if (h_r >= 10) {
				f = (int)(h_r * 10 / 100);
				m = ((int)(h_r * 10 % 100) / 10);
				l = (int)(h_r * 10 % 10);

				homeBetFirst.setImageResource(Utills.getNumberId(f));
				homeBetMiddle.setImageResource(Utills.getNumberId(m));
				homeBetLast.setImageResource(Utills.getNumberId(l));
				
				homeBetFirst.setVisibility(View.VISIBLE);
			} else {
				f = (int)(h_r);
				l = (int)(h_r * 10 % 10);

				homeBetMiddle.setImageResource(Utills.getNumberId(f));
				homeBetLast.setImageResource(Utills.getNumberId(l));
			}
			((LinearLayout)homeBetFirst.getParent()).setVisibility(View.VISIBLE);
		}
		
		// The draw figure uses the same three-digit scheme as the home figure, with the center
		// images.
		if (d_r > 0) {
			int f, m, l;
			if (d_r >= 10) {
				f = (int)(d_r * 10 / 100);
				m = ((int)(d_r * 10 % 100) / 10);
				l = (int)(d_r * 10 % 10);
				
				centerBetFirst.setImageResource(Utills.getNumberId(f));
				centerBetMiddle.setImageResource(Utills.getNumberId(m));
				centerBetLast.setImageResource(Utills.getNumberId(l));
				
				centerBetFirst.setVisibility(View.VISIBLE);
			} else {
				f = (int)(d_r);
				l = (int)(d_r * 10 % 10);

				centerBetMiddle.setImageResource(Utills.getNumberId(f));
				centerBetLast.setImageResource(Utills.getNumberId(l));
			}
			((LinearLayout)centerBetFirst.getParent()).setVisibility(View.VISIBLE);
		}
		
		// The away figure uses the same digit scheme with the away images; a value of 0 or less
		// leaves its row hidden.
		if (a_r > 0) {
			int f, m, l;
			if (a_r >= 10) {
				f = (int)(a_r * 10 / 100);
				m = ((int)(a_r * 10 % 100) / 10);
				l = (int)(a_r * 10 % 10);

				awayBetFirst.setImageResource(Utills.getNumberId(f));
				awayBetMiddle.setImageResource(Utills.getNumberId(m));
				awayBetLast.setImageResource(Utills.getNumberId(l));

				awayBetFirst.setVisibility(View.VISIBLE);
			} else {
				f = (int)(a_r);
				l = (int)(a_r * 10 % 10);

				awayBetMiddle.setImageResource(Utills.getNumberId(f));
				awayBetLast.setImageResource(Utills.getNumberId(l));
			}
			((LinearLayout)awayBetFirst.getParent()).setVisibility(View.VISIBLE);
		}
		
		// The chart is display-only: no touch, no labels, axes, grid or legend, and zero offsets
		// so the bars fill the view.
		mBarChart.setNoDataText("");
		mBarChart.setDescription("");
		mBarChart.setTouchEnabled(false);
		mBarChart.setDrawBarShadow(true);
		mBarChart.setDrawGridBackground(false);
		mBarChart.setDrawValueAboveBar(true);
		mBarChart.setViewPortOffsets(0, 0, 0, 0);
		
		XAxis xAxis = mBarChart.getXAxis();
		xAxis.setPosition(XAxis.XAxisPosition.TOP);
		xAxis.setDrawLabels(false);
		xAxis.setTextSize(12);
		xAxis.setDrawGridLines(false);
		xAxis.setDrawAxisLine(false);
		
		YAxis leftAxis = mBarChart.getAxisLeft();
		leftAxis.setDrawLabels(false);
		leftAxis.setDrawGridLines(false);
		leftAxis.setDrawAxisLine(false);
		
		YAxis rightAxis = mBarChart.getAxisRight();
		rightAxis.setDrawLabels(false);
		rightAxis.setDrawGridLines(false);
		rightAxis.setDrawAxisLine(false);

		Legend l = mBarChart.getLegend();
		l.setEnabled(false);
		
		voteContain.addView(view);
		
		setData(a, d, h);
	}
	
	/**
	 * Fills the bar chart and percentage labels in home, draw, away order; it needs the labels and
	 * chart that addVoteResultView has just inflated.
	 */
	private void setData(double a, double d, double h) {	

		ArrayList<String> xVals = new ArrayList<String>();
		xVals.add(mContext.getResources().getString(R.string.vote_home_win));
		xVals.add(mContext.getResources().getString(R.string.vote_draw));
		xVals.add(mContext.getResources().getString(R.string.vote_away_win));
		
		// The labels take the real values before the zero substitution below, so a 0 share still
		// reads "0.0%".
		homeWin.setText(h+"%");
		draw.setText(d+"%");
		awayWin.setText(a+"%");
		
		ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();
		
		// A zero share is drawn as 2, so its bar is still a short visible bar; for example 0/40/60
		// draws bars of 2, 40 and 60.
		if (a == 0) a = 2;
		if (d == 0) d = 2;
		if (h == 0) h = 2;

		// Entry indexes 0, 1 and 2 line up with the home, draw and away labels added to xVals
		// above.
		yVals1.add(new BarEntry((float) h, 0));
		yVals1.add(new BarEntry((float) d, 1));
		yVals1.add(new BarEntry((float) a, 2));

		BarDataSet set1 = new BarDataSet(yVals1, "DataSet");
		set1.setBarSpacePercent(35f);
		set1.setBarShadowColor(Color.rgb(247, 247, 247));
		ArrayList<Integer> colors = new ArrayList<Integer>();

		// Only a finished game (state "e") highlights the outcome its score produced, with the
		// blue bar and black label; otherwise all three are grey.
		if (boxData.getHomeTeamScore() > boxData.getAwayTeamScore() && boxData.getGameState().equals("e")) {
			homeWin.setTextColor(Color.BLACK);
			draw.setTextColor(Color.rgb(200, 200, 200));
			awayWin.setTextColor(Color.rgb(200, 200, 200));
			
			colors.add(Color.rgb(65, 166, 196));
			colors.add(Color.rgb(200, 200, 200));
			colors.add(Color.rgb(200, 200, 200));
		} else if (boxData.getHomeTeamScore() == boxData.getAwayTeamScore() && boxData.getGameState().equals("e")) { 
			homeWin.setTextColor(Color.rgb(200, 200, 200));
			draw.setTextColor(Color.BLACK);
			awayWin.setTextColor(Color.rgb(200, 200, 200));
			
			colors.add(Color.rgb(200, 200, 200));
			colors.add(Color.rgb(65, 166, 196));
			colors.add(Color.rgb(200, 200, 200));
		} else if (boxData.getHomeTeamScore() < boxData.getAwayTeamScore() && boxData.getGameState().equals("e")) {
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

		// Values on the bars are turned off, so the text size and color set here do not show.
		BarData data = new BarData(xVals, dataSets);
		data.setValueTextSize(11f);
		data.setValueTextColor(Color.WHITE);
		data.setDrawValues(false);
		
		mBarChart.setData(data);
		mBarChart.animateY(500);
	}
	
	/**
	 * Maps the three vote button ids to vote codes and sends the vote at once, without the checks
	 * in voteOnClickListener.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_vote_win:
			sendMyVote("H", 1);
			break;
		case R.id.btn_vote_draw:
			sendMyVote("D", 1);
			break;
		case R.id.btn_vote_lose:
			sendMyVote("A", 1);
			break;

		default:
			break;
		}
	}

	/**
	 * Runs on the handler's thread and turns the reply in responseResult into UI updates according
	 * to the message code.
	 */
	private class IncomingHandlerCallback implements Handler.Callback {
		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
			// A null reply from either request only shows a short "error" toast.
			case PARSING_NONE:
				Toast.makeText(mContext, "error", Toast.LENGTH_SHORT).show();
				break;
			// A reply counts as success only when "code" is "00"; missing figures default to 0 and
			// a missing vote to "", which leaves all buttons unchecked.
			case PARSING_VOTE:
				try {
					JSONObject json = new JSONObject(responseResult);
					// A reply without "code" is ignored, and a non-"00" code shows the server's
					// "msg" text when present.
					if (json.has("code")) {
						if (json.getString("code").equals("00")) {
							// 00 이 나와야 성공!!
							double a = 0, d = 0, h = 0, a_r = 0, d_r = 0, h_r = 0;
							String vote = "";
							if (json.has("A")) {
								a = json.getDouble("A");
							}
							if (json.has("D")) {
								d = json.getDouble("D");
							}
							if (json.has("H")) {
								h = json.getDouble("H");
							}
							
							if (json.has("A_R")) {
								a_r = json.getDouble("A_R");
							}
							if (json.has("D_R")) {
								d_r = json.getDouble("D_R");
							}
							if (json.has("H_R")) {
								h_r = json.getDouble("H_R");
							}
							
							if (json.has("vote")) {
								vote = json.getString("vote");
							}
							addVoteResultView(a, d, h, vote, a_r, d_r, h_r);
						} else {
							if (json.has("msg")) {
								Toast.makeText(mContext, ""+json.getString("msg"), Toast.LENGTH_SHORT).show();
							}
						}
					}

				} catch (JSONException e1) {
					e1.printStackTrace();
					Toast.makeText(mContext, "error", Toast.LENGTH_SHORT).show();
				}
				break;
			// Reply to a cast vote: on success the stored ticket and level data is refreshed and
			// the panel is redrawn from the same fields as PARSING_VOTE.
			case PARSING_VOTE_RESULT:
				try {
					JSONObject json = new JSONObject(responseResult);
					if (json.has("code")) {
						if (json.getString("code").equals("00")) {
							// 00 이 나와야 성공!!
							
							// 00 코드가 나오고 data 를 정상적으로 받았을 경우에만...
							if (json.has("data")) {
								// These saved values feed the next ticket check in
								// voteOnClickListener, where last_ticket_count and
								// last_use_ticket_date give the available total.
								SharedPreferences.Editor editor = prfs.edit();
								editor.putInt("last_ticket_count", json.getJSONObject("data").getInt("last_ticket_count"));
								editor.putInt("level", json.getJSONObject("data").getInt("level"));
								editor.putInt("exp", json.getJSONObject("data").getInt("exp"));
								editor.putInt("max_exp", json.getJSONObject("data").getInt("max_exp"));
								editor.putString("last_use_ticket_date", json.getJSONObject("data").getString("last_use_ticket_date"));
								editor.commit();
							}
						
							
							
							double a = 0, d = 0, h = 0, a_r = 0, d_r = 0, h_r = 0;
							String vote = "";
							if (json.has("A")) {
								a = json.getDouble("A");
							}
							if (json.has("D")) {
								d = json.getDouble("D");
							}
							if (json.has("H")) {
								h = json.getDouble("H");
							}
							
							if (json.has("A_R")) {
								a_r = json.getDouble("A_R");
							}
							if (json.has("D_R")) {
								d_r = json.getDouble("D_R");
							}
							if (json.has("H_R")) {
								h_r = json.getDouble("H_R");
							}
							
							if (json.has("vote")) {
								vote = json.getString("vote");
							}
							// Both values of arg1 redraw the panel the same way.
							if (msg.arg1 == 1) {
								addVoteResultView(a, d, h, vote, a_r, d_r, h_r);
							} else {
								addVoteResultView(a, d, h, vote, a_r, d_r, h_r);
							}
						} else {
							if (json.has("msg")) {
								Toast.makeText(mContext, ""+json.getString("msg"), Toast.LENGTH_SHORT).show();
							}
						}
					}

				} catch (JSONException e1) {
					// The spinner put in place by sendMyVote would otherwise remain, so the vote
					// state is fetched again to redraw the panel.
					e1.printStackTrace();
					Toast.makeText(mContext, "error", Toast.LENGTH_SHORT).show();
					getVoteCheck();
				}
				break;
			default:
				break;
			}
			return true;
		}
	}

	/**
	 * Created when the fragment is constructed, so it uses that thread's looper, and messages from
	 * both tasks are handled one at a time in posting order.
	 */
	private Handler handler = new Handler(new IncomingHandlerCallback());
}
