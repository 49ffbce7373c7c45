/*
 * Hilt view model with no members of its own; the activity only sets its inherited disposables.
 */
package com.prinorio.ui.calculator.toto.savelist

import com.prinorio.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TotoCalculatorSaveListViewModel @Inject constructor() : BaseViewModel() {}
