/*
 * Decides whether the given ZenrovelSDK owner must run a login flow, and reports a Boolean to the
 * callback. When the owner is both preloaded and login-verified, it reports true at once.
 * Otherwise it first initializes the owner from the activity's Application if that has not
 * happened. It then requests the login flow, with the callback wrapped in PreLoadCheck5, or
 * reports false when cashButtonStatus is off.
 */
package com.zenrovel.sdk.cashbutton

import android.app.Activity
import android.util.Log
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight

internal class PreLoadCheck(
        private val callback: (Boolean) -> Unit,
        private val activity: Activity,
        private val owner: ZenrovelSDK
) : () -> Unit {

    override fun invoke() {
        if (owner.isPreLoaded && owner.isLoginVerify) {
            LogTracer.i { PreLoadCheck1() }
            callback.invoke(owner.isLoginVerify)
        } else {
            LogTracer.i { PreLoadCheck2(owner)() }
            if (!owner.isInitialized) {
                owner.initializer(activity.application)
                LogTracer.i { PreLoadCheck3() }
                Log.e("ZenrovelSDK", "****************************AvatyeSDK*************************************")
                Log.e("ZenrovelSDK", "* ZenrovelSDK is not initialized in your Application!!!!!!!!!!!!!!!!!!!")
                Log.e("ZenrovelSDK", "* Please reference to https://docs.example/cashbutton/android/android-sdk/")
                Log.e("ZenrovelSDK", "****************************AvatyeSDK*************************************")
            }
            if (owner.cashButtonStatus) {
                // When Google Play services is unavailable, this branch ends without calling the
                // callback at all.
                val result = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(activity)
                if (result == ConnectionResult.SUCCESS) {
                    LogTracer.i { PreLoadCheck4(result)() }
                    owner.requestLoginFlow(activity, PreLoadCheck5(activity, callback))
                }
            } else {
                callback.invoke(false)
                LogTracer.i { PreLoadCheck6() }
            }
        }
    }

}
