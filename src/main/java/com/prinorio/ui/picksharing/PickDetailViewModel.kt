/*
 * Loads one shared pick by seq, pages through its replies and posts new replies, exposing results
 * to data binding through observable fields and loading and failure state through LiveData. The
 * caller must set seq, and isFromUserHome, before calling requestPickDetail or requestPickReply,
 * since every request reads them. Reply paging runs through page: pageScrollListener increments it
 * and fetches the next page, a page of 1 makes the next successful response replace the list, and
 * a successful post resets it to 1 and refetches. Each Rx subscription does network work on the io
 * scheduler, delivers on the main thread and is added to disposables.
 */
package com.prinorio.ui.picksharing

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.prinorio.R
import com.prinorio.base.BaseViewModel
import com.prinorio.base.ScoreApp
import com.prinorio.custom.dialog.ConfirmDialog
import com.prinorio.custom.handler.BlockUserDataHandler
import com.prinorio.custom.listener.PageScrollListener
import com.prinorio.extension.getActivity
import com.prinorio.extension.hideKeyboard
import com.prinorio.firebase.FBUtil
import com.prinorio.network.repository.CommonRepository
import com.prinorio.network.respone.picksharing.PickDetailReplyResponse
import com.prinorio.network.respone.picksharing.PickDetailResponse
import com.prinorio.util.CommonUtils
import com.prinorio.util.RxEventBus

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PickDetailViewModel : BaseViewModel() {
    val TAG: String = javaClass.simpleName

    companion object {
        const val TYPE_OPTION_REPORT = "report"
        const val TYPE_OPTION_BLOCK = "block"
        const val TYPE_OPTION_DELETE = "delete"
    }

    val detailResponse: ObservableField<PickDetailResponse?> = ObservableField()
    val replyItems: ObservableArrayList<PickDetailReplyResponse.Reply> = ObservableArrayList()

    val comment: ObservableField<String> = ObservableField()
    var isLoadingLive: MutableLiveData<Boolean> = MutableLiveData(false)
    var isFaileLive: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Identifier of the pick, empty until the caller sets it; it is sent with every request and
     * used as the key in each RxEventBus map.
     */
    var seq = ""
    /**
     * One-based reply page; when it is 1, a successful reply response replaces the list instead of
     * appending.
     */
    private var page = 1

    // clickEvent
    override fun onClickListener(view: View) {
        when(view.id) {
            R.id.pickDetailRegisterSend -> {
                hideKeyboard(view)
                // A tap while any request has loading set does nothing, and guests get the login
                // popup instead of a post.
                if(isLoadingLive.value == false) {
                    if(CommonUtils.isGuest(view.context)) {
                        CommonUtils.showLoginPopup(view.context.getActivity())
                    } else {
                        registerPickReply(view.context)
                    }
                }
            }
            R.id.adview_root -> {
                startHouseAdLink(view.context)
                FBUtil.createClickEventData(view.context, "하우스배너_와이즈토토")
            }
        }
    }

    fun requestPickDetail() {
        isLoadingLive.postValue(true)
        val disposable = CommonRepository().getPickDetail(seq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if(result.isSuccess) {
                        // Copies isFromUserHome onto the loaded content before publishing it, so
                        // bound views see it.
                        result.data?.content?.isFromUserHome = isFromUserHome
                        detailResponse.set(result)
                        result.data?.content?.view_cnt?.let {
                            // The view count is passed through toInt and back to a String, then
                            // broadcast keyed by seq so listeners elsewhere can update their copy.
                            RxEventBus.sendViewCntEvent(mapOf(seq to it.toInt().toString()))
                        }
                    } else {
                        Toast.makeText(ScoreApp.applicationContext(), result.message, Toast.LENGTH_SHORT).show()
                        // A server failure shows a toast and sets the failure flag, while a thrown
                        // error sets the flag without a toast.
                        isFaileLive.postValue(true)
                        Log.e(TAG, "response fail code: ${result.code} msg : ${result.message}")
                    }
                    isLoadingLive.postValue(false)
                }, { error ->
                    error?.printStackTrace()
                    isFaileLive.postValue(true)
                    isLoadingLive.postValue(false)
                })

        disposables.add(disposable)
    }

    /**
     * Declared after requestPickDetail but read by it, so it must be set before that call.
     */
    var isFromUserHome = false

    fun requestPickReply(refresh: Boolean = false) {
        // Only the first page shows the loading state; later pages load silently.
        if(page == 1)
            isLoadingLive.postValue(true)

        val disposable = CommonRepository().getPickReply(seq, page.toString(), refresh)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if(result.isSuccess) {
                        result.data?.let { resData ->
                            if(page == 1)
                                // Clearing only after a successful response keeps the old list
                                // when a refresh fails.
                                replyItems.clear()

                            // A null is_more counts as false and stops paging; onNextPaging turned
                            // paging off before the request, and only this line turns it back on.
                            pageScrollListener.setPagingEnable(resData.is_more ?: false)
                            resData.replyList?.let {
                                // Blocked users' replies are removed in place before adding, so a
                                // page can hold fewer replies than the server returned.
                                removeBlockUser(it)
                                replyItems.addAll(it)
                            }

                            resData.total_count?.let {
                                RxEventBus.sendCommentCtnEvent(mapOf(seq to it))
                            }
                        }
                    } else {
                        Log.e(TAG, "response fail code: ${result.code} msg : ${result.message}")
                    }
                    isLoadingLive.postValue(false)
                }, { error ->
                    error?.printStackTrace()
                    isLoadingLive.postValue(false)
                })
        disposables.add(disposable)
    }

    /**
     * For each stored blocked user, collects every reply whose user_key equals its userKey, then
     * removes them after both loops so the list is not changed while being iterated.
     */
    private fun removeBlockUser(list: ArrayList<PickDetailReplyResponse.Reply>) {
        val blockUserList = BlockUserDataHandler.searchAllBlockUser()
        val removeItems = arrayListOf<PickDetailReplyResponse.Reply>()

        blockUserList.forEach {
            val removeList = arrayListOf<PickDetailReplyResponse.Reply>()

            list.forEach { content ->
                if(it.userKey == content.user_key)
                    removeList.add(content)
            }
            removeItems.addAll(removeList)
        }

        removeItems.forEach {
            list.remove(it)
        }
    }

    private fun registerPickReply(context: Context) {
        // A null or empty comment returns without a request; whitespace-only text is still sent.
        if(comment.get().isNullOrEmpty()) {
            Log.e(TAG, "EditText is Empty")
            return
        }

        isLoadingLive.postValue(true)
        val disposable = CommonRepository().registerPickReply(seq, comment.get()!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if(result.isSuccess) {
                        Toast.makeText(context, result.message, Toast.LENGTH_LONG).show()
                        // Resetting to page 1 with refresh set reloads the list from the first
                        // page, so the new reply appears.
                        page = 1
                        requestPickReply(true)
                        RxEventBus.sendCommentEvent(seq)

                        //댓글 카운트
                        val temp = detailResponse.get()
                        temp?.let {
                            // The comment count is incremented in place on the current response,
                            // for example 4 becomes 5.
                            it.data?.content?.comment_cnt?.let { commentCnt ->
                                it.data?.content?.comment_cnt = (commentCnt.toInt() + 1)
                            }
                        }
                        detailResponse.set(temp)
                    } else if(result.isBlock) {
                        ConfirmDialog(context, result.message).show()
                    } else {
                        Toast.makeText(context, result.message, Toast.LENGTH_LONG).show()
                        Log.e(TAG, "response fail code: ${result.code} msg : ${result.message}")
                    }
                    // The input is cleared whether the post succeeded or failed, and also on
                    // error.
                    comment.set("")
                    isLoadingLive.postValue(false)
                }, { error ->
                    error?.printStackTrace()
                    comment.set("")
                    isLoadingLive.postValue(false)
                })

        disposables.add(disposable)
    }

    // 무한 스크롤
    val pageScrollListener = object : PageScrollListener() {
        override fun onNextPaging() {
            // Paging is turned off before page is incremented so repeated scroll callbacks do not
            // request more pages until requestPickReply re-enables it.
            pagingEnable = false

            page++
            requestPickReply()
        }

        override fun onTop(isTop: Boolean) {
        }
    }

    private fun startHouseAdLink(context: Context) {
        // Opens a fixed link in whichever app handles ACTION_VIEW.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://bit.ly/2DiL9uy")))
    }

    var intent = Intent()
}
