/*
 * Fills one inflated score-card layout with text, colours and visibility taken from a single
 * live-score detail item. A constructor inflates the layout once and keeps the item. The caller
 * then picks the table kind with setTableType and calls getView, which walks from the
 * R.id.rootView LinearLayout through its TableLayouts and TableRows down to TextViews and writes
 * each cell by its child position. Box scores pick a per-sport column mapping from the layout
 * resource id, the recent-games table lists past results, and the two history tables mark past
 * games as win, draw or loss for one team and add a tally row. Each getView call edits and returns
 * the same tree, so bold flags added in one call remain for the next.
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

import java.util.ArrayList;

/**
 * Wraps one inflated layout plus its data item; it keeps no list of views, only the single tree
 * built in the constructor or replaced through setView.
 */
public class GameInfoTable {
	// View Type
	public enum DataType {
		/**
		 * Chooses the branch of getView: BoxScore uses the current game's period scores, Recent
		 * the recent-games list, HomeHistory and AwayHistory the two history lists, and NoGame
		 * leaves the view untouched.
		 */
		BoxScore, Recent, HomeHistory, AwayHistory,  NoGame
	}
	private Context mContext;
	private LayoutInflater mInflater;
	/**
	 * The tree that getView fills and returns; setView swaps it for another.
	 */
	private View view;
	/**
	 * Kept after inflation because the BoxScore branch switches on it to pick the sport's column
	 * mapping; setView does not change it.
	 */
	private int resourceId;
	// View Data
	private LiveScoreDetailItem data;
	/**
	 * Stays null until setTableType is called.
	 */
	private DataType tableType;


	/**
	 * Inflates the layout right away, so findViewById works straight after construction; with this
	 * constructor drawn games are shown in the history tables.
	 */
	public GameInfoTable(Context context, int textViewResourceId, LiveScoreDetailItem _data) {
		mContext = context;
		resourceId = textViewResourceId;
		mInflater = LayoutInflater.from(mContext);
		// Inflating with a null parent means the layout root's own layout_ attributes are not
		// applied until some parent adds the view.
		view = mInflater.inflate(textViewResourceId, null);
		this.data = _data;	
		isDrawShow = true;
	}

	
	/**
	 * Same as the other constructor, except that passing false hides drawn games in the history
	 * tables and keeps them out of the win/draw/lose tally.
	 */
	public GameInfoTable(Context context, int textViewResourceId, LiveScoreDetailItem _data, boolean isdrawshow) {
		mContext = context;
		resourceId = textViewResourceId;
		mInflater = LayoutInflater.from(mContext);
		view = mInflater.inflate(textViewResourceId, null);
		this.data = _data;
		isDrawShow = isdrawshow;
	}
	public DataType getTableType() {
		return tableType;
	}
	/**
	 * Must be set before getView. The value is read on every getView call, so changing it and
	 * calling getView again runs another branch over the same, already edited tree.
	 */
	public void setTableType(DataType tableType) {
		this.tableType = tableType;
	}
	
	/**
	 * Looks up within the current tree, which is the setView argument if setView was called.
	 */
	public View findViewById(int id){
		return view.findViewById(id);
	}
		
	/**
	 * Fills the tree for the chosen table kind and returns it. Every child of rootView must be a
	 * TableLayout, every row a TableRow and every cell a TextView, or a cast throws
	 * ClassCastException. Cells are matched only by child index, so reordering columns in a layout
	 * changes which value lands where.
	 */
	public View getView()
	{
		// The layout must contain a LinearLayout with id rootView, because every branch starts
		// from its children.
		LinearLayout root = (LinearLayout)view.findViewById(R.id.rootView);
		TableRow row;
		TableLayout line;
		TextView field;
		// Shared counters whose roles change by branch: in baseball, football and hockey j is the
		// row and k the column. In basketball, soccer, volleyball/tennis and the history tables, k
		// is the row and j the column.
		int i = 0, j = 0, k =0;
		
		// tableType must be non-null here, since equals is called on it.
		if (tableType.equals(DataType.BoxScore))
		{
			// The current game's outcome decides which total is coloured. Only the state code "e"
			// can produce a winner; any other state, and an equal score, leave isDraw true, so
			// both totals stay black. Example: state "e", home 2, away 5 gives isHomeTeamWin false
			// and isDraw false, so the away total gets win_score_color.
			boolean isHomeTeamWin = false, isDraw = false;
			if(data.getGameState().equals("e"))
			{
				if(data.getHomeTeamScore() > data.getAwayTeamScore())
				{
					isHomeTeamWin = true;
					isDraw = false;
				}
				else if(data.getHomeTeamScore() < data.getAwayTeamScore())
				{
					isHomeTeamWin = false;
					isDraw = false;
				}
				else
				{
					isDraw = true;
				}
			}
			else
				isDraw = true;

			
			
			// Layout ids not listed here match no case, so a BoxScore table built from another
			// layout is returned as inflated.
			switch(resourceId)
			{
			case R.layout.box_score_baseball:
				// Baseball: child 0 of each TableLayout is skipped, child 1 takes the away team,
				// child 2 the home team, and any later child the extra score line.
				for(i = 0; i<root.getChildCount();i++)
				{
					// Every direct child of root is treated as one score table and filled with the
					// same data.
					line = (TableLayout)root.getChildAt(i);
					for(j = 1; j<line.getChildCount(); j++)
					{
						row = (TableRow)line.getChildAt(j);
						for(k = 0; k<row.getChildCount(); k++)
						{
							field = (TextView)row.getChildAt(k);
							// Columns: 0 is the team name, 1 to 10 are the ten per-inning slots in
							// order, and 11 is the total.
							if(j==1)
							{
								switch(k)
								{
								case 0:
									field.setText(data.getAwayTeamFullName());
									// The bold flag is OR'ed onto the existing paint flags and
									// never cleared; setSelected(true) gives the cell the selected
									// state, which a marquee-ellipsized TextView needs before it
									// scrolls.
									field.setPaintFlags(field.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
									field.setSelected(true);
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
									// The (int) cast drops any fraction, so a total of 7.0 shows
									// as "7".
									field.setText(String.valueOf((int) data.getAwayTeamScore()));
									// The away total is highlighted only when the game has a
									// winner and that winner is not the home team; otherwise it is
									// black.
									if(isDraw)
									{
										field.setTextColor(mContext.getResources().getColor(R.color.black));
									}
									else
									{
										if(isHomeTeamWin){
											field.setTextColor(mContext.getResources().getColor(R.color.black));
										}else{
											field.setTextColor(mContext.getResources().getColor(R.color.win_score_color));
										}
									}
									// For state "a" the total cell is GONE, so it also gives up
									// its width in the row.
									if(data.getGameState().equals("a"))
									{
										field.setVisibility(View.GONE);
									}
									break;
								}
							}else if(j == 2)
							{
								// The plain card background is used unless the extra score row is shown below
								if(!(CommonUtils.isKorea(mContext) && data.getSoccerScore() != null && data.getSoccerScore().length() != 0))
								{
									// This test is the same as the one for the extra score line
									// below, so row 2 gets card_bg3 exactly when that line, if
									// present, will be hidden. The call repeats once per cell but
									// always sets the same resource.
									row.setBackgroundResource(R.drawable.card_bg3);
								}
								
								switch(k)
								{
								case 0:
									
									field.setText(data.getHomeTeamFullName());
									field.setPaintFlags(field.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
									field.setSelected(true);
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
									// Mirror of the away total: the home total is highlighted only
									// when the home side won.
									field.setText(String.valueOf((int) data.getHomeTeamScore()));
									if(isDraw)
									{
										field.setTextColor(mContext.getResources().getColor(R.color.black));
									}
									else
									{
										if(isHomeTeamWin){
											field.setTextColor(mContext.getResources().getColor(R.color.win_score_color));
										}else{
											field.setTextColor(mContext.getResources().getColor(R.color.black));
										}
									}
									if(data.getGameState().equals("a"))
									{
										field.setVisibility(View.GONE);
									}
									break;
								
								

								}
							}else
							{
								switch(k)
								{
								
									
								case 0:
									// The extra score line shows only for Korea with a non-null,
									// non-empty soccer score. Length is tested without trimming,
									// so a string of spaces still shows; in every other case the
									// whole row is GONE. Only column 0 is written, and other cells
									// in that row keep their inflated text.
									if(data.getSoccerScore()!=null)
									{
										if(data.getSoccerScore().length() > 0 && CommonUtils.isKorea(mContext))
										{	
											field.setText(data.getSoccerScore());
										}
										else
										{
											row.setVisibility(View.GONE);					
										}
										
									}
									else
									{
										row.setVisibility(View.GONE);					
									}
									break;
								}
							}
						}
					}
					
				}
				break;
				
			// Basketball swaps the team order: row 1 holds the home team, and every row from 2 on
			// takes the away team, since there is no separate extra-line case.
			case R.layout.box_score_basketball:
					for(i = 0; i<root.getChildCount();i++)
					{
						line = (TableLayout)root.getChildAt(i);
						for(k = 1; k<line.getChildCount(); k++)
						{
							row = (TableRow)line.getChildAt(k);
							for(j = 0; j<row.getChildCount(); j++)
							{
								field = (TextView)row.getChildAt(j);
								if(k==1)
								{
									// Columns: 0 is the name, 1 to 4 are the first four score
									// slots, 5 is the tenth slot and 6 is the total; slots 5 to 9
									// are not shown.
									switch(j)
									{
									case 0:
										
										field.setText(data.getHomeTeamFullName());
										field.setPaintFlags(field.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
										field.setSelected(true);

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
										// Same colouring rule as baseball: the home total gets
										// win_score_color only when the home side won a game in
										// state "e".
										field.setText(String.valueOf((int) data.getHomeTeamScore()));
										if(isDraw)
										{
											field.setTextColor(mContext.getResources().getColor(R.color.black));
										}
										else
										{
											if(isHomeTeamWin){
												field.setTextColor(mContext.getResources().getColor(R.color.win_score_color));
											}else{
												field.setTextColor(mContext.getResources().getColor(R.color.black));
											}
										}
										if(data.getGameState().equals("a"))
										{
											field.setVisibility(View.GONE);
										}
										break;
									}
								}
								else
								{
									switch(j)
									{
									case 0:
										
										field.setText(data.getAwayTeamFullName());
										field.setPaintFlags(field.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
										field.setSelected(true);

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
										field.setText(String.valueOf((int) data.getAwayTeamScore()));
										if(isDraw)
										{
											field.setTextColor(mContext.getResources().getColor(R.color.black));
										}
										else
										{
											if(isHomeTeamWin){
												field.setTextColor(mContext.getResources().getColor(R.color.black));
											}else{
												field.setTextColor(mContext.getResources().getColor(R.color.win_score_color));
											}
										}
										if(data.getGameState().equals("a"))
										{
											field.setVisibility(View.GONE);
										}
										break;
									}
								}
									
							}
								
						}
						
					}
										
				break;
			
			// Football: row 1 is home, row 2 is away, and any later row is the extra score line,
			// shown without the Korea check used for baseball.
			case R.layout.box_score_football:
				for(i = 0; i<root.getChildCount();i++)
				{
					line = (TableLayout)root.getChildAt(i);
					for(j = 1; j<line.getChildCount(); j++)
					{
						row = (TableRow)line.getChildAt(j);
						for(k = 0; k<row.getChildCount(); k++)
						{
							field = (TextView)row.getChildAt(k);
							if(j == 2)
							{
								switch(k)
								{
								case 0:
									
									field.setText(data.getAwayTeamFullName());
									field.setPaintFlags(field.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
									field.setSelected(true);
									break;
								case 1:
									// Columns follow basketball: four score slots, then slot 10 in
									// column 5 and the total in column 6.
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
									field.setText(String.valueOf((int) data.getAwayTeamScore()));
									if(isDraw)
									{
										field.setTextColor(mContext.getResources().getColor(R.color.black));
									}
									else
									{
										if(isHomeTeamWin){
											field.setTextColor(mContext.getResources().getColor(R.color.black));
										}else{
											field.setTextColor(mContext.getResources().getColor(R.color.win_score_color));
										}
									}
									
									if(data.getGameState().equals("a"))
									{
										field.setVisibility(View.GONE);
									}
									break;
								}
							}else if(j==1)
							{
								switch(k)
								{
								case 0:
									
									field.setText(data.getHomeTeamFullName());
									field.setPaintFlags(field.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
									field.setSelected(true);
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
									field.setText(String.valueOf((int) data.getHomeTeamScore()));
									if(isDraw)
									{
										field.setTextColor(mContext.getResources().getColor(R.color.black));
									}
									else
									{
										if(isHomeTeamWin){
											field.setTextColor(mContext.getResources().getColor(R.color.win_score_color));
										}else{
											field.setTextColor(mContext.getResources().getColor(R.color.black));
										}
									}
									if(data.getGameState().equals("a"))
									{
										field.setVisibility(View.GONE);
									}
									break;
								}	
							}else
							{
								switch(k)
								{
								
							
									
								case 0:
									// The row is hidden when the soccer score is null or empty;
									// otherwise column 0 shows it.
									if(data.getSoccerScore()!=null)
									{
										if(data.getSoccerScore().length() > 0)
										{	
											field.setText(data.getSoccerScore());
										}
										else
										{
											row.setVisibility(View.GONE);					
										}
										
									}
									else
									{
										row.setVisibility(View.GONE);					
									}
									break;
								}		
							}
						}
					}
					
				}
			
				break;
			
			// Hockey: same row order as football, with three period slots in columns 1 to 3, slots
			// 10 and 11 in columns 4 and 5, and the total in column 6.
			case R.layout.box_score_hockey:
				for(i = 0; i<root.getChildCount();i++)
				{
					line = (TableLayout)root.getChildAt(i);
					for(j = 1; j<line.getChildCount(); j++)
					{
						row = (TableRow)line.getChildAt(j);
						for(k = 0; k<row.getChildCount(); k++)
						{
							field = (TextView)row.getChildAt(k);
							if(j == 2)
							{
								switch(k)
								{
								case 0:
									
									field.setText(data.getAwayTeamFullName());
									field.setPaintFlags(field.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
									field.setSelected(true);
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
									field.setText(data.getAwayScore10());
									break;
								case 5:
									field.setText(data.getAwayScore11());
									break;
								case 6:
									// The hockey total follows the same away-winner colouring as
									// the other sports.
									field.setText(String.valueOf((int) data.getAwayTeamScore()));
									if(isDraw)
									{
										field.setTextColor(mContext.getResources().getColor(R.color.black));
									}
									else
									{
										if(isHomeTeamWin){
											field.setTextColor(mContext.getResources().getColor(R.color.black));
										}else{
											field.setTextColor(mContext.getResources().getColor(R.color.win_score_color));
										}
									}
									if(data.getGameState().equals("a"))
									{
										field.setVisibility(View.GONE);
									}
									break;
								}
							}else if(j==1)
							{
								switch(k)
								{
								case 0:
									
									field.setText(data.getHomeTeamFullName());
									field.setPaintFlags(field.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
									field.setSelected(true);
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
									field.setText(String.valueOf((int) data.getHomeTeamScore()));
									if(isDraw)
									{
										field.setTextColor(mContext.getResources().getColor(R.color.black));
									}
									else
									{
										if(isHomeTeamWin){
											field.setTextColor(mContext.getResources().getColor(R.color.win_score_color));
										}else{
											field.setTextColor(mContext.getResources().getColor(R.color.black));
										}
									}
									if(data.getGameState().equals("a"))
									{
										field.setVisibility(View.GONE);
									}
									break;
								}	
							}else
							{
								switch(k)
								{
								
								
									
								case 0:
									if(data.getSoccerScore()!=null)
									{
										if(data.getSoccerScore().length() > 0)
										{	
											field.setText(data.getSoccerScore());
										}
										else
										{
											row.setVisibility(View.GONE);					
										}
										
									}
									else
									{
										row.setVisibility(View.GONE);					
									}
									break;
								}		
							}
						}
					}
					
				}
				
				break;
			
			// Soccer: row 1 is home and row 2 is away. Rows after 2 match neither branch and are
			// left as inflated, so this layout has no extra score line.
			case R.layout.box_score_soccer:	
				for(i = 0; i<root.getChildCount();i++)
				{
					line = (TableLayout)root.getChildAt(i);
					for(k = 1; k<line.getChildCount(); k++)
					{
						row = (TableRow)line.getChildAt(k);
						for(j = 0; j<row.getChildCount(); j++)
						{
							field = (TextView)row.getChildAt(j);
							if(k == 2)
							{
								// Columns: 0 is the name, 1 and 2 are the first two slots, 3 and 4
								// are slots 10 and 11, and 5 is the total.
								switch(j)
								{
								case 0:
									
									field.setText(data.getAwayTeamFullName());
									field.setPaintFlags(field.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
									field.setSelected(true);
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
									// The soccer total uses the same truncating (int) cast, and
									// the away total is coloured when the away side won.
									field.setText(String.valueOf((int)data.getAwayTeamScore()));
									if(isDraw)
									{
										field.setTextColor(mContext.getResources().getColor(R.color.black));
									}
									else
									{
										if(isHomeTeamWin){
											field.setTextColor(mContext.getResources().getColor(R.color.black));
										}else{
											field.setTextColor(mContext.getResources().getColor(R.color.win_score_color));
										}
									}
									if(data.getGameState().equals("a"))
									{
										field.setVisibility(View.GONE);
									}
									break;
								}
							}else if(k==1)
							{
								switch(j)
								{
								case 0:
									
									field.setText(data.getHomeTeamFullName());
									field.setPaintFlags(field.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
									field.setSelected(true);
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
									field.setText(String.valueOf((int)data.getHomeTeamScore()));
									if(isDraw)
									{
										field.setTextColor(mContext.getResources().getColor(R.color.black));
									}
									else
									{
										if(isHomeTeamWin){
											field.setTextColor(mContext.getResources().getColor(R.color.win_score_color));
										}else{
											field.setTextColor(mContext.getResources().getColor(R.color.black));
										}
									}
									if(data.getGameState().equals("a"))
									{
										field.setVisibility(View.GONE);
									}
									break;
								}	
							}
						}
					}
					
				}
				
				break;
			// Volleyball and tennis share one mapping: row 1 is home, row 2 is away, five set
			// slots fill columns 1 to 5, the total sits in column 6, and later rows are the extra
			// score line.
			case R.layout.box_score_volleyball:
			case R.layout.box_score_tennis:
				for(i = 0; i<root.getChildCount();i++)
				{
					line = (TableLayout)root.getChildAt(i);
					for(k = 1; k<line.getChildCount(); k++)
					{
						row = (TableRow)line.getChildAt(k);
						for(j = 0; j<row.getChildCount(); j++)
						{
							field = (TextView)row.getChildAt(j);
							if(k == 1)
							{
								switch(j)
								{
								case 0:
									
									field.setText(data.getHomeTeamFullName());
									field.setPaintFlags(field.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
									field.setSelected(true);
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
									// The home total is highlighted only for a home win in state
									// "e", as in the other sports.
									field.setText(String.valueOf((int)data.getHomeTeamScore()));
									if(isDraw)
									{
										field.setTextColor(mContext.getResources().getColor(R.color.black));
									}
									else
									{
										if(isHomeTeamWin){
											field.setTextColor(mContext.getResources().getColor(R.color.win_score_color));
										}else{
											field.setTextColor(mContext.getResources().getColor(R.color.black));
										}
									}
									if(data.getGameState().equals("a"))
									{
										field.setVisibility(View.GONE);
									}
									break;
								}
							}else if(k==2)
							{
								switch(j)
								{
								case 0:
									
									field.setText(data.getAwayTeamFullName());
									field.setPaintFlags(field.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
									field.setSelected(true);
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
									if(isDraw)
									{
										field.setTextColor(mContext.getResources().getColor(R.color.black));
									}
									else
									{
										if(isHomeTeamWin){
											field.setTextColor(mContext.getResources().getColor(R.color.black));
										}else{
											field.setTextColor(mContext.getResources().getColor(R.color.win_score_color));
										}
									}
									if(data.getGameState().equals("a"))
									{
										field.setVisibility(View.GONE);
									}
									break;
								}	
							}else
							{
								switch(j)
								{
								case 0:
									
									// Unlike the other sports, this branch sets the row and cell
									// back to VISIBLE when a score exists, so a row hidden by an
									// earlier getView call can reappear.
									if(data.getSoccerScore() == null){
										row.setVisibility(View.GONE);
									}else if(data.getSoccerScore().length() > 0)
									{
										row.setVisibility(View.VISIBLE);
										field.setVisibility(View.VISIBLE);
										field.setText(data.getSoccerScore());
									}else
									{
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
		}else if (tableType.equals(DataType.Recent))
		{
			// Recent: row k of every TableLayout under root is filled from item k of the same
			// list, so with several tables each one repeats the list from its start.
			ArrayList<RecentGameItem> arr = data.getRecentData();
			// Counts rows filled with a game. It is declared outside the table loop, so the count
			// carries across tables rather than restarting for each one.
			int rows = 0;
			for(i = 0; i<root.getChildCount();i++)
			{
				line = (TableLayout)root.getChildAt(i);
				for(k = 0; k<line.getChildCount(); k++)
				{
					row = (TableRow)line.getChildAt(k);
					// Rows past the end of the list, null items, and items whose date is null or
					// blank after trimming are all hidden.
					if(arr.size() > k)
					{
						RecentGameItem temp_item = arr.get(k);
						if(temp_item!=null)
						{
							if(temp_item.getRecentGameDate() != null)
							{
								if(temp_item.getRecentGameDate().trim().length() > 0)
								{
									rows++;
									// The outcome comes from the raw scores with no game-state
									// check. Equal scores count as a draw and leave colours and
									// typeface at the layout's defaults.
									boolean isHomeTeamWin = false , isDraw = false;
									if(temp_item.getHomeRecentTeamScore() > temp_item.getAwayRecentTeamScore())
									{
										isHomeTeamWin = true;
										isDraw = false;
									}
									else if(temp_item.getHomeRecentTeamScore() < temp_item.getAwayRecentTeamScore())
									{
										isHomeTeamWin = false;
										isDraw = false;
									}
									else
									{
										isHomeTeamWin = false;
										isDraw = true;
									}
									for(j = 0; j<row.getChildCount(); j++)
									{
										field = (TextView)row.getChildAt(j);
										switch(j)
										{
										case 0:
											
											try {
												if(temp_item.getRecentGameDate() != null)
												{
													// Dates longer than ten characters are cut to
													// characters 2 to 9 with dashes turned into slashes,
													// so "YYYY-MM-DD hh:mm" becomes "YY/MM/DD". A date
													// of ten characters or fewer leaves the cell's
													// inflated text.
													if(temp_item.getRecentGameDate().length() > 10)
													{
														field.setText(temp_item.getRecentGameDate().substring(2, 10).replace("-", "/"));
													}
												}else
												{
													row.setVisibility(View.GONE);
												}
											} catch (StringIndexOutOfBoundsException e) {
												e.printStackTrace();
												row.setVisibility(View.GONE);
											}
											break;
										case 1:
											
											field.setText(temp_item.getRecentGameLeague());
											break;
										case 2:
											
											// The team name is bolded only for the side with the
											// higher score.
											field.setText(temp_item.getHomeRecentTeamName());
											if(!isDraw)
											{
												if(isHomeTeamWin)
													field.setPaintFlags(field.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
											}
											break;
										case 3:
											
											// A whole-number score prints without a decimal part:
											// 3.0 shows as "3", while 2.5 shows as "2.5".
											if(temp_item.getHomeRecentTeamScore() == (int)temp_item.getHomeRecentTeamScore())
												field.setText(String.valueOf((int)temp_item.getHomeRecentTeamScore()));
											else
												field.setText(String.valueOf(temp_item.getHomeRecentTeamScore()));
											if(!isDraw)
											{	
												if(isHomeTeamWin){
													// The winner's score gets both the win colour and a
													// bold typeface; the loser's score is set to black.
													field.setTextColor(mContext.getResources().getColor(R.color.win_score_color));
													field.setTypeface(Typeface.DEFAULT_BOLD);
												}else{
													field.setTextColor(mContext.getResources().getColor(R.color.black));
												}
											}
											break;
										case 4:
											
											// Fixed separator between the two scores.
											field.setText("-");
											break;
										case 5:
											
											if(temp_item.getAwayRecentTeamScore() == (int)temp_item.getAwayRecentTeamScore())
												field.setText(String.valueOf((int)temp_item.getAwayRecentTeamScore()));
											else
												field.setText(String.valueOf(temp_item.getAwayRecentTeamScore()));
											if(!isDraw)
											{
												// Mirror of column 3: the away score is highlighted
												// when the away side scored more.
												if(!isHomeTeamWin){
													field.setTextColor(mContext.getResources().getColor(R.color.win_score_color));
													field.setTypeface(Typeface.DEFAULT_BOLD);
												}else{
													field.setTextColor(mContext.getResources().getColor(R.color.black));
												}
											}
											break;
										case 6:
											
											field.setText(temp_item.getAwayRecentTeamName());
											if(!isDraw)
											{
												if(!isHomeTeamWin)
													field.setPaintFlags(field.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
											}
											break;

										}
									}
								}else
								{
									row.setVisibility(View.GONE);
								}
							}else
							{
								row.setVisibility(View.GONE);
							}
						}
					}else
					{
						row.setVisibility(View.GONE);
					}			

				}
				// When no game was written, child 2 of the table is set VISIBLE again, undoing the
				// hide above, so that row appears with its inflated content. The table needs at
				// least three rows for this.
				if(rows == 0)
				{
					row = (TableRow)line.getChildAt(2);
					row.setVisibility(View.VISIBLE);
				}
			}
		}else if( tableType.equals(DataType.HomeHistory))
		{
			// HomeHistory: games go into the single TableLayout with id R.id.table, item k into
			// row k. Unlike Recent, rows past the list's end are not hidden.
			ArrayList<HistoryGameItem> homeArr = data.getHistoryHome();
			// Tally for the summary row, counted from the point of view of the current match's
			// home team.
			int win = 0, draw = 0, lose = 0;
			
			// The history table is found by id within root, not by walking root's children as the
			// other branches do.
			line = (TableLayout)root.findViewById(R.id.table);		
			for(k = 0; k<homeArr.size(); k++)
			{
				HistoryGameItem temp_item = homeArr.get(k);
				if(temp_item!=null)
				{
					if(temp_item.getHistoryGameDate()!=null)
					{
						if(temp_item.getHistoryGameDate().trim().length() > 0)
						{
							// A drawn game with isDrawShow false hides its row and is not counted,
							// so it is also missing from the draw tally.
							if(temp_item.getHistoryHomeTeamScore() == temp_item.getHistoryAwayTeamScore() && !isDrawShow)
							{
								row = (TableRow)line.getChildAt(k);
								row.setVisibility(View.GONE);
							}else{
							
								boolean isHomeTeamWin = false , isDraw = false;
								// The tracked team is matched against the history home name using
								// getHomeTeamName, not the full name. If it played at home the
								// scores are read directly; otherwise the else branch flips them,
								// so isHomeTeamWin there means the tracked team won as the
								// visitor. Example: tracked team listed as away, score 1 to 3,
								// gives isHomeTeamWin true and win++.
								if(temp_item.getHistoryHomeTeamName().equals(data.getHomeTeamName()))
								{
									if(temp_item.getHistoryHomeTeamScore() > temp_item.getHistoryAwayTeamScore())
									{
										isHomeTeamWin = true;
										isDraw = false;
										win++;
									}
									else if(temp_item.getHistoryHomeTeamScore() < temp_item.getHistoryAwayTeamScore())
									{
										isHomeTeamWin = false;
										isDraw = false;
										lose++;
									}
									else
									{
										isHomeTeamWin = false;
										isDraw = true;
										draw++;
									}
									row = (TableRow)line.getChildAt(k);
									for(j = 0; j<row.getChildCount(); j++)
									{
										field = (TextView)row.getChildAt(j);
										switch(j)
										{
										case 0:
											
											try {
												// Needs a date of at least ten characters. A shorter
												// string throws, the exception is caught and
												// printed, and the cell keeps its inflated text
												// while the row stays visible.
												field.setText(temp_item.getHistoryGameDate().substring(2, 10).replace("-", "/"));
											} catch (StringIndexOutOfBoundsException e) {
												e.printStackTrace();
											}
											break;
										case 1:
											// The name of the side that scored more is bolded; a
											// draw leaves both names plain.
											if(!isDraw)
											{
												if(isHomeTeamWin){
													
													field.setText(temp_item.getHistoryHomeTeamName());
													field.setPaintFlags(field.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
												}else{
													field.setText(temp_item.getHistoryHomeTeamName());
												}
											}else
											{
												field.setText(temp_item.getHistoryHomeTeamName());
											}
											break;
										case 2:
											
											// Same whole-number display rule as the recent table:
											// 1.0 shows as "1".
											if(temp_item.getHistoryHomeTeamScore() == (int)temp_item.getHistoryHomeTeamScore())
												field.setText(String.valueOf((int)temp_item.getHistoryHomeTeamScore()));
											else
												field.setText(String.valueOf(temp_item.getHistoryHomeTeamScore()));
											if(!isDraw)
											{
												if(isHomeTeamWin){
													field.setTextColor(mContext.getResources().getColor(R.color.win_score_color));
													field.setTypeface(Typeface.DEFAULT_BOLD);
												}else{
													field.setTextColor(mContext.getResources().getColor(R.color.black));
												}
											}
											break;
										case 3:
											
											field.setText("-");
											break;
										case 4:
											if(temp_item.getHistoryAwayTeamScore() == (int)temp_item.getHistoryAwayTeamScore())
												field.setText(String.valueOf((int)temp_item.getHistoryAwayTeamScore()));
											else
												field.setText(String.valueOf(temp_item.getHistoryAwayTeamScore()));
											if(!isDraw)
											{
												if(!isHomeTeamWin){
													field.setTextColor(mContext.getResources().getColor(R.color.win_score_color));
													field.setTypeface(Typeface.DEFAULT_BOLD);
												}else{
													field.setTextColor(mContext.getResources().getColor(R.color.black));
												}
											}
											break;
										case 5:
											if(!isDraw)
											{
												if(!isHomeTeamWin){
													field.setText(temp_item.getHistoryAwayTeamName());
													field.setPaintFlags(field.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
												}else{
													field.setText(temp_item.getHistoryAwayTeamName());
												}
											}else
											{
												field.setText(temp_item.getHistoryAwayTeamName());
											}
	
											break;
										case 6:
											// Result badge: white text on a win, draw or lose
											// background, padded with a space on each side. It
											// shows the tracked team's result, not the listed home
											// side's.
											field.setTextColor(Color.WHITE);
											if(isDraw)
											{
												String draw_str = mContext.getResources().getString(R.string.draw);
												field.setText(" " +draw_str + " ");
												field.setBackgroundResource(R.drawable.detail_draw_bg);
												
											}
											else if(isHomeTeamWin)
											{
												String win_str = mContext.getResources().getString(R.string.win);
												field.setText(" " + win_str + " ");
												field.setBackgroundResource(R.drawable.detail_win_bg);
												
											}
											else
											{
												String lose_str = mContext.getResources().getString(R.string.lose);
												field.setText(" " + lose_str + " ");
												field.setBackgroundResource(R.drawable.detail_lose_bg);
											}
											break;
										}
									}																
								}else
								{
									
									// The tracked team was the visiting side here, so a higher
									// history home score is a loss for it.
									if(temp_item.getHistoryHomeTeamScore() > temp_item.getHistoryAwayTeamScore())
									{
										isHomeTeamWin = false;
										isDraw = false;
										lose++;
									}
									else if(temp_item.getHistoryHomeTeamScore() < temp_item.getHistoryAwayTeamScore())
									{
										isHomeTeamWin = true;
										isDraw = false;
										win++;
									}
									else
									{
										isHomeTeamWin = false;
										isDraw = true;
										draw++;
									}
									// Row for item k, as in the home-match branch.
									row = (TableRow)line.getChildAt(k);
									for(j = 0; j<row.getChildCount(); j++)
									{
										field = (TextView)row.getChildAt(j);
										switch(j)
										{
										case 0:
											
											try {
												field.setText(temp_item.getHistoryGameDate().substring(2, 10).replace("-", "/"));
											} catch (StringIndexOutOfBoundsException e) {
												e.printStackTrace();
											}
											break;
										case 1:
											if(!isDraw)
											{
												// In this branch isHomeTeamWin means the tracked
												// visitor won, so the listed home name is bolded
												// only when the tracked team lost. This keeps the
												// bold on the side that actually scored more.
												if(isHomeTeamWin){
													field.setText(temp_item.getHistoryHomeTeamName());
												}else{
													field.setText(temp_item.getHistoryHomeTeamName());
													field.setPaintFlags(field.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
												}
											}else
											{
												field.setText(temp_item.getHistoryHomeTeamName());
											}
											break;
										case 2:
											
											if(temp_item.getHistoryHomeTeamScore() == (int)temp_item.getHistoryHomeTeamScore())
												field.setText(String.valueOf((int)temp_item.getHistoryHomeTeamScore()));
											else
												field.setText(String.valueOf(temp_item.getHistoryHomeTeamScore()));
											if(!isDraw)
											{
												// Score colours are flipped the same way: the listed
												// home score gets win_score_color when the tracked
												// team lost.
												if(isHomeTeamWin){
													field.setTextColor(mContext.getResources().getColor(R.color.black));
												}else{
													field.setTextColor(mContext.getResources().getColor(R.color.win_score_color));
													field.setTypeface(Typeface.DEFAULT_BOLD);
												}
											}
											break;
										case 3:
											
											field.setText("-");
											break;
										case 4:
											if(temp_item.getHistoryAwayTeamScore() == (int)temp_item.getHistoryAwayTeamScore())
												field.setText(String.valueOf((int)temp_item.getHistoryAwayTeamScore()));
											else
												field.setText(String.valueOf(temp_item.getHistoryAwayTeamScore()));
											if(!isDraw)
											{
												// The listed away score is the tracked team's,
												// highlighted when it won.
												if(isHomeTeamWin){
													field.setTextColor(mContext.getResources().getColor(R.color.win_score_color));
													field.setTypeface(Typeface.DEFAULT_BOLD);
												}else{
													field.setTextColor(mContext.getResources().getColor(R.color.black));
												}
											}
											break;
										case 5:
											if(!isDraw)
											{
												if(isHomeTeamWin){
													field.setText(temp_item.getHistoryAwayTeamName());
													field.setPaintFlags(field.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
												}else{
													field.setText(temp_item.getHistoryAwayTeamName());
												}
											}else
											{
												field.setText(temp_item.getHistoryAwayTeamName());
											}
	
											break;
										case 6:
											field.setTextColor(Color.WHITE);
											if(isDraw)
											{
												String draw_str = mContext.getResources().getString(R.string.draw);
												field.setText(" " +draw_str + " ");
												field.setBackgroundResource(R.drawable.detail_draw_bg);
												
											}
											else if(isHomeTeamWin)
											{
												String win_str = mContext.getResources().getString(R.string.win);
												field.setText(" " + win_str + " ");
												field.setBackgroundResource(R.drawable.detail_win_bg);
												
											}
											else
											{
												String lose_str = mContext.getResources().getString(R.string.lose);
												field.setText(" " + lose_str + " ");
												field.setBackgroundResource(R.drawable.detail_lose_bg);
											}
											break;
										}
									}	
								}
							}
						}else
						{
							// Blank dates hide the row rather than leaving the inflated text
							// visible.
							row = (TableRow)line.getChildAt(k);
							row.setVisibility(View.GONE);

						}
					}else
					{
						row = (TableRow)line.getChildAt(k);
						row.setVisibility(View.GONE);
					}			
				}
			}
			
			// The summary goes to child 5 after the game rows, into its first column only. Counts
			// and labels alternate: 3 wins, 1 draw and 2 losses give "3" + win label + " 1" + draw
			// label + " 2" + lose label.
			row = (TableRow)line.getChildAt(5);
			for(j = 0; j<row.getChildCount(); j++)
			{
				field = (TextView)row.getChildAt(j);
				switch(j)
				{
				case 0:
					String draw_str = mContext.getResources().getString(R.string.draw);
					String win_str = mContext.getResources().getString(R.string.win);
					String lose_str = mContext.getResources().getString(R.string.lose);
					// All three counts are zero for an empty list, for one with only blank dates,
					// or when every game was a hidden draw, and each of these shows
					// no_match_found.
					if(win == 0 && draw == 0 && lose == 0)
					{
						field.setText(mContext.getResources().getString(R.string.no_match_found));
					}
					else
					{
						field.setText(win +win_str+" "+ draw + draw_str+" "+ lose + lose_str);
					}
					break;
				}
			}
		}else if(tableType.equals(DataType.AwayHistory))
		{
			// AwayHistory repeats the home-history logic with the away list and matches the
			// tracked team by getAwayTeamName.
			ArrayList<HistoryGameItem> awayArr = data.getHistoryAway();
			int win = 0, draw = 0, lose = 0;					
			line = (TableLayout)root.findViewById(R.id.table);
			for(k = 0; k<awayArr.size(); k++)
			{
				HistoryGameItem temp_item = awayArr.get(k);
				if(temp_item!=null)
				{
					if(temp_item.getHistoryGameDate()!=null)
					{
						if(temp_item.getHistoryGameDate().trim().length() > 0)
						{
							if(temp_item.getHistoryHomeTeamScore() == temp_item.getHistoryAwayTeamScore() && !isDrawShow)
							{
								row = (TableRow)line.getChildAt(k);
								row.setVisibility(View.GONE);
							}else{
						
								boolean isHomeTeamWin = false , isDraw = false;
								// Same point-of-view rule as the home table: a match here means
								// the tracked away team was the listed home side, so scores are
								// read directly.
								if(temp_item.getHistoryHomeTeamName().equals(data.getAwayTeamName()))
								{
									if(temp_item.getHistoryHomeTeamScore() > temp_item.getHistoryAwayTeamScore())
									{
										isHomeTeamWin = true;
										isDraw = false;
										win++;
									}
									else if(temp_item.getHistoryHomeTeamScore() < temp_item.getHistoryAwayTeamScore())
									{
										isHomeTeamWin = false;
										isDraw = false;
										lose++;
									}
									else
									{
										isHomeTeamWin = false;
										isDraw = true;
										draw++;
									}
									row = (TableRow)line.getChildAt(k);
									for(j = 0; j<row.getChildCount(); j++)
									{
										field = (TextView)row.getChildAt(j);
										switch(j)
										{
										case 0:
											
											try {
												field.setText(temp_item.getHistoryGameDate().substring(2, 10).replace("-", "/"));
											} catch (StringIndexOutOfBoundsException e) {
												e.printStackTrace();
											}
											break;
										case 1:
											if(!isDraw)
											{
												if(isHomeTeamWin){
													
													field.setText(temp_item.getHistoryHomeTeamName());
													field.setPaintFlags(field.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
												}else{
													field.setText(temp_item.getHistoryHomeTeamName());
												}
											}else
											{
												field.setText(temp_item.getHistoryHomeTeamName());
											}
											break;
										case 2:
											
											if(temp_item.getHistoryHomeTeamScore() == (int)temp_item.getHistoryHomeTeamScore())
												field.setText(String.valueOf((int)temp_item.getHistoryHomeTeamScore()));
											else
												field.setText(String.valueOf(temp_item.getHistoryHomeTeamScore()));
											if(!isDraw)
											{
												if(isHomeTeamWin){
													field.setTextColor(mContext.getResources().getColor(R.color.win_score_color));
													field.setTypeface(Typeface.DEFAULT_BOLD);
												}else{
													field.setTextColor(mContext.getResources().getColor(R.color.black));
												}
											}
											break;
										case 3:
											
											field.setText("-");
											break;
										case 4:
											if(temp_item.getHistoryAwayTeamScore() == (int)temp_item.getHistoryAwayTeamScore())
												field.setText(String.valueOf((int)temp_item.getHistoryAwayTeamScore()));
											else
												field.setText(String.valueOf(temp_item.getHistoryAwayTeamScore()));
											if(!isDraw)
											{
												if(!isHomeTeamWin){
													field.setTextColor(mContext.getResources().getColor(R.color.win_score_color));
													field.setTypeface(Typeface.DEFAULT_BOLD);
												}else{
													field.setTextColor(mContext.getResources().getColor(R.color.black));
												}
											}
											break;
										case 5:
											if(!isDraw)
											{
												if(!isHomeTeamWin){
													field.setText(temp_item.getHistoryAwayTeamName());
													field.setPaintFlags(field.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
												}else{
													field.setText(temp_item.getHistoryAwayTeamName());
												}
											}else
											{
												field.setText(temp_item.getHistoryAwayTeamName());
											}
	
											break;
										case 6:
											field.setTextColor(Color.WHITE);
											if(isDraw)
											{
												String draw_str = mContext.getResources().getString(R.string.draw);
												field.setText(" " +draw_str + " ");
												field.setBackgroundResource(R.drawable.detail_draw_bg);
												
											}
											else if(isHomeTeamWin)
											{
												String win_str = mContext.getResources().getString(R.string.win);
												field.setText(" " + win_str + " ");
												field.setBackgroundResource(R.drawable.detail_win_bg);
												
											}
											else
											{
												String lose_str = mContext.getResources().getString(R.string.lose);
												field.setText(" " + lose_str + " ");
												field.setBackgroundResource(R.drawable.detail_lose_bg);
											}
											break;
										}
									}																
								}else
								{
									
									// The tracked team was the listed visitor, so outcomes are
									// flipped before counting.
									if(temp_item.getHistoryHomeTeamScore() > temp_item.getHistoryAwayTeamScore())
									{
										isHomeTeamWin = false;
										isDraw = false;
										lose++;
									}
									else if(temp_item.getHistoryHomeTeamScore() < temp_item.getHistoryAwayTeamScore())
									{
										isHomeTeamWin = true;
										isDraw = false;
										win++;
									}
									else
									{
										isHomeTeamWin = false;
										isDraw = true;
										draw++;
									}
									row = (TableRow)line.getChildAt(k);
									for(j = 0; j<row.getChildCount(); j++)
									{
										field = (TextView)row.getChildAt(j);
										switch(j)
										{
										case 0:
											
											try {
												field.setText(temp_item.getHistoryGameDate().substring(2, 10).replace("-", "/"));
											} catch (StringIndexOutOfBoundsException e) {
												e.printStackTrace();
											}
											break;
										case 1:
											if(!isDraw)
											{
												if(isHomeTeamWin){
													field.setText(temp_item.getHistoryHomeTeamName());
												}else{
													field.setText(temp_item.getHistoryHomeTeamName());
													field.setPaintFlags(field.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
												}
											}else
											{
												field.setText(temp_item.getHistoryHomeTeamName());
											}
											break;
										case 2:
											
											if(temp_item.getHistoryHomeTeamScore() == (int)temp_item.getHistoryHomeTeamScore())
												field.setText(String.valueOf((int)temp_item.getHistoryHomeTeamScore()));
											else
												field.setText(String.valueOf(temp_item.getHistoryHomeTeamScore()));
											if(!isDraw)
											{
												if(isHomeTeamWin){
													field.setTextColor(mContext.getResources().getColor(R.color.black));
												}else{
													field.setTextColor(mContext.getResources().getColor(R.color.win_score_color));
													field.setTypeface(Typeface.DEFAULT_BOLD);
												}
											}
											break;
										case 3:
											
											field.setText("-");
											break;
										case 4:
											if(temp_item.getHistoryAwayTeamScore() == (int)temp_item.getHistoryAwayTeamScore())
												field.setText(String.valueOf((int)temp_item.getHistoryAwayTeamScore()));
											else
												field.setText(String.valueOf(temp_item.getHistoryAwayTeamScore()));
											if(!isDraw)
											{
												if(isHomeTeamWin){
													field.setTextColor(mContext.getResources().getColor(R.color.win_score_color));
													field.setTypeface(Typeface.DEFAULT_BOLD);
												}else{
													field.setTextColor(mContext.getResources().getColor(R.color.black));
												}
											}
											break;
										case 5:
											if(!isDraw)
											{
												if(isHomeTeamWin){
													field.setText(temp_item.getHistoryAwayTeamName());
													field.setPaintFlags(field.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
												}else{
													field.setText(temp_item.getHistoryAwayTeamName());
												}
											}else
											{
												field.setText(temp_item.getHistoryAwayTeamName());
											}
	
											break;
										case 6:
											field.setTextColor(Color.WHITE);
											if(isDraw)
											{
												String draw_str = mContext.getResources().getString(R.string.draw);
												field.setText(" " +draw_str + " ");
												field.setBackgroundResource(R.drawable.detail_draw_bg);
												
											}
											else if(isHomeTeamWin)
											{
												String win_str = mContext.getResources().getString(R.string.win);
												field.setText(" " + win_str + " ");
												field.setBackgroundResource(R.drawable.detail_win_bg);
												
											}
											else
											{
												String lose_str = mContext.getResources().getString(R.string.lose);
												field.setText(" " + lose_str + " ");
												field.setBackgroundResource(R.drawable.detail_lose_bg);
											}
											break;
										}
									}	
								}
							}
						}else
						{
							row = (TableRow)line.getChildAt(k);
							row.setVisibility(View.GONE);

						}
					}else
					{
						row = (TableRow)line.getChildAt(k);
						row.setVisibility(View.GONE);
					}			
				}
			}
			// Same summary format as the home table, built from this table's own counts.
			row = (TableRow)line.getChildAt(5);
			for(j = 0; j<row.getChildCount(); j++)
			{
				field = (TextView)row.getChildAt(j);
				switch(j)
				{
				case 0:
					String draw_str = mContext.getResources().getString(R.string.draw);
					String win_str = mContext.getResources().getString(R.string.win);
					String lose_str = mContext.getResources().getString(R.string.lose);
					if(win == 0 && draw == 0 && lose == 0)
					{
						field.setText(mContext.getResources().getString(R.string.no_match_found));
					}
					else
					{
						field.setText(win +win_str+" "+ draw + draw_str+" "+ lose + lose_str);
					}
					break;
				}
			}
			
		}else if(tableType.equals(DataType.NoGame))
		{
			
		}
		
		// Always the instance held in view, never a fresh inflation.
		return view;
	}

	/**
	 * Replaces the tree that getView and findViewById work on. The new view needs the same ids and
	 * nesting, and resourceId still picks the box-score mapping from the constructor's layout.
	 */
	public void setView(View view)
	{
		this.view = view;
	}
	/**
	 * Set by both constructors and read only by the two history branches.
	 */
	private boolean isDrawShow;

}
