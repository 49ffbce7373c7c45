/*
 * Shows one day's live games for one league, or for all leagues, using the items passed in the
 * fragment's arguments. onActivityCreated filters those items into mFilterData. The inner
 * LiveListAdapter reads that list for every row, and onScroll and onItemClick index it by list
 * position, so all three share the one list. The adapter draws each row with league headers,
 * logos, names and a state cell chosen by the game's state code. onScroll keeps a floating header
 * naming the league of the top visible row, and a tap opens GameDetailActivity unless a team name
 * equals a fixed literal.
 */
package com.prinorio;

import com.prinorio.ui.detail.GameDetailActivity;
import com.prinorio.util.CommonUtils;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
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
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.prinorio.model.LiveScoreItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Must be given arguments, as newInstance does, because onActivityCreated reads the "league",
 * "date" and "data" keys from them without checking the bundle for null.
 */
public class LiveScoreFragmentList extends Fragment implements AdapterView.OnItemClickListener,AbsListView.OnScrollListener {

	private TextView listLeague,resultText;
	private LinearLayout listLeagueContain;
	private ImageView listLeagueIcon;
	private ListView mListView;
	/**
	 * mLeague is the league filter, where "all" keeps every item; mDate is passed on unchanged to
	 * the detail screen.
	 */
	private String mLeague,mDate;
	/**
	 * mData holds the unfiltered items only during onActivityCreated and is set to null
	 * afterwards; mFilterData is the list every other member reads.
	 */
	private ArrayList<LiveScoreItem> mData,mFilterData;
	private Context mContext;
	private SharedPreferences prfs;
	private DisplayImageOptions options;
	/**
	 * One instance is shared by both logo loads in every row, so the fade-in happens once per logo
	 * URI.
	 */
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	
	/**
	 * Stores the bundle as the fragment's arguments; it should hold "league" and "date" strings
	 * and a "data" parcelable list of LiveScoreItem.
	 */
	public static LiveScoreFragmentList newInstance(Bundle b){
		LiveScoreFragmentList f = new LiveScoreFragmentList();
		f.setArguments(b);
		return f;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both lists are created here, so the later size checks on mFilterData never see null even
		// if onActivityCreated fails before filling it.
		mData = new ArrayList<LiveScoreItem>();
		mFilterData = new ArrayList<LiveScoreItem>();
		// An opaque white drawable is shown while a logo loads; logos are cached in memory and on
		// disk, and EXIF orientation is honoured.
		ColorDrawable defaultColor = new ColorDrawable(0xffffffff);
		options = new DisplayImageOptions.Builder()
	    .showImageOnLoading(defaultColor)
	    .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
	    .build();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.live_score_list, container, false);
		listLeagueContain = (LinearLayout) view.findViewById(R.id.list_league_contain);
		listLeagueIcon = (ImageView) view.findViewById(R.id.list_league_icon);
		listLeague = (TextView) view.findViewById(R.id.list_league);
		mListView = (ListView) view.findViewById(R.id.list_view);
		resultText = (TextView) view.findViewById(R.id.result_text);
		return view;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Set only once; later calls keep the first activity seen.
		if(mContext==null)
			mContext = getActivity();
		prfs = PreferenceManager.getDefaultSharedPreferences(getActivity());
		mLeague = getArguments().getString("league");
		mDate = getArguments().getString("date");
		// Replaces the empty list from onCreate with the passed list.
		mData = getArguments().getParcelableArrayList("data");
		// Any exception here, such as one from a null league argument, is only printed, and the
		// list is left without an adapter.
		try {
			// Cleared first, so a repeated call does not append the same items twice.
			mFilterData.clear();
			if(mLeague.equals("all")){
				mFilterData.addAll(mData);
			}else{
				// Keeps the passed order: league "B" over leagues [A, B, A, B] keeps the second
				// and fourth items, which the header logic then treats as one group.
				for(int j=0;j<mData.size();j++){
					if(mLeague.equals(mData.get(j).getGameLeague())){
						mFilterData.add(mData.get(j));
					}
				}
			}
			// Dropped once filtered; from here on only mFilterData is used.
			mData = null;
			//로컬 언어/국가 설정에 맞는 자동 언어/국가 코드 구하기 시작=================================================
	        String lang = prfs.getString("local_language", getResources().getConfiguration().locale.getLanguage());
	        String country = prfs.getString("local_country", getResources().getConfiguration().locale.getCountry());
	        String nation_code = CommonUtils.getAPILanguageCode(lang,country);
	        //로컬 언어/국가 설정에 맞는 자동 언어/국가 코드 구하기 끝=================================================
			LiveListAdapter adapter = new LiveListAdapter(getActivity(),nation_code);
			mListView.setAdapter(adapter);
			mListView.setOnScrollListener(this);
			mListView.setOnItemClickListener(this);
			// With no matching games, the list is hidden and the empty-game message is shown;
			// otherwise only the message is hidden.
			if(mFilterData.size()==0){
				mListView.setVisibility(View.GONE);
				resultText.setVisibility(View.VISIBLE);
				resultText.setText(getResources().getString(R.string.empty_game));
			}else
				resultText.setVisibility(View.GONE);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// position indexes mFilterData directly, which matches the rows because the adapter's
		// getItem reads the same list.
		try {
			// If either team's full name equals this fixed literal, the detail screen is not
			// opened and the no_schedule toast appears instead.
			if(mFilterData.get(position).getHomeTeamFullName().equals("미정")||mFilterData.get(position).getAwayTeamFullName().equals("미정")){
				String noSchedule = mContext.getResources().getString(R.string.no_schedule);
				Toast.makeText(getActivity(), noSchedule,Toast.LENGTH_SHORT).show();
			}else{
				// Types "hk" and "ft" open GameDetailActivity like every other type, with the
				// same extras.
				if(mFilterData.get(position).getGameType().equals("hk")||mFilterData.get(position).getGameType().equals("ft")){
					// Extras are the parcelable item under "game", the category "live", the
					// fragment's date and the game uid; overridePendingTransition(0, 0) removes
					// the transition animation.
					Intent i = new Intent(getActivity(), GameDetailActivity.class);
					i.putExtra("game", mFilterData.get(position));
					i.putExtra("game_category", "live");
					i.putExtra("date", mDate);
					i.putExtra("game_no", mFilterData.get(position).getGameUid());
					startActivity(i);
					getActivity().overridePendingTransition(0, 0);
				}else{
					// Same extras and zero-animation transition as the branch above.
					Intent i = new Intent(getActivity(), GameDetailActivity.class);
					i.putExtra("game", mFilterData.get(position));
					i.putExtra("game_category", "live");
					i.putExtra("date", mDate);
					i.putExtra("game_no", mFilterData.get(position).getGameUid());
					startActivity(i);
					getActivity().overridePendingTransition(0, 0);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Runs on every scroll event and reads the item at the top, so the floating header always
	 * names the league of the first visible row.
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		try {
			// Guards the index, because with an empty list firstVisibleItem would be out of range.
			if(mFilterData.size()>0){
				listLeagueContain.setVisibility(View.VISIBLE);
				String groupName = mFilterData.get(firstVisibleItem).getGameLeague();
				listLeague.setText(groupName);
				// Each known game type maps to its colour drawable, the same mapping getView uses
				// for the in-row headers.
				if(mFilterData.get(firstVisibleItem).getGameType().equals("sc")){
					listLeagueIcon.setImageResource(R.drawable.color_sc);
				}else if(mFilterData.get(firstVisibleItem).getGameType().equals("bk")){	
					listLeagueIcon.setImageResource(R.drawable.color_bk);
				}else if(mFilterData.get(firstVisibleItem).getGameType().equals("bs")){	
					listLeagueIcon.setImageResource(R.drawable.color_bs);
				}else if(mFilterData.get(firstVisibleItem).getGameType().equals("vl")){	
					listLeagueIcon.setImageResource(R.drawable.color_vl);
				}else if(mFilterData.get(firstVisibleItem).getGameType().equals("gf")){	
					listLeagueIcon.setImageResource(R.drawable.color_gf);
				}else if(mFilterData.get(firstVisibleItem).getGameType().equals("hk")){	
					listLeagueIcon.setImageResource(R.drawable.color_hk);
				}else if(mFilterData.get(firstVisibleItem).getGameType().equals("ft")){	
					listLeagueIcon.setImageResource(R.drawable.color_ft);
				}else{
					((LinearLayout)listLeague.getParent()).setVisibility(View.GONE);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Left empty; the header follows onScroll alone.
	 */
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		
	}
	
	/**
	 * A non-static inner class, so it reads the fragment's mFilterData, options and
	 * animateFirstListener directly; lang holds the API language code passed in.
	 */
	public class LiveListAdapter extends BaseAdapter{
		private LayoutInflater mInflater;
		private Context mContext;
		private String lang;
		public LiveListAdapter(Context c,String nation_code){
			mContext = c;
			mInflater = LayoutInflater.from(mContext);
			lang = nation_code;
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
			// The row id is the position itself, so ids stay valid only while mFilterData is
			// unchanged.
			return position;
		}
		
		/**
		 * True when a row begins a new league after the first row. Position 0 always returns
		 * false, so the top group gets no in-row header. For leagues [A, A, B] it returns false,
		 * false, true.
		 */
		public boolean isPreGameHeaderShow(int position) {
	        return (position > 0 && !getItem(position).getGameLeague().equals(getItem(position-1).getGameLeague()));
	    }
		
		/**
		 * True when a row ends its league group, meaning it is the last row or the next row has
		 * another league. For [A, A, B] it returns false, true, true; the short-circuit keeps
		 * position+1 in range on the last row.
		 */
		public boolean isNextGameHeaderShow(int position) {
	        return (position == getCount()-1 || !getItem(position).getGameLeague().equals(getItem(position+1).getGameLeague()));
	    }
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Views are looked up once per inflated row and stored as the tag. Because rows are
			// recycled, every property set below must be set again in each branch, or the row
			// keeps values from an earlier game.
			ViewHolder holder = null;
			
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = mInflater.inflate(R.layout.live_score_row, parent,false);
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
			}else{
				holder = (ViewHolder) convertView.getTag();
			}
			
			try {
				// The in-row header appears only at a league change; an unknown game type hides
				// it.
				if(isPreGameHeaderShow(position)){
					holder.gameLeague.setVisibility(View.VISIBLE);
					holder.gameLeague.setText(getItem(position).getGameLeague());
					if(getItem(position).getGameType().equals("sc")){
						holder.gameLeague.setCompoundDrawablesWithIntrinsicBounds(R.drawable.color_sc, 0, 0, 0);
					}else if(getItem(position).getGameType().equals("bk")){	
						holder.gameLeague.setCompoundDrawablesWithIntrinsicBounds(R.drawable.color_bk, 0, 0, 0);
					}else if(getItem(position).getGameType().equals("bs")){	
						holder.gameLeague.setCompoundDrawablesWithIntrinsicBounds(R.drawable.color_bs, 0, 0, 0);
					}else if(getItem(position).getGameType().equals("vl")){	
						holder.gameLeague.setCompoundDrawablesWithIntrinsicBounds(R.drawable.color_vl, 0, 0, 0);
					}else if(getItem(position).getGameType().equals("gf")){	
						holder.gameLeague.setCompoundDrawablesWithIntrinsicBounds(R.drawable.color_gf, 0, 0, 0);
					}else if(getItem(position).getGameType().equals("ft")){	
						holder.gameLeague.setCompoundDrawablesWithIntrinsicBounds(R.drawable.color_ft, 0, 0, 0);
					}else if(getItem(position).getGameType().equals("hk")){	
						holder.gameLeague.setCompoundDrawablesWithIntrinsicBounds(R.drawable.color_hk, 0, 0, 0);
					}else{
						holder.gameLeague.setVisibility(View.GONE);
					}
				}else{
					holder.gameLeague.setVisibility(View.GONE);
				}
				
				// Each mark appears only when its flag is "y" and the state code is "a".
				if(getItem(position).getAnalysisGame().equals("y")&&getItem(position).getGameState().equals("a")){
					holder.analysisGame.setVisibility(View.VISIBLE);
				}else{
					holder.analysisGame.setVisibility(View.GONE);
				}
				
				if(getItem(position).getBetLeague().equals("y")&&getItem(position).getGameState().equals("a")){
					holder.betGame.setVisibility(View.VISIBLE);
				}else{
					holder.betGame.setVisibility(View.GONE);
				}
				
				// The last row of each league group gets a different card background from the rows
				// inside the group.
				if(isNextGameHeaderShow(position)){
					convertView.setBackgroundResource(R.drawable.card_bg3_live_padding);
				}else{
					convertView.setBackgroundResource(R.drawable.card_bg2_live_center);
				}
				
				// The league text is set even when the header is hidden, so the text always
				// matches the row.
				holder.gameLeague.setText(getItem(position).getGameLeague());
				
				// Loads run asynchronously through the shared loader; the options show white until
				// the bitmap arrives.
				ImageLoader.getInstance().displayImage(getItem(position).getHomeTeamLogo(), holder.homeTeamLogo, options, animateFirstListener);
				ImageLoader.getInstance().displayImage(getItem(position).getAwayTeamLogo(), holder.awayTeamLogo, options, animateFirstListener);
				//LayoutParams set
				int w = (int) mContext.getResources().getDimension(R.dimen.team_logo_width);
				int h = (int) mContext.getResources().getDimension(R.dimen.team_logo_height);
				RelativeLayout.LayoutParams homeParm = new RelativeLayout.LayoutParams(w, h);
		    	homeParm.setMargins(10, 0, 0, 0);
		    	// The home logo sits below the league area and the away logo below the home logo;
		    	// new params objects are built for each bind.
		    	homeParm.addRule(RelativeLayout.BELOW,R.id.game_league_contain);
		    	RelativeLayout.LayoutParams awayParm = new RelativeLayout.LayoutParams(w, h);
		    	awayParm.setMargins(10, 0, 0, 0);
		    	awayParm.addRule(RelativeLayout.BELOW,R.id.home_team_logo);
				holder.homeTeamLogo.setLayoutParams(homeParm);
				holder.awayTeamLogo.setLayoutParams(awayParm);
				
				holder.homeTeamName.setText(getItem(position).getHomeTeamFullName());
		        holder.homeTeamName.setMinHeight(h);
		        // Clears any fake-bold flag left by an earlier ended game on a recycled row; only
		        // the winner's name gets it back below.
		        holder.homeTeamName.setPaintFlags(holder.homeTeamName.getPaintFlags() & ~Paint.FAKE_BOLD_TEXT_FLAG);
		        if(getItem(position).getHomeTeamIsKorean().equals("y")){
					holder.homeTeamKorean.setVisibility(View.VISIBLE);
				}else{
					holder.homeTeamKorean.setVisibility(View.GONE);
				}
				
				holder.awayTeamName.setText(getItem(position).getAwayTeamFullName());
		        holder.awayTeamName.setMinHeight(h);
		        holder.awayTeamName.setPaintFlags(holder.awayTeamName.getPaintFlags() & ~Paint.FAKE_BOLD_TEXT_FLAG);
		        
		        // For any language code other than "kr", the names are re-anchored between the win
		        // arrow and the score, aligned to their logo's top and bottom, and set to 15sp;
		        // with "kr" the layout's own params and size stay.
		        if(!lang.equals("kr")){
		        	RelativeLayout.LayoutParams homeNameParm = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			    	homeNameParm.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.home_team_logo);
			    	homeNameParm.addRule(RelativeLayout.ALIGN_TOP, R.id.home_team_logo);
			    	homeNameParm.addRule(RelativeLayout.RIGHT_OF,R.id.home_team_win);
			    	homeNameParm.addRule(RelativeLayout.LEFT_OF,R.id.home_team_score);
		        	holder.homeTeamName.setLayoutParams(homeNameParm);
			        holder.homeTeamName.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
			        
			        RelativeLayout.LayoutParams awayNameParm = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			    	awayNameParm.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.away_team_logo);
			    	awayNameParm.addRule(RelativeLayout.ALIGN_TOP, R.id.away_team_logo);
			    	awayNameParm.addRule(RelativeLayout.RIGHT_OF,R.id.away_team_win);
			    	awayNameParm.addRule(RelativeLayout.LEFT_OF,R.id.away_team_score);
		        	holder.awayTeamName.setLayoutParams(awayNameParm);
			        holder.awayTeamName.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
		        }
		        
		        if(getItem(position).getAwayTeamIsKorean().equals("y")){
					holder.awayTeamKorean.setVisibility(View.VISIBLE);
				}else{
					holder.awayTeamKorean.setVisibility(View.GONE);
				}
		        
				//		각종 데이터 초기화
				holder.homeTeamScore.setTypeface(Typeface.DEFAULT);
				// Typefaces, scores and arrows are reset before the state branch, so each row
				// starts from the same defaults.
				holder.awayTeamScore.setTypeface(Typeface.DEFAULT);
		        holder.gameState.setTypeface(Typeface.DEFAULT_BOLD);
				// If the score type has a fraction, the int cast drops it, so 2.7 shows as "2".
				holder.homeTeamScore.setText(String.valueOf((int)getItem(position).getHomeTeamScore()));
				holder.awayTeamScore.setText(String.valueOf((int)getItem(position).getAwayTeamScore()));
				holder.homeTeamWin.setImageResource(R.drawable.toto_arrow);
				holder.awayTeamWin.setImageResource(R.drawable.toto_arrow);
				
				// The state code picks the cell's look. "e" shows the end label with winner
				// highlighting, "a" and unknown codes show the start time, "i" shows the result
				// text and "c" shows the cancel label. "a", "c" and unknown codes clear both
				// scores.
				if(getItem(position).getGameState().equals("e")){
					String endString = mContext.getResources().getString(R.string.game_end_short);
					holder.gameState.setBackgroundResource(R.drawable.game_end);
					holder.gameState.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
					holder.gameState.setTextColor(0xffffffff);
					holder.gameState.setText(endString);
					
					// Compares the raw scores. At 3 to 1 the home score and name turn bold with
					// the win colour and arrow, at 1 to 3 the same happens for away, and a tie
					// gives both the lose colour and leaves both arrows at their defaults.
					if(getItem(position).getHomeTeamScore() > getItem(position).getAwayTeamScore()){
						holder.homeTeamScore.setTypeface(Typeface.DEFAULT_BOLD);
						holder.homeTeamScore.setTextColor(mContext.getResources().getColor(R.color.win_score_color));
						holder.homeTeamWin.setImageResource(R.drawable.win_arrow);
						
						holder.awayTeamScore.setTextColor(mContext.getResources().getColor(R.color.lose_score_color));
						holder.awayTeamWin.setImageResource(R.drawable.toto_arrow);
						holder.homeTeamName.setPaintFlags(holder.homeTeamName.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
					}else if(getItem(position).getHomeTeamScore() < getItem(position).getAwayTeamScore()){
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
				}else if(getItem(position).getGameState().equals("a")){
					holder.gameState.setBackgroundColor(0xffffffff);
					holder.gameState.setTextSize(TypedValue.COMPLEX_UNIT_SP,21);
					holder.gameState.setTextColor(0xff000000);
					try {
						// Takes the text after the first space, so "day 19:30" splits into ["day",
						// "19:30"] and shows "19:30". A value with no space throws on time[1],
						// which is caught and leaves the cell with its earlier text.
						String[] time = new String(getItem(position).getGameDate()).split("\\ ",-1);
						holder.gameState.setText(time[1].trim());
					} catch (Exception e) {
						e.printStackTrace();
					}
					holder.homeTeamScore.setText("");
					holder.awayTeamScore.setText("");
				}else if(getItem(position).getGameState().equals("i")){
					holder.gameState.setBackgroundResource(R.drawable.game_ing);
					holder.gameState.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
					holder.gameState.setTextColor(0xff000000);
					holder.gameState.setText(getItem(position).getGameResult());
					// Scores keep their numbers and are shown in the default colour.
					holder.homeTeamScore.setTextColor(mContext.getResources().getColor(R.color.default_score_color));
					holder.awayTeamScore.setTextColor(mContext.getResources().getColor(R.color.default_score_color));
				}else if(getItem(position).getGameState().equals("c")){
					String cancelString = mContext.getResources().getString(R.string.game_cancel);
					holder.gameState.setBackgroundResource(R.drawable.game_bf);
					holder.gameState.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
					// Red text on the game_bf background marks this state.
					holder.gameState.setTextColor(0xffff0000);
					holder.gameState.setText(cancelString);
					holder.homeTeamScore.setText("");
					holder.awayTeamScore.setText("");
				}else{
					// Any other state code falls back to the same time display as "a".
					holder.gameState.setTextSize(TypedValue.COMPLEX_UNIT_SP,21);
					holder.gameState.setBackgroundColor(0xffffffff);
					holder.gameState.setTextColor(0xff000000);
					try {
						String[] time = new String(getItem(position).getGameDate()).split("\\ ",-1);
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
			// The row is returned even after a caught exception, so it may be only partly updated.
			return convertView;
		}
		
		class ViewHolder {
			TextView gameLeague; // 리그명
			TextView gameState; // 시작시간, 경기중, 종료(전반 45분,후반 50분), 취소(전반 취소됨)
			ImageView homeTeamLogo;	// 홈팀로고
			ImageView homeTeamWin; // 홈팀 승패여부 (승리시, 패배시)
			TextView homeTeamName; // 홈팀명
			ImageView homeTeamKorean; // 홈팀이 한국팀이면 나타나는 국기 표시
			TextView homeTeamScore; // 홈팀 최종 스코어
			
			ImageView awayTeamLogo;	// 원정팀로고
			ImageView awayTeamWin; // 원정팀 승패여부 (승리시, 패배시)
			TextView awayTeamScore; // 원정팀 최종 스코어
			TextView awayTeamName; // 원정팀명
			ImageView awayTeamKorean; // 원정팀이 한국팀이면 나타나는 국기 표시
			ImageView analysisGame;	// 분석자료있는 경기는 마크표시
			ImageView betGame;	// 양방경기는 마크표시
		}
	}
	
	/**
	 * Fades a logo in over 500 ms the first time its URI finishes loading, and shows it at once on
	 * later loads.
	 */
	private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

		/**
		 * Static and synchronized, so one record is shared by every list and loader thread in the
		 * process. It is never cleared and grows by one entry per distinct URI.
		 */
		static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			// Empty loads are not recorded, so a later successful load still fades in.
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


}
