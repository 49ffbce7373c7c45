/*
 * A Hilt view model with no members, used by FriendFragment.
 */
package com.prinorio.ui.user.friend

import com.prinorio.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FriendFragmentViewModel @Inject constructor() : BaseViewModel() {


}
