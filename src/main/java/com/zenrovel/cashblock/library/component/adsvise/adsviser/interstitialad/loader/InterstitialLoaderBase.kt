/*
 * Defines the shared contract for interstitial loaders. Subclasses supply the loader name, network
 * number, unit type and load state, and implement the load, show and lifecycle calls, which are
 * all marked @CallSuper. The base class derives the network unit and its display label from the
 * number.
 */
package com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad.loader

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.annotation.CallSuper
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserNetworkUnit
import com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad.InterstitialUnit

internal abstract class InterstitialLoaderBase {

    abstract val loaderName: String

    val networkUnit: AdsviserNetworkUnit
        get() = AdsviserNetworkUnit.fromValue(networkUnitNum)

    /**
     * Joins the unit name with the raw number, so a number such as -1 still appears in the label
     * next to whatever unit fromValue maps it to.
     */
    val networkUnitName: String
        get() = "${networkUnit.name}[$networkUnitNum]"

    abstract val networkUnitNum: Int

    abstract val interstitialUnit: InterstitialUnit

    abstract val isLoaded: Boolean

    @CallSuper
    abstract fun requestLoad()

    @CallSuper
    abstract fun show(blockCallback: ((openingResult: Boolean) -> Unit) = { })

    @CallSuper
    abstract fun onPause()

    @CallSuper
    abstract fun onResume()

    @CallSuper
    abstract fun onDestroy()

    val leakHandler = LeakHandler()

    /**
     * This Handler is bound to the main looper, and its handleMessage does nothing, so any message
     * posted to it is dropped.
     */
    class LeakHandler : Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {}
    }
}
