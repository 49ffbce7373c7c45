/*
 * A content provider that serves no data and exists only so that onCreate runs when the app
 * process starts. In that callback it passes the application to LoggerSettings.retrieveLog. Every
 * data operation throws UnsupportedOperationException, so any query, insert, update, delete or
 * type lookup made against it fails.
 */
package com.zenrovel.sdk.cashbutton.support.logger

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

internal class LoggerStartUp : ContentProvider() {
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        throw UnsupportedOperationException()
    }

    override fun getType(uri: Uri): String? {
        throw UnsupportedOperationException()
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        throw UnsupportedOperationException()
    }

    override fun onCreate(): Boolean {
        // The provider's context is cast to Application; this cast throws if the context is some
        // other kind of Context.
        LoggerSettings.retrieveLog(this.context as Application)
        // Returning true tells the platform the provider loaded successfully.
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        throw UnsupportedOperationException()
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        throw UnsupportedOperationException()
    }
}
