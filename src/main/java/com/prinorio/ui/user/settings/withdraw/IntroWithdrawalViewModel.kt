package com.prinorio.ui.user.settings.withdraw

import com.prinorio.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Holds no state of its own. It carries BaseViewModel's disposables for the intro screen.
 */
@HiltViewModel
class IntroWithdrawalViewModel @Inject constructor() : BaseViewModel()
