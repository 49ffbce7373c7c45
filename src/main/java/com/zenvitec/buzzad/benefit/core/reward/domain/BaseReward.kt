/*
 * The base reward the server sends, or 0 when the field is missing.
 */
package com.zenvitec.buzzad.benefit.core.reward.domain

import com.google.gson.annotations.SerializedName

data class BaseReward(@SerializedName("base_reward") val baseReward: Int = 0)
