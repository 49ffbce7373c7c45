/*
 * Uses a ContentProvider only for its onCreate hook, which the platform runs during app startup.
 * The provider serves no data: each query, insert, update, delete and getType call throws
 * UnsupportedOperationException. onCreate first stores the Application in the companion, where
 * other code reads it through getApplicationContext. It then prepares PrefRepository, records
 * partner app info in CashButtonSetting and installs a log verifier. isInitialized becomes true
 * once init has stored a context, and no code here clears it.
 */
package com.zenrovel.sdk.cashbutton

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri

import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.support.logger.ILogVerifier
import com.zenrovel.sdk.cashbutton.support.logger.LoggerSettings

internal class CashButtonStartUp : ContentProvider() {
    companion object {
        private var applicationContext: Context? = null
        val isInitialized: Boolean
            get() = applicationContext != null

        fun init(application: Application) {
            applicationContext = application
        }

        fun getApplicationContext(): Context? {
            return applicationContext
        }
    }

    private val sourceName = CashButtonStartUp::class.java.simpleName

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        // Every data operation is refused, because the provider exists only for its startup work.
        throw UnsupportedOperationException()
    }

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        throw UnsupportedOperationException()
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        throw UnsupportedOperationException()
    }

    override fun delete(
        uri: Uri,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        throw UnsupportedOperationException()
    }

    override fun getType(uri: Uri): String? {
        throw UnsupportedOperationException()
    }

    override fun onCreate(): Boolean {
        CashButtonStartUp.init(context as Application)
        PrefRepository.makeInstance(context as Application)

        CashButtonSetting.updatePartnerInfo(
            partner = CashButtonBehavior.makePartnerAppInfo(
                context = context as Application
            )
        )
        LoggerSettings.setLogVerifier(object : ILogVerifier {
            // Reads CashButtonSetting.allowLogging on each call rather than capturing it once, so
            // later changes to that setting affect logging without installing the verifier again.
            override fun getAllowLogging(): Boolean {
                return CashButtonSetting.allowLogging
            }
        })
        return true
    }
}
