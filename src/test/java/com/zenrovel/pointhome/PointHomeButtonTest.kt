package com.zenrovel.pointhome

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.zenrovel.pointhome.builder.IBuilderCallback
import com.zenrovel.pointhome.builder.PointHomeService
import com.zenrovel.pointhome.builder.PointHomeSlider
import com.zenrovel.pointhome.button.CashButtonView
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.pointhome.PointHomeServer
import java.time.Duration

/**
 * Job 49: the point home floating button, set up the way ScoreApp (SDK initializer) and
 * MainActivity (pointHomeFloatBuilder) set it up, against the point home stand-in servers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PointHomeButtonTest {

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun start(appSecret: String): AppCompatActivity {
        val server = PointHomeServer.start()
        val app = RuntimeEnvironment.getApplication()
        // The stand-in speaks plain http on this machine, which the SDK allows in its dev environment.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData =
            Bundle().apply { putString("com.zenrovel.pointhome.config.environment", "dev") }
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-${server.dauCount}-$appSecret")
        PointHomeSDK.initializer(app, "YOUR_POINTHOME_APP_KEY", appSecret)
        return Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    private fun tap(view: View) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
    }

    @Test
    fun buttonOpensPointHomeAndItsWebViewLoadsTheStandInPage() {
        val activity = start("YOUR_POINTHOME_USER_KEY")
        var slider: PointHomeSlider? = null
        PointHomeService.pointHomeFloatBuilder(activity = activity, iBuilderCallback = object : IBuilderCallback {
            override fun onBuildCompleted(builder: PointHomeSlider) {
                slider = builder
            }

            override fun onBuildFailed(reason: PointHomeError) = throw AssertionError(reason.message)
        })
        waitFor("the slider") { slider != null }

        val button = activity.findViewById<CashButtonView>(R.id.avt_cp_base_overlay_cashButtonView)
        val coin = button.findViewById<android.widget.TextView>(R.id.ph_fb_tv_coin)
        waitFor("the button's points") { coin.visibility == View.VISIBLE }
        assertEquals("0", coin.text.toString())

        tap(button)
        val page = PointHomeServer.start().pageUrl
        waitFor("the point home page") {
            views(activity.window.decorView).any { it is WebView && shadowOf(it).lastLoadedUrl == page }
        }
        // The tap hid the button while the dashboard is open.
        assertEquals(0f, button.alpha)
    }
}
