/*
 * Wires the Potto feature into Dagger. The ad loader is built from the Potto unit id inside
 * PottoConfig. That config is pulled out of the PopConfig registered for the pop unit id. A
 * Retrofit instance is provided for the lottery server, and PottoViewModel is bound into the
 * ViewModel map under its class key.
 */
package com.zenvitec.buzzad.benefit.pop.potto.di

import android.content.Context

import androidx.lifecycle.ViewModel

import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig
import com.zenvitec.buzzad.benefit.core.network.RetrofitFactory
import com.zenvitec.buzzad.benefit.pop.PopConfig
import com.zenvitec.buzzad.benefit.pop.di.PopUnitId
import com.zenvitec.buzzad.benefit.pop.potto.PottoConfig
import com.zenvitec.buzzad.benefit.pop.potto.PottoViewModel
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoader
import com.zenvitec.dagger.base.ViewModelKey
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrlSettings
import com.zenvitec.lottery.di.LotteryHttpClient

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import retrofit2.Retrofit

@Module
object PottoModule {
    @Provides
    @PottoAdLoader
    fun providePottoAdLoader(pottoConfig: PottoConfig): NativeAdLoader {
        // The loader uses the unit id from PottoConfig, not the pop unit id, so Potto ads are
        // requested for their own unit.
        return NativeAdLoader(pottoConfig.unitId)
    }

    @Provides
    fun providePottoConfig(
        @PopUnitId
        popUnitId: String, config: BuzzAdBenefitBaseConfig
    ): PottoConfig {
        // If no PopConfig is registered for the unit, or it carries no pottoConfig, an
        // IllegalStateException is thrown, and every injection that needs PottoConfig fails.
        val popConfig =
            config.getUnitConfig(popUnitId, PopConfig::class.java)
        return popConfig?.pottoConfig
            ?: throw IllegalStateException("Add PopConfig to BuzzAdBenefit and potto unit id must not be null to use Potto module")
    }

    @Provides
    @LotteryHttpClient
    fun provideLotteryRetrofit(context: Context): Retrofit {
        // The lottery server URL is read from ServerUrlSettings each time this provider runs, and
        // the Retrofit instance is built for that URL.
        val serverUrl = ServerUrlSettings.get(ServerDomain.LOTTERY).url
        return RetrofitFactory.create(context, serverUrl)
    }

    @Module
    abstract class PottoBindingModule {
        @Binds
        @IntoMap
        @ViewModelKey(PottoViewModel::class)
        abstract fun providePottoViewModel(pottoViewModel: PottoViewModel): ViewModel
    }
}
