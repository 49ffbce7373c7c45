package com.zenvitec.buzzad.benefit.pop.pedometer

import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.prinorio.ui.main.tap
import com.zenvitec.buzzad.benefit.BuzzAdTestSupport
import com.zenvitec.buzzad.benefit.pop.R
import com.zenvitec.buzzad.benefit.presentation.feed.FeedFragment
import com.zenvitec.pedometer.BuzzPedometer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp-xhdpi")
class PedometerHistoryViewModelTest {

    /**
     * The pedometer pop's feed fills its host and opens the step history over the feed when its
     * header's steps are tapped, and the reward sheet when its description is. The pedometer keeps
     * one step counter for the process, so one test walks all the steps.
     */
    @Test
    fun historyCountsTheStepSensorsStepsForToday() {
        assertTrue(BuzzAdTestSupport.initWithSession("user-pedometer"))
        val sensorManager = RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val stepCounter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        shadowOf(sensorManager).addSensor(stepCounter)
        fun walk(sinceBoot: Float) = shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(stepCounter).setValues(floatArrayOf(sinceBoot)).setTimestamp(0).build()
        )

        val feed = BuzzAdTestSupport.openPopFeed()
        // The pedometer is kept for the JVM: started in a test before this one, it lost its listener when Robolectric reset the sensors, so it listens anew.
        val pedometer = BuzzPedometer.getInstance(feed)
        if (!shadowOf(sensorManager).hasListener(pedometer)) {
            BuzzPedometer::class.java.getDeclaredField("started").apply { isAccessible = true }.setBoolean(pedometer, false)
            pedometer.start()
        }
        BuzzAdTestSupport.waitFor { feed.findViewById<ViewGroup>(R.id.pedometerLayout)?.findViewById<View>(R.id.layoutSteps) != null }
        val feedView = feed.supportFragmentManager.fragments.filterIsInstance<FeedFragment>().single().requireView()
        assertEquals(feed.findViewById<View>(R.id.feedContainer)!!.height, feedView.height)
        tap(feed.findViewById<ViewGroup>(R.id.pedometerLayout)!!.findViewById(R.id.layoutSteps)!!)
        val history = feed.supportFragmentManager.fragments.filterIsInstance<PedometerHistoryFragment>().single().requireView()
        fun shown(id: Int) = history.findViewById<TextView>(id)!!.text.toString()
        fun steps(count: Int) = feed.getString(R.string.pop_pedometer_steps_unit_formatted, "$count")
        assertEquals(feed.getString(R.string.pop_pedometer_step_history_title), shown(R.id.title))
        assertEquals(steps(0), shown(R.id.textStepCount))

        walk(1000f) // the first reading only sets where the counter stands
        walk(1250f)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(steps(250), shown(R.id.textStepCount))

        walk(40f) // the counter started over after a reboot: nothing is added
        walk(100f)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(steps(310), shown(R.id.textStepCount))
        assertEquals(steps(310), shown(R.id.textRecent7DaysSteps))
        assertEquals(steps(310), shown(R.id.textRecent30DaysSteps))

        // Back leaves the history; a finger on the header's description opens the milestone's reward sheet.
        feed.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        tap(feed.findViewById<ViewGroup>(R.id.pedometerLayout)!!.findViewById(R.id.pedometerDescription)!!)
        assertTrue(feed.supportFragmentManager.findFragmentByTag(PedometerRewardBottomSheet.TAG) != null)
    }
}
