/*
 * Hosts the detail screen for one event, identified by the "seq" intent extra, as two swipeable
 * tabs. The first tab is an info fragment and the second is a cheer fragment. The same seq value
 * goes to both fragments and to the comment screen launched from the send button. That button
 * first checks the stored nickname and user status, and the comment screen's result can rebuild
 * the pages. The screen also carries a banner ad and preloads an interstitial after a delay. The
 * interstitial is shown only when a child activity returns OK under INTERSTITIAL_VIEW, and clicks
 * on either ad are reported as AppsFlyer events.
 */
package com.prinorio.formula;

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

public class FormulaDetailActivity extends BaseActivity implements AdViewListener, View.OnClickListener {

    /**
     * Request code checked in onActivityResult: an OK result under it shows the interstitial, but
     * only if one has finished loading.
     */
    public static final int INTERSTITIAL_VIEW = 9000;
    /**
     * Request code for LiveCommentActivity started from onClick; an OK result whose "isRefresh"
     * extra is true rebuilds every page.
     */
    private final int CHEER_WRITE_REFRESH = 8000;
    /**
     * The pager widget, which handles animation and allows swiping horizontally between the tabs.
     */
    private ViewPager mViewPager;
    /**
     * Bound to mViewPager in onCreate, it draws image tabs through the adapter's
     * CustomTabProvider.
     */
    private NewPagerSlidingTabStrip tabs;

    /**
     * The adapter that provides the fragment for each tab. As a {@link FragmentPagerAdapter}
     * derivative, it keeps every loaded fragment in memory.
     */
    private DetailSectionsPagerAdapter mSectionsPagerAdapter;
    /**
     * Default shared preferences, read once for language in onCreate and again for "nick" and
     * "user_status" on every send-button tap.
     */
    private SharedPreferences pref;
    /**
     * seq comes from the launching intent and is null if the extra is absent; lang is computed
     * once and only ever compared with "kr".
     */
    private String seq, lang;
    /**
     * Set true in onCreate and cleared after the first toast, so the long-press hint appears at
     * most once per activity instance.
     */
    private boolean isCheerToastShow;
    /**
     * Tab titles; the size sets the page count and the last index marks the cheer tab.
     */
    private ArrayList<String> tabsTitle;
    private ImageView btnCheer;
    /**
     * Replaced by a new instance on each getAdmobAd call, including the call made when an ad is
     * closed.
     */
    private InterstitialAd mInterstitialAdmob;
    /**
     * Created on the main thread, so posted runnables run there; onDestroy clears its queue.
     */
    private final Handler h = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.formula_detail_activity);

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle("");
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
        }

        getSupportActionBar().setTitle(R.string.menu_23);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationIcon(R.drawable.ic_action_back);
        mToolbar.setTitleTextColor(getResources().getColor(R.color.toolbar_bg_color));
        if (getIntent() != null) {
            seq = getIntent().getStringExtra("seq");
            getSupportActionBar().setTitle(getIntent().getStringExtra("tour_name"));
        }


        pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // A stored language override wins; otherwise the device locale's language and country are
        // used.
        String localLang = pref.getString("local_language",  /* 기본 값 */ getResources().getConfiguration().locale.getLanguage());
        String localCountry = pref.getString("local_country",  /* 기본 값 */ getResources().getConfiguration().locale.getCountry());
        lang = CommonUtils.getAPILanguageCode(localLang, localCountry);
        isCheerToastShow = true;
        btnCheer = (ImageView) findViewById(R.id.btn_send);
        btnCheer.setOnClickListener(this);
        mViewPager = (ViewPager) findViewById(R.id.pager);
        tabs = (NewPagerSlidingTabStrip) findViewById(R.id.tabs);

        tabsTitle = new ArrayList<>();
        tabsTitle.add(getResources().getString(R.string.competitions_info));
        tabsTitle.add(getResources().getString(R.string.detail_title_4));

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
                // With two titles this fires only for index 1, the cheer tab, and only when the
                // API language is "kr".
                if (tabsTitle != null && i == tabsTitle.size() -1){

                    if (lang.equals("kr")){
                        if (isCheerToastShow) {
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.long_press_message), Toast.LENGTH_SHORT).show();
                            isCheerToastShow = false;
                        }
                    }
                }


            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        mSectionsPagerAdapter = new DetailSectionsPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mSectionsPagerAdapter);
        tabs.setViewPager(mViewPager);

        addBannerView();
        Tracker t = ((ScoreApp) getApplication()).getTracker(ScoreApp.TrackerName.APP_TRACKER);
        t.setScreenName(AnalyticsUtils.PV_NAME_DETAIL_F1);
        t.send(new HitBuilders.ScreenViewBuilder().build());

        // Delays the first interstitial request by 1500 ms; if the activity is destroyed first,
        // onDestroy removes this runnable.
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                getAdmobAd();
            }
        }, 1500);


    }

    /**
     * Builds a fresh interstitial, attaches the listener and requests an ad; onAdClosed calls back
     * into this method, so a new ad is loaded after each one is dismissed.
     */
    private void getAdmobAd() {
        mInterstitialAdmob = new InterstitialAd(this);
        mInterstitialAdmob.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        mInterstitialAdmob.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                getAdmobAd();

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdLeftApplication() {
                // Reports an interstitial click that left the app, tagged as admob and CPC.
                Map<String, Object> eventValue = new HashMap<String, Object>();
                eventValue.put("af_content_type", "PHOTO_VIEW");
                eventValue.put("af_param_1","INTERSTITIAL");
                eventValue.put("af_param_2", "admob");
                eventValue.put("af_param_3","CPC");
                AppsFlyerLib.trackEvent(FormulaDetailActivity.this, "af_ad_click", eventValue);

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLoaded() {
                Log.i("YGYG","loaded");
            }
        });
        if (!mInterstitialAdmob.isLoading() && !mInterstitialAdmob.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAdmob.loadAd(adRequest);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onActivityPause so AppsFlyer sees this screen's foreground periods.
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
            // 액션바의 홈 버튼 클릭 이벤트 처리.
            case android.R.id.home:
                // The up arrow closes the screen with no exit animation.
                finish();
                overridePendingTransition(0, 0);
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    void addBannerView() {
        // Banner setup; because this activity is the listener, banner clicks reach onClickedAd.
        AdInfo adInfo = new AdInfo("p925lznw");
        adInfo.setTestMode(false);
        AdView adView = (AdView) findViewById(R.id.ad_view);
        adView.setAdInfo(adInfo, this);
        adView.setAdViewListener(this);
        adView.setAdAnimation(AdView.AdAnimation.TopSlide);
    }


    @Override
    public void onDestroy() {

        try {
            // Drops the pending delayed load so getAdmobAd cannot run after destruction; any
            // exception from teardown is printed rather than rethrown.
            h.removeCallbacksAndMessages(null);
            super.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    @Override
    public void onBackPressed() {
        // The extra finish and overridePendingTransition(0, 0) suppress the exit animation, as the
        // home button does.
        super.onBackPressed();
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onClickedAd(String s, AdView adView) {
        // Reports a banner click, with the ad network string s as the second parameter.
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("af_content_type", "DETAIL");
        eventValue.put("af_param_1","BANNER");
        eventValue.put("af_param_2",s);
        eventValue.put("af_param_3","CPC");
        AppsFlyerLib.trackEvent(FormulaDetailActivity.this, "af_ad_click", eventValue);

    }

    @Override
    public void onFailedToReceiveAd(int i, String s, AdView adView) {

    }

    @Override
    public void onReceivedAd(String s, AdView adView) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; cancelled results from either child are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == CHEER_WRITE_REFRESH) {
                boolean isRefresh = data.getBooleanExtra("isRefresh", false);
                if (isRefresh) {
                    // Because getItemPosition returns POSITION_NONE, this makes the pager recreate
                    // both fragments, so the cheer list reloads.
                    mSectionsPagerAdapter.notifyDataSetChanged();
                }
            }else if (requestCode == INTERSTITIAL_VIEW){
                Log.i("YGYG","show");
                if (mInterstitialAdmob != null && mInterstitialAdmob.isLoaded()) {
                    mInterstitialAdmob.show();
                }


            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_send:
                // An empty or missing nickname is treated as logged out, and the user is offered
                // the login screen instead of the comment screen.
                String nickNmae = pref.getString("nick", "");
                if (nickNmae.length() == 0) {
                    AlertDialog.Builder builder;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        builder = new AlertDialog.Builder(this, R.style.myDialogStyle);
                    } else {
                        builder = new AlertDialog.Builder(this);
                    }
                    builder.setMessage(getResources().getString(R.string.login_question));
                    builder.setNegativeButton(getResources().getString(R.string.menu_15), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Intent i = new Intent(FormulaDetailActivity.this, LoginActivity.class);
                            startActivity(i);
                        }
                    });
                    // A null listener still dismisses the dialog. Outside touches are disabled
                    // below, while the back key still cancels through the empty cancel listener.
                    builder.setPositiveButton(getResources().getString(R.string.favorite_cancel), null);
                    builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {

                        }
                    });
                    AlertDialog mDialog = builder.create();
                    mDialog.setCanceledOnTouchOutside(false);
                    mDialog.show();
                    return;
                }
                String userStatus = pref.getString("user_status", "");
                // Any status other than "00" blocks commenting. "02" and "03" share one message
                // and "04" gets another, while any other value shows the dialog with no message.
                if (!userStatus.equals("00")) {
                    AlertDialog.Builder builder;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        builder = new AlertDialog.Builder(this, R.style.myDialogStyle);
                    } else {
                        builder = new AlertDialog.Builder(this);
                    }
                    if (userStatus.equals("03") || userStatus.equals("02")) {
                        builder.setMessage(getResources().getString(R.string.join_agree_top));
                    } else if (userStatus.equals("04")) {
                        builder.setMessage(getResources().getString(R.string.agreement_sns_text));
                    }
                    builder.setNegativeButton(getResources().getString(R.string.favorite_ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Intent i = new Intent(FormulaDetailActivity.this, LoginActivity.class);
                            startActivity(i);
                        }
                    });
                    builder.setPositiveButton(getResources().getString(R.string.favorite_cancel), null);
                    builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {

                        }
                    });
                    AlertDialog mDialog = builder.create();
                    mDialog.setCanceledOnTouchOutside(false);
                    mDialog.show();
                    return;
                }

                // Reached only with a non-empty nickname and status "00"; the result comes back
                // under CHEER_WRITE_REFRESH.
                Intent i = new Intent(FormulaDetailActivity.this, LiveCommentActivity.class);
                i.putExtra("game_num", seq);
                i.putExtra("game_type", "ms");
                startActivityForResult(i, CHEER_WRITE_REFRESH);
                break;


        }
    }


    /**
     * Supplies one page per title: position 0 is the info fragment and every other position is a
     * cheer fragment. It also supplies the image used for each tab.
     */
    public class DetailSectionsPagerAdapter extends FragmentPagerAdapter implements NewPagerSlidingTabStrip.CustomTabProvider {

        public DetailSectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE for every fragment forces a full rebuild on each
            // notifyDataSetChanged, rather than reusing the existing pages.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabsTitle.get(position);
        }

        @Override
        public View getCustomTabView(ViewGroup viewGroup, int position) {
            // getItem builds a new fragment here only to test its type. Position 0 yields the
            // game-info icon and position 1 the community icon.
            int resId = R.drawable.btn_gameinfo;
            if (getItem(position) instanceof FormulaGameInfo) {
                resId = R.drawable.btn_gameinfo;
            } else if (getItem(position) instanceof CheerFragment) {
                resId = R.drawable.btn_community;
            }
            ImageButton tab = new ImageButton(getApplicationContext());
            tab.setImageResource(resId);
            return tab;
        }

        @Override
        public Fragment getItem(int position) {

            // getItem is called to instantiate the fragment for the given page.

            Fragment fragment;
            // The info page gets seq under "seq", while the cheer page gets the same value under
            // "uid" with game type "ms", matching the extras sent to LiveCommentActivity.
            switch (position) {
                case 0:
                    FormulaGameInfo form = new FormulaGameInfo();
                    fragment = form;
                    Bundle bundle = new Bundle();
                    bundle.putString("seq", seq);
                    form.setArguments(bundle);
                    break;

                default:
                    CheerFragment baseball = new CheerFragment();
                    fragment = baseball;
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("uid", seq);
                    bundle2.putString("game_type", "ms");
                    baseball.setArguments(bundle2);
                    break;
            }

            return fragment;
        }

        @Override
        public int getCount() {
            // Tied to tabsTitle, which onCreate fills with two entries, so there are two pages.
            return tabsTitle.size();
        }
    }


}
