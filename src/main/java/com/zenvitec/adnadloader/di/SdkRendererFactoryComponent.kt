/*
 * Declares a component, built from a context and load data, that hands out an AdFit renderer as a
 * Single.
 */
package com.zenvitec.adnadloader.di

import android.content.Context
import com.zenvitec.adnadloader.AdnAdLoadData
import com.zenvitec.adnadloader.SdkRenderer
import io.reactivex.Single

interface SdkRendererFactoryComponent {

    interface Factory {
        fun create(context: Context, adnAdLoadData: AdnAdLoadData): SdkRendererFactoryComponent
    }

    fun getAdFitRenderer(): Single<SdkRenderer>
}
