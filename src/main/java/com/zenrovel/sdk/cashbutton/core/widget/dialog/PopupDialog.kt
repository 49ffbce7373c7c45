/*
 * Shows a full-screen notice popup whose image is fetched with Glide before any dialog exists:
 * create hands the caller a new dialog, or null when there is no app context or the load fails.
 * show sets which button group is visible from the entity's display type, attaches this dialog as
 * click listener and loads the image into the content view. Each click may record a suppression in
 * PrefRepository.PopupNotice, then reports DISMISS or LANDING through IPopupAction and dismisses.
 * Show and every click path first check that the weakly held activity is alive, inside
 * runCatching, so failures are silently dropped.
 */
package com.zenrovel.sdk.cashbutton.core.widget.dialog

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import android.view.WindowManager
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.entity.base.PopupNoticeType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.support.item.PopupItemEntity
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.widget.base.BaseCustomDialog
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyComponentPopupDialogBinding
import com.zenrovel.sdk.cashbutton.support.ViewExtension
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.lang.ref.WeakReference

/**
 * The constructor is private, so create is the only way to build one.
 */
class PopupDialog private constructor(
    private val activity: Activity,
    private val popupItemEntity: PopupItemEntity,
    private val popupAction: IPopupAction
) : BaseCustomDialog<AvtcbLyComponentPopupDialogBinding>(activity, R.style.Zenrovel_Widget_Dialog_Popup),
    View.OnClickListener {

    /**
     * DISMISS is reported by every close, today and never button; LANDING only by a tap on the
     * image.
     */
    enum class PopupActionType {
        DISMISS,
        LANDING
    }

    fun interface IPopupAction {
        fun onAction(actionType: PopupActionType)
    }

    companion object {
        // The dialog is only handed to the callback once its image has loaded
        fun create(
            activity: Activity,
            popupItemEntity: PopupItemEntity,
            popupAction: IPopupAction,
            callback: (PopupDialog?) -> Unit
        ) {
            // With no app context no load starts and the callback gets null at once.
            CashButtonSetting.appContext?.also {
                // preload() loads the image into Glide's cache ahead of time. The dialog is created
                // only on success, and any load failure reports null.
                Glide.with(it).load(popupItemEntity.imageUrl)
                    .listener(
                        object : RequestListener<Drawable?> {
                            // Returning false leaves Glide's own handling of the loaded resource
                            // in place.
                            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable?>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                                callback.invoke(PopupDialog(activity, popupItemEntity, popupAction))
                                return false
                            }

                            // Each path calls callback exactly once, so the caller always gets an
                            // answer.
                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>, isFirstResource: Boolean): Boolean {
                                callback.invoke(null)
                                return false
                            }
                        }
                    ).preload()
            } ?: run {
                callback.invoke(null)
            }
        }
    }

    private val sourceName: String = "PopupDialog"
    /**
     * Read before every show and dismiss; if the activity is gone or not alive, that step does
     * nothing.
     */
    private val weakActivity: WeakReference<Activity> = WeakReference(activity)
    /**
     * Stays null when appContext is null, and then onPreDialogShow skips the image load.
     */
    private var glider: RequestManager? = null

    init {
        window?.apply {
            // Copying the current attributes keeps the other window settings while dim, size and
            // animation are overridden.
            val lpWindow = WindowManager.LayoutParams()
            lpWindow.copyFrom(this.attributes)
            lpWindow.dimAmount = 0.8f
            lpWindow.width = WindowManager.LayoutParams.MATCH_PARENT
            lpWindow.height = WindowManager.LayoutParams.MATCH_PARENT
            lpWindow.windowAnimations = R.style.Zenrovel_Animation_Dialog
            this.attributes = lpWindow
        }
        // Back press and outside taps cannot close it, so every dismissal passes through onClick
        // and reports an action.
        setCancelable(false)
        CashButtonSetting.appContext?.also {
            glider = Glide.with(it)
        }
    }

    override fun onClick(view: View?) {
        // The id checks are separate ifs, but the ids differ, so one click runs at most one
        // branch.
        if (view?.id == R.id.avt_cp_cpdl_tv_popup_notice_close) {
            runCatching {
                this.weakActivity.get()?.takeIf { it.isAlive }?.also {
                    // Record, notify, then dismiss: if a step throws, runCatching skips the rest,
                    // so the dialog may stay open unreported.
                    PrefRepository.PopupNotice.addOneTime(this.popupItemEntity.popupID)
                    this.popupAction.onAction(PopupActionType.DISMISS)
                    super.dismiss()
                }
            }
        }

        if (view?.id == R.id.avt_cp_cpdl_tv_popup_notice_never) {
            runCatching {
                this.weakActivity.get()?.takeIf { it.isAlive }?.also {
                    // The never button records addAllDays, the today button below records
                    // addOneDays, and close above records addOneTime.
                    PrefRepository.PopupNotice.addAllDays(this.popupItemEntity.popupID)
                    this.popupAction.onAction(PopupActionType.DISMISS)
                    super.dismiss()
                }
            }
        }

        if (view?.id == R.id.avt_cp_cpdl_tv_popup_notice_today) {
            runCatching {
                this.weakActivity.get()?.takeIf { it.isAlive }?.also {
                    PrefRepository.PopupNotice.addOneDays(this.popupItemEntity.popupID)
                    this.popupAction.onAction(PopupActionType.DISMISS)
                    super.dismiss()
                }
            }
        }

        // These two close variants report DISMISS but record no suppression.
        if (view?.id == R.id.avt_cp_cpdl_tv_popup_notice_never_close || view?.id == R.id.avt_cp_cpdl_tv_popup_notice_today_close) {
            runCatching {
                this.weakActivity.get()?.takeIf { it.isAlive }?.also {
                    this.popupAction.onAction(PopupActionType.DISMISS)
                    super.dismiss()
                }
            }
        }

        // A tap on the image reports LANDING and records no suppression.
        if (view?.id == R.id.avt_cp_cpdl_iv_popup_notice_content) {
            runCatching {
                this.weakActivity.get()?.takeIf { it.isAlive }?.also {
                    this.popupAction.onAction(PopupActionType.LANDING)
                    super.dismiss()
                }
            }
        }
    }

    override fun show() {
        runCatching {
            // If the activity is gone, show does nothing and the caller gets no signal.
            this.weakActivity.get()?.takeIf { it.isAlive }?.also {
                // Views are set up before super.show so the dialog first appears already
                // configured.
                onPreDialogShow()
                super.show()
            }
        }
    }

    private fun onPreDialogShow() {
        // For example, TODAY shows only the today button group; NONE leaves visibility as the
        // layout sets it.
        when (this.popupItemEntity.displayType) {
            PopupNoticeType.NONE -> {}
            PopupNoticeType.ONETIME -> {
                this.leakView?.avtCpCpdlLyPopupNoticeButtonClose?.let { ViewExtension.toVisible(it, true) }
                this.leakView?.avtCpCpdlLyPopupNoticeButtonNever?.let { ViewExtension.toVisible(it, false) }
                this.leakView?.avtCpCpdlLyPopupNoticeButtonToday?.let { ViewExtension.toVisible(it, false) }
            }

            PopupNoticeType.NEVER -> {
                this.leakView?.avtCpCpdlLyPopupNoticeButtonClose?.let { ViewExtension.toVisible(it, false) }
                this.leakView?.avtCpCpdlLyPopupNoticeButtonNever?.let { ViewExtension.toVisible(it, true) }
                this.leakView?.avtCpCpdlLyPopupNoticeButtonToday?.let { ViewExtension.toVisible(it, false) }
            }

            PopupNoticeType.TODAY -> {
                this.leakView?.avtCpCpdlLyPopupNoticeButtonClose?.let { ViewExtension.toVisible(it, false) }
                this.leakView?.avtCpCpdlLyPopupNoticeButtonNever?.let { ViewExtension.toVisible(it, false) }
                this.leakView?.avtCpCpdlLyPopupNoticeButtonToday?.let { ViewExtension.toVisible(it, true) }
            }
        }
        // Listeners are attached here rather than in init, so clicks are handled only after show
        // has run.
        this.leakView?.avtCpCpdlIvPopupNoticeContent?.setOnClickListener(this)
        this.leakView?.avtCpCpdlTvPopupNoticeClose?.setOnClickListener(this)
        this.leakView?.avtCpCpdlTvPopupNoticeToday?.setOnClickListener(this)
        this.leakView?.avtCpCpdlTvPopupNoticeNever?.setOnClickListener(this)
        this.leakView?.avtCpCpdlTvPopupNoticeTodayClose?.setOnClickListener(this)
        this.leakView?.avtCpCpdlTvPopupNoticeNeverClose?.setOnClickListener(this)

        // Clips the image to its view's outline, such as a rounded background.
        this.leakView?.avtCpCpdlIvPopupNoticeContent?.clipToOutline = true
        this.leakView?.avtCpCpdlIvPopupNoticeContent?.also {
            // The URL was loaded once in create; this load puts it into the view, and is skipped
            // when glider is null.
            this.glider?.load(this.popupItemEntity.imageUrl)?.into(it)
        }
    }
}
