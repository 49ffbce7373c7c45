/*
 * Opens the profile form for the unit id carried in the launch intent, both when the activity is
 * created and each time it receives a new intent. If the extra is missing, nothing is opened. When
 * ProfileFormFragment is hosted here, closing the sheet also finishes this activity.
 */
package com.zenvitec.buzzad.benefit.profile.presentation.view

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenvitec.buzzad.benefit.base.R
import com.zenvitec.buzzad.benefit.profile.presentation.ProfileFormViewManager
import com.zenvitec.lib.BuzzLog

class ProfileFormDummyActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "ProfileFormDummyActivity"

        const val KEY_UNIT_ID =
            "com.zenvitec.buzzad.benefit.profile.presentation.view.ProfileFormDummyActivity.KEY_UNIT_ID"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        BuzzLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bz_profile_form_dummy_activity)
        openProfileForm()
    }

    override fun onDestroy() {
        super.onDestroy()
        BuzzLog.d(TAG, "onDestroy")
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // openProfileForm reads the `intent` property, so the new intent must be stored first.
        // Otherwise a relaunch would reuse the old unit id.
        setIntent(intent)
        openProfileForm()
    }

    fun openProfileForm() {
        intent.getStringExtra(KEY_UNIT_ID)?.let { unitId ->
            ProfileFormViewManager.openProfileForm(this, unitId)
        }
    }
}
