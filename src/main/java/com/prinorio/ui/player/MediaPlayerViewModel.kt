/*
 * Runs a video replay screen. It fetches a video record, builds an HLS ExoPlayer that sends a
 * cookie header, measures how long the video actually plays, and pages through, posts, reports and
 * deletes comments on that video. Each request builds a new remote data source, runs on the io
 * scheduler and delivers on the main thread, and its disposable is added to the inherited
 * disposables. The view is told about results through observable fields and LiveData: loading,
 * block message, lost authentication, screen finish and toolbar title. requestVideo has to succeed
 * before there is a player, and releasePlayer clears it.
 */
package com.prinorio.ui.player

import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.prinorio.R
import com.prinorio.base.BaseLegacyViewModel
import com.prinorio.base.ScoreApp
import com.prinorio.custom.handler.BlockUserDataHandler
import com.prinorio.custom.listener.PageScrollListener
import com.prinorio.data.source.remote.CommonRemoteDataSourceImpl
import com.prinorio.data.source.remote.FriendRemoteDataSourceImpl
import com.prinorio.di.NetworkModule.provideRestRetrofit
import com.prinorio.di.NetworkModule.provideRestRetrofitService
import com.prinorio.extension.toResString
import com.prinorio.network.respone.BaseResponse
import com.prinorio.network.respone.VideoResponse
import com.prinorio.network.respone.picksharing.PickDetailReplyResponse
import com.prinorio.network.respone.user.FriendRequestResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

class MediaPlayerViewModel() : BaseLegacyViewModel() {
    val TAG = "MediaPlayerViewModel"

    //common
    val comment = ObservableField<String>()
    /**
     * Comment list shown on screen. It is cleared when page 1 arrives, extended on later pages,
     * and filtered of blocked users' replies before anything is added.
     */
    val replyItems = ObservableArrayList<PickDetailReplyResponse.Reply>()
    /**
     * Set through pageScrollListener.onTop, so it is true whenever the list is not scrolled to the
     * top.
     */
    val isShowTopBtn = ObservableField(false)
    val isRefresh = ObservableField(false)

    //video
    var playVideoLive = MutableLiveData<Boolean>()

    var toolbarTitleLive = MutableLiveData<String>()
    var finishLive = MutableLiveData<String>()
    var videoEndLive = MutableLiveData<Boolean>()
    /**
     * Starts false. onClickListener only forwards a play request while this is false, so the start
     * button does nothing during a pending request.
     */
    var isLoadingLive = MutableLiveData(false)
    var scrollTopLive = MutableLiveData("")

    private val _blockLive = MutableLiveData<String>()
    val blockLive : LiveData<String> = _blockLive

    private val _authenticate = MutableLiveData<Boolean>()
    val authenticate : LiveData<Boolean> = _authenticate

    /**
     * Stays null until a successful video response carries a non-empty url and token.
     * releasePlayer sets it back to null.
     */
    var player: ExoPlayer? = null

    //params
    var videoSeq = ""
    /**
     * seq keys the comment list and new comments, while videoSeq keys the video fetch and runtime
     * report. commentSeq is the comment that reportVideoComment targets.
     */
    var seq = ""
    var page = 1
    var commentSeq = ""

    //temp
    var tempTime = 0L
    /**
     * Milliseconds of real playback, summed across play segments, with tempTime marking the start
     * of the current one. Example: playing from 1000 to 4500 adds 3500.
     */
    var runtime = 0L
    var isPlayingVideo = false

    /**
     * onNextPaging disables paging before bumping page, so a repeated scroll event cannot request
     * the same page twice. Paging is turned back on by the comment onSuccess (from is_more) or by
     * the rollback in requestComment's error path.
     */
    val pageScrollListener = object : PageScrollListener() {
        override fun onNextPaging() {
            setPagingEnable(false)
            page++
            requestComment()
        }

        override fun onTop(isTop: Boolean) {
            this@MediaPlayerViewModel.isShowTopBtn.set(!isTop)
        }
    }

    /**
     * Returns without creating a player when url or token is null or empty.
     */
    private fun initializePlayer(url: String?, token: String?) {
        if (url.isNullOrEmpty() || token.isNullOrEmpty()) {
            return
        }

        // The token goes in as a default Cookie header, so every HTTP request the HLS source makes
        // carries it.
        val httpDataSourceFactory = DefaultHttpDataSource.Factory().setUserAgent("scorecenter_android_app").setDefaultRequestProperties(
            mapOf("Cookie" to token)
        )

        val mediaSource: HlsMediaSource = HlsMediaSource.Factory(httpDataSourceFactory).createMediaSource(MediaItem.fromUri(url))

        player = ExoPlayer.Builder(ScoreApp.applicationContext()).build()

        player?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                when (state) {
                    Player.STATE_ENDED -> {
                        // The end event reaches the view only while playWhenReady is still true.
                        if (player?.playWhenReady == true) {
                            videoEndLive.postValue(true)
                        }
                    }
                }
            }

            // Each start stamps tempTime and each stop adds the elapsed span to runtime.
            // registerRuntimeVideo depends on this pairing to count the segment that is still
            // open.
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                isPlayingVideo = isPlaying
                if (isPlaying) {
                    tempTime = System.currentTimeMillis()
                } else {
                    runtime += System.currentTimeMillis().minus(tempTime)
                }
            }
        })
        player?.setMediaSource(mediaSource)
        // prepare begins loading the media, but playback is not started here.
        player?.prepare()
    }

    override fun onClickListener(view: View) {
        when (view.id) {
            R.id.thumbnailStartBtn -> {
                    if(isLoadingLive.value == false){
                        // Posts the player's current isLoading flag, or null when no player exists
                        // yet, rather than a fixed true.
                        playVideoLive.postValue(player?.isLoading)
                    }
                }
            R.id.mediaPlayerTopMove -> scrollTopLive.postValue("")
        }
    }

    /**
     * Sets the refresh indicator and restarts at page 1. isRefresh is cleared in both the success
     * and the error handler of requestComment.
     */
    fun refreshComment() {
        this.isRefresh.set(true)
        this.page = 1
        requestComment()
    }

    /**
     * Sends the watched time in whole seconds using integer division, so 65900 ms becomes 65.
     * finishLive gets an empty string on success and on failure alike, so the screen closes either
     * way.
     */
    fun registerRuntimeVideo() {
        if (isPlayingVideo) {
            // add the time of the segment that is still playing
            runtime += System.currentTimeMillis().minus(tempTime)
        }
        val dis = CommonRemoteDataSourceImpl(provideRestRetrofitService(provideRestRetrofit()))
            .registerRuntimeVideo(videoSeq, (runtime / 1000))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ this@MediaPlayerViewModel.finishLive.postValue("") }, { it.printStackTrace(); this@MediaPlayerViewModel.finishLive.postValue("") })
        disposables.add(dis)
    }

    fun requestVideo() {
        this.isLoadingLive.postValue(true)
        val flowable = CommonRemoteDataSourceImpl(provideRestRetrofitService(provideRestRetrofit()))
            .getVideo(videoSeq)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val dis = flowable.subscribe({ this.isLoadingLive.postValue(false); onSuccess(it) }, {
            it.printStackTrace()
            this.isLoadingLive.postValue(false)
            // On failure finishLive carries a localized retry message, unlike the empty string
            // used by registerRuntimeVideo.
            finishLive.postValue(toResString(R.string.msg_try_again))
        })
        disposables.add(dis)
    }


    /**
     * 다시보기 댓글 등록
     */
    fun registerVideoComment(view: View) {
        // An empty or null comment is dropped before any request or loading state change.
        if(comment.get().isNullOrEmpty()){
            Log.e(TAG, "EditText is Empty")
            return
        }
        this.isLoadingLive.postValue(true)
        val dis = CommonRemoteDataSourceImpl(provideRestRetrofitService(provideRestRetrofit()))
            .registerVideoComment(seq, comment.get()!!)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The comment field is cleared and loading ends in every response branch and also
                // in the error handler.
                if (it.isSuccess) {
                    Toast.makeText(view.context, it.message, Toast.LENGTH_LONG).show()
                    // Resetting to page 1 makes the comment onSuccess clear the list before
                    // refilling it, so the new comment appears in a fresh first page.
                    page = 1
                    requestComment()
                } else if (it.isBlock) {
                    // Assigned directly instead of posted, which works because observeOn delivers
                    // on the main thread.
                    _blockLive.value = it.message
                } else if (it.isUnauthenticated) {
                    _authenticate.postValue(false)
                } else {
                    Toast.makeText(view.context, it.message, Toast.LENGTH_LONG).show()
                    Log.d(TAG, "response fail code: ${it.code} msg : ${it.message}")
                }
                comment.set("")
                isLoadingLive.postValue(false)
            }, {
                it.printStackTrace()
                comment.set("")
                this@MediaPlayerViewModel.isLoadingLive.postValue(false)
            })
        disposables.add(dis)
    }

    fun requestComment() {
        val dis = CommonRemoteDataSourceImpl(provideRestRetrofitService(provideRestRetrofit()))
            .getVideoComment(seq, page.toString())
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isRefresh.set(false); onSuccess(it) }, {
                it.printStackTrace()
                isRefresh.set(false)
                // Rolls back a failed next page. If page 3 fails, page returns to 2 and paging is
                // re-enabled, so the next scroll asks for page 3 again. A failure on page 1 leaves
                // page at 1.
                if (page > 1) {
                    page--
                    pageScrollListener.setPagingEnable(true)
                }
            })
        disposables.add(dis)
    }


    /**
     * 다시보기 신고하기
     */
    fun reportVideoComment(reportType: String) {
        this.isLoadingLive.postValue(true)
        val dis = CommonRemoteDataSourceImpl(provideRestRetrofitService(provideRestRetrofit()))
            .reportVideoComment(commentSeq, reportType)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess(it) }, { onError(it) })
        disposables.add(dis)
    }

    fun deleteVideoComment(item: PickDetailReplyResponse.Reply) {
        // A reply without a seq is ignored, with no request and no loading state.
        val replySeq = item.seq ?: return
        this.isLoadingLive.postValue(true)
        val dis = CommonRemoteDataSourceImpl(provideRestRetrofitService(provideRestRetrofit()))
            .deleteVideoComment(replySeq)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess(it, item) }, { onError(it) })
        disposables.add(dis)
    }

    fun deleteFriend(userKey:String){
        val dis = FriendRemoteDataSourceImpl(provideRestRetrofitService(provideRestRetrofit()))
            .deleteFriend(userKey)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
               // The result is only logged. Errors go to Throwable.invoke, which adds the HTTP
               // status when there is one.
               onSuccess(it)
            }, {
                it.invoke()
            })
        disposables.add(dis)
    }


    /**
     * For each blocked user it collects matching replies and removes them from the list in place.
     * The caller therefore adds the already filtered list to replyItems.
     */
    private fun removeBlockUser(list: ArrayList<PickDetailReplyResponse.Reply>) {
        BlockUserDataHandler.searchAllBlockUser()
            .flatMap { friend -> list.filter { reply -> reply.user_key == friend.userKey } }
            .forEach { blockedReply -> list.remove(blockedReply) }
    }

    /**
     * Handles the report result. Loading is cleared in every branch, and a block sets _blockLive
     * instead of showing a toast.
     */
    private fun onSuccess(response: BaseResponse) {
        response.run {
            if (isSuccess) {
                Toast.makeText(ScoreApp.applicationContext(), message, Toast.LENGTH_LONG).show()
            } else if (isBlock) {
                this@MediaPlayerViewModel._blockLive.value = message
            } else {
                Toast.makeText(ScoreApp.applicationContext(), message, Toast.LENGTH_LONG).show()
                Log.d("reportReply", "response fail code: ${code} msg : ${message}")
            }
            this@MediaPlayerViewModel.isLoadingLive.postValue(false)
        }
    }

    private fun onSuccess(response: PickDetailReplyResponse) {
        response.run {
            if (isSuccess) {
                // Page 1 replaces the list, which is what makes refresh and re-posting show fresh
                // data instead of duplicates.
                if (page == 1) replyItems.clear()
                // Further paging stays enabled only while the server reports is_more; missing data
                // disables it.
                pageScrollListener.setPagingEnable(data?.is_more ?: false)
                data?.apply {
                    replyList?.let {
                        removeBlockUser(it)
                        replyItems.addAll(it)
                    }
                }
            } else {
                Log.d(TAG, "Comment.msg : ${message} code : ${code}")
            }
        }
    }

    /**
     * Handles a delete result. On success it removes the exact reply object passed to
     * deleteVideoComment from the visible list.
     */
    private fun onSuccess(response: BaseResponse,realReply:PickDetailReplyResponse.Reply) {
        response.run {
            if (isSuccess) {
                Toast.makeText(ScoreApp.applicationContext(), message, Toast.LENGTH_LONG).show()
                replyItems.remove(realReply)
            } else {
                Log.d("deleteReply", "response fail code: ${code} msg : ${message}")
            }
            isLoadingLive.postValue(false)
        }
    }

    /**
     * Logs code and message through the msg_error format whether or not the request succeeded,
     * with empty strings for nulls.
     */
    private fun onSuccess(response: FriendRequestResponse) {
        response.run {
            Log.d(TAG, String.format(toResString(R.string.msg_error), code ?: "", message ?: ""))
        }
    }

    private fun onSuccess(response: VideoResponse) {
        response.run {
            if (isSuccess) {
                // A successful response with null data creates no player and posts no title. The
                // title reads like "League | Home vs Away".
                data?.let {
                    initializePlayer(it.url, it.token)
                    toolbarTitleLive.postValue("${it.league_name} | ${it.home_team_name} vs ${it.away_team_name}")
                }
            } else {
                Log.d(TAG, "response fail code : ${code} msg : ${message}")
                // A failed response closes the screen with the server message.
                finishLive.postValue(message)
            }
        }
    }

    private fun onError(t: Throwable) {
        t.printStackTrace()
        this@MediaPlayerViewModel.isLoadingLive.postValue(false)
    }

    private fun Throwable.invoke() {
        // The code is the HTTP status text for an HttpException and empty for any other error.
        val code = if (this is HttpException) "${this.code()}" else ""
        Log.d(TAG, String.format(toResString(R.string.msg_error), code, this.message ?: ""))
    }

    fun releasePlayer() {
        // Frees the player's resources. Nulling it afterwards makes later player?. calls do
        // nothing and lets onClickListener post null.
        player?.release()
        player = null
    }

}
