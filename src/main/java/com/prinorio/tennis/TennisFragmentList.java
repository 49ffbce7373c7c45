/*
 * Shows one day's tennis games, taken from the fragment arguments, as a list filtered by league.
 * onActivityCreated reads the arguments and fills mFilterData, then installs the inner adapter,
 * which builds each row from mFilterData. The scroll callback keeps a pinned league header above
 * the list, and the click callback opens a detail screen for the tapped game. mFilterData is the
 * one state shared by the adapter, scroll and click handlers, and list positions index straight
 * into it. Filtering must finish before the adapter is set, and the list view from onCreateView
 * must exist by then.
 */
package com.prinorio.tennis;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.prinorio.R;
import com.prinorio.model.LiveScoreItem;

import java.util.ArrayList;

/**
 * Registers itself as both the item-click and scroll listener of its own list in
 * onActivityCreated.
 */
public class TennisFragmentList extends Fragment implements AdapterView.OnItemClickListener, AbsListView.OnScrollListener {

	private ListView mListView;
	private TextView resultText;
	private TextView listLeague;
	private ImageView listLeagueIcon;
	private LinearLayout listLeagueContain;

	private Context mContext;

	private String mLeague;
	private String mDate;

	private DisplayImageOptions options;

	/**
	 * Holds the unfiltered games only until filtering; it is set to null afterwards.
	 */
	private ArrayList<LiveScoreItem> mData=new ArrayList<LiveScoreItem>();
	/**
	 * Filtered games in their input order; every adapter, scroll and click position is an index
	 * into this list.
	 */
	private ArrayList<LiveScoreItem> mFilterData=new ArrayList<LiveScoreItem>();

	/**
	 * The bundle is read in onActivityCreated under the keys "league", "date" and "data", where
	 * "data" is a parcelable ArrayList of LiveScoreItem.
	 */
	public static TennisFragmentList newInstance(Bundle bundle){
		TennisFragmentList f = new TennisFragmentList();
		f.setArguments(bundle);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Logos show a white placeholder while loading, are cached in memory and on disk, and
		// follow EXIF orientation.
		ColorDrawable defaultColor = new ColorDrawable(Color.WHITE);
		options = new DisplayImageOptions.Builder()
		.showImageOnLoading(defaultColor)
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.considerExifParams(true).build();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// attachToRoot is false because the fragment machinery adds the returned view to the
		// container itself.
		View view = inflater.inflate(R.layout.tennis_list, container, false);

		listLeagueContain=(LinearLayout)view.findViewById(R.id.list_league_contain);
		listLeagueIcon=(ImageView)view.findViewById(R.id.list_league_icon);
		listLeague=(TextView)view.findViewById(R.id.list_league);

		mListView=(ListView) view.findViewById(R.id.list_view);

		resultText=(TextView)view.findViewById(R.id.result_text);

		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The outer context is used by onItemClick; the adapter keeps its own context field.
		if(mContext==null){
			mContext=getActivity();
		}

		mLeague=getArguments().getString("league");
		mDate=getArguments().getString("date");

		mData=getArguments().getParcelableArrayList("data");

		// Filtering and list wiring share one try, so any exception here, such as from a null
		// league or data argument, is only printed and the list may be left without an adapter.
		try {
			// Clearing first keeps games from being added twice if this method runs again on the
			// same instance.
			mFilterData.clear();
			// "all" keeps every game; otherwise only exact league matches are kept, in order, e.g.
			// league "X" over leagues [X, Y, X] keeps items 0 and 2.
			if(mLeague.equals("all")){
				mFilterData.addAll(mData);
			}else{
				for(int j=0; j<mData.size(); j++){
					if(mLeague.equals(mData.get(j).getGameLeague())){
						mFilterData.add(mData.get(j));
					}
				}
			}

			mData=null;

			// The adapter copies nothing; it reads mFilterData on every call, so this list must be
			// filled first.
			LiveListAdapter adapter=new LiveListAdapter(getActivity());
			mListView.setAdapter(adapter);

			mListView.setOnScrollListener(this);
			mListView.setOnItemClickListener(this);

			// With no games the list is hidden and the empty-game message is shown in its place.
			if(mFilterData.size()==0){
				mListView.setVisibility(View.GONE);
				resultText.setVisibility(View.VISIBLE);
				resultText.setText(getResources().getString(R.string.empty_game));
			}else{
				resultText.setVisibility(View.GONE);
			}
		}catch(Exception e){
			e.printStackTrace();
		}

	}

	/**
	 * Draws games as cards grouped by runs of equal league: a run's first row shows an in-row
	 * league header, and its last row gets the closing card background.
	 */
	public class LiveListAdapter extends BaseAdapter{

		private LayoutInflater mInflater;
		private Context mContext;

		public LiveListAdapter(Context context){
			mContext=context;
			mInflater=LayoutInflater.from(mContext);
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
			// The row id is just the position, so ids are not stable across data changes.
			return position;
		}

		/**
		 * Position 0 never shows an in-row header, since the pinned header above the list covers
		 * it; with leagues [A, A, B] only position 2 returns true.
		 */
		public boolean isPreGameHeaderShow(int position){
			return (position > 0) && !getItem(position).getGameLeague().equals(getItem(position-1).getGameLeague());
		}

		/**
		 * The count check comes first so position+1 is never read past the end; with leagues [A,
		 * A, B] positions 1 and 2 return true.
		 */
		public boolean isNextGameHeaderShow(int position){
			return (position == getCount()-1) || !getItem(position).getGameLeague().equals(getItem(position+1).getGameLeague());
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			ViewHolder holder;
			// Child views are looked up once per inflated row and stored in the row's tag, so
			// recycled rows skip findViewById.
			if(convertView==null){
				holder=new ViewHolder();
				convertView=mInflater.inflate(R.layout.tennis_list_row, parent, false);

				holder.gameLeagueContain=(LinearLayout)convertView.findViewById(R.id.game_league_contain);
				holder.gameLeagueIcon=(ImageView)convertView.findViewById(R.id.game_league_icon);
				holder.gameLeague=(TextView)convertView.findViewById(R.id.game_league);

				holder.gameState=(TextView)convertView.findViewById(R.id.game_state);

				holder.homeTeamLogo=(ImageView)convertView.findViewById(R.id.home_team_logo);
				holder.homeTeamWin=(ImageView)convertView.findViewById(R.id.home_team_win);
				holder.homeTeamName=(TextView)convertView.findViewById(R.id.home_team_name);
				holder.homeTeamKorean=(ImageView)convertView.findViewById(R.id.home_team_korean);
				holder.homeTeamScore=(TextView)convertView.findViewById(R.id.home_team_score);

				holder.awayTeamLogo=(ImageView)convertView.findViewById(R.id.away_team_logo);
				holder.awayTeamWin=(ImageView)convertView.findViewById(R.id.away_team_win);
				holder.awayTeamScore=(TextView)convertView.findViewById(R.id.away_team_score);
				holder.awayTeamName=(TextView)convertView.findViewById(R.id.away_team_name);
				holder.awayTeamKorean=(ImageView)convertView.findViewById(R.id.away_team_korean);

				holder.betGame=(ImageView)convertView.findViewById(R.id.bet_game);


				convertView.setTag(holder);
			}else{
				holder=(ViewHolder)convertView.getTag();
			}

			// Any exception while binding is printed and the row is returned partly bound.
			try{
				if(isPreGameHeaderShow(position)){
					holder.gameLeagueContain.setVisibility(View.VISIBLE);
					holder.gameLeague.setText(getItem(position).getGameLeague());
					// The league icon is set here only for game type "tn".
					if(getItem(position).getGameType().equals("tn")){
						holder.gameLeagueIcon.setImageResource(R.drawable.icon_tn);
					}
				}else{
					holder.gameLeagueContain.setVisibility(View.GONE);
				}

				if(isNextGameHeaderShow(position)){
					// The last row of a league run gets the card-bottom background, while the
					// other rows get the middle-of-card background.
					convertView.setBackgroundResource(R.drawable.card_bg3_live_padding);
				}else{
					convertView.setBackgroundResource(R.drawable.card_bg2_live_center);
				}

				ImageLoader.getInstance().displayImage(getItem(position).getHomeTeamLogo(), holder.homeTeamLogo, options, null);
				ImageLoader.getInstance().displayImage(getItem(position).getAwayTeamLogo(), holder.awayTeamLogo, options, null);

				// getDimension returns pixels as a float; the cast drops any fraction.
				int w=(int) mContext.getResources().getDimension(R.dimen.team_logo_width);
				int h=(int) mContext.getResources().getDimension(R.dimen.team_logo_height);

				// Logo layout params are rebuilt on every bind: the home logo sits below the
				// league container, the away logo below the home logo, each with a 15 px left
				// margin.
				RelativeLayout.LayoutParams homeParm=new RelativeLayout.LayoutParams(w, h);
				homeParm.setMargins(15, 0, 0, 0);
				homeParm.addRule(RelativeLayout.BELOW, R.id.game_league_contain);
				RelativeLayout.LayoutParams awayParm=new RelativeLayout.LayoutParams(w, h);
				awayParm.setMargins(15, 0, 0, 0);
				awayParm.addRule(RelativeLayout.BELOW, R.id.home_team_logo);

				holder.homeTeamLogo.setLayoutParams(homeParm);
				holder.awayTeamLogo.setLayoutParams(awayParm);

				holder.homeTeamName.setText(getItem(position).getHomeTeamFullName());
				// The minimum height equals the logo height, so each name line stays as tall as
				// its logo.
				holder.homeTeamName.setMinHeight(h);
				// Fake bold is cleared first because a recycled row may still carry it from an
				// earlier winner.
				holder.homeTeamName.setPaintFlags(holder.homeTeamName.getPaintFlags() & ~Paint.FAKE_BOLD_TEXT_FLAG);
				if(getItem(position).getHomeTeamIsKorean().equals("y")){
					holder.homeTeamKorean.setVisibility(View.VISIBLE);
				}else{
					holder.homeTeamKorean.setVisibility(View.GONE);
				}

				holder.awayTeamName.setText(getItem(position).getAwayTeamFullName());
				holder.awayTeamName.setMinHeight(h);
				holder.awayTeamName.setPaintFlags(holder.awayTeamName.getPaintFlags() & ~Paint.FAKE_BOLD_TEXT_FLAG);
				if(getItem(position).getAwayTeamIsKorean().equals("y")){
					holder.awayTeamKorean.setVisibility(View.VISIBLE);
				}else{
					holder.awayTeamKorean.setVisibility(View.GONE);
				}

				// The bet icon shows only when the bet league flag is "y" and the state is "a".
				if(getItem(position).getBetLeague().equals("y") && getItem(position).getGameState().equals("a")){
					holder.betGame.setVisibility(View.VISIBLE);
				}else{
					holder.betGame.setVisibility(View.GONE);
				}


				// Typefaces and arrows are reset on every bind so recycled rows start plain; the
				// state branches below then mark a winner.
				holder.homeTeamScore.setTypeface(Typeface.DEFAULT);
				holder.awayTeamScore.setTypeface(Typeface.DEFAULT);
				holder.gameState.setTypeface(Typeface.DEFAULT_BOLD);			

				// Scores are cast to int before display, so 3.0 shows as "3"; some branches below
				// replace them with blanks.
				holder.homeTeamScore.setText(String.valueOf((int)getItem(position).getHomeTeamScore()));
				holder.awayTeamScore.setText(String.valueOf((int)getItem(position).getAwayTeamScore()));

				holder.homeTeamWin.setImageResource(R.drawable.toto_arrow);
				holder.awayTeamWin.setImageResource(R.drawable.toto_arrow);

				String endString;
				String cancelString;
				// State "e" shows the end label, "a" and unknown states show a time slice of the
				// game date, "i" shows the game result text, and "c" shows the cancel label.
				if(getItem(position).getGameState().equals("e")){

					endString=mContext.getResources().getString(R.string.game_end_short);
					holder.gameState.setBackgroundResource(R.drawable.game_end);
					holder.gameState.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
					holder.gameState.setTextColor(Color.WHITE);
					holder.gameState.setText(endString);

					// The higher score gets the win color, a bold score, the win arrow and a
					// fake-bold name; on a tie both scores take the lose color.
					if(getItem(position).getHomeTeamScore()>getItem(position).getAwayTeamScore()){
						holder.homeTeamScore.setTypeface(Typeface.DEFAULT_BOLD);
						holder.homeTeamScore.setTextColor(mContext.getResources().getColor(R.color.win_score_color));
						holder.homeTeamWin.setImageResource(R.drawable.win_arrow);
						holder.awayTeamScore.setTextColor(mContext.getResources().getColor(R.color.lose_score_color));
						holder.awayTeamWin.setImageResource(R.drawable.toto_arrow);

						holder.homeTeamName.setPaintFlags(holder.homeTeamName.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
					}else if(getItem(position).getHomeTeamScore()<getItem(position).getAwayTeamScore()){
						holder.homeTeamScore.setTextColor(mContext.getResources().getColor(R.color.lose_score_color));
						holder.homeTeamWin.setImageResource(R.drawable.toto_arrow);
						holder.awayTeamScore.setTextColor(mContext.getResources().getColor(R.color.win_score_color));
						holder.awayTeamScore.setTypeface(Typeface.DEFAULT_BOLD);
						holder.awayTeamWin.setImageResource(R.drawable.win_arrow);

						holder.awayTeamName.setPaintFlags(holder.awayTeamName.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
					}else{
						holder.homeTeamScore.setTextColor(mContext.getResources().getColor(R.color.lose_score_color));						
						holder.awayTeamScore.setTextColor(mContext.getResources().getColor(R.color.lose_score_color));
					}

					// The result code bolds a name on its own: "w" bolds home and "l" bolds away,
					// whatever the scores are.
					if(getItem(position).getGameResult().equals("w")){
						holder.homeTeamName.setPaintFlags(holder.homeTeamName.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
					}else if(getItem(position).getGameResult().equals("l")){
						holder.awayTeamName.setPaintFlags(holder.awayTeamName.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
					}

				}else if(getItem(position).getGameState().equals("a")){

					holder.gameState.setBackgroundColor(Color.WHITE);
					holder.gameState.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
					holder.gameState.setTextColor(Color.BLACK);
					// Takes characters 8 through 13 of the game date; a date shorter than 14
					// characters throws and is caught by the outer catch.
					holder.gameState.setText(getItem(position).getGameDate().substring(8, 14).trim());
					holder.homeTeamScore.setText("");
					holder.awayTeamScore.setText("");
				}else if(getItem(position).getGameState().equals("i")){

					holder.gameState.setBackgroundResource(R.drawable.game_ing);
					holder.gameState.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
					holder.gameState.setTextColor(Color.BLACK);
					// The scores keep the numbers set above but use the default score color.
					holder.gameState.setText(getItem(position).getGameResult());

					holder.homeTeamScore.setTextColor(mContext.getResources().getColor(R.color.default_score_color));
					holder.awayTeamScore.setTextColor(mContext.getResources().getColor(R.color.default_score_color));

				}else if(getItem(position).getGameState().equals("c")){

					cancelString=mContext.getResources().getString(R.string.game_cancel);
					holder.gameState.setBackgroundResource(R.drawable.game_bf);
					holder.gameState.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
					// A cancelled game shows the cancel label in red, and both scores are blanked.
					holder.gameState.setTextColor(Color.RED);
					holder.gameState.setText(cancelString);

					holder.homeTeamScore.setText("");
					holder.awayTeamScore.setText("");
				}else{

					// Any other state is shown like "a" but at 16sp instead of 21sp.
					holder.gameState.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
					holder.gameState.setBackgroundColor(Color.WHITE);
					holder.gameState.setTextColor(Color.BLACK);
					holder.gameState.setText(getItem(position).getGameDate().substring(8, 14).trim());

					holder.homeTeamScore.setText("");
					holder.awayTeamScore.setText("");
				}

			}catch(Exception e){
				e.printStackTrace();
			}

			return convertView;
		}

		/**
		 * Caches one row's child views; it is stored as the row view's tag.
		 */
		class ViewHolder{
			LinearLayout  gameLeagueContain;
			ImageView gameLeagueIcon;
			TextView gameLeague;
			TextView gameState;

			ImageView homeTeamLogo;
			ImageView homeTeamWin;
			TextView homeTeamName;
			ImageView homeTeamKorean;
			TextView homeTeamScore;

			ImageView awayTeamLogo;
			ImageView awayTeamWin;
			TextView awayTeamScore;
			TextView awayTeamName;
			ImageView awayTeamKorean;

			ImageView betGame;
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		try{

			// If either team name equals the literal "미정", only a no-schedule toast is shown and
			// no detail screen opens.
			if(mFilterData.get(position).getHomeTeamFullName().equals("미정") || mFilterData.get(position).getAwayTeamFullName().equals("미정")){
				String noSchedule=mContext.getResources().getString(R.string.no_schedule);
				Toast.makeText(getActivity(), noSchedule, Toast.LENGTH_SHORT).show();
			}else{

				// The detail screen receives the parcelable game, the fixed category "live", the
				// fragment's date and the game uid.
				Intent i=new Intent(getActivity(), TennisDetailActivity.class);
				i.putExtra("game", mFilterData.get(position));
				i.putExtra("game_category", "live");
				i.putExtra("date", mDate);
				i.putExtra("game_no", mFilterData.get(position).getGameUid());
				startActivity(i);
				// Zero enter and exit animations make the detail screen appear without a
				// transition.
				getActivity().overridePendingTransition(0, 0);

			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Scroll state changes are ignored; only the position callback below matters.
	 */
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {		
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		try{
			// The pinned header shows the league of the first visible row and always uses the
			// tennis icon; the size check skips this when there are no games.
			if(mFilterData.size()>0){
				listLeagueContain.setVisibility(View.VISIBLE);
				String groupName=mFilterData.get(firstVisibleItem).getGameLeague();
				listLeague.setText(groupName);
				listLeagueIcon.setImageResource(R.drawable.icon_tn);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
}
