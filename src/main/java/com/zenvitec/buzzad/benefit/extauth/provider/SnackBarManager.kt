/*
 * Records a point-reward message and a weakly held anchor view for one external-auth provider, but
 * only while that provider is current and has an account id. It clears both one second after a
 * lifecycle resume. These callbacks fire only after setLifecycleObserver has registered the
 * object.
 */
package com.zenvitec.buzzad.benefit.extauth.provider

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.extauth.R
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.LoadExternalAuthAccountIdUseCase
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.LoadExternalAuthCurrentProviderUseCase
import java.lang.ref.WeakReference

internal abstract class SnackBarManager(
    val context: Context,
    val currentProviderUseCase: LoadExternalAuthCurrentProviderUseCase,
    val accountIdUseCase: LoadExternalAuthAccountIdUseCase,
) : LifecycleObserver {
    private val tag: String = SnackBarManager::class.java.simpleName
    /**
     * Bound to the looper of the constructing thread. It is null when that thread has none, and
     * then the one-second clear is never scheduled.
     */
    private val handler: Handler? = Looper.myLooper()?.let { Handler(it) }
    private var message: String? = null
    private var anchorView: WeakReference<View>? = null

    private val hideRunnable = Runnable {
        message = null
        anchorView = null
    }

    fun setLifecycleObserver(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        if (!this.message.isNullOrEmpty()) {
            // Removing before posting restarts the countdown: resumes at 0 ms and 500 ms clear the
            // message at 1500 ms, not 1000 ms.
            handler?.apply {
                removeCallbacks(hideRunnable)     // 제거
                postDelayed(hideRunnable, 1000)
            }
        }
    }

    /**
     * True only when this subclass's provider matches the current one and its account id is
     * neither null nor empty.
     */
    fun isLoggedIn(): Boolean {
        val isCurrentProvider = isCurrentProvider()
        if (isCurrentProvider) {
            val accountId = accountIdUseCase.execute()
            if (!accountId.isNullOrEmpty()) {
                return true
            }
        }
        return false
    }

    fun requestPointHistoryMessage(view: View, ad: Ad ) {
        if (!isLoggedIn()) {
            return
        }
        this.anchorView = WeakReference(view)
        // Client action types get the cps or cpa string, chosen by isCps. Every other ad gets the
        // cpm string.
        this.message = if (ad.isActionTypeForClient) {
            if (ad.isCps) {
                context.getString(R.string.bz_extauth_snackbar_point_reward_cps)
            } else {
                context.getString(R.string.bz_extauth_snackbar_point_reward_cpa)
            }
        } else {
            context.getString(R.string.bz_extauth_snackbar_point_reward_cpm)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        // Cancels only the pending clear; message and anchor keep their values.
        handler?.removeCallbacks(hideRunnable)
    }

    fun isCurrentProvider(): Boolean {
        val providerName = getProviderName()
        // A null provider gives null here, which never equals the non-null name, so the result is
        // false.
        val currentProvider = this.currentProviderUseCase.execute()?.id
        return providerName == currentProvider
    }

    abstract fun getProviderName(): String

    abstract fun getPointHistoryUrl(): String
}
