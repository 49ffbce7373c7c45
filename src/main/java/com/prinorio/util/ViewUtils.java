/*
 * Static view helpers: detaching background drawables, setting up a WebView to show the preview
 * guide page, toggling a fake-bold paint flag on text, and recursively tearing down a view tree.
 * unbindDrawables calls releaseBackgroundDrawable on each node; the other helpers stand alone and
 * log and return on null input.
 */
package com.prinorio.util;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.TextView;

import com.prinorio.custom.etc.CustomWebChromeClient;

public class ViewUtils {
    private static final String TAG = ViewUtils.class.getSimpleName();
    /**
     * Clearing the drawable's callback stops it from referring back to this view, which matters
     * when the drawable outlives the view.
     */
    public static void releaseBackgroundDrawable(View view) {
        if(view != null && view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
    }

    public static void setWebViewToPreviewGuide(Context context, WebView webView) {
        if(context == null || webView == null) {
            Log.e(TAG, "setWebViewToBIllingAgreement() : nullpointerException");
            return;
        }

        // 메인 프로세스가 아니면 프로세스에 맞는 WebView 데이터 디렉토리를 세팅한다.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From Android P on, two processes may not share one WebView data directory, so a
            // secondary process uses its process name as the suffix. The suffix must be set before
            // any WebView in the process is created. Otherwise IllegalStateException is thrown,
            // which is only logged here, so the settings below are still applied.
            String process = CommonUtils.getProcessName(context);
            if (!context.getPackageName().equals(process)) {
                try {
                    WebView.setDataDirectorySuffix(process);
                } catch (IllegalStateException e) {
                    Log.e(TAG, "setWebViewToPreviewGuide() : WebView already initialized", e);
                }
            }
        }

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Lets a secure page load plain HTTP subresources as well.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // 롱클릭 이벤트를 소비해 무시한다.
        webView.setOnLongClickListener(new View.OnLongClickListener() { @Override
        public boolean onLongClick(View v) { return true; }});
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new CustomWebChromeClient());

        webView.loadUrl(WebViewUrlUtils.INSTANCE.getPreviewGuide());
    }

    public static void styleBold(TextView textView) {
        if(textView == null) {
            Log.e(TAG, "styleBold() : nullpointerException");
            return;
        }

        // Setting only the fake-bold bit leaves any other paint flags, such as underline, intact.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
    }

    public static void styleNormal(TextView textView) {
        if(textView == null) {
            Log.e(TAG, "styleNormal() : nullpointerException");
            return;
        }

        // Masks out just the fake-bold bit, so text made bold by its typeface stays bold.
        textView.setPaintFlags(textView.getPaintFlags() & (~Paint.FAKE_BOLD_TEXT_FLAG));
    }

    /**
     * Children are unbound before the parent's removeAllViews call, so each descendant's
     * background is detached first. AdapterView is skipped because its removeAllViews throws
     * UnsupportedOperationException.
     */
    public static void unbindDrawables(View view) {
        // Drawable 지우기
        if(view != null && view.getBackground() != null) {
            releaseBackgroundDrawable(view);
        }

        // View에 상속된 View 오브젝트 삭제
        if (view != null && view instanceof ViewGroup && !(view instanceof AdapterView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unbindDrawables(((ViewGroup) view).getChildAt(i));
            }
            ((ViewGroup) view).removeAllViews();
        }
    }
}
