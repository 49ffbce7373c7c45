/*
 * Debounces network loss for the presenter. onLost stores a runnable in the presenter's
 * lostRunnable and posts it on the presenter's handler to call handleNoNetwork after 5000 ms.
 * onAvailable removes that runnable if it is still pending. Because lostRunnable marks a scheduled
 * check, a second onLost is only logged while it is set.
 */
package com.zenrovel.pointhome.view.base

import android.net.ConnectivityManager
import android.net.Network

import com.zenrovel.pointhome.core.utils.LogTracer

class ConnectivityCallback(
    private val presenter: BasePointHomePresenter,
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        LogTracer.e(lazyMessage = NetworkConnectedLog.INSTANCE)
        // When no loss check is pending, onAvailable does nothing beyond logging the connection.
        presenter.lostRunnable?.let {
            presenter.handler?.removeCallbacks(it)
            presenter.handler = null
            presenter.lostRunnable = null
            LogTracer.e(lazyMessage = NetworkReconnectLog.INSTANCE)
        }
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        LogTracer.e(lazyMessage = NetworkLostLog.INSTANCE)
        // 중복 등록 방지: 이미 예약된 경우 스킵
        if (presenter.lostRunnable == null) {
            presenter.lostRunnable = Runnable { runOnLost(presenter) }
            presenter.lostRunnable?.let { presenter.handler?.postDelayed(it, 5000L) }
            LogTracer.e(lazyMessage = LostRunnablePostedLog.INSTANCE)
        } else {
            LogTracer.e(lazyMessage = LostRunnableDuplicateLog.INSTANCE)
        }
    }

    companion object {
        private fun runOnLost(presenter: BasePointHomePresenter) {
            LogTracer.e(lazyMessage = NetworkReconnectFailLog.INSTANCE)
            presenter.handleNoNetwork()
        }
    }
}
