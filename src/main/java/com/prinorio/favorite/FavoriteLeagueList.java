/*
 * Shows a filtered list of live-score games passed in through fragment arguments, and opens a
 * detail screen when a row is tapped. onActivityCreated reads the "league", "date" and "data"
 * arguments and copies matching games into mFilterData. The list, the inner adapter, the click
 * handler and the scroll handler all read that one list by position. While the list scrolls,
 * onScroll keeps a pinned bar above it showing the league name and sport icon of the first visible
 * row. Team logos load through the shared ImageLoader with the options built in onCreate.
 */
package com.prinorio.favorite;

import com.prinorio.ui.detail.GameDetailActivity;
import com.prinorio.util.CommonUtils;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.prinorio.R;
import com.prinorio.model.LiveScoreItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class FavoriteLeagueList extends Fragment implements AdapterView.OnItemClickListener, AbsListView.OnScrollListener {

	private Context mContext;
	private LinearLayout listLeagueContain;
	private ImageView listLeagueIcon;
	private TextView listLeague;
	/**
	 * Built once in onCreate and reused for every logo request in getView, so onCreate must run
	 * before the adapter binds any row.
	 */
	private DisplayImageOptions options;
	/**
	 * One instance serves both logo requests of every row; its fade-in bookkeeping lives in a
	 * static list, not in this field.
	 */
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	private String mDate, mLeague;
	/**
	 * Holds the unfiltered games only until filtering finishes in onActivityCreated, where it is
	 * set to null.
	 */
	private ArrayList<LiveScoreItem> mData = new ArrayList<LiveScoreItem>();
	/**
	 * The only data source for the adapter, onItemClick and onScroll, so the same position means
	 * the same game in all three.
	 */
	private ArrayList<LiveScoreItem> mFilterData = new ArrayList<LiveScoreItem>();

	/**
	 * Arguments must carry "league" (either "all" or a league sequence value), "date", and a
	 * parcelable ArrayList of LiveScoreItem under "data"; onActivityCreated reads all three.
	 */
	public static FavoriteLeagueList newInstance(Bundle args) {
		FavoriteLeagueList f = new FavoriteLeagueList();
		f.setArguments(args);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Opaque white (alpha and RGB all 0xff), drawn in a logo view while its image is still
		// loading.
		ColorDrawable defaultColor = new ColorDrawable(0xffffffff);
		// set options
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(defaultColor)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.considerExifParams(true)
				.build();

	}

	/**
	 * Only looks up the views; the adapter, listeners and empty-state handling are attached later
	 * in onActivityCreated, once the arguments and preferences are read.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.favorite_league_list, container, false);
		listLeagueContain = (LinearLayout) view.findViewById(R.id.list_league_contain);
		listLeagueIcon = (ImageView) view.findViewById(R.id.list_league_icon);
		listLeague = (TextView) view.findViewById(R.id.list_league);
		mListView = (ListView) view.findViewById(R.id.list_view);
		resultText = (TextView) view.findViewById(R.id.result_text);
		return view;
	}

	private TextView resultText;
	private SharedPreferences prfs;
	private ListView mListView;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (mContext == null) mContext = getActivity();
		prfs = PreferenceManager.getDefaultSharedPreferences(getActivity());

		// getArguments() is assumed non-null here, which holds when the fragment is created
		// through newInstance.
		mLeague = getArguments().getString("league");
		mDate = getArguments().getString("date");
		mData = getArguments().getParcelableArrayList("data");

		// Any exception in filtering or setup is printed and swallowed, so the fragment stays up
		// and the list remains without an adapter.
		try {
			if (mData != null) {
				mFilterData.clear();
				// "all" copies every game; any other value keeps only games whose getLeagueSeq()
				// equals it. If "data" is absent, mFilterData stays empty and the empty-state text
				// is shown below.
				if (mLeague.equals("all")) {
					mFilterData.addAll(mData);
				} else {
					for (int j = 0; j < mData.size(); j++) {
						if (mLeague.equals(mData.get(j).getLeagueSeq())) {
							mFilterData.add(mData.get(j));
						}
					}
				}
			}
			// Drops the reference to the full list; only the filtered copy is read from here on.
			mData = null;
			// A language and country saved in preferences win over the device locale.
			// CommonUtils.getAPILanguageCode maps the pair to the code that the adapter later
			// compares against "kr".
			String lang = prfs.getString("local_language", getResources().getConfiguration().locale.getLanguage());
			String country = prfs.getString("local_country", getResources().getConfiguration().locale.getCountry());
			String nation_code = CommonUtils.getAPILanguageCode(lang, country);

			LiveListAdapter adapter = new LiveListAdapter(getActivity(), nation_code);
			mListView.setAdapter(adapter);
			mListView.setOnScrollListener(this);
			mListView.setOnItemClickListener(this);
			// With no games the list is hidden and the empty_game string takes its place.
			if (mFilterData.size() == 0) {
				mListView.setVisibility(View.GONE);
				resultText.setVisibility(View.VISIBLE);
				resultText.setText(getResources().getString(R.string.empty_game));
			} else {
				resultText.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * position indexes mFilterData directly, which matches the adapter because the list adds no
	 * header views.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		try {
			// If either team's full name equals the literal compared here, no screen opens and a
			// no_schedule toast appears instead.
			if (!mFilterData.get(position).getHomeTeamFullName().equals("미정") && !mFilterData.get(position).getAwayTeamFullName().equals("미정")) {
				// "hk" and "ft" games open GameDetailActivity like every other type, with the
				// same extras.
				if (mFilterData.get(position).getGameType().equals("hk") || mFilterData.get(position).getGameType().equals("ft")) {
					// Extras carry the whole game as a parcel, the fixed category "live", the date
					// argument and the game's uid; overridePendingTransition(0, 0) turns off the
					// activity switch animation.
					Intent i = new Intent(getActivity(), GameDetailActivity.class);
					i.putExtra("game", mFilterData.get(position));
					i.putExtra("game_category", "live");
					i.putExtra("date", mDate);
					i.putExtra("game_no", mFilterData.get(position).getGameUid());
					startActivity(i);
					getActivity().overridePendingTransition(0, 0);
				} else {
					Intent i = new Intent(getActivity(), GameDetailActivity.class);
					i.putExtra("game", mFilterData.get(position));
					i.putExtra("game_category", "live");
					i.putExtra("date", mDate);
					i.putExtra("game_no", mFilterData.get(position).getGameUid());
					startActivity(i);
					getActivity().overridePendingTransition(0, 0);
				}
			} else {
				// Uses mContext, which is set in onActivityCreated, so a click can only arrive
				// after that method has run.
				String noSchedule = mContext.getResources().getString(R.string.no_schedule);
				Toast.makeText(getActivity(), noSchedule, Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Fades an image in for 500 ms the first time its URI finishes loading; later loads of the
	 * same URI, such as a recycled row, show it at once.
	 */
	private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {
		/**
		 * Static and synchronized, so every instance and loader thread shares one record of URIs
		 * already shown. Entries are never removed, so the list grows by one for each distinct
		 * logo URI displayed.
		 */
		final static List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 500);
					displayedImages.add(imageUri);
				}
			}
		}
	}

	/**
	 * Rewrites the pinned bar from the first visible row on every scroll callback, so it always
	 * names the league at the top of the list.
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
	                     int visibleItemCount, int totalItemCount) {
		try {
			if (mFilterData.size() > 0) {
				listLeagueContain.setVisibility(View.VISIBLE);
				// firstVisibleItem is an adapter position, so it indexes mFilterData the same way
				// getView does.
				String groupName = mFilterData.get(firstVisibleItem).getGameLeague();
				listLeague.setText(groupName);
				// Maps the game type code to a colour drawable; the same seven codes are mapped in
				// the adapter's header code. Any other code hides the parent layout of the league
				// text.
				if (mFilterData.get(firstVisibleItem).getGameType().equals("sc")) {
					listLeagueIcon.setImageResource(R.drawable.color_sc);
				} else if (mFilterData.get(firstVisibleItem).getGameType().equals("bk")) {
					listLeagueIcon.setImageResource(R.drawable.color_bk);
				} else if (mFilterData.get(firstVisibleItem).getGameType().equals("bs")) {
					listLeagueIcon.setImageResource(R.drawable.color_bs);
				} else if (mFilterData.get(firstVisibleItem).getGameType().equals("vl")) {
					listLeagueIcon.setImageResource(R.drawable.color_vl);
				} else if (mFilterData.get(firstVisibleItem).getGameType().equals("gf")) {
					listLeagueIcon.setImageResource(R.drawable.color_gf);
				} else if (mFilterData.get(firstVisibleItem).getGameType().equals("hk")) {
					listLeagueIcon.setImageResource(R.drawable.color_hk);
				} else if (mFilterData.get(firstVisibleItem).getGameType().equals("ft")) {
					listLeagueIcon.setImageResource(R.drawable.color_ft);
				} else {
					((LinearLayout) listLeague.getParent()).setVisibility(View.GONE);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Left empty; only onScroll is needed for the pinned bar.
	 */
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

	/**
	 * Non-static inner class, so it reads the fragment's mFilterData, options and
	 * animateFirstListener directly and sees any change to them.
	 */
	public class LiveListAdapter extends BaseAdapter {

		private LayoutInflater mInflater;
		private Context mContext;
		/**
		 * The API language code from onActivityCreated; only "kr" keeps the row's XML name layout.
		 */
		private String lang;

		public LiveListAdapter(Context context, String language) {
			mContext = context;
			mInflater = LayoutInflater.from(mContext);
			lang = language;
		}

		@Override
		public int getCount() {
			return mFilterData.size();
		}

		@Override
		public LiveScoreItem getItem(int position) {
			return mFilterData.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Uses the row position as its id, because the games carry no id used here.
			return position;
		}

		/**
		 * Shows a league label when this row's league differs from the row above. Row 0 always
		 * returns false, so the top row has no inline label. Example with leagues [A, A, B]: rows
		 * 0 and 1 give false, row 2 gives true.
		 */
		public boolean isPreGameHeaderShow(int position) {
			return position > 0 && !getItem(position).getGameLeague().equals(getItem(position - 1).getGameLeague());
		}

		/**
		 * True on the last row or when the next row's league differs, marking the end of a league
		 * group. With leagues [A, A, B]: row 0 false, row 1 true, row 2 true.
		 */
		public boolean isNextGameHeaderShow(int position) {
			return (position == getCount() - 1 || !getItem(position).getGameLeague().equals(getItem(position + 1).getGameLeague()));
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final ViewHolder holder;
			// Standard view-holder pattern: a new row is inflated and its views cached in a tag,
			// while a recycled row reuses the cached views. Every field is therefore set or reset
			// on every bind, so no value from an earlier game carries over.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = mInflater.inflate(R.layout.live_score_row, parent, false);
				holder.gameLeague = (TextView) convertView.findViewById(R.id.game_league);
				holder.gameState = (TextView) convertView.findViewById(R.id.game_state);
				holder.homeTeamLogo = (ImageView) convertView.findViewById(R.id.home_team_logo);
				holder.homeTeamWin = (ImageView) convertView.findViewById(R.id.home_team_win);
				holder.homeTeamName = (TextView) convertView.findViewById(R.id.home_team_name);
				holder.homeTeamKorean = (ImageView) convertView.findViewById(R.id.home_team_korean);
				holder.homeTeamScore = (TextView) convertView.findViewById(R.id.home_team_score);
				holder.awayTeamLogo = (ImageView) convertView.findViewById(R.id.away_team_logo);
				holder.awayTeamWin = (ImageView) convertView.findViewById(R.id.away_team_win);
				holder.awayTeamScore = (TextView) convertView.findViewById(R.id.away_team_score);
				holder.awayTeamName = (TextView) convertView.findViewById(R.id.away_team_name);
				holder.awayTeamKorean = (ImageView) convertView.findViewById(R.id.away_team_korean);
				holder.analysisGame = (ImageView) convertView.findViewById(R.id.analysis_game);
				holder.betGame = (ImageView) convertView.findViewById(R.id.bet_game);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			try {
				// An inline label appears only at a league change and only for one of the seven
				// known type codes; otherwise it is hidden.
				if (isPreGameHeaderShow(position)) {
					holder.gameLeague.setVisibility(View.VISIBLE);
					holder.gameLeague.setText(getItem(position).getGameLeague());
					if (getItem(position).getGameType().equals("sc")) {
						holder.gameLeague.setCompoundDrawablesWithIntrinsicBounds(R.drawable.color_sc, 0, 0, 0);
					} else if (getItem(position).getGameType().equals("bk")) {
						holder.gameLeague.setCompoundDrawablesWithIntrinsicBounds(R.drawable.color_bk, 0, 0, 0);
					} else if (getItem(position).getGameType().equals("bs")) {
						holder.gameLeague.setCompoundDrawablesWithIntrinsicBounds(R.drawable.color_bs, 0, 0, 0);
					} else if (getItem(position).getGameType().equals("vl")) {
						holder.gameLeague.setCompoundDrawablesWithIntrinsicBounds(R.drawable.color_vl, 0, 0, 0);
					} else if (getItem(position).getGameType().equals("gf")) {
						holder.gameLeague.setCompoundDrawablesWithIntrinsicBounds(R.drawable.color_gf, 0, 0, 0);
					} else if (getItem(position).getGameType().equals("ft")) {
						holder.gameLeague.setCompoundDrawablesWithIntrinsicBounds(R.drawable.color_ft, 0, 0, 0);
					} else if (getItem(position).getGameType().equals("hk")) {
						holder.gameLeague.setCompoundDrawablesWithIntrinsicBounds(R.drawable.color_hk, 0, 0, 0);
					} else {
						holder.gameLeague.setVisibility(View.GONE);
					}
				} else {
					holder.gameLeague.setVisibility(View.GONE);
				}
				// The analysis and bet icons need their flag to be "y" and the game state to be
				// "a"; any other combination hides them.
				if (getItem(position).getAnalysisGame().equals("y") && getItem(position).getGameState().equals("a")) {
					holder.analysisGame.setVisibility(View.VISIBLE);
				} else {
					holder.analysisGame.setVisibility(View.GONE);
				}

				if (getItem(position).getBetLeague().equals("y") && getItem(position).getGameState().equals("a")) {
					holder.betGame.setVisibility(View.VISIBLE);
				} else {
					holder.betGame.setVisibility(View.GONE);
				}

				// The group's last row gets the padded background, which closes the group; rows
				// inside a group get the centre background.
				if (isNextGameHeaderShow(position)) {
					convertView.setBackgroundResource(R.drawable.card_bg3_live_padding);
				} else {
					convertView.setBackgroundResource(R.drawable.card_bg2_live_center);
				}
				holder.gameLeague.setText(getItem(position).getGameLeague());

				// Logos are requested with the shared options and listener; the loader drops a
				// recycled view's earlier request when the same view gets a new one.
				ImageLoader.getInstance().displayImage(getItem(position).getHomeTeamLogo(), holder.homeTeamLogo, options, animateFirstListener);
				ImageLoader.getInstance().displayImage(getItem(position).getAwayTeamLogo(), holder.awayTeamLogo, options, animateFirstListener);

				// getDimension returns pixels as a float; the int cast drops any fraction, for
				// example 48.75 becomes 48.
				int w = (int) mContext.getResources().getDimension(R.dimen.team_logo_width);
				int h = (int) mContext.getResources().getDimension(R.dimen.team_logo_height);

				// Layout params are rebuilt on every bind. The home logo sits below the league
				// label container and the away logo sits below the home logo, each with a 10 px
				// left margin.
				LayoutParams homeParm = new LayoutParams(w, h);
				homeParm.setMargins(10, 0, 0, 0);
				homeParm.addRule(RelativeLayout.BELOW, R.id.game_league_contain);
				LayoutParams awayParm = new LayoutParams(w, h);
				awayParm.setMargins(10, 0, 0, 0);
				awayParm.addRule(RelativeLayout.BELOW, R.id.home_team_logo);
				holder.homeTeamLogo.setLayoutParams(homeParm);
				holder.awayTeamLogo.setLayoutParams(awayParm);

				holder.homeTeamName.setText(getItem(position).getHomeTeamFullName());
				holder.homeTeamName.setMinHeight(h);
				// Clears fake bold first, because a recycled row may have shown the winner of an
				// earlier game in bold; a finished game sets it again below.
				holder.homeTeamName.setPaintFlags(holder.homeTeamName.getPaintFlags() & (~ Paint.FAKE_BOLD_TEXT_FLAG));
				if (getItem(position).getHomeTeamIsKorean().equals("y")) {
					holder.homeTeamKorean.setVisibility(View.VISIBLE);
				} else {
					holder.homeTeamKorean.setVisibility(View.GONE);
				}

				holder.awayTeamName.setText(getItem(position).getAwayTeamFullName());
				holder.awayTeamName.setMinHeight(h);
				holder.awayTeamName.setPaintFlags(holder.awayTeamName.getPaintFlags() & (~ Paint.FAKE_BOLD_TEXT_FLAG));

				// For codes other than "kr", both team names wrap their content, line up with
				// their logo's top and bottom, sit between the win arrow and the score, and use
				// 15sp text.
				if (!lang.equals("kr")) {
					LayoutParams homeNameParm = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
					homeNameParm.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.home_team_logo);
					homeNameParm.addRule(RelativeLayout.ALIGN_TOP, R.id.home_team_logo);
					homeNameParm.addRule(RelativeLayout.RIGHT_OF, R.id.home_team_win);
					homeNameParm.addRule(RelativeLayout.LEFT_OF, R.id.home_team_score);
					holder.homeTeamName.setLayoutParams(homeNameParm);
					holder.homeTeamName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

					LayoutParams awayNameParm = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
					awayNameParm.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.away_team_logo);
					awayNameParm.addRule(RelativeLayout.ALIGN_TOP, R.id.away_team_logo);
					awayNameParm.addRule(RelativeLayout.RIGHT_OF, R.id.away_team_win);
					awayNameParm.addRule(RelativeLayout.LEFT_OF, R.id.away_team_score);
					holder.awayTeamName.setLayoutParams(awayNameParm);
					holder.awayTeamName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
				}
				if (getItem(position).getAwayTeamIsKorean().equals("y")) {
					holder.awayTeamKorean.setVisibility(View.VISIBLE);
				} else {
					holder.awayTeamKorean.setVisibility(View.GONE);
				}

				// Fonts and arrows are reset to their plain state first, so only the branch for a
				// finished game can make them bold or set win_arrow.
				holder.homeTeamScore.setTypeface(Typeface.DEFAULT);
				holder.awayTeamScore.setTypeface(Typeface.DEFAULT);
				holder.gameState.setTypeface(Typeface.DEFAULT_BOLD);
				// The int cast drops any fraction, so a score of 3.0 prints as "3".
				holder.homeTeamScore.setText(String.valueOf((int) getItem(position).getHomeTeamScore()));
				holder.awayTeamScore.setText(String.valueOf((int) getItem(position).getAwayTeamScore()));
				holder.homeTeamWin.setImageResource(R.drawable.toto_arrow);
				holder.awayTeamWin.setImageResource(R.drawable.toto_arrow);
				// State "e" shows the game_end_short text on the game_end background and styles
				// the result by comparing scores. For example, 2 to 1 makes the home score bold
				// with win_score_color, gives it win_arrow and makes its name fake-bold, while the
				// away score gets lose_score_color. A tie gives both scores lose_score_color.
				if (getItem(position).getGameState().equals("e")) {
					String endString = mContext.getResources().getString(R.string.game_end_short);
					holder.gameState.setBackgroundResource(R.drawable.game_end);
					holder.gameState.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
					holder.gameState.setTextColor(Color.WHITE);
					holder.gameState.setText(endString);

					if (getItem(position).getHomeTeamScore() > getItem(position).getAwayTeamScore()) {
						holder.homeTeamScore.setTypeface(Typeface.DEFAULT_BOLD);
						holder.homeTeamScore.setTextColor(mContext.getResources().getColor(R.color.win_score_color));
						holder.homeTeamWin.setImageResource(R.drawable.win_arrow);

						holder.awayTeamScore.setTextColor(mContext.getResources().getColor(R.color.lose_score_color));
						holder.awayTeamWin.setImageResource(R.drawable.toto_arrow);

						holder.homeTeamName.setPaintFlags(holder.homeTeamName.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
					} else if (getItem(position).getHomeTeamScore() < getItem(position).getAwayTeamScore()) {
						holder.homeTeamScore.setTextColor(mContext.getResources().getColor(R.color.lose_score_color));
						holder.homeTeamWin.setImageResource(R.drawable.toto_arrow);

						holder.awayTeamScore.setTextColor(mContext.getResources().getColor(R.color.win_score_color));
						holder.awayTeamScore.setTypeface(Typeface.DEFAULT_BOLD);
						holder.awayTeamWin.setImageResource(R.drawable.win_arrow);

						holder.awayTeamName.setPaintFlags(holder.awayTeamName.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
					} else {
						holder.homeTeamScore.setTextColor(mContext.getResources().getColor(R.color.lose_score_color));
						holder.awayTeamScore.setTextColor(mContext.getResources().getColor(R.color.lose_score_color));
					}
				} else if (getItem(position).getGameState().equals("a")) {
					// State "a" shows the time of day in large black text on white and blanks both
					// scores.
					holder.gameState.setBackgroundColor(Color.WHITE);
					holder.gameState.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
					holder.gameState.setTextColor(Color.BLACK);
					try {
						// Splits the game date on single spaces and shows the second part, so "d
						// t" shows "t". A value with no space throws
						// ArrayIndexOutOfBoundsException, which is caught, and the label keeps
						// whatever text it already had.
						String[] time = new String(getItem(position).getGameDate()).split("\\ ", -1);
						holder.gameState.setText(time[1].trim());
					} catch (Exception e) {
						e.printStackTrace();
					}
					holder.homeTeamScore.setText("");
					holder.awayTeamScore.setText("");
				} else if (getItem(position).getGameState().equals("i")) {
					// State "i" shows getGameResult() on the game_ing background, with both scores
					// in default_score_color.
					holder.gameState.setBackgroundResource(R.drawable.game_ing);
					holder.gameState.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
					holder.gameState.setTextColor(Color.BLACK);
					holder.gameState.setText(getItem(position).getGameResult());
					holder.homeTeamScore.setTextColor(mContext.getResources().getColor(R.color.default_score_color));
					holder.awayTeamScore.setTextColor(mContext.getResources().getColor(R.color.default_score_color));
				} else if (getItem(position).getGameState().equals("c")) {
					// State "c" shows the game_cancel text in red on the game_bf background and
					// blanks both scores.
					String cancelString = mContext.getResources().getString(R.string.game_cancel);
					holder.gameState.setBackgroundResource(R.drawable.game_bf);
					holder.gameState.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
					holder.gameState.setTextColor(Color.RED);
					holder.gameState.setText(cancelString);
					holder.homeTeamScore.setText("");
					holder.awayTeamScore.setText("");
				} else {
					// Any other state is drawn like state "a": the time of day from the game date
					// and blank scores.
					holder.gameState.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
					holder.gameState.setBackgroundColor(Color.WHITE);
					holder.gameState.setTextColor(Color.BLACK);
					try {
						String[] time = new String(getItem(position).getGameDate()).split("\\ ", -1);
						holder.gameState.setText(time[1].trim());
					} catch (Exception e) {
						e.printStackTrace();
					}
					holder.homeTeamScore.setText("");
					holder.awayTeamScore.setText("");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Returned even if binding failed part-way, since the exception is caught above; the
			// row then shows whatever fields were set before the failure.
			return convertView;
		}

		/**
		 * Holds the row's child views found once at inflation, so recycled rows skip repeated
		 * findViewById calls.
		 */
		class ViewHolder {
			TextView homeTeamName, gameLeague, awayTeamName;
			TextView homeTeamScore, awayTeamScore, gameState;
			ImageView homeTeamLogo, awayTeamLogo, homeTeamWin, awayTeamWin, homeTeamKorean, awayTeamKorean, analysisGame, betGame;
		}
	}
}
