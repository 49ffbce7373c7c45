/*
 * Fetches odds data for a game in two styles. getOdds enqueues a Retrofit Call and exposes the
 * result through LiveData, while getRecordOdds returns the service's Flowable directly. Neither
 * method sends the header data that the other repositories attach.
 */
package com.prinorio.network.repository

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.prinorio.network.APIClient
import com.prinorio.network.RetrofitService
import com.prinorio.ui.detail.oddsStatistics.recordOdds.RecordOddsResponse
import com.prinorio.ui.globalodd.model.RateInfoResponse

import io.reactivex.Flowable

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OddsRepository {
    private val TAG: String = OddsRepository::class.java.simpleName

    var service: RetrofitService = APIClient.getClient().create(RetrofitService::class.java)
    fun getOdds(seq: String, type: String, lang: String, gameNo: String) : LiveData<RateInfoResponse> {
        // The LiveData is returned before the request finishes, so observers see nothing until one
        // of the callbacks posts.
        val data = MutableLiveData<RateInfoResponse>()
        val param = HashMap<String, String>()

        param["os"] = "a"
        param["version"] = "6.3.38"
        param["lang"] = lang
        param["gmt"] = ""
        param["rate_type"] = type
        param["game_no"] = gameNo


        service.getOdds(
            seq,
            param
        ).enqueue(object : Callback<RateInfoResponse?> {
            override fun onResponse(call: Call<RateInfoResponse?>, response: Response<RateInfoResponse?>) {
                Log.i(TAG, "onResponse")
                // An unsuccessful HTTP response posts nothing, leaving observers without any
                // value. A network failure, handled below, posts null instead.
                if(response.isSuccessful) {
                    Log.e(TAG, response.body()?.message.toString())
                    // postValue may be called from any thread. Note that body() can itself be
                    // null, so observers can receive null here too.
                    data.postValue(response.body())
                }
            }
            override fun onFailure(call: Call<RateInfoResponse?>, t: Throwable) {
                Log.e(TAG, "onFailure")
                data.postValue(null)
            }
        })
        return data
    }
    /**
     * Unlike getOdds, this method leaves subscription, threading and error handling to the caller.
     */
    fun getRecordOdds(lang: String, gameNo: String, gameYear: String, gameRound: String) : Flowable<RecordOddsResponse> {
        val param = HashMap<String, String>()

        param["os"] = "a"
        param["version"] = "6.3.38"
        param["lang"] = lang
        param["game_year"] = gameYear
        param["game_round"] = gameRound

        return service.getRecordOdds(
            gameNo,
            param
        )
    }
}
