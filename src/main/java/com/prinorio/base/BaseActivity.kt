/*
 * Provides a shared activity base. On creation it turns on edge-to-edge drawing, sends window
 * insets to views that subclasses choose, sets the status bar style and ties an Rx disposable
 * container to the lifecycle. While resumed it listens for a non-exported broadcast about a login
 * from another device. Subclasses override the open hooks to pick inset targets, the status bar
 * tone and the ad-free state. The helpers cover a reusable loading dialog, toasts, error dialogs
 * and a short click lock.
 */
package com.prinorio.base

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.prinorio.base.function.AlertInterface
import com.prinorio.custom.dialog.LoadingDialog
import com.prinorio.receiver.OtherDeviceLoginReceiver
import com.prinorio.ui.adfree.AdFreeManager
import com.prinorio.util.AutoClearedDisposable
import com.prinorio.util.CommonUtils
import com.prinorio.util.InsetUtil
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import kotlin.jvm.JvmField

open class BaseActivity : AppCompatActivity(), AlertInterface {
    @JvmField
    protected var mToolbar: Toolbar? = null

    private var mOtherDeviceLoginReceiver: OtherDeviceLoginReceiver? = null
    /**
     * The accessors are renamed on the JVM so they don't clash with the explicit getDisposables
     * and setDisposables below.
     */
    @get:JvmName("disposables") @set:JvmName("disposables")
    lateinit var disposables: AutoClearedDisposable

    fun getDisposables() = disposables

    fun setDisposables(disposables: AutoClearedDisposable) {
        this.disposables = disposables
    }
    private var mLoadingDialog: LoadingDialog? = null

    /**
     * Must be set before this class's onCreate runs. When true, no navigation bar or IME inset
     * handling is applied.
     */
    var isMainActivity: Boolean = false

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // With no target from the subclass, the content root gets the default navigation bar and
        // IME insets. Otherwise the chosen view takes system bar and IME insets as padding.
        if (!isMainActivity) {
            val navigationBarTarget = getNavigationBarInsetTargetView()
            if (navigationBarTarget == null) {
                val contentView = findViewById<View?>(android.R.id.content)
                if (contentView != null) {
                    InsetUtil.applyDefaultNavigationBarAndImeInset(contentView)
                }
            } else {
                InsetUtil.applySystemBarsAndImeInsetsToPadding(navigationBarTarget)
            }
        }
        getStatusBarInsetTargetView()?.let { statusBarTarget ->
            InsetUtil.applyStatusBarInsetToContent(
                statusBarTarget,
            )
        }
        InsetUtil.setStatusBarAppearance(this, isLightStatusBar())

        mOtherDeviceLoginReceiver = OtherDeviceLoginReceiver()
        // The container only exists from this point on, so reading the lateinit disposables before
        // onCreate throws.
        disposables = AutoClearedDisposable(this, false, CompositeDisposable())

        lifecycle.addObserver(disposables)

        updateStatusBarColor()
    }

    open fun getStatusBarInsetTargetView(): View? {
        return null
    }

    open fun getNavigationBarInsetTargetView(): View? {
        return null
    }

    open fun isLightStatusBar(): Boolean {
        return false
    }

    open fun isAdFree(): Boolean {
        return AdFreeManager.getInstance().hasAdFreeSubscription()
    }

    /**
     * Unregistering here pairs with registering in onResume, so the receiver is only active while
     * the activity is in the foreground.
     */
    public override fun onPause() {
        super.onPause()
        unRegisterOtherDeviceLoginReceiver()
    }

    public override fun onResume() {
        super.onResume()
        registerOtherDeviceLoginReceiver()
    }

    private fun registerOtherDeviceLoginReceiver() {
        val filter = IntentFilter("com.prinorio.action.local.ACTION_LOGIN_FROM_OTHER_DEVICE")
        try {
            ContextCompat.registerReceiver(
                this,
                mOtherDeviceLoginReceiver,
                filter,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unregistering a receiver that was never registered throws IllegalArgumentException, which is
     * caught and printed here.
     */
    private fun unRegisterOtherDeviceLoginReceiver() {
        try {
            unregisterReceiver(mOtherDeviceLoginReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The dialog is built once and then reused. Passing false before any dialog exists does
     * nothing.
     */
    fun showLoadingDialog(loading: Boolean) {
        if (loading) {
            if (mLoadingDialog == null) {
                mLoadingDialog = LoadingDialog(this)
            }
            mLoadingDialog!!.show()
        } else {
            if (mLoadingDialog != null) {
                mLoadingDialog!!.dismiss()
            }
        }
    }

    fun showToast(msg: String?) {
        if (!msg.isNullOrEmpty()) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The status bar is only tinted red when the stored REST URL contains "test". Otherwise the
     * existing color is left alone.
     */
    fun updateStatusBarColor() {
        if (ScoreApp.preference.restUrl.contains("test")) {
            val window = getWindow()
            window.statusBarColor = ContextCompat.getColor(this, com.prinorio.R.color.red)
        }
    }

    /**
     * Disables the view and re-enables it after the delay, 200 ms by default. A null view is
     * ignored.
     */
    @JvmOverloads
    fun preventDoubleClick(view: View?, delay: Long = 200L) {
        try {
            view?.isEnabled = false
            view?.postDelayed({ view.isEnabled = true }, delay)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showErrorDialog(msg: String) {
        CommonUtils.showDialog(this, msg) { dialog, _ -> dialog.dismiss() }
    }

    /**
     * Runs before onCreate. An empty stored language keeps the system locale. A value such as "fr"
     * sets Locale("fr") on the configuration and wraps the base context with it.
     */
    public override fun attachBaseContext(newBase: Context) {
        if (newBase.getResources() == null || newBase.getResources()
                .getConfiguration() == null
        ) {
            super.attachBaseContext(newBase)
        } else {
            val config = newBase.getResources().getConfiguration()
            val locale = ScoreApp.preference.getLocalLanguage("")
            if (locale.isEmpty()) {
                super.attachBaseContext(newBase)
            } else {
                config.setLocale(Locale(locale))
                super.attachBaseContext(newBase.createConfigurationContext(config))
            }
        }
    }
}
