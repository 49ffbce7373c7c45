/*
 * Shows the account's recovery code, which is the stored providerUserID, and offers two ways to
 * keep it. The clipboard button copies that value and shows a toast. The email button opens a
 * chooser of mail apps, prefilled with a subject and body from MessageTextHelper. Each button
 * reads PrefRepository at tap time rather than holding a copy.
 */
package com.zenrovel.sdk.cashbutton.ui.common.profile

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.zenrovel.sdk.cashbutton.core.common.MessageTextHelper
import com.zenrovel.sdk.cashbutton.core.entity.base.ActivityTransitionType
import com.zenrovel.sdk.cashbutton.core.extension.start
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyProfileRecoveryActivityBinding
import com.zenrovel.sdk.cashbutton.support.ContextExtension
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseActivity

/**
 * Shows the account's recovery code, copies it to the clipboard or sends it by email.
 */
class ProfileRecoveryActivity : AppBaseActivity<AvtcbLyProfileRecoveryActivityBinding>() {

    companion object {
        fun start(activity: Activity) {
            activity.start(
                Intent(activity, ProfileRecoveryActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP),
                ActivityTransitionType.NONE.value
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.avtCpPraHeader?.actionBack { _: View -> finish() }
        binding?.avtCpPraTvRecoveryCode?.text = PrefRepository.Account.providerUserID
        binding?.avtCpPraButtonClipboard?.setOnClickListener {
            // The clip holds the providerUserID read fresh from PrefRepository, the same value
            // shown on screen.
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("회원코드", PrefRepository.Account.providerUserID))
            with(ContextExtension) { showToast("회원코드가 복사 되었습니다.") }
        }
        binding?.avtCpPraButtonEmail?.setOnClickListener {
            val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                // ACTION_SENDTO with a mailto: URI limits the chooser to email apps. The recipient
                // is filled in only when a stored email exists; otherwise the user types one.
                data = Uri.parse("mailto:")
                if (PrefRepository.Account.email.isNotEmpty()) {
                    putExtra(Intent.EXTRA_EMAIL, arrayOf(PrefRepository.Account.email))
                }
                putExtra(Intent.EXTRA_SUBJECT, MessageTextHelper.makeRecoveryCodeEmailSubject(this@ProfileRecoveryActivity))
                putExtra(Intent.EXTRA_TEXT, MessageTextHelper.makeRecoveryCodeEmailBody(this@ProfileRecoveryActivity))
            }
            // If no app can take the intent, startActivity throws ActivityNotFoundException, and
            // the catch shows a toast in place of a crash.
            try {
                startActivity(Intent.createChooser(emailIntent, "메일보내기"))
            } catch (ex: ActivityNotFoundException) {
                with(ContextExtension) { showToast("메일을 보낼 수 있는 앱이 필요합니다.") }
            }
        }
    }
}
