/*
 * Shows a full-screen popup that lists attendance mission states from a ResMission and lets the
 * user claim a reward or open a linked notice. A create overload builds the dialog and registers
 * it with its host, but leaves it unshown. show() fills the views and loads the mission list into
 * the adapter, only while the weakly held activity is alive. Tapping an enabled row button can
 * call requestGiveReward. That shows a loading layer, asks AttendanceMissionHelper for the reward
 * and, on success, swaps in the returned mission list and syncs cash. Dismissing the popup reports
 * DISMISS through IPopupAction.
 */
package com.zenrovel.sdk.cashbutton.core.widget.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.common.AttendanceMissionHelper
import com.zenrovel.sdk.cashbutton.core.common.MessageDialogHelper
import com.zenrovel.sdk.cashbutton.core.entity.base.UserProviderType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.mission.ResMission
import com.zenrovel.sdk.cashbutton.core.entity.network.response.mission.item.ResUserMissionStateEntity
import com.zenrovel.sdk.cashbutton.core.entity.parcel.NoticeParcel
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.extension.setStrokePointIcon
import com.zenrovel.sdk.cashbutton.core.flow.Flower
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.widget.base.BaseCustomDialog
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyComponentAttendancePopupDialogBinding
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyListRowAttendanceBinding
import com.zenrovel.sdk.cashbutton.support.CommonExtension.toHtml
import com.zenrovel.sdk.cashbutton.support.ViewExtension.toVisible
import com.zenrovel.sdk.cashbutton.ui.common.account.register.AccountRegisterActivity
import com.zenrovel.sdk.cashbutton.ui.common.base.AppRootActivity
import com.zenrovel.sdk.cashbutton.ui.common.base.AppRootFragment
import com.zenrovel.sdk.cashbutton.ui.common.notice.NoticeViewActivity
import com.bumptech.glide.Glide
import java.lang.ref.WeakReference

/**
 * The constructor is private, so instances come only from create, which registers each dialog with
 * its host before returning it.
 */
internal class AttendanceMissionPopupDialog private constructor(
    private val activity: Activity,
    private val resMission: ResMission,
    private val popupAction: IPopupAction
) : BaseCustomDialog<AvtcbLyComponentAttendancePopupDialogBinding>(
    context = activity,
    themeResId = R.style.Zenrovel_Widget_Dialog_Popup
), View.OnClickListener {


    companion object {

        /**
         * If the activity is an AppRootActivity, the dialog is registered through addDialogView;
         * any other activity puts it in the shared AppConstants.DialogSet. The caller still has to
         * call show().
         */
        fun create(activity: Activity, resMission: ResMission, popupAction: IPopupAction): AttendanceMissionPopupDialog {
            val dialog = AttendanceMissionPopupDialog(activity, resMission, popupAction)
            if (activity is AppRootActivity) {
                activity.addDialogView(dialog)
            } else {
                AppConstants.DialogSet.add(activity, dialog)
            }
            return dialog
        }

        /**
         * Returns null and builds nothing when the fragment is null or not attached to an
         * activity; otherwise the fragment registers the dialog.
         */
        fun create(rootFragment: AppRootFragment?, resMission: ResMission, popupAction: IPopupAction): AttendanceMissionPopupDialog? {
            var dialog: AttendanceMissionPopupDialog? = null
            rootFragment?.activity?.let { activity ->
                dialog = AttendanceMissionPopupDialog(activity, resMission, popupAction).also { rootFragment.addDialogView(it) }
            }
            return dialog
        }
    }

    /** * view name */
    val viewName = "AttendanceMissionPopupDialog"

    /**
     * Checked before showing, before opening the notice and inside both reward callbacks, so no
     * view work runs for an activity that is gone.
     */
    private val weakActivity: WeakReference<Activity?> = WeakReference(activity)
    enum class PopupActionType {
        DISMISS,
        LANDING,
    }

    /**
     * Host callback; within this class it is only called from dismiss(), with DISMISS.
     */
    interface IPopupAction {
        fun onAction(type: PopupActionType)
    }

    /**
     * The current window attributes are copied first and then overridden, so any other attributes
     * set by the theme are kept. The dialog fills the screen with a 0.8 dim and the dialog
     * animation, and it is cancelable.
     */
    init {
        window?.apply {
            val windowParams = WindowManager.LayoutParams()
            windowParams.copyFrom(attributes)
            windowParams.dimAmount = 0.8f
            windowParams.width = WindowManager.LayoutParams.MATCH_PARENT
            windowParams.height = WindowManager.LayoutParams.MATCH_PARENT
            windowParams.windowAnimations = R.style.Zenrovel_Animation_Dialog
            attributes = windowParams
        }
        setCancelable(true)
    }

    /***
     * @func : onPreDialogShow
     * @desc : prepare dialog views before showing
     */
    private fun onPreDialogShow() {
        // Outside cash-button mode the event section is hidden, and the content shrinks to wrap
        // its remaining children.
        if (!CashButtonSetting.isCashButton) {
            leakView?.avtCpCapdlLyContent?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            leakView?.avtCpCapdlLyEvent?.toVisible(false)
        }

        // The event image uses the application context, not the dialog's; it is skipped when
        // CashButtonSetting.appContext is null.
        leakView?.avtCpCapdlIvEventItem?.let { image ->
            CashButtonSetting.appContext?.let {
                Glide.with(it).load(resMission.popupImgUrl).into(image)
            }
        }
        // The title's format argument is a fixed literal. The caution message gets an empty string
        // as its argument.
        leakView?.avtCpCapdlTvTitle?.text = context.getString(R.string.zenrovel_string_attendance_popup_title, "캐시버튼")
        leakView?.avtCpCapdlTvEventDescription?.text = context.getString(R.string.zenrovel_string_attendance_popup_detail_description).toHtml
        leakView?.avtCpCapdlTvCautionMessage?.text = context.getString(R.string.zenrovel_string_attendance_popup_caution_message2, "")
        leakView?.avtCpCapdlIvClose?.setOnClickListener(this)
        leakView?.avtCpCapdlButtonEventDetail?.setOnClickListener(this)

        // Starts hidden on each show; requestGiveReward turns it on and its callbacks turn it off.
        leakView?.avtCpCapdlLyEventLoading?.toVisible(false)

        /***
         * load event list
         */
        leakView?.avtCpCapdlRcvEventList?.layoutManager = LinearLayoutManager(activity)
        leakView?.avtCpCapdlRcvEventList?.adapter = adapter

        // The list is reset from the constructor's resMission on every show, so showing again
        // drops any newer list that a successful claim loaded.
        adapter.setData(resMission.missionStates)
    }

    /**
     * Acts only while showing, so DISMISS is reported once per showing. If super.dismiss() throws,
     * runCatching swallows it and the callback is not sent.
     */
    override fun dismiss() {
        runCatching {
            if (isShowing) {
                super.dismiss()
                popupAction.onAction(PopupActionType.DISMISS)
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            /***
             * event dialog : action close
             */
            R.id.avt_cp_capdl_iv_close -> {
                runCatching {
                    dismiss()
                }
            }
            /***
             * event dialog : action event detail
             */
            R.id.avt_cp_capdl_button_event_detail -> {
                runCatching {
                    // This return leaves onClick, because runCatching is inline; the notice opens
                    // only for a live, non-finishing activity.
                    val fragmentActivity: Activity = weakActivity?.get() ?: return
                    if (fragmentActivity.isAlive().not() || fragmentActivity.isFinishing) return
                    // Window animations are set to -1 before the notice activity starts; the
                    // dialog itself is not dismissed and stays open behind it.
                    window?.apply {
                        val windowParams = WindowManager.LayoutParams()
                        windowParams.copyFrom(attributes)
                        windowParams.dimAmount = 0.8f
                        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT
                        windowParams.height = WindowManager.LayoutParams.MATCH_PARENT
                        windowParams.windowAnimations = -1
                        attributes = windowParams
                    }
                    NoticeViewActivity.start(activity = fragmentActivity, parcel = NoticeParcel(noticeID = resMission.noticeID))
                }
            }
        }
    }

    /**
     * The views are populated before super.show(). If the activity is dead or anything throws, the
     * dialog simply stays hidden.
     */
    override fun show() {
        runCatching {
            weakActivity.get()?.let { activity ->
                if (activity.isAlive()) {
                    onPreDialogShow()
                    super.show()
                }
            }
        }
    }

    /**
     * Does nothing unless the activity is alive. Both callbacks check the activity again, because
     * the response may arrive after it has finished.
     */
    fun requestGiveReward(giveID: String) {
        val parentActivity = weakActivity?.get() ?: return
        if (parentActivity.isAlive().not()) return
        leakView?.avtCpCapdlLyEventLoading?.toVisible(true)
        AttendanceMissionHelper.requestGiveReward(parentActivity, giveID = giveID, callback = object : IEnvelopeCallback<ResMission> {
            // On failure, only the loading layer is hidden; the list keeps its old states, so the
            // user can tap again.
            override fun onFailure(failure: EnvelopeFailure) {
                runCatching {
                    val parentActivity2 = weakActivity?.get() ?: return
                    if (parentActivity2.isAlive().not()) return
                    leakView?.avtCpCapdlLyEventLoading?.toVisible(false)
                }
            }

            override fun onSuccess(success: ResMission) {
                runCatching {
                    val parentActivity2 = weakActivity?.get() ?: return
                    if (parentActivity2.isAlive().not()) return
                    leakView?.avtCpCapdlLyEventLoading?.toVisible(false)
                    // The whole list is replaced by the server's returned mission states, which
                    // updates the claimed row's rewarded and done state.
                    adapter.setData(success.missionStates)
                    // Both callback arguments are ignored; Flower.cashUpdate runs once the cash
                    // synchronization calls back.
                    AppDataStore.Cash.synchronization { _, _ -> Flower.cashUpdate() }
                }
            }
        })
    }

    /**
     * Adapter
     */
    private val adapter = AttendanceMissionStateAdapter()

    /**
     * setData swaps the list reference and calls notifyDataSetChanged, with no diffing. The
     * starting empty list gives a count of zero until data arrives.
     */
    inner class AttendanceMissionStateAdapter : RecyclerView.Adapter<AttendanceMissionStateAdapter.AttendanceMissionViewHolder>() {
        private var missionStates: List<ResUserMissionStateEntity> = arrayListOf()

        fun setData(missionStates: List<ResUserMissionStateEntity>) {
            this.missionStates = missionStates
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: AttendanceMissionViewHolder, position: Int) {
            holder.bind(missionStates[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttendanceMissionViewHolder {
            val binding = AvtcbLyListRowAttendanceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return AttendanceMissionViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return missionStates.size
        }

        inner class AttendanceMissionViewHolder(private val itemBinding: AvtcbLyListRowAttendanceBinding) : RecyclerView.ViewHolder(itemBinding.root) {
            /**
             * A row whose reward is already given hides its amount and unit, uses the completed
             * action text and disables its button.
             */
            fun bind(resUserMissionStateEntity: ResUserMissionStateEntity) {
                val actionStringId: Int
                if (resUserMissionStateEntity.isRewardGived.not()) {
                    itemBinding.avtCpLraTvAmount.toVisible(true)
                    itemBinding.avtCpLraIvUnit.toVisible(true)
                    actionStringId = R.string.zenrovel_string_attendance_popup_mission_states_action_test
                } else {
                    itemBinding.avtCpLraTvAmount.toVisible(false)
                    itemBinding.avtCpLraIvUnit.toVisible(false)
                    actionStringId = R.string.zenrovel_string_attendance_popup_mission_states_action_completed_test
                }

                itemBinding.avtCpLraIvUnit.setStrokePointIcon(R.color.tt_white)
                // The literal substring is removed from itemName, so an itemName of "100캐시" shows
                // as "100".
                itemBinding.avtCpLraTvAmount.text = resUserMissionStateEntity.itemName.replace("캐시", "")
                itemBinding.avtCpLraTvAside.text = activity.getString(actionStringId)

                // The frame is hidden when itemName is empty.
                itemBinding.avtCpLraClFrame.toVisible(resUserMissionStateEntity.itemName.length > 0)

                itemBinding.avtCpLraButtonAction.isEnabled = resUserMissionStateEntity.isRewardGived.not()
                // A missionActionValue of "3" or "5" gets its own button drawable; any other
                // value, including an unparsable one, gets the default.
                itemBinding.avtCpLraButtonAction.setBackgroundResource(
                    when (resUserMissionStateEntity.missionActionValue) {
                        "3" -> R.drawable.avtcb_slt_button_ff9100_ced4db
                        "5" -> R.drawable.avtcb_slt_button_f06292_ced4db
                        else -> R.drawable.avtcb_slt_button_0091ea_ced4db
                    }
                )
                // missionActionValue is passed as a string into the day label's format.
                itemBinding.avtCpLraTvDay.text = activity.getString(R.string.zenrovel_string_attendance_popup_mission_states_day, resUserMissionStateEntity.missionActionValue)
                itemBinding.avtCpLraButtonAction.setOnClickListener {
                    // A tap needs isDone. Because the button is also disabled once the reward is
                    // given, a claim goes ahead only for a row that is done but not yet rewarded.
                    if (resUserMissionStateEntity.isDone.not()) return@setOnClickListener
                    // A guest on the "5" mission is asked to register an account and gets no
                    // reward request. Guests on other days, and KAKAO, DIRECT or RECOVERY users,
                    // claim at once. Any other provider type does nothing.
                    when (PrefRepository.Account.providerType) {
                        UserProviderType.GUEST -> {
                            if (resUserMissionStateEntity.missionActionValue == "5") {
                                MessageDialogHelper.determine(
                                    activity = activity,
                                    message = activity.getString(R.string.zenrovel_string_verify_account_action_attendance_mission),
                                    positiveText = R.string.zenrovel_string_button_account_code_issue,
                                    negativeText = R.string.zenrovel_string_button_cancel,
                                    onPositive = { AccountRegisterActivity.start(activity, isAnimation = false) }
                                ).show()
                            } else {
                                requestGiveReward(resUserMissionStateEntity.giveID)  // 바로 출석 처리
                            }
                        }

                        UserProviderType.KAKAO, UserProviderType.DIRECT, UserProviderType.RECOVERY -> {
                            requestGiveReward(resUserMissionStateEntity.giveID)
                        }

                        else -> Unit
                    }
                }
                // Rows that are not done are drawn at 0.3 alpha, matching the tap guard above.
                itemBinding.root.alpha = if (resUserMissionStateEntity.isDone) 1.0F else 0.3F
            }
        }
    }
}
