/*
 * Builds a ShowPopUseCase for a unit of its own, over a fresh session with privacy consent
 * granted. It reads back the PopParams put on the intent that starts DefaultPopControlService. The
 * use case and its PopIntervalPolicy share one PreferenceStore, so calls on one instance see each
 * other's preview timing. A last test checks that PopActionIntentUseCase opens PopContentActivity
 * with the landing flag for a previewed article.
 */
package com.zenvitec.buzzad.benefit.pop.application

import android.app.Application
import android.content.Intent
import androidx.work.WorkInfo
import com.prinorio.AppWorkManager
import com.zenvitec.buzzad.benefit.BuzzAdBenefit
import com.zenvitec.buzzad.benefit.BuzzAdTestSupport
import com.zenvitec.buzzad.benefit.core.io.PreferenceStore
import com.zenvitec.buzzad.benefit.core.models.Article
import com.zenvitec.buzzad.benefit.core.models.Creative
import com.zenvitec.buzzad.benefit.pop.PopConfig
import com.zenvitec.buzzad.benefit.pop.PopContentActivity
import com.zenvitec.buzzad.benefit.pop.PopControlService
import com.zenvitec.buzzad.benefit.pop.message.DefaultPopArticleMessageView
import com.zenvitec.buzzad.benefit.pop.navigation.PopActionIntentUseCase
import com.zenvitec.buzzad.benefit.pop.policy.PopIntervalPolicy
import com.zenvitec.buzzad.benefit.pop.presentation.DefaultPopControlService
import com.zenvitec.buzzad.benefit.pop.preview.domain.CustomPreviewMessageRepository
import com.zenvitec.buzzad.benefit.pop.preview.domain.CustomPreviewMessageUseCase
import com.zenvitec.buzzad.benefit.pop.preview.domain.model.CustomPreviewMessageConfig
import com.zenvitec.buzzad.benefit.pop.preview.domain.model.PopParams
import com.zenvitec.buzzad.benefit.pop.scheduler.RestartPeriodicScheduler.RestartPeriodicSchedulerWorker
import com.zenvitec.buzzad.benefit.pop.util.PopRemoteConfig
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticle
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedHandler
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import io.eldavik.hover.state.a
import io.reactivex.Completable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Showing the pop starts its control service with the pop's parameters. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShowPopUseCaseTest {
    /**
     * Always enabled, never shown before and never counted, with the config fixed at construction;
     * the setters drop their input, so every check sees the same state.
     */
    private class Repository(private val config: CustomPreviewMessageConfig?) : CustomPreviewMessageRepository {
        override fun isCustomPreviewMessageEnabled() = true
        override fun updateConfig(unitId: String): Completable = Completable.complete()
        override fun getConfig(unitId: String) = config
        override fun getLastShownTime(unitId: String) = 0L
        override fun setLastShownTime(unitId: String, timeInMillis: Long) = Unit
        override fun getImpressionCount(unitId: String) = 0
        override fun setImpressionCount(unitId: String, count: Int) = Unit
    }

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Each caller names its own store, and that one store backs both the use case and its interval
     * policy. The feed and pop configs are built here for this class's unit rather than taken from
     * init.
     */
    private fun useCase(storeName: String, message: String?): ShowPopUseCase {
        assertTrue(BuzzAdTestSupport.initWithSession("pop-user"))
        val privacyPolicyManager = BuzzAdBenefit.getPrivacyPolicyManager()!!
        privacyPolicyManager.grantConsent()
        val feedConfig = FeedConfig.Builder(POP_UNIT_ID).build()
        val popConfig = PopConfig.Builder(feedConfig).build()
        val dataStore = PreferenceStore(context, storeName)
        return ShowPopUseCase(
            context,
            POP_UNIT_ID,
            FeedHandler(feedConfig, false),
            dataStore,
            popConfig,
            CustomPreviewMessageUseCase(POP_UNIT_ID, Repository(CustomPreviewMessageConfig(message))),
            PopIntervalPolicy(dataStore, PopRemoteConfig.getInstance(), popConfig),
            privacyPolicyManager,
        )
    }

    /**
     * nextStartedService removes the intent from Robolectric's queue, so two calls in a row read
     * two successive service starts.
     */
    private fun startedPopParams(): PopParams {
        val intent: Intent = shadowOf(context).nextStartedService
        assertEquals(DefaultPopControlService::class.java.name, intent.component!!.className)
        return intent.getParcelableExtra(PopControlService.EXTRA_POP_PARAMS)!!
    }

    @Test
    fun showPopStartsTheControlServiceWithANewPopSession() {
        val workManager = AppWorkManager.start(context)
        useCase("show-pop-session", "Come back for points").showPop()

        // Peeking leaves the intent queued, so startedPopParams can still take it afterwards.
        val started: Intent = shadowOf(context).peekNextStartedService()
        // The service schedules its own restart with the app's WorkManager as it starts.
        Robolectric.buildService(DefaultPopControlService::class.java, started).create()
        // The unique work is named after the worker's canonical class name; exactly one entry is
        // expected, still enqueued.
        val restart = workManager.getWorkInfosForUniqueWork(RestartPeriodicSchedulerWorker::class.java.canonicalName!!).get()
        assertEquals(listOf(WorkInfo.State.ENQUEUED), restart.map { it.state })
        val popParams = startedPopParams()
        assertEquals(EntryPoint.Type.POP, popParams.entryPoint!!.type)
        // One pop session is shared: the entry point carries the same id as the pop event session.
        assertEquals(popParams.entryPoint!!.sessionId, popParams.popEventSession!!.popSessionId)
        assertTrue(popParams.showPreview)
        assertTrue(popParams.showCustomPreviewMessage)
        assertFalse(popParams.openFeed)
    }

    @Test
    fun thePreviewShowsOncePerPreviewInterval() {
        val useCase = useCase("show-pop-interval", null)

        useCase.showPop()
        assertTrue(startedPopParams().showPreview)
        // Called right after the first show on the same use case and store, so the preview is not
        // due yet. This start carries no preview and no custom message, and opens the feed
        // instead.
        useCase.showPopAndOpenFeed()
        val second = startedPopParams()
        assertFalse(second.showPreview)
        assertFalse(second.showCustomPreviewMessage)
        assertTrue(second.openFeed)
    }

    /** Opening the pop while it previews an article opens the pop's feed on that article's landing. */
    @Test
    fun openingAPreviewedArticleShowsItsLanding() {
        assertTrue(BuzzAdTestSupport.initWithSession("pop-user"))
        val article = NativeArticle(BuzzAdTestSupport.POP_UNIT_ID, Article(id = "article-1", creative = Creative()))

        // Only the context, the unit, the message view's class and the article are given; the
        // started activity is then taken from Robolectric's queue.
        PopActionIntentUseCase().open(context, a.d, BuzzAdTestSupport.POP_UNIT_ID, null, DefaultPopArticleMessageView::class.java, article, null, null)

        val opened: Intent = shadowOf(context).nextStartedActivity
        assertEquals(PopContentActivity::class.java.name, opened.component!!.className)
        assertTrue(opened.getBooleanExtra(PopContentActivity.EXTRA_SHOW_LANDING, false))
    }

    private companion object {
        /**
         * Differs from BuzzAdTestSupport.POP_UNIT_ID, so the use case runs for a unit other than
         * the pop configured at init; the article test names the shared unit explicitly.
         */
        const val POP_UNIT_ID = "pop-unit-1"
    }
}
