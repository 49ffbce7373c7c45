/*
 * Backs the screen showing another user's profile: it reads that user's key from the saved
 * navigation arguments, fetches their member info, and sends friend and report requests for the
 * same key. Each request is an Rx chain subscribed on the io scheduler and added to the inherited
 * disposables. Results reach the view only through LiveData set with postValue. Friend actions
 * report the new relationship through friendStateLive, except acceptFriend, which reloads the
 * whole profile instead.
 */
package com.prinorio.ui.user.otherUser

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.prinorio.R
import com.prinorio.base.BaseViewModel
import com.prinorio.custom.state.OtherProfileUiState
import com.prinorio.data.source.remote.FriendRemoteDataSource
import com.prinorio.data.source.remote.UserRemoteDataSource
import com.prinorio.extension.toResString
import com.prinorio.network.respone.user.MemberInfoData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class OtherUserFragmentViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val userRepository: UserRemoteDataSource,
    private val friendRemoteDataSource: FriendRemoteDataSource,
) : BaseViewModel() {

    internal val TAG = "OtherUserFragmentViewModel"

    /**
     * Read once at construction from the "other_user_key" argument. It falls back to an empty
     * string when that argument is absent, and requestReport checks for this before calling the
     * server. Only this class can reassign it.
     */
    var userKey: String = handle.get<String>("other_user_key") ?: ""
        private set

    private val _stateLive = MutableLiveData<OtherProfileUiState>()
    val stateLive: MutableLiveData<OtherProfileUiState>
        get() = _stateLive

    private val _friendStateLive = MutableLiveData<String>()
    val friendStateLive: LiveData<String>
        get() = _friendStateLive

    private val _memberInfo = MutableLiveData<MemberInfoData>()
    val memberInfo: LiveData<MemberInfoData>
        get() = _memberInfo


    private val _toastLive = MutableLiveData<String>()
    val toastLive: LiveData<String>
        get() = _toastLive

    fun getUserProfile() {
        // There is no observeOn here, so the callbacks may run on the io thread. postValue hands
        // the values over to the main thread for observers.
        disposables.add(
            userRepository.getMemberInfo(userKey)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // A successful response emits Success with the whole response. memberInfo is
                    // updated only when the data is non-null, so a success without data keeps the
                    // previous member info.
                    if (it.isSuccess) {
                        _stateLive.postValue(OtherProfileUiState.Success(it))
                        it.data?.let { result -> _memberInfo.postValue(result) }
                    } else {
                        // For an unsuccessful response, the response message is used when present;
                        // otherwise the default Error state is emitted.
                        _stateLive.postValue(
                            it.message?.let { message -> OtherProfileUiState.Error(message) }
                                ?: OtherProfileUiState.Error()
                        )
                    }
                }, {
                    // Errors thrown by the stream follow the same rule: the throwable's message if
                    // any, else the default Error.
                    _stateLive.postValue(
                        it?.message?.let { message -> OtherProfileUiState.Error(message) }
                            ?: OtherProfileUiState.Error()
                    )
                })
        )
    }

    fun requestFriend() {
        disposables.add(
            friendRemoteDataSource.requestFriend(userKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess) {
                        // Observers of friendStateLive receive the literal "w" after a successful
                        // request, while cancel and delete post "FALSE" instead.
                        _friendStateLive.postValue("w")
                    }

                    // The toast is posted on success and failure alike, carrying whatever message
                    // the response holds, which may be null.
                    _toastLive.postValue(it.message)

                }, {
                    Log.e(TAG, "프로필 불러오기 오류")
                })
        )
    }

    fun cancelFriend() {
        disposables.add(
            friendRemoteDataSource.cancelFriend(userKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess) {
                        // This is the same value deleteFriend posts, so observers cannot tell a
                        // cancelled request from a removed friend by this value alone.
                        _friendStateLive.postValue("FALSE")
                    }

                    _toastLive.postValue(it.message)

                }, {
                    Log.e(TAG, "프로필 불러오기 오류")
                })
        )
    }

    fun deleteFriend() {
        disposables.add(
            friendRemoteDataSource.deleteFriend(userKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess) {
                        _friendStateLive.postValue("FALSE")
                    }

                    _toastLive.postValue(it.message)

                }, {
                    Log.e(TAG, "프로필 불러오기 오류")
                })
        )
    }

    fun acceptFriend() {
        disposables.add(
            friendRemoteDataSource.acceptFriend(userKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess) {
                        // Instead of posting a friend state, a successful accept re-fetches the
                        // profile, which emits fresh stateLive and memberInfo values.
                        getUserProfile()
                    }

                    _toastLive.postValue(it.message)

                }, {
                    Log.e(TAG, "프로필 불러오기 오류")
                })
        )
    }

    fun requestReport() {
        // The empty key from the construction fallback is rejected here with a fixed local toast,
        // and no request is made.
        if (userKey.isEmpty()) {
            _toastLive.postValue("회원 정보가 없습니다.")
            return
        }

        disposables.add(
            userRepository.reportUser(userKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _toastLive.postValue(it?.message)
                }, {
                    // Stream errors show a generic retry string from resources rather than the
                    // throwable's message.
                    it.printStackTrace()
                    _toastLive.postValue(toResString(R.string.msg_try_again))
                })
        )
    }
}
