/*
 * Drives a paged cheer board: it loads pages from CheerRepository into the observable items list,
 * drops posts by blocked users and puts a native ad into the first freeboard page. It posts new
 * cheers or replies with attached images, deletes cheers and polls for referred comments to set a
 * badge. A send tap goes from onClickListener, through requestKakaoOCR when an image needs it, to
 * registerCheer, then clearCheer and requestCheerList reload page 1. mPage, the reply-target
 * fields and isLoadingLive are shared across these calls, and attachImageView must be assigned
 * before any send or image action. Every subscription goes into disposables.
 */
package com.prinorio.ui.lounge

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.Toast
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.prinorio.R
import com.prinorio.ad.nativeView.NativeAdView
import com.prinorio.base.BaseViewModel
import com.prinorio.base.ScoreApp
import com.prinorio.custom.adapter.CheerAdapter
import com.prinorio.custom.dialog.ConfirmDialog
import com.prinorio.custom.handler.BlockUserDataHandler
import com.prinorio.custom.handler.ReferedCommentDataHandler
import com.prinorio.custom.listener.PageScrollListener
import com.prinorio.custom.view.AttachImageView
import com.prinorio.extension.getActivity
import com.prinorio.extension.hideKeyboard
import com.prinorio.model.cheer.Cheer
import com.prinorio.model.cheer.CheerModel
import com.prinorio.network.repository.CheerRepository
import com.prinorio.ui.user.AdminNoticeActivity
import com.prinorio.util.CommonUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class CheerViewModel : BaseViewModel() {

    val TAG: String = javaClass.simpleName
    val isLogin = ObservableField<Boolean>(false)
    val isBadge = ObservableField<Boolean>(false)
    /**
     * Holds Cheer objects and NativeAdView instances, which is why the element type is Any.
     */
    val items = ObservableArrayList<Any>()
    val isShowTopBtn = ObservableField<Boolean>(false)
    val isRefresh = ObservableField<Boolean>(false)
    val topClick = ObservableField<Boolean>(false)
    /**
     * Must be set from outside before any send tap, image result or clearCheer call. Reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var attachImageView: AttachImageView

    //Field
    val msg = ObservableField<String>()
    val reply= ObservableField<String>()
    /**
     * Receives the no of a cheer only after the server answers its delete, so observers can drop
     * that row without reloading the list.
     */
    val removeNo = ObservableField<String>()
    val notice = ObservableField<String>()
    val imageSize = ObservableField<Int>()

    var isLoadingLive = MutableLiveData(false)
    var loginLive = MutableLiveData<View>()
    var profileLive = MutableLiveData<View>()

    var cameraLive = MutableLiveData<View>()
    var galleryLive = MutableLiveData<View>()

    /**
     * Counts from 1. Page 1 replaces items and later pages append to them. A failed page request
     * undoes the increment through restorePaging.
     */
    var mPage = 1
    var deviceWith = ""
    var mScheduleInfoSeq = "freeboard"
    var mSports = ""
    /**
     * Together with mScheduleInfoSeq and mSports, this describes the reply target that
     * onReplyCheer sets and clearCheer resets. An empty mReferUserKey makes registerCheer send a
     * plain post.
     */
    var mReferUserKey = ""
    var mReferNickName = ""

    var cheerType = "freeboard"

    val pageScrollListener = object : PageScrollListener() {
        override fun onNextPaging() {
            // Paging stays off until a response sets pagingEnable from isMore, so fast scrolling
            // cannot request the same page twice.
            pagingEnable = false
            mPage++
            requestCheerList()
        }

        override fun onTop(isTop: Boolean) {
            isShowTopBtn.set(!isTop)
        }
    }

    val actionListener = object : CheerAdapter.ActionListener {
        override fun onDeleteCheer(cheer: Cheer) {
            deleteCheer(cheer.no, cheer.dataTag)
        }

        override fun onReplyCheer(cheer: Cheer) {
            mScheduleInfoSeq = cheer.scheduleInfoSeq
            // A cheer with no schedule falls back to the board type, which is the same value
            // clearCheer restores.
            if (cheer.scheduleInfoSeq.isEmpty()) mScheduleInfoSeq = cheerType
            mSports = cheer.sports
            mReferUserKey = cheer.userKey
            mReferNickName = cheer.nickname
            // registerCheer later cuts this prefix off msg. With reply "@kim" (4 chars) and msg
            // "@kim hello", substring(4) gives " hello", which trims to "hello".
            reply.set("@" + mReferNickName)
        }

        override fun onReFreshCheer() {
            mPage = 1
            requestCheerList()
        }
    }

    override fun onClickListener(view: View) {
        when (view.id) {
            R.id.freeBoardProfile -> profileLive.postValue(view)
            R.id.freeBoardSendBtn -> {
                view.hideKeyboard()
                // Ignores taps while a request is still running, which stops duplicate posts.
                if (isLoadingLive.value == false) {
                    if (CommonUtils.isGuest(view.context)) {
                        loginLive.postValue(view)
                        return
                    }

                    // OCR 사진 여부 및 미발송 로직 검증
                    val filePath = attachImageView.getKakaoUploadImagePath()
                    // OCR runs only when an image path exists and the preference allows it.
                    // Otherwise the cheer is posted at once with empty OCR text.
                    if (filePath.isNotEmpty() && ScoreApp.getPreference().isRequestKakaoOCR()) {
                        requestKakaoOCR(view.context)
                    } else {
                        registerCheer(view.context, "")
                    }
                }
            }
            R.id.freeBoardTopMove -> {
                // Flips the value on every tap, so observers react to each change and not to a
                // fixed true or false.
                if (topClick.get() == false) topClick.set(true)
                else topClick.set(false)
            }
            R.id.freeBoardCameraBtn -> {
                if (CommonUtils.isGuest(view.context)) {
                    loginLive.postValue(view)
                } else if (CommonUtils.checkStoragePermission(view.context.getActivity())) {
                    showImageSelectDialog(view.context)
                }
            }
            R.id.freeBoardNotiComment -> {
                view.context.startActivity(
                    Intent(
                        view.context,
                        AdminNoticeActivity::class.java
                    ).apply { putExtra("game_num", cheerType) })
            }
        }
    }

    /**
     * Inflates the attach-options layout in a title-less dialog. Each option dismisses the dialog
     * and posts the dialog's root view to cameraLive or galleryLive, and an observer then opens
     * the camera or the gallery.
     */
    private fun showImageSelectDialog(context: Context) {
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View =
            inflater.inflate(R.layout.layout_dlg_attach_options_send_cheer, null, false)
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        dialog.show()

        view.findViewById<LinearLayout>(R.id.ll_option_item_camera_cheer).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                dialog.dismiss()
                cameraLive.postValue(view)
            }
        })

        view.findViewById<LinearLayout>(R.id.ll_option_item_gallery_cheer).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                dialog.dismiss()
                galleryLive.postValue(view)
            }
        })
    }

    fun setImagePathList(paths: ArrayList<String>) {
        attachImageView.setImageList(paths)
    }

    fun requestCheerList() {
        // Only page 1 shows the loading indicator, so loading later pages does not cover the list.
        if (mPage == 1) isLoadingLive.postValue(true)
        val d = CheerRepository().getCheerList(cheerType, mPage.toString(), deviceWith)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ cheerModel ->
                if (cheerModel.isSuccess) {
                    cheerModel.cheerData?.let {
                        notice.set(it.notice)
                        it.cheerList?.forEach { item ->
                            item.apply {
                                // Builds HTML markup only for cheers tied to a schedule. Home "A"
                                // 2, away "B" 1 gives "<b>A</b> 2 vs 1 <b>B</b>".
                                matchInfo = if (scheduleInfoSeq.isNullOrEmpty()) "" else "<b>${home}</b> ${homeScore} vs ${awayScore} <b>${away}</b>"
                                // Marks cheers whose userKey matches the logged-in user's key.
                                isWrite = userKey == ScoreApp.getPreference().loginTypeUserKey
                                isWriteAllCheer = dataTag == "all" || home.isEmpty() || away.isEmpty()
                            }
                        }
                        // Blocked users' cheers are removed before they reach items. If four or
                        // fewer cheers remain on page 1, no ad is inserted.
                        removeBlockUser(it)
                        pageScrollListener.pagingEnable = it.isMore

                        if (mPage == 1) items.clear()
                        items.addAll(it.cheerList)

                        if (cheerType.equals("freeboard", ignoreCase = true))
                            addNativeAd(it.cheerList)

                        isLoadingLive.postValue(false)
                    }
                } else restorePaging()
                // Clears loading on every response, including unsuccessful ones and those with
                // null cheerData.
                isLoadingLive.postValue(false)
            }, {
                isLoadingLive.postValue(false)
                restorePaging()
                it?.printStackTrace()
            })

        disposables.add(d)
        // Reset right after subscribing, not when the response arrives.
        isRefresh.set(false)
    }

    /**
     * Undoes the increment from onNextPaging and turns paging back on, so the next scroll retries
     * the same page. On page 1 nothing changes.
     */
    private fun restorePaging() {
        if (mPage > 1) {
            mPage--
            pageScrollListener.pagingEnable = true
        }
    }

    private fun addNativeAd(cheerList: ArrayList<Cheer>) {
        // Inserts the ad at index 4 only on page 1 with more than 4 cheers. With 10 cheers,
        // positions 0 to 3 hold cheers, 4 holds the ad and 5 to 10 hold the rest.
        if (mPage == 1 && cheerList.size > 4) {
            items.add(4, NativeAdView(ScoreApp.applicationContext(), null, 0).apply {
                initNativeAd(2)
            })
        }
    }

    private fun removeBlockUser(cheerData: CheerModel.CheerData) {
        val searchAllBlockUser = BlockUserDataHandler.searchAllBlockUser()
        val blockList = ArrayList<Cheer>()
        // Matches are collected first and removed afterwards, so cheerList is not changed while it
        // is being filtered.
        searchAllBlockUser.forEach { blockUser ->
            val users = cheerData.cheerList.filter { blockUser.userKey == it.userKey }
            blockList.addAll(users)
        }
        blockList.forEach {
            cheerData.cheerList.remove(it)
        }
    }

    private fun registerCheer(
        context: Context,
        kakaoOCRMessage: String
    ) {
        // A reply strips the "@nickname" prefix by its length. coerceAtMost keeps substring in
        // range when the user has shortened the text below the prefix length.
        val content = if (mReferUserKey.isEmpty()) {
            //일반 응원글
            msg.get().orEmpty().trim()
        } else {
            //답글
            msg.get()?.run { substring((reply.get()?.length ?: 0).coerceAtMost(length)) }.orEmpty().trim()
        }
        // An empty text is still sent when at least one image is attached. Only an empty text with
        // no images stops here.
        if (content.isEmpty()) {
            if (attachImageView.size == 0) {
                Log.d("FreeBoardViewModel", "message and images empty")
                return
            }
        }

        isLoadingLive.postValue(true)
        val d = CheerRepository().registerCheer(
            mScheduleInfoSeq,
            mSports,
            content,
            mReferUserKey,
            mReferNickName,
            cheerType,
            attachImageView.getUploadImagePath().imagePathList,
            attachImageView.getUploadImagePath().thumbImagePathList,
            kakaoOCRMessage
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A successful answer clears the form, which also sets mPage to 1, then reloads
                // the list. The answer's message is shown as a dialog when the user is blocked, or
                // as a toast when the email is not verified.
                it?.let {
                    isLoadingLive.postValue(false)
                    clearCheer()
                    requestCheerList()

                    if (it.isBlock)
                        ConfirmDialog(context, it.message).show()
                    else if (it.isNotEmailAuth)
                        Toast.makeText(ScoreApp.applicationContext(), it.message, Toast.LENGTH_LONG)
                            .show()
                }
                attachImageView.complete()
            }, {
                // On failure the form is still cleared, so the typed text and the reply target are
                // lost.
                isLoadingLive.postValue(false)
                it?.printStackTrace()
                clearCheer()
                attachImageView.complete()
            })

        disposables.add(d)
    }

    private fun requestKakaoOCR(context: Context) {
        isLoadingLive.postValue(true)

        val d = CheerRepository().getOCRObservable(attachImageView)
            .subscribe({
                val messageList = ArrayList<String>()
                // mapNotNull is used only for its side effect: it gathers every non-blank
                // recognition word from all results into messageList.
                it?.result?.mapNotNull {
                    it.recognition_words?.filter {
                        it.trim().isNotEmpty()
                    }?.let {
                        messageList.addAll(it)
                    }
                }

                // Words "a" and "b" become the JSON array ["a","b"]. With no words the OCR text is
                // "".
                val kakaoOCRMessage = if (messageList.isNotEmpty()) Gson().toJson(messageList) else ""
                isLoadingLive.postValue(false)
                registerCheer(context, kakaoOCRMessage)
            }, {
                it?.printStackTrace()
                isLoadingLive.postValue(false)
                // OCR errors do not block posting; the cheer is sent without OCR text.
                registerCheer(context, "")
            })
        disposables.add(d)
    }

    fun deleteCheer(no: String, dataTag: String) {
        // No list reload follows a delete. A toast shows the server message, and removeNo tells
        // the UI which row to drop.
        val query = CheerRepository().deleteCheer(no, dataTag)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                it?.let {
                    Toast.makeText(ScoreApp.applicationContext(), it.message, Toast.LENGTH_LONG)
                        .show()
                    this.removeNo.set(no)
                }
            }, {
                it.printStackTrace()
            })
        disposables.add(query)
    }

    fun getReferCheerList(scheduleInfoSeq: String) {
        val d =
            CheerRepository().getReferCheerList(scheduleInfoSeq, "").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ cheerModel ->
                    var sum = ""
                    cheerModel?.let { model ->
                        sum =
                            model.cheerData?.lastNo.apply {
                                if (!this.isNullOrEmpty() && !ReferedCommentDataHandler.searchReadSeq(
                                        ScoreApp.applicationContext(),
                                        this
                                    )
                                ) {
                                    isBadge.set(true)
                                    ReferedCommentDataHandler.insertReferedComment(
                                        ScoreApp.applicationContext(),
                                        scheduleInfoSeq, "", this, true, System.currentTimeMillis()
                                    )
                                } else isBadge.set(false)
                            }.orEmpty()

                        // The badge is cleared again when the latest cheer has an empty userKey.
                        if (isBadge.get() == true) {
                            model.cheerData?.cheerList?.let {
                                if (it.filter { cheer ->
                                    cheer.no == sum && cheer.userKey == ""
                                }.isNotEmpty()) isBadge.set(false)
                            }
                        }
                    }
                }, {
                    it.printStackTrace()
                })

        disposables.add(d)
    }

    /**
     * The period is the preference's seconds × 1000 ms; 30 gives 30000 ms, with the first poll
     * after one full period. Each call adds one more timer, and each timer passes cheerType as the
     * schedule key.
     */
    fun requestRefreshInterval() {
        val d =
            Observable.interval(
                ScoreApp.getPreference().referRefreshIntervalSeconds * 1000,
                TimeUnit.MILLISECONDS,
                Schedulers.io()
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    getReferCheerList(cheerType)
                }
        disposables.add(d)
    }

    /**
     * Resets the text fields and the reply target, and sets mPage to 1 so the next
     * requestCheerList replaces the list.
     */
    private fun clearCheer() {
        msg.set("")
        reply.set("")
        mReferUserKey = ""
        mReferNickName = ""
        mScheduleInfoSeq = cheerType
        mSports = ""
        mPage = 1

        attachImageView.complete()
    }

}
