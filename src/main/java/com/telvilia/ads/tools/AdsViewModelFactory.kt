/*
 * Builds ViewModels by reflection, calling a public constructor that takes one AdsRequest and
 * passing it the held request; a class without such a constructor throws NoSuchMethodException.
 */
package com.telvilia.ads.tools

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telvilia.ads.viewmodels.AdsRequest

class AdsViewModelFactory(val adsRequest: AdsRequest) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = (
        modelClass.getConstructor(AdsRequest::class.java).newInstance(adsRequest)
        )
}
