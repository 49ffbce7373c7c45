/*
 * Holds the profile-edit screen's form fields and drives upload and deletion of the profile image.
 * Each var property starts from the SavedStateHandle under its own fixed key and writes every new
 * value back there, so the fields can be restored after the process is recreated. Remote calls run
 * on the io scheduler, report through profileState as Loading, Success or Error, and are added to
 * disposables. updateUserImageFromUserDB separately writes photo and thumb values to the local
 * user row and only logs the outcome.
 */
package com.prinorio.ui.user.my

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.prinorio.base.BaseViewModel
import com.prinorio.base.ScoreApp
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.remote.UserRemoteDataSource
import com.prinorio.network.respone.ProfileImageResponse
import com.prinorio.room.UserDao
import com.prinorio.util.ImageUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.MultipartBody

@HiltViewModel
class MyEditViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val dataSource: UserDao,
    private val userRepository: UserRemoteDataSource
) : BaseViewModel() {

    private val TAG = "MyEditViewModel"

    /**
     * One stream is shared by deleteProfile and uploadProfile, so an observer cannot tell from a
     * value alone which call produced it.
     */
    private val _profileState = MutableLiveData<UiState<ProfileImageResponse>>()
    val profileState: LiveData<UiState<ProfileImageResponse>>
        get() = _profileState

    /**
     * A missing key yields an empty string. The setter writes the handle first and then the field,
     * so both hold the same value.
     */
    var profileImage: String = handle.get<String>("profile_image") ?: ""
        set(value) {
            handle.set("profile_image", value)
            field = value
        }

    var nickname: String = handle.get<String>("nickname") ?: ""
        set(value) {
            handle.set("nickname", value)
            field = value
        }

    var stateMessage: String = handle.get<String>("state_message") ?: ""
        set(value) {
            handle.set("state_message", value)
            field = value
        }

    var openState: String = handle.get<String>("open_state") ?: ""
        set(value) {
            handle.set("open_state", value)
            field = value
        }

    var badgeImage: String = handle.get<String>("badge_image") ?: ""
        set(value) {
            handle.set("badge_image", value)
            field = value
        }

    /**
     * A missing key yields 0, and for isEmailUser below a missing key yields false.
     */
    var badgeCount: Int = handle.get<Int>("badge_count") ?: 0
        set(value) {
            handle.set("badge_count", value)
            field = value
        }

    var isEmailUser: Boolean = handle.get<Boolean>("is_email") ?: false
        set(value) {
            handle.set("is_email", value)
            field = value
        }


    fun deleteProfile() {
        disposables.add(
            userRepository.deleteProfileImage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A response counts as success only when isSuccess is true. Otherwise its
                    // message becomes the Error text, and a null message falls back to a bare
                    // UiState.Error().
                    if (it.isSuccess) _profileState.postValue(UiState.Success(it))
                    else _profileState.postValue(it.message?.let { msg ->
                        UiState.Error(msg)
                    } ?: UiState.Error())
                },{
                    // Thrown errors, such as network failures, use the same message-or-bare-Error
                    // mapping as an unsuccessful response.
                    it.printStackTrace()
                    _profileState.postValue(it.message?.let { msg ->
                        UiState.Error(msg)
                    } ?: UiState.Error())
                })
        )
    }

    fun updateUserImageFromUserDB(photo : String, thumb : String){
        disposables.add(
            dataSource.updateUserImage(ScoreApp.preference.userId ,photo, thumb).subscribeOn(Schedulers.io()).subscribe({
                Log.e(TAG, "Room User Image update")
            }, {
                Log.e(TAG, "Room User Image error")
            })
        )
    }


    fun uploadProfile(originBody : MultipartBody.Part, thumbBody : MultipartBody.Part) {
        // Loading is posted before subscribing, so it is queued ahead of any result from this
        // call.
        _profileState.postValue(UiState.Loading)
        disposables.add(
            userRepository.uploadProfileImage(originBody, thumbBody)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // Temp files are removed whenever the server answers, success or not. The
                    // error callback below does not remove them.
                    ImageUtil.deleteAllTempFile()
                    if (it.isSuccess) _profileState.postValue(UiState.Success(it))
                    else _profileState.postValue(it.message?.let { msg ->
                        UiState.Error(msg)
                    } ?: UiState.Error())
                },{
                    it.printStackTrace()
                    _profileState.postValue(it.message?.let { msg ->
                        UiState.Error(msg)
                    } ?: UiState.Error())
                })
        )
    }

}
