/*
 * Routes mediation requests to ADPlusConnectFactory and logs each call through Settings.pixel
 * before delegating. It holds no state of its own.
 */
package com.zenrovel.cashblock.ad.plus.basement

object ADPlusConnector {

    private const val SourceName = "MediationConnector"

    fun hasConnector(
        mediation: IADPlusConnect.Mediation
    ): Boolean {
        Settings.pixel.info(sourceName = SourceName) {
            "hasConnector(${mediation.name})"
        }
        return ADPlusConnectFactory.hasConnector(mediation = mediation)
    }

    fun requestNativeViewBinder(
        mediation: IADPlusConnect.Mediation,
        size: IADPlusConnect.Size
    ): ADPlusNativeViewBinder? {
        Settings.pixel.info(sourceName = SourceName) {
            "retrieveMediationBinder(${mediation.name})"
        }
        // Returns null when the factory yields no connector for this mediation. Otherwise the
        // connector's own size mapping decides the binder.
        return ADPlusConnectFactory.makeConnector(mediation = mediation)
            ?.requestNativeViewBinder(size = size)
    }

}
