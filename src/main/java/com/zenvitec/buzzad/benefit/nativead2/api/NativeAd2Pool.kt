package com.zenvitec.buzzad.benefit.nativead2.api

import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2PoolInternal
import io.reactivex.disposables.CompositeDisposable

/**
 * MediaView, NativeAd2View 같은 네이티브 광고 뷰들의 광고를 공유할 수 있는 네이티브 광고 풀.
 * @param unitId 광고 단위 ID.
 */
class NativeAd2Pool(unitId: String) {

    internal val internalPool = NativeAd2PoolInternal(unitId)

    private val disposables = CompositeDisposable()

    /**
     * 자원을 해제한다.
     */
    fun dispose() {
        // Pending load subscriptions are cancelled first, so listeners get no callback once the
        // pool is being released.
        disposables.dispose()
        internalPool.dispose()
    }

    /**
     * 네이티브 애드풀을 초기화하고 광고를 요청한다.
     * @param requestAdCount 요청할 광고 개수.
     * @param listener 광고 요청 이벤트를 받을 리스너.
     */
    fun init(requestAdCount: Int, listener: NativeAd2PoolInitListener): NativeAd2Pool {
        // Every init call starts another load, and dispose cancels all of them.
        val disposable = internalPool.loadAds(requestAdCount).subscribe(
            { listener.onSuccess() },
            { listener.onFailure(it) },
        )
        disposables.add(disposable)
        return this
    }
}
