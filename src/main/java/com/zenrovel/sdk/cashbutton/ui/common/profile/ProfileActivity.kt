/*
 * Runs the account profile screen. It shows the values stored in PrefRepository.Account, sends
 * taps on each row to the matching edit screen, and handles account withdrawal. start opens the
 * screen only when CashButtonSetting.useModifyProfile is set, and it passes a WindowStyleParcel.
 * onCreate reads that parcel to choose between the header and a popup close button, then wires the
 * click listeners. onResume rebinds every field, so edits made in the child screens appear when
 * the user returns. Withdrawal runs in this order: confirm dialog, requestWithdraw calling
 * ApiAccount.putWithDraw, clearing the stored accounts, rerunning FlowLogin, then withdrawAfter
 * showing a completion dialog before Flower.withdraw.
 */
package com.zenrovel.sdk.cashbutton.ui.common.profile

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.common.AttendanceMissionHelper
import com.zenrovel.sdk.cashbutton.core.common.MessageDialogHelper
import com.zenrovel.sdk.cashbutton.ZenrovelSDK.LoginType
import com.zenrovel.sdk.cashbutton.core.entity.base.ActivityTransitionType
import com.zenrovel.sdk.cashbutton.core.entity.base.UserProviderType
import com.zenrovel.sdk.cashbutton.core.entity.base.WindowStyleType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.ResVoid
import com.zenrovel.sdk.cashbutton.core.entity.parcel.WindowStyleParcel
import com.zenrovel.sdk.cashbutton.core.extension.extraParcel
import com.zenrovel.sdk.cashbutton.core.extension.getInAppPointName
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.extension.partnerAppName
import com.zenrovel.sdk.cashbutton.core.extension.showSnackBar
import com.zenrovel.sdk.cashbutton.core.extension.start
import com.zenrovel.sdk.cashbutton.core.flow.Flower
import com.zenrovel.sdk.cashbutton.core.flow.FlowLogin
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiAccount
import com.zenrovel.sdk.cashbutton.core.widget.dialog.MessageDialog
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyProfileActivityBinding
import com.zenrovel.sdk.cashbutton.support.CommonExtension.makePhoneNumberFormat
import com.zenrovel.sdk.cashbutton.support.ViewExtension.compoundDrawablesWithIntrinsicBounds
import com.zenrovel.sdk.cashbutton.support.ViewExtension.toVisible
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseActivity
import com.zenrovel.sdk.cashbutton.ui.common.invite.InviteFriendMainActivity
import org.joda.time.DateTime

internal class ProfileActivity : AppBaseActivity<AvtcbLyProfileActivityBinding>(), View.OnClickListener {
    companion object {
        const val NAME = "ProfileActivity"
        const val CODE = "00100"

        fun start(activity: Activity, parcel: WindowStyleParcel) {
            // When profile editing is turned off in settings, the call only logs and returns, so
            // no screen opens.
            if (CashButtonSetting.useModifyProfile.not()) {
                LogTracer.i { "ProfileActivity -> !ZenrovelSDK.useModifyProfile" }
                return
            }
            activity.start(
                Intent(activity, ProfileActivity::class.java).apply {
                    // CLEAR_TOP makes the system reuse an existing ProfileActivity in the task and
                    // drop the activities above it, instead of stacking a second copy.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    // This extra key must match the key read in onCreate, or the parcel arrives as
                    // null.
                    putExtra("parcel:window-style", parcel)
                },
                ActivityTransitionType.NONE.value,
                false
            )
        }
    }

    /**
     * This stays null when the extra is missing; the when in onCreate then takes its empty else
     * branch, and the header and close button keep their layout defaults.
     */
    private var parcel: WindowStyleParcel? = null
    override val activityTransitionType: ActivityTransitionType = ActivityTransitionType.NONE

    /** リスナー等の事前設定 */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        this.parcel = this.extraParcel<WindowStyleParcel>("parcel:window-style")
        when (this.parcel?.windowStyle) {
            WindowStyleType.POPUP -> {
                this.binding?.avtCpPaHeader?.toVisible(false)
                this.binding?.avtCpPaPopupClose?.toVisible(true)
            }

            WindowStyleType.NORMAL -> {
                this.binding?.avtCpPaHeader?.toVisible(true)
                this.binding?.avtCpPaPopupClose?.toVisible(false)
            }

            else -> {}
        }
        // The invite row starts out visible or hidden according to the app settings, but
        // bindProfile hides it again under LOGIN_TYPE3.
        this.binding?.avtCpPaWrapInviteFriend?.toVisible(AppConstants.Setting.App.invite.useInvite)
        // The close button and the back action finish the screen through their own lambdas, so
        // onClick never receives these views.
        this.binding?.avtCpPaPopupClose?.setOnClickListener {
            finish()
        }
        this.binding?.avtCpPaHeader?.actionBack {
            finish()
        }
        this.binding?.avtCpPaTvAge?.setOnClickListener(this)
        this.binding?.avtCpPaTvGender?.setOnClickListener(this)
        this.binding?.avtCpPaTvNickname?.setOnClickListener(this)
        this.binding?.avtCpPaTvAttendance?.setOnClickListener(this)
        this.binding?.avtCpPaTvPhoneNumber?.setOnClickListener(this)
        this.binding?.avtCpPaTvInviteFriend?.setOnClickListener(this)
        this.binding?.avtCpPaTvRecoveryCode?.setOnClickListener(this)
        this.binding?.avtCpPaTvEmailAddress?.setOnClickListener(this)
        this.binding?.avtCpPaTvAppName?.setOnClickListener(this)
        this.binding?.avtCpPaTvAccountWithdraw?.setOnClickListener(this)
    }

    /** 表示時のデータ更新 */
    override fun onResume() {
        super.onResume()
        // Any exception while binding is only logged, so fields bound before the failure keep
        // their new values and the rest keep their old ones.
        runCatching { this.bindProfile() }.onFailure {
            LogTracer.i { "$NAME -> onResume -> Exception { ${it.message} }" }
        }
    }

    /** プロフィールのデータ更新 */
    private fun bindProfile() {
        this.binding?.avtCpPaTvNickname?.text = PrefRepository.Account.nickname
        this.binding?.avtCpPaTvRecoveryCode?.text = PrefRepository.Account.providerUserID
        this.binding?.avtCpPaTvPhoneNumber?.text = makePhoneNumberFormat(PrefRepository.Account.phoneNumber)
        this.binding?.avtCpPaTvEmailAddress?.let {
            // With no stored email, the row shows the hint string as its text.
            it.text = PrefRepository.Account.email.ifEmpty {
                this@ProfileActivity.getString(R.string.zenrovel_string_enter_email_hint)
            }
        }
        this.binding?.avtCpPaTvGender?.text = PrefRepository.Account.gender.toNameValue()
        // The raw birth year is set first as a fallback, and the try block below replaces it with
        // an age band when it can.
        this.binding?.avtCpPaTvAge?.text = PrefRepository.Account.birthYear
        try {
            val account = PrefRepository.Account
            // toInt throws when birthYear is empty or not numeric; the catch then keeps showing
            // the raw value.
            val year = account.birthYear.toInt()
            // Age is counted as the current year minus the birth year plus one, so a difference of
            // 27 gives 28.
            val age = DateTime.now().year - year + 1
            // Integer division followed by multiplication floors the age to its decade, so 28
            // becomes 20 and fills the generation-age string. Any age under 10, or a birth year in
            // the future, gives 0 or less, and the raw birth year is shown instead.
            val name = age.div(10).times(10).let {
                when {
                    (it > 0) -> {
                        String.format(
                            this.getString(R.string.zenrovel_string_generation_age),
                            it
                        )
                    }

                    else -> account.birthYear
                }
            }
            this.binding?.avtCpPaTvAge?.text = name
        } catch (_: Exception) {
            this.binding?.avtCpPaTvAge?.text = PrefRepository.Account.birthYear
        }
        val isRecovery = PrefRepository.Account.providerType == UserProviderType.RECOVERY
        // The account-link and withdraw rows are shown only for accounts whose provider type is
        // RECOVERY.
        this.binding?.avtCpPaLyAccountLinkRecovery?.visibility = when (isRecovery) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        this.binding?.avtCpPaWrapAccountWithdraw?.visibility = when (isRecovery) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        // This runs after the recovery check on purpose, so outside cash-button mode the withdraw
        // row stays hidden even for recovery accounts.
        if (CashButtonSetting.isCashButton.not()) {
            this.binding?.avtCpPaWrapAttendance?.visibility = View.GONE
            this.binding?.avtCpPaWrapAccountWithdraw?.visibility = View.GONE
        }
        when (CashButtonSetting.loginType == LoginType.LOGIN_TYPE1) {
            true -> {
                LogTracer.i {
                    """
                ${this.activityName} -> bindProfile {
                |   LoginType: LOGIN_TYPE1, 
                |   nickName: ${PrefRepository.Account.nickname}, 
                |   AppName: ${AppConstants.Setting.AppInfo.name}
                }
                """.trimMargin()
                }
                // Under LOGIN_TYPE1 the code row gets the app-link auth title, and the app name
                // falls back to partnerAppName when the configured name is empty.
                this.binding?.avtCpPaTvCodeTitle?.text = this.getString(R.string.avt_cm_app_link_auth_code)
                this.binding?.avtCpPaTvAppName?.text = AppConstants.Setting.AppInfo.name.ifEmpty {
                    this.partnerAppName()
                }
                this.binding?.avtCpPaTvEmailAddress?.compoundDrawablesWithIntrinsicBounds()
                // Removing the listener here cancels the one set in onCreate, so under LOGIN_TYPE1
                // tapping the email row no longer opens the email screen.
                this.binding?.avtCpPaTvEmailAddress?.setOnClickListener(null)
                this.binding?.avtCpPaLyLinkApp?.visibility = View.VISIBLE
            }

            else -> {}
        }
        // ログインタイプ3の際はアカウント連携とお友達招待を隠す
        if (CashButtonSetting.loginType == LoginType.LOGIN_TYPE3) {
            this.binding?.avtCpPaLyAccountLinkRecovery?.visibility = View.GONE
            this.binding?.avtCpPaWrapInviteFriend?.visibility = View.GONE
        }
    }

    /** 退会のリクエスト */
    private fun requestWithdraw() {
        // weakActivity is used so the callback can check whether the screen still exists before it
        // touches the UI.
        ApiAccount.putWithDraw(object : IEnvelopeCallback<ResVoid> {
            override fun onSuccess(success: ResVoid) {
                this@ProfileActivity.weakActivity?.get()?.let {
                    if (it.isAlive()) {
                        // Clearing accounts runs inside runCatching, so a failure to clear does
                        // not stop the login flow that follows.
                        runCatching {
                            PrefRepository.makeInstance(it)
                            PrefRepository.instance?.clearAccounts()
                        }
                        // After the stored account is cleared, the login flow is requested again.
                        FlowLogin(object : FlowLogin.IFlowCallback {
                            override fun onSuccess() {
                                // If the screen is no longer available, Flower.withdraw is called
                                // directly without the completion dialog.
                                if (this@ProfileActivity.available) {
                                    withdrawAfter(true)
                                } else {
                                    Flower.withdraw()
                                }
                            }

                            // Like onSuccess, this path shows the completion dialog only while
                            // the screen is still available.
                            override fun onFailure(failureType: FlowLogin.FlowLoginStatusType) {
                                if (this@ProfileActivity.available) {
                                    withdrawAfter(false)
                                }
                            }

                        }).requestFlow(it)
                    }
                }
            }

            // A failed withdraw request shows the failure dialog only while the screen is
            // available and alive. Otherwise the failure is dropped without any message.
            override fun onFailure(failure: EnvelopeFailure) {
                if (this@ProfileActivity.available) {
                    this@ProfileActivity.weakActivity?.get()?.let {
                        when (it.isAlive()) {
                            true -> {
                                MessageDialogHelper.confirm(
                                    it,
                                    R.string.zenrovel_string_account_withdraw_fail_message
                                ).show()
                            }

                            else -> {}
                        }
                    }
                }
            }
        })
    }

    /**
     * 退会後に各種実行
     *
     * @param success 退会後のログインフローが成功したか
     */
    private fun withdrawAfter(success: Boolean) {
        // All follow-up work waits for the user to confirm this completion dialog.
        MessageDialogHelper.confirm(
            this,
            this.getString(
                R.string.zenrovel_string_account_withdraw_complete_message,
                CashButtonSetting.SDK_NAME
            )
        ) {
            // When the post-withdraw login failed, the cash button is dismissed before withdraw is
            // signalled. finish then closes this screen last.
            if (success.not()) {
                Flower.cashButtonDismiss()
            }
            Flower.withdraw()
            finish()
        }.show()
    }

    /**クリック時のイベントを記載 */
    override fun onClick(view: View?) {
        // SDK機能を除外
        if (CashButtonSetting.loginType == LoginType.LOGIN_TYPE3) {
            // Under LOGIN_TYPE3 every row tap shows this snackbar and returns, so none of the
            // branches below run.
            this.showSnackBar("해당 기능은 본앱에서 이용하실 수 있습니다.")
            return
        }
        // メインイベント実行
        when (view?.id) {
            R.id.avt_cp_pa_tv_nickname -> {
                ProfileNicknameActivity.start(this)
            }

            R.id.avt_cp_pa_tv_recovery_code -> {
                ProfileRecoveryActivity.start(this)
            }

            R.id.avt_cp_pa_tv_phone_number -> {
                ProfilePhoneAuthActivity.start(this)
            }

            R.id.avt_cp_pa_tv_email_address -> {
                ProfileEmailActivity.start(this)
            }

            R.id.avt_cp_pa_tv_app_name -> {
                ProfileAppLinkActivity.start(this)
            }

            R.id.avt_cp_pa_tv_gender -> {
                ProfileGenderActivity.start(this)
            }

            R.id.avt_cp_pa_tv_age -> {
                ProfileAgeActivity.start(this)
            }

            R.id.avt_cp_pa_tv_attendance -> {
                AttendanceMissionHelper.show(this)
            }

            R.id.avt_cp_pa_tv_invite_friend -> {
                InviteFriendMainActivity.start(this)
            }

            R.id.avt_cp_pa_tv_account_withdraw -> {
                // The dialog cannot be cancelled, so the user has to choose withdraw or cancel.
                MessageDialog.create(this).apply {
                    cancelable(false)
                    // getInAppPointName is applied to the confirm message text before it is shown.
                    message(this@ProfileActivity.getString(R.string.zenrovel_string_account_withdraw_confirm_message).getInAppPointName())
                    positive(false, R.string.zenrovel_string_button_withdraw, object : MessageDialog.IDialogEvent {
                        override fun onCallback(dialog: DialogInterface) {
                            // The dialog is dismissed before the request starts, so the result
                            // dialogs from requestWithdraw do not appear on top of it.
                            dialog.dismiss()
                            this@ProfileActivity.requestWithdraw()
                        }
                    })
                    negative(false, R.string.zenrovel_string_button_cancel, object : MessageDialog.IDialogEvent {
                        override fun onCallback(dialog: DialogInterface) {
                            dialog.dismiss()
                        }
                    })
                }.show()
            }
        }
    }
}
