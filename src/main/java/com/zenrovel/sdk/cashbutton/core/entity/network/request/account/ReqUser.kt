/*
 * Builds the request body for a user account call. The app ID and the stored user ID are always
 * sent. Each optional profile field is added only when non-null, so omitted values never appear in
 * the map as nulls.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.request.account

import androidx.annotation.Keep
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.entity.base.UserGenderType
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeRequest

@Keep
internal class ReqUser(
    private val provider: String? = null,
    private val providerUserID: String? = null,
    private val phoneNumber: String? = null,
    private val phoneNumberVerified: Boolean? = null,
    private val email: String? = null,
    private val emailVerified: Boolean? = null,
    private val nickname: String? = null,
    private val gender: UserGenderType? = null,
    private val birthYear: String? = null,
    private val spcp: Boolean? = null,
    private val external: Boolean? = null
) : IEnvelopeRequest {
    override fun getBodyArgs(): HashMap<String, Any> {
        // Both IDs are read when getBodyArgs runs, not when the request is constructed.
        val requestBody: HashMap<String, Any> = hashMapOf(
            "appID" to CashButtonSetting.appID,
            "userID" to AppConstants.Account.userID
        )
        this.provider?.let { requestBody["provider"] = it }
        this.providerUserID?.let { requestBody["providerUserID"] = it }
        // Some keys differ from the property names: phoneNumber goes out as phone and
        // phoneNumberVerified as phoneVerified.
        this.phoneNumber?.let { requestBody["phone"] = it }
        this.phoneNumberVerified?.let { requestBody["phoneVerified"] = it }
        this.email?.let { requestBody["email"] = it }
        this.emailVerified?.let { requestBody["emailVerified"] = it }
        this.nickname?.let { requestBody["nickname"] = it }
        // Gender is sent as its value rather than the enum itself.
        this.gender?.let { requestBody["gender"] = it.value }
        // birthYear is sent under the birthDate key.
        this.birthYear?.let { requestBody["birthDate"] = it }
        this.spcp?.let { requestBody["spcp"] = it }
        this.external?.let { requestBody["external"] = it }
        return requestBody
    }
}
