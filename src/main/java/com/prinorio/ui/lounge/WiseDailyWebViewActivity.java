/*
 * Shows one news page in a WebView with a share menu, a banner and, unless the user is ad-free, a
 * Taboola web page binding. onCreate needs a "url" extra: checkExtras reads the intent, init finds
 * the views, initToolbar sets the title, initWebView configures the view, initTaboola attaches
 * ads, and newsLoad loads the page. newsLoad rewrites mUrl to the address with its added query
 * parameters, and screenShare later shares that same mUrl with mTitle. The back key walks the
 * WebView history first and closes the screen only on a second quick press.
 */
package com.prinorio.ui.lounge;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.taboola.android.Taboola;
import com.taboola.android.listeners.TBLWebListener;
import com.prinorio.R;
import com.prinorio.ad.admob.AdmobBannerView;
import com.prinorio.base.BaseAdActivity;
import com.prinorio.custom.etc.CustomWebChromeClient;
import com.prinorio.util.CommonUtils;
import com.prinorio.util.ShareData;

import java.util.HashMap;

public class WiseDailyWebViewActivity extends BaseAdActivity {
    private static final String TAG = WiseDailyWebViewActivity.class.getSimpleName();
    /**
     * Largest gap, in milliseconds, between two back presses that still closes the page once there
     * is no WebView history left.
     */
    private static final long CLOSE_THRESHOLD = 2000;
    private WebView mWebView = null;
    private String mTitle, mUrl;
    private boolean mIsContent = false;
    private String category;
    private AdmobBannerView mBannerView;
    /**
     * Time of the last back press that found no WebView history. dispatchKeyEvent compares each
     * new press with it and then overwrites it.
     */
    public long lastBackKeyTime = System.currentTimeMillis();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        // Without a url extra there is nothing to load, so the activity shows a message and
        // finishes before inflating its layout. The return skips every init step.
        if (!checkExtras(getIntent())) {
            showToast(getString(R.string.analysis_center_field_empty));
            finish();
            return;
        }
        setContentView(R.layout.wisedaily_webview_activity);

        // Order matters: init must find the views before the toolbar and WebView are configured,
        // Taboola is built on the configured WebView, and the page loads last.
        init();
        initToolbar();
        initWebView();
        initTaboola();
        newsLoad();
    }

    /**
     * Returns true only when the intent has a "url" extra. mIsContent defaults to false, and
     * mTitle stays null when no title is passed.
     */
    private boolean checkExtras(Intent i) {
        if (i != null && i.hasExtra("url")) {
            mUrl = i.getStringExtra("url");
            mIsContent = i.getBooleanExtra("is_content", false);
            mTitle = i.getStringExtra("title");

            // A category sets the title only when no title was passed. For example, category "2"
            // with no title gives the baseball string, while a passed title always wins.
            if (i.hasExtra("category")) {
                if (mTitle == null) {
                    category = i.getStringExtra("category");
                    getNewsTitle();
                }
            }
            return true;
        }
        return false;
    }


    private void init() {
        mToolbar = findViewById(R.id.toolbar);
        mWebView = findViewById(R.id.wv_wisedaily);
        mBannerView = findViewById(R.id.adMobBanner);

        if (mToolbar != null) {
            // Runs applyStatusBarInsets whenever insets reach the toolbar, because EdgeToEdge lets
            // content draw under the status bar.
            ViewCompat.setOnApplyWindowInsetsListener(mToolbar, WiseDailyWebViewActivity::applyStatusBarInsets);
        }
    }

    private void initTaboola() {
        // Ad-free users get no Taboola binding. Any exception while building it is printed, and
        // the page still loads.
        if (!isAdFree()) {
            try {
                Taboola.getWebPage().build(mWebView, new TBLWebListener() {
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initToolbar() {
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Content pages get the fixed content tab title. Otherwise the title comes from the
            // extra or the category mapping, and it can be null when neither was given.
            if (mIsContent) {
                actionBar.setTitle(R.string.tab_title_content);
            } else {
                actionBar.setTitle(mTitle);
            }
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    // Pads the toolbar below the status bar.
    public static WindowInsetsCompat applyStatusBarInsets(View target, WindowInsetsCompat windowInsetsCompat) {
        // Only the top padding changes, set to the status bar height; left, right and bottom keep
        // their padding. Returning CONSUMED stops the insets from reaching child views.
        androidx.core.graphics.Insets systemBarInsets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.statusBars()) ;
        target.setPadding(target.getPaddingLeft(), systemBarInsets.top, target.getPaddingRight(), target.getPaddingBottom());
        return WindowInsetsCompat.CONSUMED;
    }


    private void initWebView() {
        // From Android P on, a WebView used outside the main package process gets its own data
        // directory suffix, named after that process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            final String processName = CommonUtils.getProcessName(this);
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // Pinch zoom is on but the on-screen zoom buttons stay hidden. Wide viewport with overview
        // mode starts the page zoomed out to fit the screen width.
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setBuiltInZoomControls(true);              // 화면 확대 축소 사용 여부
        mWebView.getSettings().setDisplayZoomControls(false);             // 화면 확대 컨트롤 버튼 사용 여부
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        WebView.setWebContentsDebuggingEnabled(false);
        mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        mWebView.setWebChromeClient(new CustomWebChromeClient());
        // A plain WebViewClient keeps link navigation inside this WebView.
        mWebView.setWebViewClient(new WebViewClient());
    }

    /**
     * Maps the category string to a title resource: "1" soccer, "2" baseball, "3" basketball, "4"
     * the etc string, and anything else the generic detail title. It sets mTitle as a side effect
     * and also returns it.
     */
    private String getNewsTitle() {
        if (category.equalsIgnoreCase("1")) {
            mTitle = getString(R.string.soccer);
        } else if (category.equalsIgnoreCase("2")) {
            mTitle = getString(R.string.baseball);
        } else if (category.equalsIgnoreCase("3")) {
            mTitle = getString(R.string.basketball);
        } else if (category.equalsIgnoreCase("4")) {
            mTitle = getString(R.string.etc);
        } else {
            mTitle = getString(R.string.detail_activity_title);
        }
        return mTitle;
    }

    /**
     * Appends is_adfree (true or false), a fixed version, os and the API language code to mUrl.
     * Uri.Builder keeps any query already there, so an existing id=5 stays first and the new
     * parameters follow it.
     */
    private String getFullURL() {
        return Uri.parse(mUrl)
                .buildUpon()
                .appendQueryParameter("is_adfree", String.valueOf(isAdFree()))
                .appendQueryParameter("version", "7.0.27")
                .appendQueryParameter("os", "a")
                .appendQueryParameter("lang", CommonUtils.getAPILanguageCode())
                .build()
                .toString();
    }

    private void newsLoad() {
        // mUrl is replaced with the full URL, so sharing sends what was actually loaded.
        mUrl = getFullURL();
        mWebView.loadUrl(mUrl);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.share_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                break;

            case R.id.menu_item_share:
                // Sharing goes ahead only when the storage permission check passes.
                if (CommonUtils.checkStoragePermissionCapture(this)) {
                    screenShare();
                }
                break;
        }

        // Both handled items still fall through to the superclass call, and its result is
        // returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shares the page title and the full loaded URL under the page name "DailyNews".
     */
    private void screenShare() {
        HashMap<String, String> param = new HashMap<>();
        param.put("page", "DailyNews");
        param.put("title", mTitle);
        param.put("url", mUrl);
        ShareData.INSTANCE.screenShare(this, mTitle, param);
    }

    //이전 버튼이 눌러졌을때
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only key-down events are handled here; key-up events and all other keys go to the
        // superclass. A back press is always consumed, whether it navigated, showed the toast or
        // finished.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    if (canGoBack()) {
                        mWebView.goBack();
                    } else {
                        // Example: presses at 10000 and 11500 ms give a gap of 1500, within
                        // CLOSE_THRESHOLD, so the activity finishes. A gap of 2500 only shows the
                        // "press again" toast and starts a new window.
                        long curTime = System.currentTimeMillis();
                        long gapTime = curTime - lastBackKeyTime;
                        lastBackKeyTime = curTime;
                        if (gapTime > CLOSE_THRESHOLD) {
                            showToast(getString(R.string.back_key_agin_to_close_news));
                        } else {
                            finish();
                            return true;
                        }
                    }
                    return true;
                default:
                    break;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    private boolean canGoBack() {
        // Any missing piece, including a WebView that has loaded nothing yet, counts as no
        // history, so the back key falls to the double-press close logic.
        if (mWebView == null || mWebView.getUrl() == null || mUrl == null) {
            Log.e(TAG, "canGoBack() : nullpointerException");
            return false;
        }
        // There is history whenever the WebView has a previous entry to go back to.
        return mWebView.canGoBack();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner follows the activity lifecycle. Each call is skipped when the layout had no
        // banner view.
        if (mBannerView != null)
            mBannerView.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
        if (mBannerView != null)
            mBannerView.onPause();
    }

    @Override
    public void onDestroy() {
        // The banner is torn down before the superclass destroys the activity.
        if (mBannerView != null)
            mBannerView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Passing 0 for both animations closes the screen with no transition.
        overridePendingTransition(0, 0);
    }

}
