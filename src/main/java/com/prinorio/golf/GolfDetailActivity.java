/*
 * Shows the detail screen for one golf tournament, identified by the "seq" intent extra, as two
 * swipeable tabs: game info first and cheer last. onCreate reads the language preferences and
 * builds the tab titles, the pager adapter and the banner, then schedules an interstitial load 1.5
 * s later. The cheer button checks the stored "nick" and "user_status" preferences before it opens
 * the comment screen for a result. onActivityResult either rebuilds the pages after a comment is
 * written or shows the preloaded interstitial. Ad clicks from both the banner and the interstitial
 * are reported as "af_ad_click" tracking events.
 */
package com.prinorio.golf;

import com.prinorio.ui.detail.liveComment.LiveCommentActivity;
import com.prinorio.ui.user.login.LoginActivity;
import com.prinorio.util.CommonUtils;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.admixer.AdInfo;
import com.admixer.AdView;
import com.admixer.AdViewListener;
import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.prinorio.BaseActivity;
import com.prinorio.CheerFragment;
import com.prinorio.R;
import com.prinorio.base.ScoreApp;
import com.prinorio.library.NewPagerSlidingTabStrip;
import com.prinorio.utill.AnalyticsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GolfDetailActivity extends BaseActivity implements
		AdViewListener, View.OnClickListener {

	private DetailSectionsPagerAdapter mSectionsPagerAdapter;
	private ViewPager mViewPager;

	private SharedPreferences pref;
	private NewPagerSlidingTabStrip tabs;

	private ArrayList<String> tabsTitle;
	/**
	 * Request code for the comment screen started from onClick; onActivityResult matches on it to
	 * decide whether to refresh the pages.
	 */
	private final int CHEER_WRITE_REFRESH = 8000;
	/**
	 * Public request code; in this class, a result that comes back with this code and RESULT_OK
	 * only triggers showing the loaded interstitial.
	 */
	public final static int INTERSTITIAL_VIEW = 9000;
	private String seq;
	/**
	 * Set true in onCreate and cleared after the first hint toast, so the long-press hint appears
	 * at most once per activity instance.
	 */
	private boolean isCheerToastShow;
	/**
	 * API language code derived in onCreate; onPageSelected compares it with "kr".
	 */
	private String lang;

	private ImageView btnCheer;
	private InterstitialAd mInterstitialAdmob;
	/**
	 * Runs the delayed interstitial load; onDestroy clears all of its pending callbacks.
	 */
	private final Handler handler = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.golf_detail_activity);
		
		mToolbar = (Toolbar) findViewById(R.id.toolbar);
		mToolbar.setTitle("");
		if (mToolbar != null) {
			setSupportActionBar(mToolbar);
		}
		getSupportActionBar().setTitle(R.string.menu_21);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		mToolbar.setNavigationIcon(R.drawable.ic_action_back);
		mToolbar.setTitleTextColor(getResources().getColor(R.color.toolbar_bg_color));

		// seq stays null if the extra is absent, and it is passed on unchanged to both fragments.
		if(getIntent() != null) {
			seq = getIntent().getStringExtra("seq");
			getSupportActionBar().setTitle(getIntent().getStringExtra("tour_name"));
		}

		pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

		// The device locale is only the fallback; values saved under "local_language" and
		// "local_country" take precedence.
		String localLngCode = getResources().getConfiguration().locale.getLanguage();
		String localCountryCode = getResources().getConfiguration().locale.getCountry();

		String language = pref.getString("local_language", localLngCode);
		String country = pref.getString("local_country", localCountryCode);

		lang = CommonUtils.getAPILanguageCode(language, country);
		isCheerToastShow = true;
		btnCheer = (ImageView) findViewById(R.id.btn_send);
		btnCheer.setOnClickListener(this);

		mViewPager = (ViewPager) findViewById(R.id.pager);
		tabs = (NewPagerSlidingTabStrip) findViewById(R.id.tabs);

		// List order fixes the tab positions: index 0 is game info and the last index is cheer.
		// getCount, getPageTitle and onPageSelected all rely on this list.
		tabsTitle = new ArrayList<String>();
		tabsTitle.add(getResources().getString(R.string.competitions_info));
		tabsTitle.add(getResources().getString(R.string.detail_title_4));

		mViewPager
				.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
					@Override
					public void onPageSelected(int position) {
						// Fires only on the last (cheer) tab, only for "kr", and only the first
						// time, because the flag is cleared straight after.
						if (tabsTitle != null && position == tabsTitle.size() - 1) {
							if (lang.equals("kr") && isCheerToastShow) {
								Toast.makeText(getApplicationContext(), getResources().getString(R.string.long_press_message), Toast.LENGTH_SHORT).show();
								isCheerToastShow = false;
							}
						}
					}

					@Override
					public void onPageScrolled(int arg0, float arg1, int arg2) {
					}

					@Override
					public void onPageScrollStateChanged(int arg0) {
					}
				});

		// The adapter reads tabsTitle and seq, so it is created only after both are set.
		mSectionsPagerAdapter = new DetailSectionsPagerAdapter(
				getSupportFragmentManager());
		mViewPager.setAdapter(mSectionsPagerAdapter);
		tabs.setViewPager(mViewPager);

		addBannerView();

		// The 1500 ms delay postpones the interstitial request; if the activity is destroyed
		// first, onDestroy removes this runnable before it runs.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				getAdmobAd();
			}
		}, 1500);

		// Sends one screen-view hit each time the activity is created.
		Tracker t = ((ScoreApp) getApplication()).getTracker(ScoreApp.TrackerName.APP_TRACKER);
		t.setScreenName(AnalyticsUtils.PV_NAME_DETAIL_GOLF);
		t.send(new HitBuilders.ScreenViewBuilder().build());

	}

	/**
	 * Each call builds a new InterstitialAd and replaces the field. Because onAdClosed calls this
	 * method again, a fresh ad starts loading after every one that is shown and closed.
	 */
	private void getAdmobAd() {
		mInterstitialAdmob = new InterstitialAd(this);
		mInterstitialAdmob.setAdUnitId(getString(R.string.interstitial_ad_unit_id));

		mInterstitialAdmob.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				getAdmobAd();
			}

			// Leaving the app after an interstitial is counted as a click; this uses the
			// "PHOTO_VIEW" content type, whereas banner clicks use "DETAIL".
			@Override
			public void onAdLeftApplication() {
				Map<String, Object> eventValue = new HashMap<String, Object>();
				eventValue.put("af_content_type", "PHOTO_VIEW");
				eventValue.put("af_param_1", "INTERSTITIAL");
				eventValue.put("af_param_2", "admob");
				eventValue.put("af_param_3", "CPC");

				AppsFlyerLib.trackEvent(GolfDetailActivity.this, "af_ad_click", eventValue);
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				Log.i("YGYG", ">>>>>>>" + errorCode + ">");
			}

			@Override
			public void onAdLoaded() {
				Log.i("YGYG", "loaded");
			}

			@Override
			public void onAdOpened() {
			}
		});

		// On the newly built object this check passes, so every call issues one load request.
		if (!mInterstitialAdmob.isLoading() && !mInterstitialAdmob.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().build();
			mInterstitialAdmob.loadAd(adRequest);
		}
	}


	@Override
	protected void onResume() {
		super.onResume();

		AppsFlyerLib.onActivityResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		AppsFlyerLib.onActivityPause(this);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Home closes the screen with the exit animation turned off, the same as onBackPressed.
		case android.R.id.home:
			finish();
			overridePendingTransition(0, 0);
			break;
		}
		// The super result is returned for every item, including home.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Configures the AdView declared in the layout and registers this activity as its listener,
	 * which routes banner events to onClickedAd, onFailedToReceiveAd and onReceivedAd.
	 */
	void addBannerView() {
		AdInfo adInfo = new AdInfo("YOUR_ADMIXER_APP_KEY"); // 광고 정보 생성
		adInfo.setTestMode(false); // 테스트 모드 설정
		AdView adView = (AdView) findViewById(R.id.ad_view); // 레이아웃에 배치한 AdView 인스턴스를 가져옵니다.
		adView.setAdInfo(adInfo, this); // AdView에 광고 정보를 전달하여 설정합니다.
		adView.setAdViewListener(this);	// 광고 이벤트를 받기 위해서 AdViewListener를 등록 합니다.
		adView.setAdAnimation(AdView.AdAnimation.TopSlide);
	}

	@Override
	public void onDestroy() {
		try {
			// Pending delayed ad loads are dropped before teardown so getAdmobAd cannot run on a
			// destroyed activity.
			handler.removeCallbacksAndMessages(null);
			super.onDestroy();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
		overridePendingTransition(0, 0);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Canceled or other results are ignored for both request codes.
		if (resultCode == RESULT_OK) {
			if (requestCode == CHEER_WRITE_REFRESH) {
				// The flag defaults to false, so a result without "isRefresh" leaves the pages
				// unchanged.
				boolean isRefresh = data.getBooleanExtra("isRefresh", false);
				if (isRefresh) {
					// Because getItemPosition returns POSITION_NONE, this call recreates both
					// fragments, which reloads the cheer list.
					mSectionsPagerAdapter.notifyDataSetChanged();
				}
			} else if (requestCode == INTERSTITIAL_VIEW) {
				Log.i("YGYG", "show");
				// The ad is shown only once it has finished loading; otherwise the result is
				// logged and nothing is displayed.
				if (mInterstitialAdmob.isLoaded()) {
					mInterstitialAdmob.show();
				}
			}
		}
	}

	/** 배너광고 관련 **/
	@Override
	public void onClickedAd(String s, AdView adView) {
		// The network name s arrives from the banner callback and is reported as af_param_2.
		Map<String, Object> eventValue = new HashMap<String, Object>();
		eventValue.put("af_content_type", "DETAIL");
		eventValue.put("af_param_1", "BANNER");
		eventValue.put("af_param_2", s);
		eventValue.put("af_param_3", "CPC");

		AppsFlyerLib.trackEvent(this, "af_ad_click", eventValue);
	}

	@Override
	public void onFailedToReceiveAd(int i, String s, AdView adView) {
	}

	@Override
	public void onReceivedAd(String s, AdView adView) {
	}
	/** 배너광고 관련 **/

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_send: {
			// An empty stored nickname means the user is not logged in, so a login prompt is shown
			// instead of the comment screen.
			String nickNmae = pref.getString("nick", "");
			if (nickNmae.length() == 0) {
				AlertDialog.Builder builder = null;
				// From API 21 the dialog uses the app style; older versions use the default theme.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					builder = new AlertDialog.Builder(this, R.style.myDialogStyle);
				} else {
					builder = new AlertDialog.Builder(this);
				}

				builder.setMessage(getResources().getString(R.string.login_question));
				// The negative button opens login, while the positive button has a null listener
				// and only dismisses the dialog.
				builder.setNegativeButton(getResources().getString(R.string.menu_15), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Intent i = new Intent(GolfDetailActivity.this, LoginActivity.class);
						startActivity(i);
					}
				});
				builder.setPositiveButton(getResources().getString(R.string.favorite_cancel), null);
				builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
					}
				});

				AlertDialog mDialog = builder.create();

				// A touch outside does not close the dialog; back still cancels it through the
				// empty cancel listener.
				mDialog.setCanceledOnTouchOutside(false);
				mDialog.show();
			} else {

				String userStatus = pref.getString("user_status", "");
				// Only status "00" reaches the comment screen. Statuses "02"/"03" and "04" get
				// specific messages, and any other non-"00" value gets a dialog without a message.
				if (!userStatus.equals("00")) {
					AlertDialog.Builder builder = null;

					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
						builder = new AlertDialog.Builder(this, R.style.myDialogStyle);
					} else {
						builder = new AlertDialog.Builder(this);
					}

					if(userStatus.equals("03") || userStatus.equals("02")) {
						builder.setMessage(getResources().getString(R.string.join_agree_top));
					}else if(userStatus.equals("04")){
						builder.setMessage(getResources().getString(R.string.agreement_sns_text));
					}
					builder.setNegativeButton(getResources().getString(R.string.favorite_ok), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							Intent i = new Intent(GolfDetailActivity.this, LoginActivity.class);
							startActivity(i);
						}
					});
					builder.setPositiveButton(getResources().getString(R.string.favorite_cancel), null);

					builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
						@Override
						public void onCancel(DialogInterface dialog) { }
					});

					AlertDialog mDialog = builder.create();
					mDialog.setCanceledOnTouchOutside(false);
					mDialog.show();
				} else {
					// Started for a result so that onActivityResult can refresh the cheer tab
					// after posting.
					Intent i = new Intent(this, LiveCommentActivity.class);
					i.putExtra("game_num", seq);
					i.putExtra("game_type", "gf");
					startActivityForResult(i, CHEER_WRITE_REFRESH);
				}
			}
		}
		}
	}

	/**
	 * Supplies the fragments, titles and custom tab buttons; the page count and titles come from
	 * the outer tabsTitle list.
	 */
	public class DetailSectionsPagerAdapter extends FragmentPagerAdapter implements NewPagerSlidingTabStrip.CustomTabProvider {

			public DetailSectionsPagerAdapter(FragmentManager fm) {
				super(fm);
			}

			@Override
			public int getItemPosition(Object object) {
				// Marks every existing page as changed, so notifyDataSetChanged rebuilds all of
				// them rather than keeping cached fragments.
				return POSITION_NONE;
			}

			@Override
			public CharSequence getPageTitle(int position) {
				return tabsTitle.get(position);
			}

			@Override
			public Fragment getItem(int position) {
				Fragment fragment;
				// Position 0 gets game info with "seq"; any other position gets a cheer fragment
				// with the same value under "uid" and game type "gf".
				switch (position) {
				case 0: {
					fragment = new GolfGameInfo();
					Bundle args = new Bundle();
					args.putString("seq", seq);
					fragment.setArguments(args);
					break;
				}
				default: {
					CheerFragment cheer = new CheerFragment();
					Bundle args = new Bundle();

					args.putString("uid", seq);
					args.putString("game_type", "gf");
					cheer.setArguments(args);
					fragment = (Fragment) cheer;
					break;
				}
				}

				return fragment;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				super.destroyItem(container, position, object);
			}

			@Override
			public int getCount() {
				// This is 2 with the titles added in onCreate.
				return tabsTitle.size();
			}

		@Override
		public View getCustomTabView(ViewGroup parent, int position) {

			int imageTabResource = R.drawable.btn_gameinfo;

			// getItem builds new fragment instances here only to test their type; position 0
			// yields the game-info icon and the other position the community icon.
			if (getItem(position) instanceof GolfGameInfo) {
				imageTabResource = R.drawable.btn_gameinfo;
			} else if (getItem(position) instanceof CheerFragment) {
				imageTabResource = R.drawable.btn_community;
			}

			// The tab is a plain ImageButton holding the chosen drawable.
			ImageButton tab = new ImageButton(getApplicationContext());
			tab.setImageResource(imageTabResource);

			return tab;
		}
	}
}
