/*
 * Hilt view model that exposes the injected WebViewRemoteDataSource as a public property and holds
 * no state of its own.
 */
package com.prinorio.ui.lounge

import com.prinorio.base.BaseViewModel
import com.prinorio.data.source.remote.WebViewRemoteDataSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NewsViewModel @Inject constructor(
    val repository: WebViewRemoteDataSource
) : BaseViewModel()
