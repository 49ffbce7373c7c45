/*
 * Declares a Hilt view model that adds no state or behavior to BaseViewModel.
 */
package com.prinorio.ui.main.jp.sportslottery

import com.prinorio.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SportsLotteryViewModel @Inject constructor() :
    BaseViewModel() {

}
