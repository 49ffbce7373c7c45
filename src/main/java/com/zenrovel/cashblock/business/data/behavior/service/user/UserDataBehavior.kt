/*
 * Groups the user and login request objects, and each holder class passes one shared
 * BehaviorContext to every request it creates.
 */
package com.zenrovel.cashblock.business.data.behavior.service.user

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.user.contract.PostDeviceAdid
import com.zenrovel.cashblock.business.data.behavior.service.user.contract.PostVerifyAge
import com.zenrovel.cashblock.business.data.behavior.service.user.contract.PutMe
import com.zenrovel.cashblock.business.data.behavior.service.user.contract.login.PutLogin

internal object UserDataBehavior {
    class User(
        private val behaviorContext: BehaviorContext,
    ) {
        /**
         * Each request object is created on first access and then reused by that holder instance;
         * lazy's default mode synchronizes this creation across threads.
         */
        val putMe by lazy { PutMe(behaviorContext) }
        val postVerifyAge by lazy { PostVerifyAge(behaviorContext) }
        val postDeviceAdid by lazy { PostDeviceAdid(behaviorContext) }
    }

    class Login(
        private val behaviorContext: BehaviorContext,
    ) {
        val putLogin by lazy { PutLogin(behaviorContext) }
    }
}
