/*
 * Fetches one game's line-up, per-player stat tables with team totals, and an injury list over
 * HTTP, and draws them. onActivityCreated reads the game arguments and starts LineUpAyncTask. Its
 * onPostExecute then uses dataType, gameState and the shared currentRecordType to choose one of
 * two paths: build TableLayout rows inside recordContain, or inflate line-up rows into the home,
 * away and bench containers. The six category buttons set currentRecordType through onClick, which
 * cancels the running request and fetches again, so the parsers read the category chosen when the
 * response is handled. When gameState is "a", InjuredAyncTask fetches a JSON object whose "home"
 * and "away" strings are XML lists of names.
 */
package com.prinorio;

import com.prinorio.util.CommonUtils;
import com.prinorio.util.ScreenUtils;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TableLayout;
import android.widget.TableLayout.LayoutParams;
import android.widget.TableRow;
import android.widget.Toast;
import com.prinorio.model.FootballPlayer;
import com.prinorio.model.FootballPlayerDef;
import com.prinorio.model.FootballPlayerKick;
import com.prinorio.model.FootballPlayerPass;
import com.prinorio.model.FootballPlayerPunch;
import com.prinorio.model.FootballPlayerRec;
import com.prinorio.model.FootballPlayerReturn;
import com.prinorio.model.FootballPlayerRush;
import java.util.ArrayList;
import java.util.HashMap;
import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every view field is bound in onCreateView, and onActivityCreated, onClick and the callbacks of
 * both tasks dereference those fields without null checks. The fragment is itself the click
 * listener for the six category buttons.
 */
public class FootballLineUpFragment extends Fragment implements View.OnClickListener {
	/**
	 * recordContain receives the single inflated stats layout, and its parent is made visible when
	 * stats are drawn. The home and away containers receive inflated line-up rows. Each bench
	 * container is made visible only after its first row is added to it.
	 */
	private LinearLayout homeLineUpContain, awayLineUpContain, homeBenchLineUpContain, awayBenchLineUpContain, recordContain;
    /**
     * There is one button per RecordType value. setCurrentButton keeps exactly one of them
     * selected, matching currentRecordType.
     */
    private Button btnPass;
    private Button btnRush;
    private Button btnRec;
    private Button btnDef;
    private Button btnKick;
    private Button btnReturn;

	/**
	 * These are the stat categories that can be fetched and drawn. PASS, RUSH, REC and DEF are
	 * parsed by xmlStatsRecordParsing or xmlRecordParsing, with one table per team. KICK and
	 * RETURN go through the two Double parsers, which fill two tables per team.
	 */
	private enum RecordType {
		PASS, RUSH, REC, DEF, KICK, RETURN
	}

    /**
     * Copied from the "game_state" argument. The value "a" enables the injury request, and "e"
     * together with dataType "g" selects the stats view. equals is called on it directly, so the
     * argument has to be present.
     */
    private String gameState;

	// 날짜
	private String gameDate;
    /**
     * These full team names are written into the home_team_name and away_team_name views of
     * whichever stats layout gets inflated.
     */
    private String homeTeamFullName;
    private String awayTeamFullName;
	/**
	 * Copied from the "data_type" argument. The value "s" selects the stats_view URL and the
	 * sports-statistics parsers. The values "g" and "x" choose which help message the line-up view
	 * shows. It is dereferenced without a null check.
	 */
	private String dataType;
    //data view
    private ProgressBar indicator;
    /**
     * lineUpTitle is hidden once stats are drawn. lineUpHelpText is shown when the line-up is
     * missing, empty or failed to load, and its text depends on dataType.
     */
    private TextView lineUpTitle;
	private TextView lineUpHelpText;
    /**
     * benchTitle is hidden in onActivityCreated and shown again only when a bench list exists in
     * the parsed line-up.
     */
    private TextView benchTitle;
    /**
     * injuredTitle is hidden, together with the parent of the injured containers, when gameState
     * is not "a" or when the injury response gives too few names to show.
     */
    private TextView injuredTitle;
    private LinearLayout homeInjuredLineUpContain;
    private LinearLayout awayInjuredLineUpContain;
    //task
    private InjuredAyncTask injuredTask;
    /**
     * Holds only the latest line-up request. onClick cancels the old task and then replaces this
     * field, and LineUpAyncTask.onCancelled compares itself with this field before it touches the
     * indicator.
     */
    private LineUpAyncTask LineupTask;
    /**
     * Shared between the buttons and the parsers, starting as PASS. Each parser reads it when a
     * response arrives rather than when the request starts, so a newer click decides how a
     * response is read.
     */
    private RecordType currentRecordType = RecordType.PASS;

    /**
     * Returns a fragment with no arguments. The caller must attach a bundle holding every key read
     * in onActivityCreated, or getArguments() returns null there.
     */
    public static FootballLineUpFragment newInstance()
    {
        FootballLineUpFragment f = new FootballLineUpFragment();
        return f;
    }

    /**
     * Inflates the layout, binds every view field and registers this fragment on the six buttons.
     * setCurrentButton must run after the buttons are bound because it calls setSelected on each
     * of them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.football_line_up_fragment, container, false);
        indicator = (ProgressBar) view.findViewById(R.id.indicator);
        lineUpTitle = (TextView) view.findViewById(R.id.line_up_title);
        lineUpHelpText = (TextView) view.findViewById(R.id.line_up_help);
        homeLineUpContain = (LinearLayout) view.findViewById(R.id.home_line_up_contain);
        awayLineUpContain = (LinearLayout) view.findViewById(R.id.away_line_up_contain);

        benchTitle = (TextView) view.findViewById(R.id.bench_title);
        homeBenchLineUpContain = (LinearLayout) view.findViewById(R.id.home_bench_line_up_contain);
        awayBenchLineUpContain = (LinearLayout) view.findViewById(R.id.away_bench_line_up_contain);

        injuredTitle = (TextView) view.findViewById(R.id.injured_title);
        homeInjuredLineUpContain = (LinearLayout) view.findViewById(R.id.home_injured_line_up_contain);
        awayInjuredLineUpContain = (LinearLayout) view.findViewById(R.id.away_injured_line_up_contain);
        recordContain = (LinearLayout) view.findViewById(R.id.record_contain);
        btnPass = (Button) view.findViewById(R.id.btn_pass);
        btnRush = (Button) view.findViewById(R.id.btn_rush);
        btnRec = (Button) view.findViewById(R.id.btn_rec);
        btnDef = (Button) view.findViewById(R.id.btn_def);
        btnKick = (Button) view.findViewById(R.id.btn_kick);
        btnReturn = (Button) view.findViewById(R.id.btn_return);

        btnPass.setOnClickListener(this);
        btnRush.setOnClickListener(this);
        btnRec.setOnClickListener(this);
        btnDef.setOnClickListener(this);
        btnKick.setOnClickListener(this);
        btnReturn.setOnClickListener(this);

        // Marks the button for the starting category. That is PASS on a new instance, or the last
        // category picked if the view is created again for the same instance.
        setCurrentButton();

        return view;
    }

    /**
     * Selects the button that matches currentRecordType and deselects the other five, so the
     * highlighted button always names the category the next response will be parsed for. The
     * default branch gives the same result as PASS.
     */
    public void setCurrentButton()
    {
        switch (currentRecordType)
        {
            case PASS:
                btnPass.setSelected(true);
                btnRush.setSelected(false);
                btnRec.setSelected(false);
                btnDef.setSelected(false);
                btnKick.setSelected(false);
                btnReturn.setSelected(false);
                break;
            case RUSH:
                btnPass.setSelected(false);
                btnRush.setSelected(true);
                btnRec.setSelected(false);
                btnDef.setSelected(false);
                btnKick.setSelected(false);
                btnReturn.setSelected(false);
                break;
            case REC:
                btnPass.setSelected(false);
                btnRush.setSelected(false);
                btnRec.setSelected(true);
                btnDef.setSelected(false);
                btnKick.setSelected(false);
                btnReturn.setSelected(false);
                break;
            case DEF:
                btnPass.setSelected(false);
                btnRush.setSelected(false);
                btnRec.setSelected(false);
                btnDef.setSelected(true);
                btnKick.setSelected(false);
                btnReturn.setSelected(false);
                break;
            case KICK:
                btnPass.setSelected(false);
                btnRush.setSelected(false);
                btnRec.setSelected(false);
                btnDef.setSelected(false);
                btnKick.setSelected(true);
                btnReturn.setSelected(false);
                break;
            case RETURN:
                btnPass.setSelected(false);
                btnRush.setSelected(false);
                btnRec.setSelected(false);
                btnDef.setSelected(false);
                btnKick.setSelected(false);
                btnReturn.setSelected(true);
                break;
            default:
                btnPass.setSelected(true);
                btnRush.setSelected(false);
                btnRec.setSelected(false);
                btnDef.setSelected(false);
                btnKick.setSelected(false);
                btnReturn.setSelected(false);
                break;
        }
    }

    /**
     * Runs after onCreateView, so the view fields are ready. It reads the "game_state",
     * "game_date", "home_name", "away_name", "data_type" and "uid" arguments and starts the
     * line-up request. game_date must fit the yyyy-MM-dd HH:mm:ss pattern that the match-feed
     * parsers use.
     */
    @Override
    public void onActivityCreated(Bundle saveInstanceState)
    {
        super.onActivityCreated(saveInstanceState);
        gameState = getArguments().getString("game_state");
        gameDate = getArguments().getString("game_date");
        homeTeamFullName = getArguments().getString("home_name");
        awayTeamFullName = getArguments().getString("away_name");

        dataType = getArguments().getString("data_type");
        LineupTask = new LineUpAyncTask();
        // The bench title stays hidden until onPostExecute finds a bench list. This keeps an empty
        // heading off the screen while the request is running.
        benchTitle.setVisibility(View.GONE);
        // Both URLs carry the "uid" argument as seq. dataType "s" adds stats_view=y, which is the
        // form used with the sports-statistics parsers.
        String url = "";
        if (dataType.equals("s")) {
            url = "http://api.sportsdata.example/app/get_xml.php?seq=" + getArguments().getString("uid") + "&section=lineup&stats_view=y";
        } else {
            url = "http://api.sportsdata.example/app/get_xml.php?seq=" + getArguments().getString("uid") + "&section=lineup";
        }
        LineupTask.execute(url);

        // Only gameState "a" fetches injuries. Otherwise the title and the row that holds both
        // injured containers are hidden at once. The cast needs the parent of
        // homeInjuredLineUpContain to be a LinearLayout, or it throws ClassCastException.
        if (gameState.equals("a")) {
            injuredTask = new InjuredAyncTask();
            url = "http://api.sportsdata.example/app/get_injuries.htm?seq=" + getArguments().getString("uid");
            injuredTask.execute(url);
        } else {
            injuredTitle.setVisibility(View.GONE);
            ((LinearLayout) homeInjuredLineUpContain.getParent()).setVisibility(View.GONE);
        }
    }

    /**
     * Cancels both tasks with interruption allowed, so a download that ends after the fragment is
     * gone runs onCancelled instead of onPostExecute.
     */
    @Override
    public void onDestroy()
    {
        if (LineupTask != null) LineupTask.cancel(true);
        if (injuredTask != null) injuredTask.cancel(true);
        super.onDestroy();
    }

    /**
     * Maps the clicked button id to a category, requests the line-up URL again and refreshes the
     * button selection. Every click makes a new request, even on the button already selected,
     * because the parsers only build lists for one category per response.
     */
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.btn_pass:
                currentRecordType = RecordType.PASS;
                break;
            case R.id.btn_rush:
                currentRecordType = RecordType.RUSH;
                break;
            case R.id.btn_rec:
                currentRecordType = RecordType.REC;
                break;
            case R.id.btn_def:
                currentRecordType = RecordType.DEF;
                break;
            case R.id.btn_kick:
                currentRecordType = RecordType.KICK;
                break;
            case R.id.btn_return:
                currentRecordType = RecordType.RETURN;
                break;
            default:
                currentRecordType = RecordType.PASS;
                break;
        }

        // Cancelling before replacing the field keeps at most one line-up request in flight; the
        // old task then gets onCancelled instead of onPostExecute, and leaves the indicator to the
        // new task.
        if (LineupTask != null) {
            LineupTask.cancel(true);
        }
        LineupTask = new LineUpAyncTask();
        // The result matches the URL rule in onActivityCreated: stats_view=y is added only for
        // dataType "s".
        String url = "http://api.sportsdata.example/app/get_xml.php?seq=" + getArguments().getString("uid") + "&section=lineup";
        if (dataType.equals("s")) {
            url = "http://api.sportsdata.example/app/get_xml.php?seq=" + getArguments().getString("uid") + "&section=lineup&stats_view=y";
        }
        LineupTask.execute(url);

        // Runs after execute, but the new selection takes effect at once because only
        // onPostExecute, which runs later on the main thread, reads the category.
        setCurrentButton();
    }

	/**
	 * Downloads one response on a background thread and draws it on the main thread. All XML
	 * parsing happens inside onPostExecute, on the main thread, using the current category.
	 * message collects an error text that is shown as a toast at the end of onPostExecute.
	 */
	private class LineUpAyncTask extends AsyncTask<String, Integer, String> {
		/**
		 * Set by doInBackground when the download fails and by onPostExecute when parsing or
		 * drawing fails. AsyncTask makes writes from doInBackground visible to onPostExecute.
		 */
		String message = null;
		/**
		 * Hides the indicator and then chooses between the stats view and the line-up view. A null
		 * result, caused by a non-200 status or a network exception, only shows the help text with
		 * whatever text the view already holds, and the toast gives the reason.
		 */
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			indicator.setVisibility(View.GONE);
			if (result != null) {
				// Stats tables are drawn when dataType is "s", or when dataType is "g" and
				// gameState is "e". Every other combination goes to the line-up branch.
				if ((gameState.equals("e") && dataType.equals("g")) || dataType.equals("s")) {// 기록
					try {
						((LinearLayout) recordContain.getParent()).setVisibility(View.VISIBLE);
						// Showing the parent of the stats container and hiding the line-up title
						// switches the screen into stats mode. removeAllViews drops the layout
						// drawn for the previous category, so each click shows only one set of
						// tables.
						lineUpTitle.setVisibility(View.GONE);
						recordContain.removeAllViews();
						// The value ScreenUtils returns for 5 is cast to int. It is used as the
						// left padding of every name cell and as the top and bottom padding of the
						// totals and "None" rows.
						float namePaddingLeft = ScreenUtils.Companion.getDynamicPixels(getActivity(), 5);
						LayoutInflater mInflater = LayoutInflater.from(getActivity());
						View view = null;
						// These accumulators for the TEAM TOTALS row are shared by every table,
						// and each block after the first resets the ones it uses. Values are
						// parsed as doubles so fractional stats such as half sacks add up, and
						// most totals are then cast to int for display.
						double field1 = 0, field2 = 0, field3 = 0, field4 = 0, field5 = 0;
						// record maps keys such as "homePass" or "awayKick" to lists of players. A
						// parser leaves a key out when that side has no rows, and the blocks below
						// then show one "None" row instead.
						HashMap<String, ArrayList<?>> record = null;
						// These stay null only when the switch matches no case. They are filled
						// from whichever layout is inflated and checked before use.
						TextView homeTeamName = null, awayTeamName = null;
						// Every case follows the same steps: parse with the variant chosen by
						// dataType, inflate that category's layout, and then for each list add
						// either one row per player plus a TEAM TOTALS row, or a single spanning
						// "None" row.
						switch (currentRecordType) {
						case PASS:
							// dataType "s" responses are read as sports-statistics XML with
							// home-player-stats and visiting-player-stats sections. Other
							// responses go to the match-feed parser, which keeps only the match
							// dated like the game.
							if (dataType.equals("s")) {
								record = xmlStatsRecordParsing(result);
							} else {
								record = xmlRecordParsing(result);
							}
							// Inflated with a null parent because it is attached to recordContain
							// only after every table is filled. The layout must contain home_team
							// and away_team tables and the two team-name views.
							view = mInflater.inflate(R.layout.football_record_pass, null);
							TableLayout homePass = (TableLayout) view.findViewById(R.id.home_team);
							TableLayout awayPass = (TableLayout) view.findViewById(R.id.away_team);
							homeTeamName = (TextView)view.findViewById(R.id.home_team_name);
							awayTeamName = (TextView)view.findViewById(R.id.away_team_name);

							// The home pass block is the first user of the accumulators. It relies
							// on their initial zero and does not reset them.
							if(record.get("homePass")!=null){
								for (int i = 0; i < record.get("homePass").size(); i++) {
									FootballPlayerPass pass = (FootballPlayerPass) record.get("homePass").get(i);
									// Each player row has six cells in this order: name, C, ATT,
									// YDS, TD, INT. All are 14sp black text, with the name
									// left-aligned and the numbers centred. The order must match
									// the columns of the inflated pass layout.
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
									// Cells show the raw attribute strings from the parser. A null
									// value leaves the cell blank, but parseDouble below then
									// throws and the whole stats layout is dropped.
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

									// The row is added before its values are summed. If a later
									// parse fails, the exception skips the final addView of the
									// layout, so none of these rows are shown.
									homePass.addView(row);

									// Sums each column for the totals row. A null or non-numeric
									// string throws here, which ends the try block and produces
									// the "Data Parsing Error" toast. Example: completions of 12
									// and 8 give field1 = 20.
									field1 += Double.parseDouble(pass.getC());
									field2 += Double.parseDouble(pass.getATT());
									field3 += Double.parseDouble(pass.getYDS());
									field4 += Double.parseDouble(pass.getTD());
									field5 += Double.parseDouble(pass.getINT());
								}

								// The totals row has no background drawable, unlike the player
								// rows, and its name cell gets extra top and bottom padding.
								// Casting to int truncates, so a sum of 20.0 is shown as 20.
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
								// The int casts drop any fraction, which suits pass columns
								// because they are added as whole counts.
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
								// When there are no home passers, a single row with one centred
								// "None" cell is added in place of the player and totals rows.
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
								
								// The cast only works after addView, because TableRow supplies
								// TableRow.LayoutParams when a child is added without its own;
								// before that, getLayoutParams returns null. A span of 6 stretches
								// the cell across the name column and the five pass stats.
								TableRow.LayoutParams None_params = (android.widget.TableRow.LayoutParams) None.getLayoutParams();
								None_params.span = 6;
								None.setLayoutParams(None_params);
								
								homePass.addView(totalRow);
							}

							// The away block mirrors the home block but first resets all five
							// accumulators. Without the reset, the home sums would carry into the
							// away totals.
							if(record.get("awayPass")!=null){
								field1 = field2 = field3 = field4 = field5 = 0;
								for (int i = 0; i < record.get("awayPass").size(); i++) {
									FootballPlayerPass pass = (FootballPlayerPass) record.get("awayPass").get(i);

									// Same six-cell row as the home side, added to the away table
									// instead.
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

									// Rows keep the order of the parsed list, which is document
									// order for both parsers.
									awayPass.addView(row);

									// Example: a single away passer with C 15, ATT 25, YDS 180, TD
									// 1 and INT 0 gives a totals row of 15, 25, 180, 1, 0.
									field1 += Double.parseDouble(pass.getC());
									field2 += Double.parseDouble(pass.getATT());
									field3 += Double.parseDouble(pass.getYDS());
									field4 += Double.parseDouble(pass.getTD());
									field5 += Double.parseDouble(pass.getINT());
								}

								// The away totals row is built the same way as the home one, from
								// the freshly reset sums.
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
								// Span 6 again, matching the six pass columns, so the "None" cell
								// fills the row.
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
								None_params.span = 6;
								None.setLayoutParams(None_params);
								
								awayPass.addView(totalRow);
							}
							break;
						// Rush tables have five columns (name, ATT, YDS, TD, LG), so they use four
						// accumulators and a "None" span of 5. The stats parser keeps only rushing
						// rows that have a long attribute.
						case RUSH:
							if (dataType.equals("s")) {
								record = xmlStatsRecordParsing(result);
							} else {
								record = xmlRecordParsing(result);
							}
							view = mInflater.inflate(R.layout.football_record_rush, null);
							TableLayout homeRush = (TableLayout) view.findViewById(R.id.home_team);
							TableLayout awayRush = (TableLayout) view.findViewById(R.id.away_team);
							homeTeamName = (TextView)view.findViewById(R.id.home_team_name);
							awayTeamName = (TextView)view.findViewById(R.id.away_team_name);

							// Resets field1 to field4 before summing. field5 is not read by the
							// rush tables.
							if(record.get("homeRush")!=null){
								field1 = field2 = field3 = field4 = 0;
								for (int i = 0; i < record.get("homeRush").size(); i++) {
									FootballPlayerRush rush = (FootballPlayerRush) record.get("homeRush").get(i);

									// Five cells per row, in the order name, ATT, YDS, TD, LG.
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

									// Rows are added in parser order, and the totals row follows
									// them.
									homeRush.addView(row);

									// LG is summed like the other columns, so its total is the sum
									// of the per-player values. Example: ATT of 10 and 7 gives
									// field1 = 17.
									field1 += Double.parseDouble(rush.getATT());
									field2 += Double.parseDouble(rush.getYDS());
									field3 += Double.parseDouble(rush.getTD());
									field4 += Double.parseDouble(rush.getLG());
								}

								// The totals cells follow the same order as the player cells: ATT,
								// YDS, TD, LG.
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
								// Span 5 covers the name column plus the four rush stats.
								None_params.span = 5;
								None.setLayoutParams(None_params);
								
								homeRush.addView(totalRow);
							}

							// The away rush block resets its four accumulators so the home sums do
							// not leak in.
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

									// Same summing as the home side. Any null rush value from the
									// match feed makes parseDouble throw here.
									field1 += Double.parseDouble(rush.getATT());
									field2 += Double.parseDouble(rush.getYDS());
									field3 += Double.parseDouble(rush.getTD());
									field4 += Double.parseDouble(rush.getLG());
								}

								// The away rush totals row is built the same way as the home one.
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
								// Span 5 again, for the away rush table.
								None_params.span = 5;
								None.setLayoutParams(None_params);
								
								awayRush.addView(totalRow);
							}
							break;
						// Receiving tables have the columns name, REC, YDS, TD, LG. In the stats
						// parser a missing or empty long becomes "0", so LG never parses as null
						// for those rows.
						case REC:
							if (dataType.equals("s")) {
								record = xmlStatsRecordParsing(result);
							} else {
								record = xmlRecordParsing(result);
							}
							view = mInflater.inflate(R.layout.football_record_rec, null);
							TableLayout homeRec = (TableLayout) view.findViewById(R.id.home_team);
							TableLayout awayRec = (TableLayout) view.findViewById(R.id.away_team);
							homeTeamName = (TextView)view.findViewById(R.id.home_team_name);
							awayTeamName = (TextView)view.findViewById(R.id.away_team_name);

							// Resets the four accumulators used by the receiving columns.
							if(record.get("homeRec")!=null){
								field1 = field2 = field3 = field4 = 0;
								for (int i = 0; i < record.get("homeRec").size(); i++) {
									FootballPlayerRec rec = (FootballPlayerRec) record.get("homeRec").get(i);

									// Five cells per row, in the order name, REC, YDS, TD, LG.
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

									// Example: REC of 5 and 3 with YDS of 60 and 25 give field1 =
									// 8 and field2 = 85.
									field1 += Double.parseDouble(rec.getREC());
									field2 += Double.parseDouble(rec.getYDS());
									field3 += Double.parseDouble(rec.getTD());
									field4 += Double.parseDouble(rec.getLG());
								}

								// The receiving totals row follows the player-row column order.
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
								// Span 5 covers name, REC, YDS, TD and LG.
								None_params.span = 5;
								None.setLayoutParams(None_params);
								
								homeRec.addView(totalRow);
							}

							// The away receiving block resets field1 to field4 before summing.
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

									// Same summing as the home receiving rows.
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
								// Span 5 again, for the away receiving table.
								None_params.span = 5;
								None.setLayoutParams(None_params);
								
								awayRec.addView(totalRow);
							}
							break;
						// Defense tables have four columns (name, TACKLES, SACKS, INT), so they
						// use three accumulators and a "None" span of 4.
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

							
							// Only field1 to field3 are reset because the defense totals use three
							// columns.
							if(record.get("homeDef")!=null){
								field1 = field2 = field3 = 0;
								for (int i = 0; i < record.get("homeDef").size(); i++) {
									FootballPlayerDef def = (FootballPlayerDef) record.get("homeDef").get(i);
									
									TableRow row = new TableRow(getActivity());
									row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
									row.setGravity(Gravity.CENTER_VERTICAL);
									row.setBackgroundResource(R.drawable.contents_bg);
	
									// Four cells per row: name, TACKLES, SACKS, INT. From the
									// stats parser, INT is "0" unless a matching interceptions
									// element replaced it.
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
	
									// Sacks can be fractional. The stats parser turns ".5" into
									// "0.5" for display, and parseDouble reads either form.
									// Example: 1 and 0.5 sacks give field2 = 1.5.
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
								// The sacks total keeps a fraction only when there is one: 1.5 is
								// shown as "1.5", while 2.0 equals its int cast and is shown as
								// "2".
								SACKS.setText(field2 == (int) field2 ? String.valueOf((int) field2) : String.valueOf(field2));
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
								// Span 4 covers the name column and the three defense stats.
								None_params.span = 4;
								None.setLayoutParams(None_params);
								
								homeDef.addView(totalRow);
							}

							// The away defense block resets its three accumulators before summing.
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

									// Same summing as the home defenders, with sacks kept as a
									// double.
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
								// Same whole-number check as the home sacks total.
								SACKS.setText(field2 == (int) field2 ? String.valueOf((int) field2) : String.valueOf(field2));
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
								// Span 4 again, for the away defense table.
								None_params.span = 4;
								None.setLayoutParams(None_params);
								
								awayDef.addView(totalRow);
							}
							break;
						// Kicking uses the Double parsers, which fill four lists: field goals and
						// punts for each team. These are drawn into four tables that have their
						// own ids in the kick layout.
						case KICK:
							if (dataType.equals("s")) {
								record = xmlStatsDoubleRecordParsing(result);
							} else {
								record = xmlDoubleRecordParsing(result);
							}
							view = mInflater.inflate(R.layout.football_record_kick, null);
							TableLayout homeKick = (TableLayout) view.findViewById(R.id.home_team_kick);
							TableLayout awayKick = (TableLayout) view.findViewById(R.id.away_team_kick);
							TableLayout homePunch = (TableLayout) view.findViewById(R.id.home_team_punch);
							TableLayout awayPunch = (TableLayout) view.findViewById(R.id.away_team_punch);
							homeTeamName = (TextView)view.findViewById(R.id.home_team_name);
							awayTeamName = (TextView)view.findViewById(R.id.away_team_name);

							// Kick table columns are name, FG, FGT, XP, PTS. With the stats parser
							// PTS is already FG * 3 + XP for each kicker, and here it is simply
							// summed.
							if(record.get("homeKick")!=null){
								field1 = field2 = field3 = field4 = 0;
								for (int i = 0; i < record.get("homeKick").size(); i++) {
									FootballPlayerKick kick = (FootballPlayerKick) record.get("homeKick").get(i);

									// Five cells per row, in the order name, FG, FGT, XP, PTS.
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

									// Example: kickers with FG 2 and 1 and XP 3 and 0 give totals
									// of FG 3 and XP 3, and PTS 9 + 3 = 12.
									field1 += Double.parseDouble(kick.getFG());
									field2 += Double.parseDouble(kick.getFGT());
									field3 += Double.parseDouble(kick.getXP());
									field4 += Double.parseDouble(kick.getPTS());
								}

								// Unlike most totals rows, this one uses the contents_bg
								// background, the same as the player rows.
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
								// Span 5 covers the name column and the four kicking stats.
								None_params.span = 5;
								None.setLayoutParams(None_params);
								
								homeKick.addView(totalRow);
							}

							// Punt table columns are name, TOT, AVG, TW, LG. TOT, TW and LG are
							// summed, while AVG is rebuilt as a weighted mean.
							if(record.get("homePunch")!=null){
								field1 = field2 = field3 = field4 = 0;
								for (int i = 0; i < record.get("homePunch").size(); i++) {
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
									// field2 adds punts times average for each row, so the team
									// average weights each punter by the number of punts.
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
								// Example: 4 punts averaging 40 and 2 averaging 37 give field1 = 6
								// and field2 = 234, so 39.0 is passed to CommonUtils.round. When
								// the returned value equals its int cast it is printed without a
								// decimal part.
								if (CommonUtils.round(field2 / field1, 1) == (int) CommonUtils.round(field2 / field1, 1)) {
									AVG.setText(String.valueOf((int) CommonUtils.round(field2 / field1, 1)));
								} else {
									AVG.setText(String.valueOf(CommonUtils.round(field2 / field1, 1)));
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
								// Span 5 covers name, TOT, AVG, TW and LG.
								None_params.span = 5;
								None.setLayoutParams(None_params);
								
								homePunch.addView(totalRow);
							}

							// The away tables are filled after both home tables, and each block
							// resets field1 to field4 first.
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

									// Same kick sums as the home side, each PTS value added as
									// given.
									field1 += Double.parseDouble(kick.getFG());
									field2 += Double.parseDouble(kick.getFGT());
									field3 += Double.parseDouble(kick.getXP());
									field4 += Double.parseDouble(kick.getPTS());
								}

								// The away kick totals row also uses the contents_bg background.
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
								// Span 5 again, for the away kick table.
								None_params.span = 5;
								None.setLayoutParams(None_params);
								
								awayKick.addView(totalRow);
							}

							// The away punt block resets its accumulators so the home punt yards
							// do not add into the away average.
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

									// Weighted like the home punts: punts times average goes into
									// field2.
									field1 += Double.parseDouble(punch.getTOT());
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
								// Same weighted average and whole-number display as the home punt
								// totals.
								if (CommonUtils.round(field2 / field1, 1) == (int) CommonUtils.round(field2 / field1, 1)) {
									AVG.setText(String.valueOf((int) CommonUtils.round(field2 / field1, 1)));
								} else {
									AVG.setText(String.valueOf(CommonUtils.round(field2 / field1, 1)));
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
								// Span 5 again, for the away punt table.
								None_params.span = 5;
								None.setLayoutParams(None_params);
								
								awayPunch.addView(totalRow);
							}

							break;
						// The return layout holds a kick-return table and a punt-return table for
						// each team. Every return table has four columns: name, NO, AVG, TD.
						case RETURN:
							if (dataType.equals("s")) {
								record = xmlStatsDoubleRecordParsing(result);
							} else {
								record = xmlDoubleRecordParsing(result);
							}
							view = mInflater.inflate(R.layout.football_record_return, null);
							TableLayout homeKickReturn = (TableLayout) view.findViewById(R.id.home_team_return_kick);
							TableLayout awayKickReturn = (TableLayout) view.findViewById(R.id.away_team_return_kick);
							TableLayout homePunchReturn = (TableLayout) view.findViewById(R.id.home_team_return_punch);
							TableLayout awayPunchReturn = (TableLayout) view.findViewById(R.id.away_team_return_punch);
							homeTeamName = (TextView)view.findViewById(R.id.home_team_name);
							awayTeamName = (TextView)view.findViewById(R.id.away_team_name);

							// field1 counts returns, field2 sums returns times average, and field3
							// sums touchdowns.
							if(record.get("homeKickReturn")!=null){
								field1 = field2 = field3 = 0;
								for (int i = 0; i < record.get("homeKickReturn").size(); i++) {
									FootballPlayerReturn kick = (FootballPlayerReturn) record.get("homeKickReturn").get(i);

									// Four cells per row, in the order name, NO, AVG, TD.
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
									// Example: 2 returns averaging 20 and 1 averaging 35 give
									// field1 = 3 and field2 = 75, so 25.0 is passed to
									// CommonUtils.round for the totals row.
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
								// A rounded average that equals its int cast is printed without a
								// decimal point, and any other value is printed as a double.
								if (CommonUtils.round(field2 / field1, 1) == (int) CommonUtils.round(field2 / field1, 1)) {
									AVG.setText(String.valueOf((int) CommonUtils.round(field2 / field1, 1)));
								} else {
									AVG.setText(String.valueOf(CommonUtils.round(field2 / field1, 1)));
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
								// Span 4 covers the name column and the three return stats.
								None_params.span = 4;
								None.setLayoutParams(None_params);
								
								homeKickReturn.addView(totalRow);
							}
							
							// The punt-return block resets the same three accumulators that the
							// kick-return block used.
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
									// Punt-return average weighting: returns times average per
									// player, divided by the total number of returns below.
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
								// Same rounding and display rule as the kick-return average.
								if (CommonUtils.round(field2 / field1, 1) == (int) CommonUtils.round(field2 / field1, 1)) {
									AVG.setText(String.valueOf((int) CommonUtils.round(field2 / field1, 1)));
								} else {
									AVG.setText(String.valueOf(CommonUtils.round(field2 / field1, 1)));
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
								// Span 4 again, for the home punt-return table.
								None_params.span = 4;
								None.setLayoutParams(None_params);
								
								homePunchReturn.addView(totalRow);
							}
							
							// Each away return block resets field1 to field3 before summing, just
							// like the home blocks.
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
									// Weighted the same way as the home kick returns.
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
								// Same rounding and display rule as the other return averages.
								if (CommonUtils.round(field2 / field1, 1) == (int) CommonUtils.round(field2 / field1, 1)) {
									AVG.setText(String.valueOf((int) CommonUtils.round(field2 / field1, 1)));
								} else {
									AVG.setText(String.valueOf(CommonUtils.round(field2 / field1, 1)));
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
								// Span 4 again, for the away kick-return table.
								None_params.span = 4;
								None.setLayoutParams(None_params);
								
								awayKickReturn.addView(totalRow);
							}

							// The last table in the return layout: away punt returns, with reset
							// accumulators.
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
									// Returns times average again, so field2 / field1 gives the
									// mean per return.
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
								// Same rounding and display rule as the other return averages.
								if (CommonUtils.round(field2 / field1, 1) == (int) CommonUtils.round(field2 / field1, 1)) {
									AVG.setText(String.valueOf((int) CommonUtils.round(field2 / field1, 1)));
								} else {
									AVG.setText(String.valueOf(CommonUtils.round(field2 / field1, 1)));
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
								// Span 4 again, for the away punt-return table.
								None_params.span = 4;
								None.setLayoutParams(None_params);
								
								awayPunchReturn.addView(totalRow);
							}
							break;
						}
						// The team names are written last, from the fields read in
						// onActivityCreated.
						if(homeTeamName!=null)
							homeTeamName.setText(homeTeamFullName);
						if(awayTeamName!=null)
							awayTeamName.setText(awayTeamFullName);
						// The layout is attached only when every step above has completed, so a
						// failure leaves recordContain empty after removeAllViews.
						recordContain.addView(view);

					} catch (Exception e) {
						// Any exception from parsing or drawing lands here, including a
						// number-format failure on a stat string or a view missing from the
						// layout. The only sign of it is the toast.
						e.printStackTrace();
						message = "Data Parsing Error";
					}
				} else { // 포지션
					// lineup stays null when parsing throws, and the next block treats that like
					// missing data.
					HashMap<String, ArrayList<FootballPlayer>> lineup = null;
					try {
						lineup = xmlLineUpParsing(result);
					} catch (Exception e) {
						e.printStackTrace();
						message = "Data Parsing Error";
					}

					try {
						LayoutInflater mInflater = LayoutInflater.from(getActivity());
						if (lineup != null) {
							// Both keys are missing only when no lineups end tag matched the game
							// date, because xmlLineUpParsing puts all four lists at once. The help
							// text then depends on dataType: "g" gives the ready message, "x" the
							// no-stats message, and anything else the TBA message.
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
							// This is the parse-failure path. It uses the same choice of message
							// as above and then shows the help text.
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

						// Rows are appended to whatever the containers already hold. Each row
						// inflates football_line_up_row and fills its number and name views from
						// one FootballPlayer.
						if (lineup != null) {
							if (lineup.get("home") != null) {
								// An empty home starter list shows the help text, but any away and
								// bench rows are still drawn. The text is not set on this path, so
								// the view keeps the text it already has.
								if (lineup.get("home").size() == 0) {
									lineUpHelpText.setVisibility(View.VISIBLE);
								}
								for (int i = 0; i < lineup.get("home").size(); i++) {
									View row = mInflater.inflate(R.layout.football_line_up_row, null);
									TextView num = (TextView) row.findViewById(R.id.line_up_num);
									TextView name = (TextView) row.findViewById(R.id.line_up_name);
									num.setText(lineup.get("home").get(i).getNumber());
									name.setText(lineup.get("home").get(i).getName());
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

							// benchTitle is shown as soon as the list exists, even if it is empty.
							// Each bench container becomes visible only after its first row is
							// added.
							if (lineup.get("home_bench") != null) {
								benchTitle.setVisibility(View.VISIBLE);
								for (int i = 0; i < lineup.get("home_bench").size(); i++) {
									View row = mInflater.inflate(R.layout.football_line_up_row, null);
									TextView num = (TextView) row.findViewById(R.id.line_up_num);
									TextView name = (TextView) row.findViewById(R.id.line_up_name);
									num.setText(lineup.get("home_bench").get(i).getNumber());
									name.setText(lineup.get("home_bench").get(i).getName());
									homeBenchLineUpContain.addView(row);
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
									awayBenchLineUpContain.setVisibility(View.VISIBLE);
								}
							}
						}

					} catch (Exception e) {
						// A failure while inflating or filling rows keeps the rows added so far
						// and reports the parse-error toast.
						e.printStackTrace();
						message = "Data Parsing Error";
					}
				}
			} else {
				// A null result means the download failed or the status was not 200. Only the help
				// text is shown, and message gives the reason in the toast.
				lineUpHelpText.setVisibility(View.VISIBLE);
			}
			// The toast needs a Context, so it is skipped when the fragment is no longer attached
			// to an Activity.
			if (message != null) {
				if (getActivity() != null)
					Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
			}
		}
        /**
         * Runs off the main thread and returns the whole response body as a String. It returns
         * null with message set when the status is not 200 or the connection fails. isCancelled is
         * checked only once, before the request; after that, cancellation depends on cancel(true)
         * interrupting the thread.
         */
        @Override
        protected String doInBackground(String... params)
        {
            HttpURLConnection conn = null;
            InputStream instream = null;
            String url = params[0];
            String responseResult = null;
            if (isCancelled() == false) {
                try {
                    URL dataDownloadURL = new URL(url.trim());

                    // Sets the process-wide http.keepAlive property to false before the connection
                    // opens, and sets it again in the finally block.
                    System.setProperty("http.keepAlive", "false");
                    conn = (HttpURLConnection) dataDownloadURL.openConnection();
                    conn.setDoInput(true);
                    // Caching is turned off both on the connection and by the request header, so
                    // each category click reads a fresh response.
                    conn.setUseCaches(false);
                    conn.setRequestMethod("GET");
                    conn.setRequestProperty("Cache-Control", "no-cache");
                    conn.setRequestProperty("Accept", "application/json");
                    // getResponseCode sends the request. Only 200 counts as success, so any other
                    // code, including another 2xx or a redirect the connection does not follow,
                    // ends as "server error" with a null result.
                    int status = conn.getResponseCode();
                    if (status != 200) {
                        message = "server error : " + status;
                    } else {
                        instream = conn.getInputStream();
                        // Reads in 1024-byte chunks until read returns -1, then decodes the bytes
                        // with the platform default charset.
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        byte[] byteBuffer = new byte[1024];
                        byte[] byteData;
                        int nLength;
                        while ((nLength = instream.read(byteBuffer, 0, byteBuffer.length)) != -1) {
                            baos.write(byteBuffer, 0, nLength);
                        }
                        byteData = baos.toByteArray();
                        responseResult = new String(byteData);
                        if (instream != null) {
                            instream.close();
                        }
                    }
                } catch (SocketTimeoutException e) {
                    // SocketTimeoutException is a subclass of IOException, so it is caught first
                    // to keep its own message.
                    e.printStackTrace();
                    message = "Timeout Error";
                } catch (IOException e) {
                    e.printStackTrace();
                    message = "Network Error";
                } catch (Exception e) {
                    e.printStackTrace();
                    message = "Network Error";
                } finally {
                    try {
                        // conn is still null if the URL could not be built or opened. The inner
                        // catch absorbs the exception from disconnect, so the method still returns
                        // null with the message already set.
                        conn.disconnect();
                        System.setProperty("http.keepAlive", "false");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return responseResult;
        }

        /**
         * Hides the indicator only if this task is still the current one. A task replaced by
         * onClick leaves the indicator alone, because the new task's onPreExecute has already
         * shown it.
         */
        @Override
        protected void onCancelled()
        {

            if (LineupTask == this) indicator.setVisibility(View.GONE);
            super.onCancelled();
        }

        /**
         * publishProgress is not called, so this only passes through to the superclass.
         */
        @Override
        protected void onProgressUpdate(Integer... values)
        {
            super.onProgressUpdate(values);
        }

		/**
		 * Runs on the main thread before doInBackground, so the indicator stays visible for the
		 * whole download.
		 */
		@Override
		protected void onPreExecute() {
			indicator.setVisibility(View.VISIBLE);
			super.onPreExecute();
		}

		/**
		 * Parses a sports-statistics document for KICK or RETURN. It tracks the side from the last
		 * home-player-stats or visiting-player-stats start tag. For each stat element, nextTag
		 * reaches the first child, which supplies the player name when it is a name tag. Lists are
		 * copied into record only at the sports-statistics end tag, and only when they are not
		 * empty.
		 */
		private HashMap<String, ArrayList<?>> xmlStatsDoubleRecordParsing(
				String res) throws Exception {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser xpp = factory.newPullParser();

			xpp.setInput(new StringReader(res));
			int eventType = xpp.getEventType();

			// Returned as is, empty if the sports-statistics end tag is never reached, and then
			// every table shows "None".
			HashMap<String, ArrayList<?>> record = new HashMap<String, ArrayList<?>>();

			// 킥 기록
			ArrayList<FootballPlayerKick> homeKick = null;
			ArrayList<FootballPlayerPunch> homePunch = null;
			ArrayList<FootballPlayerKick> awayKick = null;
			ArrayList<FootballPlayerPunch> awayPunch = null;

			// 리턴 기록
			ArrayList<FootballPlayerReturn> homeKickReturn = null;
			ArrayList<FootballPlayerReturn> homePunchReturn = null;
			ArrayList<FootballPlayerReturn> awayKickReturn = null;
			ArrayList<FootballPlayerReturn> awayPunchReturn = null;

			// Only the lists for the current category are created. Every handler below checks the
			// same category, so the lists left null are never touched, and PASS to DEF return an
			// empty map.
			switch (currentRecordType) {
			case KICK:
				homeKick = new ArrayList<FootballPlayerKick>();
				homePunch = new ArrayList<FootballPlayerPunch>();
				awayKick = new ArrayList<FootballPlayerKick>();
				awayPunch = new ArrayList<FootballPlayerPunch>();
				break;
			case RETURN:
				homeKickReturn = new ArrayList<FootballPlayerReturn>();
				homePunchReturn = new ArrayList<FootballPlayerReturn>();
				awayKickReturn = new ArrayList<FootballPlayerReturn>();
				awayPunchReturn = new ArrayList<FootballPlayerReturn>();
				break;
			default:
				break;
			}

			// isHome counts as visiting until a home-player-stats tag is seen. name carries the
			// player's name from the child element to the add call and is cleared after each add.
			boolean isHome = false;
			String name = "";
			
			// 필드골
			int FG = 0;
			// FG and FGT hold the made and attempted values from the most recent field-goals
			// element until a PAT element uses them. Both are reset only after a row is added.
			String FGT = "";

			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {

				case XmlPullParser.START_TAG:
					String startTag = xpp.getName();

					// Section tags only switch the side. They do not clear the pending FG, FGT or
					// name values.
					if ("visiting-player-stats".equals(startTag)) {
						isHome = false;
					} else if ("home-player-stats".equals(startTag)) {
						isHome = true;
					} else if ("field-goals".equals(startTag)) {
						if (currentRecordType == RecordType.KICK) {
							if (xpp.getAttributeValue(null, "percent") != null)
								break;
							FG = Integer.parseInt(xpp.getAttributeValue(null,
									"made"));
							FGT = xpp.getAttributeValue(null, "attempted");
						}
					} else if ("PAT".equals(startTag)) {
						// A PAT element completes a kicker's row by pairing XP with the FG and FGT
						// seen before it. So a kicker's field-goals element must come before that
						// kicker's PAT element.
						if (currentRecordType == RecordType.KICK) {
							int XP = 0;
							try {
								String made = xpp.getAttributeValue(null,
										"made");
								// A missing made attribute counts as 0, and a non-integer one is
								// also replaced by 0 after logging the stack trace.
								XP = made != null ? Integer.parseInt(made) : 0;
							} catch (NumberFormatException e) {
								XP = 0;
								e.printStackTrace();
							}
							// Example: FG 2 and XP 3 give PTS = 2 * 3 + 3 = 9.
							int PTS = FG * 3 + XP;

							// nextTag moves to the first child of the PAT element, skipping
							// whitespace. If that child is a name tag, its first-name and
							// last-name attributes form the name; otherwise name keeps its value.
							// Non-whitespace text there makes nextTag throw, and the whole parse
							// fails.
							int visitEvent = xpp.nextTag();
							switch (visitEvent) {
							case XmlPullParser.START_TAG:
								String visitTag = xpp.getName();
								if ("name".equals(visitTag)) {
									name = xpp.getAttributeValue(null,
											"first-name")
											+ " "
											+ xpp.getAttributeValue(null,
													"last-name");
								}
								break;
							}

							// A missing or empty attempted value is stored as "0".
							if (FGT == null || "".equals(FGT))
								FGT = "0";

							// 기록 추가 후 다음 레코드를 위한 초기화
							if (!"".equals(name)) {
								// Rows without a name are dropped, and FG and FGT are then kept
								// for the next PAT element.
								if (isHome) {
									homeKick.add(new FootballPlayerKick(name,
											"", String.valueOf(FG), FGT,
											String.valueOf(XP), String
													.valueOf(PTS)));
									// Resetting FG and FGT stops a kicker who has no field-goals
									// element from inheriting the previous kicker's values.
									name = "";
									FG = 0;
									FGT = "0";
								} else {
									awayKick.add(new FootballPlayerKick(name,
											"", String.valueOf(FG), FGT,
											String.valueOf(XP), String
													.valueOf(PTS)));
									name = "";
									FG = 0;
									FGT = "0";
								}
							}
						}
					} else if ("punting".equals(startTag)) {
						// Punting attributes are read before nextTag moves the parser to the child
						// name element. net-average becomes AVG, in20 becomes TW and long becomes
						// LG, and any of them may be stored as null.
						if (currentRecordType == RecordType.KICK) {

							String TOT = xpp.getAttributeValue(null, "punts");
							String AVG = xpp.getAttributeValue(null,
									"net-average");
							String TW = xpp.getAttributeValue(null, "in20");
							String LG = xpp.getAttributeValue(null, "long");

							int visitEvent = xpp.nextTag();
							switch (visitEvent) {
							case XmlPullParser.START_TAG:
								String visitTag = xpp.getName();
								if ("name".equals(visitTag)) {
									name = xpp.getAttributeValue(null,
											"first-name")
											+ " "
											+ xpp.getAttributeValue(null,
													"last-name");
								}
								break;
							}
							
							// Rows are added only when a name was read. name is then cleared so
							// the next element cannot reuse it.
							if (!"".equals(name)) {
								if (isHome) {
									homePunch.add(new FootballPlayerPunch(name, "",
											TOT, AVG, TW, LG));
									name = "";
								} else {
									awayPunch.add(new FootballPlayerPunch(name, "",
											TOT, AVG, TW, LG));
									name = "";
								}
							}
						}
					} else if ("kick-returning".equals(startTag)) {
						// Kick-return rows are built from returns, yards and tds. Missing or empty
						// values become 0, and if either count fails to parse as an integer, both
						// are set to 0.
						if (currentRecordType == RecordType.RETURN) {
							
							int NO = 0, YDS = 0, AVG = 0;
							try {
								String NO_TEMP = xpp.getAttributeValue(null, "returns");
								String YDS_TEMP = xpp.getAttributeValue(null, "yards");
								
								NO_TEMP = NO_TEMP != null && !"".equals(NO_TEMP) ? NO_TEMP : "0";
								YDS_TEMP = YDS_TEMP != null && !"".equals(YDS_TEMP) ? YDS_TEMP : "0";

								NO = Integer.parseInt(NO_TEMP);
								YDS = Integer.parseInt(YDS_TEMP);
							} catch (NumberFormatException e) {
								NO = 0;
								YDS = 0;
								e.printStackTrace();
							}
							// AVG uses integer division, so the fraction is dropped: 3 returns for
							// 70 yards give 23. Zero returns give 0 instead of a division.
							AVG = NO > 0 ? YDS / NO : 0;
							
							String TD = xpp.getAttributeValue(null, "tds");
							// A missing or empty tds attribute is stored as "0", so the TD column
							// always parses.
							TD = TD != null && !"".equals(TD) ? TD : "0";

							int visitEvent = xpp.nextTag();
							switch (visitEvent) {
							case XmlPullParser.START_TAG:
								String visitTag = xpp.getName();
								if ("name".equals(visitTag)) {
									name = xpp.getAttributeValue(null,
											"first-name")
											+ " "
											+ xpp.getAttributeValue(null,
													"last-name");
								}
								break;
							}
							
							// Same rule as for punts: rows are added only when a name was read,
							// and name is cleared after use.
							if (!"".equals(name)) {
								if (isHome) {
									homeKickReturn.add(new FootballPlayerReturn(name, "",
											String.valueOf(NO), String.valueOf(AVG), TD));
									name = "";
								} else {
									awayKickReturn.add(new FootballPlayerReturn(name, "",
											String.valueOf(NO), String.valueOf(AVG), TD));
									name = "";
								}
							}
						}
					} else if ("punt-returning".equals(startTag)) {
						// Punt returns follow the same steps as kick returns but go into the
						// punt-return lists.
						if (currentRecordType == RecordType.RETURN) {
							
							int NO = 0, YDS = 0, AVG = 0;
							try {
								String NO_TEMP = xpp.getAttributeValue(null, "returns");
								String YDS_TEMP = xpp.getAttributeValue(null, "yards");
								
								NO_TEMP = NO_TEMP != null && !"".equals(NO_TEMP) ? NO_TEMP : "0";
								YDS_TEMP = YDS_TEMP != null && !"".equals(YDS_TEMP) ? YDS_TEMP : "0";

								NO = Integer.parseInt(NO_TEMP);
								YDS = Integer.parseInt(YDS_TEMP);
							} catch (NumberFormatException e) {
								NO = 0;
								YDS = 0;
								e.printStackTrace();
							}
							// Example: 2 punt returns for 15 yards give AVG 7.
							AVG = NO > 0 ? YDS / NO : 0;
							
							String TD = xpp.getAttributeValue(null, "tds");
							TD = TD != null && !"".equals(TD) ? TD : "0";

							int visitEvent = xpp.nextTag();
							switch (visitEvent) {
							case XmlPullParser.START_TAG:
								String visitTag = xpp.getName();
								if ("name".equals(visitTag)) {
									name = xpp.getAttributeValue(null,
											"first-name")
											+ " "
											+ xpp.getAttributeValue(null,
													"last-name");
								}
								break;
							}
							
							// The side comes from isHome, as in every branch of this parser.
							if (!"".equals(name)) {
								if (isHome) {
									homePunchReturn.add(new FootballPlayerReturn(name, "",
											String.valueOf(NO), String.valueOf(AVG), TD));
									name = "";
								} else {
									awayPunchReturn.add(new FootballPlayerReturn(name, "",
											String.valueOf(NO), String.valueOf(AVG), TD));
									name = "";
								}
							}
						}
					}
					break;

				// Lists reach record only at the sports-statistics end tag. A document that ends
				// before this tag returns an empty map, and "None" is drawn in every table.
				case XmlPullParser.END_TAG:
					String endTag = xpp.getName();
					if ("sports-statistics".equals(endTag)) {
						
						switch (currentRecordType) {
						case KICK:
							if (homeKick.size() > 0)
								record.put("homeKick", homeKick);
							if (awayKick.size() > 0)
								record.put("awayKick", awayKick);
							if (homePunch.size() > 0)
								record.put("homePunch", homePunch);
							if (awayPunch.size() > 0)
								record.put("awayPunch", awayPunch);
							break;
						case RETURN:
							if (homeKickReturn.size() > 0)
								record.put("homeKickReturn", homeKickReturn);
							if (awayKickReturn.size() > 0)
								record.put("awayKickReturn", awayKickReturn);
							if (homePunchReturn.size() > 0)
								record.put("homePunchReturn", homePunchReturn);
							if (awayPunchReturn.size() > 0)
								record.put("awayPunchReturn", awayPunchReturn);
							break;
						}
					}
					break;
				}
				// Advances one event at a time. The nextTag calls inside the branches have already
				// moved the parser past each name tag, so the loop continues from there.
				eventType = xpp.next();
			}

			return record;
		}

		/**
		 * Parses the match feed for KICK or RETURN. A match start tag gives the home team id and
		 * the match date, and person tags set the current player's name and team. Each statistics
		 * tag adds rows for that player only when the match date equals the game date shifted back
		 * nine hours. Lists are copied into record at the matchstatistics end tag of a matching
		 * match.
		 */
		private HashMap<String, ArrayList<?>> xmlDoubleRecordParsing(String res)
				throws Exception {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser xpp = factory.newPullParser();

			xpp.setInput(new StringReader(res));
			int eventType = xpp.getEventType();

			// An empty map comes back when no match has the game's date, and every table then
			// shows "None".
			HashMap<String, ArrayList<?>> record = new HashMap<String, ArrayList<?>>();

			// 킥 기록
			ArrayList<FootballPlayerKick> homeKick = null;
			ArrayList<FootballPlayerPunch> homePunch = null;
			ArrayList<FootballPlayerKick> awayKick = null;
			ArrayList<FootballPlayerPunch> awayPunch = null;

			// 리턴 기록
			ArrayList<FootballPlayerReturn> homeKickReturn = null;
			ArrayList<FootballPlayerReturn> homePunchReturn = null;
			ArrayList<FootballPlayerReturn> awayKickReturn = null;
			ArrayList<FootballPlayerReturn> awayPunchReturn = null;

			// As in the sports-statistics parser, only the current category's lists are created,
			// and every branch below checks the same category.
			switch (currentRecordType) {
			case KICK:
				homeKick = new ArrayList<FootballPlayerKick>();
				homePunch = new ArrayList<FootballPlayerPunch>();
				awayKick = new ArrayList<FootballPlayerKick>();
				awayPunch = new ArrayList<FootballPlayerPunch>();
				break;
			case RETURN:
				homeKickReturn = new ArrayList<FootballPlayerReturn>();
				homePunchReturn = new ArrayList<FootballPlayerReturn>();
				awayKickReturn = new ArrayList<FootballPlayerReturn>();
				awayPunchReturn = new ArrayList<FootballPlayerReturn>();
				break;
			default:
				break;
			}

			// team_A_id is the home team of the current match, so a player whose team_id equals it
			// goes into the home lists. date_utc starts empty, so tags before the first match are
			// ignored.
			String team_A_id = "";
			String date_utc = "";
			String team_a = "";
			String name = "";

			// 경기 날짜를 9시간 앞당겨 피드의 date_utc 와 비교
			GregorianCalendar cal = new GregorianCalendar();
			// gameDate must fit yyyy-MM-dd HH:mm:ss, or parse throws and the whole parse fails.
			// Example: a game time of 05:00 becomes 20:00 of the previous day, so the compared
			// yyyy-MM-dd string is one day earlier, while 12:00 keeps the same day.
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREAN);
			Date date = format.parse(gameDate);
			
			cal.setTime(date);
			cal.add(Calendar.HOUR, -9);
			
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREAN);
			// Only the day part is compared, so every match element dated that day is read.
			String convert_london_time = sdf.format(cal.getTime());

			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_TAG:
					// Match attributes are read while the parser is on the match start tag, then
					// next() steps on before the loop's own call to next().
					if (xpp.getName().equals("match")) {
						team_A_id = xpp.getAttributeValue(null, "team_A_id");
						date_utc = xpp.getAttributeValue(null, "date_utc");
						xpp.next();
					} else if (xpp.getName().equals("person")) {
						if (date_utc.equals(convert_london_time)) {
							name = xpp.getAttributeValue(null, "name");
							team_a = xpp.getAttributeValue(null, "team_id");
						}
					} else if (xpp.getName().equals("statistics")) {
						if (date_utc.equals(convert_london_time)) {
							switch (currentRecordType) {
							case KICK:
								// A statistics tag can carry kicking and punting attributes
								// together. Each group adds a row only when its key attribute,
								// kick_fg or punt_tot, is present, and the other values are passed
								// through as read.
								if (xpp.getAttributeValue(null, "kick_fg") != null) {
									if (team_a.equals(team_A_id)) {
										homeKick.add(new FootballPlayerKick(name, "",
												xpp.getAttributeValue(null, "kick_fg"),
												xpp.getAttributeValue(null, "kick_fgt"),
												xpp.getAttributeValue(null, "kick_xp"), 
												xpp.getAttributeValue(null, "kick_pts")));
									} else {
										awayKick.add(new FootballPlayerKick(name, "",
												xpp.getAttributeValue(null, "kick_fg"),
												xpp.getAttributeValue(null, "kick_fgt"),
												xpp.getAttributeValue(null, "kick_xp"), 
												xpp.getAttributeValue(null, "kick_pts")));
									}
								}

								if (xpp.getAttributeValue(null, "punt_tot") != null) {
									if (team_a.equals(team_A_id)) {
										homePunch.add(new FootballPlayerPunch(name, "",
												xpp.getAttributeValue(null, "punt_tot"),
												xpp.getAttributeValue(null, "punt_avg"), 
												xpp.getAttributeValue(null, "punt_20"),
												xpp.getAttributeValue(null, "punt_lg")));
									} else {
										awayPunch.add(new FootballPlayerPunch(name, "",
												xpp.getAttributeValue(null, "punt_tot"),
												xpp.getAttributeValue(null, "punt_avg"),
												xpp.getAttributeValue(null, "punt_20"), 
												xpp.getAttributeValue(null, "punt_lg")));
									}
								}
								break;

							case RETURN:
								// Kick returns are keyed by kret_no and punt returns by pret_no.
								// Averages are taken from the feed rather than worked out from
								// yards.
								if (xpp.getAttributeValue(null, "kret_no") != null) {
									if (team_a.equals(team_A_id)) {
										homeKickReturn.add(new FootballPlayerReturn(name, "",
												xpp.getAttributeValue(null, "kret_no"),
												xpp.getAttributeValue(null, "kret_avg"),
												xpp.getAttributeValue(null, "kret_td")));
									} else {
										awayKickReturn.add(new FootballPlayerReturn(name, "",
												xpp.getAttributeValue(null, "kret_no"),
												xpp.getAttributeValue(null, "kret_avg"),
												xpp.getAttributeValue(null, "kret_td")));
									}
								}

								if (xpp.getAttributeValue(null, "pret_no") != null) {
									if (team_a.equals(team_A_id)) {
										homePunchReturn.add(new FootballPlayerReturn(name, "",
												xpp.getAttributeValue(null, "pret_no"),
												xpp.getAttributeValue(null, "pret_avg"),
												xpp.getAttributeValue(null, "pret_td")));
									} else {
										awayPunchReturn.add(new FootballPlayerReturn(name, "",
												xpp.getAttributeValue(null, "pret_no"),
												xpp.getAttributeValue(null, "pret_avg"),
												xpp.getAttributeValue(null, "pret_td")));
									}
								}
								break;
							}

						}
					}
					break;

				case XmlPullParser.END_TAG:

					// At the matchstatistics end of a matching match, the lists that are not empty
					// are put into record. The lists are not cleared between matches, so several
					// matches on the same day add to the same lists.
					if (xpp.getName().equals("matchstatistics")) {
						if (date_utc.equals(convert_london_time)) {
							switch (currentRecordType) {
							case KICK:
								if (homeKick.size() > 0)
									record.put("homeKick", homeKick);
								if (awayKick.size() > 0)
									record.put("awayKick", awayKick);
								if (homePunch.size() > 0)
									record.put("homePunch", homePunch);
								if (awayPunch.size() > 0)
									record.put("awayPunch", awayPunch);
								break;
							case RETURN:
								if (homeKickReturn.size() > 0)
									record.put("homeKickReturn", homeKickReturn);
								if (awayKickReturn.size() > 0)
									record.put("awayKickReturn", awayKickReturn);
								if (homePunchReturn.size() > 0)
									record.put("homePunchReturn", homePunchReturn);
								if (awayPunchReturn.size() > 0)
									record.put("awayPunchReturn", awayPunchReturn);
								
								break;
							}
						}
					}

					break;
				}

				// Moves to the next event. Tags outside any recognised element are passed over.
				eventType = xpp.next();
			}

			return record;
		}

		/**
		 * Parses a sports-statistics document for PASS, RUSH, REC or DEF, tracking home or
		 * visiting from the section start tags. For each stat element of the current category it
		 * reads the attributes and then uses nextTag to reach the first child, which gives the
		 * name when it is a name tag. For DEF it also matches interceptions to defenders by
		 * player-code id.
		 */
		private HashMap<String, ArrayList<?>> xmlStatsRecordParsing(String from_stats_record) throws Exception {
			XmlPullParserFactory parserCreator = XmlPullParserFactory.newInstance();
			parserCreator.setNamespaceAware(true);
			XmlPullParser xpp = parserCreator.newPullParser();
			xpp.setInput(new StringReader(from_stats_record));
			int eventType = xpp.getEventType();
			// tag holds the name of the latest start tag. The child lookups inside each branch
			// also overwrite it.
			String tag = "";
			HashMap<String, ArrayList<?>> record = new HashMap<String, ArrayList<?>>();
			boolean isHome = false;
			ArrayList<FootballPlayerPass> pass_home = null;
			ArrayList<FootballPlayerPass> pass_visit = null;
			ArrayList<FootballPlayerRush> rush_home = null;
			ArrayList<FootballPlayerRush> rush_visit = null;
			ArrayList<FootballPlayerRec> rec_home = null;
			ArrayList<FootballPlayerRec> rec_visit = null;
			ArrayList<FootballPlayerDef> def_home = null;
			ArrayList<FootballPlayerDef> def_visit = null;
			// Only the current category's two lists are created, and every branch below checks the
			// same category. KICK and RETURN create none and leave record empty.
			switch (currentRecordType) {
			case PASS:
				pass_home = new ArrayList<FootballPlayerPass>();
				pass_visit = new ArrayList<FootballPlayerPass>();
				break;
			case RUSH:
				rush_home = new ArrayList<FootballPlayerRush>();
				rush_visit = new ArrayList<FootballPlayerRush>();
				break;
			case REC:
				rec_home = new ArrayList<FootballPlayerRec>();
				rec_visit = new ArrayList<FootballPlayerRec>();
				break;
			case DEF:
				def_home = new ArrayList<FootballPlayerDef>();
				def_visit = new ArrayList<FootballPlayerDef>();
				break;
			}
			
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_TAG:
					tag = xpp.getName();
					if ("visiting-player-stats".equals(tag)) {
						isHome = false;
					} else if ("home-player-stats".equals(tag)) {
						isHome = true;
					}else if ("passing".equals(tag) && currentRecordType == RecordType.PASS) {
						String from_stats_record_player_name = "";
						String player_code = "";
						String C = xpp.getAttributeValue(null, "completions");
						String ATT = xpp.getAttributeValue(null, "attempts");
						String YDS = xpp.getAttributeValue(null, "yards");
						String TD = xpp.getAttributeValue(null, "tds");
						String INT = xpp.getAttributeValue(null, "interceptions");
						int event = xpp.nextTag();
						switch (event) {
						case XmlPullParser.START_TAG:
							tag = xpp.getName();
							if ("name".equals(tag)) {
								from_stats_record_player_name = xpp.getAttributeValue(null, "first-name") + " "
										+ xpp.getAttributeValue(null, "last-name");
							}
							break;
						case XmlPullParser.END_TAG:
							break;
						}
						// Passing rows are kept only when the yards attribute is present. The
						// other attributes are stored even when null.
						if (YDS != null) {
							if (isHome) {
								pass_home.add(new FootballPlayerPass(from_stats_record_player_name, player_code, C, ATT, YDS, TD, INT));
							} else {
								pass_visit.add(new FootballPlayerPass(from_stats_record_player_name, player_code, C, ATT, YDS, TD, INT));
							}
						}
					} else if ("rushing".equals(tag) && currentRecordType == RecordType.RUSH) {
						String from_stats_record_player_name = "";
						String player_code = "";
						String ATT = xpp.getAttributeValue(null, "attempts");
						String YDS = xpp.getAttributeValue(null, "yards");
						String TD = xpp.getAttributeValue(null, "tds");
						String LG = xpp.getAttributeValue(null, "long");
						int event = xpp.nextTag();
						switch (event) {
						case XmlPullParser.START_TAG:
							tag = xpp.getName();
							if ("name".equals(tag)) {
								from_stats_record_player_name = xpp.getAttributeValue(null, "first-name") + " "
										+ xpp.getAttributeValue(null, "last-name");
							}
							break;
						case XmlPullParser.END_TAG:
							break;
						}
						// Rushing rows need a long attribute, and rows without it are dropped.
						if (LG != null) {
							if (isHome) {
								rush_home.add(new FootballPlayerRush(from_stats_record_player_name, player_code, ATT, YDS, TD, LG));
							} else {
								rush_visit.add(new FootballPlayerRush(from_stats_record_player_name, player_code, ATT, YDS, TD, LG));
							}
						}
					} else if ("receiving".equals(tag) && currentRecordType == RecordType.REC) {
						String from_stats_record_player_name = "";
						String player_code = "";
						String REC = xpp.getAttributeValue(null, "receptions");
						String YDS = xpp.getAttributeValue(null, "yards");
						String TD = xpp.getAttributeValue(null, "tds");
						String LG = xpp.getAttributeValue(null, "long");
						int event = xpp.nextTag();
						switch (event) {
						case XmlPullParser.START_TAG:
							tag = xpp.getName();
							if ("name".equals(tag)) {
								from_stats_record_player_name = xpp.getAttributeValue(null, "first-name") + " "
										+ xpp.getAttributeValue(null, "last-name");
							}
							break;
						case XmlPullParser.END_TAG:
							break;
						}
						// Receiving rows are always added, and a missing or empty long becomes
						// "0".
						if (LG == null || LG.equals("")) {
							LG = "0";
						}
						if (isHome) {
							rec_home.add(new FootballPlayerRec(from_stats_record_player_name, player_code, REC, YDS, TD, LG));
						} else {
							rec_visit.add(new FootballPlayerRec(from_stats_record_player_name, player_code, REC, YDS, TD, LG));
						}
					} else if ("defense".equals(tag) && currentRecordType == RecordType.DEF) {
						// A defense row takes tackles and sacks, then the name from the first
						// child. Two more nextTag calls step past the name end tag to the next
						// start tag, whose id becomes the row's number when that tag is
						// player-code. INT starts as "0" and may be replaced by a later
						// interceptions element.
						String from_stats_record_player_name = "";
						String number = "";
						String TACKLES = xpp.getAttributeValue(null, "tackles");
						String SACKS = xpp.getAttributeValue(null, "sacks");
						int event = xpp.nextTag();
						switch (event) {
						case XmlPullParser.START_TAG:
							String visitTag = xpp.getName();
							if ("name".equals(visitTag)) {
								from_stats_record_player_name = xpp.getAttributeValue(null, "first-name") + " "
										+ xpp.getAttributeValue(null, "last-name");
							}
							xpp.nextTag();
							xpp.nextTag();
							visitTag = xpp.getName();
							if ("player-code".equals(visitTag)) {
								number = xpp.getAttributeValue(null, "id");
							}
							break;
						case XmlPullParser.END_TAG:
							break;
						}
						// A leading-dot value gets a zero in front, so ".5" is shown as "0.5".
						if(SACKS.startsWith(".")) {
							SACKS = "0" + SACKS;
						}
						// Defenders without a name element are not added.
						if (!"".equals(from_stats_record_player_name)) {
							if (isHome) {
								def_home.add(new FootballPlayerDef(from_stats_record_player_name, number, TACKLES, SACKS, "0"));
							} else {
								def_visit.add(new FootballPlayerDef(from_stats_record_player_name, number, TACKLES, SACKS, "0"));
							}
						}
					} 
					// This is a separate if, not part of the chain above, so it is checked on
					// every start tag. It reads number, walks three tags down to a player-code
					// element and takes its id. Every defender in either list with that number is
					// then replaced by a new FootballPlayerDef carrying INT. Only rows already in
					// the lists can be updated, so the defense element must come first.
					if ("interceptions".equals(tag) && currentRecordType == RecordType.DEF) {
						String id = "";
						String INT = xpp.getAttributeValue(null, "number");
						int temp = xpp.nextTag();
						switch(temp){
						case XmlPullParser.START_TAG:
							tag = xpp.getName();
							xpp.nextTag();
							xpp.nextTag();
							tag = xpp.getName();
							if ("player-code".equals(tag)) {
								id = xpp.getAttributeValue(null, "id");
							}
							break;
						case XmlPullParser.END_TAG:
							xpp.next();
							break;
						}
						String name;
						String number;
						String TACKLES;
						String SACKS;
						for (int i = 0; i < def_home.size(); i++) {
							if (id.equals(def_home.get(i).getNumber())) {
								name = def_home.get(i).getName();
								number = def_home.get(i).getNumber();
								TACKLES = def_home.get(i).getTACKLES();
								SACKS = def_home.get(i).getSACKS();
								def_home.set(i, new FootballPlayerDef(name, number, TACKLES, SACKS, INT));
							}
						}
						for (int i = 0; i < def_visit.size(); i++) {
							if (id.equals(def_visit.get(i).getNumber())) {
								name = def_visit.get(i).getName();
								number = def_visit.get(i).getNumber();
								TACKLES = def_visit.get(i).getTACKLES();
								SACKS = def_visit.get(i).getSACKS();
								def_visit.set(i, new FootballPlayerDef(name, number, TACKLES, SACKS, INT));
							}
						}
					}
					break;
				// Lists go into record at the sports-statistics end tag, and only when they are
				// not empty, so a missing key means that side has no rows.
				case XmlPullParser.END_TAG:
					tag = xpp.getName();
					if ("sports-statistics".equals(tag)) {
						switch (currentRecordType) {
						case PASS:
							if (pass_home.size() > 0) {
								record.put("homePass", pass_home);
							}
							if (pass_visit.size() > 0) {
								record.put("awayPass", pass_visit);
							}
							break;
						case RUSH:
							if (rush_home.size() > 0) {
								record.put("homeRush", rush_home);
							}
							if (rush_visit.size() > 0) {
								record.put("awayRush", rush_visit);
							}
							break;
						case REC:
							if (rec_home.size() > 0) {
								record.put("homeRec", rec_home);
							}
							if (rec_visit.size() > 0) {
								record.put("awayRec", rec_visit);
							}
							break;
						case DEF:
							if (def_home.size() > 0) {
								record.put("homeDef", def_home);
							}
							if (def_visit.size() > 0) {
								record.put("awayDef", def_visit);
							}
							break;
						}
					}
					break;
				}
				eventType = xpp.next();
			}
			return record;
		}

		/**
		 * Match-feed counterpart for PASS, RUSH, REC and DEF. It walks match, person and
		 * statistics tags and filters by date as xmlDoubleRecordParsing does, but reads
		 * category-specific attribute names. Lists are added to record at the matchstatistics end
		 * of a matching match.
		 */
		private HashMap<String, ArrayList<?>> xmlRecordParsing(String from_g_data) throws Exception {
			XmlPullParserFactory parserCreator = XmlPullParserFactory.newInstance();
			parserCreator.setNamespaceAware(true);
			XmlPullParser xpp = parserCreator.newPullParser();
			xpp.setInput(new StringReader(from_g_data));

			int eventType = xpp.getEventType();
			HashMap<String, ArrayList<?>> record = new HashMap<String, ArrayList<?>>();
			ArrayList<FootballPlayerPass> pass_home = null;
			ArrayList<FootballPlayerPass> pass_visit = null;
			ArrayList<FootballPlayerRush> rush_home = null;
			ArrayList<FootballPlayerRush> rush_visit = null;
			ArrayList<FootballPlayerRec> rec_home = null;
			ArrayList<FootballPlayerRec> rec_visit = null;
			ArrayList<FootballPlayerDef> def_home = null;
			ArrayList<FootballPlayerDef> def_visit = null;

			switch (currentRecordType) {
			case PASS:
				pass_home = new ArrayList<FootballPlayerPass>();
				pass_visit = new ArrayList<FootballPlayerPass>();
				break;
			case RUSH:
				rush_home = new ArrayList<FootballPlayerRush>();
				rush_visit = new ArrayList<FootballPlayerRush>();
				break;
			case REC:
				rec_home = new ArrayList<FootballPlayerRec>();
				rec_visit = new ArrayList<FootballPlayerRec>();
				break;
			case DEF:
				def_home = new ArrayList<FootballPlayerDef>();
				def_visit = new ArrayList<FootballPlayerDef>();
				break;
			}
			// team_ID is the team of the last person tag. It is compared with the match's
			// team_A_id to choose the home or away list.
			String team_A_id = "";
			String date_utc = "";
			String team_ID = "";
			String name = "";
			
			// Shift the game time back nine hours to compare it with the feed's match date
			GregorianCalendar cal = new GregorianCalendar();
			// gameDate must fit yyyy-MM-dd HH:mm:ss. The nine-hour shift can move the compared day
			// back by one: for example, 03:00 becomes 18:00 of the day before.
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREAN);
			Date date = formatter.parse(gameDate);
			cal.setTime(date);
			cal.add(Calendar.HOUR, -9);
			SimpleDateFormat sdfNow = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREAN);
			String convert_london_time = sdfNow.format(cal.getTime());
			
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_TAG:
					// Each match tag replaces team_A_id and date_utc, so the tags that follow are
					// judged against the match that encloses them.
					if (xpp.getName().equals("match")) {
						team_A_id = xpp.getAttributeValue(null, "team_A_id");
						date_utc = xpp.getAttributeValue(null, "date_utc");
						xpp.next();
						
					} else if (xpp.getName().equals("person")) {
						if (date_utc.equals(convert_london_time)) {
							name = xpp.getAttributeValue(null, "name");
							team_ID = xpp.getAttributeValue(null, "team_id");
						}
					} else if (xpp.getName().equals("statistics")) {
						if (date_utc.equals(convert_london_time)) {
							switch (currentRecordType) {
							case PASS:
								// c_pass decides whether a statistics tag holds passing data. The
								// other pass attributes are stored as read.
								if (xpp.getAttributeValue(null, "c_pass") != null) {
									if (team_ID.equals(team_A_id)) {
										pass_home.add(new FootballPlayerPass(name, "", xpp
												.getAttributeValue(null, "c_pass"), xpp.getAttributeValue(null,
												"att_pass"), xpp.getAttributeValue(null, "pass_yds"), xpp
												.getAttributeValue(null, "pass_td"), xpp.getAttributeValue(null,
												"pass_int")));
									} else {
										pass_visit.add(new FootballPlayerPass(name, "", xpp.getAttributeValue(null,
												"c_pass"), xpp.getAttributeValue(null, "att_pass"), xpp
												.getAttributeValue(null, "pass_yds"), xpp.getAttributeValue(null,
												"pass_td"), xpp.getAttributeValue(null, "pass_int")));
									}
								}
								break;
							case RUSH:
								// rush_att marks a rushing statistics tag. Yards, touchdowns and
								// long are stored as read.
								if (xpp.getAttributeValue(null, "rush_att") != null) {
									if (team_ID.equals(team_A_id)) {
										rush_home.add(new FootballPlayerRush(name, "", xpp.getAttributeValue(null,
												"rush_att"), xpp.getAttributeValue(null, "rush_yds"), xpp
												.getAttributeValue(null, "rush_td"), xpp.getAttributeValue(null,
												"rush_lg")));
									} else {
										rush_visit.add(new FootballPlayerRush(name, "", xpp.getAttributeValue(null,
												"rush_att"), xpp.getAttributeValue(null, "rush_yds"), xpp
												.getAttributeValue(null, "rush_td"), xpp.getAttributeValue(null,
												"rush_lg")));
									}
								}
								break;
							case REC:
								// rec marks a receiving statistics tag.
								if (xpp.getAttributeValue(null, "rec") != null) {
									if (team_ID.equals(team_A_id)) {
										rec_home.add(new FootballPlayerRec(name, "", xpp.getAttributeValue(null, "rec"),
												xpp.getAttributeValue(null, "rec_yds"), xpp.getAttributeValue(null, "rec_td"), xpp
														.getAttributeValue(null, "rec_lg")));
									} else {
										rec_visit.add(new FootballPlayerRec(name, "", xpp.getAttributeValue(null, "rec"), xpp
												.getAttributeValue(null, "rec_yds"), xpp.getAttributeValue(null, "rec_td"), xpp
												.getAttributeValue(null, "rec_lg")));
									}
								} 
								break;
							case DEF:
								// The tackles shown are tot plus def_a, both parsed as integers.
								// Example: tot 5 and def_a 3 give "8". Whenever tot is present,
								// def_a has to be a whole number, or parseInt throws and the parse
								// fails.
								if (xpp.getAttributeValue(null, "tot") != null) {
									int tot = 0;
									int def_a = 0;
									tot = Integer.parseInt(xpp.getAttributeValue(null, 
											"tot"));
									def_a = Integer.parseInt(xpp.getAttributeValue(null, 
											"def_a"));
									if (team_ID.equals(team_A_id)) {
										def_home.add(new FootballPlayerDef(name, "", String.valueOf(tot+def_a), xpp
												.getAttributeValue(null, "sacks"), xpp.getAttributeValue(null, "int")));
									} else {
										def_visit.add(new FootballPlayerDef(name, "", String.valueOf(tot+def_a), xpp
												.getAttributeValue(null, "sacks"), xpp.getAttributeValue(null, "int")));
									}
								}
								break;
							}
						}
					}
					break;
				case XmlPullParser.END_TAG:
					// At the end of a matching match's statistics, the lists that are not empty
					// are stored under the same keys the stats parser uses, so onPostExecute draws
					// either parser's output the same way.
					if (xpp.getName().equals("matchstatistics")) {
						if (date_utc.equals(convert_london_time)) {
							switch (currentRecordType) {
							case PASS:
								if (pass_home.size() > 0) {
									record.put("homePass", pass_home);
								}
								if (pass_visit.size() > 0) {
									record.put("awayPass", pass_visit);
								}
								break;
							case RUSH:
								if (rush_home.size() > 0) {
									record.put("homeRush", rush_home);
								}
								if (rush_visit.size() > 0) {
									record.put("awayRush", rush_visit);
								}
								break;
							case REC:
								if (rec_home.size() > 0) {
									record.put("homeRec", rec_home);
								}
								if (rec_visit.size() > 0) {
									record.put("awayRec", rec_visit);
								}
								break;
							case DEF:
								if (def_home.size() > 0) {
									record.put("homeDef", def_home);
								}
								if (def_visit.size() > 0) {
									record.put("awayDef", def_visit);
								}
								break;
							}
						}
					}
					break;
				}
				eventType = xpp.next();
			}
			return record;
		}
		/**
		 * Reads line-up events for the match whose date equals the shifted game date. Events with
		 * code "L" go to the starters and "SUB" to the bench, split by whether team_id equals the
		 * match's team_A_id. At that match's lineups end tag all four lists are put into the map,
		 * even when empty; if no lineups end tag matches, the map stays empty.
		 */
		private HashMap<String, ArrayList<FootballPlayer>> xmlLineUpParsing(String result) throws Exception {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser xpp = factory.newPullParser();
			xpp.setInput(new StringReader(result));
			int eventType = xpp.getEventType();

			HashMap<String, ArrayList<FootballPlayer>> lineup = new HashMap<String, ArrayList<FootballPlayer>>();
			// The four lists are created at the start, so the map holds real lists, possibly
			// empty, whenever a match is found.
			ArrayList<FootballPlayer> homeData = new ArrayList<FootballPlayer>();
			ArrayList<FootballPlayer> homebench = new ArrayList<FootballPlayer>();
			ArrayList<FootballPlayer> awayData = new ArrayList<FootballPlayer>();
			ArrayList<FootballPlayer> awaybench = new ArrayList<FootballPlayer>();

			String team_A_id = "";
			String date_utc = "";
			// The game date is stored in Korean time; shift it back 9 hours to compare with the feed's UTC date
			GregorianCalendar cal = new GregorianCalendar();
			// A game time before 09:00 moves to the previous day after the shift, and that earlier
			// day is what has to match date_utc.
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREAN);
			Date date = format.parse(gameDate);
			cal.setTime(date);
			cal.add(Calendar.HOUR, -9);
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREAN);
			String convert_london_time = sdf.format(cal.getTime());

			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
					// This case is never reached, because the while condition exits before
					// END_DOCUMENT is handled.
					case XmlPullParser.END_DOCUMENT:
						break;
					case XmlPullParser.START_TAG:
						if (xpp.getName().equals("match")) {
							team_A_id = xpp.getAttributeValue(null, "team_A_id");
							date_utc = xpp.getAttributeValue(null, "date_utc");
							xpp.next();
						} else if (xpp.getName().equals("event")) {
							if(date_utc.equals(convert_london_time)){
								// Each event in a matching match is checked against both "L" and
								// "SUB". Events with any other code are ignored.
								if(xpp.getAttributeValue(null, "code").equals("L")){
									if(xpp.getAttributeValue(null, "team_id").equals(team_A_id)){
										homeData.add(new FootballPlayer(xpp.getAttributeValue(null, "person"), xpp.getAttributeValue(null, "shirtnumber")));
									}else{
										awayData.add(new FootballPlayer(xpp.getAttributeValue(null, "person"), xpp.getAttributeValue(null, "shirtnumber")));
									}
								}

								if(xpp.getAttributeValue(null, "code").equals("SUB")){
									if(xpp.getAttributeValue(null, "team_id").equals(team_A_id)){
										homebench.add(new FootballPlayer(xpp.getAttributeValue(null, "person"), xpp.getAttributeValue(null, "shirtnumber")));
									}else{
										awaybench.add(new FootballPlayer(xpp.getAttributeValue(null, "person"), xpp.getAttributeValue(null, "shirtnumber")));
									}
								}
							}
						}
						break;
					case XmlPullParser.TEXT:
						break;
					case XmlPullParser.END_TAG:
						// The lineups end tag of a matching match stores all four lists under
						// "home", "away", "home_bench" and "away_bench".
						if(xpp.getName().equals("lineups")){
							if(date_utc.equals(convert_london_time)){
								lineup.put("home",homeData);
								lineup.put("away", awayData);
								lineup.put("home_bench",homebench);
								lineup.put("away_bench", awaybench);
							}
						}
						break;
				}
				eventType = xpp.next();
			}
			return lineup;
		}
	}

	/**
	 * Fetches the injury response once, and only when gameState is "a". The body is a JSON object
	 * whose optional "home" and "away" strings each hold XML. onPostExecute pulls every person
	 * name out of them and lists the names under the injured title, hiding the section when either
	 * side is missing or both are empty.
	 */
	private class InjuredAyncTask extends AsyncTask<String, Integer, String>
	{
		/**
		 * Set by doInBackground on a download failure, or by onPostExecute on a parse failure,
		 * which replaces any earlier text.
		 */
		String message=null;

		/**
		 * Uses the same download steps as the line-up task: cancellation is checked once,
		 * keep-alive is turned off, caching is off, the body is read only on status 200, and
		 * errors are stored in message with a null result.
		 */
		@Override
		protected String doInBackground(String... urls) {
			String data = urls[0];
			String result = null;
			URL url = null;
			HttpURLConnection con = null;

			if(isCancelled()) return result;

			try{

				final String serviceUrl = data.trim();
				url = new URL(serviceUrl);
				System.setProperty("http.keepAlive", "false");
				con = (HttpURLConnection) url.openConnection();

				con.setDoInput(true);

				con.setUseCaches(false);

				con.setRequestMethod("GET");
				con.setRequestProperty("Cache-Control", "no-cache");
				con.setRequestProperty("Accept", "application/json");

				// getResponseCode sends the request. Any status other than 200 leaves result null.
				int status = con.getResponseCode();

				if(status!=200){
					message = "server error : " + String.valueOf(status);
				}else{
					// The stream is closed only after a full read. An exception while reading
					// skips the close and goes to the catch blocks.
					InputStream instream = con.getInputStream();

					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					byte[] byteBuffer = new byte[1024];
					byte[] byteData = null;
					int nLength = 0;
					while((nLength = instream.read(byteBuffer, 0, byteBuffer.length)) != -1) {
						baos.write(byteBuffer, 0, nLength);
					}
					byteData = baos.toByteArray();

					result = new String(byteData);
					if(instream != null){
						instream.close();
					}
				}

			}catch (SocketTimeoutException e) {
				// SocketTimeoutException is caught before IOException, its superclass, so timeouts
				// keep their own message.
				e.printStackTrace();
				message = "Timeout Error";
			}catch (IOException e) {
				e.printStackTrace();
				message = "Network Error";
			}catch(Exception e){
				e.printStackTrace();
				message = "Network Error";
			}finally{
				try{
					// Calling disconnect on a con that is still null throws; the catch absorbs it,
					// so result and message come back unchanged.
					con.disconnect();
					System.setProperty("http.keepAlive", "false");
				}catch(Exception e){
					e.printStackTrace();
				}
			}

			return result;
		}

		/**
		 * Collects the name attribute of every person start tag, in document order, anywhere in
		 * the XML. Duplicates are kept, and person tags without a name are skipped.
		 */
		private ArrayList<String> xmlInjuredParsing(String result) throws Exception {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser xpp = factory.newPullParser();
			xpp.setInput(new StringReader(result));
			int eventType = xpp.getEventType();

			ArrayList<String> injuredData = new ArrayList<String>();

			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
					case XmlPullParser.START_TAG:
						if(xpp.getName().equals("person") && xpp.getAttributeValue(null, "name")!=null){
							injuredData.add(xpp.getAttributeValue(null, "name"));
						}
						break;
					default:
						break;
				}
				eventType = xpp.next();
			}
			return injuredData;
		}

		/**
		 * Parses the body into at most two entries, "home" and "away", each holding the raw string
		 * value. A body that is not a JSON object throws JSONException to the caller, and a null
		 * result throws too; onPostExecute catches both.
		 */
		private HashMap<String,String>  jsonParsing(String result) throws JSONException {

			JSONObject json = new JSONObject(result);

			HashMap<String,String> injured = new HashMap<String,String>();
			// If getString fails, the error is logged and the map is returned with the keys read
			// so far.
			try{
				if(json.has("home")){
					injured.put("home",json.getString("home"));
				}
				if(json.has("away")){
					injured.put("away",json.getString("away"));
				}

			}catch(Exception ex){
				ex.printStackTrace();
			}
			return injured;
		}

		/**
		 * Hides the shared indicator without checking anything. The fragment starts this task at
		 * most once, so no other injury task can be running.
		 */
		@Override
		protected void onCancelled() {
			indicator.setVisibility(View.GONE);
			super.onCancelled();
		}
		/**
		 * publishProgress is not called, so this hook only passes through to the superclass.
		 */
		@Override
		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
		}
		/**
		 * Shows the same indicator the line-up task uses. Whichever task finishes first hides it.
		 */
		@Override
		protected void onPreExecute() {
			indicator.setVisibility(View.VISIBLE);
			super.onPreExecute();
		}
		/**
		 * Runs on the main thread. It parses the JSON, then the XML of each side that is present,
		 * and adds one 14sp left-aligned TextView per name to that side's container.
		 */
		@Override
		protected void onPostExecute(String result)
		{
			super.onPostExecute(result);
			indicator.setVisibility(View.GONE);
			try {
				// A null result from a failed download makes jsonParsing throw, so the failure
				// appears as "Data Parsing Error" and replaces the network message.
				HashMap<String, String> injuredData = jsonParsing(result);
				ArrayList<String> home = null;
				ArrayList<String> away = null;


				// Only a side that exists in the JSON is parsed and drawn. A side missing from the
				// JSON leaves its list null.
				if(injuredData.get("home")!=null){
					home = xmlInjuredParsing(injuredData.get("home"));
					for (int i=0; i<home.size();i++) {
						TextView person = new TextView(getActivity());
						person.setGravity(Gravity.LEFT);
						person.setText(home.get(i));
						person.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
						homeInjuredLineUpContain.addView(person);

					}
				}

				if(injuredData.get("away")!=null){
					away = xmlInjuredParsing(injuredData.get("away"));
					for (int i=0; i<away.size();i++) {
						TextView person = new TextView(getActivity());
						person.setGravity(Gravity.LEFT);
						person.setText(away.get(i));
						person.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
						awayInjuredLineUpContain.addView(person);
					}
				}

				// The section stays visible only when both sides are present and at least one of
				// them has a name. A missing side, even when the other is filled, hides the title
				// and the whole injured row.
				if (home != null && away != null) {
					if(home.size()==0 && away.size()==0){
						injuredTitle.setVisibility(View.GONE);
						((LinearLayout)homeInjuredLineUpContain.getParent()).setVisibility(View.GONE);
					}
				}else{
					injuredTitle.setVisibility(View.GONE);
					((LinearLayout)homeInjuredLineUpContain.getParent()).setVisibility(View.GONE);
				}



			}catch (JSONException e){
				e.printStackTrace();
				message="Data Parsing Error";

			}catch(Exception e){
				e.printStackTrace();
				message="Data Parsing Error";
			}

			// The toast needs a live Activity, so it is skipped when the fragment has been
			// detached during the request.
			if(message!=null && getActivity()!=null){
				Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
			}


		}
	}

}
