/*
 * Declares an injectable view model that adds nothing to BaseViewModel.
 */
package com.prinorio.ui.calculator.toto.detail

import com.prinorio.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TotoCalculatorDetailViewModel @Inject constructor() : BaseViewModel()
