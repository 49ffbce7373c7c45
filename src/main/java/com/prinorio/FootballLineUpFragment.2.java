package com.prinorio;

import android.graphics.Color;
import android.os.AsyncTask;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableLayout.LayoutParams;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.prinorio.model.FootballPlayer;
import com.prinorio.model.FootballPlayerDef;
import com.prinorio.model.FootballPlayerKick;
import com.prinorio.model.FootballPlayerPass;
import com.prinorio.model.FootballPlayerPunch;
import com.prinorio.model.FootballPlayerRec;
import com.prinorio.model.FootballPlayerReturn;
import com.prinorio.model.FootballPlayerRush;
import com.prinorio.utill.Utills;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Fragment that shows either both teams' line-up and bench lists, or one category of player
 * records (PASS, RUSH, REC, DEF, KICK or RETURN) as home and away tables. Record tables end in a
 * TEAM TOTALS row. All rows are built in code from the XML the task returns, and which mode
 * appears depends on gameState and dataType.
 */
public class FootballLineUpFragment extends Fragment implements View.OnClickListener {
	private TextView lineUpTitle, lineUpHelpText;
	private TextView benchTitle;
	/**
	 * recordContain must sit directly inside a LinearLayout, because onPostExecute casts its
	 * parent to show the record area. The line-up containers only ever receive rows in this file;
	 * nothing here clears them.
	 */
	private LinearLayout homeLineUpContain, awayLineUpContain, homeBenchLineUpContain, awayBenchLineUpContain, recordContain;
	private ProgressBar indicator;
	/**
	 * Picks which single record category onPostExecute builds. It starts on PASS.
	 */
	private RecordType currentRecordType = RecordType.PASS;
	/**
	 * gameState and dataType are compared with equals() outside any try block in onPostExecute, so
	 * both must be non-null before the task finishes. The two full names are only copied into the
	 * record table headers.
	 */
	private String homeTeamFullName, awayTeamFullName, gameState, dataType;

	/**
	 * Task whose String result is the raw XML response. All parsing and view building happen in
	 * onPostExecute on the UI thread. A null result means nothing arrived and only the help text
	 * is shown.
	 */
	private class LineUpAyncTask extends AsyncTask<String, Integer, String> {
		/**
		 * Set by the catch blocks below and shown once as a toast after all views are built. It
		 * stays null on success, so no toast appears then.
		 */
		String message = null;
		/**
		 * Chooses between record tables and line-up lists, fills them, and reports any failure
		 * through message. Runs on the UI thread, so touching views directly is allowed here.
		 */
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// Hidden first, whatever happens next, so the progress bar never keeps spinning after
			// a failed parse or an empty result.
			indicator.setVisibility(View.GONE);
			if (result != null) {
				// Record mode needs gameState "e" together with dataType "g", or dataType "s"
				// whatever the state. Every other combination, "x" included, falls through to the
				// line-up branch.
				if ((gameState.equals("e") && dataType.equals("g")) || dataType.equals("s")) {// 기록
					try {
						((LinearLayout) recordContain.getParent()).setVisibility(View.VISIBLE);
						lineUpTitle.setVisibility(View.GONE);
						// Clearing first makes a re-run replace the previous category instead of
						// stacking a second one under it. Because this happens before parsing, a
						// failure further down leaves the area empty rather than showing old
						// tables.
						recordContain.removeAllViews();
						// Result of Utills.getDynamicPixels for 5. It is reused as left padding on
						// name cells and as top and bottom padding on totals and "None" rows, and
						// is cast to int at each use, so any fraction is dropped.
						float namePaddingLeft = Utills.getDynamicPixels(getActivity(), 5);
						LayoutInflater mInflater = LayoutInflater.from(getActivity());
						// Every case must assign this, because it is added to recordContain
						// unconditionally after the switch.
						View view = null;
						// Running column sums for the table being filled. Only the home PASS
						// section relies on these initial zeros; every other section resets the
						// fields it uses before its loop. A new section placed before home PASS
						// would need its own reset. Example: C values "12" and "3" give field1 =
						// 15.0, shown as "15".
						double field1 = 0, field2 = 0, field3 = 0, field4 = 0, field5 = 0;
						// Maps keys such as "homePass" or "awayKickReturn" to that table's
						// players. Entries are cast to the model class each section expects, and a
						// mismatch throws ClassCastException, which ends in the parsing-error
						// toast. An absent key yields null and produces a single "None" row
						// instead of a table.
						HashMap<String, ArrayList<?>> record = null;
						TextView homeTeamName = null, awayTeamName = null;
						// Exactly one category is built per run. Each case parses result itself
						// because KICK and RETURN use the double parsers, which return kick and
						// punch lists separately for each team.
						switch (currentRecordType) {
						case PASS:
							// dataType "s" uses the stats parser and anything else the record
							// parser. Both must fill the same keys, since the code below reads
							// only those keys.
							if (dataType.equals("s")) {
								record = xmlStatsRecordParsing(result);
							} else {
								record = xmlRecordParsing(result);
							}
							// Inflated with a null root, so it stays detached until the final
							// recordContain.addView. Tables filled while detached are never
							// visible half-built.
							view = mInflater.inflate(R.layout.football_record_pass, null);
							// Table and name label ids are the same in the PASS, RUSH, REC and DEF
							// layouts.
							TableLayout homePass = (TableLayout) view.findViewById(R.id.home_team);
							TableLayout awayPass = (TableLayout) view.findViewById(R.id.away_team);
							homeTeamName = (TextView)view.findViewById(R.id.home_team_name);
							awayTeamName = (TextView)view.findViewById(R.id.away_team_name);

							// A null list gets one "None" row and no totals. A non-null but empty
							// list skips the loop and still adds a TEAM TOTALS row of zeros.
							if(record.get("homePass")!=null){
								for (int i = 0; i < record.get("homePass").size(); i++) {
									// The cast is unchecked until runtime. The entry must really
									// be a FootballPlayerPass, or the whole category fails.
									FootballPlayerPass pass = (FootballPlayerPass) record.get("homePass").get(i);
									TableRow row = new TableRow(getActivity());
									// TableLayout.LayoutParams (imported as LayoutParams) because
									// the row becomes a direct child of a TableLayout.
									row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
									row.setGravity(Gravity.CENTER_VERTICAL);
									// Player rows take the contents_bg drawable. The pass totals
									// row below is added without it.
									row.setBackgroundResource(R.drawable.contents_bg);

									// Six cells per pass row, in this order: name, C, ATT, YDS,
									// TD, INT. The totals row keeps the same order, and the "None"
									// row spans the same count.
									TextView NAME = new TextView(getActivity());
									NAME.setGravity(Gravity.LEFT);
									NAME.setText(pass.getName());
									NAME.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									// Only name cells get left padding. The number cells are
									// centred and need none.
									NAME.setPadding((int) namePaddingLeft, 0, 0, 0);
									NAME.setTextColor(Color.BLACK);
									row.addView(NAME);

									TextView C = new TextView(getActivity());
									C.setGravity(Gravity.CENTER);
									C.setText(pass.getC());
									C.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									C.setTextColor(Color.BLACK);
									row.addView(C);

									TextView ATT = new TextView(getActivity());
									ATT.setGravity(Gravity.CENTER);
									ATT.setText(pass.getATT());
									ATT.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									ATT.setTextColor(Color.BLACK);
									row.addView(ATT);

									TextView YDS = new TextView(getActivity());
									YDS.setGravity(Gravity.CENTER);
									YDS.setText(pass.getYDS());
									YDS.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									YDS.setTextColor(Color.BLACK);
									row.addView(YDS);

									TextView TD = new TextView(getActivity());
									TD.setGravity(Gravity.CENTER);
									TD.setText(pass.getTD());
									TD.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									TD.setTextColor(Color.BLACK);
									row.addView(TD);

									TextView INT = new TextView(getActivity());
									INT.setGravity(Gravity.CENTER);
									INT.setText(pass.getINT());
									INT.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									INT.setTextColor(Color.BLACK);
									row.addView(INT);

									// The row is added before its numbers are parsed, so a bad
									// value throws after the row is already in the table. The
									// outer catch then abandons the whole detached view, so none
									// of this run's rows appear.
									homePass.addView(row);

									// Stats arrive as strings and are summed as doubles. A null or
									// non-numeric string throws here and sends the whole category
									// to the parsing-error toast.
									field1 += Double.parseDouble(pass.getC());
									field2 += Double.parseDouble(pass.getATT());
									field3 += Double.parseDouble(pass.getYDS());
									field4 += Double.parseDouble(pass.getTD());
									field5 += Double.parseDouble(pass.getINT());
								}

								// Totals are computed from the player rows shown, not read from
								// the response.
								TableRow row = new TableRow(getActivity());
								row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
								row.setGravity(Gravity.CENTER_VERTICAL);

								TextView NAME = new TextView(getActivity());
								NAME.setGravity(Gravity.LEFT);
								NAME.setText("TEAM TOTALS");
								NAME.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								// Top and bottom padding make the totals row taller than player
								// rows, which only pad the left of the name.
								NAME.setPadding((int) namePaddingLeft, (int) namePaddingLeft, 0, (int) namePaddingLeft);
								NAME.setTextColor(Color.BLACK);
								row.addView(NAME);

								TextView C = new TextView(getActivity());
								C.setGravity(Gravity.CENTER);
								// Casting to int truncates toward zero, so a sum of 15.5 shows as
								// "15" and -2.5 as "-2".
								C.setText(String.valueOf((int) field1));
								C.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								C.setTextColor(Color.BLACK);
								row.addView(C);

								TextView ATT = new TextView(getActivity());
								ATT.setGravity(Gravity.CENTER);
								ATT.setText(String.valueOf((int) field2));
								ATT.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								ATT.setTextColor(Color.BLACK);
								row.addView(ATT);

								TextView YDS = new TextView(getActivity());
								YDS.setGravity(Gravity.CENTER);
								YDS.setText(String.valueOf((int) field3));
								YDS.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								YDS.setTextColor(Color.BLACK);
								row.addView(YDS);

								TextView TD = new TextView(getActivity());
								TD.setGravity(Gravity.CENTER);
								TD.setText(String.valueOf((int) field4));
								TD.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								TD.setTextColor(Color.BLACK);
								row.addView(TD);

								TextView INT = new TextView(getActivity());
								INT.setGravity(Gravity.CENTER);
								INT.setText(String.valueOf((int) field5));
								INT.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								INT.setTextColor(Color.BLACK);
								row.addView(INT);

								homePass.addView(row);
								
							} else {
								// Shown when the response has no home pass list at all.
								TableRow totalRow = new TableRow(getActivity());
								totalRow.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
								totalRow.setGravity(Gravity.CENTER_VERTICAL);
								// Here the padding goes on the row itself, whereas totals rows pad
								// their name cell.
								totalRow.setPadding((int) namePaddingLeft, (int) namePaddingLeft, 0, (int) namePaddingLeft);
								TextView None = new TextView(getActivity());
								None.setGravity(Gravity.CENTER);
								None.setText("None");
								None.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								None.setTextColor(Color.BLACK);
								totalRow.addView(None);
								
								// Must come after totalRow.addView. Adding a child without
								// parameters gives it TableRow.LayoutParams, which this cast
								// expects. Read before the add, getLayoutParams returns null and
								// the next line throws.
								TableRow.LayoutParams None_params = (android.widget.TableRow.LayoutParams) None.getLayoutParams();
								// A span of 6 covers all six pass columns, so "None" is centred
								// across the full table width.
								None_params.span = 6;
								// Setting the params again requests a layout pass, so the new span
								// takes effect.
								None.setLayoutParams(None_params);
								
								homePass.addView(totalRow);
							}

							if(record.get("awayPass")!=null){
								// Reset because the home totals are still in these fields. Without
								// it the away totals would include the home figures.
								field1 = field2 = field3 = field4 = field5 = 0;
								for (int i = 0; i < record.get("awayPass").size(); i++) {
									// Same six-cell layout and parse order as the home pass table.
									FootballPlayerPass pass = (FootballPlayerPass) record.get("awayPass").get(i);

									TableRow row = new TableRow(getActivity());
									row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
									row.setGravity(Gravity.CENTER_VERTICAL);
									row.setBackgroundResource(R.drawable.contents_bg);

									TextView NAME = new TextView(getActivity());
									NAME.setGravity(Gravity.LEFT);
									NAME.setText(pass.getName());
									NAME.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									NAME.setPadding((int) namePaddingLeft, 0, 0, 0);
									NAME.setTextColor(Color.BLACK);
									row.addView(NAME);

									TextView C = new TextView(getActivity());
									C.setGravity(Gravity.CENTER);
									C.setText(pass.getC());
									C.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									C.setTextColor(Color.BLACK);
									row.addView(C);

									TextView ATT = new TextView(getActivity());
									ATT.setGravity(Gravity.CENTER);
									ATT.setText(pass.getATT());
									ATT.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									ATT.setTextColor(Color.BLACK);
									row.addView(ATT);

									TextView YDS = new TextView(getActivity());
									YDS.setGravity(Gravity.CENTER);
									YDS.setText(pass.getYDS());
									YDS.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									YDS.setTextColor(Color.BLACK);
									row.addView(YDS);

									TextView TD = new TextView(getActivity());
									TD.setGravity(Gravity.CENTER);
									TD.setText(pass.getTD());
									TD.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									TD.setTextColor(Color.BLACK);
									row.addView(TD);

									TextView INT = new TextView(getActivity());
									INT.setGravity(Gravity.CENTER);
									INT.setText(pass.getINT());
									INT.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									INT.setTextColor(Color.BLACK);
									row.addView(INT);

									awayPass.addView(row);

									// Same parsing rule as the home table: one unparsable value
									// fails the whole category.
									field1 += Double.parseDouble(pass.getC());
									field2 += Double.parseDouble(pass.getATT());
									field3 += Double.parseDouble(pass.getYDS());
									field4 += Double.parseDouble(pass.getTD());
									field5 += Double.parseDouble(pass.getINT());
								}

								// Away totals row, built from the sums reset just above.
								TableRow row = new TableRow(getActivity());
								row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
								row.setGravity(Gravity.CENTER_VERTICAL);

								TextView NAME = new TextView(getActivity());
								NAME.setGravity(Gravity.LEFT);
								NAME.setText("TEAM TOTALS");
								NAME.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								NAME.setPadding((int) namePaddingLeft, (int) namePaddingLeft, 0, (int) namePaddingLeft);
								NAME.setTextColor(Color.BLACK);
								row.addView(NAME);

								TextView C = new TextView(getActivity());
								C.setGravity(Gravity.CENTER);
								C.setText(String.valueOf((int) field1));
								C.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								C.setTextColor(Color.BLACK);
								row.addView(C);

								TextView ATT = new TextView(getActivity());
								ATT.setGravity(Gravity.CENTER);
								ATT.setText(String.valueOf((int) field2));
								ATT.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								ATT.setTextColor(Color.BLACK);
								row.addView(ATT);

								TextView YDS = new TextView(getActivity());
								YDS.setGravity(Gravity.CENTER);
								YDS.setText(String.valueOf((int) field3));
								YDS.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								YDS.setTextColor(Color.BLACK);
								row.addView(YDS);

								TextView TD = new TextView(getActivity());
								TD.setGravity(Gravity.CENTER);
								TD.setText(String.valueOf((int) field4));
								TD.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								TD.setTextColor(Color.BLACK);
								row.addView(TD);

								TextView INT = new TextView(getActivity());
								INT.setGravity(Gravity.CENTER);
								INT.setText(String.valueOf((int) field5));
								INT.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								INT.setTextColor(Color.BLACK);
								row.addView(INT);

								awayPass.addView(row);
							} else {
								TableRow totalRow = new TableRow(getActivity());
								totalRow.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
								totalRow.setGravity(Gravity.CENTER_VERTICAL);
								totalRow.setPadding((int) namePaddingLeft, (int) namePaddingLeft, 0, (int) namePaddingLeft);
								TextView None = new TextView(getActivity());
								None.setGravity(Gravity.CENTER);
								None.setText("None");
								None.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								None.setTextColor(Color.BLACK);
								totalRow.addView(None);
								
								TableRow.LayoutParams None_params = (android.widget.TableRow.LayoutParams) None.getLayoutParams();
								// Span of 6 for the same six pass columns.
								None_params.span = 6;
								None.setLayoutParams(None_params);
								
								awayPass.addView(totalRow);
							}
							break;
						// Rush rows have five cells: name, ATT, YDS, TD, LG. field5 is not used in
						// this case.
						case RUSH:
							if (dataType.equals("s")) {
								record = xmlStatsRecordParsing(result);
							} else {
								record = xmlRecordParsing(result);
							}
							// Inflated detached, like the pass layout, and attached only after
							// both tables are filled.
							view = mInflater.inflate(R.layout.football_record_rush, null);
							TableLayout homeRush = (TableLayout) view.findViewById(R.id.home_team);
							TableLayout awayRush = (TableLayout) view.findViewById(R.id.away_team);
							homeTeamName = (TextView)view.findViewById(R.id.home_team_name);
							awayTeamName = (TextView)view.findViewById(R.id.away_team_name);

							// Key "homeRush". As with pass, a null list gives "None" and an empty
							// list gives zero totals.
							if(record.get("homeRush")!=null){
								// Only four sums are needed for rush.
								field1 = field2 = field3 = field4 = 0;
								for (int i = 0; i < record.get("homeRush").size(); i++) {
									FootballPlayerRush rush = (FootballPlayerRush) record.get("homeRush").get(i);

									TableRow row = new TableRow(getActivity());
									row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
									row.setGravity(Gravity.CENTER_VERTICAL);
									row.setBackgroundResource(R.drawable.contents_bg);

									TextView NAME = new TextView(getActivity());
									NAME.setGravity(Gravity.LEFT);
									NAME.setText(rush.getName());
									NAME.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									NAME.setPadding((int) namePaddingLeft, 0, 0, 0);
									NAME.setTextColor(Color.BLACK);
									row.addView(NAME);

									TextView ATT = new TextView(getActivity());
									ATT.setGravity(Gravity.CENTER);
									ATT.setText(rush.getATT());
									ATT.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									ATT.setTextColor(Color.BLACK);
									row.addView(ATT);

									TextView YDS = new TextView(getActivity());
									YDS.setGravity(Gravity.CENTER);
									YDS.setText(rush.getYDS());
									YDS.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									YDS.setTextColor(Color.BLACK);
									row.addView(YDS);

									TextView TD = new TextView(getActivity());
									TD.setGravity(Gravity.CENTER);
									TD.setText(rush.getTD());
									TD.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									TD.setTextColor(Color.BLACK);
									row.addView(TD);

									TextView LG = new TextView(getActivity());
									LG.setGravity(Gravity.CENTER);
									LG.setText(rush.getLG());
									LG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									LG.setTextColor(Color.BLACK);
									row.addView(LG);

									homeRush.addView(row);

									// field1 to field4 follow the column order ATT, YDS, TD, LG,
									// and the totals row reads them in that order.
									field1 += Double.parseDouble(rush.getATT());
									field2 += Double.parseDouble(rush.getYDS());
									field3 += Double.parseDouble(rush.getTD());
									field4 += Double.parseDouble(rush.getLG());
								}

								TableRow row = new TableRow(getActivity());
								row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
								row.setGravity(Gravity.CENTER_VERTICAL);

								TextView NAME = new TextView(getActivity());
								NAME.setGravity(Gravity.LEFT);
								NAME.setText("TEAM TOTALS");
								NAME.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								NAME.setPadding((int) namePaddingLeft, (int) namePaddingLeft, 0, (int) namePaddingLeft);
								NAME.setTextColor(Color.BLACK);
								row.addView(NAME);

								TextView ATT = new TextView(getActivity());
								ATT.setGravity(Gravity.CENTER);
								// Whole-number display, truncated as in the pass totals.
								ATT.setText(String.valueOf((int) field1));
								ATT.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								ATT.setTextColor(Color.BLACK);
								row.addView(ATT);

								TextView YDS = new TextView(getActivity());
								YDS.setGravity(Gravity.CENTER);
								YDS.setText(String.valueOf((int) field2));
								YDS.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								YDS.setTextColor(Color.BLACK);
								row.addView(YDS);

								TextView TD = new TextView(getActivity());
								TD.setGravity(Gravity.CENTER);
								TD.setText(String.valueOf((int) field3));
								TD.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								TD.setTextColor(Color.BLACK);
								row.addView(TD);

								TextView LG = new TextView(getActivity());
								LG.setGravity(Gravity.CENTER);
								LG.setText(String.valueOf((int) field4));
								LG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								LG.setTextColor(Color.BLACK);
								row.addView(LG);

								homeRush.addView(row);
							} else {
								TableRow totalRow = new TableRow(getActivity());
								totalRow.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
								totalRow.setGravity(Gravity.CENTER_VERTICAL);
								totalRow.setPadding((int) namePaddingLeft, (int) namePaddingLeft, 0, (int) namePaddingLeft);
								TextView None = new TextView(getActivity());
								None.setGravity(Gravity.CENTER);
								None.setText("None");
								None.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								None.setTextColor(Color.BLACK);
								totalRow.addView(None);
								
								TableRow.LayoutParams None_params = (android.widget.TableRow.LayoutParams) None.getLayoutParams();
								// A span of 5 matches the five rush columns.
								None_params.span = 5;
								None.setLayoutParams(None_params);
								
								homeRush.addView(totalRow);
							}

							// Key "awayRush". Sums are reset again so home figures do not leak
							// into the away totals.
							if(record.get("awayRush")!=null){
								field1 = field2 = field3 = field4 = 0;
								for (int i = 0; i < record.get("awayRush").size(); i++) {
									FootballPlayerRush rush = (FootballPlayerRush) record.get("awayRush").get(i);

									TableRow row = new TableRow(getActivity());
									row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
									row.setGravity(Gravity.CENTER_VERTICAL);
									row.setBackgroundResource(R.drawable.contents_bg);

									TextView NAME = new TextView(getActivity());
									NAME.setGravity(Gravity.LEFT);
									NAME.setText(rush.getName());
									NAME.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									NAME.setPadding((int) namePaddingLeft, 0, 0, 0);
									NAME.setTextColor(Color.BLACK);
									row.addView(NAME);

									TextView ATT = new TextView(getActivity());
									ATT.setGravity(Gravity.CENTER);
									ATT.setText(rush.getATT());
									ATT.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									ATT.setTextColor(Color.BLACK);
									row.addView(ATT);

									TextView YDS = new TextView(getActivity());
									YDS.setGravity(Gravity.CENTER);
									YDS.setText(rush.getYDS());
									YDS.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									YDS.setTextColor(Color.BLACK);
									row.addView(YDS);

									TextView TD = new TextView(getActivity());
									TD.setGravity(Gravity.CENTER);
									TD.setText(rush.getTD());
									TD.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									TD.setTextColor(Color.BLACK);
									row.addView(TD);

									TextView LG = new TextView(getActivity());
									LG.setGravity(Gravity.CENTER);
									LG.setText(rush.getLG());
									LG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									LG.setTextColor(Color.BLACK);
									row.addView(LG);

									awayRush.addView(row);

									field1 += Double.parseDouble(rush.getATT());
									field2 += Double.parseDouble(rush.getYDS());
									field3 += Double.parseDouble(rush.getTD());
									field4 += Double.parseDouble(rush.getLG());
								}

								TableRow row = new TableRow(getActivity());
								row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
								row.setGravity(Gravity.CENTER_VERTICAL);

								TextView NAME = new TextView(getActivity());
								NAME.setGravity(Gravity.LEFT);
								NAME.setText("TEAM TOTALS");
								NAME.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								NAME.setPadding((int) namePaddingLeft, (int) namePaddingLeft, 0, (int) namePaddingLeft);
								NAME.setTextColor(Color.BLACK);
								row.addView(NAME);

								TextView ATT = new TextView(getActivity());
								ATT.setGravity(Gravity.CENTER);
								ATT.setText(String.valueOf((int) field1));
								ATT.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								ATT.setTextColor(Color.BLACK);
								row.addView(ATT);

								TextView YDS = new TextView(getActivity());
								YDS.setGravity(Gravity.CENTER);
								YDS.setText(String.valueOf((int) field2));
								YDS.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								YDS.setTextColor(Color.BLACK);
								row.addView(YDS);

								TextView TD = new TextView(getActivity());
								TD.setGravity(Gravity.CENTER);
								TD.setText(String.valueOf((int) field3));
								TD.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								TD.setTextColor(Color.BLACK);
								row.addView(TD);

								TextView LG = new TextView(getActivity());
								LG.setGravity(Gravity.CENTER);
								LG.setText(String.valueOf((int) field4));
								LG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								LG.setTextColor(Color.BLACK);
								row.addView(LG);

								awayRush.addView(row);
							} else {
								TableRow totalRow = new TableRow(getActivity());
								totalRow.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
								totalRow.setGravity(Gravity.CENTER_VERTICAL);
								totalRow.setPadding((int) namePaddingLeft, (int) namePaddingLeft, 0, (int) namePaddingLeft);
								TextView None = new TextView(getActivity());
								None.setGravity(Gravity.CENTER);
								None.setText("None");
								None.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								None.setTextColor(Color.BLACK);
								totalRow.addView(None);
								
								TableRow.LayoutParams None_params = (android.widget.TableRow.LayoutParams) None.getLayoutParams();
								// Span of 5 for the same five rush columns.
								None_params.span = 5;
								None.setLayoutParams(None_params);
								
								awayRush.addView(totalRow);
							}
							break;
						// REC rows have five cells: name, REC, YDS, TD, LG.
						case REC:
							if (dataType.equals("s")) {
								record = xmlStatsRecordParsing(result);
							} else {
								record = xmlRecordParsing(result);
							}
							// Inflated detached, like the other categories.
							view = mInflater.inflate(R.layout.football_record_rec, null);
							TableLayout homeRec = (TableLayout) view.findViewById(R.id.home_team);
							TableLayout awayRec = (TableLayout) view.findViewById(R.id.away_team);
							homeTeamName = (TextView)view.findViewById(R.id.home_team_name);
							awayTeamName = (TextView)view.findViewById(R.id.away_team_name);

							// Key "homeRec". A null list gives "None", and an empty list gives
							// zero totals.
							if(record.get("homeRec")!=null){
								field1 = field2 = field3 = field4 = 0;
								for (int i = 0; i < record.get("homeRec").size(); i++) {
									FootballPlayerRec rec = (FootballPlayerRec) record.get("homeRec").get(i);

									TableRow row = new TableRow(getActivity());
									row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
									row.setGravity(Gravity.CENTER_VERTICAL);
									row.setBackgroundResource(R.drawable.contents_bg);

									TextView NAME = new TextView(getActivity());
									NAME.setGravity(Gravity.LEFT);
									NAME.setText(rec.getName());
									NAME.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									NAME.setPadding((int) namePaddingLeft, 0, 0, 0);
									NAME.setTextColor(Color.BLACK);
									row.addView(NAME);

									TextView REC = new TextView(getActivity());
									REC.setGravity(Gravity.CENTER);
									REC.setText(rec.getREC());
									REC.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									REC.setTextColor(Color.BLACK);
									row.addView(REC);

									TextView YDS = new TextView(getActivity());
									YDS.setGravity(Gravity.CENTER);
									YDS.setText(rec.getYDS());
									YDS.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									YDS.setTextColor(Color.BLACK);
									row.addView(YDS);

									TextView TD = new TextView(getActivity());
									TD.setGravity(Gravity.CENTER);
									TD.setText(rec.getTD());
									TD.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									TD.setTextColor(Color.BLACK);
									row.addView(TD);

									TextView LG = new TextView(getActivity());
									LG.setGravity(Gravity.CENTER);
									LG.setText(rec.getLG());
									LG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									LG.setTextColor(Color.BLACK);
									row.addView(LG);

									homeRec.addView(row);

									// field1 to field4 follow REC, YDS, TD, LG.
									field1 += Double.parseDouble(rec.getREC());
									field2 += Double.parseDouble(rec.getYDS());
									field3 += Double.parseDouble(rec.getTD());
									field4 += Double.parseDouble(rec.getLG());
								}

								TableRow row = new TableRow(getActivity());
								row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
								row.setGravity(Gravity.CENTER_VERTICAL);

								TextView NAME = new TextView(getActivity());
								NAME.setGravity(Gravity.LEFT);
								NAME.setText("TEAM TOTALS");
								NAME.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								NAME.setPadding((int) namePaddingLeft, (int) namePaddingLeft, 0, (int) namePaddingLeft);
								NAME.setTextColor(Color.BLACK);
								row.addView(NAME);

								TextView REC = new TextView(getActivity());
								REC.setGravity(Gravity.CENTER);
								REC.setText(String.valueOf((int) field1));
								REC.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								REC.setTextColor(Color.BLACK);
								row.addView(REC);

								TextView YDS = new TextView(getActivity());
								YDS.setGravity(Gravity.CENTER);
								YDS.setText(String.valueOf((int) field2));
								YDS.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								YDS.setTextColor(Color.BLACK);
								row.addView(YDS);

								TextView TD = new TextView(getActivity());
								TD.setGravity(Gravity.CENTER);
								TD.setText(String.valueOf((int) field3));
								TD.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								TD.setTextColor(Color.BLACK);
								row.addView(TD);

								TextView LG = new TextView(getActivity());
								LG.setGravity(Gravity.CENTER);
								LG.setText(String.valueOf((int) field4));
								LG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								LG.setTextColor(Color.BLACK);
								row.addView(LG);

								homeRec.addView(row);
							} else {
								TableRow totalRow = new TableRow(getActivity());
								totalRow.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
								totalRow.setGravity(Gravity.CENTER_VERTICAL);
								totalRow.setPadding((int) namePaddingLeft, (int) namePaddingLeft, 0, (int) namePaddingLeft);
								TextView None = new TextView(getActivity());
								None.setGravity(Gravity.CENTER);
								None.setText("None");
								None.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								None.setTextColor(Color.BLACK);
								totalRow.addView(None);
								
								TableRow.LayoutParams None_params = (android.widget.TableRow.LayoutParams) None.getLayoutParams();
								// A span of 5 matches the five REC columns.
								None_params.span = 5;
								None.setLayoutParams(None_params);
								
								homeRec.addView(totalRow);
							}

							// Key "awayRec". Sums are reset before the away rows.
							if(record.get("awayRec")!=null){
								field1 = field2 = field3 = field4 = 0;
								for (int i = 0; i < record.get("awayRec").size(); i++) {
									FootballPlayerRec rec = (FootballPlayerRec) record.get("awayRec").get(i);

									TableRow row = new TableRow(getActivity());
									row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
									row.setGravity(Gravity.CENTER_VERTICAL);
									row.setBackgroundResource(R.drawable.contents_bg);

									TextView NAME = new TextView(getActivity());
									NAME.setGravity(Gravity.LEFT);
									NAME.setText(rec.getName());
									NAME.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									NAME.setPadding((int) namePaddingLeft, 0, 0, 0);
									NAME.setTextColor(Color.BLACK);
									row.addView(NAME);

									TextView REC = new TextView(getActivity());
									REC.setGravity(Gravity.CENTER);
									REC.setText(rec.getREC());
									REC.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									REC.setTextColor(Color.BLACK);
									row.addView(REC);

									TextView YDS = new TextView(getActivity());
									YDS.setGravity(Gravity.CENTER);
									YDS.setText(rec.getYDS());
									YDS.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									YDS.setTextColor(Color.BLACK);
									row.addView(YDS);

									TextView TD = new TextView(getActivity());
									TD.setGravity(Gravity.CENTER);
									TD.setText(rec.getTD());
									TD.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									TD.setTextColor(Color.BLACK);
									row.addView(TD);

									TextView LG = new TextView(getActivity());
									LG.setGravity(Gravity.CENTER);
									LG.setText(rec.getLG());
									LG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									LG.setTextColor(Color.BLACK);
									row.addView(LG);

									awayRec.addView(row);

									field1 += Double.parseDouble(rec.getREC());
									field2 += Double.parseDouble(rec.getYDS());
									field3 += Double.parseDouble(rec.getTD());
									field4 += Double.parseDouble(rec.getLG());
								}

								TableRow row = new TableRow(getActivity());
								row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
								row.setGravity(Gravity.CENTER_VERTICAL);

								TextView NAME = new TextView(getActivity());
								NAME.setGravity(Gravity.LEFT);
								NAME.setText("TEAM TOTALS");
								NAME.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								NAME.setPadding((int) namePaddingLeft, (int) namePaddingLeft, 0, (int) namePaddingLeft);
								NAME.setTextColor(Color.BLACK);
								row.addView(NAME);

								TextView REC = new TextView(getActivity());
								REC.setGravity(Gravity.CENTER);
								REC.setText(String.valueOf((int) field1));
								REC.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								REC.setTextColor(Color.BLACK);
								row.addView(REC);

								TextView YDS = new TextView(getActivity());
								YDS.setGravity(Gravity.CENTER);
								YDS.setText(String.valueOf((int) field2));
								YDS.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								YDS.setTextColor(Color.BLACK);
								row.addView(YDS);

								TextView TD = new TextView(getActivity());
								TD.setGravity(Gravity.CENTER);
								TD.setText(String.valueOf((int) field3));
								TD.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								TD.setTextColor(Color.BLACK);
								row.addView(TD);

								TextView LG = new TextView(getActivity());
								LG.setGravity(Gravity.CENTER);
								LG.setText(String.valueOf((int) field4));
								LG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								LG.setTextColor(Color.BLACK);
								row.addView(LG);

								awayRec.addView(row);
							} else {
								TableRow totalRow = new TableRow(getActivity());
								totalRow.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
								totalRow.setGravity(Gravity.CENTER_VERTICAL);
								totalRow.setPadding((int) namePaddingLeft, (int) namePaddingLeft, 0, (int) namePaddingLeft);
								TextView None = new TextView(getActivity());
								None.setGravity(Gravity.CENTER);
								None.setText("None");
								None.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								None.setTextColor(Color.BLACK);
								totalRow.addView(None);
								
								TableRow.LayoutParams None_params = (android.widget.TableRow.LayoutParams) None.getLayoutParams();
								None_params.span = 5;
								None.setLayoutParams(None_params);
								
								awayRec.addView(totalRow);
							}
							break;
						// DEF rows have four cells: name, TACKLES, SACKS, INT. field4 and field5
						// are not used here.
						case DEF:
							if (dataType.equals("s")) {
								record = xmlStatsRecordParsing(result);
							} else {
								record = xmlRecordParsing(result);
							}
							view = mInflater.inflate(R.layout.football_record_def, null);
							TableLayout homeDef = (TableLayout) view.findViewById(R.id.home_team);
							TableLayout awayDef = (TableLayout) view.findViewById(R.id.away_team);
							homeTeamName = (TextView)view.findViewById(R.id.home_team_name);
							awayTeamName = (TextView)view.findViewById(R.id.away_team_name);

							
							// Key "homeDef". Three sums are needed.
							if(record.get("homeDef")!=null){
								field1 = field2 = field3 = 0;
								for (int i = 0; i < record.get("homeDef").size(); i++) {
									FootballPlayerDef def = (FootballPlayerDef) record.get("homeDef").get(i);
									
									TableRow row = new TableRow(getActivity());
									row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
									row.setGravity(Gravity.CENTER_VERTICAL);
									row.setBackgroundResource(R.drawable.contents_bg);
	
									TextView NAME = new TextView(getActivity());
									NAME.setGravity(Gravity.LEFT);
									NAME.setText(def.getName());
									NAME.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									NAME.setPadding((int) namePaddingLeft, 0, 0, 0);
									NAME.setTextColor(Color.BLACK);
									row.addView(NAME);
	
									TextView TACKLES = new TextView(getActivity());
									TACKLES.setGravity(Gravity.CENTER);
									TACKLES.setText(def.getTACKLES());
									TACKLES.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									TACKLES.setTextColor(Color.BLACK);
									row.addView(TACKLES);
	
									TextView SACKS = new TextView(getActivity());
									SACKS.setGravity(Gravity.CENTER);
									SACKS.setText(def.getSACKS());
									SACKS.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									SACKS.setTextColor(Color.BLACK);
									row.addView(SACKS);
	
									TextView INT = new TextView(getActivity());
									INT.setGravity(Gravity.CENTER);
									INT.setText(def.getINT());
									INT.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									INT.setTextColor(Color.BLACK);
									row.addView(INT);
	
									homeDef.addView(row);
	
									// field1 to field3 follow TACKLES, SACKS, INT.
									field1 += Double.parseDouble(def.getTACKLES());
									field2 += Double.parseDouble(def.getSACKS());
									field3 += Double.parseDouble(def.getINT());
								}

								TableRow row = new TableRow(getActivity());
								row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
								row.setGravity(Gravity.CENTER_VERTICAL);
	
								TextView NAME = new TextView(getActivity());
								NAME.setGravity(Gravity.LEFT);
								NAME.setText("TEAM TOTALS");
								NAME.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								NAME.setPadding((int) namePaddingLeft, (int) namePaddingLeft, 0, (int) namePaddingLeft);
								NAME.setTextColor(Color.BLACK);
								row.addView(NAME);
	
								TextView TACKLES = new TextView(getActivity());
								TACKLES.setGravity(Gravity.CENTER);
								TACKLES.setText(String.valueOf((int) field1));
								TACKLES.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								TACKLES.setTextColor(Color.BLACK);
								row.addView(TACKLES);
	
								TextView SACKS = new TextView(getActivity());
								SACKS.setGravity(Gravity.CENTER);
								SACKS.setText(String.valueOf((int) field2));
								SACKS.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								SACKS.setTextColor(Color.BLACK);
								row.addView(SACKS);
	
								TextView INT = new TextView(getActivity());
								INT.setGravity(Gravity.CENTER);
								INT.setText(String.valueOf((int) field3));
								INT.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								INT.setTextColor(Color.BLACK);
								row.addView(INT);
	
								homeDef.addView(row);
							} else {
								TableRow totalRow = new TableRow(getActivity());
								totalRow.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
								totalRow.setGravity(Gravity.CENTER_VERTICAL);
								totalRow.setPadding((int) namePaddingLeft, (int) namePaddingLeft, 0, (int) namePaddingLeft);
								TextView None = new TextView(getActivity());
								None.setGravity(Gravity.CENTER);
								None.setText("None");
								None.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								None.setTextColor(Color.BLACK);
								totalRow.addView(None);
								
								TableRow.LayoutParams None_params = (android.widget.TableRow.LayoutParams) None.getLayoutParams();
								None_params.span = 5;
								None.setLayoutParams(None_params);
								
								homeDef.addView(totalRow);
							}

							// Key "awayDef". The three sums are reset before the away rows.
							if(record.get("awayDef")!=null){
								field1 = field2 = field3 = 0;
								for (int i = 0; i < record.get("awayDef").size(); i++) {
									FootballPlayerDef def = (FootballPlayerDef) record.get("awayDef").get(i);

									TableRow row = new TableRow(getActivity());
									row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
									row.setGravity(Gravity.CENTER_VERTICAL);
									row.setBackgroundResource(R.drawable.contents_bg);

									TextView NAME = new TextView(getActivity());
									NAME.setGravity(Gravity.LEFT);
									NAME.setText(def.getName());
									NAME.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									NAME.setPadding((int) namePaddingLeft, 0, 0, 0);
									NAME.setTextColor(Color.BLACK);
									row.addView(NAME);

									TextView TACKLES = new TextView(getActivity());
									TACKLES.setGravity(Gravity.CENTER);
									TACKLES.setText(def.getTACKLES());
									TACKLES.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									TACKLES.setTextColor(Color.BLACK);
									row.addView(TACKLES);

									TextView SACKS = new TextView(getActivity());
									SACKS.setGravity(Gravity.CENTER);
									SACKS.setText(def.getSACKS());
									SACKS.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									SACKS.setTextColor(Color.BLACK);
									row.addView(SACKS);

									TextView INT = new TextView(getActivity());
									INT.setGravity(Gravity.CENTER);
									INT.setText(def.getINT());
									INT.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									INT.setTextColor(Color.BLACK);
									row.addView(INT);

									awayDef.addView(row);

									field1 += Double.parseDouble(def.getTACKLES());
									field2 += Double.parseDouble(def.getSACKS());
									field3 += Double.parseDouble(def.getINT());
								}

								TableRow row = new TableRow(getActivity());
								row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
								row.setGravity(Gravity.CENTER_VERTICAL);

								TextView NAME = new TextView(getActivity());
								NAME.setGravity(Gravity.LEFT);
								NAME.setText("TEAM TOTALS");
								NAME.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								NAME.setPadding((int) namePaddingLeft, (int) namePaddingLeft, 0, (int) namePaddingLeft);
								NAME.setTextColor(Color.BLACK);
								row.addView(NAME);

								TextView TACKLES = new TextView(getActivity());
								TACKLES.setGravity(Gravity.CENTER);
								TACKLES.setText(String.valueOf((int) field1));
								TACKLES.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								TACKLES.setTextColor(Color.BLACK);
								row.addView(TACKLES);

								TextView SACKS = new TextView(getActivity());
								SACKS.setGravity(Gravity.CENTER);
								SACKS.setText(String.valueOf((int) field2));
								SACKS.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								SACKS.setTextColor(Color.BLACK);
								row.addView(SACKS);

								TextView INT = new TextView(getActivity());
								INT.setGravity(Gravity.CENTER);
								INT.setText(String.valueOf((int) field3));
								INT.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								INT.setTextColor(Color.BLACK);
								row.addView(INT);

								awayDef.addView(row);
							} else {
								TableRow totalRow = new TableRow(getActivity());
								totalRow.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
								totalRow.setGravity(Gravity.CENTER_VERTICAL);
								totalRow.setPadding((int) namePaddingLeft, (int) namePaddingLeft, 0, (int) namePaddingLeft);
								TextView None = new TextView(getActivity());
								None.setGravity(Gravity.CENTER);
								None.setText("None");
								None.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								None.setTextColor(Color.BLACK);
								totalRow.addView(None);
								
								TableRow.LayoutParams None_params = (android.widget.TableRow.LayoutParams) None.getLayoutParams();
								None_params.span = 5;
								None.setLayoutParams(None_params);
								
								awayDef.addView(totalRow);
							}
							break;
						// KICK fills four tables, in this order: home kick, home punch, away kick,
						// away punch. Each resets the sums before its loop, so the order can
						// change freely as long as the resets stay.
						case KICK:
							if (dataType.equals("s")) {
								// The double parsers are needed because both kick and punch lists
								// are read from one response.
								record = xmlStatsDoubleRecordParsing(result);
							} else {
								record = xmlDoubleRecordParsing(result);
							}
							view = mInflater.inflate(R.layout.football_record_kick, null);
							// These table ids differ from the single-table layouts:
							// home_team_kick, away_team_kick, home_team_punch and away_team_punch.
							TableLayout homeKick = (TableLayout) view.findViewById(R.id.home_team_kick);
							TableLayout awayKick = (TableLayout) view.findViewById(R.id.away_team_kick);
							TableLayout homePunch = (TableLayout) view.findViewById(R.id.home_team_punch);
							TableLayout awayPunch = (TableLayout) view.findViewById(R.id.away_team_punch);
							homeTeamName = (TextView)view.findViewById(R.id.home_team_name);
							awayTeamName = (TextView)view.findViewById(R.id.away_team_name);

							if(record.get("homeKick")!=null){
								field1 = field2 = field3 = field4 = 0;
								for (int i = 0; i < record.get("homeKick").size(); i++) {
									// Kick rows have five cells: name, FG, FGT, XP, PTS. That
									// count is why the "None" row spans 5.
									FootballPlayerKick kick = (FootballPlayerKick) record.get("homeKick").get(i);

									TableRow row = new TableRow(getActivity());
									row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
									row.setGravity(Gravity.CENTER_VERTICAL);
									row.setBackgroundResource(R.drawable.contents_bg);

									TextView NAME = new TextView(getActivity());
									NAME.setGravity(Gravity.LEFT);
									NAME.setText(kick.getName());
									NAME.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									NAME.setPadding((int) namePaddingLeft, 0, 0, 0);
									NAME.setTextColor(Color.BLACK);
									row.addView(NAME);

									TextView FG = new TextView(getActivity());
									FG.setGravity(Gravity.CENTER);
									FG.setText(kick.getFG());
									FG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									FG.setTextColor(Color.BLACK);
									row.addView(FG);

									TextView FGT = new TextView(getActivity());
									FGT.setGravity(Gravity.CENTER);
									FGT.setText(kick.getFGT());
									FGT.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									FGT.setTextColor(Color.BLACK);
									row.addView(FGT);

									TextView XP = new TextView(getActivity());
									XP.setGravity(Gravity.CENTER);
									XP.setText(kick.getXP());
									XP.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									XP.setTextColor(Color.BLACK);
									row.addView(XP);

									TextView PTS = new TextView(getActivity());
									PTS.setGravity(Gravity.CENTER);
									PTS.setText(kick.getPTS());
									PTS.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									PTS.setTextColor(Color.BLACK);
									row.addView(PTS);

									homeKick.addView(row);

									// field1 to field4 follow FG, FGT, XP, PTS, each a plain sum.
									field1 += Double.parseDouble(kick.getFG());
									field2 += Double.parseDouble(kick.getFGT());
									field3 += Double.parseDouble(kick.getXP());
									field4 += Double.parseDouble(kick.getPTS());
								}

								TableRow row = new TableRow(getActivity());
								row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
								row.setGravity(Gravity.CENTER_VERTICAL);
								// This totals row takes contents_bg like the player rows. So do
								// the away kick totals and the kick-return totals.
								row.setBackgroundResource(R.drawable.contents_bg);

								TextView NAME = new TextView(getActivity());
								NAME.setGravity(Gravity.LEFT);
								NAME.setText("TEAM TOTALS");
								NAME.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								NAME.setPadding((int) namePaddingLeft, (int) namePaddingLeft, 0, (int) namePaddingLeft);
								NAME.setTextColor(Color.BLACK);
								row.addView(NAME);

								TextView FG = new TextView(getActivity());
								FG.setGravity(Gravity.CENTER);
								FG.setText(String.valueOf((int) field1));
								FG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								FG.setTextColor(Color.BLACK);
								row.addView(FG);

								TextView FGT = new TextView(getActivity());
								FGT.setGravity(Gravity.CENTER);
								FGT.setText(String.valueOf((int) field2));
								FGT.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								FGT.setTextColor(Color.BLACK);
								row.addView(FGT);

								TextView XP = new TextView(getActivity());
								XP.setGravity(Gravity.CENTER);
								XP.setText(String.valueOf((int) field3));
								XP.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								XP.setTextColor(Color.BLACK);
								row.addView(XP);

								TextView PTS = new TextView(getActivity());
								PTS.setGravity(Gravity.CENTER);
								PTS.setText(String.valueOf((int) field4));
								PTS.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								PTS.setTextColor(Color.BLACK);
								row.addView(PTS);

								homeKick.addView(row);
							} else {
								TableRow totalRow = new TableRow(getActivity());
								totalRow.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
								totalRow.setGravity(Gravity.CENTER_VERTICAL);
								totalRow.setPadding((int) namePaddingLeft, (int) namePaddingLeft, 0, (int) namePaddingLeft);
								TextView None = new TextView(getActivity());
								None.setGravity(Gravity.CENTER);
								None.setText("None");
								None.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								None.setTextColor(Color.BLACK);
								totalRow.addView(None);
								
								TableRow.LayoutParams None_params = (android.widget.TableRow.LayoutParams) None.getLayoutParams();
								None_params.span = 5;
								None.setLayoutParams(None_params);
								
								homeKick.addView(totalRow);
							}

							// Key "homePunch", holding FootballPlayerPunch entries. It is filled
							// into the punch table with its own "None" fallback.
							if(record.get("homePunch")!=null){
								field1 = field2 = field3 = field4 = 0;
								for (int i = 0; i < record.get("homePunch").size(); i++) {
									// Punch rows have five cells: name, TOT, AVG, TW, LG.
									FootballPlayerPunch punch = (FootballPlayerPunch) record.get("homePunch").get(i);

									TableRow row = new TableRow(getActivity());
									row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
									row.setGravity(Gravity.CENTER_VERTICAL);
									row.setBackgroundResource(R.drawable.contents_bg);

									TextView NAME = new TextView(getActivity());
									NAME.setGravity(Gravity.LEFT);
									NAME.setText(punch.getName());
									NAME.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									NAME.setPadding((int) namePaddingLeft, 0, 0, 0);
									NAME.setTextColor(Color.BLACK);
									row.addView(NAME);

									TextView TOT = new TextView(getActivity());
									TOT.setGravity(Gravity.CENTER);
									TOT.setText(punch.getTOT());
									TOT.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									TOT.setTextColor(Color.BLACK);
									row.addView(TOT);

									TextView AVG = new TextView(getActivity());
									AVG.setGravity(Gravity.CENTER);
									AVG.setText(punch.getAVG());
									AVG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									AVG.setTextColor(Color.BLACK);
									row.addView(AVG);

									TextView TW = new TextView(getActivity());
									TW.setGravity(Gravity.CENTER);
									TW.setText(punch.getTW());
									TW.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									TW.setTextColor(Color.BLACK);
									row.addView(TW);

									TextView LG = new TextView(getActivity());
									LG.setGravity(Gravity.CENTER);
									LG.setText(punch.getLG());
									LG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									LG.setTextColor(Color.BLACK);
									row.addView(LG);

									homePunch.addView(row);

									field1 += Double.parseDouble(punch.getTOT());
									// Averages cannot be summed, so field2 accumulates TOT × AVG,
									// and the totals row divides it by the summed TOT. Example: 3
									// at 40.0 and 2 at 45.0 give field2 = 210 and field1 = 5, an
									// average of 42.
									field2 += Double.parseDouble(punch.getTOT()) * Double.parseDouble(punch.getAVG());
									field3 += Double.parseDouble(punch.getTW());
									field4 += Double.parseDouble(punch.getLG());
								}

								TableRow row = new TableRow(getActivity());
								row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
								row.setGravity(Gravity.CENTER_VERTICAL);

								TextView NAME = new TextView(getActivity());
								NAME.setGravity(Gravity.LEFT);
								NAME.setText("TEAM TOTALS");
								NAME.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								NAME.setPadding((int) namePaddingLeft, (int) namePaddingLeft, 0, (int) namePaddingLeft);
								NAME.setTextColor(Color.BLACK);
								row.addView(NAME);

								TextView TOT = new TextView(getActivity());
								TOT.setGravity(Gravity.CENTER);
								TOT.setText(String.valueOf((int) field1));
								TOT.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								TOT.setTextColor(Color.BLACK);
								row.addView(TOT);

								TextView AVG = new TextView(getActivity());
								AVG.setGravity(Gravity.CENTER);
								// When the value from Utills.round is whole, it is printed through
								// an int, so 42.0 shows as "42" instead of the "42.0"
								// String.valueOf(double) would give. A non-whole value keeps its
								// decimal. With field1 at 0 (an empty list or all TOT zero), the
								// division yields NaN instead of throwing, and the shown text then
								// depends on Utills.round.
								if (Utills.round(field2 / field1, 1) == (int) Utills.round(field2 / field1, 1)) {
									AVG.setText(String.valueOf((int) Utills.round(field2 / field1, 1)));
								} else {
									AVG.setText(String.valueOf(Utills.round(field2 / field1, 1)));
								}
								AVG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								AVG.setTextColor(Color.BLACK);
								row.addView(AVG);

								TextView TW = new TextView(getActivity());
								TW.setGravity(Gravity.CENTER);
								TW.setText(String.valueOf((int) field3));
								TW.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								TW.setTextColor(Color.BLACK);
								row.addView(TW);

								TextView LG = new TextView(getActivity());
								LG.setGravity(Gravity.CENTER);
								LG.setText(String.valueOf((int) field4));
								LG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								LG.setTextColor(Color.BLACK);
								row.addView(LG);

								homePunch.addView(row);
							} else {
								TableRow totalRow = new TableRow(getActivity());
								totalRow.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
								totalRow.setGravity(Gravity.CENTER_VERTICAL);
								totalRow.setPadding((int) namePaddingLeft, (int) namePaddingLeft, 0, (int) namePaddingLeft);
								TextView None = new TextView(getActivity());
								None.setGravity(Gravity.CENTER);
								None.setText("None");
								None.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								None.setTextColor(Color.BLACK);
								totalRow.addView(None);
								
								TableRow.LayoutParams None_params = (android.widget.TableRow.LayoutParams) None.getLayoutParams();
								None_params.span = 5;
								None.setLayoutParams(None_params);
								
								homePunch.addView(totalRow);
							}

							// Key "awayKick". Sums are reset because the home punch figures are
							// still in them.
							if(record.get("awayKick")!=null){
								field1 = field2 = field3 = field4 = 0;
								for (int i = 0; i < record.get("awayKick").size(); i++) {
									FootballPlayerKick kick = (FootballPlayerKick) record.get("awayKick").get(i);

									TableRow row = new TableRow(getActivity());
									row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
									row.setGravity(Gravity.CENTER_VERTICAL);
									row.setBackgroundResource(R.drawable.contents_bg);

									TextView NAME = new TextView(getActivity());
									NAME.setGravity(Gravity.LEFT);
									NAME.setText(kick.getName());
									NAME.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									NAME.setPadding((int) namePaddingLeft, 0, 0, 0);
									NAME.setTextColor(Color.BLACK);
									row.addView(NAME);

									TextView FG = new TextView(getActivity());
									FG.setGravity(Gravity.CENTER);
									FG.setText(kick.getFG());
									FG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									FG.setTextColor(Color.BLACK);
									row.addView(FG);

									TextView FGT = new TextView(getActivity());
									FGT.setGravity(Gravity.CENTER);
									FGT.setText(kick.getFGT());
									FGT.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									FGT.setTextColor(Color.BLACK);
									row.addView(FGT);

									TextView XP = new TextView(getActivity());
									XP.setGravity(Gravity.CENTER);
									XP.setText(kick.getXP());
									XP.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									XP.setTextColor(Color.BLACK);
									row.addView(XP);

									TextView PTS = new TextView(getActivity());
									PTS.setGravity(Gravity.CENTER);
									PTS.setText(kick.getPTS());
									PTS.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									PTS.setTextColor(Color.BLACK);
									row.addView(PTS);

									awayKick.addView(row);

									field1 += Double.parseDouble(kick.getFG());
									field2 += Double.parseDouble(kick.getFGT());
									field3 += Double.parseDouble(kick.getXP());
									field4 += Double.parseDouble(kick.getPTS());
								}

								TableRow row = new TableRow(getActivity());
								row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
								row.setGravity(Gravity.CENTER_VERTICAL);
								row.setBackgroundResource(R.drawable.contents_bg);

								TextView NAME = new TextView(getActivity());
								NAME.setGravity(Gravity.LEFT);
								NAME.setText("TEAM TOTALS");
								NAME.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								NAME.setPadding((int) namePaddingLeft, (int) namePaddingLeft, 0, (int) namePaddingLeft);
								NAME.setTextColor(Color.BLACK);
								row.addView(NAME);

								TextView FG = new TextView(getActivity());
								FG.setGravity(Gravity.CENTER);
								FG.setText(String.valueOf((int) field1));
								FG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								FG.setTextColor(Color.BLACK);
								row.addView(FG);

								TextView FGT = new TextView(getActivity());
								FGT.setGravity(Gravity.CENTER);
								FGT.setText(String.valueOf((int) field2));
								FGT.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								FGT.setTextColor(Color.BLACK);
								row.addView(FGT);

								TextView XP = new TextView(getActivity());
								XP.setGravity(Gravity.CENTER);
								XP.setText(String.valueOf((int) field3));
								XP.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								XP.setTextColor(Color.BLACK);
								row.addView(XP);

								TextView PTS = new TextView(getActivity());
								PTS.setGravity(Gravity.CENTER);
								PTS.setText(String.valueOf((int) field4));
								PTS.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								PTS.setTextColor(Color.BLACK);
								row.addView(PTS);

								awayKick.addView(row);
							} else {
								TableRow totalRow = new TableRow(getActivity());
								totalRow.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
								totalRow.setGravity(Gravity.CENTER_VERTICAL);
								totalRow.setPadding((int) namePaddingLeft, (int) namePaddingLeft, 0, (int) namePaddingLeft);
								TextView None = new TextView(getActivity());
								None.setGravity(Gravity.CENTER);
								None.setText("None");
								None.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								None.setTextColor(Color.BLACK);
								totalRow.addView(None);
								
								TableRow.LayoutParams None_params = (android.widget.TableRow.LayoutParams) None.getLayoutParams();
								None_params.span = 5;
								None.setLayoutParams(None_params);
								
								awayKick.addView(totalRow);
							}

							// Key "awayPunch". Sums are reset before rebuilding the weighted
							// average.
							if(record.get("awayPunch")!=null){
								field1 = field2 = field3 = field4 = 0;
								for (int i = 0; i < record.get("awayPunch").size(); i++) {
									FootballPlayerPunch punch = (FootballPlayerPunch) record.get("awayPunch").get(i);

									TableRow row = new TableRow(getActivity());
									row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
									row.setGravity(Gravity.CENTER_VERTICAL);
									row.setBackgroundResource(R.drawable.contents_bg);

									TextView NAME = new TextView(getActivity());
									NAME.setGravity(Gravity.LEFT);
									NAME.setText(punch.getName());
									NAME.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									NAME.setPadding((int) namePaddingLeft, 0, 0, 0);
									NAME.setTextColor(Color.BLACK);
									row.addView(NAME);

									TextView TOT = new TextView(getActivity());
									TOT.setGravity(Gravity.CENTER);
									TOT.setText(punch.getTOT());
									TOT.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									TOT.setTextColor(Color.BLACK);
									row.addView(TOT);

									TextView AVG = new TextView(getActivity());
									AVG.setGravity(Gravity.CENTER);
									AVG.setText(punch.getAVG());
									AVG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									AVG.setTextColor(Color.BLACK);
									row.addView(AVG);

									TextView TW = new TextView(getActivity());
									TW.setGravity(Gravity.CENTER);
									TW.setText(punch.getTW());
									TW.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									TW.setTextColor(Color.BLACK);
									row.addView(TW);

									TextView LG = new TextView(getActivity());
									LG.setGravity(Gravity.CENTER);
									LG.setText(punch.getLG());
									LG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									LG.setTextColor(Color.BLACK);
									row.addView(LG);

									awayPunch.addView(row);

									field1 += Double.parseDouble(punch.getTOT());
									// Same weighting as the home punch table: TOT × AVG summed,
									// then divided by total TOT.
									field2 += Double.parseDouble(punch.getTOT()) * Double.parseDouble(punch.getAVG());
									field3 += Double.parseDouble(punch.getTW());
									field4 += Double.parseDouble(punch.getLG());
								}

								TableRow row = new TableRow(getActivity());
								row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
								row.setGravity(Gravity.CENTER_VERTICAL);

								TextView NAME = new TextView(getActivity());
								NAME.setGravity(Gravity.LEFT);
								NAME.setText("TEAM TOTALS");
								NAME.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								NAME.setPadding((int) namePaddingLeft, (int) namePaddingLeft, 0, (int) namePaddingLeft);
								NAME.setTextColor(Color.BLACK);
								row.addView(NAME);

								TextView TOT = new TextView(getActivity());
								TOT.setGravity(Gravity.CENTER);
								TOT.setText(String.valueOf((int) field1));
								TOT.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								TOT.setTextColor(Color.BLACK);
								row.addView(TOT);

								TextView AVG = new TextView(getActivity());
								AVG.setGravity(Gravity.CENTER);
								// Same whole-number display and zero-count behaviour as the home
								// punch average.
								if (Utills.round(field2 / field1, 1) == (int) Utills.round(field2 / field1, 1)) {
									AVG.setText(String.valueOf((int) Utills.round(field2 / field1, 1)));
								} else {
									AVG.setText(String.valueOf(Utills.round(field2 / field1, 1)));
								}
								AVG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								AVG.setTextColor(Color.BLACK);
								row.addView(AVG);

								TextView TW = new TextView(getActivity());
								TW.setGravity(Gravity.CENTER);
								TW.setText(String.valueOf((int) field3));
								TW.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								TW.setTextColor(Color.BLACK);
								row.addView(TW);

								TextView LG = new TextView(getActivity());
								LG.setGravity(Gravity.CENTER);
								LG.setText(String.valueOf((int) field4));
								LG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								LG.setTextColor(Color.BLACK);
								row.addView(LG);

								awayPunch.addView(row);
							} else {
								TableRow totalRow = new TableRow(getActivity());
								totalRow.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
								totalRow.setGravity(Gravity.CENTER_VERTICAL);
								totalRow.setPadding((int) namePaddingLeft, (int) namePaddingLeft, 0, (int) namePaddingLeft);
								TextView None = new TextView(getActivity());
								None.setGravity(Gravity.CENTER);
								None.setText("None");
								None.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								None.setTextColor(Color.BLACK);
								totalRow.addView(None);
								
								TableRow.LayoutParams None_params = (android.widget.TableRow.LayoutParams) None.getLayoutParams();
								None_params.span = 5;
								None.setLayoutParams(None_params);
								
								awayPunch.addView(totalRow);
							}

							break;
						// RETURN fills four tables: home kick return, home punch return, away kick
						// return and away punch return. Each row has four cells (name, NO, AVG,
						// TD), so the "None" rows span 4.
						case RETURN:
							if (dataType.equals("s")) {
								// Like KICK, this uses the double parsers, because two lists per
								// team come from one response.
								record = xmlStatsDoubleRecordParsing(result);
							} else {
								record = xmlDoubleRecordParsing(result);
							}
							view = mInflater.inflate(R.layout.football_record_return, null);
							// The ids are home_team_return_kick, away_team_return_kick,
							// home_team_return_punch and away_team_return_punch.
							TableLayout homeKickReturn = (TableLayout) view.findViewById(R.id.home_team_return_kick);
							TableLayout awayKickReturn = (TableLayout) view.findViewById(R.id.away_team_return_kick);
							TableLayout homePunchReturn = (TableLayout) view.findViewById(R.id.home_team_return_punch);
							TableLayout awayPunchReturn = (TableLayout) view.findViewById(R.id.away_team_return_punch);
							homeTeamName = (TextView)view.findViewById(R.id.home_team_name);
							awayTeamName = (TextView)view.findViewById(R.id.away_team_name);

							// Key "homeKickReturn". Three sums are needed.
							if(record.get("homeKickReturn")!=null){
								field1 = field2 = field3 = 0;
								for (int i = 0; i < record.get("homeKickReturn").size(); i++) {
									FootballPlayerReturn kick = (FootballPlayerReturn) record.get("homeKickReturn").get(i);

									TableRow row = new TableRow(getActivity());
									row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
									row.setGravity(Gravity.CENTER_VERTICAL);
									row.setBackgroundResource(R.drawable.contents_bg);

									TextView NAME = new TextView(getActivity());
									NAME.setGravity(Gravity.LEFT);
									NAME.setText(kick.getName());
									NAME.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									NAME.setPadding((int) namePaddingLeft, 0, 0, 0);
									NAME.setTextColor(Color.BLACK);
									row.addView(NAME);

									TextView NO = new TextView(getActivity());
									NO.setGravity(Gravity.CENTER);
									NO.setText(kick.getNO());
									NO.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									NO.setTextColor(Color.BLACK);
									row.addView(NO);

									TextView AVG = new TextView(getActivity());
									AVG.setGravity(Gravity.CENTER);
									AVG.setText(kick.getAVG());
									AVG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									AVG.setTextColor(Color.BLACK);
									row.addView(AVG);

									TextView TD = new TextView(getActivity());
									TD.setGravity(Gravity.CENTER);
									TD.setText(kick.getTD());
									TD.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									TD.setTextColor(Color.BLACK);
									row.addView(TD);

									homeKickReturn.addView(row);

									field1 += Double.parseDouble(kick.getNO());
									// A weighted average again. Example: 2 returns at 22.5 and 1
									// at 30 give field2 = 45 + 30 = 75 and field1 = 3, so the
									// average is 25 and shows as "25".
									field2 += Double.parseDouble(kick.getNO()) * Double.parseDouble(kick.getAVG());
									field3 += Double.parseDouble(kick.getTD());
								}

								TableRow row = new TableRow(getActivity());
								row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
								row.setGravity(Gravity.CENTER_VERTICAL);
								row.setBackgroundResource(R.drawable.contents_bg);

								TextView NAME = new TextView(getActivity());
								NAME.setGravity(Gravity.LEFT);
								NAME.setText("TEAM TOTALS");
								NAME.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								NAME.setPadding((int) namePaddingLeft, (int) namePaddingLeft, 0, (int) namePaddingLeft);
								NAME.setTextColor(Color.BLACK);
								row.addView(NAME);

								TextView NO = new TextView(getActivity());
								NO.setGravity(Gravity.CENTER);
								NO.setText(String.valueOf((int) field1));
								NO.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								NO.setTextColor(Color.BLACK);
								row.addView(NO);

								TextView AVG = new TextView(getActivity());
								AVG.setGravity(Gravity.CENTER);
								// Same display rule as the punch averages. With no returns
								// counted, field1 is 0 and the division gives NaN rather than an
								// exception.
								if (Utills.round(field2 / field1, 1) == (int) Utills.round(field2 / field1, 1)) {
									AVG.setText(String.valueOf((int) Utills.round(field2 / field1, 1)));
								} else {
									AVG.setText(String.valueOf(Utills.round(field2 / field1, 1)));
								}
								AVG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								AVG.setTextColor(Color.BLACK);
								row.addView(AVG);

								TextView TD = new TextView(getActivity());
								TD.setGravity(Gravity.CENTER);
								TD.setText(String.valueOf((int) field3));
								TD.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								TD.setTextColor(Color.BLACK);
								row.addView(TD);

								homeKickReturn.addView(row);
							} else {
								TableRow totalRow = new TableRow(getActivity());
								totalRow.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
								totalRow.setGravity(Gravity.CENTER_VERTICAL);
								totalRow.setPadding((int) namePaddingLeft, (int) namePaddingLeft, 0, (int) namePaddingLeft);
								TextView None = new TextView(getActivity());
								None.setGravity(Gravity.CENTER);
								None.setText("None");
								None.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								None.setTextColor(Color.BLACK);
								totalRow.addView(None);
								
								TableRow.LayoutParams None_params = (android.widget.TableRow.LayoutParams) None.getLayoutParams();
								// A span of 4 matches the four return columns.
								None_params.span = 4;
								None.setLayoutParams(None_params);
								
								homeKickReturn.addView(totalRow);
							}
							
							// Key "homePunchReturn". Sums are reset so kick-return figures are not
							// carried over.
							if(record.get("homePunchReturn")!=null){
								field1 = field2 = field3 = 0;
								for (int i = 0; i < record.get("homePunchReturn").size(); i++) {
									FootballPlayerReturn punch = (FootballPlayerReturn) record.get("homePunchReturn").get(i);

									TableRow row = new TableRow(getActivity());
									row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
									row.setGravity(Gravity.CENTER_VERTICAL);
									row.setBackgroundResource(R.drawable.contents_bg);

									TextView NAME = new TextView(getActivity());
									NAME.setGravity(Gravity.LEFT);
									NAME.setText(punch.getName());
									NAME.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									NAME.setPadding((int) namePaddingLeft, 0, 0, 0);
									NAME.setTextColor(Color.BLACK);
									row.addView(NAME);

									TextView NO = new TextView(getActivity());
									NO.setGravity(Gravity.CENTER);
									NO.setText(punch.getNO());
									NO.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									NO.setTextColor(Color.BLACK);
									row.addView(NO);

									TextView AVG = new TextView(getActivity());
									AVG.setGravity(Gravity.CENTER);
									AVG.setText(punch.getAVG());
									AVG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									AVG.setTextColor(Color.BLACK);
									row.addView(AVG);

									TextView TD = new TextView(getActivity());
									TD.setGravity(Gravity.CENTER);
									TD.setText(punch.getTD());
									TD.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									TD.setTextColor(Color.BLACK);
									row.addView(TD);

									homePunchReturn.addView(row);

									field1 += Double.parseDouble(punch.getNO());
									// Weighted by NO, as in the kick-return table.
									field2 += Double.parseDouble(punch.getNO()) * Double.parseDouble(punch.getAVG());
									field3 += Double.parseDouble(punch.getTD());
								}

								TableRow row = new TableRow(getActivity());
								row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
								row.setGravity(Gravity.CENTER_VERTICAL);

								TextView NAME = new TextView(getActivity());
								NAME.setGravity(Gravity.LEFT);
								NAME.setText("TEAM TOTALS");
								NAME.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								NAME.setPadding((int) namePaddingLeft, (int) namePaddingLeft, 0, (int) namePaddingLeft);
								NAME.setTextColor(Color.BLACK);
								row.addView(NAME);

								TextView NO = new TextView(getActivity());
								NO.setGravity(Gravity.CENTER);
								NO.setText(String.valueOf((int) field1));
								NO.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								NO.setTextColor(Color.BLACK);
								row.addView(NO);

								TextView AVG = new TextView(getActivity());
								AVG.setGravity(Gravity.CENTER);
								if (Utills.round(field2 / field1, 1) == (int) Utills.round(field2 / field1, 1)) {
									AVG.setText(String.valueOf((int) Utills.round(field2 / field1, 1)));
								} else {
									AVG.setText(String.valueOf(Utills.round(field2 / field1, 1)));
								}
								AVG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								AVG.setTextColor(Color.BLACK);
								row.addView(AVG);

								TextView TD = new TextView(getActivity());
								TD.setGravity(Gravity.CENTER);
								TD.setText(String.valueOf((int) field3));
								TD.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								TD.setTextColor(Color.BLACK);
								row.addView(TD);

								homePunchReturn.addView(row);
							} else {
								TableRow totalRow = new TableRow(getActivity());
								totalRow.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
								totalRow.setGravity(Gravity.CENTER_VERTICAL);
								totalRow.setPadding((int) namePaddingLeft, (int) namePaddingLeft, 0, (int) namePaddingLeft);
								TextView None = new TextView(getActivity());
								None.setGravity(Gravity.CENTER);
								None.setText("None");
								None.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								None.setTextColor(Color.BLACK);
								totalRow.addView(None);
								
								TableRow.LayoutParams None_params = (android.widget.TableRow.LayoutParams) None.getLayoutParams();
								None_params.span = 4;
								None.setLayoutParams(None_params);
								
								homePunchReturn.addView(totalRow);
							}
							
							// Key "awayKickReturn". Sums are reset before the away rows.
							if(record.get("awayKickReturn")!=null){
								field1 = field2 = field3 = 0;
								for (int i = 0; i < record.get("awayKickReturn").size(); i++) {
									FootballPlayerReturn kick = (FootballPlayerReturn) record.get("awayKickReturn").get(i);

									TableRow row = new TableRow(getActivity());
									row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
									row.setGravity(Gravity.CENTER_VERTICAL);
									row.setBackgroundResource(R.drawable.contents_bg);

									TextView NAME = new TextView(getActivity());
									NAME.setGravity(Gravity.LEFT);
									NAME.setText(kick.getName());
									NAME.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									NAME.setPadding((int) namePaddingLeft, 0, 0, 0);
									NAME.setTextColor(Color.BLACK);
									row.addView(NAME);

									TextView NO = new TextView(getActivity());
									NO.setGravity(Gravity.CENTER);
									NO.setText(kick.getNO());
									NO.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									NO.setTextColor(Color.BLACK);
									row.addView(NO);

									TextView AVG = new TextView(getActivity());
									AVG.setGravity(Gravity.CENTER);
									AVG.setText(kick.getAVG());
									AVG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									AVG.setTextColor(Color.BLACK);
									row.addView(AVG);

									TextView TD = new TextView(getActivity());
									TD.setGravity(Gravity.CENTER);
									TD.setText(kick.getTD());
									TD.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									TD.setTextColor(Color.BLACK);
									row.addView(TD);

									awayKickReturn.addView(row);

									field1 += Double.parseDouble(kick.getNO());
									field2 += Double.parseDouble(kick.getNO()) * Double.parseDouble(kick.getAVG());
									field3 += Double.parseDouble(kick.getTD());
								}

								TableRow row = new TableRow(getActivity());
								row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
								row.setGravity(Gravity.CENTER_VERTICAL);
								row.setBackgroundResource(R.drawable.contents_bg);

								TextView NAME = new TextView(getActivity());
								NAME.setGravity(Gravity.LEFT);
								NAME.setText("TEAM TOTALS");
								NAME.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								NAME.setPadding((int) namePaddingLeft, (int) namePaddingLeft, 0, (int) namePaddingLeft);
								NAME.setTextColor(Color.BLACK);
								row.addView(NAME);

								TextView NO = new TextView(getActivity());
								NO.setGravity(Gravity.CENTER);
								NO.setText(String.valueOf((int) field1));
								NO.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								NO.setTextColor(Color.BLACK);
								row.addView(NO);

								TextView AVG = new TextView(getActivity());
								AVG.setGravity(Gravity.CENTER);
								if (Utills.round(field2 / field1, 1) == (int) Utills.round(field2 / field1, 1)) {
									AVG.setText(String.valueOf((int) Utills.round(field2 / field1, 1)));
								} else {
									AVG.setText(String.valueOf(Utills.round(field2 / field1, 1)));
								}
								AVG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								AVG.setTextColor(Color.BLACK);
								row.addView(AVG);

								TextView TD = new TextView(getActivity());
								TD.setGravity(Gravity.CENTER);
								TD.setText(String.valueOf((int) field3));
								TD.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								TD.setTextColor(Color.BLACK);
								row.addView(TD);

								awayKickReturn.addView(row);
							} else {
								TableRow totalRow = new TableRow(getActivity());
								totalRow.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
								totalRow.setGravity(Gravity.CENTER_VERTICAL);
								totalRow.setPadding((int) namePaddingLeft, (int) namePaddingLeft, 0, (int) namePaddingLeft);
								TextView None = new TextView(getActivity());
								None.setGravity(Gravity.CENTER);
								None.setText("None");
								None.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								None.setTextColor(Color.BLACK);
								totalRow.addView(None);
								
								TableRow.LayoutParams None_params = (android.widget.TableRow.LayoutParams) None.getLayoutParams();
								None_params.span = 4;
								None.setLayoutParams(None_params);
								
								awayKickReturn.addView(totalRow);
							}

							// Key "awayPunchReturn". This is the last table filled; the sums are
							// reset once more.
							if(record.get("awayPunchReturn")!=null){
								field1 = field2 = field3 = 0;
								for (int i = 0; i < record.get("awayPunchReturn").size(); i++) {
									FootballPlayerReturn punch = (FootballPlayerReturn) record.get("awayPunchReturn").get(i);

									TableRow row = new TableRow(getActivity());
									row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
									row.setGravity(Gravity.CENTER_VERTICAL);
									row.setBackgroundResource(R.drawable.contents_bg);

									TextView NAME = new TextView(getActivity());
									NAME.setGravity(Gravity.LEFT);
									NAME.setText(punch.getName());
									NAME.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									NAME.setPadding((int) namePaddingLeft, 0, 0, 0);
									NAME.setTextColor(Color.BLACK);
									row.addView(NAME);

									TextView NO = new TextView(getActivity());
									NO.setGravity(Gravity.CENTER);
									NO.setText(punch.getNO());
									NO.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									NO.setTextColor(Color.BLACK);
									row.addView(NO);

									TextView AVG = new TextView(getActivity());
									AVG.setGravity(Gravity.CENTER);
									AVG.setText(punch.getAVG());
									AVG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									AVG.setTextColor(Color.BLACK);
									row.addView(AVG);

									TextView TD = new TextView(getActivity());
									TD.setGravity(Gravity.CENTER);
									TD.setText(punch.getTD());
									TD.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
									TD.setTextColor(Color.BLACK);
									row.addView(TD);

									awayPunchReturn.addView(row);

									field1 += Double.parseDouble(punch.getNO());
									field2 += Double.parseDouble(punch.getNO()) * Double.parseDouble(punch.getAVG());
									field3 += Double.parseDouble(punch.getTD());
								}

								TableRow row = new TableRow(getActivity());
								row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
								row.setGravity(Gravity.CENTER_VERTICAL);

								TextView NAME = new TextView(getActivity());
								NAME.setGravity(Gravity.LEFT);
								NAME.setText("TEAM TOTALS");
								NAME.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								NAME.setPadding((int) namePaddingLeft, (int) namePaddingLeft, 0, (int) namePaddingLeft);
								NAME.setTextColor(Color.BLACK);
								row.addView(NAME);

								TextView NO = new TextView(getActivity());
								NO.setGravity(Gravity.CENTER);
								NO.setText(String.valueOf((int) field1));
								NO.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								NO.setTextColor(Color.BLACK);
								row.addView(NO);

								TextView AVG = new TextView(getActivity());
								AVG.setGravity(Gravity.CENTER);
								if (Utills.round(field2 / field1, 1) == (int) Utills.round(field2 / field1, 1)) {
									AVG.setText(String.valueOf((int) Utills.round(field2 / field1, 1)));
								} else {
									AVG.setText(String.valueOf(Utills.round(field2 / field1, 1)));
								}
								AVG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								AVG.setTextColor(Color.BLACK);
								row.addView(AVG);

								TextView TD = new TextView(getActivity());
								TD.setGravity(Gravity.CENTER);
								TD.setText(String.valueOf((int) field3));
								TD.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								TD.setTextColor(Color.BLACK);
								row.addView(TD);

								awayPunchReturn.addView(row);
							} else {
								TableRow totalRow = new TableRow(getActivity());
								totalRow.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
								totalRow.setGravity(Gravity.CENTER_VERTICAL);
								totalRow.setPadding((int) namePaddingLeft, (int) namePaddingLeft, 0, (int) namePaddingLeft);
								TextView None = new TextView(getActivity());
								None.setGravity(Gravity.CENTER);
								None.setText("None");
								None.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
								None.setTextColor(Color.BLACK);
								totalRow.addView(None);
								
								TableRow.LayoutParams None_params = (android.widget.TableRow.LayoutParams) None.getLayoutParams();
								None_params.span = 4;
								None.setLayoutParams(None_params);
								
								awayPunchReturn.addView(totalRow);
							}
							break;
						}
						// findViewById returns null when the inflated layout lacks these ids, so
						// each label is filled only when it exists.
						if(homeTeamName!=null)
							homeTeamName.setText(homeTeamFullName);
						if(awayTeamName!=null)
							awayTeamName.setText(awayTeamFullName);
						// Attached last. Any exception above skips this, leaving recordContain
						// empty after the clear at the top.
						recordContain.addView(view);

					} catch (Exception e) {
						// Catches any failure in parsing, casting or number conversion. It is
						// printed and reported once through message.
						e.printStackTrace();
						message = "Data Parsing Error";
					}
				} else { // 포지션
					// Line-up keys read below are "home", "away", "home_bench" and "away_bench".
					// Parsing has its own try, so a failure leaves lineup null and still reaches
					// the help-text handling.
					HashMap<String, ArrayList<FootballPlayer>> lineup = null;
					try {
						lineup = xmlLineUpParsing(result);
					} catch (Exception e) {
						// Only the toast text is set here; the help text is chosen in the else
						// branch below.
						e.printStackTrace();
						message = "Data Parsing Error";
					}

					try {
						LayoutInflater mInflater = LayoutInflater.from(getActivity());
						if (lineup != null) {
							// Both teams missing: the help text is chosen by dataType. "g" gets
							// player_stats_ready_message, "x" gets player_stats_no_message, and
							// anything else gets line_up_tba.
							if ((lineup.get("home") == null) && (lineup.get("away") == null)) {
								lineUpHelpText.setVisibility(View.VISIBLE);

								if(dataType.equals("g")){
									lineUpHelpText.setText(getResources().getString(R.string.player_stats_ready_message));
								}else{
									if(dataType.equals("x")){
										lineUpHelpText.setText(getResources().getString(R.string.player_stats_no_message));
									}else{
										lineUpHelpText.setText(getResources().getString(R.string.line_up_tba));
									}
								}
							}
						} else {
							// lineup is null here only when parsing threw, so a parse error shows
							// both this help text and the toast. The text choice matches the one
							// above.
							if (dataType.equals("g")) {
								lineUpHelpText.setText(getResources().getString(R.string.player_stats_ready_message));
							} else {
								if (dataType.equals("x")) {
									lineUpHelpText.setText(getResources().getString(R.string.player_stats_no_message));
								} else {
									lineUpHelpText.setText(getResources().getString(R.string.line_up_tba));
								}
							}

							lineUpHelpText.setVisibility(View.VISIBLE);
						}

						if (lineup != null) {
							if (lineup.get("home") != null) {
								// Only an empty home list shows the help text, and it keeps
								// whatever text it already had, since none is set here. An empty
								// away list shows nothing.
								if (lineup.get("home").size() == 0) {
									lineUpHelpText.setVisibility(View.VISIBLE);
								}
								for (int i = 0; i < lineup.get("home").size(); i++) {
									// Inflated with a null root, so the row layout's own root
									// attributes are dropped and the container's defaults apply.
									View row = mInflater.inflate(R.layout.football_line_up_row, null);
									TextView num = (TextView) row.findViewById(R.id.line_up_num);
									TextView name = (TextView) row.findViewById(R.id.line_up_name);
									num.setText(lineup.get("home").get(i).getNumber());
									name.setText(lineup.get("home").get(i).getName());
									// Rows are appended. Nothing in this method clears the line-up
									// containers first.
									homeLineUpContain.addView(row);
								}
							}

							if (lineup.get("away") != null) {
								for (int i = 0; i < lineup.get("away").size(); i++) {
									View row = mInflater.inflate(R.layout.football_line_up_row, null);
									TextView num = (TextView) row.findViewById(R.id.line_up_num);
									TextView name = (TextView) row.findViewById(R.id.line_up_name);
									num.setText(lineup.get("away").get(i).getNumber());
									name.setText(lineup.get("away").get(i).getName());
									awayLineUpContain.addView(row);
								}
							}

							if (lineup.get("home_bench") != null) {
								// The bench title appears as soon as either bench key is present,
								// even when its list is empty.
								benchTitle.setVisibility(View.VISIBLE);
								for (int i = 0; i < lineup.get("home_bench").size(); i++) {
									View row = mInflater.inflate(R.layout.football_line_up_row, null);
									TextView num = (TextView) row.findViewById(R.id.line_up_num);
									TextView name = (TextView) row.findViewById(R.id.line_up_name);
									num.setText(lineup.get("home_bench").get(i).getNumber());
									name.setText(lineup.get("home_bench").get(i).getName());
									homeBenchLineUpContain.addView(row);
									// Set inside the loop, so an empty bench list leaves its
									// container at its previous visibility.
									homeBenchLineUpContain.setVisibility(View.VISIBLE);
								}
							}

							if (lineup.get("away_bench") != null) {
								benchTitle.setVisibility(View.VISIBLE);
								for (int i = 0; i < lineup.get("away_bench").size(); i++) {
									View row = mInflater.inflate(R.layout.football_line_up_row, null);
									TextView num = (TextView) row.findViewById(R.id.line_up_num);
									TextView name = (TextView) row.findViewById(R.id.line_up_name);
									num.setText(lineup.get("away_bench").get(i).getNumber());
									name.setText(lineup.get("away_bench").get(i).getName());
									awayBenchLineUpContain.addView(row);
									// Same rule as the home bench: made visible only once a row
									// exists.
									awayBenchLineUpContain.setVisibility(View.VISIBLE);
								}
							}
						}

					} catch (Exception e) {
						// Catches failures while filling rows, such as a row layout lacking
						// line_up_num or line_up_name, where findViewById returns null.
						e.printStackTrace();
						message = "Data Parsing Error";
					}
				}
			} else {
				// No response: the help text is shown as is, with no toast, since message is still
				// null.
				lineUpHelpText.setVisibility(View.VISIBLE);
			}
			// At most one toast per run, shown after every view is done.
			if (message != null) {
				// getActivity() returns null once the fragment is detached. The toast needs a
				// Context, so it is skipped then.
				if (getActivity() != null)
					Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
			}
		}
	}

}
