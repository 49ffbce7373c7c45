/*
 * Binds a pooled NativeAd to view components and, when the view signals it is ready, replaces it
 * with a fresh ad from the pool, wrapping each ad in a NativeAd2. bind fetches the first ad for an
 * adKey. bindNativeAdRecursive swaps out the previous ad, attaches the shared event adapter and
 * installs a view listener that asks the pool for the next ad only while auto refresh is enabled.
 * Ad events and state changes are reposted to the main looper and sent to the registered listener
 * lists. Every pool subscription goes into one CompositeDisposable, which dispose tears down
 * together with the current ad and the listeners.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.presentation

import android.os.Handler
import android.os.Looper

import com.zenvitec.buzzad.benefit.nativead2.api.NativeAd2
import com.zenvitec.buzzad.benefit.nativead2.api.NativeAd2EventListener
import com.zenvitec.buzzad.benefit.nativead2.api.NativeAd2StateChangedListener
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult
import com.zenvitec.lib.BuzzLog

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

internal class NativeAd2ViewModel {

    /**
     * Holds the wrapper for the ad bound now; it is replaced on each rebind and read by the event
     * adapter, so events are reported against whichever ad is current.
     */
    private var nativeAd2: NativeAd2? = null
    /**
     * Holds the subscriptions from bind and from each readyForLoadNextAd call; once disposed, it
     * disposes any subscription added to it later straight away.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    private val eventListeners: ArrayList<NativeAd2EventListener> = arrayListOf()
    private val stateChangedListeners: ArrayList<NativeAd2StateChangedListener> = arrayListOf()

    internal fun unbindView(nativeAd2ViewComponents: NativeAd2ViewComponents) {
        nativeAd2?.nativeAd?.let { nativeAd ->
            nativeAd2ViewComponents.unbindNativeAd(nativeAd)
        }
    }

    /**
     * The old ad is unbound and loses the adapter before the field is replaced, so its late events
     * are not reported under the new NativeAd2 and the components are free for the new ad.
     */
    private fun bindNativeAdRecursive(pool: NativeAd2PoolInternal, adKey: Int, nativeAd: NativeAd, components: NativeAd2ViewComponents) {
        unbindView(components)
        nativeAd2?.nativeAd?.removeNativeAdEventListener(nativeAdEventListenerAdapter)
        nativeAd2 = null

        val nativeAd2 = NativeAd2(nativeAd).also {
            this@NativeAd2ViewModel.nativeAd2 = it
        }

        nativeAd.addNativeAdEventListener(nativeAdEventListenerAdapter)
        components.bindNativeAd(nativeAd)

        components.nativeAd2View.setNativeAd2ViewEventListener(object : NativeAd2ViewEventListener {
            // The flag lives in a new listener object for each binding, so one bound ad triggers
            // at most one next-ad request even if readyForLoadNextAd fires repeatedly.
            var loadRequested: Boolean = false
            override fun readyForLoadNextAd() {
                if (loadRequested) {
                    return
                }
                loadRequested = true
                // If auto refresh is disabled the chain completes empty and only onComplete is
                // reported; if enabled, onRequested goes out before the pool fetch, and a fetched
                // ad recurses into a new binding.
                pool.isAutoRefreshEnabled()
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMapMaybe { isAutoRefreshEnabled ->
                        if (isAutoRefreshEnabled) {
                            notifyRequested()
                            pool.getNativeAd(adKey).toMaybe()
                        } else {
                            Maybe.empty<NativeAd>()
                        }
                    }
                    .subscribe(
                        {
                            bindNativeAdRecursive(
                                pool,
                                adKey,
                                it,
                                components
                            )
                        },
                        {
                            // A failed check or fetch and an empty result both end with onComplete
                            // and leave the current ad bound; since loadRequested stays true, this
                            // binding asks for no further ads.
                            onComplete()
                        },
                        {
                            onComplete()
                        }
                    )
                    .let {
                        disposables.add(it)
                    }
            }
        })
        BuzzLog.d(TAG, "[Native 2.0] NativeAd2StateChangedListener onNext")
        // The runnable captures the local wrapper, so listeners get this binding's ad even if
        // another binding has replaced the field before it runs.
        Handler(Looper.getMainLooper()).post {
            stateChangedListeners.forEach {
                it.onNext(nativeAd2)
            }
        }
    }

    /**
     * One adapter instance is registered on every bound ad; each callback reads the nativeAd2
     * field when the posted runnable runs, ignores the ad passed in, and sends nothing if no ad is
     * bound at that point.
     */
    private val nativeAdEventListenerAdapter = object : NativeAdEventListener {
        override fun onRewardRequested(nativeAd: NativeAd) {
            Handler(Looper.getMainLooper()).post {
                nativeAd2?.let { currentNativeAd2 ->
                    eventListeners.forEach {
                        it.onRewardRequested(currentNativeAd2)
                    }
                }
            }
        }

        override fun onRewarded(
            nativeAd: NativeAd,
            nativeAdRewardResult: RewardResult?
        ) {
            Handler(Looper.getMainLooper()).post {
                nativeAd2?.let { currentNativeAd2 ->
                    eventListeners.forEach {
                        it.onRewarded(currentNativeAd2, nativeAdRewardResult)
                    }
                }
            }
        }

        override fun onParticipated(nativeAd: NativeAd) {
            Handler(Looper.getMainLooper()).post {
                nativeAd2?.let { currentNativeAd2 ->
                    eventListeners.forEach {
                        it.onParticipated(currentNativeAd2)
                    }
                }
            }
        }

        override fun onClicked(nativeAd: NativeAd) {
            Handler(Looper.getMainLooper()).post {
                nativeAd2?.let { currentNativeAd2 ->
                    eventListeners.forEach {
                        it.onClicked(currentNativeAd2)
                    }
                }
            }
        }

        override fun onImpressed(nativeAd: NativeAd) {
            Handler(Looper.getMainLooper()).post {
                nativeAd2?.let { currentNativeAd2 ->
                    eventListeners.forEach {
                        it.onImpressed(currentNativeAd2)
                    }
                }
            }
        }
    }

    /**
     * Called once in bind and again before each auto-refresh fetch.
     */
    private fun notifyRequested() {
        BuzzLog.d(TAG, "[Native 2.0] NativeAd2StateChangedListener onRequested")
        Handler(Looper.getMainLooper()).post {
            stateChangedListeners.forEach {
                it.onRequested()
            }
        }
    }

    private fun onComplete() {
        BuzzLog.d(TAG, "[Native 2.0] NativeAd2StateChangedListener onComplete")
        Handler(Looper.getMainLooper()).post {
            stateChangedListeners.forEach {
                it.onComplete()
            }
        }
    }

    /**
     * Reports onRequested at once, then binds the pool's ad for adKey on the main thread; a fetch
     * error reports onComplete without binding anything.
     */
    fun bind(pool: NativeAd2PoolInternal, adKey: Int, nativeAd2ViewComponents: NativeAd2ViewComponents) {
        notifyRequested()
        pool.getNativeAd(adKey)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    bindNativeAdRecursive(
                        pool,
                        adKey,
                        it,
                        nativeAd2ViewComponents
                    )
                },
                {
                    onComplete()
                }
            )
            .let {
                disposables.add(it)
            }
    }

    /**
     * Disposes only the ad bound now, cancels pending pool fetches and drops all listeners;
     * runnables already posted then iterate empty lists.
     */
    fun dispose() {
        nativeAd2?.nativeAd?.dispose()
        disposables.dispose()
        eventListeners.clear()
        stateChangedListeners.clear()
    }

    /**
     * There is no duplicate check: adding the same listener twice delivers each event to it twice.
     */
    fun addNativeAd2EventListener(nativeAd2EventListener: NativeAd2EventListener) {
        eventListeners.add(nativeAd2EventListener)
    }

    fun addNativeAd2StateChangedListener(nativeAd2StateChangedListener: NativeAd2StateChangedListener) {
        stateChangedListeners.add(nativeAd2StateChangedListener)
    }

    fun removeNativeAd2EventListener(nativeAd2EventListener: NativeAd2EventListener) {
        eventListeners.remove(nativeAd2EventListener)
    }

    fun removeNativeAd2StateChangedListener(nativeAd2StateChangedListener: NativeAd2StateChangedListener) {
        stateChangedListeners.remove(nativeAd2StateChangedListener)
    }

    companion object {
        private const val TAG = "NativeAd2ViewModel"
    }
}
