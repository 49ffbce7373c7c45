/*
 * Shows a sports ranking table for the category code passed in the fragment arguments, fetched as
 * JSON and rendered in a ListView. onCreateView schedules getRankData after 200 ms; it builds a
 * query from the category, league and season sequences and the preferred language, then starts
 * RankAyncTask. The task downloads the body off the main thread, and onPostExecute parses it
 * through jsonParsing, which also refreshes the fragment's shared fields: league and season lists,
 * current selection, update date and tournament image. Tapping the league or year selector opens a
 * DialogFragmentList, and a pick updates the sequences and fetches again. Options-menu items
 * replace this fragment in the container with a fresh one for another category.
 */
package com.prinorio.rank;

import com.prinorio.ui.etc.photoview.PhotoViewActivity;
import com.prinorio.util.CommonUtils;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.prinorio.DialogFragmentList;
import com.prinorio.R;
import com.prinorio.library.ScaleImageView;
import com.prinorio.model.Rank;
import com.prinorio.model.RankInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the click listener for both selector containers and their buttons, so one onClick
 * handles all four views.
 */
public class RankListFragment extends Fragment implements View.OnClickListener {
	private Context mContext;
	/**
	 * Runs delayed fetches on the main thread; onDestroy removes every pending callback, so a
	 * queued fetch does not run after the fragment is gone.
	 */
	private final Handler mHandler = new Handler();
	/**
	 * mCategory is read once from the arguments. The two sequences start empty and are overwritten
	 * both by dialog picks and by league_seq and season_seq in each response, so the next request
	 * repeats the server's choice.
	 */
	private String mCategory, mLeagueSeq, mSeasonSeq;
	private ListView mListView;
	private ProgressBar indicator;
	private TextView errorText;
	
	private TextView btnLeague, btnYear, txtLeague, txtYear, txtCurrentLeague, txtLastUpdate;
	private LinearLayout leagueContain, yearContain;
	/**
	 * Records which dialog was opened last, so the shared mSelectListener knows whether a pick is
	 * a league or a season.
	 */
	private boolean isLeagueChange;
	/**
	 * Points to the newest task and is reset to null when that task finishes or is cancelled.
	 */
	private RankAyncTask rankTask = null;
	/**
	 * The list the adapter reads. It is created on the first successful parse and later cleared
	 * and refilled in place.
	 */
	private ArrayList<Rank> ranks;
	private RankListAdapter adapter;
	/**
	 * Filled by jsonParsing; a response that omits a key leaves the value from the previous
	 * response.
	 */
	private String currentLeague, currentSeason, lastUpdate;
	/**
	 * Each list is replaced whole when the response carries it. The dialogs open only while the
	 * matching list is non-empty.
	 */
	private ArrayList<RankInfo> leagueList, seasonList;
	
	/**
	 * Picking a league clears the season sequence, so the request lets the server pick the season;
	 * picking a season keeps the league. The fetch is posted 200 ms later through mHandler.
	 */
	private DialogFragmentList.OnItemClickListener mSelectListener = new DialogFragmentList.OnItemClickListener() {
		@Override
		public void onItemClick(RankInfo rank_info) {
			if(isLeagueChange) {
				mLeagueSeq = rank_info.getSeq();
				mSeasonSeq = "";
			} else {
				mSeasonSeq = rank_info.getSeq();
			}
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					getRankData();
				}
			}, 200);
		}
	};
		
	/**
	 * The bundle is expected to hold a "category" string, which onCreateView reads into mCategory.
	 */
	public static RankListFragment newInstance(Bundle bundle) {
		RankListFragment fragment = new RankListFragment();
		fragment.setArguments(bundle);
		return fragment;
	}
	
	/**
	 * White placeholder while loading, memory and disk caching, and EXIF orientation honoured for
	 * the tournament image.
	 */
	private DisplayImageOptions options;
	private ScaleImageView tournamentImg;
	/**
	 * Image URL and placement flag from the response, kept across responses that omit them; both
	 * stay null until a response supplies them.
	 */
	private String tournament_img, tournament_vertical_yn;
	private SharedPreferences prfs;
	/**
	 * Static, so it is shared by every instance. It starts true, so only the first load scrolls to
	 * the top in onPreExecute; onPostExecute sets it false and nothing in this file sets it back.
	 */
	public static boolean isTopScroll = true;
	/**
	 * One view, inflated once and moved between the list's header and footer by onPostExecute.
	 */
	private View headerView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this call onCreateOptionsMenu and onOptionsItemSelected would not be invoked for
		// this fragment.
		setHasOptionsMenu(true);
		ColorDrawable defaultColor = new ColorDrawable(Color.WHITE);
		options = new DisplayImageOptions.Builder()
		.showImageOnLoading(defaultColor)
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.considerExifParams(true)
		.build();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.rank_list, null);
		mListView = (ListView)view.findViewById(R.id.list_view);
		indicator = (ProgressBar)view.findViewById(R.id.indicator);
		errorText = (TextView)view.findViewById(R.id.error_text);		
		btnLeague = (TextView)view.findViewById(R.id.btn_league);
		btnYear = (TextView)view.findViewById(R.id.btn_year);
		txtLeague = (TextView)view.findViewById(R.id.current_league);
		txtYear = (TextView)view.findViewById(R.id.current_year);
		leagueContain = (LinearLayout)view.findViewById(R.id.league_contain);
		yearContain = (LinearLayout)view.findViewById(R.id.year_contain);
		leagueContain.setOnClickListener(this);
		yearContain.setOnClickListener(this);
		txtCurrentLeague = (TextView)view.findViewById(R.id.center_current_league);
		txtLastUpdate = (TextView)view.findViewById(R.id.last_update);
		btnLeague.setOnClickListener(this);
		btnYear.setOnClickListener(this);
		// Inflated against mListView for its layout params but not attached; it is added to the
		// list only when a response names a tournament image.
		headerView = inflater.inflate(R.layout.tournament_layout, mListView, false);
		tournamentImg = (ScaleImageView)headerView.findViewById(R.id.tournament_img);
		
		// If reading the context, arguments or preferences throws, the trace is printed and the
		// view is still returned, but no fetch is scheduled.
		try {
			mContext = getActivity();
			mCategory = getArguments().getString("category");
			mLeagueSeq = "";
			mSeasonSeq = "";
			prfs = PreferenceManager.getDefaultSharedPreferences(getActivity());
			
			// Delayed 200 ms so the fetch starts after the view is returned and in place.
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					getRankData();
				}
			}, 200);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return view;
	}
	
	@Override
	public void onClick(View view) {
		// Each container and its button share a case, so tapping either opens the same dialog.
		switch (view.getId()) {
		case R.id.league_contain:
		case R.id.btn_league:
			// leagueList stays null until a response carries league_list, so taps before that do
			// nothing.
			if(leagueList != null && leagueList.size() > 0) {
				isLeagueChange = true;
				FragmentManager fm = getActivity().getSupportFragmentManager();
				// isLeagueChange is set before the dialog is shown, so mSelectListener writes the
				// pick into mLeagueSeq.
				DialogFragmentList leagueDialogFragment = DialogFragmentList.newInstance(mLeagueSeq, leagueList);
				leagueDialogFragment.setOnItemClickListener(mSelectListener);
				leagueDialogFragment.show(fm, "league");
			}
			break;
		case R.id.year_contain:
		case R.id.btn_year:
			// Same flow for seasons; isLeagueChange false routes the pick into mSeasonSeq only.
			if(seasonList != null && seasonList.size() > 0) {
				isLeagueChange = false;
				FragmentManager fm = getActivity().getSupportFragmentManager();
				DialogFragmentList leagueDialogFragment = DialogFragmentList.newInstance(mSeasonSeq, seasonList);
				leagueDialogFragment.setOnItemClickListener(mSelectListener);
				leagueDialogFragment.show(fm, "season");
			}
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Clears items contributed elsewhere before inflating rank_option, so only this menu's
		// entries remain.
		menu.clear();
		inflater.inflate(R.menu.rank_option, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// A fresh bundle; each branch stores its own category code before creating the replacement
		// fragment.
		Bundle args = new Bundle();
		switch (item.getItemId()) {
		// mContext is set in onCreateView, so before that no switch happens. The sc, bs, bk, vl,
		// hk and ft items reuse this class; gf, tn and f1 use other fragments, and btn_f1 sends
		// the code "ms".
		case R.id.btn_sc:
			if (mContext != null) {
				args.putString("category", "sc");
				((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction().replace(R.id.container, RankListFragment.newInstance(args)).commit();
			}
			break;
		case R.id.btn_bs:
			if (mContext != null) {
				args.putString("category", "bs");
				((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction().replace(R.id.container, RankListFragment.newInstance(args)).commit();
			}
			break;
		case R.id.btn_bk:
			if (mContext != null) {
				args.putString("category", "bk");
				((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction().replace(R.id.container, RankListFragment.newInstance(args)).commit();
			}
			break;
		case R.id.btn_vl:
			if (mContext != null) {
				args.putString("category", "vl");
				((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction().replace(R.id.container, RankListFragment.newInstance(args)).commit();
			}
			break;
		case R.id.btn_gf:
			if (mContext != null) {
				args.putString("category", "gf");
				((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction().replace(R.id.container, GolfRankFragment.newInstance(args)).commit();
			}
			break;
		case R.id.btn_tn:
			if (mContext != null) {
				args.putString("category", "tn");
				((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction().replace(R.id.container, TennisRankFragment.newInstance(args)).commit();
			}
			break;
		case R.id.btn_f1:
			if (mContext != null) {
				args.putString("category", "ms");
				((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction().replace(R.id.container, FormulaRankFragment.newInstance(args)).commit();
			}
			break;
		case R.id.btn_hk:
			if (mContext != null) {
				args.putString("category", "hk");
				((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction().replace(R.id.container, RankListFragment.newInstance(args)).commit();
			}
			break;
		case R.id.btn_ft:
			if (mContext != null) {
				args.putString("category", "ft");
				((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction().replace(R.id.container, RankListFragment.newInstance(args)).commit();
			}
			break;
		default:
			break;
		}
		// Returns the superclass result rather than reporting the item as handled.
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Language and country come from preferences, falling back to the device locale, and
	 * CommonUtils turns them into the API's code.
	 */
	private void getRankData() {
		String localLanguage = prfs.getString("local_language", mContext.getResources().getConfiguration().locale.getLanguage());
		String country = prfs.getString("local_country", mContext.getResources().getConfiguration().locale.getCountry());
		String lang = CommonUtils.getAPILanguageCode(localLanguage, country);
		// A new task per call; rankTask keeps only the latest one for onDestroy to cancel.
		rankTask = new RankAyncTask();
		// Values are joined without encoding. With category "sc" and both sequences empty the
		// query ends in sports=sc&league_info_seq=&season_info_seq=.
		String url = "http://api.sportsrank.example/app/renew/get_rank.htm?sports="+mCategory+"&league_info_seq="+mLeagueSeq+"&season_info_seq="+mSeasonSeq;
		// Only when the API code is not "kr" is a lang parameter appended to the same query.
		if(!lang.equals("kr")) {
			url = "http://api.sportsrank.example/app/renew/get_rank.htm?sports="+mCategory+"&league_info_seq="+mLeagueSeq+"&season_info_seq="+mSeasonSeq+"&lang="+lang;
		}
		rankTask.execute(url);
	}
	
	@Override
	public void onDestroy() {
		if (rankTask != null) {
			rankTask.cancel(true);
		}
		adapter = null;
		mHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
	
	/**
	 * Reads the outer ranks, mCategory and mLeagueSeq at draw time, so a refill of ranks followed
	 * by setAdapter shows the new rows.
	 */
	public class RankListAdapter extends BaseAdapter {
		private Context mContext;
		private LayoutInflater mInflater;
		
		public RankListAdapter(Context context) {
			this.mContext = context;
			this.mInflater = LayoutInflater.from(this.mContext);
		}
		
		@Override
		public int getCount() {
			// Zero before the first successful load, when ranks is still null.
			return ranks != null ? ranks.size() : 0;
		}

		@Override
		public Rank getItem(int position) {
			return ranks.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Rows have no stable id of their own; the position stands in.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if(convertView == null) {
				holder = new ViewHolder();
				convertView = mInflater.inflate(R.layout.rank_list_row, null);
				holder.groupName = (TextView)convertView.findViewById(R.id.group_name);
				holder.header = (LinearLayout)convertView.findViewById(R.id.header);
				holder.titleName = (TextView)convertView.findViewById(R.id.title_name);
				holder.titleWinPoints = (TextView)convertView.findViewById(R.id.title_win_points);
				holder.titleWin = (TextView)convertView.findViewById(R.id.title_win);
				holder.titleDraw = (TextView)convertView.findViewById(R.id.title_draw);
				holder.titleLose = (TextView)convertView.findViewById(R.id.title_lose);
				holder.titlePlusPoints = (TextView)convertView.findViewById(R.id.title_plus_points);
				holder.titleMinusPoints = (TextView)convertView.findViewById(R.id.title_minus_points);
				holder.titlePlusMinusPoints = (TextView)convertView.findViewById(R.id.title_plus_minus_points);
				holder.no = (TextView)convertView.findViewById(R.id.no);
				holder.name = (TextView)convertView.findViewById(R.id.name);
				holder.gameCount = (TextView)convertView.findViewById(R.id.game_count);
				holder.winPoints = (TextView)convertView.findViewById(R.id.win_points);
				holder.win = (TextView)convertView.findViewById(R.id.win);
				holder.draw = (TextView)convertView.findViewById(R.id.draw);
				holder.lose = (TextView)convertView.findViewById(R.id.lose);
				holder.plusPoints = (TextView)convertView.findViewById(R.id.plus_points);
				holder.minusPoints = (TextView)convertView.findViewById(R.id.minus_points);
				holder.plusMinusPoints = (TextView)convertView.findViewById(R.id.plus_minus_points);
				convertView.setTag(holder);
			}else{
				holder = (ViewHolder) convertView.getTag();
			}
			
			// The group heading and column titles appear only on the first row of each group. Both
			// branches set visibility because a recycled row may carry the other state.
			if(getItem(position).isHeader()) {
				((LinearLayout)holder.groupName.getParent()).setVisibility(View.VISIBLE);
				holder.header.setVisibility(View.VISIBLE);
			} else {
				((LinearLayout)holder.groupName.getParent()).setVisibility(View.GONE);
				holder.header.setVisibility(View.GONE);
			}
			
			// The first four fields go to the same views in every category; the rest depend on
			// mCategory, which is fixed for the fragment's life.
			holder.groupName.setText(getItem(position).getField0());
			holder.no.setText(getItem(position).getField1());
			holder.name.setText(getItem(position).getField2());
			holder.gameCount.setText(getItem(position).getField3());
		
			// For "sc" the column titles keep the layout's own text; the other categories
			// overwrite titles from string resources.
			if(mCategory.equals("sc")) {
				holder.winPoints.setText(getItem(position).getField4());
				holder.win.setText(getItem(position).getField5());
				holder.draw.setText(getItem(position).getField6());
				holder.lose.setText(getItem(position).getField7());
				holder.plusPoints.setText(getItem(position).getField8());
				holder.minusPoints.setText(getItem(position).getField9());
				holder.plusMinusPoints.setText(getItem(position).getField10());
			} else if(mCategory.equals("bs")) {
				holder.titleWinPoints.setText(getResources().getString(R.string.pct));
				holder.titlePlusPoints.setText(getResources().getString(R.string.mb));
				holder.winPoints.setText(getItem(position).getField4());
				holder.win.setText(getItem(position).getField5());
				holder.draw.setText(getItem(position).getField6());
				holder.lose.setText(getItem(position).getField7());
				holder.plusPoints.setText(getItem(position).getField8());
				// League sequences "40" and "159" hide the last two columns just as the final else
				// does; only "39" shows field 9 under the strk title.
				if(mLeagueSeq.equals("40") || mLeagueSeq.equals("159")) {
					holder.titleMinusPoints.setVisibility(View.GONE);
					holder.titlePlusMinusPoints.setVisibility(View.GONE);
					holder.minusPoints.setVisibility(View.GONE);
					holder.plusMinusPoints.setVisibility(View.GONE);
				} else if(mLeagueSeq.equals("39")) {
					holder.titleMinusPoints.setText(getResources().getString(R.string.strk));
					holder.titleMinusPoints.setVisibility(View.VISIBLE);
					holder.minusPoints.setVisibility(View.VISIBLE);
					holder.titlePlusMinusPoints.setVisibility(View.GONE);
					holder.plusMinusPoints.setVisibility(View.GONE);
					holder.minusPoints.setText(getItem(position).getField9());
				} else {
					holder.titleMinusPoints.setVisibility(View.GONE);
					holder.titlePlusMinusPoints.setVisibility(View.GONE);
					holder.minusPoints.setVisibility(View.GONE);
					holder.plusMinusPoints.setVisibility(View.GONE);
				}
			} else if(mCategory.equals("bk")) {
				holder.titleWinPoints.setText(getResources().getString(R.string.pct));
				holder.titleDraw.setText(getResources().getString(R.string.l));
				holder.titleLose.setText(getResources().getString(R.string.gf));
				holder.titlePlusPoints.setText(getResources().getString(R.string.ga));
				holder.titleMinusPoints.setText(getResources().getString(R.string.mb));
				if(mLeagueSeq.equals("44")) {
					holder.titlePlusMinusPoints.setVisibility(View.VISIBLE);
					holder.titlePlusMinusPoints.setText(getResources().getString(R.string.strk));
				} else {
					holder.titlePlusMinusPoints.setVisibility(View.GONE);
				}
				// Weight 1 is set on both the title and the row name so their widths stay aligned;
				// the existing layout params are changed in place.
				LinearLayout.LayoutParams hparm = (LinearLayout.LayoutParams)holder.titleName.getLayoutParams();
				hparm.weight = 1;
				holder.titleName.setLayoutParams(hparm);
				LinearLayout.LayoutParams bparm = (LinearLayout.LayoutParams)holder.name.getLayoutParams();
				bparm.weight = 1;
				holder.name.setLayoutParams(bparm);
				holder.winPoints.setText(getItem(position).getField4());
				holder.win.setText(getItem(position).getField5());
				holder.draw.setText(getItem(position).getField6());
				holder.lose.setText(getItem(position).getField7());
				holder.plusPoints.setText(getItem(position).getField8());
				holder.minusPoints.setText(getItem(position).getField9());
				// Only league "44" shows field 10; every other league hides that cell, matching
				// the title handling above.
				if(mLeagueSeq.equals("44")) {
					holder.plusMinusPoints.setVisibility(View.VISIBLE);
					holder.plusMinusPoints.setText(getItem(position).getField10());
				} else if(mLeagueSeq.equals("48")) {
					holder.plusMinusPoints.setVisibility(View.GONE);
				} else {
					holder.plusMinusPoints.setVisibility(View.GONE);
				}
			} else if(mCategory.equals("vl")) {
				// Volleyball-coded rows carry no draw value, so from field 6 on each value shifts
				// one column left: field 6 goes to lose, field 7 to plusPoints, field 8 to
				// minusPoints.
				holder.titleDraw.setVisibility(View.GONE);
				holder.titlePlusPoints.setText(getResources().getString(R.string.pr));
				holder.titleMinusPoints.setText(getResources().getString(R.string.sr));
				holder.titlePlusMinusPoints.setVisibility(View.GONE);
				holder.winPoints.setText(getItem(position).getField4());
				holder.win.setText(getItem(position).getField5());
				holder.draw.setVisibility(View.GONE);
				holder.lose.setText(getItem(position).getField6());
				holder.plusPoints.setText(getItem(position).getField7());
				holder.minusPoints.setText(getItem(position).getField8());
				holder.plusMinusPoints.setVisibility(View.GONE);
			} else if(mCategory.equals("hk")) {
				holder.titleWinPoints.setText(getResources().getString(R.string.p));
				holder.titleWin.setText(getResources().getString(R.string.w));
				holder.titleDraw.setText(getResources().getString(R.string.l));
				// A literal title, unlike the neighbouring titles taken from string resources.
				holder.titleLose.setText("OT");
				holder.titlePlusPoints.setText(getResources().getString(R.string.sf));
				holder.titleMinusPoints.setText(getResources().getString(R.string.sa));
				holder.titlePlusMinusPoints.setText(getResources().getString(R.string.rank_d));
				holder.winPoints.setText(getItem(position).getField4());
				holder.win.setText(getItem(position).getField5());
				holder.draw.setText(getItem(position).getField6());
				holder.lose.setText(getItem(position).getField7());
				holder.plusPoints.setText(getItem(position).getField8());
				holder.minusPoints.setText(getItem(position).getField9());
				holder.plusMinusPoints.setText(getItem(position).getField10());
			} else if(mCategory.equals("ft")) {
				holder.titleWinPoints.setText(getResources().getString(R.string.pct));
				holder.titleWin.setText(getResources().getString(R.string.w));
				holder.titleDraw.setText(getResources().getString(R.string.d));
				holder.titleLose.setText(getResources().getString(R.string.l));
				holder.titlePlusPoints.setText(getResources().getString(R.string.gf));
				holder.titleMinusPoints.setText(getResources().getString(R.string.ga));
				holder.titlePlusMinusPoints.setText(getResources().getString(R.string.rank_d));
				holder.winPoints.setText(getItem(position).getField4());
				holder.win.setText(getItem(position).getField5());
				holder.draw.setText(getItem(position).getField6());
				holder.lose.setText(getItem(position).getField7());
				holder.plusPoints.setText(getItem(position).getField8());
				holder.minusPoints.setText(getItem(position).getField9());
				holder.plusMinusPoints.setText(getItem(position).getField10());
			}
			return convertView;
		}
		
		/**
		 * Caches the row's title views and value views, looked up once per inflated row.
		 */
		class ViewHolder {
			TextView groupName;
			LinearLayout header;
			TextView titleName, titleWinPoints, titleWin, titleDraw, titleLose, titlePlusPoints, titleMinusPoints, titlePlusMinusPoints;
			TextView no, name, gameCount, winPoints, win, draw, lose, plusPoints, minusPoints, plusMinusPoints;
		}
	}
	
	/**
	 * Returns the raw response body, or null on any failure; message carries the error text from
	 * the background step to onPostExecute.
	 */
	private class RankAyncTask extends AsyncTask<String, Integer, String> {
		/**
		 * Empty means no error; any other text is shown in place of the list.
		 */
		String message = "";
		public RankAyncTask(){}
		@Override
		protected String doInBackground(String... params) {
			String url = params[0];
			String responseResult = null;
			// Cancellation is checked only once, before connecting.
			if(!isCancelled()) {
				HttpURLConnection conn = null;
				try {
					URL dataDownloadURL = new URL(url.trim());
					try {
						// Turns keep-alive off for the whole process so each request opens a new
						// connection; it is set again after disconnecting.
						System.setProperty("http.keepAlive", "false");
						conn = (HttpURLConnection) dataDownloadURL.openConnection();
						conn.setDoInput(true);
						conn.setUseCaches(false);
						conn.setRequestMethod("GET");
						conn.setRequestProperty("Cache-Control", "no-cache");
						conn.setRequestProperty("Accept", "application/json");
						// Any status but 200 stores, for example, "server error : 503" and leaves
						// the result null.
						int status = conn.getResponseCode();
						if (status != 200) {
							message = "server error : "+status;
						} else {
							InputStream instream = conn.getInputStream();
							try {
								ByteArrayOutputStream baos = new ByteArrayOutputStream();
								int nLength = 0;
								byte[] byteBuffer = new byte[1024];
								// Copies the stream in 1024-byte chunks until read returns -1.
								while ((nLength = instream.read(byteBuffer, 0, byteBuffer.length)) != -1) {
									baos.write(byteBuffer, 0, nLength);
								}
								byte[] byteData = baos.toByteArray();
								// Decoded with the platform default charset, which is UTF-8 on
								// Android.
								responseResult = new String(byteData);
							} finally {
								if (instream != null) {
									instream.close();
								}
							}
						}
					} catch (SocketTimeoutException e) {
						// Caught before IOException because SocketTimeoutException is a subclass;
						// reversing the order would hide the timeout text.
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
							// Failures while disconnecting are printed and ignored, so they do not
							// replace the result or message.
							conn.disconnect();
							System.setProperty("http.keepAlive", "false");
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				} catch (IOException e) {
					// Catches MalformedURLException from building the URL, which is an
					// IOException.
					e.printStackTrace();
					message = "Network Error";
				} catch (Exception e) {
					e.printStackTrace();
					message = "Network Error";
				}
			}
			return responseResult;
		}
		@Override
		protected void onCancelled() {
			indicator.setVisibility(View.GONE);
			rankTask = null;
			super.onCancelled();
		}
		@Override
		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
		}
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			ArrayList<Rank> parseData = null;
			try {
				// When the request failed, result is null and parsing throws, but the request's
				// own message is kept. Any other exception here sets message to "Data Parsing
				// Error" and nothing is shown from this response.
				parseData = jsonParsing(result);
				// A successful parse clears message, so the error branch below runs only when
				// the request or parsing failed.
				message = "";
			} catch (Exception e) {
				e.printStackTrace();
				if (result != null) message = "Data Parsing Error";
			}
			try {
				if(parseData != null) {
					// Copies the preference stored under the current background_position key
					// (default 2) into "recent" plus that key, for example "2" into "recent2".
					// This runs only after a successful parse.
					int menuKey = prfs.getInt("background_position", 2);
					SharedPreferences.Editor editor = prfs.edit();
					String menu= prfs.getString(String.valueOf(menuKey), "");
					editor.putString("recent"+String.valueOf(menuKey), menu);
					editor.commit();
					// Refilling in place keeps the list object the adapter already reads.
					if(ranks == null) {
						ranks = new ArrayList<Rank>(parseData);
					} else {
						ranks.clear();
						ranks.addAll(parseData);
					}
					// These texts come from fields that survive from earlier responses when the
					// current one omits them.
					txtLeague.setText(currentLeague);
					txtYear.setText(currentSeason);
					txtCurrentLeague.setText(currentLeague + " " + getResources().getString(R.string.season_team_rank));
					// lastUpdate must hold at least 10 characters; only the first ten are shown. A
					// missing value leaves the text as it is; a shorter value throws, and the outer
					// catch skips the rest of this block.
					if(lastUpdate != null) txtLastUpdate.setText(getResources().getString(R.string.last_update)+" "+lastUpdate.substring(0, 10));
					// Created once with the activity; onDestroy drops it.
					if(adapter == null) adapter = new RankListAdapter(getActivity());
					// While either tournament field is unset, no image is placed. "y" puts the
					// image above the rows and "n" below them. The count
					// checks stop the same view from being added twice, and the other placement is
					// removed first so it is never both.
					if("y".equals(tournament_vertical_yn) && tournament_img != null && tournament_img.length() > 0 && mListView.getHeaderViewsCount() == 0) {
						mListView.removeFooterView(headerView);
						mListView.addHeaderView(headerView, null, false);
					} else if("n".equals(tournament_vertical_yn) && tournament_img != null && tournament_img.length() > 0 && mListView.getFooterViewsCount() == 0) {
						mListView.removeHeaderView(headerView);
						mListView.addFooterView(headerView, null, false);
					}
					if(tournament_img != null && tournament_img.length() > 0) {
						// Loads the image with the options from onCreate. Tapping it opens
						// PhotoViewActivity with a one-entry URL list, page 0 and an empty title.
						ImageLoader.getInstance().displayImage(tournament_img, tournamentImg, options, null);
						tournamentImg.setVisibility(View.VISIBLE);
						tournamentImg.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								ArrayList<String> images = new ArrayList<String>();
								images.add(tournament_img);
								Intent i = new Intent(getActivity(), PhotoViewActivity.class);
								i.putStringArrayListExtra("url", images);
								i.putExtra("default_page", 0);
								i.putExtra("title", "");
								getActivity().startActivity(i);
								getActivity().overridePendingTransition(R.anim.push_in, R.anim.push_out);
							}
						});
					} else {
						// Without an image the view is hidden but stays wherever it was attached.
						tournamentImg.setVisibility(View.GONE);
					}
					// Setting the adapter on each load redraws the list from the refilled ranks.
					mListView.setAdapter(adapter);
					mListView.setVisibility(View.VISIBLE);
					if(isTopScroll) {
						isTopScroll = false;
					}
					indicator.setVisibility(View.GONE);
					// An empty rank list, such as a response with no rank_info, shows the
					// empty_game text instead of the list.
					if(ranks.size() == 0) {
						mListView.setVisibility(View.GONE);
						if(mContext!=null) errorText.setText(mContext.getResources().getString(R.string.empty_game));
						errorText.setVisibility(View.VISIBLE);
					}
				}
				// Runs after a failed request or parse, when parseData is null and the block above
				// is skipped; it replaces the list with the message.
				if(message.length() > 0) {
					errorText.setText(message);
					mListView.setVisibility(View.GONE);
					errorText.setVisibility(View.VISIBLE);
					indicator.setVisibility(View.GONE);
				}
			} catch (Exception e) {
				// A failure while updating views is printed, and rankTask is still cleared below.
				e.printStackTrace();
			}
			rankTask = null;
		}
		@Override
		protected void onPreExecute() {
			// Shows the indicator and hides old error text; the previous rows stay visible while
			// the new request runs.
			indicator.setVisibility(View.VISIBLE);
			if(isTopScroll) mListView.setSelection(0);
			errorText.setVisibility(View.GONE);
			super.onPreExecute();
		}
		
		/**
		 * Sets fragment fields as a side effect while building the list. Absent keys keep earlier
		 * values, present lists replace old ones, and league_seq and season_seq overwrite the
		 * sequences used by the next request.
		 */
		private ArrayList<Rank> jsonParsing (String data) throws JSONException {
			ArrayList<Rank> ranks = new ArrayList<Rank>();
			JSONObject json = new JSONObject(data);
			if(json.has("last_update")) {
				lastUpdate = json.getString("last_update");
			}
			if(json.has("tournament_img")) {
				tournament_img = json.getString("tournament_img");
			}
			if(json.has("tournament_vertical_yn")) {
				tournament_vertical_yn = json.getString("tournament_vertical_yn");
			}
			if(json.has("league")) {
				currentLeague = json.getString("league");
			}
			if(json.has("league_seq")) {
				mLeagueSeq = json.getString("league_seq");
			}
			if(json.has("league_list")) {
				leagueList = new ArrayList<RankInfo>();
				JSONArray arr_results = json.getJSONArray("league_list");
				for (int i = 0; i < arr_results.length(); i++) {
					JSONObject league_json = arr_results.getJSONObject(i);
					// Each entry needs "seq" and "league_simple_name"; a missing one throws out of
					// jsonParsing with leagueList partly filled, which onPostExecute reports as
					// "Data Parsing Error".
					RankInfo rank_info = new RankInfo(league_json.getString("seq"), league_json.getString("league_simple_name"));
					leagueList.add(rank_info);
				}
			}
			if(json.has("season")) {
				currentSeason = json.getString("season");
			}
			if(json.has("season_seq")) {
				mSeasonSeq = json.getString("season_seq");
			}
			if(json.has("season_list")) {
				seasonList = new ArrayList<RankInfo>();
				JSONArray arr_results = json.getJSONArray("season_list");
				for (int i = 0; i < arr_results.length(); i++) {
					JSONObject league_json = arr_results.getJSONObject(i);
					// Season entries use their "season" value as the label shown in the dialog.
					RankInfo rank_info = new RankInfo(league_json.getString("seq"), league_json.getString("season"));
					seasonList.add(rank_info);
				}
			}
			if(json.has("rank_info")) {
				JSONArray arr_results = json.getJSONArray("rank_info");
				// A bad row stops reading at that row but keeps the rows already added, and the
				// method still returns normally.
				try {
					for (int i = 0; i < arr_results.length(); i++) {
						String data_ = new String(arr_results.getString(i));
						// The limit -1 keeps trailing empty fields, so "A|1|x||" splits into five
						// parts. A "vl" row needs at least 9 parts and others 11; fewer throws and
						// ends the loop.
						String[] splitData = data_.split("\\|", -1);
						boolean isHeader = true;
						// isHeader stays true only when no earlier row has the same field 0.
						// Groups "A", "A", "B" give true, false, true, and a later return to "A"
						// is also false.
						for(int j = 0; j < ranks.size(); j++) {
							if(splitData[0].equals(ranks.get(j).getField0())) {
								isHeader = false;
							}
						}
						if(mCategory.equals("vl")) {
							// "vl" rows fill the two unused trailing fields with empty strings.
							ranks.add(new Rank(splitData[0], splitData[1], splitData[2], splitData[3], splitData[4], splitData[5], splitData[6], splitData[7], splitData[8], "", "", isHeader));
						} else {
							ranks.add(new Rank(splitData[0], splitData[1], splitData[2], splitData[3], splitData[4], splitData[5], splitData[6], splitData[7], splitData[8], splitData[9], splitData[10], isHeader));
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// May be empty, which onPostExecute shows as the empty_game message.
			return ranks;
		}
	}
}
