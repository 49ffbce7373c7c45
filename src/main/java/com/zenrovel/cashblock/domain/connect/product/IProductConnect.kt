/*
 * Defines what a product connector class must provide to be loaded by name and driven through
 * initialize, clear and start calls, each reporting a Boolean to its callback. The default
 * hasConnector checks by reflection whether the class for connectorType can be loaded.
 */
package com.zenrovel.cashblock.domain.connect.product

import android.app.Activity
import android.app.Application
import android.content.Context
import com.zenrovel.cashblock.domain.basement.block.BlockServiceType
import com.zenrovel.cashblock.domain.connect.product.ProductConnectorType.Companion.connectorName

interface IProductConnect {
    val connectorType: ProductConnectorType

    fun hasConnector(): Boolean {
        // runCatching turns a ClassNotFoundException or any other Throwable from Class.forName
        // into false instead of letting it propagate.
        val success = kotlin.runCatching { Class.forName(connectorType.connectorName) }.isSuccess
        Settings.pixel.info(connectorType.name) { "Connector::hasConnector {" + "\n    connectorName: ${connectorType.name}," + "\n    success: $success\"" + "\n}    " }
        return success
    }

    fun initializeProduct(application: Application, callback: (Boolean) -> Unit)
    fun clearProduct(context: Context, connected: (Boolean) -> Unit)
    fun startProduct(activity: Activity, blockServiceType: BlockServiceType, connected: (Boolean) -> Unit)
}
