/*
 * Hosts the promotion bottom sheet and decides when to close. It reads a unit id from the
 * launching intent and shows PromotionPopDialogFragment for it. It shares an activity-scoped
 * PromotionPopViewModel with that fragment and finishes on its signals: the sheet is dismissed,
 * the permission popup is cancelled, or the settings screen was shown and the activity resumes. An
 * intent carrying a settings result for REQUEST_CODE_SHOW_POP publishes PopPermissionGrantEvent on
 * RxBus if the permission is now held, then finishes.
 */
package com.zenvitec.buzzad.benefit.pop.promotionpop

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.buzzad.benefit.pop.BuzzAdPop
import com.zenvitec.buzzad.benefit.pop.R
import com.zenvitec.buzzad.benefit.pop.eventbus.PopPermissionGrantEvent
import com.zenvitec.lib.BuzzLog
import com.zenvitec.lib.rxbus.RxBus

class PromotionPopActivity : AppCompatActivity() {

    companion object {
        /**
         * handleIntent reads the unit id back from the same "KEY_UNIT_ID" extra.
         */
        fun getIntent(context: Context, unitId: String): Intent {
            return Intent(context, PromotionPopActivity::class.java).apply {
                putExtra("KEY_UNIT_ID", unitId)
            }
        }
    }

    private lateinit var viewModel: PromotionPopViewModel
    /**
     * Set once the view model reports that the settings screen is shown, so the next onResume, for
     * example on return from settings, finishes the activity.
     */
    private var permissionSettingsShown: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BuzzLog.d("PromotionPopActivity", "onCreate()")

        setContentView(R.layout.activity_promotion_pop)

        // Scoped to this activity, so the fragment gets the same instance when it asks
        // ViewModelProvider with its activity.
        viewModel = ViewModelProvider(this, PromotionPopViewModelFactory())[PromotionPopViewModel::class.java]
        // A dismiss that follows the enablePop click must not finish the activity while the
        // permission is missing, because the permission request still runs from it. Otherwise
        // the dismiss closes it.
        viewModel.promotionPopFragmentDismissed.observe(this) { isDismissed ->
            if (isDismissed && (viewModel.enablePopPressed.value != true || BuzzAdPop.hasPermission(this)) && !isFinishing) {
                BuzzLog.d("PromotionPopActivity", "The fragment is closed.")
                finish()
            }
        }
        // The flags start false, so only a true update is copied into permissionSettingsShown.
        viewModel.isPermissionSettingsShown.observe(this) { isShown ->
            if (isShown) {
                BuzzLog.d("PromotionPopActivity", "The permission settings are shown")

                permissionSettingsShown = isShown
            }
        }
        viewModel.permissionPopupCanceled.observe(this) { isCanceled ->
            if (isCanceled) {
                BuzzLog.d("PromotionPopActivity", "The permission request popup is canceled.")
                finish()
            }
        }

        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        BuzzLog.d("PromotionPopActivity", "onNewIntent()")
        handleIntent(intent)
    }

    override fun onResume() {
        BuzzLog.d("PromotionPopActivity", "onResume()")
        super.onResume()

        // This is false on the first resume after onCreate, because the flag is only set by the
        // settings-shown observer.
        if (permissionSettingsShown) {
            finish()
        }
    }

    /**
     * There are three outcomes: a null intent finishes; a settings result notifies and then
     * finishes; otherwise a non-empty unit id opens the dialog, and a missing or empty one
     * finishes.
     */
    private fun handleIntent(intent: Intent?) {
        if (intent == null) {
            finish()
        } else if (isSettingsResult(intent)) {
            notifyPermissionGranted()
            finish()
        } else {
            val unitId = intent.getStringExtra("KEY_UNIT_ID")
            // The explicit null check also lets Kotlin smart-cast unitId to String for
            // openPromotionPopDialog.
            if (unitId == null || TextUtils.isEmpty(unitId)) {
                finish()
            } else {
                openPromotionPopDialog(unitId)
            }
        }
    }

    /**
     * Each call adds a new fragment under the same tag, so an onNewIntent with a unit id adds
     * another sheet.
     */
    fun openPromotionPopDialog(unitId: String) {
        PromotionPopDialogFragment().apply {
            init(unitId)
        }.show(supportFragmentManager, "promotion_pop_dialog_fragment")
    }

    /**
     * Both extras must match: the result flag must be true and the request code must equal 100. A
     * missing code defaults to 0 and never matches.
     */
    private fun isSettingsResult(intent: Intent): Boolean {
        return intent.getBooleanExtra("com.zenvitec.lib.buzzsettingsmonitor.SettingsMonitor.KEY_SETTINGS_RESULT", false) &&
            intent.getIntExtra("com.zenvitec.lib.buzzsettingsmonitor.SettingsMonitor.KEY_SETTINGS_REQUEST_CODE", 0) == PromotionPopDialogFragment.REQUEST_CODE_SHOW_POP
    }

    private fun notifyPermissionGranted() {
        BuzzLog.d("PromotionPopActivity", "onPermissionResult()")
        // The event fires only if the permission is held at this moment; handleIntent finishes the
        // activity either way.
        if (BuzzAdPop.hasPermission(this)) {
            RxBus.publish(PopPermissionGrantEvent())
            BuzzLog.d("PromotionPopActivity", "PromotionPopSuccess event fired")
        }
    }

}
