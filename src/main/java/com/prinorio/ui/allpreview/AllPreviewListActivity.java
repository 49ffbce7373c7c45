/*
 * Shows the analysis-center list as a tabbed pager built from a fixed static list of five tabs.
 * The first tab has no payload and shows a FragmentAllPreview, given the buy listeners and the
 * intent's tab extra. Each other tab shows a FragmentAnalystMember for its sport payload.
 * Selecting a page logs an analytics event, the info button opens a guide, and lifecycle callbacks
 * are forwarded to MoPub. Both buy listeners lead to the ball-charge screen, and a one-time
 * tutorial shares its preference flag with ActivityAllPreview.
 */
package com.prinorio.ui.allpreview;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mopub.common.MoPub;
import com.prinorio.R;
import com.prinorio.base.BaseAdActivity;
import com.prinorio.base.ScoreApp;
import com.prinorio.custom.listener.BuyDialogListener;
import com.prinorio.firebase.FBUtil;
import com.prinorio.ui.etc.PreviewGuideActivity;
import com.prinorio.util.ActivityUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * 전체 전문가 리스트(분석센터)
 */
public class AllPreviewListActivity extends BaseAdActivity implements View.OnClickListener {
    private static final String TAG = AllPreviewListActivity.class.getSimpleName();
    public static final String EXTRA_FROM = "from";
    public static final String EXTRA_TAB = "tab";
    public static final String FROM_PROTO = "proto";
    public static final String FROM_LIVE = "live";

    /**
     * Shared by all instances and by the adapter; list order is tab order, so index i here is
     * pager position i and title i.
     */
    private static final ArrayList<PreviewTabItem> TAB_ITEMS = new ArrayList<>();

    private PagerAdapter mPagerAdapter = null;
    private ViewPager mPager = null;
    private TabLayout mTabLayout = null;

    private String mTab = "";

    static {
        // A null payload marks the combined tab, and getItem relies on that to choose
        // FragmentAllPreview.
        TAB_ITEMS.add(new PreviewTabItem("전체", null));
        TAB_ITEMS.add(new PreviewTabItem("축구위원", PreviewTabItem.PAYLOAD_ID_SOCCER_ANALYST));
        TAB_ITEMS.add(new PreviewTabItem("야구위원", PreviewTabItem.PAYLOAD_ID_BASEBALL_ANALYST));
        TAB_ITEMS.add(new PreviewTabItem("농구위원", PreviewTabItem.PAYLOAD_ID_BASKETBALL_ANALYST));
        TAB_ITEMS.add(new PreviewTabItem("배구위원", PreviewTabItem.PAYLOAD_ID_VOLLEYBALL_ANALYST));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_preview_list_activity);

        init();
        logFirebaseEvent();
        showPreviewTutorial();
    }

    private void logFirebaseEvent() {
        FBUtil.createMainEventData(getApplicationContext(), "메인_분석센터");
    }

    /**
     * Given to the adapter, which passes it only to the combined tab's fragment; both listeners
     * open the ball-charge screen.
     */
    private OnBuyBallListener mBuyBallListener = new OnBuyBallListener() {
        @Override
        public void onBuyBall() {
            startBallCharge();
        }
    };

    BuyDialogListener mBuyDialogListener = new BuyDialogListener() {
        @Override
        public void onChargeBallClicked() {
            startBallCharge();
        }
    };

    private void init() {
        Toolbar toolbarRoot = findViewById(R.id.toolbar);
        if(toolbarRoot != null) {
            setSupportActionBar(toolbarRoot);
        }

        // May be null when the intent lacks the extra; it is passed unchanged into the combined
        // tab's arguments.
        mTab = getIntent().getStringExtra(EXTRA_TAB);

        getSupportActionBar().setTitle(R.string.analysis_center);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mTabLayout = (TabLayout) findViewById(R.id.tab_all_preview_list);
        // These tabs are added from TAB_ITEMS, and setupWithViewPager below then rebuilds the tab
        // layout from the adapter's getPageTitle, which reads the same list.
        for(PreviewTabItem item : TAB_ITEMS) {
            mTabLayout.addTab(mTabLayout.newTab().setText(item.title));
        }

        mPager = (ViewPager)findViewById(R.id.pager_all_preview);
        mPagerAdapter = new PagerAdapter(getSupportFragmentManager(), mBuyBallListener, mBuyDialogListener, mTab);
        mPager.setAdapter(mPagerAdapter);
        // With five tabs, a limit of 5 keeps every page's fragment alive once created, whichever
        // tab is shown.
        mPager.setOffscreenPageLimit(5);
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Each page change, whether by swipe or by tab tap, is reported through the
                // position-based overload.
                logFirebaseEvent(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        mTabLayout.setupWithViewPager(mPager);

        findViewById(R.id.preview_info_btn).setOnClickListener(this);
    }

    /**
     * Positions 1 to 4 match the TAB_ITEMS entries after the combined tab; position 0 and any
     * other value log nothing, so selecting the first tab sends no event.
     */
    private void logFirebaseEvent(int position) {
        switch (position) {
            case 1:
                FBUtil.createPVEventData(getApplicationContext(), "분석글전체_탭_축구위원탭");
                break;
            case 2:
                FBUtil.createPVEventData(getApplicationContext(), "분석글전체_탭_야구위원탭");
                break;
            case 3:
                FBUtil.createPVEventData(getApplicationContext(), "분석글전체_탭_농구위원탭");
                break;
            case 4:
                FBUtil.createPVEventData(getApplicationContext(), "분석글전체_탭_배구위원탭");
                break;
        }
    }


    /**
     * Static, so it holds no activity reference of its own; it keeps the two listeners and the tab
     * value only to hand them to the combined tab's fragment.
     */
    private static class PagerAdapter extends FragmentStatePagerAdapter {
        private OnBuyBallListener onBuyBallListener;
        private BuyDialogListener onBuyDialogListener;
        private String pageTab = "";

        public PagerAdapter(FragmentManager fragmentManager, OnBuyBallListener onBuyBallListener, BuyDialogListener onBuyDialogListener, String pageTab) {
            super(fragmentManager);
            this.onBuyBallListener = onBuyBallListener;
            this.onBuyDialogListener = onBuyDialogListener;
            this.pageTab = pageTab;
        }

        @Override
        public CharSequence getPageTitle(int pos) {
            return TAB_ITEMS.get(pos).title;
        }

        @Override
        public Fragment getItem(int pos) {
            // For position 2 the payload is PAYLOAD_ID_BASEBALL_ANALYST, so the page is
            // FragmentAnalystMember.newInstance with that value; position 0 has null and takes the
            // else branch.
            String payload = TAB_ITEMS.get(pos).payloadId;

            Fragment fragment;
            if (payload != null) {
                fragment = FragmentAnalystMember.newInstance(payload);
            } else {
                fragment = FragmentAllPreview.newInstance(onBuyBallListener, onBuyDialogListener);

                Bundle bundle = new Bundle();
                // The tab value travels under EXTRA_TAB, the same key used to read it from the
                // intent.
                bundle.putString(EXTRA_TAB, pageTab);
                fragment.setArguments(bundle);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // TAB_ITEMS is filled in the static initializer, so this returns 5.
            return TAB_ITEMS == null ? 0 : TAB_ITEMS.size();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen with no exit animation, then still falls through to super rather
        // than returning true.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(0, 0);
        }

        return super.onOptionsItemSelected(item);

    }

    /**
     * Pairs a tab title with the sport code sent to FragmentAnalystMember; a null code selects the
     * combined list.
     */
    public static class PreviewTabItem {
        public static final String PAYLOAD_ID_ALL_ANALYST = "sc|bs|bk";
        public static final String PAYLOAD_ID_SOCCER_ANALYST = "sc";
        public static final String PAYLOAD_ID_BASEBALL_ANALYST = "bs";
        public static final String PAYLOAD_ID_BASKETBALL_ANALYST = "bk";
        public static final String PAYLOAD_ID_VOLLEYBALL_ANALYST = "vl";

        String title;
        String payloadId;
        public PreviewTabItem(String title, String payloadId) {
            this.title = title;
            this.payloadId = payloadId;
        }
    }


    /**
     * The MoPub calls mirror each lifecycle step; all but onStart and onStop are wrapped, so an
     * exception is printed instead of propagated.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            MoPub.onDestroy(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void startGuideActivity() {
        Intent intent = new Intent(this, PreviewGuideActivity.class);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.preview_info_btn:
                startGuideActivity();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            MoPub.onResume(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            MoPub.onPause(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        MoPub.onStart(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        try {
            MoPub.onRestart(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        MoPub.onStop(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        try {
            MoPub.onBackPressed(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Implemented here and in ActivityAllPreview to route a buy-ball request from the combined
     * fragment to startBallCharge.
     */
    public interface OnBuyBallListener {
        void onBuyBall();
    }

    private void startBallCharge() {
        ActivityUtil.INSTANCE.startBaseIABActivity(this, 1005);
    }

    private void showPreviewTutorial() {
        // Uses the same preference flag as ActivityAllPreview, so whichever screen's timer fires
        // first suppresses the tutorial in both.
        if (ScoreApp.getPreference().isShowPreviewTutorial()) return;

        // The flag is written inside the subscriber just before the launch, and the subscription
        // is held in the inherited disposables.
        Disposable disposable = Observable.timer(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .subscribe(tick -> {
                    ScoreApp.getPreference().setShowPreviewTutorial(true);
                    ActivityUtil.INSTANCE.startSimpleTutorialActivity(this, R.drawable.tutorial_preview_unit);
                });
        disposables.add(disposable);
    }
}
