/*
 * Runs SDK setup at process start: Android creates content providers and calls their onCreate
 * before Application.onCreate, so host app details and environment land in Settings.property
 * before host code runs.
 */
package com.zenrovel.cashblock.business.data.behavior.basement

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

class DataBehaviorStartUp : ContentProvider() {

    private val sourceName: String = "DataBehaviorStartUp"

    /**
     * Logs first, then fills Settings.property; returning true tells Android the provider started.
     */
    override fun onCreate(): Boolean {
        Settings.pixel.info(sourceName = sourceName) { "DataContractInitProvider -> onCreate -> initialize" }
        // The provider's context is cast to Application because retrieveProperties reads the host
        // details from it.
        Settings.retrieveProperties(context as Application)
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        TODO("Not yet implemented")
    }

    override fun getType(uri: Uri): String? {
        TODO("Not yet implemented")
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        TODO("Not yet implemented")
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        TODO("Not yet implemented")
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        TODO("Not yet implemented")
    }

}
