package com.zenvitec.buzzad.benefit.pop.preview.domain

import com.zenvitec.lib.BuzzLog
import java.util.Calendar

/**
 * The custom preview message of one pop unit: the server's config, shown at most
 * frequencyCappingCount times a calendar day, and only while the remote config enables it.
 */
class CustomPreviewMessageUseCase(
    private val unitId: String,
    private val repository: CustomPreviewMessageRepository,
) {
    /**
     * Refreshes the stored config in the background. A failure keeps the config stored before.
     */
    fun updateConfig() {
        if (!repository.isCustomPreviewMessageEnabled()) {
            return
        }
        repository.updateConfig(unitId).subscribe(
            { BuzzLog.d(TAG, "custom preview message config of $unitId updated") },
            { BuzzLog.e(TAG, "custom preview message config of $unitId not updated", it) },
        )
    }

    /**
     * Starts a new count once the day of the last impression is over.
     */
    fun resetFrequencyCappingCountIfNeeded() {
        if (isLastShownBeforeToday(System.currentTimeMillis())) {
            repository.setImpressionCount(unitId, 0)
        }
    }

    /**
     * The message to show now, or null when it is disabled, not configured or capped for today.
     */
    fun getMessage(): String? {
        if (!repository.isCustomPreviewMessageEnabled()) {
            return null
        }
        val config = repository.getConfig(unitId) ?: return null
        if (config.frequencyCappingCount > 0 && getTodayImpressionCount() >= config.frequencyCappingCount) {
            return null
        }
        return config.message
    }

    fun getIconUrl(): String? = repository.getConfig(unitId)?.iconUrl

    fun setLastShownTime(timeInMillis: Long) {
        // The day's count is settled before the time moves into the new day.
        resetFrequencyCappingCountIfNeeded()
        repository.setLastShownTime(unitId, timeInMillis)
    }

    fun increaseImpressionCount() {
        repository.setImpressionCount(unitId, getTodayImpressionCount() + 1)
    }

    private fun getTodayImpressionCount(): Int =
        if (isLastShownBeforeToday(System.currentTimeMillis())) 0 else repository.getImpressionCount(unitId)

    private fun isLastShownBeforeToday(nowInMillis: Long): Boolean {
        val startOfToday = Calendar.getInstance().apply {
            timeInMillis = nowInMillis
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        return repository.getLastShownTime(unitId) < startOfToday
    }

    companion object {
        private const val TAG = "CustomPreviewMessageUseCase"
    }
}
