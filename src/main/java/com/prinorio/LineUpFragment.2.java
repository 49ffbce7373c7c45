package com.prinorio;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableLayout.LayoutParams;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.prinorio.library.FormationView;
import com.prinorio.model.BasketBallPlayer;
import com.prinorio.model.Player;
import com.prinorio.utill.Utills;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * shows line-ups, formations and player stat tables for one game. The gameType, gameState,
 * gameLeague and dataType fields are compared with equals() and must be non-null before the task
 * finishes.
 */
public class LineUpFragment extends Fragment{

    private RelativeLayout soccerFormationContain;
    /**
     * holds the table of whichever formation view was inflated most recently.
     */
    private TableLayout formationContain;

    private LinearLayout homeLineUpContain;
    private LinearLayout homeBenchLineUpContain;

    private LinearLayout homePitcherRecord;
    private LinearLayout homeHitterRecord;
    private TableLayout homePitcherRecordTalble;
    private TableLayout homeHitterRecordTalble;
    private LinearLayout awayLineUpContain;
    private LinearLayout awayBenchLineUpContain;

    private LinearLayout awayPitcherRecord;
    private LinearLayout awayHitterRecord;
    private TableLayout awayPitcherRecordTalble;
    private TableLayout awayHitterRecordTalble;

    /**
     * the basketball header table holds only the name column, and the matching record table holds
     * the numbers. Rows are added to both in lockstep.
     */
    private TableLayout homeBasketRecordTalbleHeader;
    private TableLayout homeBasketRecordTalble;

    private TableLayout awayBasketRecordTalbleHeader;
    private TableLayout awayBasketRecordTalble;

    private TextView lineUpTitle;
    private TextView lineUpHelpText;

    private TextView benchTitle;

    private TextView awayBasketRecordTitle;
    private TextView homeBasketRecordTitle;

    private TextView homePitcherRecordTitle;

    /**
     * hidden as the first step of onPostExecute, whether or not a result arrived.
     */
    private ProgressBar indicator;
    private String homeTeamName;
    private String awayTeamName;

    private String gameType;
    private String gameState;
    private String gameLeague;
    private String dataType;
    private String localLanguage;


    /**
     * fetches line-up data off the main thread. onPostExecute picks a parser from the game's type,
     * state, league and dataType, then builds every view on the main thread.
     */
    private class LineUpAyncTask extends AsyncTask<String, Integer, String> {

        /**
         * message stays null unless a step fails; a non-null value is shown once as a toast at the
         * end.
         */
        String message = null;

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            indicator.setVisibility(View.GONE);

            if(result != null){
                // at most one of these two maps is filled, depending on the branch taken. Both
                // stay null when parsing throws or no branch matches.
                HashMap<String, ArrayList<Player>> lineup = null;
                HashMap<String, ArrayList<BasketBallPlayer>> basketLineup = null;

                // the tests run in order, and the CPBL test has to come before the plain bs test.
                // Otherwise the broader bs branch would catch CPBL games first.
                if(gameType.equals("sc")){
                    try {
                        lineup = xmlLineUpParsing(result);
                    } catch (Exception e) {
                        e.printStackTrace();
                        message = "Data Parsing Error";
                    }
                }else if(gameType.equals("bs") && gameState.equals("e") && gameLeague.equals("CPBL")){//CPBL
                    try {
                        // unlike the other branches, a failure here leaves message null, so no
                        // toast is shown and lineup stays null.
                        lineup = xmlBaseBallCPBLLineUpParsing(result);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else if(gameType.equals("bs")){
                    try {
                        // dataType s is tested before h. The KBO parser is used only for h under a
                        // Korean locale; every other bs case goes to the generic baseball parser.
                        if(dataType.equals("s")){
                            lineup = xmlBaseBallMLBLineUpParsing(result);
                        }else if(dataType.equals("h") && Utills.isKorea(localLanguage)){
                            lineup = xmlBaseBallKBOLineUpParsing(result);
                        }else{
                            lineup = xmlBaseBallLineUpParsing(result);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        message = "Data Parsing Error";
                    }
                }else if(gameType.equals("bk")){
                    try {
                        // dataType s always takes the NBA parser, whatever the league or state.
                        if(dataType.equals("s")){
                            basketLineup = xmlBasketBallNBALineUpParsing(result);
                        }else{
                            if(gameState.equals("e")){
                                if(gameLeague.equals("NBA")){
                                    basketLineup = xmlBasketBallLineUpParsing(result);
                                }else if(Utills.isKorea(localLanguage) && (gameLeague.equals("KBL") || gameLeague.equals("WKBL"))){
                                    // the KBL and WKBL data is parsed as JSON and only for a
                                    // Korean locale. Any other league in state e with a dataType
                                    // other than s leaves both maps null.
                                    basketLineup = jsonKoreaBasketBallLineUpParsing(result);
                                }
                            }else{
                                // in states other than e, basketball uses the generic line-up
                                // parser. The result goes into lineup, not basketLineup, so it is
                                // drawn by the list path below, not by the basketball tables.
                                lineup = xmlLineUpParsing(result);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        message = "Data Parsing Error";
                    }
                }else{
                    try {
                        lineup = xmlLineUpParsing(result);
                    } catch (Exception e) {
                        e.printStackTrace();
                        message = "Data Parsing Error";
                    }
                }
                // an exception anywhere in building the views is caught here. Views added before
                // the failure stay on screen, and the parsing-error toast is shown.
                try {

                    // five density-independent units converted to pixels by
                    // Utills.getDynamicPixels. The same value is reused for vertical row padding,
                    // left text padding and drawable padding, not only for the name's left inset.
                    float namePaddingLeft = Utills.getDynamicPixels(getActivity(), 5);

                    LayoutInflater mInflater = LayoutInflater.from(getActivity());

                    // this sets the default help text from dataType. The league block below can
                    // overwrite it, so for NPB, KBL, WKBL, KOVO and V-League the league rule wins.
                    if(dataType.equals("g") || dataType.equals("s")){
                        lineUpHelpText.setText(getResources().getString(R.string.player_stats_ready_message));
                    }else if(dataType.equals("x")){
                        // the title switches to the stats label only in state e; the help text
                        // changes in every state.
                        if(gameState.equals("e")){
                            lineUpTitle.setText(getResources().getString(R.string.player_stats));
                        }
                        lineUpHelpText.setText(getResources().getString(R.string.player_stats_no_message));
                    }else if(dataType.equals("h") && !Utills.isKorea(localLanguage)){
                        // this pairs with the parser choice above, where h with a Korean locale
                        // uses the KBO parser. Outside that locale, h shows the no-stats message.
                        lineUpHelpText.setText(getResources().getString(R.string.player_stats_no_message));
                    }else{
                        lineUpHelpText.setText(getResources().getString(R.string.line_up_tba));
                    }

                    // the league list is checked before gameType, so an NPB game never reaches the
                    // bs branch below, even though NPB is baseball.
                    if(gameLeague.equals("NPB") || gameLeague.equals("KBL") || gameLeague.equals("WKBL") || gameLeague.equals("KOVO") || gameLeague.equals("V-League")){
                        // in states a and i, the help box is shown with the line background. In
                        // any other state, only KBL, WKBL, KOVO and V-League show a stats
                        // placeholder; NPB and the rest hide both views.
                        if(gameState.equals("a") || gameState.equals("i")){
                            if(gameLeague.equals("KOVO") || gameLeague.equals("V-League")){
                                lineUpHelpText.setText(getResources().getString(R.string.player_stats_no_message));
                            }else if(gameLeague.equals("NPB") || gameLeague.equals("KBL") || gameLeague.equals("WKBL")){
                                // dataType x outside a Korean locale gets the no-stats message.
                                // Every other combination for these three leagues gets the end
                                // message.
                                if(dataType.equals("x") && !Utills.isKorea(localLanguage)){
                                    lineUpHelpText.setText(getResources().getString(R.string.player_stats_no_message));
                                }else{
                                    lineUpHelpText.setText(getResources().getString(R.string.player_stats_end_message));
                                }
                            }

                            // padding is read before the background is set because setting a
                            // background resource can replace the view's padding with the
                            // drawable's own. Left, top and bottom are restored afterwards and
                            // right is forced to 0. The same save, set and restore sequence is
                            // repeated wherever card_bg_line is applied.
                            int lineUpTitleLeft = lineUpTitle.getPaddingLeft();
                            int lineUpTitleTop = lineUpTitle.getPaddingTop();
                            int lineUpTitleBottom = lineUpTitle.getPaddingBottom();
                            lineUpTitle.setBackgroundResource(R.drawable.card_bg_line);
                            lineUpTitle.setPadding(lineUpTitleLeft, lineUpTitleTop, 0, lineUpTitleBottom);

                            // the help text's parent is cast to LinearLayout, so the layout has to
                            // keep the help text directly inside a LinearLayout or this throws
                            // ClassCastException.
                            lineUpHelpText.setVisibility(View.VISIBLE);
                            ((LinearLayout)lineUpHelpText.getParent()).setVisibility(View.VISIBLE);

                        }else{
                            if(gameLeague.equals("KBL") || gameLeague.equals("WKBL") || gameLeague.equals("KOVO") || gameLeague.equals("V-League")){
                                lineUpTitle.setText(getResources().getString(R.string.player_stats));
                                lineUpHelpText.setText(getResources().getString(R.string.player_stats_no_message));

                                int lineUpTitleLeft = lineUpTitle.getPaddingLeft();
                                int lineUpTitleTop = lineUpTitle.getPaddingTop();
                                int lineUpTitleBottom = lineUpTitle.getPaddingBottom();
                                lineUpTitle.setBackgroundResource(R.drawable.card_bg_line);
                                lineUpTitle.setPadding(lineUpTitleLeft, lineUpTitleTop, 0, lineUpTitleBottom);

                                lineUpHelpText.setVisibility(View.VISIBLE);
                                ((LinearLayout)lineUpHelpText.getParent()).setVisibility(View.VISIBLE);
                            }else{
                                // both the title and the help text are hidden here, so later
                                // blocks that only set VISIBLE on the help box bring it back
                                // without its title styling.
                                lineUpTitle.setVisibility(View.GONE);
                                lineUpHelpText.setVisibility(View.GONE);
                            }
                        }

                    }else if(gameType.equals("bs")){
                        // in state e, or state i with dataType s, stat tables are expected, so the
                        // title is hidden and the help text is left as set above.
                        if(gameState.equals("e") || (gameState.equals("i") && dataType.equals("s"))){
                            lineUpTitle.setVisibility(View.GONE);
                        }else{
                            if(lineup != null){
                                // a parsed map with neither side present is treated like a failed
                                // parse: the ready message is shown.
                                if(lineup.get("home") == null && lineup.get("away") == null){
                                    int lineUpTitleLeft = lineUpTitle.getPaddingLeft();
                                    int lineUpTitleTop = lineUpTitle.getPaddingTop();
                                    int lineUpTitleBottom = lineUpTitle.getPaddingBottom();
                                    lineUpTitle.setBackgroundResource(R.drawable.card_bg_line);
                                    lineUpTitle.setPadding(lineUpTitleLeft, lineUpTitleTop, 0, lineUpTitleBottom);
                                    lineUpHelpText.setText(getResources().getString(R.string.player_stats_ready_message));
                                    lineUpHelpText.setVisibility(View.VISIBLE);
                                    ((LinearLayout)lineUpHelpText.getParent()).setVisibility(View.VISIBLE);
                                }
                            }else{
                                // lineup is null here when parsing threw or the parser returned
                                // null; the ready message is shown either way.
                                int lineUpTitleLeft = lineUpTitle.getPaddingLeft();
                                int lineUpTitleTop = lineUpTitle.getPaddingTop();
                                int lineUpTitleBottom = lineUpTitle.getPaddingBottom();
                                lineUpTitle.setBackgroundResource(R.drawable.card_bg_line);
                                lineUpTitle.setPadding(lineUpTitleLeft, lineUpTitleTop, 0, lineUpTitleBottom);
                                lineUpHelpText.setText(getResources().getString(R.string.player_stats_ready_message));
                                lineUpHelpText.setVisibility(View.VISIBLE);
                                ((LinearLayout)lineUpHelpText.getParent()).setVisibility(View.VISIBLE);
                            }
                        }
                    }else{
                        // for other sport types, the help text keeps the dataType default chosen
                        // above; only its visibility and the title's background change.
                        if(lineup != null){
                            if(lineup.get("home") == null && lineup.get("away") == null){
                                int lineUpTitleLeft = lineUpTitle.getPaddingLeft();
                                int lineUpTitleTop = lineUpTitle.getPaddingTop();
                                int lineUpTitleBottom = lineUpTitle.getPaddingBottom();
                                lineUpTitle.setBackgroundResource(R.drawable.card_bg_line);
                                lineUpTitle.setPadding(lineUpTitleLeft, lineUpTitleTop, 0, lineUpTitleBottom);
                                lineUpHelpText.setVisibility(View.VISIBLE);
                                ((LinearLayout)lineUpHelpText.getParent()).setVisibility(View.VISIBLE);
                            }
                        }else{
                            int lineUpTitleLeft = lineUpTitle.getPaddingLeft();
                            int lineUpTitleTop = lineUpTitle.getPaddingTop();
                            int lineUpTitleBottom = lineUpTitle.getPaddingBottom();
                            lineUpTitle.setBackgroundResource(R.drawable.card_bg_line);
                            lineUpTitle.setPadding(lineUpTitleLeft, lineUpTitleTop, 0, lineUpTitleBottom);
                            lineUpHelpText.setVisibility(View.VISIBLE);
                            ((LinearLayout)lineUpHelpText.getParent()).setVisibility(View.VISIBLE);
                        }
                    }
////////////////////////////////////BasketBall/////////////////////////////////////
                    if(gameType.equals("bk") && gameState.equals("e") && (gameLeague.equals("KBL") || gameLeague.equals("WKBL")) || (gameType.equals("bk") && dataType.equals("s") && (gameState.equals("e") || gameState.equals("i"))) || (gameType.equals("bk") && dataType.equals("g") && gameState.equals("e"))){   //////NBA, 한국농구 flow
                        // the enclosing test groups as (bk, state e, KBL or WKBL) or (bk, dataType
                        // s, state e or i) or (bk, dataType g, state e), because && binds tighter
                        // than ||. For example bk, g, e, NBA passes through the third group, while
                        // bk, g, i fails and drops to the lineup branch below, where
                        // xmlLineUpParsing filled lineup. For bk with dataType s in any other
                        // state, basketLineup was parsed but is never drawn, and lineup is null,
                        // so no table appears. When the test passes but basketLineup is null,
                        // nothing is drawn, because the lineup branch is an else-if.
                        if(basketLineup != null){
                            /********************** home Basket Start **********************/

                            if(basketLineup.get("home") != null){
                                // once any basketball side has data, the generic title and help
                                // text are hidden. A side whose list is present but empty still
                                // hides them and shows an empty card.
                                lineUpHelpText.setVisibility(View.GONE);
                                lineUpTitle.setVisibility(View.GONE);
                                ((LinearLayout)homeBasketRecordTalble.getParent().getParent().getParent()).setVisibility(View.VISIBLE);
                                // homeTeamName is concatenated as is, so a null name shows as
                                // "null" before the stats label.
                                homeBasketRecordTitle.setText(homeTeamName + " " + getResources().getString(R.string.player_stats));

                                // each player produces two rows, one in the header table holding
                                // only the name and one in the record table holding the numbers.
                                // Both must be added in the same order with the same vertical
                                // padding so the two tables stay row-aligned side by side.
                                for(int i=0;i<basketLineup.get("home").size();i++){

                                    TableRow row2 = new TableRow(getActivity());
                                    row2.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT , LayoutParams.WRAP_CONTENT));
                                    row2.setGravity(Gravity.CENTER_VERTICAL);
                                    // every row except the last gets a bottom divider. With
                                    // dataType s, the fifth row (index 4) gets the 2px line
                                    // instead. For example, 12 players give dividers on rows 0 to
                                    // 10, a thick one on row 4, and none on row 11.
                                    if(i < basketLineup.get("home").size()-1){
                                        if(dataType.equals("s") && i == 4)
                                            row2.setBackgroundResource(R.drawable.content_bottom_line_t_2px);
                                        else
                                            row2.setBackgroundResource(R.drawable.content_bottom_line_t);
                                    }
                                    // the same pixel value pads the top and bottom of both
                                    // basketball rows so the name and record tables line up.
                                    row2.setPadding(0, (int) namePaddingLeft, 0, (int) namePaddingLeft);

                                    TextView NAME = new TextView(getActivity());
                                    NAME.setGravity(Gravity.LEFT);
                                    // getPosition() is compared without a null check, so the
                                    // parser must supply a string. "-" or "" shows the name with
                                    // no icon. C, the F group and the G group each map to one
                                    // icon. Any other value gets drawable padding but no icon.
                                    if(!basketLineup.get("home").get(i).getPosition().equals("-") && !basketLineup.get("home").get(i).getPosition().equals("")){
                                        NAME.setText(basketLineup.get("home").get(i).getName());
                                        NAME.setCompoundDrawablePadding((int) namePaddingLeft);
                                        if(basketLineup.get("home").get(i).getPosition().equals("C")){
                                            NAME.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bk_c, 0, 0, 0);
                                        }else if(basketLineup.get("home").get(i).getPosition().equals("F") || basketLineup.get("home").get(i).getPosition().equals("SF") || basketLineup.get("home").get(i).getPosition().equals("PF")){
                                            NAME.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bk_f, 0, 0, 0);
                                        }else if(basketLineup.get("home").get(i).getPosition().equals("G") || basketLineup.get("home").get(i).getPosition().equals("SG") || basketLineup.get("home").get(i).getPosition().equals("PG")){
                                            NAME.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bk_g, 0, 0, 0);
                                        }
                                    }else{
                                        NAME.setText(basketLineup.get("home").get(i).getName());
                                    }
                                    NAME.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    NAME.setTextColor(Color.BLACK);
                                    NAME.setPadding((int)namePaddingLeft, 0, 0, 0);
                                    // only the exact string "true" bolds the name; null or any
                                    // other value leaves it plain. FAKE_BOLD_TEXT_FLAG is OR-ed in
                                    // so the other paint flags are kept.
                                    if(basketLineup.get("home").get(i).getRunning() != null && basketLineup.get("home").get(i).getRunning().equals("true"))
                                        NAME.setPaintFlags(NAME.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
                                    row2.addView(NAME);

                                    homeBasketRecordTalbleHeader.addView(row2);

                                    TableRow row = new TableRow(getActivity());
                                    // the record row fills the parent's width while the name row
                                    // only wraps its content; both take the same vertical padding
                                    // so their heights match.
                                    row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT , LayoutParams.WRAP_CONTENT));
                                    row.setGravity(Gravity.CENTER);
                                    if(i < basketLineup.get("home").size()-1){
                                        if(dataType.equals("s") && i == 4)
                                            row.setBackgroundResource(R.drawable.content_bottom_line_t_2px);
                                        else
                                            row.setBackgroundResource(R.drawable.content_bottom_line_t);
                                    }
                                    row.setPadding(0, (int) namePaddingLeft, 0, (int) namePaddingLeft);


                                    // the order of these cells fixes the record table's columns:
                                    // MIN, points, FG, AST, REB, PF, TP, FT, BS, TO, ST, OFF, DEF,
                                    // PM. The away side builds the same sequence, and both must
                                    // change together.
                                    TextView MIN = new TextView(getActivity());
                                    MIN.setGravity(Gravity.CENTER);
                                    MIN.setText(basketLineup.get("home").get(i).getMin());
                                    MIN.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    MIN.setTextColor(Color.BLACK);
                                    row.addView(MIN);

                                    TextView PST = new TextView(getActivity());
                                    PST.setGravity(Gravity.CENTER);
                                    PST.setText(basketLineup.get("home").get(i).getPts());
                                    PST.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    PST.setTextColor(Color.BLACK);
                                    row.addView(PST);

                                    TextView FG = new TextView(getActivity());
                                    FG.setGravity(Gravity.CENTER);
                                    FG.setText(basketLineup.get("home").get(i).getFg());
                                    FG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    FG.setTextColor(Color.BLACK);
                                    row.addView(FG);

                                    TextView AST = new TextView(getActivity());
                                    AST.setGravity(Gravity.CENTER);
                                    AST.setText(basketLineup.get("home").get(i).getAst());
                                    AST.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    AST.setTextColor(Color.BLACK);
                                    row.addView(AST);

                                    TextView REB = new TextView(getActivity());
                                    REB.setGravity(Gravity.CENTER);
                                    REB.setText(basketLineup.get("home").get(i).getReb());
                                    REB.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    REB.setTextColor(Color.BLACK);
                                    row.addView(REB);

                                    TextView PF = new TextView(getActivity());
                                    PF.setGravity(Gravity.CENTER);
                                    PF.setText(basketLineup.get("home").get(i).getPf());
                                    PF.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    PF.setTextColor(Color.BLACK);
                                    row.addView(PF);

                                    TextView TP = new TextView(getActivity());
                                    TP.setGravity(Gravity.CENTER);
                                    TP.setText(basketLineup.get("home").get(i).getTp());
                                    TP.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    TP.setTextColor(Color.BLACK);
                                    row.addView(TP);

                                    TextView FT = new TextView(getActivity());
                                    FT.setGravity(Gravity.CENTER);
                                    FT.setText(basketLineup.get("home").get(i).getFt());
                                    FT.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    FT.setTextColor(Color.BLACK);
                                    row.addView(FT);

                                    TextView BS = new TextView(getActivity());
                                    BS.setGravity(Gravity.CENTER);
                                    BS.setText(basketLineup.get("home").get(i).getBs());
                                    BS.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    BS.setTextColor(Color.BLACK);
                                    row.addView(BS);

                                    TextView TO = new TextView(getActivity());
                                    TO.setGravity(Gravity.CENTER);
                                    TO.setText(basketLineup.get("home").get(i).getTo());
                                    TO.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    TO.setTextColor(Color.BLACK);
                                    row.addView(TO);

                                    TextView ST = new TextView(getActivity());
                                    ST.setGravity(Gravity.CENTER);
                                    ST.setText(basketLineup.get("home").get(i).getSt());
                                    ST.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    ST.setTextColor(Color.BLACK);
                                    row.addView(ST);

                                    TextView OFF = new TextView(getActivity());
                                    OFF.setGravity(Gravity.CENTER);
                                    OFF.setText(basketLineup.get("home").get(i).getOff());
                                    OFF.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    OFF.setTextColor(Color.BLACK);
                                    row.addView(OFF);

                                    TextView DEF = new TextView(getActivity());
                                    DEF.setGravity(Gravity.CENTER);
                                    DEF.setText(basketLineup.get("home").get(i).getDef());
                                    DEF.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    DEF.setTextColor(Color.BLACK);
                                    row.addView(DEF);


                                    TextView PM = new TextView(getActivity());
                                    PM.setGravity(Gravity.CENTER);
                                    PM.setText(basketLineup.get("home").get(i).getPm());
                                    PM.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    PM.setTextColor(Color.BLACK);
                                    row.addView(PM);


                                    // the record row is added in the same iteration as its name
                                    // row, which keeps both tables at the same row count.
                                    homeBasketRecordTalble.addView(row);

                                }
                            }

                            if(basketLineup.get("away") != null){
                                lineUpHelpText.setVisibility(View.GONE);
                                lineUpTitle.setVisibility(View.GONE);
                                ((LinearLayout)awayBasketRecordTalble.getParent().getParent().getParent()).setVisibility(View.VISIBLE);
                                // the away block mirrors the home block. Either side on its own
                                // hides the shared title and help text, so one present side is
                                // enough to replace the placeholder.
                                awayBasketRecordTitle.setText(awayTeamName + " " + getResources().getString(R.string.player_stats));
                                for(int i=0;i<basketLineup.get("away").size();i++){

                                    TableRow row2 = new TableRow(getActivity());
                                    row2.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT , LayoutParams.WRAP_CONTENT));
                                    row2.setGravity(Gravity.CENTER_VERTICAL);
                                    if(i < basketLineup.get("away").size()-1){
                                        if(dataType.equals("s") && i == 4)
                                            row2.setBackgroundResource(R.drawable.content_bottom_line_t_2px);
                                        else
                                            row2.setBackgroundResource(R.drawable.content_bottom_line_t);
                                    }
                                    row2.setPadding(0, (int) namePaddingLeft, 0, (int) namePaddingLeft);


                                    TextView NAME = new TextView(getActivity());
                                    NAME.setGravity(Gravity.LEFT);
                                    if(!basketLineup.get("away").get(i).getPosition().equals("-") && !basketLineup.get("away").get(i).getPosition().equals("")){
                                        NAME.setText(basketLineup.get("away").get(i).getName());
                                        NAME.setCompoundDrawablePadding((int) namePaddingLeft);
                                        if(basketLineup.get("away").get(i).getPosition().equals("C")){
                                            NAME.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bk_c, 0, 0, 0);
                                        }else if(basketLineup.get("away").get(i).getPosition().equals("F") || basketLineup.get("away").get(i).getPosition().equals("SF") || basketLineup.get("away").get(i).getPosition().equals("PF")){
                                            NAME.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bk_f, 0, 0, 0);
                                        }else if(basketLineup.get("away").get(i).getPosition().equals("G") || basketLineup.get("away").get(i).getPosition().equals("SG") || basketLineup.get("away").get(i).getPosition().equals("PG")){
                                            NAME.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bk_g, 0, 0, 0);
                                        }
                                    }else{
                                        NAME.setText(basketLineup.get("away").get(i).getName());
                                    }
                                    NAME.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    NAME.setTextColor(Color.BLACK);
                                    NAME.setPadding((int)namePaddingLeft, 0, 0, 0);
                                    if(basketLineup.get("away").get(i).getRunning() != null && basketLineup.get("away").get(i).getRunning().equals("true"))
                                        NAME.setPaintFlags(NAME.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
                                    row2.addView(NAME);

                                    // the away name row is added before its record row, matching
                                    // the home order so the two away tables stay aligned.
                                    awayBasketRecordTalbleHeader.addView(row2);



                                    TableRow row = new TableRow(getActivity());
                                    row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT , LayoutParams.WRAP_CONTENT));
                                    row.setGravity(Gravity.CENTER);
                                    if(i < basketLineup.get("away").size()-1){
                                        if(dataType.equals("s") && i == 4)
                                            row.setBackgroundResource(R.drawable.content_bottom_line_t_2px);
                                        else
                                            row.setBackgroundResource(R.drawable.content_bottom_line_t);
                                    }
                                    row.setPadding(0, (int) namePaddingLeft, 0, (int) namePaddingLeft);


                                    TextView MIN = new TextView(getActivity());
                                    MIN.setGravity(Gravity.CENTER);
                                    MIN.setText(basketLineup.get("away").get(i).getMin());
                                    MIN.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    MIN.setTextColor(Color.BLACK);
                                    row.addView(MIN);

                                    TextView PST = new TextView(getActivity());
                                    PST.setGravity(Gravity.CENTER);
                                    PST.setText(basketLineup.get("away").get(i).getPts());
                                    PST.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    PST.setTextColor(Color.BLACK);
                                    row.addView(PST);

                                    TextView FG = new TextView(getActivity());
                                    FG.setGravity(Gravity.CENTER);
                                    FG.setText(basketLineup.get("away").get(i).getFg());
                                    FG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    FG.setTextColor(Color.BLACK);
                                    row.addView(FG);

                                    TextView AST = new TextView(getActivity());
                                    AST.setGravity(Gravity.CENTER);
                                    AST.setText(basketLineup.get("away").get(i).getAst());
                                    AST.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    AST.setTextColor(Color.BLACK);
                                    row.addView(AST);

                                    TextView REB = new TextView(getActivity());
                                    REB.setGravity(Gravity.CENTER);
                                    REB.setText(basketLineup.get("away").get(i).getReb());
                                    REB.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    REB.setTextColor(Color.BLACK);
                                    row.addView(REB);

                                    TextView PF = new TextView(getActivity());
                                    PF.setGravity(Gravity.CENTER);
                                    PF.setText(basketLineup.get("away").get(i).getPf());
                                    PF.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    PF.setTextColor(Color.BLACK);
                                    row.addView(PF);

                                    TextView TP = new TextView(getActivity());
                                    TP.setGravity(Gravity.CENTER);
                                    TP.setText(basketLineup.get("away").get(i).getTp());
                                    TP.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    TP.setTextColor(Color.BLACK);
                                    row.addView(TP);

                                    TextView FT = new TextView(getActivity());
                                    FT.setGravity(Gravity.CENTER);
                                    FT.setText(basketLineup.get("away").get(i).getFt());
                                    FT.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    FT.setTextColor(Color.BLACK);
                                    row.addView(FT);

                                    TextView BS = new TextView(getActivity());
                                    BS.setGravity(Gravity.CENTER);
                                    BS.setText(basketLineup.get("away").get(i).getBs());
                                    BS.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    BS.setTextColor(Color.BLACK);
                                    row.addView(BS);

                                    TextView TO = new TextView(getActivity());
                                    TO.setGravity(Gravity.CENTER);
                                    TO.setText(basketLineup.get("away").get(i).getTo());
                                    TO.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    TO.setTextColor(Color.BLACK);
                                    row.addView(TO);

                                    TextView ST = new TextView(getActivity());
                                    ST.setGravity(Gravity.CENTER);
                                    ST.setText(basketLineup.get("away").get(i).getSt());
                                    ST.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    ST.setTextColor(Color.BLACK);
                                    row.addView(ST);

                                    TextView OFF = new TextView(getActivity());
                                    OFF.setGravity(Gravity.CENTER);
                                    OFF.setText(basketLineup.get("away").get(i).getOff());
                                    OFF.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    OFF.setTextColor(Color.BLACK);
                                    row.addView(OFF);

                                    TextView DEF = new TextView(getActivity());
                                    DEF.setGravity(Gravity.CENTER);
                                    DEF.setText(basketLineup.get("away").get(i).getDef());
                                    DEF.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    DEF.setTextColor(Color.BLACK);
                                    row.addView(DEF);


                                    TextView PM = new TextView(getActivity());
                                    PM.setGravity(Gravity.CENTER);
                                    PM.setText(basketLineup.get("away").get(i).getPm());
                                    PM.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    PM.setTextColor(Color.BLACK);
                                    row.addView(PM);


                                    awayBasketRecordTalble.addView(row);

                                }
                            }
                            /**********************away Basket End  **********************/
                        }
                    }/***********************************BaseBall ********************************************/
                    else if(lineup != null){

                        // this branch runs only when the basketball test is false. The formation
                        // is drawn only if the parser supplied a "formation" entry.
                        if(lineup.get("formation") != null){
                            // the slots are read into a separate list, so reading by index does
                            // not depend on the list kept in the map.
                            ArrayList<Player> datas = new ArrayList<Player>(lineup.get("formation"));
                            // each call inflates a new formation view and repoints
                            // formationContain at its table, so the field always refers to the
                            // most recent one.
                            View rowView = mInflater.inflate(R.layout.soccer_formation, soccerFormationContain, false);
                            formationContain = (TableLayout)rowView.findViewById(R.id.formation_contain);

                            for(int i=0; i < formationContain.getChildCount() ; i++){
                                TableRow child = (TableRow) formationContain.getChildAt(i);
                                for(int j=0; j < child.getChildCount(); j++){
                                    // every cell of the formation table must be a FormationView,
                                    // and every row a TableRow, or the casts throw.
                                    FormationView fomation = (FormationView) child.getChildAt(j);
                                    // five slots per row; the first 30 slots belong to the home side
                                    int position = i*5 + j;
                                    // a null entry in datas marks an empty slot. The list is
                                    // indexed by slot, not packed, so shifting or removing entries
                                    // would move players into the wrong cells.
                                    Player data = datas.get(position);

                                    if(data != null){

                                        // slots below 30 are marked home and the rest away. For
                                        // example, slot 29 is home and slot 30 is away.
                                        if(position < 30)
                                            fomation.setHome(true);
                                        else
                                            fomation.setHome(false);

                                        fomation.setTxtPlyaerName(data.getName());
                                        fomation.setTxtBackNumber(data.getNumber());
                                        fomation.setVisibility(View.VISIBLE);

                                        // slots 2 and 57 are the keeper cells, one per side. Slot
                                        // 2 is below 30 and is styled home; slot 57 is 30 or above
                                        // and is styled away. The check expects the layout to have
                                        // a row at index 11.
                                        if((i==0 && j==2) || (i==11 && j==2)){
                                            fomation.setKeeper();
                                        }

                                    }else{
                                        // empty slots are hidden with GONE, so they take no space
                                        // in the row.
                                        fomation.setVisibility(View.GONE);
                                    }
                                }
                            }
                            // the formation view was inflated with attachToRoot false so it could
                            // be filled first. It is attached only here, after every slot is set,
                            // and the home block's child-count check depends on this add happening
                            // before it runs.
                            soccerFormationContain.addView(rowView);
                        }

                        // the home and away blocks share one rule for baseball, but only the home
                        // block has the non-baseball empty-list and no-formation handling.
                        if(lineup.get("home") != null){
                            boolean isPitcherFilter = false;
                            if(gameType.equals("bs")){
                                // a baseball side with exactly one entry is treated as having no
                                // line-up. The list inside the map is cleared, so the loop below
                                // draws nothing, and later reads of "home" see it empty. Sizes
                                // other than 1 and 10 draw every entry.
                                if(lineup.get("home").size() == 1){
                                    // clear() changes the list held by the map itself, not a copy,
                                    // so every later lookup of this key returns the emptied list.
                                    lineup.get("home").clear();
                                    int lineUpTitleLeft = lineUpTitle.getPaddingLeft();
                                    int lineUpTitleTop = lineUpTitle.getPaddingTop();
                                    int lineUpTitleBottom = lineUpTitle.getPaddingBottom();
                                    lineUpTitle.setBackgroundResource(R.drawable.card_bg_line);
                                    lineUpTitle.setPadding(lineUpTitleLeft, lineUpTitleTop, 0, lineUpTitleBottom);
                                    lineUpHelpText.setVisibility(View.VISIBLE);
                                    ((LinearLayout)lineUpHelpText.getParent()).setVisibility(View.VISIBLE);
                                }else if(lineup.get("home").size() == 10){
                                    // a ten-entry list holds the pitcher too; rows with pitching stats are skipped
                                    isPitcherFilter = true;
                                }
                            }else{
                                // a non-baseball home list that is present but empty shows the
                                // help box instead of rows.
                                if(lineup.get("home").size() == 0){
                                    int lineUpTitleLeft = lineUpTitle.getPaddingLeft();
                                    int lineUpTitleTop = lineUpTitle.getPaddingTop();
                                    int lineUpTitleBottom = lineUpTitle.getPaddingBottom();
                                    lineUpTitle.setBackgroundResource(R.drawable.card_bg_line);
                                    lineUpTitle.setPadding(lineUpTitleLeft, lineUpTitleTop, 0, lineUpTitleBottom);
                                    lineUpHelpText.setVisibility(View.VISIBLE);
                                    ((LinearLayout)lineUpHelpText.getParent()).setVisibility(View.VISIBLE);
                                }else if(soccerFormationContain.getChildCount() == 0){
                                    // this relies on the formation block above having already
                                    // added its view, so an empty soccerFormationContain means no
                                    // formation was drawn. Moving the formation block after this
                                    // check would make it always true. Only the title's background
                                    // changes here; the help box keeps its current visibility.
                                    int lineUpTitleLeft = lineUpTitle.getPaddingLeft();
                                    int lineUpTitleTop = lineUpTitle.getPaddingTop();
                                    int lineUpTitleBottom = lineUpTitle.getPaddingBottom();
                                    lineUpTitle.setBackgroundResource(R.drawable.card_bg_line);
                                    lineUpTitle.setPadding(lineUpTitleLeft, lineUpTitleTop, 0, lineUpTitleBottom);
                                }
                            }

                            // the list is read again after a possible clear(), so a one-entry
                            // baseball list draws nothing here.
                            for(int i=0;i<lineup.get("home").size();i++){
                                boolean flag = true;
                                // filtering only applies to ten-entry lists. Elsewhere every entry
                                // is drawn, even those with a non-null ER.
                                if(isPitcherFilter){
                                    if(lineup.get("home").get(i).getER() != null){
                                        flag = false;
                                    }
                                }
                                if(flag){
                                    // each row is inflated against its container for layout params
                                    // and added by hand, so the parent is not attached twice.
                                    View rowView = mInflater.inflate(R.layout.line_up_row, homeLineUpContain, false);

                                    TextView num 						= (TextView) rowView.findViewById(R.id.line_up_num);
                                    TextView name 						= (TextView) rowView.findViewById(R.id.line_up_name);
                                    ImageView inOut 					= (ImageView) rowView.findViewById(R.id.line_up_in_out);
                                    ImageView goal 						= (ImageView) rowView.findViewById(R.id.line_up_goal);
                                    TextView goalTime 					= (TextView) rowView.findViewById(R.id.line_up_goal_time);
                                    ImageView own_goal 					= (ImageView) rowView.findViewById(R.id.line_up_own_goal);
                                    TextView own_goalTime 				= (TextView) rowView.findViewById(R.id.line_up_own_goal_time);
                                    ImageView pk_goal 					= (ImageView) rowView.findViewById(R.id.line_up_pk_goal);
                                    TextView pk_goalTime 				= (TextView) rowView.findViewById(R.id.line_up_pk_goal_time);
                                    ImageView yellow 					= (ImageView) rowView.findViewById(R.id.line_up_yellow);
                                    TextView yellowTime 				= (TextView) rowView.findViewById(R.id.line_up_yellow_time);
                                    ImageView yellow_double 			= (ImageView) rowView.findViewById(R.id.line_up_yellow_double);
                                    TextView yellow_doubleTime 			= (TextView) rowView.findViewById(R.id.line_up_yellow_double_time);
                                    ImageView red 						= (ImageView) rowView.findViewById(R.id.line_up_red);
                                    TextView redTime 					= (TextView) rowView.findViewById(R.id.line_up_red_time);

                                    num.setText(lineup.get("home").get(i).getNumber());
                                    name.setText(lineup.get("home").get(i).getName());

                                    // the row is attached before its event icons are set; the
                                    // icons are changed through the same view references
                                    // afterwards, so the order does not matter for display.
                                    homeLineUpContain.addView(rowView);

                                    ((LinearLayout)homeLineUpContain.getParent()).setVisibility(View.VISIBLE);

                                    // event markers are drawn only for sc. Other types show just
                                    // the number and name.
                                    if(gameType.equals("sc")){

                                        // starters found in the "out" list get the
                                        // substitution-out icon; the "out" key is optional here,
                                        // unlike in the bench blocks.
                                        if(lineup.get("out") != null){
                                            for(int j=0; j < lineup.get("out").size();j++){
                                                // players are matched to events by person id with
                                                // equals, so a player's getPersonId() must not be
                                                // null. A player with several matches in the out
                                                // list just sets the same icon again.
                                                if(lineup.get("home").get(i).getPersonId().equals(lineup.get("out").get(j).getPersonId())){
                                                    inOut.setImageResource(R.drawable.player_out);
                                                    inOut.setVisibility(View.VISIBLE);
                                                }
                                            }
                                        }

                                        // timeText starts empty for goals and is reset before own
                                        // goals, penalty goals and yellows, so each field only
                                        // lists its own minutes. Any new accumulating event block
                                        // must reset it first.
                                        String timeText = "";

                                        if(lineup.get("goal") != null){
                                            for(int j=0; j < lineup.get("goal").size();j++){
                                                if(lineup.get("home").get(i).getPersonId().equals(lineup.get("goal").get(j).getPersonId())){
                                                    goal.setVisibility(View.VISIBLE);
                                                    goalTime.setVisibility(View.VISIBLE);
                                                    // minutes are joined as "m', " and the trailing
                                                    // comma and space are cut on every match, so the
                                                    // field always shows the full list so far. For
                                                    // example, minutes 12 and 45 build "12', 45', " and
                                                    // display "12', 45'".
                                                    timeText = timeText + lineup.get("goal").get(j).getMinute() + "', ";
                                                    goalTime.setText(timeText.substring(0, timeText.length()-2));
                                                }
                                            }
                                        }

                                        // each event key is optional for starters. When it is
                                        // absent, the icon and time stay as inflated.
                                        if(lineup.get("own_goal") != null){
                                            timeText = "";
                                            for(int j=0; j < lineup.get("own_goal").size();j++){
                                                if(lineup.get("home").get(i).getPersonId().equals(lineup.get("own_goal").get(j).getPersonId())){
                                                    own_goal.setVisibility(View.VISIBLE);
                                                    own_goalTime.setVisibility(View.VISIBLE);
                                                    timeText = timeText + lineup.get("own_goal").get(j).getMinute() + "', ";
                                                    own_goalTime.setText(timeText.substring(0, timeText.length()-2));
                                                }
                                            }
                                        }
                                        if(lineup.get("pk_goal") != null){
                                            timeText = "";
                                            for(int j=0; j < lineup.get("pk_goal").size();j++){
                                                if(lineup.get("home").get(i).getPersonId().equals(lineup.get("pk_goal").get(j).getPersonId())){
                                                    pk_goal.setVisibility(View.VISIBLE);
                                                    pk_goalTime.setVisibility(View.VISIBLE);
                                                    timeText = timeText + lineup.get("pk_goal").get(j).getMinute() + "', ";
                                                    pk_goalTime.setText(timeText.substring(0, timeText.length()-2));
                                                }
                                            }
                                        }

                                        if(lineup.get("yellow") != null){
                                            timeText = "";

                                            for(int j=0; j < lineup.get("yellow").size();j++){
                                                if(lineup.get("home").get(i).getPersonId().equals(lineup.get("yellow").get(j).getPersonId())){
                                                    yellow.setVisibility(View.VISIBLE);
                                                    yellowTime.setVisibility(View.VISIBLE);
                                                    timeText = timeText + lineup.get("yellow").get(j).getMinute() + "', ";
                                                    yellowTime.setText(timeText.substring(0, timeText.length()-2));
                                                }
                                            }
                                        }

                                        if(lineup.get("yellow_double") != null){
                                            for(int j=0; j < lineup.get("yellow_double").size();j++){
                                                if(lineup.get("home").get(i).getPersonId().equals(lineup.get("yellow_double").get(j).getPersonId())){
                                                    yellow_double.setVisibility(View.VISIBLE);
                                                    yellow_doubleTime.setVisibility(View.VISIBLE);
                                                    // a second yellow is not accumulated: each match
                                                    // overwrites the text, so only the last matching
                                                    // minute is shown.
                                                    yellow_doubleTime.setText(lineup.get("yellow_double").get(j).getMinute() + "'");
                                                }
                                            }
                                        }

                                        if(lineup.get("red") != null){
                                            for(int j=0; j < lineup.get("red").size();j++){
                                                if(lineup.get("home").get(i).getPersonId().equals(lineup.get("red").get(j).getPersonId())){
                                                    red.setVisibility(View.VISIBLE);
                                                    redTime.setVisibility(View.VISIBLE);
                                                    // like second yellows, a red shows only the last
                                                    // matching minute because setText replaces the
                                                    // earlier one.
                                                    redTime.setText(lineup.get("red").get(j).getMinute() + "'");
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // the away block applies the same one-entry clear and ten-entry pitcher
                        // filter as home. It has no non-baseball empty-list handling, so an empty
                        // away list just draws no rows.
                        if(lineup.get("away") != null){
                            boolean isPitcherFilter = false;
                            if(gameType.equals("bs")){
                                if(lineup.get("away").size() == 1){
                                    lineup.get("away").clear();
                                    int lineUpTitleLeft = lineUpTitle.getPaddingLeft();
                                    int lineUpTitleTop = lineUpTitle.getPaddingTop();
                                    int lineUpTitleBottom = lineUpTitle.getPaddingBottom();
                                    lineUpTitle.setBackgroundResource(R.drawable.card_bg_line);
                                    lineUpTitle.setPadding(lineUpTitleLeft, lineUpTitleTop, 0, lineUpTitleBottom);
                                    lineUpHelpText.setVisibility(View.VISIBLE);
                                    ((LinearLayout)lineUpHelpText.getParent()).setVisibility(View.VISIBLE);
                                }else if(lineup.get("away").size() == 10){
                                    isPitcherFilter = true;
                                }
                            }

                            // as with home, entries with a non-null ER are skipped only when the
                            // list had exactly ten entries.
                            for(int i=0;i<lineup.get("away").size();i++){
                                boolean flag = true;
                                if(isPitcherFilter){
                                    if(lineup.get("away").get(i).getER() != null){
                                        flag = false;
                                    }
                                }
                                if(flag){
                                    View rowView = mInflater.inflate(R.layout.line_up_row, awayLineUpContain, false);

                                    TextView num 						= (TextView) rowView.findViewById(R.id.line_up_num);
                                    TextView name 						= (TextView) rowView.findViewById(R.id.line_up_name);
                                    ImageView inOut 					= (ImageView) rowView.findViewById(R.id.line_up_in_out);
                                    ImageView goal 						= (ImageView) rowView.findViewById(R.id.line_up_goal);
                                    TextView goalTime 					= (TextView) rowView.findViewById(R.id.line_up_goal_time);
                                    ImageView own_goal 					= (ImageView) rowView.findViewById(R.id.line_up_own_goal);
                                    TextView own_goalTime 				= (TextView) rowView.findViewById(R.id.line_up_own_goal_time);
                                    ImageView pk_goal 					= (ImageView) rowView.findViewById(R.id.line_up_pk_goal);
                                    TextView pk_goalTime 				= (TextView) rowView.findViewById(R.id.line_up_pk_goal_time);
                                    ImageView yellow 					= (ImageView) rowView.findViewById(R.id.line_up_yellow);
                                    TextView yellowTime 				= (TextView) rowView.findViewById(R.id.line_up_yellow_time);
                                    ImageView yellow_double 			= (ImageView) rowView.findViewById(R.id.line_up_yellow_double);
                                    TextView yellow_doubleTime 			= (TextView) rowView.findViewById(R.id.line_up_yellow_double_time);
                                    ImageView red 						= (ImageView) rowView.findViewById(R.id.line_up_red);
                                    TextView redTime 					= (TextView) rowView.findViewById(R.id.line_up_red_time);

                                    num.setText(lineup.get("away").get(i).getNumber());
                                    name.setText(lineup.get("away").get(i).getName());

                                    awayLineUpContain.addView(rowView);

                                    ((LinearLayout)awayLineUpContain.getParent()).setVisibility(View.VISIBLE);

                                    if(gameType.equals("sc")){

                                        if(lineup.get("out") != null){
                                            for(int j=0; j < lineup.get("out").size();j++){
                                                if(lineup.get("away").get(i).getPersonId().equals(lineup.get("out").get(j).getPersonId())){
                                                    inOut.setImageResource(R.drawable.player_out);
                                                    inOut.setVisibility(View.VISIBLE);
                                                }
                                            }
                                        }

                                        String timeText = "";

                                        if(lineup.get("goal") != null){
                                            for(int j=0; j < lineup.get("goal").size();j++){
                                                if(lineup.get("away").get(i).getPersonId().equals(lineup.get("goal").get(j).getPersonId())){
                                                    goal.setVisibility(View.VISIBLE);
                                                    goalTime.setVisibility(View.VISIBLE);
                                                    timeText = timeText + lineup.get("goal").get(j).getMinute() + "', ";
                                                    goalTime.setText(timeText.substring(0, timeText.length()-2));
                                                }
                                            }
                                        }

                                        if(lineup.get("own_goal") != null){
                                            timeText = "";
                                            for(int j=0; j < lineup.get("own_goal").size();j++){
                                                if(lineup.get("away").get(i).getPersonId().equals(lineup.get("own_goal").get(j).getPersonId())){
                                                    own_goal.setVisibility(View.VISIBLE);
                                                    own_goalTime.setVisibility(View.VISIBLE);
                                                    timeText = timeText + lineup.get("own_goal").get(j).getMinute() + "', ";
                                                    own_goalTime.setText(timeText.substring(0, timeText.length()-2));
                                                }
                                            }
                                        }
                                        if(lineup.get("pk_goal") != null){
                                            timeText = "";
                                            for(int j=0; j < lineup.get("pk_goal").size();j++){
                                                if(lineup.get("away").get(i).getPersonId().equals(lineup.get("pk_goal").get(j).getPersonId())){
                                                    pk_goal.setVisibility(View.VISIBLE);
                                                    pk_goalTime.setVisibility(View.VISIBLE);
                                                    timeText = timeText + lineup.get("pk_goal").get(j).getMinute() + "', ";
                                                    pk_goalTime.setText(timeText.substring(0, timeText.length()-2));
                                                }
                                            }
                                        }

                                        if(lineup.get("yellow") != null){
                                            timeText = "";

                                            for(int j=0; j < lineup.get("yellow").size();j++){
                                                if(lineup.get("away").get(i).getPersonId().equals(lineup.get("yellow").get(j).getPersonId())){
                                                    yellow.setVisibility(View.VISIBLE);
                                                    yellowTime.setVisibility(View.VISIBLE);
                                                    timeText = timeText + lineup.get("yellow").get(j).getMinute() + "', ";
                                                    yellowTime.setText(timeText.substring(0, timeText.length()-2));
                                                }
                                            }
                                        }

                                        if(lineup.get("yellow_double") != null){
                                            for(int j=0; j < lineup.get("yellow_double").size();j++){
                                                if(lineup.get("away").get(i).getPersonId().equals(lineup.get("yellow_double").get(j).getPersonId())){
                                                    yellow_double.setVisibility(View.VISIBLE);
                                                    yellow_doubleTime.setVisibility(View.VISIBLE);
                                                    yellow_doubleTime.setText(lineup.get("yellow_double").get(j).getMinute() + "'");
                                                }
                                            }
                                        }

                                        if(lineup.get("red") != null){
                                            for(int j=0; j < lineup.get("red").size();j++){
                                                if(lineup.get("away").get(i).getPersonId().equals(lineup.get("red").get(j).getPersonId())){
                                                    red.setVisibility(View.VISIBLE);
                                                    redTime.setVisibility(View.VISIBLE);
                                                    redTime.setText(lineup.get("red").get(j).getMinute() + "'");
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // bench rows read "in", "out", "goal", "own_goal", "pk_goal", "yellow",
                        // "yellow_double" and "red" without null checks. The parser must supply
                        // all of them whenever a bench list is present; otherwise the outer catch
                        // stops drawing and shows the parsing-error toast.
                        if(lineup.get("home_bench") != null){
                            for(int i=0;i<lineup.get("home_bench").size();i++){
                                View rowView = mInflater.inflate(R.layout.line_up_row, homeBenchLineUpContain, false);

                                TextView num 						= (TextView) rowView.findViewById(R.id.line_up_num);
                                TextView name 						= (TextView) rowView.findViewById(R.id.line_up_name);
                                ImageView inOut 					= (ImageView) rowView.findViewById(R.id.line_up_in_out);
                                TextView assistName 				= (TextView) rowView.findViewById(R.id.line_up_assist);
                                ImageView goal 						= (ImageView) rowView.findViewById(R.id.line_up_goal);
                                TextView goalTime 					= (TextView) rowView.findViewById(R.id.line_up_goal_time);
                                ImageView own_goal 					= (ImageView) rowView.findViewById(R.id.line_up_own_goal);
                                TextView own_goalTime 				= (TextView) rowView.findViewById(R.id.line_up_own_goal_time);
                                ImageView pk_goal 					= (ImageView) rowView.findViewById(R.id.line_up_pk_goal);
                                TextView pk_goalTime 				= (TextView) rowView.findViewById(R.id.line_up_pk_goal_time);
                                ImageView yellow 					= (ImageView) rowView.findViewById(R.id.line_up_yellow);
                                TextView yellowTime 				= (TextView) rowView.findViewById(R.id.line_up_yellow_time);
                                ImageView yellow_double 			= (ImageView) rowView.findViewById(R.id.line_up_yellow_double);
                                TextView yellow_doubleTime 			= (TextView) rowView.findViewById(R.id.line_up_yellow_double_time);
                                ImageView red 						= (ImageView) rowView.findViewById(R.id.line_up_red);
                                TextView redTime 					= (TextView) rowView.findViewById(R.id.line_up_red_time);

                                num.setText(lineup.get("home_bench").get(i).getNumber());
                                name.setText(lineup.get("home_bench").get(i).getName());

                                homeBenchLineUpContain.addView(rowView);
                                ((LinearLayout)homeBenchLineUpContain.getParent()).setVisibility(View.VISIBLE);

                                // a bench player found in the "in" list gets the substitution-in
                                // icon. The starter rows above use the "out" list for the opposite
                                // icon.
                                for(int j=0; j < lineup.get("in").size();j++){
                                    if(lineup.get("home_bench").get(i).getPersonId().equals(lineup.get("in").get(j).getPersonId())){
                                        inOut.setImageResource(R.drawable.player_in);
                                        inOut.setVisibility(View.VISIBLE);
                                    }
                                }

                                // name the player this substitute came on for
                                for(int j=0; j < lineup.get("in").size();j++){
                                    if(lineup.get("home_bench").get(i).getPersonId().equals(lineup.get("in").get(j).getPersonId())){
                                        for(int k=0; k < lineup.get("out").size(); k++){
                                            // a substitute is linked to the player he replaced
                                            // through the out entry's temp_person_id, not its
                                            // person id. For an out entry with a name and minute
                                            // 63, the text reads "for <name> 63'". If several out
                                            // entries match, the last one wins because setText
                                            // overwrites.
                                            if(lineup.get("in").get(j).getPersonId().equals(lineup.get("out").get(k).getTemp_person_id())){
                                                assistName.setTextColor(Color.GRAY);
                                                assistName.setVisibility(View.VISIBLE);
                                                // grey text distinguishes the replaced player's note
                                                // from the substitute's own name.
                                                assistName.setText("for " + lineup.get("out").get(k).getName() + " " + lineup.get("out").get(k).getMinute() + "'");
                                            }
                                        }
                                    }
                                }

                                // bench event minutes are accumulated and trimmed the same way as
                                // for starters; timeText is reset before each event type.
                                String timeText = "";
                                for(int j=0; j < lineup.get("goal").size();j++){
                                    if(lineup.get("home_bench").get(i).getPersonId().equals(lineup.get("goal").get(j).getPersonId())){
                                        goal.setVisibility(View.VISIBLE);
                                        goalTime.setVisibility(View.VISIBLE);
                                        timeText = timeText + lineup.get("goal").get(j).getMinute() + "', ";
                                        goalTime.setText(timeText.substring(0, timeText.length()-2));
                                    }
                                }

                                timeText = "";
                                for(int j=0; j < lineup.get("own_goal").size();j++){
                                    if(lineup.get("home_bench").get(i).getPersonId().equals(lineup.get("own_goal").get(j).getPersonId())){
                                        own_goal.setVisibility(View.VISIBLE);
                                        own_goalTime.setVisibility(View.VISIBLE);
                                        timeText = timeText + lineup.get("own_goal").get(j).getMinute() + "', ";
                                        own_goalTime.setText(timeText.substring(0, timeText.length()-2));
                                    }
                                }

                                timeText = "";
                                for(int j=0; j < lineup.get("pk_goal").size();j++){
                                    if(lineup.get("home_bench").get(i).getPersonId().equals(lineup.get("pk_goal").get(j).getPersonId())){
                                        pk_goal.setVisibility(View.VISIBLE);
                                        pk_goalTime.setVisibility(View.VISIBLE);
                                        timeText = timeText + lineup.get("pk_goal").get(j).getMinute() + "', ";
                                        pk_goalTime.setText(timeText.substring(0, timeText.length()-2));
                                    }
                                }

                                timeText = "";

                                for(int j=0; j < lineup.get("yellow").size();j++){
                                    if(lineup.get("home_bench").get(i).getPersonId().equals(lineup.get("yellow").get(j).getPersonId())){
                                        yellow.setVisibility(View.VISIBLE);
                                        yellowTime.setVisibility(View.VISIBLE);
                                        timeText = timeText + lineup.get("yellow").get(j).getMinute() + "', ";
                                        yellowTime.setText(timeText.substring(0, timeText.length()-2));
                                    }
                                }

                                for(int j=0; j < lineup.get("yellow_double").size();j++){
                                    if(lineup.get("home_bench").get(i).getPersonId().equals(lineup.get("yellow_double").get(j).getPersonId())){
                                        yellow_double.setVisibility(View.VISIBLE);
                                        yellow_doubleTime.setVisibility(View.VISIBLE);
                                        yellow_doubleTime.setText(lineup.get("yellow_double").get(j).getMinute() + "'");
                                    }
                                }

                                for(int j=0; j < lineup.get("red").size();j++){
                                    if(lineup.get("home_bench").get(i).getPersonId().equals(lineup.get("red").get(j).getPersonId())){
                                        red.setVisibility(View.VISIBLE);
                                        redTime.setVisibility(View.VISIBLE);
                                        redTime.setText(lineup.get("red").get(j).getMinute() + "'");
                                    }
                                }

                                // the bench title is made visible inside the loop, so it appears
                                // only when at least one bench row was drawn.
                                benchTitle.setVisibility(View.VISIBLE);
                            }

                        }

                        // the away bench has the same preconditions on the event lists as the home
                        // bench.
                        if(lineup.get("away_bench") != null){
                            for(int i=0;i<lineup.get("away_bench").size();i++){
                                View rowView = mInflater.inflate(R.layout.line_up_row, awayBenchLineUpContain, false);

                                TextView num 						= (TextView) rowView.findViewById(R.id.line_up_num);
                                TextView name 						= (TextView) rowView.findViewById(R.id.line_up_name);
                                ImageView inOut 					= (ImageView) rowView.findViewById(R.id.line_up_in_out);
                                TextView assistName 				= (TextView) rowView.findViewById(R.id.line_up_assist);
                                ImageView goal 						= (ImageView) rowView.findViewById(R.id.line_up_goal);
                                TextView goalTime 					= (TextView) rowView.findViewById(R.id.line_up_goal_time);
                                ImageView own_goal 					= (ImageView) rowView.findViewById(R.id.line_up_own_goal);
                                TextView own_goalTime 				= (TextView) rowView.findViewById(R.id.line_up_own_goal_time);
                                ImageView pk_goal 					= (ImageView) rowView.findViewById(R.id.line_up_pk_goal);
                                TextView pk_goalTime 				= (TextView) rowView.findViewById(R.id.line_up_pk_goal_time);
                                ImageView yellow 					= (ImageView) rowView.findViewById(R.id.line_up_yellow);
                                TextView yellowTime 				= (TextView) rowView.findViewById(R.id.line_up_yellow_time);
                                ImageView yellow_double 			= (ImageView) rowView.findViewById(R.id.line_up_yellow_double);
                                TextView yellow_doubleTime 			= (TextView) rowView.findViewById(R.id.line_up_yellow_double_time);
                                ImageView red 						= (ImageView) rowView.findViewById(R.id.line_up_red);
                                TextView redTime 					= (TextView) rowView.findViewById(R.id.line_up_red_time);

                                num.setText(lineup.get("away_bench").get(i).getNumber());
                                name.setText(lineup.get("away_bench").get(i).getName());

                                awayBenchLineUpContain.addView(rowView);

                                ((LinearLayout)awayBenchLineUpContain.getParent()).setVisibility(View.VISIBLE);

                                for(int j=0; j < lineup.get("in").size();j++){
                                    if(lineup.get("away_bench").get(i).getPersonId().equals(lineup.get("in").get(j).getPersonId())){
                                        inOut.setImageResource(R.drawable.player_in);
                                        inOut.setVisibility(View.VISIBLE);
                                    }
                                }

                                for(int j=0; j < lineup.get("in").size();j++){
                                    if(lineup.get("away_bench").get(i).getPersonId().equals(lineup.get("in").get(j).getPersonId())){
                                        for(int k=0; k < lineup.get("out").size(); k++){
                                            if(lineup.get("in").get(j).getPersonId().equals(lineup.get("out").get(k).getTemp_person_id())){
                                                assistName.setTextColor(Color.GRAY);
                                                assistName.setVisibility(View.VISIBLE);
                                                assistName.setText("for " + lineup.get("out").get(k).getName() + " " + lineup.get("out").get(k).getMinute() + "'");
                                            }
                                        }
                                    }
                                }

                                String timeText = "";
                                for(int j=0; j < lineup.get("goal").size();j++){
                                    if(lineup.get("away_bench").get(i).getPersonId().equals(lineup.get("goal").get(j).getPersonId())){
                                        goal.setVisibility(View.VISIBLE);
                                        goalTime.setVisibility(View.VISIBLE);
                                        timeText = timeText + lineup.get("goal").get(j).getMinute() + "', ";
                                        goalTime.setText(timeText.substring(0, timeText.length()-2));
                                    }
                                }

                                timeText = "";
                                for(int j=0; j < lineup.get("own_goal").size();j++){
                                    if(lineup.get("away_bench").get(i).getPersonId().equals(lineup.get("own_goal").get(j).getPersonId())){
                                        own_goal.setVisibility(View.VISIBLE);
                                        own_goalTime.setVisibility(View.VISIBLE);
                                        timeText = timeText + lineup.get("own_goal").get(j).getMinute() + "', ";
                                        own_goalTime.setText(timeText.substring(0, timeText.length()-2));
                                    }
                                }

                                timeText = "";
                                for(int j=0; j < lineup.get("pk_goal").size();j++){
                                    if(lineup.get("away_bench").get(i).getPersonId().equals(lineup.get("pk_goal").get(j).getPersonId())){
                                        pk_goal.setVisibility(View.VISIBLE);
                                        pk_goalTime.setVisibility(View.VISIBLE);
                                        timeText = timeText + lineup.get("pk_goal").get(j).getMinute() + "', ";
                                        pk_goalTime.setText(timeText.substring(0, timeText.length()-2));
                                    }
                                }

                                timeText = "";
                                for(int j=0; j < lineup.get("yellow").size();j++){
                                    if(lineup.get("away_bench").get(i).getPersonId().equals(lineup.get("yellow").get(j).getPersonId())){
                                        yellow.setVisibility(View.VISIBLE);
                                        yellowTime.setVisibility(View.VISIBLE);
                                        timeText = timeText + lineup.get("yellow").get(j).getMinute() + "', ";
                                        yellowTime.setText(timeText.substring(0, timeText.length()-2));
                                    }
                                }

                                for(int j=0; j < lineup.get("yellow_double").size();j++){
                                    if(lineup.get("away_bench").get(i).getPersonId().equals(lineup.get("yellow_double").get(j).getPersonId())){
                                        yellow_double.setVisibility(View.VISIBLE);
                                        yellow_doubleTime.setVisibility(View.VISIBLE);
                                        yellow_doubleTime.setText(lineup.get("yellow_double").get(j).getMinute() + "'");
                                    }
                                }

                                for(int j=0; j < lineup.get("red").size();j++){
                                    if(lineup.get("away_bench").get(i).getPersonId().equals(lineup.get("red").get(j).getPersonId())){
                                        red.setVisibility(View.VISIBLE);
                                        redTime.setVisibility(View.VISIBLE);
                                        redTime.setText(lineup.get("red").get(j).getMinute() + "'");
                                    }
                                }
                                benchTitle.setVisibility(View.VISIBLE);
                            }
                        }
                        /********************** home Baseball Start **********************/

                        if(gameType.equals("bs") && gameState.equals("e") && (lineup.get("home_pitcher") == null && lineup.get("home_hitter") == null && lineup.get("away_pitcher") == null && lineup.get("away_hitter") == null)){/////////////MLB/KBO 데이터 다 없을때 TBA 처리
                            // this is the state e baseball case with none of the four stat lists
                            // present. A single centred cell is placed in the home pitcher table
                            // instead of stats, and the other three tables stay untouched.
                            TableRow row = null;

                            // the placeholder sits under the home pitcher title, relabelled with
                            // the general stats label.
                            homePitcherRecordTitle.setText(getResources().getString(R.string.player_stats));

                            row = new TableRow(getActivity());
                            row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                            row.setGravity(Gravity.CENTER_VERTICAL);

                            TextView no = new TextView(getActivity());
                            no.setGravity(Gravity.CENTER);
                            // KBO shows the no-stats message; every other league shows the
                            // to-be-announced text.
                            if(gameLeague.equals("KBO"))
                                no.setText(getResources().getString(R.string.player_stats_no_message));
                            else
                                no.setText(getResources().getString(R.string.line_up_tba));
                            // ten units of vertical padding, converted to pixels, so the single
                            // placeholder cell is not cramped.
                            no.setPadding(0, (int)Utills.getDynamicPixels(getActivity(), 10), 0, (int)Utills.getDynamicPixels(getActivity(), 10));
                            no.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

                            row.addView(no);

                            // the table is emptied so the placeholder is its only row. The stat
                            // blocks below append without clearing.
                            homePitcherRecordTalble.removeAllViews();
                            homePitcherRecordTalble.addView(row);

                            homePitcherRecordTitle.setVisibility(View.VISIBLE);
                            homePitcherRecord.setVisibility(View.VISIBLE);

                        }else if(gameType.equals("bs") && gameState.equals("e") && (lineup.get("home_pitcher").size() == 0 && lineup.get("home_hitter").size() == 0 && lineup.get("away_pitcher").size() == 0 && lineup.get("away_hitter").size() == 0)){/////////////KBO 데이터 없을때 TBA 처리
                            // this is reached only when at least one of the four keys is present.
                            // It calls size() on all four, so they are expected to be present
                            // together. If all four are present and empty, the same placeholder
                            // row is drawn. The home_pitcher block below then hides the title and
                            // help text and adds no rows, so the placeholder stays the only
                            // content.
                            TableRow row = null;

                            homePitcherRecordTitle.setText(getResources().getString(R.string.player_stats));

                            row = new TableRow(getActivity());
                            row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                            row.setGravity(Gravity.CENTER_VERTICAL);

                            TextView no = new TextView(getActivity());
                            no.setGravity(Gravity.CENTER);
                            if(gameLeague.equals("KBO"))
                                no.setText(getResources().getString(R.string.player_stats_no_message));
                            else
                                no.setText(getResources().getString(R.string.line_up_tba));
                            no.setPadding(0, (int)Utills.getDynamicPixels(getActivity(), 10), 0, (int)Utills.getDynamicPixels(getActivity(), 10));
                            no.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

                            row.addView(no);

                            homePitcherRecordTalble.removeAllViews();
                            homePitcherRecordTalble.addView(row);

                            homePitcherRecordTitle.setVisibility(View.VISIBLE);
                            homePitcherRecord.setVisibility(View.VISIBLE);

                        }

                        // a present home_pitcher list hides the generic title and help text even
                        // when it is empty.
                        if(lineup.get("home_pitcher") != null){
                            lineUpTitle.setVisibility(View.GONE);
                            lineUpHelpText.setVisibility(View.GONE);

                            // pitcher columns are name, IP, H, R, ER, BB, SO, BF, HR, ERA. The
                            // away table is built in the same order.
                            for(int i  = 0; i < lineup.get("home_pitcher").size(); i++){
                                TableRow row = new TableRow(getActivity());
                                row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                                row.setGravity(Gravity.CENTER_VERTICAL);
                                // every pitcher row except the last gets a bottom divider, so the
                                // table has no trailing line.
                                if(i < lineup.get("home_pitcher").size()-1)
                                    row.setBackgroundResource(R.drawable.content_bottom_line_t);
                                row.setPadding(0, (int) namePaddingLeft, 0, (int) namePaddingLeft);

                                TextView PITCHER = new TextView(getActivity());
                                PITCHER.setGravity(Gravity.LEFT);
                                PITCHER.setText(lineup.get("home_pitcher").get(i).getName());
                                PITCHER.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                PITCHER.setPadding((int) namePaddingLeft, 0 , 0, 0);
                                PITCHER.setTextColor(Color.BLACK);
                                row.addView(PITCHER);

                                TextView IP = new TextView(getActivity());
                                IP.setGravity(Gravity.CENTER);
                                IP.setText(lineup.get("home_pitcher").get(i).getIP());
                                IP.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                IP.setTextColor(Color.BLACK);
                                row.addView(IP);

                                TextView H = new TextView(getActivity());
                                H.setGravity(Gravity.CENTER);
                                H.setText(lineup.get("home_pitcher").get(i).getH());
                                H.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                H.setTextColor(Color.BLACK);
                                row.addView(H);

                                // this local named R hides the generated R resource class until
                                // the loop body ends, so any R.string or R.drawable reference
                                // placed after this line inside the loop will not compile; rename
                                // the local first if a resource is needed here.
                                TextView R = new TextView(getActivity());
                                R.setGravity(Gravity.CENTER);
                                R.setText(lineup.get("home_pitcher").get(i).getR());
                                R.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                R.setTextColor(Color.BLACK);
                                row.addView(R);

                                TextView ER = new TextView(getActivity());
                                ER.setGravity(Gravity.CENTER);
                                ER.setText(lineup.get("home_pitcher").get(i).getER());
                                ER.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                ER.setTextColor(Color.BLACK);
                                row.addView(ER);

                                TextView BB = new TextView(getActivity());
                                BB.setGravity(Gravity.CENTER);
                                BB.setText(lineup.get("home_pitcher").get(i).getBB());
                                BB.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                BB.setTextColor(Color.BLACK);
                                row.addView(BB);

                                TextView SO = new TextView(getActivity());
                                SO.setGravity(Gravity.CENTER);
                                SO.setText(lineup.get("home_pitcher").get(i).getSO());
                                SO.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                SO.setTextColor(Color.BLACK);
                                row.addView(SO);

                                TextView BF = new TextView(getActivity());
                                BF.setGravity(Gravity.CENTER);
                                BF.setText(lineup.get("home_pitcher").get(i).getBF());
                                BF.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                BF.setTextColor(Color.BLACK);
                                row.addView(BF);

                                TextView HR = new TextView(getActivity());
                                HR.setGravity(Gravity.CENTER);
                                HR.setText(lineup.get("home_pitcher").get(i).getHR());
                                HR.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                HR.setTextColor(Color.BLACK);
                                row.addView(HR);

                                TextView ERA = new TextView(getActivity());
                                ERA.setGravity(Gravity.CENTER);
                                ERA.setText(lineup.get("home_pitcher").get(i).getERA());
                                ERA.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                ERA.setTextColor(Color.BLACK);
                                row.addView(ERA);

                                // rows are appended to whatever the table already holds; only the
                                // placeholder path empties it first.
                                homePitcherRecordTalble.addView(row);

                                // the section is shown inside the loop, so an empty list leaves it
                                // as it was.
                                homePitcherRecord.setVisibility(View.VISIBLE);

                            }
                        }

                        // the hitter block does not touch the title or help text; only a pitcher
                        // list hides them.
                        if(lineup.get("home_hitter") != null){

                            // hitter columns are number, name, AB, R, H, RBI, BB, SO, AVG. The
                            // away table is built in the same order.
                            for(int i  = 0; i < lineup.get("home_hitter").size(); i++){
                                TableRow row = new TableRow(getActivity());
                                row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                                row.setGravity(Gravity.CENTER_VERTICAL);
                                if(i < lineup.get("home_hitter").size()-1)
                                    row.setBackgroundResource(R.drawable.content_bottom_line_t);
                                row.setPadding(0, (int) namePaddingLeft, 0, (int) namePaddingLeft);

                                TextView NUM = new TextView(getActivity());
                                NUM.setGravity(Gravity.CENTER);
                                NUM.setText(lineup.get("home_hitter").get(i).getNumber());
                                NUM.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                NUM.setPadding((int) namePaddingLeft, 0, 0, 0);
                                NUM.setTextColor(Color.BLACK);
                                row.addView(NUM);

                                TextView HITTER = new TextView(getActivity());
                                HITTER.setGravity(Gravity.LEFT);
                                HITTER.setText(lineup.get("home_hitter").get(i).getName());
                                HITTER.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                HITTER.setPadding((int) namePaddingLeft, 0, 0, 0);
                                HITTER.setTextColor(Color.BLACK);
                                row.addView(HITTER);

                                TextView AB = new TextView(getActivity());
                                AB.setGravity(Gravity.CENTER);
                                AB.setText(lineup.get("home_hitter").get(i).getAB());
                                AB.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                AB.setTextColor(Color.BLACK);
                                row.addView(AB);

                                // the local named R hides the generated R resource class until the
                                // loop body ends, so resource references cannot be added below
                                // this line in this loop without renaming it.
                                TextView R = new TextView(getActivity());
                                R.setGravity(Gravity.CENTER);
                                R.setText(lineup.get("home_hitter").get(i).getR());
                                R.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                R.setTextColor(Color.BLACK);
                                row.addView(R);

                                TextView H = new TextView(getActivity());
                                H.setGravity(Gravity.CENTER);
                                H.setText(lineup.get("home_hitter").get(i).getH());
                                H.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                H.setTextColor(Color.BLACK);
                                row.addView(H);

                                TextView RBI = new TextView(getActivity());
                                RBI.setGravity(Gravity.CENTER);
                                RBI.setText(lineup.get("home_hitter").get(i).getRBI());
                                RBI.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                RBI.setTextColor(Color.BLACK);
                                row.addView(RBI);

                                TextView BB = new TextView(getActivity());
                                BB.setGravity(Gravity.CENTER);
                                BB.setText(lineup.get("home_hitter").get(i).getBB());
                                BB.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                BB.setTextColor(Color.BLACK);
                                row.addView(BB);

                                TextView SO = new TextView(getActivity());
                                SO.setGravity(Gravity.CENTER);
                                SO.setText(lineup.get("home_hitter").get(i).getSO());
                                SO.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                SO.setTextColor(Color.BLACK);
                                row.addView(SO);

                                TextView AVG = new TextView(getActivity());
                                AVG.setGravity(Gravity.CENTER);
                                AVG.setText(lineup.get("home_hitter").get(i).getAVG());
                                AVG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                AVG.setTextColor(Color.BLACK);
                                row.addView(AVG);

                                homeHitterRecordTalble.addView(row);

                                homeHitterRecord.setVisibility(View.VISIBLE);

                            }
                        }

                        /**********************home Baseball End **********************/

                        /********************** away Baseball Start **********************/
                        if(lineup.get("away_pitcher") != null){
                            // as with home, a present away_pitcher list hides the generic title
                            // and help text even when it is empty.
                            lineUpTitle.setVisibility(View.GONE);
                            lineUpHelpText.setVisibility(View.GONE);

                            for(int i  = 0; i < lineup.get("away_pitcher").size(); i++){
                                TableRow row = new TableRow(getActivity());
                                row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                                row.setGravity(Gravity.CENTER_VERTICAL);
                                if(i < lineup.get("away_pitcher").size()-1)
                                    row.setBackgroundResource(R.drawable.content_bottom_line_t);
                                row.setPadding(0, (int) namePaddingLeft, 0, (int) namePaddingLeft);

                                TextView PITCHER = new TextView(getActivity());
                                PITCHER.setGravity(Gravity.LEFT);
                                PITCHER.setText(lineup.get("away_pitcher").get(i).getName());
                                PITCHER.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                PITCHER.setPadding((int) namePaddingLeft, 0, 0, 0);
                                PITCHER.setTextColor(Color.BLACK);
                                row.addView(PITCHER);

                                TextView IP = new TextView(getActivity());
                                IP.setGravity(Gravity.CENTER);
                                IP.setText(lineup.get("away_pitcher").get(i).getIP());
                                IP.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                IP.setTextColor(Color.BLACK);
                                row.addView(IP);

                                TextView H = new TextView(getActivity());
                                H.setGravity(Gravity.CENTER);
                                H.setText(lineup.get("away_pitcher").get(i).getH());
                                H.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                H.setTextColor(Color.BLACK);
                                row.addView(H);

                                // the local named R hides the generated R resource class until the
                                // loop body ends; a later R.drawable or R.string in this loop
                                // would resolve to this TextView and fail to compile.
                                TextView R = new TextView(getActivity());
                                R.setGravity(Gravity.CENTER);
                                R.setText(lineup.get("away_pitcher").get(i).getR());
                                R.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                R.setTextColor(Color.BLACK);
                                row.addView(R);

                                TextView ER = new TextView(getActivity());
                                ER.setGravity(Gravity.CENTER);
                                ER.setText(lineup.get("away_pitcher").get(i).getER());
                                ER.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                ER.setTextColor(Color.BLACK);
                                row.addView(ER);

                                TextView BB = new TextView(getActivity());
                                BB.setGravity(Gravity.CENTER);
                                BB.setText(lineup.get("away_pitcher").get(i).getBB());
                                BB.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                BB.setTextColor(Color.BLACK);
                                row.addView(BB);

                                TextView SO = new TextView(getActivity());
                                SO.setGravity(Gravity.CENTER);
                                SO.setText(lineup.get("away_pitcher").get(i).getSO());
                                SO.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                SO.setTextColor(Color.BLACK);
                                row.addView(SO);

                                TextView BF = new TextView(getActivity());
                                BF.setGravity(Gravity.CENTER);
                                BF.setText(lineup.get("away_pitcher").get(i).getBF());
                                BF.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                BF.setTextColor(Color.BLACK);
                                row.addView(BF);

                                TextView HR = new TextView(getActivity());
                                HR.setGravity(Gravity.CENTER);
                                HR.setText(lineup.get("away_pitcher").get(i).getHR());
                                HR.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                HR.setTextColor(Color.BLACK);
                                row.addView(HR);

                                TextView ERA = new TextView(getActivity());
                                ERA.setGravity(Gravity.CENTER);
                                ERA.setText(lineup.get("away_pitcher").get(i).getERA());
                                ERA.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                ERA.setTextColor(Color.BLACK);
                                row.addView(ERA);

                                awayPitcherRecordTalble.addView(row);

                                awayPitcherRecord.setVisibility(View.VISIBLE);

                            }
                        }

                        // mirrors the home hitter block; rows are appended and the section is
                        // shown only once a row exists.
                        if(lineup.get("away_hitter") != null){
                            for(int i  = 0; i < lineup.get("away_hitter").size(); i++){
                                TableRow row = new TableRow(getActivity());
                                row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                                row.setGravity(Gravity.CENTER_VERTICAL);
                                if(i < lineup.get("away_hitter").size()-1)
                                    row.setBackgroundResource(R.drawable.content_bottom_line_t);
                                row.setPadding(0, (int) namePaddingLeft, 0, (int) namePaddingLeft);

                                TextView NUM = new TextView(getActivity());
                                NUM.setGravity(Gravity.CENTER);
                                NUM.setText(lineup.get("away_hitter").get(i).getNumber());
                                NUM.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                NUM.setPadding((int) namePaddingLeft, 0, 0, 0);
                                NUM.setTextColor(Color.BLACK);
                                row.addView(NUM);

                                TextView HITTER = new TextView(getActivity());
                                HITTER.setGravity(Gravity.LEFT);
                                HITTER.setText(lineup.get("away_hitter").get(i).getName());
                                HITTER.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                HITTER.setPadding((int) namePaddingLeft, 0, 0, 0);
                                HITTER.setTextColor(Color.BLACK);
                                row.addView(HITTER);

                                TextView AB = new TextView(getActivity());
                                AB.setGravity(Gravity.CENTER);
                                AB.setText(lineup.get("away_hitter").get(i).getAB());
                                AB.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                AB.setTextColor(Color.BLACK);
                                row.addView(AB);

                                // the local named R hides the generated R resource class until the
                                // loop body ends, so keep resource lookups above this line or
                                // rename the variable.
                                TextView R = new TextView(getActivity());
                                R.setGravity(Gravity.CENTER);
                                R.setText(lineup.get("away_hitter").get(i).getR());
                                R.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                R.setTextColor(Color.BLACK);
                                row.addView(R);

                                TextView H = new TextView(getActivity());
                                H.setGravity(Gravity.CENTER);
                                H.setText(lineup.get("away_hitter").get(i).getH());
                                H.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                H.setTextColor(Color.BLACK);
                                row.addView(H);

                                TextView RBI = new TextView(getActivity());
                                RBI.setGravity(Gravity.CENTER);
                                RBI.setText(lineup.get("away_hitter").get(i).getRBI());
                                RBI.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                RBI.setTextColor(Color.BLACK);
                                row.addView(RBI);

                                TextView BB = new TextView(getActivity());
                                BB.setGravity(Gravity.CENTER);
                                BB.setText(lineup.get("away_hitter").get(i).getBB());
                                BB.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                BB.setTextColor(Color.BLACK);
                                row.addView(BB);

                                TextView SO = new TextView(getActivity());
                                SO.setGravity(Gravity.CENTER);
                                SO.setText(lineup.get("away_hitter").get(i).getSO());
                                SO.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                SO.setTextColor(Color.BLACK);
                                row.addView(SO);

                                TextView AVG = new TextView(getActivity());
                                AVG.setGravity(Gravity.CENTER);
                                AVG.setText(lineup.get("away_hitter").get(i).getAVG());
                                AVG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                AVG.setTextColor(Color.BLACK);
                                row.addView(AVG);

                                awayHitterRecordTalble.addView(row);

                                awayHitterRecord.setVisibility(View.VISIBLE);

                            }
                        }
                    }
                } catch (Exception e) {
                    // catches any failure in building the views, including missing keys and
                    // unexpected list sizes, and turns it into the same toast as a parsing
                    // failure.
                    e.printStackTrace();
                    message = "Data Parsing Error";
                }

            }else{
                // a null result skips parsing and drawing and shows the help box with the title
                // line background. The help text keeps whatever it held before, since the dataType
                // defaults are set only on the non-null path.
                int lineUpTitleLeft = lineUpTitle.getPaddingLeft();
                int lineUpTitleTop = lineUpTitle.getPaddingTop();
                int lineUpTitleBottom = lineUpTitle.getPaddingBottom();
                lineUpTitle.setBackgroundResource(R.drawable.card_bg_line);
                lineUpTitle.setPadding(lineUpTitleLeft, lineUpTitleTop, 0, lineUpTitleBottom);
                lineUpHelpText.setVisibility(View.VISIBLE);
                ((LinearLayout)lineUpHelpText.getParent()).setVisibility(View.VISIBLE);
            }

            // a Toast needs a Context, and getActivity() returns null once the fragment is
            // detached; message stays null unless a parse or draw step failed.
            if(message != null && getActivity() != null){
                // LENGTH_SHORT, and shown at most once per run, however many steps set message.
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            }

        }
    }
}
