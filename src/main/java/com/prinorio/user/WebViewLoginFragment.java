/*
 * Hosts a web login page in a WebView and mirrors the web session into the default
 * SharedPreferences. onActivityCreated configures the WebView, registers MyJavaScriptInterface
 * under the name "android" and loads the url passed in the arguments. The page calls LoginResult
 * to store the session fields and a result code. When a login-result page finishes, onPageFinished
 * reads that code: it either opens the mypage screen or clears the session and returns to the
 * start url. Logout pages clear the stored session. current_url, set in onPageStarted, lets
 * LoginResult check which page is calling.
 */
package com.prinorio.user;

import com.prinorio.util.CommonUtils;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.prinorio.NewMainActivity;
import com.prinorio.R;

/**
 * 홈페이지 로그인 처리
 */
public class WebViewLoginFragment extends Fragment {

    private WebView mWebview;
    private ProgressBar indicator;
    private SharedPreferences prfs;
    private String user_key;
    private String login_type; //User login type
    private String device_id; // 기기고유코드
    private String nation_code; // 언어코드
    /**
     * Code and message from the last LoginResult call. They stay empty until the page reports and
     * are reset after a failure is shown.
     */
    private String str_code = "";
    private String str_message = "";
    private String base_url; // 웹 URL
    /**
     * volatile because JavaScript interface methods run on a WebView background thread, while
     * onPageStarted writes this on the UI thread.
     */
    private volatile String current_url; // 현재 로딩 중인 페이지 URL

    /**
     * Returns true only when the url's host equals one of the two service hosts, ignoring case. A
     * null url, or one that parses with no host, gives false.
     */
    private boolean isTrustedUrl(String url) {
        if (url == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        return "api.sports.example".equalsIgnoreCase(host) || "www.portal.example".equalsIgnoreCase(host);
    }

    /**
     * Creates a new instance of the fragment with the given arguments.
     */
    public static WebViewLoginFragment newInstance(Bundle bundle) {
        // The bundle's "url" entry becomes base_url when the activity is created.
        WebViewLoginFragment f = new WebViewLoginFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.webview_login_fragment, container, false);
        indicator = (ProgressBar) view.findViewById(R.id.progress_bar);
        mWebview = (WebView) view.findViewById(R.id.login_web);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle saveInstanceState) {
        super.onActivityCreated(saveInstanceState);
        if (getArguments() != null) {
            base_url = getArguments().getString("url"); // WEB URL 전달
        }
        prfs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        device_id = CommonUtils.INSTANCE.getSSAID(getActivity()); // 기기고유코드
        // Clearing history and cache, plus LOAD_NO_CACHE, makes each visit fetch pages from the
        // network instead of showing earlier cached pages.
        mWebview.clearHistory();
        mWebview.clearCache(true);
        mWebview.clearView();
        mWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // JavaScript must be on for the page to call the "android" interface.
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        mWebview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                //Disable long click
                return true;
            }
        });
        mWebview.setBackgroundColor(Color.WHITE);
        // Page script reaches LoginResult through the global object named "android".
        mWebview.addJavascriptInterface(new MyJavaScriptInterface(), "android");
        mWebview.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                new AlertDialog.Builder(getActivity()).setTitle(getResources().getString(R.string.app_name)).setMessage(message)
                        .setPositiveButton(android.R.string.ok, new AlertDialog.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        }).setCancelable(false).create().show();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                new AlertDialog.Builder(getActivity()).setTitle(getResources().getString(R.string.app_name)).setMessage(message)
                        .setPositiveButton(android.R.string.ok, new AlertDialog.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        }).setNegativeButton(android.R.string.cancel, new AlertDialog.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.cancel();
                    }
                }).setCancelable(false).create().show();
                return true;
            }
        });

        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The superclass returns false, so links load inside this WebView instead of
                // leaving the app.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Recording the url before the page's scripts run lets LoginResult check the host
                // of the page that is calling it.
                current_url = url;
                indicator.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Urls are lowercased before the prefix checks, so letter case does not matter.
                // This first login-result page is matched only over http.
                if (url != null && url.toLowerCase().startsWith("http://api.sports.example/app/query/login_run_global.php")) {
                    // Session values are reread because LoginResult may have just replaced them.
                    user_key = prfs.getString("user_key", "");
                    login_type = prfs.getString("login_type", "");
                    // For example, code "00", type "S" and key "abc" load mypage with
                    // user_key=Sabc plus device_id and nation_code, while "00" with an empty key
                    // returns to base_url. If LoginResult never ran, str_code is still "" and the
                    // failure branch runs, showing an empty toast.
                    if (str_code.equals("00")) {
                        String web_url;
                        if (user_key.equals("")) {
                            web_url = base_url;
                        } else {
                            // Sets the static NewMainActivity.MENU_REFRESH flag only on a
                            // successful login with a key.
                            NewMainActivity.MENU_REFRESH = true;
                            web_url = "https://api.sports.example/app/mypage/mypage_renew.php?user_key=" + login_type + user_key + "&device_id=" + device_id + "&nation_code=" + nation_code;
                        }
                        mWebview.loadUrl(web_url);
                    } else {
                        // On failure, the five session keys are cleared and the server message is
                        // shown. Code and message are then reset so a later page finish does not
                        // reuse them, and the start url is loaded again.
                        SharedPreferences.Editor editor = prfs.edit();
                        editor.putString("user_key", "");
                        editor.putString("login_type", "");
                        editor.putString("id", "");
                        editor.putString("nick", "");
                        editor.putString("photo", "");
                        editor.commit();
                        Toast.makeText(getActivity(), str_message, Toast.LENGTH_LONG).show();
                        str_message = "";
                        str_code = "";
                        mWebview.loadUrl(base_url);
                    }
                } else if (url != null && (url.toLowerCase().startsWith("http://www.portal.example/query/app/scorecenter_login.php") || url.toLowerCase().startsWith("https://www.portal.example/query/app/scorecenter_login.php"))) {
                    user_key = prfs.getString("user_key", "");
                    login_type = prfs.getString("login_type", "");
                    if (str_code.equals("00")) {
                        String web_url;
                        if (user_key.equals("")) {
                            web_url = base_url;
                        } else {
                            NewMainActivity.MENU_REFRESH = true;
                            web_url = "https://api.sports.example/app/mypage/mypage_renew.php?user_key=" + login_type + user_key + "&device_id=" + device_id + "&nation_code=" + nation_code;
                        }
                        mWebview.loadUrl(web_url);
                    } else {
                        SharedPreferences.Editor editor = prfs.edit();
                        editor.putString("user_key", "");
                        editor.putString("login_type", "");
                        editor.putString("id", "");
                        editor.putString("nick", "");
                        editor.putString("photo", "");
                        editor.commit();
                        Toast.makeText(getActivity(), str_message, Toast.LENGTH_LONG).show();
                        str_message = "";
                        str_code = "";
                        mWebview.loadUrl(base_url);
                    }
                } else if (url != null && url.toLowerCase().startsWith("sc://logout")) {
                    SharedPreferences.Editor editor = prfs.edit();
                    editor.putString("user_key", "");
                    editor.putString("login_type", "");
                    editor.putString("id", "");
                    editor.putString("nick", "");
                    editor.putString("photo", "");
                    editor.commit();
                } else if (url != null && (url.toLowerCase().startsWith("http://api.sports.example/app/login/logout.php") || url.toLowerCase().startsWith("https://api.sports.example/app/login/logout.php"))) {
                    SharedPreferences.Editor editor = prfs.edit();
                    editor.putString("user_key", "");
                    editor.putString("login_type", "");
                    editor.putString("id", "");
                    editor.putString("nick", "");
                    editor.putString("photo", "");
                    editor.commit();
                } else {
                    super.onPageFinished(view, url);
                }
                // Hidden after every finished page, whichever branch ran.
                indicator.setVisibility(View.GONE);
            }
        });

        // nation_code comes from the saved language and country, each falling back to the device
        // locale, and is converted by CommonUtils.getAPILanguageCode for the mypage request.
        user_key = prfs.getString("user_key", "");
        String lang = prfs.getString("local_language", getResources().getConfiguration().locale.getLanguage());
        String country = prfs.getString("local_country", getResources().getConfiguration().locale.getCountry());
        nation_code = CommonUtils.getAPILanguageCode(lang, country);
        // Loaded last, after both clients and the interface are attached, so the first page's
        // events go through them.
        mWebview.loadUrl(base_url);
    }

    public class MyJavaScriptInterface {

        @JavascriptInterface
        public void LoginResult(final String result, final String code, final String message, final String user_key, final String id, final String name, final String nick, final String photo, final String login_type) {
            // Calls are ignored unless the page most recently started has one of the hosts
            // accepted by isTrustedUrl.
            if (!isTrustedUrl(current_url)) {
                return;
            }
            // Read later by onPageFinished when a login-result page completes.
            str_code = code;
            str_message = message;
            SharedPreferences.Editor editor = prfs.edit();
            // user_status becomes "02" and the session fields are stored on every accepted call,
            // even when code is not "00"; the failure branch of onPageFinished clears them again.
            editor.putString("user_status", "02");
            editor.putString("login_type", login_type);
            editor.putString("user_key", user_key);
            editor.putString("id", id);
            editor.putString("nick", nick);
            editor.putString("photo", photo);
            editor.commit();
        }
    }
}
