/*
 * Forwards the launching intent, with its action, data and extras, to MainActivity and finishes
 * without a layout of its own. CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity on the
 * stack, delivering the intent to its onNewIntent.
 */
package com.prinorio;

import com.prinorio.ui.main.MainActivity;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SMSRedirectActivity extends Activity{
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        try {
			Intent i =getIntent();
			i.setClass(this, MainActivity.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(i);
			this.finish();
		} catch (Exception e) {
			e.printStackTrace();
		}
        
        
    }
}
