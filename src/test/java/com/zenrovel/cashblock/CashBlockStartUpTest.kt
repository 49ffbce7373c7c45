package com.zenrovel.cashblock

import android.app.Application
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorEnvironmentType
import com.zenrovel.cashblock.business.data.behavior.basement.Settings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The app reaches cash block only through its StartUp providers, which Android creates at process
 * start from the manifest: starting the app runs both without error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CashBlockStartUpTest {

    private fun provider(authority: String) =
        RuntimeEnvironment.getApplication().contentResolver.acquireContentProviderClient(authority)?.localContentProvider

    @Test
    fun appStartRunsTheCashBlockStartUpProviders() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals("CashBlockStartUp", provider("com.prinorio.cashblock.startup")?.javaClass?.simpleName)
        assertEquals("DataBehaviorStartUp", provider("com.prinorio.cashblock.databehavior-startup")?.javaClass?.simpleName)
        // DataBehaviorStartUp filled the behavior properties from the host app's package.
        assertEquals(app.packageName, Settings.property.appPackageName)
        assertEquals(BehaviorEnvironmentType.LIVE, Settings.property.environmentType)
    }
}
