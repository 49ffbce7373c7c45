package com.zenvitec.buzzad.benefit.anonymous

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase

/**
 * Tells whether the SDK's user is anonymous: the host app has set no user id on the profile, so
 * the user can't be rewarded and the pop shows its anonymous message.
 */
open class IsAnonymousUsecase {
    open fun execute(): Boolean = BuzzAdBenefitBase.getInstance().core.userProfile.userId.isNullOrEmpty()
}
