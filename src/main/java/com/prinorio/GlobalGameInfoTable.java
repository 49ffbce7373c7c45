/*
 * Fills an inflated Android layout with figures from one LiveScoreDetailItem and returns it as a
 * View. Depending on the table type, it shows a per-period box score, a list of recent games, or a
 * list of past results with a win, draw and loss tally for the current home or away team. A
 * constructor inflates the layout named by resourceId at once and keeps the item. setTableType
 * then picks the branch that getView runs, and getView walks the view tree by child index, setting
 * text, colors, typefaces and visibility in place. The calls must come in that order, because
 * getView reads tableType without a null check.
 */
package com.prinorio;

import com.prinorio.util.CommonUtils;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.prinorio.model.HistoryGameItem;
import com.prinorio.model.LiveScoreDetailItem;
import com.prinorio.model.RecentGameItem;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Holds one inflated table view plus the game item that feeds it, and nothing is written into the
 * view until getView runs. The object keeps no record of earlier calls. A second getView call
 * writes text over what the first set, but rows the first call set GONE stay GONE unless a branch
 * sets them VISIBLE again.
 */
public class GlobalGameInfoTable {
    /**
     * Context used to build the inflater, for the color and string lookups in every branch, and
     * for CommonUtils.isKorea when dates are formatted.
     */
    private Context mContext;
    /**
     * Inflater created from mContext; within this class it is used just by the two constructors to
     * inflate the layout once.
     */
    private LayoutInflater mInflater;
    /**
     * Root of the inflated layout. getView edits its descendants in place and returns this same
     * object rather than a copy. setView can replace it, after which findViewById and getView work
     * on the new tree.
     */
    private View view;
    /**
     * Layout resource that was inflated. The BoxScore branch switches on it to choose a sport's
     * column map. setView does not change it, so a view swapped in later is still filled with the
     * map of this resource.
     */
    private int resourceId;
    /**
     * Selects the branch that getView runs. BoxScore fills period and total scores, Recent fills
     * recent games, and HomeHistory and AwayHistory fill past results of the current home or away
     * team. NoGame leaves the inflated view exactly as it is.
     */
    public enum DataType{BoxScore,Recent,HomeHistory,AwayHistory,NoGame};
    /**
     * Game item that every branch except NoGame reads when getView runs; the BoxScore and history
     * branches call its getters directly, so it has to be non-null for them.
     */
    private LiveScoreDetailItem data;
    /**
     * When false, HomeHistory and AwayHistory hide any past game whose two scores are equal and
     * leave it out of the win, draw and loss tally; the box score and recent branches never read
     * it.
     */
    private boolean isDrawShow;

    /**
     * Returns the branch chosen by setTableType, or null if it was never set, since neither
     * constructor assigns it.
     */
    public DataType getTableType() {
        return tableType;
    }

    /**
     * Chooses the branch for the next getView call. It must be called first, because getView calls
     * tableType.equals on the field directly and would throw NullPointerException while it is
     * still null.
     */
    public void setTableType(DataType tableType) {
        this.tableType = tableType;
    }

    /**
     * Branch selector; starts as null and changes only through setTableType.
     */
    private DataType tableType;

    /**
     * Inflates resourceId straight away with no parent view, so the tree stays detached until the
     * caller attaches what getView returns. isDrawShow is set to true, so tied past games are
     * shown and counted in the history tables.
     */
    public GlobalGameInfoTable(Context context, int resourceId, LiveScoreDetailItem data){
        super();
        this.mContext = context;
        this.resourceId = resourceId;
        this.mInflater = LayoutInflater.from(mContext);
        this.view = mInflater.inflate(resourceId, null);
        this.data = data;
        this.isDrawShow = true;
    }

    /**
     * Same as the three-argument constructor, except the caller decides isDrawShow; passing false
     * makes HomeHistory and AwayHistory hide tied past games and exclude them from the tally.
     */
    public GlobalGameInfoTable(Context context, int resourceId, LiveScoreDetailItem data,boolean isDrawshow){
        super();
        this.mContext = context;
        this.resourceId = resourceId;
        this.mInflater = LayoutInflater.from(mContext);
        this.view = mInflater.inflate(resourceId, null);
        this.data = data;
        this.isDrawShow = isDrawshow;
    }
    /**
     * Searches the held view, not an activity, so it finds views of whatever tree setView last
     * supplied or, if setView was never called, of the inflated layout.
     */
    public View findViewById(int id){return view.findViewById(id);}
    /**
     * Fills the held view for the current tableType and returns it. Apart from the rootView and
     * table ids, containers are found by child position. The XML layout must therefore keep the
     * row and column order these indices assume. A child of another view type makes its cast throw
     * ClassCastException.
     */
    public View getView() {
        // The layout must contain a LinearLayout with id rootView. The BoxScore and Recent
        // branches cast each of its direct children to TableLayout, while the history branches
        // look up their table by id beneath it.
        LinearLayout root = (LinearLayout) view.findViewById(R.id.rootView);

        // Box score branch. It first decides which total to highlight, then applies the column map
        // of the sport layout named by resourceId to every table under root.
        if(tableType.equals(DataType.BoxScore)){

            boolean isHomeTeamWin,isDraw;

            // A winner is taken from the totals only when getGameState returns "e", and
            // getGameState must not return null here. Example: with state "e", home 4 and away 2,
            // isHomeTeamWin becomes true and isDraw false, so only the home total gets
            // win_score_color.
            if(data.getGameState().equals("e")) {
                if (data.getHomeTeamScore() > data.getAwayTeamScore()) {
                    // 홈팀 승
                    isHomeTeamWin = true;
                    isDraw = false;
                } else if (data.getHomeTeamScore() < data.getAwayTeamScore()) {
                    //홈팀 패
                    isHomeTeamWin = false;
                    isDraw = false;
                } else {
                    //무승부
                    isHomeTeamWin = false;
                    isDraw = true;
                }
            }else{
                // For any state other than "e", both flags are set as for a draw. Both totals are
                // then painted black whatever the current score is, and neither side is
                // highlighted.
                isHomeTeamWin = false;
                isDraw = true;
            }

            // The column map is chosen by the resource id passed to the constructor, not by
            // inspecting the view. A resource id not listed in this switch leaves the box score
            // cells exactly as inflated.
            switch (resourceId){
                case R.layout.box_score_baseball:
                    // Baseball layout. Every TableLayout under root is walked, and row 0 of each
                    // is never visited because j starts at 1, so it keeps whatever the XML
                    // defines. Every cell of a visited row is cast to TextView before the column
                    // switch runs.
                    for (int i = 0; i < root.getChildCount();i++){
                        TableLayout line = (TableLayout)root.getChildAt(i);
                        for (int j=1;j<line.getChildCount();j++){
                            TableRow row = (TableRow)line.getChildAt(j);

                            for (int k=0;k<row.getChildCount();k++){
                                TextView field = (TextView) row.getChildAt(k);
                                // In the baseball layout row 1 carries the away team and row 2 the
                                // home team, the reverse of the basketball, soccer and tennis
                                // layouts, where the home team is on row 1.
                                if(j==1){
                                    switch (k){
                                        case 0:
                                            field.setText(data.getAwayTeamFullName());
                                            // OR-ing FAKE_BOLD_TEXT_FLAG into the existing flags
                                            // keeps any flags already set on the cell. Repeating
                                            // it on a later getView call changes nothing, because
                                            // the bit is already on.
                                            field.setPaintFlags(field.getPaintFlags()| Paint.FAKE_BOLD_TEXT_FLAG);
                                            break;
                                        case 1:
                                            // Columns 1 to 10 take getAwayScore1 to getAwayScore10
                                            // in matching order. Any column past 11 has no case
                                            // and keeps its layout text.
                                            field.setText(data.getAwayScore1());

                                            break;
                                        case 2:
                                            field.setText(data.getAwayScore2());

                                            break;
                                        case 3:
                                            field.setText(data.getAwayScore3());

                                            break;
                                        case 4:
                                            field.setText(data.getAwayScore4());
                                            break;
                                        case 5:
                                            field.setText(data.getAwayScore5());
                                            break;
                                        case 6:
                                            field.setText(data.getAwayScore6());

                                            break;
                                        case 7:
                                            field.setText(data.getAwayScore7());

                                            break;
                                        case 8:
                                            field.setText(data.getAwayScore8());

                                            break;
                                        case 9:
                                            field.setText(data.getAwayScore9());

                                            break;
                                        case 10:
                                            field.setText(data.getAwayScore10());

                                            break;
                                        case 11:
                                            // Column 11 shows the away total after an int cast, so
                                            // any fractional part is dropped before
                                            // String.valueOf. For example, a getter value of 5.7
                                            // would appear as 5.
                                            field.setText(String.valueOf((int)data.getAwayTeamScore()));

                                            // From the away side, this total gets win_score_color
                                            // only when the game has a winner and it is not the
                                            // home team. A draw, a home win or any state other
                                            // than "e" leaves it black.
                                            if(isDraw){
                                                field.setTextColor(mContext.getResources().getColor(R.color.black));
                                            }else{
                                                if(!isHomeTeamWin){
                                                    field.setTextColor( mContext.getResources().getColor(R.color.win_score_color));

                                                }else{
                                                    field.setTextColor(mContext.getResources().getColor(R.color.black));

                                                }
                                            }
                                            // In state "a" the total cell is set GONE rather than
                                            // blanked, so it takes no space in the row. Nothing in
                                            // this branch sets it VISIBLE again, so a later
                                            // getView call with another state still leaves it
                                            // hidden.
                                            if(data.getGameState().equals("a")){
                                                field.setVisibility(View.GONE);
                                            }
                                            break;
                                    }
                                }else if(j==2){
                                    // Row 2 repeats the row 1 map for the home team, reading
                                    // getHomeScore1 to getHomeScore10 and the home total. The
                                    // total is highlighted when isHomeTeamWin is true and isDraw
                                    // is false.
                                    switch (k){
                                        case 0:
                                            field.setText(data.getHomeTeamFullName());
                                            field.setPaintFlags(field.getPaintFlags()| Paint.FAKE_BOLD_TEXT_FLAG);
                                            break;
                                        case 1:
                                            field.setText(data.getHomeScore1());

                                            break;
                                        case 2:
                                            field.setText(data.getHomeScore2());

                                            break;
                                        case 3:
                                            field.setText(data.getHomeScore3());

                                            break;
                                        case 4:
                                            field.setText(data.getHomeScore4());
                                            break;
                                        case 5:
                                            field.setText(data.getHomeScore5());
                                            break;
                                        case 6:
                                            field.setText(data.getHomeScore6());

                                            break;
                                        case 7:
                                            field.setText(data.getHomeScore7());

                                            break;
                                        case 8:
                                            field.setText(data.getHomeScore8());

                                            break;
                                        case 9:
                                            field.setText(data.getHomeScore9());

                                            break;
                                        case 10:
                                            field.setText(data.getHomeScore10());

                                            break;
                                        case 11:
                                            field.setText(String.valueOf((int)data.getHomeTeamScore()));

                                            if(isDraw){
                                                field.setTextColor(mContext.getResources().getColor(R.color.black));
                                            }else{
                                                if(isHomeTeamWin){
                                                    field.setTextColor( mContext.getResources().getColor(R.color.win_score_color));

                                                }else{
                                                    field.setTextColor(mContext.getResources().getColor(R.color.black));

                                                }
                                            }
                                            if(data.getGameState().equals("a")){
                                                field.setVisibility(View.GONE);
                                            }
                                            break;
                                    }
                                }else{
                                    // Rows from index 3 onward are hidden as a whole when column 0
                                    // is reached. The loop still visits their other cells, but no
                                    // case matches them.
                                    switch (k){
                                        case 0:
                                            row.setVisibility(View.GONE);
                                            break;
                                    }
                                }

                            }
                        }
                    }

                    break;
                // Basketball layout. Row 1 is the home team, and every later row (j of 2 or more)
                // falls into the else branch and gets the away team's values.
                case R.layout.box_score_basketball:{
                    for (int i = 0; i < root.getChildCount();i++){
                        TableLayout line = (TableLayout)root.getChildAt(i);
                        for (int j=1;j<line.getChildCount();j++){
                            TableRow row = (TableRow)line.getChildAt(j);

                            for (int k=0;k<row.getChildCount();k++){
                                TextView field = (TextView) row.getChildAt(k);
                                if(j==1){
                                    switch (k){
                                        case 0:
                                            // Team name in column 0, drawn with fake bold like
                                            // every team name in the box score branch.
                                            field.setText(data.getHomeTeamFullName());
                                            field.setPaintFlags(field.getPaintFlags()| Paint.FAKE_BOLD_TEXT_FLAG);
                                            break;
                                        case 1:
                                            field.setText(data.getHomeScore1());

                                            break;
                                        case 2:
                                            field.setText(data.getHomeScore2());

                                            break;
                                        case 3:
                                            field.setText(data.getHomeScore3());

                                            break;
                                        case 4:
                                            field.setText(data.getHomeScore4());
                                            break;
                                        case 5:
                                            // Column 5 reads getHomeScore10, not getHomeScore5. In
                                            // this map, columns 1 to 4 use getters 1 to 4, the
                                            // next column jumps to getter 10, and column 6 holds
                                            // the total.
                                            field.setText(data.getHomeScore10());

                                            break;
                                        case 6:
                                            // Home total in column 6, cast to int. It is colored
                                            // win_score_color when isHomeTeamWin is true and
                                            // isDraw false, and black otherwise.
                                            field.setText(String.valueOf((int)data.getHomeTeamScore()));

                                            if(isDraw){
                                                field.setTextColor(mContext.getResources().getColor(R.color.black));
                                            }else{
                                                if(isHomeTeamWin){
                                                    field.setTextColor( mContext.getResources().getColor(R.color.win_score_color));

                                                }else{
                                                    field.setTextColor(mContext.getResources().getColor(R.color.black));

                                                }
                                            }
                                            if(data.getGameState().equals("a")){
                                                field.setVisibility(View.GONE);
                                            }
                                            break;
                                    }
                                }else{
                                    // Any row other than row 1 reaches this branch. It uses the
                                    // same column positions as row 1 with the away getters,
                                    // including getAwayScore10 in column 5.
                                    switch (k){
                                        case 0:
                                            field.setText(data.getAwayTeamFullName());
                                            field.setPaintFlags(field.getPaintFlags()| Paint.FAKE_BOLD_TEXT_FLAG);
                                            break;
                                        case 1:
                                            field.setText(data.getAwayScore1());

                                            break;
                                        case 2:
                                            field.setText(data.getAwayScore2());

                                            break;
                                        case 3:
                                            field.setText(data.getAwayScore3());

                                            break;
                                        case 4:
                                            field.setText(data.getAwayScore4());
                                            break;
                                        case 5:
                                            field.setText(data.getAwayScore10());

                                            break;
                                        case 6:
                                            field.setText(String.valueOf((int)data.getAwayTeamScore()));
                                            if(isDraw){
                                                field.setTextColor(mContext.getResources().getColor(R.color.black));
                                            }else{
                                                // The away total is highlighted when there is a
                                                // winner and it is not the home team. With state
                                                // "e", home 70 and away 75, this cell turns
                                                // win_score_color and the home total stays black.
                                                if(!isHomeTeamWin){
                                                    field.setTextColor( mContext.getResources().getColor(R.color.win_score_color));

                                                }else{
                                                    field.setTextColor(mContext.getResources().getColor(R.color.black));

                                                }
                                            }
                                            if(data.getGameState().equals("a")){
                                                field.setVisibility(View.GONE);
                                            }
                                            break;
                                    }
                                }

                            }
                        }
                    }
                }
                    break;
                // Football layout. Row 1 is home and row 2 away, with the same column positions as
                // basketball: getters 1 to 4, then getter 10, then the total in column 6. Rows
                // from index 3 show getSoccerScore in column 0.
                case R.layout.box_score_football:
                {
                    for (int i = 0; i < root.getChildCount();i++){
                        TableLayout line = (TableLayout)root.getChildAt(i);
                        for (int j=1;j<line.getChildCount();j++){
                            TableRow row = (TableRow)line.getChildAt(j);

                            for (int k=0;k<row.getChildCount();k++){
                                TextView field = (TextView) row.getChildAt(k);
                                // The away row is checked first here, but the mapping is by row
                                // index, not by order in the code: row 2 is always away in this
                                // layout.
                                if(j==2){
                                    switch (k) {
                                        case 0:
                                            field.setText(data.getAwayTeamFullName());
                                            field.setPaintFlags(field.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
                                            break;
                                        case 1:
                                            field.setText(data.getAwayScore1());
                                            break;
                                        case 2:
                                            field.setText(data.getAwayScore2());
                                            break;
                                        case 3:
                                            field.setText(data.getAwayScore3());
                                            break;
                                        case 4:
                                            field.setText(data.getAwayScore4());
                                            break;
                                        case 5:
                                            field.setText(data.getAwayScore10());
                                            break;
                                        case 6:
                                            // Away total in column 6, cast to int. It is colored
                                            // from the away side: win_score_color only when a
                                            // winner exists and it is not the home team.
                                            field.setText(String.valueOf((int)data.getAwayTeamScore()));
                                            if(isDraw){
                                                field.setTextColor( mContext.getResources().getColor(R.color.black));

                                            }else{
                                                if(!isHomeTeamWin){
                                                    field.setTextColor( mContext.getResources().getColor(R.color.win_score_color));

                                                }else{
                                                    field.setTextColor(mContext.getResources().getColor(R.color.black));

                                                }
                                            }
                                            if(data.getGameState().equals("a")){
                                                field.setVisibility(View.GONE);
                                            }
                                            break;
                                    }
                                }else if(j==1) {
                                    switch (k) {
                                        case 0:
                                            field.setText(data.getHomeTeamFullName());
                                            field.setPaintFlags(field.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
                                            break;
                                        case 1:
                                            field.setText(data.getHomeScore1());
                                            break;
                                        case 2:
                                            field.setText(data.getHomeScore2());
                                            break;
                                        case 3:
                                            field.setText(data.getHomeScore3());
                                            break;
                                        case 4:
                                            field.setText(data.getHomeScore4());
                                            break;
                                        case 5:
                                            field.setText(data.getHomeScore10());
                                            break;
                                        case 6:
                                            field.setText(String.valueOf((int)data.getHomeTeamScore()));
                                            if(isDraw){
                                                field.setTextColor( mContext.getResources().getColor(R.color.black));

                                            }else{
                                                if(isHomeTeamWin){
                                                    field.setTextColor( mContext.getResources().getColor(R.color.win_score_color));

                                                }else{
                                                    field.setTextColor(mContext.getResources().getColor(R.color.black));

                                                }
                                            }
                                            if(data.getGameState().equals("a")){
                                                field.setVisibility(View.GONE);
                                            }
                                            break;
                                    }
                                }else{
                                    switch (k){
                                        case 0:
                                            // An extra row shows getSoccerScore only when the
                                            // value is non-null and non-empty; null or an empty
                                            // string hides the whole row. The null test comes
                                            // first because calling length() on null would throw
                                            // NullPointerException.
                                            if(data.getSoccerScore() == null){
                                                row.setVisibility(View.GONE);
                                            }else if(data.getSoccerScore().length()>0) {
                                                field.setText(data.getSoccerScore());
                                            }else{
                                                row.setVisibility(View.GONE);
                                            }
                                            break;
                                    }
                                }
                            }
                        }
                    }
                }
                    break;
                // Hockey layout. Row 1 is home and row 2 away. Columns 1 to 3 read getters 1 to 3,
                // column 4 getter 10, column 5 getter 11 and column 6 the total.
                case R.layout.box_score_hockey:{
                    for (int i = 0; i < root.getChildCount();i++){
                        TableLayout line = (TableLayout)root.getChildAt(i);
                        for (int j=1;j<line.getChildCount();j++){
                            TableRow row = (TableRow)line.getChildAt(j);

                            for (int k=0;k<row.getChildCount();k++){
                                TextView field = (TextView) row.getChildAt(k);
                                if(j==2){
                                    switch (k) {
                                        case 0:
                                            field.setText(data.getAwayTeamFullName());
                                            field.setPaintFlags(field.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
                                            break;
                                        case 1:
                                            field.setText(data.getAwayScore1());
                                            break;
                                        case 2:
                                            field.setText(data.getAwayScore2());
                                            break;
                                        case 3:
                                            field.setText(data.getAwayScore3());
                                            break;
                                        case 4:
                                            // Column 4 jumps from getter 3 to getter 10, and
                                            // column 5 takes getter 11. The getter numbers shown
                                            // in this layout are therefore 1, 2, 3, 10 and 11.
                                            field.setText(data.getAwayScore10());
                                            break;
                                        case 5:
                                            field.setText(data.getAwayScore11());
                                            break;
                                        case 6:
                                            field.setText(String.valueOf((int)data.getAwayTeamScore()));
                                            if(isDraw){
                                                field.setTextColor( mContext.getResources().getColor(R.color.black));

                                            }else{
                                                if(!isHomeTeamWin){
                                                    field.setTextColor( mContext.getResources().getColor(R.color.win_score_color));

                                                }else{
                                                    field.setTextColor( mContext.getResources().getColor(R.color.black));

                                                }
                                            }
                                            if(data.getGameState().equals("a")){
                                                field.setVisibility(View.GONE);
                                            }
                                            break;
                                    }
                                }else if(j==1) {
                                    switch (k) {
                                        case 0:
                                            field.setText(data.getHomeTeamFullName());
                                            field.setPaintFlags(field.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
                                            break;
                                        case 1:
                                            field.setText(data.getHomeScore1());
                                            break;
                                        case 2:
                                            field.setText(data.getHomeScore2());
                                            break;
                                        case 3:
                                            field.setText(data.getHomeScore3());
                                            break;
                                        case 4:
                                            field.setText(data.getHomeScore10());
                                            break;
                                        case 5:
                                            field.setText(data.getHomeScore11());
                                            break;
                                        case 6:
                                            field.setText(String.valueOf((int)data.getHomeTeamScore()));
                                            if(isDraw){
                                                field.setTextColor(mContext.getResources().getColor(R.color.black));

                                            }else{
                                                if(isHomeTeamWin){
                                                    field.setTextColor( mContext.getResources().getColor(R.color.win_score_color));

                                                }else{
                                                    field.setTextColor(mContext.getResources().getColor(R.color.black));

                                                }
                                            }
                                            if(data.getGameState().equals("a")){
                                                field.setVisibility(View.GONE);
                                            }
                                            break;
                                    }
                                }else{
                                    switch (k){
                                        case 0:
                                            // Same rule as the football layout: null or empty
                                            // getSoccerScore hides the extra row, and any other
                                            // value is shown in column 0.
                                            if(data.getSoccerScore() == null){
                                                row.setVisibility(View.GONE);
                                            }else if(data.getSoccerScore().length()>0) {
                                                field.setText(data.getSoccerScore());
                                            }else{
                                                row.setVisibility(View.GONE);
                                            }
                                            break;
                                    }
                                }
                            }
                        }
                    }
                }
                    break;

                // Soccer layout. Row 1 is home and row 2 away. Columns 1 and 2 read getters 1 and
                // 2, column 3 getter 10, column 4 getter 11, and column 5 the total.
                case R.layout.box_score_soccer:
                    for (int i = 0; i < root.getChildCount();i++){
                        TableLayout line = (TableLayout)root.getChildAt(i);
                        for (int j=1;j<line.getChildCount();j++){
                            TableRow row = (TableRow)line.getChildAt(j);

                            for (int k=0;k<row.getChildCount();k++){
                                TextView field = (TextView) row.getChildAt(k);
                                if(j==1){
                                    switch (k){
                                        case 0:
                                            field.setText(data.getHomeTeamFullName());
                                            field.setPaintFlags(field.getPaintFlags()| Paint.FAKE_BOLD_TEXT_FLAG);
                                            break;
                                        case 1:
                                            field.setText(data.getHomeScore1());

                                            break;
                                        case 2:
                                            field.setText(data.getHomeScore2());

                                            break;
                                        case 3:
                                            field.setText(data.getHomeScore10());
                                            break;
                                        case 4:
                                            field.setText(data.getHomeScore11());

                                            break;
                                        case 5:
                                            // The home total sits in column 5 here, one column
                                            // earlier than in the basketball, football, hockey and
                                            // tennis maps, because this map has four score columns
                                            // before it.
                                            field.setText(String.valueOf((int)data.getHomeTeamScore()));
                                            if(isDraw){
                                                field.setTextColor( mContext.getResources().getColor(R.color.black));

                                            }else{
                                                if(isHomeTeamWin){
                                                    field.setTextColor( mContext.getResources().getColor(R.color.win_score_color));

                                                }else{
                                                    field.setTextColor(mContext.getResources().getColor(R.color.black));

                                                }
                                            }
                                            if(data.getGameState().equals("a")){
                                                field.setVisibility(View.GONE);
                                            }
                                            break;
                                    }
                                }else if(j==2) {
                                    switch (k) {
                                        case 0:
                                            field.setText(data.getAwayTeamFullName());
                                            field.setPaintFlags(field.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
                                            break;
                                        case 1:
                                            field.setText(data.getAwayScore1());
                                            break;
                                        case 2:
                                            field.setText(data.getAwayScore2());
                                            break;
                                        case 3:
                                            field.setText(data.getAwayScore10());
                                            break;
                                        case 4:
                                            field.setText(data.getAwayScore11());
                                            break;
                                        case 5:
                                            // Away total in column 5, colored from the away side.
                                            // With state "e", home 0 and away 2, it gets
                                            // win_score_color.
                                            field.setText(String.valueOf((int)data.getAwayTeamScore()));
                                            if(isDraw){
                                                field.setTextColor(mContext.getResources().getColor(R.color.black));

                                            }else{
                                                if(!isHomeTeamWin){
                                                    field.setTextColor( mContext.getResources().getColor(R.color.win_score_color));

                                                }else{
                                                    field.setTextColor(mContext.getResources().getColor(R.color.black));

                                                }
                                            }
                                            if(data.getGameState().equals("a")){
                                                field.setVisibility(View.GONE);
                                            }
                                            break;
                                    }
                                }else{
                                    switch (k){
                                        case 0:
                                            // Unlike the football, hockey and tennis maps, an
                                            // empty getSoccerScore keeps the row and shows empty
                                            // text; only null hides it. When data is null nothing
                                            // happens and the row keeps its current visibility.
                                            if(data != null) {
                                                if (data.getSoccerScore() == null) {
                                                    row.setVisibility(View.GONE);
                                                } else {
                                                    field.setText(data.getSoccerScore());
                                                }
                                            }
                                            break;
                                    }
                                }
                            }
                        }
                    }
                    break;
                // Tennis and volleyball share one map. Row 1 is home and row 2 away, columns 1 to
                // 5 read getters 1 to 5, and column 6 holds the total.
                case R.layout.box_score_tennis:
                case R.layout.box_score_volleyball:
                    for (int i = 0; i < root.getChildCount();i++){
                        TableLayout line = (TableLayout)root.getChildAt(i);
                        for (int j=1;j<line.getChildCount();j++){
                            TableRow row = (TableRow)line.getChildAt(j);

                            for (int k=0;k<row.getChildCount();k++){
                                TextView field = (TextView) row.getChildAt(k);
                                if(j==1){
                                    switch (k){
                                        case 0:
                                            field.setText(data.getHomeTeamFullName());
                                            field.setPaintFlags(field.getPaintFlags()| Paint.FAKE_BOLD_TEXT_FLAG);
                                            break;
                                        case 1:
                                            field.setText(data.getHomeScore1());

                                            break;
                                        case 2:
                                            field.setText(data.getHomeScore2());

                                            break;
                                        case 3:
                                            field.setText(data.getHomeScore3());
                                            break;
                                        case 4:
                                            field.setText(data.getHomeScore4());

                                            break;
                                        case 5:
                                            field.setText(data.getHomeScore5());
                                            break;
                                        case 6:
                                            // Home total in column 6. It is highlighted when
                                            // isHomeTeamWin is true and isDraw false, and hidden
                                            // in state "a" as in the other maps.
                                            field.setText(String.valueOf((int)data.getHomeTeamScore()));
                                            if(isDraw){
                                                field.setTextColor(mContext.getResources().getColor(R.color.black));

                                            }else{
                                                if(isHomeTeamWin){
                                                    field.setTextColor( mContext.getResources().getColor(R.color.win_score_color));

                                                }else{
                                                    field.setTextColor(mContext.getResources().getColor(R.color.black));

                                                }
                                            }
                                            if(data.getGameState().equals("a")){
                                                field.setVisibility(View.GONE);
                                            }
                                            break;
                                    }
                                }else if(j==2) {
                                    switch (k) {
                                        case 0:
                                            field.setText(data.getAwayTeamFullName());
                                            field.setPaintFlags(field.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
                                            break;
                                        case 1:
                                            field.setText(data.getAwayScore1());
                                            break;
                                        case 2:
                                            field.setText(data.getAwayScore2());
                                            break;
                                        case 3:
                                            field.setText(data.getAwayScore3());
                                            break;
                                        case 4:
                                            field.setText(data.getAwayScore4());
                                            break;
                                        case 5:
                                            field.setText(data.getAwayScore5());
                                            break;
                                        case 6:
                                            field.setText(String.valueOf((int)data.getAwayTeamScore()));
                                            if(isDraw){
                                                field.setTextColor( mContext.getResources().getColor(R.color.black));

                                            }else{
                                                if(!isHomeTeamWin){
                                                    field.setTextColor( mContext.getResources().getColor(R.color.win_score_color));

                                                }else{
                                                    field.setTextColor(mContext.getResources().getColor(R.color.black));

                                                }
                                            }
                                            if(data.getGameState().equals("a")){
                                                field.setVisibility(View.GONE);
                                            }
                                            break;
                                    }
                                }else{
                                    switch (k){
                                        case 0:
                                            // This is the only box score map that sets a row and
                                            // cell VISIBLE again. A row hidden by an earlier
                                            // getView call reappears when getSoccerScore becomes
                                            // non-empty, while null or an empty string still hides
                                            // it.
                                            if(data.getSoccerScore() == null){
                                                row.setVisibility(View.GONE);
                                            }else if(data.getSoccerScore().length()>0) {
                                                row.setVisibility(View.VISIBLE);
                                                field.setVisibility(View.VISIBLE);
                                                field.setText(data.getSoccerScore());
                                            }else{
                                                row.setVisibility(View.GONE);
                                            }
                                            break;
                                    }
                                }
                            }
                        }
                    }
                    break;
            }

        }else if(tableType.equals(DataType.Recent)) {
            // Recent games branch. List items are matched to table rows by position. The list must
            // not be null, because its size is read without a check.
            ArrayList<RecentGameItem> arr = data.getRecentData();
            // rows counts the rows that received a game. It is declared once outside the table
            // loop, so it keeps a running total over every TableLayout under root rather than a
            // count per table.
            int rows = 0;
            // Each child of root is cast to TableLayout and filled from the start of the same
            // list. Two tables under root would therefore both show items from index 0 onward.
            for (int i = 0; i < root.getChildCount();i++) {
                TableLayout line = (TableLayout) root.getChildAt(i);


                // Row index k takes list item k, and row 0 is included, unlike the box score
                // branch. Rows past the end of the list are hidden by the last else branch of this
                // loop.
                for (int k = 0; k < line.getChildCount(); k++) {
                    TableRow row = (TableRow) line.getChildAt(k);
                    if (arr.size() > k) {
                        RecentGameItem recent = arr.get(k);

                        // A null list item has no else branch, so its row keeps whatever
                        // visibility and text it already has.
                        if (recent != null) {
                            boolean isHomeTeamWin;
                            boolean isDraw;
                            // An item is shown only when its home team name is non-null and not
                            // blank after trim. A name made only of spaces is hidden like a
                            // missing one.
                            if(recent.getHomeRecentTeamName() != null) {
                                if (recent.getHomeRecentTeamName().trim().length() > 0) {
                                    // rows is raised before any cell is written. A row that is
                                    // later hidden because its date is null still counts toward
                                    // the running total.
                                    rows++;
                                    // Example: home 2 and away 1 sets isHomeTeamWin, 1 and 3
                                    // leaves both flags false, and 1 and 1 sets isDraw. The scores
                                    // are compared as returned, before any int cast.
                                    if (recent.getHomeRecentTeamScore() > recent.getAwayRecentTeamScore()) {
                                        // 홈팀 승
                                        isHomeTeamWin = true;
                                        isDraw = false;
                                    } else if (recent.getHomeRecentTeamScore() < recent.getAwayRecentTeamScore()) {
                                        //홈팀 패
                                        isHomeTeamWin = false;
                                        isDraw = false;
                                    } else {
                                        //무승부
                                        isHomeTeamWin = false;
                                        isDraw = true;
                                    }

                                    // Cells are told apart by type. A LinearLayout cell holds the
                                    // two team blocks, and a plain cell at index 0 or 1 takes the
                                    // date or the league. Plain cells at other indices are cast
                                    // but left unchanged.
                                    for (int j = 0; j < row.getChildCount(); j++) {
                                        TextView field;
                                        if (row.getChildAt(j) instanceof LinearLayout) {
                                            LinearLayout center = (LinearLayout) row.getChildAt(j);

                                            // The centre cell must hold two LinearLayouts, home at
                                            // index 0 and away at index 1. Each has the name
                                            // TextView first and one or more score TextViews after
                                            // it, and all of them receive the same score.
                                            LinearLayout home = (LinearLayout) center.getChildAt(0);
                                            LinearLayout away = (LinearLayout) center.getChildAt(1);
                                            for (int z = 0; z < home.getChildCount(); z++) {
                                                field = (TextView) home.getChildAt(z);
                                                // The home name is drawn with fake bold only after a
                                                // home win. A draw or a home loss leaves its paint
                                                // flags as they were.
                                                if (z == 0) {
                                                    field.setText(recent.getHomeRecentTeamName());
                                                    if (!isDraw) {
                                                        if (isHomeTeamWin) {
                                                            field.setPaintFlags(field.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
                                                        }
                                                    }
                                                } else {
                                                    // A score equal to its own int cast is shown without
                                                    // decimals, so 3.0 appears as 3. A value such as 2.5
                                                    // fails the test and is shown through String.valueOf
                                                    // as 2.5.
                                                    if(recent.getHomeRecentTeamScore() == (int)recent.getHomeRecentTeamScore()){
                                                        field.setText(String.valueOf((int)recent.getHomeRecentTeamScore()));
                                                    }else{
                                                        field.setText(String.valueOf(recent.getHomeRecentTeamScore()));
                                                    }

                                                    // Color and typeface change only when there is a
                                                    // winner. On a draw the score keeps the layout's own
                                                    // color and typeface.
                                                    if (!isDraw) {
                                                        if (isHomeTeamWin) {
                                                            field.setTextColor(mContext.getResources().getColor(R.color.win_score_color));
                                                            field.setTypeface(Typeface.DEFAULT_BOLD);
                                                        } else {
                                                            field.setTextColor(mContext.getResources().getColor(R.color.black));

                                                        }
                                                    }
                                                }
                                            }

                                            // The away block mirrors the home block with the test
                                            // inverted: its name and score are emphasised when the
                                            // game has a winner and it is not the home team.
                                            for (int z = 0; z < away.getChildCount(); z++) {
                                                field = (TextView) away.getChildAt(z);
                                                if (z == 0) {
                                                    field.setText(recent.getAwayRecentTeamName());
                                                    if (!isDraw) {
                                                        if (!isHomeTeamWin) {
                                                            field.setPaintFlags(field.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
                                                        }
                                                    }
                                                } else {
                                                    // Same whole-number test as for the home score: 0.0
                                                    // shows as 0, and a non-integral value is printed
                                                    // with its decimals.
                                                    if(recent.getAwayRecentTeamScore() == (int)recent.getAwayRecentTeamScore()){
                                                        field.setText(String.valueOf((int)recent.getAwayRecentTeamScore()));
                                                    }else{
                                                        field.setText(String.valueOf(recent.getAwayRecentTeamScore()));
                                                    }
                                                    if (!isDraw) {
                                                        if (!isHomeTeamWin) {

                                                            field.setTextColor(mContext.getResources().getColor(R.color.win_score_color));
                                                            field.setTypeface(Typeface.DEFAULT_BOLD);
                                                        } else {
                                                            field.setTextColor(mContext.getResources().getColor(R.color.black));

                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            // A plain cell; its position j in the row decides
                                            // whether it shows the date, the league or nothing.
                                            field = (TextView) row.getChildAt(j);

                                            switch (j) {
                                                case 0:
                                                    // A null date hides the whole row, even though rows
                                                    // was already raised for this item.
                                                    if (recent.getRecentGameDate() != null) {
                                                        try {
                                                            // Input is parsed as year-month-day with a 24-hour
                                                            // time, and the output keeps only the day, in
                                                            // year-first or day-first order. The US locale keeps
                                                            // month parsing and digit output independent of the
                                                            // device language.
                                                            DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US);
                                                            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", java.util.Locale.US);
                                                            SimpleDateFormat sdf_kr = new SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US);
                                                            // converDate starts as the moment of this call. If
                                                            // parse throws ParseException, that value is what
                                                            // gets formatted and shown in the cell.
                                                            java.util.Date converDate = new Date();
                                                            try {
                                                                // DateFormat.parse reads from the start of the
                                                                // string and throws ParseException only if that
                                                                // start does not match the pattern. Trailing text
                                                                // after a match is ignored.
                                                                converDate =df.parse(recent.getRecentGameDate());
                                                            } catch (ParseException e) {
                                                                e.printStackTrace();
                                                            }
                                                            // The year-first pattern is used when
                                                            // CommonUtils.isKorea returns true for the context;
                                                            // otherwise the day-first pattern is used.
                                                            if( CommonUtils.isKorea(mContext)){
                                                                field.setText(sdf_kr.format(converDate.getTime()));
                                                            }else{
                                                                field.setText(sdf.format(converDate.getTime()));
                                                            }

                                                        } catch (Exception e) {
                                                            // Any other exception thrown while formatting or
                                                            // during the CommonUtils.isKorea check is printed,
                                                            // and the cell keeps its previous text.
                                                            e.printStackTrace();
                                                        }
                                                    } else {
                                                        row.setVisibility(View.GONE);
                                                    }
                                                    break;
                                                case 1:
                                                    // The league cell takes getRecentGameLeague as
                                                    // returned, with no trimming or null check.
                                                    field.setText(recent.getRecentGameLeague());

                                                    break;
                                            }

                                        }


                                    }
                                } else {
                                    // Blank home team name: the row is hidden and not counted in
                                    // rows.
                                    row.setVisibility(View.GONE);
                                }
                            }else{
                                // Null home team name: handled like a blank one, hidden and not
                                // counted.
                                row.setVisibility(View.GONE);
                            }


                        }
                    } else {
                        // Rows past the end of the list are hidden. An empty list therefore hides
                        // every row of every table before the check below.
                        row.setVisibility(View.GONE);
                    }
                }

                // When no row in any table processed so far has received a game, row 2 of the
                // current table is made visible, even if the loop just hid it. The table needs at
                // least three rows: getChildAt returns null for a missing index, and setVisibility
                // would then throw.
                if(rows == 0){
                    TableRow row = (TableRow) line.getChildAt(2);
                    row.setVisibility(View.VISIBLE);
                }


            }
        }else if(tableType.equals(DataType.HomeHistory)) {
            // Past results of the current home team. Each list item is written into the row with
            // the same index in the table with id table, and a tally is built from the same items
            // for the summary row. The list must be non-null.
            ArrayList<HistoryGameItem> homeArr = data.getHistoryHome();
            // Win, draw and loss counts from the current home team's viewpoint. Only shown items
            // add to them, so hidden or skipped rows never change the summary.
            int win=0,draw=0,lose=0;
            TableRow row;
            // The table is looked up by id under root, unlike the Recent branch, which walks
            // root's children by index.
            TableLayout topRow = (TableLayout)root.findViewById(R.id.table);

            // Only rows 0 to size minus one are touched here. Rows beyond the list keep their
            // layout visibility, unlike the Recent branch, which hides them.
            for(int k = 0; k < homeArr.size();k++){

                HistoryGameItem topHistory = homeArr.get(k);

                if(topHistory != null) {
                    if(topHistory.getHistoryHomeTeamName() != null) {
                        if (topHistory.getHistoryHomeTeamName().trim().length() > 0) {
                            // With isDrawShow false, a tied game hides its row and is skipped
                            // before the tally. A list made only of ties then leads to the
                            // no_match_found text in the summary.
                            if(topHistory.getHistoryHomeTeamScore() == topHistory.getHistoryAwayTeamScore() && !isDrawShow) {
                                row = (TableRow) topRow.getChildAt(k);
                                row.setVisibility(View.GONE);
                            }else {
                                boolean isHomeTeamWin, isDraw;
                                // An exact, case-sensitive match between the past game's home name
                                // and the current home team's full name sets the viewpoint. A
                                // match means the team played at home in that game; any other name
                                // is handled as if the team were the away side.
                                if (topHistory.getHistoryHomeTeamName().equals(data.getHomeTeamFullName())) {
                                    // HomeTeamFullName 과 HomeTeamName 이 비교하여 같으면 home 팀과 home 팀 이란 뜻.

                                    if (topHistory.getHistoryHomeTeamScore() > topHistory.getHistoryAwayTeamScore()) {
                                        // 홈팀 승
                                        isHomeTeamWin = true;
                                        isDraw = false;
                                        win++;
                                    } else if (topHistory.getHistoryHomeTeamScore() < topHistory.getHistoryAwayTeamScore()) {
                                        //홈팀 패
                                        isHomeTeamWin = false;
                                        isDraw = false;
                                        lose++;
                                    } else {
                                        //무승부
                                        isHomeTeamWin = false;
                                        isDraw = true;
                                        draw++;
                                    }
                                    // Row k is fetched here because the tie check above only
                                    // fetches it on its hiding path.
                                    row = (TableRow) topRow.getChildAt(k);

                                    for (int j = 0; j < row.getChildCount(); j++) {
                                        TextView field;
                                        // The centre cell has the same two-block structure as in
                                        // the Recent branch. Here the name of the actual winner of
                                        // the past game is drawn with fake bold, and on a tie
                                        // neither name is.
                                        if (row.getChildAt(j) instanceof LinearLayout) {
                                            LinearLayout center = (LinearLayout) row.getChildAt(j);

                                            LinearLayout home = (LinearLayout) center.getChildAt(0);
                                            LinearLayout away = (LinearLayout) center.getChildAt(1);
                                            for (int i = 0; i < home.getChildCount(); i++) {
                                                field = (TextView) home.getChildAt(i);
                                                if (i == 0) {
                                                    if (!isDraw) {
                                                        if (isHomeTeamWin) {
                                                            field.setText(topHistory.getHistoryHomeTeamName());
                                                            field.setPaintFlags(field.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
                                                        } else {
                                                            field.setText(topHistory.getHistoryHomeTeamName());
                                                        }
                                                    } else {
                                                        field.setText(topHistory.getHistoryHomeTeamName());
                                                    }
                                                } else {
                                                    // Whole-number scores drop their decimals, as in the
                                                    // Recent branch: 2.0 shows as 2 and 1.5 stays 1.5.
                                                    if(topHistory.getHistoryHomeTeamScore() == (int)topHistory.getHistoryHomeTeamScore()){
                                                        field.setText(String.valueOf((int)topHistory.getHistoryHomeTeamScore()));
                                                    }else{
                                                        field.setText(String.valueOf(topHistory.getHistoryHomeTeamScore()));
                                                    }

                                                    // Since the current team was at home, isHomeTeamWin
                                                    // here means the home side of that game won. Its
                                                    // score then gets win_score_color and a bold
                                                    // typeface, while the away score turns black.
                                                    if (!isDraw) {
                                                        if (isHomeTeamWin) {
                                                            field.setTextColor( mContext.getResources().getColor(R.color.win_score_color));
                                                            field.setTypeface(Typeface.DEFAULT_BOLD);
                                                        } else {
                                                            field.setTextColor(mContext.getResources().getColor(R.color.black));

                                                        }
                                                    }
                                                }

                                            }

                                            // The away block is emphasised when the game has a
                                            // winner and it is not the home side, which in this
                                            // branch means the current team lost.
                                            for (int i = 0; i < away.getChildCount(); i++) {
                                                field = (TextView) away.getChildAt(i);
                                                if (i == 0) {
                                                    if (!isDraw) {
                                                        if (!isHomeTeamWin) {
                                                            field.setText(topHistory.getHistoryAwayTeamName());
                                                            field.setPaintFlags(field.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
                                                        } else {
                                                            field.setText(topHistory.getHistoryAwayTeamName());
                                                        }
                                                    } else {
                                                        field.setText(topHistory.getHistoryAwayTeamName());
                                                    }
                                                } else {
                                                    if(topHistory.getHistoryAwayTeamScore() == (int)topHistory.getHistoryAwayTeamScore()){
                                                        field.setText(String.valueOf((int)topHistory.getHistoryAwayTeamScore()));
                                                    }else{
                                                        field.setText(String.valueOf(topHistory.getHistoryAwayTeamScore()));
                                                    }
                                                    if (!isDraw) {
                                                        if (!isHomeTeamWin) {
                                                            field.setTextColor( mContext.getResources().getColor(R.color.win_score_color));
                                                            field.setTypeface(Typeface.DEFAULT_BOLD);
                                                        } else {
                                                            field.setTextColor( mContext.getResources().getColor(R.color.black));

                                                        }
                                                    }
                                                }

                                            }
                                        } else {
                                            // Plain cells at index 0 and 2 take the date and a
                                            // result badge. Index 1 has no case, and any other
                                            // index is left as it is.
                                            field = (TextView) row.getChildAt(j);

                                            switch (j) {
                                                case 0:
                                                    // A null date leaves the cell's text unchanged and
                                                    // keeps the row, whereas the Recent branch hides the
                                                    // row.
                                                    if (topHistory.getHistoryGameDate() != null) {
                                                        try {
                                                            DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US);
                                                            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", java.util.Locale.US);
                                                            SimpleDateFormat sdf_kr = new SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US);
                                                            // As in the Recent branch, a date that cannot be
                                                            // parsed leaves the moment of this call in
                                                            // converDate, and that is what gets formatted.
                                                            java.util.Date converDate = new Date();
                                                            try {
                                                                converDate =df.parse(topHistory.getHistoryGameDate());
                                                            } catch (ParseException e) {
                                                                e.printStackTrace();
                                                            }
                                                            if( CommonUtils.isKorea(mContext)){
                                                                field.setText(sdf_kr.format(converDate.getTime()));
                                                            }else{
                                                                field.setText(sdf.format(converDate.getTime()));
                                                            }

                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                    break;
                                                // Index 2 becomes a badge with white text on a
                                                // drawable chosen by the result: detail_draw_bg for
                                                // a tie, detail_win_bg when the current home team
                                                // won, and detail_lose_bg when it lost.
                                                case 2:

                                                    field.setTextColor(Color.WHITE);
                                                    if(isDraw) {
                                                        String drawString = mContext.getResources().getString(R.string.d);
                                                        // The text from string resource d is padded with one
                                                        // space on each side before it is set, and the same
                                                        // padding is used for w and l below.
                                                        field.setText(" "+drawString+" ");
                                                        field.setBackgroundResource(R.drawable.detail_draw_bg);
                                                    }else{
                                                        if(isHomeTeamWin){
                                                            String winString = mContext.getResources().getString(R.string.w);

                                                            field.setText(" "+winString+" ");
                                                            field.setBackgroundResource(R.drawable.detail_win_bg);
                                                        }else{
                                                            String loseString = mContext.getResources().getString(R.string.l);

                                                            field.setText(" "+loseString+" ");
                                                            field.setBackgroundResource(R.drawable.detail_lose_bg);
                                                        }
                                                    }
                                                    break;
                                            }

                                        }


                                    }

                                } else {

                                    // HomeTeamFullName 과 HomeTeamName 이 비교하여 다르면 home 팀과 away 팀 이란 뜻.

                                    if (topHistory.getHistoryHomeTeamScore() > topHistory.getHistoryAwayTeamScore()) {
                                        // 홈팀 승
                                        isHomeTeamWin = false;
                                        // Viewpoint flipped: the current home team was the away
                                        // side of this game, so a higher home score is a loss and
                                        // a lower one a win. Example: with the current home team
                                        // named A, a past game of home B 1 against away A 3 sets
                                        // isHomeTeamWin true and adds one to win.
                                        isDraw = false;
                                        lose++;
                                    } else if (topHistory.getHistoryHomeTeamScore() < topHistory.getHistoryAwayTeamScore()) {
                                        //홈팀 패
                                        isHomeTeamWin = true;
                                        isDraw = false;
                                        win++;
                                    } else {
                                        //무승부
                                        isHomeTeamWin = false;
                                        isDraw = true;
                                        draw++;

                                    }
                                    // Row k gets the same cell walk as the matching branch, but
                                    // with the emphasis tests inverted, so highlighting still
                                    // follows the actual winner of the past game.
                                    row = (TableRow) topRow.getChildAt(k);

                                    for (int j = 0; j < row.getChildCount(); j++) {
                                        TextView field;
                                        if (row.getChildAt(j) instanceof LinearLayout) {
                                            LinearLayout center = (LinearLayout) row.getChildAt(j);

                                            LinearLayout home = (LinearLayout) center.getChildAt(0);
                                            LinearLayout away = (LinearLayout) center.getChildAt(1);
                                            for (int i = 0; i < home.getChildCount(); i++) {
                                                field = (TextView) home.getChildAt(i);
                                                if (i == 0) {
                                                    if (!isDraw) {
                                                        // Here isHomeTeamWin refers to the current team
                                                        // playing away. The home name is therefore bolded
                                                        // when isHomeTeamWin is false and not a draw,
                                                        // meaning the home side of the past game won.
                                                        if(isHomeTeamWin){
                                                            field.setText(topHistory.getHistoryHomeTeamName());
                                                        }else{
                                                            field.setText(topHistory.getHistoryHomeTeamName());
                                                            field.setPaintFlags(field.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
                                                        }

                                                    } else {
                                                        field.setText(topHistory.getHistoryHomeTeamName());
                                                    }
                                                } else {
                                                    if(topHistory.getHistoryHomeTeamScore() == (int)topHistory.getHistoryHomeTeamScore()){
                                                        field.setText(String.valueOf((int)topHistory.getHistoryHomeTeamScore()));
                                                    }else{
                                                        field.setText(String.valueOf(topHistory.getHistoryHomeTeamScore()));
                                                    }

                                                    // Colors follow the same flip. The home score gets
                                                    // win_score_color and bold only when the home side
                                                    // of that past game won, which here is a loss for
                                                    // the current team.
                                                    if (!isDraw) {
                                                        if (isHomeTeamWin) {
                                                            field.setTextColor(mContext.getResources().getColor(R.color.black));

                                                        } else {
                                                            field.setTextColor( mContext.getResources().getColor(R.color.win_score_color));
                                                            field.setTypeface(Typeface.DEFAULT_BOLD);

                                                        }
                                                    }
                                                }

                                            }

                                            for (int i = 0; i < away.getChildCount(); i++) {
                                                field = (TextView) away.getChildAt(i);
                                                if (i == 0) {
                                                    if (!isDraw) {
                                                        // The away name is bolded when isHomeTeamWin is
                                                        // true, that is, when the current team won while
                                                        // playing away.
                                                        if (isHomeTeamWin) {
                                                            field.setText(topHistory.getHistoryAwayTeamName());
                                                            field.setPaintFlags(field.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
                                                        } else {
                                                            field.setText(topHistory.getHistoryAwayTeamName());
                                                        }
                                                    } else {
                                                        field.setText(topHistory.getHistoryAwayTeamName());
                                                    }
                                                } else {
                                                    if(topHistory.getHistoryAwayTeamScore() == (int)topHistory.getHistoryAwayTeamScore()){
                                                        field.setText(String.valueOf((int)topHistory.getHistoryAwayTeamScore()));
                                                    }else{
                                                        field.setText(String.valueOf(topHistory.getHistoryAwayTeamScore()));
                                                    }
                                                    if (!isDraw) {
                                                        if (isHomeTeamWin) {
                                                            field.setTextColor( mContext.getResources().getColor(R.color.win_score_color));
                                                            field.setTypeface(Typeface.DEFAULT_BOLD);
                                                        } else {
                                                            field.setTextColor( mContext.getResources().getColor(R.color.black));

                                                        }
                                                    }
                                                }

                                            }
                                        } else {
                                            field = (TextView) row.getChildAt(j);

                                            switch (j) {
                                                case 0:
                                                    if (topHistory.getHistoryGameDate() != null) {
                                                        try {
                                                            DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US);
                                                            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", java.util.Locale.US);
                                                            SimpleDateFormat sdf_kr = new SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US);
                                                            java.util.Date converDate = new Date();
                                                            try {
                                                                converDate =df.parse(topHistory.getHistoryGameDate());
                                                            } catch (ParseException e) {
                                                                e.printStackTrace();
                                                            }
                                                            if( CommonUtils.isKorea(mContext)){
                                                                field.setText(sdf_kr.format(converDate.getTime()));
                                                            }else{
                                                                field.setText(sdf.format(converDate.getTime()));
                                                            }

                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                    break;
                                                // The badge keeps the current team's viewpoint. In
                                                // the example of home B 1 against away A 3, it shows
                                                // the padded w text on detail_win_bg, matching the
                                                // highlight on the away cells.
                                                case 2:
                                                    field.setTextColor(Color.WHITE);
                                                    if(isDraw) {
                                                        String drawString = mContext.getResources().getString(R.string.d);
                                                        field.setText(" "+drawString+" ");
                                                        field.setBackgroundResource(R.drawable.detail_draw_bg);
                                                    }else{
                                                        if(isHomeTeamWin){
                                                            String winString = mContext.getResources().getString(R.string.w);

                                                            field.setText(" "+winString+" ");
                                                            field.setBackgroundResource(R.drawable.detail_win_bg);
                                                        }else{
                                                            String loseString = mContext.getResources().getString(R.string.l);
                                                            field.setText(" "+loseString+" ");
                                                            field.setBackgroundResource(R.drawable.detail_lose_bg);
                                                        }
                                                    }
                                                    break;
                                            }

                                        }


                                    }
                                }
                            }
                        }else {
                            // Blank home team name hides row k, and the item adds nothing to the
                            // tally.
                            row = (TableRow) topRow.getChildAt(k);
                            row.setVisibility(View.GONE);
                        }
                    }else {
                        // Null home team name also hides row k. A null list item, by contrast, has
                        // no else branch and leaves its row untouched.
                        row = (TableRow) topRow.getChildAt(k);
                        row.setVisibility(View.GONE);
                    }
                }
            }

            // Row 5 of the table holds the summary and is read by fixed index. The table needs at
            // least six rows, or getChildAt returns null and the loop throws.
            row = (TableRow) topRow.getChildAt(5);
            TextView field;
            for(int j = 0;j < row.getChildCount();j++){

                field= (TextView)row.getChildAt(j);

                switch (j){
                    case 0:
                        // All three labels are fetched before the branch, although the no-match
                        // case below uses none of them.
                        String drawString =  mContext.getResources().getString(R.string.d);
                        String winString = mContext.getResources().getString(R.string.w);
                        String loseString = mContext.getResources().getString(R.string.l);
                        // With no counted games, such as an empty list, a list of null or nameless
                        // items, or only ties hidden by isDrawShow, the cell shows the
                        // no_match_found string.
                        if(win==0 && draw==0 && lose==0){
                            field.setText(mContext.getResources().getString(R.string.no_match_found));
                        }else{
                            // Otherwise each count is followed directly by its label and the parts
                            // are joined by single spaces. With 3 wins, 1 draw and 2 losses, the
                            // text is 3 and the w string, a space, 1 and the d string, a space,
                            // then 2 and the l string.
                            field.setText(win+winString+" "+draw+drawString+" "+lose+loseString);
                        }
                        break;
                }
            }

        }else if (tableType.equals(DataType.AwayHistory)) {
            // Mirror of the HomeHistory branch for the current away team. It reads getHistoryAway
            // and matches past games against getAwayTeamFullName, with the same table id, row
            // mapping, tally and summary row.
            ArrayList<HistoryGameItem> awayArr = data.getHistoryAway();
            int win=0,draw=0,lose=0;
            TableRow row;
            TableLayout bottomRow = (TableLayout)root.findViewById(R.id.table);

            for(int k = 0; k < awayArr.size();k++){

                HistoryGameItem bottomHistory = awayArr.get(k);

                if(bottomHistory != null) {
                    if(bottomHistory.getHistoryHomeTeamName() != null) {
                        if (bottomHistory.getHistoryHomeTeamName().trim().length() > 0) {

                            // Same tie rule as the home branch: with isDrawShow false, a tied past
                            // game is hidden and not counted.
                            if(bottomHistory.getHistoryHomeTeamScore() == bottomHistory.getHistoryAwayTeamScore() && !isDrawShow) {
                                row = (TableRow) bottomRow.getChildAt(k);
                                row.setVisibility(View.GONE);
                            }else {
                                boolean isHomeTeamWin, isDraw;
                                // An exact, case-sensitive match means the current away team
                                // played at home in that past game. Its result is then read
                                // straight from the home and away scores: a higher home score is a
                                // win.
                                if (bottomHistory.getHistoryHomeTeamName().equals(data.getAwayTeamFullName())) {
                                    // AwayTeamFullName 과 HomeTeamName 이 비교하여 같으면 away 팀과 home 팀 이란 뜻.

                                    if (bottomHistory.getHistoryHomeTeamScore() > bottomHistory.getHistoryAwayTeamScore()) {
                                        // 홈팀 승
                                        isHomeTeamWin = true;
                                        isDraw = false;
                                        win++;
                                    } else if (bottomHistory.getHistoryHomeTeamScore() < bottomHistory.getHistoryAwayTeamScore()) {
                                        //홈팀 패
                                        isHomeTeamWin = false;
                                        isDraw = false;
                                        lose++;
                                    } else {
                                        //무승부
                                        isHomeTeamWin = false;
                                        isDraw = true;
                                        draw++;
                                    }
                                    // Row k receives the date, the centre blocks and the badge
                                    // exactly as in the home branch's matching case.
                                    row = (TableRow) bottomRow.getChildAt(k);

                                    for (int j = 0; j < row.getChildCount(); j++) {
                                        TextView field;
                                        if (row.getChildAt(j) instanceof LinearLayout) {
                                            LinearLayout center = (LinearLayout) row.getChildAt(j);

                                            LinearLayout home = (LinearLayout) center.getChildAt(0);
                                            LinearLayout away = (LinearLayout) center.getChildAt(1);
                                            for (int i = 0; i < home.getChildCount(); i++) {
                                                field = (TextView) home.getChildAt(i);
                                                if (i == 0) {
                                                    if (!isDraw) {
                                                        if (isHomeTeamWin) {
                                                            field.setText(bottomHistory.getHistoryHomeTeamName());
                                                            field.setPaintFlags(field.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
                                                        } else {
                                                            field.setText(bottomHistory.getHistoryHomeTeamName());
                                                        }
                                                    } else {
                                                        field.setText(bottomHistory.getHistoryHomeTeamName());
                                                    }
                                                } else {
                                                    if(bottomHistory.getHistoryHomeTeamScore() == (int)bottomHistory.getHistoryHomeTeamScore()){
                                                        field.setText(String.valueOf((int)bottomHistory.getHistoryHomeTeamScore()));
                                                    }else{
                                                        field.setText(String.valueOf(bottomHistory.getHistoryHomeTeamScore()));
                                                    }
                                                    if (!isDraw) {
                                                        if (isHomeTeamWin) {
                                                            field.setTextColor( mContext.getResources().getColor(R.color.win_score_color));
                                                            field.setTypeface(Typeface.DEFAULT_BOLD);
                                                        } else {
                                                            field.setTextColor(mContext.getResources().getColor(R.color.black));

                                                        }
                                                    }
                                                }

                                            }

                                            for (int i = 0; i < away.getChildCount(); i++) {
                                                field = (TextView) away.getChildAt(i);
                                                if (i == 0) {
                                                    if (!isDraw) {
                                                        if (!isHomeTeamWin) {
                                                            field.setText(bottomHistory.getHistoryAwayTeamName());
                                                            field.setPaintFlags(field.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
                                                        } else {
                                                            field.setText(bottomHistory.getHistoryAwayTeamName());
                                                        }
                                                    } else {
                                                        field.setText(bottomHistory.getHistoryAwayTeamName());
                                                    }
                                                } else {
                                                    if(bottomHistory.getHistoryAwayTeamScore() == (int)bottomHistory.getHistoryAwayTeamScore()){
                                                        field.setText(String.valueOf((int)bottomHistory.getHistoryAwayTeamScore()));
                                                    }else{
                                                        field.setText(String.valueOf(bottomHistory.getHistoryAwayTeamScore()));
                                                    }
                                                    if (!isDraw) {
                                                        if (!isHomeTeamWin) {
                                                            field.setTextColor( mContext.getResources().getColor(R.color.win_score_color));
                                                            field.setTypeface(Typeface.DEFAULT_BOLD);
                                                        } else {
                                                            field.setTextColor( mContext.getResources().getColor(R.color.black));

                                                        }
                                                    }
                                                }

                                            }
                                        } else {
                                            field = (TextView) row.getChildAt(j);

                                            switch (j) {
                                                case 0:
                                                    if (bottomHistory.getHistoryGameDate() != null) {
                                                        try {
                                                            DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US);
                                                            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", java.util.Locale.US);
                                                            SimpleDateFormat sdf_kr = new SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US);
                                                            java.util.Date converDate = new Date();
                                                            try {
                                                                converDate =df.parse(bottomHistory.getHistoryGameDate());
                                                            } catch (ParseException e) {
                                                                e.printStackTrace();
                                                            }
                                                            if( CommonUtils.isKorea(mContext)){
                                                                field.setText(sdf_kr.format(converDate.getTime()));
                                                            }else{
                                                                field.setText(sdf.format(converDate.getTime()));
                                                            }
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                    break;
                                                case 2:
                                                    field.setTextColor(Color.WHITE);
                                                    if(isDraw) {
                                                        String drawString = mContext.getResources().getString(R.string.d);
                                                        field.setText(" "+drawString+" ");
                                                        field.setBackgroundResource(R.drawable.detail_draw_bg);
                                                    }else{
                                                        if(isHomeTeamWin){
                                                            String winString = mContext.getResources().getString(R.string.w);

                                                            field.setText(" "+winString+" ");
                                                            field.setBackgroundResource(R.drawable.detail_win_bg);
                                                        }else{
                                                            String loseString = mContext.getResources().getString(R.string.l);
                                                            field.setText(" "+loseString+" ");
                                                            field.setBackgroundResource(R.drawable.detail_lose_bg);
                                                        }
                                                    }
                                                    break;
                                            }

                                        }


                                    }

                                } else {

                                    // AwayTeamFullName 과 HomeTeamName 이 비교하여 다르면 away 팀과 away 팀 이란 뜻.

                                    if (bottomHistory.getHistoryHomeTeamScore() > bottomHistory.getHistoryAwayTeamScore()) {
                                        // 홈팀 승
                                        isHomeTeamWin = false;
                                        // No match: the current away team is taken to be the away
                                        // side of that past game, so a higher home score counts as
                                        // a loss. Example: with the current away team C, a game of
                                        // home D 2 against away C 0 adds one to lose, highlights
                                        // D's name and score, and gets a detail_lose_bg badge.
                                        isDraw = false;
                                        lose++;
                                    } else if (bottomHistory.getHistoryHomeTeamScore() < bottomHistory.getHistoryAwayTeamScore()) {
                                        //홈팀 패
                                        isHomeTeamWin = true;
                                        isDraw = false;
                                        win++;
                                    } else {
                                        //무승부
                                        isHomeTeamWin = false;
                                        isDraw = true;
                                        draw++;
                                    }
                                    row = (TableRow) bottomRow.getChildAt(k);

                                    for (int j = 0; j < row.getChildCount(); j++) {
                                        TextView field;
                                        if (row.getChildAt(j) instanceof LinearLayout) {
                                            LinearLayout center = (LinearLayout) row.getChildAt(j);

                                            LinearLayout home = (LinearLayout) center.getChildAt(0);
                                            LinearLayout away = (LinearLayout) center.getChildAt(1);
                                            for (int i = 0; i < home.getChildCount(); i++) {
                                                field = (TextView) home.getChildAt(i);
                                                if (i == 0) {
                                                    if (!isDraw) {
                                                        // As in the home branch's flipped case, name and
                                                        // score emphasis follow the actual winner of the
                                                        // past game, so these tests read isHomeTeamWin
                                                        // inverted.
                                                        if(isHomeTeamWin){
                                                            field.setText(bottomHistory.getHistoryHomeTeamName());
                                                        }else{
                                                            field.setText(bottomHistory.getHistoryHomeTeamName());
                                                            field.setPaintFlags(field.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);

                                                        }

                                                    } else {
                                                        field.setText(bottomHistory.getHistoryHomeTeamName());

                                                    }
                                                } else {
                                                    if(bottomHistory.getHistoryHomeTeamScore() == (int)bottomHistory.getHistoryHomeTeamScore()){
                                                        field.setText(String.valueOf((int)bottomHistory.getHistoryHomeTeamScore()));
                                                    }else{
                                                        field.setText(String.valueOf(bottomHistory.getHistoryHomeTeamScore()));
                                                    }
                                                    if (!isDraw) {
                                                        if (isHomeTeamWin) {
                                                            field.setTextColor(mContext.getResources().getColor(R.color.black));
                                                        } else {
                                                            field.setTextColor(mContext.getResources().getColor(R.color.win_score_color));
                                                            field.setTypeface(Typeface.DEFAULT_BOLD);

                                                        }
                                                    }
                                                }

                                            }

                                            for (int i = 0; i < away.getChildCount(); i++) {
                                                field = (TextView) away.getChildAt(i);
                                                if (i == 0) {
                                                    if (!isDraw) {
                                                        if (isHomeTeamWin) {
                                                            field.setText(bottomHistory.getHistoryAwayTeamName());
                                                            field.setPaintFlags(field.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
                                                        } else {
                                                            field.setText(bottomHistory.getHistoryAwayTeamName());
                                                        }
                                                    } else {
                                                        field.setText(bottomHistory.getHistoryAwayTeamName());
                                                    }
                                                } else {
                                                    if(bottomHistory.getHistoryAwayTeamScore() == (int)bottomHistory.getHistoryAwayTeamScore()){
                                                        field.setText(String.valueOf((int)bottomHistory.getHistoryAwayTeamScore()));
                                                    }else{
                                                        field.setText(String.valueOf(bottomHistory.getHistoryAwayTeamScore()));
                                                    }
                                                    if (!isDraw) {
                                                        if (isHomeTeamWin) {
                                                            field.setTextColor(mContext.getResources().getColor(R.color.win_score_color));
                                                            field.setTypeface(Typeface.DEFAULT_BOLD);
                                                        } else {
                                                            field.setTextColor(mContext.getResources().getColor(R.color.black));

                                                        }
                                                    }
                                                }

                                            }
                                        } else {
                                            field = (TextView) row.getChildAt(j);

                                            switch (j) {
                                                case 0:
                                                    if (bottomHistory.getHistoryGameDate() != null) {
                                                        try {
                                                            DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US);
                                                            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", java.util.Locale.US);
                                                            SimpleDateFormat sdf_kr = new SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US);
                                                            java.util.Date converDate = new Date();
                                                            try {
                                                                converDate =df.parse(bottomHistory.getHistoryGameDate());
                                                            } catch (ParseException e) {
                                                                e.printStackTrace();
                                                            }
                                                            if( CommonUtils.isKorea(mContext)){
                                                                field.setText(sdf_kr.format(converDate.getTime()));
                                                            }else{
                                                                field.setText(sdf.format(converDate.getTime()));
                                                            }

                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                    break;
                                                case 2:
                                                    field.setTextColor(Color.WHITE);

                                                    if(isDraw) {
                                                        String drawString = mContext.getResources().getString(R.string.d);
                                                        field.setText(" "+drawString+" ");
                                                        field.setBackgroundResource(R.drawable.detail_draw_bg);
                                                    }else{
                                                        // The badge is chosen from the current away team's
                                                        // viewpoint: detail_win_bg when it won the past
                                                        // game, detail_lose_bg when it lost, and
                                                        // detail_draw_bg on a tie.
                                                        if(isHomeTeamWin){
                                                            String winString = mContext.getResources().getString(R.string.w);

                                                            field.setText(" "+winString+" ");
                                                            field.setBackgroundResource(R.drawable.detail_win_bg);
                                                        }else{
                                                            String loseString = mContext.getResources().getString(R.string.l);
                                                            field.setText(" "+loseString+" ");
                                                            field.setBackgroundResource(R.drawable.detail_lose_bg);
                                                        }
                                                    }
                                                    break;
                                            }

                                        }


                                    }
                                }
                            }

                        }else {
                            row = (TableRow) bottomRow.getChildAt(k);
                            // Blank home team name hides row k and adds nothing to the tally.
                            row.setVisibility(View.GONE);
                        }
                    }else {
                        row = (TableRow) bottomRow.getChildAt(k);
                        // Null home team name hides row k as well; a null item leaves its row as
                        // it is.
                        row.setVisibility(View.GONE);
                    }
                }
            }

            // Summary row 5 of the same table, filled with the away team's counts in the same
            // format as the home branch.
            row = (TableRow) bottomRow.getChildAt(5);
            TextView field;
            for(int j = 0;j < row.getChildCount();j++){

                field= (TextView)row.getChildAt(j);

                switch (j){
                    case 0:
                        String drawString =  mContext.getResources().getString(R.string.d);
                        String winString = mContext.getResources().getString(R.string.w);
                        String loseString = mContext.getResources().getString(R.string.l);
                        // No counted games gives the no_match_found string; otherwise the text is
                        // the win count and w, the draw count and d, and the loss count and l,
                        // separated by spaces.
                        if(win==0 && draw==0 && lose==0){
                            field.setText(mContext.getResources().getString(R.string.no_match_found));
                        }else{
                            field.setText(win+winString+" "+draw+drawString+" "+lose+loseString);
                        }
                        break;
                }
            }
        }else if(tableType.equals(DataType.NoGame)){
            
        }

        // The NoGame branch does nothing, so for it this returns the view exactly as inflated.
        // Every branch returns the same held object rather than a copy.
        return view;
    }

    /**
     * Replaces the held view. Later getView calls look up rootView and the tables in the new tree,
     * but the BoxScore branch still picks its column map from the resourceId given to the
     * constructor.
     */
    public void setView(View view) { this.view = view; }
}
