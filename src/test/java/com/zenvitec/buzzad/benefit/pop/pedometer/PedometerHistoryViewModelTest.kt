package com.zenvitec.buzzad.benefit.pop.pedometer

import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import com.zenvitec.buzzad.benefit.BuzzAdTestSupport
import com.zenvitec.buzzad.benefit.pop.bi.AttributeMapBuilderImpl
import com.zenvitec.buzzad.benefit.pop.bi.PopEventTracker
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
@Config(application = Application::class)
class PedometerHistoryViewModelTest {

    /** The pedometer keeps one step counter for the process, so one test walks all the steps. */
    @Test
    fun historyCountsTheStepSensorsStepsForToday() {
        assertTrue(BuzzAdTestSupport.initWithSession("user-pedometer"))
        val sensorManager = RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val stepCounter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        shadowOf(sensorManager).addSensor(stepCounter)
        fun walk(sinceBoot: Float) = shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(stepCounter).setValues(floatArrayOf(sinceBoot)).setTimestamp(0).build()
        )

        val viewModel = PedometerHistoryViewModel(PedometerConfig(), PopEventTracker(UNIT_ID, AttributeMapBuilderImpl()), UNIT_ID)
        assertEquals(0L, viewModel.step.value)

        walk(1000f) // the first reading only sets where the counter stands
        walk(1250f)
        assertEquals(250L, viewModel.step.value)

        walk(40f) // the counter started over after a reboot: nothing is added
        walk(100f)
        assertEquals(310L, viewModel.step.value)

        viewModel.getStepHistory()
        assertEquals(30, viewModel.stepHistoryMonth.value?.size)
        assertEquals(listOf(0L, 0L, 0L, 0L, 0L, 0L, 310L), viewModel.stepHistoryWeek.value)
        assertEquals(310L, viewModel.stepCountWeek.value)
        assertEquals(310L, viewModel.stepCountMonth.value)
    }

    private companion object {
        const val UNIT_ID = "pop-unit-pedometer"
    }
}
