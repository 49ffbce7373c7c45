/*
 * Dagger module that supplies the pedometer configuration for the injected pop unit and registers
 * three pedometer view models into a ViewModel map keyed by class. The config provider looks up
 * the unit config for the pop unit id on the benefit base singleton and takes its pedometer
 * section. It fails at injection time when that section is missing. The nested abstract module
 * holds the @Binds entries, so a view model factory can find each model by its class.
 */
package com.zenvitec.buzzad.benefit.pop.pedometer.di

import androidx.lifecycle.ViewModel

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.pop.PopConfig
import com.zenvitec.buzzad.benefit.pop.di.PopUnitId
import com.zenvitec.buzzad.benefit.pop.pedometer.PedometerConfig
import com.zenvitec.buzzad.benefit.pop.pedometer.PedometerHistoryViewModel
import com.zenvitec.buzzad.benefit.pop.pedometer.PedometerRewardBottomSheetViewModel
import com.zenvitec.buzzad.benefit.pop.pedometer.PedometerViewModel
import com.zenvitec.dagger.base.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
object PedometerModule {

    @Provides
    fun providePedometerConfig(
        @PopUnitId popUnitId: String,
    ): PedometerConfig {
        // Throws IllegalStateException if either the PopConfig for this unit id or its
        // pedometerConfig is null, so anything that needs PedometerConfig fails when the
        // dependency is resolved, not later.
        return BuzzAdBenefitBase.getInstance().config.getUnitConfig(
            popUnitId,
            PopConfig::class.java
        )?.pedometerConfig ?: throw IllegalStateException("Add PopConfig to BuzzAdBenefit and pedometer unit id must not be null to use Pedometer module")
    }

    @Module
    abstract class PedometerBindingModule {

        /**
         * Each binding puts the concrete view model into the multibound ViewModel map under its
         * own class key; two bindings with the same key in one graph make Dagger reject it.
         */
        @Binds
        @IntoMap
        @ViewModelKey(PedometerViewModel::class)
        abstract fun providePedometerViewModel(pedometerViewModel: PedometerViewModel): ViewModel

        @Binds
        @IntoMap
        @ViewModelKey(PedometerHistoryViewModel::class)
        abstract fun providePedometerHistoryViewModel(pedometerHistoryViewModel: PedometerHistoryViewModel): ViewModel

        @Binds
        @IntoMap
        @ViewModelKey(PedometerRewardBottomSheetViewModel::class)
        abstract fun providePedometerRewardBottomSheetViewModel(pedometerRewardBottomSheetViewModel: PedometerRewardBottomSheetViewModel): ViewModel
    }
}
