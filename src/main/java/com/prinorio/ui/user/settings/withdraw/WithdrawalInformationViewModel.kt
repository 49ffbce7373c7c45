/*
 * A Hilt-injected view model with no dependencies and no members beyond BaseViewModel.
 */
package com.prinorio.ui.user.settings.withdraw

import com.prinorio.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WithdrawalInformationViewModel @Inject constructor(

) : BaseViewModel()
