package com.prinorio;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.prinorio.model.LiveScoreDetailItem;
import com.prinorio.model.statisticsSoccer;
import com.prinorio.utill.Utills;
import java.util.ArrayList;

/**
 * Game detail fragment that shows live or final statistics for the game in boxData. Soccer ("sc")
 * gets a possession pie chart and five home/away bar pairs; baseball ("bs") gets either the live
 * base, count and batter state or the final pitcher records.
 */
public class GameInfoFragment extends Fragment implements View.OnClickListener {

	/**
	 * Its game type, data source and game state decide which parser runs and which views are
	 * filled. onPostExecute reads it without a null check, so it must be set before the task
	 * finishes.
	 */
	private LiveScoreDetailItem boxData;
	
	private PieChart mChart;
	private TextView soccerHelpText;
	private TextView homePossesion;
	private TextView awayPossesion;
	private TextView homeCorners;
	private TextView awayCorners;
	private TextView homeShotsOnTarget;
	private TextView awayShotsOnTarget;
	private TextView homeShotsWide;
	private TextView awayShotsWide;
	private TextView homeFouls;
	private TextView awayFouls;
	private TextView homeOffsides;
	private TextView awayOffsides;
	private ImageView homeCornersGraph;
	private ImageView awayCornersGraph;
	private ImageView homeShotsOnTargetGraph;
	private ImageView awayShotsOnTargetGraph;
	private ImageView homeShotsWideGraph;
	private ImageView awayShotsWideGraph;
	private ImageView homeFoulsGraph;
	private ImageView awayFoulsGraph;
	private ImageView homeOffsidesGraph;
	private ImageView awayOffsidesGraph;
	private LinearLayout soccerContain;
	private LinearLayout baseballResultContain;
	private RelativeLayout baseballContain;
	private ProgressBar indicator;
	private TextView firstBaseName;
	private TextView secondBaseName;
	private TextView thirdBaseName;
	private RelativeLayout baseState;
	private TextView currentBatterRight;
	private TextView currentBatterLeft;
	private TextView currentPitcher;
	private TextView nextUpBatter;
	private LinearLayout ballCount;
	private LinearLayout strikeCount;
	private LinearLayout outCount;
	private TextView homePitcherTitle;
	private TextView homePitcherStat;
	private TextView awayPitcherTitle;
	private TextView awayPitcherStat;
	private TextView savePitcherTitle;
	private TextView savePitcherStat;
	private TextView gameBroadcasting;
	
	/**
	 * Turns the fetched text into a statisticsSoccer and fills the views. message is set only when
	 * parsing throws, and it is shown as a toast at the end.
	 */
	private class StatisticsAyncTask extends AsyncTask<String, Integer, String> {
		
		String message = null;
		
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			indicator.setVisibility(View.GONE);
			statisticsSoccer statistics = null;
			if(result != null) {
				try {
					if(boxData.getGameType().equals("sc")) {
						statistics = xmlSoccerParsing(result);
					}else if(boxData.getGameType().equals("bs")) {
						// A baseball data type other than these two leaves statistics null. The
						// baseball branch then fails on the first map read, and that exception is
						// only printed.
						String dataType = boxData.getDataType();
						if(dataType.equals("stats.com")) {
							// State "e" is parsed as a final result, and any other state as live
							// data. Only "i" and "e" are drawn further down.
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
					e.printStackTrace();
					message = "Data Parsing Error";
				}
				if(boxData.getGameType().equals("sc")) {
					try {
						if(statistics != null) {
							// The 20 here is used twice: as side padding when there is no chart,
							// and to shrink the bar length when neither possession value exists.
							int padding = (int)Utills.getDynamicPixels(getActivity(), 20);
							// The chart is drawn only when both possession values exist. If only
							// one is present, the chart is skipped but the bars still use half the
							// parent width.
							if(statistics.getStatistics().get("possession_a") != null && statistics.getStatistics().get("possession_b") != null) {
								soccerContain.setVisibility(View.VISIBLE);
								final statisticsSoccer mStatistics = statistics;
								// Setup is deferred 300 ms. mChart is checked inside the runnable
								// because it runs later than this method.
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
											float homePosession = Float.parseFloat(mStatistics.getStatistics().get("possession_a"));
											float awayPosession = Float.parseFloat(mStatistics.getStatistics().get("possession_b"));
									    
											// The away value is entry index 0, so it takes the
											// first colour. The home value is index 1 and takes
											// the second.
											yVals1.add(new Entry(awayPosession, 0));
											yVals1.add(new Entry(homePosession, 1));
									
									        ArrayList<String> xVals = new ArrayList<String>();
									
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
							// The bar width is read now, not after layout. A parent that has not
							// been measured yet gives 0, and then every bar width is 0.
							int hCornersGrarphWidth = ((RelativeLayout)homeCornersGraph.getParent()).getWidth();
							int hCornersLength = hCornersGrarphWidth / 2;
							// Only when both possession values are missing does the bar length
							// switch to the container width. For example, a 700 px container with
							// 60 px padding gives 350 - 120 = 230 px per side.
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
							// This is the total shared by both sides. For example, with a length
							// of 300 px, 3 home and 5 away corners give 37.5 px per corner, so the
							// widths are 112 and 187. If both counts are 0, the float division
							// gives Infinity or NaN, and the int casts turn that into widths of 0.
							float CornersMaxNum = homeCornersNum + awayCornersNum;
							float CornersOneNum = (float)hCornersLength / CornersMaxNum;
							final int homeCornersWidth = (int)(homeCornersNum * CornersOneNum);
							final int awayCornersWidth = (int)(awayCornersNum * CornersOneNum);
							
							int homeShotsOnTargetNum = 0;
							if(statistics.getStatistics().get("shots_target_a") != null) {
								String homeShotsOnTargetText = statistics.getStatistics().get("shots_target_a");
								homeShotsOnTargetNum = Integer.parseInt(homeShotsOnTargetText);
								// The shown value and the bar both include the team's current
								// score on top of the parsed count.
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
							
							// Both bar runnables fire after the same 1500 ms delay, home first,
							// then away. Each loop pass replaces the bar's layout params, keeping
							// it anchored to the centre view.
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
							
							
							// If all ten counting keys are missing, the container is hidden, even
							// when possession alone made it visible above.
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
							// The statistics are null here, either because parsing threw or
							// because the parser returned nothing. The help text depends on the
							// data source.
							String dataType = boxData.getDataType();
							if(dataType.equals("globalsportsmedia.com")) {
								soccerHelpText.setText(getResources().getString(R.string.sc_preparing_text));
							}else if(dataType.equals("xscores.com")) {
								soccerHelpText.setText(getResources().getString(R.string.sc_unavailable_text));
							}else {
								soccerHelpText.setText(getResources().getString(R.string.line_up_tba));
							}
							
							soccerHelpText.setVisibility(View.VISIBLE);
							
							// The broadcasting view is moved below the help text that was just
							// made visible.
							RelativeLayout.LayoutParams prms = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
							prms.addRule(RelativeLayout.BELOW, R.id.sc_help_text);
							gameBroadcasting.setLayoutParams(prms);
							
						}
						
					} catch (Exception e) {
						e.printStackTrace();
						soccerContain.setVisibility(View.GONE);
					}
				}else if(boxData.getGameType().equals("bs")) {
					try {
						// The live view is drawn only for state "i". Any other state besides "e"
						// is parsed but nothing is shown.
						if(boxData.getGameState().equals("i")) {
							// Values are 1 for first only, 2 for third only, and 3 for first and
							// third. Second base is not part of this number. It is shown only
							// through the drawable on its own label.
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
								secondBaseName.setText(statistics.getStatistics().get("second-base"));
								secondBaseName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getResources().getDrawable(R.drawable.base));
							}
							if(statistics.getStatistics().get("third-base") != null) {
								baseburnNum = 2;
								thirdBaseName.setText(statistics.getStatistics().get("third-base"));
							}else {
								thirdBaseName.setText("");
							}
							// First and third together override the 2 set just above.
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
							
							// An "L" batter goes in the right label and an "R" batter in the left.
							// Any other value adds "(s)" and picks the side by pitcher hand: an
							// "L" pitcher puts the batter on the right. If the pitcher hand is
							// null, neither label is changed.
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
							
							// Up to three upcoming batters are joined with newlines, and missing
							// entries are skipped. With none, the label is cleared.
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
							
							// A missing "balls", "strikes" or "outs" key makes parseInt throw. The
							// catch below only prints it, so baseballContain is not made visible.
							int ballCNum = Integer.parseInt(statistics.getStatistics().get("balls"));
							int strikeCNum = Integer.parseInt(statistics.getStatistics().get("strikes"));
							int outCNum = Integer.parseInt(statistics.getStatistics().get("outs"));
							
							// Old markers are removed first, so repeated updates do not stack.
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
							// Markers are drawn only for 0 to 3 balls, 0 to 2 strikes and 0 to 2
							// outs. A larger value leaves its row empty after the clear above.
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
							// Each pitcher block is shown only when its name key exists. The
							// record keys are inserted as they are, so a missing one is formatted
							// as "null".
							if(statistics.getStatistics().get("w_name") != null){
								homePitcherTitle.setVisibility(View.VISIBLE);
								homePitcherStat.setVisibility(View.VISIBLE);
								// The name is wrapped in <b> and passed through Html.fromHtml, so
								// any markup in the name is interpreted too.
								homePitcherTitle.setText(Html.fromHtml(String.format(getResources().getString(R.string.win_pitcher), "<b>" + statistics.getStatistics().get("w_name") + "</b>")));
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
			// Only a parsing exception sets message. Display errors are printed, not toasted. A
			// detached fragment skips the toast.
			if(message != null) {
				if(getActivity() != null) {
					Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
				}
			}
		}
		
	}
	
	}
