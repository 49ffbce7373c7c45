/*
 * Hosts two list pages in a ViewPager, with a game navigation bar (previous, next and a year/round
 * selector) and a per-tab filter dialog. Page 0 is a ProtoFragmentList and page 1 a
 * TotoFragmentList, and each gets this fragment as its listener. A list reports its loaded game
 * through onLoadComplete, which stores it in naveData under the tab position and re-enables
 * navigation. Navigation writes a year/round query string into paramData for the current tab, then
 * calls notifyDataSetChanged. Because getItemPosition returns POSITION_NONE, that rebuilds the
 * pages, and getItem hands each new page its stored query as "etcParam". Filters are
 * pipe-separated strings in the default SharedPreferences, and saving one rebuilds the pages only
 * when the string has changed.
 */
package com.prinorio;

import com.prinorio.ui.etc.GameSelectorView;
import com.prinorio.ui.calculator.toto.TotoCalculatorActivity;
import com.prinorio.base.ScoreApp;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.prinorio.library.NewPagerSlidingTabStrip;
import com.prinorio.model.TotoScoreItem;
import com.prinorio.utill.AnalyticsUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class ProtoFragment extends Fragment implements onLoadDataListener, View.OnClickListener {

	private FirebaseAnalytics mFirebaseAnalytics;
	private ProtoSectionsPagerAdapter mSectionsPagerAdapter;
	private ViewPager mViewPager;
	private NewPagerSlidingTabStrip tabs;
	private ArrayList<String> tabsTitle;
	private ImageButton prevGame, nextGame;
	private TextView gameSelector;
	/**
	 * Scratch query string shared by the navigation handlers and onActivityResult before it is
	 * copied into paramData; onLoadComplete resets it to empty.
	 */
	private String param = "";
	private SharedPreferences pref;
	/**
	 * Latest game info reported by each page, keyed by tab position as a string ("0" or "1"); the
	 * selector label and the prev/next arithmetic read it, so before a page reports, navigation
	 * for that tab has nothing to work from.
	 */
	private HashMap<String, TotoScoreItem> naveData = new HashMap<String, TotoScoreItem>();
	/**
	 * Per-tab query string such as "&game_year=2015&game_round=3"; it must be stored before
	 * notifyDataSetChanged, because getItem reads it while the pages are rebuilt.
	 */
	private HashMap<String,String> paramData = new HashMap<String, String>();
	/**
	 * Filter dialog views, reassigned each time the dialog is built; filterListener and the OK
	 * handler read whichever set was built last.
	 */
	private CheckedTextView chkAll, chkAllType, chkBefore, chkIng, chkEnd, chkCancel, chkSc, chkBs, chkBk, chkVl;
	private View line;

	public static ProtoFragment newInstance() {
		// The maps are also created at field declaration, so an instance built any other way has
		// empty naveData and paramData.
		ProtoFragment f = new ProtoFragment();
        f.init();    
		return f;
	}

	/**
	 * Gives both maps fresh instances; newInstance calls it right after construction.
	 */
	private void init(){
		naveData = new HashMap<String, TotoScoreItem>();
		paramData = new HashMap<String, String>();
	}

	/**
	 * Request code for GameSelectorView, matched in onActivityResult.
	 */
	public static final int GAME_REQUEST_CODE = 1;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this fragment.
        setHasOptionsMenu(true);
        mFirebaseAnalytics  = FirebaseAnalytics.getInstance(getActivity());
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		pref = PreferenceManager.getDefaultSharedPreferences(getActivity());
		View view = inflater.inflate(R.layout.proto_frame, container, false);
		// The child fragment manager nests the pages inside this fragment rather than the
		// activity.
		mSectionsPagerAdapter = new ProtoSectionsPagerAdapter(getChildFragmentManager());
		mViewPager = (ViewPager) view.findViewById(R.id.pager);
		mViewPager.setAdapter(mSectionsPagerAdapter);
	    tabs = (NewPagerSlidingTabStrip) view.findViewById(R.id.tabs);
	    
		prevGame = (ImageButton) view.findViewById(R.id.prev_game);
		prevGame.setOnClickListener(this);
		// Previous and next stay unclickable until onLoadComplete reports a loaded game.
		prevGame.setClickable(false);
		nextGame = (ImageButton) view.findViewById(R.id.next_game);
		nextGame.setOnClickListener(this);
		nextGame.setClickable(false);
		gameSelector = (TextView) view.findViewById(R.id.game_selector);
		gameSelector.setOnClickListener(this);

		// getPageTitle indexes this list by position, so its two entries must line up with
		// getCount.
		tabsTitle = new ArrayList<String>();
		tabsTitle.add("승부식");
		tabsTitle.add("기록식");
		
		tabs.setViewPager(mViewPager);
		tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() { 
			
			@Override
			public void onPageSelected(int position) {
				// The stored label is shown only when the selected position matches the pager's
				// current item; otherwise the placeholder stays until onLoadComplete sets the
				// label.
				if(position == mViewPager.getCurrentItem()){
					setNavigationData(position);
				}else{
					gameSelector.setText("Loading..");
				}

				// The last selected tab is persisted under "proto_position".
				SharedPreferences.Editor edit = pref.edit();
				edit.putInt("proto_position", position);
				edit.commit();

				// Rebuilds the options menu, because onCreateOptionsMenu picks a different menu
				// per tab.
				getActivity().supportInvalidateOptionsMenu();
			}
			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {}
			
			@Override
			public void onPageScrollStateChanged(int arg0) {}
		});
		
		return view;
	}
	
	@Override
	public void onActivityCreated (Bundle saveInstanceState){
		super.onActivityCreated(saveInstanceState);
		// Sending PV to GA 
		Tracker t = ((ScoreApp) getActivity().getApplication()).getTracker(ScoreApp.TrackerName.APP_TRACKER);
	    t.setScreenName(AnalyticsUtils.PV_NAME_PROTO);
	    t.send(new HitBuilders.ScreenViewBuilder().build());
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Clearing first keeps the other tab's items from lingering; tab 0 gets the game_calc menu
		// and tab 1 the live_state menu.
		menu.clear();
		if(mViewPager.getCurrentItem() == 0){
			inflater.inflate(R.menu.game_calc, menu);
		}else{
			inflater.inflate(R.menu.live_state, menu);
		}
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The preview and calculator items each log a Firebase SELECT_CONTENT event with their own
		// content type, then open an activity with no transition animation.
		if (item.getItemId() == R.id.btn_preview) {
			//Firebase
			final Bundle params = new Bundle();
			params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, AnalyticsUtils.PREVIEW_PROTO_TOP_CLICK);
			mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
			Intent i = new Intent(getActivity(), AllPreviewListActivity.class);
			startActivity(i);
			getActivity().overridePendingTransition(0, 0);
		} else if (item.getItemId() == R.id.btn_calc) {
			//Firebase
			final Bundle params = new Bundle();
			params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, AnalyticsUtils.CALCULATOR_TOP_CLICK);
			mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
			Intent i = new Intent(getActivity(), TotoCalculatorActivity.class);
			startActivity(i);
			getActivity().overridePendingTransition(0, 0);
		} else if (item.getItemId() == R.id.submenu) {
			AlertDialog.Builder builder;
			// API 21 and above use the custom dialog style.
			if(android.os.Build.VERSION.SDK_INT >= 21){
				builder = new AlertDialog.Builder(getActivity(), R.style.myDialogStyle);
			}else{
				builder = new AlertDialog.Builder(getActivity());
			}

			View customView = LayoutInflater.from(getActivity()).inflate(R.layout.proto_filter, null);

			chkAllType = (CheckedTextView) customView.findViewById(R.id.chk_all_type);
			chkSc = (CheckedTextView) customView.findViewById(R.id.chk_sc);
			chkBs = (CheckedTextView) customView.findViewById(R.id.chk_bs);
			chkBk = (CheckedTextView) customView.findViewById(R.id.chk_bk);
			chkVl = (CheckedTextView) customView.findViewById(R.id.chk_vl);

			line = customView.findViewById(R.id.line);

			chkAll = (CheckedTextView) customView.findViewById(R.id.chk_all_state);
			chkBefore = (CheckedTextView) customView.findViewById(R.id.chk_before);
			chkIng = (CheckedTextView) customView.findViewById(R.id.chk_ing);
			chkEnd = (CheckedTextView) customView.findViewById(R.id.chk_end);
			chkCancel = (CheckedTextView) customView.findViewById(R.id.chk_cancel);

			// Tab 0 stores eight slots under "99", four type codes then four state codes; tab 1
			// stores only the four state slots under "18". An empty slot means unchecked, and both
			// defaults have every box checked.
			String menu;
			if(mViewPager.getCurrentItem() == 0){
				menu = pref.getString("99", "sc|bs|bk|vl|a|i|e|c");
				chkAllType.setVisibility(View.VISIBLE);
				chkSc.setVisibility(View.VISIBLE);
				chkBs.setVisibility(View.VISIBLE);
				chkBk.setVisibility(View.VISIBLE);
				chkVl.setVisibility(View.VISIBLE);
				
				line.setVisibility(View.VISIBLE);
			}else{
				menu = pref.getString("18", "a|i|e|c");
				chkAllType.setVisibility(View.GONE);
				chkSc.setVisibility(View.GONE);
				chkBs.setVisibility(View.GONE);
				chkBk.setVisibility(View.GONE);
				chkVl.setVisibility(View.GONE);
				
				line.setVisibility(View.GONE);
			}
			
			chkAll.setVisibility(View.VISIBLE);
			chkBefore.setVisibility(View.VISIBLE);
			chkIng.setVisibility(View.VISIBLE);
			chkEnd.setVisibility(View.VISIBLE);
			chkCancel.setVisibility(View.VISIBLE);

			String strFilter = new String(menu);
			// The -1 limit keeps trailing empty tokens, so a saved "sc|bs|bk|vl|a|i|e|" still
			// yields eight slots with the last one empty.
			String[] toStringToken = strFilter.split("\\|",-1);

			// A box is checked only when its code sits in its fixed slot; for tab 0,
			// "|bs|bk|vl|a|i|e|c" leaves slot 0 empty, so only chkSc stays unchecked.
			for (int z = 0; z < toStringToken.length; z++) {
				if(mViewPager.getCurrentItem() == 0){
					if(toStringToken[z].equals("sc") && z==0){
						chkSc.setChecked(true);
					}
					if(toStringToken[z].equals("bs") && z==1){
						chkBs.setChecked(true);
					}
					if(toStringToken[z].equals("bk") && z==2){
						chkBk.setChecked(true);
					}
					if(toStringToken[z].equals("vl") && z==3){
						chkVl.setChecked(true);
					}

					if(toStringToken[z].equals("a") && z==4){
						chkBefore.setChecked(true);
					}
					if(toStringToken[z].equals("i") && z==5){
						chkIng.setChecked(true);
					}
					if(toStringToken[z].equals("e") && z==6){
						chkEnd.setChecked(true);
					}
					if(toStringToken[z].equals("c") && z==7){
						chkCancel.setChecked(true);
					}

				}else{
					if(toStringToken[z].equals("a") && z==0){
						chkBefore.setChecked(true);
					}
					if(toStringToken[z].equals("i") && z==1){
						chkIng.setChecked(true);
					}
					if(toStringToken[z].equals("e") && z==2){
						chkEnd.setChecked(true);
					}
					if(toStringToken[z].equals("c") && z==3){
						chkCancel.setChecked(true);
					}
				}
			}

			// The "all types" box is derived: checked only if all four type boxes are. Listeners
			// go on the type boxes only for tab 0, where they are visible.
			if(mViewPager.getCurrentItem() == 0){
				if(chkSc.isChecked() && chkBs.isChecked() && chkBk.isChecked() && chkVl.isChecked()){
					chkAllType.setChecked(true);
				}else{
					chkAllType.setChecked(false);
				}
				
				chkAllType.setOnClickListener(filterListener);
				chkSc.setOnClickListener(filterListener);
				chkBs.setOnClickListener(filterListener);
				chkBk.setOnClickListener(filterListener);
				chkVl.setOnClickListener(filterListener);
			}
			
			// The "all states" box is derived the same way from the four state boxes.
			if(chkBefore.isChecked() && chkIng.isChecked() && chkEnd.isChecked() && chkCancel.isChecked()){
				chkAll.setChecked(true);
			}else{
				chkAll.setChecked(false);
			}
			
			
			chkAll.setOnClickListener(filterListener);
			chkBefore.setOnClickListener(filterListener);
			chkIng.setOnClickListener(filterListener);
			chkEnd.setOnClickListener(filterListener);
			chkCancel.setOnClickListener(filterListener);

			builder.setTitle(getResources().getString(R.string.filter_state));
			builder.setView(customView);
			builder.setPositiveButton(getResources().getString(R.string.favorite_ok), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Rebuilds the string in the same slot layout; for tab 1, with Before and End
					// checked, it gives "a||e|", while all four checked gives "a|i|e|c", which
					// equals the default.
					String sFilter;
					String temp;
					if(mViewPager.getCurrentItem() == 0){
						// The old value is read before the write so that a change can be detected
						// below.
						temp = pref.getString("99", "sc|bs|bk|vl|a|i|e|c");
						sFilter = (chkSc.isChecked() ? "sc|" : "|");
						sFilter += (chkBs.isChecked() ? "bs|" : "|" );
						sFilter += (chkBk.isChecked() ? "bk|" : "|" );
						sFilter += (chkVl.isChecked() ? "vl|" : "|" );
					}else{
						temp = pref.getString("18", "a|i|e|c");
						sFilter = "";
					}

					sFilter += (chkBefore.isChecked() ? "a|" : "|" );
					sFilter += (chkIng.isChecked() ? "i|" : "|" );
					sFilter += (chkEnd.isChecked() ? "e|" : "|" );
					sFilter += (chkCancel.isChecked() ? "c" : "" );

					SharedPreferences.Editor editor = pref.edit();
					if(mViewPager.getCurrentItem() == 0){
						editor.putString("99", sFilter);
					}else{
						editor.putString("18", sFilter);
					}
					
					editor.commit();

					// Pages are rebuilt only when the filter string actually changed.
					if(!temp.equals(sFilter)){
						mSectionsPagerAdapter.notifyDataSetChanged();
					}
				}
			});
			builder.setNegativeButton(getResources().getString(R.string.favorite_cancel), null);
			final AlertDialog mDialog = builder.create();
			// Tapping outside dismisses the dialog like Cancel and leaves the preferences
			// untouched.
			mDialog.setCanceledOnTouchOutside(true);
			mDialog.show();
		}
		// Handled items also fall through to the superclass result.
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Each box is toggled here by hand. A group "all" box pushes its new state to its four boxes,
	 * and then both summary boxes are recomputed; for example, unchecking Ing clears chkAll. The
	 * type summary is recomputed only on tab 0.
	 */
	private View.OnClickListener filterListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			CheckedTextView ctv = (CheckedTextView) v;
			switch (v.getId()) {
			case R.id.chk_all_type:
				ctv.toggle();
				if(ctv.isChecked()){
					chkSc.setChecked(true);
					chkBs.setChecked(true);
					chkBk.setChecked(true);
					chkVl.setChecked(true);
				}else{
					chkSc.setChecked(false);
					chkBs.setChecked(false);
					chkBk.setChecked(false);
					chkVl.setChecked(false);
				}
				break;
			case R.id.chk_all_state:
				ctv.toggle();
				if(ctv.isChecked()){
					chkBefore.setChecked(true);
					chkIng.setChecked(true);
					chkEnd.setChecked(true);
					chkCancel.setChecked(true);
				}else{
					chkBefore.setChecked(false);
					chkIng.setChecked(false);
					chkEnd.setChecked(false);
					chkCancel.setChecked(false);
				}
				break;
			default:
				ctv.toggle();
				break;
			}
			
			if(mViewPager.getCurrentItem() == 0){
				if(chkSc.isChecked() && chkBs.isChecked() && chkBk.isChecked() && chkVl.isChecked()){
					chkAllType.setChecked(true);
				}else{
					chkAllType.setChecked(false);
				}
			}
			
			if(chkBefore.isChecked() && chkIng.isChecked() && chkEnd.isChecked() && chkCancel.isChecked()){
				chkAll.setChecked(true);
			}else{
				chkAll.setChecked(false);
			}
		}
	};
	
	/**
	 * Exceptions are printed and swallowed, so a call made before the adapter exists has no
	 * effect.
	 */
	public void notifyDataSetChanged(){
		try {
			mSectionsPagerAdapter.notifyDataSetChanged();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Relies on mViewPager, which is only set in onCreateView.
	 */
	public int getCurrentItem(){
		return mViewPager.getCurrentItem();
	}

	/**
	 * The label joins the stored year and round with Korean suffixes; with no entry for the
	 * position the current text stays, and any exception is printed and swallowed.
	 */
	public void setNavigationData(int position){
		try {
			if(naveData != null && naveData.get(String.valueOf(position)) != null){
				gameSelector.setText(naveData.get(String.valueOf(position)).getGame_year() + "년 " + naveData.get(String.valueOf(position)).getGame_round() + "회차");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);

		// A result from GameSelectorView carries "game_year" and "game_round" extras, which become
		// the current tab's query before the pages are rebuilt.
		switch (requestCode) {
		case GAME_REQUEST_CODE:
			if (resultCode == Activity.RESULT_OK && intent != null) {
				ProtoFragmentList.isTopScroll = true;

				String game_year = intent.getExtras().getString("game_year");
				String game_round = intent.getExtras().getString("game_round");
				
				param = "&game_year=" + game_year + "&game_round=" + game_round;
				paramData.put(String.valueOf(mViewPager.getCurrentItem()), param);
				mSectionsPagerAdapter.notifyDataSetChanged();
			}
			break;
		}
	}

	@Override
	public void onReLoad() {}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		// Opens the selector with the tab's category code and its current year and round as ints;
		// if the tab has no stored game or a value is not numeric, the exception is caught and
		// nothing opens.
		case R.id.game_selector :
		try {
			Intent intent = new Intent(getActivity(), GameSelectorView.class);
			intent.putExtra("category", mSectionsPagerAdapter.getCurrentCode(mViewPager.getCurrentItem()));
			intent.putExtra("year", Integer.parseInt(naveData.get(String.valueOf(mViewPager.getCurrentItem())).getGame_year()));
			intent.putExtra("round", Integer.parseInt(naveData.get(String.valueOf(mViewPager.getCurrentItem())).getGame_round()));
			startActivityForResult(intent, GAME_REQUEST_CODE);
			getActivity().overridePendingTransition(R.anim.push_in, R.anim.push_out);
		} catch (Exception e) {
			e.printStackTrace();
		}
		break;
	case R.id.prev_game :
		// The button stays disabled until onLoadComplete re-enables it, except at the
		// earliest-data limit below.
		prevGame.setClickable(false);
		if(mViewPager.getCurrentItem() == 0){
			ProtoFragmentList.isTopScroll = true;
		}else{
			TotoFragmentList.isTopScroll = true;
		}
		
		if(naveData.get(String.valueOf(mViewPager.getCurrentItem())) != null){
			try {
				int nYear = Integer.parseInt(naveData.get(String.valueOf(mViewPager.getCurrentItem())).getGame_year());
				// Round 1 of 2016 becomes round 0 of 2015, and that pair is sent as the query.
				int nRound = Integer.parseInt(naveData.get(String.valueOf(mViewPager.getCurrentItem())).getGame_round()) - 1;
				if(nRound == 0){
					nYear = nYear -1; 
				}
				// Reaching round 0 of 2009 shows the no-earlier-data toast, re-enables the
				// button and returns without a request.
				if(nYear == 2009 && nRound == 0){
					Toast.makeText(getActivity(), getResources().getString(R.string.empty_prev_data), Toast.LENGTH_LONG).show();
					prevGame.setClickable(true);
					return;
				}
				
				param = "&game_year=" + nYear + "&game_round=" + nRound;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}else{
			// With no stored game for the tab, the query is cleared and the page rebuilds with no
			// year or round.
			param = "";
		}
		
		paramData.put(String.valueOf(mViewPager.getCurrentItem()), param);
		mSectionsPagerAdapter.notifyDataSetChanged();
		break;
	case R.id.next_game :
		// Disabled until onLoadComplete re-enables it, or until the latest-game check below
		// returns.
		nextGame.setClickable(false);
		if(mViewPager.getCurrentItem() == 0){
			ProtoFragmentList.isTopScroll = true;
		}else{
			TotoFragmentList.isTopScroll = true;
		}
		
		if(naveData.get(String.valueOf(mViewPager.getCurrentItem())) != null){
			try {
				int nRound = Integer.parseInt(naveData.get(String.valueOf(mViewPager.getCurrentItem())).getGame_round()) + 1;
				int nYear = 0;
				
				// When the current round equals the last round but the year differs from the last
				// year, the request moves to round 1 of the next year; for example, 2016 round 80
				// with last year 2017 and last round 80 becomes 2017 round 1. Otherwise the year
				// stays and the round goes up by one.
				if(Integer.parseInt(naveData.get(String.valueOf(mViewPager.getCurrentItem())).getGame_year()) != Integer.parseInt(naveData.get(String.valueOf(mViewPager.getCurrentItem())).getLast_game_year())
					&& Integer.parseInt(naveData.get(String.valueOf(mViewPager.getCurrentItem())).getGame_round()) == Integer.parseInt(naveData.get(String.valueOf(mViewPager.getCurrentItem())).getLast_game_round()) ){
					nYear = Integer.parseInt(naveData.get(String.valueOf(mViewPager.getCurrentItem())).getGame_year()) +1;
					nRound = 1;
				}else{
					nYear = Integer.parseInt(naveData.get(String.valueOf(mViewPager.getCurrentItem())).getGame_year());
				}

				// Matching both the last year and the last round means no later game, so a toast
				// is shown and the button re-enabled without a request.
				if(Integer.parseInt(naveData.get(String.valueOf(mViewPager.getCurrentItem())).getGame_round()) == Integer.parseInt(naveData.get(String.valueOf(mViewPager.getCurrentItem())).getLast_game_round())
						&& Integer.parseInt(naveData.get(String.valueOf(mViewPager.getCurrentItem())).getGame_year()) == Integer.parseInt(naveData.get(String.valueOf(mViewPager.getCurrentItem())).getLast_game_year())){
					Toast.makeText(getActivity(), getResources().getString(R.string.empty_next_data), Toast.LENGTH_LONG).show();
					nextGame.setClickable(true);
					return;
				}

				param = "&game_year=" + nYear + "&game_round=" + nRound;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}else{
			param = "";
		}
		
		// Both navigation paths end by storing the query for the current tab and rebuilding the
		// pages.
		paramData.put(String.valueOf(mViewPager.getCurrentItem()), param);
		mSectionsPagerAdapter.notifyDataSetChanged();
		break;
		}
	}
	
	@Override
	public void onLoadComplete(TotoScoreItem gameinfo, int position) {
		// Called by a page once its data is loaded; the label is updated only if that page's tab
		// is showing, but both buttons are re-enabled either way.
		param = "";
		naveData.put(String.valueOf(position), gameinfo);
		
		if(position == mViewPager.getCurrentItem()){
			setNavigationData(position);
		}
		
		prevGame.setClickable(true);
		nextGame.setClickable(true);
	}

	/**
	 * Two-page adapter whose pages are recreated on every notifyDataSetChanged.
	 */
	private class ProtoSectionsPagerAdapter extends FragmentStatePagerAdapter {

		public ProtoSectionsPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		// Solve Notifydatasetchanged refresh;
		@Override
		public int getItemPosition(Object object){
			// POSITION_NONE makes the pager discard and recreate each page, which is how new
			// etcParam values and filters reach the lists.
			return POSITION_NONE;
		}

		@Override
		public Fragment getItem(int position) {
			// Each page receives a "param" code, its position, and its stored query as "etcParam",
			// which is null until the tab has one; this fragment is passed in as the page's
			// listener.
			Fragment fragment;
			switch (position) {
			// 승부식
			case 0:		
			Bundle args0 = new Bundle();
			args0.putString("param", "pt1");
			args0.putInt("position", position);
			args0.putString("etcParam", paramData.get(String.valueOf(position)));
				fragment = ProtoFragmentList.newInstance(ProtoFragment.this, args0); 
				return fragment;
				
			// 기록식
			case 1:
			Bundle args1 = new Bundle();
			args1.putString("param", "pt2");
			args1.putInt("position", position);
			args1.putString("etcParam", paramData.get(String.valueOf(position)));
				fragment = TotoFragmentList.newInstance(ProtoFragment.this, args1); 
				return fragment;
				
			default:	
			Bundle args22 = new Bundle();
			args22.putString("param", "pt1");
			args22.putInt("position", position);
			args22.putString("etcParam", paramData.get(String.valueOf(position)));
				fragment = ProtoFragmentList.newInstance(ProtoFragment.this, args22);
				return fragment;
			}
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// Positions 0 and 1 map to the two titles added in onCreateView.
			return tabsTitle.get(position);
		}

		@Override
		public int getCount() {
			return 2;
		}
		
		/**
		 * Returns the same codes getItem gives the pages, "pt1" for position 0 and "pt2"
		 * otherwise; onClick passes it to GameSelectorView as "category".
		 */
		public String getCurrentCode(int position){
			String param = "";
			
			switch (position) {
			// 승부식
			case 0:
				param = "pt1";
				break;
			default:
				param = "pt2";
				break;
			}
			return param;
		}

	}

}
