/*
 * Shows a filtered list of favourite games as cards, lets the user tick rows while edit mode is
 * on, and opens a detail screen when a row is tapped. The games, category, date and checked map
 * arrive in the fragment arguments. onActivityCreated keeps only the games whose state appears in
 * the shared-preference setting "3", stores them in mFilterData and hands that list to
 * LiveListAdapter. The adapter draws each row from mFilterData, choosing labels, colours and
 * scores by game state. Checkbox changes update mChecked, keyed by interest uid, and go to the
 * onLoadFavoriteListener; a row tap picks the detail activity by game type.
 */
package com.prinorio;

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
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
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
import com.prinorio.tennis.TennisDetailActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class FavoriteFragmentList extends Fragment implements AdapterView.OnItemClickListener, CompoundButton.OnCheckedChangeListener {

	/**
	 * Set only through newInstance via init, not read from the arguments; onCheckedChanged calls
	 * it on every checkbox change.
	 */
	private onLoadFavoriteListener mListener;
	private ListView mListView;
	/**
	 * Unfiltered games from the "tempdata" argument; the field is cleared once filtering has built
	 * mFilterData.
	 */
	private ArrayList<LiveScoreItem> mData;
	/**
	 * Rows actually shown. getCount, getItem and onItemClick all index into this list, so a row
	 * position and a list index always refer to the same game.
	 */
	private ArrayList<LiveScoreItem> mFilterData;
	private String mDate;
	
	private DisplayImageOptions options;

	private TextView resultText;
	private TextView favoriteHelpText;
	
	/**
	 * Checked state per interest uid. onActivityCreated replaces it with the "checked" argument;
	 * onCheckedChanged writes to it and getView reads it in edit mode.
	 */
	private HashMap<String, Boolean> mChecked = new HashMap<String, Boolean>();
	private String mCategory;
	
	/**
	 * Fades in a logo only on the first successful load of each URI. displayedImages is static, so
	 * it is shared by every adapter and fragment in the process, and later displays of the same
	 * URI appear without animation.
	 */
	private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

		static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			// A failed load delivers a null bitmap; nothing is animated or recorded then, so a
			// later successful load of that URI still fades in.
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
	
	private SharedPreferences prfs;

	/**
	 * The listener is stored directly on the instance, while args goes through setArguments and is
	 * read back in onActivityCreated.
	 */
	public static FavoriteFragmentList newInstance(
			onLoadFavoriteListener lListener, Bundle args) {

		FavoriteFragmentList f = new FavoriteFragmentList();
		f.init(lListener);

		f.setArguments(args);

		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// A plain white drawable shows while a logo loads; results are cached in memory and on
		// disk, and EXIF orientation is applied.
		ColorDrawable defaultColor = new ColorDrawable(Color.WHITE);
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(defaultColor).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true).build();
	}

	private void init(onLoadFavoriteListener lListener) {
		mListener = lListener;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.favorite_list, container, false);

		mListView = (ListView) v.findViewById(R.id.list_view);

		resultText = (TextView) v.findViewById(R.id.result_text);
		favoriteHelpText = (TextView) v.findViewById(R.id.favorite_help_text);
		
		return v;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Any exception in this setup is caught and printed, leaving the views as far as setup
		// got; for example, a missing argument bundle stops it before the adapter is set.
		try {
			mData = new ArrayList<LiveScoreItem>();
			mFilterData = new ArrayList<LiveScoreItem>();
			
			mCategory = getArguments().getString("category");
			mDate = getArguments().getString("date");
			
			// The unchecked cast relies on the caller putting a HashMap<String, Boolean> under
			// "checked".
			mChecked = (HashMap<String, Boolean>) getArguments().getSerializable("checked");

			
			mData = getArguments().getParcelableArrayList("tempdata");
			prfs = PreferenceManager.getDefaultSharedPreferences(getActivity());
			// The default applies only when key "3" is unset. An empty string turns filtering off
			// and shows every game.
			String menu = prfs.getString("3", "a|i|e|c");

			if(menu.equals("")) {
				mFilterData = mData;
			} else {
				// keep only games whose state is enabled in the filter setting
				String[] splitData = new String(menu).split("\\|",-1);
	    		
	    		try {

					for (int i = 0; i < mData.size(); i++) {

						for (int j = 0; j < splitData.length; j++) {

							if (splitData[j].equals(mData.get(i).getGameState())) {
								
								mFilterData.add(mData.get(i));
				
								
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
			  
			// Only this field is dropped. When the setting was empty, mFilterData is the same list
			// object and is unaffected.
			mData = null;
			
			// The stored language and country preferences fall back to the device locale. The
			// resulting code decides in getView whether the team-name layout is rewritten.
			String lang = prfs.getString("local_language",
					getResources().getConfiguration().locale.getLanguage());
			String country = prfs.getString("local_country",
					getResources().getConfiguration().locale.getCountry());
			String nation_code = CommonUtils.getAPILanguageCode(lang, country);
			LiveListAdapter adapter = new LiveListAdapter(getActivity(),nation_code);

			mListView.setAdapter(adapter);
			mListView.setOnItemClickListener(this);
			
			// An empty result hides the list and shows the two message views instead; the adapter
			// is still attached.
			if(mFilterData.size() == 0) {
				mListView.setVisibility(View.GONE);
				resultText.setVisibility(View.VISIBLE);
				favoriteHelpText.setVisibility(View.VISIBLE);
				
				resultText.setText(getResources().getString(R.string.empty_favorite));
				favoriteHelpText.setText(getResources().getString(R.string.favorite_help_text));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}


	}

	/**
	 * Reads the outer mFilterData, mChecked and options directly, so those must be set before the
	 * list first asks for rows; onActivityCreated does this before setAdapter.
	 */
	public class LiveListAdapter extends BaseAdapter {
		private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
		private LayoutInflater mInflater;
		private Context mContext;
		private String lang;
		public LiveListAdapter(Context context, String nation_code) {
			mContext = context;
			mInflater = LayoutInflater.from(context);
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
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			ViewHolder holder;

			// New rows look up their child views once and keep them in a ViewHolder tag. Recycled
			// rows reuse the holder, so every property set below must be set on every path or it
			// keeps the previous row's value.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = mInflater.inflate(R.layout.favorite_row, parent,false);

				holder.chkEdit = (CheckBox)convertView.findViewById(R.id.game_edit);
				// The fragment itself listens to every row's checkbox, which is how ticks reach
				// onCheckedChanged.
				holder.chkEdit.setOnCheckedChangeListener(FavoriteFragmentList.this);
				
				holder.gameState = (TextView) convertView.findViewById(R.id.game_state);
				
				holder.homeTeamLogo = (ImageView)convertView.findViewById(R.id.home_team_logo);	
				holder.homeTeamWin = (ImageView)convertView.findViewById(R.id.home_team_win);
				holder.homeTeamName = (TextView)convertView.findViewById(R.id.home_team_name);
				holder.homeTeamKorean = (ImageView)convertView.findViewById(R.id.home_team_korean);
				holder.homeTeamScore = (TextView)convertView.findViewById(R.id.home_team_score);
				
				holder.awayTeamLogo = (ImageView)convertView.findViewById(R.id.away_team_logo);
				holder.awayTeamWin = (ImageView)convertView.findViewById(R.id.away_team_win);
				holder.awayTeamScore = (TextView)convertView.findViewById(R.id.away_team_score);
				holder.awayTeamName = (TextView)convertView.findViewById(R.id.away_team_name);
				holder.awayTeamKorean = (ImageView)convertView.findViewById(R.id.away_team_korean);
				
				holder.analysisGame = (ImageView)convertView.findViewById(R.id.analysis_game);
				holder.betGame = (ImageView)convertView.findViewById(R.id.bet_game);

				convertView.setTag(holder);

			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// Position 0 gets the top card background and the last position the bottom one. With 3
			// rows this gives top, middle, bottom; a single row gets the top background because
			// position 0 is tested first.
			if (position == 0) {
				convertView.setBackgroundResource(R.drawable.card_bg_top);
			} else if (position == getCount() - 1) {
				convertView.setBackgroundResource(R.drawable.card_bg_bottom);
			} else {
				convertView.setBackgroundResource(R.drawable.card_bg);
			}
			
			// The analysis and bet icons appear only when the flag is "y" and the game state is
			// "a".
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
			
			// The interest uid in the tag becomes the mChecked key in onCheckedChanged.
			holder.chkEdit.setTag(getItem(position).getInterestUid());
			
			// editType is a static on FavoriteFragment, so the mode is shared by every list rather
			// than held per fragment.
			if (FavoriteFragment.editType == FavoriteFragment.EDIT_TYPE.EDIT) {
				holder.chkEdit.setVisibility(View.VISIBLE);
				
				// setChecked here fires onCheckedChanged through the listener set above, which
				// writes the same value back into mChecked and notifies mListener. A uid with no
				// entry leaves the box as the recycled view had it.
				for (Map.Entry<String,Boolean> entry : mChecked.entrySet())  {
				    String key = entry.getKey();
				    Boolean value = entry.getValue();
				    
				    if(key.equals(holder.chkEdit.getTag())) {
				    	holder.chkEdit.setChecked(value);
				    }
				}
				
			} else {
				holder.chkEdit.setVisibility(View.GONE);
			}
			
			ImageLoader.getInstance().displayImage(
					getItem(position).getHomeTeamLogo(), holder.homeTeamLogo,
					options, animateFirstListener);
			ImageLoader.getInstance().displayImage(
					getItem(position).getAwayTeamLogo(), holder.awayTeamLogo,
					options, animateFirstListener);

			// getDimension returns pixels as a float, and the cast truncates it.
			int w = (int) mContext.getResources().getDimension(
					R.dimen.team_logo_width);
			int h = (int) mContext.getResources().getDimension(R.dimen.team_logo_height);

			RelativeLayout.LayoutParams homeParm = new RelativeLayout.LayoutParams(
					w, h);
			// setMargins takes raw pixels, so this 10 is not scaled by screen density.
			homeParm.setMargins(10, 0, 0, 0);
			// Placing both logos to the right of the checkbox lets them shift when the checkbox is
			// GONE outside edit mode.
			homeParm.addRule(RelativeLayout.RIGHT_OF, R.id.game_edit);
			
			RelativeLayout.LayoutParams awayParm = new RelativeLayout.LayoutParams(
					w, h);
			awayParm.addRule(RelativeLayout.RIGHT_OF, R.id.game_edit);
			awayParm.addRule(RelativeLayout.BELOW, R.id.home_team_logo);
			awayParm.setMargins(10, 0, 0, 0);

			holder.homeTeamLogo.setLayoutParams(homeParm);
			holder.awayTeamLogo.setLayoutParams(awayParm);

			holder.homeTeamName.setText(getItem(position)
					.getHomeTeamFullName());
			holder.homeTeamName.setMinHeight(h);
			// Clears fake bold left by a recycled row; the end-state branch adds it back only for
			// the winner.
			holder.homeTeamName.setPaintFlags(holder.homeTeamName.getPaintFlags() & (~ Paint.FAKE_BOLD_TEXT_FLAG));
			if (getItem(position).getHomeTeamIsKorean().equals("y")) {
				holder.homeTeamKorean.setVisibility(View.VISIBLE);
			} else {
				holder.homeTeamKorean.setVisibility(View.GONE);
			}

			holder.awayTeamName.setText(getItem(position)
					.getAwayTeamFullName());
			holder.awayTeamName.setMinHeight(h);
			holder.awayTeamName.setPaintFlags(holder.awayTeamName.getPaintFlags() & (~ Paint.FAKE_BOLD_TEXT_FLAG));
			
			// For any code other than "kr", each name is stretched between its win arrow and its
			// score, aligned top and bottom with its logo, at 15sp. For "kr" the layout from the
			// XML is kept.
			if(!lang.equals("kr") ){
				RelativeLayout.LayoutParams homeNameParm = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT);

				homeNameParm.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.home_team_logo);
				homeNameParm.addRule(RelativeLayout.ALIGN_TOP, R.id.home_team_logo);
				homeNameParm.addRule(RelativeLayout.RIGHT_OF, R.id.home_team_win);
				homeNameParm.addRule(RelativeLayout.LEFT_OF, R.id.home_team_score);  

				holder.homeTeamName.setLayoutParams(homeNameParm);

				holder.homeTeamName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

				RelativeLayout.LayoutParams awayNameParm = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT);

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

			// Resets typeface from recycled rows before the end-state branch may bold a winning
			// score.
			holder.homeTeamScore.setTypeface(Typeface.DEFAULT);
			holder.awayTeamScore.setTypeface(Typeface.DEFAULT);

			holder.gameState.setTypeface(Typeface.DEFAULT_BOLD);
			// Scores are cast to int before display, so a value of 2.0 shows as "2". Some state
			// branches later overwrite this with an empty string.
			holder.homeTeamScore.setText(String.valueOf((int) getItem(position).getHomeTeamScore()));
			holder.awayTeamScore.setText(String.valueOf((int) getItem(position).getAwayTeamScore()));

			if (getItem(position).getGameState().equals("e")) {
				
				String endString = mContext.getResources().getString(R.string.game_end_short);

				
				holder.gameState.setBackgroundResource(R.drawable.game_end);
				holder.gameState.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
				holder.gameState.setTextColor(Color.WHITE);
				holder.gameState.setText(endString);

				// With home 3 and away 1, the home score gets the win colour, bold text and the
				// win arrow, and the home name gets fake bold; the away side gets the lose colour
				// and the other arrow.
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

				
				holder.gameState.setBackgroundColor(Color.WHITE);
				holder.gameState.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
				holder.gameState.setTextColor(Color.BLACK);

				try {
					// Splits the game date on spaces and shows the second token, so a value shaped
					// "X Y" shows "Y". Without a space, time[1] throws, the exception is caught,
					// and the label keeps its previous text.
					String[] time = new String(getItem(position).getGameDate()).split("\\ ", -1);
					holder.gameState.setText(time[1].trim());
				} catch (Exception e) {
					e.printStackTrace();
				}

				holder.homeTeamScore.setText("");
				holder.awayTeamScore.setText("");

			} else if (getItem(position).getGameState().equals("i")) {
				
				
				holder.gameState.setBackgroundResource(R.drawable.game_ing);
				
				holder.gameState.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
				
				holder.gameState.setTextColor(Color.BLACK);
				// Live games show the game result text in the state label and the default score
				// colour for both teams.
				holder.gameState.setText(getItem(position).getGameResult());

				holder.homeTeamScore.setTextColor(mContext.getResources().getColor(R.color.default_score_color));
				holder.awayTeamScore.setTextColor(mContext.getResources().getColor(R.color.default_score_color));

			} else if (getItem(position).getGameState().equals("c")) {

				String cancelString = mContext.getResources().getString(R.string.game_cancel);

				holder.gameState.setBackgroundResource(R.drawable.game_bf);
				holder.gameState.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
				holder.gameState.setTextColor(Color.RED);
				holder.gameState.setText(cancelString);

				holder.homeTeamScore.setText("");
				holder.awayTeamScore.setText("");
			} else {

				holder.gameState.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
				holder.gameState.setBackgroundColor(Color.WHITE);
				holder.gameState.setTextColor(Color.BLACK);
				// Shows characters 8 through 13 of the date, trimmed. A date shorter than 14
				// characters throws StringIndexOutOfBoundsException, which is not caught here.
				holder.gameState.setText(getItem(position).getGameDate().substring(8, 14).trim());
				holder.homeTeamScore.setText("");
				holder.awayTeamScore.setText("");
			}

			return convertView;
		}

		/**
		 * Holds one row's child views, filled once when the row is inflated.
		 */
		class ViewHolder {
			CheckBox chkEdit;
			
			TextView gameState;
									
			ImageView homeTeamLogo;
			ImageView homeTeamWin;
			TextView homeTeamName;
			ImageView homeTeamKorean;
			TextView homeTeamScore;

			ImageView awayTeamLogo;
			ImageView awayTeamWin;
			TextView awayTeamScore;
			ImageView awayTeamKorean;
			TextView awayTeamName;
			
			ImageView analysisGame;
			ImageView betGame;
			
		}
	}

	/**
	 * arg2 is the row position, used directly as an index into mFilterData.
	 */
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		
		try {
			
			
			// If either team name equals this literal, a short toast is shown and no detail screen
			// opens.
			if(mFilterData.get(arg2).getHomeTeamFullName().equals("미정") || mFilterData.get(arg2).getAwayTeamFullName().equals("미정")) {
				
				
				String noSchedule = getActivity().getResources().getString(R.string.no_schedule);
				Toast.makeText(getActivity(),
						noSchedule , Toast.LENGTH_SHORT).show();
			} else {
				
				// "sc", "bs", "bk", "vl" and any unlisted type open GameDetailActivity with
				// analysis_game. "hk"/"ft" open GameDetailActivity without it, and "tn" opens
				// TennisDetailActivity.
				if(mFilterData.get(arg2).getGameType().equals("sc") || mFilterData.get(arg2).getGameType().equals("bs") || mFilterData.get(arg2).getGameType().equals("bk")  || mFilterData.get(arg2).getGameType().equals("vl")) {
					Intent i = new Intent(getActivity(), GameDetailActivity.class);
					// The whole item goes as a Parcelable extra, with "date" taken from the
					// fragment arguments.
					i.putExtra("game", mFilterData.get(arg2));
					i.putExtra("game_category", "live");
					i.putExtra("date", mDate);
					i.putExtra("game_no", mFilterData.get(arg2).getGameUid());
					i.putExtra("analysis_game", mFilterData.get(arg2).getAnalysisGame());
					startActivity(i);
					// Passing 0, 0 removes the activity transition animation.
					getActivity().overridePendingTransition(0, 0);
				} else if(mFilterData.get(arg2).getGameType().equals("hk") || mFilterData.get(arg2).getGameType().equals("ft")) {
					Intent i = new Intent(getActivity(), GameDetailActivity.class);
					i.putExtra("game", mFilterData.get(arg2));
					i.putExtra("game_category", "live");
					i.putExtra("date", mDate);
					i.putExtra("game_no", mFilterData.get(arg2).getGameUid());
					
					startActivity(i);
					getActivity().overridePendingTransition(0, 0);
				} else if(mFilterData.get(arg2).getGameType().equals("tn")) { 
					Intent i = new Intent(getActivity(), TennisDetailActivity.class);
					i.putExtra("game", mFilterData.get(arg2));
					i.putExtra("game_category", "live");
					i.putExtra("date", mDate);
					i.putExtra("game_no", mFilterData.get(arg2).getGameUid());
					
					startActivity(i);
					getActivity().overridePendingTransition(0, 0);
				} else {
					Intent i = new Intent(getActivity(), GameDetailActivity.class);
					i.putExtra("game", mFilterData.get(arg2));
					i.putExtra("game_category", "live");
					i.putExtra("date", mDate);
					i.putExtra("game_no", mFilterData.get(arg2).getGameUid());
					i.putExtra("analysis_game", mFilterData.get(arg2).getAnalysisGame());
					startActivity(i);
					getActivity().overridePendingTransition(0, 0);
				}
			}
		
		} catch (Exception e) {
			e.printStackTrace();
		}

		
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		
		// The key is the interest uid tag set in getView. The listener gets the whole map with the
		// category, not just the changed entry.
		mChecked.put(buttonView.getTag().toString(), isChecked);
		
		mListener.onChecked(mCategory,mChecked);
		
	}

}
