/*
 * Shows another user's bet history. The title and other_user_key come from the launching intent,
 * and the key is passed to a BetHistoryFragmentList placed in the record_contain container. Both
 * the toolbar up button and the back key finish with RESULT_OK and no exit animation.
 */
package com.prinorio;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;

public class DetailProfileActivity extends BaseActivity{
    private SharedPreferences prfs;
    private String mTitle;

    private String mUserKey;
    private String mOtherUserKey;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_profile);

        mToolbar = (Toolbar)findViewById(R.id.toolbar);
        prfs = PreferenceManager.getDefaultSharedPreferences(this);

        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();

        mUserKey = "";
        mOtherUserKey = "";

        if(intent != null){
            mTitle = intent.getStringExtra("title");
            // getStringExtra returns null for a missing extra, so this can replace the empty
            // default with null, which then goes into the fragment's arguments.
            mOtherUserKey = intent.getStringExtra("other_user_key");
            getSupportActionBar().setTitle(mTitle);
        }

        Bundle arg1 = new Bundle();
        arg1.putString("other_user_key", mOtherUserKey);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.record_contain, BetHistoryFragmentList.newInstance(arg1), null)
                .commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            setResult(RESULT_OK, null);
            finish();
            // Passing 0 for both animations finishes without a transition.
            overridePendingTransition(0, 0);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled here rather than passed to super, and finishes with the same
        // result as the up button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK, null);
            finish();
            overridePendingTransition(0, 0);
            return false;
        }else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
