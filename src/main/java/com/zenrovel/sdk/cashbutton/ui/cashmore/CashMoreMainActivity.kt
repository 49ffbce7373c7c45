/*
 * Hosts a screen with a main menu fragment, a linear banner, an optional ending popup and a cash
 * button layout that takes over back presses. onCreate inflates the binding first, because the
 * init helpers check `available`, which needs a non-null binding. It then checks the device
 * advertising ID, loads the banner, builds the menu fragment and popup, and subscribes to event
 * actions. Cash and profile updates are forwarded to the menu fragment. onDestroy unsubscribes,
 * releases the popup, banner, cash button layout and ad networks, and nulls the references, so
 * `available` turns false.
 */
package com.zenrovel.sdk.cashbutton.ui.cashmore

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.zenrovel.sdk.cashbutton.CashButtonConfig
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.ICashButtonBackPressedListener
import com.zenrovel.sdk.cashbutton.ICashButtonCallback
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.advertise.ADNetworkInitializer
import com.zenrovel.sdk.cashbutton.core.entity.base.ActivityTransitionType
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.extension.start as startWithTransition
import com.zenrovel.sdk.cashbutton.core.flow.FlowerAction
import com.zenrovel.sdk.cashbutton.core.flow.FlowerEventListener
import com.zenrovel.sdk.cashbutton.core.flow.FlowerEventObserver
import com.zenrovel.sdk.cashbutton.core.platform.PlatformDeviceManager
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.widget.dialog.FinishPopupDialog
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyCashMoreMainActivityBinding
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.CashButtonLayout
import com.zenrovel.sdk.cashbutton.ui.common.base.AppRootActivity
import java.lang.ref.WeakReference

class CashMoreMainActivity : AppRootActivity() {

    companion object {
        const val NAME = "CashMoreMainActivity"
        /**
         * Launches the screen with FLAG_ACTIVITY_CLEAR_TOP, so an existing instance in the task is
         * reused and activities above it are cleared. No transition is used, and isFinish is
         * handed on as finishAfter.
         */
        fun start(activity: Activity, isFinish: Boolean = false) {
            WeakReference(activity).get()?.run {
                activity.run {
                    startWithTransition(
                        intent = Intent(this, CashMoreMainActivity::class.java).apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) },
                        pair = ActivityTransitionType.NONE.value,
                        finishAfter = isFinish,
                    )
                }
            }
        }
    }

    /**
     * Refers to this activity itself; it is set in onCreate and cleared in onDestroy, and the init
     * helpers do nothing while it resolves to null.
     */
    private var weakActivity: WeakReference<AppRootActivity>? = null
    /**
     * Non-null only between onCreate and onDestroy, and that presence is half of the `available`
     * check.
     */
    private var binding: AvtcbLyCashMoreMainActivityBinding? = null
    /**
     * Created only when the ending SSP placement is non-empty; while it is null, a finishing back
     * press closes the screen directly.
     */
    private var finishPopupDialog: FinishPopupDialog? = null
    /**
     * Event handlers cast this with as?, so updates are dropped silently while it is null.
     */
    private var mainMenuFragment: Fragment? = null

    /**
     * Assigned asynchronously by the CashButtonLayout.init callback; whether it is set decides how
     * back presses are handled.
     */
    var cashButtonLayout: CashButtonLayout? = null


    /**
     * Removes every attached fragment in one transaction. commitAllowingStateLoss lets this run
     * after state is saved, as in onDestroy; failures are only logged.
     */
    private fun clearFragment() {
        kotlin.runCatching {
            supportFragmentManager.beginTransaction().apply {
                supportFragmentManager.fragments.forEach { fragment ->
                    this.remove(fragment)
                }
            }.commitAllowingStateLoss()
        }.onFailure { it: Throwable ->
            LogTracer.i { "$NAME -> clearFragment -> Exception -> { $it" }
        }
    }

    /**
     * Clears first so no earlier fragment stays attached, then replaces the container contents
     * with a fresh menu fragment.
     */
    private fun createNewFragment(): CashMorePlusMainMenuFragment {
        clearFragment()
        val fragment = CashMorePlusMainMenuFragment.createInstance()
        supportFragmentManager.beginTransaction().apply {
            this.replace(R.id.avtCmMaLyFragmentContainer, fragment)
        }.commitAllowingStateLoss()
        return fragment
    }

    /**
     * Builds the popup with useRetry = true, and only while the activity is alive and available.
     */
    private fun initEndingPopup() {
        weakActivity?.get()?.apply {
            if (this.isAlive && this@CashMoreMainActivity.available) {
                if (AppConstants.Setting.Advertise.placement.inApp.endingSSP.isNotEmpty()) {
                    this@CashMoreMainActivity.finishPopupDialog = FinishPopupDialog(this, useRetry = true)
                }
            }
        }
    }

    private fun initMainMenuFragment() {
        weakActivity?.get()?.apply {
            if (this.isAlive && this@CashMoreMainActivity.available) {
                this@CashMoreMainActivity.mainMenuFragment = createNewFragment()
            }
        }
    }

    /**
     * Registers a listener keyed to this activity; it is removed again by clearObserveActivity in
     * onDestroy.
     */
    private fun initObserveActivity() {
        weakActivity?.get()?.apply {
            if (this.isAlive && this@CashMoreMainActivity.available) {
                FlowerEventObserver.addObserveActivity(this, object : FlowerEventListener {
                    override fun onAction(action: FlowerAction, extras: Bundle) {
                        // Re-checked on each event, because events can arrive after finishing or
                        // teardown has begun.
                        if (this@CashMoreMainActivity.available.not()) return
                        when (action) {
                            FlowerAction.ACTION_NAME_CASH_UPDATE -> {
                                LogTracer.i { "$NAME -> FlowerAction.ACTION_NAME_CASH_UPDATE" }
                                (this@CashMoreMainActivity.mainMenuFragment as? CashMorePlusMainMenuFragment)?.onCashUpdate(PrefRepository.Account.cash)
                            }

                            FlowerAction.ACTION_NAME_PROFILE_UPDATE -> {
                                LogTracer.i { "$NAME -> FlowerAction.ACTION_NAME_PROFILE_UPDATE" }
                                (this@CashMoreMainActivity.mainMenuFragment as? CashMorePlusMainMenuFragment)?.updateProfile()
                            }

                            else -> Unit
                        }
                    }
                })
            }
        }
    }

    /**
     * Retrieves the advertising ID and branches on it. A valid, unrestricted ID is pushed to the
     * server when it changed. A missing or limit-tracked one shows a warning dialog, throttled by
     * a stored timestamp.
     */
    private fun initUserDeviceADID() {
        weakActivity?.get()?.apply {
            if (this.isAlive.not()) return@apply
            LogTracer.i { "$NAME -> deviceInfoAgreementToast -> firstADIDCheck: ${PrefRepository.CashButtonAdvertise.isFirstAdidCheck}" }
            PlatformDeviceManager.retrieveDeviceADID(activity = this) {
                LogTracer.i { "$NAME -> deviceInfoAgreementToast -> retrieveDeviceADID: ${it.adid}" }

                if (it.isValid && it.isLimitAdTrackingEnabled.not()) {
                    if (this@CashMoreMainActivity.available && it.isUpdate) {
                        LogTracer.i { "$NAME -> retrieveDeviceADID -> isUpdate" }
                        PlatformDeviceManager.updateDeviceADID(activity = this, adid = it.adid) { isSuccess ->
                            if (this@CashMoreMainActivity.available.not()) return@updateDeviceADID

                            LogTracer.i { "$NAME -> updateDeviceADID -> isSuccess: $isSuccess, isPopup: ${AppConstants.Setting.AppInfo.useAdidChangePopup}" }
                            // The new-ID popup needs a successful update, a first check and the
                            // popup setting all at once. The first-check flag is then stored as
                            // true whether or not the update succeeded.
                            if (isSuccess && it.isFirstCheck && AppConstants.Setting.AppInfo.useAdidChangePopup) {
                                LogTracer.i { "$NAME -> updateDeviceADID -> showLimitAdTrackingChangeNewADIDDialog" }
                                PlatformDeviceManager.showLimitAdTrackingChangeNewADIDDialog(activity = this)
                            }
                            PrefRepository.CashButtonAdvertise.isFirstAdidCheck = true
                        }
                    }
                } else {
                    if (this@CashMoreMainActivity.available.not()) return@retrieveDeviceADID
                    // the limit-tracking dialog is shown at most once a day
                    val currentGloryDay = System.currentTimeMillis()
                    // Example: the last dialog was at 10:00 and it is now 09:00 the next day. The
                    // 23 hours are 82,800,000 ms, below 86,400,000, so nothing is shown. At 10:00
                    // or later it would show.
                    if ((currentGloryDay - PrefRepository.CashButtonAdvertise.lastAdidCoolTime) < 86_400_000L) {
                        LogTracer.i { "$NAME -> retrieveDeviceADID -> return" }
                        return@retrieveDeviceADID
                    }

                    LogTracer.i { "$NAME -> retrieveDeviceADID -> deviceInfoAgreementToast -> Adid is limitTracking!" }
                    PlatformDeviceManager.showLimitAdTrackingDialog(activity = this)
                    // The timestamp is stored only after the dialog is shown, so skipped checks do
                    // not push the window forward.
                    PrefRepository.CashButtonAdvertise.lastAdidCoolTime = currentGloryDay
                }
            }
        }
    }

    /**
     * False once the activity is finishing or onDestroy has nulled the binding. Any exception is
     * logged and yields false instead of propagating.
     */
    val available: Boolean
        get() = runCatching { isFinishing.not() && (this.binding != null) }
            .onFailure { LogTracer.e { "getAvailable::error: $it" } }
            .getOrDefault(false)

    /**
     * Returns early when unavailable or once a layout has been assigned; the layout arrives only
     * through onSuccess.
     */
    fun initCashButton() {
        if (available.not()) return
        if (this.cashButtonLayout != null) return
        LogTracer.i { "$NAME -> CashButtonLayout.init" }
        weakActivity?.get()?.apply {
            CashButtonLayout.init(ownerActivity = this, callback = object : ICashButtonCallback {
                override fun onSuccess(layout: CashButtonLayout?) {
                    LogTracer.i { "$NAME -> CashButtonLayout.init-> onSuccess " + layout }
                    this@CashMoreMainActivity.cashButtonLayout = layout
                }
            })
        }
    }

    /**
     * While a cash button layout exists, it decides the outcome and the default back handling is
     * skipped. If it reports isFinish, the ending popup is shown when present, otherwise the
     * activity finishes. If it reports false, the screen stays open.
     */
    override fun onBackPressed() {
        val cashButtonLayout = this.cashButtonLayout
        if (cashButtonLayout != null) {
            cashButtonLayout.onBackPressed(object : ICashButtonBackPressedListener {
                override fun onBackPressed(isFinish: Boolean) {
                    if (isFinish) {
                        this@CashMoreMainActivity.finishPopupDialog?.run {
                            this.show()
                        } ?: kotlin.run {
                            this@CashMoreMainActivity.finish()
                        }
                    }
                }
            })
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The steps below depend on the binding, so it is inflated and set as content before any
        // init helper runs.
        super.onCreate(savedInstanceState)
        LogTracer.i { "$NAME -> onCreate " }
        this.weakActivity = WeakReference(this)
        this.binding = AvtcbLyCashMoreMainActivityBinding.inflate(LayoutInflater.from(this))
        this.binding?.apply {
            setContentView(this.root)

            this@CashMoreMainActivity.initUserDeviceADID()
            this.avtCmmmLinearBanner.load()

            this@CashMoreMainActivity.initMainMenuFragment()
            this@CashMoreMainActivity.initEndingPopup()
            this@CashMoreMainActivity.initObserveActivity()
        }
    }

    /**
     * The first block detaches the event listener and the popup. The release callback fires
     * between the two blocks. The second block tears down the views and the SDK state, each block
     * guarded by runCatching.
     */
    override fun onDestroy() {
        kotlin.runCatching {
            FlowerEventObserver.clearObserveActivity(activity = this)
            finishPopupDialog?.let {
                it.release()
                if (it.isShow()) it.dismiss()
            }
        }
        // CashButtonReleaseCallback
        CashButtonConfig.cashButtonReleaseCallback?.onCashMoreReleased()
        kotlin.runCatching {
            this@CashMoreMainActivity.clearFragment()
            this.finishPopupDialog = null
            this.binding?.avtCmmmLinearBanner?.release()
            this.binding?.avtCmMaLyFragmentContainer?.removeAllViews()
            this.cashButtonLayout?.innerOnDestroy()
            this.cashButtonLayout = null
            // Runs before the binding is nulled, because it needs the root view.
            AppConstants.Recycle.recursiveRecycle(this.binding?.root)
            // Uses the application context, since this activity is being destroyed.
            ADNetworkInitializer.unInitialize(CashButtonSetting.appContext)
            this.binding = null
            this.weakActivity?.clear()
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        kotlin.runCatching {
            this.cashButtonLayout?.innerOnPause()
            this.finishPopupDialog?.onPause()
            // Passing 0 for both animations turns off the transition when this screen is paused by
            // navigation.
            overridePendingTransition(0, 0)
        }.onFailure {
            LogTracer.e { " onPause::error ' $it '" }
        }
    }

    /**
     * Resumes the cash button layout and the popup; a failure here is swallowed without logging.
     */
    override fun onResume() {
        super.onResume()
        kotlin.runCatching {
            this.cashButtonLayout?.innerOnResume()
            this.finishPopupDialog?.onResume()
        }
    }

}
