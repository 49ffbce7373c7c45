/*
 * The view model for another user's profile screen. It holds observable fields that the layout
 * binds to. It loads that user's member info through UserRepository and routes clicks on the
 * profile photo, the friend-state button and the banner. Friend actions branch on the
 * FriendStateView's current state string and call the matching FriendRepository method. Each call
 * then updates the view or reloads the profile, and shows the server message. Every subscription
 * is added to disposables, and userKey must be set before any load or friend action because each
 * call reads it with !!.
 */
package com.prinorio.ui.user.otherUser

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.databinding.ObservableField

import com.prinorio.R
import com.prinorio.base.BaseViewModel
import com.prinorio.custom.view.FriendStateView
import com.prinorio.extension.getActivity
import com.prinorio.extension.toResString
import com.prinorio.firebase.FBUtil
import com.prinorio.network.repository.FriendRepository
import com.prinorio.network.repository.UserRepository
import com.prinorio.network.respone.user.MemberInfoResponse
import com.prinorio.util.ActivityUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OtherViewModel : BaseViewModel() {
    internal val TAG = javaClass.simpleName

    /**
     * Key of the profiled user. It starts as "" rather than null, so the !! reads below only fail
     * if it is set to null.
     */
    var userKey = ObservableField("")

    var colorType = ObservableField(1)
    /**
     * Starts as an empty Data so bindings have a non-null object before the first load;
     * getUserProfile replaces it.
     */
    val memberInfo = ObservableField<MemberInfoResponse.Data>(MemberInfoResponse.Data())

    /**
     * Mirrors is_manager() of the most recently loaded profile.
     */
    var isManager = ObservableField(false)

    /**
     * Resolves the hosting activity from the clicked view's context. Clicks on ids not listed here
     * are ignored.
     */
    override fun onClickListener(view: View) {
        val context: Context = view.context
        val activity = getActivity(context)
        when (view.id) {

            R.id.ivProfile -> {
                val pictureUrl = memberInfo.get()?.profile?.origin
                val nickName = memberInfo.get()?.nickname

                // The photo viewer opens, and the click event is logged, only when both the origin
                // URL and the nickname are present; otherwise the tap does nothing.
                if (pictureUrl != null && nickName != null) {
                    ActivityUtil.startPhotoViewActivity(activity, pictureUrl, nickName)
                    FBUtil.createClickEventData(activity, "유저 프로필 사진")
                }
            }

            R.id.btnFriendState -> {
                // The cast requires the view with id btnFriendState to be a FriendStateView.
                chageFriendState(activity = activity, stateView = view as FriendStateView)
            }

            R.id.btnPrinoRioClub -> {
                FBUtil.createClickEventData(activity, "하우스배너_와이즈토토")
                // Opens the URL with whichever app handles ACTION_VIEW.
                val markets = Intent(Intent.ACTION_VIEW, Uri.parse("http://bit.ly/2DiL9uy"))
                activity.startActivity(markets)
            }
        }
    } //onClickListener()

    //유저 프로필 가져오기
    fun getUserProfile(activity : Activity) {
        // The request runs on the io scheduler and the result is observed on the main thread, so
        // the ObservableField updates and the Toast happen on the UI thread.
        disposables.add(
            UserRepository().getMemberInfo(userKey.get()!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe ({ response ->
                    if (response.isSuccess()) {
                        // A successful response with null data leaves the previous memberInfo and
                        // isManager unchanged.
                        response.data?.let {
                            memberInfo.set(it)
                            isManager.set(it.is_manager())
                        }
                    } else {
                        // Only failure code "13" is shown to the user; any other failure code is
                        // dropped without a message.
                        when (response.code) {
                            "13" -> {
                                Toast.makeText(activity, response.message, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }, { throwable ->
                    Log.e(TAG, "프로필 불러오기 오류", throwable)
                })
        )
    }

    /**
    FriendState{
        y : 친구, n : 신청, a : 수락 대기, w : 요청 대기 REQ
    }
     **/
    private fun chageFriendState(activity: Activity, stateView: FriendStateView) {
        // Each state is matched under two or three spellings. A state matching none of these
        // branches makes the click do nothing.
        when (stateView.mState) {
            "FALSE", "n" -> {     //신청하기
                disposables.add(
                    FriendRepository().requestFriend(userKey.get()!!)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            if (response.isSuccess()) {

                                // After a successful request the view moves to "w", waiting. The
                                // toast is shown for success and failure alike.
                                stateView.setFriendState("w")
                            }
                            Toast.makeText(activity, response.message, Toast.LENGTH_SHORT).show()
                        }, { throwable ->
                            Log.e(TAG, "프로필 불러오기 오류")
                        })
                )

            }
            "TRUE", "y" -> {     //친구 삭제하기
                // Deletion runs only if the user presses confirm in the dialog. The dialog has an
                // empty title, and its message is the resource string formatted with the nickname.
                showDialog(activity, "", String.format(toResString(R.string.friend_Remove_question), memberInfo.get()?.nickname), DialogInterface.OnClickListener { _, _ ->
                    disposables.add(
                        FriendRepository().deleteFriend(userKey.get()!!)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ response ->
                                if (response.isSuccess()) {
                                    // Setting "FALSE" sends the next click on this button into the
                                    // request branch.
                                    stateView.setFriendState("FALSE")
                                }
                                Toast.makeText(activity, response.message, Toast.LENGTH_SHORT).show()
                            }, { throwable ->
                                Log.e(TAG, "프로필 불러오기 오류")
                            })
                    )
                })
            }
            "REQ", "w", "cancel" -> {     //요청대기
                disposables.add(
                    FriendRepository().cancelFriend(userKey.get()!!)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            if (response.isSuccess()) {
                                // A cancelled request also returns to "FALSE", so the next click
                                // sends a new request.
                                stateView.setFriendState("FALSE")
                            }
                            Toast.makeText(activity, response.message, Toast.LENGTH_SHORT).show()
                        }, { throwable ->
                            Log.e(TAG, "프로필 불러오기 오류")
                        })
                )
            }
            "accept", "a" -> {     //수락하기
                disposables.add(
                    FriendRepository().acceptFriend(userKey.get()!!)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->

                            if (response.isSuccess())
                                // Accepting does not set the view state here. It reloads the
                                // profile, so memberInfo and isManager are refreshed from the
                                // server.
                                getUserProfile(activity)

                            Toast.makeText(activity, response.message, Toast.LENGTH_SHORT).show()
                        }, { throwable ->
                            Log.e(TAG, "프로필 불러오기 오류")
                        })
                )
            }
        }

    }

    //Alert Show
    private fun showDialog(context: Context, title: String, content: String, listener: DialogInterface.OnClickListener) {
        // Uses the app's dialog style on API 21 (LOLLIPOP) and above, and the default builder
        // style below it.
        val alertDialog: AlertDialog.Builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AlertDialog.Builder(context, R.style.myDialogStyle)
        } else {
            AlertDialog.Builder(context)
        }.apply {
            setTitle(title)
            setMessage(content)
            setPositiveButton(R.string.confirm, listener)
            // The negative button has a null listener, so it only dismisses the dialog without
            // calling the action.
            setNegativeButton(R.string.cancel, null)
        }
        alertDialog.show()
    }


}
