/*
 * Reports whether a signed-in user still lacks profile details: true only when a session exists,
 * the user id is non-empty, and birth year is 0 or gender is null.
 */
package com.zenvitec.buzzad.benefit.profile.util

import android.text.TextUtils
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.auth.BuzzAdSessionRepository

class BuzzUserProfileUtil(private val sessionRepository: BuzzAdSessionRepository = BuzzAdBenefitBase.getInstance().core.authManager) {
    fun needMoreInformation(): Boolean {
        return sessionRepository.hasSession() && with(sessionRepository.userProfile) {
            !TextUtils.isEmpty(userId) && (birthYear == 0 || gender == null)
        }
    }
}
