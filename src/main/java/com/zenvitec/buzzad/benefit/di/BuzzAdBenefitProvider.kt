package com.zenvitec.buzzad.benefit.di

import android.content.Context
import com.zenvitec.buzzad.benefit.BuzzAdBenefitConfig
import retrofit2.Retrofit

/**
 * What the SDK's screens ask Injection for under "BuzzAdBenefit": the object graphs built on the
 * base component.
 */
class BuzzAdBenefitProvider(
    private val context: Context,
    private val config: BuzzAdBenefitConfig,
    val baseComponent: BuzzAdBenefitBaseComponent,
    private val retrofit: Retrofit,
)
