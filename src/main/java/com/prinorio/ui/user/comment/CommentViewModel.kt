/*
 * Carries the refresh signal for the comment screen. Each call to refreshChildFragments sets
 * refreshLive to Unit, which LiveData delivers to active observers as a new event even though the
 * value never changes.
 */
package com.prinorio.ui.user.comment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prinorio.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CommentViewModel @Inject constructor() : BaseViewModel() {
    private val _refreshLive = MutableLiveData<Unit>()
    val refreshLive: LiveData<Unit>
        get() = _refreshLive

    fun refreshChildFragments() {
        _refreshLive.value = Unit
    }
}
