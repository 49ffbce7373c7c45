/*
 * Shows the user's invite code, loads an invite image and a server message, and lets the user
 * enter a code, share an invite text or copy their own code. onCreate closes the screen when
 * invites are disabled, picks one of two headers from the static flag set by start, binds the
 * stored code and requests invite data from ApiInvite. Every button click passes through
 * VerifyAccountLinkHelper.verifyAccount before its action runs. Copying registers a clipboard
 * listener that shows a snackbar once when the clip matches the stored code, and finish and
 * onDestroy unregister it.
 */
package com.zenrovel.sdk.cashbutton.ui.common.invite

import android.app.Activity
import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.common.VerifyAccountLinkHelper
import com.zenrovel.sdk.cashbutton.core.entity.base.ActivityTransitionType
import com.zenrovel.sdk.cashbutton.core.entity.base.VerifyAccountActionType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.invite.ResInvite
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.extension.showSnackBar
import com.zenrovel.sdk.cashbutton.core.extension.start
import com.zenrovel.sdk.cashbutton.core.extension.partnerAppName
import com.zenrovel.sdk.cashbutton.core.extension.getInAppPointName
import com.zenrovel.sdk.cashbutton.core.extension.getInAppPointServerText
import com.zenrovel.sdk.cashbutton.core.flow.FlowerAction
import com.zenrovel.sdk.cashbutton.core.flow.FlowerBroadcast
import com.zenrovel.sdk.cashbutton.core.flow.FlowerEventListener
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.showToast
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiInvite
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyInviteFriendMainActivityBinding
import com.zenrovel.sdk.cashbutton.support.AnimationExtension.fadeIn
import com.zenrovel.sdk.cashbutton.support.ViewExtension.toVisible
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseActivity
import com.zenrovel.sdk.cashbutton.ui.common.profile.ProfileActivity
import com.bumptech.glide.Glide

internal class InviteFriendMainActivity : AppBaseActivity<AvtcbLyInviteFriendMainActivityBinding>(), View.OnClickListener {

    companion object {
        const val NAME = "InviteFriendMainActivity"
        const val CODE = "00100"

        /**
         * Kept in the companion object so the caller's type set in start reaches onCreate of the
         * new instance; it keeps its value until start is called again.
         */
        var isStartFromProfile: Boolean = false

        fun start(activity: Activity) {
            // Only a ProfileActivity caller gets the small header with a back action; any other
            // caller gets the full header with a close action.
            isStartFromProfile = activity is ProfileActivity

            val intent = Intent(activity, InviteFriendMainActivity::class.java)
            // With CLEAR_TOP, if this activity is already in the task, the activities above it are
            // cleared instead of a second copy being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.start(intent, ActivityTransitionType.NONE.value, false)
        }

        /**
         * Shared by all instances and empty until a getInvite call succeeds, so an invite text
         * built before that has nothing after the app name.
         */
        var inviteServerMessage: String = ""
    }

    override val activityTransitionType: ActivityTransitionType = ActivityTransitionType.NONE

    /**
     * On cash updates, both headers refresh their balance while the screen is available; every
     * other action is ignored.
     */
    override val eventObserver: FlowerEventListener = object : FlowerEventListener {
        override fun onAction(action: FlowerAction, extras: Bundle) {
            when (action) {
                FlowerAction.ACTION_NAME_CASH_UPDATE -> {
                    if (available.not()) return
                    LogTracer.i { "$activityName -> Flower.ACTION_NAME_CASH_UPDATE" }
                    binding?.avtCpIfmaSmallHeader?.refreshBalance()
                    binding?.avtCpIfmaHeader?.refreshBalance()
                }

                else -> Unit
            }
        }
    }

    /**
     * Limits the snackbar to one per copy tap; onClick resets it to false before it sets the clip.
     */
    private var copyToClipBoardShowToast = false
    private val primaryClipChangedListener = ClipboardManager.OnPrimaryClipChangedListener {
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = clipboardManager.primaryClip
        val clipDescription = clipboardManager.primaryClipDescription
        // Returns early when there is no description or the clip is not plain text.
        if (clipDescription == null || clipDescription.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN).not()) return@OnPrimaryClipChangedListener
        // The first clip item is coerced to text; a missing clip or item gives an empty string.
        val invitedCode = clipData?.getItemAt(0)?.coerceToText(this@InviteFriendMainActivity)?.toString() ?: ""

        // The snackbar appears only when the clip text equals the stored invite code, so clips
        // with other text are ignored.
        if (invitedCode == PrefRepository.Account.inviteCode && copyToClipBoardShowToast.not()) {
            copyToClipBoardShowToast = true
            this@InviteFriendMainActivity.showSnackBar("추천코드 ${invitedCode}가 복사 되었습니다.")
        }
    }

    /**
     * Builds the share text: the custom or default message, a blank line, the app name followed by
     * the server message, a blank line, then the invite code line and the store URL line.
     */
    private fun getInviteMessage(): String {
        // A configured app name wins; when it is empty, partnerAppName is used.
        val appName = AppConstants.Setting.AppInfo.name.ifEmpty { this@InviteFriendMainActivity.partnerAppName() }
        val inviteCustomMessage = PrefRepository.Invite.let { inviteShared ->
            inviteShared.customMessage.ifEmpty {
                """
                    ${appName}의 다양한 기능들과 함께 무료 ${getInAppPointName("캐시")}를 적립하고 실시간 계좌 이체로 현금 출금 하세요.
                """.trimIndent()
            }
        }
        val downloadUrl = "추천인코드 : ${PrefRepository.Account.inviteCode}\n안드로이드 설치 : ${AppConstants.Setting.AppInfo.storeSetting?.url}"
        return "$inviteCustomMessage \n\n$appName$inviteServerMessage \n\n$downloadUrl"
    }

    /**
     * Runs from onCreate and on every onResume, so a code created on another screen appears when
     * the user returns.
     */
    private fun inviteViewBind() {
        binding?.avtCpIfmaButtonCopyInviteCode?.text = getString(
            if (PrefRepository.Account.inviteCode.isNotEmpty()) {
                R.string.zenrovel_string_button_copy
            } else {
                R.string.zenrovel_string_button_make
            }
        )
        // An empty invite code is shown as "-".
        binding?.avtCpIfmaTvInviteCode?.text = PrefRepository.Account.let {
            if (it.inviteCode.isNotEmpty()) it.inviteCode else "-"
        }
    }

    /**
     * The progress bar stays visible until a response arrives; a failure shows a toast and closes
     * the screen, while a success fills in the image and the server message.
     */
    private fun requestInviteView() {
        binding?.avtCpIfmaProgressbar?.toVisible(true)

        ApiInvite.getInvite(object : IEnvelopeCallback<ResInvite> {
            override fun onFailure(failure: EnvelopeFailure) {
                if (available.not()) return
                // The failure path acts only when the weak reference still holds a live activity.
                weakActivity?.get()?.takeIf { it.isAlive }?.apply {
                    failure.showToast(this)
                    finish()
                }
            }

            override fun onSuccess(success: ResInvite) {
                if (available.not()) return
                binding?.avtCpIfmaProgressbar?.toVisible(false)
                binding?.avtCpIfmaIvInviteImage?.let {
                    // The image loads with the application context from CashButtonSetting; when
                    // that context is null, no image is requested.
                    CashButtonSetting.appContext?.let { context ->
                        Glide.with(context)
                            .load(success.imageUrl)
                            .into(it)
                    }
                }
                binding?.avtCpIfmaButtonCopyInviteCode?.fadeIn()
                // Stored in the shared companion field that getInviteMessage reads when the user
                // shares.
                inviteServerMessage = success.message.getInAppPointServerText()
            }
        })
    }


    /**
     * The clipboard listener is removed after super.finish, and any exception is logged instead of
     * thrown.
     */
    override fun finish() {
        super.finish()
        runCatching {
            (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .removePrimaryClipChangedListener(primaryClipChangedListener)
        }.onFailure {
            LogTracer.e { "$activityName -> finish::exception # $it #" }
        }
    }

    /**
     * Ids other than the input and copy buttons fall through to INVITE_FRIEND for verification;
     * the chosen action runs only inside the verifyAccount callback.
     */
    override fun onClick(view: View?) {
        if (view == null) {
            LogTracer.i { "$NAME -> onClick return null" }
            return
        }

        weakActivity?.get()?.takeIf { it.isAlive }?.apply {
            val actionType = if (view.id == R.id.avt_cp_ifma_button_input_code) {
                VerifyAccountActionType.INPUT_INVITE_CODE
            } else if (view.id == R.id.avt_cp_ifma_button_copy_invite_code) {
                VerifyAccountActionType.COPY_INVITE_CODE
            } else {
                VerifyAccountActionType.INVITE_FRIEND
            }
            VerifyAccountLinkHelper.verifyAccount(this, actionType) {
                // Availability is checked again inside the callback before any action runs.
                if (this@InviteFriendMainActivity.available.not()) return@verifyAccount
                when (view.id) {
                    R.id.avt_cp_ifma_button_input_code -> {
                        this@InviteFriendMainActivity.weakActivity?.get()?.takeIf { it.isAlive }?.apply {
                            InviteInputCodeActivity.start(this)
                        }
                    }

                    R.id.avt_cp_ifma_button_invite_friend -> {
                        // When isHaruWeatherApp is true, inviting goes through a broadcast to an
                        // external page; otherwise the system share chooser is shown.
                        when (CashButtonSetting.isHaruWeatherApp) {
                            true -> {
                                // 외부 페이지로 초대 하기
                                FlowerBroadcast.landingExternalPage("page_external_invite_friend")
                            }

                            false -> {
                                val link = getInviteMessage()
                                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                                    type = "text/plain"
                                    putExtra(Intent.EXTRA_TEXT, link)
                                }
                                val context: Context = this@InviteFriendMainActivity
                                // A failure to start the chooser is caught, so the tap simply does
                                // nothing.
                                runCatching {
                                    val chooserIntent = Intent.createChooser(shareIntent, "친구 초대하기")
                                    context.startActivity(chooserIntent)
                                }
                            }
                        }
                    }

                    R.id.avt_cp_ifma_button_copy_invite_code -> {
                        // Resetting the flag lets this copy show the snackbar again; removing
                        // before adding keeps one registration across repeated taps, and the
                        // listener is added before setPrimaryClip so it sees this change.
                        copyToClipBoardShowToast = false
                        (this@InviteFriendMainActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).run {
                            removePrimaryClipChangedListener(primaryClipChangedListener)
                            addPrimaryClipChangedListener(primaryClipChangedListener)
                            setPrimaryClip(ClipData.newPlainText("추천코드", PrefRepository.Account.inviteCode))
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With invites disabled in settings, the screen closes before any binding or network
        // request.
        if (AppConstants.Setting.App.invite.useInvite.not()) {
            finish()
            return
        }

        binding?.avtCpIfmaSmallHeader?.toVisible(isStartFromProfile)
        binding?.avtCpIfmaHeader?.toVisible(!isStartFromProfile)

        // The copy button is hidden while the user has no invite code yet.
        binding?.avtCpIfmaButtonCopyInviteCode?.toVisible(
            PrefRepository.Account.inviteCode.isNotEmpty()
        )

        binding?.avtCpIfmaHeader?.actionClose { finish() }
        binding?.avtCpIfmaSmallHeader?.actionBack {
            finish()
        }

        binding?.avtCpIfmaButtonInputCode?.setOnClickListener(this)
        binding?.avtCpIfmaButtonInviteFriend?.setOnClickListener(this)
        binding?.avtCpIfmaButtonCopyInviteCode?.setOnClickListener(this)

        inviteViewBind()
        requestInviteView()
    }

    override fun onDestroy() {
        // The listener is unregistered before super.onDestroy, and any exception is only logged.
        runCatching {
            (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .removePrimaryClipChangedListener(primaryClipChangedListener)
        }.onFailure {
            LogTracer.e { "$activityName -> onDestroy::exception # $it #" }
        }
        super.onDestroy()
    }

    override fun onResume() {
        // Rebinding and the balance refresh are wrapped so that a failure there does not stop
        // super.onResume from running.
        runCatching {
            inviteViewBind()
            binding?.avtCpIfmaSmallHeader?.refreshBalance()
            binding?.avtCpIfmaHeader?.refreshBalance()
        }
        super.onResume()
    }
}
