/*
 * Holds the pop feature's process-wide dependency graph. setComponent must run before any getter,
 * because popComponent is lateinit and reading it unset throws
 * UninitializedPropertyAccessException. The potto and pedometer components are built from that
 * graph on the first request. They are cached and reused on later calls.
 */
package com.zenvitec.buzzad.benefit.pop.application

import com.zenvitec.buzzad.benefit.pop.di.PopComponent
import com.zenvitec.buzzad.benefit.pop.pedometer.di.PedometerComponent
import com.zenvitec.buzzad.benefit.pop.potto.di.PottoComponent

object BuzzAdPopInternal {
    private lateinit var popComponent: PopComponent

    private var pottoComponent: PottoComponent? = null

    private var pedometerComponent: PedometerComponent? = null

    @JvmStatic
    fun getComponent(): PopComponent = popComponent

    @JvmStatic
    fun setComponent(popComponent: PopComponent) {
        this.popComponent = popComponent
    }

    @JvmStatic
    fun getPottoComponent(): PottoComponent {
        return pottoComponent ?: getComponent().pottoComponent().create().also {
            pottoComponent = it
        }
    }

    /** Made from the pop unit's config on first use, then cached like the potto component. */
    @JvmStatic
    internal fun getPedometerComponent(): PedometerComponent =
        pedometerComponent ?: PedometerComponent.create(getComponent().popConfig()).also {
            pedometerComponent = it
        }
}
