// Stand-in for the ad SDK's pedometer library (not served by any registry): counts steps from the
// device's step counter sensor and keeps them by day in the app's preferences.
package com.zenvitec.pedometer

import android.content.Context
import android.content.SharedPreferences
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.zenvitec.pedometer.model.StepHistory
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

class BuzzPedometer private constructor(context: Context) : SensorEventListener {

    interface OnStepHistoryListener {
        fun onLoad(stepHistories: MutableList<StepHistory>)
    }

    interface OnStepChangedListener {
        fun onStepChanged(step: Long)
    }

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
    private val listeners = CopyOnWriteArrayList<OnStepChangedListener>()
    private var started = false

    /** Listens to the step counter sensor; a device without one keeps every day at 0. */
    fun start() {
        if (started) return
        val sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) ?: return
        started = sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    fun addOnStepChangedListener(listener: OnStepChangedListener) {
        listeners.addIfAbsent(listener)
    }

    /** The steps counted today. */
    fun getStepCount(): Long = preferences.getLong(dayKey(Calendar.getInstance()), 0L)

    /** The last `days` days, oldest first and ending today; a day without steps reads 0. */
    fun getStepHistory(days: Int, listener: OnStepHistoryListener) {
        val calendar = startOfDay(Calendar.getInstance()).apply { add(Calendar.DAY_OF_YEAR, -(days - 1)) }
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val histories = ArrayList<StepHistory>()
        repeat(days) {
            histories.add(StepHistory(format.format(calendar.time), preferences.getLong(dayKey(calendar), 0L)))
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        listener.onLoad(histories)
    }

    /**
     * The sensor reports the steps since boot. Each reading adds what it gained over the last one
     * to today; the first reading, and one lower than the last (after a reboot), add nothing.
     */
    override fun onSensorChanged(event: SensorEvent) {
        val total = event.values[0].toLong()
        val last = preferences.getLong(KEY_LAST_SENSOR_TOTAL, -1L)
        val gained = if (last < 0 || total < last) 0L else total - last
        val todayKey = dayKey(Calendar.getInstance())
        val today = preferences.getLong(todayKey, 0L) + gained
        preferences.edit().putLong(KEY_LAST_SENSOR_TOTAL, total).putLong(todayKey, today).apply()
        if (gained > 0) {
            listeners.forEach { it.onStepChanged(today) }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit

    private fun startOfDay(calendar: Calendar) = calendar.apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    private fun dayKey(calendar: Calendar) =
        "step_" + SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)

    companion object {
        private const val PREFERENCES_NAME = "com.zenvitec.pedometer"
        private const val KEY_LAST_SENSOR_TOTAL = "last_sensor_total"

        @Volatile
        private var instance: BuzzPedometer? = null

        @JvmStatic
        fun getInstance(context: Context): BuzzPedometer =
            instance ?: synchronized(this) {
                instance ?: BuzzPedometer(context.applicationContext).also { instance = it }
            }
    }
}
