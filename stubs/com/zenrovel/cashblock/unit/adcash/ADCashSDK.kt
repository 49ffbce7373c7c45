// Stand-in for the ADCash ad SDK's entry point (the first commit lacks it): it keeps the app keys; no ad is ever served.
package com.zenrovel.cashblock.unit.adcash

import android.app.Application
import android.content.Context

object ADCashSDK {
    internal var appKeySetting: AppKeySetting? = null
        private set
    internal var storeUrl: String = ""
        private set
    internal var hostPackageName: String = ""
        private set

    @JvmStatic
    fun initialize(application: Application, appId: String, appSecret: String, storeUrl: String) {
        appKeySetting = AppKeySetting(appId, appSecret, false)
        this.storeUrl = storeUrl
        hostPackageName = application.packageName
    }

    class Builder {
        companion object {
            /** Called by reflection from SDKs that bundle this one, at their start. */
            internal fun externalRetrieveProperties(context: Context) {
                hostPackageName = context.packageName
            }
        }
    }
}
