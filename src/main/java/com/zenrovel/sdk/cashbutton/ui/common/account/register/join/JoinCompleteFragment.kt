/*
 * Shows the screen that ends sign-up by registering the account with the server, then letting the
 * user copy or email a recovery code and leave. Once the view is bound, requestAccountLink shows a
 * loading dialog, posts a fresh random recovery code with the profile fields held by
 * AccountRegisterActivity, stores the returned token and, if no profile exists yet, saves those
 * fields locally. Only after that do the buttons get their listeners and the code its text. The
 * loading dialog is created in onCreate and dismissed at stop, view teardown and destroy.
 */
package com.zenrovel.sdk.cashbutton.ui.common.account.register.join

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.common.MessageTextHelper
import com.zenrovel.sdk.cashbutton.core.entity.base.BottomTabMenuType
import com.zenrovel.sdk.cashbutton.core.entity.base.UserProviderType
import com.zenrovel.sdk.cashbutton.core.entity.network.request.account.ReqUserLink
import com.zenrovel.sdk.cashbutton.core.entity.network.response.account.ResUserLink
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.extension.getInAppPointName
import com.zenrovel.sdk.cashbutton.core.flow.Flower
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.network.showDialog
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiAccount
import com.zenrovel.sdk.cashbutton.core.widget.dialog.LoadingDialog
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyAccountJoinCompleteFragmentBinding
import com.zenrovel.sdk.cashbutton.support.ContextExtension
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.account.register.AccountRegisterActivity
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseFragment
import com.zenrovel.sdk.cashbutton.ui.common.invite.InviteInputCodeActivity
import java.util.UUID

class JoinCompleteFragment : AppBaseFragment<AvtcbLyAccountJoinCompleteFragmentBinding>(), View.OnClickListener {
    //region Object
    companion object {
        const val NAME = "JoinCompleteFragment"
        const val CODE = "00000"
        fun createInstance() = JoinCompleteFragment()
    }
    //endregion

    //region field
    private var loadingDialog: LoadingDialog? = null
    //endregion

    //region Override
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.avt_cp_ajcf_button_clipboard -> {
                // Does nothing unless the host is still alive and is an AccountRegisterActivity.
                val activity = (weakActivity?.get() as? Activity ?: return).takeIf { it.isAlive() && it is AccountRegisterActivity } ?: return
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies providerUserID, which onSuccess sets to the generated recovery code when
                // no profile existed.
                val clip = ClipData.newPlainText("회원코드", PrefRepository.Account.providerUserID)
                clipboard.setPrimaryClip(clip)
                with(ContextExtension) { activity.showToast("회원코드가 복사 되었습니다.") }
            }
            R.id.avt_cp_ajcf_button_email -> {
                val activity = (weakActivity?.get() as? Activity ?: return).takeIf { it.isAlive() && it is AccountRegisterActivity } ?: return
                val emailIntent = Intent(Intent.ACTION_SENDTO)
                emailIntent.type = "plain/Text"
                // ACTION_SENDTO with a mailto: URI limits the chooser to apps that handle email
                // links; the recipient is filled only when a stored email exists.
                emailIntent.data = Uri.parse("mailto:")
                if (PrefRepository.Account.email.isNotEmpty()) {
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(PrefRepository.Account.email))
                }
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, MessageTextHelper.makeRecoveryCodeEmailSubject(activity))
                emailIntent.putExtra(Intent.EXTRA_TEXT, MessageTextHelper.makeRecoveryCodeEmailBody(activity))
                try {
                    // If no app can take the intent, the ActivityNotFoundException is caught and a
                    // toast is shown instead of crashing.
                    startActivity(Intent.createChooser(emailIntent, "메일보내기"))
                } catch (ex: ActivityNotFoundException) {
                    with(ContextExtension) { activity.showToast("메일을 보낼 수 있는 앱이 필요합니다.") }
                }
            }
            R.id.avt_cp_ajcf_button_complete -> {
                // The extra cast is needed because closeActivity lives on AccountRegisterActivity;
                // the register flow closes with the offerwall tab chosen.
                val activity = (weakActivity?.get() as? Activity ?: return).takeIf { it.isAlive() && it is AccountRegisterActivity } as? AccountRegisterActivity ?: return
                activity.closeActivity(BottomTabMenuType.OFFERWALL)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = weakActivity?.get() as? Activity ?: return
        // The dialog is bound to the host activity; if none is available it stays null and every
        // later show or dismiss is skipped by the safe call.
        loadingDialog = LoadingDialog(activity)
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Dismissed again here in case onDestroyView did not already clear it; a throw while
            // dismissing is logged, not rethrown.
            loadingDialog?.dismiss()
            LogTracer.i { "JoinCompleteFragment -> LifeCycle -> onDestroy -> loadingDialog:dismiss" }
        } catch (e: Throwable) {
            LogTracer.e { "JoinCompleteFragment -> onDestroy -> dismiss -> error -> $e" }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            loadingDialog?.dismiss()
            // Nulling the field makes the later onDestroy dismiss a no-op.
            loadingDialog = null
        } catch (e: Throwable) {
            LogTracer.e { "AppRootFragment@onDestroyView::error: $e" }
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // Hides the dialog whenever the fragment stops, even if the request is still running.
            loadingDialog?.dismiss()
            LogTracer.i { "JoinCompleteFragment -> LifeCycle -> onStop -> loadingDialog:dismiss" }
        } catch (e: Throwable) {
            LogTracer.e { "JoinCompleteFragment -> onStop -> dismiss -> error -> $e" }
        }
    }

    override fun onCompleteViewBinding() {
        // Listeners and texts are set only inside the success path, so on failure or an early
        // return the buttons stay without click handling.
        requestAccountLink {
            binding?.avtCpAjcfButtonClipboard?.setOnClickListener(this)
            binding?.avtCpAjcfButtonEmail?.setOnClickListener(this)
            binding?.avtCpAjcfButtonComplete?.setOnClickListener(this)
            binding?.avtCpAjcfButtonComplete?.text = getString(R.string.zenrovel_string_button_go_cash).getInAppPointName()
            // Shows the same providerUserID the clipboard and email buttons use.
            binding?.avtCpAjcfTvRecoveryCode?.text = PrefRepository.Account.providerUserID
            // With invites enabled, the invite code screen opens on top once the account is
            // linked.
            if (AppConstants.Setting.App.invite.useInvite) {
                // return@requestAccountLink leaves only this lambda; the bindings above are
                // already applied.
                val activity = (weakActivity?.get() as? Activity ?: return@requestAccountLink).takeIf { it.isAlive() && it is AccountRegisterActivity }
                    ?: return@requestAccountLink
                InviteInputCodeActivity.start(activity)
            }
        }
    }
    //endregion

    //region Request
    private fun requestAccountLink(callback: () -> Unit) {
        // Without a live AccountRegisterActivity the request is never sent and the callback never
        // runs.
        val activity = (weakActivity?.get() as? Activity ?: return).takeIf { it.isAlive() && it is AccountRegisterActivity } as? AccountRegisterActivity ?: return
        loadingDialog?.show()
        // A new random UUID per call becomes both the recoveryGuid sent and, on success without a
        // profile, the stored providerUserID.
        val recoveryCode = UUID.randomUUID().toString()
        // Every profile field comes from the host activity; phoneNumberVerified is always sent as
        // true.
        ApiAccount.postLink(
            reqEntity = ReqUserLink(
                recoveryGuid = recoveryCode,
                phoneNumber = activity.phoneNumber,
                phoneNumberVerified = true,
                email = activity.email,
                nickname = activity.nickname,
                gender = activity.genderType,
                birthDate = activity.birthYear
            ),
            response = object : IEnvelopeCallback<ResUserLink> {
                override fun onFailure(failure: EnvelopeFailure) {
                    // Stops when `available` is false, leaving the dialog as it is.
                    if (!available) return
                    loadingDialog?.dismiss()
                    // After the failure dialog is closed, the user is sent back to the lobby with
                    // moveLobby(false).
                    failure.showDialog(activity) {
                        activity.moveLobby(false)
                    }
                }

                override fun onSuccess(success: ResUserLink) {
                    if (!available) return
                    // The token is stored before getProfile is called.
                    PrefRepository.Account.accessToken = success.accessToken
                    AppDataStore.Account.getProfile { hasProfile, failure ->
                        if (!hasProfile) {
                            PrefRepository.Account.phoneNumber = activity.phoneNumber
                            PrefRepository.Account.phoneNumberVerified = true
                            PrefRepository.Account.nickname = activity.nickname
                            PrefRepository.Account.birthYear = activity.birthYear
                            PrefRepository.Account.email = activity.email
                            PrefRepository.Account.providerUserID = recoveryCode
                            PrefRepository.Account.providerType = UserProviderType.RECOVERY
                        }
                        // Order is UI setup through callback, then Flower.signUp with this
                        // fragment's NAME, then hiding the dialog.
                        callback()
                        Flower.signUp(NAME)
                        loadingDialog?.dismiss()
                    }
                }
            }
        )
    }
    //endregion
}
