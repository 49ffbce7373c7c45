/*
 * Shows a game's lineup in a WebView, using a schedule seq and a game state read from the
 * launching intent. onCreate runs its steps in a fixed order: read the intent, find the views, set
 * up the toolbar, configure the WebView, then color the selected home, match or away tab and load
 * its page, and finally log a page view. The three tab buttons change mCurrentType and reload the
 * page. The refresh menu item reloads too, but no more than once per minimum interval. Banner ad
 * lifecycle calls are forwarded in onPause, onResume and onDestroy, and finish always sets
 * RESULT_OK before closing.
 */
package com.prinorio.ui.detail;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.taboola.android.Taboola;
import com.taboola.android.listeners.TBLWebListener;
import com.prinorio.R;
import com.prinorio.ad.admob.AdmobBannerView;
import com.prinorio.base.BaseAdActivity;
import com.prinorio.base.ScoreApp;
import com.prinorio.constants.Constants;
import com.prinorio.custom.etc.CustomWebChromeClient;
import com.prinorio.firebase.FBUtil;
import com.prinorio.util.CommonUtils;
import com.prinorio.util.WebViewUrlUtils;

/**
 * Also acts as the click listener for the three tab buttons, which init registers.
 */
public class LineUpActivity extends BaseAdActivity implements View.OnClickListener {
    private static final String TAG = LineUpActivity.class.getSimpleName();
    private static final String TYPE_LINE_HOME = "home";
    private static final String TYPE_LINE_MATCH = "match";
    private static final String TYPE_LINE_AWAY = "away";

    private WebView mWebView;
    private ProgressBar mProgressBar;
    private AdmobBannerView mBannerView;

    /**
     * Only read and written through getUrl and setUrl; page loads build their URL from
     * WebViewUrlUtils instead.
     */
    private String mUrl;
    private String mScheduleSeq;
    private String mGameState;
    private TextView mHomeBtn;
    private TextView mMatchBtn;
    private TextView mAwayBtn;
    /**
     * Starts as match, so the first load in onCreate shows the match view.
     */
    private String mCurrentType = TYPE_LINE_MATCH;
    private String mLang;
    /**
     * Gates the refresh menu item: it is false while a refresh is cooling down, and a delayed post
     * on the main thread sets it back to true.
     */
    private Boolean isToolbarEnable = true;

    /**
     * Game state i or e, in any case, selects the player record title; every other value, null
     * included, selects the lineup title. Calling equalsIgnoreCase on the literal keeps a null
     * state from throwing, and the try absorbs a missing action bar.
     */
    private void changeTitle() {
        try {
            if ("i".equalsIgnoreCase(mGameState) || "e".equalsIgnoreCase(mGameState)) {
                getSupportActionBar().setTitle(R.string.tab_title_player_recored);
            } else {
                getSupportActionBar().setTitle(R.string.tab_title_lineup);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkIntent(Intent intent) {
        try {
            if (intent == null) {
                finish();
                return;
            }

            // Extras are read only when present, so an absent extra leaves the field at its
            // earlier value, which is null on first creation.
            if (intent.hasExtra("schedule_seq")) {
                mScheduleSeq = intent.getStringExtra("schedule_seq");
            }
            if (intent.hasExtra("game_state")) {
                mGameState = intent.getStringExtra("game_state");
            }

            // The screen closes when the schedule seq is null or empty; a game state alone is
            // not enough to continue. finish() does not end onCreate, so the remaining setup steps
            // still run after it.
            if (TextUtils.isEmpty(mScheduleSeq)) {
                finish();
                return;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init() {
        mToolbar = findViewById(R.id.toolbar);
        LinearLayout tabCategory = findViewById(R.id.tab_category);
        mWebView = findViewById(R.id.lineup_webview);
        mProgressBar = findViewById(R.id.lineup_progress);
        mBannerView = findViewById(R.id.adMobBanner);
        mHomeBtn = findViewById(R.id.lineup_home);
        mMatchBtn = findViewById(R.id.lineup_match);
        mAwayBtn = findViewById(R.id.lineup_away);

        // The tab row only appears for game state a, in any case. For other states the user cannot
        // switch tabs, and the page stays on mCurrentType, which is match by default.
        if ("a".equalsIgnoreCase(mGameState)) {
            tabCategory.setVisibility(View.VISIBLE);
        } else {
            tabCategory.setVisibility(View.GONE);
        }

        // Listeners go on the *_btn containers, while setLineupType colors the separate
        // lineup_home, lineup_match and lineup_away TextViews, so the layout must contain both
        // sets of ids.
        findViewById(R.id.lineup_home_btn).setOnClickListener(this);
        findViewById(R.id.lineup_match_btn).setOnClickListener(this);
        findViewById(R.id.lineup_away_btn).setOnClickListener(this);

        mLang = CommonUtils.getAPILanguageCode(ScoreApp.getPreference().getLocalLanguage(),
                ScoreApp.getPreference().getLocalCountry());
    }

    private void initTaboola() {
        try {
            if(!isAdFree()) {
                // Attaches the web page integration only for users who are not ad-free; any
                // exception is printed and ignored so the screen still opens.
                Taboola.getWebPage().build(mWebView, new TBLWebListener() {});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initToolbar() {
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            // Pads the toolbar's top by the status bar height so the toolbar sits below it. For
            // example, a 24px inset gives 24px of top padding, and the other paddings are kept.
            // Returning CONSUMED stops the insets from going on to child views.
            ViewCompat.setOnApplyWindowInsetsListener(mToolbar, (v, insets) -> {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
                v.setPadding(v.getPaddingLeft(), systemBars.top, v.getPaddingRight(), v.getPaddingBottom());
                return WindowInsetsCompat.CONSUMED;
            });
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // A default title is set first, and then changeTitle may replace it based on the game
            // state.
            actionBar.setTitle(R.string.tab_title_player_recored);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.btn_ad_close);
            changeTitle();
        }
    }

    private void lineupLoad() {
         // The URL is rebuilt on every load from the seq, the current tab type and the ad-free
         // flag, so tab switches and refreshes always use the current state.
         mWebView.loadUrl(WebViewUrlUtils.INSTANCE.getLineUp(mScheduleSeq, mCurrentType, isAdFree()));
    }

    private void logFirebaseEvent() {
        if (CommonUtils.isJapan(this)) {
            FBUtil.createPVEventDataFromJapan(getApplicationContext(), "경기상세_라인업");
        } else {
            FBUtil.createPVEventData(getApplicationContext(), "경기상세_라인업");
        }
    }

    /**
     * Colors the selected tab white and the other two with the disabled color, then reloads. A
     * type that matches none of the three leaves the colors unchanged but still loads.
     */
    private void setLineupType() {
        if (TYPE_LINE_HOME.equalsIgnoreCase(mCurrentType)) {
            mHomeBtn.setTextColor(getResources().getColor(R.color.white));
            mMatchBtn.setTextColor(getResources().getColor(R.color.score_lineup_disabled));
            mAwayBtn.setTextColor(getResources().getColor(R.color.score_lineup_disabled));
        } else if (TYPE_LINE_MATCH.equalsIgnoreCase(mCurrentType)) {
            mHomeBtn.setTextColor(getResources().getColor(R.color.score_lineup_disabled));
            mMatchBtn.setTextColor(getResources().getColor(R.color.white));
            mAwayBtn.setTextColor(getResources().getColor(R.color.score_lineup_disabled));
        } else if (TYPE_LINE_AWAY.equalsIgnoreCase(mCurrentType)) {
            mHomeBtn.setTextColor(getResources().getColor(R.color.score_lineup_disabled));
            mMatchBtn.setTextColor(getResources().getColor(R.color.score_lineup_disabled));
            mAwayBtn.setTextColor(getResources().getColor(R.color.white));
        }
        lineupLoad();
    }

    private void setProgressBarVisible(boolean isShow) {
        // Returns quietly when the progress bar view was not found.
        if (mProgressBar == null) {
            return;
        }
        if (isShow) {
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    private void webViewSetting() {
        WebSettings webSettings = mWebView.getSettings();
        // JavaScript and DOM storage are on for the lineup page. The wide viewport with overview
        // mode fits the page width to the screen, and mixed content lets http resources load
        // inside an https page.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.e(TAG, "onPageStarted");
                // The bar is shown at each page start and hidden at each finish, so it tracks tab
                // loads and refreshes alike.
                setProgressBarVisible(true);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.e(TAG, "onPageFinished");
                setProgressBarVisible(false);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Log.e(TAG, "shouldOverrideUrlLoading");
                // Returning the default result leaves every link for the WebView to load itself.
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                Log.e(TAG, "onReceivedError.code : " + error.getErrorCode());
                Log.e(TAG, "onReceivedError.code : " + error.getDescription().toString());
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                Log.e(TAG, "onReceivedHttpError.status : " + errorResponse.getStatusCode());
                Log.e(TAG, "onReceivedHttpError.ReasonPhrase : " + errorResponse.getReasonPhrase());
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                Log.e(TAG, "onReceivedSslError.getUrl : " + error.getUrl());
                Log.e(TAG, "onReceivedSslError.getCertificate : " + error.getCertificate().toString());
                // After logging, the default handling runs, which cancels the load.
                super.onReceivedSslError(view, handler, error);
            }
        });

        mWebView.setWebChromeClient(new CustomWebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                Log.e(TAG, "onJsAlert.message : " + message);
                new AlertDialog.Builder(LineUpActivity.this,
                        R.style.myDialogStyle)
                        .setTitle(R.string.notice)
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok,
                                new DialogInterface.OnClickListener()
                                {
                                    public void onClick(DialogInterface dialog, int which)
                                    {
                                        result.confirm();
                                    }
                                })
                        .setCancelable(false)
                        .create()
                        .show();

                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                Log.e(TAG, "onJsConfirm.message : " + message);
                new AlertDialog.Builder(LineUpActivity.this,
                        R.style.myDialogStyle)
                        .setTitle(R.string.notice)
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok,
                                new DialogInterface.OnClickListener()
                                {
                                    public void onClick(DialogInterface dialog, int which)
                                    {
                                        result.confirm();
                                    }
                                })
                        .setNegativeButton(android.R.string.no,
                                new DialogInterface.OnClickListener()
                                {
                                    public void onClick(DialogInterface dialog, int which)
                                    {
                                        result.cancel();
                                    }
                                })
                        .setCancelable(false)
                        .create()
                        .show();

                return true;
            }
        });
    }

    @Override
    public void finish() {
        setResult(RESULT_OK);
        super.finish();
    }

    public String getUrl() {
        Log.d(TAG, "Url : " + mUrl);
        return this.mUrl;
    }

    @Override
    public void onBackPressed() {
        // Both the default back handling and the explicit call end in the overridden finish, so
        // the caller gets RESULT_OK.
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View view) {
        // The ids match the *_btn containers registered in init; clicking the tab that is already
        // selected still reloads the page.
        int id = view.getId();
        if (id == R.id.lineup_home_btn) {
            mCurrentType = TYPE_LINE_HOME;
            setLineupType();
        } else if (id == R.id.lineup_match_btn) {
            mCurrentType = TYPE_LINE_MATCH;
            setLineupType();
        } else if (id == R.id.lineup_away_btn) {
            mCurrentType = TYPE_LINE_AWAY;
            setLineupType();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lineup_webview_activity);

        // Order matters: the game state read here decides tab visibility in init and the title in
        // initToolbar, and the views found in init must exist before webViewSetting and
        // setLineupType use them.
        checkIntent(getIntent());
        init();
        initToolbar();
        webViewSetting();
        setLineupType();
        logFirebaseEvent();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_refresh, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        if (mBannerView != null) {
            // The banner is destroyed before the activity's own teardown runs.
            mBannerView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Home closes the screen. Refresh reloads at most once per REFRESH_MIN_MILLIS: if that
        // constant were 3000 ms, taps at 0 ms and 1000 ms would give one load, and a tap at 3500
        // ms would give another. A tap inside the window returns false without reloading.
        if (itemId == android.R.id.home) {
            finish();
        } else if (itemId == R.id.menu_refresh) {
            if (!isToolbarEnable) {
                return false;
            }
            isToolbarEnable = false;
            lineupLoad();
            // Re-enable refreshing after the minimum interval
            new Handler(Looper.getMainLooper()).postDelayed(() ->
                    isToolbarEnable = true, Constants.Interval.REFRESH_MIN_MILLIS);
        }
        // Handled items still fall through to the superclass result rather than returning true.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBannerView != null) {
            mBannerView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mBannerView != null) {
            mBannerView.onResume();
        }
    }

    public void setUrl(String url) {
        this.mUrl = url;
    }
}
