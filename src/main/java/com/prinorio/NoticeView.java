/*
 * Full-screen notice page that loads the intent's URL in a WebView with JavaScript enabled and
 * shows page alerts as toasts. Back is ignored, so the close button is the only way out. If the
 * checkbox is ticked when closing, "N" is stored under this notice's uid in preferences. Links
 * using http or https open inside the WebView, and other schemes are handed to outside apps.
 */
package com.prinorio;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Browser;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

public class NoticeView extends Activity implements View.OnClickListener {

	private WebView mWebViwe;
	private ProgressBar mProgressBar;
	private ImageView selfClose;

	private CheckBox mCheckBox;

	//공지사항 URL
	private String notice_url;
	/**
	 * Used as the preference key when the user opts out of this notice.
	 */
	private String notice_uid;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.notice_view);

		mWebViwe = (WebView) findViewById(R.id.mWebView);
		mProgressBar = (ProgressBar) findViewById(R.id.mProgressBar);
		selfClose = (ImageView) findViewById(R.id.notice_close);

		mCheckBox = (CheckBox) findViewById(R.id.mCheckBox);

		selfClose.setOnClickListener(this);

		mProgressBar.setVisibility(View.VISIBLE);

		notice_uid = getIntent().getStringExtra("notice_uid");
		notice_url = getIntent().getStringExtra("notice_url");

		mWebViwe.getSettings().setJavaScriptEnabled(true); // JavaScript 사용 허용

		mWebViwe.loadUrl(notice_url);

		mWebViwe.setWebViewClient(new WebViewClients());
		mWebViwe.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

		// 웹뷰에서 alert창이 호출되면 받아주고 토스트로 보여준다.
		mWebViwe.setWebChromeClient(new WebChromeClient() {
			@Override
			public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
				Toast.makeText(NoticeView.this, message, Toast.LENGTH_LONG).show();
				// Confirming completes the alert so the page script continues; returning true
				// means no default dialog is shown.
				result.confirm();
				return true;
			}

		});


	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.notice_close:

				if(mCheckBox.isChecked()) {
					// commit writes the "noticeView" preference synchronously before the activity
					// finishes.
					SharedPreferences pref = getSharedPreferences("noticeView", Context.MODE_PRIVATE);
					SharedPreferences.Editor ePref = pref.edit();
					ePref.putString(notice_uid, "N");
					ePref.commit();
				}

				finish();

				overridePendingTransition(R.anim.pop_in, R.anim.pop_out);
				break;

			default:
				break;
		}
	}

	@Override
	public void onBackPressed() {
		//do nothing
	}




	private class WebViewClients extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Loading the URL here and returning true keeps web links inside this WebView.
			if (url.startsWith("http://") || url.startsWith("https://")) {
				view.loadUrl(url);
				return true;

			} else {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				intent.addCategory(Intent.CATEGORY_BROWSABLE);
				// Tags the intent with this app's package so a browser can reuse one window for
				// it.
				intent.putExtra(Browser.EXTRA_APPLICATION_ID, getPackageName());
				try {
					startActivity(intent);
					return true;
				} catch (ActivityNotFoundException ex) {
					ex.printStackTrace();
					// When no app handles the scheme, returning false lets the WebView handle the
					// URL itself.
					return false;
				}
			}
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			// Runs after each page load, including links opened inside the WebView.
			mProgressBar.setVisibility(View.GONE);

		}

	}

}
