/*
 * Builds the body for linking the current guest user to another identity. The stored user ID, the
 * provider value and the recovery GUID are always sent. Optional profile fields are added only
 * when non-null.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.request.account

import androidx.annotation.Keep
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.entity.base.UserGenderType
import com.zenrovel.sdk.cashbutton.core.entity.base.UserProviderType
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeRequest

@Keep
internal class ReqUserLink(
    private val recoveryGuid: String,
    private val phoneNumber: String?,
    private val phoneNumberVerified: Boolean? = null,
    private val email: String? = null,
    private val emailVerified: Boolean? = null,
    private val nickname: String? = null,
    private val gender: UserGenderType? = null,
    private val birthDate: String? = null,
    private val provider: UserProviderType = UserProviderType.RECOVERY
) : IEnvelopeRequest {
    override fun getBodyArgs(): HashMap<String, Any> {
        // The stored account's user ID goes out as guestUserID; provider defaults to RECOVERY, but
        // a caller may pass another type.
        val requestBody = hashMapOf<String, Any>(
            "appID" to CashButtonSetting.appID,
            "guestUserID" to AppConstants.Account.userID,
            "provider" to provider.value,
            "providerUserID" to recoveryGuid
        )

        // phoneNumber has no default and must be passed, but when it is null no phone key is sent.
        this.phoneNumber?.let { requestBody["phone"] = it }
        this.phoneNumberVerified?.let { requestBody["phoneVerified"] = it }
        this.email?.let { requestBody["email"] = it }
        this.emailVerified?.let { requestBody["emailVerified"] = it }
        this.nickname?.let { requestBody["nickname"] = it }
        this.gender?.let { requestBody["gender"] = it.value }
        this.birthDate?.let { requestBody["birthDate"] = it }

        return requestBody
    }
}
