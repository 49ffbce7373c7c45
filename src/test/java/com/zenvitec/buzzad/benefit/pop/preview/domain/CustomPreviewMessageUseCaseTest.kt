/*
 * Tests the preview message use case against MemoryRepository, an in-memory repository whose
 * updateConfig copies a fixed server config into config and counts fetches. The use case reads the
 * config, the last shown time and the impression count through the repository and writes them
 * back. Each test therefore checks its outcome on the repository's fields: a cap of two showings
 * taken from the config, a count reset when the last showing lies a day back, and neither a fetch
 * nor a message while the feature is off.
 */
package com.zenvitec.buzzad.benefit.pop.preview.domain

import android.app.Application
import com.zenvitec.buzzad.benefit.pop.preview.domain.model.CustomPreviewMessageConfig
import io.reactivex.Completable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomPreviewMessageUseCaseTest {

    /** The server's config and the stored state of one unit, kept in memory. */
    private class MemoryRepository(
        var enabled: Boolean,
        private val serverConfig: CustomPreviewMessageConfig,
    ) : CustomPreviewMessageRepository {
        var config: CustomPreviewMessageConfig? = null
        var lastShownTime = 0L
        var impressionCount = 0
        var fetchCount = 0

        override fun isCustomPreviewMessageEnabled() = enabled

        /**
         * The body runs only when the Completable is subscribed; the first test reads the icon URL
         * right after updateConfig, so the use case has to subscribe and finish the update before
         * returning.
         */
        override fun updateConfig(unitId: String): Completable = Completable.fromAction {
            fetchCount++
            config = serverConfig
        }

        override fun getConfig(unitId: String) = config
        override fun getLastShownTime(unitId: String) = lastShownTime
        override fun setLastShownTime(unitId: String, timeInMillis: Long) {
            lastShownTime = timeInMillis
        }
        override fun getImpressionCount(unitId: String) = impressionCount
        override fun setImpressionCount(unitId: String, count: Int) {
            impressionCount = count
        }
    }

    /**
     * The third argument, 2, is the cap the first test reaches: two showings, then getMessage
     * gives null.
     */
    private val serverConfig = CustomPreviewMessageConfig("Today's quiz is open", "https://example.invalid/icon.png", 2)

    @Test
    fun theMessageShowsUntilTheDailyCapIsReached() {
        val repository = MemoryRepository(true, serverConfig)
        val useCase = CustomPreviewMessageUseCase("pop-unit", repository)

        useCase.updateConfig()
        assertEquals("https://example.invalid/icon.png", useCase.getIconUrl())
        repeat(2) {
            assertEquals("Today's quiz is open", useCase.getMessage())
            useCase.setLastShownTime(System.currentTimeMillis())
            useCase.increaseImpressionCount()
        }

        assertEquals(2, repository.impressionCount)
        assertNull(useCase.getMessage())
    }

    @Test
    fun aNewDayStartsANewCount() {
        val repository = MemoryRepository(true, serverConfig)
        repository.config = serverConfig
        // Exactly one day back with a stored count of 2: the message still shows, and
        // resetFrequencyCappingCountIfNeeded then brings the count to 0.
        repository.lastShownTime = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1)
        repository.impressionCount = 2
        val useCase = CustomPreviewMessageUseCase("pop-unit", repository)

        assertEquals("Today's quiz is open", useCase.getMessage())
        useCase.resetFrequencyCappingCountIfNeeded()
        assertEquals(0, repository.impressionCount)
    }

    @Test
    fun aDisabledMessageIsNeitherFetchedNorShown() {
        val repository = MemoryRepository(false, serverConfig)
        // The config is already stored, so the null message can only come from the disabled flag,
        // not from a missing config.
        repository.config = serverConfig
        val useCase = CustomPreviewMessageUseCase("pop-unit", repository)

        useCase.updateConfig()

        assertEquals(0, repository.fetchCount)
        assertNull(useCase.getMessage())
    }
}
