/*
 * Gives one entry point for each product action. Every call logs, asks ProductConnectFactory for a
 * fresh connector of the given type and forwards the request to it. When no connector can be made,
 * the callback is invoked with false at once, so a missing or unloadable product still gets a
 * result.
 */
package com.zenrovel.cashblock.domain.connect.product

import android.app.Activity
import android.app.Application
import android.content.Context
import com.zenrovel.cashblock.domain.basement.block.BlockServiceType

object ProductConnector {
    private const val SourceName = "ProductConnector"

    fun clearProduct(context: Context, connectorType: ProductConnectorType, connected: (Boolean) -> Unit = {}) {
        Settings.pixel.info(SourceName) { "clearBlockSession(${connectorType.name})" }
        // The connector's clearProduct returns Unit, so the elvis branch runs only when
        // makeProductConnector gave null.
        ProductConnectFactory.makeProductConnector(connectorType)?.clearProduct(context, connected) ?: connected.invoke(false)
    }

    fun hasConnector(connectorType: ProductConnectorType): Boolean {
        Settings.pixel.info(SourceName) { "hasConnector(${connectorType.name})" }
        // This checks only that the class loads; it does not construct it, so true does not
        // promise that makeProductConnector will succeed.
        return ProductConnectFactory.hasConnector(connectorType)
    }

    /**
     * Unlike clearProduct and startProduct, the callback here has no default, so callers must pass
     * one.
     */
    fun initializeProduct(application: Application, connectorType: ProductConnectorType, callback: (Boolean) -> Unit) {
        Settings.pixel.info(SourceName) { "initConnection(${connectorType.name})" }
        ProductConnectFactory.makeProductConnector(connectorType)?.initializeProduct(application, callback) ?: callback.invoke(false)
    }

    fun startProduct(activity: Activity, connectorType: ProductConnectorType, blockServiceType: BlockServiceType, connected: (Boolean) -> Unit = {}) {
        Settings.pixel.info(SourceName) { "startBlockSession(${connectorType.name})" }
        ProductConnectFactory.makeProductConnector(connectorType)?.startProduct(activity, blockServiceType, connected) ?: connected.invoke(false)
    }
}
