/*
 * Decides when to show the attendance-mission guide and the daily attendance popup, talks to the
 * mission API, and stores the outcome in PrefRepository.PopupAttendanceMission. The show overloads
 * go through requestMission to ApiMission.getUser, then saveParticipateDateTime, then
 * showMissionPopup to open an AttendanceMissionPopupDialog on the UI thread. The action overloads
 * are gated by hasPopup and go through requestMissionAction to ApiMission.postAction, passing the
 * caller's callback along so it runs after the popup's action or the failure. The shared
 * preference fields (isCompleted, participatedDay, showDay, showGuideDateTime) are written by
 * these callbacks and read back by hasPopup and hasGuidePopup, so a response changes later gating
 * decisions.
 */
package com.zenrovel.sdk.cashbutton.core.common

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.forEach
import androidx.fragment.app.FragmentActivity
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.ZenrovelSDK.LoginType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.mission.ResMission
import com.zenrovel.sdk.cashbutton.core.extension.getInAppPointName
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.extension.showSnackBar
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.network.showDialog
import com.zenrovel.sdk.cashbutton.core.network.showToast
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiMission
import com.zenrovel.sdk.cashbutton.core.widget.dialog.AttendanceMissionPopupDialog
import com.zenrovel.sdk.cashbutton.core.widget.popup.AttendanceUserGuidePopupLayout
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.CashButtonLayout
import com.zenrovel.sdk.cashbutton.ui.common.base.AppRootActivity
import com.zenrovel.sdk.cashbutton.ui.common.base.AppRootFragment
import org.joda.time.DateTime
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@Suppress("unused")
object AttendanceMissionHelper {
    /**
     * Tag prefix for every LogTracer message in this object, in the form
     * "AttendanceMissionHelper@method".
     */
    private const val sourceName: String = "AttendanceMissionHelper"

    /**
     * Handles only the first AttendanceUserGuidePopupLayout child: it hides it, removes it, and
     * returns whether its visibility is still VISIBLE after hide(). If no such child exists, it
     * returns false. The return inside the inline forEach leaves the whole function, so iteration
     * stops right after the removal.
     */
    internal fun dismissGuidePopup(viewGroup: ViewGroup): Boolean {
        viewGroup.forEach { child ->
            if (child !is AttendanceUserGuidePopupLayout) {
                // Skips this child and moves to the next one; it does not leave the function.
                return@forEach
            }
            child.hide()
            viewGroup.removeView(child)
            // The removal has already happened here whatever the result, so true only reports the
            // layout's visibility state after hide().
            return child.visibility == View.VISIBLE
        }
        return false
    }

    /**
     * True only when every gate passes in this order: login verified, cash button status on, not
     * inspecting, attendance list non-empty, cash button in use, guide show flag on, and no guide
     * date stored yet. The first failing gate is logged and returns false.
     */
    internal val hasGuidePopup: Boolean
        get() {
            if (!CashButtonSetting.loginVerified) {
                LogTracer.i {
                    "$sourceName@hasGuidePopup !CashButtonSetting.loginVerified"
                }
                return false
            }
            if (!CashButtonSetting.cashButtonStatus) {
                LogTracer.i {
                    "$sourceName@hasGuidePopup !CashButtonSetting.cashButtonStatus"
                }
                return false
            }
            // inspecting check
            if (CashButtonSetting.inspecting) {
                LogTracer.i {
                    "$sourceName@hasGuidePopup CashButtonSetting.inspecting"
                }
                return false
            }

            // empty check
            if (AppConstants.Setting.Mission.attendance.isEmpty()) {
                LogTracer.i {
                    "$sourceName@hasGuidePopup AppConstants.Setting.Mission.attendance.isEmpty()"
                }
                return false
            }

            // visible CashButton
            if (!CashButtonSetting.isCashButton) {
                LogTracer.i {
                    "$sourceName@hasGuidePopup !CashButtonSetting.isCashButton"
                }
                return false
            }

            // show data check and priority
            if (AppConstants.Setting.Mission.guideSetting.attendance.show) {
                LogTracer.i {
                    "$sourceName@hasGuidePopup AppConstants.Setting.Mission.guideSetting.attendance.show(${PrefRepository.PopupAttendanceMission.showGuideDateTime})"
                }
                // Only 0L counts as not yet shown. Inside this object, the only writer is
                // setGuideShowDate, which stores a future epoch time, so once it has run this
                // stays false.
                return (PrefRepository.PopupAttendanceMission.showGuideDateTime == 0L)
            }

            return false
        }

    /**
     * Stores the current time plus dayInterval days as epoch millis. For example, a dayInterval of
     * 3 stores the instant exactly three days from now.
     */
    internal fun setGuideShowDate() {
        LogTracer.i {
            "$sourceName@setGuideShowDate() { dayInterval:  ${AppConstants.Setting.Mission.guideSetting.attendance.dayInterval} }"
        }
        PrefRepository.PopupAttendanceMission.showGuideDateTime =
            DateTime().plusDays(AppConstants.Setting.Mission.guideSetting.attendance.dayInterval).millis
    }

    /**
     * When the gate fails, the callback receives false at once and no layout is built. Otherwise
     * the callback is handed to the layout, which decides when and with what value to call it.
     */
    internal fun showGuidePopup(
        parentView: CashButtonLayout,
        activity: Activity,
        customCashButtonView: View? = null,
        callback: (Boolean) -> Unit = {}
    ) {
        // empty check && check CashButtonSetting
        if (!this.hasGuidePopup) {
            callback(false)
            return
        }
        AttendanceUserGuidePopupLayout(
            activity = activity,
            parentView = parentView,
            customCashButtonView = customCashButtonView,
            callback = callback
        ).show(500)
    }

    /**
     * Gates the attendance-action popup. Unlike hasGuidePopup, it does not check login
     * verification or the cash button state. It returns false when inspecting, when already
     * completed locally, when the attendance list is empty, when isShowToday is set, or for
     * LOGIN_TYPE1 and LOGIN_TYPE2. attendanceMissionForceComplete and a DISMISS both feed these
     * flags.
     */
    internal val hasPopup: Boolean
        get() {
            // inspecting check
            if (CashButtonSetting.inspecting) {
                LogTracer.i {
                    "$sourceName@hasPopup CashButtonSetting.inspecting"
                }
                return false
            }

            // completed check
            if (PrefRepository.PopupAttendanceMission.isCompleted) {
                LogTracer.i {
                    "$sourceName@hasPopup PrefRepository.PopupAttendanceMission.isCompleted"
                }
                return false
            }

            // empty check
            if (AppConstants.Setting.Mission.attendance.isEmpty()) {
                LogTracer.i {
                    "$sourceName@hasPopup AppConstants.Setting.Mission.attendance.isEmpty()"
                }
                return false
            }

            // show check
            if (PrefRepository.PopupAttendanceMission.isShowToday) {
                LogTracer.i {
                    "$sourceName@hasPopup PrefRepository.PopupAttendanceMission.isShowToday"
                }
                return false
            }

            // login type check
            if ((CashButtonSetting.loginType == LoginType.LOGIN_TYPE1)
                || (CashButtonSetting.loginType == LoginType.LOGIN_TYPE2)
            ) {
                LogTracer.i {
                    "$sourceName@hasPopup CashButtonSetting.loginType(${CashButtonSetting.loginType})"
                }
                return false
            }

            return true
        }

    /**
     * Fetches the user's mission state. On any failure it shows a toast, and for the
     * reward-on-another-phone code it first marks the mission complete locally. On success with an
     * empty missionStates, nothing is saved or shown.
     */
    private fun requestMission(activity: Activity) {
        ApiMission.getUser(object : IEnvelopeCallback<ResMission> {
            override fun onFailure(failure: EnvelopeFailure) {
                LogTracer.i {
                    "$sourceName@requestMission::onFailure ${failure.serverMessage}"
                }
                // The server code is compared ignoring case, so
                // "ERR_ALREADY_GIVE_REWARD_ANOTHER_PHONE" also matches.
                if (failure.serverCode.equals("err_already_give_reward_another_phone", true)) {
                    attendanceMissionForceComplete()
                }
                failure.showToast(activity)
            }

            override fun onSuccess(success: ResMission) {
                LogTracer.i {
                    "$sourceName@requestMission::onSuccess ${success.missionStates.size}"
                }
                if (success.missionStates.size > 0) {
                    success.saveParticipateDateTime()
                    success.showMissionPopup(activity)
                }
            }
        })
    }

    /**
     * Marks the mission complete locally and sets participatedDay to a time two months before now.
     * It is formatted with the pattern yyyy-MM-dd'T'HH:mm:ssZ in the device's default zone, so the
     * string ends in a numeric offset such as +0000. After this runs, hasPopup returns false.
     */
    fun attendanceMissionForceComplete() {
        Calendar.getInstance()
            .apply {
                time = Date()
                add(Calendar.MONTH, -2)
            }
            .also {
                val fmt: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                PrefRepository.PopupAttendanceMission.apply {
                    this.isCompleted = true
                    participatedDay = fmt.format(it.time).toString()
                }
            }
    }

    /**
     * Copies the server's completion flag into preferences every time. participatedDay is
     * overwritten only when participateDateTime is non-null, so a null value keeps the previously
     * stored day. The this@ labels are needed because, inside apply, plain this is the preference
     * object.
     */
    fun ResMission.saveParticipateDateTime() {
        PrefRepository.PopupAttendanceMission.apply {
            this.isCompleted = this@saveParticipateDateTime.isComplete
            this@saveParticipateDateTime.participateDateTime?.also {
                this.participatedDay = it.toString()
            }
        }
    }

    /**
     * Same flow as the Activity overload. It is picked when the caller's static type is
     * AppRootActivity.
     */
    private fun requestMission(activity: AppRootActivity) {
        ApiMission.getUser(object : IEnvelopeCallback<ResMission> {
            override fun onFailure(failure: EnvelopeFailure) {
                LogTracer.i {
                    "$sourceName@requestMission::onFailure ${failure.serverMessage}"
                }
                if (failure.serverCode.equals("err_already_give_reward_another_phone", true)) {
                    attendanceMissionForceComplete()
                }
                failure.showToast(activity)
            }

            override fun onSuccess(success: ResMission) {
                LogTracer.i {
                    "$sourceName@requestMission::onSuccess ${success.missionStates.size}"
                }
                if (success.missionStates.size > 0) {
                    success.saveParticipateDateTime()
                    success.showMissionPopup(activity)
                }
            }
        })
    }

    /**
     * On failure with a dead activity, it returns before doing anything, so callback.onFailure is
     * not called either. The reward-on-another-phone code gets a dialog plus local completion, and
     * other codes get a toast. On success, the caller's callback runs first, then the state is
     * saved, then a snackbar appears if rewardMessage is non-empty.
     */
    internal fun requestGiveReward(
        activity: Activity,
        giveID: String,
        callback: IEnvelopeCallback<ResMission>
    ) {
        ApiMission.postGive(giveID, object : IEnvelopeCallback<ResMission> {
            @SuppressLint("SimpleDateFormat")
            override fun onFailure(failure: EnvelopeFailure) {
                if (!activity.isAlive()) {
                    return
                }
                if (failure.serverCode.equals("err_already_give_reward_another_phone", true)) {
                    failure.showDialog(activity)
                    attendanceMissionForceComplete()
                } else {
                    failure.showToast(activity)
                }
                callback.onFailure(failure)
            }

            override fun onSuccess(success: ResMission) {
                callback.onSuccess(success)
                success.saveParticipateDateTime()
                // An empty rewardMessage shows no snackbar. A non-empty one is passed through
                // getInAppPointName before it is displayed.
                if (success.rewardMessage.length > 0) {
                    activity.showSnackBar(success.rewardMessage.getInAppPointName())
                }
            }
        })
    }

    /**
     * Every failure path invokes the callback exactly once here, after the code-specific
     * bookkeeping. A success with mission states passes the callback on to the popup. A success
     * with no states invokes it at once.
     */
    private fun requestMissionAction(activity: Activity, callback: () -> Unit) {
        ApiMission.postAction(object : IEnvelopeCallback<ResMission> {
            override fun onFailure(failure: EnvelopeFailure) {
                if (failure.serverCode.equals("err_already_give_reward_another_phone", true)) {
                    attendanceMissionForceComplete()
                } else if (failure.serverCode.equals("err_not_participate_mission", true)) {
                    attendanceMissionForceComplete()
                } else if (failure.serverCode.equals("err_already_action_mission", true)) {
                    // Stamps showDay with the current time as a Joda ISO-8601 string, the same
                    // value a DISMISS writes.
                    PrefRepository.PopupAttendanceMission.showDay = DateTime().toString()
                }
                LogTracer.i {
                    "$sourceName@requestMissionAction::onFailure ${failure.serverMessage}"
                }
                callback.invoke()
            }

            override fun onSuccess(success: ResMission) {
                LogTracer.i {
                    "$sourceName@requestMissionAction::onSuccess ${success.missionStates.size}"
                }
                if (success.missionStates.size > 0) {
                    success.saveParticipateDateTime()
                    success.showMissionPopup(activity, callback)
                } else {
                    callback.invoke()
                }
            }
        })
    }

    /**
     * Same flow as the Activity overload of requestMissionAction. It is chosen for AppRootActivity
     * callers.
     */
    private fun requestMissionAction(activity: AppRootActivity, callback: () -> Unit) {
        ApiMission.postAction(object : IEnvelopeCallback<ResMission> {
            override fun onFailure(failure: EnvelopeFailure) {
                if (failure.serverCode.equals("err_already_give_reward_another_phone", true)) {
                    attendanceMissionForceComplete()
                } else if (failure.serverCode.equals("err_not_participate_mission", true)) {
                    attendanceMissionForceComplete()
                } else if (failure.serverCode.equals("err_already_action_mission", true)) {
                    PrefRepository.PopupAttendanceMission.showDay = DateTime().toString()
                }
                LogTracer.i {
                    "$sourceName@requestMissionAction::onFailure ${failure.serverMessage}"
                }
                callback.invoke()
            }

            override fun onSuccess(success: ResMission) {
                LogTracer.i {
                    "$sourceName@requestMissionAction::onSuccess ${success.missionStates.size}"
                }
                if (success.missionStates.size > 0) {
                    success.saveParticipateDateTime()
                    success.showMissionPopup(activity, callback)
                } else {
                    callback.invoke()
                }
            }
        })
    }

    /**
     * A null fragment skips the request entirely. The failure toast is shown only while the
     * fragment still has a context.
     */
    private fun requestMission(fragment: AppRootFragment?) {
        if (fragment != null) {
            ApiMission.getUser(object : IEnvelopeCallback<ResMission> {
                override fun onFailure(failure: EnvelopeFailure) {
                    LogTracer.i {
                        "$sourceName@requestMission::onFailure ${failure.serverMessage}"
                    }
                    if (failure.serverCode.equals("err_already_give_reward_another_phone", true)) {
                        attendanceMissionForceComplete()
                    }
                    fragment.context?.let { context ->
                        failure.showToast(context)
                    }
                }

                override fun onSuccess(success: ResMission) {
                    LogTracer.i {
                        "$sourceName@requestMission::onSuccess ${success.missionStates.size}"
                    }
                    if (success.missionStates.size > 0) {
                        success.saveParticipateDateTime()
                        success.showMissionPopup(fragment)
                    }
                }
            })
        }
    }

    /**
     * runOnUiThread runs the block at once when already on the UI thread and otherwise posts it.
     * This lets a network callback on any thread create the dialog.
     */
    private fun ResMission.showMissionPopup(activity: Activity, callback: () -> Unit = {}) {
        // When the activity is not alive, no dialog is created and the callback is invoked
        // directly, so callers waiting on it from requestMissionAction still continue.
        if (activity.isAlive()) {
            activity.runOnUiThread {
                this.showMissionPopupForActivity(activity, callback)
            }
        } else {
            callback.invoke()
        }
    }

    /**
     * Every onAction call from the dialog invokes the callback. Only DISMISS also records showDay,
     * and other action types just forward.
     */
    private fun ResMission.showMissionPopupForActivity(activity: Activity, callback: () -> Unit = {}) {
        AttendanceMissionPopupDialog.create(
            activity = activity,
            resMission = this,
            popupAction = object : AttendanceMissionPopupDialog.IPopupAction {
                override fun onAction(actionType: AttendanceMissionPopupDialog.PopupActionType) {
                    if (actionType == AttendanceMissionPopupDialog.PopupActionType.DISMISS) {
                        PrefRepository.PopupAttendanceMission.showDay = DateTime().toString()
                    }
                    callback()
                }
            }
        ).show()
    }

    /**
     * Unlike the Activity variant, a dead or missing activity here drops the callback without
     * invoking it.
     */
    private fun ResMission.showMissionPopup(fragment: AppRootFragment?, callback: () -> Unit = {}) {
        if (fragment?.activity.isAlive()) {
            fragment?.also {
                fragment
                    .activity
                    ?.runOnUiThread {
                        showMissionPopupForFragment(fragment, callback)
                    }
            }
        }
    }

    /**
     * create may return null, and in that case no dialog appears and the callback is never
     * invoked.
     */
    private fun ResMission.showMissionPopupForFragment(fragment: AppRootFragment, callback: () -> Unit = {}) {
        AttendanceMissionPopupDialog.create(
            rootFragment = fragment,
            resMission = this,
            popupAction = object : AttendanceMissionPopupDialog.IPopupAction {
                override fun onAction(actionType: AttendanceMissionPopupDialog.PopupActionType) {
                    if (actionType == AttendanceMissionPopupDialog.PopupActionType.DISMISS) {
                        PrefRepository.PopupAttendanceMission.showDay = DateTime().toString()
                    }
                    callback()
                }
            }
        )?.show()
    }

    /**
     * FragmentActivity is an Activity, so this call resolves to the Activity overload of
     * requestMission.
     */
    internal fun show(rootActivity: FragmentActivity) {
        this.requestMission(rootActivity)
    }

    internal fun show(rootActivity: Activity) {
        this.requestMission(rootActivity)
    }

    internal fun show(rootActivity: AppRootActivity) {
        this.requestMission(rootActivity)
    }

    /**
     * Passes a non-null fragment into the nullable overload, so its null check always passes from
     * here.
     */
    internal fun show(rootFragment: AppRootFragment) {
        this.requestMission(rootFragment)
    }

    /**
     * When hasPopup is false, the callback runs synchronously before returning. Otherwise it runs
     * later, after the network response and possibly the popup.
     */
    internal fun action(rootActivity: Activity, callback: () -> Unit) {
        if (AttendanceMissionHelper.hasPopup) {
            this.requestMissionAction(rootActivity, callback)
        } else {
            callback.invoke()
        }
    }

    /**
     * Same gate as the Activity overload, routed to the AppRootActivity overload of
     * requestMissionAction.
     */
    internal fun action(rootActivity: AppRootActivity, callback: () -> Unit) {
        if (AttendanceMissionHelper.hasPopup) {
            this.requestMissionAction(rootActivity, callback)
        } else {
            callback.invoke()
        }
    }
}
