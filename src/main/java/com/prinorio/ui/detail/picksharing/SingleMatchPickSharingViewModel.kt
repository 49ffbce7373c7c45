/*
 * Gives the activity saved-state LiveData for both team names and team sequences, each defaulting
 * to an empty string when its key is absent, plus a refresh flag the activity sets from its menu.
 */
package com.prinorio.ui.detail.picksharing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.prinorio.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SingleMatchPickSharingViewModel @Inject constructor(private val handle: SavedStateHandle) :
    BaseViewModel() {

    /**
     * Reads the handle on every access; each getter uses its own key.
     */
    val homeTeamNameLive: LiveData<String>
        get() = handle.getLiveData("home_team_name", "")

    val awayTeamNameLive: LiveData<String>
        get() = handle.getLiveData("away_team_name", "")

    val homeTeamLogoLive: LiveData<String>
        get() = handle.getLiveData("home_team_seq", "")

    val awayTeamLogoLive: LiveData<String>
        get() = handle.getLiveData("away_team_seq", "")

    /**
     * Starts false; no shown code sets it back to false after a refresh.
     */
    val _isRefresh: MutableLiveData<Boolean> = MutableLiveData(false)
    val isRefresh : LiveData<Boolean>
        get() = _isRefresh

   fun setIsRefresh(isRefresh :Boolean){
        _isRefresh.value = isRefresh
   }

}
