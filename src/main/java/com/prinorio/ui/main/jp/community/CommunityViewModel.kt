/*
 * Hilt-injectable view model with no members of its own beyond BaseViewModel.
 */
package com.prinorio.ui.main.jp.community

import com.prinorio.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class CommunityViewModel @Inject constructor(): BaseViewModel() {
}
