package com.zenvitec.buzzad.benefit.pop.presentation

import com.zenvitec.pedometer.model.Milestone

/** Told by BuzzAdPopPedometer when today's steps change and when milestones are reached or reset. */
interface PopPedometerHeaderEventListener {
    /** Gets the milestones reached by the last steps. */
    fun onMilestoneReached(milestones: List<Milestone>)

    /** Gets all milestones after they went back to not reached, at the start of a new day. */
    fun onMilestoneUpdated(milestones: List<Milestone>)

    fun onStepChanged(step: Long)
}
