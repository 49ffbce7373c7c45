/*
 * Fetches a video list for a date string from the remote data source. The request runs on the IO
 * scheduler and delivers its response to the optional callback on the Android main thread. The
 * subscription is added to the inherited disposables.
 */
package com.prinorio.ui.main.freepick.vcontents

import com.prinorio.base.BaseViewModel
import com.prinorio.base.function.F1
import com.prinorio.data.source.remote.CommonRemoteDataSource
import com.prinorio.network.respone.VideoListResponse

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

@HiltViewModel
class VideoContentViewModel @Inject constructor(
    private val commonRemoteDataSource: CommonRemoteDataSource
) : BaseViewModel() {

    fun requestVideoList(
        formatDate: String,
        callback: F1<VideoListResponse>? = null
    ) {
        disposables.add(
            commonRemoteDataSource.getVideoList(formatDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // With no callback the response is dropped. A failure never reaches the
                    // callback and only prints its stack trace.
                    callback?.invoke(it)
                }, { throwable ->
                    throwable?.printStackTrace()
                })
        )
    }

}
