/*
 * Forwards user and login requests from callers to UserDataBehavior objects and returns each
 * outcome through the caller's callback. Each class lazily builds its behavior from the
 * behaviorContext inherited from InteractDataContract. Every method passes its arguments straight
 * to the behavior and wraps the behavior's callback result with the base class's sendResponse
 * before handing it to the response lambda.
 */
package com.zenrovel.cashblock.business.data.interact.service.user

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.service.user.UserDataBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.user.entity.UserLogin
import com.zenrovel.cashblock.domain.model.user.entity.UserProfile

@Suppress("unused")
object UserInteractor {

    internal class User(context: Context, blockConfig: IBlockConfig) : InteractDataContract(context, blockConfig) {
        /**
         * Built on first use, so no behavior exists until one of the methods below is called.
         */
        private val behavior: UserDataBehavior.User by lazy {
            UserDataBehavior.User(behaviorContext)
        }

        fun postDeviceAdid(deviceAdid: String, response: (InteractDataResult<Unit>) -> Unit) =
            behavior.postDeviceAdid(deviceAdid) { sendResponse(it, response) }

        fun postVerifyAge(birthDate: String, response: (InteractDataResult<Unit>) -> Unit) =
            behavior.postVerifyAge(birthDate) { sendResponse(it, response) }

        /**
         * Nullable gender and birthDate go to the behavior unchanged, so a caller can send one,
         * both or neither.
         */
        fun putMe(
            gender: Int? = null,
            birthDate: String? = null,
            response: (InteractDataResult<Unit>) -> Unit
        ) = behavior.putMe(
            gender,
            birthDate
        ) { sendResponse(it, response) }

    }

    internal class Login(context: Context, blockConfig: IBlockConfig) : InteractDataContract(
        context,
        blockConfig
    ) {
        private val behavior: UserDataBehavior.Login by lazy {
            UserDataBehavior.Login(behaviorContext)
        }

        /**
         * Takes the user id, gender value and birth year from the profile, with the year turned
         * into text (1990 becomes "1990"); an omitted deviceAdid is sent as an empty string.
         */
        fun putLogin(
            profile: UserProfile,
            deviceAdid: String = "",
            response: (InteractDataResult<UserLogin>) -> Unit,
        ) = behavior.putLogin(
            profile.userId,
            deviceAdid,
            profile.gender.value,
            profile.birthYear.toString()
        ) { sendResponse(it, response) }

    }

}
