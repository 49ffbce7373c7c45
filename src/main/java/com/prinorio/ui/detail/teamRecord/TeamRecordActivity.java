/*
 * Shows one team's game records in a list that can be narrowed by venue (all, home, away) and by
 * league. onCreate reads the team extras, finds the views, builds the adapter and starts
 * requestTeamRecord. That request runs on an io thread and delivers to handleRecordResponse on the
 * main thread. The handler refills the shared mGames list and reattaches the RecyclerView adapter,
 * wrapped with native ads unless the user is ad-free. Each dropdown popup sets one filter field
 * and requests again. The league choices come from the last successful response, so that popup
 * shows nothing until one has arrived.
 */
package com.prinorio.ui.detail.teamRecord;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talralin.ads.nativeads.AdxNativeAdFactory;
import com.talralin.ads.nativeads.AdxRecyclerAdapter;
import com.talralin.ads.nativeads.position.NativeAdPosition;
import com.prinorio.R;
import com.prinorio.ad.admob.AdmobBannerView;
import com.prinorio.base.BaseAdActivity;
import com.prinorio.data.source.remote.CommonRemoteDataSourceImpl;
import com.prinorio.di.NetworkModule;
import com.prinorio.firebase.FBUtil;
import com.prinorio.network.respone.detail.TeamRecordResponse;
import com.prinorio.network.respone.detail.TeamRecordResponse.LeagueData;
import com.prinorio.network.respone.detail.TeamRecordResponse.TeamRecordItem;
import com.prinorio.util.ScreenUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Activity that loads and filters one team's record list, and also acts as the click listener for
 * the two filter labels.
 */
public class TeamRecordActivity
		extends BaseAdActivity
		implements View.OnClickListener
{
	private static final String TAG = "TeamRecordActivity";

	public static final String EXTRA_TEAM_SEQ_STRING = "team_seq";
	public static final String EXTRA_TEAM_NAME_STRING = "team_name";
	public static final String EXTRA_GAME_CATEGORY = "game_category";
	private static final int NATIVE_AD_POSITION = 5;

	/**
	 * The index order must match the switch in showTeamSideChooser: 0 sends no side filter, 1
	 * sends "h" and 2 sends "a".
	 */
	private static final String OPTION_LIST_TEAM_SIDE[] =
	{
			"전체",
			"홈경기",
			"원정경기"
	};

	/**
	 * Required; while it is null, requestTeamRecord returns without making a request.
	 */
	private String mTeamSeq = null;
	private String mTeamName = null;
	/**
	 * Used as the request category when the intent carries no game-category extra.
	 */
	private String mGameCategory = "pt1";

	private RecyclerView mRecyclerView = null;
	private TeamRecordAdapterLagacy mAdapter;
	private AdmobBannerView mBannerView;
	/**
	 * One list instance is shared with the adapter, which receives it both in its constructor and
	 * through setGames, so responses refill it in place rather than replacing it.
	 */
	private ArrayList<Object> mGames;
	private PopupWindow mTeamSideChooser = null;
	private PopupWindow mPopupWindowLeague = null;
	private TextView mTvTeamSide = null;
	private TextView mTvLeague = null;
	private TextView mTvErrorMsg = null;
	/**
	 * Null sends no side filter; the team-side popup sets it back to null when the user picks the
	 * first option.
	 */
	private String mParamTeamSide = null;
	/**
	 * Starts as null, but picking the synthetic first league entry sets it to an empty string
	 * rather than null.
	 */
	private String mParamLeagueSeq = null;

	/**
	 * Replaced on every successful response with a non-null record list, and read by the league
	 * popup.
	 */
	private ArrayList<LeagueData> mLeagueInfos = null;

	private AdxRecyclerAdapter mRecyclerAdapter;

	/**
	 * Runs after every successful response. When ads are shown, the previous wrapper is destroyed
	 * first, then mAdapter is wrapped in a new one with an ad slot fixed at position 4. Ads load
	 * only if the factory is already initialized; otherwise the wrapper is attached without
	 * loading any ads.
	 */
	private void addNativeADx()
	{
		if (isAdFree())
		{
			mRecyclerView.setAdapter(mAdapter);
			mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
			mAdapter.notifyDataSetChanged();
		}
		else
		{
			if (mRecyclerAdapter != null)
			{
				mRecyclerAdapter.destroy();
			}
			NativeAdPosition.ClientPosition adxPosition = new NativeAdPosition.ClientPosition();
			adxPosition.addFixedPosition(4);
			mRecyclerAdapter = AdxNativeAdFactory.getAdxRecyclerAdapter(this, mAdapter, "YOUR_ADX_NATIVE_AD_UNIT_ID", adxPosition);
			mRecyclerView.setAdapter(mRecyclerAdapter);
			mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
			if(AdxNativeAdFactory.isInitialized())
			{
				Log.e("ADxNative", "TeamRecordActivity.AdxNativeAdFactor is Initialized");
				mRecyclerAdapter.loadAds("YOUR_ADX_NATIVE_AD_UNIT_ID");
			}
			else
			{
				Log.e("ADxNative", "TeamRecordActivity.AdxNativeAdFactory is Not Initialized");
			}
			mRecyclerAdapter.notifyDataSetChanged();
		}
	}

	public static String[] getOptionListTeamSide()
	{
		return OPTION_LIST_TEAM_SIDE;
	}

	public static String getLogTag()
	{
		return TAG;
	}

	/**
	 * Returns false only when the team sequence extra is absent; the team name and game category
	 * are optional, and the category keeps its default when absent.
	 */
	private boolean checkExtras(final Intent intent)
	{
		if (intent == null || !intent.hasExtra(EXTRA_TEAM_SEQ_STRING))
		{
			return false;
		}

		// 팀 코드
		mTeamSeq = intent.getStringExtra(EXTRA_TEAM_SEQ_STRING);

		// 팀 이름
		if (intent.hasExtra(EXTRA_TEAM_NAME_STRING))
		{
			mTeamName = intent.getStringExtra(EXTRA_TEAM_NAME_STRING);
		}

		// 게임 카테고리
		if (intent.hasExtra(EXTRA_GAME_CATEGORY))
		{
			mGameCategory = intent.getStringExtra(EXTRA_GAME_CATEGORY);
		}

		return true;
	}

	/** 리그 정보 표시 */
	private void displayLeague(final String shortName)
	{
		if (mTvLeague == null || shortName == null)
		{
			Log.e(TAG, "displayLeague() : nullpointerException");
		}
		else
		{
			mTvLeague.setText(shortName);
		}
	}

	/** 팀 사이드 정보 표시 */
	private void displayTeamSideChange(final String side)
	{
		if (mTvTeamSide == null || side == null)
		{
			Log.e(TAG, "displayTeamSideChange() : nullpointerException");
		}
		else
		{
			mTvTeamSide.setText(side);
		}
	}

	/**
	 * Builds HTML so the team name shows smaller after the fixed title; for example the name X
	 * gives the title text followed by " <small>(X)</small>". A null or empty name shows the title
	 * alone.
	 */
	private void displayTitle(final String title)
	{
		if (mToolbar == null || getSupportActionBar() == null)
		{
			Log.e(TAG, "displayTitle() : nullpointerException");
			return;
		}

		final StringBuilder sb = new StringBuilder(getString(R.string.title_team_record));
		if (title != null && !title.isEmpty())
		{
			sb.append(" <small>(").append(title).append(")</small>");
		}
		getSupportActionBar().setTitle(Html.fromHtml(sb.toString()));
	}

	/**
	 * Reverses showError, which hides the list with INVISIBLE; this makes the list visible again.
	 */
	private void hideError()
	{
		if (mTvErrorMsg == null || mRecyclerView == null)
		{
			return;
		}

		mTvErrorMsg.setText("");
		mTvErrorMsg.setVisibility(View.GONE);
		mRecyclerView.setVisibility(View.VISIBLE);
	}

	/**
	 * Must run after setContentView, since it looks up views in the inflated layout. It also
	 * creates mGames, which initRecyclerView passes to the adapter.
	 */
	private void init()
	{
		mRecyclerView = (RecyclerView) findViewById(R.id.lv_team_record);
		mTvTeamSide = (TextView) findViewById(R.id.tv_sort_side_team_record);
		mTvLeague = (TextView) findViewById(R.id.tv_sort_league_team_record);
		mTvErrorMsg = (TextView) findViewById(R.id.error_text);
		mBannerView = findViewById(R.id.adMobBanner);

		mTvTeamSide.setOnClickListener(this);
		mTvLeague.setOnClickListener(this);

		mGames = new ArrayList<>();

		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		mRecyclerView.setLayoutManager(linearLayoutManager);
	}

	private void initAdapter(final ArrayList<Object> list)
	{
		if (list == null)
		{
			return;
		}

		try
		{
			mAdapter.setGames(list);
			addNativeADx();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Depends on checkExtras for mTeamSeq and on init for mGames, so onCreate calls it after both.
	 */
	private void initRecyclerView()
	{
		mAdapter = new TeamRecordAdapterLagacy(this, mGames, mTeamSeq);
	}

	private void initToolbar()
	{
		mToolbar = (Toolbar) findViewById(R.id.toolbar);
		if (mToolbar == null)
		{
			Log.e(TAG, "initToolbar() : nullpointerException, cannot find toolbar, supportActionBar");
			return;
		}
		setSupportActionBar(mToolbar);
		if (getSupportActionBar() != null)
		{
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}

		mToolbar.setNavigationIcon(R.drawable.popup_close);

		// Without this, the toolbar would draw under the status bar in edge-to-edge layouts.
		ViewCompat.setOnApplyWindowInsetsListener(mToolbar, TeamRecordActivity::applyStatusBarInsets);
	}

	/**
	 * Replaces only the top padding with the status-bar inset height and keeps the other three
	 * paddings. Returning CONSUMED stops the insets from reaching the toolbar's children.
	 */
	private static WindowInsetsCompat applyStatusBarInsets(@NonNull final View v, @NonNull final WindowInsetsCompat insets)
	{
		Insets systemInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars());
		v.setPadding(v.getPaddingLeft(),
				systemInsets.top,
				v.getPaddingRight(),
				v.getPaddingBottom());
		return WindowInsetsCompat.CONSUMED;
	}

	/**
	 * On success with a list, it clears and refills mGames, rewires the adapter and stores the
	 * league options. On success with a null list, it shows the empty message. On a failed
	 * response it changes nothing except dismissing the loading dialog. The throws clause matches
	 * the RxJava consumer it is passed as.
	 */
	private void handleRecordResponse(@NonNull final TeamRecordResponse response) throws Exception
	{
		if (response.isSuccess())
		{
			final ArrayList<TeamRecordItem> list = response.getData().getTeam_record();
			if (list == null)
			{
				showError(getString(R.string.empty_str_dividend_statistics));
			}
			else
			{
				hideError();
				mGames.clear();
				mGames.addAll(list);
				initAdapter(mGames);

				mLeagueInfos = response.getData().getLeague_list();
			}
		}

		showLoadingDialog(false);
	}

	/**
	 * A throwable with no message leaves the error text empty, because showError turns null into
	 * "".
	 */
	private void handleRequestError(@NonNull final Throwable throwable) throws Exception
	{
		showLoadingDialog(false);
		showError(throwable.getMessage());
	}

	private void logFirebaseEvent()
	{
		FBUtil.createPVEventData(getApplicationContext(), "경기상세_팀상황판");
	}

	/**
	 * Sends the current category, team, league and side filters. A new data source and Retrofit
	 * service are built on each call, and the subscription is kept in the base class's
	 * disposables.
	 */
	private void requestTeamRecord()
	{
		if (mRecyclerView == null || mTeamSeq == null)
		{
			Log.e(TAG, "requestTeamRecord() : nullpointerException");
			return;
		}

		showLoadingDialog(true);

		disposables.add(
				new CommonRemoteDataSourceImpl(NetworkModule.INSTANCE.provideRestRetrofitService(NetworkModule.INSTANCE.provideRestRetrofit()))
						.getTeamRecord(mGameCategory, mTeamSeq, mParamLeagueSeq, mParamTeamSide)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(this::handleRecordResponse,
								this::handleRequestError)
		);
	}

	/**
	 * Uses INVISIBLE rather than GONE, so the list keeps its layout space while the error text
	 * shows.
	 */
	private void showError(final String msg)
	{
		if (mTvErrorMsg == null || mRecyclerView == null)
		{
			return;
		}

		mTvErrorMsg.setText((msg != null) ? msg : "");
		mTvErrorMsg.setVisibility(View.VISIBLE);
		mRecyclerView.setVisibility(View.INVISIBLE);
	}

	/**
	 * Any open league popup is dismissed first so only one shows at a time.
	 */
	private void showPopupWindowLeagueInfos()
	{
		if (mPopupWindowLeague != null)
		{
			try
			{
				mPopupWindowLeague.dismiss();
				mPopupWindowLeague = null;
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}

		if (mLeagueInfos == null || mLeagueInfos.isEmpty())
		{
			Log.w(TAG, "showPopupWindowLeagueInfos() : nothing to show");
			return;
		}

		if (mTvLeague == null)
		{
			Log.e(TAG, "showPopupWindowLeagueInfos() : nullpointerException");
			return;
		}

		mPopupWindowLeague = new PopupWindow(this);

		ListView lv = new ListView(this);

		// Prepends an "all" entry with an empty sequence, so popup position n maps to mLeagueInfos
		// entry n-1.
		ArrayList<LeagueData> list = new ArrayList<>();
		list.add(new LeagueData("", "전체"));
		list.addAll(mLeagueInfos);

		LeagueInfoAdapter adapter = new LeagueInfoAdapter(this, list);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id)
			{
				if (adapter == null || adapter.getCount() <= 0)
				{
					Log.e(getLogTag(), "showPopupWindowLeagueInfos() : onItemClick : nullpointerException");
				}
				else
				{
					final LeagueData info = (LeagueData) adapter.getItem(position);
					// The "all" entry yields an empty sequence, which becomes the league parameter
					// of the next request.
					mParamLeagueSeq = info.getLeague_info_seq();

					displayLeague(info.getLeague_short_name());

					if (mPopupWindowLeague != null)
					{
						mPopupWindowLeague.dismiss();
						mPopupWindowLeague = null;
					}

					requestTeamRecord();
				}
			}
		});

		mPopupWindowLeague.setFocusable(true);
		// The width is 150 converted by ScreenUtils, and the height wraps the list rows.
		final int width = (int) ScreenUtils.Companion.getDynamicPixels(this, 150);
		mPopupWindowLeague.setWidth(width);
		mPopupWindowLeague.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		mPopupWindowLeague.setContentView(lv);
		// Anchored below the league label and shifted 5 pixels left.
		mPopupWindowLeague.showAsDropDown(mTvLeague, -5, 0);
	}

	/**
	 * Built like the league popup, but from the three fixed side labels, so it can open before any
	 * response arrives.
	 */
	private void showTeamSideChooser()
	{
		if (mTeamSideChooser != null)
		{
			try
			{
				mTeamSideChooser.dismiss();
				mTeamSideChooser = null;
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}

		if (mTvTeamSide == null)
		{
			Log.e(TAG, "showTeamSideChooser() : nullpointerException");
			return;
		}

		mTeamSideChooser = new PopupWindow(this);
		ListView lv = new ListView(this);
		ArrayAdapter adapter =
				new ArrayAdapter<>(this,
						R.layout.sort_list_row,
						getOptionListTeamSide());
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id)
			{
				final String val = getOptionListTeamSide()[position];
				displayTeamSideChange(val);

				// Maps the chosen index to the side parameter, using the same order as
				// OPTION_LIST_TEAM_SIDE.
				switch (position)
				{
					case 0: // 전체
						mParamTeamSide = null;
						break;

					case 1: // 홈경기
						mParamTeamSide = "h";
						break;

					case 2: // 원정경기
						mParamTeamSide = "a";
						break;
				}

				if (mTeamSideChooser != null)
				{
					try
					{
						mTeamSideChooser.dismiss();
						mTeamSideChooser = null;
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
				}

				requestTeamRecord();
			}
		});

		mTeamSideChooser.setFocusable(true);
		final int width = (int) ScreenUtils.Companion.getDynamicPixels(this, 150);
		mTeamSideChooser.setWidth(width);
		mTeamSideChooser.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		mTeamSideChooser.setContentView(lv);
		mTeamSideChooser.showAsDropDown(mTvTeamSide, -5, 0);
	}

	@Override
	public void onClick(View v)
	{
		final int id = v.getId();

		if (id == R.id.tv_sort_side_team_record)
		{
			showTeamSideChooser();
		}
		else if (id == R.id.tv_sort_league_team_record)
		{
			showPopupWindowLeagueInfos();
		}
	}

	@Override
    public void onCreate(Bundle b)
    {
		super.onCreate(b);

		final Intent intent = getIntent();
		// finish() does not return here, so setup still runs; with no team sequence,
		// requestTeamRecord then returns without making a request.
		if (!checkExtras(intent))
		{
			finish();
		}

		setContentView(R.layout.activity_team_record);

		init();
		initToolbar();
		initRecyclerView();

		displayTitle(mTeamName);
		requestTeamRecord();
		logFirebaseEvent();
	}

	/**
	 * Releases the banner and the ad wrapper before the base class tears down.
	 */
	@Override
	public void onDestroy()
	{
		if (mBannerView != null)
		{
			mBannerView.onDestroy();
		}

		if (mRecyclerAdapter != null)
		{
			mRecyclerAdapter.destroy();
		}

		super.onDestroy();
	}

	/**
	 * Closing on the home button still passes the item on to the base class.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		final int id = item.getItemId();

		if (id == android.R.id.home)
		{
			finish();
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPause()
	{
		super.onPause();
		if (mBannerView != null)
		{
			mBannerView.onPause();
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();
		if (mBannerView != null)
		{
			mBannerView.onResume();
		}
	}

	// 리그정보 어댑터
	public static class LeagueInfoAdapter
			extends BaseAdapter
	{
		/**
		 * Backs the league popup's list; each row shows a league short name.
		 */
		private Context mContext;
		private LayoutInflater mInflater;
		private ArrayList<LeagueData> mData;

		/**
		 * Keeps the given list itself rather than a copy.
		 */
		public LeagueInfoAdapter(Context c, ArrayList<LeagueData> data)
		{
			mContext = c;
			mData = data;
			init();
		}

		private void init()
		{
			mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount()
		{
			return (mData == null) ? 0 : mData.size();
		}

		@Override
		public Object getItem(int i)
		{
			return mData.get(i);
		}

		@Override
		public long getItemId(int i)
		{
			// Every item reports id 0, so the click handler relies on position alone.
			return 0;
		}

		/**
		 * Inflates the same sort_list_row layout the team-side chooser uses and reads its
		 * android.R.id.text1 view. The holder is stored as the view tag so reused rows skip the
		 * lookup.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			if (convertView == null)
			{
				convertView = mInflater.inflate(R.layout.sort_list_row, parent, false);
				ViewHolder holder = new ViewHolder();
				holder.tvLeagueName = (TextView) convertView.findViewById(android.R.id.text1);
				convertView.setTag(holder);
			}

			LeagueData data = mData.get(position);
			ViewHolder holder = (ViewHolder) convertView.getTag();
			holder.tvLeagueName.setText(data.getLeague_short_name());

			return convertView;
		}

		public class ViewHolder
		{
			TextView tvLeagueName;
		}
	}
}
