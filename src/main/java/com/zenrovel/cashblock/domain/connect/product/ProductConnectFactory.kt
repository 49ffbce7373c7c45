/*
 * Builds product connectors by reflection from a ProductConnectorType. It first checks that the
 * class can be loaded, then calls its public no-argument constructor; any failure gives null.
 */
package com.zenrovel.cashblock.domain.connect.product

import com.zenrovel.cashblock.domain.connect.product.ProductConnectorType.Companion.connectorName

object ProductConnectFactory {
    private const val SourceName = "ProductConnectFactory"

    fun hasConnector(connectorType: ProductConnectorType): Boolean {
        val success = kotlin.runCatching { Class.forName(connectorType.connectorName) }.isSuccess
        Settings.pixel.info(connectorType.name) { "Connector::hasConnector {" + "\n    connectorName: ${connectorType.name}," + "\n    success: $success" + "\n}" }
        return success
    }

    /**
     * Each call creates a new instance, and nothing is cached.
     */
    fun makeProductConnector(connectorType: ProductConnectorType): IProductConnect? {
        return if (this.hasConnector(connectorType)) {
            runCatching {
                // The class must have a public no-argument constructor and implement
                // IProductConnect; otherwise the lookup, newInstance or cast throws, and the error
                // is logged and null returned.
                val iProductConnect = Class.forName(connectorType.connectorName).getConstructor().newInstance() as IProductConnect
                Settings.pixel.info(SourceName) { "makeProductConnector {" + "\n    connectorName:${connectorType.name}," + "\n    success: true" + "\n} " }
                // This non-local return exits makeProductConnector with the instance, so onFailure
                // and getOrNull matter only on failure.
                return iProductConnect
            }.onFailure {
                Settings.pixel.error(it, SourceName) { "makeProductConnector -> exception" }
            }.getOrNull()
        } else {
            null
        }
    }
}
