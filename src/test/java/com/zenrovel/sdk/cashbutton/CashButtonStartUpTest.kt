package com.zenrovel.sdk.cashbutton

import android.app.Application
import com.zenrovel.sdk.cashbutton.support.logger.LoggerSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The app reaches the cash button through its StartUp providers, which Android creates at process
 * start from the manifest: starting the app runs CashButtonStartUp without error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CashButtonStartUpTest {

    @Test
    fun appStartRunsTheCashButtonStartUpProvider() {
        val app = RuntimeEnvironment.getApplication()
        val client = app.contentResolver.acquireContentProviderClient("com.prinorio.zenrovel-cashbutton-startup")
        try {
            assertEquals("CashButtonStartUp", client?.localContentProvider?.javaClass?.simpleName)
        } finally {
            client?.close()
        }
        assertTrue(CashButtonStartUp.isInitialized)
        assertEquals(app, CashButtonStartUp.getApplicationContext())
        // The partner info is the host app's package.
        assertEquals(app.packageName, CashButtonSetting.partnerAppInfo.appPackageName)
    }

    @Test
    fun theLogVerifierItInstallsFollowsTheDebugSettingOnEveryCheck() {
        CashButtonSetting.updateAllowDebug(true)
        assertTrue(LoggerSettings.allowLogging)
        CashButtonSetting.updateAllowDebug(false)
        assertFalse(LoggerSettings.allowLogging)
    }
}
