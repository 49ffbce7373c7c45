/*
 * Builds the subject and body of a recovery-code email from string resources, the app label and
 * the stored provider user ID.
 */
package com.zenrovel.sdk.cashbutton.core.common

import android.content.Context
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.extension.getInAppPointName
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository

object MessageTextHelper {

    fun makeRecoveryCodeEmailSubject(context: Context): String {
        // Any failure while loading the label falls back to empty, which drops the bracketed
        // prefix. For example, the label Demo gives "[Demo] " followed by the formatted subject.
        val appTitle = try {
            context.applicationInfo.loadLabel(context.packageManager)
        } catch (e: Exception) {
            ""
        }
        return if (appTitle.isNotEmpty()) {
            "[${appTitle}] ${String.format(context.getString(R.string.zenrovel_string_message_recovery_code_email_subject_text), "캐시버튼")}"
        } else {
            String.format(context.getString(R.string.zenrovel_string_message_recovery_code_email_subject_text), "캐시버튼")
        }
    }

    fun makeRecoveryCodeEmailBody(context: Context): String {
        // The template receives three arguments: the fixed name literal twice and the provider
        // user ID. If formatting throws, only the member-code line with the ID is returned.
        return try {
            String.format(
                context.getString(R.string.zenrovel_string_message_recovery_code_email_body_text).getInAppPointName(),
                "캐시버튼",
                PrefRepository.Account.providerUserID,
                "캐시버튼"
            )
        } catch (e: Exception) {
            "회원코드 : ${PrefRepository.Account.providerUserID}"
        }
    }
}
