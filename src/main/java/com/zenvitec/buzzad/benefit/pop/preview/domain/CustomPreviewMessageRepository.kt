package com.zenvitec.buzzad.benefit.pop.preview.domain

import com.zenvitec.buzzad.benefit.pop.preview.domain.model.CustomPreviewMessageConfig
import io.reactivex.Completable

interface CustomPreviewMessageRepository {
    fun isCustomPreviewMessageEnabled(): Boolean

    /** Fetches the unit's config from the server and keeps it for getConfig. */
    fun updateConfig(unitId: String): Completable

    fun getConfig(unitId: String): CustomPreviewMessageConfig?

    /** 0 when the message has never been shown. */
    fun getLastShownTime(unitId: String): Long

    fun setLastShownTime(unitId: String, timeInMillis: Long)

    fun getImpressionCount(unitId: String): Int

    fun setImpressionCount(unitId: String, count: Int)
}
