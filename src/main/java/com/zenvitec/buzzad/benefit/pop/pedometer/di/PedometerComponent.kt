/*
 * Builds the pedometer screens' dependencies by hand and assigns them into the history fragment
 * and the reward bottom sheet. create wraps a PopConfig. Each inject call reads the pedometer
 * config again from the pop unit id and builds a new ViewModelFactory. That factory's providers
 * construct a ViewModel only when one is requested. Nothing is cached between injections, so each
 * injected screen gets its own factory.
 */
package com.zenvitec.buzzad.benefit.pop.pedometer.di

import androidx.lifecycle.ViewModel
import com.zenvitec.buzzad.benefit.pop.PopConfig
import com.zenvitec.buzzad.benefit.pop.bi.AttributeMapBuilderImpl
import com.zenvitec.buzzad.benefit.pop.bi.PopEventTracker
import com.zenvitec.buzzad.benefit.pop.pedometer.PedometerHistoryFragment
import com.zenvitec.buzzad.benefit.pop.pedometer.PedometerHistoryViewModel
import com.zenvitec.buzzad.benefit.pop.pedometer.PedometerRewardBottomSheet
import com.zenvitec.buzzad.benefit.pop.pedometer.PedometerRewardBottomSheetViewModel
import com.zenvitec.buzzad.benefit.pop.pedometer.PedometerStateUseCase
import com.zenvitec.buzzad.benefit.pop.pedometer.PedometerViewModel
import com.zenvitec.dagger.base.ViewModelFactory
import javax.inject.Provider

/** The object graph of the pedometer screens, a child of the pop unit's graph. */
internal interface PedometerComponent {
    fun inject(fragment: PedometerHistoryFragment)

    fun inject(bottomSheet: PedometerRewardBottomSheet)

    companion object {
        @JvmStatic
        fun create(popConfig: PopConfig): PedometerComponent = PedometerComponentImpl(popConfig)
    }
}

/**
 * Wires PedometerModule by hand, as the pop unit's DaggerPopComponent wires its modules: the
 * config is read from the pop unit on each injection, and each ViewModel map holds the three
 * pedometer ViewModels.
 */
private class PedometerComponentImpl(private val popConfig: PopConfig) : PedometerComponent {
    /**
     * Captured once here and shared by the pedometer config lookup, the event tracker and the
     * history ViewModel.
     */
    private val popUnitId: String = popConfig.unitId

    private fun pedometerConfig() = PedometerModule.providePedometerConfig(popUnitId)

    private fun viewModelFactory() = ViewModelFactory(
        mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            PedometerViewModel::class.java to Provider { PedometerViewModel() },
            PedometerHistoryViewModel::class.java to Provider {
                // Each time the factory builds the history ViewModel, it creates a new
                // PopEventTracker and PedometerStateUseCase. The use case is assigned in apply
                // after the constructor returns, so the constructor cannot use it.
                PedometerHistoryViewModel(pedometerConfig(), PopEventTracker(popUnitId, AttributeMapBuilderImpl()), popUnitId)
                    .apply { pedometerStateUseCase = PedometerStateUseCase() }
            },
            PedometerRewardBottomSheetViewModel::class.java to Provider { PedometerRewardBottomSheetViewModel(pedometerConfig()) },
        )
    )

    override fun inject(fragment: PedometerHistoryFragment) {
        fragment.viewModelFactory = viewModelFactory()
        fragment.pedometerConfig = pedometerConfig()
        fragment.popConfig = popConfig
    }

    override fun inject(bottomSheet: PedometerRewardBottomSheet) {
        bottomSheet.pedometerConfig = pedometerConfig()
        bottomSheet.viewModelFactory = viewModelFactory()
    }
}
