/*
 * Base activity for screens that own a ViewBinding of type B, which it inflates by reflection from
 * the subclass's type argument in onCreate. onCreate also sets up an optional activity-result
 * launcher, a Glide request manager and a loading dialog, then registers baseEventListener with
 * FlowerEventObserver. That listener turns some global actions into a deferred finish and hands
 * the rest to the subclass's eventObserver. The available flag (not finishing and binding
 * non-null) gates helper blocks, result callbacks and posted callbacks. Teardown is split: onStop
 * dismisses the dialog, onDestroy unregisters the observer and drops the binding, and finish
 * unregisters the launcher and applies the exit transition.
 */
package com.zenrovel.sdk.cashbutton.ui.common.base

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding
import com.zenrovel.sdk.cashbutton.CashButtonConfig
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.common.MessageDialogHelper
import com.zenrovel.sdk.cashbutton.core.entity.base.ActivityTransitionType
import com.zenrovel.sdk.cashbutton.core.extension.partnerAppName
import com.zenrovel.sdk.cashbutton.core.flow.FlowerAction
import com.zenrovel.sdk.cashbutton.core.flow.FlowerEventListener
import com.zenrovel.sdk.cashbutton.core.flow.FlowerEventObserver
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.widget.dialog.LoadingDialog
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.account.verify.VerifyPhoneNumberActivity
import com.zenrovel.sdk.cashbutton.ui.common.inspection.InspectionActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

/**
 * A subclass must extend this class directly with a concrete binding class as the type argument,
 * because bindViewActivity casts the immediate generic superclass to ParameterizedType and reads
 * its first type argument.
 */
abstract class AppBaseActivity<B : ViewBinding> : AppRootActivity() {

    val activityName: String by lazy { this.javaClass.simpleName }
    var weakActivity: WeakReference<AppRootActivity> = WeakReference<AppRootActivity>(this)
    /**
     * A subclass that overrides this with a non-null lambda gets a launcher registered in
     * onCreate. With the default null, activityResultLauncher stays null.
     */
    open val onActivityResultCallBack: ((ActivityResult) -> Unit)? = null
    internal var activityResultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Null before onCreate, after onDestroy, and whenever reflective inflation fails. available
     * reads it, so a null binding disables every gated callback.
     */
    var binding: B? = null
    var glider: RequestManager? = null
    internal var NAME = ""
    var loadingDialog: LoadingDialog? = null
    /**
     * finish passes the first and second values of this pair to overridePendingTransition.
     */
    open val activityTransitionType: ActivityTransitionType
        get() = ActivityTransitionType.NONE

    /**
     * Receives only the actions that baseEventListener does not handle itself.
     */
    open val eventObserver: FlowerEventListener? = null

    private val baseEventListener = object : FlowerEventListener {
        // Config update, forbidden and unauthorized always finish this activity. Inspection and
        // phone verification finish it unless it is the matching screen. Withdraw only logs.
        override fun onAction(action: FlowerAction, extras: Bundle) {
            when (action) {
                FlowerAction.ACTION_NAME_CONFIG_UPDATE -> finishForMainLooper()
                FlowerAction.ACTION_NAME_WITHDRAW -> actionWithdrawEvent()
                FlowerAction.ACTION_NAME_NEED_PHONE_VERIFICATION -> needPhoneVerification()
                FlowerAction.ACTION_NAME_FORBIDDEN -> finishForMainLooper()
                FlowerAction.ACTION_NAME_UNAUTHORIZED -> finishForMainLooper()
                FlowerAction.ACTION_NAME_INSPECTION -> inspection()
                else -> eventObserver?.onAction(action, extras)
            }
        }
    }

    private fun inspection() {
        LogTracer.i { "$activityName@inspection" }
        // The inspection screen stays open while every other base activity that receives this
        // action finishes.
        if (this !is InspectionActivity) {
            finishForMainLooper()
        }
    }

    private fun needPhoneVerification() {
        LogTracer.i { "$activityName@needPhoneVerification" }
        // The phone-verification screen is exempt, so it survives the action that asks for
        // verification.
        if (this !is VerifyPhoneNumberActivity) {
            finishForMainLooper()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun bindViewActivity() {
        try {
            // For a subclass declared as AppBaseActivity<FooBinding>, this resolves FooBinding and
            // calls its static inflate(LayoutInflater); invoke gets null as the receiver because
            // the method is static.
            val viewBindingClass =
                (this::class.java.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
            binding = viewBindingClass.getDeclaredMethod(
                "inflate",
                LayoutInflater::class.java
            ).invoke(null, layoutInflater) as B
            // If reflection fails, binding stays null and available reports false for the
            // activity's whole life.
            setContentView(binding?.root)
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    /**
     * If the activity is not available, the block is dropped without any signal.
     */
    fun available(block: () -> Unit) {
        if (available) block()
    }

    /**
     * Same gate as available(block), but the block also receives this activity as a plain
     * Activity.
     */
    fun weak(block: (Activity) -> Unit) {
        if (available) block(this)
    }

    /**
     * Recomputed on every read. runCatching turns any exception thrown during the check into
     * false.
     */
    val available: Boolean
        get() {
            var result = false
            runCatching {
                if (this.isFinishing || this.binding == null) {
                    result = false
                } else {
                    result = true
                }
            }.onFailure {
                LogTracer.e { "getAvailable::error: $it" }
                result = false
            }
            return result
        }

    private fun setActivityForResultLauncher() {
        LogTracer.i { "$activityName@setActivityForResultLauncher" }
        onActivityResultCallBack?.let {
            this.activityResultLauncher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { activityResult ->
                if (available) {
                    // A result that arrives after the activity has started finishing, or after the
                    // binding is gone, is dropped.
                    it.invoke(activityResult)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LogTracer.i { "$activityName@onCreate" }
        super.onCreate(savedInstanceState)
        // Runs before anything else in onCreate, so subclass code that runs later in onCreate can
        // use PrefRepository.
        PrefRepository.makeInstance(this)
        // AndroidX requires registerForActivityResult to run before the lifecycle reaches STARTED,
        // which is why it happens in onCreate.
        this.setActivityForResultLauncher()

        CashButtonSetting.appContext?.let {
            // If CashButtonSetting.appContext is null, glider stays null.
            glider = Glide.with(it)
        }

        bindViewActivity()

        loadingDialog = LoadingDialog(this)
        // Registered last, after binding and dialog exist, so event handling can rely on both.
        FlowerEventObserver.addObserveActivity(this, baseEventListener)
    }

    override fun onResume() {
        LogTracer.i { "$activityName@onResume" }
        super.onResume()

        if (available && AppConstants.Setting.App.hasCommentPopup) {
            // The shared flag is cleared before the popup is shown, so only the first available
            // activity resumed after it is set shows the popup.
            AppConstants.Setting.App.hasCommentPopup = false
            showStoreCommentPopup()
        }
    }

    override fun onPause() {
        super.onPause()
        runCatching {
            // Passing 0, 0 suppresses the transition animation when this activity is paused.
            overridePendingTransition(0, 0)
        }.onFailure {
            LogTracer.e { "onPause::error: $it" }
        }
    }

    override fun onStop() {
        super.onStop()
        runCatching {
            loadingDialog?.dismiss()
        }.onFailure {
            LogTracer.e { "onStop::error: $it" }
        }
    }

    override fun onDestroy() {
        LogTracer.i { "$activityName@onDestroy" }
        super.onDestroy()
        runCatching {
            // After this, baseEventListener no longer receives actions for this activity. Nulling
            // binding below makes available false for callbacks that are still queued.
            FlowerEventObserver.clearObserveActivity(this)
            loadingDialog?.dismiss()
            loadingDialog = null
            binding = null
        }.onFailure {
            LogTracer.e { "$activityName@onDestroy::exception '$it'" }
        }
    }

    override fun finish() {
        LogTracer.i { "$activityName@finish" }
        // The launcher is unregistered and the exit transition from activityTransitionType applied
        // only after super.finish.
        super.finish()
        runCatching {
            activityResultLauncher?.unregister()
        }.onFailure {
            LogTracer.e { "$activityName@finish::exception '$it'" }
        }
        overridePendingTransition(
            activityTransitionType.value.first,
            activityTransitionType.value.second
        )
    }

    /**
     * 탈퇴 이벤트
     */
    private fun actionWithdrawEvent() {
        // Withdraw currently has no effect beyond this log line.
        LogTracer.i { "action => withdraw => $NAME" }
    }

    private fun showStoreCommentPopup() {
        if (available) {
            val appInfo = AppConstants.Setting.AppInfo
            // Nothing is shown when the store URL is null or empty.
            appInfo.storeSetting?.url?.let { url ->
                if (url.isNotEmpty()) {
                    val appName =
                        appInfo.name.ifEmpty { this.partnerAppName() }
                    // A non-empty custom message from CashButtonConfig wins. A null or empty one
                    // falls back to the formatted string resource. The app name is appInfo.name,
                    // or partnerAppName() when that name is empty.
                    val commentMessage = CashButtonConfig.cashButtonStoreLandingComment
                        ?.let { customMessage ->
                            customMessage.ifEmpty {
                                getString(
                                    R.string.zenrovel_string_landing_comment,
                                    appName,
                                    "캐시버튼"
                                )
                            }
                        } ?: getString(
                        R.string.zenrovel_string_landing_comment,
                        appName,
                        "캐시버튼"
                    )
                    MessageDialogHelper.determine(
                        activity = this,
                        message = commentMessage,
                        positiveText = R.string.zenrovel_string_button_comment,
                        negativeText = R.string.zenrovel_string_button_cancel,
                        onPositive = {
                            Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                                startActivity(this)
                            }
                        },
                        onNegative = {}
                    ).show()
                }
            }
        }
    }

    /**
     * Post block for main-thread looper; it runs only while the activity is still available.
     */
    open fun postMainLooper(delay: Long = 0L, callback: () -> Unit = {}) {
        // delay is in milliseconds. available is checked when the runnable runs, not when it is
        // posted, so a callback queued before finish or onDestroy is skipped.
        leakHandler.postDelayed({
            if (available) {
                callback()
            }
        }, delay)
    }

    private fun finishForMainLooper() {
        LogTracer.i { "$activityName@finishForMainLooper" }
        // Deferring the finish lets the current dispatch complete first. Once the activity is
        // finishing, available is false, so repeated finish requests after the first are ignored.
        postMainLooper {
            finish()
        }
    }

    /**
     * Each activity has its own handler bound to the main looper. Runnables posted to it are not
     * removed on destroy; the available check inside them stops their callbacks.
     */
    val leakHandler: LeakHandler = LeakHandler()

    class LeakHandler : Handler(Looper.getMainLooper()) {
        // Messages are ignored because this handler is used only for posted runnables.
        override fun handleMessage(msg: Message) {}
    }
}
