/*
 * Loads a video ad by building a request configuration from the given parameters, sending an
 * asynchronous OkHttp request and turning the listener callbacks into an RxJava Single. loadAd
 * chains the steps in a fixed order: fetchVastAd builds the config and waits for a subscriber
 * before sending anything, the result is saved in the repository under videoAdKey, and only then
 * is it mapped to a VideoAd. CoviVideoViewService later reads that saved value back with the same
 * key.
 */
package com.zenvitec.lib.covi.internal.covi.service

import com.zenvitec.lib.BuzzLog
import com.zenvitec.lib.covi.internal.covi.repository.VastAdRepository
import com.zenvitec.lib.covi.internal.domain.model.LoadVideoAdParams
import com.zenvitec.lib.covi.internal.domain.model.VideoAd
import com.zenvitec.lib.covi.internal.domain.service.VideoAdService
import io.reactivex.Single
import io.reactivex.SingleEmitter
import kr.co.dorlaro.coviad.CoviException
import kr.co.dorlaro.coviad.a
import kr.co.dorlaro.coviad.b
import kr.co.dorlaro.coviad.c
import kr.co.dorlaro.coviad.vast.model.e
import kr.co.dorlaro.coviad.vast.model.f
import okhttp3.Request

internal class CoviVideoAdService(
    private val repository: VastAdRepository
): VideoAdService {
    private val mapper: Mapper = Mapper()

    private val serverType: String = "prod"

    override fun loadAd(loadVideoAdParams: LoadVideoAdParams): Single<VideoAd> {
        // The save must complete before map runs, so a VideoAd is emitted only after the value is
        // stored; a failed fetch or save makes the whole Single fail.
        return fetchVastAd(loadVideoAdParams)
            .flatMap { vastAd -> saveVastAd(loadVideoAdParams, vastAd) }
            .map { vastAd -> toVideoAd(vastAd) }
    }

    private fun saveVastAd(loadVideoAdParams: LoadVideoAdParams, vastAd: e): Single<e> {
        return repository.save(loadVideoAdParams.videoAdKey, vastAd).andThen(Single.just(vastAd))
    }

    private fun toVideoAd(vastAd: e): VideoAd {
        return mapper.map(vastAd)
    }

    private fun fetchVastAd(loadVideoAdParams: LoadVideoAdParams): Single<e> {
        // Any value other than dev or prod falls back to dev; with the fixed "prod" value, type
        // stays "prod".
        val type = serverType.lowercase().trim().let { if (it == "dev" || it == "prod") it else "dev" }
        val pcode = loadVideoAdParams.pcode
        val category = loadVideoAdParams.category
        // Mapper only returns atp or ctp, so any other string would fall back to ctp.
        val playType = mapper.map(loadVideoAdParams.autoPlay).lowercase().trim().let { if (it == "atp" || it == "ctp") it else "ctp" }
        // A negative age is clamped to zero, so -3 becomes 0.
        val age = loadVideoAdParams.age.let { if (it >= 0) it else 0 }
        val gender = mapper.map(loadVideoAdParams.gender)
        val deviceID = loadVideoAdParams.adId
        val config =  a(type, pcode, category, "a", 2, age, gender, deviceID, playType)

        // Single.create runs requestVastAd only when the Single is subscribed to, and runs it
        // again for each subscription.
        return Single.create<e> {
            requestVastAd(config, it)
        }
    }

    private fun requestVastAd(config: a, emitter: SingleEmitter<e>) {
        val client = b(config)
        val listener = object : b.a {
            override fun onLoadSuccess(vastAd: e) {
                emitter.onSuccess(vastAd)
            }

            // The failure is logged in the form code: message and turned into a domain exception
            // by Mapper.
            override fun onLoadFailure(adError: f) {
                BuzzLog.e("CoviVideoAdServiceImpl", "${adError.a}: ${adError.b}")
                emitter.onError(mapper.map(adError))
            }
        }
        // The config endpoint depends on the server type; the VAST response is then requested by the callback
        val configUrl = when (client.a.a) {
            "dev" -> "https://covi-plat-vast.beta.dorlaro.co.kr/vast-cfg/config.covi"
            "prod" -> "https://vast-cfg.dorlaro.co.kr/vast/config.covi"
            else -> throw CoviException("type\uc5d0 \uc815\uc758\ub418\uc9c0 \uc54a\uc740 \uac12\uc744 \uc124\uc815\ud588\uc2b5\ub2c8\ub2e4.")
        }
        val request = Request.Builder()
            .url(configUrl + "?type=" + client.a.a + "&pcode=" + client.a.b)
            .build()
        // Any value other than dev selects the second endpoint.
        val vastUrl = if (client.a.a == "dev") "https://covi-plat-vast.beta.dorlaro.co.kr/vast/vast.covi"
            else "https://cnp-vast.dorlaro.co.kr/vast/vast.covi"
        client.b.newCall(request).enqueue(c(client, listener, vastUrl))
    }

    companion object
}
