/*
 * Builds and fires the intents that open a pop article or deeplink. open always starts with an
 * intent to PopContentActivity that carries the unit id, the configured utility handler class, a
 * show-landing flag, and a bundle holding the event session and entry point. A URI whose scheme
 * starts with http adds a second ACTION_VIEW intent; any other URI becomes the content intent's
 * data. openActivities then sends all the intents together through one PendingIntent.
 */
package com.zenvitec.buzzad.benefit.pop.navigation

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.pop.PopConfig
import com.zenvitec.buzzad.benefit.pop.PopContentActivity
import com.zenvitec.buzzad.benefit.pop.bi.PopEventSession
import com.zenvitec.buzzad.benefit.pop.eventbus.PopControlServicePopIconState
import com.zenvitec.buzzad.benefit.pop.eventbus.PopIconState
import com.zenvitec.buzzad.benefit.pop.message.PopArticleMessageView
import com.zenvitec.buzzad.benefit.pop.message.PopMessageView
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticle
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.lib.BuzzLog
import com.zenvitec.lib.rxbus.RxBus
import io.eldavik.hover.state.a

class PopActionIntentUseCase {
    /**
     * Open article or deeplink
     */
    fun open(
        context: Context,
        stateType: a,
        unitId: String,
        uriString: String?,
        popMessageViewClass: Class<out PopMessageView?>?,
        nativeArticle: NativeArticle?,
        popEventSession: PopEventSession?,
        entryPoint: EntryPoint?,
    ) {
        val intents: MutableList<Intent> = ArrayList()

        // Throws when the unit has no PopConfig, before any intent is built or sent.
        val config = BuzzAdBenefitBase.getInstance().config.getUnitConfig(unitId, PopConfig::class.java)
            ?: throw IllegalStateException("PopConfig must be set")

        val popContent = Intent(context, PopContentActivity::class.java)
        popContent.putExtra("com.zenvitec.buzzad.benefit.pop.PopContentActivity.EXTRA_UNIT_ID", unitId)
        popContent.putExtra(
            "com.zenvitec.buzzad.benefit.pop.PopContentActivity.EXTRA_UTILITY_HANDLER_CLASS",
            config.popUtilityLayoutHandlerClass,
        )
        popContent.putExtra(
            "com.zenvitec.buzzad.benefit.pop.PopContentActivity.EXTRA_SHOW_LANDING",
            needToShowLanding(popMessageViewClass, nativeArticle, stateType),
        )
        val bundle = Bundle()
        bundle.putParcelable("com.zenvitec.buzzad.benefit.pop.PopContentActivity.EXTRA_POP_EVENT_SESSION", popEventSession)
        bundle.putParcelable("com.zenvitec.buzzad.benefit.pop.PopContentActivity.EXTRA_POP_ENTRY_POINT", entryPoint)
        popContent.putExtra("com.zenvitec.buzzad.benefit.pop.PopContentActivity.EXTRA_BUNDLE", bundle)
        intents.add(popContent)

        // A null or empty URI leaves only the content intent and publishes no icon close event.
        if (!uriString.isNullOrEmpty()) {
            val uri = Uri.parse(uriString)
            val scheme = uri.scheme
            // Example: an https URI becomes a separate view intent stacked above the content
            // activity, while a buzzad URI is handed to PopContentActivity itself as its data.
            if (scheme?.startsWith("http") == true) {
                val openArticleIntent = Intent(Intent.ACTION_VIEW)
                openArticleIntent.data = uri
                intents.add(openArticleIntent)
            } else {
                popContent.data = uri
            }

            // Pop Icon을 닫아줍니다.
            RxBus.publish(PopControlServicePopIconState(PopIconState.CLOSE))
        }

        openActivities(context, intents.toTypedArray(), popEventSession)
    }

    fun openActivities(
        context: Context,
        intents: Array<Intent>,
        popEventSession: PopEventSession?,
    ) {
        // getActivities starts the array in order and puts the last intent in front, so the
        // content activity sits beneath the browser. FLAG_UPDATE_CURRENT reuses a matching pending
        // intent but replaces its extras, and FLAG_IMMUTABLE stops the receiver from changing it.
        val pendingIntent =
            PendingIntent.getActivities(
                context,
                9999,
                intents,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
        try {
            pendingIntent.send()
        } catch (e: PendingIntent.CanceledException) {
            BuzzLog.e(TAG, "Unable to start Activities", e)
        }
    }

    @VisibleForTesting
    fun isPopArticleMessageViewClass(popMessageViewClass: Class<out PopMessageView?>?): Boolean =
        popMessageViewClass != null &&
            PopArticleMessageView::class.java.isAssignableFrom(
                popMessageViewClass,
            )

    /**
     * True only when the view class is a PopArticleMessageView subtype, the article and its
     * creative are both present, and the state is an a.d instance. For example, a null view class
     * alone gives false.
     */
    @VisibleForTesting
    fun needToShowLanding(
        popMessageViewClass: Class<out PopMessageView?>?,
        nativeArticle: NativeArticle?,
        state: a,
    ): Boolean =
        isPopArticleMessageViewClass(
            popMessageViewClass,
        ) && nativeArticle != null && nativeArticle.article.creative != null && state is a.d

    companion object {
        private const val TAG = "PopActionIntentUseCase"
    }
}
