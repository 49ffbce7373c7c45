package com.prinorio

import android.app.Application
import androidx.startup.AppInitializer
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl

/**
 * The app's WorkManager as Android starts it: the manifest's androidx.startup provider runs
 * WorkManagerInitializer with the configuration the app gives.
 */
object AppWorkManager {
    fun start(app: Application): WorkManager {
        // Robolectric keeps the static singletons that an earlier test's application started.
        WorkManagerImpl.setDelegate(null)
        listOf(WorkManagerImpl::class.java to "sDefaultInstance", AppInitializer::class.java to "sInstance")
            .forEach { (type, field) -> type.getDeclaredField(field).apply { isAccessible = true }.set(null, null) }
        // Android names the app's process after its package (Robolectric leaves it null); WorkManager
        // runs work only in that process.
        app.applicationInfo.processName = app.packageName
        // Robolectric creates a manifest provider only when it is first asked for.
        app.contentResolver.acquireContentProviderClient("${app.packageName}.androidx-startup")!!.close()
        return WorkManager.getInstance(app)
    }
}
