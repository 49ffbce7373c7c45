/*
 * A Hilt-injected view model with no dependencies, state or methods.
 */
package com.prinorio.ui.calculator.toto

import com.prinorio.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TotoCalculatorViewModel @Inject constructor(
) : BaseViewModel() {



}
