/*
 * Hilt view model for the comment fragment, adding nothing to BaseViewModel.
 */
package com.prinorio.ui.user.comment

import com.prinorio.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CommentFragmentViewModel @Inject constructor() : BaseViewModel()
