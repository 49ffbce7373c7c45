/*
 * Preloads feed items for every configured part once the remote feed config loads successfully,
 * and folds the per-part results into one Completable. preload checks privacy consent and a
 * preloading flag, then sets the flag. It loads the remote config on the io scheduler, observes on
 * the main thread, and asks FeedItemLoaderManager to preload each part. judgePreloadResult merges
 * the per-part Completables, and doFinally clears the flag once the returned Completable
 * terminates or is disposed.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.domain

import androidx.annotation.VisibleForTesting
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedItemLoaderManager
import com.zenvitec.buzzad.benefit.presentation.feed.FeedRemoteConfigService
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager
import com.zenvitec.lib.BuzzLog
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class PreloaderUseCase(
    var feedConfig: FeedConfig,
    var privacyPolicyManager: PrivacyPolicyManager,
    var feedRemoteConfigService: FeedRemoteConfigService,
    var feedItemLoaderManager: FeedItemLoaderManager
) {

    /**
     * Per-part outcome used inside judgePreloadResult, so an error travels as a value instead of
     * ending the zip early.
     */
    sealed class PreloadResult
    class Success: PreloadResult()
    class Failure(
        val throwable: Throwable
    ) : PreloadResult()

    private var preloading: Boolean = false

    // Completes when every preload succeeded, otherwise fails with the first failure's error
    @VisibleForTesting
    fun judgePreloadResult(
        results: List<Completable>
    ): Completable {
        // Single.zip over an empty list would fail with NoSuchElementException, so having no parts
        // counts as success.
        if (results.isEmpty()) return Completable.complete()
        return Single
            .zip(results.map {
                // Each Completable becomes a Single that never errors, so zip waits for every
                // part. For example, with parts [ok, e2, e3] zip emits [Success, Failure(e2),
                // Failure(e3)] and the result fails with e2, the first failure in list order
                // rather than in time.
                it.andThen(Single.just<PreloadResult>(Success()))
                    .onErrorReturn { throwable: Throwable -> Failure(throwable) }
            }) { result: Array<Any> ->
                result.filterIsInstance<Failure>()
            }.flatMapCompletable { failures ->
                failures.firstOrNull()?.let {
                    Completable.error(it.throwable)
                } ?: Completable.complete()
            }
    }

    fun preload(): Completable {
        // The consent check runs before the flag is touched, so a refused call leaves preloading
        // unchanged.
        if (!privacyPolicyManager.canAllocateAd()) {
            BuzzLog.w(TAG, "Fail to preload:Privacy Policy is not accepted.")
            return Completable.error(AdError(IllegalStateException("Failed to Load ads: Privacy Policy is not accepted.")))
        }

        // A second call while a preload is in flight fails at once with WAITING_FOR_RESPONSE
        // instead of queuing.
        if (preloading) {
            BuzzLog.w(TAG, "Fail to preload: Already preloading")
            return Completable.error(AdError(AdError.AdErrorType.WAITING_FOR_RESPONSE))
        }

        // Set when preload is called, before anything subscribes to the returned Completable.
        preloading = true

        // If the config result is not a success, filter empties the Maybe and flatMapCompletable
        // completes without preloading any part.
        return feedRemoteConfigService.feedRemoteConfig
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.isSuccess }
            .flatMapCompletable { _ ->
                val parts = feedConfig.getParts()

                val preloadResults = parts.map {
                    return@map feedItemLoaderManager.preload(feedConfig, it)
                }

                judgePreloadResult(preloadResults)
            }
            .doFinally {
                // Runs on completion, error or disposal, releasing the guard for the next call.
                preloading = false
            }
    }

    companion object {
        private const val TAG = "PreloaderUseCase"
    }
}
