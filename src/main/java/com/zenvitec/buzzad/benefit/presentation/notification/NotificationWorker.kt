/*
 * An androidx RxWorker that builds and posts push notifications. It requests an auth token and
 * reads push data from the repository. Each config entry becomes a NotificationInfo keyed by event
 * id. It then downloads image and icon bitmaps with Picasso, can preload a feed to check that the
 * first native ad is valid, and passes a Notification to the NotificationUpdater. Any error in the
 * chain fails the Single, so the update step is skipped. The image loads change the
 * NotificationInfo objects in place, which is why the same map is passed along afterwards.
 */
package com.zenvitec.buzzad.benefit.presentation.notification

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.core.io.PreferenceStore
import com.zenvitec.buzzad.benefit.core.models.PushRemoteConfig
import com.zenvitec.buzzad.benefit.core.models.PushRemoteConfigEntry
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedHandler
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.notification.domain.NotificationInfo
import com.squareup.picasso.Picasso
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

internal class NotificationWorker constructor(
    private val context: Context,
    workerParams: WorkerParameters,
    private val authManger: AuthManager,
    private val notificationUpdater: NotificationUpdater,
    private val pushRepository: PushRepository,
    private val pushConfig: PushConfig
) : RxWorker(context, workerParams) {

    internal interface ImageLoadListener {
        fun onSuccess(bitmap: Bitmap)
        fun onError()
    }

    /**
     * Matches the (Context, WorkerParameters) signature that WorkManager's default factory creates
     * by reflection. It takes its dependencies from the BuzzAdBenefitBase singleton and throws
     * IllegalStateException if no PushConfig is set.
     */
    constructor(context: Context,
                workerParams: WorkerParameters)
            : this(context, workerParams,
        BuzzAdBenefitBase.getInstance().core.authManager,
        DefaultNotificationUpdater(),
        PushRepository(PreferenceStore(context, BuzzAdBenefitBase.getInstance().core.appId), PushHourParser(context)),
        BuzzAdBenefitBase.getInstance().config.pushConfig as PushConfig?
            ?: throw IllegalStateException("PushConfig is not set"))

    /**
     * A single Picasso instance serves every load and cancel in this worker and is also passed to
     * Notification.
     */
    private val picasso = Picasso.Builder(context.applicationContext) .build()
    /**
     * Picasso requires into(Target) on the main thread, so every load and cancel below is posted
     * through this handler.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    val tag = NotificationWorker::class.java.simpleName

    override fun createWork(): Single<ListenableWorker.Result> {
        // defer builds a fresh chain for each subscription.
        return Single.defer {
            // The timestamp is discarded. It only starts the chain on the computation scheduler.
            Single.fromCallable { System.currentTimeMillis()}
                    .subscribeOn(Schedulers.computation())
                    .flatMap {authManger.requestAuthToken()}
                    .flatMap { isAuthorized -> if (!isAuthorized) return@flatMap Single.error(IllegalStateException("User is not authorized")) else pushRepository.getPushData()
                    }
                    .map { pushRemoteConfig ->  pushRemoteConfig.entries.associate { Pair(it.eventId, buildNotificationInfo(it)) }}
                    .flatMap { info -> if(info.isEmpty()) { return@flatMap Single.error(IllegalStateException("NotificationInfo is empty"))} else {return@flatMap Single.just(info) } }
                    .flatMap { filterOutFetchingEmptyBitmap(it) }
                    .flatMap { checkIfFirstFeedAdIsValid(loadPushRemoteConfig(), it) }
                    .map { notificationUpdater.update(Notification(context, pushConfig, loadPushRemoteConfig(), it, picasso)) }
        }
    }

    /**
     * Creates one Single for each non-empty imageUrl and each non-empty iconUrl, then zips them.
     * For example, one entry with both URLs plus one entry with neither gives two Singles. A
     * failed main image emits false and a failed icon emits true, so neither failure errors the
     * zip. The bitmaps are set on the map's NotificationInfo objects as a side effect.
     */
    private fun filterOutFetchingEmptyBitmap(notificationInfoMap: Map<String, NotificationInfo>): Single<Map<String, NotificationInfo>> {
        val bitmapList = mutableListOf<Single<Boolean>>()
        for ((_, notificationInfo) in notificationInfoMap) {
            if(!notificationInfo.imageUrl.isNullOrEmpty()) {
                Single.create<Boolean> { emitter ->
                    val target = FetchBitmapTarget(this, object :
                                    ImageLoadListener {
                                override fun onSuccess(bitmap: Bitmap) {
                                    if(!emitter.isDisposed){
                                        notificationInfo.bitmap = bitmap
                                        emitter.onSuccess(true)
                                    }
                                }

                                override fun onError() {
                                    if(!emitter.isDisposed){
                                        emitter.onSuccess(false)
                                    }
                                }
                            })
                    // Disposing the Single, for example when the work stops, cancels the pending
                    // Picasso request, also on the main thread.
                    emitter.setCancellable { mainHandler.post { picasso.cancelRequest(target) } }
                    mainHandler.post { picasso.load(notificationInfo.imageUrl).into(target) }
                }.apply {
                    bitmapList.add(this)
                }
            }
            if(!notificationInfo.iconUrl.isNullOrEmpty()) {
                Single.create<Boolean> { emitter ->
                    val target = FetchBitmapTarget(this, IconBitmapListener(notificationInfo, emitter, this))
                    emitter.setCancellable { mainHandler.post { picasso.cancelRequest(target) } }
                    mainHandler.post { picasso.load(notificationInfo.iconUrl).into(target) }
                }.apply {
                    bitmapList.add(this)
                }
            }
        }

        // With no URLs at all, the map is returned directly instead of zipping an empty list.
        if (bitmapList.isEmpty()) {
            return Single.just(notificationInfoMap)
        }
        // The zipper ignores the Boolean results and emits the changed map once every load has
        // finished.
        return Single.zip(bitmapList) {
            notificationInfoMap
        }

    }

    fun loadPushRemoteConfig() = pushRepository.getPushRemoteConfig()

    private fun buildNotificationInfo(pushRemoteConfigEntry: PushRemoteConfigEntry): NotificationInfo {
        return NotificationInfo(pushRemoteConfigEntry.eventId, pushRemoteConfigEntry.triggeredAt, pushRemoteConfigEntry.title,
                pushRemoteConfigEntry.contents, pushRemoteConfigEntry.campaignId, pushRemoteConfigEntry.imageUrl,
                pushRemoteConfigEntry.iconUrl)
    }

    /**
     * An ad is valid only if it is present, has a non-empty title, description, creative click URL
     * and call to action, and has a positive reward. For example, a reward of 0 makes it invalid.
     */
    internal fun isValidNativeAd(nativeAd: NativeAd?): Boolean {
        return !(nativeAd == null || nativeAd.ad.title.isNullOrEmpty() ||
                nativeAd.ad.description.isNullOrEmpty() || nativeAd.ad.creative?.clickUrl.isNullOrEmpty() ||
                nativeAd.ad.callToAction.isNullOrEmpty() || nativeAd.ad.reward <= 0)
    }

    private fun checkIfFirstFeedAdIsValid(pushRemoteConfig: PushRemoteConfig, notificationInfoMap: Map<String, NotificationInfo>): Single<Map<String, NotificationInfo>> {
        // When the config reports the feed as already preloaded, the ad check is skipped.
        return if (pushRemoteConfig.isPreloaded) {
            Single.just(notificationInfoMap)
        } else {
            // The handler uses the placement named by the config's placementId and the unit id of
            // the global push config.
            val feedHandler = FeedHandler(context,
                BuzzAdBenefitBase.getInstance().config.getPlacement(pushRemoteConfig.placementId),
                    FeedConfig.Builder().unitId(BuzzAdBenefitBase.getInstance().config.pushConfig.unitId).build())
            // This Single ends only when the preload listener reports back, so an invalid first ad
            // or a preload error fails the whole work.
            Single.create<Boolean> { emitter ->
                feedHandler.preloadNativeAd(CheckIfFirstFeedAdIsValidListener(this, feedHandler, emitter))
            }.map { notificationInfoMap }
        }
    }

    companion object
}
