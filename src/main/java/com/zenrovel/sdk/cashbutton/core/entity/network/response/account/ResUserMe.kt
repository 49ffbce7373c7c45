/*
 * Parses the JSON body of the current-user response into read-only properties, each with a private
 * setter so only makeBody writes them. makeBody reads the top-level fields first, then the
 * optional appUser and terms objects. Lateinit properties throw if they are read before makeBody
 * has assigned them.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.account

import com.zenrovel.sdk.cashbutton.core.entity.base.UserGenderType
import com.zenrovel.sdk.cashbutton.core.entity.base.UserProviderType
import com.zenrovel.sdk.cashbutton.core.entity.base.UserStateType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.account.item.AppUserEntity
import com.zenrovel.sdk.cashbutton.core.entity.network.response.account.item.TermsEntity
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toBooleanValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toIntValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toJSONObjectValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toStringValue
import org.json.JSONObject

internal class ResUserMe : EnvelopeSuccess() {

    lateinit var userID: String
        private set
    lateinit var providerType: UserProviderType
        private set
    lateinit var providerUserID: String
        private set
    lateinit var email: String
        private set

    var emailVerified = false
        private set

    lateinit var phone: String
        private set

    var phoneVerified = false
        private set
    var ageVerified = false
        private set
    var state: UserStateType = UserStateType.IDLE
        private set
    var userGroupName: String = ""
        private set
    lateinit var appUser: AppUserEntity
        private set
    var terms: TermsEntity = TermsEntity(
        type = 0,
        agree = true,
        content = ""
    )
        private set

    /**
     * Inside JSONObject.run the JSON object is the implicit receiver, so each assignment names its
     * target with this@ResUserMe while the unqualified reader calls act on the JSON.
     */
    override fun makeBody(responseValue: String) {
        JSONObject(responseValue).run {
            this@ResUserMe.userID = toStringValue("userID")
            this@ResUserMe.providerType = UserProviderType.from(toStringValue("provider"))
            this@ResUserMe.providerUserID = toStringValue("providerUserID")
            this@ResUserMe.email = toStringValue("email")
            // The three verification flags pass false as the reader's second argument, unlike the
            // agree field of terms below.
            this@ResUserMe.emailVerified = toBooleanValue("emailVerified", false)
            this@ResUserMe.phone = toStringValue("phone")
            this@ResUserMe.phoneVerified = toBooleanValue("phoneVerified", false)
            this@ResUserMe.ageVerified = toBooleanValue("ageVerified", false)
            this@ResUserMe.state = UserStateType.from(toIntValue("state"))
            this@ResUserMe.userGroupName = toStringValue("userGroupName")

            // appUser is assigned only when an appUser object is present; otherwise it stays unset
            // and reading it throws. Inside this run the readers act on the nested object, so
            // state here is appUser.state, not the top-level state.
            toJSONObjectValue("appUser")?.run {
                this@ResUserMe.appUser = AppUserEntity(
                    appID = toStringValue("appID"),
                    nickname = toStringValue("nickname"),
                    gender = UserGenderType.from(toStringValue("gender")),
                    birthDate = toStringValue("birthDate"),
                    state = UserStateType.from(toIntValue("state")),
                    inviteCode = toStringValue("inviteCode")
                )
            }
            // terms is replaced only when both terms and its collectPersonalData object exist;
            // otherwise it keeps the default of type 0, agree true and empty content.
            toJSONObjectValue("terms")?.run {
                toJSONObjectValue("collectPersonalData")?.run {
                    this@ResUserMe.terms = TermsEntity(
                        type = toIntValue("type"),
                        agree = toBooleanValue("agree"),
                        content = toStringValue("content")
                    )
                }
            }
        }
    }
}
