/*
 * Shows a web page full screen. onCreate reads the url and title extras from the launching intent,
 * wires the views in init, installs the toolbar as the action bar, configures the WebView and
 * loads the url. A banner is loaded unless the title matches one string resource, and it pauses,
 * resumes and is destroyed along with the activity. Both back and the home arrow close the screen.
 */
package com.prinorio.base;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zenrovel.sdk.cashbutton.R;
import com.prinorio.ad.admob.AdmobBannerView;
import com.prinorio.firebase.FBUtil;
import com.prinorio.util.CommonUtils;

public class BaseWebActivity extends AppCompatActivity {
    /**
     * Set to 0 in the static initializer at the end of the class.
     */
    public static final int defaultFlag;
    public String title;
    public String url;
    public Toolbar toolbar;
    public WebView webView;
    public AdmobBannerView bannerView;
    public ProgressBar progressBar;

    /**
     * Must run after setContentView and after title is read, because the lookups need the layout
     * and the banner decision needs the title.
     */
    public final void init() {
        this.toolbar = findViewById(R.id.toolbar);
        this.webView = (WebView) findViewById(R.id.coupa_webview);
        this.progressBar = (ProgressBar) findViewById(R.id.coupa_progressbar);
        this.bannerView = findViewById(R.id.container);
        // A null title never equals the resource string, so a missing title also leads to a
        // loaded, visible banner.
        if (!getString(R.string.coupang).equals(this.title)) {
            bannerView.loadAd();
            bannerView.setVisibility(View.VISIBLE);
        }
    }

    public final void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // WebView data directories may not be shared between processes
        String processName;
        // Any process whose name differs from the package name gets its own suffix. The suffix has
        // to be set before a WebView exists in the process, which is why this runs before the
        // layout is inflated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = CommonUtils.getProcessName(this);
            if (!this.getPackageName().equals(processName)) WebView.setDataDirectorySuffix(processName);
        }

        setContentView(R.layout.activity_base_web);
        Intent i = this.getIntent();
        try {
            if (i != null) {
                // Each extra is read only if present, so a missing one leaves url or title null.
                if (i.hasExtra("url")) this.url = i.getStringExtra("url");

                if (i.hasExtra("title")) this.title = i.getStringExtra("title");

                // finish does not return from onCreate, so the steps below still run with the
                // current url.
                if (TextUtils.isEmpty(this.url)) this.finish();
            } else this.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.init();
        if (this.toolbar != null) setSupportActionBar(this.toolbar);

        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            // An empty or null title falls back to the app name string.
            if (TextUtils.isEmpty(this.title)) actionBar.setTitle(com.fsn.cauly.R.string.app_name);
            else actionBar.setTitle(this.title);

            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
        }

        WebSettings webSettings = this.webView.getSettings();
        // JavaScript and DOM storage are on, zoom and its controls are off, and the page uses the
        // wide viewport, scaled out to fit the screen.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // Page and chrome events go to client classes that each receive this activity.
        this.webView.setWebViewClient(new BaseWebViewClient(this));
        this.webView.setWebChromeClient(new BaseWebChromeClient(this));
        this.webView.loadUrl(this.url);
        FBUtil.createPVEventData(this.getApplicationContext(), "프로야구LIVE설치");
    }

    public final void onDestroy() {
        // The banner is released before super.onDestroy.
        if (bannerView != null) bannerView.onDestroy();

        super.onDestroy();
    }

    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home up arrow closes the screen, and the event still goes on to the superclass.
        if (item.getItemId() == android.R.id.home) this.finish();

        return super.onOptionsItemSelected(item);
    }

    public final void onPause() {
        super.onPause();
        // The banner pauses and resumes together with the activity.
        if (bannerView != null) bannerView.pause();
    }

    public final void onResume() {
        super.onResume();
        if (bannerView != null) bannerView.resume();
    }

    static {
        defaultFlag = 0;
    }
}
