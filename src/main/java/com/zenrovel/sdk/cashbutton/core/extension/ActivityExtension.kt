/*
 * Activity helpers for liveness checks, guarded callbacks, an in-layout snack bar, activity starts
 * with optional transitions, and intent-extra reads. An activity counts as alive only when it is
 * non-null and not finishing, and the guard helpers skip their block in every other case.
 */
package com.zenrovel.sdk.cashbutton.core.extension

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.provider.Settings
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.entity.base.CustomSnackBarType
import com.zenrovel.sdk.cashbutton.support.AnimationExtension.slideDown
import com.zenrovel.sdk.cashbutton.support.AnimationExtension.slideUp
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseActivity
import com.zenrovel.sdk.cashbutton.ui.common.base.AppRootActivity
import java.lang.ref.WeakReference

fun <T : Parcelable> Activity.extraParcel(key: String): T? = intent?.extras?.getParcelable(key)

fun <T : Parcelable> Bundle.extraParcel(key: String): T? = getParcelable(key)

/**
 * A null receiver yields false, so callers can test a possibly-null activity directly.
 */
fun Activity?.isAlive(): Boolean = this?.isFinishing?.not() ?: false

/**
 * The extension above compiles to a static isAlive(Activity), so this overload needs a different
 * JVM name to avoid a signature clash.
 */
@JvmName("isAliveOf")
fun isAlive(activity: Activity?): Boolean = activity.isAlive()

/**
 * The property getter would also compile to isAlive(Activity), hence the separate JVM name.
 */
@get:JvmName("isAliveValue")
val Activity?.isAlive: Boolean get() = isAlive()

fun <T : Activity> T?.isAlive(block: (T) -> Unit) {
    if (this != null && this.isAlive()) {
        block(this)
    }
}

fun <T : Activity> T?.isAvailable(block: (T) -> Unit) {
    this?.let {
        if (it.isAlive()) {
            block(it)
        }
    }
}

/**
 * The block is skipped when the reference is null, already cleared, or points to a finishing
 * activity.
 */
fun WeakReference<Activity>?.isAvailableFromActivity(block: (Activity) -> Unit) {
    this?.get()?.let {
        if (it.isAlive()) {
            block(it)
        }
    }
}

fun WeakReference<AppCompatActivity>?.isAvailableFromAppCompatActivity(block: (AppCompatActivity) -> Unit) {
    this?.get()?.let {
        if (it.isAlive()) {
            block(it)
        }
    }
}

fun WeakReference<AppRootActivity>?.isAvailableFromAppRootActivity(block: (AppRootActivity) -> Unit) {
    this?.get()?.let {
        if (it.isAlive()) {
            block(it)
        }
    }
}

/**
 * Unlike the Activity variants, this one does no liveness check; it runs whenever the referent is
 * still reachable.
 */
@JvmName("isAvailableFromContext")
fun WeakReference<Context>?.isAvailable(block: (Context) -> Unit) {
    this?.get()?.let {
        block(it)
    }
}

/**
 * Calling this repeatedly finishes at most once, because the check skips activities that are
 * already finishing.
 */
fun Activity.safeFinish() {
    if (this.isAlive()) {
        finish()
    }
}

fun Activity.showSnackBar(
    @StringRes messageResourceID: Int,
    length: CustomSnackBarType = CustomSnackBarType.LENGTH_SHORT,
    callback: () -> Unit = {},
) = showSnackBar(getString(messageResourceID), length, callback)

fun Activity.showSnackBar(
    message: String,
    length: CustomSnackBarType = CustomSnackBarType.LENGTH_SHORT,
    callback: () -> Unit = {},
) {
    // If the content root is missing, nothing is shown and the callback never runs.
    findViewById<ViewGroup>(android.R.id.content)?.let { rootLayout ->
        val snackBarView = layoutInflater.inflate(
            R.layout.avtcb_ly_component_custom_snackbar, null
        ) as ViewGroup

        rootLayout.addView(snackBarView)
        snackBarView.findViewById<TextView>(
            R.id.avt_cp_csb_bottom_sheet_message
        ).text = message

        // slide in, keep it shown for the chosen duration, then slide out and remove it
        rootLayout.post {
            // Posting defers the slide-up until the inflated view is attached to the root. The
            // hide timer starts only after the slide-up animation ends, so the visible time is the
            // animation plus length.duration.
            snackBarView.slideUp {
                Handler(mainLooper).postDelayed({
                    snackBarView.slideDown {
                        rootLayout.removeView(snackBarView)
                        // The callback fires after the view has been removed, so callers can rely
                        // on it being gone.
                        callback.invoke()
                    }
                }, length.duration)
            }
        }
    }
}

fun Activity.start(
    intent: Intent,
    pair: Pair<Int, Int>? = null,
    finishAfter: Boolean = false,
    bundle: Bundle? = null,
) {
    // The transition override has to follow startActivity so that it applies to this launch.
    // finish comes last so the new activity is already requested.
    startActivity(intent, bundle)
    if (pair != null) {
        overridePendingTransition(pair.first, pair.second)
    }

    if (finishAfter) {
        finish()
    }
}

/**
 * Bundle.getBoolean returns false for a missing key, so null means only that the intent or extras
 * are absent. The same holds for the Float, Int and Long readers (0 defaults), while getString
 * returns null for a missing key.
 */
fun Activity.extraBoolean(key: String): Boolean? = intent?.extras?.getBoolean(key)

fun Activity.extraFloat(key: String): Float? = intent?.extras?.getFloat(key)

fun Activity.extraInt(key: String): Int? = intent?.extras?.getInt(key)

fun Activity.extraLong(key: String): Long? = intent?.extras?.getLong(key)

fun Activity.extraString(key: String): String? = intent?.extras?.getString(key)

@Suppress("DEPRECATION")
@SuppressLint("BatteryLife")
fun Activity.startIgnoreBatteryOptimizationSetting(requestCode: Int) {
    // The package URI targets this app, so the system dialog asks to exempt it. The answer arrives
    // through onActivityResult with requestCode.
    val batteryIntent = Intent().apply {
        data = Uri.parse("package:$packageName")
        action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
    }
    startActivityForResult(batteryIntent, requestCode)
}

fun Activity.startResult(
    intent: Intent,
    requestCode: Int,
    pair: Pair<Int, Int>? = null,
    bundle: Bundle? = null
) {
    startActivityForResult(intent, requestCode, bundle)
    if (pair != null) {
        overridePendingTransition(pair.first, pair.second)
    }

}

fun Activity.startResult(
    intent: Intent,
    pair: Pair<Int, Int>? = null,
    compat: ActivityOptionsCompat? = null
) {
    try {
        (this as? AppBaseActivity<*>)?.activityResultLauncher?.launch(intent, compat)
        if (pair != null) {
            overridePendingTransition(pair.first, pair.second)
        }
    } catch (e: Exception) {
        LogTracer.e { "error : $e" }
    }

}
