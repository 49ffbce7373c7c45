/*
 * Builds an attendance guide popup, adds it hidden to a parent view group, and reveals it only
 * when a mission popup request says to. The constructor inflates one of two layouts, chosen by
 * CashButtonSetting.useCustomCashButton, and fills its button from either a bitmap snapshot of a
 * supplied view or a refreshed CashButtonView. show() later posts requestMissionPopup(), and
 * MissionPopupCallback then either loads the event image, stores noticeID, fades in and binds the
 * tap handlers, or records the guide-show date and reports false. hide() fades out, removes the
 * layout from its parent, and then reports to callback.
 */
package com.zenrovel.sdk.cashbutton.core.widget.popup

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.common.AttendanceMissionHelper
import com.zenrovel.sdk.cashbutton.core.entity.network.response.mission.ResMission
import com.zenrovel.sdk.cashbutton.core.entity.parcel.NoticeParcel
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiMission
import com.zenrovel.sdk.cashbutton.core.widget.CashButtonView
import com.zenrovel.sdk.cashbutton.support.AnimationEventCallback
import com.zenrovel.sdk.cashbutton.support.AnimationExtension
import com.zenrovel.sdk.cashbutton.support.ViewExtension
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.notice.NoticeViewActivity
import com.bumptech.glide.Glide
import java.lang.ref.WeakReference

/**
 * callback gets false when the popup will not appear (setup failure, request failure or a server
 * refusal). After a fade-out from hide() it gets needButtonAction, which is true only from the
 * cash button taps.
 */
@SuppressLint("ViewConstructor")
class AttendanceUserGuidePopupLayout(
    activity: Activity,
    parentView: ViewGroup,
    customCashButtonView: View? = null,
    val callback: (Boolean) -> Unit = {},
    attrs: AttributeSet? = null,
) : FrameLayout(activity, attrs), View.OnClickListener {

    companion object {
        const val NAME = "AttendanceUserGuidePopupLayout"
    }

    // Kept so that hide() can remove this view from the same parent it was added to.
    private var parentView: ViewGroup? = parentView

    // The Activity is held weakly, and nearly every action first checks that it is still present
    // and not finishing.
    private val weakContext = WeakReference(activity)

    // Filled from the server response. While it is empty, taps on the contents image do nothing.
    var noticeID: String = ""

    private var mRootView: View? = null

    // True only once inflation and addView succeed. show() issues no request while this is false.
    var isInitialize = false

    init {
        try {
            // Starts gone. Only the fadeIn in onSuccess makes the popup visible.
            this.visibility = View.GONE
            val mInflater = LayoutInflater.from(context)
            this.mRootView = mInflater.inflate(
                if (CashButtonSetting.useCustomCashButton)
                    R.layout.avtcb_ly_component_custom_attendance_guide_popup
                else R.layout.avtcb_ly_component_attendance_guide_popup, this
            )

            // layout setting
            if (CashButtonSetting.useCustomCashButton) {
                // a missing custom view or a missing target image view both end in the error log
                customCashButtonView?.let {
                    LogTracer.e { "CustomCashButtonView!!!" }
                    // The bitmap takes the custom view's current size. A zero width or height
                    // makes createBitmap throw, and the catch block below then reports failure.
                    val bitmap = Bitmap.createBitmap(
                        it.width, it.height, Bitmap.Config.ARGB_8888
                    )
                    it.draw(Canvas(bitmap))
                    val customButton: ImageView? = this.mRootView?.findViewById(R.id.avt_cagp_custom_cashbutton)
                    customButton?.setImageBitmap(bitmap)
                } ?: run {
                    Log.e("CashButtonSetting", "****************************AttendanceUserGuidePopupLayout*************************************")
                    LogTracer.e { "CustomCashButtonView is not set" }
                    LogTracer.e { "please call function => cashButtonLayout.setCustomCashButton(targetView)" }
                    Log.e("CashButtonSetting", "****************************AttendanceUserGuidePopupLayout*************************************")
                }
            } else this.mRootView?.findViewById<CashButtonView>(R.id.avt_cagp_cashbutton)?.requestRefresh()

            this.mRootView?.findViewById<ImageView?>(R.id.avt_cp_cagp_iv_attendance_close)?.setOnClickListener(this)

            // layout add
            parentView.addView(this, if (parentView.childCount < 0) 0 else parentView.childCount - 1)
            this.isInitialize = true
        } catch (e: Exception) {
            LogTracer.e { "$NAME --> ${e.toString()}" }
            AttendanceMissionHelper.setGuideShowDate()
            this.isInitialize = false
            this.callback(false)
        }
    }

    var testCount = 0

    private fun bindView() {
        // Binding happens right after the fade-in, so the guide counts as shown from this point.
        AttendanceMissionHelper.setGuideShowDate()
        // The tap opens the notice screen for noticeID and then hides the popup without a button
        // action.
        this.mRootView?.findViewById<ImageView?>(R.id.avt_cp_cagp_iv_attendance_contents)?.setOnClickListener { view ->
            if (noticeID.isNotEmpty()) {
                weakContext.get()?.takeIf { !it.isFinishing }?.let {
                    NoticeViewActivity.start(context as Activity, NoticeParcel(this.noticeID))
                    this.hide()
                }
            }
        }

        if (!CashButtonSetting.useCustomCashButton) {
            weakContext.get()?.takeIf { !it.isFinishing }?.let { this.mRootView?.findViewById<CashButtonView>(R.id.avt_cagp_cashbutton)?.requestRefresh() }
        }
        // A tap on either cash button variant hides the popup with needButtonAction true.
        this.mRootView?.findViewById<CashButtonView?>(R.id.avt_cagp_cashbutton)?.setOnClickListener { view ->
            weakContext.get()?.takeIf { !it.isFinishing }?.let { this.hide(true) }
        }
        this.mRootView?.findViewById<ImageView?>(R.id.avt_cagp_custom_cashbutton)?.setOnClickListener { view ->
            weakContext.get()?.takeIf { !it.isFinishing }?.let { this.hide(true) }
        }
    }

    fun hide(needButtonAction: Boolean = false) {
        weakContext.get()?.takeIf { !it.isFinishing }?.let {
            // A popup that is not visible is left alone, and in that case callback is not invoked.
            if (this.visibility == View.VISIBLE) {
                with(AnimationExtension) {
                    this@AttendanceUserGuidePopupLayout.fadeOut(callback = object : AnimationEventCallback() {
                        override fun onAnimationEnd(animation: Animation?) {
                            // Any failure while removing the view is swallowed, so callback below
                            // still runs after every completed fade-out.
                            runCatching {
                                weakContext.get()?.takeIf { !it.isFinishing }?.let {
                                    parentView?.let { parent ->
                                        with(ViewExtension) { this@AttendanceUserGuidePopupLayout.toVisible(false) }
                                        parent.removeView(this@AttendanceUserGuidePopupLayout)
                                    }
                                }
                            }
                            this@AttendanceUserGuidePopupLayout.callback(needButtonAction)
                        }
                    })
                }
            }
        }
    }

    override fun onClick(view: View?) {
        view?.takeIf { it.id == R.id.avt_cp_cagp_iv_attendance_close }?.let {
            weakContext.get()?.takeIf { !it.isFinishing }?.let { this.hide() }
        }
    }

    // delay is in milliseconds and is passed to postDelayed before the server request starts.
    fun show(delay: Long = 0L) {
        LogTracer.i { "$NAME --> avt_cp_base_attendance_guide_popup.show($delay) --> ${AttendanceMissionHelper.hasGuidePopup} isInitialize: ${this.isInitialize}" }
        weakContext.get()?.takeIf { !it.isFinishing }?.let {
            // Both the helper's hasGuidePopup flag and a successful setup are required. Otherwise
            // no request is made and callback is never called.
            if (AttendanceMissionHelper.hasGuidePopup && this.isInitialize) {
                this.postDelayed({ requestMissionPopup() }, delay)
            }
        }
    }

    private fun requestMissionPopup() {
        ApiMission.getMissionUserPopup(MissionPopupCallback(this))
    }

    // Holds the layout strongly until the request finishes. Every result still checks the weakly
    // held Activity before touching the view.
    internal class MissionPopupCallback(private val layout: AttendanceUserGuidePopupLayout) : IEnvelopeCallback<ResMission> {
        override fun onFailure(failure: EnvelopeFailure) {
            LogTracer.i { "$NAME --> ApiMission.getMissionUserPopup() --> ${failure.serverMessage}" }
            // If the Activity is gone or finishing, neither the date nor callback is touched.
            layout.weakContext.get()?.takeIf { !it.isFinishing }?.let {
                AttendanceMissionHelper.setGuideShowDate()
                layout.callback(false)
            }
        }

        override fun onSuccess(success: ResMission) {
            layout.weakContext.get()?.takeIf { !it.isFinishing }?.let {
                // Only a response with show true and a non-empty popupImgUrl leads to display.
                LogTracer.i { "$NAME --> ApiMission.getMissionUserPopup() --> isShow : ${success.show}, has event Image : ${success.popupImgUrl.isNotEmpty()}" }

                // When show is true but popupImgUrl is empty, the layout stays hidden, the date is
                // recorded and callback is invoked with false.
                if (success.show) {
                    if (success.popupImgUrl.isNotEmpty()) {
                        // The image loads into the event item view through the application
                        // context, and only when that context is set.
                        layout.mRootView?.findViewById<ImageView?>(R.id.avt_cp_cagp_iv_attendance_contents_event_item)?.let { imageView ->
                            CashButtonSetting.appContext?.let { appContext ->
                                Glide.with(appContext).load(success.popupImgUrl).into(imageView)
                            }
                        }
                        // noticeID must be stored before bindView(), whose contents tap handler
                        // reads it.
                        layout.noticeID = success.noticeID
                        with(AnimationExtension) { layout.fadeIn() }

                        layout.bindView()
                    } else {
                        // The empty-image case is handled like a refusal: the date is recorded and
                        // false is reported.
                        AttendanceMissionHelper.setGuideShowDate()
                        layout.callback(false)
                    }
                } else {
                    AttendanceMissionHelper.setGuideShowDate()
                    layout.callback(false)
                }
            }
        }
    }
}
