/*
 * Read-only view of the current user profile and whether it holds a session; the fetch code checks
 * it before any request.
 */
package com.zenvitec.buzzad.benefit.core.auth

import com.zenvitec.buzzad.benefit.core.models.UserProfile

interface BuzzAdSessionRepository {
    val userProfile: UserProfile

    fun hasSession(): Boolean
}
