/*
 * Loads the signed-in user's profile and new-notification status from MyRepository and exposes
 * them as LiveData. Neither request picks schedulers, so threading follows whatever the repository
 * returns, and every result is delivered with postValue. A WithdrawalUserException or
 * ReLoginException from either request is posted to profileState as an Error with code 13 or 18.
 * This lets a single profileState observer react to those account cases.
 */
package com.prinorio.ui.user.my

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prinorio.base.BaseViewModel
import com.prinorio.custom.exception.ReLoginException
import com.prinorio.custom.exception.WithdrawalUserException
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.MyRepository
import com.prinorio.domain.NewNotification
import com.prinorio.domain.Profile
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MyFragmentViewModel @Inject constructor(
    private val myRepository: MyRepository,
) : BaseViewModel() {

    private val TAG = "MyFragmentViewModel"

    /**
     * Besides profile results, this also carries account errors raised by
     * requestNewNotificationCount.
     */
    private val _profileState = MutableLiveData<UiState<Profile>>()
    val profileState: LiveData<UiState<Profile>>
        get() = _profileState

    private val _newNotificationLive = MutableLiveData<NewNotification>()
    val newNotificationLive: LiveData<NewNotification>
        get() = _newNotificationLive

    fun requestNewNotificationCount() {
        disposables.add(
            myRepository.fetchNewNotification()
                .subscribe({
                    _newNotificationLive.postValue(it)
                }, {
                    // Only the two account exceptions reach profileState. Any other failure posts
                    // a default NewNotification(), so the notification observer still gets a
                    // value.
                    when (it) {
                        is WithdrawalUserException -> {
                            _profileState.postValue(
                                it.message?.let {
                                    // When the message is null, the code is dropped too, and a
                                    // bare UiState.Error() is posted instead.
                                    UiState.Error(it, "13".toInt())
                                } ?: UiState.Error()
                            )
                        }
                        is ReLoginException -> {
                            _profileState.postValue(
                                it.message?.let {
                                    UiState.Error(it, "18".toInt())
                                } ?: UiState.Error()
                            )
                        }
                        else -> {
                            _newNotificationLive.postValue(NewNotification())
                        }
                    }
                })
        )
    }

    fun requestUserProfileFromServer() {
        disposables.add(
            myRepository.fetchMyProfile().subscribe({
                _profileState.postValue(UiState.Success(it))
            }, {
                // Same exception mapping as requestNewNotificationCount, except other failures
                // become a plain Error on profileState using the throwable's message.
                when (it) {
                    is WithdrawalUserException -> {
                        _profileState.postValue(it.message?.let {
                            UiState.Error(it, "13".toInt())
                        } ?: UiState.Error())
                    }
                    is ReLoginException -> {
                        _profileState.postValue(it.message?.let {
                            UiState.Error(it, "18".toInt())
                        } ?: UiState.Error())
                    }
                    else -> {
                        _profileState.postValue(it.message?.let {
                            UiState.Error(it)
                        } ?: UiState.Error())
                    }
                }
            })
        )
    }

}
