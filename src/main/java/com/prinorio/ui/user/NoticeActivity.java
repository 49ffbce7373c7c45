/*
 * Shows a notice page in a WebView under a toolbar, with a banner ad below. onCreate binds the
 * views, reads an optional notice number from the launching intent, sets up the toolbar, shows the
 * spinner, then configures the WebView, loads the notice URL built from that number and logs a
 * page-view event. Links whose scheme is not http or https go to other apps, while web links load
 * in the same view. JavaScript alerts become toasts. The banner is paused, resumed and destroyed
 * with the activity.
 */
package com.prinorio.ui.user;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.prinorio.R;
import com.prinorio.ad.admob.AdmobBannerView;
import com.prinorio.base.BaseAdActivity;
import com.prinorio.custom.etc.CustomWebChromeClient;
import com.prinorio.firebase.FBUtil;
import com.prinorio.util.CommonUtils;
import com.prinorio.util.WebViewUrlUtils;

public class NoticeActivity extends BaseAdActivity {
    private static final String TAG = "NoticeActivity";
    private AdmobBannerView mBannerView;
    private ProgressBar mProgressBar;
    private WebView mWebViwe;
    /**
     * Stays empty when the intent has no notice_no extra; initWebView passes it to WebViewUrlUtils
     * as it is to build the URL.
     */
    private String noticeNo = "";

    public class WebViewClients extends WebViewClient {
        private WebViewClients() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // A URL such as mailto:x fails both prefix checks, so it is sent as a VIEW intent;
            // BROWSABLE limits the targets to activities that accept links from a browser, and the
            // extra tags the request with this app's package name.
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                intent.addCategory("android.intent.category.BROWSABLE");
                intent.putExtra("com.android.browser.application_id", NoticeActivity.this.getPackageName());
                try {
                    NoticeActivity.this.startActivity(intent);
                    return true;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    // Returning false when no app can handle the link leaves the URL to the
                    // WebView's own loading.
                    return false;
                }
            }
            // Loading the URL here and returning true keeps http and https navigation inside this
            // view.
            webView.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            // The spinner hides after any page finishes, including later navigations.
            NoticeActivity.this.mProgressBar.setVisibility(View.GONE);
        }
    }

    private void checkIntent(Intent intent) {
        // Keeps the empty default when there is no intent or no notice_no extra.
        if (intent != null && intent.getStringExtra("notice_no") != null) {
            this.noticeNo = intent.getStringExtra("notice_no");
        }
    }

    private void initData() {
        // The spinner shows until the first page finishes.
        this.mProgressBar.setVisibility(View.VISIBLE);
    }

    private void initToolbar() {
        // mToolbar is inherited and is set in onCreate; if the layout has no toolbar it stays null
        // and the action bar is left as the theme provides it.
        Toolbar toolbar = this.mToolbar;
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(R.string.settings_notice);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void initWebView() {
        // From Android P, one WebView data directory can be used by only one process, so a
        // secondary process of this app gets its own suffix, while the main process, whose name
        // equals the package name, keeps the default directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = CommonUtils.getProcessName(this);
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        // Passing true also deletes the disk cache files, not only the in-memory cache.
        this.mWebViwe.clearCache(true);
        this.mWebViwe.clearHistory();
        this.mWebViwe.getSettings().setJavaScriptEnabled(true);
        this.mWebViwe.getSettings().setDomStorageEnabled(true);
        // With clearCache above, the notice is always fetched from the network.
        this.mWebViwe.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Lets http subresources load inside https pages.
        this.mWebViwe.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        this.mWebViwe.loadUrl(WebViewUrlUtils.INSTANCE.getNotice(this.noticeNo));
        this.mWebViwe.setWebViewClient(new WebViewClients());
        this.mWebViwe.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        this.mWebViwe.setWebChromeClient(new CustomWebChromeClient() {
            @Override
            public boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
                // Confirming lets the page script continue, and returning true suppresses the
                // default dialog.
                Toast.makeText(NoticeActivity.this, message, Toast.LENGTH_LONG).show();
                jsResult.confirm();
                return true;
            }
        });
    }

    // Pads the toolbar below the status bar.
    private static WindowInsetsCompat applyStatusBarPadding(View view, WindowInsetsCompat windowInsetsCompat) {
        // Only the top padding changes, so the toolbar's side and bottom padding from the layout
        // are kept; returning CONSUMED stops the insets from reaching the toolbar's children.
        Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.statusBars());
        view.setPadding(view.getPaddingLeft(), insets.top, view.getPaddingRight(), view.getPaddingBottom());
        return WindowInsetsCompat.CONSUMED;
    }

    private void logFirebaseEvent() {
        // Logs a page-view event for this screen through FBUtil, using the application context.
        FBUtil.createPVEventData(getApplicationContext(), "공지사항");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Passing 0 for both animations closes the screen without a transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.notice_activity);
        this.mToolbar = (Toolbar) findViewById(R.id.toolbar);
        this.mWebViwe = (WebView) findViewById(R.id.notice_webview);
        this.mProgressBar = (ProgressBar) findViewById(R.id.progress_bar);
        this.mBannerView = (AdmobBannerView) findViewById(R.id.adMobBanner);
        Toolbar toolbar = this.mToolbar;
        // Insets are applied only when the layout has a toolbar; otherwise no padding listener is
        // set.
        if (toolbar != null) {
            ViewCompat.setOnApplyWindowInsetsListener(toolbar, new OnApplyWindowInsetsListener() {
                @Override
                public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
                    return NoticeActivity.applyStatusBarPadding(view, windowInsetsCompat);
                }
            });
        }
        // checkIntent runs before initWebView because the notice URL is built from noticeNo, and
        // initData shows the spinner before the page load starts.
        checkIntent(getIntent());
        initToolbar();
        initData();
        initWebView();
        logFirebaseEvent();
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed before super.onDestroy, while the activity is still valid.
        AdmobBannerView admobBannerView = this.mBannerView;
        if (admobBannerView != null) {
            admobBannerView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // android.R.id.home is the toolbar's up arrow.
        if (menuItem.getItemId() == android.R.id.home) {
            // The activity finishes and the item is still passed to the superclass, whose result
            // is returned.
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The banner is paused after the superclass and resumed in onResume, so it runs only while
        // the screen is in the foreground.
        AdmobBannerView admobBannerView = this.mBannerView;
        if (admobBannerView != null) {
            admobBannerView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AdmobBannerView admobBannerView = this.mBannerView;
        if (admobBannerView != null) {
            admobBannerView.onResume();
        }
    }
}
