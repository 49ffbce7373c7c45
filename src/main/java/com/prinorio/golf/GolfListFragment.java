/*
 * Shows a list of golf tournaments for one league, or for every league when the "league" argument
 * is "all", built from a parcelable list passed in the fragment arguments. onCreateView only
 * inflates the layout and finds its views. onActivityCreated filters the list into mFilterData and
 * attaches the inner adapter, so the adapter is not in use before then. The adapter reads
 * mFilterData from the enclosing fragment and groups consecutive rows of the same league into a
 * card with an inline league header. While the list scrolls, a pinned header above it shows the
 * league of the first visible row, and tapping a row opens a detail screen for that tournament.
 */
package com.prinorio.golf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import android.widget.TextView;

import com.prinorio.R;
import com.prinorio.model.Golf;

import java.util.ArrayList;

public class GolfListFragment extends Fragment implements AdapterView.OnItemClickListener, AbsListView.OnScrollListener{
	private Context mContext;
	/**
	 * Raw tournaments from the arguments; set to null once filtering has copied the needed entries
	 * into mFilterData.
	 */
	private ArrayList<Golf> mData = new ArrayList<Golf>();
	/**
	 * Rows actually shown; the adapter, the scroll listener and the click handler all index into
	 * this list by list position.
	 */
	private ArrayList<Golf> mFilterData = new ArrayList<Golf>();
	
	private String mLeague;
	private ListView mListView;
	private TextView resultText, listLeague;
	private LinearLayout listLeagueContain;
	private ImageView listLeagueIcon;
	
	/**
	 * The arguments are expected to hold a "league" string and a "data" parcelable list of Golf,
	 * both read in onActivityCreated.
	 */
	public static GolfListFragment newInstance(Bundle args){
		GolfListFragment f = new GolfListFragment();
		f.setArguments(args);
		return f;
	}
	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View v = inflater.inflate(R.layout.golf_list_fragment,container, false);
        listLeagueContain = (LinearLayout)v.findViewById(R.id.list_league_contain);
        listLeagueIcon = (ImageView)v.findViewById(R.id.list_league_icon);
        listLeague = (TextView)v.findViewById(R.id.list_league);
        mListView = (ListView)v.findViewById(R.id.list_view);
        resultText = (TextView)v.findViewById(R.id.result_text);
        return v;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		if(mContext == null) mContext = getActivity();
		mLeague = getArguments().getString("league");
		mData = getArguments().getParcelableArrayList("data");
		
		try {
			// Cleared first so that a repeated onActivityCreated on a retained instance does not
			// append duplicates.
			mFilterData.clear();
			// With "all" the list is copied as is; otherwise only entries whose league equals
			// mLeague exactly are kept, in their original order, so rows of one league stay in the
			// order the caller gave.
			if(mLeague.equals("all")){
				mFilterData.addAll(mData);
			}else{
				for(int j=0; j<mData.size(); j++){
					if(mLeague.equals(mData.get(j).getLeague())){
						mFilterData.add(mData.get(j));
					}
				}
			}
			mData = null;
			
			LiveListAdapter adapter = new LiveListAdapter(getActivity());
	        mListView.setAdapter(adapter);
	        mListView.setOnScrollListener(this);
	        mListView.setOnItemClickListener(this);
	        // An empty result hides the list and shows the empty-match message instead.
	        if(mFilterData.size() == 0){
	        	mListView.setVisibility(View.GONE);
				resultText.setVisibility(View.VISIBLE);
				resultText.setText(getResources().getString(R.string.empty_match));
			}else{
				resultText.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		try {
			Intent i = new Intent(getActivity(), GolfDetailActivity.class);
			// arg2 is the row position, which equals the index in mFilterData because the adapter
			// adds no extra rows; the detail screen gets the tournament uid as "seq" and its
			// league as "tour_name".
			i.putExtra("seq", mFilterData.get(arg2).getUid());
			i.putExtra("tour_name", mFilterData.get(arg2).getLeague());
			startActivity(i);
			// Passing 0 for both animations removes the screen transition.
			getActivity().overridePendingTransition(0, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		try {
			// Runs on every scroll callback, including the first layout; firstVisibleItem indexes
			// mFilterData to label the pinned header with that row's league, and a "gf" type also
			// shows the icon_gf image.
			if(mFilterData.size() > 0){
				listLeagueContain.setVisibility(View.VISIBLE);
				String groupName = mFilterData.get(firstVisibleItem).getLeague();
				listLeague.setText(groupName);
				
				if(mFilterData.get(firstVisibleItem).getType().equals("gf")){
					listLeagueIcon.setImageResource(R.drawable.icon_gf);
					listLeagueIcon.setVisibility(View.VISIBLE);
				}else{
					listLeagueIcon.setVisibility(View.GONE);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public class LiveListAdapter extends BaseAdapter {
		private LayoutInflater mInflater;
		private Context mContext;

		public LiveListAdapter(Context c) {
			mContext = c;
			mInflater = LayoutInflater.from(mContext);
		}
		
		@Override
		public int getCount() {
			return mFilterData.size();
		}

		@Override
		public Golf getItem(int position) {
			return mFilterData.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		} 
        
		/* 다음 리스트의 리그명으로 넘어갈 시 하단 divider가 없도록 하기 위함 */
		public boolean isNextGameHeaderShow(int position) {
			if (position == getCount() -1) { 
				return true;
			} else if ( !getItem(position).getLeague().equals(getItem(position+1).getLeague())) {
				return true;
			}
			return false;
		}
		
		@SuppressWarnings("deprecation")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// Views are inflated once and their children cached in a ViewHolder tag; recycled rows
			// reuse the holder, so each branch below has to reset every visibility and text it may
			// have changed.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = mInflater.inflate(R.layout.golf_list_row, parent, false);
				holder.gameLeagueContain = (LinearLayout)convertView.findViewById(R.id.game_league_contain);
				holder.gameLeagueIcon = (ImageView)convertView.findViewById(R.id.game_league_icon);
				holder.gameLeague = (TextView)convertView.findViewById(R.id.game_league);
				holder.gameState = (TextView)convertView.findViewById(R.id.game_state);
				holder.gameName = (TextView)convertView.findViewById(R.id.game_name);
				holder.iconTrophy1 = (ImageView)convertView.findViewById(R.id.icon_trophy_1);
				holder.iconTrophy2 = (ImageView)convertView.findViewById(R.id.icon_trophy_2);
				holder.rankName1 = (TextView)convertView.findViewById(R.id.rank_name_1);
				holder.rankName2 = (TextView)convertView.findViewById(R.id.rank_name_2);
				holder.rankName3 = (TextView)convertView.findViewById(R.id.rank_name_3);
				holder.rankRecord1 = (TextView)convertView.findViewById(R.id.rank_record_1);
				holder.rankRecord2 = (TextView)convertView.findViewById(R.id.rank_record_2);
				holder.rankRecord3 = (TextView)convertView.findViewById(R.id.rank_record_3);
				
				
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
				
			// 리그별로 헤더를 설정
			try {
				// The inline header appears only where the item's own header flag is set and never
				// on row 0, whose league the pinned header above the list already shows.
				if(getItem(position).Is_header_show() && position > 0){
					holder.gameLeagueContain.setVisibility(View.VISIBLE);
					holder.gameLeague.setText(getItem(position).getLeague());
					if(getItem(position).getType().equals("gf")){
						holder.gameLeagueIcon.setImageResource(R.drawable.icon_gf);
						holder.gameLeagueIcon.setVisibility(View.VISIBLE);
					}else{
						holder.gameLeagueIcon.setVisibility(View.GONE);
					}
				}else{
					holder.gameLeagueContain.setVisibility(View.GONE);
				}
				
				// Rows that close a group get the bottom card background and the other rows get
				// the middle one, so no divider appears between rows of the same league.
				if(isNextGameHeaderShow(position)){
					convertView.setBackgroundResource(R.drawable.card_bg3_live_padding);
				}else{
					convertView.setBackgroundResource(R.drawable.card_bg2_live_center);
				}
				
				// The state code picks the status label: "e" shows the season-end text, "a" shows
				// month/day, "i" shows the item's state text, and "c" shows the cancel text in
				// red.
				if(getItem(position).getState().equals("e")){
					holder.gameState.setBackgroundResource(R.drawable.game_end);
					holder.gameState.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
					holder.gameState.setTextColor(Color.WHITE);
					holder.gameState.setText(getResources().getString(R.string.season_end));
				}
				else if(getItem(position).getState().equals("a")){
					// The date is split on '-' and the day part on a space, so a value shaped like
					// "YYYY-MM-DD hh:mm" becomes "MM/DD".
					String[] filterData = new String(getItem(position).getDate()).split("\\-", -1);
					String[] filterDate = new String(filterData[2]).split("\\ ", -1);
					
					holder.gameState.setBackgroundResource(R.drawable.game_bf);
					holder.gameState.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
					holder.gameState.setTextColor(Color.BLACK);
					holder.gameState.setText(filterData[1] + "/" + filterDate[0]);
				}
				else if(getItem(position).getState().equals("i")){
					holder.gameState.setBackgroundResource(R.drawable.game_ing);
					holder.gameState.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
					holder.gameState.setTextColor(Color.BLACK);
					holder.gameState.setText(getItem(position).getGolf_state_text());
				}
				else if(getItem(position).getState().equals("c")){
					holder.gameState.setBackgroundResource(R.drawable.game_bf);
					holder.gameState.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
					holder.gameState.setTextColor(Color.RED);
					holder.gameState.setText(getResources().getString(R.string.game_cancel));
				}
				else{
					holder.gameState.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
					holder.gameState.setBackgroundColor(Color.WHITE);
					holder.gameState.setTextColor(Color.BLACK);
					// Any other state is shown as characters 8 to 13 of the state string, trimmed.
					holder.gameState.setText(getItem(position).getState().substring(8,14).trim());
				}
				
				holder.gameName.setText(getItem(position).getGame_name());
				// State "a" rows show the start date and prize money in the first two name fields
				// and hide all records and trophies; other states show the rank fields, laid out
				// by golf type.
				if(getItem(position).getState().equals("a")){
					holder.rankName1.setText(getResources().getString(R.string.start_date_no_number) + " " + getItem(position).getDate());
					
					holder.rankName2.setText(getResources().getString(R.string.prize_money_no_number) + " " + getItem(position).getGolf_money());
					holder.rankName3.setVisibility(View.GONE);
					
					holder.rankRecord1.setVisibility(View.GONE);
					holder.rankRecord2.setVisibility(View.GONE);
					holder.rankRecord3.setVisibility(View.GONE);
					
					holder.iconTrophy1.setVisibility(View.GONE);
					holder.iconTrophy2.setVisibility(View.GONE);
				}else{
					holder.rankName3.setVisibility(View.VISIBLE);
					holder.rankRecord1.setVisibility(View.VISIBLE);
					holder.rankRecord2.setVisibility(View.VISIBLE);
					holder.rankRecord3.setVisibility(View.VISIBLE);
					
					// Type "s" fills three name/record pairs and shows the first trophy only once
					// the event has ended.
					if(getItem(position).getGolf_type().equals("s")){
						if(getItem(position).getState().equals("e")){
							holder.iconTrophy1.setVisibility(View.VISIBLE);
							holder.iconTrophy2.setVisibility(View.GONE);
						}else{
							holder.iconTrophy1.setVisibility(View.GONE);
							holder.iconTrophy2.setVisibility(View.GONE);	
						}
						
						holder.rankName1.setText(getItem(position).getRank_name_1());
						holder.rankName2.setText(getItem(position).getRank_name_2());
						holder.rankName3.setText(getItem(position).getRank_name_3());
	
						holder.rankRecord1.setText(getItem(position).getRank_record_1());
						holder.rankRecord2.setText(getItem(position).getRank_record_2());
						holder.rankRecord3.setText(getItem(position).getRank_record_3());
					}
					else if(getItem(position).getGolf_type().equals("m")){
						
						if(getItem(position).getState().equals("e")){
							// Type "m" compares the two records as floats once the event has
							// ended. A strictly higher first score shows trophy 1; otherwise, ties
							// included, trophy 1 turns INVISIBLE so it keeps its space, and trophy
							// 2 shows. For records "3" and "1", trophy 1 shows.
							float score1 = Float.parseFloat(getItem(position).getRank_record_1());
							float score2 = Float.parseFloat(getItem(position).getRank_record_2());
							
							if(score1 > score2){
								holder.iconTrophy1.setVisibility(View.VISIBLE);
								holder.iconTrophy2.setVisibility(View.GONE);
							}else{
								holder.iconTrophy1.setVisibility(View.INVISIBLE);
								holder.iconTrophy2.setVisibility(View.VISIBLE);
							}
						}else{
							holder.iconTrophy1.setVisibility(View.GONE);
							holder.iconTrophy2.setVisibility(View.GONE);	
						}
						
						holder.rankName1.setText(getItem(position).getRank_name_1());
						holder.rankName2.setText(getItem(position).getRank_name_2());
						holder.rankName3.setVisibility(View.GONE);
						
						
						holder.rankRecord1.setText(getItem(position).getRank_record_1());
						holder.rankRecord2.setText(getItem(position).getRank_record_2());
						holder.rankRecord3.setVisibility(View.GONE);
					}
				}
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			return convertView;
		}

		class ViewHolder {
			LinearLayout gameLeagueContain;
			ImageView gameLeagueIcon;
			TextView gameLeague;
			TextView gameState;
			ImageView iconTrophy1, iconTrophy2;
			TextView rankName1, rankName2, rankName3;
			TextView rankRecord1, rankRecord2, rankRecord3;
			
			
			TextView gameName;
		}
	}
}
