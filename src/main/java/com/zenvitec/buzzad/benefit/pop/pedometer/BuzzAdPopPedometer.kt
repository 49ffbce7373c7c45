package com.zenvitec.buzzad.benefit.pop.pedometer

import android.view.View
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.pop.application.BuzzAdPopInternal
import com.zenvitec.buzzad.benefit.pop.eventbus.PedometerStepEvent
import com.zenvitec.buzzad.benefit.pop.pedometer.di.PedometerModule
import com.zenvitec.buzzad.benefit.pop.presentation.PopPedometerHeaderEventListener
import com.zenvitec.lib.rxbus.RxBus
import com.zenvitec.pedometer.BuzzPedometer
import com.zenvitec.pedometer.model.Milestone
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The pop's pedometer: today's steps and the daily history from the device's step counter, and the
 * pop unit's milestones against today's steps. The counter starts on first use; each new count is
 * posted as PedometerStepEvent and told to the header listeners.
 */
object BuzzAdPopPedometer {
    private val headerEventListeners = CopyOnWriteArrayList<PopPedometerHeaderEventListener>()
    private var lastStep = 0L

    private val pedometer: BuzzPedometer by lazy {
        BuzzPedometer.getInstance(BuzzAdBenefitBase.getInstance().core.applicationContext).apply {
            addOnStepChangedListener(object : BuzzPedometer.OnStepChangedListener {
                override fun onStepChanged(step: Long) = dispatchStep(step)
            })
            lastStep = getStepCount()
            start()
        }
    }

    @JvmStatic
    fun getStepCount(): Long = pedometer.getStepCount()

    @JvmStatic
    fun getStepHistory(days: Int, listener: BuzzPedometer.OnStepHistoryListener) =
        pedometer.getStepHistory(days, listener)

    internal fun getPedometerPopIconParams(
        onClickListener: View.OnClickListener?,
        onClickActionViewListener: View.OnClickListener?,
    ): PedometerPopIconParams {
        val step = getStepCount()
        return PedometerPopIconParams(pedometerConfig(), step, milestonesAt(step), onClickListener, onClickActionViewListener)
    }

    internal fun addPopPedometerHeaderEventListener(listener: PopPedometerHeaderEventListener) {
        headerEventListeners.addIfAbsent(listener)
    }

    internal fun removePopPedometerHeaderEventListener(listener: PopPedometerHeaderEventListener) {
        headerEventListeners.remove(listener)
    }

    private fun pedometerConfig(): PedometerConfig =
        PedometerModule.providePedometerConfig(BuzzAdPopInternal.getComponent().popConfig().unitId)

    /** The pop unit's milestones, reached where the steps are at least theirs. */
    private fun milestonesAt(step: Long): List<Milestone> =
        pedometerConfig().milestones.map { it.copy(reached = step >= it.step) }

    /**
     * A count above the last one reports the milestones it passed as reached; a lower one (a new
     * day) that leaves milestones no longer reached reports all of them as updated.
     */
    private fun dispatchStep(step: Long) {
        val last = lastStep
        lastStep = step
        RxBus.publish(PedometerStepEvent(step))
        headerEventListeners.forEach { it.onStepChanged(step) }
        if (headerEventListeners.isEmpty()) return
        val milestones = milestonesAt(step)
        if (step > last) {
            val reached = milestones.filter { it.step in (last + 1)..step }
            if (reached.isNotEmpty()) {
                headerEventListeners.forEach { it.onMilestoneReached(reached) }
            }
        } else if (milestones.any { it.step in (step + 1)..last }) {
            headerEventListeners.forEach { it.onMilestoneUpdated(milestones) }
        }
    }
}
