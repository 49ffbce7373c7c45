/*
 * Builds the body for linking a caller-given guest user ID to a recovery identity. The provider is
 * fixed to RECOVERY, and email, nickname, gender and birth date are added only when non-null.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.request.account

import androidx.annotation.Keep
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.core.entity.base.UserGenderType
import com.zenrovel.sdk.cashbutton.core.entity.base.UserProviderType
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeRequest

@Keep
internal class ReqUserLinkRecovery(
    private val guestUserID: String,
    private val recovery: String,
    private val email: String?,
    private val emailVerified: Boolean?,
    private val nickname: String?,
    private val gender: UserGenderType? = null,
    private val birthDate: String? = null
) : IEnvelopeRequest {
    override fun getBodyArgs(): HashMap<String, Any> {
        // Unlike ReqUserLink, the guest ID comes from the caller rather than the stored account,
        // and no phone fields are ever sent.
        val requestBody = hashMapOf<String, Any>(
            "appID" to CashButtonSetting.appID,
            "guestUserID" to this.guestUserID,
            "provider" to UserProviderType.RECOVERY.value,
            "providerUserID" to this.recovery
        )

        // email, emailVerified and nickname have no defaults and must be passed, but they still
        // drop out of the body when null.
        this.email?.let { requestBody["email"] = it }
        this.emailVerified?.let { requestBody["emailVerified"] = it }
        this.nickname?.let { requestBody["nickname"] = it }
        this.gender?.let { requestBody["gender"] = it.value }
        this.birthDate?.let { requestBody["birthDate"] = it }

        return requestBody
    }
}
