/*
 * Screen that shows a preview guide in a WebView under a toolbar with an up button. onCreate
 * enables edge-to-edge drawing, sets the layout, finds the views and makes the toolbar the action
 * bar. It then hands the WebView to ViewUtils for setup and logs a page-view event. Order matters:
 * views exist only after setContentView, and the toolbar must be found before it becomes the
 * action bar.
 */
package com.prinorio.ui.etc;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.prinorio.R;
import com.prinorio.base.BaseAdActivity;
import com.prinorio.firebase.FBUtil;
import com.prinorio.util.ViewUtils;

public class PreviewGuideActivity extends BaseAdActivity {

    private static final String TAG = PreviewGuideActivity.class.getSimpleName();
    private WebView mWebView = null;

    private void init() {
        mToolbar = findViewById(R.id.toolbar);
        mWebView = findViewById(R.id.wv_preview_guide);
        // If the layout has no toolbar, no insets listener is installed and initToolbar skips
        // setSupportActionBar.
        if (mToolbar != null) {
            ViewCompat.setOnApplyWindowInsetsListener(mToolbar, PreviewGuideActivity::applyStatusBarInsets);
        }
    }

    private void initToolbar() {
        if(mToolbar != null) {
            setSupportActionBar(mToolbar);
        }
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setTitle(R.string.menu_title_guide_preview);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void logFirebaseEvent() {
        FBUtil.createPVEventData(getApplicationContext(), "소개_분석센터");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_preview_guide);
        init();
        initToolbar();
        ViewUtils.setWebViewToPreviewGuide(this, mWebView);
        logFirebaseEvent();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            // The up button closes this screen, and the event is still passed to the superclass.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    // Pads the toolbar below the status bar when drawing edge to edge.
    public static WindowInsetsCompat applyStatusBarInsets(View v, WindowInsetsCompat insets) {
        Insets systemInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars());
        // Top padding is replaced, not added, so repeated inset passes do not stack: a 24 px
        // status bar always gives 24 px of top padding.
        v.setPadding(v.getPaddingLeft(), systemInsets.top, v.getPaddingRight(), v.getPaddingBottom());
        // Returning CONSUMED keeps these insets from being dispatched to the toolbar's children.
        return WindowInsetsCompat.CONSUMED;
    }
}
