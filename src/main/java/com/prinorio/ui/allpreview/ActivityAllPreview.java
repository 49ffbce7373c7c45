/*
 * Hosts the analysis-center detail screen for one schedule. The launching intent's schedule
 * sequence and optional game category are copied into a bundle, which becomes the arguments of a
 * single FragmentAllPreview. The toolbar refresh item asks that fragment to reload, shows a
 * progress bar and stays disabled for one second. Both buy listeners handed to the fragment lead
 * to the same ball-charge screen. Banner setup is skipped and the house banner hidden for ad-free
 * users, and a one-time tutorial is launched after a short delay.
 */
package com.prinorio.ui.allpreview;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.prinorio.R;
import com.prinorio.ad.admob.AdmobBanner;
import com.prinorio.base.BaseAdActivity;
import com.prinorio.base.ScoreApp;
import com.prinorio.custom.listener.BuyDialogListener;
import com.prinorio.firebase.FBUtil;
import com.prinorio.util.ActivityUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ActivityAllPreview extends BaseAdActivity implements View.OnClickListener {
    private static final String TAG = ActivityAllPreview.class.getSimpleName();

    private static final String EMPTY_STRING = "";

    private MenuItem mItemShare;
    /**
     * Set in onCreateOptionsMenu and re-enabled by delayedButton after each refresh.
     */
    private MenuItem mMenuItemRefresh;
    /**
     * How long the refresh item stays disabled and the progress bar stays visible after a tap.
     */
    private static final int BUTTON_REFRESH_DELAY_MILLIS = 1000;

    private FragmentAllPreview fragment;
    private AdmobBanner mAd;
    private ImageView mHouseAd;

    private ProgressBar mProgress;
    private String mScheduleSeq;
    private String mCategory;

    /**
     * This listener and mBuyDialogListener both end in startBallCharge; initFragment passes both
     * to the fragment.
     */
    private AllPreviewListActivity.OnBuyBallListener mBuyBallListener = new AllPreviewListActivity.OnBuyBallListener() {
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

    /**
     * Order matters: checkIntent must run before setBundle reads the schedule and category,
     * initToolbar assigns mProgress, and mHouseAd must be found before initAdMobBanner may hide
     * it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_preview);

        checkIntent(getIntent());
        initToolbar();

        mHouseAd = findViewById(R.id.mHouseAd);
        mHouseAd.setOnClickListener(this);

        initFragment(setBundle());
        initAdMobBanner();
        logFirebaseEvent();
        showPreviewTutorial();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_refresh_button, menu);

        mMenuItemRefresh = menu.findItem(R.id.mItemRefresh);
        mItemShare = menu.findItem(R.id.mItemShare);
        // Share is hidden on this screen, so refresh is the only item the user can act on.
        mItemShare.setVisible(false);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        else if(item.getItemId() == com.prinorio.R.id.mItemRefresh && item.isEnabled()) {
            //프로그레스 업데이트 비활성화
            item.setEnabled(false);

            // With the item disabled above, further taps fail the isEnabled check until
            // delayedButton re-enables it.
            try
            {
                mProgress.setVisibility(View.VISIBLE);
            } catch (Exception e){
                e.printStackTrace();
            }
            // Re-enabling is timed separately and does not wait for the fragment to finish its
            // reload.
            fragment.refreshAllPreViewAPI();
            delayedButton();

            return true;
        }
        return false;
    }



    /**
     * Also looks up mProgress, which the refresh handling and delayedButton use; a missing action
     * bar is logged instead of thrown.
     */
    private void initToolbar() {
        mProgress = (ProgressBar) findViewById(R.id.mProgress);

        Toolbar toolbar = findViewById(R.id.mToolbarAllPreview);
        setSupportActionBar(toolbar);

        try {
            ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.btn_ad_close);
            actionBar.setTitle(getResources().getString(R.string.tab_title_analysis_center));

        } catch (NullPointerException e) {
            Log.e(TAG, "NullPointerException : " + e);
        }
    }

    /**
     * The Handler is created on the calling thread, which is the UI thread for menu callbacks, so
     * the runnable touches the views on that thread after the delay.
     */
    private void delayedButton() {
        // 일정 시간 뒤 새로고침 버튼 활성화
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    mMenuItemRefresh.setEnabled(true);
                    mProgress.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, BUTTON_REFRESH_DELAY_MILLIS);
    }

    /**
     * With no intent, the schedule becomes empty and the category stays null. Without the extra,
     * getStringExtra gives null for the schedule, and the category is read only when its extra
     * exists.
     */
    private void checkIntent(Intent intent) {
        if (intent == null) {
            mScheduleSeq = EMPTY_STRING;
            return;
        }

        mScheduleSeq = intent.getStringExtra("schedule_seq");
        if (intent.hasExtra("game_category")) {
            mCategory = intent.getStringExtra("game_category");
        }
    }

    private Bundle setBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("schedule_seq", mScheduleSeq);
        // An empty or null category is left out, so the fragment sees no game_category key at all.
        if (!TextUtils.isEmpty(mCategory)) {
            bundle.putString("game_category", mCategory);
        }

        return bundle;
    }

    /**
     * The listeners go to the fragment's factory, the bundle from setBundle becomes its arguments,
     * and the fragment replaces whatever is in R.id.mFragment.
     */
    private void initFragment(Bundle bundle) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        fragment = FragmentAllPreview.newInstance(mBuyBallListener, mBuyDialogListener);
        fragment.setArguments(bundle);
        transaction.replace(R.id.mFragment, fragment);
        transaction.commit();
    }

    private void initAdMobBanner() {
        try{
            // Ad-free users get neither the AdMob banner nor the house banner; any exception
            // during setup is only printed.
            if (isAdFree()) {
                Log.v(TAG, "initAdMobBanner() : adfree subscription found");
                mHouseAd.setVisibility(View.GONE);
                return;
            }
            mAd = new AdmobBanner();
            mAd.initAdMobBanner(this);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void logFirebaseEvent() {
        FBUtil.createPVEventData(getApplicationContext(), "경기상세_분석센터");
    }

    private void houseAdFirebaseEvent() {
        FBUtil.createClickEventData(this, "하우스배너_와이즈토토");
    }

    @Override
    public void onClick(View v) {
        // Only the house banner is handled: a click logs an event, then opens its link in a viewer
        // activity.
        switch(v.getId()) {
            case R.id.mHouseAd : {
                houseAdFirebaseEvent();
                startHouseAdLink();
            }
        }
    }

    private void startHouseAdLink(){
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://bit.ly/2DiL9uy"));
        startActivity(intent);
    }
    private void startBallCharge() {
        ActivityUtil.INSTANCE.startBaseIABActivity(this, 1005);
    }

    private void showPreviewTutorial() {
        // Returns at once when the flag is already set, so the tutorial is shown once;
        // AllPreviewListActivity reads the same flag.
        if (ScoreApp.getPreference().isShowPreviewTutorial()) return;

        // After a one-second timer on a new thread, the flag is written before the tutorial
        // activity starts; the subscription is added to the inherited disposables.
        Disposable disposable = Observable.timer(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .subscribe(tick -> {
                    ScoreApp.getPreference().setShowPreviewTutorial(true);
                    ActivityUtil.INSTANCE.startSimpleTutorialActivity(this, R.drawable.tutorial_preview_unit);
                });
        disposables.add(disposable);
    }
}
