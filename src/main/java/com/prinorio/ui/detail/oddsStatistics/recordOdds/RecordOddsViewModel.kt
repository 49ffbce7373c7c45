/*
 * Loads the recorded odds for one game and exposes them for binding. listItems holds the rates,
 * result holds the rate number the table highlights, and onFailLive signals a failure. The request
 * runs on the IO scheduler and its outcome is handled on the main thread. disposables must be
 * assigned before loadOdds is called.
 */
package com.prinorio.ui.detail.oddsStatistics.recordOdds

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.prinorio.base.BaseViewModel
import com.prinorio.data.source.remote.OddsRemoteDataSourceImpl
import com.prinorio.di.NetworkModule
import com.prinorio.network.respone.RecordOddsResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RecordOddsViewModel : BaseViewModel() {
    var onFailLive = MutableLiveData<Unit>()

    var listItems = ObservableArrayList<RecordOddsResponse.Rate>()
    var result: Int = 0

    fun loadOdds(gameNo: String, gameYear: String, gameRound: String) {
        with(disposables) {
            add(
                OddsRemoteDataSourceImpl(
                    NetworkModule.provideRestRetrofitService(
                        NetworkModule.provideRestRetrofit()
                    )
                ).getRecordOdds(gameNo, gameYear, gameRound)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        val rate = it.data?.rateInfo?.rate
                        // A missing or empty rate list is treated as a failure, the same as a
                        // request error.
                        if (rate.isNullOrEmpty()) {
                            onFailLive.postValue(Unit)
                        } else {
                            // Clearing before adding replaces the previous rates instead of
                            // appending to them.
                            listItems.clear()
                            listItems.addAll(rate)
                            // A missing result becomes 0, which highlights no row unless a rate
                            // has the number 0.
                            result = it.data?.rateInfo?.result ?: 0
                        }
                    }, {
                        onFailLive.postValue(Unit)
                    })
            )
        }
    }
}
