/*
 * Serves as a startup hook: Android creates this provider when the app process starts, and
 * onCreate uses that moment to set up the SDK. It first initializes the roulette connector and
 * then the offerwall connector, logging the value each one reports back. Next it reads the app id
 * and app secret from manifest metadata, and only when both are present does it update the session
 * block. Every data operation throws, so the provider never serves any content.
 */
package com.zenrovel.cashblock.basement

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import com.zenrovel.cashblock.business.data.usecase.block.session.SessionUseCase
import com.zenrovel.cashblock.domain.basement.block.BlockConfigType
import com.zenrovel.cashblock.domain.connect.product.ProductConnector
import com.zenrovel.cashblock.domain.connect.product.ProductConnectorType
import com.zenrovel.cashblock.domain.support.extension.metaDataValue

internal class CashBlockStartUp : ContentProvider() {

    private val logTag = "CashBlockStartUp"

    override fun onCreate(): Boolean {
        // This cast throws ClassCastException if the provider's context is not an Application.
        val application = context as Application
        //product connector 설정
        ProductConnector.initializeProduct(application = application, connectorType = ProductConnectorType.ROULETTE)
        { CashBlockLogger.logger.info(sourceName = logTag, lazyMessage = { "onCreate::initializeProduct { roulette: $it }" }) }
        ProductConnector.initializeProduct(application = application, connectorType = ProductConnectorType.OFFERWALL)
        { CashBlockLogger.logger.info(sourceName = logTag, lazyMessage = { "onCreate::initializeProduct { offerwall: $it }" }) }
        //block update
        val appId = application.metaDataValue(name = BlockConfigType.APP_ID.value).orEmpty()
        // orEmpty turns missing metadata into "", so a missing key fails the check below just as
        // an empty value does.
        val appSecret = application.metaDataValue(name = BlockConfigType.APP_SECRET.value).orEmpty()
        // Both values are required; if either is empty, the block update and its log line are both
        // skipped.
        if (appId.isNotEmpty() && appSecret.isNotEmpty()) {
            SessionUseCase.instance(context = application).updateBlock(blockAppId = appId, blockAppSecret = appSecret)
            CashBlockLogger.logger.info(sourceName = logTag, lazyMessage = InitializeLogMessage(appId, appSecret))
        }
        // Returning true reports to Android that the provider loaded successfully.
        return true
    }

    /**
     * Any query, like the other data calls below, throws with the URI in its message.
     */
    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?,
    ): Cursor? = throw UnsupportedOperationException("uri: $uri")

    override fun getType(uri: Uri): String? = throw UnsupportedOperationException("uri: $uri")

    override fun insert(uri: Uri, values: ContentValues?): Uri? = throw UnsupportedOperationException("uri: $uri")

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = throw UnsupportedOperationException("uri: $uri")

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?,
    ): Int = throw UnsupportedOperationException("uri: $uri")

    /**
     * Builds the log text with the secret masked: "abc" is shown as "***" and an empty secret as
     * "", so the secret's value never reaches the log.
     */
    private class InitializeLogMessage(
        private val appId: String,
        private val appSecret: String,
    ) : () -> String {
        override fun invoke(): String = "onCreate::initialize { blockAppId: $appId, blockAppSecret: ${if (appSecret.isEmpty()) "" else "***"} }"
    }
}
