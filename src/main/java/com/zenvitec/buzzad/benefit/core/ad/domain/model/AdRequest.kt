/*
 * Input of one ad fetch; a null queryKey is sent the same way as a refresh.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.model

import com.zenvitec.buzzad.benefit.core.ad.AdRequestConfig
import com.zenvitec.buzzad.benefit.core.models.UserProfile

data class AdRequest(
    val unitId: String,
    val config: AdRequestConfig,
    val userProfile: UserProfile?,
    val queryKey: String?
)
